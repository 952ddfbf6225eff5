/*
 * Runs one round of a picture quiz on tooth types. It shows two images, one matching a randomly
 * chosen label and one random distractor, and speaks the question aloud through TextToSpeech.
 * Tapping an image marks it with a tick and sets what the submit button does. A correct submit
 * adds 10 to the science-skill scores kept by ScoreManager and opens a winner dialog. From there,
 * milestone scores lead to a badge dialog, then a reward-video prompt, then
 * PlayTypesofteethSecondLevel. A wrong submit increments a stored loss count and offers a replay,
 * which recreates the activity. Pause, menu and connectivity handling sit around this flow, and
 * every dialog rebuilds its views from a layout each time it opens.
 */
package com.mimezo.learning.TypesOfTeeth;

import android.annotation.SuppressLint;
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

public class PlayTypesofteeth extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView firstimageView, secondimageView, replay_button;
    TextView textView, submit;
    private TextToSpeech tts;
    GifImageView gifImageView, gifImageView1;
    int cou = 0;
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: index i of this array names the picture at index i there,
     * so both arrays must keep the same length and order (nine entries each) for the correct image
     * to match the spoken label.
     */
    String QuestionKey[] = new String[]{"Permanent Teeth", "Central Incisor", "Lateral Incisor", "Canine", "First Premolar", "Second Premolar", "First Molar","Second Molar", "Third Molar"};
    /**
     * Drawables looked up by the same random index as QuestionKey; also the pool from which the
     * distractor image is drawn.
     */
    int playendangeredImages[] = {R.drawable.permanent_teeth, R.drawable.central_incisor, R.drawable.lateral_incisor, R.drawable.canine, R.drawable.first_premolar, R.drawable.second_premolar, R.drawable.first_molar, R.drawable.second_molar, R.drawable.third_molar};
    /**
     * Holds the two on-screen answer views so initRandomQuestion can pick them by index and decide
     * which one receives the correct picture.
     */
    ImageView imageViews[] = new ImageView[2];
    int count = 0;
    /**
     * Set to true by showWinnerResult and showLooserResult respectively when a result dialog is
     * opened.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    ImageView pause_button;
    TextView pause, scoreCounter, score;
    ImageView brainskillBadges1, brainskillBadges2,
            brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ProgressDialog progressDialog;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    String PlayReptilesFirstLevel;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView timeCounter, text_replay;
    Handler handler;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView adds content, so the no-title and
        // fullscreen window settings come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);

        // Holds the stored loss count that the submit handlers reset to 0 on a win or raise on a
        // loss.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // initialize broadcast receiver
        mNetworkReceiver = new ConnectivityReceiver();
        // The progress dialog is made non-cancelable here, but nothing in this class shows it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current connectivity into isConnected once; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesFirstLevel);

        // The two GIF views overlay the two answer images and show the tick for whichever image
        // was tapped last.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Routes the hardware volume keys to the music stream, which is the stream the spoken
        // questions use by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Slot 0 is always the first view and slot 1 the second; the click handlers compare
        // against these two fields to choose which tick overlay to show.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(regularTypeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(regularTypeface);

        // Sets up the header labels and the pause button before the round starts.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // The engine is created before initRandomQuestion so that tts is non-null when the delayed
        // question runnable calls speakOut; readiness is reported later to onInit.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks only when the question text view holds text, so a tap before the delayed
                // question appears does nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Starts the round: chooses a question, places the two images and wires their tap
        // handlers.
        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the screen comes to the foreground so it does not
        // compete with the spoken question.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks one label index, shows its image in a random slot tagged "correct", and shows a
     * different random image in the other slot tagged "incorrect". The submit button's action is
     * not fixed here: each image's tap handler installs the submit listener, so the last image
     * tapped decides whether submit leads to the winner or loser dialog.
     */
    private void initRandomQuestion() {
        Random rand = new Random();
        // The index ranges over 0 to 8 and is reused below to fetch the matching drawable, which
        // relies on the two arrays being aligned.
        int randomIndex_question = rand.nextInt(QuestionKey.length);

        final String key = QuestionKey[randomIndex_question];
        final String fullQuestion = question + key;

        // The question text and speech appear 3000 ms after setup, while the images are placed
        // immediately below.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if one of the tick overlays is already showing,
                // that is, if an image was tapped within the 3000 ms delay.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }


            }
        }, 3000);


        // Generate random indexes for ImageViews
        Random random = new Random();
        int randomIndex1, randomIndex2;
        // With exactly two views, the loop ends only when one index is 0 and the other 1. It is a
        // random choice of which slot gets the correct image: for example, 1 and 0 put the correct
        // picture in the second view.
        do {
            randomIndex1 = random.nextInt(imageViews.length);
            randomIndex2 = random.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2);

        final ImageView img1 = imageViews[randomIndex1];
        final ImageView img2 = imageViews[randomIndex2];

        // img1 always receives the picture whose index matches the question, so it is the correct
        // answer whichever slot it landed in.
        img1.setImageResource(playendangeredImages[randomIndex_question]);
        img1.setTag("correct");

        int randomIndex_image;
        // Redraws until the distractor differs from the question's image. With nine images each
        // try succeeds with probability 8/9, so the loop ends quickly.
        do {
            randomIndex_image = rand.nextInt(playendangeredImages.length);
        } while(randomIndex_question == randomIndex_image);

        img2.setImageResource(playendangeredImages[randomIndex_image]);
        img2.setTag("incorrect");
        // Set OnClickListener for each ImageView
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // img1 may be either slot, so equals against the two fields decides which overlay
                // to show.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // Both tags are set from the same string literals, which Java interns, so this
                // identity comparison matches the tag set above.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the stored loss count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden while the question text view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the img1 handler for the distractor view: moves the tick to it and arms submit
        // to report a loss.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Replaces any win listener installed by an earlier tap on img1, so submit
                // reflects only the latest choice.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou counts losses within this activity instance and is added to the
                            // stored count. For example, with 4 stored, the first loss stores 4 +
                            // 1 = 5.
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


    /**
     * Every utterance goes through here at 0.60 speed; QUEUE_FLUSH drops whatever is still being
     * spoken, so a new prompt cuts off the previous one.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.60f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down the engine releases its service binding when the activity
        // goes away; the null check covers a destroy before tts was assigned.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success it asks for US English and only logs if that language is missing or
        // unsupported, so speech calls still proceed in either case.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }


    /**
     * Fills the header bar with fixed labels, including a fixed "10" in the score counter, and
     * wires the pause button to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(regularTypeface);
        scoreCounter.setTypeface(regularTypeface);
        score.setTypeface(regularTypeface);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds a modal pause dialog with four choices. Resume only closes it; Restart finishes this
     * screen and opens Typesofteeth; Menu goes to the dashboard; How to Play closes it and opens
     * the instructions.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteeth.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofteeth.this);
        // Inflated with a null parent because the AlertDialog supplies the container when the view
        // is set on the builder.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resumeText = dialogView.findViewById(R.id.resume);
        TextView restartText = dialogView.findViewById(R.id.restart);
        TextView menuText = dialogView.findViewById(R.id.menu);
        TextView howToPlayText = dialogView.findViewById(R.id.how_to_play);
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pauseText = dialogView.findViewById(R.id.pause);
        pauseText.setText("Pause");
        pauseText.setTypeface(regularTypeface);

        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        howToPlayText.setText("How to Play");
        resumeText.setTypeface(regularTypeface);
        restartText.setTypeface(regularTypeface);
        menuText.setTypeface(regularTypeface);
        howToPlayText.setTypeface(regularTypeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();


        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // finish runs before startActivity, so this screen is removed and Typesofteeth is
                // launched fresh.
                finish();
                Intent intent = new Intent(PlayTypesofteeth.this, Typesofteeth.class);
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


        // Not cancelable, so the back key cannot close it; the user must pick one of the four
        // options.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows instructions and reasons to play from string resources. It uses the default cancelable
     * dialog, so back or an outside tap also closes it, as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteeth.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofteeth.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(R.string.how_to_play);
        how_to_play_content.setText(R.string.how_to_play_science_skill);
        why_to_play.setText(R.string.why_to_play);
        why_to_play_content.setText(R.string.why_to_play_brain_skill_Observations);

        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(regularTypeface);
        how_to_play_content.setTypeface(regularTypeface);
        why_to_play.setTypeface(regularTypeface);
        why_to_play_content.setTypeface(regularTypeface);

        builder.setView(dialogView);
        TextView okText = dialogView.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(regularTypeface);
        final AlertDialog alert = builder.create();

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();

    }


    /**
     * Credits a correct answer and shows the winner dialog. It adds 10 to both the overall
     * science-skill score and the tooth-types score before reading the total back to decide how
     * many badges to show. The Next button then routes by that total: exact multiples of 50 up to
     * 600 go to showBadges, and every other total goes to the next level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Read-modify-write of the stored total. For example, 40 becomes 50, which is a badge
        // milestone for the Next button below.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsTypesofTeeth(scoreManager.setScienceSkillsTypesofTeeth() +10);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteeth.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofteeth.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replayText = dialogView.findViewById(R.id.replay_Text);
        TextView nextText = dialogView.findViewById(R.id.next_Text);
        TextView menuText = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(regularTypeface);
        nextText.setTypeface(regularTypeface);
        menuText.setTypeface(regularTypeface);
        TextView scoreNumber = dialogView.findViewById(R.id.score_counter);
        TextView score = dialogView.findViewById(R.id.score);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView goodJob = dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(regularTypeface);

        // The badge parent field is assigned here, and showBrainSkillSuperBadges hides this view
        // when the score is under 50.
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


        // Read after the update above, so the badges include this win's 10 points.
        int score1 = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(score1);
        score.setText("Score");
        // The dialog shows the fixed 10 points earned for this answer, not the running total.
        scoreNumber.setText("10");
        badges.setText("Badges");
        score.setTypeface(regularTypeface);
        scoreNumber.setTypeface(regularTypeface);
        badges.setTypeface(regularTypeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate rebuilds the activity, running onCreate again and producing a new
                // random question.
                PlayTypesofteeth.this.recreate();
            }
        });

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-read at click time from ScoreManager rather than captured, so it reflects the
                // stored total when Next is pressed.
                int score = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Each of the twelve multiples of 50 from 50 to 600 opens the badge dialog instead
                // of moving on directly.
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 350) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 400) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 450) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 500) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 550) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else if(rewardCount < 12){
                    if (score > 600) {
                        // For totals above 600, the remainder selects the branch. For example, 620
                        // gives 20 % 20 == 0 and takes the first branch; 610 takes the second.
                        if ((score - 600) % 20 == 0) {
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
                }

                else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        // Goes to the dashboard, then dismisses the dialog.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // The result dialog cannot be cancelled with back; one of Replay, Next or Menu must be
        // chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Announces a badge milestone. It re-reads the science-skill total, shows one badge per 50
     * points, and sets a headline and spoken message keyed to the exact milestone. Next leads to
     * the reward-video prompt for totals up to 600 and straight to the next level otherwise.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteeth.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofteeth.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.badges, null);
        TextView nextText = dialogView.findViewById(R.id.next_Text);
        TextView menuText = dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView newRecord = dialogView.findViewById(R.id.badge);
        TextView goodJob = dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // This generic message is spoken first and then replaced, because speakOut flushes the
        // queue, by the milestone message chosen below.
        speakOut("Good Job");
        goodJob.setTypeface(regularTypeface);

        RelativeLayout badgesParent = dialogView.findViewById(R.id.BadgesParent);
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

        ScoreManager scoreManager = null;
        scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();
        // The badge views were just re-bound to this dialog, so the visibility changes apply to
        // the badges shown here.
        showBrainSkillSuperBadges(score);
        newRecord.setText("Badges");
        int sco = score;
        // Only exact milestones get a specific message. For example, 250 speaks "5 Badges", the
        // total divided by 50; any other total falls through to the plain "Good Job!".
        if (sco == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (sco == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (sco == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (sco == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (sco == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (sco == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (sco == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (sco == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }

        newRecord.setTypeface(regularTypeface);
        nextText.setTypeface(regularTypeface);
        menuText.setTypeface(regularTypeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // sco is a local copy of the total read when the dialog was built, so this choice
                // does not change if the stored score changes meanwhile.
                if (sco <= 600) {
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
     * Builds a popup for the science super badge with its own image, headline and spoken message.
     * Next moves to the next level, and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteeth.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofteeth.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView nextText = dialogView.findViewById(R.id.next_Text);
        TextView menuText = dialogView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = dialogView.findViewById(R.id.superbadge);
        TextView goodJob = dialogView.findViewById(R.id.goodjob);
        goodJob.setTypeface(regularTypeface);
        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(regularTypeface);
        nextText.setTypeface(regularTypeface);
        menuText.setTypeface(regularTypeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = null;
        scoreManager = new ScoreManager(this);
        // The total is read here, but neither button handler below uses it.
        int hole = scoreManager.getScienceSkillScore();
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
     * Tells the player what remains for the super badge at each milestone, then continues to the
     * next level on Ok. The spoken numbers follow the total: points left are 600 minus the score
     * and videos left are (600 − score) / 50 + 1. For example, 50 gives 550 points and 12 videos,
     * and 600 gives 0 points and 1 video.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView okText = dialogView.findViewById(R.id.next_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        okText.setText("Ok");
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(regularTypeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();
        // Totals that are not multiples of 50 between 50 and 600 get no spoken prompt, but the
        // dialog still appears.
        if (score == 50)
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        else if (score == 100)
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        else if (score == 150)
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        else if (score == 200)
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        else if (score == 250)
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        else if (score == 300)
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        else if (score == 350)
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        else if (score == 400)
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        else if (score == 450)
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        else if (score == 500)
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        else if (score == 550)
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        else if (score == 600) speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an utterance with QUEUE_FLUSH cuts off any prompt still playing before
                // the next screen starts.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the connectivity message from the internet string resource and speaks it; Ok stops
     * speech and moves to the next level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout nextActivityParent = dialogView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(regularTypeface);
        internet.setTypeface(regularTypeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        nextActivityParent.setOnClickListener(new View.OnClickListener() {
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
     * Makes one badge visible per full 50 points, up to twelve. For example, 230 shows badges 1 to
     * 4, and 700 shows all twelve. Below 50 it hides the parent view held in
     * brainskillBadgesParent, which only showWinnerResult assigns. It only turns badges on, so it
     * relies on the freshly inflated layout for any badges that should stay hidden.
     */
    private void showBrainSkillSuperBadges(int score) {
        // The parent is hidden here only for scores under 50; at 50 and above the parent keeps its
        // layout visibility.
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
        } else if (score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (score >= 500 && score < 550) {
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
        } else if (score >= 550 && score < 600) {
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
        } else if (score >= 600) {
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
     * finish runs first, then the dashboard is started with CLEAR_TOP and NEW_TASK. If a dashboard
     * already sits in the task, the activities above it are cleared rather than a second copy
     * being stacked.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayTypesofteeth.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Shows the loss dialog with a fixed 0 score. Replay recreates the activity for a new random
     * question, and Menu returns to the dashboard; no score is changed here, since the loss count
     * is updated by the submit handler.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTypesofteeth.this);
        LayoutInflater inflater = LayoutInflater.from(PlayTypesofteeth.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replayText = dialogView.findViewById(R.id.replay_Text);
        TextView menuText = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(regularTypeface);
        TextView scoreCounter = dialogView.findViewById(R.id.score_counter);
        TextView score = dialogView.findViewById(R.id.score);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView tryAgain = dialogView.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(regularTypeface);
        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(regularTypeface);
        scoreCounter.setTypeface(regularTypeface);
        badges.setTypeface(regularTypeface);
        menuText.setTypeface(regularTypeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayTypesofteeth.this.recreate();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // Like the winner dialog, it cannot be dismissed with back, so Replay or Menu must be
        // chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * startActivity runs before finish, so the second-level screen is launched and this one is
     * removed from the back stack.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayTypesofteeth.this, PlayTypesofteethSecondLevel.class);
        startActivity(intent);
        finish();
    }

    /**
     * Builds an empty Bundle and returns without using either argument.
     */
    void firebase_Analytics(int secondLevel, String playAnotherLevel) {

        Bundle Record_play = new Bundle();
    }

    /**
     * Same badge logic as showBrainSkillSuperBadges but capped at seven: any score of 350 or more
     * shows badges 1 to 7. For example, 500 shows seven here versus ten there.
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

    /**
     * Seeds isConnected from ConnectivityReceiver at startup, before any broadcast arrives.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener registered in onResume; overwrites the startup value with
        // the latest state.
        this.isConnected = isConnected;
    }

    /**
     * Registers the connectivity receiver for CONNECTIVITY_ACTION at runtime. On API 24 and above
     * both checks pass, so each block registers the same receiver instance; on API 23 only the
     * second block runs, and below 23 neither does.
     */
    private void registerNetworkBroadcastForNougat() {
        //Register BroadcastReceiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
