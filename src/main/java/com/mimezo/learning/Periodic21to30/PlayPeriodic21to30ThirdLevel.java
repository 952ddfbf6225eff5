/*
 * Runs one round of a picture quiz. A random QuestionKey entry is shown and spoken after a
 * 3-second delay, and four image slots show its matching picture plus three other distinct
 * pictures in shuffled positions. Tapping a slot marks it with a tick and rebinds the submit
 * button, so Submit leads either to showWinnerResult, which adds 10 to the science skill score, or
 * to showLooserResult while the loss count rises. On the win dialog, Next passes through
 * showBadges, showRewardVideos and showinternetPopup when the new score is a multiple of 50 up to
 * 600; every Next or Ok path ends in jumpToNextLevel, which only finishes this activity. The tts
 * engine is shared by the question and every dialog and is shut down in onDestroy, while
 * isConnected is seeded in onCreate and kept current by the listener registered in onResume.
 */
package com.mimezo.learning.Periodic21to30;

import android.annotation.SuppressLint;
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
 * Implements TextToSpeech.OnInitListener so the engine built in onCreate reports its readiness to
 * onInit. It also implements ConnectivityReceiverListener so that onNetworkConnectionChanged can
 * refresh isConnected once onResume hands this activity to Sample.getInstance().
 */
public class PlayPeriodic21to30ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver
        .ConnectivityReceiverListener {
    /**
     * Loss counter for this activity instance only. Each loss submit raises it by one before
     * adding it to the stored count, and recreate() starts a new instance with cou back at 0.
     */
    int cou = 0;
    /**
     * Created in onCreate with this activity as its init listener. The question and every dialog
     * share it through speakOut.
     */
    private TextToSpeech tts;

    SharedPreferencesManegar sharedPreferencesManegar;
    TextView textView;
    ImageView replay_button, pause_button;
    TextView pause, score, scoreCounter, timeCounter, text_replay, submit;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Prefix joined with the chosen QuestionKey entry; for example, index 8 gives "Which one shows
     * Copper in Wires".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: one index picks both the spoken question and its correct
     * picture, so the two arrays need the same order and length. The wrong-picture loop needs at
     * least four entries here, or it can never find three distinct others.
     */
    String[] QuestionKey = {
            "Scandium in Cycle Frames",
            "Titanium in Wrist Watches",
            "Vanadium in Tools",
            "Chromium in Cars",
            "Manganese in Batteries",
            "Iron in Weights",
            "Cobalt in Magnets",
            "Nickel in Coins",
            "Copper in Wires",
            "Zinc in Cosmetics"
    };

    /**
     * Indexed by the question index for the correct answer and by three other random indexes for
     * the wrong answers.
     */
    int[] playendangeredImages =
            {
                    R.drawable.scandium_in_ycle_frames,
                    R.drawable.titanium_in_wrist_watches,
                    R.drawable.vanadium_in_tools,
                    R.drawable.chromium_in_cars,
                    R.drawable.manganese_in_batteries,
                    R.drawable.iron_in_weights,
                    R.drawable.cobalt_in_magnets,
                    R.drawable.nickel_in_coins,
                    R.drawable.copper_in_wires,
                    R.drawable.zinc_in_cosmetics
            };
    /**
     * The four answer slots in screen order. Slot i pairs with tick view gifImageView,
     * gifImageView1, gifImageView2 or gifImageView3 for i = 0 to 3.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    boolean alreadyWin = false, alreadyLoss = false;
    String screenName;
    /**
     * Written by checkConnection in onCreate and by onNetworkConnectionChanged. Only
     * showinternetPopup reads it, at the moment Ok is tapped, to choose between a loading delay
     * and leaving at once.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Made non-cancelable in onCreate and shown only by showinternetPopup for its 3-second loading
     * step.
     */
    ProgressDialog progressDialog;
    Handler handler;

    /**
     * Rebound to fresh views each time the winner or badges dialog is inflated, so they point at
     * the most recently built dialog. showBrainSkillSuperBadges works on whatever they hold at the
     * time it runs.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3,
            brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12;
    /**
     * Assigned only in showWinnerResult. showBrainSkillSuperBadges reads it only for scores under
     * 50.
     */
    LinearLayout brainskillBadgesParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this call and the
        // fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        // getSupportActionBar() can return null; the catch keeps a missing action bar from
        // stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_play_endangered_species_third_level);
        firebase_Analytics(1, screenName);
        // Lets the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver and the progress dialog are built before any network work, so
        // registerNetworkBroadcastForNougat and showinternetPopup find them ready.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayPeriodic21to30ThirdLevel.this);
        progressDialog.setCancelable(false);
        // Seeds isConnected with the state at creation time; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
        if (netInfo != null) {
            netInfo.isConnected();
        }

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        // Fills the slot array in screen order so initRandomQuestion can place answers by index.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // Background music is stopped here and again in onResume, so it stays off when the
        // activity comes back from the background.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // createFromAsset throws if this font file is missing from assets, which would stop
        // onCreate. Each dialog loads the same asset again.
        Typeface fonts = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(fonts);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(fonts);

        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine initializes asynchronously and reports to onInit. It is built before
        // initRandomQuestion, so the delayed first question and the replay button both have a tts
        // instance to call.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Nothing is spoken while the question view is empty. Once the delayed runnable in
                // initRandomQuestion has run, the view holds the full question.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last so that the views, fonts and tts it uses already exist.
        initRandomQuestion();

    }


    /**
     * On every resume, registers this activity with the Sample singleton as the connectivity
     * listener; that is how onNetworkConnectionChanged gets called. Music is stopped again so it
     * stays off after a return from the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Builds one round. The question index is drawn once and shared by the text, the speech and
     * the correct picture. The slots and wrong pictures are drawn by retrying until every pick is
     * distinct. Each slot gets a tag and a listener that marks the tap and rebinds submit.
     */
    private void initRandomQuestion() {
        Random rand1 = new Random();
        // nextInt with the array length gives a valid index into both parallel arrays; for
        // example, 4 selects "Manganese in Batteries" and manganese_in_batteries.
        final int randomNum = rand1.nextInt((QuestionKey.length));
        final String s = QuestionKey[randomNum];
        final String fullQuestion = question + s;
        // The question text, its speech and the replay button appear only after 3000 ms. The
        // answer images below are filled in right away, so the player can tap a slot before the
        // question shows.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);

                textView.setText(fullQuestion);

                speakOut(fullQuestion);

                // If a slot was tapped during the delay, its tick is already visible, and submit
                // is shown now together with the question.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);


        // Pick four distinct slots for the answer images
        Random random1 = new Random();
        int correctSlot;
        int wrongSlot1;
        int wrongSlot2;
        int wrongSlot3;

        // Redraws all four indexes until they form a permutation of 0 to 3. Only 24 of the 256
        // possible draws pass, so this takes about 10.7 tries on average, which is cheap at this
        // size.
        do {
            correctSlot = random1.nextInt(imageViews.length);
            wrongSlot1 = random1.nextInt(imageViews.length);
            wrongSlot2 = random1.nextInt(imageViews.length);
            wrongSlot3 = random1.nextInt(imageViews.length);
        } while (correctSlot == wrongSlot1 || correctSlot == wrongSlot2 || correctSlot == wrongSlot3
                || wrongSlot1 == wrongSlot2 || wrongSlot1 == wrongSlot3 || wrongSlot3 == wrongSlot2);

        // img1 always holds the correct picture, wherever correctSlot put it on screen; img2 to
        // img4 take the other three slots.
        final ImageView img1 = imageViews[correctSlot];
        final ImageView img2 = imageViews[wrongSlot1];
        final ImageView img3 = imageViews[wrongSlot2];
        final ImageView img4 = imageViews[wrongSlot3];

        img1.setImageResource(playendangeredImages[randomNum]);
        // This tag string is what the click listeners test later to choose the win path.
        img1.setTag("correct");

        int wrongImage1;
        int wrongImage2;
        int wrongImage3;


        // Retries until the three wrong indexes differ from each other and from randomNum. With 10
        // pictures, 9 × 8 × 7 = 504 of 1000 draws pass, so this takes about two tries on average.
        // It reuses rand1, the generator that picked the question.
        do {
            wrongImage1 = rand1.nextInt(playendangeredImages.length);
            wrongImage2 = rand1.nextInt(playendangeredImages.length);
            wrongImage3 = rand1.nextInt(playendangeredImages.length);

        } while (randomNum == wrongImage1 || randomNum == wrongImage2 || randomNum == wrongImage3 || wrongImage1 == wrongImage2 || wrongImage1 == wrongImage3 || wrongImage2 == wrongImage3);

        img2.setImageResource(playendangeredImages[wrongImage1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[wrongImage2]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[wrongImage3]);
        img4.setTag("incorrect");


        // Shows the tick view paired with img1's slot and hides the other three, so exactly one
        // tick is visible. The same righttick image marks any tapped slot, right or wrong; it
        // shows the selection, not the result.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The checks run in the order second, first, third, fourth, but each slot still
                // maps to its own tick view: second to gifImageView1, first to gifImageView.
                if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                } else if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // img1 was tagged "correct" and the tag never changes, so this test holds. The ==
                // compares references, and it matches because setTag stored this same literal,
                // which Java interns. setOnClickListener replaces any earlier listener, so the
                // slot tapped last decides what Submit does.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showWinnerResult();
                            // Runs after the win dialog is shown and passes 0 to updateCount, so a
                            // win clears the stored count that losses raise.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Places the tick the same way as the img1 listener, for whichever slot img2 landed in.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // img2 always carries the "incorrect" tag, so Submit is rebound to the loss path
                // here. Tapping img1 afterwards rebinds it to the win path.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            // cou is raised before it is added. With a stored count of 2 and cou
                            // at 0, the first loss submit passes 3 to updateCount.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int as = sharedPreferencesManegar.getCount();

                        }
                    });
                }


                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Behaves like the img2 listener for the slot holding img3, which also carries the
        // "incorrect" tag.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int as = sharedPreferencesManegar.getCount();

                        }
                    });
                }


                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Same as the img3 listener, for the fourth answer view. The four listeners differ only in
        // which final ImageView they read.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img4.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                } else if (img4.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);


                } else if (img4.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (img4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int as = sharedPreferencesManegar.getCount();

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
     * Speaks at 0.6 times the normal rate, and the rate is set again on every call. QUEUE_FLUSH
     * drops anything still queued or playing, so each call replaces the previous speech. For this
     * reason, speakOut("") is used elsewhere to silence a dialog's message.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Stops any speech still playing and releases the engine before the activity goes away.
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
     * Called by the engine once initialization ends. On success it selects US English and logs a
     * message if the voice data is missing or the language is not supported. Otherwise it logs the
     * failure.
     */
    @Override
    public void onInit(int status) {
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
     * Fills the top bar. The pause button opens initPauseClick, and the score counter shows the
     * fixed text "10" rather than a stored score.
     */
    private void initTimerPortion() {


        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });


    }

    /**
     * Builds the non-cancelable pause menu, so back presses and outside touches don't close it;
     * each of its four buttons dismisses it before acting. Resume only dismisses. Restart replaces
     * this screen with Periodic21to30, Menu goes through jumpToMenu, and How to Play opens
     * showHowToPlay.
     */
    private void initPauseClick() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView howtoPlay = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoPlay.setText("How to Play");
        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        howtoPlay.setTypeface(font);

        builder.setView(dialogView);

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
                // This screen is finished and Periodic21to30 is started in its place, so going
                // back from there does not return to this round.
                finish();
                Intent intent = new Intent(PlayPeriodic21to30ThirdLevel.this, Periodic21to30.class);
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

        howtoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources. Unlike the pause menu,
     * this dialog keeps the default cancelable setting; Ok dismisses it and the round continues
     * underneath.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howTo_Play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView howToPlayContent = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        howTo_Play.setText(this.getString(R.string.how_to_play));
        howToPlayContent.setText(this.getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(this.getString(R.string.why_to_play));
        whyToPlayContent.setText(this.getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howTo_Play.setTypeface(font);
        howToPlayContent.setTypeface(font);
        whyToPlay.setTypeface(font);
        whyToPlayContent.setTypeface(font);

        builder.setView(dialogView);

        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);

        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

            }
        });

        alert.show();
    }




    /**
     * Handles a correct submit. It adds 10 to the science skill score before building the dialog,
     * so the badge row and the Next handler both see the new total. Replay recreates the activity,
     * Next follows the badge schedule, and Menu leaves for GameDashboard.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // Read, add, write: a stored 40 becomes 50, which makes Next open showBadges.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);

        // The same +10 goes to the Periodic21to30 counter through its own pair of calls. The badge
        // logic below reads only the science skill score.
        scoreManager.updateScienceSkillsPeriodic21to30(scoreManager.setScienceSkillsPeriodic21to30() + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);


        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(font);
        next_text.setTypeface(font);
        menu_text.setTypeface(font);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        TextView goodjob_text = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob_text.setText("Good Job");

        // QUEUE_FLUSH cuts off any question speech still playing when the dialog is built.
        speakOut("Good Job");

        goodjob_text.setTypeface(font);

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

        // Has to come after every badge view above is found, since it sets their visibility. A
        // score of 170 shows badges 1 to 3.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // Fixed text; this dialog does not show the stored score.
        scoreCounter.setText("30");
        badges.setText("Badges");

        score.setTypeface(font);
        scoreCounter.setTypeface(font);
        badges.setTypeface(font);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        // recreate() rebuilds this activity, running onCreate again with a new random question.
        // The 10 points were added before this dialog was built, and recreate does not undo them.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {


                // sco is read after showWinnerResult added its 10 points. Every multiple of 50
                // from 50 to 600 opens the badge dialog, which is every fifth win: for example 40
                // becomes 50. Any other score leaves this screen through jumpToNextLevel.
                final int sco = scoreManager.getScienceSkillScore();
                int rewardcount = sharedPreferencesManegar.getRewardCount();

                if (sco == 50) {

                    alert.dismiss();
                    showBadges();

                } else if (sco == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 150) {

                    alert.dismiss();
                    showBadges();

                } else if (sco == 200) {

                    alert.dismiss();
                    showBadges();

                } else if (sco == 250) {

                    alert.dismiss();
                    showBadges();

                } else if (sco == 300) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 350) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 400) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 450) {

                    alert.dismiss();
                    showBadges();

                } else if (sco == 500) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 550) {

                    alert.dismiss();
                    showBadges();

                } else if (sco == 600) {
                    alert.dismiss();
                    showBadges();

                } else {

                    if (rewardcount < 12) {

                        if (sco > 600) {
                            if ((sco - 600) % 20 == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();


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
        // jumpToMenu finishes this activity before the dialog is dismissed.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();

            }
        });

        // Non-cancelable, so Replay, Next and Menu are the only ways out.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shown from the winner dialog only when the score is a multiple of 50 from 50 to 600. It
     * rebinds the twelve badge fields to this dialog's views and lights them through
     * showBrainSkillSuperBadges. It then announces sco / 50 badges; for example, 250 gives
     * "Brilliant you have earned 5 Badges."
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.badges, null);

        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);


        next_text.setText("Next");
        menu_text.setText("Menu");


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = (TextView) dialogView.findViewById(R.id.badge);

        TextView goodjob_text = (TextView) dialogView.findViewById(R.id.goodjob);

        goodjob_text.setText("Good Job");

        // Because of QUEUE_FLUSH, the speakOut in the branch below replaces this one almost at
        // once.
        speakOut("Good Job");


        goodjob_text.setTypeface(font);

        RelativeLayout badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);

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

        final ScoreManager scoreManager = new ScoreManager(this);


        // The score is at least 50 here, so showBrainSkillSuperBadges never takes its branch for
        // scores under 50. That branch would touch brainskillBadgesParent, which still points at
        // the winner dialog's row.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badges.setText("Badges");

        final int sco = scoreManager.getScienceSkillScore();

        // The phrases repeat every six badges: 50 and 350 both give "Terrific!", and 100 and 400
        // both give "Excellent!". The final else covers any other score.
        if (sco == 50) {

            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (sco == 100) {

            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {

            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {

            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (sco == 250) {

            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (sco == 300) {

            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (sco == 350) {

            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400) {

            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (sco == 450) {

            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (sco == 500) {

            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (sco == 550) {

            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (sco == 600) {

            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {

            goodjob_text.setText("Good Job!");
            speakOut("Good Job");

        }

        badges.setTypeface(font);
        next_text.setTypeface(font);
        menu_text.setTypeface(font);

        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();


                // sco was fixed when this dialog was built. At 600 or below, Next goes to the
                // reward video prompt. Above 600 it moves on, whatever netInfo, also captured at
                // build time, shows.
                if (sco <= 600) {
                    showRewardVideos();

                } else {

                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();

                        } else {
                            jumpToNextLevel();
                        }
                    } else {
                        jumpToNextLevel();

                    }
                }

            }
        });
        // Leaves for GameDashboard and skips the reward prompt.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jumpToMenu();
                alert.dismiss();


            }
        });

        // Non-cancelable, so only Next or Menu closes the badges dialog.
        alert.setCancelable(false);
        alert.show();


    }

    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);


        next_text.setText("Next");
        menu_text.setText("Menu");


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge = (TextView) dialogView.findViewById(R.id.superbadge);

        TextView goodjob_text = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob_text.setTypeface(font);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);

        goodjob_text.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superBadge.setText("Super Badge");

        superBadge.setTypeface(font);
        next_text.setTypeface(font);
        menu_text.setTypeface(font);

        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        final int sco = scoreManager.getScienceSkillScore();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();

                jumpToNextLevel();


            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jumpToMenu();
                alert.dismiss();


            }
        });

        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Reached from the badges dialog's Next with a score of 600 or less. For a score s = 50 × k,
     * it speaks 600 − s more points and 13 − k reward videos; for example, s = 200 gives 400
     * points and 9 videos. Any other score speaks nothing.
     */
    private void showRewardVideos() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);

        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next_text.setText("Ok");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_text.setTypeface(font);

        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        // Reads the score again. It equals the value the badges dialog saw, since nothing between
        // the two reads changes it.
        ScoreManager scoreManager = new ScoreManager(this);
        final int sco = scoreManager.getScienceSkillScore();
        if (sco == 50) {

            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 150) {

            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 200) {

            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 250) {

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 300) {

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 350) {

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 400) {

            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 450) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 500) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 550) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (sco == 600) {

            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        // netInfo is captured when the dialog is built, not when Ok is tapped. With no active
        // network, or one that is not connected, Ok opens the internet popup. With a connected
        // network, Ok goes straight to the next level.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();
                // Silences the reward message: QUEUE_FLUSH with empty text replaces whatever is
                // still being spoken.
                speakOut("");

                if (netInfo != null) {
                    if (!netInfo.isConnected()) {

                        showinternetPopup();

                    } else {
                        jumpToNextLevel();
                    }
                } else {

                    showinternetPopup();
                }

            }
        });


        // Non-cancelable, so Ok is the only way forward from this prompt.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Tells the player about the internet in a non-cancelable dialog and speaks the same string.
     * Ok reads the live isConnected field at tap time, not a netInfo snapshot. When it is true, Ok
     * shows "Loading..." for 3 seconds before jumpToNextLevel; otherwise it leaves at once.
     */
    private void showinternetPopup() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.internetpopup, null);

        TextView nextActivity_text = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);

        LinearLayout next_parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        nextActivity_text.setText("Ok");
        internet.setText(this.getString(R.string.internet));

        speakOut(this.getString(R.string.internet));

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextActivity_text.setTypeface(font);
        internet.setTypeface(font);

        builder.setView(dialogView);

        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();
                // Silences the internet message before leaving.
                speakOut("");
                if (isConnected) {

                    // progressDialog was made non-cancelable in onCreate, so the player waits out
                    // the full 3 seconds.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");

                    // The new Handler binds to the main thread's looper. Its runnable runs 3000 ms
                    // later, cancels the progress dialog and then finishes the activity through
                    // jumpToNextLevel.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            progressDialog.cancel();
                            jumpToNextLevel();

                        }
                    }, 3000);


                } else {

                    jumpToNextLevel();
                }

            }
        });

        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows sco / 50 badges in integer division, capped at 12: 170 shows badges 1 to 3, and 600 or
     * more shows all 12. It only ever makes views VISIBLE, so badges past the count keep the
     * visibility the layout gave them. Below 50 it hides the whole row through
     * brainskillBadgesParent, which needs showWinnerResult to have assigned that field.
     */
    private void showBrainSkillSuperBadges(int sco) {

        if (sco < 50) {

            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (sco >= 50 && sco < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sco >= 150 && sco < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sco >= 350 && sco < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (sco >= 400 && sco < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (sco >= 450 && sco < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (sco >= 500 && sco < 550) {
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
        } else if (sco >= 550 && sco < 600) {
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
        } else if (sco >= 600) {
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
     * Finishes this screen, then starts GameDashboard. FLAG_ACTIVITY_CLEAR_TOP closes any
     * activities stacked above an existing GameDashboard in its task instead of adding a second
     * copy.
     */
    private void jumpToMenu() {
        finish();

        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Handles a wrong submit with a non-cancelable "Try Again!" dialog and a fixed "20" counter.
     * Scores are not touched here; the submit listener that calls this raises the loss count.
     * Replay recreates the round, and Menu goes to GameDashboard.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");

        menu_text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(font);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin_text = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin_text.setText("Try Again!");

        speakOut("Try Again!");

        tryagin_text.setTypeface(font);

        score.setText("Score");
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(font);
        scoreCounter.setTypeface(font);
        badges.setTypeface(font);
        menu_text.setTypeface(font);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() rebuilds the activity with a new question and cou back at 0.
                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                jumpToMenu();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    void firebase_Analytics(int i_value, String s) {

        Bundle reptiles = new Bundle();


    }

    /**
     * Only finishes this activity, so the screen below it in the back stack comes back. Every Next
     * and Ok path in these dialogs ends here.
     */
    private void jumpToNextLevel() {
        finish();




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
     * Reads the current state once from ConnectivityReceiver.isConnected; only onCreate calls it.
     */
    private void checkConnection() {

        isConnected = ConnectivityReceiver.isConnected(this);

    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts while the activity is alive.
     * On API levels below 23 neither check passes, and nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Called through the listener set with Sample in onResume. The new value matters only the next
     * time the internet popup's Ok is tapped.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
