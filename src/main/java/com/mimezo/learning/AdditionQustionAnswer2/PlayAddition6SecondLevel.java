/*
 * Runs one round of an addition quiz in which every question adds 6 to a random number from 0 to
 * 9, and the child picks which of three grids shows the sum. onCreate sets up the screen, the
 * speech engine and the pause controls, then initRandomQuestion fills the three lists and makes
 * every selection rebind the submit button. Submit leads to showWinnerResult or showLooserResult.
 * Their dialogs lead on to badge and reward dialogs, a replay through recreate, the menu or the
 * third level. The badge ImageView fields are shared and rebound to whichever dialog was inflated
 * last, so showBrainSkillSuperBadges must run after those lookups.
 */
package com.mimezo.learning.AdditionQustionAnswer2;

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
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Addition.Addition6;
import com.mimezo.learning.AdditionQustionAnswer3.PlayAddition6ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the engine created in onCreate reports back to onInit. Implements
 * the connectivity listener interface so onNetworkConnectionChanged keeps isConnected current.
 */
public class PlayAddition6SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ImageView replay_button;
    /**
     * Prompt prefix; initRandomQuestion appends one QuestionKey entry, giving for example "Which
     * one shows 3 + 6 = ".
     */
    String question = "Which one shows ";
    TextView textView;
    TextView pause, scoreCounter, score;
    ImageView pause_button;
    /**
     * Counts wrong submissions made in this activity instance. Each wrong submit adds the whole
     * running value to the stored count, so repeated wrong presses raise the stored total by 1,
     * then 2, then 3.
     */
    int cou = 0;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    Handler handler;
    boolean isConnected;
    /**
     * Shared by every speakOut call; created in onCreate and released in onDestroy.
     */
    private TextToSpeech tts;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Points at the badge row of the dialog most recently inflated by showWinnerResult;
     * showBrainSkillSuperBadges hides it when the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    String PlayAmphiansFirstLevel;
    /**
     * Twelve badge slots, rebound on each winner or badge dialog; showBrainSkillSuperBadges
     * reveals the first score / 50 of them, capped at twelve.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6,
            brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    TextView text_replay;
    RelativeLayout frame1, frame2, frame3;
    GifImageView gifImageView, gifImageView1, gifImageView3;
    TextView submit;
    /**
     * Ten questions where an entry's index plus 6 is its answer: index 0 asks 0 + 6 and expects 6,
     * and index 9 asks 9 + 6 and expects 15.
     */
    String[] QuestionKey = {"0 + 6 = ", "1 + 6 = ", "2 + 6 = ", "3 + 6 = ", "4 + 6 = ", "5 + 6 = ", "6 + 6 = ", "7 + 6 = ", "8 + 6 = ", "9 + 6 = "};
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Holds frame1, frame2 and frame3 in that order, so initRandomQuestion can pick frames by a
     * shuffled index from 0 to 2.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    int count = 0;
    /**
     * Set to true when the matching result dialog opens.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content; the fullscreen
        // flag hides the status bar for the quiz.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // case from stopping onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Every findViewById below reads from this layout, so it has to be set before any view
        // lookup.
        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // The receiver is created here and registered by registerNetworkBroadcastForNougat;
        // checkConnection seeds isConnected with the state at startup.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // With cancelable off, the progress dialog cannot be closed by the back key or an outside
        // touch.
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        firebase_Analytics(1, PlayAmphiansFirstLevel);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);

        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        // Lets the hardware volume keys adjust the music stream while this screen is shown; that
        // is the stream the speech engine uses by default.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //array of views set here
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The same font asset is loaded again in each dialog method; here it styles the prompt and
        // the submit label.
        Typeface typeface3 = Typeface.createFromAsset(this.getAssets(),
                "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface3);

        // Submit has no click handler until a grid is chosen; each selection handler in
        // initRandomQuestion attaches one.
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface3);

        // Binds the pause button and score labels before the round is built.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine initializes asynchronously and reports to onInit. initRandomQuestion delays
        // its first speakOut by 3000 ms, so the question is not spoken the moment the screen
        // opens.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is spoken while the prompt view holds no text.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }

            }
        });
        // Builds the round. It also runs again after each replay, because recreate rebuilds the
        // activity through onCreate and picks a fresh question.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops background music each time the screen returns to the foreground, so only speech
        // plays during the quiz.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayAddition6SecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity to receive onNetworkConnectionChanged calls; this is repeated on
        // every resume.
        Sample.getInstance().setConnectivityListener(this);
    }


    /**
     * Builds one round. It picks the question, shuffles which frame is tagged correct and which
     * list holds the correct grid, and picks two different wrong sums. It then attaches selection
     * handlers that decide what submit does. Example: idx 3 asks 3 + 6 = and the correct adapter
     * gets 9; wrong picks idx4 0 and idx5 7 give 6 and 13.
     */
    private void initRandomQuestion() {
        Random generator = new Random();
        // idx in 0 to 9 picks the question and fixes the correct answer as idx + 6; the touch and
        // click handlers below compare against that same value.
        int idx = generator.nextInt(QuestionKey.length);
        String item = QuestionKey[idx];
        final String fillamount = question + item;
        // After 3000 ms the question is shown and spoken. Submit is shown at that point only if a
        // grid has already been picked, because each pick leaves exactly one tick visible.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The replay button appears together with the question, so it has text to repeat.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fillamount);
                speakOut(fillamount);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
        Random generator1 = new Random();
        int idx1 = 0;
        int idx2 = 0;
        int idx3 = 0;
        // All three indexes start at 0, so the loop runs at least once. It ends only when they are
        // 0, 1 and 2 in some order; for example 2, 0, 1 makes frame3 the frame tagged correct.
        while (idx1 == idx2 || idx1 == idx3 || idx2 == idx3) {
            idx1 = generator1.nextInt(imageViews.length);
            idx2 = generator1.nextInt(imageViews.length);
            idx3 = generator1.nextInt(imageViews.length);
        }
        final RelativeLayout correct = imageViews[idx1];
        RelativeLayout incorrrect1 = imageViews[idx2];
        RelativeLayout incorrrect2 = imageViews[idx3];
        // The three lists are looked up by id; each is paired with one tick view and one frame in
        // the handlers below.
        final RecyclerView recyclerView = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);

        // Adapter for the correct sum; a handler treats its list as correct when that list's
        // adapter reports idx + 6 items.
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(idx + 6, PlayAddition6SecondLevel.this);
        // Each grid lays its items out ten to a row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(PlayAddition6SecondLevel.this, 10);
        recyclerView.setLayoutManager(gridLayoutManager1);

        correct.setTag("correct");
        // Both wrong indexes start at 0, so the distinctness loop below always runs at least once.
        int idx4 = 0;
        int idx5 = 0;
        // pick two distinct wrong answers different from the question index
        while (idx == idx4 || idx == idx5 || idx4 == idx5) {
            // nextInt(6 + 4) draws from 0 to 9, the same range as idx, so each wrong sum lies
            // between 6 and 15 and differs from the correct sum and from the other wrong sum.
            idx4 = generator.nextInt(6 + 4);
            idx5 = generator.nextInt(6 + 4);
        }


        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(PlayAddition6SecondLevel.this, 10);
        // Adapters for the two wrong sums; the fixed grids of 10 columns keep all three lists laid
        // out alike.
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(idx4 + 6, PlayAddition6SecondLevel.this);
        recyclerView1.setLayoutManager(gridLayoutManager2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(PlayAddition6SecondLevel.this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(idx5 + 6, PlayAddition6SecondLevel.this);
        recyclerView3.setLayoutManager(gridLayoutManager3);
        // value is 1, 2 or 3 and picks which list receives which adapter.
        int value = generator.nextInt(3) + 1;

        // value 1 puts the correct adapter in recyclerView, value 2 in recyclerView3, and value 3
        // in recyclerView1; the two wrong adapters fill the other lists.
        if (value == 1) {
            recyclerView.setAdapter(secondLevelAdpter);
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
        } else if (value == 2) {
            recyclerView.setAdapter(secondLevelAdpter1);
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter);
        } else {
            recyclerView.setAdapter(secondLevelAdpter2);
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpter1);
        }

        incorrrect1.setTag("incorrect");
        // Fires on every touch event that reaches this list, whether down, move or up. It marks
        // the list as chosen by showing its tick and hiding the other two.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // The tick image is set on each selection before the view is made visible.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Submit is rebound on each selection, so only the latest pick counts: a list
                // reporting idx + 6 items makes submit a win, and any other count makes it a loss.
                if (recyclerView.getAdapter().getItemCount() == (idx + 6)) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0 after the winner dialog has been
                            // built.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou keeps growing within this activity. With a stored count of 2,
                            // the first wrong submit stores 3 and a second wrong submit stores 5.
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                // While the prompt is gone, the submit button stays hidden after a selection.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event with the list, so its own scrolling and item
                // touches still work.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Same selection logic as the first list, applied to recyclerView1 and its tick
        // gifImageView1.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                // Grades against the same idx + 6 as the other lists, so whichever list holds the
                // correct adapter after the rotation wins.
                if (recyclerView1.getAdapter().getItemCount() == (idx + 6)) {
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
                            cou += 1;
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
        // Same selection logic, applied to recyclerView3 and its tick gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // A list holding either wrong adapter reports a count other than idx + 6 and so
                // binds the loss handler.
                if (recyclerView3.getAdapter().getItemCount() == (idx + 6)) {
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
                            cou += 1;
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

        // A tap on frame1 selects the list whose tick is gifImageView, that is recyclerView, with
        // the same grading as the touch listener on that list.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The count is read from whichever adapter the rotation above gave recyclerView.
                if (recyclerView.getAdapter().getItemCount() == (idx + 6)) {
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
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // A tap on frame2 selects recyclerView1, whose tick is gifImageView1, with the same
        // grading.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);

                if (recyclerView1.getAdapter().getItemCount() == (idx + 6)) {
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
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        // A tap on frame3 selects recyclerView3, whose tick is gifImageView3, with the same
        // grading.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == (idx + 6)) {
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
                            cou += 1;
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued, so each new
     * line cuts off the previous one and speakOut("") silences speech.
     */
    private void speakOut(String s) {
        tts.setSpeechRate(0.6f);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * stop and then shutdown release the engine bound in onCreate; the null check covers a destroy
     * that runs before tts was assigned.
     */
    @Override
    public void onDestroy() {
        // Shut down the text-to-speech engine
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }

    /**
     * Called once the engine bound in onCreate is ready. On success it selects US English and logs
     * when that language's data is missing or unsupported; otherwise it logs the failed start.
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
     * Binds the top bar. The pause and score labels get fixed text, with the counter always
     * reading 10, and a tap on pause opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);


        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(font);
        scoreCounter.setTypeface(font);
        score.setTypeface(font);


        pause_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });

    }


    /**
     * Pause menu with four choices. The dialog cannot be cancelled, so it closes only through one
     * of them: resume just dismisses; restart finishes this screen and opens Addition6; menu goes
     * to the dashboard; how to play swaps to that dialog.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition6SecondLevel.this);
        // The view is inflated with a null parent because the AlertDialog supplies the window it
        // is placed in.
        View view = LayoutInflater.from(PlayAddition6SecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView text_resume = (TextView) view.findViewById(R.id.resume);
        final TextView text_restart = (TextView) view.findViewById(R.id.restart);
        final TextView text_bmi_menu = (TextView) view.findViewById(R.id.menu);
        final TextView text_how = (TextView) view.findViewById(R.id.how_to_play);


        Typeface font1 = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        final TextView textTitle = (TextView) view.findViewById(R.id.pause);
        textTitle.setText("Pause");
        textTitle.setTypeface(font1);

        text_resume.setText("Resume");
        text_restart.setText("Restart");
        text_bmi_menu.setText("Menu");
        text_how.setText("How to Play");


        text_resume.setTypeface(font1);
        text_restart.setTypeface(font1);
        text_bmi_menu.setTypeface(font1);
        text_how.setTypeface(font1);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // Resume only closes the dialog; the round's state and submit binding are left as they
        // were.
        text_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });

        text_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Calling finish before startActivity still lets the new activity start, and this
                // screen leaves the back stack.
                finish();
                Intent intent = new Intent(PlayAddition6SecondLevel.this, Addition6.class);
                startActivity(intent);

            }
        });

        // The pause dialog is dismissed before jumpToMenu finishes the activity.
        text_bmi_menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();

            }
        });
        text_how.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                showHowToPlay();

            }
        });
        // Without cancel, the back key and outside touches cannot close the pause menu.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the instructions from string resources. Ok dismisses the dialog, and because
     * cancelable is left at its default, the back key also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition6SecondLevel.this);
        View view = LayoutInflater.from(PlayAddition6SecondLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        final TextView howToPlayTitle = view.findViewById(R.id.how_to_play);
        final TextView howToPlayContent = view.findViewById(R.id.how_to_play_content);
        final TextView whyToPlayTitle = view.findViewById(R.id.why_to_play);
        final TextView whyToPlayContent = view.findViewById(R.id.why_to_play_content);
        howToPlayTitle.setText(getString(R.string.how_to_play));
        howToPlayContent.setText(getString(R.string.how_to_play_Addition));
        whyToPlayTitle.setText(getString(R.string.why_to_play));
        whyToPlayContent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface font4 = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        howToPlayTitle.setTypeface(font4);
        howToPlayContent.setTypeface(font4);
        whyToPlayTitle.setTypeface(font4);
        whyToPlayContent.setTypeface(font4);
        builder.setView(view);
        final TextView okText = view.findViewById(R.id.ok);
        okText.setText("Ok");
        okText.setTypeface(font4);
        final AlertDialog alert = builder.create();
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Runs on a correct submit. It adds 10 to the overall math skill score and to the addition 6
     * score, then shows the winner dialog with the badges earned so far. Example: an overall score
     * of 40 becomes 50, one badge shows, and Next opens showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        final ScoreManager scoreManager = new ScoreManager(PlayAddition6SecondLevel.this);
        // Scores are stored through ScoreManager, so the added 10 points outlast this activity.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilladdition6(scoreManager.getmathskilladdition6() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition6SecondLevel.this);
        View view = LayoutInflater.from(PlayAddition6SecondLevel.this).inflate(R.layout.winner_layout, null);
        final TextView replay_Text = view.findViewById(R.id.replay_Text);
        final TextView next_Text =   view.findViewById(R.id.next_Text);
        final TextView menu_Text =   view.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent =   view.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent =  view.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent =  view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayAddition6SecondLevel.this);
        // Music is stopped again so the spoken praise plays over silence.
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        final TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(font);
        replay_Text.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);

        final TextView score =  view.findViewById(R.id.score);
        final TextView score_counter =  view.findViewById(R.id.score_counter);
        final TextView badges =  view.findViewById(R.id.badges);
        // These fields now point into this dialog's view, which showBrainSkillSuperBadges needs
        // before it can reveal badges.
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
        // Reads the score after the addition above, so a newly earned badge appears in the same
        // dialog that earned it.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The displayed round score is fixed text and is not read from ScoreManager.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate rebuilds this activity through onCreate, which starts a fresh random
                // round.
                recreate();
            }
        });
        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Next shows the badge dialog when the new score is exactly a multiple of 50 from
                // 50 to 600, the points where a badge is earned. Every other score goes to the
                // third level. Example: 610 is not in the list; with a reward count below 12, 610
                // - 600 = 10 and 10 % 20 = 10, so it moves to the next level.
                int overallScore = scoreManager.getMathSkillsScore();
                int rewardcountAfterIncrement = sharedPreferencesManegar.getRewardCount();
                if (overallScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (overallScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (overallScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (overallScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (overallScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (overallScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (overallScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (overallScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (overallScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (overallScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (overallScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (overallScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardcountAfterIncrement < 12) {
                    if (overallScore > 600) {

                        int rewmatSkill = overallScore - 600;
                        int reward = 20;
                        int rewardMatSk = rewmatSkill % reward;
                        if (rewardMatSk == 0) {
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

        // Menu leaves the screen first and then dismisses the dialog.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();

            }
        });

        alert.setCancelable(false);
        // Not cancelable, so the child must choose replay, next or menu.
        alert.show();

    }

    /**
     * Badge dialog for a score at an exact multiple of 50. It rebinds and reveals the earned
     * badges, speaks a praise line with the badge count, and Next opens the reward prompt.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition6SecondLevel.this);
        View view = LayoutInflater.from(PlayAddition6SecondLevel.this).inflate(R.layout.badges, null);
        final TextView next_Text = view.findViewById(R.id.next_Text);
        final TextView menu_Text = view.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        final TextView badge = view.findViewById(R.id.badge);
        final TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(font);
        RelativeLayout brainskillBadgesParent;
        brainskillBadgesParent = view.findViewById(R.id.BadgesParent);
        // The badge fields are rebound to this dialog's view before showBrainSkillSuperBadges
        // reveals them.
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
        ScoreManager scoreManager = new ScoreManager(PlayAddition6SecondLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badge.setText("Badges");
        // Captured by the Next handler below. The chain of exact matches picks a title and spoken
        // line; for example 150 gives Well done and three badges, and a score off those steps
        // falls back to Good Job.
        int superBasges = scoreManager.getMathSkillsScore();
        if (superBasges == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (superBasges == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (superBasges == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (superBasges == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (superBasges == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (superBasges == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (superBasges == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (superBasges == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (superBasges == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (superBasges == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (superBasges == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (superBasges == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 600 lead to the reward prompt; above 600, every connectivity case
                // opens the third level.
                if (superBasges <= 600) {
                    showRewardVideos();
                } else {
                    if (activeInfo != null) {
                        if (activeInfo.isConnected()) {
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
        // Menu leaves the screen first and then dismisses the badge dialog.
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
     * Super badge dialog. It shows the badge image and title and speaks the praise; Next goes to
     * the third level and Menu returns to the dashboard. It cannot be cancelled.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition6SecondLevel.this);
        final View view = LayoutInflater.from(PlayAddition6SecondLevel.this).inflate(R.layout.custompopup, null);
        final TextView next_Text = view.findViewById(R.id.next_Text);
        final TextView menu_Text =view.findViewById(R.id.menu_Text);
        final ImageView Reaction_emoji =view.findViewById(R.id.reaction_emoji);
        final LinearLayout next_Parent =view.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent =view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        final TextView super_text = view.findViewById(R.id.superbadge);
        final TextView goodJob = view.findViewById(R.id.goodjob);
        goodJob.setTypeface(font);
        Reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        super_text.setText("Super Badge");
        super_text.setTypeface(font);
        next_Text.setTypeface(font);
        menu_Text.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlayAddition6SecondLevel.this);
        int overallScore = scoreManager.getMathSkillsScore();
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
     * Tells the child how far away the super badge is. For a score s from 50 to 600 in steps of
     * 50, it speaks 600 - s more points and 13 - s / 50 reward videos; for example 200 gives 400
     * points and 9 videos. Any other score plays no line.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition6SecondLevel.this);
        final View view = LayoutInflater.from(PlayAddition6SecondLevel.this).inflate(R.layout.rewardsvideosok, null);
        final TextView next_Text = view.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ScoreManager scoreManager = new ScoreManager(PlayAddition6SecondLevel.this);
        int overallScore = scoreManager.getMathSkillsScore();
        int score = overallScore;
        // At 600 only the one-video line is spoken, since no points remain.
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
        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the prompt before the screen
                // changes.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Connectivity notice that shows and speaks the internet string resource. Ok stops speech and
     * opens the third level, and the dialog cannot be cancelled.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition6SecondLevel.this);
        final View view = LayoutInflater.from(PlayAddition6SecondLevel.this).inflate(R.layout.internetpopup, null);
        final TextView next_Text = view.findViewById(R.id.next_activity);
        final TextView internet_text = view.findViewById(R.id.internet);
        final LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        internet_text.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(font);
        internet_text.setTypeface(font);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Reveals one badge per 50 points, capped at twelve: 275 shows badges 1 to 5, and 600 or more
     * shows all. It only ever sets badges visible, so the others keep the state the inflated
     * layout gave them. Below 50 it hides the whole row. The badge fields must already point into
     * the current dialog.
     */
    private void showBrainSkillSuperBadges(int score) {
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes activities above an existing
     * dashboard in the task, so back does not return into a quiz.
     */
    private void jumpToMenu() {

        finish();
        Intent intent = new Intent(PlayAddition6SecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Runs on a wrong submit and shows the try again dialog with a fixed score label of 10. It
     * cannot be cancelled, so the child must pick replay, which rebuilds the round through
     * recreate, or menu. No score is added here; the caller raises the stored count.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition6SecondLevel.this);
        View view = LayoutInflater.from(PlayAddition6SecondLevel.this).inflate(R.layout.looser_layout, null);
        final TextView replay_Text = view.findViewById(R.id.replay_Text);
        final TextView menu_Text = view.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");


        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(font);
        final TextView score = view.findViewById(R.id.score);
        final TextView score_counter = view.findViewById(R.id.score_counter);
        final TextView badges = view.findViewById(R.id.badges);
        final TextView tryagain = view.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(font);

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(font);
        score_counter.setTypeface(font);
        badges.setTypeface(font);
        menu_Text.setTypeface(font);
        builder.setView(view);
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

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Starts the third level and finishes this one, so back from the third level skips this round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayAddition6SecondLevel.this, PlayAddition6ThirdLevel.class);
        startActivity(intent);
        finish();
    }

    void firebase_Analytics(int a, String b) {
        new Bundle();
    }

    /**
     * Same tiering as showBrainSkillSuperBadges but capped at seven badges from 350 points; below
     * 50 it hides the row.
     */
    private void showBrainSkillBadges(int brainSKillBasges) {
        if (brainSKillBasges < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (brainSKillBasges >= 50 && brainSKillBasges < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (brainSKillBasges >= 100 && brainSKillBasges < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        } else if (brainSKillBasges >= 150 && brainSKillBasges < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainSKillBasges >= 200 && brainSKillBasges < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (brainSKillBasges >= 250 && brainSKillBasges < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (brainSKillBasges >= 300 && brainSKillBasges < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (brainSKillBasges >= 350) {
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
     * Seeds isConnected from ConnectivityReceiver.isConnected at startup; later changes arrive
     * through onNetworkConnectionChanged.
     */
    private void checkConnection() {

        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered in onResume; it only stores the new state.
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
