/*
 * Runs one round of a times-two quiz. A random product "2 × n" is shown and spoken after a short
 * delay, and two star grids appear: one with n×2 stars and one with a different even count. The
 * child taps a grid and then Submit. Tapping either a frame or a touch on its RecyclerView puts a
 * tick on that side and rebinds Submit to the win or the loss path, chosen by comparing that grid
 * adapter's item count with the asked product. A win adds 10 to the stored math scores and opens a
 * chain of dialogs (result, badges, reward prompt) that leads to the second level; a loss raises a
 * stored counter and offers replay or menu. One TextToSpeech instance is created in onCreate, used
 * by every dialog through speakOut, and shut down in onDestroy.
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
import com.mimezo.learning.Multiplication.Multiplication2;
import com.mimezo.learning.MultiplicationQustionAnswer2.PlayMultiplication2SecondLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Activity hosting the quiz round. It registers itself as the TextToSpeech init listener and as
 * the connectivity listener, so onInit and onNetworkConnectionChanged are called back on this same
 * instance.
 */
public class PlayMultication2 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    ImageView pause_button;
    GifImageView gifImageView,gifImageView1;
    TextView pause, scoreCounter, score, timeCounter, textView, submit, text_replay;
    RelativeLayout frame1, frame2;
    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected = false;
    String PlayAmphiansFirstLevel;
    ImageView replay_button;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Prefix joined in front of a QuestionKey entry to build the prompt, for example "Which one
     * shows 2 × 4 = ". The same string is placed in textView and passed to speakOut.
     */
    String question = "Which one shows ";
    /**
     * Loss counter for this activity instance only. Each losing submit increments it before adding
     * it to the stored count, so successive losses add 1, then 2, then 3. recreate() builds a new
     * instance, which starts again at 0.
     */
    int cou = 0;
    /**
     * Ten prompts ordered so that index i asks for 2 × (i + 1). The correct star count for index i
     * is therefore (i + 1) * 2: index 0 gives 2, index 9 gives 20.
     */
    String[] QuestionKey = {"2 × 1 = ", "2 × 2 = ", "2 × 3 = ", "2 × 4 = ", "2 × 5 = ", "2 × 6 = ",
            "2 × 7 = ", "2 × 8 = ", "2 × 9 = ", "2 × 10 = "};

    private TextToSpeech tts;
    /**
     * Holds frame1 at index 0 and frame2 at index 1. initRandomQuestion draws two distinct indexes
     * into this two-element array.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2]; // frame1 and frame2
    int count = 0;
    // Declare a flag to keep track of whether the dialog is already shown
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    LinearLayout brainskillBadgesParent;

    /**
     * These badge views are not bound from the activity layout. showWinnerResult and showBadges
     * rebind all twelve to the dialog they are building, and only then call
     * showBrainSkillSuperBadges, which changes their visibility.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; the framework rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The catch absorbs
        // the resulting exception so setup can continue.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The receiver object must exist before registerNetworkBroadcastForNougat hands it to
        // registerReceiver.
        mNetworkReceiver = new ConnectivityReceiver();
        // The progress dialog is set non-cancelable so the user cannot dismiss it with back or an
        // outside touch.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Reads the current connection state into isConnected once at startup. Later changes
        // arrive through onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        // Makes the hardware volume keys control the music stream, which is the stream the
        // TextToSpeech output is heard on here.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface1);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface1);
        // Binds the pause and score header views and the pause click handler before the question
        // is built.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // TextToSpeech initializes asynchronously. onInit receives the status later, and only
        // after that is the US locale applied.
        tts = new TextToSpeech(this, this);
        // Set click listener for replay_button
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check if the text in textView is not empty
                if (!textView.getText().toString().equals("")) {
                    // Call speakOut method to initiate text-to-speech
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it uses textView, submit, replay_button, both frames and both tick
        // views, all bound above. Calling it earlier would hit null fields.
        initRandomQuestion();
    }

    // Stop background music and listen for connectivity changes
    @Override
    protected void onResume() {
        // Background music is stopped whenever the quiz returns to the foreground. The activity is
        // also set as the connectivity listener on the Sample singleton, so network changes update
        // isConnected.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(PlayMultication2.this);
    }

    /**
     * Builds one round. It picks a question index, schedules the prompt, creates a correct star
     * grid and a wrong one, randomly assigns them to the two RecyclerViews, and installs the touch
     * and click handlers. Each handler decides win or loss by comparing the grid's adapter item
     * count with (randomIndex + 1) * 2.
     */
    private void initRandomQuestion() {
        // Create a Random object
        Random random = new Random();
        // Generate a random index
        int randomIndex = random.nextInt(QuestionKey.length);
        // Pick the question text from the array using the random index
        String questionKey = QuestionKey[randomIndex];
        // Example: randomIndex 3 selects "2 × 4 = ", so fullQuestion is "Which one shows 2 × 4 = "
        // and the correct grid holds 8 stars.
        final String fullQuestion = question + questionKey;
// Post a delayed Runnable to the message queue
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Show the replay button
                replay_button.setVisibility(View.VISIBLE);
                // Set the text of the textView to display the full question
                textView.setText(fullQuestion);
                // Speak out the full question
                speakOut(fullQuestion);
                // Check if either tick image is visible
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    // Show the submit button once an option has been picked
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);  // Delay in milliseconds before the Runnable is executed
        Random randomPicker = new Random();
        int wrongIndex;
        int correctIndex;
        // With only two slots the loop exits once the two draws differ, leaving one index 0 and
        // the other 1. Each pass succeeds with probability one half.
        do {
            correctIndex = randomPicker.nextInt(imageViews.length);
            wrongIndex = randomPicker.nextInt(imageViews.length);
        } while (correctIndex == wrongIndex);
        // These frame references are used only to tag the options. They do not decide which grid
        // the correct adapter is placed in.
        RelativeLayout correctOption = imageViews[correctIndex];
        RelativeLayout wrongOption = imageViews[wrongIndex];
        // Initialize the RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        // Create the RecyclerView adapter
        score_Recyclerview_adapter starRecyclerAdapter = new score_Recyclerview_adapter((randomIndex + 1) * 2,this);
        // Five columns per row, so the largest grid of 20 stars fills four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));

        // The tags are set on the frames, but the win or loss choice below is made from adapter
        // item counts, not from these tags.
        correctOption.setTag("correct");
        // Generate a random number of stars for the second RecyclerView
        int randomStars;
        // Redraws until randomStars differs from randomIndex, so the two grids never have equal
        // counts. Example: randomIndex 3 and randomStars 6 give 8 stars against 14.
        do {
            randomStars = random.nextInt(10);
        } while (randomIndex == randomStars);
        // Initialize the RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        // Create the RecyclerView adapter
        score_Recyclerview_adapter starRecyclerAdapter2 = new score_Recyclerview_adapter((randomStars + 1) * 2,this);
        recyclerView2.setLayoutManager(gridLayoutManager);

        // Set the adapters to the RecyclerViews based on the generated random number
        int swapChance = random.nextInt(2) + 1;
        if (swapChance == 1) {
            recyclerView.setAdapter(starRecyclerAdapter);
            recyclerView2.setAdapter(starRecyclerAdapter2);
        } else {
            recyclerView.setAdapter(starRecyclerAdapter2);
            recyclerView2.setAdapter(starRecyclerAdapter);
        }
        wrongOption.setTag("incorrect");
        // Add OnItemTouchListener to the first RecyclerView
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Handle touch events for the first RecyclerView
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                int totalStars = randomIndex + 1; // second factor of the asked product

                // Compares this grid's size with the asked product. Example: for "2 × 4 = ", a
                // grid of 8 items binds Submit to the win path and any other count binds it to the
                // loss path.
                if (recyclerView.getAdapter().getItemCount() == totalStars * 2) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0, clearing the losses added by
                            // earlier wrong submits.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            // Adds the running loss total to the stored count. Two wrong submits
                            // in one round add 1 and then 2, for a rise of 3.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // Submit is hidden while the prompt text view is gone, so a selection alone cannot
                // reveal it.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false lets the RecyclerView keep handling the touch itself. This
                // listener only observes the selection.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Mirror of the first grid's listener for recyclerView2. It shows gifImageView1, hides
        // gifImageView, and decides win or loss from recyclerView2's item count.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                int totalStars = randomIndex + 1; // second factor of the asked product
                // Same size test as for the first grid, applied to whichever adapter the swap step
                // placed in recyclerView2.
                if (recyclerView2.getAdapter().getItemCount() == totalStars * 2) {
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
                            {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            }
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


        // A tap on the frame around the first grid runs the same selection logic as a touch inside
        // recyclerView, so both ways of choosing give the same Submit binding.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Set up the click listener for the submit button
                int totalStars = randomIndex + 1; // second factor of the asked product
                // recyclerView's adapter is read at click time. It was set before this listener
                // was attached, so it is present when the click arrives.
                if (recyclerView.getAdapter().getItemCount() == totalStars * 2) {// Handle a correct guess
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {// Handle an incorrect guess
                    submit.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            }
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame counterpart for the second option. It checks recyclerView2's adapter and moves the
        // tick to gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                int totalStars = randomIndex + 1; // second factor of the asked product
                // For "2 × 7 = " the winning grid has 14 items. A recyclerView2 holding any other
                // count binds Submit to the loss dialog.
                if (recyclerView2.getAdapter().getItemCount() == totalStars * 2) {// Handle a correct guess
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {// Handle an incorrect guess
                    submit.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            }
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
     * Speech helper used by the prompt, the replay button and every dialog. QUEUE_FLUSH drops
     * anything still being spoken, so each call replaces the previous utterance instead of queuing
     * after it.
     */
    private void speakOut(String text) {
        // Set the speed rate (optional)
        tts.setSpeechRate(0.6f);

        // Speak the text using the TextToSpeech engine
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * stop halts any current utterance and shutdown releases the engine. Both run before the
     * superclass teardown while tts is still valid.
     */
    @Override
    public void onDestroy() {
        // Shutdown the tts as TextToSpeech instance is a system resource
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    // Implement TextToSpeech.OnInitListener
    @Override
    public void onInit(int status) {
        // A non-success status leaves the engine without a language; only the error is logged.
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code. Missing data or an unsupported locale is logged
            // instead of being treated as fatal.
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
     * Binds the header strip: the pause icon with its label, and the score label with its counter.
     * The counter shows the fixed text "10" and is not changed anywhere else in this activity.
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
        // The pause icon's only action is opening the pause dialog.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds a pause dialog with resume, restart, menu and how-to-play actions. Each action
     * dismisses the dialog before doing anything else.
     */
    private void initPauseClick() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume, restart, menu, howToPlay;
        resume = view.findViewById(R.id.resume);
        restart = view.findViewById(R.id.restart);
        menu = view.findViewById(R.id.menu);
        howToPlay = view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView tv = view.findViewById(R.id.pause);
        tv.setText("Pause");
        tv.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howToPlay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howToPlay.setTypeface(typeface);
        alert.setView(view);
        // The handlers below capture this dialog instance so each can dismiss it.
        final AlertDialog alertDialog = alert.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Restart finishes this screen and opens Multiplication2, which is a different activity
        // from the one recreate() would rebuild.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
                Intent intent = new Intent(PlayMultication2.this, Multiplication2.class);
                startActivity(intent);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                jumpToMenu();

            }
        });
        // The how-to-play dialog opens only after the pause dialog is dismissed, so the two never
        // overlap.
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                showHowToPlay();
            }
        });
        // Non-cancelable, so back and outside taps do nothing and one of the four actions must be
        // chosen.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Shows the multiplication instructions and the observation-skill reasons. setCancelable is
     * not called, so the AlertDialog default applies and back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView HowToPlay, HowToPlayContent, WhyToPlay, WhyToPlayContent;
        HowToPlay = view.findViewById(R.id.how_to_play);
        HowToPlayContent = view.findViewById(R.id.how_to_play_content);
        WhyToPlay = view.findViewById(R.id.why_to_play);
        WhyToPlayContent = view.findViewById(R.id.why_to_play_content);
        // The concatenation with an empty string produces the same text as the string resource
        // itself.
        HowToPlay.setText("" + getString(R.string.how_to_play));
        HowToPlayContent.setText(getString(R.string.how_to_play_Multiplication));
        WhyToPlay.setText("" + getString(R.string.why_to_play));
        WhyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        HowToPlay.setTypeface(typeface);
        HowToPlayContent.setTypeface(typeface);
        WhyToPlay.setTypeface(typeface);
        WhyToPlayContent.setTypeface(typeface);
        alert.setView(view);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alertDialog = alert.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Awards 10 points to both the overall math score and the multiplication-2 score, then shows
     * the win dialog. The dialog's badge row reflects the score after the award.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Example: a stored math score of 40 becomes 50, which the Next handler later treats as a
        // badge threshold.
        int updatedMathScore = scoreManager.getMathSkillsScore() + 10;
        scoreManager.updateMathSkillsScore(updatedMathScore);
        // Multiplication 2 subcategory update
        int updatedMultiplication2Score = scoreManager.getmathskillmultiplication2() + 10;
        // The subcategory score rises by the same 10 points as the overall score, but only the
        // overall score drives the badge logic below.
        scoreManager.updatemathskillmultiplication2(updatedMultiplication2Score);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);
        TextView replay, next, menu;
        replay = view.findViewById(R.id.replay_Text);
        next = view.findViewById(R.id.next_Text);
        menu = view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = view.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        // Speaks the result at once. A later speakOut call from another dialog will cut it off.
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
        replay.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        TextView score1 = view.findViewById(R.id.score);
        TextView scoreCounter = view.findViewById(R.id.score_counter);
        TextView badgesPopup = view.findViewById(R.id.badges);
        // The badge fields are rebound to this dialog's views so the helper below changes the
        // views the user actually sees.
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
        // Reads the score after the update above, so a win that reaches 50 already shows the first
        // badge.
        int scoResult = scoreManager.getMathSkillsScore();
        showBrainSkillSuperBadges(scoResult);
        score1.setText("Score");
        scoreCounter.setText("10");
        badgesPopup.setText("Badges");
        score1.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badgesPopup.setTypeface(typeface);
        alert.setView(view);
        final AlertDialog alertDialog = alert.create();
        // recreate() rebuilds the activity, which draws a new question and new grids and resets
        // cou to 0.
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Exact multiples of 50 from 50 to 600 go to the badges dialog. Every other score
        // dismisses this dialog and goes straight to the next level.
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int score = scoreManager.getMathSkillsScore();
                int score1 = sharedPreferencesManegar.getRewardCount();
                // Scores move in steps of 10, so each threshold from 50 to 600 is met exactly once
                // as the score grows. Example: going from 40 to 50 triggers showBadges.
                if (score == 50) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 200) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 350) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 400) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 450) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 500) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 550) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score == 600) {
                    alertDialog.dismiss();
                    showBadges();
                } else if (score1 < 12) {
                    // Condition when fewer than 12 rewards have been collected
                    if (score > 600) { // Check if score is greater than 600
                        // Calculate the score difference to determine if it's multiples of 20 points
                        int multiples = 20;
                        // Example: a score of 640 gives a difference of 40, and 40 % 20 == 0 takes
                        // the first branch. A score of 630 gives 30 and takes the second. Both
                        // branches end in jumpToNextLevel.
                        int scoreDifference = score - 600;
                        if (scoreDifference % multiples == 0) {
                            // Code to jump to the next level
                            alertDialog.dismiss();
                            jumpToNextLevel();
                        } else {
                            // Code to jump to the next level
                            alertDialog.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else{
                        // Code to jump to the next level
                        alertDialog.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                } else {
                    // Code to jump to the next level
                    alertDialog.dismiss();
                    jumpToNextLevel();
                    finish();
                }
            }
        });
        // jumpToMenu finishes the activity before the dialog is dismissed.
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alertDialog.dismiss();

            }
        });
        // Non-cancelable, so the child must choose replay, next or menu.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows the badge dialog for the current score, with a cheer and the number of badges earned.
     * Next continues to the reward prompt or the next level depending on the score.
     */
    private void showBadges() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);
        TextView next, menu;
        next = view.findViewById(R.id.next_Text);
        menu = view.findViewById(R.id.menu_Text);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgesPopup = view.findViewById(R.id.badge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(typeface);
        RelativeLayout badgesParent = view.findViewById(R.id.BadgesParent);
        // The shared badge fields are rebound from the previous dialog to this one before their
        // visibility is set.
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
        int scoResult = scoreManager.getMathSkillsScore();
        // Makes badges visible for every full 50 points, up to twelve.
        showBrainSkillSuperBadges(scoResult);
        badgesPopup.setText("Badges");
        int score = scoreManager.getMathSkillsScore();
        // Each exact threshold replaces the "Good Job" text and speech set above. Example: 350
        // shows "Terrific!" and speaks that 7 badges were earned.
        if (score == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            // Any score that is not an exact threshold keeps the generic cheer.
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badgesPopup.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        alert.setView(view);
        final AlertDialog alertDialog = alert.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // From the win dialog this dialog opens only at scores from 50 to 600, so Next
                // leads to the reward prompt there. Only a score above 600 skips straight to the
                // next level.
                if (score <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alertDialog.dismiss();

            }
        });
        // Non-cancelable, so the child leaves only through Next or Menu.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows the Magical Mathematician super-badge dialog with its image and spoken praise. Next
     * moves on to the next level and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custompopup, null);
        TextView next, menu;
        next = view.findViewById(R.id.next_Text);
        menu = view.findViewById(R.id.menu_Text);
        ImageView superBadges = view.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgesPopup = view.findViewById(R.id.superbadge);
        TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setTypeface(typeface);
        superBadges.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        // The spoken praise flushes any earlier speech that is still playing.
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        badgesPopup.setText("Super Badge");
        badgesPopup.setTypeface(typeface);
        next.setTypeface(typeface);
        menu.setTypeface(typeface);
        alert.setView(view);
        final AlertDialog alertDialog = alert.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Dismissing first ensures the dialog does not stay attached to an activity that
                // jumpToNextLevel finishes.
                jumpToNextLevel();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows a reward prompt and speaks how far the child is from the super badge. Its single Ok
     * button leads to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next;
        next = view.findViewById(R.id.next_Text);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        alert.setView(view);
        final AlertDialog alertDialog = alert.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
        // The spoken figures follow two rules: remaining points = 600 − score and videos = (600 −
        // score) / 50 + 1. Example: a score of 50 gives 550 points and 12 videos; a score of 600
        // gives 1 video.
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
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt that is still
                // playing before the level changes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows the internet message from the string resource and speaks it. Ok silences the speech
     * and moves on to the next level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.internetpopup, null);
        TextView next;
        TextView internet = view.findViewById(R.id.internet);
        next = view.findViewById(R.id.next_activity);
        LinearLayout nextParent = view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internet.setTypeface(typeface);
        alert.setView(view);
        final AlertDialog alertDialog = alert.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });
        // Non-cancelable, so the only way out is the Ok button.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Shows one badge per full 50 points, up to twelve. Example: 230 shows badges 1 to 4, and
     * anything from 600 up shows all twelve. Below 50 it hides the whole row instead. It only sets
     * views to VISIBLE, so it relies on the dialog layout's starting visibility for the rest.
     */
    private void showBrainSkillSuperBadges(int scoResult) {
        // This branch uses brainskillBadgesParent, which only showWinnerResult binds. The other
        // branches use the twelve badge fields.
        if (scoResult < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scoResult >= 50 && scoResult < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scoResult >= 100 && scoResult < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scoResult >= 150 && scoResult < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scoResult >= 200 && scoResult < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scoResult >= 250 && scoResult < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scoResult >= 300 && scoResult < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scoResult >= 350 && scoResult < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scoResult >= 400 && scoResult < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (scoResult >= 450 && scoResult < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (scoResult >= 500 && scoResult < 550) {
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
        } else if (scoResult >= 550 && scoResult < 600) {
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
        } else if (scoResult >= 600) {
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

    // jump to menu
    private void jumpToMenu() {
        // finish is called before the dashboard starts. CLEAR_TOP removes any activities above an
        // existing dashboard in the task, and NEW_TASK is set with it.
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }


    /**
     * Shows the try-again dialog. No score is changed here; the loss counter is updated by the
     * Submit handler that called this.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);
        TextView replay, menu;
        replay = view.findViewById(R.id.replay_Text);
        menu = view.findViewById(R.id.menu_Text);
        LinearLayout replayParent = view.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(typeface);
        TextView score = view.findViewById(R.id.score);
        TextView scoreCounter = view.findViewById(R.id.score_counter);
        TextView badgesPopup = view.findViewById(R.id.badges);
        TextView tryAgain = view.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");
        tryAgain.setTypeface(typeface);
        score.setText("Score");
        // A loss always displays a score of 0 for the round.
        scoreCounter.setText("0");
        badgesPopup.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badgesPopup.setTypeface(typeface);
        menu.setTypeface(typeface);
        alert.setView(view);
        final AlertDialog alertDialog = alert.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Replay rebuilds this activity with a fresh question, the same way as the win
                // dialog's replay.
                recreate();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                jumpToMenu();

            }
        });
        // Non-cancelable, so replay or menu must be chosen.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Starts the second-level multiplication screen and then finishes this one, so back does not
     * return to the finished round.
     */
    private void jumpToNextLevel() {
        Intent i = new Intent(this, PlayMultiplication2SecondLevel.class);
        startActivity(i);
        finish();

    }

    // Analytics hook; only builds an empty bundle
    void firebase_Analytics(int game_number, String game_name) {
        Bundle params = new Bundle();
    }

    /**
     * Same banding as showBrainSkillSuperBadges but capped at seven badges. Any score of 350 or
     * more shows badges 1 to 7.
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
        // Stores the result of the receiver's static check, which is computed from this context.
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener set in onResume. It only records the new state in the field.
        this.isConnected = isConnected;

    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts on the API levels it checks
     * for, so connectivity changes reach the receiver while this activity is alive.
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
