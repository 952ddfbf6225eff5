/*
 * Runs one round of a subtraction quiz: a random question of the form n - 2 is shown and spoken
 * after a delay, and four grids built by SecondLevelAdpter offer the right difference and three
 * different wrong ones in a random order. Tapping a grid or the frame around it puts a tick on
 * that choice and rebinds the submit button, so only the last choice is judged when submit is
 * pressed. A right answer adds 10 to two ScoreManager scores and opens a winner dialog whose Next
 * path may lead through badge and reward-video dialogs before the activity finishes. A wrong
 * answer opens a try-again dialog and raises a count kept in SharedPreferencesManegar. One
 * TextToSpeech engine, created in onCreate before any speech is requested, gives spoken feedback
 * for the question and every dialog, and Replay recreates the activity so a fresh question is
 * drawn.
 */
package com.mimezo.learning.SubtractionQustionAnswer3;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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

import androidx.annotation.NonNull;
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
import com.mimezo.learning.Subtraction.Subtraction2;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init listener and connectivity listener, so onInit and
 * onNetworkConnectionChanged below receive those callbacks.
 */
public class PlaySubtraction2ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView pause_button, replay_button;
    TextView pause, scoreCounter, score, textView;
    /**
     * The one speech engine shared by the question, the replay button and every result dialog; it
     * is stopped and released in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Prefix joined to both the shown and the spoken form of the question.
     */
    String question = "Which one shows ";
    /**
     * Number of wrong submits in this activity instance; it starts at 0 again whenever recreate()
     * builds a new instance.
     */
    int cou = 0;
    /**
     * Display strings; entry i reads (i + 2) - 2, so its answer is i itself, which lets the drawn
     * index double as the expected answer.
     */
    String[] QuestionKey = {"2 - 2 = ", "3 - 2 = ", "4 - 2 = ", "5 - 2 = ", "6 - 2 = ", "7 - 2 = ", "8 - 2 = ", "9 - 2 = ", "10 - 2 = ", "11 - 2 = "};
    /**
     * Spoken twin of QuestionKey in the same order, with the minus sign written as a word for the
     * speech engine; both arrays must keep the same length and order because one index picks from
     * each.
     */
    String[] QuestionKeys = {"2 minus 2 = ", "3 minus 2 = ", "4 minus 2 = ", "5 minus 2 = ", "6 minus 2 = ", "7 minus 2 = ", "8 minus 2 = ", "9 minus 2 = ", "10 minus 2 = ", "11 minus 2 = "};
    Handler handler;
    boolean isConnected;
    TextView submit;

    LinearLayout brainskillBadgesParent;
    /**
     * Rebound from whichever badge dialog is being built, just before showBrainSkillSuperBadges
     * runs, so they point at that dialog's images.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Receiver registered for connectivity broadcasts in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;

    TextView text_replay;
    RelativeLayout frame1, frame2, frame3, frame4;
    GifImageView gifImageView1, gifImageView, gifImageView3, gifImageView4;
    /**
     * Spoken form of the current question, kept so the replay button can say it again.
     */
    String ques;
    /**
     * The four answer frames, filled in onCreate before initRandomQuestion picks from it by index.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    int count = 0;
    /**
     * Set true when the winner dialog opens; alreadyLoss is set likewise when the try-again dialog
     * opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView timeCounter;
    String PlayAmphiansFirstLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the resulting
        // exception is caught so the screen still opens.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current connection state once, then starts listening for changes.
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
        // Hardware volume keys then adjust the music stream, the stream speech output uses by
        // default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The array must be filled before initRandomQuestion, which picks frames out of it by
        // index.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface fontstyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(fontstyle);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(fontstyle);
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Creating the engine starts asynchronous setup and onInit is called when it is ready; the
        // question is first spoken only from the 3000 ms delayed task in initRandomQuestion.
        tts = new TextToSpeech(this,
                this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Until the delayed task writes the question, the text is empty and a tap does
              // nothing; after that the spoken form in ques is repeated.
              if (!textView.getText().toString().equals("")){
                  speakOut(ques);
              }
            }
        });
        // Must run last, after tts, textView, submit, replay_button, the gif views and the frames
        // are set up, because the round and its listeners use every one of them.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the activity comes to the front, so only speech plays
        // during the game.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the app-wide Sample instance as its connectivity listener,
        // which is how onNetworkConnectionChanged gets its calls.
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Draws one question, fills four answer grids and wires every tap and submit path for the
     * round. Example: index 3 shows "Which one shows 5 - 2 = ", speaks "Which one shows 5 minus 2
     * = ", and the grid whose adapter holds 3 items is the right one.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // index is in 0..9 and, because QuestionKey[i] is (i + 2) - 2, it is also the numeric
        // answer.
        int index = random.nextInt(QuestionKey.length);
        String q = QuestionKey[index];
        String q5 = QuestionKeys[index];
        ques = question + q5;
        final String questio = question + q;
        // Question text, speech and replay button appear 3000 ms after setup; until then textView
        // holds no question and replay does nothing.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(questio);
                speakOut(ques);
                // If the child already picked a grid during the 3000 ms wait, a tick is visible,
                // so the submit button is shown at once.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // pick four distinct frame positions
        int w = 0, x = 0, y = 0, z = 0;
        Random random1 = new Random();
        // Rejection sampling: four independent draws from 0..3 are kept only when all differ,
        // which makes them a permutation; 24 of 256 tries pass, about 9.4%, so roughly eleven
        // rounds are needed on average.
        while (true) {
            w = random1.nextInt(imageViews.length);
            x = random1.nextInt(imageViews.length);
            y = random1.nextInt(imageViews.length);
            z = random1.nextInt(imageViews.length);
            if (w != x && w != y && w != z && x != y && x != z && z != y) {
                break;
            }
        }
        // Only wrongQST and wrongQST1 get tags below; whether a choice is right is decided from
        // adapter item counts, not from these tags.
        final RelativeLayout wrongQST = imageViews[w];
        final RelativeLayout wrongQST1 = imageViews[x];
        final RelativeLayout wrongQST2 = imageViews[y];
        final RelativeLayout wrongQST3 = imageViews[z];

        // Grid n and frame n share one tick image and the same judging code below, so together
        // they act as one answer slot.
        RecyclerView correctRecyclerView = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView correctRecyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        RecyclerView correctRecyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);
        RecyclerView correctRecyclerView4 = (RecyclerView) findViewById(R.id.recyclerView4);
        // The adapter for the right answer is built from index. The wrong ones come from a, b and c
        // below.
        final SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(index, this);

        // Ten columns per grid; the adapter decides how many cells appear.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 10);
        correctRecyclerView.setLayoutManager(layoutManager);
        wrongQST.setTag("correct");

        // pick three wrong answers, distinct from each other and from the right one
        int a = 0, b = 0, c = 0;
        // Three draws from 0..9 are accepted only if none equals index or each other; 9 * 8 * 7 =
        // 504 of 1000 tries pass, so about two rounds on average. With ten possible values, three
        // distinct wrong ones always exist.
        while (true) {
            a = random.nextInt(10);
            b = random.nextInt(10);
            c = random.nextInt(10);
            if (index != a && index != b && index != c && a != b && a != c && b != c) {
                break;
            }
        }
        final GridLayoutManager layoutManager2 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(a, this);
        correctRecyclerView2.setLayoutManager(layoutManager2);

        final GridLayoutManager layoutManager3 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(b, this);
        correctRecyclerView3.setLayoutManager(layoutManager3);

        GridLayoutManager layoutManager4 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter secondLevelAdpter4 = new SecondLevelAdpter(c, this);
        correctRecyclerView4.setLayoutManager(layoutManager4);
        // diceRoller in 1..4 rotates the four adapters across the grids in a cycle, placing the
        // right answer in grid 1 for a roll of 1, grid 4 for 2, grid 3 for 3 and grid 2 for 4.
        int diceRoller = random.nextInt(4) + 1;
        if (diceRoller == 1) {
            correctRecyclerView.setAdapter(secondLevelAdpter);
            correctRecyclerView2.setAdapter(secondLevelAdpter2);
            correctRecyclerView3.setAdapter(secondLevelAdpter3);
            correctRecyclerView4.setAdapter(secondLevelAdpter4);
        } else if (diceRoller == 2) {
            correctRecyclerView.setAdapter(secondLevelAdpter2);
            correctRecyclerView2.setAdapter(secondLevelAdpter3);
            correctRecyclerView3.setAdapter(secondLevelAdpter4);
            correctRecyclerView4.setAdapter(secondLevelAdpter);
        } else if (diceRoller == 3) {
            correctRecyclerView.setAdapter(secondLevelAdpter3);
            correctRecyclerView2.setAdapter(secondLevelAdpter4);
            correctRecyclerView3.setAdapter(secondLevelAdpter);
            correctRecyclerView4.setAdapter(secondLevelAdpter2);
        } else {
            correctRecyclerView.setAdapter(secondLevelAdpter4);
            correctRecyclerView2.setAdapter(secondLevelAdpter);
            correctRecyclerView3.setAdapter(secondLevelAdpter2);
            correctRecyclerView4.setAdapter(secondLevelAdpter3);
        }

        wrongQST1.setTag("incorrect");

        // onInterceptTouchEvent sees every touch event over grid 1, down, move and up alike, so
        // the tick and the submit binding are reapplied on each one.
        correctRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Shows a tick only on this slot and hides the other three, so at most one slot
                // looks chosen.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // An item count equal to index means this grid holds the right answer; the adapter
                // here is whichever one diceRoller placed, not necessarily secondLevelAdpter.
                if (correctRecyclerView.getAdapter().getItemCount() == index) {
                    // Replacing the submit listener on every tap means only the latest choice is
                    // judged when submit is pressed.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A win clears the shared-preferences count back to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // cou grows before it is added, so repeated wrong submits add 1, then
                            // 2, then 3 more; from a stored count of 5 the first wrong submit
                            // stores 6 and the second 8.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // Keeps submit hidden while the question text view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false means this listener never takes over the gesture, so scrolling
                // and touches inside the grid still reach it.
                return false;
            }
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

        });

        // Same handling as grid 1, for grid 2 with gifImageView1 as its tick.
        correctRecyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // Grid 2 is judged by its own adapter's item count against the same index.
                if (correctRecyclerView2.getAdapter().getItemCount() == index) {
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

        // Same handling as grid 1, for grid 3 with gifImageView3 as its tick.
        correctRecyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (correctRecyclerView3.getAdapter().getItemCount() == index) {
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
        // Same handling as grid 1, for grid 4 with gifImageView4 as its tick.
        correctRecyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (correctRecyclerView4.getAdapter().getItemCount() == index) {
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

        // Taps on frame 1 outside its grid land here and are judged exactly like touches on grid
        // 1.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (correctRecyclerView.getAdapter().getItemCount() == index) {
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
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Frame 2 judged like grid 2.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (correctRecyclerView2.getAdapter().getItemCount() == index) {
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
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame 3 judged like grid 3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (correctRecyclerView3.getAdapter().getItemCount() == index) {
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
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame 4 judged like grid 4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (correctRecyclerView4.getAdapter().getItemCount() == index) {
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
     * Speaks at 0.6 times the normal rate; QUEUE_FLUSH drops anything still queued or playing, so
     * each call cuts off the phrase before it, and the dialogs below rely on that when they speak
     * a new line.
     */
    private void speakOut(String ques) {
        tts.setSpeechRate(0.6f);
        tts.speak(ques, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * stop() ends current speech and shutdown() frees the engine; tts is null only if onCreate
     * never reached the point where it is created.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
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
     * Labels the header and hooks up the pause button; the score counter shows the fixed text 10
     * rather than a stored score.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface fontstyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(fontstyle);
        scoreCounter.setTypeface(fontstyle);
        score.setTypeface(fontstyle);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from a custom layout. It is not cancelable, so back presses and
     * outside taps leave it open; each of its four options dismisses it before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) mView.findViewById(R.id.resume);
        final TextView restart = (TextView) mView.findViewById(R.id.restart);
        final TextView menu = (TextView) mView.findViewById(R.id.menu);
        final TextView howToPlay = (TextView) mView.findViewById(R.id.how_to_play);
        Typeface fontstyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) mView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(fontstyle);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(fontstyle);
        restart.setTypeface(fontstyle);
        menu.setTypeface(fontstyle);
        howToPlay.setTypeface(fontstyle);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Restart finishes this activity and opens Subtraction2 in its place.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySubtraction2ThirdLevel.this, Subtraction2.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // How to Play closes the pause menu and opens a separate info dialog.
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources. setCancelable is not
     * called, so this dialog keeps the default and closes on back or an outside tap, besides Ok.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play_text = (TextView) mView.findViewById(R.id.how_to_play);
        final TextView how_to_play_content_text = (TextView) mView.findViewById(R.id.how_to_play_content);
        final TextView why_to_play_text = (TextView) mView.findViewById(R.id.why_to_play);
        final TextView why_to_play_content_text = (TextView) mView.findViewById(R.id.why_to_play_content);
        how_to_play_text.setText(getString(R.string.how_to_play));
        how_to_play_content_text.setText(getString(R.string.how_to_play_Subtraction));
        why_to_play_text.setText(getString(R.string.why_to_play));
        why_to_play_content_text.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface fontstyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_text.setTypeface(fontstyle);
        how_to_play_content_text.setTypeface(fontstyle);
        why_to_play_text.setTypeface(fontstyle);
        why_to_play_content_text.setTypeface(fontstyle);

        builder.setView(mView);

        TextView ok = (TextView) mView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(fontstyle);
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
     * Records the win before building the dialog: the overall math score and the subtraction2
     * score each rise by 10, and the badge row is drawn from the updated math score. Example: a
     * stored score of 140 becomes 150, three badges show, and Next then opens the badge dialog.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        int presentScore = scoreManager.getMathSkillsScore();
        int updateScore = presentScore + 10;
        scoreManager.updateMathSkillsScore(updateScore);
        int presentSubtraction2Val = scoreManager.getmathskillsubtraction2();
        int subtraction2 = presentSubtraction2Val + 10;
        scoreManager.updatemathskillsubtraction2(subtraction2);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        final TextView replay_textview = (TextView) mView.findViewById(R.id.replay_Text);
        final TextView next_textview = (TextView) mView.findViewById(R.id.next_Text);
        final TextView menu_textview = (TextView) mView.findViewById(R.id.menu_Text);
        final LinearLayout replay_layout = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        final LinearLayout next_layout = (LinearLayout) mView.findViewById(R.id.next_Parent);
        final LinearLayout menu_layout = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay_textview.setText("Replay");
        next_textview.setText("Next");
        menu_textview.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface fontstyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView good_job = (TextView) mView.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(fontstyle);
        replay_textview.setTypeface(fontstyle);
        next_textview.setTypeface(fontstyle);
        menu_textview.setTypeface(fontstyle);

        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView score_counter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);

        // These fields must be bound to this dialog's views before showBrainSkillSuperBadges runs,
        // because that method works only through the fields; brainskillBadgesParent is assigned
        // only here.
        brainskillBadgesParent = (LinearLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // Fixed label text, not the points actually earned.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(fontstyle);
        score_counter.setTypeface(fontstyle);
        badges.setTypeface(fontstyle);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        // recreate() rebuilds this activity, which runs onCreate again and draws a new question;
        // cou and the other fields start fresh.
        replay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();

            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // A score that is an exact multiple of 50 from 50 to 600 has just crossed a badge step, so
        // the badge dialog opens. Every other score closes the dialog and finishes the activity
        // through jumpToNextLevel, whatever the reward count. Example: 150 leads to showBadges,
        // while 160 and 620 lead straight to finish().
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentScore = scoreManager.getMathSkillsScore();
                int peremiumCount = sharedPreferencesManegar.getRewardCount();
                if (currentScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (currentScore == 350) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 400) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 450) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 500) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 550) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    if (peremiumCount < 12) {
                        if (currentScore > 600) {
                            if ((currentScore - 600) % 20 == 0) {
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

        menu_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the child must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Shows the earned badge row and a spoken cheer chosen from the stored math score; exact
     * multiples of 50 up to 600 announce a badge count equal to score / 50, and any other score
     * gets a plain Good Job. Example: 350 shows Terrific! and announces 7 badges.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.badges, null);
        final TextView next_textview = (TextView) mView.findViewById(R.id.next_Text);
        final TextView menu_textview = (TextView) mView.findViewById(R.id.menu_Text);
        final LinearLayout next_layout = (LinearLayout) mView.findViewById(R.id.next_Parent);
        final LinearLayout menu_layout = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        next_textview.setText("Next");
        menu_textview.setText("Menu");
        Typeface fontstyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) mView.findViewById(R.id.badge);
        TextView good_job = (TextView) mView.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(fontstyle);


        // The parent is kept in a local here, so brainskillBadgesParent still refers to the one
        // from the last winner dialog; the shown caller reaches this method only at scores of 50
        // or more, where showBrainSkillSuperBadges does not touch that field.
        RelativeLayout badgesParent = (RelativeLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badges.setText("Badges");
        // Read once when the dialog is built and captured by the Next listener below.
        int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (sco == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (sco == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (sco == 350) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (sco == 450) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (sco == 500) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (sco == 550) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (sco == 600) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }

        next_textview.setTypeface(fontstyle);
        menu_textview.setTypeface(fontstyle);

        builder.setView(mView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // Scores up to 600 go on to the reward-video prompt and higher ones finish the activity;
        // from showWinnerResult this method is reached only at 50..600, so the prompt is the path
        // taken there.
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                int count = sco;
                if (count <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }

            }
        });
        menu_layout.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super badge image and speaks the award; Next finishes the activity and Menu
     * returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        final TextView next_textview = (TextView) mView.findViewById(R.id.next_Text);
        final TextView menu_textview = (TextView) mView.findViewById(R.id.menu_Text);
        final ImageView super_badge = (ImageView) mView.findViewById(R.id.reaction_emoji);
        final LinearLayout next_layout = (LinearLayout) mView.findViewById(R.id.next_Parent);
        final LinearLayout menu_layout = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        next_textview.setText("Next");
        menu_textview.setText("Menu");
        Typeface fontstyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView super_badge_text = (TextView) mView.findViewById(R.id.superbadge);
        TextView great_work = (TextView) mView.findViewById(R.id.goodjob);
        great_work.setTypeface(fontstyle);
        super_badge.setImageResource(R.drawable.superbadgemath);
        great_work.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        super_badge_text.setText("Super Badge");
        super_badge_text.setTypeface(fontstyle);
        next_textview.setTypeface(fontstyle);
        menu_textview.setTypeface(fontstyle);

        builder.setView(mView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });
        menu_layout.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the child is from the super badge: for a score s that is a multiple of 50
     * from 50 to 550, the phrase names 600 - s more points and 13 - s / 50 videos, and at 600 only
     * one video. Example: 250 gives 350 more points and 8 videos; any other score is not
     * announced.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        final TextView next_textview = (TextView) mView.findViewById(R.id.next_Text);
        final LinearLayout next_layout = (LinearLayout) mView.findViewById(R.id.next_Parent);
        next_textview.setText("Ok");
        Typeface fontstyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_textview.setTypeface(fontstyle);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager1 = new ScoreManager(this);
        int sco = scoreManager1.getMathSkillsScore();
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
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // Ok closes the prompt, replaces the current speech and finishes the activity through
        // jumpToNextLevel.
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows and speaks the no-internet message from resources; its Ok button finishes the activity
     * the same way the reward prompt does.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        final TextView next = (TextView) mView.findViewById(R.id.next_activity);
        final TextView internetText = (TextView) mView.findViewById(R.id.internet);
        final LinearLayout next_layout = (LinearLayout) mView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internetText.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface fontstyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(fontstyle);
        internetText.setTypeface(fontstyle);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();

            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Turns on score / 50 badge images in integer division, capped at 12: 275 shows badges 1 to 5,
     * and 600 or more shows all twelve. Below 50 it hides the whole row instead. It only ever sets
     * VISIBLE, so images past the count keep whatever visibility the inflated layout gives them,
     * and the twelve fields must already point at the current dialog's views.
     */
    private void showBrainSkillSuperBadges(int mathSkillsScore) {
        if (mathSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillsScore >= 50 && mathSkillsScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 100 && mathSkillsScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 150 && mathSkillsScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 200 && mathSkillsScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 250 && mathSkillsScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 300 && mathSkillsScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 350 && mathSkillsScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 400 && mathSkillsScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 450 && mathSkillsScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 500 && mathSkillsScore < 550) {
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
        } else if (mathSkillsScore >= 550 && mathSkillsScore < 600) {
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
        } else if (mathSkillsScore >= 600) {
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
     * finish() removes this screen; CLEAR_TOP brings an existing GameDashboard forward and drops
     * anything above it in the task, and NEW_TASK is added with it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the non-cancelable try-again dialog; the submit handler raises cou and the stored
     * count right after this call returns. The score field shows the fixed text 20.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        final TextView replay_textview = (TextView) mView.findViewById(R.id.replay_Text);
        final TextView menu_textview = (TextView) mView.findViewById(R.id.menu_Text);
        final LinearLayout replay_layout = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        final LinearLayout menu_layout = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay_textview.setText("Replay");
        menu_textview.setText("Menu");
        Typeface fontstyle = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_textview.setTypeface(fontstyle);
        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView score_counter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        TextView try_again = (TextView) mView.findViewById(R.id.tryagin);
        try_again.setText("Try Again!");
        speakOut("Try Again!");

        try_again.setTypeface(fontstyle);
        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(fontstyle);
        score_counter.setTypeface(fontstyle);
        badges.setTypeface(fontstyle);
        menu_textview.setTypeface(fontstyle);

        builder.setView(mView);
        final AlertDialog alert = builder.create();
        // Replay rebuilds the activity for a fresh question, as in the winner dialog.
        replay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();

            }
        });
        menu_layout.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes this activity, returning to whatever screen started it; every Next path in the
     * dialogs ends here.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int level, String layoutName) {

        Bundle params = new Bundle();

    }


    /**
     * Same banding as showBrainSkillSuperBadges but capped at seven badges for scores of 350 and
     * above.
     */
    private void showBrainSkillBadges(int mathSkillsScore) {
        if (mathSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillsScore >= 50 && mathSkillsScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 100 && mathSkillsScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 150 && mathSkillsScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 200 && mathSkillsScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 250 && mathSkillsScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 300 && mathSkillsScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 350) {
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
     * Stores the connection state once at startup; onNetworkConnectionChanged keeps it current
     * afterwards.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for the connectivity-change action when the API level passes the
     * checks below; on API levels under 23 neither block runs and no receiver is registered.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
