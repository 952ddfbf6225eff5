/*
 * Runs one round of a subtract-four quiz. It picks one of ten equations, then after a three-second
 * delay shows it with a minus sign and speaks it with the word "minus". It fills three ten-column
 * grids, one from an adapter built on the question index and two from other distinct indices, in a
 * random order. Touching a grid or clicking its frame marks that choice with a tick and rebinds
 * the submit label to the winner or loser path. Which path depends on whether that grid's adapter
 * item count equals the question index. Winning adds 10 to two stored scores, then leads through
 * the badge and reward-video dialogs at each 50-point milestone up to 600, or straight to the
 * third level. All speech goes through one TextToSpeech engine that is created in onCreate and
 * shut down in onDestroy.
 */
package com.mimezo.learning.SubtractionQustionAnswer2;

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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction4;
import com.mimezo.learning.SubtractionQustionAnswer3.PlaySubtraction4ThirdLevel;

import java.util.Locale;
import java.util.Random;

/**
 * Implements the TextToSpeech init callback so the engine created in onCreate reports back to
 * onInit. It also implements the connectivity listener so the Sample singleton can push network
 * changes into isConnected.
 */
public class PlaySubtraction4SecondLevel extends AppCompatActivity implements
        TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    ImageView pause_button,replay_button;
    /**
     * submit is a text view used as the answer button; every selection replaces its click
     * listener, so the grid or frame touched last decides whether a press wins or loses.
     */
    TextView pause,scoreCounter,score,submit;
    private TextToSpeech tts;
    RelativeLayout frame1,frame2,frame3;
    TextView textView,timeCounter,text_replay;
    /**
     * Shared prefix of both the displayed and the spoken question; each round appends the chosen
     * equation to it.
     */
    String question = "Which one shows ";
    private BroadcastReceiver mNetworkReceiver;
    GifImageView gifImageView,gifImageView1,gifImageView3;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    boolean isConnected;
    /**
     * Spoken form of the current question, kept in a field so the replay button can say it again
     * without rebuilding it.
     */
    String ques;
    /**
     * Counts wrong submissions in this activity instance and feeds the stored count update; it
     * starts again at 0 whenever recreate() builds a new instance.
     */
    int cou=0;
    /**
     * Entry i is (i + 4) - 4, so its answer equals its own index; that is why the question index
     * is handed to the adapter and compared with item counts. For example, index 3 gives "7 - 4 =
     * " with answer 3.
     */
    String[] QuestionKey = {
            "4 - 4 = ","5 - 4 = ","6 - 4 = ","7 - 4 = ","8 - 4 = ","9 - 4 = "
            ,"10 - 4 = ","11 - 4 = ","12 - 4 = ","13 - 4 = "
    };
    /**
     * Same order and length as QuestionKey, so one random index selects both arrays; this wording
     * is the one passed to speakOut, while the symbol form is only displayed.
     */
    String[] QuestionKeys = {
            "4 minus 4 = ","5 minus 4 = ","6 minus 4 = ","7 minus 4 = ","8 minus 4 = ","9 minus 4 = "
            ,"10 minus 4 = ","11 minus 4 = ","12 minus 4 = ","13 minus 4 = "
    };
    String PlayAmphiansFirstLevel;

    /**
     * Badge image fields are rebound each time a winner or badge popup is inflated, so they always
     * point into the most recently inflated dialog; showBrainSkillSuperBadges works on whatever
     * they point to at that moment.
     */
    ImageView  brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,
            brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    ImageView  brainskillBadges9;

    /**
     * Holds the three answer frames so a random permutation of 0..2 can pick which frame gets
     * which tag.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    Handler initCounterHandler,handler;
    Runnable initCounterRunnable;
    int count = 0;
    /**
     * Assigned only in showWinnerResult, so it is null before the first win;
     * showBrainSkillSuperBadges touches it only for scores below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Set to true when the winner or loser dialog is shown.
     */
    boolean alreadyWin = false,alreadyLoss = false;
    /**
     * Setup order matters here: window flags come before the layout, the layout before any view
     * lookup, and the TTS engine and the views must exist before initRandomQuestion builds the
     * round.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, otherwise it
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the catch stops the
        // resulting exception from aborting onCreate.
        try {
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Every findViewById below depends on this layout; a lookup made before this call would
        // return null.
        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected once at start; later changes arrive through onNetworkConnectionChanged
        // after onResume registers the listener.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);

        // Routes the hardware volume keys to the music stream, which is the default stream the
        // TextToSpeech engine plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Order inside the array is frame1, frame2, frame3, matching recyclerView1 to
        // recyclerView3 for the tagging done in initRandomQuestion.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // createFromAsset throws if the font file is missing, so this asset must ship with the app
        // for the screen to open.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView.setTypeface(custom_font);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(custom_font);
        // Binds the header labels and the pause button before the round starts.
        initTimerPortion();
        replay_button = (ImageView)findViewById(R.id.replay_button);
        // The engine reports readiness to onInit asynchronously; the first question is spoken by a
        // task posted 3000 ms later, not immediately.
        tts = new TextToSpeech(this, this);


        // Repeats the spoken question; the empty-text guard keeps it silent while the question
        // text view still holds empty text, before the delayed task has filled it.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!textView.getText().toString().equals("")){
                    speakOut(ques);

                }

            }
        });
        // Called last because it reads textView, submit, replay_button, the tick views and tts,
        // all of which are set above.
        initRandomQuestion();

    }

    /**
     * Runs each time the screen returns to the foreground: it stops background music again and
     * re-registers this activity as the connectivity listener on the Sample singleton.
     */
    @Override
    protected void onResume() {
        super.onResume();

        new BackgroundMusicHelper(PlaySubtraction4SecondLevel.this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);

    }



    /**
     * Builds one round: it picks the question, schedules its display and speech, assigns tags to
     * the frames, creates three adapters, places them in a random order, and installs selection
     * handlers on every grid and frame.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // Qindex is in 0..9 and drives three things: the displayed text, the spoken text and the
        // adapter whose item count the submit check compares against.
        int Qindex = random.nextInt(QuestionKey.length);
        String RandomQuestionKey = QuestionKey[Qindex];
        String RandomQuestionKeys = QuestionKeys[Qindex];

        // ques uses the "minus" wording, while fullQuestion below uses the symbol; for Qindex 5
        // they become "Which one shows 9 minus 4 = " and "Which one shows 9 - 4 = ".
        ques = question+RandomQuestionKeys;

        final String fullQuestion = question + RandomQuestionKey;



        // After 3000 ms the question appears and is spoken, and the replay button becomes visible;
        // until then the player sees only the grids.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(ques);



                // Submit is made visible only if a tick is already showing when the delay ends,
                // meaning a choice was made during the first three seconds; this is the only place
                // in the class that sets submit to VISIBLE.
                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE
                        || gifImageView3.getVisibility() == View.VISIBLE) {

                    submit.setVisibility(View.VISIBLE);

                }



            }
        }, 3000);
        int index1,index2,index3;
        Random random1 = new Random();
        // Draws three indices in 0..2 until all differ, which yields a random permutation of the
        // frames. Only 6 of the 27 possible draws qualify, so the loop runs about 4.5 times on
        // average. For example, (2, 0, 1) tags frame3 "correct" and frame1 "incorrect".
        do{

                index1 = random1.nextInt(imageViews.length);
                index2 = random1.nextInt(imageViews.length);
                index3 = random1.nextInt(imageViews.length);

        } while (index1 == index2 || index1 == index3 || index2 == index3);

        // Of the three, correctView receives the tag "correct" and incorrectView1 the tag
        // "incorrect" at 251; incorrectView2 gets no tag here.
        RelativeLayout correctView = imageViews[index1];
        RelativeLayout incorrectView1 = imageViews[index2];
        RelativeLayout incorrectView2 = imageViews[index3];

        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);

        // The adapter built from Qindex; the grid that ends up holding it is the one whose item
        // count can match Qindex.
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(Qindex, PlaySubtraction4SecondLevel.this);
        // Each grid uses a 10-column layout manager of its own, because one layout manager cannot
        // be attached to two RecyclerViews.
        GridLayoutManager gridLayoutManagerOne = new GridLayoutManager(PlaySubtraction4SecondLevel.this, 10);
        recyclerView1.setLayoutManager(gridLayoutManagerOne);
        correctView.setTag("correct");

        int index4;

        // Picks two distinct decoy indices in 0..9, both different from Qindex, so the three
        // adapters are built from three different values. For example, Qindex 3 might get decoys 7
        // and 0. index2 is reused here because the frame it named was already captured in
        // incorrectView1.
        do {
            index4 = random.nextInt(10);
            index2 = random.nextInt(10);

        }while (Qindex==index4||Qindex==index2 || index4 == index2);



        GridLayoutManager gridLayoutManagerTwo = new GridLayoutManager(PlaySubtraction4SecondLevel.this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(index4, PlaySubtraction4SecondLevel.this);
        recyclerView2.setLayoutManager(gridLayoutManagerTwo);


        GridLayoutManager gridLayoutManagerThree = new GridLayoutManager(PlaySubtraction4SecondLevel.this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(index2, PlaySubtraction4SecondLevel.this);
        recyclerView3.setLayoutManager(gridLayoutManagerThree);

        // ran is 1, 2 or 3, and the adapters rotate together: ran 1 puts the Qindex adapter in
        // grid 1, ran 2 puts it in grid 3, and ran 3 puts it in grid 2.
        int ran = random.nextInt(3)+1;

        // ran picks which grid receives the adapter built from Qindex.
        if (ran==1){
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter3);

        } else if (ran == 2) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter3);
            recyclerView3.setAdapter(secondLevelAdpter1);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter3);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
        }




        incorrectView1.setTag("incorrect");
        // onInterceptTouchEvent runs for every touch event on the grid (down, each move, up)
        // before the grid's children see it, so the selection logic and the listener rebinding
        // repeat many times per gesture.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                // Shows the tick over this choice and hides the other two, so at most one tick is
                // visible at a time.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Reads whichever adapter ran placed in this grid, so whether a choice is correct
                // follows the adapter and not the grid's position on screen.
                int count = recyclerView1.getAdapter().getItemCount();

                // If the count equals Qindex, submit leads to the winner path; otherwise it leads
                // to the loser path. Either way the previous submit listener is replaced.
                if (count == Qindex){
                   submit.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           // The stored count is reset to 0 only after a correct submit.
                           showWinnerResult();
                           sharedPreferencesManegar.updateCount(0);

                       }
                   });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou accumulates within the instance. With a stored count of 5, the
                            // first wrong submit stores 6 and a second wrong submit stores 6 + 2 =
                            // 8.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);
                        }
                    });
                }

                // Keeps submit hidden while the question text view is GONE.
                if (textView.getVisibility()==View.GONE){

                    submit.setVisibility(View.GONE);

                }
                // Returning false leaves the event unintercepted, so the grid and its items still
                // receive the touch.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic as grid 1, applied to grid 2 and its tick view gifImageView1.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                int count = recyclerView2.getAdapter().getItemCount();

                if (count == Qindex){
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);

                        }
                    });
                }

                if (textView.getVisibility()==View.GONE){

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


        // Same selection logic as grid 1, applied to grid 3 and its tick view gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                int count = recyclerView3.getAdapter().getItemCount();
                if (count == Qindex){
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);

                        }
                    });
                }

                if (textView.getVisibility()==View.GONE){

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



        // The frame click handlers repeat the selection logic for taps on a frame itself rather
        // than on its grid; each frame reads the adapter of its own grid (frame1 with
        // recyclerView1, and so on).
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                int count = recyclerView1.getAdapter().getItemCount();

                if (count == Qindex){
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);

                        }
                    });
                }



                if (textView.getVisibility()==View.GONE){

                    submit.setVisibility(View.GONE);

                }
            }
        });

        // Frame 2 pairs with recyclerView2 and tick view gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);

                int count = recyclerView2.getAdapter().getItemCount();

                if (count == Qindex){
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);

                        }
                    });
                }

                if (textView.getVisibility()==View.GONE){

                    submit.setVisibility(View.GONE);

                }
            }
        });

        // Frame 3 pairs with recyclerView3 and tick view gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                int count = recyclerView3.getAdapter().getItemCount();

                if (count == Qindex){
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+ cou);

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
     * The speech rate is reset to 0.6, slower than the normal 1.0, on every call. QUEUE_FLUSH
     * drops anything playing or queued, so each call replaces the previous utterance, and
     * speakOut("") is used elsewhere to silence the engine.
     */
    private void speakOut(String ss) {
        tts.setSpeechRate((float)0.6);
        tts.speak(ss, TextToSpeech.QUEUE_FLUSH,
                null);


    }



    /**
     * Stops and releases the speech engine; recreate() also passes through here, and the new
     * instance builds a fresh engine in its own onCreate.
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
     * On success the engine is set to US English; on missing data, an unsupported language or a
     * failed init, the method only logs, and later speakOut calls still go to the engine.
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
     * Sets fixed header texts and the shared font, and wires the pause button.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);



        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        pause.setText("Pause");

        // The header score is the literal "10"; it is not read from ScoreManager.
        scoreCounter.setText("10");

        score.setText("L. Score");

        pause.setTypeface(custom_font);

        scoreCounter.setTypeface(custom_font);

        score.setTypeface(custom_font);


        // The pause button opens the pause dialog.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick();
            }
        });


    }


    /**
     * Builds the pause dialog. It is non-cancelable, so back presses and outside taps do not close
     * it, and each option dismisses it before acting.
     */
    private void initPauseClick() {

        // intialize the setting custom pop up program.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final View settingPopupView = getLayoutInflater().inflate(R.layout.pause_dialog_custom_layout, null);

        // layout id's
        TextView resume = (TextView) settingPopupView.findViewById(R.id.resume);
        TextView restart = (TextView) settingPopupView.findViewById(R.id.restart);
        TextView menu = (TextView) settingPopupView.findViewById(R.id.menu);
        TextView helptoplay = (TextView) settingPopupView.findViewById(R.id.how_to_play);


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause =(TextView) settingPopupView.findViewById(R.id.pause);
        pause.setText("Pause");

        pause.setTypeface(custom_font);



        resume.setText("Resume");

        restart.setText("Restart");

        menu.setText("Menu");

        helptoplay.setText("How to Play");

        resume.setTypeface(custom_font);

        restart.setTypeface(custom_font);

        menu.setTypeface(custom_font);

        helptoplay.setTypeface(custom_font);


        dialogBuilder.setView(settingPopupView);

        final AlertDialog alert = dialogBuilder.create();

        // Resume only dismisses the dialog; the round state is left as it was.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        // Restart finishes this level and opens the Subtraction4 screen.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                finish();
                Intent navigateintent = new Intent(PlaySubtraction4SecondLevel.this, Subtraction4.class);

                startActivity(navigateintent);

            }
        });

        // Menu dismisses the dialog and then leaves through jumpToMenu, which finishes this
        // activity.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                jumpToMenu();


            }
        });

        // The pause dialog is dismissed before help opens, so closing help returns straight to the
        // game.
        helptoplay.setOnClickListener(new View.OnClickListener() {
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
     * Shows help text from string resources. Unlike the other dialogs it keeps the default
     * cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {

        //Initilaztion for the custom pop up window

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final View settingPopupView = getLayoutInflater().inflate(R.layout.how_to_play_observation_memory, null);


        // Importrant Activity Id's

        TextView howtoplay = (TextView) settingPopupView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = (TextView) settingPopupView.findViewById(R.id.how_to_play_content);
        TextView whytoplay = (TextView) settingPopupView.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) settingPopupView.findViewById(R.id.why_to_play_content);


        howtoplay.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_Subtraction));

        whytoplay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howtoplay.setTypeface(custom_font);
        howtoplaycontent.setTypeface(custom_font);

        whytoplay.setTypeface(custom_font);
        whyToPlayContent.setTypeface(custom_font);

        dialogBuilder.setView(settingPopupView);

        TextView ok = (TextView) settingPopupView.findViewById(R.id.ok);

        ok.setText("Ok");

        ok.setTypeface(custom_font);

        final AlertDialog alert = dialogBuilder.create();


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });

        alert.show();
    }


    /**
     * Adds 10 to the overall math score and to the subtract-four score before building the dialog,
     * so the badge count and the Next decision both see the new total. For example, a stored score
     * of 40 becomes 50, which is a milestone.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlaySubtraction4SecondLevel.this);
        int s1 = scoreManager.getMathSkillsScore();

        int s = s1+ 10;
        scoreManager.updateMathSkillsScore(s);

        int k1 = scoreManager.getmathskillsubtraction4();

        int k = k1+ 10;
        scoreManager.updatemathskillsubtraction4(k);

        //for winner layout.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final View settingPopupView = getLayoutInflater().inflate(R.layout.winner_layout, null);

        // layout id's
        TextView replay = (TextView) settingPopupView.findViewById(R.id.replay_Text);
        TextView next = (TextView) settingPopupView.findViewById(R.id.next_Text);
        TextView menu = (TextView) settingPopupView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout)settingPopupView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout)settingPopupView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout)settingPopupView.findViewById(R.id.menu_Parent);


        replay.setText("Replay");

        next.setText("Next");

        menu.setText("Menu");

        //stop background music;

        new BackgroundMusicHelper(PlaySubtraction4SecondLevel.this).stopBackgroundMusic();

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView goodjob =(TextView) settingPopupView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");

        // Because speakOut flushes, this cuts off any question audio still playing.
        speakOut("Good Job");

        goodjob.setTypeface(custom_font);

        replay.setTypeface(custom_font);

        next.setTypeface(custom_font);

        menu.setTypeface(custom_font);


        TextView score = (TextView) settingPopupView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) settingPopupView.findViewById(R.id.score_counter);
        TextView badges = (TextView) settingPopupView.findViewById(R.id.badges);
        // The badge fields must be rebound to this popup before showBrainSkillSuperBadges runs,
        // since it changes whatever views the fields hold.
        brainskillBadgesParent = (LinearLayout) settingPopupView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_12);

        // Read after the update above, so a win that reaches 50 already shows one badge.
        int brainskillScore = scoreManager.getMathSkillsScore();

        showBrainSkillSuperBadges(brainskillScore);
        score.setText("Score");

        // The dialog's score is the literal "20"; it is not read from ScoreManager.
        scoreCounter.setText("20");

        badges.setText("Badges");

        score.setTypeface(custom_font);

        scoreCounter.setTypeface(custom_font);

        badges.setTypeface(custom_font);




        dialogBuilder.setView(settingPopupView);

        final AlertDialog alert = dialogBuilder.create();

        // recreate() rebuilds the activity, so replay gets a new random question and cou starts
        // again at 0.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                recreate();

            }
        });

        ConnectivityManager  conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        conMgr.getActiveNetworkInfo();

        // Exact multiples of 50 from 50 to 600 open the badge dialog; every other score moves to
        // the third level. For example, 120 goes to the next level and 150 shows badges. Above
        // 600, a score of 620 matches (620 - 600) % 20 == 0 and skips the extra finish() call,
        // while 610 calls it; both leave through jumpToNextLevel.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The total is read when Next is clicked, after the +10 stored in
                // showWinnerResult.
                int totalScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (totalScore == 50){
                    alert.dismiss();
                    showBadges(); // define badge when score 50
                }else if (totalScore == 100){
                    alert.dismiss();
                    showBadges(); // define badge when score 100
                }else if (totalScore == 150){
                    alert.dismiss();
                    showBadges(); // define badge when score 150
                }else if (totalScore == 200){
                    alert.dismiss();
                    showBadges(); // define badge when score 200
                }else if (totalScore == 250){
                    alert.dismiss();
                    showBadges(); // define badge when score 250
                }else if (totalScore== 300){
                    alert.dismiss();
                    showBadges(); // define badge when score 300
                }else if (totalScore == 350){
                    alert.dismiss();
                    showBadges(); // define badge when score 350
                }else if (totalScore == 400){
                    alert.dismiss();
                    showBadges(); // define badge when score 400
                }else if (totalScore == 450){
                    alert.dismiss();
                    showBadges(); // define badge when score 450
                }else if (totalScore == 500){
                    alert.dismiss();
                    showBadges(); // define badge when score 500
                }else if (totalScore == 550){
                    alert.dismiss();
                    showBadges(); // define badge when score 550
                }else if (totalScore == 600){
                    alert.dismiss();
                    showBadges(); // define badge when score 600
                }else {
                    if (rewardCount<12){
                        if (totalScore>600){
                            if ((totalScore-600)%20==0){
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
            }
        });

        // jumpToMenu finishes this activity and starts the dashboard before the dialog is
        // dismissed.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();

                alert.dismiss();


            }
        });


        // Non-cancelable, so only Replay, Next or Menu close the winner dialog.
        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Reached only from the winner dialog's Next at a score milestone. The "Good Job" speech below
     * is immediately replaced by the milestone message, because both calls flush the queue.
     */
    private void showBadges() {

        //Show Badges

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final View settingPopupView = getLayoutInflater().inflate(R.layout.badges, null);

        // layout id's
        TextView next = (TextView) settingPopupView.findViewById(R.id.next_Text);
        TextView menu = (TextView) settingPopupView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout)settingPopupView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout)settingPopupView.findViewById(R.id.menu_Parent);

        next.setText("Next");

        menu.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge =(TextView) settingPopupView.findViewById(R.id.badge);
        TextView goodjob =(TextView) settingPopupView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");

        speakOut("Good Job");

        goodjob.setTypeface(custom_font);

        // This parent is a local view; the brainskillBadgesParent field still points into the
        // winner popup, and showBrainSkillSuperBadges touches it only for scores below 50, which
        // milestones never are.
        RelativeLayout badgesParent = (RelativeLayout)settingPopupView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) settingPopupView.findViewById(R.id.brainSkillBadges_12);

        final ScoreManager scoreManager = new ScoreManager(PlaySubtraction4SecondLevel.this);


        int brainskillScore = scoreManager.getMathSkillsScore();

        showBrainSkillSuperBadges(brainskillScore);

        badge.setText("Badges");

        // The milestone message names ss / 50 badges; for example, 250 shows "Brilliant!" and
        // speaks 5 badges. Any other score falls back to "Good Job".
        int ss = scoreManager.getMathSkillsScore();

        if (ss==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (ss==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (ss==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (ss==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (ss==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (ss==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (ss==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (ss==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (ss==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (ss==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (ss==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (ss==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(custom_font);

        next.setTypeface(custom_font);

        menu.setTypeface(custom_font);



        dialogBuilder.setView(settingPopupView);

        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager  conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        conMgr.getActiveNetworkInfo();

        // Scores of 600 or less open the reward-video dialog; higher scores go straight to the
        // third level. From the shown caller the score is always a milestone of 600 or less, so
        // the reward dialog follows.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                if (ss <= 600){
                    showRewardVideos();
                }else {
                    jumpToNextLevel();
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

    /**
     * Shows the super badge image with spoken praise. Next moves to the third level and Menu goes
     * to the dashboard; the dialog is non-cancelable, so only those two close it.
     */
    private void showSuperBadges() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final View settingPopupView = getLayoutInflater().inflate(R.layout.custompopup, null);

        // layout id's
        TextView next = (TextView) settingPopupView.findViewById(R.id.next_Text);
        TextView menu = (TextView) settingPopupView.findViewById(R.id.menu_Text);
        ImageView imageView = (ImageView) settingPopupView.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout)settingPopupView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout)settingPopupView.findViewById(R.id.menu_Parent);



        next.setText("Next");

        menu.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge =(TextView) settingPopupView.findViewById(R.id.superbadge);
        TextView goodjob =(TextView) settingPopupView.findViewById(R.id.goodjob);
        goodjob.setTypeface(custom_font);

        imageView.setImageResource(R.drawable.superbadgemath);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superBadge.setText("Super Badge");

        superBadge.setTypeface(custom_font);

        next.setTypeface(custom_font);

        menu.setTypeface(custom_font);


        dialogBuilder.setView(settingPopupView);

        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager  conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        conMgr.getActiveNetworkInfo();

        new ScoreManager(PlaySubtraction4SecondLevel.this).getMathSkillsScore();

        nextParent.setOnClickListener(new View.OnClickListener() {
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
     * The spoken message names 600 minus the score as the points still needed and 13 minus score /
     * 50 as the videos still needed. For example, 200 gives 400 points and 9 videos. A score that
     * is not a milestone speaks nothing.
     */
    private void showRewardVideos() {

        //Show Reward Videos
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final View settingPopupView = getLayoutInflater().inflate(R.layout.rewardsvideosok, null);

        // layout id's
        TextView next = (TextView) settingPopupView.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout)settingPopupView.findViewById(R.id.next_Parent);



        next.setText("Ok");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(custom_font);


        dialogBuilder.setView(settingPopupView);

        final AlertDialog alert = dialogBuilder.create();

        int brainskillScore = new ScoreManager(PlaySubtraction4SecondLevel.this).getMathSkillsScore();

        if (brainskillScore==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (brainskillScore==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (brainskillScore==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (brainskillScore==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (brainskillScore==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (brainskillScore==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (brainskillScore==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (brainskillScore==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (brainskillScore==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (brainskillScore==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (brainskillScore==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if (brainskillScore==600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }


        ConnectivityManager  conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        conMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Flushes any reward message still playing before moving to the next level.
                speakOut("");
                jumpToNextLevel();

            }
        });



        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Shows and speaks the internet string resource; Ok flushes the speech and moves to the third
     * level. The dialog is non-cancelable.
     */
    private void showinternetPopup() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final View settingPopupView = getLayoutInflater().inflate(R.layout.internetpopup, null);

        // layout id's
        TextView next_activity = (TextView) settingPopupView.findViewById(R.id.next_activity);
        TextView internet = (TextView) settingPopupView.findViewById(R.id.internet);

        LinearLayout nextParent = (LinearLayout)settingPopupView.findViewById(R.id.next_Parent);


        next_activity.setText("Ok");

        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));



        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next_activity.setTypeface(custom_font);
        internet.setTypeface(custom_font);


        dialogBuilder.setView(settingPopupView);

        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager  conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        conMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                speakOut("");
                jumpToNextLevel();

            }
        });



        alert.setCancelable(false);

        alert.show();
    }

    /**
     * Turns on the first min(score / 50, 12) badge views, using integer division, and hides the
     * whole parent below 50. For example, 170 shows 3 badges and 640 shows all 12. It only turns
     * views on; badges beyond the count keep whatever visibility the inflated layout gives them.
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

        }else if (score >= 350 && score < 400) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }else if (score >= 400 && score < 450) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        }else if (score >= 450 && score < 500) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        }else if (score >= 500 && score < 550) {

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

        }else if (score >= 550 && score < 600) {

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

        }else if (score >= 600) {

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
     * Finishes this activity and opens the dashboard with CLEAR_TOP and NEW_TASK, so if a
     * dashboard instance already exists in the task, the activities above it are cleared.
     */
    private void jumpToMenu() {

        //For jump menu
        finish();
        Intent intent_upload2 = new Intent(this, GameDashboard.class);
        intent_upload2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent_upload2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent_upload2);

    }

    /**
     * Leaves the scores unchanged and shows the literal "10" as the score. The stored count update
     * in the submit listener runs after this method returns, once the dialog is already showing.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        // for Losser layout
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final View settingPopupView = getLayoutInflater().inflate(R.layout.looser_layout, null);

        // layout id's
        TextView replay = (TextView) settingPopupView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) settingPopupView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout)settingPopupView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout)settingPopupView.findViewById(R.id.menu_Parent);


        replay.setText("Replay");

        menu.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setTypeface(custom_font);



        TextView score = (TextView) settingPopupView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) settingPopupView.findViewById(R.id.score_counter);
        TextView badges = (TextView) settingPopupView.findViewById(R.id.badges);
        TextView tryAgin = (TextView) settingPopupView.findViewById(R.id.tryagin);

        tryAgin.setText("Try Again!");

        speakOut("Try Again!");

        tryAgin.setTypeface(custom_font);


        score.setText("Score");

        scoreCounter.setText("10");

        badges.setText("Badges");

        score.setTypeface(custom_font);

        scoreCounter.setTypeface(custom_font);

        badges.setTypeface(custom_font);

        menu.setTypeface(custom_font);



        dialogBuilder.setView(settingPopupView);

        final AlertDialog alert = dialogBuilder.create();

        // Replay recreates the activity, which picks a new question and resets cou and the result
        // flags.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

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



        // Non-cancelable, so only Replay or Menu close the loser dialog.
        alert.setCancelable(false);

        alert.show();


    }

    /**
     * Starts the third level, then finishes this one so back navigation does not return to the
     * finished round.
     */
    private void jumpToNextLevel() {

        startActivity(new Intent(this,PlaySubtraction4ThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int levelno, String levelname){

        new Bundle();


    }

    /**
     * Same threshold scheme as showBrainSkillSuperBadges, but the count stops at 7 badges for any
     * score of 350 or more.
     */
    private void showBrainSkillBadges(int score) {

        if (score <50 ){

            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (score >=50 && score <100){

            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if (score >= 100 && score < 150){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if (score >= 150 && score < 200){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if (score >= 200 && score < 250){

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

        }else if (score >= 300 && score < 350){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if (score >= 350){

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
     * Takes a one-time reading of connectivity into isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    /**
     * Called by the connectivity listener once onResume has registered this activity; it
     * overwrites the value from checkConnection.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers ConnectivityReceiver at runtime for CONNECTIVITY_ACTION broadcasts on API 23 and
     * above; on lower API levels nothing is registered here.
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
