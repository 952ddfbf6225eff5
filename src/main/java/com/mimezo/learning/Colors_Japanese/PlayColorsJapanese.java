/*
 * Runs one round of a two-picture colour quiz in which the player hears and reads a Japanese
 * colour word and taps the matching picture. `initRandomQuestion` picks a word and its picture,
 * places it at random beside a different picture, and shows and speaks the question after three
 * seconds. It uses one English speech engine for the prompt and one Japanese engine for the word.
 * Tapping a picture marks it and rebinds the submit button to the win or loss dialog. The win
 * dialog awards points once through `ScoreManager`, shows badges, and routes to badge dialogs or
 * the second level depending on the stored score.
 */
package com.mimezo.learning.Colors_Japanese;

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
 * Activity that is also the init listener for both of its speech engines, so `onInit` runs once
 * per engine.
 */
public class PlayColorsJapanese extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Speaks the English part of the question; its language is set to English in `onInit`.
     */
    private TextToSpeech tts;
    /**
     * Speaks the Japanese colour word; its language is set to Japanese in `onInit`.
     */
    private TextToSpeech ttss;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    /**
     * English prefix of every question; the chosen colour word is appended to it for display and
     * spoken separately.
     */
    String question = "Which one shows ";
    ImageView replay_button, firstimageView, secondimageView, pause_button, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
    TextView textView, submit, pause, scoreCounter, score, timeCounter, text_replay;

    SharedPreferencesManegar sharedPreferencesManegar;
    GifImageView gifImageView, gifImageView1;
    LinearLayout brainskillBadgesParent;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    boolean isConnected;
    /**
     * Number of wrong submissions made in this activity instance; it grows by one per wrong submit
     * and feeds the stored count below.
     */
    int cou = 0;
    /**
     * Colour words indexed in step with `playendangeredImages`: entry i names the picture at index
     * i. Both arrays must keep the same length and order, or the picture marked correct will not
     * match the word asked.
     */
    String[] QuestionKey = new String[]{
             "Aka" , "Gure" , "Kasshoku"  , "Ki"  , "Kuri-iro"  , "Kuro"  , "Mobu"  , "Midori"  , "Murasakino"  , "Nokon"  , "Orenji"  ,
               "Pinku"  , "Raitoburu"  , "Shian" , "Shiro"

    };

    /**
     * Picture resources for the colour words, in the same order as `QuestionKey`; the quiz draws
     * the correct picture and the distractor from here.
     */
    int[] playendangeredImages = {
            R.drawable.aka,
            R.drawable.gur,
            R.drawable.kasshoku,
            R.drawable.ki,
            R.drawable.kuri_iro,
            R.drawable.kuro,
            R.drawable.m_bu,
            R.drawable.midori,
            R.drawable.murasakino,
            R.drawable.n_kon,
            R.drawable.orenji,
            R.drawable.pinku,
            R.drawable.raitobur,
            R.drawable.shian,
            R.drawable.shiro
    };
    /**
     * Colour word for the current round, kept so the replay button can speak it again.
     */
    String questionKey;
    /**
     * The two answer slots; `initRandomQuestion` picks which slot gets the correct picture by
     * index into this array.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    /**
     * Set when the win dialog is shown.
     */
    boolean alreadyWin = false;
    /**
     * Set when the loss dialog is shown.
     */
    boolean alreadyLoss = false;
    String PlayWonderOfTheWorldFirstLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests no title bar before content is set, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With the title feature removed, `getSupportActionBar()` can return null; the catch
        // absorbs that so the screen still loads.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout must provide both answer images, both tick GIF views, the question text,
        // submit and replay views, and the pause and score views used by `initTimerPortion`.
        setContentView(R.layout.activity_play_endangered_species);
        firebase_Analytics(1, PlayWonderOfTheWorldFirstLevel);
        // Shared preference wrapper used later to store the reset or growing wrong-answer count on
        // submit.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayColorsJapanese.this);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys adjust the media stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Fills the slot array that `initRandomQuestion` indexes into; this must happen before
        // that call.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause, score and label views and the pause listener before the round starts.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Both engines pass this activity as listener; their languages are set only once
        // initialisation succeeds, so speech requested earlier may use the default language.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The question text stays empty until the delayed question appears, so replay is
                // ignored before then.
                if (!textView.getText().toString().equals("")) {
                    speakOut(question);
                    speakOuts(questionKey);
                }
            }
        });
        // Starts the first round; later rounds come only from `recreate()` or from starting the
        // activity again.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the screen returns to the foreground, so it does not
        // play over the spoken question.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
    }

    /**
     * Sets up one round. It picks the question, shows and speaks it after a delay, places the
     * correct and distractor pictures in random slots, and attaches tap handlers that mark a
     * selection and bind submit.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Index in 0..14 over the 15 words; the same index selects the correct picture.
        int questionIndex = random.nextInt(QuestionKey.length);

        questionKey = QuestionKey[questionIndex];
        final String fullQuestion = question + questionKey;


        // Posts the question three seconds (3000 ms) later on the UI thread; the pictures below
        // are shown at once, so the player sees them before the question.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                // Each engine flushes only its own queue, so the English prompt and the Japanese
                // word go to separate engines.
                speakOut(question);
                speakOuts(questionKey);

                // Check if there is any selected answer
                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();
        int index1;
        int index2;
        // With two slots, each try returns 0 or 1 for both indices and repeats until they differ.
        // The result is either (0,1) or (1,0), which decides whether the correct picture appears
        // first or second.
        do {
            index1 = random1.nextInt(imageViews.length);
            index2 = random1.nextInt(imageViews.length);
        } while (index1 == index2);

        ImageView img1 = imageViews[index1];
        ImageView img2 = imageViews[index2];

        // The correct picture uses the same index as the question word, relying on the two arrays
        // being parallel.
        img1.setImageResource(playendangeredImages[questionIndex]);
        // The tag marks the slot holding the correct picture; the tap handler reads it before
        // binding submit.
        img1.setTag("correct");

        int secondImageIndex;
        // Draws a distractor from the other 14 pictures; the loop ends because the array has more
        // than one entry.
        do {
            secondImageIndex = random.nextInt(playendangeredImages.length);
        } while (questionIndex == secondImageIndex);

        img2.setImageResource(playendangeredImages[secondImageIndex]);
        img2.setTag("incorrect");

        // Tapping the correct picture shows the tick over whichever slot it occupies and hides the
        // other tick. The same tick GIF marks a selection whether or not it is right.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else {
                    if (img1.equals(secondimageView)) {
                        gifImageView1.setGifImageResource(R.drawable.righttick);
                        gifImageView1.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                    }
                }

                // The tag was set from the same string literal, so this identity comparison
                // matches. Binding here replaces any earlier submit listener, so the last picture
                // tapped decides the result.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A correct submit shows the win dialog and resets the stored count to
                            // zero.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // If the question view has been hidden, submit stays hidden even after a
                // selection.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the distractor mirrors the handler above: tick over its slot, other tick hidden.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else {
                    if (img2.equals(firstimageView)) {
                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                    }
                }

                // The distractor always carries this tag, so tapping it always binds submit to the
                // loss path.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // The stored count grows by the running total, not by one. With a
                            // stored value of 2, the first wrong submit stores 2+1=3; a second
                            // wrong submit in the same round stores 3+2=5.
                            cou = cou + 1;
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

    //For TTS

    @Override
    public void onInit(int status) {
        // status can be either TextToSpeech.SUCCESS or TextToSpeech.ERROR.
        if (status == TextToSpeech.SUCCESS) {
            // Runs for each engine's callback, so both languages are set twice; the return codes
            // decide whether each language is applied again below.
            int result = tts.setLanguage(Locale.ENGLISH);
            int resultss = ttss.setLanguage(Locale.JAPANESE);

            // Missing or unsupported English data is only logged; the engine keeps its default
            // language.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.ENGLISH);
            }
            // Missing or unsupported Japanese data is only logged, so the colour word is spoken in
            // the engine's default voice.
            if (resultss == TextToSpeech.LANG_MISSING_DATA
                    || resultss == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.JAPANESE);
            }
        } else {
            // Reached when either engine fails to start; the other engine may still have
            // succeeded.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Speaks English text slowly; QUEUE_FLUSH drops anything this engine had not yet spoken, so a
     * new prompt cuts off the previous one.
     */
    private void speakOut(String ques) {
        // A rate of 0.6 is below the normal 1.0, slowing speech for learners.
        tts.setSpeechRate((float) 0.6);
        tts.speak(ques, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Same as `speakOut` but on the Japanese engine, so the colour word does not flush the English
     * prompt's queue.
     */
    private void speakOuts(String key) {
        ttss.setSpeechRate((float) 0.6);
        ttss.speak(key, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Releases both speech engines when the activity ends; each is stopped and then shut down,
     * since a shut-down engine cannot speak again.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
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

    // Timer Portion

    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        String title = "Pause";
        pause.setText(title);
        // The score counter starts at the fixed text "10".
        String titles = "10";
        scoreCounter.setText(titles);
        String titlescore = "L. Score";
        score.setText(titlescore);
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog with resume, restart, menu and how-to-play actions. Each action
     * first dismisses the dialog, since it cannot be cancelled by back or outside touch.
     */
    private void initPauseClick() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayColorsJapanese.this);
        View customeView = LayoutInflater.from(PlayColorsJapanese.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) customeView.findViewById(R.id.resume);
        TextView restart = (TextView) customeView.findViewById(R.id.restart);
        TextView menu = (TextView) customeView.findViewById(R.id.menu);
        TextView howtoplay = (TextView) customeView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseText = (TextView) customeView.findViewById(R.id.pause);
        String title = "Pause";
        pauseText.setText(title);
        pauseText.setTypeface(typeface);
        String reset = "Resume";
        resume.setText(reset);
        String restst = "Restart";
        restart.setText(restst);
        menu.setText("Menu");
        howtoplay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoplay.setTypeface(typeface);
        alertDialog.setView(customeView);
        final AlertDialog alert = alertDialog.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Restart closes this round and reopens the `ColorsJapanese` screen rather than
                // recreating this one.
                finish();
                Intent intent = new Intent(PlayColorsJapanese.this, ColorsJapanese.class);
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
        howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The how-to-play dialog opens after the pause dialog is dismissed, so only one
                // dialog is up at a time.
                showHowToPlay();
            }
        });
        // The dialog can be closed only through its own buttons.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources in a dialog closed by Ok;
     * unlike the other dialogs here, it stays cancellable.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayColorsJapanese.this);
        View customeView = LayoutInflater.from(PlayColorsJapanese.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = (TextView) customeView.findViewById(R.id.how_to_play);
        TextView howToPlayText = (TextView) customeView.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) customeView.findViewById(R.id.why_to_play);
        TextView whyToPlayText = (TextView) customeView.findViewById(R.id.why_to_play_content);
        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayText.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayText.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howToPlayText.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayText.setTypeface(typeface);
        alertDialog.setView(customeView);
        TextView ok = (TextView) customeView.findViewById(R.id.ok);
        String ko = "Ok";
        ok.setText(ko);
        ok.setTypeface(typeface);
        final AlertDialog alert = alertDialog.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Shows the win dialog after a correct submit. On the first clear it adds 10 to the shared
     * language-skills score and to the value returned by
     * `setInternationalLanguagesSkillsColorsJapanese()`. It then shows badges for the updated
     * score and routes the Next button by that score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayColorsJapanese.this);
        ScoreManager scoreManager = new ScoreManager(PlayColorsJapanese.this);
        // The first-clear flag makes the points one-time: replaying and winning again adds
        // nothing.
        if (!scoreManager.isColorsJapaneseFirstClear()) {
            scoreManager.updateInternationalLanguagesSkillsScore
                    (scoreManager.getInternationalLanguagesSkillsScore() + 10);
            scoreManager.updateInternationalLanguagesSkillsColorsJapanese
                    (scoreManager.setInternationalLanguagesSkillsColorsJapanese() + 10);
            scoreManager.setColorsJapaneseFirstClear(true);
        }

        View customeView = LayoutInflater.from(PlayColorsJapanese.this).inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) customeView.findViewById(R.id.replay_Text);
        TextView next = (TextView) customeView.findViewById(R.id.next_Text);
        TextView menu = (TextView) customeView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) customeView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) customeView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) customeView.findViewById(R.id.menu_Parent);
        String re = "Replay";
        replay.setText(re);
        String nex = "Next";
        next.setText(nex);
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView scoreText = (TextView) customeView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) customeView.findViewById(R.id.score_counter);
        TextView badges = (TextView) customeView.findViewById(R.id.badges);
        TextView goodJob = (TextView) customeView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
        // The badge fields are re-pointed at this dialog's views before `showBrainSkillBadges`,
        // which works through the fields.
        brainskillBadgesParent = (LinearLayout) customeView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_7);
        // Read after the possible update, so the badges reflect the score including this win.
        final int scoreValue = scoreManager.getInternationalLanguagesSkillsScore();
        showBrainSkillBadges(scoreValue);
        String title1 = "Score";
        scoreText.setText(title1);
        // The dialog always shows "10", whether or not points were awarded this time.
        String title2 = "10";
        scoreCounter.setText(title2);
        String title3 = "Badges";
        badges.setText(title3);
        scoreText.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        alertDialog.setView(customeView);
        final AlertDialog alert = alertDialog.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay recreates the activity, which runs `onCreate` again and draws a new
                // random question.
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the score when Next is tapped, not when the dialog was built.
                int score = scoreManager.getInternationalLanguagesSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Exact milestone scores open a badge dialog; 180 alone opens the super-badge
                // dialog. Any other score goes straight to the next level.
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
                    // Every branch below dismisses the dialog and moves to the next level; they
                    // differ only in whether `finish()` is called again afterwards. For example,
                    // score 170 gives diff 20 and remainder 0 (first branch), while score 160
                    // gives remainder 10 (second branch).
                    if (rewardCount <= 3) {
                        if (score > 150) {
                            int diff = (score - 150);
                            int NewLevel = diff % 20;
                            if (NewLevel == 0) {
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
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Menu leaves through `jumpToMenu`, which finishes this activity before the dialog
                // is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // The win dialog can be left only through replay, next or menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog for a milestone score. It turns on the matching badge icons, speaks
     * praise that names the badge count, and continues to the reward-video dialog or the next
     * level.
     */
    private void showBadges() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayColorsJapanese.this);

        View customeView = LayoutInflater.from(PlayColorsJapanese.this).inflate(R.layout.badges, null);
        TextView next = (TextView) customeView.findViewById(R.id.next_Text);
        TextView menu = (TextView) customeView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) customeView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) customeView.findViewById(R.id.menu_Parent);
        String titleNext = "Next";
        next.setText(titleNext);
        String titleMenu = "Menu";
        menu.setText(titleMenu);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) customeView.findViewById(R.id.badge);
        TextView goodJob = (TextView) customeView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
        // This dialog's badge container is held locally, so the `brainskillBadgesParent` field
        // still points at whatever it held before.
        RelativeLayout badgesParent = (RelativeLayout) customeView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) customeView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(PlayColorsJapanese.this);
        final int scoreValue = scoreManager.getInternationalLanguagesSkillsScore();
        // Reads the score again rather than receiving it, so the dialog reflects the stored value
        // at this moment.
        showBrainSkillBadges(scoreValue);
        String title3 = "Badges";
        badges.setText(title3);

        // One message per milestone: 50 earns 1 badge, 100 earns 2, and so on up to 300 for 6. Any
        // other score gets a plain "Good Job".
        if (scoreValue == 50) {
            String titleGood = "Terrific!";
            String titleTerrific = "Terrific you have earned 1 Badge.";
            goodJob.setText(titleGood);
            speakOut(titleTerrific);
        } else if (scoreValue == 100) {
            String titleGood1 = "Excellent!";
            String titleTerrific1 = "Excellent you have earned 2 Badges.";
            goodJob.setText(titleGood1);
            speakOut(titleTerrific1);
        } else if (scoreValue == 150) {
            String titleGood2 = "Well done!";
            String titleTerrific2 = "Well done you have earned 3 Badges.";
            goodJob.setText(titleGood2);
            speakOut(titleTerrific2);
        } else if (scoreValue == 200) {
            String titleGood3 = "Amazing!";
            String titleTerrific3 = "Amazing you have earned 4 Badges.";
            goodJob.setText(titleGood3);
            speakOut(titleTerrific3);
        } else if (scoreValue == 250) {
            String titleGood4 = "Brilliant!";
            String titleTerrific4 = "Brilliant you have earned 5 Badges.";
            goodJob.setText(titleGood4);
            speakOut(titleTerrific4);
        } else if (scoreValue == 300) {
            String titleGood5 = "Awesome!";
            String titleTerrific5 = "Awesome you have earned 6 Badges.";
            goodJob.setText(titleGood5);
            speakOut(titleTerrific5);
        } else {
            String titleGood6 = "Good Job!";
            String titleTerrific6 = "Good Job";
            goodJob.setText(titleGood6);
            speakOut(titleTerrific6);
        }
        badges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        alertDialog.setView(customeView);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores up to 150 go through the reward-video prompt first, which then leads to
                // the next level; higher scores go straight to it.
                if (scoreValue <= 150) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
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
     * Shows the super-badge dialog, reached only from the win dialog when the score is exactly
     * 180. Its Next button moves to the next level.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayColorsJapanese.this);
        View customeView = LayoutInflater.from(PlayColorsJapanese.this).inflate(R.layout.custompopup, null);
        TextView next = (TextView) customeView.findViewById(R.id.next_Text);
        TextView menu = (TextView) customeView.findViewById(R.id.menu_Text);
        ImageView reaction = (ImageView) customeView.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) customeView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) customeView.findViewById(R.id.menu_Parent);
        String nexts = "Next";
        next.setText(nexts);
        String meni = "Menu";
        menu.setText(meni);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadges = (TextView) customeView.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) customeView.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        reaction.setImageResource(R.drawable.superbadgeinternatinal);
        String titleGood = "Great Work!";
        String titleGreat = "Great Work! you have earned Super Badge of Multi Lingual Geek.";
        goodJob.setText(titleGood);
        // The spoken sentence is longer than the on-screen title; it names the badge.
        speakOut(titleGreat);
        String titlesuper = "Super Badge";
        superBadges.setText(titlesuper);
        superBadges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        alertDialog.setView(customeView);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayColorsJapanese.this);
        final int scoreValue = scoreManager.getInternationalLanguagesSkillsScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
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
     * Shows a prompt that speaks how far the player is from the super badge. Its Ok button goes to
     * the next level.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayColorsJapanese.this);
        View customeView = LayoutInflater.from(PlayColorsJapanese.this).inflate(R.layout.rewardsvideosok, null);
        TextView next = (TextView) customeView.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) customeView.findViewById(R.id.next_Parent);
        String okp = "Ok";
        next.setText(okp);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        alertDialog.setView(customeView);
        final AlertDialog alert = alertDialog.create();

        ScoreManager scoreManager = new ScoreManager(PlayColorsJapanese.this);
        final int scoreValue = scoreManager.getInternationalLanguagesSkillsScore();
        // Only scores 50, 100 and 150 have a spoken message; for any other score the dialog shows
        // silently.
        if (scoreValue == 50) {
            // 50 plus the 100 points mentioned reaches 150, the last milestone that routes here.
            String score1 = "Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.";
            speakOut(score1);
        } else if (scoreValue == 100) {
            String score1 = "Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.";
            speakOut(score1);
        } else if (scoreValue == 150) {
            String score1 = "Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.";
            speakOut(score1);
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                String empty = "";
                // Speaking an empty string with QUEUE_FLUSH stops any unfinished prompt before
                // leaving the screen.
                speakOut(empty);
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Closes this round and returns to the dashboard.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayColorsJapanese.this, GameDashboard.class);
        // CLEAR_TOP reuses an existing dashboard in the task and closes activities above it
        // instead of stacking a new one; NEW_TASK is added alongside it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the loss dialog after a wrong submit, with replay and menu only. The score shown is
     * always "0" and no points are changed here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayColorsJapanese.this);
        View customeView = LayoutInflater.from(PlayColorsJapanese.this).inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) customeView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) customeView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) customeView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) customeView.findViewById(R.id.menu_Parent);
        String re = "Replay";
        replay.setText(re);
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView scoreText = (TextView) customeView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) customeView.findViewById(R.id.score_counter);
        TextView badges = (TextView) customeView.findViewById(R.id.badges);
        TextView goodJob = (TextView) customeView.findViewById(R.id.tryagin);
        goodJob.setText("Try Again!");
        speakOut("Try Again!");
        goodJob.setTypeface(typeface);
        String title1 = "Score";
        scoreText.setText(title1);
        String title2 = "0";
        scoreCounter.setText(title2);
        String title3 = "Badges";
        badges.setText(title3);
        scoreText.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        alertDialog.setView(customeView);
        final AlertDialog alert = alertDialog.create();
        // Replay recreates the activity for a fresh random question; the wrong-answer counter
        // restarts at zero in the new instance.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The loss dialog can be left only through replay or menu.
        alert.setCancelable(false);
        alert.show();
    }

    //open next level
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayColorsJapanese.this, PlayColorsJapaneseSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int PlayId, String PlayName) {
        Bundle params = new Bundle();
    }

    /**
     * Shows one badge per 50 points, capped at seven. For example, 170 shows badges 1–3 and 360
     * shows all seven. Below 50 the whole container is hidden. It only turns icons on, so icons
     * outside the range keep the visibility set by the inflated layout.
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
}
