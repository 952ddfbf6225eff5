/*
 * Runs one round of a short-story reading quiz. A sentence is picked at random from a fixed story,
 * spoken through text-to-speech as "Which one shows ...", and shown with one other sentence from
 * the same story on two choice views in random order. Tapping a choice shows a tick animation and
 * rebinds the submit button, so the last choice tapped decides whether submit opens the winning or
 * the losing dialog. A win adds 10 to the stored reading-skills totals, and that total drives the
 * badge row, the badge and reward-video dialogs and the move to the second level. One TextToSpeech
 * instance serves every dialog and is shut down in onDestroy.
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
import com.mimezo.learning.ReadingSkillQustionAnswer2.PlayShortStoriesSecondLevel;
import com.mimezo.learning.Reading_Skills.Short_Stories;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init listener, so the speech language is set in onInit once the
 * engine built in onCreate reports its status.
 */
public class PlayShortStories extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Created in onCreate and used by speakOut for every spoken prompt; it is stopped and shut
     * down in onDestroy.
     */
    private TextToSpeech tts;

    // Variable Declaration

    TextView textView, firstimageView, secondimageView;

    /**
     * Set to true when showWinnerResult runs; the flag below is set the same way when
     * showLooserResult runs.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    TextView score, scoreCounter, pause, submit, timeCounter, text_replay;

    ImageView pause_button, replay_button, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;

    LinearLayout brainskillBadgesParent;

    String fullQuestion;
    /**
     * Prefix of every spoken question. The chosen sentence is appended directly, so the trailing
     * space is what separates the two.
     */
    String question = "Which one shows ";

    Handler handler;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;

    String PlaySolarSystemFirstLevel;
    GifImageView gifImageView, gifImageView1;

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    boolean isConnected;


    /**
     * The story sentences, 17 in all. The same array supplies the spoken question, the correct
     * choice and the wrong choice, so it needs at least two entries or the loop that picks a
     * different wrong sentence cannot end.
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
     * The two choice views, filled in onCreate; initRandomQuestion assigns the correct and
     * incorrect sentences to these two slots in random order.
     */
    TextView[] imageViews = new TextView[2];

    int count = 0;
    /**
     * Created in onCreate; the submit listeners call updateCount on it and the winning dialog's
     * Next button reads getRewardCount from it.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    int cou = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, which this order keeps.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar returns null when the theme has no action bar, so the hide call is
        // wrapped and any exception only prints a stack trace.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every findViewById in onCreate and initTimerPortion looks up views in this layout, so it
        // must be set before them.
        setContentView(R.layout.activity_play_words__phrases);

        // Firebase Analysis
        firebase_Analytics(1, PlaySolarSystemFirstLevel);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        // One tick-animation view per choice slot: gifImageView goes with the first choice view
        // and gifImageView1 with the second.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        // Set the audio stream type to STREAM_MUSIC
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        firstimageView = (TextView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (TextView) findViewById(R.id.second_playendangeredSpeciesimage);

        // Assign TextViews to the imageViews array
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);


        // The bundled font is loaded from assets for the question, both choices and submit; each
        // dialog below loads its own copy the same way.
        Typeface fontCaption = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(fontCaption);
        firstimageView.setTypeface(fontCaption);
        secondimageView.setTypeface(fontCaption);

        // Find the TextView for submit button
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(fontCaption);

        // Init Time Counter
        initTimerPortion();



        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Passing the activity as listener routes the engine's ready status to onInit, which runs
        // after construction and not inside this call.
        tts = new TextToSpeech(this, this);

        // Replay repeats the current question; fullQuestion is set by initRandomQuestion just
        // below, and the button is made visible only 3 s later.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut(fullQuestion);
            }
        });

        // Init Quiz Engine
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Stop background music playback when the activity is resumed
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }


    /**
     * Builds one question: it picks the correct sentence, schedules the spoken prompt, places the
     * correct sentence and a different wrong one on the two views in random order, and binds their
     * click handlers. Example: index 3 gives "Which one shows One day the bird saw a beautiful
     * tree.", and that sentence goes on whichever view becomes the correct slot.
     */
    private void initRandomQuestion() {


        // Create a Random object
        Random random = new Random();

        // Generate a random index to select from the question array
        int index = random.nextInt(QuestionKey.length);

        // Retrieve the question from the array using the random index
        String randomQuestion = QuestionKey[index];

        // Concatenate the question with the "Which one shows" question
        fullQuestion = question + randomQuestion;



        // After 3 seconds show the replay button and speak the question
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                // This runs on the UI thread 3000 ms after posting. The replay button appears only
                // now, together with the first spoken question.
                replay_button.setVisibility(View.VISIBLE);


                speakOut(fullQuestion);

                // Submit is shown here only if a tick animation is already visible, that is, if a
                // choice was tapped before the 3 s passed; otherwise this task leaves submit as it
                // is.
                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);



        // Set the random placement of the correct and incorrect answers
        Random random1 = new Random();
        int correctIndex, incorrectIndex;

        // Select two different indices randomly
        do {
            // With only two views, the loop ends once the draws differ, leaving the pair (0, 1) or
            // (1, 0). Each pass has a one-in-two chance of drawing equal values and repeating.
            correctIndex = random1.nextInt(imageViews.length);
            incorrectIndex = random1.nextInt(imageViews.length);
        } while (correctIndex == incorrectIndex);



        // img1 always receives the correct sentence; whether it is the first or second physical
        // view depends on correctIndex.
        final TextView img1 = imageViews[correctIndex];
        final TextView img2 = imageViews[incorrectIndex];


        // For the first randomly selected view which is correct
        img1.setText(QuestionKey[index]);
        // The click handlers compare the tags against these same literals to decide which dialog
        // submit opens.
        img1.setTag("correct");

        // For the second randomly selected view, choose a different index which is incorrect
        int incorrectImageIndex;
        do {
            // Redraws until the wrong sentence differs from the correct one. With 17 sentences
            // each draw succeeds 16 times in 17; for example, index 3 followed by a draw of 3
            // loops once more.
            incorrectImageIndex = random.nextInt(QuestionKey.length);
        } while (index == incorrectImageIndex); // Make sure the incorrect sentence is different from the correct one


        // For the second randomly selected view which is incorrect
        img2.setText(QuestionKey[incorrectImageIndex]);
        img2.setTag("incorrect");


        // Tapping the correct view puts the tick animation over that view's slot and hides the
        // other slot's animation, so only one tick shows at a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick); // Set the correct GIF
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick); // Set the correct GIF
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // Rebinds submit to open the winning dialog. setOnClickListener replaces any
                // earlier listener, so tapping the wrong view afterwards makes submit open the
                // losing dialog instead.
                if (img1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();

                            // This runs after showWinnerResult has built and shown its dialog, so
                            // the count update comes after the score update made there.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }


                // If the question text view is gone when a choice is tapped, submit is hidden
                // again.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });


        // The wrong view shows the same tick animation as the correct one, so the player learns
        // the outcome only from the dialog that submit opens.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick); // Set the correct GIF
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick); // Set the correct GIF
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }


                // This is the same rebinding as for the correct view, but it points submit at the
                // losing dialog.
                if (img2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {


                    submit.setVisibility(View.GONE);
                }

            }
        });
    }


    private void speakOut(String text) {
        // A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything still speaking
        // or queued, so each new prompt, such as a question, a greeting or the empty string,
        // replaces the previous one.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stops any speech in progress and releases the engine before the activity is
            // destroyed.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // A language is set only on SUCCESS; any other status is logged, and the engine is left
        // without an explicit language.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);


            // US English is requested. Missing data or lack of support is only logged, and later
            // calls still go through speakOut unchanged.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                result = tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }


    /**
     * Sets up the top bar: the pause button and the score labels. The score counter always shows
     * the fixed text 10 and is not read from ScoreManager.
     */
    private void initTimerPortion() {
        // Find the pause TextView
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface fontCaption = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        // Set the Pause Text
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        // Set the typeface of the TextViews
        pause.setTypeface(fontCaption);
        scoreCounter.setTypeface(fontCaption);
        score.setTypeface(fontCaption);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog from a custom layout. It is non-cancelable, so it closes only
     * through one of its four buttons, and each button dismisses it first.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayShortStories.this);
        View v1 = LayoutInflater.from(PlayShortStories.this).inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = (TextView) v1.findViewById(R.id.resume);
        final TextView restart = (TextView) v1.findViewById(R.id.restart);
        final TextView menu = (TextView) v1.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) v1.findViewById(R.id.how_to_play);


        Typeface fontCaption = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) v1.findViewById(R.id.pause);
        pause.setText("Pause"); // Set the text for 'pause' TextView
        pause.setTypeface(fontCaption);  // Set the font type


        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(fontCaption);
        restart.setTypeface(fontCaption);
        menu.setTypeface(fontCaption);
        howToPlay.setTypeface(fontCaption);

        builder.setView(v1);
        final AlertDialog alert = builder.create();

        //On click button
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // On Restart
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this screen and opens Short_Stories, so the player goes back to
                // that screen instead of getting a new question here.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayShortStories.this, Short_Stories.class);
                startActivity(intent);
            }
        });

        //Jump To Menu
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is dismissed before the help opens, so closing the help returns
                // to the quiz and not to the pause dialog.
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    // How To Play Info
    private void showHowToPlay() {
        // Shows the instructions from string resources. Unlike the other dialogs this one keeps
        // AlertDialog's default cancelable setting, so back or an outside tap also closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayShortStories.this);
        View v1 = LayoutInflater.from(PlayShortStories.this).inflate(R.layout.how_to_play_observation_memory, null);

        final TextView howToPlay = (TextView) v1.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) v1.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) v1.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) v1.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_readingSkill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface fontCaption = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(fontCaption);
        how_to_play_content.setTypeface(fontCaption);
        why_to_play.setTypeface(fontCaption);
        why_to_play_content.setTypeface(fontCaption);

        builder.setView(v1);
        TextView ok = (TextView) v1.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(fontCaption);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    // Show winner Result
    private void showWinnerResult() {

        // The win is credited before the dialog is built. Both the overall reading-skills total
        // and the short-stories total rise by 10, for example from 40 to 50, and the new total
        // then selects the badge row and the Next behaviour.
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);

        // Update the total score
        int totalScore = scoreManager.getReadingSkillsScore() + 10;
        scoreManager.updateReadingSkillsScore(totalScore);

        // Update the Short Stories score
        int ShortStories_score = scoreManager.setReadingSkillsShort_Stories() + 10;
        scoreManager.updateReadingSkillsShort_Stories(ShortStories_score);


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayShortStories.this);

        View v1 = LayoutInflater.from(PlayShortStories.this).inflate(R.layout.winner_layout, null);

        final TextView replay_Text = (TextView) v1.findViewById(R.id.replay_Text);
        final TextView next_Text = (TextView) v1.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) v1.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) v1.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) v1.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) v1.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface fontCaption = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(fontCaption);
        next_Text.setTypeface(fontCaption);
        menu_Text.setTypeface(fontCaption);


        TextView score = (TextView) v1.findViewById(R.id.score);
        TextView scoreCounter = (TextView) v1.findViewById(R.id.score_counter);
        TextView badges = (TextView) v1.findViewById(R.id.badges);
        TextView goodJob = (TextView) v1.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Spoken as the dialog is built; any later speakOut, such as the badge dialog's line,
        // flushes it.
        speakOut("Good Job");
        goodJob.setTypeface(fontCaption);


        // The badge fields are rebound to this dialog's views, so showBrainSkillBadges below
        // changes the row inside this dialog.
        brainskillBadgesParent = (LinearLayout) v1.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) v1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) v1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) v1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) v1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) v1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) v1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) v1.findViewById(R.id.brainSkillBadges_7);

        // Get the total score from the score manager
        int Score = scoreManager.getReadingSkillsScore();


        showBrainSkillBadges(Score);


        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(fontCaption);
        scoreCounter.setTypeface(fontCaption);
        badges.setTypeface(fontCaption);

        builder.setView(v1);


        final AlertDialog alert = builder.create();

        // Replay recreates the activity, which runs onCreate again and draws a new question; the
        // 10 points already credited remain.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });


        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The score is read again at click time. Exactly 50, 100, 150, 200, 250 or 300
                // opens the badge dialog; any other total, such as 60 or 310, opens the second
                // level. The reward count is checked only after those milestones, and every branch
                // after them ends in the same next-level call.
                int score = scoreManager.getReadingSkillsScore();
                int rewardAds = sharedPreferencesManegar.getRewardCount();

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
                } else if (rewardAds >= 4) {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                } else if (score > 150) {
                    // Above 150 the player moves on too, at 170 (extraAmount 20) as at 160 or 180.
                    int extraAmount = score - 150;
                    if (extraAmount % 20 == 0) {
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
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Non-cancelable, so the dialog closes only through Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    //Show Brain Skill Badgess
    private void showBadges() {




        // This dialog is opened only from the winning dialog, at totals 50 through 300 in steps of
        // 50. showBrainSkillBadges is therefore called here with at least 50 and shows one to six
        // badges.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayShortStories.this);

        View v1 = LayoutInflater.from(PlayShortStories.this).inflate(R.layout.badges, null);

        final TextView next_Text = (TextView) v1.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) v1.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) v1.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) v1.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface fontCaption = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) v1.findViewById(R.id.badge);
        TextView goodJob = (TextView) v1.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // The milestone line spoken below flushes this greeting almost at once.
        speakOut("Good Job");
        goodJob.setTypeface(fontCaption);

        RelativeLayout BadgesParent = (RelativeLayout) v1.findViewById(R.id.BadgesParent);


        // The badge fields are rebound again, this time to the views in the badge layout, so the
        // row below is the one that gets revealed.
        brainskillBadges1 = (ImageView) v1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) v1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) v1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) v1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) v1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) v1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) v1.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(this);
        int Score = scoreManager.getReadingSkillsScore();
        showBrainSkillBadges(Score);

        badge.setText("Badges");

        int sco = scoreManager.getReadingSkillsScore();

        // The headline and spoken line follow the milestone; for example, 150 gives "Well done!"
        // and three badges. Any other total falls back to "Good Job!".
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


        // Define custom Typeface for the TextViews
        badge.setTypeface(fontCaption);
        next_Text.setTypeface(fontCaption);
        menu_Text.setTypeface(fontCaption);

        builder.setView(v1);

        final AlertDialog alert = builder.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                // Up to 150 points, Next leads to the reward-video prompt. Above that, it moves to
                // the next level, online or offline.
                if (sco <= 150) {

                    showRewardVideos();

                } else {

                    if (networkInfo != null) {
                        if (!networkInfo.isConnected()) {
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

        // Non-cancelable, so the player must choose Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }


    // Show Super Badges
    private void showSuperBadges() {
        // Builds a non-cancelable dialog with the super-badge image and a spoken congratulation.
        // Next opens the second level and Menu opens the dashboard.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayShortStories.this);

        View v1 = LayoutInflater.from(PlayShortStories.this).inflate(R.layout.custompopup, null);

        final TextView next_Text = (TextView) v1.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) v1.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = (ImageView) v1.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = (LinearLayout) v1.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) v1.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface fontCaption = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView suerbadge = (TextView) v1.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) v1.findViewById(R.id.goodjob);
        goodJob.setTypeface(fontCaption);

        reaction_emoji.setImageResource(R.drawable.superbadgereading);

        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");
        suerbadge.setText("Super Badge");


        // Define custom Typeface for the TextViews
        suerbadge.setTypeface(fontCaption);
        next_Text.setTypeface(fontCaption);
        menu_Text.setTypeface(fontCaption);

        builder.setView(v1);

        final AlertDialog alert = builder.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);

        int Score = scoreManager.getReadingSkillsScore();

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
     * Reached from the badge dialog when the total is at most 150, which from that dialog means
     * 50, 100 or 150. Each of those totals gets its own spoken hint; for example, 100 says 50 more
     * points and 2 reward videos are needed.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayShortStories.this);

        View v1 = LayoutInflater.from(PlayShortStories.this).inflate(R.layout.rewardsvideosok, null);

        final TextView next_Text = (TextView) v1.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) v1.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface fontCaption = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(fontCaption);
        builder.setView(v1);

        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);

        // Get the total score from the score manager
        int Score = scoreManager.getReadingSkillsScore();

        if (Score == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (Score == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (Score == 150) {
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }


        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Speaking an empty string with QUEUE_FLUSH cuts off the hint if it is still
                // playing.
                speakOut("");


                // The rule is the same as in the badge dialog: the next level opens, whatever the
                // state sampled when the dialog was built.
                if (networkInfo != null) {
                    if (!networkInfo.isConnected()) {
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

    // Show Loose Result
    private void showLooserResult() {

        // A loss changes no stored score. The dialog shows a fixed 0 and offers only Replay and
        // Menu.
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayShortStories.this);

        View v1 = LayoutInflater.from(PlayShortStories.this).inflate(R.layout.looser_layout, null);

        final TextView replay_Text = (TextView) v1.findViewById(R.id.replay_Text);

        final TextView menu_Text = (TextView) v1.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) v1.findViewById(R.id.replay_Parent);

        LinearLayout menu_Parent = (LinearLayout) v1.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");

        menu_Text.setText("Menu");

        Typeface fontCaption = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(fontCaption);

        menu_Text.setTypeface(fontCaption);


        TextView score = (TextView) v1.findViewById(R.id.score);
        TextView scoreCounter = (TextView) v1.findViewById(R.id.score_counter);
        TextView badges = (TextView) v1.findViewById(R.id.badges);
        TextView tryagin = (TextView) v1.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(fontCaption);


        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(fontCaption);
        scoreCounter.setTypeface(fontCaption);
        badges.setTypeface(fontCaption);

        builder.setView(v1);


        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate runs onCreate again, so a new random question and a new choice order
                // are drawn.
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

    //Jump To Menu
    private void jumpToMenu() {
        // finish only marks this activity to close, so startActivity below still runs. CLEAR_TOP
        // removes activities above an existing dashboard in the task, and NEW_TASK is added
        // alongside it.
        Intent intent = new Intent(PlayShortStories.this, GameDashboard.class);
        finish();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // Jump To Next Level
    private void jumpToNextLevel() {
        // Starts the second level and then finishes this one, so Back from the second level does
        // not return to this round.
        Intent intent = new Intent(PlayShortStories.this, PlayShortStoriesSecondLevel.class);
        startActivity(intent);
        finish();
    }


    // Firebase Analytics
    void firebase_Analytics(int i, String name) {
        Bundle bundle = new Bundle();
    }


    /**
     * Reveals one badge per full 50 points, up to seven: 170 shows badges 1 to 3, and 350 or more
     * shows all seven. Below 50 the whole row is made invisible. The method only makes badges
     * visible and never hides a single one, so any badge not covered keeps its visibility from the
     * layout.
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
        // The default handling finishes this activity; Short_Stories is then started, and finish
        // is called again.
        super.onBackPressed();

        startActivity(new Intent(PlayShortStories.this, Short_Stories.class));
        finish();
    }
}
