/*
 * Runs one round of a subtraction quiz screen. It picks one of ten "n - 3" questions, shows it and
 * reads it aloud after a delay, and fills three ten-column grids with adapters, one built for the
 * right answer and two for distinct wrong values. Tapping a grid or its frame moves a tick onto
 * that choice and rebinds the submit button to the winner or loser dialog, depending on whether
 * that grid's adapter item count equals the answer. A win adds points through ScoreManager and
 * goes through badge and reward-video dialogs, keyed to multiples of 50, on to
 * PlaySubtraction3ThirdLevel. A loss adds to a stored counter and offers replay or menu. The
 * TextToSpeech engine, the SharedPreferencesManegar and the badge view fields are shared by all
 * these dialogs, and onCreate must bind the views before initRandomQuestion wires the listeners.
 */
package com.mimezo.learning.SubtractionQustionAnswer2;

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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction3;
import com.mimezo.learning.SubtractionQustionAnswer3.PlaySubtraction3ThirdLevel;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own TextToSpeech init listener, so onInit receives the engine status, and
 * its own connectivity listener, so onNetworkConnectionChanged receives network changes.
 */
public class PlaySubtraction3SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Created in onCreate with this activity as init listener, used by every speakOut call, and
     * stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;

    /**
     * Not bound in onCreate. These fields are rebound to the badge views of whichever winner or
     * badge dialog was inflated last, and showBrainSkillSuperBadges reads them, so they must be
     * bound before it runs.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    ProgressDialog progressDialog;
    TextView submit;
    /**
     * Holds the three answer frames in the order frame1, frame2, frame3. The index-picking loop in
     * initRandomQuestion draws its indices from this array's length.
     */
    RelativeLayout imageViews[] = new RelativeLayout[3];
    /**
     * Prefix put in front of both the shown and the spoken question, so the two read the same
     * apart from "-" versus "minus".
     */
    String question = "Which one shows ";
    /**
     * Spoken form of the current question, kept so the replay button can say it again without
     * rebuilding it.
     */
    String ques;
    TextView text_replay;
    int count = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView textView, pause, scoreCounter, score, timeCounter;
    ImageView pause_button, replay_button;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Losses in this activity instance. It starts at 0 and goes back to 0 when recreate() builds a
     * new instance. Each loss adds the new value of cou to the stored count.
     */
    int cou = 0;
    /**
     * Set to true when the winner or loser dialog is built.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    GifImageView gifImageView3, gifImageView1, gifImageView;
    RelativeLayout frame1, frame2, frame3;
    String PlayAmphiansFirstLevel;

    /**
     * Index i holds "(i+3) - 3 = ", so the answer to each question equals its own index; for
     * example index 4 is "7 - 3 = " with answer 4. initRandomQuestion depends on this: it builds
     * the correct grid's adapter from the index and judges a choice by comparing item counts with
     * that same index. The hard-coded nextInt(10) for the wrong values also assumes ten entries.
     */
    String[] QuestionKey = {"3 - 3 = ", "4 - 3 = ", "5 - 3 = ", "6 - 3 = ", "7 - 3 = ", "8 - 3 = ", "9 - 3 = ", "10 - 3 = ", "11 - 3 = ", "12 - 3 = "};
    /**
     * Spoken twin of QuestionKey. It must keep the same order and length, because both arrays are
     * read with the same random index.
     */
    String[] QuestionKeys = {"3 minus 3 = ", "4 minus 3 = ", "5 minus 3 = ", "6 minus 3 = ", "7 minus 3 = ", "8 minus 3 = ", "9 minus 3 = ", "10 minus 3 = ", "11 minus 3 = ", "12 minus 3 = "};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, which Android requires for
        // window features, so these first steps must stay in this order.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar returns null when the theme has no action bar. The catch keeps
            // the resulting exception from stopping the screen.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every findViewById below looks up views in this layout, so the frame, grid, gif and text
        // ids must exist in it.
        setContentView(R.layout.activity_play_counting1to10_second_level);
        // One preferences helper serves the whole screen. Submit listeners use it to reset the
        // stored count or add to it.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes a first snapshot of connectivity into isConnected. Later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        // Three tick overlays, one per answer frame: gifImageView goes with frame1 and the first
        // grid, gifImageView1 with frame2, and gifImageView3 with frame3.
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // This order sets the index mapping used later: index 0 is frame1, 1 is frame2, 2 is
        // frame3.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // The same Roboto Black asset is loaded again in every dialog builder below, so all screen
        // text shares one face.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause button and the score header before the question is set up.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);

        // The engine starts asynchronously. onInit is called later with the status and only then
        // sets the US language.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The question text is filled only by the delayed runnable in initRandomQuestion,
                // so a tap during the first 3000 ms speaks nothing.
                if (!textView.getText().toString().equals("")){
                    //The TextView contains text
                    speakOut(ques);
                }

            }
        });
        // start the task
        initRandomQuestion();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music on every resume, including a return from another app, so it does
        // not play over the spoken question.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registers this instance with the Sample singleton as the connectivity listener each time
        // the screen comes to the front.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds a full round: picks a question, schedules its display and speech, fills the three
     * grids with one correct and two wrong adapters in a shuffled order, and attaches tap handling
     * to each grid and each frame. Every handler only rebinds submit, so the result is decided
     * when submit is pressed and not when a choice is tapped.
     */
    private void initRandomQuestion() {

        Random r = new Random();
        // num is in 0..9. It selects the question and, because of how QuestionKey is laid out, it
        // is also the correct answer.
        int num = r.nextInt(QuestionKey.length);
        String fullQuestion = QuestionKey[num];
        String fullQuestions = QuestionKeys[num];
        // For num = 2 the screen shows "Which one shows 5 - 3 = " and the speech says "Which one
        // shows 5 minus 3 = ".
        ques = question + fullQuestions;
        fullQuestion = question + fullQuestion;
        // Effectively final copy so the anonymous Runnable below can capture it.
        String finalFullQuestion = fullQuestion;
        // Shows and speaks the question 3000 ms after setup and reveals the replay button at the
        // same moment.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(finalFullQuestion);
                speakOut(ques);
                // Submit is made visible here only if one of the three ticks is already showing
                // when the delay ends. No handler below makes submit visible; they only hide it.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }


            }
        }, 3000);

        Random numGenerator = new Random();
        int correctnum = -1;
        int incorrectnum = -1;
        int incorrectnum1 = -1;
        // All three start at -1, so the condition is true at first and the body runs at least
        // once. It repeats until the three indices differ, which means they form a permutation of
        // 0, 1 and 2. Each pass succeeds with probability 6 of 27.
        while (correctnum == incorrectnum || correctnum == incorrectnum1 || incorrectnum1 == incorrectnum) {
            correctnum = numGenerator.nextInt(imageViews.length);
            incorrectnum = numGenerator.nextInt(imageViews.length);
            incorrectnum1 = numGenerator.nextInt(imageViews.length);


        }
        // Make sure all 3 numbers are different.


        RelativeLayout correctImageViews = imageViews[correctnum];
        RelativeLayout inCorrectImageViews = imageViews[incorrectnum];
        RelativeLayout inCorrectImageViews1 = imageViews[incorrectnum1];

        //RecyclerView Declare and Set data and Adpter
        RecyclerView recyclerView;
        RecyclerView recyclerView1;
        RecyclerView recyclerView2;
        recyclerView = findViewById(R.id.recyclerView1);
        recyclerView1 = findViewById(R.id.recyclerView2);
        recyclerView2 = findViewById(R.id.recyclerView3);
        // The correct grid's adapter is built from num. Each grid is later judged by whether its
        // adapter's item count equals num.
        SecondLevelAdpter adapter = new SecondLevelAdpter(num, this);
        // Each RecyclerView gets its own GridLayoutManager with 10 columns, because a layout
        // manager can be attached to only one RecyclerView at a time.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Marks the frame chosen by the permutation. The win check below uses adapter item counts,
        // not these tags.
        correctImageViews.setTag("correct");
        int Random1 = -1;
        int Random2 = -1;
        // Same sentinel trick as above: it redraws until Random1 and Random2 both differ from num
        // and from each other, all within 0..9. For num = 4 a valid draw is 1 and 7.
        while (num == Random1 || num == Random2 || Random1 == Random2) {
            Random1 = r.nextInt(10);
            Random2 = r.nextInt(10);


        }
        GridLayoutManager grid = new GridLayoutManager(this, 10);
        SecondLevelAdpter Incorrectnum = new SecondLevelAdpter(Random1, this);
        recyclerView1.setLayoutManager(grid);
        GridLayoutManager grids = new GridLayoutManager(this, 10);
        SecondLevelAdpter incorrectnums = new SecondLevelAdpter(Random2, this);
        recyclerView2.setLayoutManager(grids);
        // nextInt(3 - 1 + 1) + 1 is nextInt(3) + 1, which gives 1, 2 or 3 with equal chance.
        int shufflePicBtn = r.nextInt(3 - 1 + 1) + 1;
        // Places the correct adapter in the first grid (case 1), the third grid (case 2) or the
        // second grid (otherwise). The two wrong adapters fill the remaining grids.
        if (shufflePicBtn == 1) {
            recyclerView.setAdapter(adapter);
            recyclerView1.setAdapter(Incorrectnum);
            recyclerView2.setAdapter(incorrectnums);
        } else if (shufflePicBtn == 2) {
            recyclerView.setAdapter(Incorrectnum);
            recyclerView1.setAdapter(incorrectnums);
            recyclerView2.setAdapter(adapter);
        } else {
            recyclerView.setAdapter(incorrectnums);
            recyclerView1.setAdapter(adapter);
            recyclerView2.setAdapter(Incorrectnum);
        }

        inCorrectImageViews.setTag("incorrect");

        // Runs on every motion event that reaches the first grid (down, move and up), so it moves
        // the tick here and rebinds submit each time. Only the most recent listener set on submit
        // stays in force.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                // Exactly one tick shows at a time: this grid's overlay is shown and the other two
                // are hidden.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The parameter recyclerView shadows the local of the same name, so this reads the
                // touched grid's adapter. With num = 4, a grid whose adapter reports 4 items makes
                // submit lead to the winner dialog; any other count leads to the loser dialog.
                if (recyclerView.getAdapter().getItemCount() == num) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win writes 0 to the stored count, clearing the losses added before
                            // it.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            // The increment happens before the write, so successive losses add
                            // growing amounts. If the stored count is 5, the first loss stores 6
                            // (cou = 1) and the second stores 8 (cou = 2).
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });
                }
                try {
                    // If the question text view has been hidden, submit is hidden with it.
                    if(textView.getVisibility() == View.GONE)
                    {
                        submit.setVisibility(View.GONE);

                    }

                } finally {

                }
                // Returning false lets the grid handle the touch as usual; this listener only
                // watches it.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Same logic for the second grid, which owns the gifImageView1 tick.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView.getAdapter().getItemCount() == num) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();

                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                try {
                    if(textView.getVisibility() == View.GONE)
                    {
                        submit.setVisibility(View.GONE);
                    }

                } finally {

                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Same logic for the third grid, which owns the gifImageView3 tick.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView.getAdapter().getItemCount() == num) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();

                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                try {
                    if(textView.getVisibility() == View.GONE)
                    {
                        submit.setVisibility(View.GONE);
                    }

                } finally {

                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Tapping the frame around the first grid has the same effect as touching the grid. Here
        // the result is judged by the outer recyclerView local, the grid inside frame1.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView.getAdapter().getItemCount() == num) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                try {
                    if(textView.getVisibility() == View.GONE)
                    {
                        submit.setVisibility(View.GONE);
                    }

                } finally {

                }
            }
        });

        // frame2 is judged by recyclerView1, the grid it surrounds, and shows gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == num) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                try {
                    if(textView.getVisibility() == View.GONE)
                    {
                        submit.setVisibility(View.GONE);
                    }

                } finally {

                }
            }
        });
        // frame3 is judged by recyclerView2 and shows gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == num) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                try {
                    if(textView.getVisibility() == View.GONE)
                    {
                        submit.setVisibility(View.GONE);
                    }

                } finally {

                }
            }
        });


    }


    /**
     * Speaks at 0.6 times normal rate. QUEUE_FLUSH drops anything still queued or playing, so a
     * new phrase always cuts off the previous one.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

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
            // setLanguage returns a status code. Missing data or an unsupported language is only
            // logged, so speech may stay silent without any error shown on screen.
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
     * Binds the pause button and the header labels. The score counter always starts at the fixed
     * text "10" and is not changed anywhere else in this activity.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        // Opening the pause dialog is the only action of the pause button.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }

        });
    }

    /**
     * Builds a dialog that can't be cancelled, so the player must pick resume, restart, menu or
     * how-to-play. Each choice dismisses the dialog before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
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
        builder.setView(view);
        AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });
        // Restart closes this activity and opens Subtraction3 instead of recreating this round.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySubtraction3SecondLevel.this, Subtraction3.class);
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
        // The pause dialog is closed before the how-to-play dialog opens, so resuming afterwards
        // needs no further tap.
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
     * Shows the rules and the reason to play from string resources. Unlike the other dialogs it
     * keeps the default cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_play_Text = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play_Text = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);


        how_to_play_Text.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Subtraction));
        why_to_play_Text.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_Text.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_Text.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(view);

        TextView next_Text = (TextView) view.findViewById(R.id.ok);
        next_Text.setText("Ok");
        next_Text.setTypeface(typeface);

        AlertDialog alert = builder.create();

        next_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Awards the win and shows the winner dialog. Both score counters get 10 points before
     * anything is read back, so the badge row and the milestone check in the Next handler both see
     * the new total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);

        // Adds 10 to the overall math score and to the subtraction-3 score. For example, 40
        // becomes 50, which reaches the first badge milestone.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillsubtraction3(scoreManager.getmathskillsubtraction3() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        // Stops background music again so it does not play over the spoken "Good Job".
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_Counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        // The badge fields are bound to this dialog's views before showBrainSkillSuperBadges runs
        // at the call below, since that method reads the fields and, for scores under 50, hides
        // the parent row.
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
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // The score shown on the winner dialog is the fixed text "20", not the stored total.
        score_Counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_Counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(view);
        AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() builds a fresh instance: onCreate runs again, a new question is drawn
                // and cou starts again at 0.
                recreate();
            }
        });

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read again at click time, so the value includes this win's 10 points.
                int mathSkillsScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Each multiple of 50 from 50 to 600 opens the badge dialog. Since each win adds
                // 10, a total moving from 490 to 500 takes this route.
                if (mathSkillsScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (mathSkillsScore > 600) {
                        int extraScore = mathSkillsScore - 600;
                        if (extraScore % 20 == 0) {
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
        });

        // Starts the menu first and then dismisses the dialog.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the badge dialog for a milestone score. It speaks a message naming the number of
     * badges, which is the score divided by 50, and then leads on to the reward-video dialog or
     * the next level.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // Held in a local of a different type, so the brainskillBadgesParent field still refers to
        // the row in the winner dialog. The twelve badge ImageView fields are rebound to this
        // dialog's views before they are used.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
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
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");

        int mathSkillsScore = scoreManager.getMathSkillsScore();

        // Picks the caption and spoken line from the exact score. For example, 350 gives
        // "Terrific!" and seven badges. Any score that is not a multiple of 50 up to 600 falls
        // through to "Good Job!".
        if (mathSkillsScore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (mathSkillsScore == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (mathSkillsScore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (mathSkillsScore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (mathSkillsScore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (mathSkillsScore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (mathSkillsScore == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (mathSkillsScore == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (mathSkillsScore == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (mathSkillsScore == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (mathSkillsScore == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (mathSkillsScore == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {

            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
        AlertDialog alert = builder.create();


        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Totals up to 600 go to the reward-video dialog before the next level; higher
                // totals go straight to the next level.
                if (mathSkillsScore <= 600) {
                    showRewardVideos();

                } else {
                    jumpToNextLevel();
                }

            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super badge dialog with its image and spoken message. Next leads to the next level
     * and Menu leads to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
        AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager manager = new ScoreManager(this);
        manager.getMathSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();


            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player still is from the super badge and then goes to the next level on
     * Ok. For each milestone the remaining points are 600 minus the score, and the video count is
     * that amount divided by 50, plus 1. For example, 200 gives 400 points and 9 videos, and 600
     * gives 1 video.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder.setView(view);
        AlertDialog alert = builder.create();

        ScoreManager manager = new ScoreManager(this);
        int mathSkillsScore = manager.getMathSkillsScore();
        // Only the twelve milestone scores have a message. Any other score leaves the dialog
        // silent.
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


        } else if (mathSkillsScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathSkillsScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathSkillsScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathSkillsScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathSkillsScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathSkillsScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");


        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the message still being read
                // before the level changes.
                speakOut("");
                jumpToNextLevel();


            }
        });
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows and speaks the internet message from string resources. Its Ok button also leads to the
     * next level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.internetpopup, null);
        final TextView next_Text = (TextView) view.findViewById(R.id.next_activity);
        TextView internet = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(view);
        AlertDialog alert = builder.create();


        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Maps a score to visible badges: each full 50 points shows one more badge, up to twelve at
     * 600. For example, 170 shows badges 1 to 3. It only ever sets VISIBLE, so badges past the
     * reached band keep the visibility the inflated layout gave them.
     */
    private void showBrainSkillSuperBadges(int score) {
        // Under 50 the whole row is hidden through the brainskillBadgesParent field, which must
        // already be bound at this point.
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
     * Finishes this screen and opens GameDashboard with CLEAR_TOP, which removes activities above
     * an existing dashboard in the task, and NEW_TASK.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the loss dialog with a fixed score text of "10" and speaks "Try Again!". It can't be
     * cancelled: Replay recreates this round and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_Counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagain = (TextView) view.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(typeface);
        score.setText("Score");
        score_Counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_Counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
        AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // As with the winner dialog, recreate draws a new question and resets cou to 0.
                // The stored count written by the submit handler remains.
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the third level and finishes this one, so back does not return to this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, PlaySubtraction3ThirdLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int level_number, String level_name) {
        Bundle params = new Bundle();
    }

    /**
     * Same band logic as showBrainSkillSuperBadges, but capped at seven badges: any level of 350
     * or more shows badges 1 to 7. For example, 500 still shows seven.
     */
    private void showBrainSkillBadges(int level) {


        if (level < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (level >= 50 && level < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (level >= 100 && level < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);


        } else if (level >= 150 && level < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (level >= 200 && level < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (level >= 250 && level < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (level >= 300 && level < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (level >= 350) {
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
     * Stores the connectivity state reported by ConnectivityReceiver at the time of the call.
     */
    private void checkConnection() {
     isConnected= ConnectivityReceiver.isConnected(this);
    }

    /**
     * Replaces the stored flag with the state passed in by the connectivity callback.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected=isConnected;
    }
    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API 23 and newer. On older
     * releases neither check passes and nothing is registered here.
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
