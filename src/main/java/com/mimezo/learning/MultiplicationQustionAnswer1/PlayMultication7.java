/*
 * Runs one round of a times-seven quiz. A random prompt "Which one shows 7 × k = " is shown and
 * spoken, and two grids are filled with adapters built from 7k and from a different multiple of
 * seven. The player touches one grid and presses submit. Every touch on a grid or its frame
 * rebinds the submit button to either the winner or the loser dialog, so whichever grid was
 * touched last decides the outcome. A win adds 10 points through ScoreManager and leads through
 * badge, reward-video and connectivity dialogs to the second level, while a loss raises the stored
 * count and offers replay or the menu.
 */
package com.mimezo.learning.MultiplicationQustionAnswer1;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.Multiplication.Multiplication7;
import com.mimezo.learning.MultiplicationQustionAnswer2.PlayMultiplication7SecondLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener so that onInit can choose the speech language once the
 * engine has started. Implements the connectivity listener so that onNetworkConnectionChanged can
 * refresh the isConnected flag, which showinternetPopup reads.
 */
public class PlayMultication7 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{

    TextView textView, submit,text_replay,pause,timeCounter,scoreCounter,score;
    GifImageView gifImageView,gifImageView1;
    ImageView replay_button,pause_button;
    /**
     * showWinnerResult and showBadges each look these badge views up again from the layout they
     * inflate. After either dialog is built, these fields point at that dialog's views, and
     * showBrainSkillSuperBadges changes whichever layout they were last taken from.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Assigned from the winner dialog's layout. showBrainSkillSuperBadges hides it when the score
     * is under 50, so it must be assigned before that method runs.
     */
    LinearLayout brainskillBadgesParent;
    SharedPreferencesManegar sharedPreferencesManegar;
    RelativeLayout frame1, frame2;
    private TextToSpeech tts;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Fixed prefix that initRandomQuestion joins with one QuestionKey entry to form the displayed
     * and spoken question, for example "Which one shows 7 × 4 = ".
     */
    String question = "Which one shows ";
    String PlayAmphiansFirstLevel;

    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ProgressDialog progressDialog;
    Handler handler;
    /**
     * Counts losses in this activity instance only. recreate() builds a new instance, so after
     * Replay the counter starts again from 0.
     */
    int cou=0;

    /**
     * Entry n asks for 7 × (n+1), so the index drawn in initRandomQuestion maps directly to the
     * expected product (index+1)*7. For example, index 3 is "7 × 4 = " and expects 28, and index 9
     * expects 70.
     */
    String[] QuestionKey = {"7 \u00d7 1 = ", "7 \u00d7 2 = ", "7 \u00d7 3 = ", "7 \u00d7 4 = ", "7 \u00d7 5 = ", "7 \u00d7 6 = ", "7 \u00d7 7 = ", "7 \u00d7 8 = ", "7 \u00d7 9 = ", "7 \u00d7 10 = "};
    /**
     * Holds the two answer frames. onCreate fills both slots before initRandomQuestion runs, and
     * that method draws two distinct slots from this array to tag one frame correct and the other
     * incorrect.
     */
    RelativeLayout [] imageViews = new RelativeLayout[2];


    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or Android throws. Together with
        // the fullscreen flag, it removes the title bar and the status bar from the quiz screen.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar. The catch lets
        // onCreate continue in that case instead of failing on hide().
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every findViewById call below reads from this layout, so it must be set before any view
        // lookup in onCreate or in the methods it calls.
        setContentView(R.layout.activity_play_counting1to10);
        sharedPreferencesManegar= new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // Marked non-cancelable so that the back key or a tap outside cannot close the loading
        // step in showinternetPopup before its delayed jump to the next level.
        progressDialog.setCancelable(false);
        // Check internet connection
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager c = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = c.getActiveNetworkInfo();
        if (nInfo != null)
            nInfo.isConnected();

        firebase_Analytics(1, PlayAmphiansFirstLevel);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        frame1 =  findViewById(R.id.frame1);
        frame2 =  findViewById(R.id.frame2);

        // While this screen is in front, the hardware volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Slot 0 is frame1 and slot 1 is frame2. initRandomQuestion picks from these slots, so
        // both must be filled before it is called.
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // The same font asset is loaded again in each dialog below, and each text view is styled
        // from its own copy.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(custom_font);

        submit = findViewById(R.id.submit);
        submit.setTypeface(custom_font);

        // Sets up the pause button and the score labels. None of this depends on the question, so
        // it can run before the round is built.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports to onInit. The first speakOut call comes
        // from the question runnable 3000 ms later or from a player tap, and both happen after
        // this assignment.
        tts = new TextToSpeech(this, this);

        // Speaks the current question again. Nothing is spoken while the text is still empty,
        // which is the case during the first 3000 ms before the question runnable fills it.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Must come after frame1, frame2, both gif views, submit, replay_button and tts are
        // assigned, because the listeners and the delayed runnable it installs use all of them.
        initRandomQuestion();

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Stops background music each time the screen resumes, so that returning to the quiz from
        // elsewhere keeps the music off during the round.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // Registers this activity with the Sample singleton as the connectivity listener. Doing
        // this in onResume rebinds the listener every time the screen comes to the front, so that
        // onNetworkConnectionChanged reaches this screen.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round: it draws the question, places the correct multiple and one wrong multiple
     * in the two grids at random, and installs the touch and click handlers that decide what
     * submit will do. The caller has to assign the views and tts first.
     */
    private void initRandomQuestion()
    {
        Random rand = new Random();
        int n;

        // n is in the range 0..9, one value for each QuestionKey entry. It also fixes the expected
        // product (n+1)*7.
        n = rand.nextInt(QuestionKey.length);

        String question_name = QuestionKey[n];

        final String fullQuestion = question + question_name;

        // The question appears and is spoken only after 3000 ms. The replay button is shown at the
        // same moment, so the player cannot replay an empty prompt.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                // Submit is shown here only if the player already touched a grid during the delay.
                // The selection handlers below never make submit visible themselves; they only
                // hide it.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                }
            }
        }, 3000);

        // Final copy of n that the anonymous listeners capture to recompute the expected product
        // (index+1)*7.
        final int index = n;

        int qno2;

        int qno1;


        Random rand2 = new Random();


        // With two frames, each pass gives distinct indices half the time. The loop repeats until
        // they differ, so one frame receives slot 0 and the other slot 1, in random order.
        do {
            qno1 = rand2.nextInt(imageViews.length);
            qno2 = rand2.nextInt(imageViews.length);
        } while (qno1 == qno2);

        final RelativeLayout imageview1 = imageViews[qno1];
        final RelativeLayout imageview2 = imageViews[qno2];


        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);

        // The correct grid's adapter is built from (index+1)*7. The handlers below treat a grid as
        // correct when its adapter's item count equals that same value. For example, index 6 gives
        // 49.
        final score_Recyclerview_adapter score_Recyclerview_adapter1 = new score_Recyclerview_adapter((index+1)*7,this);
        recyclerView1.setLayoutManager(new GridLayoutManager(PlayMultication7.this, 10));
        // The tags label the frames. The handlers below decide win or loss from the adapter item
        // count, not from these tags.
        imageview1.setTag("correct");


        // Pick a wrong answer that differs from the question
        int ran2;
        // The wrong index differs from n, so the wrong product (ran2+1)*7 never equals the correct
        // one. For example, n = 3 expects 28, and ran2 = 5 gives 42. Each draw matches n with a
        // chance of 1 in 10, in which case it is drawn again.
        do {
            ran2 = rand.nextInt(10);
        } while (n == ran2);

        final GridLayoutManager layoutManager2 = new GridLayoutManager(this, 10);
        final score_Recyclerview_adapter score_Recyclerview_adapter2 = new score_Recyclerview_adapter((ran2 +1)* 7,this);
        recyclerView2.setLayoutManager(layoutManager2);

        // ran1 is 1 or 2 with equal chance. A value of 1 puts the correct adapter in the first
        // grid, and 2 puts it in the second, so screen position gives no hint about the answer.
        int ran1 = rand.nextInt(2) + 1;
        if (ran1==1) {

            recyclerView1.setAdapter(score_Recyclerview_adapter1);
            recyclerView2.setAdapter(score_Recyclerview_adapter2);
        } else {
            recyclerView1.setAdapter(score_Recyclerview_adapter2);
            recyclerView2.setAdapter(score_Recyclerview_adapter1);
        }

        imageview2.setTag("incorrect");

        // onInterceptTouchEvent runs for every touch event on the first grid, including presses
        // and scrolls, not only finished taps. Any contact selects this grid: its tick gif is
        // shown, the other gif is hidden, and submit is rebound to the matching result.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // The first grid holds the answer when its adapter reports the expected product as
                // its item count, which happens when ran1 was 1. Touching this grid again replaces
                // submit's listener with the same choice.
                if (recyclerView1.getAdapter().getItemCount() == (index+1) * 7)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A win shows the winner dialog and then resets the stored count to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each loss increments cou and adds the new value to the stored count.
                            // On repeated losses within one instance, starting from a stored count
                            // of 5, the count becomes 6 and then 8, because the second loss adds
                            // 2.
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        int x=sharedPreferencesManegar.getCount();
                        }
                    });
                }
                // Submit is hidden while the question text view is GONE, whatever grid was chosen.
                if (textView.getVisibility()== View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

                // Returning false lets the RecyclerView handle the touch itself, so its own
                // scrolling and item handling continue while the selection is recorded.
                return false;
            }
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // The second grid's counterpart of the handler above. Touching it marks the second grid
        // with its own tick gif and rebinds submit according to the second grid's item count, so
        // the last grid touched decides the result.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
            {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                // True when ran1 was 2 and the correct adapter went to the second grid.
                if (recyclerView2.getAdapter().getItemCount() == (index+1)* 7)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();

                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int x=sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()== View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }
                // Returning false keeps the touch with the RecyclerView, as in the first grid's
                // handler.
                return false;
            }
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Taps on frame1 outside its grid select the first grid the same way the touch listener
        // does. The outcome therefore depends only on which frame or grid was touched last, not on
        // where inside it.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // The same item-count test as in the grid handler, so a tap on the frame and a
                // touch on its grid always bind the same result.
                if (recyclerView1.getAdapter().getItemCount() == (index+1) * 7)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int x=sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()== View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // The second frame's counterpart of the handler above. It checks the second grid's adapter
        // and shows the tick gif over the second frame.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                // True only when the correct adapter was placed in the second grid.
                if (recyclerView2.getAdapter().getItemCount() == (index+1)* 7)
                {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int x=sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()== View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops any speech still playing or queued,
     * so each call replaces the previous one, and speakOut("") is used to silence speech before
     * the screen changes.
     */
    private void speakOut(String name)
    {
        tts.setSpeechRate((float)0.6); // Slow down - TTS speak

        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * The engine is stopped and then shut down to release it. After this, tts cannot be used, so
     * no speech may be started after onDestroy.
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

    @Override
    public void onInit(int status){
        // On a successful start, US English is requested. Missing language data or an unsupported
        // language is only logged, and the engine is left on whatever language it already had.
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

    //  Pause and Timer portion initailisation
    private void initTimerPortion()
    {
        // Initialization of Pause_Button
        pause_button = findViewById(R.id.pause);
        // These labels are filled with fixed text. The score counter shows 10, the points a single
        // win adds in showWinnerResult.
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

        // Opens the pause dialog. The round's views and handlers stay as they are underneath and
        // are not reset.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initPauseClick();

            }
        });
    }

    /**
     * Builds the pause dialog with four choices: Resume, Restart, Menu and How to Play. Each
     * choice dismisses the dialog before acting, so no pause dialog is left open over the next
     * screen.
     */
    private void initPauseClick()
    {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);


        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        final Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView textpause = view.findViewById(R.id.pause);
        textpause.setText("Pause");
        textpause.setTypeface(custom_font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);


        builder.setView(view);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
            }
        });

        // Restart finishes this quiz and opens the Multiplication7 screen instead of recreating
        // this activity.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayMultication7.this, Multiplication7.class);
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
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                showHowToPlay();

            }
        });
        // Non-cancelable, so the back key and outside taps do nothing and one of the four choices
        // must be used.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources. Ok dismisses the dialog.
     * Because setCancelable is not called, back and outside taps can also close it.
     */
    private void showHowToPlay()
    {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);

        builder.setView(view);

        TextView ok = view.findViewById(R.id.ok);

        ok.setText("Ok");
        ok.setTypeface(custom_font);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Records a win and shows the result dialog. The scores are raised before the badges are drawn
     * and before Next is pressed, so both the badge row and the Next branch see the new total.
     */
    private void showWinnerResult()
    {
        alreadyWin = true;
        // Update Brain skill Total Score

        final ScoreManager scoreManager = new ScoreManager(this);
        // Adds 10 to the overall math score and to the times-seven score. For example, an overall
        // score of 240 becomes 250, and Next will then open showBadges.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillmultiplication7(scoreManager.getmathskillmultiplication7() + 10);

        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        // StopMusic Call
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Background music is turned off again while the result is shown.
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Any later speakOut, such as the one in showBadges, cuts this phrase off because speech
        // is flushed on each call.
        speakOut("Good Job");

        goodjob.setTypeface(custom_font);
        replay_Text.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);

        final TextView score = view.findViewById(R.id.score);
        final TextView score_counter = view.findViewById(R.id.score_counter);
        final TextView badges = view.findViewById(R.id.badges);
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);
        // Shows one badge for each full 50 points of the updated score, using the badge views just
        // taken from this dialog's layout.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // Fixed at 10, the points this win has just added.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);

        builder.setView(view);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        // recreate() builds a fresh activity instance. The player gets a new question and a new
        // random layout, and cou is back at 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayMultication7.this.recreate();
            }
        });
        final NetworkInfo netInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Exact multiples of 50 from 50 to 600 open showBadges. Any other score goes
                // straight to the second level: every remaining branch dismisses the dialog, calls
                // jumpToNextLevel and finishes. For example, 250 opens the badges, while 260 or
                // 610 moves on directly. rewardCount only decides which of those equivalent
                // branches runs.
                int BrainScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (BrainScore == 50 )
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (BrainScore == 100 )
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (BrainScore == 150 )
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (BrainScore == 200 )
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (BrainScore == 250 )
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (BrainScore == 300 )
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (BrainScore == 350 )
                {
                    alert.dismiss();
                    showBadges();
                }

                else if (BrainScore == 400 )
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (BrainScore == 450 )
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (BrainScore == 500 )
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (BrainScore == 550 )
                {
                    alert.dismiss();
                    showBadges();
                }
                else if (BrainScore == 600 )
                {
                    alert.dismiss();
                    showBadges();
                }


                else if (rewardCount < 12)
                {
                    if (BrainScore > 600) {
                        if ((BrainScore - 600) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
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
                else
                {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
       });

        // Menu starts the dashboard through jumpToMenu, which finishes this activity, and then
        // closes the dialog.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog, which is reached from the winner dialog only when the score is an
     * exact multiple of 50 up to 600. The title and the spoken line state how many badges the
     * score has earned.
     */
    private void showBadges()
    {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);

        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badge = view.findViewById(R.id.badge);

        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);

        // Find To Brain-Skill Super Badges
        RelativeLayout brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);
        // Reveals the earned badges in this dialog's layout, because the badge fields were
        // reassigned just above.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        badge.setText("Badges");


        final NetworkInfo netInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // For sco = 50k, the title and the spoken count name k badges. For example, 350 gives
        // "Terrific!" and 7 badges, and 600 gives "Awesome!" and 12.
        int sco = scoreManager.getMathSkillsScore();

        if (sco == 50)
        {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco == 100)
        {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco == 150)
        {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco == 200)
        {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco == 250)
        {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (sco == 300)
        {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (sco == 350)
        {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (sco == 400)
        {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (sco == 450)
        {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (sco == 500)
        {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (sco == 550)
        {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (sco == 600)
        {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badge.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);

        builder.setView(view);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        final int finalSco = sco;
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();
                // Up to 600 points, the next step is the reward-video message. Above 600, all
                // three inner branches call jumpToNextLevel, so the player goes to the second
                // level whatever the network state.
                if (finalSco <= 600)
                {
                    showRewardVideos();
                }
                else
                {
                    if (netInfo != null) {
                        if (!netInfo.isConnected())
                        {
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

        // As in the winner dialog, the dashboard is started before this dialog is closed.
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
     * Shows the super badge dialog with its own image and spoken message. Next goes to the second
     * level and Menu goes to the dashboard. Like the other result dialogs, it cannot be cancelled
     * with back.
     */
    private void showSuperBadges()
    {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = view.findViewById(R.id.superbadge);

        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(custom_font);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);

        builder.setView(view);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        final NetworkInfo netInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final ScoreManager scoreManager = new ScoreManager(this);

        int sco = scoreManager.getMathSkillsScore();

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
     * Tells the player how far they are from the super badge. For a score s that is a multiple of
     * 50 up to 600, it speaks 600 − s more points and (600 − s)/50 + 1 videos. For example, 200
     * gives 400 points and 9 videos, and 600 asks for a single video. Other scores speak nothing.
     */
    private void showRewardVideos()
    {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(custom_font);

        builder.setView(view);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);

        if (scoreManager.getMathSkillsScore() == 50)
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (scoreManager.getMathSkillsScore() == 100)
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (scoreManager.getMathSkillsScore() == 150)
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (scoreManager.getMathSkillsScore() == 200)
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (scoreManager.getMathSkillsScore() == 250)
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (scoreManager.getMathSkillsScore() == 300)
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (scoreManager.getMathSkillsScore() == 350)
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (scoreManager.getMathSkillsScore() == 400)
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (scoreManager.getMathSkillsScore() == 450)
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (scoreManager.getMathSkillsScore() == 500)
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (scoreManager.getMathSkillsScore() == 550)
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        else if (scoreManager.getMathSkillsScore() == 600)
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");

        // The network state is read once, when the dialog is built, not when Ok is pressed.
        final NetworkInfo netInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();
                // Silences the reward message so it does not run on into the next screen.
                speakOut("");
                // When the network is connected, Ok goes straight to the next level. With no
                // active network, or a disconnected one, the internet popup is shown first.
                if (netInfo != null) {
                    if (!netInfo.isConnected())
                    {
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
     * Shows a message about the internet connection and speaks it. Its Ok button always ends on
     * the second level, optionally after a short loading step.
     */
    private void showinternetPopup()
    {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.internetpopup, null);

        TextView next_activity = view.findViewById(R.id.next_activity);
        TextView internet = view.findViewById(R.id.internet);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(custom_font);

        internet.setTypeface(custom_font);

        builder.setView(view);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        final NetworkInfo netInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                speakOut("");

                // Reads the isConnected field, which checkConnection and
                // onNetworkConnectionChanged keep updated, rather than a snapshot. When connected,
                // "Loading..." is shown for 3000 ms before moving on; otherwise the move is
                // immediate. Both paths end in jumpToNextLevel.
                if (isConnected) {
                    // Code to Jump Intent for Next Activity
                    progressDialog.show(); // Display Progress Dialog
                    progressDialog.setMessage("Loading...");

                    // This Handler is created on the UI thread, so the runnable can close the
                    // progress dialog and start the next activity directly.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
     * Turns on badge views 1 to k, where k is the score divided by 50 and capped at 12. For
     * example, 275 gives 5 badges, and 600 or more shows all 12. It only sets views to VISIBLE, so
     * badges outside the range keep the visibility of the inflated layout. The badge fields must
     * already point at the current dialog's views.
     */
    private void showBrainSkillSuperBadges(int BrainSkillScore) {

        // Below 50, the whole badge row is hidden through the field that showWinnerResult assigns
        // before it calls this method.
        if (BrainSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (BrainSkillScore >= 50 && BrainSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (BrainSkillScore >= 100 && BrainSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (BrainSkillScore >= 150 && BrainSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (BrainSkillScore >= 200 && BrainSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        } else if (BrainSkillScore >= 250 && BrainSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges5.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        } else if (BrainSkillScore >= 300 && BrainSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges5.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges6.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        } else if (BrainSkillScore >= 350 && BrainSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges5.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges6.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges7.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        } else if (BrainSkillScore >= 400 && BrainSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges5.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges6.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges7.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges8.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        } else if (BrainSkillScore >= 450 && BrainSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges5.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges6.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges7.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges8.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges9.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        } else if (BrainSkillScore >= 500 && BrainSkillScore < 550) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges5.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges6.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges7.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges8.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges9.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges10.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        } else if (BrainSkillScore >= 550 && BrainSkillScore < 600) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges5.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges6.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges7.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges8.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges9.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges10.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges11.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        } else if (BrainSkillScore >= 600 ) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges5.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges6.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges7.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges8.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges9.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges10.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges11.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges12.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        }
    }

    /**
     * Finishes this activity and then opens the dashboard. CLEAR_TOP removes any activities above
     * an existing dashboard instance, so the player does not land back in the quiz.
     */
    private void jumpToMenu()
    {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows the loss dialog. No score is changed here; the loss count is updated by the submit
     * handler after this call.
     */
    private void showLooserResult()
    {
        alreadyLoss = true;

        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_font);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);

        TextView tryagin = view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(custom_font);

        score.setText("Score");
        // Shows 0 because a loss adds no points.
        score_counter.setText("0");
        badges.setText("Badges");

        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);

        builder.setView(view);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        // Replay recreates the activity, which gives a new question, a new layout and a fresh loss
        // counter.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayMultication7.this.recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Non-cancelable, so the player must choose Replay or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the second level and then finishes this screen, so pressing back there does not
     * return to this quiz.
     */
    private void jumpToNextLevel()
    {
        startActivity(new Intent(PlayMultication7.this, PlayMultiplication7SecondLevel.class));
        finish();

    }

    void firebase_Analytics(int level, String name)
    {
        Bundle params = new Bundle();

    }

    /**
     * Same pattern as showBrainSkillSuperBadges, but it stops at seven badges for scores of 350
     * and above, and it hides the row for scores under 50.
     */
    private void showBrainSkillBadges(int BrainSkillScore) {

        if (BrainSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (BrainSkillScore >= 50 && BrainSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (BrainSkillScore >= 100 && BrainSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (BrainSkillScore >= 150 && BrainSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (BrainSkillScore >= 200 && BrainSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        } else if (BrainSkillScore >= 250 && BrainSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges5.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        } else if (BrainSkillScore >= 300 && BrainSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges5.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges6.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        } else if (BrainSkillScore >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges2.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges3.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges4.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges5.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges6.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
            brainskillBadges7.setVisibility(View.VISIBLE); // Set Visibility of Super Badges Visible
        }
    }

    /**
     * Latest known connection state. onCreate sets it through checkConnection,
     * onNetworkConnectionChanged updates it, and showinternetPopup reads it when its Ok button is
     * pressed.
     */
    boolean isConnected;

    private void checkConnection()
    {
        // Takes the state from ConnectivityReceiver at the moment of the call.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    // Called when the network connection changes
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // Stores the new state so that the next press of Ok in the internet popup uses it.
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for connectivity broadcasts on API 23 and later. On older
     * versions, nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat()
    {
        if (Build.VERSION.SDK_INT >= 24)
        {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= 23)
        {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }
}
