/*
 * Runs one round of a picture quiz about animal body parts. A written and spoken question names a
 * part, and three image slots show the matching picture plus two other pictures in shuffled
 * positions; the player taps one and then presses submit. Tapping an image moves a tick over its
 * slot and rebinds the submit button, so the last image tapped decides whether submit opens the
 * win dialog or the try-again dialog. A first win adds 10 to the stored science score and starts a
 * chain of dialogs (badges, reward-video hint, internet notice), each of which ends in the third
 * level. Speech, the loss counter and the connectivity flag live in activity fields that every
 * dialog reads.
 */
package com.mimezo.learning.PartsOfAnimal;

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
 * Serves as the init listener for its own text-to-speech engine and as the connectivity listener
 * registered with the app-wide instance. Both callbacks only write fields, which the dialogs read
 * later.
 */
public class PlayPartsofAnimalSecondLevel extends AppCompatActivity implements TextToSpeech.OnInitListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Tick overlays for the first, second and third image slots, in that order. Each click handler
     * shows one overlay and hides the other two, so after any tap at most one tick is on screen.
     */
    GifImageView gifImageView,gifImageView1,gifImageView2,gifImageView3;

    ImageView firstimageView,secondimageView,thirdimageView,replay_button,pause_button;

    TextView textView,text_replay,score,submit,pause,scoreCounter,timeCounter;


    String PlayReptilesSecondLevel;

    /**
     * Wrong submissions made in this activity instance. It starts again at 0 whenever the screen
     * is recreated, because recreate builds a new object.
     */
    int cou = 0;


    SharedPreferencesManegar sharedPreferencesManegar;


    /**
     * Prefix joined with a randomly chosen part name, for example "Which one shows Mane", and the
     * result is both displayed and spoken.
     */
    String question = "Which one shows ";
    /**
     * Parallel to playendangeredImages: the name at index i must describe the drawable at index i,
     * because one random index chooses both the question and the correct picture. Both arrays hold
     * 15 entries. If a name is added without an image at the same position, the lookup in
     * initRandomQuestion can run past the image array and throw ArrayIndexOutOfBoundsException.
     */
    String[] QuestionKey = {"Crest", "Whiskers", "Wattle","Antennae","Claws","Antlers", "Mane", "Snout","Hoof", "Comb", "Tusk", "Scales", "Pouch", "Tentacles","Flippers"
    };


    /**
     * Drawables in the same order as QuestionKey. They supply the correct picture and both
     * distractors, so every entry can appear in any slot.
     */
    int[] playendangeredImages = {
            R.drawable.crest, R.drawable.whiskers, R.drawable.wattle,R.drawable.antennaes,R.drawable.claws,R.drawable.antlers,R.drawable.mane,R.drawable.snout,R.drawable.hoof,R.drawable.comb,
            R.drawable.tusk, R.drawable.scales, R.drawable.pouch,R.drawable.tentacles, R.drawable.flippers
    };
    /**
     * The three on-screen slots in the fixed order first, second, third. onCreate fills them
     * before initRandomQuestion shuffles which slot gets the correct picture.
     */
    ImageView[] imageViews = new ImageView[3];



    int count = 0;


    boolean alreadyWin = false;
    boolean alreadyLoss = false;




    /**
     * Created in onCreate and shut down in onDestroy. The question, the replay button and every
     * dialog speak through it by way of speakOut.
     */
    private TextToSpeech tts;  // text to speech




    // Check Connection
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Read by the internet dialog when its Ok is pressed. checkConnection seeds it once, and
     * onNetworkConnectionChanged overwrites it afterwards.
     */
    boolean isConnected;
    Handler handler;
    /**
     * Loading indicator shown for 3000 ms before moving to the next level while online. onCreate
     * makes it non-cancelable, so the back key cannot skip that wait.
     */
    ProgressDialog progressDialog;

    //No of winner
    ImageView brainskillBadges1,brainskillBadges2,brainskillBadges3,brainskillBadges4,brainskillBadges5,brainskillBadges6,brainskillBadges7,brainskillBadges8
            ,brainskillBadges9,brainskillBadges10,brainskillBadges11,brainskillBadges12;
    /**
     * The badge view fields are looked up again each time a results dialog is inflated. They
     * therefore point into the most recently built dialog and must be assigned before
     * showBrainSkillSuperBadges runs.
     */
    LinearLayout brainskillBadgesParent;




    Handler initCounterHandler;
    Runnable initCounterRunnable;




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, because window features cannot be changed once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getSupportActionBar can return null when the theme has no action bar. The catch
            // keeps that case from stopping startup.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }


        setContentView(R.layout.activity_play_endangered_species_second_level);


        // Holds the stored loss counter. The win path resets it to 0 and each wrong submit raises
        // it.
        sharedPreferencesManegar = new SharedPreferencesManegar(this);

        // Created here and registered at runtime by registerNetworkBroadcastForNougat just below.
        mNetworkReceiver = new ConnectivityReceiver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable( false );

        // Network Check
        checkConnection();
        // checkConnection, called just above, has already seeded isConnected before any dialog can
        // read it. Later changes reach the field through onNetworkConnectionChanged.
        registerNetworkBroadcastForNougat();

        // Check Internet
        ConnectivityManager cm=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo=cm.getActiveNetworkInfo();


        if(netInfo != null)
        {
            if(!netInfo.isConnected())
            {

            }
        }




        firebase_Analytics (1, PlayReptilesSecondLevel);

        // Volume control
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Slot-to-overlay pairing is by position: the first image goes with GifImageView, the
        // second with GifImageView1 and the third with GifImageView2.
        gifImageView = findViewById(R.id.GifImageView);

        gifImageView1 = findViewById(R.id.GifImageView1);
        gifImageView2 = findViewById(R.id.GifImageView2);





        firstimageView = findViewById(R.id.first_playendangeredSpeciesimage);
        secondimageView = findViewById(R.id.second_playendangeredSpeciesimage);
        thirdimageView = findViewById(R.id.third_playendangeredSpeciesimage);

        // ImageView Array
        imageViews[0] = firstimageView;
        imageViews[1] = secondimageView;
        imageViews[2] = thirdimageView;

        textView = findViewById(R.id.playendangeredSpeciestext);

        // font
        Typeface font = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Black.ttf");
        //Assign the font to your TextView objects

        if (textView !=null){
            textView.setTypeface(font);
        }
        // Submit has no click listener until an image is tapped, because only the image click
        // handlers in initRandomQuestion attach one.
        submit = findViewById(R.id.submit);
        if (submit != null){
            submit.setTypeface(font);
        }


        // Initialize Timer
        initTimerPortion();



        // Must be looked up before initRandomQuestion runs, since its delayed task makes this
        // button visible.
        replay_button = findViewById(R.id.replay_button);



        // The engine initialises asynchronously and then calls onInit in this class, which selects
        // the US English voice.
        tts = new TextToSpeech(this, this);
        // Repeat the question
        replay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Speaks only when the question view holds text. The delayed task in
                // initRandomQuestion is what puts the question there.
                if (!textView.getText().toString().equals( "" )){
                    speakOut(textView.getText().toString());
                }


            }

        });




        // Random Question

        initRandomQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so background music started on another screen
        // is stopped again when the player returns here. The next line registers this activity
        // with the shared instance each time, which keeps onNetworkConnectionChanged updating
        // isConnected while the screen is in front.
        new BackgroundMusicHelper (this).stopBackgroundMusic ();

        // register connection status listener
        Sample.getInstance().setConnectivityListener(this);


    }

    /**
     * Picks the asked part and places its picture in a random slot tagged "correct". It puts two
     * different other pictures in the remaining slots tagged "incorrect", then binds each slot's
     * click handler. onCreate calls it once; a replay goes through recreate, which builds a new
     * instance and runs it again with a fresh draw.
     */
    private void initRandomQuestion() {
        Random random = new Random();
        // randomIndex selects both the name and, further down, the correct drawable. For example,
        // 6 gives "Which one shows Mane" together with R.drawable.mane.
        int randomIndex = random.nextInt(QuestionKey.length);
        String Rquestion = QuestionKey[randomIndex];
        String fullQuestion = question + Rquestion;
        if (textView !=null) {
            // Adding Question With Delay
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    replay_button.setVisibility(View.VISIBLE);
                    textView.setText(fullQuestion);
                    // speak out Text
                    speakOut(fullQuestion);

                    // Submit is revealed here only when a tick is already visible as the delay
                    // ends. The image click handlers never make submit visible themselves; they
                    // can only hide it.
                    if ((gifImageView.getVisibility() == View.VISIBLE)||(gifImageView1.getVisibility() == View.VISIBLE)|| (gifImageView2.getVisibility() == View.VISIBLE) ){
                        if (submit != null){
                            submit.setVisibility(View.VISIBLE);
                        }
                    }

                }
            },3000);
        }

        // Shuffle the image positions

        Random rand = new Random();

        // Redraws until the three indices are distinct, which gives a random ordering of slots 0,
        // 1 and 2. For example, a draw of 2, 0, 1 puts the correct picture in the third slot and
        // the distractors in the first and second.
        int Rand1, Rand2, Rand3;
        do {
            Rand1 = rand.nextInt(imageViews.length);
            Rand2 = rand.nextInt(imageViews.length);
            Rand3 = rand.nextInt(imageViews.length);
        } while (Rand1 == Rand2 || Rand1 == Rand3 || Rand2 == Rand3);
        // img1 always receives the correct picture, while img2 and img3 receive the distractors.
        // Which physical slot each one is depends on the shuffle above.
        final ImageView img1 = imageViews[Rand1];
        final  ImageView img2 = imageViews[Rand2];
        final  ImageView img3 = imageViews[Rand3];


        img1.setImageResource(playendangeredImages[randomIndex]);
        // The click handlers test these tags to decide which submit action to bind.
        img1.setTag("correct");

        // Draws two distractor indices from the full 15-entry table until both differ from
        // randomIndex and from each other. With 15 entries a valid pair always exists, so retries
        // are few.
        int rand1, rand2;
        do {
            rand1 = random.nextInt(playendangeredImages.length);
            rand2 = random.nextInt(playendangeredImages.length);

        } while (randomIndex == rand1 || randomIndex == rand2 || rand1 == rand2);
        img2.setImageResource(playendangeredImages[rand1]); // img2
        img2.setTag("incorrect");
        img3.setImageResource(playendangeredImages[rand2]);




        img3.setTag("incorrect");






        // on click listener for press
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the tick over the selected image
                if (img1.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility( View.VISIBLE );
                    gifImageView1.setVisibility( View.GONE );
                    gifImageView2.setVisibility( View.GONE );


                }  else if (img1.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility( View.VISIBLE );
                    gifImageView.setVisibility( View.GONE );
                    gifImageView2.setVisibility( View.GONE );

                }
                else if (img1.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility( View.VISIBLE );
                    gifImageView.setVisibility( View.GONE );
                    gifImageView1.setVisibility( View.GONE );

                }
                // img1 is always tagged "correct", so this binding always happens. It replaces any
                // listener from an earlier tap, so tapping a wrong picture and then this one makes
                // submit report a win.
                if (img1.getTag()=="correct"){
                    if (submit != null){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showWinnerResult();

                                // A correct submission sets the stored loss counter back to 0
                                // after the win dialog is shown.
                                sharedPreferencesManegar.updateCount(0);

                            }
                        });
                    }

                }

                // While the question view is gone, each tap also hides submit.
                if ((textView.getVisibility() == View.GONE) && (submit != null)){
                    submit.setVisibility( View.GONE );
                }

            }
        });





        // Same slot-to-overlay mapping as img1. This slot always holds a distractor, so the tag
        // test below always passes.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the tick over the selected image
                if (img2.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility( View.VISIBLE );
                    gifImageView.setVisibility( View.GONE );
                    gifImageView2.setVisibility( View.GONE );

                }  else if (img2.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility( View.VISIBLE );
                    gifImageView1.setVisibility( View.GONE );
                    gifImageView2.setVisibility( View.GONE );

                }
                else if (img2.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility( View.VISIBLE );
                    gifImageView.setVisibility( View.GONE );
                    gifImageView1.setVisibility( View.GONE );

                }
                // Binds submit to the loss path, replacing a win binding left by an earlier tap on
                // the correct picture. Only the last tap before submit counts.
                if (img2.getTag()=="incorrect"){
                    if (submit != null){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLooserResult();
                                // cou grows before it is added, so each wrong submit adds the
                                // running count to the stored counter. From a stored 4, the first
                                // wrong submit in this instance leaves 5.
                                cou++;

                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                                int x = sharedPreferencesManegar.getCount();

                            }
                        });
                    }

                }
                if ((textView.getVisibility() == View.GONE) && (submit != null)){
                    submit.setVisibility( View.GONE );
                }

            }
        });





        // Mirrors the img2 handler: the same slot-to-overlay mapping and the same loss binding,
        // because this slot also always holds a distractor.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (img3.equals(secondimageView)) {
                    gifImageView1.setGifImageResource(R.drawable.righttick);
                    gifImageView1.setVisibility( View.VISIBLE );
                    gifImageView.setVisibility( View.GONE );
                    gifImageView2.setVisibility( View.GONE );
                }
                else if (img3.equals(firstimageView)) {
                    gifImageView.setGifImageResource(R.drawable.righttick);
                    gifImageView.setVisibility( View.VISIBLE );
                    gifImageView1.setVisibility( View.GONE );
                    gifImageView2.setVisibility( View.GONE );

                }
                else if (img3.equals(thirdimageView)) {
                    gifImageView2.setGifImageResource(R.drawable.righttick);
                    gifImageView2.setVisibility( View.VISIBLE );
                    gifImageView.setVisibility( View.GONE );
                    gifImageView1.setVisibility( View.GONE );

                }
                if (img3.getTag()=="incorrect"){
                    if (submit != null){
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showLooserResult();
                                cou++;

                                sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount()+cou);
                                int x = sharedPreferencesManegar.getCount();

                            }
                        });
                    }

                }
                if ((textView.getVisibility() == View.GONE) && (submit != null)){
                    submit.setVisibility( View.GONE );
                }

            }
        });



    }

    /**
     * Every call flushes the speech queue, so a new line cuts off the previous one, and
     * speakOut("") silences whatever is playing. The 0.6 rate is applied again on each call.
     */
    private void speakOut(String text) {

        tts.setSpeechRate(0.6f);


        tts.speak(text, TextToSpeech.QUEUE_FLUSH,null);
    }

    /**
     * Both finish and recreate lead here. A recreated screen builds its own engine in onCreate, so
     * stopping and shutting this one down does not affect the next round.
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


    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports missing voice data or an unsupported language through its return
            // code rather than an exception, so the result is checked and only logged. Speech then
            // uses whatever language the engine already has.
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
     * Looks up the top bar views and fills them with fixed text, including a score of "10" that is
     * not read from storage. It also routes the pause icon to the pause menu.
     */
    private void initTimerPortion() {
        pause_button = findViewById( R.id.pause);
        pause = findViewById( R.id.pause_text);
        scoreCounter = findViewById( R.id.score_counter );
        score = findViewById( R.id.score );

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        pause.setText( "Pause" );
        scoreCounter.setText( "10" );
        score.setText( "L. Score" );

        pause.setTypeface( typeface );
        scoreCounter.setTypeface( typeface );
        score.setTypeface( typeface );


        pause_button.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPauseClick();
            }
        } );



    }



    /**
     * Builds a new pause dialog on each press. setCancelable(false) below keeps back and outside
     * taps from closing it, so one of its four actions must be chosen.
     */
    private void initPauseClick ()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder( this );
        View customLayout = LayoutInflater.from( this ).inflate( R.layout.pause_dialog_custom_layout, null );

        TextView resume = customLayout.findViewById( R.id.resume );
        TextView restart = customLayout.findViewById( R.id.restart );
        TextView menu = customLayout.findViewById( R.id.menu );
        TextView how_to_play = customLayout.findViewById( R.id.how_to_play );



        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        TextView pause = customLayout.findViewById( R.id.pause );

        pause.setText( "Pause" );

        pause.setTypeface( typeface );

        resume.setText( "Resume" );
        restart.setText( "Restart" );
        menu.setText( "Menu" );
        how_to_play.setText( "How to Play" );


        resume.setTypeface( typeface );
        restart.setTypeface( typeface );
        menu.setTypeface( typeface );
        how_to_play.setTypeface( typeface );


        builder.setView( customLayout );
        final AlertDialog alert = builder.create();


        resume.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only closes the dialog; the current question, shuffle and submit binding stay as
                // they were.
                alert.dismiss();



            }
        } );


        restart.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishes this level and opens PartsofAnimal instead of recreating this screen.
                alert.dismiss();
                finish();
                Intent intent = new Intent( PlayPartsofAnimalSecondLevel.this, PartsofAnimal.class );
                startActivity( intent );




            }
        } );


        menu.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                jumpToMenu();



            }
        } );


        how_to_play.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();
                // The help dialog keeps the builder's default cancelable behaviour, unlike the
                // pause dialog. Closing it returns straight to the round without reopening the
                // pause menu.
                showHowToPlay();



            }
        } );



        alert.setCancelable( false );

        alert.show();

    }


    /**
     * Fills the help dialog from string resources, so its wording is changed in the resources
     * rather than here. Only its Ok button, back or an outside tap closes it.
     */
    private void showHowToPlay ()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder( this );
        View customLayout = LayoutInflater.from( this ).inflate( R.layout.how_to_play_observation_memory, null );

        TextView how_to_play = customLayout.findViewById( R.id.how_to_play );
        TextView how_to_play_content = customLayout.findViewById( R.id.how_to_play_content );

        TextView why_to_play = customLayout.findViewById( R.id.why_to_play );
        TextView why_to_play_content = customLayout.findViewById( R.id.why_to_play_content );


        how_to_play.setText( getString( R.string.how_to_play ) );
        how_to_play_content.setText( getString( R.string.how_to_play_science_skill ) );

        why_to_play.setText( getString( R.string.why_to_play ) );
        why_to_play_content.setText( getString( R.string.why_to_play_brain_skill_Observations ) );





        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        how_to_play.setTypeface( typeface );
        how_to_play_content.setTypeface( typeface );


        why_to_play.setTypeface( typeface );
        why_to_play_content.setTypeface( typeface );


        builder.setView( customLayout );

        TextView ok = customLayout.findViewById( R.id.ok );

        ok.setText( "Ok" );

        ok.setTypeface( typeface );

        final AlertDialog alert = builder.create();


        ok.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alert.dismiss();




            }
        } );
        alert.show();
    }


    /**
     * Shows the win dialog. The science skill score and the parts of animals counter each rise by
     * 10 only when isPartsofAnimalsLevelSecondClear() returns false here.
     */
    private void showWinnerResult(){
        // SHow Dialog Winner

        alreadyWin = true;


        // With a stored score of 40, a first clear leaves 50, which the Next button below treats
        // as a badge milestone. A second clear of this level leaves the score at 50.
        ScoreManager sm = new ScoreManager(this);
        if(!sm.isPartsofAnimalsLevelSecondClear()){
            sm.updateScienceSkillScore(sm.getScienceSkillScore()+10);
            // setScienceSkillsPartsofAnimals is used here to read the per-topic counter. Its
            // return value plus 10 is written back through updateScienceSkillsPartsofAnimals.
            sm.updateScienceSkillsPartsofAnimals(sm.setScienceSkillsPartsofAnimals()+10);

            // Set after both updates, so the guard above blocks any later reward on this level.
            sm.setPartsofAnimalsLevelSecondClear(true);
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(PlayPartsofAnimalSecondLevel.this);
        View customLayout = LayoutInflater.from( this ).inflate( R.layout.winner_layout, null);

        TextView replayText = customLayout.findViewById(R.id.replay_Text);

        TextView next_Text = customLayout.findViewById(R.id.next_Text);
        TextView menu_Text = customLayout.findViewById(R.id.menu_Text);



        LinearLayout replay_Parent = customLayout.findViewById(R.id.replay_Parent);
        LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);



        // setReplaytext
        replayText.setText( "Replay" );

        next_Text.setText( "Next" );
        menu_Text.setText( "Menu" );


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        replayText.setTypeface( typeface );

        next_Text.setTypeface( typeface );
        menu_Text.setTypeface( typeface );


        TextView score = customLayout.findViewById( R.id.score );
        TextView score_counter = customLayout.findViewById( R.id.score_counter );
        TextView badges = customLayout.findViewById( R.id.badges );
        TextView goodjob = customLayout.findViewById( R.id.goodjob );
        goodjob.setText( "Good Job" );
        // Spoken with a flushing queue, so it cuts off any question speech still playing.
        speakOut( "Good Job" );

        goodjob.setTypeface( typeface );


        // Brainskill Badges
        brainskillBadgesParent = customLayout.findViewById( R.id.BadgesParent );
        brainskillBadges1 = customLayout.findViewById( R.id.brainSkillBadges_1 );
        brainskillBadges2 = customLayout.findViewById( R.id.brainSkillBadges_2 );
        brainskillBadges3 = customLayout.findViewById( R.id.brainSkillBadges_3 );
        brainskillBadges4 = customLayout.findViewById( R.id.brainSkillBadges_4 );
        brainskillBadges5 = customLayout.findViewById( R.id.brainSkillBadges_5 );
        brainskillBadges6 = customLayout.findViewById( R.id.brainSkillBadges_6 );
        brainskillBadges7 = customLayout.findViewById( R.id.brainSkillBadges_7 );
        brainskillBadges8 = customLayout.findViewById( R.id.brainSkillBadges_8 );
        brainskillBadges9 = customLayout.findViewById( R.id.brainSkillBadges_9 );
        brainskillBadges10 = customLayout.findViewById( R.id.brainSkillBadges_10 );
        brainskillBadges11 = customLayout.findViewById( R.id.brainSkillBadges_11 );
        brainskillBadges12 = customLayout.findViewById( R.id.brainSkillBadges_12 );


        // Uses the score after this win's update, so a first clear that reaches 50 already lights
        // badge 1.
        showBrainSkillSuperBadges(sm.getScienceSkillScore());

        score.setText( "Score" );
        // Fixed text, not computed from the stored score.
        score_counter.setText( "20" );
        badges.setText( "Badges" );

        score.setTypeface( typeface );
        score_counter.setTypeface( typeface );
        badges.setTypeface( typeface );



        builder.setView( customLayout );

        // create and show
        // the alert dialog
        final AlertDialog dialog = builder.create();

        // recreate destroys this instance and builds a new one. The new question and shuffle come
        // from onCreate, and cou restarts at 0.
        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // dismiss dialog
                dialog.dismiss();

                recreate();






            }
        });



        ((ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE )).getActiveNetworkInfo();
        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // The score is read when Next is pressed, not when the dialog was built, so it
                // includes this win's reward.
                int x = sm.getScienceSkillScore();
                int y = sharedPreferencesManegar.getRewardCount();

                // Exact multiples of 50 from 50 to 600 open the badge dialog; every other score
                // dismisses and goes to the third level. For example, 60 goes straight on, 100
                // shows badges, and 610 goes straight on.
                if (x == 50) {

                    dialog.dismiss();

                    showBadges();



                } else if (x == 100) {

                    dialog.dismiss();

                    showBadges();



                } else if (x == 150) {

                    dialog.dismiss();

                    showBadges();



                } else if (x == 200) {

                    dialog.dismiss();

                    showBadges();



                } else if (x == 250) {

                    dialog.dismiss();

                    showBadges();



                } else if (x == 300) {

                    dialog.dismiss();

                    showBadges();



                } else if (x == 350) {

                    dialog.dismiss();

                    showBadges();



                } else if (x == 400) {

                    dialog.dismiss();

                    showBadges();



                } else if (x == 450) {

                    dialog.dismiss();

                    showBadges();



                } else  if (x == 500) {

                    dialog.dismiss();

                    showBadges();



                }else if (x == 550) {

                    dialog.dismiss();

                    showBadges();



                } else  if (x == 600) {

                    dialog.dismiss();

                    showBadges();



                }else if (y < 12){
                    if (x > 600){
                        if ((x - 600)%20 == 0){
                            dialog.dismiss();
                            jumpToNextLevel();
                            finish();

                        }else {
                            dialog.dismiss();
                            jumpToNextLevel();
                            finish();
                        }
                    }else {
                        dialog.dismiss();
                        jumpToNextLevel();
                        finish();
                    }


                }
                else {
                    dialog.dismiss();
                    jumpToNextLevel();
                    finish();
                }



            }
        });


        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                jumpToMenu();
                dialog.dismiss();



            }
        });


        // Back and outside taps are ignored, so the player must choose Replay, Next or Menu.
        dialog.setCancelable(false);


        dialog.show();




    }


    /**
     * Opened from the winner dialog's Next only at an exact multiple of 50 up to 600. It re-reads
     * the score, lights the earned badges and announces a count equal to score / 50. For example,
     * 150 gives "Well done!" and three badges.
     */
    private void showBadges(){

        AlertDialog.Builder builder = new AlertDialog.Builder( this );
        View customLayout = LayoutInflater.from( this ).inflate( R.layout.badges, null );
        //customPopUp
        TextView next_Text = customLayout.findViewById(R.id.next_Text);

        TextView menu_Text = customLayout.findViewById(R.id.menu_Text);

        LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);


        // setReplaytext
        next_Text.setText( "Next" );
        menu_Text.setText( "Menu" );



        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView badge = customLayout.findViewById(R.id.badge);
        // Custom popup badges
        TextView goodjob = customLayout.findViewById( R.id.goodjob );
        goodjob.setText( "Good Job" );
        speakOut( "Good Job" );
        goodjob.setTypeface( typeface );

        // Brainskill Badges
        RelativeLayout badgesParent =customLayout.findViewById( R.id.BadgesParent );
        // Rebinds the shared badge fields to this layout, so the call below lights this dialog's
        // badges instead of the closed winner dialog's.
        brainskillBadges1 = customLayout.findViewById( R.id.brainSkillBadges_1 );
        brainskillBadges2 = customLayout.findViewById( R.id.brainSkillBadges_2 );
        brainskillBadges3 = customLayout.findViewById( R.id.brainSkillBadges_3 );
        brainskillBadges4 = customLayout.findViewById( R.id.brainSkillBadges_4 );
        brainskillBadges5 = customLayout.findViewById( R.id.brainSkillBadges_5 );
        brainskillBadges6 = customLayout.findViewById( R.id.brainSkillBadges_6 );
        brainskillBadges7 = customLayout.findViewById( R.id.brainSkillBadges_7 );
        brainskillBadges8 = customLayout.findViewById( R.id.brainSkillBadges_8 );
        brainskillBadges9 = customLayout.findViewById( R.id.brainSkillBadges_9 );
        brainskillBadges10 = customLayout.findViewById( R.id.brainSkillBadges_10 );
        brainskillBadges11 = customLayout.findViewById( R.id.brainSkillBadges_11 );
        brainskillBadges12 = customLayout.findViewById( R.id.brainSkillBadges_12 );

        // A fresh ScoreManager reads the same stored score that the winner dialog updated just
        // before.
        ScoreManager sm = new ScoreManager( this );

        showBrainSkillSuperBadges(sm.getScienceSkillScore());

        badge.setText("Badges");

        // Captured once; both the greeting below and the Next handler use this value, even if the
        // stored score changes while the dialog is open.
        int sco = sm.getScienceSkillScore();

        // Each milestone has its own greeting, and the spoken badge count is score / 50, so 350 is
        // announced as 7. Any other score falls through to the plain "Good Job!".
        if ((sco == 50)){

            goodjob.setText( "Terrific!" );
            speakOut( "Terrific you have earned 1 Badge." );

        } else if (sco == 100){

            goodjob.setText( "Excellent!" );
            speakOut( "Excellent you have earned 2 Badges." );

        }
        else if (sco == 150){

            goodjob.setText( "Well done!" );
            speakOut( "Well done you have earned 3 Badges." );

        }
        else if (sco == 200){

            goodjob.setText( "Amazing!" );
            speakOut( "Amazing you have earned 4 Badges." );


        }    else if (sco == 250){

            goodjob.setText( "Brilliant!" );
            speakOut( "Brilliant you have earned 5 Badges." );


        }
        else if (sco == 300){

            goodjob.setText( "Awesome!" );
            speakOut( "Awesome you have earned 6 Badges." );

        }
        else if (sco == 350){

            goodjob.setText( "Terrific!" );
            speakOut( "Terrific you have earned 7 Badge." );


        }    else if (sco == 400){

            goodjob.setText( "Excellent!" );
            speakOut( "Excellent you have earned 8 Badges." );

        }
        else if (sco == 450){

            goodjob.setText( "Well done!" );
            speakOut( "Well done you have earned 9 Badges." );

        }
        else if (sco == 500){

            goodjob.setText( "Amazing!" );
            speakOut( "Amazing you have earned 10 Badges." );

        }    else if (sco == 550){

            goodjob.setText( "Brilliant!" );
            speakOut( "Brilliant you have earned 11 Badges." );

        }
        else if (sco == 600){

            goodjob.setText( "Awesome!" );
            speakOut( "Awesome you have earned 12 Badges." );

        }
        else {
            goodjob.setText( "Good Job!" );
            speakOut( "Good Job" );


        }





        badge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);




        builder.setView( customLayout );

        // create and show
        // the alert dialog
        final AlertDialog dialog = builder.create();

        // Read once when the dialog is built rather than on click.
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE )).getActiveNetworkInfo();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();


                // Scores up to 600 lead to the reward-video prompt. Above 600, the next level
                // opens, online or offline.
                if ((sco ==600) ||(sco <=600)){

                    // Reached for every milestone this dialog can be opened with, since they are
                    // all at most 600.
                    showRewardVideos();

                }
                else {

                    if(netInfo != null){
                        if (!netInfo.isConnected()){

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

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                dialog.dismiss();

            }
        });



        dialog.setCancelable(false);

        dialog.show();




    }


    private void showSuperBadges(){

        AlertDialog.Builder builder = new AlertDialog.Builder( this );
        View customLayout = LayoutInflater.from( this ).inflate( R.layout.custompopup, null );
        //customPopUp
        TextView next_Text = customLayout.findViewById(R.id.next_Text);

        TextView menu_Text = customLayout.findViewById(R.id.menu_Text);
        ImageView reaction_emoji = customLayout.findViewById(R.id.reaction_emoji);

        LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);
        LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);


        // setReplaytext
        next_Text.setText( "Next" );
        menu_Text.setText( "Menu" );



        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        TextView superbadge = customLayout.findViewById(R.id.superbadge);
        // Custom popup badges
        TextView goodjob = customLayout.findViewById( R.id.goodjob );
        goodjob.setTypeface( typeface );

        // super Badges

        reaction_emoji.setImageResource( R.drawable.superbadgescience );


        goodjob.setText( "Great Work!" );
        speakOut( "Great Work! you have earned Super Badge of Curious Scientist." );

        superbadge.setText( "Super Badge" );

        superbadge.setTypeface(typeface);

        next_Text.setTypeface(typeface);
        menu_Text.setTypeface(typeface);




        builder.setView( customLayout );

        // create and show
        // the alert dialog
        final AlertDialog dialog = builder.create();

        ((ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE )).getActiveNetworkInfo();

        ScoreManager sm = new ScoreManager( this );

        int sco = sm.getScienceSkillScore();

        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();



                jumpToNextLevel();


            }


        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMenu();
                dialog.dismiss();

            }
        });



        dialog.setCancelable(false);

        dialog.show();




    }





    /**
     * Tells the player how far they are from the super badge, then routes Next according to the
     * network state captured below.
     */
    private void showRewardVideos(){

        AlertDialog.Builder builder = new AlertDialog.Builder( this );
        View customLayout = LayoutInflater.from( this ).inflate( R.layout.rewardsvideosok, null );
        //reward videoPopup
        TextView next_Text = customLayout.findViewById(R.id.next_Text);

        LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);


        // setReplaytext
        next_Text.setText( "Ok" );



        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);




        builder.setView( customLayout );

        // create and show
        // the alert dialog
        final AlertDialog dialog = builder.create();

        // Reads the score again when this dialog is built; the value matches the one showBadges
        // used, because nothing between the two changes it.
        ScoreManager sm = new ScoreManager( this );

        int sco = sm.getScienceSkillScore();

        // The spoken figures follow the score: points still needed equal 600 minus the score, and
        // videos equal 13 minus score / 50. For example, 300 gives 300 points and 7 videos, and
        // 600 gives 1 video. Scores other than these twelve values speak nothing.
        if (sco == 50){ speakOut( "Get 550 more points & Watch 12 Reward Videos to earn Curious Scientist Super Badge." ); }
        else if (sco == 100){speakOut( "Get 500 more points & Watch 11 Reward Videos to earn Curious Scientist Super Badge." );}
        else if (sco == 150){speakOut( "Get 450 more points & Watch 10 Reward Videos to earn Curious Scientist Super Badge." );}
        else if (sco == 200){speakOut( "Get 400 more points & Watch 9 Reward Videos to earn Curious Scientist Super Badge." );}
        else if (sco == 250){speakOut( "Get 350 more points & Watch 8 Reward Videos to earn Curious Scientist Super Badge." );}
        else if (sco == 300){speakOut( "Get 300 more points & Watch 7 Reward Videos to earn Curious Scientist Super Badge." );}
        else if (sco == 350){speakOut( "Get 250 more points & Watch 6 Reward Videos to earn Curious Scientist Super Badge." );}
        else if (sco == 400){speakOut( "Get 200 more points & Watch 5 Reward Videos to earn Curious Scientist Super Badge." );}
        else if (sco == 450){speakOut( "Get 150 more points & Watch 4 Reward Videos to earn Curious Scientist Super Badge." );}
        else if (sco == 500){speakOut( "Get 100 more points & Watch 3 Reward Videos to earn Curious Scientist Super Badge." );}
        else if (sco == 550){speakOut( "Get 50 more points & Watch 2 Reward Videos to earn Curious Scientist Super Badge." );}
        else if (sco == 600){speakOut( "Watch 1 Reward Video to earn Curious Scientist Super Badge." );}



        // Captured when the dialog is built. On click, the internet popup appears only when
        // offline; with a live connection the next level opens at once.
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE )).getActiveNetworkInfo();


        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();
                // Empty text with the flushing queue cuts off the hint if it is still being read.
                speakOut("");


                if(netInfo != null){
                    if (!netInfo.isConnected()){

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


        dialog.setCancelable(false);

        dialog.show();




    }


    /**
     * Shows and speaks the internet notice. On Ok it goes to the third level either way, checking
     * the live isConnected field at click time rather than the snapshot that led here.
     */
    private void showinternetPopup(){

        AlertDialog.Builder builder = new AlertDialog.Builder( this );
        View customLayout = LayoutInflater.from( this ).inflate( R.layout.internetpopup, null );
        // internet popup
        TextView next_Text = customLayout.findViewById(R.id.next_activity);
        TextView internet  = customLayout.findViewById(R.id.internet);

        LinearLayout next_Parent = customLayout.findViewById(R.id.next_Parent);


        // setReplaytext
        next_Text.setText( "Ok" );
        // The same resource string is displayed and spoken, so both change together.
        internet.setText(getString(R.string.internet));
        speakOut(getString(R.string.internet));



        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        next_Text.setTypeface(typeface);
        internet.setTypeface(typeface);




        builder.setView( customLayout );

        // create and show
        // the alert dialog
        final AlertDialog dialog = builder.create();

        ((ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE )).getActiveNetworkInfo();



        next_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();
                speakOut("");



                // When online, the loading dialog stays for 3000 ms before the switch; when
                // offline, the switch is immediate.
                if(isConnected){

                    progressDialog.show();
                    progressDialog.setMessage("Loading...");
                    // Created inside a click handler on the UI thread, so the delayed task runs on
                    // that thread and can cancel the dialog and start the next activity.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            jumpToNextLevel();
                        }
                    }, 3000);

                }

                else {
                    jumpToNextLevel();
                }


            }


        });


        dialog.setCancelable(false);

        dialog.show();




    }



    /**
     * Makes the first n badge views visible, where n is score / 50 capped at 12. For example, 275
     * lights badges 1 to 5 and 700 lights all 12; below 50 it hides the whole badge row instead.
     * It never hides single badges, so those it skips keep the visibility set in the layout. The
     * badge fields must already point into the dialog being built.
     */
    private void showBrainSkillSuperBadges(int brainskillScore){
        if (brainskillScore < 50){
            brainskillBadgesParent.setVisibility( View.INVISIBLE );
        }
        else if (brainskillScore>= 50 && brainskillScore <100){

            brainskillBadges1.setVisibility( View.VISIBLE );

        } else if (brainskillScore >= 100  && brainskillScore< 150){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        }else if (brainskillScore >= 150  && brainskillScore< 200){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        }else if (brainskillScore >= 200  && brainskillScore< 250){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        }else if (brainskillScore >= 250  && brainskillScore< 300){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        brainskillBadges5.setVisibility( View.VISIBLE );
        }else if (brainskillScore >= 300  && brainskillScore< 350){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        brainskillBadges5.setVisibility( View.VISIBLE );
        brainskillBadges6.setVisibility( View.VISIBLE );
        }
        else if (brainskillScore >= 350  && brainskillScore< 400){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        brainskillBadges5.setVisibility( View.VISIBLE );
        brainskillBadges6.setVisibility( View.VISIBLE );
        brainskillBadges7.setVisibility( View.VISIBLE );
        }
        else if (brainskillScore >= 400  && brainskillScore< 450){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        brainskillBadges5.setVisibility( View.VISIBLE );
        brainskillBadges6.setVisibility( View.VISIBLE );
        brainskillBadges7.setVisibility( View.VISIBLE );
        brainskillBadges8.setVisibility(View.VISIBLE);}
        else if (brainskillScore >= 450  && brainskillScore< 500){  brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        brainskillBadges5.setVisibility( View.VISIBLE );
        brainskillBadges6.setVisibility( View.VISIBLE );
        brainskillBadges7.setVisibility( View.VISIBLE );
        brainskillBadges8.setVisibility(View.VISIBLE);
        brainskillBadges9.setVisibility(View.VISIBLE);}
        else if (brainskillScore >= 500  && brainskillScore< 550){  brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        brainskillBadges5.setVisibility( View.VISIBLE );
        brainskillBadges6.setVisibility( View.VISIBLE );
        brainskillBadges7.setVisibility( View.VISIBLE );
        brainskillBadges8.setVisibility(View.VISIBLE);
        brainskillBadges9.setVisibility(View.VISIBLE);
        brainskillBadges10.setVisibility(View.VISIBLE);}
        else if (brainskillScore >= 550  && brainskillScore< 600){  brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        brainskillBadges5.setVisibility( View.VISIBLE );
        brainskillBadges6.setVisibility( View.VISIBLE );
        brainskillBadges7.setVisibility( View.VISIBLE );
        brainskillBadges8.setVisibility(View.VISIBLE);
        brainskillBadges9.setVisibility(View.VISIBLE);
        brainskillBadges10.setVisibility(View.VISIBLE);
        brainskillBadges11.setVisibility(View.VISIBLE);}
        else if (brainskillScore >=600) { brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        brainskillBadges5.setVisibility( View.VISIBLE );
        brainskillBadges6.setVisibility( View.VISIBLE );
        brainskillBadges7.setVisibility( View.VISIBLE );
        brainskillBadges8.setVisibility(View.VISIBLE);
        brainskillBadges9.setVisibility(View.VISIBLE);
        brainskillBadges10.setVisibility(View.VISIBLE);
        brainskillBadges11.setVisibility(View.VISIBLE);
        brainskillBadges12.setVisibility(View.VISIBLE);}
    }


    /**
     * CLEAR_TOP with NEW_TASK brings up the dashboard and closes any activities stacked above an
     * existing dashboard in its task. Finishing first removes this level as well.
     */
    private void jumpToMenu(){
        finish();
        Intent gameDashboard = new Intent( this, GameDashboard.class );
        gameDashboard.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        gameDashboard.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        startActivity( gameDashboard );
    }

    /**
     * Shows the try-again dialog with a fixed score text of "10". It changes no stored value
     * itself; the submit handler that calls it updates the loss counter right after.
     */
    private void showLooserResult() {
        alreadyLoss = true;


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = LayoutInflater.from(this).inflate(R.layout.looser_layout, null);

        TextView replayText = customLayout.findViewById(R.id.replay_Text);
        TextView menu_Text = customLayout.findViewById(R.id.menu_Text);


        LinearLayout replay_Parent = customLayout.findViewById(R.id.replay_Parent);
        LinearLayout menu_Parent = customLayout.findViewById(R.id.menu_Parent);


        // setReplaytext
        replayText.setText("Replay");
        menu_Text.setText("Menu");


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        replayText.setTypeface(typeface);


        TextView score = customLayout.findViewById(R.id.score);
        TextView score_counter = customLayout.findViewById(R.id.score_counter);
        TextView badges = customLayout.findViewById(R.id.badges);
        TextView tryagin = customLayout.findViewById(R.id.tryagin);
        tryagin.setText( "Try Again!" );
        speakOut( "Try Again!" );

        tryagin.setTypeface(typeface);


        score.setText("Score");
        score_counter.setText("10");
        badges.setText("Badges");


        score.setTypeface(typeface);
        score_counter.setTypeface(typeface);
        badges.setTypeface(typeface);


        menu_Text.setTypeface(typeface);


        builder.setView(customLayout);

        // create and show
        // the alert dialog
        final AlertDialog dialog = builder.create();

        replay_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // dismiss dialog
                dialog.dismiss();

                // The same fresh-instance replay as the win dialog: a new question and shuffle,
                // and cou back at 0.
                recreate();

            }
        });

        menu_Parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();
                jumpToMenu();


            }
        });


        // Like the win dialog, it can be left only by Replay or Menu.
        dialog.setCancelable(false);

        dialog.show();
    }

    /**
     * Starts PlayPartsofAnimalThirdLevel and finishes this screen, so pressing back from the next
     * level does not return to this round.
     */
    private void jumpToNextLevel(){
        startActivity(new Intent(this, PlayPartsofAnimalThirdLevel.class));
        finish();
    }

    void firebase_Analytics(int Id, String Level) {


        Bundle bundle = new Bundle();


    }


    // For BrainSkill Scientist skill
    private void showBrainSkillBadges(int brainskillScore){
        if (brainskillScore < 50){
            brainskillBadgesParent.setVisibility( View.INVISIBLE );
        }
        else if (brainskillScore>= 50 && brainskillScore <100){

            brainskillBadges1.setVisibility( View.VISIBLE );

        } else if (brainskillScore >= 100  && brainskillScore< 150){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        }else if (brainskillScore >= 150  && brainskillScore< 200){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        }else if (brainskillScore >= 200  && brainskillScore< 250){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        }else if (brainskillScore >= 250  && brainskillScore< 300){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        brainskillBadges5.setVisibility( View.VISIBLE );
        }else if (brainskillScore >= 300  && brainskillScore< 350){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        brainskillBadges5.setVisibility( View.VISIBLE );
        brainskillBadges6.setVisibility( View.VISIBLE );
        }else if (brainskillScore >= 350){ brainskillBadges1.setVisibility( View.VISIBLE );
        brainskillBadges2.setVisibility( View.VISIBLE );
        brainskillBadges3.setVisibility( View.VISIBLE );
        brainskillBadges4.setVisibility( View.VISIBLE );
        brainskillBadges5.setVisibility( View.VISIBLE );
        brainskillBadges6.setVisibility( View.VISIBLE );
        brainskillBadges7.setVisibility( View.VISIBLE );
        }
    }

    /**
     * One-time read of the current state through ConnectivityReceiver's static helper, done before
     * any dialog needs it.
     */
    private void checkConnection() {
        isConnected = ConnectivityReceiver.isConnected( PlayPartsofAnimalSecondLevel.this );
    }

    /**
     * Called through the listener registered in onResume. It only stores the value; no open dialog
     * is refreshed.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Registers mNetworkReceiver at runtime for CONNECTIVITY_ACTION. Below API level M neither
     * test passes, so no receiver is registered here.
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
