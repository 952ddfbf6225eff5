/*
 * Runs one round of a subtraction quiz: it picks one of ten "n - 1" questions, shows and speaks it
 * after a three-second delay, and fills three grids with SecondLevelAdpter instances, one built
 * from the question index and two from distinct other indices, in a random arrangement. Touching a
 * grid or its frame puts a tick on that choice and rebinds the submit button to the win or loss
 * handler, decided by comparing that grid's adapter item count with the question index. A win adds
 * 10 to two ScoreManager totals and opens a result dialog. From there, Next leads through badge
 * and reward dialogs when the total is exactly a multiple of 50 from 50 to 600, and otherwise goes
 * straight to PlaySubtraction1ThirdLevel. A loss raises a counter stored through
 * SharedPreferencesManegar, and Replay rebuilds the activity with a fresh question. The pause
 * menu, text-to-speech lifecycle and network-state tracking share the same activity.
 */
package com.mimezo.learning.SubtractionQustionAnswer2;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction1;
import com.mimezo.learning.SubtractionQustionAnswer3.PlaySubtraction1ThirdLevel;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own TextToSpeech init listener, so onInit runs once the engine created in
 * onCreate has started. It is also its own connectivity listener, registered with Sample in
 * onResume, so onNetworkConnectionChanged keeps isConnected current.
 */
public class PlaySubtraction1SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * The twelve badge image fields point at whichever dialog was inflated most recently.
     * showWinnerResult and showBadges reassign them from their own layouts before calling
     * showBrainSkillSuperBadges, so that call must stay after the lookups or it will change views
     * in an older dialog.
     */
    ImageView brainskillBadges1;
    ImageView brainskillBadges10;
    ImageView brainskillBadges11;
    ImageView brainskillBadges12;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    ImageView brainskillBadges8;
    ImageView brainskillBadges9;
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView3;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Set once by checkConnection during onCreate, then overwritten whenever the connectivity
     * listener reports a change.
     */
    boolean isConnected;
    LinearLayout brainskillBadgesParent;
    private BroadcastReceiver mNetworkReceiver;
    String PlayAmphiansFirstLevel;
    ImageView pause_button;
    ProgressDialog progressDialog;

    /**
     * Holds the spoken form of the current question, kept in a field so the replay button can
     * repeat it after initRandomQuestion returns.
     */
    String ques;
    TextView pause;
    ImageView replay_button;
    TextView score;
    TextView scoreCounter;
    SharedPreferencesManegar sharedPreferencesManegar;
    TextView submit;
    TextView text_replay;
    TextView textView;
    TextView timeCounter;
    private TextToSpeech tts;
    /**
     * Prefix shared by the displayed and the spoken question. Example: index 2 gives "Which one
     * shows 3 - 1 = " on screen and "Which one shows 3 minus 1 = " to the speech engine.
     */
    String question = "Which one shows ";

    /**
     * Counts wrong submissions in this activity instance and is added on top of the stored count
     * each time. Because recreate builds a new instance, it starts again at 0 after Replay.
     */
    int cou = 0;


    /**
     * Displayed questions. The index drawn from this array's length also indexes QuestionKeys and
     * is passed to the correct adapter, so both arrays must keep the same length and order. With
     * ten entries the index is 0..9, the same range the wrong answers are drawn from with
     * nextInt(10).
     */
    String[] QuestionKey ={"1 - 1 = ",
            "2 - 1 = ",
            "3 - 1 = ",
            "4 - 1 = ",
            "5 - 1 = ",
            "6 - 1 = ",
            "7 - 1 = ",
            "8 - 1 = ",
            "9 - 1 = ",
            "10 - 1 = "};

    /**
     * Texts handed to the speech engine, with the word "minus" where the displayed form has a
     * dash; entry k must describe the same sum as QuestionKey[k].
     */
    String[] QuestionKeys ={"1 minus 1 = ",
            "2 minus 1 = ",
            "3 minus 1 = ",
            "4 minus 1 = ",
            "5 minus 1 = ",
            "6 minus 1 = ",
            "7 minus 1 = ",
            "8 minus 1 = ",
            "9 minus 1 = ",
            "10 minus 1 = "};

    RelativeLayout frame1;
    RelativeLayout frame2;
    RelativeLayout frame3;
    /**
     * The three answer frames in a fixed order; initRandomQuestion draws a random permutation of
     * indices into this array.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];

    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise Android throws an
        // AndroidRuntimeException, so this order must be kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch absorbs the
        // resulting NullPointerException so the screen still opens.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // This receiver is registered in registerNetworkBroadcastForNougat to deliver connectivity
        // broadcasts while the activity lives.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlaySubtraction1SecondLevel.this);
        progressDialog.setCancelable(false);

        // Takes an initial reading before any broadcast arrives, so isConnected has a real value
        // from the start.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        // Hardware volume keys adjust the music stream, which is the stream TextToSpeech uses by
        // default, so they change the loudness of the spoken prompts.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The frames are stored in layout order here; only the draw in initRandomQuestion shuffles
        // access to them.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // createFromAsset throws a RuntimeException when the font file is absent from assets;
        // every dialog below loads the same path again.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Looks up the header views and wires the pause button; it needs setContentView to have
        // run first.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports through onInit; it is created before
        // initRandomQuestion posts its delayed prompt, so the first speakOut call comes three
        // seconds after construction.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ques is assigned synchronously in initRandomQuestion, but the question view only
                // gets its text in the delayed runnable, so during that delay replay stays silent.
                if (!(textView.getText().toString().equals(""))) {
                    speakOut(ques);
                }
            }
        });

        initRandomQuestion();

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first start, so background music is stopped again
        // whenever the player returns to this screen.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registering on each resume points the shared Sample instance back at this activity, so
        // connectivity changes update isConnected here.
        Sample.getInstance().setConnectivityListener(this);

    }


    /**
     * Builds one round. It chooses the question, schedules its display and speech, creates one
     * adapter for the question index and two for wrong indices, and assigns them to the three
     * grids in one of three arrangements. It then installs six listeners, one per grid and one per
     * frame. Each listener moves the tick to its own choice and rebinds submit to the win or loss
     * handler. It runs only from onCreate, so a new round needs a new activity instance.
     */
    private void initRandomQuestion() {
        Random generator = new Random();
        // index is in 0..QuestionKey.length-1, which with ten entries is 0..9.
        final int index = generator.nextInt(QuestionKey.length);


        final String fullQuestion = QuestionKey[index];
        final String r = QuestionKeys[index];
        ques = question + r;
        final String quest = question + fullQuestion;


        // After 3000 ms the question is shown and spoken. If the player already touched a grid or
        // frame during the delay, one tick gif is visible, and only in that case is submit made
        // visible here.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(quest);
                speakOut(ques);


                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random = new Random();
        int rand1, rand2, rand3;
        // Rejection sampling. Three draws in 0..2 are repeated until all differ, which gives a
        // random permutation. Only 6 of the 27 possible triples are accepted, so a try succeeds
        // with probability 2/9 and about 4.5 tries are needed on average.
        do {
            rand1 = random.nextInt(imageViews.length);
            rand2 = random.nextInt(imageViews.length);
            rand3 = random.nextInt(imageViews.length);
        } while ((rand1 == rand2) || (rand1 == rand3) || (rand2 == rand3));

        final RelativeLayout imgView1 = imageViews[rand1];
        final RelativeLayout imgView2 = imageViews[rand2];
        final RelativeLayout imgView3 = imageViews[rand3];


        // The grids are looked up here rather than in onCreate because only this method uses them;
        // the listeners below capture them as final locals.
        final RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);



        // The correct adapter gets the question index. Every grid uses a 10-column
        // GridLayoutManager.
        final SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(index, PlaySubtraction1SecondLevel.this);
        recyclerView1.setLayoutManager(new GridLayoutManager(PlaySubtraction1SecondLevel.this, 10));
        imgView1.setTag("correct");


        // two distinct wrong answers, both different from the correct one
        int number1, number2;
        // Both wrong numbers come from 0..9, differ from each other and from index. With ten
        // values at least eight candidates remain, so the loop ends quickly. Example: with index
        // 4, the draw (4,7) is rejected, (2,2) is rejected, and (2,7) is kept.
        do {
            number1 = generator.nextInt(10);
            number2 = generator.nextInt(10);
        } while ((index == number1) || (index == number2)||(number1 == number2));
        // Each grid needs its own GridLayoutManager, because RecyclerView throws an
        // IllegalArgumentException when a layout manager already attached to another RecyclerView
        // is set.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(PlaySubtraction1SecondLevel.this, 10);
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(number1, PlaySubtraction1SecondLevel.this);
        recyclerView2.setLayoutManager(gridLayoutManager2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(PlaySubtraction1SecondLevel.this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(number2, PlaySubtraction1SecondLevel.this);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        // i is 1..3. With i = 1 the correct adapter goes to grid 1, with i = 2 to grid 3, and
        // otherwise to grid 2; the two wrong adapters fill the remaining grids in a fixed
        // rotation.
        int i = generator.nextInt(3) + 1;
        // i picks which grid receives the correct adapter.
        if (i == 1) {
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
        } else if (i == 2) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpter1);
        }

        imgView2.setTag("incorrect");

        // onInterceptTouchEvent is called for every touch event reaching grid 1, including down,
        // each move and up, so the tick and the submit binding are redone throughout one gesture.
        // Returning false leaves the event to the grid's normal handling, such as scrolling.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // Exactly one of the three gifs is left visible, marking the last choice; the
                // delayed runnable checks these same three gifs to decide whether to show submit.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);


                // Correctness is judged by comparing the touched grid's adapter item count with
                // index, not by which adapter object is attached. Each touch replaces submit's
                // listener, so the last grid or frame touched decides what submit does.
                if (recyclerView1.getAdapter().getItemCount() == index) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showWinnerResult();
                            // The stored count is reset to 0 only when submit is pressed on a
                            // winning choice, right after the result dialog is opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            // Example: with a stored count of 3, the first wrong submit makes cou
                            // 1 and stores 4. A second wrong submit in the same instance makes cou
                            // 2 and stores 4 + 2 = 6.
                            cou++;
                            int coun = sharedPreferencesManegar.getCount() + cou;
                            sharedPreferencesManegar.updateCount(coun);
                        }
                    });

                }

                // Submit stays hidden while the question view is GONE, even after a choice has
                // been made.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false means the grid never takes over the gesture from its children.
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }
        });


        // Same handling for grid 2, which uses gifImageView1 as its tick; the win test reads grid
        // 2's own adapter count.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);



                if (recyclerView2.getAdapter().getItemCount() == index) {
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
                            int coun = sharedPreferencesManegar.getCount() + cou;
                            sharedPreferencesManegar.updateCount(coun);

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }
        });

        // Same handling for grid 3, which uses gifImageView3 as its tick.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                if (recyclerView3.getAdapter().getItemCount() == index) {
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
                            int coun = sharedPreferencesManegar.getCount() + cou;
                            sharedPreferencesManegar.updateCount(coun);

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {


            }
        });


        // Frame 1 is paired with grid 1 and gifImageView in the same way as the grid 1 touch
        // listener, so clicking the frame and touching the grid select the same answer.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The adapters were set before these listeners were installed and are never
                // replaced, so getAdapter is non-null here.
                if(recyclerView1.getAdapter().getItemCount()== index){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }else{

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();

                            cou++;
                            int coun =sharedPreferencesManegar.getCount()+cou;
                            sharedPreferencesManegar.updateCount(coun);


                        }
                    });

                }

                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }


            }
        });

        // Frame 2 mirrors the grid 2 listener and uses gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);


                if(recyclerView2.getAdapter().getItemCount() == index){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                }else{

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();

                            cou++;
                            int coun =sharedPreferencesManegar.getCount()+cou;
                            sharedPreferencesManegar.updateCount(coun);
                        }
                    });
                }

                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame 3 mirrors the grid 3 listener and uses gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if(recyclerView3.getAdapter().getItemCount() == index){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            cou++;
                            int coun =sharedPreferencesManegar.getCount()+cou;
                            sharedPreferencesManegar.updateCount(coun);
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
     * A rate of 0.6 is slower than the normal rate of 1.0. QUEUE_FLUSH drops anything playing or
     * queued, so each new prompt cuts off the previous one, and passing an empty string simply
     * stops the current speech. Calls made before onInit has succeeded produce no speech.
     */
    private void speakOut(String text) {

        tts.setSpeechRate((float) 0.6);

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // TextToSpeech holds a connection to the engine service; stop ends the current utterance
        // and shutdown releases that connection before the activity is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();

    }

    @Override
    public void onInit(int status) {
        // Missing or unsupported US English data is only logged; later speakOut calls are still
        // made.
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
     * Fills the header with fixed labels, shows the fixed score text "10", and makes the pause
     * button open the pause dialog; the typeface is loaded again from assets here.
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
            public void onClick(View v) {

                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog with four actions. Because it is not cancelable, back and outside
     * taps do not close it, so it closes only through Resume, Restart, Menu or How to Play.
     */
    private void initPauseClick() {
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(PlaySubtraction1SecondLevel.this);

        View view1 = LayoutInflater.from(PlaySubtraction1SecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) view1.findViewById(R.id.resume);
        TextView restart = (TextView) view1.findViewById(R.id.restart);
        TextView menu = (TextView) view1.findViewById(R.id.menu);
        TextView howtoplay = (TextView) view1.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView textView1 = view1.findViewById(R.id.pause);
        textView1.setText("Pause");
        textView1.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoplay.setTypeface(typeface);


        aBuilder.setView(view1);

        final AlertDialog alert = aBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

            }
        });

        // Restart finishes this level before starting Subtraction1, so this screen is not left on
        // the back stack behind it.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent =new Intent(PlaySubtraction1SecondLevel.this, Subtraction1.class);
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

        // The pause dialog is dismissed first, so only the how-to-play dialog is on screen
        // afterwards.
        howtoplay.setOnClickListener(new View.OnClickListener() {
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
     * Shows static how-to-play text from string resources. This dialog keeps the default
     * cancelable behaviour, so back also closes it, besides Ok.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final View view3 = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView howtoplay = view3.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = view3.findViewById(R.id.how_to_play_content);
        TextView whytoplayobservationmemory = view3.findViewById(R.id.why_to_play);
        TextView whytoplayobservationmemorycontent = view3.findViewById(R.id.why_to_play_content);
        howtoplay.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_Subtraction));
        whytoplayobservationmemory.setText(getString(R.string.why_to_play));
        whytoplayobservationmemorycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howtoplay.setTypeface(typeface);
        howtoplaycontent.setTypeface(typeface);
        whytoplayobservationmemory.setTypeface(typeface);
        whytoplayobservationmemorycontent.setTypeface(typeface);

        builder1.setView(view3);
        TextView ok = view3.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);

        final AlertDialog alert = builder1.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });


        alert.show();

    }


    /**
     * Records a win and shows the result dialog. It adds 10 to the overall math-skills score and
     * 10 to the subtraction score, speaks "Good Job", and lights badges for the new total.
     * Example: a total of 40 becomes 50, one badge is shown, and Next opens the badges dialog.
     * Both scores increase as soon as this method runs, before the player picks any button.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        int score1 = scoreManager.getMathSkillsScore();
        scoreManager.updateMathSkillsScore(score1+10);
        int updatescoretest = scoreManager.getmathskillsubtraction1();
        scoreManager.updatemathskillsubtraction1(updatescoretest + 10);

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(PlaySubtraction1SecondLevel.this);

        View view1 = LayoutInflater.from(PlaySubtraction1SecondLevel.this).inflate(R.layout.winner_layout, null);

        TextView Repaly_Text = view1.findViewById(R.id.replay_Text);
        TextView Next_Text = view1.findViewById(R.id.next_Text);
        TextView Menu_Text = view1.findViewById(R.id.menu_Text);
        LinearLayout Repaly_Parent = view1.findViewById(R.id.replay_Parent);
        LinearLayout Next_Parent = view1.findViewById(R.id.next_Parent);
        LinearLayout Menu_Parent = view1.findViewById(R.id.menu_Parent);

        Repaly_Text.setText("Replay");
        Next_Text.setText("Next");
        Menu_Text.setText("Menu");


        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView textView1 = view1.findViewById(R.id.goodjob);
        textView1.setText("Good Job");
        speakOut("Good Job");
        textView1.setTypeface(typeface);

        Repaly_Text.setTypeface(typeface);
        Next_Text.setTypeface(typeface);
        Menu_Text.setTypeface(typeface);

        TextView score = (TextView) view1.findViewById(R.id.score);
        TextView score_counter = (TextView) view1.findViewById(R.id.score_counter);
        TextView badges_counter = (TextView) view1.findViewById(R.id.badges);
        brainskillBadgesParent = (LinearLayout) view1.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) view1.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view1.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view1.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view1.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view1.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view1.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view1.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view1.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view1.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view1.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view1.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view1.findViewById(R.id.brainSkillBadges_12);
        // Read after the update, so the badges reflect the new total.
        int scr = scoreManager.getMathSkillsScore();


        showBrainSkillSuperBadges(scr);




        score.setText("Score");
        // The score label here is fixed text and does not show the stored total.
        score_counter.setText("20");
        badges_counter.setText("Badges");



        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges_counter.setTypeface(typeface);


        aBuilder.setView(view1);

        final AlertDialog alert = aBuilder.create();

        // recreate rebuilds the activity, giving a new question, new grid arrangement and fresh
        // fields.
        Repaly_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                recreate();


            }
        });


        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        // The total is read again at click time. An exact multiple of 50 from 50 to 600 opens the
        // badges dialog. Every other total goes to jumpToNextLevel, which finishes this activity
        // itself, so each branch ends the level. Example: 620 with a reward count of 5 gives (620
        // - 600) % 20 == 0 and takes the first branch; 610 takes the second; both open the third
        // level.
        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int scr = scoreManager.getMathSkillsScore();
                int internetCount = sharedPreferencesManegar.getRewardCount();



                 // Example: a total of 150 after this win matches here, so the badges dialog
                 // replaces the result dialog.
                 if(scr == 50){
                        alert.dismiss();
                        showBadges();

                }else if(scr == 100){
                        alert.dismiss();
                        showBadges();
                }else if(scr == 150){
                        alert.dismiss();
                        showBadges();
                }else if (scr == 200){
                        alert.dismiss();
                        showBadges();

                }else if (scr == 250){
                        alert.dismiss();
                        showBadges();

                }else if (scr == 300){
                        alert.dismiss();
                        showBadges();

                }else if (scr == 350){
                        alert.dismiss();
                        showBadges();
                }else if (scr == 400){
                        alert.dismiss();
                        showBadges();
                }else if (scr == 450){
                        alert.dismiss();
                        showBadges();

                }else if (scr == 500){
                        alert.dismiss();
                        showBadges();
                }else if (scr == 550) {
                        alert.dismiss();
                        showBadges();
                }else if (scr == 600){
                        alert.dismiss();
                        showBadges();
                }else{
                    // The reward count stored through SharedPreferencesManegar only decides which
                    // of the equivalent next-level branches runs.
                    if(internetCount < 12) {
                        if (scr > 600) {
                            if ((scr - 600) % 20 == 0) {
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
                    }else{
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                }


            }
        });

        Menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();

                alert.dismiss();

            }
        });


        // Not cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows the milestone dialog. The badge fields are rebound to this layout and lit for the
     * current total, and the spoken message names the badge count, which is score / 50. Example:
     * 350 gives "Terrific" and seven badges. Next leads to the reward dialog for totals up to 600
     * and to the next level above that.
     */
    private void showBadges() {
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);

        View view2 = LayoutInflater.from(this).inflate(R.layout.badges, null);

        TextView Next_Text = view2.findViewById(R.id.next_Text);
        TextView Menu_Text = view2.findViewById(R.id.menu_Text);

        LinearLayout Next_Parent = view2.findViewById(R.id.next_Parent);
        LinearLayout Menu_Parent = view2.findViewById(R.id.menu_Parent);

        Next_Text.setText("Next");
        Menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView textView2 = view2.findViewById(R.id.badge);
        TextView textView1 = view2.findViewById(R.id.goodjob);
        textView1.setText("Good Job");
        speakOut("Good Job");
        textView1.setTypeface(typeface);

        // The badges layout has its own parent view, held only in this local;
        // brainskillBadgesParent is not reassigned here and keeps pointing at the winner dialog's
        // parent.
        RelativeLayout BadgesParent = view2.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) view2.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view2.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view2.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view2.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view2.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view2.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view2.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view2.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view2.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view2.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view2.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view2.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        textView2.setText("Badges");
        // Final so the Next listener can read it; it is the same value passed to
        // showBrainSkillSuperBadges above.
        final int score = scoreManager.getMathSkillsScore();

        // The 12 milestones map to badge counts 1..12, one per 50 points; any other total falls to
        // the generic "Good Job".
        if (score == 50) {
            textView1.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            textView1.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            textView1.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            textView1.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            textView1.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            textView1.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score == 350) {
            textView1.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            textView1.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score == 450) {
            textView1.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score == 500) {
            textView1.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            textView1.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {
            textView1.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            textView1.setText("Good Job!");
            speakOut("Good Job");
        }

        textView2.setTypeface(typeface);
        Next_Text.setTypeface(typeface);
        Menu_Text.setTypeface(typeface);

        aBuilder.setView(view2);

        final AlertDialog alert = aBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();


        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                // From the winner dialog this dialog is reached only at totals 50..600, so in that
                // flow Next always opens the reward dialog.
                if(score <= 600){
                    showRewardVideos();
                }else{
                    jumpToNextLevel();
                }
            }
        });

        Menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the super-badge popup with a fixed image and spoken message; Next goes to the third
     * level and Menu to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);

        View view2 = LayoutInflater.from(this).inflate(R.layout.custompopup, null);

        TextView Next_Text = view2.findViewById(R.id.next_Text);
        TextView Menu_Text = view2.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view2.findViewById(R.id.reaction_emoji);

        LinearLayout Next_Parent = view2.findViewById(R.id.next_Parent);
        LinearLayout Menu_Parent = view2.findViewById(R.id.menu_Parent);

        Next_Text.setText("Next");
        Menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView textView2 = view2.findViewById(R.id.superbadge);
        TextView textView1 = view2.findViewById(R.id.goodjob);
        textView1.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        textView1.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        textView2.setText("Super Badge");

        textView2.setTypeface(typeface);
        Next_Text.setTypeface(typeface);
        Menu_Text.setTypeface(typeface);

        aBuilder.setView(view2);

        final AlertDialog alert = aBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();

        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                jumpToNextLevel();
            }
        });

        Menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge. The remaining points are 600 - score and
     * the video count is (600 - score) / 50 + 1. Example: 300 gives "300 more points" and 7
     * videos. A total that is not an exact multiple of 50 from 50 to 600 gets no spoken message,
     * but the dialog still appears.
     */
    private void showRewardVideos() {

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);

        View view2 = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);

        TextView Next_Text = view2.findViewById(R.id.next_Text);

        LinearLayout Next_Parent = view2.findViewById(R.id.next_Parent);

        Next_Text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        Next_Text.setTypeface(typeface);

        aBuilder.setView(view2);

        final AlertDialog alert = aBuilder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();

        // Check of the formula: 50 gives 600 - 50 = 550 points and 550 / 50 + 1 = 12 videos; 600
        // gives 0 points and 1 video, which is why that case mentions only the video.
        if(score==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if(score==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if(score==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if(score==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if(score==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if(score==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if(score==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if(score==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if(score==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if(score==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if(score==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if(score==600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");

        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH stops the reward message before the next
                // level opens.
                speakOut("");
                jumpToNextLevel();
            }
        });


        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Shows and speaks the string resource R.string.internet; Ok stops the speech and moves on to
     * the third level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);

        View view2 = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);

        TextView Next_Text = view2.findViewById(R.id.next_activity);
        TextView internet = view2.findViewById(R.id.internet);

        LinearLayout Next_Parent = view2.findViewById(R.id.next_Parent);

        Next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut( getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        Next_Text.setTypeface(typeface);
        internet.setTypeface(typeface);

        aBuilder.setView(view2);

        final AlertDialog alert = aBuilder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        Next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Makes the first N badges visible, where N is score / 50 capped at 12; example: 230 gives
     * four badges. Below 50 the whole parent is made INVISIBLE. Badges beyond N are never hidden
     * here and keep their layout visibility. It needs the badge fields bound to the current dialog
     * first.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score < 50) {
            // brainskillBadgesParent is assigned only in showWinnerResult; before the first win it
            // is null.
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
     * finish only marks this activity for closing, so startActivity after it still launches the
     * dashboard.
     */
    private void jumpToMenu() {
        finish();


        Intent intent = new Intent(this, GameDashboard.class);

        // CLEAR_TOP removes any activities above an existing dashboard instance in the task;
        // NEW_TASK lets the start proceed under the usual task rules.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Shows the loss dialog without changing any score; the caller raises the stored loss count
     * after this returns. Replay rebuilds the round and Menu returns to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(PlaySubtraction1SecondLevel.this);

        View view1 = LayoutInflater.from(PlaySubtraction1SecondLevel.this).inflate(R.layout.looser_layout, null);

        TextView Repaly_Text = view1.findViewById(R.id.replay_Text);
        TextView Menu_Text = view1.findViewById(R.id.menu_Text);

        LinearLayout Repaly_Parent = view1.findViewById(R.id.replay_Parent);
        LinearLayout Menu_Parent = view1.findViewById(R.id.menu_Parent);

        Repaly_Text.setText("Replay");
        Menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        Repaly_Text.setTypeface(typeface);

        TextView score = (TextView) view1.findViewById(R.id.score);
        TextView score_counter = (TextView) view1.findViewById(R.id.score_counter);
        TextView badges_counter = (TextView) view1.findViewById(R.id.badges);
        TextView tryagain = (TextView) view1.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(typeface);

        score.setText("Score");
        // Fixed text, not read from ScoreManager.
        score_counter.setText("10");
        badges_counter.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges_counter.setTypeface(typeface);

        Menu_Text.setTypeface(typeface);

        aBuilder.setView(view1);

        final AlertDialog alert = aBuilder.create();

        Repaly_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });


        Menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();

            }
        });


        // Not cancelable, so back does not dismiss the loss dialog.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Starts the third level and removes this one, so back from there does not return to this
     * question.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlaySubtraction1ThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int userId, String userType) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same thresholds as showBrainSkillSuperBadges, but it caps at seven badges for any total of
     * 350 or more.
     */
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

    /**
     * ConnectivityReceiver.isConnected gives the initial reading; onNetworkConnectionChanged keeps
     * it current after that.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    /**
     * On API 24 and above both conditions hold, so registerReceiver runs twice with the same
     * receiver. On API 23 only the second block runs. Below 23 nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }


}
