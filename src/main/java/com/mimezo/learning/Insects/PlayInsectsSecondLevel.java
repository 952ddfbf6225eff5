/*
 * Runs one round of an insect picture quiz. A written and spoken question names one of sixteen
 * insects, and three image slots show that insect plus two other distinct insects in random
 * positions. The player taps a slot and then Submit. Each image tap rebinds Submit's listener, so
 * the last tapped image decides between the winner dialog and the try-again dialog. A first win
 * adds 10 points through ScoreManager. The winner's Next button then chains through badge,
 * reward-video and internet dialogs, chosen by the exact score and the network state, before
 * opening PlayInsectsThirdLevel. The isConnected flag is shared by the startup check, the listener
 * callback and the internet popup.
 */
package com.mimezo.learning.Insects;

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

import androidx.appcompat.app.ActionBar;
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
 * Serves as its own text-to-speech init callback through onInit and as its own connectivity
 * callback through onNetworkConnectionChanged. Every dialog it builds uses the same inflate, set
 * texts, set typeface and create sequence.
 */
public class PlayInsectsSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Created in onCreate and shut down in onDestroy. Each speakOut call uses QUEUE_FLUSH, so a
     * new phrase cuts off whatever was still being spoken.
     */
    private TextToSpeech tts;
    /**
     * Counts wrong submissions made in this activity instance, and each wrong submit adds the
     * running total on top of the stored count. It starts at 0 again whenever recreate builds a
     * fresh instance for Replay.
     */
    int cou = 0;
    /**
     * A ConnectivityReceiver registered for connectivity broadcasts in
     * registerNetworkBroadcastForNougat.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Made non-cancellable in onCreate and shown only by the internet popup, which cancels it
     * after a 3000 ms delay.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the wrong-answer count, which the submit listeners write, and the reward count, which
     * the winner dialog's Next button reads.
     */
    SharedPreferencesManegar sharedPreferencesManegar;
    /**
     * Set once by checkConnection at startup and afterwards by onNetworkConnectionChanged. The
     * internet popup reads it to decide whether to show the loading spinner.
     */
    boolean isConnected;
    /**
     * Created fresh in the internet popup each time Ok is pressed, and used only for the delayed
     * jump to the next level.
     */
    Handler handler;
    String PlayInsectsSecondLevel_2;

    /**
     * The question text is this prefix joined directly to a key, for example "Which one shows
     * Bee".
     */
    String question="Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i describes the drawable at index i.
     * Both arrays have 16 entries, and they must keep the same length and order, because one
     * random index from QuestionKey.length selects from both.
     */
    String[] QuestionKey={"Aphid","Ant","Bee","Beetle","Butterfly","Cricket","Dragonfly","Firefly","Grasshopper","Green Lacewing","Housefly","Ladybird","Mayfly","Moth","Praying Mantis",
            "Wasp"};
    /**
     * Drawable ids in the same order as QuestionKey, so index 2 pairs "Bee" with R.drawable.bees.
     */
    int[] playendangeredImages = {R.drawable.aphid, R.drawable.ant, R.drawable.bees, R.drawable.beetle, R.drawable.butterfly,R.drawable.cricket, R.drawable.dragonfly, R.drawable.firefly,
            R.drawable.grasshopper, R.drawable.green_lacewing,R.drawable.housefly, R.drawable.ladybird, R.drawable.mayfly, R.drawable.moth, R.drawable.praying_mantis,R.drawable.wasp};

    TextView textView;
    ImageView firstimageView,secondimageView,thirdimageView;
    TextView submit;
    int count=0;
    ImageView pause_button;
    /**
     * Rebound to the badge views of whichever dialog was inflated last, either the winner dialog
     * or the badges dialog. showBrainSkillSuperBadges then changes only that dialog's badges.
     */
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4
            ,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8
            ,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * Assigned only in showWinnerResult. It is the view that showBrainSkillSuperBadges hides when
     * the score is below 50.
     */
    LinearLayout brainskillBadgesParent;
    Handler initCounterHandler;
    Runnable initCounterRunnable;
    TextView pause,scoreCounter,score,text_replay;
    /**
     * Set to true when the winner dialog is built; alreadyLoss is set likewise when the try-again
     * dialog is built.
     */
    boolean alreadyWin = false;
    boolean alreadyLoss = false;
    /**
     * Slot order matters: index 0 is the first image, 1 the second and 2 the third. The shuffle in
     * initRandomQuestion picks positions by index into this array.
     */
    ImageView[] imageViews = new ImageView[3];
    ImageView    replay_button;
    /**
     * One tick overlay per image slot, in the same first, second and third order as imageViews.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar can return null when the window has no title bar, and the catch
        // absorbs the resulting exception so the screen still loads.
        try {
            ActionBar actionBar = getSupportActionBar();
            actionBar.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout must be set before any findViewById call below, otherwise those lookups
        // return null.
        setContentView(R.layout.activity_play_endangered_species_second_level);
        sharedPreferencesManegar=new SharedPreferencesManegar(this);
        /** Manually check connectivity since the BroadcastReceiver may not receive the event that we are already connected to a network. */
        mNetworkReceiver = new ConnectivityReceiver();
        // The dialog is non-cancellable, so back cannot dismiss the loading spinner; only the
        // internet popup's delayed runnable cancels it.
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        checkConnection();
        // From here on, connectivity changes reach onNetworkConnectionChanged once onResume has
        // registered this activity as the listener.
        registerNetworkBroadcastForNougat();

        ConnectivityManager cm= (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo!=null){
            networkInfo.isConnected();
        }

        firebase_Analytics(1,PlayInsectsSecondLevel_2);
        // While this screen is in front, the hardware volume keys adjust the music stream rather
        // than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gifImageView=findViewById(R.id.GifImageView);
        gifImageView1=findViewById(R.id.GifImageView1);
        gifImageView2=findViewById(R.id.GifImageView2);
        firstimageView=findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView=findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView=findViewById(R.id.third_playendangeredSpeciesimage);
        // The slots are filled in screen order so that a shuffled index 0, 1 or 2 maps to a fixed
        // on-screen position.
        imageViews[0]=firstimageView;
        imageViews[1]=secondimageView;
        imageViews[2]=thirdimageView;

        textView=findViewById(R.id.playendangeredSpeciestext);
        // The same font asset is loaded again in every dialog method. Each call creates its own
        // Typeface from the asset.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        textView.setTypeface(tf);


        submit=findViewById(R.id.submit);
        submit.setTypeface(tf);


        // Sets up the pause button and the score labels before the question is drawn.
        initTimerPortion();
        replay_button=findViewById(R.id.replay_button);
        //Init TTS Module
        tts = new TextToSpeech(PlayInsectsSecondLevel.this, this);
        // Repeats the current question aloud, but skips speaking while the question text is still
        // empty.
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!textView.getText().toString().equals("")){
                    speakOut(textView.getText().toString());}

            }
        });
        // This runs last because it needs the image slots, the tick overlays and the TTS object
        // set up above.
        initRandomQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Background music is stopped every time the screen comes back to the front, not only on
        // first launch.
        BackgroundMusicHelper backgroundMusicHelper=new BackgroundMusicHelper(PlayInsectsSecondLevel.this);
        backgroundMusicHelper.stopBackgroundMusic();
        // Registers this activity with the app's singleton so that connectivity callbacks update
        // isConnected.
        Sample.getInstance().setConnectivityListener(this);



    }

    /**
     * Builds one round. It picks the target insect, places it in a random slot with two other
     * distinct insects, and installs tap listeners that rebind Submit according to which slot was
     * tapped last.
     */
    private  void initRandomQuestion(){

        Random random=new Random();
        // The index selects both the name and the picture. For example, i = 9 gives "Which one
        // shows Green Lacewing" and R.drawable.green_lacewing.
        int i=random.nextInt(QuestionKey.length);

        String fullQuestion=question+QuestionKey[i];
        // The question appears, is spoken, and the replay button shows only after a 3000 ms delay.
        // Until then the text field keeps whatever it had before.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                replay_button.setVisibility(View.VISIBLE);
                textView.setText(fullQuestion);
                speakOut(fullQuestion);
                // A visibility of 0 is View.VISIBLE. Submit is made visible here only if a tick is
                // already showing when the delay ends; the image tap listeners never make it
                // visible themselves.
                if (gifImageView.getVisibility()==0||gifImageView1.getVisibility()==0 ||gifImageView2.getVisibility()==0){
                    submit.setVisibility(View.VISIBLE);
                }
            }
        },3000);


        Random random1=new Random();
        int rand,rand1,rand2;
        // Draws three slot indices from 0 to 2 until all three differ, which yields a random
        // ordering of the three slots. Only 6 of the 27 possible draws pass, so it usually loops a
        // few times. For example, (2, 0, 1) puts the correct image in the third slot.
        while (true) {
            rand = random1.nextInt(imageViews.length);
            rand1 = random1.nextInt(imageViews.length);
            rand2 = random1.nextInt(imageViews.length);
            if (rand!=rand1 && rand!=rand2 && rand1!=rand2){
                break;
            }
        }
        // img1 always receives the correct insect, and img2 and img3 receive the distractors, so a
        // slot's role comes from the shuffle, not from its position.
        final ImageView img1=imageViews[rand];
        final ImageView img2=imageViews[rand1];
        final ImageView img3=imageViews[rand2];
        img1.setImageResource(playendangeredImages[i]);
        // The tag string is what the tap listeners check to decide whether Submit leads to a win
        // or a loss.
        img1.setTag("correct");
        int k,k1;
        // Rejection-samples two distractor indices from all 16 entries until both differ from the
        // target and from each other. For example, with i = 2 a draw of (2, 5) is rejected and (7,
        // 5) is accepted, showing Firefly and Cricket next to Bee.
        while (true) {
            k = random.nextInt(playendangeredImages.length);
            k1 = random.nextInt(playendangeredImages.length);

            if (i!=k && i!=k1 && k!=k1){
                break;
            }
        }

        img2.setImageResource(playendangeredImages[k]);
        img2.setTag("incorrect");

        img3.setImageResource(playendangeredImages[k1]);
        img3.setTag("incorrect");


        // Shows the tick on the tapped slot's own overlay and hides the other two. The same tick
        // appears for right and wrong picks, so it marks the selection rather than the answer.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img1.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);


                }else if (img1.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);


                }else if (img1.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);


                }
                // This is a reference comparison. It matches because the tag was set from the same
                // string literal, and Java interns identical literals into one object.
                if (img1.getTag()=="correct"){
                    // Each tap replaces Submit's listener, so only the most recently tapped image
                    // decides the result. Tapping the correct image and then a wrong one ends in a
                    // loss.
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showWinnerResult();
                            // A correct submit resets the stored wrong-answer count to 0.
                            sharedPreferencesManegar.updateCount(0);

                        }
                    });

                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }

            }
        });
        // Same selection logic as the correct image, but this slot holds a distractor, so it binds
        // Submit to the try-again path.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (img2.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if (img2.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);

                }else if (img2.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);



                }
                // The tag here is always "incorrect", so Submit is rebound to the loss dialog
                // whenever this image is tapped.
                if (img2.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            // Worked example: with a stored count of 4 and no earlier miss in this
                            // instance, cou becomes 1 and 5 is stored. A second miss in the same
                            // instance makes cou 2 and stores 5 + 2 = 7.
                            cou=cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                            sharedPreferencesManegar.getCount();

                        }
                    });

                }
                if (textView.getVisibility()==View.GONE){
                    submit.setVisibility(View.GONE);
                }
            }
        });
        // Identical to the second image's listener. This slot also holds a distractor and binds
        // Submit to the loss path.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (img3.equals(secondimageView)){
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);


                }else if (img3.equals(firstimageView)){
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility(View.VISIBLE);
                    gifImageView1.setVisibility(View.GONE);
                    gifImageView2.setVisibility(View.GONE);


                }else if (img3.equals(thirdimageView)){
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility(View.VISIBLE);
                    gifImageView.setVisibility(View.GONE);
                    gifImageView1.setVisibility(View.GONE);

                }
                // As with the second image, the tag is always "incorrect" here.
                if (img3.getTag()=="incorrect"){
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showLooserResult();
                            cou=cou+1;
                            sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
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
    /**
     * Speaks at 0.6 times the normal rate. QUEUE_FLUSH drops anything still queued, so an empty
     * string simply silences the current speech.
     */
    private void speakOut(String msg){
        tts.setSpeechRate(0.6f);
        tts.speak(msg, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onDestroy() {
        // Stops speech and releases the TTS engine before the activity goes away, since the engine
        // holds a service binding.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Called once the engine finishes starting. It applies US English, or logs an error when
        // the language data is missing or unsupported or the engine failed to start.
        if(status == TextToSpeech.SUCCESS)
        {
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED)
            {
                Log.e("TTS", "This Language is not supported");
            } else {
                tts.setLanguage(Locale.US);
            }

        } else
        {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Binds the top bar, sets its fixed labels and font, and makes the pause icon open the pause
     * menu.
     */
    private void initTimerPortion(){
        pause_button=findViewById(R.id.pause);
        pause=findViewById(R.id.pause_text);
        scoreCounter=findViewById(R.id.score_counter);
        score=findViewById(R.id.score);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText("Pause");
        // A fixed label; nothing in this class updates it during play.
        scoreCounter.setText("10");
        score.setText("L. Score");
        pause.setTypeface(tf);
        scoreCounter.setTypeface(tf);
        score.setTypeface(tf);
        pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        });
    }
    /**
     * Builds the pause menu. It is non-cancellable, so one of its four buttons must be pressed to
     * close it.
     */
    private void initPauseClick() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayInsectsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayInsectsSecondLevel.this);
        View view = inflater.inflate(R.layout.pause_dialog_custom_layout, null);
        TextView resume = view.findViewById(R.id.resume);
        TextView restart = view.findViewById(R.id.restart);
        TextView menu = view.findViewById(R.id.menu);
        TextView how_to_play = view.findViewById(R.id.how_to_play);


        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView pause = view.findViewById(R.id.pause);

        pause.setText("Pause");

        pause.setTypeface(tf);
        resume.setText("Resume");
        restart.setText("Restart");
        menu.setText("Menu");
        how_to_play.setText("How to Play");
        resume.setTypeface(tf);
        restart.setTypeface(tf);
        menu.setTypeface(tf);
        how_to_play.setTypeface(tf);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Restart closes this level and opens InsectsActivity. It does not rebuild this screen in
        // place.
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
                Intent intent = new Intent(PlayInsectsSecondLevel.this, InsectsActivity.class);

                startActivity(intent);

            }
        });
        // Menu closes the dialog and then returns to the dashboard through jumpToMenu.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                jumpToMenu();
            }
        });
        // The help dialog replaces this menu; after the help is closed, the pause menu is not
        // shown again.
        how_to_play.setOnClickListener(new View.OnClickListener() {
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
     * Shows the how-to-play and why-to-play texts from string resources.
     */
    private void showHowToPlay() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayInsectsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayInsectsSecondLevel.this);
        View view = inflater.inflate(R.layout.how_to_play_observation_memory, null);
        TextView how_to_play = view.findViewById(R.id.how_to_play);
        TextView how_to_play_content = view.findViewById(R.id.how_to_play_content);
        TextView why_to_play = view.findViewById(R.id.why_to_play);
        TextView why_to_play_content = view.findViewById(R.id.why_to_play_content);
        how_to_play.setText(getString(R.string.how_to_play));
        how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
        why_to_play.setText(getString(R.string.why_to_play));
        why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        how_to_play.setTypeface(tf);
        how_to_play_content.setTypeface(tf);
        why_to_play.setTypeface(tf);
        why_to_play_content.setTypeface(tf);
        alertDialog.setView(view);
        TextView ok=view.findViewById(R.id.ok);
        ok.setText("Ok");
        ok.setTypeface(tf);
        final AlertDialog alert = alertDialog.create();




        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();

            }
        });
        // Unlike the other dialogs, this one keeps the default cancelable setting, so back or a
        // tap outside also closes it.
        alert.show();

    }

    /**
     * Shows the win dialog and awards points once. Its Next button then branches by the exact
     * science-skill score and the stored reward count.
     */
    private void showWinnerResult() {

        alreadyWin = true;

        final ScoreManager mScoreManager = new ScoreManager(this);
        // The award is guarded by the level-clear flag, so replays add nothing. For example, a
        // first clear at a score of 40 raises it to 50 and marks the level clear; later wins leave
        // it at 50.
        if (!mScoreManager.isInsectsLevelSecondClear()) {
            mScoreManager.updateScienceSkillScore(mScoreManager.getScienceSkillScore() + 10);
            // The same 10 points also go to the insect-specific total, which is read through
            // setScienceSkillsInsects.
            mScoreManager.updateScienceSkillsInsects(mScoreManager.setScienceSkillsInsects()+10);
            mScoreManager.setInsectsLevelSecondClear(true);
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayInsectsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayInsectsSecondLevel.this);
        View view = inflater.inflate(R.layout.winner_layout, null);
        TextView replay = view.findViewById(R.id.replay_Text);
        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        next.setText("Next");
        menu.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(tf);
        next.setTypeface(tf);
        menu.setTypeface(tf);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        // Spoken immediately; any later dialog's speakOut cuts this phrase off because of
        // QUEUE_FLUSH.
        speakOut("Good Job");
        goodjob.setTypeface(tf);


        //Init Badges
        brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);
        // Reads the score after the award above, so a first win is already counted in the badges
        // shown.
        showBrainSkillSuperBadges(mScoreManager.getScienceSkillScore());

        score.setText("Score");
        // A fixed label, independent of the ScoreManager score.
        score_counter.setText("20");
        badges.setText("Badges");
        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        // recreate builds a new instance, which starts a fresh round and resets cou to 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                recreate();
            }
        });
        // This network lookup feeds no branch in this method. The network-dependent paths read it
        // again later, in the badges and reward dialogs.
        ConnectivityManager cm= (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // The score is read again at click time. The twelve exact multiples of 50 from 50 to 600
        // lead to the badges dialog, and every other value leads straight to the next level.
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score = mScoreManager.getScienceSkillScore();
                int Rewardscount = sharedPreferencesManegar.getRewardCount();
                // Example: a score of 50 opens the badges dialog, while 60 falls through to the
                // reward-count branches below.
                if (score == 50){
                    alert.dismiss();
                    showBadges();

                }else if (score == 100){
                    alert.dismiss();
                    showBadges();

                }else if (score == 150){

                    alert.dismiss();
                    showBadges();
                }else if (score == 200){

                    alert.dismiss();
                    showBadges();
                }else if (score == 250){

                    alert.dismiss();
                    showBadges();
                }else if (score == 300){

                    alert.dismiss();
                    showBadges();
                }else if (score == 350){

                    alert.dismiss();
                    showBadges();
                }else if (score == 400){

                    alert.dismiss();
                    showBadges();
                }else if (score == 450){

                    alert.dismiss();
                    showBadges();
                }else if (score == 500){

                    alert.dismiss();
                    showBadges();
                }else if (score == 550){

                    alert.dismiss();
                    showBadges();
                }else if (score == 600){

                    alert.dismiss();
                    showBadges();
                }
                else if (Rewardscount<12){
                    if (score > 600){
                        int dectected  = (score - 600);

                        if (dectected % 20 == 0){
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                        else {
                            alert.dismiss();
                            jumpToNextLevel();
                            finish();
                        }

                    }else {
                        alert.dismiss();
                        jumpToNextLevel();
                        finish();}

                }else if (Rewardscount>= 12){
                alert.dismiss();
                jumpToNextLevel();
                finish();
            }
            }
        });
        // Menu starts the dashboard first and then dismisses; jumpToMenu also finishes this
        // activity.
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
     * Announces the badge count for the current score. Next leads to the reward-video prompt at
     * 600 or below, or to the next level above 600.
     */
    private void showBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayInsectsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayInsectsSecondLevel.this);
        View view = inflater.inflate(R.layout.badges, null);

        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView badge = view.findViewById(R.id.badge);
        TextView goodjob = view.findViewById(R.id.goodjob);
        goodjob.setText("Good Job");
        speakOut("Good Job");
        goodjob.setTypeface(tf);
        //Init Badges
        RelativeLayout superbages_parent = view.findViewById(R.id.BadgesParent);
        // Rebinds the shared badge fields to this dialog's views so that the call below reveals
        // the badges here.
        brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
        brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
        brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
        brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
        brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
        brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
        brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);
        brainskillBadges8 = (ImageView) view.findViewById(R.id.brainSkillBadges_8);
        brainskillBadges9 = (ImageView) view.findViewById(R.id.brainSkillBadges_9);
        brainskillBadges10 = (ImageView) view.findViewById(R.id.brainSkillBadges_10);
        brainskillBadges11 = (ImageView) view.findViewById(R.id.brainSkillBadges_11);
        brainskillBadges12 = (ImageView) view.findViewById(R.id.brainSkillBadges_12);
        // A new ScoreManager is created here; the score is read from it rather than passed in from
        // the winner dialog.
        final ScoreManager mScoreManager = new ScoreManager(this);

        showBrainSkillSuperBadges(mScoreManager.getScienceSkillScore());

        badge.setText("Badges");
        {

            // The greeting and the spoken badge count come from the exact score, with score / 50
            // badges. For example, 350 gives "Terrific!" and 7 badges, and any value off the list
            // gets "Good Job!".
            int sco=mScoreManager.getScienceSkillScore();
            if (sco==50){

                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 1 Badge.");

            }else if (sco==100){

                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 2 Badges.");

            }else if (sco==150){

                goodjob.setText("Well done!");
                speakOut("Well done you have earned 3 Badges.");

            }else if (sco==200){

                goodjob.setText("Amazing!");
                speakOut("Amazing you have earned 4 Badges.");

            }else if (sco==250){

                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 5 Badges.");

            }else if (sco==300){

                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 6 Badges.");

            }
            else if (sco==350){

                goodjob.setText("Terrific!");
                speakOut("Terrific you have earned 7 Badge.");

            }else if (sco==400){

                goodjob.setText("Excellent!");
                speakOut("Excellent you have earned 8 Badges.");

            }else if (sco==450){

                goodjob.setText("Well done!");
                speakOut("Well done you have earned 9 Badges.");

            }else if (sco==500){

                goodjob.setText("Amazing!");
                speakOut("Amazing you have earned 10 Badges.");

            }else if (sco==550){

                goodjob.setText("Brilliant!");
                speakOut("Brilliant you have earned 11 Badges.");


            }else if (sco==600){

                goodjob.setText("Awesome!");
                speakOut("Awesome you have earned 12 Badges.");

            }else {goodjob.setText("Good Job!");speakOut("Good Job");}
            badge.setTypeface(tf);
            next.setTypeface(tf);
            menu.setTypeface(tf);
            alertDialog.setView(view);
            final AlertDialog alert = alertDialog.create();
            // Read once when the dialog opens; the Next handler below uses this value and does not
            // check the network again.
            ConnectivityManager cm= (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // When this dialog is reached from the winner dialog, the score is one of the twelve
            // multiples of 50 up to 600, so the reward-video branch is the one taken.
            next_Parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    // Up to 600 the reward-video prompt follows. Above 600, Next moves straight to
                    // the next level, with or without a network.
                    if (sco>600){
                        if (networkInfo!=null){

                            if (!networkInfo.isConnected()){
                                jumpToNextLevel();} else {jumpToNextLevel();}}else {jumpToNextLevel();}}
                    else { showRewardVideos();}
                }
            });
            // Menu starts the dashboard and then dismisses this dialog; jumpToMenu also finishes
            // the activity.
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
    }
    /**
     * Shows a non-cancellable super-badge dialog with a fixed spoken message. Next opens the third
     * level through jumpToNextLevel, and Menu goes to the dashboard.
     */
    private void showSuperBadges() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayInsectsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayInsectsSecondLevel.this);
        View view = inflater.inflate(R.layout.custompopup, null);

        TextView next = view.findViewById(R.id.next_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        ImageView reaction_emoji=view.findViewById(R.id.reaction_emoji);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);

        next.setText("Next");
        menu.setText("Menu");


        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        TextView superbadge = view.findViewById(R.id.superbadge);
        TextView goodjob1 = view.findViewById(R.id.goodjob);
        goodjob1.setTypeface(tf);
        reaction_emoji.setImageResource(R.drawable.superbadgescience);

        goodjob1.setText("Great Work!");
        speakOut("Great Work! you have earned Super Badge of Curious Scientist.");



        superbadge.setText("Super Badge");
        superbadge.setTypeface(tf);
        next.setTypeface(tf);
        menu.setTypeface(tf);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm= (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        final ScoreManager mScoreManager = new ScoreManager(this);
        int score = mScoreManager.getScienceSkillScore();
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
     * Speaks how much remains toward the super badge, then continues to the next level or to the
     * internet popup, depending on the network state captured when the dialog opens.
     */
    private void showRewardVideos() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayInsectsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayInsectsSecondLevel.this);
        View view = inflater.inflate(R.layout.rewardsvideosok, null);
        TextView next = view.findViewById(R.id.next_Text);

        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);

        next.setText("Ok");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(tf);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();

        //Set Voices

        final ScoreManager mScoreManager = new ScoreManager(this);
        // The spoken numbers follow from the score: the points left are 600 minus the score, and
        // the videos left are 13 minus score / 50. For example, 200 gives 400 points and 9 videos,
        // and 600 gives 1 video. Scores that are not multiples of 50 speak nothing.
        int score = mScoreManager.getScienceSkillScore();
        if (score == 50){
            speakOut("Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 100){
            speakOut("Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 150){
            speakOut("Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 200){
            speakOut("Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (score == 250){
            speakOut("Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (score == 300){
            speakOut("Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge.");

        }
        else if (score == 350){
            speakOut("Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (score == 400){
            speakOut("Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge.");

        }else if (score == 450){
            speakOut("Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge.");


        }else if (score == 500){
            speakOut("Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge.");


        }else if (score == 550){
            speakOut("Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge.");
        }else if (score == 600){
            speakOut("Watch 1 Reward Video to earn Curious Scientist Super Badge.");

        }

        ConnectivityManager cm= (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured once when the dialog opens; the handler below does not check the network again.
        final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Speaking an empty string with QUEUE_FLUSH silences the prompt before moving on.
                speakOut("");
                // Without an active network, or with one that is not connected, the internet popup
                // is shown next. When connected, the next level opens at once.
                if (networkInfo!=null){
                    if (!networkInfo.isConnected()){
                        showinternetPopup();} else {jumpToNextLevel();}}else {showinternetPopup();}
            }
        });
        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Tells the player about the internet connection, then proceeds to the next level either way.
     * When the isConnected flag is set, a loading spinner is shown for 3000 ms first.
     */
    private void showinternetPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayInsectsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayInsectsSecondLevel.this);
        View view = inflater.inflate(R.layout.internetpopup, null);
        TextView next = view.findViewById(R.id.next_activity);
        TextView internet = view.findViewById(R.id.internet);
        LinearLayout next_Parent = view.findViewById(R.id.next_Parent);
        next.setText("Ok");
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        next.setTypeface(tf);
        internet.setTypeface(tf);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        ConnectivityManager cm= (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                speakOut("");
                // Uses the listener-maintained flag rather than a fresh ConnectivityManager query.
                if (isConnected){
                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    handler=new Handler();
                    // After 3000 ms the spinner is cancelled and the next level opens.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    },3000);
                }else {jumpToNextLevel();}
            }
        });

        alert.setCancelable(false);
        alert.show();

    }
    /**
     * Reveals the first min(score / 50, 12) badges. For example, 270 shows badges 1 to 5, and 750
     * shows all 12. It only ever sets badges visible and never hides one that the layout already
     * shows.
     */
    private void showBrainSkillSuperBadges(int score) {
        if (score < 50){

            // Below 50 the whole badge row is hidden rather than any single badge.
            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(score >= 50 && score < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(score >= 100 && score < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if(score >= 150 && score < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if(score >= 200 && score < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if(score >= 250 && score < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if(score >= 300 && score < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if(score >= 350 && score < 400){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);

        }else if(score >= 400 && score < 450){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);
            brainskillBadges7.setVisibility(View.VISIBLE);
            brainskillBadges8.setVisibility(View.VISIBLE);

        }
        else if(score >= 450 && score < 500){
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


        else if(score >= 500 && score < 550){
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
        else if(score >= 550 && score < 600){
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

        else if(score >= 600){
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
     * Finishes this screen and opens the dashboard. CLEAR_TOP removes activities above an existing
     * dashboard in the back stack.
     */
    private void jumpToMenu() {
        finish();
        Intent intent = new Intent(PlayInsectsSecondLevel.this, GameDashboard.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Shows the non-cancellable try-again dialog; no points are awarded on this path.
     */
    private void showLooserResult() {

        alreadyLoss = true;

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayInsectsSecondLevel.this);
        LayoutInflater inflater = LayoutInflater.from(PlayInsectsSecondLevel.this);
        View view = inflater.inflate(R.layout.looser_layout, null);
        TextView replay = view.findViewById(R.id.replay_Text);
        TextView menu = view.findViewById(R.id.menu_Text);
        LinearLayout replay_Parent = view.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = view.findViewById(R.id.menu_Parent);
        replay.setText("Replay");
        menu.setText("Menu");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        replay.setTypeface(tf);
        menu.setTypeface(tf);
        TextView score = view.findViewById(R.id.score);
        TextView score_counter = view.findViewById(R.id.score_counter);
        TextView badges = view.findViewById(R.id.badges);
        TextView goodjob = view.findViewById(R.id.tryagin);
        goodjob.setText("Try Again!");
        speakOut("Try Again!");
        goodjob.setTypeface(tf);
        score.setText("Score");
        // A fixed label, like the "20" in the winner dialog.
        score_counter.setText("10");
        badges.setText("Badges");
        score.setTypeface(tf);
        score_counter.setTypeface(tf);
        badges.setTypeface(tf);
        alertDialog.setView(view);
        final AlertDialog alert = alertDialog.create();
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Replay rebuilds the activity, giving a new random round and a fresh cou of 0.
                recreate();


            }
        });
        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before leaving; jumpToMenu then finishes this activity and opens the
                // dashboard.
                alert.dismiss();
                jumpToMenu();
            }
        });
        alert.setCancelable(false);
        alert.show();


    }
    /**
     * Opens the third level and removes this one from the back stack, so back does not return
     * here.
     */
    private void jumpToNextLevel(){


        startActivity(new Intent(PlayInsectsSecondLevel.this,PlayInsectsThirdLevel.class));
        finish();
    }
    void firebase_Analytics(int v,String Reward2)
    {

        Bundle bundle = new Bundle();

    }

    private void showBrainSkillBadges(int score) {
        if (score < 50){

            brainskillBadgesParent.setVisibility(View.INVISIBLE);
        }else if(score >= 50 && score < 100){
            brainskillBadges1.setVisibility(View.VISIBLE);

        }else if(score >= 100 && score < 150){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);

        }else if(score >= 150 && score < 200){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);

        }else if(score >= 200 && score < 250){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);

        }else if(score >= 250 && score < 300){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);

        }else if(score >= 300 && score < 350){
            brainskillBadges1.setVisibility(View.VISIBLE);
            brainskillBadges2.setVisibility(View.VISIBLE);
            brainskillBadges3.setVisibility(View.VISIBLE);
            brainskillBadges4.setVisibility(View.VISIBLE);
            brainskillBadges5.setVisibility(View.VISIBLE);
            brainskillBadges6.setVisibility(View.VISIBLE);

        }else if(score >= 350){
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
     * Sets the initial isConnected value, because a broadcast may never arrive when the network is
     * already up.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected(PlayInsectsSecondLevel.this);
    }
    /**
     * Keeps isConnected current for the internet popup whenever the app's listener reports a
     * change.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
    /**
     * Registers the receiver for connectivity broadcasts on API 23 and above; on older versions
     * nothing is registered here.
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
