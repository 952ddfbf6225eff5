/*
 * Runs one round of a listening quiz. A random sentence from a fixed list is spoken through
 * text-to-speech as "Which one shows …", and two text options show that sentence and a different
 * one in random positions. Tapping an option marks it with a tick GIF and rebinds the Submit
 * button, so the option tapped last decides whether Submit opens the win dialog or the lose
 * dialog. A win adds 10 to the reading-skills totals in ScoreManager and shows badges; at
 * milestone scores, Next passes through a badge dialog (and a reward-video prompt up to 150)
 * before opening PlayParagraphsSecondLevel. A loss raises a stored count in
 * SharedPreferencesManegar and offers replay or menu, and the tts engine built in onCreate serves
 * every dialog until onDestroy shuts it down.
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
import com.mimezo.learning.ReadingSkillQustionAnswer2.PlayParagraphsSecondLevel;
import com.mimezo.learning.Reading_Skills.Paragraphs;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech created in onCreate reports its readiness back
 * through onInit on this same instance.
 */
public class PlayParagraphs extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String PlaySolarSystemFirstLevel;
    TextView firstimageView, secondimageView;
    TextView submit;
    ImageView replay_button;
    String fullQuestion;
    /**
     * Prefix of the spoken prompt. initRandomQuestion appends the chosen sentence, so the spoken
     * question always contains the exact text of the correct option.
     */
    String question = "Which one shows ";
    private TextToSpeech tts;
    TextView score, textView, pause;
    TextView timeCounter, scoreCounter;
    ImageView pause_button;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    TextView text_replay;
    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    GifImageView gifImageView, gifImageView1;
    /**
     * Number of losing submits in this activity instance. It starts at 0 again after recreate(),
     * because a new instance is built.
     */
    int cou = 0;
    /**
     * Pool of 13 sentences that supplies both the answer and the distractor. The distractor loop
     * compares indices, so the pool needs at least two entries or that loop never ends.
     */
    String[] QuestionKey = new String[]{
            "My Favorite Toy", "I have so many toys a car, a robot and more.", "My toy car is red and has a horn.", "The metal Robot runs on battery.", "I love stacking the blocks on one another.", "The stuffed bunny is soft and white.", "I kick my football all the time.", "Not to forget card and board games.", "But more than all these toys I love my pet.", "My dog jumps and plays with me.", "My dog loves and waits for me.", "It is sad when I am sad or sick.", "My dog is my favourite after all."
    };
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
     * The two answer slots. initRandomQuestion puts the correct and the wrong sentence into them
     * in random order, so neither slot is fixed as the right one.
     */
    TextView imageViews[] = new TextView[2];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_play_words__phrases);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        firebase_Analytics(1, PlaySolarSystemFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        // Volume keys now adjust the music stream, which is the stream TextToSpeech uses unless
        // told otherwise.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (TextView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (TextView) findViewById(R.id.second_playendangeredSpeciesimage);
        // The slot array must be filled before initRandomQuestion runs, since it indexes into
        // imageViews.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface type_face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(type_face);
        firstimageView.setTypeface(type_face);
        secondimageView.setTypeface(type_face);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(type_face);
        // Sets up the header texts and the pause button before the question is built.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Engine start is asynchronous: onInit is called later, so speech is only attempted from
        // delayed or click-driven code.
        tts = new TextToSpeech(PlayParagraphs.this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fullQuestion is already set by the time any click can arrive, because
                // initRandomQuestion runs synchronously within onCreate.
                speakOut(fullQuestion);

            }
        });
        // Runs last so the tts engine, the option views and submit all exist when it posts the
        // delayed speech and binds the click listeners.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the app's background music each time this screen comes to the foreground, so it
        // does not play over the spoken question.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Picks the answer and the distractor, lays them out in random slots, and binds each slot so
     * that tapping it decides what Submit will do.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Index from 0 to 12 inclusive. The same index later supplies the option text, which keeps
        // the spoken prompt and the correct option identical.
        int randNum = random.nextInt(QuestionKey.length);
        String key = QuestionKey[randNum];
        fullQuestion = question + key;
        // Runs 3000 ms after posting. By then the engine created in onCreate has had time to call
        // onInit, and the replay button appears together with the first reading.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                speakOut(fullQuestion);
                // Submit is revealed here only if the player has already tapped an option during
                // the delay. Otherwise its visibility is left as the layout set it.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);
        Random rand = new Random();
        int index1, index2;
        // With only two slots, the loop exits only on (0,1) or (1,0). Each try succeeds with
        // probability 1/2, so it usually ends within a few tries.
        do {
            index1 = rand.nextInt(imageViews.length);
            index2 = rand.nextInt(imageViews.length);
        } while (index1 == index2);

        TextView img1 = imageViews[index1];
        TextView img2 = imageViews[index2];
        img1.setText(QuestionKey[randNum]);
        // Tags mark which slot holds the answer; the click handlers read them back before arming
        // Submit.
        img1.setTag("correct");

        int randNum2;
        // Redraws until the distractor index differs from the answer index. With 13 entries, a try
        // repeats only 1 time in 13.
        do {
            randNum2 = random.nextInt(QuestionKey.length);
        } while (randNum == randNum2);

        img2.setText(QuestionKey[randNum2]);
        img2.setTag("incorrect");


        // Tapping the correct slot shows the tick and arms Submit to report a win.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick goes beside whichever physical view img1 occupies. For example, index1
                // = 1 makes img1 the second view, so gifImageView1 shows and gifImageView hides.
                // The tick shows whether the choice is right or wrong.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE); // Hide the second GifImageView
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // The tag was set from the same string literal, and Java interns literals, so this
                // identity comparison matches for the slot tagged above.
                if (img1.getTag() == "correct") {
                    // setOnClickListener replaces any earlier listener, so Submit follows the
                    // option tapped most recently. Tapping the wrong option and then the right one
                    // yields a win.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored wrong-answer count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps Submit hidden whenever the question text view has been removed from the
                // layout.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the handler above for the distractor slot, which arms Submit to report a loss.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The GIF choice again depends on the physical view, not on correctness, so both
                // slots show the same tick.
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
                            // cou grows on each losing submit and is added to the stored count
                            // each time, so the total accumulates. From a stored 0, the first loss
                            // stores 1 (cou 1) and the second stores 3 (1 + cou 2).
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();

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
     * Every utterance in this screen goes through here.
     */
    private void speakOut(String fullQuestion) {
        // A rate of 0.6 is slower than the normal rate of 1.0.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops whatever is playing or queued, so a new phrase always cuts off the
        // previous one.
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() cuts off any utterance in progress before shutdown() releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Only a successful start selects US English. A failure is just logged, and later speak
        // calls go through regardless.
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports missing data or lack of support through its return code. Those
            // cases are logged, and no fallback language is set.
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
     * Fills the header row: the pause label, a fixed "10" points display and the score caption.
     * The pause button opens the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface type_face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(type_face);
        scoreCounter.setTypeface(type_face);
        score.setTypeface(type_face);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();

            }
        });

    }

    /**
     * Builds the pause menu from a custom layout. Each of its four options dismisses the dialog
     * before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        Typeface type_face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        // This TextView is a local from the inflated dialog, separate from the activity's pause
        // field.
        pause.setText("Pause");
        pause.setTypeface(type_face);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(type_face);
        restart.setTypeface(type_face);
        menu.setTypeface(type_face);
        how_to_play.setTypeface(type_face);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();


            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart closes this round and opens Paragraphs instead of recreating the round
                // in place.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayParagraphs.this, Paragraphs.class);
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
                // The pause dialog is dismissed first, so closing the help dialog returns straight
                // to the question.
                alert.dismiss();
                showHowToPlay();

            }
        });
        // Not cancelable, so back or an outside tap cannot close the pause menu; only its options
        // close it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog with fixed texts from string resources and an Ok button that closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_readingSkill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface type_face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(type_face);
        how_to_play_content.setTypeface(type_face);
        why_to_play.setTypeface(type_face);
        why_to_play_content.setTypeface(type_face);
        alertDialog.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(type_face);
        // Unlike the other dialogs, this one keeps the default cancelable setting, so back or an
        // outside tap also closes it.
        final AlertDialog alert = alertDialog.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();


            }
        });
        alert.show();
    }

    /**
     * Records the win, shows the result dialog and routes Next. Milestone scores go to showBadges,
     * and every other score goes straight to the next level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int brainSkillscore = scoreManager.getReadingSkillsScore();
        // Adds 10 points per win; for example, a stored 40 becomes 50.
        scoreManager.updateReadingSkillsScore(brainSkillscore + 10);
        // The paragraph-specific total is read through setReadingSkillsParagraphs, which returns
        // its current value, and then raised by 10 like the overall score.
        int brainSkillscore_Animals = scoreManager.setReadingSkillsParagraphs();
        scoreManager.updateReadingSkillsParagraphs(brainSkillscore_Animals + 10);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface type_face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(type_face);
        next.setTypeface(type_face);
        menu.setTypeface(type_face);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView scoreCounter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView goodJob = (TextView) view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(type_face);
        // These fields are reassigned to this dialog's views, so showBrainSkillBadges, which works
        // on the fields, changes this layout.
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        // Read again after the update, so the badges shown include this win. A new score of 50
        // shows badge 1.
        int sco = scoreManager.getReadingSkillsScore();
        showBrainSkillBadges(sco);
        score.setText("Score");
        // Shows the 10 points earned this round, not the running total.
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(type_face);
        scoreCounter.setTypeface(type_face);
        badges.setTypeface(type_face);
        alertDialog.setView(view);

        final AlertDialog alert = alertDialog.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Recreating builds a new instance, which draws a new random question and resets
                // cou to 0.
                recreate();

            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sco = scoreManager.getReadingSkillsScore();
                int count = sharedPreferencesManegar.getRewardCount();

                // Only exact multiples of 50 from 50 to 300 open the badge dialog. The score is
                // read again at click time, so it matches the value stored above.
                if (sco == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (count <= 3) {
                    if (sco > 150) {
                        int diff = sco - 150;
                        if (diff % 20 == 0) {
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
                // jumpToMenu finishes the activity before the dialog is dismissed, which keeps the
                // menu option usable even while the activity is closing.
                jumpToMenu();
                alert.dismiss();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shown only from the winner dialog at milestone scores. It announces how many badges have
     * been earned and routes Next by score.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.badges, null);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface type_face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView goodJob = (TextView) view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // At milestone scores this phrase is cut off by the longer message below, because speakOut
        // flushes the queue.
        speakOut("Good Job");
        goodJob.setTypeface(type_face);
        // The parent is held in a local of a different layout type, so the brainskillBadgesParent
        // field still refers to the winner dialog's container.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        // The score here is at least 50 on every route from the shown code, so only the branches
        // that turn on images are reached, not the one that hides the parent.
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());
        badge.setText("Badges");
        int sco = scoreManager.getReadingSkillsScore();
        // The number of badges spoken matches the number showBrainSkillBadges turns on. For
        // example, 150 speaks three badges and shows images 1 to 3.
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
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(type_face);
        next.setTypeface(type_face);
        menu.setTypeface(type_face);
        alertDialog.setView(view);

        final AlertDialog alert = alertDialog.create();
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Up to 150, Next leads to the reward video prompt. Above 150, it moves to the next
                // level, with or without a connected network.
                if (sco <= 150) {
                    showRewardVideos();
                } else {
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
     * Super-badge dialog: it sets the badge image, speaks the award, and offers Next to the next
     * level or Menu to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.custompopup, null);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface type_face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) view.findViewById(R.id.goodjob);
        goodJob.setTypeface(type_face);
        reactionEmoji.setImageResource(R.drawable.superbadgereading);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(type_face);
        next.setTypeface(type_face);
        menu.setTypeface(type_face);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int scor = scoreManager.getReadingSkillsScore();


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
     * Reward-video prompt reached from showBadges at scores up to 150. Ok continues to the next
     * level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.rewardsvideosok, null);
        TextView ok = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout okParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        Typeface type_face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(type_face);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getReadingSkillsScore();
        // From showBadges, this method is only reached at 50, 100 or 150, so one of these three
        // messages always plays. Any other score would speak nothing.
        if (sco == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        okParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH silences the prompt still playing
                // before the next screen opens.
                speakOut("");
                // The next level opens, with or without a connected network.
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
     * Calls finish() before startActivity; finish only schedules the close, so the intent still
     * launches. CLEAR_TOP removes any activities above an existing GameDashboard in its task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog. The score is left unchanged here; the wrong-answer count is updated by the
     * caller after this returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface type_face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(type_face);
        menu.setTypeface(type_face);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView scoreCounter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(type_face);
        score.setText("Score");
        // Shows 0 points for a lost round.
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(type_face);
        scoreCounter.setTypeface(type_face);
        badges.setTypeface(type_face);
        alertDialog.setView(view);

        final AlertDialog alert = alertDialog.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Same as the winner dialog's replay: a new instance with a new question and cou
                // back to 0.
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
     * Opens the second level and closes this one, so back from there does not return to this
     * round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayParagraphsSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int id, String levelValue) {
        Bundle bundle = new Bundle();
    }

    /**
     * Turns on one badge image per full 50 points, up to seven at 350 or more; for example, 175
     * shows images 1 to 3. It only makes images visible, so any image it does not name keeps its
     * layout visibility.
     */
    private void showBrainSkillBadges(int sco) {
        // Below 50 no badge is earned, so the whole container is hidden rather than individual
        // images.
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sco >= 350) {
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
        super.onBackPressed();
        Intent intent = new Intent(PlayParagraphs.this, Paragraphs.class);
        startActivity(intent);
        finish();
    }
}
