/*
 * Runs one round of an addition quiz where every sum adds 3. It picks a prompt from 0 + 3 to 9 + 3
 * and shows and speaks it after a short delay. It also fills two grids, one with the right number
 * of items and one with a different number, in random order. Touching a grid or its frame marks it
 * with a tick and points the Submit button at the win or loss result for that grid. A win adds 10
 * points and leads, through badge and reward dialogs at each 50-point step up to 600, to the
 * second level; a loss raises the stored miss count and offers replay or menu.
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
import com.mimezo.learning.Addition.Addition3;
import com.mimezo.learning.AdditionQustionAnswer2.PlayAddition3SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements the text-to-speech init callback, so onInit runs once the engine created in onCreate
 * is ready, and the connectivity listener, so onNetworkConnectionChanged can refresh isConnected.
 */
public class PlayAddition3 extends AppCompatActivity implements TextToSpeech.OnInitListener , ConnectivityReceiver.ConnectivityReceiverListener {
    TextToSpeech tts;
    ProgressDialog progressDialog;
    TextView textView,submit;
    ImageView replay_button;
    RelativeLayout frame1, frame2 ;
    /**
     * Prefix put before the chosen sum, giving for example "Which one shows 4 + 3 = ".
     */
    String question="Which one shows ";
    /**
     * Ten prompts whose position equals the first addend, so the prompt at index i has the answer
     * i + 3, from 3 at index 0 to 12 at index 9; initRandomQuestion relies on this to size the
     * correct grid.
     */
    String QuestionKey[] = {"0 + 3 = " ,"1 + 3 = " ,"2 + 3 = " ,"3 + 3 = "
    ,"4 + 3 = ","5 + 3 = " ,"6 + 3 = ","7 + 3 = " ,"8 + 3 = ","9 + 3 = "};

    /**
     * Number of wrong submissions in this activity instance; recreate() builds a new instance,
     * which starts it again at 0.
     */
    int cou = 0;
    /**
     * The two answer frames, filled in onCreate; initRandomQuestion draws two distinct indexes
     * into it to tag one frame correct and the other incorrect.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    int count = 0;
    /**
     * Set to true when the winner dialog opens; alreadyLoss below is set the same way by the loser
     * dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    //Progress Timer
    TextView timeCounter;
    Runnable initCounterRunnable;
    Handler initCounterHandler;

    Handler handler;

    GifImageView gifImageView, gifImageView1;

    String PlayAmphiansFirstLevel;
    /**
     * Latest connectivity state, set once by checkConnection in onCreate and again whenever
     * onNetworkConnectionChanged is called.
     */
    boolean isConnected;

    //Broadcast for Network Changes & Connectivity
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Holds the stored miss count that the submit handlers reset on a win and raise on a loss, and
     * the reward count read by the winner dialog's Next button.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    LinearLayout brainskillBadgesParent;
    /**
     * Twelve badge images; showWinnerResult and showBadges point these fields at the views of the
     * dialog they inflate, and showBrainSkillSuperBadges then makes the first few of them visible.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    ImageView pause_button;

    TextView pause, scoreCounter, score, text_replay ;

    /**
     * Builds the screen: full-screen window, layout, network receiver, answer frames, fonts, pause
     * bar and text-to-speech, then the first question. The TextToSpeech object is created before
     * initRandomQuestion because the question's delayed runnable calls speakOut, which uses tts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so the title
        // removal and full-screen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The try block keeps a missing action bar from stopping the rest of the setup.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        //Broadcast for Network Changes & Connectivity

        mNetworkReceiver = new ConnectivityReceiver();
        // A dialog that back presses and outside taps cannot dismiss.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the connection state once at start; later changes arrive through the registered
        // receiver and onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();

        //get Connectivity status
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        //Firebase Analytics
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // The order here does not fix which frame is correct; initRandomQuestion picks the pair by
        // random index.
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from the app's assets; each dialog method below loads it again for
        // its own views.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(myTypeface);

        submit = findViewById(R.id.submit);

        submit.setTypeface(myTypeface);

        // Sets up the pause button and the score bar before the question is built.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The activity itself is the init listener, so onInit is called when the engine is ready.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question text stays empty for the first three seconds until the delayed
                // runnable in initRandomQuestion fills it, so this check skips speaking during
                // that time.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());

                }
            }
        });
        // Picks the sum, fills both grids and wires every selection and submit handler.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the background music each time this screen returns to the front, so only speech is
        // heard during play.
        new BackgroundMusicHelper(PlayAddition3.this).stopBackgroundMusic();
        // Registers this activity with Sample's shared instance as the connectivity listener on
        // every resume, so the callback targets the screen in front.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Chooses one of the ten prompts, puts a grid sized to the right sum and a grid of another
     * size into the two RecyclerViews in random order, and attaches the same selection logic to
     * each grid and each frame. Example: index 4 gives the prompt "4 + 3 = "; the correct grid
     * gets an adapter built with 7, and the other gets indexinc + 3 for some indexinc from 0 to 9
     * other than 4, such as 9 for indexinc 6.
     */
    private void initRandomQuestion() {
        Random rand = new Random();

        // nextInt over the array length returns 0 to 9, one position in QuestionKey.
        int index = rand.nextInt(QuestionKey.length);
        String key = QuestionKey[index];

        String fullQuestion = question + key ;

        // The prompt appears and is spoken three seconds later, and the replay button is only
        // shown then. Submit is made visible here only if a tick is already showing because a grid
        // was picked during the wait.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);

        Random rand1 = new Random();
        int index1;
        int index2;
        // Redraws until the two indexes differ; with two frames that leaves (0,1) or (1,0), each
        // half the time, so the loop runs twice on average.
        do {
            index1 = rand1.nextInt(imageViews.length);
            index2 = rand1.nextInt(imageViews.length);
        } while (index1 == index2);

        // layout1 is the frame that gets the correct tag and layout2 the one that gets the
        // incorrect tag.
        final RelativeLayout layout1 = imageViews[index1];
        final RelativeLayout layout2 = imageViews[index2];

        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);

        // The correct adapter is built with index + 3, the answer to the prompt; the selection
        // handlers compare item counts against this same value.
        score_Recyclerview_adapter adapter = new score_Recyclerview_adapter((index +3), this);
        // Seven columns per grid, so an answer of 7 fills one row and 12 fills one row plus five
        // items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        recyclerView1.setLayoutManager(gridLayoutManager);
        // The tag marks the frame, but the handlers below decide correctness by comparing item
        // counts, not by reading tags.
        layout1.setTag("correct");

        // Redraws the distractor until it differs from index, so the two grids never ask for the
        // same count; for index 4 a draw of 4 is rejected and a draw of 6 is kept, giving 9.
        int indexinc = 0;
        do {
            indexinc = rand.nextInt(10);
        }while (index==indexinc);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 7);
        // Built with indexinc + 3, the answer to a different prompt, so its count falls between 3
        // and 12 but never equals the correct one.
        score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter((indexinc + 3), this);
        recyclerView2.setLayoutManager(gridLayoutManager1);

        // rndflw is 1 or 2 with equal chance and decides which RecyclerView gets the correct
        // adapter, independently of which frame was tagged correct.
        int rndflw = rand.nextInt(2) + 1;
        if (rndflw == 1) {
            recyclerView1.setAdapter(adapter);
            recyclerView2.setAdapter(adapter1);
        } else {
            recyclerView2.setAdapter(adapter);
            recyclerView1.setAdapter(adapter1);
        }
        layout2.setTag("incorrect");

        // onInterceptTouchEvent sees every touch event on the grid, including move and up, so one
        // tap runs this block several times. Each run sets the same submit listener again, and
        // returning false leaves normal handling of the touch to the RecyclerView.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // The tick marks the picked grid whether or not it is right; the other grid's tick
                // is hidden so only one choice shows.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // A count equal to index + 3 means this grid holds the correct adapter. The
                // listener set here replaces any earlier one, so the last grid touched before
                // Submit decides the result.
                if (recyclerView1.getAdapter().getItemCount() == (index + 3)) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // Writes 0 through updateCount once the winner dialog has been opened.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is incremented before it is added, so the first loss in an
                            // instance adds 1 to the stored count; for example, a stored 2 becomes
                            // 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // Submit is hidden whenever the question text is gone.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }
        });

        // Mirrors the first grid's listener: it shows the second tick, hides the first, and checks
        // recyclerView2's item count.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == (index + 3)) {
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
                            cou++;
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
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }
        });

        // Taps on frame1 get the same choice handling as touches on recyclerView1, using
        // gifImageView for the tick.
        frame1.setOnClickListener(view -> {
            gifImageView.setGifImageResource(R.drawable.righttick);
            gifImageView.setVisibility(View.VISIBLE);
            gifImageView1.setVisibility(View.GONE);
            if (recyclerView1.getAdapter().getItemCount() == (index + 3)) {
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
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                    }
                });
            }
            if (textView.getVisibility() == View.GONE) {
                submit.setVisibility(View.GONE);
            }
        });
        // Mirrors frame1's handler for frame2, recyclerView2 and gifImageView1.
        frame2.setOnClickListener(view -> {
            gifImageView1.setGifImageResource(R.drawable.righttick);
            gifImageView1.setVisibility(View.VISIBLE);
            gifImageView.setVisibility(View.GONE);
            if (recyclerView2.getAdapter().getItemCount() == (index + 3)) {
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
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                    }
                });
            }
            if (textView.getVisibility() == View.GONE) {
                submit.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Speaks text at 0.6 times the normal rate. QUEUE_FLUSH drops any speech still playing or
     * queued, so each call replaces the last, and speaking an empty string silences the current
     * message.
     */
    private void speakOut(String question) {
        tts.setSpeechRate((float) 0.6);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any speech and releases the text-to-speech engine before the activity goes away; the
     * null check covers a destroy that happens before tts is created in onCreate.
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
     * Called by TextToSpeech when the engine is ready or has failed. On success it selects US
     * English; a missing or unsupported language, or a failed start, only writes a log line.
     */
    @Override
    public void onInit(int status) {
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
     * Binds the top bar, with the pause button, pause label and score labels in the asset font,
     * and opens the pause dialog when the button is tapped.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // The score in the bar is the fixed text 10, the points one correct answer adds in
        // showWinnerResult.
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(myTypeface);
        scoreCounter.setTypeface(myTypeface);
        score.setTypeface(myTypeface);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }


    /**
     * Builds a pause menu from a custom layout; each of its four buttons dismisses it before
     * acting.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View dialogView = factory.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        ((TextView) dialogView.findViewById(R.id.pause)).setText("Pause");
        ((TextView) dialogView.findViewById(R.id.pause)).setTypeface(myTypeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(myTypeface);
        restart.setTypeface(myTypeface);
        menu.setTypeface(myTypeface);
        how_to_play.setTypeface(myTypeface);

        builder1.setView(dialogView);
        // The dialog is created before the listeners so each handler can capture it and dismiss
        // it.
        final AlertDialog alert = builder1.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Restart closes this screen and opens Addition3 as a new activity.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayAddition3.this, Addition3.class);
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

        // With cancel disabled, back presses and outside taps do not close the menu, so play only
        // continues through Resume.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows this game's help text from string resources in a dialog that its Ok button closes.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition3.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition3.this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView textView = dialogView.findViewById(R.id.how_to_play);
        TextView textView1 = dialogView.findViewById(R.id.how_to_play_content);
        TextView textView2 = dialogView.findViewById(R.id.why_to_play);
        TextView textView3 = dialogView.findViewById(R.id.why_to_play_content);

        textView.setText(getString(R.string.how_to_play));
        textView1.setText(getString(R.string.how_to_play_Addition));
        textView2.setText(getString(R.string.why_to_play));
        textView3.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView.setTypeface(myTypeface);
        textView1.setTypeface(myTypeface);
        textView2.setTypeface(myTypeface);
        textView3.setTypeface(myTypeface);

        builder.setView(dialogView);
        final TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(myTypeface);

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
     * Records a correct answer and shows the winner dialog. Both the overall math score and the
     * addition-3 score grow by 10 before the dialog is built, so the badge row and the Next
     * button's checks already see the new total. For example, a player at 40 reaches 50: one badge
     * shows, and Next opens showBadges.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilladdition3(scoreManager.getmathskilladdition3() + 10);

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View dialogView = factory.inflate(R.layout.winner_layout, null);

        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        // Stops the background music so the spoken praise is heard.
        new BackgroundMusicHelper(PlayAddition3.this).stopBackgroundMusic();

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myTypeface);

        replay_Text.setTypeface(myTypeface);
        next_Text.setTypeface(myTypeface);
        menu_Text.setTypeface(myTypeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        //Badges
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        // Points the shared badge fields at this dialog's images so showBrainSkillSuperBadges
        // marks badges in it.
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        // Badges follow the total math score, not the addition-3 score.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The points for this round, matching the 10 added above.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(myTypeface);
        score_counter.setTypeface(myTypeface);
        badges.setTypeface(myTypeface);

        builder1.setView(dialogView);
        final AlertDialog alert = builder1.create();

        // Replay recreates the activity, which gives a new question and resets fields such as cou.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Next reads the score again when tapped. Exact multiples of 50 from 50 to 600 open the
        // badge dialog. Any other score moves to the second level, except that above 600 with
        // fewer than 12 rewards it moves on only when the excess is a multiple of 20.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mathSkillsScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // Each of these twelve thresholds earns a new badge, so the badge dialog comes
                // before the next level.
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

                    // Above 600 the player moves on only when the score minus 600 is a multiple of
                    // 20: 620 and 640 move on, while 610 and 630 match no action here and the
                    // dialog stays open.
                    if (mathSkillsScore > 600) {

                        if ((mathSkillsScore - 600) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    } else {
                        // Scores up to 600 that are not multiples of 50, such as 70 or 310, go
                        // straight to the second level.
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }

                } else {
                    // With 12 or more rewards, any score not caught above goes straight to the
                    // second level.
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();

                }
            }

        });

        // Opens the dashboard through jumpToMenu, which also finishes this screen.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();

            }
        });

        // Cancel is disabled, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Celebrates reaching a 50-point threshold: it shows the earned badges and a cheer and speaks
     * the badge count. Its Next button leads to the reward-video message, or above 600 to the
     * second level.
     */
    private void showBadges() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View dialogView = factory.inflate(R.layout.badges, null);

        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        //BadgesCount
        TextView badges = (TextView) dialogView.findViewById(R.id.badge);

        final TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(myTypeface);


        //Badges
        RelativeLayout brainskillBadgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        // Reassigns the badge fields to this dialog's images. The parent above is a local
        // RelativeLayout, so the brainskillBadgesParent field still refers to the winner dialog's
        // parent.
        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        // A score of 50 shows one badge in this dialog and 600 shows all twelve.
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badges.setText("Badges");
        // Each threshold has its own cheer and spoken count of score / 50 badges; for example, 250
        // gives "Brilliant" and 5. Any other score gets a plain Good Job.
        final int sco = scoreManager.getMathSkillsScore();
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
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }

        badges.setTypeface(myTypeface);

        next_Text.setTypeface(myTypeface);
        menu_Text.setTypeface(myTypeface);

        builder1.setView(dialogView);
        final AlertDialog alert = builder1.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 first show the reward-video message, whose Ok button then
                // starts the second level; above 600 the second level starts straight away.
                if (sco <= 600) {
                    showRewardVideos();

                } else {
                    if (activeNetwork != null) {
                        jumpToNextLevel();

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

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the super-badge dialog with its image and spoken praise; Next starts the second level
     * and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View dialogView = factory.inflate(R.layout.custompopup, null);

        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        final TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);

        goodjob.setTypeface(myTypeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(myTypeface);

        next_Text.setTypeface(myTypeface);
        menu_Text.setTypeface(myTypeface);

        builder1.setView(dialogView);
        final AlertDialog alert = builder1.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        int i = new ScoreManager(this).getMathSkillsScore();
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
     * Speaks how far the player is from the super badge, then starts the second level when Ok is
     * tapped.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View dialogView = factory.inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(myTypeface);

        builder1.setView(dialogView);
        final AlertDialog alert = builder1.create();
        int i = new ScoreManager(this).getMathSkillsScore();
        // For each threshold the points left are 600 minus the score, and the videos left are that
        // gap / 50 + 1. At 200 that is 400 points and 9 videos; at 600 it is no points and 1
        // video. Other scores speak nothing.
        if (i == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (i == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (i == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (i == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (i == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (i == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (i == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (i == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (i == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (i == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (i == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (i == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string flushes the queue, cutting off the message if it is
                // still being read.
                speakOut("");
                if (activeNetwork != null) {

                    jumpToNextLevel();

                } else {
                    jumpToNextLevel();
                }
            }

        });

        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows and speaks the internet message from string resources; Ok closes it and starts the
     * second level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View dialogView = factory.inflate(R.layout.internetpopup, null);

        TextView next_Activity = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView text_internet = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        next_Activity.setText("Ok");
        text_internet.setText(getString(R.string.internet));
        // The same string is both shown and spoken, so the two always match.
        speakOut(getString(R.string.internet));

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Activity.setTypeface(myTypeface);
        text_internet.setTypeface(myTypeface);

        builder1.setView(dialogView);
        final AlertDialog alert = builder1.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                if (activeNetwork != null) {

                    jumpToNextLevel();

                } else {
                    jumpToNextLevel();

                }
            }

        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows score / 50 badges, capped at 12: a score of 170 shows badges 1 to 3, and 600 or more
     * shows all twelve. Only VISIBLE is ever set, so badges past the count keep whatever
     * visibility the inflated layout gave them.
     */
    private void showBrainSkillSuperBadges(int score) {

        // Below 50 the whole row is hidden through the brainskillBadgesParent field, which
        // showWinnerResult sets and showBadges leaves unchanged.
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
     * Ends this screen and opens GameDashboard; CLEAR_TOP closes any activities above an existing
     * dashboard in the task, and NEW_TASK is added to the same intent.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayAddition3.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Shows the try-again dialog with a score of 0; Replay recreates the activity for a new
     * question, and Menu returns to the dashboard. No points are added here; the submit handler
     * that calls this raises the miss count.
     */
    private void showLooserResult() {

        alreadyLoss = true;

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View dialogView = factory.inflate(R.layout.looser_layout, null);

        TextView replay_Text = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(myTypeface);

        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        final TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);

        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(myTypeface);


        score.setText("Score");
        // The round's score on a loss is shown as 0, against 10 in the winner dialog.
        score_counter.setText("0");
        badges.setText("Badges");

        score.setTypeface(myTypeface);
        score_counter.setTypeface(myTypeface);
        badges.setTypeface(myTypeface);
        menu_Text.setTypeface(myTypeface);

        builder1.setView(dialogView);
        final AlertDialog alert = builder1.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, so a new prompt and new grids are drawn and
                // cou starts again at 0.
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
     * Starts the second level and then finishes this screen, so back does not return to the
     * finished round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayAddition3.this, PlayAddition3SecondLevel.class));
        finish();
    }

    //Analytics
    void firebase_Analytics(int i, String PlayAmphiansFirstLevel) {
        Bundle bundle = new Bundle();
    }

    /**
     * Uses the same badge steps as showBrainSkillSuperBadges but is capped at seven: 350 or more
     * shows badges 1 to 7.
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

    //Check Connectivity
    private void checkConnection() {
        // Reads the current state through ConnectivityReceiver's static check.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    //Network connection state changed
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Stores the state that the connectivity listener callback passes in.
        this.isConnected = isConnected;
    }

    //  Register Broadcast
    private void registerNetworkBroadcastForNougat() {
        // Apps targeting Android N and later get CONNECTIVITY_ACTION only through receivers
        // registered in code, as these calls do; below API level M neither block runs, so nothing
        // is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }

}
