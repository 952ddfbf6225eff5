/*
 * Runs one round of a water-cycle picture quiz: a random stage name is chosen, its picture goes
 * into one of two image slots at random, and a different stage's picture goes into the other slot.
 * Three seconds later the question is shown and read aloud through text-to-speech. Tapping a
 * picture puts a tick animation over that slot and rebinds the submit button to either the win
 * path or the loss path, so the last picture tapped decides the outcome. A win adds 10 to two
 * ScoreManager totals and opens a result dialog whose Next button leads, depending on the updated
 * science score, to a badge dialog, a reward-video notice or the second level; a loss opens a
 * try-again dialog. The TextToSpeech engine is created in onCreate, used by the question and the
 * result dialogs through speakOut, and shut down in onDestroy.
 */
package com.mimezo.learning.WaterCycle;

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
 * Acts as its own TextToSpeech init callback, so onInit sets the speech language, and as the
 * ConnectivityReceiver listener, so onNetworkConnectionChanged keeps isConnected current after
 * onResume registers it.
 */
public class PlayWaterCycle extends AppCompatActivity implements TextToSpeech.OnInitListener,ConnectivityReceiver.ConnectivityReceiverListener  {

    /**
     * Holds the spoken question. The replay button reads its text back, and both tap handlers
     * check its visibility to decide whether to hide submit.
     */
    TextView textView;
    /**
     * Created in onCreate with this activity as its init listener and released in onDestroy.
     * speakOut is the only place that makes it talk.
     */
    private TextToSpeech tts;
    ImageView replay_button;
    /**
     * Latest connectivity state. checkConnection sets it once during onCreate, and
     * onNetworkConnectionChanged replaces it whenever the registered listener reports a change.
     */
    boolean isConnected;
    Handler handler;
    ProgressDialog progressDialog;

    /**
     * Persists a count that the submit handlers rewrite: a winning submit stores 0, and a losing
     * submit adds the running loss total. The winner dialog's Next handler also reads its reward
     * count.
     */
    SharedPreferencesManegar sharedPreferencesManegar;

    String PlayReptilesFirstLevel;
    ImageView pause_button ;
    TextView pause,scoreCounter,score;

    TextView timeCounter;
    Handler initCounterHandler;
    Runnable initCounterRunnable;

    /**
     * Number of losing submits made in this activity instance. It is added on top of the stored
     * count each time, so it restarts at 0 whenever the activity is recreated.
     */
    int cou = 0;
    TextView submit;

    /**
     * Prefix for the spoken question. Its trailing space separates it from the key, giving for
     * example "Which one shows Evaporation".
     */
    String question = "Which one shows ";

    /**
     * Parallel to playendangeredImages: the name at index i must describe the drawable at index i,
     * because initRandomQuestion uses one random index for both arrays. Adding or reordering a
     * stage means changing both arrays together; both hold 11 entries.
     */
    String[] QuestionKey = {"Radiation","Water Storage","Evaporation","Transpiration","Cloud Formation","Precipitation",
                            "Storage in Ice Form","Surface Runoff","Stream","Bedrock","Ground Water"};

    /**
     * Pictures matched by index to QuestionKey. Their length also bounds the random pick for the
     * wrong picture, so it must not be shorter than QuestionKey.
     */
    int []playendangeredImages = {R.drawable.radiation,R.drawable.water_storage,R.drawable.evaporation,
            R.drawable.transpiration,R.drawable.cloud_formation,R.drawable.precipitation,
            R.drawable.storage_in_ice_form,R.drawable.surface_runoff,R.drawable.stream,R.drawable.bedrock,
            R.drawable.ground_water};

    /**
     * The two answer slots. gifImageView overlays the first slot and gifImageView1 overlays the
     * second, and the tap handlers pick the overlay by comparing the tapped view with these two
     * fields.
     */
    ImageView firstimageView,secondimageView;
    GifImageView gifImageView,gifImageView1;
    /**
     * Slot lookup used to place the correct and incorrect pictures at random. Its length of 2 is
     * what makes the distinct-index loop in initRandomQuestion end.
     */
    ImageView[] imageViews = new ImageView[2];

    /**
     * Rebound each time showWinnerResult or showBadges inflates a dialog.
     * showBrainSkillSuperBadges reads these fields, so it acts on whichever of those dialogs was
     * built most recently.
     */
    ImageView brainskillBadges1;
    ImageView brainskillBadges2;
    ImageView brainskillBadges3;
    ImageView brainskillBadges4;
    ImageView brainskillBadges5;
    ImageView brainskillBadges6;
    ImageView brainskillBadges7;
    ImageView brainskillBadges8;
    ImageView brainskillBadges9;
    ImageView brainskillBadges10;
    ImageView brainskillBadges11;
    ImageView brainskillBadges12;

    /**
     * Bound only in showWinnerResult. showBrainSkillSuperBadges hides it when the score is below
     * 50.
     */
    LinearLayout brainskillBadgesParent;
    TextView text_replay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this call and the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme has no action bar; the catch absorbs the
        // resulting NullPointerException so a themed-out bar does not stop startup.
        try {
            this.getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.activity_play_endangered_species);

        sharedPreferencesManegar = new SharedPreferencesManegar(this);
        // The receiver must exist before registerNetworkBroadcastForNougat passes it to
        // registerReceiver a few lines below.
        mNetworkReceiver = new ConnectivityReceiver();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // Seeds isConnected before any broadcast arrives, so the field has a value from the start.
        checkConnection();
        registerNetworkBroadcastForNougat();

        firebase_Analytics(1,PlayReptilesFirstLevel);

        gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);
        // Index 0 is the first slot and index 1 the second. initRandomQuestion draws indexes into
        // this array, so both entries must be filled before it runs.
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;

        textView = (TextView) findViewById(R.id.playendangeredSpeciestext);
        // Loaded from the app's assets; every label on this screen and in its dialogs uses the
        // same face, each method loading its own copy.
        Typeface custom = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        textView.setTypeface(custom);

        submit = (TextView) findViewById(R.id.submit);
        submit.setTypeface(custom);


        // Binds the header views and the pause button before the question is set up.
        initTimerPortion();

        replay_button = (ImageView) findViewById(R.id.replay_button);

        // Initialisation finishes asynchronously, and onInit sets the language only when it is
        // called back. Speech requested before that point is not guaranteed to play.
        tts = new TextToSpeech(this, this);

        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skips speaking while the question text is empty, for example during the
                // three-second delay before the question appears.
                if (!textView.getText().toString().equals("")){

                        speakOut(textView.getText().toString());

                }
            }
        });
        // Runs last, after the slots, overlays, submit view and speech engine have all been bound,
        // because the posted runnable and the tap handlers use each of them.
        initRandomQuestion();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is created on every resume and told to stop background music, so music
        // stays off each time this screen returns to the front.
        BackgroundMusicHelper backgroundMusicHelper = new BackgroundMusicHelper(this);
        backgroundMusicHelper.stopBackgroundMusic();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);
    }



    private void initRandomQuestion() {


        Random random = new Random();
        // Index of the correct stage, from 0 to 10 with the current 11 keys. It selects both the
        // spoken name and the correct picture.
        final int i = random.nextInt(QuestionKey.length);
        final String key = QuestionKey[i];
        final String Q = question + key;

            // The question is revealed and spoken after 3000 ms; the pictures below are placed
            // immediately, so the player sees them first.
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    replay_button.setVisibility(View.VISIBLE);
                    textView.setText(Q);
                    speakOut(Q);
                    // Submit is made visible here only if a tick already shows, which happens when
                    // the player tapped a picture during the delay.
                    if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE) {
                        submit.setVisibility(View.VISIBLE);
                    }
                }
            }, 3000);


        Random randomimage = new Random();
        int randomIndexofimageViewsForanimal,randomIndexofimageViewsForendangeredSpecies;
        // Draws two slot indexes until they differ. With two slots the result is either (0,1) or
        // (1,0), and each attempt succeeds with probability one half.
        do
        {
            randomIndexofimageViewsForanimal = randomimage.nextInt(imageViews.length);
            randomIndexofimageViewsForendangeredSpecies =randomimage.nextInt(imageViews.length);
        }
        while (randomIndexofimageViewsForanimal==randomIndexofimageViewsForendangeredSpecies);


        final ImageView img1 = imageViews[randomIndexofimageViewsForanimal];
        final ImageView img2 = imageViews[randomIndexofimageViewsForendangeredSpecies];

        // The correct picture shares index i with the spoken key. Its tag marks it for the check
        // in its tap handler.
        img1.setImageResource(playendangeredImages[i]);
        img1.setTag("correct");

        int x;
        // Redraws until the wrong picture differs from the answer. With 11 pictures each draw
        // repeats with probability 1/11; a single-picture array would never leave this loop.
        do{

            x = random.nextInt(playendangeredImages.length);

        }while (i==x);

        img2.setImageResource(playendangeredImages[x]);
        img2.setTag("incorrect");

        // Tapping the correct picture shows the tick over its own slot and arms submit for a win.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Shows the tick over whichever slot holds this picture and hides the other
                // overlay, so exactly one tick is visible after any tap.
                if (img1.equals(firstimageView)){

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                }else if (img1.equals(secondimageView)){

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);

                }

                // setOnClickListener replaces any earlier handler. If the player taps the wrong
                // picture after this one, submit switches to the loss path, and tapping back
                // switches it again.
                if (img1.getTag() == "correct") {

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();

                            // A win stores 0 in the shared count, after the winner dialog has
                            // already been shown.
                            sharedPreferencesManegar.updateCount(0);


                        }
                    });
                }

                // Once the question text is GONE, submit is hidden again even though a picture was
                // tapped.
                if (textView.getVisibility() == View.GONE){

                    submit.setVisibility(View.GONE);
                }

            }
        });

        // Mirror of the handler above for the wrong picture: same tick placement by slot, but
        // submit is armed for a loss.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img2.equals(secondimageView)){

                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);

                }else if (img2.equals(firstimageView)){

                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);

                }

                if (img2.getTag() == "incorrect") {

                    // Arms the loss path. Only the last armed handler runs when submit is pressed.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            // Adds the running total rather than 1. With a stored 2, the first
                            // losing submit stores 2+1=3 and a second one in the same instance
                            // stores 3+2=5.
                            cou++;

                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);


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
     * Speaks at 0.6 of the normal rate. QUEUE_FLUSH drops anything still queued or playing, so
     * each call replaces the previous utterance, and speakOut("") silences current speech.
     */
    private void speakOut(String text) {

        tts.setSpeechRate(0.6F);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDestroy() {

        // Stops any utterance and shuts the engine down before the activity is torn down, so the
        // speech service connection is released with the screen.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Called once by the engine after construction. Only a SUCCESS status reaches the language
        // setup; any other status is just logged.
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage reports whether US English voice data is missing or unsupported. Those
            // results are logged; any other result keeps US English as the speech language.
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

    //init timer and score portion
    private void initTimerPortion(){

        // Binds the header bar: pause icon, pause label and the score label with its counter.
        pause_button = (ImageView)findViewById(R.id.pause);
        pause = (TextView)findViewById(R.id.pause_text);
        scoreCounter = (TextView)findViewById(R.id.score_counter);
        score = (TextView)findViewById(R.id.score);

        Typeface custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        //pause text
        pause.setText("Pause");

        //score counter text
        scoreCounter.setText("10");

        score.setText("L. Score");

        pause.setTypeface(custom);
        scoreCounter.setTypeface(custom);
        score.setTypeface(custom);

        // Opens the pause dialog. The question, the pictures and any armed submit handler stay as
        // they are underneath.
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                initPauseClick();


            }
        });

    }

    //init PauseClick
    private void initPauseClick(){

        //call dialog interface
        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        LayoutInflater  inflater = LayoutInflater.from(this);
        // Inflated with no parent and handed to the dialog through builder.setView. Every label's
        // text and font is set in code below.
        final View view = inflater.inflate(R.layout.pause_dialog_custom_layout,null);

        //initialize
        TextView resume = (TextView)view.findViewById(R.id.resume);
        TextView restart = (TextView)view.findViewById(R.id.restart);
        TextView menu = (TextView)view.findViewById(R.id.menu);
        TextView how_to_play = (TextView)view.findViewById(R.id.how_to_play);

        //set custom type
        Typeface custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView pause = (TextView)view.findViewById(R.id.pause);
        pause.setText("Pause");
        pause.setTypeface(custom);

        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");

        resume.setTypeface(custom);
        restart.setTypeface(custom);
        menu.setTypeface(custom);
        how_to_play.setTypeface(custom);

        builder.setView(view);

        // The dialog is created before the listeners so that each button handler can capture it
        // and dismiss it.
        final AlertDialog alert = builder.create();

        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
            }
        });

        // Dismisses first so the dialog is not still attached when the activity finishes, then
        // starts WaterCycle as a fresh screen in place of this one.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                finish();
                Intent in = new Intent(PlayWaterCycle.this,WaterCycle.class);
                startActivity(in);
            }
        });

        // Leaves through jumpToMenu, which finishes this activity and brings up GameDashboard.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToMenu();
            }
        });

        // Replaces the pause dialog with the how-to-play dialog instead of stacking the two.
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alert.dismiss();
                showHowToPlay();

            }
        });


        // Not cancelable, so back or an outside touch cannot close it; only its four buttons can.
        alert.setCancelable(false);
        alert.show();

    }

    //how to play dialog
    private void showHowToPlay(){


        //call dialog interface
        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Builds the how-to-play dialog from string resources. It stays cancelable, and Ok only
        // dismisses it, so the round continues underneath.
        final View view = inflater.inflate(R.layout.how_to_play_observation_memory,null);

        TextView how_to_play = (TextView)view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = (TextView)view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = (TextView)view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = (TextView)view.findViewById(R.id.why_to_play_content);

        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));

        Typeface custom = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(custom);
        how_to_play_content.setTypeface(custom);
        why_to_play.setTypeface(custom);
        why_to_play_content.setTypeface(custom);

        builder.setView(view);
        TextView ok = (TextView)view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(custom);

        final AlertDialog alert = builder.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();

    }

    //+score dialog
    private void showWinnerResult(){

        alreadyWin = true;

        // Reads each total, adds 10 and writes it back: a science score of 190 becomes 200. The
        // second total is read through setScienceSkillsWaterCycle and written through
        // updateScienceSkillsWaterCycle.
        ScoreManager scoreManager = new ScoreManager(this);
        int scoreUpdate = scoreManager.getScienceSkillScore();
        scoreUpdate =scoreUpdate+10;
        scoreManager.updateScienceSkillScore(scoreUpdate);
        int scoreUpdateThird = scoreManager.setScienceSkillsWaterCycle();
        scoreUpdateThird = scoreUpdateThird+10;
        scoreManager.updateScienceSkillsWaterCycle(scoreUpdateThird);

        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        LayoutInflater  inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.winner_layout,null);

        //initialize
        TextView replay_text = (TextView)view.findViewById(R.id.replay_Text);
        TextView next_text = (TextView)view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView)view.findViewById(R.id.menu_Text);

        LinearLayout linearReplay = (LinearLayout)view.findViewById(R.id.replay_Parent);
        LinearLayout Next = (LinearLayout)view.findViewById(R.id.next_Parent);
        LinearLayout linearMenu = (LinearLayout)view.findViewById(R.id.menu_Parent);

        //set text
        replay_text.setText("Replay");
        next_text.setText("Next");
        menu_text.setText("Menu");

        //custom type face
        android.graphics.Typeface custom = android.graphics.Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replay_text.setTypeface(custom);
        next_text.setTypeface(custom);
        menu_text.setTypeface(custom);

        TextView scoreTV = (TextView)view.findViewById(R.id.score);
        TextView scoreTVCounter = (TextView)view.findViewById(R.id.score_counter);
        TextView winnerTV = (TextView)view.findViewById(R.id.badges);
        TextView winnerlowerTV = (TextView)view.findViewById(R.id.goodjob);

        winnerlowerTV.setText("Good Job");
        speakOut("Good Job");
        winnerlowerTV.setTypeface(custom);

        // The badge fields are bound to this dialog's views first, because
        // showBrainSkillSuperBadges below acts on them.
        brainskillBadgesParent = (LinearLayout)view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)view.findViewById(R.id.brainSkillBadges_6);

        brainskillBadges7 = (ImageView)view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)view.findViewById(R.id.brainSkillBadges_12);

        // Uses the score just updated: 200 shows four badges, since each full 50 points lights
        // one.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());

        scoreTV.setText("Score");

        // Fixed at the 10 points added above, not the running total.
        scoreTVCounter.setText("10");
        winnerTV.setText("Badges");

        scoreTV.setTypeface(custom);
        scoreTVCounter.setTypeface(custom);
        winnerTV.setTypeface(custom);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        // recreate rebuilds the activity, so onCreate runs again and a new random question is
        // drawn.
        linearReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                recreate();
            }
        });

        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Reads the science score again when Next is pressed and routes on it: an exact multiple
        // of 50 from 50 to 600 opens the badge dialog, and any other value goes to the next level.
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int scienceSkillScore;
                int numberOfBadges;

                scienceSkillScore= scoreManager.getScienceSkillScore();

                numberOfBadges = sharedPreferencesManegar.getRewardCount();

                // Each listed value is the moment a new badge is earned. 200 opens showBadges,
                // while 210 falls through to the level change below.
                if(scienceSkillScore ==50) {

                    alert.dismiss();
                    showBadges();
                }else if(scienceSkillScore ==100) {

                    alert.dismiss();
                    showBadges();

                }else if(scienceSkillScore ==150) {

                    alert.dismiss();
                    showBadges();

                }else if(scienceSkillScore ==200) {

                    alert.dismiss();
                    showBadges();

                }else if(scienceSkillScore ==250) {

                    alert.dismiss();
                    showBadges();

                }else if(scienceSkillScore ==300) {

                    alert.dismiss();
                    showBadges();

                }else if(scienceSkillScore ==350) {

                    alert.dismiss();
                    showBadges();

                }else if(scienceSkillScore ==400) {

                    alert.dismiss();
                    showBadges();

                }else if(scienceSkillScore ==450) {

                    alert.dismiss();
                    showBadges();
                }else if(scienceSkillScore ==500) {

                    alert.dismiss();
                    showBadges();

                }else if(scienceSkillScore ==550) {

                    alert.dismiss();
                    showBadges();

                }else if(scienceSkillScore ==600) {

                    alert.dismiss();
                    showBadges();

                }else if(numberOfBadges<12) {

                    if(scienceSkillScore > 600) {

                        if((scienceSkillScore - 600) % 20 == 0){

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
                }else{
                    alert.dismiss();
                    jumpToNextLevel();
                    finish();
                }


            }
        });

        // Goes to the dashboard, then dismisses the dialog.
        linearMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                alert.dismiss();



            }
        });

        // Not cancelable, so the player must choose Replay, Next or Menu.
        alert.setCancelable(false);
        alert.show();


    }

    private void showBadges(){

        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        LayoutInflater  inflater = LayoutInflater.from(this);
        // Celebrates a newly earned badge; the winner dialog's Next handler opens it at exact
        // multiples of 50 up to 600.
        final View view = inflater.inflate(R.layout.badges,null);

        TextView next_text = (TextView)view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView)view.findViewById(R.id.menu_Text);

        LinearLayout Next = (LinearLayout)view.findViewById(R.id.next_Parent);
        LinearLayout linearMenu = (LinearLayout)view.findViewById(R.id.menu_Parent);

        //set text
        next_text.setText("Next");
        menu_text.setText("Menu");

        //custom type face
        final android.graphics.Typeface custom = android.graphics.Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView badge=(TextView)view.findViewById(R.id.badge);
        TextView goodjob=(TextView)view.findViewById(R.id.goodjob);

        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(custom);

        // A local RelativeLayout shadows the field of the same name; the twelve badge fields,
        // however, are rebound to this dialog's views.
        RelativeLayout brainskillBadgesParent = (RelativeLayout)view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView)view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView)view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView)view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView)view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView)view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView)view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView)view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView)view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView)view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView)view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView)view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView)view.findViewById(R.id.brainSkillBadges_12);

        final ScoreManager scoreManager = new ScoreManager(this);

        // Lights one badge per full 50 points, as in the winner dialog, but on this dialog's
        // images.
        showBrainSkillSuperBadges(scoreManager.getScienceSkillScore());
        badge.setText("Badges");

        // Picks the headline and spoken message from the score. The badge count spoken is score
        // divided by 50, e.g. 350 says 7; scores not listed get a plain "Good Job".
        final int brainskillLowerScore = scoreManager.getScienceSkillScore();
        if(brainskillLowerScore == 50){

            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 1 Badge.");

        }else if(brainskillLowerScore == 100){


            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 2 Badges.");

        }else if(brainskillLowerScore == 150){


            goodjob.setText("Well done!");
            speakOut("Well done you have earned 3 Badges.");

        }else if(brainskillLowerScore == 200){


            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 4 Badges.");

        }else if(brainskillLowerScore == 250){


            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 5 Badges.");

        }else if(brainskillLowerScore == 300){


            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 6 Badges.");

        }else if(brainskillLowerScore == 350){


            goodjob.setText("Terrific!");
            speakOut("Terrific you have earned 7 Badge.");

        }else if(brainskillLowerScore == 400){


            goodjob.setText("Excellent!");
            speakOut("Excellent you have earned 8 Badges.");

        }else if(brainskillLowerScore == 450){


            goodjob.setText("Well done!");
            speakOut("Well done you have earned 9 Badges.");

        }else if(brainskillLowerScore == 500){


            goodjob.setText("Amazing!");
            speakOut("Amazing you have earned 10 Badges.");

        }else if(brainskillLowerScore == 550){


            goodjob.setText("Brilliant!");
            speakOut("Brilliant you have earned 11 Badges.");

        }else if(brainskillLowerScore == 600){


            goodjob.setText("Awesome!");
            speakOut("Awesome you have earned 12 Badges.");

        }else{

            goodjob.setText("Good Job!");
            speakOut("Good Job");


        }
        badge.setTypeface(custom);

        next_text.setTypeface(custom);
        menu_text.setTypeface(custom);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Scores up to 600 show the reward-video notice before moving on; higher scores go
        // straight to the next level.
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

                if(brainskillLowerScore <= 600) {

                        showRewardVideos();

                    } else{
                        jumpToNextLevel();
                    }


            }
        });

        linearMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes to the dashboard and then dismisses the dialog.
                jumpToMenu();
                alert.dismiss();

            }
        });


        // Not cancelable, so Next or Menu is the only way out.
        alert.setCancelable(false);
        alert.show();

    }

    private void showSuperBadges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view =inflater. inflate(R.layout.custompopup, null);

        //initialize
        TextView next_text = (TextView)view.findViewById(R.id.next_Text);
        TextView menu_text = (TextView)view.findViewById(R.id.menu_Text);
        ImageView reactionEmoji = (ImageView)view.findViewById(R.id.reaction_emoji);

        LinearLayout Next = (LinearLayout)view.findViewById(R.id.next_Parent);
        LinearLayout linearMenu = (LinearLayout)view.findViewById(R.id.menu_Parent);

        //set text
        next_text.setText("Next");
        menu_text.setText("Menu");

        //custom type face
        final android.graphics.Typeface custom = android.graphics.Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        TextView badge=(TextView)view.findViewById(R.id.superbadge);
        TextView goodjob=(TextView)view.findViewById(R.id.goodjob);

        goodjob.setTypeface(custom);

        reactionEmoji.setImageResource(R.drawable.superbadgescience);
        goodjob.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of "+"Curious Scientist.");

        badge.setText("Super Badge");
        badge.setTypeface(custom);

        next_text.setTypeface(custom);
        menu_text.setTypeface(custom);

        builder.setView(view);
        final AlertDialog alert = builder.create();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        ScoreManager scoreManager = new ScoreManager(this);
        final int scienceScore =scoreManager.getScienceSkillScore();

        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToNextLevel();
            }
        });

        linearMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                alert.dismiss();




            }
        });


        alert.setCancelable(false);
        alert.show();


    }

    private void showRewardVideos(){

            AlertDialog.Builder builder  = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            // Tells the player how far the super badge is. It speaks only for exact multiples of
            // 50 from 50 to 600, and stays silent for other scores.
            final View view = inflater.inflate(R.layout.rewardsvideosok,null);

            //initialize ok button
            TextView ok = (TextView)view.findViewById(R.id.next_Text);
            LinearLayout next_parent = (LinearLayout)view.findViewById(R.id.next_Parent);

            ok.setText("Ok");

            //cus type face
            android.graphics.Typeface custom = android.graphics.Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
            ok.setTypeface(custom);

            builder.setView(view);


            final AlertDialog alert = builder.create();
            ScoreManager scoreManager = new ScoreManager(this);
            final int scienceScore =scoreManager.getScienceSkillScore();

            // Points left are 600 minus the score and videos are (600 minus score)/50 plus 1: at
            // 200 that gives 400 points and 400/50+1 = 9 videos, and at 600 the message asks for
            // one video only.
            if(scienceScore == 50) {

                speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");

            }else if(scienceScore == 100) {

                speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");

            }else if(scienceScore == 150) {

                speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");

            }else if(scienceScore == 200) {

                speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

            }else if(scienceScore == 250) {

                speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

            }else if(scienceScore == 300) {

                speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

            }else if(scienceScore == 350) {

                speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");

            }else if(scienceScore == 400) {

                speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");

            }else if(scienceScore == 450) {

                speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");

            }else if(scienceScore == 500) {

                speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");

            }else if(scienceScore == 550) {

                speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");

            }else if(scienceScore == 600) {

                speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");

            }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // speakOut("") flushes the unfinished message before the level changes.
                alert.dismiss();
                speakOut("");
                jumpToNextLevel();
            }
        });

        alert.setCancelable(false);
        alert.show();

    }

    private void showinternetPopup(){

        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.internetpopup,null);

        //initialize ok button
        TextView next_activity = (TextView)view.findViewById(R.id.next_activity);
        TextView internet = (TextView)view.findViewById(R.id.internet);
        LinearLayout next_parent = (LinearLayout)view.findViewById(R.id.next_Parent);

        next_activity.setText("Ok");

        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));

        //cus type face
        android.graphics.Typeface custom = android.graphics.Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        next_activity.setTypeface(custom);
        internet.setTypeface(custom);

        builder.setView(view);

        final AlertDialog alert = builder.create();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        next_parent.setOnClickListener(new View.OnClickListener() {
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
     * Makes score/50 badges visible, capped at 12: 230 shows four and 700 shows twelve. Below 50
     * it hides the whole badge row. Badges are only ever set visible here, so each one relies on
     * the layout for its starting visibility.
     */
    private void showBrainSkillSuperBadges(int brainSkillBadges){

        if(brainSkillBadges < 50){
            // Uses the brainskillBadgesParent field, which only showWinnerResult binds.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(brainSkillBadges >= 50 && brainSkillBadges<100){

            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 100 && brainSkillBadges<150){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 150 && brainSkillBadges<200){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 200 && brainSkillBadges<250){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 250 && brainSkillBadges<300){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 300 && brainSkillBadges<350){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 350 && brainSkillBadges<400){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 400 && brainSkillBadges<450){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 450 && brainSkillBadges<500){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);
            brainskillBadges9.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 500 && brainSkillBadges<550){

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

        }else if(brainSkillBadges >= 550 && brainSkillBadges<600){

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

        }else if(brainSkillBadges >=600){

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

    boolean alreadyWin=false;
    boolean alreadyLoss=false;
    int count=0;

    private void jumpToMenu(){

        // Finishes this screen, then starts the dashboard. CLEAR_TOP removes any activities above
        // an existing dashboard in the task so that one comes to the front.
        finish();
        Intent i = new Intent(this, GameDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    private void showLooserResult(){

        // Shows the try-again dialog for a wrong submit. Nothing is added to ScoreManager on this
        // path.
        alreadyLoss = true;

        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.looser_layout,null);

        //initialize
        TextView replay_text = (TextView)view.findViewById(R.id.replay_Text);
        TextView menu_text = (TextView)view.findViewById(R.id.menu_Text);

        LinearLayout linearReplay = (LinearLayout)view.findViewById(R.id.replay_Parent);
        LinearLayout linearMenu = (LinearLayout)view.findViewById(R.id.menu_Parent);

        //set text
        replay_text.setText("Replay");
        menu_text.setText("Menu");

        //custom type face
        android.graphics.Typeface custom = android.graphics.Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        replay_text.setTypeface(custom);

        TextView scoreTV = (TextView)view.findViewById(R.id.score);
        TextView scoreTVCounter = (TextView)view.findViewById(R.id.score_counter);
        TextView looserTV = (TextView)view.findViewById(R.id.badges);
        TextView looserlowerTV = (TextView)view.findViewById(R.id.tryagin);

        looserlowerTV.setText("Try Again!");
        speakOut("Try Again!");
        looserlowerTV.setTypeface(custom);
        scoreTV.setText("Score");

        // A wrong answer always shows 0 points here.
        scoreTVCounter.setText("0");
        looserTV.setText("Badges");

        scoreTV.setTypeface(custom);
        scoreTVCounter.setTypeface(custom);
        looserTV.setTypeface(custom);

        menu_text.setTypeface(custom);

        builder.setView(view);

        final AlertDialog alert = builder.create();

        linearReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // Rebuilds the activity so a new random question is drawn, with cou back at 0.
                recreate();
            }
        });

        linearMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismisses the dialog, then leaves for the dashboard.
                alert.dismiss();
                jumpToMenu();


            }
        });

        // Not cancelable, so Replay or Menu is the only exit.
        alert.setCancelable(false);
        alert.show();

    }


    private void jumpToNextLevel(){
        // Starts the second level and then finishes this one, so Back does not return to an
        // answered question.
        startActivity(new Intent(PlayWaterCycle.this,PlayWaterCycleSecondLevel.class));
        finish();
    }


    void firebase_Analytics(int level_no, String Title) {
        Bundle bundle = new Bundle();
    }

    private void showBrainSkillBadges(int brainSkillBadges){

        if(brainSkillBadges < 50){
            brainskillBadgesParent.setVisibility(View.INVISIBLE);

        }else if(brainSkillBadges >= 50 && brainSkillBadges<100){

            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 100 && brainSkillBadges<150){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 150 && brainSkillBadges<200) {

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 200 && brainSkillBadges<250){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 250 && brainSkillBadges<300){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 300 && brainSkillBadges<350){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if(brainSkillBadges >= 350){

            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
        }

    }

    //Check Connection
    private void checkConnection() {
        // Reads the current state once at startup; later changes arrive through
        // onNetworkConnectionChanged.
        isConnected = ConnectivityReceiver.isConnected(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Invoked through the listener set on Sample in onResume, and only updates the stored
        // flag.
        this.isConnected = isConnected;
    }
    //check network broadcast
    private BroadcastReceiver mNetworkReceiver;

    private void registerNetworkBroadcastForNougat() {
        // Registers mNetworkReceiver for CONNECTIVITY_ACTION broadcasts. Each check that passes
        // makes one registerReceiver call, and below API level M nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
    }

}
