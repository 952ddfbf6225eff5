/*
 * Runs one round of a picture quiz about food sources of fat. The question "Which one shows
 * <food>" is shown and spoken, and three picture slots get the matching picture plus two other
 * random pictures in random order. Tapping a slot puts a tick over it and rebinds the submit
 * button, so the last tap decides between the win handler and the loss handler. A win adds 10 to
 * two ScoreManager totals and opens a result dialog. Its Next button uses the score to choose
 * among the badge dialog, the reward-video dialog and the third level. QuestionKey and
 * playendangeredImages are parallel arrays, and all spoken text goes through speakOut and the
 * single tts engine.
 */
package com.mimezo.learning.SourcesofFats;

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

public class PlaySourcesofFatsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayReptilesSecondLevel;
    /**
     * Helper for the stored counter. A wrong submit adds to the counter, a correct submit resets
     * it to 0, and the winner dialog's Next button reads the reward count from it.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Created in onCreate with this activity as its init listener, used by speakOut for every
     * spoken message, and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Created in onCreate before registerNetworkBroadcastForNougat registers it for connectivity
     * broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once by checkConnection in onCreate, then overwritten whenever
     * onNetworkConnectionChanged is called back.
     */
    boolean isConnected;
    ProgressDialog progressDialog;
    /**
     * Container of the badge icons. Only showWinnerResult points it at views, taken from the
     * winner dialog's layout, and showBrainSkillSuperBadges and showBrainSkillBadges hide it when
     * the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * The twelve badge icons are looked up again from each newly inflated winner or badges dialog,
     * so the badge methods always act on the dialog shown most recently.
     */
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    ImageView brainskillBadges8;
    ImageView brainskillBadges9;
    ImageView brainskillBadges10;
    ImageView brainskillBadges11;
    ImageView brainskillBadges12;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Fixed prefix of every question; initRandomQuestion appends one QuestionKey entry to it.
     */
    String question = "Which one shows ";

    /**
     * The three answer slots; their positions on screen are fixed, and each round only changes
     * which picture and tag each one gets.
     */
    ImageView replay_button, firstimageView, secondimageView, thirdimageView, pause_button;
    TextView textView, pause, scoreCounter, score, submit, timeCounter;
    /**
     * Tick overlays paired with the slots: gifImageView with the first, gifImageView1 with the
     * second and gifImageView2 with the third slot.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Wrong submits made in this activity instance. It starts at 0 again after recreate because a
     * new instance is built. Each wrong submit adds the whole running value to the stored count,
     * so with a stored count of 3, the first wrong submit stores 3+1=4 and the second stores
     * 4+2=6.
     */
    int cou = 0;
    /**
     * Food names, indexed in step with playendangeredImages. Entry i must name the picture at
     * position i, and the two arrays must stay the same length (18 each) because one random index
     * selects from both.
     */
    String[] QuestionKey = {
            "Avacadoes",
            "Butter",
            "Cakes & Pastries",
            "Cheese",
            "Chicken",
            "Cookies",
            "Fast Food",
            "Ice Cream",
            "Margarine",
            "Milk",
            "Nuts",
            "Olives",
            "Peanut Butter",
            "Processed Snacks",
            "Salmon",
            "Seeds",
            "Tofu",
            "Vegetable Oils"
    };
    /**
     * Pictures in the same order as QuestionKey. Adding, removing or reordering an entry here
     * without the same change there pairs a question with the wrong picture.
     */
    int[] playendangeredImages = {
            R.drawable.avacadoes,
            R.drawable.butter,
            R.drawable.cakes_pastries,
            R.drawable.cheeses,
            R.drawable.chicken,
            R.drawable.cookies,
            R.drawable.fast_food,
            R.drawable.ice_cream,
            R.drawable.margarine,
            R.drawable.miilk,
            R.drawable.nuts,
            R.drawable.olives,
            R.drawable.peanut_butters,
            R.drawable.processed_snacks,
            R.drawable.salmon,
            R.drawable.seedss,
            R.drawable.tofus,
            R.drawable.vegetable_oils
    };
    TextView text_replay;
    Handler handler;
    /**
     * Fixed as {first, second, third} in onCreate; initRandomQuestion draws a random permutation
     * of these three indices to decide which slot holds the answer.
     */
    ImageView[] imageViews = new ImageView[3]; // Holds references to the ImageViews
    int count = 0;


    /**
     * alreadyWin and alreadyLoss are set to true when the winner or loser dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting a window feature must happen before setContentView; Android throws if it
        // comes after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // NullPointerException from stopping creation.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This simply initialise the XML file for this java class.
        setContentView(R.layout.activity_play_endangered_species_second_level);
        // This firebase_Analytics initialised.
        firebase_Analytics(1, PlayReptilesSecondLevel);
        // This shared preference managed initialised.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // Must exist before registerNetworkBroadcastForNougat runs below, because that method
        // registers this instance.
        mNetworkReceiver = new ConnectivityReceiver();

        // This progress dialog initialised.
        progressDialog = new ProgressDialog(this);
        // A non-cancelable dialog cannot be closed with the back button.
        progressDialog.setCancelable(false);

        // This help to check internet conection
        checkConnection();
        registerNetworkBroadcastForNougat();

        // While this screen is in front, the hardware volume keys adjust the music stream instead
        // of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The overlays and slots are found here, after setContentView, because findViewById only
        // works once the layout is inflated.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // initRandomQuestion relies on this array holding exactly these three views; it has no
        // other way to reach the slots.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again in every dialog method; this copy styles the
        // question text and the submit button.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(font);

        submit = findViewById(R.id.submit);
        submit.setTypeface(font);

        // Needs the content view set, since it looks up the pause button and score labels and
        // wires the pause dialog.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports to onInit. The first question is only
        // spoken after the 3-second delay set in initRandomQuestion.
        tts = new TextToSpeech(this, this);

        // This code help to replay  the TextView repeatatly.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the delayed question appears the text is empty, so pressing replay then
                // says nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Starts the round; this runs once per activity instance, so a new question needs a
        // recreate or a new activity.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This code stops the background music when this screen is shown.
        new BackgroundMusicHelper(PlaySourcesofFatsSecondLevel.this).stopBackgroundMusic();
        // Hands this activity, as a ConnectivityReceiverListener, to Sample's shared instance;
        // onNetworkConnectionChanged is that interface's callback.
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Picks the question, fills the three slots and attaches one click listener per slot. The
     * listeners rebind submit each time, so whichever picture was tapped last decides the result
     * when submit is pressed.
     */
    private void initRandomQuestion() {
        // This Random class Generates a random number using Random().
        Random random = new Random();
        // index is between 0 and 17, and the same number selects both the name and its picture.
        int index = random.nextInt(QuestionKey.length);   // picks a random index of the Questionkey Array
        String key = QuestionKey[index];
        // For example, index 3 gives "Which one shows Cheese" together with the cheese picture.
        String question1 = question + key;

//This code initialize the delay time. (Question appears after 3 sec)
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(question1);
                speakOut(question1);
                // If the child tapped a picture before the question appeared, a tick is already
                // visible, and submit is made visible here.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);  // delay of 3 sec

        Random random1 = new Random();
        int rand1;
        int rand2;
        int rand3;
        // Draws three indices from 0 to 2 and repeats until all differ, which leaves one of the 6
        // orderings of the slots. Only 6 of the 27 possible draws are accepted. For example, 2, 0,
        // 1 makes img1 the third slot, img2 the first and img3 the second.
        do {
            rand1 = random1.nextInt(imageViews.length);
            rand2 = random1.nextInt(imageViews.length);
            rand3 = random1.nextInt(imageViews.length);
        } while (rand1 == rand2 || rand1 == rand3 || rand2 == rand3); // This code help to genarate unique number.

        final ImageView img1 = imageViews[rand1];
        final ImageView img2 = imageViews[rand2];
        final ImageView img3 = imageViews[rand3];
        // The answer picture always goes into img1, and the shuffle above decides which screen
        // position that is.
        img1.setImageResource(playendangeredImages[index]);   //using index to fetch the matching image of Questionkey.
        img1.setTag("correct");
        int rand4;
        int rand5;
        // Picks two distractor pictures that differ from each other and from the answer index. For
        // example, with index 3, a draw containing 3 is retried, while 7 and 12 are accepted as
        // butter-free... rather, as the ice cream and peanut butter pictures.
        do {
            rand4 = random.nextInt(playendangeredImages.length);
            rand5 = random.nextInt(playendangeredImages.length);

        } while (index == rand4 || index == rand5 || rand4 == rand5);

        img2.setImageResource(playendangeredImages[rand4]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[rand5]);
        img3.setTag("incorrect");

        // Tapping the correct picture finds which screen slot img1 is by identity, shows the tick
        // over that slot only, and then binds submit to the win path.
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
                // The tag was set from the same string literal, and Java interns literals, so this
                // reference comparison matches the "correct" tag set above.
                if (img1.getTag() == "correct") {
                    // Replaces any earlier submit listener, so a tap on a wrong picture followed
                    // by a tap here turns submit into a win. The win path opens the winner dialog
                    // and stores 0 as the count.
                    submit.setOnClickListener(new View.OnClickListener() { // onClickListener on submit Textview
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Hides submit again whenever the question text view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same tick placement as img1. The tag here is always "incorrect", so submit is bound to
        // the loss path.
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
                            // Opens the loser dialog, then raises cou and stores the current count
                            // plus cou.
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
        // Handler for the second distractor; it behaves exactly like img2's, including binding
        // submit to the loss path.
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

    // This code will manage the speaker and make the question voice.
    private void speakOut(String text) {
        // 0.6 is slower than the normal rate of 1.0. It is set before every utterance, so all
        // messages on this screen use it.
        float speechRate = 0.6f;
        tts.setSpeechRate(speechRate);
        // QUEUE_FLUSH drops anything still speaking or queued, so each new message cuts off the
        // previous one, and speakOut("") is used as a way to silence speech.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    // This code will stop and release the voice when user went out from this java class.
    @Override
    public void onDestroy() {
        // This stop voice.
        if (tts != null) {
            // stop ends the current utterance, and shutdown releases the engine; tts must not be
            // used after this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    // This code manage if there is no voice installed in mobile .
    @Override
    public void onInit(int status) {
        // Checks that the engine started before choosing US English.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            // Missing language data or an unsupported language is only logged. Speech then keeps
            // whatever language the engine defaults to.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    // This code will initilized the pause button and score.
    private void initTimerPortion() {
        // Looks up the pause button and the score labels; the counter always shows the fixed text
        // "10", not a stored score.
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);

        // Each pause tap builds a new dialog through initPauseClick.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause menu. Resume only closes it. Restart finishes this screen and starts
     * SourcesofFats. Menu goes to the dashboard, and How to Play swaps this dialog for the help
     * dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlaySourcesofFatsSecondLevel.this);
        View dialogView = LayoutInflater.from(PlaySourcesofFatsSecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause;

        pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        how_to_play.setTypeface(font);
        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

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

                // finish comes before startActivity, so this screen is not left in the back stack
                // under the new one.
                finish();
                Intent intent = new Intent(PlaySourcesofFatsSecondLevel.this, SourcesofFats.class);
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
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Without this, a back press or a tap outside could close the menu without an option being
        // chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog filled from string resources. It does not call setCancelable(false), so unlike
     * the other dialogs it can be closed by a back press as well as by Ok.
     */
    private void showHowToPlay() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlaySourcesofFatsSecondLevel.this);
        View dialogView = LayoutInflater.from(PlaySourcesofFatsSecondLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(font);
        how_to_play_content.setTypeface(font);
        why_to_play.setTypeface(font);
        why_to_play_content.setTypeface(font);
        dialogBuilder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);
        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }

    /**
     * Win path, called from the submit listener bound by the correct picture. It adds 10 to both
     * score totals, shows the winner dialog with the badge icons for the new score, and routes the
     * Next button by that score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlaySourcesofFatsSecondLevel.this);
        // Each value is read, raised by 10 and written back: a science-skill score of 40 becomes
        // 50, which is the first badge milestone checked by Next.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // Adds 10 to the per-topic total, using the read method named
        // setScienceSkillsSourcesofFats as the getter.
        scoreManager.updateScienceSkillsSourcesofFats(scoreManager.setScienceSkillsSourcesofFats() + 10);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlaySourcesofFatsSecondLevel.this);
        View dialogView = LayoutInflater.from(PlaySourcesofFatsSecondLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);

        TextView score, score_counter, badges, goodjob;
        score = dialogView.findViewById(R.id.score);
        score_counter = dialogView.findViewById(R.id.score_counter);
        badges = dialogView.findViewById(R.id.badges);
        goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(font);

        // Points the shared badge fields at this dialog's icons so that showBrainSkillSuperBadges,
        // called next, acts on the dialog being built.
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

        // Reads the score after the +10 above, so the icons already include this win; 50 reveals
        // one icon.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The points shown are fixed text, not read from ScoreManager.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate rebuilds the activity, which picks a new random question and resets cou
                // and the win and loss flags.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The score is read when Next is pressed, not when the dialog opened. Exactly 50, 100 and
        // so on up to 600 open the badge dialog; every other score goes to the third level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = scoreManager.getScienceSkillScore();
                int reward = sharedPreferencesManegar.getRewardCount();
                // Milestones are matched exactly, so a score of 60 skips the badge dialog and goes
                // straight to the next level.
                if (count == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every path below ends in jumpToNextLevel, which already finishes this
                    // activity. For example, with a reward count under 12, a score of 620 takes
                    // the (620-600)%20==0 branch and calls only jumpToNextLevel.
                    if (reward < 12) {
                        if (count > 600) {
                            if ((count - 600) % 20 == 0) {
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
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the dashboard through jumpToMenu before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // The winner dialog can only be left through Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Badge dialog, opened from the winner dialog at exact milestones from 50 to 600. It reveals
     * the earned icons, shows and speaks a message chosen by the exact score, and its Next button
     * continues to the reward-video dialog.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlaySourcesofFatsSecondLevel.this);
        View dialogView = LayoutInflater.from(PlaySourcesofFatsSecondLevel.this).inflate(R.layout.badges, null);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge, goodjob;
        badge = dialogView.findViewById(R.id.badge);
        goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(font);
        // The container here is a local variable; brainskillBadgesParent still refers to the
        // winner dialog's container. Callers only reach this method with scores of 50 or more, so
        // the branch that hides the container is not taken.
        RelativeLayout BadgesParent;
        BadgesParent = dialogView.findViewById(R.id.BadgesParent);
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
        ScoreManager scoreManager = new ScoreManager(PlaySourcesofFatsSecondLevel.this);
        // Reveals one icon per full 50 points on this dialog's freshly looked-up icons, for
        // example 3 icons at 150.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        final int sco = scoreManager.getScienceSkillScore();
        // Each exact milestone has its own caption and spoken badge count, for example 150 gives
        // "Well done!" and 3 badges. Any other score falls through to "Good Job!".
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
        badge.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 show the reward-video dialog before moving on; higher scores go
                // straight to the next level.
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
     * Super-badge dialog: sets the science super-badge image, shows and speaks the congratulation,
     * and its Next button goes straight to the third level.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlaySourcesofFatsSecondLevel.this);
        View dialogView = LayoutInflater.from(PlaySourcesofFatsSecondLevel.this).inflate(R.layout.custompopup, null);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        ImageView super_badge = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge, goodjob;
        superbadge = dialogView.findViewById(R.id.superbadge);
        goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(font);
        super_badge.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlaySourcesofFatsSecondLevel.this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();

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
     * Dialog that speaks what is still missing for the super badge and then continues to the third
     * level when Ok is pressed.
     */
    private void showRewardVideos() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlaySourcesofFatsSecondLevel.this);
        View dialogView = LayoutInflater.from(PlaySourcesofFatsSecondLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ScoreManager manager = new ScoreManager(this);
        int num = manager.getScienceSkillScore();
        // Spoken points equal 600 minus the score and videos equal 13 minus score/50: at 250 that
        // is 350 points and 8 videos. Scores off the 50-step milestones get no speech.
        if (num == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (num == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (num == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (num == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (num == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (num == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (num == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (num == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (num == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (num == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (num == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (num == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushes any unfinished announcement before leaving the screen.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet message from R.string.internet; Ok silences speech and moves
     * on to the third level.
     */
    private void showinternetPopup() {
        //AlertDialog Implementation
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_Text = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(font);
        internet.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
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
     * Reveals the first value/50 badge icons, up to 12. For example, 275 shows five icons and 700
     * shows all twelve. It only makes icons visible and never hides them. The icon fields must
     * already point at the dialog being built, or the calls fail with a NullPointerException.
     */
    private void showBrainSkillSuperBadges(int value) {
        // Below 50 the whole container is hidden instead of revealing icons.
        if (value < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (value >= 50 && value < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (value >= 100 && value < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (value >= 150 && value < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (value >= 200 && value < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (value >= 250 && value < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (value >= 300 && value < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (value >= 350 && value < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (value >= 400 && value < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (value >= 450 && value < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (value >= 500 && value < 550) {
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
        } else if (value >= 550 && value < 600) {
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
        } else if (value >= 600) {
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
     * CLEAR_TOP, with NEW_TASK, brings an existing dashboard to the front and closes the
     * activities above it instead of stacking another copy; finish removes this screen first.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySourcesofFatsSecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss path, called from the submit listener bound by a wrong picture. It only shows the
     * dialog; the stored counter is changed by that listener, not here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlaySourcesofFatsSecondLevel.this);
        View dialogView = LayoutInflater.from(PlaySourcesofFatsSecondLevel.this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(font);
        // This code finds the views of the looser layout popup and sets their data.
        TextView scoretextcounter, score_counter, tryagin, badges;
        scoretextcounter = dialogView.findViewById(R.id.score);
        score_counter = dialogView.findViewById(R.id.score_counter);
        badges = dialogView.findViewById(R.id.badges);
        tryagin = dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(font);
        // This code sets the text of score, score_counter and badges.
        scoretextcounter.setText("Score");
        // Fixed displayed text, the same as the screen's score label; nothing here reads
        // ScoreManager.
        score_counter.setText("10");
        badges.setText("Badges");

        scoretextcounter.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);
        menu_Text.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        // It call replay button when user want to replay same problem repeatedly.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Restarts with a new random question and a fresh cou of 0.
                recreate();
            }
        });
        // It redirects to the menu
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The loser dialog can only be left through Replay or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    private void jumpToNextLevel() {
        // Starting the third level and then finishing keeps the back button from returning to this
        // finished round.
        startActivity(new Intent(PlaySourcesofFatsSecondLevel.this, PlaySourcesofFatsThirdLevel.class));
        finish();
    }
    void firebase_Analytics(int id, String name) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same reveal rule as showBrainSkillSuperBadges, capped at seven icons. For example, 400 shows
     * icons 1 to 7 and 120 shows icons 1 and 2.
     */
    private void showBrainSkillBadges(int value) {
        if (value < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (value >= 50 && value < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (value >= 100 && value < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (value >= 150 && value < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (value >= 200 && value < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (value >= 250 && value < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (value >= 300 && value < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (value >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    private void checkConnection() {
        // A one-time reading taken at start-up; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Connectivity callback; it only records the new state in the field.
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts, based on the device's API
     * level.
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
