/*
 * Runs one round of a word-reading quiz: a randomly chosen word or short phrase is spoken as
 * "Which one shows ..." and shown on one of three option views, with two other distinct words on
 * the other two. onCreate wires the views and the text-to-speech engine, then initRandomQuestion
 * builds the round. Tapping an option moves the tick GIF onto that slot and sets what the submit
 * view will do. Submitting a right answer opens the winner dialog, adds to the stored reading
 * score and may lead to badge and reward prompts; a wrong answer opens the try-again dialog. All
 * paths end in a replay, the dashboard or the third level.
 */
package com.mimezo.learning.ReadingSkillQustionAnswer2;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
import com.mimezo.learning.ReadingSkillQustionAnswer3.PlayWords_PhrasesThirdLevel;
import com.mimezo.learning.Reading_Skills.World_Phrases;

import java.util.Locale;
import java.util.Random;

/**
 * Activity for the second level; it is also its own TextToSpeech.OnInitListener, so the engine
 * created in onCreate reports back through onInit.
 */
public class PlayWords_PhrasesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    private TextToSpeech tts;
    TextView textView, firstimageView,secondimageView,thirdimageView,submit;
    ImageView replay_button;
    boolean isConnected;
    /**
     * Prefix for the spoken question; initRandomQuestion appends the chosen key, so keyIndex 12
     * gives "Which one shows Open Book".
     */
    String question = "Which one shows ";
    String fullQuestion;
    TextView pause, scoreCounter, score,text_replay,timeCounter;
    ImageView pause_button;
    /**
     * Wrong submissions made in this instance; each one is added on top of the stored count, and a
     * recreate() from Replay starts it again at 0.
     */
    int cou = 0;
    /**
     * Fifteen answer words: ten single words followed by five two-word phrases. The right answer
     * and both wrong answers are drawn from here by index.
     */
    String []QuestionKey = new String[]{"Red","Mom","Dad","Car","Eat","Toy","Book","Milk","Door","Open","Red Car","Red Toy","Open Book","Open Door","Hello Baby"};
    int []playendangeredImages = {
            R.drawable.mercury,
            R.drawable.venus,
            R.drawable.earth,
            R.drawable.mars,
            R.drawable.jupiter,
            R.drawable.saturn,
            R.drawable.uranus,
            R.drawable.neptune
    };
    /**
     * The three option slots, filled in onCreate in first, second, third order; initRandomQuestion
     * deals the right and wrong answers across them at random.
     */
    TextView[] imageViews = new TextView[3];
    int count=0;
    Handler handler;
    /**
     * Set to true when the winner or try-again dialog is opened.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Holds the stored count: a right submission sets it to 0 and a wrong one raises it by cou.
     * The Next button in the winner dialog also reads the reward count from here.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    private BroadcastReceiver mNetworkReceiver;
    LinearLayout brainskillBadgesParent;
    /**
     * Badge images from the result dialog inflated most recently; showWinnerResult and showBadges
     * reassign them before calling showBrainSkillBadges, which changes only these references.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    String PlaySolarSystemSecondLevel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the window has no action bar, for example after
        // FEATURE_NO_TITLE; the catch keeps that exception from stopping creation.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_words__phrases_second_level);
        firebase_Analytics(1,PlaySolarSystemSecondLevel);
        // Volume keys then adjust the music stream, which text-to-speech plays on by default, so
        // the child can raise the spoken question.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar  =new SharedPreferencesManegar(this);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        gifImageView=  (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1= (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2= (GifImageView) findViewById(R.id.GifImageView2);
        firstimageView = (TextView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (TextView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (TextView) findViewById(R.id.third_playendangeredSpeciesimage);
        // initRandomQuestion depends on this array and on the three fields being the same objects,
        // because the tap handlers compare the chosen slot with the fields to decide where the
        // tick goes.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // One asset font shared by the question text, the three options and submit; each dialog
        // method loads the same font again.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        firstimageView.setTypeface(typeface);
        secondimageView.setTypeface(typeface);
        thirdimageView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Must run after setContentView because it looks up the pause and score views in this
        // layout.
        initTimerPortion();
        replay_button = (ImageView)findViewById(R.id.replay_button);
        // Passing this as the listener means onInit is called once the engine is ready, and onInit
        // sets the US locale.
        tts = new TextToSpeech(this, this);

        // Replays whatever fullQuestion holds; initRandomQuestion fills it before the replay
        // button becomes visible.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut(fullQuestion);
            }
        });

        // Called last because it needs the option views, the tick GIFs, submit and the speech
        // engine to exist already.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Background music stays off while this level is shown
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds a single round. It picks the key, schedules the spoken question, shuffles the three
     * slots, writes the right and wrong words with "correct" and "incorrect" tags, and gives each
     * slot a tap handler that moves the tick and decides what submit will do.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Any of the 15 keys can come up, so the same word may be asked again after Replay.
        int keyIndex = random.nextInt(QuestionKey.length);
        String key = QuestionKey[keyIndex];
        fullQuestion = question + key;

        // After 3000 ms the replay button appears and the question is spoken. Submit is shown at
        // that point only if a tick is already visible, meaning the child tapped an option during
        // the delay. Otherwise submit is left as it was.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility()==View.VISIBLE ||  gifImageView1.getVisibility()==View.VISIBLE||gifImageView2.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);
        // Randomly assign the key and unique answer options to the image views
        Random random1 = new Random();
        int imageIndex1, imageIndex2, imageIndex3;
        // Draws three indices from 0 to 2 until all differ, which yields a random order of the
        // three slots. Only 6 of the 27 possible draws pass, so the loop runs about 4.5 times on
        // average.
        do {
            imageIndex1 = random1.nextInt(imageViews.length);
            imageIndex2 = random1.nextInt(imageViews.length);
            imageIndex3 = random1.nextInt(imageViews.length);
        } while (imageIndex1 == imageIndex2 || imageIndex1 == imageIndex3 || imageIndex2 == imageIndex3);

        // Assign key and unique answer options to the image views
        TextView img1 = imageViews[imageIndex1];
        TextView img2 = imageViews[imageIndex2];
        TextView img3 = imageViews[imageIndex3];

        // The first shuffled slot always gets the key. The shuffle alone decides which screen
        // position holds the right answer.
        TextView correctAnswer = img1;
        TextView wrongAnswer1 = img2;
        TextView wrongAnswer2 = img3;

        correctAnswer.setText(QuestionKey[keyIndex]);
        correctAnswer.setTag("correct");

// Randomly select two other keys for the wrong answers
        int wrongAnswerIndex1, wrongAnswerIndex2;
        // Draws two more key indices until both differ from keyIndex and from each other. With 15
        // keys there is always an answer, for example key 4 with 4 and 9 rejected, then 7 and 9
        // accepted.
        do {
            wrongAnswerIndex1 = random.nextInt(QuestionKey.length);
            wrongAnswerIndex2 = random.nextInt(QuestionKey.length);
        } while (keyIndex == wrongAnswerIndex1 || keyIndex == wrongAnswerIndex2 || wrongAnswerIndex1 == wrongAnswerIndex2);

        wrongAnswer1.setText(QuestionKey[wrongAnswerIndex1]);
        wrongAnswer1.setTag("incorrect");
        wrongAnswer2.setText(QuestionKey[wrongAnswerIndex2]);
        wrongAnswer2.setTag("incorrect");

// Set the onClickListener for each image view
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows the tick on the GIF that belongs to the tapped slot and hides the other
                // two, so only one tick is visible at a time. The handlers for img2 and img3
                // repeat this mapping.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Replaces the submit listener, so the last option tapped before submitting
                // decides the outcome. A right submission opens the winner dialog and sets the
                // stored count to 0.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                    }
                // While the question text is gone, tapping an option also hides submit.
                if (textView.getVisibility()==View.GONE){
                     submit.setVisibility(View.GONE);
                }
                }

        });


        // Tap handler for the first wrong answer. Tapping it replaces the submit listener with the
        // losing path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Only the "incorrect" tag can match here, because img2 always receives that tag
                // in this method.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // The per-screen counter is added to the stored value. For example, a
                            // stored 2 becomes 3 on the first wrong submission, since cou goes
                            // from 0 to 1.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() +cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }

        });
        // Same as the img2 handler, for the second wrong answer.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() +cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * a replay or dialog message cuts off the previous phrase instead of waiting behind it.
     */
    private void speakOut(String question) {

        tts.setSpeechRate(0.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {

        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stopping and shutting down release the engine bound in onCreate; the null check
            // covers a destroy that happens before it was created.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Callback from the TextToSpeech constructor. On success it selects US English, and it logs
     * when the voice data is missing or the language is unsupported.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code, and only the two failure codes listed below are
            // treated as errors.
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
     * Sets up the top bar: the Pause label and button, a fixed "10" in the score counter and the
     * "L. Score" label. It opens the pause dialog on tap and does not run any timer.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // A fixed text, not read from ScoreManager.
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
     * Opens the pause menu. Resume only closes it. Restart closes this screen and opens
     * World_Phrases. Menu goes to the dashboard, and How to Play replaces the dialog with the help
     * dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resumeText = customLayout.findViewById(R.id.resume);
        TextView restartText = customLayout.findViewById(R.id.restart);
        TextView menuText = customLayout.findViewById(R.id.menu);
        TextView howToPlayText = customLayout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView pauseText=customLayout.findViewById(R.id.pause);
        pauseText.setText("Pause");
        pauseText.setTypeface(typeface);
        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        howToPlayText.setText("How to Play");

        resumeText.setTypeface(typeface);
        restartText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        howToPlayText.setTypeface(typeface);


        builder.setView(customLayout);

        final AlertDialog alert = builder.create();

        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // finish() comes before startActivity, so this level is not left under World_Phrases in
        // the back stack.
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent launchNext = new Intent(PlayWords_PhrasesSecondLevel.this, World_Phrases.class);
                startActivity(launchNext);
            }
        });

        menuText.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();

            }
        }));

        howToPlayText.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();

            }
        }));

        // With the dialog not cancelable, back or an outside tap cannot close it; the user has to
        // pick one of the four options.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Help dialog filled from string resources; Ok only dismisses it, and the round underneath is
     * unchanged.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView Howtoplay = customLayout.findViewById(R.id.how_to_play);
        TextView HowtoplayContent = customLayout.findViewById(R.id.how_to_play_content);
        TextView WhytoPlay=customLayout.findViewById(R.id.why_to_play);
        TextView WhytoPlayContent=customLayout.findViewById(R.id.why_to_play_content);

        Howtoplay.setText(getString(R.string.how_to_play));
        HowtoplayContent.setText(getString(R.string.how_to_play_readingSkill));
        WhytoPlay.setText(getString(R.string.why_to_play));
        WhytoPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        Howtoplay.setTypeface(typeface);
        HowtoplayContent.setTypeface(typeface);
        WhytoPlay.setTypeface(typeface);
        WhytoPlayContent.setTypeface(typeface);

        builder.setView(customLayout);

        // Add action buttons
        TextView ok = customLayout.findViewById(R.id.ok);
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
     * Runs when a right answer is submitted. It adds 10 to both the reading-skills score and the
     * words and phrases score, shows a non-cancelable dialog with the badges earned, and sets up
     * Replay, Next and Menu.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        ScoreManager scoreManager = new ScoreManager(this);
        // The new total is written before the dialog is built, so the badge row and the Next
        // handler both see the score that includes this win. For example, 140 becomes 150.
        scoreManager.updateReadingSkillsScore(scoreManager.getReadingSkillsScore()+10);
        scoreManager.updateReadingSkillsWords_Phrases(scoreManager.setReadingSkillsWords_Phrases()+10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customLayout = inflater.inflate(R.layout.winner_layout, null);

        TextView replayText = customLayout.findViewById(R.id.replay_Text);
        TextView nextText = customLayout.findViewById(R.id.next_Text);
        TextView menuText = customLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent= customLayout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent= customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent= customLayout.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        TextView score = customLayout.findViewById(R.id.score);
        TextView score_counter = customLayout.findViewById(R.id.score_counter);
        TextView badges=customLayout.findViewById(R.id.badges);

        TextView goodjob=customLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        
        brainskillBadgesParent = customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 =customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=customLayout.findViewById(R.id.brainSkillBadges_7);

        // Called only after the seven badge fields and the parent were reassigned from this
        // dialog's layout; otherwise it would change views of an earlier dialog.
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());

        score.setText("Score");
        // A fixed text; it is not the stored score.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        // recreate() rebuilds the activity, which runs onCreate again with a new random round and
        // resets cou and the other fields.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // The score is read again on click, so it reflects any change since the dialog opened.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the user just crossed a score milestone
                int score = scoreManager.getReadingSkillsScore();
                int reward=sharedPreferencesManegar.getRewardCount();

                // Each exact multiple of 50 from 50 to 300 opens the badges dialog instead of
                // moving on. With 10 points per win, a score of 150 lands here, while 160 goes to
                // the else branch.
                if (score == 50) {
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
                 // Every branch under this else dismisses the dialog, opens the third level and
                 // finishes, whatever the reward count or the score.
                 if (reward<=3){
                    if (score <= 150) {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    } else if (score > 150) {
                        if ((score - 150) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();

                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();

                        }
                    }
                } else {
                     alert.dismiss();
                     jumpToNextLevel();
                     finish();
                 }
                }
            }
        });

        // jumpToMenu() finishes the activity before the dialog is dismissed.
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Milestone dialog. It shows the badges for the current score and speaks a message chosen by
     * the exact score. Next then leads to the reward-video prompt for scores up to 150, and
     * straight to the third level above that.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customLayout = inflater.inflate(R.layout.badges, null);

        TextView nextText=customLayout.findViewById(R.id.next_Text);
        TextView menuText=customLayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent= customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent= customLayout.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge=customLayout.findViewById(R.id.badge);

        TextView goodjob=customLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        RelativeLayout badgesParent=(RelativeLayout)customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 =customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=customLayout.findViewById(R.id.brainSkillBadges_7);

        ScoreManager obj=new ScoreManager(this);
        // Reassigns the badge fields from this layout first, so the badges are shown in this
        // dialog. brainskillBadgesParent still points to the winner dialog's view, but this method
        // is reached only when the score is at least 50.
        showBrainSkillBadges(obj.getReadingSkillsScore());

        badge.setText("Badges");
        TextView goodJob=customLayout.findViewById(R.id.goodjob);
        final int sco=obj.getReadingSkillsScore();

        // The spoken count matches the badge band in showBrainSkillBadges: 50 gives 1 badge, 100
        // gives 2, and so on up to 300 with 6 badges.
        if (sco == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (sco == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(typeface);


        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // The score was captured when the dialog opened. For example, 100 leads to the
        // reward-video prompt and 200 opens the next level.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Above 150, every branch of the network check below calls jumpToNextLevel, so
                // connectivity does not change where the user goes.
                if (sco<=150){
                    showRewardVideos();
                }else {
                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();
                        }else {
                            jumpToNextLevel();
                        }
                    } else {
                        jumpToNextLevel();
                    }
                }

            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Builds the super-badge dialog with a fixed image and a spoken congratulation. Next opens the
     * third level and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customLayout = inflater.inflate(R.layout.custompopup, null);

        TextView nextText=customLayout.findViewById(R.id.next_Text);
        TextView menuText=customLayout.findViewById(R.id.menu_Text);
        ImageView reactionEmoji=customLayout.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent= customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent= customLayout.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge=customLayout.findViewById(R.id.superbadge);

        TextView goodjob=customLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reactionEmoji.setImageResource(R.drawable.superbadgereading);

        goodjob.setText("Great Work!");

        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);


        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        ScoreManager obj=new ScoreManager(this);
        final int sco=obj.getReadingSkillsScore();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how many more points and reward videos lead to the super badge, for scores of exactly
     * 50, 100 or 150; other scores get no spoken prompt. Ok then opens the third level in every
     * network case.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customLayout = inflater.inflate(R.layout.rewardsvideosok, null);


        TextView nextText=customLayout.findViewById(R.id.next_Text);
        LinearLayout nextParent= customLayout.findViewById(R.id.next_Parent);

        nextText.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(typeface);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        ScoreManager obj=new ScoreManager(this);
        final int sco=obj.getReadingSkillsScore();
        // The spoken figures depend on the score. At 50 the gap to 150 is 100 points, and at 100
        // it is 50.
        if (sco==50){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        }else  if (sco==100){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        }else  if (sco==150){
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the prompt if it is still playing.
                speakOut("");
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
        });
        alert.setCancelable(false);
        alert.show();
    }



    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing GameDashboard in the task to the front and closes
     * the activities above it, instead of stacking a second copy.
     */
    private void jumpToMenu() {
        finish();
        Intent menu = new Intent(this, GameDashboard.class);
        menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menu);
    }

    /**
     * Runs when a wrong answer is submitted. It opens a non-cancelable "Try Again!" dialog where
     * Replay starts a new round through recreate() and Menu returns to the dashboard. The reading
     * score is not changed here.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customLayout = inflater.inflate(R.layout.looser_layout, null);

        TextView replayText = customLayout.findViewById(R.id.replay_Text);
        TextView menuText = customLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent= customLayout.findViewById(R.id.replay_Parent);
        LinearLayout menuParent= customLayout.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        TextView score = customLayout.findViewById(R.id.score);
        TextView score_counter = customLayout.findViewById(R.id.score_counter);
        TextView badges=customLayout.findViewById(R.id.badges);
        TextView tryAgain=customLayout.findViewById(R.id.tryagin);

        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(typeface);

        score.setText("Score");
        // A fixed text, like the "20" in the winner dialog.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        menuText.setTypeface(typeface);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        // The dialog is dismissed before recreate() so it does not outlive the activity that is
        // being rebuilt.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Starting the third level before finish() keeps a screen in front. Because this level
     * finishes, Back from the third level does not return to it.
     */
    private void jumpToNextLevel() {
        Intent Next = new Intent(this, PlayWords_PhrasesThirdLevel.class);
        startActivity(Next);
        finish();
    }
    void firebase_Analytics(int levelId,String levelName){

        Bundle bundle = new Bundle();
    }
    /**
     * Makes badge images visible according to the score: one badge for each full 50 points, up to
     * seven at 350 or more. For example, 180 shows three. It only sets images to visible, so
     * images outside the band keep the visibility from their layout.
     */
    private void showBrainSkillBadges(int obj) {
        final int sco=obj;
        // Below 50 the whole badge row is hidden instead of the single images.
        if (sco<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((sco>=50)&&(sco<100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if ((sco>=100)&&(sco<150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if ((sco>=150)&&(sco<200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if ((sco>=200)&&(sco<250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if ((sco>=250)&&(sco<300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if ((sco>=300)&&(sco<350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if (sco>=350) {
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
