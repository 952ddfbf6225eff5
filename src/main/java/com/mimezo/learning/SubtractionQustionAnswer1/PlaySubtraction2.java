/*
 * Runs one round of a subtraction quiz. A random question of the form "n - 2 =" is shown and
 * spoken, two grids hold the right answer and one wrong answer in random order, and the child
 * picks a side and presses submit. onCreate wires the screen, the connectivity listener and
 * text-to-speech, then initRandomQuestion builds the round, and each touch on a grid or its frame
 * re-binds submit to either showWinnerResult or showLooserResult. A win adds 10 points through
 * ScoreManager, and at each exact multiple of 50 up to 600 it routes Next through showBadges and
 * showRewardVideos before jumpToNextLevel opens PlaySubtraction2SecondLevel. A loss raises a count
 * kept in SharedPreferencesManegar and offers only replay or the menu, while every spoken prompt
 * shares one tts engine whose queue each new prompt flushes.
 */
package com.mimezo.learning.SubtractionQustionAnswer1;

import android.annotation.SuppressLint;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction2;
import com.mimezo.learning.SubtractionQustionAnswer2.PlaySubtraction2SecondLevel;

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener so the tts engine created in onCreate reports back here
 * when it is ready, and ConnectivityReceiverListener so onNetworkConnectionChanged keeps
 * isConnected current once onResume has registered this activity.
 */
public class PlaySubtraction2 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{
    ImageView pause_button,replay_button;
    TextView pause,scoreCounter,score,timeCounter,submit;
    RelativeLayout frame1, frame2;
    private BroadcastReceiver mNetworkReceiver;
    TextView text_replay,textView;
    GifImageView gifImageView, gifImageView1;
    private TextToSpeech tts;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Spoken form of the current question, built from QuestionKeys so it says "minus" instead of
     * the minus sign; both the delayed prompt and the replay button speak this string, not the
     * displayed text.
     */
    String ques;
    String PlayAmphiansFirstLevel;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix joined to both the shown and the spoken question, so the two forms differ only in the
     * part taken from QuestionKey or QuestionKeys.
     */
    String question="Which one shows ";

    /**
     * These badge icons are looked up again from each result dialog's view, so they always point
     * at the winner or badges dialog built last; showBrainSkillSuperBadges writes to whichever
     * views they hold at that moment.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    LinearLayout brainskillBadgesParent;



    /**
     * Losses in this activity instance. Each loss adds the running value, not 1, to the stored
     * count, so the stored count grows by 1, then 2, then 3. Example: a stored count of 4 becomes
     * 5 after the first loss and 7 after the second. recreate() starts a new instance, so cou
     * falls back to 0.
     */
    int cou=0;
    /**
     * Set once by checkConnection in onCreate and then updated by onNetworkConnectionChanged.
     */
    boolean isConnected;
    ProgressDialog progressDialog;
    /**
     * Entry i reads "(i+2) - 2 = ", so the answer to each question equals its own index.
     * initRandomQuestion builds the correct grid from the index itself and relies on this.
     * Example: index 3 is "5 - 2 = ", whose answer is 3.
     */
    String[] QuestionKey = {"2 - 2 = ","3 - 2 = ","4 - 2 = ","5 - 2 = ","6 - 2 = ","7 - 2 = ","8 - 2 = ","9 - 2 = ","10 - 2 = ","11 - 2 = "};
    /**
     * Spoken counterparts of QuestionKey, entry for entry. Both arrays must keep the same length
     * and order, because one random index selects from each.
     */
    String[] QuestionKeys = {"2 minus 2 = ","3 minus 2 = ","4 minus 2 = ","5 minus 2 = ","6 minus 2 = ","7 minus 2 = ","8 minus 2 = ","9 minus 2 = ","10 minus 2 = ","11 minus 2 = "};

    /**
     * Holds frame1 and frame2 so a random index can pick between them; onCreate fills both slots
     * before initRandomQuestion reads them.
     */
    RelativeLayout imageViews[] = new RelativeLayout[2];

    // Declare variables to track the state of the app
    int count = 0;
    /**
     * Set true when the winner dialog is built; nothing in this class reads it back.
     */
    boolean alreadyWin = false;
    /**
     * Set true when the loser dialog is built.
     */
    boolean alreadyLoss = false;
    /**
     * Builds a full-screen screen with no title, then wires it in an order the later steps depend
     * on. Views are found before initTimerPortion and initRandomQuestion use them, and tts is
     * created before initRandomQuestion posts the prompt that speaks through it three seconds
     * later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // from ending onCreate before the layout is set.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout supplies every id looked up below, including both grids, both frames, both
        // tick images and the submit view.
        setContentView(R.layout.activity_play_counting1to10);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySubtraction2.this);
        mNetworkReceiver = new ConnectivityReceiver();
        // Created non-cancelable so that, if shown, it could not be dismissed by Back or by an
        // outside tap.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes the connection state once at start; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) this.findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) this.findViewById(R.id.GifImageView1);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        // Makes the hardware volume keys adjust the music stream, which text-to-speech plays on by
        // default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        textView = (TextView) this.findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app's assets here, and loaded again inside each dialog method that
        // styles its own text.
        Typeface Custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(Custom);
        submit=(TextView)this.findViewById(R.id.submit);
        submit.setTypeface(Custom);
        initTimerPortion();
        replay_button=(ImageView)this.findViewById(R.id.replay_button);
        // The engine starts asynchronously, and onInit on this activity receives its status once
        // it is ready.
        tts = new TextToSpeech(PlaySubtraction2.this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks only while textView holds some text, and then speaks the "minus" form
                // kept in ques.
                if (!textView.getText().toString().equals("")) {
                    speakOut(ques);
                }
            }
        });
        // Builds the single round for this activity instance; Replay in the result dialogs
        // restarts the activity with recreate() to get a new one.
        initRandomQuestion();
    }

    /**
     * Runs on each return to the screen. It stops background music and registers this activity
     * with Sample's connectivity listener so later network changes reach
     * onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round. It picks a question index, schedules the question to be shown and spoken,
     * binds the right answer and one wrong answer to the two grids in random order, and installs
     * the selection handlers that decide what submit will do.
     */
    private void initRandomQuestion() {
          Random randomQuestion = new Random();
       // A value from 0 to 9 that serves both as the question index and, because of how
       // QuestionKey is built, as the expected answer.
       int numberOfQuestion = randomQuestion.nextInt(QuestionKey.length);
          String text=QuestionKey[numberOfQuestion];
          String textts=QuestionKeys[numberOfQuestion];
          ques=question+textts;
         String textt=question+text;
          // After 3000 ms the question text appears, the replay button shows and the question is
          // spoken. If a tick is already visible because the child touched a side during the wait,
          // submit is made visible here.
          textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(textt);
                speakOut(ques);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Randomly set the correct and incorrect frames
        Random imagesToCheck = new Random();
        // Each side gets a random pick from 0 or 1. With two frames, the loop below ends only once
        // one pick is 0 and the other is 1, so canCheckItem and checkOption always end up as
        // different frames.
        int canAnswerOne = imagesToCheck.nextInt(imageViews.length);
        int canAnswerSecond = imagesToCheck.nextInt(imageViews.length);

        // The two picked frames must differ
        while (canAnswerOne == canAnswerSecond) {
            // Both values are redrawn together, and each pass has a one-in-two chance of producing
            // the pair 0 and 1 in either order.
            canAnswerOne = imagesToCheck.nextInt(imageViews.length);
            canAnswerSecond = imagesToCheck.nextInt(imageViews.length);
        }

        RelativeLayout canCheckItem = imageViews[canAnswerOne];
        RelativeLayout checkOption = imageViews[canAnswerSecond];
        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        // Adapter for the right answer, built from numberOfQuestion. The selection handlers later
        // compare an adapter's item count with this same value.
        score_Recyclerview_adapter scrollercontrol1 = new score_Recyclerview_adapter(numberOfQuestion,PlaySubtraction2.this);
        // Five columns per grid; each grid gets its own layout manager because a RecyclerView
        // cannot share one.
        GridLayoutManager recyclerViewLayoutManager1 = new GridLayoutManager(PlaySubtraction2.this, 5);
        recyclerView1.setLayoutManager(recyclerViewLayoutManager1);
        canCheckItem.setTag("correct");
        // Pick a wrong answer different from the right one
        int COMPARE_NUMBER;
        // nextInt(10) gives 0 to 9, the same range as the question index, so the wrong answer is
        // always another value from that range. The loop redraws only when the draw collides with
        // the right answer.
        do {
            COMPARE_NUMBER = randomQuestion.nextInt(10);
        } while (numberOfQuestion == COMPARE_NUMBER);
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(PlaySubtraction2.this, 5);
        score_Recyclerview_adapter scrollercontrol2 = new score_Recyclerview_adapter(COMPARE_NUMBER,PlaySubtraction2.this);
        recyclerView2.setLayoutManager(recyclerViewLayoutManager);
        // nextInt(2)+1 gives 1 or 2. A 1 puts the right answer in recyclerView1, and a 2 swaps the
        // adapters so it sits in recyclerView2.
        int randomNumber = randomQuestion.nextInt(2)+1;
        if (randomNumber==1){
            recyclerView1.setAdapter(scrollercontrol1);
            recyclerView2.setAdapter(scrollercontrol2);
        }else {
            recyclerView2.setAdapter(scrollercontrol1);
            recyclerView1.setAdapter(scrollercontrol2);
        }

        checkOption.setTag("incorrect");
        // onInterceptTouchEvent is called for every touch event the grid receives, including down,
        // move and up, so any contact marks this side as chosen. Returning false lets the grid
        // keep handling the events itself.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Shows the tick over this side and hides the other tick, so only one side ever
                // appears selected.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Decides the outcome now and binds submit to it: the side whose adapter reports
                // numberOfQuestion items wins. setOnClickListener replaces the previous listener,
                // so the last side touched decides what submit does. Example: "7 - 2 = " has index
                // 5, so a grid whose adapter reports 5 items wins.
                if (recyclerView1.getAdapter().getItemCount() == numberOfQuestion){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win writes 0 to the stored loss count.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            // Adds the whole running total cou, not just 1, to the stored count;
                            // the cou field shows a worked example.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // Keeps submit hidden whenever the question text view is gone.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            // Left empty because onInterceptTouchEvent never returns true, and RecyclerView only
            // routes events here after it does.
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

        });
        // The same selection logic for the other side: it shows gifImageView1's tick, hides
        // gifImageView and checks recyclerView2's adapter against numberOfQuestion.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv,@NonNull MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                // The test looks at recyclerView2's adapter, so the result follows wherever the
                // random swap above placed the right answer.
                if (recyclerView2.getAdapter().getItemCount() == numberOfQuestion){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv,@NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });



        // A tap on frame1 runs the same selection as touching recyclerView1: its tick, its adapter
        // check and the same submit binding.
        frame1.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Checks recyclerView1's adapter, the grid paired with frame1 throughout this
                // method.
                if (recyclerView1.getAdapter().getItemCount() == numberOfQuestion){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // A tap on frame2 runs the same selection as touching recyclerView2.
        frame2.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                // Checks recyclerView2's adapter, the grid paired with frame2.
                if (recyclerView2.getAdapter().getItemCount() == numberOfQuestion){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * each call replaces the previous prompt; several dialogs rely on this to override an earlier
     * "Good Job".
     */
    private void speakOut(String ques) {
        tts.setSpeechRate(0.6f);
        tts.speak(ques, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity goes away; after shutdown the
     * engine cannot speak again.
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
     * When the engine starts, asks for US English and only logs if that language lacks data or
     * support. A failed start is also only logged, so later speakOut calls reach an engine that
     * did not initialise.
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
     * Fills the top bar. The score counter shows a fixed "10", the same value the winner dialog
     * shows, rather than a stored total, and the pause image opens the pause dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initTimerPortion() {
        pause_button=(ImageView) this.findViewById(R.id.pause);
        pause=(TextView) this.findViewById(R.id.pause_text);
        scoreCounter=(TextView) this.findViewById(R.id.score_counter);
        score=(TextView)this.findViewById(R.id.score);
        Typeface Custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(Custom);
        scoreCounter.setTypeface(Custom);
        score.setTypeface(Custom);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds the non-cancelable pause dialog, which closes only through one of its four choices.
     * Opening it does not hold back the delayed question prompt already posted by
     * initRandomQuestion.
     */
    @SuppressLint("ResourceType")
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction2.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction2.this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume  = (TextView) view.findViewById(R.id.resume);
        final TextView restart  = (TextView) view.findViewById(R.id.restart);
        final TextView menu  = (TextView) view.findViewById(R.id.menu);
        final TextView how_to_play  = (TextView) view.findViewById(R.id.how_to_play);
        Typeface Custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause=(TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(Custom);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(Custom);
        restart.setTypeface(Custom);
        menu.setTypeface(Custom);
        how_to_play.setTypeface(Custom);
        builder.setView(view);
        // The dialog is created before the listeners so each listener can capture it and dismiss
        // it.
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // finish() comes before startActivity, so this round leaves the back stack and
                // Back from Subtraction2 does not return to it.
                finish();
                Intent intent = new Intent(PlaySubtraction2.this,Subtraction2.class);
                startActivity(intent);
            }
        });
        menu.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();

            }
        });
        // Non-cancelable, so Back and outside taps leave the dialog open.
        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Shows the rules and purpose texts from string resources. Unlike the other dialogs here, it
     * stays cancelable, so Back or an outside tap also closes it.
     */
    private void showHowToPlay(){

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction2.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction2.this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Subtraction));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface Custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(Custom);
        how_to_play_content.setTypeface(Custom);
        why_to_play.setTypeface(Custom);
        why_to_play_content.setTypeface(Custom);
        builder.setView(view);
        final TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(Custom);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records the win before the dialog is built: the overall math-skills score and the
     * subtraction-2 score both rise by 10 in ScoreManager. The dialog then shows badges for the
     * new total and offers Replay, Next and Menu.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Example: a stored score of 40 becomes 50 here, and at exactly 50 the Next button later
        // opens showBadges.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillsubtraction2(scoreManager.getmathskillsubtraction2() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction2.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction2.this);
        View view = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_text = (TextView) view.findViewById(R.id.replay_Text);
        final TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlaySubtraction2.this);
        // Keeps background music off while the result is shown.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface Custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken at once; any later speakOut call, such as the badge praise in showBadges, flushes
        // it.
        speakOut("Good Job");
        goodjob.setTypeface(Custom);
        replay_text.setTypeface(Custom);
        next_text.setTypeface(Custom);
        menu_text.setTypeface(Custom);
        final TextView score = (TextView) view.findViewById(R.id.score);
        final TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        final TextView badges = (TextView) view.findViewById(R.id.badges);
        // The badge fields are rebound to this dialog's views before showBrainSkillSuperBadges
        // runs, because that method writes to them and to brainskillBadgesParent.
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
        // Reads the score after the increment above, so a badge earned by this win already shows.
        // Example: 100 makes badges 1 and 2 visible.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(Custom);
        score_counter.setTypeface(Custom);
        badges.setTypeface(Custom);
        builder.setView(view);

        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() runs onCreate again and builds a fresh random round; the 10 points
                // already added stay in ScoreManager.
                recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Next chooses its route by the score at click time. Exactly 50, 100 and so on up
                // to 600, one mark per badge, opens showBadges. Every other score ends in
                // jumpToNextLevel.
                int scoreCount=scoreManager.getMathSkillsScore();
                int RewardCount=sharedPreferencesManegar.getRewardCount();
                if ( scoreCount == 50){
                    alert.dismiss();
                    showBadges();
                }
                else if ( scoreCount == 100){
                    alert.dismiss();
                    showBadges();
                }
                else if ( scoreCount == 150){
                    alert.dismiss();
                    showBadges();
                }
                else if ( scoreCount == 200){
                    alert.dismiss();
                    showBadges();
                }
                else if ( scoreCount == 250){
                    alert.dismiss();
                    showBadges();
                }
                else if ( scoreCount == 300){
                    alert.dismiss();
                    showBadges();
                }
                else if ( scoreCount == 350){
                    alert.dismiss();
                    showBadges();
                }
                else if ( scoreCount == 400){
                    alert.dismiss();
                    showBadges();
                }
                else if ( scoreCount == 450){
                    alert.dismiss();
                    showBadges();
                }
                else if ( scoreCount == 500){
                   alert.dismiss();
                   showBadges();
                }
                else if ( scoreCount == 550){
                    alert.dismiss();
                    showBadges();
                }
                else if ( scoreCount == 600){
                    alert.dismiss();
                    showBadges();
                }
                else if ( RewardCount < 12)
                {
                    // Above 600, the remainder of (score - 600) by 20 only chooses between the two
                    // branches below, and both of them open the second level through
                    // jumpToNextLevel. Example: 620 gives 20, remainder 0.
                    if (scoreCount>600){
                        int levelcount=600;
                        int score=scoreCount-levelcount;
                        if (score%20==0) {
                            alert.dismiss();
                            jumpToNextLevel();
                        }
                        else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }
                    else {
                        // Scores below 600 that are not an exact badge mark, such as 60 or 130,
                        // reach here.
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
        // Starts GameDashboard through jumpToMenu, which also finishes this activity, and then
        // dismisses the dialog.
        menuParent.setOnClickListener(new View.OnClickListener(){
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
     * Shown when Next is pressed at an exact 50-point mark. It rebinds the badge fields to this
     * dialog's views, shows one badge per 50 points, and speaks a praise line that names the badge
     * count. Example: at 250 it shows five badges and says "Brilliant you have earned 5 Badges."
     */
    private void showBadges(){

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction2.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction2.this);
        View view = inflater.inflate(R.layout.badges, null);
        final TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface Custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        final TextView badge = (TextView) view.findViewById(R.id.badge);
        final TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken at once, then flushed by the score-specific line chosen below.
        speakOut("Good Job");
        goodjob.setTypeface(Custom);
        final RelativeLayout BadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)view.findViewById(R.id.brainSkillBadges_10);
         brainskillBadges11=(ImageView)view.findViewById(R.id.brainSkillBadges_11);
         brainskillBadges12=(ImageView)view.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlaySubtraction2.this);
        // Must follow the rebinding above so the icons made visible belong to this dialog; for
        // scores below 50 it would act on brainskillBadgesParent, which only showWinnerResult
        // assigns.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        int res=scoreManager.getMathSkillsScore() ;
        // Each exact multiple of 50 from 50 to 600 has its own praise text, and the count it
        // speaks is res / 50. Any other score falls to the plain "Good Job!".
        if (res==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (res==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (res==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (res==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (res==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (res==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (res==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (res==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (res==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (res==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (res==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (res==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(Custom);
        next_text.setTypeface(Custom);
        menu_text.setTypeface(Custom);
        builder.setView(view);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 go to showRewardVideos and higher scores go straight to the
                // next level. showWinnerResult calls this dialog only at 50 to 600, so the first
                // branch is the one taken from there.
                if ( res <= 600){
                    showRewardVideos();

                }
                else {
                    jumpToNextLevel();
                }

            }

        });
        menuParent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this activity before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Shows the super badge dialog with its own image and spoken message. Next goes to the second
     * level and Menu goes to the dashboard, and the dialog cannot be cancelled by Back.
     */
    private void showSuperBadges(){

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction2.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction2.this);
        View view = inflater.inflate(R.layout.custompopup, null);
        final TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        final ImageView reactionemoji=(ImageView)view.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface Custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        final TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        final TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(Custom);
        reactionemoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        // Set after the image and title so the spoken message matches what the dialog shows.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(Custom);
        next_text.setTypeface(Custom);
        menu_text.setTypeface(Custom);
        builder.setView(view);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlaySubtraction2.this);
        int res=scoreManager.getMathSkillsScore();
        nextParent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();

            }

        });
        menuParent.setOnClickListener(new View.OnClickListener(){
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
     * Non-cancelable notice whose spoken line gives the points still needed to reach 600 and the
     * reward videos still to watch, which is 13 - score / 50. Example: at 200 it says 400 more
     * points and 9 videos. Scores that are not exact multiples of 50 between 50 and 600 leave it
     * silent.
     */
    private void showRewardVideos(){

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction2.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction2.this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next_text = (TextView) view.findViewById(R.id.next_Text);

        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        Typeface Custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_text.setTypeface(Custom);
        builder.setView(view);

        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlaySubtraction2.this);
        int res=scoreManager.getMathSkillsScore();
        // At 50 the line is 550 points and 12 videos; at 600 only the video remains, so that
        // branch drops the points part.
        if (res==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (res==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (res==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (res==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (res==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (res==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (res==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (res==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (res==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (res==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (res==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (res==600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {


                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message before the
                // second level starts.
                speakOut("");
                jumpToNextLevel();

            }

        });

        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Non-cancelable dialog that shows and speaks the internet string resource. Its Ok button,
     * like the reward notice, silences speech and opens the second level.
     */
    private void showinternetPopup(){

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction2.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction2.this);
        View view = inflater.inflate(R.layout.internetpopup, null);
        final TextView next_text = (TextView) view.findViewById(R.id.next_activity);
        final TextView internet_text = (TextView) view.findViewById(R.id.internet);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        internet_text.setText(getString(R.string.internet));
        // Spoken as soon as the dialog is built, before it is shown.
        speakOut(getString(R.string.internet));
        Typeface Custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_text.setTypeface(Custom);
        internet_text.setTypeface(Custom);
        builder.setView(view);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener(){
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
     * Makes the first result / 50 badge icons visible (integer division), up to 12, and below 50
     * it hides the whole badge row instead. It only ever sets VISIBLE and never hides single
     * icons. Example: 275 lies in [250, 300) and shows badges 1 to 5.
     */
    private void showBrainSkillSuperBadges(int result) {
        // This branch needs brainskillBadgesParent, which only showWinnerResult assigns; the other
        // branches need the twelve icon fields bound to the current dialog.
        if (result < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (result >= 50 && result < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (result >= 100 && result < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (result >= 150 && result < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (result >= 200 && result < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (result >= 250 && result < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (result >= 300 && result < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (result >= 350 && result < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (result >= 400 && result < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (result >= 450 && result < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (result >= 500 && result < 550) {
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
        } else if (result >= 550 && result < 600) {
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
        else if (result >= 600) {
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
     * Finishes this round and opens GameDashboard. CLEAR_TOP removes any activities above an
     * existing dashboard instance, so Back from the dashboard does not lead into old game screens.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlaySubtraction2.this, GameDashboard.class);
        // set the new task and clear flags
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK goes with CLEAR_TOP so the dashboard starts in a new task or is brought to the
        // top of an existing one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Builds the non-cancelable Try Again dialog with a shown score of 0. No points change here,
     * and the submit handler raises the stored loss count right after this method returns. Replay
     * recreates this activity with a new random round, and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction2.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction2.this);
        View view = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_text = (TextView) view.findViewById(R.id.replay_Text);
        final TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menu_text.setText("Menu");
        Typeface Custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replay_text.setTypeface(Custom);
        final TextView score = (TextView) view.findViewById(R.id.score);
        final TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        final TextView badges = (TextView) view.findViewById(R.id.badges);
        final TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Spoken at once, replacing any question still being read.
        speakOut("Try Again!");
        tryagin.setTypeface(Custom);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(Custom);
        score_counter.setTypeface(Custom);
        badges.setTypeface(Custom);
        menu_text.setTypeface(Custom);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity and picks a fresh question; cou starts again
                // from 0 in the new instance.
                recreate();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener(){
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
     * Starts the second level, then finishes this activity so Back does not come back here.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlaySubtraction2SecondLevel.class));
        finish();
    }
    void firebase_Analytics(int StartLevel, String PlayAmphibiansFirstLevel) {
        Bundle params = new Bundle();
    }
    /**
     * Same mapping as showBrainSkillSuperBadges but capped at seven icons: any result of 350 or
     * more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int result) {
        if (result < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (result >= 50 && result < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (result >= 100 && result < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (result >= 150 && result < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (result >= 200 && result < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (result >= 250 && result < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (result >= 300 && result < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (result >= 350) {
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
     * Connectivity snapshot taken once in onCreate.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlaySubtraction2.this);
    }
    /**
     * Reached through the listener registered in onResume. It only records the new state and
     * changes nothing on screen.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION at runtime on API M and higher; on older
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
