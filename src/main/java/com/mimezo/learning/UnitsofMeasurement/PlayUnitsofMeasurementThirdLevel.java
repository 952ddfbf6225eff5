/*
 * Runs one round of a four-choice picture quiz. After a 3000 ms delay, a randomly chosen label is
 * shown and spoken as the prompt. One random tile gets that label's drawable and a "correct" tag,
 * and the other three get distinct other drawables tagged "incorrect". Tapping a tile moves a tick
 * overlay onto it and rebinds submit to the win or loss dialog, so the last tap before submit
 * decides. Winning adds 10 to two ScoreManager scores and can lead on to badge and reward dialogs,
 * while losing raises a stored count. One TextToSpeech instance voices the prompts and result
 * dialogs.
 */
package com.mimezo.learning.UnitsofMeasurement;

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
 * The activity is its own TextToSpeech init listener, so onInit runs once the engine created in
 * onCreate is ready. It is also the connectivity listener that onResume registers through Sample.
 */
public  class PlayUnitsofMeasurementThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener{
    /**
     * Prefix joined with one QuestionKey entry to form the prompt that is both displayed and
     * spoken, for example "Which one shows Force - Newton".
     */
    String question = "Which one shows ";
    private TextToSpeech tts;
    TextView textView,submit, pause, scoreCounter, score,timeCounter;
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;
    GifImageView gifImageView3;
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    ImageView replay_button;
    String screenName;
    /**
     * Losses submitted by this activity instance. Each loss adds the current running value to the
     * stored count, so if submit fired twice in one instance a stored 5 would become 6 and then 6
     * + 2 = 8. recreate builds a new instance, which starts again at 0.
     */
    int cou = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prompt labels, kept in parallel with playendangeredImages. Entry i here must describe the
     * drawable at index i there, because one random index picks both the prompt and the correct
     * tile's image. Both arrays hold 15 entries.
     */
    String[] QuestionKey = { "Angle - Degree", "Current - Ampere", "Force - Newton",
            "Frequency - Hertz", "Length - Meter & Centimeter", "Lens - Dioptre",
            "Luminous Intensity - Candela", "Mass - Kilogram & Gram", "Power - Watt",
            "Sound - Decibel", "Speed - Miles Per Hour", "Temperature - Centigrade",
            "Time - Minutes & Seconds",  "Volume - Litre",  "Work or Energy - Joule"};
    /**
     * Drawables in the same order as QuestionKey. The three wrong answers are also drawn from this
     * array, so it needs at least four entries for the distinct-index loop in initRandomQuestion
     * to end.
     */
    int[] playendangeredImages = new int[]{R.drawable.angle_degree, R.drawable.current_ampere,
            R.drawable.force_newton, R.drawable.frequency_hertz, R.drawable.length_meter_centimeter,
            R.drawable.lens_dioptre, R.drawable.luminous_intensity_candela, R.drawable.mass_kilogram_gram,
            R.drawable.power_watt, R.drawable.sound_decibel, R.drawable.speed_miles_per_hour,
            R.drawable.temperature_centigrade, R.drawable.time_minutes_seconds, R.drawable.volume_litre,
            R.drawable.work_or_energy_joule};
    /**
     * The four answer tiles in layout order. In the tap handlers, the tile at position k pairs
     * with gifImageView, gifImageView1, gifImageView2 or gifImageView3 respectively.
     */
    ImageView imageViews[] = new ImageView[4];
    int count = 0;
    /**
     * Set to true when the win or loss dialog opens and not reset within this instance. recreate
     * starts a new instance with both false.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    Handler handler;
    /**
     * The badge icon fields are looked up again from whichever dialog layout was inflated most
     * recently, winner or badges. showBrainSkillSuperBadges reads these fields, so the lookups
     * must happen before it is called.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12, pause_button;
    LinearLayout brainskillBadgesParent;
    /**
     * Connection state, filled by checkConnection at start and by onNetworkConnectionChanged
     * afterwards.
     */
    boolean isConnected ;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to be called before setContentView, or the framework throws.
        // Together with the fullscreen flag, this removes the title bar and status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar. The catch keeps the
        // resulting NullPointerException from aborting onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This layout supplies the four tiles, their tick overlays, the prompt text, submit and
        // the header views that the rest of onCreate looks up by id.
        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar= new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes a one-time reading of connectivity, then registers mNetworkReceiver for later
        // connectivity broadcasts.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, screenName);

        // Makes the hardware volume keys control the music stream, which is the stream
        // TextToSpeech plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView= findViewById(R.id.GifImageView);
        gifImageView1= findViewById(R.id.GifImageView1);
        gifImageView2= findViewById(R.id.GifImageView2);
        gifImageView3= findViewById(R.id.GifImageView3);

        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);
        // Filling imageViews in this order lets initRandomQuestion choose tiles by index. The tap
        // handlers still identify a tile by comparing it against these four fields.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;


        textView = findViewById(R.id.playendangeredSpeciestext);

        // Background music is stopped here and again in onResume, so speech plays without it while
        // this screen is in front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);

        submit = findViewById(R.id.submit);
        submit.setTypeface(tf);

        // Sets up the header, with the pause button and score labels, before the round is built.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // The engine binds asynchronously, and onInit picks the language later. Speech reaches it
        // only through speakOut, first from the runnable that initRandomQuestion posts 3000 ms
        // later.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay re-speaks whatever prompt is currently shown and does nothing while the
                // text is empty.
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });

        // The round is built last, after textView, submit, replay_button and tts exist, because
        // its listeners and delayed runnable use all of them.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the activity returns to the foreground, background music is stopped again and
        // this activity is registered again as Sample's connectivity listener.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one round. It chooses the answer index and schedules the prompt, places the correct
     * drawable on a random tile and three other distinct drawables on the rest, then attaches a
     * tap listener to each tile. It runs once per instance; Replay relies on recreate to run it
     * again with fresh state.
     */
    private void initRandomQuestion() {
        Random randomNumberGenerator = new Random();
        // One index serves both parallel arrays. With index 2, the prompt reads "Which one shows
        // Force - Newton" and the correct tile shows R.drawable.force_newton.
        final int questionIndex = randomNumberGenerator.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[questionIndex];
        final String fullQuestion = question + questionKey;
        // Posted on textView, so the runnable runs on the UI thread after 3000 ms. The tile images
        // below are set right away, so the tiles appear before the prompt does.
        textView.postDelayed(new Runnable() {
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if a tick overlay is already showing, which
                // means a tile was tapped before the prompt appeared.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        randomNumberGenerator = new Random();
        int firstImageIndex;
        int secondImageIndex;
        int thirdImageIndex;
        int fourImageIndex;
        // Rejection sampling for a permutation of 0 to 3: all four draws are repeated until every
        // pair differs. Only 24 of the 256 possible draws pass, so it takes about 10.7 attempts on
        // average.
        do {
            firstImageIndex = randomNumberGenerator.nextInt(imageViews.length);
            secondImageIndex = randomNumberGenerator.nextInt(imageViews.length);
            thirdImageIndex = randomNumberGenerator.nextInt(imageViews.length);
            fourImageIndex = randomNumberGenerator.nextInt(imageViews.length);
        } while (firstImageIndex == secondImageIndex || firstImageIndex == thirdImageIndex
                || firstImageIndex == fourImageIndex || secondImageIndex == thirdImageIndex
                || secondImageIndex == fourImageIndex || fourImageIndex == thirdImageIndex);
        // firstImage is always the correct tile. Its screen position is random because
        // firstImageIndex is.
        final ImageView firstImage = imageViews[firstImageIndex];
        final ImageView secondImage = imageViews[secondImageIndex];
        final ImageView thirdImage = imageViews[thirdImageIndex];
        final ImageView fourImage = imageViews[fourImageIndex];
        firstImage.setImageResource(playendangeredImages[questionIndex]);
        // These tags decide the outcome in the tap handlers, and each round has exactly one tile
        // tagged "correct".
        firstImage.setTag("correct");
        randomNumberGenerator = new Random();
        int secondImageRandomNum;
        int thirdImageRandomNum;
        int fourImageRandomNum;
        // Draws three wrong-answer indices that differ from the answer and from each other. With
        // 15 drawables most attempts pass, but with fewer than four entries no attempt could pass
        // and the loop would never end.
        do {
            secondImageRandomNum = randomNumberGenerator.nextInt(playendangeredImages.length);
            thirdImageRandomNum = randomNumberGenerator.nextInt(playendangeredImages.length);
            fourImageRandomNum = randomNumberGenerator.nextInt(playendangeredImages.length);
        } while (questionIndex == secondImageRandomNum || questionIndex == thirdImageRandomNum
                || questionIndex == fourImageRandomNum || secondImageRandomNum == thirdImageRandomNum
                || secondImageRandomNum == fourImageRandomNum || thirdImageRandomNum == fourImageRandomNum);
        // The three wrong drawables go on the tiles other than firstImage, each tagged "incorrect"
        // right after its image is set.
        secondImage.setImageResource(playendangeredImages[secondImageRandomNum]);
        secondImage.setTag("incorrect");
        thirdImage.setImageResource(playendangeredImages[thirdImageRandomNum]);
        thirdImage.setTag("incorrect");
        fourImage.setImageResource(playendangeredImages[fourImageRandomNum]);
        fourImage.setTag("incorrect");

        // Each tile handler follows the same pattern. It finds which layout tile the clicked view
        // is, shows the tick overlay paired with that tile and hides the other three, so at most
        // one tick is visible.
        firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pairing is secondimageView with gifImageView1, firstimageView with
                // gifImageView, thirdimageView with gifImageView2 and fourthimageView with
                // gifImageView3.
                if (firstImage.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (firstImage.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (firstImage.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (firstImage.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // Submit is rebound instead of scoring at once, so the choice counts only when
                // submit is pressed. A later tap on a wrong tile replaces this listener with the
                // loss one.
                if (firstImage.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the stored count to 0, while the loss path increases
                            // it.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                }
                // Submit is hidden whenever the prompt view has been set to GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });


        // Same overlay mapping as the first tile. This tile always carries the "incorrect" tag, so
        // the listener it installs leads to the loss dialog.
        secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondImage.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (secondImage.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (secondImage.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (secondImage.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }



                if (secondImage.getTag() == "incorrect") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shows the loss dialog, then adds the running cou to the stored
                            // count; see cou for how repeated submissions grow the total.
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


        // Third tile, with the same overlay mapping and loss wiring as the second.
        thirdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thirdImage.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (thirdImage.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (thirdImage.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (thirdImage.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (thirdImage.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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

        // Fourth tile, with the same overlay mapping and loss wiring as the second.
        fourImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fourImage.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);

                }
                else if (fourImage.equals(firstimageView)) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (fourImage.equals(thirdimageView)) {

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                }
                else if (fourImage.equals(fourthimageView)) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                if (fourImage.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
     * Every utterance goes through here at 0.6 times normal rate. QUEUE_FLUSH drops anything still
     * playing or queued, so a new line cuts off the previous one and speakOut("") works as a stop.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops speech and releases the engine before the activity is torn down. The null check
        // covers the case where the engine was never created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onInit(int status) {

        // Called once the engine from onCreate has bound. US English is requested; missing or
        // unsupported language data is only logged, and the round goes on regardless.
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
     * Fills the header labels with fixed text and wires the pause icon. None of these labels is
     * updated from the score stores in this class.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu as a non-cancelable dialog, so Back and outside taps do not close it
     * and it closes only through one of its four actions. No game state is suspended; the dialog
     * just sits over the round.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View popupView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resumeText = popupView.findViewById(R.id.resume);
        final TextView restartText = popupView.findViewById(R.id.restart);
        final TextView menuText = popupView.findViewById(R.id.menu);
        final TextView how_to_playText = popupView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = popupView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        how_to_playText.setText("How to Play");
        resumeText.setTypeface(typeface);
        restartText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        how_to_playText.setTypeface(typeface);
        dialogBuilder.setView(popupView);
        // Each action's listener captures this final alert so it can dismiss the dialog that owns
        // it.
        final AlertDialog alert = dialogBuilder.create();
        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart finishes this screen and opens UnitsofMeasurement rather than recreating this
        // activity.
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayUnitsofMeasurementThirdLevel.this, UnitsofMeasurement.class);
                startActivity(intent);
            }
        });
        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                    jumpToMenu();
            }
        });
        // How to Play closes the pause menu first, so only the instructions dialog stays on
        // screen.
        how_to_playText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the instruction texts from string resources in a dialog closed by Ok. Unlike the other
     * dialogs here it is left cancelable, which is AlertDialog's default.
     */
    private void showHowToPlay() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);

        final View popupView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = popupView.findViewById(R.id.how_to_play);
        final TextView how_to_playcontent = popupView.findViewById(R.id.how_to_play_content);
        final TextView why_to_playtext = popupView.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = popupView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_playcontent.setText(getString(R.string.how_to_play_2DShapes));
        why_to_playtext.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_playcontent.setTypeface(typeface);
        why_to_playtext.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        dialogBuilder.setView(popupView);
        final TextView next = popupView.findViewById(R.id.ok);
        next.setText("Ok");
        next.setTypeface(typeface);
        final AlertDialog alert = dialogBuilder.create();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Win flow. It records the win, adds 10 to the overall math score and to the
     * units-of-measurement score, then shows the winner dialog with the badge row filled from the
     * new overall score. Replay recreates the activity, Next routes by score and Menu returns to
     * the dashboard.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scorenew = new ScoreManager(PlayUnitsofMeasurementThirdLevel.this);
        scorenew.updateMathSkillsScore(scorenew.getMathSkillsScore() + 10);
        // This is the same read-modify-write for the second score. The int returned by the method
        // named setMathsSkillsUnitsofMeasurement is raised by 10 and stored back.
        scorenew.updateMathsSkillsUnitsofMeasurement(scorenew.setMathsSkillsUnitsofMeasurement() + 10);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View popupView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay = popupView.findViewById(R.id.replay_Text);
        final TextView next = popupView.findViewById(R.id.next_Text);
        final TextView menu = popupView.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = popupView.findViewById(R.id.replay_Parent);
        final LinearLayout next_parent = popupView.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = popupView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        final TextView score = popupView.findViewById(R.id.score);
        final TextView scoreCounter = popupView.findViewById(R.id.score_counter);
        final TextView badges = popupView.findViewById(R.id.badges);
        final TextView goodjob = popupView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // The badge fields are pointed at this dialog's views before showBrainSkillSuperBadges
        // reads them.
        brainskillBadgesParent = popupView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = popupView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = popupView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = popupView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = popupView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = popupView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = popupView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = popupView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = popupView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = popupView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = popupView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = popupView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = popupView.findViewById(R.id.brainSkillBadges_12);
        // Passes the score after the +10 above, so a new score of 240 shows four icons.
        showBrainSkillSuperBadges(scorenew.getMathSkillsScore());

        score.setText("Score");
        scoreCounter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        dialogBuilder.setView(popupView);
        final AlertDialog alert = dialogBuilder.create();
        // recreate rebuilds the activity, which gives a fresh round and fresh field values such as
        // cou and the tile tags.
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
                // Next reads the overall score at click time. Each multiple of 50 from 50 to 600
                // closes this dialog and opens the badges dialog, keeping the activity alive.
                // Every other value ends in jumpToNextLevel, which finishes the activity. For
                // example, 240 finishes and 250 opens badges.
                final int d = scorenew.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (d == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (d == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (d == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (d == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (d == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (d == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (d == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (d == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (d == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (d == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (d == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (d == 600) {
                    alert.dismiss();
                    showBadges();
                } else {

                    if (rewardCount < 12) {
                        if (d > 600) {
                            int diff = d - 600;
                            if (diff % 20 == 0) {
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
        // jumpToMenu finishes this activity and starts the dashboard; the dialog is dismissed
        // afterwards.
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

    /**
     * Badge milestone dialog. It points the badge icons at this layout, shows one icon per 50
     * points, and picks a caption and spoken line for the exact milestone. Within this class it is
     * called only from the winner dialog at scores of 50 to 600, so from there Next always goes on
     * to showRewardVideos.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayUnitsofMeasurementThirdLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlayUnitsofMeasurementThirdLevel.this);
        final View popupView = inflater.inflate(R.layout.badges, null);
        final TextView next = popupView.findViewById(R.id.next_Text);
        final TextView menu = popupView.findViewById(R.id.menu_Text);
        final LinearLayout next_parent = popupView.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = popupView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView badge = popupView.findViewById(R.id.badge);
        final TextView goodjob = popupView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // This layout's badge row is kept in a local. The field brainskillBadgesParent still
        // refers to the winner dialog's row, which showBrainSkillSuperBadges touches only for
        // scores below 50.
        final RelativeLayout badgesParent = popupView.findViewById(R.id.BadgesParent);

        brainskillBadges1 = popupView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = popupView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = popupView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = popupView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = popupView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = popupView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = popupView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = popupView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = popupView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = popupView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = popupView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = popupView.findViewById(R.id.brainSkillBadges_12);


        ScoreManager scoreManager = new ScoreManager(PlayUnitsofMeasurementThirdLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");

        // Each exact milestone maps to a caption and a spoken count of d / 50 badges, so 350 gives
        // "Terrific!" and seven badges. Any other score falls back to "Good Job!".
        final int d = scoreManager.getMathSkillsScore();
        if (d == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (d == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (d == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (d == 200) {

            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (d == 250) {

            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (d == 300) {

            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (d == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (d == 400) {

            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (d == 450) {

            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (d == 500) {

            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (d == 550) {

            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (d == 600) {

            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        dialogBuilder.setView(popupView);


        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 go on to the reward prompt. Higher scores finish the activity
                // directly.
                if (d <= 600) {

                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so this dialog closes only through Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Super badge dialog, with a fixed image, caption and spoken line. Next finishes the activity,
     * and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayUnitsofMeasurementThirdLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlayUnitsofMeasurementThirdLevel.this);
        final View popupView = inflater.inflate(R.layout.custompopup, null);
        final TextView next = popupView.findViewById(R.id.next_Text);
        final TextView menu = popupView.findViewById(R.id.menu_Text);
        final ImageView reactionEmoji = popupView.findViewById(R.id.reaction_emoji);
        final LinearLayout next_parent = popupView.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = popupView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superbadge = popupView.findViewById(R.id.superbadge);
        final TextView goodjob = popupView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reactionEmoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        dialogBuilder.setView(popupView);


        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayUnitsofMeasurementThirdLevel.this);
        final int d = scoreManager.getMathSkillsScore();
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

    /**
     * Reward prompt. For the exact milestones only, it speaks how far the score is from 600 and
     * how many reward videos remain; other scores get the dialog without speech. Ok stops speech
     * and finishes the activity.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayUnitsofMeasurementThirdLevel.this);

        LayoutInflater inflater = LayoutInflater.from(PlayUnitsofMeasurementThirdLevel.this);
        final View popupView = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next = popupView.findViewById(R.id.next_Text);
        final LinearLayout next_parent = popupView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        dialogBuilder.setView(popupView);
        final AlertDialog alert = dialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(PlayUnitsofMeasurementThirdLevel.this);
        final int d = scoreManager.getMathSkillsScore();
        // Both spoken numbers follow from d: points left = 600 − d and videos = (600 − d) / 50 +
        // 1. So d = 200 gives 400 points and 9 videos, and d = 600 gives no points and 1 video.
        if (d == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (d == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (d == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (d == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (d == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (d == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (d == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (d == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (d == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (d == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (d == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (d == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Connectivity notice that shows and speaks the internet string resource. Like the reward
     * prompt, Ok stops speech and finishes the activity.
     */
    private void showinternetPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View popupView = inflater.inflate(R.layout.internetpopup, null);
        final TextView next = popupView.findViewById(R.id.next_activity);
        final TextView internettext = popupView.findViewById(R.id.internet);
        final LinearLayout next_parent = popupView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internettext.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internettext.setTypeface(typeface);
        dialogBuilder.setView(popupView);


        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Reveals the first n badge icons, where n = score / 50 capped at 12, so 230 gives 4 and 700
     * gives 12. Below 50 it hides the whole row instead. It only ever sets VISIBLE, so icons it
     * does not reveal keep their layout visibility, and the badge fields must already point at the
     * current dialog's views.
     */
    private void showBrainSkillSuperBadges(int score) {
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
        } else if (score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (score >= 500 && score < 550) {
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
        } else if (score >= 550 && score < 600) {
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
        } else if (score >= 600) {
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
     * existing dashboard instance in the task, so Back from there does not lead into this game.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Loss flow. It marks the loss and shows a non-cancelable dialog with Replay, which recreates
     * the activity for a new round, and Menu. The stored count is raised by the submit listener
     * after this method returns, not here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View popupView = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay = popupView.findViewById(R.id.replay_Text);
        final TextView menu = popupView.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = popupView.findViewById(R.id.replay_Parent);
        final LinearLayout menu_parent = popupView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        final TextView score = popupView.findViewById(R.id.score);
        final TextView scoreCounter = popupView.findViewById(R.id.score_counter);
        final TextView badges = popupView.findViewById(R.id.badges);
        final TextView tryagin = popupView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);
        dialogBuilder.setView(popupView);
        final AlertDialog alert = dialogBuilder.create();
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

    /**
     * Moving on to the next level only closes this activity, returning to the screen below it on
     * the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }



    void firebase_Analytics(int out, String temp) {
        new Bundle();
    }

    /**
     * Same 50-point banding as showBrainSkillSuperBadges but capped at seven icons, so any score
     * of 350 or more shows icons 1 to 7.
     */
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
     * One-time snapshot of connectivity from ConnectivityReceiver's static check, taken during
     * onCreate.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered with Sample in onResume. It only records the new
     * state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver at runtime for CONNECTIVITY_ACTION, gated by SDK level; devices
     * below API 23 register nothing here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
