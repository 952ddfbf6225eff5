/*
 * A one-question quiz on the six times table: it picks a random product 6 × n, shows and speaks
 * the question after three seconds, and fills two grids with item counts built from the right
 * product and from one other product of the table. Touching a grid, or clicking its frame, shows a
 * tick on that side and rebinds the submit button to a win or loss handler, depending on whether
 * that grid's item count equals the right product. A win adds 10 to the ScoreManager math and
 * six-table scores and opens a chain of winner, badge, reward and internet dialogs, whose forward
 * paths all end in PlayMultiplication6SecondLevel. A loss adds to the count kept by
 * sharedPreferencesManegar and offers Replay, which recreates the activity. The question text, the
 * submit button, the two tick views, the tts engine and the isConnected flag are shared by all of
 * these handlers.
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
import com.mimezo.learning.Multiplication.Multiplication6;
import com.mimezo.learning.MultiplicationQustionAnswer2.PlayMultiplication6SecondLevel;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init listener, so onInit sets the language once the engine is
 * ready. It is also the connectivity listener, so onNetworkConnectionChanged keeps isConnected
 * current while the activity is registered in onResume.
 */
public class PlayMultication6  extends AppCompatActivity
        implements TextToSpeech.OnInitListener , ConnectivityReceiver.ConnectivityReceiverListener{

    /**
     * Twelve badge slots. They are rebound from whichever winner or badges dialog view was
     * inflated last, and showBrainSkillSuperBadges works on that latest set. replay_button speaks
     * the current question text again.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,
            brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,
            brainskillBadges10,brainskillBadges11,brainskillBadges12,replay_button;

    /**
     * Bound only in showWinnerResult, from the winner layout, and hidden there when the math score
     * is below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * textView holds the question shown after the delay. submit gets a new click listener on every
     * selection, so the most recent selection decides what submit does.
     */
    TextView scoreCounter,score,timeCounter,pause,textView,submit,text_replay;
    /**
     * Tick overlays for grid one and grid two; a selection shows one and hides the other. The
     * delayed question runnable checks them to decide whether to reveal submit.
     */
    GifImageView gifImageView,gifImageView1;
    /**
     * Containers around recyclerView1 and recyclerView2; each is also clickable as a way to select
     * its grid.
     */
    RelativeLayout frame1,frame2;
    ImageView pause_button;
    /**
     * Created in onCreate with this activity as its init listener and shut down in onDestroy;
     * every spoken line goes through speakOut.
     */
    private TextToSpeech tts;
    /**
     * Non-cancelable loading dialog, shown for three seconds in showinternetPopup before the next
     * level opens.
     */
    ProgressDialog progressDialog;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * question is the spoken and shown prefix, joined with the chosen QuestionKey entry.
     * PlayAmphiansFirstLevel is not assigned in this code, so it holds null when passed to
     * firebase_Analytics.
     */
    String PlayAmphiansFirstLevel,question="Which one shows ";

    /**
     * Incremented on each loss submit before it is added to the stored count; replay recreates the
     * activity, which starts it again at 0.
     */
    int cou = 0;

    /**
     * Index i asks for 6 × (i + 1), and the code uses (i + 1) * 6 as the right item count. For
     * example, index 3 is "6 × 4 = ", which is 24. The escape is the multiplication sign.
     */
    String QuestionKey[] = { "6 \u00D7 1 = ", "6 \u00D7 2 = ", "6 \u00D7 3 = ", "6 \u00D7 4 = ",
                                "6 \u00D7 5 = ", "6 \u00D7 6 = ", "6 \u00D7 7 = ", "6 \u00D7 8 = ",
                                "6 \u00D7 9 = ", "6 \u00D7 10 = " };

    /**
     * Filled with frame1 and frame2 in onCreate before initRandomQuestion, which picks the answer
     * and the other choice from these two slots.
     */
    RelativeLayout[] imageViews = new RelativeLayout[2];
    int count = 0;




    Runnable initCounterRunnable;
    /**
     * ConnectivityReceiver instance registered for connectivity broadcasts in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Seeded by checkConnection in onCreate and updated by onNetworkConnectionChanged;
     * showinternetPopup reads it when OK is pressed.
     */
    boolean isConnected;
    /**
     * handler is created in showinternetPopup to post the delayed jump to the next level.
     */
    Handler handler,initCounterHandler;


    /**
     * The order of steps matters. Window features are set before setContentView, the frames go
     * into imageViews before initRandomQuestion reads them, and tts exists before the delayed
     * question calls speakOut.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is added, otherwise Android throws,
        // which is why it comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch keeps the
        // resulting NullPointerException from stopping onCreate.
        try	{
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_counting1to10);
        // Holds the loss count that the submit handlers read and update.
        sharedPreferencesManegar=new SharedPreferencesManegar(PlayMultication6.this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // The loading dialog can only be closed by code, which showinternetPopup does after its
        // three-second delay.
        progressDialog.setCancelable(false);
        // Takes a first reading of connectivity before any broadcast arrives, so isConnected has a
        // value even if the network never changes.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null) {
            networkInfo.isConnected();
        }
        firebase_Analytics(1,PlayAmphiansFirstLevel);
        // Tick overlays for the two sides, looked up before initRandomQuestion's handlers use
        // them.
        gifImageView=(GifImageView)findViewById(R.id.GifImageView);
        gifImageView1=(GifImageView)findViewById(R.id.GifImageView1);
        frame1=(RelativeLayout)findViewById(R.id.frame1);
        frame2=(RelativeLayout)findViewById(R.id.frame2);

        // TextToSpeech plays on the music stream by default, so the hardware volume keys control
        // the spoken questions on this screen.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Slot order does not decide which side is right; initRandomQuestion picks the slots at
        // random and judges answers by the grids' item counts.
        imageViews[0] = frame1;
        imageViews[1] = frame2;

        textView=(TextView)findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from the app's assets; the path must exist in the assets folder, or
        // createFromAsset throws.
        Typeface typefaceObject1=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typefaceObject1);

        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(typefaceObject1);

        // Binds the pause and score widgets and wires the pause button to the pause dialog.
        initTimerPortion();

        replay_button=findViewById(R.id.replay_button);


        // The engine starts up asynchronously; speech requested before onInit reports success is
        // not played. The first question is spoken three seconds after initRandomQuestion runs.
        tts = new TextToSpeech(this, this);




        // Repeats the current question and skips speech while the text view is still empty, for
        // example before the delayed question has been set.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });




        // Must run after imageViews, textView, submit and the tick views are bound, since it reads
        // all of them.
        initRandomQuestion();


    }


    /**
     * Each time the activity returns to the front, background music is stopped and this activity
     * is registered again as the connectivity listener on the Sample singleton, so network changes
     * reach onNetworkConnectionChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(PlayMultication6.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener( this);
    }


    /**
     * Picks the question, schedules its display, builds both grids and installs four selection
     * handlers (touch on each grid, click on each frame). Each handler captures index in the same
     * way, so they all judge against the same right product.
     */
    private void initRandomQuestion(){

        Random r = new Random();
        // index is in 0..9, because QuestionKey has ten entries.
        final int index = r.nextInt(QuestionKey.length);
        final String selectedQuestionKey = QuestionKey[index];
        final String fullQuestion = question + selectedQuestionKey;


        // Runs on the UI thread three seconds later: it shows the replay button, sets and speaks
        // the question, and reveals submit only if a tick is already showing, which means the
        // player chose a side before the question appeared.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if(gifImageView.getVisibility()==View.VISIBLE ||gifImageView1.getVisibility()==View.VISIBLE)
                {
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        // With two slots, the loop repeats until the second pick differs, so answerView and
        // anotherChoice are always frame1 and frame2 in some order.
        Random rand = new Random();
        int randomNum1 = rand.nextInt((imageViews.length));
        int randomNum2;
        do{
            randomNum2 = rand.nextInt((imageViews.length));
        }while(randomNum1 == randomNum2);

        // The "correct" and "incorrect" tags are set on these frames; at submit time, correctness
        // is judged from the grid's item count, not from these tags.
        final RelativeLayout answerView = imageViews[randomNum1];
        final RelativeLayout anotherChoice = imageViews[randomNum2];

        final RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        final RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        // For index 6 the right adapter is built with 42, and each selection handler compares a
        // grid's item count with this same (index + 1) * 6.
        final score_Recyclerview_adapter mainAdapter = new score_Recyclerview_adapter((index+1)*6,PlayMultication6.this);

        // Ten columns per row, so 42 items fill four full rows plus two items in a fifth.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(PlayMultication6.this,10);
        recyclerView1.setLayoutManager(gridLayoutManager);
        answerView.setTag("correct");



        // Draws from the same 0..9 range as index and redraws on a match, so the wrong grid's
        // product always differs. For example, index 2 gives 18 and alt 4 gives 30.
        int altAnswerIndex;
        do{
            altAnswerIndex = r.nextInt(10);
        }while(index == altAnswerIndex);


        GridLayoutManager gridLayoutManager2=new GridLayoutManager(PlayMultication6.this,10);
        // Built from the wrong product, (altAnswerIndex + 1) * 6; its item count is what makes the
        // loss branch fire.
        final score_Recyclerview_adapter anotherChoiceAdapter = new score_Recyclerview_adapter((altAnswerIndex+1)*6,PlayMultication6.this);
        recyclerView2.setLayoutManager(gridLayoutManager2);

        // place the correct answer in either grid at random
        if(r.nextInt(2)+1 == 1){
            recyclerView1.setAdapter(mainAdapter);
            recyclerView2.setAdapter(anotherChoiceAdapter);
        }else{
            recyclerView2.setAdapter(mainAdapter);
            recyclerView1.setAdapter(anotherChoiceAdapter);
        }
        anotherChoice.setTag("incorrect");


        // onInterceptTouchEvent receives every touch event on the grid (down, moves and up), not
        // just taps, so each event shows grid one's tick and rebinds submit again. Returning false
        // leaves the events to the grid's normal handling.
        recyclerView1.addOnItemTouchListener( new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);

                // Only the grid holding mainAdapter is built from (index + 1) * 6. Since the other
                // product differs, a match means grid one holds the right answer.
                RecyclerView.Adapter selectedAdapter = recyclerView1.getAdapter();
                if(selectedAdapter.getItemCount() == (index + 1)*6){


                    // Replaces any earlier submit listener. On submit it shows the winner dialog
                    // and sets the stored loss count back to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                else{



                    // On submit it shows the loser dialog, increments cou, and adds cou to the
                    // stored count. For example, a stored 2 with cou going to 1 becomes 3.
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



                // While the question text is gone, submit is hidden again after each selection.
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
        // Mirror of grid one's listener: it shows the tick on grid two, hides grid one's tick, and
        // judges recyclerView2's item count against the same product.
        recyclerView2.addOnItemTouchListener( new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);




                RecyclerView.Adapter selectedAdapter = recyclerView2.getAdapter();
                // A match means grid two holds mainAdapter, so this branch wires submit to the win
                // path.
                if(selectedAdapter.getItemCount() == (index + 1)*6){


                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);



                        }
                    });



                }
                else{


                    // Wrong grid: submit shows the loser dialog and adds the incremented cou to
                    // the stored count.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            cou ++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();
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

        // Click on frame one does the same as touching grid one: it shows the left tick, judges
        // recyclerView1's count, and rebinds submit.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);
                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);


                RecyclerView.Adapter selectedAdapter = recyclerView1.getAdapter();
                if(selectedAdapter.getItemCount() == (index + 1)*6){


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
                            sharedPreferencesManegar.getCount();

                        }
                    });



                }

                if (textView.getVisibility()==View.GONE)
                {
                    submit.setVisibility(View.GONE);

                }



            }
        });

        // Click on frame two does the same as touching grid two, using recyclerView2 and the
        // right-hand tick.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gifImageView1.setGifImageResource(R.drawable.righttick);
                gifImageView1.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.GONE);


                RecyclerView.Adapter selectedAdapter = recyclerView2.getAdapter();
                if(selectedAdapter.getItemCount() == (index + 1)*6){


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
                            sharedPreferencesManegar.getCount();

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
     * All speech goes through here. A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops
     * anything still queued, so each call replaces the current speech, and callers pass "" to
     * silence a prompt.
     */
    private void speakOut(String fullquestion) {
//        for TTS tts speech
        tts.setSpeechRate((float) 0.6);
        tts.speak(fullquestion, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * Stops any speech and releases the engine before the activity is torn down; the null check
     * covers a destroy before tts was created.
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    /**
     * On success it asks for US English. If the language data is missing or not supported, it only
     * logs, and later speak calls may produce nothing. If initialization fails, an error is
     * logged.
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
     * Binds the header widgets: the pause button opens the pause dialog, and the score counter
     * shows a fixed "10".
     */
    private void initTimerPortion() {

        pause_button = (ImageView) findViewById(R.id.pause);
        pause=(TextView)findViewById(R.id.pause_text);
        scoreCounter=(TextView)findViewById(R.id.score_counter);
        score=(TextView)findViewById(R.id.score);
        Typeface typefaceObject2=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(typefaceObject2);
        scoreCounter.setTypeface(typefaceObject2);
        score.setTypeface(typefaceObject2);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }


    /**
     * Builds a non-cancelable pause dialog. Resume only closes it; Restart finishes and opens
     * Multiplication6; Menu goes to the dashboard; How to Play opens the help dialog. Showing it
     * does not cancel the delayed question runnable.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication6.this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume = (TextView) dialogView.findViewById(R.id.resume);
        final TextView restart = (TextView) dialogView.findViewById(R.id.restart);
        final TextView menu = (TextView) dialogView.findViewById(R.id.menu);
        final TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = (TextView) dialogView.findViewById(R.id.pause);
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
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
            }
        });


        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only marks this activity to close, so the startActivity call after it
                // still opens Multiplication6.
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayMultication6.this,Multiplication6.class);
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




        // Back presses and touches outside do not close the dialog; only its four buttons do.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Help dialog with the multiplication how-to text. It keeps the default cancelable setting, so
     * Back also closes it, and OK dismisses it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication6.this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) dialogView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) dialogView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) dialogView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) dialogView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_Multiplication));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);
        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);
        builder.setView(dialogView);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Marks the win, adds 10 to the ScoreManager math score and to its six-table score, then
     * builds the winner dialog with badges counted from the updated score. For example, 40 becomes
     * 50: one badge is shown, and Next opens showBadges.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager = new ScoreManager(PlayMultication6.this);
        int currentBrainSkillScore = scoreManager.getMathSkillsScore();//holds current brain skills score
        currentBrainSkillScore += 10;
        scoreManager.updateMathSkillsScore(currentBrainSkillScore);

        // The per-table score is increased separately from the overall math score.
        scoreManager.updatemathskillmultiplication6(scoreManager.getmathskillmultiplication6() + 10);

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication6.this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_text = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout next = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");
        // Background music is stopped before the winner speech.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(PlayMultication6.this);
        backgroundMusicHelper.stopBackgroundMusic();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        replay_text.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);

        // Badge views are rebound from this dialog's layout; the fields now point at this dialog's
        // badge images.
        brainskillBadgesParent = (LinearLayout) dialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        // Must run after the twelve badge views above are bound, otherwise it would change views
        // of an earlier dialog or null fields.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());

        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        //handle replay click listener
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // recreate rebuilds the activity, so a new random question is drawn and fields
                // such as cou and alreadyWin start again from their initial values.
                recreate();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        //handle next click listener
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int brainskillScore = scoreManager.getMathSkillsScore();
                int rewardCount = sharedPreferencesManegar.getRewardCount();
                if (brainskillScore == 50) {
                    alert.dismiss();
                    showBadges();
                } else if (brainskillScore == 100) {
                    alert.dismiss();
                    showBadges();
                } else if (brainskillScore == 150) {
                    alert.dismiss();
                    showBadges();
                } else if (brainskillScore == 200) {
                    alert.dismiss();
                    showBadges();
                } else if (brainskillScore == 250) {
                    alert.dismiss();
                    showBadges();
                } else if (brainskillScore == 300) {
                    alert.dismiss();
                    showBadges();
                } else if (brainskillScore == 350) {
                    alert.dismiss();
                    showBadges();
                } else if (brainskillScore == 400) {
                    alert.dismiss();
                    showBadges();
                } else if (brainskillScore == 450) {
                    alert.dismiss();
                    showBadges();
                } else if (brainskillScore == 500) {
                    alert.dismiss();
                    showBadges();
                } else if (brainskillScore == 550) {
                    alert.dismiss();
                    showBadges();

                }else if (brainskillScore == 600) {
                    alert.dismiss();
                    showBadges();
                }
                else if (rewardCount < 12) {
                    //multiples of 20 above 600
                    if (brainskillScore > 600) {
                        if ((brainskillScore - 600) % 20 == 0) {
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

                }  else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }


            }
        });

        //handle menu click listner
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                alert.dismiss();
            }
        });

        // Only Replay, Next or Menu can close the winner dialog.
        alert.setCancelable(false);

        alert.show();
    }


    /**
     * Badge-award dialog, reached from the winner dialog only at scores of 50 to 600 that are
     * multiples of 50. It rebinds the twelve badge fields from this layout, but not
     * brainskillBadgesParent, which showBrainSkillSuperBadges only uses below 50.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication6.this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        final TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout next = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = (TextView) dialogView.findViewById(R.id.badge);

        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout badgesParent = (RelativeLayout) dialogView.findViewById(R.id.BadgesParent);

        brainskillBadges1 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);


        ScoreManager scoreManager = new ScoreManager(PlayMultication6.this);
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
//handle Good Job message
        int sco = scoreManager.getMathSkillsScore();
        if(sco ==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }else if(sco ==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }else if(sco ==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if(sco ==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if(sco ==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if(sco ==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }else if(sco ==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }else if(sco ==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }else if(sco ==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if(sco ==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if(sco ==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if(sco ==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }

        else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }


        badge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        //handle next click listener

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Since only scores of 50 to 600 reach this dialog, Next leads to showRewardVideos. The
        // else path, for higher scores, opens the next level whatever the network state.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if(sco <=600) {
                    showRewardVideos();
                }else{
                    if (networkInfo != null) {
                        if (!networkInfo.isConnected()) {
                            jumpToNextLevel();
                        }else{
                            jumpToNextLevel();
                        }
                    } else {
                        // not connected to the internet
                        jumpToNextLevel();
                    }
                }
            }
        });

        // Goes to the dashboard and then closes this dialog.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Super-badge dialog with the math super-badge image and spoken praise. Next opens the next
     * level and Menu goes to the dashboard; it cannot be cancelled.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication6.this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        final TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        final TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        ImageView emoji = (ImageView) dialogView.findViewById(R.id.reaction_emoji);
        final LinearLayout next = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        next_text.setText("Next");
        menu_text.setText("Menu");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = (TextView) dialogView.findViewById(R.id.superbadge);
        TextView goodjob = (TextView) dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        emoji.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");

        superbadge.setText("Super Badge");
        superbadge.setTypeface(typeface);
        next_text.setTypeface(typeface);
        menu_text.setTypeface(typeface);

        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(PlayMultication6.this);
        scoreManager.getMathSkillsScore();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Reward-video prompt. The spoken lines state 600 - score more points and 13 - score / 50
     * videos; for example, 50 gives 550 points and 12 videos, and 600 gives one video. Any other
     * score is not spoken.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication6.this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next_text = (TextView) dialogView.findViewById(R.id.next_Text);
        final LinearLayout next = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        ScoreManager scoreManager = new ScoreManager(PlayMultication6.this);
        int sco = scoreManager.getMathSkillsScore();
        if (sco ==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(sco ==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(sco ==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(sco ==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(sco ==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(sco ==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(sco ==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(sco ==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(sco ==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(sco ==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(sco ==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }else if(sco ==600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network state is captured when the dialog is built. On OK, a connected state opens the
        // next level; a disconnected or null state opens showinternetPopup.
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Passing an empty string with QUEUE_FLUSH cuts off the prompt still being spoken.
                speakOut("");
                if (networkInfo != null) {
                    if (!networkInfo.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                } else {
                    // not connected to the internet
                    showinternetPopup();
                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Internet prompt. On OK it reads the live isConnected flag: if connected, it shows the
     * loading dialog for three seconds and then opens the next level; if not, it opens the next
     * level straight away. Both paths reach the second level.
     */
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication6.this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        final TextView next_text = (TextView) dialogView.findViewById(R.id.next_activity);
        final TextView internetb = (TextView) dialogView.findViewById(R.id.internet);
        final LinearLayout next = (LinearLayout) dialogView.findViewById(R.id.next_Parent);
        next_text.setText("Ok");
        internetb.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next_text.setTypeface(typeface);
        internetb.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                if (isConnected) {

                    progressDialog.show();
                    progressDialog.setMessage("Loading...");

                    // A new Handler on the UI thread; the posted runnable closes the loading
                    // dialog before the jump.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);

                } else { // not connected to the internet
                    jumpToNextLevel();
                }
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Makes the first min(12, score / 50) badges visible, in bands of 50; for example, 275 shows
     * five and 600 or more shows all twelve. It only sets views to VISIBLE and never hides them,
     * so their starting visibility comes from the layout. Below 50 it hides brainskillBadgesParent
     * instead.
     */
    private void showBrainSkillSuperBadges(int brainskillScore) {
        //handle brain like superbadges
        if (brainskillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (brainskillScore >= 50 && brainskillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (brainskillScore >= 100 && brainskillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);


        } else if (brainskillScore >= 150 && brainskillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainskillScore >= 200 && brainskillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (brainskillScore >= 250 && brainskillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (brainskillScore >= 300 && brainskillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }

        else if (brainskillScore >= 350 && brainskillScore < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if (brainskillScore >= 400 && brainskillScore < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if (brainskillScore >= 450 && brainskillScore < 500) {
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

        else if (brainskillScore >= 500 && brainskillScore < 550) {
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

        else if (brainskillScore >= 550 && brainskillScore < 600) {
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

        else if (brainskillScore >= 600) {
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP brings an existing dashboard in the
     * task to the front and removes the activities above it; NEW_TASK is also set on the intent.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayMultication6.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        return;
    }



    /**
     * Set by showWinnerResult and showLooserResult; recreate() resets both to false along with the
     * other instance fields.
     */
    boolean alreadyWin = false, alreadyLoss = false;


    /**
     * Loser dialog showing a score of "0" and a spoken "Try Again!". It changes no score itself,
     * since the submit handler updates the loss count. Replay recreates the activity with a new
     * question; Menu goes to the dashboard.
     */
    private void showLooserResult() {
        alreadyLoss = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultication6.this);
        LayoutInflater inflater = LayoutInflater.from(PlayMultication6.this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);
        final TextView replay_text = (TextView) dialogView.findViewById(R.id.replay_Text);
        final TextView menu_text = (TextView) dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay = (LinearLayout) dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout menu = (LinearLayout) dialogView.findViewById(R.id.menu_Parent);
        replay_text.setText("Replay");
        menu_text.setText("Menu");
         Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_text.setTypeface(typeface);
        TextView score = (TextView) dialogView.findViewById(R.id.score);
        TextView score_counter = (TextView) dialogView.findViewById(R.id.score_counter);
        TextView badges = (TextView) dialogView.findViewById(R.id.badges);
        TextView tryagin = (TextView) dialogView.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);
        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");

        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);
        menu_text.setTypeface(typeface);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();

        //handle replay click listener
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Rebuilds the activity, so a new question, new grids and new handlers replace the
                // current ones.
                recreate();
            }
        });

        //handle menu click listner
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });

        // Only Replay or Menu can close the loser dialog.
        alert.setCancelable(false);
        alert.show();
    }



    /**
     * Opens the second level and then finishes this screen, so Back does not return to the
     * answered question.
     */
    private void jumpToNextLevel() {
        Intent intent = new Intent(PlayMultication6.this, PlayMultiplication6SecondLevel.class);
        startActivity(intent);
        finish();
        return;
    }

    void firebase_Analytics(int brainSkillEasy_play, String s) {
        Bundle bundle = new Bundle();
    }








    /**
     * Variant of the badge display that stops at seven: a score of 350 or more shows badges one to
     * seven, and lower bands follow score / 50, the same as showBrainSkillSuperBadges.
     */
    private void showBrainSkillBadges(int brainskillScore) {
        //handle brain like badges
        if (brainskillScore < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        } else if (brainskillScore >= 50 && brainskillScore < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);

        } else if (brainskillScore >= 100 && brainskillScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);


        } else if (brainskillScore >= 150 && brainskillScore < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (brainskillScore >= 200 && brainskillScore < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if (brainskillScore >= 250 && brainskillScore < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if (brainskillScore >= 300 && brainskillScore < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }

        else if (brainskillScore >= 350) {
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
     * One-time connectivity reading through ConnectivityReceiver.isConnected; later changes arrive
     * through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayMultication6.this);
    }

    /**
     * Called with each connectivity change once this activity is the listener set on Sample in
     * onResume; showinternetPopup reads the result.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnect) {
        isConnected = isConnect;
    }


    /**
     * On API 23 and above, mNetworkReceiver is registered for CONNECTIVITY_ACTION broadcasts;
     * below API 23 this method registers nothing.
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
