/*
 * Runs one round of a times-two quiz. A random fact such as "2 × 4 = " is shown and spoken after
 * three seconds, and the player picks which of three grids holds the matching number of items.
 * initRandomQuestion builds the three grids and wires each grid and its frame to rebind the submit
 * button, so the last choice before submit decides between showWinnerResult and showLooserResult.
 * A win adds 10 points through ScoreManager and, depending on the new score, leads either straight
 * to the third level or through badge, reward-video and internet dialogs that end in
 * jumpToNextLevel unless Menu is chosen. Text-to-speech voices the questions and dialog messages,
 * and a connectivity flag updated by a broadcast listener steers the last step of that chain.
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
import com.mimezo.learning.Multiplication.Multiplication2;
import com.mimezo.learning.MultiplicationQustionAnswer3.PlayMultiplication2ThirdLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init listener and its own connectivity listener. onInit configures
 * the engine created in onCreate, and onNetworkConnectionChanged keeps the isConnected field
 * current.
 */
public class PlayMultiplication2SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    //Text To Speech
    private TextToSpeech tts;
    /**
     * Prefix joined with one QuestionKey entry to form both the shown and the spoken question,
     * e.g. "Which one shows 2 × 4 = ".
     */
    String question = "Which one shows ";


    /**
     * Tappable containers for the answer choices. The click handlers pair frame1 with
     * recyclerView1, frame2 with recyclerView2 and frame3 with recyclerView3, so changing the
     * layout pairing means changing those handlers too.
     */
    RelativeLayout frame1;
    RelativeLayout frame2;
    RelativeLayout frame3;
    TextView textView;
    TextView submit;
    ImageView replay_button;
    /**
     * Tick markers, one per choice. Each tap handler shows its own tick and hides the other two,
     * and the delayed question runnable checks whether any tick is visible before it shows submit.
     */
    GifImageView gifImageView1;
    GifImageView gifImageView;
    GifImageView gifImageView3;


    /**
     * Number of wrong submits made by this activity instance. recreate() builds a new instance, so
     * a replay starts this again at 0.
     */
    int cou = 0;


    TextView timeCounter;

    /**
     * Index i holds the fact 2 × (i+1), and the correct grid gets (i+1)*2 items, so index 3 ("2 ×
     * 4 = ") needs 8 items. The wrong answers are drawn with nextInt(10), which matches this
     * array's length of 10; the two must stay equal.
     */
    String[] QuestionKey = new String[]{
            "2 × 1 = ","2 × 2 = ","2 × 3 = ","2 × 4 = ","2 × 5 = ",
            "2 × 6 = ","2 × 7 = ","2 × 8 = ",
            "2 × 9 = ","2 × 10 = "
    };

    /**
     * Filled in onCreate in frame order before initRandomQuestion reads it; the position shuffle
     * draws its indices from this array's length.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3]; // The three answer frames

    int count = 0;

    /**
     * Badge icons. They are bound again from whichever result or badge dialog is being inflated,
     * before showBrainSkillSuperBadges sets their visibility.
     */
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
     * Row that holds the badge icons. It is assigned only in showWinnerResult, and the badge
     * helpers hide it when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Raised when the win or loss dialog opens. Nothing in this class sets them back to false, but
     * a replay starts a fresh instance in which both are false.
     */
    boolean alreadyWin = false;

    boolean alreadyLoss = false;

    //Internet.
    boolean isConnected;
    /**
     * Receiver that registerNetworkBroadcastForNougat registers for connectivity broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Non-cancelable loading dialog. showinternetPopup shows it for three seconds before moving on
     * when the device is online.
     */
    ProgressDialog progressDialog;
    Handler handler;

    String PlayAmphiansFirstLevel;
    ImageView pause_button;
    TextView pause;
    TextView scoreCounter;
    TextView score;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Stores the wrong-answer count, which the submit handlers reset to 0 on a win or raise on a
     * loss. It also supplies the reward count that the win dialog reads.
     */
    SharedPreferencesManegar sharedPreferencesManegar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so the title
        // and fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar returns null when the theme has no action bar. The catch lets
            // onCreate carry on in that case.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver and the progress dialog are created before the connection check and the
        // registration that use them.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Sets the isConnected field from ConnectivityReceiver before any broadcast has arrived.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // This local value shadows the field of the same name and is not stored. The field is the
        // value that showinternetPopup reads.
        boolean isConnected = activeNetwork != null
                && activeNetwork.isConnected();

        firebase_Analytics(1, PlayAmphiansFirstLevel);


        // The three tick views are bound before initRandomQuestion, because its tap handlers and
        // its delayed runnable use them.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The order here fixes imageViews indices 0 to 2, which initRandomQuestion shuffles to
        // decide which frame gets which tag.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets and shared by the question label and the submit label.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);

        submit = findViewById(R.id.submit);
        submit.setTypeface(tf);


        // Binds the pause bar and its dialog. It has to run after setContentView because it looks
        // up views.
        initTimerPortion();


        replay_button = (ImageView) findViewById(R.id.replay_button);

        // initialize textToSpeech
        tts = new TextToSpeech(this, this);

        // Speaks the current question again; a label with empty text is skipped.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // load first question
        initRandomQuestion();
    }

    /**
     * Runs each time the activity returns to the foreground. It stops background music and
     * registers this activity with Sample as the connectivity listener, so
     * onNetworkConnectionChanged receives later changes.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Stop the background sound
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Sample.getInstance().setConnectivityListener(this);

    }


    /**
     * Builds one round. It picks the fact index, schedules the question's display and speech,
     * sizes three grids (one correct count and two wrong ones) and hands the adapters out in one
     * of three rotations. It then attaches tap handlers that rebind submit to the win or loss
     * result. Every handler reads the answer index through its closure, so no field holds the
     * answer.
     */
    private void initRandomQuestion() {

        // Generate a random question
        Random r = new Random();
        // Index 0 to 9 into QuestionKey. Both the question text and the correct item count
        // (index+1)*2 come from it; for example, 6 gives "2 × 7 = " and 14 items.
        int QuestioUnCorrectAnswer = r.nextInt(QuestionKey.length);
        final String index = QuestionKey[QuestioUnCorrectAnswer];
        final String fullQuestion = question + index;

        // The question text, the replay button and the speech appear only 3000 ms after the round
        // is built.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);


                speakOut(fullQuestion);
                // Submit is made visible here only if a tick is already showing when the delay
                // ends. The tap handlers below never make it visible themselves.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                }

            }
        }, 3000); // Delay in milliseconds


        // Generate random indices for positioning the correct and incorrect answers
        Random random = new Random();
        int position1, position2, position3;
        // Draws until the three indices differ, which gives a random order of the three frames. Of
        // the 27 possible draws, 6 qualify, so the loop takes about 4.5 tries on average.
        do {
            position1 = random.nextInt(imageViews.length);
            position2 = random.nextInt(imageViews.length);
            position3 = random.nextInt(imageViews.length);
        } while (position1 == position2 || position1 == position3 || position2 == position3);

        // imageView1 gets the "correct" tag and imageView2 the "incorrect" tag below; imageView3
        // is given no tag.
        RelativeLayout imageView1 = imageViews[position1];
        RelativeLayout imageView2 = imageViews[position2];
        RelativeLayout imageView3 = imageViews[position3];


        // The three grids are looked up afresh each round, and the touch listeners below are added
        // to whatever views these IDs return.
        RecyclerView recyclerView = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);


        // The correct item count. The position shuffle above only decides which frame receives
        // which tag.
        SecondLevelAdpter adapter = new SecondLevelAdpter((QuestioUnCorrectAnswer + 1) * 2, this);
        // Ten columns per row. A count of 12 fills one row of 10 plus two items on a second row,
        // and the largest count, 20, fills exactly two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 10);
        recyclerView.setLayoutManager(layoutManager);
        // The tag goes on a frame chosen by the shuffle, not on the frame whose grid gets the
        // correct adapter.
        imageView1.setTag("correct");

        int incorrectAnswer1, incorrectAnswer2;
        // Draws two wrong indices in 0 to 9 that differ from the answer and from each other, so
        // the three grids always get different counts. A draw qualifies with chance 9 × 8 / 100 =
        // 0.72. Example: answer index 3 (8 items) with wrong indices 0 and 5 gives grids of 8, 2
        // and 12.
        do {
            incorrectAnswer1 = r.nextInt(10);
            incorrectAnswer2 = r.nextInt(10);
        } while (QuestioUnCorrectAnswer == incorrectAnswer1 || QuestioUnCorrectAnswer == incorrectAnswer2 || incorrectAnswer1 == incorrectAnswer2);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 10);

        // Wrong counts use the same (index+1)*2 rule as the correct one, so every grid shows an
        // even number from 2 to 20.
        SecondLevelAdpter adapter2 = new SecondLevelAdpter((incorrectAnswer1 + 1) * 2, this);
        recyclerView2.setLayoutManager(layoutManager2);


        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 10);

        SecondLevelAdpter adapter3 = new SecondLevelAdpter((incorrectAnswer2 + 1) * 2, this);
        recyclerView3.setLayoutManager(layoutManager3);

        // nextInt(3) + 1 ranges from 1 to 3 and picks which grid receives which adapter.
        int randomNumberSetAdapter = r.nextInt(3) + 1;
        // Only the three cyclic rotations are used, and each places the correct adapter in a
        // different grid, so each grid holds the answer one time in three. Case 2 gives grid 1 the
        // first wrong count, grid 2 the second and grid 3 the correct one.
        if (randomNumberSetAdapter == 1) {
            recyclerView.setAdapter(adapter);
            recyclerView2.setAdapter(adapter2);
            recyclerView3.setAdapter(adapter3);
        } else if (randomNumberSetAdapter == 2) {
            recyclerView.setAdapter(adapter2);
            recyclerView2.setAdapter(adapter3);
            recyclerView3.setAdapter(adapter);
        } else {
            recyclerView.setAdapter(adapter3);
            recyclerView2.setAdapter(adapter);
            recyclerView3.setAdapter(adapter2);
        }

        imageView2.setTag("incorrect");
        // Fires for every touch event sent to grid 1, not only for a finished tap. It shows this
        // grid's tick, hides the other two and rebinds submit. Returning false leaves the event to
        // the grid's own handling, such as scrolling.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The parameter shadows the outer recyclerView but is the same grid. A grid counts
                // as correct when its adapter reports the count built from the answer index.
                // Because the three counts differ, exactly one grid matches, provided the adapter
                // reports the count it was given.
                if (recyclerView.getAdapter().getItemCount() == (QuestioUnCorrectAnswer + 1) * 2) {
                    // setOnClickListener replaces any earlier listener, so only the last choice
                    // made before submit counts.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0); // Reset count

                        }
                    });
                } else {


                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            cou++;
                            // Adds the running cou rather than 1, so the stored count grows faster
                            // with each miss. Two wrong submits in one round add 1 + 2 = 3 in
                            // total.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });


                }

                // Submit is hidden whenever the question label has visibility GONE, even after a
                // choice.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }

                // Not intercepting means the grid keeps receiving the rest of the gesture.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Same handling as grid 1, for grid 2 and its tick gifImageView1.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // Checks the outer recyclerView2 field captured by the closure, which is the grid
                // this listener is attached to.
                if (recyclerView2.getAdapter().getItemCount() == (QuestioUnCorrectAnswer + 1) * 2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0); // Reset count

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
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Same handling as grid 1, for grid 3 and its tick gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                gifImageView3.setGifImageResource(R.drawable.righttick);

                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == (QuestioUnCorrectAnswer + 1) * 2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0); // Reset count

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
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        // A tap on the frame itself counts as the same choice as touching its grid. Each frame
        // handler checks the grid it is paired with and shows that grid's tick.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The check reads recyclerView's adapter as it is set when the tap happens, which
                // is the adapter from the rotation chosen above.
                if (recyclerView.getAdapter().getItemCount() == (QuestioUnCorrectAnswer + 1) * 2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0); // Reset count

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
        // Frame 2 handling, tied to recyclerView2 and gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == (QuestioUnCorrectAnswer + 1) * 2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0); // Reset count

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
        // Frame 3 handling, tied to recyclerView3 and gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);

                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == (QuestioUnCorrectAnswer + 1) * 2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0); // Reset count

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
     * QUEUE_FLUSH drops whatever is still being spoken, so each call cuts off the previous one;
     * the dialogs call speakOut("") to silence a message this way. A rate of 0.6 is slower than
     * the normal 1.0.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f); // You can adjust the speech rate as needed
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * stop and then shutdown release the speech engine before the activity goes; the null check
     * covers a tts that was never created.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS when activity is destroyed
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success US English is selected. If the language data is missing or unsupported, or
        // initialization fails, the only effect is a log entry.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }


    /**
     * Fills the top-bar labels with fixed text, including a score counter that always reads "10",
     * and makes the pause button open the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        String pausetext = "Pause";
        String scoreCounter1 = "10";
        String score1 = "L. Score";

        pause.setText(pausetext);
        scoreCounter.setText(scoreCounter1);
        score.setText(score1);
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
     * Builds the non-cancelable pause dialog, so only its four buttons close it. Resume only
     * dismisses it, Restart finishes this activity and opens Multiplication2, Menu goes to the
     * dashboard, and How to Play opens the instructions dialog.
     */
    private void initPauseClick() {


        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        final View view = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);



        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        String Pause = "Pause";
        String resume_txt = "Resume";
        String restart_txt = "Restart";
        String menu_txt = "Menu";
        String how_to_play_txt = "How to Play";
        TextView pause = view.findViewById(R.id.pause);
        pause.setText(Pause);
        pause.setTypeface(tf);
        resume.setText(resume_txt);
        restart.setText(restart_txt);
        menu.setText(menu_txt);
        how_to_play.setText(how_to_play_txt);
        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);


        builder.setView(view);

        // The buttons' listeners capture this alert so they can dismiss it before they navigate.
        final AlertDialog alert = builder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();
            }
        });

        // finish only schedules this activity to close, so the startActivity call after it still
        // opens Multiplication2.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayMultiplication2SecondLevel.this, Multiplication2.class);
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

        // Being non-cancelable, the dialog ignores Back and needs one of its buttons.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Builds an instructions dialog from string resources. Unlike the pause and result dialogs it
     * never calls setCancelable(false), so Back also closes it.
     */
    private void showHowToPlay() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_Play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        // The text comes from resources, while the labels elsewhere in this class are literal
        // strings.
        String how_to_Play_String = getString(R.string.how_to_play);
        String how_to_play_content_String = getString(R.string.how_to_play_Multiplication);

        String why_to_play_String = getString(R.string.why_to_play);
        String why_to_play_content_String = getString(R.string.why_to_play_brain_skill_Observations);

        how_to_Play.setText(how_to_Play_String);
        how_to_play_content.setText(how_to_play_content_String);
        why_to_play.setText(why_to_play_String);
        why_to_play_content.setText(why_to_play_content_String);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_Play.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);


        builder.setView(view);
        TextView okText = view.findViewById(R.id.ok);
        String okString = "Ok";
        okText.setText(okString);
        okText.setTypeface(tf);
        final AlertDialog alert = builder.create();


        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();
            }
        });

        alert.show();


    }

    /**
     * Adds 10 points to both the overall math skills score and the multiplication2 score before
     * building the dialog, so the badge row and the Next check both see the new total. Example: 90
     * becomes 100, two badges show, and Next opens the badge dialog.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore = scoreManager.getMathSkillsScore();
        int newScore = currentScore + 10; // Award 10 points for winning
        scoreManager.updateMathSkillsScore(newScore);
        scoreManager.updatemathskillmultiplication2(scoreManager.getmathskillmultiplication2() + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.winner_layout, null);


        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        String playTxt = "Replay";
        String nextTxt = "Next";
        String menuText = "Menu";
        replay_Text.setText(playTxt);
        next_Text.setText(nextTxt);
        menu_Text.setText(menuText);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        //Stop Song
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodJobTxt = view.findViewById(R.id.goodjob);
        String goodJob = "Good Job";
        goodJobTxt.setText(goodJob);
        speakOut(goodJob);
        goodJobTxt.setTypeface(tf);
        replay_Text.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);
        TextView score = view.findViewById(R.id.score);
        TextView scorecounter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        // The badge views are bound from this dialog's view before showBrainSkillSuperBadges,
        // which works only through these fields.
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);


        // Read after the update above, so it already includes this win's 10 points.
        int brainScorevAlue = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(brainScorevAlue);

        String superBadgesTxt = "Score";
        // The score counter shows the fixed text "20", whatever points were awarded above.
        String superBadgesTxtCounter = "20";
        String superBadgesTxtBadege = "Badges";
        score.setText(superBadgesTxt);
        scorecounter.setText(superBadgesTxtCounter);
        badges.setText(superBadgesTxtBadege);

        score.setTypeface(tf);
        scorecounter.setTypeface(tf);
        badges.setTypeface(tf);
        builder.setView(view);

        final AlertDialog alert = builder.create();


        // recreate rebuilds this activity with a new question and cou back at 0. The points stored
        // above stay.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });




        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is read at tap time, after this win's 10 points. Exact multiples of 50
                // from 50 to 600 open the badge dialog. Any other score goes to the next level.
                int brianskillbadges = scoreManager.getMathSkillsScore();


                // The reward count only chooses among branches that each dismiss the dialog, open
                // the third level and finish. For example, a score of 620 reaches the third level
                // whatever the reward count.
                int sharedPrefercesmanegar = sharedPreferencesManegar.getRewardCount();
                if (brianskillbadges == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (brianskillbadges == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (brianskillbadges == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (brianskillbadges == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (brianskillbadges == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (brianskillbadges == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (brianskillbadges == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (brianskillbadges == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (brianskillbadges == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (brianskillbadges == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (brianskillbadges == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (brianskillbadges == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (sharedPrefercesmanegar < 12) {
                    if (brianskillbadges > 600) {
                        if ((brianskillbadges - 600) % 20 == 0) {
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

        // Menu opens the dashboard. The dismiss after jumpToMenu still runs, because finish does
        // not interrupt this handler.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the player has to choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Builds the badge dialog, which the win dialog opens only at scores of 50, 100 and so on up
     * to 600. It shows the badge row for the current score and names the badge count, which is the
     * score divided by 50; for example, 350 gives 7.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.badges, null);


        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        String next_txt = "Next";
        String menu_txt = "Menu";
        next_Text.setText(next_txt);
        menu_Text.setText(menu_txt);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        String goodJob = "Good Job";
        goodjob.setText(goodJob);
        speakOut(goodJob);
        goodjob.setTypeface(tf);
        // This is a local variable. The field brainskillBadgesParent still points at the win
        // dialog's row, which the badge helper touches only for scores below 50, and those never
        // reach this dialog.
        RelativeLayout BadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        int brainScorevAlue = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(brainScorevAlue);

        // The spoken message is chosen by exact score. The wording repeats every six badges, so 50
        // and 350 both get "Terrific!", and any other score falls back to "Good Job!".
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
            speakOut(goodJob);
        }
        badge.setText("Badges");
        badge.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);
        builder.setView(view);
        // The Next listener reads sco as it was when this dialog was built, even if the stored
        // score changes later.
        final AlertDialog alert = builder.create();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // sco is read when this dialog is built. Up to 600, the reward-video prompt
                // follows. Above 600, the next level opens, online or offline.
                if (sco <= 600) {
                    showRewardVideos();
                }
                else {
                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    } else
                        jumpToNextLevel();
                }
            }
        });


        // Menu leaves for the dashboard without showing the reward-video prompt.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Builds the super badge dialog. It shows the super-badge image, speaks the Magical
     * Mathematician message, and offers Next to the third level or Menu to the dashboard.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.custompopup, null);


        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);
        String next_txt = "Next";
        String menu_txt = "Menu";
        next_Text.setText(next_txt);
        menu_Text.setText(menu_txt);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadgeheading = view.findViewById(R.id.superbadge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(tf);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        String goodJobmsg = "Great Work!";
        goodjob.setText(goodJobmsg);
        // The spoken text extends the displayed "Great Work!" with the name of the super badge.
        speakOut(goodJobmsg + " you have earned Super Badge of Magical Mathematician.");
        superbadgeheading.setText("Super Badge");
        superbadgeheading.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);

        builder.setView(view);
        final AlertDialog alert = builder.create();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                jumpToNextLevel();

            }

        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Builds the prompt that follows the badge dialog for scores up to 600. For a multiple of 50
     * it speaks 600 minus the score in points still needed and 13 minus score/50 in videos; for
     * example, 200 gives 400 points and 9 videos, and 600 asks for one video only. Any other score
     * gets no speech.
     */
    private void showRewardVideos() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.rewardsvideosok, null);


        TextView next_Text = view.findViewById(R.id.next_Text);

        String next_txt = "Ok";
        next_Text.setText(next_txt);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(tf);

        builder.setView(view);
        final AlertDialog alert = builder.create();


        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();

        // Each branch's numbers follow the two formulas above, so changing the 600 target or the
        // 12-video total means editing every message.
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
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // netInfo is captured when the dialog is built, not at the tap. When offline or with no
        // network info, the internet popup follows; when connected, Ok goes straight to the next
        // level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                // The empty flushing utterance cuts off a prompt that is still being spoken before
                // the next step.
                speakOut("");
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
     * Builds the internet notice. It speaks the internet string, and Ok moves on to the third
     * level either way; when the isConnected field is true, a three-second loading dialog comes
     * first. The choice is made from the field updated by onNetworkConnectionChanged, read when Ok
     * is tapped.
     */
    private void showinternetPopup() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.internetpopup, null);


        TextView next_activity = view.findViewById(R.id.next_activity);
        TextView internet = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        String next_txt = "Ok";
        String check_txt = getString(R.string.internet);
        next_activity.setText(next_txt);
        internet.setText(check_txt);
        speakOut(check_txt);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(tf);
        internet.setTypeface(tf);

        builder.setView(view);
        final AlertDialog alert = builder.create();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();

                speakOut("");
                // Uses the field at tap time, not a value captured when the dialog was built.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A new Handler on the main thread posts the jump 3000 ms later and cancels
                    // the loading dialog first.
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

        alert.setCancelable(false);
        alert.show();


    }


    /**
     * Shows one badge icon per full 50 points, up to 12: a score of 260 shows five and 640 shows
     * twelve. It only ever makes icons visible, so any icon beyond the band keeps its layout
     * visibility, and below 50 it hides the whole row instead. The icon fields must already be
     * bound to the dialog being built.
     */
    private void showBrainSkillSuperBadges(int superbadges) {
        if (superbadges < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (superbadges >= 50 && superbadges < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (superbadges >= 100 && superbadges < 150) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);


        } else if (superbadges >= 150 && superbadges < 200) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (superbadges >= 200 && superbadges < 250) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (superbadges >= 250 && superbadges < 300) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (superbadges >= 300 && superbadges < 350) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (superbadges >= 350 && superbadges < 400) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (superbadges >= 400 && superbadges < 450) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (superbadges >= 450 && superbadges < 500) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (superbadges >= 500 && superbadges < 550) {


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

        } else if (superbadges >= 550 && superbadges < 600) {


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

        } else if (superbadges >= 600) {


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
     * finish comes before the dashboard starts. CLEAR_TOP removes any activities above an existing
     * dashboard in its task, and NEW_TASK lets the dashboard start in a task of its own when there
     * is none.
     */
    private void jumpToMenu() {
        finish();

        Intent intent = new Intent(this, GameDashboard.class);//jumping to menu
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }

    /**
     * Builds the loss dialog. It speaks "Try Again!", shows a fixed score text of "10", and offers
     * Replay, which recreates this activity, or Menu. No points change here; the submit handler
     * that called it updates the wrong-answer count.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.looser_layout, null);


        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        String playTxt = "Replay";
        String menuText = "Menu";
        replay_Text.setText(playTxt);
        menu_Text.setText(menuText);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(tf);
        TextView score = view.findViewById(R.id.score);
        TextView scorecounter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView tryagin = view.findViewById(R.id.tryagin);
        String superBadgesTxt = "Try Again!";
        tryagin.setText(superBadgesTxt);
        speakOut(superBadgesTxt);
        tryagin.setTypeface(tf);
        String superBadgesTxt1 = "Score";
        String superBadgesTxtCounter = "10";
        String superBadgesTxtBadege = "Badges";
        score.setText(superBadgesTxt1);
        scorecounter.setText(superBadgesTxtCounter);
        badges.setText(superBadgesTxtBadege);

        score.setTypeface(tf);
        scorecounter.setTypeface(tf);
        badges.setTypeface(tf);
        menu_Text.setTypeface(tf);
        builder.setView(view);

        final AlertDialog alert = builder.create();


        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay gives a fresh question, because recreate builds a new instance that runs
                // initRandomQuestion again.
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the third level and then finishes this activity, so Back does not return to the
     * finished round.
     */
    private void jumpToNextLevel() {

        startActivity(new Intent(this, PlayMultiplication2ThirdLevel.class));
        finish();


    }


    void firebase_Analytics(int val, String name) {
        Bundle params = new Bundle();
    }

    /**
     * Same banding as showBrainSkillSuperBadges but capped at seven icons: any score of 350 or
     * more shows seven.
     */
    private void showBrainSkillBadges(int badgeScore) {

        if (badgeScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (badgeScore >= 50 && badgeScore < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (badgeScore >= 100 && badgeScore < 150) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);


        } else if (badgeScore >= 150 && badgeScore < 200) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (badgeScore >= 200 && badgeScore < 250) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (badgeScore >= 250 && badgeScore < 300) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (badgeScore >= 300 && badgeScore < 350) {


            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (badgeScore >= 350) {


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
     * Sets the field from ConnectivityReceiver.isConnected; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Stores the latest state passed in by the listener that onResume registers; showinternetPopup
     * reads it when Ok is tapped.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    /**
     * Registers mNetworkReceiver at runtime for connectivity broadcasts on API level 23 and above;
     * below that, this method registers nothing.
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
