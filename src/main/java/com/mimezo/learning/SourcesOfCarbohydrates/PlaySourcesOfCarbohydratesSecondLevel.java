/*
 * Runs one round of a picture quiz on carbohydrate foods. onCreate wires the views, text-to-speech
 * and connectivity listener, then initRandomQuestion picks one of twelve foods, puts its picture
 * and two other distinct pictures in shuffled order across three image views, and shows and speaks
 * the question after three seconds. Tapping a picture moves a tick overlay onto it and installs a
 * submit handler that matches that picture's tag, so the last tap before submit decides the
 * outcome. A win adds 10 to the stored science score and leads through badge and reward dialogs
 * keyed to multiples of 50 up to 600, toward the third level. A loss raises a stored miss count
 * and offers replay or menu, and the dialogs share the badge image fields, which each one rebinds
 * to its own layout before the badge helpers read them.
 */
package com.mimezo.learning.SourcesOfCarbohydrates;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
 * Activity for the second quiz level; it also receives the TTS engine's init callback and
 * connectivity changes, keeping the latter only in isConnected.
 */
public class PlaySourcesOfCarbohydratesSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    private TextToSpeech tts;
    TextView textView,submit,pause,scoreCounter,score;
    TextView text_replay;
    Handler handler,initCounterHandler;
    ImageView replay_button,pause_button;
    LinearLayout brainskillBadgesParent;
    /**
     * Twelve badge image slots; each result dialog reassigns them from its own inflated layout,
     * and the badge helpers then reveal the first N of them.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    TextView timeCounter;
    Runnable initCounterRunnable;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Connectivity state, set once by checkConnection and updated through
     * onNetworkConnectionChanged.
     */
    boolean isConnected;

    ImageView firstimageView,secondimageView,thirdimageView;
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;
    /**
     * Number of losses submitted in this activity instance; it is added to the stored miss count,
     * so each further loss adds one more than the last. recreate resets it to 0.
     */
    int cou=0;
    String PlayReptilesSecondLevel;
    /**
     * Prefix joined with a QuestionKey entry to form the displayed and spoken question, e.g.
     * "Which one shows Figs".
     */
    String question = "Which one shows ";
    /**
     * Food names parallel to playendangeredImages: entry i names the picture at index i, so both
     * arrays must keep the same length and order.
     */
    String[] QuestionKey = new String[]{"Banana", "Bread", "Corn", "Desserts", "Energy Bar", "Figs",
            "Fruit Juices", "Milk", "Rice","Sauces","Sweet Potato","Yogurt"};

    /**
     * Drawables for the twelve foods, indexed like QuestionKey; initRandomQuestion uses the chosen
     * key's index here to get the correct picture.
     */
    int[] playendangeredImages = new int[]{R.drawable.bananaimg, R.drawable.bread, R.drawable.corn, R.drawable.desserts,
            R.drawable.energy_bar, R.drawable.figs, R.drawable.fruit_juices, R.drawable.milkimg, R.drawable.riceimg,
            R.drawable.sauces, R.drawable.sweet_potato, R.drawable.yogurt};

       /**
        * The three answer slots, filled in onCreate; initRandomQuestion indexes it with shuffled
        * positions to decide which slot holds the correct picture.
        */
       ImageView[] imageViews = new ImageView[3];

    int count = 0;
    /**
     * Set true by showWinnerResult and showLooserResult respectively.
     */
    boolean alreadyWin=false,alreadyLoss=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, which is why the no-title and
        // fullscreen settings come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch absorbs
            // the resulting exception so startup continues.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species_second_level);
        this.sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // Receiver instance that registerNetworkBroadcastForNougat registers for connectivity
        // broadcasts.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current network state once into isConnected before the receiver is registered
        // for later changes.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1,PlayReptilesSecondLevel);
        // Hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
         gifImageView = (GifImageView)findViewById(R.id.GifImageView);
         gifImageView1 = (GifImageView)findViewById(R.id.GifImageView1);
         gifImageView2 = (GifImageView)findViewById(R.id.GifImageView2);

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);

         // Slot order first, second, third; initRandomQuestion draws a random ordering of these
         // indices.
         imageViews[0] = firstimageView;
         imageViews[1] = secondimageView;
         imageViews[2] = thirdimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Font loaded from assets for the question and submit labels; each dialog below loads it
        // again the same way.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(font);

        submit = (TextView)findViewById(R.id.submit);
        submit.setTypeface(font);
        // Finds the pause, score label and counter views, and hooks the pause button to the pause
        // dialog.
        initTimerPortion();

        replay_button = (ImageView)findViewById(R.id.replay_button);
        // The TTS engine starts asynchronously and reports to onInit on this activity, which is
        // where the US locale gets set.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The text stays empty until the delayed runnable in initRandomQuestion fills it,
                // so a tap during the first three seconds speaks nothing.
                if( !textView.getText().toString().equals(""))
                {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Must run after the image and gif views are found, since it sets pictures, tags and
        // listeners on them.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume stops background music through a freshly created helper.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Hands this activity to the shared Sample instance as its connectivity listener, whose
        // callback is onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);

    }
    /**
     * Builds one question. It picks a random food index posn, schedules the question text and
     * speech, shuffles the three slots, puts the correct picture in the first shuffled slot and
     * two distinct other pictures in the rest, then attaches tap handlers. The "correct" and
     * "incorrect" tags set here decide which submit handler each tap installs.
     */
    private void initRandomQuestion() {

        Random rnd = new Random();
        // posn ranges over 0..11 and indexes both QuestionKey and playendangeredImages; e.g. posn
        // 5 gives "Figs" and R.drawable.figs.
        int posn = rnd.nextInt(QuestionKey.length);
        final String key = QuestionKey[posn];
        final String fullQuestion = question + key;
        // show and speak the question after a short delay
        textView.postDelayed(new Runnable() {

            // Runs 3000 ms after the question is built: it shows the replay button, sets the
            // question text and speaks it.
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);


                // Submit is revealed here only when one of the three tick overlays is visible,
                // that is, when a picture was tapped before the delay ended; the tap handlers
                // themselves only ever hide submit.
                if (gifImageView.getVisibility()== View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView2.getVisibility() == View.VISIBLE) {

                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);


        Random rd = new Random();

        int pos1, pos2, pos3;

        // Redraws three indices from 0..2 until all differ, which gives a random ordering of the
        // slots; e.g. pos1=2, pos2=0, pos3=1 puts the correct picture in the third view. One draw
        // succeeds with probability 6/27, so a few passes are typical.
        do {
            pos1 = rd.nextInt(imageViews.length);
            pos2 = rd.nextInt(imageViews.length);
            pos3 = rd.nextInt(imageViews.length);

        } while (pos1 == pos2 || pos1 == pos3 || pos2 == pos3);



        // img1 always gets the correct picture and img2 and img3 the distractors; because
        // positions are shuffled, which on-screen view is correct changes each round.
        ImageView img1 = imageViews[pos1];
        ImageView img2 = imageViews[pos2];
        ImageView img3 = imageViews[pos3];


        img1.setImageResource(playendangeredImages[posn]);
        img1.setTag("correct");

        int value1, value2;
        // Draws two distractor indices until neither equals posn nor each other; with 12 images
        // there are always enough candidates for the loop to end. Example: posn 5 rejects a draw
        // of 5 and 9, then accepts 2 and 9.
        do
        {

            value1 = rnd.nextInt(playendangeredImages.length);
            value2 = rnd.nextInt(playendangeredImages.length);

        } while (posn == value1 || posn == value2 || value1 == value2);

        img2.setImageResource(playendangeredImages[value1]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[value2]);
        img3.setTag("incorrect");



            // Tap on the correct picture: the tick overlay paired with whichever screen view img1
            // is becomes visible and the other two are hidden, so only one tick shows at a time.
            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Overlays are paired by slot identity: GifImageView with the first view,
                    // GifImageView1 with the second, GifImageView2 with the third.
                    if (img1.equals(firstimageView)) {

                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);

                    }
                    else if (img1.equals(secondimageView)) {
                        gifImageView1.setGifImageResource(R.drawable.righttick);
                        gifImageView1.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);

                    }

                    else if (img1.equals(thirdimageView)) {


                        gifImageView2.setGifImageResource(R.drawable.righttick);
                        gifImageView2.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView1.setVisibility(View.GONE);

                    }


                    // img1 always carries the "correct" tag, so this installs the winning submit
                    // handler; setOnClickListener replaces whatever handler an earlier tap
                    // installed, so only the last tap before submit counts.
                    if(img1.getTag()=="correct") {


                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Shows the win dialog first, then resets the stored miss count to
                                // 0.
                                showWinnerResult();
                                sharedPreferencesManegar.updateCount(0);

                            }
                        });
                    }

                    // Keeps submit hidden whenever the question text view is gone.
                    if(textView.getVisibility()== View.GONE) {

                        submit.setVisibility(View.GONE);
                    }

                }
            });





            // Same overlay logic for the first distractor slot; its tap installs the losing submit
            // handler.
            img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (img2.equals(secondimageView)) {

                        gifImageView1.setGifImageResource(R.drawable.righttick);
                        gifImageView1.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);

                    }

                    else if (img2.equals(firstimageView)) {

                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);

                    }

                    else if (img2.equals(thirdimageView)) {

                        gifImageView2.setGifImageResource(R.drawable.righttick);
                        gifImageView2.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView1.setVisibility(View.GONE);

                    }


                    // img2 is always tagged "incorrect", so this branch always runs.
                    if (img2.getTag() == "incorrect") {

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                                    // Each loss increments cou and adds it to the stored count:
                                    // with 3 stored, the first loss here stores 4; a second loss
                                    // in the same instance adds 2 and stores 6.
                                    showLooserResult();
                                    cou = cou + 1;
                                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                            }
                        });

                    }



                    if(textView.getVisibility()== View.GONE) {

                        submit.setVisibility(View.GONE);
                    }



                }

            });



            // Mirror of the img2 handler for the second distractor slot.
            img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (img3.equals(secondimageView)) {

                        gifImageView1.setGifImageResource(R.drawable.righttick);
                        gifImageView1.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);

                    }

                    else if (img3.equals(firstimageView)) {

                        gifImageView.setGifImageResource(R.drawable.righttick);
                        gifImageView.setVisibility(View.VISIBLE);
                        gifImageView1.setVisibility(View.GONE);
                        gifImageView2.setVisibility(View.GONE);

                    }

                    else if (img3.equals(thirdimageView)) {

                        gifImageView2.setGifImageResource(R.drawable.righttick);
                        gifImageView2.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        gifImageView1.setVisibility(View.GONE);

                    }

                    // Always true for img3, so tapping it last makes submit report a loss.
                    if (img3.getTag() == "incorrect") {

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {



                                // Same miss-count update as the img2 handler; both share the cou
                                // field, so losses from either slot add up together.
                                showLooserResult();
                                cou = cou + 1;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            }
                        });

                    }


                    if(textView.getVisibility()== View.GONE) {

                        submit.setVisibility(View.GONE);
                    }

                }

            });

    }

    /**
     * Speaks at 0.6 of normal rate. QUEUE_FLUSH drops whatever is speaking or queued, so each new
     * prompt cuts off the previous one and speakOut("") just silences speech.
     */
    private void speakOut(String text) {

        tts.setSpeechRate((float) 0.6);

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onDestroy() {
        // Stops and releases the TTS engine, guarding against tts never having been created.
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
     * Sets up the top bar labels and wires the pause button to initPauseClick.
     */
    private void initTimerPortion()
    {
        pause_button = (ImageView)findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView)findViewById(R.id.score);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The counter shows the literal 10; it is not read from ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });


    }

    /**
     * Shows the pause dialog with Resume, Restart, Menu and How to Play; each button dismisses it
     * before acting.
     */
    private void initPauseClick(){

        final TextView restart;

        final TextView cancel;

        TextView replay;

        TextView pauseTitle;

        final TextView menu;



        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        cancel = (TextView) dialogLayout.findViewById(R.id.resume);
        restart = (TextView) dialogLayout.findViewById(R.id.restart);
        menu = (TextView) dialogLayout.findViewById(R.id.menu);
        replay = (TextView) dialogLayout.findViewById(R.id.how_to_play);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
         pauseTitle = (TextView) dialogLayout.findViewById(R.id.pause);
         pauseTitle.setText("Pause");
         pauseTitle.setTypeface(font);
        cancel.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        replay.setText("How to Play");

        cancel.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        replay.setTypeface(font);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Restart finishes this level and opens SourcesOfCarbohydrates as a new activity.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                finish();
                Intent intent = new Intent(PlaySourcesOfCarbohydratesSecondLevel.this, SourcesOfCarbohydrates.class);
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

        // How to Play closes the pause dialog and opens the instructions dialog, whose OK only
        // closes it and returns to the round.
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        // Not cancelable, so back presses and outside taps leave it open; only its buttons close
        // it.
        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Instructions dialog filled from string resources; unlike the other dialogs here it is not
     * set non-cancelable, and OK simply dismisses it.
     */
    private void showHowToPlay() {
        final TextView ok_text ;
        TextView how_to_play_title;
        TextView how_to_play_content;
        TextView why_to_play_title;
        TextView why_to_play_content;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        how_to_play_title =(TextView) dialogLayout.findViewById(R.id.how_to_play);
        how_to_play_content = (TextView) dialogLayout.findViewById(R.id.how_to_play_content);
        why_to_play_title = (TextView) dialogLayout.findViewById(R.id.why_to_play);
        why_to_play_content = (TextView) dialogLayout.findViewById(R.id.why_to_play_content);
        how_to_play_title.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play_title.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_title.setTypeface(font);
        how_to_play_content.setTypeface(font);
        why_to_play_title.setTypeface(font);
        why_to_play_content.setTypeface(font);
        builder.setView(dialogLayout);
        ok_text = (TextView) dialogLayout.findViewById(R.id.ok);
        ok_text.setText("Ok");
        ok_text.setTypeface(font);
        final AlertDialog alert = builder.create();

        ok_text.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                alert.dismiss();

            }

        });
        alert.show();

    }

    /**
     * Records a win and shows its dialog. It adds 10 to the overall science score and 10 to the
     * per-topic counter, e.g. 40 becomes 50, then draws the badge row from the updated score; Next
     * routes to the badge dialog at milestones or on to the third level.
     */
    private void showWinnerResult() {

        alreadyWin=true;
        final ScoreManager scoreManager = new ScoreManager(this);

        int result = scoreManager.getScienceSkillScore();

        // e.g. a stored 240 becomes 250, which Next later treats as a badge milestone.
        int correctAns = result + 10;

        scoreManager.updateScienceSkillScore(correctAns);

        // The value returned by setScienceSkillsSourcesOfCarbohydrates is stored back 10 higher
        // through updateScienceSkillsSourcesOfCarbohydrates.
        int counter = scoreManager.setScienceSkillsSourcesOfCarbohydrates();

        int level = counter + 10;

        scoreManager.updateScienceSkillsSourcesOfCarbohydrates(level);
        TextView score, score_counter, goodJob,badge, next_level_text;

        TextView replay_text, menu_text;

        LinearLayout replayParent, menuParent, nextParent;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogLayout = inflater.inflate(R.layout.winner_layout, null);

        replay_text = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        next_level_text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);

        replayParent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);

        replay_text.setText("Replay");
        next_level_text.setText("Next");
        menu_text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(font);
        next_level_text.setTypeface(font);
        menu_text.setTypeface(font);
        score = (TextView) dialogLayout.findViewById(R.id.score);
        score_counter = (TextView) dialogLayout.findViewById(R.id.score_counter);
        badge = (TextView) dialogLayout.findViewById(R.id.badges);
        goodJob=(TextView)dialogLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Through speakOut's QUEUE_FLUSH this cuts off the question if it is still being read.
        speakOut("Good Job");
        goodJob.setTypeface(font);

        // These field assignments must come before showBrainSkillSuperBadges, which reads the
        // fields rather than this layout.
        brainskillBadgesParent=(LinearLayout) dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_6);

        brainskillBadges7=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_12);

        // Uses the score after the +10 above, so a win that reaches 50 already shows the first
        // badge.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // Fixed text "20", independent of the stored score.
        score_counter.setText("20");
        badge.setText("Badges");

        score.setTypeface(font);
        score_counter.setTypeface(font);
        badge.setTypeface(font);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay rebuilds the activity, which draws a fresh question and resets cou.
                recreate();
            }
        });
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        // Next: scores that are exact multiples of 50 from 50 to 600 open the badge dialog. Any
        // other score goes to the third level; the reward count only picks which branch runs, and
        // every branch dismisses the dialog and calls jumpToNextLevel, which itself finishes this
        // activity.
        nextParent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                // Re-read at tap time, so it already includes this win's +10.
                int val = scoreManager.getScienceSkillScore();
                // Stored reward count; it is consulted only when val is not a milestone.
                int abc = sharedPreferencesManegar.getRewardCount();

                if (val == 50) {
                    alert.dismiss();
                    showBadges();
                }
                else if (val == 100) {
                    alert.dismiss();
                    showBadges();
                }
                else if (val == 150) {
                    alert.dismiss();
                    showBadges();
                }
                else if (val == 200) {
                    alert.dismiss();
                    showBadges();
                }
                else if (val == 250) {
                    alert.dismiss();
                    showBadges();
                }
                else if (val == 300) {
                    alert.dismiss();
                    showBadges();
                }
                else if (val == 350) {
                    alert.dismiss();
                    showBadges();
                }
                else if (val == 400) {
                    alert.dismiss();
                    showBadges();
                }
                else if (val == 450) {
                    alert.dismiss();
                    showBadges();
                }
                else if (val == 500) {
                    alert.dismiss();
                    showBadges();
                }
                else if (val == 550) {
                    alert.dismiss();
                    showBadges();
                }
                else if(val == 600){
                    alert.dismiss();
                    showBadges();
                }

                else if(abc<12){
                    // Example: val 620 gives (620-600)%20 == 0 and takes the first branch, while
                    // val 610 takes the else; both end at the third level.
                    if (val>600) {
                        if ((val-600)%20==0){
                            alert.dismiss();
                            jumpToNextLevel();
                        }
                        else{
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }
                    else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
                else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves through jumpToMenu, which finishes this activity and returns to the
                // dashboard.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Milestone dialog, opened only from the winner's Next at scores 50, 100 ... 600. It reveals
     * the badges for the score and speaks a phrase whose badge count is score/50, e.g. 250 gives
     * "Brilliant" and 5 badges.
     */
    private void showBadges() {
        TextView next_level_text, menu_text;

        LinearLayout nextParent, menuParent;



        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogLayout = inflater.inflate(R.layout.badges, null);

        next_level_text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);

        menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);

        next_level_text.setText("Next");
        menu_text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView emoji_text,badge;
        emoji_text = (TextView) dialogLayout.findViewById(R.id.goodjob);
        emoji_text.setText("Good Job");
        speakOut("Good Job");
        emoji_text.setTypeface(font);

        RelativeLayout BadgesOrSuperBadgesParent=(RelativeLayout) dialogLayout.findViewById(R.id.BadgesParent);
        // The badge fields are rebound to this dialog's views but brainskillBadgesParent is not;
        // the under-50 branch that uses it is not taken here, because this dialog is reached only
        // with a score of at least 50.
        brainskillBadges1=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager=new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge = (TextView) dialogLayout.findViewById(R.id.badge);
        badge.setText("Badges");

        // Captured as final so the Next handler uses the score from when the dialog was built.
        final int sco = scoreManager.getScienceSkillScore();

        if (sco == 50) {

            emoji_text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {

            emoji_text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco == 150) {

            emoji_text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (sco == 200) {
            emoji_text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (sco == 250) {
            emoji_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (sco == 300) {
            emoji_text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (sco == 350) {
            emoji_text.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (sco == 400) {
            emoji_text.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (sco == 450) {
            emoji_text.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (sco == 500) {
            emoji_text.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (sco == 550) {
            emoji_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (sco == 600) {
            emoji_text.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else{
            emoji_text.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(font);
        next_level_text.setTypeface(font);
        menu_text.setTypeface(font);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores arriving from the winner dialog are 50..600, so this shows the
                // reward-video prompt; a score above 600 would go straight to the next level.
                if (sco <= 600) {
                    showRewardVideos();
                }
                else {
                    jumpToNextLevel();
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

    /**
     * Super badge dialog: shows the science super badge image and speaks the award; Next goes to
     * the third level and Menu to the dashboard.
     */
    private void showSuperBadges() {
        TextView next_level_text, menu_text,emoji_text,superbadge;

        ImageView emoji;
        LinearLayout nextParent, menuParent;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogLayout = inflater.inflate(R.layout.custompopup, null);

        next_level_text = (TextView) dialogLayout.findViewById(R.id.next_Text);

        menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);

        emoji=(ImageView)dialogLayout.findViewById(R.id.reaction_emoji);
        menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);

        next_level_text.setText("Next");
        menu_text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        emoji_text = (TextView) dialogLayout.findViewById(R.id.goodjob);
        emoji_text.setTypeface(font);
        emoji.setImageResource(R.drawable.superbadgescience);
        emoji_text.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superbadge = (TextView) dialogLayout.findViewById(R.id.superbadge);
        superbadge.setText("Super Badge");
        superbadge.setTypeface(font);
        next_level_text.setTypeface(font);
        menu_text.setTypeface(font);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getScienceSkillScore();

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
     * Tells the player how far away the super badge is: the spoken remaining points are 600 minus
     * the score, and the video count is 13 minus score/50. e.g. score 200 says 400 more points and
     * 9 videos, and 600 asks for 1 video. Scores off these milestones speak nothing, and OK moves
     * on to the third level.
     */
    private void showRewardVideos() {
        final TextView ok_text;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);

        ok_text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        ok_text.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok_text.setTypeface(font);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int val = scoreManager.getScienceSkillScore();
            if (val==50) {

                    speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
                }
            else if (val == 100) {

                    speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
                }
            else if (val == 150) {

                    speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
                }
            else if (val == 200) {

                    speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
                }
            else if (val == 250) {

                    speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
                }
            else if (val == 300) {

                    speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
                }
            else if (val == 350) {

                    speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
                }
            else if (val == 400) {

                    speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
                }
            else if (val == 450) {

                    speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
                }
            else if (val == 500) {

                    speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
                }
            else if (val == 550) {

                    speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
                }
            else if (val == 600) {

                    speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
                }


        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        conMgr.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Flushes the reward message still being spoken before leaving.
                speakOut("");
                jumpToNextLevel();
            }
        });


        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Connectivity notice dialog, read aloud from R.string.internet; OK silences speech and
     * continues to the third level.
     */
    private void showinternetPopup() {

        final TextView ok_text;
        TextView internetText;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogLayout = inflater.inflate(R.layout.internetpopup, null);

        ok_text = (TextView) dialogLayout.findViewById(R.id.next_activity);
        internetText = (TextView) dialogLayout.findViewById(R.id.internet);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        ok_text.setText("Ok");
        internetText.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok_text.setTypeface(font);
        internetText.setTypeface(font);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reveals badges 1..N, where N is the number of full 50-point steps capped at 12; e.g. 275
     * shows 5 and 640 shows 12. It only ever sets views VISIBLE, so the remaining badges keep
     * their layout visibility; below 50 it hides the whole badge row instead.
     */
    private void showBrainSkillSuperBadges(final int scoreValue)
    {

        if(scoreValue<50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if(scoreValue>=50&&scoreValue<100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);

        }
        else if(scoreValue>=100&&scoreValue<150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=150&&scoreValue<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=200&&scoreValue<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=250&&scoreValue<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=300&&scoreValue<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=350&&scoreValue<400)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=400&&scoreValue<450)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=450&&scoreValue<500)
        {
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
        else if(scoreValue>=500&&scoreValue<550)
        {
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
        else if(scoreValue>=550&&scoreValue<600)
        {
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
        else if(scoreValue >= 600)
        {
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
     * Finishes this activity and opens the dashboard with CLEAR_TOP and NEW_TASK, so any
     * activities above an existing dashboard in the task are removed.
     */
    private void jumpToMenu(){
        finish();
        Intent i = new Intent(PlaySourcesOfCarbohydratesSecondLevel.this , GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }



    /**
     * Loss dialog: it speaks "Try Again!", shows a fixed score text of 10 and offers Replay or
     * Menu. It changes no stored values; the submit handler that calls it updates the miss count.
     */
    private void showLooserResult() {

        alreadyLoss=true;
        TextView score, score_counter, newBadge,tryagin, replay_text, menu_text;

        LinearLayout replayParent, menuParent;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogLayout = inflater.inflate(R.layout.looser_layout, null);

        replay_text = (TextView) dialogLayout.findViewById(R.id.replay_Text);

        menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        replayParent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);

        menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);



        replay_text.setText("Replay");

        menu_text.setText("Menu");


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(font);
        score = (TextView) dialogLayout.findViewById(R.id.score);

        score_counter = (TextView) dialogLayout.findViewById(R.id.score_counter);
        newBadge = (TextView) dialogLayout.findViewById(R.id.badges);
        tryagin = (TextView) dialogLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(font);


        score.setText("Score");
        score_counter.setText("10");
        newBadge.setText("Badges");

        score.setTypeface(font);
        score_counter.setTypeface(font);
        newBadge.setTypeface(font);
        menu_text.setTypeface(font);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate discards this instance, so cou restarts at 0 and a new random question
                // is drawn.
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
     * Starts the third level and then finishes this one, so back does not return to the answered
     * question.
     */
    private void jumpToNextLevel()
    {
        Intent intent = new Intent(this , PlaySourcesOfCarbohydratesThirdLevel.class);
        startActivity(intent);
        finish();
    }
    void firebase_Analytics(int level,String screenName)
    {
        new Bundle();
    }
    /**
     * Variant of showBrainSkillSuperBadges capped at 7 badges: any score of 350 or more shows
     * badges 1 to 7, e.g. 500 still shows 7.
     */
    private void showBrainSkillBadges(final int scoreValue)
    {

        if(scoreValue<50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if(scoreValue>=50&&scoreValue<100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);

        }
        else if(scoreValue>=100&&scoreValue<150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=150&&scoreValue<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=200&&scoreValue<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=250&&scoreValue<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=300&&scoreValue<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(scoreValue>=350)
        {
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
        // Samples the current connection through ConnectivityReceiver.isConnected into
        // isConnected.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API 23 and later; below 23
     * nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
