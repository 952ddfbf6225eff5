/*
 * Runs one round per activity instance. onCreate sets up a full-screen layout, the speech engine
 * and the pause controls, then calls initRandomQuestion, which picks the operand, fills three
 * grids and wires the touch and click handlers. Each selection handler shows a tick on its own
 * list and rebinds Submit, so the last selection decides whether Submit opens showWinnerResult or
 * showLooserResult. A win then passes through showBadges and showRewardVideos at score milestones
 * before jumpToNextLevel, and Replay in either result dialog calls recreate() for a fresh round.
 * The badge image fields are shared by two dialogs, so each dialog must bind them before
 * showBrainSkillSuperBadges reads them.
 */
package com.mimezo.learning.AdditionQustionAnswer2;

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
import com.mimezo.learning.Addition.Addition5;
import com.mimezo.learning.AdditionQustionAnswer3.PlayAddition5ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Second level of the "+ 5" addition game. It reads a question such as "6 + 5 = " aloud, shows
 * three lists for the right sum and two other sums, and judges the selected list when Submit is
 * pressed. A win adds to the score and can lead through badge and reward dialogs to the third
 * level.
 */
public class PlayAddition5SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{

    /**
     * Created in onCreate with this activity as its init listener, configured in onInit, and
     * stopped and shut down in onDestroy. Every spoken line goes through speakOut, which flushes
     * whatever is still being said.
     */
    private TextToSpeech tts;
    ImageView replay_button,pause_button;

    /**
     * Bound and given fixed texts in initTimerPortion. scoreCounter always shows 10 and is not
     * tied to the stored score.
     */
    TextView score,scoreCounter,pause;

    /**
     * Shared by showWinnerResult and showBadges. Each of them reassigns all twelve fields to views
     * in its own freshly inflated dialog before calling showBrainSkillSuperBadges, so the fields
     * always point into the most recently built of those dialogs.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,
            brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,
            brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Bound only in showWinnerResult. showBrainSkillSuperBadges hides it for scores below 50, and
     * showBadges is only reached at scores of 50 or more, so the showBadges call never takes that
     * branch.
     */
    LinearLayout brainskillBadgesParent;

    /**
     * Starts at 0 in each activity instance, because Replay goes through recreate(). A losing
     * Submit adds 1 to it and then adds the new value to the stored count, so the first loss
     * raises the stored count by 1.
     */
    int cou = 0;

    /**
     * Each frame wraps one of the three lists: frame1 wraps recyclerView1, and so on. Its click
     * handler judges that list, just as the list's own touch listener does.
     */
    RelativeLayout frame1,frame2,frame3;

    /**
     * textView stays empty until the delayed post in initRandomQuestion fills it, which is why the
     * replay button checks for empty text before speaking.
     */
    TextView textView,submit;

    /**
     * Prefix joined to the picked QuestionKey entry. For index 6 the text shown and spoken is
     * "Which one shows 6 + 5 = ".
     */
    String question = "Which one shows ";

    String PlayAmphiansFirstLevel;
    /**
     * Tick views, paired by position: gifImageView with list and frame 1, gifImageView1 with 2,
     * gifImageView3 with 3. Every selection handler shows its own tick and hides the other two, so
     * at most one tick is visible at a time.
     */
    GifImageView gifImageView,gifImageView1,gifImageView3;

    ProgressDialog progressDialog;

    /**
     * Entry i reads "i + 5 = ", so the right answer for a picked index is always index + 5, from 5
     * for "0 + 5 = " up to 14 for "9 + 5 = ". The wrong-operand draw uses a fixed range of 10, so
     * it matches this array only while the array keeps ten entries.
     */
    String[] QuestionKey ={"0 + 5 = " , "1 + 5 = " , "2 + 5 = " , "3 + 5 = "  , "4 + 5 = " , "5 + 5 = "
            , "6 + 5 = " , "7 + 5 = " , "8 + 5 = " , "9 + 5 = "};

    /**
     * Holds frame1, frame2 and frame3 in that order. onCreate must fill it before
     * initRandomQuestion indexes it with the shuffled positions.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    boolean alreadyWin ,alreadyLoss;


    /**
     * Stores the count that a win resets to 0 and a loss raises, plus the reward count read by the
     * Next handler of the win dialog.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Set once from checkConnection in onCreate and then updated by onNetworkConnectionChanged
     * while the listener registered in onResume is active.
     */
    boolean isConnected;
    /**
     * Created in onCreate and registered for connectivity broadcasts by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds the content, so this call
        // and the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With a theme that has no action bar, getSupportActionBar returns null. The catch keeps
        // the resulting exception from ending onCreate.
        try {
            this.getSupportActionBar().hide();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Supplies every id looked up below, so all findViewById calls in this method must come
        // after it.
        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();

        // Created as not cancelable, so once shown, back presses cannot dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Takes the current state once. The broadcast registration on the next line and the
        // listener set in onResume keep isConnected current after that.
        checkConnection();
        registerNetworkBroadcastForNougat();

        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        firebase_Analytics(1,PlayAmphiansFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);

        // While this screen is in front, the hardware volume keys adjust the music stream rather
        // than the ringer.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The order here sets which frame each shuffled position selects in initRandomQuestion.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app's assets folder. The same font is loaded again in each dialog
        // builder below rather than shared.
        Typeface typeface7 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface7);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface7);

        // Must run before initRandomQuestion, so the pause button and score texts are ready when
        // the first handlers are attached.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Initialisation is asynchronous. onInit is called later, and the first question is spoken
        // only after the 3000 ms delay set in initRandomQuestion.
        tts=new TextToSpeech(this, this);

        // Repeats the current question on demand. Before the delayed post fills textView the text
        // is empty and nothing is spoken.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs once per activity instance. A new round comes from recreate() in the result
        // dialogs, which builds a new instance and reaches this call again.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the return from a result dialog's menu or from another
        // app, so background music never plays during a round.
        new BackgroundMusicHelper(PlayAddition5SecondLevel.this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(PlayAddition5SecondLevel.this);
    }

    /**
     * Builds one round. It picks the operand, shuffles the three frames, builds one right adapter
     * and two wrong ones, rotates them across the lists, and then attaches six handlers that all
     * decide the result from the adapter counts.
     */
    private void initRandomQuestion() {

        // A single generator serves the operand, the wrong operands and the rotation pick, so all
        // three draws come from the same sequence.
        final Random random = new Random();

        // Picks 0 to 9. For example, index 6 gives "6 + 5 = " with answer 11, and every handler
        // below compares against that 11.
        final int index =random.nextInt(QuestionKey.length);
        final String key = QuestionKey[index];

        final String fullQuestion = question + key;

        // After 3000 ms the question appears and is spoken. Submit is made visible here only when
        // a tick is already showing, meaning a list was picked during the wait; the selection
        // handlers themselves never set Submit visible.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);

        Random position = new Random();
        int index1 ;
        int index2 ;
        int index3 ;

        // Rejection sampling of a permutation of 0, 1 and 2. Only 6 of the 27 possible triples
        // have three distinct values, so one pass succeeds with probability 6/27 and the loop
        // averages 4.5 passes.
        do{
            index1 = position.nextInt(imageViews.length);
            index2 = position.nextInt(imageViews.length);
            index3 = position.nextInt(imageViews.length);

        }while (index1 == index2 || index1 == index3 || index2 == index3);

        // The frames are chosen by the shuffled positions. The adapters are placed by pick further
        // down, independently of this shuffle.
        RelativeLayout RelativeLayout1 = imageViews[index1];
        RelativeLayout RelativeLayout2 = imageViews[index2];
        RelativeLayout RelativeLayout3 = imageViews[index3];

        // Each list lives inside the frame of the same number, as laid out in the layout file.
        RecyclerView recyclerView1 =(RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 =(RecyclerView) findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 =(RecyclerView) findViewById(R.id.recyclerView3);

        // Only this adapter is built with the right sum. The handlers below decide a win by
        // comparing item counts with index + 5, not by reading the frame tags.
        final SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(index + 5,this);
        // A span of 10 puts ten icons in each row. The largest sum, 14, fills one full row and
        // four icons of a second; a sum of 11 shows ten and then one.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this,10);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        // Set on the frame at the first shuffled position. Because pick places the adapters
        // separately, this frame need not hold the list with the right sum.
        RelativeLayout1.setTag("correct");


        int randomNumber1,randomNumber2;
        // The two wrong operands come from 0 to 9 and must differ from the question's operand and
        // from each other, so the three options always show three different sums between 5 and 14.
        // Example: index 3 asks "3 + 5 = " with answer 8; drawing 5 and 0 gives wrong options of 10
        // and 5.
        do {
            // Both draws must avoid index and each other. With index fixed, 9 × 8 of the 100 pairs
            // pass, so each pass succeeds 72% of the time.
            randomNumber1 = random.nextInt(10);
            randomNumber2 = random.nextInt(10);

        }while (index == randomNumber1 || index == randomNumber2 || randomNumber1 == randomNumber2);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        // This wrong option shows randomNumber1 + 5 icons. With index 3 and a draw of 5 it shows
        // 10 icons, against a right answer of 8.
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(randomNumber1 + 5, this);
        recyclerView2.setLayoutManager(gridLayoutManager2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(randomNumber2 + 5, this);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        // Gives 1, 2 or 3 with equal chance and selects one of three rotations, so each list gets
        // exactly one adapter. pick 1 puts the right sum in list 1, pick 2 in list 3, and pick 3
        // in list 2.
        int pick = random.nextInt(3) + 1;
        if (pick == 1) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
        } else if (pick == 2) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter1);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
        }


        // Tags the frame at the second shuffled position. The tags are not read by any handler in
        // this class.
        RelativeLayout2.setTag("incorrect");

        // onInterceptTouchEvent runs for every touch event that reaches list 1 (down, move and
        // up), so a single tap repeats this work several times. Every repeat installs the same
        // Submit behaviour, because the outcome depends only on the adapter count.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

                // Decodes the tick GIF again on each call and restarts its animation, then hides
                // the other ticks so only this list appears selected.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // A selection wins only when this list's item count equals index + 5. The wrong
                // operands always differ from index, so only one of the three lists can match.
                // Example: for "3 + 5 = " a list of 8 wins, while lists of 10 or 5 lose.
                if (recyclerView1.getAdapter().getItemCount() == index + 5)
                {
                    // setOnClickListener replaces whatever an earlier selection installed, so only
                    // the most recent pick decides the result. A win also resets the stored count
                    // to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {

                    // The stored count grows by cou after cou is raised. For example, a stored 4
                    // becomes 5 on the first loss in this instance.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

                // Returning false leaves the gesture with the list itself, so scrolling and the
                // item views still receive the touch.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        // Same handling as list 1, for list 2 and its tick gifImageView1.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // Only one list can match, because the wrong sums differ from index + 5. This
                // check is true only when pick placed the right adapter here, which is when pick
                // is 3.
                if (recyclerView2.getAdapter().getItemCount() == index + 5)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Same handling as list 1, for list 3 and its tick gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // True only when pick is 2, the rotation that gives list 3 the right adapter.
                if (recyclerView3.getAdapter().getItemCount() == index + 5 )
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Handles taps on frame1 outside its list. It makes the same decision as list 1's touch
        // listener, so both paths select the same option.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView1.getAdapter().getItemCount() == index + 5)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame counterpart of list 2's touch listener, with the same tick and Submit outcome.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == index + 5)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame counterpart of list 3's touch listener, with the same tick and Submit outcome.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == index + 5 )
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops any speech in progress, so "Good Job"
     * or "Try Again!" cuts off a question that is still being read.
     */
    private void speakOut(String value) {
        tts.setSpeechRate(0.6f);
        tts.speak(value, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy(){
        // Stops any speech in progress before releasing the engine. tts is set in onCreate, so the
        // null check matters only if onCreate did not reach that line.
        if(tts!=null){
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Picks US English when the engine starts. Any failure is only logged, and nothing else in
     * this class checks it before calling speakOut.
     */
    @Override
    public void onInit(int status) {

        if(status == TextToSpeech.SUCCESS){

            int result=tts.setLanguage(Locale.US);

            if(result==TextToSpeech.LANG_MISSING_DATA || result==TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS", "This Language is not supported");
            }

            else{
                tts.setLanguage(Locale.US);
            }

        }

        else{
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Fills the top bar with fixed labels and connects the pause button. Nothing here counts time
     * or changes scoreCounter afterwards.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);

        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface typeface7 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText(10+"");
        score.setText("L. Score");

        pause.setTypeface(typeface7);
        scoreCounter.setTypeface(typeface7);
        score.setTypeface(typeface7);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause dialog from a layout each time the button is pressed. It is not cancelable,
     * so only one of its four choices closes it.
     */
    private void initPauseClick() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView howtoplayText = view.findViewById(R.id.how_to_play);

        Typeface typeface7 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface7);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplayText.setText("How to Play");
        resume.setTypeface(typeface7);
        restart.setTypeface(typeface7);
        menu.setTypeface(typeface7);
        howtoplayText.setTypeface(typeface7);
        builder.setView(view);

        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is dismissed before finish() so that it is not left attached to a
                // finishing activity.
                alert.dismiss();

                finish();
                // Restart opens Addition5 after finishing this screen, instead of recreating the
                // current round.
                Intent intent = new Intent(PlayAddition5SecondLevel.this, Addition5.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first; jumpToMenu then finishes this screen and opens the dashboard.
                alert.dismiss();
                jumpToMenu();
            }
        });
        howtoplayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pause dialog is closed before the help opens, so pressing Ok in the help
                // returns straight to the round.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows static help texts from string resources. Unlike the other dialogs it keeps the default
     * cancelable setting, so back also closes it.
     */
    private void showHowToPlay() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay = view.findViewById(R.id.how_to_play);
        TextView how_to_play_text = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        how_to_play_text.setText(getString(R.string.how_to_play_Addition));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface7 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface7);
        how_to_play_text.setTypeface(typeface7);
        why_to_play.setTypeface(typeface7);
        why_to_play_content.setTypeface(typeface7);

        builder.setView(view);

        final TextView ok = view.findViewById(R.id.ok);

        ok.setText("Ok");

        ok.setTypeface(typeface7);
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
     * Runs when a winning Submit is pressed. It updates the scores, builds the win dialog and
     * binds the badge row to it, then waits for Replay, Next or Menu.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        // Each win adds 10 to both the overall math score and the addition5 score before the
        // dialog is built, so the badge row and the Next branch see the new total. Because each
        // step is 10, every fifth win from a multiple of 50 lands exactly on the next multiple of
        // 50.
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilladdition5(scoreManager.getmathskilladdition5() + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        // Stops the background music so the spoken "Good Job" is heard clearly.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface typeface7 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface7);

        replay_Text.setTypeface(typeface7);
        next_Text.setTypeface(typeface7);
        menu_Text.setTypeface(typeface7);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);

        // The shared badge fields must point into this dialog before showBrainSkillSuperBadges
        // runs, or it would change views from an earlier dialog or hit unset fields.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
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

        // Reads the total that already includes the 10 just added. For example, 140 before the win
        // gives 150 and shows three badges.
        int score1 = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(score1);

        score.setText("Score");
        score_counter.setText(20+"");
        badges.setText("Badges");

        score.setTypeface(typeface7);
        score_counter.setTypeface(typeface7);
        badges.setTypeface(typeface7);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        // recreate() builds a new instance, so the next round has a new operand and layout, and
        // cou starts again at 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                recreate();
            }
        });

        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Each exact multiple of 50 from 50 to 600 opens showBadges. Every other score reaches
        // jumpToNextLevel through one of the later branches, whatever the reward count. For
        // example, 610 gives (610 - 600) % 20 = 10 and 620 gives 0, and both still move to the
        // third level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read at click time, this is the same total that was stored before the dialog was
                // built.
                int score = scoreManager.getMathSkillsScore();

                int count = sharedPreferencesManegar.getRewardCount();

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
                }else if (count < 12) {
                    if (score > 600){
                        if ((score - 600) % 20 == 0){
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
        });
        // Opens the dashboard first and then dismisses the dialog of the finishing activity.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jumpToMenu();

                alert.dismiss();

            }
        });

        // Not cancelable, so back cannot dismiss it; the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shown only from the Next button of the win dialog, at scores of exactly 50 to 600 in steps
     * of 50. It shows the earned badges, speaks the milestone line, and passes on to the
     * reward-video dialog.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);

        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface7 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView badge = view.findViewById(R.id.badge);

        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken with QUEUE_FLUSH, so the milestone line chosen below replaces this one almost at
        // once.
        speakOut("Good Job");
        goodjob.setTypeface(typeface7);

        RelativeLayout BadgesParent = view.findViewById(R.id.BadgesParent);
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

        // The score is read once here and kept in score, which the Next handler below also uses.
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
        // Runs after the badge fields were rebound to this dialog's views.
        showBrainSkillSuperBadges(score);

        badge.setText("Badges");

        int score1 = scoreManager.getMathSkillsScore();
        // The badge number spoken equals score / 50. For example, 350 gives 7. The final else is
        // not reached from the Next handler, which calls this method only at exact milestones.
        if (score1 == 50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (score1 == 100)
        {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (score1 == 150)
        {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (score1 == 200)
        {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (score1 == 250)
        {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (score1 == 300)
        {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (score1 == 350)
        {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (score1 == 400)
        {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (score1 == 450)
        {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (score1 == 500)
        {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (score1 == 550)
        {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (score1 == 600)
        {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface7);
        next_Text.setTypeface(typeface7);
        menu_Text.setTypeface(typeface7);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Along the shown path the score is at most 600, so Next opens the reward-video
                // dialog. Above 600 every branch below calls jumpToNextLevel.
                if (score<=600) {
                    showRewardVideos();
                } else {
                    if (activeNetwork != null) {
                        if (activeNetwork.isConnected()) {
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

    /**
     * Tells the player how far they are from the super badge and then moves on. Below 600 the
     * spoken points equal 600 - score and the videos equal 13 - score / 50; for 250 that is 350
     * points and 8 videos.
     */
    private void showRewardVideos() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = view.findViewById(R.id.next_Text);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface typeface7 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface7);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);

        int score = scoreManager.getMathSkillsScore();
        if (score == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (score == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (score == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (score == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (score == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (score == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (score == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (score == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (score == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (score == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (score == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (score == 600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");

        }

        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the rest of the announcement
                // before the next level opens.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the first min(score / 50, 12) badges; for example, 275 shows five. It only ever sets
     * views to visible, so the rest keep whatever visibility the inflated layout gave them. Below
     * 50 the whole row in the win dialog is hidden instead.
     */
    private void showBrainSkillSuperBadges(int score) {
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

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing dashboard in its task, so
     * back from the dashboard does not lead into a finished game screen.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the try-again dialog. It does not touch any score; the caller raises cou and the
     * stored count after this returns.
     */
    private void showLooserResult() {

        alreadyLoss = true;

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface7 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface7);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);

        TextView tryAgain = view.findViewById(R.id.tryagin);

        tryAgain.setText("Try Again!");

        // QUEUE_FLUSH cuts off any question still being read.
        speakOut("Try Again!");

        tryAgain.setTypeface(typeface7);

        score.setText("Score");
        score_counter.setText(10+"");
        badges.setText("Badges");

        score.setTypeface(typeface7);
        score_counter.setTypeface(typeface7);
        badges.setTypeface(typeface7);
        menu_Text.setTypeface(typeface7);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                // Starts a fresh round in a new instance, with a new question.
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

    private void jumpToNextLevel() {
        // finish() right after the start keeps this screen off the back stack, so back from the
        // third level does not return here.
        startActivity(new Intent(this, PlayAddition5ThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int category,String name) {
        Bundle bundle = new Bundle();

    }

    private void checkConnection() {
        // Asks ConnectivityReceiver for the state at this moment; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener that onResume registers with Sample. It only records the state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the receiver for ConnectivityManager.CONNECTIVITY_ACTION at run time. Below API 23
     * neither condition holds, so nothing is registered.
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
