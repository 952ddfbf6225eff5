/*
 * Runs one round of a picture quiz on units of measurement. A random unit pair from QuestionKey is
 * shown and spoken, and the three image slots are shuffled so that one holds the matching picture
 * and two hold different wrong ones. Tapping a slot puts a tick over it and rebinds the submit
 * control to the win or loss path for that slot. A win adds 10 to two ScoreManager totals and
 * opens a result dialog whose Next button can chain through badge and reward-video dialogs at
 * 50-point milestones up to 600 before opening PlayUnitsofMeasurementThirdLevel. A loss adds to a
 * stored counter and offers replay or menu. All speech goes through one TextToSpeech instance,
 * created in onCreate and shut down in onDestroy.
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
 * Implements OnInitListener so the speech engine can report when it is ready (onInit), and
 * ConnectivityReceiverListener so network changes arrive through onNetworkConnectionChanged.
 */
public class PlayUnitsofMeasurementSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Latest known connectivity state. checkConnection sets it once during onCreate, and
     * onNetworkConnectionChanged overwrites it afterwards.
     */
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Created in onCreate and registered for the connectivity broadcast by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Prefix joined with the chosen key to form the spoken and displayed question, for example
     * "Which one shows " + "Power - Watt" gives "Which one shows Power - Watt".
     */
    String question = "Which one shows ";
    String PlayReptilesSecondLevel;
    /**
     * The three answer slots. They are copied into imageViews in onCreate so initRandomQuestion
     * can pick among them by index.
     */
    ImageView firstimageView, secondimageView, thirdimageView;
    /**
     * Tick overlays. gifImageView sits over the first slot, gifImageView1 over the second and
     * gifImageView2 over the third, and the tap handlers rely on this pairing.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    Handler handler;
    /**
     * Labels in the top bar. initTimerPortion finds them and fills them with fixed text.
     */
    TextView timeCounter, scoreCounter, score, pause;
    ProgressDialog progressDialog;
    private TextToSpeech tts;
    /**
     * The twelve badge images are reassigned whenever a winner or badge dialog is inflated, so
     * before each call to showBrainSkillSuperBadges they point into the dialog just built.
     */
    ImageView replay_button, brainskillBadges1, brainskillBadges2,
            brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    /**
     * Row holding the badges in the winner dialog. Only showWinnerResult assigns it, and it is
     * hidden when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    ImageView pause_button;
    /**
     * textView holds the question text. replay_button reads it back to repeat the question aloud.
     */
    TextView textView, submit,text_replay;
    /**
     * Losses counted by this activity instance. The field starts at 0 on every creation, including
     * after recreate(), so one loss adds 1 to the stored count.
     */
    int cou = 0;
    //Array of String for question

    String[] QuestionKey = {"Angle - Degree", "Current - Ampere", "Force - Newton"
            , "Frequency - Hertz", "Length - Meter & Centimeter", "Lens - Dioptre"
            , "Luminous Intensity - Candela", "Mass - Kilogram & Gram", "Power - Watt"
            , "Sound - Decibel", "Speed - Miles Per Hour", "Temperature - Centigrade"
            , "Time - Minutes & Seconds", "Volume - Litre",
            "Work or Energy - Joule"};

    /**
     * Parallel to QuestionKey: the image at index i must show the pair named at QuestionKey index
     * i, because one random index picks both. Both arrays hold 15 entries, and any new entry must
     * be added at the same position in both.
     */
    int[] playendangeredImages = {R.drawable.angle_degree, R.drawable.current_ampere, R.drawable.force_newton,
            R.drawable.frequency_hertz, R.drawable.length_meter_centimeter, R.drawable.lens_dioptre,
            R.drawable.luminous_intensity_candela, R.drawable.mass_kilogram_gram, R.drawable.power_watt,
            R.drawable.sound_decibel, R.drawable.speed_miles_per_hour, R.drawable.temperature_centigrade
            , R.drawable.time_minutes_seconds, R.drawable.volume_litre,
            R.drawable.work_or_energy_joule};
    //Imageview Array
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    /**
     * alreadyWin is set in showWinnerResult and alreadyLoss in showLooserResult. A recreated
     * activity starts both at false.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    Runnable initCounterRunnable;
    Handler initCounterHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity must be fully built before any views are found. The steps below also depend
        // on order: the window feature first, then the layout, then the views, and the question
        // last.
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView; the platform rejects a
        // request made after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null when the theme has no action bar. The resulting
        // NullPointerException is caught and printed, so startup continues either way.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById call below depends on this layout being set first.
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        // Non-cancelable, so a back press cannot dismiss it if it is ever shown.
        progressDialog = new ProgressDialog(PlayUnitsofMeasurementSecondLevel.this);
        progressDialog.setCancelable(false);
        // Seeds isConnected before any broadcast arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesSecondLevel);
        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // The three slot ids must exist in the layout; a missing id would leave a null slot that
        // initRandomQuestion would then dereference.
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        //Set ImageView Into Array

        imageViews[0] = firstimageView;
        // Array positions 0, 1 and 2 match the first, second and third slots. The shuffle in
        // initRandomQuestion works on these positions.
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loads the font from assets. The same asset is loaded again in each dialog builder below,
        // not shared.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(myCustomFont);
        submit = findViewById(R.id.submit);
        submit.setTypeface(myCustomFont);
        // Sets up the top bar and the pause button before the question round starts.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Starts the engine asynchronously. onInit is called back later, and speech requested
        // before that may not play.
        tts = new TextToSpeech(this, this);
        // Repeats the current question aloud on demand.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped while the question text is still empty, which is the case until the
                // delayed runnable in initRandomQuestion has set it.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Must run last, because it uses the slots, the tick overlays, submit, textView and
        // replay_button found above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again whenever the screen returns to the front.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped each time the game screen resumes, so it does not play over
        // the spoken question.
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the shared Sample instance as its connectivity listener, so
        // the latest resumed screen receives onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question. It picks a key, shows and speaks it after a delay, shuffles the three
     * slots, fills one slot with the matching image and two with different wrong images, and
     * attaches tap handlers that decide what submit will do.
     */
    private void initRandomQuestion() {
        //Question asked to the player
        Random randomQuestion = new Random();

        //Randomize the question
        int randomQuestionIndex = randomQuestion.nextInt(QuestionKey.length);

        // The same index later selects the matching picture from playendangeredImages, which is
        // why the two arrays must stay aligned.
        String randomQuestionKey = QuestionKey[randomQuestionIndex];

        String fullQuestion = question + randomQuestionKey;


        // Posted on textView's message queue, so the question appears and is spoken 3000 ms later
        // on the main thread, after onCreate has returned.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The replay button is shown only once there is question text for it to repeat.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is shown here only if the player already tapped a slot during the
                // 3-second wait, which is when one of the tick overlays is visible.
                if (gifImageView.getVisibility() == View.VISIBLE||gifImageView1.getVisibility() == View.VISIBLE||gifImageView2.getVisibility() == View.VISIBLE) {

                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        //Random For ImageView
        Random imageViewRandom = new Random();
        // Draws three indices in 0..2 until all differ, which gives a random order of the three
        // slots. Only 6 of the 27 possible draws are distinct, so about 4.5 rounds are needed on
        // average.
        int imageRandomIndex1, imageRandomIndex2, imageRandomIndex3;

        do {
            imageRandomIndex1 = imageViewRandom.nextInt(imageViews.length);
            imageRandomIndex2 = imageViewRandom.nextInt(imageViews.length);
            imageRandomIndex3 = imageViewRandom.nextInt(imageViews.length);

        } while (imageRandomIndex1 == imageRandomIndex2
                || imageRandomIndex1 == imageRandomIndex3
                || imageRandomIndex2 == imageRandomIndex3);

        // img1 becomes the right answer and img2 and img3 the wrong ones, whichever physical slot
        // each of them landed in.
        final ImageView img1 = imageViews[imageRandomIndex1];
        final ImageView img2 = imageViews[imageRandomIndex2];
        final ImageView img3 = imageViews[imageRandomIndex3];


        //Image Set on Random Question

        img1.setImageResource(playendangeredImages[randomQuestionIndex]);
        // The tag marks the right answer. The tap handlers compare it with == against the same
        // string literal; this matches because Java interns identical string literals.
        img1.setTag("correct");

        // Picks two wrong pictures that differ from the answer and from each other. With 15 images
        // a single draw passes with probability 14/15 × 13/15, about 0.81.
        int randomAnotherImageIndex1, randomAnotherImageIndex2;

        do {
            randomAnotherImageIndex1 = randomQuestion.nextInt(playendangeredImages.length);
            randomAnotherImageIndex2 = randomQuestion.nextInt(playendangeredImages.length);

        } while (randomQuestionIndex == randomAnotherImageIndex1
                || randomQuestionIndex == randomAnotherImageIndex2
                || randomAnotherImageIndex1 == randomAnotherImageIndex2);

        // Each wrong slot gets a picture whose key was not asked, so exactly one slot matches the
        // question.
        img2.setImageResource(playendangeredImages[randomAnotherImageIndex1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[randomAnotherImageIndex2]);
        img3.setTag("incorrect");

        // Tapping the right slot shows the tick over whichever position img1 occupies and hides
        // the other two, so at most one tick is visible at a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares by object identity to find which physical slot img1 is; the matching
                // overlay is the one placed over that slot.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);


                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                //Set submit action for the chosen image
                if (img1.getTag() == "correct") {
                    // Replaces any earlier submit action, so the most recently tapped slot decides
                    // the outcome. A win opens the result dialog and resets the stored loss
                    // counter to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Submit is hidden here only while the question text view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }

        });
        // Same tick logic for the first wrong slot. The branch order differs from img1's handler,
        // but each branch still pairs a slot with its own overlay.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Always true for img2, which was tagged "incorrect". The check is by reference
                // against the literal used in setTag.
                if (img2.getTag() == "incorrect") {
                    // Binding the loss path here overrides a win path bound by an earlier tap on
                    // img1, so changing the selection before submitting changes the result.
                    submit.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            // Since cou starts at 0 in each instance, the first loss adds 1. For
                            // example, a stored count of 3 becomes 4.
                            cou++;
                            // Reads the stored count, adds this instance's losses and writes the
                            // sum back.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);


                        }
                    });
                }
                // As in img1's handler, submit is hidden only when the question text view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }

        });
        // Handler for the second wrong slot. It mirrors img2's handler, including the loss binding
        // for submit.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // Always true for img3, whose tag was set to the "incorrect" literal above.
                if (img3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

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
     * Every spoken line in this screen passes through here, so the rate and queue mode apply
     * everywhere.
     */
    private void speakOut(String charSequence) {
        // 0.6 is slower than the engine's normal rate of 1.0.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops anything still queued or playing, so a new line cuts off the previous
        // one. speakOut("") uses this to silence speech.
        tts.speak(charSequence, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Releases the speech engine when the activity goes away, including on recreate(), finish()
     * and the jumps to other screens.
     */
    @Override
    public void onDestroy() {
        // Null only if construction in onCreate never ran. stop() halts the current utterance and
        // shutdown() releases the engine's resources.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine started in onCreate has finished initialising. Speech is requested
     * only after this point when it reports SUCCESS.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code; the two checked values mean US English cannot be
            // used on this device.
            int result = tts.setLanguage(Locale.US);

            // When the language is unavailable, the failure is only logged and speakOut calls keep
            // being made.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // In the usable case US English is set a second time; the first call has already
                // applied it.
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Wires the top bar: the pause button opens the pause dialog, and the three labels get fixed
     * text and the shared font.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // A fixed string; it is not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(myCustomFont);
        scoreCounter.setTypeface(myCustomFont);
        score.setTypeface(myCustomFont);

        // Opens the pause menu. The question round itself is not stopped by this code.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause dialog. Each choice dismisses the dialog first and then resumes play,
     * restarts, returns to the menu or opens the instructions.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(PlayUnitsofMeasurementSecondLevel.this);
        // Inflated with a null parent because the AlertDialog supplies the container when setView
        // is used.
        View view1 = LayoutInflater.from(PlayUnitsofMeasurementSecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view1.findViewById(R.id.resume);
        TextView restart = view1.findViewById(R.id.restart);
        TextView menu = view1.findViewById(R.id.menu);
        TextView how_to_play = view1.findViewById(R.id.how_to_play);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view1.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(myCustomFont);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(myCustomFont);
        restart.setTypeface(myCustomFont);
        menu.setTypeface(myCustomFont);
        how_to_play.setTypeface(myCustomFont);
        builder1.setView(view1);
        // The dialog is created before the listeners are attached so each listener can capture it
        // and dismiss it.
        final AlertDialog alert = builder1.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                alert.dismiss();
            }
        });
        // Restart closes this screen and opens UnitsofMeasurement.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                alert.dismiss();
                // finish() only marks this activity for closing, so the startActivity call that
                // follows still runs.
                finish();
                Intent intent = new Intent(PlayUnitsofMeasurementSecondLevel.this, UnitsofMeasurement.class);
                startActivity(intent);
            }
        });
        // Dismisses the dialog first so it does not outlive the activity, which jumpToMenu
        // finishes.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The pause dialog closes before the instructions open, and closing the instructions
        // returns straight to the game.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Non-cancelable, so only the four choices can close it and a back press cannot skip the
        // decision.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the instructions dialog with fixed string resources for "how" and "why", all in the
     * shared font.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        //Declaring The Variables of Layout

        TextView howToPlayText = view.findViewById(R.id.how_to_play);
        TextView howToPlayContentText = view.findViewById(R.id.how_to_play_content);
        TextView whyToPlayTitleText = view.findViewById(R.id.why_to_play);
        TextView whyToPlayContentText = view.findViewById(R.id.why_to_play_content);

        howToPlayText.setText(getString(R.string.how_to_play));
        // The body text comes from shared string resources, not from text specific to this quiz.
        howToPlayContentText.setText(getString(R.string.how_to_play_2DShapes));
        whyToPlayTitleText.setText(getString(R.string.why_to_play));
        whyToPlayContentText.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlayText.setTypeface(myCustomFont);
        howToPlayContentText.setTypeface(myCustomFont);
        whyToPlayTitleText.setTypeface(myCustomFont);
        whyToPlayContentText.setTypeface(myCustomFont);

        //Setting up the custom xml layout to Alert Dialog

        builder.setView(view);
        TextView okTextView = view.findViewById(R.id.ok);
        okTextView.setText("Ok");

        okTextView.setTypeface(myCustomFont);

        // Unlike the other dialogs here, this one keeps the default cancelable setting, so a back
        // press also closes it.
        final AlertDialog alert = builder.create();

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Win path. It adds 10 points to two totals, shows the winner dialog with the badges earned so
     * far, and routes Next by the new total.
     */
    private void showWinnerResult() {

        // Flags that this instance reached a win.
        alreadyWin = true;

        //Update ScoreCount
        final ScoreManager scoreManager = new ScoreManager(this);
        // The overall maths total rises by 10 per win, so five wins move it one 50-point
        // milestone. For example, 40 becomes 50.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        // The units-of-measurement total is read through setMathsSkillsUnitsofMeasurement,
        // increased by 10 and stored with updateMathsSkillsUnitsofMeasurement.
        scoreManager.updateMathsSkillsUnitsofMeasurement(scoreManager.setMathsSkillsUnitsofMeasurement() + 10);

        //Creation of Alert Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurementSecondLevel.this);
        // The badge lookups below depend on the winner layout having ids brainSkillBadges_1 to _12
        // and BadgesParent.
        View view = LayoutInflater.from(PlayUnitsofMeasurementSecondLevel.this).inflate(R.layout.winner_layout, null);

        //Creating Button Of Win Alert Dialog
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(myCustomFont);
        next_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);

        //Declaration Of Score,Badges and Good Job Text
        TextView scoreText = view.findViewById(R.id.score);
        TextView scoreCounterText = view.findViewById(R.id.score_counter);
        TextView badgesText = view.findViewById(R.id.badges);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Spoken immediately, which cuts off anything still being said because speakOut flushes
        // the queue.
        speakOut("Good Job");
        goodJob.setTypeface(myCustomFont);

        //Finding id of Badge Images
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);

        // Uses the total after the +10 above. For example, a total of 130 shows badges 1 and 2.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());



        //Text to the Score,Badges and Good Job Text
        scoreText.setText("Score");
        // Fixed text, not the running total.
        scoreCounterText.setText("20");
        badgesText.setText("Badges");
        scoreText.setTypeface(myCustomFont);
        scoreCounterText.setTypeface(myCustomFont);
        badgesText.setTypeface(myCustomFont);
        //Setting up the custom xml layout to Alert Dialog
        builder.setView(view);
        final AlertDialog alert = builder.create();

        // Replay closes the dialog and rebuilds the activity, which runs onCreate again with a new
        // random question and resets the instance fields.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();

            }
        });
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        // Next decides the route at click time. Exact milestones 50, 100 and so on up to 600 open
        // the badge dialog; every other total goes to the third level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read again at click time rather than reusing the value captured when the dialog
                // was built.
                int mathsSkillScore = scoreManager.getMathSkillsScore();
                int getReward = sharedPreferencesManegar.getRewardCount();
                // A total that is a multiple of 50 from 50 to 600 goes to showBadges. For example,
                // 200 after four badges' worth of wins.
                if (mathsSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (mathsSkillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (mathsSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (mathsSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (mathsSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (mathsSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (mathsSkillScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (mathsSkillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (mathsSkillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (mathsSkillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (mathsSkillScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (mathsSkillScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Both branches of this nested check reach jumpToNextLevel after dismissing
                    // the dialog. For example, a reward count of 5 and a total of 610 give remain
                    // 10 and a false test, and the path still leads to the third level.
                    if (getReward < 12) {
                        if (mathsSkillScore > 600) {
                            // Points above 600, checked for a multiple of 20. For example, 640
                            // gives 40, which passes the test.
                            int remain = mathsSkillScore - 600;
                            boolean test = remain % 20 == 0;
                            if (test) {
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
        // Menu leaves for the dashboard. The dialog is dismissed after jumpToMenu has already
        // called finish().
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Milestone dialog. It shows all badges earned so far, names the count in speech and sends
     * Next on to the reward-video notice.
     */
    private void showBadges() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(PlayUnitsofMeasurementSecondLevel.this);
        View view1 = LayoutInflater.from(PlayUnitsofMeasurementSecondLevel.this).inflate(R.layout.badges, null);
        TextView next_Text = view1.findViewById(R.id.next_Text);
        TextView menu_Text = view1.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view1.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view1.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges_Text = view1.findViewById(R.id.badge);
        TextView goodJob = view1.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(myCustomFont);
        RelativeLayout badgesParent = view1.findViewById(R.id.BadgesParent);
        // Rebinds the twelve badge fields to this dialog's images, so the visibility changes below
        // apply here and not to the winner dialog.
        brainskillBadges1 = view1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view1.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view1.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view1.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view1.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view1.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view1.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager scoreManager = new ScoreManager(this);
        // Final so the Next listener can capture the total as it was when this dialog was built.
        final int mathsSkillScore = scoreManager.getMathSkillsScore();
        // Only reached from the winner dialog at totals of 50 to 600, so the parent-hiding branch
        // for totals under 50 is not taken here.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badges_Text.setText("Badges");

        // Score
        if (mathsSkillScore == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(mathsSkillScore == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if(mathsSkillScore == 150){
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if(mathsSkillScore == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if(mathsSkillScore == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if(mathsSkillScore == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if(mathsSkillScore == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if(mathsSkillScore == 400)  {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if(mathsSkillScore == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if(mathsSkillScore == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if(mathsSkillScore == 550)  {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if(mathsSkillScore == 600)  {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            // The fallback for totals that are not milestones; the callers shown here only open
            // this dialog at milestones.
            speakOut("Good Job");
        }
        badges_Text.setTypeface(myCustomFont);
        next_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);

        //Setting up the custom xml layout to Alert Dialog
        builder1.setView(view1);
        final AlertDialog alert = builder1.create();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                alert.dismiss();

                // Because this dialog only opens at totals of 600 or less, Next here always leads
                // to showRewardVideos.
                if (mathsSkillScore <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }

        });
        // Leaves for the dashboard. finish() runs before the dialog is dismissed.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Builds a dialog announcing the mathematics super badge with Next and Menu choices. Next goes
     * to the third level.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurementSecondLevel.this);
        View view = LayoutInflater.from(PlayUnitsofMeasurementSecondLevel.this).inflate(R.layout.custompopup, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        ImageView reactionemoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = view.findViewById(R.id.superbadge);
        TextView goodJob = view.findViewById(R.id.goodjob);

        goodJob.setTypeface(myCustomFont);
        // Sets a fixed image and message; neither depends on the score.
        reactionemoji.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(myCustomFont);
        next_Text.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);

        //Setting up the custom xml layout to Alert Dialog
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayUnitsofMeasurementSecondLevel.this);
        scoreManager.getMathSkillsScore();
        // Next closes the dialog and opens the third level.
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
     * Notice shown after a milestone badge. It speaks how far the player is from the super badge
     * and Next continues to the third level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurementSecondLevel.this);
        View view = LayoutInflater.from(PlayUnitsofMeasurementSecondLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(myCustomFont);

        //Setting up the custom xml layout to Alert Dialog
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayUnitsofMeasurementSecondLevel.this);
        // Read fresh from ScoreManager; only exact milestones produce a spoken line.
        int mathsSkillScore = scoreManager.getMathSkillsScore();
        // The spoken numbers follow 600 − total points and 13 − total/50 videos. For example, a
        // total of 200 gives 400 more points and 9 videos.
        if (mathsSkillScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathsSkillScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathsSkillScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathsSkillScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathsSkillScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathsSkillScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathsSkillScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathsSkillScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathsSkillScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathsSkillScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathsSkillScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathsSkillScore == 600) {
            // At 600 no points remain, so only the single video is mentioned.
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the hint still playing before the
                // next screen opens.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Dialog showing the R.string.internet message, both as text and as speech. Its Ok choice
     * opens the third level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurementSecondLevel.this);
        View view = LayoutInflater.from(PlayUnitsofMeasurementSecondLevel.this).inflate(R.layout.internetpopup, null);
        TextView next_Text = view.findViewById(R.id.next_activity);
        TextView interneText = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        interneText.setText(getString(R.string.internet));
        // Spoken as soon as the dialog is built, replacing any line still playing.
        speakOut(getString(R.string.internet));
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(myCustomFont);
        interneText.setTypeface(myCustomFont);

        //Setting up the custom xml layout to Alert Dialog
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        // Stops speech and moves on to the third level, whatever the connection state.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows one badge per full 50 points, capped at twelve. For example, 130 falls in the 100–149
     * band and shows badges 1 and 2, and 720 shows all twelve.
     */
    private void showBrainSkillSuperBadges(int mathsSkillScore) {
        // Below 50 the whole row is hidden. This uses brainskillBadgesParent, which is only
        // assigned in showWinnerResult.
        if (mathsSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathsSkillScore >= 50 && mathsSkillScore < 100) {
            // Badges are only ever switched to VISIBLE here. Any badge not listed keeps the
            // visibility it has in the inflated layout.
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 100 && mathsSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 150 && mathsSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 200 && mathsSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 250 && mathsSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 300 && mathsSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 350 && mathsSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 400 && mathsSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 450 && mathsSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 500 && mathsSkillScore < 550) {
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
        } else if (mathsSkillScore >= 550 && mathsSkillScore < 600) {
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
        } else if (mathsSkillScore >= 600) {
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
     * Leaves the game for GameDashboard.
     */
    private void jumpToMenu() {
        // finish() only queues this activity for closing, so the intent below is still built and
        // started.
        finish();
        Intent intent = new Intent(PlayUnitsofMeasurementSecondLevel.this, GameDashboard.class);
        // CLEAR_TOP closes any activities above an existing GameDashboard in the task so that one
        // is brought forward. NEW_TASK lets the start work from any context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //Show Looser Result
    private void showLooserResult() {

        // Loss path. It records the loss flag and shows a non-cancelable dialog offering Replay or
        // Menu; the stored counter is updated by the caller.
        alreadyLoss = true;
        //Creation of Alert Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurementSecondLevel.this);
        View view = LayoutInflater.from(PlayUnitsofMeasurementSecondLevel.this).inflate(R.layout.looser_layout, null);

        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(myCustomFont);
        TextView scoreText = view.findViewById(R.id.score);
        TextView scoreCounterText = view.findViewById(R.id.score_counter);
        TextView badgesText = view.findViewById(R.id.badges);
        TextView tryAgainText = view.findViewById(R.id.tryagin);
        tryAgainText.setText("Try Again!");
        speakOut("Try Again!");
        tryAgainText.setTypeface(myCustomFont);
        scoreText.setText("Score");
        // Fixed text; it does not reflect any stored score.
        scoreCounterText.setText("10");
        badgesText.setText("Badges");
        scoreText.setTypeface(myCustomFont);
        scoreCounterText.setTypeface(myCustomFont);
        badgesText.setTypeface(myCustomFont);
        menu_Text.setTypeface(myCustomFont);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        // Replay rebuilds the activity with a fresh question and resets fields such as cou and
        // alreadyLoss.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();

            }
        });
        // Here the dialog is dismissed before jumpToMenu finishes the activity, the reverse of the
        // order used in the winner dialog.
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
     * Opens the third level and then closes this one, so the back button does not return to the
     * finished round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayUnitsofMeasurementSecondLevel.this, PlayUnitsofMeasurementThirdLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int headding, String values) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same banding as showBrainSkillSuperBadges but capped at seven badges. For example, 420 shows
     * badges 1 to 7 here, where the other method would show 8.
     */
    private void showBrainSkillBadges(int mathsSkillScore) {
        if (mathsSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathsSkillScore >= 50 && mathsSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 100 && mathsSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 150 && mathsSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 200 && mathsSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 250 && mathsSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 300 && mathsSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathsSkillScore >= 350) {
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
     * Asks ConnectivityReceiver for the current state once. Later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayUnitsofMeasurementSecondLevel.this);

    }

    /**
     * Called through the listener registered in onResume; it only stores the flag and changes
     * nothing on screen.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnecteds) {
        isConnected = isConnecteds;
    }

    /**
     * Registers the receiver created in onCreate for the connectivity broadcast. Each block runs
     * when the device's API level is at least the level it tests.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }


}
