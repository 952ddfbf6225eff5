/*
 * Runs one round of a "plus five" counting quiz. A random addend 0 to 9 is drawn, and the question
 * is shown and spoken after a delay. Four RecyclerView grids each get a SecondLevelAdpter built
 * from a sum; only one adapter uses the true sum, and where it lands is rotated at random.
 * Touching a grid or tapping its frame moves a tick to that choice and rebinds the submit button,
 * so submit opens the winner or the loser dialog depending on whether that grid's item count
 * equals the true sum. A win adds 10 to two ScoreManager totals and, at exact multiples of 50 up
 * to 600, leads through badge and reward dialogs. Text-to-speech is created in onCreate,
 * configured in onInit and shut down in onDestroy. Connectivity is tracked in isConnected.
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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init listener, so onInit runs once the engine created in onCreate
 * is ready. It is also a ConnectivityReceiverListener, so connectivity changes arrive through
 * onNetworkConnectionChanged and are kept in isConnected.
 */
public class PlayAddition5ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    TextView textView;
    String PlayAmphiansFirstLevel;
    /**
     * Prefix of the spoken question; initRandomQuestion appends one QuestionKey entry, giving for
     * example "Which one shows 3 + 5 = ".
     */
    String question = "Which one shows ";
    /**
     * Entry i reads "i + 5 = ", so the index drawn as level maps directly to the expected answer
     * level + 5. Keep this order and length in step with the level + 5 arithmetic in
     * initRandomQuestion.
     */
    String[] QuestionKey = {"0 + 5 = ", "1 + 5 = ", "2 + 5 = ", "3 + 5 = ", "4 + 5 = ", "5 + 5 = ", "6 + 5 = ", "7 + 5 = ", "8 + 5 = ", "9 + 5 = "};
    RelativeLayout frame1, frame2, frame3, frame4;

    ImageView replay_button;
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;

    private TextToSpeech tts;
    /**
     * The four answer frames in fixed order frame1 to frame4; onCreate fills it before
     * initRandomQuestion shuffles indices into it.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    TextView submit;

    /**
     * Setup order matters: window flags before setContentView, then every view lookup, then the
     * text-to-speech engine. initRandomQuestion runs last because its handlers and delayed task
     * use all of these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws if a window feature
        // is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar. The catch absorbs
        // that case so the screen still loads.
        try {
            (getSupportActionBar()).hide();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10_third_level);
        // Must exist before any submit click, because the win and loss handlers read and write the
        // stored count through it.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(PlayAddition5ThirdLevel.this);
        // Not cancelable, so if shown, the back key cannot dismiss it.
        progressDialog.setCancelable(false);

        // Seeds isConnected once at start; later changes come only through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo connectedNetwork = cm.getActiveNetworkInfo();
        firebase_Analytics(1, PlayAmphiansFirstLevel);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);
        // While this activity is in front, the hardware volume keys adjust the music stream rather
        // than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Index positions 0 to 3 correspond to frame1 to frame4; the shuffle in initRandomQuestion
        // relies on all four slots being filled.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app assets. createFromAsset throws if the font file is missing, which
        // would stop onCreate here.
        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(fontFamily);
        submit = findViewById(R.id.submit);
        submit.setTypeface(fontFamily);
        // Needs setContentView to have run already, since it looks up the pause and score views.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Passing this as the listener means onInit is called once the engine is ready. speakOut
        // calls made before that point reach an engine that is not yet initialised.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the delayed task in initRandomQuestion sets the question, textView has no
                // text, so the replay button does nothing during the first three seconds.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Builds the first question. The replay handler and submit depend on the views assigned
        // above.
        initRandomQuestion();
    }

    /**
     * Runs on every return to the screen: it stops any background music and registers this
     * activity with the Sample singleton as the connectivity listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);

    }


    /**
     * Builds one question. It draws the addend, schedules the text and speech, picks three other
     * addends, creates four adapters and rotates them across the grids. It then installs touch and
     * click handlers that decide what submit will do. The captured local level is the single
     * source of the correct sum for every handler.
     */
    private void initRandomQuestion() {
        Random rand = new Random();
        // level is in 0..9. For example, level 3 selects "3 + 5 = " and makes 8 the item count
        // that counts as correct.
        int level = rand.nextInt(QuestionKey.length);
        String random = QuestionKey[level];
        String random1 = question + random;
        // Runs on the UI thread 3000 ms later. If the child already picked an answer during the
        // delay, meaning a tick is visible, submit is revealed now. Otherwise submit stays as the
        // layout left it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(random1);
                speakOut(random1);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        // Rejection sampling for a permutation of 0..3. Four independent draws are repeated until
        // all differ; with 24 valid outcomes out of 256, this takes about 10.7 rounds on average.
        Random random2 = new Random();
        int randomIndex1, randomIndex2, randomIndex3, randomIndex4;

        // Generate random indexes without overlap
        do {
            randomIndex1 = random2.nextInt(imageViews.length);
            randomIndex2 = random2.nextInt(imageViews.length);
            randomIndex3 = random2.nextInt(imageViews.length);
            randomIndex4 = random2.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2 || randomIndex1 == randomIndex3 || randomIndex1 == randomIndex4
                || randomIndex2 == randomIndex3 || randomIndex2 == randomIndex4 || randomIndex4 == randomIndex3);

// Set tags for the randomly chosen views
        RelativeLayout imageView1 = imageViews[randomIndex1];
        // These are the frames at the shuffled positions; only imageView1 and imageView2 are used
        // further, for their tags.
        RelativeLayout imageView2 = imageViews[randomIndex2];
        RelativeLayout imageView3 = imageViews[randomIndex3];
        RelativeLayout imageView4 = imageViews[randomIndex4];

        // The grids keep their fixed screen positions. Only which adapter each one receives
        // changes from round to round.
        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        RecyclerView recyclerView4 = findViewById(R.id.recyclerView4);

        // Only this adapter is built from the true sum; tag below picks the list it goes to.
        SecondLevelAdpter adapter1 = new SecondLevelAdpter(level + 5, this);
        // Ten columns per row. A sum of 5 to 14 therefore fills one row, or one full row plus part
        // of a second.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 10));

        // The frame chosen by the shuffle gets this tag. The submit decision below does not read
        // tags; it compares adapter item counts.
        imageView1.setTag("correct");

        // Pick three distinct wrong answers
        int level1, level2, level3;
        // Rejection sampling for three wrong addends that differ from level and from each other.
        // For example, with level 3 a valid draw is 7, 0, 5, giving sums 12, 5 and 10.
        do {
            level1 = rand.nextInt(10);
            level2 = rand.nextInt(10);
            level3 = rand.nextInt(10);
        } while (level == level1 || level == level2 || level == level3 || level1 == level2 || level1 == level3 || level2 == level3);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        // Wrong sums are wrongAddend + 5, so they fall in 5..14 and never equal level + 5. Each
        // adapter also gets its own GridLayoutManager, because one layout manager cannot serve two
        // RecyclerViews.
        SecondLevelAdpter adapter2 = new SecondLevelAdpter(level1 + 5, this);
        recyclerView2.setLayoutManager(gridLayoutManager2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adapter3 = new SecondLevelAdpter(level2 + 5, this);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adapter4 = new SecondLevelAdpter(level3 + 5, this);
        recyclerView4.setLayoutManager(gridLayoutManager4);

        // The value 1..4 picks one of four cyclic rotations of the adapters. The true-sum adapter
        // lands in grid 1 for tag 1, grid 4 for tag 2, grid 3 for tag 3 and grid 2 for tag 4. Each
        // grid is therefore equally likely to hold the answer.
        int tag = rand.nextInt(4) + 1; // 1, 2, 3, or 4
        if (tag == 1) {
            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);
            recyclerView3.setAdapter(adapter3);
            recyclerView4.setAdapter(adapter4);

        } else if (tag == 2) {
            recyclerView1.setAdapter(adapter2);
            recyclerView2.setAdapter(adapter3);
            recyclerView3.setAdapter(adapter4);
            recyclerView4.setAdapter(adapter1);
        } else if (tag == 3) {
            recyclerView1.setAdapter(adapter3);
            recyclerView2.setAdapter(adapter4);
            recyclerView3.setAdapter(adapter1);
            recyclerView4.setAdapter(adapter2);
        } else {
            recyclerView1.setAdapter(adapter4);
            recyclerView2.setAdapter(adapter1);
            recyclerView3.setAdapter(adapter2);
            recyclerView4.setAdapter(adapter3);
        }


        // A second shuffled frame gets this tag; the grading below does not depend on it either.
        imageView2.setTag("incorrect");

        // onInterceptTouchEvent sees every touch event on grid 1 (down, moves, up), so this body
        // can run several times per tap. Each run puts the tick on gifImageView, hides the other
        // three and replaces submit's listener. Only the most recent selection decides the
        // outcome.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The grid's adapter count is compared with the captured true sum. With level 3, a
                // grid of 8 items binds the winner handler and any other count binds the loser
                // handler.
                if (recyclerView1.getAdapter().getItemCount() == level + 5) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct answer resets the stored count to 0 through the shared
                            // preferences helper.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is an activity field shared by all eight handlers and only reset
                            // when a new activity instance is made. Each loss adds all of cou to
                            // the stored count, so starting from 0 three losses store 1, then 3,
                            // then 6.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // Keeps submit hidden whenever the question view is gone, even after a selection.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event to the grid, so scrolling and item handling
                // inside the RecyclerView continue as normal.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Same selection logic as grid 1, but for grid 2, with gifImageView1 as its tick. The
        // grid, its tick view and its frame are paired by fixed position, whatever adapter the
        // rotation placed there.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // Grades against whichever adapter the rotation placed in grid 2, read at touch
                // time.
                if (recyclerView2.getAdapter().getItemCount() == level + 5) {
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
        // Grid 3's copy of the selection logic; its tick is gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == level + 5) {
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
        // Grid 4's copy of the selection logic; its tick is gifImageView4.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount() == level + 5) {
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

        // Handle click events for each image view
        frame1.setOnClickListener(new View.OnClickListener() {
            // Tapping the frame around grid 1 has the same effect as touching the grid itself: it
            // shows the tick and rebinds submit against recyclerView1's adapter. Either path can
            // be the latest one and decide the outcome.
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Checked against recyclerView1, not against the shuffled imageViews order, so the
                // frame's fixed position decides which adapter is graded.
                if (recyclerView1.getAdapter().getItemCount() == level + 5) {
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
        frame2.setOnClickListener(new View.OnClickListener() {
            // Frame 2 mirrors grid 2's handler; it grades recyclerView2 and shows gifImageView1.
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == level + 5) {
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
        frame3.setOnClickListener(new View.OnClickListener() {
            // Frame 3 mirrors grid 3's handler; it grades recyclerView3 and shows gifImageView3.
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == level + 5) {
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
        frame4.setOnClickListener(new View.OnClickListener() {
            // Frame 4 mirrors grid 4's handler; it grades recyclerView4 and shows gifImageView4.
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount() == level + 5) {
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
     * Every spoken phrase goes through here, at 0.6 times normal speed. QUEUE_FLUSH drops any
     * phrase still playing or queued, so a new phrase cuts off the old one. Passing an empty
     * string is how the dialogs silence the engine.
     */
    private void speakOut(String tts1) {
        tts.setSpeechRate(0.6f);
        tts.speak(tts1, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Assigned in onCreate; it holds the persisted count that the submit handlers update on a win
     * or a loss.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Per-instance loss counter; recreate() builds a fresh activity, which starts it at 0 again.
     */
    int cou = 0;

    /**
     * stop ends any current speech and shutdown releases the engine. It runs before
     * super.onDestroy so the engine is released while the activity is still valid.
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
        // Only a successful init tries to set US English. A missing or unsupported language only
        // logs, and speech calls still go to the engine afterwards.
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
     * Header controls looked up by initTimerPortion.
     */
    ImageView pause_button;
    TextView score_counter, pause, score;

    /**
     * Fills the header labels and gives the score counter a fixed "10". The pause button opens the
     * pause dialog; no timer is started here.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        score_counter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        score_counter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(fontFamily);
        score_counter.setTypeface(fontFamily);
        score.setTypeface(fontFamily);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from a custom layout. setCancelable(false) means only its four buttons
     * can close it. Resume just dismisses it, since no game state is paused.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);

        TextView howtoplay = dialogView.findViewById(R.id.how_to_play);

        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(fontFamily);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

        resume.setTypeface(fontFamily);
        restart.setTypeface(fontFamily);
        menu.setTypeface(fontFamily);
        howtoplay.setTypeface(fontFamily);
        builder.setView(dialogView);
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

                // Restart finishes this screen and launches the Addition5 activity. finish only
                // takes effect after this callback returns, so startActivity still runs from a
                // live context.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayAddition5ThirdLevel.this, Addition5.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Leaves the game entirely through the dashboard route.
                jumpToMenu();
            }
        });
        howtoplay.setOnClickListener(new View.OnClickListener() {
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
     * Shows the how-to-play and why-to-play texts from string resources. Cancelable is not turned
     * off, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Addition));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(fontFamily);
        how_to_play_content.setTypeface(fontFamily);
        why_to_play.setTypeface(fontFamily);
        why_to_play_content.setTypeface(fontFamily);


        builder.setView(dialogView);
        TextView next = dialogView.findViewById(R.id.ok);
        next.setText("Ok");

        next.setTypeface(fontFamily);
        final AlertDialog alert = builder.create();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }


    /**
     * Set when the winner or loser dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Credits the win, then shows the result. Both the overall math-skills score and the
     * addition-five score rise by 10 and are saved before the badge row is drawn, so the dialog
     * reflects the new total. For example, 40 becomes 50, one badge shows, and Next opens
     * showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager manager = new ScoreManager(this);
        int scores = manager.getMathSkillsScore();
        scores += 10;
        manager.updateMathSkillsScore(scores);
        int scorenew = manager.getmathskilladdition5();
        scorenew += 10;
        manager.updatemathskilladdition5(scorenew);
        // Display a congratulatory message to the winner

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        // Background music is stopped again in case it started while the round was played.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(fontFamily);

        replay.setTypeface(fontFamily);
        next.setTypeface(fontFamily);
        menu.setTypeface(fontFamily);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        // The badge views are looked up in this dialog's layout and stored in fields, so
        // showBrainSkillSuperBadges changes this dialog. showBadges later points the same fields
        // at its own layout.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        // Reads the score after the +10 update above, so a win that reaches a threshold already
        // shows the new badge.
        showBrainSkillSuperBadges(manager.getMathSkillsScore());

        score.setText("Score");
        // The dialog shows a fixed "30", regardless of the stored totals.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(fontFamily);
        score_counter.setTypeface(fontFamily);
        badges.setTypeface(fontFamily);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate builds a new instance, which draws a new question and resets cou and
                // the flags.
                recreate();

            }
        });
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo connectedNetwork = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Next is chosen by the new total. An exact multiple of 50 from 50 to 600 goes to
                // showBadges; any other value ends the activity through jumpToNextLevel. With +10
                // per win, only the win that lands exactly on a threshold shows badges, for
                // example 290 to 300.
                int totalscore = manager.getMathSkillsScore();
                int totalcount = sharedPreferencesManegar.getRewardCount();

                if (totalscore == 50) {
                    alert.dismiss();
                    showBadges();
                }else if (totalscore == 100) {
                    alert.dismiss();
                    showBadges();
                }else if (totalscore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (totalscore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (totalcount < 12) {
                    if (totalscore > 600) {
                        int remainingpoint = totalscore - 600;
                        if (remainingpoint % 20 == 0) {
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
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu only requests finish, so dismissing the dialog afterwards still runs
                // on the live activity.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge row again in its own layout, with a spoken message chosen by the exact
     * score: 50 earns 1 badge, and so on up to 600 for 12. Next then opens the reward prompt or
     * leaves the screen.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition5ThirdLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition5ThirdLevel.this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(fontFamily);
        RelativeLayout brainSkillBadges = dialogView.findViewById(R.id.BadgesParent);
        // These lookups redirect the shared badge fields to this layout before
        // showBrainSkillSuperBadges runs below.
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);


        ScoreManager scoreManager = new ScoreManager(PlayAddition5ThirdLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        // Read once and captured by the Next handler below. For example, 150 shows "Well done!"
        // and speaks "Well done you have earned 3 Badges."
        int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (sco == 150) {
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
        badge.setTypeface(fontFamily);
        next.setTypeface(fontFamily);
        menu.setTypeface(fontFamily);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo connectedNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // When this dialog comes from the winner dialog, the score is one of 50..600, so
                // this branch opens the reward prompt.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    // Connected, disconnected and no active network all lead to jumpToNextLevel.
                    if (connectedNetwork != null) {
                        if (connectedNetwork.isConnected()) {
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
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * A dialog for the math super badge that shows its image and speaks congratulations. Next ends
     * the activity and Menu goes to the dashboard; it cannot be dismissed any other way.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        ImageView reaction = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.superbadge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(fontFamily);
        reaction.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        badge.setText("Super Badge");
        badge.setTypeface(fontFamily);
        next.setTypeface(fontFamily);
        menu.setTypeface(fontFamily);

        builder.setView(dialogView);

        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo connectedNetwork = cm.getActiveNetworkInfo();

        int totalscore = new ScoreManager(this).getMathSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows an "Ok" dialog and, for exact multiples of 50, speaks how far the player is from the
     * super badge. The points still needed are 600 − score and the videos are 13 − score/50. For
     * example, 250 gives 350 points and 8 videos, and 600 gives 1 video. Other scores get no
     * speech.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next = dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(fontFamily);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        int totalscore = new ScoreManager(this).getMathSkillsScore();
        if (totalscore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalscore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalscore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalscore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalscore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalscore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalscore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalscore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalscore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalscore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalscore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalscore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }


        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo connectedNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // An empty utterance with QUEUE_FLUSH cuts off the prompt before the activity
                // finishes.
                speakOut("");
                jumpToNextLevel();


            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet message from string resources. Its OK button silences speech
     * and ends the activity, like the reward dialog.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView next = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(fontFamily);
        internet.setTypeface(fontFamily);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo isnet = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Reveals the first n badges, where n is value/50 capped at 7. For example, 260 shows badges 1
     * to 5. Below 50 the whole parent becomes invisible. It only sets views to VISIBLE, so any
     * badge not covered keeps its layout visibility.
     */
    private void showBrainSkillBadges(int value) {
        if (value < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((50 <= value) && (value < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((100 <= value) && (value < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((150 <= value) && (value < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((200 <= value) && (value < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((250 <= value) && (value < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if ((300 <= value) && (value < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if ((350 <= value)) {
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
     * Opens the try-again dialog with a fixed "20" score and no score changes here. Replay
     * recreates the activity for a new question; Menu goes to the dashboard. It cannot be
     * cancelled with back.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(fontFamily);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);

        TextView badges = dialogView.findViewById(R.id.badges);
        TextView tryagin = dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(fontFamily);

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(fontFamily);
        score_counter.setTypeface(fontFamily);
        badges.setTypeface(fontFamily);
        menu.setTypeface(fontFamily);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Only finishes this activity, so the user returns to whatever activity lies below it in the
     * back stack.
     */
    private void jumpToNextLevel() {

        finish();
    }

    /**
     * Opens GameDashboard. FLAG_ACTIVITY_CLEAR_TOP makes an existing dashboard instance come
     * forward with the activities above it removed, and finish ends this screen as well.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayAddition5ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    void firebase_Analytics(int id, String name) {
        Bundle params1 = new Bundle();
    }

    /**
     * Filled by whichever dialog last looked them up (winner or badges); showBrainSkillSuperBadges
     * and showBrainSkillBadges change those views.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Set only by showWinnerResult; it is the view hidden when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;

    /**
     * Same scheme as showBrainSkillBadges but up to 12 badges: n = value/50, capped at 12. For
     * example, 430 shows badges 1 to 8, and 600 or more shows all twelve. Below 50 only the parent
     * is hidden.
     */
    private void showBrainSkillSuperBadges(int value) {
        if (value < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if ((50 <= value) && (value < 100)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if ((100 <= value) && (value < 150)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if ((150 <= value) && (value < 200)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if ((200 <= value) && (value < 250)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if ((250 <= value) && (value < 300)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if ((300 <= value) && (value < 350)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if ((350 <= value) && (value < 400)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if ((400 <= value) && (value < 450)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if ((450 <= value) && (value < 500)) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if ((500 <= value) && (value < 550)) {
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
        } else if ((550 <= value) && (value < 600)) {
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
        } else if ((600 <= value)) {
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
     * Created in onCreate and registered for connectivity broadcasts by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected = false;
    ProgressDialog progressDialog;

    /**
     * One-off read through the ConnectivityReceiver helper, used to seed isConnected before any
     * callback arrives.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * ConnectivityReceiverListener callback; it only copies the new state into the field and
     * changes nothing on screen.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }


    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on Android M and later, using
     * the activity context. Below M nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));


        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));


        }
    }


}
