/*
 * Runs one round of a picture quiz about uses of the elements hydrogen through neon. A randomly
 * chosen use is shown and spoken as a question, and the matching picture plus three distinct wrong
 * pictures are placed in four image slots in random order. Tapping a slot marks it with a tick and
 * rebinds the submit button, so submit acts on the last tapped picture and opens either a win or a
 * lose dialog. The first win on this level adds 10 to the stored science scores and reveals one
 * badge per 50 points; at each 50-point milestone up to 600 it chains into a badge dialog and then
 * a reward-video prompt. A text-to-speech engine voices questions and results, and connectivity
 * changes are written into a field.
 */
package com.mimezo.learning.Elements;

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
 * Acts as its own TextToSpeech init listener, so onInit is called when the engine created in
 * onCreate finishes starting. It is also the connectivity listener whose callback updates
 * isConnected.
 */
public class PlayPeriodic1to10ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView pause_button;
    TextView score, pause, scoreCounter, textView, timeCounter, submit, text_replay;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    private TextToSpeech tts;
    ImageView replay_button, firstimageView, secondimageView, thirdimageView, fourthimageView;
    ImageView brainskillBadges1, brainskillBadges2,brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    ProgressDialog progressDialog;
    /**
     * Counts wrong answers submitted in this activity instance. A fresh instance, as made by
     * recreate, starts it at 0 again.
     */
    int cou = 0;

    // A String declared which displays what is given in the question.
    String question = "Which one shows ";


    /**
     * Question phrases, kept parallel to playendangeredImages: entry i must describe image i,
     * because the correct picture is chosen by reusing the question index. Adding or reordering an
     * entry in one array without the other pairs questions with the wrong picture, or can index
     * past the shorter array.
     */
    String[] QuestionKey = {"Hydrogen as Rocket Fuel", "Helium in Hot Air Balloon", "Lithium in Batteries", "Beryllium in Rocket Parts",
            "Boron in Tough Glass", "Carbon in Graphite", "Nitrogen in Bomb", "Oxygen for Combustion", "Fluorine in Toothpaste",
            "Neon in Neon Lights"};

    // A integer array of images which are in drawable
    int[] playendangeredImages = {R.drawable.hydrogen_as_rocket_fuel, R.drawable.helium_filled_in_airship_to_make_it_fly, R.drawable.lithium_in_batteries,
            R.drawable.beryllium_in_making_aircraft_parts, R.drawable.boron_in_tough_glass, R.drawable.carbon_in_graphite_form_in_pencil_lead,
            R.drawable.nitogen_in_bomb, R.drawable.oxygen_for_combustion, R.drawable.fluorine_in_toothpaste, R.drawable.neon_in_neon_lights};
    String PlayPeriodic1To10ElementsThirdLevel;
    /**
     * The four answer slots in screen order. initRandomQuestion picks a permutation of these
     * indices to decide which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call stays
        // ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the resulting
        // NullPointerException is caught and printed, so the screen still opens.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        firebase_Analytics(1, PlayPeriodic1To10ElementsThirdLevel);
        // Hardware volume keys on this screen adjust the media stream, which is the stream the
        // speech engine plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Check Internet Connection
        checkConnection();
        // Registers mNetworkReceiver for connectivity broadcasts; which API levels this covers is
        // decided inside registerNetworkBroadcastForNougat.
        registerNetworkBroadcastForNougat();

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // Slot order matters: index 0 to 3 here lines up with the overlays gifImageView,
        // gifImageView1, gifImageView2 and gifImageView3 that the tap handlers use to draw the
        // tick.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped on entry, and onResume stops it again whenever the screen
        // returns to the foreground.
        backgroundMusicHelper.stopBackgroundMusic();
        // Loaded from assets each time it is needed; the same Roboto Black face is created again
        // in initTimerPortion and in every dialog builder.
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(Roboto_Black);

        submit = findViewById(R.id.submit);
        submit.setTypeface(Roboto_Black);

        // Binds the pause button, score views and labels, and wires the pause button, before the
        // question is set up.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // Engine startup is asynchronous: this activity is passed as the init listener, and onInit
        // sets the language once the engine reports its status.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks only when the question view holds text. The question is placed there by
                // the delayed runnable in initRandomQuestion, and that same runnable makes this
                // button visible.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it needs every image, overlay, submit and text view found above, and
        // it speaks through tts.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the Sample singleton as the connectivity listener, which is
        // how onNetworkConnectionChanged gets called.
        Sample.getInstance().setConnectivityListener(this);
    }

    // A Method to Initialise Random Question and their Answers.
    private void initRandomQuestion() {
        // rnd picks the question index and, further down, the wrong pictures, while rnd1 only
        // shuffles slots. randomQuestionKey doubles as the index of the correct picture because
        // the two arrays are parallel.
        Random rnd = new Random();
        int randomQuestionKey = rnd.nextInt(QuestionKey.length);
        String question3 = QuestionKey[randomQuestionKey];
        String fullQuestion3 = question + question3;

        //Handler for Displaying Question in Text
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread 3000 ms after setup, so the four pictures are on screen
                // for three seconds before the question is shown and spoken together with the
                // replay button appearing.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion3);
                speakOut(fullQuestion3);
                // Submit is made visible here only if a tick overlay is already showing at that
                // moment, as after a tap during the first three seconds. The tap handlers below
                // never make submit visible themselves.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        //Define Temp Variables for Answer Processing
        Random rnd1 = new Random();
        int randomnumber;
        int randomnumber1;
        int randomnumber2;
        int randomnumber3;
        randomnumber = rnd1.nextInt(imageViews.length);
        randomnumber1 = rnd1.nextInt(imageViews.length);
        randomnumber2 = rnd1.nextInt(imageViews.length);
        randomnumber3 = rnd1.nextInt(imageViews.length);

        // Rejection sampling for a permutation of the four slots: all four draws are retried
        // together until they are pairwise different. Each try succeeds with probability 4!/4^4 =
        // 24/256, about 9 percent, so about 10.7 tries are needed on average.
        while (randomnumber == randomnumber1 || randomnumber == randomnumber2 || randomnumber == randomnumber3 || randomnumber1 == randomnumber2 || randomnumber1 == randomnumber3 || randomnumber2 == randomnumber3 || randomnumber3 == randomnumber1) {
            randomnumber = rnd1.nextInt(imageViews.length);
            randomnumber1 = rnd1.nextInt(imageViews.length);
            randomnumber2 = rnd1.nextInt(imageViews.length);
            randomnumber3 = rnd1.nextInt(imageViews.length);
        }
        // img1 is whichever slot landed at the first drawn index, and it always receives the
        // correct picture while img2 to img4 get wrong ones, so the correct answer's screen
        // position changes from round to round.
        final ImageView img1 = imageViews[randomnumber];
        final ImageView img2 = imageViews[randomnumber1];
        final ImageView img3 = imageViews[randomnumber2];
        final ImageView img4 = imageViews[randomnumber3];
        img1.setImageResource(playendangeredImages[randomQuestionKey]);
        // The tags are what the tap handlers check to decide which result submit leads to.
        img1.setTag("correct");

        // Wrong Images Fatch
        int wrongImage1;
        int wrongImage2;
        wrongImage1 = rnd.nextInt(playendangeredImages.length);
        wrongImage2 = rnd.nextInt(playendangeredImages.length);
        int wrongImage3 = rnd.nextInt(playendangeredImages.length);
        // Retries all three wrong indices until they differ from the question index and from each
        // other. With ten pictures each try succeeds with probability 0.9 × 0.8 × 0.7 = 0.504, so
        // about two tries on average. The loop needs at least four pictures in the array, or no
        // try can pass.
        while (randomQuestionKey == wrongImage1 || randomQuestionKey == wrongImage2 || randomQuestionKey == wrongImage3 || wrongImage1 == wrongImage2 || wrongImage1 == wrongImage3 || wrongImage2 == wrongImage3) {
            wrongImage1 = rnd.nextInt(playendangeredImages.length);
            wrongImage2 = rnd.nextInt(playendangeredImages.length);
            wrongImage3 = rnd.nextInt(playendangeredImages.length);
        }

        // The three remaining slots get the wrong pictures, each tagged incorrect.
        img2.setImageResource(playendangeredImages[wrongImage1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[wrongImage2]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[wrongImage3]);
        img4.setTag("incorrect");


        // Click listener on Imageviews to Compare altheir tag.
        img1.setOnClickListener(new View.OnClickListener() {
            // Tapping the correct picture sets the tick on the overlay above whichever slot img1
            // occupies and hides the other three overlays, so at most one tick shows at a time.
            // The slot is found by comparing img1 with each of the four fixed views.
            @Override
            public void onClick(View v) {
                // Show the tick over the clicked image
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
                // getTag is compared by reference; it matches because setTag stored the same
                // string literal, and Java interns equal literals. Since img1 is always tagged
                // correct, this branch runs on every tap and replaces any submit listener set by
                // an earlier tap, so submit judges only the most recently tapped picture.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Display Result After Correct Answer Selected
                            showWinnerResult();
                            // A correct submit opens the win dialog and then resets the stored
                            // count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Hides submit whenever the question view is gone, so an answer is only submitted
                // while a question is visible.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same tick placement as for img1, applied to whichever slot holds the first wrong
        // picture.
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
                // Always true for img2, so tapping it rebinds submit to the lose path and drops a
                // win listener left by an earlier tap on img1.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Display Result After Incorrect Answer Select
                            showLooserResult();
                            // cou grows by one per wrong submit, and its whole running value is
                            // added to the stored count. For example, with a stored count of 5 the
                            // first wrong submit makes cou 1 and stores 6. The lose dialog that
                            // opens cannot be cancelled, and its Replay recreates the activity
                            // with cou back at 0.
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
        // Tick placement and lose binding work as for img2, here for the second wrong picture.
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
                            // Display Result After Incorrect Answer Select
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
        // Tick placement and lose binding work as for img2, here for the third wrong picture.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the tick over the clicked image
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
                            // Display Result After Incorrect Answer Select
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                //Is text view visibility gone
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    // A Method to speak the Given question Key which displays on the text view.
    private void speakOut(String speakOutResult) {
        // A rate of 0.6 is below the engine's normal 1.0, so every prompt in this screen is spoken
        // slower than the default.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops whatever is still queued or playing, so each new prompt interrupts the
        // previous one instead of waiting behind it.
        tts.speak(speakOutResult, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stops any speech in progress before releasing the engine's resources, which the
            // engine would otherwise keep holding after the activity is gone.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Called by the engine after construction. Only a successful init sets US English; an init
        // failure or missing or unsupported language data is only logged, and speakOut is still
        // called afterwards.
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
     * Binds the header views. The score counter shows the fixed text 200 and is not updated
     * anywhere in this class.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("200");
        score.setText("L. Score");
        pause.setTypeface(Roboto_Black);
        scoreCounter.setTypeface(Roboto_Black);
        score.setTypeface(Roboto_Black);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    // A Method to show the Pause dialog.
    private void initPauseClick() {
        // Builds the pause menu. Each of its four buttons dismisses the dialog before acting, and
        // Resume does nothing else.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic1to10ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(Roboto_Black);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(Roboto_Black);
        restart.setTypeface(Roboto_Black);
        menu.setTypeface(Roboto_Black);
        how_to_play.setTypeface(Roboto_Black);

        dialogBuilder.setView(dialogView);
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
                // Restart finishes this activity and starts Periodic1to10Elements, instead of
                // calling recreate as the result dialogs do.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPeriodic1to10ThirdLevel.this, Periodic1to10Elements.class);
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
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Cannot be cancelled, so back presses and outside taps leave it open and the player must
        // choose one of the four buttons.
        alert.setCancelable(false);
        alert.show();
    }

    // A Method to show the How to Play instructions.
    private void showHowToPlay() {
        // Informational dialog reached from the pause menu. The pause dialog is already dismissed
        // when this opens, so Ok returns straight to the round.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content_show = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content_show.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface Roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(Roboto);
        how_to_play_content_show.setTypeface(Roboto);
        why_to_play.setTypeface(Roboto);
        why_to_play_content.setTypeface(Roboto);
        dialogBuilder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(Roboto);
        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    // A Method to Display the Winner Result After Correct Answer
    private void showWinnerResult() {
        // Called from the win submit listener. alreadyWin is set first, and the stored scores are
        // updated before the dialog reads them, so the badges and the Next logic see the new
        // total.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // The level-cleared flag makes the award one-time. On a first clear a science score of 40
        // becomes 50 and the elements total also gains 10; replaying and winning again leaves both
        // unchanged.
        if (!(scoreManager.isPeriodic1_to_10LevelThirdClear())) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            scoreManager.updateScienceSkillsElements(scoreManager.setScienceSkillsElements() + 10);
            scoreManager.setPeriodic1_to_10LevelThirdClear(true);
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic1to10ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay__Text = dialogView.findViewById(R.id.replay_Text);
        TextView next__Text = dialogView.findViewById(R.id.next_Text);
        TextView menu__Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay__Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next__Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu__Parent = dialogView.findViewById(R.id.menu_Parent);
        replay__Text.setText("Replay");
        next__Text.setText("Next");
        menu__Text.setText("Menu");
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay__Text.setTypeface(Roboto_Black);
        next__Text.setTypeface(Roboto_Black);
        menu__Text.setTypeface(Roboto_Black);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView good_job = dialogView.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(Roboto_Black);

        //Brain SkillBadges
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        // With brainskillBadgesParent found just above, these shared badge fields are repointed at
        // this dialog's views. showBrainSkillSuperBadges works through the fields rather than
        // through a passed view, so they must point here before it runs.
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        // Reveals one badge per full 50 points of the score just updated; a score of 130, for
        // instance, shows two badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The dialog shows the fixed score text 30, whatever the stored score is.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(Roboto_Black);
        score_counter.setTypeface(Roboto_Black);
        badges.setTypeface(Roboto_Black);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        replay__Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate builds a fresh instance with a new random question. Because the level
                // is already marked cleared, winning again adds no points.
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next__Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next branches on the current science score. Each multiple of 50 from 50 to 600
                // goes to the badge dialog, and every other score ends the activity through
                // jumpToNextLevel. For example, 150 opens the badge dialog, while 160 or 650
                // finishes.
                int count = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (count == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (count == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (count > 600) {
                        if ((count - 600) % 20 == 0) {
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
        });
        menu__Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this activity and opens the dashboard, and the dialog is
                // dismissed afterwards.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    //Show Good Job Badges
    private void showBadges() {
        // Badge dialog, reached only from the winner dialog's Next at a multiple of 50 between 50
        // and 600, so the score here is at least 50.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic1to10ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next__Text = dialogView.findViewById(R.id.next_Text);
        TextView menu__Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout next__Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu__Parent = dialogView.findViewById(R.id.menu_Parent);
        next__Text.setText("Next");
        menu__Text.setText("Menu");
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView good_job = dialogView.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(Roboto_Black);

        //Brain SkillBadges
        RelativeLayout BadgesParent = dialogView.findViewById(R.id.BadgesParent);
        // The badge fields are repointed to this dialog's views, but brainskillBadgesParent is not
        // and still refers to the winner dialog. Since the score here is at least 50,
        // showBrainSkillSuperBadges never touches that field from this call.
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");
        // Held in a final local so the Next listener below can read it. It is read after the
        // award, so it matches the score the winner dialog just used.
        final int sco = scoreManager.getScienceSkillScore();
        // Each milestone pairs a heading with a spoken badge count equal to sco / 50; a score of
        // 250, for example, announces 5 badges.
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
        badge.setTypeface(Roboto_Black);
        next__Text.setTypeface(Roboto_Black);
        menu__Text.setTypeface(Roboto_Black);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next__Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The one caller only comes here at 600 or below, so Next leads to the
                // reward-video prompt; the jumpToNextLevel branch covers higher scores.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menu__Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    //Show Super Badge when you complete all badges required to complete
    private void showSuperBadges() {
        // Super badge dialog with a fixed image and message. Both buttons leave the activity: Next
        // through jumpToNextLevel, and Menu through jumpToMenu.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic1to10ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next__Text = dialogView.findViewById(R.id.next_Text);
        TextView menu__Text = dialogView.findViewById(R.id.menu_Text);
        ImageView emojiImage = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next__Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu__Parent = dialogView.findViewById(R.id.menu_Parent);
        next__Text.setText("Next");
        menu__Text.setText("Menu");
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView super_badge = dialogView.findViewById(R.id.superbadge);
        TextView good_job = dialogView.findViewById(R.id.goodjob);
        good_job.setTypeface(Roboto_Black);
        emojiImage.setImageResource(R.drawable.superbadgescience);

        good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        super_badge.setText("Super Badge");
        super_badge.setTypeface(Roboto_Black);
        next__Text.setTypeface(Roboto_Black);
        menu__Text.setTypeface(Roboto_Black);

        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();

        next__Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menu__Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    // Reward Video Show After Good Job
    private void showRewardVideos() {
        // Reward-video prompt that follows the badge dialog. It speaks what is still needed for
        // the super badge, and its Ok button ends the activity.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic1to10ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next__Text = dialogView.findViewById(R.id.next_Text);
        LinearLayout next__Parent = dialogView.findViewById(R.id.next_Parent);
        next__Text.setText("Ok");
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next__Text.setTypeface(Roboto_Black);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int count = scoreManager.getScienceSkillScore();

        // The spoken targets follow 600 - count more points and 13 - count / 50 videos. At 200
        // that is 400 points and 9 videos; at 600 only 1 video is mentioned. Scores that match no
        // case speak nothing.
        if (count == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (count == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        next__Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Cuts off the prompt still being spoken before the activity closes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    //showInternetpopup
    private void showinternetPopup() {
        // Connectivity notice that speaks its message. Its Ok button silences speech and ends the
        // activity through jumpToNextLevel.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic1to10ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout next__Parent = dialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(Roboto_Black);
        internet.setTypeface(Roboto_Black);

        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        next__Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        // cancelable false
        alert.setCancelable(false);
        alert.show();
    }

    //Show Brain Skill SuperBadges
    private void showBrainSkillSuperBadges(int sco) {
        // Shows floor(sco / 50) badges, capped at twelve, by setting the first n badge views
        // visible; a score of 275 shows badges 1 to 5. It only turns views visible, so any badge
        // not named keeps the visibility it has in the inflated layout.
        if (sco < 50) {
            // Below 50 the whole badge row is hidden instead. This acts on brainskillBadgesParent,
            // which is assigned only in showWinnerResult, so this branch depends on that dialog's
            // views.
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

    private void jumpToMenu() {
        // finish comes first, then the dashboard is started. CLEAR_TOP closes any activities above
        // an existing dashboard in the task, and NEW_TASK is set alongside it.
        finish();
        Intent home_Intent = new Intent(PlayPeriodic1to10ThirdLevel.this, GameDashboard.class);
        home_Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home_Intent);
    }

    private void showLooserResult() {
        // Lose dialog opened by a wrong submit. It offers only Replay and Menu, so a wrong answer
        // cannot move on to the next level from here.
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayPeriodic1to10ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic1to10ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay__Text = dialogView.findViewById(R.id.replay_Text);
        TextView menu__Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay__Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu__Parent = dialogView.findViewById(R.id.menu_Parent);
        replay__Text.setText("Replay");
        menu__Text.setText("Menu");
        Typeface Roboto_Black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay__Text.setTypeface(Roboto_Black);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView try_again = dialogView.findViewById(R.id.tryagin);
        try_again.setText("Try Again!");
        speakOut("Try Again!");
        try_again.setTypeface(Roboto_Black);

        score.setText("Score");
        // Fixed score text 20, independent of any stored value.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(Roboto_Black);
        score_counter.setTypeface(Roboto_Black);
        badges.setTypeface(Roboto_Black);
        menu__Text.setTypeface(Roboto_Black);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        replay__Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The new instance starts with cou at 0 and a new random question.
                recreate();
            }
        });
        menu__Parent.setOnClickListener(new View.OnClickListener() {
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
     * Moving on is done only by closing this screen, so the player lands on whatever activity is
     * below it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int state, String screen) {
        Bundle bundle = new Bundle();
    }

    private void showBrainSkillBadges(int sco) {
        // Same scheme as showBrainSkillSuperBadges but capped at seven badges. Any score of 350 or
        // more shows badges 1 to 7, so a score of 400 gives 7 here and 8 in the other method.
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

    private void checkConnection() {
        // Records the connection state once at startup; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(PlayPeriodic1to10ThirdLevel.this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Overwrites the field with each change reported through the listener registered in
        // onResume.
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        // Registration depends on API level. On 23 and up the second check passes, and on 24 and
        // up both pass, each registering mNetworkReceiver for CONNECTIVITY_ACTION. Below 23 no
        // receiver is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
