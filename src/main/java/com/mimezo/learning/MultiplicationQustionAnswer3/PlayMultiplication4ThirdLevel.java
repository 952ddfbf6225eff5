/*
 * Runs one round of a four-times-table quiz. initRandomQuestion picks a product from QuestionKey,
 * speaks it after a three-second delay, and fills four grids: one built from the right product and
 * three from distinct wrong ones, spread over the grids by a single random rotation. Touching or
 * clicking a grid shows a tick over it and rebinds submit, so submit acts on whichever grid was
 * picked last: a right pick opens showWinnerResult and resets the stored count, and a wrong pick
 * opens showLooserResult and raises it. A win adds 10 to two ScoreManager totals; at 50-point
 * milestones from 50 to 600, Next leads through showBadges, showRewardVideos and possibly
 * showinternetPopup before the activity finishes. Text-to-speech voices prompts and results, and
 * the isConnected field, kept current by the connectivity listener, decides whether the final
 * popup waits on a loading dialog.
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
import com.mimezo.learning.Multiplication.Multiplication4;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own text-to-speech listener, so onInit runs once the engine built in onCreate is
 * ready. It is also a connectivity listener, so onNetworkConnectionChanged keeps the isConnected
 * field current once onResume registers it with Sample.
 */
public class PlayMultiplication4ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener{
    /**
     * These badge fields are shared by showWinnerResult and showBadges. Each of those dialogs
     * rebinds them to views of its own inflated layout just before calling
     * showBrainSkillSuperBadges, so after either runs the fields point into that dialog's badge
     * row.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5;
    ImageView brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10;
    ImageView brainskillBadges11,brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    TextView pause,scoreCounter,score,timeCounter;
    /**
     * Displayed and spoken prefix. initRandomQuestion appends one QuestionKey entry, so index 2
     * gives "Which one shows 4 × 3 = ".
     */
    String question = "Which one shows ";
    private TextToSpeech tts;
    ImageView pause_button,replay_button;
    /**
     * Connection state read by the Ok button of showinternetPopup. checkConnection seeds it in
     * onCreate, and onNetworkConnectionChanged overwrites it whenever the listener reports a
     * change.
     */
    boolean isConnected;
    RelativeLayout frame1,frame2,frame3,frame4;
    Handler handler;
    GifImageView gifImageView,gifImageView1,gifImageView3,gifImageView4;
    ProgressDialog progressDialog ;
    /**
     * Counts loss submissions in this activity instance. Each loss adds the new value of cou to
     * the stored count. recreate() builds a fresh instance, so a replay starts cou again at 0.
     */
    int cou = 0;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    TextView submit;
    TextView textView;
    String PlayAmphiansFirstLevel;
    private BroadcastReceiver mNetworkReceiver;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Ten question suffixes in order, so entry idx asks for 4 × (idx + 1). Every answer check
     * compares against (idx + 1) * 4, which depends on this order; entry 9, for example, pairs
     * with 40.
     */
    String[] QuestionKey = {"4 × 1 = ",
            "4 × 2 = ",
            "4 × 3 = ",
            "4 × 4 = ",
            "4 × 5 = ",
            "4 × 6 = ",
            "4 × 7 = ",
            "4 × 8 = ",
            "4 × 9 = ",
            "4 × 10 = "};
    /**
     * onCreate fills this array with frame1 to frame4 in that order. initRandomQuestion indexes it
     * with a random permutation to choose which frames get the "correct" and "incorrect" tags.
     */
    RelativeLayout frame[] = new RelativeLayout[4];
    TextView text_replay;
    int count = 0;
    /**
     * Set to true by showWinnerResult, and alreadyLoss by showLooserResult, when their dialogs
     * open.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Makes the window full-screen, binds the four answer frames and their tick overlays, starts
     * the speech engine and sets up connectivity tracking. It calls initRandomQuestion last
     * because that method needs every view bound here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; requesting it afterwards
        // makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Wrapped so that a null action bar, or any other failure while hiding it, is printed
        // instead of aborting onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        // Created once here and reused by showinternetPopup, which shows it for three seconds
        // before leaving the level.
        progressDialog = new ProgressDialog(PlayMultiplication4ThirdLevel.this);
        progressDialog.setCancelable(false); // blocks UI interaction
        // Seeds isConnected from the current network before the receiver and the listener start
        // reporting changes.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);
        // The hardware volume keys control the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The array order fixes the meaning of each index: index 0 is frame1 and index 3 is
        // frame4.
        frame[0] = frame1;
        frame[1] = frame2;
        frame[2] = frame3;
        frame[3] = frame4;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(type);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(type);

        // Binds the header views and the pause button before the first question is drawn.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports through onInit. The first speakOut comes
        // from the delayed runnable in initRandomQuestion, three seconds after this point.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats whatever the question view currently shows. Empty text is skipped, so no
                // blank utterance flushes the speech queue.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Draws and lays out the first question. The replay buttons in the result dialogs call
        // recreate(), which runs onCreate on a new instance and so reaches this call again.
        initRandomQuestion();
    }
    /**
     * On every resume, a new BackgroundMusicHelper stops the background music. This activity is
     * then registered as the connectivity listener on the Sample singleton, which is what drives
     * onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayMultiplication4ThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Builds one question. It picks a random product index and creates four adapters: the right
     * product and three different wrong ones. A rotation places the adapters on the four
     * RecyclerViews, and the same pick handler goes on each grid and each frame. Every handler
     * compares the picked grid's adapter item count with (idx + 1) * 4 and binds submit to the
     * matching result dialog.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // idx lies in 0..9 and every handler below captures it. For idx 6 the question reads
        // "Which one shows 4 × 7 = " and the expected count is 28.
        int idx = random.nextInt(QuestionKey.length);
        String randomValue = QuestionKey[idx];
        final String q = question + randomValue;
        // After three seconds, the replay button appears and the question is shown and spoken.
        // Submit is made visible here only if a tick overlay is already showing, which means a
        // grid was picked during the delay. Otherwise submit keeps the visibility the layout gave
        // it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(q);
                speakOut(q);
                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        Random random2 = new Random();
        int g = 0;
        int h = 0;
        int i = 0;
        int j = 0;
        // Redraws all four indices until they are pairwise distinct, which gives a random ordering
        // of 0..3. Because there are only four values, most draws contain a repeat, so the loop
        // may run several times. For example, g=2, h=0, i=3, j=1 makes frame3 the first image and
        // frame1 the second.
        while (true) {
             g = random2.nextInt(frame.length);
             h = random2.nextInt(frame.length);
             i = random2.nextInt(frame.length);
             j = random2.nextInt(frame.length);
            if (g != h && g != i && g != j && h != i && h != j && j != i)
                break;
        }
        final RelativeLayout firstImage, secondImage, thirdImage, fourthImage;
        // firstImage and secondImage get the "correct" and "incorrect" tags below. The result
        // checks do not read these tags; they compare adapter item counts instead.
        firstImage = frame[g];
        secondImage = frame[h];
        thirdImage = frame[i];
        fourthImage = frame[j];

        final RecyclerView myrv1 = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView myrv2 = (RecyclerView) findViewById(R.id.recyclerView2);
        final RecyclerView myrv3 = (RecyclerView) findViewById(R.id.recyclerView3);
        final RecyclerView myrv4 = (RecyclerView) findViewById(R.id.recyclerView4);
        // Built from idx, this is the correct-answer grid.
        SecondLevelAdpter myAdpter1 = new SecondLevelAdpter(((idx + 1) * 4), PlayMultiplication4ThirdLevel.this);
        // Each grid lays its items out ten per row, and all four grids use the same ten-column
        // layout.
        GridLayoutManager myrvManager1 = new GridLayoutManager(PlayMultiplication4ThirdLevel.this, 10);
        myrv1.setLayoutManager(myrvManager1);
        // This tag follows the shuffled frame array. It is independent of which RecyclerView the
        // rotation later gives the correct adapter.
        firstImage.setTag("correct");
        int num1;
        int num2;
        int num3;
        // Draws three wrong indices until none equals idx and all three differ, so the four grids
        // carry four different products. For idx 2 (answer 12), a draw of 5, 0 and 8 gives the
        // distractors 24, 4 and 36.
        do {
            num1 = random.nextInt(10);
            num2 = random.nextInt(10);
            num3 = random.nextInt(10);
        } while (idx == num1 || idx == num2 || idx == num3 || num1 == num2 || num1 == num3 || num2 == num3);

        GridLayoutManager myrvManager2 = new GridLayoutManager(PlayMultiplication4ThirdLevel.this, 10);
        SecondLevelAdpter myAdpter2 = new SecondLevelAdpter(((num1 + 1) * 4), PlayMultiplication4ThirdLevel.this);
        myrv2.setLayoutManager(myrvManager2);
        GridLayoutManager myrvManager3 = new GridLayoutManager(PlayMultiplication4ThirdLevel.this, 10);
        SecondLevelAdpter myAdpter3 = new SecondLevelAdpter(((num2 + 1) * 4), PlayMultiplication4ThirdLevel.this);
        myrv3.setLayoutManager(myrvManager3);
        GridLayoutManager myrvManager4 = new GridLayoutManager(PlayMultiplication4ThirdLevel.this, 10);
        SecondLevelAdpter myAdpter4 = new SecondLevelAdpter(((num3 + 1) * 4), PlayMultiplication4ThirdLevel.this);
        myrv4.setLayoutManager(myrvManager4);
        // randomNum picks which RecyclerView gets which adapter.
        int randomNum = random.nextInt(4) + 1;
        // Where the correct adapter lands: randomNum 1 puts it on myrv1, 2 on myrv4, 3 on myrv3
        // and 4 on myrv2. The three distractors fill the other grids in cyclic order.
        if (randomNum == 1) {
            myrv1.setAdapter(myAdpter1);
            myrv2.setAdapter(myAdpter2);
            myrv3.setAdapter(myAdpter3);
            myrv4.setAdapter(myAdpter4);
        } else if (randomNum == 2) {
            myrv1.setAdapter(myAdpter2);
            myrv2.setAdapter(myAdpter3);
            myrv3.setAdapter(myAdpter4);
            myrv4.setAdapter(myAdpter1);
        } else if (randomNum == 3) {
            myrv1.setAdapter(myAdpter3);
            myrv2.setAdapter(myAdpter4);
            myrv3.setAdapter(myAdpter1);
            myrv4.setAdapter(myAdpter2);
        } else {
            myrv1.setAdapter(myAdpter4);
            myrv2.setAdapter(myAdpter1);
            myrv3.setAdapter(myAdpter2);
            myrv4.setAdapter(myAdpter3);
        }
        secondImage.setTag("incorrect");

        // Touch handler for myrv1. Each touch event reaching the grid shows the tick on
        // gifImageView, hides the other three ticks and replaces submit's click listener, so a
        // single tap may rebind it several times with the same result. Returning false leaves
        // events to the grid's own items, so scrolling and item clicks still work while the pick
        // is recorded.
        myrv1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The pick counts as right only when myrv1's adapter reports (idx + 1) * 4 items.
                // That ties the check to whichever adapter the rotation put on this grid, not to
                // the frame tags.
                if (myrv1.getAdapter().getItemCount() == ((idx + 1) * 4)) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A right answer resets the shared count to 0 after the winner dialog
                            // has been opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou rises before it is added, so successive losses in one instance
                            // add 1, then 2, then 3. If getCount returns what updateCount last
                            // stored, a stored 0 becomes 1 after one loss and 1 + 2 = 3 after a
                            // second.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                // While the question view is GONE, submit stays hidden even after a pick.
                if(textView.getVisibility() == View.GONE) {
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

        // Same pick logic for myrv2, whose tick is gifImageView1. Every grid and frame handler
        // shows its own tick and hides the other three, so after any pick only that grid's tick is
        // visible.
        myrv2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                if (myrv2.getAdapter().getItemCount() == ((idx + 1) * 4)) {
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
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE) {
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

        // Same pick logic for myrv3 and its tick gifImageView3.
        myrv3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                if (myrv3.getAdapter().getItemCount() == ((idx + 1) * 4)) {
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
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE) {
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

        // Same pick logic for myrv4 and its tick gifImageView4.
        myrv4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (myrv4.getAdapter().getItemCount() == ((idx + 1) * 4)) {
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
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE) {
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


        // Clicks on the frames repeat the grid handlers. frame1 pairs with myrv1 and gifImageView,
        // so tapping the frame records the same pick as touching its grid. The pairing goes by
        // number, not by the shuffled frame array.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (myrv1.getAdapter().getItemCount() == ((idx + 1) * 4)) {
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
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });
        // frame2 records a pick of myrv2 and shows tick gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);


                if (myrv2.getAdapter().getItemCount() == ((idx + 1) * 4)) {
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
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });
        // frame3 records a pick of myrv3 and shows tick gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);


                if (myrv3.getAdapter().getItemCount() == ((idx + 1) * 4)) {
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
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // frame4 records a pick of myrv4 and shows tick gifImageView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (myrv4.getAdapter().getItemCount() == ((idx + 1) * 4)) {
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
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });


    }


    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * each call cuts off the previous prompt, and passing an empty string just silences the
     * engine. tts is created in onCreate before any caller can run.
     */
    private void speakOut(String text) {

        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech in progress and releases the engine before the activity is torn down. The
     * null check keeps teardown from failing if the engine was never created.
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
     * The engine calls this once after construction. On success it selects US English. If that
     * locale has missing data or no support, it only logs, and this code sets no language. On
     * initialization failure it also only logs.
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
    /**
     * Binds the header: a pause label, a score counter set to the fixed text "10" and an "L.
     * Score" caption, all in the bundled Roboto Black font. The pause button opens the pause
     * dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds a non-cancelable pause dialog with four buttons. Resume only closes it, Restart
     * finishes this activity and opens Multiplication4, Menu goes to the dashboard, and How to
     * Play replaces it with the instructions dialog. Nothing is frozen while it is open: a
     * question still waiting on its three-second delay will appear and be spoken behind it.
     */
    private void initPauseClick() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause_text = (TextView) dialogView.findViewById(R.id.pause);
        pause_text.setText("Pause");
        pause_text.setTypeface(type);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        how_to_play.setTypeface(type);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        // finish() only schedules this activity's removal, so the Multiplication4 activity is
        // still started by the same click.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
                Intent intent = new Intent(PlayMultiplication4ThirdLevel.this,Multiplication4.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                showHowToPlay();
            }
        });

        // Back presses and outside taps are ignored, so the four buttons are the only way out.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows the how-to and why-to text from string resources with an Ok button. Unlike the other
     * dialogs it keeps the default cancelable setting, so back or an outside tap also closes it.
     * Either way the player returns to the game screen, not to the pause dialog.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultiplication4ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_cont = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_cont.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(type);
        how_to_play_cont.setTypeface(type);
        why_to_play.setTypeface(type);
        why_to_play_content.setTypeface(type);
        builder.setView(dialogView);
        TextView ok_text = (TextView) dialogView.findViewById(R.id.ok);
        ok_text.setText("Ok");
        ok_text.setTypeface(type);
        // create alert dialog
        final AlertDialog alertDialog = builder.create();

        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        // show it
        alertDialog.show();
    }
    /**
     * Records a win and shows the result dialog. Both increments are written before anything reads
     * the score, so the badge row and the Next milestone check see the new total. For example, 40
     * becomes 50, and Next then opens showBadges.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication4ThirdLevel.this);
        // Both totals rise by 10 per win. In this activity only the math-skills total drives
        // badges, milestones and reward prompts; the second total is only written.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore()+10);
        scoreManager.updatemathskillmultiplication4(scoreManager.getmathskillmultiplication4() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultiplication4ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayMultiplication4ThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(type);
        replay_Text.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCount = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        // Super Badges Code
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        // These assignments must come before showBrainSkillSuperBadges, which reads the badge
        // fields and, for scores below 50, brainskillBadgesParent.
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

        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        // Super Badges Code Ends
        score.setText("Score");
        // The dialog shows a fixed "30" rather than a value read from ScoreManager.
        scoreCount.setText("30");
        badges.setText("Badges");

        score.setTypeface(type);
        scoreCount.setTypeface(type);
        badges.setTypeface(type);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        // recreate() rebuilds the activity, so onCreate draws a fresh question and cou starts
        // again at 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Reads the score again when clicked. An exact multiple of 50 from 50 to 600 opens
        // showBadges. Any other score, above 600 or not, dismisses the dialog and finishes the
        // activity through jumpToNextLevel and then finish(). With 10 points per win, a score that
        // started on a multiple of 10 lands on each milestone as it passes.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getMathSkillsScore();
                int reward = sharedPreferencesManegar.getRewardCount();
                if(score == 50) {
                    alertDialog.dismiss();
                    showBadges();
                } else if(score == 100) {

                    alertDialog.dismiss();
                    showBadges();
                } else if(score == 150) {
                    alertDialog.dismiss();
                    showBadges();
                } else if(score == 200) {

                    alertDialog.dismiss();
                    showBadges();
                } else if(score == 250) {

                    alertDialog.dismiss();
                    showBadges();
                } else if(score == 300) {

                    alertDialog.dismiss();
                    showBadges();
                } else if(score == 350) {

                    alertDialog.dismiss();
                    showBadges();
                } else if(score == 400) {

                    alertDialog.dismiss();
                    showBadges();
                } else if(score == 450) {

                    alertDialog.dismiss();
                    showBadges();
                } else if(score == 500) {

                    alertDialog.dismiss();
                    showBadges();
                } else if(score == 550) {

                    alertDialog.dismiss();
                    showBadges();
                } else if(score == 600) {

                    alertDialog.dismiss();
                    showBadges();
                }
                else if(reward < 12){
                    if (score > 600) {
                        int remainder = (score - 600) % 20;
                        if (remainder == 0) {
                            alertDialog.dismiss();
                            jumpToNextLevel();
                            finish();
                        } else {
                            alertDialog.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    } else {
                        alertDialog.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }else{
                    alertDialog.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });

        // jumpToMenu finishes the activity before the dialog is dismissed. The dismissal still
        // runs, because finish() does not stop the current click handler.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alertDialog.dismiss();

            }
        });

        // Only the three buttons can close this dialog.
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();
    }

    /**
     * Badge dialog, reached from showWinnerResult's Next at a 50-point milestone. It rebinds the
     * badge fields to this layout, lights them for the current score, and picks a caption and
     * spoken line per milestone; 150, for example, gives "Well done!" and three badges. Next sends
     * scores up to 600 to the reward-video prompt and finishes the activity above that.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication4ThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayMultiplication4ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(type);
        // Super Badges Code
        RelativeLayout BadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        // brainskillBadgesParent still points at the winner dialog's row. This method is entered
        // only with milestone scores of 50 or more, where showBrainSkillSuperBadges does not touch
        // that field.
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
        // Detection of Badges
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication4ThirdLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        // The score is read after the badge row is drawn, and the Next handler captures it. A
        // score that is not an exact milestone falls through to the plain "Good Job!" caption.
        int score = scoreManager.getMathSkillsScore();
        if (score==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if(score==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if(score==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if(score==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if(score==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if(score==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if(score==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if(score==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if(score==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if(score==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if(score==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if(score==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        // detection of Badges code end
        badge.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Uses the score captured when the dialog was built, not a fresh read.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                 // Up to 600 the player goes to the reward-video prompt. Above 600 the activity
                 // moves on, online or offline.
                 if(score<=600){
                     showRewardVideos();
                 }
                 else {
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

        // Returns to the dashboard; finish() inside jumpToMenu still lets the dismissal run.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alertDialog.dismiss();
            }
        });

        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();
    }

    /**
     * Builds a non-cancelable super-badge popup with the superbadgemath image, a spoken
     * congratulation, and Next and Menu buttons. Next dismisses it and finishes the activity
     * through jumpToNextLevel; Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication4ThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayMultiplication4ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(type);
        emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        badge.setText("Super Badge");
        badge.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication4ThirdLevel.this);
        int score = scoreManager.getMathSkillsScore();
        // Next leaves the level directly, without the reward or internet steps that the badge
        // dialog goes through.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                jumpToNextLevel();


            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alertDialog.dismiss();
            }
        });

        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();
    }
    /**
     * Voices how far the player is from the super badge at each milestone and offers a single Ok.
     * The spoken figures follow two formulas: points still needed are 600 - score, and videos are
     * (650 - score) / 50. So 200 gives "400 more points" and 9 videos, and 600 asks for just 1
     * video. A score between milestones triggers no speech.
     */
    private void showRewardVideos(){
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication4ThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayMultiplication4ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(type);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication4ThirdLevel.this);
        int score = scoreManager.getMathSkillsScore();
        if(score==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        // The network state is sampled when the dialog is built. The Ok handler uses this snapshot
        // even if connectivity changes while the dialog is open.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The empty utterance flushes the queue, cutting off the reward message if it is
                // still being spoken.
                speakOut("");
                // With no network or a disconnected one, the internet popup follows. When
                // connected, the click goes straight to the next level.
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
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Tells the player in text and speech that an internet connection is needed, then leaves the
     * level on Ok. The Ok handler reads the isConnected field, which may have changed since
     * showRewardVideos sampled the network. When connected, a non-cancelable "Loading..." dialog
     * shows for 3000 ms before the finish; otherwise the activity finishes at once.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultiplication4ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView textView1 = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView textView2 = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        textView1.setText("Ok");
        textView2.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView1.setTypeface(type);
        textView2.setTypeface(type);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                speakOut("");
                if(isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // The runnable cancels the progress dialog before finishing, so the dialog is
                    // not left showing over a finished activity.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);
                }
                else{
                    jumpToNextLevel();
                }
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Lights badges 1 to n, where n is min(score / 50, 12), using 50-point bands. A score of 275
     * falls in 250..299 and shows badges 1 to 5; any score of 600 or more shows all twelve. It
     * only sets VISIBLE, so the layout's starting visibility decides how unearned badges look.
     * Below 50 it hides the whole row through brainskillBadgesParent instead.
     */
    private void showBrainSkillSuperBadges(int mathScore) {

        if (mathScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathScore >= 50 && mathScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathScore >= 100 && mathScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathScore >= 150 && mathScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathScore >= 200 && mathScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathScore >= 250 && mathScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathScore >= 300 && mathScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathScore >= 350 && mathScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (mathScore >= 400 && mathScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (mathScore >= 450 && mathScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (mathScore >= 500 && mathScore < 550) {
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
        }else if (mathScore >= 550 && mathScore < 600) {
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
        else if (mathScore >= 600) {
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
     * Finishes this activity and starts GameDashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, and NEW_TASK places the start in the task matching the
     * dashboard's affinity.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayMultiplication4ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the non-cancelable loss dialog with a spoken "Try Again!" and Replay and Menu buttons.
     * A loss changes no ScoreManager total; its only stored effect is the count update made by the
     * submit handler that called this method.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultiplication4ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(type);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCount = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(type);
        score.setText("Score");
        // Shows a fixed "20" as the score.
        scoreCount.setText("20");
        badges.setText("Badges");

        score.setTypeface(type);
        scoreCount.setTypeface(type);
        badges.setTypeface(type);
        menu_Text.setTypeface(type);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        // Replay rebuilds the activity through recreate(), drawing a new question with cou back at
        // 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                jumpToMenu();
            }
        });
        alertDialog.setCancelable(false);
        // show it
        alertDialog.show();
    }

    /**
     * Only finishes this activity, so moving on means returning to whatever activity sits below it
     * in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int i, String str) {
        Bundle b = new Bundle();


    }
    /**
     * Same 50-point banding as showBrainSkillSuperBadges but capped at seven badges: any score of
     * 350 or more shows badges 1 to 7, so 500 still shows seven.
     */
    private void showBrainSkillBadges(int mathScore) {

        if (mathScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathScore >= 50 && mathScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathScore >= 100 && mathScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathScore >= 150 && mathScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathScore >= 200 && mathScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathScore >= 250 && mathScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathScore >= 300 && mathScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathScore >= 350) {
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
     * Takes a one-time reading from ConnectivityReceiver's static check and stores it in
     * isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Listener callback for the Sample registration made in onResume. It replaces the isConnected
     * field, so showinternetPopup sees the latest state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION at runtime, because from API 24 on,
     * receivers declared in the manifest no longer get that broadcast. On API levels below 23
     * neither branch registers anything.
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
