/*
 * Runs one round of a two-choice gemstone picture quiz: a random gemstone name is shown and spoken
 * after a delay, and its image plus one other random gemstone image are placed in random order in
 * two image views. Tapping an image marks it with a tick animation and rebinds the submit button
 * to either the winner or the try-again dialog, so only the last tap before submit counts. A win
 * may add knowledge score through ScoreManager, and the winner dialog's Next routes through badge,
 * super-badge or reward-video dialogs before starting the second-level activity. The
 * text-to-speech engine is created in onCreate, used by every dialog through speakOut, and shut
 * down in onDestroy. The seven badge image fields are shared state that each result dialog
 * reassigns to its own layout before showBrainSkillBadges reads them.
 */
package com.mimezo.learning.Gemstones;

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
 * Implements TextToSpeech.OnInitListener so the activity itself can be passed to the TextToSpeech
 * constructor and receive the engine's init status in onInit.
 */
public class PlayGemstones extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Grows by one on every press of the losing submit button in this activity instance and is
     * added to the stored count. On the first press the value passed is getCount() plus 1, and on
     * a second press it is getCount() plus 2.
     */
    int cou = 0;
    /**
     * The question prefix. In initRandomQuestion a local int with the same name shadows it, which
     * is why that method reads it as this.question.
     */
    String question = "Which one shows ", PlayGemstonesFirstLevel;
    GifImageView gifImageView, gifImageView1;
    ImageView firstimageView, secondimageView;
    TextView textView;
    ImageView replay_button;
    private TextToSpeech tts;
    TextView submit;
    TextView text_replay;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /**
     * Parallel to playendangeredImages: index i here names the gemstone drawn at index i there.
     * Both hold 23 entries in the same order, and a single random index picks from both, so any
     * edit must keep the two arrays aligned and of equal length.
     */
    String[] QuestionKey = new String[]{"Amber", "Amethyst", "Apatite", "Citrine", "Diamond", "Emerald", "Fluorite", "Garnet", "Jade", "Labradorite", "Larimar", "Malachite",
            "Moonstone", "Opal", "pearl", "Peridot", "Red Coral", "Ruby", "Sapphire", "Tanzanite", "Tiger's Eye", "Topaz", "Turquoise"};
    /**
     * Drawable ids indexed exactly like QuestionKey. The question index selects the correct image
     * from here, and a second, different index selects the wrong one.
     */
    int[] playendangeredImages = new int[]{R.drawable.amber, R.drawable.amethyst, R.drawable.apatite, R.drawable.citrine, R.drawable.diamond, R.drawable.emerald, R.drawable.fluorite, R.drawable.garnet, R.drawable.jade, R.drawable.labradorite,
            R.drawable.larimar, R.drawable.malachite, R.drawable.moonstone, R.drawable.opal, R.drawable.pearl, R.drawable.peridot, R.drawable.red_coral, R.drawable.ruby, R.drawable.sapphire, R.drawable.tanzanite, R.drawable.tiger_eye,
            R.drawable.topaz, R.drawable.turquoise};
    /**
     * The two answer slots in a fixed order, so a random index 0 or 1 decides which on-screen view
     * receives the correct image.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    boolean alreadyWin = false, alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the title and enters fullscreen. Window features must be requested before
        // setContentView adds content, so these calls have to stay above it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar, and calling hide
        // on null would throw. The catch logs the error and lets onCreate continue.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every findViewById call below resolves against this layout, so none of the views can be
        // bound before this call.
        setContentView(R.layout.activity_play_endangered_species);

        // Must be created before any submit listener can run, since both the win and the loss
        // listeners update the count through it.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        firebase_Analytics(1, PlayGemstonesFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);

        // The slot order here is what initRandomQuestion's random indices map onto: index 0 is the
        // first image and index 1 is the second.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface typeFace = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeFace);

        submit = (TextView) findViewById(R.id.submit);
        // submit is null-checked here and in most later uses, so a layout without that id does not
        // crash these paths.
        if (submit != null) {
            submit.setTypeface(typeFace);
        }

        // Runs after setContentView because it looks up the pause and score views in the inflated
        // layout.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine initialises asynchronously and reports to onInit. The first speakOut call
        // comes from the runnable that initRandomQuestion delays by 3000 ms.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question text stays empty until the delayed runnable sets it, so an early
                // tap on replay speaks nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Called last because it uses textView, imageViews, both gif views, submit and tts, all of
        // which are assigned above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including returns from other apps, so background music is stopped
        // whenever this screen comes to the front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();


    }

    /**
     * Picks the question index, schedules the text and speech, then fills both slots and attaches
     * their listeners. For example, nextInt(23) returning 5 gives "Which one shows Emerald",
     * places R.drawable.emerald in the correct slot and places some other gemstone's image in the
     * other slot.
     */
    private void initRandomQuestion() {

        final Random random = new Random();

        // This local int shadows the String field of the same name. It is the shared index into
        // both QuestionKey and playendangeredImages.
        int question = random.nextInt(QuestionKey.length);
        String str = QuestionKey[question];

        final String fullQuestion = this.question + str;
        if (textView != null) {
            // After 3000 ms on the UI thread, this reveals replay, shows and speaks the question,
            // and shows submit only if a tick gif is already visible, which happens when the child
            // has tapped an image within that delay. Otherwise it leaves submit's visibility
            // untouched.
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (replay_button != null)
                        replay_button.setVisibility(View.VISIBLE);
                    textView.setText(fullQuestion);
                    speakOut(fullQuestion);
                    if ((gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE)) {
                        if (submit != null)
                            submit.setVisibility(View.VISIBLE);

                    }
                }
            }, 3000);
        }

        int firstImageViewIndex;
        int secondImageViewIndex;

        Random random1 = new Random();
        // With only two slots, the loop repeats until the two indices differ, each pass succeeding
        // with probability one half. It ends as either (0,1) or (1,0), so the correct image lands
        // in either slot with equal chance.
        do {
            firstImageViewIndex = random1.nextInt(imageViews.length);
            secondImageViewIndex = random1.nextInt(imageViews.length);
        } while (firstImageViewIndex == secondImageViewIndex);

        final ImageView correctView = imageViews[firstImageViewIndex];

        final ImageView incorrectView = imageViews[secondImageViewIndex];

        correctView.setImageResource(playendangeredImages[question]);
        correctView.setTag("correct");

        // pick a different gemstone for the wrong answer
        int temp;
        // Redraws until the wrong image differs from the question index, so the two slots never
        // show the same gemstone. This needs at least two entries in the image array, otherwise
        // the loop never ends.
        do {
            temp = random.nextInt(playendangeredImages.length);
        } while (question == temp);
        incorrectView.setImageResource(playendangeredImages[temp]);
        incorrectView.setTag("incorrect");

        // Shows the tick gif over whichever slot holds the correct image and hides the other gif.
        // It then binds submit to the winning action; because setOnClickListener replaces any
        // earlier listener, the last image tapped before submit decides the outcome.
        correctView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (correctView.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (correctView.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // The tag was set to "correct" when this view was filled, so this branch binds
                // submit to the win path for this view.
                if (correctView.getTag() == "correct") {
                    if (submit != null)
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showWinnerResult();
                                // Runs after the winner dialog has been built and shown, and
                                // resets the stored count to 0 on every win.
                                sharedPreferencesManegar.updateCount(0);
                            }
                        });
                }

                // If the question text view has been hidden, submit is hidden as well. This use of
                // submit has no null check, unlike the others.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
            }
        });

        // Mirrors the correct listener, including the same tick animation over the tapped slot, so
        // the marker does not reveal the answer. Correctness only shows once submit opens the
        // winner or try-again dialog.
        incorrectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incorrectView.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (incorrectView.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                if (incorrectView.getTag() == "incorrect") {
                    if (submit != null)
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLooserResult();
                                cou++;
                                // The count update runs after showLooserResult has already opened
                                // its dialog, and uses the running cou described on its field.
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            }
                        });
                }


                if (textView.getVisibility() == View.GONE) {
                    if (submit != null)
                        submit.setVisibility(View.GONE);

                }


            }
        });

    }

    /**
     * A rate of 0.60 is slower than the engine's normal 1.0. QUEUE_FLUSH drops anything still
     * queued or speaking, so each call replaces the previous utterance. tts must be non-null,
     * which holds from onCreate onward.
     */
    private void speakOut(String fullQuestion) {
        tts.setSpeechRate(0.60f);
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop halts current speech and shutdown releases the engine. After this point tts
            // must not be used again.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        // On success, asks for US English and logs when language data is missing or unsupported.
        // On failure, only logs, and later speak calls are left to the engine.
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

    // created object of SharedPreference class for rewards
    SharedPreferencesManegar sharedPreferencesManegar;
    // TimerPortion
    TextView pause, scoreCounter, score, timeCounter;
    /**
     * Fields bound by initTimerPortion for the pause control and the fixed score header.
     */
    ImageView pause_button;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Binds the pause and score header views, sets fixed labels with the score counter always
     * showing "10", and wires the pause button to open the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        //setting tpyeFace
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
     * Builds the pause menu from a custom layout. The dialog is made non-cancelable, so back
     * presses and outside taps do nothing and only its four options close it.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume_Restart_menu_howToPlay, resume, restart, menu, HowToPlay;

        resume = (TextView) layout.findViewById(R.id.resume);
        restart = (TextView) layout.findViewById(R.id.restart);
        menu = (TextView) layout.findViewById(R.id.menu);
        HowToPlay = (TextView) layout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        resume_Restart_menu_howToPlay = (TextView) layout.findViewById(R.id.pause);
        resume_Restart_menu_howToPlay.setText("Pause");
        resume_Restart_menu_howToPlay.setTypeface(typeface);

        //Setting text
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        HowToPlay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        HowToPlay.setTypeface(typeface);

        builder.setView(layout);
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

                // Restart finishes this screen and starts the Gemstones activity, rather than
                // recreating this quiz in place.
                finish();
                Intent intent = new Intent(PlayGemstones.this, Gemstones.class);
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

        HowToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // The pause dialog is dismissed before How to Play opens, so the two dialogs never
                // stack.
                showHowToPlay();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the how-to-play dialog from string resources. Unlike the other dialogs here it keeps
     * the default cancelable behaviour, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay, howToPlayCon, whyToPlay, whyToPlayCon;

        //Assign objects
        howToPlay = (TextView) layout.findViewById(R.id.how_to_play);
        howToPlayCon = (TextView) layout.findViewById(R.id.how_to_play_content);
        whyToPlay = (TextView) layout.findViewById(R.id.why_to_play);
        whyToPlayCon = (TextView) layout.findViewById(R.id.why_to_play_content);

        // Setting Text.
        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayCon.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayCon.setText(getString(R.string.why_to_play_brain_skill_Observations));

        //changed font family for button
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howToPlayCon.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayCon.setTypeface(typeface);


        builder.setView(layout);
        TextView ok = (TextView) layout.findViewById(R.id.ok);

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

    /**
     * Marks the win, awards points at most once per first-clear flag, then shows the result
     * dialog.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);

        // The first-clear flag in ScoreManager gates the award. Once it reads true, later wins add
        // nothing: for example, a score of 40 becomes 50 on the first win and stays 50 after a
        // replay.
        if (!scoreManager.isGermstonesLevelFirstClear()) {

            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
            // Reads the current gemstones value through setKnowledgeSkillsGemstones() as it stands
            // and stores that value plus 10.
            scoreManager.updateKnowledgeSkillsGemstones(scoreManager.setKnowledgeSkillsGemstones() + 10);
            scoreManager.setGermstonesLevelFirstClear(true);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replay_Text, next_Text, menu_Text;
        LinearLayout replay_Parent, next_Parent, menu_Parent;

        replay_Text = (TextView) layout.findViewById(R.id.replay_Text);
        next_Text = (TextView) layout.findViewById(R.id.next_Text);
        menu_Text = (TextView) layout.findViewById(R.id.menu_Text);

        replay_Parent = (LinearLayout) layout.findViewById(R.id.replay_Parent);
        next_Parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

        //Set Text
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score, score_counter, badges, goodjob;
        score = (TextView) layout.findViewById(R.id.score);
        score_counter = (TextView) layout.findViewById(R.id.score_counter);
        badges = (TextView) layout.findViewById(R.id.badges);
        goodjob = (TextView) layout.findViewById(R.id.goodjob);

        //Setting Text
        goodjob.setText("Good Job");


        speakOut("Good Job");

        //Setting tpyeFace
        goodjob.setTypeface(typeface);

        // The shared badge fields are pointed at this dialog's views here, and that must happen
        // before showBrainSkillBadges reads them.
        brainskillBadgesParent = (LinearLayout) layout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) layout.findViewById(R.id.brainSkillBadges_7);

        // The score is read after the possible +10, so the badge row already includes this win.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        score.setText("Score");
        // The winner dialog always shows 10 as the round's score, whether or not points were
        // actually added.
        score_counter.setText("10");

        badges.setText("Badges");


        //setting tpyeFace
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(layout);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate rebuilds this activity, so onCreate runs again and a new random
                // question is drawn.
                recreate();
            }
        });

        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // Reads the score at click time. The exact values 50, 100, 150, 200, 250 and 300 lead to
        // showBadges, 180 leads to showSuperBadges, and every other score ends in jumpToNextLevel.
        // For example, 180 shows the super badge while 170 goes straight to the next level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // scoreManager is an effectively final local captured by this anonymous listener,
                // so no field is needed to reach it here.
                int i = scoreManager.getKnowledgeSkillScore();

                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (i == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 180) {
                    alert.dismiss();
                    showSuperBadges();
                } else if (i == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount <= 3) {
                    if (i > 150) {
                        if ((i - 150) % 20 == 0) {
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
     * Shows a milestone dialog whose praise and spoken badge count depend on the exact score. For
     * example, 100 displays "Excellent!" and speaks that 2 badges were earned, and Next then opens
     * the reward-video prompt.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next_Text, menu_Text;
        LinearLayout next_Parent, menu_Parent;

        next_Text = (TextView) layout.findViewById(R.id.next_Text);
        menu_Text = (TextView) layout.findViewById(R.id.menu_Text);

        next_Parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

        //Set Text
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges, goodjob;
        badges = (TextView) layout.findViewById(R.id.badge);
        goodjob = (TextView) layout.findViewById(R.id.goodjob);

        //Setting Text
        goodjob.setText("Good Job");

        // Any milestone message spoken below uses QUEUE_FLUSH and therefore cuts this "Good Job"
        // off straight away.
        speakOut("Good Job");

        //Setting tpyeFace
        goodjob.setTypeface(typeface);

        RelativeLayout badgesParent;
        // Only the seven badge image fields are repointed here; brainskillBadgesParent still
        // refers to the winner dialog's container. showBrainSkillBadges touches that container
        // only below 50, and this dialog is reached only from exact scores of 50 or more.
        badgesParent = (RelativeLayout) layout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) layout.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        badges.setText("Badges");

        // Final so the Next listener below can capture it. The value is read once when the dialog
        // is built and is not re-read when Next is tapped.
        final int i = scoreManager.getKnowledgeSkillScore();
        if (i == 50) {
            goodjob.setText("Terrific!");

            speakOut("Terrific you have earned 1 Badge.");

        } else if (i == 100) {
            goodjob.setText("Excellent!");

            speakOut("Excellent you have earned 2 Badges.");
        } else if (i == 150) {
            goodjob.setText("Well done!");

            speakOut("Well done you have earned 3 Badges.");
        } else if (i == 200) {
            goodjob.setText("Amazing!");

            speakOut("Amazing you have earned 4 Badges.");

        } else if (i == 250) {
            goodjob.setText("Brilliant!");

            speakOut("Brilliant you have earned 5 Badges.");
        } else if (i == 300) {
            goodjob.setText("Awesome!");

            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");

            speakOut("Good Job");
        }
        //setting tpyeFace
        badges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(layout);
        final AlertDialog alert = builder.create();


        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                // Scores of 150 or less (50, 100 and 150 reach here) lead to the reward-video
                // prompt, while 200, 250 and 300 go straight to the next level.
                if (i <= 150){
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
     * Shows the fixed super-badge dialog with its own image, text and speech. Next always goes to
     * the next level.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next_Text, menu_Text;
        LinearLayout next_Parent, menu_Parent;
        ImageView reaction_emoji;

        next_Text = (TextView) layout.findViewById(R.id.next_Text);
        menu_Text = (TextView) layout.findViewById(R.id.menu_Text);
        reaction_emoji = (ImageView) layout.findViewById(R.id.reaction_emoji);

        next_Parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        menu_Parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

        //Set Text
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadges, goodjob;
        superbadges = (TextView) layout.findViewById(R.id.superbadge);
        goodjob = (TextView) layout.findViewById(R.id.goodjob);

        //Setting tpyeFace
        goodjob.setTypeface(typeface);

        //Setting image
        reaction_emoji.setImageResource(R.drawable.superbadgeknowledge);

        //Setting Text
        goodjob.setText("Great Work!");

        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");

        superbadges.setText("Super Badge");

        //setting tpyeFace
        superbadges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(layout);
        final AlertDialog alert = builder.create();

        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        new ScoreManager(this).getKnowledgeSkillScore();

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
     * Details: Show Reward Videos
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View customLayout= LayoutInflater.from(this).inflate(R.layout.rewardsvideosok,null);

        TextView nextText;
        LinearLayout nextParent;

        nextText=customLayout.findViewById(R.id.next_Text);
        nextParent=customLayout.findViewById(R.id.next_Parent);

        //setting text
        nextText.setText("Ok");
        //changed font family of alert dialog
        nextText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf"));

        builder.setView(customLayout);

        final  AlertDialog dialog= builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int i = scoreManager.getKnowledgeSkillScore();

        // Speaks a remaining-goal hint only for scores of exactly 50, 100 or 150. Any other score
        // opens the dialog without speech.
        if (i==50){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        }else if (i==100){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        }else if (i==150){
            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
        }

        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // An empty utterance with QUEUE_FLUSH stops the hint if it is still playing before
                // the next level starts.
                speakOut("");
                jumpToNextLevel();
            }
        });
        dialog.setCancelable(false);
        dialog.show();

    }
    /**
     * Finishes this screen, then opens the dashboard with CLEAR_TOP so activities above an
     * existing dashboard are removed. NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the try-again dialog with a score of 0 and changes no score itself; the count update
     * happens in the submit listener after this call returns. Replay recreates the activity and
     * Menu returns to the dashboard.
     */
    private void showLooserResult() {

        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay_Text, menu_Text;
        LinearLayout replay_Parent, menu_Parent;

        replay_Text = (TextView) layout.findViewById(R.id.replay_Text);
        menu_Text = (TextView) layout.findViewById(R.id.menu_Text);

        replay_Parent = (LinearLayout) layout.findViewById(R.id.replay_Parent);
        menu_Parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

        //Set Text
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView tryagin = (TextView) layout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");

        speakOut("Try Again!");

        tryagin.setTypeface(typeface);

        TextView score, score_counter, badges;
        score = (TextView) layout.findViewById(R.id.score);
        score_counter = (TextView) layout.findViewById(R.id.score_counter);
        badges = (TextView) layout.findViewById(R.id.badges);

        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");

        //Setting tpyeFace
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(layout);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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
     * Details: jump to next level
     */

    private void jumpToNextLevel() {
        // The second level is started first and this activity then finishes, so Back from the
        // second level does not return to this round.
        startActivity(new Intent(this,PlayGemstonesSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int level, String str_play_Water_Cleanup) {
        new Bundle();
    }

    // Initializing Brain Skill Badges counter based on Score.
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;

    /**
     * Shows one badge per full 50 points, capped at seven: for example, 260 shows five badges and
     * 400 shows all seven. Below 50 the whole container is hidden instead. Only VISIBLE is ever
     * set, so badges outside the chosen range keep whatever visibility they already have.
     */
    private void showBrainSkillBadges(int initKnowledgeSkillScore) {

        if (initKnowledgeSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (initKnowledgeSkillScore >= 50 && initKnowledgeSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (initKnowledgeSkillScore >= 100 && initKnowledgeSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (initKnowledgeSkillScore >= 150 && initKnowledgeSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (initKnowledgeSkillScore >= 200 && initKnowledgeSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (initKnowledgeSkillScore >= 250 && initKnowledgeSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (initKnowledgeSkillScore >= 300 && initKnowledgeSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (initKnowledgeSkillScore >= 350) {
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
