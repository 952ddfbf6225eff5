/*
 * Runs one round of a counting quiz: it asks aloud "Which one shows N" for a random N from 41 to
 * 50, and shows four grids. One grid is built for N and the other three for distinct wrong numbers
 * in the same range. onCreate binds the views, starts text-to-speech and calls initRandomQuestion.
 * That method deals the four adapters in a rotated order and attaches touch and click handlers to
 * each grid and frame. Each handler marks its grid with a tick and rebinds the submit button to
 * either the win path or the loss path. The win path adds to the ScoreManager scores and opens a
 * chain of dialogs (winner, then badges, then a reward prompt), and that chain ends by finishing
 * the activity. The loss path adds to a stored miss counter and offers replay or the menu. The
 * badge ImageView fields are shared state, and each dialog rebinds them before
 * showBrainSkillSuperBadges runs.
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
import com.mimezo.learning.Counting1to100.Counting41to50;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Passing this as the TextToSpeech listener makes onInit receive the engine's start-up result. The
 * connectivity listener interface lets onResume register this instance with the Sample singleton,
 * which then calls onNetworkConnectionChanged.
 */
public class PlayCounting41to50ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{
    /**
     * Submit button for the current pick. Its click listener is replaced on every grid or frame
     * selection, so only the most recent selection decides whether a win or a loss dialog opens.
     */
    TextView submit;
    /**
     * Tick overlays, one per answer slot. gifImageView goes with frame1 and recyclerView1,
     * gifImageView1 with frame2, gifImageView3 with frame3, and gifImageView4 with frame4. Every
     * selection handler shows its own overlay and hides the other three, so after any pick only
     * one tick is visible.
     */
    GifImageView gifImageView,gifImageView1,gifImageView3,gifImageView4;
    private TextToSpeech tts;
    TextView textView;
    ImageView replay_button;
    RelativeLayout frame1,frame2,frame3,frame4;
    /**
     * Prefix of the spoken and displayed question; initRandomQuestion appends a key, giving for
     * example "Which one shows 47".
     */
    String question="Which one shows ";
    String PlayAmphiansFirstLevel;
    /**
     * The key at position i is the text of i + 41. initRandomQuestion depends on this when it
     * builds the correct adapter from index + 41, so the number spoken matches the grid that
     * counts as correct. Example: index 6 gives "47" and an adapter built with 47.
     */
    String [] QuestionKey={"41","42","43","44","45","46","47","48","49","50"};
    /**
     * Misses in this activity instance, starting at 0. Each losing submit increments it and then
     * adds it to the stored count. From a stored 0, the first miss stores 1 and a second miss
     * stores 1 + 2 = 3. recreate() makes a new instance, so it starts again at 0.
     */
    int cou=0;
    /**
     * The four answer frames in screen order. initRandomQuestion indexes this array when it draws
     * the four distinct positions it tags.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    /**
     * Badge images for whichever result dialog is open. showWinnerResult and showBadges rebind
     * them to their newly inflated layout before calling showBrainSkillSuperBadges, which only
     * touches these fields.
     */
    ImageView brainskillBadges1,brainskillBadges3,brainskillBadges2,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    SharedPreferencesManegar sharedPreferencesManegar;
    int count=0;
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    ImageView pause_button;
    TextView pause,score,scoreCounter;
    TextView timeCounter;
    TextView text_replay;
    Handler handler,initCounterHandler;
    Runnable initCounterRunnable;
    ProgressDialog progressDialog;
    /**
     * ConnectivityReceiver instance registered for the connectivity broadcast in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Latest known network state: seeded once by checkConnection in onCreate and then overwritten
     * by onNetworkConnectionChanged.
     */
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws once content
        // has been added. That is why the window setup comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when there is no action bar, and the resulting
        // exception is caught so that setup continues.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById below, including the ones in initTimerPortion and initRandomQuestion,
        // depends on this layout already being set.
        setContentView(R.layout.activity_play_counting1to10_third_level);

        sharedPreferencesManegar =new SharedPreferencesManegar(this) ;

        //CheckInternet
        mNetworkReceiver = new ConnectivityReceiver();
        // Built as non-cancelable, so the back key cannot dismiss it once shown.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the connection state right away, so isConnected has a value before any broadcast
        // or listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1,PlayAmphiansFirstLevel);

         gifImageView=(GifImageView)findViewById(R.id.GifImageView);
         gifImageView1=(GifImageView)findViewById(R.id.GifImageView2);
         gifImageView3=(GifImageView)findViewById(R.id.GifImageView3);
         gifImageView4=(GifImageView)findViewById(R.id.GifImageView4);
        frame1 =(RelativeLayout)findViewById(R.id.frame1);
        frame2 =(RelativeLayout)findViewById(R.id.frame2);
        frame3 =(RelativeLayout)findViewById(R.id.frame3);
        frame4 =(RelativeLayout)findViewById(R.id.frame4) ;
        // Makes the hardware volume keys control the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Same order as recyclerView1 to recyclerView4, so a position in this array refers to the
        // same slot as the grid with that number.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;

        textView=(TextView)findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets here and again in each dialog builder; each load creates
        // a new Typeface from the asset file.
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(robotoBlack);

        submit =(TextView) findViewById(R.id.submit);
        submit.setTypeface(robotoBlack);

        // Has to run after setContentView because it looks up the pause button and score labels in
        // that layout.
        initTimerPortion();

        replay_button=(ImageView)findViewById(R.id.replay_button);
        // Engine start-up is asynchronous and reports back through onInit. The first question is
        // spoken only after the 3-second delay posted by initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label receives the question only when the delayed runnable runs. A tap on
                // replay before then finds empty text and speaks nothing.
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Called last because it needs all the frames, overlays, the label, the submit button and
        // the speech engine already bound.
        initRandomQuestion();

    }
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper =new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Sample.getInstance().setConnectivityListener(PlayCounting41to50ThirdLevel.this);
    }
    /**
     * Sets up one question. It picks the target index, delays showing and speaking the question,
     * draws three distinct wrong numbers and deals the four adapters to the grids in one of four
     * rotations. It then gives each grid and each frame a handler that ticks that slot and rebinds
     * submit. Correctness is decided by comparing the chosen grid's adapter item count with index
     * + 41. The tags set on the frames play no part in that decision.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // index is in 0 to 9, so both the key and index + 41 fall in 41 to 50.
        final int index = random.nextInt(QuestionKey.length);
        String key = QuestionKey[index];
        final String fullQuestion = question + key;

        // After 3000 ms the question appears, is spoken and the replay button is shown. Submit is
        // made visible only if a tick overlay is already showing at that moment, which means the
        // player picked a grid during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random randomNumber = new Random();
        int correctIndex;
        int incorrect1;
        int incorrect2;
        int incorrect3;
        // Rejection sampling for four distinct positions out of four, which amounts to a random
        // permutation. Only 24 of the 256 possible draws pass, so the loop takes about 10.7 tries
        // on average.
        do {
            correctIndex = randomNumber.nextInt(imageViews.length);
            incorrect1 = randomNumber.nextInt(imageViews.length);
            incorrect2 = randomNumber.nextInt(imageViews.length);
            incorrect3 = randomNumber.nextInt(imageViews.length);
        } while (correctIndex == incorrect1 || correctIndex == incorrect2 || correctIndex == incorrect3 || incorrect1 == incorrect2 || incorrect1 == incorrect3 || incorrect2 == incorrect3);

        // The tags set on these frames are not read by any handler in this class. The win or loss
        // decision comes from the adapter counts instead.
        final RelativeLayout correctImage = imageViews[correctIndex];
        RelativeLayout incorrectImage1 = imageViews[incorrect1];
        RelativeLayout incorrectImage2 = imageViews[incorrect2];
        RelativeLayout incorrectImage3 = imageViews[incorrect3];

        final RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);
        final RecyclerView recyclerView4 = (RecyclerView) findViewById(R.id.recyclerView4);

        // The adapter for the asked number. Where it lands is set by randomPosition below, not by
        // correctIndex.
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(index + 41, PlayCounting41to50ThirdLevel.this);
        // Ten columns per grid. A grid of 47 items therefore lays out as four full rows plus seven
        // cells in a fifth row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        correctImage.setTag("correct");

        // three distinct wrong numbers, none equal to the asked one
        int random1;
        int random2;
        int random3;
        // Each candidate is in 0 to 9 and the loop repeats until all three differ from each other
        // and from index. Adding 41 then gives three distinct wrong numbers. Example: index 6 (47)
        // with draws 2, 9 and 0 gives grids for 43, 50 and 41.
        do {
            random1 = random.nextInt(10);
            random2 = random.nextInt(10);
            random3 = random.nextInt(10);
        } while (index == random1 || index == random2 || index == random3 || random1 == random2 || random1 == random3 || random2 == random3);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(random1 + 41, PlayCounting41to50ThirdLevel.this);
        recyclerView2.setLayoutManager(gridLayoutManager2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(random2 + 41, PlayCounting41to50ThirdLevel.this);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(random3 + 41, PlayCounting41to50ThirdLevel.this);
        recyclerView4.setLayoutManager(gridLayoutManager4);

        // Picks one of four rotations. Value 1 puts the correct adapter in grid 1, value 2 in grid
        // 4, value 3 in grid 3 and value 4 in grid 2. The three wrong adapters fill the other
        // grids in rotated order.
        int randomPosition = random.nextInt(4) + 1;
        if (randomPosition == 1) {
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
            recyclerView4.setAdapter(secondLevelAdpter3);
        } else if (randomPosition == 2) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
            recyclerView4.setAdapter(secondLevelAdpter);
        } else if (randomPosition == 3) {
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
        incorrectImage1.setTag("incorrect");

        // onInterceptTouchEvent is called for every motion event on grid 1 (down, move and up), so
        // this block may run several times per tap; it sets the same state each time. Returning
        // false lets the grid and its items go on handling the touch normally.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // the grid's item count is the number it shows
                if (recyclerView1.getAdapter().getItemCount() == index + 41) {
                    // Win path for grid 1. The winner dialog opens first, and then the stored miss
                    // count is reset to 0. The local count shadows the field of the same name.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            int count = 0;
                            sharedPreferencesManegar.updateCount(count);
                        }
                    });
                } else {
                    // Loss path: the loss dialog opens, cou is incremented, and stored count
                    // becomes stored + cou. Example: stored 4 and cou going from 0 to 1 gives 5.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // Keeps submit hidden while the question label is gone, so no answer can be
                // submitted without a visible question.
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
        // Same selection logic for grid 2, using gifImageView1 as its tick and recyclerView2's
        // adapter count for the check.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                if (recyclerView2.getAdapter().getItemCount() == index + 41) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            int count = 0;
                            sharedPreferencesManegar.updateCount(count);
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
                if (textView.getVisibility()==View.GONE){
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
        // Same selection logic for grid 3, using gifImageView3 and recyclerView3's adapter count.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == index + 41) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            int count = 0;
                            sharedPreferencesManegar.updateCount(count);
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
                if (textView.getVisibility()==View.GONE){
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
        // Same selection logic for grid 4, using gifImageView4 and recyclerView4's adapter count.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView4.getAdapter().getItemCount() == index + 41) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            int count = 0;
                            sharedPreferencesManegar.updateCount(count);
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
                if (textView.getVisibility()==View.GONE){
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
        // Handles a tap that reaches frame1 itself instead of its grid. It applies the same tick
        // and submit binding as grid 1's touch listener, so either route selects slot 1.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView1.getAdapter().getItemCount() == index + 41) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            int count = 0;
                            sharedPreferencesManegar.updateCount(count);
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
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Frame counterpart of grid 2's handler: it ticks slot 2 and checks recyclerView2's
        // adapter count.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == index + 41) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            int count = 0;
                            sharedPreferencesManegar.updateCount(count);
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
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame counterpart of grid 3's handler: it ticks slot 3 and checks recyclerView3's
        // adapter count.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == index + 41) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            int count = 0;
                            sharedPreferencesManegar.updateCount(count);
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
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame counterpart of grid 4's handler: it ticks slot 4 and checks recyclerView4's
        // adapter count.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView4.getAdapter().getItemCount() == index + 41) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            int count = 0;
                            sharedPreferencesManegar.updateCount(count);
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

                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Speaks at 0.6 times normal rate. QUEUE_FLUSH drops anything queued or playing, so each new
     * phrase cuts off the previous one. The dialogs rely on this when they call speakOut with an
     * empty string to silence speech before leaving.
     */
    private void speakOut(String fullQuestion) {

        tts.setSpeechRate(0.60f);
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }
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

//////////////////////////initTimer Binding start/////////////////////////
private void initTimerPortion() {

    pause_button=(ImageView) findViewById(R.id.pause);
    pause=(TextView) findViewById(R.id.pause_text);
    scoreCounter=(TextView) findViewById(R.id.score_counter);
    score=(TextView) findViewById(R.id.score);

    Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
    pause.setText("Pause");
    scoreCounter.setText("10");
    score.setText("L. Score");

    pause.setTypeface(robotoBlack);
    scoreCounter.setTypeface(robotoBlack);
    score.setTypeface(robotoBlack);

    pause_button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initPauseClick();
        }
    });

    }



    //////////////////////////initTimer Binding end////////////////////////
    ///////////////////////////Pause Method start//////////////////////////
    private void initPauseClick() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView btnresume = (TextView) dialogView.findViewById(R.id.resume);
        TextView btnrestart = (TextView) dialogView.findViewById(R.id.restart);
        TextView btnmenu = (TextView) dialogView.findViewById(R.id.menu);
        TextView btnhowtoplay=(TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView textpause=(TextView) dialogView.findViewById(R.id.pause);
        textpause.setText("Pause");
        textpause.setTypeface(robotoBlack);

        btnresume.setText("Resume");
        btnrestart.setText("Restart");
        btnmenu.setText("Menu");
        btnhowtoplay.setText("How to Play");

        btnresume.setTypeface(robotoBlack);
        btnrestart.setTypeface(robotoBlack);
        btnmenu.setTypeface(robotoBlack);
        btnhowtoplay.setTypeface(robotoBlack);

        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog2 = dialogBuilder.create();

        btnresume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
            }
        });
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                // Finishes this instance first, so the restarted flow replaces this screen instead
                // of stacking on top of it.
                finish();
                Intent mainIntent = new Intent(PlayCounting41to50ThirdLevel.this, Counting41to50.class);
                startActivity(mainIntent);
            }
        });
        btnmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();

                jumpToMenu();

            }
        });

        btnhowtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                showHowToPlay();
            }
        });

        alertDialog2.setCancelable(false);
        alertDialog2.show();
    }
    /**
     * Help dialog filled from string resources. It is left cancelable, so the back key closes it
     * as well as the Ok button.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play=(TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content=(TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play=(TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content=(TextView) dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(robotoBlack);
        how_to_play_content.setTypeface(robotoBlack);
        why_to_play.setTypeface(robotoBlack);
        why_to_play_content.setTypeface(robotoBlack);

        dialogBuilder.setView(dialogView);

        final TextView btnyes = (TextView) dialogView.findViewById(R.id.ok);
        btnyes.setText("Ok");
        btnyes.setTypeface(robotoBlack);

        final AlertDialog alertDialog2 = dialogBuilder.create();

        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();

            }
        });
        alertDialog2.show();
    }



    /////////////////////////pause Method end//////////////////////////
    private void showWinnerResult() {

        alreadyWin=true;
        ScoreManager scoreManager =new ScoreManager(this);
        scoreManager.updateMathSkillsScore((scoreManager.getMathSkillsScore())+10);

        scoreManager.updatemathskillcounting41((scoreManager.getmathskillcounting41())+10);


        // custom dialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.winner_layout, null);

        final TextView next = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView boost = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);

        final LinearLayout nextParent=(LinearLayout)dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout boostParent=(LinearLayout)dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuParent=(LinearLayout)dialogView.findViewById(R.id.menu_Parent);

        next.setText("Replay");
        boost.setText("Next");
        menu.setText("Menu");

        BackgroundMusicHelper music =new BackgroundMusicHelper(this);
        music.stopBackgroundMusic();

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView goodjobText =(TextView)dialogView.findViewById(R.id.goodjob);
        goodjobText.setText("Good Job");
        // Greets the player aloud; because speakOut flushes the queue, this cuts off any question
        // still being read.
        speakOut("Good Job");


        goodjobText.setTypeface(robotoBlack);
        next.setTypeface(robotoBlack);
        boost.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);

        TextView scoreText =(TextView)dialogView.findViewById(R.id.score);
        TextView scoreCounterText =(TextView)dialogView.findViewById(R.id.score_counter);
        TextView badgesText =(TextView)dialogView.findViewById(R.id.badges);

        // These fields have to be bound to this dialog's views before showBrainSkillSuperBadges
        // runs, because that method only changes whatever the fields point to.
        brainskillBadgesParent=(LinearLayout) dialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_12);

        // Passes the total as it stands after the +10, so a badge reached on this win already
        // shows.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        scoreText.setText("Score");
        scoreCounterText.setText("30");
        badgesText.setText("Badges");

        scoreText.setTypeface(robotoBlack);
        scoreCounterText.setTypeface(robotoBlack);
        badgesText.setTypeface(robotoBlack);

        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog2 = dialogBuilder.create();

        // The view named next carries the text "Replay". recreate() builds a new instance, which
        // draws a new question and resets cou to 0.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boostParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The total is read again at click time; the milestone list below matches the
                    // one showBadges checks.
                    int Score=scoreManager.getMathSkillsScore();
                    int rewardcount =sharedPreferencesManegar.getRewardCount();
                    if (Score == 50) {

                        alertDialog2.dismiss();

                        showBadges();

                    } else if (Score == 100) {

                        alertDialog2.dismiss();

                        showBadges();

                    } else if (Score == 150) {

                        alertDialog2.dismiss();


                        showBadges();

                    } else if (Score == 200) {

                        alertDialog2.dismiss();
                        showBadges();
                    } else if (Score == 250) {

                        alertDialog2.dismiss();

                       showBadges();

                    } else if (Score == 300) {
                        alertDialog2.dismiss();
                        showBadges();

                    } else if (Score == 350) {
                        alertDialog2.dismiss();
                        showBadges();

                    } else if (Score == 400) {
                        alertDialog2.dismiss();

                       showBadges();

                    } else if (Score == 450) {
                        alertDialog2.dismiss();
                        showBadges();

                    } else if (Score == 500) {
                        alertDialog2.dismiss();
                        showBadges();

                    } else if (Score == 550) {
                        alertDialog2.dismiss();
                        showBadges();

                    } else if (Score == 600) {
                        alertDialog2.dismiss();
                        showBadges();
                    } else {

                        // Every branch under this else dismisses and calls jumpToNextLevel, which
                        // finishes the activity. The rewardcount and remainder tests only change
                        // whether finish() is called a second time.
                        if (rewardcount < 12) {
                            if (Score > 600) {
                                if ((Score - 600) % 20 == 0) {
                                    alertDialog2.dismiss();

                                    jumpToNextLevel();
                                } else {
                                    alertDialog2.dismiss();
                                    jumpToNextLevel();
                                    finish();
                                }
                            } else {
                                alertDialog2.dismiss();
                                jumpToNextLevel();
                                finish();
                            }


                        }
                        else {
                            alertDialog2.dismiss();
                            jumpToNextLevel();
                            finish();

                        }

                    }
                }
            });

            // Goes to the dashboard; jumpToMenu finishes this activity and starts the dashboard
            // with the clear-top flag.
            menuParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    jumpToMenu();

                    alertDialog2.dismiss();

                }
            });

            // Non-cancelable, so the player has to pick Replay, Next or Menu.
            alertDialog2.setCancelable(false);
            alertDialog2.show();
        }

    /**
     * Milestone dialog. It rebinds the badge fields to this layout, shows the earned badges, and
     * sets the headline and spoken text for the exact total. Example: 150 gives "Well done!" and
     * "3 Badges". Next leads to the reward prompt when the total is at most 600; otherwise it
     * finishes. Menu goes to the dashboard.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.badges, null);

        final TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);

        final LinearLayout parent=(LinearLayout)dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menuparent=(LinearLayout)dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView tv_badge =(TextView)dialogView.findViewById(R.id.badge);

        TextView goodjobText =(TextView)dialogView.findViewById(R.id.goodjob);
        goodjobText.setText("Good Job");
        speakOut("Good Job");

        goodjobText.setTypeface(robotoBlack);


        RelativeLayout brianskillBadegsParent=(RelativeLayout)dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        // Called only after all twelve badge fields point into this dialog, so the images shown
        // belong to the layout being displayed.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        tv_badge.setText("Badges");
        int score=scoreManager.getMathSkillsScore();

        // Each case from 50 to 600 in steps of 50 announces total / 50 badges, for example 400
        // gives 8. Any other total falls to the generic "Good Job!".
        if (score == 50)
        {
            goodjobText.setText("Terrific!");

            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (score == 100)
        {
            goodjobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else  if (score == 150)
        {
            goodjobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (score == 200)
        {
            goodjobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (score == 250)
        {

            goodjobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (score == 300)

        {
            goodjobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (score == 350)
        {

            goodjobText.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (score == 400)
        {
            goodjobText.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (score == 450)
        {
            goodjobText.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (score == 500)
        {

            goodjobText.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (score == 550)
        {

            goodjobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (score == 600)
        {

            goodjobText.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else

        {

            goodjobText.setText("Good Job!");
            speakOut("Good Job");
        }




        tv_badge.setTypeface(robotoBlack);
        next.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);

        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog2 = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    parent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                         alertDialog2.dismiss();

                         // The score captured when the dialog opened decides what happens: 600 or
                         // less shows the reward prompt, and anything above finishes the activity.
                         if( score<=600) {
                             showRewardVideos();
                         }
                         else
                         {
                             jumpToNextLevel();
                         }


                        }
                    });

        menuparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                alertDialog2.dismiss();
            }
        });

        alertDialog2.setCancelable(false);
        alertDialog2.show();

    }

    /**
     * Super badge dialog with its own layout, image and spoken message. Next finishes through
     * jumpToNextLevel and Menu goes to the dashboard. The score it reads does not change what
     * either button does.
     */
    private void showSuperBadges() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.custompopup, null);
        final TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuparent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");


        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadgText = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjobText = (TextView) dialogView.findViewById(R.id.goodjob);

        goodjobText.setTypeface(robotoBlack);
        emoji.setImageResource(R.drawable.superbadgemath);
        goodjobText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadgText.setText("Super Badge");

        superbadgText.setTypeface(robotoBlack);
        next.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);

        dialogBuilder.setView(dialogView);


        final AlertDialog alertDialog2 = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int Score=scoreManager.getMathSkillsScore();
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog2.dismiss();
                jumpToNextLevel();

            }
        });

        menuparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alertDialog2.dismiss();
            }
        });

        alertDialog2.setCancelable(false);
        alertDialog2.show();
    }
    /**
     * Reward prompt spoken at the milestones. The points left are 600 - score and the videos are
     * (600 - score) / 50 + 1. Example: 200 gives 400 more points and 9 videos, and 600 gives 0
     * points and 1 video. Other totals show the dialog silently. Ok silences speech and finishes
     * the activity.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView replay = (TextView) dialogView.findViewById(R.id.next_Text);

        LinearLayout parent=(LinearLayout)dialogView.findViewById(R.id.next_Parent);

        replay.setText("Ok");
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(robotoBlack);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog2 = dialogBuilder.create();
        ScoreManager scoreManager=new ScoreManager(this);
        int score=scoreManager.getMathSkillsScore();
        if (score==50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score==100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score==150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score==200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score==250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score==300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score==350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score==400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score==450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score==500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score==550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score==600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                // An empty utterance with QUEUE_FLUSH stops the prompt still being spoken before
                // the activity closes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alertDialog2.setCancelable(false);

        alertDialog2.show();


    }
    /**
     * Offline notice that shows and speaks the internet string resource. Ok silences speech and
     * finishes the activity.
     */
    private void showinternetPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.internetpopup, null);
        final TextView replay = (TextView) dialogView.findViewById(R.id.next_activity);
        final TextView internetpopup = (TextView) dialogView.findViewById(R.id.internet);

        LinearLayout parent=(LinearLayout)dialogView.findViewById(R.id.next_Parent);

        replay.setText("Ok");
        internetpopup.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(robotoBlack);
        internetpopup.setTypeface(robotoBlack);

        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog2 = dialogBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alertDialog2.setCancelable(false);

        alertDialog2.show();


    }
    /**
     * Shows one badge per full 50 points, capped at 12. Example: 270 shows badges 1 to 5, and 640
     * shows all 12. Below 50 the whole badge row is hidden. It only ever sets badges to VISIBLE,
     * so badges above the count keep whatever visibility the inflated layout gives them.
     */
    private void showBrainSkillSuperBadges(int score) {

        if (score<50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score>=50 && score<100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score>=100 && score<150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else  if (score>=150 && score<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score>=200 && score<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score>=250 && score<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }
        else if (score>=300 && score<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score>=350 && score<400)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (score>=400 && score<450)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (score>=450&& score<500)
        {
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
        else if (score>=500 && score<550)
        {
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
        else if (score>=550 && score<600)
        {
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
        else if (score>=600)
        {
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
     * Finishes this screen and opens the dashboard. With FLAG_ACTIVITY_CLEAR_TOP, if a dashboard
     * is already in the task, the activities above it are cleared instead of a second copy being
     * stacked.
     */
    private void jumpToMenu() {

        finish();


        Intent mainIntent = new Intent(this,GameDashboard.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);

    }
    /**
     * Loss dialog: "Try Again!" is shown and spoken with the fixed score text "20". Replay
     * recreates the activity and Menu goes to the dashboard. ScoreManager totals are left
     * unchanged here. The miss count is updated by the submit handler after this dialog opens.
     */
    private void showLooserResult() {

        alreadyLoss=true;

        // custom dialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.looser_layout, null);

        final TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);

        final LinearLayout replayParent=(LinearLayout)dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout menuParent=(LinearLayout)dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");

        menu.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(robotoBlack);

        TextView scoreText =(TextView)dialogView.findViewById(R.id.score);
        TextView scoreCounterText =(TextView)dialogView.findViewById(R.id.score_counter);
        TextView badgesText =(TextView)dialogView.findViewById(R.id.badges);
        TextView tryagain =(TextView)dialogView.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");


        tryagain.setTypeface(robotoBlack);
        scoreText.setText("Score");
        scoreCounterText.setText("20");
        badgesText.setText("Badges");

        scoreText.setTypeface(robotoBlack);
        scoreCounterText.setTypeface(robotoBlack);
        badgesText.setTypeface(robotoBlack);

        menu.setTypeface(robotoBlack);

        dialogBuilder.setView(dialogView);


        final AlertDialog alertDialog2 = dialogBuilder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog2.dismiss();
                recreate();

            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog2.dismiss();

                jumpToMenu();

            }
        });
        alertDialog2.setCancelable(false);
        alertDialog2.show();
    }
    /**
     * Finishing is the whole transition: control returns to whatever activity is beneath this one
     * on the back stack.
     */
    private void jumpToNextLevel() {

        finish();
    }

    void firebase_Analytics(int i,String Name)
    {
        Bundle bundle = new Bundle();

    }
    /**
     * Same thresholds as showBrainSkillSuperBadges but capped at seven badges: any score of 350 or
     * more shows badges 1 to 7. Example: 500 shows seven. It depends on the same bound badge
     * fields.
     */
    private void showBrainSkillBadges(int score) {

        if (score<50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score>=50 && score<100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score>=100 && score<150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else  if (score>=150 && score<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score>=200 && score<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score>=250 && score<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }
        else if (score>=300 && score<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score>=350)
        {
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
        // Gives isConnected a starting value; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the connectivity receiver for the connectivity broadcast on API 23 and above; on
     * older versions nothing is registered here.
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
