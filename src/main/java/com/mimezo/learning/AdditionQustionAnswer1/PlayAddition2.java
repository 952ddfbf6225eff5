/*
 * Runs one round of an addition quiz for adding two. A random sum from "0 + 2" to "9 + 2" is shown
 * and spoken with text-to-speech, and two grids offer the right total and a different one.
 * Touching a grid or its frame marks that side with a tick and rebinds the submit button to the
 * win dialog or the loss dialog, judged by comparing that grid adapter's item count with the
 * expected sum. A win adds 10 to two stored math scores, and Next passes through badge,
 * reward-video and internet dialogs that end in the second-level activity. Network state is kept
 * in a field set by an initial check and then by a connectivity listener.
 */
package com.mimezo.learning.AdditionQustionAnswer1;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Addition.Addition2;
import com.mimezo.learning.AdditionQustionAnswer2.PlayAddition2SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own TextToSpeech init listener and connectivity listener, so onInit and
 * onNetworkConnectionChanged below are called back on this instance. The tts field must be created
 * with this as its listener before anything can be spoken.
 */
public class PlayAddition2 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView pause_button,replay_button;
    TextView pause,text_replay,scoreCounter,timeCounter,score,submit;
    /**
     * handler is created by the internet dialog's Ok button to delay the level change by three
     * seconds.
     */
    Handler handler,initCounterHandler;
    /**
     * Counts losses in this activity instance. Each losing submit raises it by one before adding
     * it to the stored count, so repeated losses in one round add 1, then 2, then 3 to whatever
     * getCount() returns.
     */
    int cou = 0;
    TextView textView;
    /**
     * The prefix placed in front of each question key; the full prompt is this text followed by
     * one entry of QuestionKey.
     */
    String PlayAmphiansFirstLevel,question = "Which one shows ";
    private TextToSpeech tts;
    /**
     * A non-cancelable progress dialog that the internet dialog shows while it waits three seconds
     * before moving to the next level.
     */
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    LinearLayout brainskillBadgesParent;
    /**
     * Twelve badge slots. They are bound again with findViewById each time a winner or badges
     * dialog is inflated, so they always point at the views of the dialog built most recently.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6
            ,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Ten prompts whose first addend equals the array index, so index i asks for the sum i + 2,
     * from 2 up to 11. The selection handlers rely on this when they compare a grid's item count
     * with i + 2.
     */
    String[] QuestionKey = {"0 + 2 = ", "1 + 2 = ", "2 + 2 = ", "3 + 2 = ", "4 + 2 = ", "5 + 2 = ", "6 + 2 = ", "7 + 2 = ", "8 + 2 = ", "9 + 2 = "};
    /**
     * Holds frame1 and frame2 so that a random pair of distinct indices can decide which frame is
     * tagged correct and which incorrect.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    RelativeLayout frame1, frame2;
    GifImageView gifImageView,gifImageView1;
    int count = 0;
    /**
     * Set to true when the winner dialog or the loser dialog is built.
     */
    boolean alreadyWin = false,alreadyLoss = false;
    Runnable initCounterRunnable;
    /**
     * The latest known network state. checkConnection writes it at startup and
     * onNetworkConnectionChanged writes it afterwards; the internet dialog reads it when its Ok
     * button is tapped.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of steps matters here: window flags come before setContentView, the views and
        // the frame array are set up before initRandomQuestion, and tts exists before any delayed
        // speech runs.
        super.onCreate(savedInstanceState);
        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features and flags must be set before setContentView, so the no-title request and
        // the fullscreen flag come first.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null, for example when the theme has no action bar, so
        // the hide call is wrapped and any exception is only printed.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // The connectivity state is read once before the receiver is registered, so isConnected
        // has a value even if no broadcast or listener call ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        // The hardware volume keys then change the media stream, which text-to-speech uses by
        // default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The array must be filled before initRandomQuestion, which picks frames from it by index.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(font);
        submit = findViewById(R.id.submit);
        submit.setTypeface(font);
        // Sets the top-bar labels and the pause button before the question is chosen.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports back through onInit, so speech requested
        // before that finishes may not be heard.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question text is filled only after the three-second delay in
                // initRandomQuestion, so an empty text means there is nothing to repeat yet.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Picks a question, fills both grids and wires all four selection handlers. Replay from
        // the winner or loser dialog calls recreate, which runs onCreate and so this method again.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Stops any background music each time the activity comes to the foreground, so only
        // speech plays during the round.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Builds one round. i picks the question and so the right sum i + 2; j picks a distractor sum
     * j + 2 from 0 to 9 with j different from i. A coin flip decides which RecyclerView gets the
     * correct adapter. Each touch or click handler decides win or loss at the moment of touching,
     * by reading the item count of its own grid.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // For example, if nextInt returns 3, the key is "3 + 2 = ", the prompt reads "Which one
        // shows 3 + 2 = " and the expected total is 5.
        final int i = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[i];
        final String v = question + key;
        // The prompt appears and is spoken three seconds after setup; the runnable runs on the UI
        // thread through the view's message queue.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(v);
                speakOut(v);
                // Submit is revealed here only if a side was already picked during the delay;
                // otherwise its visibility is left as it is.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random random1 = new Random();
        int index1;
        int index2;
        // The array has two elements, so the loop repeats until the indices differ. view1 and
        // view2 are then the two frames in some order, and each is tagged once below.
        do {
            index1 = random1.nextInt(imageViews.length);
            index2 = random1.nextInt(imageViews.length);
        } while(index1 == index2);
        RelativeLayout view1 = imageViews[index1];
        RelativeLayout view2 = imageViews[index2];
        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        // This adapter is built for the correct total i + 2; the selection handlers later compare
        // getItemCount with i + 2 to decide a win.
        score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter((i+2),this);
        recyclerView1.setLayoutManager(new GridLayoutManager(this,6));
        view1.setTag("correct");
        int j;
        // Draws again until j differs from i, so the distractor total j + 2 never equals the right
        // one. For example, with i = 3, a draw of 3 is rejected and a draw of 7 gives a distractor
        // total of 9.
        do{
            j = random.nextInt(10);

        }while (i == j);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,6);
        score_Recyclerview_adapter adapter2 = new score_Recyclerview_adapter(j+2,this);
        recyclerView2.setLayoutManager(gridLayoutManager);
        // index is 1 or 2. A value of 1 puts the correct adapter in recyclerView1 and 2 puts it in
        // recyclerView2, so the screen position of the right answer is random.
        int index = (random.nextInt(2) + 1);
        if (index == 1){
            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);
        }else {
            recyclerView2.setAdapter(adapter1);
            recyclerView1.setAdapter(adapter2);
        }
        view2.setTag("incorrect");
        // onInterceptTouchEvent runs for every touch event that reaches the grid, not only a tap,
        // so a touch-down or the start of a scroll already counts as choosing this side.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only one tick shows at a time: this side's tick is shown and the other is
                // hidden, matching the side touched last.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // The submit listener is replaced on every touch, so the side touched last decides
                // the outcome. For example, question i = 3 expects 5: if this grid's adapter
                // reports 5 items, submit opens the win dialog, and otherwise it opens the loss
                // dialog.
                if (recyclerView1.getAdapter().getItemCount()==i+2){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win writes zero to the shared count after the win dialog has been
                            // built.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // On a loss cou is raised first, then stored as getCount() + cou. For
                            // example, if getCount() returns 3 and cou was 0, cou becomes 1 and 4
                            // is stored.
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount())+cou);
                        }
                    });
                }
                // When the question text view is hidden, submit is hidden as well after a
                // selection.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event with the grid, so it still scrolls and handles
                // its own item touches.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // The same handler for the second grid: it shows gifImageView1 and checks recyclerView2's
        // adapter against i + 2.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                // The count is read at touch time from whichever adapter the coin flip placed in
                // recyclerView2.
                if (recyclerView2.getAdapter().getItemCount()==i+2){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount())+cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Tapping the frame around the first grid has the same effect as touching the grid itself,
        // so either one selects this side.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount()==i+2){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount())+cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // The frame handler for the second grid, tied to gifImageView1 and recyclerView2.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount()==i+2){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount())+cou);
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
     * A rate of 0.6 speaks slower than the normal 1.0. QUEUE_FLUSH drops any pending or ongoing
     * utterance, so each call replaces what was being said; the speakOut("") calls below rely on
     * this to silence speech.
     */
    private void speakOut(String test) {
        tts.setSpeechRate(0.6f);
        tts.speak(test, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stopping and then shutting down releases the engine; the null check covers a destroy
            // that happens before tts was assigned.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onInit(int status) {
        // Called once the engine created in onCreate is ready. On success US English is selected;
        // missing data or an unsupported language is only logged, so later speakOut calls may
        // produce no sound.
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
    /*-------------------------first time left up portion------------------------------*/
    private void initTimerPortion() {
        // Binds the top-bar views and starts scoreCounter at "10"; the pause button opens the
        // pause dialog.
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
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Pause dialog with four choices, each of which dismisses the dialog first. The dialog is not
     * cancelable, so back or a tap outside does not close it and the player must pick one of the
     * choices.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        how_to_play.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Restart finishes this activity and starts Addition2 as a new activity, instead
                // of recreating this one.
                PlayAddition2.this.finish();
                Intent insect = new Intent(PlayAddition2.this, Addition2.class);
                startActivity(insect);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu closes this round and brings the dashboard forward.
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // How to Play closes the pause dialog before opening the help dialog, so only one
                // dialog shows at a time.
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows the how-to-play and why-to-play text from string resources. Unlike the other dialogs
     * it stays cancelable, and Ok only dismisses it, so the round continues as before.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Addition));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(font);
        how_to_play_content.setTypeface(font);
        why_to_play.setTypeface(font);
        why_to_play_content.setTypeface(font);
        dialogBuilder.setView(dialogView);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);
        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    /*-------------------------condition for score 10 then winner popup will show------------------------------*/
    private void showWinnerResult() {
        // Win dialog. ScoreManager adds 10 to both the overall math score and the addition-two
        // score before anything is drawn, so the badges shown already include this win.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        int scoreCount = scoreManager.getMathSkillsScore();
        scoreManager.updateMathSkillsScore(scoreCount + 10);
        int mathSkillsCount = scoreManager.getmathskilladdition2();
        // This second counter is kept separately from the overall math score and also goes up by
        // 10 per win.
        scoreManager.updatemathskilladdition2(mathSkillsCount + 10);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        // Background music is stopped again so the spoken "Good Job" is not drowned out.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(font);
        replay_Text.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        // The badge parent and slots are bound to this dialog's views before
        // showBrainSkillSuperBadges changes their visibility.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
       // The score is read again after the update, so a score of 40 before the win shows as 50
       // with one badge lit.
       showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // The round's score on the win dialog is the fixed 10 points just added.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        // recreate rebuilds the activity, so onCreate picks a fresh question and fields such as
        // cou start again from their initial values.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Next reads the score at tap time. Exact multiples of 50 from 50 to 600 open the badges
        // dialog first. Any other score dismisses the dialog, starts the second level and finishes
        // this one. For example, 170 goes straight to the next level and 200 opens the badges
        // dialog.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int Score = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (Score ==50) {
                    alert.dismiss();
                    showBadges();
                } else if (Score ==100){
                    alert.dismiss();
                    showBadges();
                } else if (Score ==150){
                    alert.dismiss();
                    showBadges();
                } else if (Score ==200) {
                    alert.dismiss();
                    showBadges();
                } else if (Score ==250) {
                    alert.dismiss();
                    showBadges();
                } else if (Score ==300){
                    alert.dismiss();
                    showBadges();
                } else if (Score ==350){
                    alert.dismiss();
                    showBadges();
                } else if (Score ==400) {
                    alert.dismiss();
                    showBadges();

                } else if (Score ==450) {
                    alert.dismiss();
                    showBadges();

                } else if (Score ==500){
                    alert.dismiss();
                    showBadges();

                } else if (Score ==550){
                    alert.dismiss();
                    showBadges();

                } else if (Score ==600){
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (Score >600){
                        if ((Score - 600) %20 ==0) {
                            alert.dismiss();
                            jumpToNextLevel();
                            PlayAddition2.this.finish();
                        }else {
                            alert.dismiss();
                            jumpToNextLevel();
                            PlayAddition2.this.finish();
                        }
                    }else {
                        alert.dismiss();
                        jumpToNextLevel();
                        PlayAddition2.this.finish();
                    }
                } else{
                    alert.dismiss();
                    jumpToNextLevel();
                    PlayAddition2.this.finish();
                }
            }
        });
        // jumpToMenu finishes this activity before the dialog is dismissed.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // The dialog is not cancelable, so back does not close it and the player must choose
        // Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Badges dialog shown at each 50-point milestone. It binds the badge slots to its own view,
     * lights them by score, and replaces the heading and speech with a milestone message. Next
     * leads to the reward-video dialog at 600 or below, and straight to the next level above 600.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        final TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This greeting is cut off by the milestone speech below, because speakOut uses
        // QUEUE_FLUSH.
        speakOut("Good Job");
        goodjob.setTypeface(font);
        RelativeLayout BadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        // This method is reached only from the winner dialog's Next handler, at milestones of 50
        // or more. So the under-50 branch, which uses the badge parent bound by showWinnerResult,
        // does not run from here.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        int score =  scoreManager.getMathSkillsScore();
        // Each milestone maps to badge number score / 50. For example, 250 gives 5, with
        // "Brilliant!" and "you have earned 5 Badges". Any score that is not a milestone falls
        // back to "Good Job!".
        if (score ==50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score ==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score ==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score ==200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score ==250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score ==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score ==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score ==400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score ==450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score ==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score ==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score ==600){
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
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // score is the value read when the dialog was built. At 600 or below the
                // reward-video dialog comes next; above 600 the next level starts directly.
                if(score<=600){
                    showRewardVideos();
                }else {
                    jumpToNextLevel();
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
    /**
     * Super-badge dialog: it shows the super-badge image with spoken praise. Next starts the
     * second level and Menu returns to the dashboard; neither button changes any score.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        final TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(font);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        // The spoken line names the super badge, matching the image set just above.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(this);
        int Score =  scoreManager.getMathSkillsScore();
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
     * Reward-video dialog. The spoken hint gives how far the score is from 600: more points = 600
     * − score and videos = (600 − score) / 50 + 1. For example, 200 gives "400 more points" and 9
     * videos, and 600 names a single video. Any other score speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView okText = (TextView) dialogView.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        okText.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        final ScoreManager scoreManager = new ScoreManager(this);
        int Score = scoreManager.getMathSkillsScore();
        if (Score ==50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (Score ==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (Score ==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (Score ==200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (Score ==250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (Score ==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (Score ==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (Score ==400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (Score ==450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (Score ==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (Score ==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (Score ==600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is captured when the dialog is built, not when Ok is tapped, so a
        // change while the dialog is open is not seen here.
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the hint if it is still being
                // spoken.
                speakOut("");
                // A null active network counts as offline. When connected the next level starts;
                // otherwise the internet dialog appears.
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
     * Internet dialog. It shows and speaks the internet message, and Ok then checks isConnected,
     * which the connectivity listener keeps current. Both outcomes reach the second level: when
     * connected after a three-second progress dialog, and when offline at once.
     */
    private void showinternetPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        final TextView next_Text = (TextView) dialogView.findViewById(R.id.next_activity);
        final TextView reaction_emoji = (TextView) dialogView.findViewById(R.id.internet);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        reaction_emoji.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(font);
        reaction_emoji.setTypeface(font);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {
                    // The progress dialog was made non-cancelable in onCreate, so it stays on
                    // screen until the delayed runnable cancels it just before the level change.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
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
    /*-------------------------condition for show and hide brainSkills badges------------------------------*/
    private void showBrainSkillSuperBadges(int Score) {
        // Lights the first Score / 50 badges, up to 12. For example, 170 lights badges 1 to 3, and
        // 600 or more lights all 12. It only sets VISIBLE and never hides a single badge; under 50
        // it hides the whole row through brainskillBadgesParent, which must have been bound first.
        if (Score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (Score >= 50 && Score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (Score >= 100 && Score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (Score >= 150 && Score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (Score >= 200 && Score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (Score >= 250 && Score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (Score >= 300 && Score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (Score >= 350 && Score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (Score >= 400 && Score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (Score >= 450 && Score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (Score >= 500 && Score < 550) {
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
        } else if (Score >= 550 && Score < 600) {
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
        } else if (Score >= 600) {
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
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        // CLEAR_TOP removes any activities above an existing dashboard in the task, so the
        // dashboard is brought back rather than added again; NEW_TASK lets it start as a task root
        // if needed.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    /**
     * Loss dialog. It shows a score of 0 and speaks "Try Again!"; Replay recreates the activity
     * with a new question and Menu returns to the dashboard. It changes no stored score itself;
     * the submit handler updates the shared count right after this returns.
     */
    private void showLooserResult() {
        alreadyLoss= true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(font);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView tryagin = dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(font);
        score.setText("Score");
        score_counter.setText("0");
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
     * Starts the second level and finishes this one, so back does not return to this round.
     */
    private void jumpToNextLevel() {
        Intent nextLevel = new Intent(this, PlayAddition2SecondLevel.class);
        startActivity(nextLevel);
        finish();
    }
    void firebase_Analytics(int levelName, String screenName) {
        Bundle bundle = new Bundle();
    }
    /**
     * The same pattern as showBrainSkillSuperBadges but capped at seven: Score / 50 badges from 50
     * to 349, and badges 1 to 7 at 350 or more.
     */
    private void showBrainSkillBadges(int Score) {
        if (Score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (Score >= 50 && Score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (Score >= 100 && Score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (Score >= 150 && Score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (Score >= 200 && Score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (Score >= 250 && Score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (Score >= 300 && Score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (Score >= 350) {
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
     * A one-off read used at startup; later changes arrive through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // The parameter has the same name as the field, so this.isConnected is needed to store the
        // new state.
        this.isConnected = isConnected;
    }
    /**
     * Register the NetworkReceiver with the expectation that connectivity will
     * happen eventually
     */
    private void registerNetworkBroadcastForNougat() {
        // Registers mNetworkReceiver for the connectivity broadcast on API 23 and above; on older
        // versions neither check passes and nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
