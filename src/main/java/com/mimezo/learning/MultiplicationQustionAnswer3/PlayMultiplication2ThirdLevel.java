/*
 * Runs one question of a two times table quiz. It picks one of ten prompts, then shows and speaks
 * it with text to speech three seconds later. It fills four grids with lists whose sizes are the
 * right product and three distinct wrong ones, in a rotated order. Touching a grid or its frame
 * ticks that column and rebinds the submit button to the win path or the loss path, by comparing
 * the list's item count with the asked product. A win adds 10 to two stored scores and opens a
 * dialog whose Next button can chain through a badge dialog, a reward prompt and an internet
 * notice before the screen finishes. A loss opens a retry dialog and raises a stored count.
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
import com.mimezo.learning.Multiplication.Multiplication2;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements the speech engine's init callback so onCreate can pass this activity to the
 * TextToSpeech constructor. It also implements the connectivity listener so onResume can register
 * it for network change updates, which arrive in onNetworkConnectionChanged.
 */
public class PlayMultiplication2ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Receiver created in onCreate and passed to registerReceiver for connectivity broadcasts by
     * registerNetworkBroadcastForNougat; the same instance is used for each registration.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Latest known connection state. checkConnection sets it during onCreate and
     * onNetworkConnectionChanged sets it afterwards; only the Ok button of the internet notice
     * reads it, to decide whether a three second loading dialog comes before leaving.
     */
    boolean isConnected;
    String PlayAmphiansFirstLevel;


    /**
     * Speech engine created in onCreate; speakOut sends every prompt and piece of feedback through
     * it, and onDestroy stops and shuts it down.
     */
    private TextToSpeech tts;
    RelativeLayout frame1, frame2, frame3, frame4;
    /**
     * The four answer frames in fixed order, frame1 to frame4, so a random index from 0 to 3 maps
     * to exactly one frame.
     */
    RelativeLayout[] imageViews;
    int count = 0;


    TextView score, scoreCounter, pause, timeCounter;
    ImageView pause_button;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    TextView text_replay;
    TextView textView, submit;
    ImageView replay_button;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Fixed prefix; one QuestionKey entry is appended to it to form the prompt that is both shown
     * and spoken.
     */
    String question = "Which one shows ";
    /**
     * Ten prompts of the two times table. Entry i asks for 2 × (i + 1), so index 0 asks for 2 and
     * index 9 asks for 20; initRandomQuestion uses the same formula to size the right adapter and
     * to judge a pick.
     */
    String[] QuestionKey = {"2 × 1 = ", "2 × 2 = ", "2 × 3 = ", "2 × 4 = ", "2 × 5 = ", "2 × 6 = ", "2 × 7 = ", "2 × 8 = ", "2 × 9 = ", "2 × 10 = "};
    /**
     * Number of losing submits in this activity instance. It is added to the stored count on each
     * loss and starts again at 0 whenever recreate builds a new instance.
     */
    int cou = 0;

    /**
     * Set to true when the win dialog or the loss dialog is shown.
     */
    boolean alreadyWin = false, alreadyLoss = false;
    /**
     * Loading dialog created once in onCreate; the internet notice shows it and the delayed
     * runnable cancels it after three seconds.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the handler that delays leaving the screen while the loading dialog is up.
     */
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Tick overlays, one per answer column: gifImageView for column 1, gifImageView1 for column 2,
     * gifImageView3 for column 3 and gifImageView4 for column 4. Each pick shows one and hides the
     * other three, so at most one tick is visible after any pick.
     */
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;

    /**
     * Sets up the screen in a fixed order: window flags, layout, connectivity state, views, top
     * bar, speech engine, replay button, and finally the round itself. initRandomQuestion runs
     * last because its listeners use the views, the frame array and the engine prepared here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request is made before setContentView, as the platform requires for window
        // features, which is why the window setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Hiding the action bar is wrapped so that a missing bar only prints a stack trace and
        // setup continues.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();

        }
        setContentView(R.layout.activity_play_counting1to10_third_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        // Built once here so the internet notice can show and later cancel the same dialog;
        // setCancelable(false) keeps the back button from dismissing it during the three second
        // wait.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // The field gets its first value before the receiver is registered and before any dialog
        // can read it.
        checkConnection();
        registerNetworkBroadcastForNougat();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        // The tick overlays are looked up before initRandomQuestion, whose touch and click
        // listeners toggle them.
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);


        // for set Image on Dynamic
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // Positions 0 to 3 hold frame1 to frame4; initRandomQuestion indexes this array with four
        // distinct random values.
        imageViews = new RelativeLayout[4];
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;


        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets here and again inside each dialog method; each loaded
        // copy is only used for the views in that method.
        Typeface typefacess = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typefacess);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typefacess);


        // Runs before the question is built, so the pause button and the score labels are ready
        // when the first prompt appears.
        initTimerPortion();

        //  text to speech

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Passing this activity as listener makes the engine call onInit when it is ready. The
        // first prompt is spoken from a runnable posted three seconds after this line.
        tts = new TextToSpeech(this, this);

        // replay on click

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is empty until the delayed runnable sets the prompt, so a tap on replay
                // during the first three seconds speaks nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // bring a random question and compare
        initRandomQuestion();
    }

    /**
     * Runs on each return to the screen. It stops background music every time and registers this
     * activity as the connectivity listener, whose callback keeps isConnected current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayMultiplication2ThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round: chooses the asked product, schedules the prompt, fills four grids with one
     * right and three wrong list sizes in a rotated order, and binds a touch listener on each grid
     * and a click listener on each frame. Each of these decides what submit will do. The method
     * runs from onCreate; replay goes through recreate, which runs it again on a new instance.
     */
    private void initRandomQuestion() {
        final Random random1 = new Random();

        // Uniform choice among the ten prompts; for example index 4 selects "2 × 5 = " and makes
        // 10 the right product.
        int index = random1.nextInt(QuestionKey.length);
        final String answer = QuestionKey[index];

        // With index 4 the prompt reads "Which one shows 2 × 5 = ".
        final String fullQuestion = question + answer;

        // The prompt appears and is spoken 3000 ms after setup. Posting on the text view runs the
        // runnable on the UI thread, where view updates are allowed.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if a column was already ticked before the
                // prompt appeared; otherwise this runnable leaves its visibility unchanged.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        // pick four distinct frame positions
        int myArray[] = new int[4];
        Random random = new Random();
        // Rejection sampling: all four draws repeat until no two match, which leaves a random
        // permutation of 0 to 3. Only 24 of the 256 possible draws qualify, so about eleven passes
        // are needed on average.
        do {
            myArray[0] = random.nextInt(imageViews.length);
            myArray[1] = random.nextInt(imageViews.length);
            myArray[2] = random.nextInt(imageViews.length);
            myArray[3] = random.nextInt(imageViews.length);
        } while (myArray[0] == myArray[1] || myArray[0] == myArray[2] || myArray[0] == myArray[3]
                || myArray[1] == myArray[2] || myArray[1] == myArray[3] || myArray[3] == myArray[2]);

        // The shuffled frames are picked here; relativeLayout0 gets the "correct" tag and
        // relativeLayout1 the "incorrect" tag further down.
        RelativeLayout relativeLayout0 = imageViews[myArray[0]];
        RelativeLayout relativeLayout1 = imageViews[myArray[1]];
        RelativeLayout relativeLayout2 = imageViews[myArray[2]];
        RelativeLayout relativeLayout3 = imageViews[myArray[3]];


        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);
        RecyclerView recyclerView4 = (RecyclerView) findViewById(R.id.recyclerView4);


        // The right adapter gets the asked product as its first argument; with index 4 it receives
        // 10.
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(2 * (index + 1), PlayMultiplication2ThirdLevel.this);
        // Every grid uses ten columns per row.
        recyclerView1.setLayoutManager(new GridLayoutManager(PlayMultiplication2ThirdLevel.this, 10));
        relativeLayout0.setTag("correct");

        // for secondLevelAdpter Recycler: three wrong answers, all different from the right one

        int index1 = 0, index2 = 0, index3 = 0;

        // Draws three wrong indices until they differ from the asked index and from each other, so
        // all four products differ. With index 4 one valid result is 1, 7 and 9, which gives lists
        // of 4, 16 and 20.
        do {
            index1 = random.nextInt(10);
            index2 = random.nextInt(10);
            index3 = random.nextInt(10);

        } while (index == index1 || index == index2 || index == index3 || index1 == index2 || index1 == index3 || index2 == index3);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(2 * (index1 + 1), PlayMultiplication2ThirdLevel.this);
        recyclerView2.setLayoutManager(mLayoutManager);

        GridLayoutManager mLayoutManager1 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(2 * (index2 + 1), PlayMultiplication2ThirdLevel.this);
        recyclerView3.setLayoutManager(mLayoutManager1);

        GridLayoutManager mLayoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(2 * (index3 + 1), PlayMultiplication2ThirdLevel.this);
        recyclerView4.setLayoutManager(mLayoutManager2);


        // num from 1 to 4 rotates which grid holds the right adapter: 1 puts it in recyclerView1,
        // 2 in recyclerView4, 3 in recyclerView3 and 4 in recyclerView2. The three wrong adapters
        // fill the remaining grids in a cyclic order.
        int num = random.nextInt(4) + 1;
        if (num == 1) {
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
            recyclerView4.setAdapter(secondLevelAdpter3);

        } else if (num == 2) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
            recyclerView4.setAdapter(secondLevelAdpter);
        } else if (num == 3) {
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
        relativeLayout1.setTag("incorrect");

        // Every listener below captures this as the asked index; the right product is 2 ×
        // (finalIndex + 1).
        int finalIndex = index;

        // Intercept is called for every touch event the grid receives, whether down, move or up,
        // so one touch rebinds submit several times. Each pass takes the same branch because the
        // adapter does not change. Returning false lets the grid and its items keep handling the
        // touch themselves.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Marks column 1 and clears the other three ticks, so only the latest pick shows.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // A column is right when its list size equals the asked product. With index 4, a
                // grid holding 10 items binds the win path and a grid holding 4, 16 or 20 binds
                // the loss path.
                if (recyclerView1.getAdapter().getItemCount() == 2 * (finalIndex + 1)) {
                    // Each pick replaces submit's listener, so pressing submit judges only the
                    // most recent pick.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            // cou is raised and then added in full, so the stored count grows by 1
                            // on the first loss, by 2 on the second and by 3 on the third, 6 in
                            // total for that instance.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int cou1 = sharedPreferencesManegar.getCount();
                        }
                    });


                }
                // Submit is hidden whenever the prompt view is gone.
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
                return false;
            }

            // Touches are only observed in intercept and never claimed, so this handler is never
            // needed and stays empty.
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same pick logic as grid 1, for recyclerView2 with gifImageView1 as its tick.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // The item count of recyclerView2 is compared with the asked product; with index 2
                // only a grid of 6 items binds the win path.
                if (recyclerView2.getAdapter().getItemCount() == 2 * (finalIndex + 1)) {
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
                            // Loss path as in grid 1: the count in this instance is raised and
                            // then added to the stored count.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int cou1 = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
                return false;

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Same pick logic for recyclerView3, with gifImageView3 as its tick.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // Win when recyclerView3 holds 2 × (finalIndex + 1) items; otherwise the loss path
                // is bound.
                if (recyclerView3.getAdapter().getItemCount() == 2 * (finalIndex + 1)) {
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
                            int cou1 = sharedPreferencesManegar.getCount();
                        }
                    });


                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Same pick logic for recyclerView4, with gifImageView4 as its tick.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // Win when recyclerView4 holds 2 × (finalIndex + 1) items; otherwise the loss path
                // is bound.
                if (recyclerView4.getAdapter().getItemCount() == 2 * (finalIndex + 1)) {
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
                            int cou1 = sharedPreferencesManegar.getCount();
                        }
                    });


                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // A tap on frame1 makes the same pick as touching grid 1, judged by recyclerView1's item
        // count, so taps on the padding around a list still count as choosing it.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                if (recyclerView1.getAdapter().getItemCount() == 2 * (finalIndex + 1)) {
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
                            int cou1 = sharedPreferencesManegar.getCount();
                        }
                    });


                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
            }
        });
        // A tap on frame2 picks column 2 and judges recyclerView2, with gifImageView1 as the tick.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == 2 * (finalIndex + 1)) {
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
                            int cou1 = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
            }
        });
        // A tap on frame3 picks column 3 and judges recyclerView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == 2 * (finalIndex + 1)) {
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
                            int cou1 = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
            }
        });
        // A tap on frame4 picks column 4 and judges recyclerView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount() == 2 * (finalIndex + 1)) {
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
                            int cou1 = sharedPreferencesManegar.getCount();
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);

            }
        });


    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * each call cuts off the previous one, and speakOut("") elsewhere is used to silence the
     * engine.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity is destroyed; the null check
     * covers an engine that was never created.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts("Text to Speech ") on destroy
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    // Text to Speech
    @Override
    public void onInit(int status) {
        // On success it asks for US English. It only logs when that language data is missing or
        // unsupported, and otherwise sets the same language a second time; a failed init is logged
        // and the engine is left as it is.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    // Intialise score Timer & Pause Timer
    private void initTimerPortion() {
        // Fills the top bar with fixed texts, "10" as the score counter and "L. Score" as its
        // label, and wires the pause button to the pause dialog. No timer is started here.
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);


        // set Type face
        Typeface typefacess = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        //set Type face
        pause.setTypeface(typefacess);
        scoreCounter.setTypeface(typefacess);
        score.setTypeface(typefacess);

        // set OnClick to Pause Text
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    // Initialise Pause Click
    private void initPauseClick() {
        // Builds the pause dialog with four actions and makes it non-cancelable at the end, so it
        // closes only through one of them. Resume just dismisses it; the round keeps its question
        // and pick.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        // Find View by ID
        TextView resume = (TextView) dialogLayout.findViewById(R.id.resume);
        TextView restart = (TextView) dialogLayout.findViewById(R.id.restart);
        TextView menu = (TextView) dialogLayout.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogLayout.findViewById(R.id.how_to_play);

        // set Type face
        Typeface typefacess = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // initialise the view
        TextView pause = (TextView) dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typefacess);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        //set Type face
        resume.setTypeface(typefacess);
        restart.setTypeface(typefacess);
        menu.setTypeface(typefacess);
        how_to_play.setTypeface(typefacess);


        builder1.setView(dialogLayout);
        final AlertDialog alert = builder1.create();

        //set onclick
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

                // Restart finishes this screen and then opens Multiplication2, instead of
                // recreating this one with a new question.
                finish();

                Intent intentthirdPlay1 = new Intent(PlayMultiplication2ThirdLevel.this, Multiplication2.class);
                startActivity(intentthirdPlay1);

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu dismisses the dialog first and then leaves through jumpToMenu.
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

    // Show How to play
    private void showHowToPlay() {

        // Info dialog with the how-to and why-to texts from string resources. It keeps the
        // builder's default cancelable setting, and Ok only dismisses it, leaving the round as it
        // was.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        // Find View by ID
        TextView how_to_play = (TextView) dialogLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogLayout.findViewById(R.id.why_to_play_content);

        // Set Text
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        // set Type face
        Typeface typefacess = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typefacess);
        how_to_play_content.setTypeface(typefacess);
        why_to_play.setTypeface(typefacess);
        why_to_play_content.setTypeface(typefacess);

        builder1.setView(dialogLayout);
        TextView ok = (TextView) dialogLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typefacess);
        final AlertDialog alert = builder1.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    //  Winner Result
    private void showWinnerResult() {
        // Win path: it adds 10 to the overall math score and to the per-table score before any
        // view is built, so the badge display below already sees the new total; for example 40
        // becomes 50.
        alreadyWin = true;
        // This ScoreManager is also used by the Next listener below, which reads the score again
        // when the button is pressed.
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
        score = score + 10;
        scoreManager.updateMathSkillsScore(score);

        int MathSkillMultiplication2 = scoreManager.getmathskillmultiplication2();
        MathSkillMultiplication2 = MathSkillMultiplication2 + 10;
        scoreManager.updatemathskillmultiplication2(MathSkillMultiplication2);


        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);


        // Find View by ID
        TextView replay_text = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView next_text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        // set Text to views
        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped when the result appears, as in onResume.
        backgroundMusicHelper.stopBackgroundMusic();
        // set Type face
        Typeface typefacess = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Intialise the view
        TextView goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typefacess);


        replay_text.setTypeface(typefacess);
        next_text.setTypeface(typefacess);
        menu_text.setTypeface(typefacess);
        //Intialise ids
        TextView score1 = (TextView) dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);


        //Brain Skill Super Badges
        brainskillBadgesParent = (LinearLayout) dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_12);


        // show the earned brain skill badges
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        // set Text to button
        score1.setText("Score");
        // Fixed text, not derived from the stored score.
        scoreCounter.setText("30");
        badges.setText("Badges");
        // Set Type face
        score1.setTypeface(typefacess);
        scoreCounter.setTypeface(typefacess);
        badges.setTypeface(typefacess);

        builder1.setView(dialogLayout);
        final AlertDialog alert = builder1.create();

        // Set OnClick
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });

        // check Internet Connectivity
        ConnectivityManager cm2 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm2.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read at click time. Exact multiples of 50 from 50 to 600 open the
                // badge dialog, so 50 or 600 leads there, while 60 or 650 leads to leaving the
                // screen.
                int mathScore = scoreManager.getMathSkillsScore();
                int rewardvideoCount = sharedPreferencesManegar.getRewardCount();
                int a = 50;
                if (mathScore == a) {
                    alert.dismiss();
                    showBadges();
                } else if (mathScore == a * 2) {
                    alert.dismiss();
                    showBadges();
                } else if (mathScore == a * 3) {
                    alert.dismiss();
                    showBadges();
                } else if (mathScore == a * 4) {
                    alert.dismiss();
                    showBadges();
                } else if (mathScore == a * 5) {
                    alert.dismiss();
                    showBadges();
                } else if (mathScore == a * 6) {
                    alert.dismiss();
                    showBadges();
                } else if (mathScore == a * 7) {
                    alert.dismiss();
                    showBadges();
                } else if (mathScore == a * 8) {
                    alert.dismiss();
                    showBadges();
                } else if (mathScore == a * 9) {
                    alert.dismiss();
                    showBadges();
                } else if (mathScore == a * 10) {
                    alert.dismiss();
                    showBadges();
                } else if (mathScore == a * 11) {
                    alert.dismiss();
                    showBadges();
                } else if (mathScore == a * 12) {
                    alert.dismiss();
                    showBadges();

                } else {

                    // Scores that are not an exact multiple of 50 up to 600 end the level.
                    if (rewardvideoCount < 12) {
                        // Every branch here dismisses the dialog and finishes the screen. With a
                        // score of 660, 660 − 600 = 60 and 60 % 20 == 0; with 650 the remainder is
                        // 10; both end the same way, as does any score when rewardvideoCount is 12
                        // or more.
                        if (mathScore > a * 12) {
                            if ((mathScore - a * 12) % 20 == 0) {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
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


        // Menu opens the dashboard through jumpToMenu and then dismisses the dialog.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    // Show Badges

    private void showBadges() {
        // Reached from the win dialog only at exact multiples of 50 up to 600. It shows the earned
        // badges with a cheer and a spoken badge count, then Next leads to the reward prompt and
        // Menu to the dashboard.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.badges, null);


        // Find view By ID
        TextView next_text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout next_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        // set Text to button
        next_text.setText("Next");
        menu_text.setText("Menu");
        // set Type face
        Typeface typefacess = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Initialise the view
        TextView badge = (TextView) dialogLayout.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typefacess);
        RelativeLayout badgeParent = (RelativeLayout) dialogLayout.findViewById(R.id.BadgesParent);

        //Brain Skill Super Badges
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication2ThirdLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");
        // The score is captured now, so the Next listener uses the value from when the dialog
        // opened. The spoken badge count is the score divided by 50, so 350 says 7.
        int mathScore = scoreManager.getMathSkillsScore();
        int a = 50;
        // Each step of 50 adds one badge. The six cheers from "Terrific!" to "Awesome!" repeat
        // from 350 on, and a score that is not one of these twelve values shows "Good Job!".
        if (mathScore == a * 1) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (mathScore == a * 2) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (mathScore == a * 3) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (mathScore == a * 4) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (mathScore == a * 5) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (mathScore == a * 6) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (mathScore == a * 7) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (mathScore == a * 8) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (mathScore == a * 9) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (mathScore == a * 10) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (mathScore == a * 11) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (mathScore == a * 12) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typefacess);

        // set Type face
        next_text.setTypeface(typefacess);
        menu_text.setTypeface(typefacess);


        builder1.setView(dialogLayout);
        final AlertDialog alert = builder1.create();


        // check Internet Connectivity
        ConnectivityManager cm1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm1.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The dialog is dismissed before the next dialog opens or the screen finishes.
                alert.dismiss();

                // Up to 600, Next leads to the reward video prompt. Above it, the level ends, with
                // or without a connected network.
                if (mathScore <= a * 12) {

                    showRewardVideos();

                } else {


                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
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
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
        // Builds the super badge dialog with its image and spoken congratulations. Next finishes
        // the screen through jumpToNextLevel, and Menu returns to the dashboard.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);


        // Find view By ID
        TextView next_text = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) dialogLayout.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        // set Text to button
        next_text.setText("Next");
        menu_text.setText("Menu");
        // set Type face
        Typeface typefacess = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Initialise the view
        TextView superbadge = (TextView) dialogLayout.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);

        goodjob.setTypeface(typefacess);

        // The image resource is set in code, so this layout can be reused with other badge
        // pictures.
        reactionEmoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        // set Type face
        superbadge.setTypeface(typefacess);
        next_text.setTypeface(typefacess);
        menu_text.setTypeface(typefacess);


        builder1.setView(dialogLayout);
        final AlertDialog alert = builder1.create();

        // check Internet Connectivity
        ConnectivityManager cm2 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm2.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int mathScore = scoreManager.getMathSkillsScore();


        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Reward prompt reached from the badge dialog when the score is at most 600. It speaks how
     * many points and videos remain, then Ok leads to the internet notice or straight out of the
     * screen.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);


        // Find view By ID
        TextView ok = (TextView) dialogLayout.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        // set Type face
        Typeface typefacess = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        ok.setTypeface(typefacess);
        builder1.setView(dialogLayout);
        final AlertDialog alert = builder1.create();

        ScoreManager scoreManager = new ScoreManager(PlayMultiplication2ThirdLevel.this);

        int mathScore = scoreManager.getMathSkillsScore();

        // For each step of 50, the spoken points are 600 minus the score and the video count is 13
        // minus score / 50; at 300 that gives 300 points and 7 videos. Any other score plays
        // nothing.
        if (mathScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is read once when the prompt opens, not when Ok is pressed, so a
        // change in between is not seen here.
        final NetworkInfo netInfo = cm1.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Empty text with a flushing queue cuts off the prompt that may still be speaking.
                speakOut("");
                // The internet popup follows only when the captured network state is missing or not
                // connected. Otherwise the next level opens at once.
                if (netInfo != null) {
                    if (!netInfo.isConnected()) {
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
     * Internet notice: it speaks the notice text, and its Ok button reads the isConnected field,
     * which the listener callback may have updated since the reward prompt took its own reading.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);


        // Find view By ID
        TextView next_activity = (TextView) dialogLayout.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogLayout.findViewById(R.id.internet);
        LinearLayout next_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        // set Type face
        Typeface typefacess = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity.setTypeface(typefacess);
        internet.setTypeface(typefacess);

        builder1.setView(dialogLayout);
        final AlertDialog alert = builder1.create();

        // check Internet Connectivity
        ConnectivityManager cm2 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm2.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                speakOut("");
                // If the field shows a connection, the loading dialog stays up for 3000 ms before
                // leaving; otherwise the screen finishes at once. Both paths end in
                // jumpToNextLevel.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // Created on the UI thread, so the posted runnable runs on the main looper,
                    // where cancelling the dialog and finishing the activity are allowed.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);
                } else {
                    jumpToNextLevel();
                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the first score / 50 badges, at most twelve, and below 50 hides the whole badge row
     * instead. It only turns views on, so badges it skips keep the visibility the inflated layout
     * gives them. The badge fields, and the row field for scores under 50, must point at the
     * current dialog's views.
     */
    private void showBrainSkillSuperBadges(int mathSkillsScore) {
        int a = 50;
        // For example 0 to 49 hides the row, 120 falls between 100 and 150 and shows two badges,
        // and 9999 shows twelve.
        if (mathSkillsScore < 1 * a) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillsScore >= 1 * a && mathSkillsScore < 2 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 2 * a && mathSkillsScore < 3 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 3 * a && mathSkillsScore < 4 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 4 * a && mathSkillsScore < 5 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 5 * a && mathSkillsScore < 6 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 6 * a && mathSkillsScore < 7 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 7 * a && mathSkillsScore < 8 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 8 * a && mathSkillsScore < 9 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 9 * a && mathSkillsScore < 10 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 10 * a && mathSkillsScore < 11 * a) {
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
        } else if (mathSkillsScore >= 11 * a && mathSkillsScore < 12 * a) {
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
        } else if (mathSkillsScore >= 12 * a) {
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, and NEW_TASK is added with it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayMultiplication2ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //   loose Result
    private void showLooserResult() {
        // Loss dialog with Replay and Menu. It changes no stored value except alreadyLoss; the
        // stored count is raised by the submit listener that calls it.
        alreadyLoss = true;
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);


        // Find View by ID
        TextView replay_text = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView menu_text = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        // set Text to views
        replay_text.setText("Replay");

        menu_text.setText("Menu");


        // set Type face
        Typeface typefacess = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typefacess);


        //Intialise ids
        TextView score = (TextView) dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Spoken with a flushing queue, so it cuts off any prompt still being read.
        speakOut("Try Again!");
        tryagin.setTypeface(typefacess);
        // set Text to button
        score.setText("Score");
        // Fixed text, not derived from any stored value.
        scoreCounter.setText("20");
        badges.setText("Badges");
        //set Typefacess
        score.setTypeface(typefacess);
        scoreCounter.setTypeface(typefacess);
        badges.setTypeface(typefacess);

        menu_text.setTypeface(typefacess);

        builder1.setView(dialogLayout);
        final AlertDialog alert = builder1.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate gives a new instance with a new question and cou back at 0.
                recreate();

            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu dismisses the dialog first and then leaves through jumpToMenu.
                jumpToMenu();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Leaving only finishes this activity, so the screen below it in the back stack comes back
     * into view.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int activityID, String activityName) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same rule as showBrainSkillSuperBadges, but capped at seven, so any score from 350 up shows
     * badges 1 to 7. Below 50 it hides the row held in brainskillBadgesParent.
     */
    private void showBrainSkillBadges(int mathSkillsScore) {
        int a = 50;
        if (mathSkillsScore < 1 * a) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillsScore >= 1 * a && mathSkillsScore < 2 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 2 * a && mathSkillsScore < 3 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 3 * a && mathSkillsScore < 4 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 4 * a && mathSkillsScore < 5 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 5 * a && mathSkillsScore < 6 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 6 * a && mathSkillsScore < 7 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 7 * a) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }


    // check internet connection
    private void checkConnection() {
        // Takes a single reading into the field; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }


    // When network change listener
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Updates the field with the new state when the listener registered in onResume is
        // notified; the internet notice reads it at click time.
        this.isConnected = isConnected;
    }

    // when system give a notification of Connectivity
    private void registerNetworkBroadcastForNougat() {

        // Registers mNetworkReceiver for connectivity broadcasts only on API 23 and above; below
        // that this method registers nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
