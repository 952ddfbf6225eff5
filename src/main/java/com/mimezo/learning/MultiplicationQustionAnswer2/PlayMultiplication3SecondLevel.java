/*
 * Runs one round of a times-three quiz. A prompt such as "Which one shows 3 × 4 = " is shown and
 * spoken after a delay, and three grids get adapters built from the matching multiple of 3 and
 * from two other, different multiples. Touching a grid or its frame marks it with a tick and
 * rebinds the submit button to either a winner dialog, which adds 10 to two stored math scores, or
 * a loser dialog, which raises a stored miss count. From the winner dialog, exact score milestones
 * lead through badge and reward-video dialogs, and the Next buttons end in the third-level
 * activity. An isConnected field, set at start and refreshed by a receiver callback, decides
 * whether the last popup shows a loading spinner first.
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
import com.mimezo.learning.Multiplication.Multiplication3;
import com.mimezo.learning.MultiplicationQustionAnswer3.PlayMultiplication3ThirdLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech built in onCreate reports readiness to onInit, and
 * ConnectivityReceiverListener so onNetworkConnectionChanged can refresh the isConnected field
 * while the screen is open.
 */
public class PlayMultiplication3SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * The twelve badge image fields are looked up again inside each winner or badges dialog before
     * showBrainSkillSuperBadges runs, so they point at the views of the most recently built
     * dialog; brainskillBadgesParent is assigned only by the winner dialog.
     */
    ImageView pause_button, replay_button, brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    TextView pause, scoreCounter, score, textView, text_replay,submit,timeCounter;
    /**
     * Prefix joined to one QuestionKey entry to form the spoken and displayed prompt, e.g. "Which
     * one shows " + "3 × 7 = ".
     */
    String question = "Which one shows ";
    GifImageView gifImageView,gifImageView1,gifImageView3;
    LinearLayout brainskillBadgesParent;
    /**
     * Counts wrong submissions made by this activity instance; each wrong submit adds the new
     * value of cou to the stored count, and recreate() starts a new instance with cou back at 0.
     */
    int cou = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    String PlayAmphiansFirstLevel;
   /**
    * Latest connectivity flag: set by checkConnection in onCreate, overwritten by
    * onNetworkConnectionChanged, and read by showinternetPopup when its Ok button is tapped.
    */
   boolean isConnected;
    /**
     * Index i holds the prompt for 3 × (i+1), so index 0 is "3 × 1 = " and index 9 is "3 × 10 = ";
     * the grid sizes in initRandomQuestion come from the same index as (i+1)*3.
     */
    String[] QuestionKey = new String[]{"3 × 1 = ", "3 × 2 = ", "3 × 3 = ", "3 × 4 = ", "3 × 5 = ","3 × 6 = ", "3 × 7 = ","3 × 8 = ", "3 × 9 = ", "3 × 10 = ",};


    /**
     * Created in onCreate, released in onDestroy, and used through speakOut for prompts and every
     * dialog message.
     */
    private TextToSpeech tts;
    private BroadcastReceiver mNetworkReceiver;
    Handler handler;
    /**
     * Holds frame1, frame2 and frame3 in that order so initRandomQuestion can pick them by
     * shuffled index.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Set non-cancelable in onCreate; showinternetPopup shows it for 3000 ms before moving to the
     * next level.
     */
    ProgressDialog progressDialog;
    RelativeLayout frame1,frame2,frame3;



    /**
     * Builds the screen in a fixed order: window flags, layout, connectivity setup, view lookups,
     * the header via initTimerPortion, the speech engine, and finally the first round.
     * initRandomQuestion has to come last because its delayed runnable and listeners use textView,
     * submit, replay_button, the frames and the three tick views, all found above it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws; that is why
        // the title and fullscreen flags are set before the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the catch keeps
        // that case from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById call below needs this layout to be set first.
        setContentView(R.layout.activity_play_counting1to10_second_level);

        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // The flag is read once here, before the receiver is registered, so isConnected has a
        // value even if no connectivity broadcast ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        // Used by the submit handlers to read and store the miss count.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayMultiplication3SecondLevel.this);

        ConnectivityManager cm =
                (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        // Makes the hardware volume keys change the media volume while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The order in this array matters only for the shuffle in initRandomQuestion: index 0 is
        // frame1, 1 is frame2, 2 is frame3.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        // Besides showing the prompt, this view's visibility also gates submit: each selection
        // handler hides submit while the view is GONE.
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface2 = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface2);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface2);
        // Runs before the round starts, so the header labels and the pause button work during the
        // 3000 ms wait before the prompt appears.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and calls onInit on this activity when ready; the
        // language is chosen there.
        tts = new TextToSpeech(PlayMultiplication3SecondLevel.this, this);
        // Replays the current prompt; while the view is still empty, as before the delayed
        // runnable fills it, the tap does nothing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(String.valueOf(textView.getText().toString()));
                }
            }
        });
        // Starts the first round; Replay in either result dialog starts a new one by recreating
        // the activity.
        initRandomQuestion();
    }

    /**
     * Runs on every return to the screen: stops background music and registers this activity with
     * the Sample singleton so connectivity changes reach onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one round: picks the question index, schedules the prompt, shuffles frame tags,
     * builds one correct and two wrong adapters, assigns them to the grids in one of three
     * layouts, and installs the touch and click handlers that decide what submit does. Every
     * handler judges correctness the same way, by comparing the touched grid's adapter item count
     * with (randQuesIndex + 1) * 3.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // randQuesIndex is 0..9, matching QuestionKey's ten entries; e.g. 6 gives "3 × 7 = " and a
        // correct value of (6 + 1) * 3 = 21.
        int randQuesIndex = random.nextInt(QuestionKey.length);


        // correctAnswer is only the prompt text, e.g. "3 × 4 = "; the number to find is
        // represented by the grid sizes built below.
        String correctAnswer = QuestionKey[randQuesIndex];
        String questionText = question + correctAnswer;


        // show and speak the question after a short delay
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(questionText);
                speakOut(String.valueOf(questionText));
                // Submit is made visible here only when a tick is already showing, that is, when a
                // grid or frame was picked during the 3000 ms before the prompt appeared; each of
                // the three checks does this for one tick view.
                if ((gifImageView.getVisibility()) == View.VISIBLE) {

                    submit.setVisibility(View.VISIBLE);
                }
                if ((gifImageView1.getVisibility()) == View.VISIBLE) {

                    submit.setVisibility(View.VISIBLE);
                }
                if ((gifImageView3.getVisibility()) == View.VISIBLE) {

                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Rejection sampling: three independent draws from 0..2 repeat until all differ, leaving a
        // random ordering of the three frames; 6 of the 27 possible triples pass, so about 4.5
        // rounds of draws are needed on average.
        Random rand = new Random();
        int firstIndex,secondIndex,thirdIndex;
        do{
            firstIndex = rand.nextInt(imageViews.length);
            secondIndex = rand.nextInt(imageViews.length);
            thirdIndex = rand.nextInt(imageViews.length);
        }
        while (firstIndex==secondIndex || firstIndex==thirdIndex || secondIndex==thirdIndex);

        // Only the first two shuffled frames are tagged below; the third keeps whatever tag it
        // already had. The answer checks further down use adapter item counts, not these tags.
        RelativeLayout frame1Randome = imageViews[firstIndex];
        RelativeLayout frame2Randome =  imageViews[secondIndex];
        RelativeLayout frame3Randome =  imageViews[thirdIndex];

        RecyclerView recyclerView,recyclerView1,recyclerView2;
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView1);
        recyclerView1 = (RecyclerView)findViewById(R.id.recyclerView2);
        recyclerView2 = (RecyclerView)findViewById(R.id.recyclerView3);
        // The correct adapter is built from (randQuesIndex + 1) * 3; for randQuesIndex 3 that is
        // 12, the same value the handlers below compare with getItemCount().
        final SecondLevelAdpter secondLevelAdpter =new SecondLevelAdpter(( randQuesIndex+ 1)*3, this);
        // Each grid gets its own 10-column GridLayoutManager because a RecyclerView rejects a
        // layout manager that is already attached to another RecyclerView.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 10);
        recyclerView.setLayoutManager(layoutManager);

        frame1Randome.setTag("correct");

        // pick two different wrong answers
        int randInccorrectAnsIndex1;
        int randInccorrectAnsIndex2;
        // With the correct index excluded and the two wrong ones kept apart, the three values
        // (i+1)*3 are different multiples of 3 between 3 and 30; e.g. correct index 3 (12) with
        // wrong indexes 0 and 8 gives 3 and 27. nextInt(10) matches QuestionKey.length.
        do {
            randInccorrectAnsIndex1 = random.nextInt(10);
            randInccorrectAnsIndex2 = random.nextInt(10);

        } while (randQuesIndex == randInccorrectAnsIndex1 ||
                randQuesIndex == randInccorrectAnsIndex2 ||
                randInccorrectAnsIndex1 == randInccorrectAnsIndex2);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        final SecondLevelAdpter adpter2 =new SecondLevelAdpter(( randInccorrectAnsIndex1+ 1)*3, this);
        recyclerView1.setLayoutManager(gridLayoutManager);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter adpter3 =new SecondLevelAdpter((randInccorrectAnsIndex2+ 1)*3, this);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        // Range 1..3, one branch each.
        int y = random.nextInt(3) + 1;
        // y picks which grid receives the correct count.
        if (y==1){
            recyclerView.setAdapter(secondLevelAdpter);
            recyclerView1.setAdapter(adpter2);
            recyclerView2.setAdapter(adpter3);

        } else if (y == 2) {
            recyclerView.setAdapter(adpter2);
            recyclerView1.setAdapter(adpter3);
            recyclerView2.setAdapter(secondLevelAdpter);
        } else {
            recyclerView.setAdapter(adpter3);
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(adpter2);
        }





        frame2Randome.setTag("incorrect");
        // onInterceptTouchEvent is called for each touch event that reaches this grid (down, any
        // moves, up), so one tap can run this body several times; each run sets the same tick and
        // the same submit handler, so the outcome equals a single run. Returning false leaves the
        // event to the RecyclerView, so its own touch handling continues.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // The first grid owns gifImageView; showing it and hiding the other two keeps at
                // most one tick on screen, marking the latest selection.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                // Every grid received an adapter above before any listener was added, so
                // getAdapter() has a value here. The comparison uses the same (randQuesIndex + 1)
                // * 3 that built the correct adapter.
                if (recyclerView.getAdapter().getItemCount()==(randQuesIndex+ 1)*3) {

                    // setOnClickListener replaces any earlier handler, so submit always acts on
                    // the grid or frame touched last, not the first one.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win sets the stored miss count back to 0, after showWinnerResult
                            // has already raised the scores and opened its dialog.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }

                else{

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Worked example: with a stored count of 0, the first wrong submit
                            // makes cou 1 and stores 0 + 1 = 1; a second wrong submit in the same
                            // round makes cou 2 and stores 1 + 2 = 3.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();
                        }

                    });
                }


                // When the prompt view is GONE, submit is hidden again right after each selection.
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

        // Same flow as the first grid's listener, for the second grid: it owns gifImageView1 and
        // checks recyclerView1's adapter, which is the correct one when y is 3.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                // Reads the adapter at touch time, so it reflects whichever of the three layouts
                // the y switch chose.
                if (recyclerView1.getAdapter().getItemCount()==(randQuesIndex+ 1)*3) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }

                else{

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Same miss counting as the first grid: cou grows by one and the
                            // stored count grows by the new cou.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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

        // Third grid: owns gifImageView3 and checks recyclerView2, which holds the correct adapter
        // when y is 2.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                // Same comparison as the other grids, against the shared (randQuesIndex + 1) * 3
                // value.
                if (recyclerView2.getAdapter().getItemCount()==(randQuesIndex+ 1)*3) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }

                else{

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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






                // Tapping the frame around a grid has the same effect as touching the grid itself.
                // The listener is bound to the frame1 field, not to the shuffled frame variables,
                // so frame1 always pairs with recyclerView and gifImageView whatever the shuffle
                // picked.
                frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView3.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);


                    // The adapter is read at click time, so this reflects the layout chosen by the
                    // y switch for this round.
                    if (recyclerView.getAdapter().getItemCount()==(randQuesIndex+ 1)*3) {

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showWinnerResult();
                                sharedPreferencesManegar.updateCount(0);
                            }
                        });

                    }

                    else{

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                                sharedPreferencesManegar.getCount();
                            }

                        });
                    }


                // Same rule as the grid handlers: while the prompt view is GONE, submit stays
                // hidden after a frame tap.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

                // frame2 always pairs with recyclerView1 and gifImageView1, matching the second
                // grid's touch listener.
                frame2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                            gifImageView1.setGifImageResource(R.drawable.righttick);
                            gifImageView1.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView3.setVisibility(View.GONE);


                            // Winner when recyclerView1's adapter holds the correct count, which
                            // happens when y is 3.
                            if (recyclerView1.getAdapter().getItemCount()==(randQuesIndex+ 1)*3) {

                                submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showWinnerResult();
                                        sharedPreferencesManegar.updateCount(0);
                                    }
                                });

                            }

                            else{

                                submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showLooserResult();
                                        cou++;
                                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                                        sharedPreferencesManegar.getCount();
                                    }

                                });
                            }

                            if (textView.getVisibility() == View.GONE) {
                                submit.setVisibility(View.GONE);
                            }



                    }
                });

                // frame3 always pairs with recyclerView2 and gifImageView3, matching the third
                // grid's touch listener.
                frame3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            gifImageView3.setGifImageResource(R.drawable.righttick);
                            gifImageView3.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                            gifImageView1.setVisibility(View.GONE);


                            // Winner when recyclerView2's adapter holds the correct count, which
                            // happens when y is 2.
                            if (recyclerView2.getAdapter().getItemCount()==(randQuesIndex+ 1)*3) {

                                submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showWinnerResult();
                                        sharedPreferencesManegar.updateCount(0);
                                    }
                                });

                            }

                            else{

                                submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showLooserResult();
                                        cou++;
                                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
     * Sets a slowed speech rate of 0.60 (1.0 is normal) on every call and speaks with QUEUE_FLUSH,
     * which drops anything still queued or playing, so each new message cuts off the previous one;
     * callers pass an empty string to silence speech this way.
     */
    private void speakOut(String text) {

        tts.setSpeechRate((float) 0.60);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops current speech and shuts the engine down before the superclass tears the activity
     * down, releasing the engine's resources; the null check covers the case where the constructor
     * call was never reached.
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
     * Called by the engine once it has started. On success it asks for US English; if voice data
     * is missing or the language is unsupported it only logs, and later speakOut calls go on with
     * whatever language the engine has.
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
     * Fills the header: the "Pause" label, a fixed score counter of "10" with an "L. Score"
     * caption, the asset font on all three, and the pause button that opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);

        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        // Loads fonts/Roboto-Black.ttf from the app's assets; every dialog method in this class
        // loads the same font again the same way.
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        String levelText = "Pause";
        pause.setText(levelText);
        String scoreCounterText = "10";
        scoreCounter.setText(scoreCounterText);
        String scoreText = "L. Score";
        score.setText(scoreText);

        pause.setTypeface(typeface2);
        scoreCounter.setTypeface(typeface2);
        score.setTypeface(typeface2);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick();
            }
        });


    }

    /**
     * Builds the pause dialog from pause_dialog_custom_layout. Resume only closes it; Restart
     * finishes this activity and opens Multiplication3; Menu goes to the dashboard through
     * jumpToMenu; How to Play closes it and opens showHowToPlay. A round already set up stays as
     * it was while the dialog is open.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultiplication3SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayMultiplication3SecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView textView2 = (TextView) dialogView.findViewById(R.id.pause);
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        String levelText = "Pause";
        textView2.setText(levelText);
        textView2.setTypeface(typeface1);
        String resumeText = "Resume";
        resume.setText(resumeText);
        String restartText = "Restart";
        restart.setText(restartText);
        String menuText = "Menu";
        menu.setText(menuText);
        String howToPlayText = "How to Play";
        how_to_play.setText(howToPlayText);

        resume.setTypeface(typeface1);
        restart.setTypeface(typeface1);
        menu.setTypeface(typeface1);
        how_to_play.setTypeface(typeface1);

        alertDialog.setView(dialogView);
        // Declared final so the four button listeners can capture it and dismiss it.
        final AlertDialog alert = alertDialog.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish() so no window is still showing when the
                // activity is destroyed, which Android would report as a leaked window.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayMultiplication3SecondLevel.this, Multiplication3.class);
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

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });


        // Non-cancelable: back and outside taps do nothing, so one of the four buttons has to be
        // chosen.
        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources with one Ok button. Unlike
     * the other dialogs here it stays cancelable, so back or an outside tap also closes it; no
     * state changes either way.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultiplication3SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayMultiplication3SecondLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(R.string.how_to_play);
        how_to_play_content.setText(R.string.how_to_play_Multiplication);
        why_to_play.setText(R.string.why_to_play);
        why_to_play_content.setText(R.string.why_to_play_brain_skill_Observations);
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface1);
        how_to_play_content.setTypeface(typeface1);
        why_to_play.setTypeface(typeface1);
        why_to_play_content.setTypeface(typeface1);
        alertDialog.setView(dialogView);

        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface1);
        final AlertDialog alert = alertDialog.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });
        alert.show();

    }

    /**
     * Records a win and shows the winner dialog. Both the overall math-skills score and the
     * multiplication-3 score are read, raised by 10 and written back before any view is built, so
     * the badge row and the Next handler see the new total; e.g. a stored 40 becomes 50, which
     * lights one badge and makes Next open showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        int updatedMathSkill = scoreManager.getMathSkillsScore() + 10;
        scoreManager.updateMathSkillsScore(updatedMathSkill);
        int LevelMathSkill = scoreManager.getmathskillmultiplication3() + 10;
        scoreManager.updatemathskillmultiplication3(LevelMathSkill);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultiplication3SecondLevel.this);

        View dialogView = LayoutInflater.from(PlayMultiplication3SecondLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        String replayText = "Replay";
        replay.setText(replayText);
        String nexText = "Next";
        next.setText(nexText);
        String menuText = "Menu";
        menu.setText(menuText);
        // Background music is stopped again here, as in onResume, before the win message is
        // spoken.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        String goodjobText = "Good Job";
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText(goodjobText);
        // Spoken with QUEUE_FLUSH, so it replaces any prompt still being read out.
        speakOut(String.valueOf(goodjobText));
        goodjob.setTypeface(typeface1);

        replay.setTypeface(typeface1);
        next.setTypeface(typeface1);
        menu.setTypeface(typeface1);
        TextView scoreTextView = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounterTextView = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        // The badge fields are bound to this dialog's views before showBrainSkillSuperBadges runs,
        // because that method works only through these fields.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);
        // Uses the score already raised by 10 above, so the badge count includes this win.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        String scoreText = "Score";
        scoreTextView.setText(scoreText);
        // The dialog's score counter shows the fixed text "20", not the stored score.
        String scoreCounter = "20";
        scoreCounterTextView.setText(scoreCounter);
        String badgesText = "Badges";
        badges.setText(badgesText);
        scoreTextView.setTypeface(typeface1);
        scoreCounterTextView.setTypeface(typeface1);
        badges.setTypeface(typeface1);
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // recreate() rebuilds this activity and runs onCreate again: a new question and
                // grid layout, with cou starting over at 0. The +10 already stored stays.
                recreate();

            }
        });

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the score again at click time; it still includes this win's +10. An exact
                // multiple of 50 from 50 to 600 opens the badges dialog; e.g. 100 goes to
                // showBadges, while 110 or 610 goes straight to the third level. With each win
                // adding 10, a score rising in tens lands on each milestone exactly once.
                final int sco = scoreManager.getMathSkillsScore();
                int mycountvalue = sharedPreferencesManegar.getRewardCount();
              if (sco  == 50) {

                    alert.dismiss();
                    showBadges();
                } else if (sco  == 100) {

                    alert.dismiss();
                    showBadges();
                }  else if (sco  == 150) {

                    alert.dismiss();
                    showBadges();
                }
                else if (sco  == 200) {

                    alert.dismiss();
                    showBadges();
                }
                else if (sco  == 250) {

                    alert.dismiss();
                    showBadges();
                }
                else if (sco  == 300) {

                    alert.dismiss();
                    showBadges();
                }
                else if (sco  == 350) {

                    alert.dismiss();
                    showBadges();
                }
                else if (sco  == 400) {

                    alert.dismiss();
                    showBadges();
                }
                else if (sco  == 450) {

                    alert.dismiss();
                    showBadges();
                }
                else if (sco  == 500) {

                    alert.dismiss();
                    showBadges();
                }
                else if (sco  == 550) {

                    alert.dismiss();
                    showBadges();
                }
                else if (sco  == 600)
                {
                    alert.dismiss();
                    showBadges();
                }

                else if(mycountvalue < 12){
                    if(sco > 600){
                        int remainder = sco - 600;
                        if(remainder % 20 == 0){
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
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
        });

        // jumpToMenu has already called finish() when the dialog is dismissed here; the dismissal
        // still runs because finish() only marks the activity to close.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the dialog closes only through Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shown from the winner dialog when the math score is an exact milestone. It binds the twelve
     * badge fields to this dialog, lights one badge per 50 points through
     * showBrainSkillSuperBadges, and picks a headline and spoken message by milestone. Next leads
     * to showRewardVideos for scores up to 600; above 600 it goes straight to the third level.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultiplication3SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayMultiplication3SecondLevel.this).inflate(R.layout.badges, null);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        String goodJobText = "Good Job";
        goodjob.setText(goodJobText);
        // Good Job is spoken first and then, through QUEUE_FLUSH, replaced at once by the
        // milestone message chosen below.
        speakOut(String.valueOf(goodJobText));
        goodjob.setTypeface(typeface1);
        // This local view is separate from the brainskillBadgesParent field, which still refers to
        // the winner dialog's layout; showBrainSkillSuperBadges uses that field only for scores
        // below 50, which the milestone callers here never pass.
        RelativeLayout brainSkillBadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager manager = new ScoreManager(PlayMultiplication3SecondLevel.this);
        int sco = manager.getMathSkillsScore();
        showBrainSkillSuperBadges(sco);
        String badgesEarned = "Badges";
        badge.setText(badgesEarned);
        // Milestone n × 50 announces n badges, matching the count showBrainSkillSuperBadges lit;
        // e.g. 350 announces 7 and 600 announces 12.
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut(String.valueOf("Terrific you have earned 1 Badge."));
        } else if (sco == 100) {
            goodjob.setText("Excellent!");
            speakOut(String.valueOf("Excellent you have earned 2 Badges."));
        } else if (sco == 150) {
            goodjob.setText("Well done!");
            speakOut(String.valueOf("Well done you have earned 3 Badges."));
        } else if (sco == 200) {
            goodjob.setText("Amazing!");
            speakOut(String.valueOf("Amazing you have earned 4 Badges."));
        } else if (sco == 250) {
            goodjob.setText("Brilliant!");
            speakOut(String.valueOf("Brilliant you have earned 5 Badges."));
        } else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOut(String.valueOf("Awesome you have earned 6 Badges."));
        } else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut(String.valueOf("Terrific you have earned 7 Badge."));
        } else if (sco == 400) {
            goodjob.setText("Excellent!");
            speakOut(String.valueOf("Excellent you have earned 8 Badges."));
        } else if (sco == 450) {
            goodjob.setText("Well done!");
            speakOut(String.valueOf("Well done you have earned 9 Badges."));
        } else if (sco == 500) {
            goodjob.setText("Amazing!");
            speakOut(String.valueOf("Amazing you have earned 10 Badges."));
        } else if (sco == 550) {
            goodjob.setText("Brilliant!");
            speakOut(String.valueOf("Brilliant you have earned 11 Badges."));
        } else if (sco == 600) {
            goodjob.setText("Awesome!");
            speakOut(String.valueOf("Awesome you have earned 12 Badges."));
        }
        else{
            goodjob.setText("Good Job!");
            speakOut(String.valueOf(goodJobText));
        }
        badge.setTypeface(typeface1);
        next.setTypeface(typeface1);
        menu.setTypeface(typeface1);
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // Read once when the dialog is built, so the network state at that moment is used even if
        // it changes before Next is tapped.
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // sco was captured when the dialog was built; scores up to 600, here 50 to 600 in
                // steps of 50, get the reward-videos prompt, and all three network branches below
                // lead to jumpToNextLevel.
                if(sco <= 600)
                    showRewardVideos();
                else {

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
     * Builds a super-badge dialog from custompopup with the superbadgemath image, a "Great Work!"
     * headline and a spoken congratulation. Next dismisses and goes to the third level; Menu goes
     * to the dashboard. Like the other result dialogs it can be closed only through its buttons.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultiplication3SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayMultiplication3SecondLevel.this).inflate(R.layout.custompopup, null);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        String badgesText = "Super Badge";
        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface1);
        reactionEmoji.setImageResource(R.drawable.superbadgemath);
        String goodJobText = "Great Work!";
        goodjob.setText(goodJobText);
        speakOut(String.valueOf("Great Work! you have earned Super Badge of Magical Mathematician."));
        superbadge.setText(badgesText);
        superbadge.setTypeface(typeface1);
        next.setTypeface(typeface1);
        menu.setTypeface(typeface1);
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayMultiplication3SecondLevel.this);
        int sco = scoreManager.getMathSkillsScore();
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
     * Tells the child, by speech only, how far they are from the super badge: for a milestone
     * score s it says 600 − s more points and 13 − s/50 videos; e.g. s = 200 gives 400 points and
     * 9 videos, and s = 600 drops the points and says 1 video. Scores that aren't milestones get
     * no speech.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultiplication3SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayMultiplication3SecondLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");

        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next.setTypeface(typeface1);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        ScoreManager manager = new ScoreManager(PlayMultiplication3SecondLevel.this);
        int sco = manager.getMathSkillsScore();

        if (sco == 50) {
            speakOut(String.valueOf("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge."));
        } else if (sco == 100) {
            speakOut(String.valueOf("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge."));
        } else if (sco == 150) {
            speakOut(String.valueOf("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge."));
        } else if (sco == 200) {
            speakOut(String.valueOf("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge."));
        } else if (sco == 250) {
            speakOut(String.valueOf("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge."));
        } else if (sco == 300) {
            speakOut(String.valueOf("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge."));
        } else if (sco == 350) {
            speakOut(String.valueOf("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge."));
        } else if (sco == 400) {
            speakOut(String.valueOf("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge."));
        } else if (sco == 450) {
            speakOut(String.valueOf("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge."));
        } else if (sco == 500) {
            speakOut(String.valueOf("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge."));
        } else if (sco == 550) {
            speakOut(String.valueOf("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge."));
        } else if (sco == 600) {
            speakOut(String.valueOf("Watch 1 Reward Video to earn Magical Mathematician Super Badge."));
        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Snapshot taken when the dialog opens; the Ok handler uses this value, not the
        // isConnected field.
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                // Speaking an empty string with QUEUE_FLUSH cuts off the reward prompt if it's
                // still playing.
                speakOut(String.valueOf(""));
                // The popup appears only when there is no active network or it is not connected.
                // With a connected network, this handler goes straight to the next level.
                if (netInfo != null) {
                    if (!netInfo.isConnected()) {


                        showinternetPopup();
                        // show internet when there is no internet
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    showinternetPopup();
                    // show internet when there is no internet
                }
            }
        });


        alert.setCancelable(false);

        alert.show();

    }


    /**
     * Shows and speaks the R.string.internet message. On Ok it checks the isConnected field, which
     * the receiver callback keeps current, rather than the netInfo read here: when connected it
     * shows the Loading spinner for 3000 ms and then opens the third level, otherwise it opens the
     * third level at once. Either branch ends in jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultiplication3SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayMultiplication3SecondLevel.this).inflate(R.layout.internetpopup, null);
        TextView next = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);

        next.setText("Ok");
        internet.setText(R.string.internet);
        speakOut(getString(R.string.internet));
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next.setTypeface(typeface1);
        internet.setTypeface(typeface1);
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                speakOut(String.valueOf(""));
                if (isConnected) {
                    // progressDialog was made non-cancelable in onCreate, so the spinner stays
                    // until the delayed runnable cancels it.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");

                    // The Handler is created on the main thread, so its runnable runs there and
                    // can touch views and start activities; the handler field is replaced each
                    // time Ok is tapped.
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
     * Lights one badge per full 50 points, capped at twelve: 50..99 shows badge 1, 100..149 badges
     * 1–2, and so on, with 600 and above showing all twelve; e.g. 275 lights five. Below 50 it
     * hides the whole badge parent instead. It only ever sets views VISIBLE, so badges past the
     * count keep the visibility they were inflated with. Every field it touches must already be
     * bound to the current dialog's views.
     */
    private void showBrainSkillSuperBadges(int brainSkillSuperBadgeScore) {
        if (brainSkillSuperBadgeScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillSuperBadgeScore >= 50 && brainSkillSuperBadgeScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (brainSkillSuperBadgeScore >= 100 && brainSkillSuperBadgeScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillSuperBadgeScore >= 150 && brainSkillSuperBadgeScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillSuperBadgeScore >= 200 && brainSkillSuperBadgeScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillSuperBadgeScore >= 250 && brainSkillSuperBadgeScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillSuperBadgeScore >= 300 && brainSkillSuperBadgeScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkillSuperBadgeScore >= 350 && brainSkillSuperBadgeScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (brainSkillSuperBadgeScore >= 400 && brainSkillSuperBadgeScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (brainSkillSuperBadgeScore >= 450 && brainSkillSuperBadgeScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (brainSkillSuperBadgeScore >= 500 && brainSkillSuperBadgeScore < 550) {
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
        } else if (brainSkillSuperBadgeScore >= 550 && brainSkillSuperBadgeScore < 600) {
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

        } else if (brainSkillSuperBadgeScore >= 600) {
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
     * finish() before startActivity is fine: finish only marks the activity to close, and the
     * start request still goes out from it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayMultiplication3SecondLevel.this, GameDashboard.class);
        // it will prevent to create new gamemdashboard activity on top of current activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the try-again dialog. It changes no score; the submit handler raises the miss count
     * after this returns. Its score counter is the fixed text "10". Replay recreates the activity
     * for a new question and Menu returns to the dashboard; back and outside taps cannot close it.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayMultiplication3SecondLevel.this);

        View dialogView = LayoutInflater.from(PlayMultiplication3SecondLevel.this).inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(typeface1);
        TextView scoreTextView = (TextView) dialogView.findViewById(R.id.score);
        TextView scoreCounterTextView = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryAgain = (TextView) dialogView.findViewById(R.id.tryagin);
        String tryAgainText = "Try Again!";
        tryAgain.setText(tryAgainText);
        // QUEUE_FLUSH in speakOut makes this replace any prompt still being read out.
        speakOut(String.valueOf(tryAgainText));
        tryAgain.setTypeface(typeface1);
        String scoreText = "Score";
        scoreTextView.setText(scoreText);
        String scoreCounter = "10";
        scoreCounterTextView.setText(scoreCounter);
        String badgesText = "Badges";
        badges.setText(badgesText);
        scoreTextView.setTypeface(typeface1);
        scoreCounterTextView.setTypeface(typeface1);
        badges.setTypeface(typeface1);
        menu.setTypeface(typeface1);
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The recreated activity draws a new question and grid layout; the miss count
                // already stored is kept, while cou restarts at 0.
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
     * Starts PlayMultiplication3ThirdLevel and finishes this level, so back from the third level
     * does not return to this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayMultiplication3SecondLevel.this, PlayMultiplication3ThirdLevel.class);
        startActivity(intent);
        finish();
    }


    void firebase_Analytics(int a, String event) {
        Bundle params = new Bundle();
    }

    /**
     * Same staircase as showBrainSkillSuperBadges but capped at seven: 350 and above light badges
     * 1 to 7, and e.g. 320 lights six. It needs the same badge fields and brainskillBadgesParent
     * bound to a dialog first.
     */
    private void showBrainSkillBadges(int brainSkillBadgeScore) {

        if (brainSkillBadgeScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSkillBadgeScore >= 50 && brainSkillBadgeScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (brainSkillBadgeScore >= 100 && brainSkillBadgeScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (brainSkillBadgeScore >= 150 && brainSkillBadgeScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSkillBadgeScore >= 200 && brainSkillBadgeScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (brainSkillBadgeScore >= 250 && brainSkillBadgeScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSkillBadgeScore >= 300 && brainSkillBadgeScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSkillBadgeScore >= 350) {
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
     * Only defers to the superclass: speech, pending delayed runnables and open dialogs are left
     * as they are while the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * Reads the current state through ConnectivityReceiver's static check and stores it in the
     * field showinternetPopup consults.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    /**
     * Called through the listener set on the Sample singleton in onResume; it only replaces the
     * isConnected field, and no dialog already open is changed.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver at runtime for the CONNECTIVITY_ACTION broadcast, which apps
     * targeting Android N or later receive only through receivers registered in code rather than
     * in the manifest.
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
