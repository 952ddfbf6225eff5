/*
 * Runs one round of a reading quiz. A random sentence from QuestionKey is read aloud as "Which one
 * shows <sentence>" and placed, along with a different distractor sentence, into two TextViews in
 * random order. Tapping a choice shows a tick gif beside it and binds the submit button to the win
 * or lose dialog. A win adds 10 to the reading scores in ScoreManager. The win dialog's Next then
 * opens a badge dialog at scores 50 to 300 in steps of 50, and otherwise goes straight to
 * PlayParagraphsThirdLevel.
 */
package com.mimezo.learning.ReadingSkillQustionAnswer2;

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
import com.mimezo.learning.ReadingSkillQustionAnswer3.PlayParagraphsThirdLevel;
import com.mimezo.learning.Reading_Skills.Paragraphs;

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener because the TextToSpeech built in onCreate is given this
 * activity as its listener, so onInit runs once the engine has bound.
 */
public class PlayParagraphsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String PlaySolarSystemFirstLevel;
    SharedPreferencesManegar sharedPreferencesManegar;
    private TextToSpeech tts;
    ImageView replay_button, pause_button;
    TextView textView, firstimageView, secondimageView, submit, pause, score, scoreCounter;
    TextView timeCounter;

    /**
     * Prefix for the spoken prompt; initRandomQuestion appends the chosen sentence to it, for
     * example "Which one shows My dog loves and waits for me.".
     */
    String question = "Which one shows ";
    String fullQuestion;
    int cou = 0;

    /**
     * Pool of sentences for both the correct answer and the distractor. It must hold at least two
     * entries, because the distractor loop in initRandomQuestion redraws until it gets a different
     * index and would never end with one entry.
     */
    String[] QuestionKey = {"My Favorite Toy",
            "I have so many toys a car, a robot and more.",
            "My toy car is red and has a horn.",
            "The metal Robot runs on battery.",
            "I love stacking the blocks on one another.",
            "The stuffed bunny is soft and white.",
            "I kick my football all the time.",
            "Not to forget card and board games.",
            "But more than all these toys I love my pet.",
            "My dog jumps and plays with me.",
            "My dog loves and waits for me.",
            "It is sad when I am sad or sick.",
            "My dog is my favourite after all."};

    Handler handler;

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

    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;

    /**
     * The two answer slots, filled in onCreate before initRandomQuestion shuffles which slot gets
     * the correct sentence.
     */
    TextView[] imageViews = new TextView[2]; // Create an array to hold image views

    int count = 0;
    GifImageView gifImageView, gifImageView1;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Set to true when the win or lose dialog is opened.
     */
    boolean alreadyWin = false, alreadyLoss = false;


    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    ProgressDialog progressDialog;
    TextView text_replay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content; calling it
        // afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when no action bar exists, so the call is wrapped to
        // keep onCreate running.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_words__phrases);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
      //Internet Connectivity
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }
        firebase_Analytics(1,PlaySolarSystemFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);

        gifImageView1 = findViewById(R.id.GifImageView1);

        //Volume Control
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);

        // initRandomQuestion picks slots by index from this array, so both entries must be set
        // before it runs.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface MyFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(MyFont);
        firstimageView.setTypeface(MyFont);
        secondimageView.setTypeface(MyFont);

        submit = findViewById(R.id.submit);
        submit.setTypeface(MyFont);


        // calling initTimerPortion method
        initTimerPortion();
        // The replay button repeats fullQuestion, which initRandomQuestion sets before any tap can
        // happen.
        replay_button = findViewById(R.id.replay_button);
        // Binding is asynchronous: onInit is called later, and speakOut relies on this field,
        // which stays the same until onDestroy.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut(fullQuestion);
            }
        });

        // Called last, because it needs textView, submit, the gif views, imageViews and tts to be
        // set up already.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the app's background music each time this screen comes back to the foreground, so
        // it does not play over the speech.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }


    /**
     * Chooses the correct sentence and a distinct distractor, shuffles them into the two slots,
     * and attaches click listeners through the local variables. The views and their tags therefore
     * stay paired. Runs once per activity instance, and recreate() from the result dialogs starts
     * a new round.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        int randomIndex = random.nextInt(QuestionKey.length);
        String ques = QuestionKey[randomIndex];
        fullQuestion = question + ques;

        // Show elements and play speech after a delay
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                speakOut(fullQuestion);

                // After the 3 s delay, the submit button is shown only if a choice has already
                // been tapped, which is marked by a visible tick gif.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000); // 3000 milliseconds = 3 seconds

        Random random1 = new Random();
        int firstRandomIndex, secondRandomIndex;
        // With two slots the only outcomes are (0,1) and (1,0). The loop redraws until the indices
        // differ, so the correct sentence lands in the top or the bottom view at random.
        do {
            firstRandomIndex = random1.nextInt(imageViews.length);
            secondRandomIndex = random1.nextInt(imageViews.length);
        } while (firstRandomIndex == secondRandomIndex);

        // Assign text to randomly selected Image Views
        TextView firstimageView = imageViews[firstRandomIndex];
        // These locals shadow the fields of the same name. The local firstimageView always holds
        // the correct sentence, and the fields still tell which one is the top view and which is
        // the bottom.
        TextView secondimageView = imageViews[secondRandomIndex];

        firstimageView.setText(QuestionKey[randomIndex]);
        // The tag marks the correct view. Both the tag and the later comparison use the same
        // string literal, and Java interns literals, so the identity test against "correct"
        // matches.
        firstimageView.setTag("correct");

        int randomIndex2;
        // Redraws from the same pool until the index differs from the answer's. For example,
        // answer 4 and draw 4 leads to another draw, while a draw of 9 becomes the distractor.
        do {
            randomIndex2 = random.nextInt(QuestionKey.length);

        } while (randomIndex == randomIndex2);

        secondimageView.setText(QuestionKey[randomIndex2]);

        secondimageView.setTag("incorrect");

        firstimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tick goes next to the view that was tapped. If the correct sentence sits in
                // the bottom slot, gifImageView1 shows it instead of gifImageView, and the other
                // gif is hidden so only one tick is visible.
                if (firstimageView.equals(PlayParagraphsSecondLevel.this.firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (firstimageView.equals(PlayParagraphsSecondLevel.this.secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                //checking by tag for win and loss
                if (firstimageView.getTag() == "correct") {
                    // Each tap replaces submit's listener, so whichever choice was tapped last
                    // decides what submit does.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A correct submit resets the count stored in SharedPreferencesManegar
                            // to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                //if textview is set to gone and written no text then submit button wont be visible
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        secondimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the correct view's handler: the tick follows the tapped view's position,
                // and this view carries the "incorrect" tag.
                if (secondimageView.equals(PlayParagraphsSecondLevel.this.secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (secondimageView.equals(PlayParagraphsSecondLevel.this.firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                //checking by tag for win and loss
                if (secondimageView.getTag() == "incorrect") {
                    // Points submit at the lose path. Tapping the correct choice afterwards
                    // replaces this listener again.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou starts at 0 in each activity instance. On the first loss it
                            // becomes 1, so a stored count of 4 becomes 5.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });

                }

                //if textview is set to gone and written no text then submit button wont be visible
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

    }

    private void speakOut(String utteranceId) {
        // Set the speech rate
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops whatever is still being spoken, so a new prompt or result cuts off the
        // previous one. The rate of 0.6 is set again before every call.
        tts.speak(utteranceId, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // Stopping and then shutting down releases the engine. The null check covers a destroy
            // that happens before onCreate assigned tts.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Called by the engine after binding. Only a SUCCESS status goes on to select US English;
        // any other status is just logged.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            // A missing-data or unsupported result is only logged. speakOut still calls speak
            // afterwards.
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
     * Sets up the header strip: the pause button, its label and a fixed score label. Only the
     * pause button gets a listener here.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface MyFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // A fixed string; it is not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(MyFont);
        scoreCounter.setTypeface(MyFont);
        score.setTypeface(MyFont);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu. Each of its four buttons dismisses the dialog before acting, so no
     * dialog is left open when the activity finishes or another dialog opens.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        Typeface MyFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(MyFont);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(MyFont);
        restart.setTypeface(MyFont);
        menu.setTypeface(MyFont);
        how_to_play.setTypeface(MyFont);

        builder.setView(view);
        // The listeners below capture this alert in order to dismiss it, so it is created before
        // they are attached.
        AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        /*# Restart Listener */
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart goes back to the Paragraphs screen rather than recreating this level.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayParagraphsSecondLevel.this, Paragraphs.class);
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

        // Non-cancelable, so back or an outside tap cannot close it; the player leaves only
        // through its buttons.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows the help text from string resources in a dialog that only the Ok button closes. It
     * does not restore the pause dialog.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_play_heading = view.findViewById(R.id.how_to_play);
        TextView how_to_play_paragraph = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_paragraph = view.findViewById(R.id.why_to_play_content);

        how_to_play_heading.setText(PlayParagraphsSecondLevel.this.getString(R.string.how_to_play));
        how_to_play_paragraph.setText(PlayParagraphsSecondLevel.this.getString(R.string.how_to_play_readingSkill));
        why_to_play.setText(PlayParagraphsSecondLevel.this.getString(R.string.why_to_play));
        why_to_play_paragraph.setText(PlayParagraphsSecondLevel.this.getString(R.string.why_to_play_brain_skill_Observations));

        Typeface MyFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_heading.setTypeface(MyFont);
        how_to_play_paragraph.setTypeface(MyFont);
        why_to_play.setTypeface(MyFont);
        why_to_play_paragraph.setTypeface(MyFont);

        builder.setView(view);

        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(MyFont);

        AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();

    }


    private void showWinnerResult() {
        // Opens the win dialog and updates the scores. The badge row is drawn from the score after
        // the 10 points are added, so a score of 40 shows the first badge at 50.
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        // Both reading counters rise by 10, each from its own stored value.
        scoreManager.updateReadingSkillsScore(scoreManager.getReadingSkillsScore() + 10);
        scoreManager.updateReadingSkillsParagraphs(scoreManager.setReadingSkillsParagraphs() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);


        TextView replay = view.findViewById(R.id.replay_Text);
        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface MyFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(MyFont);
        next.setTypeface(MyFont);
        menu.setTypeface(MyFont);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(MyFont);

        //brain skill badges string
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        // showBrainSkillBadges works on these fields, so they must point at this dialog's views
        // before it is called.
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);

        // Reads the score again after the update above, so the badges reflect the new total.
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());

        score.setText("Score");
        // A fixed string; the stored score is not shown here.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(MyFont);
        score_counter.setTypeface(MyFont);
        badges.setTypeface(MyFont);

        builder.setView(view);

        AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Rebuilds the activity, so onCreate runs again with a new random question and cou
                // back at 0.
                recreate();
            }
        });


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();


        // Handle navigation to next level based on score and rewards
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrieve current score and reward count from shared preferences
                int sc = scoreManager.getReadingSkillsScore();
                int reward = sharedPreferencesManegar.getRewardCount();

                // The score is read when Next is tapped. Exactly 50, 100, 150, 200, 250 or 300
                // opens the badge dialog, and any other value goes to the third level, so 100
                // shows badges while 110 moves on.
                if (sc == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (sc == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (sc == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (sc == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (sc == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (sc == 300) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // With at most 3 rewards and a score above 150, scores where (sc - 150) is a
                    // multiple of 20 move to the third level as well, 170 and 190 as 160 and 180.
                    // At 150 or below, or with more than 3 rewards, the tap always moves on.
                    if (reward <= 3) {
                        if (sc > 150) {
                            if ((sc - 150) % 20 == 0) {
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

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dashboard and finishes this activity; the dialog is dismissed
                // afterwards.
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows the milestone dialog for the current reading score, with a spoken line naming the
     * badge count. Next then leads to the reward-video prompt at 150 or less, and otherwise to the
     * third level.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflate the custom layout
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);

        // Retrieve references to custom dialog views
        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface MyFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(MyFont);

        //brain skill badges string
        RelativeLayout BadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        // Only the individual badge fields are reassigned here. brainskillBadgesParent keeps the
        // container from the win dialog, and showBrainSkillBadges uses it only below 50.
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(this);

        showBrainSkillBadges(scoreManager.getReadingSkillsScore());

        int sc = scoreManager.getReadingSkillsScore();


        badge.setText("Badges");

        // Each milestone of 50 adds one badge to the message, for example 200 is "Amazing" with 4
        // badges. Any other score falls back to "Good Job".
        if(sc == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if(sc == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if(sc == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(sc == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(sc == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if(sc == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
              goodjob.setText("Good Job!");
              speakOut("Good Job");
        }

        badge.setTypeface(MyFont);
        next.setTypeface(MyFont);
        menu.setTypeface(MyFont);

        builder.setView(view);

        AlertDialog alert = builder.create();

        // Handle navigation to next level based on score and rewards
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                // sc was captured when the dialog was built. At 50, 100 or 150 the reward-video
                // prompt appears first, and its Ok button then opens the next level.
                if(sc <= 150) {
                    showRewardVideos();
                } else {
                    // The network state is read when the dialog is built, not when Next is tapped.
                    // The next level opens here, online or offline.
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
     * Shows the super-badge popup with a spoken message. Next opens the third level and Menu
     * returns to the dashboard; the dialog cannot be cancelled.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflate the custom layout
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        // Retrieve references to custom dialog views
        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = view.findViewById(R.id.reaction_emoji);

        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface MyFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = view.findViewById(R.id.superbadge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(MyFont);

        reactionEmoji.setImageResource(R.drawable.superbadgereading);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");

        badge.setText("Super Badge");


        badge.setTypeface(MyFont);
        next.setTypeface(MyFont);
        menu.setTypeface(MyFont);

        builder.setView(view);

        AlertDialog alert = builder.create();

        // Handle navigation to next level based on score and rewards
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int sc = scoreManager.getReadingSkillsScore();
        // Dismisses the popup before jumpToNextLevel finishes this activity.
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
     * Tells the player, by voice, how many points and reward videos remain for the super badge.
     * Its single Ok button opens the third level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflate the custom layout
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        // Retrieve references to custom dialog views
        TextView next = view.findViewById(R.id.next_Text); // ok is here set to next
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);


        next.setText("Ok");

        Typeface MyFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(MyFont);


        builder.setView(view);

        AlertDialog alert = builder.create();

        // Handle navigation to next level based on score and rewards
        ScoreManager scoreManager = new ScoreManager(this);
        int sc = scoreManager.getReadingSkillsScore();
        // Only 50, 100 and 150 have a message. For example, 100 speaks "Get 50 more points & Watch
        // 2 Reward Videos". Any other score opens the dialog silently.
        if (sc == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sc == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sc == 150) {
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt still playing
                // before the screen changes.
                speakOut("");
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
     * Finishes this activity before starting the dashboard, so back does not return to the quiz.
     */
    private void jumpToMenu() {
        this.finish();
        Intent intent = new Intent(PlayParagraphsSecondLevel.this, GameDashboard.class);
        // CLEAR_TOP removes the activities above an existing dashboard in the task and brings it
        // forward. NEW_TASK is added to the same intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }

    /**
     * Opens the lose dialog with a spoken "Try Again!". Replay starts a fresh round through
     * recreate(), and Menu returns to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflate the custom layout
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        // Retrieve references to custom dialog views
        TextView replay = view.findViewById(R.id.replay_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface MyFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(MyFont);
        menu.setTypeface(MyFont);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView tryagain = view.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(MyFont);

        score.setText("Score");
        // A fixed string; the stored score is not shown here.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(MyFont);
        score_counter.setTypeface(MyFont);
        badges.setTypeface(MyFont);

        builder.setView(view);

        AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Same as the win dialog's replay: a new activity instance with a new question.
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
     * Starts PlayParagraphsThirdLevel and then finishes this activity, so back from the third
     * level does not return to this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, PlayParagraphsThirdLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int level,String solar) {
        Bundle bundle = new Bundle();
    }

    /**
     * Turns on one badge per full 50 points, up to seven. For example, 120 shows badges 1 and 2,
     * and 350 or more shows all seven. It only makes views VISIBLE and never hides single badges,
     * so any badge it skips keeps the visibility it already had.
     */
    private void showBrainSkillBadges(int score) {
        // Below 50 the whole row is hidden rather than single badges. The row is whichever
        // container brainskillBadgesParent currently points to.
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
    public void onPause() {
        super.onPause();

    }
}
