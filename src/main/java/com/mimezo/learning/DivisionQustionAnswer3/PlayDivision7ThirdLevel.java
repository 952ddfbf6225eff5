/*
 * Runs one round of a divide-by-seven quiz screen. A random question such as "28 ÷ 7 = " is shown
 * and spoken after 3 seconds, and four grids get adapters built from the correct quotient and
 * three distinct wrong ones. Tapping a grid or its frame shows a tick there and rebinds Submit to
 * the winner or loser dialog, judged by the grid's adapter item count. A win adds 10 to two
 * ScoreManager scores and leads through badge, reward-video and internet dialogs to
 * jumpToNextLevel, which finishes the activity. Connectivity lives in isConnected, and all speech
 * goes through one TextToSpeech instance that onCreate creates first.
 */
package com.mimezo.learning.DivisionQustionAnswer3;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
import com.mimezo.learning.Division.Division7;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Registered as the TextToSpeech init listener by tts = new TextToSpeech(this, this), and handed
 * to Sample's singleton in onResume as the connectivity listener, so onInit and
 * onNetworkConnectionChanged are callbacks into this same instance.
 */
public class PlayDivision7ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

      /**
       * submit has no result listener of its own at start; every grid or frame tap replaces its
       * OnClickListener, so only the last choice made before tapping Submit decides the result.
       */
      TextView textView,submit,score,scoreCounter;
      /**
       * Holds the persisted counter that a correct submit resets to 0 and a wrong submit raises,
       * and the reward count read by the winner dialog's Next button.
       */
      SharedPreferencesManegar sharedPreferencesManegar;
    String PlayAmphiansFirstLevel;
    /**
     * The twelve badge fields are reassigned by whichever dialog was built last, showWinnerResult
     * or showBadges, and showBrainSkillSuperBadges only toggles these fields, so they must be
     * looked up before it runs.
     */
    ImageView brainskillBadges10,brainskillBadges11,brainskillBadges12,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges1,replay_button,pause_button;
    /**
     * Assigned only from the winner dialog's layout; showBrainSkillSuperBadges hides it when the
     * score is under 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Non-cancelable loading dialog, shown for 3000 ms by the internet popup when a connection is
     * reported.
     */
    ProgressDialog progressDialog;
    TextView pause,text_replay,timeCounter;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Seeded by checkConnection in onCreate and overwritten by onNetworkConnectionChanged; it is
     * read when the internet popup's Ok is tapped, so it reflects the latest callback rather than
     * the moment the dialog was built.
     */
    boolean isConnected;
    Handler handler;
    /**
     * gifImageView belongs to frame1 and recyclerView1, gifImageView1 to the second, gifImageView3
     * to the third and gifImageView4 to the fourth, so the digit in a name does not match its
     * position.
     */
    GifImageView gifImageView,gifImageView1,gifImageView3,gifImageView4;

    /**
     * Joined with a QuestionKey entry to form both the displayed and the spoken question, e.g.
     * "Which one shows 42 ÷ 7 = ".
     */
    String question="Which one shows ";
    private TextToSpeech tts;
    /**
     * Number of wrong submits in this activity instance; recreate builds a fresh instance, so it
     * starts again at 0 after Replay.
     */
    int cou=0;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Entry i is 7·(i+1) ÷ 7, so the expected answer is always questionIndex + 1: index 0 gives 7
     * ÷ 7 = 1, index 9 gives 70 ÷ 7 = 10. The trailing comma adds no element, so the length is 10.
     */
    String[] QuestionKey = {
            "7 ÷ 7 = ",
            "14 ÷ 7 = ",
            "21 ÷ 7 = ",
            "28 ÷ 7 = ",
            "35 ÷ 7 = ",
            "42 ÷ 7 = ",
            "49 ÷ 7 = ",
            "56 ÷ 7 = ",
            "63 ÷ 7 = ",
            "70 ÷ 7 = ",
            
            };
    /**
     * The four answer frames in fixed order frame1..frame4; initRandomQuestion draws distinct
     * indices into this array to pick which frames receive the "correct" and "incorrect" tags.
     */
    RelativeLayout imageViews[] = new RelativeLayout[4];
    /**
     * initRandomQuestion declares its own local count of 4, which shadows this field there.
     */
    int count = 0;
    RelativeLayout frame1,frame2,frame3,frame4;
    /**
     * Set to true when the winner dialog opens; alreadyLoss is set the same way by the loser
     * dialog.
     */
    boolean alreadyWin = false;


    boolean alreadyLoss=false;

    /**
     * Order matters here. The layout must be set before any findViewById. The frames must be in
     * imageViews, and textView, submit and replay_button found, before initRandomQuestion wires
     * listeners to them. tts must exist before the delayed runnable or any tap calls speakOut.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android throws an
        // AndroidRuntimeException if a window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch absorbs the
        // resulting NullPointerException so the screen still loads.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        // Created once and reused by showinternetPopup; setCancelable(false) keeps a back press
        // from dismissing it during the 3-second wait.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected synchronously, so the field has a value even if no connectivity
        // callback ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager firebase_Analytics = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = firebase_Analytics.getActiveNetworkInfo();
        if (netInfo != null) {
            netInfo.isConnected();
        }
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView=(GifImageView) findViewById(R.id.GifImageView);
        gifImageView1=(GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3=(GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4=(GifImageView) findViewById(R.id.GifImageView4);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);

        // Hardware volume keys now adjust the music stream, which is the stream TextToSpeech plays
        // on unless told otherwise, so the spoken question follows the volume keys.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Indices 0..3 map to frame1..frame4; initRandomQuestion picks tagged frames by index, so
        // the array must be filled before it runs.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;

        textView=(TextView)findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets at each use; every dialog method below loads the same
        // asset again for its own views.
        Typeface  typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Finds the pause button and score labels and attaches the pause dialog to the button.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Engine setup is asynchronous: onInit receives the status later, so speech requested
        // before then may not play. The first speakOut in normal flow comes from the 3-second
        // delayed runnable.
        tts = new TextToSpeech(this, this);


        // Repeats the question currently on screen; the empty check skips speaking when the
        // question view holds no text.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last, so every view and the tts instance that its listeners capture are already
        // set.
        initRandomQuestion();
    }

    
    /**
     * Runs on each return to the foreground: it stops background music and hands this activity to
     * Sample's singleton as its connectivity listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);


    }

    /**
     * Builds one question. It picks questionIndex, shows and speaks the question after 3 seconds,
     * tags two random frames, builds one adapter for the answer and three for distinct wrong
     * values, and rotates them across the four grids. It then installs eight tap handlers, one per
     * grid and one per frame, each of which rebinds Submit. questionIndex and the grids are
     * captured as final locals, so every handler compares against this round's answer.
     */
    private void initRandomQuestion() {
        Random random1 = new Random();
        // nextInt(QuestionKey.length) yields 0..9 and indexes the array directly; the answer
        // checks below use questionIndex + 1.
        final  int  questionIndex = random1.nextInt(QuestionKey.length);
        String  key= QuestionKey[questionIndex];
        final  String fullQuestion = question+key;

        // The Runnable runs on the main thread 3000 ms later; until then this method leaves the
        // question text and the replay button's visibility untouched.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is revealed here only if one of the four tick images is already showing
                // at the 3-second mark; the tap handlers themselves only ever hide Submit.
                if (gifImageView.getVisibility()==View.VISIBLE||gifImageView1.getVisibility()==View.VISIBLE||gifImageView3.getVisibility()==View.VISIBLE||gifImageView4.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random = new Random();

        // pick four distinct frame positions
        int  randomIndex1,randomIndex2,randomIndex3,randomIndex4;
        // Rejection sampling: all four draws from 0..3 must differ. That happens with probability
        // 24/256, about 9.4%, so the loop averages roughly 10.7 passes before it ends.
        do {
            randomIndex1 = random.nextInt(imageViews.length);
            randomIndex2 = random.nextInt(imageViews.length);
            randomIndex3 = random.nextInt(imageViews.length);
            randomIndex4 = random.nextInt(imageViews.length);
        }while (randomIndex1 == randomIndex2 ||
                randomIndex1 == randomIndex3
                ||randomIndex1 == randomIndex4
                || randomIndex2 == randomIndex3
                ||randomIndex2 == randomIndex4
                ||randomIndex4 == randomIndex3
        );

        // Because the indices are distinct, shuffledFrame1..4 are the four frames in a random
        // order.
        RelativeLayout  shuffledFrame1 = imageViews[randomIndex1];
        RelativeLayout  shuffledFrame2 = imageViews[randomIndex2];
        RelativeLayout  shuffledFrame3 = imageViews[randomIndex3];
        RelativeLayout  shuffledFrame4 = imageViews[randomIndex4];

        // This local 4 shadows the field and bounds the rotation choice below to 1..4.
        final int  count = 4;

        RecyclerView  recyclerView1 =  findViewById(R.id.recyclerView1);
        RecyclerView  recyclerView2 =  findViewById(R.id.recyclerView2);
        RecyclerView  recyclerView3 =  findViewById(R.id.recyclerView3);
        RecyclerView  recyclerView4 =  findViewById(R.id.recyclerView4);

        // The correct adapter is built with questionIndex + 1, the quotient of the chosen
        // question; index 5, "42 ÷ 7 = ", builds it with 6.
        final SecondLevelAdpter equalDivisionAdapter1 = new SecondLevelAdpter(questionIndex+1, this);
        // Ten columns per grid. Each grid gets its own GridLayoutManager because a layout manager
        // can be attached to only one RecyclerView at a time.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 10));
        // The tag goes on a randomly picked frame, chosen independently of which grid later
        // receives the correct adapter.
        shuffledFrame1.setTag("correct");


        //generate random numbers for wrong layouts
        int  numbers1,numbers2,numbers3;
        // Draws three wrong indices from 0..9 that differ from each other and from questionIndex,
        // so the distractors get three distinct values in 1..10 that never equal the answer. Each
        // pass succeeds with probability 9·8·7/1000 = 0.504. Example: questionIndex 3 with draws
        // 0, 7 and 9 builds distractors 1, 8 and 10 against the answer 4.
        do {
            numbers1 = random.nextInt(10);
            numbers2 = random.nextInt(10);
            numbers3 = random.nextInt(10);
        }while (questionIndex==numbers1
                ||questionIndex==numbers2
                ||questionIndex==numbers3
                ||numbers1==numbers2
                ||numbers1==numbers3
                ||numbers2==numbers3
        );

        GridLayoutManager  gridLayoutManager1 = new GridLayoutManager(this,10);
        // Wrong adapters use the same +1 shift as the correct one, which keeps all four values on
        // the 1..10 scale.
        final SecondLevelAdpter equalDivisionAdapter2 = new SecondLevelAdpter(numbers1+1, this);
        recyclerView2.setLayoutManager(gridLayoutManager1);

        GridLayoutManager  gridLayoutManager2 = new GridLayoutManager(this,10);
        final SecondLevelAdpter equalDivisionAdapter3 = new SecondLevelAdpter(numbers2+1, this);
        recyclerView3.setLayoutManager(gridLayoutManager2);

        GridLayoutManager  gridLayoutManager3 = new GridLayoutManager(this,10);
        final SecondLevelAdpter equalDivisionAdapter4 = new SecondLevelAdpter(numbers3+1, this);
        recyclerView4.setLayoutManager(gridLayoutManager3);


        Random ra = new Random();
        // randomIndex picks which grid receives the adapter built from questionIndex + 1.
        int randomIndex = ra.nextInt(count) + 1;
        // The four cases rotate the adapters. The correct one lands in recyclerView1 for 1,
        // recyclerView4 for 2, recyclerView3 for 3 and recyclerView2 for 4, and the wrong adapters
        // keep their cyclic order around it.
        if (randomIndex  ==1) {
            recyclerView1.setAdapter(equalDivisionAdapter1);
            recyclerView2.setAdapter(equalDivisionAdapter2);
            recyclerView3.setAdapter(equalDivisionAdapter3);
            recyclerView4.setAdapter(equalDivisionAdapter4);
        } else if (randomIndex == 2) {
            recyclerView1.setAdapter(equalDivisionAdapter2);
            recyclerView2.setAdapter(equalDivisionAdapter3);
            recyclerView3.setAdapter(equalDivisionAdapter4);
            recyclerView4.setAdapter(equalDivisionAdapter1);
        } else if (randomIndex == 3) {
            recyclerView1.setAdapter(equalDivisionAdapter3);
            recyclerView2.setAdapter(equalDivisionAdapter4);
            recyclerView3.setAdapter(equalDivisionAdapter1);
            recyclerView4.setAdapter(equalDivisionAdapter2);
        } else {
            recyclerView1.setAdapter(equalDivisionAdapter4);
            recyclerView2.setAdapter(equalDivisionAdapter1);
            recyclerView3.setAdapter(equalDivisionAdapter2);
            recyclerView4.setAdapter(equalDivisionAdapter3);
        }
        // The other two shuffled frames get no tag from this method.
        shuffledFrame2.setTag("incorrect");



        // onInterceptTouchEvent runs for every touch event the grid sees, including moves and the
        // finger lifting, so one tap repeats this body several times. Returning false leaves the
        // events to the grid's normal scrolling and to its children.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Shows the tick only on this grid's image and hides the other three, so at most
                // one tick is visible after any tap.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The grid counts as correct when its adapter reports questionIndex + 1 items, the
                // value the correct adapter was built with. The check therefore depends on
                // SecondLevelAdpter's item count matching its constructor number, and on the four
                // values being distinct.
                if (recyclerView1.getAdapter().getItemCount()==questionIndex+1){
                    // setOnClickListener replaces any earlier listener, so Submit acts on the most
                    // recent tap only; a new listener object is built on every intercepted event.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit resets the stored counter to 0 after the winner
                            // dialog has been shown.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows before it is added, so repeated wrong submits add
                            // increasing amounts. A stored 5 becomes 6 on the first wrong submit
                            // (cou 1) and 8 on the second (cou 2). Each wrong submit also opens
                            // another loser dialog.
                            ++cou;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                // Submit is hidden whenever the question view is GONE, whichever grid was tapped.
                if (textView.getVisibility()==View.GONE){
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

        // Same logic as recyclerView1's listener, applied to recyclerView2: the tick goes on
        // gifImageView1, and Submit is bound by recyclerView2's item count.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount()==questionIndex+1){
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
                            ++cou;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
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

        // Same logic applied to recyclerView3, with its tick on gifImageView3 and Submit judged by
        // recyclerView3's item count.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount()==questionIndex+1){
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
                            ++cou;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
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

        // Same logic applied to recyclerView4, with its tick on gifImageView4 and Submit judged by
        // recyclerView4's item count.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount()==questionIndex+1){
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
                            ++cou;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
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

        // Tapping frame1 makes the same choice as touching recyclerView1: the tick goes on
        // gifImageView, and Submit is bound by recyclerView1's adapter count. It runs once per
        // click rather than once per touch event.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount()==questionIndex+1){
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
                            ++cou;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // frame2 mirrors recyclerView2: the tick goes on gifImageView1, and the result is judged
        // by recyclerView2's item count.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount()==questionIndex+1){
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
                            ++cou;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // frame3 mirrors recyclerView3: the tick goes on gifImageView3, and the result is judged
        // by recyclerView3's item count.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount()==questionIndex+1){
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
                            ++cou;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // frame4 mirrors recyclerView4: the tick goes on gifImageView4, and the result is judged
        // by recyclerView4's item count.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount()==questionIndex+1){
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
                            ++cou;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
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
     * Every call uses rate 0.6 and QUEUE_FLUSH, which drops whatever is still queued or speaking.
     * The dialogs' speakOut("") calls rely on this to cut off the previous message, and any new
     * line interrupts the current one.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Stops and releases the speech engine before the activity is torn down. A shut-down instance
     * cannot be reused, so recreate relies on onCreate building a new one.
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
     * Called when the engine finishes binding. On success it sets US English; if voice data is
     * missing or unsupported it only logs, and later speech may stay silent. A failed status is
     * only logged too, and no code here retries.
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
     * Finds the header's pause button and score labels, writes their fixed texts ("Pause", "10",
     * "L. Score") and opens the pause dialog on tap. It must run after setContentView because it
     * looks up views in the activity layout.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds a non-cancelable pause dialog with four actions. Each action dismisses the dialog
     * before doing anything else, so the dialog is gone before the activity finishes or another
     * dialog opens.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart finishes this screen and starts Division7 rather than recreating this activity,
        // so a new round comes from that screen.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayDivision7ThirdLevel.this, Division7.class);
                startActivity(intent);
            }
        });
        // Menu dismisses the dialog, then jumpToMenu finishes this activity and opens the
        // dashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // How to Play closes the pause dialog first; after the help dialog closes, the game screen
        // shows with no pause dialog.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // With cancel disabled, back presses and outside taps cannot close the pause dialog; only
        // its four actions do.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows the instruction dialog filled from string resources. It keeps AlertDialog's default
     * cancelable behaviour, and Ok only dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Division));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });
        alert.show();
    }

    /**
     * Awards the win, then shows the result dialog. Both scores are read, raised by 10 and written
     * back before the badges are drawn, so the badge row reflects the new total: a math-skills
     * score of 90 becomes 100 and shows two badges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager  scoreManager = new ScoreManager(this);
        int mathSkill = scoreManager.getMathSkillsScore();
        scoreManager.updateMathSkillsScore(mathSkill+10);
        int mathSkill5arith = scoreManager.getmathskilldivision7();
        scoreManager.updatemathskilldivision7(mathSkill5arith+10);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        // Background music is stopped again right before the "Good Job" speech, in case it
        // restarted after onResume.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        // These lookups must complete before showBrainSkillSuperBadges runs, since it only toggles
        // the fields assigned here.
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
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        // Replay dismisses the dialog and calls recreate, which runs onCreate again and draws a
        // fresh question.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager firebase_Analytics = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        firebase_Analytics.getActiveNetworkInfo();


        // The score is re-read when Next is tapped. An exact multiple of 50 from 50 to 600 opens
        // the badges dialog; any other value leaves through jumpToNextLevel and finish.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Only exact equality opens the badges dialog: 100 does, while 110 goes straight
                // on to the next level.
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
                }else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else {
                    // Whatever rewardCount is, and whatever remainder score minus 600 leaves
                    // modulo 20, each branch here dismisses the dialog, calls jumpToNextLevel,
                    // then finish.
                    if (rewardCount<12){
                        if (score>600){
                            int s = score-600;
                            if (s%20==0){
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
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
        // Menu navigates before dismissing: jumpToMenu finishes the activity, and the dialog is
        // dismissed right after.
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
     * Opened from the winner dialog only when the math-skills score is an exact multiple of 50 up
     * to 600. It redraws the badge row and speaks a line matched to the badge count: 250 gives
     * "Brilliant!" and five badges.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This "Good Job" is cut off almost at once by the score-specific line below, because
        // speakOut flushes the queue.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // This local shadows the field. If showBrainSkillSuperBadges hides the parent for a score
        // under 50, it acts on the field set by showWinnerResult, not on this dialog's view.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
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
        ScoreManager  scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        int score = scoreManager.getMathSkillsScore();
        // Exact-value checks: when reached from the winner dialog, the score is one of these
        // twelve values.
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
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // score and netInfo are read when this dialog is built, not when Next is tapped. Up
                // to 600 the reward-video prompt follows. Above 600 the next level opens, connected
                // or not.
                if (score <= 600){
                    showRewardVideos();
                }else {
                    if (netInfo == null){
                        jumpToNextLevel();
                    }else {
                        if (!netInfo.isConnected()){
                            jumpToNextLevel();
                        }else {
                            jumpToNextLevel();
                        }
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


    /**
     * Builds the super-badge dialog with its own image and spoken message. Next dismisses and goes
     * to jumpToNextLevel; Menu goes to the dashboard before dismissing.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getMathSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows a prompt whose spoken line depends on the exact score. For each multiple of 50 up to
     * 600 it states 600 minus the score in points and (600 − score)/50 + 1 videos: 200 gives 400
     * points and 9 videos, and 600 gives 1 video with no points. Other scores get no speech.
     */
    private void showRewardVideos() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();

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
        }
        else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }


        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string flushes the queue, cutting off the prompt if it is
                // still being read.
                speakOut("");
                // netInfo is the snapshot taken when the dialog was built. When offline, the
                // internet prompt follows. When connected, the tap goes straight to the next level.
                if (netInfo == null) {
                    showinternetPopup();
                } else {
                    if (!netInfo.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                }

            }
        });


        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows and speaks the internet message. On Ok, isConnected is read at tap time: if true, a
     * "Loading..." dialog shows for 3000 ms before jumpToNextLevel; otherwise jumpToNextLevel runs
     * at once. Either way the activity finishes.
     */
    private void showinternetPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView textView=(TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        textView.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        internet.setTypeface(typeface);
        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager firebase_Analytics = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        firebase_Analytics.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushes any speech still playing from the internet message before moving on.
                speakOut("");
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A new Handler on the main looper is stored on each Ok tap. The runnable
                    // cancels the progress dialog before jumpToNextLevel finishes the activity, so
                    // the loading window is closed first.
                    handler= new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();

                        }
                    },3000);
                }else {
                    jumpToNextLevel();
                }

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reveals the first k of twelve badge views, where k = min(score / 50, 12): 275 shows five,
     * and 600 or more shows all twelve. Under 50 it hides the whole parent instead. It only ever
     * sets views to VISIBLE, so the badge count is right only if every badge starts hidden in the
     * inflated layout.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score >= 350 && score < 400) {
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

    /**
     * Finishes this screen, then starts GameDashboard with CLEAR_TOP and NEW_TASK. If a dashboard
     * already exists in the task, the activities above it are cleared and it comes forward.
     */
    private void jumpToMenu() {
        finish();
        Intent intent1 = new Intent(PlayDivision7ThirdLevel.this, GameDashboard.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent1);
    }

    /**
     * Shows the try-again dialog with Replay (recreate and a fresh question) and Menu. The Submit
     * listener that calls this method updates the stored counter right after it returns.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");

        tryagin.setTypeface(typeface);

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate rebuilds the activity through onDestroy and onCreate, which also resets
                // cou and draws a new question.
                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The loser dialog cannot be cancelled; Replay or Menu must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Moving on only closes this activity; whatever screen sits below it in the back stack returns
     * to the foreground.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int index, String level) {
        new Bundle();
    }

    /**
     * Same reveal rule as showBrainSkillSuperBadges but capped at seven: k = min(score / 50, 7),
     * so a score of 500 shows seven badges.
     */
    private void showBrainSkillBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (score >= 350) {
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
     * Reads the current state through ConnectivityReceiver's static check and stores it for the
     * internet popup.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback side of the listener handed to Sample; keeps isConnected current for
     * showinternetPopup's Ok button.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }
    /**
     * Registers mNetworkReceiver for connectivity-change broadcasts; below API level 23 neither
     * condition holds, and nothing is registered here.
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
