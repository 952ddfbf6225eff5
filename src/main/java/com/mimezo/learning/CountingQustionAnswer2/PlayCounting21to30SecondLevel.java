/*
 * Runs one round of a counting quiz on the numbers 21 to 30, where the player hears "Which one
 * shows N" and picks one of three grids. onCreate binds the views and text-to-speech, then hands
 * off to initRandomQuestion. That method draws the target number and two different distractors,
 * gives each to a SecondLevelAdpter, and places the target's adapter in one of the three
 * RecyclerViews. Tapping a grid or its frame shows a tick and re-points the submit button at
 * either the winner dialog or the loser dialog. The winner path adds points in ScoreManager, then
 * chains through badge and reward dialogs to PlayCounting21to30ThirdLevel. The pause, restart and
 * menu dialogs either close this activity or recreate it.
 */
package com.mimezo.learning.CountingQustionAnswer2;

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
import com.mimezo.learning.Counting1to100.Counting21to30;
import com.mimezo.learning.CountingQustionAnswer3.PlayCounting21to30ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

public class PlayCounting21to30SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener,  ConnectivityReceiver.ConnectivityReceiverListener {
    GifImageView gifImageView,gifImageView1,gifImageView3;
    RelativeLayout frame1,frame2,frame3;
    TextView textView,score,scoreCounter,pause,submit;
    private TextToSpeech tts;
    String PlayAmphiansFirstLevel;
    ImageView pause_button;
    /**
     * Prefix of both the displayed and the spoken question; initRandomQuestion appends the chosen
     * key, so a key of "25" gives "Which one shows 25".
     */
    String question = "Which one shows ";
    TextView timeCounter;
    ImageView replay_button;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Holds the three frames in fixed slots 0 to 2 so initRandomQuestion can reach them by a
     * random index; onCreate fills it.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Per-instance count of losing submits, added to the stored count on each loss; a new instance
     * from recreate() starts again at 0.
     */
    int cou = 0;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    boolean isConnected;
    int count = 0;
    /**
     * Index i holds the number i + 21, so a drawn index converts back to its value by adding 21
     * (index 0 is "21", index 9 is "30"). initRandomQuestion depends on this match when it builds
     * the adapters.
     */
    String[] QuestionKey = {
            "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"
    };

    /**
     * Set to true when a result dialog opens; the shown code never reads these flags.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    TextView text_replay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call and the fullscreen
        // flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar() can return null under a no-action-bar theme, and calling
            // hide() on null throws a NullPointerException, which the catch absorbs.
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Records the initial connection state before the receiver is registered, so isConnected
        // has a value even if no broadcast arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        firebase_Analytics(1, PlayAmphiansFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        // Makes the hardware volume keys adjust the music stream while this screen is in front,
        // which is the stream the spoken prompts are adjusted with.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Initialize your RelativeLayout array
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;

        textView = findViewById(R.id.playendangeredSpeciestext);
        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(robotoFont);
        submit = findViewById(R.id.submit);
        submit.setTypeface(robotoFont);
        // Binds the pause button and the score labels; this has to happen before any dialog code
        // touches those views.
        initTimerPortion();
        // Initialize your ImageView
        replay_button = findViewById(R.id.replay_button);
        // Initialize text to speech
        tts = new TextToSpeech(this, this);
        // Replays the current question. Nothing is spoken while the question text is still empty,
        // as it may be before the delayed runnable in initRandomQuestion fills it.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Runs last because it reads replay_button, textView, submit and the gif views bound
        // above, and it speaks through tts only after a 3000 ms delay, which gives the engine time
        // to finish onInit.
        initRandomQuestion();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Background music is stopped on every resume, not only on creation, so returning from
        // another screen keeps this one quiet.
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // Registers this activity as the listener for connectivity changes, which arrive through
        // onNetworkConnectionChanged.
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Builds one question. It draws a target index, schedules the question text and speech, draws
     * two distinct distractor indexes, and builds one adapter per number. It then places the three
     * adapters across the grids by a 1-to-3 draw. Finally it wires identical selection handlers
     * onto each grid and its frame. Each handler compares the selected grid's item count with
     * randomIndex + 21.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        int randomIndex = random.nextInt(QuestionKey.length);
        String selectedQuestionKey = QuestionKey[randomIndex];
        // Create the full question text
        String questionText = question + selectedQuestionKey;

        // Show and speak the question after a delay
        textView.postDelayed(new Runnable() {
            // Runs 3000 ms after setup. If the player has already tapped a grid by then, one tick
            // gif is visible, and submit appears at that moment.
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(questionText);

                speakOut(questionText);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);

        // Generate three unique random indexes within the range of the array length
        Random rand = new Random();
        // Rejection sampling: the loop repeats until the three indexes form a permutation of 0, 1
        // and 2. With 3 slots, 6 of the 27 possible draws pass.
        int index1, index2, index3;
        do {
            index1 = rand.nextInt(imageViews.length);
            index2 = rand.nextInt(imageViews.length);
            index3 = rand.nextInt(imageViews.length);
        } while (index1 == index2 || index1 == index3 || index2 == index3);

        // Get the three randomly selected image views
        RelativeLayout imageView1 = imageViews[index1];
        RelativeLayout imageView2 = imageViews[index2];
        RelativeLayout imageView3 = imageViews[index3];

        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        // The target adapter receives the actual number, for example randomIndex 4 gives 25, which
        // matches the spoken "Which one shows 25".
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter((randomIndex + 21), this);
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 10)); // Change to grid layout with 10 columns
        imageView1.setTag("correct");
        int randomIndex1, randomIndex2;
        // Draws two distractor indexes in 0 to 9 that differ from the target and from each other.
        // With target 4, a draw of (4, 7) is rejected and (2, 7) is kept, giving 23 and 28 beside
        // 25.
        do {
            randomIndex1 = random.nextInt(10);
            randomIndex2 = random.nextInt(10);
        } while (randomIndex == randomIndex1 || randomIndex == randomIndex2 || randomIndex1 == randomIndex2);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10); // Change to grid layout with 10 columns
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter((randomIndex1 + 21), this);
        recyclerView2.setLayoutManager(gridLayoutManager2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 10); // Change to grid layout with 10 columns
        SecondLevelAdpter secondsAdpter = new SecondLevelAdpter((randomIndex2 + 21), this);
        recyclerView3.setLayoutManager(gridLayoutManager3);

        // The draw picks which grid receives the correct count.
        int shufflingCount = random.nextInt(3) + 1;
        // Mapping of the draw: 1 puts the target in recyclerView1, 2 puts it in recyclerView3, and
        // 3 puts it in recyclerView2. The two distractors fill the other grids.
        if (shufflingCount == 1) {
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondsAdpter);
        } else if (shufflingCount == 2) {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondsAdpter);
            recyclerView3.setAdapter(secondLevelAdpter);
        } else {
            recyclerView1.setAdapter(secondsAdpter);
            recyclerView2.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpter2);
        }
        imageView2.setTag("incorrect");
        // Set click listeners for each image view
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // onInterceptTouchEvent fires for every motion event that reaches the grid, including
            // down, move and up. Each one re-shows this grid's tick, hides the other two, and
            // replaces submit's listener, so only the last grid touched decides the result.
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // Compares the grid's item count with the target number. For example, with target
                // 25, a grid whose adapter reports 25 items leads to the winner dialog, and any
                // other count leads to the loser dialog.
                if (recyclerView1.getAdapter().getItemCount() == (randomIndex + 21)) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win writes 0 to the stored count kept by SharedPreferencesManegar.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou = cou + 1;
                            // The stored count grows by cou after the increment. From a stored 2,
                            // the first loss in this instance writes 2 + 1 = 3.
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }


                // The tap handlers only hide submit, and only when the question text is GONE; they
                // never make it visible.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                // Returning false leaves the event with the grid, so the RecyclerView still
                // scrolls and handles touches normally.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Handle touch events if needed
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Same selection logic as recyclerView1, but it marks gifImageView1 and checks
        // recyclerView2's adapter.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {


                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == (randomIndex + 21)) {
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
                            cou = cou + 1;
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
                // Handle touch events if needed
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same selection logic again, marking gifImageView3 and checking recyclerView3's adapter.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {


                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == (randomIndex + 21)) {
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
                            cou = cou + 1;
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
                // Handle touch events if needed
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // A tap on the frame outside its grid does the same as touching recyclerView1. It shows
        // the first tick and binds submit according to recyclerView1's adapter.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == (randomIndex + 21)) {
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }


                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Frame counterpart for recyclerView2, checking that grid's adapter.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == (randomIndex + 21)) {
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
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                        }
                    });

                }


                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Frame counterpart for recyclerView3, checking that grid's adapter.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == (randomIndex + 21)) {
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
                            cou = cou + 1;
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

    private void speakOut(String key) {
        // 0.60 is below the normal rate of 1.0, so every prompt, badge line and result line is
        // spoken at 60% speed.
        tts.setSpeechRate((float) 0.60);  // Slow down the speech rate
        // QUEUE_FLUSH drops whatever is still playing or queued. A later speakOut call therefore
        // cuts off an earlier one, as when showBadges replaces its "Good Job" with the milestone
        // line.
        tts.speak(key, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public void onDestroy() {
        // Shutdown TTS when
        // activity is destroyed
        if (tts != null) {
            // Stops speech and releases the engine; the tts field is not used again after
            // onDestroy.
            tts.stop();
            tts.shutdown();

        }
        super.onDestroy();
    }

    /**
     * Callback from the TextToSpeech created in onCreate. On success it selects US English. It
     * logs when that language lacks data or is not supported, and in the supported case it sets
     * the same locale a second time.
     */
    @Override
    public void onInit(int status) {
        // If Text-To-Speech Engine is initialzed
        if (status == TextToSpeech.SUCCESS) {
            // Setting speech Language
            int result = tts.setLanguage(Locale.US);

            // If a language is not be available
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
     * Binds the pause button and the labels of the top bar, and sets their fixed texts. The score
     * label shows the constant "10", not a value read from ScoreManager.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);

        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        // Apply Roboto font to the TextViews
        pause.setTypeface(robotoFont);
        scoreCounter.setTypeface(robotoFont);
        score.setTypeface(robotoFont);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }

    /**
     * The pause dialog is not cancelable, so the player must pick an entry. Restart opens
     * Counting21to30, not this screen.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting21to30SecondLevel.this);
        View customView = LayoutInflater.from(PlayCounting21to30SecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);

        // Find views from the custom layout
        TextView resume = customView.findViewById(R.id.resume);
        TextView restart = customView.findViewById(R.id.restart);
        TextView menu = customView.findViewById(R.id.menu);
        TextView how_to_play = customView.findViewById(R.id.how_to_play);

        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Initialize view references from the custom layout
        TextView pauseTextView = customView.findViewById(R.id.pause);

        // Set texts for each TextView
        pauseTextView.setText("Pause");
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        pauseTextView.setTypeface(robotoFont);
        resume.setTypeface(robotoFont);
        restart.setTypeface(robotoFont);
        menu.setTypeface(robotoFont);
        how_to_play.setTypeface(robotoFont);
        // Set the custom view to the builder
        builder.setView(customView);

        // Create and show the dialog
        AlertDialog alert = builder.create();

        // Set onClickListeners for each view if needed
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is finished before the new screen starts, so pressing back from
                // Counting21to30 does not return to this round.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayCounting21to30SecondLevel.this, Counting21to30.class);
                startActivity(intent);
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
                // The pause dialog closes first, so closing the how-to-play dialog returns
                // straight to the running question.
                alert.dismiss();
                showHowToPlay();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Shows the help texts from string resources. Unlike the other dialogs here, this one never
     * calls setCancelable(false), so it keeps the builder's default and can be dismissed with back
     * or an outside touch.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting21to30SecondLevel.this);
        View customView = LayoutInflater.from(PlayCounting21to30SecondLevel.this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView howtoplay = customView.findViewById(R.id.how_to_play);
        TextView howtoplaycontent = customView.findViewById(R.id.how_to_play_content);
        TextView whytoplay = customView.findViewById(R.id.why_to_play);
        TextView whytoplaycontent = customView.findViewById(R.id.why_to_play_content);

        howtoplay.setText(getString(R.string.how_to_play));
        howtoplaycontent.setText(getString(R.string.how_to_play_Counting));
        whytoplay.setText(getString(R.string.why_to_play));
        whytoplaycontent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        howtoplay.setTypeface(robotoFont);
        howtoplaycontent.setTypeface(robotoFont);
        whytoplay.setTypeface(robotoFont);
        whytoplaycontent.setTypeface(robotoFont);
        // Set the custom view to the builder
        builder.setView(customView);

        TextView ok = customView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(robotoFont);
        // Create and show the dialog
        AlertDialog alert = builder.create();

        // Set onClickListeners for each view if needed
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();

    }

    /**
     * Opened by a correct submit. It adds 10 to both the overall math score and the score kept by
     * the counting21 accessors, then shows a non-cancelable dialog with Replay, Next and Menu.
     * Next branches on the new score.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // The score is raised before the dialog is built, so the badge row and the Next handler
        // both see the new total. A score of 40 becomes 50, which makes Next open showBadges.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillcounting21(scoreManager.getmathskillcounting21() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting21to30SecondLevel.this);
        View customView = LayoutInflater.from(PlayCounting21to30SecondLevel.this).inflate(R.layout.winner_layout, null);

        // The variable names are crossed with the ids. next and next_Parent are the Replay text
        // and the view with id replay_Parent, while pause and replay_Parent are the "Next" text
        // and the view with id next_Parent.
        TextView next = customView.findViewById(R.id.replay_Text);
        TextView pause = customView.findViewById(R.id.next_Text);
        TextView menu = customView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = customView.findViewById(R.id.replay_Parent);
        LinearLayout replay_Parent = customView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customView.findViewById(R.id.menu_Parent);
        next.setText("Replay");
        pause.setText("Next");
        menu.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper;
        backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView winnershowtext = customView.findViewById(R.id.goodjob);
        winnershowtext.setText("Good Job");
        speakOut("Good Job");
        winnershowtext.setTypeface(robotoFont);
        next.setTypeface(robotoFont);
        pause.setTypeface(robotoFont);
        menu.setTypeface(robotoFont);

        TextView scoreText = customView.findViewById(R.id.score);
        TextView scoreCounterText = customView.findViewById(R.id.score_counter);
        TextView badgestext = customView.findViewById(R.id.badges);
        // The badge fields point at this dialog's views, and showBrainSkillSuperBadges on the next
        // lines reveals some of them. The under-50 branch there uses brainskillBadgesParent, which
        // only this method assigns.
        brainskillBadgesParent = customView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = customView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customView.findViewById(R.id.brainSkillBadges_12);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        scoreText.setText("Score");
        // Fixed label text; it is not read from ScoreManager.
        scoreCounterText.setText("20");
        badgestext.setText("Badges");
        scoreText.setTypeface(robotoFont);
        scoreCounterText.setTypeface(robotoFont);
        badgestext.setTypeface(robotoFont);
        // Set the custom view to the builder
        builder.setView(customView);
        AlertDialog alert = builder.create();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() destroys this instance and builds a new one, so onCreate draws a
                // fresh question and the fields such as cou start over.
                recreate();
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the score when Next is tapped. A multiple of 50 from 50 to 600 opens
                // showBadges, and every other value ends in jumpToNextLevel.
                int MathSkillsScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();

                if (MathSkillsScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (MathSkillsScore == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (rewardCount < 12) {
                    if (MathSkillsScore > 600) {
                        if ((MathSkillsScore - 600) % 20 == 0) {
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
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed after jumpToMenu has already called finish().
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Badge dialog for a score milestone, opened from the winner dialog's Next. It rebinds the
     * twelve badge fields to this layout, reveals one badge per 50 points, and picks a message and
     * spoken line by the exact score. Its Next leads to showRewardVideos or to the next level.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting21to30SecondLevel.this);
        View customView = LayoutInflater.from(PlayCounting21to30SecondLevel.this).inflate(R.layout.badges, null);

        TextView pause = customView.findViewById(R.id.next_Text);
        TextView menu = customView.findViewById(R.id.menu_Text);
        LinearLayout pause_Parent = customView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customView.findViewById(R.id.menu_Parent);
        pause.setText("Next");
        menu.setText("Menu");
        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = customView.findViewById(R.id.badge);
        TextView goodJobText = customView.findViewById(R.id.goodjob);
        goodJobText.setText("Good Job");
        // This line is cut off by the milestone line spoken further down, because speakOut flushes
        // the queue.
        speakOut("Good Job");
        goodJobText.setTypeface(robotoFont);
        RelativeLayout BadgesParent = customView.findViewById(R.id.BadgesParent);
        // Overwrites the badge fields set in showWinnerResult, so showBrainSkillSuperBadges acts
        // on this dialog's icons. brainskillBadgesParent is not rebound here.
        brainskillBadges1 = customView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = customView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = customView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = customView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = customView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = customView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = customView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = customView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = customView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = customView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = customView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = customView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(PlayCounting21to30SecondLevel.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        // Only exact multiples of 50 up to 600 match the branches below. Any other score falls
        // through to "Good Job!".
        int sco = scoreManager.getMathSkillsScore();
        if (sco == 50) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (sco == 100) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (sco == 150) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (sco == 200) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (sco == 250) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (sco == 300) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (sco == 350) {
            goodJobText.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (sco == 400) {
            goodJobText.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (sco == 450) {
            goodJobText.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (sco == 500) {
            goodJobText.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (sco == 550) {
            goodJobText.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (sco == 600) {
            goodJobText.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodJobText.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(robotoFont);
        pause.setTypeface(robotoFont);
        menu.setTypeface(robotoFont);
        // Set the custom view to the builder
        builder.setView(customView);
        // Create and show the dialog
        AlertDialog alert = builder.create();
        // Set onClickListeners for each view if needed
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        pause_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // From the winner dialog, the only caller shown, sco is a multiple of 50 between
                // 50 and 600. That call path therefore always reaches showRewardVideos.
                if (sco <= 600) {
                    showRewardVideos();
                } else {
                    jumpToNextLevel();
                }
            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Announces the super badge with its own layout and image. Next goes to the third level and
     * Menu returns to the dashboard; the dialog cannot be cancelled.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting21to30SecondLevel.this);
        View customView = LayoutInflater.from(PlayCounting21to30SecondLevel.this).inflate(R.layout.custompopup, null);

        TextView pause = customView.findViewById(R.id.next_Text);
        TextView menu = customView.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = customView.findViewById(R.id.reaction_emoji);
        LinearLayout pause_Parent = customView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customView.findViewById(R.id.menu_Parent);
        pause.setText("Next");
        menu.setText("Menu");
        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        // Initialize view references from the custom layout
        TextView superBadge = customView.findViewById(R.id.superbadge);
        TextView badgeTypeText = customView.findViewById(R.id.goodjob);
        badgeTypeText.setTypeface(robotoFont);
        reactionEmoji.setImageResource(R.drawable.superbadgemath);
        badgeTypeText.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superBadge.setText("Super Badge");
        superBadge.setTypeface(robotoFont);
        pause.setTypeface(robotoFont);
        menu.setTypeface(robotoFont);
        // Set the custom view to the builder
        builder.setView(customView);
        // Create and show the dialog
        AlertDialog alert = builder.create();
        // Set onClickListeners for each view if needed
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int scos = scoreManager.getMathSkillsScore();
        pause_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }

        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Speaks how far the player is from the super badge and offers a single OK, which goes to the
     * next level. The dialog cannot be cancelled.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting21to30SecondLevel.this);
        View customView = LayoutInflater.from(PlayCounting21to30SecondLevel.this).inflate(R.layout.rewardsvideosok, null);
        // Initialize view references from the custom layout
        TextView ok = customView.findViewById(R.id.next_Text);
        LinearLayout ok_Parent = customView.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        // Apply Roboto font to the TextView
        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(robotoFont);
        // Set the custom view to the builder
        builder.setView(customView);
        // Create and show the dialog
        AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(this);
        int MathSkillsScore = scoreManager.getMathSkillsScore();

        // Each spoken gap is 600 minus the score, and the video count falls by one per milestone.
        // For example, at 250 it says 350 more points and 8 videos. Scores off the 50-point grid
        // speak nothing.
        if (MathSkillsScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (MathSkillsScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ok_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the hint that may still be
                // playing before the next screen starts.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Non-cancelable dialog that shows and speaks the internet string resource. Its OK goes to the
     * next level, like the reward dialog.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting21to30SecondLevel.this);
        View customView = LayoutInflater.from(PlayCounting21to30SecondLevel.this).inflate(R.layout.internetpopup, null);
        // Initialize view references from the custom layout
        TextView ok = customView.findViewById(R.id.next_activity);
        TextView internet = customView.findViewById(R.id.internet);
        LinearLayout pause_Parent = customView.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        // Apply Roboto font to the TextViews
        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(robotoFont);
        internet.setTypeface(robotoFont);
        // Set the custom view to the builder
        builder.setView(customView);
        // Create and show the dialog
        AlertDialog alert = builder.create();

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        pause_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Turns on the first n badges, where n is the score divided by 50 and capped at 12. For
     * example, 275 falls in the 250 to 300 band and shows badges 1 to 5, and 700 shows all 12. The
     * method only ever sets badges to VISIBLE. The caller must bind the badge fields first.
     */
    private void showBrainSkillSuperBadges(int updateScore) {
        // Below 50 the whole row is hidden through brainskillBadgesParent, the field that
        // showWinnerResult binds.
        if (updateScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (updateScore >= 50 && updateScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (updateScore >= 100 && updateScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (updateScore >= 150 && updateScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (updateScore >= 200 && updateScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (updateScore >= 250 && updateScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (updateScore >= 300 && updateScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (updateScore >= 350 && updateScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (updateScore >= 400 && updateScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (updateScore >= 450 && updateScore < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (updateScore >= 500 && updateScore < 550) {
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
        } else if (updateScore >= 550 && updateScore < 600) {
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
        } else if (updateScore >= 600) {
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
     * Finishes this screen, then opens GameDashboard. FLAG_ACTIVITY_CLEAR_TOP brings an existing
     * dashboard to the top of its task and closes the activities above it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opened by a wrong submit. It speaks "Try Again!" and offers Replay, which recreates this
     * activity, or Menu. It does not change ScoreManager; the loss count is updated by the submit
     * handler.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayCounting21to30SecondLevel.this);
        View customView = LayoutInflater.from(PlayCounting21to30SecondLevel.this).inflate(R.layout.looser_layout, null);

        TextView next = customView.findViewById(R.id.replay_Text);
        TextView menu = customView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = customView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = customView.findViewById(R.id.menu_Parent);
        next.setText("Replay");
        menu.setText("Menu");
        Typeface robotoFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next.setTypeface(robotoFont);
        TextView scoreText = customView.findViewById(R.id.score);
        TextView scoreCounterText = customView.findViewById(R.id.score_counter);
        TextView badgestext = customView.findViewById(R.id.badges);
        TextView looserTryAgain = customView.findViewById(R.id.tryagin);
        looserTryAgain.setText("Try Again!");
        speakOut("Try Again!");
        looserTryAgain.setTypeface(robotoFont);
        scoreText.setText("Score");
        // Fixed label text, like the "20" in the winner dialog.
        scoreCounterText.setText("10");
        badgestext.setText("Badges");
        scoreText.setTypeface(robotoFont);
        scoreCounterText.setTypeface(robotoFont);
        badgestext.setTypeface(robotoFont);
        menu.setTypeface(robotoFont);
        // Set the custom view to the builder
        builder.setView(customView);
        // Create and show the dialog
        AlertDialog alert = builder.create();
        // Set onClickListeners for each view if needed
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // A replay after a loss also builds a new instance, so the question, the grid
                // placement and cou all start over.
                recreate();
            }

        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Starts the third level, then finishes this activity so back does not return to a round that
     * is already answered.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayCounting21to30SecondLevel.this, PlayCounting21to30ThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int id, String name) {
        Bundle params = new Bundle();
    }

    /**
     * Same banding as showBrainSkillSuperBadges, but the top band starts at 350 and shows at most
     * 7 badges.
     */
    private void showBrainSkillBadges(int updateScore) {
        if (updateScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (updateScore >= 50 && updateScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (updateScore >= 100 && updateScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (updateScore >= 150 && updateScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (updateScore >= 200 && updateScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        } else if (updateScore >= 250 && updateScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (updateScore >= 300 && updateScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (updateScore >= 350) {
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
     * ConnectivityReceiver.isConnected supplies the starting value; onNetworkConnectionChanged
     * keeps it current afterwards.
     */
    private void checkConnection() {
        // Check initial network connection status
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered in onResume; it overwrites the field with the latest
     * state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Update the connection status in your activity
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver for CONNECTIVITY_ACTION. On API 23 only the second block runs,
     * and on API 24 and up both blocks run with the same receiver.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }


}
