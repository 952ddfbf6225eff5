/*
 * Runs one round of a five-times-table quiz: after 3 seconds it shows and speaks a random
 * question, while two grids get item counts, one equal to the asked product and one a different
 * multiple of five. Tapping a grid or its frame ticks that side and rebinds submit to the win or
 * loss flow, chosen by comparing that grid adapter's item count with the product. A win adds 10 to
 * two stored scores and leads through badge, reward and connectivity dialogs to the menu or the
 * second level. A loss updates a stored counter and offers replay or menu.
 */
package com.mimezo.learning.MultiplicationQustionAnswer1;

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
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.Multiplication.Multiplication5;
import com.mimezo.learning.MultiplicationQustionAnswer2.PlayMultiplication5SecondLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own text-to-speech init listener and as the connectivity listener, so both callbacks
 * write straight into this activity's fields (the speech language and isConnected).
 */
public class PlayMultication5 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Created in onCreate with this activity as the listener, configured in onInit, used by every
     * speakOut call, and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    TextView timeCounter,submit;
    TextView scoreCounter, score;
    TextView textView,pause;
    /**
     * The badge views are not bound in onCreate; showWinnerResult and showBadges each reassign
     * them from the dialog they inflate, so they always point into the most recently built dialog.
     */
    ImageView pause_button,replay_button,brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    GifImageView gifImageView,gifImageView1;
    RelativeLayout frame1,frame2;
    String PlayAmphiansFirstLevel;

    LinearLayout brainskillBadgesParent;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix joined to one QuestionKey entry to form the spoken and displayed question, e.g.
     * "Which one shows 5 × 4 = ".
     */
    String question = "Which one shows ";
    ProgressDialog progressDialog;
    /**
     * Number of losing submits in this activity instance, added on top of the stored count each
     * time. Replay calls recreate, which builds a new instance, so it starts again at 0 after
     * every replay.
     */
    int cou = 0;
    boolean isConnected;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView text_replay;
    /**
     * Entry i asks for the product 5 × (i + 1), and that same product, (i + 1) * 5, is the item
     * count of the correct grid. For example, index 3 is "5 × 4 = " and expects 20 items.
     */
    String QuestionKey[]  = {"5 × 1 = ", "5 × 2 = ", "5 × 3 = ", "5 × 4 = ", "5 × 5 = ", "5 × 6 = ", "5 × 7 = ", "5 × 8 = ", "5 × 9 = ", "5 × 10 = "};

    /**
     * Holds frame1 and frame2 so initRandomQuestion can pick a random, distinct pair of them to
     * tag.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];

    int count = 0;

    /**
     * Set to true when the win dialog is shown; alreadyLoss below is the matching flag for the
     * loss dialog.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;

    /**
     * Created in onCreate and passed to registerReceiver in registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView, so these calls come ahead
        // of the layout being set.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try
        {
            // getSupportActionBar returns null when the theme has no action bar. The try block
            // catches the resulting exception so the screen still loads.
            this.getSupportActionBar().hide();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Every findViewById below, including those in initTimerPortion and initRandomQuestion,
        // resolves against this layout, so they can only run after this call.
        setContentView(R.layout.activity_play_counting1to10);

        /////////////////////////////////////////

        sharedPreferencesManegar = new SharedPreferencesManegar(PlayMultication5.this);

        // The same dialog is reused in showinternetPopup. Marking it non-cancelable keeps the
        // loading message up until its runnable cancels it.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog=new ProgressDialog(PlayMultication5.this);
        progressDialog.setCancelable(false);

        // Seeds isConnected before any connectivity callback arrives, so showinternetPopup has a
        // value even if no change event has fired yet.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }


        // firebase events
        firebase_Analytics(1,PlayAmphiansFirstLevel);
        //Initialization
        gifImageView=(GifImageView)findViewById(R.id.GifImageView);
        gifImageView1=(GifImageView)findViewById(R.id.GifImageView1);
        frame1=(RelativeLayout)findViewById(R.id.frame1);
        frame2=(RelativeLayout)findViewById(R.id.frame2);
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The order here fixes index 0 as frame1 and index 1 as frame2 for the random tagging in
        // initRandomQuestion.
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView=(TextView)findViewById(R.id.playendangeredSpeciestext);
        // The typeface is loaded from assets here and again inside each dialog method, since each
        // dialog builds its own views.
        Typeface typeface= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(typeface);

        // Binds the pause button and score labels in the header. It must follow setContentView
        // because it looks the views up by id.
        initTimerPortion();

        //Initialization For TextToSpeech
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Engine setup is asynchronous: onInit runs later and sets the US English language.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the current question only when the question view holds text. During the
                // first 3 seconds, before the delayed runnable fills it, a tap speaks nothing
                // unless the layout already supplies text.
                if(!textView.getText().toString().equals(""))
                    speakOut(textView.getText().toString());
            }
        });

        // Runs last because it uses textView, replay_button, the GIF views, the frames and submit,
        // all bound above.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        // Runs on every return to the foreground. It stops background music, then the following
        // line makes this activity the connectivity listener so onNetworkConnectionChanged keeps
        // isConnected current.
        super.onResume();
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    //All Methods
    private void initRandomQuestion(){
        // This generator picks the question index, the distractor index and the grid order; a
        // separate Random picks the frame pair.
        Random generator = new Random();

        // Gives a value from 0 to 9, matching the ten QuestionKey entries.
        int questionIndex = generator.nextInt(QuestionKey.length);
        String questionItem = QuestionKey[questionIndex];
        String txt = question + questionItem;
        // The question appears and is spoken after a 3000 ms delay. At that moment submit is shown
        // only if a tick image is already visible, meaning the child has already touched a grid or
        // frame.
        textView.postDelayed(new Runnable() {

            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(txt);
                speakOut(txt);
                if(gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);


        Random rand = new Random();
        int randomIndex1;
        int randomIndex2;

            // Redraws until the two indices differ. With two frames each pass succeeds with
            // probability 1/2, and the result is always either (0, 1) or (1, 0).
            do {
                randomIndex1 = rand.nextInt(imageViews.length);
                randomIndex2 = rand.nextInt(imageViews.length);
            } while (randomIndex1 == randomIndex2);

            RelativeLayout randomImageView1 = imageViews[randomIndex1];
            RelativeLayout randomImageView2 = imageViews[randomIndex2];


        RecyclerView pic1=(RecyclerView) findViewById(R.id.recyclerView1);
        RecyclerView pic2 =(RecyclerView)findViewById(R.id.recyclerView2);
        // The correct adapter gets (questionIndex + 1) * 5 items, e.g. index 6 gives 35. The touch
        // handlers later compare getItemCount with this same expression, so correctness depends on
        // the adapter reporting the count it was built with.
        score_Recyclerview_adapter adapter = new score_Recyclerview_adapter((questionIndex+1)*5, PlayMultication5.this);
        // Ten columns per row, so the largest product, 50, fills five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,10);
        pic1.setLayoutManager(gridLayoutManager);
        // The frames get "correct" and "incorrect" tags. The win checks below read adapter item
        // counts, not these tags, and the tags are set independently of which grid receives the
        // correct adapter.
        randomImageView1.setTag("correct");

        int anotherQuestion;
        // The distractor must differ from the asked index, so its count differs by at least 5. For
        // example, a question at index 3 (20 items) could get index 7 (40 items) but never 3.
        do {
            anotherQuestion = generator.nextInt(10);
        } while (questionIndex == anotherQuestion);

        score_Recyclerview_adapter adapter2 = new score_Recyclerview_adapter((anotherQuestion+1)*5, PlayMultication5.this);



        // pic2 gets its own layout manager instance; a layout manager is attached to a single
        // RecyclerView.
        pic2.setLayoutManager(new GridLayoutManager(this, 10));
        // randomTwoQuestion picks which grid holds the asked product.
        int randomTwoQuestion = generator.nextInt(2) + 1;
        // A value of 1 puts the correct count in pic1 and the distractor in pic2; 2 swaps them.
        // This lets the correct answer appear on either side.
        if(randomTwoQuestion == 1){
            pic1.setAdapter(adapter);
            pic2.setAdapter(adapter2);
        } else {
            pic1.setAdapter(adapter2);
            pic2.setAdapter(adapter);
        }
        randomImageView2.setTag("incorrect");
        // onInterceptTouchEvent runs for each touch event that reaches pic1 (down, move, up). On
        // each one it ticks pic1, hides pic2's tick and replaces submit's click listener, so
        // whichever grid was touched last decides what submit does.
        pic1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Win test for this side. If the question is "5 × 4 = " and pic1's adapter holds
                // 20 items, submit leads to the win dialog; otherwise it leads to the loss dialog.
                if(pic1.getAdapter().getItemCount() == (questionIndex+1)*5) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // Reset count
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // cou is bumped before being added, so the first loss in an instance
                            // adds 1 to the stored count. For example, a stored 2 becomes 3.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });
                }
                // While the question view is GONE, submit is hidden again even though the choice
                // has been recorded.
                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
                // Returning false leaves the gesture with the grid, so it can still scroll; the
                // listener only observes the touch.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
// Similarly, for RecyclerView 2
        pic2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                // Same win test as for pic1, applied to pic2's adapter.
                if(pic2.getAdapter().getItemCount() == (questionIndex+1)*5) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
// Reset count
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if(textView.getVisibility()==View.GONE) {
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
        // A tap on frame1 outside the grid is treated as choosing pic1, using the same tick, win
        // test and submit rebinding as the pic1 touch listener.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                if(pic1.getAdapter().getItemCount() == (questionIndex+1)*5) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
// Reset count
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // A tap on frame2 is treated as choosing pic2, mirroring the frame1 handler.
        frame2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);
                if(pic2.getAdapter().getItemCount() == (questionIndex+1)*5) {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
// Reset count
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else{
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });
                }
                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }


    private void speakOut(String text) {
        // A rate of 0.60 slows speech below normal. QUEUE_FLUSH drops anything still being spoken,
        // so each new prompt cuts off the previous one, and speakOut("") is used elsewhere just to
        // silence speech.
        tts.setSpeechRate(0.60f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // The engine is stopped, then shut down to release it, before the activity is destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success the language is set to US English. If its data is missing or the language is
        // unsupported, it is only logged and speech goes on with whatever the engine uses by
        // default.
        if (status == TextToSpeech.SUCCESS) {
            int result=tts.setLanguage(Locale.US);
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

    //InitTimer Portion

    private void initTimerPortion() {
        // Binds the header views; the pause button opens the pause dialog. The score counter is
        // set to a fixed "10", not a stored score.
        pause_button=(ImageView) findViewById(R.id.pause);
        pause=(TextView)findViewById(R.id.pause_text);
        scoreCounter=(TextView)findViewById(R.id.score_counter);
        score=(TextView)findViewById(R.id.score);

        Typeface typeface= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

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
     * Builds a non-cancelable pause dialog with four actions: resume just closes it, restart
     * finishes this screen and opens Multiplication5, menu goes to the dashboard, and how-to-play
     * opens the help dialog. One of them must be tapped to leave it.
     */
    private void initPauseClick() {
        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication5.this);
        // return a LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(PlayMultication5.this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume =(TextView) view.findViewById(R.id.resume);
        TextView restart =(TextView)view.findViewById(R.id.restart);
        TextView menu =(TextView)view.findViewById(R.id.menu);
        TextView how_to_play =(TextView)view.findViewById(R.id.how_to_play);
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause =(TextView)view.findViewById(R.id.pause);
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
        // set the custom layout
        builder.setView(view);
        final AlertDialog alert=builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // finish only schedules this activity's removal, so the startActivity call that
                // follows still runs and the restart screen replaces this one.
                PlayMultication5.this.finish();

                Intent intent=new Intent(PlayMultication5.this,Multiplication5.class);
                startActivity(intent);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        //To make the AlertDialog uncancelable
        alert.setCancelable(false);
        alert.show();
    }

    //How to play
    private void showHowToPlay() {
        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication5.this);
        // return a LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(PlayMultication5.this);
        // Shows the help text from string resources in its own dialog. Its OK button only closes
        // the dialog, leaving the round as it was.
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play =(TextView) view.findViewById(R.id.how_to_play);
        TextView how_to_play_content =(TextView)view.findViewById(R.id.how_to_play_content);
        TextView why_to_play =(TextView)view.findViewById(R.id.why_to_play);
        TextView why_to_play_content =(TextView)view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        // set the custom layout
        builder.setView(view);

        TextView ok_text =(TextView)view.findViewById(R.id.ok);
        ok_text.setText("Ok");
        ok_text.setTypeface(typeface);
        final AlertDialog alert=builder.create();

        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }
    private void showWinnerResult() {

        // Both stored scores rise by 10 per win. For example, a math-skills score of 40 becomes
        // 50, which is a badge milestone, so Next will later open showBadges.
        alreadyWin = true;

        ScoreManager scoreManager = new ScoreManager(this);
        int currentScore = scoreManager.getMathSkillsScore();
        int currentScore1 = scoreManager.getmathskillmultiplication5();

        // Increase the score by 10
        int newScore = currentScore + 10;
        int newScore1 = currentScore1 + 10;

        // Update the score using the ScoreManager
        scoreManager.updateMathSkillsScore(newScore);
        scoreManager.updatemathskillmultiplication5(newScore1);

        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication5.this);
// return a LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(PlayMultication5.this);
        View view = inflater.inflate(R.layout.winner_layout, null);
        TextView replay_Text =(TextView) view.findViewById(R.id.replay_Text);
        TextView nextText =(TextView)view.findViewById(R.id.next_Text);
        TextView menuText =(TextView)view.findViewById(R.id.menu_Text);

        LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayMultication5.this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView goodjob =(TextView)view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut(goodjob.getText().toString());
        goodjob.setTypeface(typeface);
        replay_Text.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        TextView score =(TextView)view.findViewById(R.id.score);
        TextView score_counter =(TextView)view.findViewById(R.id.score_counter);
        TextView badges =(TextView)view.findViewById(R.id.badges);
        //Assign ImageView ids
        brainskillBadgesParent=(LinearLayout)view.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)view.findViewById(R.id.brainSkillBadges_12);
        //Apply Logic
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        score.setText("Score");
        // Shows the 10 points earned this round, not the running total.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        // set the custom layout
        builder.setView(view);
        final AlertDialog alert=builder.create();

        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate rebuilds the activity, which draws a new question and new grids and
                // resets cou to 0.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // At exact multiples of 50 from 50 to 600, Next opens showBadges. Every other score ends
        // in jumpToNextLevel followed by finish, whichever nested branch runs. For example, 70
        // skips the milestone checks and goes to the next level.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                // The score is read again at tap time, though it is the value just saved above.
                if(currentScore == 50){
                    alert.dismiss();
                    showBadges();

                } else if(currentScore == 100){
                    alert.dismiss();
                    showBadges();

                }else if(currentScore == 150){
                    alert.dismiss();
                    showBadges();

                }else if(currentScore == 200){
                    alert.dismiss();
                    showBadges();

                }else if(currentScore == 250){
                    alert.dismiss();
                    showBadges();

                }else if(currentScore == 300){
                    alert.dismiss();
                    showBadges();

                }else if(currentScore == 350){
                    alert.dismiss();
                    showBadges();

                }else if(currentScore == 400){
                    alert.dismiss();
                    showBadges();

                }else if(currentScore == 450){
                    alert.dismiss();
                    showBadges();
                } else if(currentScore == 500){
                    alert.dismiss();
                    showBadges();
                }else if(currentScore == 550){
                    alert.dismiss();
                    showBadges();
                }else if(currentScore == 600){
                    alert.dismiss();
                    showBadges();
                }

                else if(rewardCount < 12){
                    // Above 600 the milestone chain no longer matches, and both results of the
                    // modulo test, e.g. 620 giving a remainder of 0 and 630 giving 10, lead to the
                    // next level.
                    if (currentScore > 600) {
                        int staticNumber = 600;
                        int difference = currentScore - staticNumber;
                        int divide = 20;
                        if (difference % divide == 0) {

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
                }else {

                    alert.dismiss();
                    jumpToNextLevel();
                    finish();

                }
            }

        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this activity before the dialog is dismissed; the order does
                // not change where the user ends up.
                jumpToMenu();

                alert.dismiss();
            }
        });
        //To make the AlertDialog uncancelable
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Builds a fresh badge dialog, rebinds the badge views to it, and shows as many badges as the
     * stored score earns. It then picks a praise line and a spoken badge count for the milestone.
     */
    private void showBadges() {
        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication5.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication5.this);
        View view = inflater.inflate(R.layout.badges, null);
        //Assign TextView Ids
        TextView nextText =(TextView)view.findViewById(R.id.next_Text);
        TextView menuText =(TextView)view.findViewById(R.id.menu_Text);
        // Assign LinearLayout Ids-
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        // Custom Font for TextView
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        // Assign TextView Ids-
        TextView badge =(TextView)view.findViewById(R.id.badge);
        TextView goodjob =(TextView)view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut(goodjob.getText().toString());

        //Custom Font for TextView-
        goodjob.setTypeface(typeface);
        // Assign badge view Ids-
        RelativeLayout badgesParent=(RelativeLayout)view.findViewById(R.id.BadgesParent);
        brainskillBadges1=(ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=(ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=(ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=(ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=(ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=(ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=(ImageView)view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=(ImageView)view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=(ImageView)view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=(ImageView)view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=(ImageView)view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=(ImageView)view.findViewById(R.id.brainSkillBadges_12);
        //Apply Logic
        //Get Total Scores
        // Create an instance of ScoreManager
        ScoreManager scoreManager = new ScoreManager(this);
        //Get the brainskillBadges
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        //Set the first text
        badge.setText("Badges");
        //Set condition
        int sco = scoreManager.getMathSkillsScore();
        // Each milestone maps to a praise word and a badge count of score / 50. For example, 350
        // shows "Terrific!" and speaks 7 badges. Any other score falls through to "Good Job!",
        // though the shown caller opens this dialog only at those milestones.
        if(sco==50) {
            goodjob.setText("Terrific!");

            speakOut("Terrific you have earned 1 Badge.");
        }else if(sco==100) {
            goodjob.setText("Excellent!");

            speakOut("Excellent you have earned 2 Badges.");
        }else if(sco==150){
            goodjob.setText("Well done!");

            speakOut("Well done you have earned 3 Badges.");
        }else if(sco==200){
            goodjob.setText("Amazing!");

            speakOut("Amazing you have earned 4 Badges.");
        }else if(sco==250){
            goodjob.setText("Brilliant!");

            speakOut("Brilliant you have earned 5 Badges.");
        }else if(sco==300){
            goodjob.setText("Awesome!");

            speakOut("Awesome you have earned 6 Badges.");
        }
        else if(sco==350){
            goodjob.setText("Terrific!");

            speakOut("Terrific you have earned 7 Badge.");
        }else if(sco==400){
            goodjob.setText("Excellent!");

            speakOut("Excellent you have earned 8 Badges.");
        }else if(sco==450){
            goodjob.setText("Well done!");

            speakOut("Well done you have earned 9 Badges.");
        }else if(sco==500){
            goodjob.setText("Amazing!");

            speakOut("Amazing you have earned 10 Badges.");
        }else if(sco==550){
            goodjob.setText("Brilliant!");

            speakOut("Brilliant you have earned 11 Badges.");
        }else if(sco==600){
            goodjob.setText("Awesome!");

            speakOut("Awesome you have earned 12 Badges.");
        }
        else{
            goodjob.setText("Good Job!");

            speakOut("Good Job");
        }
        //Custom font for TextView
        badge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        // set the custom layout
        builder.setView(view);
        final AlertDialog alert=builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
// Show reward video or next level
                if(sco <=600){
                    showRewardVideos();
                }
                else {
                    if (activeNetwork != null) {
                        if (activeNetwork.isConnected() == false) {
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
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the dashboard through jumpToMenu, which finishes this activity.
                jumpToMenu();

                alert.dismiss();
            }
        });
        //To make the AlertDialog uncancelable
        alert.setCancelable(false);
        alert.show();
    }
    /////////////////
    //Show Super Badges - custompopup
    private void showSuperBadges() {
        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication5.this);
// return a LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(PlayMultication5.this);
        // Shows the super-badge popup with its own image and spoken message. Next goes to the
        // second level and Menu to the dashboard, and the dialog cannot be cancelled.
        View view = inflater.inflate(R.layout.custompopup, null);
        TextView nextText =(TextView)view.findViewById(R.id.next_Text);
        TextView menuText =(TextView)view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji =(ImageView)view.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView superBadge =(TextView)view.findViewById(R.id.superbadge);
        TextView goodjob =(TextView)view.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        reaction_emoji.setImageResource(R.drawable.superbadgemath);

        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superBadge.setText("Super Badge");

        superBadge.setTypeface(typeface);
        nextText.setTypeface(typeface);
        menuText.setTypeface(typeface);
        // set the custom layout
        builder.setView(view);
        final AlertDialog alert=builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Instantiate the ScoreManager object
        ScoreManager scoreManager = new ScoreManager(this);
        // The score is read here, but neither button's handler uses it.
        int currentScore = scoreManager.getMathSkillsScore();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }

        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();

                alert.dismiss();
            }
        });
        //To make the AlertDialog uncancelable
        alert.setCancelable(false);
        alert.show();
    }


    //Reward Videos
    private void showRewardVideos() {
        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication5.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication5.this);
        //Assign the custom view
        View view = inflater.inflate(R.layout.rewardsvideosok, null);
        //Assign TextView Ids
        TextView nextText =(TextView)view.findViewById(R.id.next_Text);
        //Assign LinearLayout Ids
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        nextText.setText("Ok");
        //Custom font for TextView
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        nextText.setTypeface(typeface);
        //Set the custom view
        builder.setView(view);
        final AlertDialog alert=builder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int  currentScore = scoreManager.getMathSkillsScore();
        if (currentScore == 50) {
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 100) {
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 150) {
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 200) {
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 250) {
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 300) {
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 350) {
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 400) {
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 450) {
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 500) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 550) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        } else if (currentScore == 600) {
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }
        //Instantiate ConnectivityManager
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //Instantiate the NetworkInfo object
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        //Apply Logic
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward prompt still being
                // spoken.
                speakOut("");
                //Is not connected
                if (activeNetwork != null) {
                    if (activeNetwork.isConnected() == false) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    showinternetPopup();
                }
            }
        });
        //Set the Alert Dialog Uncancelable
        alert.setCancelable(false);
        //Set the AlertDialog to be Shown
        alert.show();
    }
    //Show the internet popup
    private void showinternetPopup() {
        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication5.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication5.this);
        //Assign the custom view
        View view = inflater.inflate(R.layout.internetpopup, null);
        //Assign TextView Ids

        TextView next_activity =(TextView)view.findViewById(R.id.next_activity);
        TextView internet =(TextView)view.findViewById(R.id.internet);
        //Assign LinearLayout Ids
        LinearLayout next_parent = (LinearLayout) view.findViewById(R.id.next_Parent);
        //Apply Logic
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(internet.getText().toString());
        //Custom font for TextView
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_activity.setTypeface(typeface);
        internet.setTypeface(typeface);
        //Set the custom view
        builder.setView(view);
        final AlertDialog alert=builder.create();
        //Instantiate ConnectivityManager
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        //Instantiate the NetworkInfo object
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        //Apply Logic
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");

                //Is Connected
                if(isConnected) {
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // A new Handler is created on each tap. The runnable cancels the loading
                    // dialog before leaving for the next level, so it is not left showing when the
                    // activity finishes.
                    handler = new Handler();
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    },3000);
                }
                //Not Connected
                else {
                    jumpToNextLevel();
                }
            }
        });

        //Set the Alert Dialog Uncancelable
        alert.setCancelable(false);
        //Set the AlertDialog to be Shown
        alert.show();
    }

    void firebase_Analytics(int i,String s) {

        Bundle bundle = new Bundle();
    }
    //Show Badges
    private void showBrainSkillSuperBadges(int sco) {

        // Each full 50 points reveals one more badge, up to 12 at 600 and above; for example, 275
        // shows badges 1 to 5. Below 50 the whole row is hidden. It never hides single badges, so
        // any badge beyond the count keeps its layout visibility, and all badge fields must
        // already point into the current dialog.
        if(sco<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else if( sco>=50 && sco<100){
            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(sco>=100 && sco<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if(sco>=150 && sco<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if(sco>=200 && sco<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if(sco>=250 && sco<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if(sco>=300 && sco<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if(sco>=350 && sco<400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }else if(sco>=400 && sco<450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if(sco>=450 && sco<500){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if(sco>=500 && sco<550){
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
        }else if(sco>=550 && sco<600){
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
        }else if(sco>=600){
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
    private void jumpToMenu(){
        // This activity is finished first, then the dashboard is started.
        finish();

        Intent intent = new Intent(PlayMultication5.this, GameDashboard.class);
        // CLEAR_TOP brings an existing dashboard in the task to the front and removes activities
        // above it. NEW_TASK lets the start run with a task flag set.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }
    /**
     * Shows a non-cancelable loss dialog with a fixed score of 0 and spoken "Try Again!". Replay
     * recreates the round and Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication5.this);
// return a LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(PlayMultication5.this);
        View view = inflater.inflate(R.layout.looser_layout, null);
        TextView replay_Text =(TextView) view.findViewById(R.id.replay_Text);
        TextView menuText =(TextView)view.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        menuText.setText("Menu");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);

        TextView score =(TextView)view.findViewById(R.id.score);
        TextView score_counter =(TextView)view.findViewById(R.id.score_counter);
        TextView badges =(TextView)view.findViewById(R.id.badges);
        TextView goodjob =(TextView)view.findViewById(R.id.tryagin); //try again
        goodjob.setText("Try Again!");
        speakOut("Try Again!");

        goodjob.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");
        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);

        menuText.setTypeface(typeface);
        // set the custom layout
        builder.setView(view);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();

            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        //To make the AlertDialog uncancelable
        alert.setCancelable(false);
        alert.show();
    }
    private void jumpToNextLevel() {
        // Finishing after the start keeps this round out of the back stack, so Back from the
        // second level does not return here.
        startActivity(new Intent(PlayMultication5.this,PlayMultiplication5SecondLevel.class));
        finish();
    }
    private void showBrainSkillBadges(int sco) {

        // Same thresholds as showBrainSkillSuperBadges, but the top range starts at 350 and shows
        // at most seven badges.
        if(sco<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else if( sco>=50 && sco<100){
            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(sco>=100 && sco<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if(sco>=150 && sco<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if(sco>=200 && sco<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if(sco>=250 && sco<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if(sco>=300 && sco<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if(sco>=350){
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

    // Reads the current state once through the receiver's static check. Later updates arrive
    // through onNetworkConnectionChanged.
    isConnected = ConnectivityReceiver.isConnected(this);
}
    //check for network connectivity
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Stores the latest state for showinternetPopup, which reads it when its OK button is
        // tapped.
        this.isConnected=isConnected;
    }
    private void registerNetworkBroadcastForNougat() {
        // Registers mNetworkReceiver for connectivity-change broadcasts at runtime. On API 24 and
        // up both version checks pass.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
