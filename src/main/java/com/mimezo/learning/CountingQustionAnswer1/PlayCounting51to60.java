/*
 * Runs a one-question counting quiz for the numbers 51 to 60. It picks a target number, shows and
 * speaks the question through TextToSpeech, and fills two grids: one with the target number of
 * items and one with a different number from the same range. Touching a grid or its frame shows a
 * tick and rebinds the Submit button. Submit then opens either the winner dialog, which adds 10 to
 * the stored math scores, or the try-again dialog, which raises a stored count. From the winner
 * dialog, Next passes through badge and reward-video dialogs at every multiple of 50 up to 600,
 * and otherwise goes straight to the second-level activity.
 */
package com.mimezo.learning.CountingQustionAnswer1;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Counting1to100.Counting51to60;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting51to60SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech engine created in onCreate reports back to onInit.
 * Implements ConnectivityReceiverListener so the Sample singleton can push network changes to
 * onNetworkConnectionChanged once onResume has registered this instance.
 */
public class PlayCounting51to60 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    TextView textView;
    RelativeLayout frame1, frame2;
    TextView submit, text_replay;
    private TextToSpeech tts;
    ImageView replay_button, pause_button;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix for the spoken and displayed question; initRandomQuestion appends one key, giving for
     * example "Which one shows 57".
     */
    String question = "Which one shows ";
    String PlayAmphiansFirstLevel;
    TextView pause, scoreCounter, score, timeCounter;
    /**
     * Position i holds the number i + 51, and initRandomQuestion depends on that. It builds the
     * target adapter with index + 51 and judges answers against index + 51, so reordering or
     * changing these keys breaks the match between the asked number and the correct grid.
     */
    String[] QuestionKey = {"51", "52", "53", "54", "55", "56", "57", "58", "59", "60"};
    Handler handler, initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Counts wrong submits in this activity instance. Each wrong submit adds the whole running
     * value to the stored count. Starting from a stored 0, the first wrong submit stores 0 + 1 =
     * 1, and the second stores 1 + 2 = 3.
     */
    int cou = 0;
    /**
     * The two answer frames, filled in onCreate in the order frame1, frame2 before
     * initRandomQuestion draws indexes into this array.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    GifImageView gifImageView, gifImageView1;
    int count = 0;
    ProgressDialog progressDialog;
    /**
     * Set to true when the winner or try-again dialog opens and never reset in this instance;
     * recreate() builds a new instance where both start false again.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Holds the latest known network state. checkConnection sets it at startup, and
     * onNetworkConnectionChanged updates it afterwards.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * These fields are reassigned each time the winner or badge dialog inflates its layout. They
     * therefore point into the most recently built dialog, and showBrainSkillSuperBadges acts on
     * whichever views they hold at the time it is called.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7,
            brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    LinearLayout brainskillBadgesParent;

    /**
     * The order matters here. Window features come before setContentView, views are looked up
     * before initTimerPortion and the listeners use them, and the speech engine is created before
     * initRandomQuestion schedules the first spoken question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView; Android throws if a feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() returns null when the theme has no action bar, so the resulting
        // exception is caught and printed rather than stopping the screen.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10);
        // for sharedpreference
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // Manually checking internet connection
        mNetworkReceiver = new ConnectivityReceiver();
        // Made non-cancelable so a back press cannot dismiss it while it is showing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes a one-time snapshot of connectivity first; the broadcast receiver registered next
        // and the listener set in onResume keep the value current afterwards.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        //FireBase Analytic
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Frame order in the array fixes index 0 as frame1 and index 1 as frame2 for the random
        // draw in initRandomQuestion.
        imageViews[0] = frame1;
        imageViews[1] = frame2;


        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // createFromAsset throws if the font file is missing from assets, so this path must match
        // the packaged font exactly; every dialog below loads the same file.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(tf);

        // Sets the top-bar labels and wires the pause button before the question round starts.
        initTimerPortion();


        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Passes this activity as both context and init listener; the engine reports readiness
        // later through onInit, not synchronously.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current question only once it has been set; while the text view is
                // still empty, tapping replay does nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last, after every view used by the round's listeners has been looked up.
        initRandomQuestion();
    }

    /**
     * Runs on every return to the foreground, so background music is stopped again and this
     * instance becomes the connectivity listener each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(PlayCounting51to60.this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one round. It draws the target number, schedules the question, randomly assigns the
     * target and distractor adapters to the two grids, and installs the touch and click handlers
     * that decide what Submit does.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // Draws index 0 to 9. For example, index 6 selects key "57", and 57 becomes the item count
        // the correct grid must have.
        final int index = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[index];
        final String fullQuestion = question + key;

        // The question text, the replay button and the speech appear only after 3000 ms, so the
        // grids are on screen before the question is heard.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Submit is made visible here only if a tick is already showing, meaning the
                // player touched a grid before the delay ended; otherwise it keeps whatever
                // visibility it already had.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();
        int frame1Index;
        int frame2Index;

        // With exactly two frames, this loop can only end with (0, 1) or (1, 0). It redraws both
        // values whenever they collide, so each frame gets exactly one role.
        do {
            frame1Index = random1.nextInt(imageViews.length);
            frame2Index = random1.nextInt(imageViews.length);
        } while (frame1Index == frame2Index);

        final RelativeLayout correctFrame = imageViews[frame1Index];
        final RelativeLayout incorrectFrame = imageViews[frame2Index];

        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);

        // Builds the grid for the target count. For index 6, it is given 57.
        final score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter(index + 51, PlayCounting51to60.this);


        // Ten columns per row. A grid for 57 items therefore lays out as 5 full rows plus a row of
        // 7.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(gridLayoutManager);

        // These tags label the frames by the draw above. Which RecyclerView actually receives the
        // target adapter is decided separately by randomResult below.
        correctFrame.setTag("correct");

        int otherIndex;

        // Picks the distractor from the same ten positions, redrawing until it differs from the
        // target. For example, target index 3 (54) with otherIndex 7 gives a distractor of 58, so
        // the two grids never show the same count.
        do {
            otherIndex = random.nextInt(10);
        } while (index == otherIndex);

        final GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 10);
        final score_Recyclerview_adapter adapter2 = new score_Recyclerview_adapter(otherIndex + 51, PlayCounting51to60.this);
        recyclerView2.setLayoutManager(gridLayoutManager1);

        // Yields 1 or 2. A result of 1 puts the target grid in recyclerView1, and 2 puts it in
        // recyclerView2, so the correct answer can appear on either side.
        int randomResult = random.nextInt(2) + 1;
        if (randomResult == 1) {
            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);
        } else {
            recyclerView2.setAdapter(adapter1);
            recyclerView1.setAdapter(adapter2);
        }
        incorrectFrame.setTag("incorrect");
        // onInterceptTouchEvent runs for every motion event the grid receives, including down,
        // move and up, so the tick and the Submit handler are reset repeatedly during one gesture.
        // Returning false leaves the gesture to the RecyclerView's own scrolling and item
        // handling.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // The answer is judged by the touched grid's adapter item count. It counts as
                // correct only when that count equals index + 51, for example 57 for key "57".
                int totalItemCount = recyclerView1.getAdapter().getItemCount();

                if (totalItemCount == index + 51) {
                    // Each touch replaces Submit's listener, so the last grid the player touched
                    // decides whether Submit opens the winner or the try-again dialog.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit resets the stored count to 0 after the winner
                            // dialog is opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // A wrong submit first raises the per-instance counter, then stores
                            // the old stored count plus the new counter value.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }
                // Keeps Submit hidden whenever the question text view itself has been hidden.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }
        });


        // Mirrors the first grid's handler for recyclerView2. It shows the tick in gifImageView1,
        // hides the other tick, and judges recyclerView2's adapter count against the same target.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                int totalItemCount = recyclerView2.getAdapter().getItemCount();

                if (totalItemCount == index + 51) {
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
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }
        });

        // Handles taps on frame1 outside the grid items and applies the same check to
        // recyclerView1's adapter. This lets a tap anywhere in the frame select that answer.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                int totalItemCount = recyclerView1.getAdapter().getItemCount();

                if (totalItemCount == index + 51) {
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

        // Handles taps on frame2 outside the grid items, judging recyclerView2's adapter in the
        // same way as its touch handler.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                int totalItemCount = recyclerView2.getAdapter().getItemCount();

                if (totalItemCount == index + 51) {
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
     * Speaks at 0.6 times normal rate. QUEUE_FLUSH drops anything queued or playing, so each call
     * replaces the previous utterance; for example, showBadges' "Good Job" is cut off by the badge
     * message spoken right after it.
     */
    private void speakOut(String res) {
        // Sets speech rate
        tts.setSpeechRate(.6f);
        String text = res;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * stop() cuts off any utterance in progress, and shutdown() releases the engine; both run
     * before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Reports engine readiness. On success, it asks for US English and checks the result. Missing
     * or unsupported language data is only logged, and speech then stays in whatever language the
     * engine already had. Initialization failure is logged too, and later speakOut calls then have
     * no working engine behind them.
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
     * Fills the top bar with fixed labels. The score counter shows the constant "10" rather than a
     * stored value, and the pause button opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();

            }
        });
    }

    /**
     * Builds the pause menu. It is non-cancelable, so only its four buttons close it, and Resume
     * simply dismisses it, leaving the round exactly as it was.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View mView = inflater.inflate(R.layout.pause_dialog_custom_layout, null, false);

        final TextView resume = mView.findViewById(R.id.resume);
        final TextView restart = mView.findViewById(R.id.restart);
        final TextView menu = mView.findViewById(R.id.menu);
        final TextView how_to_play = mView.findViewById(R.id.how_to_play);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = mView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(tf);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);

        builder.setView(mView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart does not recreate this round. It finishes this screen and opens the
        // Counting51to60 activity instead.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayCounting51to60.this, Counting51to60.class);
                startActivity(i);

            }
        });
        // Dismisses the dialog before leaving so it is not left attached to a finishing activity.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();

            }
        });
        // Replaces the pause dialog with the help dialog, so the pause menu is gone when help is
        // closed.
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
     * Shows help text from string resources. Unlike the other dialogs it is left cancelable, so a
     * back press or an outside tap closes it as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View mView = inflater.inflate(R.layout.how_to_play_observation_memory, null, false);
        final TextView how_to_play = (TextView) mView.findViewById(R.id.how_to_play);
        final TextView how_to_playContent = (TextView) mView.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) mView.findViewById(R.id.why_to_play);
        final TextView why_to_playContent = (TextView) mView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_playContent.setText(getString(R.string.how_to_play_Counting));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_playContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tf);
        how_to_playContent.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_playContent.setTypeface(tf);

        builder.setView(mView);
        final TextView ok = mView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);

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
     * Awards the win and builds the result dialog. Scores are saved before the dialog is drawn, so
     * the badge row and the Next routing both see the new total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Adds 10 to both the overall math score and the per-range score. For example, a stored 40
        // becomes 50, which earns the first badge and sends Next to showBadges.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillcounting51(scoreManager.getmathskillcounting51() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View mView = inflater.inflate(R.layout.winner_layout, null, false);
        final TextView replay_Text = mView.findViewById(R.id.replay_Text);
        final TextView next_Text = mView.findViewById(R.id.next_Text);
        final TextView menu_Text = mView.findViewById(R.id.menu_Text);
        final LinearLayout Replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        final LinearLayout Next_Parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        final LinearLayout Menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        BackgroundMusicHelper music = new BackgroundMusicHelper(PlayCounting51to60.this);
        music.stopBackgroundMusic();
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView goodjob = mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speaks the congratulation as soon as the dialog is built, before it is shown.
        speakOut("Good Job");
        goodjob.setTypeface(tf);
        replay_Text.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);
        TextView scoreText = (TextView) mView.findViewById(R.id.score);
        // This local shadows the top-bar field, so the dialog shows its own "10" and the toolbar
        // counter is left untouched.
        TextView scoreCounter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badgesText = (TextView) mView.findViewById(R.id.badges);

        // The badge fields and their container must point into this dialog before
        // showBrainSkillSuperBadges runs, because that method reads only these fields.
        brainskillBadgesParent = (LinearLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);
        // Uses the total just saved. For example, 50 shows one badge and 370 shows seven.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        scoreText.setText("Score");
        scoreCounter.setText("10");
        badgesText.setText("Badges");

        scoreText.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        badgesText.setTypeface(tf);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        Replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay rebuilds the activity, so onCreate runs again and draws a fresh question.
                recreate();

            }
        });
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // The score is read again when Next is clicked. Exact multiples of 50 from 50 through 600
        // open the badge dialog, and every other score goes to the second level.
        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These locals shadow the fields of the same names; count here is the stored
                // reward count, not the round counter.
                int score = scoreManager.getMathSkillsScore();
                int count = sharedPreferencesManegar.getRewardCount();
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
                    // Every path in this branch ends in jumpToNextLevel. For example, 620 gives
                    // remainder 0, 610 gives remainder 10, and 430 is below 600, yet all three
                    // still leave for the second level.
                    if (count < 12) {
                        if (score > 600) {
                            int remainder = (score - 600) % 20;

                            if (remainder == 0) {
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

        // Menu leaves for the dashboard via jumpToMenu, which finishes this activity.
        Menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the earned badges for a milestone score, speaks a line that depends on that score,
     * then routes Next to the reward prompt or the second level.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View mView = inflater.inflate(R.layout.badges, null, false);

        final TextView next_text = mView.findViewById(R.id.next_Text);
        final TextView menu_text = mView.findViewById(R.id.menu_Text);
        final LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView badge = mView.findViewById(R.id.badge);
        final TextView goodjob = mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(tf);

        // The badge fields are rebound to this layout. Only a local is taken for the container, so
        // brainskillBadgesParent still refers to the winner dialog's container.
        RelativeLayout BdgesParent = (RelativeLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager s = new ScoreManager(this);


        showBrainSkillSuperBadges(s.getMathSkillsScore());

        badge.setText("Badges");

        // Each milestone names score / 50 badges; for example, 350 speaks "7 Badge". Because
        // speech flushes, this line replaces the "Good Job" spoken just above, and any score that
        // is not a listed multiple falls back to "Good Job".
        int score = s.getMathSkillsScore();
        if (score == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (score == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (score == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (score == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (score == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (score == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (score == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (score == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (score == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (score == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (score == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }
        badge.setTypeface(tf);
        next_text.setTypeface(tf);
        menu_text.setTypeface(tf);


        builder.setView(mView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Uses the score captured when this dialog was built. Up to 600 it shows the
                // reward-video prompt; above 600 it goes straight to the second level.
                if (score <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }

            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Builds the super-badge popup with its image, text and speech. Next goes to the second level,
     * and Menu goes to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View mView = inflater.inflate(R.layout.custompopup, null, false);

        final TextView next_text = mView.findViewById(R.id.next_Text);
        final TextView menu_text = mView.findViewById(R.id.menu_Text);
        final ImageView superbadges = mView.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");


        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView superbadge = mView.findViewById(R.id.superbadge);
        final TextView goodjob = mView.findViewById(R.id.goodjob);
        goodjob.setTypeface(tf);
        superbadges.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(tf);
        next_text.setTypeface(tf);
        menu_text.setTypeface(tf);

        builder.setView(mView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        ScoreManager s = new ScoreManager(this);
        int score = s.getMathSkillsScore();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge. The points still needed are 600 − score,
     * and the videos are (600 − score) / 50 + 1; for example, 200 needs 400 points and 9 videos.
     * Scores that are not listed stay silent.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View mView = inflater.inflate(R.layout.rewardsvideosok, null, false);

        final TextView next_text = mView.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(tf);

        builder.setView(mView);
        final AlertDialog alert = builder.create();

        ScoreManager s = new ScoreManager(this);
        int score = s.getMathSkillsScore();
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

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();


        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Flushing with an empty utterance cuts off the prompt before the next screen
                // opens.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the internet message from a string resource and speaks it; Ok flushes speech and
     * continues to the second level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View mView = inflater.inflate(R.layout.internetpopup, null, false);

        final TextView ok = mView.findViewById(R.id.next_activity);
        final TextView internet = mView.findViewById(R.id.internet);
        LinearLayout ok_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(tf);
        internet.setTypeface(tf);


        builder.setView(mView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();


        ok_parent.setOnClickListener(new View.OnClickListener() {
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
     * Makes the first min(score / 50, 12) badges visible; for example, 370 shows badges 1 to 7. It
     * only ever sets VISIBLE, so the badges start out in whatever state the layout gives them.
     * Below 50 it hides the container held in brainskillBadgesParent instead.
     */
    private void showBrainSkillSuperBadges(int mSkillScore) {
        if (mSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mSkillScore >= 50 && mSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (mSkillScore >= 100 && mSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (mSkillScore >= 150 && mSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mSkillScore >= 200 && mSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mSkillScore >= 250 && mSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mSkillScore >= 300 && mSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mSkillScore >= 350 && mSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (mSkillScore >= 400 && mSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (mSkillScore >= 450 && mSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (mSkillScore >= 500 && mSkillScore < 550) {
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
        } else if (mSkillScore >= 550 && mSkillScore < 600) {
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
        } else if (mSkillScore >= 600) {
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
     * Finishes this screen, then opens the dashboard. CLEAR_TOP removes activities above an
     * existing dashboard in the task, and NEW_TASK lets the start proceed from this finishing
     * activity.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(PlayCounting51to60.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Builds the try-again dialog showing a score of 0. Replay recreates the round with a new
     * question, and Menu returns to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View mView = inflater.inflate(R.layout.looser_layout, null, false);

        final TextView replay_Text = mView.findViewById(R.id.replay_Text);
        final TextView menu_Text = mView.findViewById(R.id.menu_Text);
        final LinearLayout Replay_Parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        final LinearLayout Menu_Parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(tf);
        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        final TextView TryAgin = mView.findViewById(R.id.tryagin);
        TryAgin.setText("Try Again!");
        speakOut("Try Again!");
        TryAgin.setTypeface(tf);

        score.setText("Score");
        // Shows a fixed 0; a wrong answer adds nothing to the stored scores.
        scoreCounter.setText("0");
        badges.setText("Badges");

        score.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        badges.setTypeface(tf);
        menu_Text.setTypeface(tf);

        builder.setView(mView);
        final AlertDialog alert = builder.create();
        Replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        Menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the second-level activity, then finishes this one, so back navigation from the next
     * level skips this quiz.
     */
    private void jumpToNextLevel() {
        Intent i = new Intent(this, PlayCounting51to60SecondLevel.class);
        startActivity(i);
        finish();

    }

    void firebase_Analytics(final int id, final String name) {
        Bundle bundle = new Bundle();

    }

    /**
     * Same banding as showBrainSkillSuperBadges, but it stops at seven badges once the score
     * reaches 350.
     */
    private void showBrainSkillBadges(int mScore) {
        if (mScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mScore >= 50 && mScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (mScore >= 100 && mScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (mScore >= 150 && mScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mScore >= 200 && mScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mScore >= 250 && mScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mScore >= 300 && mScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    // Method to manually check connection status
    private void checkConnection() {
        // Reads the current state through ConnectivityReceiver's static check; afterwards the
        // listener callback keeps the field up to date.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback will be called when there is change
     * in network connectivity
     *
     * @param isConnected
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener set in onResume; it only stores the new state.
        this.isConnected = isConnected;
    }

    /***** Receiver For NougatAbove Device  */
    private void registerNetworkBroadcastForNougat() {
        // Each block registers mNetworkReceiver for connectivity-change broadcasts when the
        // device's API level meets its check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
