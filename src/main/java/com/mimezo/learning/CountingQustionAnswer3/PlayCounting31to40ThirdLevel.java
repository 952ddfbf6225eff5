/*
 * Runs one round of a counting quiz for the numbers 31 to 40. It picks a random target number and,
 * after a 3-second delay, shows and speaks the prompt. It fills four RecyclerView grids with the
 * target and three other distinct numbers, placed in a randomly rotated order. Touching a grid or
 * its panel shows that panel's tick and rebinds the submit button to a win or loss path; the
 * choice depends on whether that grid's adapter item count equals the target. A win adds 10 to two
 * ScoreManager scores and leads, by the total math score, to a badge dialog, a reward-video prompt
 * or finishing the activity. Text-to-speech is created in onCreate, configured in onInit and shut
 * down in onDestroy, and connectivity changes are mirrored into isConnected.
 */
package com.mimezo.learning.CountingQustionAnswer3;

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
import com.mimezo.learning.Counting1to100.Counting31to40;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener because the engine is built as new TextToSpeech(this, this), so onInit
 * below receives the setup result. It implements ConnectivityReceiverListener so that
 * onNetworkConnectionChanged can update isConnected once onResume hands this activity to
 * Sample.getInstance().
 */
public class PlayCounting31to40ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * One tick GIF per answer panel, in panel order. Every touch or click handler shows its own
     * tick and sets the other three to GONE, so after any handler runs at most one tick is
     * visible. The delayed prompt runnable reads this to decide whether to reveal submit.
     */
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;
    ProgressDialog progressDialog;
    /**
     * The four answer panels. onCreate copies them into imageViews in order, so index 0 is frame1
     * and index 3 is frame4, and the shuffle in initRandomQuestion works on those indices.
     */
    RelativeLayout frame1, frame2, frame3, frame4;
    private TextToSpeech tts;
    /**
     * Prefix of the prompt; initRandomQuestion appends the chosen label, giving for example "Which
     * one shows 34".
     */
    String question = "Which one shows ";
    /**
     * Label at index i is the number 31 + i. The same +31 offset builds each adapter and the
     * correctness check, so reordering or extending this array changes which grid counts as right.
     */
    String[] QuestionKey = {"31", "32", "33", "34", "35", "36", "37", "38", "39", "40"};
    Handler handler;
    /**
     * Set once by checkConnection during onCreate, then overwritten by onNetworkConnectionChanged
     * whenever the listener reports a change.
     */
    boolean isConnected;
    /**
     * Shared persistent counter used by every submit path: a win writes 0 and a loss writes the
     * stored value plus cou.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    // declaration for score portion//
    ImageView brainskillBadges1, brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,
            brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    // end here//
    TextView textView,submit ;
    ImageView replay_button;
    /**
     * Losses in this activity instance. Each losing submit increments it before adding it to the
     * stored count. Starting from a stored 0, the first loss stores 1 and a second loss stores 1 +
     * 2 = 3. recreate() builds a new instance, so the counter starts again at 0.
     */
    int  cou = 0;
    /**
     * Holds the four panels so the shuffle can pick them by index. It must be filled before
     * initRandomQuestion runs, or the picked entries are null.
     */
    RelativeLayout imageViews[] = new RelativeLayout[4];
    int count = 0;
    /**
     * Set to true when showWinnerResult or showLooserResult opens its dialog.
     */
    boolean alreadyWin = false,alreadyLoss = false;
    /**
     * A ConnectivityReceiver created in onCreate before registerNetworkBroadcastForNougat
     * registers it for connectivity broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Passed to firebase_Analytics from onCreate. Nothing in this class assigns it before that
     * call, so it is still null there.
     */
    String PlayAmphiansFirstLevel;
    // timecounter initialization
    TextView scoreCounter, score,text_replay,pause, timeCounter;
    ImageView pause_button;
    // end //
    LinearLayout brainskillBadgesParent;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Sets up the window, binds views, starts speech and connectivity tracking, then builds the
     * first question. The order of these steps matters because later steps read fields bound by
     * earlier ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this line and
        // the fullscreen flags have to stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when no action bar is present. In that case hide()
        // throws, and the catch only prints the stack trace so setup can continue.
        try {
            this.getSupportActionBar().hide();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById below, and those in initTimerPortion and initRandomQuestion, expects
        // its ID in this layout. A missing ID yields null and a crash on first use.
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // Must be created before registerNetworkBroadcastForNougat, which passes this field to
        // registerReceiver.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current state before any broadcast arrives, so isConnected has a value from
        // the start.
        checkConnection();
        registerNetworkBroadcastForNougat();
        // Called with id 1 and the still-null name field. The method only allocates a local
        // Bundle.
        firebase_Analytics(1,PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);
        // While this activity is in front, the hardware volume keys adjust STREAM_MUSIC.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The array order here fixes which panel each shuffled index refers to. It must come
        // before initRandomQuestion at the end of onCreate.
        imageViews[0]=frame1;
        imageViews[1]=frame2;
        imageViews[2]=frame3;
        imageViews[3]=frame4;
        textView  = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets here, and again separately in each dialog method, so the
        // font file must exist under fonts/ in the assets.
        Typeface typefaces = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typefaces);
        submit = (TextView) findViewById(R.id.submit) ;
        submit.setTypeface(typefaces);
        // to initalize timeCounter//
        initTimerPortion();
        // end here//
        replay_button  = (ImageView) findViewById(R.id.replay_button);
        // Engine setup finishes asynchronously in onInit. The first prompt is spoken only from the
        // runnable that initRandomQuestion posts 3000 ms later, and the replay button only speaks
        // once the prompt text is non-empty.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Until the delayed runnable sets the prompt, the text may be empty, and then a
                // tap on replay does nothing.
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Must run last in onCreate. It uses textView, replay_button, submit, the tick GIFs and
        // imageViews, all bound above.
        initRandomQuestion();
    }
    /**
     * Runs on every return to the foreground. It calls stopBackgroundMusic on a fresh
     * BackgroundMusicHelper and re-registers this activity as the connectivity listener through
     * Sample.getInstance().
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        BackgroundMusicHelper intent = new BackgroundMusicHelper(PlayCounting31to40ThirdLevel.this);
        intent.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Builds one round. It picks the target index, schedules the prompt, shuffles the panels,
     * creates four adapters for distinct numbers, rotates them across the grids and installs the
     * handlers that rebind submit. Adapter counts decide correctness, so the grid that receives
     * the target adapter is the right answer, whichever panel holds it.
     */
    private void initRandomQuestion() {
        Random ran = new Random();
        // Index 0 to 9, so the target number is index + 31. For example, index 3 gives label "34"
        // and target 34.
        int indexForQueKey = ran.nextInt(QuestionKey.length);
        String valueOfIndex = QuestionKey[indexForQueKey];
        final String f_question = question+valueOfIndex;
        // After 3000 ms the replay button, prompt text and speech appear together. Submit is
        // revealed only if a tick is already visible, that is, if a panel was touched during the
        // delay. Otherwise it stays as the layout left it until a later runnable or handler
        // changes it.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(f_question);
                speakOut(f_question);
                // Checks all four ticks, because any one of them shows that an answer has already
                // been chosen.
                if (gifImageView.getVisibility()==View.VISIBLE ||  gifImageView1.getVisibility()==View.VISIBLE || gifImageView3.getVisibility()==View.VISIBLE ||
                        gifImageView4.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // Draws four indices until they are pairwise distinct, which gives a permutation of 0 to
        // 3. A single try succeeds with probability 24 / 256, about 9.4 percent, so about 10.7
        // tries are needed on average.
        int a, b, c, d;
        Random ran1 = new Random();
        do {
            a = ran1.nextInt(imageViews.length);
            b = ran1.nextInt(imageViews.length);
            c = ran1.nextInt(imageViews.length);
            d = ran1.nextInt(imageViews.length);
        }
        while (a == b || a == c || a == d || b == c || b == d || d == c);
        // The shuffled panels. Only array_a and array_b are tagged below. Correctness is decided
        // by adapter item counts, not by these references or their tags.
        RelativeLayout array_a = imageViews[a];
        RelativeLayout array_b = imageViews[b];
        RelativeLayout array_c = imageViews[c];
        RelativeLayout array_d = imageViews[d];
        //recyclerview initialiaztion//
        RecyclerView myRecyclerView = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView myRecyclerView1 = (RecyclerView) findViewById(R.id.recyclerView2);
        RecyclerView myRecyclerView2 = (RecyclerView) findViewById(R.id.recyclerView3);
        RecyclerView myRecyclerView3 = (RecyclerView) findViewById(R.id.recyclerView4);
        // The adapter for the asked number. The distractors are built from k, p and q.
        final SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(indexForQueKey+31, this);
        // Each grid gets its own 10-column manager, because a LayoutManager instance can be
        // attached to only one RecyclerView at a time.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        myRecyclerView.setLayoutManager(gridLayoutManager);
        // Tags a randomly chosen panel; this tag is independent of which grid later receives the
        // target adapter.
        array_a.setTag("correct");
        // Draws three distractor indices that are distinct from each other and from the target, so
        // the four numbers shown all differ. With target index 3, a draw of 3, 7, 1 is rejected
        // because k equals 3. A next draw of 0, 7, 1 is accepted and gives 31, 38 and 32.
        int k, p, q;
        do {
            k = ran.nextInt(10);
            p = ran.nextInt(10);
            q = ran.nextInt(10);

        }
        while (indexForQueKey == k || indexForQueKey == p || indexForQueKey == q || k == p || k == q || p == q);
        // A new manager per grid, for the same single-attachment reason as the first.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(k + 31, this);
        myRecyclerView1.setLayoutManager(gridLayoutManager1);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(p + 31, this);
        myRecyclerView2.setLayoutManager(gridLayoutManager2);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter secondLevelAdpter4 = new SecondLevelAdpter(q + 31, this);
        myRecyclerView3.setLayoutManager(gridLayoutManager3);
        int randomValue = ran.nextInt(4) + 1;
        // randomValue runs from 1 to 4 and picks which RecyclerView receives which adapter.
        if (randomValue == 1) {
            myRecyclerView.setAdapter(secondLevelAdpter);
            myRecyclerView1.setAdapter(secondLevelAdpter2);
            myRecyclerView2.setAdapter(secondLevelAdpter3);
            myRecyclerView3.setAdapter(secondLevelAdpter4);
        } else if (randomValue == 2) {
            myRecyclerView.setAdapter(secondLevelAdpter2);
            myRecyclerView1.setAdapter(secondLevelAdpter3);
            myRecyclerView2.setAdapter(secondLevelAdpter4);
            myRecyclerView3.setAdapter(secondLevelAdpter);
        } else if (randomValue == 3) {
            myRecyclerView.setAdapter(secondLevelAdpter3);
            myRecyclerView1.setAdapter(secondLevelAdpter4);
            myRecyclerView2.setAdapter(secondLevelAdpter);
            myRecyclerView3.setAdapter(secondLevelAdpter2);
        } else {
            myRecyclerView.setAdapter(secondLevelAdpter4);
            myRecyclerView1.setAdapter(secondLevelAdpter);
            myRecyclerView2.setAdapter(secondLevelAdpter2);
            myRecyclerView3.setAdapter(secondLevelAdpter3);
        }
        array_b.setTag("incorrect");
        // onInterceptTouchEvent is called for every touch event on the grid, including down, move
        // and up, so this body can run several times per tap. Each run replaces submit's listener,
        // and only the last one set is kept.
        myRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Correct when this grid's adapter reports as many items as the target number. For
                // target 34, only an adapter built with 34 can match, provided the adapter's count
                // equals the number it was built with. All four grids received an adapter above,
                // so getAdapter() is not null here.
                if (myRecyclerView.getAdapter().getItemCount() == indexForQueKey+31){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // Runs after the winner dialog is built and shown, and clears the
                            // persistent counter to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Incremented before it is read, so the first loss adds 1 to the
                            // stored value.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event to the grid itself, so touches still reach its
                // items and scrolling.
                return false;
            }
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {}
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        });
        // Same flow as the first grid, for the second tick and recyclerView2. It compares that
        // grid's adapter count with the target number.
        myRecyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // The win or loss decision for recyclerView2 follows the same count-versus-target
                // rule as the first grid.
                if (myRecyclerView1.getAdapter().getItemCount() == indexForQueKey+31){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {}
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        });
        // Same flow for the third tick and recyclerView2, checked against the target number.
        myRecyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (myRecyclerView2.getAdapter().getItemCount() == indexForQueKey+31){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {}
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        });
        // Same flow for the fourth tick and recyclerView3, checked against the target number.
        myRecyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (myRecyclerView3.getAdapter().getItemCount() == indexForQueKey+31){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {}
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        });
        // Handles taps on the panel area around the grid. It repeats the grid listener's logic so
        // that either kind of touch selects the first position.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView3.setVisibility(View.GONE);
                    gifImageView4.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                // Uses the grid paired with frame1, so the panel click and the grid touch reach
                // the same verdict for this position.
                if (myRecyclerView.getAdapter().getItemCount() == indexForQueKey+31){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
        // Handles taps on the second panel. It shows the second tick, hides the rest and rebinds
        // submit based on the comparison below.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                    gifImageView4.setVisibility(View.GONE);
                    if (myRecyclerView1.getAdapter().getItemCount() == indexForQueKey + 1) {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showWinnerResult();
                                sharedPreferencesManegar.updateCount(0);
                            }
                        });
                    }
                    else {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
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
        // Handles taps on the third panel, paired with recyclerView2, using the same target
        // comparison as that grid's touch listener.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView4.setVisibility(View.GONE);
                if (myRecyclerView2.getAdapter().getItemCount() == indexForQueKey+31){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
        // Handles taps on the fourth panel, paired with recyclerView3, using the same target
        // comparison as that grid's touch listener.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    gifImageView4.setGifImageResource(R.drawable.righttick);
                    gifImageView4.setVisibility(View.VISIBLE);
                    gifImageView3.setVisibility(View.GONE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                if (myRecyclerView3.getAdapter().getItemCount() == indexForQueKey+31){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
     * Every spoken line in this activity goes through here. A rate of 0.6 is slower than the
     * normal 1.0.
     */
    private void speakOut(String f_question) {
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops anything queued or playing, so each new phrase replaces the last one.
        // speakOut("") is used this way to silence speech before leaving.
        tts.speak(f_question, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * Stops any utterance and releases the engine before the activity is torn down. The null check
     * covers a destroy that happens before tts was assigned.
     */
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Runs once the engine set up in onCreate is ready. On success it selects US English. If
     * language data is missing or unsupported it only logs, so later speak calls are still issued.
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
    // timer portion
    private void initTimerPortion() {
        // Binds the header views and sets their fixed texts: the level score counter always shows
        // "10" here. The pause button opens the pause dialog.
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(robotoBlack);
        scoreCounter.setTypeface(robotoBlack);
        score.setTypeface(robotoBlack);
        // The pause dialog does not stop the delayed prompt runnable or speech. It only overlays
        // the screen.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code for show dialog //
                initPauseClick();
            }
        });
    }
    /**
     * Builds the pause dialog from a custom layout. Resume only dismisses it. Restart finishes
     * this activity and starts Counting31to40. Menu goes through jumpToMenu. How to Play swaps in
     * the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(robotoBlack);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(robotoBlack);
        restart.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);
        how_to_play.setTypeface(robotoBlack);
        builder1.setView(dialogView);
        final AlertDialog alert11 = builder1.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
            }
        });
        // finish() only schedules teardown, so the activity is still valid for the startActivity
        // call that follows. The restarted screen replaces this one rather than stacking on it.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                finish();
                Intent intent = new Intent(PlayCounting31to40ThirdLevel.this, Counting31to40.class);
                startActivity(intent);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                showHowToPlay();
            }
        });
        // Back press and outside taps cannot close it, so one of the four buttons has to be used.
        alert11.setCancelable(false);
        alert11.show();
    }
    /**
     * Help dialog with fixed string resources. Unlike the others it stays cancelable, so back or
     * an outside tap also closes it. Closing it returns to the game without other changes.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView1 = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = (TextView) dialogView1.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) dialogView1.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) dialogView1.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) dialogView1.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(robotoBlack);
        how_to_play_content.setTypeface(robotoBlack);
        why_to_play.setTypeface(robotoBlack);
        why_to_play_content.setTypeface(robotoBlack);
        builder2.setView(dialogView1);
        final TextView ok = (TextView) dialogView1.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoBlack);
        final AlertDialog alert11 = builder2.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
            }
        });
        alert11.show();
    }
    // end here//
    private void showWinnerResult() {
        // Win path. It records the win, adds 10 to both math scores, fills the winner dialog and
        // badges, and lets Next branch on the new total.
        alreadyWin = true;
        // Each score is read, increased and written back. For example, a math score of 40 becomes
        // 50, which the Next handler below treats as a badge milestone.
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore()+10);
        scoreManager.updatemathskillcounting31(scoreManager.getmathskillcounting31() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        BackgroundMusicHelper intent = new BackgroundMusicHelper(PlayCounting31to40ThirdLevel.this);
        intent.stopBackgroundMusic();
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(robotoBlack);
        replay_Text.setTypeface(robotoBlack);
        next_Text.setTypeface(robotoBlack);
        menu_Text.setTypeface(robotoBlack);
        final TextView score = (TextView) dialogView.findViewById(R.id.score);
        final TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        final TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        // The badge fields are rebound to this dialog's views before showBrainSkillSuperBadges
        // uses them; without this they would still be null, or point at views from an earlier
        // dialog.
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
        // Reads the score after the +10 update, so a win that reaches 50 already shows the first
        // badge.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // The round score shown is fixed at 30 for a win; the loss dialog shows 20.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);
        builder.setView(dialogView);
        final AlertDialog alert11 = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                alert11.dismiss();
                // recreate() rebuilds the activity, which picks a new question and starts cou at 0
                // again.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact multiples of 50 up to 600 open the badge dialog. Every other total
                // dismisses and calls jumpToNextLevel, which finishes the activity. For example,
                // 650 with reward below 12 gives balance 50; 50 % 20 is 10, so the else branch
                // runs. At 620 the balance is 20, which divides evenly and takes the first branch.
                int coins = scoreManager.getMathSkillsScore();
                int reward =sharedPreferencesManegar.getRewardCount();
                // Twelve milestones from 50 to 600, matching the badge counts announced in
                // showBadges.
                if(coins==50){
                    alert11.dismiss();
                    showBadges();
                }else if(coins==100){
                    alert11.dismiss();
                    showBadges();
                }else if(coins==150){
                    alert11.dismiss();
                    showBadges();
                }else if(coins==200) {
                    alert11.dismiss();
                    showBadges();
                }else if(coins==250) {
                    alert11.dismiss();
                    showBadges();
                }else if(coins==300) {
                    alert11.dismiss();
                    showBadges();
                }else if(coins==350) {
                    alert11.dismiss();
                    showBadges();
                }else if(coins==400) {
                    alert11.dismiss();
                    showBadges();
                }else if(coins==450) {
                    alert11.dismiss();
                    showBadges();
                }else if(coins==500) {
                    alert11.dismiss();
                    showBadges();
                }else if(coins==550) {
                    alert11.dismiss();
                    showBadges();
                }else if(coins==600) {
                    alert11.dismiss();
                    showBadges();
                }else if(reward<12){
                    if(coins>600){
                        int balance = coins-600;
                        if(balance%20==0){
                            alert11.dismiss();
                            jumpToNextLevel();
                        }
                        else {
                            alert11.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else {
                        alert11.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
                else{
                    alert11.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        // jumpToMenu finishes the activity first; the dialog is then dismissed, which still works
        // before teardown completes.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert11.dismiss();
            }
        });
        alert11.setCancelable(false);
        alert11.show();
    }
    /**
     * Badge dialog for a milestone score. It rebinds the badge images, shows one per 50 points and
     * speaks a message chosen by the exact score. For a score of 150 it shows three badges and
     * says "Well done", and Next then opens the reward-video prompt.
     */
    private void showBadges() {
        AlertDialog.Builder builder7 = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(robotoBlack);
        // Only this local is looked up here. The brainskillBadgesParent field keeps the winner
        // dialog's view, which showBrainSkillSuperBadges touches only for scores under 50. This
        // dialog is opened from the winner dialog only at scores of 50 to 600.
        RelativeLayout BadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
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
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());    //getting score from score manager//
        badge.setText("Badges");
        // Captured as final so the Next listener sees the score from when the dialog was built.
        final int sco = scoreManager.getMathSkillsScore();
        if(sco==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(sco==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(sco==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(sco==200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(sco==250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(sco==300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if(sco==350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if(sco==400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if(sco==450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if(sco==500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if(sco==550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if(sco==600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(robotoBlack);
        next_Text.setTypeface(robotoBlack);
        menu_Text.setTypeface(robotoBlack);
        builder7.setView(dialogView);
        final AlertDialog alert11 = builder7.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                // Scores up to 600 go to the reward-video prompt. Higher scores leave through
                // jumpToNextLevel.
                if(sco<=600){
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
                alert11.dismiss();
            }
        });
        alert11.setCancelable(false);
        alert11.show();
    }
    // end here//
    private void showSuperBadges() {
        // Super badge dialog with fixed image, text and speech. Next and Menu both leave the
        // activity, by finishing it or by going to the dashboard.
        AlertDialog.Builder builder7 = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(robotoBlack);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(robotoBlack);
        next_Text.setTypeface(robotoBlack);
        menu_Text.setTypeface(robotoBlack);
        builder7.setView(dialogView);
        final AlertDialog alert11 = builder7.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        int superbadge1 = new ScoreManager(this).getMathSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 alert11.dismiss();
                 jumpToNextLevel();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert11.dismiss();
            }
        });
        alert11.setCancelable(false);
        alert11.show();
    }
    /**
     * Prompt telling how far the player is from the super badge. For the twelve milestone scores
     * the spoken numbers follow points = 600 − score and videos = 13 − score / 50. Score 200 gives
     * 400 points and 9 videos, and score 600 asks only for 1 video. Other scores produce no
     * speech.
     */
    private void showRewardVideos(){
        AlertDialog.Builder builder7 = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(robotoBlack);
        builder7.setView(dialogView);
        final AlertDialog alert11 = builder7.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int superbadges = scoreManager.getMathSkillsScore();
        // Each branch matches one exact milestone, so a score between milestones falls through
        // with nothing spoken.
        if(superbadges==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(superbadges==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(superbadges==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(superbadges==200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(superbadges==250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(superbadges==300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(superbadges==350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(superbadges==400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(superbadges==450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(superbadges==500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(superbadges==550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(superbadges==600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                // Flushes any ongoing speech before the activity finishes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert11.setCancelable(false);
        alert11.show();
    }
    /**
     * Connectivity notice that shows and speaks the R.string.internet text. Its Ok button silences
     * speech and finishes the activity.
     */
    private void showinternetPopup(){
        AlertDialog.Builder builder7 = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        final TextView next_activity = (TextView) dialogView.findViewById(R.id.next_activity);
        final TextView internet = (TextView) dialogView.findViewById(R.id.internet);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(robotoBlack);
        internet.setTypeface(robotoBlack);
        builder7.setView(dialogView);
        final AlertDialog alert11 = builder7.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert11.setCancelable(false);
        alert11.show();
    }
    /**
     * Shows the first n badge images, where n is score / 50 capped at 12. For example, 275 shows
     * five and 700 shows all twelve. It only ever sets images to VISIBLE, so the starting state
     * comes from the inflated layout. The badge fields must already be bound to the current
     * dialog's views.
     */
    private void showBrainSkillSuperBadges(int score) {
        // Below 50 the whole badge row is made INVISIBLE, which keeps its space in the layout.
        if(score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);


        }else {

            if (score>=50 && score<100){
                brainskillBadges1.setVisibility(View.VISIBLE);
            }
            else if (score>=100 && score<150){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);

            }
            else if (score>=150 && score<200){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);


            }
            else if (score>=200 && score<250){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);

            }
            else if (score>=250 && score<300){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);


            }
            else if (score>=300 && score<350){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);

            }
            else if (score>=350 && score<400){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);

            }
            else if (score>=400 && score<450){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
                brainskillBadges8.setVisibility(View.VISIBLE);

            }
            else if (score>=450 && score<500){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
                brainskillBadges8.setVisibility(View.VISIBLE);
                brainskillBadges9.setVisibility(View.VISIBLE);

            }
            else if (score>=500 && score<550){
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

            }
            else if (score>=550 && score<600){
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
            else if (score>=600){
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
    }
    /**
     * Finishes this activity and opens the dashboard. CLEAR_TOP closes any activities above an
     * existing dashboard instance in the task, and NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayCounting31to40ThirdLevel.this, GameDashboard.class);
        // With CLEAR_TOP, returning to a dashboard already in the task removes the screens stacked
        // above it instead of adding another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Loss path. It marks the loss and shows a non-cancelable dialog whose Replay rebuilds the
     * round and whose Menu goes to the dashboard. The persistent counter is updated by the submit
     * listener right after this returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder7 = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(robotoBlack);
        final TextView score = (TextView) dialogView.findViewById(R.id.score);
        final TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        final TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");

        speakOut("Try Again!");
        tryagin.setTypeface(robotoBlack);
        score.setText("Score");
        // The round score shown on a loss is fixed at 20.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);
        menu_Text.setTypeface(robotoBlack);
        builder7.setView(dialogView);
        final AlertDialog alert11 = builder7.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                alert11.dismiss();
                // The new instance picks a fresh target and layout, and its cou starts at 0.
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert11.dismiss();
                jumpToMenu();
            }
        });
        alert11.setCancelable(false);
        alert11.show();
    }
    /**
     * Leaving the level means only finishing this activity, which returns to whatever activity
     * lies beneath it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }
    void firebase_Analytics(int id, String name) {
        Bundle bundle = new Bundle();
    }
    /**
     * Same banded display as showBrainSkillSuperBadges, but capped at seven images. Any score of
     * 350 or more shows badges 1 to 7, so 500 also shows seven.
     */
    private void showBrainSkillBadges(int score) {
        if(score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else {

            if (score>=50 && score<100){
                brainskillBadges1.setVisibility(View.VISIBLE);
            }
            else if (score>=100 && score<150){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);

            }
            else if (score>=150 && score<200){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);


            }
            else if (score>=200 && score<250){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);

            }
            else if (score>=250 && score<300){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);


            }
            else if (score>=300 && score<350){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);

            }
            else if (score>=350 ){
                // This last band has no upper bound, so every score from 350 upward ends here.
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Asks ConnectivityReceiver for the current state synchronously, so isConnected is set before
     * the first broadcast.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    /**
     * Callback from the listener registered in onResume. It keeps the field in step with broadcast
     * updates.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION. On API 24 and above both conditions hold
     * and both calls run; on API 23 only the second runs; below API 23 nothing is registered here.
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
