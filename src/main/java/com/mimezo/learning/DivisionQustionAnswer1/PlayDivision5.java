/*
 * Runs one round of a divide-by-five quiz. A random prompt from QuestionKey is shown and spoken
 * after a delay, and two grids are filled from score_Recyclerview_adapter: one is built from the
 * true quotient and one from a different value. The child taps a grid or its frame, which marks it
 * with a tick and rebinds submit to showWinnerResult or showLooserResult, depending on whether
 * that grid's item count equals the quotient. A win adds 10 to two ScoreManager totals and opens a
 * chain of dialogs (winner, badges at each 50-point milestone up to 600, reward-video prompt,
 * internet notice) that leads to jumpToNextLevel unless Menu is chosen; a loss grows a
 * shared-preferences counter and offers replay or menu. All speech goes through speakOut on one
 * TextToSpeech instance that onCreate creates and onDestroy shuts down.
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
import com.mimezo.learning.Division.Division5;
import com.mimezo.learning.DivisionQustionAnswer2.PlayDivision5SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener so onInit can pick the speech language once the engine is
 * ready, and ConnectivityReceiver.ConnectivityReceiverListener so onNetworkConnectionChanged can
 * keep the isConnected field current while the round runs.
 */
public class PlayDivision5 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Created in onCreate with this activity as its init listener and released in onDestroy;
     * speakOut calls it directly, so nothing may speak before onCreate assigns it.
     */
    private TextToSpeech tts;
    TextView textView, submit;
    GifImageView gifImageView, gifImageView1;
    RelativeLayout frame1, frame2;
    /**
     * Prefix for every prompt; initRandomQuestion appends one QuestionKey entry, giving for
     * example "Which one shows 20 ÷ 5 = ".
     */
    String question = "Which one shows ";
    String PlayAmphiansFirstLevel;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    TextView timeCounter,scoreCounter,score,pause;
    TextView text_replay;
    ImageView replay_button, pause_button;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Number of wrong submits made in this activity instance; a loss adds the running value to the
     * stored count, and recreate() starts a fresh instance with it back at 0.
     */
    int cou = 0;

    /**
     * Entry i holds (i + 1) × 5 divided by 5, so its right answer is i + 1; for example index 3 is
     * "20 ÷ 5 = " with answer 4. The ten entries match the nextInt(10) draw used for the wrong
     * grid.
     */
    String[] QuestionKey = {"5 ÷ 5 = ", "10 ÷ 5 = ", "15 ÷ 5 = ", "20 ÷ 5 = ", "25 ÷ 5 = ", "30 ÷ 5 = ", "35 ÷ 5 = ", "40 ÷ 5 = ", "45 ÷ 5 = ", "50 ÷ 5 = "};
    RelativeLayout[] imageViews = new RelativeLayout[2]; // Assuming you have two frames

    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    Handler handler;
    ProgressDialog progressDialog;
    /**
     * Connectivity state read by showinternetPopup; set once by checkConnection in onCreate and
     * then by onNetworkConnectionChanged whenever the listener reports a change.
     */
    boolean isConnected;

    /**
     * ConnectivityReceiver instance registered for connectivity broadcasts in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this line and the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar() returns null when the theme has no action bar; the catch
            // absorbs the resulting exception so setup continues.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false); // you will not close it by pressing back button

        // Seeds the isConnected field before any connectivity callback arrives, so
        // showinternetPopup has a value even if no change is ever reported.
        checkConnection();

        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = (activeNetwork != null) && activeNetwork.isConnected();

        int Levels = 1;
        String levelTitle = PlayAmphiansFirstLevel;
        firebase_Analytics(Levels, levelTitle);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Slot order is fixed here, and initRandomQuestion draws its correct and incorrect frames
        // from these two slots, so the array must be filled before that call.
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(type);
        submit = findViewById(R.id.submit);
        submit.setTypeface(type);
        // Binds the pause button, score labels and their font before the question is set up.
        initTimerPortion();


        // ImageView click listener
        replay_button = findViewById(R.id.replay_button);
        // The engine is created before the replay listener and initRandomQuestion so that their
        // speakOut calls have an instance; initialisation finishes asynchronously in onInit.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips speaking while the prompt text is still empty, which is the case until the
                // delayed runnable in initRandomQuestion fills it in.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Sets up the prompt, both answer grids and every selection and submit listener for this
        // round.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);


    }

    /**
     * Picks the prompt, fills the right grid from index + 1 and the wrong grid from a different
     * quotient, places them at random, and wires the touch and click handlers that decide what
     * submit does. Correctness is never stored in a field; each handler re-checks the touched
     * grid's getItemCount() against index + 1 and captures index from this call.
     */
    private void initRandomQuestion() {

        Random rand = new Random();
        // index lies in 0..9 and selects both the spoken prompt and the correct quotient index +
        // 1.
        final int index = rand.nextInt(QuestionKey.length);

        final String answer = QuestionKey[index];
        final String fullQuestion = question + answer;

        // The prompt appears and is spoken 3000 ms after setup. Submit is revealed then only if a
        // tick is already showing, that is, if the child picked a grid before the prompt appeared.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);


                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }

        }, 3000);

        Random random = new Random();

        // Generate random indexes for two distinct frames

        int randomIndex1, randomIndex2;
        // With two slots the loop ends once the draws differ, leaving one of the pairs (0,1) or
        // (1,0).
        do {

            randomIndex1 = random.nextInt(imageViews.length);
            randomIndex2 = random.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2);

        // Set correct and incorrect data randomly
        RelativeLayout correctFrame = imageViews[randomIndex1];
        // correctFrame and incorrectFrame are always different frames, and each gets a tag below;
        // the submit handlers decide the outcome from item counts, not from these tags.
        RelativeLayout incorrectFrame = imageViews[randomIndex2];

        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);

        // adapter1 is built from the true quotient; with index 3 it gets 4, which is the count the
        // handlers later compare against.
        score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter(index + 1, this);
        // Each grid gets its own GridLayoutManager with five columns, because a layout manager can
        // be attached to only one RecyclerView.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 5);
        recyclerView1.setLayoutManager(layoutManager);


        correctFrame.setTag("correct");

        int wrongindex;
        // Redraws until wrongindex differs from index, so the wrong grid is built from a different
        // quotient; with index 3, a draw of 3 is rejected and 7 gives adapter2 the value 8.
        do {
            wrongindex = rand.nextInt(10);
        } while (index == wrongindex);


        RecyclerView.LayoutManager layoutManager1 = new GridLayoutManager(this, 5);
        score_Recyclerview_adapter adapter2 = new score_Recyclerview_adapter(wrongindex + 1, this);
        recyclerView2.setLayoutManager(layoutManager1);


        // correfReact is 1 or 2 with equal odds and decides which on-screen grid holds the correct
        // adapter.
        int correfReact = rand.nextInt(2) + 1;

        // With 1, recyclerView1 shows the right count and recyclerView2 the wrong one; with 2, the
        // adapters swap places.
        if (correfReact == 1) {

            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);

        } else {

            recyclerView2.setAdapter(adapter1);
            recyclerView1.setAdapter(adapter2);

        }

        incorrectFrame.setTag("incorrect");


        // onInterceptTouchEvent runs for each touch event reaching the grid (down, move, up), so
        // selecting happens on the first contact and repeats harmlessly; each run moves the tick
        // onto this grid and replaces the submit listener.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // Correctness test: the grid holding adapter1 reports index + 1 items. With index
                // 3 and adapter1 here, the count 4 equals 3 + 1, so submit is bound to the win
                // path.
                if (recyclerView1.getAdapter().getItemCount() == index + 1) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();

                            // A correct submit resets the stored wrong-answer count to 0.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            // cou grows with each wrong submit in this instance, so the stored
                            // count rises by 1, then by 2, and so on; from a stored 0, two wrong
                            // submits give 1 and then 3.
                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                            int count = sharedPreferencesManegar.getCount();

                        }
                    });

                }

                // Keeps submit hidden while the prompt view is GONE, even though a grid was
                // touched.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                // Returning false leaves the touch with the RecyclerView, so the grid still
                // scrolls and handles its own children normally.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Mirrors the recyclerView1 listener for the second grid: the tick moves to gifImageView1
        // and the win test uses recyclerView2's item count.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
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

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                            int count = sharedPreferencesManegar.getCount();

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


        // Tapping the first frame itself selects the same way as touching recyclerView1, so the
        // outcome again comes from recyclerView1's item count.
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

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                            int count = sharedPreferencesManegar.getCount();

                        }
                    });

                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });


        // Tapping the second frame selects recyclerView2 and decides the outcome from
        // recyclerView2's item count.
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

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            cou = cou + 1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                            int count = sharedPreferencesManegar.getCount();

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
     * Called to speak the text
     */
    private void speakOut(String text) {

        // 0.6 is below the normal rate of 1.0, so prompts are read slower than the default.
        tts.setSpeechRate(0.6f);
        // QUEUE_FLUSH drops anything still queued or speaking, so each call replaces the previous
        // utterance; the dialogs call speakOut("") this way to cut off the current speech.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (tts != null) {
            // Stops speech in progress before shutdown releases the engine; both calls happen
            // before super.onDestroy().
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();

    }

    /**
     * Runs once the engine created in onCreate has finished starting; i carries
     * TextToSpeech.SUCCESS or an error status.
     */
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {

            // setLanguage returns a status; LANG_MISSING_DATA or LANG_NOT_SUPPORTED means US
            // English cannot be used, and only a log line records that.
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
     * Binds the pause control and score labels; the score counter always shows "10", the points
     * one round awards.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(type);
        scoreCounter.setTypeface(type);
        score.setTypeface(type);


        // The pause control only opens the pause dialog; nothing else in this activity is stopped
        // or changed by it.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });


    }

    /**
     * Builds the pause dialog from pause_dialog_custom_layout. Resume only closes it, Restart
     * replaces this activity with Division5, Menu goes to the dashboard, and How to Play opens the
     * instructions dialog.
     */
    private void initPauseClick() {
        // AlertDialog

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision5.this);

        // Get the custom layout view.
        View view = LayoutInflater.from(PlayDivision5.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume_Text = (TextView) view.findViewById(R.id.resume);
        TextView restart_Text = (TextView) view.findViewById(R.id.restart);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play_Text = (TextView) view.findViewById(R.id.how_to_play);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause_Text = (TextView) view.findViewById(R.id.pause);
        pause_Text.setText("Pause");
        pause_Text.setTypeface(type);

        resume_Text.setText("Resume");
        restart_Text.setText("Restart");
        menu_Text.setText("Menu");
        how_to_play_Text.setText("How to Play");


        resume_Text.setTypeface(type);
        restart_Text.setTypeface(type);
        menu_Text.setTypeface(type);
        how_to_play_Text.setTypeface(type);

        // Set the custom layout as alert dialog view.
        builder.setView(view);

        // Create the alert dialog using alert dialog builder.
        final AlertDialog alert = builder.create();


        resume_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Finishing first removes this round from the back stack, so Back from the
                // restarted screen does not return here.
                PlayDivision5.this.finish();
                Intent intent = new Intent(PlayDivision5.this, Division5.class);
                startActivity(intent);

            }
        });

        menu_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();

            }
        });

        how_to_play_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();

            }
        });

        // finally, show the alert dialog with custom view.
        alert.setCancelable(false);
        // A non-cancelable dialog ignores Back and outside touches, so one of its four options
        // must be chosen.
        alert.show();

    }

    /**
     * Shows the instructions dialog filled from string resources; Ok only dismisses it, returning
     * to the current round.
     */
    private void showHowToPlay() {
        // AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision5.this);

        // Get the custom layout view.
        View view = LayoutInflater.from(PlayDivision5.this).inflate(R.layout.how_to_play_observation_memory, null);


        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_con = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_con = (TextView) view.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_con.setText(getString(R.string.how_to_play_Division));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_con.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(type);
        how_to_play_con.setTypeface(type);
        why_to_play.setTypeface(type);
        why_to_play_con.setTypeface(type);


        // Set the custom layout as alert dialog view.
        builder.setView(view);


        TextView okBtn = (TextView) view.findViewById(R.id.ok);
        okBtn.setText("Ok");
        okBtn.setTypeface(type);

        // Create the alert dialog using alert dialog builder.
        final AlertDialog alert = builder.create();

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        alert.show();

    }

    /**
     * Records a win and shows the winner dialog. Both score totals grow by 10 before any view is
     * built, so the badge row and the milestone checks under Next see the new total; with a total
     * of 40 before this win, the total becomes 50.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(PlayDivision5.this);

        int currentMathSkillsScore = scoreManager.getMathSkillsScore();

        int updatedMathSkillsScore = currentMathSkillsScore + 10;

        scoreManager.updateMathSkillsScore(updatedMathSkillsScore);


        // The same 10 points are also added to the separate total read and written through the
        // division5 methods, so that total counts wins in this quiz only.
        currentMathSkillsScore = scoreManager.getmathskilldivision5();

        updatedMathSkillsScore = currentMathSkillsScore + 10;

        scoreManager.updatemathskilldivision5(updatedMathSkillsScore);

        // AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision5.this);

        // Get the custom layout view.
        View view = LayoutInflater.from(PlayDivision5.this).inflate(R.layout.winner_layout, null);

        TextView repley_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        repley_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        // Stops any background music before the spoken "Good Job" that follows.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView good_job = (TextView) view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");

        good_job.setTypeface(type);
        repley_Text.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);

        TextView score_Text = (TextView) view.findViewById(R.id.score);
        TextView score_counter_Text = (TextView) view.findViewById(R.id.score_counter);
        TextView badges_Text = (TextView) view.findViewById(R.id.badges);

        // These fields are rebound to the winner dialog's views because showBrainSkillSuperBadges
        // works on the fields, not on a view passed in.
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

        // Lights one badge per 50 points of the updated total, capped at 12.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score_Text.setText("Score");
        score_counter_Text.setText("10");
        badges_Text.setText("Badges");

        score_Text.setTypeface(type);
        score_counter_Text.setTypeface(type);
        badges_Text.setTypeface(type);

        // Set the custom layout as alert dialog view.
        builder.setView(view);

        // Create the alert dialog using alert dialog builder.
        final AlertDialog alert = builder.create();
        // recreate() rebuilds this activity, so a new question and a fresh cou of 0 come with the
        // replay.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is read when Next is tapped, not when the dialog was built; it has not
                // changed in between.
                int mathSkillsScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // Each exact multiple of 50 from 50 to 600 opens the badge dialog. Because wins
                // add 10, a total that starts on a multiple of 10 reaches one on every fifth win,
                // for example 40 then 50.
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
                } else if (rewardCount < 12) {
                    if (mathSkillsScore > 600) {

                        if ((mathSkillsScore - 600) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();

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
        });

        // Menu goes to the dashboard without the badge or reward steps.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // finally, show the alert dialog with custom view.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge dialog, reached only from the winner dialog at exact milestones from 50 to 600. It
     * lights one badge per 50 points and speaks a message naming that count; Next goes on to
     * showRewardVideos for totals up to 600.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision5.this);

        // Get the custom layout view.
        View view = LayoutInflater.from(PlayDivision5.this).inflate(R.layout.badges, null);

        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge_Text = (TextView) view.findViewById(R.id.badge);

        TextView good_job = (TextView) view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");

        good_job.setTypeface(type);

        RelativeLayout brainSkill_Badges = (RelativeLayout) view.findViewById(R.id.BadgesParent);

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
        // The fields now point at this dialog's badge views; the winner dialog's views they held
        // before are no longer referenced here.
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);


        ScoreManager scoreManager = new ScoreManager(PlayDivision5.this);
        int totalScore = scoreManager.getMathSkillsScore();

        // Since this dialog only opens at totals of 50 or more, the below-50 branch of
        // showBrainSkillSuperBadges, which uses brainskillBadgesParent, is not reached from here.
        showBrainSkillSuperBadges(totalScore);

        badge_Text.setText("Badges");

        // Each milestone picks a heading and a spoken sentence whose badge count is total / 50;
        // 350 gives 7. Any other total falls through to "Good Job!".
        int mathSkillsScore = scoreManager.getMathSkillsScore();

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
        } else {

            good_job.setText("Good Job!");
            speakOut("Good Job");
        }

        badge_Text.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);

        // Set the custom layout as alert dialog view.
        builder.setView(view);

        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before branching, so it is gone whichever path runs
                // next; mathSkillsScore is the value read when this dialog was built.
                alert.dismiss();

                // Scores up to 600 lead to the reward video prompt. Above 600, the next level opens
                // whatever the network state.
                if (mathSkillsScore <= 600) {
                    showRewardVideos();

                } else {
                    if (netInfo != null) {
                        if (!netInfo.isConnected()) {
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

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        // finally, show the alert dialog with custom view.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Builds the super-badge dialog with the custom popup layout and its emoji image; Next moves
     * to the next level and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision5.this);

        // Get the custom layout view.
        View view = LayoutInflater.from(PlayDivision5.this).inflate(R.layout.custompopup, null);

        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reactEmoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge_Text = (TextView) view.findViewById(R.id.superbadge);
        TextView good_job = (TextView) view.findViewById(R.id.goodjob);
        good_job.setTypeface(type);
        reactEmoji.setImageResource(R.drawable.superbadgemath);

        good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge_Text.setText("Super Badge");


        superbadge_Text.setTypeface(type);
        next_Text.setTypeface(type);
        menu_Text.setTypeface(type);

        // Set the custom layout as alert dialog view.
        builder.setView(view);

        // Create the alert dialog using alert dialog builder.
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayDivision5.this);
        int totalScore = scoreManager.getMathSkillsScore();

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

        // finally, show the alert dialog with custom view.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Reward-video prompt. For totals from 50 to 550 the spoken line asks for 600 − total more
     * points and (600 − total) / 50 + 1 videos; 50 gives 550 points and 12 videos, and 600 asks
     * for 1 video only. Other totals speak nothing.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision5.this);

        // Get the custom layout view.
        View view = LayoutInflater.from(PlayDivision5.this).inflate(R.layout.rewardsvideosok, null);

        TextView next_activity_Text = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        next_activity_Text.setText("Ok");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity_Text.setTypeface(type);


        // Set the custom layout as alert dialog view.
        builder.setView(view);

        // Create the alert dialog using alert dialog builder.
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayDivision5.this);
        int totalScore = scoreManager.getMathSkillsScore();
        if (totalScore == 50) {

            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalScore == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalScore == 150) {

            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalScore == 200) {

            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalScore == 250) {

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalScore == 300) {

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalScore == 350) {

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalScore == 400) {

            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalScore == 450) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalScore == 500) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalScore == 550) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (totalScore == 600) {

            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Flushes whatever is still being spoken before the next dialog or screen.
                speakOut("");
                // The internet popup appears only when there is no active network or it is not
                // connected; with a connected network the click goes straight to the next level.
                // netInfo reflects the state when the dialog was built.
                if (netInfo != null) {
                    if (!netInfo.isConnected()) {

                            showinternetPopup();


                    } else {
                            jumpToNextLevel();
                    }
                } else {

                showinternetPopup();


                }

            }
        });

        // finally, show the alert dialog with custom view.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Internet notice: speaks and shows the string resource, then on Ok either shows a spinner for
     * 3000 ms before moving on when the isConnected field is true, or moves on at once when it is
     * false.
     */
    private void showinternetPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision5.this);

        // Get the custom layout view.
        View view = LayoutInflater.from(PlayDivision5.this).inflate(R.layout.internetpopup, null);

        TextView next_activity_Text = (TextView) view.findViewById(R.id.next_activity);
        TextView internet_Text = view.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);

        next_activity_Text.setText("Ok");
        internet_Text.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_activity_Text.setTypeface(type);
        internet_Text.setTypeface(type);

        // Set the custom layout as alert dialog view.
        builder.setView(view);

        // Create the alert dialog using alert dialog builder.
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Uses the isConnected field kept current by the connectivity callback, not the
                // NetworkInfo read when this dialog was built.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The 3000 ms delay keeps the "Loading..." spinner visible; the runnable
                    // cancels it before starting the next level, so the spinner does not remain
                    // open on a finishing activity.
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

        // finally, show the alert dialog with custom view.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Turns on the first total / 50 badge views, up to 12: 230 shows four and 600 or more shows
     * all twelve. It only sets VISIBLE; badges beyond the count keep the visibility the layout
     * gives them. Below 50 it hides brainskillBadgesParent instead, so the fields must already be
     * bound to the open dialog's views.
     */
    private void showBrainSkillSuperBadges(final int mathSkillsScore) {

        if (mathSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillsScore >= 50 && mathSkillsScore < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 100 && mathSkillsScore < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 150 && mathSkillsScore < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 200 && mathSkillsScore < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 250 && mathSkillsScore < 300) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 300 && mathSkillsScore < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 350 && mathSkillsScore < 400) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 400 && mathSkillsScore < 450) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 450 && mathSkillsScore < 500) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 500 && mathSkillsScore < 550) {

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

        } else if (mathSkillsScore >= 550 && mathSkillsScore < 600) {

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

        } else if (mathSkillsScore >= 600) {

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

    private void jumpToMenu() {
        // finish() only schedules closing, so the startActivity call below still runs from this
        // activity.
        finish();
        Intent setupIntent = new Intent(PlayDivision5.this, GameDashboard.class);
        // CLEAR_TOP closes any activities stacked above an existing GameDashboard in the task, so
        // the menu comes back to the top instead of being added on top of earlier screens.
        setupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(setupIntent);
    }

    /**
     * Loss dialog: speaks "Try Again!", shows a score of 0, and offers Replay, which recreates
     * this round, or Menu. It is non-cancelable, so one of them must be chosen.
     */
    private void showLooserResult() {

        alreadyLoss = true;

        // AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDivision5.this);

        // Get the custom layout view.
        View view = LayoutInflater.from(PlayDivision5.this).inflate(R.layout.looser_layout, null);

        TextView repley_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        repley_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        repley_Text.setTypeface(type);

        TextView score_Text = (TextView) view.findViewById(R.id.score);
        TextView score_counter_Text = (TextView) view.findViewById(R.id.score_counter);
        TextView badges_Text = (TextView) view.findViewById(R.id.badges);
        TextView tryagin_Text = (TextView) view.findViewById(R.id.tryagin);

        tryagin_Text.setText("Try Again!");
        speakOut("Try Again!");
        tryagin_Text.setTypeface(type);

        score_Text.setText("Score");
        score_counter_Text.setText("0");
        badges_Text.setText("Badges");

        score_Text.setTypeface(type);
        score_counter_Text.setTypeface(type);
        badges_Text.setTypeface(type);

        menu_Text.setTypeface(type);

        // Set the custom layout as alert dialog view.
        builder.setView(view);

        // Create the alert dialog using alert dialog builder.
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

        // finally, show the alert dialog with custom view.
        alert.setCancelable(false);
        alert.show();
    }

    private void jumpToNextLevel() {
        // Starts the second-level activity, then finishes this one so Back does not return to the
        // solved question.
        startActivity(new Intent(PlayDivision5.this, PlayDivision5SecondLevel.class));
        finish();
    }

    void firebase_Analytics(int levels, String levelTitle) {

        Bundle params = new Bundle();

    }

    /**
     * Same stepping as showBrainSkillSuperBadges, one badge per 50 points, but capped at seven:
     * any total of 350 or more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(final int mathSkillsScore) {

        if (mathSkillsScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillsScore >= 50 && mathSkillsScore < 100) {

            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 100 && mathSkillsScore < 150) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 150 && mathSkillsScore < 200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 200 && mathSkillsScore < 250) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 250 && mathSkillsScore < 300) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 300 && mathSkillsScore < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (mathSkillsScore >= 350) {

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
        // Reads connectivity once into the isConnected field; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    /**
     * The ConnectivityReceiverListener callback; the activity is handed over as the listener in
     * onResume, and this keeps the isConnected field current for showinternetPopup.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // You can use this method to notify activity if internet connectivity change
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on API 23 and above; below API
     * 23 the receiver is not registered here.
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
