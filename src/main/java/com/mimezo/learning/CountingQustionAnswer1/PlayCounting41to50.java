/*
 * Runs one round of a counting quiz for the numbers 41 to 50. It picks a target number and shows
 * two grids built by score_Recyclerview_adapter, one for the target and one for a different number
 * in the range, then shows and speaks the question through TextToSpeech after three seconds.
 * Tapping a grid or its frame marks it with a tick and rebinds the submit button to the winner or
 * loser dialog, so only the last choice before submit counts. A win adds 10 to the stored scores
 * through ScoreManager and can lead through badge and reward dialogs to
 * PlayCounting41to50SecondLevel, while a loss raises the stored count in SharedPreferencesManegar.
 * The view fields, the badge image fields and tts are shared across methods, so onCreate must find
 * the views and create tts before initRandomQuestion attaches the listeners that use them.
 */
package com.mimezo.learning.CountingQustionAnswer1;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Counting1to100.Counting41to50;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting41to50SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own TextToSpeech init listener, so onInit runs once the engine built in
 * onCreate is ready. It is also its own connectivity listener, so onNetworkConnectionChanged keeps
 * isConnected current.
 */
public class PlayCounting41to50 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayAmphiansFirstLevel;
    TextView textView, submit;
    /**
     * Prefix joined with one entry of QuestionKey to form the question, for example "Which one
     * shows 44".
     */
    String question = "Which one shows ";
    /**
     * Entry i holds the text of the number i + 41. initRandomQuestion relies on that when it
     * builds adapters with optionRand + 41 and dest + 41, so the array must keep ten entries in
     * this order.
     */
    String[] QuestionKey = {"41","42","43","44","45","46","47","48","49","50"};
    RelativeLayout frame1, frame2;
    /**
     * Counts wrong submissions in this activity instance. Each wrong submit adds the new value of
     * cou to the stored count, and cou only starts again from zero when the activity is recreated.
     */
    int cou = 0;
    /**
     * The two answer frames; initRandomQuestion picks two distinct indexes into this array to tag
     * one frame correct and the other incorrect.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    int count = 0;
    ImageView replay_button, pause_button;
    TextView pause,text_replay, score, scoreCounter, timeCounter;
    /**
     * Tick overlays for the two options. Each selection handler shows one and hides the other, so
     * at most one tick is visible after a tap.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Connection state, read once by checkConnection in onCreate and later replaced through
     * onNetworkConnectionChanged.
     */
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the platform rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme supplies no action bar; catching the
        // exception keeps onCreate going in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        // Holds the stored wrong-answer count that the submit handlers reset or raise.
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayCounting41to50.this);

        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayCounting41to50.this);
        // setCancelable(false) keeps a back press from dismissing this dialog.
        progressDialog.setCancelable(false);

        // Takes the initial connection state once. Later changes arrive through
        // onNetworkConnectionChanged after onResume registers this activity as the listener.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        // Routes the hardware volume keys to the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Index 0 is frame1 and index 1 is frame2, which matches the click handlers pairing frame1
        // with recyclerView1 and frame2 with recyclerView2.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Sets up the pause button and score labels before the question is built.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and calls onInit on this activity when it is ready.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The question text stays empty until the delayed runnable in initRandomQuestion
                // sets it, so a tap during the first three seconds speaks nothing.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Must come last: it uses textView, replay_button, both gif views and tts, all set up
        // above.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground stops background music so it does not play over the spoken
        // question.
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(this);
        musicHelper.stopBackgroundMusic();
        // Registers with the Sample singleton so that connectivity changes reach
        // onNetworkConnectionChanged while this activity is the listener.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question. It picks the target index and schedules the prompt. It then fills the
     * two grids with the target and a distractor in random order and attaches the handlers that
     * decide what submit will do.
     */
    private void initRandomQuestion() {
        Random locationRand = new Random();
        // optionRand is in 0..9, so the target number optionRand + 41 runs from 41 to 50; for
        // optionRand 3 the question reads "Which one shows 44".
        int optionRand = locationRand.nextInt(QuestionKey.length);
        String check = QuestionKey[optionRand];


        String fullquestion = question + check;
        // The prompt appears and is spoken three seconds after the round is built. submit is made
        // visible here only if the player has already tapped an option, that is, if one of the
        // tick overlays is showing.
        textView.postDelayed(new Runnable() {
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullquestion);
                speakOut(fullquestion);

                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);

        Random rand123 = new Random();
        int n, m;
        // With two frames each pass succeeds with probability one half, and the loop ends with n
        // and m being 0 and 1 in some order.
        do {
            n = rand123.nextInt(imageViews.length);
            m = rand123.nextInt(imageViews.length);
        } while (n == m);


        // The handlers below judge an answer by the tapped grid's adapter item count, not by these
        // tags.
        RelativeLayout correct = imageViews[n];
        RelativeLayout incorrect = imageViews[m];

        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        // adapter1 is built with the target number, for example 44 when optionRand is 3.
        score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter((optionRand+41), this);
        // Ten columns per grid row, and the same for the second grid below.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(layoutManager1);

        correct.setTag("correct");
        int dest;

        // Distractor index in 0..9 that differs from optionRand, so dest + 41 is another number in
        // 41..50. With optionRand 3 and dest 7 the other grid gets 48.
        do {
            dest = locationRand.nextInt(10);
        }
        while (optionRand == dest);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 10);
        score_Recyclerview_adapter adapter2 = new score_Recyclerview_adapter((dest+41), this);

        recyclerView2.setLayoutManager(layoutManager2);
        // randomization is 1 or 2. On 1 the target grid goes into recyclerView1, otherwise into
        // recyclerView2, so the correct answer sits on either side with equal odds.
        int randomization = locationRand.nextInt(2)+1;
        if (randomization == 1) {
            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);
        } else {
            recyclerView2.setAdapter(adapter1);
            recyclerView1.setAdapter(adapter2);
        }

        incorrect.setTag("incorrect");
        // onInterceptTouchEvent runs for every touch event reaching recyclerView1, including down,
        // move and up, so one tap repeats this selection several times. Each run sets the same
        // tick and the same kind of submit handler.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // The grid counts as correct when its adapter reports optionRand + 41 items, the
                // number given to adapter1. The submit listener is replaced on every tap, so the
                // last selection before submit decides the result.
                if (recyclerView1.getAdapter().getItemCount() == (optionRand+41)) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();

                            // A correct submit resets the stored count to zero.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            // On a wrong submit cou grows by one and is added to the stored count.
                            // Starting from a stored 5, two wrong submits give 6 and then 8.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                // Hides submit whenever the question text view has been set to GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event to the grid and its children instead of
                // consuming it.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic as recyclerView1, mirrored onto gifImageView1 and judged by
        // recyclerView2's adapter.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == (optionRand+41)) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Tapping frame1 outside the grid does the same as touching recyclerView1 and is judged by
        // recyclerView1's adapter.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView1.getAdapter().getItemCount() == (optionRand+41)) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // Mirror of frame1 for frame2, judged by recyclerView2's adapter.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == (optionRand+41)) {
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
     * Created in onCreate and released in onDestroy; speakOut uses it from the question and from
     * every dialog.
     */
    private TextToSpeech tts;


    /**
     * Speaks at 0.6 of the normal rate. QUEUE_FLUSH drops anything already queued, so calling this
     * with an empty string cuts off the current speech, as the reward and internet dialogs do
     * before leaving.
     */
    private void speakOut(String speakText) {
        tts.setSpeechRate(0.6f);
        tts.speak(speakText, TextToSpeech.QUEUE_FLUSH, null);


    }

    @Override
    public void onDestroy() {

        // stop then shutdown releases the speech engine before the activity goes away.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Sets US English once the engine is ready. Missing or unsupported language data is only
        // logged and the screen carries on.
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
     * Fills the top bar with the pause label, a fixed "10" score counter and the pause button that
     * opens the pause dialog.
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
                initPauseClick();
            }
        });
    }

    /**
     * Pause dialog with four choices; setCancelable(false) means it closes only through one of
     * them.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting41to50.this);

        LayoutInflater inflater = LayoutInflater.from(PlayCounting41to50.this);
        View alertDialog = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = alertDialog.findViewById(R.id.resume);
        TextView restart = alertDialog.findViewById(R.id.restart);
        TextView menu = alertDialog.findViewById(R.id.menu);
        TextView how_to_play = alertDialog.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = alertDialog.findViewById(R.id.pause);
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
        builder.setView(alertDialog);
        final AlertDialog alert = builder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // Restart finishes this round and opens Counting41to50 instead of recreating this
        // activity.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayCounting41to50.this.finish();
                Intent intent = new Intent(PlayCounting41to50.this, Counting41to50.class);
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
        // Dismisses the pause dialog before opening the how-to-play dialog, so only one of them is
        // on screen.
        how_to_play.setOnClickListener(new View.OnClickListener() {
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
     * Information dialog filled from string resources; Ok only dismisses it and the round
     * continues underneath.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting41to50.this);

        LayoutInflater inflater = LayoutInflater.from(PlayCounting41to50.this);
        View alertDialog = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_header = alertDialog.findViewById(R.id.how_to_play);
        TextView how_to_play_content = alertDialog.findViewById(R.id.how_to_play_content);
        TextView why_to_play_header = alertDialog.findViewById(R.id.why_to_play);
        TextView why_to_play_content = alertDialog.findViewById(R.id.why_to_play_content);
        how_to_play_header.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));
        why_to_play_header.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_header.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play_header.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(alertDialog);
        TextView ok = alertDialog.findViewById(R.id.ok);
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
     * Records the win, then builds the winner dialog. Both scores grow by 10 before any dialog
     * content is set, so the badge row and the Next branch see the new total. A stored 40 becomes
     * 50, one badge shows, and Next opens showBadges.
     */
    private void showWinnerResult() {

        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayCounting41to50.this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillcounting41(scoreManager.getmathskillcounting41() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting41to50.this);

        LayoutInflater inflater = LayoutInflater.from(PlayCounting41to50.this);
        View alertDialog = inflater.inflate(R.layout.winner_layout, null);

        TextView replay = alertDialog.findViewById(R.id.replay_Text);
        TextView next = alertDialog.findViewById(R.id.next_Text);
        TextView menu = alertDialog.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = alertDialog.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = alertDialog.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = alertDialog.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        // Background music is stopped again as the dialog opens, so the spoken "Good Job" is not
        // mixed with music.
        BackgroundMusicHelper musicHelper = new BackgroundMusicHelper(PlayCounting41to50.this);
        musicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = alertDialog.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView score = alertDialog.findViewById(R.id.score);
        TextView score_counter = alertDialog.findViewById(R.id.score_counter);
        TextView badges = alertDialog.findViewById(R.id.badges);
        // These fields are rebound to the views of this dialog. showBrainSkillSuperBadges changes
        // whatever views the fields point at, so they must be found before that call.
        brainskillBadgesParent = alertDialog.findViewById(R.id.BadgesParent);
        brainskillBadges1 = alertDialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = alertDialog.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = alertDialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = alertDialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = alertDialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = alertDialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = alertDialog.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = alertDialog.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = alertDialog.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = alertDialog.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = alertDialog.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = alertDialog.findViewById(R.id.brainSkillBadges_12);
        // Shows one badge per full 50 points of the updated math score, up to twelve.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // The counter shows the 10 points that a win adds.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(alertDialog);
        final AlertDialog alert = builder.create();
        // recreate rebuilds the activity, so onCreate runs again and picks a new question.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayCounting41to50.this.recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the score that already includes this win's 10 points.
                int currentlevel = scoreManager.getMathSkillsScore();
                int currentbadge = sharedPreferencesManegar.getRewardCount();
                // A score of exactly 50, 100 and so on up to 600 is a badge milestone and goes to
                // showBadges.
                if (currentlevel == 50) {
                    alert.dismiss();
                    showBadges();

                } else if (currentlevel == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (currentlevel == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (currentlevel == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (currentlevel == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (currentlevel == 300) {
                    alert.dismiss();
                    showBadges();

                } else if (currentlevel == 350) {
                    alert.dismiss();
                    showBadges();

                } else if (currentlevel == 400) {
                    alert.dismiss();
                    showBadges();

                } else if (currentlevel == 450) {
                    alert.dismiss();
                    showBadges();

                } else if (currentlevel == 500) {
                    alert.dismiss();
                    showBadges();

                } else if (currentlevel == 550) {
                    alert.dismiss();
                    showBadges();

                } else if (currentlevel == 600) {
                    alert.dismiss();
                    showBadges();

                } else if (currentbadge < 12) {
                    if (currentlevel > 600) {
                        int multiple = (currentlevel - 600) % 20;
                        if (multiple == 0) {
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
        });
        // Menu leaves through jumpToMenu, which finishes this activity and opens GameDashboard.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the player leaves this dialog only through Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Badge screen shown at a milestone score. It rebinds the badge image fields to this layout,
     * fills the badge row and speaks a message that matches the score.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting41to50.this);

        LayoutInflater inflater = LayoutInflater.from(PlayCounting41to50.this);
        View alertDialog = inflater.inflate(R.layout.badges, null);

        TextView next = alertDialog.findViewById(R.id.next_Text);
        TextView menu = alertDialog.findViewById(R.id.menu_Text);
        LinearLayout next_parent = alertDialog.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = alertDialog.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = alertDialog.findViewById(R.id.badge);
        TextView goodjob = alertDialog.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout badgesParent = alertDialog.findViewById(R.id.BadgesParent);

        // Only the twelve images are rebound here, not brainskillBadgesParent.
        // showBrainSkillSuperBadges touches the parent only for scores below 50, and the milestone
        // path from showWinnerResult starts at 50.
        brainskillBadges1 = alertDialog.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = alertDialog.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = alertDialog.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = alertDialog.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = alertDialog.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = alertDialog.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = alertDialog.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = alertDialog.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = alertDialog.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = alertDialog.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = alertDialog.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = alertDialog.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(PlayCounting41to50.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");
        // sco is read once and captured by the Next handler below. At 200 the heading reads
        // "Amazing!" and four badges are announced.
        int sco=scoreManager.getMathSkillsScore();
        if(sco==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(sco==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        }else if(sco==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        }else if(sco==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        }else if(sco==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        }else if(sco==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        }else if(sco==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        }else if(sco==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        }else if(sco==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        }else if(sco==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        }else if(sco==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        }else if(sco==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            // A score that is not one of the twelve milestones falls back to a plain "Good Job!".
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(alertDialog);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores up to 600 go on to the reward-video prompt; higher scores go straight to
                // the second level.
                if(sco<=600) {
                    showRewardVideos();
                }else {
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
     * Super badge dialog: shows the super badge image and speaks its message. Next goes to the
     * second level and Menu goes to GameDashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting41to50.this);

        LayoutInflater inflater = LayoutInflater.from(PlayCounting41to50.this);
        View alertDialog = inflater.inflate(R.layout.custompopup, null);

        TextView next = alertDialog.findViewById(R.id.next_Text);
        TextView menu = alertDialog.findViewById(R.id.menu_Text);
        ImageView imageView = alertDialog.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = alertDialog.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = alertDialog.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadges = alertDialog.findViewById(R.id.superbadge);
        TextView goodjob = alertDialog.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        // Replaces the emoji image in the popup layout with the super badge picture.
        imageView.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superBadges.setText("Super Badge");
        superBadges.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        builder.setView(alertDialog);
        final AlertDialog alert = builder.create();


        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayCounting41to50.this);
        int addedPoints = scoreManager.getMathSkillsScore();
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
     * Prompt spoken before moving on. For a milestone score s it names 600 - s more points and 13
     * - s / 50 videos: at 200 that is 400 points and 9 videos, and at 600 it asks for one video.
     * Any other score speaks nothing.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting41to50.this);

        LayoutInflater inflater = LayoutInflater.from(PlayCounting41to50.this);
        View alertDialog = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next = alertDialog.findViewById(R.id.next_Text);
        LinearLayout next_parent = alertDialog.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);

        builder.setView(alertDialog);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayCounting41to50.this);
        int currentlevel = scoreManager.getMathSkillsScore();
        if (currentlevel == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");

        } else if (currentlevel == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentlevel == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentlevel == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentlevel == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentlevel == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentlevel == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentlevel == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentlevel == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentlevel == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentlevel == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentlevel == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty speakOut flushes the prompt before leaving for the second level.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Dialog that shows and speaks the internet string resource; Ok flushes the speech and moves
     * on to the second level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting41to50.this);

        LayoutInflater inflater = LayoutInflater.from(PlayCounting41to50.this);
        View alertDialog = inflater.inflate(R.layout.internetpopup, null);

        TextView next = alertDialog.findViewById(R.id.next_activity);
        TextView internet = alertDialog.findViewById(R.id.internet);
        LinearLayout next_parent = alertDialog.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);

        builder.setView(alertDialog);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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
     * Shows one badge image per full 50 points, capped at twelve from 600 upward; for example, 275
     * shows badges 1 to 5. Below 50 the whole parent is set INVISIBLE, which keeps its space in
     * the layout. It only turns images on, so any image not listed keeps the visibility it was
     * inflated with.
     */
    private void showBrainSkillSuperBadges(int level) {
        if (level < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (level >= 50 && level < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (level >= 100 && level < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (level >= 150 && level < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (level >= 200 && level < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (level >= 250 && level < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (level >= 300 && level < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (level >= 350 && level < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (level >= 400 && level < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (level >= 450 && level < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (level >= 500 && level < 550) {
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
        } else if (level >= 550 && level < 600) {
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
        } else if (level >= 600) {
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
     * Finishes this activity and opens GameDashboard. If a dashboard is already in the task,
     * CLEAR_TOP drops the activities above it.
     */
    private void jumpToMenu() {
        PlayCounting41to50.this.finish();
        Intent intent = new Intent(PlayCounting41to50.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Loss dialog: the counter shows 0 and no score is changed here. The stored count is raised by
     * the submit handler right after this call.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting41to50.this);

        LayoutInflater inflater = LayoutInflater.from(PlayCounting41to50.this);
        View alertDialog = inflater.inflate(R.layout.looser_layout, null);

        TextView replay = alertDialog.findViewById(R.id.replay_Text);
        TextView menu = alertDialog.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = alertDialog.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = alertDialog.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        TextView score = alertDialog.findViewById(R.id.score);
        TextView score_counter = alertDialog.findViewById(R.id.score_counter);
        TextView badges = alertDialog.findViewById(R.id.badges);
        TextView tryagin = alertDialog.findViewById(R.id.tryagin);
        // Spoken as the dialog is built, so it plays while the player reads the result.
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
        builder.setView(alertDialog);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay rebuilds the activity with a new random question, and cou starts again at
                // zero in the new instance.
                PlayCounting41to50.this.recreate();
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
     * Starts the second level and finishes this one, so back does not return to the finished
     * round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayCounting41to50.this, PlayCounting41to50SecondLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int firebaseAnalytics, String playLevel) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same 50-point stepping as showBrainSkillSuperBadges, but capped at seven images from 350
     * upward; for example, 500 shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int level) {
        if (level < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (level >= 50 && level < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (level >= 100 && level < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (level >= 150 && level < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (level >= 200 && level < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (level >= 250 && level < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (level >= 300 && level < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (level >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
    }

    ProgressDialog progressDialog;

    /**
     * Twelve badge images, rebound each time a badge dialog is inflated, so they always point at
     * the views of the most recently built dialog.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    /**
     * Row that holds the badge images. It is set in showWinnerResult and made INVISIBLE by the
     * badge methods when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    Handler initCounterHandler, handler;

    Runnable initCounterRunnable;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Takes a one-time reading through ConnectivityReceiver.isConnected.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered in onResume; replaces the stored connection state
     * with the reported one.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for connectivity broadcasts when the device runs API level 23 or
     * newer. On older levels nothing is registered here.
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
