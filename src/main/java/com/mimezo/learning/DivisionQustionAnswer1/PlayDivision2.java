/*
 * Runs one round of a spoken division quiz: a random question of the form 2k ÷ 2 appears and is
 * read aloud after a delay, and the player chooses between two grids, one built for the answer k
 * and one for a different count. Tapping a grid or its frame shows a tick over that side and
 * rebinds the submit button to a win or loss handler, judged by comparing that grid's adapter item
 * count with the answer. A win adds 10 points through ScoreManager, resets the stored wrong-answer
 * count and opens a chain of dialogs (result, then badge and reward-video prompts at each 50-point
 * milestone up to 600) whose Next path starts PlayDivision2SecondLevel. A loss raises the stored
 * wrong-answer count and offers a replay, which recreates the activity, or a return to
 * GameDashboard. Text-to-speech is created in onCreate, configured in onInit and released in
 * onDestroy, and connectivity state is kept in isConnected from a receiver and a listener
 * callback.
 */
package com.mimezo.learning.DivisionQustionAnswer1;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.mimezo.learning.Division.Division2;
import com.mimezo.learning.DivisionQustionAnswer2.PlayDivision2SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own TextToSpeech init listener, so onInit runs once the engine passed in
 * onCreate is ready, and its own connectivity listener, registered with Sample in onResume.
 */
public class PlayDivision2 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    RelativeLayout frame1 , frame2;
    GifImageView gifImageView , gifImageView1;
    ImageView pause_button;
    TextView pause,scoreCounter,timeCounter,submit;
    ImageView replay_button;
    TextView score;
    TextView textView;
    TextView text_replay;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Persists the wrong-answer count that the submit handlers raise or reset, and the reward
     * count read by the winner dialog's Next button.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Created in onCreate with this activity as listener; every spoken prompt goes through
     * speakOut, and the engine is stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Prefix joined with one QuestionKey entry to form the displayed and spoken question.
     */
    String question = "Which one shows ";
    /**
     * Number of wrong submissions in this activity instance; it is added to the stored count on
     * each loss, so repeated losses grow the stored value faster than one per loss. A fresh
     * instance from recreate() starts it again at 0.
     */
    int cou=0;
    int count = 0;

    ProgressDialog progressDialog;
    /**
     * Entry i has dividend 2 × (i + 1), so its answer is i + 1; for example index 4 is "10 ÷ 2 = "
     * with answer 5. The escape is the division sign. The answer checks rely on this array having
     * ten entries that match the adapter counts 1 to 10.
     */
    String[] QuestionKey = {"2 \u00F7 2 = ", "4 \u00F7 2 = ",
            "6 \u00F7 2 = ", "8 \u00F7 2 = ", "10 \u00F7 2 = ",
            "12 \u00F7 2 = ", "14 \u00F7 2 = ", "16 \u00F7 2 = ", "18 \u00F7 2 = ",
            "20 \u00F7 2 = "};

    String PlayAmphiansFirstLevel;

    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    /**
     * Holds frame1 and frame2 so initRandomQuestion can pick which one gets the "correct" tag and
     * which gets "incorrect".
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar; the catch lets the
        // screen keep loading in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver has to exist before registerNetworkBroadcastForNougat passes it to
        // registerReceiver.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected with the state at start-up; later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView =  findViewById(R.id.GifImageView);
        gifImageView1 =  findViewById(R.id.GifImageView1);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);

        // Makes the hardware volume keys control the media stream, which text-to-speech uses by
        // default, so players can adjust the spoken questions.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The frames must be stored here before initRandomQuestion runs, because it reads
        // imageViews to assign the tags.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause button and score labels; this is independent of the question setup,
        // which comes last.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Engine setup is asynchronous, so the language is only set later in onInit; prompts
        // spoken before that point may not be heard.
        tts  = new TextToSpeech(this, this);
        // Replay button reads the current question aloud again when there is one
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs after every view the question setup touches (textView, submit, replay_button, both
        // GIF views and both frames) has been looked up, since its handlers use them.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops any background music each time the screen comes to the front, so it doesn't play
        // over the spoken questions.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registering on every resume makes this activity the current receiver of connectivity
        // callbacks, replacing whichever screen registered before.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks a question, fills both grids, and installs the tap handlers that decide what the
     * submit button does. The chosen index is final and captured by every handler, so each grid's
     * adapter item count is compared with index + 1 to decide win or loss.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Index 0 to 9; the answer for QuestionKey[index] is index + 1.
        final int index = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[index];
        // Example: index 2 gives "Which one shows 6 ÷ 2 = ", whose answer is 3.
        final String fullQuestion = question + key;

        // The question text, replay button and speech appear only after 3000 ms, so the player
        // sees the two grids before hearing what to look for.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);

                speakOut(fullQuestion);
                // Submit is shown here only if a side was already chosen, meaning one of the tick
                // GIFs is visible; the tap handlers never set it VISIBLE themselves, they only
                // hide it when textView is GONE.
                if (gifImageView.getVisibility()==View.VISIBLE||gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        int i1;
        int i2;
        Random random1 = new Random();
        // With two frames the only results are (0, 1) or (1, 0); the loop repeats on equal draws,
        // so on average it runs about two times.
        do {
            i1 = random1.nextInt(imageViews.length);
            i2 = random1.nextInt(imageViews.length);
        } while (i1 == i2);

        RelativeLayout correctImage = imageViews[i1];
        RelativeLayout incorrectImage =  imageViews[i2];

        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);

        // Built with the answer, index + 1; the winner checks later pass for this grid only when
        // its adapter reports that same number from getItemCount.
        score_Recyclerview_adapter adapter = new score_Recyclerview_adapter((index + 1), PlayDivision2.this);
        // Five columns per row, so counts up to 10 fit in at most two rows.
        recyclerView1.setLayoutManager(new GridLayoutManager(PlayDivision2.this, 5));
        correctImage.setTag("correct");

        // Pick a different item count for the wrong answer
        int rr;
        // Draws again until rr differs from index, so the wrong grid gets a count from 1 to 10
        // that isn't the answer. Example: index 3 (answer 4) with a first draw of 3 repeats; a
        // draw of 7 gives the wrong grid a count of 8.
        do {
            rr = random.nextInt(10);
        } while (index == rr);

        GridLayoutManager rowGradManager = new GridLayoutManager(PlayDivision2.this, 5);

        score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter((rr + 1), PlayDivision2.this);
        recyclerView2.setLayoutManager(rowGradManager);
        // Yields 1 or 2 and decides which grid holds the correct adapter. The tap handlers below
        // judge each grid by its own adapter's item count, so the outcome follows this placement.
        int rr1 = random.nextInt(2) + 1;

        if (rr1 == 1) {
            recyclerView1.setAdapter(adapter);
            recyclerView2.setAdapter(adapter1);
        } else {
            recyclerView2.setAdapter(adapter);
            recyclerView1.setAdapter(adapter1);
        }

        incorrectImage.setTag("incorrect");

        // Touching grid 1 selects it: the tick moves to this side and submit is rebound. This runs
        // for every intercepted motion event (down, moves, up), so it may rebind several times per
        // touch; only the last binding matters.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // The win test for this grid: its adapter count equals the answer. Each new
                // selection replaces the submit listener, so whichever side was touched last
                // decides the result.
                if (recyclerView1.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A correct submit resets the stored wrong-answer count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLooserResult();
                                // Example: with a stored count of 5, the first wrong submit stores
                                // 5 + 1 = 6, and a second wrong submit in the same instance stores
                                // 6 + 2 = 8, because cou keeps growing.
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            }
                        });
                }
                // While the question text is GONE, submit stays hidden even after a selection.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

                // Returning false keeps the touch flowing to the grid's items, so the listener
                // only observes the selection and never consumes it.
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            }
        });

        // Mirrors grid 1's handler for grid 2: the tick shows on this side and the win test uses
        // recyclerView2's adapter count.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                // Same comparison as for grid 1; only the adapter that was built with index + 1
                // can pass it.
                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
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
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            }
        });

        // A tap on the frame around grid 1 selects that side exactly like touching the grid, so
        // areas outside the grid's items still count as a choice.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView1.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }

                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Frame counterpart of grid 2's touch handler, with the same win and loss bindings.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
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
     * Speaks at 0.6 × normal speed. QUEUE_FLUSH drops anything still queued or playing, so each
     * prompt cuts off the previous one, and speakOut("") is used elsewhere to silence speech
     * before leaving a dialog.
     */
    private void speakOut(String str) {
        tts.setSpeechRate(0.6f);
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop() ends the current utterance before shutdown() releases the engine, so speech
            // can't outlive the screen.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Any status other than SUCCESS is logged, and the engine is left without a language
        // having been set.
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports missing data or no support through its return value rather than
            // an exception, so the result is checked and only logged on failure.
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
     * Binds the pause button and the score header, applying the Roboto Black font loaded from
     * assets. The counter shows a fixed "10", the points one correct answer is worth.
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
            public void onClick(View view) {
                // Opens the pause dialog; the question setup and its delayed runnable keep running
                // underneath it.
                initPauseClick();
            }
        });
    }
    /**
     * Builds the pause menu from a custom layout. Resume only closes the dialog, Restart finishes
     * this screen and opens Division2, Menu goes to GameDashboard, and How to Play replaces this
     * dialog with the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision2.this);
        View v = LayoutInflater.from(PlayDivision2.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = v.findViewById(R.id.resume);
        TextView restart = v.findViewById(R.id.restart);
        TextView menu = v.findViewById(R.id.menu);
        TextView howtoplay = v.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = v.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoplay.setTypeface(typeface);
        builder.setView(v);
        AlertDialog alert = builder.create();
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
                // finish() comes before startActivity so this quiz screen is not left on the back
                // stack under Division2.
                PlayDivision2.this.finish();
                Intent intent = new Intent(PlayDivision2.this, Division2.class);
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
        howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();
            }
        });
        // Not cancelable, so back presses and outside taps are ignored and the player must choose
        // one of the four options.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the help text for this game from string resources. Unlike the other dialogs it keeps
     * the default cancelable setting, so the back button or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision2.this);
        View v = LayoutInflater.from(PlayDivision2.this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView HowToPlay = (TextView) v.findViewById(R.id.how_to_play);
        TextView HowTplay_content = (TextView) v.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) v.findViewById(R.id.why_to_play);
        TextView whyToPlay_content = (TextView) v.findViewById(R.id.why_to_play_content);

        HowToPlay.setText(getString(R.string.how_to_play));
        HowTplay_content.setText(getString(R.string.how_to_play_Division));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlay_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        HowToPlay.setTypeface(typeface);
        HowTplay_content.setTypeface(typeface);
        whyToPlay.setTypeface(typeface);
        whyToPlay_content.setTypeface(typeface);
        builder.setView(v);

        TextView ok = v.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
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
     * Credits the win and shows the result dialog. Points are added as soon as the dialog is
     * built, before the player picks Replay, Next or Menu, so every call adds another 10.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayDivision2.this);
        // Adds 10 to the overall math-skills score, which decides badges and milestones, and 10 to
        // this game's own division score.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore()+10);
        scoreManager.updatemathskilldivision2(scoreManager.getmathskilldivision2()+10);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision2.this);
        View v = LayoutInflater.from(PlayDivision2.this).inflate(R.layout.winner_layout, null);

        TextView replay = v.findViewById(R.id.replay_Text);
        TextView next = v.findViewById(R.id.next_Text);
        TextView menu = v.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = v.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = v.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = v.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayDivision2.this);
        // Stops background music before the "Good Job" speech so the two don't overlap.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = v.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);

        TextView score = v.findViewById(R.id.score);
        TextView score_counter = v.findViewById(R.id.score_counter);
        TextView badges = v.findViewById(R.id.badges);
        // The badge fields are rebound to this dialog's views here; showBrainSkillSuperBadges uses
        // these fields, so they must be assigned before it is called.
        brainskillBadgesParent = (v.findViewById(R.id.BadgesParent));
        brainskillBadges1 = (v.findViewById(R.id.brainSkillBadges_1));
        brainskillBadges2 = (v.findViewById(R.id.brainSkillBadges_2));
        brainskillBadges3 = (v.findViewById(R.id.brainSkillBadges_3));
        brainskillBadges4 = (v.findViewById(R.id.brainSkillBadges_4));
        brainskillBadges5 = (v.findViewById(R.id.brainSkillBadges_5));
        brainskillBadges6 = (v.findViewById(R.id.brainSkillBadges_6));
        brainskillBadges7 = (v.findViewById(R.id.brainSkillBadges_7));
        brainskillBadges8 = (v.findViewById(R.id.brainSkillBadges_8));
        brainskillBadges9 = (v.findViewById(R.id.brainSkillBadges_9));
        brainskillBadges10 = (v.findViewById(R.id.brainSkillBadges_10));
        brainskillBadges11 = (v.findViewById(R.id.brainSkillBadges_11));
        brainskillBadges12 = (v.findViewById(R.id.brainSkillBadges_12));
        // Reads the score after the +10 above, so a win that reaches 50 already shows the first
        // badge.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // Fixed at "10", matching the points just added.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(v);

        final AlertDialog alert = builder.create();
        // recreate() builds a fresh instance with a new random question, and cou and the other
        // fields start again from their initial values.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is read again at click time; it is the total after this win's +10 was
                // added.
                int score = scoreManager.getMathSkillsScore();
                int Rewardcount = sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 600 open the badge dialog instead of the next
                // level. For example, going from 190 to 200 shows badges, while 210 goes straight
                // on.
                if (score == 50){
                    alert.dismiss();
                    showBadges();
                } else if (score == 100){
                    alert.dismiss();
                    showBadges();
                } else if (score == 150){
                    alert.dismiss();
                    showBadges();
                } else if (score == 200){
                    alert.dismiss();
                    showBadges();
                } else if (score == 250){
                    alert.dismiss();
                    showBadges();
                } else if (score == 300){
                    alert.dismiss();
                    showBadges();
                } else if (score == 350){
                    alert.dismiss();
                    showBadges();
                } else if (score == 400){
                    alert.dismiss();
                    showBadges();
                } else if (score == 450){
                    alert.dismiss();
                    showBadges();
                } else if (score == 500){
                    alert.dismiss();
                    showBadges();
                } else if (score == 550){
                    alert.dismiss();
                    showBadges();
                } else if (score == 600){
                    alert.dismiss();
                    showBadges();
                } else {

                    // Every remaining branch closes the dialog and calls jumpToNextLevel, which
                    // already finishes this activity. Example: a score of 620 with a reward count
                    // under 12 gives (620 − 600) % 20 == 0, so the first branch runs; 610 takes
                    // the second.
                    if (Rewardcount < 12) {

                        if (score > 600){
                                                                    if ((score - 600) % 20 == 0) {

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
                                                            }else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }


                }
            }

        });
        // The dashboard is started before the dialog is dismissed; both happen in the same click.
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
     * Celebrates a 50-point milestone with a cheer chosen by the exact score and the matching
     * badge count. Its badge fields are rebound to this dialog, but brainskillBadgesParent keeps
     * the winner dialog's view, which only matters for scores below 50.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision2.this);
        View v = LayoutInflater.from(PlayDivision2.this).inflate(R.layout.badges, null);
        TextView next = v.findViewById(R.id.next_Text);
        TextView menu = v.findViewById(R.id.menu_Text);
        LinearLayout next_parent = v.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = v.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = v.findViewById(R.id.badge);
        TextView goodjob = v.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout BadgesParent = (v.findViewById(R.id.BadgesParent));
        brainskillBadges1 = (v.findViewById(R.id.brainSkillBadges_1));
        brainskillBadges2 = (v.findViewById(R.id.brainSkillBadges_2));
        brainskillBadges3 = (v.findViewById(R.id.brainSkillBadges_3));
        brainskillBadges4 = (v.findViewById(R.id.brainSkillBadges_4));
        brainskillBadges5 = (v.findViewById(R.id.brainSkillBadges_5));
        brainskillBadges6 = (v.findViewById(R.id.brainSkillBadges_6));
        brainskillBadges7 = (v.findViewById(R.id.brainSkillBadges_7));
        brainskillBadges8 = (v.findViewById(R.id.brainSkillBadges_8));
        brainskillBadges9 = (v.findViewById(R.id.brainSkillBadges_9));
        brainskillBadges10 = (v.findViewById(R.id.brainSkillBadges_10));
        brainskillBadges11 = (v.findViewById(R.id.brainSkillBadges_11));
        brainskillBadges12 = (v.findViewById(R.id.brainSkillBadges_12));
        ScoreManager scoreManager = new ScoreManager(PlayDivision2.this);
        // Shows floor(score / 50) badges, capped at 12, in this dialog's badge row.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        int sco = scoreManager.getMathSkillsScore();
        // Each milestone from 50 to 600 has its own word and badge count (score / 50); any other
        // score gets a plain "Good Job!".
        if (sco == 50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if (sco == 100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(v);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores up to 600 go on to the reward-video prompt first; higher scores skip it
                // and go straight to the next level.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }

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
     * Tells the player how far they are from the super badge. The spoken numbers follow 600 −
     * score points and (600 − score) / 50 + 1 videos; scores that aren't a multiple of 50 from 50
     * to 600 get no speech.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision2.this);
        View v = LayoutInflater.from(PlayDivision2.this).inflate(R.layout.rewardsvideosok, null);
        TextView next = v.findViewById(R.id.next_Text);
        LinearLayout next_parent = v.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        builder.setView(v);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayDivision2.this);
        int score = scoreManager.getMathSkillsScore();
        // Example: at 200 the prompt says 400 more points and 9 videos, since (600 − 200) / 50 + 1
        // = 9.
        if (score == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the prompt if it is still playing
                // as the next level starts.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows and speaks the internet message from string resources; its Ok button, like the reward
     * prompt's, silences speech and moves to the next level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision2.this);
        View v = LayoutInflater.from(PlayDivision2.this).inflate(R.layout.internetpopup, null);
        TextView next = v.findViewById(R.id.next_activity);
        TextView internet = v.findViewById(R.id.internet);
        LinearLayout next_parent = v.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder.setView(v);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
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
     * Announces the math super badge with its own image and speech, then offers Next, which starts
     * the next level, or Menu.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision2.this);
        View v = LayoutInflater.from(PlayDivision2.this).inflate(R.layout.custompopup, null);
        TextView next = v.findViewById(R.id.next_Text);
        TextView menu = v.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = v.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = v.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = v.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = v.findViewById(R.id.superbadge);
        TextView goodjob = v.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(v);

        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayDivision2.this);
        int score = scoreManager.getMathSkillsScore();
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
     * Shows one badge per full 50 points, up to 12: a score of 260 shows badges 1 to 5. It only
     * ever sets badges VISIBLE, so callers must bind the badge fields to a freshly inflated dialog
     * first, or a view would still show a badge from an earlier call.
     */
    private void showBrainSkillSuperBadges(int score) {

        // Below 50 the whole badge row is hidden instead of showing zero badges.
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
        } else if (score >= 350  && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (score >= 400  && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (score >= 450  && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (score >= 500  && score < 550) {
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
        } else if (score >= 550  && score < 600) {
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

        } else if (score >= 600){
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
     * Closes the quiz and opens the dashboard.
     */
    private void jumpToMenu() {
        finish();
        Intent in = new Intent(PlayDivision2.this, GameDashboard.class);
        // CLEAR_TOP removes any activities above an existing GameDashboard in the task, so Back
        // from the dashboard won't return into the game screens.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
    }

    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Shows the try-again dialog with a fixed score of 0. Unlike a win, it changes no ScoreManager
     * totals; the stored wrong-answer count is raised by the submit handler before this runs.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision2.this);
        View v = LayoutInflater.from(PlayDivision2.this).inflate(R.layout.looser_layout, null);

        TextView replay = v.findViewById(R.id.replay_Text);
        TextView menu = v.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = v.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = v.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);

        TextView score = v.findViewById(R.id.score);
        TextView score_counter = v.findViewById(R.id.score_counter);
        TextView badges = v.findViewById(R.id.badges);
        TextView tryagin = v.findViewById(R.id.tryagin);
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
        builder.setView(v);

        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replaying recreates the activity, so the player gets a new random question and
                // cou starts again from 0.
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
     * Opens PlayDivision2SecondLevel and finishes this screen, so Back from the next level doesn't
     * return to this question.
     */
    private void jumpToNextLevel() {
        this.startActivity(new Intent(this, PlayDivision2SecondLevel.class));
        this.finish();
    }

    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set at start-up by checkConnection and overwritten by every onNetworkConnectionChanged
     * callback.
     */
    boolean isConnected;

    void firebase_Analytics(int questionCount, String PlayAmphiansFirstLevel) {
        Bundle bundle = new Bundle();
    }

    /**
     * Like showBrainSkillSuperBadges but capped at seven badges: any score of 350 or more, for
     * example 500, shows badges 1 to 7.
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
    private void checkConnection() {
        // Takes a one-time reading from the shared ConnectivityReceiver helper; it does not
        // subscribe to changes.
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Keeps only the latest state; the field is overwritten on every callback.
        this.isConnected = isConnected;
    }
    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION once for each version check that passes;
     * below API level M nothing is registered and only the listener path updates isConnected.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
