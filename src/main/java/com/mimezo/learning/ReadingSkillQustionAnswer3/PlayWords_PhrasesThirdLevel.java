/*
 * A reading quiz screen that asks the player to pick a spoken word or phrase from four text tiles.
 * initRandomQuestion picks a target from QuestionKey and shows it on a random tile alongside three
 * distinct wrong entries. Three seconds later it speaks "Which one shows …" through the
 * TextToSpeech engine that onInit configures. Tapping a tile puts a tick over it and rebinds the
 * submit button, so the last tile tapped decides between showWinnerResult and showLooserResult. A
 * win adds 10 to two ScoreManager totals and can lead through showBadges and showRewardVideos
 * before jumpToNextLevel finishes the activity; a loss offers replay or the menu.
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
import com.mimezo.learning.Reading_Skills.World_Phrases;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech instance built in onCreate with this as its
 * listener reports readiness to onInit.
 */
public class PlayWords_PhrasesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ImageView pause_button, replay_button;
    TextView pause, scoreCounter, score, textView, firstimageView, secondimageView, thirdimageView, fourthimageView, submit, text_replay;
    TextView timeCounter;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Counts wrong submissions in this instance; it is never reset, so each loss adds the running
     * value of cou to the stored count, not a fixed 1.
     */
    int cou = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    String PlaySolarSystemThirdLevel;
    private TextToSpeech tts;
    Handler handler;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why the no-title and
        // fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hide the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null under a theme without an action bar; the catch keeps
        // that NullPointerException from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_words__phrases_third_level);
        firebase_Analytics(1, PlaySolarSystemThirdLevel);
        // Hardware volume keys adjust the media stream while this screen is in front, which is the
        // default stream for TextToSpeech output.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar((this));

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {

        }

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // imageViews is a field with an initializer, so the four-slot array already exists when
        // onCreate fills it. The order here fixes which tile each random index picks.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;


        textView = findViewById(R.id.playendangeredSpeciestext);
        // Background music is stopped here and again in onResume, so returning to the screen also
        // keeps it silent.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // The font is loaded from assets on each call; every dialog below loads it again rather
        // than sharing this instance.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        firstimageView.setTypeface(typeface);
        secondimageView.setTypeface(typeface);
        thirdimageView.setTypeface(typeface);
        fourthimageView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Sets up the header labels and pause button before the question is drawn.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        tts = new TextToSpeech(this, this);
        // The lambda reads fullQuestion when it is clicked, not when it is built. It therefore
        // speaks the question that initRandomQuestion assigns on the next line.
        replay_button.setOnClickListener(v -> speakOut(fullQuestion));
        // Must run after the tiles, text view and TTS object are set up, because it fills the
        // tiles and schedules speech that uses them.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Prefix joined with the chosen key to form the spoken question, e.g. "Which one shows " +
     * "Red Car".
     */
    String question = "Which one shows ";//<blankKey>"
    String fullQuestion;

    /**
     * Fifteen distinct entries, indices 0 to 14. The answer and the distractors are drawn from
     * here, and the distractor loop needs at least four entries to end.
     */
    String[] QuestionKey = {"Red","Mom","Dad","Car","Eat","Toy","Book","Milk","Door","Open","Red Car","Red Toy","Open Book",
            "Open Door","Hello Baby"};


    int[] playendangeredImages =
            {R.drawable.mercury, R.drawable.venus, R.drawable.earth, R.drawable.mars, R.drawable.jupiter, R.drawable.saturn, R.drawable.uranus, R.drawable.neptune,
            };


    /**
     * The four answer tiles in on-screen order. Index 0 is the first tile and index 3 the fourth.
     */
    TextView[] imageViews = new TextView[4];

    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    private void initRandomQuestion() {

        Random random = new Random();
        // Any entry from 0 to 14 can be the target, and the same entry may be drawn again after a
        // replay.
        int questionIndex = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[questionIndex];
        fullQuestion = question + questionKey;


        // After 3000 ms the question is spoken and the replay button appears. Submit is shown at
        // that moment only if one of the four ticks is already visible, that is, if a tile was
        // tapped within the first three seconds.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);


        Random random1 = new Random();
        int imageIndex1, imageIndex2, imageIndex3, imageIndex4;
        // Draws four indices in 0..3 and retries until all six pairs differ, giving a random order
        // of the four tiles. Only 24 of the 256 possible draws pass, so it takes about 10.7 tries
        // on average.
        do {
            imageIndex1 = random1.nextInt(imageViews.length);
            imageIndex2 = random1.nextInt(imageViews.length);
            imageIndex3 = random1.nextInt(imageViews.length);
            imageIndex4 = random1.nextInt(imageViews.length);
        } while (imageIndex1 == imageIndex2 ||
                imageIndex1 == imageIndex3 ||
                imageIndex1 == imageIndex4 ||
                imageIndex2 == imageIndex3 ||
                imageIndex2 == imageIndex4 ||
                imageIndex4 == imageIndex3);
        // img1 always receives the correct answer. Because the index order is random, the correct
        // tile can be any of the four positions.
        TextView img1 = imageViews[imageIndex1];
        TextView img2 = imageViews[imageIndex2];
        TextView img3 = imageViews[imageIndex3];
        TextView img4 = imageViews[imageIndex4];

        img1.setText(QuestionKey[questionIndex]);
        // The tag marks the tile's role. The click handlers read it to decide which result dialog
        // submit will open.
        img1.setTag("correct");

        // Pick three distinct wrong answers, reusing the index variables
        do {
            // Rejection loop again: redraws until none of the three equals questionIndex and all
            // three differ. With 15 keys one pass succeeds with probability 14·13·12/15³, about
            // 0.65. The entries are distinct, so distinct indices give distinct texts.
            imageIndex1 = random.nextInt(QuestionKey.length);
            imageIndex2 = random.nextInt(QuestionKey.length);
            imageIndex3 = random.nextInt(QuestionKey.length);
        } while (questionIndex == imageIndex1 ||
                questionIndex == imageIndex2 ||
                questionIndex == imageIndex3 ||
                imageIndex1 == imageIndex2 ||
                imageIndex1 == imageIndex3 ||
                imageIndex2 == imageIndex3);


        img2.setText(QuestionKey[imageIndex1]);
        img2.setTag("incorrect");

        img3.setText(QuestionKey[imageIndex2]);
        img3.setTag("incorrect");

        img4.setText(QuestionKey[imageIndex3]);
        img4.setTag("incorrect");


        // Each tile's handler finds which of the four fixed tiles it is and shows the tick overlay
        // paired with it: first with gifImageView, second with gifImageView1, third with
        // gifImageView2, fourth with gifImageView3. It hides the other three, so at most one tick
        // is visible.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                // The tag was set from the same string literal, and Java interns literals, so this
                // reference comparison matches the tag set above.
                if (img1.getTag() == "correct") {
                    // Each tap replaces submit's listener, so only the most recently tapped tile
                    // counts. A winning submit runs the win flow and resets the stored count to 0.
                    submit.setOnClickListener(view -> {
                        showWinnerResult();
                        sharedPreferencesManegar.updateCount(0);
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }


        });


        // Same tick logic as the correct tile. Because this tile is tagged "incorrect", submit is
        // rebound to the loss flow instead.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(view -> {
                        showLooserResult();
                        // The stored count grows by the local counter. For example, a stored 5
                        // becomes 6 on the first loss in this instance.
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        sharedPreferencesManegar.getCount();
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }

        });
        // Identical to the second tile's handler: tick over this tile, then bind submit to the
        // loss flow.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(view -> {
                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        sharedPreferencesManegar.getCount();
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }

        });


        // Identical to the other wrong tiles' handlers: tick over this tile, then bind submit to
        // the loss flow.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(view -> {
                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        sharedPreferencesManegar.getCount();
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });


    }

    private void speakOut(String question_text) {
        // Each utterance is spoken at 0.6 times the normal rate.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops anything still being spoken. A result phrase such as "Good Job"
        // therefore cuts off the question, and an empty string silences it.
        tts.speak(question_text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Replay calls recreate, which destroys this instance, so the engine is released here before
     * the new instance builds its own.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {

            // stop ends any speech in progress; shutdown then frees the engine, after which tts
            // can no longer speak.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine started in onCreate has finished starting. The status tells whether
     * it is usable.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // US English is requested. If voice data is missing or the language is unsupported,
            // the failure is only logged and later speak calls still run.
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

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Only the header labels and the pause button are set up here; no countdown is started. The
     * score counter shows a fixed "10".
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);


        pause_button.setOnClickListener(v -> {

            initPauseClick();


        });

    }

    /**
     * Builds a non-cancelable pause menu, so only its four entries close it. Resume just dismisses
     * it; the delayed question task keeps its own schedule.
     */
    private void initPauseClick() {
        TextView textview_Resume, textview_Restart, textview_Menu, textview_Howtoplay;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayWords_PhrasesThirdLevel.this);
        View layoutInflater = LayoutInflater.from(PlayWords_PhrasesThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        textview_Resume = layoutInflater.findViewById(R.id.resume);
        textview_Restart = layoutInflater.findViewById(R.id.restart);
        textview_Menu = layoutInflater.findViewById(R.id.menu);
        textview_Howtoplay = layoutInflater.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = layoutInflater.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        textview_Resume.setText("Resume");
        textview_Restart.setText("Restart");
        textview_Menu.setText("Menu");
        textview_Howtoplay.setText("How to Play");
        textview_Resume.setTypeface(typeface);
        textview_Restart.setTypeface(typeface);
        textview_Menu.setTypeface(typeface);
        textview_Howtoplay.setTypeface(typeface);
        builder.setView(layoutInflater);

        final AlertDialog alert = builder.create();

        //Pause Alert Dialog  Resume Click
        textview_Resume.setOnClickListener(v1 -> {
            alert.dismiss();

        });
        //Pause Alert Dialog  Restart Click
        textview_Restart.setOnClickListener(v12 -> {
            // Restart finishes this screen and opens World_Phrases rather than recreating this
            // level.
            alert.dismiss();
            finish();
            Intent intent = new Intent(PlayWords_PhrasesThirdLevel.this, World_Phrases.class);
            startActivity(intent);
        });
        //Pause Alert Dialog  Menu Click
        textview_Menu.setOnClickListener(v13 -> {
            alert.dismiss();
            jumpToMenu();
        });
        //Pause Alert Dialog  HowToPlay Click
        textview_Howtoplay.setOnClickListener(v14 -> {
            alert.dismiss();
            showHowToPlay();
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog with how-to and why-to texts from string resources. Unlike the other dialogs it
     * keeps the default cancelable setting, so back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layoutInflater = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_title, how_to_play_content, why_to_play_title, why_to_play_content;
        how_to_play_title = layoutInflater.findViewById(R.id.how_to_play);
        how_to_play_content = layoutInflater.findViewById(R.id.how_to_play_content);
        why_to_play_title = layoutInflater.findViewById(R.id.why_to_play);
        why_to_play_content = layoutInflater.findViewById(R.id.why_to_play_content);
        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_readingSkill));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_title.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(layoutInflater);

        final TextView textview_ok = layoutInflater.findViewById(R.id.ok);
        textview_ok.setText("Ok");
        textview_ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        textview_ok.setOnClickListener(v -> alert.dismiss());
        alert.show();
    }

    /**
     * Runs when submit fires after the correct tile was tapped, before any dialog is shown. Both
     * totals are updated first, so the badge icons and the Next branch below see the new score.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore = scoreManager.getReadingSkillsScore();
        int gainedScore = 10;
        // Adds 10 to the stored reading-skills total, e.g. 40 becomes 50, which later opens the
        // badge dialog.
        gainedScore += currentScore;
        scoreManager.updateReadingSkillsScore(gainedScore);
        // The value this call returns is taken as the current words-and-phrases total, and 10 is
        // added to it just as for the main total.
        int currentScore1 = scoreManager.setReadingSkillsWords_Phrases();
        int gainedScore1 = 10;
        gainedScore1 += currentScore1;
        scoreManager.updateReadingSkillsWords_Phrases(gainedScore1);

        // Winner
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layoutInflater = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text, next_Text, menu_Text;
        LinearLayout replay_Parent, next_Parent, menu_Parent;
        replay_Text = layoutInflater.findViewById(R.id.replay_Text);
        next_Text = layoutInflater.findViewById(R.id.next_Text);
        menu_Text = layoutInflater.findViewById(R.id.menu_Text);
        replay_Parent = layoutInflater.findViewById(R.id.replay_Parent);
        next_Parent = layoutInflater.findViewById(R.id.next_Parent);
        menu_Parent = layoutInflater.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score, score_counter, badges;
        score = layoutInflater.findViewById(R.id.score);
        score_counter = layoutInflater.findViewById(R.id.score_counter);
        badges = layoutInflater.findViewById(R.id.badges);
        TextView goodjab = layoutInflater.findViewById(R.id.goodjob);
        goodjab.setText("Good Job");
        speakOut("Good Job");
        goodjab.setTypeface(typeface);
        // The badge fields are pointed at this dialog's views before showBrainSkillBadges runs,
        // because that method works on the fields, not on a view it is given.
        brainskillBadgesParent = layoutInflater.findViewById(R.id.BadgesParent);
        brainskillBadges1 = layoutInflater.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = layoutInflater.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = layoutInflater.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = layoutInflater.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = layoutInflater.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = layoutInflater.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = layoutInflater.findViewById(R.id.brainSkillBadges_7);
        // Uses the total just saved, so a new total of 50 already shows the first badge icon.
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());

        score.setText("Score");
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(layoutInflater);

        final AlertDialog alert = builder.create();

        //On Replay Click
        replay_Parent.setOnClickListener(v -> {
            alert.dismiss();
            recreate();
        });

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        //On Next Click
        next_Parent.setOnClickListener(v -> {
            // Re-reads the total saved earlier in this method, so it equals that stored value at
            // click time.
            int currentScore2 = scoreManager.getReadingSkillsScore();
            int rcount = sharedPreferencesManegar.getRewardCount();
            // The badge dialog opens only when the new total is exactly 50, 100, 150, 200, 250 or
            // 300. Each win adds 10, so a total that climbs in steps of 10 passes through each of
            // these. Any other total moves on, 170 and 190 as 160 and 180.
            if (currentScore2 == 50) {
                alert.dismiss();
                showBadges();
            } else if (currentScore2 == 100) {
                alert.dismiss();
                showBadges();
            } else if (currentScore2 == 150) {
                alert.dismiss();
                showBadges();
            } else if (currentScore2 == 200) {
                alert.dismiss();
                showBadges();
            } else if (currentScore2 == 250) {
                alert.dismiss();
                showBadges();
            } else if (currentScore2 == 300) {
                alert.dismiss();
                showBadges();
            } else {
                if (rcount <= 3) {
                    if (currentScore2 > 150) {
                        int rcount1 = (currentScore2 - 150);
                        if (rcount1 % 20 == 0) {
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


        //On Menu Click
        menu_Parent.setOnClickListener(v -> {
            // jumpToMenu finishes the activity and starts the dashboard before the dialog is
            // dismissed.
            jumpToMenu();
            alert.dismiss();
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shown from the winner dialog when the total is exactly 50, 100, 150, 200, 250 or 300. It
     * draws the badge row and speaks praise that matches the count.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layoutInflater = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text, menu_Text;
        LinearLayout next_Parent, menu_Parent;
        next_Text = layoutInflater.findViewById(R.id.next_Text);
        menu_Text = layoutInflater.findViewById(R.id.menu_Text);
        next_Parent = layoutInflater.findViewById(R.id.next_Parent);
        menu_Parent = layoutInflater.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = layoutInflater.findViewById(R.id.badge);
        TextView goodjab = layoutInflater.findViewById(R.id.goodjob);
        goodjab.setText("Good Job");
        speakOut("Good Job");
        goodjab.setTypeface(typeface);
        // This local layout shadows the field of the same name. showBrainSkillBadges hides the
        // field's layout only for totals below 50, and this dialog is reached only at 50 or more.
        RelativeLayout brainskillBadgesParent = layoutInflater.findViewById(R.id.BadgesParent);
        // Reassigning the shared badge fields here must happen before showBrainSkillBadges below,
        // or it would change the icons of the earlier winner dialog.
        brainskillBadges1 = layoutInflater.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = layoutInflater.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = layoutInflater.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = layoutInflater.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = layoutInflater.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = layoutInflater.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = layoutInflater.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getReadingSkillsScore());
        badges.setText("Badges");
        // Each exact total maps to one praise line and badge count, e.g. 150 speaks "Well done you
        // have earned 3 Badges."; any other total falls back to "Good Job".
        int sco = scoreManager.getReadingSkillsScore();
        if (sco == 50) {
            goodjab.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjab.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjab.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjab.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjab.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjab.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjab.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(layoutInflater);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();


        //On Next Click
        next_Parent.setOnClickListener(v -> {
            alert.dismiss();
            // Totals of 150 or less go to the reward video prompt. Higher totals go to the next
            // level, online or offline. networkInfo is read when this dialog is built, not at the
            // click.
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
        });

        //On Menu Click
        menu_Parent.setOnClickListener(v -> {
            jumpToMenu();
            alert.dismiss();
        });

        alert.setCancelable(false);
        alert.show();

    }

    private void showSuperBadges() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layoutInflater = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text, menu_Text;
        LinearLayout next_Parent, menu_Parent;
        next_Text = layoutInflater.findViewById(R.id.next_Text);
        menu_Text = layoutInflater.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = layoutInflater.findViewById(R.id.reaction_emoji);
        next_Parent = layoutInflater.findViewById(R.id.next_Parent);
        menu_Parent = layoutInflater.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadges = layoutInflater.findViewById(R.id.superbadge);
        TextView goodjab = layoutInflater.findViewById(R.id.goodjob);
        goodjab.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgereading);
        goodjab.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Reading Ninja.");
        superBadges.setText("Super Badge");
        superBadges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(layoutInflater);

        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore2 = scoreManager.getReadingSkillsScore();


        //On Next Click
        next_Parent.setOnClickListener(v -> {
            alert.dismiss();
            jumpToNextLevel();
        });

        //On Menu Click
        menu_Parent.setOnClickListener(v -> {
            jumpToMenu();
            alert.dismiss();
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Reached only from showBadges with a total of 150 or less, so in practice the total is 50,
     * 100 or 150. Each of those speaks its own prompt; any other total speaks nothing.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layoutInflater = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text;
        LinearLayout next_Parent;
        next_Text = layoutInflater.findViewById(R.id.next_Text);
        next_Parent = layoutInflater.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder.setView(layoutInflater);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore1 = scoreManager.getReadingSkillsScore();
        if (currentScore1 == 50) {
            // At 50 the prompt asks for 100 more points, matching a gap to 150 in steps of 10 per
            // win.
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (currentScore1 == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Reading Ninja Super Badge.");
        } else if (currentScore1 == 150) {
            speakOut("Watch 1 Reward Video to earn Reading Ninja Super Badge.");
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();


        //On Next Click
        next_Parent.setOnClickListener(v -> {
            alert.dismiss();
            // An empty utterance with QUEUE_FLUSH cuts off the prompt that is still playing before
            // the screen closes.
            speakOut("");
            // The network state is taken when the dialog opens. Moving on happens either way.
            if (networkInfo != null) {
                if (!networkInfo.isConnected()) {
                    jumpToNextLevel();
                } else {
                    jumpToNextLevel();
                }
            } else {
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * finish runs first so this screen leaves the back stack. CLEAR_TOP then removes any
     * activities above an existing dashboard in the task, and NEW_TASK lets the start proceed
     * outside the normal task rules.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Runs when submit fires after a wrong tile was tapped. Scores are left unchanged; only the
     * count in SharedPreferencesManegar was raised by the caller.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        // Looser
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layoutInflater = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text, menu_Text;
        LinearLayout replay_Parent, menu_Parent;
        replay_Text = layoutInflater.findViewById(R.id.replay_Text);
        menu_Text = layoutInflater.findViewById(R.id.menu_Text);
        replay_Parent = layoutInflater.findViewById(R.id.replay_Parent);
        menu_Parent = layoutInflater.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score, score_counter, badges;
        score = layoutInflater.findViewById(R.id.score);
        score_counter = layoutInflater.findViewById(R.id.score_counter);
        badges = layoutInflater.findViewById(R.id.badges);
        final TextView tryagin = layoutInflater.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Speaking here flushes the question if it is still playing. The dialog is non-cancelable,
        // so only Replay or Menu leaves it.
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(layoutInflater);

        final AlertDialog alert = builder.create();

        //On Replay Click
        replay_Parent.setOnClickListener(v -> {
            alert.dismiss();
            // Rebuilds the activity with a fresh random question; the stored count raised by this
            // loss stays.
            recreate();
        });

        //On Menu Click
        menu_Parent.setOnClickListener(v -> {
            alert.dismiss();
            jumpToMenu();
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * There is no separate next-level screen here: finishing returns to whatever activity lies
     * below this one in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int screen, String level) {

        Bundle params = new Bundle();


    }


    /**
     * Shows one icon per full 50 points, up to seven, e.g. 120 shows icons 1 and 2 and 350 or more
     * shows all seven. The branches cover every int value. Icons are only ever made visible, never
     * hidden again, and below 50 the whole row is hidden instead.
     */
    private void showBrainSkillBadges(int value) {
        if (value < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (value >= 50 && value < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (value >= 100 && value < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (value >= 150 && value < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (value >= 200 && value < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (value >= 250 && value < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (value >= 300 && value < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (value >= 350) {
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
