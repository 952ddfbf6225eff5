/*
 * Runs one round of a water-cycle picture quiz. It draws a random stage name, then after three
 * seconds shows and speaks "Which one shows …". The matching picture and two distinct wrong
 * pictures go into the three image slots in random order. Tapping a picture puts a tick over it
 * and rebinds the submit button, so the last picture tapped decides whether submit opens the win
 * dialog or the try-again dialog. A win adds 10 to the stored science and water-cycle scores, and
 * at each multiple of 50 up to 600 the flow passes through a badge dialog and a reward-video
 * prompt before reaching the third level.
 */
package com.mimezo.learning.WaterCycle;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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

/**
 * Implements OnInitListener so the TextToSpeech built in onCreate reports back through onInit, and
 * ConnectivityReceiverListener so the Sample singleton can push connection changes to
 * onNetworkConnectionChanged.
 */
public class PlayWaterCycleSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * The first three tick animations sit over the three image slots in the same order as
     * firstimageView, secondimageView and thirdimageView; the click handlers show exactly one of
     * them at a time.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView;
    /**
     * Running count of wrong submits in this activity instance; it is added to the stored click
     * count on each wrong submit and starts again at 0 only when the activity is rebuilt.
     */
    int cou = 0;
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    private TextToSpeech tts;
    TextView textView, submit;
    ImageView replay_button;
    /**
     * Prefix joined with one QuestionKey entry, e.g. index 2 gives "Which one shows Evaporation".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i must describe the drawable at index i,
     * because initRandomQuestion uses one index for both. Both arrays hold 11 entries, and the
     * random index is drawn from this array's length, so adding to one array without the other
     * breaks the match or indexes past the end of the shorter one.
     */
    String[] QuestionKey = {"Radiation", "Water Storage", "Evaporation", "Transpiration",
            "Cloud Formation", "Precipitation", "Storage in Ice Form", "Surface Runoff",
            "Stream", "Bedrock", "Ground Water"};
    /**
     * Answer pictures in the same order as QuestionKey; the two wrong choices are also drawn from
     * here.
     */
    int[] playendangeredImages = {R.drawable.radiation, R.drawable.water_storage, R.drawable.evaporation, R.drawable.transpiration,
            R.drawable.cloud_formation, R.drawable.precipitation, R.drawable.storage_in_ice_form, R.drawable.surface_runoff,
            R.drawable.stream, R.drawable.bedrock, R.drawable.ground_water};

    /**
     * The three answer slots, filled in onCreate in screen order; initRandomQuestion picks a
     * random ordering of them each round.
     */
    ImageView[] imageViews = new ImageView[3];
    ImageView pause_button;
    TextView pause, scoreCounter, score;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    int count = 0;
    //timer
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView timeCounter;
    boolean alreadyWin = false;
    Handler handler;
    boolean alreadyLoss = false;
    TextView text_replay;
    String PlayReptilesSecondLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features can't be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the catch keeps the
        // resulting exception from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every view looked up below comes from this layout, so it must contain all the ids used
        // here and in initTimerPortion.
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar =new SharedPreferencesManegar(PlayWaterCycleSecondLevel.this);
        // The receiver created here is the one registered by registerNetworkBroadcastForNougat a
        // few lines later.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesSecondLevel);
        // Routes the hardware volume keys to the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        // The click handlers compare against firstimageView, secondimageView and thirdimageView
        // directly, so these three references must stay the ones placed in imageViews.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(type);
        submit = findViewById(R.id.submit);
        submit.setTypeface(type);
        // Sets up the top bar and pause button before the question is drawn.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Passing this as the listener means onInit runs once the engine is ready and sets the
        // language.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips speaking while the question view is still empty; after the delayed
                // runnable has run, the replay button re-reads the full question.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Draws the question and answers now; the question text itself appears only after the 3000
        // ms delay inside initRandomQuestion.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so background music started elsewhere is stopped again whenever
        // this screen returns to the front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayWaterCycleSecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks the question index, schedules its display, and wires the three answer images. It runs
     * once per activity instance from onCreate; recreate() runs it again through a fresh onCreate
     * with new random picks.
     */
    private void initRandomQuestion() {
        //Generates Random Questions
        Random random = new Random();
        //Getting 1 Random Numbers from Questionkeys length & this number is Id
        int index_number = random.nextInt(QuestionKey.length);
        //Getting Random Questions from Questionkeys by random number
        String key = QuestionKey[index_number];
        // final so the delayed runnable below can capture it.
        final String fullQuestion = question + key;
        //Showing and reading out the question after 3 seconds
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
        //Generates Random Answer Options
        Random r = new Random();
        int index1, index2, index3;
        // Repeats until all three indexes differ, which yields a random ordering of slots 0..2;
        // e.g. 2, 0, 1 puts the correct picture in the third slot and the wrong ones in the first
        // and second.
        do {
            index1 = r.nextInt(imageViews.length);
            index2 = r.nextInt(imageViews.length);
            index3 = r.nextInt(imageViews.length);

        } while (index1 == index2 || index1 == index3 || index2 == index3);
        // img1 always receives the correct picture; only the slot it occupies is random.
        final ImageView img1 = imageViews[index1];
        final ImageView img2 = imageViews[index2];
        final ImageView img3 = imageViews[index3];
        // The picture shares index_number with the question text, which is what makes img1 the
        // right answer.
        img1.setImageResource(playendangeredImages[index_number]);
        // Tags are read back in the click handlers to choose which submit listener to install.
        img1.setTag("correct");
        int index_number1, index_number2;
        // Draws two wrong pictures that differ from the answer and from each other, repeating
        // until they do. E.g. with answer 5 (Precipitation), draws of 5 and 8 are rejected, while
        // 3 and 8 are kept.
        do {
            index_number1 = random.nextInt(playendangeredImages.length);
            index_number2 = random.nextInt(playendangeredImages.length);
        } while (index_number == index_number1 || index_number == index_number2 || index_number1 == index_number2);

        img2.setImageResource(playendangeredImages[index_number1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[index_number2]);
        img3.setTag("incorrect");

        // Each handler shows the tick over whichever slot this image occupies and hides the other
        // two, so only one tick is visible at a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the fixed slot views because img1's slot changes from round to
                // round.
                if (img1.equals(firstimageView)) {
                    // hide the second and third GifImageView
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    // hide the first and third GifImageView
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(thirdimageView)) {
                    // hide the first and second GifImageView
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img1 is always tagged "correct", so this rebinds submit to the win path. A later
                // tap on another image replaces this listener, so the last tap before submit
                // decides the outcome.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the win dialog first, then clears the stored click count,
                            // since a correct submit ends the run of wrong answers.
                            showWinnerResult();
                            //Setting Click counter to 0
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden whenever the question view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same tick logic as img1, checked in a different slot order; the outcome depends only on
        // the tag.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    // hide the first and third GifImageView
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    // hide the second and third GifImageView
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {
                    // hide the first and second GifImageView
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img2 and img3 are always tagged "incorrect", so tapping either one rebinds
                // submit to the try-again path.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            //Increasing the click counter
                            cou++;
                            // cou keeps its value across submits within one activity instance, so
                            // the stored count grows by the running cou. E.g. a stored 4 becomes 5
                            // on the first wrong submit of this instance.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same as the img2 handler; the two differ only in which slot the image happens to occupy.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView)) {
                    // hide the first and third GifImageView
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    // hide the second and third GifImageView
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {
                    // hide the first and second GifImageView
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
                            //Increasing the click counter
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
     * Speaks at 0.6 of normal rate. QUEUE_FLUSH drops whatever is still being spoken, so each call
     * interrupts the previous one, and speakOut("") simply silences the engine.
     */
    private void speakOut(String question) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() halts current speech and shutdown() releases the engine before the activity
            // goes away; tts stays non-null afterwards, so no speakOut call may follow onDestroy.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success this switches to US English and logs when the voice data is missing or the
        // language is unsupported; on failure it only logs.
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
     * Fills the top bar. The score counter always shows the fixed text "10", not the stored score,
     * and the pause button is the only view here given a click handler.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds the pause dialog. setCancelable(false) blocks back presses and outside taps, so the
     * dialog closes only through one of its four buttons.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with a null parent, since setView below places the layout into the dialog's own
        // container.
        View customLayout = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resumeButton = customLayout.findViewById(R.id.resume);
        TextView restartButton = customLayout.findViewById(R.id.restart);
        TextView menuButton = customLayout.findViewById(R.id.menu);
        TextView howToPlay = customLayout.findViewById(R.id.how_to_play);
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause = customLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(type);
        resumeButton.setText("Resume");
        restartButton.setText("Restart");
        menuButton.setText("Menu");
        howToPlay.setText("How to Play");
        resumeButton.setTypeface(type);
        restartButton.setTypeface(type);
        menuButton.setTypeface(type);
        howToPlay.setTypeface(type);
        builder.setView(customLayout);
        // Created before the button handlers so each of them can dismiss this same dialog.
        final AlertDialog alert = builder.create();
        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this level and opens WaterCycle, so a restart leaves this screen rather
                // than just redrawing the question.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayWaterCycleSecondLevel.this, WaterCycle.class);

                startActivity(intent);
            }
        });
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // jumpToMenu finishes this activity, so the paused round is dropped rather than
                // kept underneath the dashboard.
                jumpToMenu();
            }
        });
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause dialog closes first. The how-to-play dialog that replaces it is left
                // cancelable by default, and closing it returns straight to the game.
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the shared how-to-play and why-to-play texts from string resources in a dialog with a
     * single Ok button.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customLayout = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToplay = customLayout.findViewById(R.id.how_to_play);
        TextView howToplayContent = customLayout.findViewById(R.id.how_to_play_content);
        TextView whyToplay = customLayout.findViewById(R.id.why_to_play);
        TextView whyToplayContent = customLayout.findViewById(R.id.why_to_play_content);
        howToplay.setText(getString(R.string.how_to_play));
        howToplayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToplay.setText(getString(R.string.why_to_play));
        whyToplayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        howToplay.setTypeface(type);
        howToplayContent.setTypeface(type);
        whyToplay.setTypeface(type);
        whyToplayContent.setTypeface(type);
        builder.setView(customLayout);
        TextView ok = customLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(type);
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
     * Called from the submit handler of the correct image. The score is written before the dialog
     * is built, so the badge row and the Next handler both see the new value: a stored 40 becomes
     * 50 here.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayWaterCycleSecondLevel.this);
        // Adds 10 to both the overall science score and the water-cycle score;
        // setScienceSkillsWaterCycle supplies the current value that updateScienceSkillsWaterCycle
        // stores plus 10.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsWaterCycle(scoreManager.setScienceSkillsWaterCycle() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customLayout = layoutInflater.inflate(R.layout.winner_layout, null);
        TextView replayButtonText = customLayout.findViewById(R.id.replay_Text);
        TextView nextButtonText = customLayout.findViewById(R.id.next_Text);
        TextView menuButtonText = customLayout.findViewById(R.id.menu_Text);
        LinearLayout replayButton = customLayout.findViewById(R.id.replay_Parent);
        LinearLayout nextButton = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuButton = customLayout.findViewById(R.id.menu_Parent);
        replayButtonText.setText("Replay");
        nextButtonText.setText("Next");
        menuButtonText.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replayButtonText.setTypeface(type);
        nextButtonText.setTypeface(type);
        menuButtonText.setTypeface(type);
        TextView score = customLayout.findViewById(R.id.score);
        TextView score_counter = customLayout.findViewById(R.id.score_counter);
        TextView badges = customLayout.findViewById(R.id.badges);
        TextView good_job = customLayout.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        // Spoken over whatever is playing, because speakOut flushes the queue.
        speakOut("Good Job");
        good_job.setTypeface(type);
        // The badge fields are rebound to this dialog's views before showBrainSkillSuperBadges
        // runs, because that method works only through these fields.
        brainskillBadgesParent = customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customLayout.findViewById(R.id.brainSkillBadges_12);
        // Uses the score already raised above, e.g. 50 shows one badge and 120 shows two.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // Fixed text; it doesn't read the stored score.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(type);
        score_counter.setTypeface(type);
        badges.setTypeface(type);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, so onCreate draws a new question and cou
                // starts again at 0.
                PlayWaterCycleSecondLevel.this.recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when Next is tapped, so it reflects the +10 made when the dialog opened.
                int scienceScoreLevel = scoreManager.getScienceSkillScore();
                int adventrousScore = sharedPreferencesManegar.getRewardCount();
                // Each multiple of 50 from 50 to 600 opens the badge dialog; e.g. 150 goes to
                // showBadges, while 160 falls through to the else branch.
                if (scienceScoreLevel == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScoreLevel == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScoreLevel == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScoreLevel == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScoreLevel == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScoreLevel == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScoreLevel == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScoreLevel == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScoreLevel == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScoreLevel == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScoreLevel == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScoreLevel == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every path in this branch, for any reward count and any score, ends in
                    // jumpToNextLevel, which finishes this activity itself.
                    if (adventrousScore < 12) {
                        if (scienceScoreLevel > 600) {
                            if ((scienceScoreLevel - 600) % 20 == 0) {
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
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes the activity and starts the dashboard; the dialog is
                // dismissed right after.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the child must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Opened only from the winner's Next button at a score that is a multiple of 50 between 50 and
     * 600, so the score < 50 branch of showBrainSkillSuperBadges never runs from here.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customLayout = layoutInflater.inflate(R.layout.badges, null);
        TextView nextButtonText = customLayout.findViewById(R.id.next_Text);
        TextView menuButtonText = customLayout.findViewById(R.id.menu_Text);
        LinearLayout nextButton = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuButton = customLayout.findViewById(R.id.menu_Parent);
        nextButtonText.setText("Next");
        menuButtonText.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView badge = customLayout.findViewById(R.id.badge);
        TextView good_job = customLayout.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(type);
        RelativeLayout badgesParent = customLayout.findViewById(R.id.BadgesParent);
        // Rebinds the same badge fields to this dialog's views, replacing the winner dialog's
        // ones, which that dialog's dismissal has already taken off screen.
        brainskillBadges1 = customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customLayout.findViewById(R.id.brainSkillBadges_12);
        // Reads the score already raised by showWinnerResult.
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        // final so the Next handler below can read it.
        final int scienceScore = scoreManager.getScienceSkillScore();
        // The badge count spoken is score / 50, e.g. 350 gives 7. This later speakOut call flushes
        // the "Good Job" speech started just above.
        if (scienceScore == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (scienceScore == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (scienceScore == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (scienceScore == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (scienceScore == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (scienceScore == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (scienceScore == 350) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (scienceScore == 400) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (scienceScore == 450) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (scienceScore == 500) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (scienceScore == 550) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (scienceScore == 600) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(type);
        nextButtonText.setTypeface(type);
        menuButtonText.setTypeface(type);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Every score that reaches this dialog is at most 600, so Next leads to the
                // reward-video prompt.
                if (scienceScore <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        // Same exit as the other dialogs: finish and open the dashboard.
        menuButton.setOnClickListener(new View.OnClickListener() {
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
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customLayout = layoutInflater.inflate(R.layout.custompopup, null);
        TextView nextButtonText = customLayout.findViewById(R.id.next_Text);
        TextView menuButtonText = customLayout.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = customLayout.findViewById(R.id.reaction_emoji);
        LinearLayout nextButton = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menuButton = customLayout.findViewById(R.id.menu_Parent);
        nextButtonText.setText("Next");
        menuButtonText.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView badge = customLayout.findViewById(R.id.superbadge);
        TextView good_job = customLayout.findViewById(R.id.goodjob);
        good_job.setTypeface(type);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        badge.setText("Super Badge");
        badge.setTypeface(type);
        nextButtonText.setTypeface(type);
        menuButtonText.setTypeface(type);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menuButton.setOnClickListener(new View.OnClickListener() {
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
     * Shows an Ok prompt and speaks how far the score is from 600 and how many reward videos
     * remain. The points are 600 minus the score and the videos are (600 minus the score) / 50 +
     * 1, e.g. a score of 200 gives 400 points and 9 videos.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customLayout = layoutInflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = customLayout.findViewById(R.id.next_Text);
        LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_Text.setTypeface(type);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int x = scoreManager.getScienceSkillScore();
        if (x == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (x == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (x == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (x == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (x == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (x == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (x == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (x == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (x == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (x == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (x == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (x == 600) {
            // At 600 no points remain, so only the one video is mentioned; scores that are not a
            // multiple of 50 get no speech.
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushes any speech still playing before moving to the third level.
                speakOut("");
                jumpToNextLevel();
            }
        });
        // Non-cancelable, so Ok is the only way forward from this prompt.
        alert.setCancelable(false);
        alert.show();
    }

    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customLayout = layoutInflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = customLayout.findViewById(R.id.next_activity);
        TextView internet = customLayout.findViewById(R.id.internet);
        LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_activity.setTypeface(type);
        internet.setTypeface(type);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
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
     * Shows the first n badges, where n is score / 50 capped at 12: e.g. 275 shows badges 1 to 5,
     * and 600 or more shows all twelve. Below 50 the whole row is made invisible. It only ever
     * turns views on, so badges beyond n keep the visibility the inflated layout gives them, and
     * the badge fields must already point at the current dialog's views.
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
     * Finishes this screen, then opens GameDashboard. FLAG_ACTIVITY_CLEAR_TOP removes activities
     * above an existing dashboard in the task instead of stacking a new one on top.
     */
    private void jumpToMenu() {
        finish();
        Intent mainActivity = new Intent(this, GameDashboard.class);
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainActivity);
    }

    /**
     * Called from the submit handler of a wrong image, which updates the click count after this
     * returns. It leaves the scores as they are, and the "10" shown is fixed text.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View customLayout = layoutInflater.inflate(R.layout.looser_layout, null);
        TextView replayButtonText = customLayout.findViewById(R.id.replay_Text);
        TextView menuButtonText = customLayout.findViewById(R.id.menu_Text);
        LinearLayout replayButton = customLayout.findViewById(R.id.replay_Parent);
        LinearLayout menuButton = customLayout.findViewById(R.id.menu_Parent);
        replayButtonText.setText("Replay");
        menuButtonText.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replayButtonText.setTypeface(type);
        TextView score = customLayout.findViewById(R.id.score);
        TextView score_counter = customLayout.findViewById(R.id.score_counter);
        TextView badges = customLayout.findViewById(R.id.badges);
        TextView tryagin = customLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(type);
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(type);
        score_counter.setTypeface(type);
        badges.setTypeface(type);
        menuButtonText.setTypeface(type);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();
        // Replay recreates the activity with a fresh question; Menu returns to the dashboard. The
        // dialog can't be closed any other way.
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlayWaterCycleSecondLevel.this.recreate();
            }
        });
        menuButton.setOnClickListener(new View.OnClickListener() {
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
     * Starts the third level and then finishes this one, so going back from the third level
     * doesn't return here.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayWaterCycleThirdLevel.class));
        finish();
    }


    void firebase_Analytics(int getLevel_CHAPTER, String dynamicString) {

        Bundle bundle = new Bundle();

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
     * Stores the connection state once at start-up; onNetworkConnectionChanged keeps it current
     * after that.
     */
    private void checkConnection() {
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
     * Registering the Network Broadcast for Nougat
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
