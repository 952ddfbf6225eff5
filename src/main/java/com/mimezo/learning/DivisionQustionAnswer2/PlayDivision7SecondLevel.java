/*
 * Runs one round of a divide-by-7 quiz. onCreate builds the screen and calls initRandomQuestion,
 * which picks one of ten questions and fills three grids with item counts: the right quotient plus
 * two different wrong ones, in random order. After a delay it shows and speaks the question.
 * Touching a grid or clicking its frame puts a tick on it and rebinds the submit button to
 * showWinnerResult or showLooserResult, depending on whether that grid's adapter reports
 * qestionRandom + 1 items. A win adds 10 to the stored scores and opens a dialog whose Next button
 * leads, through badge and reward-video dialogs at each multiple of 50 up to 600, to the third
 * level; a loss raises a stored counter and offers replay or menu. A TextToSpeech engine reads
 * questions and results aloud, and the isConnected field, kept current by a connectivity listener,
 * decides whether a loading dialog comes before the next level.
 */
package com.mimezo.learning.DivisionQustionAnswer2;

import android.annotation.SuppressLint;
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
import com.mimezo.learning.Division.Division7;
import com.mimezo.learning.DivisionQustionAnswer3.PlayDivision7ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the engine built with this as its listener reports readiness to
 * onInit. It implements ConnectivityReceiverListener so that onNetworkConnectionChanged can keep
 * isConnected current once onResume registers it.
 */
public class PlayDivision7SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView pause_button;
    TextView textView;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    RelativeLayout frame3;
    ImageView replay_button;
    /**
     * Badge image slots. showWinnerResult and showBadges each point all twelve at the views of the
     * dialog they just inflated, before calling showBrainSkillSuperBadges, so that call marks
     * badges in the newest dialog.
     */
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
     * Badge row container, assigned only in showWinnerResult; showBrainSkillSuperBadges touches it
     * only when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;

    private TextToSpeech tts;
    /**
     * Losses counted within this activity instance. Each losing submit adds the new value to the
     * stored count. recreate() builds a fresh instance, where this starts again at 0.
     */
    int cou = 0;
    TextView text_replay, scoreCounter, score, pause;
    /**
     * Tick overlays, one per answer choice. After any selection exactly one of them is VISIBLE,
     * and the delayed question runnable checks them to decide whether to reveal submit.
     */
    GifImageView gifImageView, gifImageView1, gifImageView3;
    /**
     * Non-cancelable loading dialog, shown for 3000 ms by showinternetPopup when the device is
     * online.
     */
    ProgressDialog progressDialog;

    String PlayAmphiansFirstLevel;
    Handler handler;
    SharedPreferencesManegar sharedPreferencesManegar;
    RelativeLayout frame1, frame2;
    String question = "Which one shows ";
    /**
     * Entry k reads 7·(k+1) ÷ 7, so its quotient is k + 1. For example, index 3 gives "28 ÷ 7 = "
     * with answer 4. The adapter sizes and the win check in initRandomQuestion both rely on this k
     * + 1 relation.
     */
    String[] QuestionKey = {
            "7 ÷ 7 = ", "14 ÷ 7 = ", "21 ÷ 7 = ",
            "28 ÷ 7 = ", "35 ÷ 7 = ","42 ÷ 7 = ",
            "49 ÷ 7 = ", "56 ÷ 7 = ", "63 ÷ 7 = ",
            "70 ÷ 7 = ",};
    TextView timeCounter, submit;
    /**
     * The three answer frames in fixed order. initRandomQuestion indexes them by a random
     * permutation to choose which frame gets which tag.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    int count = 0;
    /**
     * Seeded by checkConnection in onCreate and overwritten by onNetworkConnectionChanged.
     * showinternetPopup reads it when its Ok button is clicked, so it reflects the latest reported
     * state.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;


    /**
     * Each flag is set to true as the matching result dialog is built.
     */
    boolean alreadyWin = false,
            alreadyLoss = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
           // requestWindowFeature has to run before setContentView, or the framework throws, so
           // the title bar and fullscreen settings come first.
           this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // getSupportActionBar() returns null when the theme has no action bar. The resulting
            // exception is caught and printed, so onCreate goes on to load the layout.
            try {
                getSupportActionBar().hide();
            } catch (Exception e) {
                e.printStackTrace();
            }

        setContentView(R.layout.activity_play_counting1to10_second_level);
        // Stores the loss counter that the submit handlers reset on a win and raise on a loss.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
       mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Gives isConnected a starting value before any connectivity callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        firebase_Analytics(1, PlayAmphiansFirstLevel);


        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);


        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);





        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The array must be filled before initRandomQuestion runs, because that method reads it by
        // random index.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView =  findViewById(R.id.playendangeredSpeciestext);
        Typeface custom_font3 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(custom_font3);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(custom_font3);

        // Looks up the header views, sets their fixed labels and wires the pause button; no
        // countdown is started.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);


        // Passing this as listener means onInit runs once the engine is ready. Speech requested
        // before that point may not be heard.
        tts = new TextToSpeech(this, this);


        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips speaking while the question text is still empty, as it can be before the
                // delayed runnable in initRandomQuestion fills it.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Sets up the whole round: question, three grids, tags and every selection handler.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the screen comes to the front, so it doesn't play over
        // the spoken question.
        BackgroundMusicHelper backgroundMusicUtil = new BackgroundMusicHelper(this);
        backgroundMusicUtil.stopBackgroundMusic();

        // Registers with the app-wide instance so that onNetworkConnectionChanged receives
        // connectivity changes while this screen is active.
        Sample.getInstance().setConnectivityListener(this);
    }



    /**
     * Builds one round. It chooses the question index, creates three adapters (one correct count
     * and two distinct wrong ones), places them in random grids, and installs the touch and click
     * handlers that decide what submit will do.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // nextInt(10) gives 0 to 9, one index per question string.
        int qestionRandom = random.nextInt(QuestionKey.length);
        final String tappingId = QuestionKey[qestionRandom];
        // For example, index 5 gives "Which one shows 42 ÷ 7 = ", whose answer is 6.
        final String fullQuestion = question + tappingId;

        // Reveals the question after 3000 ms. Submit is made visible here only if a tick is
        // already showing, meaning a grid was chosen before the question appeared.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }


            }
        }, 3000);



        Random random2 = new Random();
        int firstImagePos = 0;
        int secondImagePos = 0;
        int thirdImagePos = 0;

        // All three positions start at 0, so the loop draws at least once. It repeats until the
        // three differ, which yields a permutation of 0, 1 and 2. Each try succeeds with chance 6
        // in 27, about 4.5 tries on average.
        while (firstImagePos == secondImagePos || firstImagePos == thirdImagePos || secondImagePos == thirdImagePos) {

            firstImagePos = random2.nextInt(imageViews.length);
            secondImagePos = random2.nextInt(imageViews.length);
            thirdImagePos = random2.nextInt(imageViews.length);
        }



        RelativeLayout firstImage = imageViews[firstImagePos];
        RelativeLayout secondImage = imageViews[secondImagePos];
        RelativeLayout thirdImage = imageViews[thirdImagePos];

       final RecyclerView firstRecycler = (RecyclerView)findViewById(R.id.recyclerView1);
       final RecyclerView secondRecycler  = (RecyclerView)findViewById(R.id.recyclerView2);
       final RecyclerView thirdRecycler  = (RecyclerView)findViewById(R.id.recyclerView3);
        // This adapter receives the true quotient, qestionRandom + 1 (for "28 ÷ 7 = " that is 4),
        // and is the only one whose count can pass the win check.
        final  SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(qestionRandom + 1, PlayDivision7SecondLevel.this);


        int firstRandom = 0;
        int secondRandom = 0;



        // Ten columns, so even the largest count, 10, fits in one row.
        firstRecycler.setLayoutManager(new GridLayoutManager(this,10));


        // The frame at the first random position is tagged "correct" and the one at the second
        // position "incorrect"; the third frame gets no tag here.
        firstImage.setTag("correct");
        // Both wrong indices start at 0, so the loop runs at least once. It ends only when both
        // differ from the question and from each other. Example: with qestionRandom 3, a draw of
        // (3, 5) is rejected, while (1, 8) is accepted and gives adapters of 2 and 9 items.
        while (qestionRandom == firstRandom || qestionRandom == secondRandom || firstRandom == secondRandom)
        {
            firstRandom = random.nextInt(10);
            secondRandom = random.nextInt(10);
        }

        GridLayoutManager glm2 = new GridLayoutManager(this,10);
        final SecondLevelAdpter   firstSecondLevelAdpter = new SecondLevelAdpter(firstRandom + 1, PlayDivision7SecondLevel.this);
        secondRecycler.setLayoutManager(glm2);

        GridLayoutManager glm3 = new GridLayoutManager(this,10);
        final SecondLevelAdpter   secondSecondLevelAdpter = new SecondLevelAdpter(secondRandom + 1, PlayDivision7SecondLevel.this);
        thirdRecycler.setLayoutManager(glm3);





        // random4 picks which grid receives the qestionRandom + 1 adapter.
        int random4 = random.nextInt(3) + 1;
        // With random4 = 1 the correct adapter goes into the first grid, with 2 into the third,
        // and with 3 into the second.
        if (random4 == 1)
        {
            firstRecycler.setAdapter(secondLevelAdpter);
            secondRecycler.setAdapter(firstSecondLevelAdpter);
            thirdRecycler.setAdapter(secondSecondLevelAdpter);
        } else if (random4 == 2) {
            firstRecycler.setAdapter(firstSecondLevelAdpter);
            secondRecycler.setAdapter(secondSecondLevelAdpter);
            thirdRecycler.setAdapter(secondLevelAdpter);
        } else {
            firstRecycler.setAdapter(secondSecondLevelAdpter);
            secondRecycler.setAdapter(secondLevelAdpter);
            thirdRecycler.setAdapter(firstSecondLevelAdpter);
        }



        secondImage.setTag("incorrect");

        // The answer is right when the chosen grid shows qestionRandom + 1 items.
        firstRecycler.addOnItemTouchListener( new RecyclerView.OnItemTouchListener() {
            // Runs for every touch event reaching firstRecycler, including down, move and up, so
            // each one re-marks the tick and rebinds submit. Returning false leaves the event to
            // the grid itself.
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Submit's click listener is replaced, not added to, so only the latest selection
                // counts when submit is pressed. For example, with random4 = 2 this grid holds
                // firstRandom + 1 items, which can never equal qestionRandom + 1, so submit is
                // bound to the loss path.
                if (firstRecycler.getAdapter().getItemCount() == qestionRandom+1)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored loss count to 0 after the result dialog is
                            // shown.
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
                            // Example: with a stored count of 2, the first loss in this instance
                            // makes cou 1 and writes 3.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });


                }

                // Keeps submit hidden while the question text is GONE, even after a choice.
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

        // Same selection logic as the first grid, but it marks gifImageView1 and checks
        // secondRecycler's item count.
        secondRecycler.addOnItemTouchListener( new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (secondRecycler.getAdapter().getItemCount() == qestionRandom+1)
                {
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

        // Same selection logic again, marking gifImageView3 and checking thirdRecycler.
        thirdRecycler.addOnItemTouchListener( new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (thirdRecycler.getAdapter().getItemCount() == qestionRandom+1)
                {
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

        // A click on frame1 marks the same tick and runs the same count check as a touch on
        // firstRecycler, so both paths leave submit bound the same way.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (firstRecycler.getAdapter().getItemCount() == qestionRandom+1) {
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
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });



        // Click counterpart of the secondRecycler touch handler, using the same tick and check.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (secondRecycler.getAdapter().getItemCount() == qestionRandom + 1) {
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
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Click counterpart of the thirdRecycler touch handler, using the same tick and check.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (thirdRecycler.getAdapter().getItemCount() == qestionRandom + 1) {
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
     * Speaks at 0.6 times normal rate. QUEUE_FLUSH drops anything still queued, so a new phrase
     * cuts off the previous one, and speakOut("") silences the engine.
     */
    private void speakOut(String string) {
        tts.setSpeechRate(0.6f);
        tts.speak(string, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Stops any speech and releases the engine before the activity goes away; tts is null only if
     * onCreate never reached its creation.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onInit(int status) {

        // The US locale is set only after a successful start. Missing or unsupported language data
        // is logged, and later speech may then stay silent.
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
     * Fills the header with fixed labels: "Pause", the figure "10" and "L. Score". It also wires
     * the pause button to open the pause dialog.
     */
    @SuppressLint("SetTextI18n")
    private void initTimerPortion() {


        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);

        score = findViewById(R.id.score);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }


    /**
     * Builds the pause dialog. Every option dismisses it before acting: Resume just closes it,
     * while Restart, Menu and How to Play lead elsewhere.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision7SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayDivision7SecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);

        pause.setText("Pause");

        pause.setTypeface(custom_font);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");


        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Restart finishes this screen and opens Division7 rather than recreating this
                // activity, so a new round here does not begin directly.
                finish();
                Intent intent = new Intent(PlayDivision7SecondLevel.this, Division7.class);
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

        // Non-cancelable, so Back or a touch outside cannot close it; one of the four options must
        // be chosen.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the rules text from string resources. Unlike the other dialogs, it keeps the default
     * cancelable setting, so it can also be closed without Ok.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision7SecondLevel.this);
        final View dialogView = LayoutInflater.from(PlayDivision7SecondLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Division));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);


        builder.setView(dialogView);


        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(custom_font);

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
     * Marks the win, adds the score and shows the winner dialog; Next decides between badges
     * and the next level.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        final ScoreManager scoreManager = new ScoreManager(this);
        // Each win adds 10 to both totals. Example: a math score of 40 becomes 50, which the Next
        // handler below treats as a badge step.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilldivision7(scoreManager.getmathskilldivision7() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision7SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayDivision7SecondLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");


        BackgroundMusicHelper backgroundMusicUtil = new BackgroundMusicHelper(this);
        // Music is stopped again because this dialog speaks "Good Job" right away.
        backgroundMusicUtil.stopBackgroundMusic();

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodJob = dialogView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(custom_font);




        replay.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);


        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);

        // The badge fields are re-pointed at this dialog's views before showBrainSkillSuperBadges,
        // which marks them.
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

        // Uses the score after this win's 10 points, so the row already counts any badge just
        // reached.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        score.setText("Score");
        // Shows the fixed text "20", not the stored total.
        score_counter.setText("20");
        badges.setText("Badges");


        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);

        badges.setTypeface(custom_font);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() builds a new instance with a fresh random question, while the points
                // just added stay stored.
                recreate();
            }
        });




        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The score is read when Next is clicked, not when the dialog was built.
                int score =scoreManager.getMathSkillsScore();
                int rewardCount= sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 600 open the badge dialog: a win from 40 to 50
                // lands here, while 60 does not. Any other score dismisses this dialog and opens
                // the third level.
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
                    if (rewardCount < 12) {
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
                    }
                    else

                        {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }
            }
        });



        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this activity before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Non-cancelable, so the child must pick Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();


    }


    /**
     * Reached from showWinnerResult's Next only with a score of 50, 100 and so on up to 600. It
     * shows the earned badges and a matching spoken message, then leads to the reward-video
     * prompt.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision7SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayDivision7SecondLevel.this).inflate(R.layout.badges, null);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);


        next.setText("Next");
        menu.setText("Menu");


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);


        RelativeLayout badgesParentt = dialogView.findViewById(R.id.BadgesParent);

        // Re-points all twelve badge fields at this dialog's views, replacing those from the
        // winner dialog.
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


        final ScoreManager scoreManager = new ScoreManager(PlayDivision7SecondLevel.this);


        final int sco = scoreManager.getMathSkillsScore();
        // sco is at least 50 on the paths that reach this method, so the brainskillBadgesParent
        // branch, which still refers to the winner dialog, is not used here.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");
            // The badge count spoken equals sco / 50; for example, 350 gives "you have earned 7
            // Badge."
            switch (sco) {
            case 50:

                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 1 Badge.");
                break;
            case 100:

                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 2 Badges.");
                break;
            case 150:

                goodjob.setText("Well done!");
                speakOut("Well done you have earned 3 Badges.");
                break;

            case 200:

                goodjob.setText("Amazing!");
                speakOut("Amazing you have earned 4 Badges.");
                break;

            case 250:

                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 5 Badges.");
                break;

            case 300:

                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 6 Badges.");
                break;

            case 350:

                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 7 Badge.");
                break;

            case 400:

                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 8 Badges.");
                break;

            case 450:

                goodjob.setText("Well done!");
                speakOut("Well done you have earned 9 Badges.");
                break;
            case 500:

                goodjob.setText("Amazing!");
                speakOut("Amazing you have earned 10 Badges.");
                break;

            case 550:

                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 11 Badges.");
                break;

            case 600:

                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 12 Badges.");
                break;


            default:
                goodjob.setText("Good Job!");
                speakOut("Good Job");
                break;
        }


        badge.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Captured once when the dialog is built, so the Next click sees the network state from
        // that moment.
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 lead to the reward-video prompt. Above 600, the next level
                // opens, online or offline.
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



    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision7SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayDivision7SecondLevel.this).inflate(R.layout.custompopup, null);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        ImageView reaction = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);


        next.setText("Next");
        menu.setText("Menu");


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = dialogView.findViewById(R.id.superbadge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(custom_font);

        reaction.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(PlayDivision7SecondLevel.this);
        scoreManager.getMathSkillsScore();


        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Prompts for reward videos and speaks what is left. For a score s among the multiples of 50
     * up to 600, the remaining points are 600 − s and the videos are (600 − s) / 50 + 1. Example:
     * 250 gives 350 points and 8 videos. For any other score the dialog opens silently.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision7SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayDivision7SecondLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView ok = dialogView.findViewById(R.id.next_Text);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);


        ok.setText("Ok");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        ok.setTypeface(custom_font);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();


        final ScoreManager scoreManager = new ScoreManager(PlayDivision7SecondLevel.this);
        int userpoints = scoreManager.getMathSkillsScore();
        if (userpoints == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (userpoints == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (userpoints == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (userpoints == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (userpoints == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (userpoints == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (userpoints == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (userpoints == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (userpoints == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (userpoints == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (userpoints == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (userpoints == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }


      final  ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

       // Captured once while building the dialog, so the Ok click acts on the network state from
       // that moment, not on the isConnected field.
       final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt still being read.
                speakOut("");

                // The internet popup is shown only when there is no active network or it is
                // disconnected. When connected, this click goes straight to the next level.
                if (activeNetwork != null) {
                    if (!activeNetwork.isConnected()) {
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
     * Tells the child about the connection, then leads to the third level either way. Unlike the
     * earlier dialogs, its Ok button checks the isConnected field at click time.
     */
    private void showinternetPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision7SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayDivision7SecondLevel.this).inflate(R.layout.internetpopup, null);
        TextView next = dialogView.findViewById(R.id.next_activity);
        TextView internet = dialogView.findViewById(R.id.internet);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);


        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(custom_font);
        internet.setTypeface(custom_font);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

       final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

       NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");

                if (isConnected) {
                    // When online, the loading dialog stays up for 3000 ms, is cancelled, and then
                    // the next level opens; when offline, the next level opens at once.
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
     * Turns on the first n badges, where n is score / 50 capped at 12. Example: 230 gives 4 and
     * 720 gives 12. Below 50 the whole row is made INVISIBLE. It only switches badges on, so those
     * beyond n keep the visibility the layout gave them.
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
     * Finishes this screen and opens GameDashboard. CLEAR_TOP removes activities above an existing
     * dashboard in the task, and NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayDivision7SecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PlayDivision7SecondLevel.this.startActivity(intent);
    }


    /**
     * Builds the non-cancelable try-again dialog, whose score figure is the fixed text "10". It
     * changes no stored score; the calling submit handler raises the loss counter after this
     * returns.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision7SecondLevel.this);
        View dialogView = LayoutInflater.from(PlayDivision7SecondLevel.this).inflate(R.layout.looser_layout, null);
        TextView replay = dialogView.findViewById(R.id.replay_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = dialogView.findViewById(R.id.menu_Parent);


        replay.setText("Replay");
        menu.setText("Menu");


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        replay.setTypeface(custom_font);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView goodjob = dialogView.findViewById(R.id.tryagin);

        goodjob.setText("Try Again!");
        speakOut("Try Again!");
        goodjob.setTypeface(custom_font);


        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");


        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        menu.setTypeface(custom_font);


        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity, which draws a new random question and resets cou
                // to 0.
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
     * Opens the third level and finishes this one, so Back from there does not return to this
     * round.
     */
    private void jumpToNextLevel() {

        Intent intent = new Intent(PlayDivision7SecondLevel.this, PlayDivision7ThirdLevel.class);
        startActivity(intent);
        finish();
    }
    void firebase_Analytics(int secondLevel, String level) {
        Bundle params = new Bundle();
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

    @Override
    public void onPause() {
        super.onPause();
    }

    private void checkConnection() {
        // Reads the current state once through ConnectivityReceiver; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
