/*
 * Runs one round of a two-picture quiz about foods that supply vitamins. It picks a random entry
 * of QuestionKey, puts the matching picture on one of two image views and a different random
 * picture on the other, then shows and speaks the question 3 seconds later. Tapping an image only
 * re-arms the Submit button, so the image tapped last decides whether Submit opens the win dialog
 * or the try-again dialog. A win adds 10 to two scores kept by ScoreManager and leads through
 * badge and reward-video dialogs to the second level, while a loss raises a counter in
 * SharedPreferencesManegar. Text-to-speech is created in onCreate, voices the question and each
 * dialog's message, and is shut down in onDestroy.
 */
package com.mimezo.learning.SourcesOfVitamins;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
 * The activity is its own TextToSpeech init listener, so onInit is called once the engine built in
 * onCreate finishes starting. It is also a ConnectivityReceiverListener, handed to Sample's shared
 * instance in onResume, which is where onNetworkConnectionChanged comes in.
 */
public class PlaySourcesOfVitamins extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayReptilesFirstLevel;
    TextView text_replay;
    ImageView firstimageView, secondimageView, replay_button;
    TextView textView, scoreCounter, score, pause, timeCounter, submit;
    ImageView pause_button;
    /**
     * Created in onCreate and used by every speakOut call; onDestroy stops and shuts it down, so
     * no speech should be requested after that point.
     */
    private TextToSpeech tts;
    /**
     * Built in onCreate and registered for connectivity broadcasts in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    GifImageView gifImageView, gifImageView1;
    /**
     * Counts the losses submitted in this activity instance. It starts at 0 again after
     * recreate(), because Replay builds a new instance with fresh fields.
     */
    int cou = 0;

    /**
     * Prefix joined to the chosen QuestionKey entry, giving text such as "Which one shows Vitamin
     * A - Carrots".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: one index picks both the question text and its correct
     * picture. Both arrays must keep the same 18 entries in the same order. Growing only one of
     * them would pair text with the wrong picture, or let an index run past the end of the shorter
     * array.
     */
    String QuestionKey[] = {
            "Vitamin A - Carrots",                //1
            "Vitamin A - Sweet Potatoes",         //2
            "Vitamin A - Winter Squash",          //3

            "Vitamin B - Eggs",                   //4
            "Vitamin B - Meat",                   //5
            "Vitamin B - Seafood",                //6

            "Vitamin C - Citrus Fruits",          //7
            "Vitamin C - Papaya",                 //8
            "Vitamin C - Strawberries",           //9

            "Vitamin D - Milk",                   //10
            "Vitamin D - Oysters",                //11
            "Vitamin D - Shiitake Mushrooms",     //12

            "Vitamin E - Bell Peppers",           //13
            "Vitamin E - Spinach",                //14
            "Vitamin E - Sunflower Seeds",        //15

            "Vitamin K - Parsley",                //16
            "Vitamin K - Romaine Lettuce",        //17
            "Vitamin K - Swiss Chard"             //18
    };
    /**
     * Picture resources in the same order as QuestionKey, so index 0 is the carrot question's
     * correct answer, index 9 the milk question's, and so on.
     */
    int[] playendangeredImages = {
            R.drawable.vitamin_a_carrots,                //1
            R.drawable.vitamin_a_sweet_potatoes,         //2
            R.drawable.vitamin_a_minter_squash,          //3

            R.drawable.vitamin_b_eggs,                   //4
            R.drawable.vitamin_b_meat,                   //5
            R.drawable.vitamin_b_seafood,                //6

            R.drawable.vitamin_c_citrus_fruits,          //7
            R.drawable.vitamin_c_papaya,                 //8
            R.drawable.vitamin_c_strawberries,           //9

            R.drawable.vitamin_d_milk,                   //10
            R.drawable.vitamin_d_oysters,                //11
            R.drawable.vitamin_d_shiitake_mushrooms,     //12

            R.drawable.vitamin_e_bell_peppers,           //13
            R.drawable.vitamin_e_spinach,                //14
            R.drawable.vitamin_e_sunflower_seeds,        //15

            R.drawable.vitamin_k_parsley,                //16
            R.drawable.vitamin_k_romaine_lettuce,        //17
            R.drawable.vitamin_k_swiss_chard,            //18
    };
    /**
     * The two answer slots. onCreate fills slot 0 with the first image view and slot 1 with the
     * second before initRandomQuestion decides which slot gets the correct picture.
     */
    ImageView imageViews[] = new ImageView[2];

    int count = 0;
    /**
     * These badge views are looked up again from each dialog's freshly inflated layout, so at any
     * moment they point at the views of the dialog built most recently. showBrainSkillSuperBadges
     * changes whichever views they hold when it runs.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Assigned only in showWinnerResult, from the winner dialog's layout; showBadges leaves it
     * pointing there.
     */
    LinearLayout brainskillBadgesParent;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set at setContentView below; Android
        // throws if a feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme supplies no action bar; the try/catch
        // keeps that case from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must come before every findViewById call below, which would otherwise find nothing in
        // this activity.
        setContentView(R.layout.activity_play_endangered_species);
        // Created once and used by the Submit handlers to reset or raise the stored count after a
        // win or a loss.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlaySourcesOfVitamins.this);
        progressDialog.setCancelable(false);
        // Reads the current connection state into isConnected before the receiver is registered,
        // so the field holds a value before any broadcast arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        // While this activity is in front, the hardware volume keys adjust the music stream rather
        // than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // The slots are filled here because initRandomQuestion, called at the end of onCreate,
        // indexes into imageViews.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app's assets folder; the same font file is loaded again in each dialog
        // method below.
        Typeface robots = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(robots);
        submit = findViewById(R.id.submit);
        submit.setTypeface(robots);
        // Looks up the pause and score views, sets their labels, and wires the pause button to the
        // pause dialog.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports through onInit, so speech requested before
        // that callback may not be heard.
        tts = new TextToSpeech(PlaySourcesOfVitamins.this, this);
        // Replay speaks the question again. The empty-text check skips speaking when the question
        // view holds no text.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });
        // Runs last because it needs the image views, the question view, the replay button and tts
        // to exist.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again on every return to this activity. Each time it calls
        // stopBackgroundMusic on a new BackgroundMusicHelper and hands this activity to Sample's
        // shared instance as its connectivity listener.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlaySourcesOfVitamins.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one question in four steps: choose a question index, schedule the delayed text and
     * speech, place the correct and distractor pictures, and install the tap handlers. Example:
     * questionIndex 7 gives "Which one shows Vitamin C - Papaya" with the papaya picture. If the
     * slot draw comes out (1, 0), the second image view holds the papaya and the first holds the
     * distractor.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // nextInt(18) returns 0 to 17, which is valid for both parallel arrays.
        int questionIndex = random.nextInt(QuestionKey.length);
        final String selectedQuestion = QuestionKey[questionIndex];
        final String SelectedQuestion = question + selectedQuestion;
        // The Runnable runs on the UI thread 3000 ms later. The pictures below are set at once,
        // but the question text, its speech and the replay button appear only when this fires.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(SelectedQuestion);
                speakOut(SelectedQuestion);
                // Submit is switched on here only if a tick animation is already visible, which
                // means an image was tapped before the question appeared.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();
        int drawableIndex;
        int drawableIndex1;
        // Ensure the two random indices are different
        do {
            drawableIndex = random1.nextInt(imageViews.length);
            drawableIndex1 = random1.nextInt(imageViews.length);
        } while (drawableIndex == drawableIndex1);
        final ImageView img1 = imageViews[drawableIndex];
        final ImageView img2 = imageViews[drawableIndex1];
        img1.setImageResource(playendangeredImages[questionIndex]);
        // The tag strings are compared with == in the handlers below. That matches because Java
        // interns identical string literals, so both places must use exactly the same literal.
        img1.setTag("correct");
        // The distractor is drawn from all 18 pictures and redrawn only while it equals
        // questionIndex. It can therefore be another food for the same vitamin, for example
        // carrots (index 0) against sweet potatoes (index 1); the question still names one
        // specific food.
        int randomIncorrectIndex = random.nextInt(playendangeredImages.length);
        while (questionIndex == randomIncorrectIndex) {
            randomIncorrectIndex = random.nextInt(playendangeredImages.length);
        }
        img2.setImageResource(playendangeredImages[randomIncorrectIndex]);
        img2.setTag("incorrect");
        // Tap on the correct picture. The tick animation is shown over whichever slot img1 sits in
        // and the other tick is hidden, so only one tick is visible. Submit then gets a win
        // action; img1's tag was set to "correct" just above, so that test passes on every tap.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the click event of the correct image view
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
                    // Setting a listener replaces the previous one, so alternating taps switch
                    // Submit between the win and loss actions, and only the last tap before Submit
                    // counts.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0, after the winner dialog has been
                            // built and shown.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // When the question view is GONE, Submit is hidden too, so no answer can be
                // submitted then.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Tap on the distractor. It mirrors the correct-image handler and shows the same righttick
        // animation over the tapped slot, so the tick marks the selection and correctness is
        // judged only when Submit is pressed.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the click event of the incorrect image view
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
                            // Example: the stored count is 3 and this is the first loss in this
                            // instance. cou becomes 1 and the stored count becomes 4. Because cou
                            // is added to the value just read, a second submit in the same
                            // instance would add 2.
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
     * Every spoken message goes through here at a fixed rate of 0.6, slower than the normal 1.0.
     * QUEUE_FLUSH drops anything still playing or queued, so the newest message always wins;
     * speakOut("") is used that way to cut off current speech.
     */
    private void speakOut(String score) {
        tts.setSpeechRate(0.6f);
        tts.speak(score, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine before the activity is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success the engine is set to US English. Missing or unsupported language data is only
        // logged, and on failure nothing else changes, so later speakOut calls still go to tts.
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
     * Sets the fixed labels beside the pause button. The counter text "10" is a constant, matching
     * the 10 points showWinnerResult adds for a win.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface robots = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(robots);
        scoreCounter.setTypeface(robots);
        score.setTypeface(robots);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }


    /**
     * Builds the pause dialog, whose four choices each dismiss it first. Resume does nothing more.
     * Restart finishes this activity and starts SourcesOfVitamins. Menu goes through jumpToMenu,
     * and How to Play opens showHowToPlay on top.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfVitamins.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySourcesOfVitamins.this);
        View dialogsound = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = dialogsound.findViewById(R.id.resume);
        final TextView restart = dialogsound.findViewById(R.id.restart);
        final TextView menu = dialogsound.findViewById(R.id.menu);
        final TextView how_to_play = dialogsound.findViewById(R.id.how_to_play);
        Typeface robots = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogsound.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(robots);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(robots);
        restart.setTypeface(robots);
        menu.setTypeface(robots);
        how_to_play.setTypeface(robots);
        builder.setView(dialogsound);
        // The dialog is created before the listeners so each listener can capture it as a final
        // local and dismiss it.
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();


            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // This instance is finished rather than recreated, so pressing back later won't
                // return to the abandoned round.
                PlaySourcesOfVitamins.this.finish();
                Intent intent = new Intent(PlaySourcesOfVitamins.this, SourcesOfVitamins.class);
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
        // Not cancelable: back presses and outside taps don't close it, so the player must pick
        // one of the four options.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the instructions from string resources in a dialog. It keeps the builder's default
     * cancel behavior, so back also closes it; the Ok text only dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfVitamins.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySourcesOfVitamins.this);
        View dialogsound = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogsound.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogsound.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogsound.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogsound.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface robots = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(robots);
        how_to_play_content.setTypeface(robots);
        why_to_play.setTypeface(robots);
        why_to_play_content.setTypeface(robots);
        builder.setView(dialogsound);
        TextView next_text = dialogsound.findViewById(R.id.ok);
        next_text.setText("Ok");
        next_text.setTypeface(robots);
        final AlertDialog alert = builder.create();
        next_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records a win and shows the result dialog. Both scores are read, raised by 10 and written
     * back before the dialog is built, so the badge display and the Next handler both see the new
     * value. Example: a science score of 90 becomes 100, and badges 1 and 2 are switched on.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfVitamins.this);
        int skillScore = scoreManager.getScienceSkillScore();
        // The value returned by setScienceSkillsSourcesOfVitamins is taken as this topic's current
        // score; the updated total is stored through updateScienceSkillsSourcesOfVitamins.
        int Red_Level_Score = scoreManager.setScienceSkillsSourcesOfVitamins();
        skillScore += 10;
        Red_Level_Score += 10;
        scoreManager.updateScienceSkillScore(skillScore);
        scoreManager.updateScienceSkillsSourcesOfVitamins(Red_Level_Score);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfVitamins.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySourcesOfVitamins.this);
        View dialogsound = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text1 = dialogsound.findViewById(R.id.replay_Text);
        TextView next_Text = dialogsound.findViewById(R.id.next_Text);
        TextView menu_Text = dialogsound.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogsound.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogsound.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogsound.findViewById(R.id.menu_Parent);
        replay_Text1.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface robots1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text1.setTypeface(robots1);
        next_Text.setTypeface(robots1);
        menu_Text.setTypeface(robots1);
        TextView score = dialogsound.findViewById(R.id.score);
        TextView scoreCounter = dialogsound.findViewById(R.id.score_counter);
        TextView badges = dialogsound.findViewById(R.id.badges);
        TextView wincontent = dialogsound.findViewById(R.id.goodjob);
        wincontent.setText("Good Job");
        // Flushes any question speech still playing and says the win message.
        speakOut("Good Job");
        wincontent.setTypeface(robots1);
        // The badge views and their parent are taken from this dialog's layout, so
        // showBrainSkillSuperBadges below changes this dialog and not the game screen.
        brainskillBadgesParent = dialogsound.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogsound.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogsound.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogsound.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogsound.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogsound.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogsound.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogsound.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogsound.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogsound.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogsound.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogsound.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogsound.findViewById(R.id.brainSkillBadges_12);
        // Called after the update, so the badge count already includes this win.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(robots1);
        scoreCounter.setTypeface(robots1);
        badges.setTypeface(robots1);
        builder.setView(dialogsound);
        final AlertDialog alert = builder.create();
        // Replay rebuilds the activity with a new random question; the 10 points are already
        // stored and stay.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Next reads the score again. Exact multiples of 50 from 50 to 600 open the badges dialog.
        // Since each win adds 10, a score moving in steps of 10 from a multiple of 10 lands on
        // each threshold exactly once. Example: 240 rises to 250, which opens showBadges; the
        // following win reaches 260 and goes on to the next level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getScienceSkillScore();
                int rewardsCount = sharedPreferencesManegar.getRewardCount();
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
                } else if (rewardsCount < 12) {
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
        });
        // Menu starts leaving this activity before the dialog is dismissed; both happen in the
        // same click.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so only Replay, Next or Menu closes it.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Celebrates a new badge. In this activity it is reached only from the winner dialog's Next,
     * and only at scores of 50, 100, up to 600. It switches on the earned badges, says a message
     * naming score/50 badges, and on Next moves to the reward-videos dialog.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfVitamins.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySourcesOfVitamins.this);
        View dialogsound = inflater.inflate(R.layout.badges, null);
        TextView next_Text = dialogsound.findViewById(R.id.next_Text);
        TextView menu_Text = dialogsound.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogsound.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogsound.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface robots = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgesText = dialogsound.findViewById(R.id.badge);
        TextView content = dialogsound.findViewById(R.id.goodjob);
        content.setText("Good Job");
        speakOut("Good Job");
        content.setTypeface(robots);
        // This parent is kept in a local only, so brainskillBadgesParent still points at the
        // winner dialog's view. showBrainSkillSuperBadges touches the parent only below 50, which
        // can't occur on this path.
        RelativeLayout BadgesParent = dialogsound.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogsound.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogsound.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogsound.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogsound.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogsound.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogsound.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogsound.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogsound.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogsound.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogsound.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogsound.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogsound.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfVitamins.this);
        // Example: at a score of 300, badges 1 to 6 become visible and the text reads "Awesome!"
        // with "Awesome you have earned 6 Badges." spoken.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badgesText.setText("Badges");
        // Read once and captured as final, so the Next handler uses the score from when the dialog
        // was built.
        final int score = scoreManager.getScienceSkillScore();
        // The later messages replace the "Good Job" set and spoken just above. QUEUE_FLUSH cuts
        // off the earlier speech, and scores outside the listed values keep a "Good Job" message.
        if (score == 50) {
            content.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            content.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            content.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            content.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            content.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            content.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score == 350) {
            content.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            content.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score == 450) {
            content.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score == 500) {
            content.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            content.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {
            content.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            content.setText("Good Job!");
            speakOut("Good Job");
        }
        badgesText.setTypeface(robots);
        next_Text.setTypeface(robots);
        menu_Text.setTypeface(robots);
        builder.setView(dialogsound);
        final AlertDialog alert = builder.create();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // With the scores that reach this dialog, 600 or less always holds, so Next goes
                // to showRewardVideos.
                if (score <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        // Menu leaves for the dashboard; the scores were already stored by showWinnerResult.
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
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfVitamins.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySourcesOfVitamins.this);
        View dialogsound = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = dialogsound.findViewById(R.id.next_Text);
        TextView menu_Text = dialogsound.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = dialogsound.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogsound.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogsound.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface robots = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgesText = dialogsound.findViewById(R.id.superbadge);
        TextView content = dialogsound.findViewById(R.id.goodjob);
        content.setTypeface(robots);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        content.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        badgesText.setText("Super Badge");
        badgesText.setTypeface(robots);
        next_Text.setTypeface(robots);
        menu_Text.setTypeface(robots);
        builder.setView(dialogsound);
        final AlertDialog alert = builder.create();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfVitamins.this);
        int score = scoreManager.getScienceSkillScore();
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
     * Tells the player what is left toward the super badge, then goes to the next level on Ok. The
     * spoken numbers follow 600 - score points and 13 - score/50 videos; for example, at 200 it
     * asks for 400 more points and 9 videos. A score that isn't one of the listed values gets no
     * message.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfVitamins.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlaySourcesOfVitamins.this);
        // The dialog has a single button whose text is set to "Ok" just below.
        View dialogsound = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = dialogsound.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogsound.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface robots = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(robots);
        builder.setView(dialogsound);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfVitamins.this);
        int score = scoreManager.getScienceSkillScore();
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
        } else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushes the still-playing goal message so it doesn't run on into the next level.
                speakOut("");
                jumpToNextLevel();
            }
        });
        // Not cancelable, so Ok is the only way on.
        alert.setCancelable(false);
        alert.show();
    }

    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfVitamins.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySourcesOfVitamins.this);
        View dialogsound = inflater.inflate(R.layout.internetpopup, null);
        TextView next_Text = dialogsound.findViewById(R.id.next_activity);
        TextView internet = dialogsound.findViewById(R.id.internet);
        LinearLayout next_Parent = dialogsound.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface robots = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(robots);
        internet.setTypeface(robots);
        builder.setView(dialogsound);
        final AlertDialog alert = builder.create();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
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
     * Switches on the first n badges, where n is score/50 capped at 12; for example, 275 shows
     * badges 1 to 5 and 640 shows all 12. It only turns badges on, so any badge it leaves alone
     * keeps the visibility the inflated layout gave it, and a score below 50 hides the whole
     * parent. The badge fields must already point at the current dialog's views, which both
     * callers assign just before the call.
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
     * Ends this round and opens GameDashboard. FLAG_ACTIVITY_CLEAR_TOP removes any activities
     * above an existing dashboard in the task, and FLAG_ACTIVITY_NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        PlaySourcesOfVitamins.this.finish();
        Intent i = new Intent(PlaySourcesOfVitamins.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    /**
     * Shows the try-again dialog with a fixed score text of "0". It leaves both ScoreManager
     * scores unchanged; the loss counter is raised by the Submit handler right after this call
     * returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySourcesOfVitamins.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySourcesOfVitamins.this);
        View dialogsound = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = dialogsound.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogsound.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogsound.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogsound.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface robots1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(robots1);
        TextView score = dialogsound.findViewById(R.id.score);
        TextView scoreCounter = dialogsound.findViewById(R.id.score_counter);
        TextView badges = dialogsound.findViewById(R.id.badges);
        TextView content = dialogsound.findViewById(R.id.tryagin);
        content.setText("Try Again!");
        speakOut("Try Again!");
        content.setTypeface(robots1);
        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(robots1);
        scoreCounter.setTypeface(robots1);
        badges.setTypeface(robots1);
        menu_Text.setTypeface(robots1);
        builder.setView(dialogsound);
        final AlertDialog alert = builder.create();
        // Replay rebuilds the activity, which draws a new question and starts cou at 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });
        // Menu dismisses the dialog and then leaves through jumpToMenu.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Not cancelable, so only Replay or Menu closes it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the second-level activity and finishes this one, so back won't return to a round that
     * has already been scored.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlaySourcesOfVitamins.this, PlaySourcesOfVitaminsSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int level, String moduleName) {
        Bundle params = new Bundle();
    }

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
     * Stores the connection state reported by ConnectivityReceiver.isConnected at creation time.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlaySourcesOfVitamins.this);
    }

    /**
     * Overwrites the stored state with the latest value passed to this listener.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver at runtime for CONNECTIVITY_ACTION broadcasts. Below API 23
     * neither branch runs, so no receiver is registered by this method there.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
