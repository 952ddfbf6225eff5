/*
 * Runs one counting quiz round. It picks a number from 1 to 10 and speaks the question after a
 * delay. It fills two grids, one with the correct count and one with a different count. Touching a
 * grid or its frame marks it with a tick and sets what the submit button will do. Submit then
 * opens a win or loss dialog. A win adds points through ScoreManager, which can lead through badge
 * and reward dialogs to the second level, while a loss adds to a count kept by
 * SharedPreferencesManegar. The text-to-speech engine and the badge image fields are shared by
 * every dialog.
 */
package com.mimezo.learning.CountingQustionAnswer1;

import android.annotation.SuppressLint;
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
import com.mimezo.learning.Counting1to100.Counting1to10;
import com.mimezo.learning.CountingQustionAnswer2.PlayCounting1to10SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implementing TextToSpeech.OnInitListener sends the engine's ready callback to onInit.
 * Implementing ConnectivityReceiverListener lets onNetworkConnectionChanged receive connection
 * updates once onResume registers this activity.
 */
public class PlayCounting1to10 extends AppCompatActivity implements TextToSpeech.OnInitListener,
        ConnectivityReceiver.ConnectivityReceiverListener{

    RelativeLayout frame1, frame2;
    /**
     * Prefix of the spoken and shown question; initRandomQuestion appends the chosen key, giving
     * for example "Which one shows 7".
     */
    String question = "Which one shows ";
    /**
     * Ten keys where position i holds the text of i+1, so the random index plus one is both the
     * number in the question and the count given to the correct grid's adapter.
     */
    String[] QuestionKey = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    private TextToSpeech tts;
    TextView textView, submit;
    ImageView replay_button, pause_button;
    GifImageView gifImageView, gifImageView1;
    /**
     * Losing submits made in this activity instance; it is added to the stored count on each loss,
     * and a recreate() builds a fresh instance that starts again at 0.
     */
    int cou = 0;
    TextView pause, scoreCounter, score,text_replay;
    /**
     * The two answer frames; initRandomQuestion draws two different indices into this array to
     * choose which frame gets which tag.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Holds the latest connection state, first from checkConnection in onCreate and later from
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    LinearLayout brainskillBadgesParent;
    /**
     * These fields are rebound to the badge views of whichever result dialog is being built, so
     * showBrainSkillSuperBadges always acts on the most recently inflated dialog and needs them
     * bound before it is called.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    SharedPreferencesManegar sharedPreferencesManegar;

    String PlayAmphiansFirstLevel;
    ProgressDialog progressDialog;
    TextView timeCounter;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise the platform throws,
        // so this and the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().
                setFlags(
                        WindowManager.LayoutParams.
                                FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.
                                FLAG_FULLSCREEN);

        // getSupportActionBar can return null, and the catch keeps a missing bar from ending
        // onCreate early.
        try {
            //noinspection ConstantConditions
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10);


        sharedPreferencesManegar = new SharedPreferencesManegar(this);// This makes our shared preferences available throughout this class

        // The receiver must exist before registerNetworkBroadcastForNougat registers it below.
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Reads the connection state once so isConnected has a value before any broadcast or
        // listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();


        firebase_Analytics(1,PlayAmphiansFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        frame1 = findViewById(R.id.frame1);

        frame2 = findViewById(R.id.frame2);
        // Makes the volume keys adjust the media stream, which is the stream the text-to-speech
        // output plays on by default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The array is filled here and read by initRandomQuestion, so these assignments must stay
        // before the call at the end of onCreate.
        imageViews[0] = frame1;
        imageViews[1] = frame2;


        textView = findViewById(R.id.playendangeredSpeciestext);
        // createFromAsset throws if the font file is missing from assets, so the same path used
        // throughout the class must exist in the build.
        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(face1);

        submit = findViewById(R.id.submit);
        submit.setTypeface(face1);

        // Binds the pause button and header score views, and wires the pause dialog.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // The engine starts asynchronously and reports readiness in onInit, and speech requested
        // before the engine is bound is not heard.
        tts = new TextToSpeech(this, this);

        // Re-speaks whatever question is currently shown; an empty text view is skipped so nothing
        // is spoken while it is still empty.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Called last because its delayed runnable and touch listeners use textView, submit,
        // replay_button, both gif views, both frames and tts, which are all bound above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper helper = new BackgroundMusicHelper(PlayCounting1to10.this);
        helper.stopBackgroundMusic();

        //Test internet connectivity here
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Builds one round. It draws the answer index, schedules the question, builds the correct and
     * wrong adapters, places them randomly in the two grids, and installs four selection handlers
     * that decide what submit will do.
     */
    private void initRandomQuestion() {
        Random rand = new Random();

        // Index is 0 to 9; for example index 6 gives key "7", and the correct adapter is built
        // with 7.
        int index = rand.nextInt(QuestionKey.length);

        String key = QuestionKey[index];

        String fullQuestion = question + key;

        // After 3000 ms the question is shown and spoken. Submit is made visible here only if the
        // player already touched a grid during those 3 seconds, which shows up as one of the tick
        // gifs being visible.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The replay button appears only once there is question text to repeat.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Code you want to delay
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);



        // Generate two different random indices
        Random random = new Random();
        int randomIndex1, randomIndex2;

        // With only two frames the loop ends with the pair 0,1 or 1,0; each pass has a one-in-two
        // chance of a repeat, so it usually takes one or two passes.
        do {
            randomIndex1 = random.nextInt(imageViews.length);
            randomIndex2 = random.nextInt(imageViews.length);
        } while (randomIndex1 == randomIndex2); // Ensure indices are different

        // Get the two randomly selected RelativeLayouts


        RelativeLayout randomRelativeLayout1 = imageViews[randomIndex1];
        RelativeLayout randomRelativeLayout2 = imageViews[randomIndex2];

        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        // Holds the correct count, index + 1, for example 4 when index is 3.
        score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter(index + 1, PlayCounting1to10.this);

        // Ten columns let any count up to 10 sit on a single row.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 10));

        randomRelativeLayout1.setTag("correct");

        int randomNumber;
        // Redraws until the number differs from index, so the wrong grid's count, randomNumber +
        // 1, never equals the correct count. For example, with index 3 a draw of 3 is rejected and
        // a later 8 gives a wrong grid of 9.
        do {
            randomNumber = rand.nextInt(10); // Generates a random number between 0 to 9 (inclusive)
        } while (index == randomNumber); // Check if the random number is equal to the index

        // Wrong count for the other RecyclerView
        GridLayoutManager layoutManager1 = new GridLayoutManager(this,10); // 10 columns in a grid
        score_Recyclerview_adapter adapter2 = new score_Recyclerview_adapter(randomNumber + 1,PlayCounting1to10.this);
        recyclerView2.setLayoutManager(layoutManager1);
        // Randomly decide which RecyclerView should display the correct or incorrect answer
        int correctOrIncorrect = rand.nextInt(2) + 1; // 1 or 2
        if (correctOrIncorrect == 1) {
            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);
        } else {
            recyclerView2.setAdapter(adapter1);
            recyclerView1.setAdapter(adapter2);
        }

        randomRelativeLayout2.setTag("incorrect");

        // onInterceptTouchEvent is called for every touch event on the top grid before its
        // children see it: down, move and up, including scroll gestures. Any touch therefore
        // counts as selecting this grid.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {


                // The tick on gifImageView marks the top grid as selected and hiding gifImageView1
                // clears the other mark. The delayed question runnable reads these visibilities.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // The grid is correct when its adapter reports index + 1 items, which holds when
                // score_Recyclerview_adapter returns the count it was built with. For example,
                // with index 3 a grid of 4 wins and a grid of 9 loses.
                if (recyclerView1.getAdapter().getItemCount() == index + 1) {

                    // A view keeps one click listener, so each selection replaces the previous
                    // one, and only the grid touched last decides the result of submit.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct answer resets the stored loss count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // The stored count grows by the running cou rather than by 1. From a
                            // stored 0, the first loss stores 1 and the second loss in the same
                            // instance (cou = 2) stores 1 + 2 = 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });
                }
                // When the question text view is gone, submit is hidden too, so no answer can be
                // submitted without a question on screen.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                // Returning false leaves the event with the RecyclerView's normal handling, so
                // touches are observed but not consumed.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic for the bottom grid, using gifImageView1 as its tick. Changes to
        // one grid's listener need the same change here and in the frame click handlers.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {


                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);


                // Same correctness test as the top grid, applied to recyclerView2's adapter.
                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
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
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Click on frame1 itself gives the same selection and submit wiring as a touch on
        // recyclerView1, so the top answer can be chosen from either view.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // Checks the top grid's adapter, not a tag on frame1, so the result follows the
                // grid that sits in this frame.
                if (recyclerView1.getAdapter().getItemCount() == index + 1) {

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

            }
        });

        // Mirror of the frame1 handler for frame2 and the bottom grid.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);


                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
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

            }
        });
    }


    /**
     * Rate 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything still queued or playing,
     * so each new line, such as "Good Job", cuts off the question instead of waiting for it.
     */
    private void speakOut(String textspeak) {
        tts.setSpeechRate(0.6f);
        tts.speak(textspeak, TextToSpeech.QUEUE_FLUSH, null);
    }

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
     * Binds the pause button and the header labels and sets their fixed texts and font; the header
     * score always reads "10" no matter the stored score.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);


        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(face1);
        scoreCounter.setTypeface(face1);
        score.setTypeface(face1);


        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds a new pause menu on each press. Because the dialog is not cancelable, back or an
     * outside tap cannot close it, and one of its four options has to be chosen.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with a null root is fine here because the AlertDialog supplies the parent; the
        // annotation silences the lint warning this causes.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);

        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause_text = dialogView.findViewById(R.id.pause);
        pause_text.setText("Pause");
        pause_text.setTypeface(face1);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");


        resume.setTypeface(face1);
        restart.setTypeface(face1);
        menu.setTypeface(face1);
        how_to_play.setTypeface(face1);
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });

        // Restart finishes this round and opens the Counting1to10 activity rather than recreating
        // this screen.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent gameintent = new Intent(PlayCounting1to10.this, Counting1to10.class);
                startActivity(gameintent);

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });


        // Closes the pause menu before opening the help dialog, so the two are never stacked.
        how_to_play.setOnClickListener(new View.OnClickListener() {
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
     * Fills the help dialog from string resources. It stays cancelable by default, so back or an
     * outside tap closes it as well as the Ok button.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Counting));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(face1);
        how_to_play_content.setTypeface(face1);
        why_to_play.setTypeface(face1);
        why_to_play_content.setTypeface(face1);

        dialogBuilder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(face1);
        final AlertDialog alert = dialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        alert.show();
    }

    /**
     * Adds 10 to both the math-skills total and the counting total before building the dialog, so
     * the badges and the Next button see the new total. For example, 40 becomes 50, which shows
     * one badge and makes Next open the badge dialog.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        int currentBrainSkillScore = scoreManager.getMathSkillsScore();
        int newBrainSkillScore = currentBrainSkillScore + 10;
        scoreManager.updateMathSkillsScore(newBrainSkillScore);

        int currentEasySkillScore = scoreManager.getmathskillcounting1();
        int newEasySkillScore = currentEasySkillScore + 10;
        scoreManager.updatemathskillcounting1(newEasySkillScore);


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.winner_layout, null);
        TextView reply = dialogView.findViewById(R.id.replay_Text);
        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replaylayout = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextlayout = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menulayout = dialogView.findViewById(R.id.menu_Parent);
        reply.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        // Background music is stopped again when the win dialog appears.
        BackgroundMusicHelper helper = new BackgroundMusicHelper(PlayCounting1to10.this);
        helper.stopBackgroundMusic();

        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(face1);
        reply.setTypeface(face1);
        next.setTypeface(face1);
        menu.setTypeface(face1);


        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        // The badge parent and the twelve badges are bound from this dialog before
        // showBrainSkillSuperBadges runs. This is the only place brainskillBadgesParent is bound,
        // and the score < 50 branch of that method depends on it.
        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        // Shows the 10 points just added by this win.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(face1);
        score_counter.setTypeface(face1);
        badges.setTypeface(face1);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();
        // Replay rebuilds the activity through recreate(), which runs onDestroy and then onCreate
        // and so draws a new question.
        replaylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                recreate();

            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Exact milestones of 50, 100, and so on up to 600 open the badge dialog. Every other
        // total goes straight to the second level. For example, 50 shows badges while 60 or 610
        // skips them.
        nextlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when Next is clicked, so the total already includes this win's 10 points.
                int totalBrainSkillScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (totalBrainSkillScore == 50) {
                    alert.dismiss();

                    showBadges();


                } else if (totalBrainSkillScore == 100) {
                    alert.dismiss();
                    showBadges();

                } else if (totalBrainSkillScore == 150) {
                    alert.dismiss();
                    showBadges();

                } else if (totalBrainSkillScore == 200) {
                    alert.dismiss();
                    showBadges();

                } else if (totalBrainSkillScore == 250) {
                    alert.dismiss();
                    showBadges();

                } else if (totalBrainSkillScore == 300) {
                    alert.dismiss();
                    showBadges();

                } else if (totalBrainSkillScore == 350) {
                    alert.dismiss();
                    showBadges();

                } else if (totalBrainSkillScore == 400) {
                    alert.dismiss();
                    showBadges();

                } else if (totalBrainSkillScore == 450) {
                    alert.dismiss();
                    showBadges();

                } else if (totalBrainSkillScore == 500) {
                    alert.dismiss();
                    showBadges();

                } else if (totalBrainSkillScore == 550) {
                    alert.dismiss();
                    showBadges();

                } else if (totalBrainSkillScore == 600) {
                    alert.dismiss();
                    showBadges();

                } else {

                        // Every branch below dismisses the dialog and opens the second level. Only
                        // rewardCount and the 20-point step past 600 decide whether finish() is
                        // also called here.
                        if (rewardCount < 12) {
                            if (totalBrainSkillScore > 600) {
                                if ((totalBrainSkillScore - 600) % 20 == 0) {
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

        // Leaves for the dashboard through jumpToMenu, which finishes this activity.
        menulayout.setOnClickListener(new View.OnClickListener() {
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
     * Reached from the win dialog's Next at a 50-point milestone. It binds the badge views from
     * its own layout, shows the badge row for the current total, and picks a headline and spoken
     * line for that milestone.
     */
    private void showBadges() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.badges, null);

        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextlayout = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menulayout = dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = dialogView.findViewById(R.id.badge);

        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(face1);
        RelativeLayout BadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scorecheck = new ScoreManager(this);
        // Uses the fields just rebound above. This layout's badge parent is only local, so the
        // score < 50 branch would act on the parent bound by the win dialog.
        showBrainSkillSuperBadges(scorecheck.getMathSkillsScore());
        badge.setText("Badges");
        // Each exact milestone speaks its badge count, which is sco / 50. For example, 250 gives
        // "Brilliant" and 5 badges. Any other total falls to the plain "Good Job" line.
        int sco = scorecheck.getMathSkillsScore();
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

        badge.setTypeface(face1);
        next.setTypeface(face1);
        menu.setTypeface(face1);

        // Set the custom view to the dialog
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();


        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        nextlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Totals up to 600 show the reward-video prompt and higher totals go straight to
                // the next level. From the win dialog this method is only reached at milestones of
                // 600 or less.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });

        menulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                alert.dismiss();

            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    private void showSuperBadges() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.custompopup, null);

        TextView next = dialogView.findViewById(R.id.next_Text);
        TextView menu = dialogView.findViewById(R.id.menu_Text);
        ImageView baloon = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextlayout = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menulayout = dialogView.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = dialogView.findViewById(R.id.superbadge);

        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(face1);

        baloon.setImageResource(R.drawable.superbadgemath);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(face1);


        next.setTypeface(face1);
        menu.setTypeface(face1);

        // Set the custom view to the dialog
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();


        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        ScoreManager scorecheck = new ScoreManager(this);
        int score = scorecheck.getMathSkillsScore();


        nextlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menulayout.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge. It needs 600 - score more points and (600
     * - score) / 50 + 1 videos; for example, 200 needs 400 more points and 9 videos. At 600 only
     * one video is asked for, and any total that is not a milestone stays silent.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next = dialogView.findViewById(R.id.next_Text);
        LinearLayout nextlayout = dialogView.findViewById(R.id.next_Parent);


        next.setText("Ok");
        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(face1);

        // Set the custom view to the dialog
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        ScoreManager scorecheck = new ScoreManager(this);
        int score = scorecheck.getMathSkillsScore();

        if (score == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (score == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        nextlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the hint if it is still
                // playing before the second level opens.
                speakOut("");


                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    private void showinternetPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.internetpopup, null);

        TextView next_activity = dialogView.findViewById(R.id.next_activity);
        TextView internetpopup = dialogView.findViewById(R.id.internet);
        LinearLayout nextlayout = dialogView.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");
        internetpopup.setText(getString(R.string.internet));


        speakOut(getString(R.string.internet));

        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(face1);
        internetpopup.setTypeface(face1);

        // Set the custom view to the dialog
        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        nextlayout.setOnClickListener(new View.OnClickListener() {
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
     * Shows a row of cumulative badges, one per full 50 points, capped at 12. For example, 275
     * shows badges 1 to 5 and 650 shows all 12. Badges are only ever made visible here, never
     * hidden, and below 50 the whole parent is made invisible instead.
     */
    private void showBrainSkillSuperBadges(int score) {

        if (score >= 600) {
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
        } else if (score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score < 50) {
            // Uses the parent field, which only showWinnerResult binds.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Finishes this round, then opens the dashboard. CLEAR_TOP removes any activities stacked
     * above an existing dashboard in the task instead of adding a second one on top.
     */
    private void jumpToMenu() {
        finish();
        Intent homeintent = new Intent(PlayCounting1to10.this, GameDashboard.class);
        homeintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeintent);
    }

    /**
     * Shows the loss dialog with a score of 0. No ScoreManager total changes on a loss; only the
     * stored count updated by the submit listener does.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = dialogView.findViewById(R.id.replay_Text);
        TextView menu_Text = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_Text.setTypeface(face1);

        TextView score = dialogView.findViewById(R.id.score);
        TextView score_counter = dialogView.findViewById(R.id.score_counter);
        TextView badges = dialogView.findViewById(R.id.badges);
        TextView tryagin = dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");

        tryagin.setTypeface(face1);

        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(face1);
        score_counter.setTypeface(face1);
        badges.setTypeface(face1);
        menu_Text.setTypeface(face1);

        dialogBuilder.setView(dialogView);
        final AlertDialog alert = dialogBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay recreates the activity, so the next attempt gets a newly drawn question
                // and a freshly placed pair of grids.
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
     * Starts the second level, then finishes this activity, so pressing back there does not return
     * to this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayCounting1to10.this, PlayCounting1to10SecondLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int config_id, String event) {

        Bundle bundle = new Bundle();

    }

    private void showBrainSkillBadges(int score) {

        if (score >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
    }

    // Internet Connectivity
    private void checkConnection() {
        // Takes a one-time reading of the connection state; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

    }

    /**
     * Registers the receiver created in onCreate for the platform's connectivity-change broadcast,
     * so mNetworkReceiver has to be assigned before this is called.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= 24) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }
}
