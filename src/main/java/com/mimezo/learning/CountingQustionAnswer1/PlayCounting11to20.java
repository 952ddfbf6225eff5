/*
 * Runs one round of a counting quiz for the numbers 11 to 20: after a three-second delay it shows
 * and speaks a question such as "Which one shows 15", while two grids inside frame1 and frame2 are
 * filled by score_Recyclerview_adapter, one with the asked number and one with another number from
 * the same range. Touching a grid or its frame puts a tick on that side and rebinds the submit
 * button to the win or loss dialog, chosen by comparing that grid's item count with the asked
 * number. A win adds 10 to two ScoreManager scores, and its Next button leads, through badge and
 * reward-video dialogs at each 50-point milestone up to 600, to PlayCounting11to20SecondLevel; a
 * loss offers replay or the menu. One TextToSpeech instance, created in onCreate and shut down in
 * onDestroy, speaks every prompt through speakOut. The badge ImageView fields are shared state
 * that each result dialog rebinds to its own inflated views before showBrainSkillSuperBadges reads
 * them.
 */
package com.mimezo.learning.CountingQustionAnswer1;

import android.app.Activity;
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

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Counting1to100.Counting11to20;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting11to20SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech built in onCreate reports its readiness to onInit.
 * Implements ConnectivityReceiverListener so that, once onResume registers this activity with
 * Sample, connectivity changes reach onNetworkConnectionChanged.
 */
public class PlayCounting11to20 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{
    String PlayAmphiansFirstLevel;
    /**
     * Latest known connectivity state. checkConnection first fills it in onCreate, and
     * onNetworkConnectionChanged then overwrites it whenever a change is reported.
     */
    boolean isConnected;
    /**
     * ConnectivityReceiver instance created in onCreate and registered for connectivity broadcasts
     * by registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    ImageView pause_button,replay_button;
    TextView pause,scoreCounter,score,timeCounter,textView,text_replay,submit;
    SharedPreferencesManegar sharedPreferencesManegar;

    GifImageView gifImageView,gifImageView1;
    RelativeLayout frame1, frame2;
    Handler handler,initCounterHandler;
    Runnable initCounterRunnable;

    private TextToSpeech tts;

    /**
     * The asked number is appended right after the trailing space, so index 6 yields "Which one
     * shows 17"; this full string is both displayed and spoken.
     */
    String question = "Which one shows ";
    /**
     * Position i holds the number i + 11. Both adapters and the win check in initRandomQuestion
     * depend on this offset, so reordering or resizing the array would break the answer check.
     */
    String[] QuestionKey = {"11","12","13","14","15","16","17","18","19","20"};

    /**
     * The two answer frames, filled in onCreate before initRandomQuestion picks them by index 0
     * and 1 to tag one "correct" and the other "incorrect".
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
     int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Counts loss submits within this activity instance. Each loss adds the new value of cou to
     * the stored count, so two losses in a row add 1 and then 2, raising the stored count by 3 in
     * total; a recreate starts it again at 0.
     */
    int cou = 0;

    //brain skill superBadges
    LinearLayout brainskillBadgesParent;
    /**
     * These fields are not bound in onCreate. showWinnerResult and showBadges point them at views
     * inside their freshly inflated dialog, and showBrainSkillSuperBadges only changes the
     * visibility of whatever they currently reference, so they must be assigned before that call.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;
    ImageView brainskillBadges8;
    ImageView brainskillBadges9;
    ImageView brainskillBadges10;
    ImageView brainskillBadges11;
    ImageView brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; calling it afterwards makes
        // Android throw, which is why the window setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, and the catch keeps
        // that NullPointerException from aborting onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception w){
            w.printStackTrace();
        }
        // Every id looked up below, including frame1, frame2, both recycler views, submit and the
        // gif views, must exist in this layout resource.
        setContentView(R.layout.activity_play_counting1to10);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayCounting11to20.this);
        progressDialog.setCancelable(false);
        // The current state is read once before the receiver is registered, so isConnected holds a
        // value even before any broadcast arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView)findViewById(R.id.GifImageView1);

        frame1 = (RelativeLayout)findViewById(R.id.frame1);
        frame2 = (RelativeLayout)findViewById(R.id.frame2);

        // Points the hardware volume keys at the music stream while this screen is in front, which
        // is also the default stream TextToSpeech plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The array must be filled before initRandomQuestion runs, because it indexes imageViews
        // right away.
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // createFromAsset throws if the font file is missing from assets, so the font path has to
        // match the bundled asset; the same path is loaded again in each dialog method.
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(type);

        submit = (TextView)findViewById(R.id.submit);
        submit.setTypeface(type);

        // Binds the header views and the pause button before the round starts.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Speech works only after onInit reports SUCCESS. The first question is spoken 3000 ms
        // later by the runnable in initRandomQuestion, by which time the engine built here has had
        // that long to start up.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the current question only when textView holds text, so pressing replay
                // before the delayed runnable fills it does nothing if the layout leaves it empty.
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because the round needs textView, replay_button, submit, both gif views and
        // both frames to be bound already.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Background music is stopped on every resume, so it stays off when the user comes back to
        // this screen.
        BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(PlayCounting11to20.this);
        backgroundMusic.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }
    /**
     * Builds one round. It picks the asked number, delays the question by three seconds, fills the
     * two grids with the correct and a wrong count in a random order, and attaches identical
     * selection logic to each grid and its surrounding frame. All the listeners capture index, so
     * each one judges against this round's number.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // index runs from 0 to 9. For example, index 4 selects "15", and every later check
        // compares against 4 + 11 = 15.
        final int index = random.nextInt(QuestionKey.length);
        String questionNumber = QuestionKey[index];
        final String fullQuestion = question+questionNumber;

        // Delayed by 3000 ms. replay_button becomes visible and the question is written and spoken
        // only when the runnable fires.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // submit is revealed here only if a tick is already showing at the three-second
                // mark, meaning the child picked a side before the question appeared.
                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();
        int randomView1;
        int randomView2;

        // With two frames each draw is 0 or 1, and the loop repeats until they differ, so the
        // result is either frame1 then frame2 or frame2 then frame1, each with equal chance.
        do{
            randomView1 = random1.nextInt(imageViews.length);
            randomView2 = random1.nextInt(imageViews.length);
        } while(randomView1  == randomView2);

        final RelativeLayout imageView1 = imageViews[randomView1];

        final RelativeLayout imageView2 = imageViews[randomView2];

        final RecyclerView recyclerView1 = (RecyclerView)findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = (RecyclerView)findViewById(R.id.recyclerView2);

        // (index+1)+10 equals index + 11, the asked number itself; for index 4 the correct adapter
        // gets 15.
        final score_Recyclerview_adapter recyclerview_adapter = new score_Recyclerview_adapter((index+1)+10,PlayCounting11to20.this);
        recyclerView1.setLayoutManager(new GridLayoutManager(PlayCounting11to20.this, 10));
        imageView1.setTag("correct");

        // The loop redraws until wrongIndex differs from index, so wrongIndex + 11 is always a
        // number from 11 to 20 other than the asked one. For example, index 4 and wrongIndex 7
        // give a wrong grid built for 18.
        int wrongIndex;
        do {
            wrongIndex = random.nextInt(10);
        } while (index == wrongIndex);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PlayCounting11to20.this, 10);
        score_Recyclerview_adapter recyclerview_adapter1 = new score_Recyclerview_adapter(wrongIndex + 11, PlayCounting11to20.this);
        recyclerView2.setLayoutManager(gridLayoutManager);

        // random3 is 1 or 2. A value of 1 puts the correct grid in recyclerView1 and 2 puts it in
        // recyclerView2, which is why the listeners below check item counts instead of assuming a
        // position.
        int random3 = random.nextInt(2) + 1;
        if (random3 == 1) {
            recyclerView1.setAdapter(recyclerview_adapter);
            recyclerView2.setAdapter(recyclerview_adapter1);
        } else {
            recyclerView2.setAdapter(recyclerview_adapter);
            recyclerView1.setAdapter(recyclerview_adapter1);
        }


        // The frame tags are set here, but the win or loss decision below goes by each grid's item
        // count, not by these tags.
        imageView2.setTag("incorrect");
        // onInterceptTouchEvent is called for each touch event that reaches the grid, so a single
        // tap runs this block several times. Each run rebinds submit to the same outcome for this
        // grid.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Puts the tick on the first side and hides the second side's tick, so only the
                // latest choice is marked.
                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // A grid counts as correct when its item count equals index + 11, the number given
                // to the correct adapter; with index 4, a grid reporting 15 items wins.
                if (recyclerView1.getAdapter().getItemCount() == (index + 10)+1 ) {
                    // setOnClickListener replaces any earlier listener, so whichever grid or frame
                    // was touched last decides what submit does.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                showLooserResult();
                                // cou is incremented before the update, so the first loss adds 1
                                // to the stored count.
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                // While the question text is GONE, a selection keeps submit hidden as well.
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

                // Returning false leaves the touch with the RecyclerView, so it still scrolls and
                // handles the event normally.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Mirror of the recyclerView1 listener: it ticks the second side and tests recyclerView2's
        // item count against the same index + 11.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                // The same win test as above, applied to whichever adapter ended up in
                // recyclerView2.
                if (recyclerView2.getAdapter().getItemCount() == (index + 10)+1) {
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
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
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

        // Handles taps on the frame area around the grid, which the grid's touch listener does not
        // see. It applies the same tick, win test and submit rebinding as the recyclerView1
        // listener.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);


                if (recyclerView1.getAdapter().getItemCount() == (index + 10)+1 ) {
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
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame counterpart for the second side. It checks recyclerView2's adapter, so a tap on
        // frame2 is judged the same way as a touch on its grid.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == (index + 10)+1) {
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
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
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
     * Speech rate 0.6 slows speech below normal pace. QUEUE_FLUSH drops anything still being
     * spoken, so each new prompt cuts off the previous one, and an empty string silences current
     * speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // stop ends any speech in progress, and shutdown releases the engine; both happen before
        // super.onDestroy.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) {

        // On success the language is set to US English. If the voice data is missing or the locale
        // is not supported, an error is logged and speech may stay unavailable.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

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
     * Binds the top bar. The pause label, the fixed "10" in scoreCounter and the "L. Score"
     * caption are set here, and tapping the pause button opens the pause dialog.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");


        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        pause_button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                initPauseClick();
            }

        });
    }

    /**
     * Pause menu built from a custom layout. Each of its four options dismisses the dialog first
     * and then resumes, restarts, returns to the menu or explains the game.
     */
    private void initPauseClick(){

        AlertDialog.Builder alertDig = new AlertDialog.Builder(PlayCounting11to20.this);

        LayoutInflater layoutInflater = LayoutInflater.from(PlayCounting11to20.this);

        // Inflate the dialog with custom view
        View mView = layoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume, restart, menu, howToPlay;

        resume = (TextView) mView.findViewById(R.id.resume);
        restart = (TextView) mView.findViewById(R.id.restart);
        menu = (TextView) mView.findViewById(R.id.menu);
        howToPlay = (TextView) mView.findViewById(R.id.how_to_play);


        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView pause_text = (TextView) mView.findViewById(R.id.pause);
        pause_text.setText("Pause");
        pause_text.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);

        alertDig.setView(mView);



        // The dialog is created before the listeners are attached so that each listener can
        // capture it and dismiss it.
        final AlertDialog alert = alertDig.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });


        restart.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Restart finishes this screen and opens Counting11to20 rather than recreating
                // this activity.
                finish();
                Intent i = new Intent(PlayCounting11to20.this, Counting11to20.class);
                startActivity(i);
            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        howToPlay.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The help dialog opens only after the pause dialog has been dismissed, so the two
                // never appear together.
                showHowToPlay();
            }
        });


        // Non-cancelable, so back presses and outside taps are ignored and only the four options
        // close it.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog that fills its texts from string resources. Unlike the other dialogs here it
     * keeps the default cancelable behaviour, so it can also be closed with back or an outside tap
     * as well as with Ok.
     */
    private void showHowToPlay(){
        AlertDialog.Builder alertDig = new AlertDialog.Builder(PlayCounting11to20.this);

        LayoutInflater layoutInflater = LayoutInflater.from(PlayCounting11to20.this);

        // Inflate the dialog with custom view
        View mView = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play, how_to_play_content, why_to_play, why_to_play_content;

        how_to_play = (TextView) mView.findViewById(R.id.how_to_play);
        how_to_play_content = (TextView) mView.findViewById(R.id.how_to_play_content);
        why_to_play = (TextView) mView.findViewById(R.id.why_to_play);
        why_to_play_content = (TextView) mView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        alertDig.setView(mView);

        TextView mName = (TextView) mView.findViewById(R.id.ok);
        mName.setText("Ok");
        mName.setTypeface(typeface);

        final AlertDialog alert = alertDig.create();

        mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Win flow. It adds 10 points, stops background music, speaks "Good Job", shows the earned
     * badges and offers Replay, Next and Menu.
     */
    private void showWinnerResult(){

        alreadyWin = true;

        final ScoreManager scoreManager = new ScoreManager(PlayCounting11to20.this);
        // Both scores are raised by 10 before the dialog is built, so a stored score of 40 becomes
        // 50, and the badge row and the Next branch below already see the new value.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore()+10);
        scoreManager.updatemathskillcounting11(scoreManager.getmathskillcounting11()+10);

        AlertDialog.Builder alertDig = new AlertDialog.Builder(PlayCounting11to20.this);

        LayoutInflater layoutInflater = LayoutInflater.from(PlayCounting11to20.this);

        // Inflate the dialog with custom view
        View mView = layoutInflater.inflate(R.layout.winner_layout, null);

        TextView replay, next, menu;

        replay = (TextView) mView.findViewById(R.id.replay_Text);
        next = (TextView) mView.findViewById(R.id.next_Text);
        menu = (TextView) mView.findViewById(R.id.menu_Text);

        final LinearLayout replayParent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        final LinearLayout nextParent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) mView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        BackgroundMusicHelper backgroundMusic = new BackgroundMusicHelper(PlayCounting11to20.this);
        backgroundMusic.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView good_job = (TextView) mView.findViewById(R.id.goodjob);
        good_job.setText("Good Job");

        speakOut("Good Job");

        good_job.setTypeface(typeface);
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score =(TextView) mView.findViewById(R.id.score);
        TextView score_counter =(TextView) mView.findViewById(R.id.score_counter);
        TextView badges =(TextView) mView.findViewById(R.id.badges);

        // The only place brainskillBadgesParent is assigned. showBrainSkillSuperBadges hides this
        // parent when the score is below 50.
        brainskillBadgesParent = (LinearLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);

        // Called only after all twelve badge fields point into this dialog's view; it shows one
        // badge per full 50 points.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // Shows the 10 points earned by this win, not the running total.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        alertDig.setView(mView);

        final AlertDialog alert = alertDig.create();

        // recreate rebuilds the activity and runs onCreate again, giving a new random question.
        // The 10 points added above are not undone.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // score already includes this win's 10 points.
                int score = scoreManager.getMathSkillsScore();
                int rewardscore = sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 600 open the badge dialog; for example, 140 +
                // 10 = 150 matches here.
                if(score==50){
                    alert.dismiss();
                    showBadges();
                }else if (score==100){
                    alert.dismiss();
                    showBadges();
                }
                else if (score==150){
                    alert.dismiss();
                    showBadges();
                }
                else if (score==200){
                    alert.dismiss();
                    showBadges();
                }
                else if (score==250){
                    alert.dismiss();
                    showBadges();
                }
                else if (score==300){
                    alert.dismiss();
                    showBadges();
                }
                else if (score==350){
                    alert.dismiss();
                    showBadges();
                }
                else if (score==400){
                    alert.dismiss();
                    showBadges();
                }
                else if (score==450){
                    alert.dismiss();
                    showBadges();
                }
                else if (score==500){
                    alert.dismiss();
                    showBadges();
                }
                else if (score==550){
                    alert.dismiss();
                    showBadges();
                }
                else if (score==600){
                    alert.dismiss();
                    showBadges();
                }else if(rewardscore < 12) {
                    if(score > 600){
                        // For example, a score of 620 gives 620 - 600 = 20, and 20 % 20 == 0, so
                        // this branch runs; 630 falls to the else branch.
                        if((score-600) % 20 == 0){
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

        // Opens the dashboard through jumpToMenu, which also finishes this activity.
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
     * Badge milestone dialog. It rebinds the badge fields to its own view, speaks a praise line
     * that depends on the exact score and offers Next or Menu.
     */
    private void showBadges(){
        AlertDialog.Builder alertDig = new AlertDialog.Builder(PlayCounting11to20.this);

        LayoutInflater layoutInflater = LayoutInflater.from(PlayCounting11to20.this);

        // Inflate the dialog with custom view
        View mView = layoutInflater.inflate(R.layout.badges, null);

        TextView next, menu;

        next = (TextView) mView.findViewById(R.id.next_Text);
        menu = (TextView) mView.findViewById(R.id.menu_Text);

        LinearLayout nextParent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) mView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView badge = (TextView) mView.findViewById(R.id.badge);

        TextView good_job = (TextView) mView.findViewById(R.id.goodjob);
        good_job.setText("Good Job");

        speakOut("Good Job");

        good_job.setTypeface(typeface);

        // This RelativeLayout is kept local. The brainskillBadgesParent field still refers to the
        // winner dialog's parent, which only matters when the score is below 50.
        final RelativeLayout badgesParent =(RelativeLayout) mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        badge.setText("Badges");


        // Only exact multiples of 50 up to 600 get a specific message; for example, 250 says
        // "Brilliant" with 5 badges, and any other score falls back to "Good Job!".
        final int mathSkillsScore = scoreManager.getMathSkillsScore();
        if (mathSkillsScore == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (mathSkillsScore == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (mathSkillsScore == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (mathSkillsScore == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (mathSkillsScore == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (mathSkillsScore == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (mathSkillsScore == 350) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (mathSkillsScore == 400) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (mathSkillsScore == 450) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (mathSkillsScore == 500) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (mathSkillsScore == 550) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (mathSkillsScore == 600) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else {
            good_job.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        alertDig.setView(mView);

        final AlertDialog alert = alertDig.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores of 600 or less go to the reward-video prompt first, while higher scores
                // go straight to the next level.
                if(mathSkillsScore <= 600){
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
     * Super-badge dialog. It shows the superbadgemath image and speaks the award; Next goes to the
     * second level and Menu goes to the dashboard.
     */
    private void showSuperBadges(){
        AlertDialog.Builder alertDig = new AlertDialog.Builder(PlayCounting11to20.this);

        LayoutInflater layoutInflater = LayoutInflater.from(PlayCounting11to20.this);

        // Inflate the dialog with custom view
        View mView = layoutInflater.inflate(R.layout.custompopup, null);

        TextView next, menu;

        next = (TextView) mView.findViewById(R.id.next_Text);
        menu = (TextView) mView.findViewById(R.id.menu_Text);

        ImageView super_badges = (ImageView)mView.findViewById(R.id.reaction_emoji);

        LinearLayout nextParent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) mView.findViewById(R.id.menu_Parent);



        next.setText("Next");
        menu.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView superbadge = (TextView) mView.findViewById(R.id.superbadge);

        TextView good_job = (TextView) mView.findViewById(R.id.goodjob);
        good_job.setTypeface(typeface);


        // The image and text are set in code, so the custompopup layout only needs to provide the
        // views.
        super_badges.setImageResource(R.drawable.superbadgemath);
        good_job.setText("Great Work!");

        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);


        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        alertDig.setView(mView);


        final AlertDialog alert = alertDig.create();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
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
     * Tells the child how many points and reward videos remain before the super badge, then moves
     * to the next level when Ok is pressed.
     */
    private void showRewardVideos(){
        AlertDialog.Builder alertDig = new AlertDialog.Builder(PlayCounting11to20.this);

        LayoutInflater layoutInflater = LayoutInflater.from(PlayCounting11to20.this);

        // Inflate the dialog with custom view
        View mView = layoutInflater.inflate(R.layout.rewardsvideosok, null);

        final TextView next_activity;

        next_activity = (TextView) mView.findViewById(R.id.next_Text);

        LinearLayout nextParent = (LinearLayout) mView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);

        alertDig.setView(mView);

        final AlertDialog alert = alertDig.create();

        // The spoken numbers follow 600 - score points and (600 - score) / 50 + 1 videos; for
        // example, 50 gives 550 points and 12 videos, and 600 gives 1 video. Any score that is not
        // an exact multiple of 50 from 50 to 600 speaks nothing.
        int score = new ScoreManager(this).getMathSkillsScore();

        if(score == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }
         else if(score == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if(score == 600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The empty QUEUE_FLUSH utterance cuts off the reward prompt before the next
                // screen starts.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Connectivity notice. It shows and speaks the internet string resource, and Ok dismisses it
     * and moves to the next level.
     */
    private void showinternetPopup(){
        AlertDialog.Builder alertDig = new AlertDialog.Builder(PlayCounting11to20.this);

        LayoutInflater layoutInflater = LayoutInflater.from(PlayCounting11to20.this);

        // Inflate the dialog with custom view
        View mView = layoutInflater.inflate(R.layout.internetpopup, null);

        final TextView next_activity, internet;

        next_activity = (TextView) mView.findViewById(R.id.next_activity);
        internet = (TextView) mView.findViewById(R.id.internet);


        LinearLayout nextParent = (LinearLayout) mView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);

        alertDig.setView(mView);

        final AlertDialog alert = alertDig.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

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
     * Shows one badge per full 50 points, capped at 12; for example, 275 falls in the 250 to 299
     * band and shows badges 1 to 5. It only ever sets views to VISIBLE, so badges beyond the count
     * keep whatever visibility the inflated layout gives them.
     */
    private void showBrainSkillSuperBadges(int skillSuperBadgeScore) {
        // Below 50 the whole badge row is made invisible instead of hiding single badges.
        if (skillSuperBadgeScore < 50) {//brain skills
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (skillSuperBadgeScore >= 50 && skillSuperBadgeScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (skillSuperBadgeScore >= 100 && skillSuperBadgeScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (skillSuperBadgeScore >= 150 && skillSuperBadgeScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (skillSuperBadgeScore >= 200 && skillSuperBadgeScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (skillSuperBadgeScore >= 250 && skillSuperBadgeScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (skillSuperBadgeScore >= 300 && skillSuperBadgeScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (skillSuperBadgeScore >= 350 && skillSuperBadgeScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }else if (skillSuperBadgeScore >= 400 && skillSuperBadgeScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (skillSuperBadgeScore >= 450 && skillSuperBadgeScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (skillSuperBadgeScore >= 500 && skillSuperBadgeScore < 550) {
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
        } else if (skillSuperBadgeScore >= 550 && skillSuperBadgeScore < 600) {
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

        }else if (skillSuperBadgeScore >= 600) {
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
     * finish runs before startActivity, and CLEAR_TOP with NEW_TASK clears any activities above an
     * existing GameDashboard, so back does not return to this round.
     */
    private void jumpToMenu() {
        finish();
        Intent i = new Intent(PlayCounting11to20.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);


    }

    /**
     * Loss flow. It speaks "Try Again!", shows a score of 0 and offers Replay, which recreates the
     * round, or Menu; no ScoreManager score changes here.
     */
    private void showLooserResult(){

        alreadyLoss = true;
        AlertDialog.Builder alertDig = new AlertDialog.Builder(PlayCounting11to20.this);

        LayoutInflater layoutInflater = LayoutInflater.from(PlayCounting11to20.this);

        // Inflate the dialog with custom view
        View mView = layoutInflater.inflate(R.layout.looser_layout, null);

        TextView replay;
        TextView menu;

        replay = (TextView) mView.findViewById(R.id.replay_Text);
        menu = (TextView) mView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) mView.findViewById(R.id.menu_Parent);

        replay.setText("Replay");
        menu.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replay.setTypeface(type);

        TextView score =(TextView) mView.findViewById(R.id.score);
        TextView score_counter =(TextView) mView.findViewById(R.id.score_counter);
        TextView badges =(TextView) mView.findViewById(R.id.badges);
        TextView tryagin = (TextView) mView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(type);

        score.setText("Score");
        // A loss always shows 0 points, unlike the win dialog's 10.
        score_counter.setText("0");
        badges.setText("Badges");

        score.setTypeface(type);
        score_counter.setTypeface(type);
        badges.setTypeface(type);
        menu.setTypeface(type);

        alertDig.setView(mView);

        final AlertDialog alert = alertDig.create();

        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate draws a new random question; cou restarts at 0 in the new instance.
                recreate();
            }
        });

        menuParent.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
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
     * Opens PlayCounting11to20SecondLevel and then finishes this screen, so back from the second
     * level skips this round.
     */
    private void jumpToNextLevel(){
        Intent intent = new Intent(PlayCounting11to20.this,PlayCounting11to20SecondLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int item_id, String item_name){
        Bundle bundle = new Bundle();
    }

    /**
     * Same banding as showBrainSkillSuperBadges, one badge per 50 points, but capped at seven, so
     * any score of 350 or more shows badges 1 to 7. It also relies on the badge fields already
     * being bound.
     */
    private void showBrainSkillBadges(int skillBadgeScore) {

        if (skillBadgeScore < 50) {//brain skills
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (skillBadgeScore >= 50 && skillBadgeScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (skillBadgeScore >= 100 && skillBadgeScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (skillBadgeScore >= 150 && skillBadgeScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (skillBadgeScore >= 200 && skillBadgeScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (skillBadgeScore >= 250 && skillBadgeScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (skillBadgeScore >= 300 && skillBadgeScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (skillBadgeScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

    }

    // Method to check initial network connection availability
    private void checkConnection() {
        // The value read here is only the starting state; onNetworkConnectionChanged replaces it
        // on later changes.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    // Callback will be triggered when there is change in network connection
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // The parameter has the same name as the field, so this. is needed to update the field.
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API 23 or newer. The two
     * version checks are independent, so devices on API 24 or newer pass both and call
     * registerReceiver twice.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
