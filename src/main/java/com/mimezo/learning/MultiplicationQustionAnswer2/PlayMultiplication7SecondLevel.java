/*
 * Runs one round of a second-level quiz on the 7 times table. It shows and speaks a prompt such as
 * "Which one shows 7 × 4 = ". It then gives each of three grids a SecondLevelAdpter built from a
 * multiple of 7: one for the answer and two for other rows, in a random order. onCreate binds the
 * views, starts the TextToSpeech engine and connectivity tracking, and then calls
 * initRandomQuestion. Its touch and click handlers mark a choice with a tick and rebind submit to
 * either showWinnerResult or showLooserResult. A win adds 10 to the ScoreManager totals and moves
 * through badge, reward-video and internet dialogs to PlayMultiplication7ThirdLevel. A loss raises
 * the count kept by SharedPreferencesManegar and offers Replay or Menu. Shared state is the tts
 * engine used by speakOut, the isConnected field, and the badge view fields that each dialog
 * rebinds before showBrainSkillSuperBadges reads them.
 */
package com.mimezo.learning.MultiplicationQustionAnswer2;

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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.Multiplication.Multiplication7;
import com.mimezo.learning.MultiplicationQustionAnswer3.PlayMultiplication7ThirdLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * The activity implements TextToSpeech.OnInitListener so that onInit can set the speech language
 * once the engine is ready. It implements ConnectivityReceiver.ConnectivityReceiverListener so
 * that onNetworkConnectionChanged can keep isConnected current while the screen is open.
 */
public class PlayMultiplication7SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * There is one tick overlay per choice. The handlers pair gifImageView with frame1 and
     * recyclerView, gifImageView1 with frame2 and recyclerView1, and gifImageView3 with frame3 and
     * recyclerView2. Each handler shows its own tick and hides the other two.
     */
    GifImageView gifImageView1;
    GifImageView gifImageView;
    GifImageView gifImageView3;
    RelativeLayout frame1;
    RelativeLayout frame2;
    RelativeLayout frame3;
    /**
     * Loss increment for this instance only. It starts at 0 in every new instance, including the
     * one recreate() builds after Replay. Each losing submit adds 1 to it before it is added to
     * the stored count.
     */
    int cou = 0;
    private TextToSpeech tts;
    TextView textView;
    TextView submit;
    ImageView pause_button;
    ImageView replay_button;
    TextView pause;
    TextView score;
    TextView scoreCounter;
    TextView timeCounter;
    TextView text_replay;
    /**
     * Spoken and displayed prefix. initRandomQuestion appends one QuestionKey entry to it, so
     * index 3 yields "Which one shows 7 × 4 = ".
     */
    String question = "Which one shows ";
    String PlayAmphiansFirstLevel;
    private BroadcastReceiver mNetworkReceiver;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    /**
     * Ten prompts in table order: entry i asks for 7 × (i + 1). This is why the answer value is
     * computed everywhere as (randomQuestionIndex + 1) * 7, giving 7 for index 0 and 70 for index
     * 9.
     */
    String[] QuestionKey = {"7 \u00D7 1 = ", "7 \u00D7 2 = ", "7 \u00D7 3 = ", "7 \u00D7 4 = ", "7 \u00D7 5 = ", "7 \u00D7 6 = ", "7 \u00D7 7 = ", "7 \u00D7 8 = ", "7 \u00D7 9 = ", "7 \u00D7 10 = "};
    /**
     * The three answer frames in fixed order. They are filled in onCreate before
     * initRandomQuestion uses their indexes 0 to 2 for its shuffle.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    SharedPreferencesManegar sharedPreferencesManegar;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    ProgressDialog progressDialog;
    Handler handler;
    /**
     * Connection state, seeded by checkConnection at start and replaced by
     * onNetworkConnectionChanged afterwards. showinternetPopup reads it when its Ok button is
     * pressed.
     */
    boolean isConnected;
    /**
     * brainskillBadgesParent is bound only by showWinnerResult. The twelve image fields below are
     * rebound by both showWinnerResult and showBadges to the layout of the dialog being built,
     * just before showBrainSkillSuperBadges changes them.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    ImageView brainskillBadges8;
    ImageView brainskillBadges9;
    ImageView brainskillBadges10;
    ImageView brainskillBadges11;
    ImageView brainskillBadges12;

    /**
     * Builds the screen and starts the round. The order is: window setup, preference and
     * connectivity helpers, view binding, the TTS engine, the replay button, and last
     * initRandomQuestion, which needs the frames array, textView, submit and tts to be set
     * already.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the framework
        // throws. That is why the no-title feature and the fullscreen flag are set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the window has no action bar. The catch keeps
        // that case from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById in onCreate and initTimerPortion looks up ids in this layout.
        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver is created here and registered by registerNetworkBroadcastForNougat.
        // checkConnection runs first, so isConnected already has a value before any broadcast
        // arrives.
        mNetworkReceiver = new ConnectivityReceiver();
        // Shared non-cancelable progress dialog. showinternetPopup shows it for a 3000 ms wait
        // before opening the next level.
        progressDialog = new ProgressDialog(PlayMultiplication7SecondLevel.this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        // Makes the hardware volume keys adjust the music stream, which is the stream TextToSpeech
        // plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The order of the frames here fixes what each index means in the position shuffle inside
        // initRandomQuestion.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Loads the Roboto Black font from assets and applies it to the question and submit
        // labels. The helper methods and dialogs load the same asset again for their own views.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(tf);
        // Binds the pause button and score header before the round starts, so the pause dialog is
        // usable from the first frame.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine is created before initRandomQuestion so the delayed prompt has a non-null tts
        // to speak with. onInit is called back once the engine has started.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the question currently on screen. An empty text is skipped, so a tap
                // before the delayed post fills the text produces no speech.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });


        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the front, a new BackgroundMusicHelper stops the
        // background music. The activity is then passed to Sample as its connectivity listener.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(PlayMultiplication7SecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Sets up one round. It picks a question index, schedules the prompt, gives each of the three
     * grids one adapter in a random rotation, and installs the touch and click handlers that mark
     * a choice and rebind submit. Worked case: index 3 asks 7 × 4, so the correct adapter gets 28.
     * Submit then wins only if the last selected grid's adapter item count equals 28.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // nextInt(10) returns 0 to 9, one value per QuestionKey entry, so the index can never
        // overrun the array.
        int randomQuestionIndex = random.nextInt(QuestionKey.length);
        String question = QuestionKey[randomQuestionIndex];
        String fullQuestion = this.question + question;
        // The prompt appears and is spoken 3000 ms later, run on the UI thread through textView's
        // message queue. At that moment submit is shown only if some tick is already visible,
        // meaning a choice was made before the prompt arrived.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Any one of the three ticks is enough, since the handlers keep at most one of
                // them visible.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Randomly select a frame
        Random random1 = new Random();
        int randompositiontrue;
        int randompositiontrue1;
        int randompositiontrue2;

        // Retries until the three indexes form a permutation of 0, 1 and 2. Each pass succeeds
        // with a chance of 6 in 27, so a few passes are normal.
        do {
            randompositiontrue = random1.nextInt(imageViews.length);
            randompositiontrue1 = random1.nextInt(imageViews.length);
            randompositiontrue2 = random1.nextInt(imageViews.length);
        } while (randompositiontrue == randompositiontrue1 || randompositiontrue == randompositiontrue2 || randompositiontrue1 == randompositiontrue2);

        RelativeLayout randonFrametrue = imageViews[randompositiontrue];
        RelativeLayout randomFrame = imageViews[randompositiontrue1];
        RelativeLayout randomFrame1 = imageViews[randompositiontrue2];


        // The handlers below pair the grids by position: recyclerView with frame1 and
        // gifImageView, recyclerView1 with frame2 and gifImageView1, and recyclerView2 with frame3
        // and gifImageView3.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView2);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView3);


        // Adapter for the right answer, built from the product itself. For index 3 this is (3 + 1)
        // * 7 = 28.
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter((randomQuestionIndex + 1) * 7, this);


        // Each grid gets its own 10-column GridLayoutManager, because a RecyclerView rejects a
        // layout manager that is already attached to another one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        recyclerView.setLayoutManager(gridLayoutManager);
        randonFrametrue.setTag("correct");
        int t2 = 0;
        int t3 = 0;
        // Pick two distinct wrong table rows, different from the question's row
        do {
            t2 = random.nextInt(10);
            t3 = random.nextInt(10);
        } while (randomQuestionIndex == t2 || randomQuestionIndex == t3 || t2 == t3);
        // Worked case: with index 3 and draws t2 = 0 and t3 = 8, the wrong adapters get 7 and 63.
        // Each pass of the loop above passes with a chance of 72 in 100.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter((t2 + 1) * 7, this);
        recyclerView1.setLayoutManager(gridLayoutManager1);

        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter((t3 + 1) * 7, this);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        recyclerView2.setLayoutManager(gridLayoutManager2);

        int s = 0;

        // s is 1, 2 or 3 and rotates the adapters. s = 1 puts the answer in recyclerView, s = 2 in
        // recyclerView2, and s = 3 in recyclerView1. Every case uses each of the three adapters
        // exactly once.
        s = random.nextInt(3) + 1;

        if (s == 1) {
            recyclerView.setAdapter(secondLevelAdpter);
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
        } else if (s == 2) {
            recyclerView.setAdapter(secondLevelAdpter1);
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter);
        } else {
            recyclerView.setAdapter(secondLevelAdpter2);
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter1);
        }

        randomFrame.setTag("incorrect");


        // onInterceptTouchEvent runs for every MotionEvent that reaches this grid (down, move and
        // up) before its children see it. A touch anywhere inside therefore selects this choice,
        // possibly several times in one gesture. Returning false leaves scrolling and child
        // handling unchanged.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Shows this grid's tick and hides the other two, so exactly one choice is marked.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The win test does not read the frame tags. It compares this grid's adapter item
                // count with the answer value, the same number the correct adapter was built from.
                if (recyclerView.getAdapter().getItemCount() == (randomQuestionIndex + 1) * 7) {
                    // Submit's listener is replaced on every touch or tap. Only the most recent
                    // choice decides the result when submit is pressed.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();

                            // A win resets the stored loss count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            // cou grows before it is added, so the stored count rises by 1 for the
                            // first loss in this instance and by 2 for a second one. For example,
                            // stored 0 becomes 1, then 1 + 2 = 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int looserCount = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                // While the question text is GONE, submit is hidden as well. A selection does not
                // bring it back; only the delayed prompt post makes submit visible.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }
        });



        // Same selection and win test for the second grid, using gifImageView1 as its tick. The
        // item count is compared with the same answer value.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // The answer value is recomputed from the index captured when the round was set
                // up, so all six handlers agree on what counts as correct.
                if (recyclerView1.getAdapter().getItemCount() == (randomQuestionIndex + 1) * 7) {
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
                            int looserCount = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);
                }
                return false;
            }


        });

        // Same selection and win test for the third grid, using gifImageView3 as its tick.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == (randomQuestionIndex + 1) * 7) {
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
                            int looserCount = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }
        });


        // A tap on the frame itself does the same as a touch on its paired grid: frame1 uses
        // recyclerView and gifImageView. Either way, the same submit outcome is installed.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                // The test reads the adapter now attached to recyclerView. The rotation chosen by
                // s therefore decides which frame wins.
                if (recyclerView.getAdapter().getItemCount() == (randomQuestionIndex + 1) * 7) {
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
                            int looserCount = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // frame2 mirrors recyclerView1, showing gifImageView1 and testing that grid's adapter
        // count.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == (randomQuestionIndex + 1) * 7) {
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
                            int looserCount = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // frame3 mirrors recyclerView2, showing gifImageView3 and testing that grid's adapter
        // count.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                gifImageView1.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == (randomQuestionIndex + 1) * 7) {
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
                            int looserCount = sharedPreferencesManegar.getCount();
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
     * QUEUE_FLUSH drops anything still being spoken, so each call replaces the previous utterance
     * and speakOut("") silences the engine. The rate is set again before every utterance.
     */
    private void speakOut(String str) {
        float rate = 0.6f; // Speech rate multiplier (1.0 is normal)
        tts.setSpeechRate(rate);
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech in progress and releases the TextToSpeech engine before the activity is
     * torn down.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the TextToSpeech engine has finished starting. On success it selects US English.
     * If that language's data is missing or unsupported, it only writes a log entry; an init
     * failure is also only logged.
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
     * Binds the header: the pause button, its Pause label, and the L. Score label with a fixed
     * counter text of 10. Tapping the pause button opens the pause dialog through initPauseClick.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog from pause_dialog_custom_layout. Resume only dismisses it; nothing
     * in this activity is halted while the dialog shows. The other buttons leave for
     * Multiplication7, leave for the dashboard, or swap this dialog for the rules dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogLayout.findViewById(R.id.resume);
        TextView restart = (TextView) dialogLayout.findViewById(R.id.restart);
        TextView menu = (TextView) dialogLayout.findViewById(R.id.menu);
        TextView how_to_play = dialogLayout.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(tf);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Restart leaves this level: this instance finishes and Multiplication7 is
                // started, rather than recreating the round here.
                PlayMultiplication7SecondLevel.this.finish();
                Intent myintent = new Intent(PlayMultiplication7SecondLevel.this, Multiplication7.class);

                startActivity(myintent);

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
        // Non-cancelable, so the back key and outside taps do nothing and one of the four buttons
        // must be used.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the rules dialog from how_to_play_observation_memory. Its headings and body text come
     * from string resources, all in the shared typeface; Ok dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogLayout.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);

        builder.setView(dialogLayout);
        TextView ok = (TextView) dialogLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Unlike the other dialogs in this activity, this one keeps the default cancelable
        // setting, so back or an outside tap also closes it.
        alert.show();
    }

    /**
     * Records a win and shows the winner dialog. Both ScoreManager totals rise by 10 before the
     * dialog is built. The badges shown here and the score Next reads therefore already include
     * this win.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Worked case: a stored math-skills score of 40 becomes 50. The dialog then shows one
        // badge, and Next opens showBadges.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillmultiplication7(scoreManager.getmathskillmultiplication7() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication7SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.winner_layout, null);
        TextView replayText = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        // A new helper stops the background music before the praise is spoken.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayMultiplication7SecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodJob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(tf);
        replayText.setTypeface(tf);
        nextText.setTypeface(tf);
        menuText.setTypeface(tf);
        TextView score = (TextView) dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);
        // The badge fields are bound to this dialog's layout first, because
        // showBrainSkillSuperBadges changes whatever views the fields point to when it runs.
        brainskillBadgesParent = (LinearLayout) dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");

        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        badges.setTypeface(tf);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate builds a fresh instance, so initRandomQuestion draws a new question and
                // cou starts again at 0.
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The score is read when Next is pressed, not when the dialog opened. A change
                // made elsewhere in between would therefore count.
                int scoreOfbrainskills = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 up to 600 open the badge dialog. Any other score moves on to the
                // next level.
                if (scoreOfbrainskills == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreOfbrainskills == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreOfbrainskills == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreOfbrainskills == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreOfbrainskills == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreOfbrainskills == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreOfbrainskills == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreOfbrainskills == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreOfbrainskills == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreOfbrainskills == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreOfbrainskills == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreOfbrainskills == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (scoreOfbrainskills > 600) {
                        if ((scoreOfbrainskills - 600) % 20 == 0) {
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
        });
        // Menu hands over to jumpToMenu, which finishes this screen and starts the dashboard, and
        // then closes this dialog.
        menuParent.setOnClickListener(
                new View.OnClickListener() {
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
     * Shows the badge dialog, reached from the winner's Next at a score of exactly 50, 100, and so
     * on up to 600. It rebinds the twelve badge fields to this layout but not
     * brainskillBadgesParent; that field is used only below 50, which these scores never are. The
     * spoken badge count is score / 50, so 350 gives 7.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication7SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.badges, null);
        TextView nextText = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badge);
        TextView goodJob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // This greeting is spoken first and then cut off by the score-specific line below, because
        // QUEUE_FLUSH lets the later call replace it.
        speakOut("Good Job");
        goodJob.setTypeface(tf);

        RelativeLayout Parent = (RelativeLayout) dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_12);
        // showBrainSkillSuperBadges runs after the rebinding above, so it lights up this dialog's
        // badges, not the winner dialog's.
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication7SecondLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badges.setText("Badges");
        // Read once when the dialog is built. Both the praise text and the Next handler below use
        // this same value.
        int brainSkillScor = scoreManager.getMathSkillsScore();
        if (brainSkillScor == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (brainSkillScor == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (brainSkillScor == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (brainSkillScor == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (brainSkillScor == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (brainSkillScor == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (brainSkillScor == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (brainSkillScor == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (brainSkillScor == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (brainSkillScor == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (brainSkillScor == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (brainSkillScor == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(tf);
        nextText.setTypeface(tf);
        menuText.setTypeface(tf);

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Scores up to 600 lead to the reward-video prompt. Above 600, the next level
                // opens, online or offline.
                if (brainSkillScor <= 600) {
                    showRewardVideos();
                } else {
                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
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
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super badge popup from custompopup with the super-badge image, the Great Work text
     * and a spoken message. Next closes it and opens the third level; Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication7SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.custompopup, null);
        TextView nextText = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogLayout.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");


        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = (TextView) dialogLayout.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) dialogLayout.findViewById(R.id.goodjob);

        goodJob.setTypeface(tf);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(tf);
        nextText.setTypeface(tf);
        menuText.setTypeface(tf);
        builder.setView(dialogLayout);


        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication7SecondLevel.this);
        int brainSkillsScore = scoreManager.getMathSkillsScore();

        nextParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the reward-video prompt and speaks how far the player is from the super badge. For a
     * milestone score s, the spoken numbers are 600 - s more points and (600 - s) / 50 + 1 videos;
     * for example, 300 gives 300 points and 7 videos. Any other score speaks nothing.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication7SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView nextText = (TextView) dialogLayout.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        nextText.setText("Ok");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(tf);
        builder.setView(dialogLayout);
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication7SecondLevel.this);
        int brainSkillsScore = scoreManager.getMathSkillsScore();
        final AlertDialog alert = builder.create();
        // The branches cover the same twelve milestones as showBadges, so each score that reaches
        // this dialog from there has a matching line.
        if (brainSkillsScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (brainSkillsScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (brainSkillsScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (brainSkillsScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (brainSkillsScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (brainSkillsScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (brainSkillsScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (brainSkillsScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (brainSkillsScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (brainSkillsScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (brainSkillsScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (brainSkillsScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // netInfo is captured when the dialog is built. The Ok handler acts on the connection
        // state from that moment, not from the click.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the prompt that may still be
                // playing before the next screen or popup appears.
                speakOut("");
                // Only an absent or unconnected network opens the internet popup. When connected,
                // the click goes straight to the next level.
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
     * Tells the player about the internet requirement and reads the internet string aloud. Ok
     * always ends at jumpToNextLevel. When isConnected is true, it first shows the progress dialog
     * for 3000 ms; otherwise it jumps at once.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication7SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.internetpopup, null);
        TextView nextText = (TextView) dialogLayout.findViewById(R.id.next_activity);
        TextView internettext = (TextView) dialogLayout.findViewById(R.id.internet);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        nextText.setText("Ok");
        internettext.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextText.setTypeface(tf);
        internettext.setTypeface(tf);
        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();


        nextParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                alert.dismiss();
                speakOut("");

                // Reads the isConnected field at click time, as last set by checkConnection or
                // onNetworkConnectionChanged.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A new Handler created here, on the main thread, runs the delayed step. That
                    // step cancels the progress dialog before leaving, so no dialog is left
                    // attached to the finished activity.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();

                            jumpToNextLevel();
                        }
                    }, 3000);
                } else {
                    // no connection
                    jumpToNextLevel();
                }
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Makes badge images visible in bands of 50. The count is score / 50, capped at 12: 275 shows
     * badges 1 to 5, and 600 or more shows all twelve. Below 50 it hides brainskillBadgesParent
     * instead. It only turns views on, so badges beyond the count keep the visibility the layout
     * gives them, and the fields must already be bound to the current dialog.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else {
            if (score >= 50 && score < 100) {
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
    }


    /**
     * Leaves the level for GameDashboard. This screen finishes, and the dashboard is started with
     * FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK.
     */
    private  void jumpToMenu(){
        finish();
        Intent intent = new Intent(PlayMultiplication7SecondLevel.this, GameDashboard.class);
        // clear the activities above the dashboard
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    /**
     * Records a loss and shows the non-cancelable try-again dialog with a fixed score text of 10.
     * Replay recreates the activity for a new question; Menu returns to the dashboard. The stored
     * loss count is updated by the submit handler after this call returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication7SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.looser_layout, null);
        TextView replayText = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView menuText = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(tf);

        TextView score = (TextView) dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = (TextView) dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(tf);
        score.setText("Score");

        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        badges.setTypeface(tf);
        menuText.setTypeface(tf);
        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // A new instance draws a new question, so replaying after a loss does not repeat
                // the same table row.
                recreate();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Starts PlayMultiplication7ThirdLevel and finishes this screen, so going back from the third
     * level does not return here.
     */
    private void jumpToNextLevel() {
        Intent mIntent = new Intent(PlayMultiplication7SecondLevel.this, PlayMultiplication7ThirdLevel.class);
        startActivity(mIntent);
        finish();
    }

    void firebase_Analytics(int id, String name) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same banding as showBrainSkillSuperBadges, but capped at seven badges: any score of 350 or
     * more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int score) {
        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else {
            if (score >= 50 && score < 100) {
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
    }


    @Override
    public void onPause() {
        super.onPause();


    }


    /**
     * Seeds isConnected from ConnectivityReceiver's static check, so the field holds a value
     * before any change callback arrives.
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
        // Stores the new state in the field, so the next Ok press in showinternetPopup sees it.
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver at runtime for CONNECTIVITY_ACTION. From Android 7.0, apps
     * targeting that version no longer receive this broadcast through a receiver declared in the
     * manifest.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
