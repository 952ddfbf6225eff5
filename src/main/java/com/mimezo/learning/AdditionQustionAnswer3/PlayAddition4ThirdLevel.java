/*
 * Runs one round of an addition quiz: the player hears and reads a question of the form "n + 4 = "
 * and picks which of four grids has the matching number of items. initRandomQuestion draws the
 * question and loads one correct and three distinct wrong counts into four RecyclerViews in a
 * shuffled order. It also wires touches on each list or its frame to show a tick and to rebind the
 * submit button. Submit then opens either the winner dialog, which adds 10 to the stored math
 * scores and leads on to badge, reward and next-level dialogs, or the loser dialog, which raises a
 * stored miss count. Text-to-speech reads the question and each dialog message, and a pause dialog
 * offers resume, restart, menu and help.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Addition.Addition4;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Silences deprecation warnings for the older platform APIs used below: ProgressDialog,
 * NetworkInfo, getActiveNetworkInfo, CONNECTIVITY_ACTION and the three-argument
 * TextToSpeech.speak.
 */
@SuppressWarnings("deprecation")
public class PlayAddition4ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Nothing in this class assigns this field, so onCreate passes null to firebase_Analytics.
     */
    String PlayAmphiansFirstLevel;
    TextView textView,submit;
    ImageView replay_button;
    /**
     * Prefix that initRandomQuestion joins with one QuestionKey entry, giving for example "Which
     * one shows 3 + 4 = ".
     */
    String question = "Which one shows ";
    /**
     * One tick view per answer frame: gifImageView sits with frame1, gifImageView1 with frame2,
     * gifImageView3 with frame3 and gifImageView4 with frame4. The selection handlers show the
     * touched frame's tick and set the other three to GONE.
     */
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;
    RelativeLayout frame1, frame2, frame3, frame4;
    //declare shared prefernce here ..
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * The twelve badge icons are looked up again from whichever dialog is being built, the winner
     * dialog or the badges dialog. After that, showBrainSkillSuperBadges toggles them, so they
     * always point into the most recently inflated dialog view.
     */
    ImageView pause_button,
            brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Assigned only in showWinnerResult; the badge helpers hide it when the total score is below
     * 50.
     */
    LinearLayout brainskillBadgesParent;
    TextView pause, scoreCounter, score;
    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    private TextToSpeech tts;
    TextView timeCounter;
    /**
     * Index i holds "i + 4 = ", so the right answer for index i is i + 4. initRandomQuestion
     * depends on this when it builds the correct list with randomQuestionly + 4 and when it
     * compares item counts.
     */
    String[] QuestionKey = {
            "0 + 4 = ", "1 + 4 = ",
            "2 + 4 = ", "3 + 4 = ", "4 + 4 = ", "5 + 4 = ", "6 + 4 = ",
            "7 + 4 = ", "8 + 4 = ", "9 + 4 = "
    };
    ProgressDialog progressDialog;
    /**
     * Counts losing submits in this activity instance. Each loss adds the new value to the stored
     * count: starting from a stored 5, the first loss stores 5 + 1 = 6 and a second loss in the
     * same screen stores 6 + 2 = 8.
     */
    int cou=0;
    /**
     * Holds frame1 to frame4 in that order, filled in onCreate; initRandomQuestion indexes it with
     * a shuffled set of four positions.
     */
    RelativeLayout [] imageViews = new RelativeLayout[4];
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Seeded by checkConnection in onCreate and overwritten by every onNetworkConnectionChanged
     * callback.
     */
    boolean isConnected;
    int count = 0;
    TextView text_replay;
    /**
     * Set true when the winner dialog opens; alreadyLoss is the matching flag set by the loser
     * dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws. The
        // full-screen flags are set at the same early point so the first layout pass already uses
        // the whole screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar. The catch absorbs the
        // resulting NullPointerException so that setup continues.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayAddition4ThirdLevel.this);
        // The receiver must exist before registerNetworkBroadcastForNougat hands it to
        // registerReceiver two lines below.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayAddition4ThirdLevel.this);
        progressDialog.setCancelable(false);
        // Reads the connection state once at start, so isConnected holds a value before any
        // broadcast or listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm= (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork=cm.getActiveNetworkInfo();


        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);
        // Routes the hardware volume keys to the music stream, which text-to-speech plays on by
        // default, while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The order here is what the shuffled indexes a, b, c and d in initRandomQuestion select
        // from.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // The same font asset is loaded again in each dialog method; here it styles the question
        // text and the submit label.
        Typeface custome = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(custome);
        submit = findViewById(R.id.submit);
        submit.setTypeface(custome);

        // Binds the pause button and score header before the question is drawn, so the pause
        // dialog works from the start.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Engine start-up is asynchronous and its result arrives in onInit. The first question is
        // only spoken 3 s later by the delayed runnable in initRandomQuestion.
        tts = new TextToSpeech(this, this);

        // Speaks the current question again on demand; when the question view is empty nothing is
        // spoken.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!(textView.getText().toString().equals(""))){
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last because it uses textView, submit, replay_button and tts, all of which are
        // assigned above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Background music is stopped every time this screen returns to the front, not only on
        // first start.
        BackgroundMusicHelper helper = new BackgroundMusicHelper(PlayAddition4ThirdLevel.this);
        helper.stopBackgroundMusic();
        // Registers this activity as the listener again on every resume, so connectivity changes
        // reach onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);

    }


    /**
     * Sets up one round. It draws the question index, schedules the question text and speech,
     * shuffles the frames, builds four adapters whose counts are the right answer and three
     * distinct wrong ones, and assigns them by a random position. Then it attaches the same
     * select-and-rebind-submit logic to each list's touches and each frame's clicks. Calling it
     * again adds further listeners to the same views, so each round relies on recreate() to start
     * from a fresh activity.
     */
    private void initRandomQuestion() {
        Random rn = new Random();
        // Yields 0 to 9, one per QuestionKey entry. For example, 3 gives "3 + 4 = " and a correct
        // count of 7.
        int randomQuestionly = rn.nextInt(QuestionKey.length);
        String fullQuestion = "";

        String startQuestion = question;
        String showKey = QuestionKey[randomQuestionly];

        fullQuestion = startQuestion + showKey;
        final String full = fullQuestion;

        // The question appears and is spoken only after 3000 ms, and the replay button is made
        // visible at the same moment. Submit is shown here only if a tick is already visible, that
        // is, only if the player picked a frame during the wait. The touch and click handlers
        // below never set submit to VISIBLE.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(full);
                speakOut(full);

                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE ||
                        gifImageView4.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random = new Random();
        int a, b, c, d;

        // Redraws until all four indexes differ, which leaves a permutation of 0 to 3. Only 24 of
        // the 4^4 = 256 draws pass, so the loop runs about 10.7 times on average.
        do {
            a = random.nextInt(imageViews.length);
            b = random.nextInt(imageViews.length);
            c = random.nextInt(imageViews.length);
            d = random.nextInt(imageViews.length);
        } while (a == b || a == c || a == d || b == c || b == d || d == c);

        RelativeLayout firstImage = imageViews[a];
        RelativeLayout secondImage = imageViews[b];
        RelativeLayout thirdImage = imageViews[c];
        RelativeLayout fourthImage = imageViews[d];

        final RecyclerView firstRecycler = findViewById(R.id.recyclerView1);
        final RecyclerView secondRecyclerView = findViewById(R.id.recyclerView2);
        final RecyclerView thirdRecyclerView = findViewById(R.id.recyclerView3);
        final RecyclerView fourthRecyclerView = findViewById(R.id.recyclerView4);


        // The correct list gets randomQuestionly + 4 items, which is 7 in the example above. With
        // ten spans per row, counts up to 10 fill one row and a count of 13 wraps as 10 plus 3.
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(randomQuestionly + 4, PlayAddition4ThirdLevel.this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PlayAddition4ThirdLevel.this, 10);
        firstRecycler.setLayoutManager(gridLayoutManager);
        // The win or lose decision in the handlers below compares item counts and does not read
        // these tags.
        firstImage.setTag("correct");

        int randomQuestion3, randomQuestion4, randomQuestion5;

        // pick three distinct wrong answers that differ from the asked one
        do {
            // Each draw is 0 to 9, so the wrong counts run from 4 to 13 and skip the right one.
            // One pass succeeds with probability 9·8·7/1000 ≈ 0.5, so about two passes are needed
            // on average.
            randomQuestion3 = rn.nextInt(10);
            randomQuestion4 = rn.nextInt(10);
            randomQuestion5 = rn.nextInt(10);
        } while (randomQuestionly == randomQuestion3 || randomQuestionly == randomQuestion4 || randomQuestionly == randomQuestion5 || randomQuestion3 == randomQuestion4 || randomQuestion3 == randomQuestion5 || randomQuestion4 == randomQuestion5);

        // Each list gets its own GridLayoutManager, because a layout manager can be attached to
        // only one RecyclerView at a time.
        GridLayoutManager gridLayoutManagerphoto1 = new GridLayoutManager(PlayAddition4ThirdLevel.this, 10);
        SecondLevelAdpter secondLevelAdpterphoto1 = new SecondLevelAdpter(randomQuestion3 + 4, PlayAddition4ThirdLevel.this);
        secondRecyclerView.setLayoutManager(gridLayoutManagerphoto1);

        GridLayoutManager gridLayoutManagerphoto2 = new GridLayoutManager(PlayAddition4ThirdLevel.this, 10);
        SecondLevelAdpter secondLevelAdpterphoto2 = new SecondLevelAdpter(randomQuestion4 + 4, PlayAddition4ThirdLevel.this);
        thirdRecyclerView.setLayoutManager(gridLayoutManagerphoto2);

        GridLayoutManager gridLayoutManagerphoto3 = new GridLayoutManager(PlayAddition4ThirdLevel.this, 10);
        SecondLevelAdpter secondLevelAdpte77 = new SecondLevelAdpter(randomQuestion5 + 4, PlayAddition4ThirdLevel.this);
        fourthRecyclerView.setLayoutManager(gridLayoutManagerphoto3);

        int position = rn.nextInt(4);
        // Shifts the draw from 0–3 to 1–4. The correct adapter goes to the first list for 1, the
        // fourth for 2, the third for 3 and the second for 4. The wrong adapters rotate through
        // the remaining lists, so each list ends up with exactly one adapter.
        position = position + 1;

        // The drawn position picks which list receives which adapter.
        if (position == 1) {
            firstRecycler.setAdapter(secondLevelAdpter1);
            secondRecyclerView.setAdapter(secondLevelAdpterphoto1);
            thirdRecyclerView.setAdapter(secondLevelAdpterphoto2);
            fourthRecyclerView.setAdapter(secondLevelAdpte77);
        } else if (position == 2) {
            firstRecycler.setAdapter(secondLevelAdpterphoto1);
            secondRecyclerView.setAdapter(secondLevelAdpterphoto2);
            thirdRecyclerView.setAdapter(secondLevelAdpte77);
            fourthRecyclerView.setAdapter(secondLevelAdpter1);
        } else if (position == 3) {
            firstRecycler.setAdapter(secondLevelAdpterphoto2);
            secondRecyclerView.setAdapter(secondLevelAdpte77);
            thirdRecyclerView.setAdapter(secondLevelAdpter1);
            fourthRecyclerView.setAdapter(secondLevelAdpterphoto1);
        } else {
            firstRecycler.setAdapter(secondLevelAdpte77);
            secondRecyclerView.setAdapter(secondLevelAdpter1);
            thirdRecyclerView.setAdapter(secondLevelAdpterphoto1);
            fourthRecyclerView.setAdapter(secondLevelAdpterphoto2);
        }

        // Only two of the four shuffled frames receive a tag here.
        secondImage.setTag("incorrect");


        // onInterceptTouchEvent is called for every event of a gesture over the list, whether
        // down, move or up, so any touch on the list selects it. Returning false leaves the events
        // to the list and its children. Each call replaces submit's listener, so whichever list or
        // frame was touched last decides what submit does.
        firstRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Shows this list's tick and hides the other three, so at most one answer looks
                // selected.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // A list counts as the answer when its adapter reports randomQuestionly + 4 items.
                // Because the three wrong values differ from the question index, only one of the
                // four adapters was built with that count.
                if (firstRecycler.getAdapter().getItemCount() == randomQuestionly+4){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored miss count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Incremented before the store, so the first loss adds 1 and later
                            // losses in the same screen add 2, 3 and so on.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);
                        }
                    });
                }

                // While the question view is GONE, submit stays hidden even after a selection.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }
        });

        // Same selection logic as the first list, applied to the second list with gifImageView1 as
        // its tick.
        secondRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // The answer is judged by this list's own adapter, whatever the position draw put
                // there.
                if (secondRecyclerView.getAdapter().getItemCount() == randomQuestionly+4){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }
        });

        // Same selection logic, applied to the third list with gifImageView3 as its tick.
        thirdRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (thirdRecyclerView.getAdapter().getItemCount() == randomQuestionly+4){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }


                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }
        });

        // Same selection logic, applied to the fourth list with gifImageView4 as its tick.
        fourthRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (fourthRecyclerView.getAdapter().getItemCount() == randomQuestionly+4){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }
        });

        // Clicking the frame itself gives the same result as touching its list: frame1 pairs with
        // the first list and gifImageView, and the other frames follow the same pairing.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                // The check reads the adapter now attached to the first list, so the shuffle of
                // adapters decides the outcome, not the frame's position.
                if (firstRecycler.getAdapter().getItemCount() == randomQuestionly+4) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Click handler for frame2, paired with the second list and gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (secondRecyclerView.getAdapter().getItemCount() == randomQuestionly+4) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Click handler for frame3, paired with the third list and gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (thirdRecyclerView.getAdapter().getItemCount() == randomQuestionly+4) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Click handler for frame4, paired with the fourth list and gifImageView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (fourthRecyclerView.getAdapter().getItemCount() == randomQuestionly+4) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);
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
     * All speech passes through here at 0.6 times normal speed. QUEUE_FLUSH drops whatever is
     * playing or queued, so each new message cuts off the last one, and speakOut("") simply
     * silences the engine.
     */
    private void speakOut(String texttos) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(texttos, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // stop ends any speech in progress, and shutdown then releases the engine; both run
            // before the superclass tears down the activity.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onInit(int i) {
        // On a successful start the result of setLanguage decides the branch: unless US English
        // data is missing or unsupported, the same locale is set again; otherwise the error is
        // only logged.
        if (i == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                tts.setLanguage(Locale.US);
            } else {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            // A failed start is only logged, and later speakOut calls still go to the same engine
            // object.
            Log.e("TTS", "Initilization Failed!");
        }

    }


    /**
     * Binds the header row: the labels are set in code, the score counter always shows "10", and
     * the pause icon opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface custome = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(custome);
        scoreCounter.setTypeface(custome);
        score.setTypeface(custome);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause dialog from a custom layout. It cannot be cancelled with back or an outside
     * tap, so it closes only through one of its four buttons.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView howToPlay = view.findViewById(R.id.how_to_play);
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseText = view.findViewById(R.id.pause);
        pauseText.setText("Pause");
        pauseText.setTypeface(robotoBlack);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(robotoBlack);
        restart.setTypeface(robotoBlack);
        menu.setTypeface(robotoBlack);
        howToPlay.setTypeface(robotoBlack);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this screen and starts Addition4 as a new activity in its place.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayAddition4ThirdLevel.this, Addition4.class);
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
                // The dialog is dismissed before the help dialog opens, so only one dialog is
                // shown at a time.
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources. Unlike the other dialogs
     * it keeps the default cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlayMainTitle = view.findViewById(R.id.how_to_play);
        TextView howToPlayContent = view.findViewById(R.id.how_to_play_content);

        TextView whyToPlayMainTitle = view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = view.findViewById(R.id.why_to_play_content);

        howToPlayMainTitle.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_Addition));
        whyToPlayMainTitle.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        howToPlayMainTitle.setTypeface(robotoBlack);
        howToPlayContent.setTypeface(robotoBlack);
        whyToPlayMainTitle.setTypeface(robotoBlack);
        whyToPlayContent.setTypeface(robotoBlack);

        builder.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoBlack);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Records the win and builds the winner dialog. Both stored scores rise by 10 before the
     * dialog is built, so the badge row shows the new total. For example, a stored 40 becomes 50
     * and one badge appears.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayAddition4ThirdLevel.this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilladdition4(scoreManager.getmathskilladdition4() + 10);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_tv = view.findViewById(R.id.replay_Text);
        TextView next_tv = view.findViewById(R.id.next_Text);
        TextView menu_tv = view.findViewById(R.id.menu_Text);
        LinearLayout replay = view.findViewById(R.id.replay_Parent);
        LinearLayout next = view.findViewById(R.id.next_Parent);
        LinearLayout menu = view.findViewById(R.id.menu_Parent);
        replay_tv.setText("Replay");
        next_tv.setText("Next");
        menu_tv.setText("Menu");
        // Background music is stopped again here, separately from onResume.
        BackgroundMusicHelper helper = new BackgroundMusicHelper(PlayAddition4ThirdLevel.this);
        helper.stopBackgroundMusic();
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView textView1 = view.findViewById(R.id.goodjob);
        textView1.setText("Good Job");
        speakOut("Good Job");
        textView1.setTypeface(robotoBlack);
        replay_tv.setTypeface(robotoBlack);
        next_tv.setTypeface(robotoBlack);
        menu_tv.setTypeface(robotoBlack);
        TextView textView2 = view.findViewById(R.id.score);
        TextView textView3 = view.findViewById(R.id.score_counter);
        TextView textView4 = view.findViewById(R.id.badges);
        // These lookups point the shared badge fields at this dialog's views;
        // showBrainSkillSuperBadges must run after them.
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
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        textView2.setText("Score");
        // The score shown in this dialog is the fixed text "30", not the stored score.
        textView3.setText("30");
        textView4.setText("Badges");
        textView2.setTypeface(robotoBlack);
        textView3.setTypeface(robotoBlack);
        textView4.setTypeface(robotoBlack);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, so onCreate draws a new question with fresh
                // listeners.
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again at click time rather than captured when the dialog was
                // built.
                int score = scoreManager.getMathSkillsScore();
                int rewardScore = sharedPreferencesManegar.getRewardCount();
                // Totals of 50, 100 and so on up to 600, one every 50 points, open the badges
                // dialog instead of leaving the screen.
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                }  else if (score == 150) {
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
                }  else {

                    // Every path in this branch ends by dismissing and calling jumpToNextLevel,
                    // which finishes the activity. For example, a score of 610 with fewer than 12
                    // rewards gives (610 − 600) % 20 = 10 and takes the second path. A score of
                    // 620 gives 0 and takes the first.
                    if (rewardScore < 12) {
                        if (score > 600) {
                            int mod = (score - 600) % 20;
                            if (mod == 0) {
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

                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();

                    }
                }
            }
        });


        // finish() inside jumpToMenu only schedules the close, so dismissing the dialog afterwards
        // still works.
        menu.setOnClickListener(new View.OnClickListener() {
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
     * Shown when the winner's total lands on a multiple of 50 up to 600. It reloads the badge
     * icons from the badges layout, shows the earned count and speaks a message chosen by that
     * exact total.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_tv = view.findViewById(R.id.next_Text);
        TextView menu_tv = view.findViewById(R.id.menu_Text);
        LinearLayout next = view.findViewById(R.id.next_Parent);
        LinearLayout menu = view.findViewById(R.id.menu_Parent);
        next_tv.setText("Next");
        menu_tv.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view.findViewById(R.id.badge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(robotoBlack);
        // The parent here is a local view. The brainskillBadgesParent field keeps pointing into
        // the winner dialog, which matters only in the below-50 branch that this dialog's scores
        // do not reach.
        RelativeLayout rewardLayout = view.findViewById(R.id.BadgesParent);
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
        ScoreManager scoreManager = new ScoreManager(PlayAddition4ThirdLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        // Captured as final so the Next handler uses the score from the moment the dialog opened.
        final int sco = scoreManager.getMathSkillsScore();
        // Each step of 50 adds one badge to the spoken count, so 350 announces 7 and 600 announces
        // 12.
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

        badge.setTypeface(robotoBlack);
        next_tv.setTypeface(robotoBlack);
        menu_tv.setTypeface(robotoBlack);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();

                // A score of 600 or less leads to the reward-video prompt. Above 600 every branch
                // calls jumpToNextLevel, whatever the network state.
                if (sco <= 600) {
                    showRewardVideos();
                } else if (netInfo != null) {
                    if (netInfo.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        jumpToNextLevel();
                    }

                } else {
                    jumpToNextLevel();
                }

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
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
     * Builds a dialog with the super badge image and a spoken congratulation. Next leaves through
     * jumpToNextLevel and Menu returns to the dashboard; neither button changes a score.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_tv = view.findViewById(R.id.next_Text);
        TextView menu_tv = view.findViewById(R.id.menu_Text);

        ImageView image = view.findViewById(R.id.reaction_emoji);

        LinearLayout next = view.findViewById(R.id.next_Parent);
        LinearLayout menu = view.findViewById(R.id.menu_Parent);
        next_tv.setText("Next");
        menu_tv.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = view.findViewById(R.id.superbadge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setTypeface(robotoBlack);

        image.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");

        superBadge.setTypeface(robotoBlack);
        next_tv.setTypeface(robotoBlack);
        menu_tv.setTypeface(robotoBlack);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getMathSkillsScore();

        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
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
     * Shows an Ok dialog and speaks how far the player is from the super badge. The spoken
     * remainder is 600 − score points and 13 − score/50 videos: at 50 that gives 550 points and 12
     * videos, and at 600 it gives 1 video. Scores not on the 50-point steps get no speech.
     */
    private void showRewardVideos() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_tv = view.findViewById(R.id.next_Text);
        LinearLayout next = view.findViewById(R.id.next_Parent);
        next_tv.setText("Ok");
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_tv.setTypeface(robotoBlack);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayAddition4ThirdLevel.this);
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

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushes any unfinished message before the screen closes.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the R.string.internet text; Ok silences speech and closes the screen
     * through jumpToNextLevel.
     */
    private void showinternetPopup() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_tv = view.findViewById(R.id.next_activity);
        TextView internetpopup = view.findViewById(R.id.internet);
        LinearLayout next = view.findViewById(R.id.next_Parent);
        next_tv.setText("Ok");
        internetpopup.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_tv.setTypeface(robotoBlack);
        internetpopup.setTypeface(robotoBlack);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {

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
     * Shows total / 50 badges, up to 12. Below 50 it hides the whole badge row instead. For
     * example, 275 shows badges 1 to 5. It only sets icons to VISIBLE, and the badge fields must
     * already point into the current dialog.
     */
    private void showBrainSkillSuperBadges(int total) {

        if (total < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (total >= 50 && total < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (total >= 100 && total < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (total >= 150 && total < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (total >= 200 && total < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (total >= 250 && total < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (total >= 300 && total < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (total >= 350 && total < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (total >= 400 && total < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (total >= 450 && total < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (total >= 500 && total < 550) {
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
        } else if (total >= 550 && total < 600) {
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
        } else if (total >= 600) {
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
     * CLEAR_TOP removes any activities above an existing dashboard in its task, and NEW_TASK
     * allows the start to run outside the current task. Calling finish() first only marks this
     * activity to close, so startActivity still runs from it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayAddition4ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Records the loss and shows the Try Again dialog, whose score text is the fixed "20". Replay
     * rebuilds the activity with recreate(), and Menu goes to the dashboard; neither button
     * changes the stored miss count, which the submit handler already updated.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_tv = view.findViewById(R.id.replay_Text);
        TextView menu_tv = view.findViewById(R.id.menu_Text);
        LinearLayout replay = view.findViewById(R.id.replay_Parent);
        LinearLayout menu = view.findViewById(R.id.menu_Parent);
        replay_tv.setText("Replay");
        menu_tv.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_tv.setTypeface(robotoBlack);
        TextView textView2 = view.findViewById(R.id.score);
        TextView textView3 = view.findViewById(R.id.score_counter);
        TextView textView4 = view.findViewById(R.id.badges);
        TextView textView1 = view.findViewById(R.id.tryagin);
        textView1.setText("Try Again!");
        speakOut("Try Again!");
        textView1.setTypeface(robotoBlack);
        textView2.setText("Score");
        textView3.setText("20");
        textView4.setText("Badges");
        textView2.setTypeface(robotoBlack);
        textView3.setTypeface(robotoBlack);
        textView4.setTypeface(robotoBlack);
        menu_tv.setTypeface(robotoBlack);
        builder.setView(view);

        final AlertDialog alert = builder.create();

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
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
     * Leaving to the next level only finishes this activity, which returns to whatever screen is
     * below it in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }


    /**
     * Builds a Bundle and returns without using it or either argument.
     */
    void firebase_Analytics(int Name, String PlayAmphiansFirstLevel) {
        Bundle mFirebaseAnalytics = new Bundle();


    }


    /**
     * Same badge logic as showBrainSkillSuperBadges but capped at seven: any total of 350 or more
     * shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int total) {

        if (total < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (total >= 50 && total < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (total >= 100 && total < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (total >= 150 && total < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (total >= 200 && total < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (total >= 250 && total < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (total >= 300 && total < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (total >= 350) {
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
        // Reads the current state directly from ConnectivityReceiver, without waiting for a
        // broadcast.
        isConnected = ConnectivityReceiver.isConnected(PlayAddition4ThirdLevel.this);
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // The parameter shadows the field, so the explicit this is what writes the new state.
        this.isConnected=isConnected;
    }

    /**
     * Registers the receiver for CONNECTIVITY_ACTION. On API levels below 23 neither check passes,
     * so no receiver is registered here.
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
