/*
 * Runs one round of a counting quiz for the numbers 1 to 10. initRandomQuestion picks a target
 * count, fills three grids with that count and two different wrong counts, and shows and speaks
 * the question after a three-second delay. Tapping a grid or its frame marks that choice with a
 * tick and rebinds the submit button to either showWinnerResult or showLooserResult, so the last
 * choice before submit decides the outcome. A win adds 10 to the stored scores. At multiples of 50
 * up to 600, a win passes through badge and reward-video dialogs before jumpToNextLevel opens the
 * third level. The badge ImageView fields are shared state: each result dialog points them at its
 * own inflated views before showBrainSkillSuperBadges reveals them.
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
import com.mimezo.learning.Counting1to100.Counting1to10;
import com.mimezo.learning.CountingQustionAnswer3.PlayCounting1to10ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

public class PlayCounting1to10SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Prefix of the displayed and spoken question. initRandomQuestion appends one QuestionKey
     * entry to it, giving for example "Which one shows 7".
     */
    String question = "Which one shows ";

    TextView textView,submit;
    RelativeLayout frame1,frame2,frame3;

    /**
     * Wrong-submit counter for this activity instance. Each wrong submit raises it by one and adds
     * its new value to the stored count. recreate() builds a fresh instance, which starts again at
     * 0.
     */
    int cou = 0;
    /**
     * Index i holds the label for the count i+1, so the key chosen for the question always agrees
     * with the adapter size position+1 that the answer checks compare against.
     */
    String[] QuestionKey = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

    /**
     * Holds the three answer frames, filled in onCreate in the order frame1, frame2, frame3. That
     * must happen before initRandomQuestion draws indices into this array.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];

    ImageView pause_button, replay_button;
    GifImageView gifImageView, gifImageView1,gifImageView3;
    Handler handler;
    int count=0;
    private TextToSpeech tts;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView pause,score,scoreCounter;;
    TextView timeCounter;

    TextView text_replay;
    /**
     * Both flags are set to true by showWinnerResult and showLooserResult, and nothing in this
     * class sets them back to false.
     */
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    boolean isConnected;

    /**
     * The badge views belong to whichever result dialog was inflated last. showWinnerResult and
     * showBadges reassign all of these fields before calling showBrainSkillSuperBadges, which
     * works only through them.
     */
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
     * The ConnectivityReceiver instance that registerNetworkBroadcastForNougat registers for
     * CONNECTIVITY_ACTION at run time.
     */
    private BroadcastReceiver mNetworkReceiver;
    String PlayAmphiansFirstLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme supplies no action bar. The catch
        // absorbs the resulting exception so the screen still loads.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_second_level);

        // PlayAmphiansFirstLevel has not been assigned by this point, so null is passed as the
        // level name.
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Reads the current network state into isConnected before any broadcast can arrive, so the
        // flag has a value from the start.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        gifImageView=findViewById(R.id.GifImageView);
        gifImageView1=findViewById(R.id.GifImageView2);
        gifImageView3=findViewById(R.id.GifImageView3);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);

        // Hardware volume keys now adjust the music stream, which TextToSpeech also plays on by
        // default, so the player can change the spoken prompt volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;


        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);
        submit = findViewById(R.id.submit);
        submit.setTypeface(tf);

        // This must run after setContentView, because it looks up the pause button and header
        // labels by id.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // The activity itself is the init listener, so onInit picks the language once the engine
        // is ready. speak calls made before the engine finishes starting are not voiced.
        tts = new TextToSpeech(this, this);


        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question text stays empty until the delayed runnable in initRandomQuestion
                // fills it, so replay taps during the first three seconds speak nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });


        // This must follow tts creation and every view lookup above, because the round it builds
        // uses tts, replay_button, textView, submit and the three frames.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume makes a new helper only to stop background music, so the quiz's spoken
        // prompts play without it. Then it registers this activity as the connectivity listener,
        // which lets onNetworkConnectionChanged keep isConnected current.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round. position, from 0 to 9, is the target index. The correct adapter gets
     * position+1 items and the other two grids get different counts. Every grid and frame then
     * gets a handler that compares its adapter's item count with position+1. Example: position 6
     * gives the question "Which one shows 7" and SecondLevelAdpter(7, this) as the correct grid.
     */
    private void initRandomQuestion() {

        Random random = new Random();

        int position =
                random.nextInt(QuestionKey.length);

        String randomQuestionKey = QuestionKey[position];
        final String fullQuestion = question + randomQuestionKey;

        // The question is shown and spoken 3000 ms after setup, on the UI thread through
        // textView's handler. If the player already tapped a choice by then, one tick gif is
        // visible and submit is revealed here. This runnable is the only code in the class that
        // makes submit visible.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);

                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                if ((gifImageView.getVisibility()==View.VISIBLE) || gifImageView1.getVisibility()==View.VISIBLE || gifImageView3.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // Draws again until the three frame indices differ pairwise, which is a random permutation
        // of 0, 1 and 2. Each attempt succeeds with probability 6/27, so about 4.5 attempts are
        // needed on average.
        Random random1 = new Random();
        Random random2 = new Random();
        Random random3 = new Random();

        int imagePosition;
        int imagePosition1;
        int imagePosition2;

        do {
            imagePosition = random1.nextInt(imageViews.length);
            imagePosition1 = random2.nextInt(imageViews.length);
            imagePosition2 = random3.nextInt(imageViews.length);

        } while (imagePosition == imagePosition1 ||
                imagePosition == imagePosition2 ||
                imagePosition1 == imagePosition2);

        // These frame tags come from this draw, which is independent of rand below. The answer
        // handlers decide right or wrong from adapter item counts, not from these tags.
        final RelativeLayout correctImageView = imageViews[imagePosition];
        final RelativeLayout InCorrectImageView = imageViews[imagePosition1];
        final RelativeLayout InCorrectImageView2 = imageViews[imagePosition2];

        RecyclerView recyclerView1 = (RecyclerView)findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView)findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = (RecyclerView)findViewById(R.id.recyclerView3);

        // The handlers test getItemCount() against position+1, so they depend on this adapter
        // reporting exactly the count passed to its constructor.
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(position+1,this);

        // Each grid needs its own GridLayoutManager, because RecyclerView rejects a layout manager
        // that is already attached to another view. With 10 spans, up to ten items sit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,10);
        recyclerView1.setLayoutManager(gridLayoutManager);
        correctImageView.setTag("correct");

        // Picks two wrong counts from 0 to 9 that differ from position and from each other, so
        // exactly one grid matches the question. Example: with position 4, draws of 4 and 1 repeat
        // the loop, while draws of 7 and 1 give wrong grids of 8 and 2 items.
        int random11;
        int random22;
        do {
            random11 = random.nextInt(10);
            random22 = random.nextInt(10);

        } while (position == random11 ||
                position == random22 ||
                random11 == random22);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this,10);
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(random11+1,this);
        recyclerView2.setLayoutManager(gridLayoutManager1);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this,10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(random22+1,this);
        recyclerView3.setLayoutManager(gridLayoutManager2);

        // rand is 1, 2 or 3. A value of 1 puts the correct adapter in recyclerView1, 2 puts it in
        // recyclerView3, and 3 puts it in recyclerView2. The two wrong adapters fill the remaining
        // grids.
        int rand = random.nextInt(3) + 1;

        // rand picks which grid carries the correct count.
        if (rand==1){
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
        } else if (rand == 2) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpter1);
        }

        InCorrectImageView.setTag("incorrect");


        // onInterceptTouchEvent runs for every touch event that reaches the grid, including
        // presses and drags, not only finished taps. It marks this grid's tick, hides the other
        // two ticks and replaces submit's listener, so only the latest selection counts when
        // submit is pressed.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The choice is correct when this grid's adapter holds position+1 items. A correct
                // submit shows the win dialog and resets the stored count to 0 through
                // updateCount.
                if (recyclerView1.getAdapter().getItemCount()==position+1){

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
                            // cou grows by one on each wrong submit, and its new value is added to
                            // the stored count. Starting from a stored 0 within one instance, the
                            // count goes to 1, then 3, then 6.
                            cou = cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }
                    });
                }

                // If the question text is hidden, submit is hidden too, so no answer can be sent
                // without a visible question.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

                // Returning false hands the event on to the RecyclerView, so the grid still
                // scrolls and its items still get their touches.
                return false;
            }

            // RecyclerView calls this only after onInterceptTouchEvent returns true, which never
            // happens here, so it stays empty.
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic as the first grid, applied to recyclerView2 and its tick
        // gifImageView1.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                if (recyclerView2.getAdapter().getItemCount()==position+1){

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

                            cou = cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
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
        // Same selection logic again, applied to recyclerView3 and its tick gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                if (recyclerView3.getAdapter().getItemCount()==position+1){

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

                            cou = cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }
                    });
                }


                if (textView.getVisibility()==View.GONE){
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

        // Frame taps repeat the grid logic, so tapping around a grid selects it as well as tapping
        // inside it. frame1 pairs with recyclerView1 and gifImageView.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView1.getAdapter().getItemCount()==position+1){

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
                            cou = cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }
                    });
                }

                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // frame2 selects recyclerView2 and shows gifImageView1, matching the second grid's touch
        // handler.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount()==position+1){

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

                            cou = cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // frame3 selects recyclerView3 and shows gifImageView3, matching the third grid's touch
        // handler.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                if (recyclerView3.getAdapter().getItemCount()==position+1){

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

                            cou = cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }
                    });
                }


                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops any speech still queued or playing,
     * so a new prompt cuts off the previous one, and speaking "" silences the engine.
     */
    private void speakOut(String question) {

        tts.setSpeechRate(0.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {

        // Stops current speech and releases the engine before the activity is torn down. After
        // shutdown this instance cannot speak again.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success, the engine switches to US English, and the code logs an error when that
        // language is missing data or unsupported. On any other status it logs the failure, and
        // later speakOut calls are not voiced.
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
     * Sets up the header bar. The pause button opens the pause menu, and the score label is given
     * a fixed "10" rather than a stored value.
     */
    private void initTimerPortion(){
        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);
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
     * A non-cancelable pause menu, so the player must pick Resume, Restart, Menu or How to Play.
     * Restart finishes this screen and opens Counting1to10 rather than a new second-level round.
     * How to Play dismisses this menu before opening its own dialog.
     */
    private void initPauseClick(){
        AlertDialog.Builder
                builder
                = new AlertDialog.Builder(this);
        View
                customLayout
                = LayoutInflater
                .from(this)
                .inflate(
                        R.layout.pause_dialog_custom_layout,
                        null);

        TextView
                resume
                = customLayout
                .findViewById(
                        R.id.resume);

        TextView
                restart
                = customLayout
                .findViewById(
                        R.id.restart);
        TextView
                menu
                = customLayout
                .findViewById(
                        R.id.menu);

        TextView
                how_to_play
                = customLayout
                .findViewById(
                        R.id.how_to_play);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause_Text = customLayout.findViewById(R.id.pause);
        pause_Text.setText("Pause");
        pause_Text.setTypeface(tf);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);

        builder.setView(customLayout);
        AlertDialog
                alert
                = builder.create();

        resume
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alert.dismiss();
                            }
                        });

        restart
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alert.dismiss();
                                finish();
                                Intent intent=new Intent(PlayCounting1to10SecondLevel.this, Counting1to10.class);
                                startActivity(intent);
                            }
                        });
        menu
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alert.dismiss();
                                jumpToMenu();
                            }
                        });
        how_to_play
                .setOnClickListener(
                        new View.OnClickListener() {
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
     * The help dialog takes its texts from string resources. Unlike the other dialogs here it
     * keeps the default cancelable setting, so back or a tap outside also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder
                builder
                = new AlertDialog.Builder(this);
        View
                customLayout
                = LayoutInflater
                .from(this)
                .inflate(
                        R.layout.how_to_play_observation_memory,
                        null);

        TextView
                how_to_play
                = customLayout
                .findViewById(
                        R.id.how_to_play);

        TextView
                how_to_play_content
                = customLayout
                .findViewById(
                        R.id.how_to_play_content);

        TextView
                why_to_play
                = customLayout
                .findViewById(
                        R.id.why_to_play);

        TextView
                why_to_play_content
                = customLayout
                .findViewById(
                        R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);

        builder.setView(customLayout);

        TextView
                ok
                = customLayout
                .findViewById(
                        R.id.ok);

        ok.setText("Ok");
        ok.setTypeface(tf);

        AlertDialog
                alert
                = builder.create();
        ok
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alert.dismiss();
                            }
                        });
        alert.show();

    }

    /**
     * Adds 10 to both the math-skills score and the counting score, then shows the win dialog with
     * the badges earned at the new math-skills score. Example: a stored 40 becomes 50, which
     * reveals one badge and leads to showBadges when Next is pressed.
     */
    private void showWinnerResult(){

        alreadyWin=true;

        ScoreManager scoreManager=new ScoreManager(this);
        int currentScore=scoreManager.getMathSkillsScore();
        scoreManager.updateMathSkillsScore(currentScore+10);

        int scoretotal=scoreManager.getmathskillcounting1();
        scoreManager.updatemathskillcounting1(scoretotal+10);

        AlertDialog.Builder
                builder
                = new AlertDialog.Builder(this);
        View
                customLayout
                = LayoutInflater
                .from(this)
                .inflate(
                        R.layout.winner_layout,
                        null);

        TextView
                replay_Text
                = customLayout
                .findViewById(
                        R.id.replay_Text);

        TextView
                next_Text
                = customLayout
                .findViewById(
                        R.id.next_Text);

        TextView
                menu_Text
                = customLayout
                .findViewById(
                        R.id.menu_Text);


        LinearLayout
                replay_Parent
                = customLayout
                .findViewById(
                        R.id.replay_Parent);


        LinearLayout
                next_Parent
                = customLayout
                .findViewById(
                        R.id.next_Parent);

        LinearLayout
                menu_Parent
                = customLayout
                .findViewById(
                        R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodJob = customLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(tf);
        replay_Text.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);

        TextView score=customLayout.findViewById(R.id.score);
        TextView score_counter=customLayout.findViewById(R.id.score_counter);
        TextView badges=customLayout.findViewById(R.id.badges);

        // These assignments point the shared badge fields at this dialog's views. They must come
        // before showBrainSkillSuperBadges below, which reads only the fields.
        brainskillBadgesParent=customLayout.findViewById(R.id.BadgesParent);

        brainskillBadges1=customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=customLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=customLayout.findViewById(R.id.brainSkillBadges_12);

        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The counter text is fixed at "20" and does not reflect the stored score.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);

        builder.setView(customLayout);

        AlertDialog
                alert
                = builder.create();

        replay_Parent
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alert.dismiss();

                                // recreate() rebuilds the activity, which starts a new round and
                                // returns cou and the other instance fields to their initial
                                // values.
                                recreate();

                            }
                        });


        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // count is the score already raised by showWinnerResult. An exact
                                // milestone of 50, 100 and so on up to 600 opens showBadges and
                                // leaves this activity running beneath that dialog.
                                int count=scoreManager.getMathSkillsScore();
                                int total=sharedPreferencesManegar.getRewardCount();


                                if (count==50) {
                                    alert.dismiss();
                                    showBadges();
                                }else if (count==100){
                                    alert.dismiss();
                                    showBadges();
                                }else if (count==150){
                                    alert.dismiss();
                                    showBadges();
                                }else if (count==200){
                                    alert.dismiss();
                                    showBadges();
                                }else if (count==250){
                                    alert.dismiss();
                                    showBadges();
                                }else if (count==300){
                                    alert.dismiss();
                                    showBadges();
                                }
                                else if (count==350){
                                    alert.dismiss();
                                    showBadges();
                                }else if (count==400){
                                    alert.dismiss();
                                    showBadges();
                                }else if (count==450){
                                    alert.dismiss();
                                    showBadges();
                                }else if (count==500){
                                    alert.dismiss();
                                    showBadges();
                                }else if (count==550){
                                    alert.dismiss();
                                    showBadges();
                                }else if (count==600){
                                    alert.dismiss();
                                    showBadges();
                                }
                                else if (total<12){
                                    if (count>600){

                                        if (((count - 600) % 20) == 0){
                                            alert.dismiss();
                                            jumpToNextLevel();
                                        }else {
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

        menu_Parent
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // jumpToMenu finishes this activity and opens the dashboard, and
                                // the dialog is dismissed afterwards.
                                jumpToMenu();
                                alert.dismiss();
                            }
                        });

        // With cancelling off, the dialog closes only through Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * The milestone dialog shows the earned badges and a spoken message for scores from 50 to 600
     * in steps of 50. The spoken badge count is score / 50, so 350 announces 7. Any other score
     * falls back to "Good Job".
     */
    private void showBadges(){
        AlertDialog.Builder
                builder
                = new AlertDialog.Builder(this);
        View
                customLayout
                = LayoutInflater
                .from(this)
                .inflate(
                        R.layout.badges,
                        null);

        TextView

                next_Text
                = customLayout
                .findViewById(
                        R.id.next_Text);

        TextView
                menu_Text
                = customLayout
                .findViewById(
                        R.id.menu_Text);


        LinearLayout

                next_Parent
                = customLayout
                .findViewById(
                        R.id.next_Parent);

        LinearLayout
                menu_Parent
                = customLayout
                .findViewById(
                        R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = customLayout.findViewById(R.id.badge);


        TextView goodJob = customLayout.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(tf);



        // BadgesParent is read here as a RelativeLayout into a local variable, so the
        // brainskillBadgesParent field still points at the winner dialog's view.
        // showBrainSkillSuperBadges uses that field only for scores under 50.
        RelativeLayout BadgesParent = customLayout.findViewById(R.id.BadgesParent);

        brainskillBadges1=customLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=customLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=customLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=customLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=customLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=customLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=customLayout.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=customLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=customLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=customLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=customLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=customLayout.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager=new ScoreManager(this);

        // The badge fields were just reassigned to this dialog, so the reveal acts on the badges
        // shown here.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");

        int sco=scoreManager.getMathSkillsScore();

        // The title runs through six phrases and repeats them from 350 on. The spoken sentence
        // carries the badge count score / 50.
        if (sco==50){
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco==100){
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (sco==150){
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (sco==200){
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (sco==250){
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (sco==300){
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (sco==350){
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (sco==400){
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (sco==450){
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (sco==500){
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (sco==550){
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (sco==600){
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);

        builder.setView(customLayout);

        AlertDialog
                alert
                = builder.create();



        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alert.dismiss();

                                // Scores up to 600 lead to the reward-video prompt, and higher
                                // scores go straight to the next level. From showWinnerResult this
                                // dialog is reached only at 50 to 600, so that path shows the
                                // prompt.
                                if (sco<=600){
                                    showRewardVideos();
                                }else {
                                    jumpToNextLevel();
                                }

                            }
                        });

        menu_Parent
                .setOnClickListener(
                        new View.OnClickListener() {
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
     * A super-badge popup with its own image and spoken praise. Next goes to the third level and
     * Menu returns to the dashboard.
     */
    private void showSuperBadges(){
        AlertDialog.Builder
                builder
                = new AlertDialog.Builder(this);
        View
                customLayout
                = LayoutInflater
                .from(this)
                .inflate(
                        R.layout.custompopup,
                        null);

        TextView

                next_Text
                = customLayout
                .findViewById(
                        R.id.next_Text);

        TextView
                menu_Text
                = customLayout
                .findViewById(
                        R.id.menu_Text);


        ImageView reaction_emoji = customLayout.findViewById(R.id.reaction_emoji);


        LinearLayout

                next_Parent
                = customLayout
                .findViewById(
                        R.id.next_Parent);

        LinearLayout
                menu_Parent
                = customLayout
                .findViewById(
                        R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = customLayout.findViewById(R.id.superbadge);


        TextView goodJob = customLayout.findViewById(R.id.goodjob);
        goodJob.setTypeface(tf);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");


        superbadge.setTypeface(tf);
        next_Text.setTypeface(tf);
        menu_Text.setTypeface(tf);

        builder.setView(customLayout);

        AlertDialog
                alert
                = builder.create();



        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager=new ScoreManager(this);
        int sco=scoreManager.getMathSkillsScore();
        next_Parent
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alert.dismiss();

                                jumpToNextLevel();

                            }
                        });

        menu_Parent
                .setOnClickListener(
                        new View.OnClickListener() {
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
     * Speaks how far the player still is from the super badge. The remaining points are 600 -
     * score, and the number of videos is (600 - score) / 50 + 1. Example: at 200 that gives 400
     * points and 9 videos, which matches the branch below.
     */
    private void showRewardVideos(){
        AlertDialog.Builder
                builder
                = new AlertDialog.Builder(this);
        View
                customLayout
                = LayoutInflater
                .from(this)
                .inflate(
                        R.layout.rewardsvideosok,
                        null);

        TextView

                next_Text
                = customLayout
                .findViewById(
                        R.id.next_Text);


        LinearLayout

                next_Parent
                = customLayout
                .findViewById(
                        R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(tf);


        builder.setView(customLayout);

        AlertDialog
                alert
                = builder.create();

        ScoreManager scoreManager;
        scoreManager=new ScoreManager(this);
        int sco=scoreManager.getMathSkillsScore();

        // Only exact multiples of 50 from 50 to 600 have a message; any other score shows the
        // dialog without speech.
        if (sco==50) {
           speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (sco==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (sco==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (sco==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (sco==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (sco==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (sco==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (sco==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (sco==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (sco==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (sco==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (sco==600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }



        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alert.dismiss();
                                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt
                                // before the next level starts.
                                speakOut("");
                                jumpToNextLevel();

                            }
                        });



        alert.setCancelable(false);
        alert.show();
    }

    /**
     * An offline notice whose text comes from R.string.internet and is also spoken. Ok dismisses
     * it, silences speech and continues to the third level.
     */
    private void showinternetPopup(){
        AlertDialog.Builder
                builder
                = new AlertDialog.Builder(this);
        View
                customLayout
                = LayoutInflater
                .from(this)
                .inflate(
                        R.layout.internetpopup,
                        null);

        TextView
                next_activity
                = customLayout
                .findViewById(
                        R.id.next_activity);
        TextView
                internet
                = customLayout
                .findViewById(
                        R.id.internet);

        LinearLayout
                next_Parent
                = customLayout
                .findViewById(
                        R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(tf);
        internet.setTypeface(tf);



        builder.setView(customLayout);

        AlertDialog
                alert
                = builder.create();



        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent
                .setOnClickListener(
                        new View.OnClickListener() {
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
     * Reveals one badge per full 50 points, capped at 12. For example, 275 shows badges 1 to 5 and
     * 640 shows all 12. It only sets views VISIBLE and never hides any, so the badge fields must
     * already point at a freshly inflated dialog. Below 50 it hides the whole badge row through
     * brainskillBadgesParent instead.
     */
    private void showBrainSkillSuperBadges(int superbadge){

        if (superbadge < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if ( (superbadge >= 50) && (superbadge < 100)  ){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 100) && (superbadge < 150)  ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 150) && (superbadge < 200) ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 200) && (superbadge < 250) ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 250) && (superbadge < 300) ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 300) && (superbadge < 350) ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 350) && (superbadge < 400) ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 400) && (superbadge < 450) ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 450) && (superbadge < 500) ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 500) && (superbadge < 550) ){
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
        }else if ( (superbadge >= 550) && (superbadge < 600) ){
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
        }else if ( (superbadge >= 600) ){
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
     * Finishes this screen and opens GameDashboard. CLEAR_TOP removes any activities stacked above
     * an existing dashboard in the task, so back does not return to this round.
     */
    private void jumpToMenu() {
        finish();
        Intent intent=new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The loss dialog changes no score itself, since the submit handler updates the stored count.
     * Its counter shows a fixed "10", Replay recreates the round and Menu goes to the dashboard.
     */
    private void showLooserResult(){

        alreadyLoss=true;

        AlertDialog.Builder
                builder
                = new AlertDialog.Builder(this);
        View
                customLayout
                = LayoutInflater
                .from(this)
                .inflate(
                        R.layout.looser_layout,
                        null);

        TextView
                replay_Text
                = customLayout
                .findViewById(
                        R.id.replay_Text);

        TextView
                menu_Text
                = customLayout
                .findViewById(
                        R.id.menu_Text);


        LinearLayout
                replay_Parent
                = customLayout
                .findViewById(
                        R.id.replay_Parent);

        LinearLayout
                menu_Parent
                = customLayout
                .findViewById(
                        R.id.menu_Parent);


        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(tf);

        TextView score=customLayout.findViewById(R.id.score);
        TextView score_counter=customLayout.findViewById(R.id.score_counter);
        TextView badges=customLayout.findViewById(R.id.badges);

        TextView tryagain = customLayout.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(tf);

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);

        menu_Text.setTypeface(tf);

        builder.setView(customLayout);

        AlertDialog
                alert
                = builder.create();

        replay_Parent
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alert.dismiss();

                                recreate();

                            }
                        });

        menu_Parent
                .setOnClickListener(
                        new View.OnClickListener() {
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
     * Starts the third level first and then finishes, so the new activity is already launched when
     * this one is removed. A further finish() from a caller has no additional effect.
     */
    private void jumpToNextLevel(){
        Intent intent=new Intent(this, PlayCounting1to10ThirdLevel.class);
        startActivity(intent);
        finish();
    }
    void firebase_Analytics(int usercount, String Level){
        Bundle params = new Bundle();
    }

    /**
     * The same tiered reveal as showBrainSkillSuperBadges, but capped at seven badges. Any score
     * of 350 or more shows badges 1 to 7, so 500 also shows 7.
     */
    private void showBrainSkillBadges(int superbadge){

        if (superbadge < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if ( (superbadge >= 50) && (superbadge < 100)  ){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 100) && (superbadge < 150)  ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 150) && (superbadge < 200) ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 200) && (superbadge < 250) ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 250) && (superbadge < 300) ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 300) && (superbadge < 350) ){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if ( (superbadge >= 350) ){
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
     * Takes the starting state from ConnectivityReceiver.isConnected. Later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registration depends on the platform level. Below API 23 neither check passes, so no
     * receiver is registered at run time.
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
