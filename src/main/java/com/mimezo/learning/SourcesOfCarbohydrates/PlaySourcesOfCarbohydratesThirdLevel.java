/*
 * Runs one round of a picture quiz: a random food name from a twelve-entry list is shown and
 * spoken after three seconds, and its matching picture is placed in one of four image slots next
 * to three other distinct pictures. Tapping a picture shows a tick overlay over that slot and
 * rebinds the submit button, so the last tap decides whether submit opens the winner dialog or the
 * try-again dialog. A win adds 10 to two scores kept by ScoreManager and leads through badge,
 * reward-video and navigation dialogs chosen by exact score values, while a loss adds to a count
 * kept in SharedPreferencesManegar. All speech goes through one TextToSpeech instance created in
 * onCreate and shut down in onDestroy, and connectivity status is held in a field set at start and
 * updated through the listener callback.
 */
package com.mimezo.learning.SourcesOfCarbohydrates;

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
 * The activity is its own TextToSpeech init listener, so onInit runs once the engine created in
 * onCreate is ready. It is also the connectivity listener that onResume hands to the Sample
 * singleton, which is how onNetworkConnectionChanged can be called.
 */
public class PlaySourcesOfCarbohydratesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String screenName;
    /**
     * Four tick overlays, one per image slot in the order first, second, third, fourth. A tap
     * shows only the overlay of the tapped slot and hides the other three, so at most one is
     * visible after any tap.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    TextView textView, submit, pause, scoreCounter, score, text_replay, timeCounter;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView, pause_button, replay_button;
    LinearLayout brainskillBadgesParent;
    /**
     * The badge fields are bound from whichever dialog was built most recently, either the winner
     * layout or the badges layout. The display methods only ever make them visible.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * The receiver that registerNetworkBroadcastForNougat registers at runtime for connectivity
     * broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once by checkConnection in onCreate, then overwritten whenever
     * onNetworkConnectionChanged is called.
     */
    boolean isConnected;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Added to the stored count on each losing submit. It starts at 0 for every activity instance,
     * including the new instance that recreate() produces.
     */
    int cou = 0;

    /**
     * Prefix of every question. The chosen key is appended directly after the trailing space, e.g.
     * Which one shows Figs.
     */
    String question = "Which one shows ";
    /**
     * Runs parallel to playendangeredImages: the entry at index i names the picture at index i.
     * Both arrays must keep the same length and order, or the spoken name and the correct picture
     * drift apart.
     */
    String[] QuestionKey = {"Banana", "Bread", "Corn", "Desserts", "Energy Bar", "Figs", "Fruit Juices", "Milk", "Rice", "Sauces", "Sweet Potato", "Yogurt"};
    int[] playendangeredImages = {R.drawable.bananaimg, R.drawable.bread, R.drawable.corn, R.drawable.desserts, R.drawable.energy_bar, R.drawable.figs, R.drawable.fruit_juices, R.drawable.milkimg, R.drawable.riceimg, R.drawable.sauces, R.drawable.sweet_potato, R.drawable.yogurt};
    /**
     * The four on-screen slots. initRandomQuestion reads them in a shuffled order, so the correct
     * picture can land in any slot.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    /**
     * Set to true when the winner or the loser dialog is shown.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * One speech engine shared by the question and every dialog. speakOut uses QUEUE_FLUSH, so
     * each new phrase cuts off whatever is still being spoken.
     */
    private TextToSpeech tts;

    /**
     * Builds the screen in a fixed order: window flags, layout, helpers and connectivity state,
     * then views, fonts, the header, speech, and finally the first question. Later steps depend on
     * views bound by earlier ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws once content has
        // been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar. Wrapping the call
        // in try/catch means a missing bar only prints a stack trace instead of stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        // The progress dialog is made non-cancelable here, so while it is shown, back presses do
        // not dismiss it.
        progressDialog = new ProgressDialog(PlaySourcesOfCarbohydratesThirdLevel.this);
        progressDialog.setCancelable(false);
        // Takes an initial connectivity snapshot before the runtime receiver is registered on the
        // next line.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, screenName);

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        // TextToSpeech plays on that stream by default, so the keys control the spoken questions.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Tick overlays in slot order. The click handlers refer to them by position, so
        // gifImageView belongs to the first slot and gifImageView3 to the fourth.
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);

        // This assignment fixes what a shuffled index means in initRandomQuestion: 0 is the first
        // view and 3 is the fourth.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        // The question label. Its text is empty or the layout default until the delayed runnable
        // in initRandomQuestion sets it.
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // Stops background music while this screen is in use. onResume repeats the call for
        // returns to this screen.
        new BackgroundMusicHelper(PlaySourcesOfCarbohydratesThirdLevel.this).stopBackgroundMusic();

        // The same Roboto Black asset font is loaded again in each method that styles text, rather
        // than being kept in a field.
        Typeface myFont00 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        (textView).setTypeface(myFont00);

        // Submit starts with no listener from this class. A picture tap installs the listener that
        // decides the outcome.
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(myFont00);

        // Binds the header views and the pause button. This needs the content view that was set
        // above.
        initTimerPortion();

        // replay_button must be bound before initRandomQuestion runs, because its delayed runnable
        // makes the button visible.
        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Passing this as the listener means onInit is called asynchronously once the engine has
        // started.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-speaks the current question text. An empty text is skipped, so a tap before
                // the question appears does not flush speech with an empty utterance.
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });

        // Starts the first round. The pictures are laid out immediately, and the question follows
        // three seconds later.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Runs after returning from another screen as well as on first start.
        super.onResume();
        // Background music is stopped again, because it may have been started while another
        // activity was in front.
        new BackgroundMusicHelper(PlaySourcesOfCarbohydratesThirdLevel.this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(PlaySourcesOfCarbohydratesThirdLevel.this);

    }

    /**
     * Picks the answer and schedules the question text. It then lays out four distinct pictures in
     * a random slot order and installs click listeners. Those listeners tie each slot to its tick
     * overlay and to the submit outcome.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // index selects both the spoken name and the correct picture. For example, index 2 gives
        // Which one shows Corn together with R.drawable.corn.
        int index = random.nextInt(QuestionKey.length);
        String key = QuestionKey[index];
        final String fullQuestion = question + key;

        // The question text, the replay button and the speech appear 3000 ms later. The runnable
        // is posted to the text view, so it runs on the UI thread.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // submit is made visible here only if the player already tapped a picture during
                // the delay, which shows up as a visible tick overlay.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);

        Random random2 = new Random();
        int temp1;
        int temp2;
        int temp3;
        int temp4;

        // Draws four slot indices from 0 to 3 until all four differ, which produces a random
        // ordering of the slots. Only 24 of the 256 possible draws qualify, about 3 in 32, so the
        // loop averages about 10.7 passes.
        do {
            temp1 = random2.nextInt(imageViews.length);
            temp2 = random2.nextInt(imageViews.length);
            temp3 = random2.nextInt(imageViews.length);
            temp4 = random2.nextInt(imageViews.length);
        } while (temp1 == temp2 || temp1 == temp3 || temp1 == temp4 || temp2 == temp3 || temp2 == temp4 || temp4 == temp3);

        // img1 is the slot that receives the correct picture; img2 to img4 receive distractors.
        final ImageView img1 = imageViews[temp1];
        final ImageView img2 = imageViews[temp2];
        final ImageView img3 = imageViews[temp3];
        final ImageView img4 = imageViews[temp4];

        img1.setImageResource(playendangeredImages[index]);
        // The handlers compare this tag with == against the same literal. Java interns string
        // literals, so the reference test matches this exact value.
        img1.setTag("correct");

        int temp5, temp6, temp7;

        // Chooses three different distractor images, none equal to index. With 12 images a pass
        // succeeds with probability 11·10·9/12³ ≈ 0.57, so about 1.75 passes are needed on
        // average.
        do {
            temp5 = random.nextInt(playendangeredImages.length);
            temp6 = random.nextInt(playendangeredImages.length);
            temp7 = random.nextInt(playendangeredImages.length);
        } while (index == temp5 || index == temp6 || index == temp7 || temp5 == temp6 || temp5 == temp7 || temp6 == temp7);

        img2.setImageResource(playendangeredImages[temp5]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[temp6]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[temp7]);
        img4.setTag("incorrect");

        // All four listeners follow the same pattern. Each shows the tick over the slot its view
        // occupies, hides the other three, and then may replace submit's listener with this
        // picture's outcome. setOnClickListener replaces the previous listener, so the last
        // picture tapped before submit decides win or loss.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is matched to its slot by identity, because after the shuffle img1 may
                // be any of the four slots.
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

                // Submit for the correct picture shows the winner dialog and then writes 0 to the
                // stored count.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();

                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // When the question text is gone, submit is hidden too. Otherwise its visibility
                // is left as it was.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Distractor listener; it uses the same slot-to-overlay mapping as img1.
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

                // A distractor installs a submit listener that shows the try-again dialog and
                // raises the stored count.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou grows by one per losing submit and is added to the stored value.
                            // For example, a stored 3 with cou now 1 becomes 4.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Second distractor; its slot and submit handling match img2.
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

                // Same losing outcome as img2.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Third distractor; its slot and submit handling match img2.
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

                // Same losing outcome as img2.
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou + 1;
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing,
     * which is why speakOut("") elsewhere silences speech before leaving.
     */
    private void speakOut(String data) {
        tts.setSpeechRate(0.6f);
        tts.speak(data, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * stop ends any current utterance, and shutdown releases the engine's resources. The null
     * check covers the case where tts was never assigned.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Selects US English once the engine reports SUCCESS. A missing or unsupported language,
        // like a failed start, is only logged, and later speakOut calls are still made.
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
     * Binds the header: the pause label, and a score label with its counter set to the fixed text
     * 10. It styles them in the asset font and hooks the pause image to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface myFont00 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // Fixed text; it is not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(myFont00);
        scoreCounter.setTypeface(myFont00);
        score.setTypeface(myFont00);


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog with resume, restart, menu and help actions. It is made
     * non-cancelable below, so back presses and outside taps do not close it; one of its buttons
     * must be used.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlaySourcesOfCarbohydratesThirdLevel.this);
        View view1 = LayoutInflater.from(PlaySourcesOfCarbohydratesThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = view1.findViewById(R.id.resume);
        final TextView restart = view1.findViewById(R.id.restart);
        final TextView menu = view1.findViewById(R.id.menu);
        final TextView how_to_play = view1.findViewById(R.id.how_to_play);


        Typeface myFont000 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        // This local pause label belongs to the dialog layout and shadows the header field of the
        // same name.
        final TextView pause = view1.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(myFont000);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(myFont000);
        restart.setTypeface(myFont000);
        menu.setTypeface(myFont000);
        how_to_play.setTypeface(myFont000);

        alertDialog.setView(view1);
        // The dialog is created before the listeners are attached, because each listener needs the
        // alert reference in order to dismiss it.
        final AlertDialog alert = alertDialog.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Finishes this activity and starts SourcesOfCarbohydrates. finish() only takes effect
        // after this handler returns, so startActivity still runs from a live context.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlaySourcesOfCarbohydratesThirdLevel.this, SourcesOfCarbohydrates.class);
                startActivity(i);
            }
        });

        // Closes the dialog and returns to the dashboard through jumpToMenu.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The pause dialog is dismissed before the help dialog opens. Closing help therefore lands
        // back on the quiz without a further tap.
        how_to_play.setOnClickListener(new View.OnClickListener() {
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
     * Shows the help and purpose text from string resources. Unlike the other dialogs, it keeps
     * the default cancelable setting, so back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlaySourcesOfCarbohydratesThirdLevel.this);
        View view1 = LayoutInflater.from(PlaySourcesOfCarbohydratesThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);

        final TextView how_to_play = view1.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = view1.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = view1.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = view1.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        final Typeface myFont000 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(myFont000);
        how_to_play_content.setTypeface(myFont000);
        why_to_play.setTypeface(myFont000);
        why_to_play_content.setTypeface(myFont000);

        alertDialog.setView(view1);

        // The Ok view is looked up after setView but before create. Its listener still dismisses
        // the alert built from the same view.
        final TextView ok = view1.findViewById(R.id.ok);
        final AlertDialog alert = alertDialog.create();
        ok.setText("Ok");
        ok.setTypeface(myFont000);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Records a win by adding 10 to the overall science skill score and to the carbohydrates
     * score. It then shows a non-cancelable dialog with replay, next and menu actions.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlaySourcesOfCarbohydratesThirdLevel.this);
        int c = scoreManager.getScienceSkillScore();
        // The value this call returns is used as the current topic score and is written back plus
        // 10 on the line after next.
        int r = scoreManager.setScienceSkillsSourcesOfCarbohydrates();
        // Example: stored scores of 40 and 20 become 50 and 30, and the next button then reads 50.
        scoreManager.updateScienceSkillScore(c + 10);
        scoreManager.updateScienceSkillsSourcesOfCarbohydrates(r + 10);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlaySourcesOfCarbohydratesThirdLevel.this);
        View view2 = LayoutInflater.from(PlaySourcesOfCarbohydratesThirdLevel.this).inflate(R.layout.winner_layout, null);

        final TextView replay = view2.findViewById(R.id.replay_Text);
        final TextView next = view2.findViewById(R.id.next_Text);
        TextView menu = view2.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = view2.findViewById(R.id.replay_Parent);
        final LinearLayout next_parent = view2.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = view2.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        final Typeface myFont00 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(myFont00);
        next.setTypeface(myFont00);
        menu.setTypeface(myFont00);

        TextView score = view2.findViewById(R.id.score);
        TextView score_counter = view2.findViewById(R.id.score_counter);
        TextView badges = view2.findViewById(R.id.badges);
        final TextView good_job = view2.findViewById(R.id.goodjob);

        // The greeting is set and spoken immediately. showBadges may replace it with a more
        // specific phrase later.
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(myFont00);

        // Rebinds the shared badge fields to this dialog's row, including the parent that
        // showBrainSkillSuperBadges hides for scores below 50.
        brainskillBadgesParent = (LinearLayout) view2.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view2.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view2.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view2.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view2.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view2.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view2.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view2.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view2.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view2.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view2.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view2.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view2.findViewById(R.id.brainSkillBadges_12);

        // Reads the score after the update, so the badge row already counts this win.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // Fixed text; the counter is not computed from either score.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(myFont00);
        score_counter.setTypeface(myFont00);
        badges.setTypeface(myFont00);

        alertDialog.setView(view2);
        final AlertDialog alert = alertDialog.create();
        // recreate() rebuilds the activity, which resets cou and both flags and deals a new
        // question.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        // The connectivity service is looked up, and the result of getActiveNetworkInfo is not
        // kept; the next button does not consult it.
        final ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is read again at tap time. Each exact multiple of 50 from 50 to 600
                // closes this dialog and opens the badges dialog; those twelve branches do the
                // same thing.
                int scienceSkillScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                if (scienceSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Any other score closes the dialog and finishes the activity through
                    // jumpToNextLevel. For example, 620 with rewardCount 5 gives (620 - 600) % 20
                    // == 0 and takes the first branch, while 610 takes the second. A score such as
                    // 60, or any score once rewardCount reaches 12, also ends with the activity
                    // finishing.
                    if (rewardCount < 12) {
                        if (scienceSkillScore > 600) {
                            if ((scienceSkillScore - 600) % 20 == 0) {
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

        // Starts the dashboard first and then dismisses. jumpToMenu's finish takes effect only
        // after this handler returns, so the order does not matter.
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
     * Shows the badge dialog for the current science skill score with one badge per 50 points. For
     * each exact multiple of 50 up to 600, it replaces the greeting with a praise line that names
     * the badge count.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlaySourcesOfCarbohydratesThirdLevel.this);
        View view = LayoutInflater.from(PlaySourcesOfCarbohydratesThirdLevel.this).inflate(R.layout.badges, null);

        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        LinearLayout next_parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");


        final Typeface myFont00 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = view.findViewById(R.id.badge);
        final TextView good_job = view.findViewById(R.id.goodjob);
        // Default greeting. The score branches below overwrite it, and their speakOut flushes this
        // phrase.
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(myFont00);

        RelativeLayout badgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);

        // These lines point the shared badge fields at this dialog's views. brainskillBadgesParent
        // is not rebound and still refers to the winner dialog's row, which would only matter for
        // a score below 50.
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);

        ScoreManager manager = new ScoreManager(this);

        // Both the badge row and the praise branch read the same stored score, so the number
        // spoken matches the badges shown.
        showBrainSkillSuperBadges(manager.getScienceSkillScore());

        badge.setText("Badges");
        int sco = manager.getScienceSkillScore();
        // Example: sco 350 shows Terrific! and names 7 badges, matching the 350 / 50 = 7 badges
        // made visible above. A score off the multiples of 50 falls to the plain Good Job! line.
        if (sco == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(myFont00);
        next.setTypeface(myFont00);
        menu.setTypeface(myFont00);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        final ConnectivityManager cm = (ConnectivityManager) this.getSystemService(this.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        // sco is captured when the dialog is built. At or below 600 the reward-video dialog
        // follows; above 600 the activity finishes.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });

        // Dashboard navigation, as in the winner dialog.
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
     * Shows the super badge image with spoken praise. Next finishes the activity, and menu returns
     * to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlaySourcesOfCarbohydratesThirdLevel.this);
        View view = LayoutInflater.from(PlaySourcesOfCarbohydratesThirdLevel.this).inflate(R.layout.custompopup, null);

        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        ImageView superBadge = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");


        final Typeface myFont00 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = view.findViewById(R.id.superbadge);
        final TextView good_job = view.findViewById(R.id.goodjob);
        good_job.setTypeface(myFont00);

        superBadge.setImageResource(R.drawable.superbadgescience);
        good_job.setText("Great Work!");
        // Spoken as soon as the dialog is built, before show() is called.
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(myFont00);
        next.setTypeface(myFont00);
        menu.setTypeface(myFont00);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        final ConnectivityManager cm = (ConnectivityManager) this.getSystemService(this.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        ScoreManager manager = new ScoreManager(this);
        manager.getScienceSkillScore();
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
     * Shows a non-cancelable dialog whose Ok button finishes the activity. For exact multiples of
     * 50 it speaks how far the player is from the super badge: 600 - sco more points and (600 -
     * sco) / 50 + 1 videos, e.g. 200 gives 400 points and 9 videos. Other scores speak nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlaySourcesOfCarbohydratesThirdLevel.this);
        View view = LayoutInflater.from(PlaySourcesOfCarbohydratesThirdLevel.this).inflate(R.layout.rewardsvideosok, null);

        final TextView next = view.findViewById(R.id.next_Text);
        LinearLayout next_parent = view.findViewById(R.id.next_Parent);

        next.setText("Ok");
        final Typeface myFont00 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(myFont00);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ScoreManager manager = new ScoreManager(this);
        int sco = manager.getScienceSkillScore();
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
            // At exactly 600 no further points are needed, so only the single video is mentioned.
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        final ConnectivityManager cm = (ConnectivityManager) this.getSystemService(this.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH silences the hint before the activity
                // finishes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet string resource in a non-cancelable dialog. Its Ok button
     * silences speech and finishes the activity.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlaySourcesOfCarbohydratesThirdLevel.this);
        View view = LayoutInflater.from(PlaySourcesOfCarbohydratesThirdLevel.this).inflate(R.layout.internetpopup, null);

        final TextView next_Text = view.findViewById(R.id.next_activity);
        final TextView internet = view.findViewById(R.id.internet);
        LinearLayout next_parent = view.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        // The same resource string is both displayed and spoken, so the two always match.
        speakOut(getString(R.string.internet));

        final Typeface myFont00 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(myFont00);
        internet.setTypeface(myFont00);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        final ConnectivityManager cm = (ConnectivityManager) this.getSystemService(this.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Flushes the spoken message before leaving, as in showRewardVideos.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Makes the first n badges visible, where n = score / 50 capped at 12. For example, 275 shows
     * 5 and 700 shows 12, and below 50 the whole row becomes INVISIBLE. It only sets VISIBLE, so
     * badges already shown on the same views stay shown.
     */
    private void showBrainSkillSuperBadges(int scienceSkillScore) {
        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceSkillScore >= 50 && scienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 100 && scienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 150 && scienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 200 && scienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 250 && scienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 300 && scienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 350 && scienceSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 400 && scienceSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 450 && scienceSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 500 && scienceSkillScore < 550) {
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
        } else if (scienceSkillScore >= 550 && scienceSkillScore < 600) {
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
        } else if (scienceSkillScore >= 600) {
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
     * Finishes this screen and opens GameDashboard. CLEAR_TOP removes any activities above an
     * existing dashboard instance in the task.
     */
    private void jumpToMenu() {
        finish();
        Intent in = new Intent(PlaySourcesOfCarbohydratesThirdLevel.this, GameDashboard.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
    }

    /**
     * Shows the non-cancelable try-again dialog. Scores are not changed here; the count update is
     * made by the submit listener that called this method.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlaySourcesOfCarbohydratesThirdLevel.this);
        View view = LayoutInflater.from(PlaySourcesOfCarbohydratesThirdLevel.this).inflate(R.layout.looser_layout, null);

        TextView replay = view.findViewById(R.id.replay_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        final Typeface myFont00 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(myFont00);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        final TextView tryagin = view.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        // Flushes any question speech still playing and speaks the retry prompt instead.
        speakOut("Try Again!");
        tryagin.setTypeface(myFont00);

        score.setText("Score");
        // Fixed text, like the winner dialog's counter.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(myFont00);
        score_counter.setTypeface(myFont00);
        badges.setTypeface(myFont00);
        menu.setTypeface(myFont00);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        // Replay builds a fresh activity with a new question, just as the winner dialog does.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        // Dismisses first and then leaves for the dashboard.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Leaving the level only finishes this activity, so the user returns to whichever activity is
     * below it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int option, String PlayReptiles) {
        Bundle bundle = new Bundle();
    }

    /***
     * shows the brain skill badges earned for the given score
     */
    private void showBrainSkillBadges(int scienceSkillScore) {
        // Uses the same one-badge-per-50-points stepping as showBrainSkillSuperBadges, but capped
        // at seven. Any score of 350 or more shows badges 1 to 7, e.g. 500 shows 7.
        if (scienceSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceSkillScore >= 50 && scienceSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 100 && scienceSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 150 && scienceSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 200 && scienceSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 250 && scienceSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 300 && scienceSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceSkillScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    /***
     * checking the connection weather is device connected to internet or not
     */
    private void checkConnection() {
        // A one-time connectivity snapshot. Later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(PlaySourcesOfCarbohydratesThirdLevel.this);
    }


    /***
     * broad cast listener for internet connectivity status
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Stores the latest status passed to this listener, replacing the snapshot taken in
        // onCreate.
        this.isConnected = isConnected;
    }

    /***
     * register Network Broadcast For Nougat
     */

    private void registerNetworkBroadcastForNougat() {
        // From API level N, CONNECTIVITY_ACTION is delivered only to receivers registered at
        // runtime, not to receivers declared in the manifest. That is why the receiver is
        // registered with registerReceiver here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // On API level M, only this second check applies; on N and above, both checks pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
