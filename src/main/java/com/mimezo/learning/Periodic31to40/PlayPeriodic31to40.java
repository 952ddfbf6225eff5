/*
 * Runs one round of a two-picture quiz: a random element-use phrase is shown and spoken, one
 * picture matches it, the other is a different random one, and the player taps a picture and then
 * Submit. A correct submission adds 10 to two ScoreManager scores and opens a win dialog. From
 * there, Next goes to badge and reward-video dialogs at 50-point milestones and otherwise to the
 * second-level activity. A wrong submission opens a retry dialog and raises a stored count. Every
 * dialog speaks through the shared speakOut, and the isConnected field, seeded in onCreate and
 * updated by connectivity callbacks, decides whether the internet popup waits behind a loading
 * spinner.
 */
package com.mimezo.learning.Periodic31to40;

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
 * Implements OnInitListener so the TextToSpeech built in onCreate reports back to onInit.
 * Implements ConnectivityReceiverListener so onResume can register this activity for
 * network-change callbacks.
 */
public class PlayPeriodic31to40 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Counts wrong submissions made in this activity instance, starting again at 0 whenever the
     * activity is recreated. Its running value is added to the stored count on each wrong submit.
     */
    int cou = 0;

    /**
     * Prefix joined directly to a QuestionKey entry, so the trailing space separates the words,
     * e.g. "Which one shows Strontium in Fireworks".
     */
    String question = "Which one shows ";

    android.os.Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Parallel to playendangeredImages: entry i here is pictured by entry i there, so both arrays
     * must keep the same order and the same length of ten.
     */
    String[] QuestionKey = {"Gallium in Computers",
            "Germanium in Camera Lenses",
            "Arsenic in L E D Lights",
            "Selenium in Printers",
            "Bromine in Photography Films",
            "Krypton in Lights",
            "Rubidium in Solar Cells",
            "Strontium in Fireworks",
            "Yttrium in Television",
            "Zirconium in Surgical Instruments"
    };


    /**
     * Drawable ids indexed alongside QuestionKey. initRandomQuestion uses the question index for
     * the correct picture and any other index for the wrong one, so at least two entries are
     * needed or its retry loop never ends.
     */
    int[] playendangeredImages = {R.drawable.gallium_in_computers, R.drawable.germanium_in_camera_lenses, R.drawable.arsenic_in_led_lights,
            R.drawable.selenium_in_printers, R.drawable.bromine_in_photography, R.drawable.krypton_in_lights,
            R.drawable.rubidium_in_solar_cells, R.drawable.strontium_in_fireworks, R.drawable.yttrium_in_television,
            R.drawable.zirconium_in_surgical_instruments};


    /**
     * Submit gets a new click listener each time a picture is tapped, so what Submit does is
     * decided by the latest tap.
     */
    TextView textView, submit;
    ImageView replay_button;
    ImageView firstimageView;
    ImageView secondimageView;

    /**
     * Created in onCreate with this activity as its init listener and released in onDestroy;
     * speakOut uses it without a null check.
     */
    private TextToSpeech tts;

    /**
     * Created only when the internet popup's Ok runs while connected, to post the delayed jump to
     * the next level.
     */
    android.os.Handler handler;

    private BroadcastReceiver mNetworkReceiver;
    /**
     * Seeded by checkConnection in onCreate and overwritten by onNetworkConnectionChanged;
     * showinternetPopup reads it at click time.
     */
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Made non-cancelable in onCreate. It shows Loading... during the 3000 ms wait in
     * showinternetPopup and is cancelled by the delayed runnable.
     */
    ProgressDialog progressDialog;
    /**
     * Two slots filled in onCreate with the first and second picture, so initRandomQuestion can
     * place the correct picture in either one at random.
     */
    ImageView imageViews[] = new ImageView[2];
    /**
     * Tick overlays: gifImageView marks the first picture and gifImageView1 the second. Each tap
     * leaves only one of them visible.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    ImageView pause_button;
    TextView pause, scoreCounter, score, text_replay;
    TextView timeCounter;

    int count = 0;
    /**
     * Points at the badge row of the win dialog; showBrainSkillSuperBadges hides it when the score
     * is under 50.
     */
    LinearLayout brainskillBadgesParent;

    /**
     * Rebound to the views of whichever dialog was inflated last, win or badges, before
     * showBrainSkillSuperBadges reveals them.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    /**
     * Set to true when the win dialog or the loss dialog is shown.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    String PlayReptilesFirstLevel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so the no-title request and the
        // full-screen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null; the catch keeps that case from stopping onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);


        // Seeds isConnected before any connectivity callback arrives.
        checkConnection();

        registerNetworkBroadcastForNougat();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();


        firebase_Analytics(1, PlayReptilesFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);


        // Lets the hardware volume keys change the music stream, which is the stream
        // text-to-speech plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;


        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // Loaded from assets/fonts; each dialog method below loads the same file again for its own
        // views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Must run after setContentView, since it looks up the pause and score views of this
        // layout.
        initTimerPortion();


        replay_button = (ImageView) findViewById(R.id.replay_button);


        // Engine setup finishes asynchronously and reports to onInit, so speech requested before
        // that may not be heard.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks whatever the question text holds. An empty text is skipped, because
                // speakOut with an empty string would only cut off any speech in progress.
                String str = textView.getText().toString();
                if (!str.equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Builds the round only after every view field above is assigned, since its delayed
        // runnable and tap listeners use them.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the activity stops background music and registers this activity again as
        // the connectivity listener on the Sample singleton, so onNetworkConnectionChanged keeps
        // isConnected current.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Picks one question index and schedules the question to be displayed and spoken after 3000
     * ms. It puts the matching picture in a random slot and a different random picture in the
     * other, then wires both pictures' tap handlers. Example: index 7 gives "Which one shows
     * Strontium in Fireworks" with playendangeredImages[7], and the wrong picture is one of the
     * other nine.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        int randomQuestionKeyIndex = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[randomQuestionKeyIndex];
        // The concatenated text is both displayed and spoken, e.g. "Which one shows Yttrium in
        // Television" for index 8.
        String fullQuestion = question + questionKey;


        // The runnable runs 3000 ms later on the UI thread. It reveals Submit only if a tick
        // overlay is visible at that moment, which depends on a picture having been tapped by
        // then.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();

        int randomIndex1, randomIndex2;
        // With two slots, the loop repeats until the indexes differ, leaving either 0,1 or 1,0.
        // The correct picture therefore lands in the first or the second slot with equal chance.
        do {
            randomIndex1 = random1.nextInt(imageViews.length);
            randomIndex2 = random1.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2);

        ImageView imageView1 = imageViews[randomIndex1];
        // imageView1 always receives the correct picture and imageView2 the wrong one; only their
        // slot positions vary.
        ImageView imageView2 = imageViews[randomIndex2];

        // The correct image matches the asked question
        imageView1.setImageResource(playendangeredImages[randomQuestionKeyIndex]);
        imageView1.setTag("correct");

        int randomIndex;

        // Draws again until the index differs from the question's, so the two pictures never
        // match. For question index 3, any of 0 to 2 or 4 to 9 can be chosen.
        do {

            randomIndex = random.nextInt(playendangeredImages.length);
        } while (randomQuestionKeyIndex == randomIndex);

        imageView2.setImageResource(playendangeredImages[randomIndex]);
        imageView2.setTag("incorrect");

        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the tick over whichever slot this picture occupies and hides the other
                // tick, so only the latest choice is marked.
                if (imageView1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                } else if (imageView1.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // The tag was set to this same string literal above, and identical literals are
                // one interned object, so the identity check matches and Submit is bound to the
                // win path.
                String tag = (String) imageView1.getTag();
                if (tag == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showWinnerResult();
                            // The stored count is reset to 0 after a correct answer, once the win
                            // dialog has been built and shown.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Keeps Submit hidden while the question text view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Marks the tick the same way as the correct picture does, by checking which slot
                // this picture occupies.
                if (imageView2.equals(secondimageView)) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                } else if (imageView2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // Binds Submit to the loss path, replacing any win binding left by an earlier tap
                // on the other picture.
                String tag = (String) imageView2.getTag();
                if (tag == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            // cou rises before it is added to the stored count. With a stored
                            // count of 2 and cou going from 0 to 1, the new stored value is 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int newCount = sharedPreferencesManegar.getCount();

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
     * Every message goes through here at 0.6 speed with QUEUE_FLUSH. A new phrase cuts off the one
     * in progress, which is why speakOut("") is used to silence speech when a dialog closes.
     */
    private void speakOut(String value) {
        tts.setSpeechRate(0.6f);
        tts.speak(value, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onDestroy() {
        // Stops speech and frees the engine; the null check covers a destroy that happens before
        // onCreate created it.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Called by the engine once setup ends. On success it selects US English and logs when
        // that voice data is missing or unsupported; on failure it only logs.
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
     * Labels the pause control and the score header, showing a fixed 10, and routes the pause
     * button to initPauseClick.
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
     * Builds the pause dialog from its own layout. setCancelable(false) below means back or an
     * outside tap cannot close it, so the player must choose Resume, Restart, Menu or How to Play.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewObject = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = viewObject.findViewById(R.id.resume);
        TextView restart = viewObject.findViewById(R.id.restart);
        TextView menu = viewObject.findViewById(R.id.menu);
        TextView howToPlay = viewObject.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pauseText = viewObject.findViewById(R.id.pause);

        pauseText.setText("Pause");
        pauseText.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);


        builder.setView(viewObject);

        AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this activity and launches the Periodic31to40 activity instead
                // of recreating this one.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPeriodic31to40.this, Periodic31to40.class);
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
                // The pause dialog is dismissed before the instructions open, so Ok there returns
                // straight to the game.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the instructions dialog from string resources. Unlike the other dialogs it keeps the
     * default cancelable setting, so back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        View viewObject = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = viewObject.findViewById(R.id.how_to_play);
        TextView howToPlayContent = viewObject.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = viewObject.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = viewObject.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_science_skill));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);

        builder.setView(viewObject);

        TextView ok = viewObject.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Adds 10 to the overall science skill score and to the Periodic31to40 score before building
     * the dialog, so the badge row and the Next check both see the new total. Example: 140 becomes
     * 150, which is one of the milestones.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();
        scoreManager.updateScienceSkillScore(scienceSkillScore + 10);

        // The value returned by setScienceSkillsPeriodic31to40 is the base that gets 10 added and
        // is written back with updateScienceSkillsPeriodic31to40.
        int scienceSkillPeriodic31to40 = scoreManager.setScienceSkillsPeriodic31to40();
        scoreManager.updateScienceSkillsPeriodic31to40(scienceSkillPeriodic31to40 + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewObject = inflater.inflate(R.layout.winner_layout, null);
        TextView replayText = viewObject.findViewById(R.id.replay_Text);
        TextView next = viewObject.findViewById(R.id.next_Text);
        TextView menu = viewObject.findViewById(R.id.menu_Text);
        LinearLayout relativeLayoutReplay = viewObject.findViewById(R.id.replay_Parent);
        LinearLayout relativeLayoutNext = viewObject.findViewById(R.id.next_Parent);
        LinearLayout relativeLayoutMenu = viewObject.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = viewObject.findViewById(R.id.score);
        TextView score_counter = viewObject.findViewById(R.id.score_counter);
        TextView badges = viewObject.findViewById(R.id.badges);

        TextView goodjob = viewObject.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Because speech uses QUEUE_FLUSH, this phrase is cut off if showBadges opens and speaks
        // its own line.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // The shared badge fields are pointed at this dialog's views, so showBrainSkillSuperBadges
        // lights the badges inside it.
        brainskillBadgesParent = (LinearLayout) viewObject.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8= (ImageView) viewObject.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_12);



        // Uses the total just updated, so a score of 150 lights three badges here.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // Shows the fixed 10 points of one win, not the running total.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(viewObject);
        AlertDialog alert = builder.create();

        relativeLayoutReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity, which picks a new question and starts cou from 0
                // again.
                recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // At exact multiples of 50 from 50 to 600, Next opens the badges dialog. Every other case goes
        // to the next level.
        relativeLayoutNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so it includes the 10 added when this dialog opened. With
                // 260, no milestone matches and the code falls through to the level jump.
                int currentScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Every 50-point milestone up to 600 shows the badges dialog
                if (currentScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 200) {
                    alert.dismiss();
                    showBadges();
                }else if (currentScore == 250) {
                    alert.dismiss();
                    showBadges();
                }else if (currentScore == 300) {
                    alert.dismiss();
                    showBadges();
                }else if (currentScore == 350) {
                    alert.dismiss();
                    showBadges();
                }else if (currentScore == 400) {
                    alert.dismiss();
                    showBadges();
                }else if (currentScore == 450) {
                    alert.dismiss();
                    showBadges();
                }else if (currentScore == 500) {
                    alert.dismiss();
                    showBadges();
                }else if (currentScore == 550) {
                    alert.dismiss();
                    showBadges();
                }
                else if (currentScore == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else if (rewardCount < 12) {
                    if (currentScore > 600) {
                        // For 640, (640 - 600) % 20 is 0, and for 650 it is 10. Both outcomes
                        // dismiss the dialog and open the next level.
                        int score = ((currentScore - 600) % 20);
                        if (score == 0) {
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

        relativeLayoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();

            }
        });

        // As with the pause dialog, back and outside taps are blocked, so one of Replay, Next or
        // Menu must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Opened from the win dialog at score milestones. It lights the badge row for the current
     * total and picks a caption and a spoken line from the score, where score/50 is the badge
     * count named; for example, 350 announces 7.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewObject = inflater.inflate(R.layout.badges, null);
        TextView next = viewObject.findViewById(R.id.next_Text);
        TextView menu = viewObject.findViewById(R.id.menu_Text);
        LinearLayout relativeLayoutNext = viewObject.findViewById(R.id.next_Parent);
        LinearLayout relativeLayoutMenu = viewObject.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = viewObject.findViewById(R.id.badge);
        TextView goodjob = viewObject.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken first, then replaced through QUEUE_FLUSH by the score-specific line chosen below.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // This layout's badge row is a RelativeLayout held in a local variable, so the
        // brainskillBadgesParent field still refers to the win dialog's row.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) viewObject.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8= (ImageView) viewObject.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) viewObject.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");

        // Read once when the dialog is built; the Next handler below uses this same value.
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
        }else if (sco == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (sco == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (sco == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (sco == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (sco == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (sco == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(viewObject);
        AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        relativeLayoutNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Milestone scores are at most 600, so from a milestone Next leads to the
                // reward-video prompt. Only a score above 600 goes straight to the next level, by
                // every network branch.
                if (sco <= 600) {
                    showRewardVideos();
                } else if (activeNetwork != null) {
                    if (activeNetwork.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    jumpToNextLevel();
                }
            }
        });

        relativeLayoutMenu.setOnClickListener(new View.OnClickListener() {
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
     * Shows the Curious Scientist super badge with its image and spoken message. Next opens the
     * next level and Menu returns to the dashboard, and the dialog can only be closed through one
     * of them.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewObject = inflater.inflate(R.layout.custompopup, null);
        TextView next = viewObject.findViewById(R.id.next_Text);
        TextView menu = viewObject.findViewById(R.id.menu_Text);
        ImageView imageView = viewObject.findViewById(R.id.reaction_emoji);
        LinearLayout relativeLayoutNext = viewObject.findViewById(R.id.next_Parent);
        LinearLayout relativeLayoutMenu = viewObject.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = viewObject.findViewById(R.id.superbadge);
        TextView goodjob = viewObject.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);


        // The reaction image is always the science super badge drawable.
        imageView.setImageResource(R.drawable.superbadgescience);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(viewObject);
        AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();

        relativeLayoutNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToNextLevel();
            }
        });

        relativeLayoutMenu.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge: points left are 600 minus the score, and
     * videos left are 13 minus score/50. Example: 200 gives 400 points and 9 videos, and 600 gives
     * no points and 1 video. Scores off the 50-point steps produce no speech.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        View viewObject = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView ok = viewObject.findViewById(R.id.next_Text);
        LinearLayout relativeLayoutNext = viewObject.findViewById(R.id.next_Parent);

        ok.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        ok.setTypeface(typeface);
        builder.setView(viewObject);
        AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();
        if (scienceSkillScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scienceSkillScore
                == 100) {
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

        // The network state is captured when the dialog is built, not when Ok is tapped, so a
        // change while the dialog is open is not seen by the handler below.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        relativeLayoutNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Silences the spoken hint before moving on to the next screen or popup.
                speakOut("");
                // With no active network, or one that is not connected, Ok continues to
                // showinternetPopup; otherwise it goes straight to the next level.
                if (activeNetwork != null) {
                    if (activeNetwork.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        showinternetPopup();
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
     * Shows and speaks the internet string, then on Ok goes to the next level either way. When
     * isConnected is true at that moment, the jump happens after a 3000 ms Loading... spinner;
     * otherwise it happens at once.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewObject = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = viewObject.findViewById(R.id.next_activity);
        TextView internet = viewObject.findViewById(R.id.internet);
        LinearLayout relativeLayoutNext = viewObject.findViewById(R.id.next_Parent);


        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        // The same string resource is both displayed and spoken.
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(viewObject);
        AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        relativeLayoutNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A new Handler on the main thread posts the jump. The runnable cancels the
                    // progress dialog before jumpToNextLevel finishes this activity.
                    handler = new android.os.Handler();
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
     * Turns on the first score/50 badges, capped at 12: 275 lights five, and 600 or more lights
     * all twelve. Below 50 it hides the whole row instead. It never hides single badges; it only
     * reveals them.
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
        }
        else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }
        else if (score >= 500 && score < 550) {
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
        }
        else if (score >= 550 && score < 600) {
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
        }
        else if (score >= 600) {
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
     * existing dashboard in the task, and NEW_TASK is added as well.
     */
    private void jumpToMenu() {


        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the retry dialog with a score of 0. Replay recreates this activity for a new question,
     * and Menu leaves for the dashboard. It changes no score itself; the stored count is raised by
     * the Submit handler after this returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewObject = inflater.inflate(R.layout.looser_layout, null);
        TextView replayText = viewObject.findViewById(R.id.replay_Text);
        TextView menu = viewObject.findViewById(R.id.menu_Text);
        LinearLayout relativeLayoutReplay = viewObject.findViewById(R.id.replay_Parent);
        LinearLayout relativeLayoutMenu = viewObject.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replayText.setTypeface(typeface);

        TextView score = viewObject.findViewById(R.id.score);
        TextView score_counter = viewObject.findViewById(R.id.score_counter);
        TextView badges = viewObject.findViewById(R.id.badges);

        TextView goodjob = viewObject.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");
        speakOut("Try Again!");
        goodjob.setTypeface(typeface);

        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(viewObject);

        AlertDialog alert = builder.create();

        relativeLayoutReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        relativeLayoutMenu.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level and then finishes, so this activity is removed from the back stack
     * and back from the next level does not reopen this question.
     */
    private void jumpToNextLevel() {

        startActivity(new Intent(PlayPeriodic31to40.this, PlayPeriodic31to40SecondLevel.class));
        finish();

    }

    void firebase_Analytics(int level, String PlayReptilesFirstLevel) {
        Bundle bundle = new Bundle();

    }

    /**
     * Follows the same 50-point scheme as showBrainSkillSuperBadges but is capped at seven badges:
     * any score of 350 or more lights badges 1 to 7.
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
        }
        else if (score >= 350) {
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
        // Reads the current connectivity through ConnectivityReceiver into the field.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION at runtime. From Android N, runtime
     * registration is the only way apps receive that broadcast.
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
