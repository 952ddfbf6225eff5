/*
 * Runs one round of a two-choice reading quiz. A random word or phrase from QuestionKey is spoken
 * as "Which one shows …" and placed on one of two text tiles, and a different random entry goes on
 * the other tile. Tapping a tile marks it with a tick GIF and binds the submit button to either
 * the win path or the loss path. A win adds 10 to the reading skills totals kept by ScoreManager
 * and resets SharedPreferencesManegar's count; a loss raises that count. Result dialogs then lead,
 * by score, to badge and reward-video dialogs, a replay through recreate(), the next level or the
 * dashboard. One TextToSpeech engine, created in onCreate and shut down in onDestroy, voices the
 * question and the result dialogs.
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
import com.mimezo.learning.ReadingSkillQustionAnswer2.PlayWords_PhrasesSecondLevel;
import com.mimezo.learning.Reading_Skills.World_Phrases;

import java.util.Locale;
import java.util.Random;

/**
 * Full-screen activity that also acts as its own TextToSpeech.OnInitListener, so the engine built
 * in onCreate reports readiness back to onInit on this same object.
 */
public class PlayWords_Phrases extends AppCompatActivity implements TextToSpeech.OnInitListener {
    SharedPreferencesManegar sharedPreferencesManegar;
    ImageView pause_button;
    ImageView  replay_button;
    /**
     * Shared speech engine used by speakOut; it stays null until onCreate builds it, and onDestroy
     * releases it.
     */
    private TextToSpeech tts;
    TextView score,timeCounter,pause,submit,textView,scoreCounter,text_replay;
    String PlaySolarSystemFirstLevel;
    /**
     * Fixed prefix that initRandomQuestion joins with the chosen answer. For example, picking "Red
     * Car" gives "Which one shows Red Car".
     */
    String question = "Which one shows ";
    TextView firstimageView,secondimageView;

    GifImageView gifImageView,gifImageView1;
    boolean isConnected;
    /**
     * Number of losses submitted by this activity instance. It starts at 0 for every new instance,
     * including the one made by recreate() on Replay, and is added on top of the stored count at
     * each loss.
     */
    int cou=0;
    /**
     * The spoken prompt for the current round. It is built once in initRandomQuestion and read
     * again by the replay button, so a replay repeats the same question rather than drawing a new
     * one.
     */
    String fullQuestion;
    ProgressDialog progressDialog;

   /**
    * Answer pool for both tiles, with 15 entries that are all different strings. Distinct indexes
    * therefore always give two tiles with different text.
    */
   String[] QuestionKey ={"Red", "Mom",    "Dad",    "Car",     "Eat",     "Toy",      "Book",   "Milk",    "Door","Open","Red Car", "Red Toy","Open Book","Open Door","Hello Baby"};

    int[] playendangeredImages = {R.drawable.mercury,
                                                      R.drawable.venus,
                                                      R.drawable.earth,
                                                      R.drawable.mars,
                                                      R.drawable.jupiter,
                                                      R.drawable.saturn,
                                                      R.drawable.uranus,
                                                      R.drawable.neptune};
    /**
     * The two tappable answer tiles, indexed 0 and 1. onCreate fills them before
     * initRandomQuestion picks a random index for the correct answer.
     */
    TextView[] imageViews = new TextView[2];

    private BroadcastReceiver mNetworkReceiver; //define the broadcastreceiver
    int count = 0;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,
            brainskillBadges5,brainskillBadges6,brainskillBadges7;

    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    /**
     * Raised when the winner dialog is built; alreadyLoss below is raised in the same way by the
     * loser dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; the title bar is dropped here
        // and the status bar is hidden with the fullscreen flag on the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar, so any exception
        // from hide() is caught and only printed, letting onCreate go on.
        try {
            this.getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_words__phrases);

        firebase_Analytics(1, PlaySolarSystemFirstLevel);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        //Internet Status
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null) {
            networkInfo.isConnected();
        }

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        // Routes the hardware volume keys to the music stream, which is the stream TextToSpeech
        // plays on by default, so the child can turn the spoken question up or down.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = (TextView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (TextView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Fills the tile array before initRandomQuestion runs, because that method reads
        // imageViews by index and would otherwise find null slots.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again in each dialog method rather than shared through a
        // field.
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        textView.setTypeface(custom_font);
        firstimageView.setTypeface(custom_font);
        secondimageView.setTypeface(custom_font);
        submit=(TextView) findViewById(R.id.submit);
        submit.setTypeface(custom_font);

        initTimerPortion();

        replay_button= (ImageView) findViewById(R.id.replay_button);
        // Engine setup is asynchronous: onInit is called later with SUCCESS or ERROR, and only a
        // successful onInit sets the language.
        tts = new TextToSpeech(this, this);

        // Speaks the stored fullQuestion again. The button is shown by the delayed task in
        // initRandomQuestion.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut(fullQuestion);

            }
        });

        // Must come last in onCreate, because the round reads textView, submit, replay_button,
        // both GIF views and the tile array, all of which are bound above.
        initRandomQuestion();

    }

    /**
     * Stops the app's background music each time this activity resumes, so only the spoken prompts
     * and results play during the quiz.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Sets up one round: it draws the correct index, builds the prompt, schedules the spoken
     * question, places the correct and wrong answers on random tiles, and attaches the tap
     * handlers that decide what submit will do.
     */
    private void initRandomQuestion (){
        Random rand = new Random();
        String questionImage=null;
        int correctRandomQuestion=0,incorrectRandomQuestion=0;

        //for generate random Question
        correctRandomQuestion =rand.nextInt(QuestionKey.length);
        // The index drawn with nextInt(15) lies in 0 to 14, so any entry, single word or phrase,
        // can be the answer.
        questionImage = QuestionKey [correctRandomQuestion];
        fullQuestion = question+ questionImage;
        // Runs 3000 ms after the round is set up, on the UI thread through textView's handler. It
        // reveals the replay button, speaks the question with a flushed queue, and shows submit
        // only if one of the tick GIFs is already visible, meaning a tile was tapped within those
        // three seconds.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        //for generate random position
        Random random = new Random();
        int correctImageposition, incorrectImageposition;
        // With only two tiles this loop accepts just (0,1) or (1,0). Each pass has a 1/2 chance of
        // a repeat, so it takes two draws on average.
        do {
            correctImageposition = random.nextInt(imageViews.length);
            incorrectImageposition = random.nextInt(imageViews.length);
        }
        while (correctImageposition == incorrectImageposition);

        // img1 always holds the correct answer and img2 always holds the wrong one. Which
        // on-screen tile each refers to depends on the indexes drawn above.
        final TextView img1= this.imageViews[correctImageposition];
        final TextView img2 = this.imageViews[incorrectImageposition];
        img1.setText(QuestionKey [correctRandomQuestion]);
        // The tag labels the tile's role. The click handlers read it back before wiring the submit
        // button.
        img1.setTag("correct");
        // pick a wrong answer different from the correct one
        do {
            // Each draw repeats the correct index with probability 1/15, so the loop nearly always
            // ends on the first or second pass.
            incorrectRandomQuestion =rand.nextInt(QuestionKey.length);
        } while (correctRandomQuestion == incorrectRandomQuestion);
        img2.setText(QuestionKey [incorrectRandomQuestion]);
        img2.setTag("incorrect");

        // Tapping the correct tile only records the choice. The outcome is decided when submit is
        // pressed, using whichever tile was tapped last, because each tap replaces submit's
        // listener.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tick GIF is placed over whichever physical tile img1 is. The same righttick
                // image is used for both tiles, so it marks the selection and does not reveal
                // whether it is right. The other GIF is hidden so only one tick shows at a time.
                if (img1.equals(firstimageView))
                {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                else if (img1.equals(secondimageView))
                {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // The tag was set from the same string literal in this method, and Java interns
                // identical literals, so this reference comparison matches the tag set above.
                if (img1.getTag() == "correct") {
                    // The win path scores the round through showWinnerResult and then resets the
                    // stored count to 0, clearing the wrong-answer tally kept by the loss path.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);


                        }
                    });
                }
                // Hides submit only while the question text view is GONE; otherwise submit keeps
                // whatever visibility it already has.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });



        // Mirror of the correct tile's handler: it places the tick over the wrong tile and rebinds
        // submit to the loss path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img2.equals(secondimageView))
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

                // Matches the "incorrect" literal set on img2, so tapping the wrong tile always
                // binds submit to the loser dialog.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Worked example: with a stored count of 4, the first loss in this
                            // instance makes cou 1 and stores 5. A second loss submitted in the
                            // same instance would make cou 2 and store 7.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);//it will increase in the incorrect times
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });


    }
    /**
     * Speaks at 0.6 times normal rate for young listeners. QUEUE_FLUSH drops anything still being
     * spoken, so a new prompt always replaces the old one instead of queueing behind it.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float)0.6);
        tts.speak (text, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Stops any speech and releases the engine's connection before the activity is torn down. The
     * null check covers a destroy that happens before onCreate reached the TextToSpeech
     * constructor.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }

    /**
     * Callback from the engine created in onCreate. On success it asks for US English and logs
     * when the language data is missing or unsupported; on failure it only logs, and later speak
     * calls are still made on the uninitialised engine.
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
     * Binds the top bar: fixed labels, a score counter that always reads "10", and the pause
     * button that opens the pause dialog.
     */
    private void initTimerPortion(){
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the non-cancelable pause dialog. Each of its four options dismisses it first, so
     * Resume simply returns to the round already on screen, and the other options open a new
     * screen or dialog.
     */
    private void initPauseClick (){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView reStart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        TextView pause1 = (TextView) dialogView.findViewById(R.id.pause);
        pause1.setText("Pause");
        pause1.setTypeface(custom_font);

        resume.setText("Resume");
        reStart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(custom_font);
        reStart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });
        reStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // Restart finishes this round and opens the World_Phrases activity instead of
                // recreating this one.
                finish();
                Intent colourPlayScreen = new Intent(PlayWords_Phrases.this, World_Phrases.class);
                startActivity(colourPlayScreen);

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

        // Not cancelable, so Back or an outside tap cannot close the pause dialog; one of its
        // options must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the instructions dialog with texts from string resources. It is left cancelable and
     * its Ok button just dismisses it.
     */
    private void showHowToPlay(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getResources().getString(R.string.how_to_play));
        how_to_play_content.setText(getResources().getString(R.string.how_to_play_readingSkill));
        why_to_play.setText(getResources().getString(R.string.why_to_play));
        why_to_play_content.setText(getResources().getString(R.string.why_to_play_brain_skill_Observations));
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);

        builder.setView(dialogView);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(custom_font);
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
     * Records the win before building the dialog. It adds 10 to the overall reading skills score
     * and 10 to the words and phrases score, then shows badges for the updated total and offers
     * Replay, Next or Menu.
     */
    private void showWinnerResult(){
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int currentReadingSkillsScore = scoreManager.getReadingSkillsScore();
        // Worked example: a stored score of 40 becomes 50, which later makes Next open the first
        // badge dialog.
        int updatedReadingSkillsScore = currentReadingSkillsScore + 10;
        scoreManager.updateReadingSkillsScore(updatedReadingSkillsScore);
        // Despite its name, this ScoreManager call is used as a getter: its return value is the
        // current words and phrases score, which is raised by 10 on the next line.
        int currentReadingSkillsWord_Phrases = scoreManager.setReadingSkillsWords_Phrases();
        int updatedReadingSkillsWord_Phrases = currentReadingSkillsWord_Phrases + 10;
        scoreManager.updateReadingSkillsWords_Phrases(updatedReadingSkillsWord_Phrases);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView  replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font );
        TextView score=(TextView) dialogView.findViewById(R.id.score);
        TextView score_counter=(TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges=(TextView) dialogView.findViewById(R.id.badges);
        TextView goodjob=(TextView) dialogView.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOut(goodjob.getText().toString());
        goodjob.setTypeface(custom_font);
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        // Read after the update, so the badges shown include this win. For example, 90 before the
        // win gives 100 here and two visible badges.
        int count = scoreManager.getReadingSkillsScore();
        showBrainSkillBadges(count);

        score.setText("Score");
        // The dialog always shows 10, the points for one correct round, not the running total.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);

        //Set the custom layout as alert dialog view

        builder.setView(dialogView);

        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay dismisses and calls recreate(), which builds a fresh instance that draws
                // a new question and resets cou to 0.
                recreate();
            }
        });

        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Next reads the score again when pressed. Exact multiples of 50 from 50 to 300 open the
        // badge dialog, and every other score leaves for the second level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int readingSkillsScore = scoreManager.getReadingSkillsScore();
                int RewardCount = sharedPreferencesManegar.getRewardCount();
                // Each milestone branch dismisses and returns early, so a score of exactly 50,
                // 100, 150, 200, 250 or 300 never reaches the level jump below.
                if (readingSkillsScore == 50)
                {
                    alert.dismiss();
                    showBadges();
                    return;
                }

                else if (readingSkillsScore == 100){
                    alert.dismiss();
                    showBadges();
                    return;
                }
                else if (readingSkillsScore == 150){
                    alert.dismiss();
                    showBadges();
                    return;
                }
                else if (readingSkillsScore == 200){
                    alert.dismiss();
                    showBadges();
                    return;
                }
                else if (readingSkillsScore == 250){
                    alert.dismiss();
                    showBadges();
                    return;
                }
                else if (readingSkillsScore == 300)
                {
                    alert.dismiss();
                    showBadges();
                    return;
                }
                // Only scores that are not multiples of 50 up to 300 reach here. With RewardCount
                // at most 3 and a score above 150, a score whose excess over 150 divides by 20
                // also opens the next level. For example, 170 gives 20 and 160 gives 10; both open
                // the next level. With more than 3 rewards, or at 150 and below, it always moves on.
                if (RewardCount <= 3 ){
                    if (readingSkillsScore > 150){
                        int score = readingSkillsScore - 150;
                        if (score %20 == 0 ){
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
                        finish();
                    }

                }else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shown only when Next is pressed at an exact milestone score. It voices a praise line that
     * names the badge count and then routes either to the reward-video dialog or to the next
     * level.
     */
    private void showBadges(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.badges, null);
        TextView  next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        TextView badge=(TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob=(TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut(goodjob.getText().toString());
        goodjob.setTypeface(custom_font);

        RelativeLayout badgeParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);

        // Rebinds the shared badge fields to this dialog's views. The winner dialog's badges are
        // no longer updated after this point.
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);

        ScoreManager manager = new ScoreManager(this);
        int count = manager.getReadingSkillsScore();
        // At the milestone scores that reach here (50 to 300) the count is at least 50, so
        // showBrainSkillBadges only turns badges on and never touches brainskillBadgesParent.
        showBrainSkillBadges(count);
        badge.setText("Badges");
        int scoreValue = manager.getReadingSkillsScore();
        // Maps each milestone to a heading and a spoken count, for example 200 gives "Amazing!"
        // and "4 Badges". Any other score falls back to "Good Job!".
        if (scoreValue == 50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (scoreValue == 100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (scoreValue == 150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (scoreValue == 200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (scoreValue == 250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (scoreValue == 300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font );

        //Set the custom layout as alert dialog view
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // At 150 or below Next opens the reward-video prompt first. Above 150 every
                // branch, whatever the network state, goes straight to the next level.
                if (scoreValue <= 150){
                    showRewardVideos();
                }
                else {
                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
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
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Builds the Reading Ninja super badge dialog with a fixed heading and spoken message. Next
     * leads to the next level and Menu to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView  next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(custom_font);
        emoji.setImageResource(R.drawable.superbadgereading);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");
        superbadge.setText("Super Badge" );
        superbadge.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font );

        //Set the custom layout as alert dialog view
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        ScoreManager manager = new ScoreManager(this);
        int score = manager.getReadingSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Tells the child how many more points and reward videos the super badge needs. The message is
     * spoken only for scores of exactly 50, 100 or 150, and Ok always leads to the next level.
     */
    private void showRewardVideos(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView ok = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout ok_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        ok.setTypeface(custom_font);
        //Set the custom layout as alert dialog view
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int currentReadingSkillsScore = scoreManager.getReadingSkillsScore();
        // Worked numbers: at 50 the prompt asks for 100 more points and 3 videos, at 100 for 50
        // more points and 2 videos, and at 150 for 1 video only.
        if (currentReadingSkillsScore == 50){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        }else if (currentReadingSkillsScore == 100){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        }else if (currentReadingSkillsScore == 150){
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        ok_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt that may still be
                // playing before the next level opens.
                speakOut("");
                if (netInfo != null) {
                    if (!netInfo.isConnected()) {

                        jumpToNextLevel();

                    } else {
                        jumpToNextLevel();
                    }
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
     * Finishes this round and opens the dashboard. CLEAR_TOP removes activities stacked above an
     * existing dashboard instance, so Back from the dashboard does not return into the quiz.
     */
    private void jumpToMenu(){
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Shows the loss dialog with a fixed score of 0 and a spoken "Try Again!". Replay recreates
     * this activity with a new question, and Menu goes to the dashboard; no score is changed here.
     */
    private void showLooserResult(){
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView  replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font );
        TextView score=(TextView) dialogView.findViewById(R.id.score);
        TextView score_counter=(TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges=(TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin=(TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut(tryagin.getText().toString());
        tryagin.setTypeface(custom_font);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        //Set the custom layout as alert dialog view
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Dismissing before recreate() keeps the dialog from being attached to the
                // destroyed window.
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level and then finishes this activity, so Back from the second level skips
     * this finished round.
     */
    private void jumpToNextLevel(){
        startActivity(new Intent(this,PlayWords_PhrasesSecondLevel.class));
        finish();
    }
    void firebase_Analytics(int LevelNo, String PlaySolarSystemFirstLevel) {
        Bundle bundle = new Bundle();
    }
    /**
     * Turns on one badge image per full 50 points, up to seven at 350 or more. For example, 170
     * shows badges 1 to 3. Below 50 the whole badge row is hidden instead. The method only sets
     * views VISIBLE, so badges beyond the count keep whatever visibility the layout gives them.
     */
    private void showBrainSkillBadges(int count) {
        if (count < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (count >= 50 && count < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (count >= 100 && count < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (count >= 150 && count < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (count >= 200 && count < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (count >= 250 && count < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (count >= 300 && count < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (count >= 350) {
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
     * Leaves the round without scoring it and returns to the previous screen in the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
