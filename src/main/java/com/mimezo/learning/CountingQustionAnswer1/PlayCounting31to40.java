/*
 * Runs a one-question counting quiz for the numbers 31 to 40. It asks aloud which of two grids
 * shows a randomly chosen number; one grid is built for that number and the other for a different
 * number in the same range. Tapping a grid puts a tick on it and rebinds the submit button to a
 * win or loss handler, depending on whether that grid's adapter item count equals the asked
 * number. A win adds 10 to the stored math skills total and the per-range score, and its Next
 * button leads through badge and reward-video dialogs at each 50-point milestone up to 600 before
 * the second level starts. A loss raises a stored count and offers replay or the menu; all speech
 * goes through one TextToSpeech engine that the activity owns.
 */
package com.mimezo.learning.CountingQustionAnswer1;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Counting1to100.Counting31to40;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting31to40SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements the TextToSpeech init callback so the engine built in onCreate reports readiness to
 * onInit. It also implements the connectivity listener so network changes arrive in
 * onNetworkConnectionChanged once onResume has registered this activity.
 */
public class PlayCounting31to40 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Tick overlays for the two answers: gifImageView pairs with frame1 and recyclerView1, and
     * gifImageView1 with frame2 and recyclerView2. Every tap handler shows its own overlay and
     * hides the other, so after any tap at most one tick is visible.
     */
    GifImageView gifImageView, gifImageView1;
    RelativeLayout frame1, frame2;
    private TextToSpeech tts;
    String PlayAmphiansFirstLevel;

    /**
     * These fields are rebound to the views of whichever result dialog is being built, winner or
     * badges, so they always point at the most recently inflated dialog and must be bound before
     * showBrainSkillSuperBadges writes through them.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    TextView score;
    TextView scoreCounter;


    /**
     * Prefix of the spoken and displayed question; a key is appended directly, so key "37" gives
     * "Which one shows 37".
     */
    String question = "Which one shows ";
    /**
     * Keys are in ascending order, so the key at index i is the number i + 31; the answer checks
     * rely on this when they compare item counts with index + 31.
     */
    String[] QuestionKey = {"31","32","33","34","35","36","37","38","39","40"};

    TextView textView;
    TextView text_replay;
    ImageView replay_button;
    /**
     * Number of losing submits in this activity instance. Each loss adds the running value, not 1,
     * to the stored count, and recreate() starts a new instance, so it begins again at 0 after a
     * replay.
     */
    int cou = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    boolean isConnected;
    TextView submit;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ProgressDialog progressDialog;
    TextView pause;
    ImageView pause_button;
    TextView timeCounter;

    /**
     * The two answer frames, with index 0 for frame1 and index 1 for frame2; initRandomQuestion
     * picks from this array which frame is tagged correct and which incorrect.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    int count = 0 ;

    private BroadcastReceiver mNetworkReceiver;

    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, otherwise Android
        // throws at runtime, so this call has to stay ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() returns null when the theme has no action bar; the catch turns the
        // resulting exception into a log line so onCreate carries on.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The layout provides both frames, both grids, the tick overlays, the question text,
        // submit, replay and the pause controls looked up by id below and in initTimerPortion.
        setContentView(R.layout.activity_play_counting1to10);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver object is created here so that registerNetworkBroadcastForNougat has
        // something to register a few lines further down.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes a one-time snapshot of connectivity; later changes reach isConnected only through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();



        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);


        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);

        // Makes the hardware volume keys adjust the media stream while this screen is in front,
        // which is the stream the spoken prompts use by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The frames must be stored in the array before initRandomQuestion runs, because it reads
        // the array to choose the correct and incorrect frame.
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface_text = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView.setTypeface(typeface_text);

        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface_text);
        // Binds the pause button, score labels and their font; the pause button opens the pause
        // dialog from then on.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // The engine initialises asynchronously and reports to onInit; speak requests issued
        // before it has finished may not be spoken.
        tts = new TextToSpeech(this, this);


        replay_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The question text stays empty until the delayed runnable in initRandomQuestion
                // sets it, so a replay tap in the first three seconds does nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });
        // Needs textView, replay_button, submit, the tick overlays, the frames and tts, so it has
        // to run last in onCreate.
        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to the foreground stops the shared background music again, so speech is not
        // drowned out after coming back from another screen.
        BackgroundMusicHelper music=new BackgroundMusicHelper(this);
        music.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Builds the single question: it picks the asked number, fills one grid with that many items
     * and the other with a different count, then wires every tap target to rebind submit to the
     * win or loss outcome. The grids and listeners are ready at once, while the question text and
     * speech appear after three seconds.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // nextInt(10) gives 0 to 9, so the asked number, index + 31, falls in 31 to 40.
        final int index = random.nextInt(QuestionKey.length);
        final String Question_KEy = QuestionKey[index];
        final String fullQuestion = question+Question_KEy;


        // The text, speech and replay button appear after 3000 ms, but the grids below are set up
        // immediately, so a child can already tap an answer before hearing the question.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);

                textView.setText(fullQuestion);

                speakOut(fullQuestion);
                // Submit is made visible here only when a tick is already showing as the runnable
                // fires, for example after a grid was tapped during the first three seconds.
                if (gifImageView.getVisibility()==View.VISIBLE||gifImageView1.getVisibility()==View.VISIBLE)
                    submit.setVisibility(View.VISIBLE);


            }
        }, 3000);

        Random random1 = new Random();
        int pos = 0, pos2 = 0;
        // With two frames the loop ends once the two draws differ, so one of pos and pos2 is 0 and
        // the other 1, in random order.
        do {
            pos = random1.nextInt(imageViews.length);
            pos2 = random1.nextInt(imageViews.length);
        } while (pos == pos2);


        // These tags mark frames as correct and incorrect; the answer checks below compare adapter
        // item counts and do not read the tags.
        RelativeLayout correctFrame = imageViews[pos];
        RelativeLayout incorrectFrame = imageViews[pos2];

        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);

        // The adapter's item count is the number it shows; one grid shows the asked number, the other a different one
        score_Recyclerview_adapter adapter = new score_Recyclerview_adapter(index + 31, this);
        // Ten columns means a grid of 35 items shows three full rows of ten and a fourth row of
        // five, so the two counts differ in the length of the last row or in the number of rows.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 10));
        correctFrame.setTag("correct");


        int random_Answer1;
        // Redraws until the wrong answer's index differs from the asked index; for example, with
        // index 4 (asked 35) a draw of 4 is rejected and a draw of 7 is kept.
        do {
            random_Answer1 = random.nextInt(10);
        } while (index == random_Answer1);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 10);
        // Shifts the wrong index into the same 31 to 40 range, so draw 7 becomes 38, which is
        // never equal to the asked number.
        random_Answer1 = random_Answer1 + 31;
        score_Recyclerview_adapter wrongAdapter = new score_Recyclerview_adapter(random_Answer1, this);
        recyclerView2.setLayoutManager(layoutManager);
        // anset is 1 or 2; 1 puts the correct grid in recyclerView1 and 2 in recyclerView2. This
        // choice is made separately from the frame tags above.
        int anset = random.nextInt(2) + 1;
        if (anset == 1) {
            recyclerView1.setAdapter(adapter);
            recyclerView2.setAdapter(wrongAdapter);

        } else {
            recyclerView2.setAdapter(adapter);
            recyclerView1.setAdapter(wrongAdapter);
        }

        incorrectFrame.setTag("incorrect");

        // onInterceptTouchEvent is called for every touch event that reaches the grid (down,
        // moves, up), so a single tap runs this body several times; it only sets visibility and
        // replaces one listener, so the repeats leave the same state.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Decides correctness by item count alone; the adapter was set above before any
                // touch can arrive, so getAdapter() is not null here.
                if (recyclerView1.getAdapter().getItemCount() == index + 31) {

                    // setOnClickListener replaces the previous submit listener, so only the last
                    // grid or frame touched decides what submit does.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0, discarding the losses
                            // accumulated before it.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Example: with a stored count of 2, the first losing submit sets cou
                            // to 1 and stores 3; a second losing submit in the same instance sets
                            // cou to 2 and stores 3 + 2 = 5.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                // While the question text is hidden, submit stays hidden even after a grid is
                // tapped.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


                // Returning false leaves the event with the grid and its children, so scrolling
                // and item handling continue and this listener only observes the tap.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Mirror of the recyclerView1 listener for the second grid: the tick goes on gifImageView1
        // and the check uses recyclerView2's adapter.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                // Same test as for the first grid: only a grid holding the correct adapter has an
                // item count of index + 31.
                if (recyclerView2.getAdapter().getItemCount() == index + 31) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;

                            // Same running-count update as the first grid's loss handler, so
                            // losses from either grid add up in one cou.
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
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Handles clicks on frame1 itself by repeating the recyclerView1 logic: it shows
        // gifImageView, hides gifImageView1 and judges by recyclerView1's adapter.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // recyclerView1 is captured as a final local, so this check reads whichever
                // adapter was assigned to it in the anset branch above.
                if (recyclerView1.getAdapter().getItemCount() == index + 31) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });

        // Handles clicks on frame2 by repeating the recyclerView2 logic: it shows gifImageView1,
        // hides gifImageView and judges by recyclerView2's adapter.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == index + 31) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;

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
     * A rate of 0.6 speaks slower than the normal 1.0. QUEUE_FLUSH drops anything still being
     * spoken or queued, so the latest call always wins and speakOut("") serves to silence current
     * speech.
     */
    private void speakOut(String string) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(string, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down releases the engine's connection; after this the activity
        // must not call speakOut.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns an availability code; a missing or unsupported US English voice
            // is only logged, and the engine stays usable with its current voice.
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
     * Sets the fixed labels and font on the header views and wires the pause button to the pause
     * dialog; the score counter always shows 10, the points one win is worth.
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
     * Builds a pause menu from a custom layout with four choices. Every choice dismisses the
     * dialog first, so no dialog is left attached to an activity that finishes.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume, restart, menu, how_to_play;
        resume = view.findViewById(R.id.resume);
        restart = view.findViewById(R.id.restart);
        menu = view.findViewById(R.id.menu);
        how_to_play = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        how_to_play.setTypeface(typeface);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });
        // Finishes this quiz before opening Counting31to40, so Back from that screen does not
        // return to the abandoned question.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayCounting31to40.this, Counting31to40.class);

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
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                showHowToPlay();


            }
        });
        // With cancelable off, neither Back nor a tap outside closes the dialog; the user has to
        // pick one of the four options.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources. This dialog keeps the
     * default cancelable setting, and closing it returns to the same question still in progress.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play, how_to_play_content, why_to_play, why_to_play_content;
        how_to_play = view.findViewById(R.id.how_to_play);
        how_to_play_content = view.findViewById(R.id.how_to_play_content);
        why_to_play = view.findViewById(R.id.why_to_play);
        why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);

        builder.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();


            }
        });
        alert.show();

    }

    /**
     * Records a win and shows the result dialog. Scores are saved before the dialog appears, so
     * leaving through Replay, Next or Menu keeps the +10; Next then routes by the new total to the
     * badge flow or straight to the second level.
     */
    private void showWinnerResult() {

        alreadyWin = true;


        final ScoreManager scoreManager = new ScoreManager(this);
        int mathskills = scoreManager.getMathSkillsScore();
        // Example: a stored total of 40 becomes 50 here, which makes Next open the badges dialog.
        mathskills = mathskills + 10;
        scoreManager.updateMathSkillsScore(mathskills);

        // Keeps a separate running score for this 31 to 40 range alongside the overall math skills
        // total.
        int mathskillcounting31 = scoreManager.getmathskillcounting31();
        mathskillcounting31 = mathskillcounting31 + 10;
        scoreManager.updatemathskillcounting31(mathskillcounting31);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay, next, menu;
        replay = view.findViewById(R.id.replay_Text);
        next = view.findViewById(R.id.next_Text);
        menu = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        BackgroundMusicHelper music=new BackgroundMusicHelper(PlayCounting31to40.this);
        music.stopBackgroundMusic();

        final TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // QUEUE_FLUSH cuts off any question speech still playing, so "Good Job" is heard
        // immediately.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);


        // The badge fields must point at this dialog's views before showBrainSkillSuperBadges
        // runs, because that method only writes through the fields.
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


        // Reads the total after the +10 above, so the badges shown already include this win.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        // recreate() builds a fresh instance, which picks a new random question and resets cou and
        // the tick overlays.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored total again at click time instead of reusing a value from when
                // the dialog was built.
                int mathSkillsScore = scoreManager.getMathSkillsScore();
                int count = sharedPreferencesManegar.getRewardCount();
                // The badges dialog opens only on an exact multiple of 50 from 50 to 600. Because
                // each win adds 10, a total that started on a multiple of 10 lands on every
                // milestone; for example, 40 goes to 50 and 90 goes to 100.
                if (mathSkillsScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (mathSkillsScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else {

                    // Every branch below dismisses the dialog and calls jumpToNextLevel, which
                    // finishes this activity itself, so any total that is not a milestone moves on
                    // to the second level.
                    if (count < 12) {

                        if (mathSkillsScore > 600) {

                            // Example: a total of 630 gives (630 - 600) % 20 = 10, and 620 gives
                            // 0; both paths still start the next level.
                            int remainder = (mathSkillsScore - 600) % 20;

                            if (remainder == 0) {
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
                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                }

            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // jumpToMenu finishes this activity and starts the dashboard; the dismiss that
                // follows closes the dialog before the activity is torn down.
                jumpToMenu();

                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();

    }


    /**
     * Shown only from a win's Next button at a 50-point milestone. It rebinds the badge fields to
     * this dialog, lights the earned badges, and speaks a praise line naming the badge count
     * before offering Next or Menu.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next, menu;
        next = view.findViewById(R.id.next_Text);
        menu = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view.findViewById(R.id.badge);


        final TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout BadgesParent = view.findViewById(R.id.BadgesParent);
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


        // A fresh ScoreManager reads the stored total, which already includes the +10 from
        // showWinnerResult.
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        // Declared final so the Next listener below can use the same total that chose the message.
        final int sco = scoreManager.getMathSkillsScore();
        // Each milestone maps to total / 50 badges, so 50 earns 1 and 600 earns 12, and the praise
        // words repeat in a cycle of six.
        if (sco == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {

            // Any total that is not a milestone falls back to a plain "Good Job", both on screen
            // and in speech.
            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }


        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();


        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Totals up to 600 lead to the reward-video prompt, and anything higher goes
                // straight to the second level; coming from a milestone the total is at most 600,
                // so Next shows the prompt.
                if (sco <= 600) {
                    showRewardVideos();

                } else {
                    jumpToNextLevel();

                }


            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Builds the super badge popup with its emoji, title and spoken congratulation; Next goes to
     * the second level and Menu to the dashboard, and Back cannot dismiss it.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next, menu;
        next = view.findViewById(R.id.next_Text);
        menu = view.findViewById(R.id.menu_Text);
        ImageView emoji;
        emoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);


        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge = view.findViewById(R.id.superbadge);

        final TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");


        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);

        next.setTypeface(typeface);
        menu.setTypeface(typeface);


        builder.setView(view);
        final AlertDialog alert = builder.create();


        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                jumpToNextLevel();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the total is from 600 and how many reward videos remain: points left are 600
     * - total, and videos left are (600 - total) / 50 + 1.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next;
        next = view.findViewById(R.id.next_Text);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);


        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next.setTypeface(typeface);


        builder.setView(view);
        final AlertDialog alert = builder.create();


        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();


        // Example: a total of 200 gives 600 - 200 = 400 more points and 400 / 50 + 1 = 9 videos; a
        // total that is not a milestone matches no branch, and nothing is spoken.
        if (sco == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (sco == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();


                // Flushes whatever prompt is still being spoken so it does not carry on over the
                // next level.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows and speaks the internet string resource in a non-cancelable dialog; Ok silences the
     * speech and starts the second level.
     */
    private void showinternetPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next, internet;
        next = view.findViewById(R.id.next_activity);
        internet = view.findViewById(R.id.internet);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);


        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        // Speaks the same resource string that the dialog shows, so the message is heard as well
        // as read.
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(typeface);
        internet.setTypeface(typeface);


        builder.setView(view);
        final AlertDialog alert = builder.create();


        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();


                // Empty text with QUEUE_FLUSH silences the message before the level change.
                speakOut("");
                jumpToNextLevel();

            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Makes the first total / 50 badges visible, capped at 12; for example, 275 shows badges 1 to
     * 5. It only ever sets VISIBLE on single badges, so badges not reached keep their layout
     * visibility, and a total under 50 hides the whole parent, which still keeps its space since
     * INVISIBLE is used.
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
     * Finishes this activity before starting the dashboard, so Back from the dashboard does not
     * come back to this quiz.
     */
    private void jumpToMenu() {
        Intent intent = new Intent(PlayCounting31to40.this, GameDashboard.class);
        finish();
        // CLEAR_TOP removes any activities above an existing dashboard in the task and brings that
        // dashboard forward instead of stacking another one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Records a loss and shows the try-again dialog with a score of 0. Replay recreates the
     * activity with a new question, and Menu goes to the dashboard; the stored count has already
     * been raised by the submit handler that called this.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay, menu;
        replay = view.findViewById(R.id.replay_Text);
        menu = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        final TextView tryagin = view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Finishing after starting the second level keeps this question out of the back stack, so Back
     * from the next level does not return here.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayCounting31to40SecondLevel.class));
        finish();
    }
    void firebase_Analytics(int screenname, String playgames) {
        Bundle bundle = new Bundle();

    }

    /**
     * Uses the same 50-point bands as showBrainSkillSuperBadges but stops at 7 badges; for
     * example, a total of 500 lights badges 1 to 7, and a total under 50 hides the parent.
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
     * Copies the current connection state into isConnected at creation time.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    /**
     * Called through the listener that onResume registers with Sample, and keeps isConnected
     * current after the first check.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }
    /**
     * Registers the connectivity receiver at runtime for connectivity-change broadcasts on API 23
     * and newer; on older versions no receiver is registered here.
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
