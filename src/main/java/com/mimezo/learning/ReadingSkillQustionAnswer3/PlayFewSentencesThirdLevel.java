/*
 * Runs a two-choice reading quiz. One sentence is picked at random from a fixed list. After a
 * delay, "Which one shows" plus that sentence is spoken, and the sentence and a different wrong
 * one are placed in random order on two text views. Tapping a choice marks it and sets what the
 * submit button does. The winner dialog adds 10 to two stored reading scores and can lead to badge
 * and reward-video dialogs. The loser dialog raises a stored count. All speech goes through
 * speakOut, on the TextToSpeech engine created in onCreate and shut down in onDestroy.
 */
package com.mimezo.learning.ReadingSkillQustionAnswer3;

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
import com.mimezo.learning.Reading_Skills.Few_Sentences;

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener so the engine created in onCreate reports its start-up
 * result to onInit on this activity.
 */
public class PlayFewSentencesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * The two answer choices are TextViews showing sentence text, not images. textView is only
     * given the font here and checked for GONE in the tap handlers.
     */
    TextView textView, firstimageView, secondimageView;
    ImageView replay_button, pause_button;
    TextView submit, pause, timeCounter, scoreCounter, score, text_replay;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    private TextToSpeech tts;
    SharedPreferencesManegar sharedPreferencesManegar;
    String PlaySolarSystemFirstLevel;
    ProgressDialog progressDialog;
    /**
     * fullQuestion is rebuilt by initRandomQuestion from the fixed prefix in question plus the
     * chosen sentence. The replay button and the delayed runnable both speak it.
     */
    String fullQuestion;
    String question = "Which one shows ";

    /**
     * cou counts wrong submits in this activity instance and is added in full to the stored count
     * on each one. From a stored 4, the first wrong submit writes 5 and a second writes 5 + 2 = 7.
     */
    int cou = 0;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Each entry can be the spoken target and the correct choice, and the wrong choice is drawn
     * from the same list at another index. The list needs at least two entries, or the loop
     * picking the wrong answer never ends.
     */
    String[] QuestionKey = {

            "Visit to Circus", "I went to a circus yesterday.",
            "There were lot of animals & acts", "I saw a joker & a juggler.",
            "I saw a girl walking on a rope.", "We ate cotton candy and popcorn."
    };
    int[] playendangeredImages = {

            R.drawable.mercury,
            R.drawable.venus,
            R.drawable.earth, R.drawable.mars,
            R.drawable.jupiter, R.drawable.saturn,
            R.drawable.uranus,
            R.drawable.neptune
    };

    /**
     * These badge fields are reassigned each time a winner or badge dialog is inflated.
     * showBrainSkillBadges works on whatever views they point to at that moment, so a dialog must
     * bind them before calling it.
     */
    LinearLayout brainskillBadgesParent;

    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    /**
     * Holds the two choice views; random indexes into this array decide which view gets the
     * correct sentence.
     */
    TextView[] imageViews = new TextView[2];
    int count = 0;
    GifImageView gifImageView, gifImageView1;
    /**
     * Set to true when the winner or loser dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature must be requested before setContentView adds content, or Android
        // throws, so this stays above the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Hides the action bar. Any exception, such as one from a null action bar, is printed and
        // then ignored, so start-up continues.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_words__phrases);


        firebase_Analytics(1, PlaySolarSystemFirstLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        /*
          Check for Internet
         */
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null)
            activeNetwork.isConnected();


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        //  VOLUME CONTROLER
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // The array order fixes index 0 as the first view and index 1 as the second; the tap
        // handlers compare against these same two fields to place the tick.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        firstimageView.setTypeface(typeface);
        secondimageView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button and score header before the quiz starts.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and calls onInit when ready. The first question is
        // spoken only after the 3-second delay set in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                speakOut(fullQuestion);

            }
        });
        // Runs last because it needs textView, submit, both choice views, the replay button and
        // tts, all bound above.
        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each time the activity comes to the front, a new BackgroundMusicHelper is asked to stop
        // background music, so only speech plays during the quiz.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);

        backgroundMusicHelper.stopBackgroundMusic();


    }

    /**
     * Picks the target sentence, schedules it to be spoken, puts the correct and a wrong sentence
     * on the two views in random order, and attaches the tap handlers that set what submit does.
     */
    private void initRandomQuestion() {
        Random r = new Random();

        // The index is in the range 0 to 5 for the six sentences.
        int randomQuestion = r.nextInt(QuestionKey.length);

        String question = QuestionKey[randomQuestion];
        fullQuestion = this.question + "" + question;
        // Runs on the UI thread after 3000 ms. It shows the replay button, speaks the question,
        // and makes submit visible only if a tick GIF is already showing, which means a choice was
        // tapped during the delay.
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
        Random random1111 = new Random();
        int first;
        int second;
        // With two views, the loop repeats until the indexes differ, so they end up as 0 and 1 in
        // either order. For example, first = 1 and second = 0 puts the correct sentence on the
        // second view.
        do {
            first = random1111.nextInt(imageViews.length);
            second = random1111.nextInt(imageViews.length);
        }
        while (first == second);

        final TextView img1 = imageViews[first];
        final TextView img2 = imageViews[second];
        img1.setText(question);
        // The tags are later compared with ==, which matches here because both sides are the same
        // string literal and Java interns literals.
        img1.setTag("correct");
        int wrongQuestion;
        // Redraws until the index differs from the target, so each of the other five sentences is
        // equally likely to be the wrong choice.
        do {
            wrongQuestion = r.nextInt(QuestionKey.length);
        } while (randomQuestion == wrongQuestion);

        img2.setText(QuestionKey[wrongQuestion]);
        img2.setTag("incorrect");

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works out which physical view img1 is so the tick GIF appears beside it and the
                // other GIF is hidden. The same righttick image is used for both choices, so it
                // marks the selection, not correctness.
                if (img1.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }


                // setOnClickListener replaces any earlier submit listener, so whichever choice was
                // tapped last decides whether submit wins or loses.
                if (img1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit resets the stored count to 0 after opening the
                            // winner dialog.
                            sharedPreferencesManegar.updateCount(0);


                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same placement as the first handler: the tick goes beside whichever view img2
                // turned out to be.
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
                            // cou increases before it is added, so this instance's first wrong
                            // submit adds 1, its second adds 2, and so on.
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
     * Speaks the given text aloud
     *
     * @param pretext
     */
    private void speakOut(String pretext) {
        // 0.6 is slower than the normal rate of 1.0, applied before every utterance.
        tts.setSpeechRate(.6f);


        // QUEUE_FLUSH drops anything still playing or queued. A later call such as "Good Job" cuts
        // off the question, and speaking "" simply silences the engine.
        tts.speak(pretext, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // stop cuts off current speech before shutdown releases the engine. This runs before
        // super.onDestroy, including when recreate rebuilds the activity.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        // On success, US English is selected. Missing data or an unsupported language is only
        // logged, and no other language is tried.
        if (i == TextToSpeech.SUCCESS) {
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
     * Binds the pause control and the score header. The counter shows a fixed "10", not a value
     * read from ScoreManager.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);

        scoreCounter = findViewById(R.id.score_counter);

        score = findViewById(R.id.score);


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

    private void initPauseClick() {
        // Builds the pause menu with Resume, Restart, Menu and How to Play. Resume only dismisses
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFewSentencesThirdLevel.this);
        View dialogView = LayoutInflater.from(PlayFewSentencesThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = dialogView.findViewById(R.id.resume);
        final TextView restart = dialogView.findViewById(R.id.restart);
        final TextView menu = dialogView.findViewById(R.id.menu);
        final TextView how_to_play = dialogView.findViewById(R.id.how_to_play);


        //Apply Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);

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


        builder.setView(dialogView);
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
                alert.dismiss();

                // finish only marks this activity to close, so startActivity still works from it.
                // Restart leaves this screen and opens Few_Sentences.
                finish();
                Intent intent = new Intent(PlayFewSentencesThirdLevel.this, Few_Sentences.class);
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

        // Non-cancelable, so Back and taps outside don't close it; one of the four options must be
        // chosen.
        alert.setCancelable(false);
        alert.show();

    }

    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Fills the help dialog from string resources. It keeps the default cancelable setting, so
        // Back or an outside tap closes it as well as Ok.
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);

        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_readingSkill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        //Apply Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        builder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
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


    private void showWinnerResult() {
        // Adds 10 to the overall reading score and 10 to the Few_Sentences score. The value
        // returned by setReadingSkillsFew_Sentences plus 10 is written back through
        // updateReadingSkillsFew_Sentences.
        alreadyWin = true;


        final ScoreManager scoreManager = new ScoreManager(this);

        scoreManager.updateReadingSkillsScore(scoreManager.getReadingSkillsScore() + 10);


        scoreManager.updateReadingSkillsFew_Sentences(scoreManager.setReadingSkillsFew_Sentences() + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        //Apply Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badgesText = dialogView.findViewById(R.id.badges);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        // The score is read after the +10 update, so going from 40 to 50 shows the first badge in
        // this dialog.
        int sco1 = scoreManager.getReadingSkillsScore();

        showBrainSkillBadges(sco1);

        score.setText("Score");
        // The displayed score is a fixed "30", independent of the stored score.
        score_counter.setText("30");


        badgesText.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);


        badgesText.setTypeface(typeface);


        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // recreate destroys and rebuilds the activity, which shuts down this TTS engine in
                // onDestroy and starts a new question in onCreate.
                recreate();
            }
        });
        ConnectivityManager mgrTmp = (ConnectivityManager) PlayFewSentencesThirdLevel.this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = mgrTmp.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The score is read again when Next is tapped. The reward count decides only which
                // finishing branch runs when the score is not a badge step.
                int score = scoreManager.getReadingSkillsScore();
                int count = sharedPreferencesManegar.getRewardCount();

                // Shows the badge dialog only when the score sits exactly on a multiple of 50 from
                // 50 to 300. Every other case finishes the activity, 170 (20 % 20 == 0) as 160.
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
                } else if (count <= 3) {
                    if (score > 150) {
                        if ((score - 150) % 20 == 0) {
                            alert.dismiss();
                            // jumpToNextLevel already calls finish, so the finish after it repeats
                            // the call on an activity that is already finishing.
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
     * Shows the badge-earned dialog. The winner dialog calls it only at scores of 50 to 300 in
     * steps of 50.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");

        //Apply Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout badgesParent = dialogView.findViewById(R.id.BadgesParent);
        // Rebinds the badge fields to this dialog's icons before showBrainSkillBadges runs. The
        // local RelativeLayout is not stored in brainskillBadgesParent, but that field is touched
        // only below 50, which callers here never reach.
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getReadingSkillsScore();
        showBrainSkillBadges(sco);

        badges.setText("Badges");


        // Picks the headline and spoken line from the score. For 100, the headline reads
        // "Excellent!" and two badge icons are visible. Because speech is flushed, this line
        // replaces the "Good Job" spoken just above.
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
        } else
            {
                goodjob.setText("Good Job!");
                speakOut("Good Job");
            }


            badges.setTypeface(typeface);
            next.setTypeface(typeface);
            menu.setTypeface(typeface);

            builder.setView(dialogView);
            // Non-cancelable, so the player must press Next or Menu.
            final AlertDialog alert = builder.create();

            ConnectivityManager mgrTmp = (ConnectivityManager) PlayFewSentencesThirdLevel.this
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo netInfo = mgrTmp.getActiveNetworkInfo();

            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    // Scores up to 150 go to the reward video prompt. Above that, the activity is
                    // left, online or offline. netInfo is read when the dialog is built, not when
                    // Next is tapped.
                    if (sco <= 150) {
                        showRewardVideos();
                    } else if (netInfo != null) {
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
     * Shows the super badge dialog with its image and spoken praise. Next leaves through
     * jumpToNextLevel, and Menu opens the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");

        //Apply Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = dialogView.findViewById(R.id.superbadge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);

        goodjob.setTypeface(typeface);


        reaction_emoji.setImageResource(R.drawable.superbadgereading);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");
        badges.setText("Super Badge");

        badges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);


        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager mgrTmp = (ConnectivityManager) PlayFewSentencesThirdLevel.this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = mgrTmp.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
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
     * Shows the reward-video prompt. A hint is spoken only at 50, 100 or 150, and other scores
     * show the dialog silently.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView ok = dialogView.findViewById(R.id.next_Text);
        LinearLayout ok_Parent = dialogView.findViewById(R.id.next_Parent);
        ok.setText("Ok");

        //Apply Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        ok.setTypeface(typeface);


        builder.setView(dialogView);
        final AlertDialog alert = builder.create();


        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getReadingSkillsScore();
        if (sco == 50) {
            // At 50, the 100 more points mentioned here would bring the score to 150, the highest
            // score that reaches this prompt.
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }

        ConnectivityManager mgrTmp = (ConnectivityManager) PlayFewSentencesThirdLevel.this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = mgrTmp.getActiveNetworkInfo();

        ok_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the hint before leaving.
                speakOut("");
                // Leaves the level, whatever the network state when the dialog was built.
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

    private void jumpToMenu() {
        // The dashboard intent uses CLEAR_TOP, so if the dashboard is already in the back stack,
        // the activities above it are cleared. NEW_TASK is also added.
        finish();
        Intent intent = new Intent(PlayFewSentencesThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showLooserResult() {

        // A wrong submit changes no stored score here; the count is raised by the submit handler
        // itself.
        alreadyLoss = true;


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");

        //Apply Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        replay.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badgesText = dialogView.findViewById(R.id.badges);

        TextView tryagin = dialogView.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        score.setText("Score");
        // The displayed score is a fixed "20", independent of any stored value.
        score_counter.setText("20");
        badgesText.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badgesText.setTypeface(typeface);


        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Replay rebuilds the activity with a fresh random question, the same as the
                // winner dialog's Replay.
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
     * Only finishes this activity, returning to the screen below it in the back stack.
     */
    private void jumpToNextLevel() {

        finish();


    }

    void firebase_Analytics(int i, String flag) {
        Bundle boom = new Bundle();

    }

    /**
     * Turns on one badge icon per full 50 points, up to seven icons from 350 upward. For example,
     * 230 shows icons 1 to 4. Icons are only switched on, never off, so the rest keep their
     * inflated visibility. Below 50, including negative scores, the whole badge row is made
     * invisible instead.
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
