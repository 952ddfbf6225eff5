/*
 * Runs one round of a subtract-five quiz. onCreate sets up a full-screen layout, text-to-speech
 * and connectivity tracking, then initRandomQuestion picks one of ten questions and fills three
 * grids with SecondLevelAdpter instances, one built with the asked index and two with other
 * indices. After three seconds it shows and speaks the question. Tapping a frame or touching a
 * grid marks it with a tick and rebinds the submit button, which opens either the winner dialog
 * (adds 10 to two ScoreManager scores and clears the stored miss count) or the loser dialog
 * (raises that count). From the winner dialog, Next passes through badge and reward-video dialogs
 * when the math score is a multiple of 50 up to 600, and otherwise goes straight to the third
 * level; Replay recreates this activity and Menu returns to the dashboard.
 */
package com.mimezo.learning.SubtractionQustionAnswer2;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import com.mimezo.learning.SubtractionQustionAnswer3.PlaySubtraction5ThirdLevel;

import java.util.Locale;
import java.util.Random;

/**
 * Activity for one second-level question. It is its own TextToSpeech init listener and its own
 * connectivity listener, so onInit is called back once the engine built in onCreate is ready, and
 * onNetworkConnectionChanged is called once onResume has registered it with Sample.
 */
public class PlaySubtraction5SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    String PlayAmphiansFirstLevel;
    /**
     * Spoken form of the current question: the prefix plus the QuestionKeys entry. It is kept in a
     * field so the replay button can read it again without rebuilding it.
     */
    String ques;
    /**
     * Shared prefix for both the shown and the spoken question text.
     */
    String question = "Which one shows ";
    ProgressDialog progressDialog;
    /**
     * Last known network state. checkConnection sets it first, and onNetworkConnectionChanged sets
     * it after that.
     */
    boolean isConnected;
    /**
     * Miss counter for this activity instance. Each losing submit adds it to the stored count.
     * recreate() builds a new instance, so the counter starts again at 0.
     */
    int cou = 0;
    /**
     * Created in onCreate with this activity as the init listener and released in onDestroy. Every
     * spoken line goes through speakOut.
     */
    private TextToSpeech tts;
    /**
     * Shown question texts. Entry i reads (i + 5) - 5, so its answer is i itself: index 3 is "8 -
     * 5 = " with answer 3. The same index is passed to the correct grid's adapter and compared
     * with item counts.
     */
    String[] QuestionKey = {"5 - 5 = ", "6 - 5 = ", "7 - 5 = ", "8 - 5 = ", "9 - 5 = ", "10 - 5 = ", "11 - 5 = ", "12 - 5 = ", "13 - 5 = ", "14 - 5 = "};
    /**
     * Spoken twin of QuestionKey, with "minus" in place of the sign. Both arrays must keep the
     * same length and order, because one random index reads from both.
     */
    String[] QuestionKeys = {"5 minus 5 = ", "6 minus 5 = ", "7 minus 5 = ", "8 minus 5 = ", "9 minus 5 = ", "10 minus 5 = ", "11 minus 5 = ", "12 minus 5 = ", "13 minus 5 = ", "14 minus 5 = "};

    /**
     * Tick overlays for frame1, frame2 and frame3, in that order. Every selection handler shows
     * one and hides the other two, so at most one tick marks the current choice.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView3;
    /**
     * The three answer frames, indexed by the shuffle in initRandomQuestion. onCreate must fill
     * this array before it calls that method.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    RelativeLayout frame1;
    RelativeLayout frame2;
    RelativeLayout frame3;
    TextView textView;
    TextView scoreCounter;
    TextView submit;
    TextView timeCounter;
    TextView score, pause;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    int count = 0;
    /**
     * Badge icons in whichever result dialog was inflated last. showWinnerResult and showBadges
     * re-point these fields at their own dialog's views, and only then does
     * showBrainSkillSuperBadges reveal them.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    ImageView replay_button;
    TextView text_replay;
    ImageView pause_button;
    /**
     * Receiver that registerNetworkBroadcastForNougat registers for connectivity-change
     * broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Holds the persisted miss count. A win writes 0 to it, and a loss adds cou to it.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        // This call and the full-screen flags therefore come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar. The resulting
        // exception is caught and only printed, so start-up continues.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById below looks up views in this layout, so each must come after this
        // call.
        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySubtraction5SecondLevel.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Records the connection state before any change broadcast arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        // Hardware volume keys then adjust the music stream, which text-to-speech plays on by
        // default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // This order decides which frame each shuffled index in initRandomQuestion refers to.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // Font loaded from assets. Each dialog method loads the same file again for its own views.
        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(CF);
        submit = findViewById(R.id.submit);
        submit.setTypeface(CF);
        // Binds the pause button and the top score labels. It needs the content view set above.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports to onInit. It must exist before
        // initRandomQuestion schedules the first speakOut.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks only once the question view holds text. initRandomQuestion sets ques at
                // once but puts the text on screen only after its three-second delay.
                if (!textView.getText().toString().equals("")) {
                    speakOut(ques);
                }
            }
        });

        // Builds the first round. Replay in both result dialogs calls recreate(), which runs
        // onCreate and this call again and so gives a fresh question.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the background music each time the activity comes to the foreground, so only the
        // spoken questions and praise are heard.
        new BackgroundMusicHelper(PlaySubtraction5SecondLevel.this).stopBackgroundMusic();
        // Registers this activity with the Sample singleton as the connectivity listener on every
        // resume. Network changes then reach onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one round. It picks the question, shuffles the frames, fills the three grids and
     * binds the handlers that decide what Submit will report. Every handler bound here compares
     * against the randomKey captured at the start.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // Index 0..9 into both question arrays, and also the expected answer. For example, 6 gives
        // "11 - 5 = " with answer 6.
        int randomKey = random.nextInt(QuestionKey.length);

        final String randomQuesKey = QuestionKey[randomKey];
        final String randomQuesKeys = QuestionKeys[randomKey];
        // The spoken text uses the word form. randomQues below keeps the minus sign for the
        // screen.
        ques = question + randomQuesKeys;
        final String randomQues = question + randomQuesKey;
        // Runs on the main thread 3000 ms later through the view's message queue. During that wait
        // the child can already touch the grids and frames.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The replay button appears together with the question, which matches the guard in
                // its click handler.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(randomQues);
                speakOut(ques);
                // Submit is revealed here only if a tick was shown during the delay. Otherwise
                // this runnable leaves its visibility unchanged.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random randonPosition = new Random();

        int randomFirst = 0;
        int randomSecond = 0;
        int randomThird = 0;
        // Rejection sampling of three distinct indices 0..2. It draws again until no two match,
        // leaving one of the six orderings. For example, draws 2, 0, 1 pass, while 1, 1, 0 repeat
        // the loop.
        do {
            randomFirst = randonPosition.nextInt(imageViews.length);
            randomSecond = randonPosition.nextInt(imageViews.length);
            randomThird = randonPosition.nextInt(imageViews.length);
        } while (randomFirst == randomSecond || randomFirst == randomThird || randomSecond == randomThird);

        // Frames in shuffled order. Of the code that follows, only the tag calls read these.
        RelativeLayout relativeLayout1 = imageViews[randomFirst];
        RelativeLayout relativeLayout2 = imageViews[randomSecond];
        RelativeLayout relativeLayout3 = imageViews[randomThird];

        // The three grids are looked up fresh on every round, so a recreated activity binds its
        // own instances.
        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        // Adapter built with the asked index. The touch and click handlers treat a grid as correct
        // when its adapter's item count equals randomKey.
        final SecondLevelAdpter adpter = new SecondLevelAdpter(randomKey, this);
        // Each grid gets its own ten-column GridLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(gridLayoutManager);
        relativeLayout1.setTag("correct");

        int randomKey2;
        int randomKey3;
        // Picks two distractor indices, each 0..9, that differ from randomKey and from each other,
        // so the three grids are built with three distinct indices. For example, randomKey 4 can
        // pair with 1 and 7, but never with 4 or with 1 twice.
        do {
            randomKey2 = random.nextInt(10);
            randomKey3 = random.nextInt(10);
        } while (randomKey == randomKey2 || randomKey == randomKey3 || randomKey2 == randomKey3);

        final GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        // Distractor adapters for the other two grids. Submitting a grid that holds one of them
        // opens the loser dialog unless its item count equals randomKey.
        final SecondLevelAdpter adpter2 = new SecondLevelAdpter(randomKey2, this);
        recyclerView2.setLayoutManager(gridLayoutManager2);


        final GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10);
        final SecondLevelAdpter adpter3 = new SecondLevelAdpter(randomKey3, this);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        // position is 1..3 and picks which grid receives the correct adapter.
        int position = random.nextInt(3) + 1;
        // The three cases form a rotation, so every adapter lands in a different grid. Position 1,
        // 2 or 3 puts the correct adapter in grid 1, 3 or 2 respectively.
        if (position == 1) {
            recyclerView1.setAdapter(adpter);
            recyclerView2.setAdapter(adpter2);
            recyclerView3.setAdapter(adpter3);
        } else if (position == 2) {
            recyclerView1.setAdapter(adpter2);
            recyclerView2.setAdapter(adpter3);
            recyclerView3.setAdapter(adpter);
        } else {
            recyclerView1.setAdapter(adpter3);
            recyclerView2.setAdapter(adpter);
            recyclerView3.setAdapter(adpter2);
        }
        relativeLayout2.setTag("incorrect");
        // onInterceptTouchEvent runs for each event the grid receives (down, moves, up) before its
        // children see it. Touching anywhere on grid 1 therefore makes the same selection as
        // tapping frame1.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Shows this grid's tick and hides the other two, so the last grid or frame
                // touched is the current choice.
                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Correct only when this grid's adapter reports exactly randomKey items. The
                // submit listener is replaced on every event, so only the last selection before
                // Submit counts.
                if (recyclerView1.getAdapter().getItemCount() == randomKey) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win clears the stored miss count.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is incremented before it is added, so repeated misses in one
                            // instance add 1, then 2, and so on. A stored 2 becomes 3 after the
                            // first miss and 5 after a second.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                // Returning false leaves the event to the grid and its items, so scrolling and
                // item touches still reach them.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic as grid 1, applied to grid 2 and the second tick overlay.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // Judged by recyclerView2's own adapter. Which adapter that is was decided by the
                // rotation above.
                if (recyclerView2.getAdapter().getItemCount() == randomKey) {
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

        // Same selection logic again, for grid 3 and the third tick overlay.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // recyclerView3 holds the correct adapter only when position was 2.
                if (recyclerView3.getAdapter().getItemCount() == randomKey) {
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

        // Tapping frame1 itself makes the same selection as a touch on grid 1: same tick and same
        // submit rebinding.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Frame 1 is judged by recyclerView1's adapter, so the result follows the adapter
                // rotation and not the frame tags.
                if (recyclerView1.getAdapter().getItemCount() == randomKey) {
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
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame 2 pairs with recyclerView2 and the second tick overlay.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == randomKey) {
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
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame 3 pairs with recyclerView3 and the third tick overlay.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView3.setGifImageResource(R.drawable.righttick);

                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == randomKey) {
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
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }


    private void speakOut(String text) {
        // Speaks at 0.6 times the normal rate, which slows the text for young listeners.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops whatever is playing or queued, so each call cuts off the previous
        // line. speakOut("") relies on this to silence speech before leaving a dialog.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine before the activity goes away. tts is null only
        // if onCreate never reached its construction.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Called once the engine has started or failed. On success US English is set. If its voice
        // data is missing or unsupported, the problem is only logged, and later speakOut calls
        // still go to the engine.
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
     * Timer Protion
     */
    private void initTimerPortion() {
        // Binds the pause control and the top score labels. The counter text "10" is a fixed label
        // and is not read from ScoreManager.
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(CF);
        scoreCounter.setTypeface(CF);
        score.setTypeface(CF);


        // The pause button opens a newly built pause dialog each time.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * When Pause Button is Click
     */
    private void initPauseClick() {
        // Builds the pause menu from its own layout on every press, so each dialog gets fresh
        // views and listeners.
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5SecondLevel.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5SecondLevel.this);
        final View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resumeText = dialogLayout.findViewById(R.id.resume);
        TextView restartText = dialogLayout.findViewById(R.id.restart);
        TextView menuText = dialogLayout.findViewById(R.id.menu);
        TextView how_to_playText = dialogLayout.findViewById(R.id.how_to_play);
        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(CF);
        resumeText.setText("Resume");
        restartText.setText("Restart");
        menuText.setText("Menu");
        how_to_playText.setText("How to Play");
        resumeText.setTypeface(CF);
        restartText.setTypeface(CF);
        menuText.setTypeface(CF);
        how_to_playText.setTypeface(CF);
        builder.setView(dialogLayout);
        // The dialog is created before the listeners so each handler can dismiss this exact
        // instance.
        final AlertDialog alert = builder.create();
        resumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart finishes this activity and opens the Subtraction5 screen, rather than recreating
        // this level.
        restartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                PlaySubtraction5SecondLevel.this.finish();
                Intent intent = new Intent(PlaySubtraction5SecondLevel.this, Subtraction5.class);
                startActivity(intent);
            }
        });
        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        how_to_playText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Not cancelable, so neither the back key nor an outside touch closes it; one of the four
        // options must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * How to play Dailog Popup
     */
    private void showHowToPlay() {
        // Shows the how-to-play text. Unlike the other dialogs here it keeps the default
        // cancelable setting, so the back key also closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5SecondLevel.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5SecondLevel.this);
        final View dialogLayout = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        /**
         * Initialization
         */
        TextView how_to_play = dialogLayout.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogLayout.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogLayout.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogLayout.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Subtraction));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(CF);
        how_to_play_content.setTypeface(CF);
        why_to_play.setTypeface(CF);
        why_to_play_content.setTypeface(CF);
        builder.setView(dialogLayout);
        TextView ok = dialogLayout.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(CF);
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
     * Show Winner PopupOption
     */
    private void showWinnerResult() {
        // Marks the round as won, adds 10 points to both the overall math score and the
        // subtraction-five score, and shows the winner dialog with badges for the new total. For
        // example, a math score of 40 becomes 50, which later makes Next open the one-badge
        // dialog.
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlaySubtraction5SecondLevel.this);
        int mathScore = scoreManager.getMathSkillsScore();
        // Read and write are separate calls, so the new value is the stored value at this moment
        // plus 10.
        scoreManager.updateMathSkillsScore(mathScore + 10);
        int matskillSubctraction = scoreManager.getmathskillsubtraction5();
        scoreManager.updatemathskillsubtraction5(matskillSubctraction + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogLayout = inflater.inflate(R.layout.winner_layout, null);
        TextView replayText = dialogLayout.findViewById(R.id.replay_Text);
        TextView nextText = dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        // Stops background music before the spoken praise.
        new BackgroundMusicHelper(PlaySubtraction5SecondLevel.this).stopBackgroundMusic();
        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(CF);
        replayText.setTypeface(CF);
        nextText.setTypeface(CF);
        menuText.setTypeface(CF);
        TextView score = dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = dialogLayout.findViewById(R.id.score_counter);
        TextView badges = dialogLayout.findViewById(R.id.badges);
        // Re-points the shared badge fields at this dialog's icons. showBrainSkillSuperBadges
        // below reveals them, so these lookups must come first.
        brainskillBadgesParent = dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogLayout.findViewById(R.id.brainSkillBadges_12);
        // Uses the score after the +10 update, so a win that reaches 50 already shows its first
        // icon.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // Fixed label text; it does not show the stored score.
        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(CF);
        scoreCounter.setTypeface(CF);
        badges.setTypeface(CF);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, which brings a new question, cou back at 0 and
                // freshly bound handlers.
                recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again on click, so it sees the score as stored when Next is pressed.
                int score = scoreManager.getMathSkillsScore();
                int reward = sharedPreferencesManegar.getRewardCount();
                // Each multiple of 50 from 50 to 600 is a badge milestone and opens the badge
                // dialog. For example, 250 shows five icons with "Brilliant!".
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
                } else if(score == 400) {
                    alert.dismiss();
                    showBadges();
                } else if(score == 450) {
                    alert.dismiss();
                    showBadges();
                } else if(score == 500) {
                    alert.dismiss();
                    showBadges();
                } else if(score == 550) {
                    alert.dismiss();
                    showBadges();
                } else if(score == 600) {
                    alert.dismiss();
                    showBadges();
                }else {
                    if (reward < 12) {
                        if (score > 600) {
                            int i = (score - 600) % 20;
                            if (i == 0) {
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
        // Menu opens the dashboard and closes this level.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the child must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog shown after a milestone win. It reveals the earned icons, names the milestone
     * in speech and sends Next on to the reward-video dialog.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogLayout = inflater.inflate(R.layout.badges, null);
        TextView nextText = dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeSkill = dialogLayout.findViewById(R.id.badge);
        TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Every branch of the score check below calls speakOut again, and QUEUE_FLUSH cuts this
        // line off.
        speakOut("Good Job");
        goodjob.setTypeface(CF);
        RelativeLayout BadgesParent = dialogLayout.findViewById(R.id.BadgesParent);
        // The shared badge fields now point at this dialog's icons, not at the winner dialog's.
        brainskillBadges1 = dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogLayout.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        // Reveals one icon per 50 points, capped at 12, on the icons just looked up.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badgeSkill.setText("Badges");
        final int score = scoreManager.getMathSkillsScore();
        // The score decides the headline and the spoken count, which is score / 50. For example,
        // 300 gives "Awesome!" and 6 badges.
        if (score == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (score == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (score == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (score == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (score == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (score == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (score == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (score == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (score == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (score == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (score == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badgeSkill.setTypeface(CF);
        nextText.setTypeface(CF);
        menuText.setTypeface(CF);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 pass through the reward-video dialog before the third level;
                // higher scores go there directly.
                if (score <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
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
        // Not cancelable, so Next or Menu must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Show Super Badges Popup
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogLayout = inflater.inflate(R.layout.custompopup, null);
        TextView nextText = dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = dialogLayout.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = dialogLayout.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = dialogLayout.findViewById(R.id.superbadge);
        TextView goodjob = dialogLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(CF);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(CF);
        nextText.setTypeface(CF);
        menuText.setTypeface(CF);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlaySubtraction5SecondLevel.this);
        final int score = scoreManager.getMathSkillsScore();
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
     * Watch Reward Videos
     */
    private void showRewardVideos() {
        // Shows an Ok dialog and speaks how far the child is from the super badge: 600 minus the
        // score in points, and (600 - score) / 50 + 1 videos. For example, 200 gives 400 points
        // and 9 videos, and 600 gives only 1 video. Any score off the milestones speaks nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5SecondLevel.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5SecondLevel.this);
        final View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_activityText = dialogLayout.findViewById(R.id.next_Text);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        next_activityText.setText("Ok");
        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activityText.setTypeface(CF);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        // A fresh ScoreManager read, so the message reflects the score after this round's +10.
        ScoreManager scoreManager = new ScoreManager(PlaySubtraction5SecondLevel.this);
        int score = scoreManager.getMathSkillsScore();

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
        } else if(score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if(score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if(score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if(score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if(score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if(score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if(score == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Empty speech flushes the queue, stopping the message before the third level
                // starts.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Internet Popup
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5SecondLevel.this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5SecondLevel.this);
        final View dialogLayout = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activityText = dialogLayout.findViewById(R.id.next_activity);
        TextView interntText = dialogLayout.findViewById(R.id.internet);
        LinearLayout next_Parent = dialogLayout.findViewById(R.id.next_Parent);
        next_activityText.setText("Ok");
        interntText.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activityText.setTypeface(CF);
        interntText.setTypeface(CF);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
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
     * Show Brain Skill Super Badges
     */
    private void showBrainSkillSuperBadges(int score) {
        // Reveals floor(score / 50) badge icons in order, capped at 12. For example, 170 shows
        // icons 1 to 3 and 640 shows all 12. Apart from hiding the whole row below 50, it only
        // sets icons visible, so the rest keep the layout's visibility.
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
     * Jump to Menu
     */
    private void jumpToMenu() {
        // Finishes this activity, then starts the dashboard with CLEAR_TOP. That flag closes any
        // activities above an existing dashboard in the task instead of stacking another one on
        // top.
        PlaySubtraction5SecondLevel.this.finish();
        Intent intent = new Intent(PlaySubtraction5SecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showLooserResult() {
        // Marks the round as lost. The loser dialog changes no score; the submit handler that
        // called it updates the miss count.
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);
        // Loser dialog offering Replay, which recreates the activity with a new question, or Menu.
        final View dialogLayout = inflater.inflate(R.layout.looser_layout, null);
        TextView replayText = dialogLayout.findViewById(R.id.replay_Text);
        TextView menuText = dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogLayout.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(CF);
        TextView score = dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = dialogLayout.findViewById(R.id.score_counter);
        TextView badges = dialogLayout.findViewById(R.id.badges);
        TextView tryagin = dialogLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(CF);
        score.setText("Score");
        // Fixed label text, not a stored score.
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(CF);
        scoreCounter.setTypeface(CF);
        badges.setTypeface(CF);
        menuText.setTypeface(CF);
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity, so the next attempt gets a different random
                // question and new adapters.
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
        // Not cancelable, so the child must choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Next Level
     */
    private void jumpToNextLevel() {
        /**
         * Jump to Third Level
         */
        startActivity(new Intent(PlaySubtraction5SecondLevel.this, PlaySubtraction5ThirdLevel.class));
        // Finishing after starting the third level keeps the back key from returning to this
        // already answered question.
        finish();
    }

    void firebase_Analytics(int id, String name) {
        Bundle bundle = new Bundle();
    }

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
        // Takes the current state from ConnectivityReceiver.isConnected; later changes arrive
        // through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener registered with Sample in onResume. It only updates the
        // flag, and nothing else in this activity reacts to it.
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        // Registers the receiver for CONNECTIVITY_ACTION at runtime, because apps targeting
        // Android 7 or later no longer receive that broadcast through a manifest-declared
        // receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
