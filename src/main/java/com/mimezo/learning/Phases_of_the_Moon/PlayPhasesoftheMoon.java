/*
 * Runs one round of a moon-phase picture quiz: a question naming a phase is shown and spoken after
 * a short delay, and two images are placed at random, one of them matching the phase. The child
 * taps an image and then Submit, and the last image tapped decides what Submit does. A win adds 10
 * to two stored scores and opens a result dialog; a loss raises a stored miss count and offers
 * Replay or Menu. From the win dialog, Next opens a badge dialog at exact score steps of 50 up to
 * 600, then a reward-videos dialog and possibly an internet notice; any other score goes straight
 * to the second level. A TextToSpeech engine owned by the activity voices each prompt, and a
 * connectivity flag kept current by a receiver and a listener decides whether the internet notice
 * shows a short loading spinner before moving on.
 */
package com.mimezo.learning.Phases_of_the_Moon;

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
 * Implements OnInitListener so the speech engine built in onCreate reports back to onInit, and the
 * connectivity listener so onNetworkConnectionChanged can update isConnected.
 */
public class PlayPhasesoftheMoon extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView firstimageView, secondimageView;
    TextView textView, submit;
    private TextToSpeech tts;
    /**
     * Counts the misses made in this instance only; recreate() builds a fresh instance, so after
     * each Replay the count starts again at 0.
     */
    int cou = 0;
    String question;
    /**
     * Phase names used in the question. Index i here matches image i in playendangeredImages, so
     * both arrays must keep the same order and the same length.
     */
    String[] QuestionKey;


    int[] playendangeredImages;

    /**
     * The two answer slots; initRandomQuestion puts the correct image in one slot and a distractor
     * in the other.
     */
    ImageView[] imageViews = new ImageView[2];
    TextView pause, scoreCounter, score;
    ImageView pause_button;
    int count = 0;
    TextView timeCounter;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6;
    ImageView brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /*Score*/
    boolean alreadyWin = false, alreadyLoss = false;
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ImageView replay_button;
    Handler handler;
    /**
     * Last known connectivity. checkConnection sets it at start and onNetworkConnectionChanged
     * updates it later; showinternetPopup reads it when Ok is tapped.
     */
    boolean isConnected;
    /**
     * Shared loading spinner, made non-cancelable in onCreate, that showinternetPopup shows during
     * its 3000 ms wait.
     */
    ProgressDialog progressDialog;
    private BroadcastReceiver mNetworkReceiver;
    String PlayMammalsFirstLevel;
    GifImageView gifImageView, gifImageView1;
    TextView text_replay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //enable full screen
        // getSupportActionBar returns null when the theme has no action bar; the catch lets
        // onCreate continue in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        if (ni != null) {
            ni.isConnected();
        }
        firebase_Analytics(1, PlayMammalsFirstLevel);
        // Both tick overlays must be found before initRandomQuestion runs, because its click
        // handlers and its delayed task read and change their visibility.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        QuestionKey = new String[]{"First Quarter", "Full Moon", "Last Quarter", "New Moon", "Waning Crescent", "Waning Gibbous", "Waxing Crescent", "Waxing Gibbous"};
        playendangeredImages = new int[]{R.drawable.first_quarter, R.drawable.full_moon, R.drawable.last_quarter, R.drawable.new_moon, R.drawable.waning_crescent, R.drawable.waning_gibbous, R.drawable.waxing_crescent, R.drawable.waxing_gibbous};
        // The chosen phase name is appended to this prefix. For example, index 3 gives "Which one
        // shows New Moon".
        question = "Which one shows ";
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        /*Main Question Layout*/
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface customFont = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(customFont);
        /*Submit Button*/
        submit = findViewById(R.id.submit);
        submit.setTypeface(customFont);
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The activity is its own init listener; the engine becomes usable once onInit has
        // reported back and set the language.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays whatever question is currently shown; an empty text is skipped so the
                // engine is never asked to speak nothing.
                String text = textView.getText().toString();
                if (!text.equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last, so every view and the speech engine it relies on are already assigned.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the app-wide Sample instance on each resume, so that later
        // network changes reach onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener((ConnectivityReceiver.ConnectivityReceiverListener) this);
    }

    /**
     * Builds one question: it picks a phase, lays out the correct image and a distractor, and
     * wires both images so that the last tap decides what Submit does. The tick overlay only marks
     * which slot was chosen and reveals nothing about the answer.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // One index, 0 to 7, into both parallel arrays, so the question and the correct picture
        // always agree.
        int randomIndex = random.nextInt(QuestionKey.length);
        String key = QuestionKey[randomIndex];
        final String fullQuestion = question + key;
        // The question text and its speech appear 3000 ms later, while the images below are set at
        // once.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // If the child tapped an image during the delay, a tick is already showing, so
                // Submit is revealed now.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random ran = new Random();
        int success;
        int fail;
        // With only two slots, the loop repeats until the two draws differ. It ends with success 0
        // and fail 1, or the reverse, and each pass ends the loop with probability one half.
        do {
            success = ran.nextInt(imageViews.length);
            fail = ran.nextInt(imageViews.length);
        } while (success == fail);

        final ImageView img1 = imageViews[success];
        final ImageView img2 = imageViews[fail];
        // The correct picture uses the question's index. For example, index 1 pairs "Full Moon"
        // with full_moon.
        img1.setImageResource(playendangeredImages[randomIndex]);
        img1.setTag("correct");
        int failQuestionIndex;
        // Draws a different phase for the distractor, so the two pictures never match; any of the
        // other seven phases can come up.
        do {
            failQuestionIndex = random.nextInt(playendangeredImages.length);
        } while (randomIndex == failQuestionIndex);

        img2.setImageResource(playendangeredImages[failQuestionIndex]);
        img2.setTag("incorrect");
        // Puts the tick on whichever side the correct image landed and hides the other tick, so
        // only one selection is ever marked.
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
                // The tag set above is this same literal, so every tap on the correct image
                // rebinds Submit to the win path and replaces any loss listener left by an earlier
                // tap.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored miss count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // The distractor shows the same tick drawable as the correct image, so the overlay gives
        // no hint about which choice is right.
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
                // Rebinds Submit to the loss path and replaces any win listener, so Submit always
                // judges only the most recent tap.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows by one per loss in this instance, and the stored count
                            // becomes getCount() plus cou. For example, a stored count of 2 and a
                            // first loss (cou 1) give 3.
                            cou++;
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still being spoken, which is
     * why speakOut("") is used elsewhere to cut off the current prompt before moving on.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Every finish or recreate() passes through here. The engine belongs to this instance, and the
     * next instance's onCreate builds a fresh one.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called by the engine once setup ends. It selects US English, and logs an error when that
     * language's data is missing or unsupported, or when setup itself failed.
     */
    public void onInit(int status) {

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
     * Fills the top bar: the Pause label, a fixed "10" next to "L. Score", and the pause button
     * that opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface customFont_popup = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(customFont_popup);
        scoreCounter.setTypeface(customFont_popup);
        score.setTypeface(customFont_popup);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds a non-cancelable pause dialog, so back or an outside tap cannot close it; the child
     * must choose Resume, Restart, Menu or How to Play.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View alertDialogView = factory.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = alertDialogView.findViewById(R.id.resume);
        TextView restart = alertDialogView.findViewById(R.id.restart);
        TextView menu = alertDialogView.findViewById(R.id.menu);
        TextView howtoplay = alertDialogView.findViewById(R.id.how_to_play);
        Typeface customFont1 = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = alertDialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(customFont1);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");
        resume.setTypeface(customFont1);
        restart.setTypeface(customFont1);
        menu.setTypeface(customFont1);
        howtoplay.setTypeface(customFont1);
        alertDialogBuilder.setView(alertDialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this activity and opens PhasesoftheMoon instead of recreating
                // this quiz.
                alert.dismiss();
                finish();//finishing activity
                Intent intent = new Intent(PlayPhasesoftheMoon.this, PhasesoftheMoon.class);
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
            public void onClick(View v) {
                // The pause dialog is dismissed first, so once the help dialog closes the quiz
                // carries on without a pause dialog left open.
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Unlike the other dialogs here, this one keeps AlertDialog's default cancelable setting, so
     * back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View alertDialogView = factory.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = alertDialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = alertDialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = alertDialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = alertDialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface customFont2 = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(customFont2);
        how_to_play_content.setTypeface(customFont2);
        why_to_play.setTypeface(customFont2);
        why_to_play_content.setTypeface(customFont2);
        alertDialogBuilder.setView(alertDialogView);
        TextView ok = alertDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(customFont2);
        final AlertDialog alert = alertDialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Credits the win before building the dialog: both stored scores rise by 10, and the badges
     * row is filled from the raised science score. The "10" shown in the dialog is the points for
     * this round, not the total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoremanager = new ScoreManager(this);
        // For example, a stored science score of 40 becomes 50, and that value later makes Next
        // open the badge dialog.
        scoremanager.updateScienceSkillScore(scoremanager.getScienceSkillScore() + 10);
        // Reads the game's own score through setScienceSkillsPhasesofthemoon and stores it plus 10
        // through updateScienceSkillsPhasesofthemoon.
        scoremanager.updateScienceSkillsPhasesofthemoon(scoremanager.setScienceSkillsPhasesofthemoon() + 10);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View alertDialogView = factory.inflate(R.layout.winner_layout, null);
        TextView replay = alertDialogView.findViewById(R.id.replay_Text);
        TextView next = alertDialogView.findViewById(R.id.next_Text);
        TextView menu = alertDialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = alertDialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = alertDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = alertDialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface customFont2 = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(customFont2);
        next.setTypeface(customFont2);
        menu.setTypeface(customFont2);
        TextView score = alertDialogView.findViewById(R.id.score);
        TextView score_counter = alertDialogView.findViewById(R.id.score_counter);
        TextView badges = alertDialogView.findViewById(R.id.badges);
        TextView goodjob = alertDialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Because speakOut flushes the queue, this cuts off any question still being spoken.
        speakOut("Good Job");
        goodjob.setTypeface(customFont2);
        // These fields are rebound to this dialog's views on every call. showBrainSkillSuperBadges
        // changes whatever views they point at, so they must be set before it runs.
        brainskillBadgesParent = alertDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = alertDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = alertDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = alertDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = alertDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = alertDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = alertDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = alertDialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = alertDialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = alertDialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = alertDialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = alertDialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = alertDialogView.findViewById(R.id.brainSkillBadges_12);
        int brainSkillScore = scoremanager.getScienceSkillScore();
        // For example, a raised score of 170 shows badges 1 to 3.
        showBrainSkillSuperBadges(brainSkillScore);
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(customFont2);
        score_counter.setTypeface(customFont2);
        badges.setTypeface(customFont2);
        alertDialogBuilder.setView(alertDialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay recreates the activity, which gives a new question and resets
                // per-instance fields, while the stored scores keep this win.
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Next is decided from the score already raised by this win. An exact step of 50
                // from 50 to 600 opens the badge dialog and keeps this activity. Any other score
                // leaves for the next level.
                int currentscore = scoremanager.getScienceSkillScore();
                int rewards = sharedPreferencesManegar.getRewardCount();
                // a badge is earned at every multiple of 50 up to 600
                if (currentscore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (currentscore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (currentscore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (currentscore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (currentscore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (currentscore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (currentscore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (currentscore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (currentscore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (currentscore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (currentscore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (currentscore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewards < 12) {

                    if (currentscore > 600) {
                        if ((currentscore - 600) % 20 == 0) {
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
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // The dialog cannot be cancelled, so the child must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Opened from the win dialog only when the score sits exactly on a step of 50 from 50 to 600.
     * It shows the earned badges and voices a cheer whose badge number is the score divided by 50.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayPhasesoftheMoon.this);
        final View alertDialogView = factory.inflate(R.layout.badges, null);
        TextView next = alertDialogView.findViewById(R.id.next_Text);
        TextView menu = alertDialogView.findViewById(R.id.menu_Text);
        LinearLayout next_parent = alertDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = alertDialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface customFont2 = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = alertDialogView.findViewById(R.id.badge);
        TextView goodjob = alertDialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(customFont2);
        /*Brain Skill Super Badges*/
        RelativeLayout   badgesParent = alertDialogView.findViewById(R.id.BadgesParent);
        // The badge fields are rebound to this layout before showBrainSkillSuperBadges runs. Its
        // hide-all branch covers scores under 50, which never reach this dialog.
        brainskillBadges1 = alertDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = alertDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = alertDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = alertDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = alertDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = alertDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = alertDialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = alertDialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = alertDialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = alertDialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = alertDialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = alertDialogView.findViewById(R.id.brainSkillBadges_12);
        // The score read here already includes the 10 points added by showWinnerResult.
        ScoreManager scoreManager = new ScoreManager(PlayPhasesoftheMoon.this);
        int brainSkillScore = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(brainSkillScore);
        badge.setText("Badges");
        final int sco = scoreManager.getScienceSkillScore();
        // For example, sco 350 is the seventh step, so the dialog shows "Terrific!" and speaks 7
        // badges. Across the twelve steps the cheer words run through the same six-word cycle
        // twice.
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
        badge.setTypeface(customFont2);
        next.setTypeface(customFont2);
        menu.setTypeface(customFont2);
        alertDialogBuilder.setView(alertDialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // This dialog is only reached with sco from 50 to 600, so Next always leads to the
                // reward-videos dialog.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    if (ni != null) {
                        if (!ni.isConnected()) {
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
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayPhasesoftheMoon.this);
        final View alertDialogView = factory.inflate(R.layout.custompopup, null);
        TextView next = alertDialogView.findViewById(R.id.next_Text);
        TextView menu = alertDialogView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = alertDialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = alertDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = alertDialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface customFont2 = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = alertDialogView.findViewById(R.id.superbadge);
        TextView greatjob = alertDialogView.findViewById(R.id.goodjob);
        greatjob.setTypeface(customFont2);
        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        greatjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(customFont2);
        next.setTypeface(customFont2);
        menu.setTypeface(customFont2);
        alertDialogBuilder.setView(alertDialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Voices how far the child is from the super badge. The points left are 600 minus the score,
     * and the videos left are 12 minus score/50 plus one; for example, score 250 gives 350 points
     * and 8 videos, and score 600 gives just 1 video.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayPhasesoftheMoon.this);
        final View alertDialogView = factory.inflate(R.layout.rewardsvideosok, null);
        TextView next = alertDialogView.findViewById(R.id.next_Text);
        LinearLayout next_parent = alertDialogView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface customFont2 = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(customFont2);
        alertDialogBuilder.setView(alertDialogView);
        final AlertDialog alert = alertDialogBuilder.create();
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
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is read once, when the dialog is built, not when Ok is pressed. With no
        // active network, or one that is not connected, Ok leads to the internet popup. When
        // connected, Ok goes straight to the next level.
        final NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Empty speech flushes the queue, which silences the reward prompt before the next
                // screen.
                speakOut("");
                if (ni != null) {
                    if (!ni.isConnected()) {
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
     * Whichever button path leads here, Ok always ends at the second level. The choice below reads
     * the isConnected field at tap time: when it is true, a Loading spinner shows for 3000 ms
     * first.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayPhasesoftheMoon.this);
        final View alertDialogView = factory.inflate(R.layout.internetpopup, null);
        TextView next = alertDialogView.findViewById(R.id.next_activity);
        TextView internet = alertDialogView.findViewById(R.id.internet);
        LinearLayout next_parent = alertDialogView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface customFont2 = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(customFont2);
        internet.setTypeface(customFont2);
        alertDialogBuilder.setView(alertDialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // Cancels the spinner before leaving, because jumpToNextLevel finishes
                            // the activity that owns it.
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
     * Reveals the first n badge views, where n is score / 50 capped at 12; for example, 170 gives
     * 3 and 730 gives 12. Under 50 it hides the whole row instead. It only ever makes views
     * visible, and the badge fields must already point at the current dialog's views.
     */
    private void showBrainSkillSuperBadges(int score) {
        /*Condition*/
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
     * Finishes this activity and opens GameDashboard; CLEAR_TOP removes any activities stacked
     * above an existing dashboard in the task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows a non-cancelable loss dialog with a score of 0. The Submit handler that calls it
     * raises the stored miss count right after this returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayPhasesoftheMoon.this);
        final View alertDialogView = factory.inflate(R.layout.looser_layout, null);
        TextView replay = alertDialogView.findViewById(R.id.replay_Text);
        TextView menu = alertDialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = alertDialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = alertDialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface customFont2 = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(customFont2);
        TextView score = alertDialogView.findViewById(R.id.score);
        TextView score_counter = alertDialogView.findViewById(R.id.score_counter);
        TextView badges = alertDialogView.findViewById(R.id.badges);
        score.setText("Score");
        TextView tryagin = alertDialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(customFont2);
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(customFont2);
        score_counter.setTypeface(customFont2);
        badges.setTypeface(customFont2);
        menu.setTypeface(customFont2);
        alertDialogBuilder.setView(alertDialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity with a new question, and cou starts again at 0 in
                // the new instance.
                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level and then finishes, so this quiz is not left on the back stack.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayPhasesoftheMoonSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int currentLevelName, String previousLevelName) {
        new Bundle();
    }

    private void showBrainSkillBadges(int score) {
        /*Condition*/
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
     * Seeds isConnected at creation, before any connectivity callback has arrived.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Keeps isConnected current after start, as reported through the listener registered in
     * onResume.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
