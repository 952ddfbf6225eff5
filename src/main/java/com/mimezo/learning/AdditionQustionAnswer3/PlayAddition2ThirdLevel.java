/*
 * Runs one round of an add-two quiz: it draws a prompt n + 2, fills four counting grids with the
 * right total and three distinct wrong ones, and shows and speaks the prompt three seconds later.
 * Touching a grid or tapping its frame marks it with a tick and rebinds the submit button to a win
 * or loss dialog, chosen by comparing that grid's adapter item count with the expected total. A
 * win adds 10 to two ScoreManager scores; pressing Next at a multiple of 50 up to 600 passes
 * through badge and reward dialogs before the activity finishes.
 */
package com.mimezo.learning.AdditionQustionAnswer3;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
import com.mimezo.learning.Addition.Addition2;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the engine built in onCreate reports its start-up result to onInit,
 * and the connectivity listener interface so the Sample singleton can deliver network changes once
 * onResume registers this activity.
 */
public class PlayAddition2ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Question text, submit button and header labels; textView's contents are also what the replay
     * button speaks.
     */
    TextView textView,  submit, pause, score, scoreCounter, timeCounter;
    RelativeLayout frame1, frame2, frame3, frame4;
    ImageView pause_button, replay_button;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Seeded by checkConnection during onCreate and then overwritten by every
     * onNetworkConnectionChanged callback.
     */
    boolean isConnected;
    /**
     * A single ConnectivityReceiver created in onCreate and handed to registerReceiver for
     * connectivity-change broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    LinearLayout brainskillBadgesParent;
    /**
     * These twelve fields are reassigned to the views of whichever result dialog was inflated most
     * recently, and showBrainSkillSuperBadges acts on whatever they point to when it runs, so each
     * dialog must look them up before calling it.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    Handler handler;
    String PlayAmphiansFirstLevel;
    /**
     * Spoken prefix; initRandomQuestion appends one QuestionKey entry to it, giving text such as
     * Which one shows 4 + 2 = .
     */
    String question = "Which one shows ";
    /**
     * Ten prompts in order, so the entry at index i reads i + 2 and the correct total for a draw
     * is index + 2; every selection listener compares against that value, and the distractors are
     * drawn from 0 to 9 with nextInt(10), matching these ten indices.
     */
    String[] QuestionKey = {"0 + 2 = ",
            "1 + 2 = ",
            "2 + 2 = ",
            "3 + 2 = ",
            "4 + 2 = ",
            "5 + 2 = ",
            "6 + 2 = ",
            "7 + 2 = ",
            "8 + 2 = ",
            "9 + 2 = ",
    };
    private TextToSpeech tts;
    /**
     * Wrong-submit counter for this activity instance; it starts at 0, grows by one per losing
     * submit and resets only when the activity is recreated.
     */
    int cou=0;
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;
    /**
     * Holds the four answer frames in a fixed order so the shuffle in initRandomQuestion can pick
     * them by index.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];


    int count = 0;
    boolean alreadyWin =false;
    boolean alreadyLoss =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call and
        // the fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, so calling hide on it
        // would throw; the catch lets startup continue in that case.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById below depends on this layout having been set.
        setContentView(R.layout.activity_play_counting1to10_third_level);
        // One preferences wrapper for the activity's lifetime; the submit listeners use it to
        // store the count after each verdict.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayAddition2ThirdLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(PlayAddition2ThirdLevel.this);
        progressDialog.setCancelable(false);
        // Takes a first reading of connectivity before the broadcast receiver and the Sample
        // listener begin reporting changes.
        checkConnection();


        registerNetworkBroadcastForNougat();
        NetworkInfo netInfo = ((ConnectivityManager) PlayAddition2ThirdLevel.this.getSystemService(PlayAddition2ThirdLevel.this.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        firebase_Analytics(1, PlayAmphiansFirstLevel);


        // Four tick overlays, one per grid; only the selection listeners and the delayed prompt
        // look at their visibility.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);
        // The hardware volume keys now adjust the music stream while this screen is in front,
        // rather than the ringer.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The order here fixes which index in imageViews maps to which frame during the slot
        // shuffle.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;


        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app's assets folder; the same file is loaded again by each dialog method
        // rather than shared.
        Typeface myfont5 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(myfont5);
        // Submit starts with no click listener of its own; a selection on a grid or frame gives it
        // one, so pressing it before any selection does nothing.
        submit = findViewById(R.id.submit);

        submit.setTypeface(myfont5);


        // Runs before the question is drawn so the header labels and the pause button are set up
        // before the round starts.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Engine start-up is asynchronous and completes in onInit; speakOut calls made before that
        // point may produce no sound.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the text is empty, as it may be before the delayed prompt is set, nothing is
                // spoken; otherwise the prompt is spoken again with QUEUE_FLUSH, cutting off any
                // speech in progress.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Draws the question and builds the grids; it must run after the views above are bound
        // because it captures them in listeners.
        initRandomQuestion();

    }
    @Override
    protected void onResume() {
        super.onResume();

        // Stop background music
        BackgroundMusicHelper music = new BackgroundMusicHelper(this);
        // A new helper is created on every resume and asked to stop the music, so any background
        // track stays silent while the quiz is showing.
        music.stopBackgroundMusic();

        // Registers this activity with the Sample singleton on each resume so
        // onNetworkConnectionChanged receives later connectivity changes.
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Sets up a whole round: it draws the prompt, shuffles the frame slots, builds one correct and
     * three wrong count grids, deals them to the four RecyclerViews in one of four rotations, and
     * attaches the selection listeners that decide what submit does.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // index is in 0..9 and also serves as the base of the correct total index + 2, captured as
        // final by every listener below.
        final int index = random.nextInt(QuestionKey.length);
        final String s = QuestionKey[index];
        final String fullQuestion = question + s;
        // The prompt appears, is spoken and enables the replay button only after 3000 ms; the rest
        // of this method runs at once, so the grids are touchable before the prompt is shown.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // Reveals submit only if a tick is already visible, that is, a grid was touched
                // during the delay; the selection listeners themselves only ever hide submit,
                // never show it.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // A second Random is used for the slots; the first one, random, also feeds the distractors
        // and the rotation.
        Random slotRandom = new Random();
        int i0, i1, i2, i3;

        // Rejection sampling for a permutation of 0..3: each pass draws four indices independently
        // and retries unless all differ, which happens with probability 24 of 256, about 3 in 32,
        // so roughly 11 passes are needed on average.
        do {
            i0 = slotRandom.nextInt(imageViews.length);
            i1 = slotRandom.nextInt(imageViews.length);
            i2 = slotRandom.nextInt(imageViews.length);
            i3 = slotRandom.nextInt(imageViews.length);
        } while (i0 == i1 || i0 == i2 || i0 == i3 || i1 == i2 || i1 == i3 || i3 == i2);

        // r1 and r2 receive tags below; the frame each holds varies per round because of the
        // shuffle.
        RelativeLayout r1 = imageViews[i0];
        RelativeLayout r2 = imageViews[i1];
        RelativeLayout r3 = imageViews[i2];
        RelativeLayout r4 = imageViews[i3];
        // The rotation of adapters below, not the frame shuffle, decides which of these four grids
        // shows the correct total.
        final RecyclerView recyclerView = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView3);
        final RecyclerView recyclerView3 = findViewById(R.id.recyclerView4);

        // The correct count; the three distractors follow. The offset of 2 matches the "+ 2" in every question:
        // index 0 gives a count of 2 and index 9 gives 11.
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(index+2, PlayAddition2ThirdLevel.this);
        // Ten columns per row: a grid whose adapter reports 11 items puts 10 on the first row and
        // 1 on the second.
        GridLayoutManager gridLayoutManager_1 = new GridLayoutManager(PlayAddition2ThirdLevel.this, 10);
        recyclerView.setLayoutManager(gridLayoutManager_1);
        // The tag marks the first shuffled frame; the selection listeners do not read it and judge
        // by item count instead.
        r1.setTag("correct");
        int randomOne;
        int randomTwo;
        int randomThree;
        // Draws three wrong indices from 0..9 that differ from index and from each other. Example:
        // with index 4 a draw of 4, 7, 1 is rejected because 4 repeats the answer, and 0, 7, 1 is
        // kept, giving wrong totals 2, 9 and 3 against the right 6.
        do{

             randomOne = random.nextInt(10);
             randomTwo = random.nextInt(10);
             randomThree = random.nextInt(10);


        } while (index == randomOne || index == randomTwo || index == randomThree || randomOne == randomTwo || randomOne == randomThree || randomTwo == randomThree);

        // Each wrong adapter gets its own 10-column manager; a layout manager may be attached to
        // only one RecyclerView at a time.
        GridLayoutManager gridLayoutManager_2 = new GridLayoutManager(PlayAddition2ThirdLevel.this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(randomOne+2,PlayAddition2ThirdLevel.this);
        recyclerView1.setLayoutManager(gridLayoutManager_2);

        GridLayoutManager gridLayoutManager_3 = new GridLayoutManager(PlayAddition2ThirdLevel.this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(randomTwo+2, PlayAddition2ThirdLevel.this);
        recyclerView2.setLayoutManager(gridLayoutManager_3);

        GridLayoutManager gridLayoutManager_4 = new GridLayoutManager(PlayAddition2ThirdLevel.this, 10);
        SecondLevelAdpter secondLevelAdpter4 = new SecondLevelAdpter(randomThree+2, PlayAddition2ThirdLevel.this);
        recyclerView3.setLayoutManager(gridLayoutManager_4);

        // random2 picks which grid receives which adapter; the listeners below judge by count.
        int random2 = random.nextInt(4) + 1;
        // Where the correct adapter lands: rotation 1 puts it in recyclerView, 2 in recyclerView3,
        // 3 in recyclerView2 and 4 in recyclerView1, so each grid holds it in exactly one of the
        // four equally likely cases.
        if(random2==1){
            recyclerView.setAdapter(secondLevelAdpter);
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter4);

        } else if (random2 == 2) {
            recyclerView.setAdapter(secondLevelAdpter2);
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter4);
            recyclerView3.setAdapter(secondLevelAdpter);
        } else if (random2 == 3) {
            recyclerView.setAdapter(secondLevelAdpter3);
            recyclerView1.setAdapter(secondLevelAdpter4);
            recyclerView2.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpter2);
        } else {
            recyclerView.setAdapter(secondLevelAdpter4);
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
        }
        r2.setTag("incorrect");

        // onInterceptTouchEvent fires for each motion event reaching this grid, including down,
        // move and up, so the tick and the submit binding are refreshed on every event, not only
        // once per tap.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {
                // Selecting this grid shows its tick and hides the other three, so at most one
                // tick is visible after any selection.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // getAdapter is read at event time, so the comparison uses whichever adapter the
                // rotation dealt to this grid; a count equal to index + 2 binds the win path and
                // anything else binds the loss path.
                if(recyclerView.getAdapter().getItemCount()==index+2) {
                    // setOnClickListener replaces any earlier listener, so the last grid selected
                    // before submit is pressed decides the outcome.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            // A win passes 0, so the count that the loss path adds to starts again
                            // from 0 if updateCount stores what it is given.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is incremented before the write, so the first wrong submit
                            // passes getCount() + 1.
                            cou++;

                            // The value passed is the stored count plus the running cou. If
                            // updateCount stores the value it is given and the count starts at 0,
                            // three wrong submits in one round pass 1, then 1 + 2 = 3, then 3 + 3
                            // = 6.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);


                        }
                    });
                }
                // When the question text view is GONE, each selection hides submit so no answer
                // can be submitted.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false lets the grid and its children keep handling the event; the
                // listener only observes it.
                return false;
            }

            // Never called for this listener, because a RecyclerView forwards events here only
            // after onInterceptTouchEvent returns true, and this one always returns false.
            @Override
            public void onTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        // Mirror of the first grid's listener for recyclerView1, paired with gifImageView1.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // Here recyclerView1 is the listener's parameter, which shadows the outer
                // variable; both are the same grid because the parameter is the RecyclerView this
                // listener is attached to.
                if(recyclerView1.getAdapter().getItemCount()==index+2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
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
            public void onTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });


        // Same pattern for recyclerView2, whose tick is gifImageView3.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                if(recyclerView2.getAdapter().getItemCount()==index+2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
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
            public void onTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        // Same pattern for recyclerView3, whose tick is gifImageView4.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == index + 2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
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
            public void onTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });


        // Tapping a frame does what touching its paired grid does, except that it runs once per
        // click: frame1 pairs with recyclerView and gifImageView, frame2 with recyclerView1,
        // frame3 with recyclerView2 and frame4 with recyclerView3.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Reads the adapter the rotation put in recyclerView, so the frame's own shuffled
                // slot and tag play no part in the verdict.
                if(recyclerView.getAdapter().getItemCount()==index+2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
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
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if(recyclerView1.getAdapter().getItemCount()==index+2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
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
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);


                if(recyclerView2.getAdapter().getItemCount()==index+2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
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
            @Override
            public void onClick(View v) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == index + 2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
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
     * Every spoken line in this activity goes through here: rate 0.6 slows speech below the normal
     * 1.0, and QUEUE_FLUSH discards anything playing or queued, so each new line interrupts the
     * previous one. Passing an empty string therefore just silences current speech.
     */
    private void speakOut(String fullQuestion) {
        tts.setSpeechRate((float) 0.60);
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy before onCreate reached the constructor; shutdown
        // releases the engine, after which this instance cannot speak again.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Called once the engine is ready or has failed; only on SUCCESS is US English selected,
        // and missing or unsupported language data is logged while the engine is kept.
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code; only the two failure codes are logged.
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
     * init timer portion
     */
    private void initTimerPortion() {
        // Binds the header row; the score counter is given a fixed 10 and nothing in the win or
        // loss paths updates it, since those show their own counters inside their dialogs.
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface myfont2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(myfont2);
        scoreCounter.setTypeface(myfont2);
        score.setTypeface(myfont2);


        // The pause button only opens the pause dialog; it does not cancel the delayed prompt or
        // stop speech.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override


            public void onClick(View view) {

                initPauseClick();

          }

        });
    }

    /**
     * Builds the non-cancelable pause menu; each of its four buttons dismisses the dialog first,
     * then resumes, restarts the level, returns to the dashboard or opens the help dialog.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition2ThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition2ThirdLevel.this);
        // Inflated with a null parent because the dialog supplies its own container once setView
        // is called.
        View v = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        // The option views are looked up in the inflated view, not the activity, since they exist
        // only in the dialog layout.
        final TextView Resume = v.findViewById(R.id.resume);
        final TextView Restart = v.findViewById(R.id.restart);
        final TextView Menu = v.findViewById(R.id.menu);
        final TextView HowToPlay = v.findViewById(R.id.how_to_play);



        Typeface myfont4 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView Pause = v.findViewById(R.id.pause);
        Pause.setText("Pause");
        Pause.setTypeface(myfont4);

        Resume.setText("Resume");
        Restart.setText("Restart");
        Menu.setText("Menu");
        HowToPlay.setText("How to Play");
        Resume.setTypeface(myfont4);
        Restart.setTypeface(myfont4);
        Menu.setTypeface(myfont4);
        HowToPlay.setTypeface(myfont4);


        builder.setView(v);
        // The listeners below capture this final reference so each button can dismiss the same
        // dialog.
        final AlertDialog alert = builder.create();



        // Resume only closes the dialog; the round continues as it was.
        Resume.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();

            }
        });
        Restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart leaves this level for the Addition2 screen rather than recreating it, so
                // the child returns to that screen, not to a new round here.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayAddition2ThirdLevel.this, Addition2.class);
                startActivity(intent);
            }
        });
        Menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Dismissed before jumpToMenu so the window is gone before the activity finishes.
                jumpToMenu();
            }
        });

        HowToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog closes first, so after the help dialog is closed the round is
                // visible again without the pause menu.
                showHowToPlay();
            }
        });



        // Not cancelable, so the back key and outside taps do not close it; only the four buttons
        // do.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog with how-to-play and why-to-play texts from string resources; unlike the other
     * dialogs it keeps the default cancelable setting, so back also closes it.
     */
    private void showHowToPlay(){
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition2ThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition2ThirdLevel.this);
        View v = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        final TextView how_to_play = v.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = v.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = v.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = v.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Addition));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface myfont4 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(myfont4);
        how_to_play_content.setTypeface(myfont4);
        why_to_play.setTypeface(myfont4);
        why_to_play_content.setTypeface(myfont4);

        builder.setView(v);

        final TextView ok = v.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(myfont4);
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
     * Handles a correct submit: it adds the points before building the dialog, so the badge row
     * and the Next routing both see the new total.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        final ScoreManager scoreManager = new ScoreManager(PlayAddition2ThirdLevel.this);
        // Each score is read and written back plus 10; a win always adds exactly 10, so starting
        // from a multiple of 10 the math score passes through every multiple of 50 that the Next
        // branch tests.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore()+10);
        // The same +10 goes to a second counter kept by ScoreManager.
        scoreManager.updatemathskilladdition2(scoreManager.getmathskilladdition2()+10);



        // The winner layout holds Replay, Next and Menu buttons plus a score counter and the badge
        // row.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition2ThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition2ThirdLevel.this);
        View v = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_Text = v.findViewById(R.id.replay_Text);
        final TextView next_Text = v.findViewById(R.id.next_Text);
        final TextView menu_Text = v.findViewById(R.id.menu_Text);

        final LinearLayout replay_Parent = v.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = v.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = v.findViewById(R.id.menu_Parent);

          replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        BackgroundMusicHelper music = new BackgroundMusicHelper(PlayAddition2ThirdLevel.this);
        // Background music is stopped here as well as in onResume.
        music.stopBackgroundMusic();

        Typeface myfont4 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView goodjob = v.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken through speakOut, so it cuts off the question if that is still playing.
        speakOut("Good Job");
        goodjob.setTypeface(myfont4);

        replay_Text.setTypeface(myfont4);
        next_Text.setTypeface(myfont4);
        menu_Text.setTypeface(myfont4);




        final TextView scores = v.findViewById(R.id.score);
        final TextView scoresCounter = v.findViewById(R.id.score_counter);
        final TextView badges = v.findViewById(R.id.badges);

        // These lookups point the shared badge fields at this dialog's views, which
        // showBrainSkillSuperBadges then changes; it must run after them.
        brainskillBadgesParent = v.findViewById(R.id.BadgesParent);

        brainskillBadges1 = v.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = v.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = v.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = v.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = v.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = v.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = v.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = v.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = v.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = v.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = v.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = v.findViewById(R.id.brainSkillBadges_12);


        // Example: a new total of 130 falls in the 100 to 149 band, so badges 1 and 2 are shown; a
        // total under 50 hides the whole badge row.
        int health = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(health);

        scores.setText("Score");
        // The counter in this dialog is fixed text, not the running score.
        scoresCounter.setText("30");
        badges.setText("Badges");
        scores.setTypeface(myfont4);
        scoresCounter.setTypeface(myfont4);
        badges.setTypeface(myfont4);



        builder.setView(v);
        final AlertDialog alert = builder.create();
        // Replay recreates the activity, which builds a new round with a fresh question and a new
        // cou at 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        NetworkInfo netInfo = ((ConnectivityManager) PlayAddition2ThirdLevel.this.getSystemService(PlayAddition2ThirdLevel.this.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read when Next is pressed, not when the dialog opened; at exactly
                // 50, 100 and so on up to 600 the badge dialog follows.
                int score = scoreManager.getMathSkillsScore();
                // rewardcount is read only for the non-milestone branch below.
                int rewardcount = sharedPreferencesManegar.getRewardCount();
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

                } else if (rewardcount < 12) {
                    if (score > 600) {
                        if ((score - 600) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                        }
                        else{
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    }
                    else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }
                else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }

            }
        });

        // Menu starts the dashboard before dismissing; jumpToMenu calls finish, and the dialog is
        // dismissed afterwards in the same click.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });


        // Non-cancelable so the child must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Milestone dialog reached from the winner dialog when the math score is exactly 50, 100 and
     * so on up to 600; it shows the earned badges, speaks a matching message and leads on to the
     * reward-video prompt.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition2ThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition2ThirdLevel.this);
        final View v = inflater.inflate(R.layout.badges, null);

        final TextView next_Text = v.findViewById(R.id.next_Text);
        final TextView menu_Text = v.findViewById(R.id.menu_Text);

        final LinearLayout next_Parent = v.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = v.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface myfont4 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superbadge = v.findViewById(R.id.badge);
        final TextView goodjob = v.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This Good Job is spoken first and then cut off by the milestone message below, because
        // speakOut flushes the queue.
        speakOut("Good Job");
        goodjob.setTypeface(myfont4);

        RelativeLayout RelativeParent = v.findViewById(R.id.BadgesParent);

        // Repoints the shared badge fields at this dialog's views. brainskillBadgesParent is not
        // rebound here and still points at the winner dialog's row; the only code that touches it
        // is the under-50 branch, which scores of 50 or more never reach.
        brainskillBadges1 = v.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = v.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = v.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = v.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = v.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = v.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = v.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = v.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = v.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = v.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = v.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = v.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager scoreManager = new ScoreManager(PlayAddition2ThirdLevel.this);



            // With a score from 50 to 600 this shows score / 50 badges, for example 3 at a score
            // of 150.
            int health = scoreManager.getMathSkillsScore();
            showBrainSkillSuperBadges(health);

        superbadge.setText("Badges");



            // Kept in a final local because the Next listener below needs it; the message speaks
            // the same count, data / 50, for each milestone.
            final int data = scoreManager.getMathSkillsScore();
            if (data == 50) {
                goodjob.setText("Terrific!");

                speakOut("Terrific you have earned 1 Badge.");
            } else if (data == 100) {
                goodjob.setText("Excellent!");

                speakOut("Excellent you have earned 2 Badges.");
            } else if (data == 150) {
                goodjob.setText("Well done!");
                speakOut("Well done you have earned 3 Badges.");
            } else if (data == 200) {
                goodjob.setText("Amazing!");

                speakOut("Amazing you have earned 4 Badges.");
            } else if (data == 250) {
                goodjob.setText("Brilliant!");

                speakOut("Brilliant you have earned 5 Badges.");
            } else if (data == 300) {
                goodjob.setText("Awesome!");

                speakOut("Awesome you have earned 6 Badges.");
            } else if (data == 350) {
                goodjob.setText("Terrific!");

                speakOut("Terrific you have earned 7 Badge.");
            } else if (data == 400) {
                goodjob.setText("Excellent!");

                speakOut("Excellent you have earned 8 Badges.");
            } else if (data == 450) {
                goodjob.setText("Well done!");

                speakOut("Well done you have earned 9 Badges.");
            } else if (data == 500) {
                goodjob.setText("Amazing!");

                speakOut("Amazing you have earned 10 Badges.");
            } else if (data == 550) {
                goodjob.setText("Brilliant!");

                speakOut("Brilliant you have earned 11 Badges.");
            } else if (data == 600) {
                goodjob.setText("Awesome!");

                speakOut("Awesome you have earned 12 Badges.");
            } else {
                // Reached for scores that are not a listed milestone, giving a generic message.
                goodjob.setText("Good Job!");

                speakOut("Good Job");
            }

        superbadge.setTypeface(myfont4);
        next_Text.setTypeface(myfont4);
        menu_Text.setTypeface(myfont4);


        builder.setView(v);
        final AlertDialog alert = builder.create();
        NetworkInfo netInfos = ((ConnectivityManager) PlayAddition2ThirdLevel.this.getSystemService(PlayAddition2ThirdLevel.this.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Every score that leads here is at most 600, so Next opens the reward-video
                // prompt; the network check below ends in jumpToNextLevel on all three paths.
                if(data<=600){
                    showRewardVideos();
                }
                else{
                    if (netInfos != null) {
                        if (netInfos.isConnected()) {
                            jumpToNextLevel();
                        }else {
                            jumpToNextLevel();
                        }
                    } else {
                        jumpToNextLevel();
                    }
                }

            }
        });
        // Menu here behaves as in the winner dialog.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });


        alert.setCancelable(false);
        // Non-cancelable, so the badge dialog ends only through Next or Menu.
        alert.show();
    }

    private void showSuperBadges(){
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition2ThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition2ThirdLevel.this);
        View v = inflater.inflate(R.layout.custompopup, null);


        final TextView next_Text = v.findViewById(R.id.next_Text);
        final TextView menu_Text = v.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji = v.findViewById(R.id.reaction_emoji);

        final LinearLayout next_Parent = v.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = v.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface myfont4 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superbadge = v.findViewById(R.id.superbadge);
        final TextView goodjob = v.findViewById(R.id.goodjob);
        goodjob.setTypeface(myfont4);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(myfont4);


        next_Text.setTypeface(myfont4);
        menu_Text.setTypeface(myfont4);


        builder.setView(v);
        final AlertDialog alert = builder.create();

        NetworkInfo  netInfos = ((ConnectivityManager) PlayAddition2ThirdLevel.this.getSystemService(PlayAddition2ThirdLevel.this.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        final ScoreManager scoreManager = new ScoreManager(PlayAddition2ThirdLevel.this);
        int data = scoreManager.getMathSkillsScore();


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
     * Spoken prompt telling how far the child is from the super badge; Ok silences speech and
     * finishes the activity.
     */
    private void showRewardVideos(){
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition2ThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition2ThirdLevel.this);
        // The layout offers a single Ok button.
        View v = inflater.inflate(R.layout.rewardsvideosok, null);


        final TextView next_Text = v.findViewById(R.id.next_Text);

        final LinearLayout next_Parent = v.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface myfont4 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next_Text.setTypeface(myfont4);

        builder.setView(v);
        final AlertDialog alert = builder.create();


        final ScoreManager scoreManager = new ScoreManager(PlayAddition2ThirdLevel.this);
        int data = scoreManager.getMathSkillsScore();
        // The spoken numbers follow from the score: points left are 600 - data and videos are (600
        // - data) / 50 + 1. Example: at 250 that gives 350 points and 8 videos. Any score not in
        // this list speaks nothing.
        if(data==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(data==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(data==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(data==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(data==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(data==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }

        else if(data==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(data==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(data==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(data==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(data==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(data==600){
            // At 600 no points remain, so only the video count is spoken.
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        NetworkInfo netInfos = ((ConnectivityManager) PlayAddition2ThirdLevel.this.getSystemService(PlayAddition2ThirdLevel.this.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Passing an empty line with QUEUE_FLUSH silences the prompt before the activity
                // finishes.
                speakOut("");
                    jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition2ThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition2ThirdLevel.this);
        View v = inflater.inflate(R.layout.internetpopup, null);
        final TextView next_activity = v.findViewById(R.id.next_activity);
        final TextView internet = v.findViewById(R.id.internet);
        final LinearLayout next_Parent = v.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface myfont4 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(myfont4);
        internet.setTypeface(myfont4);

        builder.setView(v);
        final AlertDialog alert = builder.create();
        NetworkInfo netInfo = ((ConnectivityManager) PlayAddition2ThirdLevel.this.getSystemService(PlayAddition2ThirdLevel.this.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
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
     * Shows min(12, health / 50) badges counting from badge 1, for example 5 at a health of 275
     * and all 12 from 600 upward; below 50 the whole row is made invisible. It only ever sets
     * views visible, so badges beyond the count keep the visibility the layout gives them.
     */
    private void showBrainSkillSuperBadges(int health) {

        if (health < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (health >= 50 && health < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (health >= 100 && health < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (health >= 150 && health < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }
        else if (health >= 200 && health < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (health >= 250 && health < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (health >= 300 && health < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (health >= 350 && health < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (health >= 400 && health < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (health >= 450 && health < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }
        else if (health >= 500 && health < 550) {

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
        }
        else if (health >= 550 && health < 600) {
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

        }
        else if (health >= 600) {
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
     * finish is requested first, then the dashboard is started with CLEAR_TOP and NEW_TASK: if a
     * GameDashboard is already in the task, the activities above it are cleared and the intent
     * goes to that instance.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayAddition2ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Handles a wrong submit: no score is changed here; the caller updates the stored count after
     * this dialog is shown.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition2ThirdLevel.this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition2ThirdLevel.this);
        // The loser layout has only Replay and Menu, so there is no path to the next level after a
        // wrong answer.
        View v = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_Text = v.findViewById(R.id.replay_Text);
        final TextView menu_Text = v.findViewById(R.id.menu_Text);

        final LinearLayout replay_Parent = v.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = v.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface myfont4 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        replay_Text.setTypeface(myfont4);
        final TextView scores = v.findViewById(R.id.score);
        final TextView scoresCounter = v.findViewById(R.id.score_counter);
        final TextView badges = v.findViewById(R.id.badges);
        final TextView tryagain = v.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        // Spoken through speakOut, so it interrupts the question if that is still being read.
        speakOut("Try Again!");
        tryagain.setTypeface(myfont4);

        scores.setText("Score");
        // Fixed text, not the running score.
        scoresCounter.setText("20");
        badges.setText("Badges");
        scores.setTypeface(myfont4);
        scoresCounter.setTypeface(myfont4);
        badges.setTypeface(myfont4);




        menu_Text.setTypeface(myfont4);


        builder.setView(v);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity for a new question, with cou back at 0.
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


        // Non-cancelable, so only Replay or Menu leaves the dialog.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Moving on only finishes this activity, so the child lands on whatever screen launched it.
     */
    private void jumpToNextLevel() {
        finish();
    }


    void firebase_Analytics(int level, String screenName) {
        new Bundle();
    }


    private void showBrainSkillBadges(int health) {

        if (health < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (health >= 50 && health < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (health >= 100 && health < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (health >= 150 && health < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }
        else if (health >= 200 && health < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (health >= 250 && health < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (health >= 300 && health < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (health >= 350) {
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
     * Reads connectivity once through the receiver's static helper; later changes arrive via
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback from the Sample-held listener registered in onResume; it only records the new
     * state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }


    /**
     * Register receiver for broadcast
     */
    private void registerNetworkBroadcastForNougat() {
        // From API 24, CONNECTIVITY_ACTION reaches an app only through receivers registered at
        // runtime like this one, not through manifest declarations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
