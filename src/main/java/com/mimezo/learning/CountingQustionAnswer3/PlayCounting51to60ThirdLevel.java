/*
 * Runs one round of a counting quiz: it picks a number from 51 to 60, asks "Which one shows N"
 * aloud after a short delay, and fills four grids built by SecondLevelAdpter, one with the asked
 * count and three with other counts from the same range. Tapping a grid or its frame shows a tick
 * on that frame and re-points the submit button at either the winner or the loser dialog. A win
 * adds 10 to two stored scores through ScoreManager. At each multiple of 50 up to 600 it then
 * chains into a badge dialog and a reward-video dialog before finishing. Text-to-speech voices
 * prompts and results, a pause dialog offers resume, restart, menu and help, and a connectivity
 * flag is kept current through a broadcast receiver and a listener registered on resume.
 */
package com.mimezo.learning.CountingQustionAnswer3;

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
import com.mimezo.learning.Counting1to100.Counting51to60;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init listener, so onInit runs asynchronously after the engine is
 * created in onCreate. It also acts as a connectivity listener whose callback only refreshes the
 * isConnected field.
 */
public class PlayCounting51to60ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    TextView pause, scoreCounter, score;
    ProgressDialog progressDialog;
    ImageView pause_button;
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;
    String PlayAmphiansFirstLevel;
    private TextToSpeech tts;
    TextView textView, timeCounter;
    TextView text_replay, submit;
    ImageView replay_button;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Set once from ConnectivityReceiver in onCreate and overwritten by onNetworkConnectionChanged
     * whenever a connectivity update arrives.
     */
    boolean isConnected;
    RelativeLayout frame1, frame2, frame3, frame4;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Index i must hold the text of 51 + i. Question text is taken from this array, but every
     * adapter count and every correctness check adds 51 to an index instead of parsing these
     * strings. Reordering or editing the array would make the spoken number and the expected grid
     * disagree.
     */
    String[] QuestionKey = {"51", "52", "53", "54", "55", "56", "57", "58", "59", "60"};
    Handler handler;
    int cou = 0;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    /**
     * Holds the four frames in fixed order so initRandomQuestion can address them by a random
     * index. It is filled in onCreate before initRandomQuestion runs; an unfilled slot would be
     * null when read there.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    int count = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the platform rejects
        // window features once content has been set. The fullscreen flag hides the status bar for
        // the whole activity.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar() can return null when the theme has no action bar; the catch
            // keeps that NullPointerException from stopping onCreate.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayCounting51to60ThirdLevel.this);
        // The receiver is created here and registered in registerNetworkBroadcastForNougat.
        // checkConnection seeds isConnected first, so the flag has a value before any broadcast
        // arrives.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayCounting51to60ThirdLevel.this);
        // A non-cancelable dialog cannot be dismissed with the back button; it can only be closed
        // from code.
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);
        // Routes the hardware volume keys to the media stream, which the text-to-speech output
        // plays on by default, so they change the prompt volume rather than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Fills the frame array before initRandomQuestion shuffles indexes into it.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(custom_font);
        submit = findViewById(R.id.submit);
        submit.setTypeface(custom_font);
        // Binds the pause button and the header labels; it only touches views and needs nothing
        // that is set later in onCreate.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Passing this as the listener means onInit is called once the engine is ready. Until then
        // a speak call may not produce sound, which the three-second delay before the first prompt
        // helps to avoid.
        tts = new TextToSpeech(PlayCounting51to60ThirdLevel.this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips speaking while the prompt label is still empty, which is the case until
                // the delayed runnable in initRandomQuestion sets the question text.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it reads textView, submit, replay_button, the four tick views, the
        // frame array and tts, all of which are assigned above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Each time the activity returns to the foreground, any app background music is stopped
        // and this instance is registered as the connectivity listener. After recreate(), the
        // listener therefore points at the new instance.
        super.onResume();
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(PlayCounting51to60ThirdLevel.this);

    }

    /**
     * Prefix for the spoken and displayed prompt; the chosen number string is appended with no
     * separator beyond the trailing space kept here.
     */
    String question = "Which one shows ";
    /**
     * Flags raised when the winner or loser dialog is built. A replay goes through recreate(), so
     * a new instance starts with both false again.
     */
    boolean alreadyWin = false, alreadyLoss = false;

    /**
     * Builds one complete question. It chooses the answer index, schedules the prompt, picks three
     * distinct wrong indexes, builds one adapter per count, deals the adapters to the four grids
     * in one of four rotations, and installs identical selection logic on each grid and each
     * frame. Every selection handler captures currentQuestionCount, so it compares against this
     * round's answer only.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Index in the range 0 to 9. The asked number is QuestionKey[index], and the correct grid
        // gets index + 51 items; for example, index 0 asks "Which one shows 51".
        int currentQuestionCount = random.nextInt(QuestionKey.length);
        String QuestionKey1 = QuestionKey[currentQuestionCount];
        String questionwithnumber = question + QuestionKey1;
        // The prompt appears and is spoken three seconds after setup, while the grids are already
        // visible. The runnable also makes the replay button visible, so replay cannot fire before
        // there is text to repeat.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(questionwithnumber);
                speakOut(questionwithnumber);
                // Reveals submit only if the first or second tick view is already visible when the
                // delay ends, meaning the player tapped one of those frames during the three
                // seconds. In every other case, submit keeps the visibility the layout gives it.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random random1 = new Random();
        int currentQuestion1 = 0;
        int currentQuestion2 = 0;
        int currentQuestion3 = 0;
        int currentQuestion4 = 0;

        // pick four distinct frame positions
        do {
            // Draws four indexes from 0 to 3 and retries until all differ, which yields a random
            // ordering of the four frames. Only 24 of the 256 possible draws pass, so the loop
            // runs about 10.7 times on average.
            currentQuestion1 = random1.nextInt(imageViews.length);
            currentQuestion2 = random1.nextInt(imageViews.length);
            currentQuestion3 = random1.nextInt(imageViews.length);
            currentQuestion4 = random1.nextInt(imageViews.length);
        }
        while (currentQuestion1 == currentQuestion2 || currentQuestion1 == currentQuestion3 || currentQuestion1 == currentQuestion4 || currentQuestion2 == currentQuestion3 || currentQuestion2 == currentQuestion4 || currentQuestion4 == currentQuestion3);

        // Frames picked through the shuffled indexes; they receive view tags below.
        final RelativeLayout imageView1 = imageViews[currentQuestion1];
        final RelativeLayout imageView2 = imageViews[currentQuestion2];
        final RelativeLayout imageView3 = imageViews[currentQuestion3];
        final RelativeLayout imageView4 = imageViews[currentQuestion4];

        // Looked up on every call, so after recreate() these refer to the new layout's grids.
        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        final RecyclerView recyclerView4 = findViewById(R.id.recyclerView4);
        // The right answer's count is the question index plus 51, so QuestionKey[i] must stay equal to 51 + i. For example, index 3 asks "Which
        // one shows 54" and builds an adapter for 54.
        final SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(currentQuestionCount + 51, PlayCounting51to60ThirdLevel.this);
        // Ten cells per row; for example, an adapter with 54 items would lay out as five full rows
        // of ten and a sixth row of four.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(PlayCounting51to60ThirdLevel.this, 10);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        imageView1.setTag("correct");

        int wrong1 = 0;
        int wrong2 = 0;
        int wrong3 = 0;
        // Draws three wrong indexes from 0 to 9, retrying until they differ from each other and
        // from the answer index. About half of all draws pass (9·8·7 / 1000 = 0.504), so the loop
        // averages about two passes. Each wrong index later becomes a count of index + 51, so all
        // four grids show distinct counts within 51 to 60.
        do {
            wrong1 = random.nextInt(10);
            wrong2 = random.nextInt(10);
            wrong3 = random.nextInt(10);
        }
        while ((currentQuestionCount == wrong1) || (currentQuestionCount == wrong2) || (currentQuestionCount == wrong3) || (wrong1 == wrong2) || (wrong1 == wrong3) || (wrong2 == wrong3));

        // Each RecyclerView needs its own GridLayoutManager, because a layout manager already
        // attached to one RecyclerView cannot be attached to another.
        final GridLayoutManager gridLayoutManager2 = new GridLayoutManager(PlayCounting51to60ThirdLevel.this, 10);
        final SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(wrong1 + 51, PlayCounting51to60ThirdLevel.this);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        final GridLayoutManager gridLayoutManager3 = new GridLayoutManager(PlayCounting51to60ThirdLevel.this, 10);
        final SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(wrong2 + 51, PlayCounting51to60ThirdLevel.this);
        recyclerView3.setLayoutManager(gridLayoutManager3);
        final GridLayoutManager gridLayoutManager4 = new GridLayoutManager(PlayCounting51to60ThirdLevel.this, 10);
        final SecondLevelAdpter secondLevelAdpter4 = new SecondLevelAdpter(wrong3 + 51, PlayCounting51to60ThirdLevel.this);
        recyclerView4.setLayoutManager(gridLayoutManager4);
        // pick chooses which grid receives which adapter.
        int pick = random.nextInt(4) + 1;
        // Rotates the adapters across the grids so the correct count (adapter 1) lands in grid 1
        // for pick 1, grid 4 for pick 2, grid 3 for pick 3 and grid 2 for pick 4. The wrong
        // adapters keep their cyclic order around it.
        if (pick == 1) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
            recyclerView4.setAdapter(secondLevelAdpter4);
        } else if (pick == 2) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter4);
            recyclerView4.setAdapter(secondLevelAdpter1);
        } else if (pick == 3) {
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter4);
            recyclerView3.setAdapter(secondLevelAdpter1);
            recyclerView4.setAdapter(secondLevelAdpter2);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter4);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
            recyclerView4.setAdapter(secondLevelAdpter3);
        }

        imageView2.setTag("incorrect");
        // A RecyclerView handles the touches that land on its items, so a click listener on the
        // surrounding frame alone would miss taps on the grid. This intercept hook sees each
        // motion event first. It runs on down, move and up alike, so the tick and submit wiring
        // are simply reapplied several times per gesture.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Shows the tick on the first frame and hides the other three, so exactly one
                // frame is marked as the current choice.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                // Decides correctness by the adapter's reported item count rather than by which
                // grid this is, so it stays right under any rotation from pick. It relies on
                // getItemCount returning the number the adapter was built with. Replacing the
                // submit listener each time means the last grid selected decides which dialog
                // submit opens.
                if (recyclerView1.getAdapter().getItemCount() == currentQuestionCount + 51) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                        }
                    });
                }

                // Keeps submit hidden whenever the prompt label has been removed from layout.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                // Returning false lets the RecyclerView keep handling the gesture itself; true
                // would steal every later event of that gesture into onTouchEvent, which does
                // nothing here.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic for the second grid, paired with gifImageView1 as its tick.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == currentQuestionCount + 51) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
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
        // Same selection logic for the third grid, paired with gifImageView3 as its tick.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == currentQuestionCount + 51) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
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

        // Same selection logic for the fourth grid, paired with gifImageView4 as its tick.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount() == currentQuestionCount + 51) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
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

        // Covers taps on the frame outside the grid's items. It mirrors the first grid's intercept
        // handler, so tapping either the grid or its border selects the same choice.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == currentQuestionCount + 51) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame counterpart of the second grid's handler, tick on gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == currentQuestionCount + 51) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame counterpart of the third grid's handler, tick on gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == currentQuestionCount + 51) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame counterpart of the fourth grid's handler, tick on gifImageView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount() == currentQuestionCount + 51) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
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
     * Uses a slowed rate of 0.6 for every utterance. QUEUE_FLUSH drops whatever is still being
     * spoken, so a new prompt or result interrupts the previous one; passing an empty string
     * therefore works as a way to cut off current speech.
     */
    private void speakOut(String s) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the engine before the activity is torn down; skipping shutdown
     * would leave the service connection open after the activity is gone.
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
     * On success it selects US English and only logs when that language's data is missing or
     * unsupported; on failure it logs and leaves the engine unusable, so later speakOut calls
     * produce no sound.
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
     * Fills the top bar with fixed texts: the displayed score is the literal "10", not a value
     * read from ScoreManager. The pause button opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause menu from a custom layout each time it is opened. Each of the four buttons
     * dismisses the dialog before acting, so no dialog stays attached to a finishing activity.
     */
    private void initPauseClick() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting51to60ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting51to60ThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = mView.findViewById(R.id.resume);
        TextView restart = mView.findViewById(R.id.restart);
        TextView menu = mView.findViewById(R.id.menu);
        TextView how_to_play = mView.findViewById(R.id.how_to_play);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = mView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(custom_font);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);
        mBuilder.setView(mView);
        // The dialog is created before the listeners are set so each one can capture it as final
        // and dismiss it.
        final AlertDialog alert = mBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Finishes this screen and opens Counting51to60 in its place.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayCounting51to60ThirdLevel.this, Counting51to60.class);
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
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Non-cancelable, so back and outside taps do nothing; the player must choose one of the
        // four buttons.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the help texts from string resources over the paused game; unlike the other dialogs it
     * stays cancelable, and Ok only dismisses it, leaving the round as it was.
     */
    private void showHowToPlay() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting51to60ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting51to60ThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = mView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = mView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = mView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = mView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        TextView ok = mView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(custom_font);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records the win and shows the result dialog. Both stored scores grow by 10 before any badge
     * logic reads them, so the badge row and the Next branch see the updated total; for example, a
     * stored 40 becomes 50 and unlocks the first badge.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayCounting51to60ThirdLevel.this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillcounting51((scoreManager.getmathskillcounting51() + 10));
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting51to60ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting51to60ThirdLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay = mView.findViewById(R.id.replay_Text);
        TextView next = mView.findViewById(R.id.next_Text);
        TextView menu = mView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = mView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        BackgroundMusicHelper musicHelper2 = new BackgroundMusicHelper(this);
        musicHelper2.stopBackgroundMusic();

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);
        replay.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        TextView score = mView.findViewById(R.id.score);
        TextView score_counter = mView.findViewById(R.id.score_counter);
        TextView badges = mView.findViewById(R.id.badges);
        // Re-points the badge fields at this dialog's views. showBrainSkillSuperBadges works on
        // these fields, so it must be called after this assignment or it would change views of an
        // earlier dialog, or hit null on the first win.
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

        // Reads the total back from ScoreManager after the update above rather than reusing a
        // local value.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // Shows a fixed "30" regardless of the stored totals.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() rebuilds the activity, running onCreate again and with it a fresh
                // random question.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Chooses where Next goes from the stored math score at click time. Every multiple of 50
        // from 50 to 600 opens showBadges; any other score ends in jumpToNextLevel, which finishes
        // the activity.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int mathapp_score = scoreManager.getMathSkillsScore();
                int rewardcount = sharedPreferencesManegar.getRewardCount();
                // Exact equality is needed: a score of 60 skips the badge dialog even though it
                // has passed 50, because each badge is announced only at the win that lands
                // exactly on its threshold.
                if (mathapp_score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (mathapp_score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (mathapp_score == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (mathapp_score == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (mathapp_score == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (mathapp_score == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (mathapp_score == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (mathapp_score == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (mathapp_score == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (mathapp_score == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (mathapp_score == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (mathapp_score == 600) {
                    alert.dismiss();
                    showBadges();
                } else {
                    // All three inner branches reach jumpToNextLevel; for example, 610 gives (610
                    // - 600) % 20 = 10, taking the else branch, and 620 gives 0, taking the first
                    // branch. Both end with the activity finished.
                    if (rewardcount < 12) {
                        if (mathapp_score > 600) {
                            if ((mathapp_score - 600) % 20 == 0) {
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
        // Starts the dashboard first and then dismisses; jumpToMenu has already called finish(),
        // so the dismiss runs while the activity is finishing.
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Shown only from the winner dialog at scores from 50 to 600 in steps of 50, so the badge row
     * here is never reached with a score under 50. As a result, the branch of
     * showBrainSkillSuperBadges that touches brainskillBadgesParent is not taken. The spoken line
     * names the badge count, which equals score / 50; for example, 250 gives "Brilliant you have
     * earned 5 Badges."
     */
    private void showBadges() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting51to60ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting51to60ThirdLevel.this).inflate(R.layout.badges, null);
        TextView next = mView.findViewById(R.id.next_Text);
        TextView menu = mView.findViewById(R.id.menu_Text);
        LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = mView.findViewById(R.id.badge);
        TextView goodjob = mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);
        RelativeLayout BadgesParent = mView.findViewById(R.id.BadgesParent);
        // The badge fields are re-pointed to this dialog's views, replacing the winner dialog's
        // views they held before.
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
        ScoreManager scoreManager = new ScoreManager(PlayCounting51to60ThirdLevel.this);
        // Lights badges on this dialog from the stored total.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");
        final int mathapp_score = scoreManager.getMathSkillsScore();
        if (mathapp_score == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (mathapp_score == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (mathapp_score == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (mathapp_score == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (mathapp_score == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (mathapp_score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (mathapp_score == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (mathapp_score == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (mathapp_score == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (mathapp_score == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (mathapp_score == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (mathapp_score == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // At or below 600 the next step is the reward-video prompt; above 600 it finishes
                // through jumpToNextLevel. Coming from the winner dialog, the score is at most
                // 600, so Next leads to showRewardVideos.
                if (mathapp_score <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Builds a super badge announcement with its own image and speech; Next finishes through
     * jumpToNextLevel, and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting51to60ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting51to60ThirdLevel.this).inflate(R.layout.custompopup, null);
        TextView next = mView.findViewById(R.id.next_Text);
        TextView menu = mView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = mView.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = mView.findViewById(R.id.superbadge);
        TextView goodjob = mView.findViewById(R.id.goodjob);
        goodjob.setTypeface(custom_font);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayCounting51to60ThirdLevel.this);
        final int mathapp_score = scoreManager.getMathSkillsScore();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Tells the player how far they are from the super badge and then finishes on Ok. The spoken
     * numbers follow from the score s: points still needed are 600 - s, and videos are (600 - s) /
     * 50 + 1. For example, 50 gives 550 points and 12 videos, 300 gives 300 and 7, and 600 gives
     * just 1 video.
     */
    private void showRewardVideos() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting51to60ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting51to60ThirdLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView next = mView.findViewById(R.id.next_Text);
        LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(custom_font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ScoreManager scoreManager = new ScoreManager(PlayCounting51to60ThirdLevel.this);
        final int mathapp_score = scoreManager.getMathSkillsScore();

        // Scores that are not a multiple of 50 in this range speak nothing, and the dialog appears
        // silent.
        if (mathapp_score == 50) {

            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (mathapp_score == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathapp_score == 150) {

            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (mathapp_score == 200) {

            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (mathapp_score == 250) {

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathapp_score == 300) {

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (mathapp_score == 350) {

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathapp_score == 400) {

            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathapp_score == 450) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathapp_score == 500) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathapp_score == 550) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");


        } else if (mathapp_score == 600) {

            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");

        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message before the
                // activity finishes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet string resource; Ok cuts speech and finishes the activity
     * through jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting51to60ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting51to60ThirdLevel.this).inflate(R.layout.internetpopup, null);
        TextView next = mView.findViewById(R.id.next_activity);
        TextView internet = mView.findViewById(R.id.internet);
        LinearLayout next_parent = mView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(custom_font);
        internet.setTypeface(custom_font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Turns on one badge per full 50 points, capped at 12; for example, 230 shows badges 1 to 4,
     * and 700 shows all 12. It only sets views to VISIBLE, so badges beyond the count keep the
     * visibility from the inflated layout. Below 50 it hides brainskillBadgesParent, which is
     * assigned only in showWinnerResult.
     */
    private void showBrainSkillSuperBadges(int mathapp_score) {
        if (mathapp_score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathapp_score >= 50 && mathapp_score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 100 && mathapp_score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 150 && mathapp_score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 200 && mathapp_score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 250 && mathapp_score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 300 && mathapp_score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 350 && mathapp_score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 400 && mathapp_score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 450 && mathapp_score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 500 && mathapp_score < 550) {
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
        } else if (mathapp_score >= 550 && mathapp_score < 600) {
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
        } else if (mathapp_score >= 600) {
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
     * Finishes this screen and opens the dashboard. FLAG_ACTIVITY_CLEAR_TOP removes any activities
     * above an existing dashboard in the task, so the back button does not lead back into finished
     * quiz screens.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayCounting51to60ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Records the loss and shows the try-again dialog. The stored scores are left unchanged, so
     * losing costs nothing, and Replay starts a fresh random round through recreate().
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting51to60ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting51to60ThirdLevel.this).inflate(R.layout.looser_layout, null);
        TextView replay = mView.findViewById(R.id.replay_Text);
        TextView menu = mView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = mView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(custom_font);
        TextView score = mView.findViewById(R.id.score);
        TextView score_counter = mView.findViewById(R.id.score_counter);
        TextView badges = mView.findViewById(R.id.badges);
        TextView tryagin = mView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(custom_font);
        score.setText("Score");
        // Shows a fixed "20" regardless of the stored totals.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes this activity, returning to whichever screen is beneath it on the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }


    void firebase_Analytics(int contentType, String Category) {
        Bundle params = new Bundle();
    }

    /**
     * Same threshold scheme as showBrainSkillSuperBadges but capped at seven badges: any score of
     * 350 or more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int mathapp_score) {
        if (mathapp_score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathapp_score >= 50 && mathapp_score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 100 && mathapp_score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 150 && mathapp_score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 200 && mathapp_score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 250 && mathapp_score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 300 && mathapp_score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathapp_score >= 350) {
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
     * Seeds the flag with the connectivity state at creation time; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Only stores the new state; no dialog or gameplay reacts to it within this class.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the shared receiver for CONNECTIVITY_ACTION broadcasts according to the device's
     * SDK level; devices below M get no registration here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
