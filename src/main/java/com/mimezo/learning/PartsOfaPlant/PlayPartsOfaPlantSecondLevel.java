/*
 * Runs one round of a picture quiz on plant parts, then leads the player through a chain of
 * dialogs. A random part name is shown and spoken as "Which one shows <part>" after a 3-second
 * delay. The matching picture and two different wrong pictures go into the three image slots in
 * random order. Tapping a slot puts a tick over it and rebinds the submit button, so the last
 * image tapped decides whether submit opens the win flow or the loss flow. A win adds 10 to two
 * science scores. Depending on the new score, it continues through result, badge, reward-video and
 * internet dialogs before the third level starts. Connectivity is tracked in isConnected by a
 * broadcast receiver and a listener.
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

public class PlayPartsOfaPlantSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener , ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Badge image fields are reassigned from whichever dialog was inflated last (the winner dialog
     * or the badges dialog), so showBrainSkillSuperBadges changes the views of the most recently
     * built dialog.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    /**
     * Counts losing submits in this activity instance. Each loss passes getCount() + cou to
     * updateCount, so the first loss adds 1 and the second adds 2. recreate() builds a new
     * instance, which starts again at 0.
     */
    int cou = 0;

    ProgressDialog progressDialog;
    Handler handler;
    /**
     * Registered at runtime in registerNetworkBroadcastForNougat. isConnected is set once by
     * checkConnection and then by onNetworkConnectionChanged; only the internet popup reads it.
     */
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    String PlayReptilesSecondLevel;

    String question = "Which one shows ";
    /**
     * QuestionKey and playendangeredImages are parallel arrays: name i must match drawable i.
     * initRandomQuestion uses one index for both, so reordering one array without the other pairs
     * a question with the wrong correct picture.
     */
    String[] QuestionKey = {"Bud", "Flower", "Fruit", "Leaf", "Root", "Stem"};
    int[] playendangeredImages = {R.drawable.bud, R.drawable.flower, R.drawable.fruit, R.drawable.leaf, R.drawable.root, R.drawable.stem};
    ImageView replay_button,pause_button;
    TextView textView,score,scoreCounter,pause,text_replay,timeCounter,submit;
    ImageView firstimageView,secondimageView,thirdimageView;
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    private TextToSpeech tts;
    /**
     * The three answer slots, filled in onCreate. The shuffle in initRandomQuestion chooses a
     * permutation of the indices 0 to 2 over this array.
     */
    ImageView[] imageViews = new ImageView[3];
    int count = 0;
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    Handler initCounterHandler;
    Runnable initCounterRunnable;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call and
        // the fullscreen flag come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The catch absorbs
        // the resulting exception so the rest of setup still runs.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species_second_level);

        sharedPreferencesManegar=new SharedPreferencesManegar(this);


        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes the starting connection state before the receiver is registered; after that,
        // changes arrive through onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null) {
            networkInfo.isConnected();
        }


        firebase_Analytics(1,PlayReptilesSecondLevel);



        // While this activity is in front, the hardware volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gifImageView =(GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 =(GifImageView)findViewById(R.id.GifImageView1);
        gifImageView2 =(GifImageView)findViewById(R.id.GifImageView2);
        firstimageView = ((ImageView) findViewById(R.id.first_playendangeredSpeciesimage));
        secondimageView = ((ImageView) findViewById(R.id.second_playendangeredSpeciesimage));
        thirdimageView = ((ImageView) findViewById(R.id.third_playendangeredSpeciesimage));
        // Slot order matches the layout's first, second and third image. The tick overlays are
        // chosen by comparing against these three fields, not by array index.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;
        textView = (TextView)findViewById(R.id.playendangeredSpeciestext);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(font);
        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(font);
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine reports readiness through onInit. speakOut calls made before initialisation
        // succeeds may be dropped, and the first question is spoken only after the 3000 ms delay
        // set in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replay repeats whatever question text is currently shown; the empty check skips
                // speech when no text has been set.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        // Each time the activity resumes, a new helper stops the background music. This activity
        // is then registered as the connectivity listener on the Sample singleton, so
        // onNetworkConnectionChanged receives updates while it is shown.
        super.onResume();

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();


        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Builds one question. It picks the answer index, schedules the delayed prompt, shuffles the
     * slots, loads one correct and two wrong drawables, and installs a click handler on each slot.
     * Calling it again would replace the images, tags and listeners on the same three views.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // keyIndex is in 0 to 5. It selects both the spoken name and the correct drawable, for
        // example 4 gives "Which one shows Root" with R.drawable.root.
        int keyIndex = random.nextInt(QuestionKey.length);
        String t1 = QuestionKey[keyIndex];
        final String t2 = question + t1;


        // show and speak the question after a delay

        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(t2);
                speakOut(t2);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView2.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);


        Random rand = new Random();
        int index1 = 0;
        int index2 = 0;
        int index3 = 0;
        // Rejection sampling over three draws from 0 to 2. Only 6 of the 27 outcomes have all
        // indices distinct, so it loops about 4.5 times on average before producing a random
        // permutation of the slots.
        do {
            index1 = rand.nextInt(imageViews.length);
            index2 = rand.nextInt(imageViews.length);
            index3 = rand.nextInt(imageViews.length);
        } while (index1 == index2 || index1 == index3 || index2 == index3);

        final ImageView img1, img2, img3;
        img1 = imageViews[index1];
        img2 = imageViews[index2];
        img3 = imageViews[index3];


        // img1 always receives the answer, so the answer's slot position is random only because of
        // the shuffle above.
        img1.setImageResource(playendangeredImages[keyIndex]);
        // Tags record which slot holds the answer. Only img1 is tagged "correct"; the click
        // handlers read these tags to decide how to rebind submit.
        img1.setTag("correct");

        int imageIndex1;
        int imageIndex2;
        // Draws two distinct wrong pictures, both different from the answer. With keyIndex 2
        // (Fruit), only ordered pairs from indices {0,1,3,4,5} are accepted: 20 of the 36 possible
        // pairs.
        do {
            imageIndex1 = random.nextInt(playendangeredImages.length);
            imageIndex2 = random.nextInt(playendangeredImages.length);
        } while (keyIndex == imageIndex1 || keyIndex == imageIndex2 || imageIndex1 == imageIndex2);

        img2.setImageResource(playendangeredImages[imageIndex1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[imageIndex2]);
        img3.setTag("incorrect");



        // Moves the tick overlay to img1's slot and hides the other two. It then points submit at
        // the win flow. A later tap on img2 or img3 replaces that listener, so the last tap
        // decides the result.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }



                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0, clearing the losses accumulated
                            // through cou.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }

                // Submit is hidden while the question text view is GONE.
                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }


            }
        });


        // Same overlay logic as img1 but for the first wrong picture. Because it is tagged
        // "incorrect", submit is rebound to the loss flow.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img2.equals(thirdimageView)){

                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            // cou is incremented before being added, so within one instance the
                            // increments grow as 1, 2, 3 with successive losses.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }


            }
        });


        // Mirrors the img2 handler for the second wrong picture, rebinding submit to the loss
        // flow.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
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

                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops any utterance in progress or queued,
     * so the newest prompt replaces the previous one. The speakOut("") calls in the dialogs use
     * this to silence ongoing speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops speech and releases the engine before the activity is torn down, so no speech
     * continues after destruction.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * On successful initialisation, US English is requested. If the language data is missing or
     * unsupported, only an error is logged. A failed initialisation is also just logged.
     */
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


    /**
     * Binds the header: pause button, pause label and score views, all in the asset font. The
     * score counter shows the fixed text "10". The pause button opens initPauseClick.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);

        score = (TextView) findViewById(R.id.score);



        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Shows the non-cancelable pause dialog, so Back cannot close it and one of its four options
     * must be chosen. Resume only dismisses it. Restart finishes this activity and opens
     * PartsOfaPlant. Menu goes to the dashboard. How to Play opens the help dialog.
     */
    private void initPauseClick() {

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume_text = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart_text = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu_text = (TextView) dialogView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);



        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView pause = (TextView) dialogView.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(font);

        resume_text.setText("Resume");
        restart_text.setText("Restart");
        menu_text.setText("Menu");
        how_to_play.setText("How to Play");


        resume_text.setTypeface(font);
        restart_text.setTypeface(font);
        menu_text.setTypeface(font);
        how_to_play.setTypeface(font);


        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        resume_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        restart_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // finish() only schedules the teardown, so the startActivity call after it still
                // runs from this activity.
                finish();
                Intent i = new Intent(PlayPartsOfaPlantSecondLevel.this, PartsOfaPlant.class);
                startActivity(i);


            }
        });
        menu_text.setOnClickListener(new View.OnClickListener() {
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
     * Fills a help dialog from string resources, using the science-skill how-to text and the
     * observation why-to text. It is cancelable by default and closes with Ok.
     */
    private void showHowToPlay() {


        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_playText = (TextView) dialogView.findViewById(R.id.how_to_play);
        how_to_playText.setText(getString(R.string.how_to_play));
        TextView how_to_playContentText = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        how_to_playContentText.setText(getString(R.string.how_to_play_science_skill));
        TextView why_to_playText = (TextView) dialogView.findViewById(R.id.why_to_play);
        why_to_playText.setText(getString(R.string.why_to_play));
        TextView why_to_playContentText = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        why_to_playContentText.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_playText.setTypeface(font);
        how_to_playContentText.setTypeface(font);
        why_to_playText.setTypeface(font);
        why_to_playContentText.setTypeface(font);
        dialogBuilder.setView(dialogView);

        final TextView ok = ((TextView) dialogView.findViewById(R.id.ok));
        ok.setText("Ok");
        ok.setTypeface(font);

        final AlertDialog alert = dialogBuilder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });


        alert.show();

    }

    /**
     * Win flow: adds 10 to both the overall science-skill score and the parts-of-a-plant score in
     * ScoreManager, then shows the winner dialog. setScienceSkillsPartsOfaPlant is used here as
     * the reader of the current value before the update.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        final ScoreManager scoreManager = new ScoreManager(this);
        int des = scoreManager.getScienceSkillScore();
        // For example, a stored score of 40 becomes 50, which later makes Next open the badges
        // dialog.
        scoreManager.updateScienceSkillScore(des + 10);
        int plantPartscount=scoreManager.setScienceSkillsPartsOfaPlant();
        scoreManager.updateScienceSkillsPartsOfaPlant(plantPartscount + 10);

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);


        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);



        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(font);

        // The badge fields must be bound to this dialog's views before showBrainSkillSuperBadges
        // runs, because that method changes whatever views the fields currently hold.
        brainskillBadgesParent=(LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        // The score is read again after the update, so the badge row includes this win: reaching
        // 50 shows the first badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());


        score.setText("Score");
        // The result dialog shows the fixed value "20", regardless of the stored score.
        score_counter.setText("20");
        badges.setText("Badges");


        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);


        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, giving a fresh random question and resetting
                // instance fields such as cou.
                recreate();
            }
        });
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Next opens the badges dialog only when the updated score is exactly a multiple of 50
        // from 50 to 600. Any other score dismisses the dialog, starts the third level and
        // finishes, whatever the badge count or remainder. For example, 610 gives 10, and 10 % 20
        // is not 0, which reaches the same jump.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int updatedDesSkillScore = scoreManager.getScienceSkillScore();
                int totalBadgesCount = sharedPreferencesManegar.getRewardCount();
                if (updatedDesSkillScore == 50) { // 1st Check
                    alert.dismiss();
                    showBadges();
                } else if (updatedDesSkillScore == 100) { // 2nd Check
                    alert.dismiss();
                    showBadges();
                } else if (updatedDesSkillScore == 150) { // 3rd Check
                    alert.dismiss();
                    showBadges();
                } else if (updatedDesSkillScore == 200) { // 4th Check
                    alert.dismiss();
                    showBadges();
                } else if (updatedDesSkillScore == 250) { // 5th Check
                    alert.dismiss();
                    showBadges();
                } else if (updatedDesSkillScore == 300) { // 6th Check
                    alert.dismiss();
                    showBadges();
                } else if (updatedDesSkillScore == 350) { // 7th Check
                    alert.dismiss();
                    showBadges();
                } else if (updatedDesSkillScore == 400) { // 8th Check
                    alert.dismiss();
                    showBadges();
                } else if (updatedDesSkillScore == 450) { // 9th Check
                    alert.dismiss();
                    showBadges();
                } else if (updatedDesSkillScore == 500) { // 10th Check
                    alert.dismiss();
                    showBadges();
                } else if (updatedDesSkillScore == 550) { // 11th Check
                    alert.dismiss();
                    showBadges();
                } else if (updatedDesSkillScore == 600) { // 12th Check
                    alert.dismiss();
                    showBadges();
                } else if (totalBadgesCount < 12) {
                    if (updatedDesSkillScore > 600) {
                        int superBadgeWiningScore = updatedDesSkillScore - 600;
                        if (superBadgeWiningScore % 20 == 0) {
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
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu jumps to the dashboard and then dismisses this dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog, reached from the winner dialog at a multiple of 50. It rebinds the badge
     * fields to this layout and shows the badge row for the current score. The headline and spoken
     * line are chosen by the exact score.
     */
    private void showBadges() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This "Good Job" is cut off almost at once, because the milestone speakOut below uses
        // QUEUE_FLUSH.
        speakOut("Good Job");
        goodjob.setTypeface(font);

        RelativeLayout BadgesParent=(RelativeLayout) dialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        final ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        final int sco = scoreManager.getScienceSkillScore();

        badge.setText("Badges");

        // For example, sco 150 shows "Well done!" and says 3 badges. A score that is not a
        // milestone falls through to "Good Job!".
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


        badge.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);


        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Up to 600 the reward-video prompt follows. Above 600 the game moves to the next
                // level, online or offline.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    if (networkInfo != null) {
                        if (!networkInfo.isConnected()) {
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

    private void showSuperBadges() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);

        final TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        final TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(font);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");


        superbadge.setText("Super Badge");


        superbadge.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);


        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        final ScoreManager scoreManager = new ScoreManager(this);
        final int sco = scoreManager.getScienceSkillScore();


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
     * Reward-video prompt. The spoken text follows points = 600 - sco and videos = (600 - sco) /
     * 50 + 1. For example, 250 needs 350 points and 8 videos, and 600 needs 0 points and 1 video.
     * Scores outside these twelve values get no speech.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);

        final TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        final ScoreManager scoreManager = new ScoreManager(this);
        final int sco = scoreManager.getScienceSkillScore();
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

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");

                // The network state was captured when the dialog was built, not at click time. With
                // no active network or a disconnected one, the internet popup follows; while
                // connected, the click goes straight to the next level.
                if (networkInfo != null) {
                    if (!networkInfo.isConnected()) {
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
     * Connectivity notice. Ok uses isConnected, which the listener keeps current, unlike the
     * network snapshots taken in the other dialogs. If connected, it shows "Loading..." for 3000
     * ms before the third level; otherwise it jumps straight there. Both paths end in
     * jumpToNextLevel.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);

        final TextView next_activity = (TextView) dialogView.findViewById(R.id.next_activity);
        final TextView internet = (TextView) dialogView.findViewById(R.id.internet);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(font);
        internet.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {
                    // The progress dialog was made non-cancelable in onCreate, so it stays up
                    // until the delayed runnable cancels it.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // Created on the main thread, this Handler posts to the main looper, so the
                    // runnable can touch the dialog and start the activity.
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
     * Shows badges 1 to n, where n = min(sco / 50, 12). For example, 275 shows five and 640 shows
     * all twelve. It only sets views VISIBLE and never hides one, so earlier badges depend on the
     * layout's starting state. Below 50, it hides brainskillBadgesParent, which is assigned only
     * in showWinnerResult.
     */
    private void showBrainSkillSuperBadges(int sco) {


        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((sco >= 50) && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((sco >= 100) && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((sco >= 150) && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((sco >= 200) && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((sco >= 250) && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if ((sco >= 300) && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if ((sco >= 350) && sco < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if ((sco >= 400) && sco < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if ((sco >= 450) && sco < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if ((sco >= 500) && sco < 550) {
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
        } else if ((sco >= 550) && sco < 600) {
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

    /**
     * Finishes this activity and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard instance in the task. NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss flow: shows the "Try Again!" dialog with the fixed score text "10" and does not change
     * any stored score here. Replay recreates the activity with a new question; Menu goes to the
     * dashboard.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(font);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(font);

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);

        menu_Text.setTypeface(font);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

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

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Every path from the reward, badge, winner and internet dialogs ends here. It opens the third
     * level and finishes this one.
     */
    private void jumpToNextLevel() {
        Intent i = new Intent(this, PlayPartsOfaPlantThirdLevel.class);
        startActivity(i);
        finish();
    }

    void firebase_Analytics(int score,String s)
    {
        Bundle bundle = new Bundle();

    }

    /**
     * Uses the same 50-point banding as showBrainSkillSuperBadges but stops at seven badges. Any
     * score of 350 or more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int sco) {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((sco >= 50) && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((sco >= 100) && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((sco >= 150) && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((sco >= 200) && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((sco >= 250) && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if ((sco >= 300) && sco < 350) {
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
     * Takes a one-time snapshot of the connection state through the receiver's static check.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener set on Sample in onResume. It keeps isConnected current for
     * showinternetPopup.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the receiver at runtime for CONNECTIVITY_ACTION. From API 24 this broadcast
     * reaches only receivers registered in code, not ones declared in the manifest.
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
