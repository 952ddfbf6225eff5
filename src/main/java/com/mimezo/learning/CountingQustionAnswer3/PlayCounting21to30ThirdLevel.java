/*
 * Runs one round of a counting quiz for the numbers 21 to 30. A target number is drawn, then shown
 * and spoken through text-to-speech after a delay, while four grids get adapters built from the
 * target and three other distinct numbers in that range, placed in a random rotation. Touching or
 * clicking a grid marks it with a tick and rebinds the submit button, so the most recent choice
 * decides whether submit opens the win dialog or the loss dialog. A win adds points through
 * ScoreManager and can lead on to badge and reward-message dialogs before the activity finishes. A
 * loss raises a count stored through SharedPreferencesManegar and offers replay or the menu.
 */
package com.mimezo.learning.CountingQustionAnswer3;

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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Serves as its own TextToSpeech init listener, so onInit receives the status of the engine
 * created in onCreate. It is also a connectivity listener, so onNetworkConnectionChanged updates
 * isConnected once onResume registers it with the Sample singleton.
 */
public class PlayCounting21to30ThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{
    /**
     * Twelve badge images, looked up again in whichever dialog was inflated last (the winner
     * dialog or the badges dialog). showBrainSkillSuperBadges writes their visibility, so they
     * must be bound to the current dialog's view before it is called.
     */
    ImageView pause_button,replay_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    TextView pause,score,scoreCounter,timeCounter,textView,submit,text_replay;
    /**
     * Clickable containers around the four grids, in layout order; they are also the elements of
     * imageViews.
     */
    RelativeLayout frame1,frame2,frame3,frame4;
    /**
     * Tick overlays, one per grid: gifImageView goes with frame1 and recyclerView1, gifImageView1
     * with the second, gifImageView3 with the third and gifImageView4 with the fourth. The
     * selection handlers make one of them visible and hide the other three.
     */
    GifImageView gifImageView,gifImageView1,gifImageView3,gifImageView4;

    String PlayAmphiansFirstLevel;
    Handler handler,initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Seeded by checkConnection in onCreate and then overwritten by onNetworkConnectionChanged
     * whenever the registered listener reports a change.
     */
    boolean isConnected;

    /**
     * ConnectivityReceiver instance, created in onCreate and handed to registerReceiver in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Created in onCreate, used by speakOut from every dialog, and stopped and shut down in
     * onDestroy.
     */
    private TextToSpeech tts;

    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * Prefix of the spoken and displayed question; the chosen key is appended, giving for example
     * "Which one shows 27".
     */
    String question="Which one shows ";
    /**
     * Index i holds the text of i + 21. The index drawn in initRandomQuestion therefore serves
     * both as the question key and as the offset for the correct adapter: index 6 gives the key
     * "27" and an adapter built with 27.
     */
    String[] QuestionKey = {"21","22","23","24","25","26","27","28","29","30"};

    /**
     * Belongs to this instance only. Each wrong submit adds one to it and then adds the new value
     * to the stored count. Replay goes through recreate(), which builds a fresh instance, so cou
     * starts again at 0.
     */
    int cou = 0;
    /**
     * The four frames in a fixed order; initRandomQuestion indexes into this array with a random
     * permutation of 0..3.
     */
    RelativeLayout[] imageViews = new RelativeLayout[4];
    int count = 0;
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    ProgressDialog progressDialog;
    LinearLayout brainskillBadgesParent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up and listeners wired in dependency order. textView, submit and
        // replay_button must be found, and tts created, before initRandomQuestion installs
        // handlers and posts the runnable that uses them.
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView; the window rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar. The catch stops the
        // resulting exception from aborting onCreate.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById in this method resolves against this layout, so all those lookups
        // must come after this call.
        setContentView(R.layout.activity_play_counting1to10_third_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);


        // Reads the connection state once at start-up, before any change broadcast or listener
        // callback arrives.
        checkConnection();

        // register broadcast for network changes
        registerNetworkBroadcastForNougat();


        firebase_Analytics(1, PlayAmphiansFirstLevel);



        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        gifImageView4 = findViewById(R.id.GifImageView4);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        frame4 = findViewById(R.id.frame4);

        // Points the hardware volume keys at the music stream. TextToSpeech plays on that stream
        // by default, so the keys adjust the spoken question.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);



        // This order only fixes which frame each index names. initRandomQuestion draws a random
        // permutation over these indices and does not depend on the order.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        imageViews[3] = frame4;

        textView = findViewById(R.id.playendangeredSpeciestext);
        // Font created from the app's assets. Each dialog method creates the same typeface again
        // rather than sharing this one.
        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);


        // Sets the fixed header labels and connects the pause button to the pause dialog.
        initTimerPortion();

        replay_button = findViewById(R.id.replay_button);

        // The engine starts asynchronously, and onInit is called later with the result. Speech
        // requested before a successful init is not played.
        tts = new TextToSpeech(this, this);
        // Speaks the current question again. Nothing is spoken while the text view is empty, for
        // example when the question has not yet been set.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!textView.getText().toString().equals(""))
                {
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Builds the first round. Replay calls recreate(), which runs onCreate again, so each
        // replay draws a fresh round.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        // Runs every time the activity comes to the foreground. Background music is therefore
        // stopped each time, and this instance is registered again as the connectivity listener.
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayCounting21to30ThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Sample.getInstance().setConnectivityListener(PlayCounting21to30ThirdLevel.this);
    }



    /**
     * Draws the target, schedules the spoken question, fills the four grids and installs the
     * selection handlers. Every handler closes over randomNumber and the local recycler views, so
     * the right answer stays fixed for the life of the round.
     */
    private void initRandomQuestion() {

        Random random = new Random();
        // randomNumber is in 0..9. It selects the question key, and randomNumber + 21 is the value
        // the correct adapter is built with.
        int randomNumber = random.nextInt(QuestionKey.length);
        String Questionkey = QuestionKey[randomNumber];
        String quesyion = question + Questionkey;


        // The runnable runs on the main thread 3000 ms later. The text is set and spoken only
        // then, so for the first three seconds the question is neither shown nor heard.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {

                replay_button.setVisibility(View.VISIBLE);

                textView.setText(quesyion);
                speakOut(quesyion);

                // Submit is shown here only if a tick is already visible, that is, if a grid was
                // picked during the wait. Otherwise submit keeps whatever visibility it had.
                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE ||
                        gifImageView3.getVisibility()==View.VISIBLE || gifImageView4.getVisibility()==View.VISIBLE)
                {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        },3000);

        // Draws four indices into imageViews and redraws all four until they differ, which yields
        // a permutation of 0..3. A single draw of four succeeds with probability 24/256, about
        // 9.4%, so about ten or eleven draws are needed on average.
        Random random1 = new Random();
        int randomNumber1 = random1.nextInt(imageViews.length);
        int randomNumber2 = random1.nextInt(imageViews.length);
        int randomNumber3 = random1.nextInt(imageViews.length);
        int randomNumber4 = random1.nextInt(imageViews.length);

        while(randomNumber1==randomNumber2
                || randomNumber1==randomNumber3 ||
                randomNumber1==randomNumber4||
                randomNumber2==randomNumber3||
                randomNumber2==randomNumber4 ||
                randomNumber4==randomNumber3)
        {
            randomNumber1 = random1.nextInt(imageViews.length);
            randomNumber2 = random1.nextInt(imageViews.length);
            randomNumber3= random1.nextInt(imageViews.length);
            randomNumber4 = random1.nextInt(imageViews.length);
        }

        // The frames at the drawn indices. Only the first two are used below, and only as holders
        // of a tag.
        RelativeLayout randomFrame1 = imageViews[randomNumber1];
        RelativeLayout randomFrame2 = imageViews[randomNumber2];
        RelativeLayout randomFrame3 = imageViews[randomNumber3];
        RelativeLayout randomFrame4 = imageViews[randomNumber4];

        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);
        RecyclerView recyclerView4 = findViewById(R.id.recyclerView4);

        // The correct grid's adapter, built with the target value. For example, index 3 gives 24.
        SecondLevelAdpter adpter1 = new SecondLevelAdpter(randomNumber+21,this);

        // Each grid lays out its adapter's items ten per row.
        recyclerView1.setLayoutManager(new GridLayoutManager(this,10));
        // This tag is only set. The selection handlers judge right and wrong from adapter item
        // counts, not from frame tags.
        randomFrame1.setTag("correct");



        // Three distractor offsets in 0..9, redrawn together until they differ from the target and
        // from each other. With the target fixed, one draw passes with probability 9·8·7/1000 =
        // 0.504, so about two draws are needed on average.
        int random_number1 = random.nextInt(10);
        int random_number2 = random.nextInt(10);
        int random_number3 = random.nextInt(10);

        while (randomNumber==random_number1 ||
                randomNumber==random_number2 ||
                randomNumber==random_number3||
                random_number1==random_number2 ||
                random_number1 == random_number3||
                random_number2==random_number3)
        {
            random_number1 = random.nextInt(10);
            random_number2 = random.nextInt(10);
            random_number3 = random.nextInt(10);

        }

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this,10);
        // Each distractor adapter is built with offset + 21, so the four grids stand for four
        // distinct numbers between 21 and 30.
        SecondLevelAdpter adpter2 = new SecondLevelAdpter(random_number1+21,this);

        recyclerView2.setLayoutManager(gridLayoutManager2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this,10);
        SecondLevelAdpter adpter3 = new SecondLevelAdpter(random_number2+21,this);

        recyclerView3.setLayoutManager(gridLayoutManager3);

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this,10);
        SecondLevelAdpter adpter4 = new SecondLevelAdpter(random_number3+21,this);

        recyclerView4.setLayoutManager(gridLayoutManager4);
        // randomPos is in 1..4 and selects a cyclic rotation of the four adapters. The correct
        // adapter, adpter1, lands in recyclerView1, recyclerView4, recyclerView3 or recyclerView2
        // for randomPos 1, 2, 3 or 4.
        int randomPos = random.nextInt(4)+1;

        if (randomPos==1)
        {
            recyclerView1.setAdapter(adpter1);
            recyclerView2.setAdapter(adpter2);
            recyclerView3.setAdapter(adpter3);
            recyclerView4.setAdapter(adpter4);
        } else if (randomPos == 2) {
            recyclerView1.setAdapter(adpter2);
            recyclerView2.setAdapter(adpter3);
            recyclerView3.setAdapter(adpter4);
            recyclerView4.setAdapter(adpter1);
        } else if (randomPos == 3) {
            recyclerView1.setAdapter(adpter3);
            recyclerView2.setAdapter(adpter4);
            recyclerView3.setAdapter(adpter1);
            recyclerView4.setAdapter(adpter2);
        } else {
            recyclerView1.setAdapter(adpter4);
            recyclerView2.setAdapter(adpter1);
            recyclerView3.setAdapter(adpter2);
            recyclerView4.setAdapter(adpter3);
        }

        randomFrame2.setTag("incorrect");

        // onInterceptTouchEvent is called for every touch event that reaches recyclerView1,
        // including down, move and up, not only for taps. Any contact with the grid therefore
        // selects it. Returning false lets the grid go on handling the touch itself.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Shows the tick on this grid's overlay and hides the other three, so only one
                // grid looks selected at a time.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);




                // The adapter is not null here, because every recycler view receives one above
                // before its listeners can fire. Its item count is compared with randomNumber +
                // 21, the value adpter1 was built with. setOnClickListener replaces any earlier
                // listener, so only the latest selection decides what submit does.
                if (recyclerView1.getAdapter().getItemCount()==randomNumber+21) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Win path: showWinnerResult raises the scores, and then the stored
                            // count is set back to 0.
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                                                    }
                    });
                }

                else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Loss path: cou goes up by one and is added to the stored count. For
                            // example, a stored 2 becomes 3 on the first wrong submit of this
                            // instance.
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                                                    }
                    });
                }



                // Keeps submit hidden whenever the question text view has been set to GONE.
                if (textView.getVisibility()==View.GONE)
                {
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
        // Same selection logic as the first grid, applied to the second slot and its overlay
        // gifImageView1.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {


                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                // recyclerView2 can hold any of the four adapters. When randomPos is 4 it holds
                // adpter1, and this comparison picks the winning listener.
                if (recyclerView2.getAdapter().getItemCount()==randomNumber+21) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                                                    }
                    });
                }

                else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                                                    }
                    });
                }



                if (textView.getVisibility()==View.GONE)
                {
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
        // Selection logic for the third slot, using overlay gifImageView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                // recyclerView3 holds adpter1 when randomPos is 3, and in that case this branch
                // installs the winning listener.
                if (recyclerView3.getAdapter().getItemCount()==randomNumber+21) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                                                    }
                    });
                }

                else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                                                    }
                    });
                }



                if (textView.getVisibility()==View.GONE)
                {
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
        // Selection logic for the fourth slot, using overlay gifImageView4.
        recyclerView4.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);


                // recyclerView4 holds adpter1 when randomPos is 2.
                if (recyclerView4.getAdapter().getItemCount()==randomNumber+21) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                                                    }
                    });
                }

                else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                                                    }
                    });
                }



                if (textView.getVisibility()==View.GONE)
                {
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


        // A click on the frame around a grid selects that slot just as a touch on the grid does. A
        // single tap can trigger both handlers, and both install the same submit listener for the
        // slot.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);

                // Same comparison as in the recyclerView1 touch handler, so both input paths agree
                // on whether this slot is correct.
                if (recyclerView1.getAdapter().getItemCount()==randomNumber+21) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                                                    }
                    });
                }

                else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                                                    }
                    });
                }



                if (textView.getVisibility()==View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Frame handler for the second slot, checked against recyclerView2's adapter.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount()==randomNumber+21) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                                                    }
                    });
                }

                else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                                                    }
                    });
                }




                if (textView.getVisibility()==View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Frame handler for the third slot, checked against recyclerView3's adapter.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView4.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount()==randomNumber+21) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                                                    }
                    });
                }

                else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                                                    }
                    });
                }



                if (textView.getVisibility()==View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Frame handler for the fourth slot, checked against recyclerView4's adapter.
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gifImageView4.setGifImageResource(R.drawable.righttick);
                gifImageView4.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView4.getAdapter().getItemCount()==randomNumber+21) {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                                                    }
                    });
                }

                else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou = cou + 1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);

                                                    }
                    });
                }



                if (textView.getVisibility()==View.GONE)
                {
                    submit.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Every prompt in this activity passes through here: questions, praise, reward messages and
     * the try-again line.
     */
    private void speakOut(String string) {
        // Sets the rate to 0.6 of normal speed on every call.
        tts.setSpeechRate((float) 0.6);

        // QUEUE_FLUSH drops whatever is playing or queued, so a new prompt cuts off the previous
        // one.
        tts.speak(string,TextToSpeech.QUEUE_FLUSH,null);

    }

    @Override
    public void onDestroy() {
        // Shutdown TTS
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

            if (result==TextToSpeech.LANG_MISSING_DATA
                    ||
                    result==TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Binds the header views, gives them fixed texts such as "10" for the counter, and routes
     * pause-button clicks to initPauseClick.
     */
    private void initTimerPortion() {

        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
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
     * Builds a fresh non-cancelable dialog on every press, and each option dismisses it before
     * acting. Opening it does not cancel the delayed question runnable and does not stop speech.
     */
    private void initPauseClick() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting21to30ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting21to30ThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = mView.findViewById(R.id.resume);
        TextView restart = mView.findViewById(R.id.restart);
        TextView menu = mView.findViewById(R.id.menu);
        TextView how_to_play = mView.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        TextView pause  = mView.findViewById(R.id.pause);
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

        final AlertDialog alert;
        mBuilder.setView(mView);
        alert = mBuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();

            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish() only marks this activity to close. The startActivity call below still
                // runs, so Counting21to30 opens as this activity leaves.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayCounting21to30ThirdLevel.this, Counting21to30.class);
                startActivity(intent);

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then finishes this activity and opens the dashboard through
                // jumpToMenu.
                alert.dismiss();
                jumpToMenu();


            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replaces the pause dialog with the how-to-play dialog. That dialog is not tied
                // back to this one, so closing it returns straight to the game.
                showHowToPlay();
            }
        });


        // Being non-cancelable, the dialog ignores back presses and outside taps; only the four
        // options close it.
        alert.setCancelable(false);
        alert.show();


    }
    /**
     * All texts come from string resources. The dialog keeps the default cancelable setting, so
     * the back key closes it as well as Ok.
     */
    private void showHowToPlay() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting21to30ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting21to30ThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);

        TextView how_to_play_header = mView.findViewById(R.id.how_to_play);
        TextView how_to_play_content_text_view = mView.findViewById(R.id.how_to_play_content);
        TextView why_to_play_header = mView.findViewById(R.id.why_to_play);
        TextView why_to_play_content_text_view = mView.findViewById(R.id.why_to_play_content);

        how_to_play_header.setText(getString(R.string.how_to_play));
        how_to_play_content_text_view.setText(getString(R.string.how_to_play_Counting));

        why_to_play_header.setText(getString(R.string.why_to_play));
        why_to_play_content_text_view.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        how_to_play_header.setTypeface(typeface);
        how_to_play_content_text_view.setTypeface(typeface);
        why_to_play_header.setTypeface(typeface);
        why_to_play_content_text_view.setTypeface(typeface);



        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        TextView ok = mView.findViewById(R.id.ok);
        ok.setText("Ok");

        ok.setTypeface(typeface);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alert.dismiss();

            }
        });


        alert.show();
    }


    /**
     * Both score totals are raised by 10 before the dialog is built, so the badge row and the
     * milestone check behind Next see the new total. Example: a math score of 40 becomes 50, one
     * badge shows, and Next leads to showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;



        ScoreManager scoreManager = new ScoreManager(this);
        // Read, add and write back: the new total is the stored value plus 10. The counter for the
        // 21 to 30 range is raised the same way.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore()+10);
        scoreManager.updatemathskillcounting21(scoreManager.getmathskillcounting21()+10);


        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting21to30ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting21to30ThirdLevel.this).inflate(R.layout.winner_layout, null);

        TextView replay_Text = mView.findViewById(R.id.replay_Text);
        TextView next_Text = mView.findViewById(R.id.next_Text);
        TextView menu_Text = mView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = mView.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent  = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = mView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        // Stops background music again, in case it was restarted while the round was running.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayCounting21to30ThirdLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        TextView goodjob =  mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);



        TextView score = mView.findViewById(R.id.score);
        TextView score_counter = mView.findViewById(R.id.score_counter);
        TextView badges = mView.findViewById(R.id.badges);
        brainskillBadgesParent = mView.findViewById(R.id.BadgesParent);



        // From here on the badge fields point into this dialog's view, so the call below changes
        // badges inside it. brainskillBadgesParent is bound here and nowhere else.
        brainskillBadges1 = mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = mView.findViewById(R.id.brainSkillBadges_12);
        // Takes the total that has already been raised, e.g. 230 shows four badges.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        score.setText("Score");
        score_counter.setText("30");
        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);




        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();

        // recreate() rebuilds the activity, so onCreate draws a new round. The points just added
        // stay in ScoreManager.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                recreate();

            }
        });
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        // Reads the score again on click. At exact multiples of 50 from 50 to 600 the badges
        // dialog follows, and any other score ends the activity through jumpToNextLevel. Example:
        // 150 opens showBadges, while 160 finishes the activity.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int getScore = scoreManager.getMathSkillsScore();
                // reward_count is consulted only when the score is not a milestone, and on that
                // route every branch ends in jumpToNextLevel.
                int reward_count =sharedPreferencesManegar.getRewardCount();

                if (getScore==50) {
                    alert.dismiss();

                    showBadges();
                }
                else if (getScore==100)
                {
                    alert.dismiss();

                    showBadges();
                }
                else if (getScore==150)
                {
                    alert.dismiss();

                    showBadges();
                }
                else if (getScore==200)
                {
                    alert.dismiss();

                    showBadges();
                }
                else if (getScore==250)
                {
                    alert.dismiss();

                    showBadges();
                }
                else if (getScore==300)
                {
                    alert.dismiss();

                    showBadges();
                }
                else if(getScore==350)
                {
                    alert.dismiss();

                    showBadges();
                }
                else if(getScore==400)
                {
                    alert.dismiss();

                    showBadges();
                }
                else if(getScore==450)
                {
                    alert.dismiss();

                    showBadges();
                }
                else if(getScore==500)
                {
                    alert.dismiss();

                    showBadges();
                }
                else if(getScore==550)
                {
                    alert.dismiss();

                    showBadges();
                }
                else if(getScore==600)
                {
                    alert.dismiss();

                    showBadges();
                }

                else if (reward_count < 12) {
                    if (getScore>600)
                    {
                        // Example: 640 gives (640 - 600) % 20 == 0 and 650 does not. Both branches
                        // dismiss the dialog and end the activity through jumpToNextLevel.
                        if ((getScore-600)%20==0)
                        {
                            alert.dismiss();

                            jumpToNextLevel();
                        }
                        else
                        {
                            alert.dismiss();

                            jumpToNextLevel();
                            finish();
                        }


                    }
                    else
                    {
                        alert.dismiss();

                        jumpToNextLevel();
                        finish();
                    }
                }
                else
                {

                    alert.dismiss();

                    jumpToNextLevel();
                    finish();

                }
            }});


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jumpToMenu runs before dismiss. finish() does not stop the rest of the handler,
                // so the dialog is still dismissed.
                jumpToMenu();
                alert.dismiss();

            }
        });


        // Non-cancelable, so the child has to choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Reached from the winner dialog only when the score is an exact milestone of 50 to 600. The
     * score is therefore at least 50, and the branch that hides the badge row is not taken here.
     */
    private void showBadges() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting21to30ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting21to30ThirdLevel.this).inflate(R.layout.badges, null);

        TextView next_Text = mView.findViewById(R.id.next_Text);
        TextView menu_Text = mView.findViewById(R.id.menu_Text);
        LinearLayout next_Parent  = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = mView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");

        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        TextView badges  = mView.findViewById(R.id.badge);
        TextView goodjob = mView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        RelativeLayout BadgesParent = mView.findViewById(R.id.BadgesParent);
        // Rebinds the badge fields to this dialog's images, so showBrainSkillSuperBadges fills
        // this dialog rather than the winner dialog.
        brainskillBadges1 = mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = mView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        badges.setText("Badges");


        // The header and spoken line name the badge count, which is score / 50. For example, 250
        // gives "Brilliant!" and 5 badges. Any other value falls back to "Good Job".
        int getScore = scoreManager.getMathSkillsScore();
        if(getScore==50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (getScore==100)
        {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (getScore==150)
        {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (getScore==200)
        {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (getScore==250)
        {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (getScore==300)
        {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if  (getScore==350)
        {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (getScore==400)
        {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (getScore==450)
        {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (getScore==500)
        {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (getScore==550)
        {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (getScore==600)
        {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else
        {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badges.setTypeface(typeface);


        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        // getScore was captured when the dialog was built. At 600 or below the reward-video
        // message follows; above 600 the activity finishes.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                if (getScore <=600)
                {
                    showRewardVideos();
                }
                else
                {
                    jumpToNextLevel();

                }

            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this activity and opens the dashboard, then dismisses the dialog.
                jumpToMenu();
                alert.dismiss();

            }
        });


        alert.setCancelable(false);
        alert.show();

    }

    private void showSuperBadges() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting21to30ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting21to30ThirdLevel.this).inflate(R.layout.custompopup, null);

        TextView next_Text = mView.findViewById(R.id.next_Text);
        TextView menu_Text = mView.findViewById(R.id.menu_Text);
        ImageView emoji = mView.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent  = mView.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = mView.findViewById(R.id.menu_Parent);

        next_Text.setText("Next");

        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        TextView badges  = mView.findViewById(R.id.superbadge);
        TextView goodjob = mView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);

        emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        badges.setText("Super Badge");
        badges.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int getScore = scoreManager.getMathSkillsScore();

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
     * Speaks how far the score is from 600 and how many videos remain: points = 600 - score and
     * videos = 13 - score / 50. For 200 that gives 400 points and 9 videos; at 600 only the video
     * line is spoken. Any score that is not a milestone speaks nothing.
     */
    private void showRewardVideos() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting21to30ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting21to30ThirdLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView next_Text = mView.findViewById(R.id.next_Text);

        LinearLayout next_Parent  = mView.findViewById(R.id.next_Parent);


        next_Text.setText("Ok");


        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);



        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int getScore = scoreManager.getMathSkillsScore();

        if (getScore==50)
        {
            String tt="Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }
        else if (getScore==100)
        {
            String tt="Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }
        else if (getScore==150)
        {
            String tt="Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }
        else if (getScore==200)
        {
            String tt="Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }
        else if  (getScore==250)
        {
            String tt="Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }
        else if  (getScore==300)
        {
            String tt="Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }
        else if  (getScore==350)
        {
            String tt="Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }
        else if  (getScore==400)
        {
            String tt="Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }
        else if  (getScore==450)
        {
            String tt="Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }
        else if  (getScore==500)
        {
            String tt="Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }
        else if  (getScore==550)
        {
            String tt="Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }
        else if  (getScore==600)
        {
            String tt="Watch 1 Reward Video to earn Magical Mathematician Super Badge.";
            speakOut(tt);
        }


        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();


        // Ok cuts off speech through speakOut's flush and then finishes the activity through
        // jumpToNextLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();

            }
        });


        // Non-cancelable, so Ok is the only way out of the message.
        alert.setCancelable(false);
        alert.show();
    }


    private void showinternetPopup() {


        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting21to30ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting21to30ThirdLevel.this).inflate(R.layout.internetpopup, null);
        TextView next_Text = mView.findViewById(R.id.next_activity);
        TextView internet  = mView.findViewById(R.id.internet);

        LinearLayout next_Parent  = mView.findViewById(R.id.next_Parent);


        next_Text.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(typeface);
        internet.setTypeface(typeface);


        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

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
     * Makes the first score / 50 badges visible, up to 12; the others keep the visibility they
     * have in the layout. Below 50 it hides the whole row through brainskillBadgesParent. Example:
     * 230 falls in 200..249 and shows badges 1 to 4. The badge fields must already be bound to the
     * dialog on screen.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score<50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score>=50 && score<100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score>=100 && score<150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }
        else if (score>=150 && score<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score>=200 && score<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score>=250 && score<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (score>=300 && score<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score>=350 && score<400)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (score>=400 && score<450)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (score>=450 && score<500)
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
        }
        else if  (score>=500 && score<550)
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
        }
        else if  (score>=550 && score<600)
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
        }
        else if  (score>=600)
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
     * With NEW_TASK the dashboard starts in the task that matches its affinity. CLEAR_TOP finishes
     * any activities above an existing dashboard instance there and brings that instance forward.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }



    /**
     * Only shows the dialog; the stored count is raised by the submit handler that called it.
     * Replay recreates the activity with a new round and Menu goes to the dashboard. The dialog is
     * non-cancelable, so one of the two must be chosen.
     */
    private void showLooserResult() {
        alreadyLoss = true;


        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PlayCounting21to30ThirdLevel.this);
        View mView = LayoutInflater.from(PlayCounting21to30ThirdLevel.this).inflate(R.layout.looser_layout, null);

        TextView replay_Text = mView.findViewById(R.id.replay_Text);
        TextView menu_Text = mView.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = mView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);

        TextView score = mView.findViewById(R.id.score);
        TextView score_counter = mView.findViewById(R.id.score_counter);
        TextView badges = mView.findViewById(R.id.badges);
        TextView tryagin =  mView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);


        score.setText("Score");
        // Fixed label text; the stored scores are not read here.
        score_counter.setText("20");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_Text.setTypeface(typeface);

        mBuilder.setView(mView);
        final AlertDialog alert = mBuilder.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() gives a new instance, so cou and the drawn numbers start over.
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
     * Only finishes this activity, so the screen below it in the back stack comes forward.
     */
    private void jumpToNextLevel() {

        finish();

    }

    void firebase_Analytics(int i, String s) {

        Bundle bundle = new Bundle();

    }

    private void showBrainSkillBadges(int score) {
        if (score<50)
        {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score>=50 && score<100)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if (score>=100 && score<150)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }
        else if (score>=150 && score<200)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if (score>=200 && score<250)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (score>=250 && score<300)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (score>=300 && score<350)
        {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score>=350)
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
     * A one-off query of the current state. Later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayCounting21to30ThirdLevel.this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        if (isConnected) {

            this.isConnected = true;

        } else {
            this.isConnected = false;

        }

    }

    private void registerNetworkBroadcastForNougat() {
        // Receivers declared in the manifest no longer get CONNECTIVITY_ACTION on Android N and
        // later, so the receiver is registered with this context at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
