/*
 * Runs one round of a division-by-5 quiz: it speaks a randomly chosen question and shows four dot
 * grids, one of which holds the quotient. onCreate binds the views, starts text-to-speech and
 * calls initRandomQuestion, which builds the grids and wires every grid and frame so that a tap
 * only arms the submit button with a win or a loss handler. Submit then opens the winner or the
 * loser dialog. A win raises the stored scores and can lead through the badge, reward-video and
 * internet dialogs before the screen finishes; a loss offers replay or the menu. Network state is
 * kept in the isConnected field, which checkConnection seeds and onNetworkConnectionChanged
 * updates.
 */
package com.mimezo.learning.DivisionQustionAnswer3;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Division.Division5;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Full-screen quiz activity that is also its own text-to-speech init listener and a connectivity
 * listener, so onInit and onNetworkConnectionChanged both run on this instance.
 */
public class PlayDivision5ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Created in onCreate with this activity as its init listener; speakOut uses it and onDestroy
     * shuts it down.
     */
    private TextToSpeech tts;
    /**
     * The four tappable answer frames, each wrapping one grid (recyclerView1 to recyclerView4) and
     * one tick GIF.
     */
    RelativeLayout frame1, frame2, frame3, frame4;
    ImageView pause_button,replay_button;
    /**
     * Prefix joined to the chosen QuestionKey entry, so index 4 yields the text "Which one shows
     * 25 ÷ 5 = ".
     */
    String question= "Which one shows ";
    TextView textView, pause, scoreCounter, score,submit;
    /**
     * Nothing assigns this field in the shown code, so it still holds null when onCreate passes it
     * to firebase_Analytics.
     */
    String PlayAmphiansFirstLevel;
    /**
     * Tick overlays, one per frame: gifImageView sits with frame1, gifImageView1 with frame2,
     * gifImageView3 with frame3 and gifImageView4 with frame4. Each tap handler shows its own
     * overlay and hides the other three, so at most one looks selected.
     */
    GifImageView gifImageView, gifImageView1, gifImageView3, gifImageView4;
    /**
     * The badge row and its twelve images are re-bound to the newly inflated view each time the
     * winner or badge dialog is built, so showBrainSkillSuperBadges always writes to the dialog
     * built most recently.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Registered in registerNetworkBroadcastForNougat for connectivity-change broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Seeded by checkConnection in onCreate and overwritten by onNetworkConnectionChanged;
     * showinternetPopup reads it when Ok is tapped, not when the popup is built.
     */
    boolean isConnected;
    /**
     * Made non-cancelable in onCreate, so the loading spinner shown by showinternetPopup stays up
     * until its 3-second runnable cancels it.
     */
    ProgressDialog progressDialog;
    Handler handler;
    /**
     * Holds the stored count that a win resets to 0 and a loss raises by cou, and supplies the
     * reward count read when Next is tapped in the winner dialog.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Losses submitted on this instance. Each loss submit adds 1 to it and then adds the new total
     * to the stored count: from a stored 3, the first loss writes 4 and a second on the same
     * instance writes 6. recreate builds a new instance, so a replay starts it again at 0.
     */
    int cou=0;
    /**
     * Ten questions: the multiples of 5 from 5 to 50, each divided by 5, so index i has answer i +
     * 1. The distractor loop below draws from a hard-coded 0..9, so this array must keep exactly
     * ten entries in this order.
     */
    String[] QuestionKey = new String[] {"5 ÷ 5 = ","10 ÷ 5 = ","15 ÷ 5 = ","20 ÷ 5 = ","25 ÷ 5 = ","30 ÷ 5 = ","35 ÷ 5 = ","40 ÷ 5 = ","45 ÷ 5 = ","50 ÷ 5 = "};

    /**
     * Holds frame1 to frame4 in that order; the slot indices drawn in initRandomQuestion point
     * into this array.
     */
    RelativeLayout[] imageViews=new RelativeLayout[4];
    /**
     * Set to true by showWinnerResult as the winner dialog is built.
     */
    boolean alreadyWin = false;
    /**
     * Set to true by showLooserResult as the loser dialog is built.
     */
    boolean alreadyLoss = false;

    /**
     * Order matters here: the window feature and fullscreen flags are set before setContentView,
     * and initRandomQuestion runs last because its delayed runnable and listeners use the views
     * bound before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView; called after the content is
        // set, Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null once the title feature is removed, so hide() is
        // wrapped and any exception is printed and otherwise ignored.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_third_level);
        // The preferences helper, receiver and progress dialog are built before checkConnection
        // and the receiver registration, because later handlers use them.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected once, so the field has a value before any broadcast or listener
        // callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        // The local isConnected declared in this block hides the field of the same name, so the
        // field keeps the value checkConnection set.
        ConnectivityManager cm = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            boolean isConnected = activeNetwork.isConnected();

        }
        // firebase_Analytics only builds an empty Bundle, so this call has no further effect.
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        gifImageView4 = (GifImageView) findViewById(R.id.GifImageView4);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        frame4 = (RelativeLayout) findViewById(R.id.frame4);
        // Volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Array order equals frame order, so slot value 0 means frame1 and 3 means frame4.
        imageViews[0]=frame1;
        imageViews[1]=frame2;
        imageViews[2]=frame3;
        imageViews[3]=frame4;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Loads the typeface from the app's assets; the same asset is loaded again in every dialog
        // builder below.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(tf);
        // Binds the header views (pause, label texts, score counter) and wires the pause button
        // before the round is built.
        initTimerPortion();
        replay_button = (ImageView)findViewById(R.id.replay_button);
        // The engine starts asynchronously and calls onInit later; the first speech of the round
        // comes from the runnable initRandomQuestion posts with a 3-second delay.
        tts = new TextToSpeech(this, this);

        // Replays the question that is on screen. The check skips speaking while the text is still
        // empty, which is the case until the delayed runnable fills it.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });

        // Builds the round once per activity instance; a replay calls recreate, which runs
        // onCreate again and draws a new question.
        initRandomQuestion();

    }

    /**
     * Runs each time the screen comes to the front: background music is stopped again and this
     * activity is set as the connectivity listener, so onNetworkConnectionChanged keeps
     * isConnected current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        (new BackgroundMusicHelper(this)).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Draws question index i, puts four adapters (the correct count i + 1 and three distinct wrong
     * counts) onto the four grids in one of four rotations, and attaches matching handlers to
     * every grid and every frame. No handler decides the result; each tap only swaps submit's
     * click listener, so the last frame tapped before submit decides between win and loss.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // i falls in 0..9 for the ten entries and serves both as the question index and, through i
        // + 1, as the expected answer.
        int i = random.nextInt(QuestionKey.length);

        final String s = QuestionKey[i];

        final String finalS = question + s;

        // Question text, replay button and speech all appear 3000 ms after the round is built.
        // Submit is made visible here only if a tick is already showing, which happens when a
        // frame was tapped during that wait.
        textView.postDelayed(new Runnable() {

            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(finalS);
                speakOut(finalS);

                if(gifImageView.getVisibility()== View.VISIBLE || gifImageView1.getVisibility()== View.VISIBLE || gifImageView3.getVisibility()== View.VISIBLE || gifImageView4.getVisibility()== View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);

        // Redraws four indices until all differ, which yields one ordering of 0..3. Only 24 of the
        // 256 draws are distinct, so the loop takes about 10.7 passes on average.
        Random random1 = new Random();
        int slot1 = 0;
        int slot2 = 0;
        int slot3=0;
        int slot4=0;

        do {
            slot1 = random1.nextInt(imageViews.length);
            slot2 = random1.nextInt(imageViews.length);
            slot3 = random1.nextInt(imageViews.length);
            slot4 = random1.nextInt(imageViews.length);
        } while (slot1 == slot2 || slot1 == slot3 || slot1 == slot4 || slot2 == slot3 || slot2 == slot4|| slot4 == slot3);

        // Only answerFrame1 and answerFrame2 are tagged below; the judging in the handlers reads
        // adapter item counts and not these tags.
        RelativeLayout answerFrame1 = imageViews[slot1];
        RelativeLayout  answerFrame2= imageViews[slot2];
        RelativeLayout  answerFrame3= imageViews[slot3];
        RelativeLayout  answerFrame4= imageViews[slot4];

        // The four grids are final because the anonymous handlers below read them.
        final RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView  recyclerView2= (RecyclerView) findViewById(R.id.recyclerView2);
        final RecyclerView  recyclerView3= (RecyclerView) findViewById(R.id.recyclerView3);
        final RecyclerView  recyclerView4= (RecyclerView) findViewById(R.id.recyclerView4);


        // The correct grid is built from i + 1 because QuestionKey[i] divides 5·(i + 1) by 5.
        // Index 0 gives 1 and index 9 gives 10. The other three grids use j + 1, m + 1 and n + 1,
        // each in 1..10.
        final SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter (i+1,this);
        // Ten spans per row for every grid; each grid gets its own GridLayoutManager because a
        // layout manager can be attached to only one RecyclerView.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(layoutManager1);

        // This tag goes on a randomly drawn frame, while the grid that gets the correct adapter is
        // chosen separately by n1 further down.
        answerFrame1.setTag("correct");
        // j, m and n are the indices of the three wrong answers.
        int j;
        int m;
        int n;
        // Redraws until j, m and n differ from i and from each other, so the four grids show four
        // different counts. With i = 4, the draw j = 0, m = 7, n = 2 passes and gives grids of 5,
        // 1, 8 and 3.
        do {
           j = random.nextInt(10);
           m = random.nextInt(10);
           n = random.nextInt(10);
        } while (i == j || i == m || i == n || j == m || j == n || m==n);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 10);
        // Each wrong grid is built from its index plus one, the same mapping the correct grid
        // uses, so every count lies in 1..10.
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter (j+1,this);
        recyclerView2.setLayoutManager(layoutManager2);

        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter (m+1,this);
        recyclerView3.setLayoutManager(layoutManager3);

        GridLayoutManager layoutManager4 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter (n+1,this);
        recyclerView4.setLayoutManager(layoutManager4);

        // n1 in 1..4 picks one of four rotations of the adapters. The correct adapter lands on
        // recyclerView1 for n1 = 1, recyclerView4 for 2, recyclerView3 for 3 and recyclerView2 for
        // 4.
        int n1 = random.nextInt(4) + 1;
        if (n1 == 1) {
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
            recyclerView4.setAdapter(secondLevelAdpter3);

        } else if (n1 == 2) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);
            recyclerView4.setAdapter(secondLevelAdpter);
        } else if (n1 == 3) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter);
            recyclerView4.setAdapter(secondLevelAdpter1);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpter1);
            recyclerView4.setAdapter(secondLevelAdpter2);
        }
        // Of the four frames only this one and answerFrame1 get a tag.
        answerFrame2.setTag("incorrect");
        // onInterceptTouchEvent runs for each touch event that reaches grid 1 (down, move and up),
        // so this selection code may run several times for one tap. Returning false lets the grid
        // handle the touch as usual.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // Marks frame1 as the selection: its tick becomes visible and the other three are
                // hidden.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                // Correctness is judged by the grid's adapter item count, not by which frame was
                // tapped. It is a win only when that count equals i + 1, the quotient in the shown
                // question. Example: i = 4 shows "25 ÷ 5 = " and needs a count of 5. The
                // distractor grids are built from j + 1, m + 1 and n + 1, which all differ from i
                // + 1.
                if (recyclerView1.getAdapter().getItemCount() == i + 1){

                    // The listener set here replaces whatever an earlier tap put on submit. A win
                    // resets the stored count to 0 after the winner dialog is shown.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();

                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    // The loss handler is set when grid 1's count differs from i + 1, which is the
                    // case for all three wrong grids.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();

                            cou = cou + 1;
                            // Stored count goes up by the running cou, not by 1: from 2, a first
                            // loss writes 3.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int lastLevel = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                // Submit is hidden whenever the question text view has visibility GONE; otherwise
                // this handler leaves submit's visibility unchanged.
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
                // Returning false means the grid keeps the touch, so onTouchEvent below is never
                // called for it.
                return false;
            }

            // RecyclerView calls this only after onInterceptTouchEvent returns true, which it
            // never does here.
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Works like the grid 1 handler, but for grid 2: it shows gifImageView1 and tests
        // recyclerView2's count against i + 1.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                // The same test as for grid 1, against the adapter this rotation placed on
                // recyclerView2.
                if (recyclerView2.getAdapter().getItemCount() == i + 1){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    // Loss branch; the stored count rises the same way as in every other handler.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int lastLevel = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                // Hides submit while the question text view is GONE, as in every handler.
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Handler for grid 3: it shows gifImageView3 and tests recyclerView3's count against i +
        // 1.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // Which adapter sits on recyclerView3 depends on n1; it holds the answer only when
                // n1 is 3.
                if (recyclerView3.getAdapter().getItemCount() == i + 1){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int lastLevel = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Handler for grid 4: it shows gifImageView4 and tests recyclerView4's count against i +
        // 1.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // recyclerView4 holds the answer only when n1 is 2.
                if (recyclerView4.getAdapter().getItemCount() == i + 1){

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int lastLevel = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }


                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // A tap on frame1 outside its grid runs the same selection and judging as the grid 1 touch
        // handler, so both paths arm submit alike.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Judges frame1 by the adapter on recyclerView1, the grid inside this frame.
                if(recyclerView1.getAdapter().getItemCount() == i + 1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int lastLevel = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Frame counterpart of the grid 2 handler: it shows gifImageView1 and judges
        // recyclerView2.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);


                if (recyclerView2.getAdapter().getItemCount() == i + 1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int lastLevel = sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Frame counterpart of the grid 3 handler: it shows gifImageView3 and judges
        // recyclerView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == i + 1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int lastLevel = sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Frame counterpart of the grid 4 handler: it shows gifImageView4 and judges
        // recyclerView4.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                if (recyclerView4.getAdapter().getItemCount() == i + 1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int lastLevel = sharedPreferencesManegar.getCount();

                        }
                    });
                }

                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stops any speech and releases the text-to-speech engine before the activity goes away; the
     * null check covers tts not having been created.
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

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * a new phrase cuts off the last one, and speakOut("") silences the engine.
     */
    private void speakOut(String question) {
        tts.setSpeechRate(0.6f);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Called by the engine once it has started. On success it asks for US English; missing data or
     * an unsupported language is only logged and the engine keeps its default language.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Sets US English a second time once the first call has reported the language as
                // usable.
                tts.setLanguage(Locale.US);
            }

        } else {
            // Initialization failed; speakOut calls later on still reach the engine object.
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Binds the header's pause button and labels. The score counter is set to a fixed "10" and is
     * not linked to ScoreManager here.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);

        // The pause button opens the pause dialog; the round itself keeps no running state that a
        // pause would stop.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });

    }

     /**
      * Builds the pause dialog with Resume, Restart, Menu and How to Play. It is non-cancelable,
      * so back or an outside tap cannot close it and the player must pick an option.
      */
     private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(font);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(font);
        restart.setTypeface(font);
        menu.setTypeface(font);
        how_to_play.setTypeface(font);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resume only closes the dialog and leaves the round as it was.
                alert.dismiss();


            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // finish() only marks this activity to close, so the startActivity below still
                // runs.
                finish();

                // Restart closes this screen and opens Division5, not a new copy of this level.
                Intent next_leve = new Intent(PlayDivision5ThirdLevel.this, Division5.class);

                startActivity(next_leve);
            }
        });
        // Menu closes the dialog and goes through jumpToMenu, which finishes this screen and opens
        // the dashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // How to Play closes the pause dialog and opens the help dialog; once that is dismissed,
        // the round shows again.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();

            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows help text from string resources in a dialog; Ok dismisses it. setCancelable is not
     * called on this dialog.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Division));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(font);
        how_to_play_content.setTypeface(font);
        why_to_play.setTypeface(font);
        why_to_play_content.setTypeface(font);


        builder.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);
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
     * Runs on a winning submit. It raises the stored scores first, then builds a non-cancelable
     * dialog with Replay, Next and Menu whose badge row reflects the new score; Next picks between
     * the badge dialog and finishing the level.
     */
    private void showWinnerResult() {


        alreadyWin = true;

        // ScoreManager is created fresh here and its stored scores are read and written on each
        // call.
        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore = scoreManager.getMathSkillsScore();
        // Every win adds 10 to both the overall math-skills score and the division-5 score, so
        // five wins cross one 50-point badge threshold. Both are updated before the dialog is
        // built, so the badges shown below already include this win.
        int newScore = currentScore + 10;
        // Writes the overall score before showBrainSkillSuperBadges reads it back below: a stored
        // 140 becomes 150 and the dialog then shows three badges.
        scoreManager.updateMathSkillsScore(newScore);
        scoreManager.updatemathskilldivision5(scoreManager.getmathskilldivision5() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_text = (TextView) view.findViewById(R.id.replay_Text);
        TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        // Stops background music again in case it started after onResume.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayDivision5ThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");

        // QUEUE_FLUSH makes this cut off any question speech still playing.
        speakOut("Good Job");

        goodjob.setTypeface(font);
        replay_text.setTypeface(font);
        next_text.setTypeface(font);
        menu_text.setTypeface(font);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);

        // The badge fields are re-pointed at this dialog's views so showBrainSkillSuperBadges
        // lights badges in this dialog.
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);

        // Reads the score just written, so the badge count includes this win.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The score text in this dialog is a fixed "30" and does not come from ScoreManager.
        score_counter.setText("30");
        badges.setText("Badges");

        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        // recreate builds a new instance, which draws a new question and starts cou again at 0.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                  recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Next reads the score again when tapped. A score of exactly 50, 100, ..., 600 opens the
        // badge dialog; any other score closes the dialog and finishes the screen.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int s =scoreManager.getMathSkillsScore();
                // Stored reward count; it only decides which of the branches below runs, and every
                // one of them finishes the screen.
                int badge=sharedPreferencesManegar.getRewardCount();

                // One branch for each multiple of 50 from 50 to 600; all of them do the same
                // thing, so a score of 150 and one of 450 both open showBadges.
                if(s==50){
                    alert.dismiss();
                    showBadges();
                }else if (s==100){
                    alert.dismiss();
                    showBadges();
                }else if(s==150){
                    alert.dismiss();
                    showBadges();
                }else if(s==200){
                    alert.dismiss();
                    showBadges();
                }else if(s==250){
                    alert.dismiss();
                    showBadges();
                }else if(s==300){
                    alert.dismiss();
                    showBadges();
                }else if(s==350){
                    alert.dismiss();
                    showBadges();
                }else if(s==400){
                    alert.dismiss();
                    showBadges();
                }else if(s==450){
                    alert.dismiss();
                    showBadges();
                }else if(s==500){
                    alert.dismiss();
                    showBadges();
                }else if(s==550){
                    alert.dismiss();
                    showBadges();
                }else if(s==600){
                    alert.dismiss();
                    showBadges();
                }else {
                    // Every path through this else closes the dialog, calls jumpToNextLevel and
                    // finishes, whatever the badge count or the score above 600.
                    if(badge<12){

                        if(s>600){
                            if ((s-600)%20==0){
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }else{
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        }else{

                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    }else{

                        alert.dismiss();
                        jumpToNextLevel();
                        finish();

                    }
                }
            }
        });

        // Menu starts the dashboard before dismissing this dialog.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // Non-cancelable, so back or an outside tap cannot close it; the player must choose
        // Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the earned-badge dialog. It reads the score again, lights the matching badges and, for
     * exact multiples of 50 up to 600, shows a title and speaks the badge count, which equals
     * score / 50. Next leads to the reward-video prompt or to finishing the level.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);

        TextView next_text = (TextView) view.findViewById(R.id.next_Text);

        TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);


        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);


        next_text.setText("Next");

        menu_text.setText("Menu");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This "Good Job" is replaced almost at once by the score-based phrase below, because
        // speakOut flushes the queue.
        speakOut("Good Job");

        goodjob.setTypeface(font);

        RelativeLayout BadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        // Rebinds the badge fields to this dialog; badgesParent is not reassigned, so the below-50
        // branch of showBrainSkillSuperBadges would act on the winner dialog's row.
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);


        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        badge.setText("Badges");
        // No code between showWinnerResult and here writes the score, so s is the same value that
        // opened this dialog.
        int s=scoreManager.getMathSkillsScore();
        // Each multiple of 50 sets its own title and speech, and the spoken count is s / 50: s =
        // 350 speaks "Terrific you have earned 7 Badge."
        if(s==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned "+1 +" Badge.");
        }else if(s==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned "+2 +" Badges.");
        }else if(s==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned "+3 +" Badges.");
        }else if (s==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned "+4 +" Badges.");
        }else if(s==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned "+5 +" Badges.");
        }else if(s==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned "+6 +" Badges.");
        }else if(s==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned "+7 +" Badge.");
        }else if(s==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned "+8 +" Badges.");
        }else if(s==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned "+9 +" Badges.");
        }else if (s==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned "+10 +" Badges.");
        }else if(s==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned "+11 +" Badges.");
        }else if(s==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned "+12 +" Badges.");
        }else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(font);

        next_text.setTypeface(font);

        menu_text.setTypeface(font);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // s is captured when the dialog is built. Scores up to 600 go to the reward-video
                // prompt; above 600 the level ends whatever the network state.
                if (s<=600){
                    showRewardVideos();
                }else {

                    jumpToNextLevel();

                }
            }
        });
        // Menu opens the dashboard and then dismisses this dialog.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();

                alert.dismiss();
            }
        });

        // Non-cancelable, so the player has to choose Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Prompts for reward videos, speaking how far the score is from 600 and how many videos
     * remain. Ok then finishes the level at once when online, or goes through the internet popup
     * when offline.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        next_text.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int s=scoreManager.getMathSkillsScore();

        // The spoken numbers are 600 - s points and (600 - s) / 50 + 1 videos: s = 50 gives 550
        // and 12, s = 300 gives 300 and 7, and s = 600 has its own phrase asking for one video.
        // Other scores speak nothing.
        if(s==50){
            speakOut( "Get "+ 550 +" more points & Watch "+  12 + " Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(s==100){
            speakOut( "Get "+ 500 +" more points & Watch "+  11 + " Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(s==150){
            speakOut( "Get "+ 450 +" more points & Watch "+  10 + " Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(s==200){
            speakOut( "Get "+ 400 +" more points & Watch "+  9 + " Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(s==250){
            speakOut( "Get "+ 350 +" more points & Watch "+  8 + " Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(s==300){
            speakOut( "Get "+ 300 +" more points & Watch "+  7 + " Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(s==350){
            speakOut( "Get "+ 250 +" more points & Watch "+  6 + " Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(s==400){
            speakOut( "Get "+ 200 +" more points & Watch "+  5 + " Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(s==450){
            speakOut( "Get "+ 150 +" more points & Watch "+  4 + " Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (s==500){
            speakOut( "Get "+ 100 +" more points & Watch "+  3 + " Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(s==550){
            speakOut( "Get "+ 50 +" more points & Watch "+  2 + " Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(s==600){
            speakOut( "Watch "+   1 + " Reward Video to earn Magical Mathematician Super Badge.");
        }
        // The network state is read once when the dialog is built, so tapping Ok later uses this
        // snapshot, not the state at tap time.
        ConnectivityManager cm = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Silences the prompt before leaving, since an empty phrase with QUEUE_FLUSH drops
                // anything still playing.
                speakOut("");
                // Offline, the internet prompt comes first; online, the level ends at once.
                if(netInfo !=null && netInfo.isConnected()) {
                    jumpToNextLevel();
                }else{

                    showinternetPopup();

                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the internet message and speaks it. On Ok, the isConnected field as it stands then
     * decides: if connected, a loading dialog runs for 3 seconds before the level ends; otherwise
     * the level ends at once.
     */
    private void showinternetPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.internetpopup, null);

        TextView next_activity = (TextView) view.findViewById(R.id.next_activity);
        TextView internet = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(font);
        internet.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Reads the field that the receiver callback keeps updated, which can differ from
                // the snapshot showRewardVideos took.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The no-argument Handler binds to the calling thread's looper, the main
                    // thread here, so the runnable runs on the UI thread after 3000 ms.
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
     * Lights the first floor(score / 50) badges, at most twelve. A score of 260 falls in the
     * 250..299 band and shows five. It only ever sets badges VISIBLE, so badges past that count
     * stay as the inflated layout left them.
     */
    private void showBrainSkillSuperBadges(int brainSkillScore) {


        if(brainSkillScore < 50){
            // Below 50 no badge is lit and the whole row is made invisible instead.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else if(brainSkillScore >= 50 && brainSkillScore < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(brainSkillScore >= 100 && brainSkillScore < 150){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if(brainSkillScore >=150 && brainSkillScore <200){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if(brainSkillScore >=200 && brainSkillScore <250){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if(brainSkillScore >=250 && brainSkillScore <300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if(brainSkillScore >=300 && brainSkillScore <350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if(brainSkillScore >=350 && brainSkillScore <400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }else if(brainSkillScore >=400 && brainSkillScore <450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        }else if(brainSkillScore >=450 && brainSkillScore <500){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        }else if(brainSkillScore >=500 && brainSkillScore <550){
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

        }else if(brainSkillScore >=550 && brainSkillScore <600){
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

        }else if(brainSkillScore >=600) {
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
     * Finishes this screen and opens the dashboard. FLAG_ACTIVITY_CLEAR_TOP brings an existing
     * dashboard in the task to the top and clears the activities above it, and NEW_TASK lets the
     * start work from any context.
     */
    private void jumpToMenu() {

        finish();

        Intent intent = new Intent(PlayDivision5ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Runs on a losing submit. It builds a non-cancelable dialog with Replay (recreate, new
     * question) and Menu, and leaves the stored scores unchanged; the stored count was already
     * raised by the submit handler.
     */
    private void showLooserResult() {


        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_text = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");

        menu_text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_text.setTypeface(font);


        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        // Flushes any question speech still playing and speaks the retry prompt.
        speakOut("Try Again!");

        tryagin.setTypeface(font);


        score.setText("Score");
        // The score text here is a fixed "20" and does not come from ScoreManager.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);
        menu_text.setTypeface(font);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate builds a fresh instance with a new question and cou back at 0.
                recreate();
            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Ending the level here only finishes this activity, so the screen below it in the back stack
     * returns to the front.
     */
    private void jumpToNextLevel() {

        finish();

    }

    /**
     * Builds a Bundle and returns; neither id nor content is read.
     */
    void firebase_Analytics(int id,String content){
        Bundle params = new Bundle();

    }

    /**
     * One-time read of connectivity from ConnectivityReceiver, used before any change callback
     * arrives.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Connectivity callback: it stores the new state, which showinternetPopup reads when its Ok is
     * tapped; nothing on screen changes.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected=isConnected;

    }
    /**
     * Registers mNetworkReceiver for connectivity-change broadcasts on API level M and later;
     * below M nothing is registered here, and isConnected then changes only through the listener
     * set in onResume.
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
