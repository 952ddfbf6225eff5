/*
 * Runs one round of a "which grid shows N + 3" addition quiz and moves the child on to the third
 * level after a win. onCreate builds a full-screen layout, starts text-to-speech, records
 * connectivity, and then calls initRandomQuestion. initRandomQuestion picks a question, fills
 * three grids with the correct total and two different wrong totals, shuffles them, and shows and
 * speaks the question after 3 seconds. Touching a grid or its frame marks it with a tick and
 * rebinds the submit button to the win or loss dialog, chosen by comparing that grid's item count
 * with the correct total. A win adds points to two stored scores and passes through badge and
 * reward-video dialogs before the next level; a loss adds to a stored miss count and offers replay
 * or the menu.
 */
package com.mimezo.learning.AdditionQustionAnswer2;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Addition.Addition3;
import com.mimezo.learning.AdditionQustionAnswer3.PlayAddition3ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so that the TextToSpeech built in onCreate reports back to onInit once
 * its engine is ready. Implements ConnectivityReceiverListener so that onResume can register this
 * activity for network changes, which land in onNetworkConnectionChanged.
 */
public class PlayAddition3SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Fixed prefix of the displayed and spoken prompt; initRandomQuestion appends one QuestionKey
     * entry to it, giving for example "Which one shows 4 + 3 = ".
     */
    String question = "Which one shows ";
    /**
     * Wrong submissions made in this activity instance. A loss adds this running value to the
     * stored count, so it starts at 0 again after recreate() or a fresh start.
     */
    int cou = 0;
    /**
     * Ten prompts. The array index is the first addend, so entry i asks for i + 3, and the correct
     * totals run from 3 (index 0) to 12 (index 9).
     */
    String QuestionKey[] = {"0 + 3 = ", "1 + 3 = ", "2 + 3 = ", "3 + 3 = ", "4 + 3 = ", "5 + 3 = ", "6 + 3 = ", "7 + 3 = ", "8 + 3 = ", "9 + 3 = "};
    TextView textView;
    TextView pause, scoreCounter, score;
    String PlayAmphiansFirstLevel;
    RelativeLayout frame1, frame2, frame3;
    private TextToSpeech tts;
    ImageView replay_button;
    /**
     * Holds the three answer frames so initRandomQuestion can pick them in random order by index;
     * it is filled in onCreate after the frames are looked up.
     */
    RelativeLayout imageViews[] = new RelativeLayout[3];
    int count = 0;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView submit;
    /**
     * One tick overlay for each answer frame, in order frame1, frame2, frame3. Exactly one is made
     * visible after each selection, and initRandomQuestion's delayed task reads them to decide
     * whether to show submit.
     */
    GifImageView gifImageView,gifImageView1,gifImageView3;
    SharedPreferencesManegar sharedPreferencesManegar;
    ProgressDialog progressDialog;
    /**
     * These badge views are not tied to the activity layout. showWinnerResult and showBadges
     * reassign them to views in the dialog each has just inflated, and showBrainSkillSuperBadges
     * then acts on whichever dialog assigned them last.
     */
    ImageView pause_button,
            brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    TextView timeCounter;
    /**
     * Starts with checkConnection's reading and is then kept current by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, which is why this
        // call comes first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null when the theme has no action bar; the catch stops
        // the resulting exception from ending onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_second_level);
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);

        // Makes the hardware volume keys control the music stream, which also carries the spoken
        // prompts, while this activity is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Takes the current connectivity state once before the receiver is registered; updates
        // after that come through onNetworkConnectionChanged.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();

        // The array order matches the tick overlays and the recyclerView1..3 ids, so index 0 is
        // always frame1.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Loaded once here and shared by the prompt and the submit button; initTimerPortion and
        // each dialog load their own copy.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(type);
        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(type);
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // The engine starts up asynchronously and calls onInit later. speakOut calls made before
        // then produce no speech.
        tts = new TextToSpeech(this, this);

        // Says the current prompt again on demand. The button is made visible by the delayed task
        // in initRandomQuestion.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the 3-second delayed task sets the prompt, the text may be empty, and in
                // that case nothing is spoken.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it needs the frames, the gif overlays, the submit button and the tts
        // field, all set above.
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
     * Builds one complete round. The question text is deferred by 3 seconds, while the grids, the
     * shuffle and every touch and click handler are set up at once. Every handler captures index,
     * so one round has one correct total until recreate() or a restart builds a new activity.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // Uniform in 0..9, one slot for each QuestionKey entry.
        final int index = random.nextInt(QuestionKey.length);
        String key = QuestionKey[index];
        final String fullQuestion = question + key;
        // Posting on textView runs the task on the UI thread after 3000 ms, so the child sees the
        // grids before the prompt appears and is spoken.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // If the child has already picked a grid during the delay, submit is shown now; if
                // not, it stays as the layout has it.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random random3 = new Random();
        int i3,i4,i5;
        // Rejection sampling until the three picks differ, which yields a random permutation of
        // frame indices 0, 1 and 2; for example 2, 0, 1 makes frame3 the first pick.
        do {
            i3 = random3.nextInt(imageViews.length);
            i4 = random3.nextInt(imageViews.length);
            i5 = random3.nextInt(imageViews.length);
        } while (i3 == i4 || i3 == i5 || i4 == i5);
        final RelativeLayout randomImageView = imageViews[i3];
        final RelativeLayout randomImageView1 = imageViews[i4];
        final RelativeLayout randomImageView2 = imageViews[i5];
        // The three grids are looked up by id; recyclerView1 sits inside frame1, matching the tick
        // overlay and frame click handler that go with it.
        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        final RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        // The correct total is index + 3, matching the question: index 4 asks "4 + 3 = " and
        // builds a grid for 7. Every answer check below compares a grid's getItemCount() with
        // index + 3, so this relies on the adapter reporting as many items as the number it was
        // given. adapter1 holds the correct total.
        final SecondLevelAdpter adapter1 = new SecondLevelAdpter(index + 3, this);
        // Ten columns means a total of 10 or less fits on one row, while 11 or 12 wraps; for
        // example a total of 12 gives a full row of 10 and a second row of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(gridLayoutManager);
        randomImageView.setTag("correct");

        int randomNumber, randomNumber1;
        // Picks two wrong addends different from index and from each other, so the three grids
        // always show three different totals and exactly one count equals index + 3. Example:
        // index 4 with draws 2 and 9 gives grids of 7, 5 and 12.
        do {
            randomNumber = random.nextInt(10);
            randomNumber1 = random.nextInt(10);
        } while (index == randomNumber || index == randomNumber1 || randomNumber == randomNumber1);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adapter2 = new SecondLevelAdpter(randomNumber + 3, this);
        recyclerView2.setLayoutManager(gridLayoutManager1);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter adapter3 = new SecondLevelAdpter(randomNumber1 + 3, this);
        recyclerView3.setLayoutManager(gridLayoutManager2);

        // A value from 1 to 3 selects one of three rotations. The correct adapter lands in
        // recyclerView1 for 1, recyclerView3 for 2, and recyclerView2 for 3.
        int ran = random.nextInt(3) + 1;
        if (ran == 1) {
            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);
            recyclerView3.setAdapter(adapter3);
        } else if (ran == 2) {
            recyclerView1.setAdapter(adapter2);
            recyclerView2.setAdapter(adapter3);
            recyclerView3.setAdapter(adapter1);
        } else {
            recyclerView1.setAdapter(adapter3);
            recyclerView2.setAdapter(adapter1);
            recyclerView3.setAdapter(adapter2);
        }

        randomImageView1.setTag("incorrect");
        // onInterceptTouchEvent sees every touch event that reaches this grid, not only taps. As a
        // result, a drag or move across the grid also counts as selecting this frame.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The answer check reads the count from whichever adapter this grid received in
                // the rotation, so it stays right no matter where the correct grid was placed.
                if (recyclerView1.getAdapter().getItemCount() == index + 3) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A correct submission resets the stored miss count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // Example: with a stored count of 2 and cou at 0, the first wrong
                            // submission sets cou to 1 and stores 3.
                            cou += 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });
                }

                // Submit is hidden again while the prompt text is GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false lets the grid go on handling the event itself, so the selection
                // logic above only observes touches and never consumes them.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic as recyclerView1, but it shows the second tick overlay and checks
        // recyclerView2's count.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == index + 3) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic again, showing the third tick overlay and checking recyclerView3's
        // count.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == index + 3) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Handles taps on the frame area outside the grid, which the grid's touch listener never
        // sees. It repeats the grid's logic so both ways of picking frame1 behave the same.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == index + 3) {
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

        // Frame counterpart of the recyclerView2 touch listener.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == index + 3) {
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
        // Frame counterpart of the recyclerView3 touch listener.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == index + 3) {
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
     * Speaks slower than normal at rate 0.6. QUEUE_FLUSH drops anything still queued or being
     * spoken, so each new prompt or message replaces the previous one instead of waiting behind
     * it.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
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
     * Binds the top bar. The pause button opens the pause dialog, and the score label shows fixed
     * text.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // Fixed text; nothing in this class updates it afterwards.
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
     * Builds a non-cancelable pause dialog, so the child must pick one of its four actions. Each
     * action dismisses this dialog before doing anything else.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View v2 = mInflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = v2.findViewById(R.id.resume);
        TextView restart = v2.findViewById(R.id.restart);
        TextView menu = v2.findViewById(R.id.menu);
        TextView howtoplay = v2.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView prause_text = v2.findViewById(R.id.pause);
        prause_text.setText("Pause");

        prause_text.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoplay.setTypeface(typeface);

        dialogBuilder.setView(v2);
        final AlertDialog alert1 = dialogBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
            }
        });

        // Finishes this activity and opens the Addition3 screen, rather than reshuffling in place
        // as the result dialogs' Replay does with recreate().
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert1.dismiss();
                PlayAddition3SecondLevel.this.finish();
                Intent intent = new Intent(PlayAddition3SecondLevel.this, Addition3.class);
                startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                jumpToMenu();
            }
        });
        // The pause dialog is closed before the help dialog opens, so closing the help returns
        // straight to the game and not to the pause menu.
        howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert1.dismiss();
                showHowToPlay();

            }
        });

        // Back presses and outside taps do not close the dialog; only its own buttons do.
        alert1.setCancelable(false);
        alert1.show();

    }

    /**
     * Shows the how-to-play and why-to-play texts from string resources; Ok only dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View v2 = mInflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView howtoplay = v2.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = v2.findViewById(R.id.how_to_play_content);
        TextView whytoplay = v2.findViewById(R.id.why_to_play);
        TextView whyplaycontent = v2.findViewById(R.id.why_to_play_content);
        howtoplay.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_Addition));
        whytoplay.setText(getString(R.string.why_to_play));
        whyplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howtoplay.setTypeface(typeface);
        howtoplaycontent.setTypeface(typeface);
        whytoplay.setTypeface(typeface);
        whyplaycontent.setTypeface(typeface);

        dialogBuilder.setView(v2);
        TextView ok = v2.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert1 = dialogBuilder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
            }
        });
        alert1.show();
    }

    /**
     * Handles a correct submission. It adds 10 to the overall math-skills score and 10 to this
     * game's own score, then shows a result dialog whose Next button chooses between the badge
     * dialog and the third level based on the updated total.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        ScoreManager sharedPreferencesManagerKids = new ScoreManager(this);
        // Read, add and write back. Example: a stored total of 40 becomes 50 here, and the Next
        // button then treats 50 as a badge milestone.
        int taptouncountcount = sharedPreferencesManagerKids.getMathSkillsScore();
        taptouncountcount = taptouncountcount + 10;
        sharedPreferencesManagerKids.updateMathSkillsScore(taptouncountcount);

        // A separate per-game counter, updated the same way as the total.
        int additionertapcount = sharedPreferencesManagerKids.getmathskilladdition3();
        additionertapcount = additionertapcount + 10;
        sharedPreferencesManagerKids.updatemathskilladdition3(additionertapcount);

        final AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition3SecondLevel.this);
        View view = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        // Stops background music again before the result feedback.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayAddition3SecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Because speakOut flushes the queue, this interrupts any prompt still being spoken.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        // The badge fields are pointed at this dialog's views before showBrainSkillSuperBadges
        // runs, so the badges appear in this dialog.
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
        // Called after the score update above, so the badge row already includes the 10 points
        // just earned.
        showBrainSkillSuperBadges(sharedPreferencesManagerKids.getMathSkillsScore());
        score.setText("Score");
        // Fixed text, independent of the points added above.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder1.setView(view);
        final AlertDialog dialog = builder1.create();

        // recreate() rebuilds the activity, which draws a new question and shuffle and resets cou
        // and the other instance fields.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                recreate();
            }
        });
        ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();

        // Reads the total again on click. Any exact multiple of 50 from 50 to 600 opens the badge
        // dialog, and in every other case this dialog closes and the third level opens.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = sharedPreferencesManagerKids.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // Only exact values match. Because each win adds 10, a total starting at a
                // multiple of 10 passes through every multiple of 50 on the way up.
                if (current == 50) {
                    dialog.dismiss();
                    showBadges();
                } else if (current == 100) {
                    dialog.dismiss();
                    showBadges();
                } else if (current == 150) {
                    dialog.dismiss();
                    showBadges();
                } else if (current == 200) {
                    dialog.dismiss();
                    showBadges();
                } else if (current == 250) {
                    dialog.dismiss();
                    showBadges();
                } else if (current == 300) {
                    dialog.dismiss();
                    showBadges();
                } else if (current == 350) {
                    dialog.dismiss();
                    showBadges();
                } else if (current == 400) {
                    dialog.dismiss();
                    showBadges();
                } else if (current == 450) {
                    dialog.dismiss();
                    showBadges();
                } else if (current == 500) {
                    dialog.dismiss();
                    showBadges();
                } else if (current == 550) {
                    dialog.dismiss();
                    showBadges();
                } else if (current == 600) {
                    dialog.dismiss();
                    showBadges();
                } else {
                    // rewardCount comes from the shared preferences helper, not from the score
                    // manager that holds current.
                    if (rewardCount >= 12) {
                        dialog.dismiss();
                        jumpToNextLevel();
                        finish();
                    } else {
                        if (current > 600) {
                            if ((current - 600) % 20 == 0) {
                                dialog.dismiss();
                                jumpToNextLevel();
                            } else {
                                dialog.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        } else {
                            dialog.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }
                }
            }
        });

        // Leaves for the dashboard; the dialog is dismissed after jumpToMenu has called finish().
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Shows the badge milestone dialog. It reassigns the badge fields to its own views, shows the
     * earned badges, and speaks a message chosen by the exact total. Its Next leads to the
     * reward-video prompt at 600 or below, and to the third level above that.
     */
    private void showBadges() {
        final AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition3SecondLevel.this);
        View view2 = inflater.inflate(R.layout.badges, null);
        TextView next_Text = view2.findViewById(R.id.next_Text);
        TextView menu_Text = view2.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view2.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view2.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view2.findViewById(R.id.badge);
        TextView goodjob = view2.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);

        RelativeLayout BadgesParent = view2.findViewById(R.id.BadgesParent);
        // These assignments must come before showBrainSkillSuperBadges. The parent field is not
        // reassigned here and still refers to the winner dialog's view, but the only caller
        // reaches this method with a total of 50 or more, so that field is never used from here.
        brainskillBadges1 = view2.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = view2.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = view2.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = view2.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = view2.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = view2.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = view2.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = view2.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = view2.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = view2.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = view2.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = view2.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        // Read once and captured by the Next handler below, so a later change to the stored score
        // does not affect that choice.
        int sco = scoreManager.getMathSkillsScore();

        // Each step of 50 names the badge count: total divided by 50, for example 250 gives 5
        // badges. A value off the milestones falls back to "Good Job".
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

        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder2.setView(view2);
        final AlertDialog alertDialog = builder2.create();
        ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The only caller arrives with a total from 50 to 600, so this branch always leads
                // to the reward-video prompt.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    if (netInfo != null) {
                        if (netInfo.isConnected()) {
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

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows the super badge dialog with a fixed image and message; Next opens the third level and
     * Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        final AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition3SecondLevel.this);
        View view2 = inflater.inflate(R.layout.custompopup, null);
        TextView next_Text = view2.findViewById(R.id.next_Text);
        TextView menu_Text = view2.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view2.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view2.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view2.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = view2.findViewById(R.id.superbadge);
        TextView goodjob = view2.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder2.setView(view2);
        final AlertDialog alertDialog = builder2.create();
        ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
        // This local holds a ScoreManager and hides the field of the same name, which holds a
        // SharedPreferencesManegar.
        ScoreManager sharedPreferencesManegar = new ScoreManager(this);
        int current = sharedPreferencesManegar.getMathSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                jumpToNextLevel();
            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Tells the child how far they are from the super badge, then moves to the third level when Ok
     * is pressed.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition3SecondLevel.this);
        View view2 = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = view2.findViewById(R.id.next_Text);
        LinearLayout next_Parent = view2.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        builder2.setView(view2);
        final AlertDialog alertDialog = builder2.create();
        ScoreManager sharedPreferencesManegar = new ScoreManager(this);
        int current = sharedPreferencesManegar.getMathSkillsScore();
        // The spoken numbers follow from the total: points left are 600 minus the total, and
        // videos left are 13 minus total/50. Example: 200 gives 400 points and 9 videos. A total
        // off the milestones speaks nothing.
        if (current == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (current == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (current == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (current == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (current == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (current == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (current == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (current == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (current == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (current == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (current == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (current == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the message above before the
                // level changes.
                speakOut("");
                jumpToNextLevel();
            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows the internet notice from a string resource and speaks it; Ok silences the speech and
     * opens the third level.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition3SecondLevel.this);
        View view2 = inflater.inflate(R.layout.internetpopup, null);
        TextView next_activity = view2.findViewById(R.id.next_activity);
        TextView internet = view2.findViewById(R.id.internet);
        LinearLayout next_Parent = view2.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        builder2.setView(view2);
        final AlertDialog alertDialog = builder2.create();
        ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                speakOut("");
                jumpToNextLevel();

            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Maps the score to a badge count in bands of 50, up to 12. Example: 275 falls in the 250 to
     * 299 band and shows badges 1 to 5. It only ever makes badges visible and never hides
     * individual ones, so badges above the band keep the visibility the inflated layout gave them.
     */
    private void showBrainSkillSuperBadges(int mathSkillScore) {
        // Below the first milestone the whole row is hidden through the field set in
        // showWinnerResult.
        if (mathSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillScore >= 50 && mathSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 100 && mathSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 150 && mathSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 200 && mathSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 250 && mathSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 300 && mathSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 350 && mathSkillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 400 && mathSkillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 450 && mathSkillScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 500 && mathSkillScore < 550) {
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
        } else if (mathSkillScore >= 550 && mathSkillScore < 600) {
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
        } else if (mathSkillScore >= 600) {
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
     * Finishes this screen, then starts the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, so Back does not lead into old game screens.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Handles a wrong submission with a non-cancelable Try Again dialog offering Replay or Menu.
     * The stored miss count has already been raised by the submit handler that calls this.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        final AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(PlayAddition3SecondLevel.this);
        View view2 = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = view2.findViewById(R.id.replay_Text);
        TextView menu_Text = view2.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view2.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view2.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        TextView score = view2.findViewById(R.id.score);
        TextView score_counter = view2.findViewById(R.id.score_counter);
        TextView badges = view2.findViewById(R.id.badges);

        TextView goodjob = view2.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");
        speakOut("Try Again!");
        goodjob.setTypeface(typeface);
        score.setText("Score");
        // Fixed text shown in the loss dialog.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder2.setView(view2);
        final AlertDialog alertDialog = builder2.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Replaying rebuilds the activity with a new question, and cou starts again from
                // 0.
                recreate();
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                jumpToMenu();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Starts the third level and finishes this one, so Back does not return to this finished
     * round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayAddition3ThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int id, String PlayAmphiansFirstLevel) {
        new Bundle();
    }


    /**
     * Same banded logic as showBrainSkillSuperBadges, but it stops at seven badges: any score of
     * 350 or more shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int mathSkillScore) {
        if (mathSkillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (mathSkillScore >= 50 && mathSkillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 100 && mathSkillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 150 && mathSkillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 200 && mathSkillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 250 && mathSkillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 300 && mathSkillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (mathSkillScore >= 350) {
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
     * Reads the current state once; later changes arrive through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the connectivity receiver at runtime for CONNECTIVITY_ACTION broadcasts on API 23
     * and above, using the receiver built in onCreate.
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
