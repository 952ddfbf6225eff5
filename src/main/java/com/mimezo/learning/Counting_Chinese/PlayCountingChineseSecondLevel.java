/*
 * Runs the second level of a Chinese counting quiz: it picks one of ten entries at random, shows
 * its pinyin in a prompt, and places the matching image among three image views next to two other
 * distinct images. The prompt is spoken by two text-to-speech engines. An English engine reads the
 * fixed prefix and a Chinese engine reads the character. Tapping an image shows a tick over it and
 * rebinds the submit button, so the last tap decides whether submit opens the win dialog or the
 * loss dialog. A win awards score once through ScoreManager, then Next leads through badge,
 * super-badge or reward-video dialogs to the third level. A loss updates a count in
 * SharedPreferencesManegar and offers a replay, which rebuilds the activity with a new question.
 */
package com.mimezo.learning.Counting_Chinese;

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
 * Registers itself as the init listener of both speech engines, so onInit runs for each engine and
 * configures both every time.
 */
public class PlayCountingChineseSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView textView, submit;
    String PlayWonderOfTheWorldSecondLevel;
    GifImageView gifImageView, gifImageView1, gifImageView2;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Spoken as-is by the English engine; the on-screen question appends the pinyin name to it,
     * but the audio follows it with the Chinese character instead.
     */
    String question = "Which one shows ";
    /**
     * Counts losses in this activity instance and starts at 0 in each new instance, including the
     * one recreate() builds on Replay.
     */
    int cou = 0;
    /**
     * QuestionKey, endangeredSpecie and playendangeredImages are parallel arrays read with one
     * shared index, so all three must keep the same length and order. For example, index 2 gives
     * the pinyin "San", the character at index 2, and threeimg.
     */
    String[] QuestionKey = {"Yi","Er", "San", "Si", "Wu", "Liu", "Qi", "Ba", "Jiu", "Shi"};
    String[] endangeredSpecie = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    int[] playendangeredImages = { R.drawable.oneimg,
            R.drawable.twoimg, R.drawable.threeimg, R.drawable.fourimg, R.drawable.fiveimg, R.drawable.siximg
            , R.drawable.sevenimg, R.drawable.eightimg, R.drawable.nineimg, R.drawable.tenimg};
    ImageView firstimageView,replay_button;
    ImageView secondimageView;
    ImageView thirdimageView;
    private TextToSpeech tts;
    private TextToSpeech ttss;
    String questionKey,questionKeys;
    /**
     * Slot order matters: slot 0, 1 and 2 hold the first, second and third image views, and the
     * click handlers compare against those same fields to decide which tick GIF to show.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this call has to stay above
        // the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar, and the catch keeps
        // that case from stopping startup.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1,PlayWonderOfTheWorldSecondLevel);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // The three answer views go into the array in a fixed order so initRandomQuestion can
        // shuffle which of them holds the correct image.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Sets up the header with the pause button and score labels before the question is built.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Both engines are created with this activity as listener. Their languages are set only in
        // onInit, so speech requested before initialisation finishes may not use the intended
        // voice.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textToRead = textView.getText().toString();
                // The question text stays empty until the delayed task in initRandomQuestion sets
                // it, so replay does nothing during the first three seconds.
                if (!textToRead.equals("")) {
                    speakOut(question);
                    speakOuts(questionKeys);
                }
            }
        });
        // Runs last because it needs the image views, the question text view, the replay button
        // and both engines already assigned.
        initRandomQuestion();
    }
    /**
     * Chooses the question, assigns the correct image and two distractors to a random arrangement
     * of the three views, and installs one click handler per view. Each handler shows a tick over
     * the tapped view and sets what submit does. Calling it again overwrites the images, tags and
     * listeners of the same three views.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // One index drives the pinyin label, the spoken character and the correct image, because
        // the three arrays are parallel.
        int questionindex = random.nextInt(QuestionKey.length);
        questionKey = QuestionKey[questionindex];
        questionKeys = endangeredSpecie[questionindex];
        // For index 6 this builds "Which one shows Qi". The English engine speaks only the prefix,
        // and the Chinese engine then speaks the character at index 6.
        String fullQuestion = question + questionKey;
        // After a 3000 ms delay, the replay button appears, the question text is set and both
        // parts are spoken; until then the text is empty.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(question);
                speakOuts(questionKeys);
                // Submit is made visible here only if the tick over the first or second view is
                // already showing when the delay ends. Otherwise its visibility stays as the
                // layout set it.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // pick three distinct positions for the answer images
        Random randomImageIndexGenerator = new Random();
        int randomImageIndex1 = 0;
        int randomImageIndex2 = 0;
        int randomImageIndex3 = 0;
        // Draws three indices from 0..2 and repeats until all differ, so the result is a
        // permutation such as (2, 0, 1). img1 is then the third view, img2 the first and img3 the
        // second.
        do {
            randomImageIndex1 = randomImageIndexGenerator.nextInt(imageViews.length);
            randomImageIndex2 = randomImageIndexGenerator.nextInt(imageViews.length);
            randomImageIndex3 = randomImageIndexGenerator.nextInt(imageViews.length);
        } while (randomImageIndex1 == randomImageIndex2 || randomImageIndex1 == randomImageIndex3 || randomImageIndex2 == randomImageIndex3);
        // img1 always receives the correct image and the "correct" tag; img2 and img3 receive the
        // distractors.
        ImageView img1 = imageViews[randomImageIndex1];
        ImageView img2 = imageViews[randomImageIndex2];
        ImageView img3 = imageViews[randomImageIndex3];
        img1.setImageResource(playendangeredImages[questionindex]);
        img1.setTag("correct");
        int randomIndex1 = 0;
        int randomIndex2 = 0;
        // Draws two distractor indices from 0..9, rejecting any that equals the question index or
        // each other. With questionindex 4, a draw of (4, 7) is retried, and (7, 1) is accepted.
        do {
            randomIndex1 = random.nextInt(playendangeredImages.length);
            randomIndex2 = random.nextInt(playendangeredImages.length);
        } while (questionindex == randomIndex1 || questionindex == randomIndex2 || randomIndex1 == randomIndex2);
        img2.setImageResource(playendangeredImages[randomIndex1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomIndex2]);
        img3.setTag("incorrect");
        // Taps may repeat and in any order; each tap replaces the submit listener, so only the
        // most recent tap before submit counts.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tick goes over whichever of the three fixed views img1 turned out to be. The
                // other two ticks are hidden, so at most one tick shows at a time.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // The tag was set from the same string literal in this method, and Java interns
                // string literals, so this reference comparison matches it.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0 after the winner dialog has been
                            // built and shown.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // When the question text is hidden, the tap also hides submit.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirrors the img1 handler, but binds submit to the loss path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img2.equals(thirdimageView)){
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
                            // Adds the running loss count to the stored value. With a stored value
                            // of 4, the first loss in this instance sets cou to 1 and stores 5.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same behaviour as the img2 handler, applied to the other distractor view.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img3.equals(thirdimageView)){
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the screen returns to the foreground, so only speech
        // plays during the quiz.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }
    /**
     * Speaks through the English engine at 0.6 times normal rate. QUEUE_FLUSH drops anything this
     * engine is still saying or has queued, so a new call cuts off the previous utterance.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * Same as speakOut but on the Chinese engine. Flushing one engine does not affect the other,
     * so the prefix and the character are queued on separate engines.
     */
    private void speakOuts(String text) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // Each engine is stopped and shut down before super.onDestroy() so its speech service
        // connection is released with the activity.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (ttss != null) {
            ttss.stop();
            ttss.shutdown();
        }
        super.onDestroy();
    }
    /**
     * Called once per engine with that engine's own status. Each call still configures both
     * engines, and a failure status only logs.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Both languages are requested first and their results checked separately, so an
            // unsupported Chinese voice does not prevent the English one from being used.
            int result = tts.setLanguage(Locale.ENGLISH);
            int results = ttss.setLanguage(Locale.CHINESE);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.ENGLISH);
            }
            if (results == TextToSpeech.LANG_MISSING_DATA || results == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.CHINESE);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    ImageView pause_button;
    TextView pause, scoreCounter, score;
    /**
     * Fills the header labels with fixed text. The score counter always shows "10" here and is not
     * tied to ScoreManager.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds a non-cancelable pause menu, so the user must leave it through one of its four
     * buttons. Resume only closes it and leaves the question state unchanged.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = customView.findViewById(R.id.resume);
        TextView restart = customView.findViewById(R.id.restart);
        TextView menu = customView.findViewById(R.id.menu);
        TextView howToPlay = customView.findViewById(R.id.how_to_play);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = customView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(robotoBlack);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(robotoBlack);
        restart.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);
        howToPlay.setTypeface(robotoBlack);
        builder.setView(customView);
        AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart leaves this level and opens CountingChinese instead of recreating this activity.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayCountingChineseSecondLevel.this, CountingChinese.class);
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
        // The pause menu is closed before the help dialog opens, so dismissing the help returns
        // straight to the quiz, not to the pause menu.
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows the help dialog. Unlike the other dialogs here it is not made non-cancelable, so back
     * or an outside tap can also close it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlayText = customView.findViewById(R.id.how_to_play);
        TextView howToPlayContent = customView.findViewById(R.id.how_to_play_content);
        TextView whyToPlayText = customView.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = customView.findViewById(R.id.why_to_play_content);
        howToPlayText.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlayText.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlayText.setTypeface(robotoBlack);
        howToPlayContent.setTypeface(robotoBlack);
        whyToPlayText.setTypeface(robotoBlack);
        whyToPlayContent.setTypeface(robotoBlack);
        builder.setView(customView);
        TextView ok = customView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoBlack);
        AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    Handler handler;
    /**
     * Marks the win, awards score on the first clear only, and shows the winner dialog with
     * badges. Next then decides between the badge dialogs and the third level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayCountingChineseSecondLevel.this);
        // The clear flag makes the award happen once: the first win raises both scores by 10 and
        // sets the flag, and later wins, including after Replay, add nothing.
        if (!scoreManager.isCountingChineseSecondClear()) {
            scoreManager.updateInternationalLanguagesSkillsScore(scoreManager.getInternationalLanguagesSkillsScore() + 10);
            // Reads the current per-game value through
            // setInternationalLanguagesSkillsCountingChinese() and stores it plus 10. For example,
            // 30 becomes 40.
            scoreManager.updateInternationalLanguagesSkillsCountingChinese(scoreManager.setInternationalLanguagesSkillsCountingChinese() + 10);
            scoreManager.setCountingChineseSecondClear(true);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replayText = customView.findViewById(R.id.replay_Text);
        TextView nextText = customView.findViewById(R.id.next_Text);
        TextView menuText = customView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = customView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = customView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(robotoBlack);
        nextText.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);
        TextView scoreTextView = customView.findViewById(R.id.score);
        TextView scoreCountertextView = customView.findViewById(R.id.score_counter);
        TextView badgesTextView = customView.findViewById(R.id.badges);
        TextView goodjobTextView = customView.findViewById(R.id.goodjob);
        goodjobTextView.setText("Good Job");
        speakOut("Good Job");
        goodjobTextView.setTypeface(robotoBlack);
        // These fields are reassigned to the views of this dialog's layout before
        // showBrainSkillBadges runs, because that method works on whatever the fields currently
        // hold.
        brainskillBadgesParent = customView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customView.findViewById(R.id.brainSkillBadges_7);
        // Reads the score after the award above, so a score that just went from 40 to 50 already
        // shows the first badge.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());
        scoreTextView.setText("Score");
        // The counter shows a fixed "20" no matter what the stored score is.
        scoreCountertextView.setText("20");
        badgesTextView.setText("Badges");
        scoreTextView.setTypeface(robotoBlack);
        scoreCountertextView.setTypeface(robotoBlack);
        badgesTextView.setTypeface(robotoBlack);
        builder.setView(customView);
        AlertDialog alert = builder.create();
        // recreate() rebuilds this activity, which resets its fields and runs onCreate again,
        // producing a new question.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayCountingChineseSecondLevel.this.recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // The score is read at click time, so it already includes this win's award.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentScore = scoreManager.getInternationalLanguagesSkillsScore();
                int remainingLevelsToNextReward = sharedPreferencesManegar.getRewardCount();
                // Exact scores of 50, 100, 150, 200, 250 and 300 open the badge dialog, and
                // exactly 180 opens the super badge. Any other score goes to the branch below.
                if (currentScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 180) {
                    alert.dismiss();
                    showSuperBadges();
                } else if (currentScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every path in this branch ends in jumpToNextLevel, which starts the third
                    // level and finishes this activity.
                    if (remainingLevelsToNextReward <= 3 ) {
                        if (currentScore > 150 ) {
                            // With a score of 170, (170 - 150) % 20 is 0 and the first path runs.
                            // With 160 the remainder is 10 and the second path runs.
                            int remaining = (currentScore - 150) % 20;
                            if (remaining == 0) {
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
            }
        });
        // Menu leaves through jumpToMenu, which finishes this activity, and then dismisses the
        // dialog.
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
     * Shared by the winner and badge dialogs. Each dialog assigns the badge images from its own
     * layout before showing them.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    /**
     * Only reached from the winner dialog's Next at scores 50, 100, 150, 200, 250 or 300. It shows
     * the badge dialog with a spoken message for that score, and Next goes to the reward-video
     * dialog or the next level.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView nextText = customView.findViewById(R.id.next_Text);
        TextView menuText = customView.findViewById(R.id.menu_Text);
        LinearLayout nextButtonParent = customView.findViewById(R.id.next_Parent);
        LinearLayout menuButtonParent = customView.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeTextView = customView.findViewById(R.id.badge);
        TextView goodJobText = customView.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        speakOut("Good Job");
        goodJobText.setTypeface(robotoBlack);
        // This dialog's parent layout stays local and is never stored in brainskillBadgesParent.
        // That does not matter here, because the scores that reach this method never take the
        // below-50 branch that uses the field.
        RelativeLayout badgesParent = customView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        // At these scores the badge images assigned just above get their bands. For example, 150
        // shows badges 1 to 3.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());
        badgeTextView.setText("Badges");
        int sco = scoreManager.getInternationalLanguagesSkillsScore();
        // The second speakOut replaces the earlier "Good Job" on the English engine because of
        // QUEUE_FLUSH, so only the score-specific message is heard.
        if (sco == 50) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodJobText.setText("Good Job!");
            speakOut("Good Job");
        }
        badgeTextView.setTypeface(robotoBlack);
        nextText.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);
        builder.setView(customView);
        AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        nextButtonParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores up to 150 go through the reward-video dialog first. For example, 100
                // shows that dialog and 200 goes straight to the third level.
                if (sco <= 150){
                    showRewardVideos();
                }else{
                    jumpToNextLevel();
                }
            }
        });
        menuButtonParent.setOnClickListener(new View.OnClickListener() {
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
     * Shown only when the score is exactly 180 at the winner dialog's Next. It presents the super
     * badge, and Next continues to the third level.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView nextText = customView.findViewById(R.id.next_Text);
        TextView menuText = customView.findViewById(R.id.menu_Text);
        ImageView imageView = customView.findViewById(R.id.reaction_emoji);
        LinearLayout nextButtonParent = customView.findViewById(R.id.next_Parent);
        LinearLayout menuButtonParent = customView.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadgeTextView = customView.findViewById(R.id.superbadge);
        TextView goodJobText = customView.findViewById(R.id.goodjob);
        goodJobText.setTypeface(robotoBlack);
        imageView.setImageResource(R.drawable.superbadgeinternatinal);
        goodJobText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Multi Lingual Geek.");
        superbadgeTextView.setText("Super Badge");
        superbadgeTextView.setTypeface(robotoBlack);
        nextText.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);
        builder.setView(customView);
        AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int count = scoreManager.getInternationalLanguagesSkillsScore();
        nextButtonParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menuButtonParent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks a hint matching the score, then continues to the third level once the user presses
     * Ok. The dialog is non-cancelable, so Ok is its only exit.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView nextText = customView.findViewById(R.id.next_Text);
        LinearLayout nextButtonParent = customView.findViewById(R.id.next_Parent);
        nextText.setText("Ok");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(robotoBlack);
        builder.setView(customView);
        AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int count = scoreManager.getInternationalLanguagesSkillsScore();
        // Only 50, 100 and 150 have a hint; for any other score the dialog is silent.
        if (count == 50){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        }else if(count == 100){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        }else if (count == 150){
            speakOut("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        nextButtonParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off a hint still being spoken before
                // the next level opens.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Finishes this activity and opens the dashboard.
     */
    private void jumpToMenu() {
        PlayCountingChineseSecondLevel.this.finish();
        Intent intent = new Intent(PlayCountingChineseSecondLevel.this, GameDashboard.class);
        // CLEAR_TOP removes the activities above an existing dashboard in the task, so the back
        // stack returns to the dashboard instead of growing.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Shows the non-cancelable loss dialog with a spoken "Try Again!". Replay rebuilds the
     * activity with a new question, and Menu returns to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replayText = customView.findViewById(R.id.replay_Text);
        TextView menuText = customView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = customView.findViewById(R.id.replay_Parent);
        LinearLayout menuButtonParent = customView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(robotoBlack);
        TextView scoreTextView = customView.findViewById(R.id.score);
        TextView scoreCountertextView = customView.findViewById(R.id.score_counter);
        TextView badgesTextView = customView.findViewById(R.id.badges);
        TextView goodJobTextView = customView.findViewById(R.id.tryagin);
        goodJobTextView.setText("Try Again!");
        speakOut("Try Again!");
        goodJobTextView.setTypeface(robotoBlack);
        scoreTextView.setText("Score");
        // The counter shows a fixed "10", matching the header value set in initTimerPortion.
        scoreCountertextView.setText("10");
        badgesTextView.setText("Badges");
        scoreTextView.setTypeface(robotoBlack);
        scoreCountertextView.setTypeface(robotoBlack);
        badgesTextView.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);
        builder.setView(customView);
        AlertDialog alert = builder.create();
        // As in the winner dialog, recreate() builds a new instance, so cou and the question are
        // reset.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayCountingChineseSecondLevel.this.recreate();
            }
        });
        menuButtonParent.setOnClickListener(new View.OnClickListener() {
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
     * The third level is started before this activity finishes, so the new screen takes its place
     * in the back stack.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayCountingChineseSecondLevel.this, PlayCountingChineseThirdLevel.class);
        startActivity(intent);
        finish();
    }
    void firebase_Analytics(int type,String value){
        Bundle bundle = new Bundle();
    }
    /**
     * Maps a score to a number of visible badges in bands of 50: below 50 hides the whole badge
     * row, 50..99 shows one badge, and 350 or more shows all seven. For example, 180 falls in
     * 150..199 and shows badges 1 to 3. The method only ever turns badges visible, so any badge
     * not named in a band keeps the visibility its freshly inflated layout gives it.
     */
    private void showBrainSkillBadges(int score1) {
        // This branch uses brainskillBadgesParent, which only showWinnerResult assigns, so a score
        // below 50 must not reach this method before that dialog has run.
        if (score1 < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (score1 >= 50 && score1 < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score1 >= 100 && score1 < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (score1 >= 150 && score1 < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (score1 >= 200 && score1 < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (score1 >= 250 && score1 < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (score1 >= 300 && score1 < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score1 >= 350) {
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
