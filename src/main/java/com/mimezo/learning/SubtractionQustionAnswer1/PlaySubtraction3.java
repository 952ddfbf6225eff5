/*
 * Plays one round of a picture quiz where the child picks which of two grids shows the result of a
 * number from 3 to 12 minus 3. onCreate builds the screen and the text-to-speech engine, then
 * initRandomQuestion picks a question and speaks it after a delay. It also fills the two
 * RecyclerViews with a correct and a wrong adapter in random order, and wires taps on either grid
 * or frame to rebind the submit button. Pressing submit opens the win or loss dialog; a win adds
 * 10 to the math skill scores kept by ScoreManager, and the Next buttons lead through badge and
 * reward-video dialogs to PlaySubtraction3SecondLevel. The pause, win and loss dialogs can also
 * rebuild the round or return to GameDashboard, while connectivity is tracked into isConnected
 * through ConnectivityReceiver and the Sample listener registration.
 */
package com.mimezo.learning.SubtractionQustionAnswer1;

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
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction3;
import com.mimezo.learning.SubtractionQustionAnswer2.PlaySubtraction3SecondLevel;

import java.util.Locale;
import java.util.Random;

/**
 * Serves as its own TextToSpeech init listener and connectivity listener, so onInit configures the
 * tts field and onNetworkConnectionChanged writes isConnected, both on this same instance.
 */
public class PlaySubtraction3 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayAmphiansFirstLevel;


    TextView textView;
    ImageView replay_button;
    ImageView pause_button;
    TextView pause, score, scoreCounter, submit;


    RelativeLayout frame1, frame2;
    /**
     * The single speech engine for the screen: created in onCreate, used by every speakOut call,
     * and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    Handler initCounterHandler, handler;
    Runnable initCounterRunnable;
    /**
     * Spoken form of the current question (prefix plus the QuestionKeys entry), set in
     * initRandomQuestion before the delayed display so the replay button can speak it again.
     */
    String ques;
    /**
     * Prefix shared by the displayed question and the spoken question, so both read the same apart
     * from "-" versus "minus".
     */
    String question = "Which one shows ";
    /**
     * Counts wrong submissions on this activity instance; recreate() builds a fresh instance, so
     * it starts again at 0 after Replay.
     */
    int cou = 0;

    /**
     * Displayed questions, indexed so that the index equals the answer: index 0 is "3 - 3 = " with
     * result 0, index 4 is "7 - 3 = " with result 4. QuestionKeys must stay the same length and
     * order, and the wrong-answer draw in initRandomQuestion uses nextInt(10), so both arrays need
     * exactly ten entries.
     */
    String[] QuestionKey = {"3 - 3 = ", "4 - 3 = ", "5 - 3 = ", "6 - 3 = ", "7 - 3 = ", "8 - 3 = ", "9 - 3 = ", "10 - 3 = ", "11 - 3 = ", "12 - 3 = "};
    /**
     * Spoken counterparts of QuestionKey; the same index is read from both arrays, so an entry
     * here must describe the same subtraction as its partner there.
     */
    String[] QuestionKeys = {"3 minus 3 = ", "4 minus 3 = ", "5 minus 3 = ", "6 minus 3 = ", "7 minus 3 = ", "8 minus 3 = ", "9 minus 3 = ", "10 minus 3 = ", "11 minus 3 = ", "12 minus 3 = "};

    TextView timeCounter;
    /**
     * Holds frame1 and frame2 so the random placement in initRandomQuestion can draw positions
     * from its length of 2.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];

    ProgressDialog progressDialog;
    /**
     * Persists a count that a win resets to 0 and a loss raises, plus the reward count read by the
     * winner dialog's Next button.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Seeded once by checkConnection in onCreate and then overwritten by each connectivity
     * callback.
     */
    boolean isConnected;

    int count = 0;

    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    GifImageView gifImageView, gifImageView1;
    TextView text_replay;

    /**
     * Badge image slots are looked up again from whichever dialog view is being built, so
     * showBrainSkillSuperBadges always acts on the images of the most recently inflated dialog.
     */
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    ImageView brainskillBadges8;
    ImageView brainskillBadges9;
    ImageView brainskillBadges10;
    ImageView brainskillBadges11;
    ImageView brainskillBadges12;
    /**
     * Assigned only when the winner dialog is built; showBrainSkillSuperBadges hides it when the
     * score is below 50.
     */
    LinearLayout brainskillBadgesParent;

    /**
     * Sets up the full-screen layout, helpers, fonts, pause header and speech engine, then starts
     * the first question; the order matters because initRandomQuestion relies on the views,
     * imageViews and tts prepared above it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, otherwise Android throws;
        // the fullscreen flag hides the status bar for the game.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar can return null depending on the theme, so the call is wrapped and
        // any exception is only printed, letting the screen still open.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);
        // Helpers and the progress dialog are built before any listener can fire, because submit
        // handlers and dialogs read sharedPreferencesManegar.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads connectivity once now; later changes arrive through onNetworkConnectionChanged
        // after onResume registers this listener.
        checkConnection();
        registerNetworkBroadcastForNougat();


        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The frames must be placed in imageViews before initRandomQuestion draws the correct and
        // incorrect positions from this array.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typefaceInstruction = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typefaceInstruction);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typefaceInstruction);
        // Looks up and labels the pause and score header views and attaches the pause dialog to
        // the pause button.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);
        // Created before initRandomQuestion, whose delayed runnable calls speakOut on this field;
        // onInit configures the language when the engine reports back.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question text stays empty until the delayed runnable sets it, so replay does
                // nothing during the first 3 seconds even though ques is already filled.
                if (!textView.getText().toString().equals(""))
                    speakOut(ques);
            }
        });
        initRandomQuestion();

    }

    /**
     * Runs on every return to this screen: silences background music and re-registers this
     * activity as the connectivity listener held by Sample.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A new BackgroundMusicHelper is built each time; stopping music through it is what keeps
        // the spoken questions audible.
        BackgroundMusicHelper music = new BackgroundMusicHelper(this);
        music.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round: picks a question index, schedules its display and speech, places a correct
     * and a wrong answer grid in random order, and binds four touch paths (two grids, two frames)
     * that decide what the submit button will do.
     */
    private void initRandomQuestion() {

        final Random random = new Random();
        // The drawn index is both the question and its answer, since QuestionKey is ordered by
        // result; for example 9 selects "12 - 3 = " with answer 9.
        int correctBlockIndex = random.nextInt(QuestionKey.length);
        final String text = QuestionKey[correctBlockIndex];
        final String textSpeak = QuestionKeys[correctBlockIndex];
        // ques is filled immediately, while fullQuestion is only shown once the delayed runnable
        // runs.
        ques = question + textSpeak;
        final String fullQuestion = question + text;
        // After 3000 ms the question text and replay button appear and the question is spoken;
        // taps made before that still rebind submit because the listeners below are attached at
        // once.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(ques);
                // A tick GIF is visible only after the child has tapped a grid or frame, so submit
                // is revealed here only for choices made before the question appeared; otherwise
                // this runnable leaves submit unchanged.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE)
                    submit.setVisibility(View.VISIBLE);
            }
        }, 3000);


        int correctBox1 = 0;
        int correctBox2 = 0;
        // With two frames the loop can only end with the pair (0,1) or (1,0), so one frame is
        // tagged correct and the other incorrect.
        do {
            correctBox1 = random.nextInt(imageViews.length);
            correctBox2 = random.nextInt(imageViews.length);
        } while (correctBox1 == correctBox2);

        // These two references receive the "correct" and "incorrect" tags; the win check below
        // compares adapter item counts and does not read the tags.
        final RelativeLayout correctlyPlaced = imageViews[correctBox1];
        final RelativeLayout IncorrectlyPlaced = imageViews[correctBox2];

        final RecyclerView firstRecycler = findViewById(R.id.recyclerView1);
        final RecyclerView secondRecycler = findViewById(R.id.recyclerView2);

        // The correct grid's adapter is built from the answer index, and each RecyclerView gets
        // its own GridLayoutManager with 5 columns because a layout manager cannot be shared
        // between RecyclerViews.
        score_Recyclerview_adapter correctImage = new score_Recyclerview_adapter(correctBlockIndex, this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 5);
        firstRecycler.setLayoutManager(layoutManager);
        correctlyPlaced.setTag("correct");

        int incorrectBlockIndex = 0;

        // Redraws until the wrong grid differs from the answer; with ten possible values a repeat
        // is rare, and at least one other value always exists.
        do {
            incorrectBlockIndex = random.nextInt(10);
        } while (correctBlockIndex == incorrectBlockIndex);

        RecyclerView.LayoutManager layoutManager1 = new GridLayoutManager(this, 5);
        score_Recyclerview_adapter incorrectImage = new score_Recyclerview_adapter(incorrectBlockIndex, this);
        secondRecycler.setLayoutManager(layoutManager1);

        // nextInt(2)+1 yields 1 or 2; on 1 the correct adapter goes to firstRecycler, on 2 to
        // secondRecycler, so either grid can hold the right answer.
        int randomIndex = random.nextInt(2);
        randomIndex = randomIndex + 1;
        if (randomIndex == 1) {
            firstRecycler.setAdapter(correctImage);
            secondRecycler.setAdapter(incorrectImage);
        } else {
            secondRecycler.setAdapter(correctImage);
            firstRecycler.setAdapter(incorrectImage);
        }

        IncorrectlyPlaced.setTag("incorrect");
        // Intercepting lets a touch anywhere on the first grid count as choosing it. The handler
        // runs for every motion event of the gesture (down, moves, up), so each event repeats the
        // same tick display and submit rebinding.
        firstRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                // Shows the tick over the first choice and hides the other tick, so at most one
                // choice is marked at a time.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // The choice is right when this grid's adapter reports as many items as the answer
                // index; for "7 - 3 = " index 4, the grid whose adapter returns 4 wins.
                if (firstRecycler.getAdapter().getItemCount() == correctBlockIndex) {


                    // Each tap replaces the submit listener, so only the last choice made before
                    // pressing submit decides the outcome.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    // A wrong choice makes submit open the loss dialog and raise the stored count
                    // instead of resetting it.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            // The stored count grows by the running cou, not by one: if it was 2,
                            // a first wrong submit makes cou 1 and stores 3, and a second one on
                            // the same instance would make cou 2 and store 5.
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount() + cou));
                        }
                    });
                }
                // When the question text has been hidden, the submit button is hidden too, so a
                // choice cannot be submitted without a visible question.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
                // Returning false keeps the touch flowing to the RecyclerView and its children,
                // which is why these empty callbacks below are never driven by this listener.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });


        // Mirror of the first grid's listener for secondRecycler, swapping which GIF is shown and
        // which is hidden.
        secondRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                // Uses the same item-count test as the first grid, so whichever grid holds the
                // correct adapter gives the win.
                if (secondRecycler.getAdapter().getItemCount() == correctBlockIndex) {


                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    // Loss path for the second grid; it shares cou with every other path, so wrong
                    // submits from either grid add to the same running total.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();

                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount() + cou));
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }
                // False again, so scrolling and item touches in the second grid continue to work
                // normally.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Tapping the first frame selects the answer shown in firstRecycler
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Frame taps repeat the grid logic for taps that land on the frame outside the
                // RecyclerView's area.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // Still reads the adapter of firstRecycler, so the frame and grid paths agree on
                // which side is correct after the random swap.
                if (firstRecycler.getAdapter().getItemCount() == correctBlockIndex) {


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
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount() + cou));
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);

                }

            }
        });

        // Tapping the second frame selects the answer shown in secondRecycler
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the second side as chosen and clears the tick on the first, matching the
                // second grid's touch path.
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                // Same decision as the second grid listener, so tapping the frame or the grid
                // gives identical submit behaviour.
                if (secondRecycler.getAdapter().getItemCount() == correctBlockIndex) {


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
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount() + cou));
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
     * Every spoken prompt passes through here; QUEUE_FLUSH cuts off anything still being spoken,
     * which is why speakOut("") is used to silence speech before moving on.
     */
    private void speakOut(String speak) {

        // The rate is set before every utterance at 0.6, slower than the normal 1.0.
        tts.setSpeechRate(0.6f);
        tts.speak(speak, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Stops speech and shuts the engine down before the activity goes, releasing the engine
     * created in onCreate; the null check covers teardown before tts was assigned.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called by the engine once it is ready; on success it selects US English, and if the language
     * data is missing or unsupported it only logs, leaving speech as the engine default.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            // setLanguage returns a status code rather than throwing, so both failure codes have
            // to be tested explicitly here.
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
     * Despite the name, no timer is started here: the header shows "Pause", a score counter fixed
     * at "10" and the "L. Score" label, and the pause button is wired to initPauseClick.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);

        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typefaceInstruction = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typefaceInstruction);
        scoreCounter.setTypeface(typefaceInstruction);
        score.setTypeface(typefaceInstruction);


        // The pause button opens the pause dialog from initPauseClick; nothing here stops the
        // delayed question runnable or speech.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initPauseClick();
            }
        });


    }

    /**
     * Shows a non-cancellable menu with Resume, Restart, Menu and How to Play; each button first
     * dismisses the dialog, and showing it only blocks input, since the game state is left
     * running.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        final Typeface typefaceInstruction = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typefaceInstruction);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(typefaceInstruction);
        restart.setTypeface(typefaceInstruction);
        menu.setTypeface(typefaceInstruction);
        how_to_play.setTypeface(typefaceInstruction);
        builder.setView(view);
        // The dialog is created before the listeners so that each click handler can capture and
        // dismiss it.
        AlertDialog alert = builder.create();


        // Resume only closes the dialog; the current question, choices and submit binding stay as
        // they were.
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Restart finishes this activity and opens Subtraction3, instead of recreating this screen
        // as the win and loss dialogs do.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent playcountobjects1to10 = new Intent(PlaySubtraction3.this, Subtraction3.class);
                startActivity(playcountobjects1to10);
            }
        });
        // Menu goes to the dashboard through jumpToMenu, which also finishes this activity.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // The pause dialog is dismissed before the help dialog appears, so after pressing Ok the
        // game screen is shown without the pause menu.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showHowToPlay();


            }
        });

        // Non-cancellable, so back presses and outside taps cannot close it; a button must be
        // chosen.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Fills the help dialog with the subtraction instructions and the observation-skill
     * explanation from string resources; Ok only dismisses it, returning to the game.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(PlaySubtraction3.this);
        View view = LayoutInflater.from(PlaySubtraction3.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play_Title = view.findViewById(R.id.how_to_play);
        TextView how_to_play_Content = view.findViewById(R.id.how_to_play_content);

        TextView why_to_play_Title = view.findViewById(R.id.why_to_play);
        TextView why_to_play_Content = view.findViewById(R.id.why_to_play_content);

        how_to_play_Title.setText(getString(R.string.how_to_play));
        how_to_play_Content.setText(getString(R.string.how_to_play_Subtraction));

        why_to_play_Title.setText(getString(R.string.why_to_play));
        why_to_play_Content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        final Typeface typefaceInstruction = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play_Title.setTypeface(typefaceInstruction);
        how_to_play_Content.setTypeface(typefaceInstruction);

        why_to_play_Title.setTypeface(typefaceInstruction);
        why_to_play_Content.setTypeface(typefaceInstruction);

        builder1.setView(view);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typefaceInstruction);
        // Built before Ok's listener is attached so the listener can dismiss this instance.
        final AlertDialog alert1 = builder1.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert1.dismiss();
            }
        });

        alert1.show();


    }


    /**
     * Awards the points first and then builds the dialog, so the badge row and the Next routing
     * both see the updated score; the dialog offers Replay, Next and Menu.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Adds 10 to both the overall math score and the subtraction-3 score; for example a stored
        // 40 becomes 50, which later makes Next open the badge dialog.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillsubtraction3(scoreManager.getmathskillsubtraction3() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView playNext = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);

        LinearLayout replayActivity = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_activity = view.findViewById(R.id.menu_Parent);

        playNext.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        BackgroundMusicHelper bg = new BackgroundMusicHelper(this);
        // Stops background music again so the "Good Job" speech is heard over silence.
        bg.stopBackgroundMusic();


        final Typeface typefaceInstruction = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(typefaceInstruction);
        playNext.setTypeface(typefaceInstruction);
        next_Text.setTypeface(typefaceInstruction);
        menu_Text.setTypeface(typefaceInstruction);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView bages = view.findViewById(R.id.badges);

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
        // Runs after all twelve badge fields point into this dialog's view, so the reveal acts on
        // this dialog; a score of 170 shows three badges.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The dialog's score display is fixed at "10", the points added by this win, not the
        // running total.
        score_counter.setText("10");
        bages.setText("Badges");

        score.setTypeface(typefaceInstruction);
        score_counter.setTypeface(typefaceInstruction);
        bages.setTypeface(typefaceInstruction);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        // Replay rebuilds this activity with recreate(), which starts a fresh round with a new
        // random question and resets cou to 0.
        replayActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();


        // Next routes on the score read at click time: the twelve exact values 50, 100, ..., 600
        // open the badge dialog, and any other score goes to the next level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                int skillScore = scoreManager.getMathSkillsScore();
                int counts = sharedPreferencesManegar.getRewardCount();


                // Only exact matches count, which works because wins add 10 at a time; a score of
                // 60 or 590 skips the badge dialog.
                if (skillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (skillScore == 550) {
                    alert.dismiss();
                    showBadges();

                } else if (skillScore == 600) {
                    alert.dismiss();
                    showBadges();

                } else if (counts < 12) {
                    if (skillScore > 600) {
                        // For scores above 600 this splits on steps of 20: 620 gives remainder 0
                        // and the first branch, 630 gives 10 and the second; both move to the next
                        // level.
                        if (((skillScore - 600) % 20) == 0) {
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
        // Menu starts the dashboard before the dialog is dismissed; jumpToMenu has already
        // finished the activity by then.
        menu_activity.setOnClickListener(new View.OnClickListener() {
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
     * Shown when the score hits a multiple of 50 up to 600: reveals the earned badges, speaks a
     * message naming the badge count, and offers Next or Menu.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_activity = view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        final Typeface typefaceInstruction = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView bages = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(typefaceInstruction);

        RelativeLayout badgesParent = view.findViewById(R.id.BadgesParent);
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
        ScoreManager sc = new ScoreManager(this);
        // Re-reads the score with a new ScoreManager, so the badge row reflects the points already
        // added by showWinnerResult.
        showBrainSkillSuperBadges(sc.getMathSkillsScore());

        bages.setText("Badges");

        bages.setTypeface(typefaceInstruction);
        next_Text.setTypeface(typefaceInstruction);
        menu_Text.setTypeface(typefaceInstruction);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // Read once here; the Next listener captures this value, so a later score change does not
        // alter the routing.
        int score = sc.getMathSkillsScore();
        // Each 50-point step maps to a message naming score/50 badges, for example 250 gives
        // "Brilliant" and 5 badges; scores off the steps fall back to "Good Job".
        if (score == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (score == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (score == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (score == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (score == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (score == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (score == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (score == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (score == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (score == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (score == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (score == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Scores up to 600 go through the reward-video prompt first; anything higher goes
                // to the next level directly.
                if (score <= 600)
                    showRewardVideos();
                else
                    jumpToNextLevel();
            }
        });

        menu_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jumpToMenu();
                alert.dismiss();
            }
        });


        alert.setCancelable(false);
        alert.show();
    }

    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_activity = view.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");
        menu_Text.setText("Menu");

        final Typeface typefaceInstruction = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superBadge = view.findViewById(R.id.superbadge);

        TextView goodjob = view.findViewById(R.id.goodjob);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superBadge.setText("Super Badge");

        goodjob.setTypeface(typefaceInstruction);
        superBadge.setTypeface(typefaceInstruction);

        next_Text.setTypeface(typefaceInstruction);
        menu_Text.setTypeface(typefaceInstruction);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menu_activity.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the child is from 600 points and how many reward videos remain, then Ok
     * silences speech and moves to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = view.findViewById(R.id.next_Text);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);


        next_Text.setText("Ok");

        final Typeface typefaceInstruction = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typefaceInstruction);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();

        // The spoken numbers follow 600 minus the score for points and 13 minus score/50 for
        // videos; at 250 that gives 350 points and 8 videos, and at 600 only 1 video is named.
        // Other scores speak nothing.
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

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        // speakOut("") flushes the queue so the long reward message stops before the next level
        // opens.
        next_Parent.setOnClickListener(new View.OnClickListener() {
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

    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next_Text = view.findViewById(R.id.next_activity);
        TextView internetText = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);


        next_Text.setText("Ok");
        internetText.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typefaceInstruction = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typefaceInstruction);
        internetText.setTypeface(typefaceInstruction);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Shows the first n badge images with n = score/50 rounded down, capped at 12; for example 170
     * shows three and 640 shows all twelve. Below 50 it hides the whole badge parent instead.
     */
    private void showBrainSkillSuperBadges(int i) {

        // Only sets images visible and never hides them, so badges above the earned count keep
        // whatever visibility the inflated layout gives them.
        if (i < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (i >= 50 && i < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (i >= 100 && i < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (i >= 150 && i < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (i >= 200 && i < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (i >= 250 && i < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (i >= 300 && i < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (i >= 350 && i < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        } else if (i >= 400 && i < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (i >= 450 && i < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if (i >= 500 && i < 550) {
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

        } else if (i >= 550 && i < 600) {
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

        } else if (i >= 600) {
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
     * Finishes this screen, then opens the dashboard with CLEAR_TOP and NEW_TASK, so if a
     * dashboard already sits in the task the activities above it are cleared and it is brought
     * forward.
     */
    private void jumpToMenu() {
        finish();
        Intent gameDashboard = new Intent(PlaySubtraction3.this, GameDashboard.class);
        gameDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        gameDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(gameDashboard);
    }

    /**
     * Loss dialog: speaks "Try Again!", shows a score of 0, and offers Replay or Menu; it is
     * non-cancellable, so the child must pick one of those.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout play_again_layout = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_layout = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        final Typeface typefaceInstruction = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typefaceInstruction);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView bages = view.findViewById(R.id.badges);
        TextView tryAgin = view.findViewById(R.id.tryagin);
        tryAgin.setText("Try Again!");
        speakOut("Try Again!");
        tryAgin.setTypeface(typefaceInstruction);

        score.setText("Score");
        // Shows 0 as the points for this round; the stored scores are not changed on a loss, only
        // the preference count updated by the submit listener.
        score_counter.setText("0");
        bages.setText("Badges");

        score.setTypeface(typefaceInstruction);
        score_counter.setTypeface(typefaceInstruction);
        bages.setTypeface(typefaceInstruction);
        menu_Text.setTypeface(typefaceInstruction);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        // Replay recreates the activity, giving a fresh random question and a new instance whose
        // cou starts at 0.
        play_again_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        menu_layout.setOnClickListener(new View.OnClickListener() {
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
     * Opens the second-level screen and finishes this one, so pressing back from there will not
     * return to this finished round.
     */
    private void jumpToNextLevel() {

        startActivity(new Intent(this, PlaySubtraction3SecondLevel.class));
        finish();

    }

    void firebase_Analytics(int num, String level) {

        Bundle bundle = new Bundle();

    }

    private void showBrainSkillBadges(int i) {

        if (i < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (i >= 50 && i < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (i >= 100 && i < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (i >= 150 && i < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        } else if (i >= 200 && i < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (i >= 250 && i < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        } else if (i >= 300 && i < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        } else if (i >= 350) {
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
     * Seeds isConnected with the current state so it has a real value before any connectivity
     * callback arrives.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }


    /**
     * Callback from the listener registered in onResume; it only stores the new state for this
     * screen.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }


    /**
     * Registers mNetworkReceiver at runtime for connectivity-change broadcasts on API 23 and
     * above; on lower versions nothing is registered here.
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
