/*
 * Runs one round of a subtraction quiz covering 5 - 5 through 14 - 5. After a 3000 ms delay it
 * shows and speaks a random question. Two RecyclerViews receive adapters: one built from the
 * question's index and one from a different random index, with the two placed on either side at
 * random. Tapping a side puts a tick on it and rebinds the submit button to showWinnerResult or
 * showLooserResult, depending on whether that side's adapter item count equals the question index.
 * A win adds 10 to two ScoreManager totals and clears the stored wrong-answer count, while a loss
 * raises that count. The result dialogs lead on to badge and reward dialogs, a restart, the
 * GameDashboard menu or PlaySubtraction5SecondLevel, and one TextToSpeech instance voices the
 * spoken prompts.
 */
package com.mimezo.learning.SubtractionQustionAnswer1;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.mimezo.learning.Adapter.score_Recyclerview_adapter;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;
import com.mimezo.learning.Subtraction.Subtraction5;
import com.mimezo.learning.SubtractionQustionAnswer2.PlaySubtraction5SecondLevel;

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener so that tts can report when its engine has started. It
 * also implements ConnectivityReceiver.ConnectivityReceiverListener so that connectivity changes
 * can update isConnected after the initial check.
 */
public class PlaySubtraction5 extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener{

    /**
     * Speaker button that is made visible together with the question text; tapping it repeats the
     * spoken question held in ques.
     */
    ImageView replay_button;

    /**
     * Created in onCreate with this activity as its init listener, and stopped and shut down in
     * onDestroy; speakOut is the only place that asks it to speak.
     */
    private TextToSpeech tts;
    /**
     * Shared prefix placed in front of both the displayed and the spoken form of the question.
     */
    String question="Which one shows ";
    /**
     * Assigned only inside showWinnerResult, from the winner dialog's view.
     * showBrainSkillSuperBadges hides it when the score is below 50, so any such call needs this
     * field to have been set first.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Twelve badge images, looked up again from whichever dialog view showWinnerResult or
     * showBadges has just inflated, so they refer to the dialog built last by those two methods.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5,
            brainskillBadges6, brainskillBadges7, brainskillBadges8, brainskillBadges9, brainskillBadges10,
            brainskillBadges11, brainskillBadges12;

    /**
     * Wrong submissions made in this activity instance. It starts again at 0 after recreate(),
     * because recreate builds a new instance, while the count stored through
     * sharedPreferencesManegar persists.
     */
    int cou=0;
    RelativeLayout frame1,frame2 ;
    /**
     * Set once by checkConnection and afterwards by onNetworkConnectionChanged.
     */
    boolean isConnected;
    // Broadcast receiver to check status of network connectivity
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Created in onCreate and made non-cancelable there.
     */
    ProgressDialog progressDialog ;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Written forms of the ten questions. Index i holds (i + 5) - 5, so the answer for index i is
     * i itself; for example, index 3 is "8 - 5 = " with answer 3, which is the value the win check
     * compares against.
     */
    String[] QuestionKey = { "5 - 5 = ", "6 - 5 = ", "7 - 5 = ", "8 - 5 = ", "9 - 5 = ", "10 - 5 = ","11 - 5 = ", "12 - 5 = ", "13 - 5 = ", "14 - 5 = "};
    /**
     * Spoken forms, parallel to QuestionKey. Both arrays must keep the same length and order,
     * because one random index picks from each.
     */
    String[] QuestionKeys = { "5 minus 5 = ", "6 minus 5 = ", "7 minus 5 = ", "8 minus 5 = ", "9 minus 5 = ", "10 minus 5 = ","11 minus 5 = ", "12 minus 5 = ", "13 minus 5 = ", "14 minus 5 = "};
    /**
     * Holds frame1 and frame2 so that initRandomQuestion can pick them by index in random order.
     */
    RelativeLayout[] imageViews=new RelativeLayout[2];
    int count = 0;
    /**
     * Full spoken question, built in initRandomQuestion and read again by the replay button.
     */
    String ques;
    Handler handler;
    /**
     * Set to true by showWinnerResult; alreadyLoss is set the same way by showLooserResult.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;


    String PlayAmphiansFirstLevel;
    TextView pause, score, scoreCounter,timeCounter,text_replay,textView,submit;
    ImageView pause_button;

    /**
     * Tick markers for the two sides: gifImageView belongs to frame1 and recyclerView1, and
     * gifImageView1 to frame2 and recyclerView2. Each selection shows one marker and hides the
     * other.
     */
    GifImageView gifImageView,gifImageView1;

    Handler initCounterHandler;
    Runnable initCounterRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; calling it after content has been
        // added makes Android throw an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar() returns null when the theme has no action bar. The catch absorbs
        // the resulting NullPointerException, so setup carries on either way.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);
        // Stores the wrong-answer count that the submit handlers read and update.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The receiver is only created here; registerNetworkBroadcastForNougat registers it below.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Reads the current connection state into isConnected before the receiver starts reporting
        // changes.
        checkConnection();

        // Register broadcast receiver
        registerNetworkBroadcastForNougat();

        // PlayAmphiansFirstLevel is never assigned in this class, so the value passed here is
        // null.
        int seq = 1;
        firebase_Analytics(seq, PlayAmphiansFirstLevel);
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

         frame1 = (RelativeLayout) findViewById(R.id.frame1);
         frame2 = (RelativeLayout) findViewById(R.id.frame2);

        // volume button used here
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //Add imageviews to imageViews array
        imageViews[0] = frame1;
        imageViews[1] = frame2;
        // textView shows the written question. While it is empty the replay button does nothing,
        // and when it is GONE a selection hides the submit button.
        textView =(TextView)findViewById(R.id.playendangeredSpeciestext);
        // Typeface.createFromAsset loads the font file from the app's assets; each dialog below
        // repeats this call for its own text.
        Typeface Font =Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(Font);

        submit =(TextView)findViewById(R.id.submit);
        submit.setTypeface(Font);

        // Has to run after setContentView, because it looks up the pause and score views in the
        // inflated layout.
        initTimerPortion();


        replay_button = (ImageView)findViewById(R.id.replay_button);

        // The engine starts asynchronously and reports through onInit, which is where the US
        // English language is selected.
        tts=new TextToSpeech(this,this);


        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the delayed task in initRandomQuestion has filled textView, the text stays
                // as the layout left it; an empty text makes the tap do nothing.
                if (!textView.getText().toString().equals("")){
                    speakOut(ques);
                }

            }
        });






        //Functionality for initiate random question
        initRandomQuestion();




    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops any background music each time the activity resumes, including the first resume
        // after onCreate. The next call registers this activity as the connectivity listener held
        // by Sample.getInstance(), so that onNetworkConnectionChanged receives updates.
        new BackgroundMusicHelper(this).stopBackgroundMusic();


        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }


    //Initiate Random question
    private void initRandomQuestion() {
        // Builds one round: it picks the question, schedules its display, fills the two answer
        // lists and installs the selection handlers. Each handler captures questionIndex, so a
        // round's correct answer stays fixed until the activity is recreated.
        Random random = new Random();

        //Get array size
        int count = QuestionKey.length;
        //Get random int value for question view
        int questionIndex = random.nextInt(count);
        //Get question view
        final String qus = QuestionKey[questionIndex];
        //Get spoken form of the question
        String b = QuestionKeys[questionIndex];
         // ques holds the spoken form; for example, index 2 gives "Which one shows 7 minus 5 = ",
         // while fullQuestion below displays "Which one shows 7 - 5 = ".
         ques = question + b;

        final String fullQuestion = question + qus;

// Shows the replay button, sets the written question and starts the speech together, 3000 ms after
// the round is built.
textView.postDelayed(new Runnable() {
    @Override
    public void run() {
        replay_button.setVisibility(View.VISIBLE);
        textView.setText(fullQuestion);

        speakOut(ques);


        // If the player tapped a side during the delay, one tick is already visible and submit is
        // revealed now; otherwise submit keeps its current visibility.
        if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE){

            submit.setVisibility(View.VISIBLE);

        }
    }
}, 3000);

        // The do-while repeats until the two indices differ. With two frames this leaves either
        // (0, 1) or (1, 0), each with probability one half.
        Random random1 = new Random();
        int firstIndex, secondIndex;
        do {
            //Get random number from imageviews array
            firstIndex = random1.nextInt(imageViews.length);
            //Get random number from imageviews array
            secondIndex = random1.nextInt(imageViews.length);
        } while (firstIndex == secondIndex);
        //Get relativelayout which contain's imageview and textview
        RelativeLayout firstLayout = imageViews[firstIndex];
        //Get relativelayout which contain's imageview and textview

        RelativeLayout secondLayout = imageViews[secondIndex];

        // Left and right answer lists; the matching and non-matching adapters are assigned to them
        // in random order below.
        final RecyclerView correctRecyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView correctRecyclerView2 = findViewById(R.id.recyclerView2);



        // The adapter for the right answer is built from questionIndex, and the handlers later
        // compare a list's adapter item count with questionIndex to decide a win.
        final score_Recyclerview_adapter alphabetCardModelArrayList = new score_Recyclerview_adapter(questionIndex ,this);
        // Each RecyclerView gets its own five-column GridLayoutManager, because one LayoutManager
        // cannot be attached to two RecyclerViews at the same time.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        correctRecyclerView1.setLayoutManager(gridLayoutManager);
        firstLayout.setTag("correct");


        // for second recyclerview


        int questionIndex1;
        do{
            // Draws again until the distractor index differs from the question's, so the two sides
            // never share an index. With ten keys, each draw repeats the question's index with
            // probability 1/10.
            questionIndex1= random.nextInt(QuestionKey.length);


        }while(questionIndex == questionIndex1);
        final score_Recyclerview_adapter alphabetCardModelArrayList1 = new score_Recyclerview_adapter(questionIndex1 ,this);
        final GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 5);
        correctRecyclerView2.setLayoutManager(gridLayoutManager1);

        // randomly decide which recyclerview shows the correct answer
        int recycler = random.nextInt(2)+1;

        // recycler is 1 or 2. A value of 1 puts the matching adapter in the left list, and 2 puts
        // it in the right list, so the winning side changes from round to round.
        if(recycler == 1){
            correctRecyclerView1.setAdapter(alphabetCardModelArrayList);
            correctRecyclerView2.setAdapter(alphabetCardModelArrayList1);
        }else {
            correctRecyclerView2.setAdapter(alphabetCardModelArrayList);
            correctRecyclerView1.setAdapter(alphabetCardModelArrayList1);
        }

        secondLayout.setTag("incorrect");

        //Selection on first recyclerview
        correctRecyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // RecyclerView calls this for each touch event reaching the list, including down, move
            // and up. The tick and the submit handler are therefore set again several times during
            // one tap, and the handler from the last call is the one submit runs.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                //Mark the selection and validate it when submit is clicked

                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                    // Checks the adapter currently attached to the left list. For example, with
                    // questionIndex 4 the submit button wins only if that adapter reports 4 items.
                    // The listener set here replaces whatever an earlier selection had put on
                    // submit.
                    if(correctRecyclerView1.getAdapter().getItemCount() == questionIndex){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showWinnerResult();
                                // A correct submit resets the stored wrong-answer count to 0.
                                sharedPreferencesManegar.updateCount(0);
                            }
                        });
                        //Show winner result popup
                    }else {
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLooserResult();
                                // cou grows before it is added, so repeated misses add growing
                                // amounts. Starting from a stored count of 0, the first miss
                                // stores 1, and the second stores 1 + 2 = 3.
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            }
                        });
                        //Show looser result popup
                    }
                // When textView is GONE, submit is hidden as well, so a selection cannot be
                // submitted while no question is visible.
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

                // Returning false leaves the event to the list's children and to normal scrolling;
                // this listener only observes touches.
                return false;
            }

            // RecyclerView routes events here only after onInterceptTouchEvent returns true, which
            // this listener never does.
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });


        //Selection on second recyclerview
        correctRecyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // Counterpart for the right list: it shows gifImageView1, hides gifImageView and tests
            // recyclerView2's adapter.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                //Mark the selection and validate it when submit is clicked
                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);


                    // Same item-count test against questionIndex, applied here to the adapter in
                    // the right list.
                    if(correctRecyclerView2.getAdapter().getItemCount() == questionIndex){

                        //Show winner result popup
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showWinnerResult();
                                sharedPreferencesManegar.updateCount(0);
                            }
                        });
                    }else {
                        //Show looser result popup
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            }
                        });
                    }
                if (textView.getVisibility() == View.GONE){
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

        //Selection on first layout
        frame1.setOnClickListener(new View.OnClickListener() {
            // Tapping the frame around the left list has the same effect as touching the list
            // itself: the left tick is shown, the right tick is hidden, and submit is rebound.
            // Unlike the touch listener, this runs once for each completed click.
            @Override
            public void onClick(View view) {

                //Mark the selection and validate it when submit is clicked
                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);


                // The frame always checks recyclerView1, whatever order the frames were shuffled
                // into above. Which side is correct depends only on which list received the
                // matching adapter.
                if(correctRecyclerView1.getAdapter().getItemCount() == questionIndex){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                    //Show winner result popup
                }else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                    //Show looser result popup
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }


            }
        });


        //Selection on second layout
        frame2.setOnClickListener(new View.OnClickListener() {
            // Counterpart of the frame1 handler for the right side, paired with recyclerView2 and
            // gifImageView1.
            @Override
            public void onClick(View view) {

                //Mark the selection and validate it when submit is clicked
                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);


                // The outcome of a right-side click is decided by the adapter count of
                // recyclerView2.
                if(correctRecyclerView2.getAdapter().getItemCount() == questionIndex){

                    //Show winner result popup
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }else {
                    //Show looser result popup
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                        }
                    });
                }
                if (textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * Sets the speech rate to 0.6 times normal before each prompt. QUEUE_FLUSH drops anything
     * still queued or playing, so a new prompt interrupts the previous one, and speaking an empty
     * string simply cuts off the current speech.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


    @Override
    public void onInit(int status) {
        // Runs once the engine has started or failed. On success it selects US English; a missing
        // or unsupported language, like a failed start, is only logged, and the quiz carries on
        // without raising an error.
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

    private void initTimerPortion() {
        // Fills the top bar: the score counter shows the text 10, the points one win adds, and the
        // pause button opens the pause dialog.
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        // typeface
        Typeface plus_Font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(plus_Font);
        scoreCounter.setTypeface(plus_Font);
        score.setTypeface(plus_Font);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }


    private void initPauseClick() {


                // Builds a non-cancelable pause dialog. It closes only through one of its four
                // options: resume, restart into Subtraction5, menu, or how-to-play.
                AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5.this);
                LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5.this);
                View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
                TextView resume = view.findViewById(R.id.resume);
                TextView restart = view.findViewById(R.id.restart);
                TextView menu = view.findViewById(R.id.menu);
                TextView how_to_play = view.findViewById(R.id.how_to_play);

                //text font
                Typeface pause_Shape = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
                TextView pause = view.findViewById(R.id.pause);
                pause.setText("Pause");
                pause.setTypeface(pause_Shape);

                resume.setText("Resume");
                restart.setText("Restart");
                menu.setText("Menu");
                how_to_play.setText("How to Play");

                resume.setTypeface(pause_Shape);
                restart.setTypeface(pause_Shape);
                menu.setTypeface(pause_Shape);
                how_to_play.setTypeface(pause_Shape);
                //button is clicked then action will be perform on dialog button

                builder.setView(view);

                final AlertDialog alert = builder.create();
                resume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }
                });
                restart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                        // This round is finished before Subtraction5 is started, so the restart
                        // leaves no copy of this round behind.
                        finish();
                        Intent intent = new Intent(PlaySubtraction5.this, Subtraction5.class);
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
                        alert.dismiss();
                        showHowToPlay();

                    }
                });
                // setCancelable(false) blocks the back key and taps outside the dialog, so one of
                // its buttons has to close it.
                alert.setCancelable(false);
                alert.show();


        }


    private void showHowToPlay() {
        // Shows the subtraction instructions and the observation-skill text from string resources.
        // Its Ok button only dismisses the dialog and leaves the round as it was.
        final AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5.this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        //text font
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_plays = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_plays = view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_plays.setText("" + getString(R.string.how_to_play_Subtraction));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_plays.setText("" + getString(R.string.why_to_play_brain_skill_Observations));

        Typeface how_to_play_Shape = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(how_to_play_Shape);
        how_to_plays.setTypeface(how_to_play_Shape);
        why_to_play.setTypeface(how_to_play_Shape);
        why_to_plays.setTypeface(how_to_play_Shape);

        builder.setView(view);
        TextView ok_Text = view.findViewById(R.id.ok);
        ok_Text.setText("Ok");
        ok_Text.setTypeface(how_to_play_Shape);
        final AlertDialog alert = builder.create();
        ok_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    private void showWinnerResult() {
        // Shows the win dialog and updates the stored scores first, so the badge row and the Next
        // button read the new total.
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlaySubtraction5.this);
        // Adds 10 both to the overall math score and to this level's own score; for example, an
        // overall score of 40 becomes 50 before the badge row is drawn.
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore() + 10);
        scoreManager.updatemathskillsubtraction5(scoreManager.getmathskillsubtraction5() + 10);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5.this);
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
        // Stops background music again while the win dialog is on screen.
        new BackgroundMusicHelper(PlaySubtraction5.this).stopBackgroundMusic();

        Typeface shareTech = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView good_job = view.findViewById(R.id.goodjob);
        final String goodjob = "Good Job";
        good_job.setText(goodjob);
        speakOut(goodjob);
        good_job.setTypeface(shareTech);
        replay_Text.setTypeface(shareTech);
        next_Text.setTypeface(shareTech);
        menu_Text.setTypeface(shareTech);

        TextView score = view.findViewById(R.id.score);
        TextView score_Counter = view.findViewById(R.id.score_counter);
        TextView badgesText = view.findViewById(R.id.badges);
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
        // Shows one badge for each full 50 points of the updated math score; this call also sets
        // brainskillBadgesParent, which the score-below-50 case relies on.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        //set text
        score.setText("Score");
        // The score text is fixed at 10, the points a single win adds.
        score_Counter.setText("10");
        badgesText.setText("Badges");

        //set font
        score.setTypeface(shareTech);
        score_Counter.setTypeface(shareTech);
        badgesText.setTypeface(shareTech);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() builds a new activity instance, so a new random question is drawn and
                // cou starts again at 0.
                recreate();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the score again when Next is tapped. An exact multiple of 50 from 50 to
                // 600 opens the badges dialog, and any other score goes on to the second level.
                int score = scoreManager.getMathSkillsScore();
                int rewardvideos = sharedPreferencesManegar.getRewardCount();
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
                } else {
                    // The rewardvideos and score tests choose among branches that all dismiss the
                    // dialog and call jumpToNextLevel. For example, a score of 640 gives (640 -
                    // 600) % 20 = 0, and 610 gives 10.
                    if (rewardvideos < 12) {
                        if (score > 600) {
                            int re = score - 600;
                            int re1 = re % 20;

                            if ((re1) == 0) {
                                alert.dismiss();
                                // jumpToNextLevel finishes this activity itself after starting the
                                // next level.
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
            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The menu button finishes this activity and opens the dashboard before dismissing
                // the dialog.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    //Shows the badges earned so far
    private void showBadges() {
        // Reached from Next in the win dialog when the score is an exact multiple of 50. It draws
        // the badge row in its own layout and speaks a message naming the number of badges.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5.this);
        View view = inflater.inflate(R.layout.badges, null);

        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface shareTech = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges = view.findViewById(R.id.badge);
        TextView good_job = view.findViewById(R.id.goodjob);
        final String goodjob = "Good Job";
        good_job.setText(goodjob);
        speakOut(goodjob);
        good_job.setTypeface(shareTech);

        RelativeLayout BadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
        // The badge image fields are pointed at this dialog's views. brainskillBadgesParent is not
        // reassigned, so it still refers to the win dialog's row.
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
        ScoreManager scoreManager = new ScoreManager(PlaySubtraction5.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        //set text
        badges.setText("Badges");
        // The badge count in the message is sco / 50; for example, 350 gives 7. Any score that is
        // not an exact step falls back to the plain Good Job text.
        int sco = scoreManager.getMathSkillsScore();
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
        } else if (sco == 350) {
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
        } else {
            //fail case txt
            good_job.setText("Good Job!");
            speakOut(goodjob);
        }
        //set font
        badges.setTypeface(shareTech);
        next_Text.setTypeface(shareTech);
        menu_Text.setTypeface(shareTech);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                // At 600 or below, Next opens the reward-video prompt; above 600 it goes straight
                // to the second level. sco is read once, when this dialog is built, and the choice
                // uses that value.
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


    //Show super badge popup
    private void showSuperBadges() {
        // Shows the super badge image with a spoken congratulation; Next goes to the second level
        // and Menu returns to the dashboard.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5.this);
        View view = inflater.inflate(R.layout.custompopup, null);

        TextView next_Text = view.findViewById(R.id.next_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface shareTech = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = view.findViewById(R.id.superbadge);
        TextView good_job = view.findViewById(R.id.goodjob);
        good_job.setTypeface(shareTech);

        reaction_emoji.setImageResource(R.drawable.superbadgemath);
        final String goodjob1 = "Great Work!";
        good_job.setText(goodjob1);
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");


        superbadge.setText("Super Badge");

        superbadge.setTypeface(shareTech);
        next_Text.setTypeface(shareTech);
        menu_Text.setTypeface(shareTech);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(PlaySubtraction5.this);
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

    //showrewardsvideoss popup
    private void showRewardVideos() {
        // Non-cancelable dialog whose Ok button goes to the second level after silencing speech.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5.this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);

        TextView next_Text = view.findViewById(R.id.next_Text);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        next_Text.setText("Ok");

        Typeface shareTech = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(shareTech);
        builder.setView(view);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlaySubtraction5.this);
        int rewards = scoreManager.getMathSkillsScore();

        // At score s, a multiple of 50 up to 600, the message names 600 - s more points and (600 -
        // s) / 50 + 1 videos; for example, 200 gives 400 points and 9 videos. Any other score
        // shows the dialog with no speech.
        if (rewards == 50) {
            String internetStatement = "Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        } else if (rewards == 100) {
            String internetStatement = "Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        } else if (rewards == 150) {
            String internetStatement = "Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        } else if (rewards == 200) {
            String internetStatement = "Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        } else if (rewards == 250) {
            String internetStatement = "Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        } else if (rewards == 300) {
            String internetStatement = "Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        } else if (rewards == 350) {
            String internetStatement = "Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        } else if (rewards == 400) {
            String internetStatement = "Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        } else if (rewards == 450) {
            String internetStatement = "Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        } else if (rewards == 500) {
            String internetStatement = "Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        } else if (rewards == 550) {
            String internetStatement = "Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        } else if (rewards == 600) {
            String internetStatement = "Watch 1 Reward Video to earn Magical Mathematician Super Badge.";
            speakOut(internetStatement);
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // speakOut("") flushes whatever prompt may still be playing before the next level
                // opens.
                speakOut("");

               jumpToNextLevel();


            }
        });

        alert.setCancelable(false);
        alert.show();
    }


    //Show no-internet popup
    private void showinternetPopup() {
        // Shows and speaks the R.string.internet message. Its Ok button silences the speech and
        // moves on to the second level.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5.this);
        View view = inflater.inflate(R.layout.internetpopup, null);
        TextView next_Text = view.findViewById(R.id.next_activity);
        TextView superbadge = (TextView) view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next_Text.setText("Ok");

        superbadge.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface shareTech = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_Text.setTypeface(shareTech);
        superbadge.setTypeface(shareTech);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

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

    //for final brainskillbadges
    private void showBrainSkillSuperBadges(int score) {

        // Shows one badge per complete 50 points, capped at twelve. For example, a score of 260
        // falls in [250, 300) and shows badges 1 to 5, and 600 or more shows all twelve. Apart
        // from hiding the row below 50, this method only makes badges visible, so any badge not
        // listed keeps the visibility the layout gave it.
        if (score < 50) {

            // Below 50 the whole row is hidden through brainskillBadgesParent, which has to have
            // been set by showWinnerResult.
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

    private void jumpToMenu() {
        // Finishes this round and opens GameDashboard. FLAG_ACTIVITY_CLEAR_TOP together with
        // FLAG_ACTIVITY_NEW_TASK brings the dashboard to the front and removes activities stacked
        // above an existing instance of it.
        finish();
        Intent intent = new Intent(PlaySubtraction5.this, GameDashboard.class);
        // Start the Intent
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    private void showLooserResult() {
        // Shows the Try Again dialog with a score of 0. It changes no score itself; the
        // wrong-answer count is raised by the submit handler that calls this method.
        alreadyLoss = true;


        AlertDialog.Builder builder = new AlertDialog.Builder(PlaySubtraction5.this);
        LayoutInflater inflater = LayoutInflater.from(PlaySubtraction5.this);
        View view = inflater.inflate(R.layout.looser_layout, null);

        TextView replay_Text = view.findViewById(R.id.replay_Text);
        TextView menu_Text = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface shareTech = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(shareTech);

        TextView score = view.findViewById(R.id.score);
        TextView score_Counter = view.findViewById(R.id.score_counter);
        TextView badgesText = view.findViewById(R.id.badges);
        TextView good_job = view.findViewById(R.id.tryagin);
        final String goodjob = "Try Again!";
        good_job.setText(goodjob);
        speakOut(goodjob);
        good_job.setTypeface(shareTech);
        //set text
        score.setText("Score");
        score_Counter.setText("0");
        badgesText.setText("Badges");

        //set font

        score.setTypeface(shareTech);
        score_Counter.setTypeface(shareTech);
        badgesText.setTypeface(shareTech);
        menu_Text.setTypeface(shareTech);


        builder.setView(view);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay rebuilds the activity, giving a new question while the stored
                // wrong-answer count is kept.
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


    private void jumpToNextLevel() {

        // Starts PlaySubtraction5SecondLevel and then finishes this activity, so pressing Back in
        // the next level does not return to this round.
        Intent homepage = new Intent(PlaySubtraction5.this, PlaySubtraction5SecondLevel.class);
        startActivity(homepage);
        finish();


    }


    //Analytics hook; only creates an empty bundle
    void firebase_Analytics(int seq, String parameter_value) {

        Bundle bundle = new Bundle();

    }

    //checking the networkconnection status
    private void checkConnection() {
        // Takes the connection state at this moment from ConnectivityReceiver.isConnected(this);
        // later changes arrive through onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);

    }

    // Store the network connection status
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // this.isConnected is needed here because the parameter of the same name shadows the
        // field.
        this.isConnected = isConnected;
    }


    private void registerNetworkBroadcastForNougat() {
        // On API 24 and above both checks pass, so the same receiver is registered twice with the
        // CONNECTIVITY_ACTION filter. On API 23 only the second check runs, and below 23 nothing
        // is registered here.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (android.os.Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    //for brainskill Badges
    private void showBrainSkillBadges(int sco) {


        // Uses the same one-badge-per-50-points step as showBrainSkillSuperBadges but stops at
        // seven badges from 350 upward; for example, 420 shows badges 1 to 7, and below 50 it
        // hides brainskillBadgesParent.
        if (sco < 50) {

            brainskillBadgesParent.setVisibility(View.INVISIBLE);


        } else if (sco >= 50 && sco < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (sco >= 100 && sco < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (sco >= 150 && sco < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (sco >= 200 && sco < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (sco >= 250 && sco < 300) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (sco >= 300 && sco < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (sco >= 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

    }
}
