/*
 * Runs one round of a picture quiz on fractions. A random fraction name is shown and spoken, and
 * four tiles get the matching picture plus three other distinct pictures in shuffled places. The
 * player taps a tile and then the submit button. Each tap moves a tick marker onto the tapped tile
 * and rebinds submit to either the win or the loss dialog, so the last tap decides the result. A
 * win adds points through ScoreManager and then steps through badge and reward dialogs keyed to
 * score milestones before the activity finishes. A loss raises a stored counter through
 * SharedPreferencesManegar. One TextToSpeech engine, created in onCreate and shut down in
 * onDestroy, speaks the question and every dialog message.
 */
package com.mimezo.learning.Fractions;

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
 * Implements OnInitListener so the speech engine reports its start-up result to onInit, and
 * ConnectivityReceiverListener so network changes arrive in onNetworkConnectionChanged.
 */
public class PlayFractionsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    String screenName;
    /**
     * Connection state, first filled by checkConnection in onCreate and then overwritten whenever
     * onNetworkConnectionChanged is called.
     */
    boolean isConnected;
    /**
     * Connectivity receiver created in onCreate and registered for CONNECTIVITY_ACTION broadcasts
     * by registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /**
     * Holds the stored counter that loss submits raise and a win submit resets to 0, and the
     * reward count read when the win dialog's Next is tapped.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    TextView textView;
    TextView submit;
    /**
     * Tick overlays, one per tile in imageViews order: gifImageView sits over the first tile,
     * gifImageView1 over the second, gifImageView2 over the third and gifImageView3 over the
     * fourth.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Prefix of the spoken question; the chosen QuestionKey entry is appended, giving for example
     * "Which one shows Two Fifths".
     */
    String question = "Which one shows ";
    /**
     * Per-instance loss counter added on top of the stored count. It starts at 0 in every new
     * instance, including one rebuilt by recreate(), so the first loss submit raises the stored
     * count by 1 (for example from 5 to 6).
     */
    int cou = 0;
    /**
     * Parallel to playendangeredImages: entry i names the fraction that drawable i shows. Both
     * arrays must keep the same length (13) and order, or the tile tagged correct will not match
     * the spoken question.
     */
    String[] QuestionKey = {"One Half", "One Third", "Two Thirds", "Three Thirds", "One Quarter", "Two Quarters", "Three Quarters", "Four Quarters", "One Fifth", "Two Fifths", "Three Fifths", "Four Fifths", "Five Fifths"};
    int[] playendangeredImages = {R.drawable.one_half, R.drawable.one_third, R.drawable.two_thirds, R.drawable.three_thirds, R.drawable.one_quarter, R.drawable.two_quarters, R.drawable.three_quarters
            , R.drawable.four_quarters, R.drawable.one_fifth, R.drawable.two_fifths, R.drawable.three_fifths, R.drawable.four_fifths, R.drawable.five_fifths};
    /**
     * The four tiles in layout order; initRandomQuestion draws slot numbers 0 to 3 from this array
     * to place the correct and wrong pictures.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    /**
     * Set to true when the win dialog (alreadyWin) or the loss dialog (alreadyLoss) opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Created in onCreate with this activity as the init listener; it is set to US English only
     * after onInit reports success.
     */
    private TextToSpeech tts;
    Runnable initCounterRunnable;
    ImageView replay_button, pause_button;
    TextView pause, text_replay, score, scoreCounter, timeCounter;
    Handler initCounterHandler, handler;
    LinearLayout brainskillBadgesParent;
    /**
     * Badge icons rebound to the views of whichever result dialog was inflated last;
     * showBrainSkillSuperBadges acts on whatever these fields point to at the moment it is called.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call and
        // the flag change come first.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        // getSupportActionBar can return null when the theme has no action bar; the catch lets
        // onCreate carry on in that case.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // checkConnection fills isConnected at once; the receiver registered next keeps it current
        // through broadcasts.
        checkConnection();
        registerNetworkBroadcastForNougat();

        this.firebase_Analytics(1, screenName);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // This array order fixes the slot numbers 0 to 3 that initRandomQuestion shuffles over,
        // and the overlay mapping in the tile handlers relies on it.
        this.imageViews[0] = this.firstimageView;
        this.imageViews[1] = this.secondimageView;
        this.imageViews[2] = this.thirdimageView;
        this.imageViews[3] = this.fourthimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Background music is stopped here and again in onResume, so it stays off when the user
        // comes back to this screen.
        new BackgroundMusicHelper(PlayFractionsThirdLevel.this).stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // initTimerPortion fills the header labels and binds the pause button, so it has to run
        // before the user can tap pause.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // TextToSpeech starts up asynchronously; speech asked for before onInit has set the
        // language may not sound as intended.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current question text; it does nothing while the text view is still
                // empty, which is the case until the delayed runnable in initRandomQuestion sets
                // the question.
                if (!PlayFractionsThirdLevel.this.textView.getText().toString().equals("")) {
                    speakOut(PlayFractionsThirdLevel.this.textView.getText().toString());
                }
            }
        });

        // The round is built last, after all views, fonts and the speech engine exist.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registers this activity with the Sample singleton as its connectivity listener each time
        // the screen returns to the foreground, so later changes reach onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Sets up one round. It picks the question, places pictures so that exactly one tile is tagged
     * correct, and attaches a click handler to each tile that moves the tick marker and rebinds
     * submit. It is called from onCreate; replay uses recreate(), which runs onCreate and
     * therefore this method again with fresh random picks.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Index into both parallel arrays. nextInt(13) yields 0 to 12; for example, 6 selects
        // "Three Quarters" and its drawable.
        final int index = random.nextInt(QuestionKey.length);
        final int key = index;
        final String answer = QuestionKey[key];
        final String fullQuestion = question + answer;
        // After 3000 ms the question text appears and is spoken. Submit is revealed only if a tick
        // overlay is already visible at that moment, meaning a tile was tapped within the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // Pick four distinct positions; the first one receives the correct image
        Random random1 = new Random();
        int index1, index2, index3, index4;
        // Rejection sampling for a random order of the slots 0 to 3. A draw of four values passes
        // only when all four differ, which happens in 24 of 256 cases, so about 10.7 attempts are
        // needed on average.
        do {
            index1 = random1.nextInt((imageViews.length));
            index2 = random1.nextInt(imageViews.length);
            index3 = random1.nextInt(imageViews.length);
            index4 = random1.nextInt(imageViews.length);
        } while (index1 == index2 || index1 == index3 || index1 == index4 || index2 == index3 || index2 == index4 || index4 == index3);
        // imageView1 is always the correct slot and the other three are the wrong slots, wherever
        // they fall on screen.
        final ImageView imageView1 = imageViews[index1], imageView2 = imageViews[index2], imageView3 = imageViews[index3], imageView4 = imageViews[index4];

        imageView1.setImageResource(playendangeredImages[key]);
        // Tags are string literals that the handlers later compare with ==. That reference check
        // matches because Java interns identical literals; a tag built from a computed string
        // would not pass it.
        imageView1.setTag("correct");
        int wrongKey1, wrongKey2, wrongKey3;
        // Draws three wrong picture indices that differ from each other and from key. With 13
        // pictures, about 60% of draws pass, since (12/13)·(11/13)·(10/13) = 1320/2197.
        do {
            wrongKey1 = random.nextInt(playendangeredImages.length);
            wrongKey2 = random.nextInt(playendangeredImages.length);
            wrongKey3 = random.nextInt(playendangeredImages.length);

        } while (key == wrongKey1 || key == wrongKey2 || key == wrongKey3 || wrongKey1 == wrongKey2 || wrongKey1 == wrongKey3 || wrongKey2 == wrongKey3);
        // Each wrong slot gets one of the three distinct wrong pictures, so no picture appears
        // twice in a round.
        imageView2.setImageResource(playendangeredImages[wrongKey1]);
        imageView2.setTag("incorrect");
        imageView3.setImageResource(playendangeredImages[wrongKey2]);
        imageView3.setTag("incorrect");
        imageView4.setImageResource(playendangeredImages[wrongKey3]);
        imageView4.setTag("incorrect");
        // Handler for the correct slot: moves the tick onto whichever on-screen tile this slot
        // turned out to be, then binds submit to the win path.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because slot order was shuffled, this chain maps the slot back to its screen
                // tile. Each branch shows one overlay and hides the other three, so at most one
                // tick is visible at a time.
                if (imageView1.equals(PlayFractionsThirdLevel.this.secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imageView1.equals(PlayFractionsThirdLevel.this.firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imageView1.equals(PlayFractionsThirdLevel.this.thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imageView1.equals(PlayFractionsThirdLevel.this.fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // Always true for imageView1. Setting submit's listener replaces the one from any
                // earlier tap, so a later tap on a wrong tile overrides this choice, and the
                // reverse also holds.
                if (imageView1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Win path: opens the win dialog, then resets the stored counter to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                // Keeps submit hidden while the question text view is GONE.
                if (PlayFractionsThirdLevel.this.textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Wrong-slot handler with the same tick mapping as the correct one; its submit binding
        // opens the loss dialog instead.
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageView2.equals(PlayFractionsThirdLevel.this.secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imageView2.equals(PlayFractionsThirdLevel.this.firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imageView2.equals(PlayFractionsThirdLevel.this.thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (imageView2.equals(PlayFractionsThirdLevel.this.fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }
                // Always true for slots 2 to 4, as tagged above.
                if (imageView2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Loss path: the dialog opens first, then cou is raised and the stored
                            // count is written as its current value plus cou.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (PlayFractionsThirdLevel.this.textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same tick mapping and loss binding as the second slot, applied to the third wrong slot.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageView3.equals(PlayFractionsThirdLevel.this.secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imageView3.equals(PlayFractionsThirdLevel.this.firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imageView3.equals(PlayFractionsThirdLevel.this.thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imageView3.equals(PlayFractionsThirdLevel.this.fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (imageView3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }
                if (PlayFractionsThirdLevel.this.textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same tick mapping and loss binding for the last wrong slot, so all three wrong tiles
        // lead to the same outcome.
        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageView4.equals(PlayFractionsThirdLevel.this.secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imageView4.equals(PlayFractionsThirdLevel.this.firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (imageView4.equals(PlayFractionsThirdLevel.this.thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                } else if (imageView4.equals(PlayFractionsThirdLevel.this.fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (imageView4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (PlayFractionsThirdLevel.this.textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * QUEUE_FLUSH drops anything still being spoken, so each new message cuts off the previous
     * one; 0.6 slows speech below the normal rate of 1.0.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // stop halts any speech in progress, then shutdown releases the engine so it is not left
        // running after the activity is gone.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once by the engine after construction. Only a SUCCESS status leads to a language
     * being set.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a code; missing data or an unsupported language is only logged,
            // and the activity carries on either way.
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
     * Fills the header with fixed texts, a constant "10" in the score counter and the "L. Score"
     * caption, and binds the pause button to the pause dialog. Nothing in this class changes
     * scoreCounter afterwards.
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
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    private void initPauseClick() {
        // Pause dialog, inflated from its own layout with no parent. It halts no speech or delayed
        // task; it only blocks taps on the game while it is open.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFractionsThirdLevel.this);
        View mView = LayoutInflater.from(PlayFractionsThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) mView.findViewById(R.id.resume);
        TextView restart = (TextView) mView.findViewById(R.id.restart);
        TextView menu = (TextView) mView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) mView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) mView.findViewById(R.id.pause);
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

        builder.setView(mView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Restart closes this activity and opens the Fractions activity in its place, instead of
        // recreating this level.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayFractionsThirdLevel.this, Fractions.class);
                startActivity(intent);
            }
        });
        // Each button dismisses the pause dialog before acting, so dialogs do not stack.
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
        // Non-cancelable, so only the four buttons can close it.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Help dialog filled from string resources. It keeps the default cancelable setting, so back
     * or an outside tap also closes it, as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFractionsThirdLevel.this);
        View mView = LayoutInflater.from(PlayFractionsThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) mView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) mView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) mView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) mView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));

        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(mView);
        TextView ok = (TextView) mView.findViewById(R.id.ok);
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
     * Win dialog. It adds 10 to both the overall maths score and the fractions score before
     * anything is shown, so the badge row and the Next branching below already see the new total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // Read-then-write update: the stored value is read and written back plus 10, for example
        // 240 becomes 250.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        // setMathsSkillsFractions is used here as the reader for the fractions score, and its
        // result plus 10 is written back.
        scoreManager.updateMathsSkillsFractions(scoreManager.setMathsSkillsFractions() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFractionsThirdLevel.this);
        View mView = LayoutInflater.from(PlayFractionsThirdLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) mView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView score_counter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken at once; any later speakOut flushes it.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // These fields are rebound to this dialog's views, and showBrainSkillSuperBadges must come
        // after these lookups so it lights icons in this dialog.
        brainskillBadgesParent = (LinearLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);
        // Receives the already increased score; for example, 250 lights badges 1 to 5.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // Fixed text, not read from ScoreManager.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        // Replay dismisses first, then recreate() rebuilds the activity, so onCreate starts a
        // fresh round with new random picks.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Next branches on the updated score. An exact multiple of 50 from 50 to 600 opens the
        // badge dialog; every other score finishes the activity through jumpToNextLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current_math = scoreManager.getMathSkillsScore();

                int addreward_card = sharedPreferencesManegar.getRewardCount();
                if (current_math == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (current_math == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (current_math == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (current_math == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (current_math == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (current_math == 300) {
                    alert.dismiss();
                    showBadges();

                } else if (current_math == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (current_math == 400) {
                    alert.dismiss();
                    showBadges();

                } else if (current_math == 450) {
                    alert.dismiss();
                    showBadges();

                } else if (current_math == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (current_math == 550) {
                    alert.dismiss();
                    showBadges();

                } else if (current_math == 600) {
                    alert.dismiss();
                    showBadges();

                } else {
                    // The remaining branches all dismiss and finish; they differ only in an extra
                    // finish() after jumpToNextLevel. For example, with a reward count below 12, a
                    // score of 620 gives countPoint 20, and 20 % 20 == 0 selects the first branch;
                    // a score of 630 gives 30 and the second.
                    if (addreward_card < 12) {
                        if (current_math > 600) {
                            int countPoint = current_math - 600;
                            if (countPoint % 20 == 0) {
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
        // Menu starts the dashboard and finishes the activity through jumpToMenu, then dismisses
        // the dialog.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Badge dialog, reached from the win dialog only on exact milestone scores. It lights the
     * earned badges, then chooses a cheer and a spoken line by score. Each step of 50 up to 600
     * names score/50 badges; for example, 350 names 7.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFractionsThirdLevel.this);
        View mView = LayoutInflater.from(PlayFractionsThirdLevel.this).inflate(R.layout.badges, null);
        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) mView.findViewById(R.id.badge);
        TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This "Good Job" is cut off by the milestone line spoken below, because both use
        // QUEUE_FLUSH.
        speakOut("Good Job");

        goodjob.setTypeface(typeface);
        // This local parent shadows the field. showBrainSkillSuperBadges still uses the field set
        // by showWinnerResult, which matters only in its below-50 branch.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager3 = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager3.getMathSkillsScore());
        badges.setText("Badges");
        // Read after the win update, so it matches the score that routed the flow here.
        int current_point = scoreManager3.getMathSkillsScore();
        if (current_point == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (current_point == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (current_point == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (current_point == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (current_point == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (current_point == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (current_point == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (current_point == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (current_point == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (current_point == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (current_point == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (current_point == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }
        badges.setTypeface(typeface);


        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(mView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 lead to the reward prompt, which finishes when Ok is tapped;
                // higher scores finish at once. current_point is effectively final, which lets the
                // inner class read it.
                if(current_point<=600){

                    showRewardVideos();
                }else{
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
     * Super-badge dialog with its own image and spoken message. Next finishes the activity through
     * jumpToNextLevel, and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFractionsThirdLevel.this);
        View mView = LayoutInflater.from(PlayFractionsThirdLevel.this).inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) mView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) mView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        // The spoken line flushes anything still playing.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore = scoreManager.getMathSkillsScore();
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
     * Reward prompt that speaks how far the player is from the super badge. For a milestone score
     * s, the remaining points are 600 − s and the video count is 13 − s/50; for example, s = 150
     * gives 450 points and 10 videos. A score outside these twelve values speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFractionsThirdLevel.this);
        View mView = LayoutInflater.from(PlayFractionsThirdLevel.this).inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next_Text.setTypeface(typeface);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore = scoreManager.getMathSkillsScore();

        if (currentScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 600) {
            // At 600 no points remain, so only the single video is mentioned.
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }


        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // speakOut("") uses QUEUE_FLUSH to cut off a prompt still being read before the
                // activity finishes.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * No-internet dialog: shows and speaks the internet string resource, and Ok finishes the
     * activity through jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFractionsThirdLevel.this);
        View mView = LayoutInflater.from(PlayFractionsThirdLevel.this).inflate(R.layout.internetpopup, null);

        TextView next_activity = (TextView) mView.findViewById(R.id.next_activity);
        TextView internet = (TextView) mView.findViewById(R.id.internet);

        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));

        // The message is spoken as soon as the dialog is built, before it is shown.
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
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
     * Cumulative badge row: each band of 50 points lights one more icon, so 50 to 599 shows
     * score/50 icons and 600 or more shows all 12. For example, 275 lights icons 1 to 5. It only
     * ever sets VISIBLE; below 50 it hides the whole parent instead.
     */
    private void showBrainSkillSuperBadges(int lastscore) {
        // Acts on the field brainskillBadgesParent, set by showWinnerResult.
        if (lastscore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((lastscore >= 50 && lastscore < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((lastscore >= 100 && lastscore < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((lastscore >= 150 && lastscore < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((lastscore >= 200 && lastscore < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((lastscore >= 250 && lastscore < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if ((lastscore >= 300 && lastscore < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if ((lastscore >= 350 && lastscore < 400)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if ((lastscore >= 400 && lastscore < 450)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if ((lastscore >= 450 && lastscore < 500)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if ((lastscore >= 500 && lastscore < 550)) {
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
        }else if ((lastscore >= 550 && lastscore < 600)) {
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
        }else if ((lastscore >= 600)) {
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
     * finish() runs first, then GameDashboard starts. CLEAR_TOP closes the activities above an
     * existing dashboard in the task instead of stacking a second copy.
     */
    private void jumpToMenu() {
        finish();

        Intent intent = new Intent(PlayFractionsThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog. No score changes here; the submit handler updates the stored counter after this
     * method returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayFractionsThirdLevel.this);
        View mView = LayoutInflater.from(PlayFractionsThirdLevel.this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) mView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView score_counter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        TextView tryagin = (TextView) mView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Spoken at once with QUEUE_FLUSH, so it cuts off the question if it is still being read.
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        // Fixed text, like the "30" in the win dialog.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(mView);
        final AlertDialog alert = builder.create();
        // Replay rebuilds the activity with recreate(), which also resets cou to 0 in the new
        // instance.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();

            }
        });
        // Menu dismisses before navigating, the reverse of the order used in the win dialog; both
        // end with the activity finished.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Non-cancelable, so only Replay or Menu closes it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Leaving the level only finishes this activity, returning to whatever lies beneath it in the
     * back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int i, String key_name) {

        Bundle bundle = new Bundle();
    }

    /**
     * Variant of the badge row capped at seven icons: any score from 350 up lights badges 1 to 7,
     * and below 50 hides the parent.
     */
    private void showBrainSkillBadges(int lastscore) {
        if (lastscore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((lastscore >= 50 && lastscore < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((lastscore >= 100 && lastscore < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((lastscore >= 150 && lastscore < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((lastscore >= 200 && lastscore < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((lastscore >= 250 && lastscore < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if ((lastscore >= 300 && lastscore < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if ((lastscore >= 350)) {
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
     * Takes a one-off reading through ConnectivityReceiver's static check; later changes arrive
     * through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Only stores the new state; nothing else in this method reacts to it.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }


    /**
     * From API 24 the platform delivers CONNECTIVITY_ACTION only to receivers registered at
     * runtime, so the receiver is registered here in code for the API levels checked below.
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
