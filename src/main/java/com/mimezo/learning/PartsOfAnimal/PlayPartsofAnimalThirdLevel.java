/*
 * Runs one round of a picture quiz on animal body parts. A random part name from QuestionKey is
 * paired by index with its drawable in playendangeredImages and placed in a random one of four
 * image slots beside three distinct distractors; after a 3 second delay the question is shown and
 * spoken through TextToSpeech. Tapping a slot puts a tick overlay on it and rebinds submit, so the
 * last tap decides whether submit opens the winner dialog (10 points added to two ScoreManager
 * scores, SharedPreferencesManegar count reset) or the loser dialog (count raised). From the
 * winner dialog, Next at a milestone score chains to the badge dialog, then the reward-video
 * dialog, then possibly the internet popup; each of these Next paths ends in jumpToNextLevel,
 * which finishes the activity. Connectivity is kept in isConnected, read once at creation and then
 * updated by the listener that onResume registers.
 */
package com.mimezo.learning.PartsOfAnimal;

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
 * Acts as its own TextToSpeech init listener, so onInit receives the engine status, and as a
 * connectivity listener, so onNetworkConnectionChanged can refresh isConnected while the round is
 * open.
 */
public class PlayPartsofAnimalThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Non-cancelable loading dialog; the internet popup shows it for 3 seconds before finishing
     * the activity when a connection is present.
     */
    ProgressDialog progressDialog;
    /**
     * Badge image fields are not bound to the activity layout; showWinnerResult and showBadges
     * each rebind all twelve to the dialog they inflate, and showBrainSkillSuperBadges acts on
     * whichever set was bound last.
     */
    ImageView pause_button, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,brainskillBadges11,brainskillBadges12;
    TextView pause, scoreCounter, score;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Losing submits made by this activity instance; the loser handlers add it to the stored
     * count. It starts at 0 again whenever recreate() builds a new instance.
     */
    int cou = 0;
    LinearLayout brainskillBadgesParent;
    ImageView secondimageView,
            firstimageView, thirdimageView, fourthimageView;
    /**
     * textView holds the question; it stays empty until the delayed runnable in initRandomQuestion
     * fills it, and replay_button checks for that.
     */
    TextView textView, submit, timeCounter, text_replay;
    ImageView replay_button;
    String screenName;
    private TextToSpeech tts;
    Handler handler;
    /**
     * Live connection flag, written by checkConnection at creation and by
     * onNetworkConnectionChanged afterwards; showinternetPopup reads it at tap time.
     */
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Prefix joined directly to a QuestionKey entry, so "Which one shows " + "Mane" gives "Which
     * one shows Mane".
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: entry i here must name the picture at index i there, and
     * both hold 15 entries. The distractor loop needs at least four entries in each to ever
     * finish.
     */
    String[] QuestionKey = {
            "Crest",
            "Whiskers",
            "Wattle",
            "Antennae",
            "Claws",
            "Antlers",
            "Mane",
            "Snout",
            "Hoof",
            "Comb",
            "Tusk",
            "Scales",
            "Pouch",
            "Tentacles",
            "Flippers",
    };
    /**
     * Drawables indexed in step with QuestionKey; R.drawable.antennaes sits at index 3 to match
     * "Antennae".
     */
    int[] playendangeredImages = {
            R.drawable.crest,
            R.drawable.whiskers,
            R.drawable.wattle,
            R.drawable.antennaes,
            R.drawable.claws,
            R.drawable.antlers,
            R.drawable.mane,
            R.drawable.snout,
            R.drawable.hoof,
            R.drawable.comb,
            R.drawable.tusk,
            R.drawable.scales,
            R.drawable.pouch,
            R.drawable.tentacles,
            R.drawable.flippers,
    };
    /**
     * The four answer slots in screen order; initRandomQuestion draws a random ordering of indices
     * 0 to 3 over this array to decide which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[4];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; Android refuses window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With a theme that has no action bar, getSupportActionBar returns null; the resulting
        // exception is caught and printed so startup continues.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_third_level);

        firebase_Analytics(1,screenName);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The receiver has to exist before registerNetworkBroadcastForNougat, which registers this
        // same object.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // Non-cancelable, so the back key can't close it during the 3 second wait in
        // showinternetPopup.
        progressDialog.setCancelable(false);
        // Seeds isConnected before any connectivity callback can arrive.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

        // Hardware volume keys now adjust the media stream, which is the default stream
        // TextToSpeech plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        /*******************************
         *******Gif Image view************/
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        // One tick overlay per answer slot. The click handlers keep at most one of them visible,
        // and the delayed question runnable checks them to decide whether to reveal submit.
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);


        /*****************************************************
         ***************Image View********************/
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);
        // Index order here matters: 0 to 3 map to first through fourth slot, and
        // initRandomQuestion picks slots only through these indices.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;
        /******************************************************/
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Music is stopped here and again in onResume, so returning to this screen stays silent.
        BackgroundMusicHelper bgHelper = new BackgroundMusicHelper(this);
        bgHelper.stopBackgroundMusic();
        // The same font asset is loaded again by each dialog builder in this class.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the top bar and its pause button before the round starts, so the pause dialog is
        // reachable during the 3 second question delay.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Engine start-up is asynchronous and ends in onInit; the first question is spoken only
        // after the 3 second delay set in initRandomQuestion.
        tts = new TextToSpeech(this, this);


        replay_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Before the delayed runnable sets the question the text is empty, so tapping
                // replay then says nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });


        // Runs last because its listeners and the delayed runnable use every view bound above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper bgHelper = new BackgroundMusicHelper(this);
        bgHelper.stopBackgroundMusic();
        // Registers this activity with the shared Sample instance so connectivity changes reach
        // onNetworkConnectionChanged; it runs again on each resume.
        Sample.getInstance().setConnectivityListener(this);
    }

    /*************************************************************************************
     *****************************Initialize Pictures***********************************/
    private void initRandomQuestion() {
        Random ra = new Random();
        // One index drives both the spoken question and the correct picture. For example, 4 gives
        // "Which one shows Claws" and R.drawable.claws.
        int randomIndex = ra.nextInt(QuestionKey.length);
        String qes = QuestionKey[randomIndex];
        final String fullQuestion = question+qes;

        // After 3000 ms the replay button and question appear and the question is spoken. Submit
        // is revealed here only if a tick overlay is already visible, meaning a slot was tapped
        // during the wait.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                    textView.setText(fullQuestion);
                    speakOut(fullQuestion);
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
        int one = 0;
        int two = 0;
        int three = 0;
        int four = 0;
        Random rand = new Random();
        // Rejection sampling for an ordering of the four slots: all four draws must differ. A try
        // succeeds with chance 24/256, about 9.4%, so it takes about 10.7 tries on average.
        do {
            one = rand.nextInt(imageViews.length);
            two = rand.nextInt(imageViews.length);
            three = rand.nextInt(imageViews.length);
            four = rand.nextInt(imageViews.length);
        } while (one == two || one == three || one == four || two == three || two == four || four == three);

        // img1 always gets the correct picture; because one is random, so is the slot that holds
        // it.
        ImageView img1 = imageViews[one];
        ImageView img2 = imageViews[two];
        ImageView img3 = imageViews[three];
        ImageView img4 = imageViews[four];

        img1.setImageResource(playendangeredImages[randomIndex]);
        // Tags are the literal strings "correct" and "incorrect"; the click handlers compare
        // against these same literals.
        img1.setTag("correct");

        int rand2 = 0;
        int rand3 = 0;
        int rand4 = 0;
        // Three distractors, all different from each other and from randomIndex. With 15 pictures
        // a try succeeds with chance 14·13·12/15³, about 65%.
        do {
            rand2 = ra.nextInt(playendangeredImages.length);
            rand3 = ra.nextInt(playendangeredImages.length);
            rand4 = ra.nextInt(playendangeredImages.length);
        } while (randomIndex == rand2 || randomIndex == rand3 || randomIndex == rand4 || rand2 == rand3 || rand2 == rand4 || rand3 == rand4);

        img2.setImageResource(playendangeredImages[rand2]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[rand3]);
        img3.setTag("incorrect");
        img4.setImageResource(playendangeredImages[rand4]);
        img4.setTag("incorrect");

        // Each of the four handlers shows the same righttick overlay on the tapped slot and hides
        // the other three, so the tick marks the selection, not whether it is right.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot views and overlays are offset by one in their names: secondimageView pairs
                // with gifImageView1, firstimageView with gifImageView, and so on.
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

                // This compares references. It matches because setTag was given the same interned
                // "correct" literal. setOnClickListener replaces any earlier listener, so submit
                // always follows the last slot tapped.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the stored count to 0 after the winner dialog is built.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same slot-to-overlay mapping as img1; img2 always carries a distractor, so it binds
        // submit to the losing path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                        public void onClick(View view) {
                            showLooserResult();
                            // cou is raised before it is added. With a stored count of 3 and a
                            // first loss, cou becomes 1 and 4 is stored.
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

        // Distractor slot handler, identical in effect to img2's.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                        public void onClick(View view) {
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

        // Last distractor slot handler, identical in effect to img2's.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                        public void onClick(View view) {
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
     * Speaks at 0.6 of normal rate. QUEUE_FLUSH drops anything still queued or playing, so each
     * call interrupts the last, and speakOut("") works as a way to cut speech off.
     */
    private void speakOut(String marineAnimal) {
        tts.setSpeechRate(0.6f);
        tts.speak(marineAnimal, TextToSpeech.QUEUE_FLUSH, null);
    }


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

    /***************************************************************8
     ************Initialize Top timer portion*************************/
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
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

    /**************************************************************8
     **************************Initialize Pause Click*****************
     **********************************************************************/
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View pause = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) pause.findViewById(R.id.resume);
        TextView reStart = (TextView) pause.findViewById(R.id.restart);
        TextView menu = (TextView) pause.findViewById(R.id.menu);
        TextView htp = (TextView) pause.findViewById(R.id.how_to_play);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pausetype = (TextView) pause.findViewById(R.id.pause);
        pausetype.setText("Pause");
        pausetype.setTypeface(typeface);

        resume.setText("Resume");
        reStart.setText("Restart");
        menu.setText("Menu");
        htp.setText("How to Play");

        resume.setTypeface(typeface);
        reStart.setTypeface(typeface);
        menu.setTypeface(typeface);
        htp.setTypeface(typeface);


        builder.setView(pause);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        reStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing before starting PartsofAnimal keeps this round out of the back stack.
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayPartsofAnimalThirdLevel.this, PartsofAnimal.class);
                startActivity(i);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        htp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });


        // With cancel off, only the four buttons close the dialog; back and outside taps do
        // nothing.
        alert.setCancelable(false);
        alert.show();
    }

    /*****************
     ***********build custom how to play dialog layout
     ********************************************/
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View pause = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) pause.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) pause.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) pause.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) pause.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(pause);
        TextView ok = (TextView) pause.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);


        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        alert.show();
    }

    /************8
     **************build custom winner dialog layout*********************************************/
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        // The value returned by setScienceSkillsPartsofAnimals() is used as the current score here
        // and stored plus 10.
        scoreManager.updateScienceSkillsPartsofAnimals(scoreManager.setScienceSkillsPartsofAnimals() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View winner = inflater.inflate(R.layout.winner_layout, null);

        TextView replay = (TextView) winner.findViewById(R.id.replay_Text);
        TextView next = (TextView) winner.findViewById(R.id.next_Text);
        TextView menu = (TextView) winner.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) winner.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) winner.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) winner.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = (TextView) winner.findViewById(R.id.score);
        TextView score_counter = (TextView) winner.findViewById(R.id.score_counter);
        TextView badges = (TextView) winner.findViewById(R.id.badges);

        TextView goodjob = (TextView) winner.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        /*********************************************
         *****************Brain skill show badges**********/
        brainskillBadgesParent = (LinearLayout) winner.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) winner.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) winner.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) winner.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) winner.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) winner.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) winner.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) winner.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) winner.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) winner.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) winner.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) winner.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) winner.findViewById(R.id.brainSkillBadges_12);
        // Runs after the badge views are bound to this dialog, using the updated score. For
        // example, a win taking 190 to 200 reveals four badges.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");

        // The dialog's score label shows the fixed text "30", not the stored total.
        score_counter.setText("30");

        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(winner);

        final AlertDialog alert = builder.create();

        // recreate() rebuilds the activity, which starts a new random round with fresh fields, so
        // cou returns to 0.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int scienceSkillScore = scoreManager.getScienceSkillScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // The badge dialog opens only when the score lands exactly on a multiple of 50
                // from 50 to 600. Each win adds 10, so a win taking 590 to 600 shows it. Every
                // other score moves on.
                if (scienceSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (scienceSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scienceSkillScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (scienceSkillScore > 600) {
                        int extraScore = scienceSkillScore - 600;
                        if (extraScore % 20 == 0) {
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
        // Going to the menu finishes this activity before the dialog is dismissed.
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
     * Badge milestone dialog. It rebinds the twelve badge fields to its own layout. The local
     * RelativeLayout hides the field of the same name, so the field still points at the winner
     * dialog's parent.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View winner = inflater.inflate(R.layout.badges, null);

        TextView next = (TextView) winner.findViewById(R.id.next_Text);
        TextView menu = (TextView) winner.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) winner.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) winner.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView badges = (TextView) winner.findViewById(R.id.badge);

        TextView goodJob = (TextView) winner.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // This "Good Job" is at once flushed by the milestone speech below whenever the score is a
        // listed milestone, because speakOut uses QUEUE_FLUSH.
        speakOut("Good Job");
        goodJob.setTypeface(typeface);

        /*********************************************
         *****************Brain skill show badges**********/
        RelativeLayout brainskillBadgesParent = (RelativeLayout) winner.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) winner.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) winner.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) winner.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) winner.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) winner.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) winner.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) winner.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) winner.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) winner.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) winner.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) winner.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) winner.findViewById(R.id.brainSkillBadges_12);


        // A fresh ScoreManager reads back the score that showWinnerResult just stored.
        ScoreManager manager = new ScoreManager(this);
        showBrainSkillSuperBadges(manager.getScienceSkillScore());

        badges.setText("Badges");

        // Each milestone of 50 is one badge, so the spoken count is sco / 50; for example, 350
        // announces 7.
        int sco=manager.getScienceSkillScore();
        if(sco==50){
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(sco==100){
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(sco==150){
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(sco==200){
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(sco==250){
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(sco==300){
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if(sco==350){
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if(sco==400){
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if(sco==450){
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if(sco==500){
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if(sco==550){
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if(sco==600){
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }


        badges.setTypeface(typeface);

        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(winner);

        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss happens first, so the next dialog or the finish does not stack on this
                // one.
                alert.dismiss();
                // Up to 600 points the reward-video dialog follows. Above 600 the activity
                // finishes, with or without a connected network.
                if (sco <= 600) {
                    showRewardVideos();
                }else {
                    if (activeNetwork != null) {
                        if (!activeNetwork.isConnected()) {
                            jumpToNextLevel();
                        }else {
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
                // Menu finishes the activity and opens the dashboard; the dialog is closed
                // afterwards.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Super badge dialog: it shows the superbadgescience image and speaks the award. Next finishes
     * through jumpToNextLevel, and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View winner = inflater.inflate(R.layout.custompopup, null);

        TextView next = (TextView) winner.findViewById(R.id.next_Text);
        TextView menu = (TextView) winner.findViewById(R.id.menu_Text);
        ImageView reactionEmojiImageView = (ImageView) winner.findViewById(R.id.reaction_emoji);

        LinearLayout nextParent = (LinearLayout) winner.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) winner.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView badges = (TextView) winner.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) winner.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);

        // Image, text and speech are fixed; nothing here depends on the score.
        reactionEmojiImageView.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        badges.setText("Super Badge");


        badges.setTypeface(typeface);

        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(winner);

        final AlertDialog alert = builder.create();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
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
     * Tells how far the player is from the super badge. Remaining points are 600 − sco and videos
     * are (600 − sco) / 50 + 1, so 50 gives 550 points and 12 videos, and 600 gives only 1 video.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View winner = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next = (TextView) winner.findViewById(R.id.next_Text);

        LinearLayout nextParent = (LinearLayout) winner.findViewById(R.id.next_Parent);

        next.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(typeface);

        builder.setView(winner);

        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getScienceSkillScore();
        // Only the twelve milestone scores have a message; any other score leaves the dialog
        // silent.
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

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // activeNetwork was read when the dialog was built, so it reflects the connection at that
        // moment, not at the tap. The popup appears only with no active network or a disconnected
        // one; otherwise the next level opens at once.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Flushes the reward message so it stops as soon as the dialog closes.
                speakOut("");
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
     * Connectivity notice. Unlike showRewardVideos it checks the live isConnected field when Ok is
     * tapped: when connected it shows Loading for 3 seconds and then finishes, otherwise it
     * finishes at once.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View winner = inflater.inflate(R.layout.internetpopup, null);

        TextView next_activity = (TextView) winner.findViewById(R.id.next_activity);
        TextView internet = (TextView) winner.findViewById(R.id.internet);
        LinearLayout nextParent = (LinearLayout) winner.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        // The same string resource is shown and spoken.
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(winner);

        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {
                    // The dialog is non-cancelable from onCreate, so the user waits out the full
                    // 3000 ms.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // Cancel runs before the finish so the dialog is closed while the
                            // activity is still open.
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
     * Reveals the first sco / 50 badges, capped at 12. For example, 275 shows five and 640 shows
     * all twelve. It only sets views visible and never hides single badges; below 50 it hides the
     * whole parent. The badge fields must already point at the dialog being shown.
     */
    private void showBrainSkillSuperBadges(int sco) {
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

    /*************************************************************************************************
     *****************************Jump To Menu********Activity**********************************************/
    private void jumpToMenu() {
        finish();
        Intent inv = new Intent(PlayPartsofAnimalThirdLevel.this, GameDashboard.class);
        inv.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        inv.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(inv);
    }

    /************8
     ****************build custom looser dialog layout*********************************************/
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View winner = inflater.inflate(R.layout.looser_layout, null);

        TextView replay = (TextView) winner.findViewById(R.id.replay_Text);
        TextView menu = (TextView) winner.findViewById(R.id.menu_Text);


        LinearLayout replayParent = (LinearLayout) winner.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) winner.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);

        TextView score = (TextView) winner.findViewById(R.id.score);
        TextView score_counter = (TextView) winner.findViewById(R.id.score_counter);
        TextView badges = (TextView) winner.findViewById(R.id.badges);

        TextView tryagin = (TextView) winner.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Spoken at once, flushing any question prompt still playing.
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(winner);

        final AlertDialog alert = builder.create();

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

    /**********************************************************************
     ********************Jump To Next Level********Activity***************/

    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int str_ID, String strText) {
        new Bundle();
    }

    private void showBrainSkillBadges(int sco) {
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

    /**
     * Reads current connectivity once through ConnectivityReceiver's static check.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }


    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION at runtime on API 23 and above; on lower
     * levels nothing is registered here.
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
