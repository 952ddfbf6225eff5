/*
 * Runs one "subtract 5" quiz round: a random minuend from 5 to 14 is picked, the question is shown
 * and spoken, and four grid options (RecyclerViews inside clickable frames) are filled so that one
 * adapter is built from the right difference. Touching a grid or tapping its frame shows a tick on
 * that option and re-binds the submit button to either the win path or the loss path. A win adds
 * 10 points to two ScoreManager totals and opens a chain of dialogs (result, badges, reward-video
 * hint) that ends by finishing the activity. A loss opens a try-again dialog whose Replay calls
 * recreate() for a fresh question. The badge ImageView fields are shared state: each dialog
 * re-binds them to its own layout before showBrainSkillSuperBadges reads them.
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
import com.mimezo.learning.Subtraction.Subtraction5;

import java.util.Locale;
import java.util.Random;

/**
 * Acting as TextToSpeech.OnInitListener makes the engine call onInit when it is ready; acting as
 * ConnectivityReceiverListener lets onNetworkConnectionChanged update isConnected once onResume
 * has registered this instance with Sample.
 */
public class PlaySubtraction5ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener , ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Holds the written question; every selection handler checks its visibility and keeps submit
     * hidden while this view is GONE.
     */
    TextView textView;
    RelativeLayout frame1, frame2, frame3, frame4;
    /**
     * Tick overlays, paired by position: gifImageView goes with frame1/recyclerView1,
     * gifImageView1 with frame2, gifImageView3 with frame3 and gifImageView4 with frame4. Each
     * selection handler shows its own tick and hides the other three.
     */
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;
    String PlayAmphiansFirstLevel;
    ImageView replay_button;
    private TextToSpeech tts;
    /**
     * Spoken form of the current question, for example "Which one shows 8 minus 5 = ". Both the
     * delayed first reading and the replay button speak this text.
     */
    String ques;
    /**
     * Its click listener is replaced on every selection, so a press acts on the option chosen
     * last.
     */
    TextView submit;
    Handler handler;
    // initialize variable, socre and dialog
    TextView pause, scoreCounter, score;
    ImageView pause_button;
    /**
     * Shared prefix for both the written and the spoken question, so the two always start with the
     * same words.
     */
    String question = "Which one shows ";
    // timer portion
    TextView timeCounter;
    /**
     * Loss counter for this activity instance. A loss adds the counter's new value to the stored
     * count. Because recreate() builds a new instance, the counter starts again at 0 after every
     * Replay.
     */
    int cou = 0;
    Handler initCounterHandler;



    // Array of 'Questions' resources
    String[] QuestionKey = {"5 - " + "5" + " = " , "6 - " + "5" + " = ", "7 - " + "5" + " = " ,"8 - " + "5" + " = " ,"9 - " + "5" + " = " ,
            "10 - " + "5" + " = ", "11 - " + "5" + " = ", "12 - " + "5" + " = ","13 - " + "5" + " = " ,
            "14 - " + "5" + " = "
    };
    /**
     * Parallel to QuestionKey: entry i reads "(i + 5) minus 5", so its answer is i. For example, i
     * = 4 gives "9 minus 5 = " with answer 4. The word "minus" is there so the speech engine reads
     * the operator aloud. Both arrays must keep the same length and order, because
     * initRandomQuestion indexes both with one index and the answer check compares against that
     * same index.
     */
    String[] QuestionKeys = {"5 minus " + "5" + " = " , "6 minus " + "5" + " = ", "7 minus " + "5" + " = " ,"8 minus " + "5" + " = " ,"9 minus " + "5" + " = " ,
            "10 minus " + "5" + " = ", "11 minus " + "5" + " = ", "12 minus " + "5" + " = ","13 minus " + "5" + " = " ,
            "14 minus " + "5" + " = "
    };
    /**
     * Filled with the four frames in onCreate and then drawn from in shuffled order by
     * initRandomQuestion.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4]; // Array of 'ImageViews' references
    Runnable initCounterRunnable;
    int count = 0;


    ProgressDialog progressDialog;
    // Internet varibale
    boolean isConnected;
    /**
     * Persists the count that submit updates: a win resets it to 0 and a loss raises it by cou.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    LinearLayout brainskillBadgesParent;
    /**
     * These point at views of whichever dialog layout was inflated last. showWinnerResult and
     * showBadges bind them before they call showBrainSkillSuperBadges, and that call relies on the
     * binding.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6,brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,brainskillBadges11,brainskillBadges12 ;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set to true when the win or loss dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Order inside onCreate matters: the content view and every view must be bound before
        // initRandomQuestion runs, because it attaches listeners to them and captures them.
        super.onCreate(savedInstanceState);
        //-----------------full screen portion------------------
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar. The catch absorbs
        // the resulting NullPointerException so start-up continues.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every id looked up below has to exist in this layout; if one is missing, findViewById
        // returns null and the first call on that view throws.
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar= new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the connection state once at start. Later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView)findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView)findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView)findViewById(R.id.GifImageView4);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Initialize array of ImageView references
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Loads the font from the app's assets; the same file is loaded again inside each dialog
        // method.
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the header (pause button, score label) before the question is built.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Engine set-up is asynchronous and ends in onInit. The first speakOut call for the
        // question happens inside the runnable that initRandomQuestion delays by 3000 ms.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text view gets its text only when the delayed runnable in initRandomQuestion
                // runs, so the button does nothing until it holds text. It then speaks ques (the
                // "minus" wording), not the text on screen.
                String ques1 = textView.getText().toString();
                if (!ques1.equals("")) {
                    speakOut(ques);


                }

            }
        });
        // Called once per activity instance; Replay in the result dialogs builds a new instance
        // through recreate() rather than calling this again.
        initRandomQuestion();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Background music is stopped on every resume, including the return from another app.
        final BackgroundMusicHelper obj = new BackgroundMusicHelper(this);
        obj.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Builds the whole round. It picks the question index, schedules the delayed display and
     * speech, shuffles the frames, picks three distinct wrong numbers, rotates the four adapters
     * across the grids, and installs the selection handlers on grids and frames. Every handler
     * captures index, which is the right difference for the chosen question.
     */
    private void initRandomQuestion() {
        // Get a random 'Question'
        Random random = new Random();

        int index = random.nextInt(QuestionKey.length); // This means that index will be a number > = 0 and < the length of the 'QuestionKeysArray'

        final String key = QuestionKey[index]; // Using index, get a random key resource
        // The same index picks both the written and the spoken form, so the two always describe
        // the same subtraction.
        String keys = QuestionKeys[index];

        ques = question + keys;
        final String finalQuestion = question + key; // Generate the question text
        // END - Get a random 'Question'

        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 3000 ms after posting. It reveals replay, shows the
                // question and speaks it. Submit is made visible here only if some tick is already
                // showing; otherwise this runnable leaves submit as it is.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(finalQuestion); // Display the question text
                speakOut(ques);
                // Show submit once an option has been selected.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        // Get 4 different random 'ImageView'  position (1, 2, 3 or 4)
        int frameIndex1, frameIndex2, frameIndex3, frameIndex4;
        // Rejection sampling: draw four indexes until all differ, which yields a permutation of
        // 0..3. A single try succeeds with probability 24/256 (about 9.4 %), so the loop runs
        // about 10.7 times on average.
        do {
            frameIndex1 = random.nextInt(imageViews.length);
            frameIndex2 = random.nextInt(imageViews.length);
            frameIndex3 = random.nextInt(imageViews.length);
            frameIndex4 = random.nextInt(imageViews.length);
        }
        while (frameIndex1 == frameIndex2 || frameIndex1 == frameIndex3 ||
                frameIndex1 == frameIndex4 || frameIndex2 == frameIndex3
                || frameIndex2 == frameIndex4 || frameIndex4 == frameIndex3);
        // END - Get 4 different random 'ImageView'  position (1, 2, 3 or 4)

        // Use frameIndex to get 4 different random 'ImageView'
        final RelativeLayout imageView1, imageView2, imageView3, imageView4;
        // imageView1 to imageView4 are the four frames in shuffled order. Only the first two
        // receive tags below.
        imageView1 = imageViews[frameIndex1];
        imageView2 = imageViews[frameIndex2];
        imageView3 = imageViews[frameIndex3];
        imageView4 = imageViews[frameIndex4];
        // END - Use frameIndex to get 4 different random 'ImageView' ..... View
        final RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);
        final RecyclerView recyclerView4 = (RecyclerView) findViewById(R.id.recyclerView4);
        // Adapter for the correct answer, built from index. The adapters for the wrong answers are
        // built the same way from random1, random2 and random3.
        final SecondLevelAdpter adapter = new SecondLevelAdpter(index, this);

        // Each RecyclerView gets its own GridLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time. Sharing one would throw. Each grid has 10
        // columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(layoutManager);
        // The "correct" and "incorrect" tags go on shuffled frames. The win/loss decision in the
        // handlers compares adapter item counts and does not read these tags.
        imageView1.setTag("correct");

        int random1, random2, random3;
        // Draws three wrong answers from 0..9 that differ from index and from each other. For
        // example, with index 3 none of them can be 3. Any single draw passes with probability
        // 10·9·8·7/10⁴ = 0.504, so about two rounds are needed on average.
        do {
            random1 = random.nextInt(10); // Generate 0 to 9.
            random2 = random.nextInt(10);
            random3 = random.nextInt(10);

        } while (index == random1 || index == random2 || index == random3 ||
                random1 == random2 || random1== random3 || random2 == random3);

        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter adapter1 = new SecondLevelAdpter(random1, this);
        recyclerView2.setLayoutManager(layoutManager1);


        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter andapter2 = new SecondLevelAdpter(random2, this);
        recyclerView3.setLayoutManager(layoutManager2);


        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter andapter3 = new SecondLevelAdpter(random3, this);
        recyclerView4.setLayoutManager(layoutManager3);

        // rnds from 1 to 4 chooses one of four rotations. The correct adapter ends up in
        // recyclerView1, recyclerView4, recyclerView3 or recyclerView2 respectively; for example,
        // rnds = 3 puts it in recyclerView3. This rotation, not the frame shuffle above, decides
        // where the answer appears.
        int  rnds = random.nextInt(4) + 1;
        if (rnds == 1) {
            recyclerView1.setAdapter(adapter);
            recyclerView2.setAdapter(adapter1);
            recyclerView3.setAdapter(andapter2);
            recyclerView4.setAdapter(andapter3);
        } else if (rnds == 2) {
            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(andapter2);
            recyclerView3.setAdapter(andapter3);
            recyclerView4.setAdapter(adapter);
        } else if (rnds == 3) {
            recyclerView1.setAdapter(andapter2);
            recyclerView2.setAdapter(andapter3);
            recyclerView3.setAdapter(adapter);
            recyclerView4.setAdapter(adapter1);
        } else {
            recyclerView1.setAdapter(andapter3);
            recyclerView2.setAdapter(adapter);
            recyclerView3.setAdapter(adapter1);
            recyclerView4.setAdapter(andapter2);
        }


        // Tag imageView2 as a wrong option
        imageView2.setTag("incorrect");

        // onInterceptTouchEvent receives every touch event on the grid (down, move, up), so any
        // touch, scrolls included, selects option 1. Returning false leaves the event to the
        // RecyclerView's normal handling.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {


                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);



                // Answer rule: an option is right when its adapter reports exactly index items.
                // For example, "8 - 5 = " has index 3, so the grid whose adapter counts 3 items
                // wins. getAdapter() is non-null here because all four adapters were set above.
                if (recyclerView1.getAdapter().getItemCount() == index) {
                    // Replacing the listener drops whatever a previous selection installed, so
                    // pressing submit acts on the latest choice.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                showWinnerResult(); // Show success result
                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                showLooserResult();
                            // cou grows before it is added. With a stored count of 2, the first
                            // loss makes cou 1 and stores 3; a second loss in the same instance
                            // would make cou 2 and store 5.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });

                }

                // Keeps submit hidden while the question text view is GONE, even after a
                // selection.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            // Never called from this listener, because RecyclerView forwards events to
            // onTouchEvent only after onInterceptTouchEvent returns true, and it always returns
            // false here.
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same handling as for recyclerView1, applied to option 2 with gifImageView1 as its tick.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                // Same item-count rule: the second grid wins only if its adapter holds index
                // items.
                if (recyclerView2.getAdapter().getItemCount() == index) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
        // Option 3, ticked with gifImageView3; otherwise identical to the handlers above.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                if (recyclerView3.getAdapter().getItemCount() == index) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
        // Option 4, ticked with gifImageView4; otherwise identical to the handlers above.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                if (recyclerView4.getAdapter().getItemCount() == index) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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

        // Attach a click listener to each frame
        frame1.setOnClickListener(new View.OnClickListener() {
            // Tapping the frame leads to the same state as touching its grid: same tick, same
            // item-count test against recyclerView1's adapter, same submit binding.
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);



                // Reads recyclerView1's adapter at tap time. The rotation chosen by rnds therefore
                // decides whether this frame counts as right.
                if (recyclerView1.getAdapter().getItemCount() == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                showWinnerResult(); // is CORRECT !
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                showLooserResult();

                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });


                }
                // Hide submit when the question text is gone
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame 2 mirrors the recyclerView2 touch handler, with gifImageView1 as its tick.
        frame2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);


                if((recyclerView2.getAdapter().getItemCount()) == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                showWinnerResult(); // is CORRECT !
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });

                }
                // Hide submit when the question text is gone
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame 3 mirrors the recyclerView3 touch handler, with gifImageView3 as its tick.
        frame3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);


                if (recyclerView3.getAdapter().getItemCount() == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                showWinnerResult(); // is CORRECT !
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });

                }
                // Hide submit when the question text is gone
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame 4 mirrors the recyclerView4 touch handler, with gifImageView4 as its tick.
        frame4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                if (recyclerView4.getAdapter().getItemCount() == index) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });

                }


                // Hide submit when the question text is gone
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // END - Attach a click listener to each frame
    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops whatever is still playing or queued,
     * so each call interrupts the previous one; for example, "Good Job" in showBadges is cut off
     * at once by the badge sentence.
     */
    private void speakOut(String question) {
        tts.setSpeechRate(.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onDestroy() {
        // Stops speech and releases the engine before the activity is torn down; tts is
        // null-checked in case construction never happened.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Any status other than SUCCESS only logs; later speak calls still go to the same tts
        // object.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            // LANG_MISSING_DATA and LANG_NOT_SUPPORTED are the two results that mean US English
            // cannot be used; in that case only a log line is written.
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
     * Binds the header views and sets fixed labels; the pause button is the only interactive
     * element here.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter= (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // A fixed "10"; it is not read from ScoreManager.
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
     * Builds a custom pause dialog with four actions. Each action dismisses the dialog before
     * doing anything else.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume, restart, menu, howtoplay;
        resume = (TextView) view.findViewById(R.id.resume);
        restart = (TextView) view.findViewById(R.id.restart);
        menu = (TextView) view.findViewById(R.id.menu);
        howtoplay = (TextView) view.findViewById(R.id.how_to_play);

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoplay.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View views) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish() avoids leaving a dialog window attached to a
                // finishing activity. A new Subtraction5 screen is then started in place of this
                // one.
                alert.dismiss();
                finish();
                Intent play = new Intent(PlaySubtraction5ThirdLevel.this, Subtraction5.class);
                startActivity(play);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToMenu();


            }
        });
        howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();

            }
        });
        // Not cancelable: back presses and outside taps are ignored, so the dialog closes only
        // through one of its four actions.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows help text from string resources. Unlike the other dialogs, this one keeps the default
     * cancelable setting.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView howToPlay, howToPlayContent, whyToPlay, whyToPlayContent;

        howToPlay = (TextView) view.findViewById(R.id.how_to_play);
        howToPlayContent = (TextView) view.findViewById(R.id.how_to_play_content);
        whyToPlay = (TextView) view.findViewById(R.id.why_to_play);
        whyToPlayContent = (TextView) view.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_Subtraction));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));


        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);
        builder.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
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
     * Win path. Both score totals are raised first, then the dialog is built, so the badges it
     * shows and the later branching on Next already include this win.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager=new ScoreManager(this);
        // Both totals rise by 10; for example, a math-skills score of 40 becomes 50, which makes
        // Next open the badge dialog.
        scoreManager.updateMathSkillsScore((scoreManager.getMathSkillsScore()+10));
        scoreManager.updatemathskillsubtraction5((scoreManager.getmathskillsubtraction5()+10));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        final TextView replaytext, nexttext, menutext;
        replaytext = (TextView) view.findViewById(R.id.replay_Text);
        nexttext = (TextView) view.findViewById(R.id.next_Text);
        menutext = (TextView) view.findViewById(R.id.menu_Text);

        final LinearLayout replay, next, menu;

        replay = (LinearLayout) view.findViewById(R.id.replay_Parent);
        next = (LinearLayout) view.findViewById(R.id.next_Parent);
        menu = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replaytext.setText("Replay");
        nexttext.setText("Next");
        menutext.setText("Menu");

        // Music is stopped again here, in addition to onResume.
        final BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();


        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView goodjobtext = (TextView) view.findViewById(R.id.goodjob);
        goodjobtext.setText("Good Job");
        speakOut("Good Job");
        goodjobtext.setTypeface(typeface);

        replaytext.setTypeface(typeface);
        nexttext.setTypeface(typeface);
        menutext.setTypeface(typeface);

        final TextView scoretext = (TextView) view.findViewById(R.id.score);
        final TextView score_counter_text = (TextView) view.findViewById(R.id.score_counter);
        final TextView badges_text = (TextView) view.findViewById(R.id.badges);

        //brain skill badges

        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        // Re-binds the shared badge fields to this dialog's layout. This must happen before
        // showBrainSkillSuperBadges at 834, which would otherwise change views of an earlier
        // layout.
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);

        // Gets the updated score, so the badge that was just earned is already visible.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        //end

        scoretext.setText("Score");
        // A fixed "30", independent of the stored scores.
        score_counter_text.setText("30");
        badges_text.setText("Badges");

        scoretext.setTypeface(typeface);
        score_counter_text.setTypeface(typeface);
        badges_text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        // recreate() rebuilds the activity: a new random question, new adapters, and cou back to
        // 0.
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next.setOnClickListener (new View.OnClickListener (){
            @Override
            public void onClick(View v) {

                // Reads the score when Next is clicked, not when the dialog was built.
                int sco = scoreManager.getMathSkillsScore();
                int internetcount=sharedPreferencesManegar.getRewardCount();
                // Exact multiples of 50 from 50 to 600 open the badge dialog and keep the activity
                // alive so that dialog can show; every other score ends the activity below.
                if((sco == 50)) {
                    alert.dismiss();
                    showBadges();
                }else if((sco == 100)){
                    alert.dismiss();
                    showBadges();
                }else if((sco == 150)){
                    alert.dismiss();
                    showBadges();
                }else  if((sco == 200)){
                    alert.dismiss();
                    showBadges();
                }else if((sco == 250)){
                    alert.dismiss();
                    showBadges();
                }else if((sco ==300)){
                    alert.dismiss();
                    showBadges();
                }else if((sco == 350)) {
                    alert.dismiss();
                    showBadges();
                }else if((sco ==400)){
                    alert.dismiss();
                    showBadges();
                }else if((sco == 450)) {
                    alert.dismiss();
                    showBadges();
                }else if((sco == 500)){
                    alert.dismiss();
                    showBadges();
                }else if((sco == 550)){
                    alert.dismiss();
                    showBadges();
                }else if((sco == 600)){
                    alert.dismiss();
                    showBadges();
                }
                else if(internetcount<12){


                    // Every branch from here on dismisses the dialog and calls jumpToNextLevel,
                    // which finishes the activity. For example, 620 gives (620 − 600) % 20 = 0 and
                    // takes the first branch; 630 gives 10 and takes the second. Both leave the
                    // screen.
                    if(sco>600) {
                        if ((sco - 600) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();

                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    }else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }else {
                    // Reached when getRewardCount() is 12 or more; this also ends the activity.
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();

                }

            }

        });
        // Calls jumpToMenu (which finishes the activity) before dismissing the dialog.
        menu.setOnClickListener(new View.OnClickListener() {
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
     * Badge dialog, reached from showWinnerResult only at scores of exactly 50, 100, …, 600. It
     * re-binds the badge fields, shows the badge count and speaks a score-specific line.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);

        final TextView nexttext, menutext;

        nexttext = (TextView) view.findViewById(R.id.next_Text);
        menutext = (TextView) view.findViewById(R.id.menu_Text);

        final LinearLayout next, menu;

        next = (LinearLayout) view.findViewById(R.id.next_Parent);
        menu = (LinearLayout) view.findViewById(R.id.menu_Parent);

        nexttext.setText("Next");
        menutext.setText("Menu");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badgetext, goodjobtext;
        badgetext = (TextView) view.findViewById(R.id.badge);
        goodjobtext = (TextView) view.findViewById(R.id.goodjob);
        goodjobtext.setText("Good Job");
        speakOut("Good Job");
        goodjobtext.setTypeface(typeface);

        RelativeLayout badgesparent;
        badgesparent = (RelativeLayout) view.findViewById(R.id.BadgesParent);

        // Only the twelve badge images are re-bound to this layout. brainskillBadgesParent still
        // refers to the winner dialog's container, and only the score < 50 branch uses it, which
        // this path never reaches.
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager=new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badgetext.setText("Badges");

        // Effectively final, so the Next listener below can capture it.
        int sco = scoreManager.getMathSkillsScore();

        // The spoken badge count is score / 50; for example, 350 gives 7 badges. The ladder reuses
        // six titles, cycling through them twice.
        if((sco == 50)) {
            goodjobtext.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if((sco ==100)){
            goodjobtext.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if((sco ==150)){
            goodjobtext.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else  if((sco == 200)){
            goodjobtext.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if((sco == 250)){
            goodjobtext.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if((sco ==300)){
            goodjobtext.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if((sco ==350)) {
            goodjobtext.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if((sco == 400)){
            goodjobtext.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if((sco == 450)) {
            goodjobtext.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if((sco == 500)){
            goodjobtext.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if((sco == 550)){
            goodjobtext.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if((sco == 600)){
            goodjobtext.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else{
            goodjobtext.setText("Good Job!");
            speakOut("Good Job");        }

        badgetext.setTypeface(typeface);
        nexttext.setTypeface(typeface);
        menutext.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // From showWinnerResult the score here is at most 600, so Next always goes on to
                // showRewardVideos on that path.
                if(sco<=600){
                    showRewardVideos();
                }
                else {
                    jumpToNextLevel();
                }
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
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
     * Super-badge dialog with a fixed image and message. Next finishes through jumpToNextLevel;
     * Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        final TextView nexttext, menutext;

        nexttext = (TextView) view.findViewById(R.id.next_Text);
        menutext = (TextView) view.findViewById(R.id.menu_Text);
        final ImageView imageView;
        imageView = (ImageView) view.findViewById(R.id.reaction_emoji);

        final LinearLayout next, menu;

        next = (LinearLayout) view.findViewById(R.id.next_Parent);
        menu = (LinearLayout) view.findViewById(R.id.menu_Parent);

        nexttext.setText("Next");
        menutext.setText("Menu");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadgetext, goodjobtext;
        superbadgetext = (TextView) view.findViewById(R.id.superbadge);
        goodjobtext = (TextView) view.findViewById(R.id.goodjob);
        goodjobtext.setTypeface(typeface);

        imageView.setImageResource(R.drawable.superbadgemath);
        goodjobtext.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");


        superbadgetext.setText("Super Badge");
        superbadgetext.setTypeface(typeface);

        nexttext.setTypeface(typeface);
        menutext.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getMathSkillsScore();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToNextLevel();


            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge: 600 − score more points and (600 − score)
     * / 50 + 1 reward videos. For example, 300 gives "300 more points" and "7 Reward Videos". A
     * score that is not a multiple of 50 between 50 and 600 gets no speech.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        final TextView nexttext;

        nexttext = (TextView) view.findViewById(R.id.next_Text);

        final LinearLayout next;

        next = (LinearLayout) view.findViewById(R.id.next_Parent);
        nexttext.setText("Ok");


        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nexttext.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager=new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();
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

        }else if (sco == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");

        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Speaking with QUEUE_FLUSH drops any hint still being read before the activity
                // finishes.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();


            }
        });

        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows and speaks the R.string.internet message; Ok finishes the activity through
     * jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        final TextView next_activity, internet;

        next_activity = (TextView) view.findViewById(R.id.next_activity);

        internet = (TextView) view.findViewById(R.id.internet);

        final LinearLayout next;

        next = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));


        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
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
     * Shows min(score / 50, 12) badges, counted from badge 1 up. For example, 275 shows badges 1
     * to 5. It only ever sets VISIBLE, so badges above that count keep whatever visibility the
     * layout gave them.
     */
    private void showBrainSkillSuperBadges(int score) {


        if (score < 50) {

            // INVISIBLE hides the whole row but keeps its space in the dialog layout.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score >= 50 && score < 100) {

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

        }else if (score >= 450 && score < 500) {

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
     * finish() runs first, then the dashboard starts. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
     * GameDashboard instance and removes the activities above it; FLAG_ACTIVITY_NEW_TASK allows
     * starting it as a new task.
     */
    private void jumpToMenu() {
        finish(); // Finish and end activity
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }
    /**
     * Loss path. It shows a non-cancelable try-again dialog and speaks "Try Again!"; the stored
     * scores are not changed here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        final TextView replaytext, menutext;

        replaytext = (TextView) view.findViewById(R.id.replay_Text);
        menutext = (TextView) view.findViewById(R.id.menu_Text);
        final LinearLayout replay, menu;

        replay = (LinearLayout) view.findViewById(R.id.replay_Parent);
        menu = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replaytext.setText("Replay");
        menutext.setText("Menu");
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replaytext.setTypeface(typeface);
        TextView scoretext, scorecountertext, badgestext, tryagintext;
        scoretext = (TextView) view.findViewById(R.id.score);
        scorecountertext = (TextView) view.findViewById(R.id.score_counter);
        badgestext = (TextView) view.findViewById(R.id.badges);

        tryagintext = (TextView) view.findViewById(R.id.tryagin);
        tryagintext.setText("Try Again!");
        speakOut("Try Again!");
        tryagintext.setTypeface(typeface);

        scoretext.setText("Score");
        // A fixed "20", not read from any score.
        scorecountertext.setText("20");
        badgestext.setText("Badges");

        scoretext.setTypeface(typeface);
        scorecountertext.setTypeface(typeface);
        badgestext.setTypeface(typeface);
        menutext.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Replay rebuilds the activity through recreate(), giving a new question and
                // resetting cou to 0.
                recreate();

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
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
     * Only finishes the activity, so the user returns to whatever activity lies beneath it on the
     * back stack.
     */
    private void jumpToNextLevel() {
        finish();

    }
    void firebase_Analytics(int num, String title) {
        Bundle params = new Bundle();
    }
    /**
     * Same tiers as showBrainSkillSuperBadges, but capped at seven badges: any score of 350 or
     * more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int score) {
        if (score < 50) {

            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score >= 50 && score < 100) {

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
        } else if (score >= 350 ) {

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
     * One-time status read through ConnectivityReceiver's static check.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    /**
     * Called through the listener that onResume registers with Sample; it only stores the new
     * state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * On API level 23 and newer the receiver is registered for
     * ConnectivityManager.CONNECTIVITY_ACTION broadcasts; below that, nothing is registered here.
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
