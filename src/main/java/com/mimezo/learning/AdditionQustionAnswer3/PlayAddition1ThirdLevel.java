/*
 * Runs one round of an addition quiz in which the sum is some number plus one and the answer is
 * picked from four grids of items. onCreate binds the views, creates the speech engine and calls
 * initRandomQuestion. That method picks the sum, deals one correct adapter and three distractor
 * adapters to the four grids, and shows and speaks the question after three seconds. Touching a
 * grid or its frame moves a tick onto that frame and gives the submit button a new listener, so
 * the last choice before submit is the one judged. Submit opens a win or lose dialog, and a win
 * can lead on to badge and reward dialogs. The dialogs share the text-to-speech engine and the
 * badge image fields, and the badge fields must be bound to a freshly inflated layout before
 * showBrainSkillSuperBadges reads them.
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
import com.mimezo.learning.Addition.Addition1;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own text-to-speech init listener, so engine start-up is reported to onInit.
 * It is also its own connectivity listener, so network changes arrive in
 * onNetworkConnectionChanged.
 */
public class PlayAddition1ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Created in onCreate and released in onDestroy. Every dialog speaks through speakOut, and
     * because speakOut flushes the queue, a new line cuts off whatever the previous dialog was
     * still saying.
     */
    private TextToSpeech tts;
    ImageView replay_button;

    /**
     * Prefix that initRandomQuestion joins with one QuestionKey entry. For example, index 3 gives
     * "Which one shows 3 + 1 = ".
     */
    String question = "Which one shows ";
    /**
     * Entry i reads "i + 1 = ", so the answer to entry i is i + 1, in the range 1 to 10. That
     * answer is the number the correct grid's adapter is built with and the number a selection is
     * compared against. The distractor draw uses a fixed bound of ten, which matches the ten
     * entries here.
     */
    String[] QuestionKey = {"0 + 1 = ", "1 + 1 = ", "2 + 1 = ", "3 + 1 = ", "4 + 1 = ", "5 + 1 = ", "6 + 1 = ", "7 + 1 = ", "8 + 1 = ", "9 + 1 = "};
    TextView textView, submit;
    /**
     * Running count of wrong submissions in this activity instance. recreate() starts a new
     * instance, so replaying resets it to 0.
     */
    int cou = 0;
    TextView pause, score, scoreCounter, timeCounter;
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;
    RelativeLayout frame3, frame1, frame2, frame4;
    ImageView pause_button;
    /**
     * The four answer frames in a fixed order (frame1 to frame4). The shuffle in
     * initRandomQuestion picks positions from this array.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    int count = 0;
    boolean alreadyWin = false, alreadyLoss = false;

    LinearLayout brainskillBadgesParent;
    /**
     * Rebound to whichever dialog layout was inflated most recently (the winner or the badges
     * dialog) just before showBrainSkillSuperBadges toggles their visibility.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;


    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    /**
     * Holds the count that submit handlers reset or raise, and the reward count that the winner
     * dialog's Next button reads.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    String PlayAmphiansFirstLevel;
    TextView text_replay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so the no-title and fullscreen setup comes first.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar returns null when the theme has no action bar. The catch lets
            // onCreate continue in that case instead of failing.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout must be set before any of the findViewById calls below, or they return null.
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);


        // Created before registerNetworkBroadcastForNougat, which registers this instance with the
        // system.
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Seeds isConnected with the current state. Later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        firebase_Analytics(1, PlayAmphiansFirstLevel);


        // Tick overlays, one per frame. The selection handlers show the tick for the chosen frame
        // and hide the other three, so at most one tick is visible after any selection.
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);

        // Each frame pairs with one grid and one tick: frame1 with recyclerView and gifImageView,
        // frame2 with recyclerView1 and gifImageView1, and so on. The frame click handlers rely on
        // this pairing.
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);

        // Makes the hardware volume keys adjust the media stream, which text-to-speech plays on by
        // default, so the keys change the spoken question's volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Setting the images to an array
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;


        // Shows the question. The replay button reads its text back, and the selection handlers
        // check its visibility.
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the top bar labels and the pause button before the round starts.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // Engine start-up is asynchronous and ends in onInit. The engine is created before
        // initRandomQuestion so that the delayed speakOut call has an engine object to talk to.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats whatever question is on screen, and skips speaking when the text view is
                // empty.
                if (!PlayAddition1ThirdLevel.this.textView.getText().toString().equals("")) {
                    PlayAddition1ThirdLevel.this.speakOut(PlayAddition1ThirdLevel.this.textView.getText().toString());
                }
            }
        });

        // Builds the round. It runs once per activity instance; replay goes through recreate()
        // rather than calling it again.
        initRandomQuestion();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is made on each resume, and stopBackgroundMusic runs every time this screen
        // returns to the foreground.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks the sum, schedules the question, assigns one correct adapter and three distractors to
     * the four grids, and installs eight selection handlers (four grid touch listeners and four
     * frame clicks). All eight close over the same index, so they all judge against the same
     * answer.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // index is in 0..9 and selects both the question text and the correct count, index + 1.
        final int index = random.nextInt(QuestionKey.length);
        final String questionPart = QuestionKey[index];
        final String fullQuestion = question + questionPart;
        // Runs on the main thread about 3000 ms later. The replay button, the text and the speech
        // all appear together at that point, so the player hears the question only after the grids
        // have been on screen for three seconds.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is revealed here only if a tick is already visible, meaning the player
                // chose during the three-second delay. In the other case this runnable leaves
                // submit as it is.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }


            }
        }, 3000);
        Random random1 = new Random();
        int r1 = 0, r2 = 0, r3 = 0, r4 = 0;
        // Rejection sampling: all four indices are redrawn until no two match, which leaves a
        // random permutation of 0..3. Only 24 of the 256 possible draws pass, so this takes about
        // 10.7 attempts on average. For example, 2, 0, 3, 1 is accepted, while 2, 0, 2, 1 is
        // thrown away.
        do {
            r1 = random1.nextInt(imageViews.length); // generate random index for first index
            r2 = random1.nextInt(imageViews.length); // generate random index for second index
            r3 = random1.nextInt(imageViews.length); // generate random index for third index
            r4 = random1.nextInt(imageViews.length); // generate random index for fourth index

        }
        while (r1 == r2 || r1 == r3 || r1 == r4 || r2 == r3 || r2 == r4 || r4 == r3); //shuffle indices until not equal
        // Frames at the first four shuffled positions of imageViews.
        final RelativeLayout imageFir = imageViews[r1];
        final RelativeLayout imageSec = imageViews[r2];
        final RelativeLayout imageThi = imageViews[r3];
        final RelativeLayout imageFor = imageViews[r4];
        final RecyclerView recyclerView, recyclerView1, recyclerView2, recyclerView3;
        // The layout ids recyclerView1 to recyclerView4 map to the fields recyclerView to
        // recyclerView3, one apart in numbering. The pairing with frames follows the fields.
        recyclerView = findViewById(R.id.recyclerView1);
        recyclerView1 = findViewById(R.id.recyclerView2);
        recyclerView2 = findViewById(R.id.recyclerView3);
        recyclerView3 = findViewById(R.id.recyclerView4);

        // The correct adapter is built with index + 1; ran picks the grid it is bound to. The views
        // pair up as frame1/recyclerView/gifImageView,
        // frame2/recyclerView1/gifImageView1, frame3/recyclerView2/gifImageView3 and
        // frame4/recyclerView3/gifImageView4.
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(index + 1, PlayAddition1ThirdLevel.this);
        // Span count 10: with the default span size of one, up to ten items sit in a row, which
        // covers counts from 1 to 10.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        recyclerView.setLayoutManager(gridLayoutManager);
        imageFir.setTag("correct");
        int in, in1, in2;
        // Copy of index used in the distractor check below.
        int c = index;
        // Draws three values in 0..9 until they differ from each other and from index. Each
        // accepted value plus one becomes a wrong count. For example, with index 4 (correct count
        // 5), the draw 2, 7, 0 passes and gives 3, 8 and 1, while any draw containing 4 is
        // redrawn. About half of all draws pass (9·8·7/1000), so roughly two attempts are typical.
        do {
            in = random.nextInt(10);
            in1 = random.nextInt(10);
            in2 = random.nextInt(10);
        }
        while (c == in || c == in1 || c == in2 || in == in1 || in == in2 || in1 == in2);
        // Distractor adapters are built with in + 1, in1 + 1 and in2 + 1. None of these equals
        // index + 1, so exactly one grid holds the correct count.
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(in + 1, PlayAddition1ThirdLevel.this);
        // Each grid gets its own GridLayoutManager, because a layout manager can be attached to
        // only one RecyclerView at a time.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(in1 + 1, PlayAddition1ThirdLevel.this);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(in2 + 1, PlayAddition1ThirdLevel.this);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        // ran is 1..4, one branch each.
        int ran = random.nextInt(4) + 1;
        // Each branch is a cyclic shift of the four adapters, so every grid receives exactly one
        // of them. The correct adapter lands on recyclerView, recyclerView3, recyclerView2 or
        // recyclerView1 for ran 1 to 4. For example, ran 3 puts it on recyclerView2, which pairs
        // with frame3 and gifImageView3.
        if (ran == 1) {
            recyclerView.setAdapter(secondLevelAdpter);
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
        } else if (ran == 2) {
            recyclerView.setAdapter(secondLevelAdpter1);
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter);
        } else if (ran == 3) {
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

        imageSec.setTag("incorrect");
        // onInterceptTouchEvent is called for every motion event that reaches this grid (down,
        // each move, up), so the choice registers on the first touch rather than on release, and
        // it is re-applied while the finger moves.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Shows the tick on this grid's frame and hides the other three, so only the
                // latest choice is marked.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Compares the item count of the adapter now bound to this grid with index + 1,
                // the number the correct adapter was built with. The answer decides which listener
                // submit gets. Each selection replaces submit's previous listener, so the last
                // grid touched before pressing submit decides the result.
                if (recyclerView.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The win dialog is shown first, and then the stored count is reset to
                            // 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else if (recyclerView.getAdapter().getItemCount() != index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // cou grows before it is added, so repeated wrong submits raise the
                            // stored count by 1, then 2, then 3 and so on. For example, a stored 0
                            // becomes 1 after the first wrong submit and 3 after the second.
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // If the question text has been hidden, submit is hidden as well, so no answer can
                // be submitted without a visible question.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
                // Returning false leaves the gesture with the grid, so scrolling and item touches
                // still work. Because nothing is ever intercepted, onTouchEvent receives no events
                // and is left empty.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // The same handler for the second grid, marking gifImageView1 and judging recyclerView1's
        // adapter.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else if (recyclerView1.getAdapter().getItemCount() != index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
        // The same handler for the third grid, marking gifImageView3 and judging recyclerView2's
        // adapter.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else if (recyclerView2.getAdapter().getItemCount() != index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
        // The same handler for the fourth grid, marking gifImageView4 and judging recyclerView3's
        // adapter.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else if (recyclerView3.getAdapter().getItemCount() != index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
        // Handles taps that land on frame1 but outside its grid. It marks and arms submit exactly
        // as the touch listener of the paired grid, recyclerView, does, so a tap anywhere in the
        // frame counts as choosing it.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else if (recyclerView.getAdapter().getItemCount() != index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
            }
        });
        // The frame click for frame2, paired with recyclerView1 and gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else if (recyclerView1.getAdapter().getItemCount() != index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
            }
        });
        // The frame click for frame3, paired with recyclerView2 and gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else if (recyclerView2.getAdapter().getItemCount() != index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
            }
        });
        // The frame click for frame4, paired with recyclerView3 and gifImageView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else if (recyclerView3.getAdapter().getItemCount() != index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
     * The rate is set before each utterance, at 0.6 of the normal 1.0. QUEUE_FLUSH drops anything
     * queued and interrupts the current utterance, so speakOut("") serves to silence the engine.
     */
    private void speakOut(String toSpeak) {
        tts.setSpeechRate(0.6f);
        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress, and shutdown releases the engine. tts must not be
            // used after this point.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once by the engine after construction, with SUCCESS or an error status.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code. LANG_MISSING_DATA or LANG_NOT_SUPPORTED means US
            // English cannot be used.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Failure is only logged. speakOut still goes ahead and calls the engine later.
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);

            }

        } else {
            // Initialisation failure is only logged, and the screen carries on without working
            // speech.
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Labels the top bar. The score counter shows the fixed text "10"; it is not read from
     * ScoreManager.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // Pause opens the pause menu. Nothing in the round is suspended while the menu shows, so a
        // pending question post still fires.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Builds the pause menu from a custom layout. Because the dialog is made non-cancelable below,
     * back presses and taps outside do not close it; one of its four buttons must.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // view of the customDialog
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = customLayout.findViewById(R.id.resume);
        TextView restart = customLayout.findViewById(R.id.restart);
        TextView menu = customLayout.findViewById(R.id.menu);
        TextView how_to_play = customLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        TextView pause = customLayout.findViewById(R.id.pause);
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
        alertDialogBuilder.setView(customLayout);


        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Restart closes this screen and starts Addition1 as a new activity, rather than
        // recreating this one.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
                Intent intent = new Intent(PlayAddition1ThirdLevel.this, Addition1.class);
                startActivity(intent);

            }
        });
        // Menu dismisses the dialog before jumpToMenu finishes the activity, so the dialog does
        // not outlive its window.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                jumpToMenu();
            }
        });
        // The pause menu is dismissed before the help opens, so closing the help returns straight
        // to the game rather than to the pause menu.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                showHowToPlay();
            }
        });


        // show alert dialog
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Shows the how-to-play and why-to-play text from string resources. setCancelable is not
     * called, so with the default setting, back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // view of the customDialog
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_Play = customLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = customLayout.findViewById(R.id.how_to_play_content);
        TextView Why_to_Play = customLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = customLayout.findViewById(R.id.why_to_play_content);
        how_to_Play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Addition));
        Why_to_Play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        how_to_Play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        Why_to_Play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        alertDialogBuilder.setView(customLayout);
        final TextView ok = customLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        // show alert dialog
        alertDialog.show();

    }

    private void showWinnerResult() {

        alreadyWin = true;
        // Adds 10 to both the overall math score and the addition score, each as a read and then a
        // write through ScoreManager. For example, 40 becomes 50.
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilladdition1(scoreManager.getmathskilladdition1() + 10);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // view of the customDialog
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_Text, next_Text, menu_Text;
        replay_Text = customLayout.findViewById(R.id.replay_Text);
        next_Text = customLayout.findViewById(R.id.next_Text);
        menu_Text = customLayout.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent, next_Parent, menu_Parent;
        replay_Parent = customLayout.findViewById(R.id.replay_Parent);
        next_Parent = customLayout.findViewById(R.id.next_Parent);
        menu_Parent = customLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        // Background music is stopped again when the win dialog opens.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");

        final TextView goodjob = customLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speech starts while the dialog is still being built; later speakOut calls in any
        // follow-up dialog cut it off.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay_Text.setTypeface(typeface);


        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score, score_counter, badges;
        score = customLayout.findViewById(R.id.score);
        score_counter = customLayout.findViewById(R.id.score_counter);
        badges = customLayout.findViewById(R.id.badges);
        // The shared badge fields are rebound to this dialog's views. This has to happen before
        // showBrainSkillSuperBadges, which toggles whatever the fields hold.
        brainskillBadgesParent = customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customLayout.findViewById(R.id.brainSkillBadges_12);

        // Reads the score after this win's +10, so the badges include this round. For example, 50
        // shows one badge and 230 shows four.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // Fixed text; it does not reflect the stored score.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        alertDialogBuilder.setView(customLayout);


        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();

        // Replay recreates the activity, which runs onCreate again with a new random question and
        // a fresh cou.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                PlayAddition1ThirdLevel.this.recreate();
            }
        });
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again when Next is pressed. An exact multiple of 50 from 50 to
                // 600 leads to the badges dialog. For example, a win taking the score from 140 to
                // 150 goes to showBadges, while 160 or 610 falls through to the final else.
                int score = scoreManager.getMathSkillsScore();
                int stars = sharedPreferencesManegar.getRewardCount();
                if (score == 50) {
                    alertDialog.dismiss();
                    showBadges();

                } else if (score == 100) {
                    alertDialog.dismiss();
                    showBadges();

                } else if (score == 150) {
                    alertDialog.dismiss();
                    showBadges();

                } else if (score == 200) {
                    alertDialog.dismiss();
                    showBadges();

                } else if (score == 250) {
                    alertDialog.dismiss();
                    showBadges();

                } else if (score == 300) {
                    alertDialog.dismiss();
                    showBadges();

                } else if (score == 350) {
                    alertDialog.dismiss();
                    showBadges();

                } else if (score == 400) {
                    alertDialog.dismiss();
                    showBadges();

                } else if (score == 450) {
                    alertDialog.dismiss();
                    showBadges();

                } else if (score == 500) {
                    alertDialog.dismiss();
                    showBadges();

                } else if (score == 550) {
                    alertDialog.dismiss();
                    showBadges();

                } else if (score == 600) {
                    alertDialog.dismiss();
                    showBadges();

                } else {
                    // Every path in this else closes the dialog and leaves through
                    // jumpToNextLevel, whatever the values of stars and score.
                    if (stars < 12) {
                        if (score > 600) {
                            if (((score - 600) % 20) == 0) {
                                alertDialog.dismiss();
                                jumpToNextLevel();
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
                    } else {
                        alertDialog.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // jumpToMenu runs before dismiss; the dialog is closed while the activity is
                // already finishing.
                jumpToMenu();
                alertDialog.dismiss();

            }
        });


        // show alert dialog

        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Shown after a win lands on a milestone score. It inflates the badges layout and rebinds the
     * twelve badge fields to it. brainskillBadgesParent is not rebound here, so it still points at
     * the winner dialog's row.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // view of the customDialog
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text, menu_Text;
        next_Text = customLayout.findViewById(R.id.next_Text);
        menu_Text = customLayout.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent, menu_Parent;
        next_Parent = customLayout.findViewById(R.id.next_Parent);
        menu_Parent = customLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");

        final TextView BadgeT = customLayout.findViewById(R.id.badge);
        final TextView goodjob = customLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        final RelativeLayout BadgesParent = customLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customLayout.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        // From the winner dialog the score here is at least 50, so showBrainSkillSuperBadges does
        // not take its branch that uses brainskillBadgesParent.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        BadgeT.setText("Badges");
        // The spoken badge count is sco / 50. For example, 350 gives seven badges.
        final int sco = scoreManager.getMathSkillsScore();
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

        BadgeT.setTypeface(typeface);


        next_Text.setTypeface(typeface);


        menu_Text.setTypeface(typeface);


        alertDialogBuilder.setView(customLayout);

        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();


        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // A score of 600 or less leads to the reward-video notice. Above 600, each network
                // branch calls jumpToNextLevel, so connectivity makes no difference to the result.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    if (networkInfo != null) {
                        if (networkInfo.isConnected()) {
                            PlayAddition1ThirdLevel.this.jumpToNextLevel();
                        } else {
                            PlayAddition1ThirdLevel.this.jumpToNextLevel();
                        }

                    } else {
                        PlayAddition1ThirdLevel.this.jumpToNextLevel();
                    }
                }
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves for the menu, then closes this dialog.
                PlayAddition1ThirdLevel.this.jumpToMenu();
                alertDialog.dismiss();
            }
        });


        // show alert dialog

        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Shows the super badge popup with its image and a spoken message. Next leaves through
     * jumpToNextLevel, and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // view of the customDialog
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text, menu_Text;
        final ImageView reaction_emoji;
        next_Text = customLayout.findViewById(R.id.next_Text);
        menu_Text = customLayout.findViewById(R.id.menu_Text);
        reaction_emoji = customLayout.findViewById(R.id.reaction_emoji);
        final LinearLayout next_Parent, menu_Parent;
        next_Parent = customLayout.findViewById(R.id.next_Parent);
        menu_Parent = customLayout.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");

        final TextView superbadge = customLayout.findViewById(R.id.superbadge);
        final TextView goodjob = customLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);


        next_Text.setTypeface(typeface);


        menu_Text.setTypeface(typeface);


        alertDialogBuilder.setView(customLayout);

        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();


        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        final int sco = scoreManager.getMathSkillsScore();

        // Both buttons dismiss the popup. Next then ends this screen, and Menu opens the
        // dashboard.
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


        // show alert dialog

        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Tells the player how far they are from the super badge, then ends the screen when Ok is
     * pressed.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // view of the customDialog
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text;
        next_Text = customLayout.findViewById(R.id.next_Text);
        final LinearLayout next_Parent;
        next_Parent = customLayout.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");


        next_Text.setTypeface(typeface);


        alertDialogBuilder.setView(customLayout);


        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int sc = scoreManager.getMathSkillsScore();
        // The spoken numbers follow from the score: the points still needed are 600 − sc, and the
        // videos still needed are (600 − sc) / 50 + 1. For example, sc 50 gives 550 points and 12
        // videos, and sc 600 gives 0 points and 1 video. Scores off these steps say nothing.
        if (sc == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sc == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the hint before the activity
                // finishes.
                PlayAddition1ThirdLevel.this.speakOut("");
                jumpToNextLevel();

            }
        });

        // show alert dialog

        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Shows and speaks the internet message from resources. Ok silences speech and then ends the
     * screen through jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // view of the customDialog
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_Text, next_internet;
        next_Text = customLayout.findViewById(R.id.next_activity);
        next_internet = customLayout.findViewById(R.id.internet);
        final LinearLayout next_Parent;
        next_Parent = customLayout.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        next_internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");


        next_Text.setTypeface(typeface);
        next_internet.setTypeface(typeface);


        alertDialogBuilder.setView(customLayout);


        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();


        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The flush stops the message in mid-sentence if it is still playing when Ok is
                // pressed.
                PlayAddition1ThirdLevel.this.speakOut("");
                jumpToNextLevel();

            }
        });

        // show alert dialog

        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Reveals the first min(foundStars / 50, 12) badges, counted in whole steps of 50. For
     * example, 230 shows badges one to four. It only turns badges on, so badges above the count
     * keep their layout visibility. Below 50 it hides brainskillBadgesParent, which is bound only
     * in showWinnerResult.
     */
    private void showBrainSkillSuperBadges(int foundStars) {
        if (foundStars < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (foundStars >= 50 && foundStars < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (foundStars >= 100 && foundStars < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (foundStars >= 150 && foundStars < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (foundStars >= 200 && foundStars < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (foundStars >= 250 && foundStars < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (foundStars >= 300 && foundStars < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (foundStars >= 350 && foundStars < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (foundStars >= 400 && foundStars < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (foundStars >= 450 && foundStars < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (foundStars >= 500 && foundStars < 550) {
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
        } else if (foundStars >= 550 && foundStars < 600) {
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
        } else if (foundStars >= 600) {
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

    private void jumpToMenu() {
        // The screen is finished before the dashboard starts, so it is not left under the
        // dashboard.
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        // With CLEAR_TOP, if a GameDashboard is already in the task, the activities above it are
        // closed and that instance is brought forward instead of stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    /**
     * Shows the lose dialog. It changes no score itself; the submit handler updates the stored
     * count after this returns.
     */
    private void showLooserResult() {

        alreadyLoss = true;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // view of the customDialog
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text, menu_Text;
        replay_Text = customLayout.findViewById(R.id.replay_Text);

        menu_Text = customLayout.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent, menu_Parent;
        replay_Parent = customLayout.findViewById(R.id.replay_Parent);

        menu_Parent = customLayout.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");

        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);

        TextView score, score_counter, badges;
        score = customLayout.findViewById(R.id.score);
        score_counter = customLayout.findViewById(R.id.score_counter);
        badges = customLayout.findViewById(R.id.badges);
        TextView tryagin = customLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        // Fixed text, like the win dialog's "30".
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        alertDialogBuilder.setView(customLayout);


        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                // Replay builds a new instance with a new random question, and cou starts again at
                // 0.
                PlayAddition1ThirdLevel.this.recreate();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The dialog is dismissed before jumpToMenu finishes the activity.
                jumpToMenu();


            }
        });


        // show alert dialog

        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Only finishes this activity, so the next screen is whatever activity sits below it in the
     * back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int i, String PlayAmphiansFirstLevel) {

        Bundle params = new Bundle();
    }

    /**
     * Uses the same 50-point steps as showBrainSkillSuperBadges but stops at seven badges, so any
     * count of 350 or more shows badges one to seven.
     */
    private void showBrainSkillBadges(int foundStars) {
        if (foundStars < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (foundStars >= 50 && foundStars < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (foundStars >= 100 && foundStars < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (foundStars >= 150 && foundStars < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (foundStars >= 200 && foundStars < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (foundStars >= 250 && foundStars < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (foundStars >= 300 && foundStars < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (foundStars >= 350) {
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
     * Method to check the network availability
     */
    private void checkConnection() {
        // Takes a one-time snapshot of connectivity into isConnected.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Written by checkConnection at start-up and by onNetworkConnectionChanged afterwards.
     */
    boolean isConnected;
    /**
     * The ConnectivityReceiver that registerNetworkBroadcastForNougat registers at runtime.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Stores the latest state from the connectivity listener set in onResume.
        this.isConnected = isConnected;
    }

    /**
     * From API 24 (N), CONNECTIVITY_ACTION is no longer delivered to receivers declared in the
     * manifest, so the receiver is registered at runtime from this activity's context.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    ProgressDialog progressDialog;
}
