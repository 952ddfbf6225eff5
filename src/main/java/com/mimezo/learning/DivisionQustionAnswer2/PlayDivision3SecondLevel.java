/*
 * Runs one round of a divide-by-three quiz. After a delay it shows and speaks a random question "n
 * ÷ 3 =", while three grids built by SecondLevelAdpter hold the correct answer and two distinct
 * wrong values in shuffled order. Touching a grid or its frame marks that grid with a tick and
 * rebinds the submit button to the winner or loser dialog; the choice comes from comparing that
 * grid's item count with the correct answer. A win adds 10 to the scores kept by ScoreManager and
 * leads through the badge, reward-video and internet dialogs to PlayDivision3ThirdLevel. A loss
 * raises a count stored through SharedPreferencesManegar and offers replay or menu. A broadcast
 * receiver and a listener keep the isConnected field current, and the internet popup reads it to
 * decide whether a short loading dialog comes before the next level.
 */
package com.mimezo.learning.DivisionQustionAnswer2;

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
import com.mimezo.learning.Division.Division3;
import com.mimezo.learning.DivisionQustionAnswer3.PlayDivision3ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Second-level screen of the division-by-three game. It is its own text-to-speech init listener
 * and also the connectivity listener that keeps isConnected up to date.
 */
public class PlayDivision3SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * The frames around the three answer grids. frame1 pairs with recyclerView1 and gifImageView,
     * frame2 with recyclerView2 and gifImageView1, and frame3 with recyclerView3 and
     * gifImageView3.
     */
    RelativeLayout frame1, frame2, frame3;
    /**
     * Prefix joined to a QuestionKey entry to form the text that is both displayed and spoken.
     */
    String question = "Which one shows ";
    /**
     * Wrong submissions made in this activity instance. It is added to the stored count on each
     * loss, and it starts again at 0 when recreate() builds a new instance.
     */
    int cou = 0;
    TextView textView,submit;

    private TextToSpeech tts;

    /**
     * Ten questions of the form 3k ÷ 3 for k from 1 to 10, so the entry at index i has answer i +
     * 1; for example index 4 is "15 ÷ 3 = " with answer 5.
     */
    String[] QuestionKey = {"3 ÷ 3 = ", "6 ÷ 3 = ", "9 ÷ 3 = ", "12 ÷ 3 = ", "15 ÷ 3 = ", "18 ÷ 3 = ", "21 ÷ 3 = ", "24 ÷ 3 = ", "27 ÷ 3 = ", "30 ÷ 3 = "};

    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * The same three frames as frame1 to frame3, in an array so that random positions 0 to 2 can
     * pick among them.
     */
    RelativeLayout imageViews[] = new RelativeLayout[3];
    /**
     * Tick overlays for grids 1, 2 and 3. After any tap at most one of them is visible, and the
     * delayed question runnable checks them to decide whether submit appears.
     */
    GifImageView gifImageView,gifImageView1,gifImageView3;
    String PlayAmphiansFirstLevel;
    int count = 0;

    ImageView replay_button;

    /**
     * Set to true when the winner or the loser dialog is shown.
     */
    boolean alreadyWin = false, alreadyLoss = false;

    /**
     * Network state. checkConnection gives it a value at creation, onNetworkConnectionChanged
     * updates it later, and showinternetPopup reads it.
     */
    boolean isConnected;
    /**
     * Non-cancelable loading dialog. It shows for three seconds before the next level when the
     * internet popup is confirmed while online.
     */
    ProgressDialog progressDialog;
    Handler handler;
    TextView pause, score, scoreCounter;
    ImageView pause_button;
    TextView text_replay,timeCounter;

    Handler initCounterHandler;
    Runnable initCounterRunnable;
    LinearLayout  brainskillBadgesParent;
    /**
     * Badge images of whichever result dialog was inflated most recently.
     * showBrainSkillSuperBadges reveals the first few of them according to the score.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6, brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    /**
     * ConnectivityReceiver instance that registerNetworkBroadcastForNougat registers for
     * connectivity broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, because Android only accepts
        // window features before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null under a theme without an action bar. The catch keeps
        // the resulting NullPointerException from stopping the screen.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_second_level);
        // Preferences wrapper that stores the count of wrong answers. Losses raise it and wins
        // reset it.
        sharedPreferencesManegar =new SharedPreferencesManegar(this);

         mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(PlayDivision3SecondLevel.this);
        progressDialog.setCancelable(false);



        // Gives the isConnected field its first value before the receiver is registered. Later
        // changes arrive through onNetworkConnectionChanged.
        checkConnection();
        PlayDivision3SecondLevel.this.registerNetworkBroadcastForNougat();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService
                (CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // This local variable hides the field of the same name, so it does not change the value
        // that showinternetPopup later reads.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();


        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        // Hardware volume keys now control the music stream, which is also the default stream used
        // by text-to-speech.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Array order matches frame1 to frame3, so random position 0 means frame1, and so on.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);


        // Sets up the score header and the pause button before the question and grids are built.
        initTimerPortion();


        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine starts asynchronously and calls onInit on this activity when ready. The first
        // question is spoken only after the 3000 ms delay in initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the current question aloud, and stays silent while the question text is
                // still empty.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }


        });
        // Builds the question, the grids and every tap handler. It must run after the views above
        // are looked up, because the handlers use them.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Background music is stopped every time the activity comes back to the foreground, not
        // only when it is first created.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks a question, fills the three grids and installs all tap handlers. Every handler
     * captures index, so a new round is started by recreate(), which runs this method again.
     */
    private void initRandomQuestion() {


        Random random = new Random();
        // A value from 0 to 9 that selects the question and fixes the correct answer as index + 1.
        int index = random.nextInt(QuestionKey.length);

       final  String result = QuestionKey[index];

        // For example, index 2 gives "Which one shows 9 ÷ 3 = ", whose answer is 3.
        final String fullQuestion =  question +"" + result ;

        // The question text, the replay button and the speech all appear 3000 ms after the round
        // starts. Submit is made visible at that moment only if a tick is already showing.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);

                speakOut(fullQuestion);

                // A visible tick means the player touched a grid or frame before the delay ended.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }


            }
        }, 3000);

        Random random1 = new Random();
        int random2, random3, random4;

        // Draws again until all three positions differ, which yields a random ordering of 0, 1 and
        // 2. With three slots, every accepted draw is a permutation.
        do {
            random2 = random1.nextInt(imageViews.length);
            random3 = random1.nextInt(imageViews.length);
            random4 = random1.nextInt(imageViews.length);
        } while (random2 == random3 || random2 == random4 || random3 == random4);


        // The frame at position random2 is tagged correct and the one at random3 incorrect; the
        // third gets no tag here. Which grid holds the correct adapter is decided separately by
        // index1 below.
        RelativeLayout layout1 = imageViews[random2];
        RelativeLayout layout2 = imageViews[random3];
        RelativeLayout layout3 = imageViews[random4];

        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);

        // The correct grid is built from index + 1. The tap handlers recognise it by comparing
        // getItemCount() with that same value.
        SecondLevelAdpter adapter = new SecondLevelAdpter(index + 1, this);
        // Each grid gets its own GridLayoutManager with ten columns; a layout manager serves only
        // one RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(layoutManager);


        // The tag goes on the frame chosen by random2 above.
        layout1.setTag("correct");

        // two distinct wrong answers, both different from the correct one
        String wrongAnswer1, wrongAnswer2;
        // Each draw is 0 to 9, and the loop rejects draws equal to index or to each other. After
        // adding 1, the two wrong answers are distinct values from 1 to 10 other than the correct
        // one. Example: with index 4 (answer 5), draws 4 and 7 are rejected, while draws 1 and 7
        // give wrong answers 2 and 8.
        do {
            wrongAnswer1 = String.valueOf(random.nextInt(10));
            wrongAnswer2 = String.valueOf(random.nextInt(10));
        } while (index == Integer.parseInt(wrongAnswer1) || index == Integer.parseInt(wrongAnswer2) || wrongAnswer1.equals(wrongAnswer2));

        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 10);
        // Adding 1 puts the wrong value on the same 1 to 10 scale as the correct answer.
        SecondLevelAdpter adptere1 = new SecondLevelAdpter(Integer.parseInt(wrongAnswer1) + 1, this);
         recyclerView2.setLayoutManager(layoutManager1);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adptere2 = new SecondLevelAdpter(Integer.parseInt(wrongAnswer2) + 1, this);
        recyclerView3.setLayoutManager(layoutManager2);

        // Gives 1, 2 or 3, drawn from the same Random object as the question.
        int index1 = random.nextInt(3) + 1;

        // index1 picks which grid receives the correct adapter.
        if (index1 == 1) {
            // index1 1 puts the correct adapter in grid 1, index1 2 puts it in grid 3, and index1
            // 3 puts it in grid 2. The two wrong adapters fill the other grids.
            recyclerView1.setAdapter(adapter);
            recyclerView2.setAdapter(adptere1);
            recyclerView3.setAdapter(adptere2);
        } else if (index1 == 2) {
            recyclerView1.setAdapter(adptere1);
            recyclerView2.setAdapter(adptere2);
            recyclerView3.setAdapter(adapter);
        } else {
            recyclerView1.setAdapter(adptere2);
            recyclerView2.setAdapter(adapter);
            recyclerView3.setAdapter(adptere1);
        }

        layout2.setTag("incorrect");

        // onInterceptTouchEvent runs for every touch event that reaches the grid, including down,
        // move and up, so dragging across a grid also counts as choosing it. Returning false lets
        // the grid go on handling the touch itself.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Shows the tick on this grid and hides the other two, so only one choice is
                // marked at a time.
                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Decides from the item count whether this grid holds the correct answer. The
                // submit listener set here replaces any earlier one, so the grid or frame touched
                // last decides the result.
                if (recyclerView1.getAdapter().getItemCount() == index + 1) {


                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A correct submit resets the stored wrong-answer count to 0 after the
                            // winner dialog is shown.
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
                            // Example: the first wrong submit in this instance makes cou 1, and
                            // the stored count goes from 0 to 1. A second wrong submit in the same
                            // instance makes cou 2, and the count goes from 1 to 3.
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count2=sharedPreferencesManegar.getCount();

                        }
                    });




                }
                // These handlers only hide submit, and only when the question text is GONE. They
                // never make it visible.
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

        // Same behaviour as grid 1, with gifImageView1 as the tick and the item count of
        // recyclerView2 checked.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // Compares with the same captured index + 1, so the result does not depend on
                // where index1 placed the adapters.
                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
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
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count2=sharedPreferencesManegar.getCount();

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

        // Same behaviour as grid 1, with gifImageView3 as the tick and the item count of
        // recyclerView3 checked.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == index + 1) {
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
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count2=sharedPreferencesManegar.getCount();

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

        // A tap on the frame around grid 1 has the same effect as touching grid 1. It fires once
        // per click, not once per touch event.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Reads the adapter that is actually attached to recyclerView1, whichever of the
                // three index1 chose.
                if (recyclerView1.getAdapter().getItemCount() == index + 1) {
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
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count2=sharedPreferencesManegar.getCount();

                        }
                    });





                }



                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });

        // Frame of grid 2. It shows gifImageView1 and checks the adapter of recyclerView2.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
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
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count2=sharedPreferencesManegar.getCount();

                        }
                    });





                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame of grid 3. It shows gifImageView3 and checks the adapter of recyclerView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == index + 1 ) {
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
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int count2=sharedPreferencesManegar.getCount();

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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything queued or still being
     * spoken, so each call interrupts the one before it, and speakOut("") silences the engine.
     */
    private void speakOut(String question) {
        tts.setSpeechRate(0.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine before the activity is destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once by the engine. On success it selects US English and logs an error if that voice
     * is missing or unsupported; on failure it only logs.
     */
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // In the supported case, US English is set a second time.
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }


    /**
     * Fills the header labels with fixed text, shows a fixed "10" in the score counter and makes
     * the pause button open the pause dialog. Nothing set here changes during the round.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
         // The font is loaded from assets once per call; this header shares it across its three
         // labels.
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
     * A new pause dialog is inflated from pause_dialog_custom_layout on every press of pause. Each
     * of its four buttons dismisses it before acting.
     */
    private void initPauseClick() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View layoutView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = layoutView.findViewById(R.id.resume);
        TextView restart = layoutView.findViewById(R.id.restart);
        TextView menu = layoutView.findViewById(R.id.menu);
        TextView howToPlay = layoutView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause =layoutView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        dialogBuilder.setView(layoutView);
        final AlertDialog alert = dialogBuilder.create();


        //the function is when you select resume --- it will dismiss dialog window
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        //the function is when you select restart --- it will go back to the Division3 screen
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // finish() removes this screen before Division3 starts, so Back from Division3
                // does not return to this round.
                finish();
                Intent intent = new Intent(PlayDivision3SecondLevel.this, Division3.class);
                startActivity(intent);
            }
        });
        //the function is when you select menu --- it will jump to game dashboard
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        //the function is when you select how to play --- it will show the instructions dialog
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();
            }
        });




        // Back presses and taps outside do not close it, so the player has to choose one of the
        // four buttons.
        alert.setCancelable(false);
        alert.show();
    }

    // ------------How to play--------------
    private void showHowToPlay() {
        // Shows the Division how-to-play text and the observation why-to-play text from string
        // resources. Unlike the other dialogs here it is left cancelable, and Ok only dismisses
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlay = view.findViewById(R.id.how_to_play);
        TextView howToPlayContent = view.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = view.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = view.findViewById(R.id.why_to_play_content);


        howToPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_Division));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howToPlay.setTypeface(typeface);
        howToPlayContent.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);


        builder.setView(view);
        final TextView ok = (TextView) view.findViewById(R.id.ok);

        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });
        alert.show();
    }

    private void showWinnerResult() {
        // Credits a correct submit and shows the winner dialog, whose Next, Replay and Menu
        // buttons lead on to the rest of the flow.
        alreadyWin = true;
        // Adds 10 to the shared math-skills score and, separately, 10 to the division-3 score. For
        // example, a math score of 40 becomes 50, which later sends Next to the badge dialog.
        ScoreManager scoreManager = new ScoreManager(this);
        int counterScore = scoreManager.getMathSkillsScore();
        counterScore += 10;
        scoreManager.updateMathSkillsScore(counterScore);
        scoreManager.updatemathskilldivision3(scoreManager.getmathskilldivision3() + 10);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        //this is set the view from XML inside AlertDialog
        LayoutInflater inflater = LayoutInflater.from(this);
        View layoutView = inflater.inflate(R.layout.winner_layout, null);

        TextView replayText = layoutView.findViewById(R.id.replay_Text);
        TextView nextText = layoutView.findViewById(R.id.next_Text);
        TextView menuText = layoutView.findViewById(R.id.menu_Text);
        LinearLayout replay = layoutView.findViewById(R.id.replay_Parent);
        LinearLayout next = layoutView.findViewById(R.id.next_Parent);
        LinearLayout menu = layoutView.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");

        // Music is stopped again here, in case it restarted after onResume.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodJob =layoutView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Speaking "Good Job" interrupts the question if it is still being read.
        speakOut("Good Job");

        goodJob.setTypeface(typeface);
        replayText.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);

        TextView scores = layoutView.findViewById(R.id.score);
        TextView scoreCounter =layoutView.findViewById(R.id.score_counter);
        TextView badges = layoutView.findViewById(R.id.badges);

        // Points the badge fields at this dialog's views, so showBrainSkillSuperBadges updates the
        // dialog that is being built.
        brainskillBadgesParent = layoutView.findViewById(R.id.BadgesParent);

        // brain skill Badges
        brainskillBadges1 = layoutView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = layoutView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = layoutView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = layoutView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = layoutView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = layoutView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = layoutView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = layoutView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = layoutView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = layoutView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = layoutView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = layoutView.findViewById(R.id.brainSkillBadges_12);

        // Uses the score after the 10 points above were added.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        scores.setText("Score");
        // Shows a fixed "20", whatever the stored score is.
        scoreCounter.setText("20");
        badges.setText("Badges");
        scores.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);


        //this line adds the view to the dialog
        dialogBuilder.setView(layoutView);
        final AlertDialog alert = dialogBuilder.create();

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() builds a new instance with a fresh question and cou back at 0. The
                // score already added stays.
                recreate();
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // Next opens the badge dialog only when the score is an exact multiple of 50 from 50 to
        // 600. Any other score dismisses the dialog, starts the third level and finishes this
        // screen. For example, 250 shows badges while 260 goes straight to the third level.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int score = scoreManager.getMathSkillsScore();

                int reward = sharedPreferencesManegar.getRewardCount();
                // Twelve equality tests, one for each badge milestone. A score that steps past a
                // multiple of 50 without landing on it never reaches the badge dialog.
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                }

                else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                }

                else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                }

                else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                }

                else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                }

                else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                }

                else if (score == 350) {
                    alert.dismiss();
                    showBadges();
                }

                else if (score == 400) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 450) {
                    alert.dismiss();
                    showBadges();
                }
                else if (score == 500) {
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
                else if (reward< 12)

                {
                    // Above 600, both arms of the modulo test, the 600-or-less arm and the outer
                    // else all do the same thing: dismiss, open the third level and finish.
                    if (score > 600) {

                        if ((score - 600) % 20 == 0) {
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


                }else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dashboard is started before the dialog is dismissed. jumpToMenu finishes
                // this activity either way.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the player must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Milestone badge dialog, reached from the winner dialog's Next when the score is exactly a
     * multiple of 50 from 50 to 600.
     */
    private void showBadges() {
        //this is used to create the Dialog box.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        //this is set the view from XML inside AlertDialog
        LayoutInflater inflater = LayoutInflater.from(this);
        View layoutView = inflater.inflate(R.layout.badges, null);

        TextView nextText = layoutView.findViewById(R.id.next_Text);
        TextView menuText = layoutView.findViewById(R.id.menu_Text);
        LinearLayout next = layoutView.findViewById(R.id.next_Parent);
        LinearLayout menu = layoutView.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge =layoutView.findViewById(R.id.badge);
        TextView goodJob =layoutView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // This "Good Job" is spoken at once and is interrupted by the milestone message chosen
        // below.
        speakOut("Good Job");

        goodJob.setTypeface(typeface);
        // This local layout is not assigned to brainskillBadgesParent, so the field still refers
        // to the winner dialog's parent view. That field is only touched when the score is below
        // 50.
        RelativeLayout badgesParent = layoutView.findViewById(R.id.BadgesParent);

        // brain skill Badges
        brainskillBadges1 = layoutView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = layoutView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = layoutView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = layoutView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = layoutView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = layoutView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = layoutView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = layoutView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = layoutView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = layoutView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = layoutView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = layoutView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        // Reveals one badge in this dialog for every 50 points.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");
        badge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        //this line adds the view to the dialog
        dialogBuilder.setView(layoutView);
        final AlertDialog alert = dialogBuilder.create();
        int sco = scoreManager.getMathSkillsScore();


        // The praise word and the spoken count depend on the exact score. The count is score / 50,
        // so 350 gives 7 badges, and the words repeat in a cycle of six milestones.
        if (sco == 50)
        {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco == 100)
        {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (sco == 150)
        {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (sco == 200)
        {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (sco == 250)
        {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (sco == 300)
        {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (sco == 350)
        {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (sco == 400)
        {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (sco == 450)
        {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (sco == 500)
        {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (sco == 550)
        {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (sco == 600)
        {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }


        else {
            // Reached for any score that is not a multiple of 50 between 50 and 600.
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }

        // The network state is read once, when this dialog is built, and is only consulted above
        // 600.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // At 600 or less the reward-video prompt follows. Above 600 it goes to the next
                // level, whatever the snapshot above shows.
                if (sco <= 600) {
                    showRewardVideos();
                } else {


                    // All three paths above 600 call jumpToNextLevel, whether or not a network is
                    // present.
                    if (activeNetwork != null) {

                        if (activeNetwork.isConnected()) {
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

        menu.setOnClickListener(new View.OnClickListener() {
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
     * Super-badge dialog with the superbadgemath image and a spoken congratulation. Next opens the
     * third level and Menu the dashboard.
     */
    private void showSuperBadges() {
        //this is used to create the Dialog box.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        //this is set the view from XML inside AlertDialog
        LayoutInflater inflater = LayoutInflater.from(this);
        View layoutView = inflater.inflate(R.layout.custompopup, null);

        TextView nextText = layoutView.findViewById(R.id.next_Text);
        TextView menuText = layoutView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = layoutView.findViewById(R.id.reaction_emoji);
        LinearLayout next = layoutView.findViewById(R.id.next_Parent);
        LinearLayout menu = layoutView.findViewById(R.id.menu_Parent);

        nextText.setText("Next");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView Superbadge =layoutView.findViewById(R.id.superbadge);
        TextView goodJob =layoutView.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        reactionEmoji.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        Superbadge.setText("Super Badge");

        Superbadge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        //this line adds the view to the dialog
        dialogBuilder.setView(layoutView);
        final AlertDialog alert = dialogBuilder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next does not read the score or network values taken above.
                alert.dismiss();


                jumpToNextLevel();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, like the other result dialogs.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Tells the player how far they are from the super badge. Ok then leads to the third level or
     * to the internet popup, depending on the network snapshot.
     */
    private void showRewardVideos() {
        //this is used to create the Dialog box.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        //this is set the view from XML inside AlertDialog
        LayoutInflater inflater = LayoutInflater.from(this);
        View layoutView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView nextActivity = layoutView.findViewById(R.id.next_Text);
        LinearLayout next = layoutView.findViewById(R.id.next_Parent);

        nextActivity.setText("Ok");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextActivity.setTypeface(typeface);


        //this line adds the view to the dialog
        dialogBuilder.setView(layoutView);
        final AlertDialog alert = dialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int s = scoreManager.getMathSkillsScore();

        // The spoken numbers follow points left = 600 − s and videos = (600 − s) / 50 + 1. For
        // example, s = 200 gives 400 more points and 9 videos, and s = 600 gives only 1 video.
        // Scores other than these twelve values get no announcement.
        if (s == 50)
        {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (s == 100)
        {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (s == 150)
        {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (s == 200)
        {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (s == 250)
        {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (s == 300)
        {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (s == 350)
        {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (s == 400)
        {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (s == 450)
        {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (s == 500)
        {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (s == 550)
        {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (s == 600)
        {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");

        }




        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Silences any announcement still playing, because QUEUE_FLUSH replaces it with
                // empty text.
                speakOut("");
                // Uses the snapshot taken when the dialog was built. When connected the next level
                // opens at once; without a network the internet popup is shown.
                if (activeNetwork != null) {

                    if (activeNetwork.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        showinternetPopup();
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
     * Shows and speaks the internet message from string resources. Its Ok button leads to the
     * third level in either network state.
     */
    private void showinternetPopup() {
        //this is used to create the Dialog box.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        //this is set the view from XML inside AlertDialog
        LayoutInflater inflater = LayoutInflater.from(this);
        View layoutView = inflater.inflate(R.layout.internetpopup, null);

        TextView nextActivity = layoutView.findViewById(R.id.next_activity);
        TextView internetText = layoutView.findViewById(R.id.internet);
        LinearLayout next = layoutView.findViewById(R.id.next_Parent);

        nextActivity.setText("Ok");
        internetText.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextActivity.setTypeface(typeface);
        internetText.setTypeface(typeface);


        //this line adds the view to the dialog
        dialogBuilder.setView(layoutView);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Reads the live isConnected field, not a snapshot. When connected, a loading
                // dialog shows for 3000 ms before the next level; when offline, the next level
                // opens at once. If the connection returns while the popup is open,
                // onNetworkConnectionChanged updates the field and the loading path is taken.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A Handler created with no arguments uses the main thread's looper, so the
                    // delayed cancel and the level change run on the UI thread.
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
     * Makes badges 1 to n visible, where n is score / 50 capped at 12. For example, 230 shows four
     * badges and 600 or more shows all twelve; below 50 the whole parent is hidden. It only
     * switches badges on, so the rest keep the visibility set in their layout. The badge fields
     * must point at the current dialog's views first.
     */
    private void showBrainSkillSuperBadges(int mathSkillsScore) {
        if (mathSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillsScore >= 50 && mathSkillsScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 100 && mathSkillsScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 150 && mathSkillsScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 200 && mathSkillsScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 250 && mathSkillsScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 300 && mathSkillsScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 350 && mathSkillsScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 400 && mathSkillsScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 450 && mathSkillsScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 500 && mathSkillsScore < 550) {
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
        } else if (mathSkillsScore >= 550 && mathSkillsScore < 600) {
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
        } else if (mathSkillsScore >= 600) {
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
     * Finishes this screen, then starts the dashboard. CLEAR_TOP brings up an existing dashboard
     * in the task and closes the activities above it; NEW_TASK is added as well.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loser dialog with a fixed score of "10". Replay recreates the round with a new question and
     * Menu goes to the dashboard. The stored wrong-answer count is updated by the caller after
     * this method returns.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        //this is set the view from XML inside AlertDialog
        LayoutInflater inflater = LayoutInflater.from(this);
        View layoutView = inflater.inflate(R.layout.looser_layout, null);

        TextView replayText = layoutView.findViewById(R.id.replay_Text);
        TextView menuText = layoutView.findViewById(R.id.menu_Text);
        LinearLayout replay = layoutView.findViewById(R.id.replay_Parent);
        LinearLayout menu = layoutView.findViewById(R.id.menu_Parent);

        replayText.setText("Replay");
        menuText.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(typeface);
        TextView scores = layoutView.findViewById(R.id.score);
        TextView scoreCounter =layoutView.findViewById(R.id.score_counter);
        TextView badges = layoutView.findViewById(R.id.badges);
        TextView tryAgaint =layoutView.findViewById(R.id.tryagin);
        tryAgaint.setText("Try Again!");
        // Speaking here interrupts any question still being read.
        speakOut("Try Again!");
        tryAgaint.setTypeface(typeface);

        scores.setText("Score");
        // Fixed text that does not come from ScoreManager.
        scoreCounter.setText("10");
        badges.setText("Badges");
        scores.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menuText.setTypeface(typeface);

        //this line adds the view to the dialog
        dialogBuilder.setView(layoutView);
        final AlertDialog alert = dialogBuilder.create();

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();

                // A new instance starts with cou at 0, while the stored count keeps what this loss
                // added.
                recreate();


            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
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
     * Starts the third level, then finishes this screen so Back from the third level does not come
     * back here.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayDivision3ThirdLevel.class));
        finish();
    }


    void firebase_Analytics(int level, String phonicsString) {

        Bundle params = new Bundle();

    }


    /**
     * Works like showBrainSkillSuperBadges but stops at seven badges. It shows score / 50 badges,
     * capped at 7 from 350 upward, and hides the parent below 50.
     */
    private void showBrainSkillBadges(int mathSkillsScore) {
        if (mathSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillsScore >= 50 && mathSkillsScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 100 && mathSkillsScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 150 && mathSkillsScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 200 && mathSkillsScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 250 && mathSkillsScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 300 && mathSkillsScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkillsScore >= 350) {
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

    private void checkConnection() {
        // Reads the state once through ConnectivityReceiver.isConnected. After this, the field
        // changes only through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts at runtime. From API 24 that
     * broadcast is no longer delivered to receivers declared only in the manifest. Below API 23
     * nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }


}
