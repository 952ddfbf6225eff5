/*
 * Runs one round of a picture quiz on plant parts: a random part is named in text and speech, four
 * part images are laid out, and the child taps one and then presses Submit. initRandomQuestion
 * picks the question, tags one image view as correct, and gives each image a click handler that
 * marks the tapped slot and replaces the Submit listener, so Submit opens either the winner or the
 * loser dialog. A win adds 10 to two stored scores. Depending on the new total, a chain of dialogs
 * may follow: badges, then a reward-video prompt, then a network popup. A single TextToSpeech
 * instance voices the question and the dialogs. The isConnected field, kept current by the
 * connectivity listener, decides whether the network popup shows a three-second loading spinner
 * before the activity finishes.
 */
package com.mimezo.learning.PartsOfaPlant;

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
 * Full-screen quiz activity that acts as its own TextToSpeech init listener and as the
 * connectivity listener, so onInit and onNetworkConnectionChanged arrive here directly.
 */
public class PlayPartsOfaPlantThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{
    /**
     * Tick overlays, one per answer slot, as the click handlers map them: gifImageView sits over
     * the first image, gifImageView1 over the second, gifImageView2 over the third and
     * gifImageView3 over the fourth.
     */
    GifImageView gifImageView ,gifImageView1 ,gifImageView2 ,gifImageView3 ;
    ImageView pause_button;
    TextView text_replay;
    ImageView replay_button;
    TextView pause ,score;
    /**
     * submit gets a fresh click listener each time an answer image is tapped, so it always acts on
     * the most recent choice; until the first tap, no listener is set on it in this class.
     */
    TextView scoreCounter ,submit;
    String screenName;
    ImageView firstimageView ,secondimageView ,thirdimageView ,fourthimageView;
    TextView textView ;
    Handler handler;
    LinearLayout brainskillBadgesParent;
    /**
     * Badge icons are looked up again each time a winner or badge dialog is inflated, so they
     * refer to the latest dialog. showBrainSkillSuperBadges reads them, so it may run only after
     * these lookups.
     */
    ImageView brainskillBadges1 ,brainskillBadges2,brainskillBadges3 ,brainskillBadges4, brainskillBadges5 ,
            brainskillBadges6, brainskillBadges7 ,brainskillBadges8,brainskillBadges9,
            brainskillBadges10,brainskillBadges11 ,brainskillBadges12;
    Runnable initCounterRunnable;
    ProgressDialog progressDialog;
    Handler initCounterHandler;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Current network state, seeded by checkConnection in onCreate and overwritten by
     * onNetworkConnectionChanged; showinternetPopup reads it when its Ok button is pressed.
     */
    boolean isConnected ;
    private BroadcastReceiver mNetworkReceiver;
    private TextToSpeech tts;
    TextView timeCounter;
    /**
     * Number of wrong submissions made on this activity instance. It starts at 0 and is not
     * carried over when recreate() or a new launch builds a fresh instance.
     */
    int cou=0;
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: index n names the part whose picture is
     * playendangeredImages[n], so both arrays must keep the same length and order. The distractor
     * loop needs at least four entries to find three distinct wrong pictures.
     */
    String[] QuestionKey = {"Bud" ,"Flower" , "Fruit" , "Leaf","Root","Stem"};
    int[] playendangeredImages = {R.drawable.bud,R.drawable.flower ,R.drawable.fruit,R.drawable.leaf, R.drawable.root , R.drawable.stem};

    /**
     * Answer slots in screen order; the index in this array is what the position shuffle in
     * initRandomQuestion draws.
     */
    ImageView imageViews[] = new ImageView[4];

    int count = 0;
    /**
     * Set to true when the winner or loser dialog is shown, respectively.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; the framework rejects window
        // feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With FEATURE_NO_TITLE, getSupportActionBar() can return null, so the hide call is
        // wrapped and any exception is only printed.
        try{
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        // Non-cancelable so the back key cannot dismiss it; it is shown only by the Ok button of
        // the network popup and cancelled by the delayed runnable there.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the connection state once so the isConnected field is valid before any broadcast
        // or listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        firebase_Analytics(1,screenName);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView1 = (GifImageView)findViewById(R.id.GifImageView1);
        gifImageView = (GifImageView)findViewById(R.id.GifImageView);
        gifImageView2 = (GifImageView)findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView)findViewById(R.id.GifImageView3);

        firstimageView = (ImageView)findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView)findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView)findViewById(R.id.third_playendangeredSpeciesimage);
        fourthimageView = (ImageView)findViewById(R.id.four_playendangeredSpeciesimage);

        // The array index is the slot position, so a shuffled index drawn in initRandomQuestion
        // always resolves to one of these four views.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        imageViews[3] = fourthimageView;


        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Stops any background music on entering the quiz; onResume repeats this on every return
        // to the activity.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(robotoBlack);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(robotoBlack);


        // Sets up the header texts and the pause button; it does its own findViewById calls, so it
        // only needs setContentView to have run.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Engine start-up is asynchronous; onInit sets the language later. The question is spoken
        // after a three-second delay, which gives initialisation time to finish.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips speaking while the question text is still empty, for example during the
                // first three seconds before the delayed runnable sets it.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last because it reads the image views, overlays, submit, replay_button and the tts
        // field, all of which are assigned above.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Builds one question: picks the target part, spreads the correct picture and three distinct
     * wrong pictures over the four slots in random order, and wires each slot's tap to mark it and
     * to reassign the Submit action.
     */
    private void initRandomQuestion(){
        Random random = new Random();

        // Index into both parallel arrays. For example, n = 2 gives "Which one shows Fruit" and
        // the correct slot shows R.drawable.fruit.
        int n = random.nextInt((QuestionKey.length ));
        String answerKey = QuestionKey[n];
        String fullQuestion = question + answerKey;

        // Question text, replay button and speech appear after 3000 ms. The runnable is posted on
        // the text view, so it runs on the UI thread.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // At that moment Submit is made visible only if a slot was already tapped, which
                // is when one overlay is visible. A tap after the delay does not itself change
                // Submit's visibility here.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);

        Random random1 = new Random();

        int n1,n2,n3,n4;

        // pick four distinct positions for the answer images
        do {
            // Rejection sampling for a permutation of the four slots: only 4! = 24 of the 4^4 =
            // 256 draws have no repeats, so a pass succeeds with chance 3/32 and takes about 10.7
            // tries on average.
            n1 = random1.nextInt((imageViews.length));
            n2 = random1.nextInt((imageViews.length));
            n3 = random1.nextInt((imageViews.length));
            n4 = random1.nextInt((imageViews.length));
        }while (((n1 == n2) || (n1 == n3) || (n1 == n4)) || ((n2 == n3) || (n2 == n4)) || (n4 == n3));

        final ImageView img1,img2,img3,img4;

        // img1 always holds the correct picture; img2 to img4 get the distractors, so position on
        // screen is what the shuffle randomises.
        img1 = imageViews[n1];
        img2 = imageViews[n2];
        img3 = imageViews[n3];
        img4 = imageViews[n4];

        img1.setImageResource(playendangeredImages[n]);
        img1.setTag("correct");

        int m1,m2,m3;

        // Draws three distinct picture indices that all differ from n. Of the 6^3 = 216 ordered
        // draws, 5·4·3 = 60 qualify, so about 3.6 tries are expected. This loop uses the first
        // Random object, not random1.
        do {
            m1 = random.nextInt(playendangeredImages.length);
            m2 = random.nextInt(playendangeredImages.length);
            m3 = random.nextInt(playendangeredImages.length);

        }while (((n == m1) || (n == m2) || (n == m3)) || (m1 == m2) || (m1 == m3) || (m2 == m3));

        // The "correct" and "incorrect" tags are what the click handlers below test to choose
        // between the winner and loser Submit actions.
        img2.setImageResource(playendangeredImages[m1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[m2]);
        img3.setTag("incorrect");

        img4.setImageResource(playendangeredImages[m3]);
        img4.setTag("incorrect");

        // Shows the tick over whichever slot img1 occupies and hides the other three, so exactly
        // one slot is marked at a time. Every slot uses the same tick, so the mark does not reveal
        // the answer.
        img1.setOnClickListener(new View.OnClickListener() {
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
                }else if (img1.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                // The tag is compared by reference. It matches because setTag above stored this
                // same string literal, and Java interns identical literals.
                if (img1.getTag() == "correct"){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submission resets the stored count to 0, while each wrong
                            // submission adds to it.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                // Keeps Submit hidden whenever the question text view is gone.
                if (textView.getVisibility() ==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Same slot-marking as img1, but img2 is a distractor, so Submit is rebound to the loser
        // result and the wrong-answer count.
        img2.setOnClickListener(new View.OnClickListener() {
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
                }else if (img2.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (img2.getTag() == "incorrect"){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();

                            // cou is bumped before it is added. With a stored count of 4, the
                            // first wrong Submit on this instance gives cou = 1 and stores 5.
                            cou++;
                            sharedPreferencesManegar.updateCount( sharedPreferencesManegar.getCount() + cou );
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() ==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Distractor slot; behaves exactly like img2's handler.
        img3.setOnClickListener(new View.OnClickListener() {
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
                }else if (img3.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (img3.getTag() == "incorrect"){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();

                            cou++;
                            sharedPreferencesManegar.updateCount( sharedPreferencesManegar.getCount() + cou );
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() ==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Last distractor slot; behaves exactly like img2's handler.
        img4.setOnClickListener(new View.OnClickListener() {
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
                }else if (img4.equals(fourthimageView)) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }

                if (img4.getTag() == "incorrect"){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();

                            cou++;
                            sharedPreferencesManegar.updateCount( sharedPreferencesManegar.getCount() + cou );
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() ==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Every call speaks at rate 0.6 and uses QUEUE_FLUSH, so it cuts off any speech in progress.
     * Passing an empty string is how later dialogs silence the previous prompt.
     */
    private void speakOut(String toSpeak) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops and shuts the engine down before super.onDestroy so the speech service connection
        // is released with the activity. The null check covers destruction before onCreate reached
        // the constructor.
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
     * Fills the header bar with fixed labels and font, and binds the pause icon to the pause
     * dialog.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The level score shown in the header is this fixed text and does not follow ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }


    /**
     * Builds the non-cancelable pause menu. Resume only closes it; Restart, Menu and How to Play
     * each close it and then navigate or open another dialog.
     */
    private void initPauseClick() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayPartsOfaPlantThirdLevel.this);

        View dialogView = LayoutInflater.from(PlayPartsOfaPlantThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(PlayPartsOfaPlantThirdLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);
        alertDialog.setView(dialogView);


        final AlertDialog alert = alertDialog.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Finishes this activity and then starts PartsOfaPlant as a new activity, so the round is
        // not resumed.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayPartsOfaPlantThirdLevel.this,PartsOfaPlant.class);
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
        // The back key and outside taps cannot close the pause menu, so one of its four buttons
        // must be used.
        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Shows the help text from string resources. Unlike the other dialogs it stays cancelable, so
     * it closes on Ok, the back key or an outside tap.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayPartsOfaPlantThirdLevel.this);

        View dialogView = LayoutInflater.from(PlayPartsOfaPlantThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView text_how_to_play_heading = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView text_how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play =(TextView)dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView)dialogView.findViewById(R.id.why_to_play_content);
        text_how_to_play_heading.setText(getString(R.string.how_to_play));
        text_how_to_play.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface actonse = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        text_how_to_play_heading.setTypeface(actonse);
        text_how_to_play.setTypeface(actonse);
        why_to_play.setTypeface(actonse);
        why_to_play_content.setTypeface(actonse);

        alertDialog.setView(dialogView);

        TextView ok = (TextView)dialogView.findViewById(R.id.ok);

        ok.setText("Ok");

        ok.setTypeface(actonse);

        final AlertDialog alert = alertDialog.create();

        ok.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                alert.dismiss();

            }

        });

        alert.show();

    }
    /**
     * Records the win and adds 10 to the science skill total and to the parts-of-a-plant total,
     * reading each before writing it. It then builds the winner dialog, whose badge row and Next
     * routing both depend on the updated total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // For example, a stored total of 140 becomes 150, which is later read back for both the
        // badge display and the Next decision.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsPartsOfaPlant((scoreManager.setScienceSkillsPartsOfaPlant()+10));
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayPartsOfaPlantThirdLevel.this);

        View dialogView = LayoutInflater.from(PlayPartsOfaPlantThirdLevel.this).inflate(R.layout.winner_layout, null);

        TextView text_replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView text_next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView text_menu = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        text_replay.setText("Replay");
        text_next.setText("Next");
        text_menu.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        text_replay.setTypeface(robotoBlack);
        text_next.setTypeface(robotoBlack);
        text_menu.setTypeface(robotoBlack);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");

        speakOut("Good Job");

        goodjob.setTypeface(robotoBlack);


        // These lookups must finish before showBrainSkillSuperBadges, which reads the fields just
        // assigned.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1= (ImageView)dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7= (ImageView)dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_12);


        // Uses the total after the +10, so a win that reaches 50 already shows the first badge in
        // this dialog.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The score number in this dialog is fixed text, not the stored total.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);


        alertDialog.setView(dialogView);

        final AlertDialog alert = alertDialog.create();

        // recreate() rebuilds the activity and runs onCreate again, giving a new random question
        // and cou back at 0. Scores written above stay stored.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });
        final ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The score is read when Next is clicked. Exact multiples of 50 from 50 to 600
                // open the badge dialog. Any other score moves to the next level.
                int myscore=scoreManager.getScienceSkillScore();
                int myreward = sharedPreferencesManegar.getRewardCount();

                // For example, a total of 150 dismisses this dialog and opens the badge dialog
                // without finishing the activity, so the badge dialog's buttons decide what
                // follows.
                if (myscore == 50) {


                    alert.dismiss();
                    showBadges();

                }

                else if (myscore == 100) {
                    alert.dismiss();
                    showBadges();
                }



                else if (myscore == 150) {
                    alert.dismiss();
                    showBadges();
                }



                else if (myscore == 200) {
                    alert.dismiss();
                    showBadges();
                }

                else if (myscore == 250) {
                    alert.dismiss();
                    showBadges();
                }

                else if (myscore == 300) {
                    alert.dismiss();
                    showBadges();
                }

                else if (myscore == 350) {
                    alert.dismiss();
                    showBadges();
                }


                else if (myscore == 400) {
                    alert.dismiss();
                    showBadges();

                }

                else if (myscore == 450) {
                    alert.dismiss();
                    showBadges();
                }

                else if (myscore == 500) {
                    alert.dismiss();
                    showBadges();
                }


                else if (myscore == 550) {
                    alert.dismiss();
                    showBadges();
                }

                else if (myscore == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else if (myreward < 12) {
                    if (myscore > 600) {
                        int reapt = myscore - 600;
                        if (reapt % 20 == 0) {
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
                }else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });


        // Opens the dashboard first, then dismisses the dialog; jumpToMenu finishes this activity
        // as well.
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
     * Shows the badge row for the current science skill total, with a headline and spoken line
     * picked by exact score. It re-reads the total from a new ScoreManager instead of taking it as
     * a parameter.
     */
    private void showBadges(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayPartsOfaPlantThirdLevel.this);

        View dialogView = LayoutInflater.from(PlayPartsOfaPlantThirdLevel.this).inflate(R.layout.badges , null);

        TextView text_next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView text_menu = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        text_next.setText("Next");
        text_menu.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView)dialogView.findViewById(R.id.badge);

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");

        speakOut("Good Job");

        goodjob.setTypeface(robotoBlack);

        RelativeLayout badges_Parent = (RelativeLayout)dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1= (ImageView)dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7= (ImageView)dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)dialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager score1 = new ScoreManager(this);

        // brainskillBadgesParent is not looked up again here, so it still refers to the winner
        // dialog. The badge calls here only reach the < 50 branch if the re-read total is below
        // 50.
        showBrainSkillSuperBadges(score1.getScienceSkillScore());
        badge.setText("Badges");

        int myscore=score1.getScienceSkillScore();

        // Exact totals from 50 to 600 step by 50 each announce one more badge. For example, 350
        // shows "Terrific!" and speaks seven badges, matching the seven icons made visible just
        // above.
        if (myscore == 50) {


            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        }

        else if (myscore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }



        else if (myscore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }



        else if (myscore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }

        else if (myscore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }

        else if (myscore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }

        else if (myscore == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        }


        else if (myscore == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        }

        else if (myscore == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }

        else if (myscore== 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        }

        else if (myscore == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }

        else if (myscore == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        }

        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(robotoBlack);
        text_next.setTypeface(robotoBlack);
        text_menu.setTypeface(robotoBlack);
        alertDialog.setView(dialogView);

        final AlertDialog alert1 = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();



        // The score read when the dialog is built is captured for the listener, so Next acts on
        // that value even if the stored total changes later.
        final int finalMyscore = myscore;
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();

                // At 600 or below, Next leads to the reward-video dialog. Above 600, it moves to
                // the next level, whatever the network state.
                if(finalMyscore <=600) {
                    showRewardVideos();
                }

                else if (netInfo != null) {
                    if (!netInfo.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        jumpToNextLevel();
                    }

                } else {
                    jumpToNextLevel();
                }


            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert1.dismiss();
            }
        });
        alert1.setCancelable(false);
        alert1.show();

    }

    /**
     * Builds a non-cancelable dialog announcing the science super badge, with Next going to the
     * next level and Menu going to the dashboard.
     */
    private void showSuperBadges()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayPartsOfaPlantThirdLevel.this);
        View dialogView = LayoutInflater.from(PlayPartsOfaPlantThirdLevel.this).inflate(R.layout.custompopup, null);

        TextView text_next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView text_menu = (TextView) dialogView.findViewById(R.id.menu_Text);

        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        text_next.setText("Next");
        text_menu.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);

        goodjob.setTypeface(robotoBlack);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(robotoBlack);
        text_next.setTypeface(robotoBlack);
        text_menu.setTypeface(robotoBlack);



        alertDialog.setView(dialogView);

        final AlertDialog alert = alertDialog.create();


        final ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = cm.getActiveNetworkInfo();


        ScoreManager flowerScant = new ScoreManager(this);
        int myscore = flowerScant.getScienceSkillScore();
        // Next only dismisses and calls jumpToNextLevel, so the network info read above has no
        // effect on where it leads.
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
     * Speaks how far the child is from the super badge, then leads to the next level or to the
     * network popup. Its Ok button is the only way out, as the dialog is non-cancelable.
     */
    private void showRewardVideos()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayPartsOfaPlantThirdLevel.this);
        View dialogView = LayoutInflater.from(PlayPartsOfaPlantThirdLevel.this).inflate(R.layout.rewardsvideosok, null);



        TextView text_next = (TextView) dialogView.findViewById(R.id.next_Text);


        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        text_next.setText("Ok");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");





        text_next.setTypeface(robotoBlack);

        alertDialog.setView(dialogView);

        final AlertDialog alert = alertDialog.create();

        ScoreManager flowerScant = new ScoreManager(this);
        int myscore = flowerScant.getScienceSkillScore();

        // The spoken targets follow from the score: points needed are 600 − score and videos are
        // 13 − score/50. For example, 150 gives 450 points and 10 videos. Scores that are not
        // exact steps of 50 get no speech.
        if (myscore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if (myscore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }



        else if (myscore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (myscore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }



        else if (myscore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (myscore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (myscore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (myscore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (myscore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (myscore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

        }

        else if (myscore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }

        else if (myscore == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");

        }


        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // Network state is captured at dialog creation. Ok opens the internet popup only when no
        // network is active or the active one is not connected. Otherwise it goes straight to the
        // next level.
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                // Flushes the speech queue so the prompt stops as soon as the dialog closes.
                speakOut("");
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

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Speaks and shows the network notice from resources. Its Ok button always leads to the next
     * level, after a three-second loading spinner when the isConnected field is true, or at once
     * otherwise.
     */
    private void showinternetPopup() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayPartsOfaPlantThirdLevel.this);

        View dialogView = LayoutInflater.from(PlayPartsOfaPlantThirdLevel.this).inflate(R.layout.internetpopup, null);

        TextView text_next = (TextView) dialogView.findViewById(R.id.next_activity);

        TextView internet = (TextView) dialogView.findViewById(R.id.internet);

        internet.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        text_next.setText("Ok");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        text_next.setTypeface(robotoBlack);
        internet.setTypeface(robotoBlack);



        alertDialog.setView(dialogView);

        final AlertDialog alert = alertDialog.create();

        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = cm.getActiveNetworkInfo();




        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                speakOut("");
                // This reads the field kept current by the connectivity listener, not the
                // NetworkInfo captured above when the dialog was built.
                if (isConnected){

                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A new Handler is created on the UI thread. After 3000 ms the spinner is
                    // cancelled and the activity finishes through jumpToNextLevel.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);


                }else {
                    jumpToNextLevel();
                }
            }

        });


        alert.setCancelable(false);
        alert.show();

    }




    /**
     * Shows one badge per full 50 points, capped at 12: the count is min(12, amount / 50), so 275
     * shows badges 1 to 5 and 720 shows all twelve. Below 50 the whole row is made invisible. It
     * only turns icons on; higher icons keep the visibility the inflated layout gave them.
     */
    private void showBrainSkillSuperBadges (int amount){
        if (amount < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }

        else if (amount>= 50 && amount<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }

        else if (amount>= 100 && amount<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (amount>= 150 && amount<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (amount>= 200 && amount<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (amount>= 250 && amount<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (amount>= 300 && amount<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (amount>= 350 && amount<400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }
        else if (amount>= 400 && amount<450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);


        }


        else if (amount>= 450 && amount<500){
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

        else if (amount>= 500 && amount<550){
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

        else if (amount>= 550 && amount<600){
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

        else if (amount>= 600){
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
     * Finishes this screen, then opens the dashboard with CLEAR_TOP and NEW_TASK, so activities
     * above an existing dashboard in the task are cleared.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(PlayPartsOfaPlantThirdLevel.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    /**
     * Records the loss and shows a non-cancelable dialog. Replay rebuilds the activity and Menu
     * goes to the dashboard. No score is changed here, since the wrong-answer count was already
     * updated by the Submit listener.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayPartsOfaPlantThirdLevel.this);

        View dialogView = LayoutInflater.from(PlayPartsOfaPlantThirdLevel.this).inflate(R.layout.looser_layout, null);

        TextView text_replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView text_menu = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        text_replay.setText("Replay");
        text_menu.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        text_replay.setTypeface(robotoBlack);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView)dialogView.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");

        speakOut("Try Again!");

        tryagin.setTypeface(robotoBlack);


        score.setText("Score");
        // The score text here is fixed and does not come from ScoreManager.
        score_counter.setText("20");
        badges.setText("Badges");


        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);
        text_menu.setTypeface(robotoBlack);


        alertDialog.setView(dialogView);

        final AlertDialog alert = alertDialog.create();


        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Rebuilds this activity, which draws a new question; the stored count updated
                // before this dialog stays as written.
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
     * Only finishes this activity, so the screen that launched it comes back into view.
     */
    private void jumpToNextLevel() {
        finish();
    }
    /**
     * Creates an empty Bundle and returns, so calls to it have no visible effect.
     */
    void firebase_Analytics(int n, String val){
        Bundle params = new Bundle();
    }



    /**
     * Same banded display as showBrainSkillSuperBadges, but capped at seven badges: any amount of
     * 350 or more shows badges 1 to 7.
     */
    private void showBrainSkillBadges (int amount){
        if (amount < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }

        else if (amount>= 50 && amount<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }

        else if (amount>= 100 && amount<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (amount>= 150 && amount<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (amount>= 200 && amount<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (amount>= 250 && amount<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (amount>= 300 && amount<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (amount>= 350){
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
     * Takes the current state from ConnectivityReceiver's static check so the field is valid from
     * onCreate on.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * Registers the receiver for CONNECTIVITY_ACTION at runtime on API 23 and above; on older
     * versions nothing is registered here.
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
