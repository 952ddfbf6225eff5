/*
 * Runs one round of a counting quiz for the numbers 21 to 30. It picks a target number and builds
 * two RecyclerView grids with score_Recyclerview_adapter, one from the target and one from a
 * different number. After a three-second delay it shows and speaks "Which one shows N". Tapping a
 * grid or its frame puts a tick on that side and rebinds the submit button to the win path or the
 * loss path, depending on whether that grid's adapter item count equals N. A win adds 10 to the
 * stored math-skills score and opens a chain of dialogs (result, badges, reward-video notice) that
 * ends in the second-level activity; a loss opens a try-again dialog that can recreate the round.
 * One TextToSpeech engine, created in onCreate and shut down in onDestroy, speaks every prompt,
 * and a field tracks connectivity through a broadcast receiver and a listener callback.
 */
package com.mimezo.learning.CountingQustionAnswer1;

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
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Counting1to100.Counting21to30;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting21to30SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own TextToSpeech init listener and its own connectivity listener, so onInit
 * runs when the engine created in onCreate finishes starting, and onNetworkConnectionChanged runs
 * when the Sample singleton reports a change.
 */
public class PlayCounting21to30 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayAmphiansFirstLevel ;
    private TextToSpeech tts;
    RelativeLayout frame1,frame2 ;
    GifImageView gifImageView,gifImageView1;
    /**
     * textView holds the spoken question, and its text is also what the replay button repeats.
     * submit is the button whose click listener the grid and frame handlers replace on every tap.
     * pause, scoreCounter and score are header labels filled in by initTimerPortion.
     */
    TextView textView,submit,pause,scoreCounter,score;
    ImageView replay_button,pause_button ;
    Handler handler ;
    TextView timeCounter ;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView text_replay;
    /**
     * These badge views are not bound in onCreate. showWinnerResult and showBadges each rebind
     * them to views inside the dialog they inflate, so showBrainSkillSuperBadges always works on
     * the dialog that was bound most recently.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1 ;
    ImageView brainskillBadges2 ;
    ImageView brainskillBadges3 ;
    ImageView brainskillBadges4 ;
    ImageView brainskillBadges5 ;
    ImageView brainskillBadges6 ;
    ImageView brainskillBadges7 ;
    ImageView brainskillBadges8 ;
    ImageView brainskillBadges9 ;
    ImageView brainskillBadges10 ;
    ImageView brainskillBadges11 ;
    ImageView brainskillBadges12 ;

    /**
     * Prefix of the question; initRandomQuestion appends one QuestionKey entry, giving for example
     * "Which one shows 27".
     */
    String question = "Which one shows ";
    /**
     * Index i holds the number i + 21, so initRandomQuestion can use one random index for both the
     * displayed text and the adapter argument: index 6 gives the text "27" and the adapter value 6
     * + 21 = 27. Keep the order and the length of 10 in step with the r.nextInt(10) draw for the
     * distractor.
     */
    String[] QuestionKey ={"21","22","23","24","25","26","27","28","29","30"};
    ProgressDialog progressDialog ;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * cou counts wrong submissions in this activity instance. It starts at 0 whenever the activity
     * is created or recreated, and each loss adds its new value to the count kept in
     * SharedPreferencesManegar.
     */
    int cou =0;
    int count = 0;
    /**
     * Broadcast receiver for connectivity changes; it is created in onCreate and registered by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Within one instance, showWinnerResult sets alreadyWin to true and showLooserResult sets
     * alreadyLoss to true; nothing in this class sets either back to false.
     */
    boolean alreadyWin = false ;
    boolean alreadyLoss = false ;

    /**
     * Holds frame1 and frame2 so initRandomQuestion can pick them by index. The array has exactly
     * two slots, which the distinct-index loop depends on.
     */
    RelativeLayout [] imageViews  = new RelativeLayout[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, otherwise Android
        // throws; the full-screen flag hides the status bar for the whole round.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The try catches
        // the resulting exception so that setup continues.
        try { getSupportActionBar().hide(); } catch (Exception e) { e.printStackTrace(); }
        // Every findViewById call below, in onCreate, initTimerPortion and initRandomQuestion,
        // looks up its ids in this layout.
        setContentView(R.layout.activity_play_counting1to10);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        // A non-cancelable progress dialog is prepared here; back presses would not dismiss it if
        // it were shown.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Gives isConnected its first value from the current network state before the receiver
        // starts delivering broadcasts.
        checkConnection();


        // The receiver is registered for the life of the activity.
        registerNetworkBroadcastForNougat();



        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();


        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView  = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        frame1 = (RelativeLayout)findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);


        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The frames must be in the array before initRandomQuestion runs, because it indexes
        // imageViews to tag one frame "correct" and the other "incorrect".
        imageViews[0] = frame1 ;
        imageViews[1] = frame2 ;

        textView = (TextView)findViewById(R.id.playendangeredSpeciestext);
        // The same Roboto font asset is loaded again in each dialog method rather than shared
        // through a field.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit =(TextView)findViewById(R.id.submit) ;
        submit.setTypeface(typeface);

        // Binds the pause button and the header labels before the question is set up.
        initTimerPortion();

        replay_button = (ImageView)findViewById(R.id.replay_button);

        // The engine starts asynchronously and reports to onInit. The first speakOut call comes
        // from the runnable that initRandomQuestion posts with a three-second delay, so
        // construction happens well before that call.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skips speaking when the question view's text is empty, for example on a tap
                // before the delayed runnable has filled it in.
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());

                }

            }
        });

        // Runs last because it uses textView, replay_button, both gif views, both frames and the
        // TTS engine, all bound above.
        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume builds a fresh helper only to stop background music, so no music plays
        // during the quiz.
        BackgroundMusicHelper instance = new BackgroundMusicHelper(this) ;
        instance.stopBackgroundMusic();
        // Registers this activity with the Sample singleton, so onNetworkConnectionChanged keeps
        // the isConnected field current while the activity is resumed.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one question. It picks the target index, schedules the spoken question, tags the
     * frames, builds a target adapter and a distractor adapter, places them on the two grids in
     * random order, and installs four input handlers (two grid touch listeners, two frame click
     * listeners) that all use the same win test.
     */
    private void initRandomQuestion() {

        Random r = new Random();
        // randomColumn is in 0..9 and fixes both the question text and the target value
        // randomColumn + 21; for example 3 gives "24" and the value 24.
        final int randomColumn = r.nextInt(QuestionKey.length);
        final String selectedString = QuestionKey[randomColumn];
        final  String fullQuestion  = question + selectedString  ;

        // The text, the replay button and the speech appear only after 3000 ms. Until then the
        // player sees only the two grids.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // This is the only line in the class that shows submit. It does so only when a
                // tick is already visible, that is, when a side was tapped before the question
                // appeared.
                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE){

                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);


        Random rand = new Random();
        int rand1 = 0 ;
        int rand2 = 0 ;
        // The loop repeats until the two indices differ. With two frames, each try succeeds with
        // probability one half, and it always ends with the pair (0, 1) or (1, 0).
        do {
            rand1 = rand.nextInt(imageViews.length);
            rand2 = rand.nextInt(imageViews.length);
        }

        while (rand1 == rand2);

        // The frame picked by rand1 is tagged "correct" and the one picked by rand2 "incorrect".
        // The win checks below compare adapter item counts and do not consult these tags.
        RelativeLayout relativeLayout1 = imageViews[rand1];
        RelativeLayout relativeLayout2 = imageViews[rand2];


        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);


        // The target adapter gets randomColumn + 21; with randomColumn 4 it is built with 25.
        final score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter(randomColumn +21, this);
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 10));
        relativeLayout1.setTag("correct");

        // The distractor index is redrawn until it differs from the target, so the second adapter
        // always gets a different number between 21 and 30. With target 25 the distractor can be
        // 29 but never 25.
        int randomColumn1 = 0 ;
        do {

            randomColumn1 = r.nextInt(10);

        }
        while (randomColumn == randomColumn1);


        final GridLayoutManager recylerViewLayoutManager = new GridLayoutManager(this,10);


        final score_Recyclerview_adapter adapter2 = new score_Recyclerview_adapter(randomColumn1+21, this);
        recyclerView2.setLayoutManager(recylerViewLayoutManager);


        // rand3 is 1 or 2. A value of 1 puts the target adapter on recyclerView1 and the
        // distractor on recyclerView2, and 2 swaps them. This choice is independent of which frame
        // was tagged "correct".
        int rand3 = r.nextInt(2) + 1;

        if(rand3==1){

            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);

        }else {

            recyclerView2.setAdapter(adapter1);
            recyclerView1.setAdapter(adapter2);
        }


        relativeLayout2.setTag("incorrect");

            // onInterceptTouchEvent sees every touch event that reaches this grid, including down,
            // move and up, so the tick and the submit binding are redone on each event. Returning
            // false keeps normal RecyclerView handling, which also means onTouchEvent below is
            // never called for this listener.
            recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {


                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);


                    // The win test for this side: a win only when this grid's adapter reports
                    // randomColumn + 21 items, i.e. it is the grid holding the target adapter.
                    if (recyclerView1.getAdapter().getItemCount() == randomColumn + 21) {

                        // setOnClickListener replaces the previous listener instead of adding one,
                        // so the last side touched before submit decides the result.
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                showWinnerResult();
                                // A win resets the stored count in SharedPreferencesManegar to 0.
                                sharedPreferencesManegar.updateCount( 0);
                            }
                        });

                    } else {

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showLooserResult();
                                // cou is incremented before it is added, so repeated misses grow
                                // the stored count faster. With a stored count of 3, the first
                                // miss stores 3 + 1 = 4 and the second stores 4 + 2 = 6.
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            }
                        });
                    }


                    // Keeps submit hidden while the question view is GONE, even after a tap.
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


        // Mirror of the recyclerView1 listener for the other grid: this one shows gifImageView1,
        // hides gifImageView and tests recyclerView2's adapter. Keep both listeners and both frame
        // handlers in step when changing the win or loss behaviour.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);


                // A win only when recyclerView2 holds the target adapter, which happens when rand3
                // was 2.
                if (recyclerView2.getAdapter().getItemCount() == randomColumn + 21) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            showWinnerResult();

                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount( 0);
                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            cou++;
                            // Same escalating count as the other side: cou goes up first and is
                            // then added to the stored value.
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


        // Handles clicks that reach frame1 itself rather than the grid inside it. The tick and the
        // win test are the same as in the recyclerView1 touch listener, because frame1 pairs with
        // recyclerView1 here.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);


                // The win test reads recyclerView1's adapter, so frame1 counts as a win exactly
                // when recyclerView1 holds the target adapter.
                if (recyclerView1.getAdapter().getItemCount() == randomColumn + 21) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            showWinnerResult();
                            sharedPreferencesManegar.updateCount( 0);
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
        // Click handling for frame2. It pairs with recyclerView2 and gifImageView1, matching the
        // recyclerView2 touch listener.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);


                // A win only when recyclerView2's adapter reports the target count randomColumn +
                // 21.
                if (recyclerView2.getAdapter().getItemCount() == randomColumn + 21) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            showWinnerResult();
                            sharedPreferencesManegar.updateCount( 0);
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

    /**
     * Every prompt in the class goes through here. The rate of 0.6 slows the speech, and
     * QUEUE_FLUSH drops anything already playing or queued, so each new prompt cuts off the last
     * one; the dialogs call speakOut("") for that reason alone. tts is assigned in onCreate and
     * must not be null when this runs.
     */
    private void speakOut(String temp) {

        tts.setSpeechRate((float)0.6);
        tts.speak(temp, TextToSpeech.QUEUE_FLUSH, null );
    }

    @Override
    public void onDestroy() {
        // Stops any speech in progress, then releases the engine; the engine cannot be used after
        // shutdown.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Callback from the TextToSpeech constructor in onCreate. Only a SUCCESS status sets a
        // language.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            // setLanguage returns a status code. When US English data is missing or not supported,
            // only an error is logged and no other locale is tried.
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
     * Binds the header controls and the pause button. The "10" in scoreCounter is a fixed label;
     * it matches the 10 points a win adds in showWinnerResult.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);
        // A tap on the pause button only opens the pause dialog; no timer is stopped here.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }


    /**
     * Builds the pause menu dialog. Resume only closes it. Restart closes it, finishes this
     * activity and starts Counting21to30. Menu goes to the dashboard, and How to Play swaps this
     * dialog for the instructions dialog.
     */
    private void initPauseClick() {


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayCounting21to30.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCounting21to30.this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = dialogView.findViewById(R.id.resume);
        final TextView restart = dialogView.findViewById(R.id.restart);
        final TextView menu = dialogView.findViewById(R.id.menu);
        final TextView how_to_play_textView = dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        final TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);



        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play_textView.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play_textView.setTypeface(typeface);

        alertDialog.setView(dialogView);
        // The dialog is created before the listeners are attached so that each listener can
        // capture and dismiss this exact instance.
        final AlertDialog alert = alertDialog.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // finish() comes before startActivity, but both take effect, so the user lands on
                // Counting21to30 with this quiz removed from the back stack.
                finish();
                Intent intent = new Intent(PlayCounting21to30.this,Counting21to30.class);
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


        how_to_play_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                showHowToPlay();
            }
        });

        // Back presses and outside taps do not close the dialog, so one of the four buttons must
        // be used.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows the how-to-play and why-to-play texts. This dialog keeps AlertDialog's default
     * cancelable setting, so back or an outside tap can also close it; Ok only dismisses it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayCounting21to30.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCounting21to30.this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        final TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        alertDialog.setView(dialogView);

        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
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
     * Records a win and shows the result dialog. It adds 10 to the stored math-skills score and to
     * the separate counting-21 tally, shows the badges for the new score, and wires Replay, Next
     * and Menu. Next decides between the badge dialog and the next level from the score as stored
     * at the moment of the click.
     */
    private void showWinnerResult() {

        alreadyWin = true ;

        // Each call reads and then writes through a new ScoreManager, so the stored score grows by
        // exactly 10 per win; for example 140 becomes 150.
        final ScoreManager instance = new ScoreManager(this);
        int score = instance.getMathSkillsScore();
        score = score + 10 ;
        instance.updateMathSkillsScore(score);

        // A separate counter for this number range, also raised by 10 per win.
        int mathskillscounting21 = instance.getmathskillcounting21();
        mathskillscounting21 = mathskillscounting21 + 10 ;
        instance.updatemathskillcounting21(mathskillscounting21);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayCounting21to30.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCounting21to30.this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_text = dialogView.findViewById(R.id.replay_Text);
        final TextView next_text = dialogView.findViewById(R.id.next_Text);
        final TextView menu_text = dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);


        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayCounting21to30.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        final TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");

        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        TextView scoreText = (TextView) dialogView.findViewById(R.id.score);
        TextView scorecounter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badgetext = (TextView) dialogView.findViewById(R.id.badges);


        // The badge fields must point at this dialog's views before showBrainSkillSuperBadges
        // runs, because that method works only through the fields.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 =(ImageView)dialogView. findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 =(ImageView)dialogView. findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 =(ImageView)dialogView. findViewById(R.id.brainSkillBadges_12);

        // The score is read back after the update. Going from 140 to 150 shows three badges,
        // because 150 falls in the 150..199 band.
        showBrainSkillSuperBadges(instance.getMathSkillsScore());


        scoreText.setText("Score");
        // The dialog always shows 10, the points for this single win, not the running total.
        scorecounter.setText("10");

        badgetext.setText("Badges");


        scoreText.setTypeface(typeface);
        scorecounter.setTypeface(typeface);
        badgetext.setTypeface(typeface);



        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() builds a fresh instance, which means a new random question and cou
                // back to 0.
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The score is read again at click time rather than captured earlier, so the
                // branches below see the same stored value the dialog just displayed.
                int score = instance.getMathSkillsScore();
                int rewards = sharedPreferencesManegar.getRewardCount();

                // Every multiple of 50 from 50 to 600 leads to showBadges. In each inner rewards
                // test both branches dismiss the dialog and call showBadges, so the reward count
                // does not change where these scores go. A win adds 10, so from 40 a single win
                // lands on 50 and takes this path.
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                }else if (score == 100) {


                    if(rewards<2){
                        alert.dismiss();
                        showBadges();
                    }else {
                        alert.dismiss();
                       showBadges();
                    }



                }else if (score == 150) {

                    if(rewards<3){

                        alert.dismiss();
                        showBadges();
                    }else {
                        alert.dismiss();
                        showBadges();
                    }

                }else if (score == 200) {


                    if(rewards<4){
                        alert.dismiss();
                        showBadges();
                    }else {
                        alert.dismiss();
                        showBadges();
                    }


                }else if (score == 250) {

                    if(rewards<5){
                        alert.dismiss();
                        showBadges();
                    }else {
                        alert.dismiss();
                        showBadges();
                    }


                }else if (score == 300) {

                    if(rewards<6){
                        alert.dismiss();
                        showBadges();
                    }else {
                        alert.dismiss();
                        showBadges();
                    }


                }else if (score == 350) {

                    if(rewards<7){
                        alert.dismiss();
                        showBadges();
                    }else {
                        alert.dismiss();
                        showBadges();
                    }


                }else if (score == 400) {

                    if(rewards<8){
                        alert.dismiss();
                        showBadges();
                    }else {
                        alert.dismiss();
                        showBadges();
                    }

                }else if (score == 450) {

                    if(rewards<9){
                        alert.dismiss();
                        showBadges();
                    }else {
                        alert.dismiss();
                        showBadges();
                    }

                }else if (score == 500) {

                    if(rewards<10){
                        alert.dismiss();
                        showBadges();
                    }else {
                        alert.dismiss();
                        showBadges();
                    }


                }else if (score == 550) {

                    if(rewards<11){
                        alert.dismiss();
                        showBadges();
                    }else {
                        alert.dismiss();
                        showBadges();
                    }


                }else if (score == 600) {
                    alert.dismiss();
                    showBadges();

                }else if(rewards<12){
                    if(score>600){

                        if((score-600)%20==0){

                            alert.dismiss();
                            jumpToNextLevel();
                        }else {


                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else {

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

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // jumpToMenu finishes the activity first; the dialog is dismissed afterwards.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Back presses and outside taps cannot close the result, so the player must choose Replay,
        // Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }



    /**
     * Badge dialog. It rebinds the badge fields to this dialog's views, shows the badges for the
     * current score, and uses a headline and spoken line for each ladder score. Next goes to the
     * reward-video notice when the score is 600 or less and to the next level otherwise.
     */
    private void showBadges() {


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayCounting21to30.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCounting21to30.this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        final TextView next_text = dialogView.findViewById(R.id.next_Text);
        final TextView menu_text = dialogView.findViewById(R.id.menu_Text);



        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);


        next_text.setText("Next");
        menu_text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        final TextView badge = (TextView) dialogView.findViewById(R.id.badge);
        final TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");

        // This "Good Job" prompt is immediately replaced by the score-specific line spoken below,
        // because speakOut flushes the queue.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        // The container here is a local variable. brainskillBadgesParent is not rebound in this
        // method, so the score-below-50 branch of showBrainSkillSuperBadges would act on the
        // container from the winner dialog. The shown callers reach this method only at scores
        // from 50 to 600, so that branch is not taken from them.
        RelativeLayout badgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView. findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView. findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this) ;
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");

        // The score is captured once and used both for the headline and for the Next decision. In
        // the shown callers it is a multiple of 50 from 50 to 600, which selects one of the named
        // branches; the final else covers any other value.
        int score = scoreManager.getMathSkillsScore() ;
        if(score == 50){

            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(score == 100){

            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(score == 150){

            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if(score == 200){

            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if(score == 250){

            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if(score == 300){

            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if(score == 350){

            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if(score == 400){

            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if(score == 450){

            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if(score == 500){

            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if(score == 550){

            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if(score == 600){

            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {

            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);



        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                // From the shown callers the score is at most 600, so Next opens the reward-video
                // notice. A score above 600 would skip the notice and go straight to the next
                // level.
                if(score <= 600){
                    showRewardVideos();
                }else {
                    jumpToNextLevel();
                }



            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The activity is finished and the dashboard started before the dialog is
                // dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Super-badge dialog. It shows the super-badge image, speaks the award, and offers Next (the
     * next level) or Menu (the dashboard). Like the other result dialogs, it is not cancelable.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayCounting21to30.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCounting21to30.this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        final TextView next_text = dialogView.findViewById(R.id.next_Text);
        final TextView menu_text = dialogView.findViewById(R.id.menu_Text);
        final ImageView imageView = dialogView.findViewById(R.id.reaction_emoji);


        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);


        next_text.setText("Next");
        menu_text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        final TextView badge = (TextView) dialogView.findViewById(R.id.superbadge);
        final TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        imageView.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");


        badge.setText("Super Badge");

        badge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();


        ScoreManager instance = new ScoreManager(this) ;
        instance.getMathSkillsScore();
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
     * Reward-video notice. For ladder scores, the spoken line gives 600 minus the score in points
     * still needed and 13 minus score/50 in videos; at 200 that is 400 points and 9 videos. Any
     * other score leaves the dialog silent, and Ok always goes to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayCounting21to30.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCounting21to30.this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next_text = dialogView.findViewById(R.id.next_Text);

        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        next_text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        next_text.setTypeface(typeface);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        ScoreManager instance = new ScoreManager(this) ;
        int score = instance.getMathSkillsScore();
        if(score == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score == 600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string flushes the prompt that is still playing before the
                // next activity starts.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Connectivity notice. It shows and speaks the internet string resource, and its Ok button
     * also flushes speech and goes to the next level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayCounting21to30.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCounting21to30.this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        final TextView next_text = dialogView.findViewById(R.id.next_activity);
        final TextView internettext = dialogView.findViewById(R.id.internet);

        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);

        next_text.setText("Ok");
        internettext.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));

        Typeface font = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_text.setTypeface(font);
        internettext.setTypeface(font);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the first n badge views, where n is score / 50 capped at 12: 260 shows 5, and 600 or
     * more shows all 12. Views are only ever set to VISIBLE, so unearned badges stay as the
     * inflated layout defines them. Below 50 the whole container is hidden instead. The badge
     * fields must already be bound to the dialog on screen.
     */
    private void showBrainSkillSuperBadges(int score) {

        if(score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(score>=50 && score < 100 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if(score>=100 && score < 150 ) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if(score>=150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if(score>=200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if(score>=250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if(score>=300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if(score>=350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if(score>=400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }  else if(score>=450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }  else if(score>=500 && score < 550) {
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
        }  else if(score>=550 && score < 600) {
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
        } else if(score>=600) {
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
     * finish() removes this activity. CLEAR_TOP clears any activities above an existing
     * GameDashboard in the task, and NEW_TASK is added as well.
     */
    private void jumpToMenu() {

        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog. It speaks "Try Again!", always shows a score of 0, and offers Replay, which
     * recreates the activity with a new question, or Menu. It is not cancelable, so one of these
     * must be chosen.
     */
    private void showLooserResult() {


        alreadyLoss = true ;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayCounting21to30.this);
        LayoutInflater inflater = LayoutInflater.from(PlayCounting21to30.this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_text = dialogView.findViewById(R.id.replay_Text);
        final TextView menu_text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = dialogView.findViewById(R.id.menu_Parent);


        replay_text.setText("Replay");
        menu_text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        final TextView score = (TextView) dialogView.findViewById(R.id.score);
        final TextView scorecounter = (TextView) dialogView.findViewById(R.id.score_counter);
        final TextView badgetext = (TextView) dialogView.findViewById(R.id.badges);
        final TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");

        speakOut("Try Again!");
        tryagin.setTypeface(typeface);

        score.setText("Score");
        scorecounter.setText("0");
        badgetext.setText("Badges");
        score.setTypeface(typeface);
        scorecounter.setTypeface(typeface);
        badgetext.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * The second-level activity is started before this one finishes, so back from the next level
     * does not return to this round.
     */
    private void jumpToNextLevel() {

        Intent intent = new Intent(this,PlayCounting21to30SecondLevel.class);
        startActivity(intent);
        finish();
    }


    void firebase_Analytics(int level, String rewardName){

        Bundle bundle = new Bundle();
    }

    /**
     * Same banding as showBrainSkillSuperBadges, but it stops at seven badges: any score of 350 or
     * more shows badges 1 to 7. Below 50 it hides the container.
     */
    private void showBrainSkillBadges(int score) {

        if(score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(score>=50 && score < 100 ){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if(score>=100 && score < 150 ) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if(score>=150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if(score>=200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if(score>=250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if(score>=300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if(score>=350) {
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
     * Reads the current state through ConnectivityReceiver and stores it, so isConnected has a
     * value before any change callback arrives.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected(this);
        this.isConnected = isConnected ;
    }


    /**
     * Holds the most recent connectivity state: first set by checkConnection in onCreate, then
     * overwritten by onNetworkConnectionChanged.
     */
    boolean isConnected ;

    // Called when the network connectivity changes
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // Called through the listener registered with Sample in onResume; it overwrites the field
        // with the latest reported state.
        this.isConnected = isConnected ;

    }


    /**
     * On API level 23 and above, mNetworkReceiver is registered here for the connectivity-change
     * broadcast, with the activity as the registering context.
     */
    private void registerNetworkBroadcastForNougat() {
        if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }




}
