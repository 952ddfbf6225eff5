/*
 * Runs a two-choice clock quiz. After a 3-second delay it shows and speaks a question asking for
 * one of twelve o'clock times, and it fills two image views: one with the matching clock picture
 * and one with a different random clock. Tapping a picture puts a tick GIF over it and rewires the
 * submit button to open either a win dialog or a try-again dialog, depending on that picture's
 * tag. A win adds 10 to the math-skills score and time stored through ScoreManager. The win dialog
 * then chains through badge and reward-video dialogs, chosen by that stored score, and ends in
 * PlayTimeActivitySecondLevel or the GameDashboard menu. Text-to-speech reads questions and
 * reactions aloud, and a connectivity receiver keeps the isConnected flag current.
 */
package com.mimezo.learning.Time;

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

public class PlayTimeActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    String PlayReptilesFirstLevel;
    ImageView pause_button, replay_button, secondimageView, firstimageView;
    TextView text_replay;
    GifImageView gifImageView, gifImageView1;
    /**
     * Prefix joined to one QuestionKey entry to form the spoken question, e.g. "Which one shows "
     * plus "3 o' clock".
     */
    String question = "Which one shows ";
    /**
     * Loss counter for this instance only; it is an instance field, so recreate() on Replay starts
     * it again at 0.
     */
    int cou = 0;
    /**
     * Index i here names the clock drawn by playendangeredImages[i]. initRandomQuestion uses one
     * random index into both arrays, so the two must keep the same length and the same order.
     */
    String[] QuestionKey = {"1 o' clock", "2 o' clock", "3 o' clock", "4 o' clock", "5 o' clock",
            "6 o' clock", "7 o' clock", "8 o' clock", "9 o' clock", "10 o' clock", "11 o' clock", "12 o' clock"};
    TextView textView, submit;
    /**
     * Clock pictures in the same order as QuestionKey: entry 0 pairs with "1 o' clock" and the
     * last entry with "12 o' clock".
     */
    int[] playendangeredImages = {R.drawable.one_clock, R.drawable.two_clock, R.drawable.three_clock, R.drawable.four_clock,
            R.drawable.five_clock, R.drawable.six_clock, R.drawable.seven_clock, R.drawable.eight_clock, R.drawable.nine_clock,
            R.drawable.ten_clock, R.drawable.elev_clock, R.drawable.to_clock};
    /**
     * The two answer slots, filled in onCreate before initRandomQuestion decides which slot gets
     * the correct picture.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once by checkConnection at startup, then updated by onNetworkConnectionChanged.
     */
    boolean isConnected;
    /**
     * Set to true when the win or loss dialog opens.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    SharedPreferencesManegar sharedPreferencesManegar;
    private TextToSpeech tts;
    ProgressDialog progressDialog;
    Handler handler;
    TextView pause, score, scoreCounter;
    TextView timeCounter;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * These badge references are reassigned from whichever dialog layout was last inflated.
     * showBrainSkillSuperBadges therefore works on the dialog whose lookups ran just before it,
     * and brainskillBadgesParent is looked up only in showWinnerResult.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12;

    /**
     * Views must be looked up and imageViews filled before initRandomQuestion runs, because that
     * method posts to textView and writes into the slots. The TextToSpeech engine is created
     * first, and speech is first requested 3 seconds later by the posted question runnable.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, otherwise Android
        // throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // If there is no support action bar the call returns null, and the exception is caught
            // and printed so startup continues.
            getSupportActionBar().hide();   //To hide Action Bar
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // This receiver is registered for connectivity broadcasts in
        // registerNetworkBroadcastForNougat.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes a one-time snapshot of the network state. Later changes arrive through
        // onNetworkConnectionChanged once onResume has registered this activity as the listener.
        checkConnection();
        registerNetworkBroadcastForNougat();


        firebase_Analytics(1, PlayReptilesFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);


        // Makes the hardware volume keys adjust the music stream, which is the stream TextToSpeech
        // plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Slot 0 is the first picture and slot 1 the second. The click handlers compare against
        // these two fields to decide which tick GIF to show.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets here, and each dialog method loads it again for its own
        // views.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(tf);

        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);


        // Passing this as the listener means onInit is called back once the engine has finished
        // binding, after the constructor has returned.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skips speaking while the question view holds an empty string.
                if (!textView.getText().toString().equals("")) {

                    speakOut(textView.getText().toString());
                }
            }
        });

        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls stopBackgroundMusic on a fresh helper each time the screen resumes, so the quiz
        // plays without that music.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Picks a question and places its correct clock in a random slot and a different clock in the
     * other slot. It then attaches click handlers that decide what the submit button will do.
     * Calling it again would re-tag the same two views and replace their listeners.
     */
    private void initRandomQuestion() {

        Random rand = new Random();
        // nextInt(12) yields 0 to 11. For example, 2 selects "3 o' clock" here and three_clock
        // below.
        int randomIndex = rand.nextInt(QuestionKey.length);
        final String questionKey = QuestionKey[randomIndex];
        final String fullQuestion = question + questionKey;


        // The runnable runs on the UI thread 3000 ms later, and only then are the replay button
        // shown and the question spoken. This is the only place the class makes submit visible,
        // and only when a tick GIF is already showing because a picture was tapped during the
        // wait.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        // With two slots the loop retries until the indices differ, so the result is always (0,1)
        // or (1,0), and each try succeeds with probability one half.
        Random rand1 = new Random();
        int randomIndex1 = 0, randomIndex2 = 0;
        do {
            randomIndex1 = rand1.nextInt(imageViews.length);
            randomIndex2 = rand1.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2);

        final ImageView img1 = imageViews[randomIndex1];
        final ImageView img2 = imageViews[randomIndex2];


        // The correct slot gets the image at the same index as the question key.
        img1.setImageResource(playendangeredImages[randomIndex]);
        img1.setTag("correct");

        int randomIndex3 = 0;
        // Redraws until the wrong clock differs from the asked one. With 12 images each draw
        // succeeds 11 times out of 12, so the distractor never matches the question.
        do {
            randomIndex3 = rand.nextInt(playendangeredImages.length);
        } while (randomIndex == randomIndex3);

        img2.setImageResource(playendangeredImages[randomIndex3]);
        img2.setTag("incorrect");


        // set onClick listener on the image views
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);

                }
                // The tag was set from the same string literal, and Java interns literals, so this
                // reference comparison holds. The submit listener is replaced on every tap, so the
                // last picture tapped decides whether submit leads to a win or a loss.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            // A correct submit resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // hide submit when the question text is gone
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
            }
        });

        // Mirrors img1's handler for the wrong picture: tick placement follows the slot, and
        // submit is wired to the loss path.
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
                if (img2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            // Adds the incremented counter to the stored count. For example, a
                            // stored 3 with cou going from 0 to 1 becomes 4.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
     * A rate of 0.6 speaks slower than the normal 1.0. QUEUE_FLUSH drops whatever is being spoken,
     * so each call cuts off the previous phrase; passing an empty string, as the reward and
     * internet dialogs do, silences current speech.
     */
    private void speakOut(String test) {

        tts.setSpeechRate(0.6f);
        tts.speak(test, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends current speech and shutdown releases the engine, so no speakOut call may
            // follow this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Engine callback after construction. On SUCCESS it tries US English; if the language data is
     * missing or unsupported it only logs, and on any other status it logs the failure. Nothing
     * else in the class reads the outcome.
     */
    @Override
    public void onInit(int status) {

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
     * Looks up the header views and sets fixed labels; the counter starts at the text "10"
     * whatever the stored score is. The pause button is wired to open the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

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
     * Builds the pause dialog from a custom layout. Resume only dismisses it, Restart and Menu
     * leave this screen, and How to Play opens the instructions dialog.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTimeActivity.this);

        View v = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) v.findViewById(R.id.resume);
        TextView restart = (TextView) v.findViewById(R.id.restart);
        TextView menu = (TextView) v.findViewById(R.id.menu);
        TextView how_to_play = (TextView) v.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) v.findViewById(R.id.pause);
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

        builder.setView(v);
        // The dialog is created after setView so the inflated layout becomes its content, and each
        // listener below captures alert to dismiss it.
        final androidx.appcompat.app.AlertDialog alert = builder.create();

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
                // Finishing before starting TimeActivity removes this screen from the back stack,
                // so Back from TimeActivity does not return to this quiz.
                finish();
                Intent i = new Intent(PlayTimeActivity.this,TimeActivity.class);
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
        // Not cancelable, so Back or an outside tap cannot close it; the player must pick one of
        // the four options.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the how-to-play layout from string resources, with an Ok button that only dismisses
     * it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTimeActivity.this);

        View v = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) v.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) v.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) v.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) v.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_2DShapes));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);

        builder.setView(v);
        final TextView ok = (TextView) v.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

            }
        });
        // setCancelable(false) is not called here, so Back or an outside tap also closes this
        // dialog.
        alert.show();
    }

    /**
     * Records a win and shows the winner dialog. The stored math-skills score and time each grow
     * by 10, and the badge row reflects the updated score.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        final ScoreManager prefManager = new ScoreManager(this);
        // This local score hides the score TextView field for the rest of the method. It holds the
        // value from before the update, e.g. 40, which is stored as 50 on the next line.
        final int score = prefManager.getMathSkillsScore();
        prefManager.updateMathSkillsScore(score + 10);
        // Reads the current time value through setMathsSkillsTime and stores it plus 10 through
        // updateMathsSkillsTime.
        prefManager.updateMathsSkillsTime(prefManager.setMathsSkillsTime() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTimeActivity.this);

        LayoutInflater
                inflater = LayoutInflater.from(this);
        View dialog = inflater.inflate(R.layout.winner_layout, null);

        TextView replay1 = dialog.findViewById(R.id.replay_Text);
        TextView next1 = dialog.findViewById(R.id.next_Text);
        TextView menu1 = dialog.findViewById(R.id.menu_Text);

        LinearLayout replay = dialog.findViewById(R.id.replay_Parent);
        LinearLayout next = dialog.findViewById(R.id.next_Parent);
        LinearLayout menu = dialog.findViewById(R.id.menu_Parent);
        replay1.setText("Replay");
        next1.setText("Next");
        menu1.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay1.setTypeface(tf);
        next1.setTypeface(tf);
        menu1.setTypeface(tf);


        TextView score1 = dialog.findViewById(R.id.score);
        TextView score_counter = dialog.findViewById(R.id.score_counter);
        TextView badge = dialog.findViewById(R.id.badges);
        TextView reaction_text = dialog.findViewById(R.id.goodjob);
        reaction_text.setText("Good Job");
        // Spoken with QUEUE_FLUSH, so any question still being read is cut off.
        speakOut("Good Job");

        reaction_text.setTypeface(tf);


        // The badge fields now point into this dialog, and the call below must come after all
        // twelve lookups. The score is read again after the update, so a score that just reached
        // 50 shows badge 1.
        brainskillBadgesParent = dialog.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialog.findViewById(R.id.brainSkillBadges_2);

        brainskillBadges3 = dialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialog.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialog.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialog.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialog.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialog.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialog.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(prefManager.getMathSkillsScore());
        score1.setText("Score");
        // Shows the 10 points earned by this win, not the stored total.
        score_counter.setText("10");
        badge.setText("Badges");

        score1.setTypeface(tf);
        score_counter.setTypeface(tf);

        badge.setTypeface(tf);
        builder.setView(dialog);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, which draws a new random question and resets
                // instance fields such as cou.
                recreate();
            }
        });

        ConnectivityManager connectivityManager1
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo1 = connectivityManager1.getActiveNetworkInfo();

        // Reads the stored score again when clicked. An exact multiple of 50 from 50 to 600 opens
        // the badge dialog. Every other score reaches jumpToNextLevel, which itself finishes this
        // activity; rewardcount and the remainder of (score - 600) divided by 20 only decide
        // whether finish() is also called here. For example, 620 gives remainder 0 and 630 gives
        // 10, and both move on.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int score = prefManager.getMathSkillsScore();
                int rewardcount = sharedPreferencesManegar.getRewardCount();
                // Twelve milestones, 50 through 600 in steps of 50, one per badge. Since each win
                // adds 10, a score goes from 40 to 50 and lands on a milestone exactly.
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 500) {

                    alert.dismiss();
                    showBadges();
                } else if (score == 550) {

                    alert.dismiss();
                    showBadges();
                } else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    if (rewardcount < 12) {
                        if (score > 600) {
                            int scorerate = score - 600;
                            int rate = scorerate % 20;
                            if (rate == 0) {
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

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Shows the badge dialog for a milestone score: it looks up the twelve badge views in this
     * layout, reveals as many as the score earns, and speaks a reaction for that milestone. Next
     * leads to the reward-video dialog or the next level.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTimeActivity.this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog = inflater.inflate(R.layout.badges, null);

        TextView next1 = dialog.findViewById(R.id.next_Text);
        TextView menu1 = dialog.findViewById(R.id.menu_Text);

        LinearLayout next = dialog.findViewById(R.id.next_Parent);
        LinearLayout menu = dialog.findViewById(R.id.menu_Parent);
        next1.setText("Next");
        menu1.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = dialog.findViewById(R.id.badge);
        TextView reaction_text = dialog.findViewById(R.id.goodjob);
        // "Good Job" is replaced by the milestone text below, and the later speakOut, using
        // QUEUE_FLUSH, cuts this phrase off.
        reaction_text.setText("Good Job");
        speakOut("Good Job");
        reaction_text.setTypeface(tf);

        // This local RelativeLayout is not stored in brainskillBadgesParent.
        // showBrainSkillSuperBadges touches that field only for scores under 50, which the
        // milestone callers here never pass.
        RelativeLayout BadgesParent = dialog.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialog.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialog.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialog.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialog.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialog.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialog.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialog.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");

        int score = scoreManager.getMathSkillsScore();
        // Each milestone maps to score / 50 badges. For example, 300 gives six badges and the
        // reaction "Awesome!"; any other score falls back to "Good Job!".
        if (score == 50) {
            reaction_text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            reaction_text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            reaction_text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            reaction_text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            reaction_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            reaction_text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score == 350) {
            reaction_text.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            reaction_text.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score == 450) {
            reaction_text.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score == 500) {
            reaction_text.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            reaction_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {
            reaction_text.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            reaction_text.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(tf);

        next1.setTypeface(tf);
        menu1.setTypeface(tf);
        builder.setView(dialog);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        int finalScore = score;
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Scores up to 600 go to the reward-video dialog and higher ones straight to the
                // next level. Reached from the winner dialog's milestones, 50 to 600, this always
                // takes the reward-video branch.
                if (finalScore <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                alert.dismiss();

            }
        });
        // Not cancelable, so the player must pick Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the super-badge dialog with the superbadgemath image and a spoken reaction. Next goes
     * to the second level and Menu to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTimeActivity.this);

        LayoutInflater
                inflater = LayoutInflater.from(this);
        View dialog = inflater.inflate(R.layout.custompopup, null);

        TextView next1 = dialog.findViewById(R.id.next_Text);
        TextView menu1 = dialog.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = dialog.findViewById(R.id.reaction_emoji);
        LinearLayout next = dialog.findViewById(R.id.next_Parent);
        LinearLayout menu = dialog.findViewById(R.id.menu_Parent);
        next1.setText("Next");
        menu1.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = dialog.findViewById(R.id.superbadge);
        TextView reaction_text = dialog.findViewById(R.id.goodjob);

        reaction_text.setTypeface(tf);

        String reaction = "Great Work! you have earned Super Badge of Magical Mathematician.";
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        reaction_text.setText("Great Work!");
        speakOut(reaction);

        badge.setText("Super Badge");
        badge.setTypeface(tf);

        next1.setTypeface(tf);
        menu1.setTypeface(tf);
        builder.setView(dialog);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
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
     * Tells the player, by speech only, how far the score is from 600 and how many reward videos
     * remain. Ok stops speech and moves to the second level.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next1 = dialog.findViewById(R.id.next_Text);
        LinearLayout next = dialog.findViewById(R.id.next_Parent);
        next1.setText("Ok");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next1.setTypeface(tf);


        builder.setView(dialog);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
        // Remaining points are 600 minus the score, and videos are that gap / 50 plus 1. For
        // example, 250 gives 350 points and 8 videos, and 600 needs only 1 video; a score off
        // these milestones speaks nothing.
        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The empty phrase with QUEUE_FLUSH silences any hint still being spoken before
                // leaving.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows and speaks the internet string resource in a non-cancelable dialog whose Ok button
     * silences speech and moves to the second level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog = inflater.inflate(R.layout.internetpopup, null);

        TextView next1 = dialog.findViewById(R.id.next_activity);
        TextView internet = dialog.findViewById(R.id.internet);
        LinearLayout next = dialog.findViewById(R.id.next_Parent);
        next1.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next1.setTypeface(tf);
        internet.setTypeface(tf);

        builder.setView(dialog);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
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
     * Reveals the first score / 50 badges, capped at twelve. For example, 260 shows badges 1 to 5
     * and 700 shows all twelve. Below 50 it hides the whole badge parent instead. It only ever
     * sets views VISIBLE and never hides individual badges.
     */
    private void showBrainSkillSuperBadges(int score) {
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
     * Finishes this screen, then opens the dashboard. CLEAR_TOP removes any activities stacked
     * above an existing dashboard instance in its task.
     */
    private void jumpToMenu() {

        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    /**
     * Shows the try-again dialog without changing the stored score; the counter text is fixed at
     * "0". Replay rebuilds the activity with a new question, and Menu returns to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayTimeActivity.this);

        LayoutInflater
                inflater = LayoutInflater.from(this);
        View dialog = inflater.inflate(R.layout.looser_layout, null);

        TextView replay1 = dialog.findViewById(R.id.replay_Text);
        TextView menu1 = dialog.findViewById(R.id.menu_Text);
        LinearLayout replay = dialog.findViewById(R.id.replay_Parent);
        LinearLayout menu = dialog.findViewById(R.id.menu_Parent);
        replay1.setText("Replay");
        menu1.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay1.setTypeface(tf);

        TextView score1 = dialog.findViewById(R.id.score);
        TextView score_counter = dialog.findViewById(R.id.score_counter);
        TextView badge = dialog.findViewById(R.id.badges);
        TextView reaction_text = dialog.findViewById(R.id.tryagin);
        reaction_text.setText("Try Again!");
        speakOut("Try Again!");
        reaction_text.setTypeface(tf);

        score1.setText("Score");
        score_counter.setText("0");
        badge.setText("Badges");
        score1.setTypeface(tf);
        score_counter.setTypeface(tf);
        badge.setTypeface(tf);
        menu1.setTypeface(tf);

        builder.setView(dialog);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();

            }
        });
        // Not cancelable, so the player must choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Starts the second level, then finishes so Back from there does not return to this quiz.
     */
    private void jumpToNextLevel() {
        Intent nxtScreen = new Intent(PlayTimeActivity.this, PlayTimeActivitySecondLevel.class);
        startActivity(nxtScreen);
        finish();
    }

    void firebase_Analytics(int type, String date) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same stepping as showBrainSkillSuperBadges, but it stops at seven badges: any score of 350
     * or more, such as 500, shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int score) {
        // if brain skill score>=50 show the trophy 1 and so on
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
     * One-time check through the receiver's static helper; it is not refreshed here afterwards.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered in onResume; the parameter shares the field's name,
     * hence this.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    private void registerNetworkBroadcastForNougat() {
        // From Android N on, CONNECTIVITY_ACTION is delivered only to receivers registered at
        // runtime, which this block does with the activity's receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
