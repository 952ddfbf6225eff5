/*
 * Runs one round of a compass-direction quiz. After a 3-second delay it shows and speaks "Which
 * one shows <direction>", while two image views hold the matching arrow drawable and one other
 * random direction. Tapping an image puts a tick overlay on it and rebinds the submit button, so
 * submit opens the win dialog for the correct image or the lose dialog for the other one. A win
 * adds 10 to stored scores through ScoreManager and leads to PlayDirectionsSecondLevel, passing
 * through badge and reward-video dialogs when the score lands on a multiple of 50 up to 600. A
 * loss raises a stored count in SharedPreferencesManegar and offers replay or menu, while a
 * TextToSpeech engine created in onCreate and shut down in onDestroy voices the prompts.
 */
package com.mimezo.learning.Directions;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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

public class PlayDirections extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * The first two views are the answer choices that initRandomQuestion fills and tags;
     * replay_button re-speaks whatever question text is currently on screen.
     */
    ImageView firstimageView, secondimageView, replay_button;
    /**
     * Only textView, submit and the labels set in initTimerPortion are assigned in this class;
     * submit's click listener is swapped each time an answer image is tapped.
     */
    TextView textView, text_replay, timeCounter, scoreCounter, score, pause,submit;
    ImageView pause_button;
    /**
     * Shared by every prompt through speakOut; it must not be used after onDestroy has shut it
     * down.
     */
    private TextToSpeech tts;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Holds the connectivity state: it is set once by checkConnection in onCreate and then
     * refreshed by onNetworkConnectionChanged.
     */
    boolean isConnected;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    ProgressDialog progressDialog;

    /**
     * These badge views are re-bound each time a winner or badges dialog is inflated, so they
     * always point at the most recently built dialog before showBrainSkillSuperBadges runs.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    /**
     * Tick overlays, one for each answer slot: gifImageView sits over the first image and
     * gifImageView1 over the second, and at most one of them is made visible by a tap.
     */
    GifImageView gifImageView, gifImageView1;
    /**
     * Prefix of the spoken and displayed question; the chosen QuestionKey entry is appended to it
     * directly, so the trailing space must stay.
     */
    String question = "Which one shows ";
    /**
     * Counts losses submitted in this activity instance; it starts at 0 again after recreate(),
     * because a new instance is built.
     */
    int cou = 0;
    String PlayReptilesFirstLevel;

    // These are all the possible answers
    String[] QuestionKey = {"North", "North East", "East", "South East", "South", "South West", "West", "North West"};

    // These are the images the user will choose from
    int[] playendangeredImages = {R.drawable.north, R.drawable.north_east, R.drawable.east, R.drawable.south_east, R.drawable.south, R.drawable.south_west, R.drawable.west, R.drawable.north_west};

    // Get the imageViews so we can change the image
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    /**
     * Set by showWinnerResult and showLooserResult respectively when a result dialog opens.
     */
    boolean alreadyWin = false, alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature request has to come before setContentView, because a title feature
        // cannot be requested once content has been added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null under a no-action-bar theme; the catch keeps the
        // resulting exception from stopping onCreate.
        try { getSupportActionBar().hide(); } catch (Exception e) { e.printStackTrace(); }
        setContentView(R.layout.activity_play_endangered_species);
        firebase_Analytics(1, PlayReptilesFirstLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayDirections.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // The dialog cannot be dismissed with the back button or an outside tap.
        progressDialog.setCancelable(false);
        // Reads the current connection state once before the receiver is registered; after that,
        // changes arrive through onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys adjust the music stream while this screen is in front,
        // which is the stream the spoken prompts play on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Add the imageViews to the array
        imageViews[0] = firstimageView;
        // Filling the array before initRandomQuestion runs is required, because that method picks
        // both answer slots from it.
        imageViews[1] = secondimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button and score labels; this has to happen before any result dialog is
        // shown.
        initTimerPortion();

        // speak Out
        replay_button = findViewById(R.id.replay_button);
        // Engine start-up is asynchronous: onInit is called later with the status, so speech
        // requested before then may not be heard.
        tts = new TextToSpeech(this, this);
        // Call text to speech engine when user clicks on a speak button.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question text is only set after the 3-second delay, so tapping replay before
                // then finds an empty string and says nothing.
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });

        // Called last, because it needs textView, submit, the tick overlays and the image views to
        // be bound already.
        initRandomQuestion();
    }

    protected void onResume() {
        super.onResume();
        // Background music is stopped every time the screen comes to the front, so spoken prompts
        // are not covered by it.
        new BackgroundMusicHelper(PlayDirections.this).stopBackgroundMusic();
        // Registers this activity with the application-wide Sample instance, so connectivity
        // changes call onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void initRandomQuestion() {
        // Randomly go through our questions
        Random random = new Random();
        // nextInt(8) gives 0 to 7, one index into both QuestionKey and playendangeredImages; for
        // example 5 picks "South West" and R.drawable.south_west.
        int randomNumber = random.nextInt(QuestionKey.length);

        // important variables
        int QuestionKeyPosition = randomNumber;
        String keyToFind = QuestionKey[QuestionKeyPosition];
        // For example, with index 5 the result is "Which one shows South West".
        String fullQuestion = question + keyToFind;
        // Showing the question text, the replay button and the speech is deferred by 3000 ms,
        // while the images are set right away below.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                //change the text on the screen
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // Submit is revealed here only if a tick is already showing, which means an image
                // was tapped during the 3-second wait; taps after the delay do not change submit's
                // visibility.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);
        int imageIndex1, imageIndex2;

        // Get the positions of the 2 imageViews to change
        Random rn2 = new Random();
        // Draws until the two slot indices differ; with two slots each try succeeds half the time,
        // so it takes two tries on average, and the result is either (0,1) or (1,0).
        for (; ; ) {
            imageIndex1 = rn2.nextInt(imageViews.length);
            // Make sure the second imageView is different than the first one selected
            imageIndex2 = rn2.nextInt(imageViews.length);
            if (imageIndex1 != imageIndex2) {
                break;
            }
        }

        // Get the positions of the Questions in the imageView
        final ImageView img1 = imageViews[imageIndex1];
        final ImageView img2 = imageViews[imageIndex2];
        // The slot chosen first always gets the correct drawable, so img1 is always the right
        // answer and img2 the wrong one, whichever screen position each ends up in.
        img1.setImageResource(playendangeredImages[QuestionKeyPosition]);
        img1.setTag("correct");

        // Get the wrong image (Make sure it's different than the correct question) and change it
        int falseQuestionPosition;
        // Draws from the same 8 indices until one differs from the question, so each try succeeds
        // 7 times in 8 and the distractor is never the correct arrow.
        for (; ; ) {
            falseQuestionPosition = random.nextInt(playendangeredImages.length);
            if (QuestionKeyPosition != falseQuestionPosition) {
                break;
            }
        }
        img2.setImageResource(playendangeredImages[falseQuestionPosition]);
        img2.setTag("incorrect");


        // Puts the tick on whichever overlay covers img1's screen slot and hides the other, so
        // only the last tapped image looks selected.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the second image was previously selected, remove it
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // img1 always carries the "correct" tag, so this always wires submit to the win
                // path; because the listener is replaced on each tap, the last image tapped before
                // submit decides the result.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0, which undoes any losses that
                            // showLooserResult has added up.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // This keeps submit hidden while the question text view is gone, even after a tap.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirrors img1's handler, using the overlay of img2's own slot, and since img2 is always
        // tagged "incorrect" it wires submit to the loss path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the second image was previously selected, remove it
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Since Replay recreates the activity and cou starts again at 0, one
                            // loss usually raises the stored count by 1, for example from 2 to 3.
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

    private void speakOut(String text) {
        // Speech is slowed to 0.6 times the normal rate for every prompt.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any speech that is playing or queued, so each new prompt cuts off the
        // previous one, and speakOut("") is used to simply silence it.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // The engine is stopped and released before the superclass teardown, so that it does not
        // outlive the activity.
        if (null != tts) {
            // Shutdown TTS
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        // Sets US English once the engine is ready; on a missing or unsupported language, or on a
        // failed start, it only logs and the activity carries on.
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

    /**
     * Fills in the pause label and the "L. Score" header with the constant value "10", and routes
     * pause taps to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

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
     * Builds the non-cancelable pause menu: Resume just closes it, Restart finishes this screen
     * and opens Directions, Menu goes to the dashboard, and How to Play opens the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDirections.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDirections.this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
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


        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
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
                // finish() comes before startActivity so that this quiz is removed from the back
                // stack and Back from Directions does not return to it.
                finish();
                Intent i = new Intent(PlayDirections.this, Directions.class);
                startActivity(i);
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
        // Because the dialog is non-cancelable, the player has to pick one of the four options to
        // leave it.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the help text from string resources in a dialog that can be cancelled, closed by its
     * Ok label.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDirections.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDirections.this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        dialogBuilder.setView(dialogView);
        TextView title = dialogView.findViewById(R.id.ok);
        title.setText("Ok");
        title.setTypeface(typeface);
        final AlertDialog alert = dialogBuilder.create();
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }


    private void showWinnerResult() {
        // Scores are updated as soon as the dialog opens, before the player chooses any button, so
        // leaving through Menu or Replay still keeps the added 10.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayDirections.this);
        // Reads the current total and writes it back plus 10; for example 40 becomes 50, which is
        // a badge milestone for the Next button below.
        int getLevel = scoreManager.getMathSkillsScore();
        scoreManager.updateMathSkillsScore(getLevel + 10);
        // The value returned by setMathsSkillsDirections() is raised by 10 and written back,
        // keeping a second score in step with the main one.
        scoreManager.updateMathsSkillsDirections((scoreManager.setMathsSkillsDirections()+10));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDirections.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDirections.this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        final TextView score = (TextView) dialogView.findViewById(R.id.score);
        final TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        final TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        final TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);
        // Uses the total that was just increased, so at 50 the first badge shows, and below 50 the
        // whole badge row is hidden.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, which draws a new random question and resets
                // fields such as cou.
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
                (CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again at click time and already includes the +10 from this
                // win.
                int getScore = scoreManager.getMathSkillsScore();
                int getKeyRewardVideo = sharedPreferencesManegar.getRewardCount();


                // Scores of exactly 50, 100 and so on up to 600 go to the badges dialog instead of
                // the next level.
                if (getScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (getScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (getScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (getScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (getScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (getScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (getScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (getScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (getScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (getScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (getScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (getScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (getKeyRewardVideo < 12) {
                    if (getScore > 600) {
                        if ((getScore - 600) % 20 == 0) {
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

        // Menu finishes this screen and opens the dashboard; the dialog is dismissed afterwards.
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
     * Celebrates a badge milestone: it re-binds the badge views to this dialog's layout, shows the
     * count earned for the current score, and then goes to the reward-video prompt.
     */
    @SuppressLint("SetTextI18n")
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDirections.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDirections.this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        final TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView badges = (TextView) dialogView.findViewById(R.id.badge);
        final TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // This local variable hides the field of the same name, so the field keeps pointing at the
        // winner dialog's container; showBrainSkillSuperBadges only touches that container for
        // scores below 50, which cannot reach this dialog.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlayDirections.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badges.setText("Badges");
        int score = scoreManager.getMathSkillsScore();
        // Each multiple of 50 maps to a badge count equal to score/50; for example 350 speaks 7
        // badges.
        if (score == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
                (CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
                // Badges are shown only at milestones up to 600, so coming from showWinnerResult
                // this always leads to showRewardVideos.
                if (score <= 600) {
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
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }


    /**
     * Shows the super-badge dialog; Next goes to the second level and Menu goes to the dashboard.
     */
    @SuppressLint("SetTextI18n")
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDirections.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDirections.this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView emoji = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
                (CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayDirections.this);
        int getscore = scoreManager.getMathSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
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

    @SuppressLint("SetTextI18n")
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDirections.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDirections.this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(PlayDirections.this);
        int getscore = scoreManager.getMathSkillsScore();
        if (getscore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (getscore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (getscore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (getscore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (getscore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (getscore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (getscore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (getscore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (getscore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (getscore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (getscore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (getscore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
                (CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the guidance prompt before
                // the next screen starts.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    @SuppressLint("SetTextI18n")
    private void showinternetPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDirections.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDirections.this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
                (CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * The ranges are 50 wide and do not overlap, so at most one block runs, making badges 1 to
     * score/50 visible, capped at 12; for example 230 shows badges 1 to 4.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (!(score >= 50 && score < 100)) {
            // Below 50 the whole badge row is hidden instead; no branch ever sets single badges
            // back to invisible, so what is hidden beyond the top badge depends on the inflated
            // layout.
            if (score < 50) {
                brainskillBadgesParent.setVisibility(View.INVISIBLE);

            }
        } else {
            brainskillBadges1.setVisibility(View.VISIBLE);

        }

        if (!(score >= 100 && score < 150)) {

        } else {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }

        if (!(score >= 150 && score < 200)) {

        } else {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }

        if (!(score >= 200 && score < 250)) {

        } else {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }

        if (!(score >= 250 && score < 300)) {

        } else {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }

        if (!(score >= 300 && score < 350)) {

        } else {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }

        if (!(score >= 350 && score < 400)) {

        } else {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

        if (!(score >= 400 && score < 450)) {

        } else {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }

        if (!(score >= 450 && score < 500)) {

        } else {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }

        if (!(score >= 500 && score < 550)) {

        } else {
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
        }

        if (!(score >= 550 && score < 600)) {

        } else {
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
        }

        // Any score of 600 or more shows all twelve badges.
        if (!(score >= 600)) {

        } else {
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
     * finish() runs first, and the dashboard is then started with CLEAR_TOP and NEW_TASK, so an
     * existing dashboard instance on the back stack has the activities above it cleared.
     */
    private void jumpToMenu() {
        finish();
        Intent cn_disney = new Intent(this, GameDashboard.class);
        cn_disney.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        cn_disney.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(cn_disney);
    }

    @SuppressLint("SetTextI18n")
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDirections.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDirections.this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        final TextView score = (TextView) dialogView.findViewById(R.id.score);
        final TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        final TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        final TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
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
     * Opens the second level and finishes this one, so Back does not return to the answered
     * question.
     */
    private void jumpToNextLevel() {
        Intent i = new Intent(this, PlayDirectionsSecondLevel.class);
        startActivity(i);
        finish();
    }


    void firebase_Analytics(int screen_number, String screen_name) {
        Bundle bundle = new Bundle();
    }

    /**
     * A coarser version of showBrainSkillSuperBadges that stops at 7 badges: any score of 350 or
     * more shows badges 1 to 7.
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

    private void checkConnection() {
        // Takes a one-time reading of connectivity through ConnectivityReceiver's static check.
        isConnected = ConnectivityReceiver.isConnected(this);
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener registered in onResume; it only stores the new state and
        // does not refresh the UI.
        this.isConnected = isConnected;
    }

    /**
     * Registers the receiver for CONNECTIVITY_ACTION broadcasts on API 23 and above; below that,
     * this method registers nothing.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
