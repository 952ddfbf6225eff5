/*
 * Runs one round of a bird-picture quiz: after a short delay a random bird name is shown and
 * spoken, and the player taps one of three pictures and then presses submit. onCreate binds the
 * views, the text-to-speech engine and the pause controls, then initRandomQuestion places the
 * matching picture and two different wrong ones in a random slot order. Each tap rebinds the
 * submit button, so the last picture tapped decides whether showWinnerResult or showLooserResult
 * runs. A first win on this level adds 10 to the stored science-skill scores through ScoreManager,
 * then leads through badge and reward-video screens, or straight, to PlayBirdsThirdLevel. A loss
 * raises a stored counter and offers Replay, which recreates the activity with a new question;
 * every dialog except How to Play is non-cancelable, so it closes only through its own buttons.
 */
package com.mimezo.learning.Birds;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
import com.mimezo.learning.Activity.Sample;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ConnectivityReceiver;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own TextToSpeech init listener, passed to the constructor in onCreate, and as the
 * connectivity listener handed to Sample in onResume.
 */
public class PlayBirdsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener{
    String PlayBirdsSecondLevel_2;
    /**
     * Counts losing submits in this activity instance; recreate() builds a new instance, so Replay
     * starts it again at 0.
     */
    int cou=0;
    /**
     * Preferences wrapper through which the submit handlers store the loss counter, raising it on
     * a loss and resetting it to 0 on a win.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    boolean isConnected;
    ProgressDialog progressDialog;
    /**
     * These are reassigned from whichever dialog layout is being built, winner or badges, just
     * before showBrainSkillSuperBadges reads them, so they point into the layout inflated most
     * recently.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    LinearLayout brainskillBadgesParent;
    TextView scoreCounter, timeCounter,score;
    TextView pause;
    ImageView pause_button;
    TextView textView;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    ImageView firstimageView,secondimageView,thirdimageView;
    TextView submit,text_replay;
    /**
     * Prefix joined to a bird name to form the question, for example "Which one shows Robin".
     */
    String question="Which one shows ";
    /**
     * Index-aligned with playendangeredImages: QuestionKey[i] names the picture at
     * playendangeredImages[i], and both hold 23 entries, so adding or reordering a bird means
     * changing both arrays the same way.
     */
    String[]QuestionKey ={"Albatross","Bald Eagle","Bird of Paradise","Bulbul","Cardinal","Dove","Finch","Flamingo","Grey Heron","Hornbill","Hummingbird","Ibis","Kingfisher","Pelican","Roadrunner","Robin","Scarlet Macaw","Stork","Swallow","Toucan","Turaco","Turkey","Woodpecker"};
    /**
     * Drawable for each name in QuestionKey at the same index; initRandomQuestion uses one index
     * for both, so the two arrays must stay the same length and order.
     */
    int[] playendangeredImages={R.drawable.albatross,
            R.drawable.bald_eagle,
            R.drawable.bird_of_paradise,
            R.drawable.bulbul,
            R.drawable.cardinal,
            R.drawable.dove,
            R.drawable.finch,
            R.drawable.flamingo,
            R.drawable.grey_heron,
            R.drawable.hornbill,
            R.drawable.hummingbird,
            R.drawable.ibis,
            R.drawable.kingfisher,
            R.drawable.pelican,
            R.drawable.roadrunner,
            R.drawable.robin,
            R.drawable.scarlet_macaw,
            R.drawable.stork,
            R.drawable.swallow,
            R.drawable.toucan,
            R.drawable.turaco,
            R.drawable.turkey_bird,
            R.drawable.woodpecker};
    GifImageView gifImageView, gifImageView1,gifImageView2,gifImageView3;
    /**
     * The three on-screen picture slots; onCreate fills index 0 to 2 with the first to third view,
     * and initRandomQuestion deals them out in a random order each round.
     */
    ImageView[] imageViews=new ImageView[3];
    /**
     * Created in onCreate, configured asynchronously in onInit and released in onDestroy.
     */
    private TextToSpeech tts;
    private BroadcastReceiver mNetworkReceiver;
    ImageView replay_button;
    int count = 0;
    boolean alreadyWin = false, alreadyLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, otherwise the
        // framework throws, so this call and the fullscreen flag come first.
        requestWindowFeature (Window.FEATURE_NO_TITLE);
        this.getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar, and the catch absorbs
        // the resulting NullPointerException so the screen still loads.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView (R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar =new SharedPreferencesManegar(PlayBirdsSecondLevel.this);
        mNetworkReceiver=new ConnectivityReceiver();
        progressDialog=new ProgressDialog(PlayBirdsSecondLevel.this);
        progressDialog.setCancelable(false);
        //Check internet connectivity
        checkConnection();
        registerNetworkBroadcastForNougat();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        //firebase_Analytics
        firebase_Analytics(1,this.PlayBirdsSecondLevel_2);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView = findViewById(R.id.GifImageView);
        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2= findViewById(R.id.GifImageView2);
        firstimageView=findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView=findViewById(R.id.third_playendangeredSpeciesimage);
        // The slot order fixed here (0 first, 1 second, 2 third) is what the index permutation in
        // initRandomQuestion draws from.
        imageViews[0]=firstimageView;
        imageViews[1]=secondimageView;
        imageViews[2]=thirdimageView;
        textView=findViewById(R.id.playendangeredSpeciestext);
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(customTypeface);
        submit=findViewById(R.id.submit);
        // The submit view may be missing from the layout, so this and every later use of submit is
        // null-guarded.
        if(submit!=null){
            submit.setTypeface(customTypeface);
        }
        // Binds the pause button and the header score labels; it needs the content view set above.
        initTimerPortion();
        replay_button=findViewById(R.id.replay_button);
        // Initialisation is asynchronous and reports to onInit; the question is first spoken only
        // after the 3-second delay inside initRandomQuestion.
        tts = new TextToSpeech(this, this);
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the current question on demand and does nothing while the question text
                // is still empty.
                if(!(textView.getText().toString().equals(""))){
                    speakOut(textView.getText().toString());
                }
            }
        });
        // Must run last, because it uses imageViews, textView, replay_button and the three gif
        // views bound above.
        initRandomQuestion();
    }
    @Override
    protected void onResume() {
        super.onResume();
        //To stop background music
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(PlayBirdsSecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();

        // Registers this activity with the shared Sample instance so that
        // onNetworkConnectionChanged receives connectivity updates while the screen is shown.
        Sample.getInstance().setConnectivityListener(PlayBirdsSecondLevel.this);
    }
    /**
     * Builds one round: chooses the answer, schedules the question text and speech, shuffles the
     * three slots, loads one right and two wrong pictures, and installs the tap handlers that
     * decide what submit does.
     */
    private void initRandomQuestion(){
        Random random = new Random();
        // Chooses an index from 0 to 22 that selects both the bird name and its matching picture.
        int correct=random.nextInt(QuestionKey.length);
        String answer=QuestionKey[correct];
        String fullQuestion=question+answer;
        if(textView!=null) {
            //Making question Visible Through Timer
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    replay_button.setVisibility(View.VISIBLE);
                    textView.setText(fullQuestion);
                    speakOut(fullQuestion);
                    // Submit is revealed here only when a tick is already visible, that is, when
                    // the player tapped a picture during the 3-second delay.
                    if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE|| gifImageView2.getVisibility()==View.VISIBLE) {
                        if (submit != null) {
                            submit.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }, 3000);
        }
        Random random1=new Random();
        int rand1,rand2,rand3;
        // Rejection sampling for a permutation of 0, 1 and 2: of the 27 possible draws only 6 have
        // three distinct values, about 22%, so the loop runs about 4.5 times on average. A draw of
        // (2,0,1) puts the answer in the third slot.
        do {
            rand1=random1.nextInt(imageViews.length);
            rand2=random1.nextInt(imageViews.length);
            rand3=random1.nextInt(imageViews.length);
        }while ((rand1==rand2)||(rand1==rand3)||(rand2==rand3));
        final ImageView img1=imageViews[rand1];
        final ImageView img2=imageViews[rand2];
        final ImageView img3=imageViews[rand3];
        // img1 always gets the picture for the chosen name and the "correct" tag, while img2 and
        // img3 get wrong ones, so which on-screen slot holds the answer depends only on the
        // permutation above.
        img1.setImageResource(playendangeredImages[correct]);
        img1.setTag("correct");
        int wrong1,wrong2;
        // The two wrong indices must differ from the answer and from each other; with 23 pictures
        // a single pass succeeds with probability (22/23)·(21/23), about 87%.
        do {
            wrong1=random.nextInt(playendangeredImages.length);
            wrong2=random.nextInt(playendangeredImages.length);
        }while ((correct==wrong1)||(correct==wrong2)||(wrong1==wrong2));
        img2.setImageResource(playendangeredImages[wrong1]);
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[wrong2]);
        img3.setTag("incorrect");
        // Tapping the answer picture: the if-chain finds which slot img1 landed in and shows the
        // tick gif over that slot only.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img1.equals(firstimageView)) {
                    // Every tap in all three handlers loads the same righttick animation, so the
                    // tick marks the player's selection, not whether it is right.
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img1 always carries the "correct" tag, so this binds submit to the win path. A
                // view keeps a single click listener, so this replaces whatever an earlier tap had
                // installed.
                if(img1.getTag()=="correct"){
                    if(submit!=null){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showWinnerResult();
                                // A win resets the stored loss counter to 0.
                                sharedPreferencesManegar.updateCount(0);
                            }
                        });
                    }
                }
                // Keeps submit hidden while the question text view is GONE.
                if (textView.getVisibility() == View.GONE) {
                    if (submit != null) {
                        submit.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Tapping the first wrong picture: it marks its slot the same way, then points submit at
        // the loss path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if(img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);gifImageView1.setVisibility(View.GONE);
                }
                if(img2.getTag()=="incorrect") {
                    if(submit!=null){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The loss dialog opens first; the stored counter is updated
                                // afterwards, which the dialog does not block.
                                showLooserResult();
                                cou++;
                                // Adds cou to the stored count. The loss dialog can only be left
                                // through Replay, which recreates the activity with cou back at 0,
                                // or Menu, so cou is 1 here and each loss adds 1: a stored 2
                                // becomes 3.
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            }
                        });
                    }
                }
                if (textView.getVisibility() == View.GONE) {
                    if (submit != null) {
                        submit.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Tapping the second wrong picture behaves the same as the handler for img2.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                } else if(img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);
                }else if(img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);gifImageView1.setVisibility(View.GONE);
                }
                if(img3.getTag()=="incorrect") {
                    if(submit!=null){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLooserResult();
                                cou++;
                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            }
                        });
                    }
                }
                if (textView.getVisibility() == View.GONE) {
                    if (submit != null) {
                        submit.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    private void speakOut(String s) {
        // A rate of 0.6 speaks at 60% of normal speed.
        tts.setSpeechRate((float) 0.6);
        // QUEUE_FLUSH drops any speech in progress or queued, so each new phrase cuts off the
        // previous one; calling speakOut("") therefore just silences the engine.
        tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // The null check covers an activity destroyed before onCreate reached the engine's
        // construction; stop ends current speech and shutdown frees the engine's resources.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) {
        // On success, US English is selected. setLanguage reports missing voice data or an
        // unsupported locale through its return code, which is only logged, so speech may then
        // fail quietly.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
            {
                Log.e("TTS", "This Language is not supported");
            }else {
                tts.setLanguage(Locale.US);
            }
        }else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
    /**
     * Binds the header pause button and score labels and sets their text; the score counter shows
     * a fixed "10".
     */
    private void initTimerPortion() {
        pause_button = findViewById(R.id.pause);
        pause = findViewById(R.id.pause_text);
        scoreCounter = findViewById(R.id.score_counter);
        score = findViewById(R.id.score);
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(customTypeface);
        scoreCounter.setTypeface(customTypeface);
        score.setTypeface(customTypeface);
        // The pause button only opens the pause dialog.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds the pause menu from a new layout on each call. Resume just closes it; Restart, Menu
     * and How to Play close it and move on.
     */
    private void initPauseClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsSecondLevel.this);
        View mView = LayoutInflater.from(PlayBirdsSecondLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume,restart,menu,how_to_play;

        resume=mView.findViewById(R.id.resume);
        restart=mView.findViewById(R.id.restart);
        menu=mView.findViewById(R.id.menu);
        how_to_play=mView.findViewById(R.id.how_to_play);
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause=mView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(customTypeface);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(customTypeface);
        restart.setTypeface(customTypeface);
        menu.setTypeface(customTypeface);
        how_to_play.setTypeface(customTypeface);
        builder.setView(mView);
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
                // Restart closes this screen and starts BirdsActivity, rather than recreating this
                // level.
                alert.dismiss();
                PlayBirdsSecondLevel.this.finish();
                Intent intent=new Intent(PlayBirdsSecondLevel.this, BirdsActivity.class);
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
                // The pause dialog is closed before How to Play opens and is not shown again when
                // How to Play closes.
                alert.dismiss();
                showHowToPlay();
            }
        });

        // Non-cancelable, so back presses and outside touches cannot close the menu; only its four
        // buttons do.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows the how-to-play and why-to-play texts from string resources; unlike the other dialogs
     * it is left cancelable, so back or an outside touch also closes it.
     */
    private void showHowToPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsSecondLevel.this);
        View mView = LayoutInflater.from(PlayBirdsSecondLevel.this).inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = (TextView) mView.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView) mView.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView) mView.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView) mView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(customTypeface);
        how_to_play_content.setTypeface(customTypeface);
        why_to_play.setTypeface(customTypeface);
        why_to_play_content.setTypeface(customTypeface);
        builder.setView(mView);
        TextView ok=(TextView) mView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(customTypeface);
        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.show();
    }
    /**
     * Handles a correct submit: awards points on the first clear of this level, shows the winner
     * dialog with earned badges, and wires Replay, Next and Menu.
     */
    private void showWinnerResult() {
        alreadyWin = true;
        final ScoreManager scoreManager=new ScoreManager(PlayBirdsSecondLevel.this);
        // The level-cleared flag means only the first win here adds points; for example a science
        // score of 40 becomes 50 and is marked clear, and later wins add nothing.
        if(!scoreManager.isBirdsLevelSecondClear()) {
            //Increasing the ScienceSkill Score
            scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore() + 10);
            // Increasing The BirdsScienceSkill score;
            scoreManager.updateScienceSkillsBirds(scoreManager.setScienceSkillsBirds() + 10);
            scoreManager.setBirdsLevelSecondClear(true);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsSecondLevel.this);
        View mView = LayoutInflater.from(PlayBirdsSecondLevel.this).inflate(R.layout.winner_layout, null);
        TextView replay = (TextView) mView.findViewById(R.id.replay_Text);
        TextView next = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu = (TextView) mView.findViewById(R.id.menu_Text);
        // The badge row and its twelve icons come from this dialog's layout and must be assigned
        // before showBrainSkillSuperBadges runs below.
        brainskillBadgesParent=(LinearLayout)mView.findViewById(R.id.BadgesParent) ;
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);
        LinearLayout replay_parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(customTypeface);
        next.setTypeface(customTypeface);
        menu.setTypeface(customTypeface);
        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        TextView goodJob=mView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");
        goodJob.setTypeface(customTypeface);
        // Read after the award above, so a first win counts toward badges straight away: a score
        // going from 40 to 50 reveals the first badge.
        int currentScore=scoreManager.getScienceSkillScore();
        showBrainSkillSuperBadges(currentScore);

        score.setText("Score");
        // The score shown in the dialog is a fixed "20", not the stored score.
        scoreCounter.setText("20");
        badges.setText("Badges");
        score.setTypeface(customTypeface);
        scoreCounter.setTypeface(customTypeface);
        badges.setTypeface(customTypeface);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // recreate() builds a new instance with a new random question; points already
                // stored through ScoreManager stay.
                recreate();
            }
        });
        ConnectivityManager cm =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
            // Next decides where to go from the current score: badges screen at milestones,
            // otherwise straight to the third level.
            next_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Condition should be checked based on Brain skill Score
                    int birdsScienceSkillScore = scoreManager.getScienceSkillScore();
                    int rewardVideosCount = sharedPreferencesManegar.getRewardCount();
                    //Conditions for Showing BadgesScreen
                    if ((birdsScienceSkillScore == 50)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if ((birdsScienceSkillScore == 100)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if ((birdsScienceSkillScore == 150)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if ((birdsScienceSkillScore == 200)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if ((birdsScienceSkillScore == 250)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if ((birdsScienceSkillScore == 300)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if ((birdsScienceSkillScore == 350)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if ((birdsScienceSkillScore == 400)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if ((birdsScienceSkillScore == 450)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if ((birdsScienceSkillScore == 500)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if ((birdsScienceSkillScore == 550)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if ((birdsScienceSkillScore == 600)) {
                        alert.dismiss();
                        //To show Badges screen
                        showBadges();
                    }
                    else if (rewardVideosCount < 12) {
                        if (birdsScienceSkillScore > 600) {
                            if (((birdsScienceSkillScore-600) % 20) == 0) {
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
            public void onClick(View view) {
                // Menu leaves through jumpToMenu, which finishes this activity and opens the
                // dashboard.
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the winner dialog can be left only through Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Milestone screen reached from the winner dialog's Next button when the score is an exact
     * multiple of 50 up to 600; it reveals the badges and announces how many are earned.
     */
    private void showBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsSecondLevel.this);
        View mView = LayoutInflater.from(PlayBirdsSecondLevel.this).inflate(R.layout.badges, null);
        TextView next = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu = (TextView) mView.findViewById(R.id.menu_Text);

        LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView badges = (TextView) mView.findViewById(R.id.badge);
        TextView goodJob=mView.findViewById(R.id.goodjob);
        goodJob.setText("Good Job");
        speakOut("Good Job");

        goodJob.setTypeface(customTypeface);
        RelativeLayout badgesParent=mView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) mView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) mView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3= (ImageView) mView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) mView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) mView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) mView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) mView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) mView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) mView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) mView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) mView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) mView.findViewById(R.id.brainSkillBadges_12);

        // A new ScoreManager is used to read the stored score; it fills the badge row inflated
        // just above.
        final ScoreManager manager = new ScoreManager(PlayBirdsSecondLevel.this);
        int birdsSkill=manager.getScienceSkillScore();
        showBrainSkillSuperBadges(birdsSkill);
        badges.setText("Badges");
        // Kept final so the Next handler below can branch on the same score that chose the
        // message.
        final int sco = manager.getScienceSkillScore();
        //Badges
        if (sco == 50) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        } else if (sco == 100) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        } else if (sco == 150) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        } else if (sco == 200) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        } else if (sco == 250) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        } else if (sco == 300) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        } else if (sco == 350) {
            goodJob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        } else if (sco == 400) {
            goodJob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        } else if (sco == 450) {
            goodJob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        } else if (sco == 500) {
            goodJob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        } else if (sco == 550) {
            goodJob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        } else if (sco == 600) {
            goodJob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        } else {
            goodJob.setText("Good Job!");
            speakOut("Good Job");
        }
        badges.setTypeface(customTypeface);
        next.setTypeface(customTypeface);
        menu.setTypeface(customTypeface);

        builder.setView(mView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
            next_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    // In the flow shown this screen opens only for scores of 600 or less, so Next
                    // leads to the reward-video prompt; the else branch goes straight to the third
                    // level.
                    if (sco <= 600) {
                        showRewardVideos();
                    }
                    else{
                        jumpToNextLevel();
                    }
                }
            });
        // Menu goes to the dashboard through jumpToMenu.
        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                alert.dismiss();
            }
        });
        // Non-cancelable, so the badges screen can be left only through Next or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    private void showSuperBadges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsSecondLevel.this);
        View mView = LayoutInflater.from(PlayBirdsSecondLevel.this).inflate(R.layout.custompopup, null);
        TextView next = (TextView) mView.findViewById(R.id.next_Text);
        TextView menu = (TextView) mView.findViewById(R.id.menu_Text);
        ImageView like = (ImageView) mView.findViewById(R.id.reaction_emoji);
        LinearLayout next_parent = (LinearLayout) mView.findViewById(R.id.next_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView superBadge = (TextView) mView.findViewById(R.id.superbadge);
        TextView goodJob = (TextView) mView.findViewById(R.id.goodjob);

        goodJob.setTypeface(customTypeface);
        like.setImageResource(R.drawable.superbadgescience);
        goodJob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");

        superBadge.setText("Super Badge");
        superBadge.setTypeface(customTypeface);
        next.setTypeface(customTypeface);
        menu.setTypeface(customTypeface);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();

        ScoreManager manager = new ScoreManager(PlayBirdsSecondLevel.this);
        manager.getScienceSkillScore();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToNextLevel();

            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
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
     * Prompt shown after a milestone badge: it speaks how far the player is from the super badge
     * and then moves on to the next level.
     */
    private void showRewardVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder (PlayBirdsSecondLevel.this);
        View mView = LayoutInflater.from (PlayBirdsSecondLevel.this).inflate(R.layout.rewardsvideosok, null);
        TextView next = (TextView) mView.findViewById(R.id.next_Text);
        LinearLayout next_parent=(LinearLayout)mView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(customTypeface);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        final ScoreManager manager =new ScoreManager(PlayBirdsSecondLevel.this);
        int birdsSkillClear=manager.getScienceSkillScore();
        // The spoken numbers follow 600 − score points and 13 − score/50 videos; for example a
        // score of 200 gives 400 points and 9 videos. Scores that are not milestones speak
        // nothing.
        if(birdsSkillClear==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(birdsSkillClear==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(birdsSkillClear==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(birdsSkillClear==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(birdsSkillClear==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(birdsSkillClear==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(birdsSkillClear==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(birdsSkillClear==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(birdsSkillClear==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(birdsSkillClear==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(birdsSkillClear==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else if(birdsSkillClear==600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        ConnectivityManager cm =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
               // Flushes the prompt's speech so it does not carry over into the next level.
               speakOut("");
                jumpToNextLevel();
            }
        });
        alert.setCancelable(false);
        // Non-cancelable, so only Ok closes the prompt, and Ok always leads to the third level.
        alert.show();
        }
    private void showinternetPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsSecondLevel.this);
        View mView = LayoutInflater.from(PlayBirdsSecondLevel.this).inflate(R.layout.internetpopup, null);
        TextView next = (TextView) mView.findViewById(R.id.next_activity);
        TextView internet=mView.findViewById(R.id.internet);
        LinearLayout next_parent=(LinearLayout)mView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(customTypeface);
        internet.setTypeface(customTypeface);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        ConnectivityManager cm =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Reveals the first min(score / 50, 12) badge icons, for example a score of 170 falls in the
     * 150–199 band and shows three. It only switches views on and never off, so it depends on a
     * freshly inflated layout and on the badge fields being assigned first.
     */
    private void showBrainSkillSuperBadges(int brainSkillCount) {
        if(brainSkillCount<50){
            // Below 50 no badge is earned and the whole row is hidden while still keeping its
            // space.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if(brainSkillCount>=50&&brainSkillCount<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=100&&brainSkillCount<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=150&&brainSkillCount<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=200&&brainSkillCount<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=250&&brainSkillCount<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=300&&brainSkillCount<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=350&&brainSkillCount<400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=400&&brainSkillCount<450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=450&&brainSkillCount<500){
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
        else if(brainSkillCount>=500&&brainSkillCount<550){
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
        else if(brainSkillCount>=550&&brainSkillCount<600){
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
        else if(brainSkillCount>=600){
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
     * Finishes this screen and brings up the dashboard; with FLAG_ACTIVITY_CLEAR_TOP, an existing
     * dashboard in the task is brought forward and the activities above it are closed.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayBirdsSecondLevel.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Handles a wrong submit: shows the Try Again dialog, which has a fixed score of "10" and no
     * change to stored scores, with Replay and Menu as the only ways out.
     */
    private void showLooserResult() {
        alreadyLoss = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayBirdsSecondLevel.this);
        View mView = LayoutInflater.from(PlayBirdsSecondLevel.this).inflate(R.layout.looser_layout, null);
        TextView replay = (TextView) mView.findViewById(R.id.replay_Text);
        TextView menu = (TextView) mView.findViewById(R.id.menu_Text);
        LinearLayout replay_parent = (LinearLayout) mView.findViewById(R.id.replay_Parent);
        LinearLayout menu_parent = (LinearLayout) mView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(customTypeface);
        TextView score = (TextView) mView.findViewById(R.id.score);
        TextView scoreCounter = (TextView) mView.findViewById(R.id.score_counter);
        TextView badges = (TextView) mView.findViewById(R.id.badges);
        score.setText("Score");
        scoreCounter.setText("10");
        badges.setText("Badges");
        TextView tryAgain=(TextView)mView.findViewById(R.id.tryagin);
        tryAgain.setText("Try Again!");
        speakOut("Try Again!");

        tryAgain.setTypeface(customTypeface);

        score.setTypeface(customTypeface);
        scoreCounter.setTypeface(customTypeface);
        badges.setTypeface(customTypeface);
        menu.setTypeface(customTypeface);
        builder.setView(mView);
        final AlertDialog alert = builder.create();
        replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Replay recreates the activity, giving a new question and resetting cou to 0.
                recreate();
            }
        });

        menu_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // Non-cancelable, so a losing round ends only through Replay or Menu.
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Starts the third level and then finishes this one, so Back from the third level does not
     * come back here.
     */
    private void jumpToNextLevel() {
        startActivity(new Intent(this, PlayBirdsThirdLevel.class));
        finish();
    }
    void firebase_Analytics(int level,String levelName){
        new Bundle();
    }
    private void showBrainSkillBadges(int brainSkillCount) {
        if(brainSkillCount<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }
        else if(brainSkillCount>=50&&brainSkillCount<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=100&&brainSkillCount<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=150&&brainSkillCount<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=200&&brainSkillCount<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=250&&brainSkillCount<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=300&&brainSkillCount<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }
        else if(brainSkillCount>=350){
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
     * Takes a connectivity snapshot once at startup; later changes arrive through
     * onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayBirdsSecondLevel.this);
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
