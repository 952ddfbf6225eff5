/*
 * Runs one round of a two-picture quiz about uses of elements. After three seconds it shows and
 * speaks "Which one shows …", with the matching picture placed at random in one of two image views
 * and a different picture in the other. Tapping a picture shows a tick over it and rebinds the
 * submit button to the win or the loss dialog. A win adds 10 to the science scores kept by
 * ScoreManager, and its dialogs lead through badge and reward screens to the second-level
 * activity. The TextToSpeech engine is built in onCreate, configured in onInit, used by speakOut
 * for every prompt and shut down in onDestroy.
 */
package com.mimezo.learning.Periodic11to20;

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
 * Acts as its own TextToSpeech init callback and as the connectivity listener, so the engine and
 * the network state both report back into this activity.
 */
public class PlayPeriodic11to20 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Latest known network state, set once by checkConnection during onCreate and then updated
     * through onNetworkConnectionChanged after onResume registers this activity as the listener.
     */
    boolean isConnected;
    Runnable initCounterRunnable;
    Handler initCounterHandler;

    /**
     * Built in onCreate and usable only after onInit reports success; speakOut and onDestroy both
     * go through this one instance.
     */
    private TextToSpeech tts;
    ProgressDialog progressDialog;
    /**
     * Tick animation over the first picture; kept in step with firstimageView.
     */
    GifImageView gifImageView;
    /**
     * Tick animation over the second picture; kept in step with secondimageView, and always the
     * opposite visibility of gifImageView after a tap.
     */
    GifImageView gifImageView1;
    String PlayReptilesFirstLevel;

    TextView textView;
    TextView submit;
    SharedPreferencesManegar sharedPreferencesManegar;
    ImageView firstimageView;
    ImageView secondimageView;
    Handler handler;
    ImageView pause_button;
    TextView scoreCounter;
    TextView pause;
    TextView score;
    TextView timeCounter;
    ImageView replay_button;
    TextView text_replay;
    /**
     * Counts losing submits in this activity instance; it starts at 0 again whenever the activity
     * is recreated, since recreate builds a new instance.
     */
    int cou = 0;
    /**
     * Prefix joined to a QuestionKey entry to form the spoken and shown question.
     */
    String question = "Which one shows ";
    /**
     * Entry i describes the picture at playendangeredImages[i]; both arrays hold ten items in the
     * same order, so reordering one without the other would pair questions with wrong pictures.
     */
    String[] QuestionKey = {"Sodium in Salt", "Magnesium in Fireworks", "Aluminium in Cans",
            "Silicon in Glass", "Phosphorus in Match Sticks", "Sulphur in Canon Balls", "Chlorine for Cleaning Water", "Argon in Welding", "Potassium in Soda Water", "Calcium in Plaster"};

    /**
     * Indexed by the same questionIndex as QuestionKey; also the pool from which the wrong picture
     * is drawn.
     */
    int[] playendangeredImages = {R.drawable.sodium_in_salt, R.drawable.magnesium_in_fireworks,
            R.drawable.aluminium_in_cans, R.drawable.silicon_in_glass, R.drawable.phosphorus_in_match_sticks, R.drawable.sulphur_in_canon_balls, R.drawable.chlorine_for_cleaning_water, R.drawable.argon_in_welding, R.drawable.potassium_in_soda_water, R.drawable.calcium_in_plaster};
    /**
     * The two answer slots; filled in onCreate before initRandomQuestion picks which slot gets the
     * right answer.
     */
    ImageView[] imageViews = new ImageView[2];
    /**
     * Connectivity receiver registered in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Bound only by showWinnerResult; showBrainSkillSuperBadges hides it when the score is below
     * 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Rebound from each inflated result or badge dialog, so showBrainSkillSuperBadges always
     * changes the badges of the dialog built most recently.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature has to be requested before setContentView, otherwise Android throws;
        // the full-screen flag is set at the same point.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null with the no-title feature, and the catch keeps that
        // from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayPeriodic11to20.this);
        progressDialog.setCancelable(false);
        // The network state is read once here; later changes come only through the listener set in
        // onResume.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // The array has to be filled before initRandomQuestion runs at the end of onCreate,
        // because it picks slots out of it.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);


        // Binds the header views and the pause button before the round starts.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Engine start-up is asynchronous; onInit is called later with the outcome.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Repeats the current question aloud and does nothing while the text view is still
                // empty.
                if (!textView.getText().toString().equals("")) {

                    speakOut(textView.getText().toString());
                }
            }
        });


        // Starts the first round; a Replay from either result dialog recreates the activity and so
        // comes back here with a new question.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the background music on each return to this screen, so the spoken prompts are
        // heard on their own.
        BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(this);
        backgroundMusic.stopBackgroundMusic();
        // Registers this activity with the shared Sample instance so network changes arrive in
        // onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }


    int count = 0;

    /**
     * Sets up one round: picks a question, assigns the right and wrong pictures to the two slots,
     * and wires both slots' taps. For example, questionIndex 3 gives "Which one shows Silicon in
     * Glass" and puts silicon_in_glass in one slot at random, with any of the other nine pictures
     * in the other slot.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // A value from 0 to 9, used as the index into both QuestionKey and playendangeredImages.
        int questionIndex = random.nextInt(QuestionKey.length);
        String key = QuestionKey[questionIndex];
        String fullQuestion = question + key;


        // The question shows and plays only after 3000 ms, posted on the text view's handler,
        // while the pictures are set at once below, so the player can look at both before hearing
        // the question.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // Submit is made visible here only if a tick is already showing, i.e. a picture
                // was tapped during the three-second wait; otherwise submit keeps the visibility
                // it already had.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                }


            }


        }, 3000);

        Random rand = new Random();
        int rand1 = 0;
        int rand2 = 0;

        // With two slots, rand1 and rand2 each fall on 0 or 1, and the loop repeats until they
        // differ, so one slot always gets the right picture and the other the wrong one, each
        // arrangement with equal odds.
        while (true) {
            rand1 = rand.nextInt(imageViews.length);
            rand2 = rand.nextInt(imageViews.length);

            if (rand1 != rand2) {
                break;
            }

        }

        ImageView correctImageView = imageViews[rand1];
        ImageView incorrectImageView = imageViews[rand2];

        // The right picture always comes from the same index as the question.
        correctImageView.setImageResource(playendangeredImages[questionIndex]);
        correctImageView.setTag("correct");


        int index1 = 0;
        // Draws again until the index differs from questionIndex, so the two slots never show the
        // same picture; with ten pictures the first draw fails one time in ten.
        while (true) {
            index1 = random.nextInt(playendangeredImages.length);
            if (questionIndex != index1) {
                break;
            }

        }
        incorrectImageView.setImageResource(playendangeredImages[index1]);
        incorrectImageView.setTag("incorrect");

        // The tapped picture gets the tick over its own slot, and the other slot's tick is hidden,
        // so at most one tick shows at a time.
        correctImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (correctImageView.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                } else if (correctImageView.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);


                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // Replaces submit's listener with the win path; since the wrong picture's tap
                // replaces it with the loss path, the last picture tapped before submit decides
                // the outcome.
                if (correctImageView.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Pressing submit more than once shows the dialog again and adds
                            // another 10 points each time.
                            showWinnerResult();

                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);


                        }
                    });

                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }

        });

        // Mirrors the right picture's handler: the tick goes over the tapped slot and submit is
        // rebound, here to the loss path.
        incorrectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (incorrectImageView.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);


                } else if (incorrectImageView.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);


                }

                if (incorrectImageView.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            // The stored count grows by the running cou, not by 1: with a stored
                            // 3, the first losing submit stores 3 + 1 = 4 and a second submit in
                            // the same instance stores 4 + 2 = 6.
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

    /**
     * Every prompt in this class goes through here. Rate 0.60 is slower than the normal 1.0, and
     * QUEUE_FLUSH drops whatever is being spoken, so each new prompt cuts off the last one and
     * speakOut("") just silences the engine.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.60f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity goes away; the null check
     * covers a destroy that comes before the engine was built.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * @param status TextToSpeech status
     */
    @Override
    public void onInit(int status) {

        // Chooses US English once the engine reports success. A missing or unsupported language is
        // only logged, and nothing else in the class changes because of it.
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
     * Binds the header views and gives them the bundled font. The score counter always shows the
     * fixed text "10", the points one right answer is worth, and not a stored total.
     */
    private void initTimerPortion() {


        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);


        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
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
     * Builds the non-cancelable pause menu, so only its four options can close it. Each option
     * dismisses the dialog before acting, and How to Play opens the help dialog in its place.
     */
    private void initPauseClick() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);


        final TextView resumeText = dialogView.findViewById(R.id.resume);
        final TextView restartText = dialogView.findViewById(R.id.restart);
        final TextView menuText = dialogView.findViewById(R.id.menu);
        final TextView howToPlayText = dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        final TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");

        pause.setTypeface(typeface);


        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        howToPlayText.setText("How to Play");

        resumeText.setTypeface(typeface);
        restartText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        howToPlayText.setTypeface(typeface);
        dialogBuilder.setView(dialogView);


        final AlertDialog alert = dialogBuilder.create();

        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Restart finishes this activity and then opens Periodic11to20 as a new screen
                // instead of recreating this one.
                alert.dismiss();
                PlayPeriodic11to20.this.finish();
                Intent intent = new Intent(PlayPeriodic11to20.this, Periodic11to20.class);
                startActivity(intent);
            }
        });
        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        howToPlayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                showHowToPlay();


            }
        });


        // A back press or an outside tap cannot close the pause menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the help dialog with how-to-play and why-to-play text from string resources; Ok only
     * dismisses it, and the round that was underneath goes on.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_playText = dialogView.findViewById(R.id.how_to_play);
        final TextView how_to_play_content_Text = dialogView.findViewById(R.id.how_to_play_content);
        final TextView why_to_playText = dialogView.findViewById(R.id.why_to_play);
        final TextView why_to_play_content_Text = dialogView.findViewById(R.id.why_to_play_content);
        how_to_playText.setText(getString(R.string.how_to_play));
        how_to_play_content_Text.setText(getString(R.string.how_to_play_science_skill));

        why_to_playText.setText(getString(R.string.why_to_play));
        why_to_play_content_Text.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        how_to_playText.setTypeface(typeface);
        how_to_play_content_Text.setTypeface(typeface);
        why_to_playText.setTypeface(typeface);
        why_to_play_content_Text.setTypeface(typeface);

        dialogBuilder.setView(dialogView);


        final TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");


        ok.setTypeface(typeface);


        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });
        alert.show();
    }

    /**
     * Set when a win dialog is shown; nothing in this class reads it.
     */
    boolean alreadyWin = false;

    /**
     * Records a win and shows the result dialog. Two ScoreManager totals each go up by 10 before
     * the dialog is built, so the badges and the Next branch below already see the new score; for
     * example, 40 becomes 50, which shows one badge.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // The read comes from the method named setScienceSkillsPeriodic11to20, and 10 is added to
        // what it returns before storing.
        scoreManager.updateScienceSkillsPeriodic11to20(scoreManager.setScienceSkillsPeriodic11to20() + 10);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.winner_layout, null);


        final TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        final TextView next_Text = dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        final LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        final TextView score = dialogView.findViewById(R.id.score);
        final TextView score_counter = dialogView.findViewById(R.id.score_counter);
        final TextView badges = dialogView.findViewById(R.id.badges);
        final TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Plays straight away and is cut off by any later speakOut call.
        speakOut("Good Job");

        goodjob.setTypeface(typeface);
        // These views have to be bound from this dialog before showBrainSkillSuperBadges runs,
        // because that method changes whichever views the fields hold.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // Shows the points for this round, not the running total.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Replay rebuilds the activity, which runs onCreate again and deals a new random
                // question.
                recreate();

            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are read on the click, not when the dialog is built, so they reflect
                // any change made in between.
                int SCORECOUNT = scoreManager.getScienceSkillScore();
                int superbadges = sharedPreferencesManegar.getRewardCount();
                // Each multiple of 50 from 50 to 600 is a badge milestone and goes to the badge
                // dialog instead of the next level.
                if (SCORECOUNT == 50) {

                    alert.dismiss();
                    showBadges();
                } else if (SCORECOUNT == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (SCORECOUNT == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (SCORECOUNT == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (SCORECOUNT == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (SCORECOUNT == 300) {
                    alert.dismiss();
                    showBadges();

                } else if (SCORECOUNT == 350) {
                    alert.dismiss();

                    showBadges();

                } else if (SCORECOUNT == 400) {
                    alert.dismiss();

                    showBadges();
                } else if (SCORECOUNT == 450) {
                    alert.dismiss();

                    showBadges();
                } else if (SCORECOUNT == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (SCORECOUNT == 550) {
                    alert.dismiss();
                    showBadges();

                } else if (SCORECOUNT == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (superbadges < 12) {

                    if (SCORECOUNT > 600) {

                        if ((SCORECOUNT - 600) % 20 == 0) {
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
            public void onClick(View view) {
                // The menu is started before dismissing; the dialog still closes because dismiss
                // runs on the same click.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // The dialog can be left only through Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badges earned so far and a spoken message for the milestone score. The first "Good
     * Job" is spoken and then at once flushed by the milestone message below, since both use
     * QUEUE_FLUSH. When it comes from the winner dialog, the score is one of the 50-step
     * milestones.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.badges, null);


        final TextView next_Text = dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        final LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);

        menu_Text.setTypeface(typeface);
        final TextView badges = dialogView.findViewById(R.id.badge);
        final TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        final RelativeLayout BadgesParent = dialogView.findViewById(R.id.BadgesParent);

        // Badge fields are rebound to this dialog; brainskillBadgesParent is not, so it keeps
        // pointing at the winner dialog's container.
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);

        final ScoreManager scoreManager = new ScoreManager(this);

        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badges.setText("Badges");

        // Milestone n × 50 announces n badges, so 50 gives 1 badge and 600 gives 12; any other
        // score falls through to a plain "Good Job".
        final int sco = scoreManager.getScienceSkillScore();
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

        } else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (sco == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (sco == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (sco == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (sco == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");


        } else {

            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(typeface);

        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Scores up to 600 go on to the reward videos dialog first; higher scores go
                // straight to the second level.
                if(sco<=600) {
                    showRewardVideos();
                }else {
                    jumpToNextLevel();

                }
            }
        });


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
     * Shows a super badge dialog with a fixed image and spoken message; Next goes to the second
     * level and Menu returns to the dashboard, and the dialog cannot be cancelled.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.custompopup, null);


        final TextView next_Text = dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        final ImageView reactionEmoji = dialogView.findViewById(R.id.reaction_emoji);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        final LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        final TextView superbadges = dialogView.findViewById(R.id.superbadge);
        final TextView goodjob = dialogView.findViewById(R.id.goodjob);

        goodjob.setTypeface(typeface);
        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadges.setText("Super Badge");
        superbadges.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });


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
     * Shows an Ok dialog whose spoken hint depends on the milestone score. The numbers follow 600
     * − score points still needed and (600 − score) / 50 + 1 videos; for example, 200 gives 400
     * points and 9 videos. Scores that are not milestones speak nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);


        final TextView next_Text = dialogView.findViewById(R.id.next_Text);
        next_Text.setText("Ok");
        final LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);


        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();


        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
        if (sco == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with the flush queue mode stops the hint before the
                // next screen opens.
                speakOut("");
                jumpToNextLevel();
            }
        });


        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows a non-cancelable notice with the internet string resource, spoken as well; Ok silences
     * speech and goes to the second level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.internetpopup, null);


        TextView nextActivityText = dialogView.findViewById(R.id.next_activity);
        TextView internetText = dialogView.findViewById(R.id.internet);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);


        nextActivityText.setText("Ok");
        internetText.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        nextActivityText.setTypeface(typeface);
        internetText.setTypeface(typeface);
        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                speakOut("");
                jumpToNextLevel();


            }
        });


        alert.setCancelable(false);
        alert.show();

    }


    /**
     * Turns on the first floor(score / 50) badges, with a maximum of 12; for example, 270 turns on
     * 5 badges and 700 turns on all 12. It only sets views visible and never hides any, so the
     * other badges keep the state they had when inflated. Below 50 it hides the whole badge
     * container.
     */
    private void showBrainSkillSuperBadges(int scienceSkillScore) {
        if (scienceSkillScore < 50) {

            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (scienceSkillScore >= 50 && scienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 100 && scienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 150 && scienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 200 && scienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 250 && scienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 300 && scienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 350 && scienceSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 400 && scienceSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 450 && scienceSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 500 && scienceSkillScore < 550) {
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
        } else if (scienceSkillScore >= 550 && scienceSkillScore < 600) {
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
        } else if (scienceSkillScore >= 600) {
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
     * Leaves for the dashboard. CLEAR_TOP removes any activities above an existing dashboard in
     * the task, so backing out of the dashboard does not return to a finished round.
     */
    private void jumpToMenu() {
        finish();
        Intent intent;
        intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Set when a loss dialog is shown; nothing in this class reads it.
     */
    boolean alreadyLoss = false;

    /**
     * Shows the non-cancelable loss dialog with a fixed score of 0; no ScoreManager total changes
     * on a loss, and only the stored count in the submit handler goes up.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.looser_layout, null);


        final TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        final TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        final LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);


        final TextView score = dialogView.findViewById(R.id.score);
        final TextView score_counter = dialogView.findViewById(R.id.score_counter);
        final TextView badges = dialogView.findViewById(R.id.badges);
        final TextView tryagin = dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");

        tryagin.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Rebuilding the activity also sets cou back to 0 for the new round.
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
     * Opens the second level and finishes this round, so the back button does not come back to
     * this question.
     */
    private void jumpToNextLevel() {

        Intent intent = new Intent(this, PlayPeriodic11to20SecondLevel.class);
        startActivity(intent);

        finish();
    }

    void firebase_Analytics(int LEVEL, String Key) {

        final Bundle bundle = new Bundle();


    }

    /**
     * Same as showBrainSkillSuperBadges, except the count stops at 7 badges: every score of 350 or
     * more turns on badges 1 to 7.
     */
    private void showBrainSkillBadges(int scienceSkillScore) {
        if (scienceSkillScore < 50) {

            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (scienceSkillScore >= 50 && scienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 100 && scienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 150 && scienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 200 && scienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 250 && scienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 300 && scienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the current state through ConnectivityReceiver's static check; called once from
     * onCreate.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered in onResume; it only stores the new state and changes
     * no part of the screen.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }


    /**
     * From Android 7.0 on, CONNECTIVITY_ACTION is delivered only to receivers registered at
     * runtime, not to ones declared in the manifest, so the receiver is registered here with the
     * activity as its context.
     */
    @SuppressWarnings("ConstantConditions")
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }
}
