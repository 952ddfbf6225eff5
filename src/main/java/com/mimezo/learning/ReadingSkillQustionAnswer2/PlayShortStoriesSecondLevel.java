/*
 * Runs one round of a reading quiz. A random line of a short story is spoken as "Which one shows
 * …", and two text options are shown: one holds that line and the other holds a different line.
 * The child taps an option and presses Submit. onCreate builds the screen, starts the
 * text-to-speech engine and calls initRandomQuestion, which sets each option's click handler to
 * point Submit at either showWinnerResult or showLooserResult. A win adds 10 to the stored
 * reading-skills scores through ScoreManager; its Next button opens the badge dialog at totals of
 * 50 to 300 in steps of 50, or moves on to the third level. The badge dialog leads to a
 * reward-video prompt at 150 or less, or else to the third level. A loss raises a count stored
 * through SharedPreferencesManegar and offers Replay, which recreates this activity, or Menu.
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
import com.mimezo.learning.ReadingSkillQustionAnswer3.PlayShortStoriesThirdLevel;
import com.mimezo.learning.Reading_Skills.Short_Stories;

import java.util.Locale;
import java.util.Random;

@SuppressWarnings("ALL")
public class PlayShortStoriesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String PlaySolarSystemFirstLevel;
    /**
     * Speech engine created in onCreate, used by speakOut from click handlers, dialogs and the
     * delayed task, and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    TextView submit,text_replay,score,pause;
    ImageView replay_button, pause_button, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix that initRandomQuestion joins with the chosen line; for example index 3 gives "Which
     * one shows One day the bird saw a beautiful tree."
     */
    String question = "Which one shows ";
    /**
     * Text of the current round's question, set by initRandomQuestion and spoken again each time
     * the replay button is pressed.
     */
    String fullQuestion;
    TextView scoreCounter;
    TextView timeCounter;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Losing submits made in this activity instance, added on top of the stored count in the loss
     * handler; it starts again at 0 whenever the activity is recreated.
     */
    int cou = 0;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    /**
     * The story's lines, with the title first; both the asked line and the distractor are drawn
     * from the whole array, so the title can come up as either.
     */
    String[] QuestionKey = {"Greed to be Different",
            "There was a beautiful bird.",
            "The bird had big wings and could fly high.",
            "One day the bird saw a beautiful tree.",
            "On the tree honey dripped from hives.",
            "The bird sat on the tree to sip the honey.",
            "The honey started dripping on the bird.",
            "The bird looked more beautiful with honey on its body.",
            "But because of honey the bird could not fly.",
            "The bird didn't even try to fly anymore.",
            "Happy with appreciation it didn't realise it can't fly.",
            "One day a hunter came and he captured the bird.",
            "When hunter was carrying the bird.",
            "Another flying bird told the caged bird.",
            "You were made to fly but you chose to be different.",
            "Every life has a role to play, but in the greed of being different.",
            "You forgot to serve the purpose of your life."};
    GifImageView gifImageView,gifImageView1;
    TextView textView;
    TextView firstimageView;
    TextView secondimageView;
    int[] playendangeredImages = {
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
     * The two answer slots, filled in onCreate; initRandomQuestion picks which slot gets the
     * correct line by indexing into this array.
     */
    TextView[] imageViews = new TextView[2];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Sets a full-screen window with no title, builds the quiz views and the speech engine, then
     * starts the first round; the round setup writes to the option views and schedules speech, so
     * it comes last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature has to be requested before setContentView, so this call must stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Remove title bar
        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch keeps
            // the resulting exception from stopping onCreate.
            this.getSupportActionBar().hide();

        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_words__phrases);
        firebase_Analytics(1,PlaySolarSystemFirstLevel);


        // Stores the count that the win path resets to 0 and the loss path increases.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected();
        }

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        //Volume Controller
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //view initialization
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // The random indices in initRandomQuestion refer to this order: 0 is the first option and
        // 1 the second.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);

       Typeface m_typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Roboto-Black from the assets folder is applied to the question and both options; each
        // dialog below loads the same font from assets again for its own views.
        textView.setTypeface(m_typefaceBold);
        firstimageView.setTypeface(m_typefaceBold);
        secondimageView.setTypeface(m_typefaceBold);

         submit = findViewById(R.id.submit);
         submit.setTypeface(m_typefaceBold);
        //timer portion
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports back through onInit on this activity; the
        // round's first speech is posted 3 seconds later rather than spoken at once.
        tts = new TextToSpeech(this, this);

        // Replays the current question; fullQuestion is set by initRandomQuestion at the end of
        // onCreate, which finishes before any click can be delivered.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                speakOut(fullQuestion);
            }
        });
        // Must run after the option views, Submit, the tick images and tts are assigned, since it
        // writes to all of them or uses them later.
        initRandomQuestion();
    }

    /**
     * Stops the background music on every return to the foreground, not only on first start, so
     * the quiz's speech is heard without music behind it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //Stop background music
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Sets up one round. It chooses the asked line and puts it in a random slot tagged "correct",
     * fills the other slot with a different line tagged "incorrect", and wires both slots so that
     * the option tapped last decides what Submit does.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // p indexes the asked line; it supplies the correct slot's text and is the value the
        // distractor draw must avoid.
        int p = random.nextInt(QuestionKey.length);
        String tens = QuestionKey[p];
        fullQuestion = question + tens;
        // After 3 seconds the replay button appears and the question is spoken. Submit is made
        // visible only if a tick is already showing at that moment, and this is the only call in
        // the class that makes Submit visible.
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

        Random randomImageIndex = new Random();
        int firstImageIndex;
        int secondImageIndex;
        // With two slots the loop ends only on (0,1) or (1,0), so each slot is equally likely to
        // hold the correct answer; a draw such as (1,1) is retried.
        do {
            firstImageIndex = randomImageIndex.nextInt(imageViews.length);
            secondImageIndex = randomImageIndex.nextInt(imageViews.length);
        } while (firstImageIndex == secondImageIndex);
        // img1 always gets the asked line and img2 the distractor; only which screen slot each one
        // is varies from round to round.
        final TextView img1 = imageViews[firstImageIndex];
        final TextView img2 = imageViews[secondImageIndex];

        img1.setText(QuestionKey[p]);
        img1.setTag("correct");

        int secondRandomImageIndex;
        // Redraws until the distractor index differs from p; with 17 lines each draw matches p
        // with a chance of 1 in 17, so the loop ends after very few tries.
        do {
            secondRandomImageIndex = random.nextInt(QuestionKey.length);
        } while (p == secondRandomImageIndex);
        img2.setText(QuestionKey[secondRandomImageIndex]);
        img2.setTag("incorrect");

        // Tapping the correct option puts a tick over whichever slot img1 occupies and hides the
        // other slot's tick, so at most one tick shows at a time.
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

                // Replaces whatever listener Submit had before, so if the child taps the wrong
                // option and then this one, the later tap decides the result.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit sets the stored count back to 0 after the win
                            // dialog has been opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }


                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
            }
        });

        // Mirrors img1's handler for the distractor: it moves the tick to img2's slot and, on the
        // branch below, points Submit at the loss path.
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
                            showLooserResult();

                            // Worked case: with 4 stored and cou at 0, the first losing submit
                            // makes cou 1 and writes 5. A second one in the same instance would
                            // make cou 2 and write 5 + 2 = 7, because cou is added to the value
                            // already raised.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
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
     * Speaks at 0.6 times the normal rate; QUEUE_FLUSH drops anything still playing or queued, so
     * a later call such as the badge wording cuts off an earlier "Good Job".
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity goes, so a dialog's line does
     * not keep playing after finish.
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
     * Runs once the engine from onCreate is ready. On success it selects US English, and it logs
     * instead when that language's data is missing or not supported. When initialization fails it
     * only logs.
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

    //initilization all views in short_stories toolbar
    private void initTimerPortion() {
        // Fills the toolbar's pause label, score label and score counter with fixed text and the
        // bold font, and wires the pause button to the pause dialog; the counter is set to "10"
        // here.
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface m_typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(m_typefaceBold);
        scoreCounter.setTypeface(m_typefaceBold);
        score.setTypeface(m_typefaceBold);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause menu from a custom layout; it is not cancelable, so back or a tap outside
     * cannot close it and one of its four options has to be chosen.
     */
    private void initPauseClick() {
        // Get the layout inflater
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resumeText = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restartText = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menuText = (TextView) dialogView.findViewById(R.id.menu);
        final TextView howToPlayText = (TextView) dialogView.findViewById(R.id.how_to_play);


       Typeface m_typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = (TextView) dialogView.findViewById(R.id.pause);

        pause.setText("Pause");
        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        howToPlayText.setText("How to Play");

        pause.setTypeface(m_typefaceBold);
        resumeText.setTypeface(m_typefaceBold);
        restartText.setTypeface(m_typefaceBold);
        menuText.setTypeface(m_typefaceBold);
        howToPlayText.setTypeface(m_typefaceBold);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
            }
        });
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart finishes this round and opens the Short_Stories screen instead of
                // recreating this level.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayShortStoriesSecondLevel.this, Short_Stories.class);
                startActivity(intent);


            }
        });
        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                jumpToMenu();

            }
        });
        howToPlayText.setOnClickListener(new View.OnClickListener() {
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
     * Shows the reading-skill how-to-play text and a why-to-play text from string resources.
     * Unlike the other dialogs it keeps the default cancelable setting, so back or a tap outside
     * also closes it and returns to the running round.
     */
    private void showHowToPlay() {
        // Get the layout inflater
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView howToPlay = (TextView) dialogView.findViewById(R.id.how_to_play);
        final TextView howToPlayContent = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        final TextView whyToPlay = (TextView) dialogView.findViewById(R.id.why_to_play);
        final TextView whyToPlayContent = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_readingSkill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface m_typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        howToPlay.setTypeface(m_typefaceBold);
        howToPlayContent.setTypeface(m_typefaceBold);
        whyToPlay.setTypeface(m_typefaceBold);
        whyToPlayContent.setTypeface(m_typefaceBold);

        builder.setView(dialogView);

        final TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(m_typefaceBold);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();

    }

    //Showing winner result
    private void showWinnerResult() {
        // Credits the win, then shows a non-cancelable result dialog. Both scores go up by 10
        // before the dialog is built, so the badges and the Next branch see the new total; for
        // example, a stored 40 becomes 50 and already shows one badge.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        int value = scoreManager.getReadingSkillsScore();
        scoreManager.updateReadingSkillsScore(value + 10);
        // The value returned by setReadingSkillsShort_Stories, plus 10, is what
        // updateReadingSkillsShort_Stories stores here.
        scoreManager.updateReadingSkillsShort_Stories(scoreManager.setReadingSkillsShort_Stories()+10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface m_typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(m_typefaceBold);
        nextText.setTypeface(m_typefaceBold);
        menuText.setTypeface(m_typefaceBold);

        final TextView score = (TextView) dialogView.findViewById(R.id.score);
        final TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        final TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        final TextView goodJob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Spoken as soon as the dialog is built; the next speakOut call, from the badge dialog or
        // the reward prompt, flushes it.
        speakOut("Good Job");
        goodJob.setTypeface(m_typefaceBold);
        // The badge views are looked up into the fields before showBrainSkillBadges runs, because
        // that method works on the fields and not on this dialog's view. The parent field must be
        // set as well, since totals under 50 hide it.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());
        score.setText("Score");
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(m_typefaceBold);
        scoreCounter.setTypeface(m_typefaceBold);
        badges.setTypeface(m_typefaceBold);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();
        // Replay calls recreate, which builds a fresh instance: a new round is drawn, and cou and
        // the other fields start again from their initial values.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                recreate();

            }
        });
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // Reads the score again at click time. Totals of exactly 50, 100, 150, 200, 250 or 300
        // open the badge dialog, so 100 goes there while 110 moves straight on. Every other total
        // ends in the same dismiss, jumpToNextLevel and finish steps, whatever rewardCount holds.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int score = scoreManager.getReadingSkillsScore();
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

                }else if (rewardCount<=3) {

                    if (score > 150) {
                        // Past 150 points every score moves on, 170 and 190 as 160 and 180.
                        int level = score - 150;
                        int value = level % 20;
                        if (value == 0) {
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

    //Showing badges
    private void showBadges() {
        // Badge dialog opened from the winner's Next at the six milestone totals. It names the
        // milestone, speaks how many badges were earned, and sends Next on to the reward-video
        // prompt or the next level.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        final TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface m_typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        final TextView goodJob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(m_typefaceBold);

        // This local has a different type from the field, so the brainskillBadgesParent field
        // still refers to the winner dialog's row. showBrainSkillBadges uses that field only for
        // totals under 50, and this dialog opens only at 50 to 300.
        final RelativeLayout brainskillBadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);

        final ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());
        final int sco = scoreManager.getReadingSkillsScore();
        badge.setText("Badges");

        // Each milestone has its own heading and spoken line; for example 150 gives "Well done!"
        // and three badges. The spoken line replaces the "Good Job" started above because speakOut
        // flushes the queue. The else branch covers any other total.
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

        } else{
            goodJob.setText("Good Job!");
            speakOut("Good Job");

        }

        badge.setTypeface(m_typefaceBold);
        nextText.setTypeface(m_typefaceBold);
        menuText.setTypeface(m_typefaceBold);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Up to 150 points the reward-video prompt comes next. Above that, the level
                // advances, online or offline. The NetworkInfo was read when this dialog was built,
                // not at click time, so a connection change while the dialog is open is not seen.
                if (sco<=150) {
                    showRewardVideos();
                }else if(activeNetworkInfo != null) {
                    // moves on, online or offline
                    if (activeNetworkInfo.isConnected()) {
                        jumpToNextLevel();
                    }else {
                        jumpToNextLevel();
                    }
                }else {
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

    //Showing superbadge
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        final TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        final ImageView reactionEmoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface m_typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superBadge = (TextView) dialogView.findViewById(R.id.superbadge);
        final TextView goodJob = (TextView) dialogView.findViewById(R.id.goodjob);

        goodJob.setTypeface(m_typefaceBold);
        reactionEmoji.setImageResource(R.drawable.superbadgereading);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");
        superBadge.setText("Super Badge");

        superBadge.setTypeface(m_typefaceBold);
        nextText.setTypeface(m_typefaceBold);
        menuText.setTypeface(m_typefaceBold);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        final ScoreManager scoreManager = new ScoreManager(this);
        final int sco = scoreManager.getReadingSkillsScore();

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

    //Showing  reward videos
    private void showRewardVideos() {
        // Prompt opened from the badge dialog when the total is 150 or less, which there means 50,
        // 100 or 150. It speaks how far the player is from the super badge, and its Ok button
        // moves on to the next level.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        final LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        nextText.setText("Ok");
        Typeface m_typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(m_typefaceBold);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        final ScoreManager scoreManager = new ScoreManager(this);
        final int sco = scoreManager.getReadingSkillsScore();
        // Only these three totals have a spoken prompt; any other total shows the dialog without
        // speech.
        if (sco == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();


        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt before the next
                // level opens.
                speakOut("");
                // The network state was read when the dialog was built, not when Ok is pressed. Ok
                // moves on either way.
                if(activeNetworkInfo != null) {
                    // moves on, online or offline
                    if (activeNetworkInfo.isConnected()) {
                        jumpToNextLevel();
                    }else {
                        jumpToNextLevel();
                    }
                }else {
                    jumpToNextLevel();
                }

            }

        });
        alert.setCancelable(false);
        alert.show();
    }

    //Jumping to menu
    private void jumpToMenu() {

        // Finishes this round, then opens GameDashboard. CLEAR_TOP closes any activities above an
        // existing dashboard in the task, so back from the dashboard does not lead into earlier
        // game screens.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    //Shwoing looser result
    private void showLooserResult() {
        // Non-cancelable result dialog for a wrong submit. It speaks "Try Again!" and offers
        // Replay, which recreates this activity with a new random round, or Menu. No score changes
        // here; the Submit handler updates the stored count after this method returns.
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        final TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);

        final TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");

        Typeface m_typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(m_typefaceBold);

        menuText.setTypeface(m_typefaceBold);

        final TextView score = (TextView) dialogView.findViewById(R.id.score);
        final TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        final TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        final TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(m_typefaceBold);
        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");

        score.setTypeface(m_typefaceBold);
        scoreCounter.setTypeface(m_typefaceBold);
        badges.setTypeface(m_typefaceBold);


        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Replay dismisses the dialog before recreating, so the new instance starts without this
        // dialog on screen.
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

    //Jump to next level
    private void jumpToNextLevel() {
        // Starts the third level and finishes this one, so back from the next level does not
        // return to a completed round.
        Intent intent = new Intent(PlayShortStoriesSecondLevel.this, PlayShortStoriesThirdLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int type,String PlaySolarSystemFirstLevel) {

        Bundle bnd = new Bundle();
    }

    //Showing brainskill badges
    private void showBrainSkillBadges(int score) {

        // Badges add up in 50-point bands: a total of 170 falls in 150 to 199 and shows badges 1
        // to 3, and 350 or more shows all seven. Below 50 the whole row is hidden instead. The
        // method only sets badges visible, working on whichever views the fields were last looked
        // up from.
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
