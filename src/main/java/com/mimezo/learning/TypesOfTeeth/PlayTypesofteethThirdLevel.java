/*
 * Runs one quiz round that asks which of four pictures shows a randomly chosen tooth type, shows
 * the question and reads it aloud through TextToSpeech. initRandomQuestion puts the correct
 * picture and three different wrong ones into four shuffled image slots. Each slot's tap handler
 * shows a tick over that slot and rebinds Submit, so Submit acts on the most recent tap. A correct
 * Submit adds 10 points through ScoreManager and opens a win dialog whose Next button routes by
 * the new total to a badge dialog, a reward-video reminder, or closing the screen. A wrong Submit
 * raises a count stored through SharedPreferencesManegar and opens a loss dialog. A pause dialog,
 * a help dialog and connectivity tracking through a broadcast receiver and a listener callback run
 * alongside the round.
 */
package com.mimezo.learning.TypesOfTeeth;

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
 * Implements TextToSpeech.OnInitListener so the engine built in onCreate reports back to onInit,
 * and ConnectivityReceiverListener so network changes reach onNetworkConnectionChanged once
 * onResume registers this activity.
 */
public class PlayTypesofteethThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    TextView score, scoreCounter, pause, textView, submit, text_replay;
    ImageView replay_button, pause_button;
    /**
     * Tick overlays, one per answer slot; gifImageView belongs to the first slot, gifImageView1 to
     * the second, and so on. At most one is visible after a tap, because each tap shows one and
     * sets the other three to GONE.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    LinearLayout brainskillBadgesParent;
    String screenName;
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    ImageView fourthimageView;
    /**
     * Count of wrong-answer Submit presses in this activity instance; it starts at 0 on every
     * create or recreate and is added to the stored count on each press.
     */
    int cou = 0;
    /**
     * Answer slots in screen order; initRandomQuestion indexes it with a random permutation so the
     * correct picture can land in any of the four positions.
     */
    ImageView imageViews[] = new ImageView[4];
    String question = "Which one shows ";
    /**
     * Tooth names in the same order as playendangeredImages. Entry i must name the drawable at
     * entry i, because one random index picks both the question text and the correct picture.
     */
    String QuestionKey[] = {"Permanent Teeth", "Central Incisor", "Lateral Incisor", "Canine", "First Premolar", "Second Premolar", "First Molar", "Second Molar", "Third Molar"};
    /**
     * Must keep at least four entries (one correct plus three distinct distractors), or the
     * distractor loop in initRandomQuestion can never end.
     */
    int playendangeredImages[] = {R.drawable.permanent_teeth, R.drawable.central_incisor, R.drawable.lateral_incisor, R.drawable.canine, R.drawable.first_premolar,
            R.drawable.second_premolar, R.drawable.first_molar, R.drawable.second_molar, R.drawable.third_molar};
    int count = 0;
    /**
     * Set to true when the win or loss dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    ProgressDialog progressDialog;
    private TextToSpeech tts;
    Handler handler;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    SharedPreferencesManegar sharedPreferencesManegar;
    boolean isConnected;
    /**
     * Receiver instance that registerNetworkBroadcastForNougat registers for connectivity
     * broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Guarded so that a null from getSupportActionBar(), possible once the title feature is
        // removed, does not crash creation.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout must provide every id looked up below. A missing id yields null and a
        // NullPointerException at the first use of that view.
        setContentView(R.layout.activity_play_endangered_species_third_level);
        // Initialize SharedPreferences
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayTypesofteethThirdLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Reads the connection state once at start; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, screenName);
        // While this screen is in front, the hardware volume keys adjust the music stream, which
        // TextToSpeech plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);

        // The array order fixes the slot numbering that the random permutation in
        // initRandomQuestion draws from.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Stopping the background music keeps it from playing over the spoken prompts. onResume
        // repeats this when the user returns to the screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Loading Font Face
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf1);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(tf1);
        // Sets up the pause button and top-bar labels before the first question is drawn.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine initialises asynchronously and calls onInit on this activity when ready.
        // speakOut relies on the tts field being non-null from here on.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats whatever question is currently shown; an empty label is not spoken.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Draws the round. Replay later goes through recreate(), which runs onCreate and therefore
        // this call again with a new random question.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the shared Sample instance so connectivity updates reach
        // onNetworkConnectionChanged while the screen is active.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round: picks the target tooth, schedules the delayed prompt, shuffles the four
     * slots, fills them with one right and three wrong pictures, and binds each slot's tap
     * handler. Each tap replaces Submit's listener, so after tapping a wrong slot and then the
     * right one, Submit opens the win dialog.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // One index selects both the question and the correct drawable. For example, 3 gives
        // "Which one shows Canine" together with R.drawable.canine.
        final int index = random.nextInt(QuestionKey.length);
        final String questions = QuestionKey[index];
        final String fullQuestion = question + questions;
        // Posted to the label's message queue with a 3000 ms delay, so the prompt text, its speech
        // and the replay button appear only after that pause.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is revealed here only if a tick is already showing when the delay ends,
                // that is, when an answer was tapped within the first 3000 ms.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE ||gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);


        Random random1 = new Random();
        int one, two, three, four;

        // Rejection sampling: four draws from 0..3 repeat until all four differ, which yields a
        // random permutation of the slots. Only 24 of the 256 possible draws qualify, so about 11
        // attempts are needed on average.
        do {
            one = random1.nextInt(imageViews.length);
            two = random1.nextInt(imageViews.length);
            three = random1.nextInt(imageViews.length);
            four = random1.nextInt(imageViews.length);
        } while ((one == two) || (one == three) || (one == four) || (two == three) || (two == four) || (four == three));
        // image1 always receives the correct picture; the permutation decides which on-screen slot
        // that is.
        final ImageView image1 = imageViews[one];
        final ImageView image2 = imageViews[two];
        final ImageView image3 = imageViews[three];
        final ImageView image4 = imageViews[four];

        image1.setImageResource(playendangeredImages[index]);
        // The tags record which slot is right; the tap handlers read them back with getTag().
        image1.setTag("correct");

        int num1, num2, num3;
        // Same sampling for the distractors: three indices in 0..8 that differ from each other and
        // from index, so no picture repeats and the right answer is never duplicated. With index
        // 0, a draw of 4, 7, 4 is rejected for the repeated 4 and drawn again.
        do {
            num1 = random.nextInt(playendangeredImages.length);
            num2 = random.nextInt(playendangeredImages.length);
            num3 = random.nextInt(playendangeredImages.length);
        } while ((index == num1) || (index == num2) || (index == num3) || (num1 == num2) || (num1 == num3) || (num2 == num3));


        image2.setImageResource(playendangeredImages[num1]);
        image2.setTag("incorrect");
        image3.setImageResource(playendangeredImages[num2]);
        image3.setTag("incorrect");
        image4.setImageResource(playendangeredImages[num3]);
        image4.setTag("incorrect");



        // All four handlers follow one pattern: work out which fixed slot the shuffled view is,
        // show that slot's tick overlay and hide the others, then rebind Submit according to the
        // tag.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares by identity with the fixed slot fields, because the shuffled variable
                // can point at any of the four views. The second slot pairs with gifImageView1 and
                // the first slot with gifImageView.
                if (image1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (image1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Reference comparison with ==. It matches because setTag received the same string
                // literal, and identical Java literals share one interned object.
                if (image1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A correct answer opens the win dialog and then resets the stored
                            // count to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps Submit hidden whenever the question label is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });

        // Handler for the first distractor; it differs from image1's handler only in binding
        // Submit to the loss path.
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (image2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (image2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Same interned-literal comparison as for "correct". A distractor always carries
                // this tag, so the loss binding is always applied.
                if (image2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shows the loss dialog and then raises the stored count by cou. On
                            // the first press cou becomes 1, so a stored count of 2 becomes 3.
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
        // Second distractor; the same slot-to-tick mapping and the same loss binding as image2.
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (image3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (image3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (image3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same bookkeeping as the other wrong slots: cou is incremented, then
                            // added to the stored count.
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
        // Third distractor, handled exactly like the other two.
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (image4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (image4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }else if (image4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (image4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same stored-count update as the other wrong-answer Submit listeners.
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
     * A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops any utterance still playing,
     * so the newest prompt always wins; callers pass an empty string to silence speech before
     * leaving.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any speech in progress and releases the engine before the activity is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Requests US English. On missing data or an unsupported locale it only logs, and speech
        // calls still go to the engine.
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
     * Sets up the top bar with fixed labels, the bundled font and the pause button. The "10" shown
     * is a fixed string and is not read from ScoreManager.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(tf1);
        scoreCounter.setTypeface(tf1);
        score.setTypeface(tf1);



        // Opening the pause dialog does not stop the delayed question task or any speech in
        // progress.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog. Each of its four buttons dismisses it before acting, and it cannot
     * be closed any other way.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        final View dialogView = li.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        // Loading Font Face
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(tf1);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(tf1);
        restart.setTypeface(tf1);
        menu.setTypeface(tf1);
        how_to_play.setTypeface(tf1);

        dialogBuilder.setView(dialogView);
        // The dialog is created before the listeners are attached so that each click handler can
        // capture the final alert and dismiss it.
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
                // Restart closes this screen and opens Typesofteeth instead of recreating this
                // level.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayTypesofteethThirdLevel.this, Typesofteeth.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu leaves through jumpToMenu, which finishes this activity.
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

        // With cancelable set to false, the back key and taps outside the dialog do not close it.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Read-only help dialog filled from string resources. Ok only dismisses it, and since
     * setCancelable is not called it keeps AlertDialog's default of being cancellable.
     */
    private void showHowToPlay() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.how_to_play_observation_memory, null);

        // Find Reference of Views
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        // Update Text with String Value from String.xml
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        // Loading Font Face
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Applying font
        how_to_play.setTypeface(tf1);
        how_to_play_content.setTypeface(tf1);
        why_to_play.setTypeface(tf1);
        why_to_play_content.setTypeface(tf1);

        dialogBuilder.setView(dialogView);

        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf1);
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
     * Scores a win: adds 10 to the overall science skill score and 10 to the tooth-type score,
     * then shows the win dialog with badges for the new total. For example, a stored 40 becomes
     * 50, which shows one badge and makes Next open showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayTypesofteethThirdLevel.this);
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // setScienceSkillsTypesofTeeth() is used here as the read of the current value; that value
        // plus 10 is written back.
        scoreManager.updateScienceSkillsTypesofTeeth(scoreManager.setScienceSkillsTypesofTeeth() + 10);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        final View dialogView = li.inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        // Loading Font Face
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(tf2);
        next_Text.setTypeface(tf2);
        menu_Text.setTypeface(tf2);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speaking the praise here flushes any question still being read.
        speakOut("Good Job");
        goodjob.setTypeface(tf2);

        // These fields now point at views inside this dialog. showBrainSkillSuperBadges reads the
        // fields, so they must be assigned before the call below.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_4));
        brainskillBadges5 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_5));
        brainskillBadges6 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_6));
        brainskillBadges7 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_7));

         brainskillBadges8 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_8));
         brainskillBadges9 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_9));
        brainskillBadges10 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_10));
        brainskillBadges11 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_11));
        brainskillBadges12 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_12));

        // Uses the total that already includes this win's 10 points.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        score.setText("Score");
        // The "30" shown is a fixed label and is independent of the stored score.
        scoreCounter.setText("30");
        badges.setText("Badges");

        score.setTypeface(tf2);
        scoreCounter.setTypeface(tf2);
        badges.setTypeface(tf2);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, which draws a new random question and resets
                // cou to 0.
                recreate();
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();

        // Routes by the updated total. Exactly 50, 100 and so on up to 600 open showBadges; every
        // other total ends in jumpToNextLevel, which closes this screen.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getScienceSkillScore();
                // The reward count is consulted only for totals that are not one of the listed
                // multiples of 50. Below 12 it leads to the inner branch, otherwise to the final
                // else, and both end in jumpToNextLevel.
                int rewCount = sharedPreferencesManegar.getRewardCount();
                {
                    if (score == 50) {
                        // The win dialog is dismissed first, so only the badge dialog remains on
                        // screen.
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
                    }else if (score == 350) {
                        alert.dismiss();
                        showBadges();
                    }else if (score == 400) {
                        alert.dismiss();
                        showBadges();
                    }else if (score == 450) {
                        alert.dismiss();
                        showBadges();
                    }else if (score == 500) {
                        alert.dismiss();
                        showBadges();
                    }else if (score == 550) {
                        alert.dismiss();
                        showBadges();
                    }
                    else if (score == 600) {
                        alert.dismiss();
                        showBadges();
                    } else if (rewCount < 12) {
                        {
                            // For totals above 600, the remainder modulo 20 chooses the branch.
                            // For example, 620 gives (620-600) % 20 = 0 and 630 gives 10. In both
                            // branches jumpToNextLevel finishes the activity.
                            if (score > 600) {
                                int rem = (score - 600) % 20;
                                if (rem == 0) {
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
                // Leaves for GameDashboard; the dialog is dismissed after the jump starts.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Not cancelable, so Replay, Next or Menu is the only way out.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog, shown when the total lands exactly on a multiple of 50 up to 600. It points
     * the badge fields at this layout's views, speaks praise naming the badge count, and its Next
     * button continues to showRewardVideos or jumpToNextLevel.
     */
    private void showBadges() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        final View dialogView = li.inflate(R.layout.badges, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        // Loading Font Face
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) dialogView.findViewById(R.id.badge);

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(tf2);

        // The local BadgesParent is not stored in brainskillBadgesParent.
        // showBrainSkillSuperBadges touches that field only for totals below 50, a case that
        // cannot reach this dialog.
        RelativeLayout BadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_4));
        brainskillBadges5 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_5));
        brainskillBadges6 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_6));
        brainskillBadges7 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_7));
        brainskillBadges8 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_8));
        brainskillBadges9 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_9));
        brainskillBadges10 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_10));
        brainskillBadges11 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_11));
        brainskillBadges12 = (ImageView) dialogView.findViewById((R.id.brainSkillBadges_12));

        ScoreManager scoreManager = new ScoreManager(PlayTypesofteethThirdLevel.this);
        // Makes visible the badges earned so far, using the views just assigned above.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");

        // Captured as final so the Next handler below routes by the same total that chose the
        // spoken message.
        final int scienceSkillScore = scoreManager.getScienceSkillScore();

        // The badge count spoken is score / 50, so 350 says 7 and 600 says 12. Each branch's
        // speakOut replaces the "Good Job" spoken a few lines above, because speech uses
        // QUEUE_FLUSH. Any other total falls back to "Good Job".
        if (scienceSkillScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (scienceSkillScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (scienceSkillScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (scienceSkillScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (scienceSkillScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (scienceSkillScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (scienceSkillScore == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (scienceSkillScore == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (scienceSkillScore == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (scienceSkillScore == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (scienceSkillScore == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (scienceSkillScore == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        // Applying Font
        badge.setTypeface(tf2);
        next_Text.setTypeface(tf2);
        menu_Text.setTypeface(tf2);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Totals up to 600 get the reward-video reminder; higher totals go straight to
                // jumpToNextLevel.
                if (scienceSkillScore <= 600) {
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
     * Super-badge dialog with a fixed image and a spoken congratulation. Next leaves through
     * jumpToNextLevel and Menu through jumpToMenu.
     */
    private void showSuperBadges() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        final View dialogView = li.inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        // Loading Font Face
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(tf2);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        // Flushes any earlier speech and announces the super badge.
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");

        // Applying Font
        superbadge.setTypeface(tf2);
        next_Text.setTypeface(tf2);
        menu_Text.setTypeface(tf2);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();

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
     * Reminder dialog that speaks how far the total is from 600 points and how many reward videos
     * remain, one video per remaining 50-point step plus one. For example, at 300 it says 300 more
     * points and 7 videos. A total that is not an exact multiple of 50 between 50 and 600 gets no
     * speech.
     */
    private void showRewardVideos() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.rewardsvideosok, null);

        // Find Reference of Views
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");

        // Loading Font Face
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Applying font
        next.setTypeface(tf1);
        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);

        int scienceSkillScore = scoreManager.getScienceSkillScore();

        if (scienceSkillScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore == 600) {
            // At 600 no points remain, so only the last video is mentioned.
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the reminder if it is still being
                // spoken when the screen closes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the internet message from string resources both as text and as speech. Ok silences
     * speech and then closes the screen through jumpToNextLevel.
     */
    private void showinternetPopup() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.internetpopup, null);

        TextView next_activity = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(tf1);
        internet.setTypeface(tf1);
        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        // Not cancelable, so Ok is the only way to dismiss it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the first n of the twelve badge images, where n is score / 50 capped at 12. For
     * example, 275 shows badges 1 to 5 and 720 shows all 12. Below 50 the whole badge row is
     * hidden instead. It only ever sets VISIBLE, so badges beyond n keep whatever visibility the
     * layout gives them.
     */
    private void showBrainSkillSuperBadges(int brainSkillScore) {
        if (brainSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillScore >= 50 && brainSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 100 && brainSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 150 && brainSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 200 && brainSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 250 && brainSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 300 && brainSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if (brainSkillScore >= 350 && brainSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }else if (brainSkillScore >= 400 && brainSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (brainSkillScore >= 450 && brainSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (brainSkillScore >= 500 && brainSkillScore < 550) {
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
        }else if (brainSkillScore >= 550 && brainSkillScore < 600) {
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
        }else if (brainSkillScore >= 600) {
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
     * Finishes this screen and opens GameDashboard. CLEAR_TOP reuses an existing GameDashboard in
     * the task and closes the activities above it. finish() takes effect after this method
     * returns, so calling it first does not prevent the launch.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Loss dialog: speaks "Try Again!", shows a fixed score label of "20", and offers Replay
     * (recreate the round) or Menu. It is not cancelable, so those two buttons are the only way
     * out.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);



        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        // Loading Font Face
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(tf2);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);


        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(tf2);

        score.setText("Score");
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(tf2);
        scoreCounter.setTypeface(tf2);
        badges.setTypeface(tf2);
        menu_Text.setTypeface(tf2);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Recreating starts a fresh round, and cou returns to 0.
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
     * Moving on is done by closing this activity, which returns the user to the screen below it in
     * the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int searchot, String name) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same banded display as showBrainSkillSuperBadges but capped at seven badges: any total of
     * 350 or more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int brainSkillScore) {
        if (brainSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillScore >= 50 && brainSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 100 && brainSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 150 && brainSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 200 && brainSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 250 && brainSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 300 && brainSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (brainSkillScore >= 350) {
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
     * Stores the connection state that ConnectivityReceiver.isConnected reports when the activity
     * is created.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayTypesofteethThirdLevel.this);
    }

    /**
     * Called through the listener registered in onResume. It only updates the stored flag; the
     * screen does not otherwise react.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;
    }

    /**
     * Registers the receiver at runtime for CONNECTIVITY_ACTION, because from API 24 that
     * broadcast is not delivered to receivers declared only in the manifest.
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
