/*
 * Runs one round of a compass-direction quiz: a random direction name is shown and spoken, and the
 * player must pick the matching picture out of four shuffled slots. initRandomQuestion deals the
 * pictures and wires each slot's tap handler, and each tap re-binds the submit button to either
 * the win or the loss dialog, so the last tap before submit decides the outcome. A win adds 10 to
 * two ScoreManager totals, and the Next button then leads through a badge dialog and a
 * reward-video prompt whenever the score is an exact multiple of 50 up to 600. The screen finishes
 * through jumpToNextLevel, jumpToMenu or restart. One TextToSpeech instance is shared by every
 * dialog, and each new phrase cuts off the one before it.
 */
package com.mimezo.learning.Directions;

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
 * Full-screen activity that is its own TextToSpeech init listener and its own connectivity
 * listener. The badge image fields are shared by the winner and badge dialogs, and each dialog
 * rebinds them to its own inflated views before the badge row is drawn.
 */
public class PlayDirectionsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {
    String screenName;
    ImageView replay_button;
    /**
     * Tick overlays, one per answer slot: gifImageView goes with the first slot, gifImageView1
     * with the second, gifImageView2 with the third and gifImageView3 with the fourth. The tap
     * handlers keep at most one of them visible.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    TextView textView;
    private TextToSpeech tts;
    TextView submit;
    ImageView pause_button;
    TextView scoreCounter,score,timeCounter,pause;
    Runnable initCounterRunnable;
    Handler handler,initCounterHandler;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3,brainskillBadges4, brainskillBadges5, brainskillBadges6,brainskillBadges7, brainskillBadges8, brainskillBadges9,brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Prefix for the spoken and displayed prompt; the chosen direction name is appended directly,
     * e.g. "Which one shows South West".
     */
    String question = "Which one shows ";
    /**
     * Per-activity count of wrong submits, added on top of the stored count each time. Trace:
     * stored 5, first wrong submit makes cou 1 and stores 6; a second wrong submit makes cou 2 and
     * stores 6 + 2 = 8. A recreate() resets it to 0 because the activity instance is new.
     */
    int cou=0;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;

    /**
     * Parallel to playendangeredImages: the name at index i must describe the image at index i,
     * because one random index selects both. Keep both arrays the same length and in the same
     * order, with eight entries each.
     */
    String[] QuestionKey = {"North", "North East", "East", "South East", "South", "South West","West","North West"
    };
    /**
     * Direction pictures indexed in the same order as QuestionKey; the entry at the question index
     * becomes the correct answer, and three other distinct entries become distractors.
     */
    int[] playendangeredImages = {R.drawable.north, R.drawable.north_east, R. drawable.east,
            R.drawable.south_east, R. drawable.south, R.drawable.south_west, R.drawable.west, R.drawable.north_west
    };

    /**
     * The four on-screen answer slots, filled in onCreate in layout order (first to fourth).
     * initRandomQuestion draws a random permutation of this array to decide which slot receives
     * the correct picture.
     */
    ImageView[] imageViews = new ImageView[4];

    int count = 0;

    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView; Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar, so the hide call is
        // wrapped and any exception is only printed.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(PlayDirectionsThirdLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes an immediate snapshot of connectivity so isConnected has a value before any
        // broadcast or listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, screenName);

        // Makes the hardware volume keys adjust the music stream while this screen is in front,
        // and that stream is the one TextToSpeech uses by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        // Slot order in the array matches the layout order, and this is the order the tap
        // handlers' equals checks rely on to pick the matching tick overlay.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        //===============Background music===============
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Must run after setContentView because it looks up the pause button and score labels in
        // the inflated layout.
        initTimerPortion();

        replay_button=(ImageView)findViewById(R.id.replay_button);
        // The engine initialises asynchronously and reports through onInit; the question is only
        // spoken after a 3-second delay, which leaves the engine time to become ready before the
        // first speak call.
        tts=new TextToSpeech(this,this);
        // The replay button re-speaks whatever question text is currently shown. Before the
        // delayed runnable fills in the text, an empty view is skipped so nothing is spoken.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Deals the first round. Replay buttons in the result dialogs call recreate(), which runs
        // onCreate and therefore this method again with a fresh question.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks the question, places the correct picture and three distinct wrong pictures into a
     * random arrangement of the four slots, tags each slot "correct" or "incorrect", and installs
     * each slot's tap handler. The prompt itself appears 3 seconds later through a posted
     * runnable.
     */
    private void initRandomQuestion() {
        // Generate a random index to select a random question from the `QuestionKey` array
        Random random = new Random();

        // One index in 0..7 picks both the direction name and, through the parallel array, the
        // picture that counts as correct.
        int randomQuestionIndex = random.nextInt(QuestionKey.length);
        // Get the key of the selected question
        final String questionKey = QuestionKey[randomQuestionIndex];
        final String fullQuestion = question+questionKey;

        // Set the text view text and play the TTS audio
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is revealed here only if the player has already tapped a picture (a tick
                // overlay is showing). This is the only place in the class that sets submit to
                // VISIBLE; the tap handlers can only hide it.
                if (gifImageView.getVisibility() == View.VISIBLE||gifImageView1.getVisibility() == View.VISIBLE||gifImageView2.getVisibility() == View.VISIBLE||gifImageView3.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        // Slot shuffle: the loop keeps drawing four indices in 0..3 until all four differ, which
        // gives a uniform random permutation of the slots.
        Random random1 = new Random();
        int randomIndex1 = 0;
        int randomIndex2= 0;
        int randomIndex3 = 0;
        int randomIndex4= 0;

        // Generate unique random indices
        do {
            randomIndex1 = random1.nextInt(imageViews.length);
            randomIndex2 = random1.nextInt(imageViews.length);
            randomIndex3 = random1.nextInt(imageViews.length);
            randomIndex4 = random1.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2 || randomIndex1 == randomIndex3 || randomIndex1 == randomIndex4 || randomIndex2 == randomIndex3 || randomIndex2 == randomIndex4 || randomIndex4 == randomIndex3);

        // img1 always receives the correct picture, and img2 to img4 receive the distractors;
        // which physical slot each one is depends on the permutation drawn above.
        final ImageView img1 = imageViews[randomIndex1];
        final ImageView img2 = imageViews[randomIndex2];
        final ImageView img3 = imageViews[randomIndex3];
        final ImageView img4 = imageViews[randomIndex4];

        // The correct picture is the one at the question index, so its tag is always "correct".
        img1.setImageResource(playendangeredImages[randomQuestionIndex]);
        img1.setTag("correct");

        // Distractor selection: three indices in 0..7 are redrawn until they differ from each
        // other and from the question index.
        int randomQuestionIndex1 = 0;
        int randomQuestionIndex2 = 0;
        int randomQuestionIndex3 = 0;
        // Generate unique random indices
        do {
            // Each round succeeds with probability 7·6·5 / 8^3 = 210/512, about 41%, so about 2.4
            // rounds are needed on average.
            randomQuestionIndex1 = random.nextInt(playendangeredImages.length);
            randomQuestionIndex2 = random.nextInt(playendangeredImages.length);
            randomQuestionIndex3 = random.nextInt(playendangeredImages.length);

        } while (( randomQuestionIndex == randomQuestionIndex1)  || (randomQuestionIndex == randomQuestionIndex2)  ||  (randomQuestionIndex == randomQuestionIndex3)  ||   (randomQuestionIndex1 == randomQuestionIndex2)  || (randomQuestionIndex1 == randomQuestionIndex3) || ( randomQuestionIndex2 == randomQuestionIndex3));

        // All three distractor slots are tagged "incorrect"; their tap handlers check this tag
        // before binding submit to the loss dialog.
        img2.setImageResource(playendangeredImages[randomQuestionIndex1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[randomQuestionIndex2]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[randomQuestionIndex3]);

        img4.setTag("incorrect");
        // Every slot handler first works out which physical slot it is by reference comparison
        // with the four slot views, shows that slot's tick overlay and hides the other three. It
        // then re-binds submit according to the slot's tag.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch order covers second, first, third, fourth; exactly one branch matches
                // because img1 is one of the four slot views.
                if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (img1.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }


                // The tag is compared by reference and matches because setTag stored this same
                // string literal, and Java interns identical literals. Keep the tag values as
                // literals on both sides, or switch both to equals(). Setting a new listener
                // replaces the previous one, so a later tap on a wrong slot overrides this
                // binding.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            // A correct submit resets the stored wrong-attempt count to 0 after
                            // the win dialog is opened.
                            sharedPreferencesManegar.updateCount(0);


                        }
                    });
                }
                // If the question text has been hidden, submit is hidden too, so the player cannot
                // submit without a visible question.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Same tick placement as for img1, but this slot carries a distractor, so submit is bound
        // to the loss dialog.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (img2.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                // The tag check passes for every distractor slot, because all three were tagged
                // with this literal in initRandomQuestion.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();

                            // The stored count grows by the running total cou, not by 1, so
                            // repeated wrong submits in one activity instance add 1, then 2, then
                            // 3, and so on.
                            cou = cou + 1;
                            int prefral = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(prefral + cou);

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Third slot handler; its behaviour is identical to img2, with the submit action bound to
        // the loss dialog.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (img3.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            int prefral = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(prefral + cou);


                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Fourth slot handler; it is the last distractor and behaves like img2 and img3.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (img4.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (img4.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (img4.equals(fourthimageView)){
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();

                            cou = cou + 1;
                            int prefral = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(prefral + cou);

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
     * Speech is slowed to 0.6 times the normal rate of 1.0 before each phrase.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(.6f);
        // QUEUE_FLUSH drops anything still being spoken, so the newest phrase always wins. The
        // dialogs rely on this: speakOut("") silences a long prompt when its dialog is closed.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH,null);
    }

    /**
     * Stops any current speech and releases the engine; after shutdown, the tts instance must not
     * be used again.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS when
        // activity is destroyed
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine finishes initialising. On success it selects US English; on failure
     * or missing language data it only logs, and later speak calls get no language set by this
     * method.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            // LANG_MISSING_DATA and LANG_NOT_SUPPORTED are the negative results of setLanguage;
            // any other result means the locale is usable.
            if (result == TextToSpeech.LANG_MISSING_DATA || result== TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage( Locale.US );
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Sets up the top bar: the pause button plus the score labels, all in the bundled Roboto Black
     * font loaded from assets.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);

        pause =(TextView) findViewById(R.id.pause_text);
        scoreCounter=(TextView) findViewById(R.id.score_counter);
        score=(TextView)findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The score counter starts as the fixed text "10"; nothing in this class updates it later.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        // The pause button only opens the pause dialog; no timer or game state is stopped by it.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick();
            }
        });


    }

    /**
     * Builds the pause dialog with Resume, Restart, Menu and How to Play. It is made
     * non-cancelable, so one of these buttons is the only way to close it.
     */
    private void initPauseClick() {

        AlertDialog.Builder mydialouge = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View pauseview = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) pauseview.findViewById(R.id.resume);
        final TextView restart = (TextView) pauseview.findViewById(R.id.restart);
        final TextView menu = (TextView) pauseview.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) pauseview.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView paused = (TextView) pauseview.findViewById(R.id.pause);
        paused.setText("Pause");
        paused.setTypeface(typeface);


        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);
        mydialouge.setView(pauseview);
        // The dialog is created before the listeners are attached so each listener can capture the
        // final alert reference and dismiss it.
        final AlertDialog alert = mydialouge.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

            }
        });
        // Restart closes this activity and opens the Directions screen as a new activity instead
        // of recreating this one.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // finish() only schedules the activity to close, so startActivity on the following
                // lines still runs from this context.
                finish();
                Intent i=new Intent(PlayDirectionsThirdLevel.this,Directions.class);
                startActivity(i);

            }
        });
        // Menu dismisses the dialog first, then finishes this screen and clears the task back to
        // the game dashboard.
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

        // Tapping outside or pressing Back will not close the dialog; only its buttons can.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play text from string resources in a dialog with an Ok
     * button.
     */
    private void showHowToPlay() {
        AlertDialog.Builder mydialouge = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View howtoplaycustomview = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = (TextView) howtoplaycustomview.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) howtoplaycustomview.findViewById(R.id.how_to_play_content);


        final TextView why_to_play = (TextView) howtoplaycustomview.findViewById(R.id.why_to_play);

        final TextView why_to_play_content = (TextView) howtoplaycustomview.findViewById(R.id.why_to_play_content);


        //how to play
        how_to_play.setText(getString(R.string.how_to_play));


        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        //why_to_play
        why_to_play.setText(getString(R.string.why_to_play));


        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        mydialouge.setView(howtoplaycustomview);
        final TextView ok = (TextView) howtoplaycustomview.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        // Unlike the other dialogs, this one never calls setCancelable(false), so Back or an
        // outside tap also dismisses it.
        final AlertDialog alert = mydialouge.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

            }
        });

        // The pause dialog has already been dismissed at this point, so closing this dialog
        // returns straight to the game.
        alert.show();
    }

    /**
     * Win path: adds 10 to the math skills score and 10 to the directions total, then shows the
     * result dialog whose Next button decides between the badge flow and leaving the screen. Both
     * totals are updated before the dialog opens, so the badge row already reflects this win.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayDirectionsThirdLevel.this);
        // Read, add 10, write back. For example, a stored score of 40 becomes 50, which turns this
        // win into a badge milestone.
        int currentScore = scoreManager.getMathSkillsScore();
        currentScore += 10;
        scoreManager.updateMathSkillsScore(currentScore);

        // The value returned by setMathsSkillsDirections is treated as the current directions
        // total; 10 is added and the result is written with updateMathsSkillsDirections.
        int badgeRewardScore = scoreManager.setMathsSkillsDirections();

        badgeRewardScore += 10;
        scoreManager.updateMathsSkillsDirections(badgeRewardScore);



        AlertDialog.Builder mydialouge = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View showovecustomewiew = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay = (TextView) showovecustomewiew.findViewById(R.id.replay_Text);
        final TextView next = (TextView) showovecustomewiew.findViewById(R.id.next_Text);
        final TextView menu = (TextView) showovecustomewiew.findViewById(R.id.menu_Text);

        final LinearLayout replay_Parent = (LinearLayout) showovecustomewiew.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout) showovecustomewiew.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) showovecustomewiew.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView score = (TextView) showovecustomewiew.findViewById(R.id.score);
        TextView score_counter = (TextView) showovecustomewiew.findViewById(R.id.score_counter);
        TextView badges = (TextView) showovecustomewiew.findViewById(R.id.badges);
        TextView goodjob = (TextView) showovecustomewiew.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(typeface);
        brainskillBadgesParent = (LinearLayout) showovecustomewiew.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_12);

        // The badge fields now point at this dialog's views, so the row shows one badge per full
        // 50 points of the updated score, up to 12.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // The score shown in this dialog is the fixed text "30", not the stored score.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        mydialouge.setView(showovecustomewiew);
        final AlertDialog alert = mydialouge.create();


        // recreate() rebuilds the activity, so onCreate and initRandomQuestion run again and deal
        // a fresh question.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                PlayDirectionsThirdLevel.this.recreate();

            }
        });

        ConnectivityManager cm =
                (ConnectivityManager)PlayDirectionsThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();


        // Next dispatches on the updated score. An exact multiple of 50 from 50 to 600 opens the
        // badge dialog; every other path ends in jumpToNextLevel, which finishes the activity.
        // Wins in this class add 10 points each, so starting from 0 a milestone arrives on every
        // fifth win.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int getSuperScore = scoreManager.getMathSkillsScore();
                int getSuperREwardCount = sharedPreferencesManegar.getRewardCount();
                // The twelve equality branches all do the same thing; only exact hits count, so a
                // score of 60 falls through to the branches below.
                if(getSuperScore==50)
                {
                    alert.dismiss();
                    showBadges();
                }
                else if(getSuperScore==100){
                    alert.dismiss();
                    showBadges();

                }
                else if(getSuperScore==150){
                    alert.dismiss();
                    showBadges();
                }
                else if(getSuperScore==200){
                    alert.dismiss();
                    showBadges();
                }
                else if(getSuperScore==250){
                    alert.dismiss();
                    showBadges();
                }
                else if(getSuperScore==300){
                    alert.dismiss();
                    showBadges();
                }
                else if(getSuperScore==350){
                    alert.dismiss();
                    showBadges();
                }
                else if(getSuperScore==400){
                    alert.dismiss();
                    showBadges();
                }
                else if(getSuperScore==450){
                    alert.dismiss();
                    showBadges();
                }
                else if(getSuperScore==500){
                    alert.dismiss();
                    showBadges();
                }
                else if(getSuperScore==550){
                    alert.dismiss();
                    showBadges();
                }
                else if(getSuperScore==600){
                    alert.dismiss();
                    showBadges();
                }
                else if (getSuperREwardCount < 12 ) {
                    if(getSuperScore>600){
                        // For example, 620 gives (620-600) % 20 == 0; it dismisses and calls
                        // jumpToNextLevel, which already finishes, so the result matches the else
                        // branch.
                        if((getSuperScore-600)%20==0){
                            alert.dismiss();
                            jumpToNextLevel();
                        }
                        else{
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }
                    else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }
                else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });




        // Menu starts the dashboard before dismissing; the dialog still closes because the
        // activity is finishing.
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
     * Milestone dialog: it rebinds the shared badge fields to this layout, draws the badge row and
     * speaks a message chosen by the exact score. Next then leads to the reward-video prompt while
     * the score is 600 or less.
     */
    private void showBadges() {
        AlertDialog.Builder mydialouge = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View showovecustomewiew = inflater.inflate(R.layout.badges, null);

        final TextView next = (TextView) showovecustomewiew.findViewById(R.id.next_Text);

        final TextView menu = (TextView) showovecustomewiew.findViewById(R.id.menu_Text);



        final LinearLayout next_Parent = (LinearLayout) showovecustomewiew.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) showovecustomewiew.findViewById(R.id.menu_Parent);


        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) showovecustomewiew.findViewById(R.id.badge);
        TextView goodjob = (TextView) showovecustomewiew.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(typeface);

        RelativeLayout BadgesParent = (RelativeLayout) showovecustomewiew.findViewById(R.id.BadgesParent);
        // These assignments overwrite the references taken from the winner dialog.
        // brainskillBadgesParent is not reassigned here, so it still refers to the winner dialog's
        // row.
        brainskillBadges1 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) showovecustomewiew.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager1 = new ScoreManager(PlayDirectionsThirdLevel.this);
        // The badge row must be drawn after the field lookups above, because
        // showBrainSkillSuperBadges writes to whichever views the fields currently reference.
        showBrainSkillSuperBadges(scoreManager1.getMathSkillsScore());
        badge.setText("Badges");
        int sco = scoreManager1.getMathSkillsScore();

        // Each exact multiple of 50 gets its own praise and spoken badge count (score / 50, e.g.
        // 250 gives 5 badges). Any other score gets a generic "Good Job!".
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

        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);



        mydialouge.setView(showovecustomewiew);
        final AlertDialog alert = mydialouge.create();

        ConnectivityManager cm =
                (ConnectivityManager)PlayDirectionsThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();


        // sco is read once when the dialog is built and captured by the listener, so the branch
        // uses that value even if the stored score changes while the dialog is open.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Up to 600 the reward-video prompt comes next; above 600 the screen finishes
                // directly.
                if(sco<=600) {
                    showRewardVideos();
                }
                else{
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
     * Shows the super-badge dialog with its own image and spoken message. Next finishes the screen
     * and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder mydialouge = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View showovecustomewiew = inflater.inflate(R.layout.custompopup, null);

        final TextView next = (TextView) showovecustomewiew.findViewById(R.id.next_Text);
        final TextView menu = (TextView) showovecustomewiew.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) showovecustomewiew.findViewById(R.id.reaction_emoji);

        final LinearLayout next_Parent = (LinearLayout) showovecustomewiew.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) showovecustomewiew.findViewById(R.id.menu_Parent);


        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) showovecustomewiew.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) showovecustomewiew.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        // The spoken line is longer than the displayed "Great Work!" text, and any later speakOut
        // call cuts it short.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);




        mydialouge.setView(showovecustomewiew);
        final AlertDialog alert = mydialouge.create();

        ConnectivityManager cm =
                (ConnectivityManager) PlayDirectionsThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();

        ScoreManager scoreManager1 = new ScoreManager(PlayDirectionsThirdLevel.this);
        int getSuperScore = scoreManager1.getMathSkillsScore();

        // Both buttons close the dialog, and both lead out of this activity.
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
     * Prompts the player toward the super badge. For exact multiples of 50 the spoken remainder is
     * 600 minus the score in points and 13 minus score/50 in videos; other scores get no speech.
     * Ok silences the prompt and finishes the screen.
     */
    private void showRewardVideos() {
        AlertDialog.Builder mydialouge = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View showovecustomewiew = inflater.inflate(R.layout.rewardsvideosok, null);

        final TextView next = (TextView) showovecustomewiew.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = (LinearLayout) showovecustomewiew.findViewById(R.id.next_Parent);


        next.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(typeface);
        mydialouge.setView(showovecustomewiew);
        final AlertDialog alert = mydialouge.create();
        ScoreManager scoreManager1 = new ScoreManager(PlayDirectionsThirdLevel.this);
        int getSuperScore = scoreManager1.getMathSkillsScore();
        // Worked case: at 300 the prompt says 600 - 300 = 300 more points and 13 - 6 = 7 videos;
        // at 600 it asks only for 1 video.
        if(getSuperScore==50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(getSuperScore==100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(getSuperScore==150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(getSuperScore==200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(getSuperScore==250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(getSuperScore==300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(getSuperScore==350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(getSuperScore==400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(getSuperScore==450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(getSuperScore==500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(getSuperScore==550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(getSuperScore==600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm =
                (ConnectivityManager) PlayDirectionsThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();


        // Ok is the only way out, because the dialog is non-cancelable.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH stops the long prompt before the
                // activity finishes.
                speakOut("");
                jumpToNextLevel();


            }
        });


        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the string resource R.string.internet in a non-cancelable dialog; its Ok
     * button silences speech and finishes the screen.
     */
    private void showinternetPopup() {
        AlertDialog.Builder mydialouge = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View showovecustomewiew = inflater.inflate(R.layout.internetpopup, null);

        final TextView next= (TextView) showovecustomewiew.findViewById(R.id.next_activity);

        final TextView internet= (TextView) showovecustomewiew.findViewById(R.id.internet);

        final LinearLayout next_Parent= (LinearLayout) showovecustomewiew.findViewById(R.id.next_Parent);

        next.setText("Ok");

        String internetText = this.getString(R.string.internet);

        internet.setText(internetText);
        // The same resource string is both displayed and spoken, so changing it changes both.
        speakOut(this.getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(typeface);
        internet.setTypeface(typeface);

        mydialouge.setView(showovecustomewiew);
        final AlertDialog alert = mydialouge.create();

        ConnectivityManager cm =
                (ConnectivityManager)PlayDirectionsThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();



        // Unlike the other dialogs, this one offers only a single exit, and it leaves the
        // activity.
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
     * Shows one badge per full 50 points, capped at 12: 275 gives 5 and 700 gives 12. It only ever
     * sets badges VISIBLE and never hides them, so badges beyond the count keep whatever
     * visibility the layout gave them. The badge fields must already point at the current dialog's
     * views.
     */
    private void showBrainSkillSuperBadges(int mychips) {
        // Below 50 the whole row is hidden through brainskillBadgesParent instead, so that field
        // has to be assigned before a score under 50 reaches this method.
        if (mychips<50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (mychips>=50&&mychips<100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if(mychips>=100&&mychips<150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(mychips>=150&&mychips<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(mychips>=200&&mychips<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(mychips>=250&&mychips<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(mychips>=300&&mychips<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(mychips>=350&&mychips<400)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if(mychips>=400&&mychips<450)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if(mychips>=450&&mychips<500)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }
        else if(mychips>=500&&mychips<550)
        {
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
        }
        else if(mychips>=550&&mychips<600)
        {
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
        }
        else if(mychips>=600)
        {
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
     * Finishes this screen, then opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, and NEW_TASK lets the start go through as a task-level
     * launch.
     */
    private void jumpToMenu()
    {
        finish();
        Intent i=new Intent(PlayDirectionsThirdLevel.this, GameDashboard.class);
        // Both flags are added before startActivity; adding them afterwards would have no effect
        // on this launch.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Loss path: builds a non-cancelable "Try Again!" dialog with Replay and Menu, and speaks the
     * phrase. The stored wrong-attempt count has already been updated by the submit handler.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder mydialouge = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View showovecustomewiew = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay = (TextView) showovecustomewiew.findViewById(R.id.replay_Text);
        final TextView menu = (TextView) showovecustomewiew.findViewById(R.id.menu_Text);

        final LinearLayout replay_Parent=(LinearLayout) showovecustomewiew.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent=(LinearLayout) showovecustomewiew.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        TextView score = (TextView) showovecustomewiew.findViewById(R.id.score);
        TextView score_counter = (TextView) showovecustomewiew.findViewById(R.id.score_counter);
        TextView badges = (TextView) showovecustomewiew.findViewById(R.id.badges);
        TextView tryagin = (TextView) showovecustomewiew.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");

        tryagin.setTypeface(typeface);
        score.setText("Score");
        // The score shown in this dialog is the fixed text "20", not the stored score.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);
        mydialouge.setView(showovecustomewiew);
        final AlertDialog alert = mydialouge.create();

        // Replay recreates the activity, which deals a new question and resets cou to 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                PlayDirectionsThirdLevel.this.recreate();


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
     * Only closes this activity; no next screen is started here, so the user lands on whatever
     * activity is below it in the back stack.
     */
    private void jumpToNextLevel()
    {
        finish();
    }
    void firebase_Analytics(int i, String OB) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same staircase as showBrainSkillSuperBadges but capped at seven badges: any score of 350 or
     * more shows badges 1 to 7, e.g. 500 shows 7.
     */
    private void showBrainSkillBadges(int mychips) {
        if (mychips<50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (mychips>=50&&mychips<100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if(mychips>=100&&mychips<150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(mychips>=150&&mychips<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(mychips>=200&&mychips<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(mychips>=250&&mychips<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(mychips>=300&&mychips<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }

        else if(mychips>=350)
        {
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
     * Snapshot of connectivity through the static ConnectivityReceiver check; later changes arrive
     * through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    /**
     * Listener callback registered through Sample in onResume; it only stores the latest state in
     * isConnected.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * From Android N on, apps receive CONNECTIVITY_ACTION only through receivers registered at
     * runtime, not through ones declared in the manifest, so the receiver is registered in code.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The filter matches the system connectivity-change broadcast that
            // ConnectivityReceiver handles.
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }
}
