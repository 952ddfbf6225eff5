/*
 * Runs one multiple-choice round of subtraction by 6. A random index 0–9 picks a prompt such as "9
 * - 6 = ", and three grids built by SecondLevelAdpter show the answer and two distinct wrong
 * values in shuffled order. Touching a grid or its frame ticks that choice and rebinds the submit
 * button to a win or a loss handler, chosen by comparing the grid's item count with the index. A
 * win adds 10 to the math-skills scores and leads through badge and reward dialogs to
 * PlaySubtraction6ThirdLevel, while a loss raises a persisted count and offers replay.
 * Text-to-speech reads each prompt and result, and a pause dialog offers resume, restart, menu and
 * help.
 */
package com.mimezo.learning.SubtractionQustionAnswer2;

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
import com.mimezo.learning.Adapter.SecondLevelAdpter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction6;
import com.mimezo.learning.SubtractionQustionAnswer3.PlaySubtraction6ThirdLevel;

import java.util.Locale;
import java.util.Random;

/**
 * Hosts the round as an activity that is also its own TextToSpeech init listener, and it receives
 * connectivity changes through onNetworkConnectionChanged.
 */
public class PlaySubtraction6SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    TextView textView;
    GifImageView gifImageView, gifImageView1, gifImageView3;
    RelativeLayout frame1, frame2, frame3;
    ImageView replay_button;
    /**
     * ques holds the spoken form of the current prompt, which the replay button reuses;
     * PlayAmphiansFirstLevel is passed to firebase_Analytics and has no value assigned before that
     * call.
     */
    String ques, PlayAmphiansFirstLevel;
    /**
     * Prefix joined to both the displayed question and the spoken question.
     */
    String question = "Which one shows ";
    private TextToSpeech tts;

    /**
     * Display prompts indexed 0–9. Entry i has minuend i + 6, so its answer is i; for example,
     * index 3 gives "9 - 6 = " with answer 3. The win check depends on the index and the answer
     * being equal.
     */
    String[] QuestionKey = {"6 - 6 = ", "7 - 6 = ", "8 - 6 = ", "9 - 6 = ", "10 - 6 = ", "11 - 6 = ", "12 - 6 = ", "13 - 6 = ", "14 - 6 = ",
            "15 - 6 = "
    };

    /**
     * Spoken twin of QuestionKey in the same order, so one index selects both, with "minus" in
     * place of the dash for speech. The two arrays must stay the same length and aligned.
     */
    String[] QuestionKeys = {
            "6 minus 6 = ", "7 minus 6 = ", "8 minus 6 = ", "9 minus 6 = ", "10 minus 6 = ", "11 minus 6 = ", "12 minus 6 = ", "13 minus 6 = ", "14 minus 6 = ",
            "15 minus 6 = "
    };

    /**
     * The three answer frames in layout order; initRandomQuestion draws shuffled positions from
     * this array.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    int count = 0;
    TextView timeCounter, pause, scoreCounter, score, text_replay, submit;
    ImageView pause_button;
    /**
     * Wrong-submit counter for this activity instance. Each loss adds its new value to the
     * persisted count, and recreate() starts a new instance with the counter back at 0.
     */
    int cou = 0;
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Set to true by the win dialog and the loss dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Latest connectivity state, first read in checkConnection and then overwritten by
     * onNetworkConnectionChanged.
     */
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Badge icons of whichever result dialog was built last. showWinnerResult and showBadges each
     * rebind them before calling showBrainSkillSuperBadges, which works only through these fields.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4,
            brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9,
            brainskillBadges10, brainskillBadges11, brainskillBadges12;
    /**
     * Badge-row container of the winner dialog; the badge methods hide it when the score is under
     * 50.
     */
    LinearLayout brainskillBadgesParent;
    Handler handler;
    Runnable initCounterRunnable;
    Handler initCounterHandler;

    /**
     * Builds the screen and starts a round. Window features must be requested before
     * setContentView, so the title and fullscreen settings come first. The TTS engine is created
     * before initRandomQuestion, so the 3 s prompt delay gives it time to initialise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() can return null when the theme has no action bar; the resulting
        // exception is caught and only printed.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10_second_level);

        // Preferences, the connectivity receiver and a non-cancelable progress dialog are created
        // before checkConnection reads the current state and the receiver is registered for later
        // changes.
        sharedPreferencesManegar=new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();


        // Called with position 1 and the level string field, which is still unassigned at this
        // point.
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);

        frame1 = (RelativeLayout) findViewById(R.id.frame1);
        frame2 = (RelativeLayout) findViewById(R.id.frame2);
        frame3 = (RelativeLayout) findViewById(R.id.frame3);
        // The hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // This order fixes which frame each index from the shuffle in initRandomQuestion refers
        // to.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;


        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // The same asset font is loaded here and again in each dialog; every call creates a new
        // Typeface from the asset.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Wires the pause button and the fixed score labels before the round begins.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Passing this as the listener means onInit runs once the engine is ready; speakOut uses
        // this same tts instance for every utterance.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt text stays empty until the delayed runnable in initRandomQuestion
                // fills it. Replay therefore does nothing during the first 3 s, even though ques
                // is already set.
                if(!textView.getText().toString().equals("")){
                    speakOut(ques);
                }
            }
        });


       // Called last, after every view field it touches has been bound.
       initRandomQuestion();
    }


    /**
     * Stops background music each time the screen returns to the foreground and registers this
     * activity with Sample for connectivity callbacks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Draws one question, shuffles three frames, builds grids for the answer and two wrong values,
     * and installs the touch and click handlers that pick an answer. It runs once per activity
     * instance; replay uses recreate() rather than calling it again.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // Index 0–9 into both prompt arrays. It is also the answer, because QuestionKey[i] is (i +
        // 6) - 6.
        int randomquestion = random.nextInt(QuestionKey.length);


        String fullQuestion = QuestionKey[randomquestion];
        String questions = QuestionKeys[randomquestion];
        // ques is assigned now so replay can speak it later, while the visible text waits for the
        // delay.
        ques = question + questions;
        String fullQuestions = question + fullQuestion;
        // After 3000 ms the prompt is shown and spoken. Submit is made visible here only if a grid
        // was ticked during the delay; the touch and click handlers below never show it, they can
        // only hide it.
        textView.postDelayed(new Runnable() {
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestions);
                speakOut(ques);
                // Each handler shows exactly one of these three overlays and hides the other two,
                // so at most one is visible here.
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);



        // pick three distinct frame positions
        Random generator = new Random();
        int r = 0;
        int s = 0;
        int t = 0;
        // Draws all three again until they differ, so r, s, t is one of the six orders of 0, 1, 2.
        // For example, r=2, s=0, t=1 makes frame3 the frame tagged correct.
        do {
            r = generator.nextInt(imageViews.length);
            s = generator.nextInt(imageViews.length);
            t = generator.nextInt(imageViews.length);
        } while (r == s || r == t || s == t);

        // The tags set on these frames do not decide a win. The handlers below compare item
        // counts, and randss chooses separately which grid holds the question adapter.
        RelativeLayout correctFrame=imageViews[r];
        RelativeLayout imageView = imageViews[s];
        RelativeLayout imageViews2 = imageViews[t];

        //recyclerview
        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);
        // Adapter built from the question index; randss below decides which of the three grids
        // receives it.
        SecondLevelAdpter secondLevelAdpter = new SecondLevelAdpter(randomquestion, this);
        // Ten columns per grid. Each grid gets its own GridLayoutManager because a RecyclerView
        // rejects a layout manager that is already attached to another one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(gridLayoutManager);
        correctFrame.setTag("correct");



        // two wrong choices, distinct from the answer and from each other
        int rand1 = 0;
        int rand2 = 0;
        // The bound 10 equals QuestionKey.length, so the wrong values stay in the same 0–9 range
        // as answers. For example, randomquestion=4 may yield rand1=7 and rand2=1, while a draw
        // such as rand1=4 or rand1 == rand2 is retried.
        do {
            rand1 = random.nextInt(10);
            rand2 = random.nextInt(10);
        } while (randomquestion == rand1 || randomquestion == rand2 || rand1==rand2);

        // Separate 10-column managers for grids 2 and 3, matching grid 1.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter1 = new SecondLevelAdpter(rand1, this);
        recyclerView2.setLayoutManager(gridLayoutManager1);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter secondLevelAdpter2 = new SecondLevelAdpter(rand2, this);
        recyclerView3.setLayoutManager(gridLayoutManager2);



        // randss picks which grid receives the adapter built from the question index.
        int randss = random.nextInt(3) + 1;
        // randss 1 puts the question adapter in grid 1, 2 puts it in grid 3, and 3 puts it in grid
        // 2. The wrong-value adapters fill the other two grids, so each grid gets exactly one
        // adapter.
        if (randss == 1) {
            recyclerView1.setAdapter(secondLevelAdpter);
            recyclerView2.setAdapter(secondLevelAdpter1);
            recyclerView3.setAdapter(secondLevelAdpter2);
        } else if (randss == 2) {
            recyclerView1.setAdapter(secondLevelAdpter1);
            recyclerView2.setAdapter(secondLevelAdpter2);
            recyclerView3.setAdapter(secondLevelAdpter);
        } else {
            recyclerView1.setAdapter(secondLevelAdpter2);
            recyclerView2.setAdapter(secondLevelAdpter);
            recyclerView3.setAdapter(secondLevelAdpter1);
        }

        // Only this frame gets the incorrect tag here; imageViews2 receives no tag in this method.
        imageView.setTag("incorrect");

        // onInterceptTouchEvent sees every touch event on grid 1 (down, move and up), so each
        // event reapplies the tick and rebinds submit. Touching grid 1 ticks its overlay and hides
        // the other two, which keeps a single choice marked.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // The choice counts as right when the grid's adapter reports as many items as the
                // question index. For "9 - 6 = " (index 3) the grid needs 3 items, and for index 0
                // ("6 - 6 = ") it needs none.
                if (recyclerView1.getAdapter().getItemCount() == randomquestion) {
                    // Each touch replaces submit's listener, so the last grid touched before
                    // submit is pressed decides the outcome.
                    submit.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                              showWinnerResult();
                              // A win resets the persisted count to 0 after the winner dialog is
                              // built.
                              sharedPreferencesManegar.updateCount(0);

                          }
                      });


                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                              showLooserResult();
                              // cou is incremented before use, so within one instance the first
                              // wrong submit adds 1 and the second adds 2 to the value getCount
                              // returns.
                              cou++;
                              sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                          }
                      });
                }
                // While the prompt view is gone, submit stays hidden even after a choice is made.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


                // Returning false leaves the touch with the grid for normal scrolling and taps, so
                // this listener's onTouchEvent is never called.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same handling as grid 1, applied to grid 2 and overlay gifImageView1.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // Reads grid 2's adapter at touch time, so the result follows whichever adapter
                // randss placed there.
                if (recyclerView2.getAdapter().getItemCount() == randomquestion) {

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
                              sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()  + cou);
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

        // Same handling as grid 1, applied to grid 3 and overlay gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                if (recyclerView3.getAdapter().getItemCount() == randomquestion) {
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
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Covers taps that land on the frame itself rather than in its grid. The logic mirrors
        // grid 1's touch listener, so any change to the win rule must be made on both paths.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Reads the adapter at tap time, so this check follows whichever adapter randss
                // put in grid 1.
                if (recyclerView1.getAdapter().getItemCount() == randomquestion) {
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


        // Frame counterpart of grid 2's touch listener, with the same tick and submit binding.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);

                if (recyclerView2.getAdapter().getItemCount() == randomquestion) {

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


        // Frame counterpart of grid 3's touch listener, with the same tick and submit binding.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == randomquestion) {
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
                              sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()  + cou);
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
     * Speaks at 0.6 of normal speed. QUEUE_FLUSH drops any speech still playing or queued, so a
     * newer prompt or result cuts off the previous one.
     */
    private void speakOut(String input) {
        tts.setSpeechRate(0.6f);
        tts.speak(input, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Stops any utterance and shuts down the TTS engine before the activity is torn down, which
     * releases the engine's resources.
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
     * Called by TextToSpeech once the engine is ready. On success it selects US English; missing
     * or unsupported language data, and a failed initialisation, are only logged.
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
     * Binds the pause button and sets the fixed labels. The score counter always reads "10" here,
     * and neither a win nor a loss updates it.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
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
     * Pause dialog with four actions. It is non-cancelable, so back presses and outside taps do
     * not close it, and every action dismisses it first.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) view.findViewById(R.id.resume);
        TextView restart = (TextView) view.findViewById(R.id.restart);
        TextView menu = (TextView) view.findViewById(R.id.menu);
        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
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
        // Restart finishes this activity and opens Subtraction6 instead of recreating this round.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlaySubtraction6SecondLevel.this, Subtraction6.class);
                startActivity(intent);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Menu closes the dialog and then leaves through jumpToMenu, which finishes this
                // activity.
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

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog filled from string resources; Ok only dismisses it and returns to the round as
     * it was.
     */
    private void showHowToPlay() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Subtraction));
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
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();

    }

    /**
     * Win path that adds 10 to both the overall math-skills score and the subtraction-6 score. It
     * then shows a non-cancelable result dialog whose badge row reflects the new overall score;
     * for example, a score of 90 becomes 100 and two badges show.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(this);
        // Read-modify-write through ScoreManager. The new value is read again below for the badge
        // row and for the Next decision.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillsubtraction6(scoreManager.getmathskillsubtraction6()+ 10);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);

        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");



        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
       goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);

        // The badge fields are rebound to this dialog's views before showBrainSkillSuperBadges
        // runs, because that method works only through the fields.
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


        // Uses the score after this win's +10.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // Fixed text; it does not show the stored score.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() builds a fresh instance, which gives a new question, reshuffled grids
                // and cou back at 0.
                recreate();

            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Next reads the score at click time. Scores of 50, 100, …, 600 are badge milestones and
        // open showBadges, and any other score goes to jumpToNextLevel. Because each win adds 10,
        // a score that began at a multiple of 10 lands on every milestone on the way up: 90 → 100
        // shows the badge dialog, and 110 → 120 moves on.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int score = scoreManager.getMathSkillsScore();
                // The reward count is consulted only when the score is not a milestone.
                int count = sharedPreferencesManegar.getRewardCount();
                if (score == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 550) {
                    alert.dismiss();
                    showBadges();
                } else if (score == 600) {
                    alert.dismiss();
                    showBadges();
                } else if (count < 12) {
                    if(score>600){
                        if((score-600)%20==0) {
                            alert.dismiss();
                            jumpToNextLevel();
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
        // Menu leaves through jumpToMenu and then dismisses the dialog.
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
     * Milestone dialog, reached from the win dialog's Next when the score is an exact multiple of
     * 50 up to 600. It rebinds the badge fields to its own views, shows one badge per 50 points,
     * and speaks a message keyed to the exact score.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.badges, null);

        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) view.findViewById(R.id.badge);
        TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken first, then cut off by the milestone message below through QUEUE_FLUSH.
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        // This local shadows the brainskillBadgesParent field. showBrainSkillSuperBadges still
        // uses the field, which points at the winner dialog's container, but its under-50 branch
        // cannot run here because this dialog is only reached at 50 or more.
        RelativeLayout brainskillBadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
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
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        int score1 = scoreManager.getMathSkillsScore();
        // Twelve milestones, one per 50 points; the badge number spoken is score1 / 50, so 350
        // gives 7.
        if (score1 == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (score1 == 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (score1 == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        } else if (score1 == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        } else if (score1 == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        } else if (score1 == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else if (score1 == 350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        } else if (score1 == 400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        } else if (score1 == 450) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        } else if (score1 == 500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        } else if (score1 == 550) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        } else if (score1 == 600) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netIfnfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // On the win path score1 is at most 600, so Next leads to the reward-video prompt;
                // a score above 600 would go straight to the next level.
                if (score1 <= 600) {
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
     * Super-badge dialog that shows the super-badge image and speaks its message. Next moves to
     * the next level and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        ImageView emoji = (ImageView) view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView bodge = (TextView) view.findViewById(R.id.superbadge);
        TextView good = (TextView) view.findViewById(R.id.goodjob);
        good.setTypeface(typeface);
        emoji.setImageResource(R.drawable.superbadgemath);
        good.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        bodge.setText("Super Badge");

        bodge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netIfnfo = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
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
     * Prompt shown after a milestone. The spoken point total is 600 − score and the video count is
     * (600 − score) / 50 + 1, so a score of 200 gives 400 points and 9 videos. At any other score
     * nothing is spoken.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        // The score is read fresh from ScoreManager, after the win dialog has already added this
        // round's 10 points.
        int score = new ScoreManager(this).getMathSkillsScore();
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
        NetworkInfo netIfnfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // An empty utterance with QUEUE_FLUSH cuts off the prompt before the next level
                // starts.
                speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Connectivity notice that shows and speaks the internet string resource; Ok silences speech
     * and proceeds to the next level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.internetpopup, null);

        TextView next_Text = (TextView) view.findViewById(R.id.next_activity);
        TextView next_Txt = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        next_Txt.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);
        next_Txt.setTypeface(typeface);
        builder.setView(view);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netIfnfo = cm.getActiveNetworkInfo();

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
     * Makes the first score / 50 badges visible, capped at 12, so 275 shows badges 1–5 and 640
     * shows all 12. Below 50 the whole row is hidden instead. It only ever sets VISIBLE, so badges
     * beyond the count keep whatever visibility their layout gives them.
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
        }  else if (score >= 350 && score < 400) {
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
        }else if (score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (score >= 500 && score < 550) {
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
        }else if (score >= 550 && score < 600) {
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
        }else if (score >= 600) {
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
     * Finishes this screen, then opens GameDashboard. CLEAR_TOP brings back an existing dashboard
     * by removing the activities stacked above it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Loss dialog that marks the loss, speaks "Try Again!" and offers replay (recreate, with a new
     * question) or menu. Its score counter is a fixed "10". No score is deducted here; the
     * persisted count was already raised by the submit handler.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
        TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);

        TextView score = (TextView) view.findViewById(R.id.score);
        TextView score_counter = (TextView) view.findViewById(R.id.score_counter);
        TextView badges = (TextView) view.findViewById(R.id.badges);
        TextView replays = (TextView) view.findViewById(R.id.tryagin);
        replays.setText("Try Again!");
        speakOut("Try Again!");
        replays.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // The new instance starts with cou at 0, so the next wrong submit adds 1 again.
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
     * Starts the third level and finishes this one, so pressing back does not return to this
     * round.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(this, PlaySubtraction6ThirdLevel.class);
        startActivity(intent);
        finish();

    }

    /**
     * Builds an empty Bundle and returns, so nothing is sent from here. onCreate passes 1 and a
     * level string that has not been assigned yet, so levelstring is null.
     */
    void firebase_Analytics(int pos, String levelstring) {
        Bundle amphiansFirstLevel = new Bundle();


    }

    /**
     * Works like showBrainSkillSuperBadges but caps at seven badges: any score of 350 or more
     * shows badges 1–7, so 500 gives 7, not 10.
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


    /**
     * Reads the current connection state once at startup through ConnectivityReceiver.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    /**
     * Callback for later changes; it only stores the flag and takes no other action.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers the receiver for CONNECTIVITY_ACTION at runtime. On N and later both version
     * checks pass, so registerReceiver is called twice with the same receiver; below M neither
     * call runs.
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
