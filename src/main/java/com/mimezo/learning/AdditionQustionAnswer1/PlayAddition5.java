/*
 * Runs a two-choice quiz in which the child finds the picture grid that matches a spoken sum of
 * the form "n + 5 = " and then scores, earns badges, or moves on to the next level. In onCreate
 * the screen is built, text-to-speech starts, and initRandomQuestion runs. initRandomQuestion
 * fills two RecyclerViews with adapters of sizes i + 5 and j + 5 and wires touch and click
 * listeners. Those listeners decide which result dialog the submit button opens: showWinnerResult
 * or showLooserResult. The winner path updates ScoreManager totals and can chain into showBadges
 * and showRewardVideos before jumpToNextLevel starts PlayAddition5SecondLevel. The pause dialog,
 * the menu and the replay buttons leave through restart, jumpToMenu or recreate, and each of those
 * replaces this activity.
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
import com.mimezo.learning.Addition.Addition5;
import com.mimezo.learning.AdditionQustionAnswer2.PlayAddition5SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Activity for one quiz round; it is also the TextToSpeech init listener and the connectivity
 * callback, so onInit and onNetworkConnectionChanged are called back into this instance.
 */
public class PlayAddition5 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Speech engine created in onCreate with this activity as its init listener; every spoken
     * prompt goes through speakOut, and onDestroy stops and shuts it down.
     */
    private TextToSpeech tts;
    ImageView replay_button, pause_button;
    TextView pause;
    TextView scoreCounter, score, textView, timeCounter;
    TextView text_replay;
    ProgressDialog progressDialog;
    RelativeLayout frame1, frame2;
    TextView submit;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    Handler handler;
    /**
     * Updated by checkConnection at start-up and afterwards by onNetworkConnectionChanged once
     * onResume has registered this activity as the listener.
     */
    boolean isConnected;
    SharedPreferencesManegar sharedPreferencesManegar;
    String PlayAmphiansFirstLevel;
    GifImageView gifImageView, gifImageView1;
    private BroadcastReceiver mNetworkReceiver;
    LinearLayout brainskillBadgesParent;
    /**
     * Badge image fields are reassigned each time a winner or badge dialog is inflated, so
     * showBrainSkillSuperBadges always acts on the most recently inflated dialog's images.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8,
            brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Prefix of the spoken and displayed prompt; initRandomQuestion appends one QuestionKey entry
     * to it.
     */
    String question="Which one shows ";
    /**
     * Count of wrong submits in this activity instance; it starts at 0 again after recreate
     * because a new instance is built. It feeds the growing penalty that the loser handlers add to
     * the shared-preferences count.
     */
    int cou=0;
    /**
     * Ten prompts whose index i gives the correct answer i + 5, so the answers run from 5 to 14;
     * the array length also bounds the random picks for the right and wrong grids.
     */
    String[] QuestionKey={
            "0 + 5 = ","1 + 5 = ","2 + 5 = ","3 + 5 = ","4 + 5 = ",
            "5 + 5 = ","6 + 5 = ","7 + 5 = ","8 + 5 = ","9 + 5 = ",
    };

    /**
     * The two answer frames, indexed so that a random index can pick which frame is tagged correct
     * and which incorrect.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    int count = 0;
    /**
     * Set to true when the winner dialog is built.
     */
    boolean alreadyWin = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that from stopping start-up.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);


        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Reads the current state once so isConnected holds a value before any broadcast or
        // listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        connMgr.getActiveNetworkInfo();

        firebase_Analytics(1, PlayAmphiansFirstLevel);


        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);


        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        imageViews[0] = frame1;
        imageViews[1] = frame2;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        Typeface funFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(funFont);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(funFont);
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine is not usable until onInit reports success; speech requested before then may
        // be dropped, and the first prompt is delayed by 3 seconds in initRandomQuestion.
        tts = new TextToSpeech(this, this);

        // Repeats the current prompt; the check skips the first 3 seconds, before the delayed
        // runnable has set the prompt text.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaking an empty string would only flush the speech queue, so the replay button
                // does nothing until a prompt exists.
                if (!textView.getText().toString().equals("")) {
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
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one round: it picks the correct sum, fills both grids with one correct and one wrong
     * count, and attaches listeners that arm the submit button. For example, i = 3 gives the
     * prompt "Which one shows 3 + 5 = " and a correct grid built with 8, while j = 6 gives a wrong
     * grid built with 11.
     */
    private void initRandomQuestion() {

        Random generator = new Random();
        // i is in 0..9, and it is captured by every listener below as the reference for the
        // correct count i + 5.
        int i = generator.nextInt(QuestionKey.length);
        String randomValue = QuestionKey[i];
        String question = this.question + randomValue;
        // The prompt appears and is spoken 3 seconds later. The submit button is shown only if the
        // child has already tapped a grid by then, which is marked by a visible tick.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(question);
                speakOut(question);
                if (gifImageView.getVisibility() == View.VISIBLE ||
                        gifImageView1.getVisibility() == View.VISIBLE)
                    submit.setVisibility(View.VISIBLE);
            }
        }, 3000);
        // With two frames, index1 and index2 end up as 0 and 1 in random order; the loop only
        // redraws until they differ.
        Random r = new Random();
        int index1 = r.nextInt(imageViews.length);
        int index2 = r.nextInt(imageViews.length);
        while (index1 == index2) {
            index2 = r.nextInt(imageViews.length);
        }

        // These tags mark a frame as correct or incorrect, but the answer checks below compare
        // adapter item counts and do not read the tags.
        RelativeLayout correctOption = imageViews[index1];

        RelativeLayout wrongOption = imageViews[index2];

        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);

        // The correct adapter gets i + 5; the listeners later identify the correct grid by
        // comparing getItemCount() with this same i + 5.
        score_Recyclerview_adapter score_Recyclerview_adapter = new score_Recyclerview_adapter(i+5, PlayAddition5.this);
        // Seven columns per row, so the 5 to 14 items wrap onto at most two rows.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 7));
        correctOption.setTag("correct");

        Random r2 = new Random();
        int j;
        // Redraws until j differs from i, so the wrong count j + 5 can never equal the correct i +
        // 5; every value from 5 to 14 except the right one can appear.
        do {
            j = r2.nextInt(QuestionKey.length);
        } while (i == j);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(PlayAddition5.this, 7);
        // Shifts j into the same 5..14 range as the correct answer before it is given to the wrong
        // adapter.
        j = j + 5;
        score_Recyclerview_adapter score_Recyclerview_adapter1 = new score_Recyclerview_adapter(j, PlayAddition5.this);
        recyclerView2.setLayoutManager(gridLayoutManager);
        Random random = new Random();
        // rand is 1 or 2 with equal chance; 1 puts the correct adapter in recyclerView1, and 2
        // puts it in recyclerView2.
        int rand = random.nextInt(2);
        rand += 1;
        if (rand == 1) {
            recyclerView1.setAdapter(score_Recyclerview_adapter);
            recyclerView2.setAdapter(score_Recyclerview_adapter1);
        } else {
            recyclerView2.setAdapter(score_Recyclerview_adapter);
            recyclerView1.setAdapter(score_Recyclerview_adapter1);
        }

        wrongOption.setTag("incorrect");

        // The grid showing the right answer holds i + 5 items.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Moves the tick onto this grid's side and hides the other side's tick, so only
                // the latest choice is shown.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);


                // Chooses the submit action from this grid's item count. Each tap replaces the
                // previous submit listener, so only the last grid touched before submit counts.
                if (recyclerView1.getAdapter().getItemCount() == i + 5 ) {


                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Shows the win dialog, which adds the points, and then resets the
                            // shared-preferences count to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }

                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The penalty grows with repeated misses in the same activity
                            // instance: if the stored count is 0, the first wrong submit stores 0
                            // + 1 = 1 and the second stores 1 + 2 = 3.
                            showLooserResult();
                            cou=cou+1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });

                }

                // Keeps submit hidden while the prompt view is gone.
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {


                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);


                // Because either grid may hold the correct adapter, each grid checks its own count
                // instead of assuming a fixed position.
                if (recyclerView2.getAdapter().getItemCount() == i + 5 ) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                             showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }

                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou=cou+1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Taps on the frame around the first grid, outside the RecyclerView's items, get the same
        // handling as touches on recyclerView1.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // The frame judges by the adapter that recyclerView1 holds, not by the "correct"
                // tag set on the frame itself.
                if (recyclerView1.getAdapter().getItemCount() == i + 5 ) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou=cou+1;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });

                }

                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);
            }
        });
        // Frame counterpart for the second grid; it arms submit from recyclerView2's count.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == i + 5 ) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount( 0);

                        }
                    });
                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou=cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });

                }
                if (textView.getVisibility() == View.GONE)
                    submit.setVisibility(View.GONE);

            }
        });

    }


    /**
     * Speaks at 0.6 times normal rate. QUEUE_FLUSH drops anything still being spoken, so a later
     * call cuts off an earlier one, and speakOut("") is used elsewhere to silence speech before
     * leaving.
     */
    private void speakOut(String s) {
        tts.setSpeechRate(0.60f);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            final int result = tts.setLanguage(Locale.US);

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
     * Fills the header labels and font and opens the pause dialog from the pause button; the score
     * counter shows a fixed "10", the points one win adds.
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface funFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(funFont);
        scoreCounter.setTypeface(funFont);
        score.setTypeface(funFont);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }

    /**
     * Non-cancelable pause menu, so only its four buttons close it: resume just closes it, while
     * restart and menu close it and replace this activity.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition5.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition5.this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        TextView howtoplay = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface funFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(funFont);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");
        resume.setTypeface(funFont);
        restart.setTypeface(funFont);
        menu.setTypeface(funFont);
        howtoplay.setTypeface(funFont);
        builder.setView(dialogView);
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
                // finish comes before startActivity; the new Addition5 screen still opens because
                // the start request is issued from this activity before it is destroyed.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayAddition5.this, Addition5.class);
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
        howtoplay.setOnClickListener(new View.OnClickListener() {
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
     * Opens a dialog of string resources explaining the game; Ok only dismisses it and play
     * continues underneath.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition5.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition5.this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howTopPlay = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView howToPlayContent = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView whyToPlay = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView whyToPlayContent = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        howTopPlay.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_Addition));
        whyToPlay.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface funFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        howTopPlay.setTypeface(funFont);
        howToPlayContent.setTypeface(funFont);
        whyToPlay.setTypeface(funFont);
        whyToPlayContent.setTypeface(funFont);
        builder.setView(dialogView);
        TextView textView = (TextView) dialogView.findViewById(R.id.ok);
        textView.setText("Ok");
        textView.setTypeface(funFont);
        AlertDialog alertDialog = builder.create();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Records a win and shows the result dialog; each call adds 10 to both the overall math-skills
     * score and the addition-5 score. The badge row reflects the new total, and Next routes by
     * that total as well.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // The score is read and written back through ScoreManager, so totals persist beyond this
        // activity; for example, 40 becomes 50.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilladdition5(scoreManager.getmathskilladdition5() + 10);
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition5.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);

        TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);

        LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);


        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface funFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(funFont);
        replay.setTypeface(funFont);
        next.setTypeface(funFont);
        menu.setTypeface(funFont);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        // The fields must be assigned from this dialog's layout before showBrainSkillSuperBadges
        // runs, because that method works only through these fields.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);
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
        // Uses the total that already includes this win's 10 points.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(funFont);
        score_counter.setTypeface(funFont);
        badges.setTypeface(funFont);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
               // recreate builds a fresh instance, so a new random question is drawn and cou
               // starts at 0.
               recreate();
            }
        });

        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        connMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Read when Next is pressed. Exact multiples of 50 from 50 to 600 open the badge
                // dialog; for example, 90 → 100 on this win goes to showBadges, while 110 goes
                // straight to the next level.
                int totalScore = scoreManager.getMathSkillsScore();
                int brainRewardCounter = sharedPreferencesManegar.getRewardCount();
                if (totalScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (totalScore == 250) {
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScore ==  300) {
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScore ==  350) {
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScore ==  400) {
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScore ==  450) {
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScore ==  500) {
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScore ==  550) {
                    alert.dismiss();
                    showBadges();
                }
                else if (totalScore ==  600) {
                alert.dismiss();
                showBadges();
            }

                else if (brainRewardCounter < 12) {
                    if (totalScore > 600) {
                        if ((totalScore - 600) % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                        } else {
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
                }
                else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();

                }
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this activity before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Milestone dialog reached from the winner dialog when the total is an exact multiple of 50 up
     * to 600; it praises the child and lights one badge per 50 points.
     */
    private void showBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition5.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface funFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = (TextView) dialogView.findViewById(R.id.badge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(funFont);
        // This local parent is not stored in brainskillBadgesParent, which still points at the
        // winner dialog's row; that field is read only for scores below 50, which this dialog is
        // not reached with.
        RelativeLayout badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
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

        ScoreManager scoreManager = new ScoreManager(PlayAddition5.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        badges.setText("Badges");
        // Each exact milestone gets its own heading and spoken count, milestone divided by 50; for
        // example, 250 gives "Brilliant!" and 5 badges. Other totals fall back to "Good Job!".
        int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            goodjob.setText("Terrific!");
            // Overrides the earlier "Good Job" speech because speakOut flushes the queue.
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (sco == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (sco == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (sco == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (sco == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (sco == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (sco == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (sco == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(funFont);
        next.setTypeface(funFont);
        menu.setTypeface(funFont);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        connMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // From the winner dialog the score here is at most 600, so the reward-video dialog
                // follows; a total above 600 would go straight to the next level.
                if (sco <= 600)
                    showRewardVideos();
                else
                    jumpToNextLevel();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Dialog for the Magical Mathematician super badge, with a fixed image and spoken message;
     * Next leads to the next level and Menu to the dashboard.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition5.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        TextView next = (TextView) dialogView.findViewById(R.id.next_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface funFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView super_badges = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(funFont);

        reactionEmoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        super_badges.setText("Super Badge");
        super_badges.setTypeface(funFont);
        next.setTypeface(funFont);
        menu.setTypeface(funFont);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayAddition5.this);
        scoreManager.getMathSkillsScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                        jumpToNextLevel();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Tells the child, by speech only, how far the super badge is. At a milestone score s it says
     * 600 - s more points and (600 - s) / 50 + 1 videos; for example, s = 200 gives 400 points and
     * 9 videos, and s = 600 gives 1 video.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition5.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView ok = (TextView) dialogView.findViewById(R.id.next_Text);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        Typeface funFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(funFont);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayAddition5.this);
        int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (sco == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (sco == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (sco == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (sco == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (sco == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (sco == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (sco == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (sco == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (sco == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (sco == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (sco == 600) {
            // At 600 no further points are needed, so only the video count is spoken.
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        connMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Flushes any remaining speech so the message does not run over the next screen.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Dialog that shows and speaks the R.string.internet message; its Ok button stops speech and
     * moves to the next level.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition5.this);
        LayoutInflater inflater = LayoutInflater.from(PlayAddition5.this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        TextView nextActivity = (TextView) dialogView.findViewById(R.id.next_activity);
        TextView internet = (TextView) dialogView.findViewById(R.id.internet);
        LinearLayout nextParent = (LinearLayout) dialogView.findViewById(R.id.next_Parent);

        nextActivity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface funFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        nextActivity.setTypeface(funFont);
        internet.setTypeface(funFont);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        connMgr.getActiveNetworkInfo();

        nextParent.setOnClickListener(new View.OnClickListener() {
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
     * Reveals the first min(score / 50, 12) badge images; for example, 230 gives 4 and 650 gives
     * all 12. It never sets a badge back to hidden, so the rest keep their layout visibility, and
     * a score below 50 hides the whole row through brainskillBadgesParent.
     */
    private void showBrainSkillSuperBadges(int score) {
        // The ranges are half-open [50k, 50k + 50), so a total exactly on a milestone, such as
        // 100, already shows the badge it has just earned.
        if (score < 50)
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        else if (score >= 50 && score < 100)
            brainskillBadges1.setVisibility(View.VISIBLE);
        else if (score >= 100 && score < 150) {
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
        }
        else if (score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        }
        else if (score >= 500 && score < 550) {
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
        }
        else if (score >= 550 && score < 600) {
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
        }
        else if (score >= 600 ) {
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
     * Returns to the dashboard and ends this screen; CLEAR_TOP removes activities stacked above an
     * existing dashboard, and NEW_TASK lets the start proceed even though this activity has
     * already called finish.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayAddition5.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Set to true when the loss dialog is built.
     */
    boolean alreadyLoss = false;

    /**
     * Loss dialog with a fixed score of 0 and no change to ScoreManager; the only penalty is the
     * count update done by the submit handlers. Replay recreates the round, and Menu goes to the
     * dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition5.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) dialogView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) dialogView.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface funFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(funFont);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(funFont);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(funFont);
        score_counter.setTypeface(funFont);
        badges.setTypeface(funFont);
        menu.setTypeface(funFont);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * The next level is started before this activity finishes, so the user does not return here
     * with Back; the extra finish calls made by callers after this have no further effect.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayAddition5.this, PlayAddition5SecondLevel.class);

        startActivity(intent);
        finish();

    }


    void firebase_Analytics(int position_play, String text_Title) {
        new Bundle();
    }

	/**
	 * Seven-badge version of the badge display: it reveals the first min(score / 50, 7) images, so
	 * 200 shows 4 and any score from 350 up shows 7. A score below 50 hides the row.
	 */
	private void showBrainSkillBadges(int score) {
        if (score < 50)
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        else if (score >= 50 && score < 100)
            brainskillBadges1.setVisibility(View.VISIBLE);
        else if (score >= 100 && score < 150) {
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
     * Gives isConnected a value at start-up; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the receiver for CONNECTIVITY_ACTION on API level 23 and above. From level 24 both
     * checks pass and both register calls run; below 23 nothing is registered here.
     */
    private void registerNetworkBroadcastForNougat() {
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
