/*
 * Runs one round of a halving quiz. A random prompt from 2 ÷ 2 to 20 ÷ 2 is shown and spoken after
 * a delay. Three dot grids offer the right quotient and two different wrong ones in shuffled
 * positions. Touching a grid or its frame marks it with a tick and rebinds the submit button to
 * one of two paths. The win path adds 10 to the stored scores and leads through result, badge,
 * reward-video and internet dialogs to the third level. The lose path raises a stored miss count
 * and offers replay or menu. Text-to-speech lives from onCreate to onDestroy and voices the prompt
 * and most result dialogs, while isConnected holds the connection state read at start and updated
 * through a listener set on each resume.
 */
package com.mimezo.learning.DivisionQustionAnswer2;

import android.annotation.SuppressLint;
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
import com.mimezo.learning.DivisionQustionAnswer3.PlayDivision2ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

public class PlayDivision2SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView replay_button;
    /**
     * Speech engine used by speakOut. It is created in onCreate before initRandomQuestion runs, so
     * the delayed question and the replay button always find it set, and it is stopped and shut
     * down in onDestroy.
     */
    private TextToSpeech tts;
    TextView textView;
    TextView submit;
    ProgressDialog progressDialog;
    /**
     * Assigned only inside showinternetPopup, where it delays the move to the next level by three
     * seconds while the loading dialog shows.
     */
    Handler handler;
    SharedPreferencesManegar sharedPreferencesManegar;
    ImageView pause_button;
    TextView pause;
    TextView scoreCounter;
    TextView score;
    TextView timeCounter;
    TextView text_replay;
    /**
     * Prefix of every spoken and shown prompt. Joined with a QuestionKey entry it gives text such
     * as "Which one shows 6 ÷ 2 = ".
     */
    String question = "Which one shows ";
    /**
     * Wrong-submit counter for this activity instance. It starts at 0 again whenever recreate
     * builds a new instance, and each wrong submit adds the new value of cou to the stored count.
     */
    int cou = 0;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Connection flag read by showinternetPopup. checkConnection sets it once in onCreate, and
     * onNetworkConnectionChanged overwrites it whenever the listener registered in onResume
     * reports a change.
     */
    boolean isConnected;
    /**
     * Ten prompts whose dividend at position i is 2 × (i + 1), so the expected answer is always i
     * + 1. For example, position 0 asks 2 ÷ 2 with answer 1, and position 9 asks 20 ÷ 2 with
     * answer 10.
     */
    String QuestionKey[] = {"2 ÷ 2 = ","4 ÷ 2 = ","6 ÷ 2 = ","8 ÷ 2 = ","10 ÷ 2 = ",
                            "12 ÷ 2 = ","14 ÷ 2 = ","16 ÷ 2 = ","18 ÷ 2 = ","20 ÷ 2 = "      };
    /**
     * The three tappable answer boxes. frame1 pairs with recyclerView1 and gifImageView, frame2
     * with recyclerView2 and gifImageView1, and frame3 with recyclerView3 and gifImageView3.
     */
    RelativeLayout frame1;
    RelativeLayout frame2;
    RelativeLayout frame3;

    /**
     * Tick overlays, one per answer box. Only the most recently touched box keeps its tick
     * visible, because each selection hides the other two.
     */
    GifImageView gifImageView3;
    GifImageView gifImageView1;
    GifImageView gifImageView;

    /**
     * Badge row inside the winner dialog. showBrainSkillSuperBadges hides it when the score is
     * under 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * The twelve badge views point into whichever dialog was inflated last. showWinnerResult and
     * showBadges reassign them all before calling showBrainSkillSuperBadges, which depends on
     * them.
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

    String PlayAmphiansFirstLevel;
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    private BroadcastReceiver mNetworkReceiver;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title window request that follows must come before setContentView, because
        // Android rejects feature requests once content has been added to the window.
        super.onCreate(savedInstanceState);

        //full screen code  starts.....
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The action bar may be absent under the no-title window, so hiding it is wrapped in try
        // so that the screen still loads if the call fails.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //full screen code  ends.....

        setContentView(R.layout.activity_play_counting1to10_second_level);


        // Holds the stored miss count that the submit listeners reset on a win and raise on a
        // loss.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayDivision2SecondLevel.this);
        // Connectivity receiver instance kept as a field so the same object is the one passed to
        // registerReceiver.
        mNetworkReceiver = new ConnectivityReceiver();

        // Loading dialog shown by showinternetPopup. Because it is not cancelable, back presses
        // cannot close it before the three-second delay ends.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // internet connection...
        checkConnection();

        registerNetworkBroadcastForNougat();
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork !=null){activeNetwork.isConnected();}


        firebase_Analytics(1, PlayAmphiansFirstLevel);

        // Gif Image View......
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        //Frame...
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);

        // device volum controle...
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //image view reference
        imageViews[0] = frame1;
        // The frames must be stored in imageViews before initRandomQuestion runs, because that
        // method takes its three RelativeLayouts from this array and would get nulls otherwise.
        imageViews[1] = frame2;
        imageViews[2] = frame3;




        // Prompt text view. It stays empty until the delayed runnable in initRandomQuestion fills
        // it, and the replay button checks for that empty state.
        textView = findViewById(R.id.playendangeredSpeciestext);
        // Font loaded from assets and applied to the prompt and the submit button. Each dialog
        // method loads the same file again for its own views.
        Typeface typeface = Typeface.createFromAsset(PlayDivision2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // counter initialization
        initTimerPortion();

        //replay button initialization
        replay_button = findViewById(R.id.replay_button);
        // Created after the timer views and before initRandomQuestion, so speakOut never runs
        // against a null engine. Setup finishes asynchronously in onInit.
        tts = new TextToSpeech(this, this);

        //replay button
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the delayed runnable sets the prompt the text is empty, so tapping replay
                // during the first three seconds speaks nothing.
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }            }
        });
        // Builds the round last, after every view it touches has been looked up.
        initRandomQuestion();
    }


    @Override
    protected void onResume() {
        // Runs on first start and every return to this screen, so background music is stopped each
        // time and this activity becomes the connectivity listener again.
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Frames indexed 0 to 2 so the distinct-index shuffle below can pick them by position. It is
     * created with the instance, before onCreate fills it.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];

    /**
     * Sets up one question. It picks the prompt index, schedules the prompt to appear and be
     * spoken, builds one correct and two wrong grids in shuffled order, and binds the touch and
     * click handlers that decide what submit will do. index is captured by every handler, and each
     * correctness check compares against index + 1.
     */
    private void initRandomQuestion() {
        Random rand = new Random();
        // Uniform over 0 to 9. For example, index 3 selects "8 ÷ 2 = ", whose answer is 4.
        int index = rand.nextInt(QuestionKey.length);
        String randomQuestion = QuestionKey[index];


        String finalString = question + randomQuestion;
        // The prompt appears and is spoken three seconds after setup. By then the engine created
        // in onCreate has had time to finish its asynchronous setup.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // questions text
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(finalString);
                speakOut(finalString);

                // Submit is revealed here only if a tick is already visible when the runnable
                // fires, that is, only if the player picked a box before the prompt appeared.
                if ((gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView3.getVisibility() == View.VISIBLE)) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        Random rand1 = new Random();
        int index1;
        int index2;
        int index3;


        // pick three distinct frames
        do {
            // All three indexes must differ, so each accepted draw is a permutation of 0, 1 and 2.
            // Each try succeeds with probability 6 of 27, so about 4.5 tries are needed on
            // average.
            index1 = rand1.nextInt(imageViews.length);
            index2 = rand1.nextInt(imageViews.length);
            index3 = rand1.nextInt(imageViews.length);
        }
        while (index1 == index2 || index1 == index3 || index2 == index3);

        final RelativeLayout rL1 = imageViews[index1];
        final RelativeLayout rL2 = imageViews[index2];
        final RelativeLayout rL3 = imageViews[index3];

        // The three dot grids. Which one holds the correct adapter is decided by rand2to4 below.
        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        

        // adapter with the correct answer
        final SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(index+1,this);
        // The correct adapter is built with index + 1, the expected answer. The grid uses 10
        // columns, the largest answer any prompt can have.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 10));
        rL1.setTag("correct");

        // adapters with two distinct incorrect answers
        int index11,index21;
        // Draws two wrong values from 0 to 9 that differ from index and from each other. For
        // example, with index 3, draws of 7 and 0 give wrong adapters for 8 and 1.
        do { index11 = rand.nextInt(10);
            index21 = rand.nextInt(10);
        }
        while (index ==  index11 || index == index21 || index11 == index21);
        // Each grid gets its own layout manager, because a layout manager instance can serve only
        // one RecyclerView.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(index11+1,this);
        recyclerView2.setLayoutManager(gridLayoutManager2);



        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(index21+1,this);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        // The value is 1, 2 or 3 and picks which grid receives which adapter.
        int rand2to4 = rand.nextInt(3) + 1;

        // Case 1 puts the correct adapter in grid 1, case 2 in grid 3, and case 3 in grid 2. The
        // two wrong adapters fill the remaining grids.
        if (rand2to4 == 1) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);


        } else if (rand2to4 == 2) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter1);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
        }


        rL2.setTag("incorrect");

        // onInterceptTouchEvent runs for every motion event that reaches this grid, including
        // down, move and up. Any touch, even a scroll, therefore marks grid 1 as the choice and
        // rebinds submit.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The choice counts as correct when this grid's adapter reports index + 1 items,
                // the same number given to the correct adapter. For example, with prompt "8 ÷ 2 =
                // " the grid reporting 4 items wins.
                if(recyclerView1.getAdapter().getItemCount() == index+1){
                    // setOnClickListener replaces any earlier listener, so only the most recent
                    // selection decides what submit does.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // show score
                            showWinnerResult();
                            // A correct submit resets the stored miss count to zero after the
                            // winner dialog is shown.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows with each wrong submit, and the stored count rises by the
                            // new cou. Three wrong submits in one instance therefore add 1, 2 and
                            // 3, which is 6 in total.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });

                }

                // Submit is hidden whenever the prompt view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


                // Returning false leaves the event with the grid, so it still scrolls and handles
                // item touches normally.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Same selection logic for grid 2. It shows gifImageView1 and hides the other two ticks.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // Correct only if grid 2 holds the adapter with index + 1 items, which happens
                // when rand2to4 was 3.
                if(recyclerView2.getAdapter().getItemCount() == index+1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // show score
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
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
        // Same selection logic for grid 3, using gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // Correct only if grid 3 holds the adapter with index + 1 items, which happens
                // when rand2to4 was 2.
                if(recyclerView3.getAdapter().getItemCount() == index+1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // show score
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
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
            // Tapping frame 1 outside its grid selects the same answer as touching grid 1. It
            // shows the same tick and checks recyclerView1's adapter.
            frame1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView3.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    // The adapter is read at click time. By then it has been set in every branch
                    // above, so getAdapter() is never null here.
                    if(recyclerView1.getAdapter().getItemCount() == index+1){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // show score
                                showWinnerResult();
                                sharedPreferencesManegar.updateCount(0);

                            }
                        });
                    }else {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLooserResult();
                                cou = cou + 1;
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
            // Frame 2 mirrors the grid 2 touch handler, with gifImageView1 as the tick and
            // recyclerView2 as the answer source.
            frame2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                    if(recyclerView2.getAdapter().getItemCount() == index+1){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // show score
                                showWinnerResult();
                                sharedPreferencesManegar.updateCount(0);

                            }
                        });
                    }else {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLooserResult();
                                cou = cou + 1;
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
            // Frame 3 mirrors the grid 3 touch handler, with gifImageView3 as the tick and
            // recyclerView3 as the answer source.
            frame3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    if(recyclerView3.getAdapter().getItemCount() == index+1){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // show score
                                showWinnerResult();
                                sharedPreferencesManegar.updateCount(0);

                            }
                        });
                    }else {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLooserResult();
                                cou = cou + 1;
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
     * Speaks a phrase at reduced speed. QUEUE_FLUSH drops anything still queued or speaking, so
     * each call replaces the previous phrase, and speakOut("") simply silences the engine.
     */
    private void speakOut(String finalString) {
        // Rate 0.6 is 60 percent of normal speed.
        tts.setSpeechRate(0.6f);
        tts.speak(finalString, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stopping then shutting down releases the engine's connection, so it does not outlive the
        // activity.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine created in onCreate is ready. It selects US English and only logs
     * when the language data is missing or unsupported, so speech may then stay silent without any
     * visible error.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int r = tts.setLanguage(Locale.US);
            if (r == TextToSpeech.LANG_MISSING_DATA || r == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Looks up the top bar views, fills their labels and binds the pause button to the pause
     * dialog. It must run after setContentView, because every view comes from the activity layout.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(PlayDivision2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // Fixed label. The live score is kept by ScoreManager and is not shown in this view.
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
     * Builds the non-cancelable pause menu. Resume only closes it, Restart reopens the Division2
     * screen, Menu goes to the dashboard, and How to Play swaps it for the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision2SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision2SecondLevel.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        // initialization text
        TextView resumeText = dialogView.findViewById(R.id.resume);
        TextView restartText = dialogView.findViewById(R.id.restart);
        TextView menuText = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(PlayDivision2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);

        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        how_to_play.setText("How to Play");

        resumeText.setTypeface(typeface);
        restartText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        how_to_play.setTypeface(typeface);


        // The custom view must be attached before create(), because the dialog is built from the
        // builder's state at that moment.
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Finishes this round and starts Division2 fresh. Scores already stored by
                // ScoreManager are left as they are.
                PlayDivision2SecondLevel.this.finish();
                Intent intent = new Intent(PlayDivision2SecondLevel.this, Division2.class);
                PlayDivision2SecondLevel.this.startActivity(intent);
            }
        });

        menuText.setOnClickListener(new View.OnClickListener() {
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

        // Non-cancelable, so back presses and outside taps do nothing and one of the four options
        // must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the help dialog with text taken from string resources. Unlike the other dialogs it
     * keeps the default cancelable behaviour, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision2SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision2SecondLevel.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Division));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(PlayDivision2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        alertDialog.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = alertDialog.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();

    }

    /*  SHOW WINNER RESULT */

    private void showWinnerResult() {
        // Handles a correct submit. It records the win, adds 10 to both the overall math skill
        // score and the division-two score, then builds the non-cancelable winner dialog whose
        // Next button picks the follow-up screen from the updated score.
        alreadyWin = true;

        // score manager initialization
        final ScoreManager scoreManager = new ScoreManager(PlayDivision2SecondLevel.this);

        // update score
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);

        // Both stores are increased before the badges are drawn, so a score of 40 becomes 50 and
        // the dialog already shows badge 1.
        scoreManager.updatemathskilldivision2(scoreManager.getmathskilldivision2()+10);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision2SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision2SecondLevel.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.winner_layout, null);


        TextView replayText = dialogView.findViewById(R.id.replay_Text);
        TextView nextText = dialogView.findViewById(R.id.next_Text);
        TextView menuText = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        // stop background music
        new BackgroundMusicHelper(PlayDivision2SecondLevel.this).stopBackgroundMusic();

        // Dialog text uses the same asset font as the main screen.
        Typeface typeface = Typeface.createFromAsset(PlayDivision2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView good_job = dialogView.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);
        replayText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);

        // badges parent reference
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);

        // Badge views are rebound to this dialog's layout before showBrainSkillSuperBadges changes
        // their visibility. Without this step the calls would target views from an older dialog or
        // hit nulls.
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

        // show super badges....
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        // Fixed dialog labels. The points actually added per win are the 10 stored above.
        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        //replay button
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recreate builds a new instance and so a new random question. The 10 points added
                // for this win stay stored.
                alert.dismiss();
                recreate();
            }
        });

        // next button of winner screen

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // The score is read when Next is tapped, after the increment made when the dialog was
        // built. For example, 50 opens showBadges, while 60 or 610 goes straight to the third
        // level.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int values = scoreManager.getMathSkillsScore();
                int myrewardCount = sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 600 open the badge dialog. Any other score
                // leaves this screen for the next level.
                if (values == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (values == 100) {

                    alert.dismiss();
                    showBadges();

                } else if (values == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (values == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (values == 250) {

                    alert.dismiss();
                    showBadges();

                } else if (values == 300) {

                    alert.dismiss();
                    showBadges();
                } else if (values == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (values == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (values == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (values == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (values == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (values == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else if (myrewardCount < 12) {
                    if (values > 600) {
                        if ((values - 600) % 20 == 0) {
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

        // menu button in winner screen
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the dashboard, which finishes this activity, and then closes the dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Non-cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the badge-earned dialog for a score that is an exact multiple of 50. It redraws the
     * badge row, sets a headline and spoken line for that score, and sends Next either to the
     * reward-video prompt or onward by the rule stated in the Next handler.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision2SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision2SecondLevel.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.badges, null);

        TextView nextText = dialogView.findViewById(R.id.next_Text);
        TextView menuText = dialogView.findViewById(R.id.menu_Text);

        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(PlayDivision2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView superbadge = dialogView.findViewById(R.id.goodjob);
        superbadge.setText("Good Job");
        speakOut("Good Job");
        superbadge.setTypeface(typeface);

        // superBadgesParent reference...
        RelativeLayout superBadgesParent = dialogView.findViewById(R.id.BadgesParent);

        // Rebound to this dialog's views, for the same reason as in showWinnerResult.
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

        ScoreManager sharedPrefences = new ScoreManager(PlayDivision2SecondLevel.this);

        // show super badges....
        showBrainSkillSuperBadges(sharedPrefences.getMathSkillsScore());

        badge.setText("Badges");
        // Read once, then used for the text below and captured by the Next handler. For example,
        // 150 gives "Well done!", three spoken badges, and the reward prompt on Next.
        int values = sharedPrefences.getMathSkillsScore();


        // Each step of 50 gives the next badge count, and the headlines cycle through six words
        // twice. For example, 350 repeats "Terrific!" with 7 badges.
        if (values == 50) {

            superbadge.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (values == 100) {

            superbadge.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (values == 150) {
            superbadge.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (values == 200) {
            superbadge.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (values == 250) {
            superbadge.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (values == 300) {
            superbadge.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (values == 350) {
            superbadge.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (values == 400) {
            superbadge.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (values == 450) {
            superbadge.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (values == 500) {
            superbadge.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (values == 550) {
            superbadge.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (values == 600) {
            superbadge.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            superbadge.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Snapshot of the network taken when the dialog is built. The Next handler reads this
        // value rather than checking again.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Scores of 600 or less always go to the reward video prompt. Above 600, the player
                // moves on to the next level, online or offline.
                if (values <= 600) {

                    showRewardVideos();
                } else {
                    if (activeNetwork != null) {
                        if (!activeNetwork.isConnected()) {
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
        // Goes to the dashboard, which finishes this activity, and then closes the dialog.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // menu button
                jumpToMenu();
                alert.dismiss();
            }

        });
        alert.setCancelable(false);
        alert.show();
    }

    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision2SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision2SecondLevel.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView nextText = dialogView.findViewById(R.id.next_Text);
        TextView menuText = dialogView.findViewById(R.id.menu_Text);

        ImageView reaction_emoji = dialogView.findViewById(R.id.reaction_emoji);

        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(PlayDivision2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = dialogView.findViewById(R.id.superbadge);

        TextView good = dialogView.findViewById(R.id.goodjob);
        good.setTypeface(typeface);

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        good.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        ScoreManager sharedPrefences = new ScoreManager(PlayDivision2SecondLevel.this);
        sharedPrefences.getMathSkillsScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                jumpToNextLevel();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // menu button
                jumpToMenu();
                alert.dismiss();
            }

        });
        alert.setCancelable(false);
        alert.show();
    }

    // show reward video ..........
    private void showRewardVideos() {
        // Shows an Ok dialog that speaks how far the player is from the super badge. Ok then leads
        // to the internet popup or straight to the third level, depending on a network snapshot
        // taken while the dialog is built.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision2SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision2SecondLevel.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView okText = dialogView.findViewById(R.id.next_Text);
        LinearLayout okParent = dialogView.findViewById(R.id.next_Parent);
        okText.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(PlayDivision2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        okText.setTypeface(typeface);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        ScoreManager sharedPrefences = new ScoreManager(PlayDivision2SecondLevel.this);
        // Drives the spoken hint. For a score of s, it names 600 − s more points and (600 − s) /
        // 50 + 1 videos.
        int values = sharedPrefences.getMathSkillsScore();
        // Worked case: 250 gives 600 − 250 = 350 more points and 350 / 50 + 1 = 8 videos. Scores
        // that are not multiples of 50 from 50 to 600 get no spoken hint.
        if (values == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (values == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (values == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (values == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (values == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (values == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (values == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (values == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (values == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (values == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (values == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (values == 600) {
            // At 600 no points remain, so only the single video is mentioned.
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        okParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Silences the hint before moving on, since QUEUE_FLUSH with empty text cuts off
                // the current phrase.
                speakOut("");
                // This uses the snapshot taken when the dialog was built. With no active network,
                // or one that is not connected, the internet popup follows. When connected, the
                // next level opens at once.
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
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
     * Shows a non-cancelable notice that speaks the internet message. Ok then reaches the third
     * level by one of two paths, chosen by the live isConnected flag.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision2SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision2SecondLevel.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView nextActivity = dialogView.findViewById(R.id.next_activity);
        TextView textinternet = dialogView.findViewById(R.id.internet);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        nextActivity.setText("Ok");
        textinternet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(PlayDivision2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        nextActivity.setTypeface(typeface);
        textinternet.setTypeface(typeface);
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Uses the flag kept current by onNetworkConnectionChanged, not a new system
                // query.
                if (isConnected) {
                    // The dialog is not cancelable, and it is closed by the runnable just before
                    // the next level starts.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // The player reaches the third level either way. The connected path only adds
                    // a three-second loading pause.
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
     * Reveals one badge per full 50 points, up to twelve. For example, 275 shows badges 1 to 5,
     * and any score of 600 or more shows all twelve. It only turns badges on, so higher badges
     * keep whatever visibility the inflated layout gives them.
     */
    private void showBrainSkillSuperBadges(int values) {
        // Below 50 the whole row is hidden instead of showing zero badges.
        if (values < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (values >= 50 && values < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (values >= 100 && values < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (values >= 150 && values < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (values >= 200 && values < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (values >= 250 && values < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (values >= 300 && values < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (values >= 350 && values < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (values >= 400 && values < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (values >= 450 && values < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (values >= 500 && values < 550) {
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

        } else if (values >= 550 && values < 600) {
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

        } else if (values >= 600) {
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
     * Returns to the dashboard. CLEAR_TOP removes any activities stacked above an existing
     * dashboard in the task, and finish closes this screen so Back does not return to the
     * question.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /*-------------------------------- LOSSER RESULT ------------------------*/
    private void showLooserResult() {
        // Handles a wrong submit with a non-cancelable dialog that speaks "Try Again!". It offers
        // Replay, which gives a new question in a new instance, or Menu. No score is changed here;
        // the miss count is updated by the submit listener that calls this method.
        alreadyLoss = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayDivision2SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision2SecondLevel.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.looser_layout, null);


        TextView replayText = dialogView.findViewById(R.id.replay_Text);
        TextView menuText = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(PlayDivision2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);

        // set value here...
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView supertagname = dialogView.findViewById(R.id.tryagin);
        supertagname.setText("Try Again!");
        speakOut("Try Again!");
        supertagname.setTypeface(typeface);

        score.setText("Score");
        // Fixed label. No score is added for a wrong answer.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menuText.setTypeface(typeface);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        //replay button
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The new instance starts cou at 0 again and draws a fresh question, but the
                // stored miss count keeps what earlier losses added.
                recreate();
            }
        });

        //  menu in look screen

        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Closes the dialog first, then leaves for the dashboard.
                jumpToMenu();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /*----------------------------------------------------------------------------------------*/

    /* jump to Next level */

    private void jumpToNextLevel() {
        // Starts the third level and finishes this one, so Back from the next level does not
        // return to a solved question.
        startActivity(new Intent(PlayDivision2SecondLevel.this, PlayDivision2ThirdLevel.class));
        finish();
    }


    void firebase_Analytics(int levelId, String level) {
        new Bundle();
    }


    /* brain skill badges */
    private void showBrainSkillBadges(int values) {
        if (values < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (values >= 50 && values < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (values >= 100 && values < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (values >= 150 && values < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (values >= 200 && values < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (values >= 250 && values < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (values >= 300 && values < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (values >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // Method to manually check connection status
    private void checkConnection() {
        // One-time read at startup, so showinternetPopup has a value before any change callback
        // arrives.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    // Callback will be triggered when there is change in
    // network connection
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Keeps isConnected current, so showinternetPopup can choose its loading path at the
        // moment Ok is tapped.
        this.isConnected = isConnected;
    }

    //...............register network broadcast for nougat........//
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }
}
