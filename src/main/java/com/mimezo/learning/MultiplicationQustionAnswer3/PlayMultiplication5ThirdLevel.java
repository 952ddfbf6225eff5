/*
 * Runs one round of a five-times-table quiz: a random product from 5 × 1 to 5 × 10 is shown and
 * spoken, and four grids offer answers, each backed by a SecondLevelAdpter built with either that
 * product or one of three other multiples of five. Tapping a grid or its frame puts a tick on it
 * and rebinds the submit button to a win or loss handler, so only the last pick decides the
 * outcome. A win adds 10 to two ScoreManager totals and leads through badge, reward-video and
 * internet dialogs towards jumpToNextLevel, which just finishes the activity. A loss raises a
 * retry count kept in SharedPreferencesManegar. One TextToSpeech engine voices every prompt, and
 * an isConnected flag, kept current by ConnectivityReceiver, decides whether the internet popup
 * shows a three-second loading dialog.
 */
package com.mimezo.learning.MultiplicationQustionAnswer3;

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
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.Multiplication.Multiplication5;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so that TTS readiness arrives in onInit, and
 * ConnectivityReceiverListener so that network changes reach onNetworkConnectionChanged; onResume
 * registers this instance with Sample for the latter.
 */
public class PlayMultiplication5ThirdLevel extends AppCompatActivity  implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Never assigned in this class, so the value passed to firebase_Analytics in onCreate is null.
     */
    String PlayAmphiansFirstLevel;
    /**
     * Every speakOut call goes to this single engine, which onDestroy stops and shuts down.
     */
    private TextToSpeech tts;
    /**
     * Counts losses submitted in this activity instance. recreate() builds a new instance, so it
     * starts at 0 again on each replay. Each loss adds the new value of cou to the stored count,
     * so within one instance the stored total grows as 1, then 1 + 2 = 3, then 3 + 3 = 6.
     */
    int cou = 0;
    TextView textView, text_replay;
    ImageView replay_button, pause_button;
    TextView pause, scoreCounter, score, timeCounter, submit;
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;
    RelativeLayout frame1, frame2, frame3, frame4;
    /**
     * Holds the four frames in the fixed order frame1 to frame4, so that initRandomQuestion can
     * choose distinct random positions among them by index.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    /**
     * Prefix joined to a QuestionKey entry. For example, index 6 gives "Which one shows 5 × 7 = ".
     */
    String question = "Which one shows ";
    /**
     * Ten prompts where entry i asks for 5 × (i + 1). initRandomQuestion relies on this to compute
     * the expected count as (index + 1) * 5, so reordering or adding entries would break the
     * answer check.
     */
    String QuestionKey[] = {

            "5 \u00D7 1 = ", "5 \u00D7 2 = ", "5 \u00D7 3 = ", "5 \u00D7 4 = ", "5 \u00D7 5 = ", "5 \u00D7 6 = ", "5 \u00D7 7 = ",
            "5 \u00D7 8 = ", "5 \u00D7 9 = ", "5 \u00D7 10 = ",
    };

    int count = 0;
    /**
     * Each flag is set to true when the matching win or loss dialog is built.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    SharedPreferencesManegar sharedPreferencesManegar;
    Handler handler;
    /**
     * Non-cancelable loading dialog that the internet popup's OK button shows for three seconds
     * when isConnected is true.
     */
    ProgressDialog progressDialog;

    /**
     * Receiver registered by registerNetworkBroadcastForNougat for connectivity broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Seeded by checkConnection in onCreate and updated by onNetworkConnectionChanged. The
     * internet popup reads this field when it is clicked, unlike the NetworkInfo snapshots that
     * the other dialogs take when they are built.
     */
    boolean isConnected;

    /**
     * Order matters here: views, the font and the TTS engine are set up before initRandomQuestion,
     * because that method's delayed task and listeners read textView, replay_button, submit and
     * the tick views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why the window is
        // configured first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the catch keeps the
        // resulting exception from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();

        }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Gives isConnected a starting value before any broadcast arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

       firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The array order fixes which frame each random index selects in initRandomQuestion.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Loaded from assets; each dialog below loads the same font again in the same way.
        Typeface fontRoboto15 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(fontRoboto15);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(fontRoboto15);

        // Fills the pause and score views and wires up the pause button.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Passing this activity as the listener routes engine readiness to onInit.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check skips the replay while textView holds no text.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });
        // Called last, so that every view the round uses has already been found.
        initRandomQuestion();
    }

    /**
     * Stops the background music on each resume and re-registers this activity with Sample as the
     * connectivity listener, which keeps isConnected current through onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Sets up one round. It chooses the asked product, schedules the prompt, builds four grids
     * with distinct counts, spreads them across the four RecyclerViews and installs the selection
     * listeners. index is final because every listener compares against (index + 1) * 5.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // index runs from 0 to 9. For example, 3 selects "5 × 4 = " and an expected count of 20.
        final int index = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[index];
        final String fullQuestion = question + key;

        // Runs on the main thread 3000 ms after setup. Until then, replay_button is not made
        // visible by this code and textView keeps whatever the layout gave it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // This is the only place in this class that makes submit visible. It does so only
                // if a tick is already showing, that is, if a box was picked during the 3-second
                // wait.
                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE ||
                        gifImageView4.getVisibility() == View.VISIBLE) {

                    submit.setVisibility(View.VISIBLE);

                }
            }
        }, 3000);

        // random1 is used only for the frame positions; the answer values come from random.
        Random random1 = new Random();

        int val = 0;
        int val1 = 0;
        int val2 = 0;
        int val3 = 0;
        RelativeLayout rr1, rr2, rr3, rr4;

        // Pick four distinct frame positions
        do {
            // Rejection sampling: four independent draws from 0 to 3 are kept only when all of
            // them differ, i.e. when they form a permutation. That happens for 24 of the 256
            // possible outcomes, so about ten or eleven tries are expected.
            val = random1.nextInt(imageViews.length);
            val1 = random1.nextInt(imageViews.length);
            val2 = random1.nextInt(imageViews.length);
            val3 = random1.nextInt(imageViews.length);

        } while ((val == val1) || (val == val2) || (val == val3) || (val1 == val2) || (val1 == val3) || (val2 == val3));
        // Only rr1 and rr2 receive tags below. The tag a frame gets is independent of which grid
        // holds the asked count, because that placement is chosen separately by correct.
        rr1 = imageViews[val];
        rr2 = imageViews[val1];
        rr3 = imageViews[val2];
        rr4 = imageViews[val3];

        // The grid order recyclerView to recyclerView3 lines up with frame1 to frame4 in the
        // listeners below.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView2);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView3);
        RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView4);

        // adpter carries the asked count; for example, index 3 gives 20. The answer check later
        // compares getItemCount() with (index + 1) * 5, so it holds only while SecondLevelAdpter
        // reports the number passed here as its item count.
        SecondLevelAdpter adpter = new SecondLevelAdpter((index + 1) * 5, PlayMultiplication5ThirdLevel.this);
        // Ten items per row in each grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PlayMultiplication5ThirdLevel.this, 10);
        recyclerView.setLayoutManager(gridLayoutManager);
        rr1.setTag("correct");

        // Pick three distinct wrong answers, all different from the asked one
        do {
            // Uses random, the same generator as index, not random1. Each value from 0 to 9 maps
            // to (value + 1) * 5. For example, index 3 with draws 0, 7 and 9 gives the wrong
            // counts 5, 40 and 45. The loop can end because 9 of the 10 values remain available
            // for three distinct picks.
            val = random.nextInt(10);
            val1 = random.nextInt(10);
            val2 = random.nextInt(10);

        } while ((index == val) || (index == val1) || (index == val2) || (val == val1) || (val == val2) || (val1 == val2));
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(PlayMultiplication5ThirdLevel.this, 10);
        SecondLevelAdpter adpter1 = new SecondLevelAdpter((val + 1) * 5, PlayMultiplication5ThirdLevel.this);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(PlayMultiplication5ThirdLevel.this, 10);
        SecondLevelAdpter adpter2 = new SecondLevelAdpter((val1 + 1) * 5, PlayMultiplication5ThirdLevel.this);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(PlayMultiplication5ThirdLevel.this, 10);
        SecondLevelAdpter adpter3 = new SecondLevelAdpter((val2 + 1) * 5, PlayMultiplication5ThirdLevel.this);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        // correct (1 to 4) picks which RecyclerView receives the asked product.
        int correct = random.nextInt(4)+1;

        // Each branch is a rotation of the four adapters. A value of 1 puts the asked count in
        // recyclerView, 2 in recyclerView3, 3 in recyclerView2 and 4 in recyclerView1. Every grid
        // receives exactly one adapter, so getAdapter() is non-null when the listeners below read
        // it.
        if (correct==1){

            recyclerView.setAdapter(adpter);
            recyclerView1.setAdapter(adpter1);
            recyclerView2.setAdapter(adpter2);
            recyclerView3.setAdapter(adpter3);
        } else if (correct == 2) {
            recyclerView.setAdapter(adpter1);
            recyclerView1.setAdapter(adpter2);
            recyclerView2.setAdapter(adpter3);
            recyclerView3.setAdapter(adpter);
        } else if (correct == 3) {
            recyclerView.setAdapter(adpter2);
            recyclerView1.setAdapter(adpter3);
            recyclerView2.setAdapter(adpter);
            recyclerView3.setAdapter(adpter1);
        } else {
            recyclerView.setAdapter(adpter3);
            recyclerView1.setAdapter(adpter);
            recyclerView2.setAdapter(adpter1);
            recyclerView3.setAdapter(adpter2);
        }



        // rr3 and rr4 are left without a tag.
        rr2.setTag("incorrect");
        // onInterceptTouchEvent fires for every touch event that reaches this grid, not only for a
        // tap. The tick and the submit binding below are therefore reapplied on down, move and up
        // alike, and each pass leaves the same state.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Shows the tick on this grid's own marker and hides the other three, so these
                // handlers leave at most one tick visible after any pick.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The expected count is recomputed from the captured index. For example, index 3
                // expects 20, so a grid built with 20 binds the win handler and any other grid
                // binds the loss handler. Because the listener is reassigned each time, only the
                // latest pick decides what submit does.
                if (recyclerView.getAdapter().getItemCount() == (index + 1) * 5) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // Resets the stored retry count once the win dialog has been shown.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            // Adds the incremented cou to the stored count rather than adding 1.
                            // Starting from a stored 0, the first loss stores 1 and a second loss
                            // in the same round stores 1 + 2 = 3.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int rehtry = sharedPreferencesManegar.getCount();
                        }
                    });

                }
                // While the question text is GONE, the submit button is hidden too, so a pick
                // cannot bring submit back without a question on screen.
                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event with the RecyclerView, so scrolling and item
                // touches proceed as normal.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic as above, bound to recyclerView1 and its marker gifImageView1.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == (index + 1) * 5) {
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
                            int rehtry = sharedPreferencesManegar.getCount();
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
        // Same logic for recyclerView2, whose marker is gifImageView3.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == (index + 1) * 5) {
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
                            int rehtry = sharedPreferencesManegar.getCount();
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
        // Same logic for recyclerView3, marked by gifImageView4.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == (index + 1) * 5) {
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
                            int rehtry = sharedPreferencesManegar.getCount();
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


        // The frame click listeners repeat the grid logic for taps on a frame's own area. frame1
        // pairs with recyclerView and gifImageView, frame2 with recyclerView1 and gifImageView1,
        // frame3 with recyclerView2 and gifImageView3, and frame4 with recyclerView3 and
        // gifImageView4. Changing one pairing without its touch-listener twin makes a grid and its
        // frame disagree on the answer.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView.getAdapter().getItemCount() == (index + 1) * 5) {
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
                            int rehtry = sharedPreferencesManegar.getCount();
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);
                }
            }
        });

        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == (index + 1) * 5) {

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
                            int rehtry = sharedPreferencesManegar.getCount();
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);
                }
            }
        });

        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == (index + 1) * 5) {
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
                            int rehtry = sharedPreferencesManegar.getCount();
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);
                }
            }
        });

        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == (index + 1) * 5) {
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
                            int rehtry = sharedPreferencesManegar.getCount();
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
     * A rate of 0.6 slows speech below the normal 1.0. QUEUE_FLUSH drops anything still queued, so
     * each call cuts off the previous prompt; other methods call speakOut("") just to silence it.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * The null check covers destruction before tts has been assigned in onCreate.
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

    /**
     * The result of the first setLanguage call decides success, and on success US English is set a
     * second time with the same effect. A failed status is only logged, so later speakOut calls go
     * to an engine that did not initialise.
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
     * Finds the pause and score views, gives them fixed labels and the Roboto Black font, and
     * routes the pause button to initPauseClick. The score counter shows 10 here, and nothing in
     * this class changes it afterwards.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface fontRoboto15 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(fontRoboto15);
        scoreCounter.setTypeface(fontRoboto15);
        score.setTypeface(fontRoboto15);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }


    /**
     * Builds a non-cancelable pause dialog, so the user must choose one of its four options.
     * Restart finishes this activity and opens Multiplication5 instead of recreating this screen.
     * Menu goes through jumpToMenu, and How to Play closes this dialog before opening its own.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null, false);
        TextView resume, restart, menu, how_to_play;

        resume = (TextView) view.findViewById(R.id.resume);
        restart = (TextView) view.findViewById(R.id.restart);
        menu = (TextView) view.findViewById(R.id.menu);
        how_to_play = (TextView) view.findViewById(R.id.how_to_play);

        Typeface fontRoboto15 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView textView = (TextView) view.findViewById(R.id.pause);
        textView.setText("Pause");
        textView.setTypeface(fontRoboto15);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");


        resume.setTypeface(fontRoboto15);
        restart.setTypeface(fontRoboto15);
        menu.setTypeface(fontRoboto15);
        how_to_play.setTypeface(fontRoboto15);


        builder.setView(view);
        // Declared final so that the button listeners can dismiss this same dialog.
        final AlertDialog alert = builder.create();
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
                // finish() only schedules the close, so starting Multiplication5 after it still
                // takes effect.
                finish();
                Intent intent = new Intent(PlayMultiplication5ThirdLevel.this, Multiplication5.class);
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
     * Shows help text taken from string resources. Unlike the other dialogs it stays cancelable,
     * so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null, false);
        TextView howToPlay, howToPlayContent, whyToPlay, whyToPlayContent;
        howToPlay = (TextView) view.findViewById(R.id.how_to_play);
        howToPlayContent = (TextView) view.findViewById(R.id.how_to_play_content);
        whyToPlay = (TextView) view.findViewById(R.id.why_to_play);
        whyToPlayContent = (TextView) view.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_Multiplication));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface fontRoboto15 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(fontRoboto15);
        howToPlayContent.setTypeface(fontRoboto15);
        whyToPlay.setTypeface(fontRoboto15);
        whyToPlayContent.setTypeface(fontRoboto15);


        builder.setView(view);
        TextView ok;
        final AlertDialog alert;
        ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(fontRoboto15);
        alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }


    /**
     * Records a win and shows the result dialog. Both totals grow by 10 per win; for example, a
     * math skills score of 140 becomes 150, a badge threshold for the Next button below. The badge
     * views are looked up in this dialog's layout and stored in the fields before
     * showBrainSkillSuperBadges runs, because that method reads those fields.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Each total is read and then written, so the increment builds on the value stored at this
        // moment.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillmultiplication5(scoreManager.getmathskillmultiplication5()+10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null, false);

        TextView replay, next, menu, brainskillBadges, goodJob, scoreText, scoreCounterText;

        replay = (TextView) view.findViewById(R.id.replay_Text);
        next = (TextView) view.findViewById(R.id.next_Text);
        menu = (TextView) view.findViewById(R.id.menu_Text);


        LinearLayout replayParent, nextParent, menuParent;
        replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();

        Typeface fontRoboto15 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        goodJob = (TextView) view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Speaks at once, flushing the question prompt if it is still playing.
        speakOut("Good Job");
        goodJob.setTypeface(fontRoboto15);
        replay.setTypeface(fontRoboto15);
        next.setTypeface(fontRoboto15);
        menu.setTypeface(fontRoboto15);
        scoreText = (TextView) view.findViewById(R.id.score);
        scoreCounterText = (TextView) view.findViewById(R.id.score_counter);
        brainskillBadges = (TextView) view.findViewById(R.id.badges);
        // brainskillBadgesParent is assigned only here, so later badge dialogs leave it pointing
        // at this dialog's layout.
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


        // Uses the score after the +10 above, so a win that reaches 50 already shows the first
        // badge.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        scoreText.setText("Score");
        // A fixed display value that does not come from ScoreManager.
        scoreCounterText.setText("30");
        brainskillBadges.setText("Badges");

        scoreText.setTypeface(fontRoboto15);
        scoreCounterText.setTypeface(fontRoboto15);
        brainskillBadges.setTypeface(fontRoboto15);

        builder.setView(view);
        final AlertDialog alert = builder.create();


        final ScoreManager finalScoreManager = scoreManager;
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity with a fresh question and cou back at 0; the
                // scores already added stay.
                recreate();
            }
        });

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The score is read at click time. Exactly 50, 100 and so on up to 600 opens
                // showBadges; for example, 150 shows the badge dialog while 160 leaves the screen.
                int sco = finalScoreManager.getMathSkillsScore();
                int rewardcount = sharedPreferencesManegar.getRewardCount();
                if (sco == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (sco == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardcount < 12) {

                    if (sco > 600) {
                        if ((sco - 600) % 20 == 0){
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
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
                } else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this activity and opens the dashboard; the dialog is
                // dismissed afterwards.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Reached from the winner dialog only when the score is an exact multiple of 50 from 50 to
     * 600. The badge image fields are rebound to this dialog's views, so showBrainSkillSuperBadges
     * lights the badges here. brainskillBadgesParent still refers to the winner dialog's layout,
     * which matters only for scores below 50.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null, false);
        TextView next, menu, goodJob, badge;
        next = (TextView) view.findViewById(R.id.next_Text);
        menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout nextParent, menuParent;
        nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface fontRoboto15 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        badge = (TextView) view.findViewById(R.id.badge);
        goodJob = (TextView) view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(fontRoboto15);
        RelativeLayout relativeLayout;
        relativeLayout = (RelativeLayout) view.findViewById(R.id.BadgesParent);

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
        // Badge k lights up when the score is at least 50k; for example, 250 shows badges 1 to 5.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        badge.setText("Badges");
        int sco;
        sco = scoreManager.getMathSkillsScore();
        // Each threshold picks a praise text and speaks a badge count of score / 50; for example,
        // 400 speaks 8 Badges. The final else covers any other score.
        if (sco == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(fontRoboto15);
        next.setTypeface(fontRoboto15);
        menu.setTypeface(fontRoboto15);


        builder.setView(view);
        final AlertDialog alert = builder.create();


        // Captured so that the click uses the score read when the dialog was built.
        final int finalSco = sco;
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();


                // Up to 600, the reward-video prompt follows. Above 600, the screen is left, online
                // or offline. activeNetwork is the snapshot taken when this dialog was built, not
                // at the click.
                if (finalSco <= 600) {

                    showRewardVideos();

                } else {
                    if (activeNetwork != null) {
                        if (!activeNetwork.isConnected()) {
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


        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Builds the super badge dialog with a fixed image and a spoken message. Next dismisses it and
     * leaves through jumpToNextLevel, and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null, false);
        TextView next, menu, goodJob, superBadge;
        ImageView imageView;
        next = (TextView) view.findViewById(R.id.next_Text);
        menu = (TextView) view.findViewById(R.id.menu_Text);
        imageView = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent, menuParent;
        nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface fontRoboto15 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        superBadge = (TextView) view.findViewById(R.id.superbadge);
        goodJob = (TextView) view.findViewById(R.id.goodjob);
        goodJob.setTypeface(fontRoboto15);
        imageView.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");

        superBadge.setTypeface(fontRoboto15);
        next.setTypeface(fontRoboto15);
        menu.setTypeface(fontRoboto15);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);


        final int finalScore = scoreManager.getMathSkillsScore();


        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();


            }
        });


        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the score is from the super badge. The remaining points are 600 - score and
     * the remaining videos are 13 - score / 50. For example, 300 gives 300 points and 7 videos,
     * while 600 gives only the video prompt. Any score that is not a multiple of 50 from 50 to 600
     * speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null, false);
        TextView next;
        next = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout nextParent;

        nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next.setText("Ok");

        Typeface fontRoboto15 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(fontRoboto15);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        // This local count shadows the field of the same name.
        int count = scoreManager.getMathSkillsScore();
        if (count == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (count == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (count == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (count == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (count == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (count == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (count == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (count == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (count == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (count == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (count == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (count == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A snapshot taken when the dialog is built; the OK handler tests this object, not the
        // live isConnected field.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Empty text with QUEUE_FLUSH cuts off the prompt that is still being spoken.
                speakOut("");


                // The internet popup opens only when offline or when there is no network info. When
                // connected, this click goes straight to the next level.
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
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
     * Shows and speaks the internet message string. On OK, a true isConnected shows the loading
     * dialog for 3000 ms before leaving, and a false one leaves at once. isConnected can differ
     * from the snapshot that led here, because the receiver may have updated it since.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null, false);
        TextView next, internet;
        next = (TextView) view.findViewById(R.id.next_activity);
        internet = (TextView) view.findViewById(R.id.internet);
        LinearLayout nextParent;
        nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface fontRoboto15 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(fontRoboto15);
        internet.setTypeface(fontRoboto15);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A new Handler replaces the field on each click; the posted task cancels the
                    // loading dialog and then finishes through jumpToNextLevel.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3 * 1000);
                } else {
                    jumpToNextLevel();
                }
            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Bound to the badge ImageViews of whichever dialog last ran showWinnerResult or showBadges.
     * They are null before that, so showBrainSkillSuperBadges must run only after those lookups.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7,
            brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    /**
     * Assigned only in showWinnerResult; the badge methods hide it when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;


    /**
     * Reveals badges in steps of 50: badge k becomes visible once the score is at least 50k,
     * capped at 12 for 600 and above. For example, 275 shows badges 1 to 5. It only ever sets
     * VISIBLE, so badges beyond that count keep whatever visibility the layout gave them.
     */
    private void showBrainSkillSuperBadges(int total_brainskills_MathSkills) {

        // Below 50 the whole row is hidden instead, and a negative score lands here as well.
        if (total_brainskills_MathSkills < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (total_brainskills_MathSkills >= 50 && total_brainskills_MathSkills < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 100 && total_brainskills_MathSkills < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 150 && total_brainskills_MathSkills < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 200 && total_brainskills_MathSkills < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 250 && total_brainskills_MathSkills < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 300 && total_brainskills_MathSkills < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 350 && total_brainskills_MathSkills < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (total_brainskills_MathSkills >= 400 && total_brainskills_MathSkills < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (total_brainskills_MathSkills >= 450 && total_brainskills_MathSkills < 500) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (total_brainskills_MathSkills >= 500 && total_brainskills_MathSkills < 550) {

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

        } else if (total_brainskills_MathSkills >= 550 && total_brainskills_MathSkills < 600) {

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

        } else if (total_brainskills_MathSkills >= 600) {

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
     * With CLEAR_TOP, if the dashboard already exists in the task, the activities above it are
     * closed and it comes to the front. NEW_TASK is added alongside.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Shows the loss dialog without touching the scores; the submit handler that calls it changes
     * the retry count. Replay recreates the screen with a new question, and the second button,
     * labelled Menu, goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null, false);

        TextView replay, next, brainskillBadges, goodJob, scoreText, scoreCounterText;

        replay = (TextView) view.findViewById(R.id.replay_Text);
        next = (TextView) view.findViewById(R.id.menu_Text);


        LinearLayout replayParent, nextParent;
        replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        nextParent = (LinearLayout) view.findViewById(R.id.menu_Parent);


        replay.setText("Replay");
        next.setText("Menu");

        Typeface fontRoboto15 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        replay.setTypeface(fontRoboto15);
        scoreText = (TextView) view.findViewById(R.id.score);
        scoreCounterText = (TextView) view.findViewById(R.id.score_counter);
        brainskillBadges = (TextView) view.findViewById(R.id.badges);
        goodJob = (TextView) view.findViewById(R.id.tryagin);
        goodJob.setText("Try Again!");
        speakOut("Try Again!");
        goodJob.setTypeface(fontRoboto15);
        scoreText.setText("Score");
        // A fixed display value, like the 30 shown on a win.
        scoreCounterText.setText("20");
        brainskillBadges.setText("Badges");


        scoreText.setTypeface(fontRoboto15);
        scoreCounterText.setTypeface(fontRoboto15);
        brainskillBadges.setTypeface(fontRoboto15);
        next.setTypeface(fontRoboto15);

        builder.setView(view);
        final AlertDialog alert = builder.create();


        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        nextParent.setOnClickListener(new View.OnClickListener() {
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
     * Leaves by finishing only, so the user returns to whatever activity is below this one. Each
     * next-level path in the dialogs ends here.
     */
    private void jumpToNextLevel() {
        finish();

    }

    void firebase_Analytics(int Iteam_Id, String Iteam_name) {

        Bundle params = new Bundle();
    }


    /**
     * Uses the same steps as showBrainSkillSuperBadges but caps at seven badges: any score of 350
     * or more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int total_brainskills_MathSkills) {

        if (total_brainskills_MathSkills < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (total_brainskills_MathSkills >= 50 && total_brainskills_MathSkills < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 100 && total_brainskills_MathSkills < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 150 && total_brainskills_MathSkills < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 200 && total_brainskills_MathSkills < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 250 && total_brainskills_MathSkills < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 300 && total_brainskills_MathSkills < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (total_brainskills_MathSkills >= 350) {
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
     * Gives isConnected its first value; after that, only onNetworkConnectionChanged changes it.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener set in onResume. The parameter shadows the field, hence
     * this.isConnected.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * The two checks are separate ifs. On API 24 and up both pass and the same receiver is
     * registered twice; on API 23 it is registered once; below 23 it is not registered at all.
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
