/*
 * Runs one round of a picture quiz about energy sources: a random name from QuestionKey is shown
 * and spoken through text-to-speech, its picture goes into one of four random slots, and three
 * other distinct pictures fill the rest. Tapping a slot puts a tick over it and rebinds the submit
 * button to the win or loss path, chosen by the tag on that slot. Winning adds 10 to two scores in
 * ScoreManager and opens a winner dialog. From there, Next leads to a badge dialog and then a
 * reward-video hint when the total is a 50-point step up to 600; otherwise Next closes the screen.
 * The badge image fields are shared state: the winner and badge dialogs each point them at their
 * own inflated views before showBrainSkillSuperBadges sets their visibility. A pause dialog offers
 * resume, restart, menu and a help dialog.
 */
package com.mimezo.learning.SourcesofEnergy;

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
 * Activity that hosts the quiz. It receives the text-to-speech init callback in onInit and
 * connectivity changes in onNetworkConnectionChanged, which stores the new state in isConnected.
 */
public class PlaySourcesofEnergyThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

ImageView replay_button, pause_button;
String screenName;
ProgressDialog progressDialog;
/**
 * Connection state, first set by checkConnection in onCreate and then overwritten by each
 * connectivity callback.
 */
boolean isConnected;
/**
 * Receiver built in onCreate and registered for connectivity broadcasts in
 * registerNetworkBroadcastForNougat.
 */
private BroadcastReceiver mNetworkReceiver;

/**
 * Set only in showWinnerResult, from the winner dialog's view. showBrainSkillSuperBadges hides it
 * for scores below 50.
 */
LinearLayout brainskillBadgesParent;
/**
 * These badge views are not in the activity layout. showWinnerResult and showBadges reassign all
 * twelve from whichever dialog they inflate, so they refer to the most recently built of those two
 * dialogs.
 */
ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5;
ImageView brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9;
ImageView brainskillBadges10, brainskillBadges11, brainskillBadges12;



/**
 * Holds the stored loss count through getCount and updateCount, and the reward count that the
 * winner dialog's Next handler reads.
 */
SharedPreferencesManegar sharedPreferencesManegar;

Handler initCounterHandler;
Runnable initCounterRunnable;
/**
 * scoreCounter and score sit in the top bar and get fixed texts in initTimerPortion. submit starts
 * the win or loss path, once a tapped slot has bound its listener.
 */
TextView submit, pause, scoreCounter, score, timeCounter, text_replay;
/**
 * Tick overlays, one per screen slot, as the click handlers pair them: gifImageView marks the
 * first slot, gifImageView1 the second, gifImageView2 the third and gifImageView3 the fourth.
 */
GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;

private TextToSpeech tts;
TextView textView;
Handler handler;
/**
 * Loss counter for this activity instance. Each losing submit increments it and then adds the
 * whole running value to the stored count. Example: with a stored count of 5, two losing submits
 * store 6 and then 8. recreate builds a new instance, so replaying starts it at 0 again.
 */
int cou = 0;

/**
 * Prompt prefix; the chosen key is appended, giving for example "Which one shows Solar Energy".
 */
String question = "Which one shows ";

/**
 * Indexed in step with playendangeredImages: one index picks both the prompt text and the correct
 * picture. Both arrays must keep the same order and the same length of 12.
 */
String QuestionKey[] = {"Biofuel Energy", "Coal Energy", "Geothermal Energy", "Hydroelectric Energy", "Hydrogen Gas Energy", "Natural Gas Energy", "Nuclear Energy", "Oil Energy", "Solar Energy", "Tidal Energy", "Wave Energy", "Wind Energy"};

int[] playendangeredImages = {R.drawable.biofuel_energy, R.drawable.coal_energy, R.drawable.geothermal_energy,
        R.drawable.hydroelectric_energy, R.drawable.hydrogen_gas_energy, R.drawable.natural_gas_energy,
        R.drawable.nuclear_energy, R.drawable.oil_energy, R.drawable.solar_energy,
        R.drawable.tidal_energy, R.drawable.wave_energy, R.drawable.wind_energy};

/**
 * The four answer slots in screen order, filled in onCreate. initRandomQuestion picks indices into
 * this array to place the answers at random.
 */
ImageView imageViews[] = new ImageView[4];
int count = 0;
/**
 * Each flag is set when its result dialog opens.
 */
boolean alreadyWin = false, alreadyLoss = false;

/**
 * Builds the screen in a fixed order. Window flags come before setContentView, view lookups before
 * initTimerPortion and initRandomQuestion, and the TextToSpeech engine is created before the first
 * question, whose speech is held back three seconds.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so both of these calls have
        // to stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // getSupportActionBar can return null when the theme has no action bar. The catch keeps
        // the resulting exception from stopping start-up.
        try {
        this.getSupportActionBar().hide();
        } catch (Exception e) {

        e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_third_level);


        sharedPreferencesManegar = new SharedPreferencesManegar(this);


        // The receiver has to exist before registerNetworkBroadcastForNougat registers it a few
        // lines below.
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Reads the current state once before any change broadcast can arrive.
        checkConnection();
        registerNetworkBroadcastForNougat();



        firebase_Analytics(1, screenName);

        // The hardware volume keys then control the media stream while this screen is in front.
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
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // Stops any background music so the spoken prompt can be heard. onResume repeats this when
        // the user comes back to the screen.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // Each dialog below loads this same asset font again for its own text.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView.setTypeface(custom_font);

        submit = (TextView) findViewById(R.id.submit);



        submit.setTypeface(custom_font);


        // Must run after setContentView, because it looks up the pause and score views in the
        // layout.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // The engine starts up asynchronously and reports through onInit. The first prompt is only
        // spoken after initRandomQuestion's 3-second delay, which gives the engine time to become
        // ready.
        tts = new TextToSpeech(this, this);

        // Replays the current prompt. The empty check skips speaking while no prompt text is set,
        // for example before the delayed post has written it.
        replay_button.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        if (!textView.getText().toString().equals(""))
        speakOut(textView.getText().toString());
        }
        });


        // Must come after the slots, tick overlays, submit and replay_button are looked up, since
        // the question setup and its delayed post use all of them.
        initRandomQuestion();
        }

/**
 * Called on every return to the foreground. It stops the music again and registers this activity
 * as the connectivity listener on the shared Sample instance.
 */
@Override
protected void onResume() {
        super.onResume();

    BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
    backgroundMusicHelper.stopBackgroundMusic();

        Sample.getInstance().setConnectivityListener(this);
        }

/**
 * Chooses one key index. It shows the matching picture in a random slot tagged correct and three
 * other distinct pictures tagged incorrect in the remaining slots, then attaches a tap handler to
 * each of the four slots.
 */
private void initRandomQuestion() {
        Random random = new Random();

        // posi lies in 0..11 and selects both the prompt text and the correct picture.
        int posi = random.nextInt(QuestionKey.length);
final String fileName = QuestionKey[posi];
final String fulltext = question + fileName;
        // The prompt text, the replay button and the speech all appear 3000 ms after setup, while
        // the pictures are shown at once.
        textView.postDelayed(new Runnable() {
@Override
public void run() {
        replay_button.setVisibility(View.VISIBLE);
        textView.setText(fulltext);

        speakOut(fulltext);



        // Submit is made visible here only if a tick is already showing, that is, if an answer was
        // tapped during the first three seconds. Otherwise this leaves submit's visibility
        // unchanged.
        if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
        submit.setVisibility(View.VISIBLE);
        }


        }
        }, 3000);


        // Draws four slot indices until all of them differ, which gives a random ordering of 0..3
        // by rejection. Only 24 of the 256 possible draws pass, so it takes about 11 tries on
        // average.
        Random random1 = new Random();
        int cnt1 = 0, cnt2 = 0, cnt3 = 0, cnt4 = 0;
        do {
        cnt1 = random1.nextInt(imageViews.length);
        cnt2 = random1.nextInt(imageViews.length);
        cnt3 = random1.nextInt(imageViews.length);
        cnt4 = random1.nextInt(imageViews.length);
        } while ((cnt1 == cnt2) || (cnt1 == cnt3) || (cnt1 == cnt4) || (cnt2 == cnt3) || (cnt2 == cnt4) || (cnt4 == cnt3));

        // imageView1 always receives the correct answer; which screen position that is depends on
        // cnt1.
        final ImageView imageView1 = imageViews[cnt1];
        final ImageView imageView2 = imageViews[cnt2];
        final ImageView imageView3 = imageViews[cnt3];
        final ImageView imageView4 = imageViews[cnt4];
        imageView1.setImageResource(playendangeredImages[posi]);
        // The click handlers read this tag to decide between the win and loss paths.
        imageView1.setTag("correct");
        int p1 = 0, p2 = 0, p3 = 0;


        // Rejection sampling again: three wrong picture indices that differ from posi and from
        // each other. Example: with posi 8, a draw of 2, 8, 5 is rejected because p2 equals posi,
        // and all three are drawn again.
        do {
        p1 = random.nextInt(playendangeredImages.length);
        p2 = random.nextInt(playendangeredImages.length);
        p3 = random.nextInt(playendangeredImages.length);
        } while ((posi == p1) || (posi == p2) || (posi == p3) || (p1 == p2) || (p1 == p3) || p2 == p3);

        imageView2.setImageResource(playendangeredImages[p1]);
        imageView2.setTag("incorrect");
        imageView3.setImageResource(playendangeredImages[p2]);
        imageView3.setTag("incorrect");
        imageView4.setImageResource(playendangeredImages[p3]);
        imageView4.setTag("incorrect");

        // Each of the four handlers does the same two jobs. It shows the tick over the tapped slot
        // and hides the other three, then rebinds submit according to the slot's tag. Only the
        // latest tap counts, because setOnClickListener replaces the previous listener.
        imageView1.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        // The slot was picked at random, so this chain maps the tapped view back to its screen
        // position to choose the matching tick overlay.
        if (imageView1.equals(secondimageView)) {
        gifImageView1.setGifImageResource(R.drawable.righttick);
        gifImageView1.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);


        } else if (imageView1.equals(firstimageView)) {
        gifImageView.setGifImageResource(R.drawable.righttick);
        gifImageView.setVisibility(View.VISIBLE);
        gifImageView1.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);

        } else if (imageView1.equals(thirdimageView)) {
        gifImageView2.setGifImageResource(R.drawable.righttick);
        gifImageView2.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView1.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);

        } else if (imageView1.equals(fourthimageView)) {
        gifImageView3.setGifImageResource(R.drawable.righttick);
        gifImageView3.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView1.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        }


        // getTag returns the literal set in initRandomQuestion, and identical string literals are
        // one shared object, so this identity test matches.
        if (imageView1.getTag() == "correct") {

        // Submit now opens the win dialog and passes 0 to updateCount.
        submit.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        showWinnerResult();
        sharedPreferencesManegar.updateCount(0);
        }
        });


        }


        // If the prompt view is gone, submit is hidden even after a tap.
        if (textView.getVisibility() == View.GONE) {
        submit.setVisibility(View.GONE);
        }


        }
        });
        // Same tick handling as imageView1's handler. This slot is always tagged incorrect, so
        // submit is bound to the loss path.
        imageView2.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        if (imageView2.equals(secondimageView)) {
        gifImageView1.setGifImageResource(R.drawable.righttick);
        gifImageView1.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);

        } else if (imageView2.equals(firstimageView)) {
        gifImageView.setGifImageResource(R.drawable.righttick);
        gifImageView.setVisibility(View.VISIBLE);

        gifImageView1.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);

        } else if (imageView2.equals(thirdimageView)) {
        gifImageView2.setGifImageResource(R.drawable.righttick);
        gifImageView2.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView1.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);

        } else if (imageView2.equals(fourthimageView)) {
        gifImageView3.setGifImageResource(R.drawable.righttick);
        gifImageView3.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView1.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        }


        if (imageView2.getTag() == "incorrect") {

        // Loss path: shows the loser dialog, then adds the running loss counter to the stored
        // count.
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
        // Third slot, also always tagged incorrect, so it follows the same rules as imageView2's
        // handler.
        imageView3.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        if (imageView3.equals(secondimageView)) {
        gifImageView1.setGifImageResource(R.drawable.righttick);
        gifImageView1.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);

        } else if (imageView3.equals(firstimageView)) {
        gifImageView.setGifImageResource(R.drawable.righttick);
        gifImageView.setVisibility(View.VISIBLE);
        gifImageView1.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);

        } else if (imageView3.equals(thirdimageView)) {
        gifImageView2.setGifImageResource(R.drawable.righttick);
        gifImageView2.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView1.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);

        } else if (imageView3.equals(fourthimageView)) {
        gifImageView3.setGifImageResource(R.drawable.righttick);
        gifImageView3.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView1.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        }


        if (imageView3.getTag() == "incorrect") {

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
        // Fourth slot, also always tagged incorrect. Any tap on the three wrong slots leaves
        // submit leading to the loss dialog.
        imageView4.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        if (imageView4.equals(secondimageView)) {
        gifImageView1.setGifImageResource(R.drawable.righttick);
        gifImageView1.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);


        } else if (imageView4.equals(firstimageView)) {
        gifImageView.setGifImageResource(R.drawable.righttick);
        gifImageView.setVisibility(View.VISIBLE);
        gifImageView1.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);

        } else if (imageView4.equals(thirdimageView)) {
        gifImageView2.setGifImageResource(R.drawable.righttick);
        gifImageView2.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView1.setVisibility(View.GONE);
        gifImageView3.setVisibility(View.GONE);

        } else if (imageView4.equals(fourthimageView)) {
        gifImageView3.setGifImageResource(R.drawable.righttick);
        gifImageView3.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        gifImageView1.setVisibility(View.GONE);
        gifImageView2.setVisibility(View.GONE);
        }


        if (imageView4.getTag() == "incorrect") {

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
 * Every prompt and result message goes through here. QUEUE_FLUSH drops whatever is still queued or
 * playing, so each call cuts off the previous speech. Passing an empty string, as the dialog
 * buttons do, just stops the current speech.
 */
private void speakOut(String text) {
        // The rate is set again on every call, so it holds even if something else changes it
        // between calls.
        tts.setSpeechRate((float) 0.6); // for slow speed reading
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }

/**
 * Stops and releases the speech engine before the activity goes away.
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
 * Called once the engine is ready. On success it selects US English and logs when data for that
 * language is missing or not supported. On failure it only logs, and later speakOut calls are
 * still sent to the engine.
 */
@Override
public void onInit(int status) {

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

// ======================= timer portion handling functionality =============

private void initTimerPortion() {
        // Sets up the top bar: a pause button with its label, a fixed "10" in the score counter,
        // and the "L. Score" caption.
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);


        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);
        // The pause button opens the pause dialog.
        pause_button.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        initPauseClick();
        }
        });

        }

// ======================= on pause click handling functionality ===========

private void initPauseClick() {
        // Builds a non-cancelable pause dialog from its own layout. Each of its four options
        // dismisses the dialog first and then acts.
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);

        View mView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) mView.findViewById(R.id.resume);
        TextView restart = (TextView) mView.findViewById(R.id.restart);
        TextView menu = (TextView) mView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) mView.findViewById(R.id.how_to_play);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) mView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(custom_font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);

        alertDialogBuilderUserInput.setView(mView);

        final AlertDialog alert = alertDialogBuilderUserInput.create();

        // Resume only closes the dialog; the question and any tapped answer stay as they were.
        resume.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        alert.dismiss();

        }
        });
        // Restart finishes this activity and opens SourcesofEnergy, rather than recreating this
        // quiz screen.
        restart.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {

        alert.dismiss();
        PlaySourcesofEnergyThirdLevel.this.finish();
        Intent i = new Intent(PlaySourcesofEnergyThirdLevel.this, SourcesofEnergy.class);
        startActivity(i);
        }
        });
        // Menu closes the dialog and goes to the dashboard through jumpToMenu.
        menu.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        alert.dismiss();
        jumpToMenu();

        }
        });
        // Help closes the pause dialog and opens the how-to-play dialog in its place.
        how_to_play.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        alert.dismiss();

        showHowToPlay();

        }
        });


        // With cancel turned off, back and outside taps do nothing, so one of the four options has
        // to be chosen.
        alert.setCancelable(false);
        alert.show();

        }

// ------------------on how too buuton click handling ---------------

private void showHowToPlay()
{

        // Help dialog opened from the pause menu, with texts taken from string resources. Its only
        // button is Ok, which dismisses it. Unlike the other dialogs it is left cancelable.
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) mView.findViewById(R.id.how_to_play);
        TextView how_to_play_contend = (TextView) mView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) mView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) mView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(this.getString(R.string.how_to_play));
        how_to_play_contend.setText(this.getString(R.string.how_to_play_science_skill));
        why_to_play.setText(this.getString(R.string.why_to_play));
        why_to_play_content.setText(this.getString(R.string.why_to_play_brain_skill_Observations));
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custom_font);
        how_to_play_contend.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);



        alertDialogBuilderUserInput.setView(mView);

        TextView ok = (TextView) mView.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(custom_font);

        final AlertDialog alert = alertDialogBuilderUserInput.create();
        ok.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        alert.dismiss();

        }
        });

        // Closing this dialog returns to the quiz without reopening the pause dialog.
        alert.show();
        }

// ------------------------ correct answer and win popup ---------------
private void showWinnerResult() {
        // Win path: marks the round as won and adds 10 to both the overall science score and this
        // topic's score, before any badge logic reads them.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // The return value of setScienceSkillsSourcesofEnergy plus 10 is passed to
        // updateScienceSkillsSourcesofEnergy.
        scoreManager.updateScienceSkillsSourcesofEnergy(scoreManager.setScienceSkillsSourcesofEnergy() + 10);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) mView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);

        String replay = "Replay";
        String next = "Next";
        String menuitem = "Menu";

        replay_Text.setText(replay);
        next_Text.setText(next);
        menu_Text.setText(menuitem);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);

        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView score_counter = (TextView) mView.findViewById(R.id.score_counter);
        TextView brainSkillBadges = (TextView) mView.findViewById(R.id.badges);
        TextView goodJob = (TextView) mView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Any speech still running, such as the prompt, is cut off by this message.
        speakOut("Good Job");
        goodJob.setTypeface(custom_font);

        // These lookups point the shared badge fields at this dialog's views. They must come
        // before showBrainSkillSuperBadges, which sets those views' visibility.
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

        //******************* show super badge on BrainSkill ******************//
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        score.setText("Score");
        // The dialog shows a fixed score text of 30, not the stored total.
        score_counter.setText("30");
        brainSkillBadges.setText("Badges");
        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        brainSkillBadges.setTypeface(custom_font);


        alertDialogBuilderUserInput.setView(mView);

        final AlertDialog alert = alertDialogBuilderUserInput.create();

        // Replay rebuilds this activity. That picks a new question and starts the loss counter at
        // 0 again.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        alert.dismiss();
        PlaySourcesofEnergyThirdLevel.this.recreate();
        }
        });

        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Next chooses what follows from the total science score, read after this win's +10. A
        // total of exactly 50, 100 and so on up to 600 opens the badge dialog; any other total
        // closes the screen through jumpToNextLevel. Example: a total of 110 is not a badge step,
        // so the screen just closes.
        next_Parent.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        int Total_Brainscore = scoreManager.getScienceSkillScore();
        int Reward_Count = sharedPreferencesManegar.getRewardCount();


        // All twelve equality branches do the same thing, so only multiples of 50 up to 600 reach
        // showBadges.
        if (Total_Brainscore == 50) {
        alert.dismiss();
        showBadges();
        } else if (Total_Brainscore == 100) {
        alert.dismiss();
        showBadges();
        } else if (Total_Brainscore == 150) {
        alert.dismiss();
        showBadges();
        } else if (Total_Brainscore == 200) {
        alert.dismiss();
        showBadges();
        } else if (Total_Brainscore == 250) {
        alert.dismiss();
        showBadges();
        } else if (Total_Brainscore == 300) {
        alert.dismiss();
        showBadges();
        } else if (Total_Brainscore == 350) {
        alert.dismiss();
        showBadges();
        } else if (Total_Brainscore == 400) {
        alert.dismiss();
        showBadges();
        } else if (Total_Brainscore == 450) {
        alert.dismiss();
        showBadges();
        } else if (Total_Brainscore == 500) {
        alert.dismiss();
        showBadges();
        } else if (Total_Brainscore == 550) {
        alert.dismiss();
        showBadges();
        } else if (Total_Brainscore == 600) {
        alert.dismiss();
        showBadges();
        } else {
        // All the remaining branches end in jumpToNextLevel, which calls finish. The reward-count
        // and modulo-20 checks only choose among branches that each close the screen. Example: a
        // total of 640 with a reward count of 3 gives (640 - 600) % 20 = 0 and takes the first
        // inner branch.
        if (Reward_Count < 12) {
        if (Total_Brainscore > 600) {
        if (((Total_Brainscore - 600) % 20) == 0) {
        alert.dismiss();
        //====== jump to next level ======//
        jumpToNextLevel();
        } else {
        alert.dismiss();
        jumpToNextLevel();
        PlaySourcesofEnergyThirdLevel.this.finish();

        }
        } else {
        alert.dismiss();
        jumpToNextLevel();
        PlaySourcesofEnergyThirdLevel.this.finish();

        }
        } else {
        alert.dismiss();
        jumpToNextLevel();
        PlaySourcesofEnergyThirdLevel.this.finish();


        }

        }

        }
        });
        // Menu opens the dashboard. The dismiss after jumpToMenu still runs, because finish does
        // not stop this handler.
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
 * Badge dialog for totals on a 50-point step. It points the shared badge fields at its own view,
 * lights badges by the total, and picks a cheer that names the badge count; for example, 250 gives
 * "Brilliant!" and 5 badges.
 */
private void showBadges() {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);


        String next = "Next";
        String menuitem = "Menu";

        next_Text.setText(next);
        menu_Text.setText(menuitem);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = (TextView) mView.findViewById(R.id.badge);
        TextView goodJob = (TextView) mView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(custom_font);
        RelativeLayout BadgesParent = (RelativeLayout) mView.findViewById(R.id.BadgesParent);
        // These reassign the shared badge fields away from the winner dialog's views, so the
        // showBrainSkillSuperBadges call below updates this dialog.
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

        final ScoreManager scoreManager = new ScoreManager(this);
        //******************* show brainSkill skill Badges ******************//
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badges.setText("Badges");
        // Kept final so the Next handler uses the score as it was when this dialog opened.
        final int score = scoreManager.getScienceSkillScore();

        // Each 50-point step maps to a badge count of score / 50 and is spoken with its own
        // phrase. Any other score falls back to "Good Job".
        if (score == 50) {
        goodJob.setText("Terrific!");
        speakOut("Terrific you have earned 1 Badge.");

        } else if (score == 100) {
        goodJob.setText("Excellent!");
        speakOut("Excellent you have earned 2 Badges.");

        } else if (score == 150) {
        goodJob.setText("Well done!");
        speakOut("Well done you have earned 3 Badges.");

        } else if (score == 200) {
        goodJob.setText("Amazing!");
        speakOut("Amazing you have earned 4 Badges.");

        } else if (score == 250) {
        goodJob.setText("Brilliant!");
        speakOut("Brilliant you have earned 5 Badges.");

        } else if (score == 300) {
        goodJob.setText("Awesome!");
        speakOut("Awesome you have earned 6 Badges.");

        } else if (score == 350) {
        goodJob.setText("Terrific!");
        speakOut("Terrific you have earned 7 Badge.");

        } else if (score == 400) {
        goodJob.setText("Excellent!");
        speakOut("Excellent you have earned 8 Badges.");

        } else if (score == 450) {
        goodJob.setText("Well done!");
        speakOut("Well done you have earned 9 Badges.");

        } else if (score == 500) {
        goodJob.setText("Amazing!");
        speakOut("Amazing you have earned 10 Badges.");

        } else if (score == 550) {
        goodJob.setText("Brilliant!");
        speakOut("Brilliant you have earned 11 Badges.");

        } else if (score == 600) {
        goodJob.setText("Awesome!");
        speakOut("Awesome you have earned 12 Badges.");

        } else {
        goodJob.setText("Good Job!");
        speakOut("Good Job");
        }

        badges.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        alertDialogBuilderUserInput.setView(mView);

        final AlertDialog alert = alertDialogBuilderUserInput.create();
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Next dismisses the dialog. At a score of 600 or below it opens the reward-video hint;
        // above 600 it closes the screen. This dialog only opens at totals from 50 to 600, so the
        // first branch is the one reached from the winner dialog.
        next_Parent.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        alert.dismiss();
        if (score <= 600) {
        showRewardVideos();
        } else {
        //====== jump to next Level ======//
        jumpToNextLevel();
        }
        }
        });
        // Menu goes to the dashboard the same way as in the winner dialog.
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
 * Super-badge dialog with a fixed image and message. Next closes the activity and Menu goes to the
 * dashboard.
 */
private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) mView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);


        String next = "Next";
        String menuitem = "Menu";

        next_Text.setText(next);
        menu_Text.setText(menuitem);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge = (TextView) mView.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) mView.findViewById(R.id.goodjob);
        goodJob.setTypeface(custom_font);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superBadge.setText("Super Badge");

        superBadge.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        alertDialogBuilderUserInput.setView(mView);

        final AlertDialog alert = alertDialogBuilderUserInput.create();
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        final ScoreManager scoreManager = new ScoreManager(this);
        int Total_Brainscore = scoreManager.getScienceSkillScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        alert.dismiss();
        //====== jump to next level ======//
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
 * Hint dialog that speaks how many points and reward videos remain before the super badge. The
 * numbers fall as the total rises; at 300, for example, it says 300 more points and 7 videos.
 * Totals off the 50-point steps speak nothing. Ok stops the speech and closes the screen.
 */
private void showRewardVideos()
{

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) mView.findViewById(R.id.next_Text);

        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);

        String next = "Ok";

        next_Text.setText(next);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(custom_font);

        alertDialogBuilderUserInput.setView(mView);

        final AlertDialog alert = alertDialogBuilderUserInput.create();

        final ScoreManager scoreManager = new ScoreManager(this);
        int Total_Brainscore = scoreManager.getScienceSkillScore();
        if (Total_Brainscore == 50) {
        speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (Total_Brainscore == 100) {
        speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (Total_Brainscore == 150) {
        speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (Total_Brainscore == 200) {
        speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (Total_Brainscore == 250) {
        speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (Total_Brainscore == 300) {
        speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (Total_Brainscore == 350) {
        speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (Total_Brainscore == 400) {
        speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (Total_Brainscore == 450) {
        speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (Total_Brainscore == 500) {
        speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (Total_Brainscore == 550) {
        speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (Total_Brainscore == 600) {
        speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        alert.dismiss();
        // An empty utterance with QUEUE_FLUSH cuts off the hint before the activity closes.
        speakOut("");
        //====== jump to next level ======//
        jumpToNextLevel();
        }
        });

        // Non-cancelable, so Ok is the only way out of this dialog.
        alert.setCancelable(false);

        alert.show();
        }

/**
 * Dialog that shows and speaks the internet message from string resources. Ok stops the speech and
 * closes the activity through jumpToNextLevel.
 */
private void showinternetPopup()
{

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        TextView next_Text = (TextView) mView.findViewById(R.id.next_activity);
        TextView internet_Text = (TextView) mView.findViewById(R.id.internet);

        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);

        String next = "Ok";

        next_Text.setText(next);
        String internet = this.getString(R.string.internet);
        internet_Text.setText(internet);
        speakOut(internet);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(custom_font);
        internet_Text.setTypeface(custom_font);

        alertDialogBuilderUserInput.setView(mView);

        final AlertDialog alert = alertDialogBuilderUserInput.create();

        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        alert.dismiss();
        speakOut("");
        //====== jump to next level ======//
        jumpToNextLevel();
        }
        });

        alert.setCancelable(false);

        alert.show();
        }

/**
 * Lights badges cumulatively in 50-point bands: badge n shows once the score reaches 50 * n, up to
 * all 12 at 600 or more. For example, 275 shows badges 1 to 5. Below 50 it hides the whole badge
 * row instead. It only ever sets badges to VISIBLE, so the starting visibility comes from the
 * dialog layout.
 */
private void showBrainSkillSuperBadges(int score) {
        if (score < 50) {
        // brainskillBadgesParent is assigned only in showWinnerResult, so this branch relies on
        // that dialog having been built.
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

// ======================= menu jump functionality ======================

private void jumpToMenu() {
        // Finishes this screen and opens the dashboard. CLEAR_TOP removes any activities above an
        // existing dashboard in the task, and NEW_TASK is added alongside it.
        finish();
        Intent menuIntent = new Intent(PlaySourcesofEnergyThirdLevel.this, GameDashboard.class);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menuIntent);
        }

/**
 * Loss path: marks the round as lost and shows a non-cancelable dialog with a fixed score text of
 * 20. It offers Replay, which recreates the screen with a new question, or Menu. It does not
 * change ScoreManager.
 */
private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay_Text = (TextView) mView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_font);
        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView score_counter = (TextView) mView.findViewById(R.id.score_counter);
        TextView brainSkillBadges = (TextView) mView.findViewById(R.id.badges);
        TextView tryAgain = (TextView) mView.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        // Any speech still running is cut off by this message.
        speakOut("Try Again!");
        tryAgain.setTypeface(custom_font);


        score.setText("Score");
        score_counter.setText("20");
        brainSkillBadges.setText("Badges");

        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        brainSkillBadges.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);


        alertDialogBuilderUserInput.setView(mView);

        final AlertDialog alert = alertDialogBuilderUserInput.create();


        replay_Parent.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        alert.dismiss();
        // recreate builds a fresh instance, so the new question and the reset counters come from
        // onCreate.
        PlaySourcesofEnergyThirdLevel.this.recreate();
        }
        });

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

// ======================= next level jump functionality ======================

private void jumpToNextLevel() {
        // Closing this activity returns to whatever screen is below it in the back stack.
        finish();
        }


void firebase_Analytics(int cnt, String ch_name) {




        Bundle bundle = new Bundle();

        }


/**
 * Same banding as showBrainSkillSuperBadges but capped at seven badges: any score of 350 or more
 * shows badges 1 to 7.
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
//==============================Internet Connection======================================

private void checkConnection() {
        // Asks ConnectivityReceiver for the current state once; later changes come through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
        }

/**
 * Listener callback from the connectivity receiver; it only stores the new state in the field.
 */
@Override
public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;
        }


/**
 * Registers for CONNECTIVITY_ACTION at run time, because apps targeting API 24 and later do not
 * receive that broadcast through receivers declared only in the manifest.
 */
private void registerNetworkBroadcastForNougat() {
        if(Build.VERSION.SDK_INT >= 24)
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if(Build.VERSION.SDK_INT >= 23)
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
}
