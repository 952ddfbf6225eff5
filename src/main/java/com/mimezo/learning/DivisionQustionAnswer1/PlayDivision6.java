/*
 * Runs one round of a two-choice division quiz for dividing by 6. A random question from
 * QuestionKey is shown and spoken after a delay, and two grids are filled: one built from the
 * correct quotient (index+1) and one from a different wrong value. Tapping a grid or its frame
 * marks it with a tick and rebinds the submit button to the win or lose path, depending on whether
 * that grid's adapter item count equals index+1. A win adds 10 to two ScoreManager totals and
 * starts a dialog chain (winner, badges, reward videos, internet notice) that ends in
 * PlayDivision6SecondLevel; a loss updates a stored count in SharedPreferencesManegar and offers
 * replay or menu. Text-to-speech is created in onCreate, configured in onInit and shut down in
 * onDestroy, while isConnected is kept current through a broadcast receiver and a listener
 * registered in onResume.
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
import com.mimezo.learning.Division.Division6;
import com.mimezo.learning.DivisionQustionAnswer2.PlayDivision6SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own TextToSpeech init callback (onInit) and its own connectivity listener
 * (onNetworkConnectionChanged), so both the speech engine and the network flag report back to this
 * instance.
 */
public class PlayDivision6 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {


    TextView textView,submit;

    /**
     * Prefix joined to the chosen QuestionKey entry, giving for example "Which one shows 24 ÷ 6 =
     * ".
     */
    String question = "Which one shows ";
    /**
     * Counts wrong submits in this activity instance only; recreate() builds a new instance, so
     * the count starts again from 0 after a replay.
     */
    int cou = 0;
    /**
     * Ten questions whose dividends are 6 to 60 in steps of 6, so the entry at index i always has
     * the answer i+1 (index 3, "24 ÷ 6 = ", has answer 4). The random draws in initRandomQuestion
     * depend on this ordering and on the length being 10.
     */
    String[] QuestionKey = {"6 \u00F7 6 = ", "12 \u00F7 6 = ", "18 \u00F7 6 = ", "24 \u00F7 6 = ", "30 \u00F7 6 = ", "36 \u00F7 6 = ", "42 \u00F7 6 = ", "48 \u00F7 6 = ", "54 \u00F7 6 = ", "60 \u00F7 6 = "};

    ImageView pause_button,replay_button;
    TextView pause, score;
    TextView scoreCounter;
    TextView text_replay;
    TextView timeCounter;
    private TextToSpeech tts;
    /**
     * Holds frame1 and frame2 so that initRandomQuestion can pick them by random index when it
     * tags one frame as correct and the other as incorrect.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
  RelativeLayout frame1,frame2;
    GifImageView gifImageView,gifImageView1;
    String PlayAmphiansFirstLevel;
    /**
     * Connection state read by the internet notice dialog; checkConnection sets it first and
     * onNetworkConnectionChanged keeps it current afterwards.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Shared loading dialog, used only on the connected path of the internet notice, where it
     * covers a 3 second wait before moving to the next level.
     */
    ProgressDialog progressDialog;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    int count = 0;


    /**
     * Builds the full-screen quiz screen, wires network tracking and speech, and then starts the
     * first round through initRandomQuestion. initTimerPortion runs before the question is set up,
     * so the header and pause button exist first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which Android enforces by throwing
        // if content has already been set, so this ordering has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With the title feature removed there may be no action bar, in which case
        // getSupportActionBar() returns null; the catch absorbs the resulting exception so the
        // screen still loads.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new com.mimezo.learning.Helper.ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // Making the loading dialog non-cancelable keeps back presses from dismissing it during
        // the delayed jump in showinternetPopup.
        progressDialog.setCancelable(false);
        // Seeds the isConnected field synchronously before the receiver is registered, so the flag
        // has a value even if no broadcast ever arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        // This block declares a local isConnected that shadows the field; the field keeps the
        // value from checkConnection and is not changed here.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);


        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        imageViews[0] = frame1;
        imageViews[1] = frame2;


        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Sets up the header views and the pause button before the question and grids are built.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);

        // The engine starts asynchronously and reports through onInit; the first question is not
        // spoken until the 3 second delay in initRandomQuestion has passed.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-speaks whatever question text is currently shown and skips speaking when the
                // text is empty.
                if(!textView.getText().toString().equals("")){

                    speakOut(textView.getText().toString());

                }

            }
        });

        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);

        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }




    /**
     * Sets up one round. It draws the question index, schedules the question text and speech for 3
     * seconds later, builds the correct adapter from index+1 and a wrong one from a different
     * draw, places them in the two grids at random, and installs four selection handlers (two grid
     * touch listeners and two frame click listeners). Each handler ticks its side and rebinds
     * submit to the win or lose action.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // nextInt(10) gives 0 to 9, the valid indices of QuestionKey; the same index is captured
        // by every handler below as the answer reference index+1.
        final int index = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[index];
        final String fullQuestion = question + key;
        // The question appears 3 seconds after setup. Submit is made visible at that moment only
        // if the player has already ticked a side, that is, if either tick image is showing.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);

                if(gifImageView.getVisibility() == View.VISIBLE ||gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);

                }
            }
        },3000);
        int i1;
        int i2;
        Random rand = new Random();
        // The loop redraws until the two indices differ. With two frames, it ends with either 0,1
        // or 1,0, and each try succeeds with probability one half.
        do {
            i1 = rand.nextInt(imageViews.length);
            i2 = rand.nextInt(imageViews.length);
        } while (i1 == i2);
        final RelativeLayout image1 = imageViews[i1];
        RelativeLayout image2 = imageViews[i2];

        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);

        // Adapter for the correct answer, built from index+1; with index 3 it is built from 4.
        final score_Recyclerview_adapter score_recyclerview_adapter1 = new score_Recyclerview_adapter(index+1, this);
        GridLayoutManager manager1 = new GridLayoutManager(this, 5);
        recyclerView1.setLayoutManager(manager1);

            // Tags the randomly chosen frame as correct; image2 receives the opposite tag after
            // the adapters are placed.
            image1.setTag("correct");

        // pick a wrong answer that differs from the right one
        int x;

        // Redraws the wrong value until it differs from the question index, so x+1 is never the
        // right answer. With index 3, x can be any of 0 to 9 except 3, giving a wrong value among
        // 1 to 10 other than 4.
        do {
            x = random.nextInt(10);
        } while (index == x);

        GridLayoutManager manager2 = new GridLayoutManager(this, 5);
        final score_Recyclerview_adapter score_recyclerview_adapter2 = new score_Recyclerview_adapter(x+1, this);
        recyclerView2.setLayoutManager(manager2);

        // nextInt(2)+1 is 1 or 2 with equal chance, so the correct adapter lands in recyclerView1
        // about half the time and in recyclerView2 otherwise.
        if (random.nextInt(2) + 1  == 1) {
            recyclerView1.setAdapter(score_recyclerview_adapter1);
            recyclerView2.setAdapter(score_recyclerview_adapter2);

        } else {
            recyclerView2.setAdapter(score_recyclerview_adapter1);

            recyclerView1.setAdapter(score_recyclerview_adapter2);
        }
        image2.setTag("incorrect");


        // A touch anywhere in the first grid ticks it, clears the other tick and rebinds submit.
        // Because the listener gets every touch event of a gesture, the binding is set again on
        // each event, and the last one applies.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Only one tick image is visible at a time: this side is shown and the other is
                // hidden, which is also what the delayed question task checks before it reveals
                // submit.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // The win test compares this grid's item count with index+1, so it relies on the
                // adapter built from index+1 reporting that many items. Example: for "24 ÷ 6 = "
                // the correct grid must report 4.
                if (recyclerView1.getAdapter().getItemCount() == (index+1))

            {
                // The winner branch resets the stored wrong-answer count to 0 after opening the
                // winner dialog.
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showWinnerResult();
                        sharedPreferencesManegar.updateCount(0);
                    }
                });
            } else

            {
                // Loser branch. cou rises on every wrong submit, and the stored count grows by the
                // new cou each time. Starting from a stored 0, the first wrong click stores 1 and
                // a second one in the same instance stores 1+2 = 3.
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        int count  = sharedPreferencesManegar.getCount();

                    }
                });

            }
            // Hides submit while the question text is gone, so no answer can be submitted without
            // a visible question.
            if (textView.getVisibility() == View.GONE) {
                submit.setVisibility(View.GONE);
            }
                // Returning false leaves the touch with the RecyclerView, so the grid's own
                // scrolling and item handling still work.
                return false;

        }
        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }
        @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    });
        // Mirror of the first grid's listener for recyclerView2, using gifImageView1 as its tick
        // and the same index+1 test against this grid's adapter.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            gifImageView1.setGifImageResource(R.drawable.righttick);
            gifImageView1.setVisibility(View.VISIBLE);
            gifImageView.setVisibility(View.GONE);

            // Reads this grid's current adapter, which the earlier coin flip may have made either
            // the correct or the wrong one.
            if (recyclerView2.getAdapter().getItemCount() == (index+1))

            {
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showWinnerResult();
                        sharedPreferencesManegar.updateCount(0);
                    }
                });

        } else

            {
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        int count  = sharedPreferencesManegar.getCount();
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
        // Tapping the frame around the first grid does the same as touching the grid itself, so a
        // tap on the frame's padding also selects that side.
        frame1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {


        gifImageView.setGifImageResource(R.drawable.righttick);
        gifImageView.setVisibility(View.VISIBLE);
        gifImageView1.setVisibility(View.GONE);
        // The result depends only on the adapter count in recyclerView1, not on which frame was
        // tagged correct.
        if (recyclerView1.getAdapter().getItemCount() == (index+1))

        {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showWinnerResult();
                    sharedPreferencesManegar.updateCount(0);

                }
            });


        } else

        {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLooserResult();
                    cou++;
                    sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                    int count  = sharedPreferencesManegar.getCount();
                }
            });
        }
            if (textView.getVisibility() == View.GONE) {
                submit.setVisibility(View.GONE);
            }
    }
    });
        // Frame counterpart for the second grid; it ticks gifImageView1 and tests recyclerView2's
        // adapter.
        frame2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            gifImageView1.setGifImageResource(R.drawable.righttick);
            gifImageView1.setVisibility(View.VISIBLE);
            gifImageView.setVisibility(View.GONE);
            if (recyclerView2.getAdapter().getItemCount() == (index+1))

            {
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showWinnerResult();
                        sharedPreferencesManegar.updateCount(0);

                    }
                });

            } else

            {
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showLooserResult();
                        cou++;
                        sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        int count  = sharedPreferencesManegar.getCount();

                    }
                });
            }

            if (textView.getVisibility() == View.GONE) {
                submit.setVisibility(View.GONE);
            }

        }
    });

}

    private void speakOut(String t) {
        // A rate of 0.6 slows speech to 60 percent of normal, and it is set again on every call.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops any speech in progress, so a later call such as speakOut("") cuts off
        // the current phrase, and consecutive calls keep only the last one.
        tts.speak(t, TextToSpeech.QUEUE_FLUSH, null);

    }
    /**
     * Stops speech and releases the engine when the activity is destroyed; the null check covers
     * destruction before the engine was created.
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

    @Override
    public void onInit(int status) {

        // Language setup runs only after the engine reports SUCCESS; otherwise the failure is
        // logged and speakOut calls proceed without a configured language.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            // Missing voice data and unsupported language are only logged; the quiz carries on
            // either way.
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
     * Binds the header views (pause control, score label and counter), applies the bundled font
     * and labels, and hooks the pause button to the pause menu.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        // The header always shows 10, the points one correct answer is worth, and not the stored
        // total.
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
     * Builds a non-cancelable pause menu from a custom layout with four actions: resume dismisses
     * it, restart reopens Division6, menu goes to the dashboard, and how-to-play swaps to the help
     * dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        final TextView resume = (TextView) view.findViewById(R.id.resume);
        final TextView restart = (TextView) view.findViewById(R.id.restart);
        final TextView menu = (TextView) view.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) view.findViewById(R.id.pause);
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

        // Restart finishes this screen and starts Division6, so the player goes back through that
        // screen instead of getting a fresh random round here.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent i = new Intent(PlayDivision6.this, Division6.class);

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

        // With the dialog non-cancelable, back presses and outside taps do nothing, so one of the
        // four buttons must be used to close it.
        alert.setCancelable(false);
        // Showing Alert Message
        alert.show();

    }


    /**
     * Shows the help dialog with texts from string resources and an Ok button. It keeps the
     * builder's default cancel behaviour, so a back press also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Division));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(view);

        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });
        // Showing Alert Message
        alert.show();
    }




    /**
     * Set to true when the winner dialog opens.
     */
    boolean alreadyWin = false;

    /**
     * Handles a correct submit. It first adds 10 to the overall math-skills score and to the
     * division-by-6 score, then shows the winner dialog with badge images matching the new total.
     * Its Next button either opens the badge dialog at milestones or moves on to the next level.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);

        // Example: a stored total of 40 becomes 50, which later makes the Next button open the
        // badge dialog.
        int counter = scoreManager.getMathSkillsScore();
        counter = counter + 10;
        scoreManager.updateMathSkillsScore(counter);

        int count2 = scoreManager.getmathskilldivision6();
        count2 = count2 + 10;
        scoreManager.updatemathskilldivision6(count2);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);

        TextView Replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView Next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView Menu_Text = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout Replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout Next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout Menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        Replay_Text.setText("Replay");
        Next_Text.setText("Next");
        Menu_Text.setText("Menu");

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);

        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        Replay_Text.setTypeface(typeface);
        Next_Text.setTypeface(typeface);
        Menu_Text.setTypeface(typeface);

        TextView brainSkill_SocreText = (TextView) view.findViewById(R.id.score);
        TextView brainSkill_SocreCounter = (TextView) view.findViewById(R.id.score_counter);
        TextView brainSkill_BadgesText = (TextView) view.findViewById(R.id.badges);

        // The badge fields must point at this dialog's views before showBrainSkillSuperBadges
        // runs, because that method changes the fields and not views passed to it.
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

        // Reads the total that was just saved, so the 10 points from this win already count toward
        // the badge count shown.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        brainSkill_SocreText.setText("Score");
        brainSkill_SocreCounter.setText("10");
        brainSkill_BadgesText.setText("Badges");

        brainSkill_SocreText.setTypeface(typeface);
        brainSkill_SocreCounter.setTypeface(typeface);
        brainSkill_BadgesText.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Replay recreates the activity, which starts a new random round with cou reset to 0; the
        // points just earned stay stored.
        Replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read again when Next is clicked, not captured when the dialog was
                // built.
                int counter = scoreManager.getMathSkillsScore();
                int reward = sharedPreferencesManegar.getRewardCount();
                    // Every multiple of 50 from 50 to 600 opens the badge dialog. Any other score
                    // moves to PlayDivision6SecondLevel and finishes this screen through one of
                    // the later branches, whatever the reward count or the remainder test.
                    // Example: 60 is no milestone and goes straight to the next level.
                    if (counter == 50) {
                        alert.dismiss();
                        showBadges();
                    }
                    else if (counter == 100) {
                        alert.dismiss();
                        showBadges();
                    }
                    else if (counter == 150) {
                        alert.dismiss();
                        showBadges();
                    }
                    else if (counter == 200) {
                        alert.dismiss();
                        showBadges();
                    }
                    else if (counter == 250) {
                        alert.dismiss();
                        showBadges();
                    }
                    else if (counter == 300) {
                        alert.dismiss();
                        showBadges();
                    } else if (counter == 350) {
                        alert.dismiss();
                        showBadges();
                    }else if (counter == 400) {
                        alert.dismiss();
                        showBadges();
                    } else if (counter == 450) {
                        alert.dismiss();
                        showBadges();
                    } else if (counter == 500) {
                        alert.dismiss();
                        showBadges();
                    }else if (counter == 550) {
                        alert.dismiss();
                        showBadges();
                    }else if (counter == 600) {
                        alert.dismiss();
                        showBadges();
                    }
               else if (reward < 12) {
                    if (counter > 600) {
                        if((counter-600)%20 == 0){

                            alert.dismiss();
                            jumpToNextLevel();
                            finish();

                        }

                        else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    }
                   else {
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

        // Starts the dashboard before dismissing the dialog; jumpToMenu also finishes this
        // activity.
        Menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                alert.dismiss();
            }
        });

        // The dialog is non-cancelable, so the player has to pick Replay, Next or Menu.
        alert.setCancelable(false);
        // Showing Alert Message
        alert.show();
    }
    /**
     * Badge dialog reached from the winner dialog at scores 50 to 600 in steps of 50. It binds the
     * twelve badge fields to its own layout, shows as many badges as the score earns, and speaks a
     * praise line for that milestone. Next then leads to the reward-video dialog while the score
     * is at most 600.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        android.view.View view = inflater.inflate(R.layout.badges, null);
        TextView Next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView Menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout Next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout Menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        Next_Text.setText("Next");
        Menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView good = (TextView) view.findViewById(R.id.goodjob);
        good.setText("Good Job");
        speakOut("Good Job");
        good.setTypeface(typeface);


        // This container is a local, so the brainskillBadgesParent field still points at the
        // winner dialog's container. The below-50 branch that uses it cannot run here, since this
        // dialog is only reached at 50 or more.
        RelativeLayout brainSkillBadges_Parent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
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

        final ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        final int sco = scoreManager.getMathSkillsScore();
        // Each step of 50 adds one badge to the spoken count, for example 200 gives 4 badges; any
        // other score falls back to a plain "Good Job".
        if (sco == 50) {
            good.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (sco == 100) {
            good.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            good.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            good.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            good.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            good.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            good.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400) {
            good.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            good.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            good.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            good.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            good.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            good.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        Next_Text.setTypeface(typeface);
        Menu_Text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Scores up to 600 go on to the reward-video dialog. Above 600, all three network
                // branches lead to the next level, so the connection state does not change the
                // result here.
                if (sco <= 600) {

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
        Menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        // Showing Alert Message
        alert.show();
    }


    /**
     * Super badge dialog with a fixed image and spoken message. Next moves to the next level and
     * Menu returns to the dashboard; the score it reads plays no part in either button.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        android.view.View view = inflater.inflate(R.layout.custompopup, null);


        TextView Next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView Menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout Next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout Menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        Next_Text.setText("Next");
        Menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge = (TextView) view.findViewById(R.id.superbadge);
        TextView good = (TextView) view.findViewById(R.id.goodjob);

        good.setTypeface(typeface);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);

        good.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");

        superBadge.setTypeface(typeface);
        Next_Text.setTypeface(typeface);
        Menu_Text.setTypeface(typeface);



        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);

        final int sco = scoreManager.getMathSkillsScore();
        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                jumpToNextLevel();

            }
        });

        Menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();

            }
        });
        alert.setCancelable(false);

        // Showing Alert Message
        alert.show();
    }
    /**
     * Tells the player how far the current total is from the super badge and then gates the next
     * step on the network. The points still needed are 600 minus the score: at 200 it speaks 400
     * more points and 9 videos, and at 600 only one video remains. Scores that are not multiples
     * of 50 up to 600 get no message.
     */
    private void showRewardVideos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);


        TextView Next_Text = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout Next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        Next_Text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        Next_Text.setTypeface(typeface);


        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();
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
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is read once when the dialog is built; the Ok click uses this snapshot
        // and does not check again.
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message when the
                // player presses Ok.
                speakOut("");
                // With a connection in the snapshot the player goes straight to the next level;
                // with no active network or a non-connected one, the internet notice appears
                // first.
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
        // Showing Alert Message
        alert.show();
    }

    /**
     * Internet notice that speaks a string resource and offers Ok. Both paths end in the next
     * level: when connected there is a 3 second loading pause first, and when offline the move is
     * immediate.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.internetpopup, null);


        TextView Next_Text = (TextView) view.findViewById(R.id.next_activity);
        TextView Menu_Text = (TextView) view.findViewById(R.id.internet);
        LinearLayout Next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        Next_Text.setText("Ok");
        Menu_Text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        Next_Text.setTypeface(typeface);
        Menu_Text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        Next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");

                // Uses the live isConnected field kept by the connectivity listener, not the
                // netInfo snapshot taken when this dialog was built.
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler = new Handler();
                    // After 3000 ms the loading dialog is cancelled and the next level starts; the
                    // handler is stored in a field but the posted task is not removed anywhere in
                    // this class.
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

        alert.setCancelable(false);
        // Showing Alert Message
        alert.show();
    }

    /**
     * Badge image fields shared by the winner and badge dialogs. Each dialog re-binds them to its
     * own views before calling showBrainSkillSuperBadges, and the last dialog built owns them.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;

    /**
     * Shows one badge for each full 50 points, up to twelve. Example: 230 falls in the 200 to 249
     * band and shows badges 1 to 4, and 600 or more shows all twelve. It only turns badges visible
     * and never hides one, so any badge the layout already shows stays shown. Below 50 it hides
     * the whole container instead.
     */
    private void showBrainSkillSuperBadges(int count) {


        // The container hidden here is the field bound in showWinnerResult, so this branch affects
        // the winner dialog's badge row.
        if (count < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (count >= 50 && count < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (count >= 100 && count < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (count >= 150 && count < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (count >= 200 && count < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (count >= 250 && count < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (count >= 300 && count < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (count >= 350 && count < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (count >= 400 && count < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if (count >= 450 && count < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (count >= 500 && count < 550) {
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
        } else if (count >= 550 && count < 600) {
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

        } else if (count >= 600) {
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
     * Finishes this activity and opens GameDashboard. CLEAR_TOP removes activities above an
     * existing dashboard in the stack, and NEW_TASK lets the start go through even though this
     * screen is already finishing.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Set to true when the loser dialog opens.
     */
    boolean alreadyLoss = false;

    /**
     * Handles a wrong submit with a non-cancelable dialog that speaks "Try Again!", shows a score
     * of 0, and offers Replay (recreate for a new random round) or Menu. The stored count is
     * updated by the caller after this dialog opens.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);

        TextView Replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView Menu_Text = (TextView) view.findViewById(R.id.menu_Text);


        LinearLayout Replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);

        LinearLayout Menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

        Replay_Text.setText("Replay");

        Menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        Replay_Text.setTypeface(typeface);
        TextView brainSkill_Socre = (TextView) view.findViewById(R.id.score);
        TextView brainSkill_Socre_Counter = (TextView) view.findViewById(R.id.score_counter);
        TextView brainSkill_Badges = (TextView) view.findViewById(R.id.badges);
        TextView good = (TextView) view.findViewById(R.id.tryagin);
        good.setText("Try Again!");
        speakOut("Try Again!");
        good.setTypeface(typeface);
        brainSkill_Socre.setText("Score");

        // The score shown is always 0 on a loss; stored totals are not read or changed here.
        brainSkill_Socre_Counter.setText("0");
        brainSkill_Badges.setText("Badges");

        brainSkill_Socre.setTypeface(typeface);
        brainSkill_Socre_Counter.setTypeface(typeface);
        brainSkill_Badges.setTypeface(typeface);
        Menu_Text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        Replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });


        Menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        alert.setCancelable(false);
        // Showing Alert Message
        alert.show();
    }

    /**
     * Starts the second level and then finishes this one, so back from the next level does not
     * return to this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayDivision6SecondLevel.class));
        finish();
    }

    void firebase_Analytics(final int id, String name) {


        Bundle params = new Bundle();


    }

    /**
     * Same banding as showBrainSkillSuperBadges but capped at seven badges: any score of 350 or
     * more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int count) {


        if (count < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (count >= 50 && count < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (count >= 100 && count < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (count >= 150 && count < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (count >= 200 && count < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (count >= 250 && count < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (count >= 300 && count < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (count >= 350) {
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
     * Takes the current connection state from ConnectivityReceiver's static check into the field.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called by the listener registered through Sample in onResume; it replaces the field so
     * showinternetPopup sees the latest state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }


    /**
     * Registers the connectivity receiver for the connectivity change broadcast. API 23 passes
     * only the second check, API 24 and above pass both, and below 23 no receiver is registered
     * here.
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
