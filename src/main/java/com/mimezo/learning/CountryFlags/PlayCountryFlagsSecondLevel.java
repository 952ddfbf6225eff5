/*
 * Runs one round of a flag quiz. It picks a random country, shows and speaks "Which one shows
 * <country>", and places that country's flag and two other distinct flags into three image slots
 * in shuffled order. Tapping a flag puts a tick GIF over it and rebinds the submit button, so the
 * last flag tapped decides whether submit opens the win dialog or the try-again dialog. A first
 * win adds 10 to two stored knowledge scores. The win dialog's Next then routes by total score to
 * the badge, super-badge, reward-video or next-level screens, all sharing one text-to-speech
 * engine that onDestroy releases.
 */
package com.mimezo.learning.CountryFlags;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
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
 * The activity is its own TextToSpeech init listener, so onInit runs once the engine created in
 * onCreate is ready; text-to-speech does not speak before that point.
 */
public class PlayCountryFlagsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView;
    TextView textView;
    ImageView replay_button;
    private TextToSpeech tts;
    TextView submit;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    String PlayCountryFlagsSecondLevel_2;
    ProgressDialog progressDialog;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Loss counter for this activity instance, starting at 0 again whenever recreate builds a new
     * instance; each loss submit increments it and adds it to the stored count.
     */
    int cou = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView scoreCounter, score;
    ImageView pause_button;
    TextView pause;
    TextView timeCounter;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    TextView text_replay;
    Handler handler;
    /**
     * Prefix of the spoken and displayed question; the country name is appended directly with no
     * trailing punctuation.
     */
    String question = "Which one shows ";
    /**
     * Country names indexed in step with playendangeredImages: index i names the flag at index i,
     * so both arrays must keep the same order and the same length of 18.
     */
    String[] QuestionKey = new String[]{"Australia", "Brazil", "Canada", "China", "France", "Germany", "Greece", "India", "Indonesia", "Italy", "Japan", "Mexico", "Russia", "South Korea", "Spain", "Turkey", "United Kingdom", "United States of America"};


    /**
     * Flag drawables parallel to QuestionKey; the random question index picks the correct flag
     * here, and the two wrong answers are other indices into this same array.
     */
    int[] playendangeredImages = new int[]{R.drawable.australia, R.drawable.brazil, R.drawable.canada, R.drawable.china, R.drawable.france,
            R.drawable.germany, R.drawable.greece, R.drawable.india, R.drawable.indonesia, R.drawable.italy, R.drawable.japan, R.drawable.mexico,
            R.drawable.russia, R.drawable.south_korea, R.drawable.spain, R.drawable.turkey, R.drawable.united_kingdom, R.drawable.united_states_of_america};

    /**
     * The three answer slots in layout order; initRandomQuestion draws distinct positions from
     * this array to decide where the correct flag lands.
     */
    ImageView[] imageViews = new ImageView[3];

    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features such as no-title must be requested before setContentView, or Android
        // throws when the feature is requested later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that from stopping the rest of setup.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1, PlayCountryFlagsSecondLevel_2);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // Hardware volume keys then adjust the music stream, which text-to-speech uses by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);

        // The slot array must be filled before initRandomQuestion runs, because that method reads
        // it to place the flags.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;


        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button and the header score labels before the round starts.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Engine setup is asynchronous; language selection happens later in onInit on this
        // activity.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Replays the current question aloud, and does nothing while the question text is
                // still empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Builds the first round at once; the question text itself is posted 3 seconds later.
        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another app, so background music is off
        // whenever this quiz is on screen.
        new BackgroundMusicHelper(PlayCountryFlagsSecondLevel.this).stopBackgroundMusic();
    }


    /**
     * Sets up one round: chooses the country, places the correct flag and two wrong ones in
     * shuffled slots, and binds the tap handlers that decide what submit does. It needs
     * imageViews, the tick GIF views and the question text view bound first.
     */
    private void initRandomQuestion() {

        Random rand = new Random();
        // This one index selects both the country name and the correct flag; for example, 7 gives
        // "India" and R.drawable.india.
        int random = rand.nextInt(QuestionKey.length);

        final String questionKey = QuestionKey[random];
        final String fullQuestion = question + questionKey;

        // After 3000 ms the question is shown and spoken and the replay button appears.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is shown only if a tick is already visible, that is, if a flag was tapped
                // within the first 3 seconds; this is the only place in this class that makes
                // submit visible.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                }
            }
        }, 3000);

        Random rand1 = new Random();
        int ranImageIndex1, ranImageIndex2, ranImageIndex3;

        // Shuffle the three image slots into distinct positions
        do {
            // All three are redrawn until they differ, so the result is one of the 6 orderings of
            // 0, 1 and 2; each try succeeds with chance 6/27, about 22%.
            ranImageIndex1 = rand1.nextInt(imageViews.length);
            ranImageIndex2 = rand1.nextInt(imageViews.length);
            ranImageIndex3 = rand1.nextInt(imageViews.length);

        } while (ranImageIndex1 == ranImageIndex2 || ranImageIndex1 == ranImageIndex3 || ranImageIndex2 == ranImageIndex3);

        // img1 always receives the correct flag; only which slot it sits in is random.
        ImageView img1 = imageViews[ranImageIndex1];
        ImageView img2 = imageViews[ranImageIndex2];
        ImageView img3 = imageViews[ranImageIndex3];

        img1.setImageResource(playendangeredImages[random]);
        // The tags record which slot holds the answer; the tap handlers read them to choose the
        // submit outcome.
        img1.setTag("correct");

        int correctAnswer = random;

        int wrongAnswerIndex1;
        int wrongAnswerIndex2;

        // Two wrong flags are drawn from the 18 and redrawn until neither equals the answer nor
        // each other, so the three flags shown are always different countries.
        do {
            wrongAnswerIndex1 = rand.nextInt(playendangeredImages.length);
            wrongAnswerIndex2 = rand.nextInt(playendangeredImages.length);
        } while (correctAnswer == wrongAnswerIndex1 || correctAnswer == wrongAnswerIndex2 || wrongAnswerIndex1 == wrongAnswerIndex2);

        img2.setImageResource(playendangeredImages[wrongAnswerIndex1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[wrongAnswerIndex2]);
        img3.setTag("incorrect");

        // The three tap handlers share one pattern: show the tick over the tapped slot, hide the
        // other two ticks, then bind submit to that flag's outcome. The tick appears for wrong
        // flags too, so it marks the selection, not correctness.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // Tags are compared with ==, which matches here because setTag and this check use
                // the same string literal, and Java interns string literals.
                if (img1.getTag() == "correct") {

                    // This replaces any submit listener set by an earlier tap, so the last flag
                    // tapped decides the result; a correct submit opens the win dialog and then
                    // sets the stored count to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(v.GONE);
                }
            }
        });

        // img2 always holds a wrong flag, so its handler only ever binds the loss path to submit.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // The counter rises before it is added, so the first loss in an
                            // instance adds 1: a stored count of 4 becomes 5.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(v.GONE);
                }
            }
        });

        // Same wrong-answer binding as the img2 handler, for the other wrong flag.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img3.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(v.GONE);
                }
            }
        });
    }

    /**
     * Speaks at 0.6 of normal rate. QUEUE_FLUSH drops anything still queued, so each new prompt
     * cuts off the previous one, and speakOut("") simply silences speech.
     */
    private void speakOut(String s) {
        tts.setSpeechRate(0.6f);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops speech and frees the engine; both finish and recreate pass through here, and a
        // recreated instance builds a new engine in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // The language is set only after a successful init; missing data or unsupported US
        // English, like a failed init, is only logged.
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
     * Binds the pause control and the header labels. The header score is the fixed text "10" and
     * is not read from ScoreManager.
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

    /**
     * Builds a fresh pause dialog on each press. Because it cannot be cancelled by back or by
     * outside taps, one of its four buttons must close it.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCountryFlagsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCountryFlagsSecondLevel.this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);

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
        // Each button dismisses the pause dialog before acting, so no dialog is left behind under
        // the next screen.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart closes this level and opens the CountryFlags activity instead of
                // recreating this one.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayCountryFlagsSecondLevel.this, com.mimezo.learning.CountryFlags.CountryFlags.class);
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

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows help text from string resources. Unlike the other dialogs in this class it keeps the
     * default cancelable setting, so back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder Builder = new AlertDialog.Builder(PlayCountryFlagsSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayCountryFlagsSecondLevel.this);
        View dialogView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_playTextView = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);


        how_to_playTextView.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_playTextView.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);

        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        Builder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = Builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }


    /**
     * Opens the win dialog: awards points on the first clear, shows the badges earned so far, and
     * routes Next by the total knowledge score.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // Points are granted only on the first clear of this level; the flag makes later wins
        // leave both scores unchanged. For example, a score of 40 becomes 50 on the first win and
        // stays 50 on replays.
        if (!scoreManager.isCountryFlagLevelSecondClear()) {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
            scoreManager.updateKnowledgeSkillsCountryFlags(scoreManager.setKnowledgeSkillsCountryFlags() + 10);
            scoreManager.setCountryFlagLevelSecondClear(true);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCountryFlagsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCountryFlagsSecondLevel.this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // The win prompt is spoken at once and flushes any question speech still playing.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badge = dialogView.findViewById(R.id.badges);

        // The badge views go into fields because showBrainSkillBadges works on fields; they are
        // pointed at this dialog's views before that call.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);

        // Uses the score after the award above, so a first win that reaches 50 already shows one
        // badge here.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        score.setText("Score");
        // The round score shown is fixed text: 20 on a win, against 10 on a loss.
        score_counter.setText("20");
        badge.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badge.setTypeface(typeface);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        // recreate rebuilds this activity, which draws a new random question and resets cou.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read when Next is tapped, after any award made when the dialog
                // opened.
                final int knowledgeScore = scoreManager.getKnowledgeSkillScore();
                int getRewardCount = sharedPreferencesManegar.getRewardCount();

                // Exact milestone scores open the badge dialog, and 180 alone opens the super
                // badge instead. These are exact matches, so for example 60 falls through to the
                // later branches.
                if (knowledgeScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledgeScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledgeScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledgeScore == 180) {
                    alert.dismiss();
                    showSuperBadges();
                } else if (knowledgeScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledgeScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (knowledgeScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (getRewardCount > 3) {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                } else if (knowledgeScore > 150) {
                    int mod = (knowledgeScore - 150) % 20;
                    if (mod == 0) {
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
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this activity before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Not cancelable, so only Replay, Next or Menu can close the dialog.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge tally for the current knowledge score. It is called only from the milestone
     * branches in showWinnerResult, so the score here is 50, 100, 150, 200, 250 or 300.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCountryFlagsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCountryFlagsSecondLevel.this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This prompt is cut off at once by the milestone prompt below, since both use
        // QUEUE_FLUSH.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        RelativeLayout brainSkillBadgesParent = dialogView.findViewById(R.id.BadgesParent);

        // The badge fields are pointed at this dialog's views so that showBrainSkillBadges lights
        // the badges here, not the ones in the win dialog.
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(PlayCountryFlagsSecondLevel.this);
        final int sco = scoreManager.getKnowledgeSkillScore();


        showBrainSkillBadges(sco);

        badge.setText("Badges");

        // Text and speech follow the milestone at one badge per 50 points, so 200 announces 4
        // badges; the else branch covers any other score.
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

        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 150 or below the player goes through the reward-video notice first; above
                // 150, straight to the next level.
                if (sco <= 150) {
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
     * Shows the super badge dialog, reached only when the knowledge score is exactly 180 when Next
     * is tapped; its Next goes straight to the next level.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCountryFlagsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCountryFlagsSecondLevel.this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);

        ImageView emoji = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = dialogView.findViewById(R.id.superbadge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);

        goodjob.setTypeface(typeface);

        emoji.setImageResource(R.drawable.superbadgeknowledge);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayCountryFlagsSecondLevel.this);
        scoreManager.getKnowledgeSkillScore();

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
     * Tells the player how to reach the super badge. Only scores 50, 100 and 150 have a spoken
     * message, and these are the only scores showBadges passes on here.
     */
    private void showRewardVideos() {

        AlertDialog.Builder Builder = new AlertDialog.Builder(PlayCountryFlagsSecondLevel.this);
        LayoutInflater layoutInflater = LayoutInflater.from(PlayCountryFlagsSecondLevel.this);
        View dialogView = layoutInflater.inflate(R.layout.rewardsvideosok, null);
        TextView okesr = dialogView.findViewById(R.id.next_Text);
        LinearLayout okParent = dialogView.findViewById(R.id.next_Parent);
        okesr.setText("Ok");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okesr.setTypeface(typeface);

        Builder.setView(dialogView);
        final AlertDialog alert = Builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayCountryFlagsSecondLevel.this);
        int sco = scoreManager.getKnowledgeSkillScore();

        // The point gaps count up to 150: from 50 the message asks for 100 more, and from 100 for
        // 50 more.
        if (sco == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (sco == 150) {
            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        okParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Empty speech with QUEUE_FLUSH cuts off the reward message before the next level
                // opens.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Finishes this level and opens the dashboard; CLEAR_TOP closes the activities above an
     * existing dashboard in the task instead of stacking a new one on top of them.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the try-again dialog after a wrong submit. It offers only Replay and Menu, so a lost
     * round cannot go on to the next level from here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCountryFlagsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCountryFlagsSecondLevel.this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badge = dialogView.findViewById(R.id.badges);
        TextView tryagin = dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        score.setText("Score");
        score_counter.setText("10");
        badge.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badge.setTypeface(typeface);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // A new round comes from recreate, with a fresh random question and cou back at 0.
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
     * Opens the third flag level and finishes this one, so back from that level does not return to
     * this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayCountryFlagsSecondLevel.this, com.mimezo.learning.CountryFlags.PlayCountryFlagThirdLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int i, String activityName) {
        Bundle params = new Bundle();
    }

    /**
     * Makes one badge visible per 50 points, capped at 7; for example 170 falls in the 150 to 199
     * band and shows 3. It only turns badges on, never off, so it relies on the badge fields
     * pointing at a freshly inflated dialog. Below 50 it hides the whole parent held in
     * brainskillBadgesParent.
     */
    private void showBrainSkillBadges(int knowledgeScore) {

        if (knowledgeScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (knowledgeScore >= 50 && knowledgeScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (knowledgeScore >= 100 && knowledgeScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (knowledgeScore >= 150 && knowledgeScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (knowledgeScore >= 200 && knowledgeScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (knowledgeScore >= 250 && knowledgeScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (knowledgeScore >= 300 && knowledgeScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (knowledgeScore >= 350) {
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
