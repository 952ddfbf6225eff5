/*
 * A one-question fractions quiz screen. After a three-second delay it shows and speaks a prompt
 * naming one of thirteen fractions, and it places three images in random slots: the matching image
 * and two other, distinct images. Tapping an image puts a GIF overlay on that slot and rebinds the
 * submit button, so the last image tapped decides whether submit opens the winner dialog or the
 * loser dialog. A win adds 10 to two stored math scores and leads through badge and reward-notice
 * dialogs to the third level. A loss raises a stored count and offers replay or the menu.
 * Text-to-speech reads the prompt and the dialog messages, and a connectivity listener keeps a
 * connection flag current.
 */
package com.mimezo.learning.Fractions;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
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

public class PlayFractionsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayReptilesSecondLevel;
    TextView scoreCounter, score, pause;
    ImageView pause_button;
    Runnable initCounterRunnable;
    Handler initCounterHandler, handler;
    TextView textView, submit, timeCounter;
    ImageView firstimageView, secondimageView, thirdimageView;
    /**
     * Prefix that is joined to a QuestionKey entry to form the prompt, for example "Which one
     * shows Two Fifths".
     */
    String question = "Which one shows ";
    GifImageView gifImageView, gifImageView1, gifImageView2;
    private TextToSpeech tts;
    ImageView replay_button;
    /**
     * Counts wrong submits in this activity instance. Each wrong submit adds its new running value
     * to the stored count, so a first wrong submit with a stored count of 3 stores 4. The counter
     * resets when the activity is recreated.
     */
    int cou = 0;
    /**
     * These fields are rebound to the views of whichever dialog layout was inflated last (winner
     * or badges), just before showBrainSkillSuperBadges sets their visibility.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Fraction names used in the prompt. Index i must describe the image at the same index of
     * playendangeredImages, because the question's random index also selects the correct picture.
     */
    String[] QuestionKey = {"One Half", "One Third", "Two Thirds", "Three Thirds", "One Quarter", "Two Quarters", "Three Quarters", "Four Quarters",
            "One Fifth", "Two Fifths", "Three Fifths", "Four Fifths", "Five Fifths"};
    /**
     * Drawables parallel to QuestionKey; both arrays hold 13 entries, and the indexes must stay
     * aligned.
     */
    int playendangeredImages[] = {R.drawable.one_half, R.drawable.one_third, R.drawable.two_thirds, R.drawable.three_thirds
            , R.drawable.one_quarter, R.drawable.two_quarters, R.drawable.three_quarters, R.drawable.four_quarters, R.drawable
            .one_fifth, R.drawable.two_fifths, R.drawable.three_fifths, R.drawable.four_fifths, R.drawable.five_fifths};
    /**
     * The three answer slots in on-screen order. A shuffled set of indexes into this array decides
     * which slot gets the correct image.
     */
    ImageView imageViews[] = new ImageView[3];
    int count = 0;
    /**
     * Set at start-up by checkConnection and afterwards by onNetworkConnectionChanged.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    SharedPreferencesManegar sharedPreferencesManegar;
    LinearLayout brainskillBadgesParent;
    /**
     * Set to true when the winner dialog opens; alreadyLoss below is set when the loser dialog
     * opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView adds content, so this call and
        // the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null; the catch keeps a missing action bar from stopping
        // start-up.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);

        // The receiver must exist before registerNetworkBroadcastForNougat registers it two steps
        // later.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();

        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, PlayReptilesSecondLevel);

        // Lets the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // The slot array is filled before initRandomQuestion, which indexes into it.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        //for submit button
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the header views (pause button, score labels) before the question is built.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);

        // The engine is created before initRandomQuestion, whose first speakOut runs only after
        // the three-second delay.
        tts = new TextToSpeech(this, this);
        // Repeats the current question aloud.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing while the prompt text is empty, so the replay button has no effect
                // until a prompt has been shown.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());

                }
            }
        });
        // Runs last, once the slots, the prompt view, the replay button and the speech engine all
        // exist.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Background music is stopped on every resume, not only the first. This activity is also
        // registered as the app-wide connectivity listener here, so onNetworkConnectionChanged
        // receives later changes.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Builds one question. It picks a fraction index, schedules the prompt, shuffles the three
     * slots, fills one slot with the matching image and the other two with distinct wrong images,
     * and gives each slot a click handler. For example, randomKey 6 gives the prompt "Which one
     * shows Three Quarters", and the three_quarters image goes into the slot chosen as correct.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        int randomKey = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[randomKey];
        final String fullQuestion = question + key;
        // The prompt appears and is spoken only after 3000 ms. Submit is made visible at that
        // moment only if an overlay is already showing, which happens when the player tapped an
        // image during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // The retry loop below draws three slot indexes until all differ. Of the 27 possible
        // draws, the 6 permutations of 0, 1 and 2 succeed, so each try succeeds with probability
        // 2/9. For example, 2, 0, 1 puts the correct image in the third slot.
        Random random1 = new Random();
        //get  3 non repeating numbers.
        int first = 0;
        int second;
        int third;
        while (true) {
            first = random1.nextInt(imageViews.length);
            second = random1.nextInt(imageViews.length);
            third = random1.nextInt(imageViews.length);
            if (first != second && first != third && second != third) {
                break;
            }
        }

        //Assign the correct answer, then two distinct incorrect answers.
        final ImageView correctImageView = imageViews[first];
        final ImageView incorrectImageView1 = imageViews[second];
        final ImageView incorrectImageView2 = imageViews[third];
        correctImageView.setImageResource(playendangeredImages[randomKey]);
        // The click handlers test this tag with == against the same literal. That test matches
        // because identical string literals share one instance.
        correctImageView.setTag("correct");

        // Draws two image indexes until both differ from randomKey and from each other; with 13
        // images, each try succeeds with probability 132/169. For example, with randomKey 6, the
        // draw 0 and 9 shows one_half and two_fifths as the wrong answers.
        while (true) {
            first = random.nextInt(playendangeredImages.length);
            second = random.nextInt(playendangeredImages.length);
            if (randomKey != first && randomKey != second && first != second) {
                break;
            }
        }

        incorrectImageView1.setImageResource(playendangeredImages[first]);
        incorrectImageView1.setTag("incorrect");

        incorrectImageView2.setImageResource(playendangeredImages[second]);
        incorrectImageView2.setTag("incorrect");

        // Handler for the correct slot. It finds which of the three on-screen slots this view is,
        // shows the righttick GIF over that slot only, and then replaces submit's listener with
        // the winning action. A later tap on another image replaces the listener again, so the
        // last image tapped decides the submit outcome.
        correctImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (correctImageView.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else {
                    if (correctImageView.equals(secondimageView)) {

                        gifImageView1.setGifImageResource(R.drawable.righttick);
                        gifImageView1.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);

                    } else if (correctImageView.equals(thirdimageView)) {

                        gifImageView2.setGifImageResource(R.drawable.righttick);
                        gifImageView2.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView1.setVisibility(View.GONE);
                    }
                }
                // This rebinding of submit is the only place where the win action is attached.
                if (correctImageView.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The winner dialog runs first, then the stored count is reset to 0
                            // after a correct submit.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // Keeps submit hidden while the prompt view itself is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Handler for the first wrong slot. It finds this view's on-screen slot in the order
        // second, first, third, shows the same overlay there and hides the other two, then binds
        // submit to the losing action.
        incorrectImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (incorrectImageView1.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else {
                    if (incorrectImageView1.equals(firstimageView)) {

                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);

                    } else if (incorrectImageView1.equals(thirdimageView)) {

                        gifImageView2.setGifImageResource(R.drawable.righttick);
                        gifImageView2.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView1.setVisibility(View.GONE);
                    }
                }
                if (incorrectImageView1.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // The counter is raised before it is added. With a stored count of 3,
                            // a first wrong submit makes cou 1 and stores 4.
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

        // Handler for the second wrong slot. It behaves the same way as the first: overlay on its
        // own slot, then submit bound to the loser dialog and the count update.
        incorrectImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (incorrectImageView2.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else {
                    if (incorrectImageView2.equals(firstimageView)) {

                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);

                    } else if (incorrectImageView2.equals(thirdimageView)) {

                        gifImageView2.setGifImageResource(R.drawable.righttick);
                        gifImageView2.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView1.setVisibility(View.GONE);
                    }
                }
                if (incorrectImageView2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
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
     * Every message passes through here. A rate of 0.6 is slower than the engine's normal rate of
     * 1.0, and QUEUE_FLUSH drops any speech in progress or queued. That is why speakOut("") is
     * used elsewhere to silence the engine before leaving the screen.
     */
    private void speakOut(String content) {
        float rate = (float) 0.6;
        tts.setSpeechRate(rate);
        tts.speak(content, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends current speech and shutdown releases the engine; tts is non-null once
            // onCreate has run.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Engine callback. On success it selects US English and logs an error if the language data is
     * missing or unsupported. If initialisation fails it only logs.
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
     * Binds the header row: labels with the shared font, a fixed "10" in the score counter, and
     * the pause button, which opens the pause dialog.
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
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the non-cancelable pause dialog, so the player must choose one of its four actions.
     * Resume only closes it. Restart finishes this screen and opens the Fractions activity. Menu
     * goes to the dashboard. How to Play opens the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView howToPlay = dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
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
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayFractionsSecondLevel.this, Fractions.class);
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
     * Help dialog filled from string resources and closed by its Ok button. It does not call
     * setCancelable(false), so it keeps the builder's default.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView tv_how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView tv_how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView tv_why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView tv_why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        tv_how_to_play.setText(getString(R.string.how_to_play));
        tv_how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        tv_why_to_play.setText(getString(R.string.why_to_play));
        tv_why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        tv_how_to_play.setTypeface(typeface);
        tv_how_to_play_content.setTypeface(typeface);
        tv_why_to_play.setTypeface(typeface);
        tv_why_to_play_content.setTypeface(typeface);


        builder.setView(dialogView);
        TextView tv_ok = dialogView.findViewById(R.id.ok);
        tv_ok.setText("Ok");
        tv_ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();

    }


    /**
     * Called from submit after a correct tap. It adds 10 to the math score and stores the value
     * returned by setMathsSkillsFractions plus 10 as the fractions score. It then builds the
     * winner dialog, speaks "Good Job" and shows the earned badges. The dialog's Replay button
     * recreates the activity, Next checks the score for a badge milestone, and Menu goes to the
     * dashboard.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // The score is updated before showBrainSkillSuperBadges reads it below, so a win that
        // takes the score from 40 to 50 already shows the first badge.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updateMathsSkillsFractions(scoreManager.setMathsSkillsFractions() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        String speak1 = goodjob.getText().toString();
        speakOut(speak1);
        goodjob.setTypeface(typeface);

        // The parent view is assigned only here. showBrainSkillSuperBadges hides it for scores
        // under 50, so that method needs this assignment to have run first.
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
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // Both the score and the badge count shown in this dialog are fixed text, not read from
        // ScoreManager.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Rebuilds the activity with a new random question. This resets cou, the win and
                // loss flags, and the stored submit listener.
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        // At an exact multiple of 50 from 50 to 600, this handler opens the badges dialog. Every
        // other branch ends in jumpToNextLevel, which also finishes this activity. For example, a
        // score of 100 opens badges, while 120 goes straight to the third level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sco = scoreManager.getMathSkillsScore();
                int count = sharedPreferencesManegar.getRewardCount();
                if (sco == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (count < 12) {
                    if (sco > 600) {
                        if ((sco - 600) % 20 == 0) {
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
        // finish runs inside jumpToMenu before the dialog is dismissed.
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
     * Milestone dialog, reached when the math score is an exact multiple of 50 up to 600. The
     * headline and the spoken line depend on that score. The earned badge views are made visible,
     * and Next leads on to the reward notice or the next level.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        String speak1 = goodjob.getText().toString();
        // The branches below speak again with QUEUE_FLUSH, so this first "Good Job" is cut off by
        // the milestone message.
        speakOut(speak1);
        goodjob.setTypeface(typeface);

        RelativeLayout BadgesParent = view.findViewById(R.id.BadgesParent);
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
        final ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badges.setText("Badges");
        final int sco = scoreManager.getMathSkillsScore();
        // The badge number in each message is the score divided by 50; for example, 350 gives 7.
        // Any other score falls through to "Good Job".
        if (sco == 50) {
            goodjob.setText("Terrific!");
            String speak2 = "Terrific you have earned 1 Badge.";
            speakOut(speak2);
        } else if (sco == 100) {
            goodjob.setText("Excellent!");
            String speak2 = "Excellent you have earned 2 Badges.";
            speakOut(speak2);
        } else if (sco == 150) {
            goodjob.setText("Well done!");
            String speak2 = "Well done you have earned 3 Badges.";
            speakOut(speak2);
        } else if (sco == 200) {
            goodjob.setText("Amazing!");
            String speak2 = "Amazing you have earned 4 Badges.";
            speakOut(speak2);
        } else if (sco == 250) {
            goodjob.setText("Brilliant!");
            String speak2 = "Brilliant you have earned 5 Badges.";
            speakOut(speak2);
        } else if (sco == 300) {
            goodjob.setText("Awesome!");
            String speak2 = "Awesome you have earned 6 Badges.";
            speakOut(speak2);
        } else if (sco == 350) {
            goodjob.setText("Terrific!");
            String speak2 = "Terrific you have earned 7 Badge.";
            speakOut(speak2);
        } else if (sco == 400) {
            goodjob.setText("Excellent!");
            String speak2 = "Excellent you have earned 8 Badges.";
            speakOut(speak2);
        } else if (sco == 450) {
            goodjob.setText("Well done!");
            String speak2 = "Well done you have earned 9 Badges.";
            speakOut(speak2);
        } else if (sco == 500) {
            goodjob.setText("Amazing!");
            String speak2 = "Amazing you have earned 10 Badges.";
            speakOut(speak2);
        } else if (sco == 550) {
            goodjob.setText("Brilliant!");
            String speak2 = "Brilliant you have earned 11 Badges.";
            speakOut(speak2);
        } else if (sco == 600) {
            goodjob.setText("Awesome!");
            String speak2 = "Awesome you have earned 12 Badges.";
            speakOut(speak2);
        } else {
            goodjob.setText("Good Job!");
            String speak2 = "Good Job";
            speakOut(speak2);
        }

        badges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 go through the reward-video notice first; higher scores go
                // straight to the third level.
                if (sco <= 600) {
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
     * Super-badge dialog. It shows the super-badge image and speaks its message. Next opens the
     * third level, and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        ImageView reaction = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView SuperBadge = view.findViewById(R.id.superbadge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        reaction.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        String speak = "Great Work! you have earned Super Badge of Magical Mathematician.";
        speakOut(speak);

        SuperBadge.setText("Super Badge");

        SuperBadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getMathSkillsScore();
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
     * Reward notice. It speaks how many points and videos remain for the super badge. The points
     * equal 600 minus the score, and the videos equal that difference divided by 50, plus 1: a
     * score of 300 gives 300 points and 7 videos, and 600 gives 1 video. Scores that are not
     * milestones speak nothing. Its Ok button silences speech and opens the third level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        final int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {

            String speak = "Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        } else if (sco == 100) {

            String speak = "Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        } else if (sco == 150) {

            String speak = "Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        } else if (sco == 200) {

            String speak = "Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        } else if (sco == 250) {

            String speak = "Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        } else if (sco == 300) {

            String speak = "Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        } else if (sco == 350) {

            String speak = "Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        } else if (sco == 400) {

            String speak = "Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        } else if (sco == 450) {

            String speak = "Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        } else if (sco == 500) {

            String speak = "Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        } else if (sco == 550) {

            String speak = "Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        } else if (sco == 600) {

            String speak = "Watch 1 Reward Video to earn Magical Mathematician Super Badge.";
            speakOut(speak);
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The empty string flushes the queue, so the spoken notice stops before the next
                // screen starts.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Internet notice. It shows and speaks the internet string resource, and its Ok button
     * silences speech and opens the third level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_activity = view.findViewById(R.id.next_activity);
        TextView internet = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows one badge per full 50 points, up to 12. For example, 275 makes badges 1 to 5 visible,
     * and 600 or more makes all 12 visible. Below 50 the whole badge row is hidden instead. Badges
     * beyond the count keep whatever visibility the inflated layout gives them, because this
     * method only ever sets VISIBLE.
     */
    private void showBrainSkillSuperBadges(int count) {
        if (count < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((count >= 50) && (count < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((count >= 100) && (count < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((count >= 150) && (count < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((count >= 200) && (count < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((count >= 250) && (count < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if ((count >= 300) && (count < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if ((count >= 350) && (count < 400)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if ((count >= 400) && (count < 450)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if ((count >= 450) && (count < 500)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if ((count >= 500) && (count < 550)) {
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
        } else if ((count >= 550) && (count < 600)) {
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
        } else if (count >= 600) {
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
     * Finishes this screen and opens the dashboard. FLAG_ACTIVITY_CLEAR_TOP removes any activities
     * above an existing dashboard in the task, so back navigation does not return to finished game
     * screens.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loser dialog, opened by submit after a wrong tap. It speaks "Try Again!" and shows a fixed
     * score of 10 without changing any stored score. It is non-cancelable, so the player must pick
     * Replay, which recreates the activity, or Menu.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView tryagin = view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        String speak1 = tryagin.getText().toString();
        speakOut(speak1);
        tryagin.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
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
     * Starts the third level and finishes this one, so Back from the next level does not return to
     * this question.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, PlayFractionsThirdLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int counter1, String Levelname) {
        new Bundle();
    }

    /**
     * Same badge rule as showBrainSkillSuperBadges but capped at 7 badges. Any score of 350 or
     * more, for example 420, shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int count) {
        if (count < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((count >= 50) && (count < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((count >= 100) && (count < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((count >= 150) && (count < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((count >= 200) && (count < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((count >= 250) && (count < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if ((count >= 300) && (count < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (count >= 350) {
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
     * Reads the current connection state once; the listener callback below keeps it current
     * afterwards.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered with the app singleton in onResume; it only stores
     * the new state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * From API 24 on, CONNECTIVITY_ACTION is delivered only to receivers registered at runtime, so
     * the receiver is registered here rather than relying on a manifest entry.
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
