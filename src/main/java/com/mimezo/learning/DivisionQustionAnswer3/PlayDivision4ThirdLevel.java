/*
 * An Android screen for a division quiz on the four times table. It picks one of ten "n ÷ 4"
 * questions, shows and speaks it after a three-second delay, and fills four grid lists with item
 * counts: one count equals the answer and the other three are different wrong values, placed in
 * shuffled order. Touching a list or its frame marks that choice with a tick and rebinds the
 * submit button to either the win path or the loss path. A win adds 10 points and opens a chain of
 * dialogs (result, badges at multiples of 50, reward-video prompt, internet popup) that ends by
 * finishing the activity. Text-to-speech is set up in onCreate and released in onDestroy, and the
 * isConnected field is seeded at start and then updated through the connectivity listener
 * callback.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Division.Division4;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech engine built in onCreate reports its readiness to
 * onInit, and ConnectivityReceiverListener so network changes arrive at
 * onNetworkConnectionChanged.
 */
public class PlayDivision4ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener ,ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * One tick animation per answer frame, in frame order 1 to 4. Each selection handler shows its
     * own tick and hides the other three, so exactly one tick is visible after any selection.
     */
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix joined to the chosen QuestionKey entry in initRandomQuestion, for example "Which one
     * shows 12 ÷ 4 = ".
     */
    String question = "Which one shows ";
    /**
     * Losses counted by this activity instance. Each loss adds the running value to the stored
     * count again, and recreate() starts a new instance with the count back at 0.
     */
    int cou = 0;
    TextView submit;
    String PlayAmphiansFirstLevel;
    ProgressDialog progressDialog;
    /**
     * Connection state read by showinternetPopup. checkConnection seeds it in onCreate and
     * onNetworkConnectionChanged overwrites it later.
     */
    boolean isConnected;
    Handler handler;

    /**
     * Entry i reads (4 × (i + 1)) ÷ 4, so its answer is i + 1. For example, index 2 is "12 ÷ 4 = "
     * with answer 3, and that is the count given to the correct adapter in initRandomQuestion.
     */
    String[] QuestionKey = {"4 \u00F7 4 = ", "8 \u00F7 4 = ",
            "12 \u00F7 4 = ", "16 \u00F7 4 = ",
            "20 \u00F7 4 = ", "24 \u00F7 4 = ",
            "28 \u00F7 4 = ", "32 \u00F7 4 = ",
            "36 \u00F7 4 = ", "40 \u00F7 4 = "};
    private TextToSpeech tts;
    TextView textView;
    RelativeLayout frame1, frame2, frame3, frame4;
    /**
     * Filled with frame1 to frame4 in onCreate. The shuffle in initRandomQuestion indexes into it,
     * so its length of 4 must match the four frames.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    ImageView replay_button;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    //Left header
    ImageView pause_button;
    TextView pause, scoreCounter, score;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView timeCounter;


    //show Badges
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3,
            brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView adds any content, or the framework
        // throws. The fullscreen flag hides the status bar for this window.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar. The catch turns the
        // resulting NullPointerException into a logged stack trace instead of a crash.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10_third_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver is created before registerNetworkBroadcastForNougat passes it to
        // registerReceiver; with this order reversed the registration call would get a null
        // receiver.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the back key cannot dismiss it while showinternetPopup waits its
        // three seconds before moving on.
        progressDialog.setCancelable(false);
        // Seeds the isConnected field before any dialog can read it.
        checkConnection();
        registerNetworkBroadcastForNougat();
        // The local isConnected declared here shadows the field. The field, set by checkConnection
        // and the connectivity callback, is the value showinternetPopup reads.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        // PlayAmphiansFirstLevel is not assigned anywhere in this class, so the name argument here
        // is null.
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);

        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);

        //setvolumecontrol on your pone
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The order here sets how indices 0 to 3 in the shuffle map to frames. frame1 to frame4
        // must be looked up first, or the array holds nulls.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app's assets. Other methods load the same font again rather than share
        // this instance.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Has to follow setContentView, because it looks up the header views in the inflated
        // layout.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Construction is asynchronous. The engine calls onInit later, and speak calls made before
        // that may not be voiced.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current question. While the text view is still empty, before the
                // delayed runnable in initRandomQuestion has set the question, nothing is spoken.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());

                }

            }
        });

        // Runs last, because its handlers and delayed runnable use the views, the adapters'
        // context and tts, which must already be set.
        initRandomQuestion();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the screen resumes. The activity then passes itself to
        // the Sample instance as its connectivity listener, which also happens again on every
        // resume.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Builds one round: it picks the question index, schedules the spoken prompt, builds four
     * adapters with distinct counts, puts the correct one in a random list, and wires every list
     * and frame to the same selection logic. Every handler compares the touched list's item count
     * with resource + 1.
     */
    private void initRandomQuestion() {


        // This one generator supplies the question index, the three wrong values and randControl.
        final Random rand = new Random();
        // resource is in 0..9, and the right answer is resource + 1. For example, resource 6 gives
        // "28 ÷ 4 = " with answer 7.
        final int resource = rand.nextInt(QuestionKey.length);
        final String randomQustion = QuestionKey[resource];
        final String fullQuestion = question + randomQustion;


        // Runs on the main thread after 3000 ms. It captures fullQuestion, so it shows and speaks
        // the question chosen in this call even if the child picks an answer first.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is shown at this point only if some tick is already visible, that is, if
                // a choice was made during the delay. Otherwise its visibility stays as it was.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {

                    submit.setVisibility(View.VISIBLE);

                }
            }
        }, 3000);


        // Rejection sampling: all four start at 0, so the loop runs at least once, and it repeats
        // until all six pairs differ. The result is a random permutation of 0..3.
        Random rnd = new Random();
        int resource1 = 0, resource2 = 0, resource3 = 0, resource4 = 0;
        while (resource1 == resource2 || resource1 == resource3 || resource1 == resource4
                || resource2 == resource3 || resource2 == resource4
                || resource4 == resource3) {
            resource1 = rnd.nextInt(imageViews.length);
            resource2 = rnd.nextInt(imageViews.length);
            resource3 = rnd.nextInt(imageViews.length);
            resource4 = rnd.nextInt(imageViews.length);
        }
        // Maps the shuffled indices to frames. The scoring below judges answers by adapter item
        // counts rather than by these frames.
        final RelativeLayout imagView1 = imageViews[resource1];
        final RelativeLayout imagView2 = imageViews[resource2];
        final RelativeLayout imagView3 = imageViews[resource3];
        final RelativeLayout imagView4 = imageViews[resource4];
        final RecyclerView r1 = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView r2 = (RecyclerView) findViewById(R.id.recyclerView2);
        final RecyclerView r3 = (RecyclerView) findViewById(R.id.recyclerView3);
        final RecyclerView r4 = (RecyclerView) findViewById(R.id.recyclerView4);
        // The correct adapter is built with resource + 1, the value the touch and click handlers
        // compare item counts against.
        final SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(resource + 1, this);
        // Ten spans per row, so counts from 1 to 10 fit within a single row of the grid.
        r1.setLayoutManager(new GridLayoutManager(this, 10));
        imagView1.setTag("correct");


        // three wrong answers, distinct from each other and from the right one
        int resource1r;
        int resource2r;
        int resource3r;
        // Draws three values in 0..9 until they differ from each other and from resource. Adding 1
        // gives three wrong counts in 1..10, so no two of the four lists show the same count.
        do {
            resource1r = rand.nextInt(10);
            resource2r = rand.nextInt(10);
            resource3r = rand.nextInt(10);
        } while (resource == resource1r || resource == resource2r || resource == resource3r
                || resource1r == resource2r || resource1r == resource3r
                || resource2r == resource3r);


        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(resource1r + 1, this);
        r2.setLayoutManager(layoutManager1);


        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(resource2r + 1, this);
        r3.setLayoutManager(layoutManager2);


        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter secondLevelAdpter4 = new SecondLevelAdpter(resource3r + 1, this);
        r4.setLayoutManager(layoutManager3);


        // randControl picks which list carries the correct value resource + 1.
        int randControl = rand.nextInt(4);
        // The adapters rotate one step per case. randControl 0 puts the correct adapter in r1, 1
        // puts it in r4, 2 in r3 and 3 in r2; for example, with 2, r1 to r4 get adapters 3, 4, 1
        // and 2.
        if (randControl + 1 == 1) {
            r1.setAdapter(secondLevelAdpter1);
            r2.setAdapter(secondLevelAdpter2);
            r3.setAdapter(secondLevelAdpter3);
            r4.setAdapter(secondLevelAdpter4);

        } else if (randControl + 1 == 2) {
            r1.setAdapter(secondLevelAdpter2);
            r2.setAdapter(secondLevelAdpter3);
            r3.setAdapter(secondLevelAdpter4);
            r4.setAdapter(secondLevelAdpter1);
        } else if (randControl + 1 == 3) {
            r1.setAdapter(secondLevelAdpter3);
            r2.setAdapter(secondLevelAdpter4);
            r3.setAdapter(secondLevelAdpter1);
            r4.setAdapter(secondLevelAdpter2);
        } else {
            r1.setAdapter(secondLevelAdpter4);
            r2.setAdapter(secondLevelAdpter1);
            r3.setAdapter(secondLevelAdpter2);
            r4.setAdapter(secondLevelAdpter3);
        }


        imagView2.setTag("incorrect");
        // onInterceptTouchEvent fires for every touch event on r1 (down, move and up), so each
        // touch re-marks r1 and rebinds submit. A later touch on another list replaces submit's
        // listener, so only the most recent selection is scored.
        r1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The list is judged by its adapter's item count. For example, with resource 2 a
                // list whose count is 3 binds the win path, and any other count binds the loss
                // path.
                if (r1.getAdapter().getItemCount() == resource + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win sets the stored count back to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });


                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            // cou grows before it is added, so repeated losses add more each time.
                            // Starting from a stored 0, the first loss stores 1 and a second loss
                            // in the same instance stores 1 + 2 = 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();


                        }
                    });
                }


                // Submit is hidden again whenever the question text view is GONE, even though a
                // choice has just been made.
                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);

                }

                // Returning false leaves the event with the RecyclerView, so the list still
                // scrolls and handles its own touches.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Same logic for r2, with gifImageView1 as its tick.
        r2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {


                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (r2.getAdapter().getItemCount() == resource + 1) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {


            }
        });


        // Same logic for r3, with gifImageView3 as its tick.
        r3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (r3.getAdapter().getItemCount() == resource + 1) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });


        // Same logic for r4, with gifImageView4 as its tick.
        r4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (r4.getAdapter().getItemCount() == resource + 1) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });


        // Covers taps on frame1 outside its list. It does the same marking and submit binding as
        // r1's touch listener, so either route selects the same answer.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (r1.getAdapter().getItemCount() == resource + 1) {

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
        // Frame counterpart for r2 and gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (r2.getAdapter().getItemCount() == resource + 1) {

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


        // Frame counterpart for r3 and gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (r3.getAdapter().getItemCount() == resource + 1) {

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
        // Frame counterpart for r4 and gifImageView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (r4.getAdapter().getItemCount() == resource + 1) {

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
     * Shared voice output for the question, the replay button and every dialog. Each call cuts off
     * whatever is still being spoken.
     */
    private void speakOut(String text) {


        // 0.6 is slower than the normal rate of 1.0. The rate is set again on every call.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops the current and queued speech, so a dialog's prompt replaces any
        // question still being read.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);


    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress, and shutdown releases the engine. Both happen
            // before super.onDestroy.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage reports whether US English voice data is present and usable. A missing
            // or unsupported result is only logged, and speech calls still go ahead later.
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
     * Sets up the header: labels, the shared font, and the pause button that opens the pause
     * dialog. It has to run after setContentView.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // A fixed label set here. The score shown in this view does not change during the round.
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
     * Pause menu with four choices, each of which dismisses the dialog before acting.
     */
    private void initPauseClick() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout;
        layout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) layout.findViewById(R.id.resume);
        final TextView restart = (TextView) layout.findViewById(R.id.restart);
        final TextView menu = (TextView) layout.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) layout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = (TextView) layout.findViewById(R.id.pause);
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

        builder.setView(layout);

        // The listeners below call dismiss on this AlertDialog, so it must be created from the
        // builder before they are attached.
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        // Restart finishes this screen and opens Division4, rather than recreating the current
        // round.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayDivision4ThirdLevel.this, Division4.class);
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


        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();


                showHowToPlay();


            }
        });


        // Not cancelable, so the back key and outside taps cannot close the pause menu; one of its
        // buttons must be used.
        alert.setCancelable(false);

        alert.show();
    }


    /**
     * Read-only help dialog whose texts come from string resources. It can be cancelled normally,
     * and Ok only dismisses it.
     */
    private void showHowToPlay() {


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision4ThirdLevel.this);

        View layout;
        layout = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        final TextView how_to_play = (TextView) layout.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) layout.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) layout.findViewById(R.id.why_to_play);
        final TextView why_to_play_play_content = (TextView) layout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Division));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_play_content.setTypeface(typeface);


        builder.setView(layout);
        final TextView ok = (TextView) layout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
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
     * Win path. It records the points first, then builds the result dialog, whose badge row
     * already reflects the new total.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        // Both totals are read and written back through ScoreManager with 10 added. For example,
        // 40 becomes 50, which lets the Next button below open the badges dialog.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilldivision4(scoreManager.getmathskilldivision4() + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout;
        layout = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_text = (TextView) layout.findViewById(R.id.replay_Text);
        final TextView next_text = (TextView) layout.findViewById(R.id.next_Text);
        final TextView menu_text = (TextView) layout.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = (LinearLayout) layout.findViewById(R.id.replay_Parent);
        final LinearLayout next_parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");


        // Makes sure background music is stopped before "Good Job" is spoken.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView score = (TextView) layout.findViewById(R.id.goodjob);
        score.setText("Good Job");
        speakOut("Good Job");
        score.setTypeface(typeface);
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);


        TextView text_score = (TextView) layout.findViewById(R.id.score);
        TextView score_counter = (TextView) layout.findViewById(R.id.score_counter);
        TextView text_badges = (TextView) layout.findViewById(R.id.badges);
        // These fields are rebound to this dialog's views, so showBrainSkillSuperBadges below
        // changes the badges inside this dialog. The same badge fields are rebound again in
        // showBadges.
        brainskillBadgesParent = (LinearLayout) layout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) layout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) layout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) layout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) layout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) layout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) layout.findViewById(R.id.brainSkillBadges_12);


        // Uses the total after the +10 update above, so the dialog counts the badge just earned.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        text_score.setText("Score");
        // A fixed text, not the score from ScoreManager.
        score_counter.setText("30");
        text_badges.setText("Badges");
        text_score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        text_badges.setTypeface(typeface);


        builder.setView(layout);

        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate builds a fresh instance, which brings a new random question, a new
                // shuffle and cou back at 0.
                recreate();

            }
        });


        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        // Reads the total when the button is clicked. At 50, 100 and so on up to 600 the badges
        // dialog comes next; any other total leaves the level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int score = scoreManager.getMathSkillsScore();
                int rewardCounterCounterCount = sharedPreferencesManegar.getRewardCount();
                // For example, a total of 50 opens showBadges and 60 goes to the next level.
                // Totals above 600 never match these cases.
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
                    // Every branch under this else dismisses the dialog, calls jumpToNextLevel and
                    // then finish, whatever the reward count or the remainder of (score - 600) /
                    // 20.
                    if (rewardCounterCounterCount < 12) {

                        if (score > 600) {
                            if ((score - 600) % 20 == 0) {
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


                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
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
     * Shown only from the winner dialog's Next button, so the total here is a multiple of 50 from
     * 50 to 600. It shows the badge row plus a spoken praise line for that total.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision4ThirdLevel.this);

        View layout;
        layout = inflater.inflate(R.layout.badges, null);

        final TextView next_text = (TextView) layout.findViewById(R.id.next_Text);
        final TextView menu_text = (TextView) layout.findViewById(R.id.menu_Text);
        final LinearLayout next_parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView text_badges = (TextView) layout.findViewById(R.id.badge);
        final TextView good_job = (TextView) layout.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);
        RelativeLayout notificationlayout = (RelativeLayout) layout.findViewById(R.id.BadgesParent);
        // Rebinds the badge fields to this layout. brainskillBadgesParent is not rebound, but with
        // a total of 50 or more showBrainSkillSuperBadges does not touch it.
        brainskillBadges1 = (ImageView) layout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) layout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) layout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) layout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) layout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) layout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) layout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) layout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) layout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) layout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) layout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) layout.findViewById(R.id.brainSkillBadges_12);

        final ScoreManager scoreManager = new ScoreManager(this);

        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        text_badges.setText("Badges");

        int score = scoreManager.getMathSkillsScore();
        // Each step of 50 gets its own title and spoken badge count, which is total / 50. For
        // example, 250 gives "Brilliant!" and 5 badges.
        if (score == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (score == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (score == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score == 350) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (score == 450) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (score == 500) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }


        text_badges.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        builder.setView(layout);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        // score is the local captured when the dialog was built. At totals up to 600 the
        // reward-video prompt follows; every other path ends the level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                // Up to 600 the reward-video prompt follows. Above 600 the level ends, online or
                // offline.
                if (score <= 600) {

                    showRewardVideos();

                } else {

                    if (activeNetwork != null) {


                        if (!activeNetwork.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }

                    } else {
                        // not connected to the internet

                        jumpToNextLevel();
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
     * Super badge popup that shows a fixed image and spoken message. Next leaves the level and
     * Menu returns to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision4ThirdLevel.this);

        View layout;
        layout = inflater.inflate(R.layout.custompopup, null);

        final TextView next_text = (TextView) layout.findViewById(R.id.next_Text);
        final TextView menu_text = (TextView) layout.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = (ImageView) layout.findViewById(R.id.reaction_emoji);
        final LinearLayout next_parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) layout.findViewById(R.id.superbadge);
        final TextView good_job = (TextView) layout.findViewById(R.id.goodjob);
        good_job.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);


        good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");


        badges.setText("Super Badge");

        badges.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        builder.setView(layout);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        final ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Spoken prompt that scales with the total. Ok leads to the next level when online, or to the
     * internet popup when offline.
     */
    private void showRewardVideos() {


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision4ThirdLevel.this);

        View layout;
        layout = inflater.inflate(R.layout.rewardsvideosok, null);

        final TextView next_text = (TextView) layout.findViewById(R.id.next_Text);
        final LinearLayout next_parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next_text.setTypeface(typeface);


        builder.setView(layout);

        final AlertDialog alert = builder.create();


        final ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();

        // The remaining points are 600 - score and the videos count is (600 - score) / 50 + 1. For
        // example, 50 gives 550 points and 12 videos, and 600 gives 1 video with no points. Totals
        // that are not multiples of 50 get no spoken prompt.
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


        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt still being read
                // when Ok is pressed.
                speakOut("");

                // Uses the state captured when this dialog was built. The internet popup follows
                // only when offline; otherwise the click goes straight to the next level.
                if (activeNetwork != null) {


                    // A NetworkInfo that exists can still report itself as not connected. That
                    // case and the null case, where there is no active network, both lead to the
                    // popup.
                    if (!activeNetwork.isConnected()) {

                        showinternetPopup();

                    } else {
                        jumpToNextLevel();
                    }

                } else {
                    // not connected to the internet

                    showinternetPopup();

                }
            }
        });

        alert.setCancelable(false);

        alert.show();


    }


    /**
     * Offline notice. Unlike the dialogs before it, it reads the isConnected field when Ok is
     * clicked, so it sees any change the connectivity callback reported while the popup was open.
     */
    private void showinternetPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision4ThirdLevel.this);

        View layout;
        layout = inflater.inflate(R.layout.internetpopup, null);

        final TextView next_text = (TextView) layout.findViewById(R.id.next_activity);
        final TextView internet_text = (TextView) layout.findViewById(R.id.internet);
        final LinearLayout next_parent = (LinearLayout) layout.findViewById(R.id.next_Parent);
        next_text.setText("Ok");

        internet_text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(typeface);
        internet_text.setTypeface(typeface);
        builder.setView(layout);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                speakOut("");

                // When connected, a non-cancelable "Loading..." dialog runs for 3000 ms before the
                // level ends. When offline, the level ends at once.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The progress dialog is cancelled before jumpToNextLevel finishes the
                            // activity, so it does not stay attached to a closing window.
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);

                } else {
                    jumpToNextLevel();

                }


            }
        });


        alert.setCancelable(false);

        alert.show();


    }

    /**
     * Reveals the first min(score / 50, 12) badges. For example, 275 shows badges 1 to 5 and 700
     * shows all 12. It only makes views visible, so any others keep the visibility the inflated
     * layout gave them, and below 50 it hides the whole row instead.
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
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes activities above an existing
     * dashboard in the task, and NEW_TASK is set as well.
     */
    private void jumpToMenu() {

        finish();
        Intent intent = new Intent(PlayDivision4ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Loss path. It shows a retry dialog with a fixed score text; points and badges are not
     * changed here, while the retry count has already been updated by the caller.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision4ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision4ThirdLevel.this);

        View layout;
        layout = inflater.inflate(R.layout.looser_layout, null);

        final TextView replay_text = (TextView) layout.findViewById(R.id.replay_Text);
        final TextView menu_text = (TextView) layout.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = (LinearLayout) layout.findViewById(R.id.replay_Parent);
        final LinearLayout menu_parent = (LinearLayout) layout.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        TextView score = (TextView) layout.findViewById(R.id.score);
        TextView score_counter = (TextView) layout.findViewById(R.id.score_counter);
        TextView text_badges = (TextView) layout.findViewById(R.id.badges);
        TextView goodjob = (TextView) layout.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");
        speakOut("Try Again!");
        goodjob.setTypeface(typeface);
        score.setText("Score");
        // A fixed text, not a stored score.
        score_counter.setText("20");
        text_badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        text_badges.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        builder.setView(layout);

        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity, so the child gets a new question rather than
                // another try at the same one.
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
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Leaving the level is just finishing this activity, which returns to whatever screen is
     * beneath it on the back stack.
     */
    private void jumpToNextLevel() {

        finish();
    }


    void firebase_Analytics(int eventId, String name) {

        Bundle bundle = new Bundle();
    }

    /**
     * Same stepping as showBrainSkillSuperBadges but capped at seven badges. For example, 325
     * shows six and anything from 350 up shows seven.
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
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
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
     * Takes a one-time reading at creation; later changes come through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    /**
     * Callback will be triggered when there is change in
     * network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only stores the flag. Nothing on screen changes here; the next showinternetPopup click
        // reads it.
        this.isConnected = isConnected;


    }

    /**
     * Register receiver for Android Nougat
     */
    private void registerNetworkBroadcastForNougat() {
        // Both checks pass on API 24 and above, so the same receiver is registered twice there. On
        // API 23 it is registered once, and below 23 it is not registered at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
