/*
 * Runs one round of a sentence-reading quiz: one random sentence from QuestionKey goes on one of
 * two text views and a different one on the other, and three seconds later the prompt made from it
 * is spoken through the shared TextToSpeech engine. Tapping a choice puts a tick over it and sets
 * what the submit button does, so the last tap before submitting decides the outcome. A right
 * answer adds points through ScoreManager and opens a win dialog whose Next can lead to badge and
 * reward-video dialogs. A wrong answer raises a stored count and opens a try-again dialog.
 */
package com.mimezo.learning.ReadingSkillQustionAnswer3;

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
import com.mimezo.learning.Reading_Skills.Sentences;

import java.util.Locale;
import java.util.Random;

public class PlaySentencesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener{

    String PlaySolarSystemFirstLevel;
    ImageView replay_button, pause_button;
    TextView pause,  submit;
    TextView  scoreCounter, score,timeCounter;
    Handler handler,initCounterHandler;
    Runnable initCounterRunnable;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    TextView textView,firstimageView,secondimageView,text_replay;
    /**
     * Fixed prompt prefix; initRandomQuestion appends the chosen sentence to it to build
     * fullQuestion, which the replay button speaks again.
     */
    String question  = "Which one shows ";
    String fullQuestion;
    /**
     * Losses counted by this activity instance only; recreate() builds a new instance, so it
     * starts again at zero.
     */
    int cou =0;

    /**
     * Pool of nine sentences. One is drawn as the answer and a different one as the distractor, so
     * the pool must hold at least two entries or the distractor loop in initRandomQuestion never
     * ends.
     */
    String[] QuestionKey = {"That is a cat.","I am eating.","You are a boy.","It is a big bus.","This food is hot.","I have a cute puppy."
    ,"This tree is so big.","The bird is going home.","I will get my pencils."};


    int[] playendangeredImages = {
            R.drawable.mercury,
            R.drawable.venus,
            R.drawable.earth,
            R.drawable.mars,
            R.drawable.jupiter,
            R.drawable.saturn,
            R.drawable.uranus,
            R.drawable.neptune,


    };

    /**
     * The two answer slots, filled in onCreate. initRandomQuestion picks from this array, so its
     * length sets how many choices exist.
     */
    TextView imageViews[] = new TextView[2];
    int count=0;
    /**
     * Set to true when the win or the loss dialog is built.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    GifImageView gifImageView,gifImageView1;


    /**
     * One engine serves every spoken line on this screen; it is created in onCreate and stopped
     * and shut down in onDestroy.
     */
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, which is why this and the
        // full-screen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null when the theme has no action bar; the catch logs
        // that case and lets the screen carry on.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_words__phrases);
        // Created before any click handler can run, because both submit outcomes and the win
        // dialog read and write counts through it.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();


        firebase_Analytics(1,PlaySolarSystemFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        // While this screen is in front, the hardware volume keys adjust the music stream, which
        // is the stream the spoken prompts use by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = (TextView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (TextView) findViewById(R.id.second_playendangeredSpeciesimage);

        // Filling the array here, after both views are found, is what lets initRandomQuestion pick
        // slots by index.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);

        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface1);
        firstimageView.setTypeface(typeface1);
        secondimageView.setTypeface(typeface1);

        submit = (TextView)findViewById(R.id.submit);
        submit.setTypeface(typeface1);

        initTimerPortion();

        replay_button = (ImageView)findViewById(R.id.replay_button);
        // Passing this activity as the listener means onInit sets the language once the engine is
        // ready; the first prompt is only posted three seconds later in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut(fullQuestion);
            }
        });



        // Needs textView, replay_button, submit, both tick views and the imageViews array to be
        // set, so it must stay after every findViewById above.
        initRandomQuestion();




    }

    /**
     * Runs each time the screen comes back to the front, not only on first start.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Stop the background music
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }
    /**
     * Sets up one question: it picks the answer index, builds fullQuestion, posts the delayed
     * prompt, puts the answer and a distractor in random slots and attaches the tap handlers. With
     * QuestionKey[3] drawn, fullQuestion becomes the prefix followed by "It is a big bus.".
     */
    private void initRandomQuestion(){

        Random rand = new Random();
        int correctWordsQuestionInt = rand.nextInt(QuestionKey.length);
        String correctWordsQuestionString = QuestionKey[correctWordsQuestionInt];
        fullQuestion=question+correctWordsQuestionString;


        // After 3000 ms the replay button appears and the prompt is spoken. Submit is shown here
        // only if a tick is already visible, meaning the player tapped a choice before the delay
        // ran out.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);

                speakOut(fullQuestion);

                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE)
                {
                    submit.setVisibility(View.VISIBLE);
                }
            }

        },3000);

        // Pick two distinct views for the correct and the wrong answer
        Random random = new Random();
        int randomIndex1;
        int randomIndex2;
        // Draws both indexes again until they differ. With two slots the result is either 0 and 1
        // or 1 and 0, so which slot holds the answer is random.
        do {
            randomIndex1 = random.nextInt(imageViews.length);
            randomIndex2 = random.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2);

        TextView img1 = imageViews[randomIndex1];
        TextView img2 = imageViews[randomIndex2];

        img1.setText(QuestionKey[correctWordsQuestionInt]);
        img1.setTag("correct");

        int randomIndex;

        // Redraws until the distractor index differs from the answer index, so the two slots never
        // show the same sentence. Each draw has an eight in nine chance of ending the loop.
        do {
            randomIndex = rand.nextInt(QuestionKey.length);
        } while (correctWordsQuestionInt == randomIndex);

        img2.setText(QuestionKey[randomIndex]);
        img2.setTag("incorrect");





        // The tick goes over whichever slot this view is and the other tick is hidden, so only one
        // choice looks selected at a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

                // Setting a listener replaces the previous one. Tapping the answer after the
                // distractor therefore turns a losing submit into a winning one, and the reverse.
                if (img1.getTag() == "correct")
                {
                    submit.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored loss count to zero.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // If the prompt view has been hidden, submit is hidden as well, whatever was
                // tapped.
                if(textView.getVisibility() == View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Mirrors the answer handler for the distractor slot. Here the tag check arms submit with
        // the losing path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                            if(img2.equals(secondimageView))
                            {
                                gifImageView1.setGifImageResource(R.drawable.righttick);
                                gifImageView1.setVisibility(View.VISIBLE);
                                gifImageView.setVisibility(View.GONE);
                            }

                            else if (img2.equals(firstimageView))
                            {
                                gifImageView.setGifImageResource(R.drawable.righttick);
                                gifImageView.setVisibility(View.VISIBLE);
                                gifImageView1.setVisibility(View.GONE);

                            }

                if(img2.getTag() == "incorrect")
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            // Adds this instance's loss count to the stored one. For example, a
                            // stored 4 and a first loss that takes cou to 1 writes 5.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou );
                            sharedPreferencesManegar.getCount();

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
     * QUEUE_FLUSH drops whatever is still being spoken or queued, so each call cuts off the one
     * before it. Every call also sets the rate to 0.6, which is slower than the normal rate of
     * 1.0.
     */
    private void speakOut(String firstimageView) {
        tts.setSpeechRate((float) 0.6); // slow down voice
        tts.speak(firstimageView, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Stopping and shutting down the engine frees it; without this the engine stays bound after
     * the screen is gone.
     */
    public void onDestroy() {

        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * On success it asks for US English. Missing voice data or an unsupported language only logs
     * an error, so the quiz goes on without a working voice.
     */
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
     * Wires the pause button to the pause dialog and fills the header views. The score header
     * always reads 10 here and nothing on this screen changes it.
     */
    private void initTimerPortion() {

        pause_button =  (ImageView)findViewById(R.id.pause);

        pause = (TextView)findViewById(R.id.pause_text);

        scoreCounter = (TextView)findViewById(R.id.score_counter);

        score = (TextView)findViewById(R.id.score);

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
     * Builds the pause menu. Because the dialog is not cancelable, back presses and outside taps
     * do nothing, and the player must pick one of its four actions.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout,null);

        final TextView resume = (TextView) dialogLayout.findViewById(R.id.resume);
        final TextView restart = (TextView)dialogLayout.findViewById(R.id.restart);
        final TextView menu = (TextView)dialogLayout.findViewById(R.id.menu);
        final TextView howtoplay = (TextView)dialogLayout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView)dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");

        pause.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoplay.setTypeface(typeface);


        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart closes this screen and opens Sentences, not a fresh copy of this level.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                finish();
                Intent i = new Intent(PlaySentencesThirdLevel.this, Sentences.class);
                startActivity(i);

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        howtoplay.setOnClickListener(new View.OnClickListener() {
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
     * Shows instructions from string resources in a dialog that, unlike the pause menu, stays
     * cancelable. OK only dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory,null);

        final TextView howToPlay =  dialogLayout.findViewById(R.id.how_to_play);
        final TextView how_to_play_content =  dialogLayout.findViewById(R.id.how_to_play_content);
        final TextView why_To_play =  dialogLayout.findViewById(R.id.why_to_play);
        final TextView why_To_play_content =  dialogLayout.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_readingSkill));
        why_To_play.setText(getString(R.string.why_to_play));
        why_To_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlay.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_To_play.setTypeface(typeface);
        why_To_play_content.setTypeface(typeface);

        builder.setView(dialogLayout);

        TextView ok = (TextView)dialogLayout.findViewById(R.id.ok);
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
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * The points are saved before the dialog is built, so the badge row and the Next branch both
     * see the new total. For example, a reading score of 40 becomes 50; Next then opens
     * showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scorea = new ScoreManager(this);
        scorea.updateReadingSkillsScore(scorea.getReadingSkillsScore() +10);
        // The sentences score is raised from the value returned by setReadingSkillsSentences, plus
        // 10.
        scorea.updateReadingSkillsSentences(scorea.setReadingSkillsSentences() + 10);



        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout,null);

        TextView replay_Text = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogLayout.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = (TextView) dialogLayout.findViewById(R.id.score);
        TextView scoreCounter =  (TextView) dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);
        TextView goodJob =  dialogLayout.findViewById(R.id.goodjob);

        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);


        // The badge views are looked up in this dialog's layout and stored in fields, and
        // showBrainSkillBadges works on those fields, so these lookups must come before that call.
        brainskillBadgesParent = (LinearLayout)dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);

        showBrainSkillBadges(scorea.getReadingSkillsScore());

        score.setText("Score");
        // Both result dialogs show fixed score text: 30 here and 20 on the loss dialog. Neither
        // reads the stored score.
        scoreCounter.setText("30");
        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();


        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // The score is read again at tap time, which gives the same total that was saved when the
        // dialog opened.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int score = scorea.getReadingSkillsScore();
                int rewardscore = sharedPreferencesManegar.getRewardCount();

                // Exact totals of 50, 100, 150, 200, 250 and 300 lead to the badge dialog. Every
                // other branch, including both sides of the rewardscore and score-minus-150
                // checks, ends the same way: dismiss, jumpToNextLevel, then finish. A total of 60,
                // for example, leaves the screen.
                if(score == 50)
                {
                    alert.dismiss();
                    showBadges();
                }

                else if (score == 100)
                {
                    alert.dismiss();
                    showBadges();
                }

                else if(score == 150)
                {
                    alert.dismiss();
                    showBadges();
                }

                else if (score == 200)
                {
                    alert.dismiss();
                    showBadges();
                }

                else if(score == 250)
                {
                    alert.dismiss();
                    showBadges();
                }

                else if (score == 300)
                {
                    alert.dismiss();
                    showBadges();
                }


                else if(rewardscore <= 3)
                {
                    if(score>150)
                    {
                        if((score - 150)%20 ==0)
                        {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                        else
                        {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }

                    else
                    {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }

                else{

                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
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
     * Shows the badge reached at one of the exact milestone totals, with a spoken message. Its
     * Next leads to the reward-video prompt at 150 or below and leaves the screen above 150.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.badges,null);


        TextView next_Text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = (TextView) dialogLayout.findViewById(R.id.badge);
        TextView goodJob =  dialogLayout.findViewById(R.id.goodjob);

        goodJob.setText("Good Job");
        speakOut("Good Job");

        goodJob.setTypeface(typeface);

        // This local shadows the field of the same name. showBrainSkillBadges therefore still sees
        // the parent found by showWinnerResult, and it touches that parent only for totals under
        // 50, which never reach here from the win dialog.
        RelativeLayout brainskillBadgesParent;



        brainskillBadgesParent = (RelativeLayout) dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);


        // The numbered badge fields now point at this dialog's views, so the call lights the
        // badges here.
        ScoreManager scorea = new ScoreManager(this);
        showBrainSkillBadges(scorea.getReadingSkillsScore());
        badges.setText("Badges");

        int score = scorea.getReadingSkillsScore();

        // The label and speech depend on the exact total. For example, 100 shows Excellent! and
        // speaks that two badges were earned. Any other total falls back to Good Job.
        if(score == 50)
        {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }

        else if (score == 100)
        {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }

        else if(score == 150)
        {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }

        else if (score == 200)
        {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }

        else if(score == 250)
        {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }

        else if (score == 300)
        {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }

        else{
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();

        final ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 150 or below the reward-video prompt follows. Above 150, the screen moves on,
                // online or offline.
                if(score <= 150)
                {
                    showRewardVideos();
                }
                else{

                    if(activeNetwork != null)
                        {
                            if (!activeNetwork.isConnected()) {
                                jumpToNextLevel();

                            } else {
                                jumpToNextLevel();
                            }
                        }

                    else{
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
     * Shows a super-badge dialog with a fixed image and message. Next leaves the level and Menu
     * opens the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.custompopup,null);


        TextView next_Text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) dialogLayout.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadges = (TextView) dialogLayout.findViewById(R.id.superbadge);
        TextView goodJob =  dialogLayout.findViewById(R.id.goodjob);

        goodJob.setTypeface(typeface);
        reactionEmoji.setImageResource(R.drawable.superbadgereading);

        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");

        superBadges.setText("Super Badge");

        superBadges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();

        final ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scorem = new ScoreManager(this);
        int score = scorem.getReadingSkillsScore();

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
     * Reads the total again and speaks how many points and videos remain at 50, 100 or 150. Other
     * totals show the dialog without speech.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok,null);


        TextView next_Text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();

        ScoreManager scorem = new ScoreManager(this);
        int score = scorem.getReadingSkillsScore();

        // Each step of 50 points is matched to one fewer video. At 100, for example, the message
        // asks for 50 more points and 2 videos.
        if(score == 50)
        {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        }

        else if (score == 100)
        {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        }

        else if(score == 150)
        {
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Same rule as in showBadges: the level is left, with or without a live connection.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward prompt if it is
                // still playing.
                speakOut("");
                if(activeNetwork != null)
                {
                    if (!activeNetwork.isConnected()) {
                        jumpToNextLevel();

                    } else {
                        jumpToNextLevel();
                    }
                }

                else{
                    jumpToNextLevel();
                }

            }
        });


        alert.setCancelable(false);
        alert.show();

    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings back an existing dashboard in the task and closes the
     * activities above it, instead of stacking a new copy on top.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(PlaySentencesThirdLevel.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }



    /**
     * Builds the try-again dialog. It cannot be cancelled, so Replay, which rebuilds the screen
     * with a new random question, and Menu are the only ways out.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout,null);


        TextView replay_Text = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = (TextView) dialogLayout.findViewById(R.id.score);
        TextView scoreCounter =  (TextView) dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);
        TextView tryagain =  dialogLayout.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(typeface);

        score.setText("Score");
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();

        // recreate() runs onCreate again, so a new question is drawn and cou starts again at zero.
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
     * Only finishes this screen, so the user returns to whatever activity is below it in the back
     * stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int Button_Click,String MapValue ){

        Bundle params = new Bundle();

    }

    /**
     * Turns on one badge per full 50 points, up to seven at 350 or more. For example, 120 falls in
     * the 100 to 149 band and shows badges 1 and 2. It only ever sets views to VISIBLE, so badges
     * above the band keep whatever visibility the layout gives them.
     */
    private void showBrainSkillBadges(int score) {

        // Below 50 the whole row is hidden, not just the individual badges.
        if(score < 50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if(score >=50 && score <100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }


        else if(score >=100 && score <150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }


        else if(score >=150 && score <200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }

        else if(score >=200 && score <250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }


        else if(score >=250 && score <300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }


        else if(score >=300 && score <350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }


        else if(score>=350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;


}
