/*
 * A full-screen reading quiz speaks a prompt built from one sentence of a short story and shows
 * two answer sentences, one matching the prompt and one drawn from a different index. onCreate
 * binds the views, starts text-to-speech and then calls initRandomQuestion, which fills and tags
 * the two answer TextViews and, after a 3-second delay, speaks the prompt. Tapping an answer puts
 * a tick over it and rebinds the submit button, so the last answer tapped decides whether submit
 * opens the winner or loser dialog. A win adds 10 to two ScoreManager scores, and the Next button
 * then routes by total score to the badge dialog, the reward-video prompt, or finishing the
 * activity. The tts field is shared by every dialog's speech and is stopped and shut down in
 * onDestroy.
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
import com.mimezo.learning.Reading_Skills.Short_Stories;

import java.util.Locale;
import java.util.Random;

/**
 * Implements the init listener because the TextToSpeech engine is created with this activity as
 * its callback, so onInit receives the engine's readiness status.
 */
public class PlayShortStoriesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    String PlaySolarSystemFirstLevel;
    TextView pause, timeCounter, scoreCounter, score, text_replay, submit;
    ImageView replay_button, pause_button;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    GifImageView gifImageView, gifImageView1;
    boolean isConnected;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler handler;
    /**
     * Prefix joined with the chosen story sentence to build fullQuestion, for example "Which one
     * shows " + "There was a beautiful bird." becomes the spoken prompt.
     */
    String question = "Which one shows ";
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;
    /**
     * Per-instance loss counter: each losing submit increments it and adds its new value to the
     * stored count, so with a stored count of 4 a first loss stores 5 and a second loss in the
     * same instance stores 7. recreate() builds a new instance, which starts again at 0.
     */
    int cou = 0;
    private TextToSpeech tts;
    /**
     * Supplies the prompt sentence and both answer texts, and index 0 (the title) can be picked
     * like any other entry. It must hold at least two entries, because the loop that picks the
     * wrong answer retries until it finds an index different from the correct one.
     */
    String[] QuestionKey = {
            "Greed to be Different",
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
            "You forgot to serve the purpose of your life.",
    };
    int playendangeredImages[] = {R.drawable.mercury, R.drawable.venus, R.drawable.earth, R.drawable.mars,
            R.drawable.jupiter, R.drawable.saturn, R.drawable.uranus, R.drawable.neptune};
    TextView firstimageView;
    TextView secondimageView;
    int count = 0;
    /**
     * The two answer slots, filled in onCreate before initRandomQuestion decides which slot holds
     * the correct sentence.
     */
    TextView imageViews[];
    /**
     * Set to true by the winner and loser dialogs respectively when they open.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    /**
     * Set by initRandomQuestion and spoken both by the delayed runnable and by the replay button.
     */
    String fullQuestion;
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, which is why both window
        // calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null once the title feature is removed, and catching the
        // exception keeps startup going in that case.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_words__phrases);

        // Created before the slots are assigned further down; initRandomQuestion indexes into it
        // by its length of 2.
        imageViews = new TextView[2];



        firebase_Analytics(1, PlaySolarSystemFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected();
        }
        // Makes the hardware volume keys adjust the music stream while this screen is in front,
        // which is the stream used for the spoken prompts.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        // textView must be bound before initRandomQuestion runs, since that method posts its
        // delayed runnable on this view.
        textView = findViewById(R.id.playendangeredSpeciestext);

        // The font is loaded from the app's assets folder; createFromAsset throws if the file is
        // not there.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);
        firstimageView.setTypeface(tf);
        secondimageView.setTypeface(tf);
        submit = findViewById(R.id.submit);
        submit.setTypeface(tf);


        // Binds the header views and the pause button before the answer listeners are set up.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);


        // The engine initializes asynchronously and reports through onInit. The first speakOut
        // call happens only after the 3-second delay in initRandomQuestion, which leaves time for
        // that initialization.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut(fullQuestion);
            }
        });

        // Called last because its listeners and delayed runnable use the views, the submit button
        // and tts, which are all bound above.
        initRandomQuestion();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Stops any background music each time the screen returns to the foreground, so only
        // speech plays during the quiz.
        BackgroundMusicHelper mBackgroundMusicHelper = new BackgroundMusicHelper(this);
        mBackgroundMusicHelper.stopBackgroundMusic();
    }


    private void initRandomQuestion() {


        Random random = new Random();

        // Any index from 0 to QuestionKey.length - 1, which is 0..16 for the 17 entries; 0 selects
        // the story title.
        int randomIndex = random.nextInt(QuestionKey.length);

        String qustion = QuestionKey[randomIndex];
        fullQuestion = question + qustion;

        // Runs on the UI thread 3000 ms after setup. It reveals the replay button and speaks the
        // prompt, then shows submit if a tick is already visible.
        textView.postDelayed(new Runnable() {
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                speakOut(fullQuestion);


                // Submit is shown here only when the player tapped an answer before the delay ran
                // out, because a tick GIF is visible only after a tap.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }


            }

        }, 3000);
        Random random2 = new Random();

        int randomIndex1;
        int randomIndex2;
        // With two slots the only accepted outcomes are (0,1) and (1,0), so the correct answer
        // lands in either slot with equal chance; equal draws are simply redrawn.
        do {
            randomIndex1 = random2.nextInt(imageViews.length);
            randomIndex2 = random2.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2); // Ensure two distinct indices are chosen

        TextView img1 = imageViews[randomIndex1];
        TextView img2 = imageViews[randomIndex2];

        // The correct slot shows the same sentence as the prompt. For example, randomIndex 3 makes
        // the prompt "Which one shows One day the bird saw a beautiful tree." and this slot shows
        // that sentence.
        img1.setText(QuestionKey[randomIndex]);
        img1.setTag("correct");

        int i;
        // Redraws until the wrong answer's index differs from the correct one, so the two slots
        // never show the same entry. The title at index 0 can be the wrong answer.
        do {
            i = random.nextInt(QuestionKey.length);
        } while (randomIndex == i);
        img2.setText(QuestionKey[i]);
        img2.setTag("incorrect");

        // Places the tick over whichever physical slot img1 turned out to be, hides the other
        // tick, then binds submit to the winning path.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compares the tapped view with the two slot fields to decide which tick GIF sits
                // over it, since either slot may hold the correct answer.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // img1 was tagged with the "correct" literal above, so this branch binds submit to
                // the win path. A later tap on img2 replaces this listener, so only the last
                // answer tapped before submit counts.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win stores 0, clearing the count that losing submits build up.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // Submit is hidden whenever the prompt TextView has been set GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }

        });

        // Mirrors the img1 listener: it shows the tick over img2's slot and binds submit to the
        // losing path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                        public void onClick(View view) {
                            // Opens the loser dialog first, then records the loss by adding the
                            // incremented cou to the stored count.
                            showLooserResult();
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


    TextView textView;

    /**
     * A rate of 0.6 speaks at 60% of normal speed. QUEUE_FLUSH drops whatever is queued or
     * playing, so each new prompt or dialog phrase cuts off the previous one.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech still playing and shutdown releases the engine; after this,
            // speakOut must not be called on this instance.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // US English is applied only when the engine reports success; a missing or unsupported
        // language is only logged.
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
     * Binds the header: the pause label, the score label and a score counter that always starts at
     * the fixed text "10". It also wires the pause button to the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog from a custom layout, with four choices that each dismiss it first.
     * Resume only closes the dialog, Restart reopens Short_Stories, Menu goes to the dashboard and
     * How to Play opens the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the custom layout view.
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView howToPlay = view.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(tf);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        howToPlay.setTypeface(tf);


        builder.setView(view);

        final AlertDialog alert = builder.create();

        resume.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        }));
        restart.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // finish() only schedules this activity to close, so starting Short_Stories right
                // after it still works, and the quiz does not stay underneath.
                PlayShortStoriesThirdLevel.this.finish();
                Intent rateIntent = new Intent(PlayShortStoriesThirdLevel.this, Short_Stories.class);
                startActivity(rateIntent);
            }
        }));
        menu.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        }));
        howToPlay.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        }));
        // Non-cancelable, so the back key and outside taps cannot close it; the player must pick
        // one of the four options.
        alert.setCancelable(false);


        alert.show();
    }

    /**
     * Help dialog filled from string resources. Unlike the other dialogs it keeps the default
     * cancelable behaviour, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the custom layout view.
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView title_how_to_play = view.findViewById(R.id.how_to_play);
        TextView title_how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);


        title_how_to_play.setText(getString(R.string.how_to_play));
        title_how_to_play_content.setText(getString(R.string.how_to_play_readingSkill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        title_how_to_play.setTypeface(tf);
        title_how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);


        builder.setView(view);

        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(tf);

        final AlertDialog alert = builder.create();

        ok.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        }));

        alert.show();
    }


    /**
     * Records the win before anything is shown, so the badge row and the Next routing both see the
     * new total. For example, a reading score of 40 becomes 50, which shows one badge and makes
     * Next open the badge dialog.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateReadingSkillsScore(scoreManager.getReadingSkillsScore() + 10);
        // Reads the short-stories score through setReadingSkillsShort_Stories and stores it plus
        // 10, alongside the overall reading score above.
        scoreManager.updateReadingSkillsShort_Stories(scoreManager.setReadingSkillsShort_Stories() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the custom layout view.
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);

        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(tf);

        // The badge fields are rebound to this dialog's views before showBrainSkillBadges runs,
        // because that method changes whatever views these fields currently reference.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);

        // Uses the score read back after the +10 update, so the badges include this win.
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());

        score.setText("Score");
        // The counter text is a fixed "30", whatever the stored score is.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);


        builder.setView(view);

        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, which picks a new question and resets cou and
                // the answer listeners.
                recreate();
            }
        }));
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read at tap time, not when the dialog was built.
                int sco = scoreManager.getReadingSkillsScore();
                int rewardcount = sharedPreferencesManegar.getRewardCount();
                // Exact multiples of 50 from 50 to 300 open the badge dialog; for example, 90 + 10
                // = 100 lands in the second branch. Scores of 350 and above, and all off-milestone
                // scores, fall through to the else branch.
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
                } else {
                    // Off-milestone scores always move on. For example 170 gives (170 - 150) %
                    // 20 == 0 and 160 gives 10; both move on.
                    if (rewardcount <= 3) {
                        if (sco > 150) {
                            if ((sco - 150) % 20 == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                                PlayShortStoriesThirdLevel.this.finish();

                            } else {
                                alert.dismiss();

                                jumpToNextLevel();
                                PlayShortStoriesThirdLevel.this.finish();
                            }
                        } else {
                            alert.dismiss();

                            jumpToNextLevel();
                            PlayShortStoriesThirdLevel.this.finish();
                        }

                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        PlayShortStoriesThirdLevel.this.finish();
                    }
                }

            }
        }));
        menu_Parent.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the menu jump runs before the dismiss, while the pause and loser dialogs
                // dismiss first; either way the activity is finishing.
                jumpToMenu();
                alert.dismiss();
            }
        }));
        alert.setCancelable(false);


        alert.show();
    }

    /**
     * Badge dialog shown only from the winner dialog at milestone scores. It rebinds the badge
     * fields to its own views and picks a headline and spoken line from the score, for example 150
     * gives "Well done!" and three badges.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the custom layout view.
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);


        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = view.findViewById(R.id.badge);

        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This "Good Job" is cut off right away by the milestone phrase below, because speakOut
        // flushes the queue.
        speakOut("Good Job");
        goodjob.setTypeface(tf);

        // The local parent is not stored in brainskillBadgesParent. showBrainSkillBadges reads
        // that field only for scores under 50, and this dialog is reached only with milestone
        // scores of 50 or more.
        RelativeLayout BadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);

        ScoreManager manager = new ScoreManager(this);
        showBrainSkillBadges(manager.getReadingSkillsScore());
        badges.setText("Badges");
        // Captured as a local so the Next listener routes on the score at the moment the dialog
        // was built.
        int sco = manager.getReadingSkillsScore();

        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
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
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Only 50, 100 or 150 reach the reward-video prompt through this branch. Higher
                // scores move on, online or offline. The network state is the one read when the
                // dialog was built, not at the tap.
                if (sco <= 150) {
                    showRewardVideos();
                } else {
                    if (activeNetworkInfo != null) {
                        if (!activeNetworkInfo.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    } else {
                        jumpToNextLevel();
                    }
                }
            }
        }));
        menu_Parent.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        }));

        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Super-badge dialog with a fixed image and message; Next ends the activity through
     * jumpToNextLevel and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the custom layout view.
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = view.findViewById(R.id.superbadge);

        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(tf);
        reaction_emoji.setImageResource(R.drawable.superbadgereading);


        goodjob.setText("Great Work!");
        // Speech is flushed into the queue, so it replaces anything still playing from an earlier
        // dialog.
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        new ScoreManager(this).getReadingSkillsScore();

        next_Parent.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                jumpToNextLevel();

            }
        }));
        menu_Parent.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        }));

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reward-video prompt, reached from the badge dialog with scores of 50, 100 or 150. Each of
     * those scores speaks its own remaining-steps message, and other scores open the dialog
     * silently.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the custom layout view.
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(tf2);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ScoreManager manager = new ScoreManager(this);
        // Read fresh here rather than passed in, so it reflects the stored value at the moment the
        // dialog opens.
        int sco = manager.getReadingSkillsScore();

        if (sco == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message if it is
                // still playing when Ok is tapped.
                speakOut("");
                // Follows the same rule as the badge dialog: it leaves, whatever the state captured
                // when this dialog opened.
                if (activeNetworkInfo != null) {
                    if (!activeNetworkInfo.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        jumpToNextLevel();
                    }
                } else {

                    jumpToNextLevel();
                }

            }
        }));

        alert.setCancelable(false);

        alert.show();
    }


    /**
     * Finishes this screen, then opens GameDashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, so back does not return to the quiz.
     */
    private void jumpToMenu() {
        finish();
        Intent intent1 = new Intent(this, GameDashboard.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent1);
    }

    /**
     * Loser dialog showing "Try Again!" and a fixed score text of "20". Replay rebuilds the
     * activity with a new question and Menu goes to the dashboard; it is non-cancelable like the
     * winner dialog.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the custom layout view.
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay_Text = view.findViewById(R.id.replay_Text);

        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);

        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");

        menu_Text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(tf);

        menu_Text.setTypeface(tf);

        TextView score = view.findViewById(R.id.score);

        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);

        TextView tryagin = view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Flushes any prompt still being read so the result is heard at once.
        speakOut("Try Again!");
        tryagin.setTypeface(tf);

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);
        builder.setView(view);

        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // recreate() gives a fresh instance, so cou returns to 0 even though the stored
                // count already includes this loss.
                recreate();
            }
        }));
        menu_Parent.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                jumpToMenu();

            }
        }));
        alert.setCancelable(false);


        alert.show();
    }


    /**
     * Moving on is done only by finishing, which returns to whatever activity sits below this one
     * in the back stack.
     */
    private void jumpToNextLevel() {

        finish();


    }

    void firebase_Analytics(int contentSrc, String screenName) {
        Bundle classBundle = new Bundle();

    }

    /**
     * Shows the first n badges in 50-point bands, where n is the score divided by 50 and capped at
     * 7: for example 175 shows 3, 300 shows 6 and 400 shows 7. Below 50 it hides the whole row.
     * The method only sets views to VISIBLE, so the badges above n keep whatever visibility they
     * already had.
     */
    private void showBrainSkillBadges(int sco) {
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


}
