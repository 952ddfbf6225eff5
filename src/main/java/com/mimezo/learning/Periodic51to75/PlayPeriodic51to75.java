/*
 * Runs one round of a two-picture quiz: a question pairing an element with a use is shown and
 * spoken, the player taps one of two pictures, and Submit opens a win or loss dialog. onCreate
 * binds the views, the text-to-speech engine and the connectivity receiver, then
 * initRandomQuestion picks a question, places the matching picture and one distractor, and
 * installs tap handlers that decide what Submit will do. A win adds 10 to the stored scores and
 * can lead through badge, reward-video and no-internet dialogs to PlayPeriodic51to75SecondLevel,
 * while a loss raises a stored count and offers replay or menu. The isConnected field, seeded by
 * checkConnection and refreshed by onNetworkConnectionChanged, decides whether the no-internet
 * dialog shows a loading delay.
 */
package com.mimezo.learning.Periodic51to75;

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
 * Acts as its own TextToSpeech init listener, so onInit is called once the engine is ready. It is
 * also the connectivity listener, so onNetworkConnectionChanged keeps the isConnected field
 * current.
 */
public class PlayPeriodic51to75 extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * The twelve badge views are reassigned each time a winner or badge dialog is inflated. They
     * always point at the most recently built dialog, and showBrainSkillSuperBadges changes the
     * visibility of those views.
     */
    ImageView firstimageView, secondimageView, pause_button, replay_button, brainskillBadges1, brainskillBadges2
            , brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    TextView textView, timeCounter, pause, scoreCounter, score, submit, text_replay;
    private TextToSpeech tts;
    GifImageView gifImageView, gifImageView1;
    /**
     * Counts losses submitted in this activity instance and is added on top of the stored count.
     * recreate() builds a new instance, so Replay starts it again at 0.
     */
    int cou = 0;
    String PlayReptilesFirstLevel;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    boolean isConnected;
    Handler handler, initCounterHandler;
    /**
     * Prefix joined to a QuestionKey entry to form the spoken question.
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i here describes the picture at index i there, and
     * both arrays hold 10 entries. An entry added to one array must be added at the same index in
     * the other, or the "correct" picture will not match the question, or indexing will go out of
     * bounds.
     */
    String[] QuestionKey = {
            "Antimony in Car Batteries",
            "Tellurium in Tyres",
            "Iodine in DisInfectants",
            "Xenon in High Intensity Lights",
            "Caesium in Atomic Clocks",
            "Barium in X-Rays",
            "Hafnium in Submarines",
            "Tantalum in Cell Phones",
            "Tungsten in Bulb Filaments",
            "Rhenium in Camera Flashlights"
    };
    Runnable initCounterRunnable;
    /**
     * The distractor loop in initRandomQuestion redraws until it gets an index different from the
     * question's, so this array needs at least two entries or that loop never ends.
     */
    int[] playendangeredImages = {

            R.drawable.antimony_in_car_batteries,
            R.drawable.tellurium_in_tyres,
            R.drawable.iodine_indisinfectants,
            R.drawable.xenon_in_high_intensity_lights,
            R.drawable.caesium_in_alarm_clocks,
            R.drawable.barium_in_xrays,
            R.drawable.hafnium_in_submarines,
            R.drawable.tantalum_in_cell_phones,
            R.drawable.tungsten_in_bulb_filaments,
            R.drawable.rhenium_in_camera_flashlights,
    };
    /**
     * Two on-screen picture slots, filled in onCreate. initRandomQuestion shuffles which slot gets
     * the correct picture by drawing indices into this array.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android throws if a window
        // feature is requested after the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the window has no action bar. The catch lets
        // onCreate carry on in that case instead of crashing.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        // Created once and made non-cancelable here. showinternetPopup later shows it for three
        // seconds before moving on.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds the isConnected field before any connectivity broadcast arrives, so
        // showinternetPopup has a value even if the network never changes.
        checkConnection();

        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null
                && activeNetwork.isConnected();
        firebase_Analytics(1,PlayReptilesFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // These two slots must be filled before initRandomQuestion runs, because it indexes
        // imageViews to place the pictures.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // One Roboto Black typeface loaded from the assets folder is used for both the question
        // text and the Submit label.
        final Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        textView.setTypeface(tf);


        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(tf);


        // Binds the pause button and the score header. The pause dialog becomes reachable from
        // this point.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Engine start-up is asynchronous and ends in onInit. The question is spoken three seconds
        // later, which gives the engine time to become ready before the first speak call.
        tts = new TextToSpeech(this, this);


        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay only re-speaks the current question. It does nothing while the label is
                // empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it uses textView, submit, replay_button, the gif views and imageViews,
        // all bound above.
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
     * Sets up one question. It picks a question index, shows and speaks the text after a delay,
     * puts the matching picture in a random slot and a different picture in the other, and gives
     * each slot a tap handler. Whichever slot is tapped last decides whether Submit leads to the
     * win path or the loss path.
     */
    private void initRandomQuestion() {


        Random random = new Random();
        // A value from 0 to 9. The same index later selects the correct picture, which keeps
        // question and picture paired.
        int QuestionRandomNumber = random.nextInt(QuestionKey.length);
        String KeyStatement = QuestionKey[QuestionRandomNumber];

        // For example, index 5 gives "Which one shows Barium in X-Rays" and the barium picture.
        final String fullQuestion = question + KeyStatement;
        // After 3000 ms on the UI thread, the replay button appears and the question is set and
        // spoken. Submit is made visible here only if a tick overlay is already showing, which
        // happens when the player tapped a picture during the wait.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);

                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                }
            }

        }, 3000);

        // Place the correct and the wrong image at two different positions
        Random randomImagePosition = new Random();
        int randomFirst, randomsecond;
        // With two slots, the two draws differ only when one is 0 and the other is 1, so each try
        // succeeds with probability one half. The result is a random order: either the first or
        // the second slot holds the correct picture.
        do {
            randomFirst = randomImagePosition.nextInt(imageViews.length);
            randomsecond = randomImagePosition.nextInt(imageViews.length);
        } while (randomFirst == randomsecond);
        final ImageView img1 = imageViews[randomFirst];
        final ImageView img2 = imageViews[randomsecond];


        // img1 always receives the picture that matches the question, and its tag marks it as the
        // correct choice.
        img1.setImageResource(playendangeredImages[QuestionRandomNumber]);
        img1.setTag("correct");
        int randomImage;
        // Redraws until the distractor differs from the question's picture. For example, if the
        // question index is 3 and the draw gives 3, it draws again, so the two slots never show
        // the same picture.
        do {
            randomImage = random.nextInt(playendangeredImages.length);
        } while (QuestionRandomNumber == randomImage);
        img2.setImageResource(playendangeredImages[randomImage]);
        img2.setTag("incorrect");

        // A tap only marks a selection: the tick animation appears over the tapped slot whether or
        // not that slot is correct. The real outcome is fixed by the listener that this tap
        // attaches to Submit.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // View equality here is identity, so this tells which on-screen slot img1 occupies
                // and therefore which overlay to show, while the other overlay is hidden.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // img1's tag is always set from this same string literal, and Java shares
                // identical literals, so this reference comparison holds and Submit is bound to
                // the win path.
                if (img1.getTag() == "correct") {

                    // This replaces any Submit listener set by an earlier tap. For example,
                    // tapping the wrong picture and then the right one leaves Submit on the win
                    // path.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the stored loss count to 0.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }

                // Keeps Submit hidden while the question label is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the img1 handler for the distractor: the tick shows over its slot, and Submit is
        // rebound to the loss path.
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
                        public void onClick(View view) {
                            showLooserResult();
                            // Example: with a stored count of 4 and cou at 0, cou becomes 1 and
                            // the stored count becomes 5.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(cou + sharedPreferencesManegar.getCount());

                            int j = sharedPreferencesManegar.getCount();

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
     * All speech goes through here at 0.6 times the normal rate. QUEUE_FLUSH drops whatever is
     * being spoken or queued, so each call replaces the previous speech, and speakOut("") is used
     * elsewhere to silence a prompt.
     */
    private void speakOut(String StringToSpeak) {
        tts.setSpeechRate(0.6f);
        tts.speak(StringToSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Stopping and shutting down the engine releases its resources when the activity goes away.
     * The null check covers a destroy that happens before the engine was created.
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

    @Override
    public void onInit(int status) {
        // Only after a successful init is the language set to US English. If language data is
        // missing or the language is unsupported, an error is logged.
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
     * Binds the pause button and the header labels and gives them the shared typeface. The score
     * label shows the fixed text "10" and does not read ScoreManager.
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
     * Builds the pause menu from a custom layout. Because it is made non-cancelable, only Resume,
     * Restart, Menu or How to Play closes it.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic51to75.this);
        LayoutInflater dialog = LayoutInflater.from(PlayPeriodic51to75.this);
        final View customDialogView = dialog.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) customDialogView.findViewById(R.id.resume);
        TextView restart = (TextView) customDialogView.findViewById(R.id.restart);
        TextView menu = (TextView) customDialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) customDialogView.findViewById(R.id.how_to_play);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) customDialogView.findViewById(R.id.pause);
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

        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Restart ends this round and opens the Periodic51to75 activity.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPeriodic51to75.this, Periodic51to75.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();

            }
        });

        // How to Play closes the pause menu first, so only the help dialog stays on screen.
        how_to_play.setOnClickListener(new View.OnClickListener() {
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
     * Shows the rules and purpose texts from string resources. Unlike the other dialogs it keeps
     * the default cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic51to75.this);
        LayoutInflater dialog = LayoutInflater.from(PlayPeriodic51to75.this);
        final View customDialogView = dialog.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = customDialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = customDialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = customDialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = customDialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);
        builder.setView(customDialogView);
        TextView ok = customDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);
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
     * Adds 10 to both stored scores before building the dialog, so the badge row and the Next
     * branching below both see the new total. For example, a stored science score of 40 becomes
     * 50, which shows one badge and sends Next to showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsPeriodic51to75(scoreManager.setScienceSkillsPeriodic51to75() + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic51to75.this);
        LayoutInflater dialog = LayoutInflater.from(PlayPeriodic51to75.this);
        final View customDialogView = dialog.inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) customDialogView.findViewById(R.id.replay_Text);
        TextView next_text = (TextView) customDialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) customDialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) customDialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) customDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) customDialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        final Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(tf);
        next_text.setTypeface(tf);
        menu_text.setTypeface(tf);

        TextView Score_text = (TextView) customDialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) customDialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) customDialogView.findViewById(R.id.badges);
        TextView goodjob = (TextView) customDialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Because of QUEUE_FLUSH, this replaces any question speech still playing.
        speakOut("Good Job");
        goodjob.setTypeface(tf);

        // The badge fields now refer to this dialog's views, which is what
        // showBrainSkillSuperBadges relies on.
        brainskillBadgesParent = (LinearLayout) customDialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_7);

        brainskillBadges8 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_12);

        // The score read here already includes this round's 10 points. For example, 120 shows two
        // badges.
        int score = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(score);

        Score_text.setText("Score");
        // Shows the points earned in this round, not the stored total.
        score_counter.setText("10");
        badges.setText("Badges");


        Score_text.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);

        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() rebuilds the activity, which gives a new random question and resets
                // cou and the Submit listener.
                recreate();
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read again when Next is tapped. Each win adds 10, so a total that started at a
                // multiple of 10 reaches a multiple of 50 on every fifth win.
                int scienceSkillScore = scoreManager.getScienceSkillScore();
                int BadgesTotalcount = sharedPreferencesManegar.getRewardCount();
                // The twelve milestones, 50 through 600 in steps of 50, go to the badge dialog
                // instead of the next level.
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

                } else {
                    // Every total that is not a milestone ends at the next level, and this
                    // activity is finished. For example, 610 gives rewardPoint 10 and modulusPoint
                    // 10, 620 gives modulusPoint 0, and 70 fails the over-600 test, yet all three
                    // reach jumpToNextLevel.
                    if (BadgesTotalcount < 12) {
                        if (scienceSkillScore > 600) {
                            int rewardPoint = scienceSkillScore - 600;
                            int modulusPoint = rewardPoint % 20;
                            if (modulusPoint == 0) {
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

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu finishes the activity first; the dismiss call that follows still
                // closes this dialog.
                jumpToMenu();
                alert.dismiss();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reached only from the winner dialog at a milestone total of 50 to 600. It shows the earned
     * badges, speaks a message matched to the total, and sends Next to the reward-video prompt
     * when the total is 600 or less.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic51to75.this);
        LayoutInflater dialog = LayoutInflater.from(PlayPeriodic51to75.this);
        final View customDialogView = dialog.inflate(R.layout.badges, null);


        TextView next_text = (TextView) customDialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) customDialogView.findViewById(R.id.menu_Text);

        LinearLayout next_parent = (LinearLayout) customDialogView.findViewById(R.id.next_Parent);

        LinearLayout menu_parent = (LinearLayout) customDialogView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");
        final Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) customDialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) customDialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(tf);

        // This container is local to the dialog, while the brainskillBadgesParent field still
        // holds the winner dialog's row. Because this dialog only appears at totals of 50 or more,
        // the under-50 branch that uses that field is not taken from here.
        final RelativeLayout Badges_Parent = (RelativeLayout) customDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) customDialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(score);

        badges.setText("Badges");
        // Chooses the headline and spoken text. For example, 350 shows "Terrific!" and says 7
        // badges, which matches the 350 / 50 = 7 badges made visible above.
        int sco = scoreManager.getScienceSkillScore();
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
        next_text.setTypeface(tf);
        menu_text.setTypeface(tf);


        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();
        // The network state is read once, when the dialog is built, and the Next handler uses this
        // snapshot rather than the state at tap time.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // Scores up to 600 lead to the reward-video prompt. Above 600, Next moves straight
                // to the next level, online or offline.
                if (sco <= 600) {
                    showRewardVideos();
                } else {



                    if (netInfo != null) {
                        if (netInfo.isConnected()) {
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

        // Leaves for the dashboard and closes the dialog.
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows a super-badge dialog with a fixed image and spoken praise. Next moves to the next
     * level and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic51to75.this);
        LayoutInflater dialog = LayoutInflater.from(PlayPeriodic51to75.this);
        final View customDialogView = dialog.inflate(R.layout.custompopup, null);


        TextView next_text = (TextView) customDialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) customDialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) customDialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = (LinearLayout) customDialogView.findViewById(R.id.next_Parent);

        LinearLayout menu_parent = (LinearLayout) customDialogView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) customDialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) customDialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(tf);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");


        superbadge.setText("Super Badge");
        superbadge.setTypeface(tf);
        next_text.setTypeface(tf);
        menu_text.setTypeface(tf);


        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        int score1 = new ScoreManager(PlayPeriodic51to75.this).getScienceSkillScore();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();
                jumpToNextLevel();


            }
        });


        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge. The remaining points are 600 minus the
     * score, and the videos are 13 minus score / 50, so 50 gives 550 points and 12 videos and 600
     * gives 1 video. A score that is not a multiple of 50 from 50 to 600 speaks nothing.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic51to75.this);
        LayoutInflater dialog = LayoutInflater.from(PlayPeriodic51to75.this);
        final View customDialogView = dialog.inflate(R.layout.rewardsvideosok, null);


        TextView next_text = (TextView) customDialogView.findViewById(R.id.next_Text);

        LinearLayout next_parent = (LinearLayout) customDialogView.findViewById(R.id.next_Parent);

        next_text.setText("Ok");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(tf);


        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayPeriodic51to75.this);
        int score = scoreManager.getScienceSkillScore();

        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");

        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured when the dialog is built; the Ok handler reads this snapshot.
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Flushes the speech queue so the prompt stops when the dialog closes.
                speakOut("");

                // With an active, connected network Ok goes straight to the next level. With no
                // network info, or a network that is not connected, the no-internet popup is shown
                // instead.
                if (netInfo != null) {
                    if (netInfo.isConnected()) {
                         jumpToNextLevel();
                    } else {
                         showinternetPopup();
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
     * Shows and speaks the no-internet message. Ok always ends at the next level.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic51to75.this);
        LayoutInflater dialog = LayoutInflater.from(PlayPeriodic51to75.this);
        final View customDialogView = dialog.inflate(R.layout.internetpopup, null);


        TextView next_activity = (TextView) customDialogView.findViewById(R.id.next_activity);
        TextView ok = (TextView) customDialogView.findViewById(R.id.internet);
        LinearLayout next_parent = (LinearLayout) customDialogView.findViewById(R.id.next_Parent);


        next_activity.setText("Ok");
        ok.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(tf);
        ok.setTypeface(tf);


        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");

                // Uses the live isConnected field kept by the connectivity callbacks, not the
                // snapshot taken above. When connected, a three-second loading dialog runs before
                // the next level; otherwise the next level opens at once.
                if (isConnected) {
                    // The dialog is shown first and then given its message. Both happen before the
                    // delayed runnable cancels it three seconds later.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
     * Makes the first score / 50 badges visible, capped at 12. For example, 275 shows 5 and 640
     * shows 12. Badges are only ever made visible here, never hidden, so the starting visibility
     * of each badge comes from the freshly inflated dialog layout.
     */
    private void showBrainSkillSuperBadges(int score1) {
        if (score1 < 50) {
            // Below 50, the whole row referenced by the brainskillBadgesParent field is hidden
            // instead of showing individual badges.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score1 >= 50 && score1 < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (score1 >= 100 && score1 < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (score1 >= 150 && score1 < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (score1 >= 200 && score1 < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (score1 >= 250 && score1 < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (score1 >= 300 && score1 < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score1 >= 350 && score1 < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (score1 >= 400 && score1 < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (score1 >= 450 && score1 < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (score1 >= 500 && score1 < 550) {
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
        } else if (score1 >= 550 && score1 < 600) {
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
        } else if (score1 >= 600) {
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
     * Finishes this round, then opens the dashboard. FLAG_ACTIVITY_CLEAR_TOP closes any activities
     * above an existing GameDashboard in the task, and NEW_TASK allows the start to happen from
     * this context.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayPeriodic51to75.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Builds the loss dialog. The round score shows as "0" and "Try Again!" is spoken. The stored
     * score is left unchanged, because the loss count was already raised by the Submit handler.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic51to75.this);
        LayoutInflater dialog = LayoutInflater.from(PlayPeriodic51to75.this);
        final View customDialogView = dialog.inflate(R.layout.looser_layout, null);


        TextView replay = (TextView) customDialogView.findViewById(R.id.replay_Text);
        TextView menu_text = customDialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) customDialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) customDialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu_text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(tf);
        TextView Score_text = customDialogView.findViewById(R.id.score);
        TextView score_counter = customDialogView.findViewById(R.id.score_counter);
        TextView badges = customDialogView.findViewById(R.id.badges);
        TextView tryagain = customDialogView.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(tf);

        Score_text.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");

        Score_text.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);
        menu_text.setTypeface(tf);


        builder.setView(customDialogView);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Replay rebuilds the activity for a fresh question, and the rebuilt instance
                // starts with cou at 0.
                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * The next level is started before this activity finishes, so pressing back from there does
     * not return to this round.
     */
    private void jumpToNextLevel() {

        Intent intent = new Intent(PlayPeriodic51to75.this, PlayPeriodic51to75SecondLevel.class);
        startActivity(intent);
        finish();

    }

    void firebase_Analytics(int LevelNum, String Activity) {
       Bundle params = new Bundle();
    }

    //show images based on your score
    private void showBrainSkillBadges(int score1) {
        if (score1 < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score1 >= 50 && score1 < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (score1 >= 100 && score1 < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (score1 >= 150 && score1 < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (score1 >= 200 && score1 < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (score1 >= 250 && score1 < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (score1 >= 300 && score1 < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score1 >= 350) {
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
     * A one-time read through ConnectivityReceiver. After this point, onNetworkConnectionChanged
     * keeps the field current.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayPeriodic51to75.this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener registered in onResume. It updates the field that
        // showinternetPopup reads when Ok is tapped.
        this.isConnected = isConnected;

    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts. On API 23 only the second
     * block runs; from API 24 on both conditions hold, and registerReceiver is called in each
     * block.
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
