/*
 * Runs one round of a counting quiz for the numbers 11 to 20. A random target is spoken after a
 * delay, and three grids are filled by SecondLevelAdpter with the target and two different
 * distractors. Tapping a grid or its frame marks it with a tick and rebinds the submit button.
 * Submit then opens either a winner dialog, which adds 10 to the stored math scores, or a loser
 * dialog, which raises a stored miss count. Milestone scores lead from the winner dialog through
 * badge and reward dialogs, and every forward path ends by starting PlayCounting11to20ThirdLevel
 * and finishing this screen.
 */
package com.mimezo.learning.CountingQustionAnswer2;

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
import com.mimezo.learning.Counting1to100.Counting11to20;
import com.mimezo.learning.CountingQustionAnswer3.PlayCounting11to20ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init callback and connectivity listener. onInit is called once the
 * engine created in onCreate is ready, and onNetworkConnectionChanged is called after onResume
 * registers this activity with Sample.
 */
public class PlayCounting11to20SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    TextView textView;
    ImageView replay_button;
    String PlayAmphiansFirstLevel;
    /**
     * Created in onCreate and shut down in onDestroy; every spoken prompt on this screen goes
     * through speakOut, which uses this engine.
     */
    private TextToSpeech tts;
    RelativeLayout frame1, frame2, frame3;
    /**
     * Tick overlays for the three answer areas. Each touch or click handler makes one of them
     * VISIBLE and the other two GONE, and the delayed question runnable checks them to decide
     * whether to reveal submit.
     */
    GifImageView gifImageView, gifImageView1, gifImageView3;
    TextView submit;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix of the spoken question; the target number is appended to it, so a target of 15 gives
     * "Which one shows 15".
     */
    String question = "Which one shows ";
    /**
     * Misses counted by this activity instance. It starts again at 0 whenever recreate() builds a
     * new instance, and each wrong submit adds its running value to the stored count.
     */
    int cou = 0;
    /**
     * Index i holds the text of the number i + 11. The adapters are built with indexNumber + 11
     * and depend on that mapping, and the array's length of 10 also bounds the distractor picks in
     * initRandomQuestion.
     */
    String[] QuestionKey = {"11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
    /**
     * Filled with frame1 to frame3 in onCreate before initRandomQuestion draws positions from it,
     * so its length of 3 must match the three frames.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    int count = 0;
    ImageView pause_button;
    TextView score, scoreCounter, pause, timeCounter, text_replay;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    /**
     * Set to true once the winner dialog has been shown; alreadyLoss is set the same way by the
     * loser dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    Handler handler;
    ProgressDialog progressDialog;
    /**
     * Connection state, seeded by checkConnection in onCreate and overwritten by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    /**
     * ConnectivityReceiver instance that registerNetworkBroadcastForNougat registers for
     * connectivity broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws, so
        // this call stays ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // NullPointerException from stopping the screen.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout named for the 1 to 10 level is used here, so every view id looked up in this
        // class must exist in that layout.
        setContentView(R.layout.activity_play_counting1to10_second_level);

        firebase_Analytics(1, PlayAmphiansFirstLevel);


        // Holds the stored miss count, which the submit listeners update, and the reward count,
        // which the winner dialog reads.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the starting connection state before the receiver is registered; later changes
        // reach onNetworkConnectionChanged.
        checkConnection();

        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);

        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The array order fixes which frame each random position in initRandomQuestion refers to:
        // 0 is frame1, 1 is frame2 and 2 is frame3.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;


        textView = findViewById(R.id.playendangeredSpeciestext);
        // The same font asset is loaded again in each dialog method below, and every text view on
        // screen and in the dialogs uses it.
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);


        submit = findViewById(R.id.submit);
        submit.setTypeface(face);
        // Binds the pause button and the label views; it must run after setContentView so that
        // findViewById finds them.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);

        // Engine start-up is asynchronous: onInit runs later, and speech requested before it
        // reports SUCCESS is not played.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the call while the question text is still empty, that is, before the
                // delayed runnable in initRandomQuestion has filled it in.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last, after the views, the typeface and the speech engine have been set up, because
        // the question setup and its delayed runnable use all of them.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the app's background music every time this screen comes to the front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Chooses the target, fills the three grids and installs the touch and click handlers. Every
     * handler captures indexNumber, so a new question needs a new call, as happens when recreate()
     * rebuilds the activity.
     */
    private void initRandomQuestion() {
        Random randomIdKeyCorrect = new Random();
        // Gives a value from 0 to 9, and the target shown is indexNumber + 11; for example,
        // indexNumber 4 gives the question "Which one shows 15".
        int indexNumber = randomIdKeyCorrect.nextInt(QuestionKey.length);
        String correctId = QuestionKey[indexNumber];
        String userQuestion = question + correctId;
        // After 3000 ms the question appears, the replay button is shown and the question is
        // spoken. userQuestion is effectively final, which lets the runnable capture it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(userQuestion);
                speakOut(userQuestion);
                // Covers the case where the player has already tapped an answer during the delay:
                // submit is shown only when one of the tick overlays is visible.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random = new Random();
        int randomFirstLayout;
        int randomSecondLayout;
        int randomThirdLayout;
        // pick three distinct layout positions
        do {
            randomFirstLayout = random.nextInt(imageViews.length);
            randomSecondLayout = random.nextInt(imageViews.length);
            randomThirdLayout = random.nextInt(imageViews.length);

        }
        while (randomFirstLayout == randomSecondLayout || randomFirstLayout == randomThirdLayout || randomSecondLayout == randomThirdLayout);

        RelativeLayout correctLayout = imageViews[randomFirstLayout];
        RelativeLayout falseLayout = imageViews[randomSecondLayout];

        RelativeLayout others = imageViews[randomThirdLayout];

        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);


        // Built with the target number itself. The submit verdict later compares the grid
        // adapter's item count with indexNumber + 11, so SecondLevelAdpter must report the number
        // it was built with as its item count.
        SecondLevelAdpter adpter = new SecondLevelAdpter((indexNumber + 11), this);
        // Ten columns per row, so an adapter holding 15 items lays out as a full row of 10 and a
        // second row of 5. Each RecyclerView gets its own manager because one LayoutManager cannot
        // be attached to two RecyclerViews.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(layoutManager);
        correctLayout.setTag("correct");

        int randomNumberForList = 0, randomNumberForList2 = 0;

        // pick two distinct wrong answers that differ from the correct one
        do {

            randomNumberForList = random.nextInt(10);
            randomNumberForList2 = random.nextInt(10);


        }
        while (indexNumber == randomNumberForList || indexNumber == randomNumberForList2 || randomNumberForList == randomNumberForList2);


        // Converts the distractor indices to numbers in the same way as the target: with picks 7
        // and 2, the distractors are 18 and 13.
        int AminalsImageNumber = 11 + randomNumberForList;
        int InsectsImageNumber = 11 + randomNumberForList2;

        RecyclerView.LayoutManager layoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adpter1 = new SecondLevelAdpter(AminalsImageNumber, this);
        recyclerView2.setLayoutManager(layoutManager2);


        RecyclerView.LayoutManager layoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adpter2 = new SecondLevelAdpter(InsectsImageNumber, this);
        recyclerView3.setLayoutManager(layoutManager3);

        // Gives 1, 2 or 3, which places the correct adapter in recyclerView1, recyclerView3 or
        // recyclerView2 respectively. The two distractor adapters fill the other two grids.
        int quiestiontype = random.nextInt(3) + 1;

        if (quiestiontype == 1) {
            recyclerView1.setAdapter(adpter);
            recyclerView2.setAdapter(adpter1);
            recyclerView3.setAdapter(adpter2);
        } else if (quiestiontype == 2) {
            recyclerView1.setAdapter(adpter1);
            recyclerView2.setAdapter(adpter2);
            recyclerView3.setAdapter(adpter);
        } else {
            recyclerView1.setAdapter(adpter2);
            recyclerView2.setAdapter(adpter);
            recyclerView3.setAdapter(adpter1);
        }


        falseLayout.setTag("incorrect");

        // onInterceptTouchEvent runs for every motion event that reaches the grid, including down,
        // move and up. It therefore repeats the same marking and rebinding several times per tap,
        // which leaves the same end state.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The verdict depends only on the number of items in the touched grid, not on
                // which frame carries the "correct" tag. With target 15, the grid whose adapter
                // holds 15 items wins.
                if (recyclerView1.getAdapter().getItemCount() == indexNumber + 11) {
                    // setOnClickListener replaces the previous listener, so only the verdict for
                    // the most recently touched or clicked area applies when submit is pressed.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit sets the stored miss count back to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            // Adds the running miss total, not 1, to the stored count. Starting
                            // from a stored 3, the first miss stores 3 + 1 = 4 and the second
                            // stores 4 + 2 = 6 within the same instance.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });

                }

                // Submit stays hidden while the question text view is GONE, even after an answer
                // has been marked.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                // Returning false lets the event continue to the grid and its items, so scrolling
                // and item handling are not blocked.
                return false;
            }

            // Left empty because onTouchEvent is only called after onInterceptTouchEvent returns
            // true, which never happens here.
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {


            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same logic as the recyclerView1 listener, but it marks gifImageView1 and checks
        // recyclerView2's adapter.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);

                gifImageView.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == indexNumber + 11) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            cou = cou + 1;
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
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {


            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same logic as the recyclerView1 listener, but it marks gifImageView3 and checks
        // recyclerView3's adapter.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == indexNumber + 11) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            cou = cou + 1;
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
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {


            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Applies the same verdict to clicks delivered to the frame view itself. The pairs frame1
        // with recyclerView1 and gifImageView, frame2 with recyclerView2 and gifImageView1, and
        // frame3 with recyclerView3 and gifImageView3 must stay aligned across all six handlers.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView1.getAdapter().getItemCount() == indexNumber + 11) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // The frame2 counterpart: marks gifImageView1 and judges recyclerView2's adapter.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == indexNumber + 11) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();

                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // The frame3 counterpart: marks gifImageView3 and judges recyclerView3's adapter.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == indexNumber + 11) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            cou = cou + 1;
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

    private void speakOut(String text) {
        // Slows speech to 0.60 of the normal rate for each prompt.
        tts.setSpeechRate(0.60f);
        // QUEUE_FLUSH drops anything still playing or queued, so each new prompt replaces the
        // previous one. The dialogs rely on this when they speak over each other, and speakOut("")
        // uses it to cut speech off.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // Stops any utterance that is still playing, then releases the engine; speakOut must
            // not be called after this point.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code. Missing voice data or an unsupported language is
            // only logged, and nothing else on the screen reacts to it.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            // Initialisation failure is only logged, and later speakOut calls still go to the same
            // engine.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Sets up the fixed labels and the pause button of the top bar. The score counter shows the
     * fixed text "10" and is not tied to the stored score.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Opens the pause menu with four actions, and each action dismisses the dialog before it acts.
     * Resume only closes the dialog, so the current question, the tick state and the submit
     * listener all carry on unchanged.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayCounting11to20SecondLevel.this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = layoutView.findViewById(R.id.resume);
        TextView restart = layoutView.findViewById(R.id.restart);
        TextView menu = layoutView.findViewById(R.id.menu);
        TextView how_to_play = layoutView.findViewById(R.id.how_to_play);

        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        TextView pause = layoutView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(face);


        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(face);
        restart.setTypeface(face);
        menu.setTypeface(face);
        how_to_play.setTypeface(face);


        dialogBuilder.setView(layoutView);

        final AlertDialog alert = dialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart finishes this screen and opens Counting11to20 instead of recreating this
                // level.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayCounting11to20SecondLevel.this, Counting11to20.class);
                startActivity(intent);

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Dismisses the dialog before jumpToMenu finishes this activity.
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // The pause dialog is already closed by this point, so closing the help dialog
                // returns straight to the quiz rather than to the pause menu.
                showHowToPlay();
            }
        });
        // A non-cancelable dialog ignores back presses and outside taps, so the player has to pick
        // one of the four actions.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the fixed help text for this game. Unlike the pause dialog, it stays cancelable, and
     * both Ok and back simply return to the quiz.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayCounting11to20SecondLevel.this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(face);
        how_to_play_content.setTypeface(face);
        why_to_play.setTypeface(face);
        why_to_play_content.setTypeface(face);
        dialogBuilder.setView(view);
        final AlertDialog alert = dialogBuilder.create();
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(face);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records a correct answer and shows the result dialog. The Next button routes to the badge
     * dialog on milestone scores and to the third level otherwise.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);

        // Both stored scores go up by 10 before the badge row is drawn, so a math score of 40
        // becomes 50 and the dialog already shows the first badge.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillcounting11(scoreManager.getmathskillcounting11() + 10);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayCounting11to20SecondLevel.this);

        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped again here, so it is off while the result dialog speaks.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // A badge dialog opened from Next speaks over this greeting, because speakOut flushes the
        // queue.
        speakOut("Good Job");
        goodjob.setTypeface(face);
        replay_Text.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        // These fields are pointed at this dialog's views before showBrainSkillSuperBadges runs.
        // That method changes whichever views the fields hold, so this assignment has to come
        // first.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);

        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);


        // Shows min(score / 50, 12) badges, for example 5 badges at a score of 275, or hides the
        // whole row when the score is under 50.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // Fixed text, independent of the stored score.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);
        dialogBuilder.setView(view);
        final AlertDialog alert = dialogBuilder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() builds a new instance: a new random question, a fresh cou of 0 and
                // newly placed grids.
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the score again at click time. It is the value already raised by 10 when
                // this dialog was built.
                int score = scoreManager.getMathSkillsScore();
                int reward = sharedPreferencesManegar.getRewardCount();

                // Any multiple of 50 from 50 to 600 opens the badge dialog. All these branches
                // behave the same, and only the value of the score differs.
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
                    // Every remaining branch reaches jumpToNextLevel whatever the reward count or
                    // the value of (score - 600) % 20. For example, score 630 with reward 3 gives
                    // 30 % 20 = 10, so the dialog closes and the third level starts.
                    if (reward < 12) {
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
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu finishes this activity and then the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // The player has to choose Replay, Next or Menu; back presses do not close the result.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Celebrates a badge milestone, shows the earned badges and speaks a message chosen from the
     * exact score.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayCounting11to20SecondLevel.this);

        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");

        TextView badge = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(face);
        RelativeLayout BadgesParent = view.findViewById(R.id.BadgesParent);
        // These fields are pointed at this dialog's views, so the showBrainSkillSuperBadges call
        // below lights badges here and not in the winner dialog.
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);

        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        badge.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        dialogBuilder.setView(view);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The spoken count is sco / 50, so 350 announces 7 badges. Scores that are not exact
        // milestones fall through to the plain "Good Job".
        int sco = scoreManager.getMathSkillsScore();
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
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();


                // Scores up to 600 go through the reward-video prompt, whose Ok button also
                // continues to the third level. Higher scores go straight to the third level.
                if (sco <= 600) {
                    showRewardVideos();
                } else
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
     * Announces the super badge with a fixed picture and message. Next continues to the third
     * level and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayCounting11to20SecondLevel.this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        TextView superbadge = view.findViewById(R.id.superbadge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(face);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(face);
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        dialogBuilder.setView(view);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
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
     * Speaks how far the player is from the super badge. At milestone score s, it asks for 600 - s
     * more points and 13 - s / 50 videos, so a score of 150 asks for 450 points and 10 videos.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayCounting11to20SecondLevel.this);

        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = view.findViewById(R.id.next_Text);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");


        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(face);

        dialogBuilder.setView(view);
        final AlertDialog alert = dialogBuilder.create();

        int score = new ScoreManager(this).getMathSkillsScore();

        // Only exact multiples of 50 from 50 to 600 have a message; any other score opens the
        // dialog silently.
        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string flushes the current prompt, so the reminder stops
                // before the third level starts.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the no-connection message and speaks it. Its Ok button continues to the third level in
     * the same way as the reward dialog.
     */
    private void showinternetPopup() {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayCounting11to20SecondLevel.this);

        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_Text = view.findViewById(R.id.next_activity);

        TextView menu_Text = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        menu_Text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        dialogBuilder.setView(view);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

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
     * Turns on the first min(score / 50, 12) badge views; at score 320, for instance, badges 1 to
     * 6 appear. It only sets views VISIBLE and never hides single badges. The badge fields and
     * brainskillBadgesParent must already point at the views of the dialog being shown.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score < 50) {
            // Below 50 the whole badge row is made INVISIBLE, so it keeps its space in the layout.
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

    private void jumpToMenu() {
        // Finishing first removes this quiz from the back stack. CLEAR_TOP then reuses an existing
        // dashboard in the task and clears the activities above it.
        finish();

        Intent i = new Intent(PlayCounting11to20SecondLevel.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Shows the wrong-answer dialog. The stored miss count is updated by the submit listener after
     * this method returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayCounting11to20SecondLevel.this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(face);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");
        speakOut("Try Again!");
        goodjob.setTypeface(face);
        score.setText("Score");
        // Fixed text, as in the winner dialog; nothing here changes the stored scores.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(face);
        score_counter.setTypeface(face);
        badges.setTypeface(face);
        menu_Text.setTypeface(face);
        dialogBuilder.setView(view);
        final AlertDialog alert = dialogBuilder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replays with a fresh instance and a new random question; the new instance's cou
                // starts at 0.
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

    private void jumpToNextLevel() {
        // The third level is started before this activity finishes, so the back button from there
        // does not return to this question.
        startActivity(new Intent(PlayCounting11to20SecondLevel.this, PlayCounting11to20ThirdLevel.class));

        finish();
    }

    void firebase_Analytics(int i, String s) {
        Bundle params = new Bundle();
    }

    /**
     * Works like showBrainSkillSuperBadges but caps at seven badges: min(score / 50, 7), so a
     * score of 500 still shows 7.
     */
    private void showBrainSkillBadges(int score) {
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
        } else if (score >= 350) {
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
        // Only the initial value comes from here; later updates arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Keeps the field current. The listener is registered with Sample in onResume, so changes
        // reach this method only after that registration.
        this.isConnected = isConnected;
    }

    /**
     * Registers the connectivity receiver dynamically on newer platform versions
     */
    private void registerNetworkBroadcastForNougat() {
        // From Android N on, manifest-declared receivers no longer get CONNECTIVITY_ACTION, so the
        // receiver is registered at runtime and receives broadcasts only while it stays
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }


}
