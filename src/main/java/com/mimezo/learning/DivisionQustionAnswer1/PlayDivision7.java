/*
 * A single-question division quiz for the divisor 7, shown as a full-screen activity.
 * initRandomQuestion picks one of ten questions and fills two grids, one holding the right number
 * of items and one a different number, and places them on the left or right at random. Touching a
 * grid or its frame puts a tick on that side and rebinds the submit button, so the last pick
 * decides the outcome. A correct submit adds points and leads through winner, badge, reward and
 * internet dialogs to the second level; a wrong submit opens a try-again dialog and raises a
 * stored miss count. Text-to-speech reads the question and every result, and a shared isConnected
 * flag, kept current by connectivity callbacks, steers the final dialog.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Division.Division7;
import com.mimezo.learning.DivisionQustionAnswer2.PlayDivision7SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech built in onCreate reports its start-up status
 * through onInit. Implements ConnectivityReceiverListener so onNetworkConnectionChanged can
 * refresh isConnected while the screen is open.
 */
public class PlayDivision7 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * gifImageView sits over the first grid and gifImageView1 over the second. Every pick handler
     * shows one of them and hides the other, so after any pick only the picked side carries a
     * tick.
     */
    GifImageView gifImageView, gifImageView1;
    ImageView pause_button, replay_button;
    TextView pause, scoreCounter, score, timeCounter;

    RelativeLayout frame1, frame2;
    private TextToSpeech tts;
    TextView textView, text_replay, submit;
    /**
     * Prefix joined to one QuestionKey entry to form the spoken and displayed question, for
     * example "Which one shows 28 ÷ 7 = ".
     */
    String question = ("Which one shows ");

    /**
     * The code reassigns these badge image fields from whichever dialog layout it is building, the
     * winner layout or the badges layout. showBrainSkillSuperBadges therefore acts on the most
     * recently inflated set.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6;
    ImageView brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;

    String PlayAmphiansFirstLevel;

    /**
     * Receiver for connectivity broadcasts. It is created in onCreate and registered in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Loading spinner shown for three seconds in showinternetPopup. It is made non-cancelable in
     * onCreate, so a back press cannot close it before the delayed jump.
     */
    ProgressDialog progressDialog;

    /**
     * Set first by checkConnection in onCreate and overwritten by onNetworkConnectionChanged. Only
     * the Ok handler in showinternetPopup reads it, at the moment of the click.
     */
    boolean isConnected;
    Handler handler;

    Runnable initCounterRunnable;
    Handler initCounterHandler;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Number of wrong submits made on this activity instance. It starts at 0 on every new
     * instance, including the one that recreate() builds after Replay.
     */
    int cou = 0;

    /**
     * Entry i reads 7·(i+1) ÷ 7, so its answer is always i + 1. For example, index 3 is "28 ÷ 7 =
     * " with answer 4. The pick handlers compare against questionRandomIndex + 1 because of this
     * layout.
     */
    String QuestionKey[] = new String[]{
            "7 ÷ 7 = ",
            "14 ÷ 7 = ",
            "21 ÷ 7 = ",
            "28 ÷ 7 = ",
            "35 ÷ 7 = ",
            "42 ÷ 7 = ",
            "49 ÷ 7 = ",
            "56 ÷ 7 = ",
            "63 ÷ 7 = ",
            "70 ÷ 7 = "};

    /**
     * Holds frame1 at index 0 and frame2 at index 1 once onCreate fills it. initRandomQuestion
     * picks the correct and wrong slots from these two indices.
     */
    RelativeLayout imageViews[] = new RelativeLayout[2];
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws. This
        // call and the fullscreen flag therefore come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null when the theme has no action bar. The resulting
        // exception is caught so the screen still opens.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlayDivision7.this);
        // A back press cannot close the spinner, so the three-second delay in showinternetPopup
        // always runs to its jump.
        progressDialog.setCancelable(false);
        // checkConnection seeds isConnected from the current network. The receiver registration
        // then lets later changes reach the activity.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null) {
            boolean isConnected = activeNetwork.isConnected();
        }

        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        // Routes the hardware volume keys to the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The two frames must be stored before initRandomQuestion runs, because it indexes this
        // array to choose the correct and incorrect slots.
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded here and again in every dialog builder below. Each dialog
        // then applies it to its own text views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);

        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);
        // The engine must exist before initRandomQuestion runs, because the question is spoken
        // from a runnable that initRandomQuestion posts, and speakOut calls tts directly. Passing
        // this as the listener routes the start-up result to onInit.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Replays whatever the label currently holds. While the label is empty nothing is
                // spoken, so a tap before the delayed question appears does nothing.
                if (!textView.getText().toString().equals("")) {

                    speakOut(textView.getText().toString());
                }
            }
        });
        // Builds the round last, after the views, fonts, timer header and speech engine are ready.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the screen comes to the front, so only speech is heard
        // during the quiz.
        BackgroundMusicHelper bh = new BackgroundMusicHelper(this);
        bh.stopBackgroundMusic();
        // Registers this activity as the connectivity listener on Sample.
        // onNetworkConnectionChanged can then keep isConnected current.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets up one round. It chooses a question, fills the two grids with the right count and a
     * wrong count, places the two grids at random, and installs the pick handlers. Every handler
     * captures questionRandomIndex, which is final, so a later touch compares against the same
     * answer that was shown.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Picks an index from 0 to 9 over the ten questions. The answer to the chosen question is
        // this index plus 1.
        final int questionRandomIndex = random.nextInt(QuestionKey.length);
        String value = QuestionKey[questionRandomIndex];
        final String fullQuestion = question + value;
        // The runnable runs 3000 ms later on the UI thread. It reveals the replay button, writes
        // the question and speaks it. The grids are already filled below, so the player can pick
        // before the question appears.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // Shows submit only if a tick is already visible, which means the player picked
                // within the first three seconds.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        // Repeats until the two indices differ. With two frames the loop ends with one index 0 and
        // the other 1. The frame at correctIndex is tagged correct and the one at falseIndex
        // incorrect.
        int correctIndex, falseIndex;
        Random random1 = new Random();
        do {
            correctIndex = random1.nextInt(imageViews.length);
            falseIndex = random1.nextInt(imageViews.length);
        } while (correctIndex == falseIndex);

        RelativeLayout currentImageViews = imageViews[correctIndex];
        RelativeLayout randomImageView1 = imageViews[falseIndex];
        RecyclerView parent1 = findViewById(R.id.recyclerView1);
        RecyclerView parent2 = findViewById(R.id.recyclerView2);

        // This adapter receives questionRandomIndex + 1, the same number the pick handlers compare
        // with getItemCount(). The grid that gets it is the right answer.
        score_Recyclerview_adapter adapter = new score_Recyclerview_adapter(questionRandomIndex + 1, PlayDivision7.this);
        // Both grids use five columns. A count of up to 10 therefore fills at most two rows.
        parent1.setLayoutManager(new GridLayoutManager(PlayDivision7.this, 5));
        currentImageViews.setTag("correct");

        // the wrong answer must show a different count than the right one
        int randomNumber;
        do {
            randomNumber = random.nextInt(10);
        } while (questionRandomIndex == randomNumber);

        // randomNumber ranges from 0 to 9 and never equals questionRandomIndex, so adapter1
        // receives a count from 1 to 10 that differs from the answer. For example, with the answer
        // 4 the wrong grid may hold 7.
        GridLayoutManager layoutManager = new GridLayoutManager(PlayDivision7.this, 5);
        score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter(randomNumber + 1, PlayDivision7.this);
        parent2.setLayoutManager(layoutManager);
        // When nextInt(2) returns 0, the test 0 + 1 == 1 holds and the right-answer adapter goes
        // to the first grid. When it returns 1, the adapters swap, so the correct grid sits on
        // either side with about equal odds.
        int randomParent = random.nextInt(2);
        if (randomParent + 1 == 1) {
            parent1.setAdapter(adapter);
            parent2.setAdapter(adapter1);
        } else {
            parent2.setAdapter(adapter);
            parent1.setAdapter(adapter1);
        }
        randomImageView1.setTag("incorrect");
        // onInterceptTouchEvent is called for each touch event over the first grid, including
        // down, move and up. The choice logic therefore runs on any contact with the grid, not
        // only on a completed tap.
        parent1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Marks the first grid as chosen by showing its tick and hiding the tick over the
                // second grid.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // Decides what submit will do by checking whether this grid holds the answer
                // count. Each call replaces the previous submit listener, so only the last grid or
                // frame touched before submit counts.
                if (parent1.getAdapter().getItemCount() == questionRandomIndex + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submit resets the stored miss count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            showLooserResult();

                            // The count is raised by cou, not by 1. On the first wrong submit of
                            // an instance, cou becomes 1, so a stored 2 becomes 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                // Hides submit when the question label is gone. Otherwise submit's visibility is
                // left as it was.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the touch with the RecyclerView, so the grid still
                // handles it normally and this listener only observes.
                return false;
            }


            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Mirror of the first grid's listener for the second grid. It shows the second tick and
        // tests the second grid's adapter count against questionRandomIndex + 1.
        parent2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                if (parent2.getAdapter().getItemCount() == questionRandomIndex + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            showLooserResult();

                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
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


        // A click on the frame around the first grid works like touching the grid itself. It shows
        // the first tick and binds submit from the first grid's count, so the outcome depends on
        // which adapter the random placement put there.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                if (parent1.getAdapter().getItemCount() == questionRandomIndex + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame counterpart for the second grid. It shows the second tick and binds submit from
        // the second grid's adapter count.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);

                if (parent2.getAdapter().getItemCount() == questionRandomIndex + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            sharedPreferencesManegar.getCount();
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
     * Speaks at 0.6 of normal rate. QUEUE_FLUSH drops anything still queued or playing, so each
     * call replaces the previous speech, and speakOut("") silences the current prompt.
     */
    private void speakOut(String str) {
        tts.setSpeechRate(0.6f);
        tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onDestroy() {
        // The engine is created in onCreate. Stopping and then shutting it down releases its
        // resources when the activity goes away.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Runs once the engine reports its start-up status. On success it selects US English and logs
     * an error if that language's data is missing or not supported. A failed start-up is only
     * logged, and speech calls made afterwards get no check here.
     */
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
     * Fills the header bar with fixed labels and the font, and connects the pause icon to the
     * pause dialog. Nothing in this method counts time.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The last-score counter always shows 10 and does not read a stored value.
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
     * Builds the non-cancelable pause dialog. Each of its four buttons dismisses the dialog before
     * acting, so no pause dialog remains behind the next screen.
     */
    private void initPauseClick() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);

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

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart closes this screen and opens Division7, not this quiz, so the round is
                // not recreated in place.
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayDivision7.this, Division7.class);
                startActivity(i);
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
        // With cancelable off, neither a back press nor a tap outside closes the dialog. Only one
        // of its four buttons can.
        alert.setCancelable(false);
        alert.show();

    }

    /**
     * Shows the instructions dialog with division text for how to play and observation text for
     * why to play. Ok only dismisses it and leaves the current round as it was.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        //for how to play
        TextView howToPlay = view.findViewById(R.id.how_to_play);
        TextView contentText = view.findViewById(R.id.how_to_play_content);
        //for why to play
        TextView whyTOPlay = view.findViewById(R.id.why_to_play);
        TextView contentText1 = view.findViewById(R.id.why_to_play_content);

        howToPlay.setText(getString(R.string.how_to_play));
        contentText.setText(getString(R.string.how_to_play_Division));//for how to play

        whyTOPlay.setText(getString(R.string.why_to_play));
        contentText1.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howToPlay.setTypeface(typeface);
        contentText.setTypeface(typeface);

        whyTOPlay.setTypeface(typeface);
        contentText1.setTypeface(typeface);

        builder.setView(view);
        TextView textView = view.findViewById(R.id.ok);
        textView.setText("Ok");
        textView.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }

    /**
     * Handles a correct submit. It adds 10 points to both the overall math score and the
     * divide-by-7 score before building the dialog, so every score read below already includes
     * this win. Its Next button then chooses between the badge dialog and the second level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayDivision7.this);
        // Adds 10 on every call and nothing guards it. For example, a stored score of 40 becomes
        // 50, which is a badge score.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilldivision7(scoreManager.getmathskilldivision7() + 10);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);

        TextView replay_text = view.findViewById(R.id.replay_Text);
        TextView next_text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        BackgroundMusicHelper bh = new BackgroundMusicHelper(this);
        bh.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView good_job = view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");


        good_job.setTypeface(typeface);
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        TextView score = view.findViewById(R.id.score);
        TextView scoreCounter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);

        // The badge views are taken from the winner layout just inflated and stored in the shared
        // fields. showBrainSkillSuperBadges, called next, reads those fields, so this lookup must
        // come first.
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
        // Shows one badge per full 50 points of the updated score, up to twelve badges.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The round score is shown as the fixed 10 just added, not the running total.
        scoreCounter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(view);

        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Replay rebuilds the activity, which starts a new round with a new question and
                // resets cou to 0. The 10 points just added are kept.
                recreate();
            }
        });


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Reads the score again on click. The exact multiples of 50 from 50 to 600 open
        // showBadges. Any other score finishes the screen and goes to the second level. For
        // example, 50 opens the badges dialog, while 70 or 620 goes straight on. Every path from
        // the later branches leaves for the second level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int mathSkillsScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // rewardCount is read but never used in these tests. Only mathSkillsScore decides
                // between the badge dialog and the second level.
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
     * Announces a badge milestone. It is reached only from the winner dialog's Next, at scores of
     * exactly 50, 100, and so on up to 600. Its Next then sends scores up to 600 to the
     * reward-video prompt.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);
        TextView next_text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        LinearLayout next_linear = view.findViewById(R.id.next_Parent);
        LinearLayout menu_linear = view.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view.findViewById(R.id.badge);

        TextView good_job = view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");

        good_job.setTypeface(typeface);

        // The badge fields are rebound to this layout's views, so showBrainSkillSuperBadges lights
        // badges in this dialog rather than in the dismissed winner dialog.
        final RelativeLayout badgesParent = view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = view.findViewById(R.id.brainSkillBadges_1);//1
        brainskillBadges2 = view.findViewById(R.id.brainSkillBadges_2);//2
        brainskillBadges3 = view.findViewById(R.id.brainSkillBadges_3);//3
        brainskillBadges4 = view.findViewById(R.id.brainSkillBadges_4);//4
        brainskillBadges5 = view.findViewById(R.id.brainSkillBadges_5);//5
        brainskillBadges6 = view.findViewById(R.id.brainSkillBadges_6);//6
        brainskillBadges7 = view.findViewById(R.id.brainSkillBadges_7);//7
        brainskillBadges8 = view.findViewById(R.id.brainSkillBadges_8);//8
        brainskillBadges9 = view.findViewById(R.id.brainSkillBadges_9);//9
        brainskillBadges10 = view.findViewById(R.id.brainSkillBadges_10);//10
        brainskillBadges11 = view.findViewById(R.id.brainSkillBadges_11);//11
        brainskillBadges12 = view.findViewById(R.id.brainSkillBadges_12);//12

        ScoreManager scoreManager = new ScoreManager(PlayDivision7.this);
        // Callers pass only scores from 50 to 600 here, so the under-50 branch, which touches the
        // winner layout's parent, does not run from this dialog.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");
        final int scoreValue = scoreManager.getMathSkillsScore();
        // The spoken badge count is the score divided by 50. For example, 350 speaks seven badges.
        // Each message replaces the "Good Job" queued just before, because speakOut flushes the
        // queue.
        if (scoreValue == 50) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (scoreValue == 100) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (scoreValue == 150) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (scoreValue == 200) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (scoreValue == 250) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (scoreValue == 300) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (scoreValue == 350) {
            good_job.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (scoreValue == 400) {
            good_job.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (scoreValue == 450) {
            good_job.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (scoreValue == 500) {
            good_job.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (scoreValue == 550) {
            good_job.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (scoreValue == 600) {
            good_job.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            good_job.setText("Good Job!");
            speakOut("Good Job");

        }
        badge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Up to 600 the reward prompt follows. Above 600 the player moves on, online or
                // offline.
                if (scoreValue <= 600) {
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
        menu_linear.setOnClickListener(new View.OnClickListener() {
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
     * Builds the super-badge dialog with its own image and spoken message. Next goes to the second
     * level and Menu returns to the dashboard. It never changes a score.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custompopup, null);

        TextView next_text = view.findViewById(R.id.next_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_linear = view.findViewById(R.id.next_Parent);
        LinearLayout menu_linear = view.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = view.findViewById(R.id.superbadge);

        TextView good_job = view.findViewById(R.id.goodjob);
        good_job.setTypeface(typeface);


        reactionEmoji.setImageResource(R.drawable.superbadgemath);

        good_job.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayDivision7.this);
        int scoreValue = scoreManager.getMathSkillsScore();

        next_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_linear.setOnClickListener(new View.OnClickListener() {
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
     * Builds the reward prompt for badge scores. The spoken text follows two rules: the points
     * left are 600 minus the score, and the videos left are (600 − score) / 50 + 1. For example,
     * 200 gives 400 points and 9 videos, and 600 gives 0 points and 1 video. Other scores speak
     * nothing.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_text = view.findViewById(R.id.next_Text);

        LinearLayout next_linear = view.findViewById(R.id.next_Parent);

        next_text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayDivision7.this);
        int scoreValue = scoreManager.getMathSkillsScore();
        if (scoreValue == 50) {


            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreValue == 100) {

            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreValue == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreValue == 200) {

            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreValue == 250) {

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreValue == 300) {

            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreValue == 350) {

            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreValue == 400) {

            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreValue == 450) {

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreValue == 500) {

            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreValue == 550) {

            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (scoreValue == 600) {


            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is captured once, when the dialog is built. The Ok handler tests this
        // captured value, not the network state at the time of the click.
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // An empty utterance flushes the prompt still being spoken, so it stops as soon as
                // Ok is pressed.
                speakOut("");
                // The internet popup opens only when offline or when there is no active network;
                // when connected, Ok goes straight to the next level.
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
        alert.setCancelable(false);

        alert.show();

    }

    /**
     * Shows the internet notice and speaks its text. Its Ok button ends in jumpToNextLevel on both
     * branches, so the player never stays on this screen.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.internetpopup, null);

        TextView nextActivity_text = view.findViewById(R.id.next_activity);
        TextView internetText = view.findViewById(R.id.internet);

        LinearLayout next_linear = view.findViewById(R.id.next_Parent);

        nextActivity_text.setText("Ok");
        internetText.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        nextActivity_text.setTypeface(typeface);
        internetText.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");

                // Reads the shared flag at click time. When connected, the non-cancelable spinner
                // shows "Loading..." for 3000 ms before the jump. When offline, the jump happens
                // at once.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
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
     * Maps a score to a number of lit badges: each full 50 points adds one, capped at twelve. For
     * example, 275 lights five and 700 lights all twelve. It only ever turns badges on; below 50
     * it hides the whole badge row instead.
     */
    private void showBrainSkillSuperBadges(int mathSkillsScore) {
        if (mathSkillsScore < 50) {
            // This uses brainskillBadgesParent, which only showWinnerResult assigns. A score under
            // 50 therefore hides the row in the winner layout.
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


    /**
     * CLEAR_TOP closes any activities stacked above an existing dashboard, and NEW_TASK allows the
     * start. This screen finishes first, so it is not left behind the dashboard.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * showWinnerResult sets alreadyWin and showLooserResult sets alreadyLoss. A recreated activity
     * starts with both false.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Handles a wrong submit. It builds a non-cancelable try-again dialog and speaks "Try Again!".
     * The miss count is updated by the submit handler after this returns. Replay starts a new
     * round by recreating the activity, and Menu leaves for the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_text = view.findViewById(R.id.replay_Text);
        TextView menu_text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menu_text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        replay_text.setTypeface(typeface);
        TextView score = view.findViewById(R.id.score);
        TextView scoreCounter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView tryagin = view.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        // A lost round always shows a score of 0. No stored score is changed on this path.
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(view);

        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // recreate() builds a new instance, so the new round draws a new question and
                // placement and cou starts at 0 again.
                recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the second level and then finishes this screen, so Back from the next level does not
     * return to this finished round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayDivision7.this, PlayDivision7SecondLevel.class);

        startActivity(intent);
        finish();

    }

    void firebase_Analytics(int level, String levelName) {
        Bundle bundle = new Bundle();
    }

    /**
     * Same banding as showBrainSkillSuperBadges, 50 points per badge, but capped at seven. Any
     * score of 350 or more, for example 500, lights only the first seven badges.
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
        // Sets the flag from the current connection through ConnectivityReceiver. It is called
        // once in onCreate, before any callback can update it.
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Replaces the flag with each reported change, so showinternetPopup acts on the latest
        // known state rather than the state at start-up.
        this.isConnected = isConnected;

    }

    private void registerNetworkBroadcastForNougat() {
        // On API 23 and later the receiver is registered for CONNECTIVITY_ACTION at run time. On
        // older versions this method registers nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
