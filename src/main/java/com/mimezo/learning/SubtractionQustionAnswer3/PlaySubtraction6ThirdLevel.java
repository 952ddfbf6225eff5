/*
 * Runs one round of a subtraction quiz: one of ten questions, from 6 - 6 through 15 - 6, is shown
 * and spoken, and the child picks which of four grid lists matches the difference. onCreate wires
 * the views and text-to-speech, then initRandomQuestion draws the question and three distinct
 * wrong numbers and deals the four adapters to the lists in one of four rotations. It also makes
 * every list and frame a selector that marks itself with a tick and rebinds the submit button to
 * the win or loss path for that choice. A win adds 10 to the stored math and subtraction scores
 * and opens a result dialog. Its Next button leads through a badge dialog and a reward-video
 * prompt when the score is exactly a multiple of 50 up to 600, and otherwise finishes the
 * activity. A loss adds to a shared counter and offers a replay that recreates the activity with a
 * fresh question.
 */
package com.mimezo.learning.SubtractionQustionAnswer3;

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
import com.mimezo.learning.Subtraction.Subtraction6;

import java.util.Locale;
import java.util.Random;

/**
 * Serves as its own TextToSpeech init listener and as the connectivity listener handed to the
 * Sample singleton in onResume. The tts field is created in onCreate before initRandomQuestion
 * runs, so the delayed question task and every dialog can call speakOut on it.
 */
public class PlaySubtraction6ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Created in onCreate, given its language in onInit, and stopped and shut down in onDestroy;
     * speakOut is the only place that sends text to it.
     */
    private TextToSpeech tts;
    String PlayAmphiansFirstLevel;
    /**
     * Shared prefix: joined with a QuestionKey entry for the on-screen text and with a
     * QuestionKeys entry for the spoken text.
     */
    String question="Which one shows ";
    /**
     * Spoken form of the current question, kept in a field so the replay button can repeat it with
     * the "minus" wording instead of the minus sign.
     */
    String ques;
    /**
     * Wrong-submit counter for this activity instance. Each wrong submit raises it by one and then
     * adds its new value to the stored count; recreate() builds a fresh instance, so it starts
     * again at 0.
     */
    int cou = 0;
    /**
     * Entry i reads (i + 6) - 6, so the correct difference for any index equals the index itself:
     * index 3 is "9 - 6 = " with answer 3. initRandomQuestion relies on this when it compares a
     * list's adapter item count with the drawn index.
     */
    String[] QuestionKey = {"6 - 6 = ", "7 - 6 = ", "8 - 6 = ", "9 - 6 = ", "10 - 6 = ",
            "11 - 6 = ", "12 - 6 = ", "13 - 6 = ","14 - 6 = ", "15 - 6 = "};
    /**
     * Kept in the same order as QuestionKey, so one drawn index selects both the displayed and the
     * spoken form of the same question.
     */
    String[] QuestionKeys = {"6 minus 6 = ", "7 minus 6 = ", "8 minus 6 = ", "9 minus 6 = ", "10 minus 6 = ",
            "11 minus 6 = ", "12 minus 6 = ", "13 minus 6 = ", "14 minus 6 = ", "15 minus 6 = "};

    /**
     * The four answer frames in fixed order frame1 to frame4, filled in onCreate;
     * initRandomQuestion indexes into it only to choose which frames receive the "correct" and
     * "incorrect" tags.
     */
    RelativeLayout imageViews[] = new RelativeLayout[4];
    /**
     * Tick markers, one per answer. gifImageView pairs with frame1 and recyclerView1,
     * gifImageView1 with frame2 and recyclerView2, gifImageView3 with frame3 and recyclerView3,
     * and gifImageView4 with frame4 and recyclerView4. After any selection only the chosen one is
     * left visible.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView3;
    GifImageView gifImageView4;
    RelativeLayout frame1;
    RelativeLayout frame2;
    RelativeLayout frame3;
    RelativeLayout frame4;
    TextView textView;
    /**
     * Submit button whose click listener is replaced on every selection, so the most recent choice
     * decides whether a click reports a win or a loss.
     */
    TextView submit;
    ImageView replay_button;
    ProgressDialog progressDialog;

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    ImageView pause_button;
    TextView pause;
    TextView scoreCounter;
    TextView timeCounter;
    TextView score;
    TextView text_replay;
    int count = 0;
    boolean isConnected;
    /**
     * Set to true by showWinnerResult and showLooserResult respectively when a result dialog
     * opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * ConnectivityReceiver instance registered for connectivity broadcasts in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    ImageView brainskillBadges8;
    ImageView brainskillBadges9;
    ImageView brainskillBadges10;
    ImageView brainskillBadges11;
    ImageView brainskillBadges12;

    Handler handler;

    /**
     * Holds the persisted loss count, which wrong submits add to and wins reset to 0, and the
     * reward count that the winner dialog's Next button reads.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android throws if the feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, and the catch absorbs
        // the resulting NullPointerException so the screen still loads.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Reads the connection state once at start; later changes reach isConnected through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);

        // Makes the hardware volume keys adjust the music stream while this screen is in front,
        // rather than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Array order matches frame numbering, so index 0 is frame1 and index 3 is frame4.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Sets up the header labels and the pause button before the first question is drawn.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);

        // The engine binds asynchronously and reports back through onInit, where the US locale is
        // set.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The replay button speaks only when the question text view is not empty; ques
                // itself is already set by initRandomQuestion before the delayed task fills the
                // text view.
                if (!textView.getText().toString().equals("")) {
                    speakOut(ques);
                }
            }
        });
        // Runs last because it uses every view looked up above and the tts instance created on the
        // previous lines.
        initRandomQuestion();
    }
    @Override
    protected void  onResume(){
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Builds one complete round: it draws the question index, picks three wrong numbers, gives
     * each list its own adapter, and attaches identical selection logic to the four lists and the
     * four frames. Every selector compares its own list's item count with the drawn index, so the
     * correct list is wherever the rotation placed that index's adapter.
     */
    private void initRandomQuestion() {
        //Random object declaration.
        Random random = new Random();
        // randomNum is both the question index (0 to 9) and, by the layout of QuestionKey, the
        // correct answer.
        int randomNum = random.nextInt(QuestionKey.length);
        String item = QuestionKey[randomNum];
        String questionHide = QuestionKeys[randomNum];
        // Example: randomNum 4 gives the spoken "Which one shows 10 minus 6 = " and the displayed
        // "Which one shows 10 - 6 = ", with 4 as the correct answer.
        ques=question + questionHide;
        final String finalQuestion = question + item;
        // The question text, the replay button and the speech all appear 3000 ms after setup. At
        // that moment submit is shown only if a tick is already visible, which means the child
        // selected an answer before the question appeared.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(finalQuestion);
                speakOut(ques);

                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Pick four distinct frame positions.
        Random random1 = new Random();
        int frameIndex1, frameIndex2, frameIndex3, frameIndex4;
        // Rejection sampling: all four indices are redrawn until they are pairwise distinct, which
        // yields a permutation of 0 to 3. Only 24 of the 256 possible draws qualify, so a round
        // succeeds about 9.4% of the time and the loop averages about 10.7 rounds.
        do {
            frameIndex1 = random1.nextInt(imageViews.length);
            frameIndex2 = random1.nextInt(imageViews.length);
            frameIndex3 = random1.nextInt(imageViews.length);
            frameIndex4 = random1.nextInt(imageViews.length);
        } while (frameIndex1 == frameIndex2 || frameIndex1 == frameIndex3 || frameIndex1 == frameIndex4 || frameIndex2 == frameIndex3 || frameIndex2 == frameIndex4 || frameIndex4 == frameIndex3);

        // These four references are distinct frames in random order; only layout1 and layout2 are
        // used, for tagging.
        RelativeLayout layout1 = imageViews[frameIndex1];
        RelativeLayout layout2 = imageViews[frameIndex2];
        RelativeLayout layout3 = imageViews[frameIndex3];
        RelativeLayout layout4 = imageViews[frameIndex4];

        // The lists are looked up by id on each call; after recreate() they belong to the new
        // activity's views.
        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        RecyclerView recyclerView4 = findViewById(R.id.recyclerView4);

        //Recyclerview adapter for the correct answer
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(randomNum, this);

        //Grid Recyclerview layout assignment
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 10));

        // The frames that receive the tags are chosen randomly and independently of the rotation n
        // below. The answer checks in this method read adapter item counts rather than these tags.
        layout1.setTag("correct");
        int randomNum1;
        int randomNum2;
        int randomNum3;

        // Draws three wrong numbers from 0 to 9 that differ from each other and from randomNum, so
        // all four lists show different values. The bound 10 matches the length of QuestionKey. A
        // draw succeeds with probability 9 × 8 × 7 / 1000 = 0.504, which is about two rounds on
        // average.
        do {
            randomNum1 = random.nextInt(10);
            randomNum2 = random.nextInt(10);
            randomNum3 = random.nextInt(10);
        }while (randomNum == randomNum1 || randomNum == randomNum2 || randomNum == randomNum3 || randomNum1 == randomNum2 || randomNum1 == randomNum3 || randomNum2 == randomNum3);


        // Each list gets its own GridLayoutManager with 10 columns, because a layout manager can
        // be attached to only one RecyclerView at a time.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(randomNum1, this);
        recyclerView2.setLayoutManager(gridLayoutManager);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(randomNum2, this);
        recyclerView3.setLayoutManager(gridLayoutManager1);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(randomNum3, this);
        recyclerView4.setLayoutManager(gridLayoutManager2);

        // n picks which list receives which adapter.
        int n = random.nextInt(4) + 1;
        // n chooses one of four rotations, and each rotation gives every list exactly one adapter.
        // The correct adapter goes to recyclerView1 when n is 1, recyclerView4 when n is 2,
        // recyclerView3 when n is 3, and recyclerView2 when n is 4. For example, n = 3 gives the
        // lists the adapters for randomNum2, randomNum3, randomNum and randomNum1, in that order.
        if (n == 1) {
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
            recyclerView4.setAdapter(secondLevelAdpter3);
        } else if (n == 2) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
            recyclerView4.setAdapter(secondLevelAdpter);
        } else if (n == 3) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter);
            recyclerView4.setAdapter(secondLevelAdpter1);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpter1);
            recyclerView4.setAdapter(secondLevelAdpter2);
        }

        layout2.setTag("incorrect");

        // onInterceptTouchEvent runs for every touch event that reaches the list (down, each move,
        // up), so this selection logic repeats throughout a gesture. Returning false lets the list
        // handle scrolling itself and never claims the gesture, which is why onTouchEvent is never
        // called and stays empty.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Marks list 1 as the current choice by showing its tick and hiding the other
                // three.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The choice counts as correct when this list's adapter reports exactly randomNum
                // items. Only the list that the rotation gave randomNum's adapter can match,
                // because the three wrong numbers were drawn to differ from randomNum.
                if (recyclerView1.getAdapter().getItemCount() == randomNum) {
                    // A View holds only one OnClickListener, so this replaces any listener bound
                    // by an earlier selection instead of adding another.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit resets the stored loss count to 0 after the winner
                            // dialog is built.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is raised before it is added to the stored count. Example: with
                            // a stored count of 5 and cou at 0, the first wrong submit sets cou to
                            // 1 and stores 6.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // Hides submit when the question text view is gone; nothing in the selection path
                // makes submit visible again.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the touch to the list's own scrolling.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic as recyclerView1's listener, but for list 2: it shows gifImageView1
        // and checks recyclerView2's item count against randomNum.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // True only when the rotation placed randomNum's adapter in recyclerView2, which
                // is the n == 4 case.
                if (recyclerView2.getAdapter().getItemCount() == randomNum) {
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
                            cou++;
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

        // Same selection logic for list 3, using gifImageView3; it matches when n == 3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // The correct adapter is in recyclerView3 only in the n == 3 rotation, so this
                // check succeeds only then.
                if (recyclerView3.getAdapter().getItemCount() == randomNum) {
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
                            cou++;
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

        // Same selection logic for list 4, using gifImageView4; it matches when n == 2.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // The correct adapter is in recyclerView4 only in the n == 2 rotation.
                if (recyclerView4.getAdapter().getItemCount() == randomNum) {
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
                            cou++;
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

        // Taps on the frame outside its grid reach this listener instead of the list's touch
        // listener. The result is the same: frame1 always pairs with recyclerView1 and
        // gifImageView1's counterpart gifImageView, whichever frame carries the "correct" tag.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Checks the paired list's adapter, not the frame's tag, so a frame is correct
                // exactly when its list received randomNum's adapter.
                if (recyclerView1.getAdapter().getItemCount() == randomNum) {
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
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                //gifImageView marks the answer the child selected.
            }
        });

        // Frame 2 pairs with recyclerView2 and gifImageView1, matching list 2's touch listener.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == randomNum) {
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

        // Frame 3 pairs with recyclerView3 and gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == randomNum) {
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

        // Frame 4 pairs with recyclerView4 and gifImageView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView4.getAdapter().getItemCount() == randomNum) {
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
     * Speaks at 0.6 times normal speed for young listeners. QUEUE_FLUSH drops any speech still
     * queued or playing, so each call interrupts the previous one; the dialogs use speakOut("") to
     * silence a prompt before leaving.
     */
    private void speakOut(String ques) {

        tts.setSpeechRate(0.6f);
        tts.speak(ques, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech in progress and then releases the engine; after shutdown this instance
     * cannot speak, and a recreated activity builds its own in onCreate.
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
        // setLanguage returns a status code; missing language data or an unsupported locale is
        // only logged, and speech then uses the engine's current language.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            // Any status other than SUCCESS is only logged; later speakOut calls still reach the
            // same tts instance.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Fills the header labels with fixed text (the counter always reads "10") and sets the font on
     * them. Its only behaviour is the pause button, which opens the pause dialog.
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

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds a non-cancelable pause dialog, so it closes only through one of its four entries:
     * Resume just dismisses it, Restart reopens the Subtraction6 screen, Menu goes to the
     * dashboard, and How to Play opens the help dialog. The local textView here is the dialog's
     * title and hides the field of the same name.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resumeText = view.findViewById(R.id.resume);
        TextView restartText = view.findViewById(R.id.restart);
        TextView menuText = view.findViewById(R.id.menu);
        TextView htp = view.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView textView = view.findViewById(R.id.pause);
        textView.setText("Pause");
        textView.setTypeface(typeface);
        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        htp.setText("How to Play");

        resumeText.setTypeface(typeface);
        restartText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        htp.setTypeface(typeface);


        builder.setView(view);

        final AlertDialog alert = builder.create();
        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only marks the activity to close, so the startActivity call below still
                // runs and opens Subtraction6 in its place.
                alert.dismiss();
                finish();

                Intent intent = new Intent(PlaySubtraction6ThirdLevel.this, Subtraction6.class);
                startActivity(intent);
            }
        });

        menuText.setOnClickListener(new View.OnClickListener() {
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
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the help text in a dialog that does not call setCancelable(false), so back or a tap
     * outside also closes it along with Ok.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customDialog = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = customDialog.findViewById(R.id.how_to_play);
        TextView how_to_play_content = customDialog.findViewById(R.id.how_to_play_content);
        TextView why_to_play = customDialog.findViewById(R.id.why_to_play);
        TextView why_to_play_content = customDialog.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Subtraction));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(customDialog);
        TextView ok_title = customDialog.findViewById(R.id.ok);
        ok_title.setText("Ok");
        ok_title.setTypeface(typeface);

        final AlertDialog alert = builder.create();
        ok_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Handles a correct submit. It adds 10 to both stored scores first, so the badge row and the
     * Next branch read the new total. Example: a stored total of 40 becomes 50, which shows one
     * badge and sends Next to the badge dialog.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Both scores grow by 10 per win, so the math total moves through 10, 20, 30 and so on,
        // and reaches each multiple of 50 exactly on some win.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillsubtraction6(scoreManager.getmathskillsubtraction6() + 10);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View customDialog = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replay_layout = customDialog.findViewById(R.id.replay_Text);
        TextView next_layout = customDialog.findViewById(R.id.next_Text);
        TextView menu_layout = customDialog.findViewById(R.id.menu_Text);
        LinearLayout relativeReplay = customDialog.findViewById(R.id.replay_Parent);
        LinearLayout relativeNext = customDialog.findViewById(R.id.next_Parent);
        LinearLayout relativeMenu = customDialog.findViewById(R.id.menu_Parent);

        replay_layout.setText("Replay");
        next_layout.setText("Next");
        menu_layout.setText("Menu");

        // Stops background music so it does not play over the spoken "Good Job".
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge_layout = customDialog.findViewById(R.id.goodjob);
        badge_layout.setText("Good Job");
        speakOut("Good Job");

        badge_layout.setTypeface(typeface);

        replay_layout.setTypeface(typeface);
        next_layout.setTypeface(typeface);
        menu_layout.setTypeface(typeface);

        TextView score_textLayout = customDialog.findViewById(R.id.score);
        TextView score_counterLayout = customDialog.findViewById(R.id.score_counter);
        TextView badges_textLayout = customDialog.findViewById(R.id.badges);
        // Stores these views in the fields because showBrainSkillSuperBadges works through the
        // fields, so the assignments must come before that call.
        brainskillBadgesParent = customDialog.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customDialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customDialog.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customDialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customDialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customDialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customDialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customDialog.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customDialog.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customDialog.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customDialog.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customDialog.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customDialog.findViewById(R.id.brainSkillBadges_12);

        // For a score below 50 this hides the whole badge row; from 50 up it reveals one badge per
        // full 50 points.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score_textLayout.setText("Score");
        // This dialog always shows "30" here, whatever the stored score.
        score_counterLayout.setText("30");
        badges_textLayout.setText("Badges");
        score_textLayout.setTypeface(typeface);
        score_counterLayout.setTypeface(typeface);
        badges_textLayout.setTypeface(typeface);

        builder.setView(customDialog);
        final AlertDialog alert = builder.create();
        // recreate() destroys and rebuilds the activity, so onCreate draws a new question and cou
        // and the result flags start fresh.
        relativeReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Reads the score and reward count at click time rather than when the dialog was built.
        relativeNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getMathSkillsScore();
                int total_reward_count = sharedPreferencesManegar.getRewardCount();
                // Each exact multiple of 50 from 50 to 600 opens the badge dialog. Since wins add
                // 10, the milestone is hit on the win that lands on it, for example going from 240
                // to 250.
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
                } else if (total_reward_count < 12) {
                     if (score > 600) {
                        score = score - 600;
                        if (score % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else {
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
        // Menu opens the dashboard, which finishes this activity, and then dismisses the dialog.
        relativeMenu.setOnClickListener(new View.OnClickListener() {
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
     * Reached from the winner dialog's Next on a milestone score. The local brainskillBadgesParent
     * declared below is a RelativeLayout that hides the field, so showBrainSkillSuperBadges would
     * still hide the winner dialog's row for a score under 50. Milestone scores are all 50 or
     * more, so that branch is not reached from here.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customDialog = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next_layout = customDialog.findViewById(R.id.next_Text);
        TextView menu_layout = customDialog.findViewById(R.id.menu_Text);
        LinearLayout relativeNext = customDialog.findViewById(R.id.next_Parent);
        LinearLayout relativeMenu = customDialog.findViewById(R.id.menu_Parent);

        next_layout.setText("Next");
        menu_layout.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge_layout = customDialog.findViewById(R.id.badge);
        TextView goodjob_text = customDialog.findViewById(R.id.goodjob);
        goodjob_text.setText("Good Job");
        // This "Good Job" is cut off almost at once, because the score-specific speakOut below
        // uses QUEUE_FLUSH.
        speakOut("Good Job");
        goodjob_text.setTypeface(typeface);
        RelativeLayout brainskillBadgesParent = customDialog.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customDialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customDialog.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customDialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customDialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customDialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customDialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customDialog.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customDialog.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customDialog.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customDialog.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customDialog.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customDialog.findViewById(R.id.brainSkillBadges_12);

        final ScoreManager scoreManager=new ScoreManager(this);
        // Re-points the badge fields to this dialog's views before revealing badges, so the reveal
        // applies here and not to the winner dialog.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge_layout.setText("Badges");
        // The score is read once and decides both the heading and the spoken count. Example: 250
        // shows "Brilliant!" and says five badges; a score that is not a milestone falls to "Good
        // Job!".
        final int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob_text.setText("Good Job!");
            speakOut("Good Job");
        }
        badge_layout.setTypeface(typeface);
        next_layout.setTypeface(typeface);
        menu_layout.setTypeface(typeface);

        builder.setView(customDialog);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        relativeNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // From the winner dialog, sco is a milestone between 50 and 600, so this takes the
                // reward-video path; only a score above 600 would finish the activity directly.
                if (sco <= 600) {
                    showRewardVideos();
                }else {
                    jumpToNextLevel();
                }
            }
        });
        relativeMenu.setOnClickListener(new View.OnClickListener() {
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
     * Shows a fixed Super Badge dialog with a speech prompt. Next finishes the activity and Menu
     * goes to the dashboard; it is non-cancelable, like the other result dialogs.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customDialog = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next_layout = customDialog.findViewById(R.id.next_Text);
        TextView menu_layout = customDialog.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = customDialog.findViewById(R.id.reaction_emoji);
        LinearLayout relativeNext = customDialog.findViewById(R.id.next_Parent);
        LinearLayout relativeMenu = customDialog.findViewById(R.id.menu_Parent);

        next_layout.setText("Next");
        menu_layout.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge_layout = customDialog.findViewById(R.id.superbadge);
        TextView goodjob_text = customDialog.findViewById(R.id.goodjob);
        goodjob_text.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob_text.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        badge_layout.setText("Super Badge");
        badge_layout.setTypeface(typeface);
        next_layout.setTypeface(typeface);
        menu_layout.setTypeface(typeface);

        builder.setView(customDialog);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score= scoreManager.getMathSkillsScore();
        relativeNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        relativeMenu.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the child is from the super badge. The points still needed are 600 − score
     * and the videos are (600 − score) / 50 + 1. Example: 200 gives 400 more points and 9 videos,
     * and 600 gives just one video. Any score that is not a milestone speaks nothing.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customDialog = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView next_text = customDialog.findViewById(R.id.next_Text);
        LinearLayout relativeNext = customDialog.findViewById(R.id.next_Parent);

        next_text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(typeface);
        builder.setView(customDialog);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();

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

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        relativeNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushes the spoken prompt so it does not continue after the activity finishes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows and speaks the internet message from resources; Ok silences speech and finishes the
     * activity.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customDialog = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        TextView next_text = customDialog.findViewById(R.id.next_activity);
        TextView internet_text = customDialog.findViewById(R.id.internet);
        LinearLayout relativeNext = customDialog.findViewById(R.id.next_Parent);

        next_text.setText("Ok");
        internet_text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(typeface);
        internet_text.setTypeface(typeface);
        builder.setView(customDialog);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        relativeNext.setOnClickListener(new View.OnClickListener() {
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
     * Badge k becomes visible once the score reaches 50 × k, up to all twelve at 600 or more.
     * Example: 370 shows badges 1 to 7. It only ever sets VISIBLE on individual badges, so badges
     * above the score's band keep the visibility they were inflated with. The caller must first
     * assign the badge fields from the dialog it is showing.
     */
    private void showBrainSkillSuperBadges(int score) {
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
     * finish() closes this screen, and the flags start GameDashboard. FLAG_ACTIVITY_CLEAR_TOP
     * removes activities above an existing dashboard instance in the task instead of stacking a
     * second copy.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Handles a wrong submit. It speaks "Try Again!" and shows a non-cancelable dialog whose
     * counter always reads "20". Scores are not changed here; the caller has already updated the
     * loss count. Replay recreates the activity with a new question, and Menu goes to the
     * dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customDialog = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay_text = customDialog.findViewById(R.id.replay_Text);
        TextView menu_text = customDialog.findViewById(R.id.menu_Text);
        LinearLayout relativeReplay = customDialog.findViewById(R.id.replay_Parent);
        LinearLayout relativeMenu = customDialog.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);

        TextView score_textLayout = customDialog.findViewById(R.id.score);
        TextView score_counterLayout = customDialog.findViewById(R.id.score_counter);
        TextView badges_textLayout = customDialog.findViewById(R.id.badges);
        TextView tryagine_textLayout = customDialog.findViewById(R.id.tryagin);

        tryagine_textLayout.setText("Try Again!");
        speakOut("Try Again!");
        tryagine_textLayout.setTypeface(typeface);
        score_textLayout.setText("Score");
        score_counterLayout.setText("20");
        badges_textLayout.setText("Badges");

        score_textLayout.setTypeface(typeface);
        score_counterLayout.setTypeface(typeface);
        badges_textLayout.setTypeface(typeface);
        menu_text.setTypeface(typeface);


        builder.setView(customDialog);
        final AlertDialog alert = builder.create();
        relativeReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        relativeMenu.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes this activity, so the user returns to whatever activity lies beneath it in the
     * back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int id, String AnalysisName) {
        Bundle params = new Bundle();
    }

    /**
     * Same banded reveal as showBrainSkillSuperBadges but capped at seven badges: any score of 350
     * or more shows badges 1 to 7.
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
    /**
     * Reads the current connection state through ConnectivityReceiver's static helper and stores
     * it in isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback will be called when there is change
     * in network connectivity
     *
     * @param isConnected
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Keeps the stored flag in step with connectivity changes that the Sample singleton
        // forwards after onResume registers this activity.
        this.isConnected = isConnected;
    }
    /**
     * Registers the receiver for CONNECTIVITY_ACTION. On API 24 and above both conditions hold, so
     * registerReceiver is called twice with the same receiver; on API 23 it is called once, and
     * below 23 not at all.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= 24) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >=23){
             registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
         }
    }
}
