/*
 * Runs one round of a subtraction quiz: onCreate picks a random question of the form n - 1 and
 * fills four RecyclerView choices, one built from the answer index and three from distinct
 * distractors. Each touch or click on a choice shows a tick over that choice alone and rebinds the
 * submit button, so the last choice before submit decides whether showWinnerResult or
 * showLooserResult runs. A win adds 10 points through ScoreManager and can lead on to showBadges
 * and showRewardVideos; every way out ends in finish, recreate or a jump to GameDashboard. One
 * TextToSpeech instance, created in onCreate and shut down in onDestroy, speaks the question and
 * every dialog message through speakOut.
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
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction1;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech engine reports its start-up status to onInit, and
 * ConnectivityReceiverListener so onNetworkConnectionChanged can keep isConnected current.
 */
public class PlaySubtraction1ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Tick overlays, one per choice. The handlers pair gifImageView with frame1 and recyclerView,
     * gifImageView1 with frame2 and recyclerView1, gifImageView3 with frame3 and recyclerView3,
     * and gifImageView4 with frame4 and recyclerView4. After any pick exactly one of them is
     * VISIBLE, and the delayed question task checks that to decide whether to reveal submit.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView3;
    GifImageView gifImageView4;
    /**
     * Containers around the four answer lists; a click on a frame selects its choice the same way
     * a touch on the list inside it does.
     */
    RelativeLayout frame1, frame2, frame3, frame4;
    TextView textView, text_replay;
    ImageView replay_button, pause_button;
    /**
     * ques holds the spoken form of the current question, set in initRandomQuestion and replayed
     * by replay_button.
     */
    String PlayAmphiansFirstLevel, ques;
    ProgressDialog progressDialog;
    /**
     * Number of wrong submits in this activity instance. Each wrong submit first raises cou and
     * then adds the new cou to the stored count, so the added amount grows: from a stored count of
     * 0, the first wrong submit stores 1 and the second stores 1 + 2 = 3. A win resets the stored
     * count to 0 but leaves cou as it is.
     */
    int cou = 0;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    private TextToSpeech tts;
    /**
     * Prefix for both the shown and the spoken question, e.g. "Which one shows " + "5 - 1 = ".
     */
    String question = "Which one shows ";
    TextView score, pause, scoreCounter;
    TextView submit, timeCounter;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Displayed questions. Index i holds "(i+1) - 1 = ", so the answer always equals the index:
     * index 4 gives "5 - 1 = " with answer 4. The item-count check in the pick handlers compares
     * against this same index.
     */
    String QuestionKey[] = {
            "1 - 1 = ",
            "2 - 1 = ",
            "3 - 1 = ",
            "4 - 1 = ",
            "5 - 1 = ",
            "6 - 1 = ",
            "7 - 1 = ",
            "8 - 1 = ",
            "9 - 1 = ",
            "10 - 1 = ",
    };
    /**
     * Spoken form of QuestionKey, with "minus" written out for the speech engine. Both arrays are
     * read with one random index, so they must keep the same length and order.
     */
    String QuestionKeys[] = {
            "1 minus 1 = ",
            "2 minus 1 = ",
            "3 minus 1 = ",
            "4 minus 1 = ",
            "5 minus 1 = ",
            "6 minus 1 = ",
            "7 minus 1 = ",
            "8 minus 1 = ",
            "9 minus 1 = ",
            "10 minus 1 = ",
    };

    /**
     * The four frames in fixed order, filled in onCreate. The shuffle in initRandomQuestion
     * indexes this array, so it has to be filled before initRandomQuestion runs.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    int count = 0;

    /**
     * Set to true when the win or loss dialog is built.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * ConnectivityReceiver that registerNetworkBroadcastForNougat registers for connectivity
     * broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView adds content; Android throws
        // if a feature is requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With the title feature removed the support action bar can be null; the resulting
        // exception is caught and printed so layout setup still goes on.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);

        // Preferences helper holding the count that each submit rewrites: reset to 0 on a win,
        // raised by cou on a loss.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySubtraction1ThirdLevel.this);


        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Takes one snapshot of the connection state; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();

        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);


        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);


        // Makes the hardware volume keys adjust the media stream, which is the stream TextToSpeech
        // plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // This order fixes which index of imageViews stands for which frame in the shuffle.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // Roboto Black loaded from the app's assets folder and applied to the question text and
        // the submit button.
        Typeface mytypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView.setTypeface(mytypeface);

        submit = (TextView) findViewById(R.id.submit);

        submit.setTypeface(mytypeface);

        // Sets up the pause button and the header labels before the question is built.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // The engine starts asynchronously and reports to onInit; the first question is only
        // spoken 3 seconds later by the task posted in initRandomQuestion.
        tts = new TextToSpeech(this, this);

        // ques is set straight away in initRandomQuestion, but textView only gets its text when
        // the 3-second task runs, so a tap before then speaks nothing unless the layout supplies
        // text.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(ques);
                }
            }
        });

        // Runs last, after every view it touches has been looked up.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        // Each time the activity comes to the foreground the background music is stopped again,
        // and this activity is handed to Sample's shared instance as the connectivity listener.
        super.onResume();
        //stop background music
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Sets up one question: chooses the answer index, schedules display and speech for 3 seconds
     * later, builds four adapters from the answer and three distinct distractors, hands them to
     * the four lists in one of four rotations, and installs the same pick handler on each list and
     * each frame. Every handler captures generateNum and compares it with the tapped list's
     * adapter item count.
     */
    private void initRandomQuestion() {

        Random random = new Random();

        // A value from 0 to 9 that serves as the answer and as the index into both question
        // arrays.
        final int generateNum = random.nextInt(QuestionKey.length);

        final String fullQuestion = QuestionKey[generateNum];
        final String fullQuestions = QuestionKeys[generateNum];


        // The spoken text uses the "minus" form and the shown text the symbol form; for
        // generateNum 2 the screen shows "Which one shows 3 - 1 = " and the speech says "Which one
        // shows 3 minus 1 = ".
        ques = question + fullQuestions;
        final String fullq = question + fullQuestion;

        // After 3000 ms the replay button appears, the question is shown and spoken. Submit is
        // made visible here only if a tick is already showing, that is, if the player picked a
        // choice within those 3 seconds; otherwise submit keeps its current visibility.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullq);
                speakOut(ques);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        // Draws four indices from 0 to 3 and retries until all differ, which yields a random
        // ordering of the four frames. Only 24 of the 256 possible draws are accepted, so the loop
        // takes about 10.7 attempts on average.
        Random r = new Random();
        int a, b, c, d;
        do {
            a = r.nextInt(imageViews.length);
            b = r.nextInt(imageViews.length);
            c = r.nextInt(imageViews.length);
            d = r.nextInt(imageViews.length);
        }
        while (a == b || a == c || a == d || b == c || b == d || d == c);


        // a and b pick the frames that receive the tags below.
        final RelativeLayout imageView1 = imageViews[a];
        final RelativeLayout imageView2 = imageViews[b];
        final RelativeLayout imageView3 = imageViews[c];
        final RelativeLayout imageView4 = imageViews[d];
        // The four answer lists; each handler below ties one of them to one frame and one tick
        // overlay.
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);
        final RecyclerView recyclerView4 = (RecyclerView) findViewById(R.id.recyclerView4);

        // The adapter built from generateNum holds the right answer.
        final SecondLevelAdpter adapter = new SecondLevelAdpter(generateNum, PlaySubtraction1ThirdLevel.this);

        // Each list is laid out as a 10-column grid, and every list gets its layout manager before
        // the adapters are assigned.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 10);
        recyclerView.setLayoutManager(mLayoutManager);

        imageView1.setTag("correct");

        // three distinct distractor values, all different from the answer
        int e, f, g;
        // Each try accepts with chance 9 × 8 × 7 / 1000 = 0.504, so about two tries are needed.
        // Example: with generateNum 4, a draw with e = 4 is rejected, while e = 7, f = 1, g = 9 is
        // accepted.
        do {
            e = random.nextInt(10);
            f = random.nextInt(10);
            g = random.nextInt(10);
        }

        while (generateNum == e || generateNum == f || generateNum == g || e == f || e == g || f == g);


        // Each distractor list gets its own adapter and its own GridLayoutManager, because a
        // layout manager can be attached to only one RecyclerView at a time.
        RecyclerView.LayoutManager mLayoutManager1 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adapters1 = new SecondLevelAdpter(e, this);
        recyclerView1.setLayoutManager(mLayoutManager1);

        RecyclerView.LayoutManager mLayoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adapters3 = new SecondLevelAdpter(f, this);
        recyclerView3.setLayoutManager(mLayoutManager3);

        RecyclerView.LayoutManager mLayoutManager4 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adapters4 = new SecondLevelAdpter(g, this);
        recyclerView4.setLayoutManager(mLayoutManager4);

        // i1 is in 1..4 and picks which RecyclerView receives which adapter.
        int i1 = random.nextInt(4) + 1;
        // Every branch gives each list exactly one of the four adapters. The answer adapter goes
        // to recyclerView for 1, recyclerView4 for 2, recyclerView3 for 3 and recyclerView1 for 4,
        // so each list holds the answer with equal chance.
        if (i1 == 1) {
            recyclerView.setAdapter(adapter);
            recyclerView1.setAdapter(adapters1);
            recyclerView3.setAdapter(adapters3);
            recyclerView4.setAdapter(adapters4);
        } else if (i1 == 2) {
            recyclerView.setAdapter(adapters1);
            recyclerView1.setAdapter(adapters3);
            recyclerView3.setAdapter(adapters4);
            recyclerView4.setAdapter(adapter);
        } else if (i1 == 3) {
            recyclerView.setAdapter(adapters3);
            recyclerView1.setAdapter(adapters4);
            recyclerView3.setAdapter(adapter);
            recyclerView4.setAdapter(adapters1);
        } else {
            recyclerView.setAdapter(adapters4);
            recyclerView1.setAdapter(adapter);
            recyclerView3.setAdapter(adapters1);
            recyclerView4.setAdapter(adapters3);
        }

        imageView2.setTag("incorrect");

        // onInterceptTouchEvent runs for every touch event reaching this list, down, move and up
        // alike, not just a completed tap, so a drag that starts on the list also selects it. Each
        // call redraws the tick and replaces submit's click listener again.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The pick counts as right when this list's adapter reports generateNum items; for
                // "5 - 1 = " (generateNum 4) only a list with 4 items wins.
                if (recyclerView.getAdapter().getItemCount() == generateNum) {
                    // setOnClickListener replaces any earlier listener, so only the latest pick
                    // decides what submit does. A right pick opens the win dialog and then resets
                    // the stored count to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                } else {
                    // A wrong pick opens the loss dialog, then raises cou and adds it to the
                    // stored count.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);


                        }
                    });
                }
                // Keeps submit hidden while the question text is hidden.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false lets the list handle the event as usual, so scrolling and its
                // children keep working.
                return false;
            }

            // Left empty: RecyclerView passes events to a listener's onTouchEvent only after its
            // onInterceptTouchEvent has returned true, which this listener never does.
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Same selection logic for recyclerView1, marking gifImageView1; it has to stay in step
        // with the frame2 click handler, which judges the same list.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == generateNum) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Same selection logic for recyclerView3, marking gifImageView3 and judged by
        // recyclerView3's adapter.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == generateNum) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic for recyclerView4, marking gifImageView4 and judged by
        // recyclerView4's adapter.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount() == generateNum) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // A click on frame1 selects the same choice as a touch on recyclerView, with the same tick
        // and the same submit rebinding; the two handlers must change together or the frame and
        // its list would judge differently.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView.getAdapter().getItemCount() == generateNum) {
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


        // Click on frame2 mirrors the touch handler of recyclerView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == generateNum) {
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

        // Click on frame3 mirrors the touch handler of recyclerView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == generateNum) {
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

        // Click on frame4 mirrors the touch handler of recyclerView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount() == generateNum) {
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
     * Speaks at 0.6 times normal rate. QUEUE_FLUSH drops whatever is playing or queued, so each
     * new message cuts off the previous one; the dialogs call speakOut("") for that effect alone,
     * to silence speech before leaving.
     */
    private void speakOut(String s) {
        tts.setSpeechRate(0.6f);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends the current utterance and shutdown releases the engine; the instance
            // cannot be used after this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        // On successful start-up selects US English. If that language's data is missing or
        // unsupported only an error is logged; otherwise the language is set a second time.
        if (i == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            // Start-up failure is only logged; speakOut keeps calling the engine regardless.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Looks up the header views and fills them with fixed text; scoreCounter always shows the
     * literal "10", not a value read from ScoreManager. The pause button opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);


        Typeface mytypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(mytypeface);
        scoreCounter.setTypeface(mytypeface);
        score.setTypeface(mytypeface);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                initPauseClick();

            }
        });

    }

    /**
     * Builds the pause menu from a custom layout. The dialog is made non-cancelable, so only its
     * four buttons close it, and each dismisses it before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction1ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction1ThirdLevel.this);

        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume, restart, menu, howToPlay;
        resume = (TextView) dialogView.findViewById(R.id.resume);
        restart = (TextView) dialogView.findViewById(R.id.restart);
        menu = (TextView) dialogView.findViewById(R.id.menu);
        howToPlay = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface mytypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) dialogView.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(mytypeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");


        resume.setTypeface(mytypeface);
        restart.setTypeface(mytypeface);
        menu.setTypeface(mytypeface);
        howToPlay.setTypeface(mytypeface);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resume only closes the dialog; the question, pick and submit state stay as they
                // were.
                alert.dismiss();

            }
        });


        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart ends this screen and opens Subtraction1 rather than recreating this
                // activity; startActivity still works after finish because finish only schedules
                // the activity to close.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySubtraction1ThirdLevel.this, Subtraction1.class);
                startActivity(intent);


            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Menu leaves through jumpToMenu, which finishes this screen and opens
                // GameDashboard.
                jumpToMenu();


            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Shows the help dialog after the pause dialog is gone.
                showHowToPlay();

            }
        });


        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Help dialog whose headings and body come from string resources. It keeps the builder's
     * default cancelable setting, so back or an outside tap also closes it besides Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction1ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction1ThirdLevel.this);

        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play, how_to_play_content, why_to_play, why_to_play_content, ok;

        how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Subtraction));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface mytypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(mytypeface);
        how_to_play_content.setTypeface(mytypeface);
        why_to_play.setTypeface(mytypeface);
        why_to_play_content.setTypeface(mytypeface);


        builder.setView(dialogView);

        ok = (TextView) dialogView.findViewById(R.id.ok);

        ok.setText("Ok");
        ok.setTypeface(mytypeface);

        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });

        alert.show();

    }

    /**
     * Records the win first: 10 points go to both the overall math score and the subtraction score
     * before the dialog is built, so the badge row and the Next branching read the new total.
     * Example: a score of 40 becomes 50, and Next then leads to showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(PlaySubtraction1ThirdLevel.this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillsubtraction1(scoreManager.getmathskillsubtraction1() + 10);


        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction1ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction1ThirdLevel.this);

        View dialogView = inflater.inflate(R.layout.winner_layout, null);

        TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);


        LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);


        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        //stop background music
        new BackgroundMusicHelper(PlaySubtraction1ThirdLevel.this).stopBackgroundMusic();

        Typeface mytypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(mytypeface);

        replayText.setTypeface(mytypeface);
        nextText.setTypeface(mytypeface);
        menuText.setTypeface(mytypeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        // The badge fields are pointed at this dialog's views here; showBrainSkillSuperBadges
        // writes to whatever views the fields hold, so these lookups must come before that call.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);


        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);


        // Lights one badge per full 50 points of the new total, e.g. four for 230.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // A literal shown in the dialog, independent of the points just added.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(mytypeface);
        score_counter.setTypeface(mytypeface);
        badges.setTypeface(mytypeface);


        builder.setView(dialogView);


        final AlertDialog alert = builder.create();

        // Replay closes the dialog and recreate rebuilds the activity, so onCreate runs again and
        // a new random question is chosen; the points already added stay recorded.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                recreate();


            }
        });

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();


        // Reads the score again when Next is tapped. The twelve exact values 50, 100 … 600 lead to
        // the badges dialog; since each win adds 10, such a value is reached on the win that lands
        // on it, e.g. 90 to 100. Every other value leaves through jumpToNextLevel, which finishes
        // the activity.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int s = scoreManager.getMathSkillsScore();
                int s1 = sharedPreferencesManegar.getRewardCount();

                if (s == 50) {

                    alert.dismiss();
                    showBadges();
                } else if (s == 100) {

                    alert.dismiss();
                    showBadges();

                } else if (s == 150) {

                    alert.dismiss();
                    showBadges();

                } else if (s == 200) {

                    alert.dismiss();
                    showBadges();

                } else if (s == 250) {

                    alert.dismiss();
                    showBadges();

                } else if (s == 300) {

                    alert.dismiss();

                    showBadges();

                } else if (s == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 450) {
                    alert.dismiss();
                    showBadges();

                } else if (s == 500) {
                    alert.dismiss();
                    showBadges();

                } else if (s == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (s == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // Whatever the reward count and score are here, each branch ends in
                    // jumpToNextLevel.
                    if (s1 < 12) {

                        if (s > 600) {
                            if ((s - 600) % 20 == 0) {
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


        // jumpToMenu only schedules finish and starts GameDashboard, so the dialog is still on
        // screen when dismiss runs.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Non-cancelable so the player has to pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    // Badges and super badges
    private void showBadges() {

        // Shows the badges dialog after a win that landed on a multiple of 50. The badge fields
        // are pointed at this dialog's views before showBrainSkillSuperBadges fills them, and the
        // heading and spoken line depend on the score.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction1ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction1ThirdLevel.this);

        View dialogView = inflater.inflate(R.layout.badges, null);

        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);


        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface mytypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) dialogView.findViewById(R.id.badge);

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(mytypeface);


        RelativeLayout badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);


        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);


        ScoreManager scoreManager = new ScoreManager(PlaySubtraction1ThirdLevel.this);
        // Held final so the Next handler uses the score that was current when the dialog opened.
        final int sco = scoreManager.getMathSkillsScore();

        showBrainSkillSuperBadges(sco);


        badge.setText("Badges");


        // The six praise words repeat twice across the twelve thresholds, and the spoken badge
        // count is the score divided by 50: 350 gives "Terrific!" and 7 badges, 600 gives
        // "Awesome!" and 12. Any other score falls through to "Good Job!".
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


        badge.setTypeface(mytypeface);

        nextText.setTypeface(mytypeface);
        menuText.setTypeface(mytypeface);


        builder.setView(dialogView);


        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores up to 600 go on to the reward-video prompt; higher scores leave through
                // jumpToNextLevel straight away.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }

            }
        });


        // Menu goes to GameDashboard; the dialog is dismissed after the jump is started.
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

    private void showSuperBadges() {

        // Super badge dialog: shows the super badge image, speaks the award line, and offers Next,
        // which leaves through jumpToNextLevel, or Menu, which opens GameDashboard.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction1ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction1ThirdLevel.this);

        View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);

        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);

        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface mytypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);

        goodjob.setTypeface(mytypeface);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(mytypeface);

        nextText.setTypeface(mytypeface);
        menuText.setTypeface(mytypeface);


        builder.setView(dialogView);


        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlaySubtraction1ThirdLevel.this);
        int mathSkillScore = scoreManager.getMathSkillsScore();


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

    private void showRewardVideos() {
        // Prompts the player toward the super badge; Ok silences the speech and leaves through
        // jumpToNextLevel.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction1ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction1ThirdLevel.this);


        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView nextText = (TextView) dialogView.findViewById(R.id.next_Text);


        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        nextText.setText("Ok");

        Typeface mytypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");


        nextText.setTypeface(mytypeface);


        builder.setView(dialogView);


        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlaySubtraction1ThirdLevel.this);
        int mathSkillScore = scoreManager.getMathSkillsScore();

        // The spoken figures follow from the score: points still needed are 600 minus the score,
        // and videos are that gap divided by 50, plus 1. Score 250 gives 350 points and 8 videos;
        // 600 asks for 1 video. Scores that are not exact multiples of 50 get no new speech.
        if (mathSkillScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkillScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Flushes the speech queue so the prompt stops before the activity closes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Connection notice: shows and speaks the internet string resource; Ok silences the speech and
     * leaves through jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction1ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction1ThirdLevel.this);

        View dialogView = inflater.inflate(R.layout.internetpopup, null);

        TextView ok = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);


        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        ok.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface mytypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        ok.setTypeface(mytypeface);
        internet.setTypeface(mytypeface);


        builder.setView(dialogView);


        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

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
     * The twelve badge views and their row; each result dialog points these fields at its own
     * freshly inflated views, so they always refer to the most recent dialog.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;

    /**
     * Turns on the first score/50 badges, capped at twelve: 230 lights four, 640 lights all
     * twelve. Below 50 the whole row is set INVISIBLE. It only ever sets individual badges
     * VISIBLE, so badges beyond the count keep whatever visibility the layout gives them.
     */
    private void showBrainSkillSuperBadges(int brainSkillsScore) {

        if (brainSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillsScore >= 50 && brainSkillsScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (brainSkillsScore >= 100 && brainSkillsScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);


        } else if (brainSkillsScore >= 150 && brainSkillsScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (brainSkillsScore >= 200 && brainSkillsScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (brainSkillsScore >= 250 && brainSkillsScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);


        } else if (brainSkillsScore >= 300 && brainSkillsScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (brainSkillsScore >= 350 && brainSkillsScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (brainSkillsScore >= 400 && brainSkillsScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (brainSkillsScore >= 450 && brainSkillsScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (brainSkillsScore >= 500 && brainSkillsScore < 550) {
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

        } else if (brainSkillsScore >= 550 && brainSkillsScore < 600) {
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

        } else if (brainSkillsScore >= 600) {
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

        // Ends this screen and opens GameDashboard. FLAG_ACTIVITY_CLEAR_TOP removes the activities
        // above an existing GameDashboard in the task instead of stacking a new copy on top.
        finish();
        Intent mainIntent = new Intent(PlaySubtraction1ThirdLevel.this, GameDashboard.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
    }

    private void showLooserResult() {
        // Builds the loss dialog; no score changes here, because the caller updates the stored
        // count after this returns.
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction1ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction1ThirdLevel.this);

        View dialogView = inflater.inflate(R.layout.looser_layout, null);

        TextView replayText = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menuText = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        menuText.setText("Menu");

        Typeface mytypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(mytypeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(mytypeface);

        score.setText("Score");
        // A literal shown in the dialog, not read from any score.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(mytypeface);
        score_counter.setTypeface(mytypeface);
        badges.setTypeface(mytypeface);
        menuText.setTypeface(mytypeface);

        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        // Replay rebuilds the activity through recreate, so a fresh random question is drawn.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                recreate();


            }
        });


        // Menu closes the dialog and jumps to GameDashboard.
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

    private void jumpToNextLevel() {
        // Only finishes this activity, which returns the player to the previous screen in the back
        // stack.
        finish();
    }

    void firebase_Analytics(int id, String name) {
        Bundle params = new Bundle();

    }


    /**
     * Same badge lighting as showBrainSkillSuperBadges but capped at seven: any score of 350 or
     * more lights seven badges, and below 50 the row is hidden.
     */
    private void showBrainSkillBadges(int brainSkillsScore) {

        if (brainSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillsScore >= 50 && brainSkillsScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (brainSkillsScore >= 100 && brainSkillsScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);


        } else if (brainSkillsScore >= 150 && brainSkillsScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (brainSkillsScore >= 200 && brainSkillsScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (brainSkillsScore >= 250 && brainSkillsScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);


        } else if (brainSkillsScore >= 300 && brainSkillsScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (brainSkillsScore >= 350) {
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
        // Takes a one-time reading of the connection state through ConnectivityReceiver.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    boolean isConnected;

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Listener callback; stores the latest connection state reported through the listener.
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        // Both blocks register the same receiver for CONNECTIVITY_ACTION. On API 23 only the
        // second block runs, on API 24 and above both run, and below 23 neither runs, so no
        // broadcast registration happens there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
