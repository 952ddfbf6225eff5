/*
 * Runs one round of a counting quiz for the numbers 41 to 50. After a three-second delay it shows
 * and speaks "Which one shows N", and three RecyclerView grids show N plus two different
 * distractor counts in a shuffled order. Touching a grid or the frame around it marks that grid
 * with a tick. It also rebinds the submit button to the win or loss path, chosen by whether that
 * grid's adapter reports N items. A win adds 10 to the stored scores and leads through badge and
 * reward dialogs to PlayCounting41to50ThirdLevel. A loss raises a stored counter and offers a
 * fresh round through recreate() or a return to the dashboard.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Counting1to100.Counting41to50;
import com.mimezo.learning.CountingQustionAnswer3.PlayCounting41to50ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Activity that is also its own TextToSpeech init listener and the connectivity listener
 * registered in onResume. The quiz state lives in fields shared by the selection listeners built
 * in initRandomQuestion and by the result dialogs.
 */
public class PlayCounting41to50SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * The three tappable containers around the answer grids. Each tap path pairs frame1 with
     * recyclerView1 and gifImageView, frame2 with recyclerView2 and gifImageView1, and frame3 with
     * recyclerView3 and gifImageView3.
     */
    RelativeLayout frame1, frame2, frame3;
    /**
     * Single engine used by speakOut for the prompt and every dialog message; it is created in
     * onCreate and released in onDestroy.
     */
    private TextToSpeech tts;
    TextView scoreCounter, score, textView;
    TextView timeCounter;
    TextView pause;
    Handler handler;
    ImageView pause_button, brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12
            ,replay_button;
    /**
     * Row that holds the twelve badge images in the win dialog. showWinnerResult assigns it and
     * showBrainSkillSuperBadges reads it, hiding it when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView submit, text_replay;
    /**
     * Prefix joined with one QuestionKey entry to form the displayed and spoken prompt, for
     * example "Which one shows 47".
     */
    String question = "Which one shows ";
    /**
     * Losses counted by this activity instance. Each loss adds this running total to the stored
     * count, and recreate() builds a fresh instance in which it starts again at zero.
     */
    int cou=0;

    private BroadcastReceiver mNetworkReceiver;

    /**
     * The ten possible targets. Entry i holds the text of i + 41, and the adapters and the
     * correctness checks use that same number: entry 0 is "41" and entry 9 is "50".
     */
    String[] QuestionKey = {"41", "42", "43", "44", "45", "46", "47", "48", "49","50"};
    /**
     * Filled in onCreate with frame1 to frame3, so initRandomQuestion can draw a random order of
     * the three frames.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    int count = 0;
    String PlayAmphiansFirstLevel;
    /**
     * Set to true by showWinnerResult; alreadyLoss is set the same way by showLooserResult.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Latest connectivity state. checkConnection reads it once in onCreate and
     * onNetworkConnectionChanged updates it afterwards.
     */
    boolean isConnected;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;



    /**
     * Tick overlays, one per answer frame. Each selection path shows its own overlay and hides the
     * other two, so after any tap only the latest choice is marked.
     */
    GifImageView gifImageView,gifImageView1,gifImageView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView is called, which is why
        // it comes first. The fullscreen flag then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // If the theme provides no action bar, getSupportActionBar() returns null and hide()
        // throws. The try turns that case into a logged stack trace instead of a crash.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every view id looked up below comes from this layout: frames, grids, tick overlays,
        // question text, submit and replay. It must be set before any findViewById call.
        setContentView(R.layout.activity_play_counting1to10_second_level);
        // Holds the persistent counters: the loss count that the submit listeners update and the
        // reward count that the win dialog reads.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);


        // Stores the connectivity state once at startup; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();

        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        firebase_Analytics(1, PlayAmphiansFirstLevel);

         gifImageView = (GifImageView)findViewById(R.id.GifImageView);
         gifImageView1 = (GifImageView)findViewById(R.id.GifImageView2);
         gifImageView3 = (GifImageView)findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // This order fixes what indexes 0, 1 and 2 mean when initRandomQuestion shuffles the
        // frames.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again in each dialog method. createFromAsset throws if
        // fonts/Roboto-Black.ttf is absent from the assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the pause button and the score header before the round is drawn.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // The engine starts asynchronously and calls onInit on this activity when it is ready.
        // Every speakOut call goes through this same tts field.
        tts = new TextToSpeech(this, this);
        // Lets the child hear the prompt again at any time after it has been set.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Replays whatever prompt is currently shown; when the text view is empty, nothing
                // is spoken.
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());

                }

            }
        });
        // Builds the round: it picks the target, fills the three grids and attaches the selection
        // listeners.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A fresh helper is created on each resume and asked to stop the background music, so this
        // screen plays only speech.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Sets up one round. It draws a target index, schedules the prompt and draws two distinct
     * distractors. It then places the three adapters in one of three orders and attaches the same
     * selection logic to each grid and to its frame. The local index, captured by every listener,
     * is the single source of the correct count, index + 41.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // index is 0 to 9, so the target runs from 41 to 50. For example, index 6 picks "47" and
        // the correct grid is built for 47.
        int index = random.nextInt(QuestionKey.length);
        String setquestion = QuestionKey[index];
        String fullquestion = question + setquestion;
        // Runs 3000 ms later, when the prompt text is set and spoken. The submit button is
        // revealed at that moment only if a tick overlay is already visible, which happens when a
        // grid was touched before the prompt appeared.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The replay button becomes visible at the same moment the prompt text is set.
                replay_button.setVisibility(View.VISIBLE);

                textView.setText(fullquestion);
                speakOut(fullquestion);

                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE || gifImageView3.getVisibility()==View.VISIBLE ){
                    submit.setVisibility(View.VISIBLE);

                }


            }

        }, 3000);

        // A second Random draws the frame order, while the first one also drives the distractors
        // and the adapter order below.
        Random random1 = new Random();
        int randomIndex1, randomIndex2, randomIndex3;
        // Redraws until the three values differ, which gives a random ordering of 0, 1 and 2. Each
        // attempt succeeds with probability 6 in 27 (about 2 in 9), so the loop ends after a few
        // tries on average.
        do {
            randomIndex1 = random1.nextInt(imageViews.length);
            randomIndex2 = random1.nextInt(imageViews.length);
            randomIndex3 = random1.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2 || randomIndex1 == randomIndex3 || randomIndex2 == randomIndex3);
        // The frames chosen here only receive tags. The listeners below decide correctness from
        // adapter item counts, not from these tags.
        RelativeLayout correctImageView = imageViews[randomIndex1];
        RelativeLayout incorrectImageView1 = imageViews[randomIndex2];
        RelativeLayout incorrectImageView2 = imageViews[randomIndex3];

        // The three grids, looked up in the same positional order as frame1 to frame3.
        RecyclerView child1RecyclerView = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView child2RecyclerView = (RecyclerView) findViewById(R.id.recyclerView2);
        RecyclerView child3RecyclerView = (RecyclerView) findViewById(R.id.recyclerView3);

        // Adapter for the correct answer, built with the target count, for example 47 when index
        // is 6.
        SecondLevelAdpter MyChildRecyclerAdapter = new SecondLevelAdpter(index + 41,this);
        // Each grid gets its own 10-column GridLayoutManager. A layout manager can be attached to
        // only one RecyclerView, so one instance cannot serve all three grids.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        child1RecyclerView.setLayoutManager(gridLayoutManager);
        // Tags the frame chosen first; tags are not consulted by the count checks below.
        correctImageView.setTag("correct");
        int num1, num2;
        // Draws two distractor indexes in 0 to 9 that differ from the target and from each other.
        // The three grids therefore always show three different counts between 41 and 50; for
        // example, index 6 with num1 2 and num2 9 gives 47, 43 and 50.
        do {
            num1 = random.nextInt(10);
            num2 = random.nextInt(10);
        } while (index == num1 || index == num2 || num1 == num2);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this,10);
        SecondLevelAdpter ChildRecyclerAdapter2 = new SecondLevelAdpter(num1 + 41,this);
        child2RecyclerView.setLayoutManager(gridLayoutManager1);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter ChildRecyclerAdapter3 = new SecondLevelAdpter(num2 + 41,this);
        child3RecyclerView.setLayoutManager(gridLayoutManager2);
        // a is 1, 2 or 3 and decides where the correct adapter goes. It lands in grid 1 when a is
        // 1, in grid 3 when a is 2 and in grid 2 otherwise, and the distractors fill the other two
        // grids in a rotated order.
        int a = random.nextInt(3) + 1;
        if (a ==1){

            child1RecyclerView.setAdapter(MyChildRecyclerAdapter);
            child2RecyclerView.setAdapter(ChildRecyclerAdapter2);
            child3RecyclerView.setAdapter(ChildRecyclerAdapter3);

        } else if (a == 2) {
            child1RecyclerView.setAdapter(ChildRecyclerAdapter2);
            child2RecyclerView.setAdapter(ChildRecyclerAdapter3);
            child3RecyclerView.setAdapter(MyChildRecyclerAdapter);
        } else {
            child1RecyclerView.setAdapter(ChildRecyclerAdapter3);
            child2RecyclerView.setAdapter(MyChildRecyclerAdapter);
            child3RecyclerView.setAdapter(ChildRecyclerAdapter2);
        }

        incorrectImageView1.setTag("incorrect");

        // onInterceptTouchEvent runs for each motion event the grid receives (down, moves, up), so
        // one tap repeats this work several times. Returning false leaves the gesture with the
        // grid, so scrolling and item touches still work.
        child1RecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Shows the tick on this grid's overlay and hides the other two, so the most
                // recent selection is the only one marked.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);






                // Correctness is decided at selection time. If this grid's adapter reports index +
                // 41 items, submit is rebound to the win path, otherwise to the loss path. Each
                // selection replaces the previous submit listener, so only the last grid touched
                // before pressing submit counts.
                if (child1RecyclerView.getAdapter().getItemCount() == index + 41) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The win dialog is shown first, then the stored loss count is reset
                            // to zero.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }

                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou grows by one for each loss in this instance, and the running
                            // total is added to the stored count. With a stored count of 2, the
                            // first loss stores 3.
                            cou = cou+1;
                            int aa = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(aa+cou);

                        }

                    });

                }
                // Keeps submit hidden while the question text is GONE. This path only hides
                // submit; showing it is left to the delayed prompt runnable.
                if (textView.getVisibility()==View.GONE){

                    submit.setVisibility(View.GONE);
                }


                return false;

            }

            // Left empty because onInterceptTouchEvent never claims the gesture, so this callback
            // receives no events.
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        // Same selection logic as grid 1, wired to grid 2 and gifImageView1.
        child2RecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);



                // Same count check as grid 1, applied to this grid's adapter.
                if (child2RecyclerView.getAdapter().getItemCount() == index + 41) {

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
                            // Same loss bookkeeping as grid 1: the stored count grows by the
                            // running total cou.
                            cou = cou+1;
                            int aa = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(aa+cou);


                        }

                    });

                }
                if (textView.getVisibility()==View.GONE){

                    submit.setVisibility(View.GONE);
                }


                return false;

            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        // Same selection logic as grid 1, wired to grid 3 and gifImageView3.
        child3RecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                // Same count check, applied to grid 3's adapter.
                if (child3RecyclerView.getAdapter().getItemCount() == index + 41) {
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
                            cou = cou+1;
                            int aa = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(aa+cou);


                        }

                    });

                }
                if (textView.getVisibility()==View.GONE){

                    submit.setVisibility(View.GONE);
                }


                return false;


            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });


        // A tap on the frame around a grid selects it exactly as a touch on the grid does, so the
        // margin around each grid is also a valid target.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                // getAdapter() returns an adapter here, because all three grids received one in
                // the branch above before any listener was attached.
                if (child1RecyclerView.getAdapter().getItemCount() == index + 41) {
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
                            cou = cou+1;
                            int aa = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(aa+cou);

                        }

                    });

                }

                if (textView.getVisibility()==View.GONE){

                    submit.setVisibility(View.GONE);
                }


            }
        });
        // Frame 2 counterpart, checking grid 2 and marking gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);


                // Win or loss is decided from grid 2's adapter count, as in the touch path.
                if (child2RecyclerView.getAdapter().getItemCount() == index + 41) {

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
                            cou = cou+1;
                            int aa = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(aa+cou);


                        }

                    });

                }
                if (textView.getVisibility()==View.GONE){

                    submit.setVisibility(View.GONE);
                }

            }


        });
        // Frame 3 counterpart, checking grid 3 and marking gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Win or loss is decided from grid 3's adapter count, as in the touch path.
                if (child3RecyclerView.getAdapter().getItemCount() == index + 41) {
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
                            cou = cou+1;
                            int aa = sharedPreferencesManegar.getCount();
                            sharedPreferencesManegar.updateCount(aa+cou);


                        }

                    });

                }

                if (textView.getVisibility()==View.GONE){

                    submit.setVisibility(View.GONE);
                }

            }
        });

    }


    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops whatever is being spoken or waiting,
     * so each call interrupts the previous one. Calling it with an empty string cuts off the
     * current speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() ends any speech in progress and shutdown() releases the engine's resources.
            // The null check covers an onDestroy that runs before the engine was created.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Only a successful start gets a language; a failed start is logged, and speakOut calls
        // still go to the same engine.
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code. Missing or unsupported data is only logged, and
            // no other locale is tried.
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

    // This function initializes all the timer portion variables

    private void initTimerPortion() {
        // Binds the pause button and the score header. The counter starts at the fixed text "10"
        // and the label reads "L. Score"; this method starts no countdown.
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L." + " " + "Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        // Pause opens a non-cancelable dialog whose four buttons are the only way to close it.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });


    }

    //    This function defines what should happen when pause button is clicked
    private void initPauseClick() {
        // use alert dialog builder to create your dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);

        // inflate and set your layout to the dialog
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        // init all the views present in dialogLayout
        TextView resume = (TextView) dialogLayout.findViewById(R.id.resume);
        // The restart and menu buttons share the dialog layout with resume, so all four are styled
        // the same way below.
        TextView restart = (TextView) dialogLayout.findViewById(R.id.restart);
        TextView quit = (TextView) dialogLayout.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogLayout.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        quit.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        quit.setTypeface(typeface);
        how_to_play.setTypeface(typeface);

        // apply the layout in your dialog and create the alert dialog out of it.
        builder.setView(dialogLayout);
        // create() runs before the listeners are set, so each button can dismiss this dialog
        // instance through the captured alert.
        final AlertDialog alert = builder.create();

        // write action for all of your buttons here
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart opens Counting41to50 rather than a new copy of this activity.
                alert.dismiss();
                // finish() takes effect only after this callback returns, so the startActivity
                // call that follows still opens the next screen.
                finish();
                Intent i = new Intent(PlayCounting41to50SecondLevel.this, Counting41to50.class);
                startActivity(i);
            }
        });
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Menu finishes this screen and opens the dashboard through jumpToMenu.
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The pause dialog is dismissed first, so closing How to Play returns straight to
                // the quiz rather than to the pause menu.
                showHowToPlay();
            }
        });

        // Non-cancelable, so the back key and taps outside leave the dialog open until a button is
        // pressed.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows the instruction dialog filled from string resources. Unlike the other dialogs it keeps
     * the builder's default cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);

        // inflate and set your layout to the dialog
        View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView tvHWT = (TextView) dialogLayout.findViewById(R.id.how_to_play);
        TextView _tvHWT = (TextView) dialogLayout.findViewById(R.id.how_to_play_content);
        TextView tvWHT = (TextView) dialogLayout.findViewById(R.id.why_to_play);
        TextView _tvWHT = (TextView) dialogLayout.findViewById(R.id.why_to_play_content);

        // The headings and their bodies come from resources, so the wording can change without
        // touching this code.
        tvHWT.setText(getString(R.string.how_to_play));
        _tvHWT.setText(getString(R.string.how_to_play_Counting));
        tvWHT.setText(getString(R.string.why_to_play));
        _tvWHT.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        tvHWT.setTypeface(typeface);
        _tvHWT.setTypeface(typeface);
        tvWHT.setTypeface(typeface);
        _tvWHT.setTypeface(typeface);


        // apply the layout in your dialog and create the alert dialog out of it.
        builder.setView(dialogLayout);

        TextView ok = (TextView) dialogLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();

        // write action for all of your buttons here
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Records a win and shows the result dialog. Both scores are written first, so the badge row
     * and the Next branch below see the new total. For example, a stored 40 becomes 50: one badge
     * is shown and Next leads to showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        // The overall math skills total and the 41-to-50 counter each grow by 10 per win.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);

        scoreManager.updatemathskillcounting41(scoreManager.getmathskillcounting41()+ 10);

        // use alert dialog builder to create your dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);
        // inflate and set your layout to the dialog
        View dialogLayout = inflater.inflate(R.layout.winner_layout, null);
        // init all the views present in dialogLayout
        TextView replay = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView next_activity = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout next_activity_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout replay_Parent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next_activity.setText("Next");
        menu.setText("Menu");

        // Background music is stopped before the cheer is spoken.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();



        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Because speakOut flushes the queue, any later speakOut in the dialog chain cuts this
        // cheer short.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay.setTypeface(typeface);
        next_activity.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = (TextView) dialogLayout.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);

        // These assignments point the badge fields at this dialog's views. They must run before
        // showBrainSkillSuperBadges, which toggles whatever views the fields hold.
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

        // Uses the already updated score, so the badge row includes the win just recorded.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();
        // Replay dismisses the dialog and calls recreate(). This rebuilds the activity, drawing a
        // new round with cou back at zero.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_activity_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The total is read at click time, after the 10 points added above. At each
                // multiple of 50 from 50 to 600 (twelve milestones) the badge dialog comes next.
                // Any other total goes straight to PlayCounting41to50ThirdLevel.
                int totalScoreCount = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // For example, a total of 50 means the child has just earned the first badge.
                if (totalScoreCount == 50){
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScoreCount == 100){
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScoreCount == 150){
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScoreCount == 200){
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScoreCount == 250){
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScoreCount == 300){
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScoreCount == 350){
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScoreCount == 400){
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScoreCount == 450){
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScoreCount == 500){
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScoreCount == 550){
                    alert.dismiss();
                    showBadges();
                }

                else if (totalScoreCount == 600){
                    alert.dismiss();
                    showBadges();

                }
                else {
                    // Every path in this branch ends in jumpToNextLevel, whatever rewardCount is
                    // and however far the total is past 600. For example, totals of 60 and 610
                    // both move on.
                    if (rewardCount < 12){

                        if (totalScoreCount>600){
                            // For totals past 600 the check looks at the excess: 620 leaves a
                            // remainder of 0 and 630 a remainder of 10, and both branches lead to
                            // the next level.
                            if ((totalScoreCount-600)%20==0){
                                alert.dismiss();
                                jumpToNextLevel();
                            }
                            else {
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
                    else {

                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
            }
        });
        // Menu finishes this screen and opens the dashboard before the dialog is dismissed.
        menu_Parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the child must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Milestone dialog reached from the win dialog's Next button. It re-reads the math skills
     * score and fills the badge row for it. It then picks a cheer and a spoken line that name the
     * badge count, which equals the score divided by 50; for example, 250 gives "Brilliant!" and 5
     * badges.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);
        // inflate and set your layout to the dialog
        View dialogLayout = inflater.inflate(R.layout.badges, null);
        // init all the views present in dialogLayout
        TextView nextactivity = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout nextactivity_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        nextactivity.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView badge = (TextView) dialogLayout.findViewById(R.id.badge);
        final TextView goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");

        // This "Good Job" is cut off at once by the milestone speech below, because speakOut
        // flushes the queue.
        speakOut("Good Job");

        goodjob.setTypeface(typeface);

        // This local shadows the field of the same name. showBrainSkillSuperBadges still reads the
        // parent field set in showWinnerResult, while the badge images it changes are the ones
        // reassigned here.
        final RelativeLayout brainskillBadgesParent = (RelativeLayout) dialogLayout.findViewById(R.id.BadgesParent);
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

        ScoreManager scoreManager = new ScoreManager(this);

        // Fills the badge row from the stored score, which already includes the latest win.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");

        // Final so the Next listener below can read the same score that chose the cheer.
        final  int totalScore = scoreManager.getMathSkillsScore();
        // The cheer words repeat in a cycle of six: 50 and 350 both give "Terrific!", 100 and 400
        // give "Excellent!", and so on up to 600.
        if (totalScore == 50){

            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        }else if (totalScore == 100){

            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        }else if (totalScore == 150){

            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        }else if (totalScore == 200){

            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        }else if (totalScore == 250){

            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        }else if (totalScore == 300){

            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        }else if (totalScore == 350){

            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        }
        else if (totalScore == 400){

            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        }
        else if (totalScore == 450){

            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        }
        else if (totalScore == 500){

            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        }
        else if (totalScore == 550){

            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        }
        else if (totalScore == 600){

            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        }
        else {
            // Scores that are not one of the twelve milestones get a plain "Good Job!".
            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }
        badge.setTypeface(typeface);

        nextactivity.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        nextactivity_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Up to 600 the reward-video prompt comes next; above 600 the child goes straight
                // to the next level.
                if (totalScore <= 600){
                    showRewardVideos();
                }else {
                    jumpToNextLevel();
                }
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
     * Shows the super badge dialog with its own image and spoken message. Next moves to the next
     * level and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);
        // inflate and set your layout to the dialog
        View dialogLayout = inflater.inflate(R.layout.custompopup, null);
        // init all the views present in dialogLayout

        TextView nextactivity = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogLayout.findViewById(R.id.reaction_emoji);

        LinearLayout nextactivity_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        nextactivity.setText("Next");
        menu.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superbadge = (TextView) dialogLayout.findViewById(R.id.superbadge);
        final TextView goodjob = (TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        // The super badge image replaces the reaction picture defined in the popup layout.
        reaction_emoji.setImageResource(R.drawable.superbadgemath);

        goodjob.setText("Great Work!");

        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        nextactivity.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        ScoreManager scoreManager1 = new ScoreManager(this);

        int totalscoreCount = scoreManager1.getMathSkillsScore();

        nextactivity_parent.setOnClickListener(new View.OnClickListener() {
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
     * Tells the child how far away the super badge is. At a milestone score s, the spoken line
     * gives 600 − s points and (600 − s) / 50 + 1 videos. For example, 200 gives 400 points and 9
     * videos, and 600 asks for a single video. Any other score speaks nothing.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);
        // inflate and set your layout to the dialog
        View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);
        // init all the views present in dialogLayout
        TextView next_activity = (TextView) dialogLayout.findViewById(R.id.next_Text);
        LinearLayout next_activity_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();


        ScoreManager scoreManager = new ScoreManager(this);
        int totalscoreCount = scoreManager.getMathSkillsScore();

        // Each branch states the points still needed to reach 600 and one video per remaining
        // milestone plus one: 50 asks for 550 points and 12 videos.
        if (totalscoreCount==50){

            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (totalscoreCount==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (totalscoreCount==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (totalscoreCount==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }

        else if (totalscoreCount==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (totalscoreCount==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (totalscoreCount==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }

        else if (totalscoreCount==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (totalscoreCount==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (totalscoreCount==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (totalscoreCount==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }


        else if (totalscoreCount==600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_activity_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the reward message before the next
                // level starts.
                speakOut("");

                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();


    }
    /**
     * Shows a connectivity notice from a string resource and speaks it aloud. Pressing Ok silences
     * the speech and moves to the next level.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);
        // inflate and set your layout to the dialog
        View dialogLayout = inflater.inflate(R.layout.internetpopup, null);
        // init all the views present in dialogLayout
        TextView next_activity = (TextView) dialogLayout.findViewById(R.id.next_activity);

        TextView internet = (TextView) dialogLayout.findViewById(R.id.internet);
        LinearLayout next_activity_parent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");

        internet.setText(getString(R.string.internet));
        // The same resource text is both shown and spoken, so the two always match.
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(dialogLayout);

        final AlertDialog alert = builder.create();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_activity_parent.setOnClickListener(new View.OnClickListener() {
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
     * Reveals badge k, for k from 1 to 12, once the score reaches 50 times k, so badges add up.
     * For example, 230 shows badges 1 to 4, and 600 or more shows all twelve. It only ever sets
     * VISIBLE, so badges above the score keep the visibility the layout gives them. Below 50 the
     * whole row is made INVISIBLE instead. The badge fields must already point at the current
     * dialog's views.
     */
    private void showBrainSkillSuperBadges(int score) {

        // Reads the parent field that showWinnerResult assigns; it is the only view this method
        // hides.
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
        }

        else if (score >= 400 && score < 450) {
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
     * Finishes this screen and opens GameDashboard. With CLEAR_TOP, any activities above an
     * existing dashboard in the task are closed, so back from the dashboard does not return to
     * this round.
     */
    private void jumpToMenu() {
        finish();
        Intent homeJump = new Intent(this, GameDashboard.class);
        homeJump.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeJump.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeJump);
    }
    /**
     * Builds the non-cancelable loss dialog with a spoken "Try Again!". It changes no score
     * itself; the stored loss count is updated by the submit listener after this call returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        // use alert dialog builder to create your dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);
        // inflate and set your layout to the dialog
        View dialogLayout = inflater.inflate(R.layout.looser_layout, null);
        // init all the views present in dialogLayout
        TextView replay = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView menu = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface);
        TextView score = (TextView) dialogLayout.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogLayout.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogLayout.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");

        speakOut("Try Again!");

        tryagin.setTypeface(typeface);
        score.setText("Score");
        // The loss dialog shows the fixed text "10" in its score slot.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        menu.setTypeface(typeface);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay rebuilds the activity, giving a fresh random target, fresh distractors
                // and a new grid order.
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The dialog is dismissed before leaving, so it does not outlive this activity.
                jumpToMenu();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Starts the third level and finishes this one, so back from the next level does not return to
     * this round.
     */
    private void jumpToNextLevel() {

        Intent i = new Intent(PlayCounting41to50SecondLevel.this, PlayCounting41to50ThirdLevel.class);
        startActivity(i);
        finish();

    }
    void firebase_Analytics(int clickID, String GameName ){
        Bundle bundle = new Bundle();
    }
    /**
     * Same cumulative rule as showBrainSkillSuperBadges, but it stops at seven: any score of 350
     * or more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int score) {

        if (score < 50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score >= 50 && score < 100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }  else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    // Method to check the internet connection
    private void checkConnection() {
         // ConnectivityReceiver is asked once with this activity as context, and the result is
         // kept in the field.
         isConnected = ConnectivityReceiver.isConnected(this);
    }

    // Callback will be called when there is change
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener registered with Sample in onResume. It only stores the flag
        // and shows no dialog.
        this.isConnected = isConnected;

    }



    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
