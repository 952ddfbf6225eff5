/*
 * Runs the second level of a food-chain quiz: one of fifteen labelled pictures is picked at
 * random, its label is shown and spoken as a question, and the correct picture plus two different
 * wrong ones are placed in random order in three image slots. Tapping a slot puts a tick overlay
 * on it and installs a submit handler that leads to a winner or loser dialog. Winning adds to
 * stored scores, and the winner dialog's Next button goes through badge and reward-video dialogs
 * or straight to the third level. A single TextToSpeech engine, created in onCreate and shut down
 * in onDestroy, voices the question and every dialog. Connectivity state is tracked through a
 * broadcast receiver and a listener callback.
 */
package com.mimezo.learning.FoodChainPyramid;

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
 * Implements OnInitListener because this activity is passed as the listener when the TextToSpeech
 * engine is built, so onInit runs once the engine is ready. It also implements the connectivity
 * listener so that onResume can register it and onNetworkConnectionChanged receives updates.
 */
public class PlayFoodChainPyramidSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {
    TextView pause, scoreCounter, score, timeCounter, textView, submit, text_replay;
    ImageView pause_button, replay_button;
    ImageView firstimageView, secondimageView, thirdimageView;

    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    private TextToSpeech tts;
    ProgressDialog progressDialog;

    /**
     * The first three overlays sit over the three image slots, and the click handlers make exactly
     * one of them visible to mark the current choice.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Holds the last known network state, set by checkConnection at start-up and by
     * onNetworkConnectionChanged afterwards.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    String PlayReptilesSecondLevel;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Counts losses submitted in this activity instance and is added on top of the stored count at
     * each loss; it starts again at zero when the activity is recreated.
     */
    int cou=0;
    String question = "Which one shows ";
    /**
     * Holds the question labels. Index i must describe the picture at index i of
     * playendangeredImages, because one random index selects both the spoken label and the correct
     * picture.
     */
    String QuestionKey[] = {"Decomposers Earthworm", "Decomposers Mushroom", "Decomposers Snail", "Producers Cherry Tree", "Producers Dandelion Plant", "Producers Grass", "Primary Consumers Cow", "Primary Consumers Giraffe", "Primary Consumers Rabbit", "Secondary Consumers Crocodile", "Secondary Consumers Snake", "Secondary Consumers Wolf", "Top Level Consumers Eagle", "Top Level Consumers Lion", "Top Level Consumers Whale"};

    /**
     * Runs parallel to QuestionKey (both have 15 entries), and the distractor loop needs at least
     * three entries, or it can never find three distinct indices.
     */
    int[] playendangeredImages = {R.drawable.decomposers_earthworm, R.drawable.decomposers_mushroom, R.drawable.decomposers_nail, R.drawable.producers_cherry_tree, R.drawable.producers_dandelion_plant, R.drawable.producers_grass, R.drawable.primary_consumers_cow, R.drawable.primary_consumers_giraffe, R.drawable.primary_consumers_rabbit, R.drawable.secondary_consumers_crocodile, R.drawable.secondary_consumers_snake, R.drawable.secondary_consumers_wolf, R.drawable.top_level_consumers_eagle, R.drawable.top_level_consumers_lion, R.drawable.top_level_consumers_whale};
    /**
     * Holds the three on-screen slots in a fixed order, which initRandomQuestion shuffles by
     * drawing slot indices.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    /**
     * Set to true by showWinnerResult, while alreadyLoss is set to true by showLooserResult.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Builds the screen in a required order: window features, content view, helpers and receivers,
     * view lookups, the speech engine and then the first question. initRandomQuestion reads
     * imageViews and schedules speech, so it must come last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting the no-title feature has to happen before setContentView, because Android
        // rejects feature requests after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar, and the catch
        // keeps that case from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes a first connectivity reading before the receiver is registered, so isConnected
        // already has a value before any change is broadcast.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesSecondLevel);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);

        // Filling the slot array here, before initRandomQuestion runs, is what lets that method
        // shuffle real views instead of null entries.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause button, the score header views and their labels, and must run after
        // setContentView because it looks views up.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // Passing this as both context and listener routes the engine's ready signal to onInit.
        // Speech requested before that signal arrives depends on the engine being ready.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the question only when the label already has text, so a tap before the
                // delayed question appears does nothing if the label is empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Starts the round: it sets up all three slots and their listeners at once, while the
        // question text and speech follow after a delay.
        initRandomQuestion();
    }

    /**
     * Stops the shared background music each time the screen comes forward and registers this
     * activity with the app-wide singleton as the connectivity listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one round. It picks the answer index, delays the question by three seconds, shuffles
     * the three slots, puts the answer and two distinct distractors in them and gives each slot a
     * click listener. Each listener marks its own slot with a tick and, depending on the slot's
     * tag, replaces the submit button's handler. For example, with randomInt = 13 the label is the
     * thirteenth-indexed entry of QuestionKey, and its picture goes into whichever slot lands in
     * img1.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Draws an index from 0 to 14. The same index selects the label and the correct picture,
        // which is why the two arrays must stay the same length and order.
        int randomInt = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[randomInt];
        final String fullQuestion = question + key;

        // Posting to the label view runs the runnable on the UI thread three seconds later, so the
        // question appears and is spoken after the images are already laid out.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Reveals submit only if a tick is already showing when the question appears,
                // meaning the player tapped a slot during the three-second wait.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random randomImageSlot = new Random();
        int firstImageLocation, SecondImageLocation, ThirdImageLocation;
        // Draws three slot indices again and again until all three differ, which gives a random
        // order of slots 0 to 2. Each attempt succeeds with probability 6/27, since 6 of the 27
        // possible triples are orderings.
        do {
            firstImageLocation = randomImageSlot.nextInt(imageViews.length);
            SecondImageLocation = randomImageSlot.nextInt(imageViews.length);
            ThirdImageLocation = randomImageSlot.nextInt(imageViews.length);
            if (firstImageLocation != SecondImageLocation && firstImageLocation != ThirdImageLocation && SecondImageLocation != ThirdImageLocation) {
                break;
            }
        } while (true);

        // img1 always receives the correct picture, whichever physical slot it turns out to be, so
        // the screen position of the answer is random each round.
        final ImageView img1 = imageViews[firstImageLocation];
        final ImageView img2 = imageViews[SecondImageLocation];
        final ImageView img3 = imageViews[ThirdImageLocation];

        //assign the correct image to img first
        img1.setImageResource(playendangeredImages[randomInt]);
        // The tag records which slot holds the answer, and the click listeners check it to decide
        // whether submit leads to a win or a loss.
        img1.setTag("correct");


        //now decide randomly the other two images
        int randomImg1, randomImg2;
        // Draws two picture indices until both differ from the answer and from each other. With 15
        // entries this ends quickly, but it needs at least three entries to end at all.
        do {
            randomImg1 = random.nextInt(playendangeredImages.length);
            randomImg2 = random.nextInt(playendangeredImages.length);
            if (randomInt != randomImg1 && randomInt != randomImg2 && randomImg1 != randomImg2) {
                break;
            }
        } while (true);

        // The two distractor slots are both tagged as wrong, so the listeners for img2 and img3
        // can only install the loser handler.
        img2.setImageResource(playendangeredImages[randomImg1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomImg2]);
        img3.setTag("incorrect");

        // Marks the answer slot with a tick by matching img1 to a physical slot, because each slot
        // has its own overlay view. It then makes submit lead to the win path.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch shows the overlay belonging to the matched slot and hides the other
                // two, so only one tick is ever visible after a tap.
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
                // Both sides are the same string literal, and Java interns literals, so this
                // matches the tag set earlier. setOnClickListener replaces any earlier handler, so
                // the last slot tapped decides what submit does.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win writes zero to the shared count through the preferences
                            // helper.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // Hides submit again while the question label is gone, so the button only stays
                // available alongside a visible question.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Does the same tick placement as the answer listener, but for a distractor slot. Its tag
        // makes submit lead to the loss path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                // Replaces any winner handler installed by an earlier tap on the answer slot, so
                // tapping the answer and then a wrong slot ends in a loss.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Increments the local loss counter before adding it to the stored
                            // count. For example, with a stored 4, the first loss writes 5, and a
                            // second submit in the same instance writes 5 + 2 = 7.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the img2 listener for the second distractor slot, with the same tick handling
        // and the same loser handler.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                // Like the img2 branch, this installs the loss handler, so both wrong slots lead
                // to the same dialog and count update.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });
                }


                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Speaks text at 0.6 times normal rate. QUEUE_FLUSH drops anything still playing or queued, so
     * each call cuts off the previous utterance, and the empty-string calls elsewhere rely on this
     * to silence speech.
     */
    private void speakOut(String fullQuestion) {
        tts.setSpeechRate(0.60f);
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and then releases the engine before the activity is destroyed. The null
     * check covers a destroy that happens before onCreate reached the TextToSpeech constructor.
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
     * Called by the engine once it has started. On success it sets US English, and it only logs
     * when the language data is missing, unsupported or the engine failed.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code, and only the two failure codes are treated as
            // unsupported. Any other result keeps US English, which the else branch sets again.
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
     * Binds the header views, gives them fixed labels and the asset font, and wires the pause
     * button to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header score is fixed text here and is not read from the stored scores.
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
     * Builds the pause dialog from a custom layout. Each of its four buttons dismisses the dialog
     * first and then resumes, restarts, goes to the menu or opens the help dialog.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView howToPlay = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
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
        builder.setView(view);
        // The dialog is created before the listeners are attached, because the listeners need the
        // final alert reference to dismiss it.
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
                // Restart finishes this screen and opens the FoodChainPyramid screen rather than
                // recreating this level.
                finish();
                Intent intent = new Intent(PlayFoodChainPyramidSecondLevel.this, FoodChainPyramid.class);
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

        // Making the dialog non-cancelable means back presses and outside taps are ignored, so the
        // player must pick one of the four options.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows a help dialog filled from string resources, with an Ok button that only dismisses it.
     * Unlike the pause dialog, it leaves back and outside taps able to close it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);

        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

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
     * Handles a submitted correct answer. It adds 10 to two stored scores, builds the winner
     * dialog and shows the badges for the new score. Its Next button picks the badge dialog on
     * exact multiples of 50 up to 600 and otherwise goes on to the third level. Replay recreates
     * this activity, and Menu leaves for the dashboard.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        // The science-skill score is raised before the dialog is built, so the badge row and the
        // Next decision both see the new total. For example, 40 becomes 50 here.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // Adds 10 to the value that the helper's setScienceSkillsFoodChainPyramid method returns
        // and stores the result with the matching update call.
        scoreManager.updateScienceSkillsFoodChainPyramid(scoreManager.setScienceSkillsFoodChainPyramid() + 10);

        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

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
        final TextView goodJob = view.findViewById(R.id.goodjob);

        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);

        // Rebinds the badge fields to views in the newly inflated dialog, which
        // showBrainSkillSuperBadges then toggles. This must happen before that call.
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

        // Passes the freshly updated score, so a score of 230 shows the first four badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The winner dialog shows a fixed score text rather than the stored total.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        alert.setView(view);
        final AlertDialog alert1 = alert.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                // recreate builds a fresh instance of the activity, so a new random question is
                // set up and the loss counter cou starts again at zero.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo isConnected = cm.getActiveNetworkInfo();
        // The score is read again at click time. With each win adding 10, it lands exactly on 50,
        // 100, …, 600 once every five wins, and only those values open the badge dialog.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int getScoreLevel = scoreManager.getScienceSkillScore();
                int getListSizeCount = sharedPreferencesManegar.getRewardCount();
                // Each of the twelve equality checks dismisses the dialog and opens showBadges,
                // and any score in between falls through to the reward-count checks below.
                if (getScoreLevel == 50) {
                    alert1.dismiss();
                    showBadges();
                } else if (getScoreLevel == 100) {
                    alert1.dismiss();
                    showBadges();

                } else if (getScoreLevel == 150) {
                    alert1.dismiss();
                    showBadges();

                } else if (getScoreLevel == 200) {
                    alert1.dismiss();
                    showBadges();

                } else if (getScoreLevel == 250) {
                    alert1.dismiss();
                    showBadges();

                } else if (getScoreLevel == 300) {
                    alert1.dismiss();
                    showBadges();

                } else if (getScoreLevel == 350) {
                    alert1.dismiss();
                    showBadges();

                } else if (getScoreLevel == 400) {
                    alert1.dismiss();
                    showBadges();

                } else if (getScoreLevel == 450) {
                    alert1.dismiss();
                    showBadges();

                } else if (getScoreLevel == 500) {
                    alert1.dismiss();
                    showBadges();

                } else if (getScoreLevel == 550) {
                    alert1.dismiss();
                    showBadges();

                } else if (getScoreLevel == 600) {
                    alert1.dismiss();
                    showBadges();

                } else if (getListSizeCount < 12) {
                    if (getScoreLevel > 600) {
                        // For scores above 600, this splits on whether the excess is a multiple of
                        // 20; for example, 640 gives 40 % 20 == 0. Both branches end at the third
                        // level.
                        if ((getScoreLevel - 600) % 20 == 0) {
                            alert1.dismiss();
                            jumpToNextLevel();
                        } else {
                            alert1.dismiss();
                            jumpToNextLevel();
                            finish();

                        }
                    } else {

                        alert1.dismiss();
                        jumpToNextLevel();
                        finish();

                    }
                } else {

                    alert1.dismiss();
                    jumpToNextLevel();
                    finish();

                }
            }
        });
        // Goes to the dashboard and then dismisses the dialog, whereas the other handlers dismiss
        // before they act.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert1.dismiss();
            }
        });
        alert1.setCancelable(false);
        alert1.show();
    }


    /**
     * Shows the badge dialog reached from the winner dialog's Next button at milestone scores. It
     * rebinds the badge fields to this layout, lights badges for the current score and voices a
     * praise line that names the badge count. Next goes to the reward-video dialog for scores up
     * to 600 and otherwise to the next level.
     */
    private void showBadges() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view.findViewById(R.id.badge);
        final TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
        RelativeLayout badgesParent = view.findViewById(R.id.BadgesParent);
        // The badge fields are reassigned to this dialog's views, so the toggling below affects
        // this layout and no longer the winner dialog's.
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
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        // Reads the score once and keeps it final, because the Next listener below needs it to
        // choose where to go.
        final int sco = scoreManager.getScienceSkillScore();
        // Each milestone gets its own heading and a spoken badge count equal to the score divided
        // by 50; for example, 250 gives "5 Badges". Any other score falls back to "Good Job!".
        if (sco == 50) {

            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {

            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {

            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {

            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {

            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {

            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {

            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {

            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {

            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {

            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        alert.setView(view);
        final AlertDialog alert1 = alert.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo isConnected = cm.getActiveNetworkInfo();
        // Scores of 600 or less lead to the reward-video prompt, which then moves on to the next
        // level, and higher scores go there directly.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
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
                alert1.dismiss();
            }
        });
        alert1.setCancelable(false);
        alert1.show();
    }


    /**
     * Builds a super-badge dialog with its own image, heading and spoken message. Next leads to
     * the third level, and Menu leads to the dashboard.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = view.findViewById(R.id.superbadge);
        final TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        alert.setView(view);
        final AlertDialog alert1 = alert.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo isConnected = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int getScoreLevel = scoreManager.getScienceSkillScore();
        // Next dismisses the dialog and starts the third level, which also finishes this activity.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();

                jumpToNextLevel();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert1.dismiss();
            }
        });
        alert1.setCancelable(false);
        alert1.show();
    }

    /**
     * Shows a prompt with one Ok button and speaks how many more points and reward videos are
     * needed for the super badge, based on the exact score. Ok silences speech and moves to the
     * third level.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        alert.setView(view);
        final AlertDialog alert1 = alert.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int getScoreLevel = scoreManager.getScienceSkillScore();
        // Only exact multiples of 50 from 50 to 600 get a message. The spoken gap is 600 minus the
        // score; for example, 200 gives 400 more points and 9 videos. Other scores show the dialog
        // without speech.
        if (getScoreLevel == 50) {

            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getScoreLevel == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getScoreLevel == 150) {

            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getScoreLevel == 200) {

            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getScoreLevel == 250) {

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getScoreLevel == 300) {

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getScoreLevel == 350) {

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getScoreLevel == 400) {

            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getScoreLevel == 450) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getScoreLevel == 500) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getScoreLevel == 550) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");

        } else if (getScoreLevel == 600) {

            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");

        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo isConnected = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message before the
                // next activity starts.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert1.setCancelable(false);
        alert1.show();
    }

    /**
     * Builds a dialog that shows and speaks the internet string resource. Its Ok button silences
     * speech and moves on to the third level.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_text = view.findViewById(R.id.next_activity);
        TextView internet = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(typeface);
        internet.setTypeface(typeface);
        alert.setView(view);
        final AlertDialog alert1 = alert.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo isConnected = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert1.setCancelable(false);
        alert1.show();
    }

    /**
     * Lights badges cumulatively in bands of 50: a score of n×50 up to n×50+49 makes the first n
     * badges visible, up to twelve at 600 or more. For example, 370 shows badges 1 to 7. It only
     * turns views on, so badges that start out visible in the layout stay visible.
     */
    private void showBrainSkillSuperBadges(int getScoreLevel) {
        // Below 50 the whole badge row is hidden. This uses whatever view brainskillBadgesParent
        // was last bound to, which showWinnerResult sets just before calling this method.
        if (getScoreLevel < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (getScoreLevel >= 50 && getScoreLevel < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (getScoreLevel >= 100 && getScoreLevel < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (getScoreLevel >= 150 && getScoreLevel < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 200 && getScoreLevel < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 250 && getScoreLevel < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 300 && getScoreLevel < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 350 && getScoreLevel < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 400 && getScoreLevel < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 450 && getScoreLevel < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 500 && getScoreLevel < 550) {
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

        } else if (getScoreLevel >= 550 && getScoreLevel < 600) {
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

        } else if (getScoreLevel >= 600) {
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes activities above an existing
     * dashboard, and NEW_TASK allows the start when the flags call for a new task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Handles a submitted wrong answer by showing a non-cancelable loser dialog with fixed labels
     * and a spoken "Try Again!". Replay recreates this level, and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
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
        final TextView tryAgain = view.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(typeface);
        score.setText("Score");
        // A fixed score text is displayed here, independent of the stored scores and the loss
        // count.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert1 = builder.create();
        // Replay rebuilds the activity through recreate, which draws a new question and resets the
        // in-memory loss counter.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                alert1.dismiss();
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                jumpToMenu();
            }
        });
        alert1.setCancelable(false);
        alert1.show();
    }


    /**
     * Starts the third-level activity and then finishes this one, so Back from the next level does
     * not come back to this screen.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayFoodChainPyramidThirdLevel.class));
        finish();
    }


    void firebase_Analytics(int i, String s) {
        Bundle params = new Bundle();
    }

    /**
     * Works like showBrainSkillSuperBadges with the same 50-point bands, but tops out at seven
     * badges, so any score of 350 or more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int getScoreLevel) {

        if (getScoreLevel < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (getScoreLevel >= 50 && getScoreLevel < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (getScoreLevel >= 100 && getScoreLevel < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 150 && getScoreLevel < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 200 && getScoreLevel < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 250 && getScoreLevel < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 300 && getScoreLevel < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (getScoreLevel >= 350) {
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
     * Takes a one-time reading from the receiver helper. Later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * The listener callback that onResume registers with the app singleton, and it keeps the
     * isConnected field current.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the connectivity receiver for the CONNECTIVITY_ACTION broadcast at runtime. Each
     * condition that holds on the running platform version makes its own registerReceiver call.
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
