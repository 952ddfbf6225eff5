/*
 * Runs one round of a two-picture quiz about states of matter. A random caption from QuestionKey
 * is shown and spoken after a delay, and the matching picture is placed in a random slot beside
 * one other picture. Tapping a picture marks it with a tick overlay and rebinds the submit button,
 * so the picture tapped last decides whether submit opens the winner dialog or the loser dialog. A
 * win adds 10 to the stored science scores; from the winner dialog, Next either passes through the
 * badge and reward-video dialogs at each 50-point total up to 600 or goes straight to
 * PlayStateofMatterSecondLevel. The tts engine is created in onCreate, voices every prompt through
 * speakOut, and is shut down in onDestroy, while isConnected is seeded at start-up and then
 * updated by connectivity callbacks.
 */
package com.mimezo.learning.StateofMatter;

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
 * The activity is its own TextToSpeech init listener, so onInit runs when the engine built in
 * onCreate is ready. It is also its own connectivity listener, re-registered with the Sample
 * singleton on every resume.
 */
public class PlayStateofMatter extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayReptilesFirstLevel;
    TextView textView,submit,score,scoreCounter,pause;
    ImageView firstimageView,secondimageView;
    /**
     * Counts the losses submitted in this instance of the activity; each loss adds the new value
     * onto the stored count, and it starts again from 0 whenever the activity is recreated.
     */
    int cou = 0;
    GifImageView gifImageView,gifImageView1;
    /**
     * Created in onCreate before the first question is scheduled, used by every speakOut call, and
     * stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    SharedPreferencesManegar sharedPreferencesManegar;
    ImageView replay_button, pause_button;
    TextView timeCounter, text_replay;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * These fields are looked up again from whichever dialog layout was inflated last (winner or
     * badges), so showBrainSkillSuperBadges always changes the views of the dialog being built.
     */
    ImageView  brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,
            brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    /**
     * The shown question is this prefix followed by one QuestionKey entry, for example "Which one
     * shows Liquid - Milk".
     */
    String question = "Which one shows ";
    /**
     * Each caption must sit at the same index as its picture in playendangeredImages, because
     * initRandomQuestion uses one random index for both the question text and the correct picture;
     * both arrays hold 18 entries.
     */
    String[] QuestionKey = {"Molecules of Solids","Solid - Ice","Solid - Car","Solid - Carrot","Solid - Shoe","Solid - Table","Molecules of Liquids","Liquid - Water","Liquid - Juice",
            "Liquid - Milk","Liquid - Soup","Liquid - Coffee","Molecules of Gases","Gas - Steam from Coffee","Gas - in Balloons","Gas - in Hot Air Balloon","Gas - Smoke from Volcanic Eruption",
    "Gas - Wind running the Windmill"};
    // Option images, in the same order as QuestionKey
    int[] playendangeredImages = {R.drawable.molecules_of_solids,R.drawable.solid_ice,R.drawable.solid_car,R.drawable.solid_carrot,R.drawable.solid_shoe,R.drawable.solid_table,
            R.drawable.molecules_of_liquids,
            R.drawable.liquid_water,
            R.drawable.liquid_juice,
            R.drawable.liquid_milk,
            R.drawable.liquid_soup,
            R.drawable.liquid_coffee,
            R.drawable.molecules_of_gases,
            R.drawable.gas_steam_from_coffee,
            R.drawable.gas_in_balloons,
            R.drawable.gas_in_hot_air_balloon,
            R.drawable.gas_smoke_from_volcanic_eruption,
            R.drawable.gas_wind_running_the_windmill};


    Handler handler;
    ProgressDialog progressDialog;
    /**
     * A ConnectivityReceiver registered in registerNetworkBroadcastForNougat for connectivity
     * broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Latest known network state: it is set by checkConnection at start-up and overwritten by each
     * onNetworkConnectionChanged callback.
     */
    boolean isConnected;


    // Option ImageViews Declaration
    ImageView[] imageViews = new ImageView[2];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch stops
        // the resulting exception from aborting creation.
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
        // Seeds isConnected once before any connectivity broadcast or listener callback can
        // arrive.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayReptilesFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // The slot array keeps a fixed order, so the random slot indexes 0 and 1 in
        // initRandomQuestion always map to the first and second picture views.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(myfont);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(myfont);
        // Wires the pause button and the score header; it must run after setContentView, since it
        // looks up views in that layout.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine is created before initRandomQuestion schedules the first spoken question, so
        // the delayed speakOut has an instance to call.
        tts = new TextToSpeech(this, this);
        // Replay repeats whatever question text is showing; the empty check skips speaking while
        // the text view holds no text.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it needs the text view, both picture views, the tick overlays, submit
        // and tts to be set up already.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each time the quiz returns to the foreground, background music is stopped and this
        // activity becomes the connectivity listener again.
        BackgroundMusicHelper backgroundMusicHelper =new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }
    private void initRandomQuestion() {
        //Play The Question and Display Question Action Start
        Random questionRandom = new Random();
        // One index from 0 to 17 selects both the caption and the correct picture; for example, 7
        // gives "Liquid - Water" and R.drawable.liquid_water.
        int questionRandomInt = questionRandom.nextInt(QuestionKey.length);
        //Get random value from the question array
        String playendangeredSpeciesKey = QuestionKey[questionRandomInt];
        //Question As per CorrectAnswer
        final String fullQuestion = question + playendangeredSpeciesKey;
        // After 3000 ms the replay button, the question text and the speech all appear together.
        // Submit becomes visible at that moment only if a tick overlay is already showing, which
        // happens when a picture was tapped during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if(gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        //Play The Question and Display Question Action End
        Random imageRandom = new Random();
        int Image1Random;
        int Image2Random;
        // Draws two slot indexes from {0, 1} until they differ, so the result is either (0, 1) or
        // (1, 0) and each pass retries with chance one half. This decides whether the correct
        // picture goes into the first view or the second.
        do {
            Image1Random = imageRandom.nextInt(imageViews.length);
            Image2Random = imageRandom.nextInt(imageViews.length);
        }
        while (Image1Random == Image2Random);
        final ImageView img1 = imageViews[Image1Random];
        final ImageView img2 = imageViews[Image2Random];
        // img1 always gets the correct picture, and its tag is what the click handler below checks
        // before arming the win path.
        img1.setImageResource(playendangeredImages[questionRandomInt]);
        img1.setTag("correct");
        int img2Random;
        // The second picture is drawn from all 18 until its index differs from the question index,
        // so the two pictures are never the same. It can still come from the same state of matter,
        // for example question 7 (Liquid - Water) with picture 9 (Liquid - Milk).
        do {
            img2Random = questionRandom.nextInt(playendangeredImages.length);
        }
        while (questionRandomInt == img2Random);
        img2.setImageResource(playendangeredImages[img2Random]);
        img2.setTag("incorrect");
        //Image selection: mark the chosen image and arm the submit button
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // img1 may be either view depending on the slot draw; equals compares the view
                // objects themselves to find which overlay to use.
                if(img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                }else if
                (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // Replaces any listener left by an earlier tap. The last tapped picture therefore
                // decides the result, and the win path resets the stored count to 0.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Whenever the question text view is GONE, submit is hidden again after a tap.
                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirrors the img1 handler, with overlay selection in the opposite order because img2 sits
        // in the other slot.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);

                }else if
                (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img2 is always tagged "incorrect", so every tap on it arms the loser path for
                // submit.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Loss path: cou rises by one and is added onto the stored count; for
                            // example, a first loss with a stored count of 2 stores 3.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
     * Speech runs at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or
     * playing, so each new prompt cuts off the one before, and speakOut("") is used elsewhere to
     * fall silent.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.60);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // stop ends any speech in progress before shutdown releases the engine; the null check
        // covers a tts that was never created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    /**
     * Called once the engine has finished starting. US English is requested; on missing data or an
     * unsupported language the code only logs and does not retry or fall back.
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
     * Labels the pause button and the header; the header counter is fixed text "10" and is not
     * tied to the stored score.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(myfont);
        scoreCounter.setTypeface(myfont);
        score.setTypeface(myfont);
        // The pause button only opens the pause dialog; the question, the pictures and the delayed
        // runnable keep their state underneath it.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds the pause dialog from a custom layout. It is not cancelable, so only one of its four
     * options (Resume, Restart, Menu, How to Play) can close it.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        //getting custom view
        final TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(myfont);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(myfont);
        restart.setTypeface(myfont);
        menu.setTypeface(myfont);
        how_to_play.setTypeface(myfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart ends this round and opens the StateofMatter screen rather than recreating this
        // quiz.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayStateofMatter.this, StateofMatter.class);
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
        // How to Play closes the pause dialog before showing the instructions, and dismissing the
        // instructions does not bring the pause dialog back.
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
     * Shows the how-to-play and why-to-play texts from string resources in a dialog; its OK button
     * only dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView ht = (TextView) view.findViewById(R.id.how_to_play);
        TextView htc = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView wtp = (TextView) view.findViewById(R.id.why_to_play);
        TextView wtpc = (TextView) view.findViewById(R.id.why_to_play_content);
        ht.setText(getString(R.string.how_to_play));
        htc.setText(getString(R.string.how_to_play_science_skill));
        wtp.setText(getString(R.string.why_to_play));
        wtpc.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ht.setTypeface(myfont);
        htc.setTypeface(myfont);
        wtp.setTypeface(myfont);
        wtpc.setTypeface(myfont);
        builder.setView(view);
        final TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myfont);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    /**
     * Scores are updated before the dialog is built, so the badge row and the Next handler both
     * see the new total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // Adds 10 to both stored totals, reading each current value first;
        // setScienceSkillsStateofMatter serves as that reader here. For example, a total of 40
        // becomes 50, which makes Next open the badge dialog.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
        scoreManager.updateScienceSkillsStateofMatter(scoreManager.setScienceSkillsStateofMatter() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replayP = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout nextP = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuP = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(myfont);
        next.setTypeface(myfont);
        menu.setTypeface(myfont);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myfont);
        //Badges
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
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // Shows the 10 points a win earns, not the stored total.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(myfont);
        score_counter.setTypeface(myfont);
        badges.setTypeface(myfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Replay recreates the activity, which draws a new question and starts cou at 0 again.
        replayP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Reads the total again when Next is clicked. Totals of 50, 100 and so on up to 600 open
        // showBadges; every other total reaches jumpToNextLevel, which finishes this activity
        // itself. For example, 70 goes straight to the next level, and so does 620 with fewer than
        // 12 rewards, since (620 - 600) % 20 is 0.
        nextP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getScienceSkillScore();
                // The stored reward count only chooses between the else branches below, and each
                // of them moves on to the next level.
                int rewardsCount = sharedPreferencesManegar.getRewardCount();
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    if (rewardsCount < 12) {
                        if (score > 600) {
                            if ((score - 600) % 20 == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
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
        // Menu opens the dashboard; dismissing the dialog after jumpToMenu still runs, because
        // finish does not stop the current click handler.
        menuP.setOnClickListener(new View.OnClickListener() {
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
     * Reached from the winner dialog only when the total is a multiple of 50 from 50 to 600. The
     * badge fields are rebound to this layout so the same helper lights the badges shown here.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout nextP = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuP = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myfont);
        //Badges
        RelativeLayout BadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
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
        final ScoreManager scoreManager = new ScoreManager(PlayStateofMatter.this);
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        // Each milestone announces the badge count, which is the total divided by 50, for example
        // 350 gives 7; other totals fall back to "Good Job".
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
        badge.setTypeface(myfont);
        next.setTypeface(myfont);
        menu.setTypeface(myfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        nextP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Totals up to 600 continue to the reward-video prompt, and higher totals go to
                // the next level. sco is captured by the anonymous listener, which works because
                // it is never reassigned.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menuP.setOnClickListener(new View.OnClickListener() {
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
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custompopup, null);
        final TextView next = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout nextP = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuP = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(myfont);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(myfont);
        next.setTypeface(myfont);
        menu.setTypeface(myfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getScienceSkillScore();
        nextP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menuP.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge: the points left are 600 minus the total,
     * and the videos needed are 13 minus total/50. For example, 250 gives 350 points and 8 videos;
     * totals that are not multiples of 50 hear nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout nextP = (LinearLayout) view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(myfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score1 = scoreManager.getScienceSkillScore();
        if (score1 == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score1 == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score1 == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score1 == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score1 == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score1 == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score1 == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score1 == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score1 == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score1 == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score1 == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        } else if (score1 == 600) {
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        nextP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty speech flushes the queue so the prompt stops before the next level starts.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.internetpopup, null);
        TextView next = (TextView) view.findViewById(R.id.next_activity);
        TextView internet = (TextView) view.findViewById(R.id.internet);
        LinearLayout nextP = (LinearLayout) view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(myfont);
        internet.setTypeface(myfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        nextP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Turns on the first n badges, where n is the total divided by 50, capped at 12 (for example,
     * 230 gives 4). It only sets badges VISIBLE and never hides a single badge; below 50 it hides
     * the parent row instead.
     */
    private void showBrainSkillSuperBadges(int brainSkillScore) {
        if (brainSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillScore >= 50 && brainSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 100 && brainSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 150 && brainSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 200 && brainSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 250 && brainSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 300 && brainSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 350 && brainSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 400 && brainSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 450 && brainSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 500 && brainSkillScore < 550) {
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
        } else if (brainSkillScore >= 550 && brainSkillScore < 600) {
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
        } else if (brainSkillScore >= 600) {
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
     * Finishes this round, then opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, and NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * A loss leaves the stored score unchanged, and the dialog shows 0 points; the count update
     * happens in the submit handler that calls this method.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replayP = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menuP = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(myfont);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(myfont);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(myfont);
        score_counter.setTypeface(myfont);
        badges.setTypeface(myfont);
        menu.setTypeface(myfont);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Replay recreates the activity with a new random question.
        replayP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        menuP.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level, then finishes this one, so Back from the next level does not return
     * to this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayStateofMatterSecondLevel.class));
        finish();
    }
    void firebase_Analytics(int id, String activityName) {
        Bundle bundle = new Bundle();
    }
    private void showBrainSkillBadges(int countgree_score) {
        if (countgree_score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (countgree_score >= 50 && countgree_score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (countgree_score >= 100 && countgree_score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (countgree_score >= 150 && countgree_score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (countgree_score >= 200 && countgree_score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (countgree_score >= 250 && countgree_score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (countgree_score >= 300 && countgree_score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (countgree_score >= 350) {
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
     * Reads the current state once through ConnectivityReceiver's static helper.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    /**
     * Keeps only the latest state reported through the Sample listener registered in onResume.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API 23 and above; on lower
     * API levels nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
