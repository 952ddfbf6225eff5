/*
 * A single multiplication-by-four quiz round with spoken prompts, scoring and result dialogs. The
 * round shows a question "4 × n =" and three grids of items, each sized to a product of four, and
 * the player picks the grid whose item count equals the answer. onCreate wires the views and
 * connectivity tracking, then initRandomQuestion builds the round and rebinds the submit button
 * each time a grid or its frame is touched. Submit opens either the winner dialog, which adds to
 * persistent scores and may lead through badge and reward prompts, or the loser dialog. Replay
 * recreates the activity for a new round, and the Next path opens PlayMultiplication4ThirdLevel.
 */
package com.mimezo.learning.MultiplicationQustionAnswer2;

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
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.Multiplication.Multiplication4;
import com.mimezo.learning.MultiplicationQustionAnswer3.PlayMultiplication4ThirdLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Activity for one round. It receives text-to-speech readiness through onInit and network changes
 * through onNetworkConnectionChanged. Most state lives in fields shared between the setup code,
 * the touch listeners and the dialogs.
 */
public class PlayMultiplication4SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Holds the persistent counter that a win resets and a loss raises, and it also supplies the
     * reward count read by the winner dialog.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Speech engine created in onCreate and used by speakOut from the question runnable and from
     * every dialog. It is stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Badge icons for the current results or badges dialog. These fields are reassigned from each
     * inflated dialog view before showBrainSkillSuperBadges reads them.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5;
    ImageView brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11;
    ImageView brainskillBadges12;
    /**
     * Row of badges in the winner dialog. It is hidden when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;

    /**
     * Tick overlays, one for each answer grid. Only the overlay of the last touched grid is left
     * visible, and the delayed question runnable checks whether any of them is showing.
     */
    GifImageView gifImageView,gifImageView1,gifImageView3;
    /**
     * Live connectivity flag. checkConnection sets it at start and onNetworkConnectionChanged
     * updates it, and showinternetPopup reads it.
     */
    boolean isConnected;
    String PlayAmphiansFirstLevel;
    /**
     * Connectivity receiver. It is created in onCreate before registerNetworkBroadcastForNougat
     * registers it.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Assigned in showinternetPopup to post the delayed jump to the next level.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar can return null when the theme has no action bar, and the catch
        // keeps that from stopping onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_second_level);

        mNetworkReceiver = new ConnectivityReceiver();

        // Created once here and reused by showinternetPopup for its three-second loading message.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Seeds the isConnected field before any dialog can read it.
        checkConnection();
        registerNetworkBroadcastForNougat();

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        if (info != null) {
            boolean isConnected = info.isConnected();
        }

        int eventId=1;
        firebase_Analytics(eventId, PlayAmphiansFirstLevel);

        // All three tick overlays must be found before initRandomQuestion installs listeners that
        // toggle them.
        gifImageView=findViewById(R.id.GifImageView);
        gifImageView1=findViewById(R.id.GifImageView2);
        gifImageView3=findViewById(R.id.GifImageView3);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);

        // Hardware volume keys then adjust the music stream, which is the stream the speech
        // prompts are played on here.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit= findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause button, score labels and shared font before the round starts.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Passing this as the listener routes the engine's ready status to onInit.
        tts = new TextToSpeech(this, this);

        // Replays the current question aloud. Before the delayed runnable fills textView, the text
        // is empty and the click does nothing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Builds the first round. A Replay from a result dialog calls recreate, which runs
        // onCreate again and produces a fresh question.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    ProgressDialog progressDialog;

    Handler initCounterHandler;
    Runnable initCounterRunnable;

    RelativeLayout frame1, frame2, frame3;

    /**
     * textView shows the spoken question. submit becomes visible only after a grid has been chosen
     * and the question is showing.
     */
    TextView textView, submit;

    /**
     * Prefix that initRandomQuestion joins to one QuestionKey entry.
     */
    String question = "Which one shows ";

    ImageView pause_button, replay_button;
    TextView pause, score, scoreCounter, timeCounter, text_replay;
    /**
     * Loss counter for this activity instance. It starts at 0 again whenever recreate builds a new
     * instance.
     */
    int cou = 0;

    /**
     * Entry i reads "4 × (i+1) = ", so the answer for index i is (i+1)*4, from 4 for index 0 up to
     * 40 for index 9.
     */
    String[] QuestionKey = {"4 \u00d7 1 = ", "4 \u00d7 2 = ", "4 \u00d7 3 = ", "4 \u00d7 4 = ", "4 \u00d7 5 = ","4 \u00d7 6 = ", "4 \u00d7 7 = ", "4 \u00d7 8 = ", "4 \u00d7 9 = ", "4 \u00d7 10 = "};
    RelativeLayout[] imageViews = new RelativeLayout[3];
    int count = 0;

    /**
     * Sets up one round: it picks the question, builds three grids whose sizes are distinct
     * multiples of four, places the correct grid in a random slot, and installs the same selection
     * logic on each grid and its frame. The selection logic only rebinds submit; the result is
     * decided when submit is clicked.
     */
    private void initRandomQuestion() {

        // Randomly select a question key
        Random random = new Random();
        // A value from 0 to 9 that selects both the question text and the correct product, for
        // example 6 for "4 × 7 = " and an answer of 28.
        int randomIndex = random.nextInt(QuestionKey.length);
        String randomQuestionKey = QuestionKey[randomIndex];

        // Construct the complete question
        String completeQuestion = question + randomQuestionKey;


        // After 3000 ms the question is shown and spoken and the replay button appears. Submit is
        // shown at that moment only if the player has already touched a grid and made a tick
        // visible.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(completeQuestion);
                speakOut(completeQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE|| gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        Random random1 = new Random();
        int rightIndex, wrongIndex1, wrongIndex2;

        // Draws positions until all three differ, which yields one of the six orderings of 0, 1
        // and 2. Only the correct one and the first wrong one receive tags below.
        do {
            rightIndex = random1.nextInt(imageViews.length);
            wrongIndex1 = random1.nextInt(imageViews.length);
            wrongIndex2 = random1.nextInt(imageViews.length);
        } while (rightIndex == wrongIndex1 || rightIndex == wrongIndex2 || wrongIndex1 == wrongIndex2);

        RelativeLayout correctImage = imageViews[rightIndex];
        RelativeLayout wrongImage1 = imageViews[wrongIndex1];
        RelativeLayout wrongImage3 = imageViews[wrongIndex2];



        // The three grids are found again on each call, and the adapters are swapped in below
        // according to number2.
        RecyclerView  recyclerView1=findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2=findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3=findViewById(R.id.recyclerView3);

        // The correct grid's adapter receives the answer itself. With randomIndex 6 that is 28,
        // the same value the selection checks compare against getItemCount.
        SecondLevelAdpter adapter = new SecondLevelAdpter((randomIndex+1)*4,PlayMultiplication4SecondLevel.this);
        // Ten columns per row, so a product of 28 fills two full rows and eight cells of a third.
        recyclerView1.setLayoutManager(new GridLayoutManager(PlayMultiplication4SecondLevel.this,10));
        correctImage.setTag("correct");



        // Create the wrong answer

        int wrongNumber1, wrongNumber2;

        // Draws two wrong indexes from 0 to 9 that differ from the answer and from each other, so
        // all three grid sizes are distinct. For example, an answer index of 2 gives 12, and wrong
        // indexes 5 and 0 give 24 and 4.
        do {
            wrongNumber1 = random.nextInt(10);
            wrongNumber2 = random.nextInt(10);

        } while (randomIndex==wrongNumber1 || randomIndex==wrongNumber2  || wrongNumber1  == wrongNumber2 );

        // Each RecyclerView gets its own GridLayoutManager, because a layout manager can be
        // attached to only one RecyclerView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PlayMultiplication4SecondLevel.this,10);

        SecondLevelAdpter adapter1 = new SecondLevelAdpter((wrongNumber1+1)*4,PlayMultiplication4SecondLevel.this);
        recyclerView2.setLayoutManager(gridLayoutManager);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(PlayMultiplication4SecondLevel.this,10);

        SecondLevelAdpter adapter3 = new SecondLevelAdpter((wrongNumber2+1)*4,PlayMultiplication4SecondLevel.this);
        recyclerView3.setLayoutManager(gridLayoutManager3);




        // Generate a random number between 1 to 3
        int number2 = random.nextInt(3) + 1;

        if (number2 == 1) {
            recyclerView1.setAdapter(adapter);
            recyclerView2.setAdapter(adapter1);
            recyclerView3.setAdapter(adapter3);
        } else if (number2 == 2) {
            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter3);
            recyclerView3.setAdapter(adapter);
        } else {
            recyclerView1.setAdapter(adapter3);
            recyclerView2.setAdapter(adapter);
            recyclerView3.setAdapter(adapter1);
        }


        wrongImage1.setTag("incorrect");

        // onInterceptTouchEvent runs for each touch event inside grid 1, including down, move and
        // up. On each event it moves the tick to this grid and rebinds submit to the matching
        // outcome.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The grid is judged by its adapter's item count rather than its position, so the
                // check stays right whichever slot number2 gave the correct adapter.
                if(recyclerView1.getAdapter().getItemCount() == ((randomIndex+1)*4)){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });


                }else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou grows by one with each losing submit, and the stored count rises
                            // by the new cou each time. Starting from 0, three losing submits
                            // store 1, then 3, then 6.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }

                // While the question text is hidden, submit stays hidden even after a selection.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the touch with the grid and its children, so scrolling
                // and item taps still work.
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }
        });

        // Same selection logic as grid 1, applied to grid 2 with gifImageView1 as its tick.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if(recyclerView2.getAdapter().getItemCount() == ((randomIndex+1)*4)){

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
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }
        });
        // Same selection logic as grid 1, applied to grid 3 with gifImageView3 as its tick.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if(recyclerView3.getAdapter().getItemCount() == ((randomIndex+1)*4)){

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
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }
        });


        // Tapping the frame around grid 1 gives the same result as touching the grid, so taps
        // outside the grid cells still count as choosing it.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if(recyclerView1.getAdapter().getItemCount() == ((randomIndex+1)*4)){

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
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Frame click for grid 2, reading recyclerView2's adapter to decide the outcome.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);

                if(recyclerView2.getAdapter().getItemCount() == ((randomIndex+1)*4)){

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
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame click for grid 3, reading recyclerView3's adapter to decide the outcome.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);

                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if(recyclerView3.getAdapter().getItemCount() == ((randomIndex+1)*4)){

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
     * Set to true when the winner or loser dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Speaks at 0.6 times normal speed. QUEUE_FLUSH drops anything still queued or playing, so
     * speakOut("") just cuts the current speech off.
     */
    private void speakOut(String completeQuestion) {
        tts.setSpeechRate(0.6f);

        tts.speak(completeQuestion, TextToSpeech.QUEUE_FLUSH, null);
    }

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
     * Called by the speech engine once it is ready. It selects US English and logs an error when
     * that language is missing or unsupported, or when initialization fails.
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
     * Binds the pause button and the score header. The score counter here is a fixed "10" and is
     * not read from ScoreManager.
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
     * Pause dialog with Resume, Restart, Menu and How to Play. Each button dismisses the dialog
     * before acting.
     */
    private void initPauseClick() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = promptView.findViewById(R.id.resume);
        TextView restart = promptView.findViewById(R.id.restart);
        TextView menu = promptView.findViewById(R.id.menu);
        TextView how_to_play = promptView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = promptView.findViewById(R.id.pause);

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

        alertDialog.setView(promptView);

        final AlertDialog alert = alertDialog.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Restart finishes this activity and opens Multiplication4 rather than recreating this
        // round.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                finish();

                Intent intent = new Intent(PlayMultiplication4SecondLevel.this, Multiplication4.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });

        // A non-cancelable dialog ignores back presses and outside touches, so its buttons are the
        // way to close it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the multiplication help text. The OK button dismisses it, and this dialog can also be
     * cancelled in the usual ways.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = promptView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = promptView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = promptView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = promptView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        alertDialog.setView(promptView);
        TextView ok = promptView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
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
     * Winner path. It adds the reward to the stored scores before building the dialog, so the
     * badges and the Next decision see the new total.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(this);
        // Each win adds 10 to both the overall math-skills score and the multiplication-by-four
        // score. For example, 40 becomes 50.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillmultiplication4(scoreManager.getmathskillmultiplication4()+10);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.winner_layout, null);

        TextView replay = promptView.findViewById(R.id.replay_Text);
        TextView next = promptView.findViewById(R.id.next_Text);
        TextView menu = promptView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = promptView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = promptView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = promptView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        // Called as well as in onResume so that the spoken "Good Job" is heard over silence.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView goodjob = promptView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(typeface);
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = promptView.findViewById(R.id.score);
        TextView score_counter = promptView.findViewById(R.id.score_counter);
        TextView badges = promptView.findViewById(R.id.badges);
        brainskillBadgesParent = promptView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = promptView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = promptView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = promptView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = promptView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = promptView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = promptView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = promptView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = promptView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = promptView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = promptView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = promptView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = promptView.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        alertDialog.setView(promptView);

        final AlertDialog alert = alertDialog.create();

        // Replay calls recreate, which rebuilds the activity and picks a new question, and keeps
        // the score already awarded.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = manager.getActiveNetworkInfo();

        // Next opens the badges dialog when the updated score is a multiple of 50 from 50 to 600.
        // Every other score goes straight to the next level. For example, 40 plus 10 gives 50 and
        // the badges dialog opens, while 60 or 610 opens PlayMultiplication4ThirdLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int scoreUpdated = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                if (scoreUpdated == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreUpdated == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreUpdated == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreUpdated == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreUpdated == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreUpdated == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreUpdated == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreUpdated == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreUpdated == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreUpdated == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreUpdated == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (scoreUpdated == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (scoreUpdated > 600) {
                        int rewardScore = (scoreUpdated - 600);
                        if ((rewardScore % 20) == 0) {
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

        // Menu opens the dashboard and then dismisses the dialog.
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
     * Badges dialog for a milestone score. It shows the earned badge icons, speaks a message
     * naming the count, and leads to the reward prompt or the next level.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.badges, null);

        TextView next = promptView.findViewById(R.id.next_Text);
        TextView menu = promptView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = promptView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = promptView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = promptView.findViewById(R.id.badge);
        TextView goodjob = promptView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout badgesParent = promptView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = promptView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = promptView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = promptView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = promptView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = promptView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = promptView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = promptView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = promptView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = promptView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = promptView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = promptView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = promptView.findViewById(R.id.brainSkillBadges_12);
        final ScoreManager scoreManager = new ScoreManager(this);
        // Reads the score again from ScoreManager, which on the winner path already includes this
        // round's 10 points.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        final int scoreFinal = scoreManager.getMathSkillsScore();

        // Each step of 50 up to 600 gets its own message, and the spoken count is score/50, for
        // example 250 giving 5 badges. Any score off those steps shows "Good Job!".
        if (scoreFinal == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (scoreFinal == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (scoreFinal == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (scoreFinal == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (scoreFinal == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (scoreFinal == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (scoreFinal == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (scoreFinal == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (scoreFinal == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (scoreFinal == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (scoreFinal == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (scoreFinal == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        alertDialog.setView(promptView);

        final AlertDialog alert = alertDialog.create();

        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = manager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // At 600 or below, every badge leads on to the reward prompt. Above 600, the player
                // moves on, online or offline.
                if (scoreFinal <= 600) {
                    showRewardVideos();

                } else {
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
     * Super badge dialog. Next opens the next level and Menu opens the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.custompopup, null);

        TextView next = promptView.findViewById(R.id.next_Text);
        TextView menu = promptView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = promptView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = promptView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = promptView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = promptView.findViewById(R.id.superbadge);
        TextView goodjob = promptView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        alertDialog.setView(promptView);

        final AlertDialog alert = alertDialog.create();

        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = manager.getActiveNetworkInfo();

        // scoreFinal is read here but not used by either button.
        ScoreManager scoreManager = new ScoreManager(this);
        final int scoreFinal = scoreManager.getMathSkillsScore();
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
     * Reward prompt reached from showBadges. It speaks how far the player is from 600 points and
     * how many reward videos remain, then checks connectivity on Ok.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.rewardsvideosok, null);

        TextView ok = promptView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = promptView.findViewById(R.id.next_Parent);
        ok.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(typeface);

        alertDialog.setView(promptView);

        final AlertDialog alert = alertDialog.create();

        ScoreManager scoreManager = new ScoreManager(this);
        final int scoreFinal = scoreManager.getMathSkillsScore();

        // For a score s on a 50 step, the points left are 600 - s and the videos left are (600 -
        // s)/50 + 1. For s = 250 that is 350 points and 8 videos, and at 600 it is 1 video. Other
        // scores get no message.
        if (scoreFinal == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreFinal == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreFinal == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreFinal == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreFinal == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreFinal == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreFinal == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreFinal == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreFinal == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreFinal == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreFinal == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreFinal == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = manager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Like netInfo in showBadges, this state is captured when the dialog is built. The
                // internet popup is shown only when that snapshot is disconnected or null;
                // otherwise the next level opens at once.
                if (netInfo != null) {
                    if (!netInfo.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    showinternetPopup();
                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shown when the reward prompt finds no connection. Ok then checks the live isConnected field,
     * not the netInfo snapshot taken here.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.internetpopup, null);

        TextView ok = promptView.findViewById(R.id.next_activity);
        TextView internet = promptView.findViewById(R.id.internet);
        LinearLayout next_Parent = promptView.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(typeface);
        internet.setTypeface(typeface);

        alertDialog.setView(promptView);

        final AlertDialog alert = alertDialog.create();

        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = manager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // If the connection has come back by now, a "Loading..." dialog shows for 3000 ms
                // before the next level opens. Otherwise the next level opens at once.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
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
     * Makes score/50 badge icons visible, capped at 12. For example, 275 shows 5 and 640 shows all
     * 12. Below 50 the whole row is hidden, and this only turns icons on, never off. It changes
     * whichever views the badge fields hold, so callers assign them from the current dialog first.
     */
    private void showBrainSkillSuperBadges(int scoreFinal) {

        if (scoreFinal < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scoreFinal >= 50 && scoreFinal < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 100 && scoreFinal < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 150 && scoreFinal < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 200 && scoreFinal < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 250 && scoreFinal < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 300 && scoreFinal < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 350 && scoreFinal < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 400 && scoreFinal < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 450 && scoreFinal < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 500 && scoreFinal < 550) {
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
        } else if (scoreFinal >= 550 && scoreFinal < 600) {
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
        } else if (scoreFinal >= 600) {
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
     * Closes this screen and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayMultiplication4SecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loser dialog. It awards no points, speaks "Try Again!", and offers Replay, which recreates
     * the round, or Menu.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.looser_layout, null);

        TextView replay = promptView.findViewById(R.id.replay_Text);
        TextView menu = promptView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = promptView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = promptView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);

        TextView score = promptView.findViewById(R.id.score);
        TextView score_counter = promptView.findViewById(R.id.score_counter);
        TextView badges = promptView.findViewById(R.id.badges);
        TextView tryagain = promptView.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");

        tryagain.setTypeface(typeface);

        score.setText("Score");
        // A fixed label. The stored score does not change on this path.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);

        alertDialog.setView(promptView);

        final AlertDialog alert = alertDialog.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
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
     * Starts the third-level activity before finishing this one, so the back stack never has a gap
     * between them.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayMultiplication4SecondLevel.this, PlayMultiplication4ThirdLevel.class));
        finish();
    }


    void firebase_Analytics(final int eventId , String QuestionKey) {

        new Bundle();

    }
    /**
     * Same threshold scheme as showBrainSkillSuperBadges, but capped at 7 icons for scores of 350
     * and above.
     */
    private void showBrainSkillBadges(int scoreFinal) {
        if (scoreFinal < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scoreFinal >= 50 && scoreFinal < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 100 && scoreFinal < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 150 && scoreFinal < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 200 && scoreFinal < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 250 && scoreFinal < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 300 && scoreFinal < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scoreFinal >= 350) {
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
     * Reads the connection state through ConnectivityReceiver once, at startup.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered in onResume. It keeps isConnected current for
     * showinternetPopup.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }


    /**
     * Registers the connectivity receiver for CONNECTIVITY_ACTION. Any SDK at or above N also
     * passes the M check, so on API 24 and up both calls run with the same receiver, and on API 23
     * only the second does.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
