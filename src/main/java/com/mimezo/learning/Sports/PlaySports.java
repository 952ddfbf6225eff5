/*
 * Runs one round of a two-picture sports quiz and the result dialogs that follow it. A random
 * sport name is chosen, and after three seconds it is shown and spoken as a question. The matching
 * picture goes into one of two image views and a different random picture goes into the other.
 * Tapping a picture marks it with a tick and rebinds the submit button to either the win or the
 * loss path. A win adds score once through ScoreManager and opens a chain of dialogs (badges,
 * super badge, reward notice) that ends in the second level or the dashboard. A loss offers replay
 * or menu, and every dialog speaks through the one shared TextToSpeech engine.
 */
package com.mimezo.learning.Sports;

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
 * Serves as its own TextToSpeech init listener, so the engine built in onCreate reports back to
 * onInit on this activity.
 */
public class PlaySports extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Shared speech engine: created in onCreate, set to US English in onInit, used by speakOut,
     * and released in onDestroy.
     */
    private TextToSpeech tts;
    TextView textView,submit;
    ImageView firstimageView,secondimageView;
    ProgressDialog progressDialog;
    ImageView pause_button;
    boolean isConnected;
    TextView pause, scoreCounter, score,text_replay;
    ImageView replay_button;
    TextView timeCounter;
    private BroadcastReceiver mNetworkReceiver;
    Handler handler;
    Runnable initCounterRunnable;
    Handler initCounterHandler;
    /**
     * Only badges 1 to 7 are looked up, and each time from whichever dialog layout was inflated
     * most recently; showBrainSkillBadges reads them, so they must be bound to the current dialog
     * before it is called.
     */
    ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    String PlaySportsFirstLevel;
    GifImageView gifImageView,gifImageView1;
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Prefix joined with a sport name to form the spoken and displayed question.
     */
    String question="Which one shows ";
    /**
     * Counts losing submits in this activity instance; recreate() builds a new instance, so it
     * starts from 0 again.
     */
    int cou=0;
    /**
     * Parallel to playendangeredImages: the name at index i must describe the drawable at index i,
     * because initRandomQuestion indexes both arrays with the same keyIndex. Both hold 31 entries,
     * and an entry added to one needs a matching entry at the same position in the other.
     */
    String[] QuestionKey={"Archery","Baseball","Basketball","Bowling","Boxing","Cricket","Cycling","Equestrian","Fencing","Field Hockey","Formula 1","Golf","Gymnastics","Handball",
            "Hurling","Ice Hockey","Ice Skating","Kurling","Lacrosse","Rugby","Sailing","Shooting","Skiing","Soccer","Table Tennis","Tennis","Track and Field","Volleyball","Water-Polo",
            "Weightlifting","Wrestling"};
    /**
     * Question pictures, in the same order as QuestionKey; it also serves as the pool the wrong
     * picture is drawn from.
     */
    int[] playendangeredImages={R.drawable.archery,R.drawable.baseball,R.drawable.basketball,R.drawable.bowling,R.drawable.boxing,R.drawable.crickets,R.drawable.cycling,
            R.drawable.equestrian,R.drawable.fencing,R.drawable.field_hockey,R.drawable.formula,R.drawable.golf,R.drawable.gymnastics,R.drawable.handball,R.drawable.hurling,
            R.drawable.ice_hockey,R.drawable.ice_skating,R.drawable.kurling,R.drawable.lacrosse,R.drawable.rugby,R.drawable.sailing,R.drawable.shooting,R.drawable.skiing,R.drawable.soccer,
            R.drawable.table_tennis,R.drawable.tennis,R.drawable.track_and_field,R.drawable.volleyball,R.drawable.water_olo,R.drawable.weightlifting,R.drawable.wrestling};
    /**
     * The two answer slots, filled in onCreate so initRandomQuestion can place the right answer in
     * a random slot.
     */
    ImageView[] imageViews=new ImageView[2];
    int count=0;
    /**
     * Set to true by showWinnerResult and showLooserResult respectively when their dialog is
     * built.
     */
    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, so this step stays ahead of
        // the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar() may return null, for example under a theme without an action bar,
        // and any exception from hide() is caught and printed so startup goes on.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_play_endangered_species);
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        // Silences the menu music so it does not play over the spoken questions.
        backgroundMusicHelper.stopBackgroundMusic();
        sharedPreferencesManegar=new SharedPreferencesManegar(this);
        firebase_Analytics(1, PlaySportsFirstLevel);
        gifImageView=(GifImageView) findViewById(R.id.GifImageView);
        gifImageView1=(GifImageView) findViewById(R.id.GifImageView1);
        // Routes the hardware volume keys to the music stream, which TextToSpeech uses for output
        // by default.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView=(ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=(ImageView)findViewById(R.id.second_playendangeredSpeciesimage);
        // The answer slots must be filled before initRandomQuestion runs, since it picks views out
        // of this array.
        imageViews[0]=firstimageView;
        imageViews[1]=secondimageView;
        textView=(TextView)findViewById(R.id.playendangeredSpeciestext);
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(medium);
        submit=(TextView)findViewById(R.id.submit);
        submit.setTypeface(medium);
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);
        // Engine setup is asynchronous; onInit is called on this activity when it finishes.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while the question text is still empty, which is the case until the
                // delayed runnable in initRandomQuestion has set it.
                if (!textView.getText().toString().equals("")) {
                    speakOut(textView.getText().toString());
                }
            }
        });
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Stops the music again on each return to the screen, in case it was restarted while the
        // activity was in the background.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
    }
    /**
     * Builds one question: it chooses the sport, schedules the question text and speech, assigns
     * the right and wrong pictures to random slots, and installs the tap handlers that decide
     * which result the submit button leads to.
     */
    private void initRandomQuestion() {
        final Random random = new Random();
        // keyIndex is in 0..30 and selects both the sport name and its correct picture.
        final int keyIndex = random.nextInt(QuestionKey.length);
        final String key=QuestionKey[keyIndex];
        // For example, keyIndex 5 gives "Which one shows Cricket".
        final String fullQuestion=question+key;
        // The question appears and is spoken 3000 ms after setup. If a picture was tapped during
        // that wait and a tick is already visible, the submit button is revealed here as well.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if(gifImageView.getVisibility()==View.VISIBLE||gifImageView1.getVisibility()==View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);

        Random image=new Random();
        int index1=0,index2=0;
        // Randomly select two different ImageViews
        do{
            // With two slots the loop exits only on (0,1) or (1,0), so each attempt has a
            // one-in-two chance, and img1 and img2 are always different views.
            index1=image.nextInt(imageViews.length);
            index2=image.nextInt(imageViews.length);
        }while (index1==index2);
        final ImageView img1=imageViews[index1];
        final ImageView img2=imageViews[index2];
        // The slot chosen as img1 receives the picture that matches the question.
        img1.setImageResource(playendangeredImages[keyIndex]);
        img1.setTag("correct");
        // Pick a different image for the wrong answer
        int incorrectImage;
        do{
            // Redraws until the index differs from keyIndex; with 31 pictures each draw succeeds
            // 30 times in 31, so the wrong picture never repeats the right one.
            incorrectImage=random.nextInt(playendangeredImages.length);
        }while (keyIndex==incorrectImage);
        img2.setImageResource(playendangeredImages[incorrectImage]);
        img2.setTag("incorrect");
        // The tick marks the tapped slot as the current choice, not correctness: both listeners
        // show the same righttick gif, and it goes over whichever on-screen view img1 turned out
        // to be.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }else if(img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }
                // Rebinds submit to the winning path. Because each tap replaces the submit
                // listener, the picture tapped last decides the result.
                if(img1.getTag()=="correct"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            // A win resets the stored count to 0 after the result dialog is shown.
                            sharedPreferencesManegar.updateCount(0);
                        }
                    });
                }
                // Hides submit if the question text view has been set to GONE.
                if(textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the img1 handler: it ticks the tapped slot and, for the wrong picture, rebinds
        // submit to the losing path.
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
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            // The stored count grows by the running total of losses in this
                            // instance. For example, with a stored value of 2, the first losing
                            // submit writes 2+1=3, and a second one in the same instance writes
                            // 3+2=5.
                            cou++;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
     * Speaks at 0.6 times normal rate. QUEUE_FLUSH drops anything still queued or being spoken, so
     * each call cuts off the previous utterance.
     */
    private void speakOut(String text) {
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Speech is stopped before the engine is shut down, so no utterance keeps playing
            // after the activity is gone.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) {
        // When the engine fails to start, nothing is configured and later speak calls produce no
        // speech.
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code; missing voice data and unsupported language are
            // logged rather than raised.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA  || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    /**
     * Binds the header bar: it sets the fixed Pause, "10" and "L. Score" labels and makes the
     * pause button open the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView) findViewById(R.id.pause);
        pause = (TextView) findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(medium);
        scoreCounter.setTypeface(medium);
        score.setTypeface(medium);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Pause menu with four actions. Because the dialog is not cancelable, back and outside taps
     * are ignored and it closes only through Resume, Restart, Menu or How to Play.
     */
    private void initPauseClick()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = (TextView) dialogLayout.findViewById(R.id.resume);
        TextView restart = (TextView) dialogLayout.findViewById(R.id.restart);
        TextView menu = (TextView) dialogLayout.findViewById(R.id.menu);
        TextView how = (TextView) dialogLayout.findViewById(R.id.how_to_play);
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = (TextView) dialogLayout.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(medium);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how.setText("How to Play");
        resume.setTypeface(medium);
        restart.setTypeface(medium);
        menu.setTypeface(medium);
        how.setTypeface(medium);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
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
                // Restart finishes this screen and opens the Sports activity instead of recreating
                // this one.
                finish();
                Intent i = new Intent(PlaySports.this, Sports.class);
                startActivity(i);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        how.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog is dismissed before the help dialog opens, so only one dialog
                // shows at a time.
                showHowToPlay();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Help dialog whose text comes from string resources. It is left cancelable, so back or an
     * outside tap also closes it, besides the Ok button.
     */
    private void showHowToPlay(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater1 = LayoutInflater.from(this);
        View dialogLayout1 = inflater1.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how = (TextView) dialogLayout1.findViewById(R.id.how_to_play);
        TextView how_con = (TextView) dialogLayout1.findViewById(R.id.how_to_play_content);
        TextView Why = (TextView) dialogLayout1.findViewById(R.id.why_to_play);
        TextView Why_con = (TextView) dialogLayout1.findViewById(R.id.why_to_play_content);
        how.setText(getString(R.string.how_to_play));
        how_con.setText(getString(R.string.how_to_play_science_skill));
        Why.setText(getString(R.string.why_to_play));
        Why_con.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how.setTypeface(medium);
        how_con.setTypeface(medium);
        Why.setTypeface(medium);
        Why_con.setTypeface(medium);
        alertDialogBuilder.setView(dialogLayout1);
        TextView ok = (TextView) dialogLayout1.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(medium);
        final AlertDialog alert1 = alertDialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
            }
        });
        alert1.show();
    }
    /**
     * Win dialog: it records the level score, shows the earned badges and routes Next by the
     * knowledge score.
     */
    private void showWinnerResult() {
        alreadyWin=true;
        ScoreManager scoreManager=new ScoreManager(this);
        // Updating the Sports Module First Level score
        if (!scoreManager.isSportsLevelFirstClear())
        {
            scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore()+10);
            // The sports-specific total is read through setKnowledgeSkillsSports() and written
            // back 10 higher.
            scoreManager.updateKnowledgeSkillsSports(scoreManager.setKnowledgeSkillsSports()+10);
            scoreManager.setSportsLevelFirstClear(true); //Set the Sports Module First level is clear
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.winner_layout, null);
        TextView replayText = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView nextText = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(medium);
        nextText.setTypeface(medium);
        menuText.setTypeface(medium);
        TextView score = (TextView)dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = (TextView)dialogLayout.findViewById(R.id.score_counter);
        TextView badges=(TextView)dialogLayout.findViewById(R.id.badges);
        TextView goodjob=(TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(medium);
        // Assigns the shared badge fields from this dialog's layout so showBrainSkillBadges acts
        // on the views about to be shown.
        brainskillBadgesParent=(LinearLayout)dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        // Called after the award above, so a first win that lifts the total from 40 to 50 already
        // shows one badge.
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());
        score.setText("Score");
        // The dialog shows a fixed "10", whether or not points were actually added on this win.
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(medium);
        scoreCounter.setTypeface(medium);
        badges.setTypeface(medium);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // recreate() rebuilds the activity, which picks a new random question and starts a
                // fresh cou count.
                recreate();
            }
        });
        // Network state is queried but not used
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read when Next is tapped, after the award made when the dialog was
                // built.
                int currentKnowledgeSkillscore=scoreManager.getKnowledgeSkillScore();
                int currentKnowledgeSkillscoreCoins=sharedPreferencesManegar.getRewardCount();
                // Exact totals of 50, 100, 150, 200, 250 and 300 lead to the badge dialog, and 180
                // leads to the super badge. Every other total falls through to the next level. For
                // example, 120 goes straight to the second level, while 150 shows the third-badge
                // dialog first.
                if(currentKnowledgeSkillscore==50) {
                    alert.dismiss();
                    showBadges();
                }else if(currentKnowledgeSkillscore==100) {
                    alert.dismiss();
                    showBadges();
                }else if(currentKnowledgeSkillscore==150) {
                    alert.dismiss();
                    showBadges();
                }
                else if(currentKnowledgeSkillscore==180) {
                    alert.dismiss();
                    showSuperBadges();
                }else if(currentKnowledgeSkillscore==200) {
                    alert.dismiss();
                    showBadges();
                }else if(currentKnowledgeSkillscore==250) {
                    alert.dismiss();
                    showBadges();
                }else if(currentKnowledgeSkillscore==300) {
                    alert.dismiss();
                    showBadges();
                }else
                {
                    // Each nested branch below ends in jumpToNextLevel. For example, a total of
                    // 170 gives stepsAbove150 = 20 and 20 % 20 == 0, while 160 gives 10; both open
                    // the second level.
                    if (currentKnowledgeSkillscoreCoins<=3) {
                        if (currentKnowledgeSkillscore > 150) {
                            // Step 1: Determine how many steps past 150
                            int stepsAbove150 = currentKnowledgeSkillscore - 150;
                            // Step 2: Check if we are at a level milestone (every 20 points)
                            if (stepsAbove150 % 20 == 0) {
                                alert.dismiss();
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
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dashboard is launched first, and then this dialog is closed.
                jumpToMenu();
                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Badge celebration dialog, reached from the win dialog at exact totals of 50, 100, 150, 200,
     * 250 and 300. It picks a message from the score and then continues to the reward notice or
     * the next level.
     */
    private void showBadges(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.badges, null);
        TextView nextText = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badges=(TextView)dialogLayout.findViewById(R.id.badge);
        TextView goodjob=(TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(medium);
        // A local view with the same name as the field; showBrainSkillBadges still uses the field,
        // and only when the score is below 50.
        RelativeLayout brainskillBadgesParent=(RelativeLayout)dialogLayout.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) dialogLayout.findViewById(R.id.brainSkillBadges_7);
        ScoreManager scoreManager=new ScoreManager(this);
        showBrainSkillBadges(scoreManager.getKnowledgeSkillScore());
        badges.setText("Badges");
        // Kept final so the Next handler can branch on the same score that chose the message.
        final int knowledgeSkillscore=scoreManager.getKnowledgeSkillScore();
        // Each milestone sets its own heading and spoken line. For example, 100 shows "Excellent!"
        // and speaks that 2 badges have been earned, while any other total falls back to "Good
        // Job!".
        if (knowledgeSkillscore == 50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        } else if (knowledgeSkillscore== 100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        } else if (knowledgeSkillscore == 150) {
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }else if (knowledgeSkillscore == 200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }else if (knowledgeSkillscore == 250) {
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }else if (knowledgeSkillscore == 300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        } else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(medium);
        nextText.setTypeface(medium);
        menuText.setTypeface(medium);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        // Network state is queried but not used
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Scores up to 150 go through the reward notice before the next level; for
                // example, 100 shows the notice, while 200 skips it.
                if (knowledgeSkillscore <=150) {
                    showRewardVideos();
                } else{
                    jumpToNextLevel();
                }
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Super badge dialog, reached from the win dialog when the knowledge score is exactly 180.
     * Next opens the second level and Menu returns to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.custompopup, null);
        TextView nextText = (TextView) dialogLayout.findViewById(R.id.next_Text);
        TextView menuText = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        ImageView reaction=(ImageView)dialogLayout.findViewById(R.id.reaction_emoji);
        LinearLayout nextParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        nextText.setText("Next");
        menuText.setText("Menu");
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge=(TextView)dialogLayout.findViewById(R.id.superbadge);
        TextView goodjob=(TextView) dialogLayout.findViewById(R.id.goodjob);
        goodjob.setTypeface(medium);
        reaction.setImageResource(R.drawable.superbadgeknowledge);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(medium);
        nextText.setTypeface(medium);
        menuText.setTypeface(medium);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        // Network state is queried but not used
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        ScoreManager scoreManager = new ScoreManager(this);
        scoreManager.getKnowledgeSkillScore();
        nextParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToNextLevel();
            }
        });
        menuParent.setOnClickListener(new View.OnClickListener() {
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
     * Notice reached from the badge dialog for scores of 150 or below. It speaks how many points
     * and reward videos remain, then Ok opens the second level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView ok = (TextView) dialogLayout.findViewById(R.id.next_Text);
        LinearLayout okParent = (LinearLayout) dialogLayout.findViewById(R.id.next_Parent);
        ok.setText("Ok");
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        ok.setTypeface(medium);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int knowledgeScore= scoreManager.getKnowledgeSkillScore();
        // For example, a score of 50 speaks "Get 100 more points & Watch 3 Reward Videos"; a score
        // that is not 50, 100 or 150 speaks nothing.
        if (knowledgeScore== 50) {
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if (knowledgeScore == 100) {
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
        } else if(knowledgeScore == 150)
        {
            speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        okParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH cuts off the reward message still
                // being read before the next screen opens.
                speakOut("");
                jumpToNextLevel();
            } });

        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Closes this screen and brings up GameDashboard. CLEAR_TOP removes activities stacked above
     * an existing dashboard instance, so back does not return to the quiz.
     */
    private void jumpToMenu()
    {
        finish();
        Intent i = new Intent(PlaySports.this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    /**
     * Loss dialog: it shows a fixed score of "0", speaks "Try Again!", and offers replay with a
     * fresh question or a return to the menu.
     */
    private void showLooserResult() {
        alreadyLoss=true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.looser_layout, null);
        TextView replayText = (TextView) dialogLayout.findViewById(R.id.replay_Text);
        TextView menuText = (TextView) dialogLayout.findViewById(R.id.menu_Text);
        LinearLayout replayParent = (LinearLayout) dialogLayout.findViewById(R.id.replay_Parent);
        LinearLayout menuParent = (LinearLayout) dialogLayout.findViewById(R.id.menu_Parent);
        replayText.setText("Replay");
        menuText.setText("Menu");
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replayText.setTypeface(medium);
        menuText.setTypeface(medium);
        TextView score = (TextView)dialogLayout.findViewById(R.id.score);
        TextView scoreCounter = (TextView)dialogLayout.findViewById(R.id.score_counter);
        TextView badges=(TextView)dialogLayout.findViewById(R.id.badges);
        TextView tryagin = (TextView)dialogLayout.findViewById(R.id.tryagin);
        tryagin.setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(medium);
        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(medium);
        scoreCounter.setTypeface(medium);
        badges.setTypeface(medium);
        alertDialogBuilder.setView(dialogLayout);
        final AlertDialog alert = alertDialogBuilder.create();
        replayParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // As on the win path, recreate() restarts this activity with a new random
                // question.
                recreate();
            } });
        menuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            } });

        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Opens PlaySportsSecondLevel and finishes this activity, so back from the next level does not
     * return to this question.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(PlaySports.this, PlaySportsSecondLevel.class));
        finish();
    }

    void firebase_Analytics(int level_no, String level_name) {
        Bundle bundle = new Bundle();

    }
    /**
     * Shows one more badge for each full 50 points: for example, 180 falls in 150..199 and shows
     * badges 1 to 3, and 350 or more shows all seven. Below 50 the whole badge row is made
     * invisible. It only switches views to VISIBLE and never hides a single badge, and it needs
     * the badge fields bound to the current dialog's views first.
     */
    private void showBrainSkillBadges(int knowledgeScore)
    {
        if (knowledgeScore<50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (knowledgeScore >= 50 && knowledgeScore< 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (knowledgeScore>= 100 && knowledgeScore < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (knowledgeScore >= 150 && knowledgeScore< 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (knowledgeScore >= 200 && knowledgeScore< 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (knowledgeScore >= 250 && knowledgeScore< 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (knowledgeScore >= 300 && knowledgeScore< 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (knowledgeScore >= 350) {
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
