/*
 * Runs one addition question of the form n + 6, with n drawn from 0 to 9, over four answer grids.
 * The grids' adapters are built from the correct sum and three distinct wrong sums, and the
 * correct one is placed at a random grid. Touching a grid or tapping its frame shows a tick and
 * rebinds the submit button to a win or a loss action, decided by comparing that grid's adapter
 * item count with n + 6, so only the last selection counts. A win adds 10 points through
 * ScoreManager and opens a result dialog; its Next path leads to a badge dialog and then a
 * reward-video hint at exact multiples of 50 up to 600, and otherwise finishes the activity. A
 * loss raises the count kept in SharedPreferencesManegar, replay paths call recreate() to draw a
 * fresh question, and every prompt goes through one TextToSpeech instance whose calls flush speech
 * still playing.
 */
package com.mimezo.learning.AdditionQustionAnswer3;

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
import com.mimezo.learning.Addition.Addition6;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener so the engine created in onCreate reports readiness to
 * onInit. It also implements ConnectivityReceiver.ConnectivityReceiverListener so
 * onNetworkConnectionChanged can refresh isConnected once onResume registers this activity with
 * Sample.
 */
public class PlayAddition6ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{
    /**
     * Created in onCreate with this activity as its init listener; speakOut uses it, and onDestroy
     * stops and shuts it down.
     */
    private TextToSpeech tts;
    /**
     * Prefix of the displayed and spoken question; initRandomQuestion appends one QuestionKey
     * entry, e.g. index 3 gives "Which one shows 3 + 6 = ".
     */
    String question = "Which one shows ";
    /**
     * Entry i reads i + 6, so the random index n doubles as the first addend and the correct sum
     * is computed as n + 6 instead of being parsed from text. The array length, 10, bounds the
     * random draw.
     */
    String[] QuestionKey = { "0 + 6 = ","1 + 6 = ","2 + 6 = ", "3 + 6 = ", "4 + 6 = ", "5 + 6 = ", "6 + 6 = ", "7 + 6 = ", "8 + 6 = " , "9 + 6 = " };
    /**
     * Counts losing submits within this activity instance; each loss adds the new value to the
     * stored count, and recreate() starts a new instance at 0.
     */
    int cou = 0;
    /**
     * The four answer frames in screen order; filled in onCreate before initRandomQuestion indexes
     * it with shuffled positions.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];

    ProgressDialog progressDialog;
    /**
     * Tick overlays paired by the handlers: gifImageView with frame1 and recyclerView1,
     * gifImageView1 with frame2 and recyclerView2, gifImageView3 with frame3 and recyclerView3,
     * and gifImageView4 with frame4 and recyclerView4. Each selection handler leaves only its own
     * overlay visible.
     */
    GifImageView gifImageView,gifImageView1,gifImageView3,gifImageView4;

    ImageView replay_button;
    RelativeLayout frame1, frame2,frame3,frame4;

    /**
     * textView holds the question, and submit is the button whose click listener every selection
     * replaces.
     */
    TextView textView,timeCounter,submit;
    int count = 0;



    /**
     * Header labels set once in initTimerPortion; scoreCounter gets the fixed text 10.
     */
    TextView pause,scoreCounter,score;
    ImageView pause_button;


    String PlayAmphiansFirstLevel;

    private BroadcastReceiver mNetworkReceiver;


    /**
     * Raised by showWinnerResult, and alreadyLoss below by showLooserResult; a new instance from
     * recreate() starts with both false.
     */
    boolean alreadyWin = false;

    boolean alreadyLoss = false;

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Badge slots 1 to 12 of whichever result dialog was inflated last. showWinnerResult and
     * showBadges reassign them before calling showBrainSkillSuperBadges, which marks the earned
     * ones visible.
     */
    ImageView brainskillBadges1 ,brainskillBadges2 ,brainskillBadges3 ,brainskillBadges4 ;
    ImageView brainskillBadges5 ,brainskillBadges6 ,brainskillBadges7 ,brainskillBadges8 ;
    ImageView brainskillBadges9 ,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Assigned only in showWinnerResult; showBrainSkillSuperBadges hides it when the score is
     * below 50.
     */
    LinearLayout brainskillBadgesParent;

    /**
     * Set from ConnectivityReceiver.isConnected in onCreate and overwritten by each
     * onNetworkConnectionChanged callback.
     */
    boolean isConnected;
    Handler handler;



    TextView text_replay;

    /**
     * Holds persisted counters: the loss count updated by the submit listeners and the reward
     * count read by the winner dialog's Next action.
     */
    SharedPreferencesManegar sharedPreferencesManegar;




    /**
     * Sets up a fullscreen window, binds views, and starts text-to-speech and connectivity
     * tracking, then builds the first question. initRandomQuestion runs last because it reads
     * imageViews, the tick views, textView, submit and replay_button, and three seconds later tts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting them afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Any exception here, such as a null action bar from getSupportActionBar, is printed and
        // setup continues, so the layout below is still set.
        try {
            getSupportActionBar().hide();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // Receiver instance registered for connectivity broadcasts by
        // registerNetworkBroadcastForNougat.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the status once at startup; later changes arrive through the registered receiver
        // and the Sample listener.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        firebase_Analytics(1,PlayAmphiansFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);

        // Hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The array order is screen order, so an index drawn in initRandomQuestion maps directly
        // to frame1 through frame4.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;


        textView =  findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again in every dialog builder below; here it styles the
        // question and the submit label.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(type);

        submit = findViewById(R.id.submit);
        submit.setTypeface(type);


        // Sets the header labels and the pause button before the question appears.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);



        // Creating the engine starts asynchronous initialization, and onInit receives the result.
        // The question is first spoken from a runnable posted 3000 ms after this, in
        // initRandomQuestion.
        tts = new TextToSpeech(this, this);
        // Repeats the current question aloud; the empty check skips this while the delayed
        // runnable has not yet filled in the text.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!(textView.getText().toString().equals(""))) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs once per activity instance. Replay paths call recreate(), which rebuilds the
        // activity, so a new question is drawn.
        initRandomQuestion();
    }

    /**
     * Stops background music each time the activity comes to the front, and registers this
     * activity as Sample's connectivity listener so later changes reach
     * onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Draws n from 0 to 9 and builds four grid adapters: one from the correct sum n + 6 and three
     * from distinct wrong sums. The correct adapter goes to a grid chosen by k, and selection
     * handlers are attached to all four grids and frames. Each handler compares its grid's item
     * count with n + one to decide which submit action to install.
     */
    private void initRandomQuestion() {
        Random rand = new Random();
        // n is both the array index and the first addend; e.g. n = 4 shows "4 + 6 = " and the
        // correct sum is 10.
        int  n = rand.nextInt(QuestionKey.length);
        String randomKey = QuestionKey[n];

        String stringText = question + randomKey;
        // The text, the replay button and the speech appear after 3000 ms. If a grid or frame was
        // already touched by then, one tick is visible, so submit is revealed at that moment too.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(stringText);
                speakOut(stringText);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE ) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Second addend shared by every sum below; QuestionKey's text states the same 6, so the
        // two must change together.
        int one = 6;           // sum number

        Random firstRandom = new Random();
        int firstRandomPostion;
        int secondRandomPosition;
        int ThirdRandomPosition;
        int FourthRandomPosition;
        // Redraws all four indices until they differ pairwise, which gives a random arrangement of
        // 0 to 3; e.g. 2, 0, 3, 1 puts firstLayout at frame3 and secondLayout at frame1. A draw
        // succeeds with chance 24 in 256, so about 10.7 rounds are expected.
        do {
            firstRandomPostion = firstRandom.nextInt(imageViews.length);
            secondRandomPosition = firstRandom.nextInt(imageViews.length);
            ThirdRandomPosition = firstRandom.nextInt(imageViews.length);
            FourthRandomPosition = firstRandom.nextInt(imageViews.length);
        } while ((firstRandomPostion == secondRandomPosition || firstRandomPostion == ThirdRandomPosition  || firstRandomPostion == FourthRandomPosition )
                || (secondRandomPosition == ThirdRandomPosition)
                || (secondRandomPosition == FourthRandomPosition)
                || (FourthRandomPosition == ThirdRandomPosition));
        // Only firstLayout and secondLayout are tagged later, and the handlers decide right or
        // wrong from item counts, not from these tags.
        RelativeLayout firstLayout = imageViews[firstRandomPostion];
        RelativeLayout secondLayout = imageViews[secondRandomPosition];
        RelativeLayout ThirdLayout = imageViews[ThirdRandomPosition];
        RelativeLayout FourthLayout = imageViews[FourthRandomPosition];

        // Grid i is paired with frame i and with its tick overlay by the handlers below.
        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        RecyclerView recyclerView4 = findViewById(R.id.recyclerView4);
        // The listeners later read this first argument back through getItemCount() and compare it
        // with n + one. k below picks the grid that receives it.
        SecondLevelAdpter recyclerViewAdapter4 = new SecondLevelAdpter(n + one, this);
        // Each grid gets its own 10-column GridLayoutManager, because a layout manager can be
        // attached to only one RecyclerView.
        GridLayoutManager gr4 = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(gr4 );
        // The tag lands on a frame picked by the shuffle, independently of k.
        firstLayout.setTag("correct");
        // three wrong answers, different from the right one and from each other
        int secondAnswerValue;
        int thirdAnswerValue;
        int fourthAnswerValue;
        // All three wrong addends are redrawn together until none equals n and all differ, so the
        // four sums are distinct. Example: n = 3 rejects a draw of 3, 5, 8 and accepts 1, 5, 8,
        // giving wrong sums 7, 11 and 14 beside the correct 9.
        do {
            secondAnswerValue = rand.nextInt(10);
            thirdAnswerValue = rand.nextInt(10);
            fourthAnswerValue = rand.nextInt(10);
        } while (n == secondAnswerValue || n == thirdAnswerValue || n == fourthAnswerValue
                || secondAnswerValue == thirdAnswerValue || secondAnswerValue == fourthAnswerValue
                || thirdAnswerValue == fourthAnswerValue);

        GridLayoutManager gr3 = new GridLayoutManager(this, 10);
        // Adapter numbers run opposite to the answers: adapter4 holds the correct sum, and
        // adapters 3, 2 and 1 hold the second, third and fourth drawn wrong sums.
        SecondLevelAdpter recyclerViewAdapter3 = new SecondLevelAdpter(secondAnswerValue + one, this);
        recyclerView2.setLayoutManager(gr3 );

        GridLayoutManager gr2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter recyclerViewAdapter2 = new SecondLevelAdpter(thirdAnswerValue + one, this);
        recyclerView3.setLayoutManager(gr2 );

        GridLayoutManager gr1 = new GridLayoutManager(this, 10);
        SecondLevelAdpter recyclerViewAdapter1 = new SecondLevelAdpter(fourthAnswerValue + one, this);
        recyclerView4.setLayoutManager(gr1);

        // k from 1 to 4 picks the grid for the correct adapter4: 1 puts it on recyclerView1, 2 on
        // recyclerView4, 3 on recyclerView3 and 4 on recyclerView2. Every branch sets all four
        // grids, so each grid has an adapter before any handler below can run.
        int k = rand.nextInt(4) + 1;

        if (k == 1) {
            recyclerView1.setAdapter(recyclerViewAdapter4);
            recyclerView2.setAdapter(recyclerViewAdapter3);
            recyclerView3.setAdapter(recyclerViewAdapter2);
            recyclerView4.setAdapter(recyclerViewAdapter1);
        } else if (k == 2) {
            recyclerView1.setAdapter(recyclerViewAdapter3);
            recyclerView2.setAdapter(recyclerViewAdapter2);
            recyclerView3.setAdapter(recyclerViewAdapter1);
            recyclerView4.setAdapter(recyclerViewAdapter4);
        } else if (k == 3) {
            recyclerView1.setAdapter(recyclerViewAdapter2);
            recyclerView2.setAdapter(recyclerViewAdapter1);
            recyclerView3.setAdapter(recyclerViewAdapter4);
            recyclerView4.setAdapter(recyclerViewAdapter3);
        } else {
            recyclerView1.setAdapter(recyclerViewAdapter1);
            recyclerView2.setAdapter(recyclerViewAdapter4);
            recyclerView3.setAdapter(recyclerViewAdapter3);
            recyclerView4.setAdapter(recyclerViewAdapter2);
        }
        // secondLayout is a different frame from firstLayout because the shuffle made the indices
        // distinct.
        secondLayout.setTag("incorrect");


        // onInterceptTouchEvent runs for each touch event that reaches this grid, down, move and
        // up alike, so the selection is applied as soon as a finger lands. Returning false lets
        // the grid keep handling the gesture itself.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // The tick image is the same for every choice; right or wrong is revealed only
                // when submit is pressed.
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                // Decides the outcome now and installs it as submit's listener, replacing whatever
                // the previous selection installed, so only the last grid or frame touched counts.
                if (recyclerView2.getAdapter().getItemCount() == n + one)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            // A win resets the stored count to 0 right after the winner dialog is
                            // shown; the dialog's own actions run later, on click.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On a loss, cou is incremented first and then added to the stored
                            // count. With a stored count of 4, the first losing submit stores 5; a
                            // second one in the same instance adds 2 and stores 7.
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // submit is forced hidden whenever the question text view is GONE, even right
                // after a selection.
                if (textView.getVisibility() == View.GONE )
                {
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

        // Same selection logic as the recyclerView2 listener, here for grid 3 and its tick
        // gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == n + one)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE )
                {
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


        // Same selection logic for grid 4 and its tick gifImageView4.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView4.getAdapter().getItemCount() == n + one)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE )
                {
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
        // Same selection logic for grid 1 and its tick gifImageView.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                if (recyclerView1.getAdapter().getItemCount() == n + one)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE )
                {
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

        // Clicks on frame1 select grid 1 just as touches on recyclerView1 do, and install the same
        // submit actions.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Unlike the touch listeners, this runs once per completed click rather than for
                // each touch event.
                if (recyclerView1.getAdapter().getItemCount() == n + one)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE )
                {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Click path for frame2, matching the recyclerView2 touch listener.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == n + one)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE )
                {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Click path for frame3, matching the recyclerView3 touch listener.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == n + one)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE )
                {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Click path for frame4, matching the recyclerView4 touch listener.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount() == n + one)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE )
                {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still playing or queued, so
     * each call cuts off the previous speech; the dialogs call speakOut("") to silence speech
     * before leaving.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Stops any utterance and releases the engine; a shut-down engine can't speak again, so
     * speakOut must not be reached once destruction starts.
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
     * Called once engine setup finishes. On success it selects US English; missing or unsupported
     * language data is only logged, and no other language is chosen.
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
     * Fills the header's fixed labels, with scoreCounter always showing 10, and routes the pause
     * button to the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause =  findViewById(R.id.pause_text);
        scoreCounter =  findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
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
     * Builds a fresh non-cancelable pause dialog on each press, so Back and outside taps can't
     * close it and only its four actions do. Restart finishes this activity and starts Addition6,
     * Menu goes through jumpToMenu, and How to Play dismisses this dialog before opening the help
     * one.
     */
    private void initPauseClick() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View attachAnalytics = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) attachAnalytics.findViewById(R.id.resume);
        TextView restart = (TextView) attachAnalytics.findViewById(R.id.restart);
        TextView menu = (TextView) attachAnalytics.findViewById(R.id.menu);
        TextView howToPlay = (TextView) attachAnalytics.findViewById(R.id.how_to_play);


        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView pause = (TextView) attachAnalytics.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(type);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        howToPlay.setTypeface(type);


        alertDialog.setView(attachAnalytics);
        final AlertDialog alert = alertDialog.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // finish() before startActivity still starts Addition6; this activity is removed, so Back
        // from Addition6 skips it.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                finish();
                Intent intentLowerLevel = new Intent(PlayAddition6ThirdLevel.this, Addition6.class);
                startActivity(intentLowerLevel);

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
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows help text from string resources in a dialog that stays cancelable, because
     * setCancelable(false) is never called on it. Ok only dismisses it and leaves the game state
     * as it was.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View attachAnalytics = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) attachAnalytics.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) attachAnalytics.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) attachAnalytics.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) attachAnalytics.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));

        how_to_play_content.setText(getString(R.string.how_to_play_Addition));

        why_to_play.setText(getString(R.string.why_to_play));

        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(type);
        how_to_play_content.setTypeface(type);
        why_to_play.setTypeface(type);
        why_to_play_content.setTypeface(type);

        alertDialog.setView(attachAnalytics);
        TextView ok = (TextView) attachAnalytics.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(type);

        final AlertDialog alert = alertDialog.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });


        alert.show();

    }

    /**
     * Adds 10 to both ScoreManager totals before building anything, so the badge row and the Next
     * check read the new score. Example: a math skills score of 40 becomes 50, one badge slot is
     * shown, and Next opens showBadges.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        int ll = scoreManager.getMathSkillsScore();
        scoreManager.updateMathSkillsScore(ll + 10);
        // The addition-6 total gets the same 10 points as the overall math skills total.
        scoreManager.updatemathskilladdition6(scoreManager.getmathskilladdition6() +10);
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View attachAnalytics = layoutInflater.inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) attachAnalytics.findViewById(R.id.replay_Text);
        TextView next = (TextView) attachAnalytics.findViewById(R.id.next_Text);
        TextView menu = (TextView) attachAnalytics.findViewById(R.id.menu_Text);
        LinearLayout replayParent =  attachAnalytics.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = attachAnalytics.findViewById(R.id.next_Parent);
        LinearLayout menuParent = attachAnalytics.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        // Background music is stopped again here, as in onResume.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView goodJob = (TextView) attachAnalytics.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // This greeting is cut off if another speakOut runs before it ends, because speakOut
        // flushes the queue.
        speakOut("Good Job");
        goodJob.setTypeface(type);

        replay.setTypeface(type);
        next.setTypeface(type);
        menu.setTypeface(type);

        TextView score = (TextView) attachAnalytics.findViewById(R.id.score);
        TextView score_Counter = (TextView) attachAnalytics.findViewById(R.id.score_counter);
        TextView superBadge = (TextView) attachAnalytics.findViewById(R.id.badges);

        // These fields are rebound to this dialog's views, so showBrainSkillSuperBadges below
        // changes the dialog about to be shown; the call must follow these lookups.
        brainskillBadgesParent =  attachAnalytics.findViewById(R.id.BadgesParent);
        brainskillBadges1 =  attachAnalytics.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 =  attachAnalytics.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 =  attachAnalytics.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 =  attachAnalytics.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 =  attachAnalytics.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 =  attachAnalytics.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 =  attachAnalytics.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 =  attachAnalytics.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 =  attachAnalytics.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 =  attachAnalytics.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 =  attachAnalytics.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 =  attachAnalytics.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The dialog shows the fixed text 30 as its score, not a value read from ScoreManager.
        score_Counter.setText("30");
        superBadge.setText("Badges");
        score.setTypeface(type);
        score_Counter.setTypeface(type);
        superBadge.setTypeface(type);
        alertDialog.setView(attachAnalytics);
        final AlertDialog alert = alertDialog.create();
        // recreate() rebuilds the activity, so onCreate draws a new question and per-instance
        // state such as cou and alreadyWin starts over.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The score is read again at click time. Exact multiples of 50 from 50 to 600 lead to
        // showBadges; every other case ends in jumpToNextLevel, which finishes this activity.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int point = scoreManager.getMathSkillsScore();
                // rewardCount matters only when no exact badge score matched: below 12, the code
                // branches on whether point is above 600.
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (point == 50) {
                    alert.dismiss();
                    showBadges();
                }
                else if (point == 100) {
                    alert.dismiss();
                    showBadges();
                }else if (point == 150) {
                    alert.dismiss();
                    showBadges();
                }else if (point == 200) {
                    alert.dismiss();
                    showBadges();
                }else if (point == 250) {
                    alert.dismiss();
                    showBadges();
                }else if (point == 300) {
                    alert.dismiss();
                    showBadges();
                }else if (point == 350) {
                    alert.dismiss();
                    showBadges();
                }else if (point == 400) {
                    alert.dismiss();
                    showBadges();
                }else if (point == 450) {
                    alert.dismiss();
                    showBadges();
                }else if (point == 500) {
                    alert.dismiss();
                    showBadges();
                }else if (point == 550) {
                    alert.dismiss();
                    showBadges();
                }else if (point == 600) {
                    alert.dismiss();
                    showBadges();
                }else if (rewardCount < 12) {
                    if(point > 600) {
                        // Example: point 640 gives 40, a multiple of 20, and point 610 gives 10,
                        // which is not; both paths call jumpToNextLevel.
                        int rewordNumber = point -600 ;

                        if (rewordNumber % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();

                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    }

                    else{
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

        // jumpToMenu finishes this activity and starts the dashboard before this dialog is
        // dismissed.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable: Back can't close it, so one of Replay, Next or Menu must be chosen.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Opened from the winner dialog's Next when the score is an exact multiple of 50 up to 600. It
     * rebinds the 12 badge fields to this layout, fills them from the current score, and picks a
     * message by exact score; e.g. 350 shows Terrific! and speaks that 7 badges were earned.
     */
    private void showBadges() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View attachAnalytics = layoutInflater.inflate(R.layout.badges, null);

        TextView next = (TextView) attachAnalytics.findViewById(R.id.next_Text);
        TextView menu = (TextView) attachAnalytics.findViewById(R.id.menu_Text);

        LinearLayout nextParent = attachAnalytics.findViewById(R.id.next_Parent);
        LinearLayout menuParent = attachAnalytics.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");


        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) attachAnalytics.findViewById(R.id.badge);
        TextView goodJob = (TextView) attachAnalytics.findViewById(R.id.goodjob);

        goodJob.setText("Good Job");
        // This first greeting is cut off by the score-specific speakOut below, since each call
        // flushes the queue.
        speakOut("Good Job");
        goodJob.setTypeface(type);
        RelativeLayout BadgesParent = (RelativeLayout) attachAnalytics.findViewById(R.id.BadgesParent);

        brainskillBadges1 =  attachAnalytics.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 =  attachAnalytics.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 =  attachAnalytics.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 =  attachAnalytics.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 =  attachAnalytics.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 =  attachAnalytics.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 =  attachAnalytics.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 =  attachAnalytics.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 =  attachAnalytics.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 =  attachAnalytics.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 =  attachAnalytics.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 =  attachAnalytics.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        // brainskillBadgesParent still points at the winner dialog's row. It is touched only for
        // scores below 50, and this dialog is opened only at 50 or more.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");

        int sco = scoreManager.getMathSkillsScore();

        // Each exact multiple of 50 from 50 to 600 maps to a message and a badge count of score /
        // 50; any other score falls back to Good Job!.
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



        badge.setTypeface(type);
        next.setTypeface(type);
        menu.setTypeface(type);
        alertDialog.setView(attachAnalytics);

        final AlertDialog alert = alertDialog.create();
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // sco is 600 or less for every score this dialog is opened with, so Next leads to
        // showRewardVideos; above 600, all three network branches call jumpToNextLevel alike.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (sco <= 600) {
                    showRewardVideos();
                } else if (activeNetwork != null) {
                    if (activeNetwork.isConnected()) {
                        jumpToNextLevel();
                    } else   {
                        jumpToNextLevel();
                    }

                } else {
                    jumpToNextLevel();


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
     * Congratulates on the super badge with its own image and speech. Next finishes through
     * jumpToNextLevel, and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View attachAnalytics = layoutInflater.inflate(R.layout.custompopup, null);

        TextView next = (TextView) attachAnalytics.findViewById(R.id.next_Text);
        TextView menu = (TextView) attachAnalytics.findViewById(R.id.menu_Text);

        ImageView goneStar = (ImageView) attachAnalytics.findViewById(R.id.reaction_emoji);

        LinearLayout nextParent =  attachAnalytics.findViewById(R.id.next_Parent);
        LinearLayout menuParent = attachAnalytics.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = (TextView) attachAnalytics.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) attachAnalytics.findViewById(R.id.goodjob);
        goodJob.setTypeface(type);
        // Sets the reaction image to the super-badge drawable.
        goneStar.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");

        superBadge.setTypeface(type);
        next.setTypeface(type);
        menu.setTypeface(type);
        alertDialog.setView(attachAnalytics);

        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(this);
        int point = scoreManager.getMathSkillsScore();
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
     * Speaks how far the score is from 600 and how many reward videos remain, 13 minus score / 50;
     * e.g. 300 gives 300 more points and 7 videos. A score that isn't one of these twelve
     * multiples gets no speech. Ok silences speech and finishes this activity.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View attachAnalytics = layoutInflater.inflate(R.layout.rewardsvideosok, null);

        TextView next = (TextView) attachAnalytics.findViewById(R.id.next_Text);

        LinearLayout nextParent = (LinearLayout) attachAnalytics.findViewById(R.id.next_Parent);

        next.setText("Ok");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(type);

        alertDialog.setView(attachAnalytics);

        final AlertDialog alert = alertDialog.create();
        // The score is read fresh here, so it already includes the 10 points added in
        // showWinnerResult.
        int point = new ScoreManager(this).getMathSkillsScore();

        if (point == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (point == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (point == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (point == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (point == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (point == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (point == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (point == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (point == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (point == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (point == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (point == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the hint still being spoken.
                speakOut("");
                jumpToNextLevel();

            }
        });


        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Speaks and shows the internet string resource; Ok silences speech and finishes this activity
     * through jumpToNextLevel.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View attachAnalytics = layoutInflater.inflate(R.layout.internetpopup, null);

        TextView next = (TextView) attachAnalytics.findViewById(R.id.next_activity);
        TextView internet = (TextView) attachAnalytics.findViewById(R.id.internet);

        LinearLayout nextParent =  attachAnalytics.findViewById(R.id.next_Parent);


        next.setText("Ok");

        internet.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(type);
        internet.setTypeface(type);

        alertDialog.setView(attachAnalytics);

        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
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
     * Makes the first point / 50 badge slots visible, capped at all 12 from 600 up; e.g. 230 shows
     * 4. It only sets VISIBLE, so the slots above keep their layout visibility, and below 50 it
     * hides the whole row through brainskillBadgesParent. Callers must bind the slot fields to the
     * current dialog first.
     */
    private void showBrainSkillSuperBadges(int point ){
        if (point < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (point >= 50  && point < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (point >= 100  && point < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (point >= 150  && point < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (point >= 200  && point < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (point >= 250  && point < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (point >= 300  && point < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (point >= 350  && point < 400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (point >= 400  && point < 450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (point >= 450  && point < 500){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (point >= 500  && point < 550){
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
        }else if (point >= 550  && point < 600){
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
        }else if (point >= 600 ){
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
     * Finishes this activity and starts GameDashboard. CLEAR_TOP closes the activities above an
     * existing dashboard in its task so that instance is brought forward, and NEW_TASK lets the
     * start go to the task matching the dashboard.
     */
    private void jumpToMenu() {

        finish();
        Intent i = new Intent(PlayAddition6ThirdLevel.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Builds the non-cancelable try-again dialog with the fixed score text 20. Replay recreates
     * the activity for a new question, and Menu leaves through jumpToMenu. The stored loss count
     * is updated by the submit listener after this returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View attachAnalytics = layoutInflater.inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) attachAnalytics.findViewById(R.id.replay_Text);
        TextView menu = (TextView) attachAnalytics.findViewById(R.id.menu_Text);
        LinearLayout replayParent = attachAnalytics.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = attachAnalytics.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(type);

        TextView score = (TextView) attachAnalytics.findViewById(R.id.score);
        TextView score_Counter = (TextView) attachAnalytics.findViewById(R.id.score_counter);
        TextView superBadge = (TextView) attachAnalytics.findViewById(R.id.badges);
        TextView tryagain = (TextView) attachAnalytics.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(type);
        score.setText("Score");
        score_Counter.setText("20");
        superBadge.setText("Badges");
        score.setTypeface(type);
        score_Counter.setTypeface(type);
        superBadge.setTypeface(type);
        menu.setTypeface(type);
        alertDialog.setView(attachAnalytics);

        final AlertDialog alert = alertDialog.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes this activity, so control returns to whatever lies beneath it in the back
     * stack.
     */
    private void jumpToNextLevel() {
        finish();


    }



    void firebase_Analytics(int mgroup, String classname) {
        Bundle bundle = new Bundle();

    }




    /**
     * Same fill rule as showBrainSkillSuperBadges but capped at seven slots, which is reached at
     * 350 and above.
     */
    private void showBrainSkillBadges(int point ){
        if (point < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (point >= 50  && point < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (point >= 100  && point < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (point >= 150  && point < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (point >= 200  && point < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (point >= 250  && point < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (point >= 300  && point < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (point >= 350 ){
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
     * Stores the connectivity status once, at startup.
     */
    private  void  checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayAddition6ThirdLevel.this);
    }
    /**
     * Receives changes through the listener set on Sample in onResume.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * From Android 7.0, CONNECTIVITY_ACTION reaches only receivers registered at runtime, not ones
     * declared in the manifest, so mNetworkReceiver is registered here with a filter for that
     * action.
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
