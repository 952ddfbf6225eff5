/*
 * Runs one quiz round in which the player picks, from four images, the one that matches a number
 * shown in pinyin and spoken as a Chinese character, then shows win or loss dialogs and updates
 * stored scores. onCreate binds the views, creates two TextToSpeech engines and calls
 * initRandomQuestion. That method draws the answer, places it in a random slot beside three
 * distinct wrong images, and wires each image so a tap shows a tick overlay and rebinds the submit
 * button. Submit opens the winner or loser dialog, and the winner path can chain through badge,
 * super badge or reward dialogs before jumpToNextLevel finishes the activity. Replay recreates the
 * activity, and Menu returns to GameDashboard.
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
 * The activity is the init listener for both engines, so onInit runs once for each TextToSpeech
 * created in onCreate.
 */
public class PlayCountingChineseThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener{

    /**
     * Spoken English prefix; the text shown on screen is this prefix followed by the pinyin word
     * of the drawn answer.
     */
    String question = "Which one shows ";
    /**
     * Pinyin word of the current answer, set by initRandomQuestion and shown in textView after the
     * delayed reveal.
     */
    String questionKey;
    /**
     * Chinese character of the current answer, spoken by the Chinese engine at the reveal and on
     * each replay tap.
     */
    String questionKeys;
    /**
     * Tick overlays, one per image slot in the same order: gifImageView over the first slot
     * through gifImageView3 over the fourth. The click handlers keep at most one of them visible.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;
    GifImageView gifImageView3;
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    ImageView fourthimageView;
    String PlayWonderOfTheWorldThirdLevel;
    /**
     * Losses submitted in this activity instance; it starts at 0 on every creation, including
     * after recreate.
     */
    int cou = 0;
    /**
     * QuestionKey, endangeredSpecie and playendangeredImages are parallel arrays: one index picks
     * the pinyin word, the character and the image for the same number, so all three must keep the
     * same length and order.
     */
    String[] QuestionKey = {"Yi", "Er", "San", "Si", "Wu", "Liu", "Qi", "Ba", "Jiu", "Shi"};
    String[] endangeredSpecie = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十",};
    int[] playendangeredImages = {R.drawable.oneimg, R.drawable.twoimg,  R.drawable.threeimg, R.drawable.fourimg, R.drawable.fiveimg, R.drawable.siximg, R.drawable.sevenimg, R.drawable.eightimg, R.drawable.nineimg, R.drawable.tenimg};


    /**
     * Fixed on-screen slots; initRandomQuestion draws a permutation of these four indexes so the
     * correct image lands in a random slot.
     */
    ImageView[]imageViews = new ImageView[4];
    int count=0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    TextView textView;
    TextView submit;
    /**
     * tts speaks English text and ttss speaks the Chinese character; with two engines each one
     * keeps the language onInit gives it, so the prompt and the answer can use different
     * languages.
     */
    private TextToSpeech tts,ttss;
    ImageView replay_button;
    // Score
    ImageView  pause_button;
    TextView pause,scoreCounter,score,timeCounter;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;


    // Brain Skill Badges
    LinearLayout brainskillBadgesParent;
    /**
     * Badge images inside whichever dialog was inflated last; showWinnerResult and showBadges
     * rebind them before calling showBrainSkillBadges, so that method always acts on the dialog
     * being built.
     */
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    /**
     * Holds the persisted count that a loss raises and a win resets to 0, and supplies the reward
     * count read by the winner dialog's Next button.
     */
    SharedPreferencesManegar sharedPreferencesManegar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why the window setup comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {

            // getSupportActionBar can return null when the theme has no action bar; the catch
            // keeps that case from ending onCreate.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The views looked up below exist only after this layout is set, so the findViewById calls
        // must come after it.
        setContentView(R.layout.activity_play_endangered_species_third_level);

        // Hardware volume keys then control the music stream, which is the stream TextToSpeech
        // plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1= findViewById(R.id.GifImageView1);
        gifImageView2= findViewById(R.id.GifImageView2);
        gifImageView3= findViewById(R.id.GifImageView3);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView= findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView= findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView= findViewById(R.id.four_playendangeredSpeciesimage);

        // The array order matches the overlay order used in the click handlers: index 0 is the
        // first slot and pairs with gifImageView.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        firebase_Analytics(1,  PlayWonderOfTheWorldThirdLevel);
        // Silences the app's background music so it does not cover the spoken question.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(customFont);
        submit = findViewById(R.id.submit);
        submit.setTypeface(customFont);
        // Binding the pause and score elements
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Both engines start asynchronously and report to onInit; speech is only requested later,
        // from the delayed reveal or from a replay tap.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);

        // When Click on replay
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // textView stays empty until the delayed reveal in initRandomQuestion sets the
                // question, so replay taps before that say nothing.
                if (!textView.getText().toString().equals("")){
                    speakOut(question);
                    speakOuts(questionKeys);
                }


            }
        });

        // Called last because it reads the views and uses the engines set up above.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        // Repeats the stop from onCreate each time the activity comes back to the foreground, so
        // the round stays free of background music after the player leaves and returns.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }


    /**
     * Draws the answer index, schedules the question reveal, places the correct image and three
     * different wrong images into the four slots in random order, and installs a click handler on
     * each slot.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // One index from 0 to 9 selects the pinyin word, the character and the correct image from
        // the parallel arrays; for example 4 gives Wu, endangeredSpecie[4] and fiveimg.
        int correctIndex = random.nextInt(QuestionKey.length);
        questionKey = QuestionKey[correctIndex];
        questionKeys = endangeredSpecie[correctIndex];

        // Built now and captured by the Runnable, so the text shown later matches the answer drawn
        // in this call.
        final String fullQuestion = question  + questionKey;


        // Posts the reveal 3000 ms later on the UI thread. Until it runs, the question text is
        // empty and the replay button has not yet been made visible by this code.
        textView.postDelayed(new Runnable() {

            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(question);
                speakOuts(questionKeys);

                // Submit is made visible here only if the player had already picked the first or
                // second slot before the reveal; otherwise its visibility stays as it was.
                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE ){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        // random positions of the four image views
        Random index = new Random();

        int r1,r2,r3,r4;

        // Rejection sampling: draw four slot indexes and retry until all differ, which gives a
        // permutation of 0 to 3. Only 24 of the 256 possible draws pass, so the loop runs about
        // 10.7 times on average.
        do {

            r1 = index.nextInt(imageViews.length);
            r2 = index.nextInt(imageViews.length);
            r3 = index.nextInt(imageViews.length);
            r4 = index.nextInt(imageViews.length);

// make sure every position is used only once
        } while(r1 == r2 || r1 == r3 || r1 == r4 || r2 == r3 || r2 == r4 || r4 == r3);
        // img1 always gets the correct image; because r1 is random, the correct answer can sit in
        // any of the four slots.
        ImageView img1 = imageViews[r1];
        ImageView img2 = imageViews[r2];
        ImageView img3 = imageViews[r3];
        ImageView img4 = imageViews[r4];


        // The tag marks the answer; the click handlers read it to decide which submit action to
        // install.
        img1.setImageResource(playendangeredImages[correctIndex]);
        img1.setTag("correct");
        // Image indexes for the incorrect answers
        int r5,r6,r7;
        // Same retry idea for the wrong answers: three image indexes from 0 to 9 that differ from
        // correctIndex and from each other. 9 times 8 times 7 is 504 of 1000 draws, so about two
        // rounds run on average.
        do {
            r5 = random.nextInt(playendangeredImages.length);
            r6 = random.nextInt(playendangeredImages.length);
            r7 = random.nextInt(playendangeredImages.length);

// make sure the wrong images differ from the answer and from each other
        } while(correctIndex == r5 || correctIndex == r6 || correctIndex == r7 || r5 == r6 || r5 == r7 || r6 == r7);

        img2.setImageResource(playendangeredImages[r5]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[r6]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[r7]);
        img4.setTag("incorrect");

        // A tap shows the tick over this slot, hides the other three, and binds submit to the win
        // path.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chain compares the view reference with the four slot fields to find which
                // overlay to show; for example, if r1 was 1, img1 is secondimageView and
                // gifImageView1 appears.
                if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE); // Show GIF
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if (img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE); // Show GIF
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                // The tag set above and this literal are the same interned string constant, so the
                // reference comparison matches. Each tap replaces submit's listener, so the image
                // tapped last decides between win and loss.
                if (img1.getTag()=="correct"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // Runs after the winner dialog has been shown and resets the stored
                            // count to 0 on a win.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                }

                // While textView is hidden, a tap still moves the tick but keeps submit hidden.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);

                }
            }
        });
        // Same overlay logic as img1, but img2 holds a wrong image, so submit is bound to the loss
        // path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE); // Show GIF
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if (img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE); // Show GIF
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                if (img2.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            // cou is added on top of the stored count, so with a stored count of 4
                            // the first loss in this instance stores 5.
                            cou=cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }

                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);

                }
            }
        });

        // Wrong image in the third drawn slot; the tap is handled exactly like img2.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE); // Show GIF
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if (img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE); // Show GIF
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                if (img3.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            cou=cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }


                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);

                }


            }
        });

        // Last wrong image; same overlay update and loss binding as img2 and img3.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img4.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE); // Show GIF
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }else if (img4.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE); // Show GIF
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }

                if (img4.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            cou=cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);

                }

            }
        });


    }

    /**
     * Speaks English text at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued,
     * so a new prompt or result message cuts off the one before it.
     */
    private void speakOut(String message) {

        tts.setSpeechRate(0.6f);
        tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Same as speakOut but on the Chinese engine; it is used only for the answer character.
     */
    private void speakOuts(String messages) {

        ttss.setSpeechRate(0.6f);
        ttss.speak(messages, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Each engine is stopped and shut down before super.onDestroy, so neither keeps speaking
        // or holds its engine connection after the screen closes.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }if (ttss != null) {
            ttss.stop();
            ttss.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onInit(int status) {

        // The same success branch runs for each engine's callback and sets English on tts and
        // Chinese on ttss. A missing or unsupported language is only logged, and that engine keeps
        // whatever language it had.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.ENGLISH);
            int results = ttss.setLanguage(Locale.CHINESE);


            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.ENGLISH);
            }

            if (results == TextToSpeech.LANG_MISSING_DATA
                    || results == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.CHINESE);
            }

        } else {

            // Failure is only logged, and nothing stops the round from continuing.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Binds the header views: the pause button, the label texts, and the score counter, which
     * always shows 10 here. Pause taps go to initPauseClick.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(customFont);
        scoreCounter.setTypeface(customFont);
        score.setTypeface(customFont);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds a pause dialog that cannot be cancelled. Each button dismisses it first: resume
     * returns to the round, restart replaces this activity with CountingChinese, menu goes to the
     * dashboard, and how to play opens the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = view1.findViewById(R.id.resume);
        final TextView restart = view1.findViewById(R.id.restart);
        final TextView menu = view1.findViewById(R.id.menu);
        final TextView how_to_play = view1.findViewById(R.id.how_to_play);
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view1.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(customFont);
        // Set text
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(customFont);
        restart.setTypeface(customFont);
        menu.setTypeface(customFont);
        how_to_play.setTypeface(customFont);
        alertDialog.setView(view1);
        final AlertDialog alert = alertDialog.create();
        //resume game
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        //restart game
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // finish removes this round from the back stack, and the new CountingChinese
                // screen then starts on top.
                finish();
                Intent intent = new Intent(PlayCountingChineseThirdLevel.this, CountingChinese.class);
                startActivity(intent);

            }
        });
        //jump to menu
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        //How to play
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Back presses and outside taps cannot close this dialog; only its four buttons can.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Fills the help dialog from string resources. Unlike the pause dialog it stays cancelable,
     * and Ok only dismisses it, leaving the round as it was.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = view1.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = view1.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = view1.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = view1.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        // Custom Font
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(customFont);
        how_to_play_content.setTypeface(customFont);
        why_to_play.setTypeface(customFont);
        why_to_play_content.setTypeface(customFont);
        alertDialog.setView(view1);
        final TextView ok = view1.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(customFont);
        final AlertDialog alert = alertDialog.create();
        //close Dialog box
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    /**
     * Marks the win, awards points at most once for this level, and shows the winner dialog with
     * badges for the current language-skills total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // The clear flag makes the award one-time: the first win adds 10 to the overall score and
        // 10 to the counting-Chinese score, then sets the flag, so later wins on this level add
        // nothing.
        if (!scoreManager.isCountingChineseThirdClear()) {
            // update the score only if not solved this puzzle
            scoreManager.updateInternationalLanguagesSkillsScore(scoreManager.getInternationalLanguagesSkillsScore() + 10);
            // The value returned by setInternationalLanguagesSkillsCountingChinese() serves as the
            // current counting score before the 10 is added.
            scoreManager.updateInternationalLanguagesSkillsCountingChinese( scoreManager.setInternationalLanguagesSkillsCountingChinese() + 10);
            scoreManager.setCountingChineseThirdClear(true);
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        final TextView replay = view1.findViewById(R.id.replay_Text);
        final TextView next = view1.findViewById(R.id.next_Text);
        final TextView menu = view1.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = view1.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = view1.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = view1.findViewById(R.id.menu_Parent);
        // Set text
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        // Custom Font
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        // Set Font
        replay.setTypeface(customFont);
        next.setTypeface(customFont);
        menu.setTypeface(customFont);
        // Score
        final TextView score = view1.findViewById(R.id.score);
        final TextView scoreCounter = view1.findViewById(R.id.score_counter);
        // Badges
        final TextView badges = view1.findViewById(R.id.badges);
        // Good Job
        final TextView goodjob = view1.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken before the dialog appears; a later message on the same engine cuts it off because
        // of QUEUE_FLUSH.
        speakOut("Good Job");
        goodjob.setTypeface(customFont);
        // Assigning elements of winner_design
        brainskillBadgesParent = view1.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view1.findViewById(R.id.brainSkillBadges_7);

        // Read after the award above, so a first win already counts; for example, a total of 160
        // shows badges 1 to 3.
        int sco = scoreManager.getInternationalLanguagesSkillsScore();
        showBrainSkillBadges(sco);
        // Score
        score.setText("Score");
        // Fixed display value, not taken from the stored score.
        scoreCounter.setText( "30");
        // Badges
        badges.setText("Badges");
        // Set Font
        score.setTypeface(customFont);
        scoreCounter.setTypeface(customFont);
        badges.setTypeface(customFont);
        alertDialog.setView(view1);
        final AlertDialog alert = alertDialog.create();
        //Replay game
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                alert.dismiss();
                // recreate builds a fresh instance, which draws a new question and starts cou
                // again at 0.
                recreate();
            }
        });
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                int score = scoreManager.getInternationalLanguagesSkillsScore();
                int rewardC = sharedPreferencesManegar.getRewardCount();
                // Exact totals choose the follow-up: 50, 100, 150, 200, 250 and 300 open the badge
                // dialog, 180 opens the super badge dialog, and every other total closes the round
                // through jumpToNextLevel.
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 180) {
                    alert.dismiss();
                    showSuperBadges();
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
                    // Every branch here dismisses the dialog and calls jumpToNextLevel, which
                    // finishes the activity. For example, with rewardC 2 and score 170, 170 minus
                    // 150 is 20 and 20 mod 20 is 0, so the first inner branch runs.
                    if (rewardC <= 3) {
                        if (score > 150) {
                            int c = 150;
                            if ((score -c) % 20 == 0) {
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
        //jump to Menu
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Menu leaves the round for the dashboard; the dialog is dismissed after the
                // navigation call.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows the badges earned at the current total and a spoken message chosen by the exact total.
     * Next goes to the reward hints when the total is 150 or below and otherwise finishes the
     * round.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.badges, null);
        final TextView next = view1.findViewById(R.id.next_Text);
        final TextView menu = view1.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = view1.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = view1.findViewById(R.id.menu_Parent);
        // Set text
        next.setText("Next");
        menu.setText("Menu");
        // Custom Font
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        // Badges
        final TextView Badges = view1.findViewById(R.id.badge);
        // Good Job
        final TextView goodjob = view1.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(customFont);

        // Badge images
        RelativeLayout BadgesParent = view1.findViewById(R.id.BadgesParent);
        // These fields are rebound to this dialog's images, so showBrainSkillBadges changes the
        // badge row shown here.
        brainskillBadges1 = view1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view1.findViewById(R.id.brainSkillBadges_7);
        ScoreManager brainSkillBadges = new ScoreManager(this);
        int sco = brainSkillBadges.getInternationalLanguagesSkillsScore();
        // Assign score to the function
        showBrainSkillBadges(sco);
        Badges.setText("Badges");
        int Score = brainSkillBadges.getInternationalLanguagesSkillsScore();
        // Only exact totals match; a total between steps, such as 170, falls to the default Good
        // Job message.
        switch (Score) {
            case 50:
                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 1 Badge.");
                break;
            case 100:
                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 2 Badges.");
                break;
            case 150:
                goodjob.setText("Well done!");
                speakOut("Well done you have earned 3 Badges.");
                break;
            case 200:
                goodjob.setText("Amazing!");
                speakOut("Amazing you have earned 4 Badges.");
                break;
            case 250:
                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 5 Badges.");
                break;
            case 300:
                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 6 Badges.");
                break;
            default:
                goodjob.setText("Good Job!");
                speakOut("Good Job");
                break;
        }

        // Set Font
        Badges.setTypeface(customFont);
        next.setTypeface(customFont);
        menu.setTypeface(customFont);
        alertDialog.setView(view1);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // sco was read when the dialog was built; for example, 100 leads to the reward
                // hint dialog and 200 finishes the round.
                if (sco <= 150) {
                    showRewardVideos(); // This Function use to show reward count
                } else {
                    if (activeNetwork != null) {
                        if (activeNetwork.isConnected()) {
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
        //jump to Menu
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Super badge popup, reached from the winner dialog when the total is exactly 180. Next
     * finishes the round and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        final TextView next = view1.findViewById(R.id.next_Text);
        final TextView menu = view1.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = view1.findViewById(R.id.reaction_emoji);
        final LinearLayout next_Parent = view1.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = view1.findViewById(R.id.menu_Parent);
        // Set text
        next.setText("Next");
        menu.setText("Menu");
        // Custom Font
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        // Badges
        final TextView SuperBadge = view1.findViewById(R.id.superbadge);
        // Good Job
        final TextView goodjob = view1.findViewById(R.id.goodjob);
        goodjob.setTypeface(customFont);
        // The popup image and the spoken line are fixed; no score is read to choose them.
        reaction_emoji.setImageResource(R.drawable.superbadgeinternatinal);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Multi Lingual Geek.");
        SuperBadge.setText("Super Badge");
        SuperBadge.setTypeface(customFont);
        next.setTypeface(customFont);
        menu.setTypeface(customFont);
        alertDialog.setView(view1);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager sharedPrefManager = new ScoreManager(this);
        final int sl = sharedPrefManager.getInternationalLanguagesSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        //jump to Menu
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * An Ok dialog that speaks how far the total is from the super badge. Only totals of 50, 100
     * and 150 get a message; any other total stays silent.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        final TextView next = view1.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = view1.findViewById(R.id.next_Parent);
        // Set text
        next.setText("Ok");
        // Custom Font
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        // Set Font
        next.setTypeface(customFont);
        alertDialog.setView(view1);
        final AlertDialog alert = alertDialog.create();
        ScoreManager sharedPrefManager = new ScoreManager(this);
        int sl = sharedPrefManager.getInternationalLanguagesSkillsScore();
        switch (sl) {
            case 50:
                // At 50 the message asks for 100 more points, which matches the 150 case below and
                // the threshold used in showBadges.
                speakOut("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
                break;
            case 100:
                speakOut("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
                break;
            case 150:
                speakOut("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
                break;
            default:
                // Other scores: nothing to say
                break;
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off a hint that may still be
                // playing before the round closes.
                speakOut("");
                // Each network branch calls jumpToNextLevel, so the round ends the same way
                // whatever the connection state.
                if (activeNetwork != null) {
                    if (activeNetwork.isConnected()) {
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
     * This round is finished first, then GameDashboard starts. CLEAR_TOP closes any activities
     * above an existing dashboard in the task so it comes to the top.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Shows the loss dialog, which cannot be cancelled, with a fixed score text of 20 and a spoken
     * Try Again. Replay recreates the activity for a new question and Menu returns to the
     * dashboard. No score changes here; the submit listener that calls this updates the stored
     * count.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        final TextView replay = view1.findViewById(R.id.replay_Text);
        final TextView menu = view1.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = view1.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = view1.findViewById(R.id.menu_Parent);
        // Set text
        replay.setText("Replay");
        menu.setText("Menu");
        // Custom Font
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        // Set Font
        replay.setTypeface(customFont);
        menu.setTypeface(customFont);
        // Score
        final TextView score = view1.findViewById(R.id.score);
        final TextView scoreCounter = view1.findViewById(R.id.score_counter);
        // Badges
        final TextView badges = view1.findViewById(R.id.badges);
        // Try Again
        final TextView tryagin = view1.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(customFont);
        score.setText("Score");
        // Fixed display value; the loss does not change any ScoreManager total.
        scoreCounter.setText( "20");
        badges.setText("Badges");
        // Set Font
        score.setTypeface(customFont);
        scoreCounter.setTypeface(customFont);
        badges.setTypeface(customFont);
        alertDialog.setView(view1);
        final AlertDialog alert = alertDialog.create();
        //Replay game
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // A fresh instance draws a new answer and slot order, and clears the tick overlays
                // and submit binding that the inflated layout starts with.
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes this activity, which shows whatever screen is beneath it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }
    void firebase_Analytics(int count, String name) {
        Bundle bundle = new Bundle();

    }
    // Score
    private void showBrainSkillBadges(int stars) {
        // Show Brain Skill Badges based on the score
        if (stars < 50) {
            // Make the parent layout invisible if stars are below 50
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (stars >= 50 && stars < 100) {
            // Make the first badge visible if stars are 50 to 99
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (stars >= 100 && stars < 150) {
            // Make the first to second badges visible if stars are 100 to 149
            brainskillBadges1.setVisibility(View.VISIBLE);
            // Bands are 50 wide and each one turns on one more badge; a total of 120 falls in this
            // band and shows two.
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (stars >= 150 && stars < 200) {
            // Make the first to third badges visible if stars are 150 to 199
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (stars >= 200 && stars < 250) {
            // Make the first to fourth badges visible if stars are 200 to 249
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (stars >= 250 && stars < 300) {
            // Make the first to fifth badges visible if stars are 250 to 299
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (stars >= 300 && stars < 350) {
            // Totals from 300 to 349 show six badges; for example, 320 shows badges 1 to 6.
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (stars >= 350) {
            // From 350 up all seven badges show, with no upper limit. The method only turns badges
            // on, so badges the layout starts hidden stay hidden outside their band.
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
