/*
 * Runs one round of a two-picture vocabulary quiz. A random index picks an Italian word from
 * QuestionKey and its matching drawable from playendangeredImages, which go into one of the two
 * image views, and a different random drawable goes into the other. The English prompt and the
 * Italian word are shown and spoken by two TextToSpeech engines, ttss in English and tts in
 * Italian. Tapping a picture puts a tick over it and binds the submit button to the win or loss
 * dialog. A win adds 10 points only on the first clear, then passes through badge, super-badge or
 * reward dialogs before opening PlayNatureItalianSecondLevel.
 */
package com.mimezo.learning.Nature_Italian;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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

public class PlayNatureItalian extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * English prompt prefix. ttss speaks it in English, and the on-screen label joins it with
     * questionKey.
     */
    String question = "Which one shows ";
    String PlayWonderOfTheWorldFirstLevel;

    /**
     * Loss counter for this activity instance, added to the stored count on each loss submit. A
     * replay calls recreate(), which builds a new instance and so starts it again at 0.
     */
    int cou = 0;
    /**
     * Parallel to playendangeredImages: entry i must name the picture at index i, and both arrays
     * hold 15 entries. A word added here needs its drawable at the same position, or the "correct"
     * picture will not match the question.
     */
    String[] QuestionKey = { "Erba", "Fiore", "Fiume", "Foglia","Fuoco","Lago","Luna","Montagna", "Neve","Nuvola","Pianta","Roccie","Sabbia","Sole","Spiaggia"
    };
    /**
     * Same order as QuestionKey; initRandomQuestion uses one index for both arrays.
     */
    int[] playendangeredImages = {
            R.drawable.erba, R.drawable.fiore, R.drawable.fiume, R.drawable.foglia,
            R.drawable.fuoco, R.drawable.lago, R.drawable.luna, R.drawable.montagna,
            R.drawable.neve, R.drawable.nuvola, R.drawable.pianta, R.drawable.roccie,
            R.drawable.sabbia, R.drawable.sole, R.drawable.spiaggia
    };
    ImageView firstimageView, secondimageView;
    /**
     * Holds both picture views so that a random index 0 or 1 can decide which side gets the
     * correct picture.
     */
    ImageView[] imageViews = new ImageView[2];
    ImageView replay_button;
    TextView textView;
    TextView submit;
    /**
     * Speaks the Italian word; onInit sets it to Locale.ITALIAN.
     */
    private TextToSpeech tts;
    /**
     * Speaks the English prompt and feedback phrases; onInit sets it to Locale.ENGLISH. Separate
     * engines keep each QUEUE_FLUSH from cutting off the other language.
     */
    private TextToSpeech ttss;
    /**
     * Word of the current round, kept so the replay button can speak it again.
     */
    String questionKey;
    int count = 0;
    GifImageView gifImageView, gifImageView1;
    ImageView pause_button;
    TextView pause, scoreCounter, score,text_replay;
    Handler handler;
    ProgressDialog progressDialog;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    TextView timeCounter;
    /**
     * Set to true when the winner dialog is built; alreadyLoss does the same for the loss dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With the title feature removed there may be no support action bar. In that case hide()
        // fails on null, and the catch lets onCreate carry on.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar=new SharedPreferencesManegar(this);

        //For Internet Connection
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            networkInfo.isConnected();
        }


        firebase_Analytics(1, PlayWonderOfTheWorldFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        //This code is used to Control the Voice of Text to Speech
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Slot 0 is the first view and slot 1 the second. The click handlers compare against these
        // two fields to choose which tick overlay to show.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;


        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(tf);
        // Looks up header views, so it has to come after setContentView.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Both engines use this activity as their init listener, so onInit runs once per engine.
        // They are created before initRandomQuestion, whose speech runs only after a 3-second
        // delay.
        tts = new TextToSpeech(this, this);
        ttss = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label is filled only by the delayed task in initRandomQuestion. Replay
                // therefore does nothing until that text has been set.
                if (!textView.getText().toString().equals("")) {
                    // The English prompt goes to ttss and the Italian word to tts. Each
                    // QUEUE_FLUSH clears only its own engine's queue, so the two are not cancelled
                    // by each other.
                    speakOuts(question);
                    speakOut(questionKey);
                }
            }
        });
        initRandomQuestion();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so background music stays off during the quiz.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }

    /**
     * Sets up one round. It picks the word, schedules its display and speech, places the correct
     * and wrong pictures on random sides, and wires each picture's tap to bind the submit button.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // This single index selects both the word and the correct picture. For example, 3 gives
        // "Foglia" and R.drawable.foglia.
        int randomQuestionIndex = random.nextInt(QuestionKey.length);
        questionKey = QuestionKey[randomQuestionIndex];
        final String fullQuestion = question + questionKey;
        // After 3000 ms the task shows the replay button, sets the label and speaks the question.
        // Submit is made visible only if a tick overlay is already showing, meaning the player
        // tapped a picture during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOuts(question);
                speakOut(questionKey);
                // If no picture has been tapped yet, submit stays as the layout left it, and the
                // tap handlers do not show it themselves.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();
        int imageViewNo1;
        int imageViewNo2;

        // With two views, the loop can only end as (0,1) or (1,0), so it randomly decides which
        // side holds the correct picture. Each try matches with probability 1/2, so it takes two
        // tries on average.
        do {
            imageViewNo1 = random1.nextInt(imageViews.length);
            imageViewNo2 = random1.nextInt(imageViews.length);
        } while (imageViewNo1 == imageViewNo2);

        final ImageView img1 = imageViews[imageViewNo1];
        final ImageView img2 = imageViews[imageViewNo2];


        // The tag, not the image, is what the click handlers use to decide between win and loss.
        img1.setImageResource(playendangeredImages[randomQuestionIndex]);
        img1.setTag("correct");

        int randomWrongIndex;

        // Draws again until the wrong picture differs from the correct one. With 15 pictures, each
        // try repeats the question index with probability 1/15.
        do {
            randomWrongIndex = random.nextInt(playendangeredImages.length);
        } while (randomQuestionIndex == randomWrongIndex);

        img2.setImageResource(playendangeredImages[randomWrongIndex]);
        img2.setTag("incorrect");

        // The same tick GIF is shown over whichever side was tapped and the other overlay is
        // hidden. The tick marks the selection, not whether it is right.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // img1 always carries the "correct" literal set above, so this binds submit to the
                // win path. Each tap replaces the submit listener, so the picture tapped last
                // before submit decides the result.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // If the question label has been hidden, submit is kept hidden as well.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirror of the img1 handler for the wrong picture. It again places the tick by the actual
        // side, because img2 may be either view.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }


                // img2 always carries "incorrect", so this rebinds submit to the loss path,
                // overriding an earlier tap on the correct picture.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            // Adds the running loss count to the stored count. For example, with a
                            // stored value of 2, the first loss makes cou 1 and stores 3.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();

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
     * Italian engine at rate 0.6, below the normal rate of 1.0. QUEUE_FLUSH drops whatever tts was
     * still saying.
     */
    private void speakOut(String question) {
        tts.setSpeechRate(0.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * English counterpart of speakOut, using ttss with the same rate and flush behaviour.
     */
    private void speakOuts(String question) {
        ttss.setSpeechRate(0.6f);
        ttss.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Both engines are stopped and shut down before super.onDestroy, which releases their
        // connections to the speech service.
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

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result1 = tts.setLanguage(Locale.ITALIAN);
            int result2 = ttss.setLanguage(Locale.ENGLISH);
            // A missing or unsupported language is only logged. Otherwise the locale is set a
            // second time.
            if (result1 == TextToSpeech.LANG_MISSING_DATA || result1 == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.ITALIAN);
            }

            if (result2 == TextToSpeech.LANG_MISSING_DATA || result2 == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSS", "This Language is not supported");
            } else {
                ttss.setLanguage(Locale.ENGLISH);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Wires the pause button and fills the header labels. The header score is the fixed text "10",
     * not a value read from storage.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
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

    /**
     * Builds the pause menu. The dialog is not cancelable, so only Resume, Restart, Menu or How to
     * Play close it.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menus = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView paused = dialogView.findViewById(R.id.pause);
        paused.setText("Pause");
        paused.setTypeface(tf);
        resume.setText("Resume");
        restart.setText("Restart");
        menus.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menus.setTypeface(tf);
        how_to_play.setTypeface(tf);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // finish() only marks this activity to close, so the intent below still starts
                // from this context. Restart opens NatureItalian, not a fresh copy of this screen.
                finish();
                Intent newIntent = new Intent(PlayNatureItalian.this, NatureItalian.class);
                startActivity(newIntent);
            }
        });
        menus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The pause dialog is dismissed before the how-to-play dialog opens, so the two
                // never stack.
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play text. Unlike the other dialogs here it stays cancelable, and Ok simply
     * dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlayTitle = dialogView.findViewById(R.id.how_to_play);
        TextView howToPlayContent = dialogView.findViewById(R.id.how_to_play_content);
        TextView whyToPlayTitle = dialogView.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = dialogView.findViewById(R.id.why_to_play_content);
        howToPlayTitle.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlayTitle.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlayTitle.setTypeface(tf);
        howToPlayContent.setTypeface(tf);
        whyToPlayTitle.setTypeface(tf);
        whyToPlayContent.setTypeface(tf);
        builder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);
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
     * Shows the win dialog and awards points. Its Next button routes by the total score stored in
     * ScoreManager.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
       ScoreManager scoreManager = new ScoreManager(this);

        // The first-clear flag limits the reward to one time across replays. For example, a total
        // of 40 becomes 50 and the per-game score rises by 10, and later wins add nothing.
        if (!scoreManager.isNatureItalianFirstClear()) {
            int existingScore = scoreManager.getInternationalLanguagesSkillsScore();
            scoreManager.updateInternationalLanguagesSkillsScore(existingScore + 10);
            // Its return value is used as the current per-game score before 10 is added.
            int existingScores = scoreManager.setInternationalLanguagesSkillsNatureItalian();
            scoreManager.updateInternationalLanguagesSkillsNatureItalian(existingScores + 10);
            scoreManager.setNatureItalianFirstClear(true);
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        final TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView text = dialogView.findViewById(R.id.goodjob);
        text.setText("Good Job");
        speakOuts("Good Job");
        text.setTypeface(tf);
        // The shared badge fields are pointed at this dialog's views. This must happen before
        // showBrainSkillBadges, which acts on whatever views the fields hold.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);


        // Show brain skill badges based on score
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        score.setText("Score");
        // Shows a fixed 10 for a win, whether or not points were actually awarded this time.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, so a new random question is drawn.
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Routing by exact total: 50, 100, 150, 200, 250 and 300 open showBadges, 180 opens the
        // super badge, and every other total opens the second level. For example, 60 falls to the
        // last branch and goes straight to level 2.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is read at click time, after the award above, so a first clear that
                // lifts 40 to 50 leads to showBadges.
                int totalScore = scoreManager.getInternationalLanguagesSkillsScore();
                int reward = sharedPreferencesManegar.getRewardCount();
                if (totalScore == 50) {
                    alert.dismiss();
                    showBadges();


                } else if (totalScore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (totalScore == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (totalScore == 180) {
                    alert.dismiss();
                    showSuperBadges();

                } else if (totalScore == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (totalScore == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (totalScore == 300) {
                    alert.dismiss();
                    showBadges();

                } else {

                    if (reward > 3) {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    } else if (totalScore > 150 && reward <= 3) {
                        if ((totalScore - 150) % 20 == 0) {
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
                }
            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                // jumpToMenu() has already called finish() and started the dashboard before the
                // dialog is dismissed.
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Milestone dialog shown from the win dialog. It fills the badge row, speaks a message for the
     * total, and its Next button chooses between the reward dialog and level 2.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        final TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView text = dialogView.findViewById(R.id.goodjob);
        text.setText("Good Job");
        speakOuts("Good Job");
        text.setTypeface(tf);
        // Only the seven badge image fields are repointed here. brainskillBadgesParent keeps the
        // view from the win dialog, and it is touched only for totals below 50, which never reach
        // this dialog.
        RelativeLayout badgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager=new ScoreManager(this);
        // Show brain skill badges based on score
        showBrainSkillBadges(scoreManager.getInternationalLanguagesSkillsScore());

        badge.setText("Badges");
        int totalScore = scoreManager.getInternationalLanguagesSkillsScore();

        // Each milestone total gets its own praise and badge count. A total that is not listed,
        // such as 60, falls back to "Good Job".
        if (totalScore == 50) {
            text.setText("Terrific!");
            speakOuts("Terrific you have earned 1 Badge.");

        } else if (totalScore == 100) {
            text.setText("Excellent!");
            speakOuts("Excellent you have earned 2 Badges.");

        } else if (totalScore == 150) {
            text.setText("Well done!");
            speakOuts("Well done you have earned 3 Badges.");

        } else if (totalScore == 200) {
            text.setText("Amazing!");
            speakOuts("Amazing you have earned 4 Badges.");

        } else if (totalScore == 250) {
            text.setText("Brilliant!");
            speakOuts("Brilliant you have earned 5 Badges.");

        }else if (totalScore == 300) {
            text.setText("Awesome!");
            speakOuts("Awesome you have earned 6 Badges.");

        } else {
        text.setText("Good Job!");
        speakOuts("Good Job");
        }
            badge.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Activity.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Totals up to 150 first show the reward dialog. For example, 100 shows it and 200
                // goes straight on. Above 150, every branch below opens level 2 whether or not a
                // network is active.
                if (totalScore<=150){
                    showRewardVideos();
                }
                else if (activeNetworkInfo != null) {
                    if (activeNetworkInfo.isConnected()) {
                        jumpToNextLevel();
                    } else {

                        jumpToNextLevel();

                    }
                }
                else{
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
     * Reached from the win dialog only when the total is exactly 180. Next goes straight to the
     * second level.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView textView = dialogView.findViewById(R.id.superbadge);
        TextView text = dialogView.findViewById(R.id.goodjob);
        text.setTypeface(tf);
        // Fixed super-badge image and spoken message; nothing here depends on the score.
        reaction_emoji.setImageResource(R.drawable.superbadgeinternatinal);
        text.setText("Great Work!");
        speakOuts( "Great Work! you have earned Super Badge of Multi Lingual Geek.");
        textView.setText("Super Badge");
        textView.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager1=new ScoreManager(this);
        int totalScorea = scoreManager1.getInternationalLanguagesSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Shown from showBadges for totals of 150 or less. The spoken hint depends on the exact total,
     * other totals get no speech, and Ok always continues to level 2.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(tf);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager2=new ScoreManager(this);
        int totalScore = scoreManager2.getInternationalLanguagesSkillsScore();
        // Check which number it is and apply a specific action
        if (totalScore == 50) {
            // At 50 the hint asks for 100 more points and three videos. At 100 it asks for 50
            // points and two, and at 150 only one video.
            speakOuts("Get 100 more points & Watch 3 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (totalScore == 100) {
            speakOuts("Get 50 more points & Watch 2 Reward Videos to earn Multi Lingual Geek Super Badge.");
        } else if (totalScore == 150) {
            speakOuts("Watch 1 Reward Video to earn Multi Lingual Geek Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Activity.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH clears ttss, which cuts off any hint
                // still being read.
                speakOuts("");
                if (activeNetworkInfo != null) {
                    if (activeNetworkInfo.isConnected()) {
                        jumpToNextLevel();
                    } else {

                        jumpToNextLevel();

                    }
                }
                else{
                    jumpToNextLevel();
                }

            }
        });
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Closes this screen and opens the dashboard. CLEAR_TOP removes activities above an existing
     * dashboard instance, and NEW_TASK is added to the same intent.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog with a fixed score of 0. Its only exits are Replay, which draws a new question
     * through recreate(), and Menu.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView text = dialogView.findViewById(R.id.tryagin);
        text.setText("Try Again!");
        // Uses the English engine, so the feedback phrase is read with English pronunciation.
        speakOuts("Try Again!");
        text.setTypeface(tf);


        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);
        builder.setView(dialogView);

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
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the second level first and then finishes this screen, so Back from level 2 does not
     * return to this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, PlayNatureItalianSecondLevel.class);
        startActivity(intent);
        finish();
    }



    void firebase_Analytics(int Level, String WorldName) {
        Bundle bundle = new Bundle();

    }
/**
 * These fields are rebound to the views of whichever dialog is being built, and
 * showBrainSkillBadges acts on the latest binding.
 */
ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
LinearLayout brainskillBadgesParent;
    /**
     * Maps the total to how many badge icons appear, in steps of 50. For example, 170 falls in
     * 150–199 and shows badges 1 to 3, and 350 or more shows all seven. Below 50 the whole badge
     * row is hidden instead. It only makes icons visible, so any not reached keep the visibility
     * they have in the inflated layout.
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
