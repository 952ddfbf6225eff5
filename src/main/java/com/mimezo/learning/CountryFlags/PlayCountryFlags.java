/*
 * Runs one round of a two-choice flag quiz in a full-screen activity. It names a random country
 * from a fixed list, speaks the question through text-to-speech after a short delay, and shows
 * that country's flag next to a different random flag in a random order. A tap on a flag puts a
 * tick animation over it and sets what the submit button will do. Submit then either credits a
 * first-time win and opens a result dialog, or adds to a stored loss count and offers a replay.
 * The win dialog can open badge, super-badge or reward-video dialogs, each of which finally leads
 * to the menu or the second level.
 */
package com.mimezo.learning.CountryFlags;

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

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener so that onInit receives the result of the engine started
 * in onCreate.
 */
public class PlayCountryFlags extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Losses counted by this instance; the loss handler adds it to the stored count. A recreate
     * starts a new instance, so it goes back to 0.
     */
    int cou = 0;
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the same index picks the country name and its flag. Both
     * arrays must keep the same length and order, or the spoken country and the correct flag will
     * not match.
     */
    String[] QuestionKey={"Australia", "Brazil",
            "Canada", "China", "France",
            "Germany", "Greece", "India",
            "Indonesia", "Italy", "Japan",
            "Mexico", "Russia", "South Korea",
            "Spain", "Turkey", "United Kingdom",
            "United States of America"};

    /**
     * Flag drawables in the same order as QuestionKey. It needs at least two entries, or the loop
     * that picks a different wrong flag can never end.
     */
    int[] playendangeredImages = {R.drawable.australia, R.drawable.brazil,
            R.drawable.canada, R.drawable.china, R.drawable.france,
            R.drawable.germany, R.drawable.greece, R.drawable.india,
            R.drawable.indonesia, R.drawable.italy, R.drawable.japan,
            R.drawable.mexico, R.drawable.russia, R.drawable.south_korea,
            R.drawable.spain, R.drawable.turkey, R.drawable.united_kingdom,
            R.drawable.united_states_of_america};

    ImageView firstimageView, secondimageView, replay_button, brainskillBadges1, brainskillBadges2, brainskillBadges3,
            brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    TextView textView, submit, pause, score, scoreCounter, timeCounter, text_replay;
    /**
     * Holds the two on-screen slots, so initRandomQuestion can pick positions by index rather than
     * always putting the right flag first.
     */
    ImageView[] imageViews = new ImageView[2];
    ImageView pause_button;
    GifImageView gifImageView, gifImageView1;
    ProgressDialog progressDialog;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    boolean isConnected;
    Handler handler;
    LinearLayout brainskillBadgesParent;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;

    String PlayCountryFlagsFirstLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView; requesting them
        // afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {

            // getSupportActionBar returns null when the theme has no action bar; the exception is
            // printed and ignored so the screen still loads.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        firebase_Analytics(1, PlayCountryFlagsFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys change the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Both slots must be filled before initRandomQuestion runs, because it picks its views
        // from this array.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;


        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button and the score header before the question is built.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);

        // The engine starts asynchronously and reports back through onInit. Calls to speakOut
        // before that may produce no sound, and the first question is spoken only after a 3000 ms
        // delay.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the current question aloud, but does nothing while the text view is
                // still empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Called last because it needs every view above to be bound already.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        // Stops background music each time the activity comes to the front, so it does not play
        // over the spoken questions.
        musicHelper.stopBackgroundMusic();

    }

    /**
     * Sets up one question. A random index picks both the country name and its correct flag. The
     * correct and wrong flags go into the two slots in random order, and each slot gets a click
     * listener that decides what submit will do.
     */
    private void initRandomQuestion() {
        Random questionRandom = new Random();
        int questionIndex = questionRandom.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[questionIndex];
        final String fullQuestion = question + questionKey;
        // The question text, the replay button and the speech all appear 3000 ms later. A run that
        // is still pending when the activity is recreated will still fire on the old text view.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is shown here only if a tick is already visible when the delay ends, that
                // is, only if the player tapped a flag during the delay.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random imageRandom = new Random();
        int horizontalIndex;
        int verticalIndex;
        // With two slots, each try draws two indices from 0 to 1 and repeats until they differ.
        // The result is either slots 0 and 1 or slots 1 and 0, and each try has a one-in-two
        // chance of ending the loop.
        do {
            horizontalIndex = imageRandom.nextInt(imageViews.length);
            verticalIndex = imageRandom.nextInt(imageViews.length);
        } while (horizontalIndex == verticalIndex);
        final ImageView img1 = imageViews[horizontalIndex];
        final ImageView img2 = imageViews[verticalIndex];
        // img1 always gets the flag at questionIndex, so it is the correct answer whichever slot
        // it landed in.
        img1.setImageResource(playendangeredImages[questionIndex]);
        img1.setTag("correct");
        int wrongIndex;
        // Keeps drawing until the wrong flag differs from the question's flag. For example, with
        // questionIndex 7 a draw of 7 is discarded and a draw of 3 is kept.
        do {
            wrongIndex = questionRandom.nextInt(playendangeredImages.length);
        } while (questionIndex == wrongIndex);
        img2.setImageResource(playendangeredImages[wrongIndex]);
        img2.setTag("incorrect");
        // The correct-flag handler. It moves the tick onto the tapped slot and arms submit for a
        // win.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick is chosen by the slot img1 landed in, not by whether the answer is
                // right. Either tap shows the same righttick image, so the player cannot tell the
                // answer from the tick.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // Both the tag and this literal are the same interned String object, so the
                // identity comparison matches. img1 is always tagged "correct" above, so this
                // branch always runs.
                if (img1.getTag() == "correct") {
                    // Replaces any listener set by an earlier tap, so the last flag tapped before
                    // submit decides the outcome.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Keeps submit hidden if the question text has been hidden.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });
        // The wrong-flag handler. It mirrors the img1 handler, but arms submit for a loss.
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


                // img2 is always tagged "incorrect", so a tap on it always makes submit show the
                // loss dialog.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is raised before it is added. With a stored count of 2, the
                            // first loss in this instance stores 3, and a second loss in the same
                            // instance would store 3 + 2 = 5.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }



            }
        });


    }

    private TextToSpeech tts;

    private void speakOut(String text) {

        // Speaks at 0.6 of the normal rate. QUEUE_FLUSH drops anything still being spoken, so each
        // new prompt cuts off the one before.
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // Sets the voice to US English once the engine reports success. If language data is
            // missing or the language is unsupported, it only logs the error and speech calls stay
            // in place.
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
     * Binds the pause control and the score header and gives them their labels and the shared
     * font. Tapping pause opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header shows a fixed value and is not linked to the stored scores.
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

        // Builds a non-cancelable pause menu. Each of its options dismisses the dialog first and
        // then resumes, restarts, goes to the menu or opens the how-to-play dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resumeText = dialog_layout.findViewById(R.id.resume);
        final TextView restartText = dialog_layout.findViewById(R.id.restart);
        final TextView menuText = dialog_layout.findViewById(R.id.menu);
        final TextView howToPlayText = dialog_layout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseText = dialog_layout.findViewById(R.id.pause);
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

        dialog.setView(dialog_layout);
        AlertDialog alert = dialog.create();


        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });
        // Restart ends this round and opens the CountryFlags activity, not a fresh copy of this
        // screen.
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlayCountryFlags.this.finish();
                Intent intent = new Intent(PlayCountryFlags.this, CountryFlags.class);
                startActivity(intent);
            }
        });

        menuText.setOnClickListener(new View.OnClickListener() {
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
        // Without this, the back button or a tap outside could close the dialog without choosing
        // an option.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows a cancelable info dialog filled from string resources; Ok only closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howtoplaytext = dialog_layout.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = dialog_layout.findViewById(R.id.how_to_play_content);
        TextView whytoplay = dialog_layout.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = dialog_layout.findViewById(R.id.why_to_play_content);
        howtoplaytext.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_science_skill));
        whytoplay.setText(getString(R.string.why_to_play));
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howtoplaytext.setTypeface(typeface);
        howtoplaycontent.setTypeface(typeface);
        whytoplay.setTypeface(typeface);
        whytoplaycontent.setTypeface(typeface);
        dialog.setView(dialog_layout);
        TextView okText = dialog_layout.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(typeface);
        AlertDialog alert = dialog.create();
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });
        alert.show();
    }

    private void showWinnerResult() {

        // The win dialog. The first win ever adds 10 points; later wins show the same dialog
        // without adding points.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);

        // The stored first-clear flag makes the award happen once only. For example, a knowledge
        // score of 40 becomes 50 on the first win and stays 50 on every replayed win.
        if (!scoreManager.isCountryFlagLevelFirstClear()) {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
            scoreManager.updateKnowledgeSkillsCountryFlags(scoreManager.setKnowledgeSkillsCountryFlags() + 10);
            scoreManager.setCountryFlagLevelFirstClear(true);

        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.winner_layout, null);

        final TextView replayText = dialog_layout.findViewById(R.id.replay_Text);
        final TextView nextText = dialog_layout.findViewById(R.id.next_Text);
        final TextView menuText = dialog_layout.findViewById(R.id.menu_Text);


        LinearLayout replayParent = dialog_layout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialog_layout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialog_layout.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        TextView scoreText = dialog_layout.findViewById(R.id.score);
        TextView scoreCounterText = dialog_layout.findViewById(R.id.score_counter);
        TextView badgesText = dialog_layout.findViewById(R.id.badges);

        TextView goodJobText = dialog_layout.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        speakOut("Good Job");
        goodJobText.setTypeface(typeface);

        // These shared fields are pointed at this dialog's badge views before showBrainSkillBadges
        // runs, because that method works on the fields and not on a passed-in layout.
        brainskillBadgesParent = dialog_layout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialog_layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialog_layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialog_layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialog_layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialog_layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialog_layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialog_layout.findViewById(R.id.brainSkillBadges_7);
        // Reads the score again after any award above, so a badge just earned is shown.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        scoreText.setText("Score");
        // The result dialog shows a fixed score of 10 whether or not points were added.
        scoreCounterText.setText("10");
        badgesText.setText("Badges");

        scoreText.setTypeface(typeface);
        scoreCounterText.setTypeface(typeface);
        badgesText.setTypeface(typeface);

        dialog.setView(dialog_layout);

        final AlertDialog alert = dialog.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay recreates the activity: a new question, and cou back to 0.
                PlayCountryFlags.this.recreate();
            }
        });
        final ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is chosen by the score at the moment of the tap. The exact milestones 50,
                // 100, 150, 200, 250 and 300 open the badge dialog, exactly 180 opens the super
                // badge, and every other score goes to the next level.
                int knowledgeSkillScore = scoreManager.getKnowledgeSkillScore();
                int count = sharedPreferencesManegar.getRewardCount();
                if (knowledgeSkillScore == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (knowledgeSkillScore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (knowledgeSkillScore == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (knowledgeSkillScore == 180) {
                    alert.dismiss();
                    showSuperBadges();

                } else if (knowledgeSkillScore == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (knowledgeSkillScore == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (knowledgeSkillScore == 300) {
                    alert.dismiss();
                    showBadges();


                } else if (count <= 3) {
                    if (knowledgeSkillScore > 150) {
                        if ((knowledgeSkillScore - 150) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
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
        // Goes to the dashboard; dismissing after finish stops the dialog from outliving the
        // activity.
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
     * Shows the badges earned so far, with a spoken message that depends on the exact score. Next
     * goes to the reward-video prompt for scores up to 150 and to the next level above that.
     */
    private void showBadges() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.badges, null);

        final TextView nextText = dialog_layout.findViewById(R.id.next_Text);
        final TextView menuText = dialog_layout.findViewById(R.id.menu_Text);

        LinearLayout nextParent = dialog_layout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialog_layout.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badgetext = dialog_layout.findViewById(R.id.badge);

        TextView goodJobText = dialog_layout.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        speakOut("Good Job");
        goodJobText.setTypeface(typeface);

        RelativeLayout badgesParent = dialog_layout.findViewById(R.id.BadgesParent);
        // Rebinds the shared badge fields to this layout. brainskillBadgesParent is not rebound
        // here, but this dialog is only reached at scores of 50 or more, so the branch that uses
        // it is not taken.
        brainskillBadges1 = dialog_layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialog_layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialog_layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialog_layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialog_layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialog_layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialog_layout.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());
        badgetext.setText("Badges");

        // Only exact milestone scores get a named message; any other score falls back to "Good
        // Job".
        int knowledgeSkillScore = scoreManager.getKnowledgeSkillScore();
        if (knowledgeSkillScore == 50) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (knowledgeSkillScore == 100) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (knowledgeSkillScore == 150) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (knowledgeSkillScore == 200) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (knowledgeSkillScore == 250) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (knowledgeSkillScore == 300) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodJobText.setText("Good Job!");
            speakOut("Good Job");
        }

        badgetext.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);


        dialog.setView(dialog_layout);

        final AlertDialog alert = dialog.create();
        final ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // For example, scores of 50, 100 and 150 lead to the reward prompt, and 200 goes
                // straight to the second level.
                if (knowledgeSkillScore <= 150) {
                    showRewardVideos();

                } else {
                    jumpToNextLevel();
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
     * Shown only when the score is exactly 180. It displays the super badge image and message,
     * then leads to the next level or the menu.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.custompopup, null);
        final TextView nextText = dialog_layout.findViewById(R.id.next_Text);
        final TextView menuText = dialog_layout.findViewById(R.id.menu_Text);
        final ImageView superBadgesimage = dialog_layout.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = dialog_layout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialog_layout.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadgetext = dialog_layout.findViewById(R.id.superbadge);
        TextView goodJobText = dialog_layout.findViewById(R.id.goodjob);
        goodJobText.setTypeface(typeface);
        // The image is set in code, so the custompopup layout's own image at this id is replaced.
        superBadgesimage.setImageResource(R.drawable.superbadgeknowledge);
        goodJobText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");

        superBadgetext.setText("Super Badge");

        superBadgetext.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        dialog.setView(dialog_layout);

        final AlertDialog alert = dialog.create();

        final ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int knowledgeSkillScore = scoreManager.getKnowledgeSkillScore();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Unlike the badge dialog, Next here always goes to the next level.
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
     * Non-cancelable prompt whose spoken text matches the milestone score: 50, 100 and 150 each
     * name what is still needed for the super badge. Any other score gets no speech.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView okText = dialog_layout.findViewById(R.id.next_Text);
        LinearLayout nextParent = dialog_layout.findViewById(R.id.next_Parent);

        okText.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        okText.setTypeface(typeface);

        dialog.setView(dialog_layout);
        final AlertDialog alert = dialog.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int knowledgeSkillScore = scoreManager.getKnowledgeSkillScore();
        // The points named track the 180 super-badge score: 50 + 100 = 150 and 100 + 50 = 150.
        if (knowledgeSkillScore == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (knowledgeSkillScore == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (knowledgeSkillScore == 150) {
            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
        }


        final ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt before the next
                // screen opens.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Ends this screen and opens the dashboard; CLEAR_TOP removes any activities above an existing
     * dashboard instance in the task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * The loss dialog. It shows a score of 0 and speaks "Try Again!". The stored loss count is
     * updated by the submit handler, not here.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_layout = inflater.inflate(R.layout.looser_layout, null);

        final TextView replayText = dialog_layout.findViewById(R.id.replay_Text);
        final TextView menuText = dialog_layout.findViewById(R.id.menu_Text);

        LinearLayout replayParent = dialog_layout.findViewById(R.id.replay_Parent);

        LinearLayout menuParent = dialog_layout.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        TextView scoreText = dialog_layout.findViewById(R.id.score);
        TextView scoreCounterText = dialog_layout.findViewById(R.id.score_counter);
        TextView badgesText = dialog_layout.findViewById(R.id.badges);

        TextView tryAgainText = dialog_layout.findViewById(R.id.tryagin);
        tryAgainText.setText("Try Again!");
        speakOut("Try Again!");
        tryAgainText.setTypeface(typeface);

        scoreText.setText("Score");
        // A fixed 0; it does not take away any stored points.
        scoreCounterText.setText("0");
        badgesText.setText("Badges");

        scoreText.setTypeface(typeface);
        scoreCounterText.setTypeface(typeface);
        badgesText.setTypeface(typeface);

        dialog.setView(dialog_layout);

        final AlertDialog alert = dialog.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Recreating gives a new random question. cou is also reset, because a new
                // instance is created.
                PlayCountryFlags.this.recreate();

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
     * Starts the second level and then finishes this one, so back does not return to a question
     * that has already been answered.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayCountryFlagsSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int i, String FirebasestringText) {
        Bundle bundlefirebase = new Bundle();
    }

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Shows one badge for each full 50 points, capped at seven. For example, 160 falls in the 150
     * to 199 band and shows badges 1 to 3. It only turns badges on and never hides a single one.
     */
    private void showBrainSkillBadges(int knowledgeSkillScore) {
        // Below 50 the whole row is hidden through brainskillBadgesParent. That field is set only
        // in showWinnerResult, so this branch depends on that dialog having been built.
        if (knowledgeSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (knowledgeSkillScore >= 50 && knowledgeSkillScore < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (knowledgeSkillScore >= 100 && knowledgeSkillScore < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (knowledgeSkillScore >= 150 && knowledgeSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (knowledgeSkillScore >= 200 && knowledgeSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (knowledgeSkillScore >= 250 && knowledgeSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (knowledgeSkillScore >= 300 && knowledgeSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (knowledgeSkillScore >= 350) {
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
