/*
 * Plays one round of a subtraction quiz whose questions all subtract 2. A random index picks the
 * question, equals its expected result, and builds one of three grid adapters; the other two get
 * distinct distractor values, and the three are placed in shuffled order. Tapping a grid or its
 * frame shows a tick and rebinds Submit to the win or loss path, so the last choice before Submit
 * decides. A win adds 10 to two stored scores and opens a dialog whose Next goes to the third
 * level, first passing through badge and reward-video prompts when the score is 50, 100 … 600. A
 * loss raises a stored count that a win resets.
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

import androidx.annotation.NonNull;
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
import com.mimezo.learning.Subtraction.Subtraction2;
import com.mimezo.learning.SubtractionQustionAnswer3.PlaySubtraction2ThirdLevel;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech engine built in onCreate reports back to onInit,
 * and ConnectivityReceiverListener so onNetworkConnectionChanged can update isConnected once
 * onResume registers this activity with the Sample singleton.
 */
public class PlaySubtraction2SecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    TextView scoreCounter, score, pause, timeCounter;
    ImageView pause_button;
    String PlayAmphiansFirstLevel;
    ImageView replay_button;
    TextView text_replay, submit;
    TextView textView;
    /**
     * Shared prefix for both question forms: initRandomQuestion appends a QuestionKeys entry for
     * speech and the matching QuestionKey entry for the screen, e.g. "Which one shows 6 minus 2 =
     * " is spoken while "Which one shows 6 - 2 = " is displayed.
     */
    String question="Which one shows ";
    GifImageView gifImageView, gifImageView1, gifImageView3;
    private TextToSpeech tts;
    Runnable initCounterRunnable;
    ProgressDialog progressDialog;
    Handler initCounterHandler;
    /**
     * Losses counted on this activity instance only. A recreate() for replay builds a new
     * instance, so the count starts again at 0; within one instance the second loss adds 2 to the
     * stored count, not 1.
     */
    int cou=0;
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10, brainskillBadges11, brainskillBadges12;
    LinearLayout brainskillBadgesParent;

    /**
     * Displayed questions, indexed 0 to 9. Entry j reads (j+2) - 2, so the index drawn in
     * initRandomQuestion is also the expected result; for example, index 4 is "6 - 2 = " with
     * answer 4.
     */
    String[] QuestionKey = {"2 - 2 = ","3 - 2 = ","4 - 2 = ","5 - 2 = ","6 - 2 = ","7 - 2 = ","8 - 2 = ","9 - 2 = ","10 - 2 = ","11 - 2 = "};
    String ques;
    /**
     * Spoken forms in the same order as QuestionKey. One index reads both arrays and is drawn from
     * QuestionKey.length, so the two arrays must keep the same length and order or the spoken and
     * shown questions will differ.
     */
    String[] QuestionKeys = {"2 minus 2 = ","3 minus 2 = ","4 minus 2 = ","5 minus 2 = ","6 minus 2 = ","7 minus 2 = ","8 minus 2 = ","9 minus 2 = ","10 minus 2 = ","11 minus 2 = "};

    RelativeLayout frame1,frame2,frame3;

    /**
     * The three answer frames, filled in onCreate as frame1, frame2, frame3 at indexes 0, 1, 2;
     * initRandomQuestion draws a random ordering of these indexes.
     */
    RelativeLayout[] imageViews=new RelativeLayout[3];


    Handler handler;

    private BroadcastReceiver mNetworkReceiver;
    boolean isConnected;


     /**
      * Holds the stored count that each loss raises and each win sets back to 0; it also supplies
      * the reward count read by the win dialog's Next button.
      */
     SharedPreferencesManegar sharedPreferencesManegar;
     int count=0;

    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature request has to come before setContentView, otherwise Android throws;
        // the fullscreen flag that follows hides the status bar for the whole screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme provides no action bar, and the catch
        // keeps that NullPointerException from aborting onCreate before the layout is set.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById in this class, including those inside initTimerPortion and
        // initRandomQuestion, needs this layout to be set first, so this call must stay ahead of
        // them.
        setContentView(R.layout.activity_play_counting1to10_second_level);
        sharedPreferencesManegar = new SharedPreferencesManegar(PlaySubtraction2SecondLevel.this);



        // The receiver is created here and handed to registerNetworkBroadcastForNougat two lines
        // later, so it has to exist before that call.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(PlaySubtraction2SecondLevel.this);
        progressDialog.setCancelable(false);

        // Reads the connection state once at start, so isConnected holds a value before any
        // broadcast or listener callback arrives.
        checkConnection();
        registerNetworkBroadcastForNougat();

        // Firebase G_Analytics
        firebase_Analytics(1, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView2);
        gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
        frame1= (RelativeLayout) findViewById(R.id.frame1);
        frame2= (RelativeLayout) findViewById(R.id.frame2);
        frame3= (RelativeLayout) findViewById(R.id.frame3);
        // Makes the hardware volume keys adjust the music stream, which is the stream TextToSpeech
        // plays on by default, so spoken questions follow those keys.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        imageViews[0]=frame1;
        imageViews[1]=frame2;
        imageViews[2]=frame3;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        // The same asset font is loaded here and again in each dialog builder; the file path must
        // exist in assets, or createFromAsset throws.
        Typeface typeface = Typeface.createFromAsset(PlaySubtraction2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(typeface);


        initTimerPortion();

        // Text to Speech
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Passing this activity as the listener means onInit runs later and asynchronously. The
        // first question is spoken 3000 ms after initRandomQuestion, on a fixed delay that is not
        // tied to that callback.
        tts = new TextToSpeech(PlaySubtraction2SecondLevel.this, PlaySubtraction2SecondLevel.this);

        // Replays the spoken form held in ques, not the displayed text. The empty-text check keeps
        // the button silent until the delayed step in initRandomQuestion has put the question on
        // screen.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals(""))
                    speakOut(ques);
            }
        });

        // Called last because its delayed step uses replay_button, textView, submit and tts, all
        // of which are set above.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Each resume stops background music through a fresh helper and registers this activity
        // again as the connectivity listener, so returning from another screen keeps both in
        // effect.
        new BackgroundMusicHelper(PlaySubtraction2SecondLevel.this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }
        /**
         * Builds one question. It picks index j, schedules the question text and speech, fills
         * three grids with adapters for j and two other values in a random slot order, and
         * attaches selection listeners. Those listeners only decide which action Submit will run.
         * Nothing here scores a choice; scoring happens when Submit is pressed.
         */
        private void initRandomQuestion() {
            Random generator = new Random();
            // j is drawn from 0 to 9 and does three jobs: it selects both question strings, it is
            // the number given to the correct adapter, and it is the value each selection compares
            // an adapter's item count against.
            final int j = generator.nextInt(PlaySubtraction2SecondLevel.this.QuestionKey.length);
            final String data =  PlaySubtraction2SecondLevel.this.QuestionKeys[j];
            final String data2 = QuestionKey[j];
            // spoken form uses "minus", shown form uses "-"
            ques=question +data;
            final String ques1=question +data2;
            // The question appears and is spoken after 3000 ms. At that moment Submit is made
            // visible only if one of the three tick images already shows, meaning a choice was
            // made during the delay. Otherwise this step leaves Submit's visibility unchanged.
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    replay_button.setVisibility(View.VISIBLE);
                    textView.setText(ques1);
                    speakOut(ques);
                    if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE || gifImageView3.getVisibility()==View.VISIBLE){
                        submit.setVisibility(View.VISIBLE);
                    }

                }
            }, 3000);


            Random random = new Random();
            int i, ki,l;
            // Redraws until i, ki and l are all different, which leaves a permutation of 0, 1 and
            // 2. Only 6 of the 27 possible draws pass, so the loop runs about 4.5 times on
            // average.
            do {

                i = random.nextInt(imageViews.length);
                ki = random.nextInt(imageViews.length);
                l=random.nextInt(imageViews.length);

            } while (i == ki||i==l||ki==l);


            final RelativeLayout corrctImageView=imageViews[i];
            RelativeLayout wrongImageView=imageViews[ki];
            RelativeLayout wrongImageView1=imageViews[l];


            // The three grids are looked up fresh on each call. Each one gets its own
            // GridLayoutManager below, because RecyclerView rejects a layout manager that is
            // already attached to another RecyclerView.
            RecyclerView recyclerView1=findViewById(R.id.recyclerView1);
            RecyclerView recyclerView2=findViewById(R.id.recyclerView2);
            RecyclerView recyclerView3=findViewById(R.id.recyclerView3);

            final SecondLevelAdpter adpter= new SecondLevelAdpter(j,PlaySubtraction2SecondLevel.this);
            // Ten columns per grid. The number of cells shown depends on how many items the
            // adapter reports.
            GridLayoutManager manager= new GridLayoutManager(PlaySubtraction2SecondLevel.this,10);

            recyclerView1.setLayoutManager(manager);

            corrctImageView.setTag("correct");

            int corrctAns = j;
            int wrongAns1, wrongAns2;
            // Draws two distractors from 0 to 9 that differ from j and from each other. For
            // example, with j = 5 a draw of 5 or a repeated pair is thrown away. Ten values leave
            // at least seven valid choices for each slot, so the loop ends.
            do {
                wrongAns1 = generator.nextInt(10);
                wrongAns2 = generator.nextInt(10);
            } while (corrctAns == wrongAns1 || corrctAns == wrongAns2 || wrongAns1 == wrongAns2);

            GridLayoutManager manager1= new GridLayoutManager(PlaySubtraction2SecondLevel.this,10);
            SecondLevelAdpter adpter1= new SecondLevelAdpter(wrongAns1,PlaySubtraction2SecondLevel.this);
            recyclerView2.setLayoutManager(manager1);

            GridLayoutManager manager2= new GridLayoutManager(PlaySubtraction2SecondLevel.this,10);
            SecondLevelAdpter adpter2= new SecondLevelAdpter(wrongAns2,PlaySubtraction2SecondLevel.this);
            recyclerView3.setLayoutManager(manager2);


            // x from 1 to 3 rotates the three adapters across the grids. With x = 1 the adapter
            // for j goes in recyclerView1, with x = 2 in recyclerView3, and with x = 3 in
            // recyclerView2, so each grid holds the expected answer for exactly one value of x.
            int x = generator.nextInt(3) + 1;
            if (x == 1) {
                recyclerView1.setAdapter(adpter);
                recyclerView2.setAdapter(adpter1);
                recyclerView3.setAdapter(adpter2);

            } else if (x == 2) {
                recyclerView1.setAdapter(adpter1);
                recyclerView2.setAdapter(adpter2);
                recyclerView3.setAdapter(adpter);
            } else {
                recyclerView1.setAdapter(adpter2);
                recyclerView2.setAdapter(adpter);
                recyclerView3.setAdapter(adpter1);
            }


            wrongImageView.setTag("incorrect");

            // recyclerView1, frame1 and gifImageView form one option. The listener here and the
            // frame1 click listener further down run the same steps, so a touch on the grid itself
            // and a tap on its frame both select the first option.
            recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    // Shows the tick on this option and hides the other two, so at most one tick
                    // is visible after any selection.
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView3.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    // Win or loss is chosen by comparing this grid's adapter item count with j.
                    // The result is fixed only when Submit is pressed, and each new selection
                    // replaces Submit's listener. Until some option is selected, this method puts
                    // no listener on Submit.
                    if (recyclerView1.getAdapter().getItemCount()==j){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showWinnerResult();

                                // A correct submission sets the stored count back to 0 after the
                                // win dialog has been built and shown.
                                sharedPreferencesManegar.updateCount(0);

                            }
                        });

                    }
                    else{

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLooserResult();
                                // cou rises before it is added. If the stored count is 3 and this
                                // is the first loss in this instance, it becomes 4; a second loss
                                // in the same instance adds 2 more, making 6.
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);


                            }
                        });


                    }
                    // Hides Submit whenever the question text view is GONE, so a selection made
                    // while the question is hidden cannot be submitted.
                    if (textView.getVisibility()==View.GONE){
                        submit.setVisibility(View.GONE);
                    }


                    // onInterceptTouchEvent runs for every motion event of a gesture, including
                    // moves. It therefore reselects this option and rebinds Submit several times
                    // per touch. Returning false lets the grid and its items still receive the
                    // events.
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });

            // Second option: recyclerView2, gifImageView1 and frame2. The steps are the same as
            // for the first grid, with this grid's adapter count compared against j.
            recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView3.setVisibility(View.GONE);
                    gifImageView.setVisibility(View.GONE);
                    if (recyclerView2.getAdapter().getItemCount()==j){

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showWinnerResult();

                                sharedPreferencesManegar.updateCount(0);
                            }
                        });


                    }
                    else{


                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);


                            }
                        });

                    }
                    if (textView.getVisibility()==View.GONE){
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

            // Third option: recyclerView3, gifImageView3 and frame3. The steps are the same as for
            // the other two grids, with this grid's adapter count compared against j.
            recyclerView3.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView.setVisibility(View.GONE);
                    if (recyclerView3.getAdapter().getItemCount()==j){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showWinnerResult();
                                sharedPreferencesManegar.updateCount(0);

                            }
                        });

                    }
                    else{

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                            }
                        });

                    }

                    if (textView.getVisibility()==View.GONE){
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

            // The frame listeners repeat the grid listeners so that a tap on the frame, outside
            // the grid's items, also selects that option. Each frame checks the grid with the same
            // number, whatever order i, ki and l produced.
            frame1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView3.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    if (recyclerView1.getAdapter().getItemCount()==j){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showWinnerResult();

                                sharedPreferencesManegar.updateCount(0);

                            }
                        });

                    }
                    else{

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);


                            }
                        });


                    }
                    if (textView.getVisibility()==View.GONE){
                        submit.setVisibility(View.GONE);
                    }


                }
            });
            frame2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView3.setVisibility(View.GONE);
                    if (recyclerView2.getAdapter().getItemCount()==j){

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showWinnerResult();

                                sharedPreferencesManegar.updateCount(0);
                            }
                        });


                    }
                    else{


                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);


                            }
                        });

                    }
                    if (textView.getVisibility()==View.GONE){
                        submit.setVisibility(View.GONE);
                    }

                }
            });
            frame3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gifImageView3.setGifImageResource(R.drawable.righttick);
                    gifImageView3.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                    if (recyclerView3.getAdapter().getItemCount()==j){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showWinnerResult();
                                sharedPreferencesManegar.updateCount(0);

                            }
                        });

                    }
                    else{

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);

                            }
                        });

                    }

                    if (textView.getVisibility()==View.GONE){
                        submit.setVisibility(View.GONE);
                    }


                }
            });
        }

        private void speakOut(String text) {
            // A rate of 1.0 is normal speed, so 0.6 slows every prompt. QUEUE_FLUSH drops whatever
            // is still queued, so each call cuts off the previous prompt; for example, in
            // showBadges the "Good Job" is replaced at once by the badge message.
            tts.setSpeechRate((float) 0.6);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

        }
        @Override
        public void onDestroy() {
            // stop ends any current utterance, and shutdown releases the engine. No speakOut call
            // may run on this instance after this point. The null check covers destruction before
            // onCreate reached the constructor.
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
            // Don't forget to shutdown tts!
            super.onDestroy();
        }

        @Override
        public void onInit(int status) {
            // Any status other than SUCCESS only logs, so later speakOut calls go to an engine
            // that did not initialize. A missing or unsupported US language is also only logged,
            // and the quiz runs either way.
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
        // Pause button and score labels
        private void initTimerPortion() {
            // Labels the pause control and the score area with fixed texts; the "10" is a literal
            // label and is not read from ScoreManager. The pause button opens the pause dialog.
            pause_button= (ImageView)findViewById(R.id.pause);
            pause = (TextView)findViewById(R.id.pause_text);
            scoreCounter = (TextView)findViewById(R.id.score_counter);
            score = (TextView)findViewById(R.id.score);
            Typeface typeface = Typeface.createFromAsset(PlaySubtraction2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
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
        // Screen Popup
        private void initPauseClick() {
            // Builds the pause dialog. It is made non-cancelable, so only its four buttons close
            // it. Opening it does not stop the delayed question step or speech already playing.
            AlertDialog.Builder builder =  new AlertDialog.Builder(PlaySubtraction2SecondLevel.this);
            View view = LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout, null);
            TextView resume = view.findViewById(R.id.resume);
            TextView restart = view.findViewById(R.id.restart);
            TextView menu = view.findViewById(R.id.menu);
            TextView howToPlay = view.findViewById(R.id.how_to_play);
            Typeface typeface = Typeface.createFromAsset(PlaySubtraction2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
            TextView Pausetext = view.findViewById(R.id.pause);
            Pausetext.setText("Pause");
            Pausetext.setTypeface(typeface);
            resume.setText("Resume");
            restart.setText("Restart");
            menu.setText("Menu");
            howToPlay.setText("How to Play");
            resume.setTypeface(typeface);
            restart.setTypeface(typeface);
            menu.setTypeface(typeface);
            howToPlay.setTypeface(typeface);
            builder.setView(view);
            final AlertDialog alert = builder.create();
            // Resume
            resume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });
            // Restart
            restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restart finishes this level and opens the Subtraction2 screen instead of
                    // recreating this activity, so the player returns to that screen before a new
                    // round.
                    alert.dismiss();
                    PlaySubtraction2SecondLevel.this.finish();
                    Intent intent = new Intent(PlaySubtraction2SecondLevel.this, Subtraction2.class);
                    startActivity(intent);
                }
            });
            // jump To Menu
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    jumpToMenu();
                }
            });
            // Screen Popup
            howToPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pause dialog is dismissed before the help dialog opens. Closing help
                    // does not bring the pause dialog back.
                    alert.dismiss();
                    showHowToPlay();
                }
            });
            alert.setCancelable(false);
            alert.show();
        }
        private void showHowToPlay() {
            // Help dialog with how-to and why-to texts from string resources. setCancelable is
            // never called on it, so the AlertDialog default lets back or an outside tap close it
            // as well as Ok.
            AlertDialog.Builder builder =  new AlertDialog.Builder(PlaySubtraction2SecondLevel.this);
            View view = LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory, null);
            TextView how_to_play = view.findViewById(R.id.how_to_play);
            TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
            TextView why_to_play = view.findViewById(R.id.why_to_play);
            TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
            how_to_play.setText(getString(R.string.how_to_play));
            how_to_play_content.setText(getString(R.string.how_to_play_Subtraction));
            why_to_play.setText(getString(R.string.why_to_play));
            why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
            Typeface typeface = Typeface.createFromAsset(PlaySubtraction2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
            how_to_play.setTypeface(typeface);
            how_to_play_content.setTypeface(typeface);
            why_to_play.setTypeface(typeface);
            why_to_play_content.setTypeface(typeface);
            builder.setView(view);
            TextView ok = view.findViewById(R.id.ok);
            ok.setText("Ok");
            ok.setTypeface(typeface);
            final AlertDialog  alert = builder.create();
            // Ok
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });
            alert.show();
        }
        // Game win result
        private void showWinnerResult() {
            // Records the win and adds 10 to both the overall math score and the subtraction score
            // before the dialog is built. The badge display and the Next button therefore see the
            // updated total; for example, a stored 40 becomes 50.
            alreadyWin = true;
            ScoreManager scoreManager;
            scoreManager = new ScoreManager(PlaySubtraction2SecondLevel.this);
            // This local int score hides the TextView field of the same name inside this method,
            // and the local TextView scoreCounter further down hides its field too. The screen's
            // labels are untouched here.
            int score = scoreManager.getMathSkillsScore();
            score = score + 10;
            scoreManager.updateMathSkillsScore(score);

            score = scoreManager.getmathskillsubtraction2();
            score = score + 10;
            scoreManager.updatemathskillsubtraction2(score);


            AlertDialog.Builder builder =   new AlertDialog.Builder(PlaySubtraction2SecondLevel.this);
            View view = LayoutInflater.from(PlaySubtraction2SecondLevel.this).inflate(R.layout.winner_layout, null);
            TextView replay_Text = view.findViewById(R.id.replay_Text);
            TextView next_Text = view.findViewById(R.id.next_Text);
            TextView menu_Text = view.findViewById(R.id.menu_Text);
            LinearLayout replay_Parent = view.findViewById (R.id.replay_Parent);
            LinearLayout next_Parent = view.findViewById (R.id.next_Parent);
            LinearLayout menu_Parent = view.findViewById (R.id.menu_Parent);
            replay_Text.setText("Replay");
            next_Text.setText("Next");
            menu_Text.setText("Menu");
            // Stops any background music before the win speech, so "Good Job" is not heard over
            // it.
            new BackgroundMusicHelper(PlaySubtraction2SecondLevel.this).stopBackgroundMusic();
            Typeface typeface = Typeface.createFromAsset(PlaySubtraction2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
            TextView goodjob = view.findViewById(R.id.goodjob);
            goodjob.setText("Good Job");
            speakOut("Good Job");
            goodjob.setTypeface(typeface);
            replay_Text.setTypeface(typeface);
            next_Text.setTypeface(typeface);
            menu_Text.setTypeface(typeface);
            TextView scoreText = view.findViewById(R.id.score);
            TextView scoreCounter = view.findViewById(R.id.score_counter);
            TextView badges = view.findViewById(R.id.badges);
            // The win layout's badge row is stored in the shared fields. showBrainSkillSuperBadges
            // reads these fields, and showBadges later replaces only the twelve badge images while
            // reusing this parent.
            brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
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
            int getScore = scoreManager.getMathSkillsScore();
            // Badges are revealed from the new total; for example, a total of 170 shows the first
            // three.
            showBrainSkillSuperBadges(getScore);

            scoreText.setText("Score");
            // "20" is a fixed label; the scores actually added here are 10 each.
            scoreCounter.setText("20");
            badges.setText("Badges");
            scoreText.setTypeface(typeface);
            scoreCounter.setTypeface(typeface);
            badges.setTypeface(typeface);
            builder.setView(view);
            final AlertDialog  alert = builder.create();
            // Replay
            replay_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    // Replay rebuilds this activity through recreate, which gives a new question,
                    // new slot order and cou back at 0. The stored scores keep the 10 points
                    // already added.
                    recreate();
                }
            });
            ConnectivityManager cm = (ConnectivityManager) PlaySubtraction2SecondLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // Next
            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The score is read again at click time. Exactly the twelve values 50, 100 …
                    // 600 open the badge dialog; for example, 300 goes to showBadges while 310
                    // skips it.
                    int getScore = scoreManager.getMathSkillsScore();
                    int rewardCountFix = sharedPreferencesManegar.getRewardCount();
                    if (getScore == 50){
                        alert.dismiss();
                        showBadges();
                    } else  if (getScore == 100){
                        alert.dismiss();
                        showBadges();
                    } else  if (getScore == 150){
                        alert.dismiss();
                        showBadges();
                    } else  if (getScore == 200){
                        alert.dismiss();
                        showBadges();
                    } else  if (getScore == 250){
                        alert.dismiss();
                        showBadges();
                    } else  if (getScore == 300){
                        alert.dismiss();
                        showBadges();
                    } else  if (getScore == 350){
                        alert.dismiss();
                        showBadges();
                    }
                    else if (getScore == 400){
                        alert.dismiss();
                        showBadges();
                    } else  if (getScore == 450){
                        alert.dismiss();
                        showBadges();
                    } else  if (getScore == 500){
                        alert.dismiss();
                        showBadges();
                    } else  if (getScore == 550){
                        alert.dismiss();
                        showBadges();
                    } else  if (getScore == 600){
                        alert.dismiss();
                        showBadges();
                    }

                    else {
                        // Every nested branch ends in jumpToNextLevel. rewardCountFix and the
                        // (score − 600) % 20 test only decide whether finish() is called again
                        // after jumpToNextLevel has already called it. Any non-milestone score,
                        // such as 610 or 70, moves to the third level.
                        if (rewardCountFix<12){
                            if (getScore>600){
                                if ((getScore - 600) % 20 == 0) {
                                    alert.dismiss();
                                    jumpToNextLevel();
                                }else {
                                    alert.dismiss();
                                    jumpToNextLevel();
                                    finish();
                                }
                            }else {
                                alert.dismiss();
                                jumpToNextLevel();
                                finish();
                            }
                        }else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }
                }
            });

            // jumpToMenu
            menu_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Menu calls jumpToMenu before dismissing, so finish is requested while the
                    // dialog is still showing.
                    jumpToMenu();
                    alert.dismiss();
                }
            });
            alert.setCancelable(false);
            alert.show();
        }
        //  Badges
        private void showBadges() {
            // Badge dialog, reached only from the win dialog's Next at a score of 50 to 600 in
            // steps of 50. Its messages therefore use the milestone branches, and the final else
            // is not reached from that path.
            AlertDialog.Builder builder =   new AlertDialog.Builder(PlaySubtraction2SecondLevel.this);
            View view = LayoutInflater.from(PlaySubtraction2SecondLevel.this).inflate(R.layout.badges, null);
            TextView next_Text = view.findViewById(R.id.next_Text);
            TextView menu_Text = view.findViewById(R.id.menu_Text);
            LinearLayout next_Parent = view.findViewById (R.id.next_Parent);
            LinearLayout menu_Parent = view.findViewById (R.id.menu_Parent);
            next_Text.setText("Next");
            menu_Text.setText("Menu");
            Typeface typeface = Typeface.createFromAsset(PlaySubtraction2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
            TextView badge = view.findViewById(R.id.badge);
            final TextView goodjob = view.findViewById(R.id.goodjob);
            goodjob.setText("Good Job");
            speakOut("Good Job");
            goodjob.setTypeface(typeface);
            RelativeLayout BadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
            // The twelve badge fields are pointed at this dialog's images. brainskillBadgesParent
            // still refers to the win dialog, but the sco < 50 branch that uses it cannot occur
            // here because sco is at least 50.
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
            ScoreManager scoreManager = new ScoreManager(PlaySubtraction2SecondLevel.this);
            int sco = scoreManager.getMathSkillsScore();
            showBrainSkillSuperBadges(sco);

            badge.setText("Badges");
            // Picks a title and spoken message by milestone: the badge count spoken is sco / 50,
            // so 300 gives "6 Badges". Each speakOut flushes the "Good Job" spoken just above.
            if( sco == 50 ){
                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 1 Badge.");
            } else if(sco == 100) {
                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 2 Badges.");
            } else if(sco == 150){
                goodjob.setText("Well done!");
                speakOut("Well done you have earned 3 Badges.");
            } else if(sco == 200){
                goodjob.setText("Amazing!");
                speakOut( "Amazing you have earned 4 Badges.");
            } else if(sco == 250){
                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 5 Badges.");
            } else if(sco == 300){
                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 6 Badges.");
            } else if( sco == 350 ){
                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 7 Badge.");
            } else if(sco == 400) {
                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 8 Badges.");
            } else if(sco == 450){
                goodjob.setText("Well done!");
                speakOut("Well done you have earned 9 Badges.");
            } else if(sco == 500){
                goodjob.setText("Amazing!");
                speakOut( "Amazing you have earned 10 Badges.");
            } else if(sco == 550){
                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 11 Badges.");
            } else if(sco == 600){
                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 12 Badges.");
            }
            else {
                goodjob.setText("Good Job!");
                speakOut("Good Job");
            }
            badge.setTypeface(typeface);
            next_Text.setTypeface(typeface);
            menu_Text.setTypeface(typeface);
            builder.setView(view);
            final AlertDialog alert = builder.create();
            ConnectivityManager cm = (ConnectivityManager) PlaySubtraction2SecondLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // Next
            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    // With sco between 50 and 600 on this path, Next opens the reward-video
                    // prompt; the jumpToNextLevel branch covers only totals above 600.
                    if (sco <= 600){
                        showRewardVideos();
                    }else {
                        jumpToNextLevel();
                    }
                }
            });
            // jump To Menu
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
        // Super Badges
        private void showSuperBadges() {
            // Super badge dialog with a fixed title, image and spoken message. Its Next goes to
            // the third level and its Menu to the dashboard. sco is read but does not change the
            // dialog.
            AlertDialog.Builder builder =   new AlertDialog.Builder(PlaySubtraction2SecondLevel.this);
            View view = LayoutInflater.from(PlaySubtraction2SecondLevel.this).inflate(R.layout.custompopup, null);
            TextView next_Text = view.findViewById(R.id.next_Text);
            TextView menu_Text = view.findViewById(R.id.menu_Text);
            ImageView emoji = view.findViewById(R.id.reaction_emoji);
            LinearLayout next_Parent = view.findViewById (R.id.next_Parent);
            LinearLayout menu_Parent = view.findViewById (R.id.menu_Parent);
            next_Text.setText("Next");
            menu_Text.setText("Menu");
            Typeface typeface = Typeface.createFromAsset(PlaySubtraction2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
            TextView superbadge = view.findViewById(R.id.superbadge);
            TextView goodjob = view.findViewById(R.id.goodjob);
            goodjob.setTypeface(typeface);
            emoji.setImageResource(R.drawable.superbadgemath);

            goodjob.setText("Great Work!");
            speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

            superbadge.setText("Super Badge");

            superbadge.setTypeface(typeface);
            next_Text.setTypeface(typeface);
            menu_Text.setTypeface(typeface);
            builder.setView(view);
            final AlertDialog alert = builder.create();
            ConnectivityManager cm = (ConnectivityManager) PlaySubtraction2SecondLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            ScoreManager scoreManager = new ScoreManager(PlaySubtraction2SecondLevel.this);
            int sco = scoreManager.getMathSkillsScore();
            // Next
            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    jumpToNextLevel();
                }
            });
            // jump To Menu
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
        private void showRewardVideos() {
            // Prompt spoken after a badge milestone. The remaining points in each message equal
            // 600 − sco, and the video count equals 13 − sco / 50; for example, sco = 200 gives
            // "400 more points" and "9 Reward Videos". A score outside the twelve milestones
            // speaks nothing.
            AlertDialog.Builder builder =   new AlertDialog.Builder(PlaySubtraction2SecondLevel.this);
            View view = LayoutInflater.from(PlaySubtraction2SecondLevel.this).inflate(R.layout.rewardsvideosok, null);
            TextView next_Text = view.findViewById(R.id.next_Text);
            LinearLayout next_Parent = view.findViewById (R.id.next_Parent);
            next_Text.setText("Ok");

            Typeface typeface = Typeface.createFromAsset(PlaySubtraction2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");

            next_Text.setTypeface(typeface);

            builder.setView(view);
            final AlertDialog alert = builder.create();
            ScoreManager scoreManager = new ScoreManager(PlaySubtraction2SecondLevel.this);

            int sco = scoreManager.getMathSkillsScore();

            if (sco == 50){
                speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
            } else if(sco == 100) {
                speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
            } else if(sco == 150){
                speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
            } else if(sco == 200){
                speakOut( "Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
            } else if(sco == 250){
                speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
            } else if(sco == 300){
                speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
            } else if( sco == 350 ){
                speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
            } else if(sco == 400) {
                speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
            } else if(sco == 450){
                speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
            } else if(sco == 500){
                speakOut( "Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
            } else if(sco == 550){
                speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
            } else if(sco == 600){
                speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
            }



            ConnectivityManager cm = (ConnectivityManager) PlaySubtraction2SecondLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // Next
            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    // Queuing a new entry with QUEUE_FLUSH drops the reward prompt still waiting
                    // or playing before this screen is left for the third level.
                    speakOut("");
                    jumpToNextLevel();
                }
            });

            alert.setCancelable(false);
            alert.show();
        }
        private void showinternetPopup() {
            // Network notice dialog that reads the internet string resource aloud. Its Ok flushes
            // speech and moves on to the third level.
            AlertDialog.Builder builder =   new AlertDialog.Builder(PlaySubtraction2SecondLevel.this);
            View view = LayoutInflater.from(PlaySubtraction2SecondLevel.this).inflate(R.layout.internetpopup, null);
            TextView next_activity = view.findViewById(R.id.next_activity);
            TextView internet = view.findViewById(R.id.internet);
            LinearLayout next_Parent = view.findViewById (R.id.next_Parent);
            next_activity.setText("Ok");
            internet.setText(getString(R.string.internet));
            speakOut(getString(R.string.internet));
            Typeface typeface = Typeface.createFromAsset(PlaySubtraction2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");

            next_activity.setTypeface(typeface);
            internet.setTypeface(typeface);

            builder.setView(view);
            final AlertDialog alert = builder.create();
            ConnectivityManager cm = (ConnectivityManager) PlaySubtraction2SecondLevel.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // Next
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
        // Brain Skill Super Badges
        private void showBrainSkillSuperBadges(int sco) {
            // Turns on badge images 1 through n, with n = sco / 50 capped at 12; for example, 170
            // gives 3 and 700 gives 12. Below 50 it hides the parent row. It only ever sets
            // VISIBLE, so badges past n keep whatever visibility their layout gives them.
            if(sco < 50){
                brainskillBadgesParent.setVisibility(View.INVISIBLE);
            }
            else if(sco >= 50 && sco < 100) {
                brainskillBadges1.setVisibility(View.VISIBLE);
            } else if(sco >= 100 && sco < 150) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
            } else if(sco >= 150 && sco < 200){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
            } else if(sco >= 200 && sco < 250){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
            } else if(sco >= 250 && sco < 300){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
            } else if(sco >= 300 && sco < 350){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
            } else if(sco >= 350 && sco < 400){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
            } else if(sco >= 400 && sco < 450){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
                brainskillBadges8.setVisibility(View.VISIBLE);
            } else if(sco >= 450 && sco < 500){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
                brainskillBadges8.setVisibility(View.VISIBLE);
                brainskillBadges9.setVisibility(View.VISIBLE);
            } else if(sco >= 500 && sco < 550){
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
            } else if(sco >= 550 && sco < 600){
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
            } else if(sco >= 600){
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
        // jump To Menu
        private void jumpToMenu() {
            // finish is requested first, then the dashboard starts. CLEAR_TOP removes any
            // activities above an existing dashboard in the task, and NEW_TASK lets the intent
            // start a task if needed.
            finish();
            Intent intent = new Intent(PlaySubtraction2SecondLevel.this, GameDashboard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        //  Looser
        private void showLooserResult() {
            // Loss dialog with a fixed "10" score label. Its Replay recreates this activity for a
            // new question and its Menu goes to the dashboard. The stored count was already raised
            // by the Submit listener that called this.
            alreadyLoss = true;
            AlertDialog.Builder builder =   new AlertDialog.Builder(PlaySubtraction2SecondLevel.this);
            View view = LayoutInflater.from(PlaySubtraction2SecondLevel.this).inflate(R.layout.looser_layout, null);
            TextView replay_Text = view.findViewById(R.id.replay_Text);
            TextView menu_Text = view.findViewById(R.id.menu_Text);
            LinearLayout replay_Parent = view.findViewById (R.id.replay_Parent);
            LinearLayout menu_Parent = view.findViewById (R.id.menu_Parent);
            replay_Text.setText("Replay");
            menu_Text.setText("Menu");
            Typeface typeface = Typeface.createFromAsset(PlaySubtraction2SecondLevel.this.getAssets(), "fonts/Roboto-Black.ttf");
            replay_Text.setTypeface(typeface);
            TextView scoreText = view.findViewById(R.id.score);
            TextView scoreCounter = view.findViewById(R.id.score_counter);
            TextView badges = view.findViewById(R.id.badges);
            TextView tryagin = view.findViewById(R.id.tryagin);
            tryagin.setText("Try Again!");
            speakOut("Try Again!");
            tryagin.setTypeface(typeface);
            scoreText.setText("Score");
            scoreCounter.setText("10");
            badges.setText("Badges");
            scoreText.setTypeface(typeface);
            scoreCounter.setTypeface(typeface);
            badges.setTypeface(typeface);
            menu_Text.setTypeface(typeface);
            builder.setView(view);
            final AlertDialog  alert = builder.create();
            // Replay
            replay_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    recreate();
                }
            });
            // jumpToMenu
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
        //jumpToNextLevel
        private void jumpToNextLevel() {
            // Starts the third level and then finishes this one, so back from the third level does
            // not return here. Several callers call finish again afterwards, which has no further
            // effect.
            Intent i=new Intent(PlaySubtraction2SecondLevel.this,PlaySubtraction2ThirdLevel.class);
            startActivity(i);
            finish();
        }

    void firebase_Analytics(int game_level, String game_level__Name){
        Bundle params = new Bundle();
    }

        private void showBrainSkillBadges(int sco) {
            // Same reveal as showBrainSkillSuperBadges, but capped at seven images: any sco of 350
            // or more shows badges 1 to 7, and below 50 it hides the parent row.
            if(sco < 50){
                brainskillBadgesParent.setVisibility(View.INVISIBLE);
            }
            else if(sco >= 50 && sco < 100) {
                brainskillBadges1.setVisibility(View.VISIBLE);
            } else if(sco >= 100 && sco < 150) {
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
            } else if(sco >= 150 && sco < 200){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
            } else if(sco >= 200 && sco < 250){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
            } else if(sco >= 250 && sco < 300){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
            } else if(sco >= 300 && sco < 350){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
            } else if(sco >= 350){
                brainskillBadges1.setVisibility(View.VISIBLE);
                brainskillBadges2.setVisibility(View.VISIBLE);
                brainskillBadges3.setVisibility(View.VISIBLE);
                brainskillBadges4.setVisibility(View.VISIBLE);
                brainskillBadges5.setVisibility(View.VISIBLE);
                brainskillBadges6.setVisibility(View.VISIBLE);
                brainskillBadges7.setVisibility(View.VISIBLE);
            }
        }

        // Method to manually check connection status
        private void checkConnection() {
            // Uses the receiver's static check for the current state, giving isConnected its first
            // value before any change callback.
            isConnected = ConnectivityReceiver.isConnected(PlaySubtraction2SecondLevel.this);
        }
        // Callback will be triggered when there is change in network connection
        @Override
        public void onNetworkConnectionChanged(boolean isConnected) {
            // Stores the latest state from the listener. The shown code does not read isConnected
            // to decide any action.
            this.isConnected = isConnected;
        }
        /**
         * Both checks register the same receiver for the connectivity broadcast. On API 24 and
         * later both pass, so registerReceiver runs twice; on API 23 it runs once; below 23 the
         * receiver is not registered, and only the Sample listener set in onResume applies.
         */
        private void registerNetworkBroadcastForNougat() {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            }

    }


}
