/*
 * Runs one round of a picture quiz. A random species name is read out, and the player must tap the
 * matching picture among three image slots. The name and its picture share an index in two
 * parallel arrays. The correct picture and two different other pictures are shuffled across the
 * slots. Each tap moves a tick overlay onto the tapped slot and rebinds the submit button, so the
 * last tapped picture decides whether submit opens the win dialog or the loss dialog. The win path
 * adds points through ScoreManager the first time this level is cleared, reveals badge icons for
 * the stored score, and leads through badge and reward-video dialogs to the third level, while
 * connectivity changes are copied into a field through a broadcast receiver and a listener.
 */
package com.mimezo.learning.ScienceSkills;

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
 * Acts as its own text-to-speech init callback, so onInit runs once the engine built in onCreate
 * is ready, and as the connectivity listener registered with Sample in onResume.
 */
public class PlayEndangeredSpeciesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayEndangeredSpeciesSecondLevel_2;
    /**
     * Tick overlays shown above the first, second and third answer slots; at most one of them is
     * visible after any tap, because each click handler shows one and hides the other two.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView;
    TextView textView, submit;
    /**
     * Prefix that the chosen species name is appended to, e.g. "Which one shows " + "Tapir" gives
     * "Which one shows Tapir".
     */
    String question = "Which one shows ";
    /**
     * Spoken answer names; entry i must describe playendangeredImages[i], so both arrays need the
     * same length and order (15 each now). The distractor loop in initRandomQuestion needs at
     * least three entries here, or it can never finish.
     */
    String QuestionKey[] = new String[]{
            "Albatross",
            "Amur Leopard",
            "Axolotl",
            "Bactrian Camel",
            "Black Rhinoceros",
            "Butterfly Fish",
            "Chinchilla",
            "Cottontop Tamarin",
            "Fossa",
            "Lemur",
            "Macaw",
            "Markhor",
            "Orangutan",
            "Red Panda",
            "Tapir",
    };
    /**
     * Pictures indexed in step with QuestionKey; initRandomQuestion uses one random index to pick
     * both the question text and the correct picture from these two arrays.
     */
    int playendangeredImages[] = {
            R.drawable.albatross,
            R.drawable.amur_leopard,
            R.drawable.axolotl,
            R.drawable.bactrian_camel,
            R.drawable.black_rhinoceros,
            R.drawable.butterfly_fish,
            R.drawable.chinchilla,
            R.drawable.cottontop_tamarin,
            R.drawable.fossa,
            R.drawable.lemur,
            R.drawable.macaw,
            R.drawable.markhor,
            R.drawable.orangutan,
            R.drawable.red_panda,
            R.drawable.tapir,

    };
    /**
     * The three answer slots, filled in onCreate before initRandomQuestion shuffles which slot
     * gets the correct picture.
     */
    ImageView imageViews[] = new ImageView[3];
    ImageView pause_button, replay_button;
    private TextToSpeech tts;
    int count=0;
    TextView scoreCounter, score, pause, timeCounter,text_replay;
    /**
     * Losses counted in this activity instance; each losing submit increments it and adds the new
     * total to the stored count, and recreate() starts a fresh instance with the count back at
     * zero.
     */
    int cou=0;
    ProgressDialog progressDialog;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * These fields are reassigned to the views of whichever dialog is being built (winner or
     * badges), so showBrainSkillSuperBadges always acts on the most recently inflated dialog's
     * icons.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12;
    /**
     * Assigned only in showWinnerResult, so in the badges dialog it still refers to the winner
     * dialog's container.
     */
    LinearLayout brainskillBadgesParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar, and the resulting
        // NullPointerException is caught here, so the screen still loads.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        // Used by the submit handlers to reset or raise the stored count, and by the winner dialog
        // to read the reward count.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // Must be created before registerNetworkBroadcastForNougat, which passes this instance to
        // registerReceiver.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayEndangeredSpeciesSecondLevel_2);

        // Routes the hardware volume keys to the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // Slot order in this array is fixed; only the pictures and tags assigned to the slots
        // change per round.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Sets the pause button and header labels before the round starts; the header score shows
        // a fixed "10".
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Passing this as the listener makes onInit run asynchronously once the engine is ready,
        // so an early speakOut may happen before the US locale is set.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Skips speaking while the question text is still empty, i.e. during the
                // three-second delay before initRandomQuestion's runnable fills it.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });
        // Builds the round only after every view and the speech engine exist, because its
        // listeners and delayed runnable use them.
        initRandomQuestion();}

    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Picks the answer index, fills the three slots with one correct picture and two distinct
     * distractors in random slot order, tags them, and installs one click handler per slot. Each
     * handler moves the tick overlay and replaces submit's listener, so the outcome of submit
     * always follows the most recent tap.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // One index chooses both the spoken name and the correct image, e.g. 13 gives "Red Panda"
        // and R.drawable.red_panda.
        int randomQuestion = random.nextInt(QuestionKey.length);
        String currentQues = QuestionKey[randomQuestion];
        String currentQuestion = question + currentQues;
        // The question appears and is spoken only after 3000 ms; taps made earlier still work
        // because the slot listeners are installed right away below.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(currentQuestion);
                speakOut(currentQuestion);
                // Submit is made visible here only if a tick is already showing, i.e. the player
                // tapped a picture before the delay ended.
                if (gifImageView.getVisibility() == View.VISIBLE
                        || gifImageView1.getVisibility() == View.VISIBLE||gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random randomImage = new Random();
        int randomPositionOne, randomPositionSec, randomPositionThird;
        // Draws three slot indexes in 0..2 until all differ, which yields a random permutation;
        // each try succeeds with chance 6/27, so about 4.5 tries on average. For example (2, 0, 1)
        // puts the correct picture in the third slot.
        do {
            randomPositionOne = randomImage.nextInt(imageViews.length);
            randomPositionSec = randomImage.nextInt(imageViews.length);
            randomPositionThird = randomImage.nextInt(imageViews.length);
        } while (randomPositionOne == randomPositionSec ||
                randomPositionOne == randomPositionThird ||
                randomPositionSec == randomPositionThird);

        // img1 always holds the correct picture; img2 and img3 hold the distractors, whatever
        // physical slot each one lands in.
        final ImageView img1 = imageViews[randomPositionOne];
        final ImageView img2 = imageViews[randomPositionSec];
        final ImageView img3 = imageViews[randomPositionThird];
        // The string tags set below are what the click handlers test to tell the correct slot from
        // the others.
        img1.setImageResource(playendangeredImages[randomQuestion]);
        img1.setTag("correct");
        int randomImagePositionFirst;
        int randomImagePositionSec;
        // Retries until both distractor indexes differ from the answer and from each other; with
        // 15 pictures a try succeeds with chance 14/15 × 13/15, about 0.81.
        do {
            randomImagePositionFirst = random.nextInt(playendangeredImages.length);
            randomImagePositionSec = random.nextInt(playendangeredImages.length);
        } while (randomQuestion == randomImagePositionFirst || randomQuestion == randomImagePositionSec ||
                randomImagePositionFirst == randomImagePositionSec);
        // Both distractors are tagged "incorrect", so tapping either one arms the loss path on
        // submit.
        img2.setImageResource(playendangeredImages[randomImagePositionFirst]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomImagePositionSec]);
        img3.setTag("incorrect");

        // Handles taps on the correct picture. The if-chain finds which physical slot img1 is so
        // the matching tick overlay is shown and the other two are hidden. All three branches load
        // the same tick resource, so the overlay itself does not reveal correctness.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the view objects themselves, because the slot assignment changes every
                // round.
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
                // Tags are compared by reference; this matches because the tag and the comparison
                // use the same string literal, which Java interns.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the stored count to zero, after the winner dialog has
                            // been built and shown.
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
        // Handles taps on the first distractor. The tick moves just as for the correct slot, and
        // submit is rebound to the loss path, replacing any win listener set by an earlier tap.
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
                // Always true for img2, since it is only ever tagged "incorrect" above.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Adds the running loss total to the stored count, e.g. a stored 5
                            // with cou rising to 1 is saved as 6.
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
        // Same tap handling as img2, for the second distractor; the if-chain here checks the
        // second slot before the first, which does not change the result, since img3 equals
        // exactly one slot.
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
                if (img3.getTag() == "incorrect") {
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
                    submit.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * All speech in this screen goes through here; speakOut("") is used elsewhere to cut off
     * whatever is being spoken.
     */
    private void speakOut(String currentQuestion) {
        // 0.6 is slower than the engine's normal rate of 1.0, and it is reapplied before every
        // utterance.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any utterance in progress or queued, so each call interrupts the
        // previous one, e.g. "Good Job" replacing the question.
        tts.speak(currentQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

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
     * Binds the pause button and the score labels in the header, and wires the pause button to
     * open the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header score is a fixed text; it does not read ScoreManager.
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
     * Shows a non-cancelable menu with resume, restart, menu and how-to-play. Resume only closes
     * it; no timer, delayed runnable or speech is stopped while it is open.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayEndangeredSpeciesSecondLevel.this);
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogLayout.findViewById(R.id.resume);
        TextView restart = dialogLayout.findViewById(R.id.restart);
        TextView menu = dialogLayout.findViewById(R.id.menu);
        TextView how_to_play = dialogLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogLayout.findViewById(R.id.pause);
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


        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Ends this screen and opens the level-selection activity again, instead of replaying
        // level two in place.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayEndangeredSpeciesSecondLevel.this, EndangeredSpeciesActivity.class);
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

        // Closes the pause menu before opening the instructions dialog, so only one dialog is on
        // screen.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        // Back presses and outside taps cannot close this dialog; only its four options can.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the instructions dialog from string resources; the body uses the science-skill how-to
     * text and the observation why-to-play text.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayEndangeredSpeciesSecondLevel.this);
        View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogLayout.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(dialogLayout);
        TextView ok = dialogLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Not set non-cancelable, so back or an outside tap also closes it, besides the Ok button.
        alert.show();
    }

    /**
     * Created in onCreate; the submit handlers and the winner dialog's Next handler use it.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Awards points once per level, then shows the non-cancelable winner dialog with badge icons
     * for the total science score. Its Next button routes to the badges dialog on exact 50-point
     * milestones and otherwise to the third level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // The cleared flag stops replays from scoring again, e.g. a score of 40 becomes 50 on the
        // first clear and stays 50 on later wins here. Both totals get the same 10 points.
        if (!scoreManager.isEndangeredSpeciesLevelSecondClear()) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            scoreManager.updateScienceSkillsScienceSkills(scoreManager.setScienceSkillsScienceSkills() + 10);
            scoreManager.setEndangeredSpeciesLevelSecondClear(true);
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayEndangeredSpeciesSecondLevel.this);
        View dialogLayout = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_Text = dialogLayout.findViewById(R.id.replay_Text);
        final TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score = dialogLayout.findViewById(R.id.score);
        TextView score_counter = dialogLayout.findViewById(R.id.score_counter);
        TextView badges = dialogLayout.findViewById(R.id.badges);
        TextView goodJob = dialogLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);

        /*
        Live Brain Skill Badges Show Scenario
         */

        brainskillBadgesParent = dialogLayout.findViewById(R.id.BadgesParent);
        // These lookups overwrite the badge fields with this dialog's views; they must run before
        // showBrainSkillSuperBadges, which reads them.
        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogLayout.findViewById(R.id.brainSkillBadges_12);
        // Reads the score after the award above, so a newly earned badge is already shown.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The dialog shows a fixed "20" regardless of the stored score.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        // recreate() rebuilds this activity, which draws a new question and resets cou to 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Reads the score when Next is tapped, not when the dialog was built, and sends the player
        // on from there.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int brainScore = scoreManager.getScienceSkillScore();
                int countRewards = sharedPreferencesManegar.getRewardCount();

                // The twelve equal checks fire only on exact multiples of 50 from 50 to 600. Since
                // a first clear adds 10, a player reaches one every fifth first-time clear, e.g.
                // 40 → 50 opens the badges dialog.
                if (brainScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (brainScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (countRewards < 12) {
                    // For a score above 600 the remainder test picks between two branches that
                    // both go to the next level, e.g. 620 gives 20 % 20 == 0 and 630 gives 30 % 20
                    // != 0.
                    if (brainScore>600) {
                        int correctCount = brainScore - 600;
                        // jumpToNextLevel already calls finish(), so the branch without a second
                        // finish() ends this activity in the same way.
                        if (correctCount%20==0) {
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
        // Finishes this activity through jumpToMenu and then dismisses the dialog it owned.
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

    /*
        Show Badges
     */
    private void showBadges() {
        // Shown only from the winner dialog's milestone branches, so the score here is always
        // 50..600 in steps of 50. Its message names badges = score / 50, e.g. 350 gives "7 Badge",
        // and Next leads to the reward-video prompt.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayEndangeredSpeciesSecondLevel.this);
        View dialogLayout = inflater.inflate(R.layout.badges, null);
        final TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogLayout.findViewById(R.id.badge);
        final TextView goodJob = dialogLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
        RelativeLayout BadgesParent = dialogLayout.findViewById(R.id.BadgesParent);
        // Rebinds the badge fields to this dialog's icons; brainskillBadgesParent is not rebound,
        // but its score < 50 branch is never reached from this caller.
        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogLayout.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        // Reveals score / 50 icons in this dialog, matching the count spoken below.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");
        final int brainSKillScore = scoreManager.getScienceSkillScore();
        // Each milestone gets its own headline; the final else covers any other score, which the
        // only caller never passes.
        if (brainSKillScore == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (brainSKillScore == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (brainSKillScore == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (brainSKillScore == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (brainSKillScore == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (brainSKillScore == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (brainSKillScore == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (brainSKillScore == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (brainSKillScore == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (brainSKillScore == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (brainSKillScore == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (brainSKillScore == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Always true for this dialog's caller, so Next opens the reward-video prompt; the
                // else branch would skip straight to the next level.
                if (brainSKillScore <= 600) {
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

    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayEndangeredSpeciesSecondLevel.this);
        View dialogLayout = inflater.inflate(R.layout.custompopup, null);
        final TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = dialogLayout.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superBadge = dialogLayout.findViewById(R.id.superbadge);
        final TextView goodJob = dialogLayout.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        final int score = scoreManager.getScienceSkillScore();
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

    /*
        Show Reward Videos
     */
    private void showRewardVideos() {
        // Speaks how far the player is from the super badge and then goes on to the third level.
        // The spoken numbers follow remaining points = 600 − score and videos = 13 − score / 50,
        // e.g. 300 gives "300 more points" and "7 Reward Videos".
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayEndangeredSpeciesSecondLevel.this);
        View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView ok_Text = dialogLayout.findViewById(R.id.next_Text);
        LinearLayout ok_Parent = dialogLayout.findViewById(R.id.next_Parent);
        ok_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok_Text.setTypeface(typeface);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        // Any score that is not an exact milestone speaks nothing and shows only the Ok button.
        int count = scoreManager.getScienceSkillScore();
        if (count == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ok_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The empty utterance flushes the speech queue, so the prompt stops before the
                // next level opens.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /*
        Show Internet Popup
    */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayEndangeredSpeciesSecondLevel.this);
        View dialogLayout = inflater.inflate(R.layout.internetpopup, null);
        final TextView ok_Text = dialogLayout.findViewById(R.id.next_activity);
        final TextView internet = dialogLayout.findViewById(R.id.internet);
        LinearLayout ok_Parent = dialogLayout.findViewById(R.id.next_Parent);
        ok_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut((getString(R.string.internet)));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok_Text.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ok_Parent.setOnClickListener(new View.OnClickListener() {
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

    /*
        Live Brain Skill Super Badges
     */
    private void showBrainSkillSuperBadges(int score) {
        // Shows the first n badge icons, where n = min(12, score / 50), e.g. 275 shows 5 and 640
        // shows all 12. It only ever sets VISIBLE, so the icons start from the layout's own state.
        // Below 50 the whole row is made INVISIBLE, which keeps its space in the layout.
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

    private void jumpToMenu() {
        // Finishes before starting the dashboard, so this screen is off the back stack.
        finish();
        Intent intent = new Intent(PlayEndangeredSpeciesSecondLevel.this, GameDashboard.class);
        // CLEAR_TOP removes any activities above an existing dashboard in the task, so Back from
        // the dashboard does not return into the quiz.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the non-cancelable loss dialog with a spoken "Try Again!"; no score is changed here,
     * as the count update is done by the submit handler after this returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayEndangeredSpeciesSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayEndangeredSpeciesSecondLevel.this);
        View dialogLayout = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_Text = dialogLayout.findViewById(R.id.replay_Text);
        final TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score = dialogLayout.findViewById(R.id.score);
        TextView score_counter = dialogLayout.findViewById(R.id.score_counter);
        TextView badges = dialogLayout.findViewById(R.id.badges);
        TextView try_again = dialogLayout.findViewById(R.id.tryagin);
        try_again.setText("Try Again!");
        speakOut("Try Again!");
        try_again.setTypeface(typeface);
        score.setText("Score");
        // The loss dialog shows a fixed "10", like the in-game header.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();
        // Replay rebuilds the activity, giving a new random question with the loss counter at
        // zero.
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
     * Starts the third level and then finishes this one, so Back from the next level skips this
     * screen.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayEndangeredSpeciesSecondLevel.this, PlayEndangeredSpeciesThirdLevel.class);
        startActivity(intent);
        finish();
    }
    /*
    Analytics
     */
    void firebase_Analytics(int valueCount, String user) {
        Bundle params = new Bundle();
    }

    /*
  Brain Skill Badges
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
     * Method to check Network Connectivity
     */
    private void checkConnection() {
        // Takes the current connectivity state once at startup; after that,
        // onNetworkConnectionChanged keeps the field up to date.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Created in onCreate before registration; the same instance is passed to every
     * registerReceiver call below.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Last known connectivity state, written by checkConnection and by the listener callback.
     */
    boolean isConnected;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;

    /**
     * Called through the listener registered with Sample in onResume; it only records the new
     * state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        // Both blocks register the same receiver for the connectivity broadcast. API 23 passes
        // only the second check, API 24 and above pass both, and below 23 nothing is registered
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
    }


}
