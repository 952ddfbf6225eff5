/*
 * Runs one round of a picture quiz about animal body parts. onCreate wires the views and the
 * speech engine, then initRandomQuestion picks a part name, puts its picture and one other picture
 * into two randomly ordered image views, and speaks the question after a delay. Each image tap
 * moves a tick onto that image and resets what submit does, so the last tap decides whether submit
 * opens the win dialog or the loss dialog. A win adds 10 to two ScoreManager scores and leads
 * through badge, reward-video and internet dialogs. Each of these ends in jumpToNextLevel or
 * jumpToMenu.
 */
package com.mimezo.learning.PartsOfAnimal;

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
 * The activity is its own TextToSpeech init listener and connectivity listener, so onInit and
 * onNetworkConnectionChanged are called on this object.
 */
public class PlayPartsofAnimal extends AppCompatActivity implements TextToSpeech.OnInitListener ,ConnectivityReceiver.ConnectivityReceiverListener{
    /**
     * The twelve badge image views are rebound by each dialog that shows badges, so they point
     * into whichever dialog layout was inflated last.
     */
    ImageView pause_button,replay_button ,brainskillBadges1,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    TextView pause,scoreCounter,score,timeCounter, textView, submit, text_replay;
    /**
     * Created in onCreate and shut down in onDestroy; every spoken prompt goes through speakOut on
     * this instance.
     */
    private TextToSpeech tts;
    /**
     * Assigned only in the internet popup, where it delays the move to the next level by 3000 ms.
     */
    Handler handler;

    /**
     * Built non-cancelable in onCreate and shown with a Loading message only on the connected path
     * of the internet popup.
     */
    ProgressDialog progressDialog;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Counts losses submitted in this activity instance; each loss adds the new value to the
     * stored count, so the second loss adds 2, not 1.
     */
    int cou=0;

    ImageView firstimageView, secondimageView,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9;
    LinearLayout brainskillBadgesParent;
    GifImageView gifImageView;
    GifImageView gifImageView1;
    /**
     * Prefix joined with a QuestionKey entry; for example "Which one shows " plus "Mane" gives
     * "Which one shows Mane".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: index i names the part drawn at index i, and both arrays
     * hold 15 entries, so one random index picks both the words and the picture.
     */
    String[] QuestionKey = { "Crest", "Whiskers", "Wattle", "Antennae", "Claws", "Antlers", "Mane", "Snout", "Hoof",
            "Comb", "Tusk", "Scales", "Pouch","Tentacles","Flippers" };

    String PlayReptilesFirstLevel;

    /**
     * Drawables in the same order as QuestionKey; reordering either array alone would pair a
     * question with the wrong picture.
     */
    int[] playendangeredImages = { R.drawable.crest, R.drawable.whiskers, R.drawable.wattle, R.drawable.antennaes,
            R.drawable.claws, R.drawable.antlers, R.drawable.mane , R.drawable.snout, R.drawable.hoof, R.drawable.comb, R.drawable.tusk, R.drawable.scales, R.drawable.pouch, R.drawable.tentacles,
            R.drawable.flippers};

    //Reward
    SharedPreferencesManegar sharedPreferencesManegar;
    //for internet Connection
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set by checkConnection at start and by onNetworkConnectionChanged later; read only by the
     * internet popup's Ok handler.
     */
    boolean isConnected;


    /**
     * Holds the two answer slots; initRandomQuestion assigns the correct picture and the wrong
     * picture to them in random order.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    /**
     * Set to true when the win dialog opens; alreadyLoss does the same for the loss dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature and the fullscreen flag are set before setContentView, because
        // requesting a window feature after content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN );
        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that case from stopping onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        // Preference helper for the count that the win and loss submit handlers write.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes an initial connectivity reading into the isConnected field before the receiver is
        // registered.
        checkConnection();

        registerNetworkBroadcastForNougat();
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        firebase_Analytics(1, PlayReptilesFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        // Volume keys on this screen adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);

        // Slot 0 is the first image view and slot 1 the second; the click handlers compare against
        // these two fields to decide which tick GIF to show.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);


        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button and the score header, and gives them their labels.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Passing this as listener routes the engine's init result to onInit; the question itself
        // is spoken only after the 3000 ms delay in initRandomQuestion.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text means the delayed question has not been set yet, so there is nothing
                // to repeat.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Starts the round last, after every view and the speech engine it uses are set up.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the screen returns to the foreground.
        BackgroundMusicHelper bgmHelper=new BackgroundMusicHelper(this);
        bgmHelper.stopBackgroundMusic();

        // This activity is passed as the ConnectivityReceiverListener, whose
        // onNetworkConnectionChanged callback writes isConnected.
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Builds one round, and one drawn index serves both the question and the correct picture; for
     * example, randomValue 4 gives "Which one shows Claws" and R.drawable.claws.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        int randomValue = random.nextInt(QuestionKey.length);
        String value = QuestionKey[randomValue];
        final String fullQuestion =   question + value;

        // The question text, its speech and the replay button appear 3000 ms later; submit is made
        // visible then only if one of the tick GIFs is visible at that moment.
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
        }, 3000);

        Random r = new Random();
        int randomPosition1;
        int randomPosition2;
        // With two slots the loop ends once the draws differ, so one image lands in slot 0 and the
        // other in slot 1; each try has a one-in-two chance to end it.
        do {
            randomPosition1 = r.nextInt(imageViews.length);
            randomPosition2 = r.nextInt(imageViews.length);
        } while (randomPosition1 == randomPosition2);

        ImageView img1 = imageViews[randomPosition1];
        ImageView img2 = imageViews[randomPosition2];

        // img1 always carries the correct picture and the tag "correct", whichever slot it landed
        // in.
        img1.setImageResource(playendangeredImages[randomValue]);
        img1.setTag("correct");

        int incorrectRandomValue;
        // Redraws until the wrong picture differs from the correct one; with 15 pictures each try
        // succeeds with chance 14 in 15.
        do {
            incorrectRandomValue = random.nextInt(playendangeredImages.length);
        } while (randomValue == incorrectRandomValue);
        img2.setImageResource(playendangeredImages[incorrectRandomValue]);
        img2.setTag("incorrect");

        // Moves the tick to the GIF over the tapped slot and hides the other tick, then points
        // submit at the win dialog.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View equality here is identity, so this tells which slot img1 landed in and thus
                // which GIF sits over it.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // img1 is always tagged "correct" above, so this check holds on every tap.
                if (img1.getTag() == "correct") {
                    // Setting a new listener replaces the old one, so only the most recent image
                    // tap decides what submit does; tapping the correct image and then the wrong
                    // one ends in the loss dialog.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // Passes 0 as the new stored count on a win, whereas a loss passes the
                            // current count plus cou.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // When the question text is hidden, submit is hidden again after the tap.
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the img1 handler: moves the tick over img2's slot and points submit at the loss
        // dialog.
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

                // img2 is always tagged "incorrect" above, so this check holds on every tap.
                if (img2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Example: with a stored count of 3, the first loss here makes cou 1
                            // and stores 4; a second loss makes cou 2 and stores 6.
                            cou++;
                               sharedPreferencesManegar.updateCount( sharedPreferencesManegar.getCount()+cou);
                               sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Speaks at 0.6 times the normal rate; QUEUE_FLUSH drops anything still queued or playing, so
     * a new prompt cuts off the previous one and speakOut("") silences it.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine before the activity is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success the engine is set to US English; missing language data or an unsupported
        // language is only logged, and the game carries on.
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
     * Binds the header views and gives them fixed labels; the score counter always shows 10 here,
     * which is the number of points a correct answer adds.
     */
    private void initTimerPortion() {
        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        // The pause icon opens the pause dialog.
        pause_button.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Shows the pause dialog, where each of the four options dismisses it first. Restart finishes
     * this screen and opens PartsofAnimal, Menu goes to the dashboard, and How to Play opens the
     * help dialog.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder=new AlertDialog.Builder(PlayPartsofAnimal.this);
        View view= LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout,null);
        TextView resume=view.findViewById(R.id.resume);
        TextView restart=view.findViewById(R.id.restart);
        TextView menu=view.findViewById(R.id.menu);
        TextView howToPlay=view.findViewById(R.id.how_to_play);
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause=view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert= builder.create();
        resume.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // finish is called before startActivity; both still take effect, because finish
                // only schedules the removal of this activity.
                finish();
                Intent i = new Intent(PlayPartsofAnimal.this, PartsofAnimal.class);
                startActivity(i);
            }
        });
        menu.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        howToPlay.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Non-cancelable, so back or an outside tap cannot close it; one of the buttons must be
        // chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog filled from string resources; unlike the other dialogs it is left cancelable, so
     * back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder=new AlertDialog.Builder(PlayPartsofAnimal.this);
        View view= LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory,null);
        TextView howToPlay=view.findViewById(R.id.how_to_play);
        TextView howToPlayContent=view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay=view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent=view.findViewById(R.id.why_to_play_content);
        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);
        builder.setView(view);
        TextView ok=view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert= builder.create();
        ok.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records the win and shows the result dialog. Both science-skill totals rise by 10 before the
     * dialog is built, so the badges it shows already count this answer; for example, a stored 240
     * becomes 250 and five badges show.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);

        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // The result of setScienceSkillsPartsofAnimals plus 10 is written back through
        // updateScienceSkillsPartsofAnimals.
        scoreManager.updateScienceSkillsPartsofAnimals(scoreManager.setScienceSkillsPartsofAnimals() + 10);
        AlertDialog.Builder builder=new AlertDialog.Builder(PlayPartsofAnimal.this);
        View view= LayoutInflater.from(this).inflate(R.layout.winner_layout,null);
        TextView replayText =view.findViewById(R.id.replay_Text);
        TextView nextText=view.findViewById(R.id.next_Text);
        TextView menuText =view.findViewById(R.id.menu_Text);
        LinearLayout replayParent =view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent =view.findViewById(R.id.next_Parent);
        LinearLayout menuParent =view.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        TextView score =view.findViewById(R.id.score);
        TextView scoreCounter =view.findViewById(R.id.score_counter);
        TextView badges =view.findViewById(R.id.badges);
        TextView goodJob=view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
        // The badge fields are pointed at this dialog's view before showBrainSkillSuperBadges
        // runs; the badge parent field is assigned only here.
        brainskillBadgesParent=view.findViewById(R.id.BadgesParent);
        brainskillBadges1=view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=view.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // The fixed 10 matches the points added above.
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert= builder.create();
        replayParent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate rebuilds the activity, which starts a new round and resets cou to 0.
                recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The score is read when Next is tapped, not when the dialog opened. A multiple of 50 from
        // 50 to 600 opens the badge dialog; any other score, whatever the reward count, goes to
        // the second level and finishes this screen. For example, 250 shows badges and 260 goes
        // straight on.
        nextParent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sco=scoreManager.getScienceSkillScore();
                int rewardcou=sharedPreferencesManegar.getRewardCount();
                if (sco==50){
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==100){
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==150){
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==200){
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==250){
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==300){
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==350){
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==400){
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==450){
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==500){
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==550){
                    alert.dismiss();
                    showBadges();
                }
                else if (sco==600){
                    alert.dismiss();
                    showBadges();
                }
                else if (rewardcou<12){
                    if (sco>600){
                        if ((sco-600)%20==0){
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                        else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }
                    else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
                else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });
        // Menu leaves through jumpToMenu, which finishes this screen.
        menuParent.setOnClickListener( new View.OnClickListener() {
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
     * Reached only from the win dialog's Next with a multiple of 50 up to 600. It rebinds the
     * badge fields to its own layout and picks a headline and a spoken line by score; for example,
     * 350 shows Terrific! and speaks seven badges.
     */
    private void showBadges() {
        AlertDialog.Builder builder=new AlertDialog.Builder(PlayPartsofAnimal.this);
        View view= LayoutInflater.from(this).inflate(R.layout.badges,null);
        TextView nextText=view.findViewById(R.id.next_Text);
        TextView menuText =view.findViewById(R.id.menu_Text);
        LinearLayout nextParent =view.findViewById(R.id.next_Parent);
        LinearLayout menuParent =view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView badge =view.findViewById(R.id.badge);
        TextView goodJob=view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
        final RelativeLayout badgesParent=view.findViewById(R.id.BadgesParent);
        brainskillBadges1=view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=view.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager=new ScoreManager(this);
        // brainskillBadgesParent still refers to the win dialog's parent; it is touched only for
        // scores under 50, which never reach this dialog.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        int sco=scoreManager.getScienceSkillScore();
        if (sco==50){
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco==100){
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco==150){
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco==200){
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco==250){
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (sco==300){
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (sco==350){
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (sco==400){
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (sco==450){
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (sco==500){
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (sco==550){
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (sco==600){
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert= builder.create();
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // sco was read when the dialog opened. At 600 or below the reward-video notice
                // follows, and above 600 every branch goes straight to the second level.
                if (sco<=600){
                    showRewardVideos();
                }
                else {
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
        menuParent.setOnClickListener( new View.OnClickListener() {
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
     * Shows the super badge dialog with a fixed image and a fixed spoken line; Next goes to the
     * second level and Menu to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder=new AlertDialog.Builder(PlayPartsofAnimal.this);
        View view= LayoutInflater.from(this).inflate(R.layout.custompopup,null);
        TextView nextText=view.findViewById(R.id.next_Text);
        TextView menuText =view.findViewById(R.id.menu_Text);
        ImageView reactionEmoji=view.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent =view.findViewById(R.id.next_Parent);
        LinearLayout menuParent =view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView superBadge =view.findViewById(R.id.superbadge);
        TextView goodJob=view.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert= builder.create();
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager scoreManager=new ScoreManager(this);
        int sco=scoreManager.getScienceSkillScore();
        nextParent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });
        menuParent.setOnClickListener( new View.OnClickListener() {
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
     * The spoken hint comes from the score: the points left are 600 minus the score, and the
     * videos are those points divided by 50, plus 1. For example, 200 gives 400 points and 9
     * videos. Any score that is not one of these multiples speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder=new AlertDialog.Builder(PlayPartsofAnimal.this);
        View view= LayoutInflater.from(this).inflate(R.layout.rewardsvideosok,null);
        TextView nextText=view.findViewById(R.id.next_Text);
        LinearLayout nextParent =view.findViewById(R.id.next_Parent);
        nextText.setText("Ok");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        nextText.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert= builder.create();
        ScoreManager scoreManager=new ScoreManager(this);
        int sco=scoreManager.getScienceSkillScore();
        if (sco==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (sco==600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // Network state is captured once, when the dialog is built; the Ok handler reads that
        // snapshot, not the state at tap time.
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with a flush silences the hint if it is still playing.
                speakOut("");
                // No active network, or a disconnected one, leads to the internet popup; a
                // connected one goes directly to the second level.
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
     * Tells the player about internet access through a string resource that is both shown and
     * spoken; both Ok paths end in jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder=new AlertDialog.Builder(PlayPartsofAnimal.this);
        View view= LayoutInflater.from(this).inflate(R.layout.internetpopup,null);
        TextView nextActivity=view.findViewById(R.id.next_activity);
        TextView internet=view.findViewById(R.id.internet);
        LinearLayout nextParent=view.findViewById(R.id.next_Parent);
        nextActivity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        nextActivity.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert= builder.create();
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Checks the isConnected field, which the connectivity callback keeps current,
                // rather than the activeNetwork snapshot above; when connected, a Loading dialog
                // shows for 3000 ms before moving on.
                if (isConnected){
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");

                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // cancel closes the progress dialog before the next activity starts.
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);
                }
                else {
                    jumpToNextLevel();
                }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows one badge for each full 50 points, up to 12. For example, 230 falls in 200 to 249 and
     * reveals badges 1 to 4, and any score of 600 or more reveals all 12. Below 50 the whole badge
     * row is hidden instead, and no branch hides single badges.
     */
    private void showBrainSkillSuperBadges(int totalScore) {
        if (totalScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (totalScore >= 50 && totalScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (totalScore >= 100 && totalScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (totalScore >= 150 && totalScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (totalScore >= 200 && totalScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (totalScore >= 250 && totalScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (totalScore >= 300 && totalScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (totalScore >= 350 && totalScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (totalScore >= 400 && totalScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (totalScore >= 450 && totalScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (totalScore >= 500 && totalScore < 550) {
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
        } else if (totalScore >= 550 && totalScore < 600) {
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
        } else if (totalScore >= 600) {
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
     * Finishes this screen and opens the dashboard with CLEAR_TOP and NEW_TASK, so activities
     * above an existing dashboard in the task are cleared.
     */
    private void jumpToMenu() {
        finish();
        Intent intent_menu_screen = new Intent(this, GameDashboard.class);

        intent_menu_screen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent_menu_screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent_menu_screen);

    }

    /**
     * Loss dialog: the score is shown as 0 and no ScoreManager value changes here. Replay rebuilds
     * the activity through recreate, and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder=new AlertDialog.Builder(PlayPartsofAnimal.this);
        View view= LayoutInflater.from(this).inflate(R.layout.looser_layout,null);
        TextView replayText =view.findViewById(R.id.replay_Text);
        TextView menuText =view.findViewById(R.id.menu_Text);
        LinearLayout replayParent =view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent =view.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        TextView score =view.findViewById(R.id.score);
        TextView scoreCounter =view.findViewById(R.id.score_counter);
        TextView badges =view.findViewById(R.id.badges);
        TextView tryAgain =view.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(typeface);
        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menuText.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert= builder.create();
        replayParent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        menuParent.setOnClickListener( new View.OnClickListener() {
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
     * Starts the second level before finishing, so back from there does not return to this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayPartsofAnimalSecondLevel.class));
        finish();
    }





    void firebase_Analytics(int wintime, String Level) {
        Bundle bundle = new Bundle();
    }

    /**
     * Uses the same 50-point steps as showBrainSkillSuperBadges but stops at seven badges; for
     * example, 420 reveals badges 1 to 7.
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
     * Reads the current state once through the static ConnectivityReceiver.isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback will be called when there is change
     * in network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Keeps the field current, so the internet popup sees the latest state when Ok is tapped.
        this.isConnected = isConnected;

    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION; on API levels below 23 neither check
     * passes and nothing is registered.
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
