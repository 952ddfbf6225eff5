/*
 * Runs one round of a picture quiz. A random name from a fixed list is shown and spoken after a
 * short delay, while two image slots receive the matching picture and a different one in random
 * positions. Tapping a slot marks it with a tick and binds the submit button to either the win or
 * the loss dialog. The win dialog raises the stored knowledge score only on the first clear. From
 * the updated score it routes through badge, super badge or reward-video dialogs before starting
 * the second level. Text-to-speech voices each prompt, and a pause dialog offers resume, restart,
 * menu and help.
 */
package com.mimezo.learning.WondersOfTheWorld;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Activity for one quiz round; it is its own TextToSpeech listener, so onInit receives the engine
 * status after the constructor call in onCreate.
 */
public class PlayWonderoftheWorld extends AppCompatActivity implements TextToSpeech.OnInitListener{
    TextView submit;
    ProgressDialog progressDialog;
    /**
     * Prefix joined with a name from QuestionKey to build the displayed and spoken question, e.g.
     * "Which one shows Petra".
     */
    String question = "Which one shows ";
    GifImageView gifImageView,gifImageView1;
    ImageView pause_button,replay_button,firstimageView,secondimageView;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    LinearLayout brainskillBadgesParent;
    TextView pause,scoreCounter,score,textView,timeCounter,text_replay;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Loss counter local to this activity instance; each losing submit raises it by one and adds
     * its new value to the stored count, and recreate starts it again from zero.
     */
    int cou=0;

    /**
     * Names indexed in step with playendangeredImages: one index picks both a name and its
     * picture, so the two arrays need the same length and order, and at least two entries so the
     * distractor loop in initRandomQuestion can end.
     */
    String[] QuestionKey={
            "Chichen Itza", "Chirst the Redeemer",
            "Colosseum", "Great Wall of China",
            "Machu Picchu", "Petra", "Taj Mahal",

    };

    /**
     * Picture resources in the same order as QuestionKey.
     */
    int [] playendangeredImages={
            R.drawable.chichen_itza,R.drawable.chirst_the_redeemer,R.drawable.colosseum,R.drawable.great_wall_of_china,
            R.drawable.machu_picchu,R.drawable.petra,R.drawable.taj_mahal,

    };

    /**
     * The two on-screen answer slots, filled in onCreate; initRandomQuestion picks positions by
     * indexing this array.
     */
    ImageView[]imageViews = new ImageView[2];
    int count = 0;
    String PlayWonderOfTheWorldFirstLevel;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    private TextToSpeech tts;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, which is why the
        // fullscreen setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // case from stopping the activity.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species);
        firebase_Analytics(1, PlayWonderOfTheWorldFirstLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayWonderoftheWorld.this);
        gifImageView= findViewById(R.id.GifImageView);
        gifImageView1= findViewById(R.id.GifImageView1);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView=findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=findViewById(R.id.second_playendangeredSpeciesimage);
        // Order in this array decides which slot a random index of 0 or 1 maps to.
        imageViews[0]=firstimageView;
        imageViews[1]=secondimageView;
        textView=findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface1=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface1);
        submit=findViewById(R.id.submit);
        submit.setTypeface(typeface1);
        // Sets up the top bar (pause button and score labels) before the question is drawn.
        initTimerPortion();

        replay_button=findViewById(R.id.replay_button);
        // The engine starts asynchronously; onInit sets its language later.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips speaking while the question view is still empty, so the tap repeats only a
                // question that has already been shown.
                if (!textView.getText().toString().equals(""))
                {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Chooses the question and wires the slot taps; the question text itself appears three
        // seconds later.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();

            // Runs on every return to the foreground, so background music stays off during the
            // quiz even after the activity is resumed.
            BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
            musicHelper.stopBackgroundMusic();


    }

    /**
     * Builds one question. A random key index picks the name and the correct picture, a different
     * index picks the distractor, and the two land in the slots in random order. Tap listeners on
     * each slot move the tick overlay and rebind submit, so the slot tapped last before submit
     * decides win or loss.
     */
    private void initRandomQuestion()
    {
        Random random = new Random();
        int keyindex = random.nextInt(QuestionKey.length);
        String key = QuestionKey[keyindex];

        String fullquestion = question+key;


        // The question is shown and spoken after 3000 ms; submit is revealed here only if a tick
        // is already visible at that moment, that is, if the player tapped a slot during the
        // delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullquestion);
                speakOut(fullquestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);



        // With two slots, nextInt returns 0 or 1, and the loop draws again until the second index
        // differs. For example, RandomImage1 = 1 leaves RandomImage2 = 0, so img1 is
        // secondimageView and img2 is firstimageView.
        Random random1 = new Random();
        int RandomImage1 = random1.nextInt(imageViews.length);
        int RandomImage2 = random1.nextInt(imageViews.length);

        while(RandomImage1 ==RandomImage2)
        {
           RandomImage2 = random1.nextInt(imageViews.length);
        }
        ImageView img1 = imageViews[RandomImage1];
        ImageView img2 = imageViews[RandomImage2];

        // img1 always gets the picture for the spoken name, which is why it is tagged correct.
        img1.setImageResource(playendangeredImages[keyindex]);
        img1.setTag("correct");

        // Distractor index, redrawn until it differs from keyindex so the two slots never show the
        // same picture; with seven entries each draw has a one in seven chance of repeating.
        int childindex = random.nextInt(playendangeredImages.length);

        while(keyindex ==childindex)
        {
            childindex =  random.nextInt(playendangeredImages.length);
        }
        img2.setImageResource(playendangeredImages[childindex]);
        img2.setTag("incorrect");

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The tick goes on the overlay above whichever slot img1 occupies, and the other
                // overlay is hidden so that only one choice is marked.
                if(img1.equals(firstimageView))
                {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                else if(img1.equals(secondimageView))
                {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // The tag comparison is by reference and matches because both sides are the same
                // string literal. img1 is always tagged correct here, so each tap on it binds
                // submit to the win path, replacing any loss listener set by an earlier tap on
                // img2.
                if(img1.getTag() =="correct")
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            showWinnerResult();

                            // A win resets the stored loss count to zero.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });


                }
                if(textView.getVisibility() == View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Mirror of the img1 listener: it marks the slot img2 occupies and, since img2 always
        // carries the incorrect tag, binds submit to the loss path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(img2.equals(secondimageView))
                {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                else if(img2.equals(firstimageView))
                {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }




                if(img2.getTag() =="incorrect")
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            showLooserResult();

                            // Example: the first losing submit in this instance makes cou 1 and
                            // adds 1 to the stored count; a second one makes cou 2 and adds 2, so
                            // the stored count rises by 3 in total.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });

                }
                if(textView.getVisibility() == View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * A rate of 0.6 slows the speech. QUEUE_FLUSH drops whatever is being spoken, so each new
     * prompt cuts off the previous one.
     */
    private void speakOut(String wordToSpeak) {
        tts.setSpeechRate(0.6f);
        tts.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // stop ends any speech in progress and shutdown releases the engine; both run before
        // super.onDestroy.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Missing voice data or no support for US English is only logged, and the activity keeps
        // running either way.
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
     * Fills the top bar: fixed labels in the bundled font, a score counter preset to 10, and a
     * pause button that opens the pause dialog.
     */
    private void initTimerPortion(){
        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);
        Typeface typeface1=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface1);
        scoreCounter.setTypeface(typeface1);
        score.setTypeface(typeface1);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }



    /**
     * Builds the pause dialog from a custom layout. It is not cancelable, so the player leaves it
     * only through one of its four buttons. Restart finishes this activity and starts
     * Wonderoftheworld, menu goes to the dashboard, and how-to-play swaps this dialog for the help
     * dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlayWonderoftheWorld.this);
        View pauseAlert = LayoutInflater.from(PlayWonderoftheWorld.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = pauseAlert.findViewById(R.id.resume);
        TextView restart = pauseAlert.findViewById(R.id.restart);
        TextView menu = pauseAlert.findViewById(R.id.menu);
        TextView howToPlay = pauseAlert.findViewById(R.id.how_to_play);
        Typeface typeface1=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause=pauseAlert.findViewById(R.id.pause);
        pause.setText("Pause");

        pause.setTypeface(typeface1);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(typeface1);
        restart.setTypeface(typeface1);
        menu.setTypeface(typeface1);
        howToPlay.setTypeface(typeface1);

        alertDialogBuilderUserInput.setView(pauseAlert);

        final AlertDialog alert = alertDialogBuilderUserInput.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                // The activity is finished before the new one starts, so this round is not kept on
                // the back stack.
                Intent intent = new Intent(PlayWonderoftheWorld.this,Wonderoftheworld.class);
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
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog filled from string resources. It keeps the default cancelable setting, so the
     * back key can close it as well as Ok.
     */
    private void showHowToPlay()
    {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlayWonderoftheWorld.this);
        View howToPlayLayout = LayoutInflater.from(PlayWonderoftheWorld.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = howToPlayLayout.findViewById(R.id.how_to_play);
        TextView howToPlayContent = howToPlayLayout.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = howToPlayLayout.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = howToPlayLayout.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));

        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface1);
        howToPlayContent.setTypeface(typeface1);
        whyToPlay.setTypeface(typeface1);
        whyToPlayContent.setTypeface(typeface1);

        alertDialogBuilderUserInput.setView(howToPlayLayout);

        TextView ok=howToPlayLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface1);
        final AlertDialog alert = alertDialogBuilderUserInput.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Win dialog. Points are awarded only while the first-clear flag is unset: the first win adds
     * 10 to the overall knowledge score and 10 to this topic's value, then sets the flag, so later
     * replays add nothing. The Next button then routes by the updated score.
     */
    private void showWinnerResult()
    {
        alreadyWin = true;


        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlayWonderoftheWorld.this);

        final ScoreManager scoreManager = new ScoreManager(this);

        if (!scoreManager.isWonderoftheWorldLevelFirstClear()) {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
            // The value returned by setKnowledgeSkillsWondersoftheWorld is used as the current
            // topic score before 10 is added.
            scoreManager.updateKnowledgeSkillsWondersoftheWorld(scoreManager.setKnowledgeSkillsWondersoftheWorld() + 10);
            scoreManager.setWonderoftheWorldLevelFirstClear(true);
        }



        View winnerLayout = LayoutInflater.from(PlayWonderoftheWorld.this).inflate(R.layout.winner_layout, null);
        TextView next_lets_text = winnerLayout.findViewById(R.id.replay_Text);
        TextView skip_text = winnerLayout.findViewById(R.id.next_Text);
        TextView exit_text = winnerLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_let = winnerLayout.findViewById(R.id.replay_Parent);
        LinearLayout skip_let = winnerLayout.findViewById(R.id.next_Parent);
        LinearLayout exit_let = winnerLayout.findViewById(R.id.menu_Parent);

        next_lets_text.setText("Replay");
        skip_text.setText("Next");
        exit_text.setText("Menu");

        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_lets_text.setTypeface(typeface1);
        skip_text.setTypeface(typeface1);
        exit_text.setTypeface(typeface1);

        TextView scores=winnerLayout.findViewById(R.id.score);
        TextView counter = winnerLayout.findViewById(R.id.score_counter);
        TextView Badges=winnerLayout.findViewById(R.id.badges);
        TextView goodJob=winnerLayout.findViewById(R.id.goodjob);

        goodJob.setText("Good Job");
        speakOut(goodJob.getText().toString());
        goodJob.setTypeface(typeface1);
        // These fields now point into the winner layout, so showBrainSkillBadges marks the icons
        // inside this dialog.
        brainskillBadgesParent=winnerLayout.findViewById(R.id.BadgesParent);


        brainskillBadges1=winnerLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=winnerLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=winnerLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=winnerLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=winnerLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=winnerLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=winnerLayout.findViewById(R.id.brainSkillBadges_7);

        // Called after the badge views are looked up, using the score already raised above; for
        // example, a score of 120 shows the first two badges.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());
        scores.setText("Score");
        // The counter shows the fixed 10 points of one correct answer, whether or not they were
        // added this time.
        counter.setText("10");
        Badges.setText("Badges");
        scores.setTypeface(typeface1);
        counter.setTypeface(typeface1);
        Badges.setTypeface(typeface1);




        alertDialogBuilderUserInput.setView(winnerLayout);


        final AlertDialog alert = alertDialogBuilderUserInput.create();

        replay_let.setOnClickListener(new View.OnClickListener() {
            // recreate rebuilds this activity, so a new question is drawn while the stored scores
            // stay as they are.
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();


            }
        });

        ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=  connectivityManager.getActiveNetworkInfo();
        // Routes by the score read at tap time. Scores of 50, 100, 150, 200, 250 and 300 open the
        // badge dialog, 180 opens the super badge dialog, and any other value goes to the second
        // level. In that fallback, the nested reward-count and score tests end in jumpToNextLevel
        // on every path. For example, score 170 with count 2 gives (170 - 150) % 20 = 0 and takes
        // the first branch.
        skip_let.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getKnowledgeSkillScore();
                int count = sharedPreferencesManegar.getRewardCount();
                if(score == 50)
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 180) {
                    alert.dismiss();
                    showSuperBadges();
                }
                else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                }
                else {
                    if(count <= 3) {
                        if (score > 150) {

                            if ((score - 150) % 20 == 0) {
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
                    }else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });

        // Goes to the dashboard; jumpToMenu finishes this activity, and the dialog is dismissed
        // afterwards.
        exit_let.setOnClickListener(new View.OnClickListener() {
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
     * Badge dialog shown at milestone scores. It rebinds the badge icon fields to its own layout
     * before calling showBrainSkillBadges. It then replaces the heading and spoken line with a
     * message for the exact score; for example, 200 gives "Amazing!" and four badges, while other
     * scores get "Good Job!".
     */
    private void showBadges()
    {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlayWonderoftheWorld.this);
        View badgesLayout = LayoutInflater.from(PlayWonderoftheWorld.this).inflate(R.layout.badges, null);
        TextView skip_text = badgesLayout.findViewById(R.id.next_Text);
        TextView exit_text = badgesLayout.findViewById(R.id.menu_Text);
        LinearLayout skip_let = badgesLayout.findViewById(R.id.next_Parent);
        LinearLayout exit_let = badgesLayout.findViewById(R.id.menu_Parent);
        skip_text.setText("Next");
        exit_text.setText("Menu");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodJob=badgesLayout.findViewById(R.id.goodjob);
        TextView Badge=badgesLayout.findViewById(R.id.badge);
        goodJob.setText("Good Job");
        speakOut(goodJob.getText().toString());
        goodJob.setTypeface(typeface1);
        RelativeLayout brainskillBadgesParent=badgesLayout.findViewById(R.id.BadgesParent);

        brainskillBadges1=badgesLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=badgesLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=badgesLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=badgesLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=badgesLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=badgesLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=badgesLayout.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(PlayWonderoftheWorld.this);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());
        Badge.setText("Badges");


        int sco = scoreManager.getKnowledgeSkillScore();
        if(sco == 50)
        {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if(sco == 100)
        {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if(sco == 150)
        {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if(sco == 200)
        {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if(sco == 250)
        {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if(sco == 300)
        {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }

        Badge.setTypeface(typeface1);
        skip_text.setTypeface(typeface1);
        exit_text.setTypeface(typeface1);
        alertDialogBuilderUserInput.setView(badgesLayout);

        final AlertDialog alert = alertDialogBuilderUserInput.create();


        ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=  connectivityManager.getActiveNetworkInfo();

        // sco was read when the dialog was built. Up to 150 the next step is the reward-video
        // prompt, which itself continues to the second level; above 150 the second level opens
        // directly.
        skip_let.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if(sco <= 150)
                {
                    showRewardVideos();

                }
                else
                {
                    jumpToNextLevel();
                }
            }
        });

        exit_let.setOnClickListener(new View.OnClickListener() {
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
     * Super badge dialog, reached from a score of exactly 180. It sets the super badge image and
     * spoken message, and Next goes to the second level.
     */
    private void showSuperBadges()
    {

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlayWonderoftheWorld.this);
        View superBadgesLayout = LayoutInflater.from(PlayWonderoftheWorld.this).inflate(R.layout.custompopup, null);
        TextView skip_text = superBadgesLayout.findViewById(R.id.next_Text);
        TextView exit_text = superBadgesLayout.findViewById(R.id.menu_Text);
        ImageView superbadges = superBadgesLayout.findViewById(R.id.reaction_emoji);
        LinearLayout skip_let = superBadgesLayout.findViewById(R.id.next_Parent);
        LinearLayout exit_let = superBadgesLayout.findViewById(R.id.menu_Parent);
        skip_text.setText("Next");
        exit_text.setText("Menu");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadges = superBadgesLayout.findViewById(R.id.superbadge);
        TextView goodJob = superBadgesLayout.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface1);
        superbadges.setImageResource(R.drawable.superbadgeknowledge);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");
        superBadges.setText("Super Badge");
        superBadges.setTypeface(typeface1);
        skip_text.setTypeface(typeface1);
        exit_text.setTypeface(typeface1);
        alertDialogBuilderUserInput.setView(superBadgesLayout);

        final AlertDialog alert = alertDialogBuilderUserInput.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayWonderoftheWorld.this);
        int sco = scoreManager.getKnowledgeSkillScore();

        skip_let.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToNextLevel();
            }
        });

        exit_let.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });


        alert.setCancelable(false);
        alert.show();
    }

    //reward videos brain skill popup
    private void showRewardVideos() {
        // The spoken hint depends on the exact score: 50, 100 and 150 each get their own line, and
        // any other score leaves the dialog silent. The dialog is not cancelable, so Ok is the
        // only way on.
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlayWonderoftheWorld.this);
        View rewardVideos = LayoutInflater.from(PlayWonderoftheWorld.this).inflate(R.layout.rewardsvideosok, null);
        TextView skip_text = rewardVideos.findViewById(R.id.next_Text);
        LinearLayout skip_let = rewardVideos.findViewById(R.id.next_Parent);
        skip_text.setText("Ok");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        skip_text.setTypeface(typeface1);
        alertDialogBuilderUserInput.setView(rewardVideos);
        final AlertDialog alert = alertDialogBuilderUserInput.create();

        ScoreManager scoreManager = new ScoreManager(PlayWonderoftheWorld.this);
        int sco = scoreManager.getKnowledgeSkillScore();

        if (sco == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        }
        else if (sco == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");

        }
        else if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");

        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        skip_let.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Because speakOut flushes the queue, this replaces any hint still being spoken
                // before the next level opens.
                speakOut("");

                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Returns to the dashboard. CLEAR_TOP drops activities above an existing dashboard instance in
     * the task, and this activity is finished first so it is not kept behind it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayWonderoftheWorld.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog: the score is not changed and the counter shows 0. Replay recreates the
     * activity, which draws a new random question and resets cou.
     */
    private void showLooserResult()
    {
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlayWonderoftheWorld.this);
        View looserLayout = LayoutInflater.from(PlayWonderoftheWorld.this).inflate(R.layout.looser_layout, null);
        TextView next_lets_text = looserLayout.findViewById(R.id.replay_Text);
        TextView exit_text = looserLayout.findViewById(R.id.menu_Text);

        next_lets_text.setText("Replay");

        exit_text.setText("Menu");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_lets_text.setTypeface(typeface1);


        exit_text.setTypeface(typeface1);
        TextView scores=looserLayout.findViewById(R.id.score);
        TextView counter = looserLayout.findViewById(R.id.score_counter);
        TextView Badges=looserLayout.findViewById(R.id.badges);
        TextView goodJob=looserLayout.findViewById(R.id.tryagin);
        goodJob.setText("Try Again!");
        speakOut(goodJob.getText().toString());
        goodJob.setTypeface(typeface1);

        scores.setText("Score");
        counter.setText("0");
        Badges.setText("Badges");
        scores.setTypeface(typeface1);
        counter.setTypeface(typeface1);
        Badges.setTypeface(typeface1);




        LinearLayout replay_let = looserLayout.findViewById(R.id.replay_Parent);

        LinearLayout exit_let = looserLayout.findViewById(R.id.menu_Parent);
        alertDialogBuilderUserInput.setView(looserLayout);


        final AlertDialog alert = alertDialogBuilderUserInput.create();

        replay_let.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();


                recreate();


            }
        });



        exit_let.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level and finishes this one, so Back from there does not return to this
     * round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayWonderoftheWorld.this, PlayWonderoftheWorldSecondLevel.class));
        finish();
    }


    void firebase_Analytics(int isFTUE, String key) {
        Bundle params = new Bundle();
    }

    /**
     * Shows one badge per full 50 points, up to seven. Below 50 the whole badge row is hidden, 50
     * to 99 shows badge 1, and each further band of 50 adds the next one. So 230 shows badges 1 to
     * 4, and 350 or more shows all seven. Individual badges are only ever made visible here, never
     * hidden.
     */
    private void showBrainSkillBadges(int brain_skill_count) {
        if (brain_skill_count < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brain_skill_count >= 50 && brain_skill_count < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brain_skill_count >= 100 && brain_skill_count < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brain_skill_count >= 150 && brain_skill_count < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brain_skill_count >= 200 && brain_skill_count < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brain_skill_count >= 250 && brain_skill_count < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brain_skill_count >= 300 && brain_skill_count < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brain_skill_count >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }



   }
