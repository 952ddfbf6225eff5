/*
 * Runs a single solar-system quiz round: a random planet name is chosen, its picture goes into one
 * of two image slots at random and a different planet's picture goes into the other, and after a
 * three-second delay the question is shown and spoken. Tapping a picture moves a tick over it and
 * points the submit button at either the win dialog or the loss dialog. The win dialog grants
 * points once and routes the player to the badge screen, the reward-video prompt or the second
 * level. All spoken text goes through one TextToSpeech engine that onCreate builds and onDestroy
 * shuts down. The badge image fields are rebound by each result dialog before the badge-drawing
 * helper reads them.
 */
package com.mimezo.learning.Universe;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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

import androidx.appcompat.app.ActionBar;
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
 * Implements the TTS init listener so onInit can set the language of the engine built in onCreate.
 * Implements the connectivity listener so onNetworkConnectionChanged gets calls once onResume
 * registers this activity with Sample.
 */
public class PlaySolarSystemActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{
    ImageView firstimageView,secondimageView;
    ImageView pause_button, replay_button;
    TextView submit,text_replay,scoreCounter,timeCounter,pause,score;
    /**
     * Loss counter for this activity instance only. Each wrong submit first increments it and then
     * adds its new value to the stored count. Starting from a stored 0, a first loss stores 1 and
     * a second loss in the same instance stores 1+2=3. Replay calls recreate, which resets it to
     * 0.
     */
    int cou = 0;
    /**
     * Rebound by showWinnerResult and by showBadges to the views of the dialog each one inflates.
     * showBrainSkillSuperBadges must therefore run after those findViewById calls, or it would
     * change the previous dialog's views.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,
            brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Assigned only in showWinnerResult from the winner layout. The badge helpers hide it when the
     * score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    TextView textView;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix of the question. initRandomQuestion appends a planet name to it, giving for example
     * "Which one shows Mars".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i must match the drawable at index i,
     * because one random index picks both. A new planet has to be added to both arrays at the same
     * position.
     */
    String [] QuestionKey = {"Mercury","Venus","Earth", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune"};
    int [] playendangeredImages = {R.drawable.mercury,R.drawable.venus, R.drawable.earth,R.drawable.mars,
            R.drawable.jupiter,R.drawable.saturn,R.drawable.uranus,R.drawable.neptune};

    /**
     * Index 0 is the first slot and index 1 the second. initRandomQuestion draws two distinct
     * indices from this array, so the correct picture lands left or right at random.
     */
    ImageView[] imageViews = new ImageView[2]; // Define an array to hold the ImageView references
    int count=0;
    String PlaySolarSystemFirstLevel;
    /**
     * gifImageView overlays the first slot and gifImageView1 the second. A tap shows one and hides
     * the other. The delayed question runnable checks their visibility to decide whether to reveal
     * submit.
     */
    GifImageView gifImageView, gifImageView1;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Set to true when the win or loss dialog opens.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    /**
     * Created non-cancelable in onCreate, so the back key cannot dismiss it.
     */
    ProgressDialog progressDialog;
    /**
     * Starts from the checkConnection snapshot and is then overwritten by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    /**
     * Built in onCreate with this activity as its init listener, and stopped and shut down in
     * onDestroy.
     */
    private TextToSpeech tts;
    /**
     * The receiver that registerNetworkBroadcastForNougat registers for connectivity broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar. The catch keeps the
        // resulting exception from aborting onCreate, and only prints it.
        try {
            ActionBar actionBar = getSupportActionBar();
            actionBar.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // Non-cancelable, so only code can dismiss this dialog.
        progressDialog.setCancelable(false);
        // Takes a connectivity snapshot before the receiver is registered, so isConnected holds a
        // value straight away.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, PlaySolarSystemFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        // Set the stream type to music volume
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Initialize the ImageViews
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Filling the array fixes the slot order that the index draw in initRandomQuestion depends
        // on.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loaded from assets here and loaded again inside each dialog method, since every dialog
        // styles its own inflated views.
        Typeface font = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(font);
        submit = findViewById(R.id.submit);
        submit.setTypeface(font);
        // Binds the pause button and the header labels before the first question is set up.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Engine setup is asynchronous. onInit receives the status later and sets the US locale.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks only when the text view holds text, so tapping replay with an empty view
                // stays silent.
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
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Chooses the answer index, schedules the question, places the correct and wrong pictures into
     * randomly ordered slots, and installs the tap handlers. Each call replaces the earlier image
     * listeners.
     */
    private void initRandomQuestion() {
        Random math = new Random();
        // nextInt(8) returns 0 to 7. For example, 3 selects "Mars" for the text and
        // R.drawable.mars for the correct picture.
        int randomMathKey = math.nextInt(QuestionKey.length);
        String key = QuestionKey[randomMathKey];
        String fullQuestion = question + key;
        // Show and speak the question after 3 seconds
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random random = new Random();
        // Generate two different random indices
        int firstIndex, secondIndex;
        // With two slots the only accepted results are (0,1) and (1,0). Each try succeeds with
        // probability one half, so the loop ends after two tries on average.
        do {
            firstIndex = random.nextInt(imageViews.length);
            secondIndex = random.nextInt(imageViews.length);
        } while (firstIndex == secondIndex);

        ImageView img1 = imageViews[firstIndex];
        ImageView img2 = imageViews[secondIndex];

        // The correct picture is tagged "correct" and the other one "incorrect". The tap handlers
        // read these tags to choose which result dialog submit opens.
        img1.setImageResource(playendangeredImages[randomMathKey]);
        img1.setTag("correct");
        int wrong;
        // Rerolls until the wrong picture differs from the answer. With answer index 2 (Earth),
        // any roll of 2 is rejected.
        do {
            wrong = math.nextInt(playendangeredImages.length);
        } while (randomMathKey == wrong);
        img2.setImageResource(playendangeredImages[wrong]);
        img2.setTag("incorrect");

        // The tick goes over whichever slot the correct picture landed in, since img1 may be
        // either view. Both tap handlers replace submit's single click listener, so the last
        // picture tapped before submit decides between win and loss.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show the tick over the tapped image

                if(img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }else if(img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                if(img1.getTag() == "correct"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // Runs after the win dialog has been built, and resets the stored
                            // count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // Keeps submit hidden once the question text view is gone.
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirror of the correct-picture handler for the wrong picture. It draws the tick the same
        // way but points submit at the loss dialog.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show the tick over the tapped image
                if(img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }else if(img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if(img2.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Increments before saving, so the first loss adds 1 to the stored
                            // count, the second adds 2, and so on within one activity instance.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Every phrase is spoken at 0.6 speed. QUEUE_FLUSH drops whatever is playing or queued, so a
     * new phrase such as "Good Job" cuts off the question, and speakOut("") is used to silence the
     * engine.
     */
    private void speakOut(String text) {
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

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code. Missing voice data or an unsupported locale is
            // only logged.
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
     * Binds the pause control and the score header. The header always shows "10" whatever the
     * stored score is.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from a custom layout and makes it non-cancelable, so only its four
     * buttons close it. Resume just dismisses. Restart finishes and opens SolarSystemUniverse.
     * Menu goes to the dashboard. How to Play swaps this dialog for the info dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = view.findViewById(R.id.resume);
        final TextView restart = view.findViewById(R.id.restart);
        final TextView menu = view.findViewById(R.id.menu);
        final TextView how_to_play = view.findViewById(R.id.how_to_play);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        how_to_play.setTypeface(font);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // finish only marks this activity to end, so the startActivity call after it still
                // launches the next screen.
                finish();
                Intent intent = new Intent(PlaySolarSystemActivity.this, SolarSystemUniverse.class);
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
     * Fills an info dialog from string resources. Unlike the other dialogs it is left cancelable,
     * so back or an outside tap also closes it, and Ok simply dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        final TextView howtoplay = view.findViewById(R.id.how_to_play);
        final TextView how_to_play = view.findViewById(R.id.how_to_play_content);
        final TextView whytoplay = view.findViewById(R.id.why_to_play);
        final TextView why_to_play = view.findViewById(R.id.why_to_play_content);
        howtoplay.setText(getString(R.string.how_to_play));
        how_to_play.setText(getString(R.string.how_to_play_science_skill));
        whytoplay.setText(getString(R.string.why_to_play));
        why_to_play.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howtoplay.setTypeface(font);
        how_to_play.setTypeface(font);
        whytoplay.setTypeface(font);
        why_to_play.setTypeface(font);
        alertDialog.setView(view);
        final TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);
        final AlertDialog alert = alertDialog.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }


    /**
     * Grants the level reward at most once per stored flag. On the first clear it adds 10 to the
     * science skill score, adds 10 to the value returned by setScienceSkillsUniverse(), and sets
     * the flag. A later clear grants nothing, yet the dialog still shows "10".
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        boolean isBadgeReceive = scoreManager.isSolorSystemLevelFirstClear();
        if(!isBadgeReceive)
        {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            scoreManager.updateScienceSkillsUniverse(scoreManager.setScienceSkillsUniverse()+10);
            scoreManager.setSolorSystemLevelFirstClear(true);
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        final TextView replay = view.findViewById(R.id.replay_Text);
        final TextView next = view.findViewById(R.id.next_Text);
        final TextView menu = view.findViewById(R.id.menu_Text);

        final LinearLayout replayParent = view.findViewById(R.id.replay_Parent);
        final LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(font);
        next.setTypeface(font);
        menu.setTypeface(font);

        final TextView score = view.findViewById(R.id.score);
        final TextView scoreCounter = view.findViewById(R.id.score_counter);
        final TextView badges = view.findViewById(R.id.badges);

        final TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This flushes any question speech still playing.
        speakOut("Good Job");
        goodjob.setTypeface(font);

        // The badge fields are rebound to this winner layout before showBrainSkillSuperBadges
        // reads them.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);
        // The score is read after the award. A first clear taking the score from 40 to 50
        // therefore shows one badge.
        int score1 = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(score1);

        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");

        score.setTypeface(font);
        scoreCounter.setTypeface(font);
        badges.setTypeface(font);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        // recreate rebuilds the activity, which gives a fresh random question and a zero loss
        // counter.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // Routing depends on the score read at tap time. Exactly 50, 100 and so on up to 600 opens
        // showBadges with this activity kept. Any other score ends in jumpToNextLevel, whatever
        // the reward count or the modulo test give. For example, a score of 70 goes to the second
        // level, and so does 620 with a reward count of 5, via the modulo branch.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int score = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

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
                } else if (rewardCount < 12) {
                    if (score > 600) {
                        if ((score - 600) % 20 == 0) {
                            alert.dismiss();
                            // Every branch here reaches jumpToNextLevel, which already calls
                            // finish itself.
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
                }else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        // The dashboard is launched first and the dialog is dismissed after.
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Opened from the winner dialog's Next only when the score sits exactly on a multiple of 50
     * from 50 to 600. It rebinds the badge fields to this layout, draws the badges, and replaces
     * the title and speech with score-specific praise. For example, 150 gives "Well done!" and
     * three badges spoken.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);

        final TextView next = view.findViewById(R.id.next_Text);
        final TextView menu = view.findViewById(R.id.menu_Text);

        final LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView badge = view.findViewById(R.id.badge);
        final TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This "Good Job" is cut off almost at once by the score-specific phrase spoken below,
        // because speakOut flushes the queue.
        speakOut("Good Job");
        goodjob.setTypeface(font);

        // This parent is local. The brainskillBadgesParent field still points at the winner
        // layout's parent.
        RelativeLayout BadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        int scienceScore = scoreManager.getScienceSkillScore();
        // Scores off the 50-point steps fall through to the generic "Good Job!".
        if(scienceScore == 50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(scienceScore == 100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(scienceScore == 150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(scienceScore == 200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(scienceScore == 250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(scienceScore == 300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if(scienceScore == 350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if(scienceScore == 400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if(scienceScore == 450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if(scienceScore == 500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if(scienceScore == 550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if(scienceScore == 600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(font);
        next.setTypeface(font);
        menu.setTypeface(font);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // Scores up to 600 lead to the reward-video prompt, and higher scores go straight to the
        // next level. From the winner dialog this screen is only reached with scores from 50 to
        // 600, so the prompt path is the one taken.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (scienceScore <= 600) {
                    showRewardVideos();
                }else{
                    jumpToNextLevel();
                }
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Announces the super badge with its own image, title and spoken line. Next goes to the second
     * level and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        final TextView next = view.findViewById(R.id.next_Text);
        final TextView menu = view.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);

        final LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView superbadge = view.findViewById(R.id.superbadge);
        final TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(font);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(font);
        next.setTypeface(font);
        menu.setTypeface(font);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int scienceScore = scoreManager.getScienceSkillScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Shows an Ok prompt and speaks how far the player is from the super badge. The remaining
     * points are 600 minus the score and the videos are 13 minus score/50. For example, 200 gives
     * 400 points and 9 videos. A score that is not a multiple of 50 in 50 to 600 speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        final TextView next = view.findViewById(R.id.next_Text);
        final LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(font);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int scienceScore = scoreManager.getScienceSkillScore();
        if (scienceScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // speakOut("") flushes the hint so it does not carry over into the next activity.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the text of R.string.internet in a non-cancelable dialog. Ok silences
     * speech and opens the second level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        final TextView next = view.findViewById(R.id.next_activity);
        final TextView internet = view.findViewById(R.id.internet);
        final LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(font);
        internet.setTypeface(font);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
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
     * Each 50-point band turns on that many badges, counted from the first. For example, 170 falls
     * in 150 to 199 and shows badges 1 to 3, and 600 or more shows all twelve. Every test checks
     * both bounds, so at most one block runs per call. The method only ever sets VISIBLE on single
     * badges, so badges beyond the count keep the visibility they already had.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score >= 50) {
            if (score < 100) {
                brainskillBadges1.setVisibility(View.VISIBLE);
            }
        }
        if (score >= 100) {
            if (score < 150) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
            }
        }
        if (score >= 150) {
            if (score < 200) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
            }
        }
        if (score >= 200) {
            if (score < 250) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
            }
        }
        if (score >= 250) {
            if (score < 300) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
            }
        }
        if (score >= 300) {
            if (score < 350) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
            }
        }
        if (score >= 350) {
            if (score < 400) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
            }
        }
        if (score >= 400) {
            if (score < 450) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
                brainskillBadges8.setVisibility(View.VISIBLE);
            }
        }
        if (score >= 450) {
            if (score < 500) {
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
        }
        if (score >= 500) {
            if (score < 550) {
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
        }
        if (score >= 550) {
            if (score < 600) {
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
        }
        if (score >= 600) {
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
     * Finishes this activity and opens GameDashboard. CLEAR_TOP removes the activities above an
     * existing dashboard in the task, and NEW_TASK allows the start from this context.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Builds the loss dialog with a fixed score of "0" and speaks "Try Again!". It is
     * non-cancelable, so the player must choose Replay, which recreates this activity, or Menu.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        final TextView replay = view.findViewById(R.id.replay_Text);
        final TextView menu = view.findViewById(R.id.menu_Text);

        final LinearLayout replayParent = view.findViewById(R.id.replay_Parent);
        final LinearLayout menuParent = view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(font);
        menu.setTypeface(font);

        final TextView score = view.findViewById(R.id.score);
        final TextView scoreCounter = view.findViewById(R.id.score_counter);
        final TextView badges = view.findViewById(R.id.badges);

        final TextView tryagin = view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(font);

        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");

        score.setTypeface(font);
        scoreCounter.setTypeface(font);
        badges.setTypeface(font);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level before finishing, so back from the new screen does not return to
     * this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlaySolarSystemSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int levelValue, String levelName) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same banding as showBrainSkillSuperBadges but capped at seven. Any score of 350 or more
     * shows badges 1 to 7, and an else-if chain picks exactly one branch.
     */
    private void showBrainSkillBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if(score >= 50 &&  score<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if(score >= 100 && score<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(score >= 150 && score<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(score >= 200 && score<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(score >= 250 && score<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(score >= 300 && score<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(score >= 350){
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
        // A one-time snapshot. onNetworkConnectionChanged later overwrites the field.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * From Android N onward, CONNECTIVITY_ACTION is delivered only to receivers registered in
     * code, not to ones declared in the manifest. The first block runs on API 24 and above, the
     * second on API 23 and above.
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
