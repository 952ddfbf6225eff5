/*
 * Runs one round of a counting quiz. A target from 1 to 10 is drawn, four grids are filled with
 * different item counts, and the prompt is shown and spoken after a delay. The child then picks a
 * grid and presses submit. Each grid's touch listener and its frame's click listener show a tick
 * on that slot and rebind submit to the win or loss path, by comparing that grid adapter's item
 * count with the target. A win adds points through ScoreManager and can lead to badge and reward
 * dialogs; a loss raises a stored count.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Counting1to100.Counting1to10;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements the text-to-speech init callback for the engine created in onCreate, and the
 * connectivity callback that onResume registers through the shared Sample instance.
 */
public class PlayCounting1to10ThirdLevel extends  AppCompatActivity  implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Tick overlays, one per answer slot: gifImageView pairs with recyclerView1 and frame1,
     * gifImageView1 with slot 2, gifImageView3 with slot 3 and gifImageView4 with slot 4. Each
     * selection makes exactly one overlay visible and hides the other three. The delayed prompt
     * runnable reads these visibilities to decide whether to reveal submit.
     */
    GifImageView gifImageView, gifImageView3, gifImageView4, gifImageView1;
    /**
     * textView carries the spoken prompt. submit gets a new click listener on every selection, so
     * the slot chosen last decides the outcome when submit is pressed.
     */
    TextView textView, submit;
    ImageView pause_button,replay_button;
    TextView pause;
    TextView scoreCounter;
    TextView score;
    TextView timeCounter;
    TextView text_replay;
    LinearLayout brainskillBadgesParent;
    RelativeLayout frame1, frame2, frame3, frame4;
    /**
     * These views are bound again each time the winner or badges dialog inflates its layout.
     * showBrainSkillSuperBadges therefore writes into whichever dialog was inflated most recently.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6
            ,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Holds a count read with getCount and written with updateCount, which is reset to 0 on a win
     * and raised on a loss. It also holds a reward count that the winner dialog's Next button
     * reads.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * The chosen QuestionKey entry is appended to this prefix, giving for example "Which one shows
     * 7".
     */
    String question = "Which one shows ";
    /**
     * Index i holds the text for count i+1. The random index drawn in initRandomQuestion therefore
     * doubles as the zero-based target, and randomQuestion+1 is the count a correct grid must
     * hold.
     */
    String[] QuestionKey ={"1","2","3","4","5","6","7","8","9","10"};
    String PlayAmphiansFirstLevel;
    Handler handler, initCounterHandler;
    /**
     * Number of wrong submissions in this activity instance. It is added on top of the stored
     * count on each loss, and it starts again at 0 when recreate() builds a new instance.
     */
    int cou = 0;
    Runnable initCounterRunnable;


    /**
     * The four answer frames in the fixed order frame1 to frame4. initRandomQuestion draws
     * distinct indexes into this array.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    int count = 0;
    /**
     * alreadyWin and alreadyLoss are set when the matching result dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Created in onCreate with this activity as its init listener. speakOut uses it, and onDestroy
     * stops and shuts it down.
     */
    private TextToSpeech tts;
    ProgressDialog progressDialog;
    /**
     * Connectivity snapshot taken by checkConnection in onCreate and overwritten by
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
        // A window feature must be requested before setContentView adds content, so this call has
        // to stay ahead of the layout inflation below. The fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar can return null when there is no action bar, as with the no-title
        // feature requested above. The catch keeps the resulting exception from stopping onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        // The connectivity helpers are created here because checkConnection reads the network
        // state immediately and the receiver is registered right after.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1,PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);
        // While this screen is in front, the hardware volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The indexes a, b, c and d in initRandomQuestion refer to this array order.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button and the header labels. It must run after setContentView because
        // it looks views up by id.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Engine setup is asynchronous; onInit is called back with the status once the engine is
        // ready.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replays the current prompt. The guard skips speaking while the text view is
                // still empty.
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());

            }
        });

        // The round is built last, after tts and all views exist, because its handlers and its
        // delayed runnable use them.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground stops any background music and makes this activity the
        // connectivity listener of the shared Sample instance.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Sets up one round. It picks a zero-based target index and schedules the prompt. It then
     * gives four distinct counts to four adapters, rotates them across the four grids, and
     * attaches selection handlers to every grid and frame. Example: randomQuestion 4 gives the
     * prompt "Which one shows 5" and a correct adapter built with 5. Distractor draws 1, 7 and 9
     * give grids built with 2, 8 and 10.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // nextInt(10) yields 0 to 9, which is both a valid QuestionKey index and the target count
        // minus one.
        int randomQuestion = random.nextInt(QuestionKey.length);

        String QuestionVal = QuestionKey[randomQuestion];
        String msg = question+QuestionVal;


        // The prompt appears and is spoken 3000 ms after setup, and the replay button becomes
        // visible at the same moment. If the child has already made a selection by then, submit is
        // revealed as well.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(msg);
                speakOut(msg);
                // Any one visible overlay means a selection already exists, so all four are
                // checked.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // a, b, c and d index imageViews.
        int a, b, c, d;
        Random rand = new Random();


        // pick four distinct frame positions
        do {
            // Drawing until all four differ is rejection sampling of a permutation of 0 to 3. Only
            // 24 of the 256 possible draws qualify, so the loop runs about 10.7 times on average
            // before it exits.
            a = rand.nextInt(imageViews.length);
            b = rand.nextInt(imageViews.length);
            c = rand.nextInt(imageViews.length);
            d = rand.nextInt(imageViews.length);
        } while (a == b || a == c || a == d || b == c || b == d || d == c);

        RelativeLayout image1 = imageViews[a];
        RelativeLayout image2 = imageViews[b];
        RelativeLayout image3 = imageViews[c];
        RelativeLayout image4 = imageViews[d];


        // One grid per answer slot. Each grid receives one of the four adapters built below.
        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);
        RecyclerView recyclerView4 = (RecyclerView) findViewById(R.id.recyclerView4);

        // The asked count (randomQuestion+1); the other three are the distractor counts.
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(randomQuestion+1,this);
        // Ten spans per row. Items take one span each by default, so up to ten items share a row.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 10));

        // The tags go on randomly chosen frame views. Which grid holds the target count is decided
        // separately by b1 below.
        image1.setTag("correct");
        int rand1;
        int rand2;
        int rand3;
        // three distinct wrong counts, none equal to the asked one
        do {
             // Each draw is 0 to 9, like randomQuestion, so adding 1 later gives counts from 1 to
             // 10. The condition rejects any draw equal to the target or to another distractor. 9
             // × 8 × 7 = 504 of the 1000 triples pass, so about two passes are typical.
             rand1 = random.nextInt(10);
             rand2 = random.nextInt(10);
             rand3 = random.nextInt(10);

        }
        while (randomQuestion == rand1 || randomQuestion == rand2 || randomQuestion == rand3
        || rand1 == rand2 || rand1 == rand3 || rand2 == rand3);
        // Every grid uses the same ten-span layout as recyclerView1.
        int countOfRow = 10;
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, countOfRow);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(rand1+1,this);
        recyclerView2.setLayoutManager(gridLayoutManager2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, countOfRow);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(rand2+1,this);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, countOfRow);
        SecondLevelAdpter secondLevelAdpter4 = new SecondLevelAdpter(rand3+1,this);
        recyclerView4.setLayoutManager(gridLayoutManager4);
        // 20 - 20 + 4 evaluates to 4, so b1 is 1 + nextInt(4), a value from 1 to 4.
        int b1 = 1 + random.nextInt(20 - 20 + 4);

        // b1 picks which list receives which adapter.
        if (b1 == 1) {
            // Each branch rotates the four adapters one step further. The target adapter lands in
            // recyclerView1, recyclerView4, recyclerView3 or recyclerView2 for b1 = 1, 2, 3 or 4,
            // and the other grids get the distractors in rotated order.
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
            recyclerView4.setAdapter(secondLevelAdpter4);
        } else if (b1 == 2) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter4);
            recyclerView4.setAdapter(secondLevelAdpter1);
        } else if (b1 == 3) {
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter4);
            recyclerView3.setAdapter(secondLevelAdpter1);
            recyclerView4.setAdapter(secondLevelAdpter2);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter4);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
            recyclerView4.setAdapter(secondLevelAdpter3);
        }
        image2.setTag("incorrect");

        // onInterceptTouchEvent sees every touch event sent to this grid, including down, move and
        // up, before the grid's children do. That makes a touch anywhere in recyclerView1 count as
        // choosing slot 1. The listener shows the slot 1 tick, hides the rest and rebinds submit,
        // and it runs again for each event of the gesture.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The choice is right when this grid's adapter reports randomQuestion+1 items. The
                // adapter is looked up at touch time, so the check uses whichever adapter the b1
                // rotation placed here.
                if (recyclerView1.getAdapter().getItemCount() == randomQuestion+1){
                    // Win path: the winner dialog is built first, then the stored count is reset
                    // to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    // Loss path: cou rises by one and the stored count becomes its previous value
                    // plus cou. The loss dialog cannot be cancelled and both of its buttons end
                    // this instance, so one wrong submit normally adds 1. A second wrong submit in
                    // the same instance would add 2, for example 0 → 1 → 3.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            int updatedCount = sharedPreferencesManegar.getCount();

                            sharedPreferencesManegar.updateCount(updatedCount + cou);
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
                // Returning false lets the grid handle the touch normally. Returning true would
                // route the rest of the gesture to the empty onTouchEvent below.
                return false;
            }

            // Called only after onInterceptTouchEvent returns true, which this listener never
            // does.
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            // Required by the interface. It is left empty because this listener keeps no
            // interception state to reset.
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Works like the recyclerView1 listener, but for slot 2: it shows gifImageView1 and checks
        // recyclerView2's adapter.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == randomQuestion+1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            int updatedCount = sharedPreferencesManegar.getCount();

                            sharedPreferencesManegar.updateCount(updatedCount + cou);

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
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

        // Slot 3 variant: it shows gifImageView3 and checks recyclerView3's adapter.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == randomQuestion+1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            int updatedCount = sharedPreferencesManegar.getCount();

                            sharedPreferencesManegar.updateCount(updatedCount + cou);

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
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
        // Slot 4 variant: it shows gifImageView4 and checks recyclerView4's adapter.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount() == randomQuestion+1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            int updatedCount = sharedPreferencesManegar.getCount();

                            sharedPreferencesManegar.updateCount(updatedCount + cou);

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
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

        // Tapping the frame gives the same result as touching recyclerView1: the gifImageView tick
        // and the recyclerView1 adapter check. Whichever route is used, submit stays bound to the
        // latest selection.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Unlike the touch listener, this runs once per completed click rather than on
                // every touch event.
                if (recyclerView1.getAdapter().getItemCount() == randomQuestion+1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            int updatedCount = sharedPreferencesManegar.getCount();

                            sharedPreferencesManegar.updateCount(updatedCount + cou);
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame 2 maps to gifImageView1 and recyclerView2, matching the recyclerView2 touch
        // listener.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == randomQuestion+1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            int updatedCount = sharedPreferencesManegar.getCount();

                            sharedPreferencesManegar.updateCount(updatedCount + cou);

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame 3 maps to gifImageView3 and recyclerView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == randomQuestion+1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            int updatedCount = sharedPreferencesManegar.getCount();

                            sharedPreferencesManegar.updateCount(updatedCount + cou);

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame 4 maps to gifImageView4 and recyclerView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                if (recyclerView4.getAdapter().getItemCount() == randomQuestion+1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            int updatedCount = sharedPreferencesManegar.getCount();

                            sharedPreferencesManegar.updateCount(updatedCount + cou);

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });




    }
    /**
     * Sets the speech rate to 0.60 of normal on every call, then speaks with QUEUE_FLUSH, which
     * drops anything still queued or playing. Later calls therefore replace earlier ones, and an
     * empty string cuts off current speech.
     */
    private void speakOut(String welcomelearner) {
        tts.setSpeechRate(0.60f);
        tts.speak(welcomelearner, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * Stops any speech and releases the engine before the activity is torn down. The null check
     * covers the case where the engine was never created.
     */
    @Override
    public void onDestroy() {

        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) {

        // The US locale is applied only after a successful init. A missing-data or
        // unsupported-language result just logs an error.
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

    void firebase_Analytics(int Activity ,String input){
        new Bundle();
    }

    /**
     * Binds the pause control and the header labels. The score counter shows the fixed text "10"
     * rather than a stored score.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        String pauseTxt = "Pause";
        // This local String shadows the TextView field of the same name, which is why the field is
        // reached as this.score below.
        String score = "10";
        String points = "L. Score";
        pause.setText(pauseTxt);
        scoreCounter.setText(score);
        this.score.setText(points);
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        this.score.setTypeface(typeface);
        // Opening the pause menu is the only action bound here.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause dialog from pause_dialog_custom_layout, and every button dismisses it
     * first. Resume only closes it. Restart finishes this screen and opens Counting1to10. Menu
     * goes to the dashboard, and How to Play opens the instructions dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView howToPlay = (TextView) view.findViewById(R.id.how_to_play);
        String resumeTxt = "Resume";
        String restartTxt = "Restart";
        String menuTxt = "Menu";
        String howPlay = "How to Play";


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText(resumeTxt);
        restart.setText(restartTxt);
        menu.setText(menuTxt);
        howToPlay.setText(howPlay);
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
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
                // finish() only schedules the teardown, so the startActivity call after it still
                // launches Counting1to10 from this context.
                finish();
                Intent intent = new Intent(PlayCounting1to10ThirdLevel.this,Counting1to10.class);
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
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                showHowToPlay();
            }
        });
        // Back presses and outside taps cannot close the dialog, so one of its four buttons must
        // be used.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the instructions from string resources with the shared font. Unlike the other dialogs
     * here it keeps the default cancellable setting, so Back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_details = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView howToPlayContent = (TextView) view.findViewById(R.id.why_to_play);
        TextView howToPlaystory = (TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_details.setText(getString(R.string.how_to_play_Counting));
        howToPlayContent.setText(getString(R.string.why_to_play));
        howToPlaystory.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_details.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        howToPlaystory.setTypeface(typeface);
        alertDialog.setView(view);
        TextView instructionOk = (TextView) view.findViewById(R.id.ok);
        instructionOk.setText("Ok");
        instructionOk.setTypeface(typeface);
        final AlertDialog alert = alertDialog.create();
        instructionOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        alert.show();

    }

    /**
     * Records the win and shows the result dialog. It first adds 10 to both the overall math-skill
     * score and the counting score, so the badge display and the Next checks below see the new
     * total. Example: a stored score of 40 becomes 50, one badge lights up, and Next opens
     * showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // The later checks compare the math-skill score with == against multiples of 50, so they
        // depend on it rising in exact steps of 10 here.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillcounting1(scoreManager.getmathskillcounting1() + 10);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_text = (TextView) view.findViewById(R.id.replay_Text);
        TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);


        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
            backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView job = (TextView) view.findViewById(R.id.goodjob);
        job.setText("Good Job");
        speakOut("Good Job");
        job.setTypeface(typeface);
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        TextView score_text = (TextView) view.findViewById(R.id.score);
        TextView score_counter_text = (TextView) view.findViewById(R.id.score_counter);
        TextView badges_text = (TextView) view.findViewById(R.id.badges);

        // The winner layout's badge views replace the field references, so the
        // showBrainSkillSuperBadges call below acts on this dialog.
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
        // Reads the total after the +10 above.
        int mathSkill = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(mathSkill);

        score_text.setText("Score");
        // The counter shows the fixed text "30", not the score just stored.
        score_counter_text.setText("30");
        badges_text.setText("Badges");
        score_text.setTypeface(typeface);
        score_counter_text.setTypeface(typeface);
        badges_text.setTypeface(typeface);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        // Replay calls recreate(), which builds a new instance. onCreate runs again, a new
        // question is drawn, and fields such as cou start over.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again at click time. An exact multiple of 50 from 50 to 600
                // opens the badges dialog; any other score finishes this screen through
                // jumpToNextLevel. showRewards only chooses among branches that all finish.
                int mathskill = scoreManager.getMathSkillsScore();
                int showRewards = sharedPreferencesManegar.getRewardCount();

                    if (mathskill == 50) {
                        alert.dismiss();
                        showBadges();
                    } else if (mathskill == 100) {
                        alert.dismiss();
                        showBadges();
                    } else if (mathskill == 150) {
                        alert.dismiss();
                        showBadges();
                    } else if (mathskill == 200) {
                        alert.dismiss();
                        showBadges();
                    } else if (mathskill == 250) {
                        alert.dismiss();
                        showBadges();
                    } else if (mathskill == 300) {
                        alert.dismiss();
                        showBadges();
                    } else if (mathskill == 350) {
                        alert.dismiss();
                        showBadges();
                    } else if (mathskill == 400) {
                        alert.dismiss();
                        showBadges();
                    } else if (mathskill == 450) {
                        alert.dismiss();
                        showBadges();
                    } else if (mathskill == 500) {
                        alert.dismiss();
                        showBadges();
                    } else if (mathskill == 550) {
                        alert.dismiss();
                        showBadges();
                    } else if (mathskill == 600) {
                        alert.dismiss();
                        showBadges();
                    }else if(showRewards < 12){
                    // Above 600 the distance from 600 is taken modulo 20. For example, 620 gives
                    // rem 0 and 630 gives rem 10, and both branches end by finishing the activity.
                    if (mathskill > 600) {
                            int dv = mathskill - 600;
                            int rem = dv % 20;
                            if (rem == 0) {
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
                    // With a reward count of 12 or more, the screen finishes whatever the score.
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });
        // finish() inside jumpToMenu does not stop this handler, so the dismiss after it still
        // runs.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    jumpToMenu();
                    alert.dismiss();
            }
        });


        // The dialog cannot be cancelled, so one of Replay, Next or Menu must be chosen.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the milestone badge dialog that the winner dialog's Next opens. It binds this layout's
     * badge views and lights one badge per full 50 points. It then replaces the generic text and
     * speech with a message naming the badge count. It is reached only at exact multiples of 50
     * from 50 to 600, so one of the twelve messages is chosen.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);
        TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeText = (TextView) view.findViewById(R.id.badge);
        TextView job = (TextView) view.findViewById(R.id.goodjob);
        job.setText("Good Job");
        // This speech is replaced a few lines below, because the milestone message is also spoken
        // with QUEUE_FLUSH.
        speakOut("Good Job");
        job.setTypeface(typeface);

        // A local RelativeLayout shadows the LinearLayout field, so the field still refers to the
        // winner dialog's container. Only the below-50 branch of showBrainSkillSuperBadges touches
        // that container, and scores reaching here are at least 50.
        RelativeLayout brainskillBadgesParent= (RelativeLayout) view.findViewById(R.id.BadgesParent);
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
        int mathSkill = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(mathSkill);
        badgeText.setText("Badges");
        int currentScore = scoreManager.getMathSkillsScore();

        // Milestone n (score 50·n) announces n badges; for example, 250 gives "Brilliant" and 5
        // badges. The six exclamations repeat from 350 onward.
        if (currentScore == 50) {
            job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (currentScore == 100) {
            job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (currentScore == 150) {
            job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (currentScore == 200) {
            job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (currentScore == 250) {
            job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (currentScore == 300) {
            job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (currentScore == 350) {
            job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (currentScore == 400) {
            job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (currentScore == 450) {
            job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (currentScore == 500) {
            job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (currentScore == 550) {
            job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (currentScore == 600) {
            job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            job.setText("Good Job!");
            speakOut("Good Job");
        }
        badgeText.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        alertDialog.setView(view);

        final AlertDialog alert = alertDialog.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        // At 600 or below, Next leads to the reward-video notice; above 600 it finishes through
        // jumpToNextLevel. Scores arriving from the milestone path are at most 600, so the notice
        // follows.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                if (currentScore <= 600) {

                    showRewardVideos();

                } else {

                    jumpToNextLevel();
                }
            }
        });

        // Menu goes to the dashboard; the dismiss still runs after jumpToMenu's finish().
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
     * Shows the super-badge dialog with its own image, title and spoken announcement. Next
     * finishes the screen through jumpToNextLevel and Menu returns to the dashboard. The dialog
     * cannot be cancelled.
     */
    private void showSuperBadges() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custompopup, null);
        TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        ImageView emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);

        TextView job = (TextView) view.findViewById(R.id.goodjob);
        job.setTypeface(typeface);

        emoji.setImageResource(R.drawable.superbadgemath);
        job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore = scoreManager.getMathSkillsScore();
        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows a notice that cannot be cancelled and speaks how far the player is from the super
     * badge. At score 50·n the message asks for 600 − 50·n more points and 13 − n reward videos.
     * For example, 200 (n = 4) gives 400 points and 9 videos, and 600 asks for 1 video. Any other
     * score speaks nothing.
     */
    private void showRewardVideos() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next_text.setTypeface(typeface);

        alertDialog.setView(view);

        final AlertDialog alert = alertDialog.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int mathSkill = scoreManager.getMathSkillsScore();

        // Each branch covers one exact multiple of 50; scores in between match no branch.
        if (mathSkill == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkill == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkill == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkill == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkill == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkill == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkill == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkill == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkill == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkill == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkill == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (mathSkill == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }



        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the message still playing before
                // the screen finishes.
                speakOut("");
                jumpToNextLevel();

            }
        });




        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows and speaks the no-internet message from string resources. Ok silences speech and
     * finishes the screen through jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.internetpopup, null);
        TextView oktext = (TextView) view.findViewById(R.id.next_activity);
        TextView internettext = (TextView) view.findViewById(R.id.internet);
        LinearLayout okparent = (LinearLayout) view.findViewById(R.id.next_Parent);
        oktext.setText("Ok");
        internettext.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        oktext.setTypeface(typeface);
        internettext.setTypeface(typeface);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        okparent.setOnClickListener(new View.OnClickListener() {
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
     * Lights floor(score / 50) badges, capped at 12, by making badge views visible. It never hides
     * a badge, so the others keep the state the freshly inflated layout gives them. Below 50 it
     * makes the container held in the field invisible instead. Example: 230 lights four badges and
     * 640 lights all twelve.
     */
    private void showBrainSkillSuperBadges(int mathSkill) {
        if (mathSkill < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkill >= 50 && mathSkill < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 100 && mathSkill < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 150 && mathSkill < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 200 && mathSkill < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 250 && mathSkill < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 300 && mathSkill < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 350 && mathSkill < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 400 && mathSkill < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 450 && mathSkill < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 500 && mathSkill < 550) {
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
        } else if (mathSkill >= 550 && mathSkill < 600) {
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
        } else if (mathSkill >= 600) {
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
     * Finishes this screen and opens GameDashboard. CLEAR_TOP brings an existing dashboard in the
     * task to the front and removes the activities above it. NEW_TASK allows the start from any
     * context.
     */
    private void jumpToMenu() {

        finish();
        Intent mainintent = new Intent(PlayCounting1to10ThirdLevel.this, GameDashboard.class);
        mainintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainintent);
    }


    /**
     * Shows the loss dialog, which cannot be cancelled, and speaks "Try Again!". Replay recreates
     * the screen with a fresh question, and Menu returns to the dashboard. The stored count is
     * updated in the submit handler after this method returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_text = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menu_text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);

        TextView score_text = (TextView) view.findViewById(R.id.score);
        TextView score_counter_text = (TextView) view.findViewById(R.id.score_counter);
        TextView badges_text = (TextView) view.findViewById(R.id.badges);
        TextView try_again_text = (TextView) view.findViewById(R.id.tryagin);
        try_again_text.setText("Try Again!");
        speakOut("Try Again!");
        try_again_text.setTypeface(typeface);

        score_text.setText("Score");
        // The counter shows the fixed text "20" rather than a stored score.
        score_counter_text.setText("20");
        badges_text.setText("Badges");
        score_text.setTypeface(typeface);
        score_counter_text.setTypeface(typeface);
        badges_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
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
     * Moving on only closes this screen, so whichever activity sits below it in the back stack
     * comes forward.
     */
    private void jumpToNextLevel() {
        finish();
    }

    /**
     * Uses the same 50-point bands as showBrainSkillSuperBadges, but caps at seven badges: every
     * score from 350 up lights badges 1 to 7. Example: 320 lights six and 500 lights seven.
     */
    private void showBrainSkillBadges(int MathSkill) {
        int mathSkill = MathSkill;
        if (mathSkill < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkill >= 50 && mathSkill < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 100 && mathSkill < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 150 && mathSkill < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 200 && mathSkill < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 250 && mathSkill < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 300 && mathSkill < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkill >= 350) {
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
     * Takes a one-time connectivity reading during onCreate.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Reached through the listener that onResume sets on Sample. It only updates the flag.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION. On API 24 and above both version checks
     * pass, so registerReceiver runs twice with the same receiver. On API 23 it runs once, and
     * below 23 not at all.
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
