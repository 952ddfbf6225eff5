/*
 * A quiz screen asks which of two images shows a spoken Chinese numeral from one to ten, then
 * scores the answer and sends the player onward. onCreate binds the views and two text-to-speech
 * engines. initRandomQuestion then picks one index that is shared by the pinyin, character and
 * image arrays. It puts the matching image and one different image into random slots, and after a
 * delay it shows and speaks the prompt. Tapping an image marks it and rebinds the submit button to
 * either the win or the loss dialog, so the last image tapped decides the outcome. A win can add
 * to the stored scores and leads into badge, super badge, reward video or next-level dialogs.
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
 * Implements OnInitListener so that both speech engines report their readiness to the same onInit
 * callback.
 */
public class PlayCountingChinese extends AppCompatActivity implements TextToSpeech.OnInitListener {

    TextView textView, submit,score,timeCounter,scoreCounter,pause;
    ImageView replay_button,firstimageView,secondimageView,pause_button;
    Handler handler;
    Handler initCounterHandler;
    /**
     * questionKey holds the pinyin shown in the prompt text; questionKeys holds the matching
     * character, which is passed to the Chinese engine.
     */
    String questionKey,questionKeys;
    /**
     * English engine, used for the prompt prefix and for all spoken feedback in the dialogs.
     */
    private TextToSpeech tts;
    /**
     * Chinese engine, used only to pronounce the numeral character in questionKeys.
     */
    private TextToSpeech ttss;
    /**
     * Prompt prefix; initRandomQuestion appends the pinyin to it, so index 2 displays "Which one
     * shows San".
     */
    String question = "Which one shows ";
    /**
     * Parallel to endangeredSpecie and playendangeredImages: one index selects the pinyin, the
     * character and the picture of the same number.
     */
    String[] QuestionKey = {"Yi", "Er", "San", "Si", "Wu", "Liu", "Qi", "Ba", "Jiu", "Shi"};
    String[] endangeredSpecie = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Losses submitted in this activity instance; each loss submit adds the running value to the
     * stored count.
     */
    int cou = 0;
    /**
     * Image resources in the same order as QuestionKey, so index 0 is one and index 9 is ten.
     */
    int[] playendangeredImages = {R.drawable.oneimg, R.drawable.twoimg, R.drawable.threeimg, R.drawable.fourimg,R.drawable.fiveimg,R.drawable.siximg,R.drawable.sevenimg,R.drawable.eightimg,R.drawable.nineimg,R.drawable.tenimg};
    /**
     * Filled in onCreate with the two answer slots; initRandomQuestion picks the correct and wrong
     * slot by index into it.
     */
    ImageView[] imageViews = new ImageView[2];

    int count = 0;
    String PlayWonderOfTheWorldFirstLevel;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Set to true when the win or loss dialog is opened.
     */
    boolean alreadyWin = false,alreadyLoss = false;
    Runnable initCounterRunnable;

    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,brainskillBadges7;
    LinearLayout brainskillBadgesParent;
    GifImageView gifImageView, gifImageView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //remove title and go fullscreen
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before setContentView, so these calls come first in
        // onCreate.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //hide action bar
        try {
            // getSupportActionBar() returns null when the theme has no action bar; the catch then
            // just prints the resulting exception instead of crashing.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species);
        firebase_Analytics(1, PlayWonderOfTheWorldFirstLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Lets the hardware volume keys control the media stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //image initialize
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // The array must be filled before initRandomQuestion runs, because that method indexes
        // into it to place the answers.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;


        textView = findViewById(R.id.playendangeredSpeciestext);
        String fontPath = "fonts/Roboto-Black.ttf";
        // The same asset font is loaded again inside every dialog method below.
        Typeface type = Typeface.createFromAsset(getAssets(), fontPath);
        textView.setTypeface(type);
        submit = findViewById(R.id.submit);
        submit.setTypeface(type);

        // Binds the pause button and the score header before the question is set up.
        initTimerPortion();


        //Initialize replaybutton
        replay_button = findViewById(R.id.replay_button);
        // Each constructor reports to this activity's onInit. Because both engines share it,
        // onInit runs once per engine and sets the language of both each time.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);


        //************* Start Replay button ****************//
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replays only when the text view holds text; the question text is written by the
                // delayed runnable in initRandomQuestion.
                String text = textView.getText().toString();
                if (!text.equals("")) {
                    // The English prefix goes to one engine and the character to the other, since
                    // each engine is set to a single language.
                    speakOut(question);
                    speakOuts(questionKeys);
                }
            }
        });
        //************* End Replay button ****************//

        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the shared background music each time this screen comes to the foreground, so only
        // speech plays during the quiz.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Builds one round: chooses the number, places the correct and wrong images, and installs the
     * tap handlers that decide what submit does.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // A value from 0 to 9 that indexes all three parallel arrays; for example, 2 selects
        // "San", 三 and the three image.
        int questionIndex = random.nextInt(QuestionKey.length);

        questionKey = QuestionKey[questionIndex];
        questionKeys = endangeredSpecie[questionIndex];

        String fullQuestion = this.question + questionKey;
        // The text, replay button and speech appear only after 3000 ms, but the image click
        // listeners are installed right away, so images can be tapped during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(question);
                speakOuts(questionKeys);

                // Submit is made visible here only if a tick is already showing, that is, if an
                // image was tapped within the delay; otherwise its visibility is left unchanged.
                if ((gifImageView.getVisibility() == View.VISIBLE) || (gifImageView1.getVisibility() == View.VISIBLE)) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Randomly assign correct image to one of the image views
        Random r = new Random();
        int rand1, rand2;
        // With two slots the loop exits only on (0,1) or (1,0), and each draw has a one-in-two
        // chance. rand1 becomes the slot for the correct image and rand2 the other slot.
        do {
            rand1 = r.nextInt(imageViews.length);
            rand2 = r.nextInt(imageViews.length);
        } while (rand1 == rand2);


        final ImageView img1 = imageViews[rand1];
        final ImageView img2 = imageViews[rand2];

        // img1 gets the picture that matches questionIndex and is tagged as the right answer.
        img1.setImageResource(playendangeredImages[questionIndex]);
        img1.setTag("correct");


        int wrongIndex;
        // Redraws until the index differs from the question, so the wrong image is one of the
        // other nine numbers.
        do {
            wrongIndex = random.nextInt(playendangeredImages.length);
        } while (questionIndex == wrongIndex);


        img2.setImageResource(playendangeredImages[wrongIndex]);
        img2.setTag("incorrect");


        // Tapping the correct image moves the tick over its slot and arms submit for the win path.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tick is placed over whichever physical slot img1 occupies, and the other
                // tick is hidden, so at most one tick shows.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);



                } else if (img1.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);


                }

                // The tag was set from the same string literal above, so this check passes and
                // binds submit to the win dialog, replacing any loss listener set by an earlier
                // tap.
                if (img1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // Runs after the win dialog has been built and shown, and resets the
                            // stored loss count to zero.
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

        // Mirror of the img1 handler for the wrong image.
        img2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Same tick placement as above, keyed on which slot img2 occupies.
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);


                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // Binds submit to the loss path. Whichever image was tapped last owns the submit
                // listener, so tapping wrong then right still wins, and the reverse loses.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            // For example, a stored count of 2 becomes 3 on the first loss (cou
                            // 1). A second loss in the same instance gives 3 + 2 = 5, because cou
                            // keeps growing.
                            int count = sharedPreferencesManegar.getCount();
                            int UpdateList = count + cou;
                            sharedPreferencesManegar.updateCount(UpdateList);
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
     * Speaks on the English engine at 0.6 rate. QUEUE_FLUSH drops anything still queued on that
     * engine, but not on the Chinese engine.
     */
    private void speakOut(String text) {
        float speechRate = 0.6f;
        tts.setSpeechRate(speechRate);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Same as speakOut but on the Chinese engine, so it can play alongside the English prompt.
     */
    private void speakOuts(String s) {
        float speechRate = 0.6f;
        ttss.setSpeechRate(speechRate);
        ttss.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops and releases both engines; the null checks cover teardown before onCreate reached
     * their construction.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS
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
     * The status does not say which engine finished, so each call configures both: English on tts
     * and Chinese on ttss.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.ENGLISH);
            int resultss = ttss.setLanguage(Locale.CHINESE);


            // When the data is missing or the language is unsupported, only an error is logged and
            // that engine keeps its default language.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.ENGLISH);
            }
            if (resultss == TextToSpeech.LANG_MISSING_DATA || resultss == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.CHINESE);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    
    /**
     * Sets up the fixed header: a pause button, a score label and a constant "10" beside it.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), fontPath);

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);
        // The pause button opens the pause dialog; no game timer is stopped here.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause menu from a custom layout. It cannot be cancelled, so only its four buttons
     * close it.
     */
    private void initPauseClick() {

        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogview = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = dialogview.findViewById(R.id.resume);
        TextView restart = dialogview.findViewById(R.id.restart);
        TextView menu = dialogview.findViewById(R.id.menu);
        TextView HowToPlay = dialogview.findViewById(R.id.how_to_play);

        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), fontPath);

        TextView pause = dialogview.findViewById(R.id.pause);
        pause.setText("Pause");

        pause.setTypeface(type);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        HowToPlay.setText("How to Play");

        resume.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        HowToPlay.setTypeface(type);

        dialogbuilder.setView(dialogview);

        AlertDialog dialogalert = dialogbuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogalert.dismiss();
            }
        });
        // Restart finishes this screen and starts CountingChinese rather than recreating the
        // current question.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogalert.dismiss();
                finish();
                Intent intent = new Intent(PlayCountingChinese.this, CountingChinese.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogalert.dismiss();
                jumpToMenu();
            }
        });

        // Closes the pause menu before opening the help dialog, so dismissing help returns
        // straight to the game.
        HowToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogalert.dismiss();
                showHowToPlay();
            }
        });
        dialogalert.setCancelable(false);
        dialogalert.show();

    }


    /**
     * Shows the help text from string resources. Unlike the other dialogs it does not call
     * setCancelable(false), so the back key can close it too.
     */
    private void showHowToPlay() {

        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogview = inflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_play = dialogview.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogview.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogview.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogview.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));



        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), fontPath);


        how_to_play.setTypeface(type);
        how_to_play_content.setTypeface(type);
        why_to_play.setTypeface(type);
        why_to_play_content.setTypeface(type);

        dialogbuilder.setView(dialogview);
        TextView ok = dialogview.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(type);

        AlertDialog dialogalert = dialogbuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogalert.dismiss();
            }
        });

        dialogalert.show();
    }


    /**
     * Opens the win dialog, awards points once per level, shows badges earned so far, and routes
     * Next by the total score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        AlertDialog.Builder dialoguilder = new AlertDialog.Builder(this);
        final ScoreManager scoreManager = new ScoreManager(this);
        // Points are added only on the first clear. For example, a total of 40 becomes 50 and the
        // per-level counter rises by 10, then the flag stops replays from adding again.
        if (scoreManager.isCountingChineseFirstClear() == false){
            int totalBrainSkillsAnimalsScore = scoreManager.getInternationalLanguagesSkillsScore();
            totalBrainSkillsAnimalsScore += 10;
            scoreManager.updateInternationalLanguagesSkillsScore(totalBrainSkillsAnimalsScore);
            // The value returned by setInternationalLanguagesSkillsCountingChinese() is used as
            // the current per-level score, raised by 10 and stored back.
            int totalBrainSkillsAnimalGermanScore = scoreManager.setInternationalLanguagesSkillsCountingChinese();
            totalBrainSkillsAnimalGermanScore +=10;
            scoreManager.updateInternationalLanguagesSkillsCountingChinese(totalBrainSkillsAnimalGermanScore);
            scoreManager.setCountingChineseFirstClear(true);

        }

        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogview = inflater.inflate(R.layout.winner_layout, null);

        final TextView rePlay_Text = (TextView) dialogview.findViewById(R.id.replay_Text);
        final TextView next_Text = (TextView) dialogview.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) dialogview.findViewById(R.id.menu_Text);

        LinearLayout rePlay_Parent = (LinearLayout) dialogview.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogview.findViewById(R.id.menu_Parent);


        rePlay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), fontPath);

        rePlay_Text.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);

        TextView score = dialogview.findViewById(R.id.score);
        TextView score_counter = dialogview.findViewById(R.id.score_counter);
        TextView badges = dialogview.findViewById(R.id.badges);
        TextView goodjob = dialogview.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(type);

        //custom winner popup
        brainskillBadgesParent = (LinearLayout) dialogview.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_7);

        // Reads the total after any increment above, so a first clear that reaches 50 already
        // shows the first badge.
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        score.setText("Score");
        // Always displays 10, whether or not points were added this time.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(type);
        score_counter.setTypeface(type);
        badges.setTypeface(type);

        dialoguilder.setView(dialogview);

        final AlertDialog dialogalert = dialoguilder.create();
        rePlay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogalert.dismiss();
                // recreate() rebuilds the activity with a fresh random question; cou starts again
                // at zero in the new instance.
                recreate();
            }
        });
        ConnectivityManager c = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = c.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int totalBrainSkillsAnimalsScore = scoreManager.getInternationalLanguagesSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // Exact milestone totals open a badge dialog, 180 opens the super badge, and every
                // other total ends in jumpToNextLevel. For example, 170 with rewardCount 2 gives
                // (170 - 150) % 20 = 0, which also jumps to the next level.
                if(totalBrainSkillsAnimalsScore == 50){
                    dialogalert.dismiss();
                    showBadges();
                } else if(totalBrainSkillsAnimalsScore == 100){
                    dialogalert.dismiss();
                    showBadges();
                } else if(totalBrainSkillsAnimalsScore == 150){
                    dialogalert.dismiss();
                    showBadges();
                } else if(totalBrainSkillsAnimalsScore == 180){
                    dialogalert.dismiss();
                    showSuperBadges();
                } else if(totalBrainSkillsAnimalsScore == 200){
                    dialogalert.dismiss();
                    showBadges();
                } else if(totalBrainSkillsAnimalsScore == 250){
                    dialogalert.dismiss();
                    showBadges();
                }else if(totalBrainSkillsAnimalsScore == 300){
                    dialogalert.dismiss();
                    showBadges();
                } else  if (rewardCount <= 3) {
                    if (totalBrainSkillsAnimalsScore > 150) {
                        int remainder = (totalBrainSkillsAnimalsScore - 150) % 20;
                        if (remainder == 0) {
                            dialogalert.dismiss();
                            jumpToNextLevel();
                        } else {
                            dialogalert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    } else  {
                        dialogalert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                } else {
                    dialogalert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves for the menu and then dismisses this dialog; jumpToMenu has already
                // called finish on the activity.
                jumpToMenu();
                dialogalert.dismiss();
            }
        });
        dialogalert.setCancelable(false);
        dialogalert.show();
    }

    /**
     * Milestone dialog reached from the win dialog at totals 50, 100, 150, 200, 250 or 300. It
     * shows the badges and speaks a matching message.
     */
    private void showBadges() {
        AlertDialog.Builder dialoguilder = new AlertDialog.Builder(this);

        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogview = inflater.inflate(R.layout.badges, null);

        final TextView next_Text = (TextView) dialogview.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) dialogview.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogview.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), fontPath);
        TextView badge = dialogview.findViewById(R.id.badge);
        TextView goodjob = dialogview.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(type);

        //badges popup
        RelativeLayout BadgesParent = (RelativeLayout) dialogview.findViewById(R.id.BadgesParent);
        // Rebinds the shared badge fields to this dialog's views before showBrainSkillBadges sets
        // their visibility.
        brainskillBadges1 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogview.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        badge.setText("Badges");
        int sco = scoreManager.getInternationalLanguagesSkillsScore();
        // The badge count spoken equals the total divided by 50, for example 200 gives "4 Badges".
        if(sco == 50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if(sco == 100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if(sco == 150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if(sco == 200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if(sco == 250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if(sco == 300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);

        dialoguilder.setView(dialogview);

        final AlertDialog dialogalert = dialoguilder.create();

        ConnectivityManager c = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = c.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogalert.dismiss();
                // At or below 150 the player is shown the reward video prompt first; above it, for
                // example at 200, Next goes straight to the next level.
                if(sco <= 150){
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                dialogalert.dismiss();
            }
        });
        dialogalert.setCancelable(false);
        dialogalert.show();
    }

    /**
     * Reached only from the win dialog when the total is exactly 180. It shows the super badge
     * artwork and a spoken message.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialoguilder = new AlertDialog.Builder(this);

        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogview = inflater.inflate(R.layout.custompopup, null);

        final TextView next_Text = (TextView) dialogview.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) dialogview.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = (ImageView) dialogview.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogview.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), fontPath);

        TextView superbadge = dialogview.findViewById(R.id.superbadge);
        TextView goodjob = dialogview.findViewById(R.id.goodjob);
        goodjob.setTypeface(type);

        reaction_emoji.setImageResource(R.drawable.superbadgeinternatinal);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Multi Lingual Geek.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);

        dialoguilder.setView(dialogview);

        final AlertDialog dialogalert = dialoguilder.create();

        ConnectivityManager c = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = c.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getInternationalLanguagesSkillsScore();

        // Next from the super badge always leads to the next level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogalert.dismiss();
                jumpToNextLevel();
            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                dialogalert.dismiss();
            }
        });
        dialogalert.setCancelable(false);
        dialogalert.show();
    }

    /**
     * Prompt shown from the badge dialog at totals of 150 or below. Its spoken hint depends on the
     * exact total.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialoguilder = new AlertDialog.Builder(this);

        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogview = inflater.inflate(R.layout.rewardsvideosok, null);

        final TextView next_Text = (TextView) dialogview.findViewById(R.id.next_Text);

        LinearLayout next_Parent = (LinearLayout) dialogview.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), fontPath);
        next_Text.setTypeface(type);

        dialoguilder.setView(dialogview);

        final AlertDialog dialogalert = dialoguilder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getInternationalLanguagesSkillsScore();
        // Only totals 50, 100 and 150 have a hint; any other total shows the dialog silently.
        if(sco == 50){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if(sco == 100){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        }
        else if(sco == 150){
            speakOut("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }
        ConnectivityManager c = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = c.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogalert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off a hint that is still playing
                // before the screen changes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        dialogalert.setCancelable(false);
        dialogalert.show();
    }

    /**
     * Finishes this screen and opens GameDashboard. CLEAR_TOP removes activities stacked above an
     * existing dashboard, and NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the loss dialog with a score of 0. Replay recreates the activity and Menu leaves to
     * the dashboard.
     */
    private void showLooserResult() {

        alreadyLoss = true;

        AlertDialog.Builder dialoguilder = new AlertDialog.Builder(this);

        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogview = inflater.inflate(R.layout.looser_layout,null);

        final TextView rePlay_Text = (TextView)dialogview.findViewById(R.id.replay_Text);
        final TextView menu_Text = (TextView)dialogview.findViewById(R.id.menu_Text);

        LinearLayout rePlay_Parent = (LinearLayout)dialogview.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout)dialogview.findViewById(R.id.menu_Parent);

        rePlay_Text.setText("Replay");
        menu_Text.setText("Menu");

        String fontPath = "fonts/Roboto-Black.ttf";
        Typeface type = Typeface.createFromAsset(getAssets(), fontPath);

        rePlay_Text.setTypeface(type);
        menu_Text.setTypeface(type);

        TextView score = dialogview.findViewById(R.id.score);
        TextView score_counter = dialogview.findViewById(R.id.score_counter);
        TextView badges = dialogview.findViewById(R.id.badges);
        TextView tryagin = dialogview.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(type);

        score.setText("Score");
        // The loss dialog always shows 0 and awards nothing; the loss counter is updated by the
        // submit handler after this returns.
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(type);
        score_counter.setTypeface(type);
        badges.setTypeface(type);

        dialoguilder.setView(dialogview);
        final AlertDialog dialogalert = dialoguilder.create();
        rePlay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogalert.dismiss();
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogalert.dismiss();
                jumpToMenu();
            }
        });
        dialogalert.setCancelable(false);
        dialogalert.show();

    }

    /**
     * Starts the second level, then finishes this screen so Back does not return to the answered
     * question.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this,PlayCountingChineseSecondLevel.class));
        finish();
    }


    void firebase_Analytics(int i, String PlayWonderOfTheWorld) {
        Bundle params = new Bundle();
    }
    /**
     * Turns on one badge for each full 50 points, for example 120 shows two and 350 or more shows
     * all seven. It only makes badges visible and never hides single ones; below 50 the whole
     * badge row is made invisible.
     */
    private void showBrainSkillBadges(int totalBrainSkillsAnimalsScore) {



        if (totalBrainSkillsAnimalsScore < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if(totalBrainSkillsAnimalsScore >= 50 && totalBrainSkillsAnimalsScore < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if(totalBrainSkillsAnimalsScore >= 100 && totalBrainSkillsAnimalsScore < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if(totalBrainSkillsAnimalsScore >= 150 && totalBrainSkillsAnimalsScore < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if(totalBrainSkillsAnimalsScore >= 200 && totalBrainSkillsAnimalsScore < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if(totalBrainSkillsAnimalsScore >= 250 && totalBrainSkillsAnimalsScore < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }  else if(totalBrainSkillsAnimalsScore >= 300 && totalBrainSkillsAnimalsScore < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if(totalBrainSkillsAnimalsScore >= 350){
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
