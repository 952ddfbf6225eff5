/*
 * Runs a one-question picture quiz about uses of the first ten elements, then steers the player
 * through result, badge and reward dialogs. onCreate binds the views, starts text-to-speech and
 * calls initRandomQuestion. That method randomly places a matching and a non-matching picture in
 * the two image slots, and shows and speaks the question after a 3 second delay. Tapping a picture
 * marks it with a tick and rebinds the submit button to showWinnerResult or showLooserResult. A
 * win can lead on to showBadges, showRewardVideos and finally PlayPeriodic1to10SecondLevel. Scores
 * come from ScoreManager, miss counts from SharedPreferencesManegar, and every spoken line goes
 * through the shared tts engine via speakOut.
 */
package com.mimezo.learning.Elements;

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

public class PlayPeriodic1to10Elements extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Nothing in this class assigns this field, so it still holds its default null when onCreate
     * passes it to firebase_Analytics.
     */
    String PlayPeriodic1To10ElementsFirstLevel;

    /**
     * Row holding the badge icons in the winner dialog. It is set only in showWinnerResult, and
     * showBrainSkillSuperBadges hides it when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Tick overlays for the first and second picture slots. The click handlers make at most one of
     * them visible at a time, and the delayed question runnable checks them to learn whether a
     * choice has already been made.
     */
    GifImageView gifImageView, gifImageView1;
    Handler handler;
    /**
     * Twelve badge icons. These fields are rebound to fresh views each time showWinnerResult or
     * showBadges inflates its dialog, so the badge methods always act on the dialog inflated most
     * recently.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    /**
     * Counts wrong submissions in this activity instance and is added to the stored miss count on
     * each one. It starts again at 0 whenever the activity is recreated.
     */
    int cou = 0;
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i of this array describes picture i of that one.
     * Both hold ten entries, so an entry added or removed in one must be matched in the other.
     */
    String[] QuestionKey = {"Hydrogen as Rocket Fuel", "Helium in Hot Air Balloon", "Lithium in Batteries", "Beryllium in Rocket Parts",
            "Boron in Tough Glass", "Carbon in Graphite", "Nitrogen in Bomb",
            "Oxygen for Combustion", "Fluorine in Toothpaste", "Neon in Neon Lights"};

    /**
     * Picture resources in the same order as QuestionKey. initRandomQuestion uses one random index
     * for both the question text and the correct picture.
     */
    int[] playendangeredImages = new int[]{R.drawable.hydrogen_as_rocket_fuel, R.drawable.helium_filled_in_airship_to_make_it_fly,
            R.drawable.lithium_in_batteries, R.drawable.beryllium_in_making_aircraft_parts, R.drawable.boron_in_tough_glass,
            R.drawable.carbon_in_graphite_form_in_pencil_lead,
            R.drawable.nitogen_in_bomb, R.drawable.oxygen_for_combustion,
            R.drawable.fluorine_in_toothpaste, R.drawable.neon_in_neon_lights};
    ImageView replay_button;
    /**
     * The two on-screen picture slots. Holding them in an array lets initRandomQuestion pick at
     * random which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[2];
    TextView textView;
    TextView text_replay, pause, score, submit;
    ImageView firstimageView, secondimageView;
    int count = 0;
    ImageView pause_button;
    TextView scoreCounter, timeCounter;
    private TextToSpeech tts;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Latest known connectivity state. checkConnection sets it once at creation and
     * onNetworkConnectionChanged overwrites it afterwards.
     */
    boolean isConnected;
    ProgressDialog progressDialog;
    private BroadcastReceiver mNetworkReceiver;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting no title must happen before setContentView, because window features can only
        // be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//show full screen
        try {
            // getSupportActionBar() can return null when the theme has no action bar. The catch
            // then absorbs the resulting exception so the screen still loads.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayPeriodic1to10Elements.this);
        // The receiver object is created here because registerNetworkBroadcastForNougat, two lines
        // below, registers this exact instance.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayPeriodic1to10Elements.this);
        // A non-cancelable progress dialog cannot be dismissed with the back button. It is only
        // created here and never shown in this class.
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayPeriodic1To10ElementsFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        // While this screen is in front, the hardware volume keys adjust the media stream instead
        // of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Slot 0 is the first picture view and slot 1 the second. The tick-overlay logic in the
        // click handlers compares against these same two views.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Each dialog in this class loads the same font asset again with its own createFromAsset
        // call.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Initialisation runs asynchronously and ends in onInit. Text passed to speakOut before
        // then is not spoken, and the 3000 ms delay before the first question gives initialisation
        // time to finish.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question text stays empty until the delayed runnable in initRandomQuestion
                // fills it, so a tap before then speaks nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Called last because it relies on the text view, both picture views, the tick overlays,
        // the submit button and tts, all bound above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Background music is stopped on every resume, including a return from another app, so it
        // never plays over the spoken questions.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registers this activity with the shared Sample instance so it receives
        // onNetworkConnectionChanged callbacks while resumed.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round. A random index selects both the question text and the correct picture, a
     * second random index different from it selects the distractor, and the slot order is
     * shuffled. The click handlers then decide which outcome the submit button will trigger.
     */
    private void initRandomQuestion() {
        int randomKey = 0;
        Random rand = new Random();

        // A value from 0 to 9. For example, 2 produces "Which one shows Lithium in Batteries" with
        // the batteries picture as the correct answer.
        randomKey = rand.nextInt(QuestionKey.length);
        String s = QuestionKey[randomKey];
        final String btnText = question + s;

        // The question appears and is spoken 3000 ms after the round is built. If a tick overlay
        // is already visible because the player chose during that delay, submit is revealed at the
        // same moment.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(btnText);
                speakOut(btnText);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);
        Random rand1 = new Random();
        int firstImageView = 0;
        int secondImageView = 0;
        firstImageView = rand1.nextInt(imageViews.length);
        secondImageView = rand1.nextInt(imageViews.length);
        // Each draw is 0 or 1, so every loop pass succeeds with probability 1/2. The loop ends
        // with the pair (0,1) or (1,0), which puts the correct picture in the first or second slot
        // with equal odds.
        while (firstImageView == secondImageView) {
            firstImageView = rand1.nextInt(imageViews.length);
            secondImageView = rand1.nextInt(imageViews.length);
        }
        final ImageView img1 = imageViews[firstImageView];
        final ImageView img2 = imageViews[secondImageView];
        // img1 always gets the correct picture, and the tag below is what the click handlers test.
        img1.setImageResource(playendangeredImages[randomKey]);

        img1.setTag("correct");
        int randomImg1 = 0;
        // Redraws until the distractor index differs from randomKey, so both slots never show the
        // same picture. For example, randomKey 4 allows any of the other nine. This needs at least
        // two pictures in the array, or the loop never ends.
        do {
            randomImg1 = rand.nextInt(playendangeredImages.length);
        } while (randomKey == randomImg1);
        img2.setImageResource(playendangeredImages[randomImg1]);
        img2.setTag("incorrect");

        // Puts the tick on whichever slot img1 landed in and hides the other tick. Each tap
        // replaces submit's listener, so the picture tapped last before submit decides the
        // outcome.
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
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The win path opens the winner dialog and resets the stored miss
                            // count to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the img1 handler for the distractor. Its tick logic is the same, but it binds
        // submit to the loss path.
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
                            // Adds the running miss count to the stored one. For example, with a
                            // stored 2 and cou at 0, the first wrong submit makes cou 1 and stores
                            // 3.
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
     * Each call speaks at 0.6 times normal speed. QUEUE_FLUSH drops anything still queued or being
     * spoken, so each new phrase cuts off the previous one, and speakOut("") is used to silence
     * speech.
     */
    private void speakOut(String a) {

        tts.setSpeechRate(0.6f);
        tts.speak(a, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any current utterance and releases the engine before the activity is torn down.
        // The null check covers a teardown before tts was assigned.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Selects US English. If its voice data is missing or the language is unsupported, the
        // failure is only logged and the engine stays in its previous language.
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
     * Binds the top bar: the pause button plus the score header. The score header shows a fixed
     * "10", the same number the winner dialog shows.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from a custom layout. Resume only closes it. Restart finishes this
     * screen and opens Periodic1to10Elements. Menu goes to the dashboard, and How to Play closes
     * it before opening the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic1to10Elements.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10Elements.this);
        final View pause_dialog = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume_text = (TextView) pause_dialog.findViewById(R.id.resume);
        TextView restart_text = (TextView) pause_dialog.findViewById(R.id.restart);
        TextView menu_text = (TextView) pause_dialog.findViewById(R.id.menu);
        TextView how_to_play_text = (TextView) pause_dialog.findViewById(R.id.how_to_play);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause_text = (TextView) pause_dialog.findViewById(R.id.pause);
        pause_text.setText("Pause");
        pause_text.setTypeface(font);
        resume_text.setText("Resume");
        restart_text.setText("Restart");
        menu_text.setText("Menu");
        how_to_play_text.setText("How to Play");

        resume_text.setTypeface(font);
        restart_text.setTypeface(font);
        menu_text.setTypeface(font);
        how_to_play_text.setTypeface(font);
        builder.setView(pause_dialog);
        final AlertDialog alert = builder.create();

        resume_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // finish() only marks the activity for closing, so startActivity on the next line
                // still runs from this context.
                finish();
                Intent intent = new Intent(PlayPeriodic1to10Elements.this, Periodic1to10Elements.class);
                startActivity(intent);
            }
        });

        menu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Non-cancelable, so back presses and outside taps are ignored and the player must choose
        // one of the four options.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows a help dialog filled from string resources. It stays cancelable, and its Ok button
     * also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic1to10Elements.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10Elements.this);
        final View how_to_play_customlayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView How_to_play = (TextView) how_to_play_customlayout.findViewById(R.id.how_to_play);
        TextView how_to_play_text = (TextView) how_to_play_customlayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) how_to_play_customlayout.findViewById(R.id.why_to_play);
        TextView why_to_play_text = (TextView) how_to_play_customlayout.findViewById(R.id.why_to_play_content);
        How_to_play.setText(getString(R.string.how_to_play));
        how_to_play_text.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_text.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        How_to_play.setTypeface(font);
        how_to_play_text.setTypeface(font);
        why_to_play.setTypeface(font);
        why_to_play_text.setTypeface(font);
        builder.setView(how_to_play_customlayout);
        TextView ok = (TextView) how_to_play_customlayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);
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
     * Win path. It awards points once per level, shows the winner dialog with badge icons for the
     * current science score, and wires Replay, Next and Menu. Next chooses between a badge
     * milestone dialog and the next level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayPeriodic1to10Elements.this);
        // Points are added only the first time this level is cleared, and the flag set below
        // blocks later wins. For example, a score of 40 becomes 50 on the first clear and stays 50
        // on replays.
        if (!scoreManager.isPeriodic1_to_10LevelFirstClear()) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            // Raises the value read through setScienceSkillsElements() by 10 and stores it through
            // updateScienceSkillsElements.
            scoreManager.updateScienceSkillsElements(scoreManager.setScienceSkillsElements() + 10);
            scoreManager.setPeriodic1_to_10LevelFirstClear(true);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic1to10Elements.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10Elements.this);
        final View winner_layout_customlayout = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_text = (TextView) winner_layout_customlayout.findViewById(R.id.replay_Text);
        TextView next_text = (TextView) winner_layout_customlayout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) winner_layout_customlayout.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) winner_layout_customlayout.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) winner_layout_customlayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) winner_layout_customlayout.findViewById(R.id.menu_Parent);


        replay_text.setText("Replay");
        next_text.setText("Next");
        menuText.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(font);
        next_text.setTypeface(font);
        menuText.setTypeface(font);
        TextView score_text = (TextView) winner_layout_customlayout.findViewById(R.id.score);
        TextView score_counter_text = (TextView) winner_layout_customlayout.findViewById(R.id.score_counter);
        TextView badge_text = (TextView) winner_layout_customlayout.findViewById(R.id.badges);
        TextView goodjob_text = (TextView) winner_layout_customlayout.findViewById(R.id.goodjob);
        goodjob_text.setText("Good Job");
        speakOut("Good Job");
        goodjob_text.setTypeface(font);


        // The shared badge fields are rebound to this dialog's views before
        // showBrainSkillSuperBadges reads them below.
        brainskillBadgesParent = (LinearLayout) winner_layout_customlayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_12);


        // Reads the score after the possible +10 above, so a first clear that reaches 50 already
        // shows the first badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score_text.setText("Score");
        // Fixed text, shown even on replays where the guard above added no points.
        score_counter_text.setText("10");
        badge_text.setText("Badges");

        score_text.setTypeface(font);
        score_counter_text.setTypeface(font);
        badge_text.setTypeface(font);
        builder.setView(winner_layout_customlayout);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds this activity, which runs onCreate again and produces a new
                // random question.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Read when Next is tapped, not when the dialog opens. Exact multiples of 50 from
                // 50 to 600 are badge milestones and go to showBadges.
                int sco = scoreManager.getScienceSkillScore();

                // This local shadows the count field and holds the stored reward count, which the
                // branches below check against 12.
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

                } else {
                    // Every non-milestone path ends in jumpToNextLevel. The nested checks on
                    // reward count and on scores above 600 only decide whether finish() is called
                    // again afterwards, which jumpToNextLevel already does. For example, 120 and
                    // 640 both reach the second level.
                    if (count < 12) {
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
            }
        });
        // The dashboard is started before this dialog is dismissed, and jumpToMenu also finishes
        // the activity.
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
     * Milestone dialog. It rebinds the badge icons to this layout and shows them for the current
     * score. It praises and speaks the badge count, one badge per 50 points up to twelve at 600.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic1to10Elements.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10Elements.this);
        final View winner_layout_customlayout = inflater.inflate(R.layout.badges, null);

        TextView next_text = (TextView) winner_layout_customlayout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) winner_layout_customlayout.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) winner_layout_customlayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) winner_layout_customlayout.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menuText.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge_text = (TextView) winner_layout_customlayout.findViewById(R.id.badge);
        TextView goodjob_text = (TextView) winner_layout_customlayout.findViewById(R.id.goodjob);

        goodjob_text.setText("Good Job");
        speakOut("Good Job");
        goodjob_text.setTypeface(font);

        RelativeLayout badgesParent = (RelativeLayout) winner_layout_customlayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_7);

        brainskillBadges8 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) winner_layout_customlayout.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlayPeriodic1to10Elements.this);

        // The badge row visibility at scores below 50 is handled through brainskillBadgesParent,
        // which still points at the winner dialog's row because this method does not rebind it.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge_text.setText("Badges");
        // Captured as final so the Next listener below can branch on it.
        final int sco = scoreManager.getScienceSkillScore();
        // Each milestone maps to score / 50 badges: 50 gives 1, 300 gives 6 and 600 gives 12.
        // Scores that are not milestones fall through to a plain "Good Job".
        if (sco == 50) {
            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {
            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {
            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (sco == 250) {
            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (sco == 300) {
            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (sco == 350) {
            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400) {
            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (sco == 450) {
            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (sco == 500) {
            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (sco == 550) {
            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (sco == 600) {
            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            goodjob_text.setText("Good Job!");
            speakOut("Good Job");

        }

        badge_text.setTypeface(font);
        next_text.setTypeface(font);
        menuText.setTypeface(font);
        builder.setView(winner_layout_customlayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Scores up to 600 go on to the reward-video prompt and higher scores go straight
                // to the next level. From the winner dialog this method is reached only at
                // milestones between 50 and 600, so that path shows the prompt.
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
     * Super badge dialog with a fixed icon and spoken praise. Next goes to the next level and Menu
     * goes to the dashboard. It reads the science score but does not use it to choose what to
     * show.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic1to10Elements.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10Elements.this);
        final View winner_layout_customLayout = inflater.inflate(R.layout.custompopup, null);

        TextView next_text = (TextView) winner_layout_customLayout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) winner_layout_customLayout.findViewById(R.id.menu_Text);
        ImageView icon = (ImageView) winner_layout_customLayout.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = (LinearLayout) winner_layout_customLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) winner_layout_customLayout.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menuText.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge_text = (TextView) winner_layout_customLayout.findViewById(R.id.superbadge);
        TextView goodjob_text = (TextView) winner_layout_customLayout.findViewById(R.id.goodjob);

        goodjob_text.setTypeface(font);
        icon.setImageResource(R.drawable.superbadgescience);
        goodjob_text.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superBadge_text.setText("Super Badge");

        superBadge_text.setTypeface(font);
        next_text.setTypeface(font);
        menuText.setTypeface(font);
        builder.setView(winner_layout_customLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayPeriodic1to10Elements.this);
        int scienceScore = scoreManager.getScienceSkillScore();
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
     * Tells the player what is left toward the super badge. For a milestone score s it speaks 600
     * - s more points and (650 - s) / 50 videos. For example, 300 gives "300 more points" and 7
     * videos, and 600 gives only "1 Reward Video". Other scores speak nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic1to10Elements.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10Elements.this);
        final View winner_layout_customLayout = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_text = (TextView) winner_layout_customLayout.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) winner_layout_customLayout.findViewById(R.id.next_Parent);

        next_text.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(font);
        builder.setView(winner_layout_customLayout);
        final AlertDialog alert = builder.create();
        int sco = new ScoreManager(PlayPeriodic1to10Elements.this).getScienceSkillScore();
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
            public void onClick(View v) {

                alert.dismiss();
                // The empty utterance flushes the queue and cuts off the prompt before the next
                // level starts.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet string resource. Ok silences speech and moves on to the next
     * level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic1to10Elements.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10Elements.this);
        final View internetpopup = inflater.inflate(R.layout.internetpopup, null);

        TextView next_text = (TextView) internetpopup.findViewById(R.id.next_activity);
        TextView internet_text = (TextView) internetpopup.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) internetpopup.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        internet_text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(font);
        internet_text.setTypeface(font);
        builder.setView(internetpopup);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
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
     * Reveals one icon per full 50-point band, up to twelve. For example, 275 falls in the 250 to
     * 299 band and shows icons 1 to 5. Scores below 50 hide the whole row. This method only ever
     * sets icons VISIBLE, so icons outside the band keep the visibility the layout gives them.
     */
    private void showBrainSkillSuperBadges(int badges) {
        if (badges < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((badges >= 50 && badges < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (badges >= 100 && badges < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (badges >= 150 && badges < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (badges >= 200 && badges < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (badges >= 250 && badges < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (badges >= 300 && badges < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (badges >= 350 && badges < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (badges >= 400 && badges < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (badges >= 450 && badges < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (badges >= 500 && badges < 550) {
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
        } else if (badges >= 550 && badges < 600) {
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
        } else if (badges >= 600) {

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
     * CLEAR_TOP reuses a dashboard already in the task and closes the activities above it.
     * Together with finish() here, this screen does not stay on the back stack.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayPeriodic1to10Elements.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss path. It leaves scores unchanged, shows a fixed 0, and offers Replay (a new random
     * question through recreate) or Menu. Like the other result dialogs, it cannot be cancelled.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic1to10Elements.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10Elements.this);
        final View looser_layout_customlayout = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_text = (TextView) looser_layout_customlayout.findViewById(R.id.replay_Text);
        TextView menuText = (TextView) looser_layout_customlayout.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) looser_layout_customlayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) looser_layout_customlayout.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        menuText.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(font);

        TextView score_text = (TextView) looser_layout_customlayout.findViewById(R.id.score);
        TextView score_counter_text = (TextView) looser_layout_customlayout.findViewById(R.id.score_counter);
        TextView badge_text = (TextView) looser_layout_customlayout.findViewById(R.id.badges);
        TextView tryagin_text = (TextView) looser_layout_customlayout.findViewById(R.id.tryagin);

        tryagin_text.setText("Try Again!");
        speakOut("Try Again!");
        tryagin_text.setTypeface(font);
        score_text.setText("Score");
        score_counter_text.setText("0");
        badge_text.setText("Badges");

        score_text.setTypeface(font);
        score_counter_text.setTypeface(font);
        badge_text.setTypeface(font);
        menuText.setTypeface(font);
        builder.setView(looser_layout_customlayout);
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
     * Finishing after the start means the back button from the second level does not return to
     * this question.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayPeriodic1to10Elements.this, PlayPeriodic1to10SecondLevel.class));
        finish();
    }

    void firebase_Analytics(int level, String find) {
        Bundle bundle = new Bundle();
    }

    /**
     * Seven-icon variant of showBrainSkillSuperBadges using the same 50-point bands but capped at
     * icon 7. For example, 420 shows icons 1 to 7, while the twelve-icon version would show 8.
     */
    private void showBrainSkillBadges(int badges) {
        if (badges < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((badges >= 50 && badges < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (badges >= 100 && badges < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (badges >= 150 && badges < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (badges >= 200 && badges < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (badges >= 250 && badges < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (badges >= 300 && badges < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (badges >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);

            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

    }

    // Method to manually check connection status
    private void checkConnection() {
        // Takes a one-time connectivity snapshot at creation. Later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Overwrites the snapshot with the value delivered through the listener registered with
        // Sample in onResume.
        this.isConnected = isConnected;
    }


    /**
     * Registers mNetworkReceiver at runtime for the platform connectivity-change broadcast, on API
     * 23 and above according to the checks below.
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
