/*
 * Runs one round of a halving quiz: it picks a question such as "Which one shows 6 ÷ 2 = ", speaks
 * it aloud, and fills four lists with item counts, exactly one of which equals the quotient. A
 * touch on any list or its frame marks that choice with a tick and rebinds the Submit button's
 * click handler to the winner or loser dialog. The winner path adds points through ScoreManager,
 * and scores on multiples of 50 lead through the badge, reward-video and internet dialogs before
 * the activity finishes. The loser path raises a stored count in SharedPreferencesManegar.
 * Text-to-speech, the connectivity flag and several dialog view references are kept in fields that
 * these steps share.
 */
package com.mimezo.learning.DivisionQustionAnswer3;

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
import com.mimezo.learning.Division.Division2;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

public class PlayDivision2ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    TextView timeCounter;
    ImageView pause_button;
    private TextToSpeech tts;
    Handler initCounterHandler;
    TextView textView,submit,pause,scoreCounter,score;
    /**
     * Prefix spoken and shown before the chosen QuestionKey entry; the two are joined in
     * initRandomQuestion.
     */
    String  question="Which one shows ";
    /**
     * Entry i asks for 2(i+1) ÷ 2, so its answer is i+1: entry 0 gives 1 and entry 9 gives 10. The
     * answer check in the touch and click handlers relies on this pairing of position and
     * quotient.
     */
    String[] QuestionKey =   {"2 ÷ 2 = ", "4 ÷ 2 = ", "6 ÷ 2 = ","8 ÷ 2 = ","10 ÷ 2 = ",
            "12 ÷ 2 = ","14 ÷ 2 = ","16 ÷ 2 = ", "18 ÷ 2 = ", "20 ÷ 2 = "};

    RelativeLayout frame4,frame3,frame2,frame1;
    GifImageView  gifImageView, gifImageView1, gifImageView3, gifImageView4;
    /**
     * Holds frame1 to frame4 in order, so a random position in 0..3 can be mapped to a frame when
     * initRandomQuestion shuffles them.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    ImageView replay_button;
    String PlayAmphiansFirstLevel;
    /**
     * Counts wrong submissions made by this activity instance. It starts at 0 on every creation,
     * including recreate() from Replay, and it feeds the growing increment written to the stored
     * count.
     */
    int cou=0;

    int count=0;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set to true when the winner dialog opens; alreadyLoss is the matching flag for the loser
     * dialog.
     */
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    Runnable initCounterRunnable;
    /**
     * Connectivity state read by the internet popup's Ok handler. checkConnection sets it first,
     * and onNetworkConnectionChanged overwrites it later.
     */
    boolean isConnected;
    TextView text_replay;
    ProgressDialog progressDialog;
    /**
     * Stores the count that a correct submit resets to 0 and a wrong submit raises, and supplies
     * the reward count read by the winner dialog's Next handler.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler handler;
    LinearLayout brainskillBadgesParent;
    /**
     * These badge image fields are reassigned each time a winner or badges dialog is built, so
     * showBrainSkillSuperBadges acts on the images of whichever dialog was inflated last.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and action bar hiding come before setContentView, so the layout is laid out
        // full screen from its first pass.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null when the theme has no action bar; the exception is
        // caught and printed so that onCreate continues either way.
        try {
            getSupportActionBar().hide();
        }catch (Exception e )
        {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The receiver is created here and registered a few lines below through
        // registerNetworkBroadcastForNougat; its callbacks update isConnected.
        mNetworkReceiver = new ConnectivityReceiver();

        // A non-cancelable progress dialog shared with showinternetPopup, which shows it for the
        // three-second loading wait.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds the isConnected field before any broadcast arrives, so the internet popup has a
        // value even if connectivity does not change.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        boolean isConnected = false;
        if (activeNetwork != null) {
            isConnected = activeNetwork.isConnected();
        }
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);

        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);

        // Routes the hardware volume keys to the music stream, which is the stream the spoken
        // questions and praise are heard on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The order frame1..frame4 fixes which position 0..3 stands for which frame when
        // initRandomQuestion draws its permutation.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;


        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface typefaceText = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typefaceText);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typefaceText);

        // Binds the pause button and the score labels before the question is built, so Pause works
        // during the three-second wait before the question appears.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Passing this as the listener means onInit sets the US locale once the engine is ready.
        // Until then, speak calls made through speakOut may not be voiced.
        tts = new TextToSpeech(this, this);
        // Repeats the question shown on screen. An empty text is skipped, which covers the first
        // three seconds before the delayed runnable fills textView.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

// Runs last in onCreate because it needs textView, submit, replay_button, the gif views and the
// frames to be bound already.
initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The quiz screen runs without background music, so it is stopped on every resume,
        // including a return from another screen.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round. It picks the question index, schedules the question to appear, chooses
     * three distinct wrong counts, places the four adapters in a rotated order, and attaches the
     * same selection logic to each list's touches and each frame's taps. The closures capture
     * index, so each handler compares against this round's answer. Calling it again attaches more
     * touch listeners to the same lists.
     */
    private void initRandomQuestion()
    {
        Random random = new Random();
        // index is in 0..9. For example, index 2 selects "6 ÷ 2 = ", and the expected item count
        // is index+1 = 3.
        final int index = random.nextInt(QuestionKey.length);

        String key = QuestionKey[index];
        final String fullQuestion = question + key ;

        // The three-second delay lets the screen settle before the question is shown and spoken.
        // If a tick is already visible by then, because the child touched an option early, Submit
        // is shown at that moment. Submit is made visible only in this runnable, so a choice made
        // later relies on Submit's visibility from the layout.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE)
                {
                    //enable submit button to continue...
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        // Rejection sampling: four draws from 0..3 are repeated until all differ, which yields a
        // random permutation of the frames. For example, 2,0,3,1 makes i1 frame3 and i2 frame1.
        Random randomImage = new Random();
        int image1, image2, image3, image4;
        do {
            image1 = randomImage.nextInt(imageViews.length);
            image2 = randomImage.nextInt(imageViews.length);
            image3 = randomImage.nextInt(imageViews.length);
            image4 = randomImage.nextInt(imageViews.length);
        } while ((image1 == image2 || image1 == image3 || image1 == image4 || image2 == image3 || image2 == image4 || image4 == image3));


        // i1 to i4 are the frames in shuffled order. Only i1 and i2 receive a tag below; the
        // answer itself is judged by item counts, not by these tags.
        final RelativeLayout i1 = imageViews[image1];
        final RelativeLayout i2 = imageViews[image2];
        final RelativeLayout i3 = imageViews[image3];
        final RelativeLayout i4 = imageViews[image4];


        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        RecyclerView recyclerView4 = findViewById(R.id.recyclerView4);

        // The correct adapter is built with index+1, the quotient of the chosen question. The
        // handlers read getItemCount() from whichever adapter ends up in a list.
        final SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter((index+1), this);

        // Ten columns per grid, so counts from 1 to 10 fit in one row.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 10));
        i1.setTag("correct");
        int index1, index2, index3;
        //feed icon with random number

        do {
            // Wrong counts are drawn from 0..9 and redrawn until they differ from index and from
            // each other. After the +1 below, no wrong list can match the answer count. For
            // example, with index 2 a draw of 2,5,7 is rejected and 0,5,7 is kept, giving counts
            // 1, 6 and 8.
            index1 = random.nextInt(10);
            index2 = random.nextInt(10);
            index3 = random.nextInt(10);
        } while ((index == index1 || index == index2 || index == index3 || index1 == index2 || index1 == index3 || index2 == index3));

        // Each list gets its own GridLayoutManager, because a RecyclerView takes ownership of its
        // layout manager and one instance cannot be shared.
        GridLayoutManager linearLayoutManager1 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpte1 = new SecondLevelAdpter((index1+1), this);
        recyclerView2.setLayoutManager(linearLayoutManager1);

        GridLayoutManager linearLayoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpte3 = new SecondLevelAdpter((index2+1), this);
        recyclerView3.setLayoutManager(linearLayoutManager3);

        GridLayoutManager linearLayoutManager4 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter4 = new SecondLevelAdpter((index3+1), this);
        recyclerView4.setLayoutManager(linearLayoutManager4);

        // k picks which list receives the correct count.
        int k = random.nextInt(4) + 1;
        // The correct adapter lands in list 1 for k=1, list 4 for k=2, list 3 for k=3 and list 2
        // for k=4. The wrong adapters fill the remaining lists in rotation.
        if (k == 1) {
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpte1);
            recyclerView3.setAdapter(secondLevelAdpte3);
            recyclerView4.setAdapter(secondLevelAdpter4);

        } else if (k == 2) {
            recyclerView1.setAdapter(secondLevelAdpte1);
            recyclerView2.setAdapter(secondLevelAdpte3);
            recyclerView3.setAdapter(secondLevelAdpter4);
            recyclerView4.setAdapter(secondLevelAdpter);
        } else if (k == 3) {
            recyclerView1.setAdapter(secondLevelAdpte3);
            recyclerView2.setAdapter(secondLevelAdpter4);
            recyclerView3.setAdapter(secondLevelAdpter);
            recyclerView4.setAdapter(secondLevelAdpte1);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter4);
            recyclerView2.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpte1);
            recyclerView4.setAdapter(secondLevelAdpte3);
        }

        // i2's tag is set after i1's, so if the shuffle ever gave the same frame both it would end
        // as "incorrect". The distinct draw above rules that out.
        i2.setTag("incorrect");
        // onInterceptTouchEvent fires for every touch event reaching the list, including down,
        // move and up. So even a scroll inside the list selects it, and the selection work below
        // is repeated on each event.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // Shows the tick on this option's gif and hides the other three, so at most one
                // tick is visible and the check in the question runnable sees the latest choice.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The answer is judged by comparing this list's item count with index+1. For
                // example, with index 2 a list of 3 items binds the winner handler and a list of 6
                // binds the loser handler. Each touch replaces Submit's listener, so only the last
                // selected option counts.
                if (recyclerView1.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {

                    // Each wrong submit adds the running cou to the stored count. Starting from a
                    // stored value c, the first wrong submit stores c+1 and a second one in the
                    // same instance stores c+1+2 = c+3.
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
                // Submit is hidden while the question text is gone. This guards a selection made
                // when textView is not visible.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the touch to the list, so scrolling and item handling go
                // on unchanged after the selection is recorded.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Same selection logic for the second list, using gifImageView1 as its tick.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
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
        // Same selection logic for the third list, using gifImageView3 as its tick.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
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
        // Same selection logic for the fourth list, using gifImageView4 as its tick.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView4.getAdapter().getItemCount() == index + 1) {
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
        // A tap on the frame area outside the list selects the same option as touching its list.
        // The tick gif and the list checked here are the same ones used by recyclerView1's touch
        // listener.
        frame1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Reads the adapter placed in this list by the k rotation, so the answer follows
                // the shuffled placement and not the frame's position.
                if (recyclerView1.getAdapter().getItemCount() == index + 1) {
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
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }

            }
        });
        // Frame 2 pairs with gifImageView1 and recyclerView2, matching the second list's touch
        // listener.
        frame2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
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
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }

            }
        });
        // Frame 3 pairs with gifImageView3 and recyclerView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == index + 1) {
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
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
            }
        });

        // Frame 4 pairs with gifImageView4 and recyclerView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView4.getAdapter().getItemCount() == index + 1) {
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
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }

            }
        });


    }

    /**
     * Every spoken line in the activity goes through here. A rate of 0.6 slows speech for young
     * listeners, and QUEUE_FLUSH cuts off anything still being spoken, so a new question or a
     * praise line replaces the previous one instead of waiting behind it.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stopping and shutting down the engine releases the speech service connection held since
     * onCreate. Any later speakOut call on this instance would find the engine shut down.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once by the engine after construction. Only on success is the language set; on a
     * missing or unsupported US voice it only logs, and speech may use the engine's default voice.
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
     * Sets up the top bar: the pause button, a "Pause" label and a "L. Score" label showing the
     * fixed value 10. The only behaviour attached here is opening the pause dialog.
     */
    private void initTimerPortion()
    {
        pause_button=(ImageView)findViewById(R.id.pause);
        pause=(TextView)findViewById(R.id.pause_text);
        scoreCounter=(TextView) findViewById(R.id.score_counter);
        score=(TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The value shown is the constant 10, the same amount a win adds in showWinnerResult; it
        // is not read from ScoreManager.
        scoreCounter.setText(String.valueOf(10));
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
     * Builds the pause menu as a non-cancelable dialog, so the player must pick Resume, Restart,
     * Menu or How to Play. The round's state, including the delayed question runnable, keeps going
     * while it is open.
     */
    private void initPauseClick()
    {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view=LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play=(TextView) view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause=(TextView) view.findViewById(R.id.pause);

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

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
            }
        });

        // Restart finishes this screen and starts Division2 rather than recreating this activity.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish() is called before startActivity, but the new activity still starts,
                // because finish only schedules this one to close.
                alert.dismiss();
                finish();
                Intent i=new Intent(PlayDivision2ThirdLevel.this, Division2.class);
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

        // Back and outside taps cannot close the dialog, so each exit goes through one of the four
        // buttons.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources. Unlike the other dialogs
     * it is left cancelable, so Back closes it as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view=LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_head = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_2 = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play_head = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_2 = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play_head.setText(getString(R.string.how_to_play));
        how_to_play_2.setText(getString(R.string.how_to_play_Division));
        why_to_play_head.setText(getString(R.string.why_to_play));
        why_to_play_2.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play_head.setTypeface(typeface);
        how_to_play_2.setTypeface(typeface);
        why_to_play_head.setTypeface(typeface);
        why_to_play_2.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = alertDialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

            }
        });
        alert.show();

    }

 /**
  * Handles a correct submit. It adds 10 to both the overall math skill score and the division
  * score, then opens the non-cancelable winner dialog. The updated math score decides which badge
  * images are lit and, when Next is pressed, whether the badge dialog or the next level follows.
  */
 private void showWinnerResult() {

alreadyWin=true;
 //update scoreManager
     ScoreManager scoreManager= new ScoreManager(this);
     // Read-modify-write of the stored totals. For example, a math score of 40 becomes 50 here,
     // and that 50 is the value the badges and the Next handler then see.
     scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore()+10);
     scoreManager.updatemathskilldivision2(scoreManager.getmathskilldivision2()+10);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replaylayout=(LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout nextlayout=(LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menulayout=(LinearLayout) view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        // Stops music again in case it was started while the round was running, so the spoken
        // "Good Job" is heard clearly.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_couner = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);

        // Rebinds the shared badge fields to the winner layout's images. The call below must come
        // after this, because it lights whichever images these fields point to.
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3= (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5= (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6= (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8= (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9= (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10= (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11= (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12= (ImageView) view.findViewById(R.id.brainSkillBadges_12);


        // Lights one badge per full 50 points of the updated score; a score of 120, for example,
        // lights two.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The displayed score is the fixed text "30", independent of the points just added.
        score_couner.setText("30");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_couner.setTypeface(typeface);
        badges.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();
        // Replay recreates the activity, which starts a fresh round and resets the per-instance
        // cou.
        replaylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connMgr = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        // The score is read at click time, which is after the +10 above. The badge dialog opens
        // only when the score is exactly a multiple of 50 from 50 to 600. Because wins add 10, a
        // score of 90 becomes 100 and shows badges, while 110 skips them.
        nextlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // TotalAddReward only chooses between branches that all dismiss and finish, so the
                // outcome does not depend on it.
                int ReCount = scoreManager.getMathSkillsScore();
                int TotalAddReward = sharedPreferencesManegar.getRewardCount();
                if (ReCount == 50) {
                    alert.dismiss();

                    showBadges();

                }


                else if (ReCount == 100) {
                    alert.dismiss();

                    showBadges();
                }
                else if (ReCount == 150) {
                    alert.dismiss();

                    showBadges();
                }

                else if (ReCount == 200) {
                    alert.dismiss();
                    showBadges();
                }
                else if (ReCount == 250) {
                    alert.dismiss();
                    showBadges();
                }
                else if (ReCount == 300) {
                    alert.dismiss();
                    showBadges();
                }
                else if (ReCount == 350) {
                    alert.dismiss();
                    showBadges();
                }
                else if (ReCount == 400) {
                    alert.dismiss();
                    showBadges();
                }
                else if (ReCount == 450) {
                    alert.dismiss();
                    showBadges();
                }
                else if (ReCount == 500) {
                    alert.dismiss();
                    showBadges();
                }
                else if (ReCount == 550) {
                    alert.dismiss();
                    showBadges();
                }
                else if (ReCount == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else if (TotalAddReward < 12) {
                    if (ReCount > 600) {
                        if ((ReCount - 600) % 20 == 0) {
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

                }

                else {

                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }




            }
        });


        // Menu opens the dashboard with the dialog still showing and dismisses it afterwards; the
        // activity is finishing by then in any case.
        menulayout.setOnClickListener(new View.OnClickListener() {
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
     * Badge milestone dialog. It is opened from the winner dialog only at scores of 50, 100 and so
     * on up to 600. It shows the badges earned, speaks a praise line naming the count, and on Next
     * opens the reward-video prompt.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view=LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) view.findViewById(R.id.badge);
        final TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);


        RelativeLayout brainSkillBadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        // The badge fields are pointed at this layout's images so showBrainSkillSuperBadges lights
        // them here. The parent view in this layout is only held in a local, so the field
        // brainskillBadgesParent still refers to the winner dialog; this only matters for the
        // below-50 branch, which the shown callers do not reach.
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3= (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5= (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6= (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8= (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9= (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10= (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11= (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12= (ImageView) view.findViewById(R.id.brainSkillBadges_12);

        // A fresh ScoreManager reads the stored math score, which already includes the win that
        // led here.
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badges.setText("Badges");
        // The badge count named in each spoken line is sco/50: 50 gives 1 and 600 gives 12. The
        // praise words cycle through the same six phrases twice.
        final int sco=scoreManager.getMathSkillsScore();
        // "Good Job" was already spoken a few lines up. Because speakOut flushes the queue, this
        // line replaces it almost at once.
        if(sco==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if(sco==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }

       else if(sco==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }

       else if(sco==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }

      else  if(sco==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
       else if(sco==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }

     else   if(sco==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
      else  if(sco==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
      else  if(sco==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
      else  if(sco==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
       else if(sco==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
     else   if(sco==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }


      else  {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager) PlayDivision2ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connMgr.getActiveNetworkInfo();

        // The network state used above 600 was captured when the dialog was built, not when Next
        // is tapped.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // showBadges is only opened at scores from 50 to 600, so from the shown callers
                // this branch always leads to the reward dialog. Above 600, Next moves on, with or
                // without a network.
                if(sco<=600) {
                    showRewardVideos();
                }else {
                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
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

        // Menu finishes this activity and opens the dashboard, skipping the reward-video prompt.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });


        // Non-cancelable, so the badge dialog can only be left through Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows the super badge image and spoken message in a non-cancelable dialog. Next finishes the
     * activity through jumpToNextLevel, and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view=LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView Next = (TextView) view.findViewById(R.id.next_Text);
        TextView Menu = (TextView) view.findViewById(R.id.menu_Text);
        ImageView icon = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout NextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout MenuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        Next.setText("Next");
        Menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgesCompleted = (TextView) view.findViewById(R.id.superbadge);
        final TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        // The icon is set in code instead of the layout, so custompopup can show different artwork
        // in other uses.
        icon.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        badgesCompleted.setText("Super Badge");
        badgesCompleted.setTypeface(typeface);
        Next.setTypeface(typeface);
        Menu.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager) PlayDivision2ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int superBadgesScore = scoreManager.getMathSkillsScore();

        NextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                jumpToNextLevel();

            }
        });

        MenuParent.setOnClickListener(new View.OnClickListener() {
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
     * Tells the player how far they are from the super badge, then moves on. The Ok handler either
     * finishes the activity or goes through the internet popup first.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view=LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView next = (TextView) view.findViewById(R.id.next_Text);

        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);

        next.setText("Ok");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);


        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

        // The spoken targets follow from the score s, a multiple of 50 up to 600: the points still
        // needed are 600 − s and the videos are 13 − s/50. For example, s = 200 gives 400 points
        // and 9 videos. Other scores speak nothing.
        int getScore = new ScoreManager(this).getMathSkillsScore();

        if (getScore == 50)
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (getScore == 100)
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (getScore == 150)
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (getScore == 200)
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (getScore == 250)
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (getScore == 300)
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (getScore == 350)
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (getScore == 400)
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (getScore == 450)
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (getScore == 500)
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (getScore == 550)
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (getScore == 600)
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");

        // The network state is captured here, when the dialog is built. If the connection changes
        // while the dialog is open, the Ok handler still uses this older value.
        ConnectivityManager connMgr = (ConnectivityManager) PlayDivision2ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message if the
                // player taps Ok before it ends.
                speakOut("");
                // With no active network, or one that is not connected, Ok opens the internet
                // popup. When connected, Ok goes straight to the next level.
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


        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Speaks and shows the internet notice. On Ok it waits three seconds behind the loading dialog
     * when the isConnected field is true, and finishes at once when it is false. This popup reads
     * the field kept by the connectivity callback, not a fresh NetworkInfo.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view=LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView nextActivityText = (TextView) view.findViewById(R.id.next_activity);
        TextView internetText = (TextView) view.findViewById(R.id.internet);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);


        nextActivityText.setText("Ok");
        internetText.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextActivityText.setTypeface(typeface);
        internetText.setTypeface(typeface);


        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();

        ConnectivityManager connMgr = (ConnectivityManager) PlayDivision2ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // isConnected comes from checkConnection at startup and any later
                // onNetworkConnectionChanged calls, so it can differ from the NetworkInfo snapshot
                // that led here.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");

                    // show the loading dialog for 3 seconds, then move on
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);
                } else {
                    // Without a connection the activity finishes immediately, with no loading
                    // wait.
                    jumpToNextLevel();

                }
            }
        });


        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Lights the first n badge images, where n is the number of full 50-point steps, capped at 12.
     * For example, 260 gives 5 and 700 gives 12. Badges are only set visible and none are hidden,
     * so the result depends on the fields being bound to a freshly inflated dialog just before the
     * call. Below 50 it hides the badge row parent held in brainskillBadgesParent.
     */
    private void showBrainSkillSuperBadges(int brainSkillScore) {
        if (brainSkillScore < 50)
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        else if (brainSkillScore >= 50 && brainSkillScore < 100)  {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 100 && brainSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 150 && brainSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 200 && brainSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (brainSkillScore >= 250 && brainSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }

        else if (brainSkillScore >= 300 && brainSkillScore < 350)  {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }
        else if (brainSkillScore >= 350 && brainSkillScore < 400)  {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

        else if (brainSkillScore >= 400 && brainSkillScore < 450)  {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (brainSkillScore >= 450 && brainSkillScore < 500)  {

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

        else if (brainSkillScore >= 500 && brainSkillScore < 550)  {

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

        else if (brainSkillScore >= 550 && brainSkillScore < 600)  {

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
        else if (brainSkillScore >= 600)  {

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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes activities stacked above an
     * existing dashboard instance, so Back from the dashboard does not return to this quiz.
     */
    private  void jumpToMenu(){
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Handles a wrong submit. It sets alreadyLoss, speaks "Try Again!" and shows a non-cancelable
     * dialog with Replay, which recreates this round, and Menu. The stored count is raised by the
     * calling handler after this returns, not here.
     */
    private  void showLooserResult()
    {
        alreadyLoss=true;
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view=LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replaylayout=(LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menulayout=(LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);


        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_couner = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryAgain = (TextView) view.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(typeface);

        score.setText("Score");
        // The displayed score is the fixed text "20"; no score is added on a loss.
        score_couner.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_couner.setTypeface(typeface);
        badges.setTypeface(typeface);

        menu.setTypeface(typeface);

        alertDialogBuilder.setView(view);
        final AlertDialog alert = alertDialogBuilder.create();
        replaylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        menulayout.setOnClickListener(new View.OnClickListener() {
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
     * Moving on means only closing this screen, so the player returns to whichever activity
     * started it.
     */
    private  void jumpToNextLevel(){
        finish();
    }
    void firebase_Analytics(int session, String SessionName) {
        Bundle session1 = new Bundle();

    }




    /**
     * Same banding as showBrainSkillSuperBadges, but capped at seven badges: any score of 350 or
     * more lights exactly badges 1 to 7.
     */
    private void showBrainSkillBadges(int brainSkillScore) {
        if (brainSkillScore < 50)
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        else if (brainSkillScore >= 50 && brainSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 100 && brainSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 150 && brainSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillScore >= 200 && brainSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (brainSkillScore >= 250 && brainSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }

        else if (brainSkillScore >= 300 && brainSkillScore < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }
        else if (brainSkillScore >= 350) {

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
     * Callback from the connectivity listener registered in onResume; it keeps the isConnected
     * field in step with the network so the internet popup reads a current value.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Reads the connection state once at startup, so isConnected has a value before any broadcast
     * arrives.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * The receiver is registered for CONNECTIVITY_ACTION. On Android N and later both version
     * checks pass, so registerReceiver is called twice with the same receiver. On M it is called
     * once, and below M the receiver is not registered.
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
