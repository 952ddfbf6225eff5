/*
 * Runs one round of a counting quiz for the numbers 31 to 40. It asks aloud "Which one shows N"
 * and fills three grids with adapters built for N and for two other distinct numbers from that
 * range. Picking a grid, or the frame around it, shows a tick on that grid and rebinds submit to
 * the win dialog or the loss dialog, depending on whether that grid's adapter item count equals N.
 * A win adds 10 points to the stored math skills score. From the winner dialog, Next passes
 * through badge and reward dialogs at each 50-point step up to 600, then opens
 * PlayCounting31to40ThirdLevel. One TextToSpeech instance, created in onCreate and shut down in
 * onDestroy, speaks the question and every dialog message.
 */
package com.mimezo.learning.CountingQustionAnswer2;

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
import com.mimezo.learning.Counting1to100.Counting31to40;
import com.mimezo.learning.CountingQustionAnswer3.PlayCounting31to40ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is also its own TextToSpeech init listener, and it is the connectivity listener
 * that onResume registers with Sample.
 */
public class PlayCounting31to40SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Created in onCreate with this activity as the init listener. speakOut uses it, and onDestroy
     * stops and shuts it down, so no speech can be requested after onDestroy.
     */
    private TextToSpeech tts;
    /**
     * The twelve badge image fields are reassigned from whichever dialog layout was inflated last,
     * the winner dialog or the badges dialog. As a result, showBrainSkillSuperBadges acts on the
     * dialog that was inflated just before it is called.
     */
    ImageView pause_button, brainskillBadges1, brainskillBadges2, brainskillBadges3,
            brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12, replay_button;
    TextView pause, score, scoreCounter, timeCounter, text_replay, submit, textView;
    RelativeLayout frame1, frame2, frame3;
    LinearLayout brainskillBadgesParent;
    /**
     * Tick overlays for the three grids: gifImageView for grid 1, gifImageView1 for grid 2 and
     * gifImageView3 for grid 3. The selection handlers make at most one of them visible. The
     * delayed question runnable reads any of them being visible as a selection when it decides to
     * show submit.
     */
    GifImageView gifImageView, gifImageView1, gifImageView3;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    String PlayAmphiansFirstLevel;
    /**
     * Prefix that is joined with the chosen key to form the displayed and spoken question, for
     * example "Which one shows 35".
     */
    String question = "Which one shows ";
    /**
     * Wrong-answer counter for this activity instance. Each wrong submit increments it and adds
     * its new value to the stored count. recreate() builds a new instance, so cou starts at 0
     * again.
     */
    int cou = 0;
    /**
     * Receiver that registerNetworkBroadcastForNougat registers for CONNECTIVITY_ACTION.
     */
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Ten keys in order from 31 to 40, so the key at a given index always equals index + 31. The
     * adapters and the answer check use that sum rather than parsing the string.
     */
    String[] QuestionKey = {"31", "32", "33", "34", "35", "36", "37", "38", "39", "40"};
    /**
     * Holds frame1, frame2 and frame3 in that order once onCreate fills it. initRandomQuestion
     * draws a random order over these entries to tag one frame correct and one incorrect.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    /**
     * Sets up a full-screen window, the fonts, the pause controls, the replay button and the
     * speech engine, then starts the first round. initRandomQuestion needs textView, submit,
     * replay_button, the three tick overlays and imageViews already assigned, so it has to stay
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because window features
        // cannot be changed once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar. The catch keeps the
        // resulting NullPointerException from aborting onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every view looked up below, including the three grids and frames, must exist in this
        // layout, or the later calls on them throw.
        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false); // set cancelable to false

        // Stores the connection state at start-up in isConnected. Later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        firebase_Analytics(1, PlayAmphiansFirstLevel);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        // While this activity is in front, the hardware volume keys adjust the music stream, which
        // is the stream TextToSpeech plays on by default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // imageViews must be filled before initRandomQuestion runs, because its shuffle reads
        // these three entries.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        // The question TextView. The replay button repeats its text, and its visibility being GONE
        // makes the selection handlers hide submit.
        textView = findViewById(R.id.playendangeredSpeciestext);
        //Initialise the Font for Textview
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(type);
        // Only the delayed runnable in initRandomQuestion ever sets submit to VISIBLE. Every other
        // place in this class only hides it.
        submit = findViewById(R.id.submit);
        //Initialise the Font for Textview
        submit.setTypeface(type);

        //Initialise the Timer
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Passing this as the listener means onInit runs once the engine is ready. Speech
        // requested before then may not be heard.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips speaking while the question TextView holds no text.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });
        // Builds the first round. Replay and recreate() restart the activity, which runs this
        // again with a new random number.
        initRandomQuestion();


    }


    /**
     * On every resume, stops the background music and registers this instance as the connectivity
     * listener with the Sample singleton, so onNetworkConnectionChanged reaches the activity
     * currently showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one round in this order: pick the asked number; schedule it to be shown and spoken
     * after 3000 ms; build adapters for the asked number and two distinct distractors; rotate
     * which grid gets which adapter; attach selection handlers that rebind submit to the win path
     * or the loss path.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // index is in 0..9 and the asked number is index + 31. For example, index 4 gives key "35"
        // and the question "Which one shows 35".
        final int index = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[index];
        final String fullQuestion = question + key;
        // The posted runnable runs on the UI thread after 3000 ms. All the setup below finishes
        // first, so the player can pick a grid before the question appears.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible only if a tick is already showing when this runs. If no
                // grid has been picked after 3000 ms, this runnable leaves submit as it was.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        final Random random1 = new Random();
        int rand_int1;
        int rand_int2;
        int rand_int3;
        // Rejection loop that keeps drawing three values in 0..2 until all three differ, which
        // gives a random ordering of the three frames. 6 of the 27 possible triples pass: for
        // example, (2,0,1) is accepted and (1,1,0) is redrawn.
        while (true) {
            rand_int1 = random1.nextInt(imageViews.length);
            rand_int2 = random1.nextInt(imageViews.length);
            rand_int3 = random1.nextInt(imageViews.length);
            if (rand_int1 != rand_int2 && rand_int1 != rand_int3 && rand_int2 != rand_int3) {
                break;
            }
        }
        // rl1 gets the "correct" tag and rl2 the "incorrect" tag. The answer check further down
        // decides by adapter item count, not by these tags.
        final RelativeLayout rl1 = imageViews[rand_int1];
        final RelativeLayout rl2 = imageViews[rand_int2];
        final RelativeLayout rl3 = imageViews[rand_int3];

        // In the handlers below, grid 1 pairs with frame1 and gifImageView, grid 2 with frame2 and
        // gifImageView1, and grid 3 with frame3 and gifImageView3.
        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        // The adapter for the asked number, built with index + 31. Every selection handler
        // compares a grid's adapter item count with this same value to decide win or loss.
        final SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(index + 31, this);
        // Each grid is laid out with ten columns.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 10));
        rl1.setTag("correct");
        int index2;
        int index2_1;
        // Draws two distractor indices in 0..9 until the asked index and both distractors all
        // differ, so the three adapters get three distinct numbers in 31..40. For example, index 4
        // with draws 7 and 0 gives 35, 38 and 31.
        while (true) {
            index2 = random.nextInt(10);
            index2_1 = random.nextInt(10);
            if (index != index2 && index != index2_1 && index2 != index2_1) {
                break;
            }
        }

        final RecyclerView.LayoutManager mLayoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(index2 + 31, this);
        recyclerView2.setLayoutManager(mLayoutManager2);

        final RecyclerView.LayoutManager mLayoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(index2_1 + 31, this);
        recyclerView3.setLayoutManager(mLayoutManager3);

        // n is 1, 2 or 3 and picks which grid receives which adapter.
        int n = random.nextInt(3) + 1;
        // Each case is a rotation, so each grid gets exactly one adapter. The asked number's
        // adapter lands in grid 1 when n is 1, in grid 3 when n is 2, and in grid 2 when n is 3.
        if (n == 1) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
        } else if (n == 2) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter1);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
        }


        rl2.setTag("incorrect");
        // onInterceptTouchEvent runs for each touch event that reaches the grid (down, move, up),
        // so the tick and the submit binding are redone on every event. Returning false leaves
        // each event to the grid's own handling.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Showing this tick and hiding the other two keeps at most one grid marked as the
                // current choice.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // getAdapter() returns whichever adapter the n rotation placed on recyclerView1,
                // so this compares that grid's item count with index + 31. With index 4, an
                // adapter reporting 35 items binds the win path.
                if (recyclerView1.getAdapter().getItemCount() == index + 31) {
                    // setOnClickListener replaces any earlier listener, so the last grid selected
                    // before pressing submit decides what submit does.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // showWinnerResult builds its dialog first, then the stored count is
                            // reset to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows by one on each wrong submit, and its new value is added to
                            // the stored count. For example, a stored count of 3 with cou going
                            // from 0 to 1 becomes 4.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // While the question TextView is GONE, submit is hidden. No branch in these
                // handlers makes it visible again.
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


        // Same selection steps as grid 1, applied to grid 2 with the gifImageView1 tick and
        // recyclerView2's adapter.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // Matches only if the rotation placed the asked number's adapter on grid 2, which
                // happens when n is 3.
                if (recyclerView2.getAdapter().getItemCount() == index + 31) {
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


        // Same selection steps as grid 1, applied to grid 3 with the gifImageView3 tick and
        // recyclerView3's adapter.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // Matches only if the rotation placed the asked number's adapter on grid 3, which
                // happens when n is 2.
                if (recyclerView3.getAdapter().getItemCount() == index + 31) {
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


        // A tap on frame1 runs the same steps as a touch inside grid 1, so either one marks grid 1
        // as the choice and binds submit.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == index + 31) {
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


        // A tap on frame2 runs the same steps as a touch inside grid 2, using recyclerView2's
        // adapter for the check.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == index + 31) {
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

        // A tap on frame3 runs the same steps as a touch inside grid 3, using recyclerView3's
        // adapter for the check.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == index + 31) {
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
     * Sets a slower rate of 0.60 before each utterance and speaks with QUEUE_FLUSH, so a new
     * message drops whatever is still queued or playing. For example, "Good Job" cuts off an
     * unfinished question.
     */
    private void speakOut(String speechtext) {
        tts.setSpeechRate((float) 0.60);
        tts.speak(speechtext, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops and shuts down the engine before the superclass teardown. The null check covers a
     * destroy that happens before tts was assigned.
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
     * Once the engine reports SUCCESS, selects US English. Missing or unsupported language data,
     * or a failed init, is only logged; later speakOut calls are still sent to the engine.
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
     * Looks up the pause and score views in the main layout, sets their labels (the header score
     * shows the fixed text "10") and wires the pause icon to open the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        //Initialise the Font for Textview
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        //Set the Text
        pause.setText("Pause");
        // Nothing else in this class changes this header score text after it is set here.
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
     * Pause dialog. Resume closes it, Restart opens Counting31to40, Menu goes to the dashboard, and
     * How to Play opens the help dialog.
     */
    private void initPauseClick() {
        //Create the builder with required paramaters
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView.
        View mView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = (TextView) mView.findViewById(R.id.resume);
        final TextView restart = (TextView) mView.findViewById(R.id.restart);
        final TextView menu = (TextView) mView.findViewById(R.id.menu);
        final TextView howtoplay = (TextView) mView.findViewById(R.id.how_to_play);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView pause = (TextView) mView.findViewById(R.id.pause);
        pause.setText("Pause");

        pause.setTypeface(type);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

        resume.setTypeface(type);
        restart.setTypeface(type);
        menu.setTypeface(type);
        howtoplay.setTypeface(type);


        builder.setView(mView);

        // The listeners are attached after create() so that each one can capture the final alert
        // and dismiss it.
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
                // The dialog is dismissed before finish() so its window is not left attached to a
                // finishing activity.
                alert.dismiss();
                finish();
                // Restart finishes this level and opens Counting31to40.
                Intent intent = new Intent(PlayCounting31to40SecondLevel.this, Counting31to40.class);
                startActivity(intent);


            }
        });

        // Menu dismisses the dialog first; jumpToMenu then finishes this activity and opens the
        // dashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // How to Play closes the pause dialog before opening the help dialog, so only one dialog
        // is on screen at a time.
        howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });


        // Because the dialog is non-cancelable, back and outside taps do not close it, and the
        // player must pick one of the four options.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows a help dialog filled from string resources: the counting how-to text and the
     * observation why-to-play text. Ok only dismisses it. This dialog keeps the default cancelable
     * setting, so back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builderhow = new AlertDialog.Builder(this);
        View howtoplayObservationMemory = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = howtoplayObservationMemory.findViewById(R.id.how_to_play);
        TextView how_to_play_content = howtoplayObservationMemory.findViewById(R.id.how_to_play_content);
        TextView why_to_play = howtoplayObservationMemory.findViewById(R.id.why_to_play);
        TextView why_to_play_content = howtoplayObservationMemory.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(type);
        how_to_play_content.setTypeface(type);
        why_to_play.setTypeface(type);
        why_to_play_content.setTypeface(type);


        builderhow.setView(howtoplayObservationMemory);

        TextView ok = howtoplayObservationMemory.findViewById(R.id.ok);

        ok.setText("Ok");

        ok.setTypeface(type);
        final AlertDialog alerthow = builderhow.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alerthow.dismiss();
            }
        });


        alerthow.show();

    }

    /**
     * Records a win and shows the winner dialog. Adds 10 to the math skills score and 10 to the
     * 31-to-40 game score, speaks "Good Job", shows badges for the new total and offers Replay,
     * Next and Menu.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        ScoreManager scoreManager = new ScoreManager(this);

        int deductedScore = 10;
        int currentScore = scoreManager.getMathSkillsScore();

        // For example, a stored score of 40 becomes 50, which later makes the Next button open the
        // badges dialog.
        int finalScore = currentScore + deductedScore;

        // Update the math skills score
        scoreManager.updateMathSkillsScore(finalScore);

        //Update Respective game score
        int totalscore = 10;
        // Read-add-write on the per-game score, which is kept separate from the math skills total
        // that drives the badges.
        scoreManager.updatemathskillcounting31(scoreManager.getmathskillcounting31() + totalscore);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replaytext = (TextView) mView.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu = (TextView) mView.findViewById(R.id.menu_Text);

        final LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        final LinearLayout replay_parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);

        replaytext.setText("Replay");
        nextText.setText("Next");
        menu.setText("Menu");

        // Background music is stopped before the Good Job speech is started.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        final TextView goodJob = (TextView) mView.findViewById(R.id.goodjob);
        String siri = "Good Job";
        goodJob.setText(siri);

        speakOut(siri);

        goodJob.setTypeface(type);

        replaytext.setTypeface(type);
        nextText.setTypeface(type);
        menu.setTypeface(type);

        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);

        // These views from the winner layout replace the badge fields, so the
        // showBrainSkillSuperBadges call that follows updates this dialog and not an earlier one.
        brainskillBadgesParent = mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = mView.findViewById(R.id.brainSkillBadges_12);

        // Reads the score again after the update above, so the badges reflect the new total. For
        // example, a new total of 50 shows badge 1.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        score.setText("Score");
        scoreCounter.setText("20");
        badges.setText("Badges");

        score.setTypeface(type);
        scoreCounter.setTypeface(type);
        badges.setTypeface(type);


        builder.setView(mView);

        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // recreate() rebuilds the activity, which gives a new random round with fresh
                // fields such as cou at 0.
                recreate();

            }
        });

        ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read when Next is pressed, not when the dialog opened. Only the exact values 50,
                // 100 and so on up to 600 open the badges dialog; for example, 60 or 605 fall
                // through to the branches below.
                int score = scoreManager.getMathSkillsScore();

                // rewardCount matters only when the score is not a milestone. Below 12 the score
                // is checked further; otherwise the code goes straight to the next level.
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // Show the badges dialog at every 50-point milestone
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
                } else if (rewardCount < 12) {


                    // Each branch below dismisses the dialog and opens the next level. For
                    // example, 620 gives (620 - 600) % 20 = 0 and 610 gives 10; the two paths
                    // differ only in whether finish() is also called here.
                    if (score > 600) {
                        int extraScore = (score - 600) % 20;
                        if (extraScore == 0) {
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
        });


        // Menu starts the dashboard before dismissing; jumpToMenu has already called finish() on
        // this activity.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();

            }
        });
        // Non-cancelable, so the player has to choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the milestone badges dialog reached from the winner dialog's Next. It shows badges for
     * the current score and speaks a praise word with the number of badges earned. Its Next leads
     * to the reward-videos prompt at 600 points or below, and to the next level above that.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.badges, null);


        TextView nextText = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu = (TextView) mView.findViewById(R.id.menu_Text);

        final LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);


        nextText.setText("Next");
        menu.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        final TextView dialogMessageText = (TextView) mView.findViewById(R.id.badge);
        final TextView goodJob = (TextView) mView.findViewById(R.id.goodjob);
        String siri = "Good Job";
        goodJob.setText(siri);

        // This "Good Job" is cut off almost at once by the milestone message spoken below, because
        // speakOut flushes the queue.
        speakOut(siri);

        goodJob.setTypeface(type);
        // This local layout shadows the brainskillBadgesParent field. showBrainSkillSuperBadges
        // touches that field only for scores below 50, a case not reached here because this dialog
        // opens only at 50 to 600.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = mView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);


        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        dialogMessageText.setText("Badges");

        // Milestones step by 50, so the badge count spoken is sco / 50. For example, 250 gives
        // "Brilliant you have earned 5 Badges", and the praise words repeat every 300 points.
        int sco = scoreManager.getMathSkillsScore();

        if (sco == 50)

        {
            String wow = "Terrific!";
            goodJob.setText(wow);
            final String response = "Terrific you have earned 1 Badge.";
            speakOut(response);

        } else if (sco == 100) {
            String wow = "Excellent!";
            goodJob.setText(wow);
            final String response = "Excellent you have earned 2 Badges.";
            speakOut(response);

        } else if (sco == 150) {
            String wow = "Well done!";
            goodJob.setText(wow);
            final String response = "Well done you have earned 3 Badges.";
            speakOut(response);

        } else if (sco == 200) {
            String wow = "Amazing!";
            goodJob.setText(wow);
            final String response = "Amazing you have earned 4 Badges.";
            speakOut(response);

        } else if (sco == 250) {
            String wow = "Brilliant!";
            goodJob.setText(wow);
            final String response = "Brilliant you have earned 5 Badges.";
            speakOut(response);

        } else if (sco == 300) {
            String wow = "Awesome!";
            goodJob.setText(wow);
            final String response = "Awesome you have earned 6 Badges.";
            speakOut(response);

        } else if (sco == 350) {
            String wow = "Terrific!";
            goodJob.setText(wow);
            final String response = "Terrific you have earned 7 Badge.";
            speakOut(response);
        } else if (sco == 400) {
            String wow = "Excellent!";
            goodJob.setText(wow);
            final String response = "Excellent you have earned 8 Badges.";
            speakOut(response);
        } else if (sco == 450) {
            String wow = "Well done!";
            goodJob.setText(wow);
            final String response = "Well done you have earned 9 Badges.";
            speakOut(response);
        } else if (sco == 500) {
            String wow = "Amazing!";
            goodJob.setText(wow);
            final String response = "Amazing you have earned 10 Badges.";
            speakOut(response);
        } else if (sco == 550) {
            String wow = "Brilliant!";
            goodJob.setText(wow);
            final String response = "Brilliant you have earned 11 Badges.";
            speakOut(response);
        } else if (sco == 600) {
            String wow = "Awesome!";
            goodJob.setText(wow);
            final String response = "Awesome you have earned 12 Badges.";
            speakOut(response);
        } else {
            // Any score that is not a milestone falls back to a plain Good Job.
            String wow = "Good Job!";
            goodJob.setText(wow);
            final String response = "Good Job";
            speakOut(response);
        }


        dialogMessageText.setTypeface(type);

        nextText.setTypeface(type);
        menu.setTypeface(type);


        builder.setView(mView);

        final AlertDialog alert = builder.create();

        ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // sco is read once when the dialog opens. A score of 600 or below leads to the
                // reward-videos prompt; a higher score goes straight to the next level.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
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
     * Shows the super badge dialog with the super badge image and a spoken Great Work message.
     * Next opens the next level, and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);


        TextView nextText = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu = (TextView) mView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji_SuperBadge = (ImageView) mView.findViewById(R.id.reaction_emoji);

        final LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);


        nextText.setText("Next");
        menu.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        final TextView dialogMessageText = (TextView) mView.findViewById(R.id.superbadge);
        final TextView goodJob = (TextView) mView.findViewById(R.id.goodjob);
        goodJob.setTypeface(type);

        reactionEmoji_SuperBadge.setImageResource(R.drawable.superbadgemath);

        String siri = "Great Work!";
        goodJob.setText(siri);

        String siri2 = "Great Work!" + " you have earned Super Badge of Magical Mathematician.";

        speakOut(siri2);

        dialogMessageText.setText("Super Badge");

        dialogMessageText.setTypeface(type);

        nextText.setTypeface(type);
        menu.setTypeface(type);


        builder.setView(mView);

        final AlertDialog alert = builder.create();

        ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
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
     * Shows an Ok prompt and, at each milestone, speaks how far the player is from the super
     * badge. Points left are 600 - score and videos left are 13 - score / 50; for example, 150
     * gives 450 points and 10 videos.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);


        TextView nextText = (TextView) mView.findViewById(R.id.next_Text);

        final LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);


        nextText.setText("Ok");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextText.setTypeface(type);


        builder.setView(mView);

        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
        // A score off the 50-point steps matches no branch, so the dialog opens silently.
        if (score == 50) {

            String response = "Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(response);
        } else if (score == 100) {

            String response = "Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(response);
        } else if (score == 150) {
            String response = "Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(response);
        } else if (score == 200) {
            String response = "Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(response);
        } else if (score == 250) {
            String response = "Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(response);
        } else if (score == 300) {
            String response = "Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(response);
        } else if (score == 350) {
            String response = "Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(response);
        } else if (score == 400) {
            String response = "Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(response);
        } else if (score == 450) {
            String response = "Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(response);
        } else if (score == 500) {
            String response = "Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(response);
        } else if (score == 550) {
            String response = "Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(response);
        } else if (score == 600) {
            String response = "Watch 1 Reward Video to earn Magical Mathematician Super Badge.";
            speakOut(response);
        }

        ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ok dismisses the dialog and then leaves for the next level; jumpToNextLevel
                // finishes this activity.
                alert.dismiss();
                String response = "";
                speakOut(response);
                jumpToNextLevel();

            }
        });


        alert.setCancelable(false);
        alert.show();

    }


    /**
     * Shows and speaks the internet message taken from string resources. Its Ok button dismisses
     * the dialog and continues to the next level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);


        TextView nextActivity = (TextView) mView.findViewById(R.id.next_activity);
        TextView Internet = (TextView) mView.findViewById(R.id.internet);

        final LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);

        nextActivity.setText("Ok");
        Internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        nextActivity.setTypeface(type);
        Internet.setTypeface(type);

        builder.setView(mView);

        final AlertDialog alert = builder.create();

        ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                String response = "";
                speakOut(response);
                jumpToNextLevel();

            }
        });


        alert.setCancelable(false);
        alert.show();

    }


    /**
     * Makes badges 1..k visible, where k is userScore / 50 capped at 12; for example, 275 shows
     * badges 1 to 5. It only ever sets badges VISIBLE, and below 50 it hides the whole
     * brainskillBadgesParent instead. The badge fields must first be assigned from the dialog
     * currently showing.
     */
    private void showBrainSkillSuperBadges(int userScore) {

        if (userScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (userScore >= 50 && userScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (userScore >= 100 && userScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (userScore >= 150 && userScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (userScore >= 200 && userScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (userScore >= 250 && userScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (userScore >= 300 && userScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (userScore >= 350 && userScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (userScore >= 400 && userScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (userScore >= 450 && userScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (userScore >= 500 && userScore < 550) {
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
        } else if (userScore >= 550 && userScore < 600) {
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
        } else if (userScore >= 600) {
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
     * Finishes this activity and opens GameDashboard. With CLEAR_TOP, if a dashboard instance is
     * already in the task, the activities above it are cleared.
     */
    private void jumpToMenu() {
        finish();
        Intent back = new Intent(this, GameDashboard.class);
        back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(back);

    }

    /**
     * Shows the try-again dialog, speaks "Try Again!" and offers Replay, which rebuilds the
     * activity for a new round, and Menu. No score changes here; the count update runs in the
     * submit handler after this returns.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay_text = (TextView) mView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) mView.findViewById(R.id.menu_Text);

        final LinearLayout replay_parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);


        replay_text.setText("Replay");
        menu.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_text.setTypeface(type);
        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        TextView tryagain = (TextView) mView.findViewById(R.id.tryagin);

        String tryAgainText = "Try Again!";
        tryagain.setText("Try Again!");
        speakOut(tryAgainText);
        tryagain.setTypeface(type);


        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");

        score.setTypeface(type);
        scoreCounter.setTypeface(type);
        badges.setTypeface(type);


        menu.setTypeface(type);


        builder.setView(mView);

        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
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
        // Non-cancelable, so the player must choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Starts PlayCounting31to40ThirdLevel and finishes this activity, so pressing back from the
     * next level does not return to this round.
     */
    private void jumpToNextLevel() {

        Intent intent = new Intent(this, PlayCounting31to40ThirdLevel.class);
        startActivity(intent);
        finish();


    }

    void firebase_Analytics(int studentIdd, String studentName) {
        Bundle info = new Bundle();


    }

    //Show the number of Badges Earned
    private void showBrainSkillBadges(int userScore) {

        // Badges 1..k become visible, where k is userScore / 50 capped at 7 for scores of 350 and
        // up. For example, 320 shows badges 1 to 6, and below 50 the whole parent is hidden.
        if (userScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (userScore >= 50 && userScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (userScore >= 100 && userScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (userScore >= 150 && userScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (userScore >= 200 && userScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (userScore >= 250 && userScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (userScore >= 300 && userScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (userScore >= 350) {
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
     * Stores the starting isConnected from ConnectivityReceiver.isConnected; onCreate calls this
     * once.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered with Sample in onResume, which keeps isConnected
     * current after the first check.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION. On API 24 and above both checks pass, so
     * registerReceiver is called twice with the same receiver. On API 23 it is called once, and
     * below 23 not at all.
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
