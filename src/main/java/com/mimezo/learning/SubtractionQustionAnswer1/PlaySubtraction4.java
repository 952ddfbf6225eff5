/*
 * Runs one subtraction-by-four quiz round. A random question from 4 - 4 to 13 - 4 is shown and
 * spoken, and the child picks which of two grids shows the answer. initRandomQuestion builds one
 * grid's adapter from the answer and the other from a different number. It then wires frame clicks
 * and grid touches so that each pick rebinds the submit button to a win or loss handler. A win
 * adds 10 points through ScoreManager and leads through badge and reward dialogs to the second
 * level, while a loss offers Replay or Menu. TextToSpeech is created in onCreate and shut down in
 * onDestroy, and it speaks the prompts through speakOut.
 */
package com.mimezo.learning.SubtractionQustionAnswer1;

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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction4;
import com.mimezo.learning.SubtractionQustionAnswer2.PlaySubtraction4SecondLevel;

import java.util.Locale;
import java.util.Random;

/**
 * Activity for this level that also acts as its own TextToSpeech init listener and its own
 * connectivity listener, so tts can only speak after onInit reports success, and isConnected
 * follows changes reported through the shared Sample instance.
 */
public class PlaySubtraction4 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * textView holds the written question; submit only acts through the click listeners that the
     * pick handlers in initRandomQuestion install on it.
     */
    TextView textView, submit, text_replay;
    ImageView replay_button;
    TextView timeCounter;
    /**
     * Spoken form of the current question, using the word minus instead of the sign; it is filled
     * before the delayed display so the same text is used by the runnable and by the replay
     * button.
     */
    String ques;
    /**
     * Prefix joined to both the written and the spoken question forms.
     */
    String question = "Which one shows ";
    private TextToSpeech tts;
    /**
     * Number of losses recorded in this activity instance; recreate() builds a new instance, so
     * Replay starts it again at 0.
     */
    int cou = 0;
    /**
     * Written questions where entry i reads (i + 4) - 4, so the expected answer equals the index,
     * e.g. index 3 holds 7 - 4 with answer 3. It must stay parallel to QuestionKeys and hold ten
     * entries, because the wrong answer is drawn from 0..9.
     */
    String[] QuestionKey = {"4 - 4 = ", "5 - 4 = ", "6 - 4 = ", "7 - 4 = ", "8 - 4 = ", "9 - 4 = ", "10 - 4 = ", "11 - 4 = ", "12 - 4 = ", "13 - 4 = "};
    /**
     * Spoken forms of QuestionKey; both arrays are read with one shared index, so their order must
     * match entry for entry.
     */
    String[] QuestionKeys = {"4 minus 4 = ", "5 minus 4 = ", "6 minus 4 = ", "7 minus 4 = ", "8 minus 4 = ", "9 minus 4 = ", "10 minus 4 = ", "11 minus 4 = ", "12 minus 4 = ", "13 minus 4 = "};

    ImageView pause_button;
    TextView pause, scoreCounter, score;
    private BroadcastReceiver mNetworkReceiver;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    Handler handler;
    String PlayAmphiansFirstLevel;

    /**
     * Tick animations over the first and second answer areas; after a pick exactly one is visible,
     * and the delayed question runnable reads their visibility to tell whether a pick was already
     * made.
     */
    GifImageView gifImageView, gifImageView1;
    RelativeLayout frame1, frame2;
    /**
     * The two answer frames, filled in onCreate and used by initRandomQuestion to hand out the
     * correct and incorrect tags.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    int count = 0;
    /**
     * Set when the win or the loss dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    LinearLayout brainskillBadgesParent;
    /**
     * Twelve badge images; the fields are rebound to the views of whichever dialog was inflated
     * last, so showBrainSkillSuperBadges always acts on that dialog's badge row.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,
            brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature has to be requested before setContentView adds content, otherwise the
        // framework throws, so this order must be kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With no title feature the support action bar can be absent; any exception from hiding it
        // is printed and ignored so the rest of setup still runs.
        try {
            this.getSupportActionBar().hide();

        }catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // This receiver object is registered for connectivity broadcasts in
        // registerNetworkBroadcastForNougat below.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Reads the network state once now; later changes arrive through the registered receiver
        // and onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();


        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView)findViewById(R.id.GifImageView1);

        frame1 = (RelativeLayout)findViewById(R.id.frame1);
        frame2 = (RelativeLayout)findViewById(R.id.frame2);

        // Volume keys adjust the music stream, which TextToSpeech plays on by default, so the
        // child can change the loudness of the spoken questions.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Index 0 is frame1 and index 1 is frame2; initRandomQuestion draws from these two slots
        // to place the tags.
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        String customFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Sets up the top bar labels and the pause button before the first question is drawn.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine initialises asynchronously and reports back through onInit on this activity;
        // speak requests made before it succeeds are not heard.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // textView only gets its text inside the delayed runnable, so during the first 3
                // seconds replay does nothing even though ques is already filled.
                if (!textView.getText().toString().equals("")) {
                    speakOut(ques);
                }
            }
        });
        // Must run last, because it reads textView, replay_button, submit, the tick views and tts
        // both directly and from its delayed runnable.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume stops any background music through a fresh helper and registers this
        // activity again as the connectivity listener on the shared Sample instance.
        BackgroundMusicHelper backgoundMusicHelper = new BackgroundMusicHelper((PlaySubtraction4.this));
        backgoundMusicHelper.stopBackgroundMusic();

        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Draws one question and prepares both answer areas. index chooses the question and is also
     * the expected answer. The correct adapter gets index, the wrong one a different number from
     * 0..9, and a coin flip decides which grid holds which. Every pick path compares the picked
     * grid's adapter item count with index to decide whether submit shows a win or a loss.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // index is in 0..9; e.g. 6 selects 10 - 4 = whose answer is 6.
        final int index = random.nextInt(QuestionKey.length);
        final String fullQuestion = QuestionKey[index];
        final String fullQuestions = QuestionKeys[index];
        // ques is assigned now rather than inside the runnable, so replay and the runnable speak
        // the same text.
        ques = question + fullQuestions;
        final String questionKey = this.question + fullQuestion;
        // The question appears and is spoken 3000 ms after setup; the view's post queue runs the
        // runnable on the UI thread, so it may touch views directly.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The replay button becomes visible together with the question it replays.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(questionKey);
                speakOut(ques);

                // A visible tick means a grid was picked during the delay, so submit is shown at
                // once instead of waiting for another pick.
                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random shuffleRandom = new Random();
        int rand1;
        int rand2;

        do {
            // With two frames the loop repeats until the two draws differ, leaving one frame in
            // rand1 and the other in rand2; each round ends with probability one half.
            rand1 = shuffleRandom.nextInt(imageViews.length);
            rand2 = shuffleRandom.nextInt(imageViews.length);
        } while (rand1 == rand2);
        // correct and incorrect only receive tags; the pick listeners below decide win or loss
        // from item counts, not from these tags.
        RelativeLayout correct = imageViews[rand1];
        RelativeLayout incorrect = imageViews[rand2];


        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);

        // Adapter built from the answer value; the check getItemCount() == index in the pick
        // listeners needs it to report that value as its item count.
        score_Recyclerview_adapter correctAdapter = new score_Recyclerview_adapter(index, this);
        // Five columns per row for the first grid.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 5));


        correct.setTag("correct");

        int nextInt = 0;

        // Pick a different count for the wrong answer grid
        do {
            // nextInt(10) yields 0..9; drawing again while it equals index makes the two grids
            // differ, e.g. with index 3 a draw of 3 loops and a draw of 7 ends it.
            nextInt = random.nextInt(10);
        } while (index == nextInt);

        // A separate five-column manager for the second grid, since one layout manager cannot
        // serve two RecyclerViews.
        GridLayoutManager grid = new GridLayoutManager(this,5);

        score_Recyclerview_adapter incorrectAdapter = new score_Recyclerview_adapter(nextInt, this);
        recyclerView2.setLayoutManager(grid);



        // randNum is 1 or 2: 1 places the correct adapter in recyclerView1, 2 places it in
        // recyclerView2.
        int randNum = random.nextInt(2)+1;

        if(randNum == 1){
            recyclerView1.setAdapter(correctAdapter);
            recyclerView2.setAdapter(incorrectAdapter);
        }else{
            recyclerView2.setAdapter(correctAdapter);
            recyclerView1.setAdapter(incorrectAdapter);
        }

        // The incorrect tag goes to the frame drawn as rand2, chosen independently of randNum
        // above.
        incorrect.setTag("incorrect");


        // Intercepting lets any touch on the first grid count as a pick of that side, even though
        // the grid's own items receive the touch.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // This runs for every event of a gesture (down, moves, up), so the tick switch and
                // the submit rebinding repeat each time with the same result.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                // Hiding the other tick keeps exactly one side marked as the current pick.
                gifImageView1.setVisibility(View.GONE);

                // The verdict is fixed at pick time: submit gets a new listener that replaces any
                // earlier one, so only the latest pick counts when submit is pressed.
                if (recyclerView1.getAdapter().getItemCount() == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win clears the stored count.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is incremented before it is added, so the first loss in this
                            // instance raises the stored count by 1, e.g. a stored 2 becomes 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // submit is hidden whenever the question view is gone, so a pick alone never shows
                // it in that state.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event to the grid, so it keeps handling touches
                // normally.
                return false;
            }

            // RecyclerView only calls this after onInterceptTouchEvent returns true, which this
            // listener never does.
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            // Nothing to do, as this listener keeps no state across gestures.
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Mirror of the first grid's listener: it shows the second tick, hides the first, and
        // judges recyclerView2's adapter.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                // Same rule as for the first grid, applied to the adapter that recyclerView2
                // received from the coin flip.
                if (recyclerView2.getAdapter().getItemCount() == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            // Same loss accounting as the first grid, sharing the one cou counter.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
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


        // A click on frame1 itself picks the first side, with the same tick and submit binding as
        // touching recyclerView1.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // Both grids get their adapters earlier in this method, before any listener is
                // attached, so getAdapter() is set when a click arrives.
                if (recyclerView1.getAdapter().getItemCount() == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Counterpart for frame2, judging recyclerView2.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                // Same item-count rule, so the result of a pick depends only on which adapter this
                // grid holds.
                if (recyclerView2.getAdapter().getItemCount() == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
     * Speaks at 0.6 of normal speed; QUEUE_FLUSH drops anything still playing or queued, so each
     * new prompt cuts off the one before, and speakOut("") is used to silence the engine.
     */
    private void speakOut(String question) {
        tts.setSpeechRate(0.60f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * stop ends any prompt still being spoken before shutdown frees the engine; tts must not be
     * used after this point.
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

    @Override
    public void onInit(int status) {
        // On success the engine is set to US English; a missing or unsupported language is only
        // logged.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            // When initialisation fails only a log line is written, and later speakOut calls
            // produce no speech.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Labels the top bar and hooks up the pause button; the score counter text starts at 10 and
     * nothing in this class changes it.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        String pauseText = "Pause";

        String customFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);
        pause.setText(pauseText);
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

    /**
     * Opens the pause menu. Because it is not cancelable, back or an outside tap cannot close it;
     * one of the four buttons must be chosen, and each dismisses the dialog first.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySubtraction4.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);


        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        String customFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);
        TextView textView = (TextView) dialogView.findViewById(R.id.pause);
        textView.setText("Pause");
        textView.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume only closes the dialog; the round and any pick already made stay as they
                // were.
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this screen and opens Subtraction4, so a fresh round begins
                // from that screen rather than by recreating this one.
                alert.dismiss();
                finish();
                Intent videoIntent = new Intent(PlaySubtraction4.this, Subtraction4.class);
                startActivity(videoIntent);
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
                // The instructions open only after the pause dialog is dismissed, so the two are
                // never stacked.
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows the how-to and why-to text from string resources; unlike the other dialogs here it
     * keeps the default cancelable setting, so back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySubtraction4.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Subtraction));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        String customFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        alertDialogBuilder.setView(dialogView);
        TextView textView = (TextView) dialogView.findViewById(R.id.ok);
        textView.setText("Ok");
        textView.setTypeface(typeface);

        final AlertDialog alert = alertDialogBuilder.create();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Credits the win and shows the result dialog. The overall math score and this level's own
     * score each rise by 10 before the badges are drawn, so the badge row already includes this
     * win, e.g. 40 becomes 50 and one badge shows.
     */
    private void showWinnerResult(){
        alreadyWin = true;

        // A new ScoreManager is created each time, and its getters read the stored values at the
        // moment of the call.
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillsubtraction4(scoreManager.getmathskillsubtraction4() + 10);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySubtraction4.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout  next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout  menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        // Background music is stopped again so it does not play over the spoken Good Job.
        BackgroundMusicHelper backgoundMusicHelper = new BackgroundMusicHelper((PlaySubtraction4.this));
        backgoundMusicHelper.stopBackgroundMusic();

        String customFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);
        TextView textView = (TextView) dialogView.findViewById(R.id.goodjob);
        textView.setText("Good Job");
        // Spoken at once; QUEUE_FLUSH cuts off the question if it is still being read.
        speakOut("Good Job");
        textView.setTypeface(typeface);

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView scoreTextview = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter_Textview = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badgesTextview = (TextView) dialogView.findViewById(R.id.badges);

        // The badge fields are rebound to this dialog's views so showBrainSkillSuperBadges below
        // draws into this dialog.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);
        // Reads the score after the +10 above, so this win counts toward the badges shown.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        scoreTextview.setText("Score");
        // The dialog always shows 10, the points one win adds.
        score_counter_Textview.setText("10");
        badgesTextview.setText("Badges");

        scoreTextview.setTypeface(typeface);
        score_counter_Textview.setTypeface(typeface);
        badgesTextview.setTypeface(typeface);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity, which draws a new random question and resets
                // per-instance state such as cou.
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The score is read at click time, so it already includes this win's 10 points.
                int mathSkillScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // Every multiple of 50 from 50 to 600 is a badge milestone and opens the badge
                // dialog, e.g. a score of 150 shows the third badge message.
                if (mathSkillScore == 50) {
                    alert.dismiss();
                    showBadges();
                }else if (mathSkillScore == 100) {
                    alert.dismiss();
                    showBadges();
                }else if (mathSkillScore == 150) {
                    alert.dismiss();
                    showBadges();
                }else if (mathSkillScore == 200) {
                    alert.dismiss();
                    showBadges();
                }else if (mathSkillScore == 250) {
                    alert.dismiss();
                    showBadges();
                }else if (mathSkillScore == 300 ) {
                    alert.dismiss();
                    showBadges();
                }else if (mathSkillScore == 350) {
                    alert.dismiss();
                    showBadges();
                }else if (mathSkillScore == 400) {
                    alert.dismiss();
                    showBadges();
                }else if (mathSkillScore == 450) {
                    alert.dismiss();
                    showBadges();
                }else if (mathSkillScore == 500) {
                    alert.dismiss();
                    showBadges();
                }else if (mathSkillScore == 550) {
                    alert.dismiss();
                    showBadges();
                }else if (mathSkillScore == 600) {
                    alert.dismiss();
                    showBadges();
                }else{
                    // Any other score moves on to the second level; the nested checks only decide
                    // whether finish is called again after jumpToNextLevel, which already finishes
                    // this activity. E.g. 620 gives (620 - 600) % 20 == 0 and calls
                    // jumpToNextLevel alone, while 610 takes the else branch.
                    if(rewardCount < 12) {
                        if (mathSkillScore > 600) {
                            if ((mathSkillScore - 600) % 20 == 0) {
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
                    }else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this activity and opens the dashboard before this dialog is
                // dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Not cancelable, so the child has to choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog reached from the winner dialog's Next at milestone scores. It rebinds the
     * twelve badge fields to this dialog, draws them, and picks a cheer whose spoken badge count
     * is score / 50, e.g. 350 gives 7 badges.
     */
    private void showBadges(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySubtraction4.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);

        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout  next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        String customFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);
        TextView textViewBadge = (TextView) dialogView.findViewById(R.id.badge);
        TextView textView = (TextView) dialogView.findViewById(R.id.goodjob);
        textView.setText("Good Job");
        // This first Good Job is replaced by the milestone message below, since QUEUE_FLUSH makes
        // the later call cut it off.
        speakOut("Good Job");
        textView.setTypeface(typeface);

        RelativeLayout BadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12= (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        // brainskillBadgesParent is not looked up here and still refers to the winner dialog's
        // view; only scores under 50 use it, and this dialog is opened only at 50 to 600.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        textViewBadge.setText("Badges");

        // Final so the Next listener below can read the same value that chose the message.
        final int mathSkillScore = scoreManager.getMathSkillsScore();
        if (mathSkillScore == 50) {
            textView.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (mathSkillScore == 100) {
            textView.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (mathSkillScore == 150) {
            textView.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (mathSkillScore == 200) {
            textView.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (mathSkillScore == 250) {
            textView.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (mathSkillScore == 300) {
            textView.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (mathSkillScore == 350) {
            textView.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (mathSkillScore == 400) {
            textView.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (mathSkillScore == 450) {
            textView.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (mathSkillScore == 500) {
            textView.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (mathSkillScore == 550) {
            textView.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (mathSkillScore == 600) {
            textView.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }  else {
            // Fallback for scores that are not milestones; the shown caller only opens this dialog
            // at milestones.
            textView.setText("Good Job!");
            speakOut("Good Job");
        }

        textViewBadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // With the caller's milestone scores of 50 to 600, Next leads to the reward-video
                // dialog; a score above 600 goes straight to the second level.
                if (mathSkillScore <= 600) {
                    showRewardVideos();
                } else {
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
     * Shows the super-badge dialog with its own image and spoken message; Next goes to the second
     * level and Menu returns to the dashboard.
     */
    private void showSuperBadges(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySubtraction4.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        String customFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);

        TextView mathTextview = (TextView)dialogView.findViewById(R.id.superbadge);

        TextView textView = (TextView) dialogView.findViewById(R.id.goodjob);
        textView.setTypeface(typeface);

        reactionEmoji.setImageResource(R.drawable.superbadgemath);
        textView.setText("Great Work!");

        // Spoken as soon as the dialog is built; QUEUE_FLUSH drops any earlier prompt.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        mathTextview.setText("Super Badge");

        mathTextview.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        final ScoreManager scoreManager = new ScoreManager(this);
        final int mathSkillScore = scoreManager.getMathSkillsScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // jumpToNextLevel also finishes this activity, so the dialog and the round close
                // together.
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
     * Tells the child what is left for the super badge. The spoken numbers follow 600 minus the
     * score for points and (600 - score) / 50 + 1 for videos, e.g. 50 gives 550 points and 12
     * videos, and 600 gives 1 video. Scores that are not milestones get no speech.
     */
    private void showRewardVideos(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySubtraction4.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);


        LinearLayout  next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        String customFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);

        next_Text.setTypeface(typeface);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        final int mathSkillsScore = scoreManager.getMathSkillsScore();

        if (mathSkillsScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (mathSkillsScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillsScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }  else if (mathSkillsScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // speakOut("") flushes the reward message so it does not continue on the next
                // screen.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet message from resources; its Ok button also moves on to the
     * second level.
     */
    private void showinternetPopup(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySubtraction4.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);

        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout  next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        String customFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);

        next_Text.setTypeface(typeface);
        internet.setTypeface(typeface);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The empty prompt stops the internet message before the level changes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows one badge per full 50 points, capped at twelve, e.g. 275 lights badges 1 to 5 and 600
     * or more lights all. It only makes badges visible and never hides one; under 50 it hides the
     * whole row instead, so any other starting visibility comes from the layout.
     */
    private void showBrainSkillSuperBadges(int mathSkillScore){
        if(mathSkillScore<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(mathSkillScore >= 50 && mathSkillScore < 100 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 100 && mathSkillScore < 150 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 150 && mathSkillScore < 200 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 200 && mathSkillScore < 250 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 250 && mathSkillScore < 300 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 300 && mathSkillScore < 350 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 350 && mathSkillScore < 400 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 400 && mathSkillScore < 450 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 450 && mathSkillScore < 500 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if(mathSkillScore >= 500 && mathSkillScore < 550 ){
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
        }else if(mathSkillScore >= 550 && mathSkillScore < 600 ){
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
        }else if(mathSkillScore >= 600){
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
     * Finishes this screen and opens the dashboard; CLEAR_TOP removes any activities above an
     * existing dashboard in the task, and NEW_TASK is set alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Loss dialog. No score changes here, because the stored count was already updated by the
     * submit handler. The shown score is 0, and since the dialog is not cancelable, Replay and
     * Menu are the only ways out.
     */
    private void showLooserResult(){
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaySubtraction4.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);

        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        String customFont = "fonts/Roboto-Black.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);
        replay_Text.setTypeface(typeface);

        TextView scoreTextview = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter_Textview = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badgesTextview = (TextView) dialogView.findViewById(R.id.badges);

        TextView textView = (TextView) dialogView.findViewById(R.id.tryagin);
        textView.setText("Try Again!");
        // Spoken at once; QUEUE_FLUSH cuts off the question if it is still playing.
        speakOut("Try Again!");
        textView.setTypeface(typeface);

        scoreTextview.setText("Score");
        score_counter_Textview.setText("0");
        badgesTextview.setText("Badges");

        scoreTextview.setTypeface(typeface);
        score_counter_Textview.setTypeface(typeface);
        badgesTextview.setTypeface(typeface);

        menu_Text.setTypeface(typeface);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alert = alertDialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // A rebuilt instance draws a new random question, so the same one repeats only if
                // the draw picks it again.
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
     * Starts the second level and then finishes this one, so back does not return to this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, PlaySubtraction4SecondLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int num_Key, String click) {
        Bundle params = new Bundle();
    }

    /**
     * Same one-badge-per-50-points rule as showBrainSkillSuperBadges but capped at seven, e.g. 500
     * lights badges 1 to 7; it relies on the badge fields being bound to a dialog's views first.
     */
    private void showBrainSkillBadges(int mathSkillScore){
        if(mathSkillScore<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(mathSkillScore >= 50 && mathSkillScore < 100 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 100 && mathSkillScore < 150 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 150 && mathSkillScore < 200 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 200 && mathSkillScore < 250 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 250 && mathSkillScore < 300 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 300 && mathSkillScore < 350 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if(mathSkillScore >= 350){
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
     * Reads the state once from ConnectivityReceiver; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback from the listener registered on Sample in onResume; it only stores the new state in
     * the field.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    /**
     * Registers the receiver for CONNECTIVITY_ACTION broadcasts at runtime on API 23 and above; on
     * lower versions nothing is registered here.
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
