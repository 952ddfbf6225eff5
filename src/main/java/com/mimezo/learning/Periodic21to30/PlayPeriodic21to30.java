/*
 * Runs one round of a two-picture quiz about how elements 21 to 30 are used. After a 3-second
 * delay it shows and speaks a random prompt; the player taps one of two images and then presses
 * submit. initRandomQuestion puts the matching picture in a random slot and a different picture in
 * the other, and each tap rewires the submit button to either the winner or the loser dialog. A
 * win adds 10 to two ScoreManager totals and leads through badge, reward-video and offline popups,
 * chosen by total score and network state, before jumpToNextLevel. A TextToSpeech engine created
 * in onCreate speaks prompts until onDestroy shuts it down, and the isConnected field tracks
 * connectivity through ConnectivityReceiver.
 */
package com.mimezo.learning.Periodic21to30;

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
 * Implements the TTS init callback so onInit can pick the language once the engine is ready. It
 * also implements the connectivity listener so onNetworkConnectionChanged can update isConnected
 * after onResume registers this activity with Sample.
 */
public class PlayPeriodic21to30 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    Handler initCounterHandler;
    ImageView pause_button, replay_button;
    TextView pause, timeCounter, scoreCounter, score, submit;
    /**
     * Created in onCreate with this activity as its init listener; speakOut uses it, and onDestroy
     * stops it and shuts it down.
     */
    private TextToSpeech tts;
    /**
     * Assigned only when the offline popup's Ok button schedules the delayed move to the next
     * level.
     */
    Handler handler;
    /**
     * Set as not cancelable in onCreate, so the loading spinner shown from the offline popup stays
     * up until its 3-second runnable cancels it.
     */
    ProgressDialog progressDialog;
    /**
     * Connection state read by showinternetPopup. checkConnection seeds it in onCreate, and
     * onNetworkConnectionChanged overwrites it later.
     */
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Counts wrong submits in this activity instance and starts at 0 again after recreate. Each
     * loser submit adds its current value on top of the stored count.
     */
    int cou = 0;
    String PlayReptilesFirstLevel;
    /**
     * Prefix joined to a QuestionKey entry, for example "Which one shows " + "Iron in Weights".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: index i of each array names and pictures the same element
     * use, so both arrays must keep the same length and order. initRandomQuestion picks one index
     * and uses it in both.
     */
    String[] QuestionKey = {
            "Scandium in Cycle Frames",
            "Titanium in Wrist Watches",
            "Vanadium in Tools",
            "Chromium in Cars",
            "Manganese in Batteries",
            "Iron in Weights",
            "Cobalt in Magnets",
            "Nickel in Coins",
            "Copper in Wires",
            "Zinc in Cosmetics"
    };
    /**
     * Picture for the QuestionKey entry at the same index. There must be at least two entries,
     * because the wrong-picture loop in initRandomQuestion retries until it lands on a different
     * index.
     */
    int[] playendangeredImages = {
            R.drawable.scandium_in_ycle_frames,
            R.drawable.titanium_in_wrist_watches,
            R.drawable.vanadium_in_tools,
            R.drawable.chromium_in_cars,
            R.drawable.manganese_in_batteries,
            R.drawable.iron_in_weights,
            R.drawable.cobalt_in_magnets,
            R.drawable.nickel_in_coins,
            R.drawable.copper_in_wires,
            R.drawable.zinc_in_cosmetics,
    };
    TextView text_replay, textView;
    ImageView firstimageView, secondimageView;
    /**
     * The two answer slots, filled in onCreate as first then second. initRandomQuestion picks a
     * distinct position in this array for the right picture and for the wrong one.
     */
    ImageView[] imageViews = new ImageView[2];
    /**
     * Tick animations over the first and second slot. Their visibility records which slot the
     * player tapped last, and the delayed question runnable checks it.
     */
    GifImageView gifImageView, gifImageView1;
    private BroadcastReceiver mNetworkReceiver;
    LinearLayout brainskillBadgesParent;
    /**
     * Each result dialog rebinds these fields from its own inflated layout, so
     * showBrainSkillSuperBadges changes the views of the dialog built most recently.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    Runnable initCounterRunnable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView. The full-screen flag hides the
        // status bar for the game screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch lets
        // onCreate carry on in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById call below depends on this layout being set first.
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayPeriodic21to30.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayPeriodic21to30.this);
        progressDialog.setCancelable(false);
        // Seeds isConnected before any popup can read it.
        checkConnection();
        registerNetworkBroadcastForNougat();
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (netInfo != null) {
            boolean isConnected = netInfo.isConnected();
        }
        firebase_Analytics(1, PlayReptilesFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // While this screen is in front, the hardware volume keys control the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Order is fixed here: position 0 is the first view and position 1 the second, which the
        // tap handlers compare against.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets and applied to the prompt and submit text; each dialog
        // below loads it again the same way.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Must run after setContentView, since it looks up the pause button, score and label
        // views.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // TTs callback
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt stays empty until the delayed runnable in initRandomQuestion fills
                // it, so the replay button says nothing during the first 3 seconds.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last so that the image views, prompt view, tick animations and submit view it uses
        // are already bound.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops any background music each time the screen comes to the front, not only on first
        // launch.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayPeriodic21to30.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the Sample singleton so that connectivity changes reach
        // onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round. It picks a question, schedules the question's display, places the right
     * and wrong pictures, and wires the two image taps to choose what submit will do.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // One index selects both the prompt and the correct picture; for example, 5 gives "Iron in
        // Weights" and iron_in_weights.
        int randomIndex = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[randomIndex];

        // Set the value in the TextView with a delay of 3 seconds
        String fullQuestion = question + questionKey;
        // Submit becomes visible here only if a tick is already showing, meaning a picture was
        // tapped before the prompt appeared. The replay button is revealed at the same moment the
        // prompt is set and spoken.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000); // Delay of 3000 milliseconds (3 seconds)

        Random random1 = new Random();
        int randomIndex1, randomIndex2;
        // With two slots the loop exits only on (0,1) or (1,0), so each pass succeeds with
        // probability one half. The result is a coin toss for which slot holds the right answer.
        do {
            randomIndex1 = random1.nextInt(imageViews.length);
            randomIndex2 = random1.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2); // Ensure distinct image views are selected

        ImageView img1 = imageViews[randomIndex1];
        ImageView img2 = imageViews[randomIndex2];

        // Correctness is marked by the tag, not by the slot; the tap handlers read the tag back.
        img1.setImageResource(playendangeredImages[randomIndex]);
        img1.setTag("correct");

        // pick a different image for the wrong answer
        int Index;
        // Retries until the wrong picture differs from the right one. With 10 pictures, each try
        // repeats the correct index with a chance of 1 in 10.
        do {
            Index = random.nextInt(playendangeredImages.length);
        } while (randomIndex == Index); // Ensure distinct images are selected
        img2.setImageResource(playendangeredImages[Index]);
        img2.setTag("incorrect");

        // Tapping the right picture moves the tick to its slot, hides the other tick, and points
        // submit at the winner path. A later tap on the other picture replaces this submit
        // listener, so the last tap before submit decides the result.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View equality here is object identity, so this finds which slot img1 landed in
                // and puts the tick over that slot.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // img1 was tagged with the same "correct" literal, and string literals are
                // interned, so this identity check holds for the view set up above.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit resets the stored wrong-answer count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Submit is hidden only while the prompt view is GONE; a tap never makes it
                // visible here.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirrors the handler above for the wrong picture. The tick shows over whichever slot img2
        // occupies, and submit is pointed at the loser path.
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
                // Holds for the same reason as the "correct" check: the tag set above is the same
                // interned literal.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows with each wrong submit in this instance and is added on
                            // top of the stored count. Starting from 0, the stored value becomes
                            // 1, then 1 + 2 = 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int looser = sharedPreferencesManegar.getCount();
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
     * Slows speech to 0.6 of the normal rate. QUEUE_FLUSH drops anything still playing, so a new
     * line cuts off the previous one and speakOut("") just silences speech.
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

    /**
     * Binds the top bar: fixed labels, a score counter set to "10", and the pause button that
     * opens initPauseClick. None of these texts are changed later in this class.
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
     * Builds the pause menu afresh on each press, with Resume, Restart, Menu and How to Play. Each
     * choice dismisses the menu before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v1 = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume, restart, menu, how_to_play;
        resume = v1.findViewById(R.id.resume);
        restart = v1.findViewById(R.id.restart);
        menu = v1.findViewById(R.id.menu);
        how_to_play = v1.findViewById(R.id.how_to_play);

//set custom font in ur dialog using java
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView Pause = v1.findViewById(R.id.pause);

        Pause.setText("Pause");
        Pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");


//set custom font in ur dialog using java
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);
        builder.setView(v1);

        AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Closes this round and starts the Periodic21to30 activity instead of recreating this one.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPeriodic21to30.this, Periodic21to30.class);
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

        // The pause menu is dismissed first, so closing How to Play returns the player straight to
        // the round rather than to the pause menu.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });


        // Not cancelable, so the back key and taps outside the dialog leave the pause menu open.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the rules dialog with texts from string resources. Unlike the other dialogs it keeps
     * the default cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v1 = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_Play, how_to_Play_content, why_to_Play, why_to_Play_content;
        how_to_Play = v1.findViewById(R.id.how_to_play);
        how_to_Play_content = v1.findViewById(R.id.how_to_play_content);
        why_to_Play = v1.findViewById(R.id.why_to_play);
        why_to_Play_content = v1.findViewById(R.id.why_to_play_content);
        how_to_Play.setText(getString(R.string.how_to_play));
        how_to_Play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_Play.setText(getString(R.string.why_to_play));
        why_to_Play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_Play.setTypeface(typeface);
        how_to_Play_content.setTypeface(typeface);
        why_to_Play.setTypeface(typeface);
        why_to_Play_content.setTypeface(typeface);

        builder.setView(v1);
        final TextView ok;
        ok = v1.findViewById(R.id.ok);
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
     * Records a win and shows the result. It adds 10 to the overall science score and to the
     * Periodic21to30 score, then builds the winner dialog, whose Next button routes by the new
     * total; for example, 40 becomes 50 and Next opens showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayPeriodic21to30.this);
        int currentScores = scoreManager.getScienceSkillScore();
        // Scores are updated when the dialog is built, before any button is pressed, so leaving
        // through Menu still keeps the points.
        scoreManager.updateScienceSkillScore(currentScores +10);
        // setScienceSkillsPeriodic21to30 serves here as the read of the topic score, which is then
        // written back 10 higher.
        int currentPeriodicScores = scoreManager.setScienceSkillsPeriodic21to30();
        scoreManager.updateScienceSkillsPeriodic21to30(currentPeriodicScores + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v1 = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replayText, next_Text, menuText;
        replayText = v1.findViewById(R.id.replay_Text);
        next_Text = v1.findViewById(R.id.next_Text);
        menuText = v1.findViewById(R.id.menu_Text);
        final LinearLayout lineraParentReplay, lineraParentNext, lineraParentMenu;
        lineraParentReplay = v1.findViewById(R.id.replay_Parent);
        lineraParentNext = v1.findViewById(R.id.next_Parent);
        lineraParentMenu = v1.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        next_Text.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menuText.setTypeface(typeface);
        TextView score, scoreCounter, badges;
        score = v1.findViewById(R.id.score);
        scoreCounter = v1.findViewById(R.id.score_counter);
        badges = v1.findViewById(R.id.badges);
        TextView Title = v1.findViewById(R.id.goodjob);
        Title.setText("Good Job");
        speakOut("Good Job");
        Title.setTypeface(typeface);
        // Rebinds the badge fields to this dialog's views before showBrainSkillSuperBadges runs,
        // so the badges change in the dialog just built.
        brainskillBadgesParent = v1.findViewById(R.id.BadgesParent);
        brainskillBadges1 = v1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = v1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = v1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = v1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = v1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = v1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = v1.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = v1.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = v1.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = v1.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = v1.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = v1.findViewById(R.id.brainSkillBadges_12);

        //show brain skill Super Badges
        int totalscience1 = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(totalscience1);

        score.setText("Score");
        // The round score shown is always the fixed 10 points of a win.
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(v1);
        final AlertDialog alert = builder.create();
        lineraParentReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate builds a fresh activity, so the player gets a new question, a new slot
                // order and cou back at 0.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // The score is read at tap time. Exact multiples of 50 up to 600 lead to the badge screen,
        // and any other total moves to the next level.
        lineraParentNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int totalScore = scoreManager.getScienceSkillScore();
                int superBadge = sharedPreferencesManegar.getRewardCount();
                if (totalScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every path in this else dismisses the dialog, starts the second level and
                    // finishes. Neither the super-badge count nor the remainder of totalScore -
                    // 600 changes where the player goes; for example, 610 and 620 both lead to the
                    // next level.
                    if (superBadge < 12) {
                        if (totalScore > 600) {
                            int number = (totalScore - 600);
                            if (number % 20 == 0) {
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
        lineraParentMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes the activity and starts the dashboard before this dialog is
                // dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge milestone dialog, reached at exact multiples of 50 up to 600. It rebinds the badge
     * fields to this layout, lights floor(score / 50) of them, and picks a title and spoken line
     * by that count; for example, 350 gives seven badges and "Terrific!".
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic21to30.this);
        View v1 = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView nextTxt, menuTxt;
        final TextView Title;
        nextTxt = v1.findViewById(R.id.next_Text);
        menuTxt = v1.findViewById(R.id.menu_Text);
        LinearLayout lineraParentNext, lineraParentMenu;
        lineraParentNext = v1.findViewById(R.id.next_Parent);
        lineraParentMenu = v1.findViewById(R.id.menu_Parent);
        nextTxt.setText("Next");
        menuTxt.setText("Menu");
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = v1.findViewById(R.id.badge);
        Title = v1.findViewById(R.id.goodjob);
        Title.setText("Good Job");
        speakOut("Good Job");
        Title.setTypeface(boldTypeface);
        // This parent is a local. brainskillBadgesParent still points at the winner dialog's
        // layout and is used only by the below-50 branch of showBrainSkillSuperBadges, which this
        // dialog's scores of 50 or more never take.
        RelativeLayout BadgesParent = v1.findViewById(R.id.BadgesParent);
        brainskillBadges1 = v1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = v1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = v1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = v1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = v1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = v1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = v1.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = v1.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = v1.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = v1.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = v1.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = v1.findViewById(R.id.brainSkillBadges_12);


        // Show badges on basis of total Score

        ScoreManager scoreManager = new ScoreManager(PlayPeriodic21to30.this);
        int totalscience = scoreManager.getScienceSkillScore();
        // The total is read again rather than passed in; showWinnerResult has already stored it,
        // so it includes the latest win.
        showBrainSkillSuperBadges(totalscience);

        badges.setText("Badges");
        // Captured once and reused by the Next handler, so a score change after the dialog opens
        // does not alter its choice.
        final int sco = scoreManager.getScienceSkillScore();

        // The six titles repeat in the same order from 350 on, so 50 and 350 both show
        // "Terrific!".
        if (sco == 50) {
            Title.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            Title.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            Title.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            Title.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            Title.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            Title.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            Title.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            Title.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            Title.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            Title.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            Title.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            Title.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            // Fallback for any total that is not one of the listed multiples, for example 60 or
            // 650.
            Title.setText("Good Job!");
            speakOut("Good Job");
        }
//set custom font in ur dialog using java
        badges.setTypeface(boldTypeface);
        nextTxt.setTypeface(boldTypeface);
        menuTxt.setTypeface(boldTypeface);
        builder.setView(v1);
        final AlertDialog alert = builder.create();


        // Taken when the dialog is built, not when Next is tapped.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();


        lineraParentNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // At or below 600 the reward-video prompt comes next. Above 600 the player moves
                // on, online or offline.
                if (sco <= 600) {
                    showRewardVideos();
                } else {

                    if (netInfo != null) {
                        boolean isConnected = netInfo.isConnected();
                        if (!isConnected) {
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
        lineraParentMenu.setOnClickListener(new View.OnClickListener() {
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
     * Super-badge dialog. It shows the science super-badge image and speaks a congratulation, with
     * Next going to the second level and Menu to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic21to30.this);
        View v1 = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView nextTxt, menuTxt;
        final TextView Title;
        nextTxt = v1.findViewById(R.id.next_Text);
        menuTxt = v1.findViewById(R.id.menu_Text);
        ImageView emojicon;
        emojicon = v1.findViewById(R.id.reaction_emoji);
        LinearLayout lineraParentNext, lineraParentMenu;
        lineraParentNext = v1.findViewById(R.id.next_Parent);
        lineraParentMenu = v1.findViewById(R.id.menu_Parent);
        nextTxt.setText("Next");
        menuTxt.setText("Menu");
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = v1.findViewById(R.id.superbadge);
        Title = v1.findViewById(R.id.goodjob);
        Title.setTypeface(boldTypeface);
        emojicon.setImageResource(R.drawable.superbadgescience);
        Title.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");

//set custom font in ur dialog using java
        superbadge.setTypeface(boldTypeface);
        nextTxt.setTypeface(boldTypeface);
        menuTxt.setTypeface(boldTypeface);
        builder.setView(v1);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayPeriodic21to30.this);
        int total = scoreManager.getScienceSkillScore();

        lineraParentNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        lineraParentMenu.setOnClickListener(new View.OnClickListener() {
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
     * Prompt shown between the badge dialog and the next level. Points left are 600 minus the
     * score and videos left are 13 minus score / 50; for example, 250 gives 350 points and 8
     * videos. Any score that is not a listed multiple speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic21to30.this);
        View v1 = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView nextActivity;
        nextActivity = v1.findViewById(R.id.next_Text);
        LinearLayout lineraParentNext;
        lineraParentNext = v1.findViewById(R.id.next_Parent);
        // Single Ok button; the dialog is not cancelable, so pressing it is the only way forward.
        nextActivity.setText("Ok");
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

//set custom font in ur dialog using java
        nextActivity.setTypeface(boldTypeface);

        builder.setView(v1);
        final AlertDialog alert = builder.create();

        int currentScores = new ScoreManager(PlayPeriodic21to30.this).getScienceSkillScore();
        if (currentScores == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScores == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScores == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScores == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScores == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScores == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScores == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScores == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScores == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScores == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScores == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentScores == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sampled when the dialog opens, so a connection change before Ok is pressed is not seen
        // by this handler.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        lineraParentNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Cuts off the hint if it is still being spoken.
                speakOut("");
                // The offline popup follows only when there is no active network or it is not
                // connected. Otherwise tapping Ok goes straight to the next level.
                if (netInfo != null) {
                    boolean isConnected = netInfo.isConnected();
                    if (!isConnected) {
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
     * Offline notice that shows and speaks the internet string resource. Its Ok button reads the
     * isConnected field, which the connectivity listener may have changed since the dialog opened.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic21to30.this);
        View v1 = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        TextView nextActivity, iconet;
        nextActivity = v1.findViewById(R.id.next_activity);
        iconet = v1.findViewById(R.id.internet);
        LinearLayout lineraParentNext;
        lineraParentNext = v1.findViewById(R.id.next_Parent);
        nextActivity.setText("Ok");
        iconet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

//set custom font in ur dialog using java
        nextActivity.setTypeface(boldTypeface);
        iconet.setTypeface(boldTypeface);

        builder.setView(v1);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        lineraParentNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // When connected, a non-cancelable loading dialog shows for 3000 ms before the
                // level change; when not connected, the level changes at once.
                if(isConnected){
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A new Handler is created on each tap and kept in the handler field. Its
                    // runnable cancels the spinner first and then moves on.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);
                }else {
                    jumpToNextLevel();
                }

            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Lights badges in tiers of 50 points: the count is floor(ss / 50), capped at 12, so 275 shows
     * badges 1 to 5 and 720 shows all 12. It only turns badges on, so those above the count keep
     * the layout's visibility. Below 50 it hides the whole brainskillBadgesParent instead, and
     * callers must have bound the badge fields first.
     */
    private void showBrainSkillSuperBadges(int ss) {
        if (ss < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (ss >= 50 && ss < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (ss >= 100 && ss < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (ss >= 150 && ss < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (ss >= 200 && ss < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (ss >= 250 && ss < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (ss >= 300 && ss < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (ss >= 350 && ss < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (ss >= 400 && ss < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (ss >= 450 && ss < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (ss >= 500 && ss < 550) {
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
        } else if (ss >= 550 && ss < 600) {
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
        } else if (ss >= 600) {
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
     * Finishes this screen and opens the dashboard. With FLAG_ACTIVITY_CLEAR_TOP, an existing
     * dashboard in the task is brought forward and the activities above it are removed.
     */
    private void jumpToMenu() {
            finish();
            Intent intent = new Intent(PlayPeriodic21to30.this, GameDashboard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
    }

    /**
     * Loss dialog. It speaks "Try Again!", shows a round score of 0, and offers Replay, which
     * recreates the activity with a new question, or Menu. It is not cancelable, so one of those
     * two must be chosen.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v1 = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replayText, menuText;
        replayText = v1.findViewById(R.id.replay_Text);
        menuText = v1.findViewById(R.id.menu_Text);
        final LinearLayout lineraParentReplay, lineraParentMenu;
        lineraParentReplay = v1.findViewById(R.id.replay_Parent);
        lineraParentMenu = v1.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);

        TextView score, scoreCounter, badges;
        score = v1.findViewById(R.id.score);
        scoreCounter = v1.findViewById(R.id.score_counter);
        badges = v1.findViewById(R.id.badges);
        TextView tryAgin = v1.findViewById(R.id.tryagin);
        tryAgin.setText("Try Again!");
        speakOut("Try Again!");
        tryAgin.setTypeface(typeface);
        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
//set custom font in ur dialog using java
        menuText.setTypeface(typeface);

        builder.setView(v1);
        final AlertDialog alert = builder.create();
        lineraParentReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        lineraParentMenu.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level before finishing, so pressing back there does not return to this
     * finished round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayPeriodic21to30.this, PlayPeriodic21to30SecondLevel.class));
        finish();
    }


    void firebase_Analytics(int i, String key) {
        Bundle params = new Bundle();
    }

    /**
     * Uses the same 50-point tiers as showBrainSkillSuperBadges but caps at seven badges from 350
     * up; for example, 500 lights badges 1 to 7.
     */
    private void showBrainSkillBadges(int ss) {
        if (ss < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (ss >= 50 && ss < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (ss >= 100 && ss < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (ss >= 150 && ss < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (ss >= 200 && ss < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (ss >= 250 && ss < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (ss >= 300 && ss < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (ss >= 350) {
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
     * Takes a one-time reading from ConnectivityReceiver; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Replaces the cached flag that showinternetPopup reads when its Ok button is tapped.
        this.isConnected = isConnected;
    }

    /**
     * Registers the connectivity receiver for CONNECTIVITY_ACTION broadcasts only on API 23 and
     * above; on older versions this method registers nothing.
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
