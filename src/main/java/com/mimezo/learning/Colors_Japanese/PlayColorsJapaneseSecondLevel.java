/*
 * Runs one round of a picture quiz. A random color key is chosen, and its matching drawable goes
 * into one of three image slots at random, while two other distinct drawables fill the rest. After
 * a three-second delay the question is shown and read aloud: an English engine speaks the prompt
 * and a Japanese engine speaks the key. Tapping a slot marks it with a tick animation and points
 * the submit button at either the winner or the loser dialog, so the last tap before submit
 * decides the outcome. A win adds points through ScoreManager once per level and then leads,
 * depending on the total, to badge, super-badge, reward-video or next-level screens; a loss offers
 * replay or menu.
 */
package com.mimezo.learning.Colors_Japanese;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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
 * Acts as its own TextToSpeech init listener for both engines, so onInit receives a callback from
 * each of them.
 */
public class PlayColorsJapaneseSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String PlayWonderOfTheWorldSecondLevel;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * tts speaks the English parts (prompt and feedback) and ttss speaks only the color key; they
     * are separate engines so each can keep its own language.
     */
    private TextToSpeech tts,ttss;
    TextView textView,submit,pause,score,scoreCounter,text_replay;
    TextView timeCounter;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    String question  = "Which one shows ";  // the color key is appended to this string
    /**
     * The key picked for the current round; both the replay button and the delayed prompt read it,
     * so it must be set before either runs.
     */
    String questionKey;
    /**
     * Losses submitted in this activity instance; each loss adds this running value, not 1, to the
     * stored count, e.g. a stored 5 becomes 6 on the first loss and 8 on the second.
     */
    int cou=0;
    /**
     * Keys and the drawables below are matched by index, so both arrays must keep the same length
     * (15) and order; initRandomQuestion uses one random index into both.
     */
    String[] QuestionKey = {"Aka", "Gure", "Kasshoku", "Ki", "Kuri-iro", "Kuro", "Mobu", "Midori",
            "Murasakino", "Nokon", "Orenji", "Pinku", "Raitoburu", "Shian", "Shiro"};

    int[] playendangeredImages={
            R.drawable.aka,R.drawable.gur,R.drawable.kasshoku,R.drawable.ki,
            R.drawable.kuri_iro,R.drawable.kuro,R.drawable.m_bu,R.drawable.midori,
            R.drawable.murasakino,R.drawable.n_kon,R.drawable.orenji,R.drawable.pinku,
            R.drawable.raitobur, R.drawable.shian,R.drawable.shiro,

    };

    ImageView firstimageView,secondimageView,thirdimageView,replay_button,pause_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;

    /**
     * Holds the three slots in screen order so that a random permutation of 0..2 decides which
     * slot gets the correct image.
     */
    ImageView[] imageViews =  new ImageView[3];
    /**
     * gifImageView, gifImageView1 and gifImageView2 are the tick markers over the first, second
     * and third slots respectively.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    int count = 0;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler handler;
    LinearLayout brainskillBadgesParent;
    boolean isConnected;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @SuppressLint({"ClickableViewAccessibility", "ObsoleteSdkInt"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, which is called further
        // down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // Hiding the support action bar can throw when no bar exists; the exception is only
            // logged so the screen still loads.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        firebase_Analytics(1,PlayWonderOfTheWorldSecondLevel);
        // Created before any submit handler can run, since both the win and loss paths update the
        // count it stores.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        // Routes the hardware volume keys to the music stream while this screen is shown, which is
        // the stream the speech is heard on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView=findViewById(R.id.GifImageView);
        gifImageView1=findViewById(R.id.GifImageView1);
        gifImageView2=findViewById(R.id.GifImageView2);
        firstimageView=findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView=findViewById(R.id.third_playendangeredSpeciesimage);
        imageViews[0]=firstimageView;
        imageViews[1]=secondimageView;
        imageViews[2]=thirdimageView;
        textView=findViewById(R.id.playendangeredSpeciestext);
        Typeface tf= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);
        submit = findViewById(R.id.submit);
        submit.setTypeface(tf);
        // Binds the header views and the pause button before the quiz is set up, so the pause
        // dialog works during the opening delay.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);

        // Both engines initialize asynchronously and report through onInit; speech requested
        // before that completes may not be heard.
        tts = new TextToSpeech(this,this);
        ttss = new TextToSpeech(this,this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the replay while the question text is empty; the delayed runnable in
                // initRandomQuestion is what fills it.
                if (!textView.getText().toString().equals("")){
                    // Prompt and key go to different engines so each is spoken in its own
                    // language; QUEUE_FLUSH on one engine cancels only that engine's earlier
                    // speech.
                    speakOut(question);
                    speakOuts(questionKey);
                }
            }
        });
        initRandomQuestion();

    }

    private void initRandomQuestion() {

        Random random = new Random();

        // One index chooses both the spoken key and the correct drawable; e.g. rand 2 picks
        // QuestionKey[2] and playendangeredImages[2].
        int rand = random.nextInt(QuestionKey.length);

        final String CountryName = QuestionKey[rand];

        questionKey = CountryName;

        final String correctNameQuestion = question + CountryName;

        // Shows and speaks the question after 3000 ms, while the slot images and click handlers
        // below are set up at once, so a player can tap a slot before the prompt appears.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(correctNameQuestion);
                speakOut(question);
                speakOuts(questionKey);
                // If the tick marker over the first or second slot is already visible from an
                // early tap, submit is shown together with the question.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);

                }
            }
        },3000);

        Random myrand = new Random();
        int firstIndex, secondIndex, thirdIndex;


        // randomly generate 3 different indexes for images
        do {
            // Redraws all three values from 0..2 until they differ, which yields one of the six
            // permutations; 6 of the 27 possible triples pass, so the loop takes about 4.5 tries
            // on average.
            firstIndex = myrand.nextInt(imageViews.length);
            secondIndex = myrand.nextInt(imageViews.length);
            thirdIndex = myrand.nextInt(imageViews.length);
        } while (firstIndex == secondIndex || firstIndex == thirdIndex || secondIndex == thirdIndex);

        //randomly get 3 images
        ImageView img1 = imageViews[firstIndex];
        ImageView img2 = imageViews[secondIndex];
        ImageView img3 = imageViews[thirdIndex];

        // first image will trun out to be correct
        img1.setImageResource(playendangeredImages[rand]);
        // The tag marks the correct slot; the click handlers compare against these same string
        // literals.
        img1.setTag("correct");


        int indexA, indexB;
        do {
            // Picks two distractors that differ from the answer and from each other; e.g. with
            // rand 4, a draw where indexA is 4 or indexA equals indexB is discarded and drawn
            // again. This needs at least three drawables, or the loop never ends.
            indexA = random.nextInt(playendangeredImages.length);
            indexB = random.nextInt(playendangeredImages.length);
        } while (rand == indexA || rand == indexB || indexA == indexB);

        // With the distractors in the other two slots, all three slots show different colors.
        img2.setImageResource(playendangeredImages[indexA]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[indexB]);
        img3.setTag("incorrect");



        // Tapping a slot moves the single visible tick to the marker over that slot and hides the
        // other two, whichever screen position this slot landed on.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img1.equals(firstimageView)){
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
                // img1 always carries the correct tag, so this points submit at the win path; a
                // later tap on another slot replaces the listener, so only the last choice before
                // submit counts.
                if (img1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showWinnerResult();
                            // Resets the stored loss count to zero after a win.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Hides submit whenever the question text is hidden; the check runs on every tap.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        //second image incorrect
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Places the marker the same way as for the correct slot, so a wrong choice looks
                // the same as a right one until submit is pressed.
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
                // Show Result as you looser
                if (img2.getTag() == "incorrect") {

                    // Points submit at the loss path, replacing any win listener set by an earlier
                    // tap on the correct slot.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            // Adds the running loss counter, not 1, to the stored count; see the
                            // cou field for a worked example.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        //third image incorrect
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                // Show Result as you looser
                if (img3.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
        // Asks the shared music helper to stop background music each time this screen resumes, so
        // the music does not play over the speech.
        BackgroundMusicHelper mHelper = new  BackgroundMusicHelper(this);
        mHelper.stopBackgroundMusic();
    }


    @Override
    public void onInit(int status) {
        // Runs once per engine, since both were created with this listener; each run sets the
        // language on both engines, and the status checked belongs to whichever engine called
        // back.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);
            int results = ttss.setLanguage(Locale.JAPANESE);
            // setLanguage returns a code instead of throwing; missing or unsupported language data
            // is only logged, and the engine then speaks in whatever language it already had.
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
                ttss.setLanguage(Locale.JAPANESE);
            }


        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    private void speakOut(String question) {

        // 0.6 is slower than the normal rate of 1.0, so the words are easier to follow.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops anything this engine is still saying, so a new prompt interrupts the
        // previous one instead of waiting for it.
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOuts(String question) {

        ttss.setSpeechRate(0.6f);
        // Uses the same rate as the English engine so the prompt and the key are paced alike.
        ttss.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Both engines are stopped and shut down to release their connection to the speech
        // service; each one is guarded by its own null check.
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


    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);


        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header counter always starts with the fixed text 10; it is not read from
        // ScoreManager.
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

    private void initPauseClick() {
        // Builds the pause menu anew on each tap of pause; the quiz state itself is untouched
        // while the menu is open.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(tf);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart finishes this screen and opens the ColorsJapanese activity rather than
        // recreating this one.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayColorsJapaneseSecondLevel.this, ColorsJapanese.class);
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

        // The dialog is not cancelable, so back and outside taps cannot close it and one of the
        // four options must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Explains the game in a dialog filled from string resources; it keeps the default cancel
     * behavior, so back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);

        alertDialog.setView(view);

        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);

        final AlertDialog alert = alertDialog.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // The level-cleared flag makes the award happen only on the first win; later wins still
        // show the dialog but leave the scores unchanged. Example: an overall score of 40 on a
        // first clear becomes 50, which later makes Next open the badge screen.
        if (!scoreManager.isColorsJapaneseSecondClear()) {
            int prevScore = scoreManager.getInternationalLanguagesSkillsScore();
            int newScore = prevScore + 10; // Set 10 points
            scoreManager.updateInternationalLanguagesSkillsScore(newScore);

            // The returned value is used as the current colors sub-score and raised by 10, in step
            // with the overall score.
            int prevScores = scoreManager.setInternationalLanguagesSkillsColorsJapanese();
            int newScores = prevScores + 10;// Set 10 points
            scoreManager.updateInternationalLanguagesSkillsColorsJapanese(newScores);

            // Set after both updates so the award is not repeated on the next win.
            scoreManager.setColorsJapaneseSecondClear(true);

        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replay = view.findViewById(R.id.replay_Text);
        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(tf);
        next.setTypeface(tf);
        menu.setTypeface(tf);

        TextView score_text = view.findViewById(R.id.score);
        TextView score = view.findViewById(R.id.score_counter);
        TextView badges_text = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken through the English engine, which flushes any prompt that is still playing.
        speakOut("Good Job");
        goodjob.setTypeface(tf);
        /*for brain skill badges*/
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);


        // Read after the update above, so the badge row already includes the points from this win.
        int currentScore = scoreManager.getInternationalLanguagesSkillsScore();

        // Must run after the badge views are bound from this dialog's layout, because
        // showBrainSkillBadges works on the shared fields.
        showBrainSkillBadges(currentScore);

        score_text.setText("Score");
        // The dialog shows the fixed text 20, whatever points were actually added.
        score.setText("20");
        badges_text.setText("Badges");

        score_text.setTypeface(tf);
        score.setTypeface(tf);
        badges_text.setTypeface(tf);

        alertDialog.setView(view);
       final  AlertDialog alert = alertDialog.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, which picks a new random question and starts a
                // new instance with cou at zero.
                PlayColorsJapaneseSecondLevel.this.recreate();
            }
        });


        ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ourCurrentScore = scoreManager.getInternationalLanguagesSkillsScore();
                int ourCurrentReward = sharedPreferencesManegar.getRewardCount();
                // Exact totals of 50, 100, 150, 200, 250 and 300 open the badge screen and 180
                // opens the super-badge screen; every other total goes to the next level.
                if (ourCurrentScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (ourCurrentScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (ourCurrentScore == 150) {
                    alert.dismiss();
                    showBadges();
                }else if (ourCurrentScore == 180){
                    alert.dismiss();
                    showSuperBadges();
                }
                else if (ourCurrentScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (ourCurrentScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (ourCurrentScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every branch below ends by starting the third level through jumpToNextLevel.
                    // Example: a total of 170 with a reward count of 2 gives (170-150)%20 = 0 and
                    // takes the first branch; 160 gives 10 and takes the second; a total of 120
                    // goes to the outer else.
                    if (ourCurrentReward <= 3){
                        if( ourCurrentScore > 150) {
                            int i = (ourCurrentScore - 150) % 20;
                            if (i == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                            } else {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        }else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }


                }

            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Opens the menu before dismissing the dialog; jumpToMenu also finishes this
                    // activity.
                    jumpToMenu();
                    alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows the badge earned at a milestone; the text and speech are chosen by the exact total,
     * and totals not listed fall back to the generic message.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges_text = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(tf);

        /*for brain skill badges*/
        RelativeLayout badgesParent = view.findViewById(R.id.BadgesParent);
        // Rebinds the shared badge fields to this layout's images before showBrainSkillBadges runs
        // on them.
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        badges_text.setText("Badges");

        final int currentScore = scoreManager.getInternationalLanguagesSkillsScore();
        if (currentScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (currentScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (currentScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (currentScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (currentScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (currentScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges_text.setTypeface(tf);
        next.setTypeface(tf);
        menu.setTypeface(tf);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Totals of 150 or less go to the reward-video prompt, which itself continues to
                // the next level; higher totals go there directly. Example: 100 shows the prompt,
                // 200 skips it.
                if (currentScore <=150){
                    showRewardVideos();
                }else {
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
     * Reached only when the total is exactly 180; unlike showBadges, Next here always goes
     * straight to the next level.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        ImageView reaction = view.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadges = view.findViewById(R.id.superbadge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(tf);

        reaction.setImageResource(R.drawable.superbadgeinternatinal);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Multi Lingual Geek.");
        superbadges.setText("Super Badge");
        superbadges.setTypeface(tf);
        next.setTypeface(tf);
        menu.setTypeface(tf);


        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getInternationalLanguagesSkillsScore();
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
     * Tells the player what is left toward the super badge; it is reached only from showBadges at
     * totals of 50, 100 or 150, which are the three cases with a spoken message.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView next = view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        next.setText("Ok");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(tf);

        alertDialog.setView(view);

        final AlertDialog alert = alertDialog.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int position = scoreManager.getInternationalLanguagesSkillsScore();

        if (position == 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (position == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (position == 150) {
            speakOut("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushing the English queue cuts off the prompt if it is still being read when Ok
                // is pressed.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToMenu() {
        // With CLEAR_TOP and NEW_TASK, the dashboard is brought forward, and any activities above
        // it are removed if it is already in the task.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog with only replay and menu; it awards no points.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder birdDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay = view.findViewById(R.id.replay_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(tf);

        TextView score_text = view.findViewById(R.id.score);
        TextView score = view.findViewById(R.id.score_counter);
        TextView badgesText = view.findViewById(R.id.badges);
        TextView tryagin = view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(tf);

        score_text.setText("Score");
        // The loss dialog shows the fixed text 10.
        score.setText("10");
        badgesText.setText("Badges");

        score_text.setTypeface(tf);
        score.setTypeface(tf);
        badgesText.setTypeface(tf);
        menu.setTypeface(tf);

        birdDialog.setView(view);
        final AlertDialog alert = birdDialog.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Rebuilds the screen for a fresh random round; the new instance starts cou at
                // zero, so the loss increments begin again.
                PlayColorsJapaneseSecondLevel.this.recreate();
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

    private void jumpToNextLevel() {
        // Starts the third level and then finishes this screen, so back from the third level does
        // not return here.
        startActivity(new Intent(PlayColorsJapaneseSecondLevel.this, PlayColorsJapaneseThirdLevel.class));
        finish();
    }

   void firebase_Analytics(int levelNo, String PlayWonderOfTheWorldSecondLevel){
       Bundle bundle = new Bundle();
    }

    /**************************show Badges***********************************/
    private void showBrainSkillBadges(int score) {
        // Each 50-point band makes one more badge visible, up to seven at 350 or more; e.g. 170
        // falls in 150..199 and shows the first three. Below 50 the whole row is hidden. Badges
        // are only ever turned on here, so any badge not named keeps the visibility the layout
        // gives it.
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

}
