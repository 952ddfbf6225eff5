/*
 * Runs one round of a divide-by-four quiz. After a 3-second delay a random QuestionKey question is
 * shown and spoken, while two grids hold the correct quotient and a different distractor count in
 * random order. Tapping a grid or its frame puts a tick on that side and rewires the submit button
 * to the win or loss path, judged by whether that grid's adapter item count equals the question
 * index plus one. A win adds 10 points through ScoreManager and leads through result, badge,
 * reward-video and internet dialogs to the second level, while a loss offers replay or the menu.
 * Text-to-speech started in onCreate voices the questions and dialog messages, and connectivity
 * callbacks keep isConnected current.
 */
package com.mimezo.learning.DivisionQustionAnswer1;

import android.annotation.SuppressLint;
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
import com.mimezo.learning.Division.Division4;
import com.mimezo.learning.DivisionQustionAnswer2.PlayDivision4SecondLevel;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init listener, so onInit configures the engine created in onCreate.
 * It is also a connectivity listener, so onNetworkConnectionChanged refreshes isConnected once
 * onResume registers it.
 */
public class PlayDivision4 extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    private TextToSpeech tts;
    TextView textView,pause,score,scoreCounter,submit;
    TextView timeCounter;
    ImageView pause_button,replay_button;
  /**
   * Prefix joined with a QuestionKey entry to form the displayed and spoken question, for example
   * "Which one shows 12 ÷ 4 = ".
   */
  String question="Which one shows ";
  /**
   * Loss counter for this activity instance. Each losing submit increments it and adds the new
   * value to the stored count. recreate() builds a fresh instance, so it starts again at 0.
   */
  int cou=0;
    /**
     * Entry i reads 4·(i+1) ÷ 4, so its answer is i+1, and initRandomQuestion relies on this when
     * it passes index+1 to the correct grid's adapter. Example: index 2 is "12 ÷ 4 = " with answer
     * 3. The distractor draw in initRandomQuestion uses nextInt(10), which matches these ten
     * entries, so reordering or adding entries breaks both links.
     */
    String[] QuestionKey = {

            "4 ÷ 4 = ",
            "8 ÷ 4 = ",
            "12 ÷ 4 = ",
            "16 ÷ 4 = ",
            "20 ÷ 4 = ",



            "24 ÷ 4 = ",
            "28 ÷ 4 = ",
            "32 ÷ 4 = ",
            "36 ÷ 4 = ",
            "40 ÷ 4 = ",



    };
    /**
     * Holds frame1 and frame2 once onCreate fills it. initRandomQuestion draws two different slots
     * from it to tag as correct and incorrect.
     */
    RelativeLayout[] imageViews=new RelativeLayout[2];
    RelativeLayout frame1,frame2;
    GifImageView gifImageView,gifImageView1;
    int count=0;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * The badge views are rebound each time a winner or badges dialog is inflated, so
     * showBrainSkillSuperBadges acts on whichever dialog bound them last.
     */
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7
            ,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    String PlayAmphiansFirstLevel;
    SharedPreferencesManegar sharedPreferencesManegar;

    TextView text_replay;
    /**
     * Set to true by showWinnerResult and showLooserResult respectively. A recreate() for replay
     * builds a new instance where both start false.
     */
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    /**
     * Current connectivity. checkConnection seeds it in onCreate and onNetworkConnectionChanged
     * overwrites it later. showinternetPopup reads it when its Ok is pressed.
     */
    boolean isConnected;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    /**
     * Non-cancelable "Loading..." dialog. showinternetPopup shows it for 3000 ms before moving on
     * when the device is connected.
     */
    ProgressDialog progressDialog;
    Handler handler;

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so the no-title
        // and fullscreen settings come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() returns null when the theme has no action bar. The catch keeps the
        // resulting exception from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_counting1to10);

        // Preferences wrapper that the submit handlers use to reset or grow the stored count, and
        // that showWinnerResult's Next reads the reward count from.
        sharedPreferencesManegar=new SharedPreferencesManegar(this);
        mNetworkReceiver=new ConnectivityReceiver();
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected before any dialog can read it.
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        firebase_Analytics(1,PlayAmphiansFirstLevel);
        gifImageView=findViewById(R.id.GifImageView);
        gifImageView1=findViewById(R.id.GifImageView1);
        frame1=findViewById(R.id.frame1);
        frame2=findViewById(R.id.frame2);
        // Makes the hardware volume keys adjust the music stream, which text-to-speech output uses
        // by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The array must be filled before initRandomQuestion, which draws its tagged frames from
        // it.
        this.imageViews[0]=this.frame1;
        this.imageViews[1]=this.frame2;


        textView=findViewById(R.id.playendangeredSpeciestext);
        Typeface typeface =Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);
        submit=findViewById(R.id.submit);
        submit.setTypeface(typeface);

        initTimerPortion();
        replay_button =findViewById(R.id.replay_button);
        // The engine initialises asynchronously and reports to onInit. It must exist before
        // initRandomQuestion, whose delayed runnable calls speakOut.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the current question aloud. While the view is still empty, before the
                // 3-second delay has posted the question, nothing is spoken.
                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Runs last because it uses textView, submit, replay_button, tts and both frames, all set
        // above.
        initRandomQuestion();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Silences the app's background music while this screen speaks its prompts.
        new BackgroundMusicHelper(this).stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener((ConnectivityReceiver.ConnectivityReceiverListener) this);
    }


    /**
     * Builds one round. The question index img fixes both the text and the correct count img+1. A
     * distractor index img1 in 0..9, different from img, gives the wrong count img1+1. Example:
     * img 4 ("20 ÷ 4 = ") gives a 5-item correct grid, and img1 7 gives an 8-item distractor.
     * random3 decides which RecyclerView gets the correct adapter, and the tap handlers below
     * judge by item count, not by position.
     */
    private void initRandomQuestion(){
        Random random = new Random();
        int img = random.nextInt(QuestionKey.length);
        String randomQuestionKey = QuestionKey[img];
        final String s =question+randomQuestionKey;
        // After 3000 ms the question appears and is spoken. Submit is revealed at that moment only
        // if a tick is already showing from an earlier tap.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(s);
                speakOut(s);
                if (gifImageView.getVisibility()==View.VISIBLE || gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);

        int random1,random2;
        Random rand=new Random();
        // Redraws until the two picks differ. With two frames this always ends with one pick 0 and
        // the other 1, in random order.
        do {
            random1=rand.nextInt(this.imageViews.length);
            random2=rand.nextInt(this.imageViews.length);
        }while (random1==random2);
        final RelativeLayout ch=this.imageViews[random1];
        final RelativeLayout ch1=this.imageViews[random2];

        RecyclerView recyclerView1=findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2=findViewById(R.id.recyclerView2);
        int index=img;
        // Both grids lay out five items per row, so counts above 5 wrap onto a second row, for
        // example 8 items as 5 and 3.
        int mCol=5;
        score_Recyclerview_adapter gridAdapter1 = new score_Recyclerview_adapter (index+1,this);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this,mCol);
        recyclerView1.setLayoutManager(gridLayoutManager2);
        // The tags come from the random1/random2 draw. The tap handlers below decide right or
        // wrong from adapter item counts, not from these tags.
        ch.setTag("correct");
        int img1;
        // Redraws until the distractor index differs from the question index, so the two grids
        // never carry the same count.
        do {
            img1=random.nextInt(10);
        }while (img==img1);
        int index1=img1;

        int mCol1=5;
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this,mCol1);
        score_Recyclerview_adapter gridAdapter2 = new score_Recyclerview_adapter (index1+1,this);
        recyclerView2.setLayoutManager(gridLayoutManager1);
        // random3 is 1 or 2 with equal chance. A 1 puts the correct adapter in recyclerView1, a 2
        // puts it in recyclerView2.
        int random3=random.nextInt(2)+1;
        if (random3==1){
            recyclerView1.setAdapter(gridAdapter1);
            recyclerView2.setAdapter(gridAdapter2);
        }
        else {
            recyclerView2.setAdapter(gridAdapter1);
            recyclerView1.setAdapter(gridAdapter2);

        }
        ch1.setTag("incorrect");

        // Intercepting means a touch anywhere over the grid, including on its items, counts as
        // choosing this side. onInterceptTouchEvent runs for each motion event of a gesture, so
        // the tick and submit listener are set again on each one, with the same result every time.
        recyclerView1.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                // Compares this grid's item count with index+1, the answer to the chosen question,
                // and installs the matching submit handler. Each tap replaces the handler set by
                // an earlier tap, so only the side chosen last is judged.
                if (recyclerView1.getAdapter().getItemCount() ==index+1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });


                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            // Adds this instance's running loss count to the stored count.
                            // Starting from a stored 0, the first losing submit stores 1, and a
                            // second one in the same instance stores 1+2=3.
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount())+cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });


                }
                // These listeners never make submit visible. They only hide it, and only when the
                // question text is GONE.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

                // Returning false leaves the event to the grid and its children instead of
                // claiming the whole gesture here.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Mirrors the recyclerView1 listener for the other grid. It shows the tick on
        // gifImageView1, hides gifImageView, and judges by recyclerView2's item count.
        recyclerView2.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);

                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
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
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount())+cou);
                            sharedPreferencesManegar.getCount();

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



        // A tap on the frame around a grid makes the same choice as touching the grid itself, so
        // the whole panel responds.
        frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView.setGifImageResource(R.drawable.righttick);

                gifImageView.setVisibility(View.VISIBLE);
                gifImageView1.setVisibility(View.GONE);
                if (recyclerView1.getAdapter().getItemCount() ==index+1){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });


                }
                else {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount())+cou);
                            sharedPreferencesManegar.getCount();
                        }
                    });


                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Same handler as frame1's, for the second panel and recyclerView2.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifImageView1.setGifImageResource(R.drawable.righttick);

                gifImageView1.setVisibility(View.VISIBLE);

                gifImageView.setVisibility(View.GONE);
                if (recyclerView2.getAdapter().getItemCount() == index + 1) {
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
                            cou++;
                            sharedPreferencesManegar.updateCount((sharedPreferencesManegar.getCount())+cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

    }

    //Text to speech
    private void speakOut(String s) {
        // Each call sets a slowed rate of 0.6 and uses QUEUE_FLUSH, so new text cuts off anything
        // still being spoken. That is why speakOut("") is used elsewhere to silence the current
        // prompt.
        tts.setSpeechRate(0.6f);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);

    }
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if(tts != null) {
            // stop() halts any speech in progress and shutdown() releases the engine. Both are
            // skipped if tts was never created.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success US English is requested. Missing language data or an unsupported locale is
        // only logged, so later speakOut calls may produce no sound.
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
     * Sets the fixed header, a Pause label, an "L. Score" label and a counter that always reads
     * 10, and wires the pause icon to the pause menu.
     */
    private void initTimerPortion() {
        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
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
     * Builds a modal pause menu. Because setCancelable(false) is set, only its four entries close
     * it. Resume just dismisses, Restart leaves for Division4, Menu goes to the dashboard, and How
     * to Play closes this dialog before opening the help dialog.
     */
    private void initPauseClick() {
        AlertDialog.Builder dialogbuilder=new AlertDialog.Builder(this);
        View dialogView=LayoutInflater.from(this).inflate(R.layout.pause_dialog_custom_layout,null);
        TextView TV_resume=dialogView.findViewById(R.id.resume);
        TextView TV_restart=dialogView.findViewById(R.id.restart);
        TextView TV_menu=dialogView.findViewById(R.id.menu);
        TextView TV_Howtoplay=dialogView.findViewById(R.id.how_to_play);
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause_Text=dialogView.findViewById(R.id.pause);
        pause_Text.setText("Pause");
        pause_Text.setTypeface(typeface);
        TV_resume.setText("Resume");
        TV_restart.setText("Restart");
        TV_menu.setText("Menu");
        TV_Howtoplay.setText("How to Play");
        TV_resume.setTypeface(typeface);
        TV_restart.setTypeface(typeface);
        TV_menu.setTypeface(typeface);
        TV_Howtoplay.setTypeface(typeface);

        dialogbuilder.setView(dialogView);
        final AlertDialog alert=dialogbuilder.create();
        TV_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });
        // Restart returns to the Division4 screen rather than recreating this round.
        TV_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent=new Intent(PlayDivision4.this, Division4.class);
                startActivity(intent);

            }
        });
        TV_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        TV_Howtoplay.setOnClickListener(new View.OnClickListener() {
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
     * Fills the help dialog with the division instructions and the shared observation "why play"
     * text. Unlike the other dialogs it keeps the default cancelable setting, so a tap outside or
     * Ok closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder buider=new AlertDialog.Builder(this);
        final View dialogView= LayoutInflater.from(this).inflate(R.layout.how_to_play_observation_memory,null);
        TextView TVHowtoplay=dialogView.findViewById(R.id.how_to_play);
        TextView TVHowTOPlayContent=dialogView.findViewById(R.id.how_to_play_content);
        TextView TVWhyPlay=dialogView.findViewById(R.id.why_to_play);
        TextView TVWhyPlayCOntent=dialogView.findViewById(R.id.why_to_play_content);

        TVHowtoplay.setText(getString(R.string.how_to_play));
        TVHowTOPlayContent.setText(getString(R.string.how_to_play_Division));
        TVWhyPlay.setText(getString(R.string.why_to_play));
        TVWhyPlayCOntent.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TVHowtoplay.setTypeface(typeface);
        TVHowTOPlayContent.setTypeface(typeface);
        TVWhyPlay.setTypeface(typeface);
        TVWhyPlayCOntent.setTypeface(typeface);

        buider.setView(dialogView);
        TextView ok=dialogView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(typeface);
        final AlertDialog alert=buider.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();



    }

    /**
     * Records the win before building the dialog: 10 points go to the overall math skills score
     * and 10 to the division-4 score. The badge row and the Next decision therefore both see the
     * new total. Example: a score of 40 becomes 50, which lights one badge and sends Next to
     * showBadges.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        ScoreManager scoreManager=new ScoreManager(this);
        scoreManager.updateMathSkillsScore(scoreManager.getMathSkillsScore()+10);
        scoreManager.updatemathskilldivision4(scoreManager.getmathskilldivision4()+10);

        AlertDialog.Builder dialogbuilder=new AlertDialog.Builder(this);
        View dialogView=LayoutInflater.from(this).inflate(R.layout.winner_layout,null);
        TextView mReplay=dialogView.findViewById(R.id.replay_Text);
        TextView mNext=dialogView.findViewById(R.id.next_Text);
        TextView mMenu=dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent=dialogView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent=dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent=dialogView.findViewById(R.id.menu_Parent);
        mReplay.setText("Replay");
        mNext.setText("Next");
        mMenu.setText("Menu");
        new BackgroundMusicHelper(this).stopBackgroundMusic();
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView goodjob=dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        mReplay.setTypeface(typeface);
        mNext.setTypeface(typeface);
        mMenu.setTypeface(typeface);
        TextView TV_score=dialogView.findViewById(R.id.score);
        TextView TV_Score_counter=dialogView.findViewById(R.id.score_counter);
        TextView TV_badges=dialogView.findViewById(R.id.badges);
        // From here the badge fields point into this dialog, so the showBrainSkillSuperBadges call
        // below lights badges in it.
        brainskillBadgesParent=dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=dialogView.findViewById(R.id.brainSkillBadges_12);

        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());


        TV_score.setText("Score");
        // The displayed round score is always 10, matching the points added above.
        TV_Score_counter.setText("10");
        TV_badges.setText("Badges");
        TV_score.setTypeface(typeface);
        TV_Score_counter.setTypeface(typeface);
        TV_badges.setTypeface(typeface);



        dialogbuilder.setView(dialogView);
        final AlertDialog alert=dialogbuilder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Replay rebuilds the activity, which brings a new question and resets cou,
                // alreadyWin and alreadyLoss.
                recreate();



            }
        });
        ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // k is read when Next is pressed, after the +10 above. Each multiple of 50 from 50
                // to 600 is a badge milestone and opens showBadges, and any other score goes to
                // the next level. Example: k 350 opens showBadges, while k 360 or 610 moves
                // straight on.
                int k=scoreManager.getMathSkillsScore();
                int l=sharedPreferencesManegar.getRewardCount();
                if (k==50){
                    alert.dismiss();
                    showBadges();
                }
                else if (k==100){
                    alert.dismiss();
                    showBadges();
                }
                else if (k==150){
                    alert.dismiss();
                    showBadges();
                }
                else if (k==200){
                    alert.dismiss();
                    showBadges();
                }
                else if (k==250){
                    alert.dismiss();
                    showBadges();
                }
                else if (k==300){
                    alert.dismiss();
                    showBadges();
                }
                else if (k==350){
                    alert.dismiss();
                    showBadges();
                }
                else if (k==400){
                    alert.dismiss();
                    showBadges();
                }
                else if (k==450){
                    alert.dismiss();
                    showBadges();
                }
                else if (k==500){
                    alert.dismiss();
                    showBadges();
                }
                else if (k==550){
                    alert.dismiss();
                    showBadges();
                }
                else if (k==600){
                    alert.dismiss();
                    showBadges();
                }
                else if (l<12) {
                    if (k>600){
                        if((k-600) % 20==0 ) {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                        else  {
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
                }

                else {
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }



            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Because the dialog is not cancelable, only Replay, Next or Menu leave it.
        alert.setCancelable(false);
        alert.show();



    }

    /**
     * Reached from the win dialog's Next at scores 50, 100 and so on up to 600. The headline and
     * spoken line follow the milestone and name score/50 badges; for example 250 gives
     * "Brilliant!" and 5 badges. The else branch covers any other score.
     */
    private void showBadges() {
        AlertDialog.Builder dialogbuilder=new AlertDialog.Builder(this);
        View dialogView=LayoutInflater.from(this).inflate(R.layout.badges,null);
        TextView mNext=dialogView.findViewById(R.id.next_Text);
        TextView mMenu=dialogView.findViewById(R.id.menu_Text);
        LinearLayout next_parent=dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent=dialogView.findViewById(R.id.menu_Parent);
        mNext.setText("Next");
        mMenu.setText("Menu");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView badge=dialogView.findViewById(R.id.badge);
        TextView goodjob=dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(typeface);
        RelativeLayout BadgesParent=dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1=dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2=dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3=dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4=dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5=dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6=dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7=dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8=dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9=dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10=dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11=dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12=dialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager=new ScoreManager(this);
        // Lights score/50 badges in this dialog. brainskillBadgesParent is not rebound here, but
        // scores reaching this dialog are at least 50, so the branch that hides it is not taken.
        showBrainSkillSuperBadges(scoreManager.getMathSkillsScore());
        badge.setText("Badges");
        // sco is captured once, and the Next handler below uses this value instead of rereading
        // the score.
        final int sco=scoreManager.getMathSkillsScore();
        if (sco==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (sco==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (sco==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (sco==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (sco==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (sco==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (sco==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (sco==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (sco==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (sco==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (sco==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (sco==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(typeface);
        mNext.setTypeface(typeface);
        mMenu.setTypeface(typeface);


        dialogbuilder.setView(dialogView);
        final AlertDialog alert=dialogbuilder.create();
        final ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // Up to 600, Next leads to the reward-video prompt. Above 600, Next goes to the next level
        // whatever the network state.
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (sco<=600){
                    showRewardVideos();

                }
                else {
                    if ( netInfo!= null) {
                        if (!netInfo.isConnected()) {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    }
                    else {
                        jumpToNextLevel();
                    }
                }




            }
        });
        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Builds a non-cancelable super badge dialog that speaks its award. Next moves to the second
     * level and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder dialogbuilder=new AlertDialog.Builder(this);
        View dialogView=LayoutInflater.from(this).inflate(R.layout.custompopup,null);
        TextView mNext=dialogView.findViewById(R.id.next_Text);
        TextView mMenu=dialogView.findViewById(R.id.menu_Text);
        ImageView superbadge_iv=dialogView.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent=dialogView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent=dialogView.findViewById(R.id.menu_Parent);
        mNext.setText("Next");
        mMenu.setText("Menu");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView Superbadge=dialogView.findViewById(R.id.superbadge);
        TextView goodjob=dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(typeface);
        superbadge_iv.setImageResource(R.drawable.superbadgemath);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Magical Mathematician.");
        Superbadge.setText("Super Badge");
        Superbadge.setTypeface(typeface);
        mNext.setTypeface(typeface);
        mMenu.setTypeface(typeface);


        dialogbuilder.setView(dialogView);
        final AlertDialog alert=dialogbuilder.create();

        ConnectivityManager connectivityManager2= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo2=connectivityManager2.getActiveNetworkInfo();

        ScoreManager scoreManager2=new ScoreManager(this);
        scoreManager2.getMathSkillsScore();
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
        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Tells the player what remains toward the super badge. The spoken numbers follow from k: the
     * points needed are 600-k and the videos are (600-k)/50+1. Example: k 200 gives 400 more
     * points and 9 videos, and k 600 gives only 1 video. A score that is not a multiple of 50
     * between 50 and 600 gets no spoken prompt.
     */
    private void showRewardVideos() {
        AlertDialog.Builder dialogbuilder=new AlertDialog.Builder(this);
        View dialogView=LayoutInflater.from(this).inflate(R.layout.rewardsvideosok,null);
        TextView mNext=dialogView.findViewById(R.id.next_Text);
        LinearLayout next_parent=dialogView.findViewById(R.id.next_Parent);
        mNext.setText("Ok");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        mNext.setTypeface(typeface);

        dialogbuilder.setView(dialogView);
        final AlertDialog alert=dialogbuilder.create();
        ScoreManager scoreManager2=new ScoreManager(this);
        int k=scoreManager2.getMathSkillsScore();
        if (k==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (k==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (k==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (k==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (k==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (k==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (k==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (k==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (k==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (k==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (k==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Magical Mathematician Super Badge.");
        }
        else if (k==600){
            speakOut("Watch 1 Reward Video to earn Magical Mathematician Super Badge.");
        }


        final ConnectivityManager connectivityManager2= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager2.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // speakOut("") flushes the prompt still being spoken. netInfo was read when this
                // dialog was built; offline it leads to the internet popup, while a connected
                // network goes straight to the next level.
                alert.dismiss();
                speakOut("");
                if ( netInfo!= null) {
                    if (!netInfo.isConnected()) {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                }
                else {
                    showinternetPopup();
                }




            }
        });

        alert.setCancelable(false);
        alert.show();


    }

    /**
     * Reached when the reward dialog saw no network. On Ok it reads isConnected, which the
     * connectivity callbacks may have updated since. If online, it shows "Loading..." for 3000 ms
     * and then opens the second level; if still offline, it opens the second level at once. Either
     * way the player moves on.
     */
    private void showinternetPopup() {
        AlertDialog.Builder dialogbuilder=new AlertDialog.Builder(this);
        View dialogView=LayoutInflater.from(this).inflate(R.layout.internetpopup,null);
        TextView mNext=dialogView.findViewById(R.id.next_activity);
        TextView mInternetText=dialogView.findViewById(R.id.internet);
        LinearLayout next_parent=dialogView.findViewById(R.id.next_Parent);
        mNext.setText("Ok");
        mInternetText.setText(getString(R.string.internet));

        speakOut(getString(R.string.internet));
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        mNext.setTypeface(typeface);
        mInternetText.setTypeface(typeface);


        dialogbuilder.setView(dialogView);
        final AlertDialog alert=dialogbuilder.create();
        final ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Cuts off the spoken internet message before leaving.
                speakOut("");
                if (isConnected){
                    // show() runs before setMessage, so the message is set on the dialog that is
                    // already visible.
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // The handler is kept in a field. Its runnable cancels the progress dialog
                    // before starting the next level.
                    handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();

                        }
                    },3000);
                }
                else {
                    jumpToNextLevel();
                }



            }
        });

        alert.setCancelable(false);
        alert.show();


    }



    /**
     * Turns on the first score/50 badges using integer division, capped at twelve: 275 shows five,
     * and 600 or more shows all twelve. It only ever sets badges VISIBLE, and below 50 it hides
     * the whole row instead. It writes to whichever dialog last bound the badge fields, so callers
     * bind them first.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score>= 50 && score < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);

        }
        else if(score>=100 && score<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(score >=150 && score < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(score >=200 && score < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(score >=250 && score < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(score>=300 && score<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(score >=350 && score<400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if(score >=400 && score < 450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if(score >=450 && score < 500){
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
        else if(score >=500 && score < 550){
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
        else if(score>=550 && score <600){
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

        else if (score >=600){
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes activities stacked above an
     * existing dashboard in the task, and NEW_TASK is added alongside it.
     */
    private void jumpToMenu() {
        finish();
        Intent intent=new Intent(this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }

    /**
     * Builds the loss dialog, which shows a score of 0, records no points and speaks "Try Again!".
     * Replay recreates the activity for a new question and Menu goes to the dashboard. The dialog
     * cannot be dismissed any other way.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder dialogbuilder=new AlertDialog.Builder(this);
        View dialogView=LayoutInflater.from(this).inflate(R.layout.looser_layout,null);
        TextView mReplay=dialogView.findViewById(R.id.replay_Text);
        TextView mMenu=dialogView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent=dialogView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent=dialogView.findViewById(R.id.menu_Parent);
        mReplay.setText("Replay");
        mMenu.setText("Menu");
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        mReplay.setTypeface(typeface);
        TextView TV_score=dialogView.findViewById(R.id.score);
        TextView TV_Score_counter=dialogView.findViewById(R.id.score_counter);
        TextView TV_badges=dialogView.findViewById(R.id.badges);
        TextView tryagain=dialogView.findViewById(R.id.tryagin);
        tryagain.setText("Try Again!");
        speakOut("Try Again!");
        tryagain.setTypeface(typeface);
        TV_score.setText("Score");
        TV_Score_counter.setText("0");
        TV_badges.setText("Badges");
        TV_score.setTypeface(typeface);
        TV_Score_counter.setTypeface(typeface);
        TV_badges.setTypeface(typeface);
        mMenu.setTypeface(typeface);

        dialogbuilder.setView(dialogView);
        final AlertDialog alert=dialogbuilder.create();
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
        alert.setCancelable(false);
        alert.show();



    }

    /**
     * Every forward path through the dialogs ends here. It starts the second division-by-four
     * level and then finishes this one, so Back does not return to the answered question.
     */
    private void jumpToNextLevel() {

        startActivity(new Intent(this, PlayDivision4SecondLevel.class));
        finish();
    }

    void firebase_Analytics(int level, String levelName){
        new Bundle();
    }

    /**
     * Uses the same bracket logic as showBrainSkillSuperBadges but caps at seven badges, so any
     * score of 350 or more lights badges one through seven. Below 50 it hides the parent row.
     */
    private void showBrainSkillBadges(int score) {
        if (score<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if (score>= 50 && score < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);

        }
        else if(score>=100 && score<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(score >=150 && score < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(score >=200 && score < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(score >=250 && score < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(score>=300 && score<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if (score >=350){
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
     * Seeds isConnected from the receiver's static check at startup.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // Keeps the latest state reported by the connectivity listener, which showinternetPopup
        // reads when its Ok is pressed.
        this.isConnected=isConnected;
    }
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= 24) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
