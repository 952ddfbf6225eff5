/*
 * Runs one round of a times-four quiz. A random question of the form "Which one shows 4 × n = " is
 * shown and spoken after a delay, while two grids get adapters built from the right product and
 * from a different multiple of four, in random order. Touching either grid or clicking its frame
 * puts a tick over that choice. It also rebinds the submit button to a win or loss handler, chosen
 * by comparing that grid's adapter item count with the right product. A win adds 10 points through
 * ScoreManager and opens a result dialog whose Next button can lead through badge, reward-video
 * and internet dialogs before the second-level activity starts; a loss raises a stored mistake
 * count and offers replay or menu. Connection state lives in isConnected, read once at startup and
 * then updated by the connectivity callback.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.mimezo.learning.Multiplication.Multiplication4;
import com.mimezo.learning.MultiplicationQustionAnswer2.PlayMultiplication4SecondLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements the speech engine's init listener, so onInit sets the language once the engine is
 * ready, and the connectivity listener, so network changes arrive through
 * onNetworkConnectionChanged.
 */
public class PlayMultication4  extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Receiver created in onCreate and registered for connectivity broadcasts in
     * registerNetworkBroadcastForNougat, which is why it must be assigned before that call.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * One speech engine serves the question prompt, the replay button and every dialog through
     * speakOut; it is stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    TextView score,pause,scoreCounter,timeCounter,textView,submit;
    /**
     * The twelve badge image fields are looked up again each time a winner or badge dialog is
     * inflated, so showBrainSkillSuperBadges always changes the views of the dialog built most
     * recently.
     */
    ImageView pause_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    ImageView replay_button;
    /**
     * Prefix joined with one QuestionKey entry to form the text that is both displayed and spoken.
     */
    String question = "Which one shows ";
    /**
     * Counts losing submits in this activity instance. Each loss handler adds its current value to
     * the stored count, and recreate() or leaving the screen starts over from a new instance where
     * it is 0.
     */
    int cou=0;
    LinearLayout brainskillBadgesParent;
    /**
     * Entry i asks for 4 × (i+1), so the right answer for a chosen index is (index+1) * 4; index
     * 6, for example, gives "4 × 7 = " and 28. The ten entries also match the range 0 to 9 used
     * when picking the wrong answer.
     */
    String[] QuestionKey ={"4 × 1 = " , "4 × 2 = ", "4 × 3 = " , "4 × 4 = "
            , "4 × 5 = " , "4 × 6 = " , "4 × 7 = " , "4 × 8 = "
            , "4 × 9 = " , "4 × 10 = " };

    String PlayAmphiansFirstLevel;

    RelativeLayout frame1, frame2;
    TextView text_replay;
    /**
     * Holds the two answer frames so initRandomQuestion can pick them by random index when it sets
     * their tags; index 0 is frame1 and index 1 is frame2.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];

    int count = 0;
    /**
     * Set to true by showWinnerResult, while alreadyLoss below is set by showLooserResult.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Loading dialog shown by the internet popup while it waits before starting the next level;
     * made non-cancelable in onCreate.
     */
    ProgressDialog progressDialog;
    Handler handler;
    /**
     * Latest known connection state, seeded by checkConnection and overwritten by
     * onNetworkConnectionChanged; only the internet popup's Ok button reads it.
     */
    boolean isConnected;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, so it comes right after
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// hide status bar
        try
        {
            // getSupportActionBar can return null when there is no action bar; the catch keeps the
            // resulting exception from stopping onCreate.
            this.getSupportActionBar().hide();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);
        // Created here, before any click handler that calls updateCount, getCount or
        // getRewardCount can run.
        sharedPreferencesManegar=new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected before the receiver is registered, so the field has a real value even
        // if no broadcast ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }
        firebase_Analytics(1,PlayAmphiansFirstLevel);
        // Both tick GIF views must be bound before initRandomQuestion, because its touch handlers,
        // click handlers and delayed runnable all read or change their visibility.
        gifImageView=findViewById(R.id.GifImageView);
        gifImageView1=findViewById(R.id.GifImageView1);
        frame1=findViewById(R.id.frame1);
        frame2=findViewById(R.id.frame2);
        // Makes the hardware volume keys change the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The two frames are stored in the array only for the random tag choice in
        // initRandomQuestion.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface operation= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(operation);
        submit=findViewById(R.id.submit);
        submit.setTypeface(operation);
        // Binds the pause button and header labels; it must run after setContentView because it
        // looks the views up by id.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The activity passes itself as the init listener, so onInit runs once the engine has
        // started or failed.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the replay until the delayed runnable has set the question text, so no
                // empty string is sent to the speech engine.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Called last because it needs textView, submit, replay_button, both GIF views and tts,
        // all bound above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is made on each resume and told to stop background music, so music stays
        // off while this screen is shown, including after returning from another screen.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity as the shared connectivity listener on every resume; this is
        // what routes network changes to onNetworkConnectionChanged and keeps isConnected current.
        Sample.getInstance().setConnectivityListener(this);
    }

    //..................RECYCLERVIEW AND SPEECH TEXT CODE...................

    private void initRandomQuestion() {
        Random random = new Random();
        // index is final because the anonymous listeners below compare against (index+1) * 4 long
        // after this method has returned.
        final int index = random.nextInt(QuestionKey.length);
        String s = QuestionKey[index];
        final String fullQuestion=question + s;
        // The question text, its speech and the replay button appear only after 3000 ms; until
        // then the replay's empty-text check keeps it silent.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Shows submit only if a tick is already on screen when the delay ends, that is,
                // if a grid was touched during the first three seconds.
                if (gifImageView.getVisibility()==View.VISIBLE||gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random random1 = new Random();
        int index1;
        int index2;
        // With only two frames the loop ends as soon as the two indices differ, so the pair is
        // always (0,1) or (1,0), and each pass has an even chance to end.
        do {
            index1 = random1.nextInt(imageViews.length);
            index2 = random1.nextInt(imageViews.length);
        } while (index1 == index2);
        RelativeLayout relativeLayout1 = imageViews[index1];
        RelativeLayout relativeLayout2 = imageViews[index2];
        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.recyclerView1);
        RecyclerView recyclerView1=(RecyclerView)findViewById(R.id.recyclerView2);
        // Adapter for the right answer, built from the product itself; index 3 gives 16. The
        // checks below count a grid as right when its adapter's getItemCount() equals this same
        // product, so the adapter must report that number as its item count.
        score_Recyclerview_adapter score_Recyclerview_adapter=new score_Recyclerview_adapter((index+1) * 4,PlayMultication4.this);
        recyclerView.setLayoutManager(new GridLayoutManager(this,10));
        // The frame tags follow the random pair above and do not depend on which grid gets the
        // right adapter; the answer checks below use item counts, not tags.
        relativeLayout1.setTag("correct");
        int rand2;
        // Picks a wrong factor from 0 to 9 that is not index, so the other grid shows another
        // multiple of four; with index 2 (answer 12) and rand2 5, the wrong grid is built from 24.
        do {
            rand2=random.nextInt(10);
        }while (index==rand2);
        GridLayoutManager gridLayoutManager =new GridLayoutManager(PlayMultication4.this,10);
        score_Recyclerview_adapter score_Recyclerview_adapter1=new score_Recyclerview_adapter((rand2+1) * 4,PlayMultication4.this);
        recyclerView1.setLayoutManager(gridLayoutManager);
        // fin is 1 or 2 with equal odds. Case 1 puts the right adapter in recyclerView and case 2
        // in recyclerView1, so the right answer's position changes from round to round.
        int fin = random.nextInt(2);
        fin = fin + 1;
        switch (fin) {
            case 1:
                recyclerView.setAdapter(score_Recyclerview_adapter);
                recyclerView1.setAdapter(score_Recyclerview_adapter1);
                break;
            case 2:
                recyclerView1.setAdapter(score_Recyclerview_adapter);
                recyclerView.setAdapter(score_Recyclerview_adapter1);
                break;
        }
        relativeLayout2.setTag("incorrect");

        // onInterceptTouchEvent runs for every touch event the grid sees, moves included, so the
        // tick and the submit binding are refreshed on each one; returning false leaves the event
        // with the grid.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // Moves the tick onto this grid and hides the other one, so only one choice is
                // marked at a time.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Reads the adapter actually attached to this grid, so the check holds for either
                // fin case. Each call replaces the previous submit listener, so the last grid
                // touched before submit decides win or loss.
                if (recyclerView.getAdapter().getItemCount() == (index + 1) * 4) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A right answer resets the stored mistake count to 0 once the win
                            // dialog is up.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // cou rises by one per losing submit in this instance and the stored
                            // count rises by cou, so with 3 stored, a first wrong submit stores 4.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int qcount=sharedPreferencesManegar.getCount();
                        }
                    });
                }
                // If the question view is gone, submit is hidden again even though a new listener
                // was just attached.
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
        // Mirror of the listener above for the second grid, using gifImageView1 as its tick and
        // recyclerView1's adapter in the check.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                // Same item-count test as for the first grid; with answer 20 and fin 2, this grid
                // holds the count of 20 and binds the win path.
                if (recyclerView1.getAdapter().getItemCount()==(index+1) * 4){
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int qcount=sharedPreferencesManegar.getCount();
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
        // Clicking frame1 does what touching recyclerView does: tick on gifImageView, the other
        // tick hidden, and submit bound by the same item-count test.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Unlike the touch listener this is a plain click handler, so it returns nothing
                // and runs once per click rather than per touch event.
                if (recyclerView.getAdapter().getItemCount()==(index+1) * 4){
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int qcount=sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Same as frame1 but paired with recyclerView1 and gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                // Uses recyclerView1's adapter, matching the grid this frame is paired with.
                if (recyclerView1.getAdapter().getItemCount()==(index+1) * 4){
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            int qcount=sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }
    private void speakOut(String str) {
        // A rate of 0.6 is below the normal rate of 1.0, so every prompt is spoken more slowly.
        tts.setSpeechRate(0.6f); // setting the speed of the voice
        // QUEUE_FLUSH drops anything still being spoken or queued, so each call cuts off the
        // previous prompt; the dialogs call speakOut("") to silence speech this way.
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // The null check covers a destroy before tts was assigned; stop ends the current speech
        // and shutdown releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code. Missing data or an unsupported locale is only
            // logged, and the engine keeps its previous language.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
            else
            {
                // On success the US locale is set once more, which leaves it unchanged.
                tts.setLanguage(Locale.US);
            }
        } else {
            // A failed start is only logged; later speak calls still go to this engine.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    //................................TIMER CODE...........................

    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * gifImageView marks the choice for recyclerView and frame1, and gifImageView1 the choice for
     * recyclerView1 and frame2; at most one is visible after any tap.
     */
    GifImageView gifImageView1,gifImageView;
    /**
     * Wraps the stored mistake and reward counts; assigned in onCreate and read by the submit
     * handlers and the win dialog.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Binds the header views, gives them fixed texts and the Roboto Black font from assets, and
     * wires the pause button to the pause dialog.
     */
    private void initTimerPortion() {
        pause_button= (ImageView) findViewById(R.id.pause);
        pause= (TextView) findViewById(R.id.pause_text);
        scoreCounter= (TextView) findViewById(R.id.score_counter);
        score= (TextView) findViewById(R.id.score);
        Typeface game_name= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header starts at "10", the same number of points showWinnerResult adds for a win.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(game_name);
        scoreCounter.setTypeface(game_name);
        score.setTypeface(game_name);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    //...........................PAUSE CODE....................

    private void initPauseClick() {
        // Builds the pause menu from a custom layout. The dialog is made non-cancelable below, so
        // only its four entries close it.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView sound = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface game = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView game1 = (TextView) dialogView.findViewById(R.id.pause);
        game1.setText("Pause");
        game1.setTypeface(game);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        sound.setText("How to Play");
        resume.setTypeface(game);
        restart.setTypeface(game);
        menu.setTypeface(game);
        sound.setTypeface(game);
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();
            }
        });
        // Restart finishes this screen and opens the Multiplication4 activity rather than a new
        // round of this quiz.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent a = new Intent(PlayMultication4.this, Multiplication4.class);
                startActivity(a);
            }
        });

        // Menu goes through jumpToMenu, which finishes this screen and brings the dashboard
        // forward.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();


            }
        });

        // How to Play dismisses the pause dialog first, so the help dialog is shown on its own.
        sound.setOnClickListener(new View.OnClickListener() {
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
     * Shows the help dialog using how-to-play and why-to-play texts from string resources. Its Ok
     * button only dismisses it, returning to the quiz without reopening the pause menu.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howToPlayTextView = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView howToPlayContentTextView = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView whyToPlayTextview = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView whyToPlayContenttextView = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        howToPlayTextView.setText(getString(R.string.how_to_play));
        howToPlayContentTextView.setText(getString(R.string.how_to_play_Multiplication));
        whyToPlayTextview.setText(getString(R.string.why_to_play));
        whyToPlayContenttextView.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface as= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlayTextView.setTypeface(as);
        howToPlayContentTextView.setTypeface(as);
        whyToPlayTextview.setTypeface(as);
        whyToPlayContenttextView.setTypeface(as);
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        TextView game3 = (TextView) dialogView.findViewById(R.id.ok);
        game3.setText("Ok");
        game3.setTypeface(as);

        game3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    //...................................RESULT DIALOGS....................
    private void showWinnerResult() {
        // Points are saved before the dialog is built, because both the badge display and the Next
        // button read the new total back from ScoreManager.
        alreadyWin = true;
        ScoreManager scoreManager= new ScoreManager(PlayMultication4.this);
        int total=   scoreManager.getMathSkillsScore();
        // Each win adds 10 to the overall math score and 10 to the times-four score, both read and
        // written back through ScoreManager.
        total=total+10;
        scoreManager.updateMathSkillsScore(total);
        int score1=scoreManager.getmathskillmultiplication4();
        score1+=10;
        scoreManager.updatemathskillmultiplication4(score1);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlayMultication4.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication4.this);
        final View dialogView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu = (TextView)dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        // Background music is stopped again before the dialog speaks "Good Job".
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(PlayMultication4.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface game= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView game1 = (TextView) dialogView.findViewById(R.id.goodjob);
        game1.setText("Good Job");
        speakOut(game1.getText().toString());
        game1.setTypeface(game);
        replay.setTypeface(game);
        next.setTypeface(game);
        menu.setTypeface(game);
        TextView game1m = (TextView) dialogView.findViewById(R.id.score);
        TextView game2m = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView game3m = (TextView) dialogView.findViewById(R.id.badges);
        // These lookups must come before showBrainSkillSuperBadges, which changes visibility
        // through these fields; brainskillBadgesParent is only bound here.
        brainskillBadgesParent=(LinearLayout)dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_12);
        // Passes the total already raised above; a total going from 90 to 100 shows two badges.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        game1m.setText("Score");
        game2m.setText("10");
        game3m.setText("Badges");
        game1m.setTypeface(game);
        game2m.setTypeface(game);
        game3m.setTypeface(game);
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() rebuilds the activity, which picks a new question and starts cou and
                // the other fields over.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the total when Next is clicked. At an exact multiple of 50 from 50 to 600
                // the badge dialog opens; any other value goes to the next level, whatever
                // rewardCount is. Since wins add 10 at a time, 150 shows badges while 160 goes
                // straight on.
                int level=scoreManager.getMathSkillsScore();
                int rewardCount=sharedPreferencesManegar.getRewardCount();
                if (level==50){
                    alert.dismiss();
                    showBadges();
                }else if (level==100){
                    alert.dismiss();
                    showBadges();
                }else if (level==150){
                    alert.dismiss();
                    showBadges();
                }else if (level==200){
                    alert.dismiss();
                    showBadges();
                }else if (level==250){
                    alert.dismiss();
                    showBadges();
                }else if (level==300){
                    alert.dismiss();
                    showBadges();
                }else if (level==350){
                    alert.dismiss();
                    showBadges();
                }else if (level==400){
                    alert.dismiss();
                    showBadges();
                }else if (level==450){
                    alert.dismiss();
                    showBadges();
                }else if (level==500){
                    alert.dismiss();
                    showBadges();
                }else if (level==550){
                    alert.dismiss();
                    showBadges();
                }else if (level==600){
                    alert.dismiss();
                    showBadges();
                }else if (rewardCount<12){ // Reward Video Condition
                    if (level>600){
                        if ((level-600) %20==0){
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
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
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Menu starts the dashboard before dismissing; either order leaves this activity
                // finished.
                jumpToMenu();
                alert.dismiss();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Badge dialog opened from the win dialog at exact multiples of 50. It binds the twelve badge
     * fields to its own layout, shows badges for the current total, and picks a title and spoken
     * line by exact score. Next goes to the reward-video prompt at 600 or below and to the next
     * level above that; Menu goes to the dashboard.
     */
    private void showBadges() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlayMultication4.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication4.this);
        final View dialogView = inflater.inflate(R.layout.badges, null);
        final TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu = (TextView)dialogView.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface game= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView game1 = (TextView) dialogView.findViewById(R.id.badge);
        TextView game3m1 = (TextView) dialogView.findViewById(R.id.goodjob);
        game3m1.setText("Good Job");
        // This "Good Job" is replaced by a score-specific line a few steps later, and QUEUE_FLUSH
        // cuts off its speech when the new line is spoken.
        speakOut(game3m1.getText().toString());
        game3m1.setTypeface(game);
        RelativeLayout BadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)dialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager=new ScoreManager(this);
        // brainskillBadgesParent is not bound again here; the score is at least 50 whenever this
        // dialog opens, so only the badge image fields are touched.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        game1.setText("Badges");
        // The count in each spoken line is sco / 50, so 250 announces 5 badges; any other score
        // falls through to the plain "Good Job!".
        int sco=scoreManager.getMathSkillsScore();
        if (sco==50){
            game3m1.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco==100){
            game3m1.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if (sco==150){
            game3m1.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (sco==200){
            game3m1.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (sco==250){
            game3m1.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (sco==300){
            game3m1.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if (sco==350){
            game3m1.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if (sco==400){
            game3m1.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if (sco==450){
            game3m1.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }else if (sco==500){
            game3m1.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }else if (sco==550){
            game3m1.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }else if (sco==600){
            game3m1.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else {
            game3m1.setText("Good Job!");
            speakOut("Good Job");
        }
        game1.setTypeface(game);
        next.setTypeface(game);
        menu.setTypeface(game);
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alert.dismiss();
                // showBadges is opened only at exact badge steps up to 600, so this branch leads to
                // the reward-video prompt. Above 600, activeNetwork is the snapshot taken when the
                // dialog was built, and it goes to the next level either way.
                if (sco<=600){
                    showRewardVideos();
                }else {
                    if (activeNetwork!=null){
                        if(!activeNetwork.isConnected()) {
                            jumpToNextLevel();
                        }else {
                            jumpToNextLevel();
                        }
                    }else {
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
     * Super-badge dialog with its own image, title and spoken praise. Next starts the second level
     * and Menu goes to the dashboard; like the other dialogs it ignores back presses and outside
     * taps.
     */
    private void showSuperBadges() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.custompopup, null);
        final TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu = (TextView)dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji=(ImageView)dialogView.findViewById(R.id.reaction_emoji);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface game= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView game1 = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView game2 = (TextView) dialogView.findViewById(R.id.goodjob);
        game2.setTypeface(game);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        game2.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        game1.setText("Super Badge");
        game1.setTypeface(game);
        next.setTypeface(game);
        menu.setTypeface(game);
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager=new ScoreManager(this);
        int score2=scoreManager.getMathSkillsScore();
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
     * Prompt opened from the badge dialog. It speaks how many points and reward videos remain, and
     * on Ok decides between the internet popup and the next level using the network state captured
     * when the dialog was built.
     */
    private void showRewardVideos() {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            final View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
            final TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
            final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
            next.setText("Ok");
            Typeface game= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
            next.setTypeface(game);
            builder.setView(dialogView);
            final androidx.appcompat.app.AlertDialog alert = builder.create();
            ScoreManager scoreManager=new ScoreManager(this);
            int score2=scoreManager.getMathSkillsScore();
            // Each spoken line gives 600 - score more points and (600 - score) / 50 + 1 videos;
            // 200 gives 400 points and 9 videos. A score that is not a multiple of 50 from 50 to
            // 600 speaks nothing.
            if (score2==50){
                speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
            }else if (score2==100){
                speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
            }else if (score2==150){
                speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
            }else if (score2==200){
                speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
            }else if (score2==250){
                speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
            }else if (score2==300){
                speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
            }else if (score2==350){
                speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
            }else if (score2==400){
                speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
            }else if (score2==450){
                speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
            }else if (score2==500){
                speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
            }else if (score2==550){
                speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
            }else if (score2==600){
                speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
            }
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    // An empty string with QUEUE_FLUSH stops the prompt that is still being
                    // spoken.
                    speakOut("");
                    // This uses the network state captured when the dialog was built. With no
                    // active or no connected network the internet popup follows; otherwise the next
                    // level opens at once.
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
     * Shows the text from R.string.internet and speaks it. On Ok it reads the live isConnected
     * field rather than the network snapshot taken here.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.internetpopup,null);
        final TextView next = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView game3m1 = (TextView) dialogView.findViewById(R.id.internet);
        final LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        game3m1.setText(getString(R.string.internet));
        speakOut(game3m1.getText().toString());
        Typeface game= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(game);
        game3m1.setTypeface(game);
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                // When connected, the "Loading..." progress dialog stays up for 3000 ms before the
                // next level starts; when not connected, the next level starts at once, so both
                // paths end at jumpToNextLevel.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // The Handler is kept in the handler field; the delayed task cancels the
                    // progress dialog before it changes screens.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);
                }else {
                    jumpToNextLevel();
                }

            }

        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Makes the first score2 / 50 badges visible, up to 12, so 275 shows badges 1 to 5; below 50
     * it hides the whole badge parent instead. It only ever sets views to VISIBLE, so any other
     * badge keeps its layout visibility, and the badge fields must already point at the current
     * dialog's views.
     */
    private void showBrainSkillSuperBadges(int score2) {
        if (score2<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score2>=50&&score2<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score2>=100&&score2<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (score2>=150&&score2<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score2>=200&&score2<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score2>=250&&score2<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (score2>=300&&score2<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score2>=350&&score2<400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (score2>=400&&score2<450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (score2>=450&&score2<500){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (score2>=500&&score2<550){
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
        }else if (score2>=550&&score2<600){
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
        }else if (score2>=600){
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
     * Finishes this activity and starts the dashboard with CLEAR_TOP and NEW_TASK. CLEAR_TOP
     * brings an existing dashboard in the task to the front and closes the activities above it.
     */
    private void jumpToMenu() {
        finish();
        Intent a = new Intent(PlayMultication4.this, GameDashboard.class);
        a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        a.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(a);
    }
    /**
     * Loss dialog that speaks "Try Again!" and shows a score of 0. It offers Replay, which
     * recreates this activity with a new question, or Menu. No points are written here; the
     * calling submit handler raises the mistake count.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlayMultication4.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication4.this);
        final View dialogView = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView menu = (TextView)dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface game= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(game);
        TextView game1m = (TextView) dialogView.findViewById(R.id.score);
        TextView game2m = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView game3m = (TextView) dialogView.findViewById(R.id.badges);
        TextView game1 = (TextView) dialogView.findViewById(R.id.tryagin);
        game1.setText("Try Again!");
        speakOut(game1.getText().toString());
        game1.setTypeface(game);
        game1m.setText("Score");
        // A loss awards nothing, so the dialog shows 0 instead of the 10 shown on a win.
        game2m.setText("0");
        game3m.setText("Badges");
        game1m.setTypeface(game);
        game2m.setTypeface(game);
        game3m.setTypeface(game);
        menu.setTypeface(game);
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alert = builder.create();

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
     * Starts the times-four second-level activity and finishes this one, so back navigation does
     * not return to the answered question.
     */
    private void jumpToNextLevel() {
        Intent a=new Intent(PlayMultication4.this, PlayMultiplication4SecondLevel.class);
        startActivity(a);
        finish();
    }
    void   firebase_Analytics(int id, String PlayAmphiansFirstLevel_detail){
        Bundle params = new Bundle();
    }
    /**
     * Uses the same steps of 50 as showBrainSkillSuperBadges but stops at seven: 350 or more shows
     * badges 1 to 7.
     */
    private void showBrainSkillBadges(int score2) {
        if (score2<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score2>=50&&score2<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score2>=100&&score2<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if (score2>=150&&score2<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score2>=200&&score2<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score2>=250&&score2<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (score2>=300&&score2<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score2>=350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

    }


    //.....................................CHECK INTERNET CONNECTION......................
    private void checkConnection() {
        // Reads the current state once through ConnectivityReceiver's static check; after that,
        // onNetworkConnectionChanged keeps the field current.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Callback reached through the listener set in onResume; it only stores the flag, which the
     * internet popup reads when Ok is pressed.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for the CONNECTIVITY_ACTION broadcast, each registration guarded
     * by an API-level check.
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
