/*
 * Runs one round of a times-five quiz: a random fact from 5 × 1 to 5 × 10 is shown and spoken, and
 * three grid lists offer item counts that are multiples of five, only one of them matching.
 * Tapping a list or its frame marks it with a tick and rebinds the submit button to either the win
 * path or the loss path. A win adds 10 points through ScoreManager and opens a dialog chain
 * (badges, reward-video prompt, network popup) that ends in the third level. A loss shows a retry
 * dialog and raises a stored counter. Text-to-speech, a connectivity receiver and the isConnected
 * field are shared by all the dialogs.
 */
package com.mimezo.learning.MultiplicationQustionAnswer2;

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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.Multiplication.Multiplication5;
import com.mimezo.learning.MultiplicationQustionAnswer3.PlayMultiplication5ThirdLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

public class PlayMultiplication5SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{
    /**
     * Prefix joined with a QuestionKey entry to form the on-screen and spoken question, e.g.
     * "Which one shows 5 × 4 = ".
     */
    String question = "Which one shows ";
    RelativeLayout frame1, frame2, frame3;
    GifImageView gifImageView, gifImageView1, gifImageView3;
    private TextToSpeech tts;
    private BroadcastReceiver mNetworkReceiver;
    TextView score, pause, scoreCounter;
    ImageView pause_button;
    TextView textView, submit, timeCounter, text_replay;
    ImageView replay_button;
    String PlayAmphiansFirstLevel;
    SharedPreferencesManegar sharedPreferencesManegar;
    Handler handler;
    ProgressDialog progressDialog;
    /**
     * Loss counter for this activity instance only. Each loss adds its new value to the stored
     * count, and recreate() builds a fresh instance that starts again at 0.
     */
    int cou = 0;
    /**
     * Entry i asks for 5 × (i + 1), so the correct list for entry i holds (i + 1) * 5 items; entry
     * 3 expects 20.
     */
    String[] QuestionKey = {"5 \u00d7 1 = ", "5 \u00d7 2 = ", "5 \u00d7 3 = ", "5 \u00d7 4 = ", "5 \u00d7 5 = ",
            "5 \u00d7 6 = ", "5 \u00d7 7 = ", "5 \u00d7 8 = ", "5 \u00d7 9 = ", "5 \u00d7 10 = "};
    /**
     * The three answer frames in a fixed order. The shuffle in initRandomQuestion indexes into
     * this array, so it must be filled before that method runs.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    /**
     * Latest connectivity state. checkConnection sets it at startup and onNetworkConnectionChanged
     * updates it later; showinternetPopup reads it when its Ok button is tapped.
     */
    boolean isConnected;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Wires the fullscreen layout, fonts, header, speech and network receiver, then builds the
     * first question. initRandomQuestion comes last because it reads the frames, gif views,
     * textView and replay_button assigned above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar, so the catch lets
        // onCreate continue in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_second_level);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        //For Network Connection Check
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        //Network check
        checkConnection();
        // Connectivity broadcasts from here on go to mNetworkReceiver. The dialog that comes after
        // the reward-video prompt relies on the isConnected field, not on the local check below.
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean isConnected = false;
        if (netInfo != null){
            isConnected = netInfo.isConnected();
        }

        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView)findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView)findViewById(R.id.GifImageView3);

        frame1 = (RelativeLayout)findViewById(R.id.frame1);
        frame2 = (RelativeLayout)findViewById(R.id.frame2);
        frame3 = (RelativeLayout)findViewById(R.id.frame3);

        // While this screen is in front, the hardware volume keys adjust the media stream rather
        // than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView = (TextView)findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = (TextView)findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Sets up the header labels and pause button before the question loads, so the pause menu
        // works during the 3-second delay.
        initTimerPortion();

        replay_button = (ImageView)findViewById(R.id.replay_button);

        // The engine initialises asynchronously and reports to onInit. The replay button speaks
        // the current question again, and it does nothing while the text is still empty, before
        // the delayed question appears.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!textView.getText().toString().equals("")) {

                    speakOut(textView.getText().toString());
                }
            }
        });

        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks the question, shuffles the frames, builds three adapters (one correct, two
     * distractors), places them in the lists and installs the tap handlers. Every handler closes
     * over index, so after a replay the new instance builds a new question instead of reusing this
     * one.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // index runs from 0 to 9 and selects both the question text and the correct item count.
        int index = random.nextInt(QuestionKey.length);

        String key = QuestionKey[index];

        String fullQuestion = question + key;

        // Waits 3000 ms before showing and speaking the question. fullQuestion is effectively
        // final, so the Runnable can capture it.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // The submit button is revealed only if a tick was already shown before the delay
                // ran out. Otherwise this Runnable leaves it untouched.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        Random random1 = new Random();
        int rand = -1;
        int rand1 = -1;
        int rand2 = -1;

        // Rejection sampling for a permutation of 0..2. Only 6 of the 27 possible triples have
        // three distinct values, so the loop takes about 4.5 tries on average.
        do {

            rand = random1.nextInt(imageViews.length);
            rand1 = random1.nextInt(imageViews.length);
            rand2 = random1.nextInt(imageViews.length);

        }while (rand == rand1 || rand == rand2 || rand1 == rand2);



        final RelativeLayout imageview1 = imageViews[rand];
        final RelativeLayout imageview2 = imageViews[rand1];
        final RelativeLayout imageview3 = imageViews[rand2];

        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);

        // The correct adapter is built with the product itself. For index 6 (5 × 7) it is given
        // 35.
        final SecondLevelAdpter updateAdapter = new SecondLevelAdpter((index + 1) * 5,this);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this,10);
        recyclerView1.setLayoutManager(mLayoutManager);
        // Frames are tagged for identification. The answer checks below compare the item count of
        // each list's adapter with (index + 1) * 5 and do not read these tags.
        imageview1.setTag("correct");

        int rand3 = -1;
        int rand4 = -1;

        // Draws two distractor rows that differ from index and from each other. For index 2, the
        // pair 2 and 5 is rejected, while 4 and 7 gives adapters of 25 and 40.
        do {

            rand3 = random.nextInt(10);
            rand4 = random.nextInt(10);

        }while (index == rand3 || index == rand4 || rand3 == rand4);

        RecyclerView.LayoutManager mLayoutManager1 = new GridLayoutManager(PlayMultiplication5SecondLevel.this,10);
        final SecondLevelAdpter updateAdapter1 = new SecondLevelAdpter((rand3 + 1) * 5,this);
        recyclerView2.setLayoutManager(mLayoutManager1);

        RecyclerView.LayoutManager mLayoutManager2 = new GridLayoutManager(PlayMultiplication5SecondLevel.this,10);
        final SecondLevelAdpter insertAdapter = new SecondLevelAdpter((rand4 + 1) * 5,this);
        recyclerView3.setLayoutManager(mLayoutManager2);

        // num picks which list receives the correct count.
        int num = random.nextInt(3) + 1;

        // Maps num to the correct list's position: 1 puts it in the first list, 2 in the third,
        // and 3 in the second. The two distractors fill the remaining lists in rotation.
        if (num == 1) {

            recyclerView1.setAdapter(updateAdapter);
            recyclerView2.setAdapter(updateAdapter1);
            recyclerView3.setAdapter(insertAdapter);

        } else if (num == 2) {
            recyclerView1.setAdapter(updateAdapter1);
            recyclerView2.setAdapter(insertAdapter);
            recyclerView3.setAdapter(updateAdapter);
        } else {
            recyclerView1.setAdapter(insertAdapter);
            recyclerView2.setAdapter(updateAdapter);
            recyclerView3.setAdapter(updateAdapter1);
        }

        imageview2.setTag("incorrect");

        // onInterceptTouchEvent runs for every touch on the list, including scroll gestures, so
        // even starting a scroll selects this list. It shows this frame's tick, hides the other
        // two and rebinds submit.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Each adapter is built with a different multiple of 5, so this count check
                // singles out the list built from index. The listener set here replaces any
                // earlier one, so only the most recent selection is judged.
                if (recyclerView1.getAdapter().getItemCount() == (index + 1) * 5) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win resets the stored loss count to zero.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // The first loss stores count + 1, and a second loss in the same
                            // instance adds 2. From 0 that gives 1, then 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });

                }

                // If the question text is hidden, the submit button is hidden as well, so nothing
                // can be submitted without a visible question.
                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event with the RecyclerView and its children, so
                // normal scrolling and item handling still happen.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Same selection logic as the first list, applied to the second frame's tick and
        // recyclerView2.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == (index + 1) * 5) {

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
            public void onTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Same selection logic as the first list, applied to the third frame's tick and
        // recyclerView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == (index + 1) * 5) {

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
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Tapping the frame outside its list selects it the same way a touch on the list does.
        // Frame n is always judged by recyclerView n, whichever adapter the shuffle placed there.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == (index + 1) * 5) {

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
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });

                }

                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame 2 counterpart of the handler above, checked against recyclerView2.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == (index + 1) * 5) {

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
                            int count = sharedPreferencesManegar.getCount();
                        }
                    });

                }

                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Frame 3 counterpart, checked against recyclerView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == (index + 1) * 5) {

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
     * Speaks at 0.6× rate with QUEUE_FLUSH, which drops any utterance still queued or playing.
     * Calling it with "" therefore just silences earlier speech.
     */
    private void speakOut(String text) {

        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops and releases the speech engine before the activity goes away. The null check covers a
     * destroy that happens before onCreate created the engine.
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
     * Sets the engine to US English once it is ready. A missing or unsupported language, or a
     * failed init, is only logged, and the game continues without working speech.
     */
    @Override
    public void onInit(int i) {

        if (i == TextToSpeech.SUCCESS) {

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
     * Fills the top bar with its labels and font and opens the pause dialog from the pause image.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView)findViewById(R.id.score_counter);
        score = (TextView)findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header shows a fixed 10, the points one win is worth. It is not the running total.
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
     * Non-cancelable pause menu. Resume just closes it. Restart finishes this screen and opens
     * Multiplication5. Menu returns to the dashboard. How to Play opens the instructions dialog.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout,null);
        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_playtext = (TextView) view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_playtext.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_playtext.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is dismissed before finish() so it does not outlive the activity's
                // window.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayMultiplication5SecondLevel.this,Multiplication5.class);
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

        how_to_playtext.setOnClickListener(new View.OnClickListener() {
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
     * Instructions dialog built from string resources. Unlike the other dialogs it stays
     * cancelable, so Back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory,null);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_playContent = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_playContent = (TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_playContent.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_playContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_playContent.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_playContent.setTypeface(typeface);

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
     * Awards the win and builds the result dialog. Replay rebuilds the screen, Menu returns to the
     * dashboard, and Next branches on the new total score.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        // Adds 10 to both the overall maths score and the times-five score, so a total of 40
        // becomes 50 before the badge row is drawn.
        final ScoreManager scoreManager = new ScoreManager(this);
        int getMathsSkillsTotalScore = scoreManager.getMathSkillsScore();
        scoreManager.updateMathSkillsScore(getMathsSkillsTotalScore + 10);

        int getmathskillmultiplication5 = scoreManager.getmathskillmultiplication5();
        scoreManager.updatemathskillmultiplication5(getmathskillmultiplication5 + 10);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.winner_layout,null);
        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);

        // Binds the badge fields to this dialog's views. showBrainSkillSuperBadges works through
        // these fields, so the binding has to happen before that call.
        brainskillBadgesParent = (LinearLayout)view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)view.findViewById(R.id.brainSkillBadges_12);

        // Reads the total again after the update above, so the new 10 points already count toward
        // the badges shown.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        // recreate() rebuilds the activity, which gives a new question and resets cou.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                recreate();
            }
        });


        final ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // Reads the score at tap time, not when the dialog was built.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final int totalScores = scoreManager.getMathSkillsScore();
                final int rewardCount = sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 600 lead to the badge dialog. A total of 50
                // goes there, while 60 falls through to the level jump.
                if (totalScores == 50){

                    alert.dismiss();
                    showBadges();

                } else if (totalScores == 100){

                    alert.dismiss();
                    showBadges();

                } else if (totalScores == 150){

                    alert.dismiss();
                    showBadges();

                } else if (totalScores == 200){

                    alert.dismiss();
                    showBadges();

                }else if (totalScores == 250){

                    alert.dismiss();
                    showBadges();

                } else if (totalScores == 300){

                    alert.dismiss();
                    showBadges();

                } else if (totalScores == 350){

                    alert.dismiss();
                    showBadges();

                } else if (totalScores == 400){

                    alert.dismiss();
                    showBadges();

                } else if (totalScores == 450){

                    alert.dismiss();
                    showBadges();

                } else if (totalScores == 500){

                    alert.dismiss();
                    showBadges();

                } else if (totalScores == 550){

                    alert.dismiss();
                    showBadges();

                } else if (totalScores == 600){

                    alert.dismiss();
                    showBadges();

                } else if (rewardCount < 12) {

                    // Every branch from here on dismisses, opens the third level and finishes,
                    // whatever the remainder or the reward count.
                    if (totalScores > 600){

                        boolean scores = (totalScores - 600) % 20 == 0;
                        if (scores){

                            alert.dismiss();
                            jumpToNextLevel();
                            PlayMultiplication5SecondLevel.this.finish();
                        } else {

                            alert.dismiss();
                            jumpToNextLevel();
                            PlayMultiplication5SecondLevel.this.finish();
                        }

                    } else {

                        alert.dismiss();
                        jumpToNextLevel();
                        PlayMultiplication5SecondLevel.this.finish();
                    }

                } else {

                    alert.dismiss();
                    jumpToNextLevel();
                    PlayMultiplication5SecondLevel.this.finish();
                }
            }
        });

        // Starts the dashboard first and dismisses afterwards. jumpToMenu has already called
        // finish(), so the dismiss runs on a finishing activity.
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
     * Milestone dialog reached only at exact multiples of 50 up to 600. It lights the earned
     * badges and announces a praise word with the badge count, which is score / 50.
     */
    private void showBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.badges,null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView badge = (TextView) view.findViewById(R.id.badge);

        final TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        RelativeLayout badgesParent = (RelativeLayout)view.findViewById(R.id.BadgesParent);
        // Rebinds the shared badge fields to this dialog's views, so showBrainSkillSuperBadges
        // lights this dialog's badges rather than those of the closed winner dialog.
        brainskillBadges1 = (ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)view.findViewById(R.id.brainSkillBadges_12);

        final ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");

        // Picks the spoken praise from the score. A score of 250 gives "Brilliant" with 5 badges;
        // any score off the list falls back to "Good Job".
        final int sco = scoreManager.getMathSkillsScore();
        if (sco == 50){

            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100){

            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150){

            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200){

            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (sco == 250){

            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (sco == 300){

            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (sco == 350){

            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400){

            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (sco == 450){

            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (sco == 500){

            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (sco == 550){

            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (sco == 600){

            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else{

            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        final ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Up to 600 the reward prompt follows. Past 600, the handler goes to the next
                // level, whatever the network state.
                if (sco <= 600){

                    showRewardVideos();
                } else {

                    if (netInfo != null){

                        if (netInfo.isConnected() == false){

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

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Dialog announcing the maths super badge with its emoji image. Next dismisses and opens the
     * third level, and Menu returns to the dashboard.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.custompopup,null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView superBadge = (TextView) view.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        final ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        final int sco = scoreManager.getMathSkillsScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
     * Speaks how far the player is from the super badge. Points left are 600 − score and videos
     * are (600 − score) / 50 + 1, so 200 gives 400 points and 9 videos. Any other score is not
     * spoken.
     */
    private void showRewardVideos() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok,null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        final ScoreManager scoreManager = new ScoreManager(this);
        int Scores = scoreManager.getMathSkillsScore();
        if (Scores == 50){

            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (Scores == 100){

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (Scores == 150){

            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (Scores == 200){

            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (Scores == 250){

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (Scores == 300){

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (Scores == 350){

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (Scores == 400){

            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (Scores == 450){

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (Scores == 500){

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (Scores == 550){

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (Scores == 600){

            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        final ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Snapshot taken when the dialog is built. Only a missing or disconnected network leads on
        // to the internet popup. When connected, Ok goes straight to the next level.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Flushes the reward prompt speech before going on.
                speakOut("");
                if (netInfo != null){

                    if (netInfo.isConnected() == false){

                        showinternetPopup();

                    }else{
                        jumpToNextLevel();
                    }
                }else{

                    showinternetPopup();
                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Non-cancelable notice that speaks the internet string resource. Its Ok button always ends in
     * the third level, either directly or after a 3-second loading dialog.
     */
    private void showinternetPopup() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.internetpopup,null);
        TextView next_Text = (TextView) view.findViewById(R.id.next_activity);
        TextView internet = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        final ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                speakOut("");
                // Uses the isConnected field kept current by the receiver callback, not a new
                // query. When connected, the ProgressDialog shows for 3000 ms before the jump;
                // when offline, the jump happens at once.
                if(isConnected) {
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

                } else{

                    jumpToNextLevel();
                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Makes the first n badge views visible, where n is score / 50 capped at 12; 230 gives 4 and
     * 700 gives 12. It never hides single badges, and below 50 it hides the whole row instead.
     */
    private void showBrainSkillSuperBadges(int score) {

        if (score < 50){

            // brainskillBadgesParent is assigned only in showWinnerResult, so this branch hides
            // that dialog's badge row.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if ((score >= 50) && (score < 100)){

            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (score >= 100 && score < 150){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (score >= 150 && score < 200){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (score >= 200 && score < 250){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if (score >= 250 && score < 300){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (score >= 300 && score < 350){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (score >= 350 && score < 400){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }  else if (score >= 400 && score < 450){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (score >= 450 && score < 500){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (score >= 500 && score < 550){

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

        } else if (score >= 550 && score < 600){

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

        } else if (score >= 600){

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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, and NEW_TASK lets the start proceed from a non-activity task
     * context.
     */
    private void jumpToMenu() {
        PlayMultiplication5SecondLevel.this.finish();
        Intent intent = new Intent(PlayMultiplication5SecondLevel.this,GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog that shows a score of 0 and speaks "Try Again!". Replay rebuilds the screen with
     * a new question, and Menu returns to the dashboard. No score is changed here.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.looser_layout,null);
        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");

        tryagin.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);

        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                recreate();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Opens the times-five third level and finishes this one, so Back from the next level does not
     * return here.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayMultiplication5SecondLevel.this,PlayMultiplication5ThirdLevel.class));
        PlayMultiplication5SecondLevel.this.finish();
    }

    void firebase_Analytics(int key, String exername){
        Bundle bundle = new Bundle();
    }

    /**
     * Same cumulative badge display as showBrainSkillSuperBadges, but capped at seven: any score
     * of 350 or more lights badges 1 to 7.
     */
    private void showBrainSkillBadges(int score) {

        if (score < 50){

            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if ((score >= 50) && (score < 100)){

            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (score >= 100 && score < 150){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (score >= 150 && score < 200){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (score >= 200 && score < 250){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if (score >= 250 && score < 300){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (score >= 300 && score < 350){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (score >= 350){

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
     * Takes a one-time connectivity reading at startup. Later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {

        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered with Sample in onResume. It stores the new state for
     * showinternetPopup.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        this.isConnected = isConnected;
    }

    /**
     * Only devices at API level 23 or higher get mNetworkReceiver registered here, for
     * connectivity-change broadcasts. On lower levels this method does nothing.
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
