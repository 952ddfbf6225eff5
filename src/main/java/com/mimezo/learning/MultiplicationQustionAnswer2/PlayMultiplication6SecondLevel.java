/*
 * Runs one round of a six-times-table quiz: a random product 6 × n is shown and spoken after a
 * delay, and three grids are filled with 6n items and two other distinct multiples of six in a
 * rotated order. Touching a grid or its frame ticks that option and replaces Submit's click
 * handler, so the last option touched decides whether Submit opens the win or the loss dialog. A
 * win adds to stored scores and, at each 50-point mark, passes through badge, reward-video and
 * possibly connection dialogs before the third level. The isConnected field, kept current by
 * connectivity callbacks, is read only by the connection popup.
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
import com.mimezo.learning.Multiplication.Multiplication6;
import com.mimezo.learning.MultiplicationQustionAnswer3.PlayMultiplication6ThirdLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener so the engine created in onCreate reports back through
 * onInit. It also implements the connectivity listener so that onNetworkConnectionChanged can
 * refresh isConnected once Sample has registered this activity in onResume.
 */
public class PlayMultiplication6SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayAmphiansFirstLevel;
    /**
     * Connection flag read only by the connection popup's Ok button. checkConnection sets it first
     * in onCreate, and onNetworkConnectionChanged overwrites it whenever the registered listener
     * reports a change.
     */
    boolean isConnected;
    /**
     * Created in onCreate with this activity as its init listener. Every spoken phrase goes
     * through speakOut, and onDestroy stops and shuts it down.
     */
    private TextToSpeech tts;
    TextView textView;
    TextView submit;

    // ImageView can be a gif image
    GifImageView gifImageView,gifImageView1,gifImageView3;
    RelativeLayout frame1,frame2,frame3;
    ProgressDialog progressDialog;
    /**
     * Prefix joined with one QuestionKey entry to form the question that is both displayed and
     * spoken, e.g. "Which one shows 6 × 4 = ".
     */
    String question="Which one shows ";
    /**
     * Counts wrong submissions in this activity instance. Each wrong Submit increments it first
     * and then adds the new value to the stored count, so the first wrong Submit adds 1. The loss
     * dialog can only be left through Replay or Menu, which end this instance, and recreate()
     * starts a new instance with this field back at 0.
     */
    int cou=0;
    TextView text_replay;

    /**
     * Entry i asks for 6 × (i + 1), so the answer for a chosen index is (index + 1) * 6: index 0
     * gives 6 and index 9 gives 60. The ten entries match the random.nextInt(10) range used for
     * the wrong answers.
     */
    String[] QuestionKey = {"6 \u00D7 1 = ","6 \u00D7 2 = ","6 \u00D7 3 = ","6 \u00D7 4 = ","6 \u00D7 5 = "
    ,"6 \u00D7 6 = ","6 \u00D7 7 = ","6 \u00D7 8 = ","6 \u00D7 9 = ","6 \u00D7 10 = "};

    /**
     * Holds the three answer frames so that initRandomQuestion can pick them in a random order by
     * array position.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];

    int count = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * handler is assigned in the connection popup, where it delays the move to the next level
     * behind a loading dialog.
     */
    android.os.Handler handler,initCounterHandler;

    ImageView replay_button,pause_button;

    TextView score,timeCounter,scoreCounter,pause;

    Runnable initCounterRunnable;

    /**
     * Each flag is set to true when the matching win or loss dialog is built.
     */
    boolean alreadyWin=false,alreadyLoss=false;
    /**
     * The badge views are rebound to whichever dialog (win or badges) was built last.
     * showBrainSkillSuperBadges works on these fields, so they must be looked up in the new dialog
     * view before that method is called.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4;
    ImageView brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8;
    ImageView brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    /**
     * Receiver for connectivity broadcasts. It is registered with the system in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Builds the screen, sets up connectivity tracking and speech, then starts the first question.
     * Order matters here: the window feature and fullscreen flags come before setContentView, the
     * views read by initRandomQuestion are looked up before it runs, and tts exists before the
     * delayed speakOut fires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because the window rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar. The catch absorbs
        // the resulting exception so the screen still loads.
        try {
            this.getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_second_level);

        // The receiver is only created here; it is registered with the system in
        // registerNetworkBroadcastForNougat below.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // Not cancellable, so the "Loading..." dialog from the connection popup stays up until its
        // handler cancels it after 3000 ms.
        progressDialog.setCancelable(false);
        // Seeds isConnected before any listener callback arrives, so the connection popup has a
        // value even if no change is ever reported.
        checkConnection();

        registerNetworkBroadcastForNougat();

        // Holds the count that Submit resets to 0 on a correct answer and raises on a wrong one.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo() returns null when no network is active, which is why the
        // following check guards the call.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null) {
            boolean isConnected = activeNetwork.isConnected();
        }

        firebase_Analytics(1,PlayAmphiansFirstLevel);

        gifImageView = (GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView)findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView)findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout)findViewById(R.id.frame1);
        frame2 = (RelativeLayout)findViewById(R.id.frame2);
        frame3 = (RelativeLayout)findViewById(R.id.frame3);

        // While this activity is in front, the hardware volume keys adjust the music stream, which
        // is the stream TextToSpeech uses by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The array order frame1, frame2, frame3 is the order that the shuffled positions in
        // initRandomQuestion index into.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;


        textView = (TextView)findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again by every dialog builder further down, each time from
        // the APK assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);


        submit = (TextView)findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause button and the score labels. It must run after setContentView, because
        // it looks its views up in the inflated layout.
        initTimerPortion();


        replay_button = (ImageView) findViewById(R.id.replay_button);


        // Engine start-up is asynchronous: onInit is called later. The first question is spoken
        // only from the task posted 3000 ms after initRandomQuestion runs.
        tts = new TextToSpeech(PlayMultiplication6SecondLevel.this, PlayMultiplication6SecondLevel.this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks only when the label has text. Until the delayed task sets the question,
                // the label holds whatever text the layout gave it.
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs once per activity instance. Replay calls recreate(), which builds a fresh instance
        // and therefore a fresh question.
        initRandomQuestion();

    }

    /**
     * Each time the screen returns to the front, this stops the music from BackgroundMusicHelper.
     * It also re-registers this activity with Sample, so later connection changes reach
     * onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);


    }

    /**
     * Chooses the question, builds the three answer grids and wires every touch and click that
     * selects an answer. A grid counts as correct when its adapter reports (index + 1) * 6 items.
     * The rotation of adapters across the three views below is therefore what places the answer on
     * screen.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // index is in the range 0–9 and picks both the question text and the correct item count.
        int index = random.nextInt(QuestionKey.length);
        String s = QuestionKey[index];
        final String   fullQuestion=   question + s;

        // After 3000 ms this shows the replay button, sets the question and speaks it. Submit is
        // revealed here only if a tick is already showing at that moment; the touch and click
        // handlers below never make it visible themselves.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Checks all three tick views, because only the option touched last keeps its tick
                // visible.
                if(gifImageView.getVisibility()==View.VISIBLE||gifImageView1.getVisibility()==View.VISIBLE||gifImageView3.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);

                }



            }
        },3000);


        Random random1= new Random();
        int randomPosition;
        int randomPosition1;
        int randomPosition2;



        // Rejection sampling: the three draws repeat until all differ, which yields one of the six
        // orderings of 0, 1 and 2. For example, the draws 2, 0, 1 make frame3 first, frame1 second
        // and frame2 third.
        do {

             randomPosition = random1.nextInt(imageViews.length);
             randomPosition1 = random1.nextInt(imageViews.length);
             randomPosition2 = random1.nextInt(imageViews.length);
        }while(randomPosition == randomPosition1 || randomPosition == randomPosition2 || randomPosition1 == randomPosition2);



        // first, second and third are the frames at the shuffled positions. They only receive the
        // tags set below; the item counts come from the adapter rotation further down.
        RelativeLayout first = imageViews[randomPosition];
        RelativeLayout second = imageViews[randomPosition1];
        RelativeLayout third = imageViews[randomPosition2];

        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);



        // The grid built from the asked product. For index 6 the count is (6+1)*6 = 42.
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(((index+1)*6),this);

        // Ten columns per row, so a count of 42 fills four full rows plus two items of a fifth
        // row.
        recyclerView1.setLayoutManager(new GridLayoutManager(this,10));


        first.setTag("correct");

        int second_index;
        int third_index;

        // pick two distinct wrong answers different from the correct one
        do {

            // Both draws cover 0–9, like index. With index 3 (answer 24), the draws 3 and 7 are
            // rejected and drawn again, while 5 and 8 are accepted and give the wrong counts 36
            // and 54.
            second_index = random.nextInt(10);
            third_index = random.nextInt(10);

        }
        while (index == second_index ||index == third_index || second_index == third_index);


        // Each RecyclerView gets its own GridLayoutManager, because one manager instance cannot be
        // attached to two views at once.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,10);

        // Wrong options use the same formula as the answer; for example, second_index 4 gives 30
        // items.
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(((second_index + 1)*6),this);
        recyclerView2.setLayoutManager(gridLayoutManager);


        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(((third_index + 1)*6),this);
        recyclerView3.setLayoutManager(gridLayoutManager1);

        // random_index is in the range 1–3. Tracing the branches: 1 puts the correct adapter in
        // recyclerView1, 2 puts it in recyclerView3, and 3 puts it in recyclerView2.
        int random_index = random.nextInt(3)+1;


        // random_index picks which view receives which adapter.
        if(random_index==1){


            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);

        } else if (random_index == 2) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpter1);
        }

        second.setTag("incorrect");
        
        // onInterceptTouchEvent runs for each touch event that reaches this grid, including the
        // down and move events of a scroll, so even starting a scroll here selects the grid.
        // Returning false leaves the event to the grid and its items.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                // Selecting this grid shows the tick on gifImageView and hides the other two, so
                // only one tick is visible. recyclerView2 and frame2 use gifImageView1;
                // recyclerView3 and frame3 use gifImageView3.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // A View holds one click listener, so each selection replaces Submit's previous
                // handler and only the grid selected last decides the outcome. With index 6 the
                // test compares against 42. Because the wrong indices differ from index, only one
                // grid can pass, provided each adapter reports the count it was built with.
                if(recyclerView1.getAdapter().getItemCount()==(index+1)*6){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct answer resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });


                }


                // If the question label has been set to GONE, Submit is hidden as well, whichever
                // grid was selected.
                if(textView.getVisibility()==View.GONE){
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
        
        // Mirrors the recyclerView1 listener for the second view: it shows gifImageView1, hides
        // the other ticks and installs a win or loss handler on Submit by comparing this grid's
        // item count with (index + 1) * 6.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if(recyclerView2.getAdapter().getItemCount()==(index+1)*6){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });


                }

                if(textView.getVisibility()==View.GONE){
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

        
        // Mirrors the recyclerView1 listener for the third view, using gifImageView3 as its tick
        // and recyclerView3's item count for the win or loss test.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if(recyclerView3.getAdapter().getItemCount()==(index+1)*6){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });


                }


                if(textView.getVisibility()==View.GONE){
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
        // The frame click listeners repeat the grid logic for clicks delivered to the frame view
        // itself. frame1 pairs with recyclerView1 and gifImageView, and the Submit handler is
        // again chosen by the paired grid's item count.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView3.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                // Judges by recyclerView1's adapter, not by the frame's tag. The answer therefore
                // follows the adapter rotation rather than the shuffled frame order.
                if(recyclerView1.getAdapter().getItemCount()==(index+1)*6){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });


                }


                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }


            }
        });

            
        // Same as frame1, but for frame2, recyclerView2 and gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                if(recyclerView2.getAdapter().getItemCount()==(index+1)*6){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });


                }


                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        
        // Same as frame1, but for frame3, recyclerView3 and gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                if(recyclerView3.getAdapter().getItemCount()==(index+1)*6){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                            int count = sharedPreferencesManegar.getCount();


                        }
                    });


                }


                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }


            }
        });
    }
    /**
     * Every phrase is spoken at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued
     * or playing, so each call cuts off the previous phrase; the badges dialog's "Good Job" is
     * replaced at once by its score-specific line.
     */
    private void speakOut(String s) {
        tts.setSpeechRate(0.6f);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            int result =tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA ||result == TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS", "This Language is not supported");
            }else {

                tts.setLanguage(Locale.US);
            }
        }else {

                Log.e("TTS", "Initilization Failed!");
        }

    }
    /**
     * Sets fixed label texts: the score counter always shows "10" here, not a value read from
     * ScoreManager. The pause button is wired to open the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView)findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView)findViewById(R.id.score_counter);
        score = (TextView)findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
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
     * Builds the pause menu. The dialog is not cancellable, so it closes only through one of its
     * four buttons.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout,null);

        TextView resume = (TextView)view.findViewById(R.id.resume);
        TextView restart = (TextView)view.findViewById(R.id.restart);
        TextView menu = (TextView)view.findViewById(R.id.menu);
        TextView how_to_play = (TextView)view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView)view.findViewById(R.id.pause);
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

        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });

        // Restart finishes this activity and opens Multiplication6, rather than recreating this
        // level.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayMultiplication6SecondLevel.this, Multiplication6.class);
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

        // The help dialog is built only after this one is dismissed, so one dialog shows at a
        // time.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the help text from string resources. Unlike the other dialogs here, it keeps the
     * default cancellable setting, so Back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory,null);

        TextView how_to_play = (TextView)view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView)view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView)view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView)view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);
        TextView ok = (TextView)view.findViewById(R.id.ok);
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
     * Credits the win and shows the result dialog. Each call adds 10 to both the overall
     * math-skill score and the multiplication-6 score, e.g. 40 becomes 50. That updated total
     * drives both the badges shown and the Next route; the dialog's score label itself is fixed at
     * "20".
     */
    private void showWinnerResult() {
        alreadyWin=true;
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore()+10);
        scoreManager.updatemathskillmultiplication6(scoreManager.getmathskillmultiplication6()+10);

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication6SecondLevel.this);
        View view = LayoutInflater.from(PlayMultiplication6SecondLevel.this).inflate(R.layout.winner_layout,null);

        TextView replay_text = (TextView)view.findViewById(R.id.replay_Text);
        TextView next_text = (TextView)view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView)view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout)view.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout)view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout)view.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayMultiplication6SecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView good = (TextView)view.findViewById(R.id.goodjob);
        good.setText("Good Job");
        speakOut("Good Job");
        good.setTypeface(typeface);
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        TextView score = (TextView)view.findViewById(R.id.score);
        TextView score_counter = (TextView)view.findViewById(R.id.score_counter);
        TextView badges = (TextView)view.findViewById(R.id.badges);
         // The winner layout's badge views are stored in the fields, so showBrainSkillSuperBadges,
         // called below, updates this dialog.
         brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)view.findViewById(R.id.brainSkillBadges_12);
        // Read after the update above, so the badge row already counts this win; a total of 50
        // shows one badge.
        int mathSkillsScore = scoreManager.getMathSkillsScore();

        showBrainSkillSuperBadges(mathSkillsScore);

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);



        builder.setView(view);
        final AlertDialog alert = builder.create();

        // Replay recreates the activity, which gives a new question and resets cou to 0. The
        // scores written through ScoreManager above are not undone.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) PlayMultiplication6SecondLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Any exact multiple of 50 from 50 to 600 opens the badges dialog. Every other score goes to
        // the next level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the total again at click time. rewardCount only matters in the non-badge
                // branches, and every one of those ends at the next level. For example, 60 moves
                // on, and 650 also moves on whether or not (650 - 600) % 20 is zero.
                int mathSkillsScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if(mathSkillsScore == 50){
                    alert.dismiss();
                    showBadges();
                } else if(mathSkillsScore == 100){
                    alert.dismiss();
                    showBadges();
                }else if(mathSkillsScore == 150){
                    alert.dismiss();
                    showBadges();
                }else if(mathSkillsScore == 200){
                    alert.dismiss();
                    showBadges();
                }else if(mathSkillsScore == 250){
                    alert.dismiss();
                    showBadges();
                }else if(mathSkillsScore == 300){
                    alert.dismiss();
                    showBadges();
                }else if(mathSkillsScore == 350){
                    alert.dismiss();
                    showBadges();
                }else if(mathSkillsScore == 400){
                    alert.dismiss();
                    showBadges();
                }else if(mathSkillsScore == 450){
                    alert.dismiss();
                    showBadges();
                }else if(mathSkillsScore == 500){
                    alert.dismiss();
                    showBadges();
                }else if(mathSkillsScore == 550){
                    alert.dismiss();
                    showBadges();
                }else if(mathSkillsScore == 600){
                    alert.dismiss();
                    showBadges();
                }else if(rewardCount<12){
                    if(mathSkillsScore>600){
                        if((mathSkillsScore-600)%20==0){
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }else{
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });

        // jumpToMenu finishes this activity before the dialog is dismissed.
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
     * Shows the badges dialog, which is reached from the win dialog only at multiples of 50 up to
     * 600. The message depends on the exact total, one badge per 50 points: 350 announces 7 badges
     * and 600 announces 12. Any other total falls back to "Good Job!".
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication6SecondLevel.this);
        View view = LayoutInflater.from(PlayMultiplication6SecondLevel.this).inflate(R.layout.badges,null);
        TextView next_text = (TextView)view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView)view.findViewById(R.id.menu_Text);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge= (TextView)view.findViewById(R.id.badge);
        TextView good = (TextView)view.findViewById(R.id.goodjob);
        good.setText("Good Job");
        // This phrase is flushed almost at once by the score-specific speakOut call below.
        speakOut("Good Job");
        good.setTypeface(typeface);
        // This parent view is a local variable, so the brainskillBadgesParent field still points
        // to the winner dialog. showBadges is only reached at 50–600, so the below-50 branch of
        // showBrainSkillSuperBadges, the only branch that uses the parent, does not run from here.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
         brainskillBadges1 = (ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)view.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication6SecondLevel.this);
        int mathSkillsScore = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(mathSkillsScore);
        badge.setText("Badges");
        // sco is captured by the Next listener below, so the route is fixed by the total at the
        // time the dialog is built.
        int sco =scoreManager.getMathSkillsScore();
        if(sco==50){
            good.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        }else if(sco ==100){
            good.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(sco ==150){
            good.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(sco ==200){
            good.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(sco ==250){
            good.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(sco ==300){
            good.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if(sco==350){
            good.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        }else if(sco ==400){
            good.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if(sco ==450){
            good.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if(sco ==500){
            good.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if(sco ==550){
            good.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if(sco ==600){
            good.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else{
            good.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);


        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) PlayMultiplication6SecondLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Up to 600 points, Next leads to the reward-video prompt. Above 600 it moves on, whatever
        // the snapshot taken at dialog build time shows.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if(sco<=600){
                    showRewardVideos();
                }else
                {
                    if(activeNetwork!=null){
                        if(!activeNetwork.isConnected()){
                            jumpToNextLevel();
                        }else {
                            jumpToNextLevel();
                        }
                    }else {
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
     * Shows the super badge dialog with its image and spoken message. Next goes to the third level
     * and Menu goes to the dashboard; the dialog cannot be dismissed in any other way.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication6SecondLevel.this);
        View view = LayoutInflater.from(PlayMultiplication6SecondLevel.this).inflate(R.layout.custompopup,null);
        TextView next_text = (TextView)view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView)view.findViewById(R.id.menu_Text);
        ImageView reationImageON = (ImageView)view.findViewById(R.id.reaction_emoji);

        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge= (TextView)view.findViewById(R.id.superbadge);
        TextView good = (TextView)view.findViewById(R.id.goodjob);

        good.setTypeface(typeface);

        reationImageON.setImageResource(R.drawable.superbadgemath);
        good.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) PlayMultiplication6SecondLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication6SecondLevel.this);
        int mathSkillsScore1 = scoreManager.getMathSkillsScore();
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
     * Tells the player how far they are from the super badge, then routes by the network snapshot.
     * For a total s that is a multiple of 50 up to 600, the spoken points are 600 - s and the
     * video count is 13 - s / 50; at 300 that gives 300 points and 7 videos. Any other total
     * speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication6SecondLevel.this);
        View view = LayoutInflater.from(PlayMultiplication6SecondLevel.this).inflate(R.layout.rewardsvideosok,null);
        TextView next_text = (TextView)view.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        next_text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication6SecondLevel.this);
        int mathSkillsScore = scoreManager.getMathSkillsScore();
        if(mathSkillsScore == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if(mathSkillsScore == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(mathSkillsScore == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(mathSkillsScore == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(mathSkillsScore == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(mathSkillsScore == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(mathSkillsScore == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(mathSkillsScore == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(mathSkillsScore == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(mathSkillsScore == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(mathSkillsScore == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(mathSkillsScore == 600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm =
                (ConnectivityManager) PlayMultiplication6SecondLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Calls speakOut with no text, which still flushes the speech queue, so the reward
                // prompt stops before the next screen opens.
                speakOut("");
                // The network state is the snapshot taken when this dialog was built, not at the
                // click. When that snapshot shows a connection, Ok goes straight to the next level.
                if(activeNetwork!=null){
                    if(!activeNetwork.isConnected()){
                        showinternetPopup();
                    }else {
                        jumpToNextLevel();
                    }
                }else {
                    showinternetPopup();
                }


            }
        });


        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the connection message and speaks it. Ok reads the isConnected field at click time,
     * unlike the snapshots used by the other dialogs. When connected, a "Loading..." dialog shows
     * for 3000 ms before the next level; otherwise the next level opens at once. Both paths end at
     * the third level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup,null);
        TextView next_activity = (TextView)view.findViewById(R.id.next_activity);
        TextView internet = (TextView)view.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout)view.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) PlayMultiplication6SecondLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                if(isConnected){
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The delayed task cancels the progress dialog before leaving, so the dialog
                    // does not outlive the jump to the next level.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();

                        }
                    }, 3000);
                }else {
                    jumpToNextLevel();
                }

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Makes the first n badge views visible, where n is the total divided by 50, capped at 12: 275
     * shows 5 badges and 700 shows 12. It only ever sets VISIBLE, so the remaining badges keep the
     * visibility from their layout. Below 50 it hides the whole row through the
     * brainskillBadgesParent field.
     */
    private void showBrainSkillSuperBadges(int mathSkillsScore) {
        if(mathSkillsScore<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(mathSkillsScore>=50&&mathSkillsScore<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 100 && mathSkillsScore < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 150 && mathSkillsScore < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 200 && mathSkillsScore < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 250 && mathSkillsScore < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 300 && mathSkillsScore < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 350 && mathSkillsScore < 400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 400 && mathSkillsScore < 450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 450 && mathSkillsScore < 500){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 500 && mathSkillsScore < 550){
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
        }else if(mathSkillsScore >= 550 && mathSkillsScore < 600){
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
        }else if(mathSkillsScore >= 600){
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
     * Closes this level and opens the dashboard. CLEAR_TOP removes any activities stacked above an
     * existing dashboard in the task and brings that instance forward; NEW_TASK is added alongside
     * it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayMultiplication6SecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the loss dialog. It changes no score; the Submit handler raises the stored count right
     * after calling this. Replay recreates the activity with a new question and Menu returns to
     * the dashboard, and the dialog cannot be dismissed any other way.
     */
    private void showLooserResult() {
       alreadyLoss=true;


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiplication6SecondLevel.this);
        View view = LayoutInflater.from(PlayMultiplication6SecondLevel.this).inflate(R.layout.looser_layout,null);


        TextView replay_text = (TextView)view.findViewById(R.id.replay_Text);
        TextView menu_text = (TextView)view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout)view.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout)view.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        TextView score = (TextView)view.findViewById(R.id.score);
        TextView score_counter = (TextView)view.findViewById(R.id.score_counter);
        TextView badges = (TextView)view.findViewById(R.id.badges);
        TextView tryagin = (TextView)view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        // The score label here is fixed at "10", against "20" on the win dialog.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_text.setTypeface(typeface);


        builder.setView(view);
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

        alert.setCancelable(false);

        alert.show();


    }

    /**
     * Starts the third level and then finishes this one, so Back from the next level does not
     * return here.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayMultiplication6SecondLevel.this, PlayMultiplication6ThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int ID, String name){
        Bundle params = new Bundle();
    }

    /**
     * Uses the same mapping as showBrainSkillSuperBadges, but capped at 7 badges: any total of 350
     * or more, e.g. 420, shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int mathSkillsScore) {
        if(mathSkillsScore<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(mathSkillsScore>=50&&mathSkillsScore<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 100 && mathSkillsScore < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 150 && mathSkillsScore < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 200 && mathSkillsScore < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 250 && mathSkillsScore < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 300 && mathSkillsScore < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if(mathSkillsScore >= 350){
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
    public void onPause() {
        super.onPause();
    }

    /**
     * Stores the current state reported by ConnectivityReceiver.isConnected in the field.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);

    }


    /**
     * Receives changes from the listener registered in onResume and overwrites the field, so the
     * connection popup's Ok sees the latest state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * On API 24 and above both checks pass, so registerReceiver runs twice with the same receiver;
     * on API 23 it runs once. Below 23 it does not run at all, leaving isConnected to
     * checkConnection and the Sample listener.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }
}
