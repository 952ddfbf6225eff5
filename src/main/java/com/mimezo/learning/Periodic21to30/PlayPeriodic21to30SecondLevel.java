/*
 * Runs one round of a picture quiz on elements 21 to 30. A random question is picked, its matching
 * image is put in one of three slots next to two different distractor images, and the question is
 * shown and spoken after three seconds. Each tap on a slot moves a tick onto it and rebinds the
 * submit button, so the last slot tapped before submit decides the result. A win adds 10 to two
 * stored scores and can lead through badge, reward-video and internet dialogs to the next level; a
 * loss raises a stored counter. Connectivity is held in a field seeded at start and updated by a
 * listener.
 */
package com.mimezo.learning.Periodic21to30;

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
 * Silences warnings from the deprecated platform APIs used below, such as ProgressDialog,
 * NetworkInfo, the CONNECTIVITY_ACTION broadcast and the HashMap overload of TextToSpeech.speak.
 */
@SuppressWarnings("deprecation")
public class PlayPeriodic21to30SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Counts losing submits in this instance only. Each losing submit adds this running total, not
     * 1, onto the stored count. recreate() or a fresh launch starts it again at 0.
     */
    int lossCount = 0;
    TextView score;
    TextView scoreCounter;
    TextView pause;
    TextView timeCounter;
    ImageView pause_button;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Prefix joined to a QuestionKey entry to build the full prompt, for example "Which one shows
     * Iron in Weights".
     */
    String question = "Which one shows ";

    /**
     * Entry k must describe the drawable at index k of playendangeredImages, because both arrays
     * are read with the same random index. Keep the two arrays the same length.
     */
    String[] QuestionKey = new String[]{
            "Scandium in Cycle Frames", "Titanium in Wrist Watches", "Vanadium in Tools"
            , "Chromium in Cars", "Manganese in Batteries", "Iron in Weights"
            , "Cobalt in Magnets", "Nickel in Coins", "Copper in Wires", "Zinc in Cosmetics"};
    /**
     * Kept in step with QuestionKey. Each round uses one entry as the answer and two others as
     * distractors, so the array needs at least three entries or the distractor loop can never
     * finish.
     */
    int[] playendangeredImages = {R.drawable.scandium_in_ycle_frames, R.drawable.titanium_in_wrist_watches, R.drawable.vanadium_in_tools, R.drawable.chromium_in_cars
            , R.drawable.manganese_in_batteries, R.drawable.iron_in_weights, R.drawable.cobalt_in_magnets, R.drawable.nickel_in_coins, R.drawable.copper_in_wires, R.drawable.zinc_in_cosmetics};

    /**
     * Tick overlays, one per answer slot in display order: gifImageView over the first,
     * gifImageView1 over the second, gifImageView2 over the third.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView2;
    GifImageView gifImageView3;
    TextView text_replay;
    TextView textView;
    TextView submit;
    ImageView replay_button;
    ImageView firstimageView;
    ImageView secondimageView;
    ImageView thirdimageView;
    /**
     * The three answer slots in display order. initRandomQuestion draws positions into this array
     * to decide which slot gets the correct image.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    /**
     * Bound only in showWinnerResult. showBadges rebinds the twelve badge fields but not this one.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * These twelve fields are reassigned each time a win or badge dialog is built, so they always
     * point at the views of the most recently built dialog.
     */
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    ImageView brainskillBadges8;
    ImageView brainskillBadges9;
    ImageView brainskillBadges10;
    ImageView brainskillBadges11;
    ImageView brainskillBadges12;
    Handler handler;
    /**
     * Shared loading dialog, shown for three seconds by showinternetPopup before the next level
     * starts.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the stored loss counter: winning resets it to 0 and losing submits add lossCount to
     * it.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    String PlayReptilesSecondLevel;
    private TextToSpeech tts;
    /**
     * Set to true when showWinnerResult runs. A new instance from recreate() starts with false
     * again.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Connectivity flag seeded by checkConnection in onCreate and then overwritten by
     * onNetworkConnectionChanged. showinternetPopup reads it when its Ok is clicked, not from a
     * fresh query.
     */
    boolean isConnected;
    /**
     * ConnectivityReceiver instance that registerNetworkBroadcastForNougat registers for the
     * connectivity broadcast.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException. That makes this order required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, so hide() would throw
        // a NullPointerException. The catch prints it and lets onCreate go on.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Every findViewById below, including the ones in initTimerPortion, depends on this layout
        // being set first.
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        // Non-cancelable, so the back key cannot dismiss the loading wait in showinternetPopup. It
        // is created here so it exists before any dialog can call show().
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected before the broadcast receiver and the listener in onResume start
        // updating it.
        checkConnection();
        registerNetworkBroadcastForNougat();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }
        firebase_Analytics(1, PlayReptilesSecondLevel);
        // Makes the hardware volume keys adjust the media stream, which is the stream
        // text-to-speech plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Tick overlays must be bound before initRandomQuestion, because its click listeners and
        // delayed runnable read their visibility.
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);

        // Filled in display order so initRandomQuestion can choose slots by index 0 to 2.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Font loaded from assets. Each dialog method below loads the same file again in the same
        // way.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(type);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(type);

        // Binds the header labels and the pause button. It relies on setContentView having run.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine initialises asynchronously and reports to onInit. The first speech request is
        // scheduled three seconds later by initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is spoken while the prompt text is an empty string. The prompt is filled
                // in only when the delayed runnable in initRandomQuestion runs.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Runs last because its listeners and delayed runnable use tts, the tick overlays and
        // submit, all set up above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new BackgroundMusicHelper is made on every resume to stop background music while this
        // screen is in front.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registers this activity as the connectivity listener on the Sample singleton so
        // onNetworkConnectionChanged keeps isConnected current. It is repeated on each resume.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round: picks the question, lays out the three images with their tags and installs
     * the slot listeners. It is called once per instance, so Replay uses recreate() to get a new
     * round.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // i indexes both QuestionKey and playendangeredImages, so the question and the correct
        // image always match. For example, i = 5 gives "Iron in Weights" and
        // R.drawable.iron_in_weights.
        int i = random.nextInt(QuestionKey.length);
        String QuesName = QuestionKey[i];
        String completeQuestion = question + QuesName;
        // The prompt appears and is spoken after 3000 ms. completeQuestion is effectively final,
        // so the runnable can capture it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(completeQuestion);
                speakOut(completeQuestion);
                // Submit is made visible here only if a tick overlay is already showing, that is,
                // only if a slot was tapped within the first three seconds. The slot listeners
                // never make submit visible; they can only hide it.
                if (gifImageView.getVisibility() == View.VISIBLE
                        || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();
        int num1, num2, num3;
        // Draws three slot positions and retries until all differ, which yields a random order of
        // 0, 1 and 2. Six of the 27 equally likely triples qualify, so a pass succeeds with chance
        // 6/27, about 4.5 passes on average.
        do {
            num1 = random1.nextInt(imageViews.length);
            num2 = random1.nextInt(imageViews.length);
            num3 = random1.nextInt(imageViews.length);
        } while (num1 == num2 || num1 == num3 || num2 == num3);

        // Get the ImageViews
        final ImageView imageView1 = imageViews[num1];
        final ImageView imageView2 = imageViews[num2];
        final ImageView imageView3 = imageViews[num3];
        // imageView1 always gets the correct picture. Because num1 is random, the answer lands in
        // each of the three positions with equal chance; num1 = 2, for example, puts it in
        // thirdimageView.
        imageView1.setImageResource(playendangeredImages[i]);
        // The click listeners check this tag to decide which submit handler to install.
        imageView1.setTag("correct");
        int random2, random3;
        // Redraws both distractor indices until each differs from i and from the other. With 10
        // images, a pass succeeds with chance 9/10 × 8/10 = 0.72.
        do {
            random2 = random.nextInt(playendangeredImages.length);
            random3 = random.nextInt(playendangeredImages.length);
        } while ((i == random2 || i == random3) || (random2 == random3));
        // Both distractor slots are tagged "incorrect" and get the same losing submit handler.
        imageView2.setImageResource(playendangeredImages[random2]);
        imageView2.setTag("incorrect");
        imageView3.setImageResource(playendangeredImages[random3]);
        imageView3.setTag("incorrect");

        // Each slot listener first moves the tick over the tapped slot and hides the other two, so
        // at most one tick shows. The slot is matched by view identity, because which slot backs
        // imageView1 is decided at random.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Maps the tapped view to its overlay: first slot to gifImageView, second to
                // gifImageView1, third to gifImageView2.
                if (imageView1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (imageView1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (imageView1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                }
                // == compares references. It matches because setTag stored this same interned
                // literal "correct". Rebinding submit here replaces any handler set by an earlier
                // tap, so only the last tap counts.
                if (imageView1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shows the win dialog, then resets the stored loss count to 0. For
                            // example, a count of 3 after earlier losses becomes 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Hides submit whenever the question text view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same tick placement as the imageView1 listener, checked in a different order;
                // the result is the same.
                if (imageView2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (imageView2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (imageView2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                }
                // Either distractor installs the same losing handler and replaces whatever an
                // earlier tap installed.
                if (imageView2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // Worked case: stored count 2 and the first losing submit here gives
                            // lossCount 1 and stores 3. A second losing submit in the same
                            // instance would add 2, so 3 becomes 5.
                            lossCount = lossCount + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + lossCount);
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same behaviour as the imageView2 listener, repeated for the third shuffled slot.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageView3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);


                } else if (imageView3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                } else if (imageView3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                }
                if (imageView3.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            lossCount = lossCount + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + lossCount);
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
     * A rate of 0.6 slows speech below the normal 1.0. QUEUE_FLUSH drops anything still queued or
     * playing, so speakOut("") elsewhere cuts off the current speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        // Deprecated overload whose third argument is a HashMap of parameters; null passes none.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy before tts was assigned in onCreate. stop() then
        // shutdown() releases the engine, and speakOut must not run after this.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // LANG_MISSING_DATA and LANG_NOT_SUPPORTED mean US English cannot be used. That case and a
        // failed init are only logged, so later speakOut calls may produce no sound.
        if (status == TextToSpeech.SUCCESS) {
            // In the success case the else branch sets the same US locale a second time.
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
     * Header texts are fixed literals. The "10" in scoreCounter is not read from ScoreManager.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);

        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);

        // The pause button only opens the pause menu dialog.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Non-cancelable menu with Resume, Restart, Menu and How to Play. Each choice dismisses it
     * first. The delayed question runnable and the speech are not stopped while it is open.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDailog = new AlertDialog.Builder(PlayPeriodic21to30SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic21to30SecondLevel.this);
        View mView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView reset_item = (TextView) mView.findViewById(R.id.resume);
        TextView restart = (TextView) mView.findViewById(R.id.restart);
        TextView menu = (TextView) mView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) mView.findViewById(R.id.how_to_play);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView textView_pause = (TextView) mView.findViewById(R.id.pause);
        textView_pause.setText("Pause");
        textView_pause.setTypeface(type);
        reset_item.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        reset_item.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        how_to_play.setTypeface(type);
        alertDailog.setView(mView);
        // The dialog is created before the listeners so each listener can capture it as a final
        // local to dismiss it.
        final AlertDialog alert = alertDailog.create();

        reset_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this screen and opens Periodic21to30 rather than this activity.
                // Calling finish() before startActivity still works, because finish only schedules
                // the close.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPeriodic21to30SecondLevel.this, Periodic21to30.class);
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
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Info dialog built from string resources. Its Ok only dismisses it and leaves the round as it
     * was.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDailog = new AlertDialog.Builder(PlayPeriodic21to30SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic21to30SecondLevel.this);
        View mView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) mView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) mView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) mView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) mView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(type);
        how_to_play_content.setTypeface(type);
        why_to_play.setTypeface(type);
        why_to_play_content.setTypeface(type);


        alertDailog.setView(mView);


        TextView ok = (TextView) mView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(type);
        final AlertDialog alert = alertDailog.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Reads the stored science skill score and adds 10, so 40 becomes 50. The int returned by
     * setScienceSkillsPeriodic21to30 is used as the base for the topic total, and that value plus
     * 10 is stored back.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayPeriodic21to30SecondLevel.this);
        // 10 points per win. Badge steps come every 50 points below, which means five wins per
        // badge when starting from a multiple of 50.
        int questionMarkValue = 10;
        int currentScore = scoreManager.getScienceSkillScore();
        int newScore = currentScore + questionMarkValue;
        scoreManager.updateScienceSkillScore(newScore);

        int pCore = scoreManager.setScienceSkillsPeriodic21to30();
        int newpCore = pCore + questionMarkValue;
        scoreManager.updateScienceSkillsPeriodic21to30(newpCore);
        AlertDialog.Builder alertDailog = new AlertDialog.Builder(PlayPeriodic21to30SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic21to30SecondLevel.this);
        View mView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) mView.findViewById(R.id.replay_Text);
        TextView next = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu = (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(type);
        next.setTypeface(type);
        menu.setTypeface(type);

        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView score_counter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        TextView goodjob = (TextView) mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speaks as the dialog opens and flushes any question speech still playing.
        speakOut("Good Job");
        goodjob.setTypeface(type);

        // Rebinds the badge fields to this dialog's views. showBrainSkillSuperBadges reads these
        // fields, so this binding must come before that call.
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

        // The score is read again after the update, so the row includes this win; a new total of
        // 50 shows one badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // "20" is a fixed literal and does not follow the stored score.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(type);
        score_counter.setTypeface(type);
        badges.setTypeface(type);
        alertDailog.setView(mView);
        final AlertDialog alert = alertDailog.create();
        // Replay rebuilds the activity, so lossCount returns to 0 and a new random question and
        // layout are drawn.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read at click time. The badge dialog opens only on an exact
                // multiple of 50 from 50 through 600, so 150 opens it while 160 and 650 do not.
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
                } else {
                    // Every remaining branch dismisses, starts the third level and finishes. For
                    // example, 610 gives diff 10, 10 % 20 is not 0, and play still moves on.
                    if (rewardCount < 12) {
                        if (scienceScore > 600) {
                            int diff = scienceScore - 600;
                            if (diff % 20 != 0) {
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
        // jumpToMenu finishes this activity and starts the dashboard before the dialog is
        // dismissed.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Badge dialog, reached from the win dialog at milestone scores. It rebinds the twelve badge
     * fields to this layout but leaves brainskillBadgesParent pointing at the win dialog's row.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.badges, null);
        TextView next = (TextView) mView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menuText.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) mView.findViewById(R.id.badge);
        TextView goodJob = (TextView) mView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // This speech is flushed almost at once by the milestone message spoken below.
        speakOut("Good Job");
        goodJob.setTypeface(type);
        RelativeLayout badgesParent = (RelativeLayout) mView.findViewById(R.id.BadgesParent);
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

        ScoreManager scoreManager = new ScoreManager(this);
        // Shows one badge per 50 points, counted from the stored score.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");

        int scienceScore = scoreManager.getScienceSkillScore();

        // For a milestone m × 50, the text and speech give a praise word and the count m; 250, for
        // example, gives "Brilliant!" and 5 badges. Any other score keeps the generic "Good Job!".
        if (scienceScore == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (scienceScore == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (scienceScore == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (scienceScore == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (scienceScore == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (scienceScore == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (scienceScore == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (scienceScore == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (scienceScore == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (scienceScore == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (scienceScore == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (scienceScore == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(type);
        next.setTypeface(type);
        menuText.setTypeface(type);
        alertDialog.setView(mView);
        // The connectivity snapshot is taken when the dialog is built, not when Next is clicked.
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 lead to the reward video prompt. Above 600, all three
                // connectivity branches start the next level.
                if (scienceScore <= 600) {
                    showRewardVideos();
                } else {
                    if (netInfo != null) {
                        if (netInfo.isConnected()) {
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
        // Menu leaves for the dashboard; the badge dialog offers no replay.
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
     * Super badge dialog with a fixed image and a fixed spoken message. Next starts the third
     * level and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.custompopup, null);
        TextView next = (TextView) mView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) mView.findViewById(R.id.menu_Text);
        final ImageView reaction = (ImageView) mView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menuText.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgePopoup = (TextView) mView.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) mView.findViewById(R.id.goodjob);
        goodJob.setTypeface(type);

        reaction.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        badgePopoup.setText("Super Badge");
        badgePopoup.setTypeface(type);
        next.setTypeface(type);
        menuText.setTypeface(type);
        alertDialog.setView(mView);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int scienceScore = scoreManager.getScienceSkillScore();
        // Next dismisses and goes straight to the next level, whatever the connectivity state.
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
     * Tells the player how many points and reward videos remain. Ok shows the internet message when
     * the captured network info is missing or not connected, and otherwise goes straight to the
     * next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next =  mView.findViewById(R.id.next_Text);
        LinearLayout next_Parent =  mView.findViewById(R.id.next_Parent);

        next.setText("Ok");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(type);
        alertDialog.setView(mView);
        final AlertDialog alert = alertDialog.create();

        // The score is read again here to choose which progress message is spoken.
        ScoreManager scoreManager = new ScoreManager(this);
        int scoreCount = scoreManager.getScienceSkillScore();

        // For a score s between 50 and 600, the message gives 600 − s points left and (600 − s) /
        // 50 + 1 videos. A score of 300, for example, gives 300 points and 7 videos. Any other
        // score speaks nothing, but the dialog still shows.
        if (scoreCount == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scoreCount == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scoreCount == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scoreCount == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scoreCount == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scoreCount == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scoreCount == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scoreCount == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scoreCount == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scoreCount == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scoreCount == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (scoreCount == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        // The snapshot is taken when the dialog is built. Ok uses this snapshot, not isConnected,
        // so a change in connectivity while the dialog is open is not seen here.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty QUEUE_FLUSH request cuts off the progress message if it is still
                // playing.
                speakOut("");
                if (netInfo != null) {
                    if (netInfo.isConnected()) {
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
     * Shown when the reward video Ok found no connection. Its own Ok reads the live isConnected
     * field. When connected, it shows "Loading..." for 3000 ms and then moves on; otherwise it
     * moves on at once. Both paths end in jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = (TextView) mView.findViewById(R.id.next_activity);
        TextView internet_text = (TextView) mView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        // The same string resource is both displayed and spoken.
        internet_text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(type);
        internet_text.setTypeface(type);
        alertDialog.setView(mView);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The Handler is created in a click callback on the main thread, so the
                    // delayed runnable also runs there and may touch the dialog and start an
                    // activity.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
     * Shows score / 50 badges, rounded down and capped at 12; 275, for example, shows badges 1 to
     * 5. The ranges do not overlap, so at most one block runs. Only VISIBLE is ever set, so badges
     * beyond the count keep the visibility the inflated layout gave them.
     */
    private void showBrainSkillSuperBadges(int scienceScore) {
        // Below 50, the whole row is made INVISIBLE through brainskillBadgesParent, which only
        // showWinnerResult binds.
        if (scienceScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        if (scienceScore >= 50 && scienceScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        if (scienceScore >= 100 && scienceScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        if (scienceScore >= 150 && scienceScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        if (scienceScore >= 200 && scienceScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        if (scienceScore >= 250 && scienceScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        if (scienceScore >= 300 && scienceScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        if (scienceScore >= 350 && scienceScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        if (scienceScore >= 400 && scienceScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        if (scienceScore >= 450 && scienceScore < 500) {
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
        if (scienceScore >= 500 && scienceScore < 550) {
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
        if (scienceScore >= 550 && scienceScore < 600) {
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
        if (scienceScore >= 600) {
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
     * finish() comes first, then GameDashboard starts. CLEAR_TOP closes activities stacked above
     * an existing dashboard instance in the task so that instance comes forward.
     */
    private void jumpToMenu() {
        finish();
        Intent menuIntent = new Intent(PlayPeriodic21to30SecondLevel.this, GameDashboard.class);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menuIntent);
    }

    /**
     * Loss dialog. It sets alreadyLoss, speaks "Try Again!" and offers Replay, which calls
     * recreate(), and Menu. The caller updates the stored loss count right after this returns, in
     * the same click.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDailog = new AlertDialog.Builder(PlayPeriodic21to30SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayPeriodic21to30SecondLevel.this);
        View mView = inflater.inflate(R.layout.looser_layout, null);

        TextView replay = (TextView) mView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView score_counter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        TextView tryagain = (TextView) mView.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(type);
        tryagain.setTypeface(type);
        score.setText("Score");
        // Fixed literal, not derived from any stored score.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(type);
        score_counter.setTypeface(type);
        badges.setTypeface(type);
        menu.setTypeface(type);

        alertDailog.setView(mView);
        final AlertDialog alert = alertDailog.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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

        // Non-cancelable, so Replay or Menu must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the third level and then finishes this screen so it leaves the back stack. Some
     * callers call finish() again after it returns.
     */
    private void jumpToNextLevel() {
        Intent nextLevelIntent = new Intent(PlayPeriodic21to30SecondLevel.this, PlayPeriodic21to30ThirdLevel.class);
        startActivity(nextLevelIntent);
        finish();
    }

    /**
     * Builds a Bundle and returns without using it or either argument.
     */
    void firebase_Analytics(int i, String interactedAct) {
        Bundle params = new Bundle();
    }


    /**
     * Same 50-point steps as showBrainSkillSuperBadges, but written as an else-if chain that caps
     * at 7 badges for any score of 350 or more; 500, for example, shows badges 1 to 7.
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
        // Initial value for isConnected; onNetworkConnectionChanged replaces it later.
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    /**
     * Listener callback registered through Sample in onResume. It only stores the flag; nothing
     * reacts at once, and the value is read the next time the internet popup's Ok is pressed.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION at runtime, because from API 24
     * manifest-declared receivers no longer get that broadcast. On API 23 only the second check
     * passes. On 24 and above both pass, so registerReceiver runs twice with the same receiver.
     * Below 23 nothing is registered.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }


}
