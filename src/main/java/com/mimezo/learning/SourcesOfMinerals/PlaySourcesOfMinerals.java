/*
 * Runs one round of a two-picture quiz about which food supplies which mineral. A random "mineral
 * - food" entry from QuestionKey is shown and spoken after a 3-second delay; its matching drawable
 * goes into one of the two image views, tagged "correct", and a different random drawable goes
 * into the other, tagged "incorrect". Tapping an image puts a tick GIF over it and rebinds the
 * submit button to either the win dialog or the loss dialog. A win adds 10 to two ScoreManager
 * totals and, based on the new total, chains badge, reward and next-level dialogs; a loss raises a
 * stored counter. The TextToSpeech engine created in onCreate is shared by every dialog through
 * speakOut and is shut down in onDestroy.
 */
package com.mimezo.learning.SourcesOfMinerals;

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

public class PlaySourcesOfMinerals extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Number of loss submits in this activity instance. Each one adds its running value on top of
     * the stored count, so a second loss in the same instance adds 2 rather than 1. recreate()
     * builds a new instance, which starts it again at 0.
     */
    int cou = 0;
    /**
     * Prefix joined to a QuestionKey entry to form the spoken and shown question, for example
     * "Which one shows Iron - Beans".
     */
    String question = "Which one shows ";
    String PlayReptilesFirstLevel;
    /**
     * Parallel to playendangeredImages: entry i names the picture at index i, and both arrays hold
     * 18 entries (six minerals with three foods each). initRandomQuestion uses one random index
     * for both arrays, so adding, removing or reordering an entry in one array without the other
     * pairs questions with the wrong picture or overruns the shorter array.
     */
    String[] QuestionKey = {"Calcium - Brazil Nuts", "Calcium - Dried Apricots", "Calcium - Milk",
            "Iron - Beans", "Iron - Black Currant",
            "Iron - Broccoli",
            "Magnesium - Raisins",
            "Magnesium - Wholemeal Bread",
            "Magnesium - Zucchini",
            "Phosphorus - Scallops",
            "Phosphorus - Tofu",
            "Phosphorus - Tuna",
            "Potassium - Bananas",
            "Potassium - Green Leafy Vegetables",
            "Potassium - Strawberries",
            "Zinc - Brown Rice",
            "Zinc - Cheese",
            "Zinc - Mussels",
    };
    /**
     * Drawables in the same order as QuestionKey. The distractor picture is also drawn from this
     * array, so it can be any entry except the one at the question's index.
     */
    int[] playendangeredImages = {
            R.drawable.calcium_brazil_nuts, R.drawable.calcium_dried_apricots,
            R.drawable.calcium_milk, R.drawable.iron_beans,
            R.drawable.iron_black_currant, R.drawable.iron_broccoli,
            R.drawable.magnesium_raisins, R.drawable.magnesium_wholemeal_bread,
            R.drawable.magnesium_zucchini, R.drawable.phosphorus_scallops,
            R.drawable.phosphorus_tofu, R.drawable.phosphorus_tuna,
            R.drawable.potassium_bananas, R.drawable.potassium_green_leafy_vegetables,
            R.drawable.potassium_strawberries, R.drawable.zinc_brown_rice,
            R.drawable.zinc_cheese, R.drawable.zinc_mussels,};
    /**
     * Shows the current question. Its text is empty until the delayed runnable fills it, and the
     * replay button reads it back.
     */
    TextView textView;
    /**
     * Its click listener is replaced on each image tap, so the listener set by the last tap
     * decides between the win and loss dialogs.
     */
    TextView submit;
    TextView score, scoreCounter, pause, timeCounter, text_replay;
    LinearLayout brainskillBadgesParent;
    /**
     * The twelve badge fields are rebound to a new dialog's views each time showWinnerResult or
     * showBadges inflates one. showBrainSkillSuperBadges therefore acts on whichever dialog bound
     * them last.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11,
            brainskillBadges12, pause_button, firstimageView, secondimageView, replay_button;
    /**
     * One engine for the whole activity. It is created in onCreate, configured in onInit, and
     * stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * gifImageView marks a tap on the first image view and gifImageView1 a tap on the second. At
     * most one of them is left visible after a tap. Their visibility also decides whether the
     * delayed question runnable reveals submit.
     */
    GifImageView gifImageView, gifImageView1;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    /**
     * Two fixed slots, first and second image view. initRandomQuestion picks distinct indices into
     * this array so the correct picture lands in a random position.
     */
    ImageView[] imageViews = new ImageView[2];
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    int count = 0;
    /**
     * Set to true when the win dialog or the loss dialog is opened.
     */
    boolean alreadyWin = false, alreadyLoss = false;

    /**
     * ConnectivityReceiver registered at runtime for CONNECTIVITY_ACTION in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once by checkConnection at startup and then overwritten by each
     * onNetworkConnectionChanged callback.
     */
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView adds content; requesting it
        // later makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null under a theme without an action bar. The catch
        // keeps that NullPointerException from aborting onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ids looked up below (first_playendangeredSpeciesimage, GifImageView, submit and the
        // rest) must exist in this layout, or findViewById returns null and later calls fail.
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver=new ConnectivityReceiver();
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes a one-time connectivity snapshot before the receiver is registered. Later changes
        // arrive through onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, PlayReptilesFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // Volume keys on this screen adjust the music stream, which is the stream TextToSpeech
        // uses by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // The order of these two slots matters only as indices; initRandomQuestion decides at
        // random which slot holds the correct answer.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets here and again in every dialog method, each time under
        // the local name Custom.
        Typeface Custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(Custom);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(Custom);

        // Binds the header views and the pause button before the question is set up.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine initialises asynchronously and reports through onInit. The first speakOut
        // call runs in the question's 3-second delayed runnable, which comes after this
        // assignment, so tts is never null there.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Until the delayed runnable runs, the question text is empty and nothing is
                // spoken. After that the current question is spoken again on each tap.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Picks the question, fills both images and attaches the tap handlers. Because it runs
        // last, all the views it uses are already bound.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is created on each resume only to stop the background music, so music stays
        // off while this round is in the foreground.
        BackgroundMusicHelper backgroundMusicHelper= new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one question. It picks a question index, schedules the text and speech, places the
     * correct picture in a random slot and a different picture in the other slot, and wires both
     * slots' tap handlers. It is called once per activity instance; replay gets a new question
     * through recreate().
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // An index from 0 to 17 that serves QuestionKey and playendangeredImages alike.
        final int randomQuestionIndex = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[randomQuestionIndex];
        final String fullQuestion = question + questionKey;
        // The question text, replay button and speech appear 3000 ms after setup, while both
        // pictures are already on screen. If the activity finishes first, the runnable can still
        // run on the detached view.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is revealed here only if a tick GIF is already visible, that is, only if
                // the player tapped an image during the 3-second wait.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();
        int firstImageIndex;
        int secondImageIndex;
        // With two slots each attempt gives a pair of distinct indices half the time, so the loop
        // ends with (0,1) or (1,0). That choice decides which on-screen view holds the correct
        // picture.
        do {
            firstImageIndex = random1.nextInt(imageViews.length);
            secondImageIndex = random1.nextInt(imageViews.length);
        } while (firstImageIndex == secondImageIndex);

        ImageView firstImgeview = imageViews[firstImageIndex];
        ImageView secondImgeview = imageViews[secondImageIndex];

        // The correct picture goes into the randomly chosen slot, and the tag records which view
        // it is.
        firstImgeview.setImageResource(playendangeredImages[randomQuestionIndex]);
        firstImgeview.setTag("correct");

        int randomImageIndex;
        // Rejects only the question's own index. For example, with question index 2 (Calcium -
        // Milk) the distractor can be index 0 (Calcium - Brazil Nuts), which shows the same
        // mineral with another food. Each attempt repeats with probability 1/18.
        do {
            randomImageIndex = random.nextInt(playendangeredImages.length);
        } while (randomQuestionIndex == randomImageIndex);

        // The other slot gets the distractor picture. Its tag is what routes a tap on it to the
        // loss handler.
        secondImgeview.setImageResource(playendangeredImages[randomImageIndex]);
        secondImgeview.setTag("incorrect");

        // Handles a tap on whichever view holds the correct picture. The equals checks map that
        // view back to its physical slot so the tick GIF over that slot is shown and the other is
        // hidden.
        firstImgeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (firstImgeview.equals(firstimageView)) {
                    // The same tick animation is shown for either answer, so a tap marks the
                    // choice without revealing whether it is right.
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (firstImgeview.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);

                }

                // Only the view tagged "correct" binds submit to the win path. A later tap on the
                // other image rebinds submit to the loss path, so the last tap before submit
                // counts.
                if (firstImgeview.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Opens the win dialog, then resets the stored loss count to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }

                // Keeps submit hidden whenever the question text view is GONE.
                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);
                }
            }
        });


        // Mirror of the first handler for the view tagged "incorrect". The tick placement is the
        // same and only the submit binding differs.
        secondImgeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (secondImgeview.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);

                } else if (secondImgeview.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }


                if (secondImgeview.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Opens the loss dialog, then adds the running cou to the stored
                            // count. For example, a stored count of 4 becomes 5 on the first loss
                            // in this instance.
                            showLooserResult();
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // Same check as the other tap handler: submit stays hidden while the question text
                // view is GONE.
                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Every spoken phrase in this class goes through here. 0.6 is slower than the normal rate of
     * 1.0. QUEUE_FLUSH drops anything still being spoken, so each call interrupts the previous
     * one, and speakOut("") is used to silence a message.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any speech and then releases the engine. After shutdown the instance cannot be
        // used again, which is acceptable because the activity is ending.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On successful initialisation the voice is set to US English. Missing or unsupported
        // language data is only logged, and the engine keeps its current language.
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
     * Binds the header. The score counter is set to the fixed text "10" and is not changed
     * anywhere in this class. Tapping the pause icon opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface Custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(Custom);
        scoreCounter.setTypeface(Custom);
        score.setTypeface(Custom);


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick();

            }
        });


    }

    /**
     * Builds the pause dialog from a custom layout with four actions: resume, restart, menu and
     * how-to-play. Each action dismisses the dialog first. The 3-second question runnable is not
     * held back while the dialog is open.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMinerals.this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);


        Typeface Custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(Custom);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(Custom);
        restart.setTypeface(Custom);
        menu.setTypeface(Custom);
        how_to_play.setTypeface(Custom);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resume only closes the dialog. There is no timer or game state to restore.
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restart ends this round and opens SourcesOfMinerals. Starting an activity still
                // works after finish() has been called, because finish only schedules the
                // teardown.
                alert.dismiss();
                finish();
                Intent myIntent = new Intent(PlaySourcesOfMinerals.this, SourcesOfMinerals.class);
                startActivity(myIntent);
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

        // Back presses and outside touches cannot close the pause dialog, so the player must
        // choose one of the four actions.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows the how-to-play and why-to-play text from string resources. Unlike the other dialogs
     * it keeps the default cancelable setting, so it can be dismissed with back as well as with
     * Ok.
     */
    private void showHowToPlay() {


        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMinerals.this);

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

        Typeface Custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(Custom);
        how_to_play_content.setTypeface(Custom);

        why_to_play.setTypeface(Custom);
        why_to_play_content.setTypeface(Custom);

        builder.setView(dialogView);

        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(Custom);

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
     * Win path. It adds 10 to the overall science score and to this topic's score, shows the win
     * dialog with badges for the new total, and routes Next to the badge dialog or the next level
     * depending on that total.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfMinerals.this);
        // The overall total is read and written back with 10 added, so every win raises it by
        // exactly 10. For example, 40 becomes 50.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);

        // The current topic score is taken from the return value of
        // setScienceSkillsSourcesOfMinerals() and stored again with 10 added.
        scoreManager.updateScienceSkillsSourcesOfMinerals(scoreManager.setScienceSkillsSourcesOfMinerals() + 10);


        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMinerals.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface Custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(Custom);
        next_Text.setTypeface(Custom);
        menu_Text.setTypeface(Custom);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(Custom);
        // These lookups rebind the shared badge fields to this dialog's views. They must run
        // before showBrainSkillSuperBadges, which changes visibility through those fields.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);

        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        // Uses the total as it stands after the +10 above, so a win that reaches 50 already shows
        // the first badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        score.setText("Score");
        // The dialog always shows 10, the points earned for one win, not the running total.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(Custom);
        score_counter.setTypeface(Custom);
        badges.setTypeface(Custom);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // recreate() rebuilds the activity, which gives a fresh random question and resets
                // instance fields such as cou.
                recreate();
            }
        });
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The totals are read again at click time rather than reusing the values computed
                // when the dialog opened.
                int totalscore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // A total that lands exactly on a multiple of 50 up to 600 opens the badge dialog.
                // For example, 190 + 10 = 200 shows the dialog for 4 badges.
                if (totalscore == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (totalscore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (totalscore > 600) {
                        int extraScore = totalscore - 600;
                        if (extraScore % 20 == 0) {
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

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // jumpToMenu finishes the activity first; the dismiss call that follows still
                // closes the dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Not cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }


    /**
     * Badge dialog for totals that are exact multiples of 50. It rebinds the badge fields to its
     * own views, shows the earned badges and speaks a message for the milestone.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface Custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(Custom);
        // The dialog's parent is kept in a local here, so brainskillBadgesParent still refers to
        // the win dialog. showBadges is reached only with totals from 50 to 600, so the branch
        // that uses that field is not taken.
        RelativeLayout BadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);

        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");

        // The spoken badge count is sco / 50; for example, 250 gives "5 Badges". A total that is
        // not one of the listed multiples falls back to "Good Job".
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
        next_Text.setTypeface(Custom);
        menu_Text.setTypeface(Custom);
        badge.setTypeface(Custom);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Totals of 600 or less lead to the reward-video prompt, and higher totals go
                // straight to the next level. The path from showWinnerResult only arrives here
                // with totals up to 600.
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

                // Leaves for the dashboard; the dialog is dismissed after finish has already been
                // requested.
                jumpToMenu();
                alert.dismiss();
            }
        });


        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Super-badge popup. It sets the emoji image, the headline and a spoken message, and its Next
     * button goes straight to the next level.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMinerals.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface Custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = dialogView.findViewById(R.id.superbadge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(Custom);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(Custom);
        next_Text.setTypeface(Custom);
        menu_Text.setTypeface(Custom);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int total_score = scoreManager.getScienceSkillScore();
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
     * Prompt shown after a badge. For totals from 50 to 600 in steps of 50, the spoken message
     * gives the points still needed to reach 600 and a video count of (600 - total) / 50 + 1. For
     * example, 250 gives "350 more points" and "8 Reward Videos". Any other total is not spoken.
     */
    private void showRewardVideos() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface Custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(Custom);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int total_score =   scoreManager.getScienceSkillScore();

        if (total_score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (total_score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (total_score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (total_score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (total_score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (total_score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (total_score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (total_score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (total_score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (total_score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (total_score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (total_score == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt if it is still
                // playing before the activity changes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet message from string resources. Its Ok button silences speech
     * and moves to the next level.
     */
    private void showinternetPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface Custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(Custom);
        internet.setTypeface(Custom);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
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
     * Reveals the first total / 50 badges, capped at 12. For example, 275 reveals 5 and anything
     * from 600 upward reveals all 12. A total below 50 hides the whole badge row instead. The
     * method only turns badges on; the rest keep the visibility given by the inflated layout.
     */
    private void showBrainSkillSuperBadges(int totalscore) {
        if (totalscore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (totalscore >= 50 && totalscore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (totalscore >= 100 && totalscore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (totalscore >= 150 && totalscore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (totalscore >= 200 && totalscore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (totalscore >= 250 && totalscore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (totalscore >= 300 && totalscore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (totalscore >= 350 && totalscore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (totalscore >= 400 && totalscore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (totalscore >= 450 && totalscore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (totalscore >= 500 && totalscore < 550) {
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
        } else if (totalscore >= 550 && totalscore < 600) {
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
        } else if (totalscore >= 600) {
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
     * Ends this round and opens GameDashboard. CLEAR_TOP removes any activities stacked above an
     * existing GameDashboard in the task, and NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent myIntent = new Intent(PlaySourcesOfMinerals.this, GameDashboard.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(myIntent);

    }

    /**
     * Loss path. It opens a non-cancelable dialog that shows a score of 0 and speaks "Try Again!",
     * and its Replay and Menu buttons work like those in the win dialog. The loss counter is
     * updated by the caller after this returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfMinerals.this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface Custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(Custom);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView tryagin = dialogView.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(Custom);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(Custom);
        score_counter.setTypeface(Custom);
        badges.setTypeface(Custom);
        menu_Text.setTypeface(Custom);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Replays with a new random question by rebuilding the activity.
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
     * Opens the second level first and then finishes, so this round is not left on the back stack.
     */
    private void jumpToNextLevel() {
        Intent myIntent = new Intent(PlaySourcesOfMinerals.this, PlaySourcesOfMineralsSecondLevel.class);
        startActivity(myIntent);
        finish();

    }


    void firebase_Analytics(int i, String s) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same thresholds as showBrainSkillSuperBadges but capped at 7. Any total of 350 or more
     * reveals 7 badges, and a total below 50 hides the row.
     */
    private void showBrainSkillBadges(int totalscore) {
        if (totalscore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (totalscore >= 50 && totalscore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (totalscore >= 100 && totalscore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (totalscore >= 150 && totalscore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (totalscore >= 200 && totalscore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (totalscore >= 250 && totalscore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (totalscore >= 300 && totalscore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (totalscore >= 350) {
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
     * Reads the current state through the static ConnectivityReceiver.isConnected. It is called
     * once from onCreate.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback will be triggered when there is change in
     * network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Stores the latest state reported by the listener registered in onResume, so later reads
        // of isConnected see it.
        this.isConnected = isConnected;
    }

    /**
     * From API 24, CONNECTIVITY_ACTION is not delivered to receivers declared in the manifest, so
     * it has to be registered at runtime. Here registration happens on API 23 and higher; older
     * versions get no registration from this method.
     */
    private void registerNetworkBroadcastForNougat() {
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
