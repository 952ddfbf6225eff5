/*
 * Runs one round of a picture quiz about simple machines. A random machine name from QuestionKey
 * is shown and read aloud after a delay, while its matching drawable and two other distinct
 * drawables are placed in shuffled order in three image views. Tapping an image puts a tick
 * animation over its slot and rebinds the submit button, so the last tap decides whether submit
 * opens the win dialog or the loss dialog. A win adds 10 points through ScoreManager and resets a
 * count stored through SharedPreferencesManegar; at exact 50-point milestones up to 600 it then
 * leads through a badge dialog and a reward-video notice before the third level. A loss adds to
 * that stored count and offers replay or menu, while text-to-speech, a pause menu and a
 * connectivity flag run alongside the round.
 */
package com.mimezo.learning.SimpleMachines;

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
 * Implements TextToSpeech.OnInitListener so onInit receives the speech engine's startup result,
 * and ConnectivityReceiverListener so onNetworkConnectionChanged can keep isConnected current.
 */
public class PlaySimpleMachinesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayReptilesSecondLevel;
    /**
     * Tick overlays paired with the answer slots: gifImageView sits over firstimageView,
     * gifImageView1 over secondimageView and gifImageView2 over thirdimageView, as the click
     * handlers in initRandomQuestion assume.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2;
    /**
     * Losses counted by this instance. Each loss adds the running value to the stored count, and a
     * recreate for replay builds a new instance, so it starts again at 0.
     */
    int cou = 0;
    TextView textView;
    /**
     * Prefix joined to the chosen QuestionKey entry; for example, index 4 gives "Which one shows
     * Lever in See Saw".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i names the machine drawn by drawable i, so both
     * arrays must keep the same length and order (18 entries each). The decoy loop in
     * initRandomQuestion needs at least three entries to finish.
     */
    String[] QuestionKey = new String[]{"Inclined Plane in Skateboard Ramp", "Inclined Plane in Slide", "Inclined Plane in Stairs",
            "Lever in Balance", "Lever in See Saw", "Lever in Wheelbaroow",
            "Pulley in Cable Car", "Pulley in Crane", "Pulley in Well",
            "Screw in Bulb", "Screw in Wine Opener", "Screws", "Wedge in Axe",
            "Wedge in Knife", "Wedge in Scissors", "Wheel & Axle in Car",
            "Wheel & Axle in Ferris Wheel", "Wheel & Axle in Trolley"};
    /**
     * Drawable for each QuestionKey entry at the same index. The correct image is looked up by the
     * question index, and the two decoys by other indices into this array.
     */
    int[] playendangeredImages = new int[]{R.drawable.inclined_plane_in_skateboard_ramp, R.drawable.inclined_plane_in_slide, R.drawable.inclined_plane_in_stairs,
            R.drawable.lever_in_balance, R.drawable.lever_in_see_saw, R.drawable.lever_in_wheelbaroow,
            R.drawable.pulley_in_cable_car, R.drawable.pulley_in_crane, R.drawable.pulley_in_well,
            R.drawable.screw_in_bulb, R.drawable.screw_in_wine_opener, R.drawable.screws, R.drawable.wedge_in_axe,
            R.drawable.wedge_in_knife, R.drawable.wedge_in_scissors, R.drawable.wheel_axle_in_car,
            R.drawable.wheel_axle_in_ferris_wheel, R.drawable.wheel_axle_in_trolley};
    ImageView firstimageView, secondimageView, thirdimageView;
    /**
     * Holds the three answer slots in screen order, so that a shuffled position can be picked by
     * index.
     */
    ImageView[] imageViews = new ImageView[3];
    TextView submit;
    private TextToSpeech tts;
    ImageView replay_button;
    ImageView pause_button;
    TextView pause, score, scoreCounter, timeCounter;
    TextView text_replay;
    ProgressDialog progressDialog;
    LinearLayout brainskillBadgesParent;
    private BroadcastReceiver mNetworkReceiver;
    SharedPreferencesManegar sharedPreferencesManegar;
    boolean isConnected;
    Handler handler;
    int count = 0;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    /**
     * Set to true when the win dialog is built; alreadyLoss is the matching flag for the loss
     * dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call and the fullscreen
        // flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySimpleMachinesSecondLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes an initial connectivity reading into isConnected before any change callback can
        // arrive.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesSecondLevel);
        // Lets the hardware volume keys adjust the music stream, which is also the default stream
        // for text-to-speech, while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // Order matters: imageViews[0], [1] and [2] must be the first, second and third slot,
        // because initRandomQuestion shuffles by index into this array.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        /*
         *  Init timer portion
         * */
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports back through onInit. The first spoken
        // question comes from the task that initRandomQuestion delays by 3 seconds.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the question currently shown. While the text is still empty, before the
                // delayed task fills it, nothing is spoken.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        /**
         *  Init  Random Questions Text
         */
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so background music is stopped again whenever
        // this screen comes back to the front.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        // Passes this activity to Sample's instance as the connectivity listener, so
        // onNetworkConnectionChanged can update isConnected. It is set again on each resume.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Chooses one machine at random and shows and speaks its question after 3 seconds. It places
     * the matching image and two distinct decoys into the three slots in random order. Each slot's
     * click handler puts the tick over that slot, then rebinds submit to the win path for the
     * correct image or to the loss path for a decoy.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // nextInt(length) returns 0 to 17 here, which is a valid index into both parallel arrays.
        final int randomQuestionIndex = random.nextInt(QuestionKey.length);
        String questionString = QuestionKey[randomQuestionIndex]; //Selecting Question
        final String question2 = question + questionString;
        // The task runs on the UI thread 3000 ms later. Submit becomes visible there only if a
        // tick is already showing, that is, if the child tapped an image during the delay.
        textView.postDelayed(new Runnable() {
            public void run() {
                //Below code is need to be executed after 3 sec
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(question2);
                speakOut(question2);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random random1 = new Random();
        int number1, number2, number3;
        // Rejection sampling for an ordering of slots 0, 1 and 2. Three independent draws from
        // 0..2 are all distinct in 6 of 27 cases, so the loop repeats until it lands on one; for
        // example, (2, 0, 1) puts the correct image in the third slot.
        do {
            number1 = random1.nextInt(imageViews.length);
            number2 = random1.nextInt(imageViews.length);
            number3 = random1.nextInt(imageViews.length);
        } while (number1 == number2 || number1 == number3 || number2 == number3);
        // img1 to img3 are the slots in shuffled order; only the mapping changes between rounds,
        // while the views stay the same.
        final ImageView img1 = imageViews[number1];
        final ImageView img2 = imageViews[number2];
        final ImageView img3 = imageViews[number3];
        // img1 always receives the drawable matching the question, whichever slot it is.
        img1.setImageResource(playendangeredImages[randomQuestionIndex]);
        // The click handlers compare tags with ==. That matches only because the same string
        // literals are used on both sides and Java interns literals, so a tag built at runtime
        // would not compare equal.
        img1.setTag("correct");
        // Get random index for incorrect answer
        int randomWrongOneIndex, randomWrongSecondIndex;
        // Draws two decoy indices until both differ from the question index and from each other.
        // With 18 entries this ends quickly; with fewer than 3 it could never end.
        do {
            randomWrongOneIndex = random.nextInt(playendangeredImages.length);
            randomWrongSecondIndex = random.nextInt(playendangeredImages.length);
        } while (randomQuestionIndex == randomWrongOneIndex || randomQuestionIndex == randomWrongSecondIndex
                || randomWrongOneIndex == randomWrongSecondIndex);
        img2.setImageResource(playendangeredImages[randomWrongOneIndex]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomWrongSecondIndex]);
        img3.setTag("incorrect");
        /**
         * When  First Image Is Clicked
         */
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals on these views compares identity, which tells which of the three fixed
                // slots img1 is.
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
                // Replaces submit's listener with the win path. Every slot handler replaces it, so
                // the most recently tapped image decides what submit does; before any tap, no
                // listener is set here.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The win dialog and score update run first; then the stored count is
                            // reset to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden while the question text view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same tick logic as for img1, checked in a different order; img2 always holds a decoy.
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
                // Tapping a decoy makes submit open the loss dialog instead.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows with each loss in this instance and is added to the stored
                            // value. For example, a stored 3 with cou at 0 gives cou 1 and stores
                            // 4. The local count shadows the field of the same name, which stays
                            // untouched.
                            cou++;
                            int count = (sharedPreferencesManegar.getCount()) + cou;
                            sharedPreferencesManegar.updateCount(count);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // img3 holds the second decoy, and its handling mirrors img2.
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
                // As with img2, a tap here makes submit run the loss path.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            int count = (sharedPreferencesManegar.getCount()) + cou;
                            sharedPreferencesManegar.updateCount(count);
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
     * Speaks at 0.6 of the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * each call cuts off the previous utterance, and speakOut("") is used to silence it.
     */
    private void speakOut(String result_Text) {
        tts.setSpeechRate(0.6f);
        tts.speak(result_Text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops speech and shuts the engine down before the activity is torn down, which releases the
     * engine.
     */
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called by the engine after its asynchronous start. On success it sets US English; if that
     * language's data is missing or unsupported it only logs, and otherwise it sets US again.
     */
    public void onInit(int initStatus) {
        if (initStatus == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else
                tts.setLanguage(Locale.US);
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Binds the header views and gives them fixed labels. The "10" shown here is a constant label
     * and is not read from ScoreManager.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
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
     * Builds a pause dialog that cannot be cancelled, so back or outside taps do not close it and
     * the child must choose Resume, Restart, Menu or How to Play. Every choice dismisses the
     * dialog first.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume_button = dialogLayout.findViewById(R.id.resume);
        TextView restart_button = dialogLayout.findViewById(R.id.restart);
        TextView menu_button = dialogLayout.findViewById(R.id.menu);
        TextView how_to_play_text_view = dialogLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView cancel_button = dialogLayout.findViewById(R.id.pause);
        cancel_button.setText("Pause");
        cancel_button.setTypeface(typeface);
        resume_button.setText("Resume");
        restart_button.setText("Restart");
        menu_button.setText("Menu");
        how_to_play_text_view.setText("How to Play");
        resume_button.setTypeface(typeface);
        restart_button.setTypeface(typeface);
        menu_button.setTypeface(typeface);
        how_to_play_text_view.setTypeface(typeface);
        alertDialog.setView(dialogLayout);
        final AlertDialog alert = alertDialog.create();
        resume_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart finishes this level and starts SimpleMachines instead of recreating this
        // activity.
        restart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySimpleMachinesSecondLevel.this, SimpleMachines.class);
                startActivity(intent);
            }
        });
        menu_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Closes the pause dialog before opening the instructions dialog, so only one of them is
        // showing.
        how_to_play_text_view.setOnClickListener(new View.OnClickListener() {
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
     * Shows instructions built from string resources. Unlike the other dialogs it stays
     * cancelable, and Ok only dismisses it, returning to the round.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_text = dialogLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content_text = dialogLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play_text = dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content_text = dialogLayout.findViewById(R.id.why_to_play_content);
        how_to_play_text.setText(getString(R.string.how_to_play));
        how_to_play_content_text.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_text.setText(getString(R.string.why_to_play));
        why_to_play_content_text.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_text.setTypeface(typeface);
        how_to_play_content_text.setTypeface(typeface);
        why_to_play_text.setTypeface(typeface);
        why_to_play_content_text.setTypeface(typeface);
        alertDialog.setView(dialogLayout);
        TextView ok_text = dialogLayout.findViewById(R.id.ok);
        ok_text.setText("Ok");
        ok_text.setTypeface(typeface);
        final AlertDialog alert = alertDialog.create();
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Win path: adds 10 to the overall science score and 10 to the simple-machines tally, then
     * shows a dialog that cannot be cancelled, with the earned badges. Next goes to showBadges
     * when the new score is exactly a multiple of 50 from 50 to 600, and to the third level
     * otherwise. Replay recreates this activity and Menu returns to the dashboard.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        int points = scoreManager.getScienceSkillScore();
        // Read, add, write back: a stored 40 becomes 50, which later makes Next show the badge
        // dialog.
        points = points + 10;
        scoreManager.updateScienceSkillScore(points);
        // The int returned by setScienceSkillsSimpleMachines is taken as the current tally, raised
        // by 10 and written back through updateScienceSkillsSimpleMachines.
        int simpleMachineSkillsPoints = scoreManager.setScienceSkillsSimpleMachines();
        simpleMachineSkillsPoints = simpleMachineSkillsPoints + 10;
        scoreManager.updateScienceSkillsSimpleMachines(simpleMachineSkillsPoints);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_text = dialogLayout.findViewById(R.id.replay_Text);
        TextView next_text = dialogLayout.findViewById(R.id.next_Text);
        TextView menu_text = dialogLayout.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = dialogLayout.findViewById(R.id.replay_Parent);
        final LinearLayout next_parent = dialogLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = dialogLayout.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        TextView text_score = dialogLayout.findViewById(R.id.score);
        TextView text_score_counter = dialogLayout.findViewById(R.id.score_counter);
        TextView text_badges = dialogLayout.findViewById(R.id.badges);
        TextView text_goodjob = dialogLayout.findViewById(R.id.goodjob);
        text_goodjob.setText("Good Job");
        // The spoken "Good Job" cuts off any question still being read, because speakOut flushes
        // the queue.
        speakOut("Good Job");
        text_goodjob.setTypeface(typeface);
        //Load Badges Layout
        brainskillBadgesParent = (LinearLayout) dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_12);
        // Reads the score after the update above, so a win that takes 40 to 50 already shows the
        // first badge.
        int updateScore = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(updateScore); //  Call Show Badges 
        text_score.setText("Score");
        // A fixed label that is not derived from the 10 points added above.
        text_score_counter.setText("20");
        text_badges.setText("Badges");
        text_score.setTypeface(typeface);
        text_score_counter.setTypeface(typeface);
        text_badges.setTypeface(typeface);
        alertDialog.setView(dialogLayout);
        final AlertDialog alert = alertDialog.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate builds a new instance. It reruns onCreate with a fresh random question,
                // and cou and the tick overlays start from their initial state.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again at click time. Exact values of 50, 100 and so on up to
                // 600 open showBadges; for example, 150 shows the badge dialog, while 160 goes
                // straight to the next level.
                int scienceScore = scoreManager.getScienceSkillScore();
                int count = sharedPreferencesManegar.getRewardCount();
                if (scienceScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (count < 12) {
                    if (scienceScore > 600) {
                        int checkScore = scienceScore - 600;
                        if (checkScore % 20 == 0) {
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
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu starts the dashboard and finishes this activity, then dismisses the dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badges for a milestone score with a matching spoken message; its badge views
     * replace the fields set by showWinnerResult. Next goes to showRewardVideos when the score is
     * at most 600, and to the next level otherwise.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.badges, null);
        TextView next_text = dialogLayout.findViewById(R.id.next_Text);
        TextView menu_text = dialogLayout.findViewById(R.id.menu_Text);
        final LinearLayout next_parent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = dialogLayout.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogLayout.findViewById(R.id.badge);
        TextView text_goodjob = dialogLayout.findViewById(R.id.goodjob);
        text_goodjob.setText("Good Job");
        speakOut("Good Job");
        text_goodjob.setTypeface(typeface);
        //Load Badges Layout
        RelativeLayout badgesParent = (RelativeLayout) dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        // This method is called only from showWinnerResult's Next handler at exact scores 50 to
        // 600. So showBrainSkillSuperBadges never takes its below-50 branch here, which would act
        // on brainskillBadgesParent rather than this dialog's own BadgesParent.
        int badgesScore = scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(badgesScore); //  Call Show Badges 
        badge.setText("Badges");
        int badgesupdateScore = scoreManager.getScienceSkillScore();
        // The phrase matches score / 50 badges; for example, 250 gives Brilliant and 5 badges. Any
        // other score falls through to the plain Good Job.
        if (badgesupdateScore == 50) {
            text_goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (badgesupdateScore == 100) {
            text_goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (badgesupdateScore == 150) {
            text_goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (badgesupdateScore == 200) {
            text_goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (badgesupdateScore == 250) {
            text_goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (badgesupdateScore == 300) {
            text_goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (badgesupdateScore == 350) {
            text_goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (badgesupdateScore == 400) {
            text_goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (badgesupdateScore == 450) {
            text_goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (badgesupdateScore == 500) {
            text_goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (badgesupdateScore == 550) {
            text_goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (badgesupdateScore == 600) {
            text_goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            text_goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        alertDialog.setView(dialogLayout);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The value was captured when the dialog was built. From the Next handler in
                // showWinnerResult it is 50 to 600, so this Next opens the reward-video notice.
                if (badgesupdateScore <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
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

    /**
     * Shows the super badge dialog with its own image and spoken praise. Next goes to the third
     * level and Menu to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.custompopup, null);
        TextView next_text = dialogLayout.findViewById(R.id.next_Text);
        TextView menu_text = dialogLayout.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = dialogLayout.findViewById(R.id.reaction_emoji);
        final LinearLayout next_parent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = dialogLayout.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogLayout.findViewById(R.id.superbadge);
        TextView text_goodjob = dialogLayout.findViewById(R.id.goodjob);
        text_goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        text_goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        badge.setText("Super Badge");
        badge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        alertDialog.setView(dialogLayout);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        final int superBadgesupdateScore = scoreManager.getScienceSkillScore();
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
     * Tells the child, by speech only, how far the score is from the super badge. For a score s
     * from 50 to 600 in steps of 50, the spoken numbers are 600 - s points and (600 - s) / 50 + 1
     * videos; for example, 200 gives 400 points and 9 videos. Any other score speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_text = dialogLayout.findViewById(R.id.next_Text);
        LinearLayout next_parent = dialogLayout.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(typeface);
        alertDialog.setView(dialogLayout);
        final AlertDialog alert = alertDialog.create();
        ScoreManager scoreManager = new ScoreManager(this);
        final int superBadgesupdateScore = scoreManager.getScienceSkillScore();
        if (superBadgesupdateScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (superBadgesupdateScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (superBadgesupdateScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (superBadgesupdateScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (superBadgesupdateScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (superBadgesupdateScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (superBadgesupdateScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (superBadgesupdateScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (superBadgesupdateScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (superBadgesupdateScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (superBadgesupdateScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (superBadgesupdateScore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Empty text flushes any message still being spoken before leaving for the next
                // level.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the internet string resource both as text and as speech. Ok silences speech and
     * continues to the third level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.internetpopup, null);
        TextView next_text = dialogLayout.findViewById(R.id.next_activity);
        TextView internet_Text = dialogLayout.findViewById(R.id.internet);
        LinearLayout next_parent = dialogLayout.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        internet_Text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(typeface);
        internet_Text.setTypeface(typeface);
        alertDialog.setView(dialogLayout);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Makes one badge visible for each full 50 points, up to twelve: 170 shows badges 1 to 3, and
     * 600 or more shows all 12. It only ever sets VISIBLE, so badges above the count keep the
     * visibility their layout gives them. Below 50 the whole badge row is hidden through
     * brainskillBadgesParent, which must already be assigned.
     */
    private void showBrainSkillSuperBadges(int setScienceSkillScore) {
        if (setScienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (setScienceSkillScore >= 50 && setScienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 100 && setScienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 150 && setScienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 200 && setScienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 250 && setScienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 300 && setScienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 350 && setScienceSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 400 && setScienceSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 450 && setScienceSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 500 && setScienceSkillScore < 550) {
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
        } else if (setScienceSkillScore >= 550 && setScienceSkillScore < 600) {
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
        } else if (setScienceSkillScore >= 600) {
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
     * Finishes this activity, then starts the dashboard with CLEAR_TOP, so that if a dashboard
     * instance is already in the task, the activities above it are closed; NEW_TASK is also set.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss path: shows a dialog that cannot be cancelled, speaks Try Again, and offers Replay
     * (which recreates this activity with a new question) or Menu. The score and badge labels here
     * are fixed text, and no score is changed.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_text = dialogLayout.findViewById(R.id.replay_Text);
        TextView menu_text = dialogLayout.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = dialogLayout.findViewById(R.id.replay_Parent);
        final LinearLayout menu_parent = dialogLayout.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        TextView text_score = dialogLayout.findViewById(R.id.score);
        TextView text_score_counter = dialogLayout.findViewById(R.id.score_counter);
        TextView text_badges = dialogLayout.findViewById(R.id.badges);
        TextView text_tryagain = dialogLayout.findViewById(R.id.tryagin);
        text_tryagain.setText("Try Again!");
        speakOut("Try Again!");
        text_tryagain.setTypeface(typeface);
        text_score.setText("Score");
        text_score_counter.setText("10");
        text_badges.setText("Badges");
        text_score.setTypeface(typeface);
        text_score_counter.setTypeface(typeface);
        text_badges.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        alertDialog.setView(dialogLayout);
        final AlertDialog alert = alertDialog.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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
     * Starts the third level first, then finishes this one, so back does not return to a completed
     * round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlaySimpleMachinesSecondLevel.this, PlaySimpleMachinesThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int GameID, String GameName) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same 50-point bands as showBrainSkillSuperBadges, but it stops at seven badges for any score
     * of 350 or more. It too needs the badge fields assigned from a layout before it is called.
     */
    private void showBrainSkillBadges(int setScienceSkillScore) {
        if (setScienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (setScienceSkillScore >= 50 && setScienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 100 && setScienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 150 && setScienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 200 && setScienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 250 && setScienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 300 && setScienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (setScienceSkillScore >= 350) {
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
     * Reads the current state once through ConnectivityReceiver; later changes arrive through
     * onNetworkConnectionChanged.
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
        // Keeps isConnected in step with the latest reported change.
        this.isConnected = isConnected;
    }

    //Call This function whenever you want to check network availability in broadcast receiver
    private void registerNetworkBroadcastForNougat() {
        // Registers mNetworkReceiver for CONNECTIVITY_ACTION at runtime. On API levels below 23
        // this method registers nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
