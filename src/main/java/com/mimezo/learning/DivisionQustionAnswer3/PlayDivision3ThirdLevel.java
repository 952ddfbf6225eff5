/*
 * Runs one round of a divide-by-3 quiz. A question is picked from QuestionKey and shown and spoken
 * after a delay. Four grids hold one correct option and three distinct wrong options, and a tap on
 * a grid or its frame puts a tick on it and sets what submit will do. Submit opens a win or a loss
 * dialog. A win adds 10 to the ScoreManager scores, and on a total of exactly 50, 100 … 600 a
 * badge dialog, a reward-video dialog and, without a network, an internet popup follow before the
 * activity finishes. The question and the result dialogs all speak through speakOut, and
 * isConnected is kept current by the connectivity callbacks.
 */
package com.mimezo.learning.DivisionQustionAnswer3;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Division.Division3;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech engine reports back to onInit. Implements
 * ConnectivityReceiverListener so that, once registered in onResume, network changes arrive in
 * onNetworkConnectionChanged and update isConnected.
 */
public class PlayDivision3ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Prefix for the question text. The chosen QuestionKey entry is appended to it, so index 4
     * gives "Which one shows 15 ÷ 3 = ", which is both shown in textView and spoken.
     */
    String question = "Which one shows ";
    /**
     * Number of wrong submissions in this activity instance. Each wrong submit adds the new value
     * of cou, not 1, to the stored count. From a stored 0, three misses leave it at 1, then 3,
     * then 6. A recreate() builds a new instance, so cou starts again at 0.
     */
    int cou = 0;
    /**
     * Ten questions in which entry i reads 3·(i+1) ÷ 3, so its answer is i + 1. Index 0 is "3 ÷ 3
     * = " with answer 1, and index 9 is "30 ÷ 3 = " with answer 10. initRandomQuestion depends on
     * this order, because it builds the correct grid from index + 1.
     */
    String[] QuestionKey = {"3 ÷ 3 = ", "6 ÷ 3 = ", "9 ÷ 3 = ", "12 ÷ 3 = ", "15 ÷ 3 = ", "18 ÷ 3 = ",
            "21 ÷ 3 = ", "24 ÷ 3 = ", "27 ÷ 3 = ", "30 ÷ 3 = "};
    String PlayAmphiansFirstLevel;
    TextView textView;
    TextView submit;
    RelativeLayout frame1, frame2, frame3, frame4;
    /**
     * The four answer frames in fixed order, frame1 to frame4. initRandomQuestion draws indexes
     * 0..3 into this array to pick which frames get tags.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    ImageView replay_button;
    /**
     * Created in onCreate, configured in onInit and shut down in onDestroy. All speech goes
     * through speakOut.
     */
    private TextToSpeech tts;
    /**
     * ConnectivityReceiver instance that registerNetworkBroadcastForNougat registers at runtime
     * for connectivity broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    ImageView pause_button;
    TextView timeCounter;
    TextView scoreCounter;
    TextView score;
    TextView pause;
    int count = 0;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Tick overlays, one per answer slot: gifImageView is slot 1, gifImageView1 slot 2,
     * gifImageView3 slot 3 and gifImageView4 slot 4. After any tap exactly one of them is visible.
     * The delayed question runnable treats a visible one as a choice already made.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1, gifImageView3, gifImageView4;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    /**
     * Set by checkConnection in onCreate and then by onNetworkConnectionChanged. showinternetPopup
     * reads it when Ok is tapped. The other dialogs decide from a NetworkInfo snapshot taken when
     * they open.
     */
    boolean isConnected;
    /**
     * Holds the Handler that posts the 3000 ms delayed level end from the internet popup.
     */
    Handler handler;
    TextView text_replay;
    /**
     * The badge views are fields because the win dialog and the badge dialog each inflate their
     * own copies and then call showBrainSkillSuperBadges. That method works on whichever views
     * were assigned last, so each dialog must assign them before calling it.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws. The fullscreen
        // flags then hide the status bar for this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // getSupportActionBar returns null when the theme has no action bar. The exception this
        // causes is caught and printed so that startup carries on.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        // The preferences helper, the receiver and the progress dialog are created first because
        // checkConnection, the receiver registration and the later dialogs use them.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayDivision3ThirdLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so once the internet popup shows it, only the posted runnable's cancel()
        // closes it.
        progressDialog.setCancelable(false);


        // Fills isConnected with the current network state so it has a value before any change
        // callback arrives. registerNetworkBroadcastForNougat needs mNetworkReceiver, which is set
        // above.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            networkInfo.isConnected();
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

        // The hardware volume keys then control the music stream, which is the default stream for
        // TextToSpeech output.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Slot order matters. Indexes 0..3 map to frame1..frame4, and the same numbering pairs
        // each frame with recyclerView1..4 and its tick overlay.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The Typeface is built from a bundled asset and shared by the question text and the
        // submit label. Every dialog below builds its own copy the same way.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);


        // Binds the pause button and score header before the question starts, so the pause menu is
        // usable while the question is still delayed.
        initTimerPortion();


        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Passing this activity as the listener sends the engine's init result to onInit. The
        // engine starts up asynchronously. The first speak request comes from the 3000 ms post in
        // initRandomQuestion.
        tts = new TextToSpeech(PlayDivision3ThirdLevel.this, PlayDivision3ThirdLevel.this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the delayed post sets the question, textView holds the layout's own text.
                // An empty string is skipped, so the button then says nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });


        // Runs last, so every view and the tts engine used by the listeners it installs already
        // exist.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at first start, so the background music is stopped again
        // when the player comes back from another screen.
        new BackgroundMusicHelper(PlayDivision3ThirdLevel.this).stopBackgroundMusic();
        // Registering here makes onNetworkConnectionChanged update isConnected while this activity
        // is the current listener.
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Builds one question. It picks an index, schedules showing and speaking it, picks frames to
     * tag, and builds one correct grid and three wrong grids of distinct sizes. It places the
     * correct grid by a random rotation and installs the eight tap handlers that set submit's
     * listener. Every handler captures randomNumberForQuestion, so a grid counts as correct when
     * its item count equals that index + 1.
     */
    private void initRandomQuestion() {

        final Random random = new Random();

        // Example: nextInt(10) returns 4, so the question is "15 ÷ 3 = " and the correct grid is
        // built with 5.
        int randomNumberForQuestion = random.nextInt(QuestionKey.length);
        final String randomQuestion = QuestionKey[randomNumberForQuestion];

        final String fullQuestion = question + randomQuestion;

        // The text appears and is spoken 3000 ms after this method returns. Until then the grids
        // are on screen without a question. The post runs on the UI thread through textView's
        // handler.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // Submit is made visible only here, and only if a tick is already showing, meaning
                // a slot was tapped during the delay. The tap handlers below never set it to
                // VISIBLE. They only hide it when textView is gone.
                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE ||
                        gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        // gen random number
        Random randomItem = new Random();
        int firstInt, secondInt, thirdInt, forthInt;

        // Draws four indexes in 0..3 until all four differ, which gives a random ordering of the
        // frames. Only 24 of the 256 possible draws pass, so the loop runs about 10.7 rounds on
        // average.
        while (true) {
            firstInt = randomItem.nextInt(imageViews.length);
            secondInt = randomItem.nextInt(imageViews.length);
            thirdInt = randomItem.nextInt(imageViews.length);
            forthInt = randomItem.nextInt(imageViews.length);

            if (firstInt != secondInt && firstInt != thirdInt && firstInt != forthInt &&
                    secondInt != thirdInt && secondInt != forthInt && forthInt != thirdInt) {
                break;
            }
        }

        // Only the first two picks get tags below. None of the four picks decides which grid holds
        // the correct answer. That is chosen by position further down.
        final RelativeLayout firstRelativeLayout = imageViews[firstInt];
        final RelativeLayout secondRelativeLayout = imageViews[secondInt];
        final RelativeLayout thirdRelativeLayout = imageViews[thirdInt];
        final RelativeLayout forthRelativeLayout = imageViews[forthInt];

        // The four grids come from the same layout as the frames. recyclerViewN sits in slot N,
        // which is why each frame click below reads its matching grid.
        final RecyclerView recyclerView1 = (RecyclerView) this.findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = (RecyclerView) this.findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = (RecyclerView) this.findViewById(R.id.recyclerView3);
        final RecyclerView recyclerView4 = (RecyclerView) this.findViewById(R.id.recyclerView4);

        // Built with the question index + 1. That is the same number every tap handler compares
        // with getItemCount(), so the check matches this adapter.
        final SecondLevelAdpter CountingAdapter = new SecondLevelAdpter(randomNumberForQuestion + 1, this);
        // Ten columns per row, so a grid of up to 10 items fits on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(gridLayoutManager);
        // Puts the view tag "correct" on the frame picked first. Where the correct grid actually
        // appears is decided separately by position.
        firstRelativeLayout.setTag("correct");


        // distinct wrong answers for the other recyclerviews
        int two, three, four;


        // Draws three wrong indexes in 0..9 that differ from each other and from the question
        // index, so the four grids get four distinct sizes from 1 to 10. A draw passes with
        // probability 9·8·7/1000 = 0.504, so about two rounds on average. Example: question index
        // 4 with draws 4, 7, 1 is rejected. Draws 2, 7, 1 pass and give wrong sizes 3, 8 and 2.
        while (true) {
            two = random.nextInt(10);
            three = random.nextInt(10);
            four = random.nextInt(10);

            if (randomNumberForQuestion != two && randomNumberForQuestion != three && randomNumberForQuestion != four &&
                    two != three && two != four && three != four) {
                break;
            }
        }

        // Each grid gets its own GridLayoutManager because a layout manager can be attached to
        // only one RecyclerView at a time.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter CountingAdapter2 = new SecondLevelAdpter(two + 1, this);
        recyclerView2.setLayoutManager(layoutManager2);


        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter CountingAdapter3 = new SecondLevelAdpter(three + 1, this);
        recyclerView3.setLayoutManager(layoutManager3);


        GridLayoutManager layoutManager4 = new GridLayoutManager(this, 10);
        SecondLevelAdpter CountingAdapter4 = new SecondLevelAdpter(four + 1, this);
        recyclerView4.setLayoutManager(layoutManager4);

        // position in 1..4 rotates the four adapters, so the correct one lands in recyclerView1,
        // 4, 3 or 2 for position 1, 2, 3 or 4. Example: position 3 puts CountingAdapter in
        // recyclerView3, with the wrong adapters three, four and two in recyclerView1, 2 and 4.
        int position = random.nextInt(4) + 1;
        if (position == 1) {
            recyclerView1.setAdapter(CountingAdapter);
            recyclerView2.setAdapter(CountingAdapter2);
            recyclerView3.setAdapter(CountingAdapter3);
            recyclerView4.setAdapter(CountingAdapter4);
        } else if (position == 2) {
            recyclerView1.setAdapter(CountingAdapter2);
            recyclerView2.setAdapter(CountingAdapter3);
            recyclerView3.setAdapter(CountingAdapter4);
            recyclerView4.setAdapter(CountingAdapter);
        } else if (position == 3) {
            recyclerView1.setAdapter(CountingAdapter3);
            recyclerView2.setAdapter(CountingAdapter4);
            recyclerView3.setAdapter(CountingAdapter);
            recyclerView4.setAdapter(CountingAdapter2);
        } else {
            recyclerView1.setAdapter(CountingAdapter4);
            recyclerView2.setAdapter(CountingAdapter);
            recyclerView3.setAdapter(CountingAdapter2);
            recyclerView4.setAdapter(CountingAdapter3);
        }
        // Tags the frame picked second as "incorrect". The frames picked third and fourth are not
        // tagged here.
        secondRelativeLayout.setTag("incorrect");


        // touching a recyclerview selects it as the answer
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // Shows the tick on slot 1's overlay and hides the other three, so exactly one
                // slot looks selected.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The grid's own item count decides right or wrong, so the check follows whichever
                // adapter the rotation put in this slot. Example: question index 4, and this grid
                // holds the adapter built with 5, so the winning listener is installed.
                int recycle = recyclerView1.getAdapter().getItemCount();
                if (recycle == randomNumberForQuestion + 1) {
                    // Each tap replaces submit's listener, so only the last selection counts when
                    // submit is pressed. A winning submit also resets the stored miss count to 0.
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
                            // Adding cou rather than 1 makes repeated misses grow the stored count
                            // by 1, then 2, then 3 within this activity instance.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                // Keeps submit hidden while the question text view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


                return false;
            }

            // Not called for this listener, because RecyclerView sends onTouchEvent only to a
            // listener whose onInterceptTouchEvent returned true.
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            // Required by the interface. A child's request to stop interception needs no handling,
            // because this listener never intercepts.
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {


            }
        });
        // Same as the slot 1 listener, for recyclerView2 and its overlay gifImageView1. The result
        // is again decided by this grid's item count.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                int recycle = recyclerView2.getAdapter().getItemCount();

                if (recycle == randomNumberForQuestion + 1) {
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Same as the slot 1 listener, for recyclerView3 and its overlay gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                int recycle = recyclerView3.getAdapter().getItemCount();
                if (recycle == randomNumberForQuestion + 1) {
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {


            }
        });


        // Same as the slot 1 listener, for recyclerView4 and its overlay gifImageView4.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                int recycle = recyclerView4.getAdapter().getItemCount();
                if (recycle == randomNumberForQuestion + 1) {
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {


            }
        });

        // The frame clicks mirror the grid touch listeners, so a click that reaches the frame
        // selects its slot too. frame1 pairs with recyclerView1 and gifImageView, and its check
        // reads recyclerView1's adapter.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                int recycle = recyclerView1.getAdapter().getItemCount();
                if (recycle == randomNumberForQuestion + 1) {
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Slot 2 via its frame: tick on gifImageView1, with the result taken from recyclerView2's
        // item count.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                int recycle = recyclerView2.getAdapter().getItemCount();
                if (recycle == randomNumberForQuestion + 1) {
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Slot 3 via its frame: tick on gifImageView3, with the result taken from recyclerView3's
        // item count.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                int recycle = recyclerView3.getAdapter().getItemCount();
                if (recycle == randomNumberForQuestion + 1) {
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Slot 4 via its frame: tick on gifImageView4, with the result taken from recyclerView4's
        // item count.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                int recycle = recyclerView4.getAdapter().getItemCount();
                if (recycle == randomNumberForQuestion + 1) {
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();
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
     * Speaks at 0.6 times normal rate with QUEUE_FLUSH, so each call cuts off anything still being
     * spoken. This is why speakOut("") is used to silence the engine before moving on.
     */
    private void speakOut(String randomNumberForQuestion) {
        tts.setSpeechRate(0.6f);
        tts.speak(randomNumberForQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine before the activity is torn down. The null
        // check covers a destroy that happens before tts is assigned.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called by the engine once initialization ends. On success it asks for US English. Missing
     * data or an unsupported locale is only logged, and later speak calls still go to the engine.
     */
    @Override
    public void onInit(int initStatus) {
        //check for successful instantiation
        if (initStatus == TextToSpeech.SUCCESS) {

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
     * Binds the pause button and the score header and sets fixed labels. The score counter shows
     * the constant "10", not a stored score.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typefaces = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typefaces);
        scoreCounter.setTypeface(typefaces);
        score.setTypeface(typefaces);


        // The pause button only opens the pause menu. It does not stop the pending question post
        // or the speech.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Pause menu as a non-cancelable dialog, so the back button and outside taps do not close it.
     * Each of the four options dismisses the dialog before acting.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision3ThirdLevel.this);
        final View customLayout = LayoutInflater.from(PlayDivision3ThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) customLayout.findViewById(R.id.resume);
        TextView restart = (TextView) customLayout.findViewById(R.id.restart);
        TextView menu = (TextView) customLayout.findViewById(R.id.menu);
        TextView how_to_play = (TextView) customLayout.findViewById(R.id.how_to_play);
        Typeface specieTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView textView = (TextView) customLayout.findViewById(R.id.pause);
        textView.setText("Pause");
        textView.setTypeface(specieTypeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(specieTypeface);
        restart.setTypeface(specieTypeface);
        menu.setTypeface(specieTypeface);
        how_to_play.setTypeface(specieTypeface);

        builder.setView(customLayout);
        final AlertDialog alert = builder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });

        // finish() only marks this activity to close, so the startActivity call after it still
        // runs and opens a fresh Division3 screen.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayDivision3ThirdLevel.this, Division3.class);
                startActivity(intent );

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();

            }
        });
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
     * Help dialog filled from string resources. It is left cancelable, so the back button or an
     * outside tap closes it as well as Ok.
     */
    private void showHowToPlay() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision3ThirdLevel.this);
        final View customLayout = LayoutInflater.from(PlayDivision3ThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_play = (TextView) customLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) customLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) customLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) customLayout.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Division));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface specieTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(specieTypeface);
        how_to_play_content.setTypeface(specieTypeface);
        why_to_play.setTypeface(specieTypeface);
        why_to_play_content.setTypeface(specieTypeface);
        builder.setView(customLayout);
        TextView ok = (TextView) customLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(specieTypeface);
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
     * Win dialog. Before building it, this method adds 10 to both the overall math score and the
     * divide-by-3 score in ScoreManager, so the badges shown and the Next branch below see the new
     * total. Example: a total of 40 becomes 50, and Next then opens the badge dialog.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilldivision3(scoreManager.getmathskilldivision3() + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision3ThirdLevel.this);
        final View customLayout = LayoutInflater.from(PlayDivision3ThirdLevel.this).inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) customLayout.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) customLayout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) customLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) customLayout.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        // Music is stopped again here, even though onResume already stopped it, so the win dialog
        // plays over silence.
        new BackgroundMusicHelper(PlayDivision3ThirdLevel.this).stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) customLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speech starts before the dialog is shown. Any later speakOut on the Next path flushes
        // it.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        TextView score = (TextView) customLayout.findViewById(R.id.score);
        TextView scoreCounter = (TextView) customLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) customLayout.findViewById(R.id.badges);


        // Points the shared badge fields at this dialog's views, so showBrainSkillSuperBadges,
        // called just below, changes them and not an older layout.
        brainskillBadgesParent = (LinearLayout) customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_12);

        // Uses the total after the +10 above. Example: 230 reveals badges 1 to 4.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The score shown is the fixed text "30", not the stored total.
        scoreCounter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(customLayout);


        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() rebuilds the activity, giving a new question, new grids and cou back
                // at 0. The score added above stays.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // Reads the total again when Next is tapped. A total of exactly 50, 100 … 600 opens
        // showBadges. Any other total, whether between milestones or above 600, ends the level
        // through jumpToNextLevel and finish(), because every remaining branch does the same.
        // Example: 60 goes on to the next level, and 600 opens the badge dialog.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int ll = scoreManager.getMathSkillsScore();
                // The reward count only chooses between the branches below. All of them end the
                // level the same way.
                int count = sharedPreferencesManegar.getRewardCount();

                if (ll == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (ll == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (ll == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (ll == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (ll == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (ll == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (ll == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (ll == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (ll == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (ll == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (ll == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (ll == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else if(count<12)
                {
                    // For totals over 600, (ll - 600) % 20 picks a branch. 620 gives remainder 0
                    // and 630 gives 10, and both branches dismiss the dialog and end the level.
                    if(ll>600)
                    {
                        int remainder=(ll-600)%20;
                        if(remainder==0)
                        {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                        else
                        {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    }
                    else
                    {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }
                else
                    {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }


            }
        });

        // jumpToMenu calls finish(), which does not destroy the activity at once, so the dismiss
        // that follows still reaches a live dialog.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });


        // Not cancelable, so the dialog closes only through Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog for a milestone total. It is reached only from the win dialog's milestone
     * branches, so the score read here is one of 50, 100 … 600. The under-50 branch of
     * showBrainSkillSuperBadges is therefore not taken.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision3ThirdLevel.this);
        final View customLayout = LayoutInflater.from(PlayDivision3ThirdLevel.this).inflate(R.layout.badges, null);


        TextView next_Text = (TextView) customLayout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) customLayout.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) customLayout.findViewById(R.id.badge);
        TextView goodjob = (TextView) customLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // This layout's badge parent is kept in a local variable. The field brainskillBadgesParent
        // still points at the win dialog's parent, which only the under-50 branch would touch.
        RelativeLayout badgesParent = (RelativeLayout) customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_7);

        brainskillBadges8 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) customLayout.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);

        // Reveals one badge per full 50 points. Example: 350 shows seven of the twelve.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        int sco = scoreManager.getMathSkillsScore();

        // The headline and the spoken count follow the milestone, and the spoken count is score /
        // 50. Example: 450 gives "Well done!" and nine badges. The final else covers any other
        // total with a plain "Good Job!".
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


        badge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        builder.setView(customLayout);


        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // On the path from the win dialog, sco is at most 600, so Next leads to the
                // reward-video dialog. The else branch handles a total above 600.
                if (sco <= 600) {

                    showRewardVideos();
                } else {
                    // netInfo is read when the dialog is built, so a network change while it is
                    // open is not seen. Connected or not, the player moves on.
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

        // Menu leaves for the dashboard. finish() does not destroy the activity at once, so the
        // dismiss after it still closes the dialog.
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
     * Super badge dialog with a fixed image, headline and spoken message. Next ends the level
     * through jumpToNextLevel, and Menu goes to the dashboard. It is not cancelable.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision3ThirdLevel.this);
        final View customLayout = LayoutInflater.from(PlayDivision3ThirdLevel.this).inflate(R.layout.custompopup, null);


        TextView next_Text = (TextView) customLayout.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) customLayout.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) customLayout.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) customLayout.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) customLayout.findViewById(R.id.goodjob);


        goodjob.setTypeface(typeface);


        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        builder.setView(customLayout);


        final AlertDialog alert = builder.create();

        final ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayDivision3ThirdLevel.this);
        final int sco = scoreManager.getMathSkillsScore();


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
     * Reward-video dialog that speaks how far the player is from the super badge. Each 50-point
     * milestone lowers both numbers by one step: points still needed is 600 - score and videos
     * left is 13 - score / 50. Example: 200 gives "Get 400 more points & Watch 9 Reward Videos",
     * and 600 gives one video with no points. Any total that is not a milestone speaks nothing.
     */
    private void showRewardVideos() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision3ThirdLevel.this);
        final View customLayout = LayoutInflater.from(PlayDivision3ThirdLevel.this).inflate(R.layout.rewardsvideosok, null);


        TextView next_Text = (TextView) customLayout.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);


        next_Text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next_Text.setTypeface(typeface);

        builder.setView(customLayout);


        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayDivision3ThirdLevel.this);
        // The total is read when the dialog is built and stays fixed for the message choice below.
        final int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            String re = "Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(re);

        } else if (sco == 100) {
            String re = "Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(re);

        } else if (sco == 150) {
            String re = "Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(re);

        } else if (sco == 200) {
            String re = "Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(re);

        } else if (sco == 250) {
            String re = "Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(re);

        } else if (sco == 300) {
            String re = "Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(re);

        } else if (sco == 350) {
            String re = "Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(re);

        } else if (sco == 400) {
            String re = "Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(re);

        } else if (sco == 450) {
            String re = "Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(re);

        } else if (sco == 500) {
            String re = "Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(re);

        } else if (sco == 550) {
            String re = "Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(re);

        } else if (sco == 600) {
            String re = "Watch 1 Reward Video to earn Magical Mathematician Super Badge.";
            speakOut(re);

        }
        final ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // speakOut("") flushes the message still being read out, so the next step starts
                // in silence.
                speakOut("");
                // netInfo comes from when this dialog opened. Only a missing or disconnected
                // network opens the internet popup. When connected, the next level opens at once.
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
     * Internet popup that shows and speaks the string resource R.string.internet. Ok decides from
     * the isConnected field, which the connectivity callbacks keep current, so a network that
     * comes back while the popup is open is seen. It is not cancelable.
     */
    private void showinternetPopup() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision3ThirdLevel.this);
        final View customLayout = LayoutInflater.from(PlayDivision3ThirdLevel.this).inflate(R.layout.internetpopup, null);


        TextView next_activity = (TextView) customLayout.findViewById(R.id.next_activity);
        TextView internet = (TextView) customLayout.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) customLayout.findViewById(R.id.next_Parent);


        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(customLayout);


        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");

                // When connected, a non-cancelable "Loading..." dialog stays up for 3000 ms, then
                // is cancelled and the level ends. When not connected, the level ends at once.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // This Handler is created on the main thread inside a click, so its delayed
                    // runnable also runs on the main thread and can safely close progressDialog.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.cancel();

                            jumpToNextLevel();

                        }
                    }, 3000L);

                } else {
                    jumpToNextLevel();
                }

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Finishes this screen and opens the dashboard. CLEAR_TOP closes any activities above an
     * existing dashboard in its task. NEW_TASK starts the dashboard in the task for its affinity,
     * creating that task if none exists.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayDivision3ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog. It speaks "Try Again!", shows the fixed score text "20", and offers Replay,
     * which recreates the activity with a new question, or Menu. It is not cancelable, and no
     * score is changed here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision3ThirdLevel.this);
        final View customLayout = LayoutInflater.from(PlayDivision3ThirdLevel.this).inflate(R.layout.looser_layout, null);

        TextView replay_Text = (TextView) customLayout.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) customLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) customLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) customLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);

        TextView score = (TextView) customLayout.findViewById(R.id.score);
        TextView scoreCounter = (TextView) customLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) customLayout.findViewById(R.id.badges);
        TextView tryagin = (TextView) customLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        score.setText("Score");
        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(customLayout);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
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

    // Jump to next Level
    private void jumpToNextLevel() {

        // Ending the level only closes this activity, so the screen below it in the back stack
        // comes back.
        finish();
    }

    void firebase_Analytics(int level_value, String level_Name) {
        Bundle params = new Bundle();
    }


    /**
     * Uses the same 50-point steps as showBrainSkillSuperBadges, but stops at seven badges for any
     * score of 350 or more. Like that method, it only turns views on and leaves their starting
     * visibility to the inflated layout.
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

    /////SuperBadges
    private void showBrainSkillSuperBadges(int score) {
        // Shows one badge per full 50 points, up to twelve. Scores 0 to 49 hide the whole parent
        // (INVISIBLE keeps its space), 50 to 99 show one badge, and 600 or more show all twelve.
        // Example: 275 shows five. It never hides a single badge, so it relies on a freshly
        // inflated layout for the others.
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

    private void checkConnection() {
        // Asks ConnectivityReceiver for the current state once, so isConnected has a value before
        // any change callback.
        isConnected = ConnectivityReceiver.isConnected(PlayDivision3ThirdLevel.this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Delivered through the listener set in onResume. The parameter hides the field, so
        // this.isConnected is needed to store it.
        this.isConnected = isConnected;
    }

    /**
     * Registers the network change broadcast receiver.
     */
    private void registerNetworkBroadcastForNougat() {
        // Registration at runtime is needed because apps targeting Android 7.0 and later no longer
        // receive CONNECTIVITY_ACTION through receivers declared in the manifest. Receivers
        // registered through a Context still receive it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
    }

}
