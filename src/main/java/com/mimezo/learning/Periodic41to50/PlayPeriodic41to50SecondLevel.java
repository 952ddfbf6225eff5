/*
 * Runs one round of a picture quiz. A question built from a random QuestionKey entry is shown and
 * spoken after a delay, while the matching drawable and two different distractors are placed at
 * shuffled positions among three image views. Tapping a picture moves a tick GIF over it and
 * rebinds the submit button, so the last tap decides whether submit opens the win or the loss
 * dialog. A win adds 10 to two ScoreManager totals. When the science total lands on a multiple of
 * 50 up to 600, the win chains badge, reward-video and internet dialogs that end in
 * PlayPeriodic41to50ThirdLevel. Loss counts are stored through SharedPreferencesManegar, and
 * isConnected is kept current by checkConnection and the connectivity listener registered in
 * onResume.
 */
package com.mimezo.learning.Periodic41to50;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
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
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init listener and connectivity listener, so onInit and
 * onNetworkConnectionChanged are called back on this instance. Every dialog it builds reads and
 * writes the fields below rather than passing values between methods.
 */
public class PlayPeriodic41to50SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String  PlayReptilesSecondLevel;
    /**
     * Created in onCreate before the first question is scheduled and shut down in onDestroy.
     * speakOut uses QUEUE_FLUSH, so each new utterance cuts off whatever is still being spoken.
     */
    private TextToSpeech tts;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Registered for connectivity broadcasts at run time by registerNetworkBroadcastForNougat on
     * API 23 and newer.
     */
    private BroadcastReceiver mNetworkReceiver;
    Handler handler;
    /**
     * Gets its first value from checkConnection in onCreate and is overwritten by
     * onNetworkConnectionChanged. showinternetPopup reads it at click time to choose between the
     * loading delay and an immediate jump.
     */
    boolean isConnected;

    /**
     * gifImageView, gifImageView1 and gifImageView2 are the tick overlays for the first, second
     * and third picture. After any picture tap exactly one of them is visible and the other two
     * are gone.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView, replay_button;
    TextView textView, submit, scoreCounter, score, pause, timeCounter;
    LinearLayout brainskillBadgesParent;
    /**
     * These badge slots are looked up again each time a winner or badges dialog is inflated, so
     * they point at whichever dialog view was inflated last. showBrainSkillSuperBadges needs them
     * assigned before it runs.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    ImageView pause_button;
    TextView text_replay;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Made non-cancelable in onCreate and shown for three seconds in showinternetPopup before the
     * level changes.
     */
    ProgressDialog progressDialog;
    /**
     * Counts losses submitted from this instance. It starts at 0 again whenever recreate() builds
     * a fresh activity.
     */
    int cou = 0;

    /**
     * Fixed prefix of every question. The full text is this prefix plus one QuestionKey entry, for
     * example "Which one shows Tin in Cans".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i here names the picture at index i there, so the
     * two arrays must keep the same order and length.
     */
    String[] QuestionKey = {"Niobium in MagLev Trains", "Molybdenum in Cutting Tools",
            "Technetium in Medical Use", "Ruthenium in Eye Drops", "Rhodium in Jewellery",
            "Palladium in Artificial Teeth", "Silver in Utensils", "Cadmium in Colors",
            "Indium in LCDs", "Tin in Cans"};

    /**
     * Index-aligned with QuestionKey. initRandomQuestion needs at least three entries, because it
     * must find two distractors that differ from the answer and from each other, or its loop
     * cannot finish.
     */
    int[] playendangeredImages = new int[]{R.drawable.niobium_in_maglev_trains,
            R.drawable.molybdenum_in_cutting_tools, R.drawable.technetium_in_medical_use,
            R.drawable.ruthenium_in_eye_drops, R.drawable.rhodium_in_jewellery,
            R.drawable.palladium_in_artificial_teeth, R.drawable.silver_in_utensils,
            R.drawable.cadmium_in_colors, R.drawable.indium_in, R.drawable.tin_in_cans};

    /**
     * Filled in onCreate before initRandomQuestion, which shuffles these three slots to decide
     * where the correct picture goes.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    /**
     * Set to true by showWinnerResult and showLooserResult respectively.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because the window rejects feature
        // requests once content is set. Together with the fullscreen flag it removes the title bar
        // and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The catch turns
        // the resulting exception into a logged stack trace instead of a crash.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);


        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // isConnected gets its first value here, so it is defined before any connectivity
        // broadcast or listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {

        }

        firebase_Analytics(1, PlayReptilesSecondLevel);

        // Hardware volume keys now adjust the music stream, which is the default stream for
        // TextToSpeech output.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);

        // The array order fixes which tick overlay belongs to which picture: slot 0 uses
        // gifImageView, slot 1 gifImageView1 and slot 2 gifImageView2.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Wires the pause button and the header labels before the question is posted.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        //text to speech

        tts = new TextToSpeech(this, this);
        // The TextToSpeech is constructed just above, before this listener and before
        // initRandomQuestion. Replay repeats the current question text. During the first three
        // seconds the text is still empty, so a tap then does nothing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }

        });
        // Must come after imageViews, textView, submit and the GIF views are bound, because it
        // uses all of them at once and again in a delayed runnable.
        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();;
        // A new helper is built only to stop background music, so the quiz runs without it. The
        // connectivity listener is set on every resume so onNetworkConnectionChanged keeps
        // reaching this instance.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks the question index, places the right picture and two distinct wrong ones in random
     * positions, and installs the tap handlers that decide what submit does.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // questionIndex selects both the question text here and, further down, the correct
        // drawable from the parallel array.
        int questionIndex = random.nextInt(QuestionKey.length);
        String key = QuestionKey[questionIndex];
        String fullQuestion = question + key;

        // Text and speech appear three seconds later. Submit is switched to visible at that moment
        // only if one of the tick overlays is already showing; the tap handlers themselves never
        // make it visible.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        Random random1 = new Random();
        int randomInteger1, randomInteger2, randomInteger3;
        // Redraws until the three positions all differ, which yields a random permutation of 0, 1
        // and 2. Each attempt succeeds with chance 6/27, about 22 percent.
        while (true) {
            randomInteger1 = random1.nextInt(imageViews.length);
            randomInteger2 = random1.nextInt(imageViews.length);
            randomInteger3 = random1.nextInt(imageViews.length);
            if (randomInteger1 != randomInteger2 && randomInteger1 != randomInteger3 && randomInteger2 != randomInteger3) {
                break;
            }
        }

        final ImageView img1 = imageViews[randomInteger1];
        final ImageView img2 = imageViews[randomInteger2];
        final ImageView img3 = imageViews[randomInteger3];

        // img1 always receives the correct picture and tag. Because img1 is whichever slot
        // randomInteger1 chose, the correct answer can sit in any of the three positions.
        img1.setImageResource(playendangeredImages[questionIndex]);
        img1.setTag("correct");

        int randomInt1, randomInt2;
        // Draws two distractors that differ from the answer and from each other. With ten images
        // each attempt succeeds with chance 9/10 × 8/10 = 0.72.
        while (true) {
            randomInt1 = random.nextInt(playendangeredImages.length);
            randomInt2 = random.nextInt(playendangeredImages.length);
            if (questionIndex != randomInt1 && questionIndex != randomInt2 && randomInt1 != randomInt2) {
                break;
            }
        }

        // img2 and img3 receive the two distractors, both tagged incorrect.
        img2.setImageResource(playendangeredImages[randomInt1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomInt2]);
        img3.setTag("incorrect");


        // Tap on the correct picture: the overlay that matches its slot shows the tick and the
        // other two are hidden. For example, if img1 is secondimageView, gifImageView1 shows the
        // tick.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                // Only this handler gives submit the win action. Since setOnClickListener replaces
                // the previous listener, the last picture tapped before submit decides the
                // outcome.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win stores 0 as the count that later losses add to.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // While the question text is hidden, any tap also hides submit.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Same tick logic as img1, for the first distractor. Its checks test the second slot
        // first, but only one branch can match.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                // Rebinds submit to the loss path, replacing any win listener set by an earlier
                // tap on img1.
                if (img2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou is incremented before it is added to the stored count. A stored
                            // 5 becomes 6 on the first loss of this instance, and a second submit
                            // here would add 2, giving 8.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int getcount = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same tick and loss logic as img2, for the second distractor.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                // Shares the cou counter with img2's loss handler, so losses from either
                // distractor accumulate together.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int getcount = sharedPreferencesManegar.getCount();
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
     * A rate of 0.6 slows speech below the normal rate of 1.0. QUEUE_FLUSH drops any queued or
     * playing utterance, so a later call overrides an earlier one, as in showBadges where the
     * specific message replaces Good Job.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // The engine is stopped and released before the activity is torn down. The null check
        // covers destruction that happens before onCreate constructed it.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Called once the engine has bound. setLanguage is only tried after SUCCESS. Missing or
        // unsupported US English is only logged, and nothing else stops later speakOut calls.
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
     * Sets up the top bar: fixed label texts, a fixed score text of 10, the shared font, and a
     * pause button that opens the pause dialog.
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
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Four-choice pause dialog. It is not cancelable, so Back or an outside tap cannot close it
     * and the player must tap one of the choices.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView howToPlay = view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause_Text = view.findViewById(R.id.pause);
        pause_Text.setText("Pause");
        pause_Text.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart finishes this screen and opens Periodic41to50 rather than recreating this level.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPeriodic41to50SecondLevel.this, Periodic41to50.class);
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

        // How to Play closes the pause dialog first, so after Ok the player returns straight to
        // the quiz.
        howToPlay.setOnClickListener(new View.OnClickListener() {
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
     * Explanation dialog filled from string resources. Unlike the other dialogs it keeps the
     * default cancelable setting.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);

        TextView ok = view.findViewById(R.id.ok);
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
     * Win path: updates the persisted scores first, so the badge row and the Next decision both
     * read the new totals.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // Both totals grow by 10 per win, for example a science score of 140 becomes 150, one of
        // the exact values the Next handler checks. The value returned by
        // setScienceSkillsPeriodic41to50 is taken as the current level total.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsPeriodic41to50(scoreManager.setScienceSkillsPeriodic41to50() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay = view.findViewById(R.id.replay_Text);
        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout ReplayParent = view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);


        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut(goodjob.getText().toString());
        goodjob.setTypeface(typeface);

        //****Brain skills big badges*****//
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        // The twelve badge fields are repointed to this dialog's views, so
        // showBrainSkillSuperBadges lights up badges inside the winner layout.
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);


        // Uses the score after the +10 update: 150 shows three badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Replay rebuilds the activity, which gives a new random question and a fresh cou of 0.
        ReplayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();

        // Next reads the science score at click time. An exact multiple of 50 from 50 to 600 opens
        // the badges dialog. Any other value, including every score above 600, goes to the third
        // level and finishes this screen. Example: 150 opens badges, 160 moves on.
        nextParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int scienceScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (scienceScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceScore == 150) {// 150/50 = 3 badges received
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (scienceScore > 600) {
                        if ((scienceScore - 600) % 20 == 0) {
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

        // jumpToMenu finishes this activity before the dialog is dismissed.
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
     * Badge award dialog, reached from the winner dialog only when the score is an exact multiple
     * of 50 up to 600.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This Good Job utterance is replaced almost at once, because the speakOut calls below use
        // QUEUE_FLUSH and cut it off.
        speakOut(goodjob.getText().toString());
        goodjob.setTypeface(typeface);

        //****Brain skills big badges*****//
        RelativeLayout brainskillBadgesParent;
        // This assigns the local RelativeLayout, not the field, so showBrainSkillSuperBadges still
        // refers to the parent taken from the winner dialog. The twelve badge fields below,
        // however, now point at this dialog.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        // Lights badges for the stored score. Because this dialog only opens at 50 to 600, the
        // count equals score / 50, for example 300 gives six.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badges.setText("Badges");

        int skillScore = scoreManager.getScienceSkillScore();
        // The message and the spoken count follow score / 50: 200 gives Amazing and 4 badges. Any
        // score off those twelve values falls back to Good Job.
        if (skillScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (skillScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (skillScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (skillScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (skillScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (skillScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (skillScore == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (skillScore == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (skillScore == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (skillScore == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (skillScore == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (skillScore == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(typeface);

        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        // netInfo is captured now, when the dialog is built, not when Next is tapped.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // skillScore was read when the dialog was built. Up to 600 the reward-video prompt
                // follows. Above 600 the next level opens, online or offline.
                if (skillScore <= 600) {
                    showRewardVideos();
                } else {
                    //Check whether network connected or not
                    if (netInfo != null) {
                        if (netInfo.isConnected() == false) {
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
     * Super badge dialog with its own emoji and spoken message. It is not cancelable: Next goes to
     * the third level and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = view.findViewById(R.id.reaction_emoji);

        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadges = view.findViewById(R.id.superbadge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superBadges.setText("Super Badge");

        superBadges.setTypeface(typeface);

        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int scienceScore = scoreManager.getScienceSkillScore();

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
     * Prompt shown after the badges dialog for scores up to 600. Its spoken goal counts down as
     * the score rises.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView ok = view.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        ok.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int scienceScore = scoreManager.getScienceSkillScore();

        // Spoken targets follow 600 - score points and 13 - score / 50 videos: 250 gives 350
        // points and 8 videos. Scores off these exact values produce no speech.
        if (scienceScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 150) {// 150/50 = 3 badges received
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network state is sampled when the prompt is built. A null result means no active network
        // and is treated like a disconnected one.
        final NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH stops the prompt that may still be
                // reading out.
                speakOut("");

                //Check whether network connected or not
                if (netInfo != null) {
                    if (netInfo.isConnected() == false) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    showinternetPopup();
                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Tells the player about the connection before moving on. Both branches of Ok end in the third
     * level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView nextActivity = view.findViewById(R.id.next_activity);
        TextView internet = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        nextActivity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextActivity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");

                // Reads isConnected at click time, as last set by checkConnection or the
                // connectivity callback. Connected players wait three seconds behind the loading
                // dialog, and the others jump at once.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");

                    // The Handler is created on the main thread, so the runnable runs there after
                    // 3000 ms. The progress dialog is closed before the next level starts and this
                    // activity finishes.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();

                        }
                    }, 3000);
                } else {
                    jumpToNextLevel();
                }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows score / 50 badges, capped at twelve: 230 makes four visible, and 600 or more shows all
     * twelve. Below 50 the whole parent is hidden. It only turns badges on, never off, and needs
     * the badge fields assigned by the calling dialog first.
     */
    private void showBrainSkillSuperBadges(int scienceScore) {
        if (scienceScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceScore >= 50 && scienceScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 100 && scienceScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 150 && scienceScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 200 && scienceScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 250 && scienceScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 300 && scienceScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 350 && scienceScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 400 && scienceScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 450 && scienceScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 500 && scienceScore < 550) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
            brainskillBadges10.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 550 && scienceScore < 600) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
            brainskillBadges10.setVisibility(View.VISIBLE);
            brainskillBadges11.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 600) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
            brainskillBadges10.setVisibility(View.VISIBLE);
            brainskillBadges11.setVisibility(View.VISIBLE);
            brainskillBadges12.setVisibility(View.VISIBLE);
        }
    }

    /**
     * finish runs before startActivity, and the launch still goes ahead. With CLEAR_TOP, an
     * existing GameDashboard in the task is brought back and the activities above it are closed.
     */
    private void jumpToMenu() {
        //Menu
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Loss dialog: no score changes here. The stored loss count is updated by the submit handler
     * right after this returns, and Replay or Menu are the only ways out.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay = view.findViewById(R.id.replay_Text);
        TextView menu = view.findViewById(R.id.menu_Text);

        LinearLayout ReplayParent = view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView tryagin = view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Speaks Try Again at once. Any later speakOut call would cut it off.
        speakOut(tryagin.getText().toString());
        tryagin.setTypeface(typeface);

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        menu.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        // Replay recreates the activity with a new question, which resets cou to 0.
        ReplayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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
     * Starts the third level and finishes this screen so that Back does not return to it.
     */
    private void jumpToNextLevel() {
        Intent i = new Intent(this, PlayPeriodic41to50ThirdLevel.class);
        startActivity(i);
        finish();
    }

    void firebase_Analytics(int level_id, String level_name) {

        Bundle bundle = new Bundle();
    }

    /**
     * Same mapping as showBrainSkillSuperBadges, but capped at seven badges: any score of 350 or
     * more shows seven.
     */
    private void showBrainSkillBadges(int scienceScore) {
        if (scienceScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceScore >= 50 && scienceScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 100 && scienceScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 150 && scienceScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 200 && scienceScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 250 && scienceScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 300 && scienceScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    /***************** NETWORK *************************/
    // Method to manually check connection status
    private void checkConnection() {
        // Synchronous snapshot through ConnectivityReceiver.isConnected. Later changes arrive
        // through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called back through the listener registered in onResume. The parameter shadows the
        // field, so the assignment goes through this.
        this.isConnected = isConnected;
    }

    /**
     * Manually check your network connection for Android 7.0(Nougat)
     */
    private void registerNetworkBroadcastForNougat() {
        // Manifest-declared CONNECTIVITY_ACTION receivers stop getting the broadcast from API 24,
        // so the receiver is registered here at run time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
