/*
 * Runs one round of a spoken reading quiz: a random sentence from QuestionKey is spoken as "Which
 * one shows ..." through TextToSpeech, shown on one of two answer views, and paired on the other
 * view with a different sentence from the same pool. Tapping an answer puts a tick over that side
 * and rebinds the submit button, so the last tap decides whether submit opens the winner or the
 * loser dialog. A win adds 10 to the reading-skill and sentence scores kept by ScoreManager. Its
 * Next button then leads to a badge dialog at exact multiples of 50 up to 300, and from there, for
 * 150 or less, to a reward-video prompt; other scores go straight to PlaySentencesSecondLevel.
 * Replay recreates the activity for a fresh question, while menu, restart and back finish it and
 * start another screen; every dialog shares the one tts engine, and each speakOut call flushes
 * whatever it was saying.
 */
package com.mimezo.learning.ReadingSkillQustionAnswer1;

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
import com.mimezo.learning.ReadingSkillQustionAnswer2.PlaySentencesSecondLevel;
import com.mimezo.learning.Reading_Skills.Sentences;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the engine created in onCreate calls back onInit on this activity
 * once its asynchronous setup ends; the first spoken prompt is posted with a 3000 ms delay rather
 * than issued at once.
 */
public class PlaySentences extends AppCompatActivity implements TextToSpeech.OnInitListener {

    SharedPreferencesManegar sharedPreferencesManegar;
    GifImageView gifImageView, gifImageView1;
    /**
     * One engine serves the question, the replay button and every dialog's spoken line; it is
     * stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    ProgressDialog progressDialog;
    Handler handler;
    private BroadcastReceiver mNetworkReceiver;
    TextView firstimageView, secondimageView, textView, submit;

    /**
     * question is the fixed prefix; fullQuestion is that prefix plus the chosen sentence, kept in
     * a field so the replay button can say it again later.
     */
    String question = "Which one shows ", fullQuestion, PlaySolarSystemFirstLevel;
    /**
     * Pool for both the asked sentence and the distractor; it needs at least two entries, because
     * the distractor loop in initRandomQuestion repeats until it draws an index different from the
     * question's.
     */
    String [] QuestionKey = {"That is a cat.", "I am eating.","You are a boy.", "It is a big bus.", "This food is hot.", "I have a cute puppy.", "This tree is so big.", "The bird is going home.", "I will get my pencils."} ;
    int [] playendangeredImages = {R.drawable.mercury, R.drawable.venus, R.drawable.earth,
            R.drawable.mars, R.drawable.jupiter, R.drawable.saturn, R.drawable.uranus,R.drawable.neptune};

    /**
     * Holds the two answer views in a fixed order, so a random index of 0 or 1 chooses which side
     * carries the correct sentence.
     */
    TextView[] imageViews = new TextView[2];

    ImageView pause_button, replay_button;
    TextView pause, score, scoreCounter,timeCounter, text_replay;
    /**
     * Wrong-submit counter for this activity instance; it starts at 0 again whenever recreate()
     * builds a new instance.
     */
    int cou=0;
    int count = 0;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    boolean isConnected;

    /**
     * These fields are pointed at the views of whichever dialog was inflated last;
     * showBrainSkillBadges works on them, so each dialog assigns the badge images before calling
     * it.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds content, which is
        // why this comes before the layout is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() returns null when the theme has no action bar; the resulting
        // exception is caught and printed so the rest of setup still runs.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_words__phrases);
        firebase_Analytics(1, PlaySolarSystemFirstLevel);

        sharedPreferencesManegar =  new SharedPreferencesManegar(this);

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected();
        }

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);


        // The volume keys then adjust the media stream, which TextToSpeech uses by default,
        // instead of the ringer volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        firstimageView.setTypeface(typeface);
        secondimageView.setTypeface(typeface);


        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Sets up the header labels and the pause button before the question is laid out.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Engine setup is asynchronous; onInit runs later and chooses US English.
        tts = new TextToSpeech(this, this);
        // Replay speaks whatever fullQuestion holds at click time, which initRandomQuestion sets
        // below.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut(fullQuestion);

            }
        });
        // Runs last because its listeners and delayed runnable use textView, submit,
        // replay_button, the gif views and tts, all assigned above.
        initRandomQuestion();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is made on every resume, so background music is stopped each time the quiz
        // returns to the foreground, not only at first launch.
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();
    }

    /**
     * Builds the question, places the right and wrong sentences on random sides, and installs the
     * tap handlers that decide what submit will do.
     */
    private void initRandomQuestion() {

        Random random = new Random();

        // With nine sentences the index is 0 to 8; index 3, for example, gives fullQuestion "Which
        // one shows It is a big bus."
        int randomQuestionIndex = random.nextInt(QuestionKey.length);
        String selectedQuestion = QuestionKey[randomQuestionIndex];

        fullQuestion = question + selectedQuestion;

        // After 3000 ms the replay button appears and the question is spoken; submit is revealed
        // here only if one of the tick views is visible, which the answer handlers set on a tap.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random randomImage = new Random();
        int firstnumber, secondnumber;
        // Both draws come from {0, 1}, so the loop exits only once they differ, leaving one 0 and
        // one 1; each pass succeeds with probability one half. For example firstnumber 1 and
        // secondnumber 0 put the correct sentence on the second view.
        do {
            firstnumber = randomImage.nextInt(imageViews.length);
            secondnumber= randomImage.nextInt(imageViews.length);

        }while (firstnumber==secondnumber);

        TextView img1 = imageViews[firstnumber];
        TextView img2 = imageViews[secondnumber];
        img1.setText(QuestionKey[randomQuestionIndex]);
        // The submit logic checks this tag, not the text, so each view keeps its role whichever
        // side it landed on.
        img1.setTag("correct");

        int rightIndex;
        // Redraws the distractor index until it differs from the question's, so the two views
        // never show the same sentence; with nine sentences there are eight possible distractors.
        do {
            rightIndex = random.nextInt(QuestionKey.length);
        }while (randomQuestionIndex == rightIndex);
        img2.setText(QuestionKey[rightIndex]);
        img2.setTag("incorrect");

        // Taps only move the tick and choose the submit action; nothing is scored until submit is
        // pressed, and a later tap on the other view replaces the submit listener, so the last tap
        // counts.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick goes over whichever side img1 landed on, and the other side's tick is
                // hidden so only one shows; the same tick image is used whether or not the answer
                // is right.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // img1 carries the "correct" tag set above, so this binds submit to the win path.
                if (img1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // After the winner dialog is built, 0 is passed to updateCount, the
                            // same stored count that wrong submits add to.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                }
                // When the question text is hidden, submit is hidden as well, even right after a
                // tap.
                if(textView.getVisibility() == View.GONE){

                            submit.setVisibility(View.GONE);
                        }

            }
        });

        // Mirrors img1's handler for the distractor view: the tick is placed the same way, but
        // submit is bound to the loss path.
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

                            // cou is raised before it is added, so the first wrong submit in an
                            // instance adds 1 to the stored count; a stored 4 becomes 5.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int i = sharedPreferencesManegar.getCount();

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
     * Every prompt uses rate 0.60 and QUEUE_FLUSH, so a new call cuts off any speech still
     * playing; that is how "Good Job" replaces the question and an empty string silences the
     * engine.
     */
    private void speakOut(String fullQuestion) {
        tts.setSpeechRate(0.60f);
       tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // Stop halts any current utterance before shutdown frees the engine's resources.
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
     * Fills the header with its labels and the shared font, shows a fixed score of 10, and wires
     * the pause button to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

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
     * Builds a pause menu from a custom layout; the dialog is made non-cancelable, so only its
     * four buttons close it.
     */
    private void initPauseClick() {

        AlertDialog.Builder customBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        View view = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        customBuilder.setView(view);

        final AlertDialog alert = customBuilder.create();

        // Resume only closes the dialog; the question and any submit action already bound stay as
        // they were.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });

        // Restart finishes this screen and opens Sentences instead of recreating, so the player
        // goes back through that screen.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                finish();
                Intent intent = new Intent(PlaySentences.this, Sentences.class);
                startActivity(intent);

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //here jump to menu activity
                alert.dismiss();
                jumpToMenu();

            }
        });


        // The pause dialog is dismissed first, so only the how-to-play dialog is on screen.
        how_to_play.setOnClickListener(new View.OnClickListener() {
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
     * Shows the rules and the reason to play from string resources; unlike the other dialogs it
     * keeps AlertDialog's default cancelable setting, so back or a tap outside also closes it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        View view = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_readingSkill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);

        TextView ok = view.findViewById(R.id.ok);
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
     * Scores the win first and shows the dialog afterwards, so the badges and the Next routing
     * already see the new total.
     */
    private void showWinnerResult() {
        alreadyWin = true;



        ScoreManager scoreManager = new ScoreManager(PlaySentences.this);

        // Read-modify-write on the stored total: a reading-skill score of 40 becomes 50.
        int currentReadingSkillScore = scoreManager.getReadingSkillsScore();
        int updateReadingSkillScore = currentReadingSkillScore + 10;
        scoreManager.updateReadingSkillsScore(updateReadingSkillScore);

        // The sentence score is raised by 10 the same way; its current value comes from
        // setReadingSkillsSentences.
        int currentReadingSkillSentencesScore = scoreManager.setReadingSkillsSentences();
        int updateReadingSkillSentencesScore = currentReadingSkillSentencesScore+10;
        scoreManager.updateReadingSkillsSentences(updateReadingSkillSentencesScore);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        View view = layoutInflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speaking "Good Job" flushes the question if it is still playing.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // The badge fields are pointed at this dialog's views before showBrainSkillBadges runs, so
        // the badges appear inside this dialog.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);

        // Uses the score after the +10, so a round that reaches 50 shows the first badge at once.
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());

        score.setText("Score");
        // The counter shows the fixed 10 points for one round, not the running total.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();


        // Replay recreates the activity, which draws a new question and resets per-instance fields
        // such as cou.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connMgr = (ConnectivityManager)

                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        // The score is reread at click time. At exact multiples of 50 from 50 to 300 the badge
        // dialog opens. Otherwise, with a reward count of 3 or less and a score above 150, a score
        // whose excess over 150 divides by 20 also moves on. For example, 170 gives 20 and 160
        // gives 10; both move on to the next level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // showWinnerResult added 10 before this dialog appeared, so a score of 40 before
                // the round reads 50 here and opens the badge dialog, while 60 goes to the next
                // level.
                int reSco = scoreManager.getReadingSkillsScore();
                int rewardscount = sharedPreferencesManegar.getRewardCount();

                if(reSco == 50){
                    alert.dismiss();
                    showBadges();
                }else if (reSco == 100){
                    alert.dismiss();
                    showBadges();
                }else if (reSco == 150){
                    alert.dismiss();
                    showBadges();
                }else if (reSco == 200){
                    alert.dismiss();
                    showBadges();
                }else if (reSco == 250){
                    alert.dismiss();
                    showBadges();
                }else if (reSco == 300){
                    alert.dismiss();
                    showBadges();
                }else {
                    if (rewardscount <= 3){
                        if (reSco > 150) {
                            int superBadgeUnlock = reSco - 150;
                            if (superBadgeUnlock % 20 == 0){
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }else {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        }else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();;
                        }

                    }else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });

        // Menu leaves for the dashboard whatever the score.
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
     * Shows the badge reward for the milestones from 50 to 300 that the winner dialog routes here,
     * with a title and a spoken line that name the badge count.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlaySentences.this);

        View view = layoutInflater.inflate(R.layout.badges, null);

        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout next_parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);


        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        RelativeLayout brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager1 = new ScoreManager(this);
        // The badge images reassigned just above show one per 50 points, so 150 shows three.
        showBrainSkillBadges(scoreManager1.getReadingSkillsScore());

        badges.setText("Badges");


        // sco is read once while the dialog is built; the Next handler below uses this captured
        // value, not a fresh read.
        int sco = scoreManager1.getReadingSkillsScore();

        // Each milestone speaks its badge count, from 1 badge at 50 to 6 at 300; this speech
        // flushes the "Good Job" spoken a few lines earlier, so only the milestone line is heard.
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco == 100) {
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
        }else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }



        badges.setTypeface(typeface);

        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        //this code for internet connectivity.............
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        // For scores of 150 or below, Next leads to the reward-video prompt. Above 150 it moves to
        // the next level, online or offline.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                if (sco <= 150) {
                    showRewardVideos();
                }else if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {

                        jumpToNextLevel();
                    }else {
                        jumpToNextLevel();
                    }
                }else {
                    jumpToNextLevel();
                }
            }
        });

        // Menu leaves for the dashboard without passing through the reward prompt or the next
        // level.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlaySentences.this);

        View view = layoutInflater.inflate(R.layout.custompopup, null);

        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = view.findViewById(R.id.superbadge);
        TextView goodjob = view.findViewById(R.id.goodjob);

        goodjob.setTypeface(typeface);
        ImageView imageView = view.findViewById(R.id.reaction_emoji);
        imageView.setImageResource(R.drawable.superbadgereading);


        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");
        badges.setText("Super Badge");



        badges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        //this code for internet connectivity.............
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlaySentences.this);
        int reSco = scoreManager.getReadingSkillsScore();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

               jumpToNextLevel();

            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Prompts about reward videos with a spoken hint that depends on the score; only 50, 100 and
     * 150 have a hint, which are the scores for which showBadges calls this.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySentences.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlaySentences.this);

        View view = layoutInflater.inflate(R.layout.rewardsvideosok, null);

        TextView ok = view.findViewById(R.id.next_Text);


        LinearLayout okParent = view.findViewById(R.id.next_Parent);

        ok.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        ok.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        // score manager
        ScoreManager scoreManager = new ScoreManager(this);
        int reSco = scoreManager.getReadingSkillsScore();

        // The points still needed are 150 minus the score: 50 needs 100 more, 100 needs 50 more,
        // and 150 needs none.
        if(reSco == 50){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        }else if(reSco == 100){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        }else if(reSco == 150){
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }
        ConnectivityManager connMgr = (ConnectivityManager)

                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        okParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the hint if it is still playing.
                speakOut("");
                // This uses the same rule as the badge dialog: the next level opens, whatever the
                // network state.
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
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Finishes this screen, then opens the dashboard with CLEAR_TOP and NEW_TASK; CLEAR_TOP closes
     * any activities above an existing dashboard in the task, so the dashboard ends up on top.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySentences.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    boolean alreadyWin = false, alreadyLoss = false;

    /**
     * Shows the loss dialog with a score of 0 and a spoken "Try Again!"; it records nothing
     * itself, since the submit handler updates the wrong-submit count after calling it.
     */
    private void showLooserResult() {
        alreadyLoss = true;


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        View view = layoutInflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");
        goodjob.setTypeface(typeface);
        speakOut("Try Again!");

        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        // Replay recreates the activity for a new random question, as in the winner dialog.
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
     * Starts the second level and finishes this one, so back from there doesn't return to this
     * question.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlaySentences.this, PlaySentencesSecondLevel.class));
        finish();
    }


    void firebase_Analytics(int sessionId, String sessionName){
        Bundle bundle = new Bundle();


    }

    /**
     * Each full 50 points unlocks one more badge image, up to seven: 180 falls in 150 to 199 and
     * shows three, and 350 or more shows all seven. Below 50 the whole badge row is made
     * invisible; no branch hides single images, so it only adds visibility to what the layout
     * already shows.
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
    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity, and Sentences is then started, so back
        // always leads to that screen.
        super.onBackPressed();
        startActivity(new Intent(PlaySentences.this, Sentences.class));
        finish();

    }

}
