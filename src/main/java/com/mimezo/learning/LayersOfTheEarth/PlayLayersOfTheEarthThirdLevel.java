/*
 * Runs one round of a picture quiz about the layers of the earth. onCreate binds the views and
 * starts text-to-speech, then initRandomQuestion picks one of five layers and places its picture
 * and three different other pictures in four shuffled slots. The question is shown and spoken
 * after 3000 ms. Tapping a picture marks it and sets what the Submit button does, so Submit opens
 * either the win dialog or the loss dialog. A win adds 10 to the stored science score, and at each
 * multiple of 50 up to 600 it leads on to a badge dialog and a reward-video prompt;
 * jumpToNextLevel only calls finish, so every path through those dialogs ends this activity.
 * Connectivity is kept in the isConnected field, which is set at startup, updated by the receiver
 * callback, and read by the last popup in that path.
 */
package com.mimezo.learning.LayersOfTheEarth;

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
 * Implements the speech-engine callback so that onInit runs once the engine created in onCreate is
 * ready. Also implements the connectivity listener, so onNetworkConnectionChanged can keep the
 * isConnected field up to date while this screen is registered as the listener.
 */
public class PlayLayersOfTheEarthThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * The four answer slots in screen order. Each slot has its own tick overlay: the first uses
     * gifImageView, the second gifImageView1, the third gifImageView2 and the fourth
     * gifImageView3.
     */
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    TextView textView, pause, scoreCounter, score, timeCounter, text_replay, submit;
    ImageView replay_button, pause_button;
    private TextToSpeech tts;
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler handler;
    ProgressDialog progressDialog;

    /**
     * Counts losing Submit presses in this activity instance and is added to the stored count on
     * each loss. Because it is an instance field, it starts again at 0 whenever the activity is
     * rebuilt, for example by recreate after Replay.
     */
    int cou = 0;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    /**
     * Prefix that is joined with a layer name to make the question that is shown and spoken, for
     * example "Which one shows Mantle".
     */
    String question = "Which one shows ";
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    String screenName;



    /**
     * Layer names. Index i must name the picture at index i of playendangeredImages, because
     * initRandomQuestion uses one random index for both the question text and the correct picture.
     * Both arrays hold five entries. The distractor loop needs at least four distinct indexes;
     * with fewer it can never succeed and never ends.
     */
    String[] QuestionKey = {"Inner Core", "Outer Core", "Mantle", "Upper Mantle", "Crust"};
    //Integer array to store image resources
    int[] playendangeredImages = {R.drawable.inner_core, R.drawable.outer_core,
            R.drawable.mantle, R.drawable.upper_mantle, R.drawable.crust};
    /**
     * Filled in onCreate with the four slot views. initRandomQuestion draws a random order of its
     * indexes to decide which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[4];

    int count = 0;
    //Flags set once a result dialog has been shown.
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Network flag read by showinternetPopup. checkConnection sets its first value in onCreate,
     * and onNetworkConnectionChanged overwrites it whenever the registered listener reports a
     * change.
     */
    boolean isConnected;

    /**
     * ConnectivityReceiver instance that registerNetworkBroadcastForNougat registers for
     * connectivity broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Badge row and badges. The twelve badge fields are reassigned each time showWinnerResult or
     * showBadges inflates its dialog, so they refer to the dialog built most recently. The row
     * field itself is assigned only in showWinnerResult, because showBadges uses a local variable
     * with the same name.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before setContentView adds content, because the
        // platform rejects feature requests after that. The fullscreen flag hides the status bar
        // for this screen.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The try block then
        // logs a stack trace instead of crashing.
        try {
            // Hide the action bar
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must come before every findViewById call below; until the layout is set, those lookups
        // find nothing and return null.
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver and the progress dialog are created before they are needed. The dialog
        // cannot be cancelled by the player, so only the runnable in showinternetPopup closes it.
        // checkConnection sets isConnected once now, because no change callback has arrived yet.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayLayersOfTheEarthThirdLevel.this);
        progressDialog.setCancelable(false); // set cancelable to false
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        firebase_Analytics(1, screenName);
        // Let the volume keys control the media stream
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Tick overlays, one per slot. Each slot's click handler shows its own overlay and hides
        // the other three, so no more than one selection marker is visible at a time.
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);

        //Initializing image views
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        // The order here sets which index means which slot; the shuffle in initRandomQuestion
        // works on these indexes 0 to 3.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        //For text view
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // Background music is stopped here and again in onResume, so it stays off both at first
        // start and after the player comes back to this screen.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayLayersOfTheEarthThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();

        //Setting font-style
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(regular);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(regular);
        // Binds the pause button and the score header labels before the round is set up.
        initTimerPortion();

        //Setting image click listener
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Creates the engine with this activity as its init listener. The first question is spoken
        // only after the 3000 ms delay in initRandomQuestion, by which time onInit has usually
        // run.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks only when question text is shown, so a tap before the question appears
                // does nothing.
                if (!textView.getText().toString().equals("")) {
                    // Speak the question again
                    speakOut(textView.getText().toString());
                }
            }


        });

        // Runs last, after every view it uses has been bound and the speech engine exists.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayLayersOfTheEarthThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round. It picks the answer index, schedules the question text and speech,
     * shuffles the four slots, fills them with the answer and three other pictures, and attaches a
     * click handler to each slot. The handlers only mark the choice and decide what Submit will
     * do; nothing is scored until Submit is pressed.
     */
    private void initRandomQuestion() {
        //Generating a random question
        Random random = new Random();
        // One index picks both the layer name and its picture. For example, index 2 gives "Which
        // one shows Mantle" and R.drawable.mantle.
        final int questionRandIndex = random.nextInt(QuestionKey.length);
        final String questionKey = QuestionKey[questionRandIndex];
        final String fullQuestion = this.question + questionKey;

        //Asking a question with the question key
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }


            }
        }, 3000);

        // Draws four slot indexes from 0 to 3 at a time and repeats until all four differ, which
        // gives a random order. One try succeeds with probability 4!/4^4 = 24/256, about 9.4
        // percent, so about 10.7 tries are needed on average.
        Random randImg = new Random();
        int slot1 = randImg.nextInt(imageViews.length);
        int slot2 = randImg.nextInt(imageViews.length);
        int slot3 = randImg.nextInt(imageViews.length);
        int slot4 = randImg.nextInt(imageViews.length);
        //Randomly shuffling four imageviews
        while (true) {
            if (slot1 != slot2 && slot1 != slot3 && slot1 != slot4 && slot2 != slot3 && slot2 != slot4 && slot4 != slot3) {
                break;
            }
            slot1 = randImg.nextInt(imageViews.length);
            slot2 = randImg.nextInt(imageViews.length);
            slot3 = randImg.nextInt(imageViews.length);
            slot4 = randImg.nextInt(imageViews.length);
        }

        // img1 always gets the correct picture. Because slot1 is random, every ordering is equally
        // likely, so the correct picture appears in each of the four positions with the same
        // chance.
        final ImageView img1 = imageViews[slot1];
        final ImageView img2 = imageViews[slot2];
        final ImageView img3 = imageViews[slot3];
        final ImageView img4 = imageViews[slot4];

        img1.setImageResource(playendangeredImages[questionRandIndex]);
        // The tag marks the answer. The click handlers compare tags with ==, which matches here
        // because both sides are the same interned string literal.
        img1.setTag("correct");
        //Generating other 3 different random intergers

        while (true) {
            final int dog = random.nextInt(playendangeredImages.length);
            final int tiger = random.nextInt(playendangeredImages.length);
            final int tortoise = random.nextInt(playendangeredImages.length);
            if (questionRandIndex != dog && questionRandIndex != tiger && questionRandIndex !=
                    tortoise && dog != tiger && dog != tortoise && tiger != tortoise) {
                img2.setImageResource(playendangeredImages[dog]);
                img2.setTag("incorrect");
                img3.setImageResource(playendangeredImages[tiger]);
                img3.setTag("incorrect");
                img4.setImageResource(playendangeredImages[tortoise]);
                img4.setTag("incorrect");
                break;
            }
        }
        // Shows the tick overlay on whichever slot img1 landed in and hides the other three. All
        // four slots use the same tick image, so the marker shows which picture was chosen, not
        // whether it is right.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                // Every tap gives Submit a new listener that replaces the previous one, so the
                // last picture tapped decides the result. A correct pick makes Submit open the win
                // dialog and then reset the stored loss count to 0.
                if (img1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // While the question text is hidden, a tap also hides Submit.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });


        // Marks the chosen slot the same way as img1's handler does; a wrong pick points Submit at
        // the loss dialog instead.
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
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Raises cou, then stores the stored count plus cou. For example, with
                            // a stored count of 4 and cou at 0, one losing Submit sets cou to 1
                            // and stores 5.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }

        });
        // Handles img3 the same way as img2; only the slot that img3 occupies is different.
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
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }

        });
        // Handles img4 the same way as img2, for whichever slot the shuffle gave it.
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
                if (img4.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * the dialogs' speakOut calls with an empty string cut off the prompt that is still playing.
     */
    private void speakOut(String message) {

        tts.setSpeechRate(0.6F);

        tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine. After shutdown the engine cannot be used again;
     * recreate builds a new activity, and onCreate creates a new engine.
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

    /**
     * Called once the engine created in onCreate has finished starting. On success it selects US
     * English. If the language data is missing or the language is not supported, it only logs, and
     * later speakOut calls still go to the engine.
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

    //Sets up the pause button and the score header

    private void initTimerPortion() {
        // The header labels are fixed texts. The counter is set to 10 here, and no code in this
        // class changes it.
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface font_style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(font_style);
        scoreCounter.setTypeface(font_style);
        score.setTypeface(font_style);
        // Tapping the pause image opens the pause menu dialog.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

     /*
        This method is used to show the Pause dialog
     */

    private void initPauseClick() {
        // Builds the pause menu from a custom layout. The dialog is made non-cancelable below, so
        // the back key and taps outside it do not close it; the player has to use one of its four
        // buttons.
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayLayersOfTheEarthThirdLevel.this);
        final View alertDialogView = factory.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) alertDialogView.findViewById(R.id.resume);
        TextView restart = (TextView) alertDialogView.findViewById(R.id.restart);
        TextView menu = (TextView) alertDialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) alertDialogView.findViewById(R.id.how_to_play);

        Typeface font_style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) alertDialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font_style);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(font_style);
        restart.setTypeface(font_style);
        menu.setTypeface(font_style);
        how_to_play.setTypeface(font_style);

        builder.setView(alertDialogView);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });
        // Restart finishes this activity and opens the LayersOfTheEarth screen instead of
        // reloading this level.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayLayersOfTheEarthThirdLevel.this, LayersOfTheEarth.class);
                startActivity(intent);

            }
        });
        // Menu closes the dialog first; jumpToMenu then finishes the activity and brings up the
        // dashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToMenu();

            }
        });

        // How to Play closes the pause menu and opens the help dialog. Closing the help dialog
        // does not bring the pause menu back.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /*
       This method is used to display the how to play dialog
    */
    private void showHowToPlay() {
        AlertDialog.Builder builder;

        // Fills the help dialog from string resources. Unlike the other dialogs it is left
        // cancelable, so the back key or a tap outside also closes it.
        builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayLayersOfTheEarthThirdLevel.this);
        final View alertDialogView = factory.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = alertDialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = alertDialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = alertDialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = alertDialogView.findViewById(R.id.why_to_play_content);

        //Set the contents of the dialog

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        // Setting the typeface
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(face);
        how_to_play_content.setTypeface(face);
        why_to_play.setTypeface(face);
        why_to_play_content.setTypeface(face);


        builder.setView(alertDialogView);
        final AlertDialog alert = builder.create();

        TextView resume;
        resume = (TextView) alertDialogView.findViewById(R.id.ok);
        resume.setText("Ok");
        resume.setTypeface(face);

        // The Ok button only dismisses the dialog; the round continues underneath.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

         /*
       This method is to show the winner result dialog
    */


    private void showWinnerResult() {
        // Records the win and adds 10 to two stored totals: the science skill score, and the value
        // returned by setScienceSkillsLayeroftheEarth. The badge row and the Next logic below read
        // the raised science score; for example, 40 becomes 50, which earns the first badge.
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(PlayLayersOfTheEarthThirdLevel.this);
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);

        scoreManager.updateScienceSkillsLayeroftheEarth(scoreManager.setScienceSkillsLayeroftheEarth() + 10);

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayLayersOfTheEarthThirdLevel.this);
        final View alertDialogView = factory.inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) alertDialogView.findViewById(R.id.replay_Text);
        TextView next = (TextView) alertDialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) alertDialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) alertDialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) alertDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) alertDialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface font_style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(font_style);
        next.setTypeface(font_style);
        menu.setTypeface(font_style);

        TextView score = (TextView) alertDialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) alertDialogView.findViewById(R.id.score_counter);
        TextView badge = (TextView) alertDialogView.findViewById(R.id.badges);

        TextView goodjob = (TextView) alertDialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // The praise is spoken through speakOut, so it cuts off any question audio that is still
        // playing.
        speakOut("Good Job");

        goodjob.setTypeface(font_style);

        brainskillBadgesParent = (LinearLayout) alertDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_12);

        // Badge visibility follows the new total; for example, a total of 170 shows badges 1 to 3.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The counter shows the fixed text 30, whatever the stored total is.
        score_counter.setText("30");
        badge.setText("Badges");

        score.setTypeface(font_style);
        score_counter.setTypeface(font_style);
        badge.setTypeface(font_style);

        builder.setView(alertDialogView);
        final AlertDialog alert = builder.create();
        // Replay closes the dialog, and recreate rebuilds the activity, running onDestroy and then
        // onCreate. That sets up a new random question and starts cou again at 0.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the score again at click time, after the +10 above. Any multiple of 50
                // from 50 to 600 opens the badge dialog. Every other value, including every score
                // above 600, closes the dialog and finishes the activity through jumpToNextLevel,
                // whatever rewardCount holds.
                int scienceScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (scienceScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {


                    if (scienceScore > 600) {
                        if ((scienceScore - 600) % 20 == 0) {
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
        // Menu goes to the dashboard without passing through the badge dialogs.
        menu_parent.setOnClickListener(new View.OnClickListener() {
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

      /*
     This method is used to display badges
     */

    private void showBadges() {
        // Badge dialog, reached only from the win dialog's Next with a science score that is a
        // multiple of 50 from 50 to 600. It points the badge fields at this layout, shows the
        // matching number of badges, and speaks how many were earned.
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayLayersOfTheEarthThirdLevel.this);
        final View alertDialogView = factory.inflate(R.layout.badges, null);
        TextView next = (TextView) alertDialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) alertDialogView.findViewById(R.id.menu_Text);

        LinearLayout next_parent = (LinearLayout) alertDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) alertDialogView.findViewById(R.id.menu_Parent);

        TextView badge = (TextView) alertDialogView.findViewById(R.id.badge);

        next.setText("Next");
        menu.setText("Menu");

        Typeface font_style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) alertDialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(font_style);

        // This local RelativeLayout does not replace the brainskillBadgesParent field. The field
        // still holds the win dialog's row, which showBrainSkillSuperBadges changes only for
        // scores below 50, and that case is not reached from here.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) alertDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) alertDialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(PlayLayersOfTheEarthThirdLevel.this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");

        // Each multiple of 50 maps to a badge count of sco / 50; for example, 350 gives 7. Any
        // other value falls back to a plain Good Job.
        int sco = scoreManager.getScienceSkillScore();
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

        badge.setTypeface(font_style);
        next.setTypeface(font_style);
        menu.setTypeface(font_style);

        builder.setView(alertDialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                // sco is read once when the dialog is built. At 600 or below Next leads to the
                // reward video prompt. Above 600 it moves on, whatever the network state.
                if (sco <= 600) {
                    showRewardVideos();
                } else {

                    if (activeNetwork != null) {
                        if (!activeNetwork.isConnected()) {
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
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu starts the dashboard before dismissing; the dialog is closed either way.
                jumpToMenu();

                alert.dismiss();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

     /*
      This method is used to display super badges
    */

    private void showSuperBadges() {
        // Super badge dialog with its own layout and image. Its Next calls jumpToNextLevel, which
        // finishes the activity, and its Menu goes to the dashboard.
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayLayersOfTheEarthThirdLevel.this);
        final View alertDialogView = factory.inflate(R.layout.custompopup, null);
        TextView next = (TextView) alertDialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) alertDialogView.findViewById(R.id.menu_Text);
        ImageView badge_emoji = (ImageView) alertDialogView.findViewById(R.id.reaction_emoji);

        LinearLayout next_parent = (LinearLayout) alertDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) alertDialogView.findViewById(R.id.menu_Parent);


        next.setText("Next");
        menu.setText("Menu");

        Typeface font_style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) alertDialogView.findViewById(R.id.superbadge);

        TextView goodjob = (TextView) alertDialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(font_style);
        badge_emoji.setImageResource(R.drawable.superbadgescience);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(font_style);


        next.setTypeface(font_style);
        menu.setTypeface(font_style);

        builder.setView(alertDialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayLayersOfTheEarthThirdLevel.this);
        int sco = scoreManager.getScienceSkillScore();


        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();

                alert.dismiss();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

              /*
       This method is used to display the reward videos
    */


    private void showRewardVideos() {
        // Prompt shown from the badge dialog's Next. The spoken text says how far the score is
        // from 600: points left are 600 minus the score, and videos left are (600 minus the score)
        // / 50 + 1. For example, a score of 200 gives 400 points and 9 videos. Scores other than
        // the multiples of 50 up to 600 get no speech.
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayLayersOfTheEarthThirdLevel.this);
        final View alertDialogView = factory.inflate(R.layout.rewardsvideosok, null);

        TextView next = (TextView) alertDialogView.findViewById(R.id.next_Text);


        LinearLayout next_parent = (LinearLayout) alertDialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");

        Typeface font_style = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(font_style);
        builder.setView(alertDialogView);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayLayersOfTheEarthThirdLevel.this);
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
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                speakOut("");
                // Uses the network state read when this dialog was built. The internet popup opens
                // only when there is no network or it is not connected. When connected, Ok goes
                // straight to the next level.
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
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
     * Shown from the reward prompt when the network snapshot taken there was missing or not
     * connected. It shows and speaks the internet message from the string resources, and its Ok
     * ends the level either right away or after a loading delay.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayLayersOfTheEarthThirdLevel.this);
        final View alertDialogView = factory.inflate(R.layout.internetpopup, null);

        TextView next = (TextView) alertDialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) alertDialogView.findViewById(R.id.internet);

        LinearLayout next_parent = (LinearLayout) alertDialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface font_style = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");

        next.setTypeface(font_style);
        internet.setTypeface(font_style);

        builder.setView(alertDialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                speakOut("");
                // Unlike the dialogs above, this reads the field kept current by the connectivity
                // callback. When connected it shows a non-cancelable loading dialog for 3000 ms and
                // then leaves the level. When not connected it leaves the level at once.
                if (isConnected) {
                    // The dialog is shown first and its message set right after. The posted
                    // runnable cancels the dialog after 3000 ms and then finishes the activity
                    // through jumpToNextLevel.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");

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
     * Turns on the first score / 50 badges, rounded down and capped at 12; for example, 170 shows
     * 3 and 720 shows 12. It only ever makes badges visible, so badges beyond the count keep the
     * visibility the layout gives them. Below 50 it hides the whole row held in
     * brainskillBadgesParent. Callers must bind the twelve badge fields before calling it.
     */
    private void showBrainSkillSuperBadges(int scienceScore) {


        if (scienceScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceScore >= 50 && scienceScore < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 100 && scienceScore < 150) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 150 && scienceScore < 200) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 200 && scienceScore < 250) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 250 && scienceScore < 300) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 300 && scienceScore < 350) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 350 && scienceScore < 400) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 400 && scienceScore < 450) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 450 && scienceScore < 500) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 500 && scienceScore < 550) {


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
        } else if (scienceScore >= 550 && scienceScore < 600) {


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
        } else if (scienceScore >= 600) {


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

    /*
            This method is used to close this level and open the menu
        */
    private void jumpToMenu() {
        // Finishes this activity and starts the dashboard with CLEAR_TOP, so if a dashboard is
        // already in the task, the screens above it are cleared.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

         /*
        This method is to show the loser result dialog
     */


    private void showLooserResult() {
        // Records the loss and shows the try-again dialog with fixed texts; its counter always
        // reads 20. Replay rebuilds the activity with a new question, and Menu returns to the
        // dashboard. Since the dialog is non-cancelable, only those two buttons close it. Nothing
        // is written to ScoreManager here; the Submit handler that called this method stores the
        // loss count.
        alreadyLoss = true;

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(PlayLayersOfTheEarthThirdLevel.this);
        final View alertDialogView = factory.inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) alertDialogView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) alertDialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) alertDialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) alertDialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface font_style = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        replay.setTypeface(font_style);

        TextView score = (TextView) alertDialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) alertDialogView.findViewById(R.id.score_counter);
        TextView badge = (TextView) alertDialogView.findViewById(R.id.badges);

        TextView tryagin = (TextView) alertDialogView.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        speakOut("Try Again!");

        tryagin.setTypeface(font_style);

        score.setText("Score");
        score_counter.setText("20");
        badge.setText("Badges");

        score.setTypeface(font_style);
        score_counter.setTypeface(font_style);
        badge.setTypeface(font_style);
        menu.setTypeface(font_style);

        builder.setView(alertDialogView);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /*
     This method is used to jump to next level
 */

    private void jumpToNextLevel() {
        // Going to the next level only finishes this activity, so the player returns to whichever
        // screen is below it in the back stack.
        finish();
    }

            /*
      Analytics hook; currently it only creates an empty bundle
    */

    void firebase_Analytics(int s, String r) {
        Bundle bundle = new Bundle();

    }


    /**
     * Same pattern as showBrainSkillSuperBadges, but stops at seven badges: any score of 350 or
     * more shows badges 1 to 7, and below 50 the row is hidden.
     */
    private void showBrainSkillBadges(int scienceScore) {


        if (scienceScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceScore >= 50 && scienceScore < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 100 && scienceScore < 150) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceScore >= 150 && scienceScore < 200) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 200 && scienceScore < 250) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 250 && scienceScore < 300) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 300 && scienceScore < 350) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (scienceScore >= 350) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }


    }


    private void checkConnection() {
        // Reads the state once through ConnectivityReceiver.isConnected; later changes arrive
        // through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    /**
     * Callback will be triggered when there is change in
     * network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // Only the field changes here. Dialogs that are already built keep the NetworkInfo
        // snapshot they took when they were created.
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        // Registers the receiver for CONNECTIVITY_ACTION only on API level 23 and above. Below
        // that, neither check passes and nothing is registered here, so isConnected keeps the
        // value from checkConnection unless the listener is called another way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
