/*
 * Runs one round of a two-picture landform quiz. A random landform name is shown and spoken after
 * a short delay, one image view gets the matching picture and the other gets a different random
 * picture, and the player taps one and then presses submit. The picture tapped last decides
 * whether submit opens the winner or the loser dialog. A win adds points only the first time the
 * level is cleared, and the total then picks the next dialog (badges, super badge or reward-video
 * prompt) before the second level opens. Text-to-speech reads the question and the dialog
 * messages, and the pause menu can restart the level or leave it.
 */
package com.mimezo.learning.Landforms;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own text-to-speech init listener, so onInit runs once the engine created in onCreate
 * is ready, and the US locale is set only there.
 */
public class PlayLandforms extends AppCompatActivity implements TextToSpeech.OnInitListener {
    // voice and speech
    private TextToSpeech tts;

    //variable declaration
    ImageView secondimageView, firstimageView, replay_button;
    TextView textView, submit;
    ProgressDialog progressDialog;

    //brain skill badges
    LinearLayout brainskillBadgesParent;
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7;


    /**
     * Tick overlays for the first and second picture. The one that is visible marks the current
     * choice, and the delayed question step checks them to decide whether submit should appear.
     */
    GifImageView gifImageView,gifImageView1;

    /**
     * Counts losses submitted in this instance and is added to the stored count on each losing
     * submit. Replay recreates the activity, which starts it at zero again.
     */
    int cou=0;

    String PlayLandformsFirstLevel;

    //network state
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;

    //score counter
    ImageView pause_button;
    TextView pause,text_replay,timeCounter,scoreCounter,score;
    Handler handler,initCounterHandler;
    Runnable initCounterRunnable;

    //sharedpreference
    SharedPreferencesManegar sharedPreferencesManegar;


    //Question Set
    String question = "Which one shows ";

    /**
     * Landform names used in the spoken question. Index i must name the picture at index i of
     * playendangeredImages, so both arrays must keep the same order and length (29 each).
     */
    String [] QuestionKey = {  "Archipelago", "Bay", "Canyon", "Channel", "Cliff", "Coast", "Continent", "Desert", "Glacier", "Gulf", "Harbour", "Hill", "Inlet", "Island", "Mesa", "Mountain", "Oasis", "Ocean", "Peninsula", "Plateau", "Prarie", "Reef", "River", "Sea", "Strait", "Swamp", "Tundra", "Valley", "Volcano" };

    //first level question key mapping
    int[] playendangeredImages = {R.drawable.archipelago,R.drawable.bay,R.drawable.canyon,R.drawable.channel,R.drawable.cliff,R.drawable.coast,R.drawable.continent,R.drawable.desert,R.drawable.glacier,R.drawable.gulf,R.drawable.harbour,R.drawable.hill,R.drawable.inlet,R.drawable.island,R.drawable.mesa,R.drawable.mountain,R.drawable.oasis,R.drawable.ocean,R.drawable.peninsula,R.drawable.plateau,R.drawable.prarie,R.drawable.reef,R.drawable.river,R.drawable.sea,R.drawable.strait,R.drawable.swamp,R.drawable.tundra,R.drawable.valley,R.drawable.volcano};
    /**
     * Holds the two on-screen pictures so initRandomQuestion can assign their roles by index.
     */
    ImageView[] imageViews = new ImageView[2]; // array of image view

    int count=0;

    //game win or loss
    boolean alreadyWin=false,alreadyLoss=false;

    /**
     * Sets up the window, views and text-to-speech, then draws the first question. The title bar
     * is turned off before setContentView, because window features can't be requested once content
     * is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //fullscreen activity without title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar. The catch keeps that
        // failure from stopping setup.
        try {
            this.getSupportActionBar().hide();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);

        //shared preference
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        //network state
        ConnectivityManager cm =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null) {
            boolean isConnected = activeNetwork.isConnected();
        }

        firebase_Analytics(1,PlayLandformsFirstLevel);

// button visibility
        gifImageView = (GifImageView)findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView)findViewById(R.id.GifImageView1);

        // Hardware volume keys then adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //initialize the variables

        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);

        // Slot order here fixes which tick pairs with which picture: slot 0 uses gifImageView and
        // slot 1 uses gifImageView1.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(typeface);

        //submit
        submit = (TextView)findViewById(R.id.submit);
        submit.setTypeface(typeface);

        //timer
        initTimerPortion();

        //replay
        replay_button=(ImageView)findViewById(R.id.replay_button);

        //voice and speech
        tts = new TextToSpeech(this, this);

        // Replays the current question through speakOut, which cuts off any speech still playing.
        // An empty text view is skipped.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());
                }
            }
        });

        // Called once per activity instance. Replay in the result dialogs calls recreate(), which
        // runs onCreate again and so draws a new question.
        initRandomQuestion();

    }


    /**
     * Stops the background music each time the screen comes to the front, so it doesn't play under
     * the spoken prompts.
     */
    @Override
    protected void onResume() {
        super.onResume();

        BackgroundMusicHelper b=new BackgroundMusicHelper(PlayLandforms.this);
        b.stopBackgroundMusic();
    }

    /**
     * Draws the question and wires both pictures. randnum selects both the spoken name and the
     * correct picture, so it must be a valid index into both parallel arrays.
     */
    private void initRandomQuestion() {


        Random random = new Random();
        final int randnum = random.nextInt(QuestionKey.length);

        //generating question randomly using index "QuestionKey[randnum]".
        final String fullQuestion = question+QuestionKey[randnum];
        // The question appears and is spoken 3000 ms after setup. If a picture was already tapped
        // by then (a tick is showing), submit is made visible here as well.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if(gifImageView.getVisibility()==View.VISIBLE ||gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);

                }
            }
        },3000);

        Random random1 = new Random();
        //first and second image index per random numbers.
        int randomImageIndex1, randomImageIndex2;
        // Draws two slot indices from {0,1} until they differ, so the result is (0,1) or (1,0).
        // Each round ends with probability one half, and the correct picture lands on the left or
        // the right at random.
        do {
            randomImageIndex1 = random1.nextInt(imageViews.length);
            randomImageIndex2 = random1.nextInt(imageViews.length);

        } while (randomImageIndex1 == randomImageIndex2);

        final ImageView img1 = imageViews[randomImageIndex1];
        final ImageView img2 = imageViews[randomImageIndex2];


        //setting random images to imageview
        //first random image
        img1.setImageResource(playendangeredImages[randnum]);
        // Tags record each picture's role for the click handlers below.
        img1.setTag("correct");

        //seccond random image
        int random3;
        // Redraws until the distractor differs from the answer, so each draw repeats with chance
        // 1/29. For example, randnum 5 rules out index 5 only.
        do{
            random3 = random.nextInt(playendangeredImages.length);
        }while(randnum == random3);
        img2.setImageResource(playendangeredImages[random3]);
        img2.setTag("incorrect");


        // Tapping the correct picture puts a tick over whichever slot it sits in and hides the
        // other tick, so only one choice is marked at a time.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);

                    gifImageView1.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);

                    gifImageView.setVisibility(View.GONE);
                }

                if (img1.getTag()=="correct") {
                    // setOnClickListener replaces any earlier submit listener, so the picture
                    // tapped last decides whether submit wins or loses; tapping back and forth
                    // just swaps the listener. A win resets the stored loss count to 0.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            sharedPreferencesManegar.updateCount(0);


                        }

                    });
                }


                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }

        });


        // Mirrors the handler above for the distractor: the tick is placed the same way, but
        // submit is armed with the losing path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);

                    gifImageView.setVisibility(View.GONE);
                } else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);


                    gifImageView1.setVisibility(View.GONE);
                }

                if (img2.getTag()=="incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Adds this instance's running loss total to the stored count and
                            // writes the sum back. With 2 stored and a first losing submit, cou
                            // becomes 1 and 3 is stored.
                            showLooserResult();
                            cou++;
                            int a=sharedPreferencesManegar.getCount();
                            int res=cou+a;

                            sharedPreferencesManegar.updateCount(res);
                            int res1=sharedPreferencesManegar.getCount();




                        }
                    });
                }


                if(textView.getVisibility()==View.GONE) {
                    submit.setVisibility(View.GONE);
                }
            }
        });
    }

    //voice

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop cuts off any utterance in progress, and shutdown then releases the engine;
            // speakOut must not be called after this.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * The engine calls this once the TextToSpeech built in onCreate is bound. Only a success
     * status sets the US locale. A missing or unsupported voice, or a failed start, is only logged
     * and gets no other handling.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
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
     * Every prompt is spoken at 0.6 of the normal rate. QUEUE_FLUSH drops anything still playing
     * or queued, so when two calls come back to back only the second is heard; in showBadges the
     * badge message replaces the "Good Job" spoken just before it.
     */
    private void speakOut(String s) {


        tts.setSpeechRate((float) 0.6);
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }



    //init timer
    private void initTimerPortion() {
        // Binds the score and pause strip. The counter shows 10, the same number of points
        // showWinnerResult adds, and only the pause button gets a click handler.
        pause_button=(ImageView)findViewById(R.id.pause) ;
        pause=(TextView)findViewById(R.id.pause_text) ;
        scoreCounter=(TextView)findViewById(R.id.score_counter);
        score=(TextView) findViewById(R.id.score);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");



        pause.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        score.setTypeface(typeface);

        //handler
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick();

            }
        });

    }

    /**
     * Builds the pause menu from its custom layout. The dialog is not cancelable, so back or an
     * outside tap can't close it and one of its four entries must be chosen. It only covers the
     * screen: the delayed question from initRandomQuestion still fires if it is pending.
     */
    private void initPauseClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this );
        LayoutInflater inflater = LayoutInflater.from(this);
        final View  pauseLayout = inflater.inflate(R.layout.pause_dialog_custom_layout,null);

        final TextView resume = (TextView) pauseLayout.findViewById(R.id.resume);
        final TextView restart = (TextView) pauseLayout.findViewById(R.id.restart);
        final TextView menu = (TextView) pauseLayout.findViewById(R.id.menu);
        final TextView howtoplay = (TextView) pauseLayout.findViewById(R.id.how_to_play);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        final TextView pause = (TextView) pauseLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(typeface);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        howtoplay.setText("How to Play");

        resume.setTypeface(typeface);
        restart.setTypeface(typeface);
        menu.setTypeface(typeface);
        howtoplay.setTypeface(typeface);

        builder.setView(pauseLayout);
        final AlertDialog  alert = builder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();

            }
        });


        // Restart finishes this level and opens the Landforms activity, not a fresh copy of this
        // one.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                finish();
                Intent intent=new Intent(PlayLandforms.this, Landforms.class);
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


        // How to Play closes the pause dialog first, so after its Ok the game shows with no pause
        // menu.
        howtoplay.setOnClickListener(new View.OnClickListener() {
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
     * Shows the instructions, with texts taken from string resources. Unlike the other dialogs it
     * keeps the default cancelable setting, so back or an outside tap also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this );

        LayoutInflater inflater = LayoutInflater.from(this);
        final View  howtoplayLayout = inflater.inflate(R.layout.how_to_play_observation_memory,null);

        final TextView how_to_play = (TextView) howtoplayLayout.findViewById(R.id.how_to_play);
        final TextView how_to_play_content = (TextView) howtoplayLayout.findViewById(R.id.how_to_play_content);
        final TextView why_to_play = (TextView) howtoplayLayout.findViewById(R.id.why_to_play);
        final TextView why_to_play_content = (TextView) howtoplayLayout.findViewById(R.id.why_to_play_content);


        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));

        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface(typeface);
        how_to_play_content.setTypeface(typeface);

        why_to_play.setTypeface(typeface);
        why_to_play_content.setTypeface(typeface);


        builder.setView(howtoplayLayout);

        final TextView ok = (TextView) howtoplayLayout.findViewById(R.id.ok);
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
     * Opens the winner dialog. The 10-point award to the total and to the landforms figure is
     * guarded by the first-clear flag, so a repeat win adds nothing: a total of 40 becomes 50 on
     * the first win and stays 50 after that.
     */
    private void showWinnerResult() {
        alreadyWin=true;

        final ScoreManager scoreManager=new ScoreManager(this);
        if(!scoreManager.isLandformsLevelFirstClear()) {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore()+10);
            scoreManager.updateKnowledgeSkillsLandforms(scoreManager.setKnowledgeSkillsLandforms()+10);
            scoreManager.setLandformsLevelFirstClear(true);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this );
        LayoutInflater inflater = LayoutInflater.from(this);
        final View  winnerLayout = inflater.inflate(R.layout.winner_layout,null);

        final TextView replay_Text = (TextView) winnerLayout.findViewById(R.id.replay_Text);
        final TextView next_Text = (TextView) winnerLayout.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) winnerLayout.findViewById(R.id.menu_Text);

        final LinearLayout replay_Parent = (LinearLayout) winnerLayout.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout) winnerLayout.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) winnerLayout.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        final TextView score = (TextView) winnerLayout.findViewById(R.id.score);
        final TextView scoreCounter= (TextView) winnerLayout.findViewById(R.id.score_counter);
        final TextView badges =(TextView)winnerLayout.findViewById(R.id.badges);


        //brainSkillBadges
        brainskillBadgesParent = (LinearLayout)winnerLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) winnerLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) winnerLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) winnerLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) winnerLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) winnerLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) winnerLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) winnerLayout.findViewById(R.id.brainSkillBadges_7);


        // The number of badges reflects the total after any award above.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());

        score.setText("Score");
        // The dialog shows 10 for every win, whether or not points were added above.
        scoreCounter.setText("10");
        badges.setText("Badges");

        final TextView good_job=(TextView) winnerLayout.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);


        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(winnerLayout);
        final AlertDialog alert = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // recreate() rebuilds the activity, which draws a new random question and resets
                // instance fields such as cou.
                recreate();

            }
        });


        ConnectivityManager conMan =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = conMan.getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Next routes on the exact total. 50, 100, 150, 200, 250 and 300 open showBadges,
                // 180 opens showSuperBadges, and any other total goes straight to the second
                // level; at 10 points per first clear, a total of 170 falls in that last group.
                int score=scoreManager.getKnowledgeSkillScore();


                int st=sharedPreferencesManegar.getRewardCount();

                if(score==50){

                    alert.dismiss();
                    showBadges();


                }
                else if(score==100){

                    alert.dismiss();
                    showBadges();


                }
                else if(score==150){

                    alert.dismiss();
                    showBadges();


                }
                else if(score==180){


                    alert.dismiss();
                    showSuperBadges();

                }
                else if(score==200){

                    alert.dismiss();
                    showBadges();


                }
                else if(score==250){

                    alert.dismiss();
                    showBadges();


                }
                else if(score==300){

                    alert.dismiss();
                    showBadges();


                }
                else { if(st<=3) {
                    // Each nested branch below does the same dismiss and jump, whatever st or the
                    // remainder of (score-150)/20 is; for example 160 gives remainder 10 and 170
                    // gives 0, with the same result.
                    if (score > 150) {
                        if((score-150)%20==0) {

                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                        else{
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

                else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }
                }
            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpToMenu finishes this activity before the dialog is dismissed.
                jumpToMenu();
                alert.dismiss();
            }
        });

        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Opened from the winner dialog when the total is a multiple of 50 up to 300. It rebinds the
     * seven badge image fields to this layout but leaves brainskillBadgesParent alone; all of
     * those totals are at least 50, so showBrainSkillBadges never touches the parent from here.
     */
    private void showBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder( PlayLandforms.this );
        LayoutInflater inflater = LayoutInflater.from( PlayLandforms.this );
        final View  badges = inflater.inflate(R.layout.badges,null);

        final TextView next_Text = (TextView) badges.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) badges.findViewById(R.id.menu_Text);

        final LinearLayout next_Parent = (LinearLayout) badges.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) badges.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        final TextView badge = (TextView) badges.findViewById(R.id.badge);
        final TextView good_job =(TextView)badges.findViewById(R.id.goodjob);
        good_job.setText("Good Job");
        speakOut("Good Job");
        good_job.setTypeface(typeface);

        final RelativeLayout badgeLayout = (RelativeLayout)badges.findViewById(R.id.BadgesParent);



        brainskillBadges1 = (ImageView) badges.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) badges.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) badges.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) badges.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) badges.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) badges.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) badges.findViewById(R.id.brainSkillBadges_7);

        ScoreManager manager=new ScoreManager(this);
        showBrainSkillBadges(manager.getKnowledgeSkillScore());

        badge.setText("Badges");


        final int sco=manager.getKnowledgeSkillScore();

        // Each exact total gets its own heading and a spoken badge count. For example, 150 gives
        // "Well done!" and three badges, matching the three images showBrainSkillBadges lights for
        // 150.
        if(sco==50){



            good_job.setText("Terrific!");

            speakOut("Terrific you have earned 1 Badge.");

        }
        else if(sco==100){


            good_job.setText("Excellent!");

            speakOut("Excellent you have earned 2 Badges.");

        }
        else if(sco==150){


            good_job.setText("Well done!");

            speakOut("Well done you have earned 3 Badges.");


        }
        else if(sco==200){


            good_job.setText("Amazing!");

            speakOut("Amazing you have earned 4 Badges.");



        }
        else if(sco==250){


            good_job.setText("Brilliant!");

            speakOut("Brilliant you have earned 5 Badges.");


        }
        else if(sco==300){


            good_job.setText("Awesome!");

            speakOut("Awesome you have earned 6 Badges.");


        }
        else{

            good_job.setText("Good Job!");

            speakOut("Good Job");

        }





        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        builder.setView(badges);
        final AlertDialog alert = builder.create();

        ConnectivityManager conMan =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = conMan.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Totals of 150 or less go to the reward-video prompt. Above that, the next level
                // opens whatever the network state.
                if(sco<=150) {
                    showRewardVideos();

                }
                else if (netInfo != null) {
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
        });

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

    /**
     * Opened from the winner dialog when the total is exactly 180. Its Next calls no finish of its
     * own; jumpToNextLevel finishes the activity.
     */
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder( PlayLandforms.this );
        LayoutInflater inflater = LayoutInflater.from( PlayLandforms.this );
        final View  badges = inflater.inflate(R.layout.custompopup    ,null);

        final TextView next_Text = (TextView) badges.findViewById(R.id.next_Text);
        final TextView menu_Text = (TextView) badges.findViewById(R.id.menu_Text);

        final ImageView variableEmoji = (ImageView) badges.findViewById(R.id.reaction_emoji);





        final LinearLayout next_Parent = (LinearLayout) badges.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout) badges.findViewById(R.id.menu_Parent);


        next_Text.setText("Next");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        final TextView badge = (TextView) badges.findViewById(R.id.superbadge);
        final TextView good_job =(TextView)badges.findViewById(R.id.goodjob);
        good_job.setTypeface(typeface);

        variableEmoji.setImageResource(R.drawable.superbadgeknowledge);

        good_job.setText("Great Work!");

        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");




        badge.setText("Super Badge");
        badge.setTypeface(typeface);
        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);


        builder.setView(badges);
        final AlertDialog alert = builder.create();


        ConnectivityManager conMan =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = conMan.getActiveNetworkInfo();

        ScoreManager manager=new ScoreManager(this);
        int sco=manager.getKnowledgeSkillScore();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();

            }

        });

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



    /**
     * Prompt opened from showBadges when its total is 150 or less. Spoken text exists only for 50,
     * 100 and 150, the only totals up to 150 that showBadges is opened with.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder( PlayLandforms.this );
        LayoutInflater inflater = LayoutInflater.from( PlayLandforms.this );
        final View  badges = inflater.inflate(R.layout.rewardsvideosok,null);

        final TextView next_Text = (TextView) badges.findViewById(R.id.next_Text);
        final LinearLayout next_Parent = (LinearLayout) badges.findViewById(R.id.next_Parent);


        next_Text.setText("Ok");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        next_Text.setTypeface(typeface);



        builder.setView(badges);
        final AlertDialog alert = builder.create();

        ScoreManager manager=new ScoreManager(this);
        int sco=manager.getKnowledgeSkillScore();

        if(sco==50){



            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");

        }
        else if(sco==100){


            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");




        }
        else if(sco==150){



            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");


        }

        ConnectivityManager conMan =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = conMan.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message before the
                // level changes.
                speakOut("");

                // netInfo is captured when the dialog opens, not when Ok is tapped. Ok goes to the
                // next level either way.
                if (netInfo != null) {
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
        });

        alert.setCancelable(false);
        alert.show();


    }
    /**
     * Finishes this activity and opens the dashboard. CLEAR_TOP removes any activities above an
     * existing dashboard in the task, so back from the dashboard does not return to the game
     * levels.
     */
    private void jumpToMenu() {

        finish();

        Intent intent=new Intent(this,GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Opens the loss dialog with a score of 0 and a spoken "Try Again!". It changes no stored
     * score itself; the submit handler writes the loss count after this call returns.
     */
    private void showLooserResult() {
        alreadyLoss =true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this );

        LayoutInflater inflater = LayoutInflater.from(this);
        final View  looserLayout = inflater.inflate(R.layout.looser_layout,null);

        final TextView replay_Text = (TextView) looserLayout.findViewById(R.id.replay_Text);
        final TextView menu_Text = (TextView) looserLayout.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout) looserLayout.findViewById(R.id.replay_Parent);
        final LinearLayout menu_Parent = (LinearLayout) looserLayout.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        menu_Text.setText("Menu");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);



        final TextView score = (TextView) looserLayout.findViewById(R.id.score);
        final TextView scoreCounter= (TextView) looserLayout.findViewById(R.id.score_counter);
        final TextView badges =(TextView)looserLayout.findViewById(R.id.badges);
        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");

        final TextView tryagin=(TextView) looserLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(typeface);


        score.setTypeface(typeface);
        scoreCounter.setTypeface(typeface);
        badges.setTypeface(typeface);


        builder.setView(looserLayout);
        final AlertDialog alert = builder.create();


        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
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
     * Starts the second landforms level, then finishes this one, so back from there does not
     * return to this round.
     */
    private void jumpToNextLevel() {

        Intent intent=new Intent(this,PlayLandformsSecondLevel.class);
        startActivity(intent);
        finish();

    }

    void firebase_Analytics(int levelnumber, String levelname){
        Bundle bundle=new Bundle();

    }

    /**
     * Lights one badge per full 50 points, up to seven: 120 shows two, 349 shows six and 400 shows
     * all seven. Below 50 it hides the whole badge row instead. It only ever sets views visible,
     * never hides a badge, and callers must first bind the badge fields to their dialog's views.
     */
    private void showBrainSkillBadges(int marks) {

        if(marks<50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if(marks>=50 && marks <100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if(marks>=100 && marks <150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(marks>=150 && marks <200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(marks>=200 && marks <250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(marks>=250 && marks <300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(marks>=300 && marks <350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }
        else if(marks>=350){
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
