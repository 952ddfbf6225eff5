/*
 * Runs one round of a two-choice reading quiz. initRandomQuestion picks a random sentence from
 * QuestionKey, puts it in one of the two option views tagged "correct", and puts a different
 * sentence in the other view tagged "incorrect". Three seconds later the question is spoken
 * through text-to-speech. Tapping an option shows a tick beside it and points the submit button at
 * the matching outcome. The winning path adds points and then walks through the result, badge and
 * reward-video dialogs before opening the second level. The losing path only offers a replay or
 * the menu.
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
import com.mimezo.learning.ReadingSkillQustionAnswer2.PlayFewSentencesSecondLevel;
import com.mimezo.learning.Reading_Skills.Few_Sentences;

import java.util.Locale;
import java.util.Random;

public class PlayFewSentences extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String PlaySolarSystemFirstLevel;
    String question = "Which one shows ";
    /**
     * Counts submitted wrong answers in this activity instance. It starts at 0 again whenever
     * recreate() or a relaunch builds a new instance.
     */
    int cou=0;
    /**
     * Holds the six sentences, indices 0 to 5. The index picked here supplies both the correct
     * option text and the spoken question, and another index supplies the wrong option.
     */
    String[] QuestionKey = {"Visit to Circus",
            "I went to a circus yesterday.",
            "There were lot of animals & acts",
            "I saw a joker & a juggler.",
            "I saw a girl walking on a rope.",
            "We ate cotton candy and popcorn."};
    int[] playendangeredImages = {
            R.drawable.mercury,
            R.drawable.venus,
            R.drawable.earth,
            R.drawable.mars,
            R.drawable.jupiter,
            R.drawable.saturn,
            R.drawable.uranus,
            R.drawable.neptune};
    /**
     * Holds the two option slots. initRandomQuestion shuffles which slot gets the correct answer,
     * so the right answer does not always sit in the same position.
     */
    TextView[] imageViews = new TextView[2];
    int count = 0;
    boolean isConnected;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ImageView pause_button;
    TextView pause;
    TextView scoreCounter;
    TextView score;
    GifImageView gifImageView;
    GifImageView gifImageView1;
    LinearLayout brainskillBadgesParent;
    /**
     * Each result or badge dialog reassigns these fields when it inflates. showBrainSkillBadges
     * therefore acts on whichever layout was inflated last.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    ProgressDialog progressDialog;
    TextView firstimageView;
    TextView secondimageView;
    ImageView replay_button;
    TextView textView, timeCounter;
    TextView submit;
    /**
     * Built in initRandomQuestion and spoken again each time the replay button is tapped.
     */
    String fullQuestion;
    /**
     * Created in onCreate with this activity as its init listener. onInit then sets the US English
     * voice.
     */
    private TextToSpeech tts;
    SharedPreferencesManegar sharedPreferencesManegar;

    Handler handler;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Sets up a full-screen window, binds the views, starts the speech engine and then builds the
     * question. Call order matters here: the window feature is requested before setContentView,
     * which Android requires. initRandomQuestion runs last because it uses textView,
     * replay_button, the gif views and submit, which must already be bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() can return null when the theme has no action bar, so the resulting
        // exception is caught and logged rather than crashing the screen.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_words__phrases);
        firebase_Analytics(1, PlaySolarSystemFirstLevel);

        sharedPreferencesManegar = new SharedPreferencesManegar(PlayFewSentences.this);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);


        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (TextView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (TextView) findViewById(R.id.second_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        firstimageView.setTypeface(typeface);
        secondimageView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut(fullQuestion);
            }
        });
        initRandomQuestion();
    }

    /**
     * Runs on every return to the foreground, not only the first time, so background music is
     * stopped each time the quiz is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(PlayFewSentences.this).stopBackgroundMusic();
    }

    /**
     * Builds the round. It chooses the question index, fills the two option views in random order
     * with one right and one wrong sentence, and installs their click handlers. It also schedules
     * the delayed spoken prompt. The submit button gets no click handler here; only the option
     * handlers below give it one.
     */
    private void initRandomQuestion() {
        Random rand = new Random();
        final int questnsnumber = rand.nextInt(QuestionKey.length);
        String nquestionkey = QuestionKey[questnsnumber];
        fullQuestion = question + nquestionkey;
        // After 3000 ms the replay button is shown and the question is spoken. submit is made
        // visible at that moment only if a tick gif is already visible, meaning the player tapped
        // an option within the first three seconds. Otherwise this runnable leaves submit as it
        // is.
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
        Random rand2 = new Random();

        // Get two different random indices from the imageViews array
        int index1, index2;
        // With two slots, each pass yields (0,1), (1,0) or a repeat, so about half of the passes
        // end the loop. When it ends, img1 and img2 are the two distinct views in random order.
        do {
            index1 = rand2.nextInt(imageViews.length);
            index2 = rand2.nextInt(imageViews.length);
        } while (index1 == index2);

        // getting the views at the two random indices
        TextView img1 = imageViews[index1];
        TextView img2 = imageViews[index2];

        // The tag set here is read back in the click handler with ==. This matches because the
        // handler compares against the same interned string literal.
        img1.setText(QuestionKey[questnsnumber]);
        img1.setTag("correct");

        int incorrectIdx;
        // Rerolls until the wrong option's index differs from the question's. With six entries
        // each try succeeds five times in six. For example, questnsnumber 2 rejects 2 but accepts
        // 0, 1, 3, 4 or 5.
        do {
            incorrectIdx = rand.nextInt(QuestionKey.length);
        } while (questnsnumber == incorrectIdx);

        img2.setText(QuestionKey[incorrectIdx]);
        img2.setTag("incorrect");

        // Shows a tick beside whichever physical view img1 is and hides the other gif, so only one
        // option looks selected at a time. It then rebinds submit to the win path. Tapping the
        // other option later replaces that submit handler with the loss path, so the last option
        // tapped decides the outcome.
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

                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden whenever the question text view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Mirror of the img1 handler. It shows the same tick beside the tapped view, so the player
        // gets no hint that this is the wrong option until submit is pressed.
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
                            // Adds this instance's running loss count to the stored count. For
                            // example, a stored count of 2 becomes 3 on the first wrong
                            // submission.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
     * Speaks at 0.6 times normal speed. QUEUE_FLUSH drops whatever is still playing or queued, so
     * each call cuts off the previous phrase. For example, the badge dialog's specific praise
     * replaces its earlier "Good Job".
     */
    private void speakOut(String input) {
        tts.setSpeechRate(0.6f);
        tts.speak(input, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity goes away. The null check
     * covers a destroy that happens before onCreate created the engine.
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
     * Called by the engine once its setup finishes. On success it tries US English and logs an
     * error if that voice data is missing or unsupported; on failure it only logs.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
                Log.e("TTS", "This Language is not supported");
            else
                tts.setLanguage(Locale.US);

        } else
            Log.e("TTS", "Initilization Failed!");

    }


    /**
     * Binds the header widgets and sets their labels. The score counter is fixed at "10". The
     * pause button's listener opens the pause dialog.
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
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from a custom layout. Resume only closes it; Restart, Menu and How to
     * Play each close it before their own step.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFewSentences.this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) layoutView.findViewById(R.id.resume);
        TextView restart = (TextView) layoutView.findViewById(R.id.restart);
        TextView menu = (TextView) layoutView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) layoutView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) layoutView.findViewById(R.id.pause);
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
        dialogBuilder.setView(layoutView);
        final AlertDialog alert = dialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Finishes this screen and reopens Few_Sentences, so the restarted game comes from that
        // screen and not from this instance.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayFewSentences.this, Few_Sentences.class);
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
                showHowToPlay();
            }
        });
        // The dialog is not cancelable, so back presses and outside taps do nothing and only its
        // four buttons close it.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows the instructions dialog. setCancelable is not called on it, unlike the other dialogs
     * here, so it keeps the dialog's default cancel behaviour as well as its Ok button.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFewSentences.this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) layoutView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) layoutView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) layoutView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) layoutView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_readingSkill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        dialogBuilder.setView(layoutView);
        TextView ok = (TextView) layoutView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }


    /**
     * Records a win and shows the result dialog. It adds 10 to the overall reading-skills score
     * and 10 to the few-sentences score, then shows badges for the updated total. Its Next button
     * sends the player either to the badge dialog or straight to the second level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore = scoreManager.getReadingSkillsScore();
        // Writes the new total before anything reads it. For example, 40 becomes 50, and both the
        // badge row and the Next handler below see 50.
        scoreManager.updateReadingSkillsScore(currentScore + 10);

        // The value returned here is treated as the current few-sentences score, and 10 is added
        // to it.
        int currentScor = scoreManager.setReadingSkillsFew_Sentences();
        scoreManager.updateReadingSkillsFew_Sentences(currentScor + 10);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFewSentences.this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) layoutView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) layoutView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) layoutView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) layoutView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) layoutView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) layoutView.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        TextView title = (TextView) layoutView.findViewById(R.id.score);
        TextView score_counter = (TextView) layoutView.findViewById(R.id.score_counter);
        TextView badges = (TextView) layoutView.findViewById(R.id.badges);
        TextView ok = (TextView) layoutView.findViewById(R.id.goodjob);
        ok.setText("Good Job");
        speakOut("Good Job");
        ok.setTypeface(typeface);

        // Points the shared badge fields at this dialog's views so that showBrainSkillBadges marks
        // the right images.
        brainskillBadgesParent = (LinearLayout) layoutView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_7);
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());

        title.setText("Score");
        // Always shows 10, the points gained this round, not the running total.
        score_counter.setText("10");
        badges.setText("Badges");

        title.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        dialogBuilder.setView(layoutView);
        final AlertDialog alert = dialogBuilder.create();
        // recreate() builds a fresh instance, so the replay gets a new random question and cou
        // starts at 0 again.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        // Reads the score when tapped. An exact multiple of 50 from 50 to 300 opens the badge
        // dialog. Any other value, whatever the reward count, goes to the second level and closes
        // this screen. For example, 150 shows badges but 160 moves on.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentScores = scoreManager.getReadingSkillsScore();
                int count = sharedPreferencesManegar.getRewardCount();

                if (currentScores == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScores == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScores == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScores == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScores == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScores == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (count <= 3) {
                    if (currentScores > 150) {
                        // Reached only when the score is not one of the badge values caught above.
                        // For example, 170 gives 20 % 20 == 0 and 180 gives 30. Both move to the
                        // next level.
                        if ((currentScores - 150) % 20 == 0) {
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

        // jumpToMenu finishes the activity before the dialog is dismissed. Both steps run in this
        // one click.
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
     * Reached only from the winner dialog's Next button, with a score of exactly 50, 100, 150,
     * 200, 250 or 300. It inflates the badge layout, repoints the badge image fields at it and
     * marks earned badges. The praise and spoken message match the score.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFewSentences.this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = (TextView) layoutView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) layoutView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) layoutView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) layoutView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView title = (TextView) layoutView.findViewById(R.id.badge);
        TextView ok = (TextView) layoutView.findViewById(R.id.goodjob);
        ok.setText("Good Job");
        speakOut("Good Job");
        ok.setTypeface(typeface);

        RelativeLayout repeatParent = (RelativeLayout) layoutView.findViewById(R.id.BadgesParent);
        // brainskillBadgesParent is not reassigned here. Only the image fields move to this
        // layout, which is enough because every score that reaches this method is at least 50 and
        // so never takes the branch that hides the parent.
        brainskillBadges1 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) layoutView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager manager = new ScoreManager(this);
        showBrainSkillBadges(manager.getReadingSkillsScore());

        title.setText("Badges");

        final int sco = manager.getReadingSkillsScore();


        // Picks the praise line for the exact score. For example, 100 shows "Excellent!" and
        // speaks that two badges were earned. The final else cannot be reached from the current
        // caller.
        if (sco == 50) {
            ok.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (sco == 100) {

            ok.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {

            ok.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {

            ok.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (sco == 250) {

            ok.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (sco == 300) {

            ok.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else {
            ok.setText("Good Job!");
            speakOut("Good Job");

        }

        title.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        dialogBuilder.setView(layoutView);

        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The score is fixed when the dialog is built. At 150 or below, Next opens the
                // reward-video prompt. Above 150 it moves to the next level, online or offline.
                if (sco <= 150) {
                    showRewardVideos();
                } else if (activeNetwork == null || !activeNetwork.isConnected()) {
                    jumpToNextLevel();
                } else {
                    jumpToNextLevel();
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
     * Shows the super-badge popup with a fixed message and image. Next goes straight to the second
     * level and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayFewSentences.this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) layoutView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) layoutView.findViewById(R.id.menu_Text);

        ImageView reaction_emoji = (ImageView) layoutView.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = (LinearLayout) layoutView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) layoutView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView title = (TextView) layoutView.findViewById(R.id.superbadge);
        TextView ok = (TextView) layoutView.findViewById(R.id.goodjob);
        ok.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgereading);
        ok.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");

        title.setText("Super Badge");

        title.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        dialogBuilder.setView(layoutView);

        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        ScoreManager manager = new ScoreManager(this);
        manager.getReadingSkillsScore();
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
     * Shows a single-button prompt. For scores of 50, 100 and 150 it speaks how many more points
     * and reward videos the super badge needs. Other scores get no spoken line. Ok stops the
     * speech and opens the second level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView inf = (TextView) layoutView.findViewById(R.id.next_Text);

        LinearLayout next_Parent = (LinearLayout) layoutView.findViewById(R.id.next_Parent);

        inf.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        inf.setTypeface(typeface);
        dialogBuilder.setView(layoutView);

        final AlertDialog alert = dialogBuilder.create();
        ScoreManager manager = new ScoreManager(this);
        int sco = manager.getReadingSkillsScore();
        // For example, 100 is 50 short of 150, so it asks for 50 more points and 2 videos.
        if (sco == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off any prompt still playing before the
                // level changes.
                speakOut("");
                // Connectivity was sampled when this dialog was created. Online or offline, the
                // player moves on.
                if (activeNetwork == null || !activeNetwork.isConnected()) {
                    jumpToNextLevel();
                } else {
                    jumpToNextLevel();
                }

            }
        });

        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Closes this screen and opens the dashboard. The flags set on the intent control how the
     * dashboard is placed in the task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayFewSentences.this, GameDashboard.class);
        // CLEAR_TOP means that if a dashboard is already in the task, the activities above it are
        // removed instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the try-again dialog after a wrong submission. It changes no score; only the submit
     * handler updates the stored count. Replay builds a fresh round and Menu returns to the
     * dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) layoutView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) layoutView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) layoutView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) layoutView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        TextView title = (TextView) layoutView.findViewById(R.id.score);
        TextView score_counter = (TextView) layoutView.findViewById(R.id.score_counter);
        TextView badges = (TextView) layoutView.findViewById(R.id.badges);
        TextView ok = (TextView) layoutView.findViewById(R.id.tryagin);
        ok.setText("Try Again!");
        speakOut("Try Again!");
        ok.setTypeface(typeface);

        title.setText("Score");
        // Shows 0, the points gained this round.
        score_counter.setText("0");
        badges.setText("Badges");

        title.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        dialogBuilder.setView(layoutView);
        final AlertDialog alert = dialogBuilder.create();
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
     * Starts the second level and finishes this one, so pressing back there does not return to
     * this question.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayFewSentences.this, PlayFewSentencesSecondLevel.class);
        startActivity(intent);
        PlayFewSentences.this.finish();
    }

    void firebase_Analytics(int _id, String playtypename) {
        new Bundle();
    }

    /**
     * Marks one badge for every full 50 points, up to seven at 350 and above. For example, 230
     * shows badges 1 to 4. Below 50 it hides the whole parent. It only ever makes views visible
     * and never hides single badges, and it acts on whichever layout the fields were last pointed
     * at, so callers must assign them first.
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
     * Finishes this screen and opens Few_Sentences after the default back handling, so back lands
     * on that screen and not on whatever was under this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(PlayFewSentences.this, Few_Sentences.class);
        startActivity(intent);
        finish();

    }
}
