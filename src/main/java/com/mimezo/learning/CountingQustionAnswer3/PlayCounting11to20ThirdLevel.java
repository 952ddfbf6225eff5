/*
 * Runs one round of a counting quiz: it shows and speaks a question asking which of four grids
 * shows a number from 11 to 20, then scores the child's choice. onCreate wires the views,
 * text-to-speech and connectivity tracking. It then calls initRandomQuestion, which picks the
 * asked number and three different distractors, builds one SecondLevelAdpter per number, spreads
 * them over four RecyclerView grids and installs tap handlers. Each tap marks its grid with a tick
 * and rebinds Submit to either showWinnerResult or showLooserResult, so the last tap before Submit
 * decides the outcome. A win adds 10 to the stored math and counting scores and leads through
 * badge and reward dialogs to finish(). A loss offers Replay, which recreates the activity, or
 * Menu.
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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener so the engine created in onCreate reports back to onInit.
 * Implements ConnectivityReceiverListener so onResume can register it with Sample and receive
 * network changes in onNetworkConnectionChanged.
 */
public class PlayCounting11to20ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener{
    /**
     * Prefix for both the displayed and the spoken question; initRandomQuestion appends the chosen
     * label, giving for example "Which one shows 15".
     */
    String question = "Which one shows ";
    String PlayAmphiansFirstLevel;
    /**
     * submit is the button whose click listener every grid touch and frame click replaces. Its
     * action therefore follows the most recent choice.
     */
    TextView textView,submit,pause,score,scoreCounter;
    /**
     * The twelve badge image fields are shared by showWinnerResult and showBadges. Each dialog
     * rebinds them to its own inflated views before showBrainSkillSuperBadges runs.
     */
    ImageView replay_button,pause_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11;
    ImageView brainskillBadges12;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * isConnected follows checkConnection and onNetworkConnectionChanged. alreadyWin and
     * alreadyLoss are set to true when the winner or loser dialog is built, and nothing in this
     * class sets them back within an instance.
     */
    boolean isConnected, alreadyWin, alreadyLoss;
    private TextToSpeech tts;
    /**
     * Ten answer labels in which index i holds the text of i + 11. This is why initRandomQuestion
     * can build the matching adapter from key + 11 instead of parsing the string: key 0 is "11"
     * and key 9 is "20".
     */
    String QuestionKey [] = {"11","12","13","14","15","16","17","18","19","20",
    };
    TextView timeCounter;
    /**
     * Tick overlays, one per grid. gifImageView pairs with recyclerView and frame1, gifImageView1
     * with recyclerView1 and frame2, gifImageView3 with recyclerView2 and frame3, and
     * gifImageView4 with recyclerView3 and frame4. Each tap leaves at most one of them visible.
     */
    GifImageView gifImageView, gifImageView1,gifImageView3,gifImageView4;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Set only in showWinnerResult, from the winner layout. showBrainSkillSuperBadges hides it
     * when the total is under 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Counts losing submits in this activity instance. It starts at 0 on every create or recreate,
     * and each losing submit adds its new value to the stored miss count.
     */
    int cou=0;
    RelativeLayout frame1,frame2,frame3,frame4;

    /**
     * Holds frame1 to frame4 in that order, so a random index from 0 to 3 selects a frame in
     * initRandomQuestion.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];

    int count = 0;
    ProgressDialog progressDialog;
    /**
     * Stores the miss count across sessions: a win writes 0, and a loss adds cou to the stored
     * value.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * requestWindowFeature and the window flags are applied before setContentView, since window
     * features must be requested before content is set. The try block keeps a null action bar from
     * stopping startup. Views are looked up before initTimerPortion and initRandomQuestion are
     * called because both read the fields assigned here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try { this.getSupportActionBar().hide(); }
        catch(Exception e) {
            e.printStackTrace(); }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the network state once before the receiver is registered, so isConnected has a
        // value even if no broadcast ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1,PlayAmphiansFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);
        frame1 =  findViewById(R.id.frame1);
        frame2 =  findViewById(R.id.frame2);
        frame3 =  findViewById(R.id.frame3);
        frame4 =  findViewById(R.id.frame4);
        // Routes the hardware volume keys to the music stream, which text-to-speech plays on by
        // default. The keys therefore change the spoken question's volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The array order fixes what an index means: 0 is frame1 and 3 is frame4. The rest of the
        // class pairs each frame with the grid and tick overlay of the same position.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // Roboto-Black is loaded from the assets folder and applied to the question and the Submit
        // text. Every dialog below loads the same file again rather than sharing this instance.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(font);
        submit = findViewById(R.id.submit);
        submit.setTypeface(font);
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The activity is its own init listener, so onInit runs later and sets the US locale.
        // Speech requested before the engine finishes binding may not be heard.
        tts = new TextToSpeech(this, this);
        // Replays the current question on demand. Before the delayed runnable in
        // initRandomQuestion fills textView, the text may be empty, and an empty string is skipped
        // rather than spoken.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });
        // Called last because the runnable it posts and the listeners it installs use tts,
        // textView, submit, the frames and the tick overlays, all of which are assigned above.
        initRandomQuestion();
    }

    /**
     * Runs each time the activity comes to the front. It stops any background music and
     * re-registers this activity as Sample's connectivity listener so onNetworkConnectionChanged
     * reaches it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(PlayCounting11to20ThirdLevel.this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one complete round: the asked number, the frame tags, three distractor numbers, the
     * rotation of adapters over grids, and every tap handler. The handlers capture key, so the
     * round's answer lives only in these closures; starting a new round goes through recreate().
     */
    private  void initRandomQuestion(){

        /* generate question */
        final Random random = new Random();
        // key is in the range 0 to 9 and selects both the displayed label and the correct count.
        // For example, key 4 gives "15" and an adapter built with 15.
        int key = random.nextInt(QuestionKey.length);
        final String tempKey = QuestionKey[key];
        final String fullQuestion = question + tempKey;
        // The question is shown and spoken 3000 ms later on the UI thread. The tick check inside
        // runs only at that moment, so Submit becomes visible here only if a grid was already
        // tapped during the delay. This runnable is the only place in the class that sets Submit
        // to VISIBLE.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE ||gifImageView3.getVisibility()==View.VISIBLE ||gifImageView4.getVisibility()==View.VISIBLE)
                {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        /* pick four distinct frame positions */
        Random random1 = new Random();
        int index1, index2, index3,index4;
        // Four independent draws are repeated until they form a permutation of 0 to 3. Only 24 of
        // the 256 possible draw sets pass, so the loop runs about 10.7 times on average.
        do {
            index1 = random1.nextInt(imageViews.length);
            index2 = random1.nextInt(imageViews.length);
            index3 = random1.nextInt(imageViews.length);
            index4 = random1.nextInt(imageViews.length);

        } while (index1 == index2 ||index1 == index3||index1 == index4|| index2 == index3 ||(index2 == index4) || (index4 == index3));

        // The frame at index1 is tagged "correct" and the one at index2 "incorrect"; the frames at
        // index3 and index4 get no tag. The tap handlers below judge by adapter item count and do
        // not read these tags.
        final  RelativeLayout selectedImageView = imageViews[index1];
        final  RelativeLayout selectedImageView1 = imageViews[index2];
        final  RelativeLayout selectedImageView2 = imageViews[index3];
        final  RelativeLayout selectedImageView3 = imageViews[index4];

        // The four grids, in the same order as frame1 to frame4 and the tick overlays.
        final RecyclerView recyclerView = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView3);
        final RecyclerView recyclerView3 = findViewById(R.id.recyclerView4);

        // The number asked is key+11, which equals QuestionKey[key]. With key 4 the text asks for
        // 15 and this adapter is built with 15.
        SecondLevelAdpter secondLevelAdpter =new SecondLevelAdpter(key+11,this);
        // Ten columns per row. Each of the other grids gets its own GridLayoutManager because a
        // layout manager can be attached to only one RecyclerView at a time.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 10));

        selectedImageView.setTag("correct");
        int key2,key3,key4;
        // Draws three distractors until none equals key and all three differ, so the four grids
        // carry four different numbers from 11 to 20. About half of the draw sets pass: 9 × 8 × 7
        // out of 1000, which is 0.504.
        do {
            key2 = random.nextInt(10);
            key3 = random.nextInt(10);
            key4 = random.nextInt(10);

        } while (key == key2 ||key == key3||key == key4|| key2 == key3 ||(key2 == key4) || (key4 == key3));
        GridLayoutManager gridLayoutManagery =new GridLayoutManager(this, 10);
        // Each distractor adapter gets its own number plus 11; for example, key2 of 7 gives a grid
        // built with 18.
        SecondLevelAdpter secondLevelAdpter1 =new SecondLevelAdpter(key2+11,this);
        recyclerView1.setLayoutManager(gridLayoutManagery);

        GridLayoutManager gridLayoutManager =new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 =new SecondLevelAdpter(key3+11,this);
        recyclerView2.setLayoutManager(gridLayoutManager);

        GridLayoutManager gridLayoutManager1 =new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter3 =new SecondLevelAdpter(key4+11,this);
        recyclerView3.setLayoutManager(gridLayoutManager1);


        // ar is in the range 1 to 4 and shifts the four adapters cyclically, so each grid receives
        // exactly one. The correct adapter lands in recyclerView for 1, recyclerView3 for 2,
        // recyclerView2 for 3 and recyclerView1 for 4.
        int ar = random.nextInt(4)+1;

        // ar picks which grid receives which adapter.
        if (ar==1) {
            recyclerView.setAdapter(secondLevelAdpter);
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);

        } else if (ar == 2) {
            recyclerView.setAdapter(secondLevelAdpter1);
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter);
        } else if (ar == 3) {
            recyclerView.setAdapter(secondLevelAdpter2);
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpter1);
        } else {
            recyclerView.setAdapter(secondLevelAdpter3);
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
        }

        selectedImageView1.setTag("incorrect");

        // onInterceptTouchEvent fires for every motion event that passes through the grid (down,
        // move and up), so even a scroll attempt counts as choosing it. Returning false leaves the
        // gesture with the RecyclerView, so the empty onTouchEvent is not called for it.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Shows this grid's tick and hides the other three, so only the grid touched last
                // is marked.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The answer is judged by item count: the grid wins when its adapter reports key +
                // 11 items. This relies on SecondLevelAdpter holding as many items as the number
                // it was built with. With key 4, only the grid built with 15 passes.
                if (recyclerView.getAdapter().getItemCount()==key+11){
                    // setOnClickListener replaces the earlier listener, so Submit acts on the most
                    // recent grid touched, not the first.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showWinnerResult();
                            // A win resets the stored miss count to 0 after the winner dialog has
                            // been built.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showLooserResult();
                            // A loss increments cou and then adds the new cou to the stored count.
                            // A stored value of 3 becomes 4 on the first loss; a second loss in
                            // the same instance would make it 4 + 2 = 6.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // Hides Submit if the question view is GONE at tap time. Otherwise Submit keeps
                // its current visibility, which the delayed runnable may already have set to
                // VISIBLE.
                if (textView.getVisibility()==View.GONE) {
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
        // Same handling as the first grid, but bound to recyclerView1 and gifImageView1. The count
        // is read from whichever adapter the ar rotation placed in this grid.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount()==key+11){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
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
        // Same handling for recyclerView2, marked by gifImageView3.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount()==key+11){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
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

        // Same handling for recyclerView3, marked by gifImageView4.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount()==key+11){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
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

        // Repeats the grid logic for clicks on frame1, pairing it with recyclerView and
        // gifImageView as the array order in onCreate does. Unlike the touch listeners, this runs
        // once per completed click rather than once per motion event.
        frame1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Reads the adapter that the ar rotation put in recyclerView, so frame1 is the
                // winning choice only when ar was 1.
                if (recyclerView.getAdapter().getItemCount()==key+11){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);


                }
            }
        });
        // frame2 pairs with recyclerView1 and gifImageView1. It holds the winning adapter only
        // when ar was 4.
        frame2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount()==key+11){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);


                }
            }
        });
        // frame3 pairs with recyclerView2 and gifImageView3. It holds the winning adapter only
        // when ar was 3.
        frame3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount()==key+11){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);


                }
            }
        });
        // frame4 pairs with recyclerView3 and gifImageView4. It holds the winning adapter only
        // when ar was 2.
        frame4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount()==key+11){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);


                }
            }
        });

    }
    /**
     * Speaks every utterance at 0.6 of the normal rate. QUEUE_FLUSH drops whatever is playing or
     * queued, so each call cuts off the previous one, and speakOut("") is used this way to silence
     * speech before leaving. The null third argument is the older HashMap-params form of speak.
     */
    private void speakOut(String tempKey) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(tempKey, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * Stops and releases the speech engine before the activity is torn down. The null check covers
     * a destroy that happens before onCreate assigned tts.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    /**
     * Runs once the engine has bound. Locale.US is requested first to test support: missing data
     * or an unsupported language is logged, otherwise US English is set again and kept. A failed
     * init is only logged, and the engine stays without a chosen language.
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
     * Sets up the top bar: fixed labels, a score counter, and the pause button that opens
     * initPauseClick. It starts no countdown and posts nothing on the handler fields.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The counter shows a fixed string and does not read ScoreManager.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Opens the pause menu as a non-cancelable dialog, so Back cannot close it. Nothing here halts
     * the round: the delayed question runnable can still fire and speak behind the dialog, and
     * Resume only dismisses it.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        final View view = layoutInflaterAndroid.inflate(R.layout.pause_dialog_custom_layout, null);

        // gets the reference of TextView's
        final TextView resume = view.findViewById(R.id.resume);
        final TextView restart = view.findViewById(R.id.restart);
        final TextView menu = view.findViewById(R.id.menu);
        final TextView howtoplay = view.findViewById(R.id.how_to_play);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font);
// sets the text for TextView's
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

// sets the font for TextView's
        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        howtoplay.setTypeface(font);

// sets the view for alert dialog
        builder.setView(view);
        final AlertDialog alert = builder.create();

// implements on click listener for every button
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // finish() runs before startActivity, so this instance leaves the back stack and
        // Counting11to20 opens in its place. Pressing Back from there does not return to this
        // round.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayCounting11to20ThirdLevel.this, Counting11to20.class);
                startActivity(intent);
            }
        });
        // Menu dismisses the dialog and goes through jumpToMenu, which finishes this activity and
        // brings up GameDashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // How to Play replaces the pause dialog instead of stacking on it. After OK the child is
        // back in the round with no dialog showing.
        howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });

// set cancel-able to false if you want that this alert dialog do not disappear until you selected the options
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources, with an OK button that
     * only dismisses. Unlike the other dialogs here it keeps the default cancelable setting, so
     * Back also closes it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        final View view = layoutInflaterAndroid.inflate(R.layout.how_to_play_observation_memory, null);

// gets the reference of TextView's
        final TextView howplaytext = view.findViewById(R.id.how_to_play);
        final TextView howplay = view.findViewById(R.id.how_to_play_content);
        final TextView whyplay = view.findViewById(R.id.why_to_play);
        final TextView whyplaytxt = view.findViewById(R.id.why_to_play_content);
// sets the text for TextView's
        howplaytext.setText(getString(R.string.how_to_play));
        howplay.setText(getString(R.string.how_to_play_Counting));
        whyplay.setText(getString(R.string.why_to_play));
        whyplaytxt.setText(getString(R.string.why_to_play_brain_skill_Observations));
// sets the font for TextView's
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howplaytext.setTypeface(font);
        howplay.setTypeface(font);
        whyplay.setTypeface(font);
        whyplaytxt.setTypeface(font);
// sets the view for alert dialog
        builder.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);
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
     * Records the win and shows the result dialog. Both stored scores are read, raised by 10 and
     * written back before the dialog is built, so the badges shown and the Next branching both see
     * the new total. For example, a math score of 40 becomes 50 here.
     */
    private void showWinnerResult() {
        alreadyWin =true;
        final ScoreManager scoreManager = new ScoreManager(PlayCounting11to20ThirdLevel.this);


        // ScoreManager keeps the math score and the counting-11 score separately, and both grow by
        // 10 per win. The math score is the one that drives badges and the Next branching below.
        int updatedScore = scoreManager.getMathSkillsScore();
        updatedScore = updatedScore + 10;
        scoreManager.updateMathSkillsScore(updatedScore);

        int countingscore = scoreManager.getmathskillcounting11();
        countingscore = countingscore + 10;
        scoreManager.updatemathskillcounting11(countingscore);


        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(PlayCounting11to20ThirdLevel.this);
        View view = layoutInflaterAndroid.inflate(R.layout.winner_layout, null);

        TextView replay_textview = view.findViewById(R.id.replay_Text);
        TextView next_textview = view.findViewById(R.id.next_Text);
        TextView menu_textview = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_textview.setText("Replay");
        next_textview.setText("Next");
        menu_textview.setText("Menu");


        new BackgroundMusicHelper(PlayCounting11to20ThirdLevel.this).stopBackgroundMusic();


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView good_job =  view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        // Because speakOut flushes the queue, this "Good Job" cuts off the question if it is still
        // being read.
        speakOut("Good Job");
        good_job.setTypeface(font);
        replay_textview.setTypeface(font);
        next_textview.setTypeface(font);
        menu_textview.setTypeface(font);
        /*score*/
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);

        /*badges*/
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);

        // Rebinds the shared badge fields to this dialog's views. showBrainSkillSuperBadges acts
        // on whatever the fields hold when it is called, so these lookups must come first.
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

        // Reads the total that was just written, so a total of 50 lights one badge.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        score.setText("Score");
        // The dialog shows a fixed 30, independent of the stored total.
        score_counter.setText("30");
        badges.setText("Badges");


        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlayCounting11to20ThirdLevel.this);
        alertDialogBuilderUserInput.setView(view);
        final AlertDialog alert = alertDialogBuilderUserInput.create();

        // Replay recreates the activity, which runs onCreate again and starts a fresh round with
        // cou back at 0 and new random choices.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        // Next branches on the new math total. An exact match of 50, 100 and so on up to 600
        // dismisses and opens showBadges; every other total leaves the activity.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                        int brain_score = scoreManager.getMathSkillsScore();
                        // The reward count is only read here, to choose between the branches at
                        // the end.
                        int rewardcount= sharedPreferencesManegar.getRewardCount();
                        // Each test is an exact match, so a total of 60 or 610 skips the badge
                        // dialog.
                        if (brain_score == 50) {
                            alert.dismiss();
                            showBadges();
                        }
                        else if (brain_score == 100) {
                            alert.dismiss();
                            showBadges();
                        }
                      else if (brain_score == 150) {
                            alert.dismiss();
                            showBadges();
                        }
                      else if (brain_score == 200) {
                            alert.dismiss();
                            showBadges();
                        }
                      else if (brain_score == 250) {
                            alert.dismiss();
                            showBadges();
                        }
                      else if (brain_score == 300) {
                            alert.dismiss();
                            showBadges();
                        }
                      else if (brain_score == 350) {
                            alert.dismiss();
                            showBadges();
                        }
                      else if (brain_score == 400) {
                            alert.dismiss();
                            showBadges();
                        }
                      else if (brain_score == 450) {
                            alert.dismiss();
                            showBadges();
                        }
                      else if (brain_score == 500) {
                            alert.dismiss();
                            showBadges();
                        }
                      else if (brain_score == 550) {
                            alert.dismiss();
                            showBadges();
                        }
                      else if (brain_score == 600) {
                            alert.dismiss();
                            showBadges();
                        }
                      else {
                          // Outside the badge totals every branch calls jumpToNextLevel, which is
                          // finish(); the reward count and the 20-point check only decide whether
                          // finish() is called a second time. For 620, diff is 20 and check is 0,
                          // so only jumpToNextLevel runs; for 610, check is 10 and finish()
                          // follows it.
                          if (rewardcount<12){
                              if (brain_score > 600) {
                                  int diff = brain_score-600;
                                  int check = diff%20;
                                  if (check==0){
                                      alert.dismiss();
                                      jumpToNextLevel();
                                  }else {
                                      alert.dismiss();
                                      jumpToNextLevel();
                                      finish();
                                  }
                              }else {
                                  alert.dismiss();
                                  jumpToNextLevel();
                                  finish();
                              }
                          }else {
                              alert.dismiss();
                              jumpToNextLevel();
                              finish();
                          }
                      }
            }
        });
        // jumpToMenu finishes the activity before dismiss is called on this dialog.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so Back cannot close the result and the child must pick Replay, Next or
        // Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shown when the math total is an exact multiple of 50 from 50 to 600. The number of badges
     * earned is total / 50, and the headline and spoken line are chosen from that total; for
     * example, 300 gives "Awesome!" and six badges.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting11to20ThirdLevel.this);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        final View view = layoutInflaterAndroid.inflate(R.layout.badges, null);

        TextView next_textview = view.findViewById(R.id.next_Text);
        TextView menu_textview = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next_textview.setText("Next");
        menu_textview.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view.findViewById(R.id.badge);
        TextView good_job = view.findViewById(R.id.goodjob);

        good_job.setText("Good Job");
        // Cut off almost at once by the score-specific speech below, since each speakOut call
        // flushes the queue.
        speakOut("Good Job");
        good_job.setTypeface(font);
        /*badges*/
        RelativeLayout brainskillBadgesParent = view.findViewById(R.id.BadgesParent);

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

        // A new ScoreManager reads the stored total again. sco is final so the Next listener can
        // branch on it after the dialog is shown.
        ScoreManager scoreManager = new ScoreManager(PlayCounting11to20ThirdLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");
        final int sco = scoreManager.getMathSkillsScore();
        // Picks the headline and spoken line by exact total. Any total that is not a multiple of
        // 50 up to 600 falls through to "Good Job!".
        if (sco==50){
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco==100){
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (sco==150){
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (sco==200){
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (sco==250){
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (sco==300){
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (sco==350){
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (sco==400){
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (sco==450){
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (sco==500){
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (sco==550){
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco==600){
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(font);
        next_textview.setTypeface(font);
        menu_textview.setTypeface(font);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // Totals above 600 go straight to jumpToNextLevel. When opened from showWinnerResult, this
        // dialog only sees totals from 50 to 600, so Next there leads to showRewardVideos.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        alert.dismiss();

                        if (sco>600) {
                            jumpToNextLevel();
                        }else {
                            showRewardVideos();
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
     * Announces the super badge with its own image, headline and speech. Next dismisses and leaves
     * through jumpToNextLevel; Menu goes through jumpToMenu.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting11to20ThirdLevel.this);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        final View view = layoutInflaterAndroid.inflate(R.layout.custompopup, null);

        TextView next_textview = view.findViewById(R.id.next_Text);
        TextView menu_textview = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next_textview.setText("Next");
        menu_textview.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = view.findViewById(R.id.superbadge);
        TextView good_job = view.findViewById(R.id.goodjob);

        good_job.setTypeface(font);
        /*badges*/

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");


        superbadge.setTypeface(font);
        next_textview.setTypeface(font);
        menu_textview.setTypeface(font);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayCounting11to20ThirdLevel.this);
        final int score = scoreManager.getMathSkillsScore();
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
     * Speaks what is left to earn the super badge. For an exact total, the points named are 600
     * minus the total and the videos are 13 minus total / 50; for example, 250 gives 350 points
     * and 8 videos, and 600 gives 1 video.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting11to20ThirdLevel.this);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        final View view = layoutInflaterAndroid.inflate(R.layout.rewardsvideosok, null);

        TextView ok_textview = view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        ok_textview.setText("Ok");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        ok_textview.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        final ScoreManager scoreManager = new ScoreManager(PlayCounting11to20ThirdLevel.this);
        int updatedScore = scoreManager.getMathSkillsScore();

        // Only exact multiples of 50 from 50 to 600 match; a total such as 260 matches no branch,
        // and the dialog opens without speech.
        if (updatedScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (updatedScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (updatedScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (updatedScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (updatedScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (updatedScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (updatedScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (updatedScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (updatedScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (updatedScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (updatedScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (updatedScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // OK dismisses the dialog, silences speech and finishes the activity through
        // jumpToNextLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        alert.dismiss();
                        // An empty utterance with QUEUE_FLUSH stops the reward message if it is
                        // still playing.
                        speakOut("");
                        jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows and speaks the no-internet string from resources in a non-cancelable dialog. OK
     * silences speech and finishes the activity through jumpToNextLevel.
     */
    private void showinternetPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting11to20ThirdLevel.this);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        final View view = layoutInflaterAndroid.inflate(R.layout.internetpopup, null);

        TextView ok_textview = view.findViewById(R.id.next_activity);
        TextView internet = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        ok_textview.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        ok_textview.setTypeface(font);
        internet.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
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
     * Shows total / 50 badges, capped at twelve: 370 lights badges 1 to 7, and 600 or more lights
     * all twelve. It only sets views to VISIBLE, so badges past the count keep the visibility the
     * inflated layout gives them, while a total under 50 hides the whole parent instead. The badge
     * fields must already point at the current dialog's views.
     */
    private void showBrainSkillSuperBadges(int brain_score) {
        // The single & evaluates both comparisons; with boolean operands the result equals that of
        // &&.
        if (brain_score <50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else if (brain_score >= 50 & brain_score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(brain_score >= 100 & brain_score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if (brain_score >= 150 & brain_score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if (brain_score >= 200&brain_score <250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if (brain_score >= 250&brain_score <300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if (brain_score >= 300&brain_score <350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if (brain_score >= 350&brain_score <400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }else if (brain_score >= 400&brain_score <450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        }else if (brain_score >= 450&brain_score <500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        }else if (brain_score >= 500&brain_score <550) {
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

        }else if (brain_score >= 550&brain_score <600) {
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

        }else if (brain_score >= 600){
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
     * finish() comes first, so this screen is not left under the dashboard.
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing GameDashboard in the task,
     * so the dashboard ends up on top.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayCounting11to20ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Records the loss and shows a non-cancelable dialog with Replay and Menu. The stored scores
     * are not changed here, and the counter shows a fixed "20". Replay recreates the activity for
     * a new round, and Menu leaves through jumpToMenu.
     */
    private void showLooserResult() {
                  alreadyLoss=true;
                  AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting11to20ThirdLevel.this);
                  LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
                  final View view = layoutInflaterAndroid.inflate(R.layout.looser_layout, null);

                  TextView replay_textview = view.findViewById(R.id.replay_Text);
                  TextView menu_textview = view.findViewById(R.id.menu_Text);
                  LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
                  LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

                  replay_textview.setText("Replay");
                  menu_textview.setText("Menu");



                  Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
                  replay_textview.setTypeface(font);
        /*score*/
                  TextView score = view.findViewById(R.id.score);
                  TextView score_counter = view.findViewById(R.id.score_counter);
                  TextView badges = view.findViewById(R.id.badges);
                  TextView tryagin = view.findViewById(R.id.tryagin);

                  tryagin.setText("Try Again!");

                  // Spoken with QUEUE_FLUSH, so it cuts off the question if that is still being
                  // read.
                  speakOut("Try Again!");
                  tryagin.setTypeface(font);

                  score.setText("Score");
                  score_counter.setText("20");
                  badges.setText("Badges");


                  score.setTypeface(font);
                  score_counter.setTypeface(font);
                  badges.setTypeface(font);
                  menu_textview.setTypeface(font);
                  builder.setView(view);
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

    /**
     * Only finishes this activity, so "next" returns to whatever screen lies beneath it in the
     * back stack. Next in each result dialog reaches this method, either directly or through
     * showBadges and showRewardVideos.
     */
    private void jumpToNextLevel() {
        finish();
    }
    // analytics hook; currently only creates an empty bundle
    void firebase_Analytics(int i, String msg) {
        new Bundle();
    }
    /**
     * Uses the same stepping as showBrainSkillSuperBadges, one badge per 50 points, but caps at
     * seven: 350 or more lights badges 1 to 7. It also needs the badge fields bound to a dialog's
     * views before it is called.
     */
    private void showBrainSkillBadges(int brain_score) {
        if (brain_score <50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else if (brain_score >= 50 & brain_score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(brain_score >= 100 & brain_score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if (brain_score >= 150 & brain_score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if (brain_score >= 200&brain_score <250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if (brain_score >= 250&brain_score <300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if (brain_score >= 300&brain_score <350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if (brain_score >= 350){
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
     * Samples connectivity once through ConnectivityReceiver.isConnected and stores the result in
     * isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    /**
     * Called through the listener registered with Sample in onResume; it only refreshes
     * isConnected.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registering network receiver dynamically
     */
    private void registerNetworkBroadcastForNougat() {
        // The N check implies the M check, so on API 24 and later both blocks run and register the
        // same receiver with the same filter. On API 23 only the second block runs, and below 23
        // neither does. Apps targeting N and later receive CONNECTIVITY_ACTION only through a
        // receiver registered at runtime like this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
