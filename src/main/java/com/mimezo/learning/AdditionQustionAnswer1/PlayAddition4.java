/*
 * Runs one round of an "add four" quiz. It picks a random sum, shows and speaks the question after
 * a delay, and binds two grids to adapters built from two different numbers: the correct sum and a
 * distractor. The grids are placed in random order. Touching a grid or its frame selects it, shows
 * a tick, and rebinds the submit button: it wins when that grid's adapter item count equals the
 * correct sum, and loses otherwise. A win adds 10 to two scores in ScoreManager and opens a dialog
 * whose Next button picks a badge screen or the next level from the stored total. A loss opens a
 * retry dialog and raises a stored counter. One TextToSpeech instance, created in onCreate and
 * shut down in onDestroy, voices the question and every dialog through speakOut.
 */
package com.mimezo.learning.AdditionQustionAnswer1;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Addition.Addition4;
import com.mimezo.learning.AdditionQustionAnswer2.PlayAddition4SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so TextToSpeech reports readiness through onInit. Implements
 * ConnectivityReceiverListener so onNetworkConnectionChanged can refresh isConnected once onResume
 * registers this activity with Sample.
 */
public class PlayAddition4 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Prefix joined with one QuestionKey entry to form the displayed and spoken question. It must
     * be set before initRandomQuestion runs, because that method builds the full string right
     * away.
     */
    String  question;
    /**
     * Passed as the screen-name argument to firebase_Analytics from onCreate.
     */
    String PlayAmphiansFirstLevel;

    /**
     * Entry i reads "i + 4 = ", so the correct answer for index i is i + 4 and answers span 4 to
     * 13. For example, index 3 gives "3 + 4 = " with answer 7.
     */
    String[] QuestionKey = {"0 + 4 = ","1 + 4 = ","2 + 4 = ","3 + 4 = ", "4 + 4 = ", "5 + 4 = ", "6 + 4 = ", "7 + 4 = ", "8 + 4 = " ,"9 + 4 = "};
    /**
     * Holds frame1 and frame2 so initRandomQuestion can pick two distinct positions and tag one
     * frame "correct" and the other "incorrect".
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];

    /**
     * Counts losses in this activity instance. Each loss adds the new value to the stored count,
     * so it grows by 1, then 2, then 3. Starting from 0, two losses store 1 and then 3. recreate()
     * builds a new instance, which starts again at 0.
     */
    int cou=0;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    int count=0;
    TextView scoreCounter, score,pause,textView,submit,timeCounter;
    /**
     * Tick images for the two grids. The selection handlers keep at most one of them visible, and
     * the delayed question runnable checks whether either is showing before it reveals submit.
     */
    GifImageView gifImageView,gifImageView1;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    ImageView replay_button,pause_button;
    RelativeLayout frame1,frame2;
    /**
     * These badge fields are reassigned each time the winner or badges dialog is inflated, so they
     * point at the views of the most recently built dialog. showBrainSkillSuperBadges and
     * showBrainSkillBadges act on whatever they currently hold.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    ImageView brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    private TextToSpeech tts;
    TextView text_replay;
    /**
     * Broadcast receiver created in onCreate and registered for connectivity changes by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Connection flag, first set by checkConnection in onCreate and later updated by the listener
     * callback.
     */
    boolean isConnected;
    /**
     * Stores the loss count (updateCount/getCount) and the reward count read when choosing where
     * Next leads after a win.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Created non-cancelable in onCreate, so the back button cannot dismiss it while shown.
     */
    ProgressDialog progressDialog;
    /**
     * The order matters: window flags, then the layout, then the view lookups, then the timer and
     * replay setup, and the random question last. initRandomQuestion reads textView, submit, both
     * tick images and both frames, so all of them must already be bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        question = "Which one shows ";
        // Window features must be requested before setContentView; requesting after content is set
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar. The
        // NullPointerException from hide() is caught and printed so startup continues.
        try{
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Every findViewById call below, and in initTimerPortion and initRandomQuestion, depends
        // on this layout being set first.
        setContentView(R.layout.activity_play_counting1to10);
        sharedPreferencesManegar=new SharedPreferencesManegar(PlayAddition4.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog=new ProgressDialog(PlayAddition4.this);
        progressDialog.setCancelable(false);
        // Takes a one-time connectivity snapshot into isConnected before the receiver is
        // registered for later changes.
        checkConnection();
        registerNetworkBroadcastForNougat();



        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();

        firebase_Analytics(1,PlayAmphiansFirstLevel);

        gifImageView = (GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView)findViewById(R.id.GifImageView1);

        frame1=(RelativeLayout)findViewById(R.id.frame1);
        frame2=(RelativeLayout)findViewById(R.id.frame2);

        //setting volume control
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Keeps the frames in imageViews, indexed 0 and 1, for the random tagging in
        // initRandomQuestion.
        imageViews[0] = frame1;
        imageViews[1] = frame2;

       textView = (TextView)findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again in each dialog builder below rather than being
        // cached in a field.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause button, score labels and their texts. It has to run after
        // setContentView, because it looks up views from this layout.
        initTimerPortion();

        replay_button=(ImageView)findViewById(R.id.replay_button);

        // Initialization finishes asynchronously through onInit. The first speech request comes
        // from the runnable posted with a 3000 ms delay in initRandomQuestion.
        tts = new TextToSpeech(this, this);


        // Repeats the current question aloud. The check skips speaking while the question view
        // holds empty text, such as before the delayed runnable has filled it.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Called last because it needs every view bound above and schedules the first question
        // display.
        initRandomQuestion();
    }void firebase_Analytics(int ScreenId, String ScreenName){

        new Bundle();

    }
    /**
     * Background music is stopped on every resume, including a return from another screen. This
     * activity re-registers itself with the Sample singleton as the connectivity listener each
     * time, so onNetworkConnectionChanged gets later updates.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(PlayAddition4.this).stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(PlayAddition4.this);
    }
    /**
     * Builds one round. It picks the question index, schedules its display, tags the frames,
     * builds the correct and distractor adapters, assigns them to the two grids at random, and
     * installs the four selection handlers that rebind submit.
     */
    private void initRandomQuestion(){
        Random rnd = new Random();
        // rndInt is in 0 to 9. The correct answer is rndInt + 4, so rndInt = 5 gives "Which one
        // shows 5 + 4 = " with answer 9.
        int rndInt = rnd.nextInt(QuestionKey.length);
        String key = QuestionKey[rndInt];
        String fullQuestion = question+key;
        // The question is shown and spoken only after 3000 ms. Submit is made visible here only
        // when a tick is already showing; the selection handlers below only hide submit and do not
        // make it visible.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }

            }
        },3000);
    //pick 2 image views randomly
        Random rndForImages = new Random();
        int rndInt1;
        int rndInt2;
        // With two frames, this loop repeats until the two indexes differ. One frame therefore
        // becomes rndIV1 and the other rndIV2, in random order; each pass succeeds with
        // probability one half.
        do {
            rndInt1 = rndForImages.nextInt(imageViews.length);
            rndInt2 = rndForImages.nextInt(imageViews.length);
        }
        while (rndInt1 == rndInt2);

        RelativeLayout rndIV1 = imageViews[rndInt1];
        RelativeLayout rndIV2 = imageViews[rndInt2];

        RecyclerView recyclerView1=findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2=findViewById(R.id.recyclerView2);
        // Built with the correct sum. Every handler below judges a grid by comparing its adapter's
        // item count with rndInt + 4.
        score_Recyclerview_adapter number7_recyclerview_adapter1=new score_Recyclerview_adapter(rndInt+4,this);
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 7));
        rndIV1.setTag("correct");
        int randomNumber;
        // Draws a distractor index in 0 to 9 that differs from rndInt, then shifts it by 4. The
        // wrong value therefore stays within the same 4 to 13 range and is never equal to the
        // answer. For example, rndInt = 5 and a draw of 2 give 6 against the answer 9.
        do {
            randomNumber = rnd.nextInt(10);
        }
        while (rndInt==randomNumber);
        randomNumber=randomNumber+4;
        // A second GridLayoutManager instance is needed, because a layout manager can be attached
        // to only one RecyclerView. Reusing one throws an IllegalArgumentException.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this, 7);
        score_Recyclerview_adapter number7_recyclerview_adapter2=new score_Recyclerview_adapter(randomNumber,this);
        recyclerView2.setLayoutManager(gridLayoutManager);

        // Num is 1 or 2 with equal chance and decides which grid holds the correct adapter. The
        // handlers below read correctness only from adapter item counts, so this choice is what
        // places the answer on screen.
        int Num = rnd.nextInt(2)+1;
        if(Num==1)
        {
            recyclerView1.setAdapter(number7_recyclerview_adapter1);
            recyclerView2.setAdapter(number7_recyclerview_adapter2);
        }
        else
        {
            recyclerView2.setAdapter(number7_recyclerview_adapter1);
            recyclerView1.setAdapter(number7_recyclerview_adapter2);
        }
        rndIV2.setTag("incorrect");

        // onInterceptTouchEvent runs for every motion event that reaches this grid (down, move,
        // up), so the selection logic and the submit rebinding repeat on each one. Returning false
        // leaves the events to the grid's own children.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Shows the tick on this grid and hides the other one, so only one selection
                // appears at a time.
                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Both grids receive an adapter before any touch can arrive, so getAdapter() is
                // set here. For example, if the answer is 9 and this grid holds the distractor 6,
                // the count check fails and the losing listener is bound.
                if (recyclerView1.getAdapter().getItemCount() ==(rndInt) + 4) {
                    // Replaces any earlier submit listener, so the last selected grid decides the
                    // result. A win also resets the stored loss count to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                } else {
                    // A loss first increments cou and then adds it to the stored count. Three
                    // losses in one round add 1, 2 and 3, for 6 in total.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            cou=cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }

                    });
                }

                // Hides submit whenever the question text view has visibility GONE.
                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);

                }


                return false;
            }

            // Left empty because onInterceptTouchEvent returns false. RecyclerView passes events
            // to a listener's onTouchEvent only after its intercept method has returned true.
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

        });

        // Same selection logic as the first grid, mirrored for recyclerView2 and the second tick
        // image gifImageView1.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                // Compares this grid's adapter item count with the correct sum rndInt + 4, which
                // decides whether submit gets the winning or the losing listener.
                if (recyclerView2.getAdapter().getItemCount() ==(rndInt) + 4) {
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

                            cou=cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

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

        // Lets a tap on frame1 select recyclerView1 in the same way its touch listener does: it
        // shows the first tick and binds submit from recyclerView1's adapter count.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() ==(rndInt) + 4) {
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

                            cou=cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {

                    submit.setVisibility(View.GONE);

                }
            }
        });

        // Lets a tap on frame2 select recyclerView2 in the same way, showing the second tick and
        // judging recyclerView2's adapter count.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() ==(rndInt) + 4) {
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

                            cou=cou+1;
                           sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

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
     * Speech runs at 0.6 times normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * each call replaces the previous speech; a dialog's "Good Job" cuts off the question. Passing
     * an empty string, as the Ok buttons do, therefore just silences current output. tts must
     * already be set, which onCreate does before any call here.
     */
    private void speakOut(String text) {

        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() ends any speech in progress before shutdown() releases the engine, so no
            // utterance outlives the activity.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called once the engine set up in onCreate is ready, or has failed. On success it requests US
     * English. If language data is missing or unsupported it only logs, and speak requests may
     * then produce no audio. Otherwise the same locale is set again.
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
     * Binds the header views and sets fixed texts, with the score counter showing "10", and wires
     * the pause button to open the pause dialog.
     */
    private void initTimerPortion(){
        pause_button = (ImageView)findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView)findViewById(R.id.score_counter);
        score = (TextView)findViewById(R.id.score);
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
     * Builds the pause menu from a custom layout. Resume just closes it. Restart finishes this
     * activity and starts Addition4. Menu goes to the dashboard. How to Play swaps this dialog for
     * the instructions. The dialog is non-cancelable, so back presses and outside taps do not
     * close it; only these buttons do.
     */
    private void initPauseClick(){
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater vi = LayoutInflater.from(this);
        View dialogLayout = vi.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView textViewResume = (TextView) dialogLayout.findViewById(R.id.resume);
        TextView textViewRestart = (TextView) dialogLayout.findViewById(R.id.restart);
        TextView textViewMenu = (TextView) dialogLayout.findViewById(R.id.menu);
        TextView textViewHowToPlay=(TextView)dialogLayout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView)dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        textViewResume.setText("Resume");
            textViewRestart.setText("Restart");
            textViewMenu.setText("Menu");
            textViewHowToPlay.setText("How to Play");
        textViewResume.setTypeface(typeface);
        textViewRestart.setTypeface(typeface);
        textViewMenu.setTypeface(typeface);
        textViewHowToPlay.setTypeface(typeface);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();

        textViewResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        textViewRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // finish() only marks the activity to close, so the following startActivity still
                // runs and Addition4 replaces this screen.
                finish();
                Intent intent=new Intent(PlayAddition4.this,Addition4.class);
                startActivity(intent);
            }
        });

        textViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        textViewHowToPlay.setOnClickListener(new View.OnClickListener() {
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
     * Instruction dialog filled from string resources. It leaves cancelable at the AlertDialog
     * default of true, so back presses or outside taps close it as well as Ok, returning to the
     * game.
     */
    private void showHowToPlay(){
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater vi = LayoutInflater.from(this);
        View dialogLayout = vi.inflate(R.layout.how_to_play_observation_memory,null);
        TextView title =(TextView)dialogLayout.findViewById(R.id.how_to_play);
        TextView content =(TextView)dialogLayout.findViewById(R.id.how_to_play_content);
        TextView whyToPlay =(TextView)dialogLayout.findViewById(R.id.why_to_play);
        TextView whyToPlayContent =(TextView)dialogLayout.findViewById(R.id.why_to_play_content);
        title.setText(getString(R.string.how_to_play));
        content.setText(getString(R.string.how_to_play_Addition));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        title.setTypeface(typeface);
        content.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlayContent.setTypeface(typeface);
        alertDialogBuilder.setView(dialogLayout);
        TextView close = (TextView)dialogLayout.findViewById(R.id.ok);
        close.setText("Ok");
        close.setTypeface(typeface);
        final AlertDialog alert = alertDialogBuilder.create();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records the win before showing the dialog. It adds 10 to both the overall math score and the
     * addition-four score, so a total of 40 becomes 50. Because the badge row is drawn from the
     * updated total, this win is already counted.
     */
    private void showWinnerResult(){
        alreadyWin = true;
        //updating score
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
        score = score+10;
        scoreManager.updateMathSkillsScore(score);
      int score1 = scoreManager.getmathskilladdition4();

        score1 = score1+10;
        scoreManager.updatemathskilladdition4(score1);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAddition4.this);
        LayoutInflater vi = LayoutInflater.from(PlayAddition4.this);
        View dialogLayout = vi.inflate(R.layout.winner_layout,null);
        TextView replay =(TextView)dialogLayout.findViewById(R.id.replay_Text);
        TextView next =(TextView)dialogLayout.findViewById(R.id.next_Text);
        TextView menu =(TextView)dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout linearLayoutReplay = (LinearLayout)dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout linearLayoutNext = (LinearLayout)dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout linearLayoutMenu = (LinearLayout)dialogLayout.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(PlayAddition4.this);
        musicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView)dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        // The score counter in this dialog shows the fixed points for one round ("10"), not the
        // running total.
        TextView s = (TextView)dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = (TextView)dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView)dialogLayout.findViewById(R.id.badges);


        // The badge fields must be bound to this dialog's views before showBrainSkillSuperBadges
        // runs, because that method works only through these fields.
        brainskillBadgesParent = (LinearLayout)dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 =(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_7);

        brainskillBadges8 =(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_12);

      showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        s.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");
        s.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        // Replay recreates the activity, which draws a new question and resets cou to 0. The
        // scores saved above stay as they are.
        linearLayoutReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
              recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        // Next reads the updated total. An exact multiple of 50 from 50 to 600 opens the badge
        // screen. Every other total, whatever the reward count, leads to jumpToNextLevel. For
        // example, 50 shows badges; 620 with a reward count of 3 gives (620 - 600) % 20 = 0 and
        // moves on; 650 gives 10 and also moves on.
        linearLayoutNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int totalScore = scoreManager.getMathSkillsScore();

                int rewardCountValue=sharedPreferencesManegar.getRewardCount();
                if (totalScore ==50){

                    alert.dismiss();
                    showBadges();

                } else if (totalScore ==100){

                    alert.dismiss();
                    showBadges();

                } else if (totalScore ==150){

                    alert.dismiss();
                    showBadges();

                } else if (totalScore ==200){

                    alert.dismiss();
                    showBadges();

                } else if (totalScore ==250){

                    alert.dismiss();
                    showBadges();

                } else if (totalScore ==300){
                    alert.dismiss();
                    showBadges();

                } else if (totalScore ==350){
                    alert.dismiss();
                    showBadges();

                } else if (totalScore ==400){
                    alert.dismiss();
                    showBadges();

                } else if (totalScore ==450){
                    alert.dismiss();
                    showBadges();

                } else if (totalScore ==500){
                    alert.dismiss();

                    showBadges();

                } else if (totalScore ==550){
                    alert.dismiss();
                    showBadges();

                } else if (totalScore ==600){
                    alert.dismiss();

                    showBadges();
                }else if(rewardCountValue<12){
                    if (totalScore > 600){

                        if ((totalScore - 600) % 20 == 0){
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
                }
                else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }



            }
        });

        // Menu starts the dashboard through jumpToMenu and then dismisses this dialog.
        linearLayoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jumpToMenu();

                alert.dismiss();
            }
        });
        // Non-cancelable, so the player has to choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shown only when Next is pressed on a milestone total. It repoints the twelve badge image
     * fields at this dialog's views and reveals as many as the total earns. The title and spoken
     * message are chosen by exact total, for example 150 gives "Well done!" and three badges.
     * brainskillBadgesParent is not reassigned here and still refers to the winner dialog's row.
     */
    private void showBadges(){
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAddition4.this);
        LayoutInflater vi = LayoutInflater.from(PlayAddition4.this);
        View dialogLayout = vi.inflate(R.layout.badges,null);
        TextView next =(TextView)dialogLayout.findViewById(R.id.next_Text);
        TextView menu =(TextView)dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout linearLayoutNext = (LinearLayout)dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout linearLayoutMenu = (LinearLayout)dialogLayout.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView b =(TextView)dialogLayout.findViewById(R.id.badge);
        TextView goodjob = (TextView)dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This "Good Job" is usually replaced at once by the milestone message below, because
        // speakOut flushes the queue.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        RelativeLayout brainSkillParent = (RelativeLayout)dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 =(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_7);

        brainskillBadges8 =(ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)dialogLayout.findViewById(R.id.brainSkillBadges_12);



        ScoreManager scoreManager = new ScoreManager(PlayAddition4.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        b.setText("Badges");


        // Exact matches only. Any total that is not a multiple of 50 between 50 and 600 falls
        // through to the generic "Good Job!".
        int score = scoreManager.getMathSkillsScore();

        if (score == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (score == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (score == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (score == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (score == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (score == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (score == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (score == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (score == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (score == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (score == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        b.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        // Next moves on to the second level. Menu returns to the dashboard and then closes the
        // dialog.
        linearLayoutNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    alert.dismiss();
                    jumpToNextLevel();

            }
        });
        linearLayoutMenu.setOnClickListener(new View.OnClickListener() {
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
     * Builds the super badge dialog, sets its image and text, and speaks the award. Next moves on
     * to the second level and Menu returns to the dashboard, both from a non-cancelable dialog.
     */
    private void showSuperBadges(){
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAddition4.this);
        LayoutInflater vi = LayoutInflater.from(PlayAddition4.this);
        View dialogLayout = vi.inflate(R.layout.custompopup,null);
        TextView next =(TextView)dialogLayout.findViewById(R.id.next_Text);
        TextView menu =(TextView)dialogLayout.findViewById(R.id.menu_Text);
        ImageView superBadge = (ImageView)dialogLayout.findViewById(R.id.reaction_emoji);
        LinearLayout linearLayoutNext = (LinearLayout)dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout linearLayoutMenu = (LinearLayout)dialogLayout.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView sb =(TextView)dialogLayout.findViewById(R.id.superbadge);
        TextView goodjob = (TextView)dialogLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        superBadge.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        sb.setText("Super Badge");

        sb.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);


        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayAddition4.this);
        scoreManager.getMathSkillsScore();
        linearLayoutNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        linearLayoutMenu.setOnClickListener(new View.OnClickListener() {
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
     * Spoken hint for reaching the super badge. At each milestone score s from 50 to 550 it states
     * 600 - s more points and 13 - s / 50 reward videos, so 200 gives 400 points and 9 videos. At
     * 600 it mentions one video only, and other scores speak nothing.
     */
    private void showRewardVideos(){
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAddition4.this);
        LayoutInflater vi = LayoutInflater.from(PlayAddition4.this);
        View dialogLayout = vi.inflate(R.layout.rewardsvideosok,null);
        TextView ok =(TextView)dialogLayout.findViewById(R.id.next_Text);
        LinearLayout linearLayoutNext = (LinearLayout)dialogLayout.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(typeface);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(PlayAddition4.this);
        int score = scoreManager.getMathSkillsScore();



        if(score==50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score==100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score==150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score==200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score==250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score==300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score==350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score==400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score==450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score==500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score==550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(score==600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        // The Ok button silences any speech with an empty flush and then moves on to the second
        // level.
        linearLayoutNext.setOnClickListener(new View.OnClickListener() {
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
     * Shows and speaks the internet message from resources. Ok dismisses it, silences speech and
     * moves on to the second level.
     */
    private void showinternetPopup(){
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAddition4.this);
        LayoutInflater vi = LayoutInflater.from(PlayAddition4.this);
        View dialogLayout = vi.inflate(R.layout.internetpopup,null);
        TextView next =(TextView)dialogLayout.findViewById(R.id.next_activity);
        TextView internet =(TextView)dialogLayout.findViewById(R.id.internet);
        LinearLayout linearLayoutNext = (LinearLayout)dialogLayout.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        cm.getActiveNetworkInfo();
        linearLayoutNext.setOnClickListener(new View.OnClickListener() {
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
     * Reveals the first n badge images, where n is totalScore / 50 capped at 12, so 275 shows five
     * and 700 shows twelve. Below 50 it hides the whole row instead. It only sets views VISIBLE,
     * so badges beyond n keep whatever visibility the inflated layout gave them.
     */
    private void showBrainSkillSuperBadges(int totalScore){
        // brain skill Badges
        if (totalScore<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (totalScore>=50 && totalScore<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (totalScore>=100 && totalScore<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (totalScore>=150 && totalScore<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (totalScore>=200 && totalScore<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (totalScore>=250 && totalScore<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (totalScore>=300 && totalScore<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (totalScore>=350 && totalScore<400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (totalScore>=400 && totalScore<450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (totalScore>=450 && totalScore<500){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (totalScore>=500 && totalScore<550){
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
        } else if (totalScore>=550 && totalScore<600){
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
        } else if (totalScore>=600){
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
     * Finishes this activity and opens the dashboard. With CLEAR_TOP, an existing dashboard
     * instance in the task has the activities above it removed and is brought forward instead of
     * being stacked again.
     */
    private void jumpToMenu(){
        finish();
        Intent intent = new Intent(PlayAddition4.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Builds the retry dialog. The score shown is a fixed "0", and no score is changed here; the
     * loss counter is updated by the submit listener that calls this. Replay recreates the
     * activity with a fresh question, and Menu goes to the dashboard.
     */
    private void showLooserResult(){
        alreadyLoss = true;
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayAddition4.this);
        LayoutInflater vi = LayoutInflater.from(PlayAddition4.this);
        View dialogLayout = vi.inflate(R.layout.looser_layout,null);
        TextView replay =(TextView)dialogLayout.findViewById(R.id.replay_Text);
        TextView menu =(TextView)dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout linearLayoutReplay = (LinearLayout)dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout linearLayoutMenu = (LinearLayout)dialogLayout.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        TextView s = (TextView)dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = (TextView)dialogLayout.findViewById(R.id.score_counter);
        TextView badges = (TextView)dialogLayout.findViewById(R.id.badges);
        TextView tytext = (TextView)dialogLayout.findViewById(R.id.tryagin);
        tytext.setText("Try Again!");
        // Flushes any question speech still playing and speaks the retry prompt in its place.
        speakOut("Try Again!");
        tytext.setTypeface(typeface);

        s.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        s.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        linearLayoutReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        linearLayoutMenu.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level and finishes this one, so pressing back there does not return to
     * this round.
     */
    private void jumpToNextLevel(){
        Intent intent=new Intent(PlayAddition4.this,PlayAddition4SecondLevel.class);
        startActivity(intent);
        finish();
    }
    /**
     * Same reveal rule as showBrainSkillSuperBadges but capped at seven images. Totals of 350 or
     * more all show badges one to seven, so 500 shows seven. Below 50 it hides the whole row.
     */
    private void showBrainSkillBadges(int totalScore){

        if (totalScore<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (totalScore>=50 && totalScore<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (totalScore>=100 && totalScore<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (totalScore>=150 && totalScore<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (totalScore>=200 && totalScore<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (totalScore>=250 && totalScore<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (totalScore>=300 && totalScore<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (totalScore>=350){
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
     * One-time snapshot of connectivity, taken in onCreate. Later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayAddition4.this);

    }
    /**
     * Callback delivered through the listener registered on Sample in onResume. It only updates
     * the flag and does not change any views.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }
    /**
     * Registration depends on the API level. On devices below M neither block runs, and no
     * receiver is registered for CONNECTIVITY_ACTION from here.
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
