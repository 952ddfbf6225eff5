/*
 * Runs one round of a two-picture amphibian quiz. A random name from QuestionKey is shown and
 * spoken after a short delay, the matching drawable goes into one of two image views, and a
 * different random drawable goes into the other. Tapping a picture shows a tick over it and points
 * the submit button at either the winning or the losing handler; submit then opens a result
 * dialog. A first-time win adds 10 to two ScoreManager totals, and the science-skill total then
 * decides how many of the twelve badge icons show and which dialogs come before
 * PlayAmphibiansSecondLevel. One TextToSpeech instance, built in onCreate and shut down in
 * onDestroy, voices every prompt, while a connectivity receiver and listener keep isConnected
 * current.
 */
package com.mimezo.learning.Amphibians;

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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
 * Screen for the first amphibian level. It acts as its own TextToSpeech init listener, so onInit
 * sets the speech language, and as the connectivity listener registered in onResume, so
 * onNetworkConnectionChanged updates isConnected.
 */
public class PlayAmphibiansActivity extends AppCompatActivity implements TextToSpeech.OnInitListener , ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Shared speech engine for the question, the replay button and every dialog prompt. It is
     * created in onCreate before initRandomQuestion schedules the first speakOut, and it is
     * stopped and released in onDestroy.
     */
    private TextToSpeech tts;
    ImageView firstimageView,secondimageView,replay_button;
    FrameLayout frame1,frame2;
    TextView textView,submit;
    GifImageView gifImageView,gifImageView1;
    boolean isConnected;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    String PlayAmphiansFirstLevel;
    Handler handler,initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Number of losing submits made in this activity instance. Each loss adds the whole running
     * value to the stored count, so two losses with a stored count of 3 give 3+1=4 and then 4+2=6.
     */
    int cou=0;
    /**
     * Prefix of the spoken and displayed question; initRandomQuestion appends the chosen name,
     * giving for example "Which one shows Axolotl".
     */
    String question ="Which one shows ";
    /**
     * Names paired by index with playendangeredImages: entry i names the drawable at index i. Both
     * arrays hold 15 entries, and any addition or removal must be made at the same index in both,
     * or the spoken name will not match the picture.
     */
    String [] QuestionKey = {"American Toad", "Axolotl", "Blue Poison Frog", "Bull Frog", "Cane Toad", "Common Toad", "European Toad",
            "Finger Coral Tree Frog", "Fire Salamander", "Golden Poison Frog", "Leopard Frog", "Mediterranean tree frog", "Red Spotted Newt",
            "Tomato frog", "Water Frog"};



    /**
     * Drawables in the same order as QuestionKey. The answer index picks the correct picture from
     * here, and a second, different index picks the distractor.
     */
    int[] playendangeredImages = {
            R.drawable.american_toad ,
            R.drawable.axolotl,
            R.drawable.blue_poison_frog,
            R.drawable.bull_frog,
            R.drawable.cane_toad,
            R.drawable.common_toad,
            R.drawable.european_toad,
            R.drawable.finger_coral_tree_frog,
            R.drawable.fire_salamander,
            R.drawable.golden_poison_frog,
            R.drawable.leopard_frog,
            R.drawable.mediterranean_tree_frog,
            R.drawable.red_spotted_newt,
            R.drawable.tomato_frog,
            R.drawable.water_frog
    };
    /**
     * Badge row of the winner dialog, bound in showWinnerResult. showBrainSkillSuperBadges hides
     * it when the score is below 50; showBadges uses a local variable of the same name instead.
     */
    LinearLayout brainskillBadgesParent;
    SharedPreferencesManegar sharedPreferencesManegar;

    /**
     * The two answer slots, held in an array so initRandomQuestion can place the correct picture
     * by a random index instead of always in the first view.
     */
    ImageView[] imageViews = new ImageView[2];
    /**
     * Badge icons, reassigned each time a winner or badge dialog is inflated.
     * showBrainSkillSuperBadges works on whichever dialog last assigned them, so they must be
     * bound before it runs.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,
    brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;

    ImageView pause_button;
    TextView score,scoreCounter,pause,text_replay,timeCounter;
    int count =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android refuses window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the resulting
        // exception is caught and only printed, so the screen still opens.
        try {
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }


        // The layout supplies the two picture views, the tick GIF views, the question text, the
        // submit button and the timer bar that the lookups below depend on.
        setContentView(R.layout.activity_play_endangered_species);
        sharedPreferencesManegar= new SharedPreferencesManegar(this);
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        // The progress dialog is made non-cancelable so the back key cannot dismiss it while it is
        // showing.
        progressDialog.setCancelable(false);
        // Reads the current state once so isConnected is valid before the receiver reports any
        // change.
        checkConnection();
        registerNetworkBroadcastForNougat();

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        firebase_Analytics(1,PlayAmphiansFirstLevel );

        // Tick animation views, one over each picture slot. Their visibility also tells the
        // delayed question runnable whether a picture has already been picked.
        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        // While this activity is in front, the hardware volume keys adjust the music stream
        // instead of the ringer.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);

        // Slot 0 is always the first view and slot 1 the second; the click handlers compare
        // against these same objects to decide which tick to show.
        imageViews[0] =  firstimageView;
        imageViews[1] =  secondimageView;


        textView= (TextView)findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets here and loaded again in each dialog method, since those
        // methods do not share this local.
        Typeface myCustomeFont=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        textView.setTypeface(myCustomeFont);

        submit  = (TextView)findViewById(R.id.submit);
        submit.setTypeface(myCustomeFont);
        // Binds the pause button and the score labels before the question is built, so the pause
        // dialog is reachable during the three-second delay.
        initTimerPortion();
        replay_button = (ImageView)findViewById(R.id.replay_button);

        // Created before initRandomQuestion runs, because both the delayed question and the replay
        // button call speakOut, which uses tts directly.
        tts = new TextToSpeech(this, this);
        // Repeats the current question aloud. During the first three seconds the text is still
        // empty, so a tap does nothing.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( !textView.getText().toString().equals("") ){
                    speakOut(textView.getText().toString());
                }

            }
        });

        // Builds the single question for this activity instance. A new round only comes from
        // recreate() or a fresh launch, which re-run onCreate.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Background music is stopped every time the screen resumes, so returning from another app
        // does not bring it back during the quiz.
        BackgroundMusicHelper backgroundMusicHelper = new  BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }

    /**
     * Picks the answer, shows it after a delay, and places the answer picture and one distractor
     * into the two slots in random order. It also installs the click handlers that decide which
     * result dialog submit will open. It must run after tts, the text views and both image views
     * have been bound in onCreate.
     */
    private void initRandomQuestion() {
        String Answer ="";
        Random random_method = new Random();
        // nextInt(15) returns 0 to 14, a valid index into both parallel arrays; the same index
        // picks the correct drawable below.
        int Answerint = random_method.nextInt(QuestionKey.length);
        Answer= QuestionKey[Answerint];

        // Final copy of the question so the delayed runnable can capture it.
        final String fullQuestion = question +Answer  ;

        // After 3000 ms the replay button appears, and the question is shown and spoken. Submit is
        // shown only if a tick is already visible, meaning the child picked a picture before the
        // question appeared; otherwise it stays hidden.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if (gifImageView.getVisibility()==View.VISIBLE ||  gifImageView1.getVisibility()==View.VISIBLE ){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);

        Random rand = new Random();
        int n3 ;
        int n1;
        int n2;

        // Draws two indexes in 0..1 until they differ, so the pair is always (0,1) or (1,0). Each
        // pass repeats with probability one half, and the correct picture lands in either slot
        // with equal odds.
        do {
            n1 = rand.nextInt(imageViews.length);
            n2 = rand.nextInt(imageViews.length);
        } while (n1 == n2);
        //Assign card on that n1,n2 index
        final ImageView img1 = imageViews[n1];
        final ImageView img2 = imageViews[n2];

        // img1 always receives the answer picture and the "correct" tag; img2 gets the distractor
        // below.
        img1.setImageResource(playendangeredImages[Answerint]);
        img1.setTag("correct");
        // Redraws the distractor index until it differs from the answer. If the answer is 4 and
        // the first draw is 4, it keeps drawing until it gets any value other than 4, so the two
        // pictures never show the same species.
        n3 = random_method.nextInt(playendangeredImages.length);
        if (Answerint == n3) {
            while (!(Answerint != n3)) {
                n3 = random_method.nextInt(playendangeredImages.length);
            }
        }
        img2.setImageResource(playendangeredImages[n3]);
        img2.setTag("incorrect");

        // Handler for the correct picture. setOnClickListener replaces any earlier submit handler,
        // so whichever picture was tapped last decides what submit does.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Puts the tick over whichever slot img1 occupies and hides the other tick, so
                // exactly one tick is visible after a tap.
                if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }else if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }

                // img1 was tagged "correct" above, so tapping it arms submit with the winning
                // handler.
                if (img1.getTag() == "correct") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                                // The win dialog opens first, then the stored count in
                                // SharedPreferencesManegar is reset to zero.
                                showWinnerResult();
                                 sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Keeps submit hidden when the question text view is gone.
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Handler for the distractor. It shows the same tick drawable over its slot, so the tick
        // marks the selection and does not reveal whether the pick is right.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }
                // img2 carries the "incorrect" tag, so tapping it arms submit with the losing
                // handler.
                if (img2.getTag() == "incorrect") {
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shows the try-again dialog, then adds the incremented cou to the
                            // stored count, as worked through at the cou field.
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

    /**
     * A rate of 0.6 speaks slower than the normal 1.0. QUEUE_FLUSH drops whatever is still being
     * spoken, so each new prompt replaces the previous one, and speakOut("") works as a way to
     * silence speech.
     */
    private void speakOut(String fullQuestion) {
        tts.setSpeechRate(0.6f);
        tts.speak(fullQuestion, TextToSpeech.QUEUE_FLUSH, null);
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
    public void onInit(int i) {
        // Only after a successful init is US English selected. Missing or unsupported language
        // data is just logged, and speech calls still go through to the engine.
        if (i == TextToSpeech.SUCCESS) {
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
     * Binds the top bar. The score label shows a fixed "10" that never changes during play, and
     * the pause icon opens the pause dialog.
     */
    private void initTimerPortion() {
        pause_button = (ImageView)findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView)findViewById(R.id.score_counter);
        score = (TextView)findViewById(R.id.score);

        Typeface myCustomeFont=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");

        pause.setTypeface(myCustomeFont);
        scoreCounter.setTypeface(myCustomeFont);
        score.setTypeface(myCustomeFont);

        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPauseClick();
            }
        });
    }

    /**
     * Pause menu with four choices. It is made non-cancelable, so the back key cannot dismiss it
     * and the child must pick one. Resume only closes it; Restart finishes this screen and opens
     * AmphibiansActivity; Menu goes to the dashboard; How to Play swaps it for the help dialog.
     */
    private void initPauseClick() {

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        final TextView resume   = (TextView)dialogView.findViewById(R.id.resume);
        final TextView restart   = (TextView)dialogView.findViewById(R.id.restart);
        final TextView menu   = (TextView)dialogView.findViewById(R.id.menu);
        final TextView how_to_play   = (TextView)dialogView.findViewById(R.id.how_to_play);

        Typeface myCustomeFont=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause   = (TextView)dialogView.findViewById(R.id.pause);

        pause.setText("Pause");
        pause.setTypeface(myCustomeFont);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(myCustomeFont);
        restart.setTypeface(myCustomeFont);
        menu.setTypeface(myCustomeFont);
        how_to_play.setTypeface(myCustomeFont);
        aBuilder.setView(dialogView);
        final AlertDialog alert11 = aBuilder.create();


        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert11.dismiss();
            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert11.dismiss();
                // This screen finishes before the new activity starts, so back from
                // AmphibiansActivity does not return to this round.
                finish();
                Intent restart = new Intent(PlayAmphibiansActivity.this, AmphibiansActivity.class);
                startActivity(restart);
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert11.dismiss();
               jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert11.dismiss();
                // The pause dialog is dismissed first, so closing the help dialog returns straight
                // to the game rather than to the pause menu.
                showHowToPlay();
            }
        });
        alert11.setCancelable(false);
        alert11.show();

    }

    /**
     * Help dialog filled from string resources. It keeps AlertDialog's default cancelable
     * behaviour, so back or an outside tap also closes it, and Ok only dismisses it.
     */
    private void showHowToPlay() {

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        final TextView how_to_play   = (TextView)dialogView.findViewById(R.id.how_to_play);
        final TextView how_to_play_content   = (TextView)dialogView.findViewById(R.id.how_to_play_content);
        final TextView why_to_play   = (TextView)dialogView.findViewById(R.id.why_to_play);
        final TextView why_to_play_content   = (TextView)dialogView.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface myCustomeFont=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(myCustomeFont);
        how_to_play_content.setTypeface(myCustomeFont);
        why_to_play.setTypeface(myCustomeFont);
        why_to_play_content.setTypeface(myCustomeFont);

        aBuilder.setView(dialogView);
        final TextView ok   = (TextView)dialogView.findViewById(R.id.ok);

        ok.setText("Ok");

        ok.setTypeface(myCustomeFont);
        final AlertDialog alert11 = aBuilder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert11.dismiss();
            }
        });

        alert11.show();

    }
    /**
     * Win flow. It may add score on a first clear, shows the good-job dialog with the badges
     * earned so far, and on Next chooses between the badge dialog and going straight to the second
     * level.
     */
    private void showWinnerResult() {

        // Marks that a win dialog has been opened for this activity instance.
        alreadyWin= true;
        ScoreManager scoreManager = new ScoreManager(this) ;

        // The score is only added while the level is not yet marked cleared. For example, a
        // science score of 40 becomes 50 and the amphibian score goes from 0 to 10; the flag is
        // then set, so later wins on this level add nothing.
        if (!scoreManager.isAmphibiansLevelFirstClear()){

            int score = scoreManager.getScienceSkillScore();
            score = score + 10;
            scoreManager.updateScienceSkillScore(score);

            // setScienceSkillsAmphibians is used here as a read of the current amphibian score;
            // its return value is increased by 10 and written back through the update call.
            int scenceScore = scoreManager.setScienceSkillsAmphibians();
            scenceScore = scenceScore +10 ;
            scoreManager.updateScienceSkillsAmphibians(scenceScore);
            scoreManager.setAmphibiansLevelFirstClear(true);
        }
        /* Get Built Reference for the dialog*/

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.winner_layout, null);
        final TextView replay_Text = (TextView)dialogView.findViewById(R.id.replay_Text);
        final TextView next_Text = (TextView)dialogView.findViewById(R.id.next_Text);
        final TextView menu_Text  = (TextView)dialogView.findViewById(R.id.menu_Text);

        final LinearLayout replay_Parent = (LinearLayout)dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout)dialogView.findViewById(R.id.next_Parent);
        final LinearLayout menu_Parent = (LinearLayout)dialogView.findViewById(R.id.menu_Parent);

        replay_Text.setText("Replay");
        next_Text.setText("Next");
        menu_Text.setText("Menu");
        // Music is stopped again so it does not play under the spoken "Good Job".
        BackgroundMusicHelper backgroundMusicHelper = new  BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        Typeface myCustomeFont=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        final TextView goodjob   = (TextView)dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");

        goodjob.setTypeface(myCustomeFont);

        replay_Text.setTypeface(myCustomeFont);
        next_Text.setTypeface(myCustomeFont);
        menu_Text.setTypeface(myCustomeFont);


        final TextView score =(TextView)dialogView.findViewById(R.id.score);
        final TextView score_counter =(TextView)dialogView.findViewById(R.id.score_counter);

        final TextView badges =(TextView)dialogView.findViewById(R.id.badges);

        // Badge views are bound from this dialog's layout before showBrainSkillSuperBadges runs,
        // which needs them non-null.
        brainskillBadgesParent =(LinearLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        // Reads the score after any update above. A score of 120, for example, shows badges 1 and
        // 2.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        score.setText("Score");
        // The dialog shows a fixed "10" whether or not points were actually added on this win.
        score_counter.setText("10");
        badges.setText("Badges");

        score.setTypeface(myCustomeFont);
        score_counter.setTypeface(myCustomeFont);
        badges.setTypeface(myCustomeFont);

        aBuilder.setView(dialogView);
        final AlertDialog mWinningAlter = aBuilder.create();

        // recreate() rebuilds the activity, so onCreate runs again and a new random question is
        // drawn.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWinningAlter.dismiss();
                recreate();


            }
        });
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();



        // The score is read again at click time. An exact multiple of 50 from 50 to 600 opens the
        // badge dialog; any other value goes to the second level. For example, 60 matches no case,
        // falls into the count<12 branch and, being at most 600, leads to jumpToNextLevel.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int showSuperBadgesInt = scoreManager.getScienceSkillScore();

                // Reward count from shared preferences; when it is 12 or more the last else branch
                // is taken.
                int count = sharedPreferencesManegar.getRewardCount();

                // Each threshold is an exact match, so a score of 55 after other levels matches
                // none of them and skips the badge dialog.
                if (showSuperBadgesInt==50){
                    mWinningAlter.dismiss();
                    showBadges();


                }
                else if (showSuperBadgesInt==100){
                    mWinningAlter.dismiss();
                    showBadges();
                }
                else if (showSuperBadgesInt==150){
                    mWinningAlter.dismiss();
                    showBadges();
                }

                else if (showSuperBadgesInt==200) {
                    mWinningAlter.dismiss();
                    showBadges();
                }
                else if (showSuperBadgesInt==250){

                    mWinningAlter.dismiss();
                    showBadges();

                }
                else if (showSuperBadgesInt==300){
                    mWinningAlter.dismiss();
                    showBadges();
                }

                else if (showSuperBadgesInt==350) {
                    mWinningAlter.dismiss();
                    showBadges();
                }

                else if (showSuperBadgesInt==400){
                    mWinningAlter.dismiss();
                    showBadges();
                }
                else if (showSuperBadgesInt==450){
                    mWinningAlter.dismiss();
                    showBadges();
                }

                else if (showSuperBadgesInt==500) {
                    mWinningAlter.dismiss();
                    showBadges();
                }

                else if (showSuperBadgesInt==550){
                    mWinningAlter.dismiss();
                    showBadges();
                }
                else if (showSuperBadgesInt==600){

                    mWinningAlter.dismiss();
                    showBadges();

                }
                else  if ( count < 12){

                    if (showSuperBadgesInt>600){
                        // Points beyond 600; for example, 640 gives 40, and 40 % 20 == 0.
                        int videowatch = showSuperBadgesInt-600;

                        if ( videowatch % 20 == 0){

                            mWinningAlter.dismiss();
                            jumpToNextLevel();

                        }else{
                            mWinningAlter.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    }else{

                        mWinningAlter.dismiss();
                        jumpToNextLevel();
                        finish();

                    }

                }
                else {
                    mWinningAlter.dismiss();

                    jumpToNextLevel();
                    finish();
                }

            }
        });
        // Goes to the dashboard. jumpToMenu finishes this activity before the dialog is dismissed.
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                mWinningAlter.dismiss();
            }
        });

        // Non-cancelable, so the child must pick Replay, Next or Menu.
        mWinningAlter.setCancelable(false);
        mWinningAlter.show();
    }

    /**
     * Badge award dialog shown when the score is an exact multiple of 50. It redraws the badge
     * icons from this dialog's layout and names how many were earned. Next leads to the
     * reward-video prompt while the score is 600 or less, and otherwise straight to the next
     * level.
     */
    private void showBadges() {

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.badges, null);
        // The view with id next_Text is labelled "Next" and the one with id menu_Text is labelled
        // "Menu"; the local variable names do not match these roles.
        final TextView replay_Text = (TextView)dialogView.findViewById(R.id.next_Text);
        final TextView next_Text = (TextView)dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout)dialogView.findViewById(R.id.next_Parent);
        final LinearLayout next_Parent = (LinearLayout)dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Next");
        next_Text.setText("Menu");

        Typeface myCustomeFont=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        final TextView badge   = (TextView)dialogView.findViewById(R.id.badge);
        final TextView goodjob   = (TextView)dialogView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // This "Good Job" is queued, but the speakOut in the chain below flushes it, since each
        // call uses QUEUE_FLUSH.
        speakOut("Good Job");
        goodjob.setTypeface(myCustomeFont);



        // This local RelativeLayout shadows the field, so the field keeps pointing at the winner
        // dialog's row.
        final RelativeLayout brainskillBadgesParent =(RelativeLayout) dialogView.findViewById(R.id.BadgesParent);
        brainskillBadges1 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 =(ImageView) dialogView.findViewById(R.id.brainSkillBadges_12);

        ScoreManager scoreManager = new ScoreManager(this);


        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        badge.setText("Badges");

        // The exact score picks both the headline and the spoken badge count. For example, 150
        // gives "Well done!" and "3 Badges", because the count is score / 50; any other value says
        // "Good Job".
        int i = scoreManager.getScienceSkillScore();
        if (i==50) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if (i==100) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if (i==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if (i==200) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if (i==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if (i==300) {
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if (i==350) {
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if (i==400) {
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if (i==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if (i==500) {
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if (i==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if (i==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }else{
            goodjob.setText("Good Job!");
            speakOut("Good Job");

        }


        badge.setTypeface(myCustomeFont);

        replay_Text.setTypeface(myCustomeFont);
        next_Text.setTypeface(myCustomeFont);

        aBuilder.setView(dialogView);
        final AlertDialog mWinningAlter = aBuilder.create();

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();



        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mWinningAlter.dismiss();

                // Scores of 600 or less first show the reward-video prompt, which then moves on;
                // above 600, every branch below calls jumpToNextLevel whatever the network state.
                if (i<=600){
                    showRewardVideos();
                }else{
                    if (activeNetwork != null) {
                        if (activeNetwork.isConnected()) {

                            jumpToNextLevel();
                        }else{
                            jumpToNextLevel();
                        }

                    }else{
                        jumpToNextLevel();
                    }

                }

            }
        });
        // The view with id menu_Parent sends the child to the dashboard.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                mWinningAlter.dismiss();
            }
        });

        // Non-cancelable, so one of the two buttons must be used.
        mWinningAlter.setCancelable(false);
        mWinningAlter.show();
    }

    private void showSuperBadges() {

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custompopup, null);
        final TextView replay_Text = (TextView)dialogView.findViewById(R.id.next_Text);
        final TextView next_Text = (TextView)dialogView.findViewById(R.id.menu_Text);
        final ImageView reaction_emoji =(ImageView)dialogView.findViewById(R.id.reaction_emoji);


        final LinearLayout replay_Parent = (LinearLayout)dialogView.findViewById(R.id.next_Parent);
        final LinearLayout next_Parent = (LinearLayout)dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Next");
        next_Text.setText("Menu");
        Typeface myCustomeFont=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        final TextView superbadge   = (TextView)dialogView.findViewById(R.id.superbadge);
        final TextView goodjob   = (TextView)dialogView.findViewById(R.id.goodjob);
        goodjob.setTypeface(myCustomeFont);

        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");

        superbadge.setTypeface(myCustomeFont);

        replay_Text.setTypeface(myCustomeFont);
        next_Text.setTypeface(myCustomeFont);
        aBuilder.setView(dialogView);
        final AlertDialog mWinningAlter = aBuilder.create();
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        int i = scoreManager.getScienceSkillScore();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWinningAlter.dismiss();
                jumpToNextLevel();
            }
        });

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMenu();
                mWinningAlter.dismiss();
            }
        });
        mWinningAlter.setCancelable(false);
        mWinningAlter.show();
    }



    /**
     * Prompt spoken before the second level. For a score i that is a multiple of 50 up to 600, it
     * names 600 - i remaining points and (600 - i) / 50 + 1 videos; for example, 200 gives 400
     * points and 9 videos. Other scores speak nothing, and Ok always moves on.
     */
    private void showRewardVideos() {

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rewardsvideosok, null);
        final TextView next_activity = (TextView)dialogView.findViewById(R.id.next_Text);
        final LinearLayout next_Parent =(LinearLayout)dialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        Typeface myCustomeFont=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        next_activity.setTypeface(myCustomeFont);

        aBuilder.setView(dialogView);
        final AlertDialog rewardsvideosok = aBuilder.create();
        ScoreManager scoreManager = new ScoreManager(this);
        int i = scoreManager.getScienceSkillScore();
        if (i==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (i==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (i==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (i==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (i==250){

            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (i==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (i==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (i==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (i==450){

            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (i==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (i==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (i==600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismisses the prompt and silences speech with an empty flushed utterance before
                // the next level starts.
                rewardsvideosok.dismiss();
                speakOut("");
                jumpToNextLevel();

            }
        });

        // Non-cancelable, so Ok is the only way forward from this prompt.
        rewardsvideosok.setCancelable(false);
        rewardsvideosok.show();

    }

    private void showinternetPopup() {

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.internetpopup, null);
        final TextView next_activity = (TextView)dialogView.findViewById(R.id.next_activity);
        final TextView internet   = (TextView)dialogView.findViewById(R.id.internet);
        final LinearLayout next_Parent = (LinearLayout)dialogView.findViewById(R.id.next_Parent);
        next_activity.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        Typeface myCustomeFont=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_activity.setTypeface(myCustomeFont);

        internet.setTypeface(myCustomeFont);

        aBuilder.setView(dialogView);
        final AlertDialog internetpopup = aBuilder.create();

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                internetpopup.dismiss();
                speakOut("");
                jumpToNextLevel();

            }
        });
        internetpopup.setCancelable(false);
        internetpopup.show();

    }


    /**
     * Maps the score to visible badges in bands of 50: below 50 the whole row is hidden, 50 to 99
     * shows one, and 600 or more shows all twelve. For example, 375 falls in the 350 to 399 band
     * and shows badges 1 to 7. It only ever makes icons visible and never hides single icons, so
     * icons above the band keep whatever visibility the layout gives them.
     */
    private void showBrainSkillSuperBadges(int scienceSkillScore) {

        if (scienceSkillScore<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if ( scienceSkillScore>=50 && scienceSkillScore<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if ( scienceSkillScore>=100 && scienceSkillScore<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if ( scienceSkillScore>=150 && scienceSkillScore<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=200 && scienceSkillScore<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=250 && scienceSkillScore<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=300 && scienceSkillScore<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=350 && scienceSkillScore<400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=400 && scienceSkillScore<450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=450 && scienceSkillScore<500){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=500 && scienceSkillScore<550){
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
        }else if (scienceSkillScore>=550 && scienceSkillScore<600){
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
        }else if (scienceSkillScore>=600){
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
     * Leaves for the dashboard. CLEAR_TOP removes any activities above an existing dashboard in
     * the task, and NEW_TASK lets the start go through after this activity has already called
     * finish.
     */
    private void jumpToMenu(){
        finish();
        Intent restart=new Intent(PlayAmphibiansActivity.this, GameDashboard.class);
        restart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(restart);

    }
    /**
     * Set when the win dialog opens.
     */
    boolean alreadyWin =false;
    /**
     * Set when the try-again dialog opens.
     */
    boolean alreadyLoss =false;

    /**
     * Loss dialog. It shows a score of 0 and speaks "Try Again!"; Replay recreates the activity
     * for a new question and Menu goes to the dashboard. It changes no stored score itself; the
     * submit handler updates the count.
     */
    private void showLooserResult() {

        alreadyLoss = true;
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.looser_layout, null);

        final TextView replay_Text = (TextView)dialogView.findViewById(R.id.replay_Text);
        final TextView next_Text = (TextView)dialogView.findViewById(R.id.menu_Text);
        final LinearLayout replay_Parent = (LinearLayout)dialogView.findViewById(R.id.replay_Parent);
        final LinearLayout next_Parent = (LinearLayout)dialogView.findViewById(R.id.menu_Parent);
        replay_Text.setText("Replay");
        next_Text.setText("Menu");

        Typeface myCustomeFont=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");

        TextView score   = (TextView)dialogView.findViewById(R.id.score);
        TextView score_counter   = (TextView)dialogView.findViewById(R.id.score_counter);
        TextView badges   = (TextView)dialogView.findViewById(R.id.badges);
        TextView tryagin   = (TextView)dialogView.findViewById(R.id.tryagin);

        tryagin .setText("Try Again!");
        speakOut("Try Again!");
        tryagin.setTypeface(myCustomeFont);

        score.setText("Score");
        score_counter.setText("0");
        badges.setText("Badges");

        score.setTypeface(myCustomeFont);
        score_counter.setTypeface(myCustomeFont);
        badges.setTypeface(myCustomeFont);
        replay_Text.setTypeface(myCustomeFont);
        next_Text.setTypeface(myCustomeFont);

        aBuilder.setView(dialogView);

        final AlertDialog mLooserAlter = aBuilder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mLooserAlter.dismiss();
                // The same recreate path as after a win, so a new answer, a new distractor and a
                // new slot order are drawn.
                recreate();


            }
        });

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mLooserAlter.dismiss();
                jumpToMenu();
            }
        });

        // Non-cancelable, so back cannot skip the choice between replay and menu.
        mLooserAlter.setCancelable(false);
        mLooserAlter.show();
    }

    /**
     * Opens PlayAmphibiansSecondLevel and then finishes this screen, so back from the second level
     * does not return to this question.
     */
    private void jumpToNextLevel() {
        Intent playEndangeredSpeciesFirstActivity = new Intent(PlayAmphibiansActivity.this, PlayAmphibiansSecondLevel.class);
        startActivity(playEndangeredSpeciesFirstActivity);
        finish();

    }

    void firebase_Analytics(int id, String name) {

        Bundle bundle = new Bundle();

    }
    private void showBrainSkillBadges(int scienceSkillScore) {

        if (scienceSkillScore<50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if ( scienceSkillScore>=50 && scienceSkillScore<100){
            brainskillBadges1.setVisibility(View.VISIBLE);
        }else if ( scienceSkillScore>=100 && scienceSkillScore<150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        }else if ( scienceSkillScore>=150 && scienceSkillScore<200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=200 && scienceSkillScore<250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=250 && scienceSkillScore<300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=300 && scienceSkillScore<350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }else if (scienceSkillScore>=350){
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
     * One-time read used in onCreate; later changes arrive through onNetworkConnectionChanged.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    /**
     * Called through the listener registered with Sample in onResume; it overwrites the cached
     * flag with each reported state.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    private void registerNetworkBroadcastForNougat() {
        // From Android N on, apps no longer receive CONNECTIVITY_ACTION through a
        // manifest-declared receiver, so the receiver is registered at runtime here.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

}
