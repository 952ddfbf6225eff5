/*
 * Runs one round of an add-three quiz: a random sum such as "4 + 3 = " is shown and spoken after a
 * 3-second delay, and the player picks one of four cards, each a RecyclerView grid whose adapter
 * is built with a different total. Tapping a card's grid or frame marks it with a tick and rebinds
 * the submit button to the win or loss dialog. A win adds 10 to the math score kept by
 * ScoreManager, and that score picks the badge and reward dialogs that follow. A loss raises a
 * miss counter kept by SharedPreferencesManegar, and text-to-speech voices every prompt.
 */
package com.mimezo.learning.AdditionQustionAnswer3;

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
import com.mimezo.learning.Addition.Addition3;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Per-round state lives in fields of this instance. Replay calls recreate(), which builds a fresh
 * instance, so the question, the card layout and cou start over. Scores read back through
 * ScoreManager and SharedPreferencesManegar are held outside this object and carry across rounds.
 */
public class PlayAddition3ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Network state. checkConnection sets it in onCreate, and after onResume registers this
     * activity as the listener, onNetworkConnectionChanged keeps it current.
     */
    boolean isConnected;
    RelativeLayout frame1, frame2, frame3, frame4;
    GifImageView gifImageView,gifImageView1,gifImageView3, gifImageView4;
    TextView textView;
    /**
     * ConnectivityReceiver instance that registerNetworkBroadcastForNougat registers for
     * connectivity-change broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    String PlayAmphiansFirstLevel;
    TextView submit;
    /**
     * Spoken and shown prefix; initRandomQuestion appends one QuestionKey entry to it, giving text
     * such as "Which one shows 2 + 3 = ".
     */
    String question = "Which one shows ";
    /**
     * Ten prompts where entry i reads "i + 3 = ", so an entry's position is also its first addend
     * and the right total is position + 3, from 3 up to 12. The touch and click handlers compare
     * grid sizes against index + 3, so this order must match the text of each entry.
     */
    String[] QuestionKey = {"0 + 3 = ", "1 + 3 = ", "2 + 3 = ", "3 + 3 = ", "4 + 3 = ", "5 + 3 = ", "6 + 3 = ", "7 + 3 = ", "8 + 3 = ", "9 + 3 = "};
    ImageView replay_button;

    /**
     * Speech engine made in onCreate, set up in onInit and released in onDestroy; speakOut is the
     * only place that sends it text.
     */
    private TextToSpeech tts;

    // Progress Dialog
    ProgressDialog progressDialog;

    TextView text_replay;
    /**
     * Misses made in this instance. Each loss first increments it and then adds its new value to
     * the stored count, so the first miss adds 1, the second adds 2 and the third adds 3 (6 in
     * total). recreate() resets it to 0.
     */
    int cou = 0;
    /**
     * Stores the miss count that a loss raises and a win resets to 0, plus the reward count read
     * by the winner dialog's Next button.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    ImageView pause_button;
    TextView pause, score, scoreCounter;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    TextView timeCounter;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * The four answer cards in order frame1 to frame4, filled in onCreate. initRandomQuestion
     * draws distinct positions into this array to tag the cards.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The window is made full screen and the title feature is removed before setContentView,
        // because Android only accepts requestWindowFeature before content is set.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, and the catch absorbs
        // the resulting exception so setup continues.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);

        // Helpers and the network receiver are created before checkConnection and the broadcast
        // registration, which both rely on them.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayAddition3ThirdLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayAddition3ThirdLevel.this);
        progressDialog.setCancelable(false);
        // Reads the current network state once, because no broadcast may arrive until the
        // connection changes.
        checkConnection();

        registerNetworkBroadcastForNougat();

        ConnectivityManager connMgr = (ConnectivityManager)
                PlayAddition3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        // The four GIF views are the tick marks, one per card. Exactly one is shown after a
        // selection, and the delayed question runnable checks them to decide whether submit
        // appears.
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);

        // Lets the hardware volume keys adjust the music stream, which text-to-speech plays on by
        // default, while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Array positions 0 to 3 match frame1 to frame4. initRandomQuestion indexes this array, so
        // it must be filled before that call.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // The same Roboto-Black asset is loaded here and again in each dialog builder; each call
        // creates its own Typeface object.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the header views and the pause button before the question is built.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine starts up asynchronously and reports through onInit. The first question is
        // spoken only after the 3000 ms delay in initRandomQuestion.
        tts = new TextToSpeech(this, this);

        // Repeats whatever question is shown. The text is empty until the delayed runnable fills
        // it, so taps during the first 3 seconds do nothing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Runs last because its runnable and listeners use textView, submit, replay_button, the
        // tick views and the frames bound above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        // Stops background music each time the screen returns to the foreground, so it cannot play
        // over the spoken prompts.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayAddition3ThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the Sample singleton as the connectivity listener, which is
        // what leads to onNetworkConnectionChanged calls.
        Sample.getInstance().setConnectivityListener(this);


    }

    /**
     * Builds one round: it picks the question, draws three different distractor totals, wires one
     * adapter per grid in a random rotation and installs the selection listeners. Each listener
     * captures index, so the correct total is fixed for the life of this instance.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // index is in 0..9 and selects both the prompt and the correct total index + 3.
        final int index = random.nextInt(QuestionKey.length);
        String key = QuestionKey[index];
        // For index 4 this yields "Which one shows 4 + 3 = " with 7 as the answer.
        final String fullQuestion = question + key;

        // After 3000 ms the prompt is shown and spoken. Submit is made visible only if a tick is
        // already showing at that moment, that is, if the player tapped a card during the wait.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE ||
                        gifImageView3.getVisibility() == View.VISIBLE || gifImageView4.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        Random rand = new Random();
        int a, b, c, d;
        // Rejection sampling for a permutation of 0..3. A draw of four values is kept only when
        // all differ, which happens in 24 of 256 cases (about 9.4%), so it takes about 11 tries on
        // average.
        do {
            a = rand.nextInt(imageViews.length);
            b = rand.nextInt(imageViews.length);
            c = rand.nextInt(imageViews.length);
            d=rand.nextInt(imageViews.length);

            if (a == b || a == c||a==d|| b==c || b==d|| d==c) {
                continue;
            }else{
                break;
            }
        } while (true);



        // The names follow the drawn positions a to d. Which grid actually holds the right total
        // is decided later by the num rotation, not by these positions.
        RelativeLayout correctImage = imageViews[a];
        RelativeLayout wrongImage1 = imageViews[b];
        RelativeLayout neutralImage1 = imageViews[c];
        RelativeLayout neutralImage2 = imageViews[d];

        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        final RecyclerView recyclerView4 = findViewById(R.id.recyclerView4);

        // This adapter gets the correct total. With index 4 it is built with 7, and the handlers
        // later match it by comparing getItemCount() with index + 3.
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(index + 3, PlayAddition3ThirdLevel.this);
        // Each grid uses a 10-column GridLayoutManager.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(PlayAddition3ThirdLevel.this, 10);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        // Tags the card at position a; the same tag is set on each new round.
        correctImage.setTag("correct");

        int index2, index3, index4;
        // Draws distractor positions until index, index2, index3 and index4 all differ, so the
        // four cards show four different totals from 3 to 12. A draw succeeds with chance
        // 9·8·7/1000 = 50.4%, about two tries on average.
        do {
            index2 = random.nextInt(10);
            index3 = random.nextInt(10);
            index4 = random.nextInt(10);
            if (index ==index2 || index == index3 || index == index4 || index2 == index3|| index2 ==index4|| index4 ==index3) {
                continue;
            }
            else{
                break;
            }
        } while (true);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(PlayAddition3ThirdLevel.this, 10);
        // Each distractor adapter is built with its own position + 3. For example index2 = 0 gives
        // 3 and index3 = 9 gives 12.
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(index2 + 3, PlayAddition3ThirdLevel.this);

        recyclerView2.setLayoutManager(gridLayoutManager2);


        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(PlayAddition3ThirdLevel.this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(index3 + 3, PlayAddition3ThirdLevel.this);
        recyclerView3.setLayoutManager(gridLayoutManager3);


        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(PlayAddition3ThirdLevel.this, 10);
        SecondLevelAdpter secondLevelAdpter4 = new SecondLevelAdpter(index4 + 3, PlayAddition3ThirdLevel.this);
        recyclerView4.setLayoutManager(gridLayoutManager4);


        // num in 1..4 rotates the four adapters across the grids, so each grid gets exactly one.
        // The correct adapter (secondLevelAdpter1) ends up in recyclerView1 for num 1,
        // recyclerView4 for 2, recyclerView3 for 3 and recyclerView2 for 4.
        int num = random.nextInt(4);
        num = num + 1;
        if (num == 1) {

            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
            recyclerView4.setAdapter(secondLevelAdpter4);

        } else if (num == 2) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter4);
            recyclerView4.setAdapter(secondLevelAdpter1);
        } else if (num == 3) {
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


        // Tags the card at position b.
        wrongImage1.setTag("incorrect");


        // Selection handler for taps inside the first grid. onInterceptTouchEvent runs for each
        // motion event that reaches the grid (down, move and up), and each run repeats the same
        // selection steps.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                // Shows the tick on this card and hides the other three, so only one card looks
                // selected at a time.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The adapter is read from the view when the touch happens, because the rotation
                // above decided which total this grid holds.
                RecyclerView.Adapter adapter = recyclerView1.getAdapter();
                int num = adapter.getItemCount();

                // A grid counts as correct when its item count equals index + 3, the total the
                // correct adapter was built with.
                if (num == index + 3) {


                    // Replaces any earlier submit listener. The last card touched decides what the
                    // next press of submit does, and each press opens its dialog again.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                } else {
                    // A wrong pick binds submit to the loss dialog and to raising the stored miss
                    // count.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou rises before it is added. Two misses in one instance raise the
                            // stored count by 1 and then by 2.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });
                }

                // When the question text is gone, submit is hidden as well.
                if(textView.getVisibility()==View.GONE) {

                    submit.setVisibility(View.GONE);
                }

                // Returning false leaves the event to the RecyclerView and its children, so the
                // grid still scrolls and the selection has no effect on normal touch handling.
                return false;
            }


            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Same selection logic for the second grid: it shows gifImageView1, reads recyclerView2's
        // adapter and rebinds submit.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                RecyclerView.Adapter adapter = recyclerView2.getAdapter();
                int num = adapter.getItemCount();


                if (num == index + 3) {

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




        // Same selection logic for the third grid, using gifImageView3 and recyclerView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                RecyclerView.Adapter adapter = recyclerView3.getAdapter();
                int num = adapter.getItemCount();


                if (num == index + 3) {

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



        // Same selection logic for the fourth grid, using gifImageView4 and recyclerView4.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                RecyclerView.Adapter adapter = recyclerView4.getAdapter();
                int num = adapter.getItemCount();


                if (num == index + 3) {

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



        // Click on the first card's frame, outside its grid. It repeats the grid handler's steps
        // so a tap anywhere on the card selects it and sets up submit the same way.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The frame looks up the adapter of its own grid (recyclerView1), so frame1 and
                // recyclerView1 always agree on the card's total.
                RecyclerView.Adapter adapter = recyclerView1.getAdapter();
                int num = adapter.getItemCount();

                if (num == index + 3) {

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

                        }
                    });
                }


                if(textView.getVisibility()==View.GONE) {

                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame handler for the second card; it pairs with recyclerView2 and gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                RecyclerView.Adapter adapter = recyclerView2.getAdapter();
                int num = adapter.getItemCount();

                if (num == index + 3) {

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

                        }
                    });

                }

                if(textView.getVisibility()==View.GONE) {

                    submit.setVisibility(View.GONE);
                }

            }
        });



        // Frame handler for the third card; it pairs with recyclerView3 and gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                RecyclerView.Adapter adapter = recyclerView3.getAdapter();
                int num = adapter.getItemCount();

                if (num == index + 3) {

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

                        }
                    });
                }
                if(textView.getVisibility()==View.GONE) {

                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame handler for the fourth card; it pairs with recyclerView4 and gifImageView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                RecyclerView.Adapter adapter = recyclerView4.getAdapter();
                int num = adapter.getItemCount();

                if (num == index + 3) {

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
     * Speaks text at 0.6 times normal rate. Every spoken prompt, praise and hint in this screen
     * goes through here.
     */
    private void speakOut(String text) {

        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops whatever is still being spoken, so a new prompt cuts off the previous
        // one. The reward and internet dialogs call this with "" to silence speech before leaving.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {

        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stops speech, then shuts the engine down so it releases its resources when the
            // activity ends.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // The US locale is applied only when the engine started. If language data is missing or
        // unsupported the failure is only logged, and later speak calls still go through speakOut.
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
     * Binds the header's pause, score and counter views and fills them with fixed text, including
     * a score label of "10". Only the pause button gets a listener.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initPauseClick();

            }
        });
    }

    /**
     * Builds the pause menu dialog. It is not cancelable, so it can only be closed through one of
     * its four buttons.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition3ThirdLevel.this);
        View view = LayoutInflater.from(PlayAddition3ThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = (TextView) view.findViewById(R.id.pause);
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
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Restart ends this screen and opens Addition3 instead of replaying the same round.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayAddition3ThirdLevel.this, Addition3.class);
                startActivity(intent);

            }
        });

        // Menu dismisses the dialog before jumpToMenu finishes the activity and opens the
        // dashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // The pause dialog closes before the how-to-play dialog opens, so only one dialog is on
        // screen at a time.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });


        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the rules dialog using string resources. It keeps the default cancelable behaviour,
     * and Ok just dismisses it, leaving the round as it was.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition3ThirdLevel.this);
        View view = LayoutInflater.from(PlayAddition3ThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Addition));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);

        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });

        alert.show();
    }

    /**
     * Adds 10 to the overall math score and to this game's own score before the dialog is built,
     * so the badge row and the Next checks see the new total. For example, a stored 40 becomes 50
     * and lights badge 1.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayAddition3ThirdLevel.this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilladdition3(scoreManager.getmathskilladdition3() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition3ThirdLevel.this);
        View view = LayoutInflater.from(PlayAddition3ThirdLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        // Stops background music again, since the win dialog speaks "Good Job".
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayAddition3ThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView good_job = (TextView) view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);

        // Points the badge fields at this dialog's views. showBrainSkillSuperBadges writes through
        // these fields, so they must be bound before it is called below.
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

        // Shows one badge per full 50 points. A total under 50 hides the whole badge row of this
        // dialog.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // The score shown in this dialog is fixed text "30", not the stored score.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();


        // Replay rebuilds the activity, which runs onCreate again and draws a new question and
        // card layout.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });


        ConnectivityManager connMgr = (ConnectivityManager)
                PlayAddition3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        // The score is read when Next is pressed, after the 10 points above were added.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int score = scoreManager.getMathSkillsScore();

                int reward_count = sharedPreferencesManegar.getRewardCount();

                // Each multiple of 50 from 50 to 600 opens the badge dialog. Because a win adds
                // exactly 10, a score reaches each of these values only on the win that lands on
                // it.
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
                }
                else if (score == 550) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                }

                else if(reward_count<12) {
                    if (score > 600) {


                        if ((score - 600) % 20 == 0) {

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
                }else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });

        // Menu starts the dashboard first and then dismisses the dialog.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // The win dialog cannot be dismissed with back or an outside tap, so the player must
        // choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Badge dialog opened from the winner's Next button when the score is a milestone from 50 to
     * 600. It repeats the badge row, speaks a count message and routes Next to the reward prompt.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition3ThirdLevel.this);
        View view = LayoutInflater.from(PlayAddition3ThirdLevel.this).inflate(R.layout.badges, null);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView good_job = (TextView) view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);
        // This local RelativeLayout hides the field of the same name. showBrainSkillSuperBadges
        // touches that field only when the score is below 50, which the milestone scores that lead
        // here never are.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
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
        ScoreManager scoreManager = new ScoreManager(PlayAddition3ThirdLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");

        // The score is read once here, and the Next listener below captures that value.
        int sco = scoreManager.getMathSkillsScore();
        // The spoken badge count is sco / 50. For example, 250 gives "Brilliant" and 5 badges. Any
        // other score falls back to "Good Job".
        if (sco == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);

        final AlertDialog alert = builder.create();


        ConnectivityManager connMgr = (ConnectivityManager)
                PlayAddition3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // At 600 or below, Next goes to the reward prompt. Above 600 it goes to
                // jumpToNextLevel, and each network branch leads to the same call.
                if (sco <= 600) {

                    showRewardVideos();
                } else {
                    if(networkInfo!=null) {
                        if (networkInfo.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    }else {
                        jumpToNextLevel();
                    }

                }
            }
        });

        // Menu leaves for the dashboard just as it does in the win dialog.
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
     * Shows the super-badge dialog with its image and spoken message. Next finishes the screen
     * through jumpToNextLevel, and Menu goes to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition3ThirdLevel.this);
        View view = LayoutInflater.from(PlayAddition3ThirdLevel.this).inflate(R.layout.custompopup, null);
        TextView next = (TextView) view.findViewById(R.id.next_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reaction = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");


        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView super_badge = (TextView) view.findViewById(R.id.superbadge);
        TextView good_job = (TextView) view.findViewById(R.id.goodjob);
        good_job.setTypeface(typeface);
        reaction.setImageResource(R.drawable.superbadgemath);
        good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        super_badge.setText("Super Badge");
        super_badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);

        final AlertDialog alert = builder.create();


        ConnectivityManager connMgr = (ConnectivityManager)
                PlayAddition3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayAddition3ThirdLevel.this);
        scoreManager.getMathSkillsScore();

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
     * Speaks how far the player is from the super badge. The points still needed are 600 - score,
     * and the videos still needed are 13 - score / 50.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition3ThirdLevel.this);
        View dialogContentLayout = LayoutInflater.from(PlayAddition3ThirdLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView ok = (TextView) dialogContentLayout.findViewById(R.id.next_Text);
        LinearLayout okParent = (LinearLayout) dialogContentLayout.findViewById(R.id.next_Parent);
        ok.setText("Ok");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        ok.setTypeface(typeface);

        builder.setView(dialogContentLayout);

        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayAddition3ThirdLevel.this);
        int score = scoreManager.getMathSkillsScore();

        // For example, a score of 200 gives 400 more points and 13 - 4 = 9 videos. Scores that are
        // not a multiple of 50 from 50 to 600 speak nothing.
        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager connMgr = (ConnectivityManager)
                PlayAddition3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        okParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Empty text with QUEUE_FLUSH cuts off the hint still being spoken before the
                // activity finishes.
                speakOut("");
                jumpToNextLevel();

            }
        });


        // Only the Ok button closes this dialog, and it also ends the screen.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows and speaks the internet string resource. Ok silences the speech and finishes the
     * screen through jumpToNextLevel.
     */
    private void showinternetPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition3ThirdLevel.this);
        View dialogContentLayout = LayoutInflater.from(PlayAddition3ThirdLevel.this).inflate(R.layout.internetpopup, null);
        TextView ok = (TextView) dialogContentLayout.findViewById(R.id.next_activity);
        TextView turn_on_internet = (TextView) dialogContentLayout.findViewById(R.id.internet);
        LinearLayout okParent = (LinearLayout) dialogContentLayout.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        turn_on_internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        ok.setTypeface(typeface);
        turn_on_internet.setTypeface(typeface);

        builder.setView(dialogContentLayout);

        final AlertDialog alert = builder.create();

        ConnectivityManager connMgr = (ConnectivityManager)
                PlayAddition3ThirdLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        okParent.setOnClickListener(new View.OnClickListener() {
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
     * Makes the first score / 50 badges visible, capped at 12. For example, 270 shows badges 1 to
     * 5 and 640 shows all 12. It only sets badges to VISIBLE and never hides them, so the dialog's
     * layout decides how the remaining badges look. It writes through the badge fields, so callers
     * must bind them to the current dialog first.
     */
    private void showBrainSkillSuperBadges(int score) {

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

    /**
     * Finishes this screen and starts GameDashboard. FLAG_ACTIVITY_CLEAR_TOP removes the
     * activities above an existing dashboard in its task, and FLAG_ACTIVITY_NEW_TASK is needed for
     * that launch.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayAddition3ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog. It shows fixed text "20" as the score and adds nothing to ScoreManager.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition3ThirdLevel.this);
        View view = LayoutInflater.from(PlayAddition3ThirdLevel.this).inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView try_again = (TextView) view.findViewById(R.id.tryagin);

        try_again.setText("Try Again!");
        speakOut("Try Again!");
        try_again.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();


        // Replay recreates the activity, which draws a new question and resets cou to 0, while the
        // stored miss count keeps its total.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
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

        // Not cancelable, so the player must choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * The next-level step only finishes this activity, which returns to whatever screen lies
     * beneath it on the back stack.
     */
    private void jumpToNextLevel() {
        finish();

    }


    void firebase_Analytics(int level_clicked, String activity_name) {
        Bundle bundle = new Bundle();
    }

    /**
     * Variant of the badge display that caps at 7 badges: any score of 350 or more shows badges 1
     * to 7. Like the other variant, it relies on the badge fields being bound first.
     */
    private void showBrainSkillBadges(int score) {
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

    private void checkConnection() {
        // Uses ConnectivityReceiver's static check to read the state at that moment, without
        // waiting for a broadcast.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called with each change reported through the listener registered in onResume, and it
        // overwrites the stored flag.
        this.isConnected = isConnected;
    }


    /**
     * On API level 23 (M) and above, mNetworkReceiver is registered for CONNECTIVITY_ACTION
     * broadcasts; on 24 (N) and above the first check also passes. Below API 23 nothing is
     * registered here.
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
