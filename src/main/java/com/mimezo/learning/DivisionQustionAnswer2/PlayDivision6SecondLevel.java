/*
 * Runs one round of a divide-by-six quiz. A random question such as "Which one shows 24 ÷ 6 = " is
 * shown and spoken, and three grid lists get adapters built from the correct quotient and two
 * distinct wrong ones. The child touches a list or taps its frame, then presses submit. Each
 * selection moves a tick to that option and rebinds submit to the win or the loss dialog; the
 * choice is correct when the list's adapter reports num + 1 items, the count the correct adapter
 * was built with. A win adds 10 to two stored totals and leads through badge, reward and network
 * dialogs to PlayDivision6ThirdLevel. A loss raises a stored bad-luck count and offers replay or
 * menu, while one TextToSpeech instance voices every prompt.
 */
package com.mimezo.learning.DivisionQustionAnswer2;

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
import com.mimezo.learning.Division.Division6;
import com.mimezo.learning.DivisionQustionAnswer3.PlayDivision6ThirdLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Activity that owns the whole round. onCreate builds the views and the question, six selection
 * handlers decide what submit will do, and the result, badge, reward and internet dialogs chain
 * toward GameDashboard, Division6 or PlayDivision6ThirdLevel. It is also the TextToSpeech init
 * callback and the connectivity listener, so engine readiness and network changes both arrive
 * through methods on this class.
 */
public class PlayDivision6SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    String PlayAmphiansFirstLevel;
    private TextToSpeech tts;
    /**
     * handler is assigned only when the internet popup posts its 3000 ms loading delay before
     * opening the next level.
     */
    Handler handler, initCounterHandler;
    TextView textView, text_replay, pause, scoreCounter, score, timeCounter, submit;
    RelativeLayout frame1, frame2, frame3;
    /**
     * Holds frame1, frame2 and frame3 in that order. initRandomQuestion draws three distinct
     * indexes into it, so its length of 3 limits those draws to 0..2.
     */
    RelativeLayout[] imageViews = new RelativeLayout[3];
    ImageView replay_button, pause_button;
    Runnable initCounterRunnable;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix joined with one QuestionKey entry to form the text that is displayed and spoken, e.g.
     * "Which one shows " plus "24 ÷ 6 = ".
     */
    String question = "Which one shows ";
    /**
     * Losses counted within this activity instance. Each loss handler adds 1 here and then adds
     * the whole running value to the stored bad-luck count. recreate() builds a fresh instance, so
     * after a replay it starts again at 0.
     */
    int cou = 0;
    /**
     * Ten dividends from 6 to 60 in steps of 6, so index i holds the question whose quotient is i
     * + 1. initRandomQuestion relies on this when it builds the correct adapter with num + 1; e.g.
     * index 3 is "24 ÷ 6 = " and 24 / 6 = 4.
     */
    String[] QuestionKey = new String[]{"6 ÷ 6 = ", "12 ÷ 6 = ", "18 ÷ 6 = ", "24 ÷ 6 = ", "30 ÷ 6 = ", "36 ÷ 6 = ", "42 ÷ 6 = ", "48 ÷ 6 = "
            , "54 ÷ 6 = ", "60 ÷ 6 = "};
    GifImageView gifImageView, gifImageView1, gifImageView3;
    int count = 0;
    /**
     * ConnectivityReceiver instance created in onCreate and registered by
     * registerNetworkBroadcastForNougat for CONNECTIVITY_ACTION broadcasts.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Seeded by checkConnection at startup and overwritten by onNetworkConnectionChanged. The
     * internet popup reads it when Ok is tapped, to choose between a loading delay and an
     * immediate jump to the next level.
     */
    boolean isConnected;
    /**
     * Shown by the internet popup while its 3000 ms delay runs. It is made non-cancelable in
     * onCreate so the back key cannot dismiss it before the next level opens.
     */
    ProgressDialog progressDialog;
    //Brainskill Badges
    LinearLayout brainskillBadgesParent;
    /**
     * The badge image fields are reassigned from whichever result dialog view is being built,
     * winner or badges, and showBrainSkillSuperBadges acts on whatever they point to. They must
     * therefore be looked up in the current dialog before that call; until the first lookup they
     * are null.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;


    boolean alreadyWin = false, alreadyLoss = false;

    /**
     * Sets up a full-screen window, connectivity tracking, the views, the speech engine and the
     * first question. The order matters: the window feature is requested before content is set,
     * the frames go into imageViews before initRandomQuestion indexes them, and tts exists before
     * any path can reach speakOut.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, because the framework rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar returns null when the theme provides no action bar; the catch keeps
        // the resulting exception from stopping startup.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10_second_level);

        /*Shared Preference*/
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // Kept in a field so that registerNetworkBroadcastForNougat can register this same
        // instance.
        mNetworkReceiver = new ConnectivityReceiver();
        /*ProgressDialog*/
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Reads the connection state once, so isConnected holds a real value before any broadcast
        // or listener callback arrives.
        checkConnection();
        // register connection status listener
        registerNetworkBroadcastForNougat();
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
        }

        firebase_Analytics(1, PlayAmphiansFirstLevel);


        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView2);
        gifImageView3 = findViewById(R.id.GifImageView3);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        frame3 = findViewById(R.id.frame3);
        // Makes the hardware volume keys adjust the media stream, the stream TextToSpeech plays on
        // by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Fixed slot order. The random permutation in initRandomQuestion indexes this array, so
        // these assignments must come before that call.
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        imageViews[2] = frame3;
        textView = findViewById(R.id.playendangeredSpeciestext);
        // The same asset font is loaded again by each dialog builder in this class for its own
        // text views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit = findViewById(R.id.submit);
        submit.setTypeface(typeface);
        // Header setup runs before the question is built and does not depend on it.
        initTimerPortion();
        replay_button = findViewById(R.id.replay_button);

        // Passing this as the listener routes engine readiness to onInit. The engine must be
        // created before initRandomQuestion and before the replay listener can fire, because
        // speakOut dereferences tts without a null check.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the current question aloud. An empty text is never sent to the engine.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Builds the round last, once every view it touches and tts have been assigned.
        initRandomQuestion();


    }


    /**
     * Runs on every return to the foreground. Background music is stopped again each time, and
     * this activity is re-registered as the connectivity listener on the instance returned by
     * Sample.getInstance().
     */
    @Override
    protected void onResume() {
        super.onResume();

        /*Stop Audios Music*/
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);

    }

    /**
     * Picks the question, orders the three frames, builds three adapters (one for the correct
     * quotient and two for distinct wrong ones), places them in random lists and wires all six
     * selection handlers. num is captured by every handler, and each handler compares its list's
     * adapter count against num + 1.
     */
    private void initRandomQuestion() {
        // rq serves the question, the wrong-answer draws and the placement draw; rt below is used
        // only for the frame order.
        final Random rq = new Random();
        // num is in 0..9 because QuestionKey has ten entries, and the correct answer for
        // QuestionKey[num] is num + 1.
        int num = rq.nextInt(QuestionKey.length);
        String a = QuestionKey[num];
        final String ab = question + a;

        // The text and the speech appear after 3000 ms. The runnable is posted on textView, so it
        // runs on the UI thread. Submit is made visible here only if one of the three tick gifs is
        // already showing, which means the child chose an option during the delay.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The replay button appears together with the question text, after the same delay.
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(ab);
                speakOut(ab);
                if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);
        // Pick three distinct frames
        int randomPositionOfAnimals;
        int randomPositionOfAnimals1;
        int randomPositionOfAnimals2;
        Random rt = new Random();
        // Rejection sampling: three indexes from 0..2 are drawn until all differ, which gives one
        // of the six orderings of the frames. Each attempt succeeds with probability 6/27, about
        // 0.22, so a few passes through the loop are typical.
        do {
            randomPositionOfAnimals = rt.nextInt(imageViews.length);
            randomPositionOfAnimals1 = rt.nextInt(imageViews.length);
            randomPositionOfAnimals2 = rt.nextInt(imageViews.length);
        } while (randomPositionOfAnimals == randomPositionOfAnimals1 || randomPositionOfAnimals == randomPositionOfAnimals2 || randomPositionOfAnimals1 == randomPositionOfAnimals2);


        RelativeLayout r1 = imageViews[randomPositionOfAnimals];
        RelativeLayout r2 = imageViews[randomPositionOfAnimals1];
        RelativeLayout r3 = imageViews[randomPositionOfAnimals2];


        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        RecyclerView recyclerView3 = findViewById(R.id.recyclerView3);

        // Correct adapter, built with num + 1; e.g. 4 when the question is "24 ÷ 6 = ".
        final SecondLevelAdpter duplicateAdpter1 = new SecondLevelAdpter(num + 1, PlayDivision6SecondLevel.this);

        RecyclerView.LayoutManager layoutManager_child1 = new GridLayoutManager(this, 10);
        recyclerView1.setLayoutManager(layoutManager_child1);
        r1.setTag("correct");

        int randomPositionOfAnimals3;
        int randomPositionOfAnimals4;
        // Draws two wrong indexes from 0..9 that differ from num and from each other, so after the
        // + 1 offset they are quotients from 1..10 other than the right one. A pair is accepted
        // with probability 9/10 × 8/10 = 72/100.
        do {
            randomPositionOfAnimals3 = rq.nextInt(10);
            randomPositionOfAnimals4 = rq.nextInt(10);

        } while (num == randomPositionOfAnimals3 || num == randomPositionOfAnimals4 || randomPositionOfAnimals3 == randomPositionOfAnimals4);
        GridLayoutManager layoutManager_child2 = new GridLayoutManager(PlayDivision6SecondLevel.this, 10);
        // Wrong adapters use the same + 1 offset; for num 3, draws of 0 and 7 give lists built
        // with 1 and 8.
        final SecondLevelAdpter duplicateAdpter2 = new SecondLevelAdpter(randomPositionOfAnimals3 + 1, PlayDivision6SecondLevel.this);
        recyclerView2.setLayoutManager(layoutManager_child2);
        GridLayoutManager layoutManager_child3 = new GridLayoutManager(PlayDivision6SecondLevel.this, 10);
        final SecondLevelAdpter duplicateAdpter3 = new SecondLevelAdpter(randomPositionOfAnimals4 + 1, PlayDivision6SecondLevel.this);
        recyclerView3.setLayoutManager(layoutManager_child3);

        // itemWise picks which list gets the adapter with num + 1 items.
        int itemWise = rq.nextInt(3);
        int b = itemWise + 1;
        // b = 1 puts the correct adapter in recyclerView1, b = 2 in recyclerView3, and b = 3 in
        // recyclerView2, each with equal chance. The handlers below never read b; they test
        // adapter counts, so the placement can change without touching them.
        if (b == 1) {

            recyclerView1.setAdapter(duplicateAdpter1);
            recyclerView2.setAdapter(duplicateAdpter2);
            recyclerView3.setAdapter(duplicateAdpter3);


        } else if (b == 2) {
            recyclerView1.setAdapter(duplicateAdpter2);
            recyclerView2.setAdapter(duplicateAdpter3);
            recyclerView3.setAdapter(duplicateAdpter1);
        } else {
            recyclerView1.setAdapter(duplicateAdpter3);
            recyclerView2.setAdapter(duplicateAdpter1);
            recyclerView3.setAdapter(duplicateAdpter2);
        }

        r2.setTag("incorrect");
        // Called for every motion event that reaches the list, not just a tap, so a drag across a
        // list also selects it. Each call moves the tick to this list's gif, hides the other two,
        // and replaces submit's listener, so submit acts on the list touched last.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                // setGifImageResource runs again on every intercepted event, including each move
                // within a drag.
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                // The list counts as correct when its adapter reports num + 1 items, the count the
                // correct adapter was constructed with. This holds wherever the itemWise draw
                // placed that adapter.
                if (recyclerView1.getAdapter().getItemCount() == num + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Win path: showWinnerResult records the points and opens its dialog,
                            // then the stored bad-luck count is reset to 0.
                            showWinnerResult();
                            /*Rest of Bad Luck data to 0*/
                            sharedPreferencesManegar.updateCount(0);


                        }
                    });

                } else {


                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            // cou grows before it is added, so the first loss in this instance
                            // raises the stored count by 1; e.g. a stored 2 becomes 3.
                            cou = cou + 1;
                            /*Increment Bad Luck Count After Loosing Game*/
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int sco = sharedPreferencesManegar.getCount();

                        }
                    });


                }
                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the event with the list, so scrolling and the list's own
                // touch handling carry on; returning true would take the gesture away from the
                // list.
                return false;

            }


            // RecyclerView routes events here only after onInterceptTouchEvent returns true, which
            // this listener never does.
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
        // Same selection logic as recyclerView1's listener, bound to gifImageView1 and
        // recyclerView2.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {


                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == num + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();

                            /*Rest of Bad Luck data to 0*/
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });


                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            showLooserResult();
                            cou = cou + 1;
                            /*Increment Bad Luck Count After Loosing Game*/
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int sco = sharedPreferencesManegar.getCount();
                        }
                    });
                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                return false;

            }

            public void onTouchEvent(RecyclerView recyclerView2, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
        // Same selection logic, bound to gifImageView3 and recyclerView3.
        recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {


                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);

                if (recyclerView3.getAdapter().getItemCount() == num + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            /*Rest of Bad Luck data to 0*/
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou = cou + 1;
                            /*Increment Bad Luck Count After Loosing Game*/
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int sco = sharedPreferencesManegar.getCount();
                        }
                    });

                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }

                return false;
            }

            public void onTouchEvent(RecyclerView recyclerView2, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });

        // Tapping a frame selects the same option as touching its list. frame1 pairs with
        // recyclerView1 and gifImageView, so both paths bind submit the same way.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView3.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() == num + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            /*Rest of Bad Luck data to 0*/
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou = cou + 1;
                            /*Increment Bad Luck Count After Loosing Game*/
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int sco = sharedPreferencesManegar.getCount();

                        }
                    });

                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });
        // frame2 pairs with recyclerView2 and gifImageView1.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView3.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == num + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            /*Rest of Bad Luck data to 0*/
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou = cou + 1;
                            /*Increment Bad Luck Count After Loosing Game*/
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int sco = sharedPreferencesManegar.getCount();

                        }
                    });


                }

                if (textView.getVisibility() == View.GONE) {
                    submit.setVisibility(View.GONE);
                }


            }
        });
        // frame3 pairs with recyclerView3 and gifImageView3.
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                gifImageView3.setGifImageResource(R.drawable.righttick);
                gifImageView3.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView3.getAdapter().getItemCount() == num + 1) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            /*Rest of Bad Luck data to 0*/
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });

                } else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showLooserResult();
                            cou = cou + 1;
                            /*Increment Bad Luck Count After Loosing Game*/
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
                            int sco = sharedPreferencesManegar.getCount();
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
     * stop() halts any speech in progress and shutdown() releases the engine; after shutdown this
     * instance cannot speak again.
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
     * Engine callback registered by the TextToSpeech constructor in onCreate. On success it sets
     * US English and logs when the language data is missing or unsupported. On any other status it
     * only logs.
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
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops whatever is playing or queued, so
     * each new prompt cuts off the previous one; the reward and internet dialogs rely on this when
     * they call speakOut("") on Ok.
     */
    private void speakOut(String text) {
        float speechRate = (float) 0.60;
        tts.setSpeechRate(speechRate);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Wires the header bar: fixed labels, a score counter showing "10", and the pause button that
     * opens initPauseClick.
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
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
     * Builds a fresh pause dialog on each press. Resume only dismisses it; Restart finishes this
     * activity and opens Division6; Menu goes to GameDashboard; How to Play opens the help dialog.
     * The dialog is non-cancelable, so the child has to pick one of the four options.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);

        final View dialogView = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = dialogView.findViewById(R.id.resume);
        TextView restart = dialogView.findViewById(R.id.restart);
        TextView menu = dialogView.findViewById(R.id.menu);
        TextView howtoPlay = dialogView.findViewById(R.id.how_to_play);
        /*Custom Font*/
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = dialogView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoPlay.setText("How to Play");
        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoPlay.setTypeface(typeface);
        dialogbuilder.setView(dialogView);
        final AlertDialog alert = dialogbuilder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });
        // finish() only marks this activity to close, so the following startActivity still
        // launches Division6 from this context.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayDivision6SecondLevel.this, Division6.class);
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

        howtoPlay.setOnClickListener(new View.OnClickListener() {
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
     * Help dialog filled from string resources. Ok only dismisses it and returns to the round,
     * because the pause dialog was already dismissed before this one opened. Unlike the other
     * dialogs here it keeps the default cancelable setting, so back also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);

        final View dialogView = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView title = dialogView.findViewById(R.id.how_to_play);
        TextView subtitle = dialogView.findViewById(R.id.how_to_play_content);
        TextView thirdText = dialogView.findViewById(R.id.why_to_play);
        TextView fourthText = dialogView.findViewById(R.id.why_to_play_content);

        title.setText(getString(R.string.how_to_play));
        subtitle.setText(getString(R.string.how_to_play_Division));

        thirdText.setText(getString(R.string.why_to_play));
        fourthText.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        title.setTypeface(typeface);
        subtitle.setTypeface(typeface);
        thirdText.setTypeface(typeface);
        fourthText.setTypeface(typeface);

        dialogbuilder.setView(dialogView);
        TextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = dialogbuilder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });
        alert.show();
    }

    /**
     * Win flow: adds 10 to the math-skills total and to the division-six total, then shows a
     * non-cancelable dialog with the badges earned so far. Replay recreates the activity, Next
     * branches on the updated total, and Menu leaves for GameDashboard. For example, a stored
     * total of 40 becomes 50 here.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager = new ScoreManager(PlayDivision6SecondLevel.this);
        int score = scoreManager.getMathSkillsScore();
        scoreManager.updateMathSkillsScore(score + 10);
        int billionairesalphabet = scoreManager.getmathskilldivision6();
        // The division-six total grows by the same 10 per win, but the badge logic below reads
        // only the math-skills total.
        scoreManager.updatemathskilldivision6(billionairesalphabet + 10);
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.winner_layout, null);
        TextView replay_button = dialogView.findViewById(R.id.replay_Text);
        TextView nextActivity_button = dialogView.findViewById(R.id.next_Text);
        TextView menuButton = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Prent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout nextActivityParent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_button = dialogView.findViewById(R.id.menu_Parent);
        replay_button.setText("Replay");
        nextActivity_button.setText("Next");
        menuButton.setText("Menu");
        /*Stop Audios Music*/
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        /*Custom Font*/
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay_button.setTypeface(typeface);
        nextActivity_button.setTypeface(typeface);
        menuButton.setTypeface(typeface);
        TextView scoreTitle = dialogView.findViewById(R.id.score);

        TextView scoreCounter = dialogView.findViewById(R.id.score_counter);

        TextView badgesTitle = dialogView.findViewById(R.id.badges);

       /*Initializing Badges*/

        brainskillBadgesParent = dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);


        // Reads the total after the + 10 update, so the badges include this win; e.g. a new total
        // of 100 shows two badges.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        scoreTitle.setText("Score");

        // The score text here is the fixed "20", unrelated to the stored totals; the loss dialog
        // shows "10".
        scoreCounter.setText("20");

        badgesTitle.setText("Badges");


        scoreTitle.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badgesTitle.setTypeface(typeface);
        dialogbuilder.setView(dialogView);
        final AlertDialog alert = dialogbuilder.create();
        replay_Prent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() rebuilds the activity, which gives a new question and a new instance
                // with cou at 0.
                recreate();

            }
        });


        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // Next re-reads the total at click time. The twelve exact values 50, 100, … 600 open the
        // badge dialog. Any other value dismisses this dialog, opens the third level and finishes
        // this activity, whatever the reward count holds.
        nextActivityParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int score = scoreManager.getMathSkillsScore();
                int rewardsvideoscount = sharedPreferencesManegar.getRewardCount();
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
                } else if (rewardsvideoscount < 12) {

                    if (score > 600) {
                        if ((score - 600) % 20 == 0) {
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

                } else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }


            }
        });

        menu_button.setOnClickListener(new View.OnClickListener() {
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
     * Reached when the total is an exact multiple of 50 from 50 to 600. It re-reads the total,
     * lights the earned badges from this dialog's views, and speaks a praise line naming the badge
     * count, which is the total divided by 50; e.g. 250 gives 5. Next leads to the reward-video
     * prompt when the total is at most 600, otherwise to the third level. Menu goes to
     * GameDashboard.
     */
    private void showBadges() {
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.badges, null);
        TextView nextActivityButtonText = dialogView.findViewById(R.id.next_Text);
        TextView menuButtonText = dialogView.findViewById(R.id.menu_Text);

        LinearLayout nextActivity_Parent = dialogView.findViewById(R.id.next_Parent);

        LinearLayout menu_button = dialogView.findViewById(R.id.menu_Parent);
        nextActivityButtonText.setText("Next");
        menuButtonText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badgeText = dialogView.findViewById(R.id.badge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout rl = dialogView.findViewById(R.id.BadgesParent);

        /*Initializing Badges*/


        brainskillBadges1 = dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = dialogView.findViewById(R.id.brainSkillBadges_12);
        // A new ScoreManager is read here rather than passed in, so the dialog reflects the stored
        // total at the moment it opens.
        ScoreManager scoreManager = new ScoreManager(this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badgeText.setText("Badges");
        final int sco = scoreManager.getMathSkillsScore();

        // Each of the twelve exact totals gets its own message. The praise words repeat every 300
        // points, so 50 and 350 both say "Terrific!". Any other total falls back to "Good Job!".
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

        badgeText.setTypeface(typeface);
        nextActivityButtonText.setTypeface(typeface);
        menuButtonText.setTypeface(typeface);
        dialogbuilder.setView(dialogView);
        final AlertDialog alert = dialogbuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        // The NetworkInfo snapshot is taken when the dialog is built, not when Next is tapped, and
        // it is consulted only for totals above 600.
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        nextActivity_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                // From the winner dialog this method runs only at totals of 50 to 600, so this
                // branch is the one taken on that path. Totals above 600 open the third level
                // whatever the snapshot holds.
                if (sco <= 600) {
                    showRewardVideos();
                } else if (networkInfo != null) {
                    if (!networkInfo.isConnected()) {
                        jumpToNextLevel();
                    } else {
                        jumpToNextLevel();
                    }

                } else {
                    jumpToNextLevel();
                }
            }
        });
        menu_button.setOnClickListener(new View.OnClickListener() {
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
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.custompopup, null);
        TextView nextActivityButtonText = dialogView.findViewById(R.id.next_Text);
        TextView menuButtonText = dialogView.findViewById(R.id.menu_Text);
        ImageView tada = dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout nextActivity_Parent = dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_button = dialogView.findViewById(R.id.menu_Parent);
        nextActivityButtonText.setText("Next");
        menuButtonText.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadgeText = dialogView.findViewById(R.id.superbadge);
        TextView goodjob = dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        tada.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        superbadgeText.setText("Super Badge");
        superbadgeText.setTypeface(typeface);
        nextActivityButtonText.setTypeface(typeface);
        menuButtonText.setTypeface(typeface);
        dialogbuilder.setView(dialogView);
        final AlertDialog alert = dialogbuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();

        nextActivity_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menu_button.setOnClickListener(new View.OnClickListener() {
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
     * Prompt shown after a badge. It speaks how far the total is from 600, using points = 600 −
     * total and videos = (600 − total) / 50 + 1; e.g. at 200 it says 400 more points and 9 videos.
     * A total that is not an exact multiple of 50 up to 600 gets no speech. Ok routes by a
     * NetworkInfo snapshot taken when the dialog is built.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.rewardsvideosok, null);
        TextView ok = dialogView.findViewById(R.id.next_Text);
        LinearLayout ok_parent = dialogView.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(typeface);
        dialogbuilder.setView(dialogView);
        final AlertDialog alert = dialogbuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int score = scoreManager.getMathSkillsScore();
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
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();


        ok_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                // This uses the NetworkInfo snapshot from when the dialog opened. If it is null or
                // disconnected, the internet popup opens. If it is connected, the tap goes straight
                // to the next level.
                if (networkInfo != null) {
                    if (!networkInfo.isConnected()) {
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
        alert.show();
    }

    /**
     * Network notice. It speaks R.string.internet and, on Ok, reads the live isConnected field
     * rather than a snapshot. When connected it shows "Loading..." for 3000 ms and then opens the
     * third level; when not, it opens the level at once. Both paths end in jumpToNextLevel.
     */
    private void showinternetPopup() {
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.internetpopup, null);
        TextView next = dialogView.findViewById(R.id.next_activity);
        TextView internetSlowTitle = dialogView.findViewById(R.id.internet);
        LinearLayout next_parent = dialogView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internetSlowTitle.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(typeface);
        internetSlowTitle.setTypeface(typeface);
        dialogbuilder.setView(dialogView);
        final AlertDialog alert = dialogbuilder.create();
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();


        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The new Handler posts to the main thread. The cancel and the jump both run
                    // after 3000 ms, and the activity finishes only inside jumpToNextLevel, so it
                    // stays alive until then.
                    handler = new Handler();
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
        alert.show();
    }

    /**
     * Makes the first total / 50 badges visible, capped at twelve; e.g. 170 falls in 150..199 and
     * shows three, and 600 or more shows all twelve. Below 50 it hides the whole parent instead.
     * It only ever sets VISIBLE, so any badge beyond the count keeps the visibility the layout
     * gave it.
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
     * finish() comes first, then GameDashboard starts with CLEAR_TOP and NEW_TASK. If a dashboard
     * instance already sits in the task, the activities above it are removed rather than a new
     * copy being stacked on top.
     */
    private void jumpToMenu() {
        finish();
        Intent menu = new Intent(PlayDivision6SecondLevel.this, GameDashboard.class);
        menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(menu);
    }


    /**
     * Loss flow: speaks "Try Again!" and shows a non-cancelable dialog with a fixed score text of
     * "10". Replay recreates the activity for a new question; Menu leaves for GameDashboard. The
     * bad-luck count is updated by the calling handler after this returns, not here.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);
        TextView replay_button = dialogView.findViewById(R.id.replay_Text);
        TextView menuButton = dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_Prent = dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_button = dialogView.findViewById(R.id.menu_Parent);
        replay_button.setText("Replay");
        menuButton.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_button.setTypeface(typeface);
        TextView scoreTitle = dialogView.findViewById(R.id.score);

        TextView scoreCounter = dialogView.findViewById(R.id.score_counter);

        TextView badgesTitle = dialogView.findViewById(R.id.badges);
        TextView tryagain = dialogView.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(typeface);
        scoreTitle.setText("Score");

        scoreCounter.setText("10");

        badgesTitle.setText("Badges");

        scoreTitle.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badgesTitle.setTypeface(typeface);


        menuButton.setTypeface(typeface);

        dialogbuilder.setView(dialogView);
        final AlertDialog alert = dialogbuilder.create();
        replay_Prent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                recreate();

            }
        });
        menu_button.setOnClickListener(new View.OnClickListener() {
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
     * Starts PlayDivision6ThirdLevel and then finishes this activity, so back from the third level
     * does not return to this round.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlayDivision6SecondLevel.this, PlayDivision6ThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int position, String amphiansType) {
        Bundle params = new Bundle();
    }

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

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Reads the current state through ConnectivityReceiver's static helper; it is called once,
     * from onCreate.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayDivision6SecondLevel.this);
    }

    /**
     * Listener callback that keeps isConnected current after startup; e.g. going offline sets it
     * to false, so the internet popup then skips the loading delay.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers for CONNECTIVITY_ACTION at runtime on API 23 and above. Below API 23 nothing is
     * registered here, and isConnected changes only when onNetworkConnectionChanged is called by
     * other means.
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
