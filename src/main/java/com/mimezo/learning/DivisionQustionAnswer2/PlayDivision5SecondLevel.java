/*
 * Runs one round of a divide-by-five quiz. A random question "N ÷ 5 = " is picked and spoken after
 * a delay, and three grids are filled through SecondLevelAdpter: one with the correct quotient and
 * two with distinct wrong counts, in random order. Tapping a frame or its grid marks it with a
 * tick and rebinds the submit button to the win or loss path, by comparing that grid's adapter
 * item count with the quotient. A win adds points through ScoreManager and leads through result,
 * badge, reward-video and internet dialogs to the third level; a loss offers replay or the menu.
 * Connectivity is kept in the isConnected field, and all speech goes through one shared
 * TextToSpeech.
 */
package com.mimezo.learning.DivisionQustionAnswer2;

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
import com.mimezo.learning.Division.Division5;
import com.mimezo.learning.DivisionQustionAnswer3.PlayDivision5ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the speech engine reports its ready status to onInit, and the
 * connectivity listener so onNetworkConnectionChanged keeps isConnected current while the screen
 * is in front.
 */
public class PlayDivision5SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    RelativeLayout frame1;
    RelativeLayout frame2;
    RelativeLayout frame3;
    String PlayAmphiansFirstLevel;
    GifImageView gifImageView;
    GifImageView gifImageView1;

    GifImageView gifImageView3;
    /**
     * Read by the internet popup's Ok button to choose between the loading delay and an immediate
     * jump; written by checkConnection in onCreate and by onNetworkConnectionChanged afterwards.
     */
    boolean isConnected;
    ProgressDialog progressDialog;
    TextView score;
    TextView scoreCounter;
    Handler handler;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Loss counter for this activity instance; each losing submit increments it before adding it
     * to the stored count, and recreate() starts a new instance with it back at 0.
     */
    int cou = 0;
    /**
     * Fixed prefix joined with a QuestionKey entry to form the shown and spoken question.
     */
    String question = "Which one shows ";
    private TextToSpeech tts;
    TextView textView;
    int count = 0;
    /**
     * Holds the three answer frames in a fixed order so a random index from 0 to 2 maps to exactly
     * one frame when the tags are assigned.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    TextView submit;
    TextView text_replay;
    TextView pause;
    ImageView pause_button;

    /**
     * Set to true when the result dialog of that kind is shown.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    ImageView replay_button;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView timeCounter;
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
     * Gives access to the persisted count that a winning submit resets to 0 and a losing submit
     * raises.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Dividends run from 5 to 50 in steps of 5, so the entry at index i has quotient i + 1, which
     * is the item count the correct grid must report. Example: index 3 gives "20 ÷ 5 = " and an
     * expected count of 4.
     */
    String QuestionKey[] = {
            "5 ÷ 5 = ", "10 ÷ 5 = ", "15 ÷ 5 = ", "20 ÷ 5 = ", "25 ÷ 5 = ", "30 ÷ 5 = ", "35 ÷ 5 = ",
            "40 ÷ 5 = ", "45 ÷ 5 = ", "50 ÷ 5 = "
    };


    /**
     * Sets up a full-screen window, connectivity tracking and the views, then starts the question;
     * initRandomQuestion comes last because it uses the frames, tick images, submit and replay
     * button found before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why the window setup
        // comes first in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null, and the catch keeps the screen loading if hiding
        // the bar throws.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayDivision5SecondLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayDivision5SecondLevel.this);
        progressDialog.setCancelable(false);
        // checkConnection gives isConnected its starting value before the receiver is registered,
        // so the field holds a reading even if no broadcast ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // This local has the same name as the field but is not stored; the field keeps the value
        // from checkConnection.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Filled in fixed order: frame1, frame2, frame3 at positions 0, 1, 2.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets here and again in each dialog method with its own
        // createFromAsset call.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face);
        submit = findViewById(R.id.submit);
        submit.setTypeface(face);
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // Passing this activity as the listener routes the engine's ready status to onInit, which
        // sets US English.
        tts = new TextToSpeech(PlayDivision5SecondLevel.this, PlayDivision5SecondLevel.this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays whatever question text is currently shown; while the TextView is still
                // empty, before the delayed question is set, nothing is spoken.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });
        // Runs once per activity instance; Replay gets a new question only through recreate(),
        // which builds a new instance.
        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper mBGPlayer = new BackgroundMusicHelper(PlayDivision5SecondLevel.this);
        mBGPlayer.stopBackgroundMusic();
        // Registers this activity as the connectivity listener each time it comes to the front, so
        // callbacks reach the current instance; background music is stopped on every resume.
        Sample.getInstance().setConnectivityListener(this);


    }


    /**
     * Chooses a question index, fills the three grids with the correct and two wrong counts in
     * random order, and installs the tap handlers that decide what submit does. All handlers
     * capture the same final index, so each compares its grid against the same quotient, index +
     * 1.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // index is 0 to 9, one value per QuestionKey entry.
        final int index = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[index];
        final String fullQuestion = question + key;
        // The question text and its speech appear 3000 ms after setup, and the replay button
        // becomes visible at the same moment.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // At that moment submit is made visible only if one of the three tick images is
                // already showing, which means a frame was selected during the delay.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        RelativeLayout firstLayout;
        RelativeLayout secondLayout;
        RelativeLayout thirdLayout;

        Random r = new Random();

        // Check we have distinct numbers.
        int number1, number2, number3;
        // Draws three values from 0 to 2 until all differ, which leaves a permutation such as 2,
        // 0, 1. Only 6 of the 27 possible draws pass, so the loop averages 4.5 rounds.
        do {
            number1 = r.nextInt(this.imageViews.length);
            number2 = r.nextInt(this.imageViews.length);
            number3 = r.nextInt(this.imageViews.length);
        } while (number1 == number2 || number1 == number3 || number2 == number3);

        // Get imageviews for these numbers.
        firstLayout = this.imageViews[number1];
        secondLayout = this.imageViews[number2];
        thirdLayout = this.imageViews[number3];

        RecyclerView firstRecyclerView = findViewById(R.id.recyclerView1);
        RecyclerView seconRecyclerView = findViewById(R.id.recyclerView2);
        // The grids pair by position with the frames: frame1 and firstRecyclerView, frame2 and
        // seconRecyclerView, frame3 and thirdRecyclerView; the handlers below rely on this
        // pairing.
        RecyclerView thirdRecyclerView = findViewById(R.id.recyclerView3);

        // The correct count goes into a randomly chosen grid. Which frame shows it as correct
        // depends on the item-count check, not on its position.
        SecondLevelAdpter mainPositonAdapter = new SecondLevelAdpter(index + 1, PlayDivision5SecondLevel.this);
        // Each grid gets its own GridLayoutManager with 10 columns, because one layout manager
        // cannot be attached to two RecyclerViews.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PlayDivision5SecondLevel.this, 10);
        firstRecyclerView.setLayoutManager(gridLayoutManager);
        // This tag goes on a randomly chosen frame and is set independently of which grid later
        // receives the correct adapter.
        firstLayout.setTag("correct");

        int secondIndex;
        int thirdIndex;
        // Draws two wrong indexes from 0 to 9 that differ from index and from each other. Example:
        // with index 4, a draw of 4 and 7 is rejected, then 1 and 7 passes, giving wrong counts 2
        // and 8.
        do {
            secondIndex = random.nextInt(10);
            thirdIndex = random.nextInt(10);
        } while (index == secondIndex || index == thirdIndex || secondIndex == thirdIndex);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(PlayDivision5SecondLevel.this, 10);
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(secondIndex + 1, PlayDivision5SecondLevel.this);
        seconRecyclerView.setLayoutManager(gridLayoutManager1);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(PlayDivision5SecondLevel.this, 10);
        SecondLevelAdpter thirdLevelAdpter = new SecondLevelAdpter(thirdIndex + 1, PlayDivision5SecondLevel.this);
        thirdRecyclerView.setLayoutManager(gridLayoutManager2);

        int upperbound = 3;
        // int_random is 1, 2 or 3, each with one chance in three.
        int int_random = random.nextInt(upperbound) + 1;
        // The random value picks which grid receives the correct adapter.
        if (int_random == 1) {
            firstRecyclerView.setAdapter(mainPositonAdapter);
            seconRecyclerView.setAdapter(secondLevelAdpter);
            thirdRecyclerView.setAdapter(thirdLevelAdpter);

        } else if (int_random == 2) {
            firstRecyclerView.setAdapter(secondLevelAdpter);
            seconRecyclerView.setAdapter(mainPositonAdapter);
            thirdRecyclerView.setAdapter(thirdLevelAdpter);

        } else {
            // In this branch the third grid holds the correct adapter and the first grid takes the
            // third adapter, so every grid still gets a different adapter.
            thirdRecyclerView.setAdapter(mainPositonAdapter);
            seconRecyclerView.setAdapter(secondLevelAdpter);
            firstRecyclerView.setAdapter(thirdLevelAdpter);
        }

        // Only two frames receive a tag in this method; thirdLayout is not tagged here.
        secondLayout.setTag("incorrect");


        // Intercepting touches on the whole grid lets a tap on any of its items count as choosing
        // this frame.
        firstRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Shows the tick on this frame and hides the other two, so one frame at a time
                // appears selected. This runs for each motion event of a gesture, down, moves and
                // up, so the same state is set several times per tap.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Reads the adapter actually attached to this grid, so the result is right
                // whichever int_random branch placed the correct adapter here.
                if (firstRecyclerView.getAdapter().getItemCount() == index + 1) {
                    // Each selection replaces submit's listener, so the most recent selection
                    // decides the result; choosing another frame before submitting overrides this
                    // one.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // The win path resets the stored count to 0 after the dialog is shown.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows on each losing submit and the whole running total is
                            // added: starting from a stored 0, the first loss stores 1 and a
                            // second loss in the same instance stores 1 + 2 = 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });
                }

                // Keeps submit hidden whenever the question text view is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false means this listener never takes over the gesture; the grid
                // handles the touch normally.
                return false;
            }

            // Receives nothing, because onInterceptTouchEvent always returns false and so the
            // RecyclerView never routes a gesture here.
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }


        });


        // Same selection logic as the first grid, using the second frame's tick and the second
        // grid's adapter.
        seconRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (seconRecyclerView.getAdapter().getItemCount() == index + 1) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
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

        // Same selection logic, using the third frame's tick and the third grid's adapter.
        thirdRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (thirdRecyclerView.getAdapter().getItemCount() == index + 1) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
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


        // A tap on the frame outside its grid selects it exactly like touching the grid, so the
        // frame and grid handlers must stay in step if the check changes.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (firstRecyclerView.getAdapter().getItemCount() == index + 1) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }


        });

        // Frame counterpart of the second grid's touch handler, checking seconRecyclerView.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (seconRecyclerView.getAdapter().getItemCount() == index + 1) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();

                        }
                    });
                }


                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }


        });

        // Frame counterpart of the third grid's touch handler, checking thirdRecyclerView.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (thirdRecyclerView.getAdapter().getItemCount() == index + 1) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();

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
     * Every spoken prompt goes through here at 0.6 speed. QUEUE_FLUSH drops anything still playing
     * or queued, so each new prompt cuts off the previous one.
     */
    private void speakOut(String text) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops and shuts down the speech engine before the activity goes, then unregisters the
     * network receiver.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            // Receiver was never registered on this SDK level
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine has started. setLanguage returns a status; on missing data or an
     * unsupported locale only an error is logged and no other locale is tried.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Sets US English again after the status check has passed.
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Labels the top bar and binds the pause button; the score counter shows the fixed text "10"
     * here and does not follow the stored score.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(face);
        scoreCounter.setTypeface(face);
        score.setTypeface(face);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog. It is non-cancelable, so the player has to pick Resume, Restart,
     * Menu or How to Play to close it.
     */
    private void initPauseClick() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDivision5SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision5SecondLevel.this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView howToPlay = dialogView.findViewById(R.id.how_to_play);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(face);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(face);
        restart.setTypeface(face);
        menu.setTypeface(face);
        howToPlay.setTypeface(face);


        dialogBuilder.setView(dialogView);
        // alert is final so that each option's listener below can dismiss it.
        final AlertDialog alert = dialogBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart finishes this screen and opens Division5 instead of recreating this
                // level.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayDivision5SecondLevel.this, Division5.class);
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

        howToPlay.setOnClickListener(new View.OnClickListener() {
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
     * Shows the rule text from string resources; this dialog keeps the default cancelable setting,
     * so Back closes it as well as Ok.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDivision5SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision5SecondLevel.this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Division));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(face);
        how_to_play_content.setTypeface(face);
        why_to_play.setTypeface(face);
        why_to_play_content.setTypeface(face);
        dialogBuilder.setView(dialogView);

        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(face);
        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Credits the win and shows the result dialog. Both ScoreManager totals grow by 10 before
     * anything is shown, so the badge row and the Next decision already see the new score.
     * Example: a math skills score of 90 becomes 100, two badges show, and Next opens the badges
     * dialog.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(PlayDivision5SecondLevel.this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilldivision5(scoreManager.getmathskilldivision5() + 10);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView replayTextView = dialogView.findViewById(R.id.replay_Text);
        TextView nextTextView = dialogView.findViewById(R.id.next_Text);
        TextView menuTextView = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replayTextView.setText("Replay");
        nextTextView.setText("Next");
        menuTextView.setText("Menu");
        BackgroundMusicHelper mBGPlayer = new BackgroundMusicHelper(PlayDivision5SecondLevel.this);
        mBGPlayer.stopBackgroundMusic();
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodJob = dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(face);
        replayTextView.setTypeface(face);
        nextTextView.setTypeface(face);
        menuTextView.setTypeface(face);

        TextView score = dialogView.findViewById(R.id.score);
        TextView scoreCounter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        // These fields are pointed at the views inside this dialog, so showBrainSkillSuperBadges
        // changes this dialog's badge row; showBadges later repoints the twelve badge views but
        // not this parent.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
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
        // The badge count follows the updated total, for example 260 shows five badges.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // The dialog always shows "20", whatever the stored score.
        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(face);
        scoreCounter.setTypeface(face);
        badges.setTypeface(face);

        dialogBuilder.setView(dialogView);

        final AlertDialog alert = dialogBuilder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, giving a new random question and fresh field
                // values such as cou at 0.
                recreate();
            }
        });

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // score is read when Next is clicked, after the +10 above. Exact multiples of 50
                // from 50 to 600 open the badges dialog; every other score leads to the third
                // level through the branches below.
                int score = scoreManager.getMathSkillsScore();
                int getReward = sharedPreferencesManegar.getRewardCount();
                if (score == 50) {
                    {
                        alert.dismiss();
                        showBadges();
                    }
                } else if (score == 100) {
                    {
                        alert.dismiss();
                        showBadges();
                    }

                } else if (score == 150) {
                    {
                        alert.dismiss();
                        showBadges();
                    }

                } else if (score == 200) {
                    {
                        alert.dismiss();
                        showBadges();
                    }
                } else if (score == 250) {
                    {
                        alert.dismiss();
                        showBadges();
                    }
                } else if (score == 300) {
                    {
                        alert.dismiss();
                        showBadges();
                    }
                } else if (score == 350) {
                    {
                        alert.dismiss();
                        showBadges();
                    }
                } else if (score == 400) {
                    {
                        alert.dismiss();
                        showBadges();
                    }
                } else if (score == 450) {
                    {
                        alert.dismiss();
                        showBadges();
                    }
                } else if (score == 500) {
                    {
                        alert.dismiss();
                        showBadges();
                    }
                } else if (score == 550) {
                    {
                        alert.dismiss();
                        showBadges();
                    }
                } else if (score == 600) {
                    {
                        alert.dismiss();
                        showBadges();
                    }
                } else if (getReward < 12) {
                    // Above 600 with fewer than 12 rewards, every score moves to the third level.
                    if (score > 600) {
                        // The remainder of the score above 600 in steps of 20, for example 640
                        // gives 0 and 650 gives 10; both outcomes dismiss, open the third level
                        // and finish.
                        int myModule = (score - 600) % 20;
                        if (myModule == 0) {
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
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu navigates first and then dismisses; jumpToMenu finishes the activity, so
                // the dismiss runs while the activity is finishing.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so Back and outside touches are ignored and the player must choose
        // Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the milestone dialog reached from the win dialog's Next at scores 50, 100 and so on up
     * to 600. It does not reassign brainskillBadgesParent, so its call to
     * showBrainSkillSuperBadges relies on the score being at least 50, which the caller's checks
     * guarantee.
     */
    private void showBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDivision5SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision5SecondLevel.this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView nextTextView = dialogView.findViewById(R.id.next_Text);
        TextView menuTextView = dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        nextTextView.setText("Next");
        menuTextView.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeText = dialogView.findViewById(R.id.badge);
        TextView goodJob = dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(face);
        RelativeLayout header = dialogView.findViewById(R.id.BadgesParent);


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
        ScoreManager scoreManager = new ScoreManager(PlayDivision5SecondLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badgeText.setText("Badges");
        // Each milestone m announces m / 50 badges, for example 350 gives 7; the else branch
        // covers scores that are not milestones.
        int score = scoreManager.getMathSkillsScore();
        if (score == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }


        badgeText.setTypeface(face);
        nextTextView.setTypeface(face);
        menuTextView.setTypeface(face);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 600 or below, Next leads to the reward video dialog. Above 600, the level
                // advances whether or not a network was connected. activeNetwork is read when the
                // dialog is built, not when Next is clicked.
                if (score <= 600)
                    showRewardVideos();
                else if (activeNetwork != null) {
                    {
                        if (!activeNetwork.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }

                    }
                } else
                    jumpToNextLevel();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Super badge dialog: its image and speech name the mathematician badge, Next goes straight to
     * the third level and Menu to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDivision5SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision5SecondLevel.this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView nextTextView = dialogView.findViewById(R.id.next_Text);
        TextView menuTextView = dialogView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        nextTextView.setText("Next");
        menuTextView.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = dialogView.findViewById(R.id.superbadge);
        TextView goodJob = dialogView.findViewById(R.id.goodjob);
        goodJob.setTypeface(face);

        reactionEmoji.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(face);
        nextTextView.setTypeface(face);
        menuTextView.setTypeface(face);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayDivision5SecondLevel.this);
        int score = scoreManager.getMathSkillsScore();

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
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Spoken guidance depends on the exact current score. Ok then goes on to the next level,
     * through the internet popup when offline.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDivision5SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision5SecondLevel.this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView nextTextView = dialogView.findViewById(R.id.next_Text);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        nextTextView.setText("Ok");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextTextView.setTypeface(face);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(PlayDivision5SecondLevel.this);
        int score = scoreManager.getMathSkillsScore();

        // The spoken numbers follow the score: points left are 600 - score and videos left are 13
        // - score / 50. Example: 200 gives 400 points and 9 videos. Scores that are not milestones
        // speak nothing.
        if (score == 50)
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (score == 100)
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (score == 150)
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (score == 200)
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (score == 250)
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (score == 300)
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (score == 350)
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (score == 400)
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (score == 450)
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (score == 500)
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (score == 550)
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (score == 600)
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking empty text with QUEUE_FLUSH silences guidance that is still being read
                // out.
                speakOut("");
                // The internet popup follows only when offline, meaning the network info was null
                // or not connected when this dialog was built. When online, Ok goes straight to the
                // next level.
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected())
                        showinternetPopup();
                    else
                        jumpToNextLevel();
                } else
                    showinternetPopup();
            }

        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the internet notice and speaks the same string. Ok always leads to the third level;
     * the only difference is a 3000 ms "Loading..." progress dialog when isConnected is true.
     */
    private void showinternetPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDivision5SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision5SecondLevel.this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView nextTextView = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout nextParent = dialogView.findViewById(R.id.next_Parent);
        nextTextView.setText("Ok");
        internet.setText(getString(R.string.internet));
        // The notice is spoken as well as shown, so it replaces any speech still queued.
        speakOut(getString(R.string.internet));
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextTextView.setTypeface(face);
        internet.setTypeface(face);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // isConnected is the field kept by the connectivity callbacks and is read when Ok
                // is clicked, unlike activeNetwork, which is fetched when the dialog is built.
                if (isConnected) {
                    // The progress dialog was made non-cancelable in onCreate, so the player waits
                    // out the whole delay.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The Handler is created on the main thread, so cancel and the jump run on the
                    // UI thread after 3000 ms.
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
     * Shows the first n of the twelve badge views, where n is score / 50 capped at 12; for example
     * 260 gives 5 and 720 gives 12. Below 50 the whole parent is made invisible instead. It never
     * hides single badges, so badges beyond n keep the visibility from the inflated layout.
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
     * Finishes this screen and opens the dashboard; CLEAR_TOP closes activities above an existing
     * dashboard in the task instead of stacking a new copy on top of them.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the loss dialog with a fixed score text of "10". Nothing is added to ScoreManager on
     * this path; only the submit handler raises the stored count.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlayDivision5SecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDivision5SecondLevel.this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replayTextView = dialogView.findViewById(R.id.replay_Text);
        TextView menuTextView = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replayTextView.setText("Replay");
        menuTextView.setText("Menu");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayTextView.setTypeface(face);

        TextView score = dialogView.findViewById(R.id.score);
        TextView scoreCounter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView tryAgin = dialogView.findViewById(R.id.tryagin);

        tryAgin.setText("Try Again!");
        speakOut("Try Again!");
        tryAgin.setTypeface(face);
        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(face);
        scoreCounter.setTypeface(face);
        badges.setTypeface(face);
        menuTextView.setTypeface(face);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity with a new question, as in the win dialog.
                recreate();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the third level and finishes this one, so it leaves the back stack.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayDivision5SecondLevel.this, PlayDivision5ThirdLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int identifier, String playdivision) {

        Bundle divisionEvent = new Bundle();

    }


    /**
     * Uses the same bands as showBrainSkillSuperBadges but caps at seven: any score of 350 or more
     * shows badges 1 to 7.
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


    @Override
    public void onPause() {
        super.onPause();

    }

    // Method to manually check connection status
    private void checkConnection() {
        // Takes a one-time reading; later changes arrive through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(PlayDivision5SecondLevel.this);
    }

    /**
     * Callback will be triggered when there is change in
     * network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only the field changes; no dialog or view reacts until the internet popup's Ok reads it.
        this.isConnected = isConnected;


    }

    /**
     * On API 24 and above both checks pass, so registerReceiver is called twice with the same
     * receiver. On API 23 only the second call runs, and below 23 nothing is registered, which
     * onDestroy has to allow for when it unregisters.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
