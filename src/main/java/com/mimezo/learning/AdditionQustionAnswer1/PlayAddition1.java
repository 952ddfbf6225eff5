/*
 * Runs a single-question addition game: after a short delay it shows and speaks a random "n + 1"
 * prompt, and fills two grids with item counts, one equal to the answer and one different. The
 * child picks a grid, by touching the grid or its frame, and then presses submit. Each pick shows
 * a tick over that grid and rebinds submit to a win or loss handler, chosen by that grid's item
 * count. A win adds 10 stored points and leads to the second addition level, through badge and
 * reward-video dialogs at each 50-point step up to 600. A loss raises a stored miss count and
 * offers replay or the menu, and text-to-speech voices the prompts and dialogs throughout.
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
import com.mimezo.learning.Addition.Addition1;
import com.mimezo.learning.AdditionQustionAnswer2.PlayAddition1SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener because the TextToSpeech built in onCreate reports back through
 * onInit. It implements ConnectivityReceiverListener so onNetworkConnectionChanged can keep
 * isConnected current once onResume registers this activity with Sample.
 */
public class PlayAddition1 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    private TextToSpeech tts;
    /**
     * Fixed prefix that initRandomQuestion joins to one QuestionKey entry to form the displayed
     * and spoken prompt.
     */
    String question = "Which one shows ";
    TextView textView;
    ImageView replay_button;
    TextView score, scoreCounter;
    ImageView pause_button;
    TextView pause;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set once by checkConnection in onCreate and then by onNetworkConnectionChanged; read only by
     * the Ok handler in showinternetPopup.
     */
    boolean isConnected;
    ProgressDialog progressDialog;
    Handler handler;
    int cou = 0;
    String PlayAmphiansFirstLevel;
    /**
     * The entry at position n asks n + 1, so the correct answer for a drawn index is always index
     * + 1. For example, index 4 gives "4 + 1 = " with answer 5, and the ten entries cover answers
     * 1 to 10.
     */
    String[] QuestionKey = new String[]{"0 + 1 = ", "1 + 1 = ", "2 + 1 = ", "3 + 1 = ", "4 + 1 = ", "5 + 1 = ", "6 + 1 = ", "7 + 1 = ", "8 + 1 = ", "9 + 1 = "};
    RelativeLayout frame1, frame2;
    /**
     * Holds frame1 and frame2 in that order so initRandomQuestion can pick two distinct positions
     * by random index.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Losses made in this activity instance; each loss adds the running total to the stored count.
     * It starts at 0 again whenever recreate() builds a new instance.
     */
    int count=0;
    TextView timeCounter, submit;
    TextView text_replay;

    /**
     * Tick shown over the first grid when it is picked; gifImageView1 is the matching tick for the
     * second grid, and at most one of the two is left visible.
     */
    GifImageView gifImageView;
    GifImageView gifImageView1;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() returns null when the theme has no action bar; the catch keeps the
        // resulting exception from stopping onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        sharedPreferencesManegar=new SharedPreferencesManegar(this);
        // The receiver must exist before registerNetworkBroadcastForNougat hands it to
        // registerReceiver a few lines below.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected from the current state, since onNetworkConnectionChanged only reports
        // later changes.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);

        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);

        // Makes the volume keys adjust the music stream, which is the stream TextToSpeech plays on
        // by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(font);
        submit = findViewById(R.id.submit);
        submit.setTypeface(font);
        // Binds the header row (pause button, score label and counter) before the question is
        // built.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine starts asynchronously and calls onInit when ready; speak requests made before
        // that do not produce audio.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text stays empty until the delayed runnable in initRandomQuestion sets it,
                // so replay does nothing during the first three seconds.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Must run after textView, submit, replay_button, both ticks and tts are bound, because
        // the question setup and its handlers use all of them.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();

        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        // Stops background music on every resume, so this screen stays silent except for speech.
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Draws one question and builds the whole answer round. The prompt is scheduled to appear
     * after 3 seconds, one grid is given the correct item count and the other a different one, and
     * touch and click handlers are attached so that the last grid picked decides what submit does.
     * For example, with index 3 the prompt is "Which one shows 3 + 1 = " and only a grid whose
     * adapter reports 4 items leads to the win handler.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Index 0 to 9, one per QuestionKey entry.
        int index = random.nextInt(QuestionKey.length);
        String questionKey = QuestionKey[index];
        String fullQuestion = question + questionKey;
        // Delayed by 3000 ms on the view's handler. When it runs it reveals the replay button,
        // shows and speaks the prompt, and shows submit only if a tick is already visible, that
        // is, if a grid was picked before the prompt appeared.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE||gifImageView1.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random r = new Random();
        int randomImageIndex1;
        int randomImageIndex2;

        // With two frames the loop can only end with positions (0, 1) or (1, 0); it repeats while
        // both draws match.
        do {
            randomImageIndex1 = r.nextInt(imageViews.length);
            randomImageIndex2 = r.nextInt(imageViews.length);
        } while (randomImageIndex1 == randomImageIndex2);
        RelativeLayout imageView1 = imageViews[randomImageIndex1];
        RelativeLayout imageView2 = imageViews[randomImageIndex2];


        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);

        // This adapter gets the correct count, index + 1; for index 3 that is 4.
        score_Recyclerview_adapter adapter1 = new score_Recyclerview_adapter(index + 1, PlayAddition1.this);

        // Five columns, so the largest count of 10 fills exactly two rows.
        GridLayoutManager layoutManager1 = new GridLayoutManager(PlayAddition1.this, 5);
        recyclerView1.setLayoutManager(layoutManager1);
        // Tags are put on the randomly chosen frames, but the win or loss choice below is made
        // from each grid's adapter item count, not from these tags.
        imageView1.setTag("correct");
        // Redrawn until it differs from index, so the wrong grid's count i1 + 1 can never equal
        // the answer. For example, with index 3 a draw of 3 is repeated, and a draw of 7 gives a
        // wrong grid of 8 items.
        int i1 = random.nextInt(10);
        while (index == i1) {
            i1 = random.nextInt(10);
        }
        GridLayoutManager layoutManager2 = new GridLayoutManager(PlayAddition1.this, 5);
        score_Recyclerview_adapter adapter2 = new score_Recyclerview_adapter(i1 + 1, PlayAddition1.this);
        recyclerView2.setLayoutManager(layoutManager2);

        // Yields 1 or 2 and decides which grid holds the correct adapter, so the answer's position
        // on screen is random.
        int recyclerViewIndex = random.nextInt(2) + 1;
        if (recyclerViewIndex == 1) {
            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);
        } else {
            recyclerView1.setAdapter(adapter2);
            recyclerView2.setAdapter(adapter1);
        }
        imageView2.setTag("incorrect");

        // onInterceptTouchEvent runs for every touch event reaching grid 1, before its items see
        // it. It marks grid 1 as the pick and returns false, so the items still receive the touch.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Compares this grid's adapter item count with the answer index + 1. The wrong
                // adapter was built with i1 + 1, which differs from the answer, so only the
                // correct grid passes this check.
                if (recyclerView1.getAdapter().getItemCount() == (index + 1)) {
                    // setOnClickListener replaces any earlier listener, so after several picks
                    // only the last grid chosen decides what submit does.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            // A win clears the stored miss count back to 0.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            // The running total is added, not just 1. For example, with a stored
                            // value of 2, the first loss here stores 2 + 1 = 3, and a second loss
                            // in the same instance stores 3 + 2 = 5.
                            count+=1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + count);
                        }
                    });
                }
                // Keeps submit hidden while the question text view is gone, even after a pick.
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

        //second recylerview

        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == (index + 1)) {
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
                            count+=1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + count);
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


        // A click on frame1 picks grid 1 with the same steps as touching the grid itself.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == (index + 1)) {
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
                            count+=1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + count);

                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }

        });

        // A click on frame2 picks grid 2, mirroring the frame1 handler.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == (index + 1)) {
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
                            count+=1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + count);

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
     * A rate of 0.6 speaks slower than the normal 1.0. QUEUE_FLUSH drops anything still queued or
     * playing, so each call interrupts the previous phrase, and speakOut("") is used elsewhere to
     * silence speech.
     */
    private void speakOut(String question) {
        tts.setSpeechRate((float) .6);
        tts.speak(question, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any current utterance and releases the engine before the activity is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success, US English is selected; on any failure only a log line is written and
        // nothing else changes.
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
     * Binds the header row and shows fixed labels; the counter always starts at "10" and nothing
     * in this class changes it afterwards.
     */
    private void initTimerPortion() {
        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");;
        score.setText("L. Score");
        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);

        // The only entry point to initPauseClick.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog with four choices. Because it is not cancelable, it closes only
     * through one of them: Resume just dismisses it, Restart finishes this screen and opens
     * Addition1, Menu goes to the dashboard, and How to Play swaps in the help dialog.
     */
    private void initPauseClick() {
        final AlertDialog.Builder alert_dialog = new AlertDialog.Builder(PlayAddition1.this);
        LayoutInflater mLayoutInflater = LayoutInflater.from(PlayAddition1.this);
        final View alertDialogView = mLayoutInflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume_text = (TextView) alertDialogView.findViewById(R.id.resume);
        TextView restart_text = (TextView) alertDialogView.findViewById(R.id.restart);
        TextView menu_text = (TextView) alertDialogView.findViewById(R.id.menu);
        TextView how_to_play_text = (TextView) alertDialogView.findViewById(R.id.how_to_play);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView pause_text = (TextView) alertDialogView.findViewById(R.id.pause);
        pause_text.setText("Pause");
        pause_text.setTypeface(font);
        resume_text.setText("Resume");
        restart_text.setText("Restart");
        menu_text.setText("Menu");
        how_to_play_text.setText("How to Play");

        resume_text.setTypeface(font);
        restart_text.setTypeface(font);
        menu_text.setTypeface(font);
        how_to_play_text.setTypeface(font);


        alert_dialog.setView(alertDialogView);
        final AlertDialog alert = alert_dialog.create();

        resume_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        restart_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // finish() runs before startActivity, so this screen is gone and back from
                // Addition1 does not return to the old question.
                finish();
                Intent i = new Intent(PlayAddition1.this,Addition1.class);
                startActivity(i);
            }
        });

        menu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        how_to_play_text.setOnClickListener(new View.OnClickListener() {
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
     * Shows the help dialog filled from string resources. Unlike the other dialogs here it keeps
     * the default cancelable setting, so back or an outside tap also closes it, besides Ok.
     */
    private void showHowToPlay() {


        final AlertDialog.Builder alert_dialog = new AlertDialog.Builder(PlayAddition1.this);
        LayoutInflater mLayoutInflater = LayoutInflater.from(PlayAddition1.this);
        final View alertDialogView = mLayoutInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) alertDialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) alertDialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) alertDialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) alertDialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Addition));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(font);
        how_to_play_content.setTypeface(font);
        why_to_play.setTypeface(font);
        why_to_play_content.setTypeface(font);

        alert_dialog.setView(alertDialogView);
        TextView ok = alertDialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(font);

        final AlertDialog alert = alert_dialog.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Handles a correct submit. It adds 10 to both stored scores first, so the badge row and the
     * Next check below both see the new total. For example, a score of 40 becomes 50, one badge
     * shows, and Next leads to showBadges.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        ScoreManager scoreManager=new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore()+10);
        scoreManager.updatemathskilladdition1(scoreManager.getmathskilladdition1()+10);
        final AlertDialog.Builder alert_dialog = new AlertDialog.Builder(PlayAddition1.this);
        LayoutInflater mLayoutInflater = LayoutInflater.from(PlayAddition1.this);
        final View alertDialogView = mLayoutInflater.inflate(R.layout.winner_layout, null);

        final TextView replay_text = (TextView) alertDialogView.findViewById(R.id.replay_Text);
        final TextView next_text = (TextView) alertDialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) alertDialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) alertDialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) alertDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) alertDialogView.findViewById(R.id.menu_Parent);


        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(PlayAddition1.this);
        // Silences background music again, so only the spoken "Good Job" plays over the dialog.
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView goodjob_text = (TextView) alertDialogView.findViewById(R.id.goodjob);
        goodjob_text.setText("Good Job");
        speakOut("Good Job");
        goodjob_text.setTypeface(font);

        replay_text.setTypeface(font);
        next_text.setTypeface(font);
        menu_text.setTypeface(font);
        TextView score = (TextView) alertDialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) alertDialogView.findViewById(R.id.score_counter);
        TextView badges_text = (TextView) alertDialogView.findViewById(R.id.badges);
        // The badge fields are pointed at this dialog's views because showBrainSkillSuperBadges
        // works through the fields, not through local variables.
        brainskillBadgesParent=alertDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=alertDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=alertDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=alertDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=alertDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=alertDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=alertDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=alertDialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=alertDialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=alertDialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=alertDialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=alertDialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=alertDialogView.findViewById(R.id.brainSkillBadges_12);

        // Uses the score just raised above, so a win that reaches 50 already shows the first
        // badge.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // A fixed "10", the number of points a win adds above.
        score_counter.setText("10");
        badges_text.setText("Badges");

        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges_text.setTypeface(font);


        alert_dialog.setView(alertDialogView);
        final AlertDialog alert = alert_dialog.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() builds a new instance, which draws a new question and resets count to
                // 0.
                PlayAddition1.this.recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is read at click time; c is the stored reward count used by the branch
                // further down.
                int i=scoreManager.getMathSkillsScore();
                int c=sharedPreferencesManegar.getRewardCount();
                // Only exact multiples of 50 from 50 to 600 open showBadges. For example, 300
                // does, while 310 falls through to the branches below.
                if (i == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (i == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (c<12) {
                    if (i>600) {

                        if (((i - 600) % 20) == 0) {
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
                }else{
                    alert.dismiss();

                    jumpToNextLevel();
                    finish();
                }

            }

        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // jumpToMenu finishes this activity before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Not cancelable, so the child must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the badge dialog for a 50-point step. It reassigns the badge fields to this dialog's
     * views, lights one badge per 50 points, and announces the total. For example, a score of 350
     * shows seven badges and says "Terrific you have earned 7 Badge."
     */
    private void showBadges() {
        final AlertDialog.Builder alert_dialog = new AlertDialog.Builder(PlayAddition1.this);
        LayoutInflater mLayoutInflater = LayoutInflater.from(PlayAddition1.this);
        final View alertDialogView = mLayoutInflater.inflate(R.layout.badges, null);

        TextView next_text = (TextView) alertDialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) alertDialogView.findViewById(R.id.menu_Text);

        LinearLayout next_parent = (LinearLayout) alertDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) alertDialogView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        final TextView badge_text = (TextView) alertDialogView.findViewById(R.id.badge);

        final TextView goodjob_text = (TextView) alertDialogView.findViewById(R.id.goodjob);
        goodjob_text.setText("Good Job");
        speakOut("Good Job");
        goodjob_text.setTypeface(font);

        final RelativeLayout badgesParent=alertDialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=alertDialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=alertDialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=alertDialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=alertDialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=alertDialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=alertDialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=alertDialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=alertDialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=alertDialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=alertDialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=alertDialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=alertDialogView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager=new ScoreManager(this);
        // brainskillBadgesParent is not reassigned here and still refers to the winner dialog. The
        // Next path only reaches this method with a score of 50 or more, so the branch that
        // touches it is not taken.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge_text.setText("Badges");

        final int sco = scoreManager.getMathSkillsScore();
        // The six exclamations repeat every 300 points, so 50 and 350 both say "Terrific!". Any
        // score other than an exact step falls back to "Good Job!".
        if (sco == 50) {
            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");


        } else if (sco == 100) {
            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {
            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {
            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");


        } else if (sco == 250) {
            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (sco == 300) {
            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (sco == 350) {
            goodjob_text.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");


        } else if (sco == 400) {
            goodjob_text.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");


        } else if (sco == 450) {
            goodjob_text.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");


        } else if (sco == 500) {
            goodjob_text.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");


        } else if (sco == 550) {
            goodjob_text.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");


        } else if (sco == 600) {
            goodjob_text.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");


        } else {
            goodjob_text.setText("Good Job!");
            speakOut("Good Job");


        }
        badge_text.setTypeface(font);
        next_text.setTypeface(font);
        menu_text.setTypeface(font);


        alert_dialog.setView(alertDialogView);


        final AlertDialog alert = alert_dialog.create();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // From the winner dialog the score here is between 50 and 600, so this path always
                // leads to the reward-video dialog.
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

    private void showSuperBadges() {
        final AlertDialog.Builder alert_dialog = new AlertDialog.Builder(PlayAddition1.this);
        LayoutInflater mLayoutInflater = LayoutInflater.from(PlayAddition1.this);
        final View alertDialogView = mLayoutInflater.inflate(R.layout.custompopup, null);

        TextView next_text = (TextView) alertDialogView.findViewById(R.id.next_Text);
        TextView menu_text = (TextView) alertDialogView.findViewById(R.id.menu_Text);
        ImageView reaction_img = (ImageView) alertDialogView.findViewById(R.id.reaction_emoji);

        LinearLayout next_parent = (LinearLayout) alertDialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) alertDialogView.findViewById(R.id.menu_Parent);

        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superbadge_text = (TextView) alertDialogView.findViewById(R.id.superbadge);

        TextView goodjob_text = (TextView) alertDialogView.findViewById(R.id.goodjob);

        goodjob_text.setTypeface(font);
        reaction_img.setImageResource(R.drawable.superbadgemath);
        goodjob_text.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge_text.setText("Super Badge");

        superbadge_text.setTypeface(font);
        next_text.setTypeface(font);
        menu_text.setTypeface(font);


        alert_dialog.setView(alertDialogView);


        final AlertDialog alert = alert_dialog.create();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        
        ScoreManager scoreManager=new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();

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
     * Speaks how far the score is from the 600 target. The points still needed are 600 - sco, and
     * the videos needed are 13 - sco / 50. For example, a score of 200 announces 400 more points
     * and 9 videos, while 600 announces only 1 video. Scores that are not exact steps speak
     * nothing.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder alert_dialog = new AlertDialog.Builder(PlayAddition1.this);
        LayoutInflater mLayoutInflater = LayoutInflater.from(PlayAddition1.this);
        final View alertDialogView = mLayoutInflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_text = (TextView) alertDialogView.findViewById(R.id.next_Text);

        LinearLayout next_parent = (LinearLayout) alertDialogView.findViewById(R.id.next_Parent);

        next_text.setText("Ok");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(font);

        alert_dialog.setView(alertDialogView);


        final AlertDialog alert = alert_dialog.create();
        ScoreManager scoreManager=new ScoreManager(this);
        int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (sco == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");

        }
        else if (sco == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");

        }
        else if (sco == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (sco == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");

        }
        else if (sco == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (sco == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");

        }
        else if (sco == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");

        }else if (sco == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");

        }
        else if (sco == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");

        }
        else if (sco == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");

        }
        else if (sco == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");

        }
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured when the dialog is built, so the Ok handler tests the network state at that
        // moment, not at the moment of the tap.
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // Flushes the announcement still being spoken before moving on.
                speakOut("");

                // getActiveNetworkInfo returns null when there is no active network, which is
                // treated the same as being disconnected.
                if (networkInfo != null) {
                    if (networkInfo.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        showinternetPopup();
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
     * Shows the internet message, spoken as well as shown. Both outcomes of its Ok button open the
     * next level: when isConnected is true, a loading dialog runs for 3 seconds first; otherwise
     * the next level opens at once.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder alert_dialog = new AlertDialog.Builder(PlayAddition1.this);
        LayoutInflater mLayoutInflater = LayoutInflater.from(PlayAddition1.this);
        final View alertDialogView = mLayoutInflater.inflate(R.layout.internetpopup, null);
        TextView next_text = (TextView) alertDialogView.findViewById(R.id.next_activity);
        TextView internet = alertDialogView.findViewById(R.id.internet);
        LinearLayout next_parent = (LinearLayout) alertDialogView.findViewById(R.id.next_Parent);

        next_text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(font);
        internet.setTypeface(font);

        alert_dialog.setView(alertDialogView);


        final AlertDialog alert = alert_dialog.create();
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                speakOut("");

                if (isConnected) {
                    // progressDialog was made non-cancelable in onCreate, so the 3-second wait
                    // cannot be dismissed early.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // Created during a click, so it posts to the main thread's looper, where
                    // progressDialog.cancel() and the activity start are allowed.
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
     * Lights floor(score / 50) badges, capped at 12. For example, 170 falls in the 150 to 199
     * branch and shows badges 1 to 3, and 720 shows all 12. It only ever sets VISIBLE; badges
     * outside the lit range keep whatever visibility their layout gives them. Below 50 it hides
     * the whole parent instead.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score<50){
           brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (score>=50&&score<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (score>=100&&score<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if(score>=150&&score<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (score>=200&&score<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(score>=250&&score<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(score>=300&&score<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(score>=350&&score<400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if(score>=400&&score<450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if(score>=450&&score<500){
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
        else if(score>=500&&score<550){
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
        else if(score>=550&&score<600){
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
        else if(score>=600){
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
     * Finishes this screen, then opens the dashboard. CLEAR_TOP removes activities above an
     * existing dashboard in the task, and NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent activity = new Intent(PlayAddition1.this, GameDashboard.class);
        activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(activity);
    }
    /**
     * Handles a wrong submit. It shows a fixed score of "0" and speaks "Try Again!". Replay
     * recreates this activity with a new question, and Menu goes to the dashboard. The dialog is
     * not cancelable, so one of the two must be chosen.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        final AlertDialog.Builder alert_dialog = new AlertDialog.Builder(PlayAddition1.this);
        LayoutInflater mLayoutInflater = LayoutInflater.from(PlayAddition1.this);
        final View alertDialogView = mLayoutInflater.inflate(R.layout.looser_layout, null);

        final TextView replay_text = (TextView) alertDialogView.findViewById(R.id.replay_Text);
        TextView menu_text = (TextView) alertDialogView.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) alertDialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) alertDialogView.findViewById(R.id.menu_Parent);


        replay_text.setText("Replay");

        menu_text.setText("Menu");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(font);

        TextView score = (TextView) alertDialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) alertDialogView.findViewById(R.id.score_counter);
        TextView badges_text = (TextView) alertDialogView.findViewById(R.id.badges);

        TextView tryagin = (TextView) alertDialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(font);



        score.setText("Score");
        score_counter.setText("0");
        badges_text.setText("Badges");

        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges_text.setTypeface(font);

        menu_text.setTypeface(font);



        alert_dialog.setView(alertDialogView);


        final AlertDialog alert = alert_dialog.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

                // A fresh instance starts with count at 0, so the next loss adds 1 to the stored
                // value again.
                PlayAddition1.this.recreate();
            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                PlayAddition1.this.jumpToMenu();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }




    /**
     * Starts the second level and then finishes, so back from that level does not return to this
     * question.
     */
    private void jumpToNextLevel() {
        Intent in = new Intent(this, PlayAddition1SecondLevel.class);
        startActivity(in);
        finish();


    }

    void firebase_Analytics(int level, String nameLevel) {
        Bundle bundle = new Bundle();
    }



    private void showBrainSkillBadges(int score) {
        if (score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (score>=50&&score<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if (score>=100&&score<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if(score>=150&&score<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (score>=200&&score<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(score>=250&&score<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(score>=300&&score<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(score>=350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if(score>=350){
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
        // Initial value for isConnected; later updates come through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(PlayAddition1.this);
    }

    /**
     * Called through the listener registered with Sample in onResume; it only updates the flag
     * that showinternetPopup reads.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
