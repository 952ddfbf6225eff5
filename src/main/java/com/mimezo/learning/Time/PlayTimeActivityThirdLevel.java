/*
 * Runs one round of a clock-reading quiz. A random hour from one to twelve is shown and spoken,
 * and four clock images are dealt into shuffled slots, one of them matching the hour; the child
 * picks one and presses submit. initRandomQuestion gives each slot a click handler that marks the
 * pick with a tick and rebinds submit to open either the winner or the try-again dialog. A win
 * adds 10 to the math score kept by ScoreManager, and the new score decides which badge,
 * reward-video or next-level dialog follows. Text-to-speech voices the question and each result,
 * and connection state is tracked through a broadcast receiver and a listener registered on
 * resume.
 */
package com.mimezo.learning.Time;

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
 * Serves as its own TextToSpeech init listener, so tts is ready only after onInit has run. It is
 * also the connectivity listener that onResume registers on the Sample singleton.
 */
public class PlayTimeActivityThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Tick overlays, one per answer slot: gifImageView goes with firstimageView, gifImageView1
     * with secondimageView, gifImageView2 with thirdimageView and gifImageView3 with
     * fourthimageView. A pick shows only its own overlay.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * The four answer slots. imageViews holds them in this same order, so a random index from 0 to
     * 3 selects a slot.
     */
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    TextView textView;
    TextView text_replay;
    TextView submit;
    ImageView replay_button;
    /**
     * Prefix joined to the picked hour label; for example, key 2 gives "Which one shows 3 o'
     * clock".
     */
    String question = "Which one shows ";
    private TextToSpeech tts;
    TextView pause, scoreCounter, score;
    TextView timeCounter;
    /**
     * Counts wrong submissions in this activity instance and feeds the stored count. recreate()
     * builds a new instance, so a replay starts it again at zero.
     */
    int cou=0;
    String  screenName;
    ImageView pause_button;
    /**
     * Hour labels that are shown and spoken. Index i pairs with playendangeredImages[i], so both
     * arrays must keep twelve entries in the same hour order.
     */
    String[] QuestionKey = {
          "1 o' clock", "2 o' clock", "3 o' clock", "4 o' clock",
            "5 o' clock", "6 o' clock", "7 o' clock", "8 o' clock",
            "9 o' clock", "10 o' clock", "11 o' clock", "12 o' clock" };
    /**
     * Clock drawables in hour order, matching QuestionKey. The one random key indexes both arrays,
     * so the spoken hour and the correct image stay in step.
     */
    int playendangeredImages[] = {R.drawable.one_clock,R.drawable.two_clock,R.drawable.three_clock,R.drawable.four_clock,
            R.drawable.five_clock,R.drawable.six_clock,R.drawable.seven_clock,R.drawable.eight_clock,R.drawable.nine_clock,
            R.drawable.ten_clock,R.drawable.elev_clock,R.drawable.to_clock};
    /**
     * Filled in onCreate with the four slots. Its length of 4 bounds every index drawn in the slot
     * shuffle.
     */
    ImageView imageViews[] = new ImageView[4];
    int count = 0;
    /**
     * Set true when the winner dialog opens.
     */
    boolean alreadyWin = false;
    /**
     * Set true when the try-again dialog opens.
     */
    boolean alreadyLoss = false;

    /**
     * Rebound to each dialog's badge row before showBrainSkillSuperBadges runs, because that
     * method hides this row when the score is under 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Badge images kept as fields. Each badge-showing dialog rebinds them to its own inflated
     * layout, and showBrainSkillSuperBadges then reveals them according to the score.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ProgressDialog progressDialog;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting a window feature has to happen before setContentView further down; the
        // platform throws if a feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar returns null when the theme supplies no action bar, and the
            // catch keeps that case from aborting onCreate.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        // Preferences helper that the submit handlers use to read and update the stored count.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayTimeActivityThirdLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // Holds a dialog that the user cannot dismiss with back or an outside tap.
        progressDialog.setCancelable(false);
        // Reads the connection state once at start-up. Later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1,screenName);
        // The hardware volume keys on this screen adjust the music stream, which is the default
        // stream for text-to-speech output.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // The order in this array matters, because a random index into imageViews chooses which
        // slot receives the correct clock.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);
        /*Stop the background music*/
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(PlayTimeActivityThirdLevel.this);
        // Background music is stopped here and again in onResume, so it stays off both on first
        // start and when the user comes back to this screen.
        musicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the top-bar views and the pause button before the question is built.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // The engine initialises asynchronously and calls onInit on this activity once it is
        // ready.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay speaks only when the question view holds text. That text is filled in by
                // the delayed task in initRandomQuestion.
                if (!(textView.getText().toString().equals(""))) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last because it uses the slot views, tick overlays, submit, replay button and tts,
        // all of which are assigned above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Runs on first start and on every return to the foreground.
        super.onResume();
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(PlayTimeActivityThirdLevel.this);
        musicHelper.stopBackgroundMusic();
        // Registers this instance again on each resume, so the Sample singleton delivers
        // connection changes here rather than to an older screen.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks the target hour, schedules it to be shown and spoken, deals the four clocks into
     * random slots, and binds each slot's click handler. onCreate calls it, and Replay reaches it
     * again through recreate() on a fresh instance.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // key ranges from 0 to 11; for example, key 6 selects "7 o' clock" together with
        // R.drawable.seven_clock.
        final int key = random.nextInt(QuestionKey.length);
        final String picked = QuestionKey[key];
        final String textText = question + picked;


        // After 3000 ms the replay button appears and the question is shown and spoken. Submit is
        // made visible at that moment only if a tick overlay is already showing, which happens
        // when a pick was made during the delay.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(textText);
                speakOut(textText);
                // Any one visible overlay means a slot has been picked, since each pick hides the
                // other three.
                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();

        // Rejection sampling draws four slot indices from 0 to 3 and retries until all four
        // differ, which yields a random ordering of the slots. Only 24 of the 256 possible draws
        // pass, so about 10.7 tries are needed on average.
        while (true) {
            int imageView1 = random1.nextInt(imageViews.length);
            int imageView2 = random1.nextInt(imageViews.length);
            int imageView3 = random1.nextInt(imageViews.length);
            int imageView4 = random1.nextInt(imageViews.length);

            // Six comparisons cover every pair among four values, so passing all of them means the
            // draw is a permutation of 0 to 3.
            if (imageView1 == imageView2 || imageView1 == imageView3 || imageView1 == imageView4 || imageView2 == imageView3
                    || imageView2 == imageView4 || imageView4 == imageView3) {
                continue;
            } else {
                final ImageView img1 = imageViews[imageView1];
                final ImageView img2 = imageViews[imageView2];
                final ImageView img3 = imageViews[imageView3];
                final ImageView img4 = imageViews[imageView4];

                // img1 is the randomly chosen slot for the correct clock. Its "correct" tag is
                // what its own click handler checks before binding submit to the winner path.
                img1.setImageResource(playendangeredImages[key]);
                img1.setTag("correct");

                // Draws three distractor hours and retries until they differ from one another and
                // from key. No clock is repeated and no distractor shows the answer; for example,
                // with key 2 any draw containing 2 is rejected.
                while (true) {
                    int shuffle1 = random.nextInt(playendangeredImages.length);
                    int shuffle2 = random.nextInt(playendangeredImages.length);
                    int shuffle3 = random.nextInt(playendangeredImages.length);
                    if (key == shuffle1 || key == shuffle2 || key == shuffle3
                            || shuffle1 == shuffle2 || shuffle1 == shuffle3
                            || shuffle2 == shuffle3) {
                        continue;
                    } else {

                        // The other three slots receive the distractor clocks and the "incorrect"
                        // tag, which their click handlers test.
                        img2.setImageResource(playendangeredImages[shuffle1]);
                        img2.setTag("incorrect");
                        img3.setImageResource(playendangeredImages[shuffle2]);
                        img3.setTag("incorrect");
                        img4.setImageResource(playendangeredImages[shuffle3]);
                        img4.setTag("incorrect");
                        break;
                    }
                }
                // All four slot handlers follow the same steps: show the tick over the tapped
                // slot, hide the other three, then rebind submit according to that slot's tag.
                // Each tap replaces the submit listener, so the last pick made before submit
                // decides the outcome.
                img1.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {

                        // This chain maps the tapped view to its overlay: second slot to
                        // gifImageView1, first to gifImageView, third to gifImageView2 and fourth
                        // to gifImageView3.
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

                        // Only the correct slot binds submit to the winner dialog.
                        if (img1.getTag() == "correct") {
                            submit.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    showWinnerResult();
                                    // A correct submission resets the stored count to 0.
                                    sharedPreferencesManegar.updateCount(0);
                                }
                            });
                        }
                        // Submit is hidden when the question view is gone. The handlers only ever
                        // hide submit; they do not make it visible.
                        if (textView.getVisibility() == View.GONE) {
                            submit.setVisibility(View.GONE);
                        }
                    }

                });
                // Uses the same overlay mapping as img1. Its tag is set to "incorrect" in every
                // deal, so submit leads to the try-again dialog.
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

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

                        if (img2.getTag() == "incorrect") {
                            submit.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    showLooserResult();
                                    // Each wrong submission adds the running cou to the stored
                                    // count. With a stored 5, the first wrong submission makes cou
                                    // 1 and stores 6; a second one makes cou 2 and stores 8.
                                    cou++;
                                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                                }
                            });
                        }
                        if (textView.getVisibility() == View.GONE) {
                            submit.setVisibility(View.GONE);
                        }
                    }

                });
                // Repeats the overlay mapping and the wrong-answer binding for the third dealt
                // slot.
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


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

                        // Binds submit to the try-again dialog together with the count update used
                        // by every wrong slot.
                        if (img3.getTag() == "incorrect") {
                            submit.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    showLooserResult();
                                    cou++;
                                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                                }
                            });
                        }
                        if (textView.getVisibility() == View.GONE) {
                            submit.setVisibility(View.GONE);
                        }
                    }

                });
                // Repeats the overlay mapping and the wrong-answer binding for the fourth dealt
                // slot.
                img4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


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

                        // Binds the same wrong-answer path as img2 and img3.
                        if (img4.getTag() == "incorrect") {
                            submit.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    showLooserResult();
                                    cou++;
                                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                                }
                            });
                        }
                        if (textView.getVisibility() == View.GONE) {
                            submit.setVisibility(View.GONE);
                        }
                    }

                });
                // Leaves the outer loop once a valid slot order has been dealt and wired up.
                break;

            }

        }
    }



    /**
     * Speaks at 0.6 times the normal rate. Every spoken prompt and result in this screen goes
     * through here.
     */
    private void speakOut(String textText) {
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops whatever is still being spoken, so each call cuts off the previous
        // phrase; speakOut("") relies on this to silence speech.
        tts.speak(textText, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Stops any current speech and releases the engine before the activity goes away. The null
     * check covers the case where tts was never assigned.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success the US locale is requested. A missing or unsupported language is only logged,
        // and the quiz continues without changing the engine's language.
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
     * Binds the pause button and the score-bar labels; the score counter starts by showing "10".
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface typefaceTimer = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typefaceTimer);
        scoreCounter.setTypeface(typefaceTimer);
        score.setTypeface(typefaceTimer);

        // Tapping pause opens the pause menu dialog.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu with Resume, Restart, Menu and How to Play. Nothing in the quiz is
     * paused while it is open.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogLayout.findViewById(R.id.resume);
        TextView restart = dialogLayout.findViewById(R.id.restart);
        TextView menu = dialogLayout.findViewById(R.id.menu);
        TextView how_to_play = dialogLayout.findViewById(R.id.how_to_play);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(myTypeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(myTypeface);
        restart.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);
        how_to_play.setTypeface(myTypeface);

        alertDialogBuilder.setView(dialogLayout);

        final AlertDialog alert = alertDialogBuilder.create();

        // Resume only closes the dialog, leaving the current question and any pick unchanged.
        resume.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                alert.dismiss();
                // Restart closes this screen before opening TimeActivity, so the quiz is not left
                // in the back stack.
                finish();
                Intent intent = new Intent(PlayTimeActivityThirdLevel.this, TimeActivity.class);
                startActivity(intent);
            }
        });

        // Menu closes the dialog and goes to the dashboard through jumpToMenu.
        menu.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // Closes the pause menu before opening help. Dismissing help returns to the quiz, not to
        // the pause menu.
        how_to_play.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        // Made non-cancelable, so back presses and outside taps do not close it; one of its four
        // buttons has to.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the help dialog from string resources. Unlike the result dialogs, this one is left
     * cancelable.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogLayout.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_2DShapes));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(myTypeface);
        how_to_play_content.setTypeface(myTypeface);
        why_to_play.setTypeface(myTypeface);
        why_to_play_content.setTypeface(myTypeface);

        alertDialogBuilder.setView(dialogLayout);
        TextView ok = dialogLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myTypeface);

        final AlertDialog alert = alertDialogBuilder.create();

        ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Records the win and shows the result dialog. A stored score of 40 becomes 50, one badge is
     * shown, and Next then opens showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayTimeActivityThirdLevel.this);
        // Adds this win's 10 points to the stored math score before anything reads it for badges.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        // The time value is read through setMathsSkillsTime and written back through
        // updateMathsSkillsTime, gaining 10 per win.
        scoreManager.updateMathsSkillsTime(scoreManager.setMathsSkillsTime() + 10);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_Text = dialogLayout.findViewById(R.id.replay_Text);
        final TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(myTypeface);
        next_Text.setTypeface(myTypeface);
        menu_Text.setTypeface(myTypeface);
        final TextView score, score_counter, badges, goodjob;
        score = dialogLayout.findViewById(R.id.score);
        score_counter = dialogLayout.findViewById(R.id.score_counter);
        badges = dialogLayout.findViewById(R.id.badges);
        goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myTypeface);
        // These assignments rebind the shared badge fields to this dialog's views.
        // showBrainSkillSuperBadges below depends on that order.
        brainskillBadgesParent = dialogLayout.findViewById(R.id.BadgesParent);

        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogLayout.findViewById(R.id.brainSkillBadges_12);

        // Read after the update above, so it already includes the 10 points from this win.
        int MathscoreCounter = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(MathscoreCounter);

        score.setText("Score");
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(myTypeface);
        score_counter.setTypeface(myTypeface);
        badges.setTypeface(myTypeface);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        // Replay recreates the activity, which gives a fresh question and resets cou and both
        // flags.
        replay_Parent.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) PlayTimeActivityThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Next decides by the updated score. At each multiple of 50 from 50 to 600 it opens
        // showBadges; any other score closes this screen through jumpToNextLevel. For example, 100
        // opens showBadges, while 60 and 610 both close the screen.
        next_Parent.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                /*Get the current score*/
                int score = scoreManager.getMathSkillsScore();
                // Read once per tap and compared with 12 only on the branch for scores that are
                // not badge steps.
                int Maths_Reward_count = sharedPreferencesManegar.getRewardCount();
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

                } else {
                    // For scores off the badge steps, every branch below dismisses the dialog and
                    // leaves through jumpToNextLevel, whatever the reward count or the remainder
                    // of the score minus 600 divided by 20.
                    if (Maths_Reward_count < 12) {
                        if (score > 600) {
                            int SupartScore = score - 600;
                            if (SupartScore % 20 == 0) {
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
                // Menu goes to the dashboard through jumpToMenu and then dismisses this dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Like the other result dialogs, this one can only be closed with its buttons.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog that is reached at score steps of 50, with one badge per 50 points
     * and a spoken line naming the count. For example, 250 shows "Brilliant!" and five badges.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.badges, null);
        final TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView badges, goodjob;
        badges = dialogLayout.findViewById(R.id.badge);
        goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myTypeface);
        final RelativeLayout badges_Parent = dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogLayout.findViewById(R.id.brainSkillBadges_12);

        // Uses a fresh ScoreManager to read the score that showWinnerResult has just updated.
        ScoreManager scoreManager = new ScoreManager(PlayTimeActivityThirdLevel.this);
        int MathscoreCounter = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(MathscoreCounter);
        badges.setText("Badges");

        // sco picks the headline and spoken line. The twelve steps cycle through six phrases, so
        // 50 and 350 both say "Terrific!" and differ only in the badge count.
        int sco = scoreManager.getMathSkillsScore();
        if(sco==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(sco==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(sco==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(sco==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(sco==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(sco==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if(sco==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if(sco==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if(sco==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if(sco==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if(sco==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if(sco==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(myTypeface);
        next_Text.setTypeface(myTypeface);
        menu_Text.setTypeface(myTypeface);

        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) PlayTimeActivityThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Next first opens the reward-video prompt when the score is at most 600, then calls
        // jumpToNextLevel, which finishes this activity.
        next_Parent.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                alert.dismiss();
                if(sco<=600) {
                    showRewardVideos();
                }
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
     * Shows the super badge popup with its own image and a spoken congratulation. Next leaves
     * through jumpToNextLevel and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.custompopup, null);
        final TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = dialogLayout.findViewById(R.id.reaction_emoji);
        final LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superbadge, goodjob;
        superbadge = dialogLayout.findViewById(R.id.superbadge);
        goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(myTypeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        // This line is spoken right after the popup is built and before it is shown.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(myTypeface);
        next_Text.setTypeface(myTypeface);
        menu_Text.setTypeface(myTypeface);

        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) PlayTimeActivityThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayTimeActivityThirdLevel.this);
        int score = scoreManager.getMathSkillsScore();
        next_Parent.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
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
     * Tells the child how far they are from the super badge.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next_Text = dialogLayout.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(myTypeface);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(PlayTimeActivityThirdLevel.this);
        // At each step the points left are 600 minus the score, and the videos left are 13 minus
        // score/50; for example, 200 gives 400 points and 9 videos. Any other score shows the
        // dialog without speech.
        int score = scoreManager.getMathSkillsScore();
        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 600) {
            // At 600 there are no points left, so only the single remaining video is mentioned.
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) PlayTimeActivityThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Empty speech flushes the queue, cutting off the reminder before the screen
                // closes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet string resource. Ok silences speech and leaves through
     * jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.internetpopup, null);
        final TextView next_activity = dialogLayout.findViewById(R.id.next_activity);
        final TextView internet = dialogLayout.findViewById(R.id.internet);
        final LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(myTypeface);
        internet.setTypeface(myTypeface);

        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) PlayTimeActivityThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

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
     * Shows one badge per full 50 points, up to twelve; the count is min(score / 50, 12), so 275
     * shows badges 1 to 5. It only turns badges on, so any it skips keep their layout visibility,
     * and the fields must already point at the current dialog's views.
     */
    private void showBrainSkillSuperBadges(int mathscoreCounter) {
        // Below 50 no badge is earned, and the whole row is hidden instead of individual badges.
        if (mathscoreCounter < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathscoreCounter >= 50 && mathscoreCounter < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathscoreCounter >= 100 && mathscoreCounter < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathscoreCounter >= 150 && mathscoreCounter < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathscoreCounter >= 200 && mathscoreCounter < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);


        } else if (mathscoreCounter >= 250 && mathscoreCounter < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (mathscoreCounter >= 300 && mathscoreCounter < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (mathscoreCounter >= 350 && mathscoreCounter < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (mathscoreCounter >= 400 && mathscoreCounter < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (mathscoreCounter >= 450 && mathscoreCounter < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (mathscoreCounter >= 500 && mathscoreCounter < 550) {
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

        } else if (mathscoreCounter >= 550 && mathscoreCounter < 600) {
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

        } else if (mathscoreCounter >= 600) {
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

    //This function calls when we click on Menu button
    private void jumpToMenu() {
        // Finishes this screen first, so the quiz is not left beneath the dashboard.
        finish();
        Intent intent = new Intent(PlayTimeActivityThirdLevel.this, GameDashboard.class);
        // CLEAR_TOP brings an existing GameDashboard in the task forward and closes any activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //Show Looser alert box when selection is wrong
    private void showLooserResult() {
        // Records the loss and shows the try-again dialog. This path does not change the score;
        // the count update happens in the submit handler that called this method.
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_Text = dialogLayout.findViewById(R.id.replay_Text);
        final TextView menu_Text = dialogLayout.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(myTypeface);
        final TextView score, score_counter, badges, tryagin;
        score = dialogLayout.findViewById(R.id.score);
        score_counter = dialogLayout.findViewById(R.id.score_counter);
        badges = dialogLayout.findViewById(R.id.badges);
        tryagin = dialogLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(myTypeface);
        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(myTypeface);
        score_counter.setTypeface(myTypeface);
        badges.setTypeface(myTypeface);
        menu_Text.setTypeface(myTypeface);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        // Replay recreates the activity with a newly dealt question and a reset cou.
        replay_Parent.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                alert.dismiss();
                recreate();
            }
        });

        // Menu dismisses the dialog and then goes to the dashboard.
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
     * Closes this activity and returns to whatever screen is beneath it in the back stack. Every
     * Next and Ok button in the result dialogs ends here.
     */
    private void jumpToNextLevel() {

        finish();
    }


    void firebase_Analytics(int cat, String par) {
        Bundle params = new Bundle();
    }


    /**
     * Follows the same 50-point steps as showBrainSkillSuperBadges but stops at seven badges. The
     * badge fields must already be bound to the current dialog's views.
     */
    private void showBrainSkillBadges(int mathscoreCounter) {
        if (mathscoreCounter < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathscoreCounter >= 50 && mathscoreCounter < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathscoreCounter >= 100 && mathscoreCounter < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathscoreCounter >= 150 && mathscoreCounter < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathscoreCounter >= 200 && mathscoreCounter < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);


        } else if (mathscoreCounter >= 250 && mathscoreCounter < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (mathscoreCounter >= 300 && mathscoreCounter < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (mathscoreCounter >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }
    }

    //Check internet connection
    private void checkConnection() {
        // Reads the current state through ConnectivityReceiver's static check and stores it in
        // isConnected.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener registered with Sample in onResume, which keeps isConnected
        // current after start-up.
        this.isConnected = isConnected;
    }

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
