/*
 * Runs one round of a sentence-reading quiz. A random sentence from QuestionKey is shown on one of
 * two text tiles, a different random sentence goes on the other tile, and after a 3-second delay
 * the question "Which one shows ..." is spoken. Tapping a tile shows a tick over it and gives the
 * submit button a win or a loss handler, so submit does nothing until a tile has been tapped. A
 * win raises the stored reading-skills score by 10 and opens a result dialog. From there, Next
 * shows a badge dialog at scores 50, 100, ..., 300 and otherwise opens PlaySentencesThirdLevel. A
 * loss adds to a shared-preferences counter and offers replay or the menu. TextToSpeech is created
 * in onCreate, configured in onInit and shut down in onDestroy, and all speech goes through
 * speakOut.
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
import com.mimezo.learning.ReadingSkillQustionAnswer3.PlaySentencesThirdLevel;
import com.mimezo.learning.Reading_Skills.Sentences;

import java.util.Locale;
import java.util.Random;

public class PlaySentencesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Fixed prefix of the spoken question; initRandomQuestion appends the chosen sentence to it to
     * build fullQuestion.
     */
    String question = "Which one shows ";
    String fullQuestion, PlaySolarSystemFirstLevel;
    /**
     * Pool for both tiles: the correct text and the wrong text are each drawn from here. It must
     * hold at least two entries, or the loop in initRandomQuestion that looks for a different
     * sentence never ends.
     */
    String[] QuestionKey = {
            "That is a cat.",
            "I am eating.",
            "You are a boy.",
            "It is a big bus.",
            "This food is hot.",
            "I have a cute puppy.",
            "This tree is so big.",
            "The bird is going home.",
            "I will get my pencils."
    };
    ImageView replay_button;
    TextView textView;
    TextView firstimageView;
    TextView secondimageView;
    /**
     * Holds the two answer tiles so a random index can decide which screen position gets the
     * correct sentence.
     */
    TextView[] imageViews = new TextView[2];
    private TextToSpeech tts;

    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    LinearLayout brainskillBadgesParent;
    /**
     * cou counts losses submitted during this activity instance. It starts at 0 again whenever
     * recreate() builds a fresh instance.
     */
    int count = 0, cou = 0;
    boolean alreadyWin = false, alreadyLoss = false;
    Handler handler;
    TextView submit;
    ImageView pause_button;
    TextView pause, scoreCounter, score, timeCounter;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    TextView text_replay;
    SharedPreferencesManegar sharedPreferencesManegar;
    GifImageView gifImageView;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    ProgressDialog progressDialog;

    GifImageView gifImageView1;

    // Global variable.
    int[] playendangeredImages =
            {
                    R.drawable.mercury,
                    R.drawable.venus,
                    R.drawable.earth,
                    R.drawable.mars,
                    R.drawable.jupiter,
                    R.drawable.saturn,
                    R.drawable.uranus,
                    R.drawable.neptune
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that case from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_words__phrases);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySentencesSecondLevel.this);
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }
        firebase_Analytics(1, PlaySolarSystemFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);

        // Add the image views to the array
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        // TextView
        textView = findViewById(R.id.playendangeredSpeciestext);
        // The same font file is loaded again in every dialog method, not shared through a field.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        firstimageView.setTypeface(typeface);
        secondimageView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Must come after setContentView, because initTimerPortion looks up the header views in
        // the inflated layout.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Initialize TextToSpeech
        tts = new TextToSpeech(this, this);

        // Start TextToSpeech when the replay button is clicked
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut(fullQuestion);
            }
        });
        // apply random questions to the text views
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stop background music while this level is shown
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();

    }

    /**
     * Builds the round. It picks the question, schedules the spoken prompt, randomly assigns the
     * correct and wrong sentences to the two tiles, and installs tile handlers that decide what
     * submit will do.
     */
    private void initRandomQuestion() {
        // Select a random question
        Random random = new Random();
        int index = random.nextInt(QuestionKey.length);
        String selectedQuestion = QuestionKey[index];

        // For example, index 3 gives "Which one shows It is a big bus.", which is what the replay
        // button repeats.
        fullQuestion = question + selectedQuestion;

        // After 3 seconds, show the replay button and speak the question
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                // Speak the selected question
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    // If either gifImageView or gifImageView1 is visible, show the submit button
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);

        // Set the texts of imageViews based on the selected question key
        Random rand = new Random();
        int imageIndex1, imageIndex2;

        // Get two random image index
        do {
            imageIndex1 = rand.nextInt(imageViews.length);
            imageIndex2 = rand.nextInt(imageViews.length);
        } while (imageIndex1 == imageIndex2); // Ensure the two images are different
        TextView img1 = imageViews[imageIndex1];
        TextView img2 = imageViews[imageIndex2];

        img1.setText(QuestionKey[index]);
        // The tag marks this tile's role for its click handler; the string literal is the same one
        // compared below.
        img1.setTag("correct");

        // 2nd  random text that does not match the question key

        int list;
        // Draws again until the wrong sentence differs from the question. With nine sentences,
        // each draw succeeds 8 times in 9.
        do {
            list = random.nextInt(QuestionKey.length);
        } while (index == list);

        img2.setText(QuestionKey[list]);
        img2.setTag("incorrect");

        // Set onClickListeners for the selected image Views
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the tick gif over the tapped tile's position and hides the other gif, so
                // only one tick is visible at a time.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // The tag was set from this same literal, so this reference comparison holds for
                // the correct tile.
                if (img1.getTag() == "correct") {
                    // Replaces any earlier submit handler, so the last tile tapped decides the
                    // outcome. For example, tapping the wrong tile and then the right one makes
                    // submit count as a win.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();

                            // A win resets the shared counter that losses increase.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Keeps submit hidden while the question text is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the handler above, for the tile showing the wrong sentence; the tick placement
        // works the same way.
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
                // Installs the loss handler on submit, replacing any win handler set by an earlier
                // tap.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();

                            // cou is 1 on the first loss of this instance. For example, a stored
                            // count of 2 becomes 3.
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
     * Rate 0.6 is slower than the normal rate of 1.0. QUEUE_FLUSH drops whatever is still being
     * spoken, so a result message cuts off the question.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops current speech and releases the engine. The null check covers an onCreate that
        // failed before the engine was created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // A failed language setup is only logged, so the app keeps running and speech stays with
        // whatever language the engine uses by default.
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
     * Fills the header with fixed texts; the score shown is the constant "10", not a stored score.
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

        // Opening the pause dialog does not cancel the delayed prompt posted by
        // initRandomQuestion.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();

            }
        });

    }

    /**
     * Builds the pause menu from a custom layout. Every option dismisses the dialog before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

// Initialize views
        TextView resume_text = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart_text = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu);
        TextView howToPlayText = (TextView) dialogView.findViewById(R.id.how_to_play);

// Set typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView textview = (TextView) dialogView.findViewById(R.id.pause);
        textview.setText("Pause");
        textview.setTypeface(typeface);

// Set text
        resume_text.setText("Resume");
        restart_text.setText("Restart");
        menu_text.setText("Menu");
        howToPlayText.setText("How to Play");

// Set typeface for each text view
        resume_text.setTypeface(typeface);
        restart_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        howToPlayText.setTypeface(typeface);

// Set the custom dialog view to the AlertDialog
        alertDialog.setView(dialogView);
        // The dialog is created before the listeners are attached so that each listener can
        // capture it and dismiss it.
        final AlertDialog alert = alertDialog.create();

// Set click listeners
        resume_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        // Restart finishes this level and opens the Sentences screen, not a fresh copy of this
        // level.
        restart_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySentencesSecondLevel.this,
                        Sentences.class);
                startActivity(intent);
            }
        });

        menu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();

            }
        });

        howToPlayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();

            }
        });

        // Back presses and outside taps do not close this dialog, so one of the four options must
        // be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the rules and purpose texts from string resources. This dialog is left cancelable, so
     * Back closes it as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

// Initialize views
        TextView howToPlayTextView = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView howToPlayContentTextView = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView whyToPlayTextView = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView whyToPlayContentTextView = (TextView) dialogView.findViewById(R.id.why_to_play_content);

// Set text content
        howToPlayTextView.setText(getString(R.string.how_to_play));
        howToPlayContentTextView.setText(getString(R.string.how_to_play_readingSkill));
        whyToPlayTextView.setText(getString(R.string.why_to_play));
        whyToPlayContentTextView.setText(getString(R.string.why_to_play_brain_skill_Observations));

// Set typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlayTextView.setTypeface(typeface);
        howToPlayContentTextView.setTypeface(typeface);
        whyToPlayTextView.setTypeface(typeface);
        whyToPlayContentTextView.setTypeface(typeface);

// Set the custom dialog view to the AlertDialog
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

// Set click listener for OK button
        TextView okTextView = (TextView) dialogView.findViewById(R.id.ok);
        okTextView.setText("Ok");
        okTextView.setTypeface(typeface);

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        alert.show();
    }

    /**
     * Win path. It records the win, adds 10 to both stored scores, shows the result dialog with
     * badges for the new score, and wires Replay, Next and Menu.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // For example, a stored score of 40 becomes 50, which is the first badge milestone checked
        // by Next.
        scoreManager.updateReadingSkillsScore(scoreManager.getReadingSkillsScore() + 10);
        // Stores the value from setReadingSkillsSentences plus 10 through
        // updateReadingSkillsSentences.
        scoreManager.updateReadingSkillsSentences(scoreManager.setReadingSkillsSentences() + 10);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        //TextView
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        //LinearLayout
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        //Set Title
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        //Set Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        //Score Portion
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        TextView tryAgainText = (TextView) dialogView.findViewById(R.id.goodjob);
        tryAgainText.setText("Good Job");
        speakOut("Good Job");
        tryAgainText.setTypeface(typeface);

        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        // Must follow the badge lookups above, because showBrainSkillBadges works on the badge
        // fields just assigned from this dialog's view.
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());

        score.setText("Score");
        // Fixed text: it does not show the stored score.
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() builds a new instance with a new random question and cou back at 0,
                // while the stored scores keep the win.
                recreate();

            }
        });

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the score again at click time; this is the value just stored by the win.
                int score = scoreManager.getReadingSkillsScore();
                int reward_coun = sharedPreferencesManegar.getRewardCount();
                // Scores 50, 100, 150, 200, 250 and 300 open the badge dialog. Any other score
                // opens the third level, and reward_coun does not change where play goes.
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
                } else {
                    if (reward_coun <= 3) {
                        if (score > 150) {
                            // Reached only for scores that are not milestones, with at most 3
                            // rewards counted. Above 150, 170 gives 20 % 20 == 0 and 160 gives
                            // 10; play moves to the third level either way.
                            if ((score - 150) % 20 == 0) {
                                // 'score' is a valid multiple of 20
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();

                            } else {
                                // 'score' is not a valid multiple of 20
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
        // jumpToMenu finishes the activity first; the dialog is dismissed afterwards.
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
     * Milestone dialog. It shows the earned badge images, speaks a message matched to the score,
     * and decides on Next whether the reward-video prompt or the third level follows.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        //TextView
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        //LinearLayout

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        //Set Title
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        //Set Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = (TextView) dialogView.findViewById(R.id.badge);

        TextView tryAgainText = (TextView) dialogView.findViewById(R.id.goodjob);
        tryAgainText.setText("Good Job");
        speakOut("Good Job");
        tryAgainText.setTypeface(typeface);

        // A local reference, separate from brainskillBadgesParent. That does not matter here,
        // because this dialog is reached only at 50 or more, and the branch that hides the parent
        // is for scores under 50.
        RelativeLayout badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());

        badges.setText("Badges");
        // For example, 150 shows "Well done!" and says 3 badges. A score outside the six
        // milestones falls back to "Good Job!".
        int sco = scoreManager.getReadingSkillsScore();
        if (sco == 50) {
            tryAgainText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            tryAgainText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            tryAgainText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            tryAgainText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (sco == 250) {
            tryAgainText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            tryAgainText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            tryAgainText.setText("Good Job!");
            speakOut("Good Job");

        }

        badges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Up to 150 the reward video prompt follows. Above 150 the next level opens, with
                // or without a connected network.
                if (sco <= 150) {
                    showRewardVideos();
                } else {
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
     * Shows the super-badge popup with its own image and spoken message. Next dismisses it and
     * opens the third level.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        //TextView
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);

        //LinearLayout

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        //Set Title
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        //Set Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = (TextView) dialogView.findViewById(R.id.superbadge);

        TextView tryAgainText = (TextView) dialogView.findViewById(R.id.goodjob);
        tryAgainText.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgereading);
        tryAgainText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");


        badges.setText("Super Badge");

        badges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlaySentencesSecondLevel.this);
        int sco = scoreManager.getReadingSkillsScore();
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
     * Reward-video prompt. It is reached from showBadges only for 50, 100 or 150, and at each of
     * those scores it speaks how many points and videos remain.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        ScoreManager scoreManager = new ScoreManager(PlaySentencesSecondLevel.this);
        int score = scoreManager.getReadingSkillsScore();
        //TextView
        TextView ok_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        //LinearLayout
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        //Set Title
        ok_Text.setText("Ok");
        //Set Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok_Text.setTypeface(typeface);
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        // A score other than 50, 100 or 150 shows the dialog without any spoken hint.
        if (score == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");

        } else if (score == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");

        } else if (score == 150) {
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the hint as soon as Ok is
                // pressed.
                speakOut("");
                // The network state here was read when the dialog was built, not at the click. The
                // next level opens, online or offline.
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
     * Finishes this level and brings up the dashboard. CLEAR_TOP removes activities above an
     * existing dashboard in the task instead of stacking another copy on top.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySentencesSecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss path. It shows the try-again dialog with a fixed score text; Replay rebuilds the round
     * and Menu leaves for the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        //TextView
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        //LinearLayout
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        //Set Title
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        //Set Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);

        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        TextView tryAgainText = (TextView) dialogView.findViewById(R.id.tryagin);
        tryAgainText.setText("Try Again!");
        speakOut("Try Again!");
        tryAgainText.setTypeface(typeface);


        score.setText("Score");
        scoreCounter.setText("10");


        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);

        badges.setTypeface(typeface);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Rebuilds the activity with a new question; the loss already added to the shared
                // counter stays stored.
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
     * Finishing after starting the third level removes this level from the back stack, so Back
     * from the next level does not return here.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlaySentencesSecondLevel.this, PlaySentencesThirdLevel.class);
        startActivity(intent);
        finish();

    }

    void firebase_Analytics(int PlayId, String PlayMode) {

        Bundle bundle = new Bundle();
    }

    /**
     * Maps a score to badge images in bands of 50. For example, 170 falls in 150..199 and shows
     * three badges, and 350 or more shows all seven. This method only turns badges visible and
     * never hides them; under 50, the whole row is hidden instead.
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

    @Override
    public void onPause() {
        super.onPause();
    }
}
