/*
 * Runs one round of a listen-and-choose reading game. A sentence is picked at random from
 * QuestionKey and spoken as "Which one shows" plus the sentence after a 3-second delay; it appears
 * on one of two text choices while the other shows a different sentence. Tapping a choice shows a
 * tick beside it and rebinds the submit button, so the choice tapped last decides whether submit
 * opens the winner or the try-again dialog. A win adds 10 to the stored reading scores and resets
 * a stored count to 0, while a loss adds to that count. From the winner dialog, Next leads through
 * badge and reward-video dialogs according to the stored score. The speech engine and the seven
 * badge image fields are shared by all dialogs, and the badge fields must be looked up in the
 * dialog being built before showBrainSkillBadges runs, because it changes whichever views they
 * hold.
 */
package com.mimezo.learning.ReadingSkillQustionAnswer3;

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
import com.mimezo.learning.Reading_Skills.Paragraphs;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own TextToSpeech.OnInitListener, so the engine created in onCreate reports
 * back through onInit, which selects US English for the later speakOut calls.
 */
public class PlayParagraphsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * firstimageView and secondimageView are TextViews that hold the two answer sentences; submit,
     * pause, score and scoreCounter are header and button labels set up in onCreate and
     * initTimerPortion.
     */
    TextView firstimageView, secondimageView, textView, submit, score, scoreCounter, pause, timeCounter,text_replay;
    ImageView replay_button, pause_button;
    /**
     * fullQuestion holds the prompt built by initRandomQuestion, and it is what the replay button
     * speaks again.
     */
    String PlaySolarSystemFirstLevel, fullQuestion;
    /**
     * Prompt prefix; initRandomQuestion appends the chosen sentence, giving for example "Which one
     * shows My toy car is red and has a horn."
     */
    String question = "Which one shows ";
    /**
     * Loss counter for this activity instance, starting at 0. Each wrong submit raises it by one
     * before it is added to the stored count. recreate() builds a new instance, so it is back at 0
     * on replay.
     */
    int cou=0;
    /**
     * Pool of 13 sentences that supplies both the spoken target and the distractor. The distractor
     * loop in initRandomQuestion needs at least two entries here to ever end.
     */
    String[] QuestionKey={"My Favorite Toy","I have so many toys a car, a robot and more.","My toy car is red and has a horn.","The metal Robot runs on battery.",
    "I love stacking the blocks on one another.","The stuffed bunny is soft and white.","I kick my football all the time.",
    "Not to forget card and board games.","But more than all these toys I love my pet.","My dog jumps and plays with me.",
    "My dog loves and waits for me.","It is sad when I am sad or sick.","My dog is my favourite after all."};
    int[] playendangeredImages = {R.drawable.mercury, R.drawable.venus, R.drawable.earth, R.drawable.mars, R.drawable.jupiter,
            R.drawable.saturn, R.drawable.uranus, R.drawable.neptune};
    /**
     * Fixed order: index 0 is the first choice and index 1 the second. initRandomQuestion draws
     * indices into this array to decide which visible choice gets the correct sentence.
     */
    TextView[] imageViews = new TextView[2];
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    int count = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    private TextToSpeech tts;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    LinearLayout brainskillBadgesParent;
    /**
     * Reassigned by showWinnerResult and showBadges, so these point into whichever of those two
     * dialogs was built most recently.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    GifImageView gifImageView,gifImageView1;
    private BroadcastReceiver mNetworkReceiver;
    Handler handler;
    ProgressDialog progressDialog;
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, which is why this comes
        // right after super.onCreate and ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // case from stopping start-up.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_words__phrases);

        sharedPreferencesManegar = new SharedPreferencesManegar(PlayParagraphsThirdLevel.this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected();
        }
        firebase_Analytics(1, PlaySolarSystemFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        // While this screen is in front, the volume keys control the music stream, which is the
        // default stream for TextToSpeech output.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (TextView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (TextView) findViewById(R.id.second_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets again in each method that needs it; no field keeps it.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        firstimageView.setTypeface(typeface);
        secondimageView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Header labels and the pause button are set up before the question is built.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Engine start-up is asynchronous; onInit is called back once the engine is ready or has
        // failed.
        tts = new TextToSpeech(this, this);
        // Replay speaks the prompt stored in fullQuestion again and interrupts any speech in
        // progress, because speakOut flushes the queue.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut(fullQuestion);
            }
        });
        // Runs last, after every view it touches has been found and the engine has been created.
        initRandomQuestion();
    }

   @Override
    protected void onResume() {
        super.onResume();
        // A new helper is created on every resume and asked to stop the background music each time
        // this screen comes back to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Chooses the target sentence, schedules the spoken prompt, places the target and a distractor
     * on random choices, and wires both choices to the submit button. It is called only from
     * onCreate, so each activity instance plays one question, and a new question comes from
     * recreate().
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // nextInt(13) yields 0 to 12, so any sentence in the pool can be the target, including the
        // first one.
        int choise = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[choise];
        fullQuestion = question + key;
        // The 3000 ms delay is posted on textView's message queue. When it runs, it reveals the
        // replay button and speaks the prompt for the first time.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                speakOut(fullQuestion);
                // The only place in this class that makes submit visible. It does so only when a
                // tick is already showing, that is, when a choice was tapped during the first
                // three seconds.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random imgRan = new Random();
        int img1 = 0;
        int img2 = 0;

        // With two choices, nextInt(2) is drawn twice until the indices differ, so the pair ends
        // as (0,1) or (1,0). Each pass succeeds with probability one half.
        do {
            img1 = imgRan.nextInt(imageViews.length);
            img2 = imgRan.nextInt(imageViews.length);
        } while (img1 == img2);

        // img_1 gets the target sentence and img_2 the distractor, so either visible choice can be
        // the correct one.
        final TextView img_1 = imageViews[img1];
        final TextView img_2 = imageViews[img2];
        img_1.setText(QuestionKey[choise]);
        img_1.setTag("correct");
        int newChoise = 0;
        // Redraws until the distractor index differs from the target. With 13 sentences, a draw
        // repeats the target with probability 1/13.
        do {
            newChoise = random.nextInt(QuestionKey.length);
        } while (choise == newChoise);
        img_2.setText(QuestionKey[newChoise]);
        img_2.setTag("incorrect");

        // Tapping shows the tick beside the tapped view, hides the other tick and binds submit.
        // setOnClickListener replaces the previous listener, so after taps on both choices, submit
        // judges the one tapped last.
        img_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares views by identity to find which side img_1 landed on, so the tick
                // appears on that side.
                if (img_1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img_1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // img_1 was tagged with this same string literal above, and Java interns identical
                // literals, so this reference comparison holds and submit is bound to the win
                // path.
                if (img_1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The winner dialog is built first; then the stored count is reset to
                            // 0 for a win.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the target handler: the same tick placement, but submit is bound to the loss
        // path.
        img_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img_2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img_2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img_2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Worked example: with a stored count of 4 and cou at 0 before the
                            // tap, cou becomes 1 and the stored count becomes 4 + 1 = 5. This runs
                            // after showLooserResult has returned.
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
     * Every utterance passes through here at 0.6 times the normal rate. QUEUE_FLUSH drops whatever
     * is playing or queued, so when calls come back to back, only the last text is heard. This
     * relies on tts having been created in onCreate.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity is torn down; the null check
     * covers the case where tts was never assigned.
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
     * On success, it asks for US English. A missing-data or unsupported result is only logged, as
     * is a failed start-up, and no other language is tried.
     */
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
     * Fills the header labels with fixed text. The score box shows the constant "10" and is not
     * updated from ScoreManager anywhere in this class.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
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
     * Builds the pause menu from its own layout each time pause is tapped. setCancelable(false)
     * means neither the back key nor a tap outside closes it; only Resume, Restart, Menu or How to
     * Play do.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View dialoglayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialoglayout.findViewById(R.id.resume);
        final TextView restart = (TextView) dialoglayout.findViewById(R.id.restart);
        final TextView menu = (TextView) dialoglayout.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) dialoglayout.findViewById(R.id.how_to_play);

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialoglayout.findViewById(R.id.pause);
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
        builder.setView(dialoglayout);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this screen and opens the Paragraphs screen rather than
                // recreating this one.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayParagraphsThirdLevel.this, Paragraphs.class);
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

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // How to Play replaces the pause menu, and dismissing it returns straight to the
                // game.
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Informational dialog whose text comes from string resources. Unlike the other dialogs, it
     * keeps the default cancelable setting, so the back key also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View dialoglayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = (TextView) dialoglayout.findViewById(R.id.how_to_play);
        TextView howToPlayContent = (TextView) dialoglayout.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) dialoglayout.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) dialoglayout.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_readingSkill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);
        builder.setView(dialoglayout);
        TextView ok = (TextView) dialoglayout.findViewById(R.id.ok);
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
     * Records the win and then builds the winner dialog. Both score updates happen before the
     * dialog is filled, so the badge row and the Next handler see the new score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // Worked example: a stored score of 40 becomes 50 here. showBrainSkillBadges then shows
        // one badge, and Next opens the badge dialog because 50 is a milestone.
        scoreManager.updateReadingSkillsScore(scoreManager.getReadingSkillsScore() + 10);
        // The value returned by setReadingSkillsParagraphs, plus 10, is written back through
        // updateReadingSkillsParagraphs, so that total also rises by 10 per win.
        scoreManager.updateReadingSkillsParagraphs(scoreManager.setReadingSkillsParagraphs() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialoglayout = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay = (TextView) dialoglayout.findViewById(R.id.replay_Text);
        final TextView next = (TextView) dialoglayout.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialoglayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialoglayout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) dialoglayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialoglayout.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = (TextView) dialoglayout.findViewById(R.id.score);
        TextView score_counter = (TextView) dialoglayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialoglayout.findViewById(R.id.badges);

        TextView goodjob = (TextView) dialoglayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // These assignments point the shared badge fields at this dialog's views.
        // showBrainSkillBadges has to run after them; on the first win the fields would otherwise
        // still be null.
        brainskillBadgesParent = (LinearLayout) dialoglayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_7);
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());

        score.setText("Score");
        // Fixed text rather than the stored score.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(dialoglayout);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, which runs onCreate again and draws a new
                // question.
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // Next has three outcomes. At an exact badge milestone (50, 100, ... 300) it opens the
        // badge dialog instead of leaving. Otherwise it always leaves.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again at tap time, so it already includes the +10 applied when
                // the dialog was built.
                int currentScore = scoreManager.getReadingSkillsScore();
                // The check below is strictly greater than 3, so a reward count of exactly 3 falls
                // through to the score-based branches.
                int rewardAdsWatched = sharedPreferencesManegar.getRewardCount();

                if (currentScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardAdsWatched > 3) {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                } else {
                    if (currentScore > 150) {
                        // Worked example: at 170, (170 - 150) % 20 is 0, and at 160 or 180 it is
                        // not; the activity finishes either way. Scores of 200, 250 and 300 never reach here because
                        // the milestone checks above catch them first.
                        int inRange = ((currentScore - 150) % 20);
                        if (inRange == 0) {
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
                }
            }
        });

        // Menu starts the dashboard and finishes this activity before the dialog is dismissed.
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
     * Badge dialog, opened only from the winner dialog's Next at exact scores of 50 to 300 in
     * steps of 50. It rebinds the shared badge fields to its own layout, speaks a line keyed to
     * the score, and its Next leads on to the reward-video prompt or out of the level.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialoglayout = inflater.inflate(R.layout.badges, null);
        final TextView next = (TextView) dialoglayout.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialoglayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) dialoglayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialoglayout.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView badge = (TextView) dialoglayout.findViewById(R.id.badge);

        TextView goodjob = (TextView) dialoglayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This "Good Job" is cut off by the score-specific line spoken further down, because each
        // speakOut flushes the queue.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // Only the seven badge fields are rebound. brainskillBadgesParent still refers to the
        // winner dialog, but scores here are at least 50, so the branch that hides the parent is
        // not taken.
        RelativeLayout badgeParent = (RelativeLayout) dialoglayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialoglayout.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());

        badge.setText("Badges");

        // Read once and captured as final, so the Next handler decides with the score as it was
        // when the dialog opened.
        final int selectedScore = scoreManager.getReadingSkillsScore();
        // The badge count in the spoken line equals the score divided by 50: 50 gives 1 and 300
        // gives 6. Any other score gets the generic line.
        if (selectedScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (selectedScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (selectedScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (selectedScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (selectedScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (selectedScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(dialoglayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 150 or below, the reward-video prompt comes next. Above 150, the activity
                // finishes, online or offline.
                if (selectedScore <= 150) {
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
     * Super-badge dialog: shows the super-badge image and a spoken congratulation. Next finishes
     * the activity and Menu goes to the dashboard. It is not cancelable, so one of these two must
     * be tapped.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialoglayout = inflater.inflate(R.layout.custompopup, null);
        final TextView next = (TextView) dialoglayout.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialoglayout.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) dialoglayout.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) dialoglayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialoglayout.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadges = (TextView) dialoglayout.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialoglayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reactionEmoji.setImageResource(R.drawable.superbadgereading);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");
        superbadges.setText("Super Badge");

        superbadges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(dialoglayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int selectedScore = scoreManager.getReadingSkillsScore();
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
     * Prompt about reward videos. Ok leaves the level, with or without a connected network.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialoglayout = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next = (TextView) dialoglayout.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) dialoglayout.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        builder.setView(dialoglayout);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int selectedScore = scoreManager.getReadingSkillsScore();
        // The spoken hints count toward 150: at 50 it asks for 100 more points and 3 videos, at
        // 100 for 50 more points and 2 videos, and at 150 for 1 video. Any other score speaks no
        // hint here.
        if (selectedScore == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (selectedScore == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (selectedScore == 150) {
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Because speakOut flushes the queue, this call cuts off the hint if it is still
                // being spoken.
                speakOut("");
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
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Finishing first and then starting the dashboard means this screen is not kept behind it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayParagraphsThirdLevel.this, GameDashboard.class);
        // CLEAR_TOP brings back an existing dashboard in the task and removes the activities above
        // it; NEW_TASK is added to the same intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Try-again dialog. It changes no stored score; the count update happens in the submit handler
     * after this method returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialoglayout = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay = (TextView) dialoglayout.findViewById(R.id.replay_Text);
        TextView menu = (TextView) dialoglayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialoglayout.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) dialoglayout.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        menu.setTypeface(typeface);


        TextView score = (TextView) dialoglayout.findViewById(R.id.score);
        TextView score_counter = (TextView) dialoglayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialoglayout.findViewById(R.id.badges);

        TextView looser = (TextView) dialoglayout.findViewById(R.id.tryagin);
        looser.setText("Try Again!");
        speakOut("Try Again!");
        looser.setTypeface(typeface);

        score.setText("Score");
        // Fixed text rather than a stored value.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(dialoglayout);
        final AlertDialog alert = builder.create();
        // Replay rebuilds this activity with a fresh question, and cou and both ticks start over.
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
     * Only ends this activity. No next screen is started here, so the player returns to the
     * activity below it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int id, String paragraphsName) {
        Bundle bndl = new Bundle();

    }

    /**
     * Turns on one badge for each full 50 points, up to seven: 170 gives three, 349 gives six, and
     * 350 or more gives all seven. It only sets views to VISIBLE, so the remaining badges keep the
     * visibility the layout gives them. Below 50 it hides the whole row instead.
     */
    private void showBrainSkillBadges(int selectedScore) {
        // This branch needs brainskillBadgesParent, which only showWinnerResult assigns.
        if (selectedScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (selectedScore >= 50 && selectedScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (selectedScore >= 100 && selectedScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (selectedScore >= 150 && selectedScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (selectedScore >= 200 && selectedScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (selectedScore >= 250 && selectedScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (selectedScore >= 300 && selectedScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (selectedScore >= 350) {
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
