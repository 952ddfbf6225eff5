/*
 * Runs one round of a subtraction quiz in which a random question of the form n - 3 appears after
 * a short delay and is spoken through TextToSpeech. Four grid lists are filled with one adapter
 * built from the correct answer and three built from distinct wrong values, placed in a randomly
 * rotated order. Touching a list, or tapping the frame around it, shows a tick on that choice,
 * hides the other ticks and swaps in a new submit handler for a win or a loss, so only the last
 * choice before submit counts. A win raises the stored math scores and opens a chain of dialogs:
 * the result, then badges at each 50-point step up to 600, then a reward-video hint, ending when
 * the activity finishes or the dashboard opens. A loss opens a retry dialog and raises a stored
 * count; both Replay buttons call recreate(), which builds a fresh instance with a new question
 * and a zeroed loss counter.
 */
package com.mimezo.learning.SubtractionQustionAnswer3;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction3;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init listener, so onInit runs once the engine created in onCreate
 * has bound. It is also the connectivity listener that onResume registers with the Sample
 * singleton, which routes network changes to onNetworkConnectionChanged.
 */
public class PlaySubtraction3ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    TextView timeCounter, scoreCounter, score, submit, pause, text_replay, textView;
    /**
     * These badge fields are re-pointed at the views of whichever dialog was inflated most
     * recently, by showWinnerResult or by showBadges. showBrainSkillSuperBadges always works on
     * the views they point to at the moment it is called.
     */
    ImageView pause_button, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12, replay_button;
    /**
     * Assigned only in showWinnerResult, to the badge row of the winner dialog;
     * showBrainSkillSuperBadges hides it when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    String PlayAmphiansFirstLevel;
    /**
     * Set once by checkConnection during onCreate and then overwritten by each
     * onNetworkConnectionChanged callback.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    private TextToSpeech tts;
    /**
     * Counts losses within this activity instance only, because recreate() builds a new instance
     * with the field back at 0. Each loss adds the running value, not 1, to the stored count: from
     * a stored 5, the first loss writes 6 (5+1) and the second writes 8 (6+2).
     */
    int cou = 0;
    /**
     * Shared prefix of both the shown and the spoken question; the matching entry from QuestionKey
     * or QuestionKeys is appended to it.
     */
    String question = "Which one shows ";
    /**
     * Entry i reads (i+3) - 3, so its answer is always i itself, which is why the chosen array
     * index doubles as the correct answer. For example, index 7 gives "10 - 3 = " with answer 7.
     */
    String[] QuestionKey = new String[]{"3 - 3 = ", "4 - 3 = ", "5 - 3 = ", "6 - 3 = ", "7 - 3 = ", "8 - 3 = ", "9 - 3 = ", "10 - 3 = ", "11 - 3 = ", "12 - 3 = "};
    /**
     * Spoken forms that run parallel to QuestionKey. Both arrays are read with the same index, so
     * the text on screen and the speech always match.
     */
    String[] QuestionKeys = new String[]{"3 minus 3 = ", "4 minus 3 = ", "5 minus 3 = ", "6 minus 3 = ", "7 minus 3 = ", "8 minus 3 = ", "9 minus 3 = ", "10 minus 3 = ", "11 minus 3 = ", "12 minus 3 = "};
    /**
     * Spoken form of the current question, kept so the replay button can repeat it after the
     * delayed task has shown it.
     */
    String ques;

    ProgressDialog progressDialog;
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;
    RelativeLayout frame1, frame2, frame3, frame4;
    /**
     * The four answer frames in screen order, filled in onCreate before initRandomQuestion picks
     * positions from them.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    int count = 0;
    /**
     * Holds the count that every submit updates (reset to 0 on a win, raised on a loss) and the
     * reward count read by the winner dialog's Next button.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    boolean alreadyWin = false, alreadyLoss = false;

    /**
     * Sets up a full-screen window, wires views, fonts, speech and connectivity, and starts the
     * first round. The order matters, because initRandomQuestion needs every view and the TTS
     * object to exist already.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView at the end of this block;
        // requesting it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null; the catch then prints the stack trace instead of
        // letting the activity crash during creation.
        try {
            //noinspection ConstantConditions
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All findViewById calls below, and those in initTimerPortion and initRandomQuestion,
        // depend on this layout already being set.
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The receiver has to exist before registerNetworkBroadcastForNougat registers it a few
        // lines below.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Takes an initial connectivity reading, because the listener callbacks report only later
        // changes.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);


        // Makes the hardware volume keys adjust the media stream, which TextToSpeech plays on by
        // default, instead of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Order here defines position: slot 0 is frame1 and slot 3 is frame4. The random
        // permutation in initRandomQuestion indexes into this order.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again in each dialog method; every loaded typeface is
        // applied to that method's own views only.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(face);
        // Binds the pause button and the score header; it runs before the round starts, so pausing
        // is possible from the first frame.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);

        // The engine binds asynchronously and reports its result through onInit. Speech requested
        // before then may not be heard.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question text is filled in by the delayed task in initRandomQuestion; until
                // then it is left as the layout sets it, and replay stays silent while it is
                // empty.
                if (!(textView.getText().toString()).equals("")) {
                    speakOut(ques);
                }
            }
        });
        // Runs last, because it reads textView, replay_button, submit, imageViews and tts, all of
        // which are assigned above.
        initRandomQuestion();

    }

    /**
     * Runs on every return to the foreground, so background music is stopped again each time. The
     * activity is re-registered as the connectivity listener so the Sample singleton points at
     * this instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(PlaySubtraction3ThirdLevel.this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round: it picks the question, schedules its display and speech, then fills four
     * lists with one correct adapter and three distractors. Finally it gives every list and frame
     * a handler that arms the submit button. The lists are not reset here, so a new round comes
     * only from a new activity instance via recreate().
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // A value from 0 to 9 that selects the question, the correct adapter and the expected item
        // count all at once.
        int index = random.nextInt(QuestionKey.length);
        String key = QuestionKey[index];
        String keys = QuestionKeys[index];
        ques = question + keys;
        final String fullQuestion = question + key;

        // The question is shown and spoken 3000 ms later, not at once; only then does the replay
        // button become visible.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(ques);
                // Submit is made visible here only if a tick is already showing when the delay
                // ends, meaning the player picked before the question appeared.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE)
                    submit.setVisibility(View.VISIBLE);
            }
        }, 3000);

        Random rand = new Random();
        int index1;
        int checko1;
        int checko2;
        int checko3;
        // The loop repeats until all four values differ, so the result is a permutation of the
        // four frame slots. For example, 2,0,3,1 is accepted and 2,2,0,1 is drawn again. Only 24
        // of the 256 possible draws pass, so it takes about 10.7 tries on average.
        do {
            index1 = rand.nextInt(imageViews.length);
            checko1 = rand.nextInt(imageViews.length);
            checko2 = rand.nextInt(imageViews.length);
            checko3 = rand.nextInt(imageViews.length);
        } while (index1 == checko1 || index1 == checko2 || index1 == checko3 || checko1 == checko2 || checko1 == checko3 || checko2 == checko1 || checko2 == checko3 || checko3 == checko1 || checko3 == checko2);

        // solution and answer1 receive tags below; answer2 and answer3 are picked but get no tag.
        final RelativeLayout solution = imageViews[index1];
        final RelativeLayout answer1 = imageViews[checko1];
        final RelativeLayout answer2 = imageViews[checko2];
        final RelativeLayout answer3 = imageViews[checko3];
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView3);
        final RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView4);
        // Each list gets a 10-column grid. The adapter built from index is the one whose item
        // count the handlers below compare with the correct answer.
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(index, this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 10);
        recyclerView.setLayoutManager(mLayoutManager);
        // The win or loss decision further down reads the item count of a list's adapter, not
        // these tags.
        solution.setTag("correct");

        // Draws three wrong values from 0 to 9, all different from each other and from index. For
        // example, with index 4, the draw 4,7,9 is rejected and 1,7,9 is accepted.
        int index2 = 0, third2 = 0, guesser2 = 0;
        do {
            index2 = random.nextInt(10);
            third2 = random.nextInt(10);
            guesser2 = random.nextInt(10);
        }  while (index == index2 || index == third2 || index == guesser2 || index2 == third2 || index2 == guesser2 || third2 == guesser2) ;

        // Each list needs its own GridLayoutManager, because a LayoutManager attached to a second
        // RecyclerView throws.
        GridLayoutManager thirdGridLayoutManager = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(index2, this);
        recyclerView1.setLayoutManager(thirdGridLayoutManager);

        GridLayoutManager fourthGridLayoutManager = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(third2, this);
        recyclerView2.setLayoutManager(fourthGridLayoutManager);

        GridLayoutManager fifthGridLayoutManager = new GridLayoutManager(this, 10);

        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(guesser2, this);
        recyclerView3.setLayoutManager(fifthGridLayoutManager);

        // j picks which list carries the adapter built from index.
        int j = random.nextInt(4) + 1;
        // The correct adapter lands in recyclerView for j 1, in recyclerView3 for j 2, in
        // recyclerView2 for j 3 and in recyclerView1 for j 4. The three distractors rotate along
        // with it, so each list holds exactly one adapter.
        if (j == 1) {
            recyclerView.setAdapter(secondLevelAdpter);
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
        } else if (j == 2) {
            recyclerView.setAdapter(secondLevelAdpter1);
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter);
        } else if (j == 3) {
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

        answer1.setTag("incorrect");
        // onInterceptTouchEvent is called for every motion event that reaches this list, such as
        // down, move and up, so each touch re-selects this choice and swaps the submit handler
        // again.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // Only one tick is visible at a time: this list's tick is shown and the other
                // three are hidden.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The choice counts as correct when this list's adapter reports exactly index
                // items, which is the answer to the question shown.
                if (recyclerView.getAdapter().getItemCount() == index) {
                    // setOnClickListener replaces any handler set by an earlier choice, so submit
                    // always acts on the latest selection.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A correct answer resets the stored count to 0 after the winner
                            // dialog has been opened.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou rises before it is added, so the amount added grows by one with
                            // each loss in this instance; see the field comment for the numbers.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                // While the question text view is GONE, selecting a choice also hides submit.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                // Returning false leaves the list handling its own touches and scrolling; the
                // listener only observes them.
                return false;
            }

            // Stays empty, because RecyclerView forwards events here only after
            // onInterceptTouchEvent has returned true, which never happens in this listener.
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });

        // Same selection logic as the first list, applied to recyclerView1 and its tick
        // gifImageView1.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // The parameter named recyclerView1 hides the outer local of the same name, but
                // both refer to the list this listener is attached to.
                if (recyclerView1.getAdapter().getItemCount() == index) {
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
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });

        // Same selection logic for the third list, recyclerView2, with its tick gifImageView3.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView2, MotionEvent motionEvent) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == index) {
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
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView2, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
        // Same selection logic for the fourth list and its tick gifImageView4.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView2, MotionEvent motionEvent) {

                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // Inside this method the parameter is named recyclerView2, but the check reads the
                // outer final recyclerView3, which is the list this listener is attached to.
                if (recyclerView3.getAdapter().getItemCount() == index) {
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
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView2, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
        // Tapping a frame has the same effect as touching its list. The frames pair with the lists
        // by position: frame1 with recyclerView, frame2 with recyclerView1, frame3 with
        // recyclerView2 and frame4 with recyclerView3, each with the matching tick.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView.getAdapter().getItemCount() == index) {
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
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Pairs frame2 with recyclerView1 and gifImageView1, the same pair used by the second
        // list's touch listener.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == index) {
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
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Pairs frame3 with recyclerView2 and gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == index) {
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
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Pairs frame4 with recyclerView3 and gifImageView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == index) {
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * every new message cuts off the previous one.
     */
    private void speakOut(String message) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops current speech and releases the engine. The null check covers the case where the
     * activity is destroyed before onCreate has created the TTS object.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS when
        // activity is destroyed
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine created in onCreate has bound; on success it selects US English.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // Setting speech Language
            int result = tts.setLanguage(Locale.US);

            // If your device doesn't support language you set above
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {

            // TTS initialization failed
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Binds the pause button and the header labels. The score shown in the header is the fixed
     * text "10", not a value read from ScoreManager.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);

        // Opening the pause dialog does not stop the round in any way; the tick and submit state
        // stay as they were.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }


    //Pause Part
    private void initPauseClick() {
        // Builds the pause menu from a custom layout with four actions, each of which closes the
        // dialog before acting.
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlaySubtraction3ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction3ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

//                for click on button dynamically :
        TextView text_resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView text_restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView text_menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView text_content = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(face);
        text_resume.setText("Resume");
        text_restart.setText("Restart");
        text_menu.setText("Menu");
        text_content.setText("How to Play");
        text_resume.setTypeface(face);
        text_restart.setTypeface(face);
        text_menu.setTypeface(face);
        text_content.setTypeface(face);
        alertDialogBuilderUserInput.setView(dialogView);
        final AlertDialog alert = alertDialogBuilderUserInput.create();
        text_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Finishes this screen and opens Subtraction3, so the round is left entirely rather than
        // recreated.
        text_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySubtraction3ThirdLevel.this, Subtraction3.class);
                startActivity(intent);
            }
        });
        // Goes to the dashboard through jumpToMenu, which also finishes this activity.
        text_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        text_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Not cancelable, so back or a tap outside cannot close it; the player has to choose one
        // of the four actions.
        alert.setCancelable(false);
        alert.show();
    }

    // How To Play Pop Pup After On Click For Pause Page Dialog Box
    private void showHowToPlay() {
        // Fills a help dialog with the string resources for how and why to play.
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlaySubtraction3ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction3ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView text_gds_topic_title2 = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView text_gds_topic_title3 = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView text_benifits_title2 = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView text_benifits_title3 = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        text_gds_topic_title2.setText(getString(R.string.how_to_play));
        text_gds_topic_title3.setText(getString(R.string.how_to_play_Subtraction));
        text_benifits_title2.setText(getString(R.string.why_to_play));
        text_benifits_title3.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        text_gds_topic_title2.setTypeface(face);
        text_gds_topic_title3.setTypeface(face);
        text_benifits_title2.setTypeface(face);
        text_benifits_title3.setTypeface(face);
        alertDialogBuilderUserInput.setView(dialogView);
        final TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(face);
        final AlertDialog alert = alertDialogBuilderUserInput.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();


            }
        });

        // No setCancelable call is made here, so the dialog keeps the default and can also be
        // closed with back or a tap outside.
        alert.show();

    }
    // How To Play Pop Pup Over For Pause Page Dialog Box //

    private void showWinnerResult() {
        // Adds 10 to both the overall math-skills score and the subtraction3 score before building
        // the dialog, so everything read later in this method sees the new total. For example, 40
        // becomes 50.
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlaySubtraction3ThirdLevel.this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillsubtraction3(scoreManager.getmathskillsubtraction3() + 10);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlaySubtraction3ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction3ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);

//                for click on button dynamically :
        TextView text_replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView text_menu_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout score_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        text_replay_Text.setText("Replay");
        text_menu_Text.setText("Next");
        menu_Text.setText("Menu");
        // Stops background music again so it does not play over the spoken "Good Job".
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView good_Job = (TextView) dialogView.findViewById(R.id.goodjob);
        good_Job.setText("Good Job");
        speakOut("Good Job");
        good_Job.setTypeface(face);
        text_replay_Text.setTypeface(face);
        text_menu_Text.setTypeface(face);
        menu_Text.setTypeface(face);
        TextView score_good = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView score_Badges = (TextView) dialogView.findViewById(R.id.badges);

        // Points the badge fields at this dialog's views before showBrainSkillSuperBadges changes
        // their visibility.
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
        // Uses the score that already includes this win's 10 points; a total of 120 shows two
        // badges.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score_good.setText("Score");
        // This dialog shows the fixed text "30" rather than a value from ScoreManager.
        score_counter.setText("30");
        score_Badges.setText("Badges");
        score_good.setTypeface(face);
        score_counter.setTypeface(face);
        score_Badges.setTypeface(face);
        alertDialogBuilderUserInput.setView(dialogView);
        final AlertDialog alert = alertDialogBuilderUserInput.create();
        // recreate() builds a new instance, so the next round has a new question and a zeroed loss
        // counter.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connManager.getActiveNetworkInfo();
        // The score is read again when Next is tapped. At each multiple of 50 from 50 to 600 this
        // opens the badge dialog; any other value ends the activity through jumpToNextLevel.
        score_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Wins on this screen add 10 each, so a milestone is reached every fifth win from
                // a total that is a multiple of 50. For example, 40 plus one win gives 50 and Next
                // shows the badges.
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
                } else {
                    // Every path in this branch dismisses the dialog and calls jumpToNextLevel,
                    // which finishes the activity. The rewardCount and score tests only decide
                    // whether finish() is also called here directly.
                    if (rewardCount < 12) {
                        if (score > 600) {
                            // For example, a score of 620 gives 20 % 20 == 0, which takes the
                            // first branch, while 610 gives 10 and takes the second. Both leave
                            // the screen.
                            if ((score - 600) % 20 == 0) {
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
        // jumpToMenu finishes the activity and starts the dashboard, then the dialog is dismissed.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the player has to choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the milestone badge dialog that follows a win at an exact multiple of 50 up to 600,
     * with a spoken message that names the badge count.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlaySubtraction3ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction3ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        //for click on button dynamically :
        TextView text_Next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView text_menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout text_Next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout text_menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        text_Next_Text.setText("Next");
        text_menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView score_Badges = (TextView) dialogView.findViewById(R.id.badge);
        TextView good_Job = (TextView) dialogView.findViewById(R.id.goodjob);

        good_Job.setText("Good Job");
        speakOut("Good Job");
        good_Job.setTypeface(face);
        // This local RelativeLayout is separate from the brainskillBadgesParent field. The badge
        // ImageView fields, by contrast, are re-pointed below at this dialog's views.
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
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score_Badges.setText("Badges");
        // Read once and captured for the Next handler below, so Next acts on the score as it was
        // when the dialog opened.
        final int sco = scoreManager.getMathSkillsScore();
        // The badge count spoken in each branch is sco / 50; for example, 350 gives 7. Any other
        // score falls through to a plain "Good Job".
        if (sco == 50) {
            good_Job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            good_Job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            good_Job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            good_Job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            good_Job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            good_Job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            good_Job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            good_Job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            good_Job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            good_Job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            good_Job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            good_Job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            good_Job.setText("Good Job!");
            speakOut("Good Job");
        }
        score_Badges.setTypeface(face);
        text_Next_Text.setTypeface(face);
        text_menu_Text.setTypeface(face);
        alertDialogBuilderUserInput.setView(dialogView);
        final AlertDialog alert = alertDialogBuilderUserInput.create();
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connManager.getActiveNetworkInfo();
        text_Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 lead to the reward-video hint, and any score above 600 ends the
                // activity directly.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }

        });
        text_menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super-badge dialog with its image and spoken message; Next leaves through
     * jumpToNextLevel and Menu through jumpToMenu.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlaySubtraction3ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction3ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        //for click on button dynamically :
        TextView text_Next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView text_menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout text_Next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout text_menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        text_Next_Text.setText("Next");
        text_menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView score_Badges = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView good_Job = (TextView) dialogView.findViewById(R.id.goodjob);
        good_Job.setTypeface(face);

        imageView.setImageResource(R.drawable.superbadgemath);
        good_Job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        score_Badges.setText("Super Badge");
        score_Badges.setTypeface(face);
        text_Next_Text.setTypeface(face);
        text_menu_Text.setTypeface(face);
        alertDialogBuilderUserInput.setView(dialogView);
        final AlertDialog alert = alertDialogBuilderUserInput.create();
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connManager.getActiveNetworkInfo();
        new ScoreManager(this).getMathSkillsScore();
        text_Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }

        });
        text_menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge. The points still needed are 600 minus the
     * score, and the video count is that remainder divided by 50, plus one. For example, 50 gives
     * 550 points and 550 / 50 + 1 = 12 videos, and 600 gives just one video. A score that is not a
     * multiple of 50 in this range speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlaySubtraction3ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction3ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        //for click on button dynamically :
        TextView text_Next_Text = (TextView) dialogView.findViewById(R.id.next_Text);

        LinearLayout text_Next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        text_Next_Text.setText("Ok");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        text_Next_Text.setTypeface(face);

        alertDialogBuilderUserInput.setView(dialogView);
        final AlertDialog alert = alertDialogBuilderUserInput.create();
        ScoreManager scoreManager = new ScoreManager(PlaySubtraction3ThirdLevel.this);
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
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connManager.getActiveNetworkInfo();
        text_Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the hint that may still be
                // playing before the activity finishes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows a non-cancelable notice with the internet message string, speaks the same text, and on
     * Ok silences speech and finishes through jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlaySubtraction3ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction3ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        //for click on button dynamically :
        TextView text_Next_Text = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet_Text = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout text_Next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        text_Next_Text.setText("Ok");
        internet_Text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        text_Next_Text.setTypeface(face);
        internet_Text.setTypeface(face);
        alertDialogBuilderUserInput.setView(dialogView);
        final AlertDialog alert = alertDialogBuilderUserInput.create();
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connManager.getActiveNetworkInfo();
        text_Next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows score / 50 badges, capped at 12; for example, 275 shows five and 700 shows twelve.
     * Below 50 the whole badge row is hidden. This method only ever sets badges to VISIBLE and
     * never hides an individual one.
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

    //finish current activity && jump on home screen :
    private void jumpToMenu() {
        // Finishes this screen, then opens the dashboard. CLEAR_TOP closes any activities above an
        // existing dashboard in its task, and NEW_TASK allows the start outside the current task
        // if needed.
        finish();
        Intent intent = new Intent(PlaySubtraction3ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showLooserResult() {
        // The stored count changes in the submit handler after this call returns; this method
        // changes no scores and only builds the retry dialog.
        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PlaySubtraction3ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction3ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);

//                for click on button dynamically :
        TextView text_replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView text_menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        text_replay_Text.setText("Replay");
        text_menu_Text.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        text_replay_Text.setTypeface(face);
        TextView score_good = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView score_Badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagain = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(face);
        score_good.setText("Score");
        // The loss dialog shows the fixed text "20" rather than a stored score.
        score_counter.setText("20");
        score_Badges.setText("Badges");
        score_good.setTypeface(face);
        score_counter.setTypeface(face);
        score_Badges.setTypeface(face);
        text_menu_Text.setTypeface(face);
        alertDialogBuilderUserInput.setView(dialogView);
        final AlertDialog alert = alertDialogBuilderUserInput.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() replaces this instance, so the retry gets a new random question and
                // cou starts again at 0.
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();

            }
        });
        // Not cancelable, so the player has to choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Only finishes this activity, so the screen below it in the back stack is shown next.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int i, String name) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same step rule as showBrainSkillSuperBadges, one badge per 50 points, but capped at seven.
     * For example, 500 shows seven badges, and below 50 the badge row is hidden.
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
     * Method to check the internet connection
     */
    private void checkConnection() {
        // Takes a one-time reading through ConnectivityReceiver; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback will be called when there is change
     * in network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only stores the new state; no view or dialog changes here in response.
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for connectivity broadcasts, depending on API level. Below API 23
     * neither check passes, so nothing is registered here, and isConnected then changes only
     * through checkConnection and the listener callback.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
