/*
 * Runs one round of a picture quiz. After a 3-second delay it shows and speaks "Which one shows "
 * plus a random entry of QuestionKey, while four shuffled image slots hold the matching picture
 * and three other distinct pictures. Tapping a slot moves a tick gif onto it and, for a tagged
 * slot, replaces Submit's listener so that Submit opens the winner or loser dialog. A win adds 10
 * to two ScoreManager scores and resets the shared count; a loss raises that count. The winner
 * dialog's Next leads on to the badge, reward-video and internet dialogs depending on the score
 * and connectivity, and each of those paths ends in finish(). TextToSpeech is created in onCreate
 * and reports readiness to onInit, and the field isConnected is seeded by checkConnection and then
 * updated by onNetworkConnectionChanged.
 */
package com.mimezo.learning.Periodic51to75;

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
 * Acts as its own TextToSpeech init listener and as the connectivity listener, so onInit and
 * onNetworkConnectionChanged run on this instance.
 */
public class PlayPeriodic51to75ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String screenName;
    SharedPreferencesManegar sharedPreferencesManegar;
    private TextToSpeech tts;
    /**
     * Tick markers, one per slot by position: gifImageView sits over the first slot, gifImageView1
     * over the second, gifImageView2 over the third and gifImageView3 over the fourth. Each tap
     * handler shows exactly one of them and hides the other three.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    ImageView replay_button, pause_button;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * submit holds at most one click listener at a time; each slot tap that matches a tag replaces
     * it, so the last tapped slot decides whether Submit wins or loses.
     */
    TextView timeCounter, pause, score,submit;
    TextView scoreCounter;
    /**
     * Prefix that is joined to a QuestionKey entry to form both the displayed and the spoken
     * question.
     */
    String question = "Which one shows ";
    TextView text_replay;
    LinearLayout brainskillBadgesParent;
    Handler handler;
    /**
     * Seeded by checkConnection in onCreate, kept current by onNetworkConnectionChanged, and read
     * only in showinternetPopup to decide whether to show the loading dialog.
     */
    boolean isConnected;
    /**
     * Made non-cancelable in onCreate, so once shown it stays up until the delayed runnable in
     * showinternetPopup cancels it.
     */
    ProgressDialog progressDialog;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Parallel to playendangeredImages: the entry at index i names the picture at index i, so both
     * arrays must keep the same length and order. The distractor loop needs at least four entries,
     * or it can never exit.
     */
    String QuestionKey[] = {"Antimony in Car Batteries", "Tellurium in Tyres"
            , "Iodine in DisInfectants", "Xenon in High Intensity Lights", "Caesium in Atomic Clocks"
            , "Barium in X-Rays", "Hafnium in Submarines", "Tantalum in Cell Phones"
            , "Tungsten in Bulb Filaments", "Rhenium in Camera Flashlights"};

    /**
     * Picture for each question, indexed the same way as QuestionKey; the correct slot receives
     * the entry at questionIndex.
     */
    int playendangeredImages[] = {R.drawable.antimony_in_car_batteries, R.drawable.tellurium_in_tyres
            , R.drawable.iodine_indisinfectants, R.drawable.xenon_in_high_intensity_lights,  R.drawable.caesium_in_alarm_clocks
            ,  R.drawable.barium_in_xrays, R.drawable.hafnium_in_submarines, R.drawable.tantalum_in_cell_phones
            , R.drawable.tungsten_in_bulb_filaments,  R.drawable.rhenium_in_camera_flashlights};


    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    TextView textView;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4
            , brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8
            , brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Number of losses submitted in this activity instance. It starts at 0 for every new instance,
     * including one made by recreate, and each loss adds the running total to the stored count.
     */
    int cou=0;

    /**
     * Slot order used by the shuffle; onCreate fills indexes 0 to 3 with the first to fourth image
     * views, and initRandomQuestion picks from this array by index.
     */
    ImageView imageViews[] = new ImageView[4];

    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, and the fullscreen flag
        // hides the status bar for the whole game screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the window has no action bar, and the catch
        // absorbs the NullPointerException that hide() then raises.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayPeriodic51to75ThirdLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayPeriodic51to75ThirdLevel.this);
        progressDialog.setCancelable(false);
        // Seeds the isConnected field once from ConnectivityReceiver before the broadcast receiver
        // is registered on the next call.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // This result stays local to onCreate; the field of the same name, set by checkConnection
        // above, is the one that showinternetPopup reads.
        boolean isConnected = activeNetwork != null
                && activeNetwork.isConnected();
        firebase_Analytics(1, screenName);

        // The hardware volume keys adjust the music stream while this screen is in front, which is
        // also the default stream for TextToSpeech output.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = findViewById(R.id.playendangeredSpeciestext);

        // Background music is stopped here and again in onResume, so it stays off after returning
        // to this screen as well.
        new BackgroundMusicHelper(PlayPeriodic51to75ThirdLevel.this).stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit=findViewById(R.id.submit);
        submit.setTypeface(typeface);
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Speech is set up asynchronously; onInit later sets US English. The first speakOut call
        // made by this class runs from the 3000 ms delayed runnable in initRandomQuestion.
        tts = new TextToSpeech(PlayPeriodic51to75ThirdLevel.this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the delayed runnable fills in the question, the text view holds whatever
                // the layout gives it. An empty text skips speaking, so replaying too early does
                // nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Must run last in onCreate, because it uses textView, replay_button, submit, the four gif
        // views and the filled imageViews array, all bound above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(PlayPeriodic51to75ThirdLevel.this).stopBackgroundMusic();
        // Re-registers this activity as the connectivity listener on each resume, so
        // onNetworkConnectionChanged keeps updating isConnected.
        Sample.getInstance().setConnectivityListener(this);
    }

    private void initRandomQuestion() {
        Random random = new Random();
        // nextInt(10) yields 0 to 9. For example, 6 selects "Hafnium in Submarines", and the same
        // index later selects the hafnium_in_submarines picture for the correct slot.
        int questionIndex = random.nextInt(QuestionKey.length);
        String key = QuestionKey[questionIndex];
        String fullQuestion = question + key;
        // The question appears and is spoken only after 3000 ms, and the replay button is made
        // visible at the same moment. fullQuestion is captured by the runnable.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // When the runnable fires, Submit is made visible only if one of the four tick
                // gifs is already showing, which means a slot was tapped during the delay.
                // Otherwise Submit's visibility is left unchanged.
                if (gifImageView.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
                else if (gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
                else if (gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
                else if (gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Shuffle the four image slots: pick four distinct positions
        Random random1 = new Random();
        int index1, index2, index3, index4;
        // Rejection sampling: four indexes in 0 to 3 are drawn until all differ, which yields a
        // random ordering of the slots. A draw succeeds with probability 24/256, about 9.4%, so
        // the loop takes about 11 tries on average. For example, 2,0,3,1 makes the third slot hold
        // the correct picture.
        do {
            index1 = random1.nextInt(imageViews.length);
            index2 = random1.nextInt(imageViews.length);
            index3 = random1.nextInt(imageViews.length);
            index4 = random1.nextInt(imageViews.length);
        } while (index1 == index2 || index1 == index3 || index1 == index4
                || index2 == index3 || index2 == index4 || index4 == index3);
        ImageView img1;
        ImageView img2;
        ImageView img3;
        ImageView img4;
        img1 = imageViews[index1];
        img2 = imageViews[index2];
        img3 = imageViews[index3];
        img4 = imageViews[index4];
        // img1 always holds the right answer, and only its tag is "correct"; because of the
        // shuffle it can sit at any of the four positions.
        img1.setImageResource(playendangeredImages[questionIndex]);
        img1.setTag("correct");
        // Pick three distinct wrong answers, none equal to the correct one
        int randomIndex1, randomIndex2, randomIndex3;
        // Uses the first Random. Draws repeat until the three picture indexes differ from each
        // other and from questionIndex. With ten pictures a draw succeeds with probability 9/10 ×
        // 8/10 × 7/10 = 0.504, so it takes about two tries.
        do {
            randomIndex1 = random.nextInt(playendangeredImages.length);
            randomIndex2 = random.nextInt(playendangeredImages.length);
            randomIndex3 = random.nextInt(playendangeredImages.length);

        } while (questionIndex == randomIndex1 || questionIndex == randomIndex2 || questionIndex == randomIndex3 || randomIndex1 == randomIndex2 || randomIndex1 == randomIndex3 || randomIndex2 == randomIndex3);
        img2.setImageResource(playendangeredImages[randomIndex1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[randomIndex2]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[randomIndex3]);
        img4.setTag("incorrect");



        // Every slot handler has the same shape. It compares the tapped slot with the four fixed
        // views, testing the second view first, to find its position, then shows the tick over
        // that position and hides the other ticks. Only then does it wire Submit according to the
        // slot's tag.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img1.equals(thirdimageView)) {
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
                // Compares by reference; it matches because setTag received the same string
                // literal, and Java interns literals, so both sides are one object. img1 is always
                // tagged "correct", so tapping it always wires Submit to the win path.
                if(img1.getTag()=="correct"){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win sets the shared count back to 0 after the winner dialog has
                            // been shown; the losing handlers add to this count instead.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }

                // Tapping a slot while the question text view is GONE hides Submit, whatever the
                // slot's tag.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Same as the img1 handler, but img2 is always tagged "incorrect", so tapping it makes
        // Submit open the loser dialog.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if(img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img2.equals(thirdimageView)) {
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
                if(img2.getTag()=="incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            // Adds the running loss total, not 1. For example, with a stored 3,
                            // the first loss in this instance stores 3+1=4 and a second stores
                            // 4+2=6.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }


        });

        // Same structure as img2: shows the tick over img3's position and, because its tag is
        // "incorrect", makes Submit open the loser dialog.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img3.equals(thirdimageView)) {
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
                if(img3.getTag()=="incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                   submit.setVisibility(View.GONE);
                }
                    }

        });

        // Same structure as img2 and img3: shows the tick over img4's position and makes Submit
        // open the loser dialog, adding to the shared count.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(img4.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if(img4.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (img4.equals(thirdimageView)) {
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
                if(img4.getTag()=="incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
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
     * Speaks at 0.6 of normal rate. QUEUE_FLUSH drops any utterance already playing or queued,
     * which is why calling speakOut("") cuts off speech.
     */
    private void speakOut(String catQuestion) {
        tts.setSpeechRate(0.6f);
        tts.speak(catQuestion, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down the engine releases it. Nothing in this class speaks after
        // onDestroy, so tts is not used once shut down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // When the engine starts, US English is selected. If language data is missing or
        // unsupported, the failure is only logged and speakOut still calls the engine.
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

    ///////////////////This is start of Timer part of this game /////////////////////

    private void initTimerPortion() {
        // Binds the top-bar controls and sets their fixed text. The score counter always shows
        // "10", and no countdown is started here; the only behaviour wired is the pause dialog.
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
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

        // The pause dialog is built anew on each tap and is non-cancelable, so the user must
        // choose Resume, Restart, Menu or How to Play to close it.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic51to75ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic51to75ThirdLevel.this);
        View layout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView startText = (TextView) layout.findViewById(R.id.resume);
        TextView restart = (TextView) layout.findViewById(R.id.restart);
        TextView menu = (TextView) layout.findViewById(R.id.menu);
        TextView howToplay = (TextView) layout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) layout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        startText.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToplay.setText("How to Play");
        startText.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToplay.setTypeface(typeface);
        dialogBuilder.setView(layout);

        final AlertDialog alert = dialogBuilder.create();

        // Resume only dismisses the dialog. The question, its delayed runnable and the Submit
        // wiring are not changed.
        startText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only marks this screen to close, so the Periodic51to75 activity is
                // still started on the next lines and replaces this one.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPeriodic51to75ThirdLevel.this, Periodic51to75.class);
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
        howToplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is dismissed first, so How to Play replaces it rather than
                // stacking on top of it.
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    private void showHowToPlay() {
        // Unlike the other dialogs, this one keeps the default cancelable setting, so Back or a
        // tap outside also closes it.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic51to75ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic51to75ThirdLevel.this);
        View layout = inflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView howtoplay = layout.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = layout.findViewById(R.id.how_to_play_content);

        TextView whytoplay = layout.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = layout.findViewById(R.id.why_to_play_content);

        howtoplay.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_science_skill));

        whytoplay.setText(getString(R.string.why_to_play));
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howtoplay.setTypeface(typeface);
        howtoplaycontent.setTypeface(typeface);

        whytoplay.setTypeface(typeface);
        whytoplaycontent.setTypeface(typeface);
        dialogBuilder.setView(layout);

        TextView ok_text = layout.findViewById(R.id.ok);
        ok_text.setText("Ok");

        ok_text.setTypeface(typeface);

        final AlertDialog alert = dialogBuilder.create();

        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    ///////////////////This is end of Timer part of this game /////////////////////

    //////////////////////This part is related to winner
    private void showWinnerResult() {
        // The science score is raised before any badge or message is chosen, so every check below
        // sees the new value. For example, 40 becomes 50, which makes Next open the badge dialog.
        alreadyWin = true;
        ScoreManager mScoreManager = new ScoreManager(PlayPeriodic51to75ThirdLevel.this);
        int count = mScoreManager.getScienceSkillScore();
        mScoreManager.updateScienceSkillScore(count + 10);

        // The value returned by setScienceSkillsPeriodic51to75 is taken as the current topic score
        // and stored back increased by 10.
        int score_parameter = mScoreManager.setScienceSkillsPeriodic51to75();
        mScoreManager.updateScienceSkillsPeriodic51to75(score_parameter+ 10);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic51to75ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic51to75ThirdLevel.this);
        View layout = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) layout.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) layout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) layout.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) layout.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(tf);
        nextText.setTypeface(tf);
        menuText.setTypeface(tf);

        TextView scoreText = (TextView) layout.findViewById(R.id.score);
        TextView scorecounterText = (TextView) layout.findViewById(R.id.score_counter);
        TextView badgesText = (TextView) layout.findViewById(R.id.badges);
        TextView goodjobText = (TextView) layout.findViewById(R.id.goodjob);
        goodjobText.setText("Good Job");
        speakOut("Good Job");
        goodjobText.setTypeface(tf);

        // brainskillBadgesParent and the twelve badge fields must be rebound to this dialog's
        // layout before showBrainSkillSuperBadges runs, because that method sets visibility
        // through these fields.
        brainskillBadgesParent = (LinearLayout) layout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) layout.findViewById(R.id.brainSkillBadges_7);

        brainskillBadges8 = (ImageView) layout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) layout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) layout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) layout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) layout.findViewById(R.id.brainSkillBadges_12);



        // Uses the updated score, so the badge row already counts this win.
        showBrainSkillSuperBadges(mScoreManager.getScienceSkillScore());

        scoreText.setText("Score");
        // The score label in this dialog is a fixed "30" and does not reflect the ScoreManager
        // value.
        scorecounterText.setText("30");
        badgesText.setText("Badges");
        scoreText.setTypeface(tf);
        scorecounterText.setTypeface(tf);
        badgesText.setTypeface(tf);

        dialogBuilder.setView(layout);

        final AlertDialog alert = dialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() builds a fresh instance, so the question, slots, Submit wiring and
                // cou all start over.
                PlayPeriodic51to75ThirdLevel.this.recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager)PlayPeriodic51to75ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // An exact multiple of 50 from 50 to 600 opens the badge dialog. Every other score
        // dismisses the dialog and finishes the screen. The reward count b and the remainder e
        // only choose between branches that make the same calls; for example, s = 610 gives c = 10
        // and e = 10, and s = 60 falls into the b < 12 branch.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int s = mScoreManager.getScienceSkillScore();
                int b = sharedPreferencesManegar.getRewardCount();
                if (s == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (b < 12) {
                    if (s > 600) {
                        int c = s - 600;
                        int e = c % 20;
                        if (e == 0) {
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
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu finishes the activity and starts the dashboard before the dialog is
                // dismissed; the dismiss still runs because finish() does not return early.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog for the current science score. It rebinds the twelve badge image
     * fields to this layout, but not brainskillBadgesParent, so below 50 the hide call would act
     * on the container from the last winner dialog.
     */
    private void showBadges() {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic51to75ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic51to75ThirdLevel.this);
        View layout = inflater.inflate(R.layout.badges, null);

        TextView nextText = layout.findViewById(R.id.next_Text);
        TextView menuText = layout.findViewById(R.id.menu_Text);
        TextView goodjobText = layout.findViewById(R.id.goodjob);

        LinearLayout next_Parent = layout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = layout.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgesText = layout.findViewById(R.id.badge);
        goodjobText.setText("Good Job");
        speakOut("Good Job");
        goodjobText.setTypeface(tf);

        RelativeLayout BadgesParent = layout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) layout.findViewById(R.id.brainSkillBadges_7);

        brainskillBadges8 = (ImageView) layout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) layout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) layout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) layout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) layout.findViewById(R.id.brainSkillBadges_12);

        final ScoreManager mScoreManager = new ScoreManager(PlayPeriodic51to75ThirdLevel.this);
        int s4 = mScoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(s4);

        badgesText.setText("Badges");

        int sco = mScoreManager.getScienceSkillScore();
        // Each exact multiple of 50 gives a phrase and a badge count equal to score/50. For
        // example, 250 gives "Brilliant" with 5 badges, and 600 gives 12. Any other score gets
        // "Good Job".
        if (sco == 50) {
            goodjobText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {
            goodjobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }  else if (sco == 350) {
            goodjobText.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }  else if (sco == 400) {
            goodjobText.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }  else if (sco == 450) {
            goodjobText.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }  else if (sco == 500) {
            goodjobText.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }  else if (sco == 550) {
            goodjobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }  else if (sco == 600) {
            goodjobText.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else{
            goodjobText.setText("Good Job!");
            speakOut("Good Job");
        }

        badgesText.setTypeface(tf);
        nextText.setTypeface(tf);
        menuText.setTypeface(tf);
        dialogBuilder.setView(layout);

        final AlertDialog alert = dialogBuilder.create();

        // Network state is captured when the dialog is built, not when Next is tapped.
        final NetworkInfo netInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // A score up to 600 leads to the reward-video prompt. Above 600, the next level is
                // opened, online or offline.
                if(sco<=600){
                   showRewardVideos();
                }
                else {
                    if (!(netInfo == null)) {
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

        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Builds the super badge popup with the superbadgescience image and spoken congratulation.
     * Next finishes the activity through jumpToNextLevel, and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic51to75ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic51to75ThirdLevel.this);
        View layout = inflater.inflate(R.layout.custompopup, null);

        TextView nextText = layout.findViewById(R.id.next_Text);
        TextView menuText = layout.findViewById(R.id.menu_Text);

        ImageView win = layout.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = layout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = layout.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgesText = layout.findViewById(R.id.superbadge);
        TextView goodjobText = layout.findViewById(R.id.goodjob);
        goodjobText.setTypeface(tf);
        win.setImageResource(R.drawable.superbadgescience);
        goodjobText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        badgesText.setText("Super Badge");

        badgesText.setTypeface(tf);
        nextText.setTypeface(tf);
        menuText.setTypeface(tf);

        dialogBuilder.setView(layout);

        final AlertDialog alert = dialogBuilder.create();

        final NetworkInfo netInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        ScoreManager mScoreManager = new ScoreManager(PlayPeriodic51to75ThirdLevel.this);
        int sco = mScoreManager.getScienceSkillScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Builds the reward-video prompt; speech is chosen from the current science score, and the
     * single Ok button decides where to go next.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic51to75ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic51to75ThirdLevel.this);
        View layout = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView nextText = layout.findViewById(R.id.next_Text);
        LinearLayout next_Parent = layout.findViewById(R.id.next_Parent);
        nextText.setText("Ok");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(tf);
        dialogBuilder.setView(layout);
        final AlertDialog alert = dialogBuilder.create();
        ScoreManager mScoreManager = new ScoreManager(PlayPeriodic51to75ThirdLevel.this);
        int sco = mScoreManager.getScienceSkillScore();
        // Each spoken message asks for 600 − score more points and 13 − score/50 videos. For
        // example, 250 gives 350 points and 8 videos, and 600 asks only for 1 video. Scores that
        // are not multiples of 50 get no speech.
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
        } else if(sco == 600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        final NetworkInfo netInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH silences the prompt still being read out.
                speakOut("");
                // netInfo was captured when this dialog was built, not when Ok is tapped. With no
                // active network, or a network that is not connected, the internet popup follows.
                // Otherwise the next level opens at once.
                if (!(netInfo == null)) {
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
        alert.setCancelable(false);
        alert.show();
    }

    private void showinternetPopup() {
        // Builds the no-internet dialog and reads out its message. Ok always ends by finishing the
        // screen; only the timing depends on the isConnected field.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic51to75ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic51to75ThirdLevel.this);
        View layout = inflater.inflate(R.layout.internetpopup, null);
        TextView nextActivity = layout.findViewById(R.id.next_activity);
        TextView internet = layout.findViewById(R.id.internet);
        LinearLayout next_Parent = layout.findViewById(R.id.next_Parent);
        nextActivity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextActivity.setTypeface(tf);
        internet.setTypeface(tf);

        dialogBuilder.setView(layout);

        final AlertDialog alert = dialogBuilder.create();
        final NetworkInfo netInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                // Reads the isConnected field as updated by the listener, not the netInfo snapshot
                // that led here. If it is true, a "Loading..." dialog stays up for 3000 ms and is
                // then cancelled before finishing; otherwise the screen finishes at once.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A new Handler is created on each Ok tap and bound to the calling thread's
                    // looper, which is the main thread inside a click handler.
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
     * Shows one badge per full 50 points, capped at twelve. For example, 275 shows badges 1 to 5
     * and 700 shows all twelve. Below 50, including negative scores, the whole container is
     * hidden. Badges are only ever made visible, so any badge this method does not reach keeps its
     * layout visibility.
     */
    private void showBrainSkillSuperBadges(int s4) {
        if (s4 < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (s4 >= 50 && s4 < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (s4 >= 100 && s4 < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (s4 >= 150 && s4 < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (s4 >= 200 && s4 < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (s4 >= 250 && s4 < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (s4 >= 300 && s4 < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (s4 >= 350 && s4 < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (s4 >= 400 && s4 < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (s4 >= 450 && s4 < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (s4 >= 500 && s4 < 550) {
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
        } else if (s4 >= 550 && s4 < 600) {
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
        } else if (s4 >= 600) {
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
    private void jumpToMenu() {
        // finish() does not stop this method, so the dashboard is still started. CLEAR_TOP removes
        // any activities above an existing dashboard in its task, and NEW_TASK lets the start
        // proceed as a new-task launch.
        finish();
        Intent menuIntent = new Intent(PlayPeriodic51to75ThirdLevel.this, GameDashboard.class);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menuIntent);
    }

    /**
     * Shows the loser dialog. It changes no score itself; the Submit handler updates the shared
     * count after this call returns.
     */
    private void showLooserResult() {


        alreadyLoss = true;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic51to75ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic51to75ThirdLevel.this);
        View layout = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = (TextView) layout.findViewById(R.id.replay_Text);
        TextView menuText = (TextView) layout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) layout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menuText.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(tf);

        TextView scoreText = (TextView) layout.findViewById(R.id.score);
        TextView score_counterText = (TextView) layout.findViewById(R.id.score_counter);
        TextView badgesText = (TextView) layout.findViewById(R.id.badges);
        TextView tryagainText = (TextView) layout.findViewById(R.id.tryagin);
        tryagainText.setText("Try Again!");
        speakOut("Try Again!");
        tryagainText.setTypeface(tf);

        scoreText.setText("Score");
        // The score label in this dialog is a fixed "20", whatever the real score.
        score_counterText.setText("20");
        badgesText.setText("Badges");
        scoreText.setTypeface(tf);
        score_counterText.setTypeface(tf);
        badgesText.setTypeface(tf);

        menuText.setTypeface(tf);
        dialogBuilder.setView(layout);

        final AlertDialog alert = dialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay rebuilds the activity, which gives a new question and resets cou to 0 for
                // the next round.
                PlayPeriodic51to75ThirdLevel.this.recreate();
            }
        });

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
     * Moving on is only finish(), so the user returns to the activity below this one in the back
     * stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int flag, String eventName) {
        Bundle bundle = new Bundle();
    }


    /////////////////////////show Brainskill Badges/////////////////
    private void showBrainSkillBadges(int s4) {
        // Same banding as showBrainSkillSuperBadges up to 350, but it stops at seven badges. For
        // example, 400 shows seven here, while the other method shows eight.
        if (s4 < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (s4 >= 50 && s4 < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (s4 >= 100 && s4 < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (s4 >= 150 && s4 < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (s4 >= 200 && s4 < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (s4 >= 250 && s4 < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (s4 >= 300 && s4 < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (s4 >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }


    ////////////////// Network check ////////////////
    private void checkConnection() {
        // Static one-shot check at creation; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(PlayPeriodic51to75ThirdLevel.this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Overwrites the field with the newest state. This activity registers itself as the
        // listener on Sample's instance in onResume.
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {

        // The two checks overlap. On API level 24 and above both pass, and the same receiver is
        // registered twice with the same filter; on API 23 it is registered once, and below 23 not
        // at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }

}
