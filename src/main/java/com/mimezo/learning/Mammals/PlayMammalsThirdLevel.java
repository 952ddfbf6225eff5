/*
 * Runs one round of a spoken picture quiz. A mammal name is picked at random, its picture goes
 * into one of four image slots chosen at random, three other distinct pictures fill the remaining
 * slots, and the question is shown and spoken three seconds later. Tapping a slot moves a tick
 * overlay onto that slot and rebinds the submit button to either the win path or the loss path, so
 * the last tap before submit decides the result. A win adds points once through ScoreManager and
 * opens a chain of dialogs (result, badges, reward-video prompt, internet prompt) whose Next steps
 * end by finishing the activity; a loss offers Replay or Menu. A connectivity flag kept current by
 * a broadcast receiver, and one text-to-speech engine created in onCreate and shut down in
 * onDestroy, are shared by every dialog.
 */
package com.mimezo.learning.Mammals;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
 * The activity is its own TextToSpeech init listener, so onInit receives the status of the engine
 * built in onCreate. It is also its own connectivity listener, so onNetworkConnectionChanged can
 * overwrite the isConnected field.
 */
public class PlayMammalsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * The four answer slots in layout order. firstimageView to fourthimageView pair with the tick
     * overlays gifImageView, gifImageView1, gifImageView2 and gifImageView3 in that order.
     */
    ImageView firstimageView,secondimageView,thirdimageView,fourthimageView;
    TextView textView;

    /**
     * Tick overlays, one per slot. A slot tap makes at most one of them visible, and the delayed
     * question runnable checks whether any is visible before showing submit.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    TextView pause, scoreCounter, score, submit, timeCounter;
    /**
     * The twelve badge fields are rebound each time a win or badges dialog is inflated, so they
     * point at the views of the dialog opened last; showBrainSkillSuperBadges changes whatever
     * they hold at the moment it runs.
     */
    ImageView replay_button, pause_button, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    TextView text_replay;
    private TextToSpeech tts;
    /**
     * Wrong-answer tally for this activity instance, added into the stored count on each losing
     * submit. As an instance field it starts again at 0 whenever Replay recreates the activity.
     */
    int cou = 0;
    Handler handler;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    /**
     * Connection flag seeded by checkConnection in onCreate and overwritten by
     * onNetworkConnectionChanged; showinternetPopup reads it at the moment its Ok is tapped.
     */
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix joined to the chosen name, e.g. "Which one shows " + "Otter" gives the text that is
     * both displayed and spoken.
     */
    String question = "Which one shows ";
    /**
     * These names and the image array below are parallel: one random index picks a name and its
     * picture, so both must keep the same order and length (23 each here). At least four entries
     * are needed, because the distractor loop must find three indices that differ from the answer
     * and from each other.
     */
    String[] QuestionKey = {

            "Anteater",
            "Armadillo",
            "Bat",
            "Chinchilla",
            "Coyote",
            "Hamster",
            "HedgeHog",
            "Hyena",
            "Hyrax",
            "Jaguar",
            "Lemur",
            "Manatee",
            "Meerkat",
            "Opposum",
            "Orangutan",
            "Otter",
            "Red Fox",
            "Rhinoceros",
            "Sea Lion",
            "Skunk",
            "Sloth",
            "Whale",
            "Wombat",
    };

    /**
     * Read with the same random index as QuestionKey for the correct slot; the three distractor
     * slots take other entries of this array by their own indices.
     */
    int[] playendangeredImages = {
            R.drawable.anteater, // Image for "Anteater"
            R.drawable.armadillo, // Image for "Armadillo"
            R.drawable.bat, // Image for "Bat"
            R.drawable.chinchilla, // Image for "Chinchilla"
            R.drawable.coyote, // Image for "Coyote"
            R.drawable.hamster, // Image for "Hamster"
            R.drawable.hedgehog, // Image for "HedgeHog"
            R.drawable.hyena, // Image for "Hyena"
            R.drawable.hyrax, // Image for "Hyrax"
            R.drawable.jaguar, // Image for "Jaguar"
            R.drawable.lemur, // Image for "Lemur"
            R.drawable.manatee, // Image for "Manatee"
            R.drawable.meerkat,  // Image for "Meerkat"
            R.drawable.opposum, // Image for "Opposum"
            R.drawable.orangutan, // Image for "Orangutan"
            R.drawable.otter, // Image for "Otter"
            R.drawable.red_fox, // Image for "Red Fox"
            R.drawable.rhinoceros, // Image for "Rhinoceros"
            R.drawable.sea_lion, // Image for "Sea Lion"
            R.drawable.skunk, // Image for "Skunk"
            R.drawable.sloth, // Image for "Sloth"
            R.drawable.whale, // Image for "Whale"
            R.drawable.wombat // Image for "Wombat"
    };

    /**
     * Filled in onCreate with the four slots in layout order, so initRandomQuestion can hand them
     * out in shuffled order by index.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    String PlayMammalsThirdLevel_2;
    /**
     * Each is set to true when the matching win or loss dialog opens.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    Runnable initCounterRunnable;
    Handler initCounterHandler;

    /**
     * Builds the screen and then deals the first question. Setup order matters: window flags come
     * before the content view, the views are bound before the handlers that use them, and the
     * speech engine exists before initRandomQuestion schedules the first spoken line.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window feature requests once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // case from stopping setup.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(PlayMammalsThirdLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        // One shared non-cancelable progress dialog, shown later by showinternetPopup while it
        // waits before leaving the screen.
        progressDialog = new ProgressDialog(PlayMammalsThirdLevel.this);
        progressDialog.setCancelable(false);
        // Seeds isConnected before any broadcast arrives; the receiver registered next, together
        // with the listener set in onResume, keeps it current afterwards.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        // Routes the hardware volume keys to the music stream, which is the stream text-to-speech
        // uses by default, so the player can change the loudness of the spoken questions.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        firebase_Analytics(1, PlayMammalsThirdLevel_2);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);


        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = findViewById(R.id.four_playendangeredSpeciesimage);


        // Array view of the same four slots. initRandomQuestion picks from it by shuffled index,
        // while the click handlers compare against the named fields to find the matching tick
        // overlay.
        imageViews[0] = (ImageView) firstimageView;
        imageViews[1] = (ImageView) secondimageView;
        imageViews[2] = (ImageView) thirdimageView;
        imageViews[3] = (ImageView) fourthimageView;


        textView = findViewById(R.id.playendangeredSpeciestext);

        // Stops background music on entry so it does not play over the spoken question; onResume
        // repeats this each time the activity returns to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayMammalsThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();

        // The font is loaded from the app assets here, and each dialog below loads the same file
        // again for its own views.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);

        submit = findViewById(R.id.submit);
        submit.setTypeface(face);

        // Binds the header pause and score views and wires the pause button before the round
        // begins.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);


        // Passing this activity as listener routes the engine's status to onInit; the first
        // speakOut runs three seconds later from the delayed question runnable.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips speaking while the question view holds no text, for example if the button
                // is tapped before the delayed runnable has filled it.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Deals the first question. Replay in the win and loss dialogs calls recreate, which runs
        // onCreate again and so deals a new one.
        initRandomQuestion();

    }

    /**
     * Runs on each return to the foreground. It stops background music again and registers this
     * activity on the Sample singleton as the connectivity listener, which is how
     * onNetworkConnectionChanged gets called.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayMammalsThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks the answer, places all four pictures at once and wires the slot taps; only the
     * question text waits. Worked example: randomIndex 9 selects "Jaguar" and R.drawable.jaguar.
     * If the shuffle yields pos1 = 2, the jaguar picture lands in the third slot tagged "correct",
     * and the other three slots get three other mammals tagged "incorrect".
     */
    private void initRandomQuestion() {

        Random random = new Random();
        int randomIndex = random.nextInt(QuestionKey.length);
        final String randomKey = QuestionKey[randomIndex];
        final String randommsg = question + randomKey;

        // Runs three seconds later. It reveals the replay button, sets and speaks the question,
        // and shows submit only if a slot was already tapped during the wait.
        final Runnable r = new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(randommsg);
                speakOut(randommsg);
                // A visible tick means a slot tap has already bound submit to a result, so
                // revealing submit here cannot lead to an unbound press.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        };
        // Posting through the view runs the runnable on the UI thread, where the text and
        // visibility changes are allowed.
        textView.postDelayed(r, 3000);
        Random random2 = new Random();
        int pos1, pos2, pos3, pos4;
        // Rejection sampling of a permutation: four draws from 0 to 3 repeat until all six pairs
        // differ, so each slot gets exactly one role. Only 24 of the 256 possible draws pass, so
        // about 10.7 rounds are needed on average.
        do {
            pos1 = random2.nextInt(imageViews.length);
            pos2 = random2.nextInt(imageViews.length);
            pos3 = random2.nextInt(imageViews.length);
            pos4 = random2.nextInt(imageViews.length);
        } while (pos1 == pos2 || pos1 == pos3 || pos1 == pos4 || pos2 == pos3 || pos2 == pos4 || pos4 == pos3);

        // img1 always receives the correct picture and img2 to img4 the distractors; which
        // physical slot each one is depends on the shuffle above.
        final ImageView img1 = (ImageView) imageViews[pos1];
        final ImageView img2 = (ImageView) imageViews[pos2];
        final ImageView img3 = (ImageView) imageViews[pos3];
        final ImageView img4 = (ImageView) imageViews[pos4];


        img1.setImageResource(playendangeredImages[randomIndex]);
        img1.setTag("correct");

        int wrong1, wrong2, wrong3;
        // Redraws until the three distractors differ from the answer and from each other. With
        // randomIndex 9, the draws 0, 16, 22 pass, while 0, 9, 22 (contains the answer) or 5, 5,
        // 12 (a repeat) start the loop again.
        do {
            wrong1 = random.nextInt(playendangeredImages.length);
            wrong2 = random.nextInt(playendangeredImages.length);
            wrong3 = random.nextInt(playendangeredImages.length);
        } while (randomIndex == wrong1 || randomIndex == wrong2 || randomIndex == wrong3 || wrong1 == wrong2 || wrong1 == wrong3 || wrong2 == wrong3);
        img2.setImageResource(playendangeredImages[wrong1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[wrong2]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[wrong3]);
        img4.setTag("incorrect");


        // Each slot handler finds which physical slot it is bound to, shows that slot's tick and
        // hides the other three, so one tick at most is visible at a time. The if chain covers
        // every slot because img1 is always one of the four.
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
                // The tag set above on img1 is the same "correct" literal, so this test passes and
                // submit is bound to the win path. setOnClickListener replaces any earlier
                // binding, so a later tap on another slot overrides it.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // Resets the stored count to 0 after a win. showWinnerResult only
                            // opens its dialog and returns, so this line still runs right away.
                            sharedPreferencesManegar.updateCount(0);


                        }
                    });
                }
                // Keeps submit hidden while the question view is gone, whatever slot was tapped.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same tick placement as the first handler; this slot holds a distractor, so its tag check
        // binds submit to the loss path.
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
                            // Opens the loss dialog, then adds cou into the stored count. Example:
                            // a stored count of 4 with cou at 0 gives cou 1 and a stored count of
                            // 5.
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int couu = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Third dealt slot: moves the tick here and, because the slot holds a distractor, binds
        // submit to the loss path.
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int couu = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });

        // Fourth dealt slot: same tick handling and the same loss binding on submit as the other
        // distractor slots.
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int couu = sharedPreferencesManegar.getCount();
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or speaking, so
     * each new line cuts off the previous one. The dialogs call speakOut("") only for this
     * flushing effect, to silence a hint when Ok is tapped.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops speech and shuts the engine down so its connection to the speech service is released
     * along with the activity. The null check covers a destroy that happens before the engine was
     * created.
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
     * Called once with the engine's init status. On success it asks for US English; a missing or
     * unsupported language is only logged, and a failed init is logged as well. No retry is made
     * in either case.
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

    /**
     * Binds the header views, gives them fixed labels (the score counter shows "10") in the shared
     * font, and makes the pause button open the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);


        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick();


            }
        });


    }

    /**
     * Builds a fresh pause dialog on each tap. It is non-cancelable, so only its four buttons
     * close it: Resume dismisses it, Restart reopens MammalsActivity, Menu goes to the dashboard,
     * and How to Play swaps to the instructions dialog.
     */
    private void initPauseClick() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayMammalsThirdLevel.this);
        final View customPopupLayout = LayoutInflater.from(PlayMammalsThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = customPopupLayout.findViewById(R.id.resume);
        final TextView restart = customPopupLayout.findViewById(R.id.restart);
        final TextView menu = customPopupLayout.findViewById(R.id.menu);
        final TextView how_to_play = customPopupLayout.findViewById(R.id.how_to_play);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView header2 = customPopupLayout.findViewById(R.id.pause);
        header2.setText("Pause");
        header2.setTypeface(face);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(face);
        restart.setTypeface(face);
        menu.setTypeface(face);
        how_to_play.setTypeface(face);

        alertDialogBuilder.setView(customPopupLayout);
        final AlertDialog alert = alertDialogBuilder.create();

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
                // finish does not end this method, so the start of MammalsActivity below still
                // runs, and this screen leaves the back stack.
                finish();
                Intent intent = new Intent(PlayMammalsThirdLevel.this, MammalsActivity.class);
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


        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Fills the instructions from string resources. Unlike the other dialogs here it keeps the
     * builder's default cancelable setting, so a back press closes it as well as Ok.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayMammalsThirdLevel.this);
        final View customPopupLayout = LayoutInflater.from(PlayMammalsThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = customPopupLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = customPopupLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = customPopupLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = customPopupLayout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        alertDialogBuilder.setView(customPopupLayout);


        TextView ok = customPopupLayout.findViewById(R.id.ok);
        ok.setText("Ok");


        ok.setTypeface(typeface);

        final AlertDialog alert = alertDialogBuilder.create();


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Awards points once per level and shows the win dialog. The level-clear flag kept by
     * ScoreManager means a replayed win after the first clear adds nothing. Example: a first clear
     * at a science score of 40 gives 50, which lights badge 1 and makes Next open showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayMammalsThirdLevel.this);
        // On the first clear, 10 is added to the science skill total and to the value returned by
        // setScienceSkillsMammals(), and then the flag is set so that later wins skip this block.
        if (scoreManager.isMammalsLevelThirdClear() == false) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            scoreManager.updateScienceSkillsMammals(scoreManager.setScienceSkillsMammals() + 10);
            scoreManager.setMammalsLevelThirdClear(true);
        }
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayMammalsThirdLevel.this);
        final View customPopupLayout = LayoutInflater.from(PlayMammalsThirdLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay = customPopupLayout.findViewById(R.id.replay_Text);
        TextView next = customPopupLayout.findViewById(R.id.next_Text);
        TextView menu = customPopupLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = customPopupLayout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = customPopupLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customPopupLayout.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = customPopupLayout.findViewById(R.id.score);
        TextView score_counter = customPopupLayout.findViewById(R.id.score_counter);
        TextView badges = customPopupLayout.findViewById(R.id.badges);
        TextView goodjob = customPopupLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // The badge fields must point at this dialog's views before showBrainSkillSuperBadges
        // runs, because that method works only through these fields.
        brainskillBadgesParent = customPopupLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customPopupLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customPopupLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customPopupLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customPopupLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customPopupLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customPopupLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customPopupLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customPopupLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customPopupLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customPopupLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customPopupLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customPopupLayout.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        score.setText("Score");
        // The score shown in this dialog is fixed text, not read from ScoreManager.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        alertDialogBuilder.setView(customPopupLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        // recreate restarts this activity, which deals a new random question and resets cou.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });


        final ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        // Next chooses between the badges dialog and leaving. Scores of exactly 50, 100 and so on
        // up to 600, the points where showBrainSkillSuperBadges lights one more badge, go to
        // showBadges. Every other score, on each nested branch, dismisses and leaves through
        // jumpToNextLevel and finish. Example: 110 leaves, while 150 opens the badges dialog.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int scienceSkillsMammalsScore = scoreManager.getScienceSkillScore();
                int rewardsNumber = sharedPreferencesManegar.getRewardCount();
                if (scienceSkillsMammalsScore == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillsMammalsScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsMammalsScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsMammalsScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsMammalsScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsMammalsScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsMammalsScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsMammalsScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsMammalsScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsMammalsScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsMammalsScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillsMammalsScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    if (rewardsNumber < 12) {
                        if (scienceSkillsMammalsScore > 600) {
                            int c;
                            c = ((scienceSkillsMammalsScore - 600) % 20);
                            if (c == 0) {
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
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu finishes and starts the dashboard; the dismiss still runs because
                // finish does not return early from this handler.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Opens after a win that landed exactly on a milestone. It lights the badges for the current
     * score and swaps the generic "Good Job" for a milestone word and a spoken count equal to
     * score / 50; e.g. 250 gives "Brilliant!" and 5 badges. The second speakOut flushes the first
     * one.
     */
    private void showBadges() {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayMammalsThirdLevel.this);
        final View customPopupLayout = LayoutInflater.from(PlayMammalsThirdLevel.this).inflate(R.layout.badges, null);
        TextView next = customPopupLayout.findViewById(R.id.next_Text);
        TextView menu = customPopupLayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = customPopupLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customPopupLayout.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = customPopupLayout.findViewById(R.id.badge);
        TextView goodjob = customPopupLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // This dialog's parent stays a local variable. On the path from the win dialog the score
        // is at least 50, so showBrainSkillSuperBadges only changes the badge fields rebound below
        // and never brainskillBadgesParent.
        RelativeLayout BadgesParent = customPopupLayout.findViewById(R.id.BadgesParent);

        brainskillBadges1 = customPopupLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customPopupLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customPopupLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customPopupLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customPopupLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customPopupLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customPopupLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customPopupLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customPopupLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customPopupLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customPopupLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customPopupLayout.findViewById(R.id.brainSkillBadges_12);


        ScoreManager scoreManager = new ScoreManager(PlayMammalsThirdLevel.this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");

        // Read once and captured by the Next handler, which sends scores up to 600 to the
        // reward-video prompt.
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

        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);


        alertDialogBuilder.setView(customPopupLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Up to 600 points the reward-video dialog follows. Above 600 the screen is left,
                // with or without a connection.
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

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    private void showSuperBadges() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayMammalsThirdLevel.this);
        final View customPopupLayout = LayoutInflater.from(PlayMammalsThirdLevel.this).inflate(R.layout.custompopup, null);
        TextView next = customPopupLayout.findViewById(R.id.next_Text);
        TextView menu = customPopupLayout.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = customPopupLayout.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = customPopupLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = customPopupLayout.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = customPopupLayout.findViewById(R.id.superbadge);
        TextView goodjob = customPopupLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);


        alertDialogBuilder.setView(customPopupLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayMammalsThirdLevel.this);
        final int sco = scoreManager.getScienceSkillScore();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge. Both numbers follow from the score:
     * points left are 600 - score and videos left are 13 - score / 50. Example: a score of 200
     * gives 400 points and 9 videos. A score that is not a milestone speaks nothing.
     */
    private void showRewardVideos() {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayMammalsThirdLevel.this);
        final View customPopupLayout = LayoutInflater.from(PlayMammalsThirdLevel.this).inflate(R.layout.rewardsvideosok, null);
        final TextView next = customPopupLayout.findViewById(R.id.next_Text);
        LinearLayout nextParent = customPopupLayout.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);

        alertDialogBuilder.setView(customPopupLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(PlayMammalsThirdLevel.this);
        int sco = scoreManager.getScienceSkillScore();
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
        // Network state is read when the dialog is built, not when Ok is tapped, so a change while
        // the dialog is open does not reach the Ok handler.
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Flushes the spoken hint before moving on to the next step.
                speakOut("");
                // The internet popup opens only when there is no active network or it is not
                // connected. When connected, Ok goes straight to the next level.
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
     * Shows and speaks the internet string resource, and leaves the screen when Ok is tapped. The
     * Ok handler reads the isConnected field, which the receiver keeps current, rather than the
     * snapshot taken when this dialog is built.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayMammalsThirdLevel.this);
        final View customPopupLayout = LayoutInflater.from(PlayMammalsThirdLevel.this).inflate(R.layout.internetpopup, null);
        final TextView next = customPopupLayout.findViewById(R.id.next_activity);
        final TextView internet = customPopupLayout.findViewById(R.id.internet);
        LinearLayout nextParent = customPopupLayout.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);

        alertDialogBuilder.setView(customPopupLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                // When connected, the shared loading dialog shows for three seconds and is then
                // cancelled before leaving; when offline, the screen is left at once.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // Created on the UI thread, this handler uses the main looper, so the delayed
                    // runnable can touch the progress dialog and finish the activity.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();

                        }
                    }, 3000); // 3 seconds delay

                } else {
                    jumpToNextLevel();
                }
            }
        });
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Lights the first n badges, where n is score / 50 capped at 12. Example: 275 gives n = 5
     * (badges 1 to 5), and 640 gives all 12. Below 50 it hides the whole badge row instead. It
     * only turns badges on and never hides a single one, so each call depends on the fields having
     * been bound to freshly inflated views just before.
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
     * Finishes this screen and opens the dashboard. FLAG_ACTIVITY_CLEAR_TOP removes any activities
     * above an existing dashboard in the task so that it comes to the top, and
     * FLAG_ACTIVITY_NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent mainIntent = new Intent(PlayMammalsThirdLevel.this, GameDashboard.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(mainIntent);

    }

    /**
     * Opens the non-cancelable loss dialog: it speaks "Try Again!", shows fixed score text "20",
     * and offers Replay (recreate with a new question) or Menu. No score is changed here; the
     * stored count is updated by the submit handler after this method returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayMammalsThirdLevel.this);
        final View customPopupLayout = LayoutInflater.from(PlayMammalsThirdLevel.this).inflate(R.layout.looser_layout, null);
        final TextView replay = customPopupLayout.findViewById(R.id.replay_Text);
        final TextView menu = customPopupLayout.findViewById(R.id.menu_Text);
        final LinearLayout replayParent = customPopupLayout.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = customPopupLayout.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = customPopupLayout.findViewById(R.id.score);
        TextView score_counter = customPopupLayout.findViewById(R.id.score_counter);
        TextView badges = customPopupLayout.findViewById(R.id.badges);
        TextView tryagin = customPopupLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);


        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        alertDialogBuilder.setView(customPopupLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();

            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes this activity, so the screen that appears is whatever lies below it in the
     * back stack. Each Next step of the win chain ends here.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int id, String level) {
        Bundle params = new Bundle();
    }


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
     * Reads the current state through ConnectivityReceiver's static helper; onCreate calls it
     * once, before the receiver is registered.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }


    /**
     * Invoked through the listener registered in onResume; it stores the new state, which
     * showinternetPopup reads when its Ok is tapped.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the receiver for CONNECTIVITY_ACTION at run time on API 23 and above. From API 24
     * on, receivers declared in the manifest no longer get this broadcast, so run-time
     * registration is how changes reach this screen. Below API 23 nothing is registered here.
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
