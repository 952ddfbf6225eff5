/*
 * Runs one round of a counting quiz for the numbers 51 to 60. It picks a target number, shows and
 * speaks "Which one shows N" three seconds later, and fills three grids: one built for N and two
 * built for other distinct numbers, placed in a random order. Tapping a grid or its frame shows a
 * tick on that choice and swaps the submit button's action to either the win dialog or the loss
 * dialog. A win adds points to stored scores and leads through badge and reward dialogs to the
 * third level. A loss raises a stored counter. One TextToSpeech engine speaks for every screen and
 * dialog through speakOut, and each new phrase cuts off the one before it.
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
import com.mimezo.learning.Counting1to100.Counting51to60;
import com.mimezo.learning.CountingQustionAnswer3.PlayCounting51to60ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements the TextToSpeech init listener so the engine can report through onInit when it is
 * ready. Also implements the connectivity listener so network changes reach
 * onNetworkConnectionChanged.
 */
public class PlayCounting51to60SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    TextView text_replay;
    /**
     * Holds frame1, frame2 and frame3 in that order, so a random index from 0 to 2 can pick one of
     * them in initRandomQuestion.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    GifImageView gifImageView, gifImageView1,
            gifImageView3;
    /**
     * The click action of submit is not fixed. Each grid or frame selection replaces it, so
     * pressing submit judges only the most recent choice.
     */
    TextView textView, score, pause, scoreCounter, timeCounter, submit;
    RelativeLayout frame1, frame2, frame3;
    ImageView pause_button, replay_button;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * The chosen number from QuestionKey is appended to this prefix, and the result is both
     * displayed and spoken.
     */
    String question = "Which one shows ";
    int count = 0;
    /**
     * alreadyWin is set to true by showWinnerResult, and alreadyLoss by showLooserResult.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Counts the wrong submissions made by this activity instance. It starts again at 0 whenever
     * recreate() builds a new instance.
     */
    int cou = 0;
    /**
     * Holds the stored count that a win resets to 0 and a wrong submission increases. It also
     * supplies the reward count read in the winner dialog.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * The entry at position i is the number 51 + i. initRandomQuestion depends on this when it
     * builds adapters with index + 51 and judges answers against that value.
     */
    String[] QuestionKey = {"51", "52", "53", "54", "55", "56", "57", "58", "59", "60"};
    String PlayAmphiansFirstLevel;
    ProgressDialog progressDialog;
    /**
     * Created in onCreate and shut down in onDestroy. Every spoken phrase in this class passes
     * through speakOut, which uses this engine.
     */
    private TextToSpeech tts;
    /**
     * Registered for connectivity broadcasts by registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Filled once by checkConnection and then updated by onNetworkConnectionChanged.
     */
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to be called before setContentView adds content, or Android
        // throws. Because of that, the title and fullscreen setup happens first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() returns null when the theme has no action bar. The catch stops the
        // NullPointerException from hide() from ending onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every findViewById call below depends on this layout already being set.
        setContentView(R.layout.activity_play_counting1to10_second_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the connection state once at startup. Changes after that arrive through
        // onNetworkConnectionChanged, once onResume has registered this activity as the listener.
        checkConnection();
        registerNetworkBroadcastForNougat();

        // Network Connection
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);

        // While this screen is in front, the hardware volume keys adjust the music stream instead
        // of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The positions set here decide which frame a random index picks. Changing the order
        // changes which layout gets which tag.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Must run after setContentView, because it looks up the pause button and the score labels
        // in this layout.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // The engine starts up asynchronously and reports through onInit. A speak call made before
        // the engine is ready may produce no sound.
        tts = new TextToSpeech(this, this);

        // Repeats the current question aloud. This lets a child hear it again after the automatic
        // reading.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the delayed runnable in initRandomQuestion fills textView, its text can
                // be empty. The check skips speaking in that case.
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });


        // Called last so that textView, submit, replay_button and the GIF views all exist before
        // the round's listeners refer to them.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {

        // Runs on first start and after every return to this screen. The steps below therefore
        // repeat each time the activity comes back to the front.
        super.onResume();

        // Stops the background music each time this screen comes to the front, so the music does
        // not play over the spoken question.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Sets up one complete round. It picks the target number, schedules the spoken question,
     * builds one correct grid and two wrong grids, shuffles them, and attaches selection listeners
     * to each grid and frame. Every listener captures index, so the correct value is fixed for the
     * life of this activity instance.
     */
    private void initRandomQuestion() {

        Random random = new Random();

        // index is between 0 and 9. For example, index 3 gives key "54", and the question becomes
        // "Which one shows 54".
        int index = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[index];

        final String fullQuestion = question + key;

        // The question appears and is spoken 3000 ms after setup. Until then the grids are already
        // on screen and can be tapped.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);


                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // If the child picked a grid before the question appeared, a tick is already
                // visible. In that case submit is shown now so the early choice can be submitted.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);

        Random rand = new Random();

        int firstIndex, secondIndex, thirdIndex;
        /* Generate 3 distinct random indexes */
        do {

            // Draws three values from 0 to 2 and retries until all three differ, which gives a
            // shuffled order of the frames. Only 6 of the 27 possible draws pass, so the loop
            // averages about 4.5 tries.
            firstIndex = rand.nextInt(imageViews.length);
            secondIndex = rand.nextInt(imageViews.length);
            thirdIndex = rand.nextInt(imageViews.length);

        } while (firstIndex == secondIndex || firstIndex == thirdIndex || secondIndex == thirdIndex);

        /* Get layouts based on randomly generated indexes */
        RelativeLayout first = imageViews[firstIndex];
        RelativeLayout second = imageViews[secondIndex];
        RelativeLayout third = imageViews[thirdIndex];

        // recyclerViews

        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);


        // This adapter is built with the target number. For index 3 it receives 54.
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter((index + 51), this);
        // Each grid uses 10 columns, and all three grids share this setup.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(gridLayoutManager1);

        // The tag goes on whichever frame was drawn first. It does not depend on which grid
        // receives the correct adapter, which randomNo decides below. The answer is judged by item
        // count, not by this tag.
        first.setTag("correct");

        // two wrong answers, distinct from each other and from the right one
        int wrongIndex1, wrongIndex2;
        do {

            // Both wrong values come from 0 to 9 and must differ from index and from each other.
            // For example, with index 3 a draw of 7 and 0 passes and gives adapters for 58 and 51.
            // A draw of 3 or a repeated value is retried.
            wrongIndex1 = random.nextInt(10);
            wrongIndex2 = random.nextInt(10);

        } while ((index == wrongIndex1) || (index == wrongIndex2)
                || (wrongIndex1 == wrongIndex2));

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        // Built with wrongIndex1 + 51, so this number always lies in 51 to 60 and is never the
        // target.
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter((wrongIndex1 + 51), this);
        recyclerView2.setLayoutManager(gridLayoutManager2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter((wrongIndex2 + 51), this);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        // Chooses one of three placements. Value 1 puts the correct adapter in grid 1, value 2
        // puts it in grid 3, and value 3 puts it in grid 2. The two wrong adapters fill the
        // remaining grids in rotation.
        int randomNo = random.nextInt(3) + 1;

        if (randomNo == 1) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
        } else if (randomNo == 2) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter1);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
        }

        // Only the first and second frames receive a tag here. The third frame keeps whatever tag
        // it had before.
        second.setTag("incorrect");

        // onInterceptTouchEvent runs for every touch event inside grid 1, including down, move and
        // up. A tap therefore repeats this selection logic several times. Each repeat ends in the
        // same state, so the extra runs change nothing.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // Shows the tick over grid 1 and hides the other two. As a result, at most one
                // tick is visible and it marks the current choice.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Asks the adapter now attached to grid 1 for its item count. After the shuffle,
                // that adapter may be the correct one or either wrong one.
                int count = recyclerView1.getAdapter().getItemCount();

                // The choice is right when the grid's item count equals the target. For example,
                // with index 3 the target is 54, so a grid whose adapter reports 54 items wins.
                if (count == (index + 51)) {

                    // Replaces any earlier submit action. Pressing submit after this selection
                    // shows the win dialog and resets the stored count.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win sets the stored count back to 0, no matter how many wrong
                            // submissions came before.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou grows by 1 with each wrong submission in this instance, and the
                            // whole of cou is added to the stored value.
                            cou = cou + 1;
                            // For example, if the stored count is 4 and cou goes from 0 to 1, the
                            // stored count becomes 5.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                // When the question text is hidden, submit is hidden as well. This keeps a
                // selection from being submitted without a visible question.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                // Returning false lets the grid keep its own handling of the touch, such as
                // scrolling. This listener only observes the touch.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic as grid 1, but for grid 2. This grid shows gifImageView1 and judges
        // the adapter attached to recyclerView2.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // Shows the tick over grid 2 and hides the ticks over grids 1 and 3.
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                int count = recyclerView2.getAdapter().getItemCount();

                if (count == (index + 51)) {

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
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic as grid 1, but for grid 3. This grid shows gifImageView3 and judges
        // the adapter attached to recyclerView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // Shows the tick over grid 3 and hides the ticks over grids 1 and 2.
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                int count = recyclerView3.getAdapter().getItemCount();

                if (count == (index + 51)) {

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
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // A tap on frame 1 outside its grid's items selects grid 1. It runs the same tick and
        // submit logic as the grid 1 touch listener.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                int count = recyclerView1.getAdapter().getItemCount();

                // Judges recyclerView1's adapter, not frame1's tag. The frame's tag came from the
                // separate random draw, but the frame always stands for grid 1 here.
                if (count == (index + 51)) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Tapping frame 2 selects grid 2. It shows gifImageView1 and judges recyclerView2's
        // adapter.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);


                int count = recyclerView2.getAdapter().getItemCount();

                if (count == (index + 51)) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Tapping frame 3 selects grid 3. It shows gifImageView3 and judges recyclerView3's
        // adapter.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                int count = recyclerView3.getAdapter().getItemCount();

                if (count == (index + 51)) {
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
     * All speech in this class goes through this method at 0.6 times normal speed.
     */
    private void speakOut(String s) {
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops any phrase being spoken or waiting. Two calls in a row therefore leave
        // only the second audible, which showBadges relies on when it replaces "Good Job".
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() ends any speech in progress, and shutdown() releases the engine. The guard
            // covers the case where the activity is destroyed before the engine was created.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Sets US English once the engine reports success. If that language's data is missing or
        // unsupported, the error is only logged, so later speakOut calls may stay silent.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result != TextToSpeech.LANG_MISSING_DATA
                    && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                tts.setLanguage(Locale.US);
            } else {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            // Logs when the engine failed to start. Nothing retries, so speech stays unavailable
            // for this instance.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Sets up the top bar. It labels the pause control and the score counter, which shows the
     * fixed text "10", and opens the pause dialog when the pause image is tapped.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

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
     * Builds the pause dialog from a custom layout. It offers four choices: resume, restart, menu,
     * and how to play.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume, restart, menu, how_to_play;
        resume = viewInflated.findViewById(R.id.resume);
        restart = viewInflated.findViewById(R.id.restart);
        menu = viewInflated.findViewById(R.id.menu);
        how_to_play = viewInflated.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause;
        pause = viewInflated.findViewById(R.id.pause);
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

        builder.setView(viewInflated);

        // The dialog is created after setView so that it contains the inflated layout. The button
        // listeners below capture this instance so they can dismiss it.
        final AlertDialog alert = builder.create();

        // Resume only closes the dialog. The round's state and listeners stay as they were.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //resume
                alert.dismiss();
            }
        });

        // Restart finishes this screen and opens Counting51to60. It does not reload this level.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //restart
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayCounting51to60SecondLevel.this, Counting51to60.class);
                startActivity(intent);
            }
        });

        // Menu closes the dialog and then leaves through jumpToMenu, which finishes this screen.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //menu
                alert.dismiss();
                jumpToMenu();
            }
        });

        // Closes the pause dialog before opening the instructions, so only one dialog is showing.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //how to play
                alert.dismiss();
                showHowToPlay();
            }
        });

        // Because the dialog cannot be cancelled, Back and taps outside it do nothing. It closes
        // only through one of its four choices.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources. Unlike the other dialogs
     * here, this one keeps the default cancelable behaviour, and its Ok button also dismisses it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        final TextView how_to_play, how_to_play_content;

        final TextView why_to_play, why_to_play_content;

        how_to_play = (TextView) viewInflated.findViewById(R.id.how_to_play);
        how_to_play_content = (TextView) viewInflated.findViewById(R.id.how_to_play_content);
        why_to_play = (TextView) viewInflated.findViewById(R.id.why_to_play);
        why_to_play_content = (TextView) viewInflated.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);

        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        builder.setView(viewInflated);

        TextView ok = (TextView) viewInflated.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //next
                alert.dismiss();
            }
        });

        alert.show();

    }

    /**
     * Runs when a correct choice is submitted. It adds 10 to two stored scores and shows a
     * non-cancelable dialog with replay, next and menu choices. The next choice leads to the badge
     * dialog on a milestone score, or straight to the third level otherwise.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        final ScoreManager scoreManager = new ScoreManager(this);

        // For example, a math-skills score of 40 becomes 50 here, and 50 is the first value the
        // next button treats as a badge milestone.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);

        // A second stored score for this range goes up by 10 alongside the math-skills score.
        scoreManager.updatemathskillcounting51(scoreManager.getmathskillcounting51() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        final TextView replay_Text, next_Text, menu_Text;
        LinearLayout replay_Parent, next_Parent, menu_Parent;
        replay_Text = viewInflated.findViewById(R.id.replay_Text);
        next_Text = viewInflated.findViewById(R.id.next_Text);
        menu_Text = viewInflated.findViewById(R.id.menu_Text);

        replay_Parent = viewInflated.findViewById(R.id.replay_Parent);
        next_Parent = viewInflated.findViewById(R.id.next_Parent);
        menu_Parent = viewInflated.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView goodjob;
        goodjob = viewInflated.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");

        // Speaks the win phrase. Because speakOut flushes the queue, any question still being read
        // is cut off.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        final TextView score, score_counter, badges;

        score = viewInflated.findViewById(R.id.score);
        score_counter = viewInflated.findViewById(R.id.score_counter);
        badges = viewInflated.findViewById(R.id.badges);

        // Points the badge fields at this dialog's views. This must happen before
        // showBrainSkillSuperBadges runs, because that method changes whichever views the fields
        // refer to at the time.
        brainskillBadgesParent = viewInflated.findViewById(R.id.BadgesParent);
        brainskillBadges1 = viewInflated.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = viewInflated.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = viewInflated.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = viewInflated.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = viewInflated.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = viewInflated.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = viewInflated.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = viewInflated.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = viewInflated.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = viewInflated.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = viewInflated.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = viewInflated.findViewById(R.id.brainSkillBadges_12);


        // Uses the score after the +10 above. For example, a score of 120 reveals badges 1 and 2.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(viewInflated);

        final AlertDialog alert = builder.create();

        // recreate() builds a new instance of this activity with a fresh random question. That
        // also resets cou and the other fields to their starting values.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //replay
                alert.dismiss();
                recreate();
            }
        });

        // Network Connection
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //next

                int sco = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // There are twelve milestones, every 50 points from 50 to 600. Each one closes the
                // dialog and opens showBadges instead of moving straight on.
                if (sco == 50) {

                    alert.dismiss();
                    showBadges();

                } else if (sco == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 150) {

                    alert.dismiss();

                    showBadges();

                } else if (sco == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 300) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 350) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 400) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 450) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 500) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 550) {
                    alert.dismiss();
                    showBadges();

                } else if (sco == 600) {

                    alert.dismiss();
                    showBadges();

                } else {
                    // All score values that are not milestones reach jumpToNextLevel. For example,
                    // a score of 620 gives (620 - 600) % 20 = 0, and a score of 130 takes the
                    // inner else branch. Both paths end on the third level.
                    if (rewardCount < 12) {
                        if (sco > 600) {

                            // The remainder is computed in int arithmetic and stored as a double.
                            // Comparing it with 0 is therefore exact.
                            double x = (sco - 600) % 20;

                            if (x == 0) {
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

        // Here jumpToMenu runs before dismiss. The dialog is closed while this activity is already
        // finishing.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //menu
                jumpToMenu();
                alert.dismiss();
            }
        });

        // The dialog cannot be cancelled, so after a win the player must choose replay, next or
        // menu.
        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Shows the badge dialog for a milestone score. It reveals one badge for each 50 points and
     * speaks a phrase that names the new total. Its next button goes to the reward video prompt
     * while the score is 600 or lower, and to the third level above that.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View viewInflated = LayoutInflater.from(this).inflate(R.layout.badges, null);

        final TextView next_Text, menu_Text;
        LinearLayout next_Parent, menu_Parent;
        next_Text = viewInflated.findViewById(R.id.next_Text);
        menu_Text = viewInflated.findViewById(R.id.menu_Text);

        next_Parent = viewInflated.findViewById(R.id.next_Parent);
        menu_Parent = viewInflated.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView badge, goodjob;

        badge = viewInflated.findViewById(R.id.badge);
        goodjob = viewInflated.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");

        speakOut("Good Job");

        goodjob.setTypeface(typeface);

        RelativeLayout badgeParent;
        // The layout's badge container is held only in this local variable, so
        // brainskillBadgesParent keeps the container from the win dialog. Only the sco < 50 branch
        // in showBrainSkillSuperBadges reads that field.
        badgeParent = viewInflated.findViewById(R.id.BadgesParent);

        brainskillBadges1 = viewInflated.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = viewInflated.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = viewInflated.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = viewInflated.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = viewInflated.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = viewInflated.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = viewInflated.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = viewInflated.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = viewInflated.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = viewInflated.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = viewInflated.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = viewInflated.findViewById(R.id.brainSkillBadges_12);


        final ScoreManager scoreManager = new ScoreManager(this);

        // The fields were rebound just above, so this reveals badges inside this dialog's layout.
        // For example, a score of 300 shows badges 1 through 6.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");

        int sco = scoreManager.getMathSkillsScore();

        // Each milestone phrase here replaces the "Good Job" spoken a moment earlier, because
        // speakOut flushes the queue. The phrase names the badge count, which is score / 50. For
        // example, 200 gives 4 badges.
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

            // This fallback covers any score that is not a multiple of 50 between 50 and 600.
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(viewInflated);

        final AlertDialog alert = builder.create();

        // Network Connection
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //next

                alert.dismiss();

                // sco was read when the dialog was built. Scores from 50 to 600 lead to the reward
                // prompt, and higher scores go straight to the third level.
                if (sco <= 600) {
                    showRewardVideos();
                } else {

                    jumpToNextLevel();
                }


            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //menu
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Builds a non-cancelable dialog that shows the super badge image and speaks a congratulation.
     * Its next button moves to the third level and its menu button leaves for the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        final TextView next_Text, menu_Text;
        final ImageView reaction_emoji;
        LinearLayout next_Parent, menu_Parent;
        next_Text = viewInflated.findViewById(R.id.next_Text);
        menu_Text = viewInflated.findViewById(R.id.menu_Text);
        reaction_emoji = viewInflated.findViewById(R.id.reaction_emoji);

        next_Parent = viewInflated.findViewById(R.id.next_Parent);
        menu_Parent = viewInflated.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView superbadge, goodjob;

        superbadge = viewInflated.findViewById(R.id.superbadge);
        goodjob = viewInflated.findViewById(R.id.goodjob);

        goodjob.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        // Spoken immediately, so any phrase still playing is cut off by the queue flush.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");


        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(viewInflated);

        final AlertDialog alert = builder.create();

        // Network Connection
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        final ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getMathSkillsScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //next

                alert.dismiss();

                jumpToNextLevel();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //menu
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Shows a prompt telling the player how far they are from the super badge, and then continues
     * to the third level.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        final TextView next_Text;
        LinearLayout next_Parent;
        next_Text = viewInflated.findViewById(R.id.next_Text);
        next_Parent = viewInflated.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);

        builder.setView(viewInflated);

        final AlertDialog alert = builder.create();

        final ScoreManager scoreManager = new ScoreManager(this);

        int sco = scoreManager.getMathSkillsScore();

        // Each phrase states 600 - sco points still needed and 13 - sco / 50 reward videos. For
        // example, a score of 200 gives 400 points and 9 videos, and 600 gives 0 points and 1
        // video. Other scores speak nothing here.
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

        // Network Connection
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //next

                alert.dismiss();

                // Speaking an empty string with a queue flush stops the prompt's phrase before the
                // next screen opens.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Builds a non-cancelable dialog that shows and speaks the no-internet message from resources.
     * Its Ok button silences speech and moves on to the third level.
     */
    private void showinternetPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        final TextView next_activity, internet;
        LinearLayout next_Parent;
        next_activity = viewInflated.findViewById(R.id.next_activity);
        internet = viewInflated.findViewById(R.id.internet);
        next_Parent = viewInflated.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(viewInflated);

        final AlertDialog alert = builder.create();

        // Network Connection
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //next

                alert.dismiss();

                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Reveals badges 1 through n, where n is sco / 50 rounded down and capped at 12. For example,
     * 270 shows 5 badges and 900 shows all 12. This method only ever sets views to VISIBLE or
     * INVISIBLE. It never hides individual badges, so it depends on the badge fields already
     * pointing at the views of the current dialog.
     */
    private void showBrainSkillSuperBadges(int sco) {

        // A score below 50 hides the whole badge row instead of showing individual badges.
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
     * Calls finish() first and then opens the dashboard. The activity can still start the new
     * screen while it is finishing.
     */
    private void jumpToMenu() {

        finish();

        Intent i = new Intent(PlayCounting51to60SecondLevel.this, GameDashboard.class);
        // CLEAR_TOP closes any activities above an existing dashboard in the back stack. NEW_TASK
        // lets the dashboard start in its own task when needed.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    /**
     * Runs when a wrong choice is submitted. It speaks "Try Again!" and shows a non-cancelable
     * dialog with replay and menu choices. The score label here always shows the fixed text "10".
     */
    private void showLooserResult() {

        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        final TextView replay_Text, menu_Text;
        LinearLayout replay_Parent, menu_Parent;
        replay_Text = (TextView) viewInflated.findViewById(R.id.replay_Text);
        menu_Text = (TextView) viewInflated.findViewById(R.id.menu_Text);

        replay_Parent = (LinearLayout) viewInflated.findViewById(R.id.replay_Parent);
        menu_Parent = (LinearLayout) viewInflated.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);

        final TextView score, score_counter, badges;
        TextView tryagain = (TextView) viewInflated.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(typeface);


        score = (TextView) viewInflated.findViewById(R.id.score);
        score_counter = (TextView) viewInflated.findViewById(R.id.score_counter);
        badges = (TextView) viewInflated.findViewById(R.id.badges);

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(viewInflated);

        final AlertDialog alert = builder.create();

        // Replay builds a fresh instance of this activity with a new random question. The stored
        // count updated by the submit action is kept.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //replay
                alert.dismiss();
                recreate();
            }
        });


        // Here dismiss runs before jumpToMenu, which is the reverse of the order used in the win
        // and badge dialogs.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //menu
                alert.dismiss();
                jumpToMenu();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Opens the third level of the same number range and finishes this screen, so Back does not
     * return to the finished round.
     */
    private void jumpToNextLevel() {

        Intent i = new Intent(this, PlayCounting51to60ThirdLevel.class);
        startActivity(i);
        finish();

    }

    void firebase_Analytics(int level, String gameName) {

        Bundle bundle = new Bundle();

    }

    /**
     * Works the same way as showBrainSkillSuperBadges but stops at 7 badges. Any score of 350 or
     * higher reveals badges 1 through 7.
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
     * Called through the listener set in onResume whenever the connectivity receiver reports a
     * change. It stores the new state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    /**
     * Asks ConnectivityReceiver for the connection state once and stores the answer in
     * isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    /**
     * Registers mNetworkReceiver for connectivity-change broadcasts on API 23 and above. On older
     * versions this method registers nothing.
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
