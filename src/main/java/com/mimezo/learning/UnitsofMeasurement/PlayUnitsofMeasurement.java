/*
 * Runs one round of a two-picture quiz: initRandomQuestion picks a random index, places the
 * matching image in one of two randomly ordered slots and another image in the other, and after
 * three seconds shows and speaks the matching label. Tapping a slot puts a tick gif over it and
 * rebinds submit, so the last tapped slot decides between the winner and loser dialogs. The winner
 * dialog adds 10 to two ScoreManager scores, and its Next button leads to a badge dialog, a
 * reward-video prompt or the second level. Text-to-speech voices each prompt through speakOut and
 * is released in onDestroy.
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
 * Serves as its own TextToSpeech init listener, so onInit runs once the engine created in onCreate
 * is ready. It is also the connectivity listener registered with Sample in onResume, which reports
 * into onNetworkConnectionChanged.
 */
public class PlayUnitsofMeasurement extends AppCompatActivity implements  TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * The two answer slots, filled anew by each initRandomQuestion call; pause_button opens the
     * pause dialog built by initPauseClick.
     */
    ImageView firstimageView, secondimageView, pause_button;
    /**
     * Header and quiz labels: textView holds the spoken question and stays empty for the first
     * three seconds, and submit is the button whose click listener the slot taps replace.
     */
    TextView pause, scoreCounter, score, textView, submit, timeCounter, text_replay;
    ImageView replay_button;
    /**
     * Created in onCreate with this activity as init listener; the language is applied only after
     * onInit reports success, and onDestroy stops and shuts it down.
     */
    private TextToSpeech tts;
    /**
     * Prefix joined to the chosen QuestionKey entry; for index 2 the shown and spoken text is
     * "Which one shows Force - Newton".
     */
    String question = "Which one shows ";
    /**
     * Passed to firebase_Analytics in onCreate while it still holds its default null.
     */
    String PlayReptilesFirstLevel;
    /**
     * Counts losing submits within this activity instance; the losing submit handler adds it to
     * the stored count, and recreate() resets it to 0 along with the rest of the instance.
     */
    int cou = 0;
    Handler handler;
    GifImageView gifImageView, gifImageView1;
    ProgressDialog progressDialog;
    /**
     * Question labels, indexed in parallel with playendangeredImages: entry i must name what image
     * i shows, because one random index selects both. Both arrays have 15 entries; adding,
     * removing or reordering one without the other marks the wrong picture as correct.
     */
    String[] QuestionKey = {"Angle - Degree", "Current - Ampere", "Force - Newton", "Frequency - Hertz",
            "Length - Meter & Centimeter", "Lens - Dioptre", "Luminous Intensity - Candela",
            "Mass - Kilogram & Gram", "Power - Watt", "Sound - Decibel", "Speed - Miles Per Hour",
            "Temperature - Centigrade", "Time - Minutes & Seconds", "Volume - Litre", "Work or Energy - Joule"};

    /**
     * Image resources in the same order as QuestionKey; the correct slot gets the entry at the
     * question index and the other slot gets any other entry.
     */
    int[] playendangeredImages = {R.drawable.angle_degree, R.drawable.current_ampere,
            R.drawable.force_newton, R.drawable.frequency_hertz, R.drawable.length_meter_centimeter,
            R.drawable.lens_dioptre, R.drawable.luminous_intensity_candela, R.drawable.mass_kilogram_gram, R.drawable.power_watt,
            R.drawable.sound_decibel, R.drawable.speed_miles_per_hour, R.drawable.temperature_centigrade,
            R.drawable.time_minutes_seconds, R.drawable.volume_litre, R.drawable.work_or_energy_joule};

    /**
     * Badge images of whichever result dialog was inflated last; showWinnerResult and showBadges
     * both rebind them before showBrainSkillSuperBadges reveals them by score.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Assigned only in showWinnerResult; showBrainSkillSuperBadges hides it when the score is
     * below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Connectivity receiver created in onCreate and registered by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Latest known network state, seeded by checkConnection and updated by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Holds the two slots so initRandomQuestion can pick them by random index; index 0 is
     * firstimageView and index 1 is secondimageView.
     */
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    /**
     * Set to true when the winner or loser dialog is built.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    /**
     * Stores the count that a winning submit resets to 0 and a losing submit increases, plus the
     * reward count read by the winner dialog's Next button.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Sets up a full-screen window, binds views, starts text-to-speech and connectivity tracking,
     * and then starts the first question. The order matters because initRandomQuestion's delayed
     * task and click handlers use textView, replay_button, submit and tts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the window title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features and flags are applied before setContentView below, which is when the
        // window decor is built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // case from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every view id looked up in this class and in initTimerPortion must exist in this layout.
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);

        // The progress dialog can't be dismissed by back presses or outside touches.
        progressDialog.setCancelable(false);
        // Reads the current network state before any connectivity broadcast or callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesFirstLevel);

        // Tick animations, one over each slot; each slot click shows one of them and sets the
        // other to GONE.
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        // Volume put to Stream Music
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //Find the imageview's.
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Slot order matters: the click handlers compare img1 and img2 against firstimageView and
        // secondimageView to decide which tick gif to show.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Loads the font from assets; each dialog method below loads its own copy the same way.
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(robotoBlack);
        submit = (TextView) findViewById(R.id.submit);

        submit.setTypeface(robotoBlack);
        // Binds the pause button and the score header before the quiz starts.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Engine start-up is asynchronous and ends in onInit; the first prompt is spoken three
        // seconds later by initRandomQuestion's delayed task.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Replays the question only once text is set; during the first three seconds
                // textView is empty, so a tap does nothing.
                if (!textView.getText().toString().equals("")) {
                    String text = textView.getText().toString();
                    speakOut(text);
                }
            }
        });

        // Must come after the views and tts above are set, since both the listeners and the
        // delayed task it posts use them.
        initRandomQuestion();
    }

    /**
     * Runs on every return to the foreground: stops background music and registers this activity
     * with Sample so that network changes reach onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper musicManager = new BackgroundMusicHelper(PlayUnitsofMeasurement.this);
        musicManager.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question. A single random index picks both the label and the correct image; the
     * slots are then ordered at random, the wrong image is drawn from the other 14, and each slot
     * gets a click handler that marks it with a tick and rebinds submit.
     */
    private void initRandomQuestion() {

        // First we have to find the right answer and then load the image and name into textview
        Random random = new Random();
        // Index from 0 to 14, used for both QuestionKey and playendangeredImages.
        int questionNumber = random.nextInt(QuestionKey.length);
        final String question = QuestionKey[questionNumber];
        // this.question is the field prefix, while the local question is the chosen key.
        final String questionTitle = this.question + question;

        // Posted to textView, so it runs on the main thread 3000 ms later. If a slot was already
        // tapped by then and its tick gif is visible, submit is shown at once; otherwise submit's
        // visibility is left as it is.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(questionTitle);
                speakOut(questionTitle);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // After find the image then we have to show this question image in placeholder
        Random rand = new Random();
        int r1, r2;
        // With two slots the loop ends once the indices differ, so the outcome is either (0, 1) or
        // (1, 0). Each pass succeeds with probability 1/2, and the correct image lands in either
        // slot equally often.
        do {
            r1 = rand.nextInt(imageViews.length);
            r2 = rand.nextInt(imageViews.length);
        } while (r1 == r2);
        // img1 receives the correct image and img2 the wrong one; both are captured by the click
        // handlers below.
        ImageView img1 = imageViews[r1];
        ImageView img2 = imageViews[r2];

        img1.setImageResource(playendangeredImages[questionNumber]);
        // The tag marks the correct slot; the handler below compares it against the same literal.
        img1.setTag("correct");

        // Loop until random is not equal to question number
        do {
            // r2 is reused as an image index here; img2 was already taken from it, so the slot
            // choice is unaffected. Each draw from 15 images avoids the question index with
            // probability 14/15.
            r2 = random.nextInt(playendangeredImages.length);
        } while (questionNumber == r2);

        // Now the second imageView has another random image
        img2.setImageResource(playendangeredImages[r2]);
        // The tag marks the wrong slot for the handler on img2.
        img2.setTag("incorrect");

        // Set on click listener to both imageviews => if user select correct imageview then he has to click on submit button for showing result screen
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }


                // Compared by reference; it matches because setTag above stored this same literal,
                // and identical string literals share one instance. The new submit listener
                // replaces any earlier one, so after tapping wrong and then right, submit opens
                // the winner dialog.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The winner dialog is shown before the stored count is reset to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Keeps submit hidden while the question view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirror of the handler above for the wrong slot: it shows the tick over its own side and
        // points submit at the loser dialog.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }


                // img2 is always tagged "incorrect" above, so this check holds on every tap.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Example: stored count 2 and cou 0 before the tap; cou becomes 1 and
                            // 1 + 2 = 3 is stored. Each button of the loss dialog recreates or
                            // finishes the activity, so the instance is replaced after this.
                            cou++;
                            sharedPreferencesManegar.updateCount(cou + sharedPreferencesManegar.getCount());
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    } // End of initRandomQuestion()


    /**
     * Speaks text at rate 0.6, slower than the normal 1.0. QUEUE_FLUSH drops whatever is playing
     * or queued, so each prompt cuts off the previous one; the dialogs pass an empty string to
     * silence a prompt before moving on.
     */
    private void speakOut(String data) {
        float pitch = 0.6f;
        tts.setSpeechRate(pitch);
        tts.speak(data, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Stops current speech and releases the engine; the null check covers destruction before tts
     * was assigned.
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
     * Called by the engine when start-up finishes. On success it selects US English and logs when
     * that language is missing or unsupported; on any other status it only logs.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a code; LANG_MISSING_DATA and LANG_NOT_SUPPORTED are the two
            // values treated as failure here.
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
     * Binds the header row: the score counter starts at the fixed text "10" under the label "L.
     * Score", and the pause button opens the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    } // initTimerPortion()

    /**
     * Builds a pause dialog from a custom layout with four actions. Resume only dismisses it;
     * Restart finishes this screen and opens UnitsofMeasurement; Menu goes through jumpToMenu; How
     * to Play dismisses it and opens showHowToPlay. A new dialog is built on every tap of the
     * pause button.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurement.this);
        LayoutInflater inflater = LayoutInflater.from(PlayUnitsofMeasurement.this);
        // Inflated with no parent because the dialog supplies its own container once setView
        // attaches the view.
        View dialog = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialog.findViewById(R.id.resume);
        TextView restart = (TextView) dialog.findViewById(R.id.restart);
        TextView menu = (TextView) dialog.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialog.findViewById(R.id.how_to_play);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // This local pause is the dialog's title and shadows the header field of the same name.
        TextView pause = (TextView) dialog.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(robotoBlack);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(robotoBlack);
        restart.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);
        how_to_play.setTypeface(robotoBlack);

        builder.setView(dialog);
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
                // finish() only marks this activity to close, so the startActivity call after it
                // still runs from this context.
                finish();
                Intent intent = new Intent(PlayUnitsofMeasurement.this, UnitsofMeasurement.class);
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

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();

            }
        });
        // Non-cancelable: back presses and outside touches don't close it, so only the four
        // actions can.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows a help dialog whose four texts come from string resources; Ok dismisses it and the
     * quiz continues underneath. Unlike the other dialogs here, it keeps the default cancelable
     * setting.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurement.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlayUnitsofMeasurement.this);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialog = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialog.findViewById(R.id.how_to_play);
        TextView how_to_playContent = (TextView) dialog.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialog.findViewById(R.id.why_to_play);
        TextView why_to_playcontent = (TextView) dialog.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_playContent.setText((getString(R.string.how_to_play_2DShapes)));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_playcontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(robotoBlack);
        how_to_playContent.setTypeface(robotoBlack);
        why_to_play.setTypeface(robotoBlack);
        why_to_playcontent.setTypeface(robotoBlack);
        builder.setView(dialog);
        TextView ok = (TextView) dialog.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoBlack);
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
     * Records a win and shows the result dialog. Both scores are read, increased by 10 and written
     * back before anything is drawn, so the badges and the Next routing see the new total. Replay
     * recreates the activity for a new question, Menu leaves through jumpToMenu, and Next routes
     * on the stored math skills score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        // Final so the Next listener can read the score at click time.
        final ScoreManager scoreManager = new ScoreManager(PlayUnitsofMeasurement.this);
        // Adds 10 to the shared math skills score; for example, 40 becomes 50, which is the value
        // the Next button tests.
        scoreManager.updateMathSkillsScore((scoreManager.getMathSkillsScore() + 10));
        // The current value comes from setMathsSkillsUnitsofMeasurement and the sum is written
        // through updateMathsSkillsUnitsofMeasurement; for example, 30 becomes 40.
        scoreManager.updateMathsSkillsUnitsofMeasurement((scoreManager.setMathsSkillsUnitsofMeasurement() + 10));
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurement.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlayUnitsofMeasurement.this);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialog = inflater.inflate(R.layout.winner_layout, null);
        TextView replayText = (TextView) dialog.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) dialog.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialog.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialog.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) dialog.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialog.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replayText.setTypeface(robotoBlack);
        nextText.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);

        TextView score = (TextView) dialog.findViewById(R.id.score);
        TextView scorecounter = (TextView) dialog.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialog.findViewById(R.id.badges);
        TextView good_job = (TextView) dialog.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        // QUEUE_FLUSH means this cuts off any question still being spoken.
        speakOut("Good Job");
        good_job.setTypeface(robotoBlack);
        // Rebinds the badge fields to this dialog's views, replacing those of any earlier dialog.
        brainskillBadgesParent = (LinearLayout) dialog.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_12);
        // Uses the score after the increase above: a player at 40 reaches 50 and sees one badge.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The round's score is shown as the fixed text "10", matching the amount added above.
        scorecounter.setText("10");
        badges.setText("Badges");

        score.setTypeface(robotoBlack);
        scorecounter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);
        builder.setView(dialog);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() destroys this instance and builds a new one, so onCreate runs again
                // with a new random question and cou back at 0.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // Routes by the score at click time. The twelve equality tests match the multiples of 50
        // from 50 to 600, which lead to showBadges. Every other score dismisses the dialog and
        // calls jumpToNextLevel, which itself finishes this activity.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int mathSkillsScore = scoreManager.getMathSkillsScore();
                int rewarCount = sharedPreferencesManegar.getRewardCount();
                if (mathSkillsScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Below twelve rewards, scores above 600 whose excess over 600 is a multiple
                    // of 20 skip the extra finish() call: 620 gives 20 % 20 == 0, while 630 gives
                    // 30 and takes the finish() branch. Every branch still calls jumpToNextLevel.
                    if (rewarCount < 12) {
                        if (mathSkillsScore > 600) {
                            int multiples = mathSkillsScore - 600;
                            if (multiples % 20 == 0) {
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

        // jumpToMenu finishes the activity first, and then the dialog is dismissed.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the player must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reached only from the winner dialog's Next button, when the score is a multiple of 50 from
     * 50 to 600. It shows the earned badges and speaks a message naming the count, which is score
     * / 50 (350 gives 7). Next leads to showRewardVideos for scores up to 600 and to
     * jumpToNextLevel above that, so from this caller it always leads to the reward prompt.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurement.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlayUnitsofMeasurement.this);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialog = inflater.inflate(R.layout.badges, null);

        TextView nextText = (TextView) dialog.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialog.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) dialog.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialog.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) dialog.findViewById(R.id.badge);
        TextView good_job = (TextView) dialog.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        // Replaced by the count message below for scores on the 50-step grid, since each speakOut
        // flushes the last.
        speakOut("Good Job");
        good_job.setTypeface(robotoBlack);
        // This local layout is not stored in brainskillBadgesParent. The scores that reach this
        // method are at least 50, so showBrainSkillSuperBadges never touches that field from here.
        RelativeLayout badgesParent = (RelativeLayout) dialog.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialog.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager scoreManager = new ScoreManager(PlayUnitsofMeasurement.this);
        // Reveals score / 50 badges, capped at 12, on this dialog's images.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        final int mathSkillsScore = scoreManager.getMathSkillsScore();
        badge.setText("Badges");

        // The title cycles through six words every 300 points, so 50 and 350 both show
        // "Terrific!", while the spoken line carries the badge count. The final else covers scores
        // off the 50-step grid.
        if (mathSkillsScore == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (mathSkillsScore == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (mathSkillsScore == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (mathSkillsScore == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (mathSkillsScore == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (mathSkillsScore == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (mathSkillsScore == 350) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (mathSkillsScore == 400) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (mathSkillsScore == 450) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (mathSkillsScore == 500) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (mathSkillsScore == 550) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (mathSkillsScore == 600) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(robotoBlack);
        nextText.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);
        builder.setView(dialog);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                 // A score of 600 or less opens the reward-video prompt; a score above 600 goes to
                 // the second level.
                 if (mathSkillsScore <= 600) {
                     showRewardVideos();
                 } else {
                     jumpToNextLevel();
                }
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super badge dialog with its own image and spoken message; Next opens the second
     * level and Menu leaves through jumpToMenu. Like the other result dialogs, only its buttons
     * can close it.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurement.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlayUnitsofMeasurement.this);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialog = inflater.inflate(R.layout.custompopup, null);
        TextView nextText = (TextView) dialog.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialog.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) dialog.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) dialog.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialog.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge = (TextView) dialog.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) dialog.findViewById(R.id.goodjob);
        goodJob.setTypeface(robotoBlack);
        reactionEmoji.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(robotoBlack);
        nextText.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);
        builder.setView(dialog);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        new ScoreManager(PlayUnitsofMeasurement.this).getMathSkillsScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge, and Ok then moves to the second level.
     * The messages follow points left = 600 - score and videos = points left / 50 + 1: at 50 that
     * is 550 points and 12 videos, and at 600 it is 0 points and 1 video. A score off that grid
     * gets no message.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurement.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlayUnitsofMeasurement.this);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout

        View dialog = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView ok = (TextView) dialog.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialog.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(robotoBlack);
        builder.setView(dialog);
        final AlertDialog alert = builder.create();
        final ScoreManager scoreManager = new ScoreManager(PlayUnitsofMeasurement.this);
        int mathSkillsScore = scoreManager.getMathSkillsScore();
        if (mathSkillsScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushes the speech queue so the prompt stops before the next screen opens.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the string resource R.string.internet; Ok silences speech and opens the
     * second level. The dialog is non-cancelable, so Ok is the only way out.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurement.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlayUnitsofMeasurement.this);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialog = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = (TextView) dialog.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialog.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialog.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(robotoBlack);
        internet.setTypeface(robotoBlack);

        builder.setView(dialog);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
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
     * Shows min(score / 50, 12) badges using the current badge fields: 275 reveals badges 1 to 5,
     * and 640 reveals all 12. Below 50 it hides the whole badge row instead. It only ever sets
     * VISIBLE, so badges above the count keep the visibility the inflated layout gives them.
     */
    private void showBrainSkillSuperBadges(int mathSkillsScore) {
        if (mathSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillsScore >= 50 && mathSkillsScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 100 && mathSkillsScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 150 && mathSkillsScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 200 && mathSkillsScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 250 && mathSkillsScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 300 && mathSkillsScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 350 && mathSkillsScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 400 && mathSkillsScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 450 && mathSkillsScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 500 && mathSkillsScore < 550) {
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
        } else if (mathSkillsScore >= 550 && mathSkillsScore < 600) {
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
        } else if (mathSkillsScore >= 600) {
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
     * Closes this screen and opens GameDashboard. CLEAR_TOP finishes any activities above an
     * existing dashboard in its task and brings that dashboard forward, and NEW_TASK starts it in
     * the task matching its affinity, creating one if none exists.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayUnitsofMeasurement.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the loss dialog with a fixed score of "0" and speaks "Try Again!". Replay recreates
     * the activity for a new question and Menu leaves through jumpToMenu. No score is changed
     * here; the caller updates the stored count after this returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayUnitsofMeasurement.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlayUnitsofMeasurement.this);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialog = inflater.inflate(R.layout.looser_layout, null);
        TextView replayText = (TextView) dialog.findViewById(R.id.replay_Text);
        TextView menuText = (TextView) dialog.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialog.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) dialog.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replayText.setTypeface(robotoBlack);
        menuText.setTypeface(robotoBlack);

        TextView score = (TextView) dialog.findViewById(R.id.score);
        TextView scorecounter = (TextView) dialog.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialog.findViewById(R.id.badges);
        TextView tryAgain = (TextView) dialog.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(robotoBlack);

        score.setText("Score");
        scorecounter.setText("0");
        badges.setText("Badges");

        score.setTypeface(robotoBlack);
        scorecounter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);

        builder.setView(dialog);

        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Opens the second level and finishes this one, so pressing back there doesn't return to this
     * question.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayUnitsofMeasurement.this, PlayUnitsofMeasurementSecondLevel.class));
        finish();
    }

    /**
     * Takes a level number and a name; the body only constructs a Bundle and reads neither
     * argument.
     */
    void firebase_Analytics(int i, String PlayReptilesFirstLevel) {
        new Bundle();
    }

    /**
     * Uses the same stepping as showBrainSkillSuperBadges, one badge per 50 points, but caps the
     * count at 7: 349 shows 6, and any score from 350 up shows 7.
     */
    private void showBrainSkillBadges(int mathSkillsScore) {
        if (mathSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillsScore >= 50 && mathSkillsScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 100 && mathSkillsScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 150 && mathSkillsScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 200 && mathSkillsScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 250 && mathSkillsScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 300 && mathSkillsScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 350) {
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
     * Polls ConnectivityReceiver once and stores the answer; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered with Sample in onResume. It only records the state,
     * so nothing on screen reacts to a change.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;

    }


    /**
     * Registers mNetworkReceiver at runtime for CONNECTIVITY_ACTION broadcasts. The checks test
     * for API 24 and API 23; below 23 nothing is registered here, which leaves isConnected to
     * checkConnection and the Sample listener.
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
