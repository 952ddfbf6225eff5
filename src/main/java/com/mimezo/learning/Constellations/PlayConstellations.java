/*
 * Runs the first level of a constellation quiz: a random name from QuestionKey is asked aloud
 * through TextToSpeech, and its image goes into one of two image views while a different
 * constellation fills the other. Tapping an image puts a tick animation over it and rebinds
 * Submit, so the last image tapped before Submit decides between the win dialog and the loss
 * dialog. A win adds 10 to the science scores kept by ScoreManager. Next then walks a chain of
 * dialogs (badges at exact multiples of 50 up to 600, a reward-videos prompt, an internet popup)
 * that ends in PlayConstellationsSecondLevel. QuestionKey and playendangeredImages are parallel
 * arrays that share one random index.
 */
package com.mimezo.learning.Constellations;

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
 * Implements OnInitListener so the speech engine reports readiness to onInit, and
 * ConnectivityReceiverListener so onNetworkConnectionChanged can update isConnected once onResume
 * has registered this activity with Sample.
 */
public class  PlayConstellations extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Created in onCreate with this activity as its init listener, used by every speakOut call,
     * and stopped and shut down in onDestroy.
     */
    private TextToSpeech tts;
    ImageView replay_button,firstimageView,secondimageView,pause_button;
    TextView timeCounter,pause,text_replay,score,submit,scoreCounter,textView;
    /**
     * Grows by one on each losing Submit tap within this activity instance, and the stored count
     * becomes cou plus the stored value. Example: stored 2, first loss writes 1+2=3, a second loss
     * in the same instance writes 2+3=5. recreate resets cou to 0.
     */
    int cou=0;
    Handler handler;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    /**
     * Prefix for the spoken and displayed question; with the key "Orion" the full text is "Which
     * one shows Orion".
     */
    String question="Which one shows ";
    /**
     * Index i here must name the constellation drawn at index i of playendangeredImages. The
     * random index is drawn from this array's length but also indexes the image array, so both
     * arrays need the same length and order.
     */
    String QuestionKey[]={"Andromeda", "Canis Major", "Canis Minor", "Cassiopeia", "Draco", "Lyra", "Orion","Pegasus", "Perseus", "Triangulum", "Ursa Major", "Ursa Minor"};
    String PlayConstellationsFirstLevel;
    /**
     * Assigned from the winner dialog layout; showBrainSkillSuperBadges hides it when the score is
     * below 50.
     */
    LinearLayout brainskillBadgesParent;
    /**
     * Drawables in the same order as QuestionKey, one per name.
     */
    int[] playendangeredImages = {R.drawable.andromedas,R.drawable.canis_major,R.drawable.canis_minor,R.drawable.cassiopeia,R.drawable.draco,R.drawable.lyra,R.drawable.orion, R.drawable.pegasus,R.drawable.perseus,R.drawable.triangulum, R.drawable.ursa_major,R.drawable.ursa_minor};
    /**
     * gifImageView marks a tap on firstimageView and gifImageView1 marks a tap on secondimageView.
     * Only one of them is visible after any tap.
     */
    com.mimezo.learning.Activity.GifImageView gifImageView,gifImageView1;
    /**
     * Holds the two answer slots so the correct and incorrect roles can be given to random
     * positions each round.
     */
    ImageView[] imageViews = new ImageView[2];
    int count=0;
    /**
     * Reassigned from whichever dialog layout was inflated last, so showBrainSkillSuperBadges
     * changes the badges of that dialog only.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6;
    ImageView brainskillBadges7,brainskillBadges8,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * ConnectivityReceiver instance registered for CONNECTIVITY_ACTION by
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    boolean alreadyWin = false, alreadyLoss = false;
    /**
     * Set by checkConnection at start and by onNetworkConnectionChanged later. The dialog
     * navigation reads NetworkInfo directly rather than this field.
     */
    boolean isConnected;
    ProgressDialog progressDialog;
    /**
     * Backs the count touched on Submit (reset to 0 on a win, increased on a loss) and the reward
     * count read by the winner dialog's Next.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so this line must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the theme has no action bar; the catch keeps
        // that case from aborting onCreate.
        try {


            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every findViewById in this class that is not called on an inflated dialog view looks up
        // ids in this layout.
        setContentView(R.layout.activity_play_endangered_species);
        //score_tracking
        sharedPreferencesManegar = new SharedPreferencesManegar(PlayConstellations.this);
        // The connection state is read once here, then the receiver is registered so later
        // broadcasts can be delivered.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        registerNetworkBroadcastForNougat();

        // Only builds an empty Bundle; it has no effect on the game.
        firebase_Analytics(1,PlayConstellationsFirstLevel);
        gifImageView = (com.mimezo.learning.Activity.GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (com.mimezo.learning.Activity.GifImageView) findViewById(R.id.GifImageView1);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Slot 0 is the first view and slot 1 the second; the tap handlers compare against these
        // two views to pick the tick overlay.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // The font is loaded from assets here and loaded again in each dialog method that needs
        // it.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(custom_font);
        submit = (TextView)findViewById(R.id.submit);
        submit.setTypeface(custom_font);
        // Must run after setContentView because it looks up the header views in that layout.
        initTimerPortion();
        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Initialisation is asynchronous; onInit is called later with the result.
        tts = new TextToSpeech(this, this);

        //Click on the replay button to listen to the question again
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the label text only when the label is not empty, so nothing is spoken
                // when there is no question to repeat.
                if (!textView.getText().toString().equals("")) {

                    speakOut(textView.getText().toString());

                }
            }
        });

        // Called last so the views, the replay button and tts all exist before its delayed
        // runnable runs.
        initRandomQuestion();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is made on each resume only to stop the background music while the quiz is
        // showing.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();
        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);



    }
    /**
     * Sets up one round: picks the question, assigns the correct and wrong images to random slots,
     * schedules the spoken question and binds the image taps.
     */
    private void initRandomQuestion(){
        // generate a random number between 0 and QuestionKey.length - 1
        final Random random = new Random();
        // Gives a value in 0..11; it selects both the question name and the correct image.
        int index = random.nextInt(QuestionKey.length);

        // get the random question key
        final String key = QuestionKey[index];
        final String fullQuestion= question + key;

        //ask the question after 3 seconds
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                if(gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE){
                    submit.setVisibility(View.VISIBLE);
                }

            }
        }, 3000);

        //pick the positions of the 2 constellation images
        final Random rand = new Random();

        // With two slots the only distinct pairs are (0,1) and (1,0); each draw ties with
        // probability one half and the loop draws again.
        int first_index,second_index;
        do {
            first_index = rand.nextInt(imageViews.length);
            second_index = rand.nextInt(imageViews.length);
        }
        while(first_index==second_index);
        // image view that shows the correct constellation
        final ImageView img1 = imageViews[first_index];

        // image view that shows the incorrect constellation
        final ImageView img2 = imageViews[second_index];
        // The correct constellation goes into the randomly chosen slot and is tagged so the tap
        // handler knows which outcome to bind.
        img1.setImageResource(playendangeredImages[index]);
        img1.setTag("correct");
        // Redraws until the wrong image differs from the correct one. Example: index 6 is Orion,
        // so draws of 6 repeat; each draw succeeds with chance 11/12.
        int second_Index;
        //generate a second image is different from first one  based on random number
        do {
            second_Index = random.nextInt(playendangeredImages.length);
        }while (index==second_Index);

        img2.setImageResource(playendangeredImages[second_Index]);
        img2.setTag("incorrect");
        // Shows the tick over the slot img1 occupies and hides the other one, then binds Submit to
        // the win path.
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
                // img1 always carries the "correct" tag set above, so this binds the win handler
                // on every tap of img1.
                if(img1.getTag() == "correct"){
                    // Each tap replaces Submit's listener, so the image tapped last decides.
                    // Example: tap the correct image, then the wrong one, then Submit, and the
                    // loss dialog opens.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showWinnerResult();
                            //score_kept
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });
                }
                // Keeps Submit hidden while the question label is gone.
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Mirrors img1's handler. The same tick animation is used, so the overlay marks the chosen
        // image and does not reveal whether it is right.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                }else if(img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                }

                // img2 always carries the "incorrect" tag, so tapping it binds the loss handler.
                if(img2.getTag() == "incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLooserResult();
                            //score_kept
                            cou++;
                            // Adds this instance's loss count to the stored count; see the worked
                            // example on cou.
                            sharedPreferencesManegar.updateCount(cou + sharedPreferencesManegar.getCount());

                        }
                    });
                }
                if(textView.getVisibility() == View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });

    }
    /**
     * Speaks with QUEUE_FLUSH, which drops anything still queued or speaking, so speakOut("")
     * elsewhere cuts off the current speech.
     */
    private void speakOut(String name) {
        // The 0.6 value is passed to setSpeechRate, so speech runs slower than the normal rate of
        // 1.0.
        float pitch = (float) 0.6;
        tts.setSpeechRate(pitch);
        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine before the activity goes away.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On success the US locale is requested. When its data is missing or unsupported, only a
        // log line is written and the engine keeps its current language.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");

            } else {
                tts.setLanguage(Locale.US);

            }

        } else {
            // On failed initialisation only a log entry is made; later speakOut calls still go to
            // the engine.
            Log.e("TTS", "Initilization Failed!");
        }

    }
    // initTimer portion
    private  void initTimerPortion(){
        // Fills the header bar: pause label, a fixed score label of "10" and the score caption. It
        // also wires the pause button to the pause dialog.
        pause_button  = (ImageView)findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView) findViewById(R.id.score_counter);
        score = (TextView) findViewById(R.id.score);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        pause.setText("Pause");
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        score.setTypeface(custom_font);

//  pause button click event
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPauseClick();
            }
        });
    }

    /**
     * Builds the pause dialog. It cannot be cancelled, so only its four entries (Resume, Restart,
     * Menu, How to Play) close it.
     */
    private void  initPauseClick(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayConstellations.this);

        LayoutInflater inflater = LayoutInflater.from(PlayConstellations.this);
        View convertView = (View) inflater.inflate(R.layout.pause_dialog_custom_layout, null);

        TextView resume = (TextView) convertView.findViewById(R.id.resume);
        TextView restart = (TextView) convertView.findViewById(R.id.restart);
        TextView menu = (TextView) convertView.findViewById(R.id.menu);
        TextView how_to_play = (TextView) convertView.findViewById(R.id.how_to_play);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        final TextView  pause= (TextView)convertView.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(custom_font);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(custom_font);
        restart.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        how_to_play.setTypeface(custom_font);

        alertDialogBuilder.setView(convertView);
        final AlertDialog  alert = alertDialogBuilder.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume only closes the dialog; the delayed question and the image handlers keep
                // their state.
                alert.dismiss();

            }
        });
        // restart click event
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Restart finishes this screen and opens Constellations rather than calling
                // recreate.
                finish();
                Intent intent = new Intent(PlayConstellations.this,Constellations.class);
                startActivity(intent);

            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Menu closes the dialog, then finishes this screen and opens the dashboard.
                jumpToMenu();
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // The pause dialog closes first, so the help dialog's Ok goes back to the game.
                showHowToPlay();

            }
        });

        alert.setCancelable(false);
        alert.show();

    }
    //howToPlay alert
    private void  showHowToPlay(){
        // Shows the help text from string resources; Ok only dismisses it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayConstellations.this);

        LayoutInflater inflater = LayoutInflater.from(PlayConstellations.this);
        View convertView = (View) inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play =(TextView)convertView.findViewById(R.id.how_to_play);
        TextView how_to_play_content =(TextView)convertView.findViewById(R.id.how_to_play_content);
        TextView why_to_play =(TextView)convertView.findViewById(R.id.why_to_play);
        TextView why_to_play_content =(TextView)convertView.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custom_font);
        how_to_play_content.setTypeface(custom_font);
        why_to_play.setTypeface(custom_font);
        why_to_play_content.setTypeface(custom_font);

        alertDialogBuilder.setView(convertView);
        TextView ok = (TextView) convertView.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(custom_font);
        final AlertDialog  alert = alertDialogBuilder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();


            }
        });



        alert.show();

    }
    //Result  Dailog is showed when player wins
    private void showWinnerResult() {
        alreadyWin = true;
        ScoreManager scoreManager=new ScoreManager(PlayConstellations.this);
        // Adds 10 points per win to the overall science skill score.
        scoreManager.updateScienceSkillScore(scoreManager.getScienceSkillScore()+10);
        // The value returned by setScienceSkillsConstellations plus 10 is passed to
        // updateScienceSkillsConstellations.
        scoreManager.updateScienceSkillsConstellations(scoreManager.setScienceSkillsConstellations() +10);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayConstellations.this);

        LayoutInflater inflater = LayoutInflater.from(PlayConstellations.this);
        View convertView = (View) inflater.inflate(R.layout.winner_layout, null);

        TextView  replay =(TextView) convertView.findViewById(R.id.replay_Text);
        TextView  next =(TextView) convertView.findViewById(R.id.next_Text);
        TextView  menu =(TextView) convertView.findViewById(R.id.menu_Text);

        LinearLayout replay_layout = (LinearLayout) convertView.findViewById(R.id.replay_Parent);
        LinearLayout next_layout = (LinearLayout) convertView.findViewById(R.id.next_Parent);
        LinearLayout menu_layout = (LinearLayout) convertView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");

        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        replay.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);

        final TextView  score= (TextView)convertView.findViewById(R.id.score);
        final TextView  scoreCounter= (TextView)convertView.findViewById(R.id.score_counter);
        final TextView  badges= (TextView)convertView.findViewById(R.id.badges);
        TextView  goodjob= (TextView)convertView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);
        // These assignments point the badge fields at this dialog so showBrainSkillSuperBadges
        // changes its views.
        brainskillBadgesParent = (LinearLayout)convertView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_12);
        // Must run after the badge lookups above, or it would change views of an older dialog.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        score.setText("Score");
        // Shows the 10 points just awarded.
        scoreCounter.setText("10");
        badges.setText("Badges");
        score.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        alertDialogBuilder.setView(convertView);

        final AlertDialog   alert = alertDialogBuilder.create();
        replay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                // recreate rebuilds the activity, so onCreate runs again and a new random question
                // is drawn.
                recreate();
            }
        });
        NetworkInfo  networkInfo = ((ConnectivityManager) this
                .getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Reads the score at tap time. Exact milestones 50, 100 and so on up to 600 open
        // showBadges. A reward count of 12 or more, a score above 600, or any other score goes to
        // the next level. Example: 60 falls through to the last else; 610 gives (610-600)%20 = 10,
        // and either branch goes to the next level.
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int scienceSkillScore=scoreManager.getScienceSkillScore();
                int int_counter = sharedPreferencesManegar.getRewardCount();
                // Points grow by 10 per win, so these milestones come every five wins.
                if (scienceSkillScore==50){
                    alert.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==100){
                    alert.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==150){
                    alert.dismiss();
                    showBadges();

                }
                else if (scienceSkillScore==200){
                    alert.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==250){
                    alert.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==300){
                    alert.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==350){
                    alert.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==400){
                    alert.dismiss();
                    showBadges();

                }
                else if (scienceSkillScore==450){
                    alert.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==500){
                    alert.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==550){
                    alert.dismiss();
                    showBadges();
                }
                else if (scienceSkillScore==600){
                    alert.dismiss();
                    showBadges();
                }
                else if(int_counter>=12){
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();

                }
                else if(scienceSkillScore>600) {
                    if((scienceSkillScore-600)%20==0){
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();
                    }
                    else{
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
        });
        menu_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Menu finishes this screen and opens the dashboard.
                jumpToMenu();

                alert.dismiss();
            }
        });


        alert.setCancelable(false);
        alert.show();

    }
    //Showbadges alert
    private void  showBadges(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayConstellations.this);

        LayoutInflater inflater = LayoutInflater.from(PlayConstellations.this);
        View convertView = (View) inflater.inflate(R.layout.badges, null);
        TextView  next =(TextView) convertView.findViewById(R.id.next_Text);
        TextView  menu =(TextView) convertView.findViewById(R.id.menu_Text);
        LinearLayout next_layout = (LinearLayout) convertView.findViewById(R.id.next_Parent);
        LinearLayout menu_layout = (LinearLayout) convertView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        final TextView  badge= (TextView)convertView.findViewById(R.id.badge);
        TextView  goodjob= (TextView)convertView.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom_font);
        // This local layout is not stored in brainskillBadgesParent. The score here is at least 50
        // whenever this dialog is reached from the winner dialog, so the hiding branch does not
        // run.
        RelativeLayout BadgesParent = (RelativeLayout) convertView.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)convertView.findViewById(R.id.brainSkillBadges_12);
        ScoreManager scoreManager=new ScoreManager(PlayConstellations.this);
        // Runs after this dialog's badge views are assigned, so it updates this dialog.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");
        int scienceScore=scoreManager.getScienceSkillScore();
        if(scienceScore==50){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");
        }
        else if(scienceScore==100){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");
        }
        else if(scienceScore==150){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");
        }
        else if(scienceScore==200){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");
        }
        else if(scienceScore==250){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");
        }
        else if(scienceScore==300){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");
        }
        else if(scienceScore==350){
            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");
        }
        else if(scienceScore==400){
            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");
        }
        else if(scienceScore==450){
            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");
        }
        else if(scienceScore==500){
            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");
        }
        else if(scienceScore==550){
            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");
        }
        else if(scienceScore==600){
            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");
        }
        else {
            goodjob.setText("Good Job!");
            speakOut("Good Job");
        }
        badge.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        alertDialogBuilder.setView(convertView);
        final AlertDialog   alert = alertDialogBuilder.create();
        // Connectivity is read when the dialog is built. Above 600, Next goes to the next level,
        // with or without a connection.
        NetworkInfo  networkInfo = ((ConnectivityManager) this
                .getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // At 600 or below, Next opens the reward-videos prompt. Above 600, every network outcome
        // leads straight to the next level.
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if(scienceScore<=600) {
                    showRewardVideos();
                }
                else{
                    if(networkInfo!=null){
                        if(!networkInfo.isConnected())
                        {
                            jumpToNextLevel();
                        } else {
                            jumpToNextLevel();
                        }
                    }
                    else{
                        jumpToNextLevel();
                    }

                }

            }
        });

        // Menu goes to the dashboard, then closes the dialog.
        menu_layout.setOnClickListener(new View.OnClickListener() {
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
     * Super badge dialog with its own image and spoken message. Next goes to the next level and
     * Menu to the dashboard.
     */
    private void  showSuperBadges(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayConstellations.this);

        LayoutInflater inflater = LayoutInflater.from(PlayConstellations.this);
        View convertView = (View) inflater.inflate(R.layout.custompopup, null);
        TextView  next =(TextView) convertView.findViewById(R.id.next_Text);
        TextView  menu =(TextView) convertView.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = (ImageView)convertView.findViewById(R.id.reaction_emoji);
        LinearLayout next_layout = (LinearLayout) convertView.findViewById(R.id.next_Parent);
        LinearLayout menu_layout = (LinearLayout) convertView.findViewById(R.id.menu_Parent);
        next.setText("Next");
        menu.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        final TextView  superbadge= (TextView)convertView.findViewById(R.id.superbadge);
        final TextView  goodjob= (TextView)convertView.findViewById(R.id.goodjob);
        goodjob.setTypeface(custom_font);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");
        superbadge.setText("Super Badge");
        superbadge.setTypeface(custom_font);
        next.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        alertDialogBuilder.setView(convertView);
        final AlertDialog   alert = alertDialogBuilder.create();
        NetworkInfo  networkInfo = ((ConnectivityManager) this
                .getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        ScoreManager scoreManager=new ScoreManager(PlayConstellations.this);
        int scienceSkillScore=scoreManager.getScienceSkillScore();
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
               jumpToNextLevel();


            }
        });

        menu_layout.setOnClickListener(new View.OnClickListener() {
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
     * Reward prompt. For exact multiples of 50 the spoken points still needed are 600 minus the
     * score, and the videos are (600 - score)/50 + 1. Example: 300 gives 300 points and 7 videos.
     * Other scores speak nothing.
     */
    private void showRewardVideos(){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayConstellations.this);

        LayoutInflater inflater = LayoutInflater.from(PlayConstellations.this);
        View convertView = (View) inflater.inflate(R.layout.rewardsvideosok, null);

        TextView  next =(TextView) convertView.findViewById(R.id.next_Text);
        LinearLayout next_layout = (LinearLayout) convertView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        next.setTypeface(custom_font);
        alertDialogBuilder.setView(convertView);
        final AlertDialog  alert = alertDialogBuilder.create();
        ScoreManager scoreManager=new ScoreManager(PlayConstellations.this);
        int scienceSkillScore=scoreManager.getScienceSkillScore();
        if (scienceSkillScore==50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

        }
        else if (scienceSkillScore==100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");

        }
        else if (scienceSkillScore==200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");

        }
        else if (scienceSkillScore==500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }
        else if (scienceSkillScore==600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");
        }
        // Connectivity is read when this dialog is built, not when Ok is tapped. With no active
        // network, or one that is not connected, the internet popup follows. When connected, Ok
        // goes straight to the next level.
        NetworkInfo  networkInfo = ((ConnectivityManager) this
                .getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Flushes any speech still playing before moving on.
                speakOut("");
                // A null NetworkInfo means no active network; both that case and a network that is
                // not connected show the internet popup.
                if(networkInfo!=null){
                    if(!networkInfo.isConnected())
                    {
                        showinternetPopup();
                    } else {
                        jumpToNextLevel();
                    }
                }
                else{
                    showinternetPopup();
                }

            }
        });

        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Speaks and shows the internet message. Ok always goes to the next level, whatever the
     * network state.
     */
    private void  showinternetPopup(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayConstellations.this);

        LayoutInflater inflater = LayoutInflater.from(PlayConstellations.this);
        View convertView = (View) inflater.inflate(R.layout.internetpopup, null);
        TextView next = (TextView) convertView.findViewById(R.id.next_activity);
        TextView internet = (TextView) convertView.findViewById(R.id.internet);
        LinearLayout next_layout = (LinearLayout) convertView.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(custom_font);
        internet.setTypeface(custom_font);
        alertDialogBuilder.setView(convertView);
        final AlertDialog alert = alertDialogBuilder.create();
        NetworkInfo  networkInfo = ((ConnectivityManager) this
                .getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        next_layout.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Shows the first score/50 badges, capped at 12, and hides the whole row below 50. Example:
     * 275 shows badges 1 to 5. It only sets views visible, so the rest keep the visibility given
     * by the layout.
     */
    private void showBrainSkillSuperBadges(int scienceSkill){
        if (scienceSkill < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceSkill  >= 50 && scienceSkill <100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 100 && scienceSkill < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 150 && scienceSkill < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 200 && scienceSkill < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 250 && scienceSkill < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 300 && scienceSkill < 350) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 350 && scienceSkill < 400) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 400 && scienceSkill < 450) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 450 && scienceSkill < 500) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 500 && scienceSkill < 550) {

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
        } else if (scienceSkill >= 550 && scienceSkill < 600) {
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
        } else if (scienceSkill >= 600) {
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
     * Finishes this screen, then opens the dashboard. CLEAR_TOP removes activities above an
     * existing dashboard instance, and NEW_TASK allows the start from this context.
     */
    private void jumpToMenu(){
        finish();
        Intent intent = new Intent(PlayConstellations.this, GameDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Loss dialog. No score changes here; the shown score is fixed at 0, Replay rebuilds the
     * activity and Menu goes to the dashboard.
     */
    private void showLooserResult(){

        alreadyLoss = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlayConstellations.this);

        LayoutInflater inflater = LayoutInflater.from(PlayConstellations.this);
        View convertView = (View) inflater.inflate(R.layout.looser_layout, null);

        TextView  replay =(TextView) convertView.findViewById(R.id.replay_Text);
        TextView  menu =(TextView) convertView.findViewById(R.id.menu_Text);
        LinearLayout replay_layout = (LinearLayout) convertView.findViewById(R.id.replay_Parent);
        LinearLayout menu_layout = (LinearLayout) convertView.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Roboto-Black.ttf");
        replay.setTypeface(custom_font);
        final TextView  score= (TextView)convertView.findViewById(R.id.score);
        final TextView  scoreCounter= (TextView)convertView.findViewById(R.id.score_counter);
        final TextView  badges= (TextView)convertView.findViewById(R.id.badges);
        final TextView  tryAgin= (TextView)convertView.findViewById(R.id.tryagin);
        tryAgin.setText("Try Again!");
        speakOut("Try Again!");
        tryAgin.setTypeface(custom_font);
        score.setText("Score");
        scoreCounter.setText("0");
        badges.setText("Badges");
        score.setTypeface(custom_font);
        scoreCounter.setTypeface(custom_font);
        badges.setTypeface(custom_font);
        menu.setTypeface(custom_font);
        alertDialogBuilder.setView(convertView);

        final AlertDialog   alert = alertDialogBuilder.create();
        replay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Rebuilds the activity, so a new round is drawn and cou starts again at 0.
                recreate();

            }
        });

        menu_layout.setOnClickListener(new View.OnClickListener() {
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
     * Finishes after starting the second level, so Back does not return to this level.
     */
    private void jumpToNextLevel(){
        startActivity(new Intent(PlayConstellations.this,PlayConstellationsSecondLevel.class));
        finish();
    }
    /**
     * Creates a Bundle and returns; neither argument is used.
     */
    void firebase_Analytics(int itemid, String name){
        Bundle bundle = new Bundle();
     }
    /**
     * Same step pattern as showBrainSkillSuperBadges but capped at seven badges from 350 up. It
     * uses the badge fields as they were last assigned.
     */
    private  void showBrainSkillBadges(int scienceSkill){
        if (scienceSkill < 50) {
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        } else if (scienceSkill >= 50 && scienceSkill < 100) {
            brainskillBadges1.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 100 && scienceSkill < 150) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 150 && scienceSkill < 200) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 200 && scienceSkill < 250) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 250 && scienceSkill < 300) {
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
        } else if (scienceSkill >= 300 && scienceSkill < 350) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
        }  else if (scienceSkill >= 350 ) {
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
     * Takes a one-time snapshot from ConnectivityReceiver; onNetworkConnectionChanged keeps it
     * current afterwards.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayConstellations.this);

    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called through the listener registered with Sample in onResume.
        this.isConnected=isConnected;
    }
    /**
     * On N and later both conditions hold, so registerReceiver runs twice with the same receiver.
     * On M it runs once, and below M not at all.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }

    }


}
