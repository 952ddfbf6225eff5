/*
 * Runs one round of a divide-by-four quiz. A spoken question picks a quotient from 1 to 10, and
 * three grids offer the correct count plus two distinct wrong counts. Tapping a grid or its frame
 * marks that option with a tick and rebinds the submit button, so only the latest pick counts when
 * submit opens the win or loss dialog. A win adds 10 to two stored scores; at exact multiples of
 * 50 up to 600 it then passes through a badge dialog and a reward-video prompt before the third
 * level opens. Text-to-speech voices questions and results, and a connectivity flag kept current
 * by a listener callback decides whether a short loading pause comes before the next level.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Division.Division4;
import com.mimezo.learning.DivisionQustionAnswer3.PlayDivision4ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements the speech engine's init callback, so the language is set once the engine is ready.
 * Also implements the connectivity listener, so the isConnected field follows network changes once
 * onResume has registered this activity.
 */
public class PlayDivision4SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * submit is bound in onCreate, and score, scoreCounter and pause in initTimerPortion; the
     * other labels are not bound in this class.
     */
    TextView timeCounter,score,scoreCounter,pause,submit,text_replay;
    /**
     * Twelve badge icons, re-bound from whichever dialog layout was inflated last (winner or badge
     * dialog). showBrainSkillSuperBadges writes through these fields, so it must run after the
     * binding for the dialog it should update.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,
            brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Bound only from the winner dialog layout; showBrainSkillSuperBadges hides it when the score
     * is below 50.
     */
    LinearLayout brainskillBadgesParent;
    String PlayAmphiansFirstLevel;
    RelativeLayout frame1, frame2, frame3;
    /**
     * Tick overlays for the three options. Each selection handler shows one and hides the other
     * two. Whether any of them is visible tells the delayed question task if a pick was already
     * made.
     */
    GifImageView gifImageView, gifImageView1, gifImageView3;
    /**
     * pause_button opens the pause dialog; replay_button repeats the current question aloud and is
     * shown only once the question appears.
     */
    ImageView pause_button,replay_button;
    TextView textView;

    /**
     * Created when the internet popup's Ok is pressed while connected, to run the 3-second loading
     * delay before the next level.
     */
    Handler handler;
    /**
     * Non-cancelable loading dialog shown during that 3-second delay.
     */
    ProgressDialog progressDialog;



    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Network state read by showinternetPopup. checkConnection seeds it in onCreate, and
     * onNetworkConnectionChanged updates it afterwards.
     */
    boolean isConnected;

    /**
     * Registered in registerNetworkBroadcastForNougat for connectivity broadcasts.
     */
    private  BroadcastReceiver mNetworkReceiver;


    /**
     * Prefix joined with a QuestionKey entry, for example "Which one shows 12 ÷ 4 = ".
     */
    String question = "Which one shows ";
    private TextToSpeech tts;
    /**
     * Number of wrong submissions in this activity instance. recreate() builds a fresh instance,
     * so Replay starts it again at 0.
     */
    int cou = 0;
    /**
     * Entry i asks (4 × (i + 1)) ÷ 4, so its answer is i + 1; index 6 is "28 ÷ 4 = " with answer
     * 7. The correctness checks reuse the array index as the answer, so entries must stay in this
     * order.
     */
    String[] QuestionKey = {"4 ÷ 4 = ", "8 ÷ 4 = ", "12 ÷ 4 = ","16 ÷ 4 = ","20 ÷ 4 = ","24 ÷ 4 = ","28 ÷ 4 = ","32 ÷ 4 = ","36 ÷ 4 = ","40 ÷ 4 = "};
    /**
     * The three option frames, indexed 0 to 2 in frame1, frame2, frame3 order; initRandomQuestion
     * picks frames from it by random index.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    int count = 0;

    /**
     * Persistent store for the wrong-answer count: a win resets it to 0 and each loss adds cou to
     * it.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Set to true when the win or loss dialog opens; nothing in this instance sets them back to
     * false.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    /**
     * Builds a fullscreen window, starts connectivity tracking, binds views and fonts, creates the
     * speech engine and then builds the first question. initRandomQuestion must come last, because
     * its listeners and delayed task use textView, submit, the frames, the tick views and
     * replay_button bound above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, otherwise the framework
        // throws, so this call stays ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null under a theme without an action bar; the catch stops
        // that from aborting startup.
        try{getSupportActionBar().hide();}catch (Exception e){e.printStackTrace();}

        setContentView(R.layout.activity_play_counting1to10_second_level);

        sharedPreferencesManegar =new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();

        // Not cancelable, so the back key cannot dismiss the loading dialog during the pre-level
        // delay.
        progressDialog = new ProgressDialog(PlayDivision4SecondLevel.this);
        progressDialog.setCancelable(false);

        // Seeds the isConnected field before any dialog can read it; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();

        registerNetworkBroadcastForNougat();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        firebase_Analytics(1,PlayAmphiansFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        // Makes the hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // Order matters: index a chosen in initRandomQuestion maps straight to frame1, frame2 or
        // frame3.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app's assets folder; the same font file is loaded again in each dialog
        // builder below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        initTimerPortion();


        replay_button = findViewById(R.id.replay_button);

        // Passing this as listener means onInit runs once the engine is ready, which happens
        // asynchronously after construction.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks only when the question view already has text; the delayed task in
                // initRandomQuestion writes that text.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        initRandomQuestion();
    }

    /**
     * Runs each time the activity returns to the foreground, so background music is stopped again
     * after every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        BackgroundMusicHelper backgroundMusicHelper1 = new BackgroundMusicHelper(this);
        backgroundMusicHelper1.stopBackgroundMusic();

        // Registers this activity as the connectivity listener, which routes network changes into
        // onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Picks a question index, assigns the correct count and two distinct wrong counts to the three
     * grids in random order, then wires every selection path to rebind submit. Example: index 2
     * gives "12 ÷ 4 = ". The correct adapter gets 3, and distractor indexes such as 5 and 8 give
     * adapters of 6 and 9.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Uniform in 0 to 9, one value per QuestionKey entry; it is also the answer minus one.
        int index = random.nextInt(QuestionKey.length);
        String key = QuestionKey[index];
        String fullQuestion = question + key;


        // The question text, its speech and the replay button appear only after 3000 ms, while the
        // grids are already tappable.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // If the player picked an option during the delay, one tick is visible, so submit
                // is shown together with the question.
                if ((gifImageView.getVisibility() == View.VISIBLE) || (gifImageView1.getVisibility() == View.VISIBLE) || (gifImageView3.getVisibility() == View.VISIBLE)) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000 );

        Random ran = new Random();

        int a, b, c;
        // Rejection sampling for a random ordering of frames 0, 1, 2. A draw is accepted with
        // probability 6/27, so it takes about 4.5 tries on average.
        do {
            a = ran.nextInt(imageViews.length);
            b = ran.nextInt(imageViews.length);
            c = ran.nextInt(imageViews.length);
        } while (a == b || a == c || b == c);

        RelativeLayout randomImageView = imageViews[a];
        RelativeLayout randomImageView2 = imageViews[b];
        RelativeLayout randomImageView3 = imageViews[c];



        // Grids are bound here rather than in onCreate, so each call looks them up again from the
        // current layout.
        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);

        // Adapter holding the correct answer
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(index + 1, this);
        // Ten columns let the largest answer, 10, fit on a single row.
        recyclerView1.setLayoutManager(new GridLayoutManager(PlayDivision4SecondLevel.this, 10));


        //setting the tag on correct image view
        randomImageView.setTag("correct");


        int indexrecyclerView2;
        int indexrecyclerView3;

        // Redraws until both distractors differ from the answer and from each other. A draw passes
        // with probability 9×8/100 = 0.72, so most calls finish on the first try.
        do{
            indexrecyclerView2 = random.nextInt(10);
            indexrecyclerView3 = random.nextInt(10);

        }while (index==indexrecyclerView2||index==indexrecyclerView3||indexrecyclerView2==indexrecyclerView3);

        GridLayoutManager gridLayoutManager;
        SecondLevelAdpter secondLevelAdpter2;
        // Each RecyclerView needs its own GridLayoutManager, because a layout manager already
        // attached to one RecyclerView cannot be attached to another.
        gridLayoutManager = new GridLayoutManager(this, 10);
        secondLevelAdpter2 = new SecondLevelAdpter(indexrecyclerView2 + 1, this);
        recyclerView2.setLayoutManager(gridLayoutManager);

        GridLayoutManager gridLayoutManager2;
        SecondLevelAdpter secondLevelAdpter3;
        gridLayoutManager2 = new GridLayoutManager(this, 10);
        secondLevelAdpter3 = new SecondLevelAdpter(indexrecyclerView3 + 1, this);
        recyclerView3.setLayoutManager(gridLayoutManager2);


        // Set the adapters on the RecyclerViews
        int randomInt = random.nextInt(3) + 1;
        // randomInt picks which grid receives the correct adapter.
        if (randomInt == 1) {
            // randomInt 1 puts the correct adapter in grid one, 2 puts it in grid three and 3 puts
            // it in grid two; the two distractor adapters fill the other grids.
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
        } else if (randomInt == 2) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpter2);
        }

        // setting the tag on incorrect image views
        randomImageView2.setTag("incorrect");

        // onInterceptTouchEvent fires for every touch event that reaches grid one (down, move and
        // up), so each event repeats this selection and rebinds submit.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // Shows the tick on option one and hides the other two, so at most one option
                // looks selected.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The grid is correct when its adapter's count equals index + 1, the value only
                // the correct adapter was built with. For "20 ÷ 4 = " (index 4), only a grid of 5
                // passes.
                if (recyclerView1.getAdapter().getItemCount() == index + 1) {
                    // setOnClickListener replaces any earlier listener, so whichever option was
                    // touched last decides win or loss.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A correct submission resets the stored wrong-answer count to zero.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou is incremented after the dialog opens and then added to the
                            // stored count. From a stored 0, the first wrong submit stores 1, and
                            // a second one in the same instance stores 1 + 2 = 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int countdata = sharedPreferencesManegar.getCount();

                        }
                    });

                }

                // If the question view has been set to GONE, submit is kept hidden even after a
                // pick.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

                // Returning false keeps the touch with the RecyclerView, so scrolling and item
                // handling still work normally.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });


        // Same selection logic as grid one, applied to grid two, its adapter count and the second
        // tick overlay.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int countdata = sharedPreferencesManegar.getCount();

                        }
                    });

                }

                if (textView.getVisibility() == View.GONE){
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


        // Same selection logic as grid one, applied to grid three, its adapter count and the third
        // tick overlay.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int countdata = sharedPreferencesManegar.getCount();

                        }
                    });

                }

                if (textView.getVisibility() == View.GONE){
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


        // Mirrors grid one's touch listener for clicks that reach frame1 itself, so a tap there
        // selects the same option with the same result.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView1.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int countdata = sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors grid two's touch listener for clicks on frame2.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);

                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int countdata = sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirrors grid three's touch listener for clicks on frame3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int countdata = sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or speaking, so
     * each call interrupts the previous phrase.
     */
    private void speakOut(String fullQuestion) {
        tts.setSpeechRate(0.60f);
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and shuts the engine down to release its resources before the activity goes
     * away.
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
     * Called once the engine has bound. On success it asks for US English; missing or unsupported
     * language data is only logged, and speech then stays on the engine's default.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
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
     * Binds the pause button and score labels of the top bar and applies the font. The top score
     * counter always shows "10", whatever the stored score is.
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
     * Pause menu built from a custom layout. It is non-cancelable, so only its four buttons close
     * it; Resume just dismisses, since no game timer runs in this class.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView textView1 = dialogView.findViewById(R.id.resume);
        TextView textView2 = dialogView.findViewById(R.id.restart);
        TextView textView3 = dialogView.findViewById(R.id.menu);
        TextView textView4 = dialogView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);

        textView1.setText("Resume");
        textView2.setText("Restart");
        textView3.setText("Menu");
        textView4.setText("How to Play");

        textView1.setTypeface(typeface);
        textView2.setTypeface(typeface);
        textView3.setTypeface(typeface);
        textView4.setTypeface(typeface);


        builder.setView(dialogView);

        AlertDialog alert = builder.create();


        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart finishes this screen and opens Division4 instead of recreating this one.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayDivision4SecondLevel.this, Division4.class);
                startActivity(intent);
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        textView4.setOnClickListener(new View.OnClickListener() {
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
     * Shows how-to-play and why-to-play text taken from string resources. The dialog stays
     * cancelable, so back or an outside tap also closes it besides Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_playTextView = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_playTextViewContent = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_playTextView = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_playTextViewContent = dialogView.findViewById(R.id.why_to_play_content);

        how_to_playTextView.setText(getString(R.string.how_to_play));
        how_to_playTextViewContent.setText(getString(R.string.how_to_play_Division));

        why_to_playTextView.setText(getString(R.string.why_to_play));
        why_to_playTextViewContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_playTextView.setTypeface(typeface);
        how_to_playTextViewContent.setTypeface(typeface);
        why_to_playTextView.setTypeface(typeface);
        why_to_playTextViewContent.setTypeface(typeface);

        builder.setView(dialogView);

        TextView T = dialogView.findViewById(R.id.ok);
        T.setText("Ok");

        T.setTypeface(typeface);
        AlertDialog alert = builder.create();
        T.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records a win and shows the result dialog. Example: a math-skills score of 340 becomes 350,
     * the division score also gains 10, and seven badge icons are shown.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager =new ScoreManager(this);
        int currentScore = scoreManager.getMathSkillsScore();
        // The overall math-skills score gains 10 per win; the Next handler below reads it back to
        // choose the route.
        int newScore = currentScore + 10; // Add 10 score points
        scoreManager.updateMathSkillsScore(newScore);

        // A separate score for this division topic, raised by the same 10.
        int currentScore2 = scoreManager.getmathskilldivision4();
        int newScore2 = currentScore2 + 10; // Add 10 score points
        scoreManager.updatemathskilldivision4(newScore2);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);

        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        BackgroundMusicHelper backgroundMusicHelper1 = new BackgroundMusicHelper(this);
        // Music is stopped again here before the win is announced.
        backgroundMusicHelper1.stopBackgroundMusic();


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Speech flushes any question audio still playing.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);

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

        // Must follow the badge bindings above, because it writes to those fields; it uses the
        // score after this win's +10.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The dialog always shows "20", independent of the stored scores.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(dialogView);

        AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() builds a new instance, so a new question is drawn and cou starts
                // again at 0.
                PlayDivision4SecondLevel.this.recreate();
            }
        });



        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Routes by the updated score. An exact multiple of 50 from 50 to 600 opens the badge
        // dialog. Every other score, including anything above 600, opens the third level and
        // finishes this screen.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read fresh rather than captured, so it already includes this win's 10 points.
                int currentScore = scoreManager.getMathSkillsScore();
                int rewardcount = sharedPreferencesManegar.getRewardCount();

                // An equality test, not a range: 350 shows badges, but 360 goes straight to the
                // next level.
                if (currentScore == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 300) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 350) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 400) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 450) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 500) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 550) {
                    alert.dismiss();
                    showBadges();

                } else if (currentScore == 600) {
                    alert.dismiss();
                    showBadges();

                } else if ((rewardcount < 12)) {

                    if (currentScore > 600) {
                        if ((currentScore - 600) % 20 == 0) {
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

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                // jumpToMenu has already finished the activity; the dismiss is still needed to
                // close the dialog window.
                alert.dismiss();
            }
        });
        // Not cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog, shown only at exact multiples of 50. The spoken count is score / 50, for
     * example 350 gives 7. Next leads to the reward-video prompt up to 600. Above 600 it goes to
     * the next level, online or offline.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Label above the badge row; its text is set to "Badges" further down.
        TextView badge = dialogView.findViewById(R.id.badge);

        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // Held only in a local variable; brainskillBadgesParent still refers to the winner
        // dialog's container.
        RelativeLayout badgesparent = dialogView.findViewById(R.id.BadgesParent);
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

        ScoreManager scoreManager =new ScoreManager(this);
        // Fills this dialog's icons, using the fields just re-bound from the badge layout.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");

        // Captured once and also used by the Next handler, so later score changes do not affect
        // this dialog's routing.
        int sco = scoreManager.getMathSkillsScore();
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
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(dialogView);

        AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before routing, so the next dialog or level opens over a clear screen.
                alert.dismiss();
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    if (activeNetwork != null) {
                        if (!activeNetwork.isConnected()) {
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
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so Next or Menu must be chosen.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Super-badge popup with its own image and spoken message. Next dismisses it and calls
     * jumpToNextLevel, which finishes this activity; Menu returns to the dashboard.
     */
    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView next_Text = dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = dialogView.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = dialogView.findViewById(R.id.superbadge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(dialogView);

        AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        int lifePoints;
        ScoreManager scoreManager =new ScoreManager(this);

        lifePoints = scoreManager.getMathSkillsScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is dismissed before the activity changes.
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
     * Tells the player how far they are from the super badge, then sends them on based on network
     * state checked when the dialog is built. The spoken values are 600 − score points and (600 −
     * score)/50 + 1 videos. For example, 250 gives "350 more points" and 8 videos.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = dialogView.findViewById(R.id.next_Text);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);

        builder.setView(dialogView);

        AlertDialog alert = builder.create();

        ScoreManager scoreManager =new ScoreManager(this);
        int lifePoints;
        lifePoints = scoreManager.getMathSkillsScore();

        // Only exact multiples of 50 get a message; any other score shows the dialog silently.
        if (lifePoints == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (lifePoints == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (lifePoints == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (lifePoints == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (lifePoints == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (lifePoints == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (lifePoints == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (lifePoints == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (lifePoints == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (lifePoints == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (lifePoints == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (lifePoints == 600) {
            // At 600 no points remain, so only the single video is mentioned.
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }


        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt still being read.
                speakOut("");
                // Offline, checked when the dialog was built, opens the internet popup. When
                // connected, the next level opens at once.
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()){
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
     * Tells the player about the connection, then opens the next level on Ok. While online, a
     * 3-second loading dialog comes first; otherwise the next level opens immediately.
     */
    private void showinternetPopup() {



        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        TextView next_activity = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);

        LinearLayout next_Parent = dialogView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));

        // Reads the same notice aloud that is shown in the dialog.
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(dialogView);

        AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Cuts off the spoken notice before moving on.
                speakOut("");
                // Uses the isConnected field, which the listener callback keeps current, so the
                // state is the one at click time rather than when the dialog was built.
                if(isConnected){
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // After 3000 ms the loading dialog is cancelled and the third level opens.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    },3000);
                }else {
                    // Offline also opens the next level, just without the loading pause.
                    jumpToNextLevel();
                }

            }
        });

        // Not cancelable, so Ok is the only way out.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the first min(12, lifePoints / 50) badge icons; for example, 370 shows seven. It only
     * switches icons to visible, so icons beyond the count keep the layout's visibility. Below 50
     * it hides the whole badge container instead.
     */
    private void showBrainSkillSuperBadges(int lifePoints) {
        if (lifePoints < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (lifePoints >= 50 && lifePoints < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 100 && lifePoints < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 150 && lifePoints < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 200 && lifePoints < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 250 && lifePoints < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 300 && lifePoints < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 350 && lifePoints < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 400 && lifePoints < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 450 && lifePoints < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 500 && lifePoints < 550) {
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
        } else if (lifePoints >= 550 && lifePoints < 600) {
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
        }else if(lifePoints >= 600){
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
     * Finishes this screen, then opens the dashboard with CLEAR_TOP and NEW_TASK, so activities
     * above an existing dashboard in the task are removed.
     */
    private void jumpToMenu() {
        finish();
        Intent jumpToMenu = new Intent(PlayDivision4SecondLevel.this, GameDashboard.class);
        jumpToMenu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(jumpToMenu);
    }

    /**
     * Shows the loss dialog without changing any score; the caller updates the wrong-answer count.
     * Replay recreates the activity for a new question, and Menu returns to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(typeface);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);

        TextView tryagin = dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        // The dialog always shows "10".
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(dialogView);

        AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayDivision4SecondLevel.this.recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Not cancelable, so Replay or Menu must be chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the third level before finishing, so the player goes straight there rather than back
     * to the screen below.
     */
    private void jumpToNextLevel() {
        Intent nextIntent = new Intent(PlayDivision4SecondLevel.this, PlayDivision4ThirdLevel.class);
        startActivity(nextIntent);
        finish();
    }


    void firebase_Analytics(int levels, String levelsnames) {

        Bundle params = new Bundle();
    }

    /**
     * Same stepping as showBrainSkillSuperBadges, one icon per 50 points, but capped at seven: any
     * score of 350 or more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int lifePoints) {
        if (lifePoints < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (lifePoints >= 50 && lifePoints < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 100 && lifePoints < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 150 && lifePoints < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 200 && lifePoints < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 250 && lifePoints < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 300 && lifePoints < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (lifePoints >= 350) {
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
     * Reads the current state once through ConnectivityReceiver's static check.
     */
    private void checkConnection() {
         isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Listener callback from the connectivity receiver; it overwrites the field that
     * showinternetPopup reads.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for connectivity broadcasts on API 23 and above; on older
     * versions nothing is registered here.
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
