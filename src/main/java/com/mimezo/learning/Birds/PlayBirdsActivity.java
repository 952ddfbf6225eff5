/*
 * Runs one round of a bird-identification quiz and the dialogs that follow it. After a 3000 ms
 * delay the screen shows and speaks "Which one shows <bird>"; the matching picture goes into one
 * of two image slots at random and a different bird goes into the other. Tapping a slot marks it
 * with a tick and points the submit button at either the winner or the loser dialog. From the
 * winner dialog a first clear adds points, and Next passes through badge and reward dialogs on the
 * way to the second level. The text-to-speech engine and the badge view fields are shared by all
 * dialogs, so tts must exist before any speakOut, and the badge fields must be bound to the
 * current dialog's views before showBrainSkillSuperBadges runs.
 */
package com.mimezo.learning.Birds;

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

/**
 * Screen for the first birds level. It receives text-to-speech init callbacks and network-change
 * callbacks through the two interfaces it implements.
 */
public class PlayBirdsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * textView holds the spoken question and is also what the replay button reads back. submit is
     * null-checked everywhere because the inflated layout may not contain a view with that id.
     */
    TextView textView, pause, submit, score, scoreCounter, timeCounter, text_replay;
    /**
     * The twelve badge fields are not tied to one layout: showWinnerResult and showBadges each
     * rebind them to the dialog they inflate, and showBrainSkillSuperBadges changes whichever
     * views were bound last.
     */
    ImageView replay_button, pause_button, firstimageView, secondimageView, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    /**
     * Counts losing submits within this activity instance, and its running value is added to the
     * stored count on each loss. recreate() builds a new instance, which resets it to 0.
     */
    int cou = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    GifImageView gifImageView, gifImageView1;
    private TextToSpeech tts;
    /**
     * question is the fixed prefix of every prompt. PlayBirdsFirstLevel is never assigned in this
     * class, so it is null when onCreate passes it on.
     */
    String question = "Which one shows ", PlayBirdsFirstLevel;
    /**
     * Bird names parallel to playendangeredImages: index i names the picture at index i. Both
     * arrays hold 23 entries in the same order, so adding or reordering an entry must be done in
     * both.
     */
    String[] QuestionKey = {"Albatross", "Bald Eagle", "Bird of Paradise", "Bulbul", "Cardinal", "Dove", "Finch",
            "Flamingo", "Grey Heron", "Hornbill", "Hummingbird", "Ibis", "Kingfisher", "Pelican", "Roadrunner",
            "Robin", "Scarlet Macaw", "Stork", "Swallow", "Toucan", "Turaco", "Turkey", "Woodpecker"};
    /**
     * Drawable ids indexed in step with QuestionKey, e.g. index 3 is "Bulbul" and
     * R.drawable.bulbul.
     */
    int[] playendangeredImages = {R.drawable.albatross,
            R.drawable.bald_eagle,
            R.drawable.bird_of_paradise,
            R.drawable.bulbul,
            R.drawable.cardinal,
            R.drawable.dove,
            R.drawable.finch,
            R.drawable.flamingo,
            R.drawable.grey_heron,
            R.drawable.hornbill,
            R.drawable.hummingbird,
            R.drawable.ibis,
            R.drawable.kingfisher,
            R.drawable.pelican,
            R.drawable.roadrunner,
            R.drawable.robin,
            R.drawable.scarlet_macaw,
            R.drawable.stork,
            R.drawable.swallow,
            R.drawable.toucan,
            R.drawable.turaco,
            R.drawable.turkey_bird,
            R.drawable.woodpecker};
    /**
     * The two answer slots. Their order matters because the click listeners compare against
     * firstimageView and secondimageView to pick which tick overlay to show.
     */
    ImageView[] imageViews = new ImageView[2];
    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    ProgressDialog progressDialog;
    int count = 0;
    /**
     * isConnected is kept current by checkConnection and onNetworkConnectionChanged. alreadyWin
     * and alreadyLoss are set when the result dialogs open.
     */
    boolean isConnected, alreadyWin = false, alreadyLoss = false;
    /**
     * Registered at runtime in registerNetworkBroadcastForNougat, so connectivity changes reach
     * ConnectivityReceiver while this screen exists.
     */
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Builds the full-screen UI, sets up connectivity tracking and the speech engine, then starts
     * the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar. Calling hide() on
        // it would then throw, so the call is wrapped and the error only logged.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        firebase_Analytics(1, PlayBirdsFirstLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current connection state first, then listens for later changes.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cmm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNwerkk = cmm.getActiveNetworkInfo();

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        // Routes the hardware volume keys to the media stream while this screen is in front.
        int volumeControlStream = AudioManager.STREAM_MUSIC;
        setVolumeControlStream(volumeControlStream);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Slot 0 is the left or first view and slot 1 the second; initRandomQuestion picks slots
        // by index into this array.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again in every dialog builder below, rather than being
        // shared from here.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);

        submit = (TextView) findViewById(R.id.submit);
        if (submit != null)
            submit.setTypeface(tf);

        // Binds the pause, score labels and pause dialog before the question is built.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // tts must be assigned before the replay listener or the delayed question call speakOut.
        // Initialisation finishes later, in onInit.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the delayed post in initRandomQuestion sets the question, the text can
                // still be empty, and in that case the replay tap does nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Picks the bird, schedules the spoken prompt and wires both answer slots.
        initRandomQuestion();
    }

    /**
     * Runs each time the screen returns to the front. It stops background music so it does not
     * play over speech, and registers this activity with the Sample singleton as the connectivity
     * listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Chooses one bird as the answer and another as the distractor, places them in random slots,
     * and attaches the tap handlers that decide what submit does.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // One index picks both the question name and the correct picture, e.g. 12 gives
        // "Kingfisher" and R.drawable.kingfisher.
        final int randomNumberarray = random.nextInt(QuestionKey.length);
        String imagenameQus = QuestionKey[randomNumberarray];


        // E.g. "Which one shows " + "Kingfisher" gives "Which one shows Kingfisher".
        final String fullQuestion = question + imagenameQus;
        if (textView != null) {
            // The prompt appears and is spoken 3000 ms after this call, while the images are
            // already set, so the player sees the pictures before hearing the question.
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    replay_button.setVisibility(View.VISIBLE);
                    textView.setText(fullQuestion);
                    speakOut(fullQuestion);

                    // A tick overlay can only be visible at this point if the player tapped a
                    // picture during the 3000 ms wait; only in that case is submit revealed here.
                    if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                        if (submit != null)
                            submit.setVisibility(View.VISIBLE);
                    }
                }
            }, 3000); // 3000 milliseconds delay

        }

        // Get two random image views
        int random1, random2;
        // With exactly two slots, the only distinct pairs are (0,1) and (1,0). Each draw exits
        // with probability one half, and the correct picture lands in either slot equally often.
        do {
            random1 = random.nextInt(imageViews.length);
            random2 = random.nextInt(imageViews.length);
        } while (random1 == random2);

        final ImageView img1 = imageViews[random1];
        final ImageView img2 = imageViews[random2];
        // Set the images to the image views
        img1.setImageResource(playendangeredImages[randomNumberarray]);
        // The tag marks the answer slot; the listeners below read it to choose the win or loss
        // handler.
        img1.setTag("correct");
        int randomNumberarray1;
        // Redraws until the distractor index differs from the answer, so the two pictures never
        // show the same bird. Each draw is accepted with probability 22/23.
        do {
            randomNumberarray1 = random.nextInt(playendangeredImages.length);
        } while (randomNumberarray == randomNumberarray1);

        img2.setImageResource(playendangeredImages[randomNumberarray1]);
        img2.setTag("incorrect");
        // Set an onClickListener to each image view
        img1.setOnClickListener(new View.OnClickListener() {
            // Tapping the answer slot puts the tick over whichever physical view img1 is and hides
            // the other tick. The tick therefore marks the selection, not whether it is right.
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

                if (img1.getTag() == "correct") {
                    // img1 carries "correct", so submit now opens the winner dialog and resets the
                    // stored count. Because setOnClickListener replaces the previous listener, the
                    // last picture tapped decides the outcome.
                    if (submit != null)
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                showWinnerResult();
                                // A win sets the stored count back to 0 after the winner dialog is
                                // built.
                                sharedPreferencesManegar.updateCount(0);
                            }
                        });

                }
                // While the question text is hidden, submit is kept hidden too.
                if (textView.getVisibility() == View.GONE) {
                    if (submit != null)
                        submit.setVisibility(View.GONE);
                }
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            // Mirror of the img1 handler for the distractor slot: it moves the tick to img2's view
            // and arms submit with the loss path.
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }else if(img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                if (img2.getTag() == "incorrect") {
                    // img2 carries "incorrect", so submit opens the loser dialog. It then adds the
                    // running cou to the stored count, e.g. a stored 3 with cou becoming 1 gives
                    // 4.
                    if (submit != null)
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLooserResult();
                                cou++;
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
     * Every prompt and praise line goes through here.
     */
    private void speakOut(String text) {

        // 0.6 is slower than the engine's normal rate of 1.0, so prompts are read out slowly.
        tts.setSpeechRate(0.6f);


        // QUEUE_FLUSH drops anything still being spoken, so a later call such as "Good Job" cuts
        // off the question. Calling it with an empty string simply silences current speech.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity is torn down. Without shutdown
     * the engine's service connection would outlive the screen.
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
     * Called by the engine once construction in onCreate completes. It selects US English, and on
     * missing data, an unsupported language or a failed init it only logs, so later speakOut calls
     * produce no speech.
     */
    @Override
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
     * Binds the top bar: fixed labels, a score counter that is fixed at "10", and the pause button
     * that opens the pause dialog.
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
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from a custom layout. Each option dismisses the dialog before acting,
     * and the dialog cannot be closed by back or outside touches, so one of the four options has
     * to be chosen.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = dialogView.findViewById(R.id.pause);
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

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Restart finishes this screen and opens BirdsActivity instead of recreating this one.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                finish();
                Intent intent = new Intent(PlayBirdsActivity.this, BirdsActivity.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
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
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the instructions dialog using string resources. Unlike the other dialogs it stays
     * cancelable, so back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);

        builder.setView(dialogView);

        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);

        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }


    /**
     * Records the win, awards points on the first clear only, shows the earned badges, and offers
     * Replay, Next or Menu.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayBirdsActivity.this);
        // The first-clear flag makes the award happen once. E.g. a total of 40 becomes 50 and the
        // birds value rises by 10 on the first win, while later wins add nothing.
        if (!scoreManager.isBirdsLevelFirstClear()) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            // The value returned by setScienceSkillsBirds() plus 10 is what gets stored through
            // updateScienceSkillsBirds.
            scoreManager.updateScienceSkillsBirds(scoreManager.setScienceSkillsBirds() + 10);
            scoreManager.setBirdsLevelFirstClear(true);
        }


        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsActivity.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);

        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);


        // The badge fields must point at this dialog's views before showBrainSkillSuperBadges runs
        // below, or it would change views from an earlier dialog.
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

        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(tf);
        next.setTypeface(tf);
        menu.setTypeface(tf);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(tf);

        // Uses the total after any award above, e.g. 50 shows one badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The counter text is a fixed "10" whether or not points were awarded on this win.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        // Replay rebuilds the activity, which draws a new question and resets cou.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayBirdsActivity.this.recreate();
            }
        });

        ConnectivityManager cmm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNwerkk = cmm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A total that is a multiple of 50 from 50 to 600 means a badge was just reached,
                // so the badge dialog is shown instead of moving on.
                int score = scoreManager.getScienceSkillScore();
                int sharedCount = sharedPreferencesManegar.getRewardCount();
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

                    // Every path in this branch ends in jumpToNextLevel. The extra finish() calls
                    // follow a finish() that jumpToNextLevel already made. E.g. 620 meets
                    // (620-600)%20==0 and 610 does not, yet both reach the second level.
                    if (sharedCount < 12) {
                        if (score > 600) {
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

                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }
            }
        });

        // Opens the dashboard first, then dismisses the dialog.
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
     * Shows the badge reward dialog with praise text and speech matched to the total. Next then
     * leads on to the reward-video prompt or straight to the next level.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsActivity.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);

        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(tf);

        RelativeLayout BadgesParent = dialogView.findViewById(R.id.BadgesParent);
        // Rebinds the shared badge fields to this layout so the badge row below reflects the
        // current total.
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

        ScoreManager scoreManager = new ScoreManager(PlayBirdsActivity.this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");
        // Each 50-point step has its own line, e.g. 150 gives "Well done!" and three badges. Any
        // other total falls back to "Good Job!".
        int sco = scoreManager.getScienceSkillScore();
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

        badge.setTypeface(tf);
        next.setTypeface(tf);
        menu.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cmm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNwerkk = cmm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // sco can be read inside the listener because it is never reassigned. Reached from
                // the winner dialog it is between 50 and 600, so the reward-video prompt follows.
                if (sco <= 600) {
                    showRewardVideos();
                } else {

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
     * Shows the super badge popup with a fixed image and spoken message. Next goes to the second
     * level and Menu to the dashboard.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsActivity.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = dialogView.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = dialogView.findViewById(R.id.superbadge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(tf);
        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(tf);

        next.setTypeface(tf);
        menu.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cmm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNwerkk = cmm.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(PlayBirdsActivity.this);
        int score = scoreManager.getScienceSkillScore();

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
     * Shows a one-button dialog and speaks how far the player is from the super badge, based on
     * the stored total.
     */
    private void showRewardVideos() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsActivity.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next = dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();


        final ScoreManager scoreManager = new ScoreManager(PlayBirdsActivity.this);
        int score = scoreManager.getScienceSkillScore();

       {

        // The spoken counts follow 600 - score more points and 13 - score/50 videos, e.g. 150
        // gives 450 points and 10 videos. Totals that are not a multiple of 50 from 50 to 600
        // speak nothing.
        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

    }
        ConnectivityManager cmm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNwerkk = cmm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Silences the reward message before moving on to the second level.
                speakOut("");

                           jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows a connection notice whose text comes from the internet string resource and is also
     * spoken. Its Ok button continues to the second level.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsActivity.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);

        TextView ok = dialogView.findViewById(R.id.next_activity);
        TextView internet_tv = dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);

        ok.setText("Ok");
        internet_tv.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(tf);
        internet_tv.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cmm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNwerkk = cmm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows one badge per full 50 points, capped at 12, e.g. 275 shows badges 1 to 5. Below 50 it
     * hides the whole badge row instead. It only sets views to visible, so badges beyond the count
     * keep the visibility their layout gives them.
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes activities stacked above an
     * existing dashboard in the task, so Back does not return to the quiz.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the loss dialog with a fixed score of 0 and a spoken "Try Again!", offering Replay or
     * Menu. It cannot be cancelled, so one of the two has to be chosen.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsActivity.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);

        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(tf);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);

        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");

        TextView tryagin = dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(tf);

        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);
        menu.setTypeface(tf);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        // Replay rebuilds the activity with a fresh question. The stored count updated by the
        // submit handler remains.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayBirdsActivity.this.recreate();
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
     * Starts the second level, then finishes this one so Back does not return to a finished round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayBirdsActivity.this, PlayBirdsSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int number, String ANIMALName) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same stepping as showBrainSkillSuperBadges, one badge per 50 points, but capped at seven
     * from 350 up, e.g. 420 shows badges 1 to 7.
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
     * Takes a one-off reading of the connection state through ConnectivityReceiver.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered in onResume when the receiver sees a connectivity
     * change, keeping isConnected current.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * CONNECTIVITY_ACTION is not delivered to receivers declared in the manifest for apps
     * targeting Android 7.0 and later, so the receiver is registered here at runtime.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
