/*
 * Runs a two-choice picture quiz. One of ten element-use captions is picked at random, and its
 * picture and a different random picture are placed in random order in two image views. The
 * question is shown and spoken through TextToSpeech after three seconds. Tapping an image marks it
 * with a tick GIF and rewires the submit button to a win or loss handler, so the last image tapped
 * before submit decides the result. A win adds 10 to the science skill score kept by ScoreManager
 * and resets a SharedPreferences count; a loss raises that count. From the win dialog, scores
 * landing exactly on a multiple of 50 up to 600 pass through a badge dialog, a reward-video prompt
 * and possibly an internet popup before the second-level activity starts, while every other score
 * goes straight there.
 */
package com.mimezo.learning.Periodic41to50;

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
 * Activity that is also the TextToSpeech init callback (onInit) and a connectivity listener
 * (onNetworkConnectionChanged); both callbacks update fields that the dialogs read later.
 */
public class PlayPeriodic41to50 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView pause_button, replay_button;
    TextView pause, scoreCounter, score, timeCounter;
    /**
     * Speech engine created in onCreate with this activity as its init listener; speakOut uses it
     * for every spoken prompt, and onDestroy stops and shuts it down.
     */
    private TextToSpeech tts;
    TextView textView;
    TextView submit;
    /**
     * Badge image views; each result or badge dialog reassigns them to its own inflated views, so
     * showBrainSkillSuperBadges always acts on the most recently built dialog.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Badge row of the winner dialog, hidden when the score is below 50; showBadges does not
     * reassign it.
     */
    LinearLayout brainskillBadgesParent;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    /**
     * Number of wrong submissions in this activity instance; it starts again at 0 whenever the
     * activity is recreated by Replay or started anew.
     */
    int cou = 0;
    String question = "Which one shows ";
    /**
     * Answer captions; entry i must name the same item as playendangeredImages[i], because
     * initRandomQuestion uses one random index into both arrays, and both hold ten entries.
     */
    String[] QuestionKey = new String[]{"Niobium in MagLev Trains", "Molybdenum in Cutting Tools", "Technetium in Medical Use", "Ruthenium in Eye Drops", "Rhodium in Jewellery", "Palladium in Artificial Teeth", "Silver in Utensils", "Cadmium in Colors", "Indium in LCDs", "Tin in Cans"};
    /**
     * Pictures matching QuestionKey by position; when entries are added or removed the order must
     * stay aligned with that array.
     */
    int[] playendangeredImages = {R.drawable.niobium_in_maglev_trains, R.drawable.molybdenum_in_cutting_tools
            , R.drawable.technetium_in_medical_use, R.drawable.ruthenium_in_eye_drops, R.drawable.rhodium_in_jewellery
            , R.drawable.palladium_in_artificial_teeth, R.drawable.silver_in_utensils, R.drawable.cadmium_in_colors
            , R.drawable.indium_in, R.drawable.tin_in_cans};
    ImageView firstimageView, secondimageView;
    /**
     * The two answer slots; initRandomQuestion draws distinct indices into this array, so the
     * correct picture lands in either slot with equal chance.
     */
    ImageView[] imageViews = new ImageView[2];
    /**
     * Loading dialog reused by showinternetPopup for its three-second wait before the next level.
     */
    ProgressDialog progressDialog;
    int count = 0;
    String PlayReptilesFirstLevel;
    /**
     * Set to true when the win or loss dialog is shown.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    GifImageView gifImageView, gifImageView1;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Last known network state: seeded by checkConnection in onCreate and overwritten by
     * onNetworkConnectionChanged; showinternetPopup reads it at the moment its Ok is tapped.
     */
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // straight after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar returns null when the theme has no action bar; the resulting
            // exception is caught and printed so setup carries on.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById call below, including those in initTimerPortion, depends on this
        // layout being set first.
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayPeriodic41to50.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayPeriodic41to50.this);
        // Not cancelable, so the back key cannot close the loading wait before its delayed task
        // fires.
        progressDialog.setCancelable(false);
        // Gives isConnected a value before any connectivity callback arrives, so the internet
        // popup can rely on it even if no change is ever reported.
        checkConnection();
        registerNetworkBroadcastForNougat();
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean is0nline = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        int currentLevel = 1;
        firebase_Analytics(currentLevel, PlayReptilesFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        // Hardware volume keys then adjust the music stream, which TextToSpeech plays on by
        // default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        // Filling the array lets initRandomQuestion place the correct picture by index without
        // knowing which physical view it is.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Font asset applied to the question and submit text; each dialog method below loads the
        // same asset again for its own views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Sets the header labels and wires the pause button; it must follow setContentView because
        // it looks its views up by id.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button); //Play Button1
        // The engine starts asynchronously and reports to onInit; the first prompt is requested
        // three seconds later by the delayed task in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay speaks whatever the question view holds, so it repeats the question once
                // the delayed task has set the text; while the view is still empty nothing is
                // spoken.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Called last, after the image views, GIF views, submit button and speech engine exist,
        // because it reads all of them and schedules speech.
        initRandomQuestion();
    }

    /**
     * Runs on every return to the foreground: background music is stopped and this activity is
     * registered again as the connectivity listener, so onNetworkConnectionChanged keeps
     * isConnected current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper managebackgroundMusic = new BackgroundMusicHelper(PlayPeriodic41to50.this);
        managebackgroundMusic.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(PlayPeriodic41to50.this);
    }

    /**
     * Builds one round: chooses the asked item, schedules the shown and spoken question, places
     * the correct and a distractor picture in random slots, and installs click handlers that arm
     * the submit button for a win or a loss.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Index from 0 to 9 shared by QuestionKey and playendangeredImages; for example 7 gives
        // "Cadmium in Colors" together with R.drawable.cadmium_in_colors.
        int randomItemPos = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[randomItemPos];
        final String answer = key;
        // The shown question is the fixed prefix plus the caption, for example "Which one shows
        // Tin in Cans".
        final String fullQuestion = question + answer;
        // The question appears and is spoken only after three seconds; the replay button becomes
        // visible at the same moment.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is revealed here only if a tick GIF is already visible, that is, only if
                // an image was tapped during the three-second wait; the image click handlers
                // themselves never set submit to VISIBLE.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random rand = new Random();
        int value0;
        int value1;
        // With two slots each draw gives equal indices half the time, so the loop repeats until it
        // gets (0,1) or (1,0); that pair decides which slot holds the correct picture.
        do {
            value0 = rand.nextInt(imageViews.length);
            value1 = rand.nextInt(imageViews.length);
        } while (value0 == value1);
        final ImageView img1 = imageViews[value0];
        final ImageView img2 = imageViews[value1];
        // The correct picture uses the same index as the caption, so it always matches the spoken
        // question.
        img1.setImageResource(playendangeredImages[randomItemPos]);
        // The tags record which slot holds the answer; the click handlers test them to choose
        // between the win and the loss submit handler.
        img1.setTag("correct");
        int m;
        // Redraws until the distractor index differs from the answer, so both slots never show the
        // same picture; with ten entries each draw succeeds nine times in ten.
        do {
            m = random.nextInt(playendangeredImages.length);
        } while (randomItemPos == m);
        img2.setImageResource(playendangeredImages[m]);
        img2.setTag("incorrect");

        // Tapping the correct picture shows the tick GIF over whichever slot it occupies and hides
        // the other GIF, so at most one slot is marked.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View equality here is identity, so this test tells which physical slot img1 was
                // placed in.
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    // These GIF visibilities are what the delayed question task checks before
                    // revealing submit.
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // img1 was tagged above with this same string literal, and Java interns literals,
                // so the identity test passes and submit is wired to the win handler.
                if (img1.getTag() == "correct") {
                    // setOnClickListener replaces any earlier listener, so after tapping the wrong
                    // picture and then this one, submit reports a win; only the last tap before
                    // submit counts.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win stores 0 in the count, clearing the wrong answers that the
                            // loss handler added.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Hides submit whenever the question text view is GONE at the time of the tap.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the img1 handler for the distractor: the same tick GIF goes over its slot, and
        // submit is wired to the loss handler.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // Same literal-identity reasoning as for img1: the tag came from this literal, so
                // submit is wired to the loss handler.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows by one per wrong submission in this instance, and its
                            // running value is added to the stored count; for example a stored 2
                            // with cou 0 gives cou 1 and a stored count of 3.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int c = sharedPreferencesManegar.getCount();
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
     * stop cuts off any speech still playing and shutdown releases the engine; both run before
     * super.onDestroy while tts is still usable.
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
        // Called by the engine after the constructor in onCreate; on success US English is
        // requested.
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code; missing data and unsupported language are the two
            // failure codes tested here, and they are only logged, with no other language chosen.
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
     * Each call uses QUEUE_FLUSH, so a new prompt cuts off the one still playing; the dialogs
     * below call it with an empty string to silence speech this way.
     */
    private void speakOut(String textToSpeak) {
        float pitch = (float) 0.6;
        // The 0.6 value goes to setSpeechRate, not to pitch, so speech plays at 60 percent of the
        // normal rate of 1.0.
        tts.setSpeechRate(pitch);
        tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Fills the header with fixed labels (the score counter always reads "10" here), applies the
     * font and hooks the pause button to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause); //Pause Button
        pause = (TextView) findViewById(R.id.pause_text); //Pause Text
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
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds a non-cancelable pause menu whose four options each dismiss it first and then resume,
     * restart, open the dashboard or open the how-to-play dialog. The delayed question task from
     * initRandomQuestion keeps its schedule while this dialog is open.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic41to50.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic41to50.this);
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View dialogueBox = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) dialogueBox.findViewById(R.id.resume);
        TextView restart = (TextView) dialogueBox.findViewById(R.id.restart);
        TextView menu = (TextView) dialogueBox.findViewById(R.id.menu);
        TextView howToPlay = (TextView) dialogueBox.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView Pause = (TextView) dialogueBox.findViewById(R.id.pause);
        Pause.setText("Pause");
        Pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        builder.setView(dialogueBox);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart finishes this instance and starts Periodic41to50, instead of rebuilding the
        // round in place as Replay does with recreate.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPeriodic41to50.this, Periodic41to50.class);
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
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Back presses and outside taps do not close it, so one of the four options must be
        // chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Cancelable information dialog filled from string resources; its Ok button only dismisses it
     * and returns to the current round.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic41to50.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic41to50.this);
        android.view.View dialogueBox = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogueBox.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogueBox.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogueBox.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogueBox.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(dialogueBox);
        TextView OK = (TextView) dialogueBox.findViewById(R.id.ok);
        OK.setText("Ok");
        OK.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Credits the win, then shows a non-cancelable dialog with Replay, Next and Menu. The badge
     * row reflects the score after this win's 10 points, and Next routes by that stored score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final int scienceSkillScore = 10;
        final ScoreManager currentScore = new ScoreManager(PlayPeriodic41to50.this);
        // The running science skill score is read, raised by 10 and stored before the dialog is
        // built; for example 90 becomes 100, which later makes Next open the badge dialog.
        currentScore.updateScienceSkillScore(currentScore.getScienceSkillScore() + scienceSkillScore);
        // The same 10 points are added to the value returned by setScienceSkillsPeriodic41to50,
        // and the sum is passed to updateScienceSkillsPeriodic41to50.
        currentScore.updateScienceSkillsPeriodic41to50(currentScore.setScienceSkillsPeriodic41to50() + scienceSkillScore);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic41to50.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic41to50.this);
        View dialogueBox = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) dialogueBox.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogueBox.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogueBox.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) dialogueBox.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout) dialogueBox.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogueBox.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score = (TextView) dialogueBox.findViewById(R.id.score);
        TextView scoreCOunter = (TextView) dialogueBox.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogueBox.findViewById(R.id.badges);
        TextView goodjob = (TextView) dialogueBox.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken with QUEUE_FLUSH, so it interrupts any question still being read.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // Assigned from this dialog so that showBrainSkillSuperBadges can hide the whole row when
        // the score is below 50.
        brainskillBadgesParent = (LinearLayout) dialogueBox.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_9);

        brainskillBadges10 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_12);
        // Called with the updated score; for example 130 falls in the 100 to 149 band and two
        // badges become visible, while the rest keep the visibility set in the layout.
        showBrainSkillSuperBadges(currentScore.getScienceSkillScore());

        score.setText("Score");
        // Fixed text showing the points of one win, not the running total.
        scoreCOunter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCOunter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(dialogueBox);
        final AlertDialog alert = builder.create();
        // Replay recreates the activity, which draws a new random round; the 10 points already
        // stored are kept.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // Next reads the score again when tapped, so it routes on the stored value that includes
        // this win. Exact multiples of 50 from 50 to 600 go to showBadges; any other score
        // dismisses the dialog, opens the second level and finishes.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentcorrectScienceSkillScore = currentScore.getScienceSkillScore();
                // Reward count read from SharedPreferences; below it chooses among branches that
                // each open the next level.
                int SuperbadgeCount = sharedPreferencesManegar.getRewardCount();
                // 10 + 40 is 50, and each later test adds 50, up to 120 + 480 = 600; a score of
                // 620 matches none of them and takes the final else branch.
                if (currentcorrectScienceSkillScore == 10 + 40) {
                    //show brain Skill Super badge correct score=50
                    alert.dismiss();
                    showBadges();
                } else if (currentcorrectScienceSkillScore == 20 + 80) {
                    //show brain Skill Super badge correct score=100
                    alert.dismiss();
                    showBadges();
                } else if (currentcorrectScienceSkillScore == 30 + 120) {
                    //show brain Skill Super badge correct score=150
                    alert.dismiss();
                    showBadges();
                } else if (currentcorrectScienceSkillScore == 40 + 160) {
                    //show brain Skill Super badge correct score=200
                    alert.dismiss();
                    showBadges();
                } else if (currentcorrectScienceSkillScore == 50 + 200) {
                    //show brain Skill Super badge correct score=250
                    alert.dismiss();
                    showBadges();
                } else if (currentcorrectScienceSkillScore == 60 + 240) {
                    //show brain Skill Super badge correct score=300
                    alert.dismiss();
                    showBadges();
                } else if (currentcorrectScienceSkillScore == 70 + 280) {
                    //show brain Skill Super badge correct score=350
                    alert.dismiss();
                    showBadges();
                } else if (currentcorrectScienceSkillScore == 80 + 320) {
                    //show brain Skill Super badge correct score=400
                    alert.dismiss();
                    showBadges();
                } else if (currentcorrectScienceSkillScore == 90 + 360) {
                    //show brain Skill Super badge correct score=450
                    alert.dismiss();
                    showBadges();
                } else if (currentcorrectScienceSkillScore == 100 + 400) {
                    //show brain Skill Super badge correct score=500
                    alert.dismiss();
                    showBadges();
                } else if (currentcorrectScienceSkillScore == 110 + 440) {
                    //show brain Skill Super badge correct score=550
                    alert.dismiss();
                    showBadges();
                } else if (currentcorrectScienceSkillScore == 120 + 480) {
                    //show brain Skill Super badge correct score=600
                    alert.dismiss();
                    showBadges();
                } else {
                    // Whether the count is under 12 or not, and whatever the score, every path
                    // here dismisses the dialog, opens the next level and finishes.
                    if (SuperbadgeCount < 12) {
                        if (currentcorrectScienceSkillScore > 120 + 480) {
                            // Past 600 the test holds for 620 or 640 and fails for 610; both
                            // branches then open the next level.
                            if ((currentcorrectScienceSkillScore - (120 + 480)) % 20 == 0) {
                                //every 20 points past 600: score=620,640,660...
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
            }
        });
        // Menu leaves for the dashboard; jumpToMenu finishes this activity before starting it.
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
     * Reached only from the winner's Next at an exact milestone score. It shows the earned badges
     * with a message naming their number, then Next moves on to the reward-video prompt or the
     * next level.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic41to50.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic41to50.this);
        View dialogueBox = inflater.inflate(R.layout.badges, null);
        TextView next_Text = (TextView) dialogueBox.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogueBox.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogueBox.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogueBox.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) dialogueBox.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogueBox.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout BadgesParent = (RelativeLayout) dialogueBox.findViewById(R.id.BadgesParent);

        // Reassigning the badge fields to this dialog's views makes showBrainSkillSuperBadges
        // below update this dialog rather than the closed winner dialog.
        brainskillBadges1 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_9);

        brainskillBadges10 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogueBox.findViewById(R.id.brainSkillBadges_12);

        ScoreManager currentScore = new ScoreManager(PlayPeriodic41to50.this);
        // Only milestone scores of 50 or more reach this method, so the branch that hides
        // brainskillBadgesParent, still the winner dialog's row, is not taken here.
        showBrainSkillSuperBadges(currentScore.getScienceSkillScore());

        badges.setText("Badges");
        int NumericalreasoningSkillSCoreData = currentScore.getScienceSkillScore();
        // At each milestone the spoken badge count is the score divided by 50; for example 250
        // gives "Brilliant!" and five badges. The else branch covers scores that are not
        // milestones.
        if (NumericalreasoningSkillSCoreData == 10 + 40) {
            //show brain Skill Super badge correct score=50
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (NumericalreasoningSkillSCoreData == 20 + 80) {
            //show brain Skill Super badge correct score=100
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (NumericalreasoningSkillSCoreData == 30 + 120) {
            //show brain Skill Super badge correct score=150
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (NumericalreasoningSkillSCoreData == 40 + 160) {
            //show brain Skill Super badge correct score=200
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (NumericalreasoningSkillSCoreData == 50 + 200) {
            //show brain Skill Super badge correct score=250
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (NumericalreasoningSkillSCoreData == 60 + 240) {
            //show brain Skill Super badge correct score=300
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (NumericalreasoningSkillSCoreData == 70 + 280) {
            //show brain Skill Super badge correct score=350
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (NumericalreasoningSkillSCoreData == 80 + 320) {
            //show brain Skill Super badge correct score=400
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (NumericalreasoningSkillSCoreData == 90 + 360) {
            //show brain Skill Super badge correct score=450
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (NumericalreasoningSkillSCoreData == 100 + 400) {
            //show brain Skill Super badge correct score=500
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (NumericalreasoningSkillSCoreData == 110 + 440) {
            //show brain Skill Super badge correct score=550
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (NumericalreasoningSkillSCoreData == 120 + 480) {
            //show brain Skill Super badge correct score=600
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(dialogueBox);
        final AlertDialog alert = builder.create();
        // Final copy captured by the Next listener below.
        final int numericalreasoningSkillSCoreData = NumericalreasoningSkillSCoreData;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At or below 600 the reward-video prompt follows. Above 600, the next level opens,
                // whatever the network state when this dialog was built.
                if (numericalreasoningSkillSCoreData <= 120 + 480) {
                    showRewardVideos();
                } else {
                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    }
                    else{
                        jumpToNextLevel();
                    }
                }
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
     * Non-cancelable dialog with the super badge icon and a spoken congratulation; Next closes it
     * and opens the next level, and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic41to50.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic41to50.this);
        View dialogueBox = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) dialogueBox.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogueBox.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogueBox.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) dialogueBox.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogueBox.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) dialogueBox.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogueBox.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        // The super badge drawable replaces whatever image the layout puts in the reaction view.
        reaction_emoji.setImageResource(R.drawable.superbadgescience); //update Super Badge icon
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(dialogueBox);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        ScoreManager currentScore = new ScoreManager(PlayPeriodic41to50.this);
        final int currentscienceSkillScore = currentScore.getScienceSkillScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Non-cancelable prompt that speaks how far the player is from the super badge; its Ok button
     * leads either to the internet popup or straight to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic41to50.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic41to50.this);
        View dialogueBox = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) dialogueBox.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogueBox.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder.setView(dialogueBox);
        final AlertDialog alert = builder.create();
        ScoreManager currentScore = new ScoreManager(PlayPeriodic41to50.this);
        final int currentscienceSkillScore = currentScore.getScienceSkillScore();
        // At milestone score s the message asks for 600 minus s more points and 13 minus s/50
        // videos; for example s = 150 gives 450 points and 10 videos, and s = 600 gives just one
        // video. A score that is not a milestone speaks nothing.
        if (currentscienceSkillScore == 10 + 40) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentscienceSkillScore == 20 + 80) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentscienceSkillScore == 30 + 120) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentscienceSkillScore == 40 + 160) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentscienceSkillScore == 50 + 200) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentscienceSkillScore == 60 + 240) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentscienceSkillScore == 70 + 280) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentscienceSkillScore == 80 + 320) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentscienceSkillScore == 90 + 360) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentscienceSkillScore == 100 + 400) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentscienceSkillScore == 110 + 440) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (currentscienceSkillScore == 120 + 480) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Network state is sampled once, when the dialog is built, not when Ok is tapped; the
        // listener below uses this snapshot.
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH stops the prompt still being spoken.
                speakOut("");
                // The internet popup appears only when there was no network, or it was not
                // connected, when this dialog was built. Otherwise the tap goes straight to the
                // next level.
                if (netInfo != null) {
                    if (!netInfo.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                }
                else{
                    showinternetPopup();
                }
            }
        });


        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet string resource. Ok always ends at the next level, with a
     * three-second loading dialog first when isConnected is true.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic41to50.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic41to50.this);
        View dialogueBox = inflater.inflate(R.layout.internetpopup, null);
        TextView next_Text = (TextView) dialogueBox.findViewById(R.id.next_activity);
        TextView internettext = (TextView) dialogueBox.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialogueBox.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        internettext.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        internettext.setTypeface(typeface);
        builder.setView(dialogueBox);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Reads the live field rather than a snapshot, so a change reported through
                // onNetworkConnectionChanged after the popup opened still decides the path.
                if (isConnected) {
                    // show runs before setMessage, so the message is applied to the dialog that is
                    // already on screen.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // After three seconds on the main thread the loading dialog is cancelled and
                    // the next level opens; the Handler is kept in a field.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);
                } else jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Maps the score to visible badges in bands of 50: n badges for scores from 50n to 50n + 49,
     * capped at 12 from 600 up; for example 275 lies in 250 to 299 and shows five. Below 50 the
     * whole row is hidden, and badges beyond the count keep their layout visibility.
     */
    private void showBrainSkillSuperBadges(int currentcorrectScienceSkillScore) {
        // Uses brainskillBadgesParent, which only showWinnerResult assigns; that is also the only
        // caller that can pass a score below 50.
        if (currentcorrectScienceSkillScore < 10 + 40) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (currentcorrectScienceSkillScore >= 10 + 40 && currentcorrectScienceSkillScore < 20 + 80) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (currentcorrectScienceSkillScore >= 20 + 80 && currentcorrectScienceSkillScore < 30 + 120) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (currentcorrectScienceSkillScore >= 30 + 120 && currentcorrectScienceSkillScore < 40 + 160) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (currentcorrectScienceSkillScore >= 40 + 160 && currentcorrectScienceSkillScore < 50 + 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (currentcorrectScienceSkillScore >= 50 + 200 && currentcorrectScienceSkillScore < 60 + 240) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (currentcorrectScienceSkillScore >= 60 + 240 && currentcorrectScienceSkillScore < 70 + 280) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (currentcorrectScienceSkillScore >= 70 + 280 && currentcorrectScienceSkillScore < 80 + 320) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (currentcorrectScienceSkillScore >= 80 + 320 && currentcorrectScienceSkillScore < 90 + 360) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (currentcorrectScienceSkillScore >= 90 + 360 && currentcorrectScienceSkillScore < 100 + 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (currentcorrectScienceSkillScore >= 100 + 400 && currentcorrectScienceSkillScore < 110 + 440) {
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
        } else if (currentcorrectScienceSkillScore >= 110 + 440 && currentcorrectScienceSkillScore < 120 + 480) {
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
        } else if (currentcorrectScienceSkillScore >= 120 + 480) {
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
     * finish runs first so the quiz leaves the back stack; CLEAR_TOP together with NEW_TASK starts
     * the dashboard with any activities above an existing instance removed.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayPeriodic41to50.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Non-cancelable loss dialog with Replay and Menu that shows a score of 0 and speaks "Try
     * Again!". No ScoreManager value changes here; the count update happens in the submit handler.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPeriodic41to50.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic41to50.this);
        View dialogueBox = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) dialogueBox.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogueBox.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogueBox.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogueBox.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        TextView score = (TextView) dialogueBox.findViewById(R.id.score);
        TextView scoreCOunter = (TextView) dialogueBox.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogueBox.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogueBox.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        scoreCOunter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCOunter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(dialogueBox);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate builds a new instance, so cou returns to 0 and a new random round is
                // drawn.
                recreate();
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

    /**
     * Starts the second-level activity and finishes this one, so Back from the next level does not
     * return to this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayPeriodic41to50.this, PlayPeriodic41to50SecondLevel.class); //code to open the player Activity
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int levelNumber, String gameNameUsed) {
        int currentlevelNumber = levelNumber;
        String currentLevelToPlay = gameNameUsed;
        Bundle params = new Bundle();
    }

    /**
     * Uses the same 50-point bands as showBrainSkillSuperBadges but caps at seven badges from 350
     * upward; for example 400 shows seven here and eight there.
     */
    private void showBrainSkillBadges(int score) {
        if (score < 10 + 40) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 10 + 40 && score < 20 + 80) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 20 + 80 && score < 30 + 120) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 30 + 120 && score < 40 + 160) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (score >= 40 + 160 && score < 50 + 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (score >= 50 + 200 && score < 60 + 240) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (score >= 60 + 240 && score < 70 + 280) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score >= 70 + 280) {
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
     * Gives isConnected its starting value from ConnectivityReceiver.isConnected; later changes
     * arrive through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    /**
     * The parameter shadows the field, so this. is needed to store the reported state where
     * showinternetPopup reads it.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts; each version check covers API
     * 23 and higher, so on lower versions nothing is registered here.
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
