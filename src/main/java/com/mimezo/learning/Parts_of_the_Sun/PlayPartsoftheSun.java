/*
 * Runs a one-question picture quiz on the parts of the Sun: it names one part, reads the question
 * aloud through TextToSpeech, and shows the matching picture and one other picture in the two
 * image slots in random order. Tapping a picture puts a tick over it and decides what the submit
 * button will do, so the last tap before submit is the answer that counts. A correct submit adds
 * 10 to two ScoreManager totals and resets the SharedPreferencesManegar count, while a wrong one
 * raises that count. From the win dialog, Next goes straight to PlayPartsoftheSunSecondLevel, or,
 * when the score has just reached a multiple of 50 up to 600, passes first through the badge
 * dialog, the reward-video prompt and possibly the internet popup. The field isConnected is kept
 * current by the connectivity callback and is read only by the internet popup.
 */
package com.mimezo.learning.Parts_of_the_Sun;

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
 * Implements OnInitListener so the TextToSpeech engine created in onCreate can report when it is
 * ready, and ConnectivityReceiverListener so onResume can register this screen for network
 * changes.
 */
public class PlayPartsoftheSun extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    TextView textView, text_replay, submit;
    private TextToSpeech tts;
    ImageView replay_button;
    GifImageView gifImageView, gifImageView1;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Counts wrong submissions made in this activity instance; recreate() and restart build a new
     * instance, so it starts again from 0.
     */
    int cou = 0;
    ImageView firstimageView, secondimageView, pause_button;
    /**
     * Question prefix; the chosen QuestionKey entry is appended to it, giving for example "Which
     * one shows Corona".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the same index selects the part's name and its picture, so
     * both arrays must keep the same order and the same length.
     */
    String QuestionKey[] = {"Chromosphere", "Convection", "Core", "Corona", "Photosphere", "Radiative"};
    /**
     * Pictures matching QuestionKey by index; index 2 gives "Core" and R.drawable.core.
     */
    int playendangeredImages[] = {R.drawable.chromosphere, R.drawable.convection,
            R.drawable.core, R.drawable.corona, R.drawable.photosphere, R.drawable.radiative};

    /**
     * The two answer slots: index 0 is firstimageView and index 1 is secondimageView, paired with
     * gifImageView and gifImageView1 for the tick.
     */
    ImageView imageViews[] = new ImageView[2];
    TextView pause, scoreCounter, score;
    TextView timeCounter;
    int count = 0;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;


    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;

    private BroadcastReceiver mNetworkReceiver;
    boolean alreadyWin = false;
    /**
     * isConnected is seeded by checkConnection in onCreate, updated by onNetworkConnectionChanged,
     * and read when the internet popup's Ok is tapped.
     */
    boolean alreadyLoss = false, isConnected;
    /**
     * Set non-cancelable in onCreate so the 3-second loading wait in showinternetPopup cannot be
     * dismissed by the user.
     */
    ProgressDialog progressDialog;

    String PlayMammalsFirstLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // If no support action bar is present the call throws; the catch prints the trace and lets
        // onCreate continue.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        firebase_Analytics(1, PlayMammalsFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);


        // The receiver is created before registerNetworkBroadcastForNougat, which registers it;
        // checkConnection sets the first value of isConnected before any callback arrives.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo internet = connMgr.getActiveNetworkInfo();
        if (internet != null) {
            boolean isConnected = internet.isConnected();
        }

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);

        // Collecting both slots in an array lets initRandomQuestion pick the correct slot by
        // random index instead of always using the first one.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;


        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Roboto-Black is loaded from the app's assets; the same font is loaded again in each
        // dialog builder below.
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(robotoBlack);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(robotoBlack);


        // Wires the header (pause button, score labels) before the question is chosen.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine starts up asynchronously and reports to onInit; the first question is spoken
        // only after the 3000 ms delay in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The question text stays empty until the delayed runnable sets it, so a replay
                // tap during the first 3 seconds speaks nothing.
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
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Picks one part at random, shows its picture and one other picture in random slots, and
     * attaches tap handlers that tag each slot as correct or incorrect. Example: rnd = 3 gives
     * "Which one shows Corona"; if rnd1 = 1, the corona picture goes into the second slot, the
     * first slot gets any picture except index 3, and submit ends in a win only if the second slot
     * was tapped last.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // rnd is an index into both parallel arrays and stays in the range 0 to 5.
        int rnd = random.nextInt(QuestionKey.length);
        String randomQustionKey = QuestionKey[rnd];
        String fullQuestion = question + randomQustionKey;
        // The question text, the replay button and the speech all appear 3000 ms after setup,
        // posted on the text view's message queue.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is revealed here only if a tick is already showing when the delay ends,
                // so an answer tapped within the first 3 seconds gets its submit button at that
                // moment.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }


            }
        }, 3000);


        // With two slots the loop can only end with (0,1) or (1,0); each pass has a 1 in 2 chance
        // of a repeat, so about two passes are needed on average.
        Random randomToPickImages = new Random();
        int rnd1 = -1, rnd2 = -1;
        do {
            rnd1 = randomToPickImages.nextInt(imageViews.length);
            rnd2 = randomToPickImages.nextInt(imageViews.length);
        } while (rnd1 == rnd2);

        final ImageView img1 = imageViews[rnd1];
        final ImageView img2 = imageViews[rnd2];

        // The slot at rnd1 gets the picture that matches the question and is tagged "correct".
        img1.setImageResource(playendangeredImages[rnd]);
        img1.setTag("correct");
        int rnd4 = -1;
        // Draws from the six pictures until one differs from the question's, so the two slots
        // never show the same picture; each pass fails with a 1 in 6 chance.
        do {
            rnd4 = random.nextInt(playendangeredImages.length);
        } while (rnd == rnd4);
        img2.setImageResource(playendangeredImages[rnd4]);
        img2.setTag("incorrect");


        // Whichever slot holds the correct picture, the tick is drawn over that slot, not over a
        // fixed view.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // firstimageView is paired with gifImageView and secondimageView with
                // gifImageView1; showing one tick hides the other, so only one slot is marked at a
                // time.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);


                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // Compares references, which matches because setTag above stored this very string
                // literal. The call replaces any listener set by an earlier tap, so a later tap on
                // the other slot changes the outcome of submit.
                if (img1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0, while a loss adds to it.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                // Submit is hidden whenever the question text is GONE, which this class never
                // sets, so in practice the line has no effect on submit here.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });


        // Mirror of the img1 handler: it puts the same tick over the distractor's slot and sets
        // submit to end in a loss.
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
                // Same reference comparison as above, against the "incorrect" literal set by
                // setTag.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();


                            // The stored count grows by the running value of cou, not by 1:
                            // starting from 0, a first wrong submit stores 1, and a second one in
                            // the same instance would store 1 + 2 = 3.
                            cou += 1;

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
     * Speaks at 0.6 times normal speed. QUEUE_FLUSH drops anything still being spoken, so each
     * call cuts off the one before it, and speakOut("") is used below to silence speech.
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
     * Sets up the header labels and the pause button. The score counter text is the fixed string
     * "10", not a stored score.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });


    }

    /**
     * Builds the pause dialog. Because it is not cancelable, back or an outside tap cannot close
     * it, so one of the four options must be chosen.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayPartsoftheSun.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPartsoftheSun.this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(robotoBlack);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(robotoBlack);
        restart.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);
        how_to_play.setTypeface(robotoBlack);


        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this screen and starts PartsoftheSun instead of recreating this
                // activity.
                alert.dismiss();
                finish();
                Intent in = new Intent(PlayPartsoftheSun.this, PartsoftheSun.class);
                startActivity(in);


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
                // The pause dialog is dismissed before the how-to-play dialog opens, and the
                // how-to-play Ok only closes itself, so the quiz resumes behind it.
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the instructions and reasons from string resources. No setCancelable(false) call is
     * made here, so the dialog keeps AlertDialog's default of being cancelable by back or an
     * outside tap.
     */
    private void showHowToPlay() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayPartsoftheSun.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPartsoftheSun.this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));


        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(robotoBlack);
        how_to_play_content.setTypeface(robotoBlack);
        why_to_play.setTypeface(robotoBlack);
        why_to_play_content.setTypeface(robotoBlack);


        alertDialogBuilder.setView(view);


        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoBlack);


        final AlertDialog alert = alertDialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();


    }

    /**
     * Records a win and shows the result dialog. Both stored totals are read, raised by 10 and
     * written back before the dialog is built, so the badge display and the Next logic below
     * already see the new score. Example: a science score of 40 becomes 50, one badge shows, and
     * Next opens showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int earnedScoreCount = scoreManager.getScienceSkillScore();

        earnedScoreCount = earnedScoreCount + 10;

        scoreManager.updateScienceSkillScore(earnedScoreCount);

        // The getter here is named setScienceSkillsPartsoftheSun, but its return value is used as
        // the current total, which is then raised by 10 and saved with
        // updateScienceSkillsPartsoftheSun.
        int scienceSkillsPartsoftheSun = scoreManager.setScienceSkillsPartsoftheSun();
        int scienceSkillsPartsoftheSunScore = scienceSkillsPartsoftheSun + 10;
        scoreManager.updateScienceSkillsPartsoftheSun(scienceSkillsPartsoftheSunScore);


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayPartsoftheSun.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPartsoftheSun.this);
        View view = inflater.inflate(R.layout.winner_layout, null);

        TextView replayText = (TextView) view.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(robotoBlack);
        nextText.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView scoreCounter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView audio_winnertext = (TextView) view.findViewById(R.id.goodjob);
        audio_winnertext.setText("Good Job");
        // Speaks the result while the dialog is being built; later speakOut calls flush it.
        speakOut("Good Job");
        audio_winnertext.setTypeface(robotoBlack);

        // The badge fields point into this dialog's view, and showBrainSkillSuperBadges below acts
        // on whatever views these fields hold at the time it is called, so the assignments must
        // come first.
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
        // Shows one badge per full 50 points, up to 12; a score of 130 shows two.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        score.setText("Score");
        // The dialog always shows "10" as the points earned for this round.
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);
        alertDialogBuilder.setView(view);
        AlertDialog alert = alertDialogBuilder.create();
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() builds a fresh instance of this activity, which clears the ticks, the
                // submit listener and cou, and picks a new question.
                PlayPartsoftheSun.this.recreate();

            }
        });
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo internet = connMgr.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is read at tap time, after the +10 from this win has been saved; j is the
                // reward count kept in SharedPreferencesManegar.
                int i = scoreManager.getScienceSkillScore();
                int j = sharedPreferencesManegar.getRewardCount();


                // Every 50 points up to 600 earns a badge
                if (i == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 600) {
                    alert.dismiss();
                    showBadges();

                } else if (j >= 12) {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                } else if (i > 600) {
                    // The remainder test splits scores above 600 into two arms, but both arms do
                    // the same thing; for example, 620 and 610 both go to the next level.
                    int a = i - 600;
                    if (a % 20 == 0) {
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
            }

        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this activity first; the dialog is dismissed afterwards.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shown when the science score lands exactly on a multiple of 50 from 50 to 600. It shows the
     * earned badges, speaks a message naming the badge count, and routes Next either to the next
     * level or to the reward-video prompt.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayPartsoftheSun.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPartsoftheSun.this);
        View view = inflater.inflate(R.layout.badges, null);


        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu = (LinearLayout) view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = (TextView) view.findViewById(R.id.badge);
        TextView audio_winnertext = (TextView) view.findViewById(R.id.goodjob);
        audio_winnertext.setText("Good Job");


        speakOut("Good Job");

        audio_winnertext.setTypeface(robotoBlack);

        // This local hides the field of the same name, so the below-50 branch of
        // showBrainSkillSuperBadges would act on the parent left in the field by showWinnerResult,
        // not on this view.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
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

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badges.setText("Badges");

        // sco is read once here and captured by the Next handler, so later score changes do not
        // affect where Next leads.
        int sco = scoreManager.getScienceSkillScore();

        // Only exact multiples of 50 get a badge message, and the badge number is sco / 50; for
        // example, 350 gives "7". Any other score falls through to the plain "Good Job".
        if (sco == 50) {
            audio_winnertext.setText("Terrific!");

            speakOut("Terrific you have earned 1 Badge.");

        } else if (sco == 100) {
            audio_winnertext.setText("Excellent!");

            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            audio_winnertext.setText("Well done!");

            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            audio_winnertext.setText("Amazing!");

            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            audio_winnertext.setText("Brilliant!");

            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            audio_winnertext.setText("Awesome!");

            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            audio_winnertext.setText("Terrific!");

            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400) {
            audio_winnertext.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (sco == 450) {
            audio_winnertext.setText("Well done!");

            speakOut("Well done you have earned 9 Badges.");

        } else if (sco == 500) {
            audio_winnertext.setText("Amazing!");

            speakOut("Amazing you have earned 10 Badges.");

        } else if (sco == 550) {
            audio_winnertext.setText("Brilliant!");

            speakOut("Brilliant you have earned 11 Badges.");

        } else if (sco == 600) {
            audio_winnertext.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            audio_winnertext.setText("Good Job!");
            speakOut("Good Job");
        }


        badges.setTypeface(robotoBlack);
        nextText.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);
        alertDialogBuilder.setView(view);
        AlertDialog alert = alertDialogBuilder.create();
        // A snapshot of the active network, taken when the dialog is built; the Next handler below
        // tests it only above 600, and every branch there opens the next level.
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo internet = connMgr.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Above 600, the next level opens, online or offline. At 600 or below, the reward
                // video prompt is shown instead.
                if (sco > 600) {
                    if (internet != null) {
                        if (!internet.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    } else {
                        jumpToNextLevel();
                    }

                } else {
                    showRewardVideos();

                }

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super badge picture, speaks the super badge message, and offers Next (next level)
     * or Menu. The score read here is not used by either handler.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayPartsoftheSun.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPartsoftheSun.this);
        View view = inflater.inflate(R.layout.custompopup, null);


        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);
        ImageView super_badges = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu = (LinearLayout) view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadges = (TextView) view.findViewById(R.id.superbadge);
        TextView audio_superbadges = (TextView) view.findViewById(R.id.goodjob);
        audio_superbadges.setTypeface(robotoBlack);
        super_badges.setImageResource(R.drawable.superbadgescience);
        audio_superbadges.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadges.setText("Super Badge");
        superbadges.setTypeface(robotoBlack);
        nextText.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);
        alertDialogBuilder.setView(view);
        AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo internet = connMgr.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int i = scoreManager.getScienceSkillScore();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();

            }

        });

        menu.setOnClickListener(new View.OnClickListener() {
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
     * Prompts the player about the remaining steps toward the super badge, then leads on to the
     * next level. The spoken numbers follow from the score i: points still needed are 600 - i, and
     * videos still needed are 13 - i / 50. For example, i = 200 gives 400 points and 9 videos. Any
     * score that is not a multiple of 50 from 50 to 600 gets no speech.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayPartsoftheSun.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPartsoftheSun.this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);


        TextView nextText = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next = (LinearLayout) view.findViewById(R.id.next_Parent);
        nextText.setText("Ok");

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(robotoBlack);
        alertDialogBuilder.setView(view);
        AlertDialog alert = alertDialogBuilder.create();


        ScoreManager scoreManager = new ScoreManager(this);
        int i = scoreManager.getScienceSkillScore();
        if (i == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (i == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (i == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (i == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (i == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (i == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (i == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (i == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (i == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (i == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (i == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (i == 600) {
            // At 600 no more points are needed, so only the single remaining video is mentioned.
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo internet = connMgr.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string flushes the queue and stops the prompt before the next
                // screen appears.
                speakOut("");
                // The network snapshot was taken when the dialog was built, not at the tap. Only a
                // missing or disconnected network leads on to the internet popup; a connected one
                // goes straight to the next level.
                if (internet != null) {
                    if (!internet.isConnected()) {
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
     * Tells the player about the internet requirement, then always ends at the next level. The
     * only difference is a 3-second loading dialog when the isConnected field says a network is
     * up.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayPartsoftheSun.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPartsoftheSun.this);
        View view = inflater.inflate(R.layout.internetpopup, null);


        TextView nextActivity = (TextView) view.findViewById(R.id.next_activity);
        TextView internet = (TextView) view.findViewById(R.id.internet);
        LinearLayout next = (LinearLayout) view.findViewById(R.id.next_Parent);
        nextActivity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        nextActivity.setTypeface(robotoBlack);
        internet.setTypeface(robotoBlack);

        alertDialogBuilder.setView(view);
        AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo internetCheck = connMgr.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");

                // Uses the isConnected field as it stands at tap time, kept current by
                // onNetworkConnectionChanged, not the network snapshot taken when the dialog was
                // built.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // After 3000 ms the loading dialog is cancelled and the next level opens;
                    // handler holds the Handler so the delayed post runs on this thread's looper.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3 * 1000);


                } else {

                    jumpToNextLevel();
                }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Reveals the first N badge views, where N is brainSkillScore / 50 capped at 12; for example,
     * 275 shows badges 1 to 5, and 640 shows all 12. Below 50 the badge parent in the field is
     * made invisible. The method only ever sets views to VISIBLE and never hides individual
     * badges, and it acts on whatever views the badge fields last pointed to.
     */
    private void showBrainSkillSuperBadges(int brainSkillScore) {
        if (brainSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((brainSkillScore >= 50) && (brainSkillScore < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 100) && (brainSkillScore < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 150) && (brainSkillScore < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 200) && (brainSkillScore < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 250) && (brainSkillScore < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 300) && (brainSkillScore < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 350) && (brainSkillScore < 400)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 400) && (brainSkillScore < 450)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 450) && (brainSkillScore < 500)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 500) && (brainSkillScore < 550)) {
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

        } else if ((brainSkillScore >= 550) && (brainSkillScore < 600)) {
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

        } else if ((brainSkillScore >= 600)) {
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
     * Finishes this screen and opens GameDashboard. CLEAR_TOP clears activities above an existing
     * dashboard in the task, and NEW_TASK is set alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayPartsoftheSun.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Records a loss and shows the result dialog with a score of "0". Replay recreates this
     * activity with a new question, and Menu goes to the dashboard. Because the dialog is not
     * cancelable, the player must choose one of the two.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayPartsoftheSun.this);

        LayoutInflater inflater = LayoutInflater.from(PlayPartsoftheSun.this);
        View view = inflater.inflate(R.layout.looser_layout, null);

        TextView replayText = (TextView) view.findViewById(R.id.replay_Text);
        TextView menuText = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(robotoBlack);


        TextView score = (TextView) view.findViewById(R.id.score);
        TextView scoreCounter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView audio_loosertext = (TextView) view.findViewById(R.id.tryagin);
        audio_loosertext.setText("Try Again!");
        speakOut("Try Again!");
        audio_loosertext.setTypeface(robotoBlack);
        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);
        alertDialogBuilder.setView(view);
        AlertDialog alert = alertDialogBuilder.create();
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // As in the win dialog, recreate() gives a fresh instance, so cou restarts at 0
                // for the next round.
                PlayPartsoftheSun.this.recreate();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level first, then finishes this screen, so back from the second level does
     * not return here.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayPartsoftheSun.this, PlayPartsoftheSunSecondLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int level, String levelName) {
        Bundle bundle = new Bundle();

    }

    /**
     * A shorter form of showBrainSkillSuperBadges that caps at seven badges: any score of 350 or
     * more shows badges 1 to 7, and below 50 hides the badge parent in the field.
     */
    private void showBrainSkillBadges(int brainSkillScore) {

        if (brainSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((brainSkillScore >= 50) && (brainSkillScore < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 100) && (brainSkillScore < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 150) && (brainSkillScore < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 200) && (brainSkillScore < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 250) && (brainSkillScore < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 300) && (brainSkillScore < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if ((brainSkillScore >= 350)) {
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
        // Seeds isConnected from ConnectivityReceiver's static check, before any connectivity
        // callback has arrived.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    /**
     * Registers the receiver for connectivity broadcasts. On API 24 and later both version checks
     * pass and registerReceiver is called twice with the same receiver; on API 23 only the second
     * check passes; below 23 neither does, so nothing is registered.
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
