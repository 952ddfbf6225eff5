/*
 * Runs one round of a plant-identification quiz. A question naming a plant is shown and spoken
 * after a delay, and three images are placed in shuffled slots: one matching image and two random
 * distractors. Tapping an image puts a tick over it and rebinds the submit button to a win or loss
 * outcome. A win adds points through ScoreManager and opens a result dialog whose Next path can
 * pass through badge and reward-video dialogs before PlayTypesofPlantsThirdLevel starts. A loss
 * changes a stored count in SharedPreferencesManegar. One TextToSpeech engine voices every
 * message, and connectivity is followed through a broadcast receiver and a listener registered in
 * onResume.
 */
package com.mimezo.learning.TypesofPlants;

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

/**
 * Implements OnInitListener so tts can be configured once its engine reports ready, and
 * ConnectivityReceiverListener so onNetworkConnectionChanged can keep isConnected current while
 * the activity is registered in onResume.
 */
public class PlayTypesofPlantsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Bound only in showWinnerResult, to the badge row of the winner dialog;
     * showBrainSkillSuperBadges hides it when the score is under 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Rebound to the views of whichever dialog is being built (winner or badges) just before
     * showBrainSkillSuperBadges runs, so that method always changes the most recently inflated
     * badge row.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Created in onCreate with this activity as the init listener; the language is set in onInit,
     * and the engine is stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * The three fixed answer slots; the click listeners compare the shuffled img1..img3 against
     * these to decide which tick overlay to show.
     */
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;

    /**
     * Tick overlays matched to the slots by position: gifImageView goes with firstimageView,
     * gifImageView1 with secondimageView and gifImageView2 with thirdimageView.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;
    GifImageView gifImageView3;
    TextView textView;
    /**
     * Its click listener is replaced on every image tap, so only the image tapped last decides
     * whether submit leads to a win or a loss.
     */
    TextView submit;
    ImageView replay_button;
    TextView text_replay;
    TextView timeCounter;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler handler;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once by checkConnection during onCreate and afterwards overwritten by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    /**
     * Counts the loss submissions in this activity instance and is added to the stored count on
     * each of them; recreate() builds a new instance, so a replay starts it again at 0.
     */
    int cou = 0;
    String PlayReptilesSecondLevel;
    /**
     * Prefix joined with one QuestionKey entry to form the spoken and displayed question, e.g.
     * "Which one shows Herbs - Basil".
     */
    String question = "Which one shows ";

    /**
     * Sets up a full-screen window, the helpers, the views and the speech engine, then starts a
     * round with initRandomQuestion. The order matters: imageViews must be filled, and textView,
     * submit, replay_button and the gif views bound, before initRandomQuestion runs, because it
     * indexes imageViews at once and uses the others in its delayed task.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the resulting
        // exception is caught so the screen still loads.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The receiver object must exist before registerNetworkBroadcastForNougat hands it to
        // registerReceiver a few lines below.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesSecondLevel);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        // imageViews is declared further down, but field initializers run when the object is
        // constructed, so the three-element array already exists here.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine initializes asynchronously and reports back through onInit. The first
        // question is spoken from initRandomQuestion's task, which is posted with a 3000 ms delay.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks the question again when replay is tapped; nothing is spoken while the
                // label is empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Picks the answer, fills the three slots and wires their listeners; the question text
        // itself appears only after the posted delay.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Stops background music every time the screen comes to the front, including after
        // returning from another activity.
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registers this activity with the Sample singleton so that connectivity changes reach
        // onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Parallel to QuestionKey: the drawable at index i must show the plant named by
     * QuestionKey[i], because initRandomQuestion uses one random index for both. Each array holds
     * 15 entries, so a new plant must be added to both at the same position.
     */
    int[] playendangeredImages = {
            R.drawable.herbs_basil,
            R.drawable.herbs_chives,
            R.drawable.herbs_peppermint,
            R.drawable.shrubs_camellia,
            R.drawable.shrubs_daphne,
            R.drawable.shrubs_lavender,
            R.drawable.climbers_ivy,
            R.drawable.climbers_jasmine,
            R.drawable.climbers_wisteria,
            R.drawable.creepers_bougainvillea,
            R.drawable.creepers_chinese_ttrumpet,
            R.drawable.creepers_rangoon_creeper,
            R.drawable.trees_flowering_dogwood,
            R.drawable.trees_loblolly_pine,
            R.drawable.trees_sweetgum,
    };

    /**
     * Holds the three slot views so a random permutation of indexes 0..2 can decide where the
     * correct image goes.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    /**
     * Set to true when the winner dialog or the loser dialog is opened.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ImageView pause_button;
    TextView pause;
    TextView scoreCounter;
    TextView score;

    /**
     * Chooses a random plant, shows its image in one random slot and two other random plants in
     * the remaining slots, and installs tap listeners that prepare the submit action. The question
     * text and speech come later, from a task posted with a delay.
     */
    private void initRandomQuestion() {

        // One index selects both the question text and the correct drawable; for example, index 7
        // yields "Climbers - Jasmine" and climbers_jasmine.
        Random random = new Random();
        int randomNumberIndex = random.nextInt(QuestionKey.length);

        String QuestionValue = QuestionKey[randomNumberIndex];
        String fullQuestion = question + QuestionValue;
        // After 3000 ms the replay button appears and the question is set and spoken. Submit is
        // made visible only if a tick is already showing, which means the player tapped an image
        // before the question appeared.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);
        Random random1 = new Random();
        int first_index;
        int second_index;
        int third_index;
        // Redraws until the three indexes differ, which leaves a permutation of 0, 1 and 2; a
        // single try succeeds with probability 6/27, so the loop takes about 4.5 tries on average.
        // For example, (2, 0, 1) puts the correct image in the third slot.
        do {
            first_index = random1.nextInt(imageViews.length);
            second_index = random1.nextInt(imageViews.length);
            third_index = random1.nextInt(imageViews.length);
        } while (first_index == second_index || first_index == third_index || second_index == third_index);

        final ImageView img1 = imageViews[first_index];
        final ImageView img2 = imageViews[second_index];
        final ImageView img3 = imageViews[third_index];

        img1.setImageResource(playendangeredImages[randomNumberIndex]);
        // The tag is read back by this image's click listener to decide that submit means a win.
        img1.setTag("correct");

        int ran;
        int ran1;
        // Redraws the two distractors until they differ from each other and from the answer. With
        // the answer at 7, the draws (7, 3) are rejected and (3, 12) are accepted. The array needs
        // at least three images, or this loop could never exit.
        do {
            ran = random.nextInt(playendangeredImages.length);
            ran1 = random.nextInt(playendangeredImages.length);
        } while (randomNumberIndex == ran || randomNumberIndex == ran1 || ran == ran1);

        img2.setImageResource(playendangeredImages[ran]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[ran1]);
        img3.setTag("incorrect");

        // Puts the tick over whichever slot img1 landed in and hides the other two ticks, so at
        // most one tick shows at a time.
        img1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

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


                // The == comparison succeeds because setTag above and this check use the same
                // string literal, and Java interns identical literals into one object.
                if (img1.getTag() == "correct") {
                    // A submit after this tap shows the winner dialog and sets the stored count to
                    // 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden while the question label is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same tick placement as img1; this slot holds a distractor, so the tap arms submit for a
        // loss.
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
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Loss path: with a stored count of 3 and cou at 0, cou becomes 1 and
                            // the stored count becomes 3 + 1 = 4.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount() + cou));
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }

        });
        // Mirrors the img2 listener for the second distractor; a tap here also replaces any win
        // action armed earlier.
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

                // Matches for the same reason as the tag check on img1: the tag and the compared
                // value are the same interned literal.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount() + cou));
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
     * Every dialog and the question flow speak through this method. QUEUE_FLUSH drops whatever is
     * still queued or playing, so the newest message always replaces the previous one. The rate of
     * 0.6 slows speech to 60 percent of normal.
     */
    @SuppressLint("NewApi")
    private void speakOut(String speak) {
        tts.setSpeechRate(0.6f);
        tts.speak(speak, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Releases the speech engine before the activity is torn down; the null check covers
     * destruction before onCreate assigned tts.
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
     * Called by the engine once initialization ends; only a SUCCESS status leads to setting US
     * English.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            // Missing or unsupported language data is only logged; no other action is taken.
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
     * Binds the header controls, gives them fixed labels and the shared font, and connects the
     * pause button to the pause dialog. The "10" score label is a fixed string here.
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
     * Builds the pause menu from a custom layout. It is made non-cancelable, so back presses and
     * outside taps do not close it, and only its four buttons dismiss it.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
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

        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart closes this level and opens TypesofPlants; dismissing first keeps the dialog
        // from outliving the finishing activity.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent init = new Intent(PlayTypesofPlantsSecondLevel.this, TypesofPlants.class);
                startActivity(init);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The help dialog opens after the pause dialog is dismissed, so closing help returns
        // straight to the round without reopening the pause menu.
        how_to_play.setOnClickListener(new View.OnClickListener() {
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
     * Fills the help dialog from string resources and closes it on OK; it keeps the default
     * cancelable behavior, so it can also be dismissed with back.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        builder.setView(dialogView);
        TextView okayButton = (TextView) dialogView.findViewById(R.id.ok);
        okayButton.setText("Ok");
        okayButton.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records a win and shows its dialog. Two stored scores each go up by 10 first, so the dialog
     * reflects the new totals. For example, a science skill score of 40 becomes 50, which shows
     * one badge and sends Next to the badge dialog.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int previousScore = scoreManager.getScienceSkillScore();
        previousScore += 10;
        scoreManager.updateScienceSkillScore(previousScore);

        // The return value is used as the current per-topic score: it plus 10 is written back
        // through updateScienceSkillsTypesofPlants.
        int SkillScore = scoreManager.setScienceSkillsTypesofPlants();
        SkillScore += 10;
        scoreManager.updateScienceSkillsTypesofPlants(SkillScore);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);


        TextView replayTextView = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView nextTextView = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuTextView = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParentLayout = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParentLayout = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParentLayout = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replayTextView.setText("Replay");
        nextTextView.setText("Next");
        menuTextView.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayTextView.setTypeface(typeface);
        nextTextView.setTypeface(typeface);
        menuTextView.setTypeface(typeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView good_job = (TextView) dialogView.findViewById(R.id.goodjob);

        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);

        // The badge fields must point at this dialog's views before showBrainSkillSuperBadges runs
        // below, or it would change views of an older layout.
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


        // Reads the score again after the update above, so the badge row includes this win; 50
        // shows one badge and 170 shows three.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // The score shown in this dialog is a fixed label, not the stored total.
        scoreCounter.setText("20");

        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        // recreate() destroys and rebuilds the activity, so the replay gets a new random question
        // and cou restarts at 0.
        replayParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Decides where Next leads from the updated science skill score: each multiple of 50 from
        // 50 to 600 opens the badge dialog first.
        nextParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int previousScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // The twelve equal branches differ only in the score they test; each dismisses the
                // dialog and opens showBadges.
                if (previousScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (previousScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (previousScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (previousScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (previousScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (previousScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (previousScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (previousScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (previousScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (previousScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (previousScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (previousScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every score that is not a milestone reaches jumpToNextLevel, whatever the
                    // reward count or the remainder of the score above 600 modulo 20; for example,
                    // 610 and 620 both start the third level.
                    if (rewardCount < 12) {
                        if (previousScore > 600) {
                            int scoreDiff = previousScore - 600;
                            if (scoreDiff % 20 == 0) {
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
        // Menu starts the dashboard through jumpToMenu, which also finishes this activity, and
        // then closes the dialog.
        menuParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the milestone badge dialog with a message and spoken line matched to the score, then
     * offers Next or Menu. From showWinnerResult it is reached only at scores from 50 to 600 in
     * steps of 50.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);

        TextView nextTextView = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuTextView = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParentLayout = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParentLayout = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        nextTextView.setText("Next");
        menuTextView.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = (TextView) dialogView.findViewById(R.id.badge);
        TextView textView = (TextView) dialogView.findViewById(R.id.goodjob);

        textView.setText("Good Job");
        speakOut("Good Job");
        textView.setTypeface(typeface);


        // Only a local here, so the field brainskillBadgesParent still points at the winner
        // dialog's row. showBrainSkillSuperBadges touches that field only below 50, which the
        // callers shown never reach.
        RelativeLayout BadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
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

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badges.setText("Badges");
        // Each milestone has its own title and spoken badge count, equal to score / 50. For
        // example, 150 gives "Well done!" and "3 Badges"; any other score falls back to "Good
        // Job!".
        int sco = scoreManager.getScienceSkillScore();
        if (sco == 50) {
            textView.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            textView.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {
            textView.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {
            textView.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (sco == 250) {
            textView.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (sco == 300) {
            textView.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (sco == 350) {
            textView.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400) {
            textView.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (sco == 450) {
            textView.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (sco == 500) {
            textView.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (sco == 550) {
            textView.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (sco == 600) {
            textView.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            textView.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(typeface);
        nextTextView.setTypeface(typeface);
        menuTextView.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Scores up to 600 go on to the reward-video prompt; higher scores go straight to the next
        // level.
        nextParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        // Menu hands off to jumpToMenu, which finishes this activity, before the dialog closes.
        menuParentLayout.setOnClickListener(new View.OnClickListener() {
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
     * Shows a super-badge popup with its own image and spoken praise; Next starts the next level
     * and Menu returns to the dashboard. The dialog is non-cancelable.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView nexttextView = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menutextView = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextLayout1 = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuLayout = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        nexttextView.setText("Next");
        menutextView.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView textView1 = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView textView = (TextView) dialogView.findViewById(R.id.goodjob);
        textView.setTypeface(typeface);
        emoji.setImageResource(R.drawable.superbadgescience);

        textView.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        textView1.setText("Super Badge");
        textView1.setTypeface(typeface);
        nexttextView.setTypeface(typeface);
        menutextView.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
        nextLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menuLayout.setOnClickListener(new View.OnClickListener() {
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
     * Prompts toward the super badge after a milestone. The spoken text gives 600 - score more
     * points and (600 - score) / 50 + 1 videos; for example, 50 gives 550 points and 12 videos,
     * and 600 gives only the single video.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView textView = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout nextLayout = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        textView.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int previousScore = scoreManager.getScienceSkillScore();
        // Only the twelve milestone scores get a spoken prompt; any other score shows the dialog
        // without speech.
        if (previousScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (previousScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (previousScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (previousScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (previousScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (previousScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (previousScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (previousScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (previousScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (previousScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (previousScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (previousScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt that may still be
                // playing before the next level starts.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet message from the string resources; OK silences speech and
     * moves on to the next level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView nexttextView = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout nextLayout = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        nexttextView.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nexttextView.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextLayout.setOnClickListener(new View.OnClickListener() {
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
     * Turns on the first min(score / 50, 12) badge images; for example, 170 turns on three and 600
     * or more turns on all twelve. It only sets views visible, so the others keep whatever
     * visibility the inflated layout gave them. The badge fields must already be bound to the
     * current dialog.
     */
    private void showBrainSkillSuperBadges(int badges) {
        if (badges < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (badges >= 50 && badges < 100) {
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
     * Finishes this level and opens the dashboard. CLEAR_TOP removes the activities above an
     * existing dashboard in the task, and NEW_TASK lets the start follow the usual task-affinity
     * rules.
     */
    private void jumpToMenu() {
        finish();
        Intent menuIntent = new Intent(this, GameDashboard.class);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menuIntent);
    }

    /**
     * Shows the loss dialog with Replay and Menu and speaks "Try Again!". The stored count has
     * already been changed by the submit listener that called this method.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);


        TextView replayTextView = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menuTextView = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParentLayout = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParentLayout = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replayTextView.setText("Replay");
        menuTextView.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayTextView.setTypeface(typeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView good_job = (TextView) dialogView.findViewById(R.id.tryagin);

        good_job.setText("Try Again!");
        speakOut("Try Again!");
        good_job.setTypeface(typeface);
        score.setText("Score");
        // The score shown here is a fixed label and does not read ScoreManager.
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menuTextView.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // Replay rebuilds the activity through recreate(), which gives a fresh question and a
        // zeroed cou.
        replayParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        menuParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // Non-cancelable, so only Replay or Menu leaves this dialog.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Starts the third level and finishes this one, so pressing back there does not return to this
     * round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, PlayTypesofPlantsThirdLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int l, String c) {
        Bundle bundle = new Bundle();
    }

    /**
     * Works like showBrainSkillSuperBadges with the same 50-point steps, but stops at seven
     * images, for any score of 350 or more.
     */
    private void showBrainSkillBadges(int badges) {
        if (badges < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (badges >= 50 && badges < 100) {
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

    //Network BroadCastReceiver
    private void checkConnection() {
        // Takes an initial reading at startup; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered with Sample in onResume; it only records the new
     * state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver at runtime for CONNECTIVITY_ACTION broadcasts, gated on the
     * device's API level.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Question suffixes, matched by index with playendangeredImages; each entry names a category
     * and a plant, e.g. index 12 is "Trees - Flowering Dogwood", paired with
     * trees_flowering_dogwood.
     */
    String[] QuestionKey =
            {
                    "Herbs - Basil",
                    "Herbs - Chives",
                    "Herbs - Peppermint",
                    "Shrubs - Camellia",
                    "Shrubs - Daphne",
                    "Shrubs - Lavender",
                    "Climbers - Ivy",
                    "Climbers - Jasmine",
                    "Climbers - Wisteria",
                    "Creepers - Bougainvillea",
                    "Creepers - Chinese Trumpet",
                    "Creepers - Rangoon Creeper",
                    "Trees - Flowering Dogwood",
                    "Trees - Loblolly Pine",
                    "Trees - Sweetgum",
            };
}
