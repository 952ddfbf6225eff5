/*
 * Runs one round of a reptile picture quiz: a reptile name is picked at random, its picture goes
 * into a random one of four slots, three other distinct pictures fill the rest, and the question
 * is shown and spoken after a delay. Tapping a picture puts a tick over that slot and rebinds the
 * submit button to either the win or the loss popup, so the last tap before submit decides the
 * result. A win adds science-skill points once through ScoreManager, then moves through badge,
 * reward-video and internet popups before the activity finishes; a loss offers replay or menu. The
 * text-to-speech engine, the connectivity flag kept current by a broadcast receiver and listener,
 * and the badge ImageView fields are shared by all these dialogs, and the badge fields must be
 * bound from each newly inflated view before the badge display method runs.
 */
package com.mimezo.learning.Reptiles;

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
 * Implements the text-to-speech init listener so engine setup reports back to onInit, and the
 * connectivity listener so network changes can update isConnected while the screen is resumed.
 */
public class PlayReptilesThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * The four answer slots; their fixed order in imageViews and their pairing with the four tick
     * overlays below let a random slot index be turned into both a view and its overlay.
     */
    ImageView firstimageView, secondimageView, thirdimageView, fourthimageView;
    ImageView pause_button, replay_button;
    TextView pause, scoreCounter, score, textView, submit;
    TextView text_replay;
    String PlayReptilesThirdLevel_2;
    private TextToSpeech tts;
    /**
     * Counts losing submits made in this activity instance; each loss adds the running total to
     * the stored count, so repeated losses add 1, then 2, then 3 and so on.
     */
    int cou = 0;
    LinearLayout brainskillBadgesParent;
    /**
     * These badge fields are not bound to the activity layout; each result or badge dialog
     * reassigns them from its own inflated view before calling the badge display method, which
     * then acts on whichever dialog was bound last.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6;
    ImageView brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix joined with the chosen reptile name to build the spoken and displayed question, for
     * example "Which one shows Gecko".
     */
    String question = "Which one shows ";
    TextView timeCounter;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Must stay in the same order and of the same length as playendangeredImages, because one
     * random index chooses both the name asked for and the picture marked correct; the
     * wrong-picture loop also needs at least four entries or it can never finish.
     */
    String[] QuestionKey = {"Alligator", "Caiman", "Chameleon", "Cobra", "Crocodile", "Gecko",
            "Gharial", "Gila Monster", "Iguana", "Komodo Dragon", "Monitor Lizard", "Python",
            "Rattlesnake", "Skink", "Tortoise", "Tuatara", "Turtle", "Viper",};

    /**
     * Picture for each entry of QuestionKey at the same index; 18 entries here, matching the 18
     * names.
     */
    int[] playendangeredImages = {R.drawable.alligator, R.drawable.caiman, R.drawable.chameleon,
            R.drawable.cobra, R.drawable.crocodile, R.drawable.gecko,
            R.drawable.gharial, R.drawable.gila_monster, R.drawable.iguana,
            R.drawable.komodo_dragon, R.drawable.monitor_lizard, R.drawable.python,
            R.drawable.rattlesnake, R.drawable.skink, R.drawable.tortoise,
            R.drawable.tuatara, R.drawable.turtle, R.drawable.viper,};

    /**
     * Filled in onCreate in slot order, so a random number from 0 to 3 picks a slot view.
     */
    ImageView[] imageViews = new ImageView[4];

    ProgressDialog progressDialog;
    Handler handler;
    /**
     * Starts from the snapshot taken in checkConnection and is then updated by
     * onNetworkConnectionChanged; only the internet popup reads it.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Tick overlays, one per slot: gifImageView for the first slot, gifImageView1 for the second,
     * gifImageView2 for the third and gifImageView3 for the fourth.
     */
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView further down, otherwise
        // Android rejects it.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // Hiding the action bar is wrapped because getSupportActionBar can return null when
            // the theme has none; the failure is only printed so setup goes on.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);
        // Preference store that holds the count changed on each submit.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        // Shared loading dialog that the internet popup shows for three seconds when online; it
        // cannot be dismissed by the user.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes the current connection state first, so isConnected has a value before any
        // broadcast arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null) {
            networkInfo.isConnected();
        }
        firebase_Analytics(1, PlayReptilesThirdLevel_2);
        // Makes the hardware volume keys adjust the media stream, which the spoken prompts play
        // on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);

        // Slot order here must match the overlay pairing used in the click handlers.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped so it does not play over the spoken question.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface fontStyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(fontStyle);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(fontStyle);
        // Binds the pause, score and label views before the question is set up.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Created before initRandomQuestion and the replay listener, so tts is already non-null
        // whenever speakOut runs; the engine finishes starting asynchronously and reports to
        // onInit.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only repeats the question when the label holds text, so an empty label speaks
                // nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Builds the round last, once every view it touches has been bound.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Runs on first start and on every return to the screen, so music is stopped again and the
        // connectivity listener re-attached each time.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the app-wide connectivity hub so onNetworkConnectionChanged
        // receives network changes.
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * function used to generate randomly question
     */
    private void initRandomQuestion() {
        // One Random instance supplies both the question index and the wrong-picture indices
        // below.
        Random rand = new Random();
        // Index from 0 to 17 into QuestionKey; the same index selects the correct picture.
        int index = rand.nextInt(QuestionKey.length);
        final String key = QuestionKey[index];
        final String fullQuestion = question + key;
        // The question appears and is spoken only after 3000 ms, while the pictures are filled in
        // at once below.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is shown only when a tick overlay is already visible at the moment this
                // runs, meaning a picture was tapped during the delay; the check happens once, so
                // a later tap is not handled here.
                if (gifImageView.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                } else if (gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                } else if (gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                } else if (gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random imageIndex = new Random();
        int image1 = 0;
        int image2 = 0;
        int image3 = 0;
        int image4 = 0;
        // Rerolls four slot numbers from 0 to 3 until all are distinct, giving a random ordering
        // of the slots; a single try succeeds with chance 24 in 256, about 9.4 percent, so about
        // 11 tries are needed on average.
        do {
            image1 = imageIndex.nextInt(imageViews.length);
            image2 = imageIndex.nextInt(imageViews.length);
            image3 = imageIndex.nextInt(imageViews.length);
            image4 = imageIndex.nextInt(imageViews.length);
        } while (image1 == image2 ||
                image1 == image3 ||
                image1 == image4 ||
                image2 == image3 ||
                image2 == image4 ||
                image4 == image3);
        // img1 is the slot that receives the correct picture; img2 to img4 receive the wrong ones.
        final ImageView img1 = imageViews[image1];
        final ImageView img2 = imageViews[image2];
        final ImageView img3 = imageViews[image3];
        final ImageView img4 = imageViews[image4];
        img1.setImageResource(playendangeredImages[index]);
        // The tag is what the click handler tests to choose between the win and loss popups.
        img1.setTag("correct");

        int wrongImage1;
        int wrongImage2;
        int wrongImage3;
        // Rerolls three picture indices until none equals the question index and all differ from
        // each other; with 18 pictures one try succeeds with chance 17 times 16 times 15 over 18
        // cubed, 4080 in 5832, about 70 percent.
        do {
            wrongImage1 = rand.nextInt(playendangeredImages.length);
            wrongImage2 = rand.nextInt(playendangeredImages.length);
            wrongImage3 = rand.nextInt(playendangeredImages.length);
        } while (index == wrongImage1 ||
                index == wrongImage2 ||
                index == wrongImage3 ||
                wrongImage1 == wrongImage2 ||
                wrongImage1 == wrongImage3 ||
                wrongImage2 == wrongImage3
        );
        img2.setImageResource(playendangeredImages[wrongImage1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[wrongImage2]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[wrongImage3]);
        img4.setTag("incorrect");

        // All four slot handlers do the same thing: place a tick over the tapped slot, hide the
        // other three ticks, then replace submit's listener by tag, so each new tap overrides the
        // previous choice.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chain compares view references to find which physical slot img1 is, because
                // the slot chosen for the correct picture changes every round.
                if ((img1.equals(secondimageView))) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img1.equals(firstimageView))) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img1.equals(thirdimageView))) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img1.equals(fourthimageView))) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }
                // The == comparison checks references and matches because setTag stored this same
                // interned string literal; reading the tag from another string object with equal
                // text would not match.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct answer resets the stored count to zero after the win popup
                            // is built.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Hides submit only when the question label is GONE; no shown code sets it to
                // GONE, so this does not hide submit during normal play.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((img2.equals(secondimageView))) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img2.equals(firstimageView))) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img2.equals(thirdimageView))) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img2.equals(fourthimageView))) {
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
                            // cou is raised before the store is updated; for a stored count of 5,
                            // the first losing submit stores 6 and a second one on the same screen
                            // stores 6 plus 2, which is 8.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            // The value returned here is not kept.
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((img3.equals(secondimageView))) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img3.equals(firstimageView))) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img3.equals(thirdimageView))) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img3.equals(fourthimageView))) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((img4.equals(secondimageView))) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img4.equals(firstimageView))) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img4.equals(thirdimageView))) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                } else if ((img4.equals(fourthimageView))) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
     * function for text to speech
     */
    private void speakOut(String string_key) {
        // Rate 0.6 slows speech below the normal rate of 1.0 for young listeners.
        tts.setSpeechRate(0.6f);
        String text = string_key;
        // QUEUE_FLUSH drops any speech in progress, so each new prompt cuts off the last one;
        // callers pass an empty string to silence a prompt.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stopping and shutting down the engine releases its service connection before the
            // activity goes away.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }

    @Override
    public void onInit(int status) {
        // Called once the engine created in onCreate finishes starting; speech requests made
        // before this point may be lost.
        if (status == TextToSpeech.SUCCESS) {

            // US English is asked for; a missing or unsupported language is only logged, so the
            // game carries on with whatever the engine speaks.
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
     * function for initialise top counter and other views
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface fontStyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // The shown score is fixed text, not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(fontStyle);
        scoreCounter.setTypeface(fontStyle);
        score.setTypeface(fontStyle);

        // The pause icon opens the modal menu built in initPauseClick.
        pause_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * function for pause button click
     */
    private void initPauseClick() {
        // A new dialog is built on every pause tap, so its views and listeners are never reused.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);

        Typeface fontStyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(fontStyle);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(fontStyle);
        restart.setTypeface(fontStyle);
        menu.setTypeface(fontStyle);
        how_to_play.setTypeface(fontStyle);

        builder.setView(view);

        // The dialog object is made before the listeners so each can close it.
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
                // Restart closes this screen and opens the reptile activity, so a fresh round
                // begins from there rather than by recreating this one.
                finish();
                Intent intent = new Intent(PlayReptilesThirdLevel.this, ReptilesActivity.class);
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

        // Not cancelable, so back and outside taps do nothing and the player must choose one of
        // the four options.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * function for how to play popup view
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface fontStyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(fontStyle);
        how_to_play_content.setTypeface(fontStyle);
        why_to_play.setTypeface(fontStyle);
        why_to_play_content.setTypeface(fontStyle);
        builder.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(fontStyle);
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
     * function for winner result and show popup
     */
    private void showWinnerResult() {
        // Only set here; nothing in the shown code reads it.
        alreadyWin = true;
        // Score bonus logic and the badge count both read from this same ScoreManager.
        ScoreManager scoreManager = new ScoreManager(this);
        // Science skill and reptile scores rise by 10 only when isReptilesLevelThirdClear()
        // returns false, and the flag is then set to true.
        if (!scoreManager.isReptilesLevelThirdClear()) {
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            scoreManager.updateScienceSkillsReptiles(scoreManager.setScienceSkillsReptiles() + 10);
            scoreManager.setReptilesLevelThirdClear(true);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_txt = view.findViewById(R.id.replay_Text);
        TextView next_txt = view.findViewById(R.id.next_Text);
        TextView menu_txt = view.findViewById(R.id.menu_Text);

        LinearLayout replayParent = view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);

        replay_txt.setText("Replay");
        next_txt.setText("Next");
        menu_txt.setText("Menu");
        Typeface fontStyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_txt.setTypeface(fontStyle);
        next_txt.setTypeface(fontStyle);
        menu_txt.setTypeface(fontStyle);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(fontStyle);

        //show badges
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);

        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);
        int scienceSkillScore = scoreManager.getScienceSkillScore();
        // Reads the score after the possible +10 above, so a first clear that moves 340 to 350
        // shows 7 badges.
        showBrainSkillSuperBadges(scienceSkillScore);
        score.setText("Score");
        // The shown 30 points are fixed text, not the score that was just stored.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(fontStyle);
        score_counter.setTypeface(fontStyle);
        badges.setTypeface(fontStyle);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay recreates this activity, so a new random round is built from onCreate.
                recreate();
            }
        });
        /* It get the network info which is helpful to know about the network. */
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int badge;
                int badgeCount;
                // Read when Next is tapped, so it reflects the stored score at that moment.
                badge = scoreManager.getScienceSkillScore();
                badgeCount = sharedPreferencesManegar.getRewardCount();
                // Only an exact multiple of 50 from 50 to 600 leads to the badge popup; for
                // example 350 opens it, while 340 or 610 goes straight to jumpToNextLevel.
                if (badge == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (badge == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (badge == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (badge == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (badge == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (badge == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (badge == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (badge == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (badge == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (badge == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (badge == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (badge == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Every branch under here dismisses the dialog and leaves through
                    // jumpToNextLevel, whatever the reward count or the remainder above 600.
                    if (badgeCount < 12) {
                        if (badge > 600) {
                            int i = badge - 600;
                            if (i % 20 == 0) {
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
            public void onClick(View v) {
                // The menu is opened before the dialog is dismissed; jumpToMenu finishes the
                // activity either way.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the player must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * function for showing badges
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_txt = view.findViewById(R.id.next_Text);
        TextView menu_txt = view.findViewById(R.id.menu_Text);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        next_txt.setText("Next");
        menu_txt.setText("Menu");
        Typeface fontStyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view.findViewById(R.id.badge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // This greeting is normally cut off at once by the score message below, since speakOut
        // flushes the queue.
        speakOut("Good Job");
        goodJob.setTypeface(fontStyle);
        RelativeLayout relativeLayout = view.findViewById(R.id.BadgesParent);
        // Rebinds the shared badge fields to this dialog's views before the display call,
        // otherwise they would still point at the closed winner dialog.
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        int scienceSkillScore = scoreManager.getScienceSkillScore();
        // Badges shown equal score divided by 50, capped at 12; a score of 150 shows badges 1 to
        // 3.
        showBrainSkillSuperBadges(scienceSkillScore);
        badge.setText("Badges");

        int badgeScore;
        badgeScore = scoreManager.getScienceSkillScore();
        // Each multiple of 50 gets its own line, and the badge count spoken is the score divided
        // by 50, so 400 says 8 badges.
        if (badgeScore == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (badgeScore == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (badgeScore == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (badgeScore == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (badgeScore == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (badgeScore == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (badgeScore == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (badgeScore == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (badgeScore == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (badgeScore == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (badgeScore == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (badgeScore == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(fontStyle);
        next_txt.setTypeface(fontStyle);
        menu_txt.setTypeface(fontStyle);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        /* It get the network info which is helpful to know about the network. */
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // At or below 600 the reward-video prompt follows. Above 600 the screen is left,
                // online or offline.
                if (badgeScore <= 600) {
                    showRewardVideos();
                } else {
                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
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
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so Next or Menu must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * function for show super badges
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_txt = view.findViewById(R.id.next_Text);
        TextView menu_txt = view.findViewById(R.id.menu_Text);
        ImageView imageView = view.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        next_txt.setText("Next");
        menu_txt.setText("Menu");
        Typeface fontStyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = view.findViewById(R.id.superbadge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setTypeface(fontStyle);
        // Uses the fixed super badge image, not the score-based badge row.
        imageView.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(fontStyle);
        next_txt.setTypeface(fontStyle);
        menu_txt.setTypeface(fontStyle);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Both this network value and the score below are read, but the Next click only calls
        // jumpToNextLevel.
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int badge = scoreManager.getScienceSkillScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Not cancelable, so the player must use Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * function for showing reward videos
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        //next_txt and LinearLayout nextParent are defined as next_Text and next_Parent in rewardsvideosok
        TextView next_txt = view.findViewById(R.id.next_Text);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        next_txt.setText("Ok");
        Typeface fontStyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_txt.setTypeface(fontStyle);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        // Read fresh from ScoreManager; a score that is not a multiple of 50 from 50 to 600
        // matches no branch and nothing is spoken.
        int badge = scoreManager.getScienceSkillScore();
        if (badge == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (badge == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (badge == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (badge == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (badge == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (badge == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (badge == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (badge == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (badge == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (badge == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (badge == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (badge == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        // Captured when this dialog is built; the Next click tests this value, not the isConnected
        // field.
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string flushes the queue and cuts off the reward message still
                // playing.
                speakOut("");
                // When offline, or with no active network, the internet popup follows. When
                // connected, the next level opens at once.
                if (netInfo != null) {
                    if (!netInfo.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    showinternetPopup();
                }
            }
        });
        // Not cancelable, so Ok is the only way forward.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * function for showing internet popup
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        //Textview are defined as 'next_activity' and 'internet' in internetpopup
        TextView next_txt = view.findViewById(R.id.next_activity);
        TextView internet_txt = view.findViewById(R.id.internet);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        next_txt.setText("Ok");
        internet_txt.setText(getString(R.string.internet));
        // Spoken as well as shown, so the message is heard even before the player reads it.
        speakOut(getString(R.string.internet));
        Typeface fontStyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_txt.setTypeface(fontStyle);
        internet_txt.setTypeface(fontStyle);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        /* It get the network info which is helpful to know about the network. */
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // isConnected is the field kept current by the receiver, unlike the netInfo
                // snapshot used by the reward popup.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The no-argument Handler is tied to the looper of the thread that creates it,
                    // here the main thread, so the runnable can touch the dialog and finish the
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
        // Not cancelable, so the player must tap Ok.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * this function displays the Brain Skill Super badges according to score
     */
    private void showBrainSkillSuperBadges(int score) {

        if (score < 50) {
            // Below 50 the whole row is hidden through brainskillBadgesParent, which only
            // showWinnerResult assigns, so the winner dialog's fields must have been bound first.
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
     * function  for jump to menu screen/main activity
     */
    private void jumpToMenu() {
        // Finishes first, then opens the dashboard; CLEAR_TOP removes any activities stacked above
        // an existing dashboard, and NEW_TASK lets the start happen from this finishing activity.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * function for loser result and show popup
     */
    private void showLooserResult() {
        // Only set here; nothing in the shown code reads it.
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay_txt = view.findViewById(R.id.replay_Text);
        TextView menu_txt = view.findViewById(R.id.menu_Text);

        LinearLayout replayParent = view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);

        replay_txt.setText("Replay");
        menu_txt.setText("Menu");
        Typeface fontStyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_txt.setTypeface(fontStyle);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        // The loss layout uses its own id for the heading, so the local named goodJob actually
        // shows "Try Again!".
        TextView goodJob = view.findViewById(R.id.tryagin);
        goodJob.setText("Try Again!");
        speakOut("Try Again!");
        goodJob.setTypeface(fontStyle);
        score.setText("Score");
        // The 20 shown is fixed text; a loss does not change ScoreManager.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(fontStyle);
        score_counter.setTypeface(fontStyle);
        badges.setTypeface(fontStyle);

        menu_txt.setTypeface(fontStyle);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Recreating the activity draws a new question and layout, while cou is reset
                // along with the instance.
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
        // Not cancelable, so Replay or Menu must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * function for jump to the next level
     */
    private void jumpToNextLevel() {
        finish();
    }

    /**
     * function for level wise analytics; only builds the event bundle
     */
    void firebase_Analytics(int level_number, String ClassName) {
        // The bundle is created and then dropped, so nothing is sent and the arguments have no
        // effect.
        Bundle params = new Bundle();
    }

    /**
     * function for showing brain skill badges according to score
     */
    private void showBrainSkillBadges(int i) {
        if (i < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (i >= 50 && i < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (i >= 100 && i < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (i >= 150 && i < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (i >= 200 && i < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (i >= 250 && i < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (i >= 300 && i < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (i >= 350) {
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
     * function for checking internet connection
     */
    private void checkConnection() {
        // One-off snapshot at startup; later changes arrive through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * function for  listener when internet comes
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * function to call listener receiver
     */
    private void registerNetworkBroadcastForNougat() {
        // On API 24 and above both conditions hold, so registerReceiver runs twice with the same
        // receiver; on API 23 it runs once, and below 23 not at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
