/*
 * Runs one round of a six-times-table quiz: a spoken prompt asks which of four grids shows a given
 * product, and the child taps one grid and presses submit. The activity builds the round once in
 * onCreate. It draws a multiplier, fills four RecyclerViews with one correct item count and three
 * distinct wrong counts, and wires touch and click handlers that rebind the submit button to a win
 * or lose action. A win adds 10 to the stored maths scores, then leads through the badge,
 * reward-video and internet dialogs before the activity finishes; a loss adds to a stored miss
 * count. Connectivity state is kept in a field that the receiver callback updates.
 */
package com.mimezo.learning.MultiplicationQustionAnswer3;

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
import com.mimezo.learning.Multiplication.Multiplication6;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as both the TextToSpeech init listener and the connectivity listener, so onInit and
 * onNetworkConnectionChanged are the callbacks that set up speech and keep isConnected current.
 */
public class PlayMultiplication6ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Prefix of the spoken and displayed prompt; initRandomQuestion appends one QuestionKey entry
     * to it, for example "Which one shows 6 × 4 = ".
     */
    String question="Which one shows ";

    /**
     * Created in onCreate and shown only from the internet popup, where it covers a three second
     * wait before the activity finishes.
     */
    ProgressDialog progressDialog;
    RelativeLayout frame1,frame2,frame3,frame4;
    GifImageView gifImageView,gifImageView1,gifImageView3,gifImageView4;
    private TextToSpeech tts;
    ImageView pause_button,replay_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,
            brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    TextView textView;
    TextView submit;
    TextView pause,timeCounter,scoreCounter,score,text_replay;
    String PlayAmphiansFirstLevel;
    /**
     * The four answer frames in fixed order frame1..frame4; initRandomQuestion indexes it with
     * four shuffled positions to choose which frames get the "correct" and "incorrect" tags.
     */
    RelativeLayout[] imageViews=new RelativeLayout[4];
    /**
     * Seeded by checkConnection in onCreate and overwritten by onNetworkConnectionChanged; only
     * showinternetPopup reads it, to choose between the loading wait and an immediate exit.
     */
    boolean isConnected;
    Handler handler;
    int count=0;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Set to true when the win dialog is built; alreadyLoss below is the same for the lose dialog.
     */
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    /**
     * Wrong submissions counted by this activity instance; each one adds the running value to the
     * stored count, and recreate() starts a new instance, so it begins again at 0.
     */
    int cou = 0;
    /**
     * Holds the persisted miss count and reward count that the submit handlers and the win dialog
     * read and write.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why these two calls
        // come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() can return null when the theme has no action bar; the resulting
        // exception is caught so the screen still loads.
        try {
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Gives isConnected a starting value before any broadcast or listener callback arrives.
        checkConnection();

        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }

        firebase_Analytics(1,PlayAmphiansFirstLevel);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);
        frame1=findViewById(R.id.frame1);
        frame2=findViewById(R.id.frame2);
        frame3=findViewById(R.id.frame3);
        frame4=findViewById(R.id.frame4);

        // Makes the hardware volume keys adjust the music stream, which the speech output and
        // sounds use here, rather than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The order here fixes which index maps to which frame for the shuffled positions picked
        // in initRandomQuestion.
        imageViews[0]=frame1;
        imageViews[1]=frame2;
        imageViews[2]=frame3;
        imageViews[3]=frame4;

        textView =findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again in each dialog builder below rather than being kept
        // in a field.
        Typeface face= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(face);
        submit=findViewById(R.id.submit);
        submit.setTypeface(face);
        // Binds the pause button and the score header before the round is built, so the pause menu
        // works from the first frame.
        initTimerPortion();
        replay_button =findViewById(R.id.replay_button);
        // Speech is not usable until onInit runs; the first prompt is spoken only after a 3000 ms
        // delay in initRandomQuestion.
        tts = new TextToSpeech(this, this);

        // Repeats the current prompt aloud; it does nothing while the text view is still empty,
        // which holds until the delayed runnable sets the question.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });

        // Called once per activity instance; replay paths use recreate(), which runs onCreate
        // again and so builds a fresh round.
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
     * Builds one round. It picks a question index, schedules the prompt, draws three wrong
     * multipliers, gives each RecyclerView its own adapter and grid, rotates which view holds the
     * correct count, and attaches touch and click handlers. The handlers decide a win by comparing
     * a view's adapter item count with (index + 1) * 6, so that product must uniquely identify the
     * correct adapter.
     */
    private void initRandomQuestion() {

        Random random =new Random();
        Random random1 =new Random();
        // index ranges 0..9 over QuestionKey; entry index asks about 6 × (index + 1), so index 3
        // gives "6 × 4 = " and an expected count of 24.
        int index = random.nextInt(QuestionKey.length);
        String randomKey=QuestionKey[index];
        final String question1=question+randomKey;

        // The question text, replay button and speech appear 3000 ms after the round is built; at
        // that moment submit is shown only if some grid already carries a tick.
        textView.postDelayed(new Runnable() {
            public void run() {

                replay_button.setVisibility(View.VISIBLE);
                textView.setText(question1);
                speakOut(question1);

               // Checks all four tick images, so a pick made during the first three seconds makes
               // submit appear as soon as the question does.
               if(gifImageView.getVisibility()==View.VISIBLE ||gifImageView1.getVisibility()==View.VISIBLE  ||gifImageView3.getVisibility()==View.VISIBLE  ||gifImageView4.getVisibility()==View.VISIBLE ){


                   submit.setVisibility(View.VISIBLE);
               }

            }
        }, 3000);



        int one,two,three,four;

        // pick four distinct frame positions
        while (true){
            one = random1.nextInt(imageViews.length);
            two = random1.nextInt(imageViews.length);
            three = random1.nextInt(imageViews.length);
            four = random1.nextInt(imageViews.length);

            if(one!=two&&one!=three&&one!=four&&two!=three&&two!=four&&four!=three){
                break;
            }
        }
        // The shuffled frames only receive tags below; the win check in the handlers uses adapter
        // item counts, not these tags.
        final RelativeLayout view1=imageViews[one];
        final RelativeLayout view2=imageViews[two];
        final RelativeLayout view3=imageViews[three];
        final RelativeLayout view4=imageViews[four];


        RecyclerView recyclerView1, recyclerView2, recyclerView3, recyclerView4;
        recyclerView1  = findViewById(R.id.recyclerView1);
        recyclerView2  = findViewById(R.id.recyclerView2);
        recyclerView3  = findViewById(R.id.recyclerView3);
        recyclerView4  = findViewById(R.id.recyclerView4);



        // The correct grid's adapter is built with the expected product; with index 3 it gets 24,
        // which a 10-column grid shows as rows of 10, 10 and 4.
        SecondLevelAdpter imageAdapter = new SecondLevelAdpter((index + 1) * 6,  this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(layoutManager);
        // Marks a randomly chosen frame; view2 gets the "incorrect" tag further down.
        view1.setTag("correct");

        int index2,index3,index4;

        // pick three wrong answers, distinct from the question and from each other
        while (true){

            index2 = random.nextInt(10);
            index3 = random.nextInt(10);
            index4 = random.nextInt(10);

            if(index!=index2&&index!=index3&&index!=index4&&index2!=index3&&index2!=index4&&index3!=index4){

                break;
            }
        }

        // Each RecyclerView gets its own GridLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 10);
        SecondLevelAdpter imageAdapter1 = new SecondLevelAdpter((index2 + 1) * 6,  this);
        recyclerView2.setLayoutManager(layoutManager1);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 10);
        SecondLevelAdpter imageAdapter2= new SecondLevelAdpter((index3 + 1) * 6,  this);
        recyclerView3.setLayoutManager(layoutManager2);

        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 10);
        SecondLevelAdpter imageAdapter3= new SecondLevelAdpter((index4 + 1) * 6,  this);
        recyclerView4.setLayoutManager(layoutManager3);

        // number 1..4 picks one of four cyclic rotations of the adapters, putting the correct
        // adapter in recyclerView1, 4, 3 or 2 respectively, so each view holds the answer in
        // exactly one case.
        int number = random.nextInt(4) + 1;

        if (number == 1) {
            recyclerView1.setAdapter(imageAdapter);
            recyclerView2.setAdapter(imageAdapter1);
            recyclerView3.setAdapter(imageAdapter2);
            recyclerView4.setAdapter(imageAdapter3);
        } else if (number == 2) {
            recyclerView1.setAdapter(imageAdapter1);
            recyclerView2.setAdapter(imageAdapter2);
            recyclerView3.setAdapter(imageAdapter3);
            recyclerView4.setAdapter(imageAdapter);
        } else if (number == 3) {
            recyclerView1.setAdapter(imageAdapter2);
            recyclerView2.setAdapter(imageAdapter3);
            recyclerView3.setAdapter(imageAdapter);
            recyclerView4.setAdapter(imageAdapter1);
        } else {
            recyclerView1.setAdapter(imageAdapter3);
            recyclerView2.setAdapter(imageAdapter);
            recyclerView3.setAdapter(imageAdapter1);
            recyclerView4.setAdapter(imageAdapter2);
        }

        view2.setTag("incorrect");

        // Taps land on RecyclerView children, which would hide them from the frame's click
        // listener, so each RecyclerView also gets a touch hook that performs the same selection
        // logic.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // Shows the tick on this grid's image and hides the other three, so at most one
                // pick is marked at a time.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Re-evaluated on every motion event the view sees, and the submit listener is
                // replaced each time, so the grid touched last decides what submit does.
                if (recyclerView1.getAdapter().getItemCount() == (index + 1) * 6) {

                    // A correct submit awards points through showWinnerResult and resets the
                    // stored miss count to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showWinnerResult();

                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    // A wrong submit shows the lose dialog and adds the running cou to the stored
                    // count: from a stored 0, the first miss stores 1 and a second miss in the
                    // same instance stores 1 + 2 = 3.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }
                // Keeps submit hidden whenever the question text view has been set to GONE.
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


                // Returning false lets the event continue to the RecyclerView and its children, so
                // scrolling and child touch handling still work.
                return false;
            }
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Same selection logic as recyclerView1, but marks gifImageView1 and tests recyclerView2's
        // adapter count.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);



                if (recyclerView2.getAdapter().getItemCount() == (index + 1) * 6) {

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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });


        // Same selection logic for the third grid, paired with gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == (index + 1)* 6) {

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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }


            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Same selection logic for the fourth grid, paired with gifImageView4.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView4.getAdapter().getItemCount() == (index + 1)* 6) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });

        // Covers taps on the frame outside its RecyclerView; frame1 is treated as the container of
        // recyclerView1, so both paths mark gifImageView and test the same adapter.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);

                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView1.getAdapter().getItemCount() == (index + 1) * 6) {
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
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                // The doubled braces form a plain nested block and do not change which branch
                // runs.
                if (recyclerView2.getAdapter().getItemCount() == (index + 1) * 6)
                {{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }}else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });


        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == (index + 1) * 6)
                {{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                }}else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });

        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                if (recyclerView4.getAdapter().getItemCount() == (index + 1) * 6) {{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                }}else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
     * Speaks at 0.6 times normal rate; QUEUE_FLUSH drops anything still queued, so calling it with
     * an empty string cuts off the current utterance.
     */
    private void speakOut(String text) {

        tts.setSpeechRate((float) 0.6);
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
     * Ten prompts in multiplier order; the position of an entry, plus one, is the multiplier,
     * which is why initRandomQuestion computes the expected count as (index + 1) * 6.
     */
    String[] QuestionKey={"6 × 1 = ","6 × 2 = ","6 × 3 = ","6 × 4 = ","6 × 5 = ","6 × 6 = ","6 × 7 = ","6 × 8 = ","6 × 9 = ","6 × 10 = "};
    /**
     * Binds the pause control and the score header; the score counter starts as the fixed text
     * "10" and is not driven by ScoreManager.
     */
    private void initTimerPortion() {
        pause_button =findViewById(R.id.pause);
        pause =findViewById(R.id.pause_text);
        scoreCounter =findViewById(R.id.score_counter);
        score =findViewById(R.id.score);

        Typeface custum_Font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(custum_Font);
        scoreCounter.setTypeface(custum_Font);
        score.setTypeface(custum_Font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {initPauseClick();
            }
        });
    }

    /**
     * Builds a non-cancelable pause menu with four actions; every action dismisses the dialog
     * first, so a later dialog or screen never opens beneath it.
     */
    private void initPauseClick() {
        final AlertDialog.Builder builder_menu  = new AlertDialog.Builder(this);
        final View dialogView_menu = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = dialogView_menu.findViewById(R.id.resume);
        final TextView restart = dialogView_menu.findViewById(R.id.restart);
        final TextView menu = dialogView_menu.findViewById(R.id.menu);
        final TextView how_to_play = dialogView_menu.findViewById(R.id.how_to_play);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pauseText = dialogView_menu.findViewById(R.id.pause);
        pauseText.setText("Pause");
        pauseText.setTypeface(custom_font);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);
        builder_menu.setView(dialogView_menu);
        final AlertDialog alert = builder_menu.create();
        resume.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                alert.dismiss();

            }
        });
        // Restart closes this round and opens the Multiplication6 screen rather than rebuilding
        // this activity in place.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent=new Intent(PlayMultiplication6ThirdLevel.this, Multiplication6.class);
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
        // The how-to dialog opens only after the pause menu is dismissed, so the two dialogs never
        // overlap.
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
     * Shows rules and purpose text from string resources; unlike the other dialogs it keeps the
     * default cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder builder_menu  = new AlertDialog.Builder(this);
        final View dialogView_menu = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play = dialogView_menu.findViewById(R.id.how_to_play);
        final TextView how_to_play_Text = dialogView_menu.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = dialogView_menu.findViewById(R.id.why_to_play);
        final TextView why_to_play_Text = dialogView_menu.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_Text.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_Text.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface custum_Font= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custum_Font);
        how_to_play_Text.setTypeface(custum_Font);
        why_to_play.setTypeface(custum_Font);
        why_to_play_Text.setTypeface(custum_Font);

        builder_menu.setView(dialogView_menu);
        final TextView okd= dialogView_menu.findViewById(R.id.ok);
        okd.setText("Ok");
        okd.setTypeface(custum_Font);
        final AlertDialog alert = builder_menu.create();
        okd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Records a win, then builds the win dialog. Both stored scores rise by 10 before anything is
     * shown, so the badge row and the Next handler see the updated total: a stored 40 becomes 50,
     * which shows one badge and routes Next to showBadges.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        ScoreManager scoreManager = new ScoreManager(this);
        int mathScore = scoreManager.getMathSkillsScore();
        mathScore=mathScore+10;
        scoreManager.updateMathSkillsScore(mathScore);
        int score1 = scoreManager.getmathskillmultiplication6();
        score1=score1+10;
        scoreManager.updatemathskillmultiplication6(score1);



        final AlertDialog.Builder builder_menu  = new AlertDialog.Builder(this);
        final View dialogView_menu = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        final TextView replay_Text = dialogView_menu.findViewById(R.id.replay_Text);
        final TextView next_Text = dialogView_menu.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogView_menu.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent=dialogView_menu.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent=dialogView_menu.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent=dialogView_menu.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        // Stops background music so it does not play over the spoken "Good Job".
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface custom_font= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView goodjob= dialogView_menu.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);
        replay_Text.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        TextView score= dialogView_menu.findViewById(R.id.score);
        TextView score_counter= dialogView_menu.findViewById(R.id.score_counter);
        TextView badges= dialogView_menu.findViewById(R.id.badges);
        // Badge fields are rebound to this dialog's views; showBrainSkillSuperBadges changes
        // whichever views the fields hold, so these lookups must run before that call.
        brainskillBadgesParent=dialogView_menu.findViewById(R.id.BadgesParent);

        brainskillBadges1=dialogView_menu.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=dialogView_menu.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=dialogView_menu.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=dialogView_menu.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=dialogView_menu.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=dialogView_menu.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=dialogView_menu.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=dialogView_menu.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=dialogView_menu.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=dialogView_menu.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=dialogView_menu.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=dialogView_menu.findViewById(R.id.brainSkillBadges_12);

        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        // The score shown in the win dialog is fixed text, not the value just saved.
        score_counter.setText("30");
        badges.setText("Badges");
        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        builder_menu.setView(dialogView_menu);
        final AlertDialog alert = builder_menu.create();
        // recreate() rebuilds the activity, so replay draws a new random question and resets
        // per-instance fields such as cou.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Reads the updated total when tapped. An exact multiple of 50 from 50 to 600 opens the
        // badge dialog; any other total closes the dialog and finishes the activity. Every
        // non-badge branch does the same thing, so rewardCount and the step-of-20 test do not
        // change the outcome; 610, for example, simply exits.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int score=scoreManager.getMathSkillsScore();
                int rewardCount=sharedPreferencesManegar.getRewardCount();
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
                }else if (score == 300) {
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
                }else if (rewardCount < 12) {
                    if (score > 600) {
                        int number =  score - 600;
                        if (number % 20 == 0) {
                            alert.dismiss();
                            jumpToNextLevel();
                            PlayMultiplication6ThirdLevel.this.finish();
                        } else {
                            alert.dismiss();
                            jumpToNextLevel();
                            PlayMultiplication6ThirdLevel.this.finish();
                        }
                    } else {
                        alert.dismiss();
                        jumpToNextLevel();
                        PlayMultiplication6ThirdLevel.this.finish();
                    }
                } else {
                    alert.dismiss();
                    jumpToNextLevel();
                    PlayMultiplication6ThirdLevel.this.finish();
                }
            }
        });
        // Menu starts the dashboard before dismissing; jumpToMenu has already called finish(), and
        // the dismiss still runs on the dialog.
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
     * Reached only from the win dialog at totals of 50, 100 ... 600. It shows a badge row and a
     * spoken message naming the badge count, totals divided by 50, so 350 announces 7 badges. Next
     * then leads to the reward-video prompt.
     */
    private void showBadges() {
        final AlertDialog.Builder builder_menu  = new AlertDialog.Builder(this);
        final View dialogView_menu = LayoutInflater.from(this).inflate(R.layout.badges, null);
        final TextView next_Text = dialogView_menu.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogView_menu.findViewById(R.id.menu_Text);
        final LinearLayout next_Parent=dialogView_menu.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent=dialogView_menu.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        Typeface custom_font= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView badges= dialogView_menu.findViewById(R.id.badge);
        TextView goodjob= dialogView_menu.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);
        // The layout's badge container is read into a local here; the field brainskillBadgesParent
        // still refers to the win dialog's container, which is only used when the total is below
        // 50.
        RelativeLayout BadgesParent= dialogView_menu.findViewById(R.id.BadgesParent);
        brainskillBadges1=dialogView_menu.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=dialogView_menu.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=dialogView_menu.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=dialogView_menu.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=dialogView_menu.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=dialogView_menu.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=dialogView_menu.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=dialogView_menu.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=dialogView_menu.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=dialogView_menu.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=dialogView_menu.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=dialogView_menu.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        badges.setText("Badges");

        // The total is read once here, and the Next handler below uses the same value, so both the
        // message and the routing reflect the score at the moment the dialog opened.
        int sco = scoreManager.getMathSkillsScore();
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
        }else if (sco == 350) {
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
        }else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badges.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        builder_menu.setView(dialogView_menu);
        final AlertDialog alert = builder_menu.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

               // Any total of 600 or less goes to the reward-video prompt. Above 600, the next
               // level follows, whatever the network state.
               if (sco <= 600){
                   showRewardVideos();
               }

            else if (netInfo != null) {
                if (netInfo.isConnected() == true) {
                    jumpToNextLevel();
                }else {

                    jumpToNextLevel();
                }

            }

           else {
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
     * Shows the super badge popup with its own speech; Next finishes the activity and Menu opens
     * the dashboard. The score and network values read here do not affect either button.
     */
    private void showSuperBadges() {

        final AlertDialog.Builder builder_menu  = new AlertDialog.Builder(this);
        final View dialogView_menu = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        final TextView next_Text = dialogView_menu.findViewById(R.id.next_Text);
        final TextView menu_Text = dialogView_menu.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji=dialogView_menu.findViewById(R.id.reaction_emoji);
        final LinearLayout next_Parent=dialogView_menu.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent=dialogView_menu.findViewById(R.id.menu_Parent);
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface custom_font= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView superbadge= dialogView_menu.findViewById(R.id.superbadge);
        TextView goodjob= dialogView_menu.findViewById(R.id.goodjob);
        goodjob.setTypeface(custom_font);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");


        superbadge.setText("Super Badge");
        superbadge.setTypeface(custom_font);
        next_Text.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);

        builder_menu.setView(dialogView_menu);
        final AlertDialog alert = builder_menu.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();


        ScoreManager scoreManager = new ScoreManager(this);
        int sco=scoreManager.getMathSkillsScore();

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
     * Prompts the child toward the super badge goal. The spoken line follows the total in steps of
     * 50: it names 600 minus the total as the points still needed and (600 − total) / 50 + 1 as
     * the videos, so 50 gives 550 points and 12 videos, while 600 asks for 1 video only.
     */
    private void showRewardVideos() {
        final AlertDialog.Builder builder_menu  = new AlertDialog.Builder(this);
        final View dialogView_menu = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        final TextView next_Text = dialogView_menu.findViewById(R.id.next_Text);
        final LinearLayout next_Parent=dialogView_menu.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        Typeface custom_font= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_Text.setTypeface(custom_font);
        builder_menu.setView(dialogView_menu);
        final AlertDialog alert = builder_menu.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int sco=scoreManager.getMathSkillsScore();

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
        }else if (sco == 350) {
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

        NetworkInfo netInfo = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH silences the prompt before the next
                // dialog or screen starts its own speech.
                speakOut("");
                // This checks the network state read when the prompt opened. A connected result
                // goes straight to the next level; the internet popup appears only when there was
                // no active or connected network.
                if (netInfo != null) {
                    if (netInfo.isConnected() == true) {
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
     * Speaks the internet string resource and, on Ok, finishes the activity in either case. The
     * choice between a loading wait and an immediate exit depends only on the isConnected field;
     * the netInfo read here is not consulted.
     */
    private void showinternetPopup() {
        final AlertDialog.Builder builder_menu  = new AlertDialog.Builder(this);
        final View dialogView_menu = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        final TextView next_Text = dialogView_menu.findViewById(R.id.next_activity);
        final TextView internet= dialogView_menu.findViewById(R.id.internet);
        final LinearLayout next_Parent=dialogView_menu.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        final Typeface custom_font= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_Text.setTypeface(custom_font);
        internet.setTypeface(custom_font);
        builder_menu.setView(dialogView_menu);
        final AlertDialog alert = builder_menu.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {
                    // When connected, a non-cancelable progress dialog stays for 3000 ms, then is
                    // cancelled before finishing, so it is not left attached to a closed activity.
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
     * Shows one badge per full 50 points, capped at twelve: a total of 230 shows badges 1 to 4 and
     * anything from 600 up shows all twelve. Below 50 it hides the container instead. It only ever
     * makes views visible, relying on the freshly inflated dialog to start with them hidden, and
     * needs the badge fields bound to the current dialog first.
     */
    private void showBrainSkillSuperBadges(int score){

        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }

        else if(score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if(score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }
        else if(score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if(score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if(score >= 350 && score < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }else if(score >= 400 && score < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        } else if(score >= 450 && score < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        } else if(score >= 500 && score < 550) {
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

        } else if(score >= 550 && score < 600) {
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

        }else if(score >= 600) {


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
     * Finishes this screen and starts the dashboard with CLEAR_TOP and NEW_TASK, so activities
     * above an existing dashboard instance in its task are cleared.
     */
    private void jumpToMenu() {

        finish();
        Intent intent=new Intent(PlayMultiplication6ThirdLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Builds the non-cancelable lose dialog; scores are not touched here, since the submit handler
     * has already updated the stored miss count before this runs.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        final AlertDialog.Builder builder_menu  = new AlertDialog.Builder(this);
        final View dialogView_menu = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        final TextView replay_Text = dialogView_menu.findViewById(R.id.replay_Text);
        final TextView menu_Text = dialogView_menu.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent=dialogView_menu.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent=dialogView_menu.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menu_Text.setText("Menu");
        Typeface custom_font= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(custom_font);
        TextView score= dialogView_menu.findViewById(R.id.score);
        TextView score_counter= dialogView_menu.findViewById(R.id.score_counter);
        TextView badges= dialogView_menu.findViewById(R.id.badges);
        TextView tryagin= dialogView_menu.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(custom_font);
        score.setText("Score");
        // Fixed text, matching the initial header value, not computed from stored scores.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(custom_font);
        score_counter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        menu_Text.setTypeface(custom_font);
        builder_menu.setView(dialogView_menu);
        final AlertDialog alert = builder_menu.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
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
     * Finishing is the whole transition; the user returns to whatever activity sits below this one
     * in the back stack.
     */
    private void jumpToNextLevel() {
        finish();
    }

    void firebase_Analytics(int i,String profilename)
    {
        Bundle params = new Bundle();
    }


    /**
     * Same scheme as showBrainSkillSuperBadges but capped at seven badges, so any total from 350
     * up shows badges 1 to 7.
     */
    private void showBrainSkillBadges(int score){

        if (score < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }

      else  if(score >= 50 && score < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(score >= 100 && score < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(score >= 150 && score < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if(score >= 200 && score < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }
        else if(score >= 250 && score < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if(score >= 300 && score < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if(score >= 350) {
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
     * Takes a one-off reading from ConnectivityReceiver; later changes arrive through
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
     * On API 24 and up both checks pass, so the same receiver is registered twice for the same
     * action. On API 23 it is registered once, and below that not at all.
     */
    private void registerNetworkBroadcastForNougat() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }



}
