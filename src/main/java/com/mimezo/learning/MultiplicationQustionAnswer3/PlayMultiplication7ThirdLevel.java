/*
 * Runs one round of a times-seven quiz: after a 3 s delay it shows and speaks "Which one shows 7 ×
 * n = " and offers four ten-column grids built from the correct multiple and three other distinct
 * multiples of 7. Touching a grid or its frame marks it with a tick and rebinds the submit button
 * to either the win or the loss dialog, so the last selection made before submit decides the
 * outcome. A win adds 10 to two stored scores, and its Next path can pass through badge,
 * reward-video and internet dialogs before the screen closes. A loss raises a stored miss count. A
 * connectivity receiver and listener keep isConnected current, and the text-to-speech engine is
 * created in onCreate and shut down in onDestroy.
 */
package com.mimezo.learning.MultiplicationQustionAnswer3;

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
import com.mimezo.learning.Multiplication.Multiplication7;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the engine created in onCreate reports readiness to onInit, and
 * ConnectivityReceiverListener so onNetworkConnectionChanged can keep isConnected in step once
 * onResume registers this screen with Sample. Most views are fields because the anonymous
 * listeners and the dialog builders below read and reassign them after onCreate returns.
 */
public class PlayMultiplication7ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener{
    String PlayAmphiansFirstLevel;
    ImageView brainskillBadges1;
    TextView submit;
    RelativeLayout frame1,frame2,frame3,frame4;
    /**
     * Misses made on this instance, raised by every loss submit. It starts at 0 again whenever the
     * activity is recreated, for example through Replay in either result dialog.
     */
    int cou = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView score;
    TextView scoreCounter;
    LinearLayout brainskillBadgesParent;
    private BroadcastReceiver mNetworkReceiver;

    ProgressDialog progressDialog;
    TextView pause;
    ImageView pause_button,replay_button;
    /**
     * Shown and spoken prefix; initRandomQuestion appends one entry of QuestionKey to it.
     */
    String question = "Which one shows ";
    /**
     * Ten prompts in order, so index i asks for 7 × (i + 1): index 3 gives "7 × 4 = " and the
     * expected total 28. The length of 10 matches the bound used for the three wrong indices.
     */
    String[] QuestionKey = {"7 \u00D7 1 = ", "7 \u00D7 2 = ","7 \u00D7 3 = ","7 \u00D7 4 = ","7 \u00D7 5 = ", "7 \u00D7 6 = ",
            "7 \u00D7 7 = ","7 \u00D7 8 = ","7 \u00D7 9 = ", "7 \u00D7 10 = "};
    /**
     * Holds frame1 to frame4 in order so the shuffle in initRandomQuestion can pick them by index
     * 0 to 3.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    GifImageView gifImageView,gifImageView1,gifImageView3,gifImageView4;
    TextView text_replay;
    private TextToSpeech tts;
    ImageView brainskillBadges2, brainskillBadges3,
            brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    TextView timeCounter;
    TextView textView;
    int count = 0;
    /**
     * Set once by checkConnection in onCreate and then by onNetworkConnectionChanged.
     * showinternetPopup reads it to choose between a 3 s loading pause and moving on at once.
     */
    boolean isConnected;

    /**
     * Set to true when the win dialog is built, as alreadyLoss is when the loss dialog is built.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which the platform enforces with
        // an exception, so the window setup stays ahead of inflating the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar returns null when the theme has no action bar. The catch keeps
            // the resulting NullPointerException from stopping onCreate.
            getSupportActionBar().hide();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The receiver is created here and handed to registerNetworkBroadcastForNougat a few lines
        // down. checkConnection takes the starting value of isConnected before any broadcast
        // arrives.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
        if(mWifi!=null){
            mWifi.isConnected();
        }
        int intentFlag=1;
        String choiceValue=PlayAmphiansFirstLevel;
        firebase_Analytics(intentFlag,choiceValue );
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);

        // Hardware volume keys then adjust the music stream while this screen is in front, which
        // is the stream text-to-speech plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // imageViews must be filled before initRandomQuestion runs, because its shuffle reads this
        // array.
        imageViews[0] = (RelativeLayout) frame1;
        imageViews[1] = (RelativeLayout) frame2;
        imageViews[2] = (RelativeLayout) frame3;
        imageViews[3] = (RelativeLayout) frame4;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(font);
        submit = findViewById(R.id.submit);
        submit.setTypeface(font);
        // Binds the header views and the pause button; it must run after setContentView because it
        // calls findViewById.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Creating the engine starts asynchronous setup that ends in onInit. tts must exist before
        // initRandomQuestion schedules its spoken prompt and before the replay button can be
        // pressed.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips speaking while the question text is empty. The text is set only by the
                // delayed task in initRandomQuestion.
                if(!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });
        // Called last because it reads textView, replay_button, submit, the four tick views and
        // imageViews, all bound above.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        // Runs on every return to the foreground. Each call stops background music again and
        // re-registers this screen as the Sample connectivity listener, so
        // onNetworkConnectionChanged keeps receiving updates.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Builds one round: it picks the asked multiple, schedules the prompt, assigns four distinct
     * totals to the four grids in one of four rotations, and installs the selection handlers.
     * Every handler captures number, so answers are checked against this round's question. A new
     * round comes only from recreate, which builds a fresh activity.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // number runs from 0 to 9 and is the zero-based index of the asked factor, so the expected
        // total is (number + 1) * 7.
        final int number = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[number];
        final String fullQuestion = question + key;
        // The prompt appears and is spoken 3000 ms later on the UI thread. The runnable captures
        // fullQuestion, and the replay button later reads back the same text from textView.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // In this class submit is made visible only here, and only if one of the four
                // ticks is already showing when the delay ends, that is, if a grid or frame was
                // selected before then.
                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);
        Random random2 = new Random();
        int randImage1RelativeLayout, randImage2RelativeLayout, randImage3RelativeLayout, randImage4RelativeLayout;
        // Rejection sampling: four indices from 0 to 3 are drawn until all differ, which gives a
        // random ordering of the four frames. One draw succeeds with chance 24 in 256, about 9 %,
        // so around eleven passes are needed on average.
        while (true) {
             randImage1RelativeLayout = random2.nextInt(imageViews.length);
             randImage2RelativeLayout = random2.nextInt(imageViews.length);
             randImage3RelativeLayout = random2.nextInt(imageViews.length);
             randImage4RelativeLayout = random2.nextInt(imageViews.length);
            if (randImage1RelativeLayout != randImage2RelativeLayout && randImage1RelativeLayout != randImage3RelativeLayout && randImage1RelativeLayout != randImage4RelativeLayout && randImage2RelativeLayout != randImage3RelativeLayout && randImage2RelativeLayout != randImage4RelativeLayout && randImage4RelativeLayout != randImage3RelativeLayout) {
                break;
            }
        }
        // These are the frames in that shuffled order; only correctClickView and false1 receive
        // tags below.
        RelativeLayout correctClickView = imageViews[randImage1RelativeLayout];
        RelativeLayout false1 = imageViews[randImage2RelativeLayout];
        RelativeLayout false2 = imageViews[randImage3RelativeLayout];
        RelativeLayout false3 = imageViews[randImage4RelativeLayout];

        // Declared final because the touch and click listeners below capture them to read each
        // grid's adapter when a selection happens.
        final RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);
        final RecyclerView recyclerView4 = (RecyclerView) findViewById(R.id.recyclerView4);

        // Correct total: for number 3 the question reads 7 × 4 and total1 is 28. The adapter gets
        // this value, and the answer checks later compare each grid's item count with the same
        // product.
        int total1 = (number + 1) * 7;
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(total1,PlayMultiplication7ThirdLevel.this);
        // Ten columns, so a total of 28 lays out as two full rows and a third row of 8, and the
        // largest total, 70, fills seven rows.
        recyclerView1.setLayoutManager(new GridLayoutManager(PlayMultiplication7ThirdLevel.this,10));
        correctClickView.setTag("correct");

        // pick three wrong multiples that differ from the asked one and from each other
        int total2, total3, total4;
        int number2 = random.nextInt(10);
        int number3 = random.nextInt(10);
        int number4 = random.nextInt(10);
        // Redraws all three wrong indices until none equals number and none equals another. With
        // number fixed, one draw passes with chance 9 × 8 × 7 in 1000, about one in two. Because
        // the four indices differ, the four totals are four different multiples of 7, so exactly
        // one grid's count can equal the expected total.
        while(number== number4 ||
                number ==number3 ||
                number==number2 ||
                number2== number4 ||
                number2==number3 ||
                number3==number4){
            number2 = random.nextInt(10);
            number3 = random.nextInt(10);
            number4 = random.nextInt(10);
        }
        GridLayoutManager layoutManager2 = new GridLayoutManager(PlayMultiplication7ThirdLevel.this,10);
        // Each wrong total is again a multiple of 7 between 7 and 70; a number2 of 5 gives 42.
        total2 = (number2 + 1) * 7;
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(total2,PlayMultiplication7ThirdLevel.this);
        recyclerView2.setLayoutManager(layoutManager2);

        GridLayoutManager layoutManager3 = new GridLayoutManager(PlayMultiplication7ThirdLevel.this,10);
        total3 = (number3 + 1) * 7;
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(total3,PlayMultiplication7ThirdLevel.this);
        recyclerView3.setLayoutManager(layoutManager3);

        GridLayoutManager layoutManager4 = new GridLayoutManager(PlayMultiplication7ThirdLevel.this,10);
        total4 = (number4 + 1) * 7;
        SecondLevelAdpter secondLevelAdpter4 = new SecondLevelAdpter(total4,PlayMultiplication7ThirdLevel.this);
        recyclerView4.setLayoutManager(layoutManager4);
        // value is in 1..4 and picks which grid receives which adapter.
        int value = random.nextInt(4)+1;
        // Each branch rotates the four adapters one step further. The correct adapter lands on
        // grid 1 for value 1, grid 4 for value 2, grid 3 for value 3 and grid 2 for value 4. The
        // wrong ones keep their cyclic order, so every grid gets exactly one adapter.
        if(value==1){

            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
            recyclerView4.setAdapter(secondLevelAdpter4);

        } else if (value == 2) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter4);
            recyclerView4.setAdapter(secondLevelAdpter1);
        } else if (value == 3) {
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
        false1.setTag("incorrect");
        // onInterceptTouchEvent sees the motion events reaching grid 1, from down through up,
        // before its items handle them. Each call shows the tick on this grid, hides the other
        // three and rebinds submit. Repeated calls during one gesture only set the same state
        // again, and whichever grid was touched last decides what submit does.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The grid counts as right when its adapter's item count equals (number + 1) * 7;
                // with the rotation above, that is the grid holding secondLevelAdpter1.
                // setOnClickListener replaces any earlier listener, so switching grids switches
                // the outcome.
                if (recyclerView1.getAdapter().getItemCount() == (number + 1) * 7) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // Winning clears the stored miss count to 0, after the win dialog has
                            // been built and shown.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou grows by one per loss and its whole running value is added, so
                            // successive misses add 1, then 2, then 3. A stored count of 2 becomes
                            // 3 after the first loss on this screen and 5 after the second.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                // Only hides submit, and only while the question text is GONE; no selection
                // handler makes it visible.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event with the grid, so scrolling and touches on its
                // items keep working and this listener's onTouchEvent is not called.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Same handling as grid 1, but for recyclerView2 and its tick view gifImageView1.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                                                 @Override
                                                 public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                                                     gifImageView1.setGifImageResource(R.drawable.righttick);
                                                     gifImageView1.setVisibility(View.VISIBLE);
                                                     gifImageView3.setVisibility(View.GONE);
                                                     gifImageView4.setVisibility(View.GONE);
                                                     gifImageView.setVisibility(View.GONE);
                                                     if (recyclerView2.getAdapter().getItemCount() == (number + 1) * 7) {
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
                                                                 sharedPreferencesManegar.getCount();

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
                                             }
        );
        // Same handling as grid 1, but for recyclerView3 and gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == (number + 1) * 7) {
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
                            sharedPreferencesManegar.getCount();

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
        // Same handling as grid 1, but for recyclerView4 and gifImageView4.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount() == (number + 1) * 7) {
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
                            sharedPreferencesManegar.getCount();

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
        // Clicking frame1 itself selects the same option as touching recyclerView1. The same tick
        // view is shown and submit is bound by the same item-count test, so both paths leave
        // identical state.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == (number + 1) * 7) {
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
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // frame2 pairs with recyclerView2 and gifImageView1; the test is the same expression
        // written without spaces.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == (number+1)*7) {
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
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // frame3 pairs with recyclerView3 and gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == (number + 1) * 7) {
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
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // frame4 pairs with recyclerView4 and gifImageView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount() == (number + 1) * 7) {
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
                            sharedPreferencesManegar.getCount();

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
     * QUEUE_FLUSH drops whatever is still playing or queued, so each call interrupts the previous
     * line. This is why the dialog handlers below pass an empty string to silence a hint. A rate
     * of 0.6 slows speech to 60 % of normal.
     */
    private void speakOut(String fullquestion) {
        tts.setSpeechRate(0.6f);
        tts.speak(fullquestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {

        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop silences any utterance still playing, then shutdown releases the engine created
            // in onCreate.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Called once the engine from onCreate is ready or has failed. On success US English is
        // requested. A missing-data or unsupported result is only logged, so speakOut keeps using
        // the engine's current language; any other result leads to a second setLanguage(Locale.US)
        // call.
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
     * Fills the header with the pause label and button, the score label, and a score counter that
     * shows the fixed text 10.
     */
    private void initTimerPortion() {

            pause_button = findViewById(R.id.pause);
            pause = findViewById(R.id.pause_text);
            scoreCounter = findViewById(R.id.score_counter);
            score = findViewById(R.id.score);
            Typeface robotoRegulationTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            pause.setText("Pause");
            scoreCounter.setText("10");
            score.setText("L. Score");
            pause.setTypeface(robotoRegulationTypeface);
            scoreCounter.setTypeface(robotoRegulationTypeface);
            score.setTypeface(robotoRegulationTypeface);
            pause_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    initPauseClick();
                }
            });
        }

        /**
         * Builds the pause menu from a custom layout. setCancelable(false) on the dialog means
         * Back and outside taps do not close it. Only Resume, Restart, Menu and How to Play do,
         * and each dismisses it first.
         */
        private void initPauseClick() {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
            final TextView resume = (TextView) layout.findViewById(R.id.resume);
            final TextView restart = (TextView) layout.findViewById(R.id.restart);
            final TextView menu = (TextView) layout.findViewById(R.id.menu);
            final TextView how_to_play = (TextView) layout.findViewById(R.id.how_to_play);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


            // This local pause shadows the header field of the same name; it is the title view
            // inside the dialog layout.
            final TextView pause = (TextView) layout.findViewById(R.id.pause);
            pause.setText("Pause");
            pause.setTypeface(font);

            resume.setText("Resume");
            restart.setText("Restart");
            menu.setText("Menu");
            how_to_play.setText("How to Play");
            resume.setTypeface(font);
            restart.setTypeface(font);
            menu.setTypeface(font);
            how_to_play.setTypeface(font);
            builder.setView(layout);
            // The dialog is created before the button listeners are attached so that each listener
            // can dismiss this instance.
            final AlertDialog alert = builder.create();
            resume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resume only closes the dialog; the round carries on with its current
                    // selection and submit binding unchanged.
                    alert.dismiss();

                }
            });
            restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    // Restart closes this screen and opens Multiplication7 instead of recreating
                    // this activity.
                    finish();
                    Intent i = new Intent(PlayMultiplication7ThirdLevel.this, Multiplication7.class);
                    startActivity(i);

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

        @SuppressLint({"RestrictedApi", "SetTextI18n"})
        private void showHowToPlay() {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
            TextView how_to_play = (TextView) layout.findViewById(R.id.how_to_play);
            TextView how_to_play_content = (TextView) layout.findViewById(R.id.how_to_play_content);
            TextView why_to_play = (TextView) layout.findViewById(R.id.why_to_play);
            TextView why_to_play_content = (TextView) layout.findViewById(R.id.why_to_play_content);

            how_to_play.setText(getString(R.string.how_to_play));
            how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));
            why_to_play.setText(getString(R.string.why_to_play));
            why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            how_to_play.setTypeface(font);
            how_to_play_content.setTypeface(font);
            why_to_play.setTypeface(font);
            why_to_play_content.setTypeface(font);
            builder.setView(layout);
            TextView ok = (TextView) layout.findViewById(R.id.ok);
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

        @SuppressLint({"RestrictedApi", "SetTextI18n"})
        private void showWinnerResult() {
            alreadyWin = true;
            ScoreManager scoreManager = new ScoreManager(this);
            // Starting from 0, five wins reach 50, the first exact milestone tested by the Next
            // handler below.
            scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
            scoreManager.updatemathskillmultiplication7(scoreManager.getmathskillmultiplication7() + 10);

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.winner_layout, null);
            // Views are named by their layout ids: next_Text is the Replay label, Backhome_Text is
            // the Next label, and the matching parents carry the click handlers.
            TextView next_Text = (TextView) layout.findViewById(R.id.replay_Text);
            TextView Backhome_Text = (TextView) layout.findViewById(R.id.next_Text);
            TextView menu_Text = (TextView) layout.findViewById(R.id.menu_Text);
            LinearLayout next_Parent = (LinearLayout) layout.findViewById(R.id.replay_Parent);
            LinearLayout Backhome_Parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
            LinearLayout menu_Parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

            next_Text.setText("Replay");
            Backhome_Text.setText("Next");
            menu_Text.setText("Menu");
            // Background music is stopped again here, as in onResume, before "Good Job" is spoken.
            BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
            backgroundMusicHelper.stopBackgroundMusic();


            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            TextView goodjob = (TextView) layout.findViewById(R.id.goodjob);
            goodjob.setText("Good Job");
            speakOut("Good Job");
            goodjob.setTypeface(font);
            next_Text.setTypeface(font);
            Backhome_Text.setTypeface(font);
            menu_Text.setTypeface(font);

            TextView score = (TextView) layout.findViewById(R.id.score);
            TextView score_counter = (TextView) layout.findViewById(R.id.score_counter);
            TextView badges = (TextView) layout.findViewById(R.id.badges);
            // The badge fields are reassigned to this dialog's views before
            // showBrainSkillSuperBadges runs, so it changes this dialog and not an earlier one.
            // brainskillBadgesParent is used for scores below 50, which hides the row.
            brainskillBadgesParent = (LinearLayout) layout.findViewById(R.id.BadgesParent);
            brainskillBadges1 = (ImageView) layout.findViewById(R.id.brainSkillBadges_1);
            brainskillBadges2 = (ImageView) layout.findViewById(R.id.brainSkillBadges_2);
            brainskillBadges3 = (ImageView) layout.findViewById(R.id.brainSkillBadges_3);
            brainskillBadges4 = (ImageView) layout.findViewById(R.id.brainSkillBadges_4);
            brainskillBadges5 = (ImageView) layout.findViewById(R.id.brainSkillBadges_5);
            brainskillBadges6 = (ImageView) layout.findViewById(R.id.brainSkillBadges_6);
            brainskillBadges7 = (ImageView) layout.findViewById(R.id.brainSkillBadges_7);
            brainskillBadges8 = (ImageView) layout.findViewById(R.id.brainSkillBadges_8);
            brainskillBadges9 = (ImageView) layout.findViewById(R.id.brainSkillBadges_9);
            brainskillBadges10 = (ImageView) layout.findViewById(R.id.brainSkillBadges_10);
            brainskillBadges11 = (ImageView) layout.findViewById(R.id.brainSkillBadges_11);
            brainskillBadges12 = (ImageView) layout.findViewById(R.id.brainSkillBadges_12);

            // Uses the score after the +10, so a win that reaches 100 already shows two badges.
            showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
            score.setText("Score");
            // The score figure in this dialog is the fixed text 30, not the stored score.
            score_counter.setText("30");
            badges.setText("Badges");
            score.setTypeface(font);
            score_counter.setTypeface(font);
            badges.setTypeface(font);


            builder.setView(layout);

            final AlertDialog alert = builder.create();
            // Replay calls recreate, which destroys and rebuilds this activity, so onCreate draws
            // a new question and cou restarts at 0.
            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    recreate();

                }
            });
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getActiveNetworkInfo();
            Backhome_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Next reads the updated score. At an exact milestone (50, 100, up to 600) it
                    // opens showBadges. Every other score, whatever the reward count, dismisses
                    // the dialog, calls jumpToNextLevel and finishes. For example, 60 matches no
                    // milestone and, being at most 600, takes the inner else.
                    int score = scoreManager.getMathSkillsScore();
                    int val = sharedPreferencesManegar.getRewardCount();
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

                    } else if (val < 12) {
                        if (score > 600) {
                            if ((score - 600) % 20 == 0) {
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
            });
            // Menu starts the dashboard and finishes this screen before dismissing the dialog. The
            // loss dialog does the same steps with dismiss first.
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
         * Reached from the win dialog only at an exact multiple of 50 between 50 and 600. It
         * repaints the badge row for the current score in a fresh dialog and picks a spoken praise
         * line per milestone, which replaces the "Good Job" set a few lines earlier.
         */
        private void showBadges() {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.badges, null);
            TextView next_Text = (TextView) layout.findViewById(R.id.next_Text);
            TextView menu_Text = (TextView) layout.findViewById(R.id.menu_Text);
            LinearLayout next_Parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
            LinearLayout menu_Parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

            next_Text.setText("Next");
            menu_Text.setText("Menu");


            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            TextView badge = (TextView) layout.findViewById(R.id.badge);
            TextView goodjob = (TextView) layout.findViewById(R.id.goodjob);
            goodjob.setText("Good Job");
            speakOut("Good Job");
            goodjob.setTypeface(font);
            RelativeLayout BadgesParent;
            // The row parent is read into a local variable rather than into
            // brainskillBadgesParent. That field is touched only for scores below 50, which cannot
            // reach this dialog.
            BadgesParent = (RelativeLayout) layout.findViewById(R.id.BadgesParent);
            brainskillBadges1 = (ImageView) layout.findViewById(R.id.brainSkillBadges_1);
            brainskillBadges2 = (ImageView) layout.findViewById(R.id.brainSkillBadges_2);
            brainskillBadges3 = (ImageView) layout.findViewById(R.id.brainSkillBadges_3);
            brainskillBadges4 = (ImageView) layout.findViewById(R.id.brainSkillBadges_4);
            brainskillBadges5 = (ImageView) layout.findViewById(R.id.brainSkillBadges_5);
            brainskillBadges6 = (ImageView) layout.findViewById(R.id.brainSkillBadges_6);
            brainskillBadges7 = (ImageView) layout.findViewById(R.id.brainSkillBadges_7);
            brainskillBadges8 = (ImageView) layout.findViewById(R.id.brainSkillBadges_8);
            brainskillBadges9 = (ImageView) layout.findViewById(R.id.brainSkillBadges_9);
            brainskillBadges10 = (ImageView) layout.findViewById(R.id.brainSkillBadges_10);
            brainskillBadges11 = (ImageView) layout.findViewById(R.id.brainSkillBadges_11);
            brainskillBadges12 = (ImageView) layout.findViewById(R.id.brainSkillBadges_12);
            ScoreManager scoreManager = new ScoreManager(this);
            showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
            badge.setText("Badges");
            int score = scoreManager.getMathSkillsScore();
            // The spoken badge count equals score / 50, so 250 gives five. Any score that is not a
            // milestone gets the generic Good Job line.
            if (score == 50) {
                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 1 Badge.");
            } else if (score == 100) {
                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 2 Badges.");
            } else if (score == 150) {
                goodjob.setText("Well done!");
                speakOut("Well done you have earned 3 Badges.");
            } else if (score == 200) {
                goodjob.setText("Amazing!");
                speakOut("Amazing you have earned 4 Badges.");
            } else if (score == 250) {
                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 5 Badges.");
            } else if (score == 300) {
                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 6 Badges.");
            } else if (score == 350) {
                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 7 Badge.");
            } else if (score == 400) {
                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 8 Badges.");
            } else if (score == 450) {
                goodjob.setText("Well done!");
                speakOut("Well done you have earned 9 Badges.");
            } else if (score == 500) {
                goodjob.setText("Amazing!");
                speakOut("Amazing you have earned 10 Badges.");
            } else if (score == 550) {
                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 11 Badges.");
            } else if (score == 600) {
                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 12 Badges.");
            } else {
                goodjob.setText("Good Job!");
                speakOut("Good Job");
            }
            badge.setTypeface(font);
            next_Text.setTypeface(font);
            menu_Text.setTypeface(font);
            builder.setView(layout);

            final AlertDialog alert = builder.create();

            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getActiveNetworkInfo();
            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    // Milestones arrive here at 600 or below, so Next leads to showRewardVideos.
                    // Above 600, every connectivity case ends in jumpToNextLevel.
                    if (score <= 600) {
                        showRewardVideos();
                    } else {
                        // Above 600 the screen closes, online or offline.
                        if (mWifi != null) {
                            if (!mWifi.isConnected()) {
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

        @SuppressLint("SetTextI18n")
        private void showSuperBadges() {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.custompopup, null);
            TextView next_Text = (TextView) layout.findViewById(R.id.next_Text);
            TextView menu_Text = (TextView) layout.findViewById(R.id.menu_Text);
            ImageView reaction_emoji = (ImageView) layout.findViewById(R.id.reaction_emoji);
            LinearLayout next_Parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
            LinearLayout menu_Parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

            next_Text.setText("Next");
            menu_Text.setText("Menu");

            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
             TextView superbadge = (TextView) layout.findViewById(R.id.superbadge);
            TextView goodjob = (TextView) layout.findViewById(R.id.goodjob);
            goodjob.setTypeface(font);
            reaction_emoji.setImageResource(R.drawable.superbadgemath);
            goodjob.setText("Great Work!");
            speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

            superbadge.setText("Super Badge");
            superbadge.setTypeface(font);
            next_Text.setTypeface(font);
            menu_Text.setTypeface(font);
            builder.setView(layout);

            final AlertDialog alert = builder.create();

            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getActiveNetworkInfo();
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

        @SuppressLint("SetTextI18n")
        private void showRewardVideos() {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.rewardsvideosok, null);
            TextView next_Text = (TextView) layout.findViewById(R.id.next_Text);
            LinearLayout next_Parent = (LinearLayout) layout.findViewById(R.id.next_Parent);

            next_Text.setText("Ok");
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
              next_Text.setTypeface(font);
            builder.setView(layout);

            final AlertDialog alert = builder.create();
            ScoreManager scoreManager = new ScoreManager(this);

            int score = scoreManager.getMathSkillsScore();
            // Points still needed are 600 - score, and videos needed are 13 - score / 50. At 250
            // that is 350 points and 8 videos; at 600 it is no points and 1 video. Any other score
            // builds the dialog without speaking.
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
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getActiveNetworkInfo();
            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    // Speaking an empty string with QUEUE_FLUSH cuts off the hint if it is still
                    // playing.
                    speakOut("");
                    // Uses the snapshot taken when the dialog was built. Offline leads to the
                    // internet popup, while online goes straight to the next level.
                    if (mWifi != null) {
                        if (!mWifi.isConnected()) {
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

        @SuppressLint("SetTextI18n")
        private void showinternetPopup() {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.internetpopup, null);
            TextView next_Text = (TextView) layout.findViewById(R.id.next_activity);
            TextView internet = (TextView) layout.findViewById(R.id.internet);

            LinearLayout next_Parent = (LinearLayout) layout.findViewById(R.id.next_Parent);

            next_Text.setText("Ok");
            internet.setText(getString(R.string.internet));
            speakOut(getString(R.string.internet));
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            next_Text.setTypeface(font);
            internet.setTypeface(font);
            builder.setView(layout);

            final AlertDialog alert = builder.create();


            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getActiveNetworkInfo();

            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    speakOut("");
                    // When connected, it shows the non-cancelable Loading progress dialog for 3000
                    // ms, then cancels it and closes the screen. When offline, it closes the
                    // screen at once.
                    if (isConnected) {
                        progressDialog.show();
                        progressDialog.setMessage("Loading...");

                        // A new Handler on the UI thread runs the delay and is kept in the handler
                        // field.
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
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
         * For scores of 50 or more, it turns on the first score / 50 badge views of the current
         * dialog, up to twelve; 275 shows five and 700 shows all twelve. Below 50 it hides the
         * whole row instead. It only ever sets views to VISIBLE, so the rest keep the visibility
         * the inflated layout gave them. Callers must point the brainskillBadges fields at the
         * dialog's views first.
         */
        private void showBrainSkillSuperBadges(int skillScore) {
            if (skillScore < 50) {
                brainskillBadgesParent.setVisibility(View.INVISIBLE);
            } else if (skillScore >= 50 && skillScore < 100) {
                brainskillBadges1.setVisibility(View.VISIBLE);
            } else if (skillScore >= 100 && skillScore < 150) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
            } else if (skillScore >= 150 && skillScore < 200) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);

            } else if (skillScore >= 200 && skillScore < 250) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
            } else if (skillScore >= 250 && skillScore < 300) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
            } else if (skillScore >= 300 && skillScore < 350) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
            } else if (skillScore >= 350&& skillScore < 400) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);

            } else if (skillScore >= 400 && skillScore < 450) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
                brainskillBadges8.setVisibility(View.VISIBLE);
            } else if (skillScore >= 450 && skillScore < 500) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
                brainskillBadges8.setVisibility(View.VISIBLE);
                brainskillBadges9.setVisibility(View.VISIBLE);

            } else if (skillScore >= 500 && skillScore < 550) {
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
            } else if (skillScore >= 550 && skillScore < 600) {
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
            } else if(skillScore >= 600) {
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
         * Finishes this screen, then opens the dashboard. CLEAR_TOP brings an existing dashboard
         * forward and removes the activities stacked above it in the task, and NEW_TASK is added
         * alongside it.
         */
        private void jumpToMenu() {
            finish();
            Intent intentMenu = new Intent(this, GameDashboard.class);
            intentMenu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentMenu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentMenu);

        }

        @SuppressLint({"RestrictedApi", "StringFormatInvalid"})
        private void showLooserResult() {
            alreadyLoss = true;
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.looser_layout, null);

            TextView next_Text = (TextView) layout.findViewById(R.id.replay_Text);
            TextView menu_Text = (TextView) layout.findViewById(R.id.menu_Text);
            LinearLayout next_Parent = (LinearLayout) layout.findViewById(R.id.replay_Parent);
            LinearLayout menu_Parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

            next_Text.setText("Replay");
            menu_Text.setText("Menu");

            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            next_Text.setTypeface(font);
            TextView score = (TextView) layout.findViewById(R.id.score);
            TextView score_counter = (TextView) layout.findViewById(R.id.score_counter);
            TextView badges = (TextView) layout.findViewById(R.id.badges);
            TextView tryagain = (TextView) layout.findViewById(R.id.tryagin);
            tryagain.setText("Try Again!");
            speakOut("Try Again!");
            tryagain.setTypeface(font);
            score.setText("Score");
            // The score shown is the fixed text 20; nothing stored is read here.
            score_counter.setText("20");
            badges.setText("Badges");
            score.setTypeface(font);
            score_counter.setTypeface(font);
            badges.setTypeface(font);

            menu_Text.setTypeface(font);
            builder.setView(layout);
            final AlertDialog alert = builder.create();
            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    // As in the win dialog, recreate builds a new round and resets cou to 0.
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
         * Moving on means only finishing this screen, so the user returns to whichever activity
         * lies below it in the back stack.
         */
        private void jumpToNextLevel() {

           finish();

        }

        void firebase_Analytics(int intentflag ,String choiceValue){
            new Bundle();

        }

        /**
         * Works like showBrainSkillSuperBadges but stops at seven badges: every score of 350 or
         * more lights badges 1 to 7, so 500 still shows seven.
         */
        private void showBrainSkillBadges(int skillScore) {
            if (skillScore < 50) {
                brainskillBadgesParent.setVisibility(View.INVISIBLE);
            } else if (skillScore >= 50 && skillScore < 100) {
                brainskillBadges1.setVisibility(View.VISIBLE);
            } else if (skillScore >= 100 && skillScore < 150) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
            } else if (skillScore >= 150 && skillScore < 200) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);

            } else if (skillScore >= 200 && skillScore < 250) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
            } else if (skillScore >= 250 && skillScore < 300) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
            } else if (skillScore >= 300 && skillScore < 350) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
            } else if (skillScore >= 350) {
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
         * Reads the connection state once; later changes arrive through
         * onNetworkConnectionChanged.
         */
        private void checkConnection() {
            isConnected = ConnectivityReceiver.isConnected(this);
        }


        @Override
        public void onNetworkConnectionChanged(boolean isConnected) {
            this.isConnected = isConnected;
        }

        private void registerNetworkBroadcastForNougat() {
            // From API 24, apps no longer receive CONNECTIVITY_ACTION through a manifest-declared
            // receiver, so the receiver is registered at runtime with this activity's context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }

            if (Build.VERSION.SDK_INT >= 23) {
                registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }
