/*
 * Runs one round of a subtraction quiz: the player picks, from four grids, the one that answers a
 * random "n - 4" question, which is shown and read aloud after a three-second delay. Tapping a
 * grid or its frame puts a tick on it and rebinds the submit button to the winner or the loser
 * handler. A win adds 10 to two stored scores, then leads through dialogs for badges and reward
 * videos at each 50-point step up to 600. A loss raises a stored count. All dialogs share one
 * TextToSpeech instance and the badge image fields, which each dialog rebinds before the badge
 * method reads them.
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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction4;

import java.util.Locale;
import java.util.Random;

/**
 * Activity that is also the OnInitListener handed to its own TextToSpeech and the connectivity
 * listener registered with Sample in onResume, so engine start-up and network changes both call
 * back into this instance.
 */
public class PlaySubtraction4ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Tick overlays, one per answer grid: gifImageView goes with recyclerView1 and frame1,
     * gifImageView1 with the second, gifImageView3 with the third and gifImageView4 with the
     * fourth. Every tap shows one and hides the other three, so after a tap exactly one is
     * visible.
     */
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;
    RelativeLayout frame1, frame2, frame3, frame4;
TextView textView,score,scoreCounter,pause,submit,timeCounter,text_replay;
    ImageView replay_button;
    /**
     * Spoken form of the current question, using the word "minus"; initRandomQuestion sets it and
     * the replay button speaks it again.
     */
    String ques;
    private TextToSpeech tts;
    /**
     * Prefix joined in front of both the displayed and the spoken question text.
     */
    String question = "Which one shows ";
    /**
     * Wrong submissions made in this activity instance. Each wrong submit first raises it and then
     * adds the new total to the stored count, so the first wrong submit adds 1 and a second adds
     * 2. recreate() builds a new instance, so it starts again at 0.
     */
    int cou = 0;
    /**
     * Ten displayed questions. Entry i reads (i + 4) - 4, so its answer is i itself; for example,
     * index 3 holds "7 - 4 = " with answer 3. The answer checks compare against the chosen index
     * and depend on this.
     */
    String[] QuestionKey = {"4 - 4 = ","5 - 4 = ","6 - 4 = ","7 - 4 = ","8 - 4 = ","9 - 4 = ","10 - 4 = ","11 - 4 = ","12 - 4 = ","13 - 4 = "};
    /**
     * Spoken versions of QuestionKey, index for index. One random index reads both arrays, so they
     * must keep the same length and order.
     */
    String[] QuestionKeys = {"4 minus 4 = ","5 minus 4 = ","6 minus 4 = ","7 minus 4 = ","8 minus 4 = ","9 minus 4 = ","10 minus 4 = ","11 minus 4 = ","12 minus 4 = ","13 minus 4 = "};

    /**
     * The four frames in layout order; the shuffle in initRandomQuestion draws positions into this
     * array to hand out tags.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    int count = 0;
    /**
     * Set to true by showWinnerResult and showLooserResult respectively.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Stores the wrong-answer count, which a win resets to 0, and the reward count that the winner
     * dialog's Next button reads.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    boolean isConnected;
    /**
     * Connectivity broadcast receiver, registered in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    String PlayAmphiansFirstLevel;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
ImageView pause_button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws, so the title and
        // fullscreen setup stays ahead of the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try{
        // getSupportActionBar() returns null when the theme has no action bar; the resulting
        // exception is caught and printed so start-up continues.
        getSupportActionBar().hide();} catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        // Non-cancelable, so Back cannot close it; only code can dismiss it.
        progressDialog.setCancelable(false);
        // Takes the connectivity state once at start-up; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
       // Passes level 1 and PlayAmphiansFirstLevel, which nothing in this class assigns, so the
       // name argument is null here.
       firebase_Analytics(1,PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);

        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);
        // Hardware volume keys now control the music stream, which is the stream text-to-speech
        // plays on by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // This order fixes which frame sits at which index of imageViews; the shuffle in
        // initRandomQuestion picks indices into this array.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;
     textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app's assets; each dialog method loads the same font again for its own
        // views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit=(TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Must run after setContentView; it binds the pause button and the score labels.
        initTimerPortion();
        replay_button=(ImageView) findViewById(R.id.replay_button);
        // Created before initRandomQuestion so that tts is already assigned when the delayed
        // question runnable and the replay button call speakOut.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question text stays empty until the delayed runnable in initRandomQuestion
                // fills it, so replay does nothing during the first three seconds.
                if(! textView.getText().toString().equals(""))
                speakOut(ques);
            }
        });
        // Builds the whole round: the question, the four grids and all tap handlers.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is built on every resume; stopping the background music keeps it from
        // playing under the spoken question.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Re-registers this activity as the connectivity listener each time it comes to the front.
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Chooses the question and schedules its display and speech. Fills the four grids with
     * adapters for the right answer and three distinct wrong ones, in one of four rotations.
     * Installs touch and click handlers that bind submit, and each handler decides right or wrong
     * by comparing the tapped grid's adapter item count with imageQuestionIndex.
     */
    private void initRandomQuestion() {

        // Uniform over 0..9. Because entry i has answer i, this index is also the expected answer.
        int imageQuestionIndex = new Random().nextInt(QuestionKey.length);

        String fullQuestion = QuestionKey[imageQuestionIndex];
        String fullQuestions = QuestionKeys[imageQuestionIndex];
        // Example: index 5 gives ques "Which one shows 9 minus 4 = " and displayed text "Which one
        // shows 9 - 4 = ".
        ques = question + fullQuestions;
        fullQuestion = question + fullQuestion;
        // Copied into a final local so the anonymous Runnable can capture it.
        String finalFullQuestion = fullQuestion;
        // Runs 3000 ms later on the UI thread through the text view's handler. Until then the
        // question text is empty, and the replay button is not made visible by this code.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(finalFullQuestion);
                speakOut(ques);
                // Submit is revealed here only if the player already tapped a choice during the
                // delay, that is, if a tick is showing. The tap handlers in this class only ever
                // hide submit, never show it.
                if(gifImageView.getVisibility() == View.VISIBLE||gifImageView1.getVisibility() == View.VISIBLE||
                        gifImageView3.getVisibility() == View.VISIBLE||gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);
        Random rand = new Random();
        int randomIndex1 = -1;
        int randomIndex2 = -1;
        int randomIndex3 = -1;
        int randomIndex4 = -1;
        // pick four distinct frame positions
        do{
            // Rejection sampling: four draws from 0..3 are kept only when all differ. That happens
            // with probability 24/256, about 9.4%, so the loop runs about 10.7 times on average
            // before it gives a random ordering of the frames.
            randomIndex1 = rand.nextInt((imageViews.length));
            randomIndex2 = rand.nextInt((imageViews.length));
            randomIndex3 = rand.nextInt((imageViews.length));
            randomIndex4 = rand.nextInt((imageViews.length));
        }while (randomIndex1==randomIndex2 || randomIndex1==randomIndex3 || randomIndex1==randomIndex4 || randomIndex2==randomIndex3 || randomIndex2==randomIndex4 || randomIndex4==randomIndex3);

        // Frames in shuffled order; only imageView1 and imageView2 receive tags below.
        RelativeLayout imageView1 = imageViews[randomIndex1];
        RelativeLayout imageView2 = imageViews[randomIndex2];
        RelativeLayout imageView3 = imageViews[randomIndex3];
        RelativeLayout imageView4 = imageViews[randomIndex4];

        // Looked up here rather than in onCreate; the listeners built further down capture these
        // locals.
        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        RecyclerView recyclerView4 = findViewById(R.id.recyclerView4);
        // The adapter built from the question index; the other three use the wrong indices drawn
        // below.
        SecondLevelAdpter adapter = new SecondLevelAdpter(imageQuestionIndex, this);
        // Ten columns per row. Each grid gets its own layout manager, because RecyclerView rejects
        // a LayoutManager that is already attached to another RecyclerView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(gridLayoutManager);

        // The tag goes on the frame drawn first in the shuffle; the rotation that places the right
        // adapter is drawn separately, further down.
        imageView1.setTag("correct");

        int imageQuestionIndex2 = -1;

        int imageQuestionIndex3 = -1;

        int imageQuestionIndex4 = -1;
        // pick three wrong answers, distinct from each other and from the right one
        do{
            // Each draw is from 0..9, matching the ten question entries. A try is kept only when
            // all four indices differ, which has probability 9·8·7/1000 = 50.4%, so about two
            // tries are needed on average.
            imageQuestionIndex2 = new Random().nextInt(10);
            imageQuestionIndex3 = new Random().nextInt(10);
            imageQuestionIndex4 = new Random().nextInt(10);
        }while (imageQuestionIndex==imageQuestionIndex2 || imageQuestionIndex==imageQuestionIndex3 || imageQuestionIndex==imageQuestionIndex4 || imageQuestionIndex2==imageQuestionIndex3 || imageQuestionIndex2==imageQuestionIndex4 || imageQuestionIndex3==imageQuestionIndex4);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        // Each wrong-answer adapter is built from its own index, so the four grids differ in
        // content.
        SecondLevelAdpter adapter2 = new SecondLevelAdpter(imageQuestionIndex2, this);
        recyclerView2.setLayoutManager(gridLayoutManager2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adapter3 = new SecondLevelAdpter(imageQuestionIndex3, this);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adapter4 = new SecondLevelAdpter(imageQuestionIndex4, this);
        recyclerView4.setLayoutManager(gridLayoutManager4);

        // Rotation of the four adapters over the four grids. Value 1 puts the right answer in
        // recyclerView1, 2 puts it in recyclerView4, 3 in recyclerView3 and 4 in recyclerView2.
        // Every case uses each adapter exactly once, so there is always exactly one right grid.
        int random=new Random().nextInt(4)+1;
        if(random==1) {

            recyclerView1.setAdapter(adapter);
            recyclerView2.setAdapter(adapter2);
            recyclerView3.setAdapter(adapter3);
            recyclerView4.setAdapter(adapter4);
        } else if (random == 2) {
            recyclerView1.setAdapter(adapter2);
            recyclerView2.setAdapter(adapter3);
            recyclerView3.setAdapter(adapter4);
            recyclerView4.setAdapter(adapter);
        } else if (random == 3) {
            recyclerView1.setAdapter(adapter3);
            recyclerView2.setAdapter(adapter4);
            recyclerView3.setAdapter(adapter);
            recyclerView4.setAdapter(adapter2);
        } else {
            recyclerView1.setAdapter(adapter4);
            recyclerView2.setAdapter(adapter);
            recyclerView3.setAdapter(adapter2);
            recyclerView4.setAdapter(adapter3);
        }

        imageView2.setTag("incorrect");
        // Touch listener on the first grid. It sees every motion event before the grid's children
        // do, puts this grid's tick on, hides the other three ticks and rebinds submit.
        // onInterceptTouchEvent fires for down, move and up events alike, so the binding repeats
        // during one gesture, and the last grid touched decides what submit does.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Checked at touch time against whichever adapter the rotation placed in this
                // grid. The captured imageQuestionIndex is the right answer drawn at the start of
                // initRandomQuestion.
                if (recyclerView1.getAdapter().getItemCount() == imageQuestionIndex) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A right answer resets the stored wrong count to 0.
                            sharedPreferencesManegar.updateCount(0);


                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou rises before it is added, so repeated wrong submits in one round
                            // add 1, then 2, then 3. Starting from a stored count of 4, two wrong
                            // submits leave 4 + 1 + 2 = 7.
                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);




                        }
                    });
                }

                // If the question text view has been set to GONE, submit is hidden too, so no
                // choice can be sent.
                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event with the grid, so its own touch handling and
                // scrolling go on as usual.
                return false;
            }

            // Called only after onInterceptTouchEvent returns true, which this listener never
            // does, so it stays empty.
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same logic as the first grid's listener, for recyclerView2 and its tick gifImageView1.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // recyclerView2's adapter is read at touch time; which adapter it holds depends on
                // the rotation value drawn above.
                if (recyclerView2.getAdapter().getItemCount() == imageQuestionIndex) {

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
                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);



                        }
                    });
                }

                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same logic for recyclerView3, which shows tick gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // Right only when this grid holds the adapter whose item count equals the question
                // index.
                if (recyclerView3.getAdapter().getItemCount() == imageQuestionIndex) {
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
                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);



                        }
                    });
                }

                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same logic for recyclerView4, which shows tick gifImageView4.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // Under rotation value 2, this grid holds the right adapter.
                if (recyclerView4.getAdapter().getItemCount() == imageQuestionIndex) {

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
                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);



                        }
                    });
                }

                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });



        // A click on frame1 does the same as a touch on recyclerView1: same tick, same adapter
        // check, same submit binding. Choosing by frame and by grid therefore always agree.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView1.getAdapter().getItemCount() == imageQuestionIndex) {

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
                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);



                        }
                    });
                }

                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // frame2 mirrors recyclerView2's touch listener, with tick gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
           gifImageView3.setVisibility(View.GONE);
           gifImageView4.setVisibility(View.GONE);


                if (recyclerView2.getAdapter().getItemCount() == imageQuestionIndex) {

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
                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }
                    });
                }

                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // frame3 mirrors recyclerView3's touch listener, with tick gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);


                if (recyclerView3.getAdapter().getItemCount() == imageQuestionIndex) {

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
                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);




                        }
                    });
                }

                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // frame4 mirrors recyclerView4's touch listener, with tick gifImageView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView4.getAdapter().getItemCount() == imageQuestionIndex) {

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
                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);




                        }
                    });
                }

                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });



    }



    /**
     * Speaks at 0.6 times normal rate. QUEUE_FLUSH drops anything still queued or playing, so each
     * call cuts off the last one, and speakOut("") just silences the engine.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }
    /**
     * Stops any speech and shuts the engine down before the activity is destroyed, so the engine
     * connection does not outlive the activity.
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
     * Called once the engine has started. US English is requested, and missing data or an
     * unsupported locale is only logged; the round goes on either way.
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
     * Binds the pause control and the level score labels. The score counter shows a fixed "10"
     * instead of a value read from ScoreManager.
     */
    private void initTimerPortion() {
        pause_button=(ImageView) findViewById(R.id.pause);
        pause=(TextView) findViewById(R.id.pause_text);
        scoreCounter=(TextView) findViewById(R.id.score_counter);
        score=(TextView) findViewById(R.id.score);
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
     * Builds the pause menu from a custom layout. Each of its four options dismisses the dialog
     * first and then acts.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder=new AlertDialog.Builder(PlaySubtraction4ThirdLevel.this);
        View view= LayoutInflater.from(PlaySubtraction4ThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout,null);
        TextView resume=(TextView) view.findViewById(R.id.resume);
        TextView restart=(TextView) view.findViewById(R.id.restart);
        TextView menu=(TextView) view.findViewById(R.id.menu);
        TextView how_to_play=(TextView) view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause=(TextView) view.findViewById(R.id.pause);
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
        final AlertDialog alert=builder.create();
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
                // Restart finishes this activity and starts Subtraction4, instead of recreating
                // this level.
                finish();
                Intent intent=new Intent(PlaySubtraction4ThirdLevel.this, Subtraction4.class);
                startActivity(intent);

            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Dashboard navigation finishes this activity, so the round is abandoned.
                jumpToMenu();

            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The how-to-play dialog opens after the pause menu closes; its Ok button returns
                // straight to the board.
                showHowToPlay();

            }
        });
        // Non-cancelable, so Back and outside taps do not close it; one of the four options must
        // be chosen.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows the shared how-to-play layout, filled with the subtraction text and the observation
     * brain-skill text; Ok closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder=new AlertDialog.Builder(PlaySubtraction4ThirdLevel.this);
        View view= LayoutInflater.from(PlaySubtraction4ThirdLevel.this).inflate(R.layout.how_to_play_observation_memory,null);
        TextView how_to_play=(TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content=(TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play=(TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content=(TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Subtraction));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(view);
        TextView ok=(TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert=builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }


    /**
     * Win handler reached from submit. It records the win in ScoreManager, then shows the winner
     * dialog, whose Next button routes to the badges or leaves the level.
     */
    private void showWinnerResult() {


        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlaySubtraction4ThirdLevel.this);
        int score = scoreManager.getMathSkillsScore();
        // Both scores grow by 10 for each win. For example, a math score of 40 becomes 50, which
        // then makes Next open the badge dialog.
        int updatedScore = score + 10;
        scoreManager.updateMathSkillsScore(updatedScore);

        int someSubScore = scoreManager.getmathskillsubtraction4();
        int updatedSomeSubScore = someSubScore + 10;
        scoreManager.updatemathskillsubtraction4(updatedSomeSubScore);

        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction4ThirdLevel.this);
        View view = LayoutInflater.from(PlaySubtraction4ThirdLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is stopped again before "Good Job" is spoken.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView score_text_view = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badge = (TextView) view.findViewById(R.id.badges);
        // These fields must point at this dialog's views before showBrainSkillSuperBadges runs,
        // because that method works on the fields, not on a view passed in.
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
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
        // The score is read again after the update, so the badges count this win's 10 points; 250
        // shows five badges.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score_text_view.setText("Score");
        // A fixed text, not the value from ScoreManager.
        score_counter.setText("30");
        badge.setText("Badges");
        score_text_view.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badge.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // recreate() rebuilds the activity, which draws a new question and starts cou
                // again at 0.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();


        // Next checks the stored math score when it is tapped. An exact multiple of 50 from 50 to
        // 600 opens the badge dialog; any other value leaves the level.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int score = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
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
                } else {
                    // Every path below dismisses the dialog and calls jumpToNextLevel; they differ
                    // only in an extra finish() call. Example: score 610 with a reward count under
                    // 12 gives 610 - 600 = 10, and 10 % 20 is not 0, so the inner else runs. The
                    // local rewardCount is overwritten here and not stored.
                    if (rewardCount < 12) {
                        if (score > 600) {
                            rewardCount = score - 600;
                            if (rewardCount % 20 == 0) {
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
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // jumpToMenu finishes the activity and starts the dashboard before this dialog is
                // dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the player must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Badge dialog for each 50-point step. It rebinds the badge image fields to its own layout,
     * shows as many badges as the score earns and speaks a message naming the count. Next then
     * leads to the reward-video dialog for scores up to 600.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction4ThirdLevel.this);
        View view = LayoutInflater.from(PlaySubtraction4ThirdLevel.this).inflate(R.layout.badges, null);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout badgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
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
        ScoreManager scoreManager = new ScoreManager(this);
        // Runs after the twelve fields point at this layout's images. brainskillBadgesParent is
        // not reassigned here and still refers to the winner dialog's container.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        int sco = scoreManager.getMathSkillsScore();
        // Each step from 50 to 600 matches a badge count of sco / 50; for example, 250 gives 5.
        // Any other value falls back to "Good Job!".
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
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // sco was fixed when the dialog was built. At 600 or below, the reward-video
                // dialog follows; above 600, the level is left directly.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }

            }
        });
        // Menu abandons the level and opens the dashboard.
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
     * Dialog for the super badge, with its own image and spoken message. Next leaves the level and
     * Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction4ThirdLevel.this);
        View view = LayoutInflater.from(PlaySubtraction4ThirdLevel.this).inflate(R.layout.custompopup, null);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadges = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadges.setText("Super Badge");
        superbadges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();

        // Dismisses and leaves the level; this dialog has no other path forward.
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
     * Tells the player, by speech only, how far they are from the super badge. The dialog itself
     * shows just an Ok button, and Ok flushes speech and leaves the level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction4ThirdLevel.this);
        View view = LayoutInflater.from(PlaySubtraction4ThirdLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView okTextView;
        okTextView = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        okTextView.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okTextView.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();
        // For a score s that is a multiple of 50 up to 600, the message asks for 600 - s more
        // points and (600 - s) / 50 + 1 videos; for example, 50 gives 550 points and 12 videos.
        // Any other score speaks nothing.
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
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Empty text with QUEUE_FLUSH cuts off the message that may still be playing.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Dialog that shows and speaks the internet string resource. Ok silences speech and leaves the
     * level, the same way the reward dialog does.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction4ThirdLevel.this);
        View view = LayoutInflater.from(PlaySubtraction4ThirdLevel.this).inflate(R.layout.internetpopup, null);
        TextView okTextView, internetTextView;
        okTextView = (TextView) view.findViewById(R.id.next_activity);
        internetTextView = (TextView) view.findViewById(R.id.internet);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);

        okTextView.setText("Ok");
        internetTextView.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        okTextView.setTypeface(typeface);
        internetTextView.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                speakOut("");
                // Leaving the level here finishes the activity.
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Badge views of the dialog built last. showWinnerResult and showBadges each reassign the
     * twelve images, but only showWinnerResult assigns brainskillBadgesParent.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5;
    ImageView brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10;
    ImageView brainskillBadges11, brainskillBadges12;

    /**
     * Makes the first min(sco / 50, 12) badges visible; for example, 275 gives 5 and 700 gives 12.
     * Below 50, the whole badge row is made invisible instead. It only ever makes views visible,
     * so badges past the earned count keep the visibility set in the layout.
     */
    private void showBrainSkillSuperBadges(int sco) {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sco >= 350 && sco < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (sco >= 400 && sco < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (sco >= 450 && sco < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (sco >= 500 && sco < 550) {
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
        } else if (sco >= 550 && sco < 600) {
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
        } else if (sco >= 600) {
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
     * Finishes this level, then starts the dashboard. CLEAR_TOP closes any activities above an
     * existing dashboard instance in the task, so Back does not return here.
     */
    private void jumpToMenu() {
        finish();

        Intent intent = new Intent(PlaySubtraction4ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }
    /**
     * Loss dialog: it speaks "Try Again!", shows a fixed score of 20 and offers Replay or Menu.
     * Nothing in ScoreManager changes on a loss.
     */
    private void showLooserResult() {


        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction4ThirdLevel.this);
        View view = LayoutInflater.from(PlaySubtraction4ThirdLevel.this).inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        TextView score_text_view = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badge = (TextView) view.findViewById(R.id.badges);

        TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        score_text_view.setText("Score");
        score_counter.setText("20");
        badge.setText("Badges");
        score_text_view.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badge.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);

        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // recreate() draws a new question and starts cou again at 0 for the next attempt.
                recreate();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Menu abandons the level and opens the dashboard.
                jumpToMenu();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Leaving the level only finishes this activity, so whatever activity lies beneath it on the
     * back stack comes back.
     */
    private void jumpToNextLevel() {
        finish();
    }
    void firebase_Analytics(int level_number, String levelName) {

        Bundle params = new Bundle();

    }
    /**
     * Same step rule as showBrainSkillSuperBadges but capped at seven: any score of 350 or more
     * shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int sco) {
        if (sco < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sco >= 250 && sco < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sco >= 350) {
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
     * Reads the current connectivity state into isConnected; from then on,
     * onNetworkConnectionChanged keeps it up to date.
     */
    private void checkConnection() {

        isConnected = ConnectivityReceiver.isConnected(this);

    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // The parameter shadows the field, so this. is needed to store the new state.
        this.isConnected = isConnected;
    }
    /**
     * Registers the receiver for the connectivity broadcast on API 23 and above; on older
     * versions, nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= 24) {

            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        if (Build.VERSION.SDK_INT >= 23) {

            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
