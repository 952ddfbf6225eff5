/*
 * Runs one round of a quiz on the three times table. A random prompt from QuestionKey is shown and
 * spoken after a three-second delay. Four grids on the four frames get adapters built from
 * multiples of three, and exactly one of them is built from the prompt's factor. Touching a grid
 * or its frame moves the tick animation there and rebinds the submit button, so the last selection
 * decides the verdict when submit is pressed. A correct answer adds to the ScoreManager scores and
 * opens a chain of dialogs (result, badges, reward-video prompt, network prompt) whose Next path
 * ends in jumpToNextLevel, which finishes the activity; a wrong answer raises the count kept by
 * SharedPreferencesManegar and offers replay or menu. The isConnected field, set at creation and
 * kept current by the connectivity listener, decides whether the network prompt shows a loading
 * delay, and the TextToSpeech engine is created in onCreate, configured in onInit and released in
 * onDestroy.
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
import com.mimezo.learning.Multiplication.Multiplication3;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init callback, through onInit, and as the connectivity callback,
 * through onNetworkConnectionChanged, so both engine readiness and network state arrive on this
 * activity.
 */
public class PlayMultiplication3ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Prefix of every spoken and displayed prompt; initRandomQuestion appends one QuestionKey
     * entry to it.
     */
    String question="Which one shows ";
    /**
     * Created in onCreate, but usable for speech only after onInit reports SUCCESS; speakOut calls
     * made before that depend on the engine's own handling. It is stopped and shut down in
     * onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Running total of wrong submissions in this activity instance. Each wrong submit first
     * increments it and then adds the whole of it to the stored count. Starting from a stored
     * count of 5, the first wrong submit stores 6 (5 + 1) and the second stores 8 (6 + 2), so
     * repeated misses in one round grow the stored value faster than one per miss.
     */
    int	  cou = 0;
    /**
     * Passed as the className argument of firebase_Analytics in onCreate; no shown code assigns it
     * before that call, so it holds Java's default for a String field at that point.
     */
    String PlayAmphiansFirstLevel;
    ImageView replay_button;
    ImageView pause_button;

    TextView scoreCounter;
    TextView score;
    TextView textView,submit;
    TextView pause;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Ten prompt tails for 3 × 1 through 3 × 10. The array index i stands for factor i + 1, so the
     * expected product is (i + 1) * 3; for example index 6 is "3 × 7 = " and its answer grid holds
     * 21 items. The same (index + 1) * 3 rule sizes the three wrong grids.
     */
    String[] QuestionKey = {"3 \u00D7 1 = ", "3 \u00D7 2 = ", "3 \u00D7 3 = ", "3 \u00D7 4 = ", "3 \u00D7 5 = ", "3 \u00D7 6 = ", "3 \u00D7 7 = ", "3 \u00D7 8 = ", "3 \u00D7 9 = ", "3 \u00D7 10 = "};

    /**
     * Rebound to the badge images of whichever dialog was inflated most recently (the winner or
     * the badges dialog). showBrainSkillSuperBadges must therefore run right after the rebinding,
     * or it would change views in a dialog that is already gone.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
   /**
    * Assigned only in showWinnerResult; showBrainSkillSuperBadges touches it only for scores below
    * 50, and showBadges, which does not assign it, is entered only at scores of 50 or more.
    */
   LinearLayout brainskillBadgesParent;
    /**
     * The four answer containers; their click listeners in initRandomQuestion select the grid
     * nested inside each one.
     */
    RelativeLayout frame1, frame2, frame3, frame4;
    /**
     * One tick animation per frame, in frame order 1 to 4. Every selection handler shows one and
     * hides the other three, so at most one tick is visible after any selection. The delayed
     * prompt runnable checks whether any of them is visible.
     */
    GifImageView gifImageView,gifImageView1,gifImageView3,gifImageView4;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Connectivity broadcast receiver, registered in registerNetworkBroadcastForNougat for
     * connectivity change broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set from ConnectivityReceiver.isConnected in onCreate and overwritten by
     * onNetworkConnectionChanged. Only showinternetPopup reads it, to choose between a
     * three-second loading dialog and an immediate jumpToNextLevel.
     */
    boolean isConnected;

    /**
     * Not cancelable by the user (set in onCreate); showinternetPopup shows it and its delayed
     * runnable cancels it just before leaving the level.
     */
    ProgressDialog progressDialog;
    TextView timeCounter;

    /**
     * The four frames in fixed order; initRandomQuestion draws indexes into this array to pick
     * frames for tagging.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    int count = 0;
    /**
     * Set to true by showWinnerResult; alreadyLoss below is the matching flag set by
     * showLooserResult.
     */
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    TextView text_replay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; the platform rejects a feature
        // request once content has been added, so these two calls have to stay above
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch absorbs
        // the resulting exception so the screen still opens.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All findViewById calls below depend on this layout being set first, including those in
        // initTimerPortion and initRandomQuestion.
        setContentView(R.layout.activity_play_counting1to10_third_level);

        // The receiver must exist before registerNetworkBroadcastForNougat registers it a few
        // lines down.
        mNetworkReceiver = new ConnectivityReceiver();
        // Built here but shown only from showinternetPopup, after an answer has been submitted and
        // the reward flow reached.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected once; later changes come through onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();

        // Must be created before initRandomQuestion, because the submit listeners installed there
        // read and write the stored count through it.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // Looks up the active network here; the connected flag the dialogs actually use is the
        // isConnected field filled by checkConnection.
        ConnectivityManager cm = (ConnectivityManager) PlayMultiplication3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

        // Called with index 1 and the class-name field.
        firebase_Analytics(1, this.PlayAmphiansFirstLevel);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);


        // Points the hardware volume keys at the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // Keeps the frames addressable by index, so the random indexes drawn in initRandomQuestion
        // map directly to frames.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // Loaded from the app's assets; the same font file is loaded again in each dialog builder
        // rather than shared.
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(robotoBlack);


        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(robotoBlack);

        // Binds the pause button and header labels; needs the layout already set and sets no state
        // that the quiz logic reads.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Initialization is asynchronous: this activity's onInit is called later with the status,
        // so speech requested before that may not be heard.
        tts = new TextToSpeech(PlayMultiplication3ThirdLevel.this, this);
        // Lets the child hear the current prompt again on demand; the button becomes visible only
        // when the delayed prompt runnable runs.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips speaking when the question view holds no text, so a tap never sends an
                // empty utterance.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last, after the views, font, preferences helper and TextToSpeech engine it relies
        // on are all in place.
        initRandomQuestion();

    }
    /**
     * Runs on every return to this screen, not just the first start, so background music is
     * stopped each time the quiz is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with Sample.getInstance().setConnectivityListener;
        // onNetworkConnectionChanged is the ConnectivityReceiverListener callback that keeps
        // isConnected current.
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Builds one full round. It picks the factor, schedules the prompt, assigns one correct and
     * three wrong adapters to the four grids in a rotated order, and installs eight selection
     * handlers (four grid touch listeners and four frame click listeners). Every handler closes
     * over itemRandomPosition and compares its grid's adapter item count against
     * (itemRandomPosition + 1) * 3. Replay calls recreate, which rebuilds the activity and so runs
     * this method again with a new factor.
     */
    private void initRandomQuestion() {
        Random rand = new Random();
        // A value from 0 to 9 that indexes QuestionKey and fixes the correct product; for example
        // 4 gives "3 × 5 = " and a target count of 15.
        int itemRandomPosition = rand.nextInt(QuestionKey.length);
        String value = QuestionKey[itemRandomPosition];
        // With itemRandomPosition 2 this becomes "Which one shows 3 × 3 = ".
        final String Question = question + value;
        // The prompt, the replay button and the speech appear 3000 ms after the round is built. If
        // a tick is already showing by then, the runnable also reveals submit so an early
        // selection can be sent.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(Question);
                speakOut(Question);
                // Makes submit visible only when some frame already carries a tick, so it is not
                // revealed without a selection.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Pick four distinct frame positions
        Random randomGenerator = new Random();
        // Draws four indexes from 0 to 3 and retries until they are all different, which gives a
        // random ordering of the four frames. Only 24 of the 4^4 = 256 possible draws pass (3/32),
        // so the loop averages about 10.7 attempts but always ends.
        int index = 0, index2 = 0, index3 = 0, index4 = 0;
        while (true) {
             index = randomGenerator.nextInt(imageViews.length);
             index2 = randomGenerator.nextInt(imageViews.length);
             index3 = randomGenerator.nextInt(imageViews.length);
             index4 = randomGenerator.nextInt(imageViews.length);
            if (index != index2 && index != index3 && index != index4 && index2 != index3 && index2 != index4 && index3 != index4) {
                break;
            }
        }

        // These references are used only to tag frames; the adapter placement further down goes by
        // recyclerView order, not by these picks.
        RelativeLayout ro1 = imageViews[index];
        RelativeLayout ro2 = imageViews[index2];
        RelativeLayout ro3 = imageViews[index3];
        RelativeLayout ro4 = imageViews[index4];


        // Grid n is taken to sit inside frame n; each frame click listener later reads the adapter
        // of its matching grid.
        final RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);
        final RecyclerView recyclerView4 = (RecyclerView) findViewById(R.id.recyclerView4);

        // The correct answer shows (position + 1) * 3 items
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter((itemRandomPosition + 1) * 3, this);
        // Ten columns per grid, so a product up to 30 fills up to three rows when each item takes
        // one cell; 21 items would give rows of 10, 10 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        // Marks the first randomly picked frame with the tag "correct".
        ro1.setTag("correct");
        recyclerView1.setLayoutManager(gridLayoutManager);

        // Pick three distinct wrong multiples
        int index1 = 0, index_1 = 0, index_2 = 0;
        // Draws three wrong indexes from 0 to 9 until they are all different from each other and
        // from itemRandomPosition. A draw passes with probability 9 × 8 × 7 / 1000 = 0.504, so
        // about two attempts are needed on average. Because the wrong indexes differ from the
        // correct one, their products (index + 1) * 3 differ from the target, and only the correct
        // adapter's size can match the target.
        while (true) {
            // Reuses the Random that chose the question; the frame picks above came from a
            // separate Random instance.
            index1 = rand.nextInt(10);
            index_1 = rand.nextInt(10);
            index_2 = rand.nextInt(10);
            if (itemRandomPosition != index1 && itemRandomPosition != index_1 && itemRandomPosition != index_2 && index1 != index_1 && index1 != index_2 && index_1 != index_2) {
                break;
            }
        }

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 10);
        // Wrong option sizes follow the same rule as the correct one; an index1 of 4 gives 15
        // items.
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter((index1 + 1) * 3, this);
        recyclerView2.setLayoutManager(gridLayoutManager1);


        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter((index_1 + 1) * 3, this);
        recyclerView3.setLayoutManager(gridLayoutManager2);


        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter((index_2 + 1) * 3, this);
        recyclerView4.setLayoutManager(gridLayoutManager3);


        // i1 runs from 1 to 4 and picks one of four rotations. The correct adapter lands in
        // recyclerView1 for 1, recyclerView4 for 2, recyclerView3 for 3 and recyclerView2 for 4,
        // so each grid holds the answer in exactly one of the four equally likely cases. The three
        // wrong adapters fill the other grids in the same cyclic order.
        int i1 = rand.nextInt(4) + 1;
        if (i1 == 1) {
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
            recyclerView4.setAdapter(secondLevelAdpter3);

        } else if (i1 == 2) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
            recyclerView4.setAdapter(secondLevelAdpter);
        } else if (i1 == 3) {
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


        // Marks the second randomly picked frame with the tag "incorrect"; ro3 and ro4 get no tag
        // here.
        ro2.setTag("incorrect");


        // onInterceptTouchEvent is called for the touch events that reach this grid, such as down,
        // move and up, so the selection logic can run several times in one gesture; the result is
        // the same each time. Returning false keeps every event flowing to the grid and its items.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                // Moves the tick to frame 1 by showing its animation and hiding the other three,
                // so at most one answer looks selected at a time.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Decides correctness by size rather than by which grid was touched. Only the grid
                // holding the adapter built from itemRandomPosition can report (itemRandomPosition
                // + 1) * 3 items, since the wrong factors were drawn distinct from it; with
                // itemRandomPosition 6 the target is 21.
                if (recyclerView1.getAdapter().getItemCount() == (itemRandomPosition + 1) * 3) {

                    // Replaces any earlier submit listener; the handler of the last grid or frame
                    // touched before submit is pressed decides between win and loss.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();

                            // A correct answer resets the stored count to 0, while every wrong
                            // submit raises it.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            // Increments cou before adding it to the stored value, so the amount
                            // added grows with each miss in this round (1, then 2, then 3).
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count1 = sharedPreferencesManegar.getCount();

                        }
                    });


                }
                // Submit stays hidden whenever the question view is GONE, even after a selection.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Not consuming the event lets the grid keep scrolling and delivering touches to
                // its items.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Same selection logic for the second grid, which belongs to frame 2 and its tick
        // animation gifImageView1.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // Checks recyclerView2's own adapter size against the same target product; which
                // adapter sits here depends on the rotation chosen by i1.
                if (recyclerView2.getAdapter().getItemCount() == (itemRandomPosition + 1) * 3) {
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
                            int count1 = sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

        });

        // Same selection logic for the third grid and frame 3's tick animation gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // Matches only when the rotation placed the correct adapter in recyclerView3,
                // which happens when i1 is 3.
                if (recyclerView3.getAdapter().getItemCount() == (itemRandomPosition + 1) * 3) {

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
                            int count1 = sharedPreferencesManegar.getCount();

                        }
                    });

                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }


        });

        // Same selection logic for the fourth grid and frame 4's tick animation gifImageView4.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);

                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                // Matches only when the rotation placed the correct adapter in recyclerView4,
                // which happens when i1 is 2.
                if (recyclerView4.getAdapter().getItemCount() == (itemRandomPosition + 1) * 3) {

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
                            int count1 = sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Handles taps that reach frame 1 itself rather than its grid, with the same selection
        // logic as recyclerView1's touch listener, so a tap anywhere on the option selects it.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);


                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Reads recyclerView1's adapter at click time; the adapter was assigned earlier in
                // this method, so it is set before any click can arrive.
                if (recyclerView1.getAdapter().getItemCount() == (itemRandomPosition + 1) * 3) {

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
                            int count1 = sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });

        // Frame 2 counterpart of the recyclerView2 touch listener: it shows gifImageView1 and
        // judges by recyclerView2's adapter size.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);


                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == (itemRandomPosition + 1) * 3) {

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
                            int count1 = sharedPreferencesManegar.getCount();

                        }
                    });

                }


                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Frame 3 counterpart of the recyclerView3 touch listener: it shows gifImageView3 and
        // judges by recyclerView3's adapter size.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == (itemRandomPosition + 1) * 3) {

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
                            int count1 = sharedPreferencesManegar.getCount();

                        }
                    });

                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });

        // Frame 4 counterpart of the recyclerView4 touch listener: it shows gifImageView4 and
        // judges by recyclerView4's adapter size.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView4.getAdapter().getItemCount() == (itemRandomPosition + 1) * 3) {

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
                            int count1 = sharedPreferencesManegar.getCount();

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
     * Every prompt, praise and notice in this activity goes through here; the rate of 0.6 is
     * slower than the normal rate of 1.0, which suits young listeners.
     */
    private void speakOut(String utterance) {
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops anything still being spoken, so each new utterance cuts off the
        // previous one; the empty-string calls elsewhere rely on this to silence speech.
        tts.speak(utterance, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Releases the speech engine before the activity is torn down.
     */
    @Override
    public void onDestroy() {

        // Close the Text to Speech Library
        if (tts != null) {
            // Stopping first ends any utterance in progress before shutdown frees the engine; the
            // null check covers a destroy that happens before onCreate created it.
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }

    /**
     * Called once the engine started in onCreate has finished initializing; only a SUCCESS status
     * leads to choosing a language.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // US English is the only language tried; the returned code reports whether its voice
            // data is present and supported.
            int result = tts.setLanguage(Locale.US);

            // With missing or unsupported data the engine is left as it is and only an error is
            // logged, so speech may stay silent or use the engine's default.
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
     * Binds the header controls. The score counter is set to a fixed "10" and is not tied to
     * ScoreManager; only the pause button gets behaviour.
     */
    private void initTimerPortion() {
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


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause menu. It cannot be cancelled by back or an outside tap, so one of its four
     * options must close it. Restart finishes this screen and opens Multiplication3, Menu goes to
     * the dashboard, Resume only dismisses it, and How to Play swaps it for the instructions
     * dialog.
     */
    private void initPauseClick() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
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

        alert.setView(view);
        // The dialog is created before the listeners are attached because each listener closes
        // over it to dismiss it.
        final AlertDialog alert1 = alert.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Finishes this screen before starting Multiplication3, so restarting does not
                // leave this quiz in the back stack.
                alert1.dismiss();
                finish();
                Intent intent = new Intent(PlayMultiplication3ThirdLevel.this, Multiplication3.class);
                startActivity(intent);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                // Dismisses the pause menu first, so the instructions dialog replaces it instead
                // of stacking on top of it.
                showHowToPlay();
            }
        });

        alert1.setCancelable(false);
        alert1.show();
    }

    /**
     * Shows multiplication instructions and a reason to play; unlike the other dialogs it keeps
     * the default cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(robotoBlack);
        how_to_play_content.setTypeface(robotoBlack);
        why_to_play.setTypeface(robotoBlack);
        why_to_play_content.setTypeface(robotoBlack);

        alert.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoBlack);
        final AlertDialog alert1 = alert.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
            }
        });
        alert1.show();

    }


    /**
     * Records a win and shows the result dialog. Both scores are raised by 10 before the dialog is
     * built, so the badge row already reflects this win; a maths score of 40 becomes 50 and shows
     * one badge. Replay rebuilds the activity for a new question, Menu leaves for the dashboard,
     * and Next either opens showBadges when the new score sits on a badge threshold or leaves the
     * level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication3ThirdLevel.this);
        int mathskill = scoreManager.getMathSkillsScore();
        // Reads and writes back in two steps through ScoreManager; the new total is what
        // showBrainSkillSuperBadges and the Next handler read later.
        scoreManager.updateMathSkillsScore(mathskill + 10);
        // The table-specific score for the threes moves by the same 10 points as the overall maths
        // score.
        scoreManager.updatemathskillmultiplication3(scoreManager.getmathskillmultiplication3() + 10);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Stops background music again, so it is not playing under the praise speech.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speaks the praise as the dialog opens; any later speakOut call cuts it off through
        // QUEUE_FLUSH.
        speakOut("Good Job");
        goodjob.setTypeface(robotoBlack);
        replay_Text.setTypeface(robotoBlack);
        next_Text.setTypeface(robotoBlack);
        menu_Text.setTypeface(robotoBlack);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        // These bindings must come before showBrainSkillSuperBadges, which reveals badges through
        // these fields and, for scores under 50, hides this parent.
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
        // Uses the freshly updated score; with 275 points the first five badge images are made
        // visible.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The dialog shows the fixed text "30" as its score, not the ScoreManager total.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);
        alert.setView(view);
        final AlertDialog alert1 = alert.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                // recreate rebuilds the activity, so onCreate runs again and initRandomQuestion
                // picks a fresh factor and layout.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) PlayMultiplication3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when Next is pressed, not when the dialog opened. Exact multiples of 50
                // from 50 to 600 open showBadges; all other values close the dialog and leave
                // through jumpToNextLevel and finish.
                final int sco = scoreManager.getMathSkillsScore();
                final int rewars = sharedPreferencesManegar.getRewardCount();
                // Each score from 50 to 600 in steps of 50 marks a badge, twelve in all, and the
                // last one matches the twelve badge images.
                if (sco == 50) {
                    alert1.dismiss();
                    showBadges();

                } else if (sco == 100) {
                    alert1.dismiss();
                    showBadges();

                } else if (sco == 150) {
                    alert1.dismiss();
                    showBadges();

                } else if (sco == 200) {
                    alert1.dismiss();
                    showBadges();

                } else if (sco == 250) {
                    alert1.dismiss();
                    showBadges();

                } else if (sco == 300) {
                    alert1.dismiss();
                    showBadges();

                } else if (sco == 350) {
                    alert1.dismiss();
                    showBadges();

                } else if (sco == 400) {
                    alert1.dismiss();
                    showBadges();

                } else if (sco == 450) {
                    alert1.dismiss();
                    showBadges();

                } else if (sco == 500) {
                    alert1.dismiss();
                    showBadges();

                } else if (sco == 550) {
                    alert1.dismiss();
                    showBadges();
                } else if (sco == 600) {
                    alert1.dismiss();
                    showBadges();

                } else {
                    // Every path in this block leads to the same result: with 620 points and fewer
                    // than 12 rewards, (620 − 600) % 20 is 0 and the level closes, exactly as it
                    // would for 630 or for 12 or more rewards.
                    if (rewars < 12) {
                        if (sco > 600) {
                            if ((sco - 600) % 20 == 0) {
                                alert1.dismiss();
                                jumpToNextLevel();
                                finish();
                            } else {
                                alert1.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        } else {
                            alert1.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    } else {
                        alert1.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });
        // jumpToMenu finishes the activity before the dialog is dismissed; the dialog still closes
        // because dismiss runs right after.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert1.dismiss();
            }
        });
        // The result dialog cannot be cancelled, so leaving it requires Replay, Next or Menu.
        alert1.setCancelable(false);
        alert1.show();
    }

    /**
     * Celebrates reaching a badge threshold. It rebinds the badge image fields to this dialog's
     * views, reveals them for the current score, and speaks a phrase that matches the badge count.
     * Next leads to the reward-video prompt for scores up to 600 and otherwise straight to
     * jumpToNextLevel.
     */
    private void showBadges() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) view.findViewById(R.id.badge);

        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(robotoBlack);

        RelativeLayout BadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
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
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication3ThirdLevel.this);
        // Needs the rebinding just above it; otherwise it would change the badge images of the
        // winner dialog that has already closed.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");


        // Each exact threshold picks one of six praise words in turn and states the badge count
        // score / 50; 350 gives "Terrific" and 7 badges.
        int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (sco == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(robotoBlack);
        next_Text.setTypeface(robotoBlack);
        menu_Text.setTypeface(robotoBlack);
        alert.setView(view);
        final AlertDialog alert1 = alert.create();
        ConnectivityManager cm = (ConnectivityManager) PlayMultiplication3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                // Scores up to 600 go on to the reward-video prompt, and anything higher ends the
                // level.
                if(sco <= 600) {
                    showRewardVideos();
                }else {
                    // Every connectivity case in this branch calls jumpToNextLevel, so network
                    // state does not change the result here.
                    if (nInfo != null) {
                        if (!nInfo.isConnected()) {
                            jumpToNextLevel();
                        }else {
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
            public void onClick(View v) {
                jumpToMenu();
                alert1.dismiss();
            }
        });

        // Not cancelable, so either Next or Menu must be chosen.
        alert1.setCancelable(false);
        alert1.show();
    }

    /**
     * Shows the super-badge dialog with its image and spoken praise; Next leaves through
     * jumpToNextLevel and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);


        ImageView reaction_emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        goodjob.setTypeface(robotoBlack);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);

        superbadge.setText("Super Badge");
        superbadge.setTypeface(robotoBlack);
        next_Text.setTypeface(robotoBlack);
        menu_Text.setTypeface(robotoBlack);
        alert.setView(view);
        final AlertDialog alert1 = alert.create();
        ConnectivityManager cm = (ConnectivityManager) PlayMultiplication3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication3ThirdLevel.this);
        final int sco = scoreManager.getMathSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                jumpToNextLevel();

            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert1.dismiss();
            }
        });
        alert1.setCancelable(false);
        alert1.show();
    }

    /**
     * Tells the child how far the super badge still is. The points left are 600 − score and the
     * videos left are 12 − score / 50 + 1; at 200 points that is 400 points and 9 videos, and at
     * 600 it is 1 video. Scores that are not exact thresholds speak nothing. Ok then goes on to
     * the next level when a connected network is reported and to showinternetPopup otherwise.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_activity = (TextView) view.findViewById(R.id.next_Text);

        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(robotoBlack);
        alert.setView(view);
        final AlertDialog alert1 = alert.create();
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication3ThirdLevel.this);
        final int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) PlayMultiplication3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is checked when the dialog is built, not when Ok is pressed, so a connection
        // change while it is open is not seen by this check.
        NetworkInfo nInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                // An empty utterance with QUEUE_FLUSH silences the reward message still being
                // spoken.
                speakOut("");

                // No active network and a network that reports not connected both lead to the
                // internet notice; only a connected network leaves the level directly.
                if (nInfo != null) {
                    if (!nInfo.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    showinternetPopup();
                }


            }
        });
        alert1.setCancelable(false);
        alert1.show();
    }

    /**
     * Shows the internet notice and speaks it. Ok then uses the isConnected field, not the network
     * lookup made here: when connected it shows the loading dialog for 3000 ms before leaving, and
     * when not connected it leaves at once. Both paths end in jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_activity = (TextView) view.findViewById(R.id.next_activity);

        TextView Internet = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");

        Internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(robotoBlack);

        Internet.setTypeface(robotoBlack);
        alert.setView(view);
        final AlertDialog alert1 = alert.create();
        ConnectivityManager cm = (ConnectivityManager) PlayMultiplication3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                // Silences the spoken internet notice before the next step.
                speakOut("");
                if (isConnected) {
                    // The dialog is shown before its message is set; the text is applied to the
                    // dialog that is already on screen.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A Handler created here without a looper argument binds to the current
                    // thread's looper, so the delayed runnable runs on the UI thread where
                    // cancelling the dialog and finishing the activity are allowed.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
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
        alert1.setCancelable(false);
        alert1.show();
    }

    /**
     * Reveals the first score / 50 badge images, capped at 12; 275 shows five and 640 shows all
     * twelve. It only ever sets VISIBLE, so badges past that count keep whatever visibility the
     * inflated layout gave them. Below 50 it hides the whole row with INVISIBLE, which keeps the
     * row's space in the layout. The badge fields must already be bound to the current dialog.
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes the activities above an
     * existing dashboard instance in its task, and NEW_TASK lets the start proceed as a new task
     * when needed.
     */
    private void jumpToMenu() {

        finish();
        Intent intent = new Intent(PlayMultiplication3ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the wrong-answer dialog with replay and menu only; the stored count is raised by the
     * submit handler that calls this method, not here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface robotoBlack = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(robotoBlack);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // The spoken "Try Again!" is flushed by any later speakOut call, such as the one the next
        // round makes three seconds after Replay.
        speakOut("Try Again!");
        tryagin.setTypeface(robotoBlack);

        score.setText("Score");
        // The dialog shows the fixed text "20" as its score; no score is read or written in this
        // method.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(robotoBlack);
        score_counter.setTypeface(robotoBlack);
        badges.setTypeface(robotoBlack);

        menu_Text.setTypeface(robotoBlack);
        alert.setView(view);
        final AlertDialog alert1 = alert.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                // Rebuilding the activity gives a fresh question, so a retry after a miss is a new
                // round rather than the same layout.
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                jumpToMenu();
            }
        });
        // Not cancelable, so Replay or Menu must be chosen.
        alert1.setCancelable(false);
        alert1.show();
    }


    /**
     * Only finishes this activity, so the user returns to whatever screen lies below it in the
     * back stack; every Next, Ok and loading path ends here.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int firebase_index, String className) {

        Bundle params = new Bundle();

    }

    /**
     * Same stepping as showBrainSkillSuperBadges, one badge per 50 points, but capped at seven;
     * from 350 points upward exactly the first seven images are made visible.
     */
    private void showBrainSkillBadges(int score) {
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
        } else if (score >= 350) {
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
     * Takes a one-time reading from the helper's static check; onNetworkConnectionChanged replaces
     * it when the state changes.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayMultiplication3ThirdLevel.this);
    }

    /**
     * Listener callback for connectivity changes; it stores only the flag, and the next
     * showinternetPopup choice uses that value.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    /**
     * Registers mNetworkReceiver for connectivity change broadcasts on devices running API 23 and
     * higher; below that level no registration happens here.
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
