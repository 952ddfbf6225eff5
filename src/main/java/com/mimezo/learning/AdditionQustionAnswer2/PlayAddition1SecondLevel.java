/*
 * Runs one round of an addition quiz. It picks a random "n + 1 = " prompt, shows it and reads it
 * aloud, and fills three grids from adapters built with the answer count and two different wrong
 * counts. Touching a grid or its frame puts a tick over it and rewires the submit button. The
 * button opens the winner or loser dialog, depending on whether that grid's item count equals num
 * + 1. A win adds 10 to two stored math totals, shows badges in steps of 50 points, and its Next
 * button leads through badge, reward or internet prompts to PlayAddition1ThirdLevel. Speech is
 * created in onCreate and released in onDestroy, and isConnected follows the connectivity
 * callbacks.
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
import com.mimezo.learning.Addition.Addition1;
import com.mimezo.learning.AdditionQustionAnswer3.PlayAddition1ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Serves as its own text-to-speech init callback (onInit) and as the connectivity listener that
 * ConnectivityReceiver and the Sample singleton report to. The quiz state lives in fields shared
 * by the listeners that initRandomQuestion installs.
 */
public class PlayAddition1SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener {

    android.os.Handler initCounterHandler;
    Runnable initCounterRunnable;
    ImageView pause_button;
    TextView pause;
    TextView score;
    TextView scoreCounter;
    /**
     * Fixed prefix; initRandomQuestion appends one QuestionKey entry to it to build the text that
     * is shown and spoken.
     */
    String question = "Which one shows ";
    /**
     * Created in onCreate with this activity as the init listener, configured in onInit, used by
     * speakOut, and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    TextView timeCounter;
    Handler handler;
    TextView textView;
    TextView submit;
    ImageView replay_button;
    GifImageView gifImageView;
    GifImageView gifImageView1;
    GifImageView gifImageView3;
    RelativeLayout frame1;
    RelativeLayout frame2;
    RelativeLayout frame3;
    /**
     * ConnectivityReceiver instance registered at runtime for CONNECTIVITY_ACTION in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Seeded by checkConnection in onCreate and then overwritten by each
     * onNetworkConnectionChanged callback.
     */
    boolean isConnected;
    String PlayAmphiansFirstLevel;
    /**
     * The badge row and the twelve badge images are reassigned from whichever dialog layout was
     * inflated last (winner or badges). showBrainSkillSuperBadges therefore changes the views of
     * that most recent dialog.
     */
    LinearLayout brainskillBadgesParent;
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
     * Count of wrong submissions on this screen; it grows by one per wrong submit. Each time, the
     * stored count becomes stored + cou: from a stored 0, the first miss stores 1 and the second
     * stores 1 + 2 = 3.
     */
    int cou = 0;
    TextView text_replay;
    android.app.ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Starts the third level and finishes this screen, so Back from the next level does not return
     * to this question.
     */
    private void jumpToNextLevel() {
        Intent playLivingThingsThirdLevel = new Intent(this, PlayAddition1ThirdLevel.class);
        startActivity(playLivingThingsThirdLevel);
        finish();

    }


    /**
     * Index i holds "i + 1 = ", so the correct count for index i is i + 1. initRandomQuestion
     * relies on this when it compares grid item counts with num + 1. For example, index 3 is "3 +
     * 1 = " with answer 4.
     */
    String[] QuestionKey = {
            "0 + 1 = ",
            "1 + 1 = ",
            "2 + 1 = ",
            "3 + 1 = ",
            "4 + 1 = ",
            "5 + 1 = ",
            "6 + 1 = ",
            "7 + 1 = ",
            "8 + 1 = ",
            "9 + 1 = ",
    };

    /**
     * The three option frames in a fixed order, filled in onCreate before initRandomQuestion draws
     * random indices into it.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    int count = 0;
    /**
     * Flags raised by showWinnerResult and showLooserResult when their dialog is opened.
     */
    boolean alreadyWin = false, alreadyLoss = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, otherwise Android throws, so
        // the no-title and fullscreen window setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar. The caught
        // exception keeps onCreate going in that case.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);


        // The receiver and the progress dialog are created before the connection check and
        // registration that use them.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes the current connection state once so isConnected is valid before any broadcast
        // arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);

        // Points the hardware volume keys at the music stream while this screen is in front;
        // text-to-speech plays on that stream by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // initRandomQuestion indexes imageViews, so this array must be filled before it runs.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;


        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Binds the header bar (pause button, score labels) and its pause listener.
        initTimerPortion();


        replay_button = findViewById(R.id.replay_button);
        // TextToSpeech starts asynchronously and calls onInit when ready. The first question is
        // spoken after a 3-second delay, which gives the engine time to start.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question text stays empty until the delayed runnable in initRandomQuestion
                // fills it, so replay does nothing during that first delay.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Runs last because it uses textView, submit, replay_button and the three tick views
        // assigned above.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        (new BackgroundMusicHelper(this)).stopBackgroundMusic();
        // Re-registers this activity on the Sample singleton each time it resumes, so connectivity
        // changes are delivered to onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question. It picks the answer index, schedules the prompt, builds one correct and
     * two wrong adapters, places them in the three grids by a random rotation, and installs touch
     * and click handlers. These handlers decide which result the submit button opens.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // num is in 0..9 and selects the prompt; the correct dot count is num + 1.
        int num = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[num];
        final String fullQuestion = question + key;

        // The prompt appears, the replay button shows, and the prompt is spoken 3000 ms later.
        // submit is made visible only if a tick is already showing, which means an option was
        // picked during the wait. Otherwise the touch handlers alone control submit.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random1 = new Random();
        int a1;
        int b1;
        int c1;
        // Redraws until the three indices in 0..2 are all different, giving a random ordering of
        // the three frames, such as (2, 0, 1).
        do {
            a1 = random1.nextInt(imageViews.length);
            b1 = random1.nextInt(imageViews.length);
            c1 = random1.nextInt(imageViews.length);
        } while (a1 == b1 || a1 == c1 || b1 == c1);

        RelativeLayout imageView1 = imageViews[a1];
        RelativeLayout imageView2 = imageViews[b1];
        RelativeLayout imageView3 = imageViews[c1];
        RecyclerView playlivingthings1recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView playlivingthings1recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView playlivingthings1recyclerView3 = findViewById(R.id.recyclerView3);



        // The correct adapter gets num + 1; with num = 3 it is built with 4.
        final SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(num + 1,PlayAddition1SecondLevel.this);
        // Each grid uses 10 columns, so up to ten items fit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        playlivingthings1recyclerView1.setLayoutManager(gridLayoutManager);
        imageView1.setTag("correct");
        // Pick two wrong counts that differ from the answer and from each other
        int ra = 0, rb = 0;
        // With num = 3, a draw of (3, 7) is rejected because ra equals num, and (5, 8) is
        // accepted, so the wrong adapters are built with 6 and 9. The loop always ends because
        // nine values in 0..9 differ from num.
        do {
            ra = random.nextInt(10);
            rb = random.nextInt(10);
        } while (num == ra || num == rb || ra == rb);


        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(ra + 1,PlayAddition1SecondLevel.this);
        playlivingthings1recyclerView2.setLayoutManager(gridLayoutManager2);


        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter3 = new SecondLevelAdpter(rb + 1,PlayAddition1SecondLevel.this);
        playlivingthings1recyclerView3.setLayoutManager(gridLayoutManager3);

        // r in 0..2 becomes x in 1..3, which chooses one of three rotations. The correct adapter
        // lands in grid 1 when x = 1, grid 3 when x = 2 and grid 2 when x = 3, and every rotation
        // uses each adapter exactly once.
        int r = random.nextInt(3);

        final int x = r + 1;

        if (x == 1) {
            playlivingthings1recyclerView1.setAdapter(secondLevelAdpter1);
            playlivingthings1recyclerView2.setAdapter(secondLevelAdpter2);
            playlivingthings1recyclerView3.setAdapter(secondLevelAdpter3);
        } else if (x == 2) {
            playlivingthings1recyclerView1.setAdapter(secondLevelAdpter2);
            playlivingthings1recyclerView2.setAdapter(secondLevelAdpter3);
            playlivingthings1recyclerView3.setAdapter(secondLevelAdpter1);
        } else {
            playlivingthings1recyclerView1.setAdapter(secondLevelAdpter3);
            playlivingthings1recyclerView2.setAdapter(secondLevelAdpter1);
            playlivingthings1recyclerView3.setAdapter(secondLevelAdpter2);
        }


        imageView2.setTag("incorrect");


        // Touching an option marks it and arms the submit button with the matching result
        playlivingthings1recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Grid 1 pairs with tick gifImageView. num is captured from initRandomQuestion,
                // and the result is decided by this grid's current adapter count, not by the frame
                // tags.
                if (playlivingthings1recyclerView1.getAdapter().getItemCount() == (num + 1)) {
                    // A correct submit opens the winner dialog and then resets the stored miss
                    // count to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    // A wrong submit opens the loser dialog, then increments cou and adds it to
                    // the stored count.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                        }
                    });

                }
                // When the question text is hidden, submit is hidden too, so no answer can be
                // sent.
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
        playlivingthings1recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (playlivingthings1recyclerView2.getAdapter().getItemCount() == (num + 1)) {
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
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        playlivingthings1recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (playlivingthings1recyclerView3.getAdapter().getItemCount() == (num + 1)) {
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
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Frame taps repeat the grid-touch logic, so a tap on a frame outside its grid selects the
        // same option. frame1 pairs with recyclerView1 and gifImageView.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (playlivingthings1recyclerView1.getAdapter().getItemCount() == (num + 1)) {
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


        // frame2 pairs with recyclerView2 and tick gifImageView1; it checks that grid's adapter
        // count against num + 1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);

                if (playlivingthings1recyclerView2.getAdapter().getItemCount() == (num + 1)) {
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


        // frame3 pairs with recyclerView3 and tick gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (playlivingthings1recyclerView3.getAdapter().getItemCount() == (num + 1)) {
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
     * Speaks at 0.6 of the normal rate (1.0). QUEUE_FLUSH drops anything still playing, so the
     * newest message always replaces the old one. Callers pass an empty string to silence a
     * running prompt.
     */
    private void speakOut(String textToSpeech) {
        float rate = (float) 0.6;
        tts.setSpeechRate(rate);
        tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any utterance and shuts down the engine before the activity is torn down, releasing
     * the engine's resources.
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
     * Called once the engine is ready. It selects US English, and when that language data is
     * missing or unsupported it only logs, leaving later speak calls without a usable voice.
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
     * Binds the header views, sets their fixed labels and font, and links the pause button to the
     * pause dialog.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // The header score is fixed text; it is not read from ScoreManager.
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
     * Opens a pause dialog with Resume, Restart, Menu and How to Play options.
     * setCancelable(false) means only these buttons can close it.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition1SecondLevel.this);
        View view = LayoutInflater.from(PlayAddition1SecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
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
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // Restart finishes this level and starts Addition1 rather than recreating this screen.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent addition1 = new Intent(PlayAddition1SecondLevel.this, Addition1.class);
                startActivity(addition1);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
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
     * Shows a help dialog from string resources. It never calls setCancelable(false), so the
     * dialog keeps the default cancel behaviour as well as its Ok button.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition1SecondLevel.this);
        View view = LayoutInflater.from(PlayAddition1SecondLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Addition));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        builder.setView(view);

        TextView ok = view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alertDialog = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * Adds 10 to both the overall and the addition math totals before building the dialog, so the
     * badge row and the Next handler see the updated score. A score of 40 becomes 50: badge 1 is
     * shown, and Next goes to showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskilladdition1(scoreManager.getmathskilladdition1() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition1SecondLevel.this);
        View view = LayoutInflater.from(PlayAddition1SecondLevel.this).inflate(R.layout.winner_layout, null);
        final TextView replay_text = (TextView) view.findViewById(R.id.replay_Text);
        final TextView next_text = (TextView) view.findViewById(R.id.next_Text);
        final TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = view.findViewById(R.id.replay_Parent);
        final LinearLayout next_parent = view.findViewById(R.id.next_Parent);
        final LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);


        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        final BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayAddition1SecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView good_job = (TextView) view.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);

        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);

        // The badge fields must point at this dialog's views before showBrainSkillSuperBadges
        // runs, or it would change views from an earlier dialog or hit unassigned fields.
        brainskillBadgesParent =view.findViewById(R.id.BadgesParent);
        brainskillBadges1 =view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 =view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 =view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 =view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 =view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 =view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 =view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 =view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 =view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 =view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 =view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 =view.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        score.setText("Score");
        // Fixed text; it does not show the ScoreManager total.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        // recreate rebuilds the activity with a new random question; the 10 points already added
        // stay stored.
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        // Reads the score when tapped, which already includes this win's 10 points. Only an exact
        // multiple of 50 from 50 to 600 opens showBadges. For example, 50 opens badges, 60 goes to
        // the next level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int mathSkillsScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                // Every 50 points up to 600 earns a badge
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
                        int beyondScoreDifference = mathSkillsScore - 600;

                        if (beyondScoreDifference % 20 == 0) {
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

        // Starts the dashboard through jumpToMenu, then dismisses the dialog.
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
 * Shows the milestone dialog. Its text and speech are chosen by exact score, and the badge number
 * said is score / 50, for example 350 gives 7. Next leads to the reward-video prompt up to 600.
 */
private void showBadges(){
    AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition1SecondLevel.this);
    View view = LayoutInflater.from(PlayAddition1SecondLevel.this).inflate(R.layout.badges, null);


    final TextView next_text = (TextView) view.findViewById(R.id.next_Text);
    final TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
    final LinearLayout next_parent = view.findViewById(R.id.next_Parent);
    final LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);

    next_text.setText("Next");
    menu_text.setText("Menu");

    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

    TextView badge = (TextView) view.findViewById(R.id.badge);
    TextView good_job = (TextView) view.findViewById(R.id.goodjob);
    good_job.setText("Good Job");
    speakOut("Good Job");
    good_job.setTypeface(typeface);

    // Only reached from a milestone score of 50 or more, so showBrainSkillSuperBadges never takes
    // its under-50 branch here. That is the only branch that touches brainskillBadgesParent.
    RelativeLayout badgesparent =view.findViewById(R.id.BadgesParent);
    brainskillBadges1 =view.findViewById(R.id.brainSkillBadges_1);
    brainskillBadges2 =view.findViewById(R.id.brainSkillBadges_2);
    brainskillBadges3 =view.findViewById(R.id.brainSkillBadges_3);
    brainskillBadges4 =view.findViewById(R.id.brainSkillBadges_4);
    brainskillBadges5 =view.findViewById(R.id.brainSkillBadges_5);
    brainskillBadges6 =view.findViewById(R.id.brainSkillBadges_6);
    brainskillBadges7 =view.findViewById(R.id.brainSkillBadges_7);
    brainskillBadges8 =view.findViewById(R.id.brainSkillBadges_8);
    brainskillBadges9 =view.findViewById(R.id.brainSkillBadges_9);
    brainskillBadges10 =view.findViewById(R.id.brainSkillBadges_10);
    brainskillBadges11 =view.findViewById(R.id.brainSkillBadges_11);
    brainskillBadges12 =view.findViewById(R.id.brainSkillBadges_12);
    final ScoreManager scoreManager = new ScoreManager(PlayAddition1SecondLevel.this);
    showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

    badge.setText("Badges");
    // Stored in a final local because the Next listener below reads it later.
    final int sco = scoreManager.getMathSkillsScore();

    if (sco == 50) {
        good_job.setText("Terrific!");
        speakOut("Terrific you have earned 1 Badge.");
    } else if (sco == 100) {
        good_job.setText("Excellent!");
        speakOut("Excellent you have earned 2 Badges.");
    } else if (sco == 150) {
        good_job.setText("Well done!");
        speakOut("Well done you have earned 3 Badges.");
    } else if (sco == 200) {
        good_job.setText("Amazing!");
        speakOut("Amazing you have earned 4 Badges.");
    } else if (sco == 250) {
        good_job.setText("Brilliant!");
        speakOut("Brilliant you have earned 5 Badges.");
    } else if (sco == 300) {
        good_job.setText("Awesome!");
        speakOut("Awesome you have earned 6 Badges.");
    }else if (sco == 350) {
        good_job.setText("Terrific!");
        speakOut("Terrific you have earned 7 Badge.");
    } else if (sco == 400) {
        good_job.setText("Excellent!");
        speakOut("Excellent you have earned 8 Badges.");
    } else if (sco == 450) {
        good_job.setText("Well done!");
        speakOut("Well done you have earned 9 Badges.");
    } else if (sco == 500) {
        good_job.setText("Amazing!");
        speakOut("Amazing you have earned 10 Badges.");
    } else if (sco == 550) {
        good_job.setText("Brilliant!");
        speakOut("Brilliant you have earned 11 Badges.");
    } else if (sco == 600) {
        good_job.setText("Awesome!");
        speakOut("Awesome you have earned 12 Badges.");
    }else
    {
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


    // Dismisses first. A score up to 600 opens the reward-video prompt. Above 600, every network
    // case (connected, disconnected or no network info) goes straight to the third level.
    next_parent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            alert.dismiss();
            if(sco<=600)
            {
                showRewardVideos();
            }else
            {
                if (netInfo!=null)
                {
                    if (netInfo.isConnected())
                    {
                        jumpToNextLevel();
                    }else
                    {
                        jumpToNextLevel();
                    }
                }else {
                    jumpToNextLevel();
                }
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
 * Shows a super-badge dialog with the math super-badge image and a spoken congratulation. Next
 * goes to the third level, and Menu returns to the dashboard. Back cannot close it because it is
 * not cancelable.
 */
private void showSuperBadges(){
    AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition1SecondLevel.this);
    View view = LayoutInflater.from(PlayAddition1SecondLevel.this).inflate(R.layout.custompopup, null);


    final TextView next_text = (TextView) view.findViewById(R.id.next_Text);
    final TextView menu_text = (TextView) view.findViewById(R.id.menu_Text);
    final ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);
    final LinearLayout next_parent = view.findViewById(R.id.next_Parent);
    final LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);

    next_text.setText("Next");
    menu_text.setText("Menu");

    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

    TextView super_badge = (TextView) view.findViewById(R.id.superbadge);
    TextView good_job = (TextView) view.findViewById(R.id.goodjob);
    good_job.setTypeface(typeface);
    reaction_emoji.setImageResource(R.drawable.superbadgemath);


    good_job.setText("Great Work!");
    speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

    super_badge.setText("Super Badge");
    super_badge.setTypeface(typeface);
    next_text.setTypeface(typeface);
    menu_text.setTypeface(typeface);

    builder.setView(view);
    final AlertDialog alert = builder.create();
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    final NetworkInfo netInfo = cm.getActiveNetworkInfo();
    ScoreManager scoreManager = new ScoreManager(PlayAddition1SecondLevel.this);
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
 * Tells the player, by exact score, what is left for the super badge. Points left = 600 - score
 * and videos = 13 - score / 50. At 200 that gives 400 points and 9 videos, and at 600 it gives 1
 * video.
 */
private void showRewardVideos() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    View view = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
    final TextView next_text = (TextView) view.findViewById(R.id.next_Text);
    final LinearLayout next_parent = view.findViewById(R.id.next_Parent);
    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

    next_text.setText("Ok");

    next_text.setTypeface(typeface);

    builder.setView(view);

    final AlertDialog alert = builder.create();

    ScoreManager scoreManager = new ScoreManager(PlayAddition1SecondLevel.this);
    int sco = scoreManager.getMathSkillsScore();


    if (sco ==50)
    {
        speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
    }else if (sco ==100){
        speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
    }else if (sco ==150){
        speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
    }else if (sco ==200){
        speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
    }else if (sco ==250){
        speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
    }else if (sco ==300){
        speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
    }else if (sco ==350){
        speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
    }else if (sco ==400){
        speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
    }else if (sco ==450){
        speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
    }else if (sco ==500){
        speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
    }else if (sco ==550){
        speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
    }else if (sco ==600){
        speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
    }

    // Network info is read once when the dialog is built, so the Ok handler uses that snapshot,
    // not the state at tap time.
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    final NetworkInfo netInfo = cm.getActiveNetworkInfo();


    next_parent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            alert.dismiss();
            // Speaking an empty string with QUEUE_FLUSH cuts off the prompt still playing. A
            // connection goes to the next level; otherwise the internet popup is shown.
            speakOut("");
            if (netInfo!=null)
            {
                if (netInfo.isConnected())
                {
                    jumpToNextLevel();
                }else
                {
                    showinternetPopup();
                }
            }else
            {
                showinternetPopup();
            }


        }
    });
    alert.setCancelable(false);
    alert.show();
}

/**
 * Reads the internet-required message aloud and shows it with an Ok button. Ok silences speech and
 * moves on to the third level.
 */
private void showinternetPopup(){
    AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition1SecondLevel.this);
    View view = LayoutInflater.from(PlayAddition1SecondLevel.this).inflate(R.layout.internetpopup, null);
    final TextView next_activity = (TextView) view.findViewById(R.id.next_activity);
    final TextView internet = (TextView) view.findViewById(R.id.internet);
    final LinearLayout next_parent = view.findViewById(R.id.next_Parent);

    next_activity.setText("Ok");
    internet.setText(getString(R.string.internet));
    speakOut(getString(R.string.internet));
    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
    next_activity.setTypeface(typeface);
    internet.setTypeface(typeface);
    builder.setView(view);
    final AlertDialog alert = builder.create();

    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    final NetworkInfo netInfo = cm.getActiveNetworkInfo();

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
     * Makes the first score / 50 badges visible, up to a maximum of 12, and hides the whole row
     * below 50. Examples: 275 shows 5, 600 or more shows all 12, and a negative score hides the
     * row. It only switches views on, so other badges keep the visibility set in the layout.
     */
    private void showBrainSkillSuperBadges(int brainScore) {


        if (brainScore<50 )
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (brainScore>=50 && brainScore<100)
        {

            brainskillBadges1.setVisibility(View.VISIBLE);


        }else if (brainScore>=100 && brainScore<150)
        {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if (brainScore>=150 && brainScore<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if (brainScore>=200 && brainScore<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if (brainScore>=250 && brainScore<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if (brainScore>=300 && brainScore<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }
        else if (brainScore>=350 && brainScore<400)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (brainScore>=400 && brainScore<450)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (brainScore>=450 && brainScore<500)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        }else if (brainScore>=500 && brainScore<550)
        {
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

        }else if (brainScore>=550 && brainScore<600)
        {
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

        }else if (brainScore>=600)
        {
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
     * Finishes this screen and opens the dashboard with CLEAR_TOP and NEW_TASK. An existing
     * dashboard in the task is brought to the front, and the activities above it are closed.
     */
    private void jumpToMenu() {
        finish();
        Intent gameDashboard = new Intent(PlayAddition1SecondLevel.this, GameDashboard.class);
        gameDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        gameDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(gameDashboard);



    }

    /**
     * Opens the loser dialog without changing any score. The calling submit handler updates cou
     * and the stored count after this returns. Replay recreates the activity with a new question,
     * and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayAddition1SecondLevel.this);
        View view = LayoutInflater.from(PlayAddition1SecondLevel.this).inflate(R.layout.looser_layout, null);
        final TextView replay_text = (TextView) view.findViewById(R.id.replay_Text);
        final TextView menu_text = (TextView)view.findViewById(R.id.menu_Text);
        final LinearLayout replay_parent = view.findViewById(R.id.replay_Parent);
        final LinearLayout menu_parent = view.findViewById(R.id.menu_Parent);

        replay_text.setText("Replay");
        menu_text.setText("Menu");

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView tryagain = (TextView) view.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(typeface);
        score.setText("Score");
        // Fixed text; it does not show any stored score.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();


        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();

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

    void firebase_Analytics(int level, String image) {
        Bundle bundle = new Bundle();
    }

    /**
     * Uses the same steps of 50 as showBrainSkillSuperBadges but stops at seven: every score of
     * 350 or more shows badges 1 to 7, and below 50 the row is hidden.
     */
    private void showBrainSkillBadges(int brainScore) {


        if (brainScore<50 )
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if (brainScore>=50 && brainScore<100)
        {

            brainskillBadges1.setVisibility(View.VISIBLE);


        }else if (brainScore>=100 && brainScore<150)
        {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if (brainScore>=150 && brainScore<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if (brainScore>=200 && brainScore<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if (brainScore>=250 && brainScore<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if (brainScore>=300 && brainScore<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if (brainScore>=350)
        {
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
     * Queries the current state once through ConnectivityReceiver; later updates come from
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
     * From Android 7.0, apps do not get CONNECTIVITY_ACTION through receivers declared in the
     * manifest, so the receiver is registered at runtime while this activity runs.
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
