/*
 * Runs one round of a picture quiz on life-cycle stages. A random stage name from QuestionKey is
 * shown and spoken after a delay, its matching drawable goes into one of two image slots, and a
 * different random drawable goes into the other. Tapping an image puts a tick over it and re-arms
 * the submit button. Submit then opens either the loss dialog or the win chain: score +10, winner
 * dialog, then at round multiples of 50 a badge dialog, a reward-video prompt and an internet
 * notice, each dialog opening the next or calling jumpToNextLevel or jumpToMenu. Spoken prompts
 * all go through speakOut on one TextToSpeech instance. Connectivity state sits in the isConnected
 * field, seeded at creation and updated by the receiver callback.
 */
package com.mimezo.learning.LifeCycle;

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
 * Besides being the screen, the activity serves as the TextToSpeech init listener passed in
 * onCreate and as the connectivity listener handed to Sample in onResume, so onInit and
 * onNetworkConnectionChanged are called back on this instance.
 */
public class PlayLifecycle extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Created in onCreate with this activity as its init listener and released in onDestroy; every
     * spoken prompt in the class goes through speakOut, which uses this instance.
     */
    private TextToSpeech tts;
    /**
     * Tick overlays for the first and second image slots; a tap shows one and hides the other, and
     * the delayed question runnable only reveals submit if one of them is already visible.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    /**
     * Header labels filled once in initTimerPortion; scoreCounter gets the fixed text "10".
     */
    TextView pause, score, scoreCounter;
    ImageView pause_button;
    /**
     * Passed to firebase_Analytics in onCreate; nothing in this class assigns it, so it holds the
     * default null.
     */
    String PlayReptilesFirstLevel;
    /**
     * Its click listener is replaced on each image tap, so a submit press acts on whichever image
     * was tapped last.
     */
    TextView submit;
    TextView text_replay;
    TextView timeCounter;
    /**
     * Question label; the replay button reads its text back, and an empty label means nothing is
     * spoken.
     */
    TextView textView;
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView replay_button;

    /**
     * Badge image fields are reassigned from the inflated layout of whichever dialog is being
     * built (winner or badges) just before showBrainSkillSuperBadges reads them, so they always
     * point into the most recently built dialog.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12;
    /**
     * Assigned only in showWinnerResult; showBrainSkillSuperBadges hides it when the score is
     * under 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Non-cancelable loading dialog, shown for 3 seconds in showinternetPopup when the connection
     * flag is set.
     */
    ProgressDialog progressDialog;
    Handler handler;
    /**
     * ConnectivityReceiver instance registered for connectivity broadcasts in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Seeded by checkConnection in onCreate and overwritten by onNetworkConnectionChanged;
     * showinternetPopup reads it to decide whether to show the loading delay.
     */
    boolean isConnected;
    /**
     * Persists a count: a winning submit writes 0, a losing submit adds cou to the stored value.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Losses on this activity instance; recreate() builds a new instance, so it restarts at 0.
     * Example: stored count 3, first loss makes cou 1 and stores 3 + 1 = 4.
     */
    int cou = 0;
    /**
     * Prefix joined to the chosen QuestionKey entry, for example "Which one shows Tadpole".
     */
    String question = "Which one shows ";
    /**
     * Thirteen stage names that are index-aligned with playendangeredImages: the drawable at the
     * same index is the correct answer, so both arrays must keep the same length and order.
     */
    String[] QuestionKey = {
            "Butterfly Eggs",
            "Larva or Caterpillar",
            "Pupa or Chrysalis",
            "Adult Butterfly",

            "Frog Eggs",
            "Tadpole",
            "Froglet",
            "Adult Frog",

            "Seeds",
            "Cotyledons",
            "Seedlings",
            "Plants",
            "Flowers"};
    /**
     * Drawables in the same order as QuestionKey; index k is the correct picture and any other
     * index can be the wrong one.
     */
    int[] playendangeredImages = {
            R.drawable.eggs,
            R.drawable.larva_or_caterpillar,
            R.drawable.pupa_or_chrysalis,
            R.drawable.adult_butterfly,

            R.drawable.frog_eggs,
            R.drawable.tadpole,
            R.drawable.froglet,
            R.drawable.adult_frog,

            R.drawable.seeds,
            R.drawable.cotyledons,
            R.drawable.seedlings,
            R.drawable.plants,
            R.drawable.flowers
    };

    /**
     * The two answer slots; filled in onCreate before initRandomQuestion indexes into them.
     */
    ImageView[] imageViews = new ImageView[2];

    int count = 0;

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Flags set when the winner or loser dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window feature and fullscreen flags come before setContentView, since Android rejects
        // requestWindowFeature once content has been added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null; the catch absorbs the resulting exception so setup
        // continues.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);

        firebase_Analytics(1, PlayReptilesFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Hardware volume keys adjust the music stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // The flag is seeded from the current state first; later changes arrive through the
        // registered receiver and the listener set in onResume.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);

        // Slot order here fixes what index 0 and 1 mean when initRandomQuestion picks slots.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);

        // The font is loaded from app assets; each dialog method loads the same file again for its
        // own views.
        Typeface typeface0 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface0);

        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface0);
        // Wires the header labels and the pause button before the question is set up.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine binds asynchronously and reports to onInit; the first question is spoken 3
        // seconds later from initRandomQuestion.
        tts = new TextToSpeech(PlayLifecycle.this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips speaking while the label is empty, before the delayed runnable has set the
                // question.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it uses textView, replay_button, submit, the two image slots and tts,
        // all assigned above.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        // Each resume stops background music through a fresh helper and re-registers this activity
        // with the Sample singleton so connectivity changes reach onNetworkConnectionChanged.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question. It picks the answer index, schedules the text and speech, puts the
     * correct and a wrong picture into random slots, and installs tap handlers that mark the
     * choice and arm submit.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // k is in 0..12 and selects both the spoken stage name and its matching drawable.
        int k = random.nextInt(QuestionKey.length);

        String gm = QuestionKey[k];
        final String s = question + gm;
        // After 3000 ms the question appears, is spoken, and replay becomes visible. Submit is
        // revealed only if the user has already tapped an image during the delay; otherwise it
        // stays as the layout left it until a later tap.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(s);
                speakOut(s);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Pick two distinct slots: one for the correct image, one for the wrong one
        Random random1 = new Random();
        // With two slots, the loop repeats until i and j differ, so the result is (0,1) or (1,0);
        // each attempt succeeds with probability one half.
        int i, j;
        do {
            i = random1.nextInt(imageViews.length);
            j = random1.nextInt(imageViews.length);
        } while (i == j);

        final ImageView img1 = imageViews[i];
        final ImageView img2 = imageViews[j];

        img1.setImageResource(playendangeredImages[k]);
        // The tag tells the tap handlers which slot holds the right answer.
        img1.setTag("correct");

        // Draws again until m differs from k, so the wrong picture never equals the correct one.
        // Example: k = 5 (tadpole) allows any index 0..12 except 5.
        int m;
        do {
            m = random.nextInt(playendangeredImages.length);

        } while (k == m);

        img2.setImageResource(playendangeredImages[m]);
        img2.setTag("incorrect");

        // Puts the tick over whichever slot img1 landed in and hides the other tick; the same tick
        // image marks any selection, right or wrong.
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
                // The tag was set from the same string literal, and Java interns literals, so this
                // reference comparison matches.
                if (img1.getTag() == "correct") {
                    // Replaces the single submit listener: a submit now scores a win and writes 0
                    // to the stored count.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // If the question label has been hidden, submit is hidden with it.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Mirror of the img1 handler for the wrong-answer slot: tick over the tapped slot, then
        // submit is re-armed for the loss path.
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
                        public void onClick(View view) {

                            // Shows the loss dialog, then adds this instance's running loss count
                            // to the stored count.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count1 = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    private void speakOut(String text) {
        // A rate of 0.6 is slower than the engine's normal 1.0. QUEUE_FLUSH drops anything queued
        // or playing, so each prompt cuts off the last one, and speakOut("") is used elsewhere to
        // silence speech.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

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
     * Receives the engine's init status. On success it selects US English and logs an error if the
     * language data is missing or unsupported; on failure it only logs.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Reached when setLanguage already succeeded; it applies the same locale a second
                // time.
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }


    /**
     * Binds the header views, sets their fixed labels and font, and wires the pause button to open
     * the pause dialog.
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
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from its own layout. The local textView is the Resume label and
     * shadows the question field. The dialog is non-cancelable, so it closes only through one of
     * its four buttons.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView textView = dialogLayout.findViewById(R.id.resume);
        final TextView replay = dialogLayout.findViewById(R.id.restart);
        final TextView menu = dialogLayout.findViewById(R.id.menu);
        final TextView howToPlay = dialogLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        textView.setText("Resume");
        replay.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        textView.setTypeface(typeface);
        replay.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume only dismisses the dialog; the question and any pending delayed runnable
                // keep their state.
                alert.dismiss();
            }
        });
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only marks this activity to close, so startActivity still runs; the
                // result is a fresh LifecycleActivity with this screen removed from the back
                // stack.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayLifecycle.this, LifecycleActivity.class);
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
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is dismissed first so the how-to-play dialog replaces it rather
                // than stacking on top.
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the instructions from string resources. Unlike the other dialogs it keeps the default
     * cancelable setting, so back or an outside tap also closes it, as well as Ok.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        final TextView how_to_play = dialogLayout.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = dialogLayout.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = dialogLayout.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = dialogLayout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(dialogLayout);
        TextView ok = dialogLayout.findViewById(R.id.ok);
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
     * Win flow. It adds 10 to the overall science score and to the life-cycle score, fills the
     * winner dialog, shows one badge per 50 points of the new total, and decides on Next whether a
     * badge dialog comes first or the game goes straight to the next level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // setScienceSkillsLifeCycle is used here as the read side of the life-cycle score; its
        // result plus 10 is written back through updateScienceSkillsLifeCycle.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsLifeCycle(scoreManager.setScienceSkillsLifeCycle() + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        final TextView replay = dialogLayout.findViewById(R.id.replay_Text);
        final TextView next = dialogLayout.findViewById(R.id.next_Text);
        final TextView menu = dialogLayout.findViewById(R.id.menu_Text);

        final LinearLayout replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);


        builder.setView(dialogLayout);

        TextView score1 = dialogLayout.findViewById(R.id.score);
        TextView score2 = dialogLayout.findViewById(R.id.score_counter);
        TextView badges = dialogLayout.findViewById(R.id.badges);
        TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(typeface);

        // Rebinds the badge fields to this dialog's views before the visibility ladder below uses
        // them.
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

        // The score passed here already includes the +10 above. Example: 140 before the win gives
        // 150 and three badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score1.setText("Score");
        score2.setText("10");
        badges.setText("Badges");

        score1.setTypeface(typeface);
        score2.setTypeface(typeface);
        badges.setTypeface(typeface);

        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, so onCreate runs again and a new random
                // question is drawn.
                recreate();
            }
        });
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again when Next is tapped. Exactly 50, 100, … 600 opens the
                // badge dialog; any other value goes to the next level. Example: 100 goes to
                // badges, 110 goes to the next level.
                int scienceSkillsPlayButterFly = scoreManager.getScienceSkillScore();
                int count = sharedPreferencesManegar.getRewardCount();
                if (scienceSkillsPlayButterFly == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsPlayButterFly == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsPlayButterFly == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsPlayButterFly == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsPlayButterFly == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsPlayButterFly == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsPlayButterFly == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsPlayButterFly == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsPlayButterFly == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsPlayButterFly == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsPlayButterFly == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsPlayButterFly == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (count < 12) {
                    if (scienceSkillsPlayButterFly > 600) {
                        if ((scienceSkillsPlayButterFly - 600) % 20 == 0) {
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
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation starts before the dialog is dismissed; both happen in this click,
                // before the activity closes.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge milestone dialog. It rebinds the badge fields to this layout, shows the earned badges,
     * then picks a cheer and a spoken count from the exact score; Next continues to the
     * reward-video prompt or the next level.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.badges, null);

        final TextView next = dialogLayout.findViewById(R.id.next_Text);
        final TextView menu = dialogLayout.findViewById(R.id.menu_Text);

        final LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogLayout.findViewById(R.id.badge);
        TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(typeface);

        RelativeLayout badgesparent = dialogLayout.findViewById(R.id.BadgesParent);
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

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");
        // Each multiple of 50 up to 600 maps to a count of sco / 50 badges. Example: 250 gives
        // "Brilliant!" and 5 badges; any other score falls to the plain "Good Job!".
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

        badge.setTypeface(typeface);

        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Up to 600 the flow goes on to the reward-video prompt. Past 600 it moves on, with
                // or without a connection.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    if (activeNetwork != null) {
                        if (!activeNetwork.isConnected()) {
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
     * Super-badge popup using the custom popup layout and image; it speaks a fixed message, Next
     * goes to the next level and Menu to the dashboard, and it cannot be cancelled.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        final TextView next = dialogLayout.findViewById(R.id.next_Text);
        final TextView menu = dialogLayout.findViewById(R.id.menu_Text);

        final ImageView emoji_image = dialogLayout.findViewById(R.id.reaction_emoji);

        final LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = dialogLayout.findViewById(R.id.superbadge);
        TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        emoji_image.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);

        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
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
     * Prompt shown after a badge dialog. The spoken text is derived from the exact score: points
     * left = 600 − sco and videos = 13 − sco / 50. Example: 250 gives 350 points and 8 videos.
     * Scores that are not multiples of 50 up to 600 speak nothing.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        final TextView next = dialogLayout.findViewById(R.id.next_Text);

        final LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);

        next.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
        if (sco == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        // NetworkInfo is fetched when the dialog is built, so the connection as seen at that
        // moment decides the branch when Ok is later tapped.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushing with an empty string stops the prompt that may still be playing.
                speakOut("");
                // Without a network the internet notice follows. With a connection, Ok goes
                // straight to the next level.
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {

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
     * Internet notice: shows and speaks the internet string. On Ok it reads the isConnected field
     * kept by the receiver rather than a fresh NetworkInfo; connected means a 3-second loading
     * dialog before the next level, otherwise it moves on at once.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        final TextView next = dialogLayout.findViewById(R.id.next_activity);
        final TextView internet = dialogLayout.findViewById(R.id.internet);

        final LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);

        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // The delay runs on a new Handler created on the main thread; after 3000 ms
                    // the loading dialog is cancelled and the next activity starts.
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
     * Shows one badge per full 50 points, capped at twelve: n = min(12, sco / 50). Example: 275
     * shows badges 1–5, 640 shows all twelve. It only sets views to VISIBLE; badges beyond the
     * count keep the visibility the layout gave them, and below 50 the whole parent is hidden.
     */
    private void showBrainSkillSuperBadges(int sco) {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sco >= 350 && sco < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (sco >= 400 && sco < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (sco >= 450 && sco < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (sco >= 500 && sco < 550) {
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
        } else if (sco >= 550 && sco < 600) {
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
        } else if (sco >= 600) {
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
     * Closes this screen and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, and NEW_TASK lets the start go through the task flag path.
     */
    private void jumpToMenu() {
        finish();
        Intent dashboard = new Intent(PlayLifecycle.this, GameDashboard.class);
        dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dashboard);

    }

    /**
     * Loss dialog with a fixed score text of "0" and a spoken "Try Again!". Replay recreates the
     * activity for a new question, Menu goes to the dashboard, and it cannot be cancelled.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        final TextView replay = dialogLayout.findViewById(R.id.replay_Text);
        final TextView menu = dialogLayout.findViewById(R.id.menu_Text);

        final LinearLayout replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);

        TextView score1 = dialogLayout.findViewById(R.id.score);
        TextView score2 = dialogLayout.findViewById(R.id.score_counter);
        TextView badges = dialogLayout.findViewById(R.id.badges);
        TextView tryagin = dialogLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");

        tryagin.setTypeface(typeface);

        score1.setText("Score");
        score2.setText("0");
        badges.setText("Badges");
        score1.setTypeface(typeface);
        score2.setTypeface(typeface);
        badges.setTypeface(typeface);

        menu.setTypeface(typeface);
        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();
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


    /**
     * Starts the second level, then finishes so back navigation does not return to this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayLifecycle.this, PlayLifecycleSecondLevel.class));
        finish();
    }


    void firebase_Analytics(int i, String playendangeredSpecies) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same ladder as showBrainSkillSuperBadges but capped at seven badges: every score from 350 up
     * shows badges 1–7. Example: 500 still shows 7.
     */
    private void showBrainSkillBadges(int sco) {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sco >= 350) {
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
     * One-off read through the receiver's static helper; later updates come through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered on Sample in onResume; overwrites the flag that
     * showinternetPopup reads.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }


    /**
     * Registers the receiver at runtime for CONNECTIVITY_ACTION. Apps targeting Android N and
     * above receive this broadcast only through runtime-registered receivers, not
     * manifest-declared ones.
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
