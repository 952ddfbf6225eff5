/*
 * Runs one round of a picture quiz. A question naming one of six parts of the Sun is shown and
 * spoken after a delay. Four image slots get the matching picture and three other pictures, all
 * different, in random positions, and the player taps a slot and then submit. Each tap installs a
 * new submit listener, so the last slot tapped decides between the win dialog and the loss dialog.
 * The win dialog adds 10 to two stored scores and can lead to badge and reward-video prompts,
 * while the loss dialog raises a stored loss count. Text-to-speech voices each step, and a
 * connectivity flag kept current by a listener decides how the internet popup leaves the screen.
 */
package com.mimezo.learning.Parts_of_the_Sun;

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
 * The activity is its own TextToSpeech init listener, so onInit runs once the engine built in
 * onCreate is ready. It is also a connectivity listener, so onNetworkConnectionChanged keeps
 * isConnected current after onResume registers it with the Sample singleton.
 */
public class PlayPartsoftheSunThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView firstimageView, secondimageView, thirdimageView;
    ImageView fourthimageView;
    ImageView pause_button;
    TextView textView;
    ImageView replay_button;
    private TextToSpeech tts;
    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    TextView timeCounter, pause, scoreCounter, score, text_replay;
    /**
     * Tick overlays, one per image slot: gifImageView goes with the first slot, gifImageView1 with
     * the second, gifImageView2 with the third and gifImageView3 with the fourth. After any slot
     * tap, at most one of them is visible.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    TextView submit;
    /**
     * Counts losses submitted in this activity instance and starts at zero in each new instance,
     * including one made by recreate. Each loss adds the current value to the stored count, so
     * later losses in the same instance add more.
     */
    int cou = 0;
    LinearLayout brainskillBadgesParent;
    /**
     * These fields point into whichever dialog last looked them up, the win dialog or the badges
     * dialog. They must be looked up in a dialog before showBrainSkillSuperBadges runs for it, or
     * the badges change in a dialog that is no longer shown.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * The chosen key is appended directly after this trailing space, giving for example "Which one
     * shows Core".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i describes the picture at index i, so
     * both arrays must keep the same length and order.
     */
    String[] QuestionKey = {"Chromosphere", "Convection", "Core", "Corona", "Photosphere", "Radiative"};
    /**
     * Needs at least four entries, because initRandomQuestion draws the correct picture plus three
     * other distinct pictures, and its retry loop could never finish with fewer.
     */
    int[] playendangeredImages = {R.drawable.chromosphere, R.drawable.convection, R.drawable.core, R.drawable.corona,
            R.drawable.photosphere, R.drawable.radiative};
    /**
     * The four answer slots in screen order. initRandomQuestion shuffles which slot gets the
     * correct picture.
     */
    ImageView[] imageViews = new ImageView[4];

    int count = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * The latest known connectivity state. checkConnection sets it at startup and
     * onNetworkConnectionChanged updates it later. showinternetPopup reads it to choose between a
     * 3-second loading step and leaving at once.
     */
    boolean isConnected;
    /**
     * Not cancelable, so the user cannot close the spinner while the delayed next-level step is
     * pending.
     */
    ProgressDialog progressDialog;
    String screenName;
    /**
     * Set to true when the win dialog or the loss dialog is built.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    /**
     * Sets up, in order, the full-screen window, connectivity tracking, views, the speech engine
     * and the first question. initRandomQuestion runs last because its tap handlers use the views
     * and the speech engine created before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView. Android throws if the content
        // has already been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The exception is
        // caught and logged so that startup continues.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        // The volume keys on this screen change the media stream, which is the stream
        // text-to-speech uses by default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayPartsoftheSunThirdLevel.this);


        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Sets isConnected from the current network state before any connectivity broadcast has
        // arrived.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // The result stays in a local variable, separate from the isConnected field. A network
        // counts as connected here only when an active network exists and reports that it is
        // connected.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        firebase_Analytics(1, screenName);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        // The slots are stored in screen order, so index 0 to 3 matches the first to fourth views
        // that the tap handlers compare against.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Background music is stopped here and again in onResume, so the screen starts and resumes
        // without it.
        BackgroundMusicHelper bgh = new BackgroundMusicHelper(this);
        bgh.stopBackgroundMusic();
        // The font is loaded from assets each time it is needed. createFromAsset throws if the
        // font file is missing.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(custom_font);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(custom_font);
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // The activity passes itself as the init listener. Speech requested before onInit reports
        // success may not be heard.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Replays the question only after the delayed task has put text in the label. An
                // empty label means nothing is spoken.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());

                }

            }
        });


        // Runs once per activity instance. Replay uses recreate, which calls onCreate again and so
        // draws a new question.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume registers this activity again as the Sample singleton's connectivity
        // listener, so later network changes reach onNetworkConnectionChanged.
        BackgroundMusicHelper bgh = new BackgroundMusicHelper(this);
        bgh.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Lays out one round. The question text and its speech are scheduled 3000 ms ahead. The
     * correct picture goes into a random slot tagged "correct", and the other three slots get
     * three different wrong pictures tagged "incorrect". Every slot gets a tap listener that moves
     * the tick overlay and rewires submit.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // keyNumber indexes both QuestionKey and playendangeredImages, so the same index picks the
        // spoken name and the correct picture.
        final int keyNumber = random.nextInt(QuestionKey.length);
        final String keyValue = QuestionKey[keyNumber];

        final String finalQuestion = question + keyValue;
        // Runs on the UI thread after 3000 ms. The submit check happens only at that moment:
        // submit is shown if a tick overlay is already visible then. A tap made later does not
        // change submit's visibility from here.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(finalQuestion);
                speakOut(finalQuestion);

                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE) {

                    submit.setVisibility(View.VISIBLE);
                }


            }
        }, 3000);


        // Four indexes in 0 to 3 are redrawn until all of them differ, which gives a random
        // ordering of the slots. Only 24 of the 256 possible draws pass the check, so about 10.7
        // rounds are needed on average.
        Random rand = new Random();
        int correctImagesIndex, Image1Index, Image2Index, Image3Index;
        do {
            correctImagesIndex = rand.nextInt(imageViews.length);
            Image1Index = rand.nextInt(imageViews.length);
            Image2Index = rand.nextInt(imageViews.length);
            Image3Index = rand.nextInt(imageViews.length);
        }
        while (correctImagesIndex == Image1Index || correctImagesIndex == Image2Index
                || correctImagesIndex == Image3Index || Image1Index == Image2Index || Image1Index == Image3Index || Image2Index == Image3Index);
        final ImageView correctImage, Image1, Image2, Image3;
        correctImage = imageViews[correctImagesIndex];
        Image1 = imageViews[Image1Index];
        Image2 = imageViews[Image2Index];
        Image3 = imageViews[Image3Index];

        correctImage.setImageResource(playendangeredImages[keyNumber]);
        // The tag marks the slot's role. The tap handlers compare it by reference with the same
        // string literals, which matches because identical literals are interned in Java.
        correctImage.setTag("correct");

        // Draws three wrong pictures that differ from each other and from keyNumber. With six
        // pictures, 5 × 4 × 3 = 60 of the 216 possible triples pass, so the loop takes about 3.6
        // rounds on average.
        int otherImage1, otherImage2, otherImage3;
        do {
            otherImage1 = random.nextInt(playendangeredImages.length);
            otherImage2 = random.nextInt(playendangeredImages.length);
            otherImage3 = random.nextInt(playendangeredImages.length);
        } while (keyNumber == otherImage1 || keyNumber == otherImage2 || keyNumber == otherImage3 ||
                otherImage1 == otherImage2 || otherImage1 == otherImage3 || otherImage2 == otherImage3);

        Image1.setImageResource(playendangeredImages[otherImage1]);
        Image1.setTag("incorrect");
        Image2.setImageResource(playendangeredImages[otherImage2]);
        Image2.setTag("incorrect");
        Image3.setImageResource(playendangeredImages[otherImage3]);
        Image3.setTag("incorrect");

        // Every slot handler first shows the tick on the overlay paired with the tapped slot and
        // hides the other three. The tick therefore marks the current choice, whether or not that
        // choice is right.
        correctImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctImage.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (correctImage.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (correctImage.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (correctImage.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // setOnClickListener replaces the previous submit listener rather than adding one,
                // so only the most recent slot tap counts when submit is pressed.
                if (correctImage.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();

                            // A win resets the stored loss count to zero.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // If the question label has been hidden, submit is hidden too, so no answer can be
                // sent.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });

        Image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Image1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (Image1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (Image1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (Image1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // A wrong slot installs the loss path on submit. Tapping the correct slot
                // afterwards swaps it back to the win path.
                if (Image1.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows before it is added. The first loss in this instance adds 1
                            // to the stored count and a second loss adds 2, for a total rise of 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int countofLost = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }


        });
        Image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Image2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (Image2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }  else if (Image2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (Image2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Same loss path as the other wrong slots: whichever slot was tapped last owns the
                // submit listener.
                if (Image2.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int countofLost = sharedPreferencesManegar.getCount();
                        }

                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });
        Image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Image3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (Image3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (Image3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if (Image3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (Image3.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int countofLost = sharedPreferencesManegar.getCount();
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still being spoken or
     * queued, so each call replaces the previous speech, and a call with an empty string just cuts
     * off the current speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop halts any speech in progress before shutdown releases the engine.
            // super.onDestroy runs last.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // The US English language is set only when initialization succeeds. A missing or
        // unsupported voice, or a failed initialization, is only logged.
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
     * Sets the fixed labels of the top bar, with the score counter showing 10, and wires the pause
     * button to the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("" + 10);
        score.setText("L. Score");
        pause.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from its own layout. The dialog cannot be cancelled with back or an
     * outside tap, so it closes only through one of its four options.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsoftheSunThirdLevel.this);
        View view1 = LayoutInflater.from(PlayPartsoftheSunThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resumeText = (TextView) view1.findViewById(R.id.resume);
        TextView restartText = (TextView) view1.findViewById(R.id.restart);
        TextView menutext = (TextView) view1.findViewById(R.id.menu);
        TextView howtoplay = (TextView) view1.findViewById(R.id.how_to_play);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view1.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(custom_font);

        resumeText.setText("Resume");
        restartText.setText("Restart");
        menutext.setText("Menu");
        howtoplay.setText("How to Play");
        resumeText.setTypeface(custom_font);
        restartText.setTypeface(custom_font);
        menutext.setTypeface(custom_font);
        howtoplay.setTypeface(custom_font);
        builder.setView(view1);
        // The listeners are attached after create, so each option can dismiss this exact dialog
        // instance.
        final AlertDialog alert = builder.create();


        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // finish only marks this activity to close, so the start call after it still runs
                // and opens PartsoftheSun.
                finish();
                Intent intent = new Intent(PlayPartsoftheSunThirdLevel.this, PartsoftheSun.class);
                startActivity(intent);
            }
        });
        menutext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pause dialog is dismissed before the help dialog opens, so the two never
                // stack.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the help dialog from string resources. Unlike the other dialogs here, it stays
     * cancelable, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsoftheSunThirdLevel.this);
        View view1 = LayoutInflater.from(PlayPartsoftheSunThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = (TextView) view1.findViewById(R.id.how_to_play);
        TextView howToPlayContent = (TextView) view1.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) view1.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) view1.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(custom_font);
        howToPlayContent.setTypeface(custom_font);
        whyToPlay.setTypeface(custom_font);
        whyToPlayContent.setTypeface(custom_font);

        builder.setView(view1);
        TextView ok = (TextView) view1.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(custom_font);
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
     * Records a win and shows the win dialog. The overall science skill score and the per-topic
     * score both grow by 10 before the dialog is built, so the badge row and the Next choice
     * already see the new total.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);

        // The int result of setScienceSkillsPartsoftheSun is taken as the current topic score, and
        // 10 is added to it.
        int partsOfTheSun = scoreManager.setScienceSkillsPartsoftheSun();
        scoreManager.updateScienceSkillsPartsoftheSun(partsOfTheSun + 10);


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsoftheSunThirdLevel.this);
        final View view1 = LayoutInflater.from(PlayPartsoftheSunThirdLevel.this).inflate(R.layout.winner_layout, null);


        TextView replay_Text = view1.findViewById(R.id.replay_Text);
        TextView next_text = view1.findViewById(R.id.next_Text);
        TextView menu_text = view1.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view1.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view1.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view1.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_font);
        next_text.setTypeface(custom_font);
        menu_text.setTypeface(custom_font);

        TextView score = view1.findViewById(R.id.score);
        TextView score_counter = view1.findViewById(R.id.score_counter);
        TextView badges = view1.findViewById(R.id.badges);
        TextView goodjob = view1.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This speech starts at once. A later speakOut, such as the one in the badges dialog,
        // flushes and cuts it off.
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);

        brainskillBadgesParent = (LinearLayout) view1.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view1.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view1.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view1.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view1.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view1.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view1.findViewById(R.id.brainSkillBadges_12);

        // The badge views have just been looked up in this dialog, so the badges change inside it.
        // A score below 50 hides the whole row through brainskillBadgesParent, which also points
        // into this dialog.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // The shown score is a fixed 30 and does not depend on the stored totals.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);

        builder.setView(view1);
        final AlertDialog alert = builder.create();

        // Replay closes the dialog and recreates the activity, which gives a new question and
        // resets fields such as cou.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // The score is read again when Next is tapped. Any multiple of 50 from 50 to 600 opens the
        // badges dialog, so a win that raises 140 to 150 leads there. Every other score ends in
        // jumpToNextLevel and finish, whatever the reward count or remainder, so 160 and 650 both
        // leave the screen.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sco = scoreManager.getScienceSkillScore();
                int RewarCount = sharedPreferencesManegar.getRewardCount();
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
                } else if (RewarCount >= 12) {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                } else {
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

        // Not cancelable, so the player must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge milestone dialog. The badge fields are pointed at this layout's views before
     * showBrainSkillSuperBadges runs, so the visible badges are set in this dialog rather than in
     * the closed win dialog.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsoftheSunThirdLevel.this);
        final View view1 = LayoutInflater.from(PlayPartsoftheSunThirdLevel.this).inflate(R.layout.badges, null);

        TextView next_text = view1.findViewById(R.id.next_Text);
        TextView menu_text = view1.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view1.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view1.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeText = view1.findViewById(R.id.badge);
        TextView goodjob = view1.findViewById(R.id.goodjob);
        // This first headline and speech are replaced right away by the score-specific ones below,
        // because the later speakOut flushes the queue.
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);
        RelativeLayout BadgesParent = view1.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view1.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view1.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view1.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view1.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view1.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view1.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badgeText.setText("Badges");
        // Each multiple of 50 up to 600 has its own headline and a spoken badge count of sco / 50.
        // For example, 250 gives "Brilliant!" and 5 badges. Any other score falls back to "Good
        // Job!".
        final int sco = scoreManager.getScienceSkillScore();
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
        badgeText.setTypeface(custom_font);
        next_text.setTypeface(custom_font);
        menu_text.setTypeface(custom_font);
        builder.setView(view1);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // netInfo is the network state when the dialog was built, not when Next is tapped.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Up to 600 points, the next step is the reward video prompt. Above that, the level
                // is left, online or offline.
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
     * Builds the super badge dialog with the science super badge image and a spoken
     * congratulation. Next leads to jumpToNextLevel and Menu to the dashboard, and the dialog
     * cannot be cancelled.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsoftheSunThirdLevel.this);
        final View view1 = LayoutInflater.from(PlayPartsoftheSunThirdLevel.this).inflate(R.layout.custompopup, null);

        TextView next_text = view1.findViewById(R.id.next_Text);
        TextView menu_text = view1.findViewById(R.id.menu_Text);

        ImageView imageView = view1.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view1.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view1.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadgeText = view1.findViewById(R.id.superbadge);
        TextView goodJobTextView = view1.findViewById(R.id.goodjob);
        goodJobTextView.setTypeface(custom_font);
        imageView.setImageResource(R.drawable.superbadgescience);
        goodJobTextView.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadgeText.setText("Super Badge");
        superBadgeText.setTypeface(custom_font);
        next_text.setTypeface(custom_font);
        menu_text.setTypeface(custom_font);
        builder.setView(view1);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        final int sco = scoreManager.getScienceSkillScore();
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
     * Prompts about reward videos after a badge. The spoken hint counts down from 600: the points
     * still needed are 600 minus sco, and the videos needed are that amount divided by 50, plus
     * one. For example, 250 gives 350 points and 8 videos, and 600 gives only the single-video
     * line. Other scores get no spoken hint.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsoftheSunThirdLevel.this);
        View view1 = LayoutInflater.from(PlayPartsoftheSunThirdLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView ok = (TextView) view1.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view1.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(custom_font);
        builder.setView(view1);
        final AlertDialog alert = builder.create();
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
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Read once when the prompt is built, so the Ok handler does not see a network change made
        // between then and the tap.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                // Only an offline state opens the internet popup. When connected, the next level
                // opens at once.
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
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the internet notice and speaks it. Its Ok handler decides by the isConnected field,
     * which the connectivity listener keeps updated. When connected, a loading spinner shows for
     * 3000 ms before the screen is left; otherwise the screen is left at once.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsoftheSunThirdLevel.this);
        View view1 = LayoutInflater.from(PlayPartsoftheSunThirdLevel.this).inflate(R.layout.internetpopup, null);
        TextView nextactivity = (TextView) view1.findViewById(R.id.next_activity);
        TextView textView = (TextView) view1.findViewById(R.id.internet);
        LinearLayout next_Parent = view1.findViewById(R.id.next_Parent);

        nextactivity.setText("Ok");
        textView.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextactivity.setTypeface(custom_font);
        textView.setTypeface(custom_font);
        builder.setView(view1);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {

                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A new Handler on the main thread runs the delayed step, and the spinner is
                    // cancelled just before the screen is left.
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
     * Makes the first n badge views visible, where n is sco / 50 capped at 12. For example, 275
     * shows five and 720 shows all twelve. Below 50, the whole row is hidden instead. Single
     * badges are never hidden here, only shown.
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
     * Finishes this screen and opens the dashboard. FLAG_ACTIVITY_CLEAR_TOP closes any activities
     * above an existing dashboard instance in its task, and FLAG_ACTIVITY_NEW_TASK is added as
     * well.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayPartsoftheSunThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Records a loss and shows the loss dialog with a fixed score of 20 and a spoken "Try Again!".
     * Replay recreates the activity and Menu goes to the dashboard. The dialog cannot be
     * cancelled.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsoftheSunThirdLevel.this);
        final View view1 = LayoutInflater.from(PlayPartsoftheSunThirdLevel.this).inflate(R.layout.looser_layout, null);


        TextView replay_Text = view1.findViewById(R.id.replay_Text);
        TextView next_text = view1.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view1.findViewById(R.id.replay_Parent);

        LinearLayout menu_Parent = view1.findViewById(R.id.menu_Parent);


        replay_Text.setText("Replay");
        next_text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_font);
        next_text.setTypeface(custom_font);

        TextView score = view1.findViewById(R.id.score);
        TextView score_counter = view1.findViewById(R.id.score_counter);
        TextView badges = view1.findViewById(R.id.badges);
        TextView tryagin = view1.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(custom_font);

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);

        builder.setView(view1);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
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
     * Moving to the next level only finishes this activity, so the user returns to whichever
     * activity is below it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }
    void firebase_Analytics(int event_id, String screenName) {
        Bundle bundle = new Bundle();
    }

    /**
     * Follows the same pattern as showBrainSkillSuperBadges but is capped at seven badges. For
     * example, 320 shows six and 400 shows seven.
     */
    private void showBrainSkillBadges(int sco) {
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
        } else if (sco >= 350) {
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
     * ConnectivityReceiver.isConnected gives a one-time reading. Later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    /**
     * Only stores the flag, so a change takes effect at the next read, such as the internet
     * popup's Ok tap.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;


    }
    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API level 23 and above.
     * Below that level, nothing is registered here.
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
